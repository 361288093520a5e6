/*
 * Conventional counterpart of the Oeko Weidelgras bean, sharing the same superclass. It binds to
 * Verfahren.DECKFRUCHTWEIDELGRAS. It does not override isOekoVerfahren, so that answer comes from
 * the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter konventionelle Deckfrucht Weidelgras
 */
public class DeckFruchtWeidelgrasParamIn
    extends AbstractDeckFruchtWeidelgrasParamIn<DeckFruchtWeidelgrasParamIn>
{
    private final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckFruchtWeidelgrasParamIn()
    {
        super();
        // This is the only line that distinguishes this class from the Oeko variant apart from the
        // missing isOekoVerfahren override.
        setVerfahrensDef( Verfahren.DECKFRUCHTWEIDELGRAS );
    }
    

    @Override
    public DeckFruchtWeidelgrasParamIn clone()
    {
        DeckFruchtWeidelgrasParamIn neu = new DeckFruchtWeidelgrasParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToVariables(DeckFruchtWeidelgrasParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    @Override
    public void copyToConstants(DeckFruchtWeidelgrasParamIn ziel)
    {
        super.copyToConstants( ziel );
    }
}

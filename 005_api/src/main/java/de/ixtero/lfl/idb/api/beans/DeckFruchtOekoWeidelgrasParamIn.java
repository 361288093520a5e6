/*
 * Parameter bean for the Weidelgras cover crop. It binds itself to
 * Verfahren.DECKFRUCHTOEKOWEIDELGRAS in the constructor, clones through copyTo, and marks itself
 * as an Oeko-Verfahren with a constant true. All field handling is inherited from the Weidelgras
 * superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Ökologie Deckfrucht Weidelgras
 */
public class DeckFruchtOekoWeidelgrasParamIn
    extends AbstractDeckFruchtWeidelgrasParamIn<DeckFruchtOekoWeidelgrasParamIn>
{
    private final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckFruchtOekoWeidelgrasParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DECKFRUCHTOEKOWEIDELGRAS );
    }
    

    @Override
    public DeckFruchtOekoWeidelgrasParamIn clone()
    {
        // A new instance is created rather than calling Object.clone, so the constructor sets the
        // Verfahren definition before copyTo copies the state.
        DeckFruchtOekoWeidelgrasParamIn neu = new DeckFruchtOekoWeidelgrasParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToVariables(DeckFruchtOekoWeidelgrasParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    @Override
    public void copyToConstants(DeckFruchtOekoWeidelgrasParamIn ziel)
    {
        super.copyToConstants( ziel );
    }

    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

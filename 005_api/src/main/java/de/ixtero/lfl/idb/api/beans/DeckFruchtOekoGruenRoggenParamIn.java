/*
 * Parameter bean for the Grünroggen cover crop. The constructor fixes
 * Verfahren.DECKFRUCHTOEKOGRUENROGGEN, and clone builds a new instance and fills it with copyTo.
 * The copy overrides only delegate, and isOekoVerfahren always returns true.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Ökologie Deckfrucht Grünroggen
 */
public class DeckFruchtOekoGruenRoggenParamIn
    extends AbstractDeckFruchtGruenRoggenParamIn<DeckFruchtOekoGruenRoggenParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckFruchtOekoGruenRoggenParamIn()
    {
        super();
        // This is called after super(), so this definition replaces any set during superclass
        // construction.
        setVerfahrensDef( Verfahren.DECKFRUCHTOEKOGRUENROGGEN );
    }
    

    @Override
    public DeckFruchtOekoGruenRoggenParamIn clone()
    {
        DeckFruchtOekoGruenRoggenParamIn neu = new DeckFruchtOekoGruenRoggenParamIn();
        copyTo( neu );
        return neu;
    }

    /**
     * Copying is left entirely to the superclass, because this class declares no instance fields
     * of its own.
     */
    @Override
    public void copyToVariables(DeckFruchtOekoGruenRoggenParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    @Override
    public void copyToConstants(DeckFruchtOekoGruenRoggenParamIn ziel)
    {
        super.copyToConstants( ziel );
    }

    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

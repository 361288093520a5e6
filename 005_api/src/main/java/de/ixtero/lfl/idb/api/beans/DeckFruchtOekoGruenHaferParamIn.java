/*
 * Parameter bean for the Grünhafer cover crop. The constructor fixes
 * Verfahren.DECKFRUCHTOEKOGRUENHAFER, and clone copies state into a new instance via copyTo.
 * isOekoVerfahren returns true unconditionally, and the copy overrides only pass through to the
 * superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Ökologie Deckfrucht Grünhafer
 */
public class DeckFruchtOekoGruenHaferParamIn
    extends AbstractDeckFruchtGruenHaferParamIn<DeckFruchtOekoGruenHaferParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckFruchtOekoGruenHaferParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DECKFRUCHTOEKOGRUENHAFER );
    }
    

    @Override
    public DeckFruchtOekoGruenHaferParamIn clone()
    {
        DeckFruchtOekoGruenHaferParamIn neu = new DeckFruchtOekoGruenHaferParamIn();
        // The new instance already carries the constructor's Verfahren definition before copyTo
        // runs on it.
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToVariables(DeckFruchtOekoGruenHaferParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    /**
     * This is a pure pass-through, kept so that the copy signature stays typed to this class.
     */
    @Override
    public void copyToConstants(DeckFruchtOekoGruenHaferParamIn ziel)
    {
        super.copyToConstants( ziel );
    }

    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

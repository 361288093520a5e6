/*
 * Parameter bean for one cover-crop Verfahren. The constructor binds the bean to
 * Verfahren.DECKFRUCHTOEKOALEXKLEEWEIDEL. clone fills a fresh instance through copyTo.
 * isOekoVerfahren always answers true, and all real copying stays in the generic superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Ökologie Deckfrucht Alexklee-Weidelgras
 */
public class DeckFruchtOekoAlexkleeWeidelParamIn
    extends AbstractDeckFruchtAlexkleeWeidelParamIn<DeckFruchtOekoAlexkleeWeidelParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckFruchtOekoAlexkleeWeidelParamIn()
    {
        super();
        // This runs last in the constructor, so this definition is the one in effect once
        // construction ends, whatever super() set.
        setVerfahrensDef( Verfahren.DECKFRUCHTOEKOALEXKLEEWEIDEL );
    }
    

    @Override
    public DeckFruchtOekoAlexkleeWeidelParamIn clone()
    {
        DeckFruchtOekoAlexkleeWeidelParamIn neu = new DeckFruchtOekoAlexkleeWeidelParamIn();
        copyTo( neu );
        return neu;
    }


    /**
     * The override adds nothing to the superclass copy, so any field declared in this class would
     * have to be copied here.
     */
    @Override
    public void copyToVariables(DeckFruchtOekoAlexkleeWeidelParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    @Override
    public void copyToConstants(DeckFruchtOekoAlexkleeWeidelParamIn ziel)
    {
        super.copyToConstants( ziel );
    }


    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

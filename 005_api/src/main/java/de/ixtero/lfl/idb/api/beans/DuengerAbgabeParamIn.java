/*
 * Parameter bean for Düngerabgabe on the plant-production superclass. It picks its definition by
 * the numeric id 371 rather than by a Verfahren constant, and it always reports itself as an
 * Oeko-Verfahren.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Verfahrensparameter Düngerabgabe
 */
public class DuengerAbgabeParamIn
    extends PflanzenBauParamIn<DuengerAbgabeParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DuengerAbgabeParamIn()
    {
        // The definition is looked up by id, so this depends on a definition with that id being
        // available.
        setVerfahrensDefById( 371 );
    }

    @Override
    public DuengerAbgabeParamIn clone()
    {
        DuengerAbgabeParamIn neu = new DuengerAbgabeParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

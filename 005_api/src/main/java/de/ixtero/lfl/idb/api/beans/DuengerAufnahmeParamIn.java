/*
 * Parameter bean for Düngeraufnahme, parallel to the Düngerabgabe bean. It binds to the definition
 * with id 372, clones through copyTo, and answers true from isOekoVerfahren.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Verfahrensparameter Düngeraufnahme
 */
public class DuengerAufnahmeParamIn
    extends PflanzenBauParamIn<DuengerAufnahmeParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DuengerAufnahmeParamIn()
    {
        // It uses setVerfahrensDefById with the raw id instead of setVerfahrensDef, unlike the
        // cover-crop beans.
        setVerfahrensDefById( 372 );
    }

    @Override
    public DuengerAufnahmeParamIn clone()
    {
        DuengerAufnahmeParamIn neu = new DuengerAufnahmeParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public boolean isOekoVerfahren()
    {
        return true;
    }
}

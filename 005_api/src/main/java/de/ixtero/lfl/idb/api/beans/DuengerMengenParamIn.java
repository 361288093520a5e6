/*
 * Parameter bean for the fertiliser-quantity procedure of the plant parameters; the constructor
 * binds it to procedure definition 370 and clone copies the inherited values via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter fuer das Verwaltungsverfahren "Düngermengen berechnen" der Pflanzen-Parameter.
 * 
 */
public class DuengerMengenParamIn extends PflanzenBauParamIn<DuengerMengenParamIn> {
    protected static final long serialVersionUID = 1L;

    /**
     * Versionskennung
     * 
     * @return Strukturversion
     */
    @Override
    public int getStrukturVersionId() {
        return 0x01;
    }

    public DuengerMengenParamIn() {
        setVerfahrensDefById(370);
    }

    @Override
    public DuengerMengenParamIn clone() {
        // A fresh instance already carries definition 370, so copyTo only transfers the inherited
        // values.
        DuengerMengenParamIn neu = new DuengerMengenParamIn();
        this.copyTo(neu);
        return neu;
    }

}

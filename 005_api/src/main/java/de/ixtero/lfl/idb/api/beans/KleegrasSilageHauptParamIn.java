/*
 * Parameter bean bound to procedure definition 86 by its constructor. It shares the generic Haupt
 * parent with the Oeko variant. Its copy hooks add nothing beyond the parent.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingabe Klee/Gras Silage, Hauptnutzungen
 */
public class KleegrasSilageHauptParamIn extends AbstractKleegrasSilageHauptParamIn<KleegrasSilageHauptParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageHauptParamIn() {
        setVerfahrensDefById(86);
    }

    @Override
    public KleegrasSilageHauptParamIn clone() {
        // Creating the copy with the constructor gives it definition 86 first. copyTo then
        // transfers this instance's state into it.
        KleegrasSilageHauptParamIn neu = new KleegrasSilageHauptParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageHauptParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageHauptParamIn ziel) {
        super.copyToConstants(ziel);
    }
}

/*
 * Parameter bean for Untersaat input bound to procedure definition 1124 that reports itself as an
 * Oeko procedure. Clone builds a new instance and fills it via copyTo, and both copy hooks only
 * delegate to the shared Untsaat parent.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingabe Klee/Gras Silage (Ökoanteil), Untersaat (1.
 * Nutzung)
 */
public class KleegrasSilageOekoUntsaatNutzParamIn
        extends AbstractKleegrasSilageUntsaatNutzParamIn<KleegrasSilageOekoUntsaatNutzParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageOekoUntsaatNutzParamIn() {
        setVerfahrensDefById(1124);
    }

    @Override
    public KleegrasSilageOekoUntsaatNutzParamIn clone() {
        // The constructor assigns definition 1124 before copyTo copies the remaining state from
        // this instance.
        KleegrasSilageOekoUntsaatNutzParamIn neu = new KleegrasSilageOekoUntsaatNutzParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageOekoUntsaatNutzParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageOekoUntsaatNutzParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public boolean isOekoVerfahren() {
        return true;
    }
}

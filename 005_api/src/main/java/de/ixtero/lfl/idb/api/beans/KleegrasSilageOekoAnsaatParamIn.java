/*
 * Parameter bean for Ansaat input bound to procedure definition 1084. It reports itself as an Oeko
 * procedure. Cloning makes a fresh instance and fills it through copyTo. The two copy hooks only
 * call the parent versions.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingabe Klee/Gras Silage (mit Ökoanteil), Ansaat
 * (incl. Erste Nutzung)
 */
public class KleegrasSilageOekoAnsaatParamIn
        extends AbstractKleegrasSilageAnsaatParamIn<KleegrasSilageOekoAnsaatParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageOekoAnsaatParamIn() {
        setVerfahrensDefById(1084);
    }

    @Override
    public KleegrasSilageOekoAnsaatParamIn clone() {
        // The constructor runs first and sets definition 1084, then copyTo brings over the state
        // of this instance.
        KleegrasSilageOekoAnsaatParamIn neu = new KleegrasSilageOekoAnsaatParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageOekoAnsaatParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageOekoAnsaatParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public boolean isOekoVerfahren() {
        return true;
    }
}

/*
 * Parameter bean on the same Erstnutz parent as the definition-85 bean. It is bound to definition
 * 1085 instead and marks itself as an Oeko procedure. Clone and the copy hooks behave as in its
 * sibling.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingaben Klee/Gras Silage (Ökoanteil), Erstnutzungen
 */
public class KleegrasSilageOekoErstnutzParamIn
        extends AbstractKleegrasSilageErstnutzParamIn<KleegrasSilageOekoErstnutzParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageOekoErstnutzParamIn() {
        setVerfahrensDefById(1085);
    }

    @Override
    public KleegrasSilageOekoErstnutzParamIn clone() {
        // The copy starts from the constructor, which sets definition 1085, and is then filled by
        // copyTo.
        KleegrasSilageOekoErstnutzParamIn neu = new KleegrasSilageOekoErstnutzParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageOekoErstnutzParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageOekoErstnutzParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public boolean isOekoVerfahren() {
        return true;
    }
}

/*
 * Parameter bean on the Haupt parent that is bound to definition 1086 and flags itself as an Oeko
 * procedure. Its cloning and copy hooks only reuse the parent logic.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingabe Klee/Gras Silage (Ökoanteil), Hauptnutzungen
 */
public class KleegrasSilageOekoHauptParamIn extends AbstractKleegrasSilageHauptParamIn<KleegrasSilageOekoHauptParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageOekoHauptParamIn() {
        setVerfahrensDefById(1086);
    }

    @Override
    public KleegrasSilageOekoHauptParamIn clone() {
        // The copy is built by the constructor, which sets definition 1086, and then receives this
        // instance's state via copyTo.
        KleegrasSilageOekoHauptParamIn neu = new KleegrasSilageOekoHauptParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageOekoHauptParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageOekoHauptParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public boolean isOekoVerfahren() {
        return true;
    }
}

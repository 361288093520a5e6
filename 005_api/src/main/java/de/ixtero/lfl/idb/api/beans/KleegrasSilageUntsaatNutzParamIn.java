/*
 * Parameter bean on the Untsaat parent that is bound to procedure definition 124 and does not
 * override the Oeko flag. Cloning creates a fresh instance and fills it through copyTo. Its copy
 * hooks simply defer to the parent.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingabe Klee/Gras Silage, Untersaat (1.
 * Nutzung)
 */
public class KleegrasSilageUntsaatNutzParamIn
        extends AbstractKleegrasSilageUntsaatNutzParamIn<KleegrasSilageUntsaatNutzParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageUntsaatNutzParamIn() {
        setVerfahrensDefById(124);
    }

    @Override
    public KleegrasSilageUntsaatNutzParamIn clone() {
        // The copy gets definition 124 from the constructor and then this instance's state from
        // copyTo.
        KleegrasSilageUntsaatNutzParamIn neu = new KleegrasSilageUntsaatNutzParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageUntsaatNutzParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageUntsaatNutzParamIn ziel) {
        super.copyToConstants(ziel);
    }
}

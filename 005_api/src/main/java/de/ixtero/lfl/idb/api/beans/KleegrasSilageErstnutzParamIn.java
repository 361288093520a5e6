/*
 * Parameter bean whose constructor binds it to procedure definition 85. All data handling comes
 * from the generic Erstnutz parent. Both copy hooks only delegate upward.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean aktuelle Eingaben Klee/Gras Silage, Erstnutzungen
 */
public class KleegrasSilageErstnutzParamIn extends AbstractKleegrasSilageErstnutzParamIn<KleegrasSilageErstnutzParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KleegrasSilageErstnutzParamIn() {
        setVerfahrensDefById(85);
    }

    @Override
    public KleegrasSilageErstnutzParamIn clone() {
        // The copy is built through the constructor rather than Object.clone, so it starts on
        // definition 85 before copyTo fills it from this instance.
        KleegrasSilageErstnutzParamIn neu = new KleegrasSilageErstnutzParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KleegrasSilageErstnutzParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(KleegrasSilageErstnutzParamIn ziel) {
        super.copyToConstants(ziel);
    }
}

/*
 * Parameter bean built on GetreideParamIn and bound to procedure definition 15. It adds no fields
 * of its own. Both copy hooks only call the parent versions, and clone reuses copyTo on a freshly
 * constructed instance.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter Bean mit aktuellen Eingaben Körnererbsen
 */
public class KoernerErbsenParamIn extends GetreideParamIn<KoernerErbsenParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KoernerErbsenParamIn() {
        setVerfahrensDefById(15);
    }

    @Override
    public KoernerErbsenParamIn clone() {
        // The constructor sets definition 15 on the copy before copyTo fills it.
        KoernerErbsenParamIn neu = new KoernerErbsenParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToConstants(KoernerErbsenParamIn ziel) {
        super.copyToConstants(ziel);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToVariables(KoernerErbsenParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

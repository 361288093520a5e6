/*
 * Concrete soybean parameter class on GetreideParamIn with structure version 1 and procedure
 * definition 39. clone fills a new instance through copyTo, and both copy overrides add nothing
 * beyond the superclass copy.
 */
package de.ixtero.lfl.idb.api.beans;

public class SojaBohneParamIn extends GetreideParamIn<SojaBohneParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SojaBohneParamIn() {
        setVerfahrensDefById(39);
    }

    @Override
    public SojaBohneParamIn clone() {
        SojaBohneParamIn neu = new SojaBohneParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(SojaBohneParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(SojaBohneParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

/*
 * Concrete firewood parameter class on BrennholzParamIn with structure version 1 and procedure
 * definition 321. clone fills a fresh instance through copyTo, and both copy overrides only
 * delegate to the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

public class ScheitHolzParamIn extends BrennholzParamIn<ScheitHolzParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public ScheitHolzParamIn() {
        setVerfahrensDefById(321);
    }

    @Override
    public ScheitHolzParamIn clone() {
        ScheitHolzParamIn neu = new ScheitHolzParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(ScheitHolzParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(ScheitHolzParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

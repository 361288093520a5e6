/*
 * Fish parameter bean bound to Verfahren.FISHAUFZUCHTSAIBLINGE in its constructor and reporting
 * structure version 2. It adds no fields of its own, so clone creates a new instance with the same
 * process and fills it via copyTo, and both copy overrides just defer to FischeParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter-Kombinations-Bean für das Verfahren Saiblings-Aufzucht (FISHAUFZUCHTSAIBLINGE).
 */
public class AufzuchtSaiblingeParamIn extends FischeParamIn<AufzuchtSaiblingeParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public AufzuchtSaiblingeParamIn() {
        setVerfahrensDef(Verfahren.FISHAUFZUCHTSAIBLINGE);
    }

    @Override
    public AufzuchtSaiblingeParamIn clone() {
        AufzuchtSaiblingeParamIn neu = new AufzuchtSaiblingeParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(AufzuchtSaiblingeParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(AufzuchtSaiblingeParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

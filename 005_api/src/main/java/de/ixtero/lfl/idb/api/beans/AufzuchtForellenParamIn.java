/*
 * Fish parameter bean bound to Verfahren.FISHAUFZUCHTFORELLEN in its constructor and reporting
 * structure version 2. It adds no fields, so clone creates a new instance with the same process
 * and fills it via copyTo, while both copy overrides simply defer to FischeParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter-Kombinations-Bean für das Verfahren Forellen-Aufzucht (FISHAUFZUCHTFORELLEN).
 */
public class AufzuchtForellenParamIn extends FischeParamIn<AufzuchtForellenParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public AufzuchtForellenParamIn() {
        setVerfahrensDef(Verfahren.FISHAUFZUCHTFORELLEN);
    }

    @Override
    public AufzuchtForellenParamIn clone() {
        AufzuchtForellenParamIn neu = new AufzuchtForellenParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(AufzuchtForellenParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(AufzuchtForellenParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

/*
 * Concrete grain parameter bean fixed to Verfahren.ACKERBOHNEN by its constructor, reporting
 * structure version 1 and adding no fields of its own. clone builds a fresh instance, which
 * already carries that process, and fills it through copyTo; both copy overrides only delegate to
 * GetreideParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter-Kombinations-Bean für das Verfahren Ackerbohne (ACKERBOHNEN).
 */
public class AckerbohneParamIn extends GetreideParamIn<AckerbohneParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public AckerbohneParamIn() {
        /*
        Über Konstanter ID identifizieren
         */
        setVerfahrensDef(Verfahren.ACKERBOHNEN);
    }

    @Override
    public AckerbohneParamIn clone() {
        AckerbohneParamIn neu = new AckerbohneParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(AckerbohneParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(AckerbohneParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

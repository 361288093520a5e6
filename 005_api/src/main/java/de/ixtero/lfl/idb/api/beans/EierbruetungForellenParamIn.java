/*
 * Parameter bean for rainbow-trout egg incubation in the fish parameters, bound to
 * Verfahren.FISHEIERFORELLEN at construction; clone creates a new instance and fills it through
 * copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter fuer den Prozess Eierbrutschrank fuer den Parameter Satz Eierbrütung von Regenbogenforellen in der Fisch Parameter-Verwaltung
 * 
 */
public class EierbruetungForellenParamIn extends FischeParamIn<EierbruetungForellenParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 0x02;
    }

    public EierbruetungForellenParamIn() {
        setVerfahrensDef(Verfahren.FISHEIERFORELLEN);
    }

    @Override
    public EierbruetungForellenParamIn clone() {
        EierbruetungForellenParamIn neu = new EierbruetungForellenParamIn();
        this.copyTo(neu);
        return neu;
    }

    /**
     * Both copy overrides only forward to FischeParamIn, so this class copies no fields of its own
     * and its structure version is fixed at 2.
     */
    @Override
    public void copyToConstants(EierbruetungForellenParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(EierbruetungForellenParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

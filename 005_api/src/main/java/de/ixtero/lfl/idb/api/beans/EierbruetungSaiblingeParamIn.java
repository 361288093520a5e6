/*
 * Parameter bean for char egg incubation in the fish parameters, bound to
 * Verfahren.FISHEIERSAIBLINGE at construction; clone creates a new instance and fills it through
 * copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter fuer den Prozess Eierbrutschrank fuer den Parameter Satz Eierbrütung von Saiblingen in der Fisch Parameter-Verwaltung
 * 
 */
public class EierbruetungSaiblingeParamIn extends FischeParamIn<EierbruetungSaiblingeParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 0x02;
    }

    public EierbruetungSaiblingeParamIn() {
        setVerfahrensDef(Verfahren.FISHEIERSAIBLINGE);
    }

    @Override
    public EierbruetungSaiblingeParamIn clone() {
        EierbruetungSaiblingeParamIn neu = new EierbruetungSaiblingeParamIn();
        this.copyTo(neu);
        return neu;
    }

    /**
     * Both copy overrides only forward to FischeParamIn, so this class copies no fields of its own
     * and its structure version is fixed at 2.
     */
    @Override
    public void copyToConstants(EierbruetungSaiblingeParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(EierbruetungSaiblingeParamIn ziel) {
        super.copyToVariables(ziel);
    }
}

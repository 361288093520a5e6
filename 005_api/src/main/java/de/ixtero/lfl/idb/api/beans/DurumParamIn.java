/*
 * Parameter bean for the durum procedure, built on the cereal parameters and bound to
 * Verfahren.DURUM; clone copies via copyTo and the economic id is fixed to 300.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter fuer das Verfahren Durum
 * 
 */
public class DurumParamIn extends GetreideParamIn<DurumParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public DurumParamIn() {
        setVerfahrensDef(Verfahren.DURUM);
    }

    @Override
    public DurumParamIn clone() {
        DurumParamIn neu = new DurumParamIn();
        this.copyTo(neu);
        return neu;
    }

    @Override
    public Integer getOekonomId() {
        return 300;
    }

}

/*
 * Concrete pasture calculation on AbstractWeideBerech, whose createNew yields a new WeideBerech
 * for the given parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WeideParamIn;

public class WeideBerech extends AbstractWeideBerech<WeideParamIn> {
    protected static final long serialVersionUID = 1L;

    public WeideBerech(WeideParamIn param) {
        super(param);
    }

    @Override
    public WeideBerech createNew(WeideParamIn param) {
        return new WeideBerech(param);
    }

    @Override
    public Double getThgEmiAusSiloLagerverlust() {
        return 0.0;
    }

}

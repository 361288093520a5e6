/*
 * Spelt calculation that reuses the generic grain calculation unchanged except for the market
 * price source text; createNew returns a fresh instance of this same type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DinkelParamIn;

public class DinkelBerech extends GetreideBerech<DinkelParamIn> {
    protected static final long serialVersionUID = 1L;
    public DinkelBerech(DinkelParamIn param) { super(param); }

    @Override
    public DinkelBerech createNew(DinkelParamIn param) {
        return new DinkelBerech(param);
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: Eigene Erhebungen und Berechnungen";
    }
}

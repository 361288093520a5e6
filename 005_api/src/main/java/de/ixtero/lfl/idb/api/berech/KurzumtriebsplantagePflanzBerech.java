/*
 * Planting-year calculation for a short-rotation coppice that adds nothing to the multi-year
 * energy crop planting base except the factory method and two display flags, which hide the
 * plot-size section and the yield shown next to machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantagePflanzParamIn;

public class KurzumtriebsplantagePflanzBerech extends MehrJahrEnergiePflanzePflanzBerech<KurzumtriebsplantagePflanzParamIn> {

    protected static final long serialVersionUID = 1L;

    public KurzumtriebsplantagePflanzBerech(KurzumtriebsplantagePflanzParamIn params) {
        super(params);
    }

    @Override
    public KurzumtriebsplantagePflanzBerech createNew(KurzumtriebsplantagePflanzParamIn params) {
        return new KurzumtriebsplantagePflanzBerech(params);
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }
}

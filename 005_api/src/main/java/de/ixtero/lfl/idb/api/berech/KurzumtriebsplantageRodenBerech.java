/*
 * Clearing-year calculation for a short-rotation coppice on the multi-year energy crop clearing
 * base, overriding only the factory method, an empty machine-cost footnote and two flags that hide
 * the plot-size section and the yield shown next to machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageRodenParamIn;

public class KurzumtriebsplantageRodenBerech extends MehrJahrEnergiePflanzeRodenBerech<KurzumtriebsplantageRodenParamIn> {

    protected static final long serialVersionUID = 1L;

    public KurzumtriebsplantageRodenBerech(KurzumtriebsplantageRodenParamIn params) {
        super(params);
    }

    @Override
    public KurzumtriebsplantageRodenBerech createNew(KurzumtriebsplantageRodenParamIn params) {
        return new KurzumtriebsplantageRodenBerech(params);
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "";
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

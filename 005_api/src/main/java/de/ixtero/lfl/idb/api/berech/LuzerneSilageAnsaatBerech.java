/*
 * Sowing-year calculation for lucerne silage that keeps the abstract sowing base logic but returns
 * an empty machine-cost footnote and hides the yield shown next to machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageAnsaatParamIn;

public class LuzerneSilageAnsaatBerech extends AbstractLuzerneSilageAnsaatBerech<LuzerneSilageAnsaatParamIn> {

    protected static final long serialVersionUID = 1L;

    public LuzerneSilageAnsaatBerech(LuzerneSilageAnsaatParamIn params) {
        super(params);
    }

    @Override
    public LuzerneSilageAnsaatBerech createNew(LuzerneSilageAnsaatParamIn params) {
        return new LuzerneSilageAnsaatBerech(params);
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "";
    }

    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }


}

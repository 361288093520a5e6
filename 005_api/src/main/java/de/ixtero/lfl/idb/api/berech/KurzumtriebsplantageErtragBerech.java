/*
 * Cost calculation for the harvest year of a short-rotation coppice, built on the multi-year
 * energy crop yield base. It sums variable costs from four inputs and builds the matching HTML
 * explanation. It also returns an empty machine-cost footnote and hides the plot-size section.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageErtragParamIn;

public class KurzumtriebsplantageErtragBerech extends MehrJahrEnergiePflanzeErtragBerech<KurzumtriebsplantageErtragParamIn> {

    protected static final long serialVersionUID = 1L;

    public KurzumtriebsplantageErtragBerech(KurzumtriebsplantageErtragParamIn params) {
        super(params);
    }

    @Override
    public KurzumtriebsplantageErtragBerech createNew(KurzumtriebsplantageErtragParamIn params) {
        return new KurzumtriebsplantageErtragBerech(params);
    }

    @Override
    public Double getSumVarKosten() {
        // Each addend that is present is rounded to one place before adding, and the total is
        // rounded again. Null addends are skipped, so all-null input gives 0.0. Example: 120.04 +
        // 30.06 + 10.0 + 5.0 becomes 120.0 + 30.1 + 10.0 + 5.0 = 165.1.
        double kosten = 0.0;
        if(this.getVariableMaschinenKosten() != null)
            kosten += MathHelper.round(this.getVariableMaschinenKosten(),1);
        if(this.getArbeitLohnkostenTempFremd()!= null)
            kosten += MathHelper.round(this.getArbeitLohnkostenTempFremd(),1);
        if(param.getSonstKost() != null)
            kosten += MathHelper.round(param.getSonstKost(),1);
        if(this.getTrocknungsKosten() != null)
            kosten += MathHelper.round(this.getTrocknungsKosten(),1);
        return MathHelper.round(kosten,1);
    }

    @Override
    public String getSumVarKostenList() {
        // HTML text that lists the same four addends as getSumVarKosten, so change both together.
        StringBuilder b = new StringBuilder(200);
        b.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
        b.append("&nbsp;&nbsp;&nbsp;Variable Maschinenkosten / Maschinenring / LU<br/>\n");
        b.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        b.append("+ Trocknung<br/>\n");
        b.append("+ Sonstige variable Kosten<br/>\n");
        b.append("<p>\n");
        b.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        b.append("</p>\n");
        return b.toString();
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "";
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

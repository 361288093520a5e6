/*
 * Extends the strawberry yield calculation with fencing costs and feeds them into the sum of
 * variable costs. Fencing cost passes through a chain: amount per hectare times unit cost, then
 * compounded with the interest rate over the depreciation period, then spread evenly over those
 * years, and getSumVarKosten adds that yearly share. Each step returns null as soon as any input
 * it reads is null, so a missing value leaves fencing out of the sum. The remaining methods supply
 * VAT texts and fixed HTML strings for display.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckErtragParamIn;

public class ErdbeerSelbstpflueckErtragBerech extends ErdbeerErtragBerech<ErdbeerSelbstpflueckErtragParamIn> {

    protected static final long serialVersionUID = 1L;

    public ErdbeerSelbstpflueckErtragBerech(ErdbeerSelbstpflueckErtragParamIn params) {
        super(params);
        // The parameter object is stored again after the super call; all getters below read their
        // inputs through param.
        this.param = params;
    }

    @Override
    public ErdbeerSelbstpflueckErtragBerech createNew(ErdbeerSelbstpflueckErtragParamIn params) {
        return new ErdbeerSelbstpflueckErtragBerech(params);
    }

    public String getUmzaeunungsKostenMwstText() {
        return getMwstText(this.param.getUmzaeunungsKostenMwst());
    }

    public String getUmzaeunungsKostenMwstTextSimple() {
        return getMwstTextSimple(this.param.getUmzaeunungsKostenMwst());
    }

    public Double getUmzaeunungHerstellungskosten() {
        if (param.getUmzaeunungJeHa() == null) {
            return null;
        }
        if (param.getUmzaeunungsKosten() == null) {
            return null;
        }
        // Amount per hectare times unit cost, rounded to one decimal; for example 2 × 1500 gives
        // 3000.0.
        return MathHelper.round(param.getUmzaeunungJeHa() * param.getUmzaeunungsKosten(), 1);
    }

    /**
     * Herstellungskosten der Umzäunung, verzinst über die Abschreibungsdauer.
     */
    public Double getUmzaeunungHerstellungskostenMitZinsansatz() {
        if (getUmzaeunungHerstellungskosten() == null) {
            return null;
        }
        if (param.getUmzaeunungsZinssatz() == null) {
            return null;
        }
        if (param.getUmzaeunungsAbschreibung() == null) {
            return null;
        }
        // Compound factor: a rate of 5 gives 1.05, and with 10 years 3000 × 1.05^10 ≈ 4886.68,
        // rounded to two decimals.
        final double zins = 1.0 + (param.getUmzaeunungsZinssatz() / 100.0);
        return MathHelper.round(getUmzaeunungHerstellungskosten() * Math.pow(zins, param.getUmzaeunungsAbschreibung()), 2);
    }

    public Double getUmzaeunungHerstellungskostenJeErtragsjahr() {
        if (getUmzaeunungHerstellungskostenMitZinsansatz() == null) {
            return null;
        }
        if (param.getUmzaeunungsAbschreibung() == null) {
            return null;
        }
        // Spreads the compounded cost evenly over the depreciation years: 4886.68 / 10 = 488.668,
        // rounded to 488.7.
        return MathHelper.round(getUmzaeunungHerstellungskostenMitZinsansatz() / (double) param.getUmzaeunungsAbschreibung(), 1);
    }

    @Override
    public Double getSumVarKosten() {
        Double kosten = super.getSumVarKosten();
        // The yearly fencing share is added only when both it and the inherited sum exist;
        // otherwise the inherited sum is rounded and returned as it is. The whole chain of fencing
        // getters is evaluated again on each call.
        if ((getUmzaeunungHerstellungskostenJeErtragsjahr() != null) && (kosten != null)) {
            kosten += getUmzaeunungHerstellungskostenJeErtragsjahr();
        }
        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getSumVarKostenList() {
        StringBuilder out = new StringBuilder();
        out.append("<p>\n");
        out.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        out.append("</p>\n");
        out.append("&nbsp;&nbsp;&nbsp;Dünger<br/>\n");
        out.append("+ Pflanzenschutz<br/>\n");
        out.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
        out.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        out.append("+ Strohkosten<br/>\n");
        out.append("+ Verpackungskosten<br/>\n");
        // This line describes the fencing share that getSumVarKosten adds on top of the inherited
        // sum.
        out.append("+ Umzäunung<br/>\n");
        out.append("+ Hagelversicherung<br/>\n");
        out.append("+ Sonstige variable Kosten<br/>\n");
        out.append("<p>\n");
        out.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        out.append("</p>\n");
        return out.toString();
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: AMI, Großmarktpreise Deutschland; LfL-IBA, eigene Berechnungen";
    }

    public String getTextErgaenzendVerpackung() {
        return "<p>Verpackungsmaterial ist in der Regel vom Kunden extra zu bezahlen.</p>";
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

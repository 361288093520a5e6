/*
 * Care-year calculation for a short-rotation coppice on the general crop calculation base. It has
 * no main product: market output is the free "other marketable" amount, and the contribution
 * margin is that amount minus the sum of five variable costs, whose HTML explanation is built
 * alongside. Flags hide the fertiliser-by-removal choice, the plot size and the yield next to
 * machine costs, and the section numbers for two other tools return 0.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantagePflegeParamIn;

public class KurzumtriebsplantagePflegeBerech extends PflanzenBauBerech<KurzumtriebsplantagePflegeParamIn> {

    protected static final long serialVersionUID = 1L;

    public KurzumtriebsplantagePflegeBerech(KurzumtriebsplantagePflegeParamIn params) {
        super(params);
        this.param = params;
    }

    @Override
    public KurzumtriebsplantagePflegeBerech createNew(KurzumtriebsplantagePflegeParamIn params) {
        return new KurzumtriebsplantagePflegeBerech(params);
    }

    @Override
    public Double getSumVarKosten() {
        // The five addends are fertiliser, plant protection, variable machine cost, temporary
        // external labour and other costs. Each one that is present is rounded to one place first,
        // nulls are skipped, and the total is rounded again.
        double kosten = 0.0;
        if (this.getDuengerKostenGesamt() != null) kosten += MathHelper.round(this.getDuengerKostenGesamt(), 1);
        if (this.getPflanzschutzKosten() != null) kosten += MathHelper.round(this.getPflanzschutzKosten(), 1);
        if (this.getVariableMaschinenKosten() != null) kosten += MathHelper.round(this.getVariableMaschinenKosten(), 1);
        if (this.getArbeitLohnkostenTempFremd() != null) kosten += MathHelper.round(this.getArbeitLohnkostenTempFremd(), 1);
        if (param.getSonstKost() != null) kosten += MathHelper.round(param.getSonstKost(), 1);
        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getSumVarKostenList() {
        StringBuilder b = new StringBuilder(200);
        b.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
        b.append("&nbsp;&nbsp;&nbsp;Dünger<br/>\n");
        b.append("+ Pflanzenschutz<br/>\n");
        b.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
        b.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        b.append("+ Sonstige variable Kosten<br/>\n");
        b.append("<p>\n");
        b.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        b.append("</p>\n");
        return b.toString();
    }

    @Override
    public Double getMarktLeistung() {
        // May return null; getDeckungsBeitrag below treats that null as 0.0.
        return param.getSonstMarktFaehigGeld();
    }

    @Override
    public Double getDeckungsBeitrag() {
        // Example: a market value of 1200.0 and variable costs of 850.3 give 349.7; with no market
        // value the result is -850.3.
        double leistung = param.getSonstMarktFaehigGeld() != null ? param.getSonstMarktFaehigGeld() : 0.0;
        return (leistung - this.getSumVarKosten());
    }

    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        return false;
    }

    @Override
    public boolean isVerfahrenOhneHauptLeistung() {
        return true;
    }

    @Override
    public int getUmstellungsplanerSektion() {
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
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

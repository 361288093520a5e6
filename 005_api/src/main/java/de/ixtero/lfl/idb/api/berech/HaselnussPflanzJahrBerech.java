/*
 * Computes the planting year of a hazelnut orchard on the field vegetable base, a year with no
 * main product. Variable costs cover plants, green-cover seed, fertiliser, plant protection,
 * machine work, seasonal labour and other costs, with missing parts counted as zero. The
 * contribution margin is other marketable revenue minus those costs. Removal-based fertiliser,
 * plot size details and the yield in machine costs are disabled.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HaselnussPflanzJahrParamIn;

/**
 * <p>
 * HaselnussPflanzJahrBerech
 * </p>
 */
public class HaselnussPflanzJahrBerech
        extends FeldgemueseBerech<HaselnussPflanzJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    public HaselnussPflanzJahrBerech(final HaselnussPflanzJahrParamIn params) {
        super(params);
        this.param = params;

    }

    @Override
    public HaselnussPflanzJahrBerech createNew(final HaselnussPflanzJahrParamIn params) {
        return new HaselnussPflanzJahrBerech(params);
    }

    @Override
    public String getSaatgutEinheit() {
        return "Pfl.";
    }

    @Override
    public String getSaatgutEinheitErklaerung() {
        return "";
    }

    /**
     * Starts at zero and adds only the non-null parts, so the result is never null. Example:
     * plants 1000.0, fertiliser 200.0 and other costs 50.0, with the rest missing, give 1250.0,
     * rounded to one place.
     */
    @Override
    public Double getSumVarKosten() {
        double rs = 0.0;
        if (getSaatgutKostenGesamt() != null) {
            rs += getSaatgutKostenGesamt();
        }
        if (getDuengerKostenGesamt() != null) {
            rs += getDuengerKostenGesamt();
        }
        if (getPflanzschutzKosten() != null) {
            rs += getPflanzschutzKosten();
        }
        if (getEingruenungKostenGesamt() != null) {
            rs += getEingruenungKostenGesamt();
        }
        if (getVariableMaschinenKosten() != null) {
            rs += getVariableMaschinenKosten();
        }
        if (getArbeitLohnkostenTempFremd() != null) {
            rs += getArbeitLohnkostenTempFremd();
        }
        if (param.getSonstKost() != null) {
            rs += param.getSonstKost();
        }

        return MathHelper.round(rs, 1);
    }

    /**
     * The first listed item is the replanting name from the parameters, where other crops show
     * seed.
     */
    @Override
    public String getSumVarKostenList() {
        final StringBuilder rs = new StringBuilder();

        rs.append("<p>").append("\n").append(
                "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:").append("\n").append(
                "</p>").append("\n").append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append(
                "<br/>").append("\n").append("+ Saatgut Eingrünung<br/>").append("\n").append(
                "+ Dünger<br/>").append("\n").append("+ Pflanzenschutz<br/>").append("\n").append(
                "+ Variable Maschinenkosten / Maschinenring / LU<br/>").append("\n").append(
                "+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>").append("\n").append(
                "+ Sonstige variable Kosten<br/>").append("\n").append("<p>").append("\n").append(
                "=<span class=\"FatFont\">Summe der variablen Kosten</span>").append("\n").append(
                "</p>").append("\n");
        return rs.toString();
    }

    /**
     * Market revenue is only the other marketable revenue and may be null, since no main product
     * is sold.
     */
    @Override
    public Double getMarktLeistung() {
        return param.getSonstMarktFaehigGeld();

    }

    @Override
    public Double getDeckungsBeitrag() {
        // Missing other marketable revenue counts as zero, like the missing cost parts in
        // getSumVarKosten, so the planting-year costs still enter the margin.
        return (param.getSonstMarktFaehigGeld() != null ? param.getSonstMarktFaehigGeld().doubleValue() : 0d) - getSumVarKosten();
    }

    // Dünger nach Entzug ist für Haselnuss nicht anwählbar
    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        return false;
    }

    /**
     * Marks the process as having no main product revenue.
     */
    @Override
    public boolean isVerfahrenOhneHauptLeistung() {
        return true;
    }

    /**
     * Green-cover cost is quantity times price, null if either is missing. Example: 200 × 2.5
     * gives 500.0.
     */
    public Double getEingruenungKostenGesamt() {
        if (param.getEingruenungMenge() == null) {
            return null;
        }
        if (param.getEingruenungPreis() == null) {
            return null;
        }
        return MathHelper.round(param.getEingruenungMenge() * param.getEingruenungPreis(), 1);
    }

    @Override
    public String getArbeitGesamtText() {
        return new StringBuilder("Der Gesamt-AKh-Bedarf je ").append(getBetrachtungsEinheitKurz())
                .append(" wird im Modul ").append(
                        "\"Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.")
                .toString();
    }

    /**
     * Only temporary external machine hours times the external hourly wage, null if either is
     * missing. Example: 40 × 12.5 gives 500.0.
     */
    @Override
    public Double getArbeitLohnkostenTempFremdMasch() {
        if (param.getArbeitsAufwandMaschTempFremd() == null) {
            return null;
        }
        if (param.getArbeitsStundenlohnTempFremd() == null) {
            return null;
        }
        return MathHelper.round(param.getArbeitsAufwandMaschTempFremd()
                * param.getArbeitsStundenlohnTempFremd(), 2);
    }

    /**
     * Hides plot size and the basic details section.
     */
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    /**
     * Hides the yield in the machine cost display.
     */
    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }

}

/*
 * Calculates the variable costs of an onion procedure that includes a drying step.
 * getTrocknungsKosten derives the drying cost from yield, the dried share and the drying price.
 * getSumVarKosten adds that cost to hail insurance, plant protection, other costs, seed, variable
 * machine costs, fertiliser and temporary labour. getUebersichtSonstVarKosten takes the drying
 * cost back out of the inherited overview figure. The remaining methods give VAT labels, footnote
 * markers for the market price, the price source and the HTML explanation of the sum.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SpeiseZwiebelnParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IOelTrocknungBerech;

//=== Klasse ===================================================================
public class SpeiseZwiebelnBerech extends FeldgemueseBerech<SpeiseZwiebelnParamIn>
        implements IOelTrocknungBerech {

    protected static final long serialVersionUID = 1L;

    // === Konstruktor ==========================================================
    public SpeiseZwiebelnBerech(SpeiseZwiebelnParamIn params) {
        super(params);
    }

    /**
     * Erstellt ein neues Verfahren des jetzigen Typs mit neuen Parametern.
     */
    @Override
    public SpeiseZwiebelnBerech createNew(SpeiseZwiebelnParamIn params) {
        // Builds a fresh calculation of this same type from other parameters, typed so that
        // callers need no cast.
        return new SpeiseZwiebelnBerech(params);
    }

    /**
     * Both drying VAT label methods pass the drying VAT setting to the inherited formatters.
     */
    public String getTrocknungMwstText() {
        return getMwstText(param.getTrocknungMwst());
    }

    public String getTrocknungMwstTextSimple() {
        return getMwstTextSimple(param.getTrocknungMwst());
    }

    @Override
    public Double getSumVarKosten() {
        // Each null part counts as zero, so the sum is never null even when drying inputs are
        // missing.
        double kosten = 0.0;
        if (getHagelVersicherung() != null) {
            kosten += getHagelVersicherung();
        }

        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }

        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }

        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
        }

        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }

        if (getDuengerKostenGesamt() != null) {
            kosten += getDuengerKostenGesamt();
        }

        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }


        // Drying is null unless yield, share and price are all set, so partial drying inputs add
        // nothing.
        if (getTrocknungsKosten() != null) {
            kosten += getTrocknungsKosten();
        }

        return MathHelper.round(kosten, 1);
    }

    /**
     * Der "Code" für die Aufsummierung der variablen Kosten
     */
    @Override
    public String getSumVarKostenList() {
        // Builds the fixed HTML text that explains the sum. It lists drying and hail insurance,
        // but it does not follow changes to getSumVarKosten.
        StringBuilder code = new StringBuilder();
        code.append("<p>\n");
        code.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        code.append("</p>\n");
        code.append("&nbsp;&nbsp;&nbsp;");
        code.append(getParam().getNachsaatName());
        code.append("<br/>\n");
        code.append("+ Dünger<br/>\n");
        code.append("+ Pflanzenschutz<br/>\n");
        code.append("+ Variable Maschinenkosten<br/>\n");
        code.append("+ Trocknung<br/>\n");
        code.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        code.append("+ Hagelversicherung<br/>\n");
        code.append("+ Sonstige variable Kosten<br/>\n");
        code.append("<p>\n");
        code.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        code.append("</p>\n");
        return code.toString();
    }

    /**
     * Die Trocknungskosten.
     *
     * @return Kosten Euro.
     */
    @Override
    public Double getTrocknungsKosten() {
        // Each of the three inputs is required, and a single null makes the drying cost null.
        if (param.getTrocknungAnteil() == null) {
            return null;
        }
        if (param.getTrocknungPreis() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        // Yield times the share as a fraction, times the price. Example: yield 600, share 40 and
        // price 2.5 give 600 * 0.4 * 2.5 = 600.0.
        return MathHelper.round(param.getErtrag() * (param.getTrocknungAnteil() / 100.0)
                * param.getTrocknungPreis(), 1);
    }

    /**
     * Erklärung bei der Saatgutzeile.
     */
    @Override
    public String getSaatgutEinheitErklaerung() {
        return "";
    }

    @Override
    public String getSaatgutEinheit() {
        return "Einheit";
    }

    /**
     * Anmerkung 1 zum Marktpreis.
     */
    @Override
    public String getMarktPreisAnmerkungSup1() {
        return "<sup>1</sup>";
    }

    /**
     * Anmerkung 2 zum Marktpreis, nur wenn ein Fußzeilentext 2 vorhanden ist.
     */
    @Override
    public String getMarktPreisAnmerkungSup2() {
        // The second footnote marker appears only when a second footer text is set. The first
        // marker is always shown, and the third is never shown.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    /**
     * Anmerkung 3 zum Marktpreis; hier keine.
     */
    @Override
    public String getMarktPreisAnmerkungSup3() {
        return "";
    }

    /**
     * Die Quelle für den erwarteten Marktpreis.
     *
     * @return Quelle, kann HTML haben.
     */
    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: Handel, Berater, Anbauverbände";
    }

    /**
     * Gibt die sonstigen variablen Kosten für die Übersicht zurück, ohne Trocknungskosten.
     */
    @Override
    public Double getUebersichtSonstVarKosten() {
        // The inherited value is unboxed into a double, so it must not be null here.
        double kosten = super.getUebersichtSonstVarKosten();
        if (getTrocknungsKosten() != null) {
            // Subtracts drying only when it can be computed. Example: an inherited 800.0 with
            // drying 600.0 gives 200.0.
            kosten -= getTrocknungsKosten();
        }
        return MathHelper.round(kosten, 1);
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        // Fixed to false for this procedure, whatever the parameters hold.
        return false;
    }
}

/*
 * Computes per-event revenue, variable costs, labour and contribution margin for a wine-experience
 * offering from the parameter bean. Per-person prices and costs are multiplied by the average
 * group size, and these products are summed step by step into event price, catering costs and
 * finally revenues minus variable costs. Most getters return null once a required input is null,
 * but getSumVarKosten skips missing parts and getSumVarEinnahmen falls back to whichever operand
 * is present. Labour minutes are summed over the Arbeitsbereich list and converted to hours. Many
 * inherited figures are overridden with null, 0 or false, and subclasses supply two texts.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubAbstractParamIn;
import de.ixtero.lfl.idb.api.types.complex.Arbeitsbereich;

import java.util.ArrayList;

public abstract class WeinErlebnisSubAbstractBerech<T extends WeinErlebnisSubAbstractParamIn<T>> extends DeckBeitragBerech<T> {
    protected static final long serialVersionUID = 1L;

    public WeinErlebnisSubAbstractBerech(T param) {
        super(param);
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Veranstaltung";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Veranstaltung";
    }

    // MwSt-Hilfsmethoden
    // ---------------------------------------------------------------
    public String getPreisJeVeranstaltungMwstText() {
        // Bei MwSt-Anzeigekennzeichen 1 wird kein MwSt-Text angezeigt
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
            return "";
        // For any display flag other than brutto, the text comes from the inherited getMwstText
        // applied to the VAT setting of the event price; under brutto the empty string is returned
        // before this line is reached.
        return getMwstText(param.getPreisJeVeranstaltungMwst());
    }

    /**
     * Same brutto rule as the method above, but through getMwstTextSimple.
     */
    public String getPreisJeVeranstaltungMwstTextSimple() {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
            return "";
        return getMwstTextSimple(param.getPreisJeVeranstaltungMwst());
    }

    /**
     * The food, wine, energy and material VAT texts below have no brutto check, so they are built
     * for every display flag.
     */
    public String getKostenEssenJePersonMwstText() {
        return getMwstText(param.getKostenEssenJePersonMwst());
    }

    public String getKostenEssenJePersonMwstTextSimple() {
        return getMwstTextSimple(param.getKostenEssenJePersonMwst());
    }

    public String getKostenEssenJePersonWeinMwstText() {
        return getMwstText(param.getKostenEssenJePersonWeinMwst());
    }

    public String getKostenEssenJePersonWeinMwstTextSimple() {
        return getMwstTextSimple(param.getKostenEssenJePersonWeinMwst());
    }

    public String getKostenEnergieWasserMwstText() {
        return getMwstText(param.getKostenEnergieWasserMwst());
    }

    public String getKostenEnergieWasserMwstTextSimple() {
        return getMwstTextSimple(param.getKostenEnergieWasserMwst());
    }

    public String getKostenVerbrauchsmaterialMwstText() {
        return getMwstText(param.getKostenVerbrauchsmaterialMwst());
    }

    public String getKostenVerbrauchsmaterialMwstTextSimple() {
        return getMwstTextSimple(param.getKostenVerbrauchsmaterialMwst());
    }

    // Erl&ouml;se aus Veranstaltungen
    // ---------------------------------------------------------------
    // Preis wird f&uuml;r eine ganze Veranstaltung festgelegt
    // Preis = Gruppengr&ouml;se * Preis je Teilnehmer
    public Double getPreisJeVeranstaltungPreis() {
        // Event price share is average group size times price per participant, rounded to one
        // decimal, e.g. 12 × 18.5 = 222.0; null if either input is missing.
        if (param.getAvgGruppenGroesse() == null)
            return null;
        if (param.getPreisJeVeranstaltungJePersonPreis() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getPreisJeVeranstaltungJePersonPreis(), 1);
    }

    /**
     * Same pattern for the other per-participant charge, e.g. 12 × 2.0 = 24.0.
     */
    public Double getPreisJeVeranstaltungSonstig() {
        if (param.getAvgGruppenGroesse() == null)
            return null;
        if (param.getPreisJeVeranstaltungJePersonSonstig() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getPreisJeVeranstaltungJePersonSonstig(), 1);
    }

    /**
     * Null if either share is null; otherwise both shares are recomputed and added, e.g. 222.0 +
     * 24.0 = 246.0.
     */
    public Double getPreisJeVeranstaltung() {
        if (getPreisJeVeranstaltungPreis() == null)
            return null;
        if (getPreisJeVeranstaltungSonstig() == null)
            return null;
        return MathHelper.round(getPreisJeVeranstaltungPreis() + getPreisJeVeranstaltungSonstig(), 1);
    }

    // Kosten aufgeteilt nach Art (Imbis, Knabberzeug, Getr&auml;nk, Sonstiges)
    // ---------------------------------------------------------------
    public Double getKostenEssenImbis() {
        // Catering costs round to two decimals, unlike the event price which rounds to one; e.g.
        // 12 persons × 3.75 = 45.00. The three methods below follow the same pattern with their
        // own per-person input.
        if (param.getKostenEssenJePersonImbis() == null)
            return null;
        if (param.getAvgGruppenGroesse() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getKostenEssenJePersonImbis(), 2);
    }

    public Double getKostenEssenKnabber() {
        if (param.getKostenEssenJePersonKnabber() == null)
            return null;
        if (param.getAvgGruppenGroesse() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getKostenEssenJePersonKnabber(), 2);
    }

    public Double getKostenEssenWasser() {
        if (param.getKostenEssenJePersonWasser() == null)
            return null;
        if (param.getAvgGruppenGroesse() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getKostenEssenJePersonWasser(), 2);
    }

    public Double getKostenEssenSonstiges() {
        if (param.getKostenEssenJePersonSonstiges() == null)
            return null;
        if (param.getAvgGruppenGroesse() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getKostenEssenJePersonSonstiges(), 2);
    }

    /**
     * Summe der Essenskosten f&uuml;r die gesamte Veranstaltung.
     * 
     * @return Kosten in €
     */
    public Double getKostenEssen() {
        // All four parts must be present, otherwise the total is null rather than a partial sum;
        // e.g. 45.00 + 12.00 + 9.60 + 6.00 = 72.60.
        if (this.getKostenEssenImbis() == null)
            return null;
        if (this.getKostenEssenKnabber() == null)
            return null;
        if (this.getKostenEssenWasser() == null)
            return null;
        if (this.getKostenEssenSonstiges() == null)
            return null;
        return MathHelper.round(this.getKostenEssenImbis() + this.getKostenEssenKnabber() + this.getKostenEssenWasser()
                + this.getKostenEssenSonstiges(), 2);
    }

    // Berechnung der Weinkosten
    // ---------------------------------------------------------------
    /**
     * Kosten für Wein innerhalb der Veranstaltung.
     * 
     * @return Kosten für die gesamte Veranstaltung
     */
    public Double getKostenWein() {
        // Multiplies group size, count per person and cost per unit, so 12 × 2 × 1.80 = 43.20; any
        // missing factor yields null.
        if (param.getKostenEssenJePersonWeinAnzahl() == null)
            return null;
        if (param.getKostenEssenJePersonWeinKosten() == null)
            return null;
        if (param.getAvgGruppenGroesse() == null)
            return null;
        return MathHelper.round(param.getAvgGruppenGroesse() * param.getKostenEssenJePersonWeinAnzahl()
                * param.getKostenEssenJePersonWeinKosten(), 2);
    }

    /**
     * Gesamte Verpflegungkosten während der Veranstaltung.
     * 
     * @return Kosten für die gesamte Veranstaltung
     */
    public Double getKostenVerpflegung() {
        // Null if wine or food costs are missing; otherwise the sum is rounded to one decimal,
        // e.g. 43.20 + 72.60 = 115.8.
        if (getKostenWein() == null)
            return null;
        if (getKostenEssen() == null)
            return null;

        return MathHelper.round(getKostenWein() + getKostenEssen(), 1);
    }

    // Arbeitsbedarf
    // ---------------------------------------------------------------
    @Override
    public String getArbeitGesamtText() {
        // Only a fixed hint text that points the user to the module named in it.
        return "Der Arbeitszeitaufwand je Betrieb und Jahr wird im Modul \"" + "Lohnkosten für Aushilfs-Arbeitskräfte inkl. Berechnung des "
                + "Gesamtarbeitszeitbedarfs\" festgelegt.";
    }

    /**
     * Der Gesamtarbeitszeitbedarf wird aus den einzelnen Zeiten zusammengesetzt. Sind keine Arbeiten gesetzt, dann
     * ist die Summe null.
     * 
     * @return Arbeitsaufwand f&uuml;r die gesamte Veranstaltung in Minuten
     */
    public Double getArbeitsAufwandGesamtMin() {
        if (param.getArbeiten() == null)
            return null;

        // Starting at 0.0 means an empty list gives 0.0, while only a null list gives null.
        Double sumMin = 0.0;

        for (Arbeitsbereich ab : param.getArbeiten()) {
            // Each entry contributes its total working time in minutes; the sum is rounded to one
            // decimal.
            sumMin += ab.getArbeitsZeitGesamt();
        }

        return MathHelper.round(sumMin, 1);
    }

    /**
     * Der Arbeitszeitbedarf der Aushilfs-Arbeitskr&auml;fte wird aus den einzelnen Zeiten zusammengesetzt. Sind keine
     * Arbeiten gesetzt, dann ist die Summe null.
     * 
     * @return Arbeitsaufwand f&uuml;r die gesamte Veranstaltung in Minuten
     */
    public Double getArbeitsAufwandAushilfsAkGesamt() {
        if (param.getArbeiten() == null)
            return null;

        // Same loop as the total, but summing only the temporary-worker minutes of each entry.
        Double sumMin = 0.0;

        for (Arbeitsbereich ab : param.getArbeiten()) {
            sumMin += ab.getAkZeitAushilf();
        }

        return MathHelper.round(sumMin, 1);
    }

    /**
     * Der Arbeitszeitbedarf der Festangestellten wird aus den einzelnen Zeiten zusammengesetzt. Sind keine Arbeiten
     * gesetzt, dann ist die Summe null.
     * 
     * @return Arbeitsaufwand f&uuml;r die gesamte Veranstaltung in Minuten
     */
    public Double getArbeitsAufwandFestangestelltAkGesamt() {
        if (param.getArbeiten() == null)
            return null;

        // Same loop, summing the minutes of permanent staff per entry.
        Double sumMin = 0.0;

        for (Arbeitsbereich ab : param.getArbeiten()) {
            sumMin += ab.getAkZeitFest();
        }

        return MathHelper.round(sumMin, 1);
    }

    /**
     * Der nicht entlohnte Arbeitszeitbedarf wird aus den einzelnen Zeiten zusammengesetzt. Sind keine Arbeiten
     * gesetzt, dann ist die Summe null.
     * 
     * @return Arbeitsaufwand f&uuml;r die gesamte Veranstaltung in Minuten
     */
    public Double getArbeitsAufwandNichtLohnAkGesamt() {
        if (param.getArbeiten() == null)
            return null;

        // Same loop, summing the unpaid minutes per entry.
        Double sumMin = 0.0;

        for (Arbeitsbereich ab : param.getArbeiten()) {
            sumMin += ab.getAkZeitNichtLohn();
        }

        return MathHelper.round(sumMin, 1);
    }

    public Double getArbeitsAufwandFestangestelltAkGesamtStunden() {

        if (getArbeitsAufwandFestangestelltAkGesamt() == null)
            return null;

        // Converts minutes to hours with three decimals, e.g. 100 min / 60 = 1.667 h.
        return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamt() / 60.0, 3);
    }

    public Double getArbeitsAufwandNichtLohnAkGesamtStunden() {

        if (getArbeitsAufwandNichtLohnAkGesamt() == null)
            return null;

        // Same conversion for unpaid minutes, e.g. 90 min gives 1.5 h.
        return MathHelper.round(getArbeitsAufwandNichtLohnAkGesamt() / 60.0, 3);
    }

    @Override
    public Double getVkAkhNichtEntlohnt() {
        // Supplies the unpaid labour in hours, not minutes, to the inherited figure.
        return getArbeitsAufwandNichtLohnAkGesamtStunden();
    }

    public Double getArbeitsAufwandFestUndNichtLohnAkGesamt() {
        if (getArbeitsAufwandFestangestelltAkGesamt() == null)
            return null;
        if (getArbeitsAufwandNichtLohnAkGesamt() == null)
            return null;

        // The result stays in minutes, e.g. 100 + 90 = 190.0, and is null if either part is
        // missing.
        return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamt() + getArbeitsAufwandNichtLohnAkGesamt(), 1);
    }

    // SonstigeKosten
    // ---------------------------------------------------------------
    public Double getSonstigeKosten() {
        // Both other-cost inputs are required; e.g. 20.0 + 5.0 = 25.0.
        if (param.getSonstKost() == null)
            return null;
        if (param.getSonstKostManagement() == null)
            return null;
        return MathHelper.round(param.getSonstKost() + param.getSonstKostManagement(), 1);
    }

    @Override
    public Double getDeckungsBeitrag() {
        // Revenues minus variable costs, rounded to one decimal, e.g. 246.0 − 180.5 = 65.5.
        if (getSumVarEinnahmen() == null)
            return null;
        if (getSumVarKosten() == null)
            return null;
        return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 1);
    }

    /**
     * Summe der variablen Kosten
     */
    @Override
    public Double getSumVarKosten() {
        // Unlike the other sums here, a missing part does not make the result null; it only drops
        // that term. The five terms are other costs, temporary staff wages from the inherited
        // getArbeitLohnkostenTempFremd, materials, energy and water, and catering.
        Double sum = 0.0;
        if (getSonstigeKosten() != null)
            sum += getSonstigeKosten();
        if (getArbeitLohnkostenTempFremd() != null)
            sum += getArbeitLohnkostenTempFremd();
        if (param.getKostenVerbrauchsmaterial() != null)
            sum += param.getKostenVerbrauchsmaterial();
        if (param.getKostenEnergieWasser() != null)
            sum += param.getKostenEnergieWasser();
        if (getKostenVerpflegung() != null)
            sum += getKostenVerpflegung();

        return MathHelper.round(sum, 1);
    }

    // Anzeigetext für die Summe der variablen Kosten
    public String getSumVarKostenList() {
        // This HTML text lists the same five terms as getSumVarKosten, so a term added there needs
        // a line here too.
        String formel = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Verpflegung, Getränke<br/>\n" + "+ Energie, Wasser, Entsorgung, Hilfsmittel<br/>\n"
                + "+ Verbrauchsmaterial<br/>\n" + "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n" + "<p>\n" + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";

        return formel;
    }

    // Marktleistung
    // ---------------------------------------------------------------
    public Double getMarktLeistung() {
        // Market output is the same value as the variable revenues.
        return getSumVarEinnahmen();
    }

    /**
     * Summe der variablen Einnahmen. Veranstaltungspreis + marktfähiges Geld.
     */
    @Override
    public Double getSumVarEinnahmen() {
        // If the extra income is null the event price is returned as is, possibly null; if only
        // the event price is null the extra income is returned unrounded; otherwise both are added
        // and rounded, e.g. 246.0 + 30.0 = 276.0.
        if (getParam().getSonstMarktFaehigGeld() == null)
            return getPreisJeVeranstaltung();
        else if (getPreisJeVeranstaltung() == null)
            return getParam().getSonstMarktFaehigGeld();
        else
            return MathHelper.round(getPreisJeVeranstaltung() + getParam().getSonstMarktFaehigGeld(), 1);
    }

    /**
     * This and the following overrides return null for maintenance texts, investment sums, working
     * capital, the Ansätze figures, units, headers and the covering price.
     */
    @Override
    public String getVkUnterhaltText1() {
        return null;
    }

    @Override
    public String getVkUnterhaltText2() {
        return null;
    }

    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        return null;
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        return null;
    }

    @Override
    public Double getVkInvest3SumJeInvestEinh() {
        return null;
    }

    @Override
    public Double getUmlaufKapital() {
        return null;
    }

    // Ansätze
    // ---------------------------------------------------------------
    @Override
    public Double getVkAnsaetze() {
        return null;
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        return null;
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return null;
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return null;
    }

    @Override
    public Double getWeiterKennzahlFestFaktor() {
        return null;
    }

    @Override
    public Double getVkDeckenderPreis() {
        return null;
    }

    /**
     * Ignores the given price, so getVkDeckenderPreis keeps returning null.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return null;
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        return null;
    }

    @Override
    public boolean isShowMwstForErloese() {
        // Fixed false, independent of the VAT display flag that the price texts above check.
        return false;
    }

    public String getMarktleistungSummaryZeileText() {
        return "Durchschnittlicher Preis einer Veranstaltung";
    }

    /**
     * Each concrete subclass must supply this text and the material-cost text below.
     */
    public abstract String getAvgPreisText();

    public abstract String getKostenVerbrauchsmaterialText();

    public String getKostenEnergieWasserText() {
        // Default text with a fixed 1.50 € per event; subclasses may override it.
        return "Für Energie, Wasser, Entsorgung und Hilfsmittel werden in der Vorbelegung"
                + " 1.50 € je Veranstaltung angenommen (Quelle: "
                + "Kennzahlenerhebung LEL 2014; eigene Recherche"
                + ")";
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "<p>Sollten im Einzelfall weitere Leistungen anfallen, können sie hier angegeben werden.</p>";
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenHeader() {
        return "Sonstige Leistungen";
    }

    public String getPreisJeTeilnehmerHtmlHilfeText() {
        // HTML help text with fixed price ranges per participant, joined with line breaks.
        return "Spannbreiten:\n<br/>\n" + "Preis ohne Vesper/Mahlzeit: 3 - 15 €/TN<br/>\n"
                + "Preis mit Vesper/Mahlzeit: 12 - 35 €/TN<br/>\n" + "<br/>\n" + "Quelle: " + "Kennzahlenerhebung LEL 2014" + "; Eigene Berechnungen\n";
    }

    @Override
    public int getUmstellungsplanerSektion() {
        // Both section numbers are fixed at 0 for this class and, unless overridden, its
        // subclasses.
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }
}

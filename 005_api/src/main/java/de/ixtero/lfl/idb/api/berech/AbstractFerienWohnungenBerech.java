/*
 * Computes yearly revenue, cost, labour and occupancy figures on top of FarmUrlaubBerech, for a
 * unit labelled "FWG" with the plural "Ferienwohnungen", reading raw inputs from the param bean.
 * Values are built bottom-up. Overnight stays and room revenue are first worked out for the three
 * size classes Klein, Mittel and Gross and then summed into totals. Totals are divided by
 * getZimmerZahlGesamtOhneAr to get per-unit values, and some per-unit values are multiplied back
 * by the same count for operation-level figures. The getters shown here keep no state of their
 * own, recompute their whole chain on every call, and mostly return null as soon as one input in
 * that chain is missing. MathHelper.round is applied at each level, so every total is built from
 * parts that were already rounded.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractFerienWohnungenParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;

/**
 * Generic over the parameter bean type so that param exposes the apartment-specific getters used
 * throughout this class.
 */
public abstract class AbstractFerienWohnungenBerech<T extends AbstractFerienWohnungenParamIn<T>> extends FarmUrlaubBerech<T> {

    /** Serialization Version */
    protected static final long serialVersionUID = 1L;

    /**
     * Only hands the bean to the superclass; nothing is computed here, and every figure is derived
     * later when its getter is called.
     */
    public AbstractFerienWohnungenBerech(T params) {
        super(params);
    }

    /**
     * Total overnight stays as the sum of the three size-class totals, rounded to one decimal. If
     * any class lacks an input, the result is null rather than a partial sum. Example: 1800 + 600
     * + 300 gives 2700.0.
     */
    @Override
    public Double getUeNaGesamt() {
        if (getUeNaGesamtKlein() == null) {
            return null;
        }

        if (getUeNaGesamtMittel() == null) {
            return null;
        }

        if (getUeNaGesamtGross() == null) {
            return null;
        }

        return MathHelper.round(getUeNaGesamtKlein() + getUeNaGesamtMittel() + getUeNaGesamtGross(), 1);
    }

    /**
     * Average room revenue per overnight stay is the yearly room revenue divided by total stays,
     * to two decimals. Example: 54000 / 2700 = 20.00. Zero stays do not throw, because the
     * division is on doubles; they give an infinite or NaN value instead.
     */
    @Override
    public Double getUeNaErloeseAvgJeUeNa() {

        if (getErloesJeBetrUndJahr() == null) {
            return null;
        }

        if (getUeNaGesamt() == null) {
            return null;
        }

        return MathHelper.round(getErloesJeBetrUndJahr() / getUeNaGesamt(), 2);
    }

    /**
     * Room revenue per unit, dividing the yearly total by getZimmerZahlGesamtOhneAr. That count is
     * the divisor for every per-unit figure in this class. Example: 54000 / 6 = 9000.00.
     */
    public Double getUeNaErloeseAvgJeFwg() {

        if (getErloesJeBetrUndJahr() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getErloesJeBetrUndJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Catering revenue for all stays, computed as the catering price per stay times total stays,
     * to one decimal. Example: 8.50 × 2700 = 22950.0.
     */
    public Double getErloesVerpflBetrieb() {
        if (getPreisVerpfl() == null) {
            return null;
        }

        if (getUeNaGesamt() == null) {
            return null;
        }

        return MathHelper.round(getPreisVerpfl() * getUeNaGesamt(), 1);
    }

    /**
     * Per-unit share of the catering revenue; it is one of the summands of getSumVarEinnahmen.
     */
    public Double getErloesVerpflFwg() {

        if (getErloesVerpflBetrieb() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getErloesVerpflBetrieb() / param.getZimmerZahlGesamtOhneAr(), 1);
    }

    /**
     * Extra-service revenue for the operation is taken unchanged from
     * getSummmeZusatzleistungenJeJahr, with no further rounding.
     */
    public Double getErloesZusatzleistungenBetrieb() {

        if (getSummmeZusatzleistungenJeJahr() == null) {
            return null;
        }

        return getSummmeZusatzleistungenJeJahr();
    }

    /**
     * Per-unit extra-service revenue, to two decimals. It is null if any of the five service items
     * is missing.
     */
    public Double getErloesZusatzleistungenFwg() {

        if (getErloesZusatzleistungenBetrieb() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getErloesZusatzleistungenBetrieb() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Catering cost for all stays, built like getErloesVerpflBetrieb but from getKostenVerpfl.
     */
    public Double getKostenVerpflBetrieb() {

        if (getKostenVerpfl() == null) {
            return null;
        }

        if (getUeNaGesamt() == null) {
            return null;
        }

        return MathHelper.round(getKostenVerpfl() * getUeNaGesamt(), 1);
    }

    /**
     * Per-unit catering cost, to two decimals; it is the first item added in getSumVarKosten.
     */
    public Double getKostenVerpflFwg() {
        if (getKostenVerpflBetrieb() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getKostenVerpflBetrieb() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Energy and water cost per unit is the value of getKostenEnergieWasser scaled by occupied
     * days, with no division by the unit count. Example: 3.20 × 150 = 480.00.
     */
    public Double getKostenEnergieWasserFwg() {
        if (getKostenEnergieWasser() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getKostenEnergieWasser() * getTageBelegtGesamt(), 2);
    }

    /**
     * Sums the second investment block per investment unit. That is the per-person amount times
     * total beds, plus each size class's unit count times its per-unit amount, rounded to whole
     * money. All eight inputs must be present. Example: 20 beds × 500 + 1 large × 4000 + 3 small ×
     * 2000 + 2 medium × 3000 = 26000.
     */
    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        if (getBettenZahlGesamt() == null) {
            return null;
        }

        if (param.getFwgZahlGross() == null) {
            return null;
        }

        if (param.getFwgZahlKlein() == null) {
            return null;
        }

        if (param.getFwgZahlMittel() == null) {
            return null;
        }

        if (param.getVkInvest2JePerson() == null) {
            return null;
        }

        if (param.getVkInvest2JeKlein() == null) {
            return null;
        }

        if (param.getVkInvest2JeMittel() == null) {
            return null;
        }

        if (param.getVkInvest2JeGross() == null) {
            return null;
        }

        double inv2 = getBettenZahlGesamt() * param.getVkInvest2JePerson() +
                param.getFwgZahlGross() * param.getVkInvest2JeGross() +
                param.getFwgZahlKlein() * param.getVkInvest2JeKlein() +
                param.getFwgZahlMittel() * param.getVkInvest2JeMittel();

        return MathHelper.round(inv2, 0);
    }

    /**
     * Yearly room revenue of one small unit, computed as its price per night times total occupied
     * days, to one decimal. Example: 80 × 150 = 12000.0.
     */
    public Double getErloesJeFwgUndJahrKlein() {
        if (param.getPreisUeNaFwgKlein() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisUeNaFwgKlein() * getTageBelegtGesamt(), 1);
    }

    public Double getErloesJeFwgUndJahrMittel() {
        if (param.getPreisUeNaFwgMittel() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisUeNaFwgMittel() * getTageBelegtGesamt(), 1);
    }

    /**
     * All three size classes use the same getTageBelegtGesamt value, so occupancy is not
     * differentiated by unit size.
     */
    public Double getErloesJeFwgUndJahrGross() {
        if (param.getPreisUeNaFwgGross() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisUeNaFwgGross() * getTageBelegtGesamt(), 1);
    }

    /**
     * Revenue of all small units, computed as their count times the yearly revenue of one unit.
     * Example: 3 × 12000.0 = 36000.0. The medium and large variants follow the same formula.
     */
    public Double getErloesJeBetrUndJahrKlein() {
        if (getErloesJeFwgUndJahrKlein() == null) {
            return null;
        }

        if (param.getFwgZahlKlein() == null) {
            return null;
        }

        return MathHelper.round(param.getFwgZahlKlein() * getErloesJeFwgUndJahrKlein(), 1);
    }

    public Double getErloesJeBetrUndJahrMittel() {
        if (getErloesJeFwgUndJahrMittel() == null) {
            return null;
        }

        if (param.getFwgZahlMittel() == null) {
            return null;
        }

        return MathHelper.round(param.getFwgZahlMittel() * getErloesJeFwgUndJahrMittel(), 1);
    }

    public Double getErloesJeBetrUndJahrGross() {
        if (getErloesJeFwgUndJahrGross() == null) {
            return null;
        }

        if (param.getFwgZahlGross() == null) {
            return null;
        }

        return MathHelper.round(param.getFwgZahlGross() * getErloesJeFwgUndJahrGross(), 1);
    }

    /**
     * Total yearly room revenue. It is null unless all three classes are fully specified, so a
     * class without units needs a count of 0 rather than a missing value.
     */
    public Double getErloesJeBetrUndJahr() {
        if (getErloesJeBetrUndJahrKlein() == null) {
            return null;
        }

        if (getErloesJeBetrUndJahrMittel() == null) {
            return null;
        }

        if (getErloesJeBetrUndJahrGross() == null) {
            return null;
        }

        return MathHelper.round(getErloesJeBetrUndJahrKlein() + getErloesJeBetrUndJahrMittel() + getErloesJeBetrUndJahrGross(), 1);
    }

    /**
     * Overnight stays of the small class, computed as persons per unit times occupied days times
     * number of small units. Example: 4 × 150 × 3 = 1800.0.
     */
    public Double getUeNaGesamtKlein() {

        if (param.getPersUeNaFwgKlein() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        if (param.getFwgZahlKlein() == null) {
            return null;
        }

        return MathHelper.round(param.getPersUeNaFwgKlein() * getTageBelegtGesamt() * param.getFwgZahlKlein(), 1);
    }

    public Double getUeNaGesamtMittel() {
        if (param.getPersUeNaFwgMittel() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        if (param.getFwgZahlMittel() == null) {
            return null;
        }

        return MathHelper.round(param.getPersUeNaFwgMittel() * getTageBelegtGesamt() * param.getFwgZahlMittel(), 1);

    }

    public Double getUeNaGesamtGross() {
        if (param.getPersUeNaFwgGross() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        if (param.getFwgZahlGross() == null) {
            return null;
        }

        return MathHelper.round(param.getPersUeNaFwgGross() * getTageBelegtGesamt() * param.getFwgZahlGross(), 1);
    }

    /**
     * Label of the unit that all per-unit results refer to; getBezugseinheitMehrzahl supplies its
     * plural.
     */
    @Override
    public String getBezugseinheit() {
        return "FWG";
    }

    @Override
    public String getBezugseinheitMehrzahl() {
        return "Ferienwohnungen";
    }

    /**
     * Passes the bean value straight through with no null handling; each caller below checks for
     * null itself.
     */
    public Integer getBettenZahlGesamt() {
        return param.getBettenZahlGesamt();
    }

    /**
     * Possible bed-nights per year, computed as beds times 365 regardless of the occupancy
     * periods. Example: 20 × 365 = 7300.0.
     */
    public Double getBettenAuslastungMoeglich() {

        if (getBettenZahlGesamt() == null) {
            return null;
        }

        return MathHelper.round(getBettenZahlGesamt() * 365.0, 1);
    }

    /**
     * Bed occupancy in percent, computed as actual stays over possible bed-nights, times 100.
     * Example: 2920 / 7300 × 100 = 40.0. A bed count of 0 yields a non-finite value, because the
     * divisor is a double.
     */
    public Double getBettenAuslastung() {

        if (getUeNaGesamt() == null) {
            return null;
        }

        if (getBettenZahlGesamt() == null) {
            return null;
        }

        return MathHelper.round(getUeNaGesamt() / (getBettenZahlGesamt() * 365.0) * 100, 1);
    }

    /**
     * The override has no body, so any value passed in is discarded by this class.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
        // absichtlich leer
    }

    /**
     * Always false for these calculations.
     */
    @Override
    public boolean isHatVollVerpflegung() {
        return false;
    }

    /**
     * Yearly revenue from other catering is price times count, to two decimals. The washing, pet,
     * leisure and health items below use the same price-times-count pattern.
     */
    public Double getErloesSonstVerpflegungJeJahr() {
        if (param.getPreisSonstigeVerpflegung() == null) {
            return null;
        }

        if (param.getAnzahlSonstigeVerpflegung() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisSonstigeVerpflegung() * param.getAnzahlSonstigeVerpflegung(), 2);
    }

    public String getPreisZusatzleistungenMwstText() {
        // When the bean's VAT display flag equals the gross constant, no VAT text is produced.
        // Otherwise the VAT rate for extra services goes to the inherited formatter; the Simple
        // variant differs only in which formatter it calls.
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            return "";
        }
        return getMwstText(param.getPreisZusatzleistungenMwst());
    }

    public String getPreisZusatzleistungenMwstTextSimple() {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            return "";
        }
        return getMwstTextSimple(param.getPreisZusatzleistungenMwst());
    }

    /**
     * Sum of the five yearly extra-service items. One missing item makes the whole sum null, so a
     * service that is not offered must still have a price and a count, for example 0.
     */
    public Double getSummmeZusatzleistungenJeJahr() {
        if (getErloesSonstVerpflegungJeJahr() == null) {
            return null;
        }

        if (getErloesWaeschedienstJeJahr() == null) {
            return null;
        }

        if (getErloesAufnahmeHaustiereJeJahr() == null) {
            return null;
        }

        if (getErloesFreizeitangeboteJeJahr() == null) {
            return null;
        }

        if (getErloesGesundheitsdienstleistungenJeJahr() == null) {
            return null;
        }

        return MathHelper.round(getErloesSonstVerpflegungJeJahr() + getErloesWaeschedienstJeJahr() + getErloesAufnahmeHaustiereJeJahr() + getErloesFreizeitangeboteJeJahr() + getErloesGesundheitsdienstleistungenJeJahr(), 2);
    }

    /**
     * Extra-service revenue per overnight stay is the yearly sum divided by total stays, to two
     * decimals. Example: 5400 / 2700 = 2.00.
     */
    @Override
    public Double getLeistungenZusatz() {

        if (getUeNaGesamt() == null) {
            return null;
        }

        if (getSummmeZusatzleistungenJeJahr() == null) {
            return null;
        }

        return MathHelper.round(getSummmeZusatzleistungenJeJahr() / getUeNaGesamt(), 2);
    }

    /**
     * Variable revenue per unit adds the room, catering and extra-service revenue per unit plus
     * getSonstMarktFaehigGeld, rounded to whole money. Unlike getSumVarKosten, any missing part
     * makes the result null here.
     */
    @Override
    public Double getSumVarEinnahmen() {

        if (getUeNaErloeseAvgJeFwg() == null) {
            return null;
        }

        if (getErloesVerpflFwg() == null) {
            return null;
        }

        if (getErloesZusatzleistungenFwg() == null) {
            return null;
        }

        if (param.getSonstMarktFaehigGeld() == null) {
            return null;
        }

        return MathHelper.round(getUeNaErloeseAvgJeFwg() + getErloesVerpflFwg() +
                getErloesZusatzleistungenFwg() + param.getSonstMarktFaehigGeld(), 0);
    }

    /**
     * Variable revenue per unit and occupied day. Example: 15000 / 150 = 100.0.
     */
    public Double getUmsatzJeFwgUndBelegtag() {
        if (getSumVarEinnahmen() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getSumVarEinnahmen() / getTageBelegtGesamt(), 1);
    }

    /**
     * Scales the per-unit revenue back to the whole operation by multiplying by the unit count.
     * Because the parts were divided and rounded first, the result can differ slightly from the
     * sum of the operation-level revenues.
     */
    public Double getUmsatzBetriebJeJahr() {

        if (getSumVarEinnahmen() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getSumVarEinnahmen() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    public Double getErloesWaeschedienstJeJahr() {
        if (param.getPreisWaeschedienst() == null) {
            return null;
        }

        if (param.getAnzahlWaeschedienst() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisWaeschedienst() * param.getAnzahlWaeschedienst(), 2);
    }

    public Double getErloesAufnahmeHaustiereJeJahr() {

        if (param.getPreisAufnahmeHaustiere() == null) {
            return null;
        }

        if (param.getAnzahlAufnahmeHaustiere() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisAufnahmeHaustiere() * param.getAnzahlAufnahmeHaustiere(), 2);
    }

    public Double getErloesFreizeitangeboteJeJahr() {

        if (param.getPreisFreizeitangebote() == null) {
            return null;
        }

        if (param.getAnzahlFreizeitangebote() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisFreizeitangebote() * param.getAnzahlFreizeitangebote(), 2);
    }

    public Double getErloesGesundheitsdienstleistungenJeJahr() {

        if (param.getPreisGesundheitsdienstleistungen() == null) {
            return null;
        }

        if (param.getAnzahlGesundheitsdienstleistungen() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisGesundheitsdienstleistungen() * param.getAnzahlGesundheitsdienstleistungen(), 2);

    }

    /**
     * Yearly heating cost. The daily room rate times the unit count, plus the daily rate for the
     * Aufenthalt rooms times their count, is multiplied by the heating days, to two decimals.
     * Example: (1.5 × 6 + 2 × 1) × 200 = 2200.00.
     */
    @Override
    public Double getKostenHeizungJeJahr() {

        if (param.getKostenHeizungZimmerTag() == null) {
            return null;
        }

        if (param.getKostenHeizungAufenthaltsraumTag() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        if (param.getZimmerZahlAufenthalt() == null) {
            return null;
        }

        if (param.getHeizTage() == null) {
            return null;
        }

        return MathHelper.round((param.getKostenHeizungZimmerTag() * param.getZimmerZahlGesamtOhneAr() +
                param.getKostenHeizungAufenthaltsraumTag() * param.getZimmerZahlAufenthalt()) * param.getHeizTage(), 2);
    }

    /**
     * Per-unit heating cost, computed as the yearly total divided by the unit count; this value is
     * one of the items in getSumVarKosten.
     */
    @Override
    public Double getKostenHeizung() {
        if (getKostenHeizungJeJahr() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getKostenHeizungJeJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je \u00DCbernachtung";
    }

    @Override
    public boolean isShowMwstForErloese() {
        return true;
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "FWG u. Jahr";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "FWG u. Jahr";
    }

    /**
     * HTML text that explains getSumVarKosten. Its six lines match the six summands of that method
     * in the same order, so the two have to change together.
     */
    @Override
    public String getSumVarKostenList() {
        return  "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Fr\u00fchst\u00fcck<br/>\n"
                + "+ Energie, Wasser<br/>\n"
                + "+ Zimmerreinigung und -pflege, W\u00e4schepflege<br/>\n"
                + "+ Heizkosten<br/>\n"
                + "+ Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";

    }

    /**
     * Sum of variable costs per unit. Each item that is present is rounded to whole money before
     * it is added, and a missing item is simply left out. Missing inputs therefore never make this
     * result null, and the sum can differ from rounding the exact total once.
     */
    @Override
    public Double getSumVarKosten() {

        double kosten = 0;

        if (getKostenVerpflFwg() != null) {
            kosten += MathHelper.round(getKostenVerpflFwg(), 0);
        }

        if (getKostenEnergieWasserFwg() != null) {
            kosten += MathHelper.round(getKostenEnergieWasserFwg(), 0);
        }

        if (getKostenSauber() != null) {
            kosten += MathHelper.round(getKostenSauber(), 0);
        }

        if (getKostenHeizung() != null) {
            kosten += MathHelper.round(getKostenHeizung(), 0);
        }

        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += MathHelper.round(getArbeitLohnkostenTempFremd(), 0);
        }

        if (getKostenSonstig() != null) {
            kosten += MathHelper.round(getKostenSonstig(), 0);
        }

        return MathHelper.round(kosten, 0);
    }

    /**
     * Per-unit share of the yearly base cleaning cost, computed as getKostenGrundreinigungJeJahr
     * divided by the unit count.
     */
    public Double getKostenGrundreinigungFwgJeJahr() {
        if (getKostenGrundreinigungJeJahr() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getKostenGrundreinigungJeJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    public Double getKostenUnterhaltsreinigungFwgJeJahr() {
        if (getKostenUnterhaltsreinigungJeJahr() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getKostenUnterhaltsreinigungJeJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Per-unit cleaning and linen costs that scale with occupancy. The four bean rates are summed
     * and multiplied by occupied days. Example: (10 + 2 + 5 + 3) × 150 = 3000.00.
     */
    public Double getKostenUnterhaltReparaturenWaesche() {
        if (param.getKostenUnterhaltEndReinigung() == null) {
            return null;
        }

        if (param.getKostenSchoenHeitsRep() == null) {
            return null;
        }

        if (param.getKostenWaeschePflege() == null) {
            return null;
        }

        if (param.getKostenWaescheErsatz() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(((param.getKostenUnterhaltEndReinigung() +
                param.getKostenSchoenHeitsRep() +
                param.getKostenWaeschePflege() +
                param.getKostenWaescheErsatz()) * getTageBelegtGesamt()), 2);
    }

    /**
     * Cleaning cost per unit combines the occupancy-dependent part with the per-unit yearly
     * maintenance and base cleaning. If any of the three parts is null, cleaning drops out of
     * getSumVarKosten entirely.
     */
    @Override
    public Double getKostenSauber() {

        if (getKostenUnterhaltReparaturenWaesche() == null) {
            return null;
        }

        if (getKostenUnterhaltsreinigungFwgJeJahr() == null) {
            return null;
        }

        if (getKostenGrundreinigungFwgJeJahr() == null) {
            return null;
        }

        return MathHelper.round(getKostenUnterhaltReparaturenWaesche() + getKostenUnterhaltsreinigungFwgJeJahr() + getKostenGrundreinigungFwgJeJahr(), 2);

    }

    /**
     * Total labour minutes as the sum of the four bean task totals VersorgungGaeste, Reinigung,
     * Management and BetreuungGaeste, to one decimal.
     */
    @Override
    public Double getArbeitsAufwandGesamtMin() {

        if (param.getArbeitsAufwandVersorgungGaesteGesamt() == null) {
            return null;
        }

        if (param.getArbeitsAufwandReinigungGesamt() == null) {
            return null;
        }

        if (param.getArbeitsAufwandManagementGesamt() == null) {
            return null;
        }

        if (param.getArbeitsAufwandBetreuungGaesteGesamt() == null) {
            return null;
        }

        return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt() +
                param.getArbeitsAufwandReinigungGesamt() +
                param.getArbeitsAufwandManagementGesamt() +
                param.getArbeitsAufwandBetreuungGaesteGesamt(), 1);
    }

    /**
     * Converts minutes to hours and scales them by occupied days, so the minute figures count per
     * occupied day. Example: 90 / 60 × 150 = 225.0 hours.
     */
    public Double getArbeitsAufwandGesamtStunden() {

        if (getArbeitsAufwandGesamtMin() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandGesamtMin() / 60 * getTageBelegtGesamt(), 1);
    }

    /**
     * Same four-task sum for NichtLohnAk labour, built from per-task getters. The Aushilfs and
     * Festangestellt totals further down are assembled the same way.
     */
    @Override
    public Double getArbeitsAufwandNichtLohnAkGesamt() {
        if (getArbeitsAufwandNichtLohnAkVersorgungGaeste() == null) {
            return null;
        }

        if (getArbeitsAufwandNichtLohnAkReinigung() == null) {
            return null;
        }

        if (getArbeitsAufwandNichtLohnAkManagement() == null) {
            return null;
        }

        if (getArbeitsAufwandNichtLohnAkBetreuungGaeste() == null) {
            return null;
        }
        return MathHelper.round(getArbeitsAufwandNichtLohnAkVersorgungGaeste() +
                getArbeitsAufwandNichtLohnAkReinigung() +
                getArbeitsAufwandNichtLohnAkManagement() +
                getArbeitsAufwandNichtLohnAkBetreuungGaeste(), 1);
    }

    /**
     * The three labour groups reuse the minutes-to-hours-times-occupied-days conversion of
     * getArbeitsAufwandGesamtStunden.
     */
    public Double getArbeitsAufwandAushilfsAkGesamtStunden() {
        if (getArbeitsAufwandAushilfsAkGesamt() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandAushilfsAkGesamt() / 60 * getTageBelegtGesamt(), 1);
    }

    @Override
    public Double getArbeitsAufwandFestangestelltAkGesamtStunden() {
        if (getArbeitsAufwandFestangestelltAkGesamt() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamt() / 60 * getTageBelegtGesamt(), 1);
    }

    @Override
    public Double getArbeitsAufwandNichtLohnAkGesamtStunden() {
        if (getArbeitsAufwandNichtLohnAkGesamt() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandNichtLohnAkGesamt() / 60 * getTageBelegtGesamt(), 1);
    }

    /**
     * Operation-level hours are per-unit hours times the unit count, rounded to whole hours.
     * Example: 225.0 × 6 = 1350. The three group variants below follow the same pattern.
     */
    public Double getArbeitsAufwandBetriebGesamtStunden() {
        if (getArbeitsAufwandGesamtStunden() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandGesamtStunden() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    public Double getArbeitsAufwandNichtLohnAkBetriebGesamtStunden() {
        if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandNichtLohnAkGesamtStunden() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    public Double getArbeitsAufwandAushilfsAkBetriebGesamtStunden() {
        if (getArbeitsAufwandAushilfsAkGesamtStunden() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandAushilfsAkGesamtStunden() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    public Double getArbeitsAufwandFestangestelltAkBetriebGesamtStunden() {
        if (getArbeitsAufwandFestangestelltAkGesamtStunden() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamtStunden() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    @Override
    public Double getArbeitsAufwandAushilfsAkGesamt() {

        if (getArbeitsAufwandAushilfsAkReinigung() == null) {
            return null;
        }

        if (getArbeitsAufwandAushilfsAkVersorgungGaeste() == null) {
            return null;
        }

        if (getArbeitsAufwandAushilfsAkManagement() == null) {
            return null;
        }

        if (getArbeitsAufwandAushilfsAkBetreuungGaeste() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandAushilfsAkVersorgungGaeste() +
                getArbeitsAufwandAushilfsAkReinigung() +
                getArbeitsAufwandAushilfsAkManagement() +
                getArbeitsAufwandAushilfsAkBetreuungGaeste(), 1);
    }

    @Override
    public Double getArbeitsAufwandFestangestelltAkGesamt() {

        if (getArbeitsAufwandFestangestelltAkVersorgungGaeste() == null) {
            return null;
        }

        if (getArbeitsAufwandFestangestelltAkReinigung() == null) {
            return null;
        }

        if (getArbeitsAufwandFestangestelltAkManagement() == null) {
            return null;
        }

        if (getArbeitsAufwandFestangestelltAkBetreuungGaeste() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandFestangestelltAkVersorgungGaeste() +
                getArbeitsAufwandFestangestelltAkReinigung() +
                getArbeitsAufwandFestangestelltAkManagement() +
                getArbeitsAufwandFestangestelltAkBetreuungGaeste(), 1);
    }

    /**
     * Wage cost per unit for Aushilfs labour is their per-unit hours times the bean's hourly wage.
     * Example: 40.0 × 12.50 = 500.00.
     */
    @Override
    public Double getArbeitLohnkostenTempFremd() {
        if (getArbeitsAufwandAushilfsAkGesamtStunden() == null) {
            return null;
        }

        if (param.getArbeitsStundenlohnTempFremd() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandAushilfsAkGesamtStunden() * param.getArbeitsStundenlohnTempFremd(), 2);
    }

    /**
     * Per-unit share of other yearly costs; it is the last item added in getSumVarKosten.
     */
    @Override
    public Double getKostenSonstig() {

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        if (getKostenSonstigJeJahr() == null) {
            return null;
        }

        return MathHelper.round(getKostenSonstigJeJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Contribution margin per occupied day, derived from the per-unit margin. The next two methods
     * derive the same per-day figure from the Gewinnbeitrag and the Unternehmergewinn.
     */
    public Double getDbJeFwgUndBelegtag() {
        if (getDeckungsBeitrag() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getDeckungsBeitrag() / getTageBelegtGesamt(), 1);
    }

    public Double getGbJeFwgUndBelegtag() {
        if (getVkGewinnbeitrag() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getVkGewinnbeitrag() / getTageBelegtGesamt(), 1);
    }

    public Double getUgJeFwgUndBelegtag() {
        if (getVkUnternehmerGewinn() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        return MathHelper.round(getVkUnternehmerGewinn() / getTageBelegtGesamt(), 1);
    }

    /**
     * Scales the per-unit margin to the operation by the unit count, in whole money. Example: 4000
     * × 6 = 24000.
     */
    @Override
    public Double getDeckungsBeitragEffektivProJahr() {

        if (getDeckungsBeitrag() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getDeckungsBeitrag() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    /**
     * Labour hours per operation and year, computed as occupied days times the bean's
     * getArbeitsAufwandGesamt times the unit count, rounded to whole hours.
     */
    @Override
    public Double getAkhJeBetriebUndJahr() {

        if (param.getArbeitsAufwandGesamt() == null) {
            return null;
        }

        if (getTageBelegtGesamt() == null) {
            return null;
        }

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getTageBelegtGesamt() * param.getArbeitsAufwandGesamt() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    /**
     * Factor for turning an investment-unit amount into a per-unit amount, computed as 1 divided
     * by the unit count and not rounded. Example: 6 units give about 0.1667, and a count of 0
     * gives infinity.
     */
    @Override
    public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return 1.0 / param.getZimmerZahlGesamtOhneAr();
    }

    /**
     * Hours per unit of Festangestellt labour plus NichtLohnAk labour, to one decimal.
     */
    @Override
    public Double getArbeitsAufwandFestUndNichtLohnAkGesamt() {
        if (getArbeitsAufwandFestangestelltAkGesamtStunden() == null) {
            return null;
        }

        if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamtStunden() + getArbeitsAufwandNichtLohnAkGesamtStunden(), 1);
    }

    /**
     * Other full-cost items per unit, computed as the yearly amount divided by the unit count.
     */
    @Override
    public Double getVkSonstig() {
        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        return MathHelper.round(getVkSonstigJeJahr() / param.getZimmerZahlGesamtOhneAr(), 2);
    }

    /**
     * Gewinnbeitrag and Unternehmergewinn are scaled from per-unit to operation level by the unit
     * count and rounded to whole money.
     */
    @Override
    public Double getVkGewinnbeitragProJahr() {

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        if (getVkGewinnbeitrag() == null) {
            return null;
        }

        return MathHelper.round(getVkGewinnbeitrag() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    @Override
    public Double getVkUnternehmerGewinnProJahr() {

        if (param.getZimmerZahlGesamtOhneAr() == null) {
            return null;
        }

        if (getVkUnternehmerGewinn() == null) {
            return null;
        }

        return MathHelper.round(getVkUnternehmerGewinn() * param.getZimmerZahlGesamtOhneAr(), 0);
    }

    /**
     * Return per hour of NichtLohnAk labour. Unternehmergewinn plus the imputed wage for that
     * labour is divided by its hours per unit. Example: (3000 + 2000) / 400 = 12.50.
     */
    @Override
    public Double getVkArbeitsErtragJeNichtLohnAk() {
        if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
            return null;
        }

        if (getVkLohnAnsatzNichtEntlohnt() == null) {
            return null;
        }

        if (getVkUnternehmerGewinn() == null) {
            return null;
        }

        return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt()) / getArbeitsAufwandNichtLohnAkGesamtStunden(), 2);
    }

    /**
     * Number of Fremd workers needed, computed as operation-level Festangestellt hours over the
     * bean's yearly hours per worker. Example: 2400 / 1600 = 1.50.
     */
    public Double getVkZahlFremdAk() {

        if (param.getJahresstundenFremdAk() == null) {
            return null;
        }

        if (getArbeitsAufwandFestangestelltAkBetriebGesamtStunden() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandFestangestelltAkBetriebGesamtStunden() / param.getJahresstundenFremdAk(), 2);
    }

    /**
     * Same ratio for Familien workers, using the operation-level NichtLohnAk hours.
     */
    public Double getVkZahlFamilienAk() {
        if (param.getJahresstundenFamilienAk() == null) {
            return null;
        }

        if (getArbeitsAufwandNichtLohnAkBetriebGesamtStunden() == null) {
            return null;
        }

        return MathHelper.round(getArbeitsAufwandNichtLohnAkBetriebGesamtStunden() / param.getJahresstundenFamilienAk(), 2);
    }

    /**
     * Occupied days of a two-month period are its day count scaled by the bean's occupancy
     * percentage divided by 100, rounded to whole days. The other five periods use the same
     * formula.
     */
    @Override
    public Double getTageBelegtImJanuarFebruar() {
        return MathHelper.round(getTageImJanuarFebruar() * (param.getBelegungZeitJanFeb() / 100), 0);
    }

    @Override
    public Double getTageBelegtImMaerzApril() {
        return MathHelper.round(getTageImMaerzApril() * (param.getBelegungZeitMarApr() / 100), 0);
    }

    @Override
    public Double getTageBelegtImMaiJuni() {
        return MathHelper.round(getTageImMaiJuni() * (param.getBelegungZeitMaiJun() / 100), 0);
    }

    @Override
    public Double getTageBelegtImJuliAugust() {
        return MathHelper.round(getTageImJuliAugust() * (param.getBelegungZeitJulAug() / 100), 0);
    }

    @Override
    public Double getTageBelegtImSeptemberOktober() {
        return MathHelper.round(getTageImSeptemberOktober() * (param.getBelegungZeitSepOkt() / 100), 0);
    }

    @Override
    public Double getTageBelegtImNovemberDezember() {
        return MathHelper.round(getTageImNovemberDezember() * (param.getBelegungZeitNovDez() / 100), 0);
    }

    /**
     * Fixed source note for the equipment data; the text is constant and does not depend on any
     * input.
     */
    public String getQuelleDatenEinrichtungText() {
        return "Quellen: KTBL Datensammlung Urlaub auf dem Lande 1/2006 - hochgerechnet mit Preisindex auf 4/2019, eigene Berechnungen";
    }

}

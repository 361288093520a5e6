/*
 * Computes direct-marketing economics for one farm and year from the DirektVermarktungParamIn held
 * by the base class, splitting every cost into a production side (sales products) and a marketing
 * side (sales channels, Vertriebswege). Variable costs of both sides are subtracted from revenues
 * to give the Deckungsbeitrag. Investment, fixed wage, rent and other costs are then subtracted to
 * give the Gewinnbeitrag, and imputed factor costs (interest on own capital, interest on working
 * capital, unpaid labour) to give the Unternehmergewinn. Which items count is decided by activity
 * flags on channels, products and product categories in the parameter object, and reset clears all
 * of them. Results are recomputed from the parameters on every call; the only own state is the two
 * displayed tab indices.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProduktKategorie;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.VariableKostenArt;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.VerkaufsPosten;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.Vertriebsweg;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.Vollkosten;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.VollkostenArt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Berechnung für Direktvermarktung
 */
public class DirektVermarktungBerech extends DeckBeitragAltInvestBerech<DirektVermarktungParamIn> {

    protected static final long serialVersionUID = 1L;

    /**
     * aktuell angezeigter VerkaufsProdukt Tab
     */
    protected int curVerkaufsProdukt;

    /**
     * aktuell angezeigter Vertriebsweg Tab
     */
    protected int curVertriebsWeg;

    public DirektVermarktungBerech(DirektVermarktungParamIn params) {
        super(params);
    }

    @Override
    public DirektVermarktungBerech createNew(DirektVermarktungParamIn params) {
        // Returns a new calculator on the given parameters; its tab indices start at 0, the int
        // default, and are not taken over from this instance.
        return new DirektVermarktungBerech(params);
    }

    public String getPreisMwstText() {
        return getMwstText(this.param.getPreisMwst());
    }

    public String getPreisMwstTextSimple() {
        // In gross (brutto) display mode the simple VAT suffix is left empty; otherwise it is
        // formatted from the price VAT rate.
        if (this.param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            return "";
        }
        return getMwstTextSimple(this.param.getPreisMwst());
    }

    public int getCurVerkaufsProdukt() {
        return this.curVerkaufsProdukt;
    }

    public void setCurVerkaufsProdukt(int curVerkaufsProdukt) {
        this.curVerkaufsProdukt = curVerkaufsProdukt;
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Betrieb u. Jahr";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Betrieb u. Jahr";
    }

    @Override
    public String getVkInvestPostHeader() {
        return null;
    }

    @Override
    public String getVkInvestPostText() {
        return null;
    }

    @Override
    public Double getDeckungsBeitrag() {
        // Revenues minus the variable costs of production and marketing, e.g. 10000 of revenue
        // minus 6500 of variable costs gives 3500. getGesamtSumVarKosten sums the same two parts
        // as getSumVarKosten.
        return this.getSumLeistungen() - this.getGesamtSumVarKosten();
    }

    @Override
    public Double getSumVarKosten() {
        return this.getSumVarKostenProduktion() + this.getSumVarKostenVermarktung();
    }

    public Double getSumVarKostenProduktion() {
        // Adds seven parts: the product-derived purchase, slaughter, operating-supply and usage
        // costs, plus the machine, temporary external wage and other costs entered directly on the
        // parameter object. getProdWareneinstandskostenGesamt returns null for a null
        // active-product list, so this sum needs a non-null list.
        Double erg = 0.0d;
        erg += this.getProdWareneinstandskostenGesamt();
        erg += this.getProdKostSchlachtkosten();
        erg += this.getProdKostBetriebsstoffkosten();
        erg += this.getProdKostGegenstandskosten();
        erg += this.getParam().getProdVariablemaschinenkosten();
        erg += this.getParam().getProdKostLohnkostenTempFremd().getLohnkosten();
        erg += this.getParam().getProdSonstigeKosten();
        return erg;
    }

    /**
     * Summe der Gebrauchs ("Gegenstands") Kosten der Produkte und "Übrige var. Gegenstandskosten" der Produktion
     */
    public Double getProdKostGegenstandskosten() {
        Double erg = 0.0d;
        // Starts from the entered general usage costs and adds each listed product's usage costs
        // on top.
        erg += this.getParam().getProdKostGegenstandskosten();
        for (IDirektVermVerkaufsProdukt<?> ele : this.param.getVerkaufsProdukteAktiv()) {
            erg += ele.getGebrauchsGegenstandsKosten();
        }
        return erg;
    }

    public Double getSumVarKostenVermarktung() {
        // Usage, machine and other variable costs come from active channels only; the temporary
        // external wage costs are taken as entered.
        Double erg = 0.0d;
        erg += this.getVermKostGegenstandskosten();
        erg += this.getVermKostVariablemaschinenkosten();
        erg += this.getParam().getVermKostLohnkostenTempFremd().getLohnkosten();
        erg += this.getVermKostSonstigevariablekosten();
        return erg;
    }

    /**
     * Liefert String mit Liste der Produktionsvariablenkostenarten, die auch angezeigt werden müssen, für die
     * die Komponenten relevant sind, wird benutzt um die Beschriftungen anzupassen.
     */
    public String getProdKostSumVarKostenList() {
        // Builds an HTML fragment: an intro paragraph, one " + description" line per production
        // cost type in use, then the bold sum line. Lines follow the HashSet iteration order of
        // getProdVariableKostenArten, so their order is not fixed.
        StringBuilder string = new StringBuilder(500);

        string.append("<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n\n");

        ArrayList<VariableKostenArt> kostenArtenInUse = this.getProdVariableKostenArten();
        for (VariableKostenArt variableKostenArt : kostenArtenInUse) {
            string.append(" + " + variableKostenArt.getBeschreibung() + "<br/>");
        }

        string.append("= <span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p><br />");
        return string.toString();
    }


    public ArrayList<VariableKostenArt> getProdVariableKostenArten() {
        // The set removes duplicates, so a cost type listed by two active products appears once in
        // the result.
        Set<VariableKostenArt> kostenArtenInUse = new HashSet<VariableKostenArt>(10);
        for (IDirektVermVerkaufsProdukt<?> ele : this.param.getVerkaufsProdukteAktiv()) {
            kostenArtenInUse.addAll(ele.getVariableKostenArten());
        }
        return new ArrayList<VariableKostenArt>(kostenArtenInUse);
    }

    /**
     * Liefert String mit Liste der Vermarktungsvariablenkostenarten, die auch angezeigt werden müssen, für die
     * die Komponenten relevant sind, wird benutzt um die Beschriftungen anzupassen.
     */
    public String getVermKostSumVarKostenList() {
        // Same HTML layout as the production list, built from the cost types of the channels.
        StringBuilder string = new StringBuilder(500);

        string.append("<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p><br />");

        ArrayList<VariableKostenArt> kostenArtenInUse = this.getVermVariableKostenArten();

        for (VariableKostenArt variableKostenArt : kostenArtenInUse) {
            string.append(" + " + variableKostenArt.getBeschreibung() + "<br/>");
        }
        string.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p><br />");
        return string.toString();
    }


    public ArrayList<VariableKostenArt> getVermVariableKostenArten() {
        Set<VariableKostenArt> kostenArtenInUse = new HashSet<VariableKostenArt>(10);
        // Every channel in the list contributes its cost types, whether its isAktiv flag is set or
        // not.
        for (Vertriebsweg ele : this.param.getVertriebswege()) {
            kostenArtenInUse.addAll(ele.getVariableKostenArten());
        }
        return new ArrayList<VariableKostenArt>(kostenArtenInUse);
    }

    public ArrayList<VariableKostenArt> getTotalVariableKostenArten() {
        // Union of production and marketing cost types; a type used on both sides appears once.
        Set<VariableKostenArt> kostenArtenInUse = new HashSet<VariableKostenArt>(this.getProdVariableKostenArten());

        kostenArtenInUse.addAll(this.getVermVariableKostenArten());
        return new ArrayList<VariableKostenArt>(kostenArtenInUse);
    }

    /**
     * Liefert String mit Liste der Gesamt Produktions-und Vermarktungsvariablenkostenarten, die auch angezeigt
     * werden müssen, für die die Komponenten relevant sind, wird benutzt um die Beschriftungen anzupassen.
     */
    public String getTotalKostSumVarKostenList() {
        StringBuilder string = new StringBuilder(1000);

        // Production and marketing types are listed in two separate blocks, so a type used on both
        // sides appears once in each block.
        string.append("<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n&nbsp;&nbsp;&nbsp;\n");

        string.append("Produktionskosten:\n");
        ArrayList<VariableKostenArt> prodkostenArtenInUse = this.getProdVariableKostenArten();

        for (VariableKostenArt variableKostenArt : prodkostenArtenInUse) {
            string.append(" + " + variableKostenArt.getBeschreibung() + "<br/>\n");
        }

        string.append("Vermarktungskosten:\n");
        ArrayList<VariableKostenArt> vermkostenArtenInUse = this.getVermVariableKostenArten();

        for (VariableKostenArt variableKostenArt : vermkostenArtenInUse) {
            string.append(" + " + variableKostenArt.getBeschreibung() + "<br/>\n");
        }

        string.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p>\n");
        return string.toString();
    }

    public Double getArbeitsaufwandGesamtVermarktung() {
        // Returns a constant 0; no working hours are summed here.
        return 0d;
    }

    @Override
    public Double getSumVarEinnahmen() {
        // Not computed in this calculation; the base-class contract is met with null.
        return null;
    }

    @Override
    public Double getUmlaufKapital() {
        // Working capital is taken to be the variable costs of both sides, so it equals
        // getSumVarKosten.
        return this.getUmlaufKapitalVermarktung() + this.getUmlaufKapitalProduktion();
    }

    public Double getUmlaufKapitalProduktion() {
        // Also feeds getProdVkKalkFaktorkostenZinsansatz, where it is the base of the interest on
        // working capital.
        return this.getSumVarKostenProduktion();
    }

    public Double getUmlaufKapitalVermarktung() {
        return this.getSumVarKostenVermarktung();
    }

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

    @Override
    public void setVkDeckenderPreis(Double pPreis) {
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return null;
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        return null;
    }

    public int getCurVertriebsWeg() {
        return this.curVertriebsWeg;
    }

    public void setCurVertriebsWeg(int curVertriebsWeg) {
        this.curVertriebsWeg = curVertriebsWeg;
    }

    /**
     * liefert die Wareneinstandskosten (in €) aller Verkaufsprodukte. 0 falls alle undefiniert sind.
     */
    public Double getProdWareneinstandskostenGesamt() {
        // A null active-product list gives null and an empty one gives 0. Otherwise each active
        // product with defined purchase costs adds them, and the total is rounded to two places,
        // e.g. 12.345 + 7.1 = 19.445 before rounding.
        if (this.param.getVerkaufsProdukteAktiv() == null) {
            return null;
        }
        Double ret = 0D;
        if (this.param.getVerkaufsProdukteAktiv().size() == 0) {
            return ret;
        }

        for (IDirektVermVerkaufsProdukt<?> element : this.param.getVerkaufsProdukteAktiv()) {
            if (element.getGesamtWareneinstandsKosten() != null) {
                if (element.getGesamtWareneinstandsKosten() == null) {
                    return null;
                }
                // Products whose isAktiv flag is off are skipped even if they are in the list.
                if (element.isAktiv()) {
                    ret += element.getGesamtWareneinstandsKosten();
                }
            }
        }
        return MathHelper.round(ret, 2);
    }

    /**
     * liefert die Schlachtkosten (in €) aller Verkaufsprodukte. 0 falls alle undefiniert sind.
     */
    public Double getProdKostSchlachtkosten() {
        // Same pattern as the purchase costs: null list gives null, empty list gives 0, and only
        // active products with non-null slaughter costs are added before rounding to two places.
        if (this.param.getVerkaufsProdukteAktiv() == null) {
            return null;
        }
        if (this.param.getVerkaufsProdukteAktiv().size() == 0) {
            return 0D;
        }
        Double ret = 0D;
        for (IDirektVermVerkaufsProdukt<?> o : this.param.getVerkaufsProdukteAktiv()) {
            if ((o.getGesamtSchlachtKosten() != null) && o.isAktiv()) {
                ret += o.getGesamtSchlachtKosten();
            }
        }
        return MathHelper.round(ret, 2);
    }

    /**
     * liefert Summe der Betriebsstoffkosten (in €) der aktiven Verkaufsprodukte. 0 falls alle undefiniert sind.
     */
    public Double getProdKostBetriebsstoffkosten() {
        // Null list gives null and empty list gives 0; otherwise the non-null operating-supply
        // costs of active products are summed and rounded to two places.
        Double ret = 0D;
        if (this.param.getVerkaufsProdukteAktiv() == null) {
            return null;
        }
        if (this.param.getVerkaufsProdukteAktiv().size() == 0) {
            return ret;
        }
        for (IDirektVermVerkaufsProdukt<?> o : this.param.getVerkaufsProdukteAktiv()) {
            // Only products with defined operating supplies costs are included.
            if ((o.getBetriebsstoffKostenGesamt() != null) && o.isAktiv()) {
                ret += o.getBetriebsstoffKostenGesamt();
            }
        }
        return MathHelper.round(ret, 2);
    }

    /**
     * liefert Summe der Betriebsstoffkosten der aktiven Vertriebswege.
     */
    public Double getVermKostBetriebstoffkosten() {
        Double ret = 0D;
        // Requires a non-null channel list and a non-null Betriebsstoffkosten value on every
        // active channel, because the amounts are added without a null check.
        for (Vertriebsweg weg : this.param.getVertriebswege()) {
            if (weg.isAktiv()) {
                ret += weg.getBetriebsstoffkosten();
            }
        }
        return MathHelper.round(ret, 2);
    }

    /**
     * liefert die Vollkosten (ohne Instandhaltung, Zinsaufwandskosten) der Produktion (in €), die zu Invest gehören und
     * korrespondieren
     */
    public Double getProdKostVollkostenSonstige() {
        // Sums the Kosten of every production investment item with defined costs, without any
        // activity filter; null items are skipped.
        Double ret = 0D;
        for (Vollkosten element : this.param.getProdKostVollkostenInvest()) {
            if ((element != null) && (element.getKosten() != null)) {
                ret += element.getKosten();
            }
        }
        return MathHelper.round(ret, 2);
    }

    /*
     * liefert die Investitions-Summe in €
     */
    public Double getProdKostVollkostenInvestGesamtInvestitionsSumme() {
        // An investment item counts only if its amount is defined and its VollkostenArt is used by
        // an active product; the second check scans the full product list and compares ordinals.
        // Every item of the 'sonstige' list then adds its Kosten, e.g. 40000 + 10000 of
        // investments plus 2000 of other items gives 52000.
        Double ret = 0D;
        for (Vollkosten element : this.param.getProdKostVollkostenInvest()) {
            if ((element != null) && (element.getInvestitionen() != null) && isVollkostenFuerProduktionAktiv(element)
                    && isInvestitionspostenForProdukteAktiv(element.getArt().ordinal())) {
                ret += element.getInvestitionen();
            }
        }
        for (Vollkosten element : this.param.getProdKostVollkostenInvestSonstige()) {
            ret += element.getKosten();
        }

        return MathHelper.round(ret, 2);
    }

    /*
     * liefert die Investitionskosten in €
     */
    public Double getProdKostVollkostenInvestGesamtInvestitionsKosten() {
        // Uses the same filter as the investment sum but adds each item's Kosten instead of its
        // Investitionen, plus the Kosten of every 'sonstige' item.
        Double ret = 0D;
        for (Vollkosten element : this.param.getProdKostVollkostenInvest()) {
            if ((element != null) && (element.getInvestitionen() != null) && isVollkostenFuerProduktionAktiv(element)
                    && isInvestitionspostenForProdukteAktiv(element.getArt().ordinal())) {
                ret += element.getKosten();
            }
        }
        for (Vollkosten element : this.param.getProdKostVollkostenInvestSonstige()) {
            ret += element.getKosten();
        }
        return MathHelper.round(ret, 2);
    }

    public Double getProdKostVollkostenInvestInstandhaltungskosten() {
        // Maintenance as a percentage of the investment sum, e.g. 50000 at a rate of 2 gives 50000
        // × 0.02 = 1000.
        return (this.getProdKostVollkostenInvestGesamtInvestitionsSumme()
                * (this.param.getProdKostInstandhaltung() / 100.0));
    }

    public Double getVermKostVollkostenInvestInstandhaltungskosten() {
        // Percentage applied to the marketing investment sum; the rate is read from
        // getProdKostInstandhaltung.
        return (this.getVermKostVollkostenInvestGesamtInvestitionsSumme()
                * (this.param.getProdKostInstandhaltung() / 100.0));
    }

    public boolean isVollkostenFuerVermarktungAktiv(Vollkosten element) {
        // True as soon as one active channel lists the item's VollkostenArt; false for an empty
        // channel list.
        for (Vertriebsweg ele : this.param.getVertriebswege()) {
            if (ele.isAktiv() && ele.getVollkostenArten().contains(element.getArt())) {
                return true;
            }
        }
        return false;
    }

    public boolean isVollkostenFuerProduktionAktiv(Vollkosten element) {
        // True as soon as one listed product that is also flagged active uses the item's
        // VollkostenArt.
        for (IDirektVermVerkaufsProdukt<?> ele : this.param.getVerkaufsProdukteAktiv()) {
            if (ele.isAktiv() && ele.getVollkostenArten().contains(element.getArt())) {
                return true;
            }
        }
        return false;
    }

    public Double getProdKostVollkostenInvestZinsaufwandkosten() {
        Double erg = 0d;
        // Items are not null-checked here, and any item that passes the test also needs non-null
        // Investitionen, because the check covers Kosten rather than Investitionen.
        for (Vollkosten element : this.param.getProdKostVollkostenInvest()) {
            if ((element.getFinanzierungFremd() != null) && (element.getKosten() != null)
                    && isVollkostenFuerProduktionAktiv(element)) {
                // Only half the externally financed share is charged, as average tied capital:
                // 40000 invested at 50% external financing gives 0.5 × 40000 / 2 = 10000.
                erg += ((element.getFinanzierungFremd() / 100.0) * element.getInvestitionen()) / 2.0;
            }
        }

        // The rate is applied once to the summed base, e.g. 10000 at a rate of 4 gives 400 before
        // rounding.
        erg = erg * (this.param.getProdKostZinsaufwand() / 100.0);
        return MathHelper.round(erg, 2);
    }

    public Double getVermKostVollkostenInvestZinsaufwandkosten() {
        Double erg = 0d;
        for (Vollkosten element : this.param.getVermKostVollkostenInvest()) {
            if ((element.getFinanzierungFremd() != null) && (element.getKosten() != null)
                    && isVollkostenFuerVermarktungAktiv(element)) {
                erg += ((element.getFinanzierungFremd() / 100.0) * element.getInvestitionen()) / 2.0;
            }
        }
        erg = erg * (this.param.getVermKostZinsaufwand() / 100.0);
        return MathHelper.round(erg, 2);
    }

    public Double getProdKostVollkostenInvestKostenGesamt() {
        // Investment costs plus maintenance plus interest expense of the production investments,
        // rounded to two places.
        Double erg = 0d;
        erg += this.getProdKostVollkostenInvestGesamtInvestitionsKosten();
        erg += this.getProdKostVollkostenInvestInstandhaltungskosten();
        erg += this.getProdKostVollkostenInvestZinsaufwandkosten();
        return MathHelper.round(erg, 2);
    }

    public Double getVermKostVollkostenInvestKostenGesamt() {
        // Marketing counterpart of the production total, built from the three marketing investment
        // figures.
        Double erg = 0d;
        erg += this.getVermKostVollkostenInvestGesamtInvestitionsKosten();
        erg += this.getVermKostVollkostenInvestInstandhaltungskosten();
        erg += this.getVermKostVollkostenInvestZinsaufwandkosten();
        return MathHelper.round(erg, 2);
    }

    public Double getProdKostVollkostenInvestZinsansatzkosten() {
        Double erg = 0d;
        for (Vollkosten element : this.param.getProdKostVollkostenInvest()) {
            // Same half-share rule as the interest expense but on the own-capital share: 40000 at
            // 30% own financing gives 0.3 × 40000 / 2 = 6000, and at a rate of 5 that is 300.
            if ((element.getFinanzierungEigen() != null) && (element.getKosten() != null)
                    && isVollkostenFuerProduktionAktiv(element)) {
                erg += ((element.getFinanzierungEigen() / 100.0) * element.getInvestitionen()) / 2.0;
            }
        }

        erg = erg * (this.param.getProdKostZinsansatz() / 100.0);
        return MathHelper.round(erg, 2);
    }

    /** Berechnung des Zinsansatz (KalkFaktorKosten) für die Produktion. Die Benutzereingabe wird als Prozent% interpretiert. */
    public Double getProdVkKalkFaktorkostenZinsansatz() {
        // A missing rate or working capital gives 0 instead of null, so the factor-cost sum stays
        // computable.
        if (((this.param.getProdKostZinsansatzKalkFaktorkosten() == null) || (this.getUmlaufKapitalProduktion() == null))) {
            return 0d;
        }
        // Rate as percent of the production working capital divided by 12, e.g. 6 on 12000 gives
        // 0.06 × 12000 / 12 = 60.
        Double erg = ((this.param.getProdKostZinsansatzKalkFaktorkosten() / 100.0) * this.getUmlaufKapitalProduktion())
                / 12;
        return MathHelper.round(erg, 2);
    }

    public Double getVermKostVollkostenInvestZinsansatzkosten() {
        Double erg = 0d;
        // Counts only items whose VollkostenArt is used by an active channel, with the same
        // half-share rule as production.
        for (Vollkosten element : this.param.getVermKostVollkostenInvest()) {
            if ((element.getFinanzierungEigen() != null) && (element.getKosten() != null)
                    && isVollkostenFuerVermarktungAktiv(element)) {
                erg += ((element.getFinanzierungEigen() / 100.0) * element.getInvestitionen()) / 2.0;
            }
        }

        erg = erg * (this.param.getVermKostZinsansatz() / 100.0);
        return MathHelper.round(erg, 2);
    }

    /** Berechnung des Zinsansatz (KalkFaktorKosten) für die Vermarktung. Die Benutzereingabe wird als Prozent% interpretiert. */
    public Double getVermVkKalkFaktorkostenZinsansatz() {
        // Zero fallback for a missing marketing rate or working capital, as on the production
        // side.
        if (((this.param.getVermKostZinsansatzKalkFaktorkosten() == null) || (this.getUmlaufKapitalVermarktung() == null))) {
            return 0d;
        }
        Double erg = ((this.param.getVermKostZinsansatzKalkFaktorkosten() / 100.0) * this.getUmlaufKapitalVermarktung())
                / 12;
        return MathHelper.round(erg, 2);
    }

    /** Berechnung der Vollkosten der Produktion. */
    public Double getDvmProdVollkosten() {
        // Production full costs: variable costs, investment costs with maintenance and interest
        // expense, rent, paid fixed wages, other fixed costs and the imputed factor costs.
        Double erg = this.getSumVarKostenProduktion();
        erg += this.getProdKostVollkostenInvestKostenGesamt();
        erg += this.param.getProdVkMietkosten();
        erg += this.param.getProdKostLohnkostenFestEntlohnt().getLohnkosten();
        erg += this.param.getProdVkSonstigeKosten();
        erg += this.getProdVkKalkFaktorkostenGesamt();
        return MathHelper.round(erg, 2);
    }

    /** Berechnung der Vollkosten der Vermarktung. */
    public Double getDvmVermVollkosten() {
        // Same structure as the production full costs, built from the marketing figures.
        Double erg = this.getSumVarKostenVermarktung();
        erg += this.getVermKostVollkostenInvestKostenGesamt();
        erg += this.param.getVermVkMietkosten();
        erg += this.param.getVermKostLohnkostenFestEntlohnt().getLohnkosten();
        erg += this.param.getVermVkSonstigeKosten();
        erg += this.getVermVkKalkFaktorkostenGesamt();
        return MathHelper.round(erg, 2);
    }

    /**
     * liefert die Produktions-Lohnarbeitskräfte-Gesamtstunden (in h) alle aktiven Verkaufsprodukte.
     */
    public Double getProdKostAkh() {

        Double erg = 0d;

        // Sums the working-time need of every listed product without a separate isAktiv check;
        // each value must be non-null.
        for (IDirektVermVerkaufsProdukt<?> element : this.param.getVerkaufsProdukteAktiv()) {
            erg += element.getGesamtArbeitszeitbedarf();
        }
        return MathHelper.round(erg, 2);
    }

    /**
     * Gesamt-Arbeitskraftstunden der Produktion (akh).
     */
    public Double getProdKostLohnkostenTempFremdGesamtProduktion() {
        // Adds the hours entered as not clearly assignable to a product to the product hours.
        Double erg = this.getProdKostAkh()
                + this.param.getProdKostLohnkostenTempFremdAkhnichtEindeutig();
        return MathHelper.round(erg, 2);
    }

    /**
     * Gesamt-Arbeitskraftstunden der Vermarktung (akh).
     */
    public Double getVermKostLohnkostenTempFremdGesamtVermarktung() {
        Double erg = this.getVermKostAkhGesamt()
                + this.param.getVermKostLohnkostenTempFremdAkhnichtEindeutig();
        return MathHelper.round(erg, 2);
    }


    /**
     * Only active channels add their hour need; the result is rounded to two places.
     */
    public Double getVermKostAkhGesamt() {
        Double erg = 0d;
        for (Vertriebsweg element : this.param.getVertriebswege()) {
            if (element.isAktiv()) {
                erg += element.getGesamtAkhBedarf();
            }
        }
        return MathHelper.round(erg, 2);
    }

    /**
     * Festangestellte Lohnarbeitskräfte (akh).
     */
    public Double getProdKostAkhFest() {
        // Fixed hours are total production hours minus the temporary external hours, e.g. 800 +
        // 100 − 300 = 600.
        return MathHelper.round(this.getProdKostAkh() +
                this.param.getProdKostLohnkostenTempFremdAkhnichtEindeutig() -
                this.param.getProdKostLohnkostenTempFremd().getAkh(), 2);
    }

    /**
     * Nicht verrechenbare feste Lohnarbeitskräfte (akh).
     */
    public Double getProdKostAkhFestNichtEntlohnt() {
        // Paid fixed hours are subtracted, e.g. 600 − 400 = 200 unpaid hours; the result can turn
        // negative if more hours are entered as paid.
        return MathHelper.round(this.getProdKostAkhFest() -
                this.param.getProdKostLohnkostenFestEntlohnt().getAkh(), 2);
    }

    /**
     * Lohnansatz für nicht entlohnte feste Arbeitskräfte (in €).
     */
    public Double getProdKostLohnkostenFestNichtEntlohnt() {
        // Unpaid hours times the entered hourly rate, e.g. 200 h × 15 = 3000.
        return MathHelper.round(this.getProdKostAkhFestNichtEntlohnt()
                * this.param.getProdKostStundensatzNichtEntlohnt(), 2);
    }


    public Double getVermKostAkhFest() {
        // Starts from the hours of active channels alone; the not clearly assignable marketing
        // hours are not added here.
        return MathHelper.round(this.getVermKostAkhGesamt()
                - this.param.getVermKostLohnkostenTempFremd().getAkh(), 2);
    }

    public Double getVermKostAkhFestNichtEntlohnt() {
        return MathHelper.round(this.getVermKostAkhFest()
                - this.param.getVermKostLohnkostenFestEntlohnt().getAkh(), 2);
    }

    public Double getVermKostLohnkostenFestNichtEntlohnt() {
        // Unpaid marketing hours times the marketing hourly rate, e.g. 120 h × 15 = 1800.
        return MathHelper.round(this.getVermKostAkhFestNichtEntlohnt()
                * this.param.getVermKostStundensatzNichtEntlohnt(), 2);
    }

    /**
     * Kalkulatorische Faktorkosten der Produktion (in €): Zinsansatz der Investitionen, Zinsansatz des
     * Umlaufkapitals und Lohnansatz der nicht entlohnten Arbeitskräfte.
     */
    public Double getProdVkKalkFaktorkostenGesamt() {
        // Adds the three imputed parts, e.g. 300 + 60 + 3000 = 3360, rounded to two places.
        return MathHelper.round(this.getProdKostVollkostenInvestZinsansatzkosten()
                + this.getProdVkKalkFaktorkostenZinsansatz()
                + this.getProdKostLohnkostenFestNichtEntlohnt(), 2);
    }

    /**
     * Kalkulatorische Faktorkosten der Vermarktung (in €): Zinsansatz der Investitionen, Zinsansatz des
     * Umlaufkapitals und Lohnansatz der nicht entlohnten Arbeitskräfte.
     */
    public Double getVermVkKalkFaktorkostenGesamt() {
        // Marketing counterpart, combining the marketing interest on investments, interest on
        // working capital and unpaid labour.
        return MathHelper.round(this.getVermKostVollkostenInvestZinsansatzkosten()
                + this.getVermVkKalkFaktorkostenZinsansatz()
                + this.getVermKostLohnkostenFestNichtEntlohnt(), 2);
    }

    public Double getVermKostVollkostenInvestGesamtInvestitionsSumme() {
        Double ret = 0D;
        // Every marketing investment item with a defined amount counts, without an activity
        // filter, and the sum is not rounded.
        for (Vollkosten element : this.param.getVermKostVollkostenInvest()) {
            if ((element != null) && (element.getInvestitionen() != null)) {
                ret += element.getInvestitionen();
            }
        }
        return ret;
    }

    public Double getVermKostVollkostenInvestGesamtInvestitionsKosten() {
        Double ret = 0D;
        // Only items whose VollkostenArt ordinal belongs to an active channel add their Kosten;
        // the sum is not rounded.
        for (Vollkosten element : this.param.getVermKostVollkostenInvest()) {
            if ((element != null) && (element.getInvestitionen() != null)
                    && isInvestitionspostenForVertriebswegAktiv(element.getArt().ordinal())) {
                ret += element.getKosten();
            }
        }
        return ret;
    }

    public Double getVermKostSonstigevariablekosten() {
        Double erg = 0d;
        // A null or empty channel list gives 0; null entries and inactive channels are skipped.
        if ((this.param.getVertriebswege() == null) || (this.param.getVertriebswege().isEmpty())) {
            return erg;
        }
        for (Vertriebsweg element : this.param.getVertriebswege()) {
            if ((element != null) && element.isAktiv()) {
                erg += element.getSonstigevariablekosten();
            }
        }
        return erg;
    }

    public Double getVermKostGegenstandskosten() {
        Double erg = 0d;

        // Same guards as for the other variable costs: null or empty list gives 0, and null and
        // inactive channels are skipped.
        if ((this.param.getVertriebswege() == null) || (this.param.getVertriebswege().isEmpty())) {
            return erg;
        }

        for (Vertriebsweg element : this.param.getVertriebswege()) {
            if ((element != null) && element.isAktiv()) {
                erg += element.getGegenstandskosten();
            }
        }
        return erg;
    }

    public Double getVermKostVariablemaschinenkosten() {
        Double erg = 0d;
        // Only active, non-null channels add their machine costs; null or empty list gives 0.
        if ((this.param.getVertriebswege() == null) || (this.param.getVertriebswege().isEmpty())) {
            return erg;
        }
        for (Vertriebsweg element : this.param.getVertriebswege()) {
            if ((element != null) && element.isAktiv()) {
                erg += element.getVariableMaschinenkosten();
            }
        }
        return erg;
    }

    public Double getGesamtWareneinstandsKosten() {
        return this.getProdWareneinstandskostenGesamt();
    }

    public Double getGesamtSchlachtKosten() {
        return this.getProdKostSchlachtkosten();
    }

    public Double getGesamtGegenstandsKosten() {
        // Combines the marketing and production usage costs for the overview table.
        return this.getVermKostGegenstandskosten() + this.getProdKostGegenstandskosten();
    }

    public Double getGesamtBetriebsstoffKosten() {
        return this.getProdKostBetriebsstoffkosten();
    }

    public Double getGesamtVariablemaschinenKosten() {
        // Entered production machine costs plus the machine costs of active channels.
        return this.getParam().getProdVariablemaschinenkosten()
                + this.getVermKostVariablemaschinenkosten();
    }

    public Double getGesamtLohnKosten() {
        // Temporary external wage costs of both sides as entered.
        return this.getParam().getProdKostLohnkostenTempFremd().getLohnkosten()
                + this.getParam().getVermKostLohnkostenTempFremd().getLohnkosten();
    }

    public Double getGesamtSonstigeKosten() {
        // Other variable costs of active channels plus the entered other production costs.
        return this.getVermKostSonstigevariablekosten()
                + this.getParam().getProdSonstigeKosten();
    }

    public Double getGesamtSumVarKosten() {
        return this.getSumVarKostenProduktion() + this.getSumVarKostenVermarktung();
    }

    public Double getSumLeistungen() {
        // Other marketable outputs as entered plus sales revenue from active channels and
        // products.
        return this.getParam().getSonstigemarktfaehigeleistungen() + this.getVerkaufsErloesGesamt();
    }

    public Double getGesamtAkh() {
        // Production hours of listed products plus hours of active channels; not clearly
        // assignable hours are not included.
        return this.getProdKostAkh() + this.getVermKostAkhGesamt();
    }

    public Double getUebVkSonstigekosten() {
        return this.getParam().getVermVkSonstigeKosten() + this.getParam().getProdVkSonstigeKosten();
    }

    public Double getUebVkInvestitionskosten() {
        // Marketing plus production investment costs, each filtered by the activity of the
        // channels or products that use the item's VollkostenArt.
        return this.getVermKostVollkostenInvestGesamtInvestitionsKosten()
                + this.getProdKostVollkostenInvestGesamtInvestitionsKosten();
    }

    public Double getUebVkMietkosten() {
        return this.getParam().getVermVkMietkosten() + this.getParam().getProdVkMietkosten();
    }

    public Double getUebVkLohnkosten() {
        return this.getParam().getProdKostLohnkostenFestEntlohnt().getLohnkosten()
                + this.getParam().getVermKostLohnkostenFestEntlohnt().getLohnkosten();
    }

    public Double getGewinnbeitrag() {
        // Deckungsbeitrag minus the four fixed cost groups, e.g. 3500 − (1000 + 800 + 500 + 200) =
        // 1000.
        return this.getDeckungsBeitrag()
                - (this.getUebVkInvestitionskosten() + this.getUebVkLohnkosten()
                        + this.getUebVkMietkosten() + this.getUebVkSonstigekosten());
    }

    public Double getGesamtKalkFaktorkosten() {
        return this.getProdVkKalkFaktorkostenGesamt() + this.getVermVkKalkFaktorkostenGesamt();
    }

    public Double getUnternehmergewinn() {
        // Gewinnbeitrag minus all imputed factor costs; the result may be negative, e.g. 1000 −
        // 1200 = −200.
        Double erg = this.getGewinnbeitrag() - this.getGesamtKalkFaktorkosten();
        return MathHelper.round(erg, 2);
    }

    public Double getVollkostenGesamt() {
        // Full costs are variable costs plus the same fixed cost groups used in getGewinnbeitrag
        // plus the imputed factor costs.
        return this.getSumVarKosten() + this.getUebVkInvestitionskosten()
                + this.getUebVkLohnkosten() + this.getUebVkMietkosten()
                + this.getUebVkSonstigekosten() + this.getGesamtKalkFaktorkosten();
    }

    public Double getVerkaufsErloesJeProdukt(int verkaufsProdOrdinal) {
        Double erg = 0d;
        // Sales posts are matched by product ordinal; only the channel has to be active here,
        // product activity is not checked. The sum is not rounded, e.g. 100 × 8.50 = 850.
        for (VerkaufsPosten element : this.param.getVerkaufsPosten()) {
            if (element.getVerkaufsProdukt().ordinal() == verkaufsProdOrdinal
                    && this.isVertriebsWegAktiv(element.getVertriebsWeg()))
                erg += element.getMenge() * element.getPreis();
        }
        return erg;
    }

    private Double getVerkaufteMenge(int verkaufsProdOrdinal) {
        Double erg = 0d;
        // Sums quantities for the product over all sales posts, regardless of channel activity.
        for (VerkaufsPosten element : this.param.getVerkaufsPosten()) {
            if (element.getVerkaufsProdukt().ordinal() == verkaufsProdOrdinal) {
                erg += element.getMenge();
            }
        }
        return erg;
    }

    public Double getRestMengeJeProdukt(int verkaufsProdOrdinal) {
        // Starts from the product's sold quantity and subtracts every posted quantity of that
        // product on any channel, e.g. 500 − (200 + 150) = 150; the result can be negative.
        Double erg = this.param.getVerkaufsProduktForId(verkaufsProdOrdinal)
                .getVerkaufteMenge();
        for (VerkaufsPosten element : this.param.getVerkaufsPosten()) {
            if (element.getVerkaufsProdukt().ordinal() == verkaufsProdOrdinal) {
                erg -= element.getMenge();
            }
        }
        return erg;
    }

    public Double getVerkaufsErloesGesamt() {
        Double erg = 0d;
        // A post counts only if both its channel and its product are active, then quantity × price
        // is added and the total rounded to two places.
        for (VerkaufsPosten element : this.param.getVerkaufsPosten()) {
            if (this.isVertriebsWegAktiv(element.getVertriebsWeg())
                    && this.isVerkaufsProdAktiv(element.getVerkaufsProdukt()))
                erg += element.getMenge() * element.getPreis();
        }
        return MathHelper.round(erg, 2);
    }

    public boolean isVertriebsWegAktiv(DirektVermarktungParamIn.VertriebsWege vertriebsWege) {
        // Relies on the enum ordinal matching the id accepted by getVertriebswegForId.
        return this.isVertriebsWegAktiv(vertriebsWege.ordinal());
    }

    public int getAnzahlVertriebswege() {
        return this.param.getVertriebswege().size();
    }

    public int getAnzahlVertriebswegeAktiv() {
        // Counts channels whose isAktiv flag is set.
        int erg = 0;
        for (Vertriebsweg ele : this.param.getVertriebswege()) {
            if (ele.isAktiv()) {
                erg++;
            }
        }
        return erg;
    }

    @Override
    public void reset() {
        // Clears the activity flag of every channel, every product in the full product list and
        // every category. Afterwards revenues and all activity-filtered costs drop out, while
        // values entered directly on the parameter object still count.
        for (Vertriebsweg ele : this.param.getVertriebswege()) {
            ele.setAktiv(false);
        }
        for (IDirektVermVerkaufsProdukt<?> ele : this.param.getVerkaufsprod()) {
            ele.setAktiv(false);
        }
        for (ProduktKategorie ele : this.param.getProduktKategorien()) {
            ele.setAktiv(false);
        }
    }

    public boolean isVertriebsWegAktiv(int vertriebsWegId) {
        // Requires getVertriebswegForId to return a channel for the id; the flag is read from it
        // directly.
        return this.param.getVertriebswegForId(vertriebsWegId).isAktiv();
    }

    public boolean isVerkaufsProdAktiv(int verkaufsProdId) {
        // A product counts as active only if it is flagged active and is listed in at least one
        // active category; a product listed in several categories needs only one of them active.
        for (ProduktKategorie kat : this.param.getProduktKategorien()) {
            if (kat.isAktiv()) {
                for (DirektVermarktungParamIn.VerkaufsProdukte prod : kat.getProdukte()) {
                    IDirektVermVerkaufsProdukt<?> neu = this.param.getProdForTyp(prod);
                    if (neu.getProduktUniqueId().ordinal() == verkaufsProdId
                            && neu.isAktiv()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * liefert alle VariableKostenArten.
     */
    public List<VariableKostenArt> getVariableKostenArten() {
        // All enum constants in declaration order, as a fixed-size list.
        return Arrays.asList(VariableKostenArt.values());
    }

    /**
     * liefert true, falls die Kostenart für Produktionskosten für mindestens ein aktives Produkt relevant ist.
     */
    public boolean isVariableKostenArtRelevantForProduktion(VariableKostenArt kostenArt) {
        // Scans the active-product list; true as soon as one product lists the cost type.
        for (IDirektVermVerkaufsProdukt<?> element : this.param.getVerkaufsProdukteAktiv()) {
            if (element.getVariableKostenArten().contains(kostenArt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * liefert true, falls die Kostenart für Vertriebsweg für mindestens einen aktiven Vertriebsweg relevant ist.
     */
    public boolean isVariableKostenArtRelevantForVertriebsweg(VariableKostenArt kostenArt) {
        // Only channels flagged active are checked, unlike getVermVariableKostenArten, which reads
        // every channel.
        for (Vertriebsweg ele : this.param.getVertriebswege()) {
            if (ele.isAktiv() && ele.getVariableKostenArten().contains(kostenArt)) {
                return true;
            }
        }
        return false;
    }

    protected VariableKostenArt getKostenArtForKostenArtId(int kostenArtId) {
        // Linear search by ordinal; an id outside the enum's range gives null.
        for (VariableKostenArt ele : VariableKostenArt.values()) {
            if (ele.ordinal() == kostenArtId) {
                return ele;
            }
        }
        return null;
    }

    /**
     * liefert true, falls die KostenArtId für Produktionskosten für mindestens ein aktives Produkt relevant ist.
     */
    public boolean isVariableKostenArtRelevantForProduktion(int kostenArtId) {
        return this.isVariableKostenArtRelevantForProduktion(this.getKostenArtForKostenArtId(kostenArtId));
    }

    /**
     * liefert true, falls die KostenArtId für Vertriebsweg für mindestens einen aktiven Vertriebsweg relevant ist.
     */
    public boolean isVariableKostenArtRelevantForVertriebsweg(int kostenArtId) {
        return this.isVariableKostenArtRelevantForVertriebsweg(this.getKostenArtForKostenArtId(kostenArtId));
    }

    /**
     * liefert true, falls die Kostenart für die Produktion oder für einen Vertriebsweg relevant ist.
     */
    public boolean isVerfahrenRelevantForVariableKostenArt(VariableKostenArt kostenArt) {
        // Relevant if either the production side or the marketing side uses the cost type.
        if (!this.isVariableKostenArtRelevantForProduktion(kostenArt) && !this.isVariableKostenArtRelevantForVertriebsweg(kostenArt)) {
            return false;
        }
        return true;
    }

    /**
     * liefert true, falls die Kostenart für die Produktion oder für einen Vertriebsweg relevant ist.
     */
    public boolean isVerfahrenRelevantForVariableKostenArt(int kostenArtId) {

        // Resolves the id to a cost type once for each side and applies the same either-side rule.
        if (!this.isVariableKostenArtRelevantForProduktion(this.getKostenArtForKostenArtId(kostenArtId)) && !this.isVariableKostenArtRelevantForVertriebsweg(this.getKostenArtForKostenArtId(kostenArtId))) {
            return false;
        }
        return true;
    }

    public boolean isVerkaufsProdAktiv(DirektVermarktungParamIn.VerkaufsProdukte verkaufsProd) {
        return this.isVerkaufsProdAktiv(verkaufsProd.ordinal());
    }

    public boolean isInvestitionspostenForProdukteAktiv(int uniqueId) {
        // Scans the full product list and checks isAktiv on each product, matching the
        // VollkostenArt by ordinal.
        for (IDirektVermVerkaufsProdukt<?> element : this.param.getVerkaufsprod()) {
            if (element.isAktiv()) {
                for (VollkostenArt art : element.getVollkostenArten()) {
                    if (art.ordinal() == uniqueId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isInvestitionspostenForVertriebswegAktiv(int uniqueId) {
        // True if an active channel lists a VollkostenArt whose ordinal equals the given id.
        for (Vertriebsweg element : this.param.getVertriebswege()) {
            if (element.isAktiv()) {
                for (VollkostenArt art : element.getVollkostenArten()) {
                    if (art.ordinal() == uniqueId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dr. Erika Muster, Hans Beispiel";
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return "Deckungsbeitrag";
    }

    /** Betriebsstoffkosten der Produktion. */
    public Double getProdKostBetriebsstoffkostenGesamt() {
        // Operating-supply costs of active products plus the other operating costs entered for
        // production.
        return this.getProdKostBetriebsstoffkosten() + this.param.getProdKostSonstigeBetriebskosten();
    }

    /** Betriebsstoffkosten der Direktvermarktung. */
    public Double getVermKostBetriebsstoffkostenGesamt() {
        // Operating-supply costs of active channels plus the other operating costs entered for
        // marketing.
        return this.getVermKostBetriebstoffkosten() + this.param.getVermKostSonstigeBetriebskosten();
    }
    
    @Override
    public int getUmstellungsplanerSektion(){
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }
    
    @Override
    public String getUmstellplanerEinheit(){
        return null;
    }
}

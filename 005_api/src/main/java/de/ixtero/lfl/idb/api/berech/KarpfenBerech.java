/*
 * Works out a per-hectare contribution margin and full-cost calculation for carp pond production
 * from the inherited input bean param, and supplies the German labels and HTML texts the report
 * shows. The figures build on each other: stocking and harvest weights give the produced
 * kilograms; the three sales-channel shares give a mixed sales price; together these give market
 * revenue. Stocking, feed, pond care, liming and side-fish costs make up the variable costs, which
 * lead to the contribution margin, circulating capital and its interest. The computed getters keep
 * no state and recompute from param on each call, usually returning null once any input they
 * depend on is missing. setVkDeckenderPreis is the one method that writes back into param, so
 * getters called after it see the new channel prices.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KarpfenParamIn;
import de.ixtero.lfl.idb.api.types.complex.KarpfenFutter;

import java.util.ArrayList;

/**
 * Fixes the unit of observation to hectares and supplies the carp-specific formulas that the
 * inherited contribution-margin and full-cost framework calls through its overridden hooks.
 */
public abstract class KarpfenBerech <T extends KarpfenParamIn<T>> extends DeckBeitragAltInvestBerech<T> {

    protected static final long serialVersionUID = 1L;

    public KarpfenBerech(final T paramIn) {
        super(paramIn);
    }

    @Override
    public KarpfenBerech<T> clone() {
        // The cast is unchecked but holds, because super.clone returns an object of this runtime
        // class with the same param type.
        return (KarpfenBerech<T>) super.clone();
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "ha";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "ha";
    }

    /*
	 * Tabellenzeilen mit MwSt. Benennung der Spalte
     */
    public String getItemsMwstText() {
        // Each Text/TextSimple pair in this block passes one VAT setting of param to the inherited
        // formatter for one table row; the two methods of a pair differ only in which inherited
        // formatter they call.
        return getMwstText(param.getItemsMwst());
    }

    public String getItemsMwstTextSimple() {
        return getMwstTextSimple(param.getItemsMwst());
    }

    public String getVarmaschMwstText() {
        return getMwstText(param.getVarmaschMwst());
    }

    public String getVarmaschMwstTextSimple() {
        return getMwstTextSimple(param.getVarmaschMwst());
    }

    public String getTranspMwstText() {
        return getMwstText(param.getTranspMwst());
    }

    public String getTranspMwstTextSimple() {
        return getMwstTextSimple(param.getTranspMwst());
    }

    public String getVermarktungMwstText() {
        return getMwstText(param.getVermarktungMwst());
    }

    public String getVermarktungMwstTextSimple() {
        return getMwstTextSimple(param.getVermarktungMwst());
    }

    public String getBesatzFischTransportMwstText() {
        return getMwstText(param.getBesatzFischTransportMwst());
    }

    public String getBesatzFischTransportMwstTextSimple() {
        return getMwstTextSimple(param.getBesatzFischTransportMwst());
    }

    public String getBesatzFischKaufMwstText() {
        return getMwstText(param.getBesatzFischKaufMwst());
    }

    public String getBesatzFischKaufMwstTextSimple() {
        return getMwstTextSimple(param.getBesatzFischKaufMwst());
    }

    public String getTarztMwstText() {
        return getMwstText(param.getTarztMwst());
    }

    public String getTarztMwstTextSimple() {
        return getMwstTextSimple(param.getTarztMwst());
    }

    public String getNebFischVerkaufMwstText() {
        return getMwstText(param.getNebFischVerkaufMwst());
    }

    public String getNebFischVerkaufMwstTextSimple() {
        return getMwstTextSimple(param.getNebFischVerkaufMwst());
    }

    public String getTeichpflegeMwstText() {
        return getMwstText(param.getTeichpflegeMwst());
    }

    public String getTeichpflegeMwstTextSimple() {
        return getMwstTextSimple(param.getTeichpflegeMwst());
    }

    public String getKalkMwstText() {
        return getMwstText(param.getKalkMwst());
    }

    public String getKalkMwstTextSimple() {
        return getMwstTextSimple(param.getKalkMwst());
    }

    public String getNebFischKostenMwstText() {
        return getMwstText(param.getNebFischKostenMwst());
    }

    public String getNebFischKostenMwstTextSimple() {
        return getMwstTextSimple(param.getNebFischKostenMwst());
    }

    /*
	 * Eckwerte
     */
    public Integer getBesatzGewichtGesamt() {
        // Both factors must be present; a missing one gives null instead of a partial product.
        if (param.getBesatzGewichtJeFisch() == null) {
            return null;
        }
        if (param.getBesatzInFischen() == null) {
            return null;
        }
        // Integer arithmetic truncates toward zero after the product is formed, e.g. 45 * 1010 =
        // 45450, and 45450 / 1000 = 45.
        return param.getBesatzGewichtJeFisch() * param.getBesatzInFischen() / 1000;
    }
    public Integer getZuwachsJeFisch() {
        if (param.getBesatzGewichtJeFisch() == null) {
            return null;
        }
        if (param.getAbFischGewicht() == null) {
            return null;
        }
        // Difference between the harvest weight and the stocking weight of one fish; a negative
        // result is passed through unchanged.
        return param.getAbFischGewicht() - param.getBesatzGewichtJeFisch();
    }
    public Integer getErzeugteFischeJeHa() {
        if (param.getBesatzInFischen() == null) {
            return null;
        }
        // Without a loss figure the full stocking count is taken as produced.
        if (param.getVerluste() == null) {
         return param.getBesatz();
        }
        // abzueglich Verluste:
        return (int) (param.getBesatz() * (1.0 - param.getVerluste() / 100.0));
        
    }
    public Integer getErzeugteProduktionsMengeKgJeHa() {
        if (getErzeugteFischeJeHa() == null) {
            return null;
        }
        if (param.getAbFischGewicht() == null) {
            return null;
        }
        // Builds on getErzeugteFischeJeHa, so its null cases carry over; e.g. 2700 fish * 1200 /
        // 1000 = 3240, using integer division.
        return getErzeugteFischeJeHa() * param.getAbFischGewicht() / 1000;
    }
    public Integer getGesamtZuwachsKgJeHa() {
        if (param.getBesatz() == null) {
            return null;
        }
        if (param.getZuwachsKarpfenUndVerluste() == null) {
            return null;
        }
        // Integer product then integer division, e.g. 3000 * 200 / 1000 = 600; this total growth
        // is the basis for the feed demand in getZuwachsDurchFutter.
        return param.getBesatz() * param.getZuwachsKarpfenUndVerluste() / 1000;
    }
    /**
     * Fixed duration, independent of param; it pro-rates the circulating-capital interest in
     * getVkUmlaufZinsansatz and is returned by getFaktorAnspruchTage.
     */
    public Double getProduktionsDauerTage() {
        return 213.0;
    }
    public Double getProduktionsDauerMonate() {
        return 7.0;
    }
    public Double getTotalAusfallProzent() {
        if (param.getTotalAusfaelleJeDurchgang() == null) {
            return null;
        }
        // Values near zero are treated as no total losses, so the division on the next step never
        // divides by zero.
        if (param.getTotalAusfaelleJeDurchgang() < 0.00001) {
            return 0.0;
        }
        // The input is read as one total loss per that many production runs and turned into a
        // percentage, e.g. 20 gives 100 / 20 = 5.0 percent, which getHauptLeistung then deducts
        // from revenue.
        return MathHelper.round(100.0 / param.getTotalAusfaelleJeDurchgang(), 1);
    }

    /*
	 * Ermittlung des Verkaufspreises
     */
    public Double getVerkaufsAnteilGrossHandel() {
        // Only the retail and private-customer shares are inputs; the wholesale share is whatever
        // remains of 100.
        if (param.getVerkaufsAnteilKleinHandel() == null) {
            return null;
        }
        if (param.getVerkaufsAnteilPrivatKunden() == null) {
            return null;
        }
        // E.g. shares of 30 and 20 leave 50.0 for wholesale; inputs summing above 100 give a
        // negative share.
        return MathHelper.round(100.0 - (param.getVerkaufsAnteilKleinHandel() + param.getVerkaufsAnteilPrivatKunden()), 1);
    }
    public Double getVerkaufsPreisAnteiligPrivatKunden() {
        if (param.getVerkaufsAnteilPrivatKunden() == null) {
            return null;
        }
        if (param.getVerkaufsPreisPrivatKunden() == null) {
            return null;
        }
        // Price times share as a fraction, rounded to cents, e.g. 6.00 * 20 / 100 = 1.20; retail
        // and wholesale follow the same pattern.
        return MathHelper.round(param.getVerkaufsPreisPrivatKunden() * (param.getVerkaufsAnteilPrivatKunden() / 100.0), 2);
    }
    public Double getVerkaufsPreisAnteiligKleinHandel() {
        if (param.getVerkaufsAnteilKleinHandel() == null) {
            return null;
        }
        if (param.getVerkaufsPreisKleinHandel() == null) {
            return null;
        }
        return MathHelper.round(param.getVerkaufsPreisKleinHandel() * (param.getVerkaufsAnteilKleinHandel() / 100.0), 2);
    }
    public Double getVerkaufsPreisAnteiligGrossHandel() {
        if (getVerkaufsAnteilGrossHandel() == null) {
            return null;
        }
        if (param.getVerkaufsPreisGrossHandel()== null) {
            return null;
        }
        // Uses the derived wholesale share, so it is null whenever either of the other two shares
        // is missing.
        return MathHelper.round(param.getVerkaufsPreisGrossHandel() * (getVerkaufsAnteilGrossHandel() / 100.0), 2);
    }
    public Double getVerkaufsPreis() {
        if (getVerkaufsPreisAnteiligPrivatKunden() == null) {
            return null;
        }
        if (getVerkaufsPreisAnteiligKleinHandel() == null) {
            return null;
        }
        if (getVerkaufsPreisAnteiligGrossHandel() == null) {
            return null;
        }
        // The share-weighted average of the three channel prices, e.g. 1.20 + 1.35 + 1.50 = 4.05
        // when the shares sum to 100.
        return MathHelper.round(getVerkaufsPreisAnteiligPrivatKunden() + getVerkaufsPreisAnteiligKleinHandel() + getVerkaufsPreisAnteiligGrossHandel(), 2);
    }

    /*
	 * Marktleistungen
     */
    @Override
    public Double getHauptLeistung() {
        if (getErzeugteProduktionsMengeKgJeHa() == null) {
            return null;
        }
        if (getVerkaufsPreis() == null) {
            return null;
        }
        if (getTotalAusfallProzent() == null) {
            return null;
        }
        // Kilograms produced times mixed price, reduced by the total-loss percentage, e.g. 800 *
        // 3.0 * (1 - 5 / 100) = 2280.0.
        return MathHelper.round(getErzeugteProduktionsMengeKgJeHa() * getVerkaufsPreis() * (1.0 - getTotalAusfallProzent() / 100.0), 2);
    }
    public Double getNebFisch1Leistung() {
        if (param.getNebFisch1Preis() == null) {
            return null;
        }
        if (param.getNebFisch1Menge() == null) {
            return null;
        }
        // Side fish 2 and 3 below use the same price times quantity with one decimal.
        return MathHelper.round(param.getNebFisch1Preis() * param.getNebFisch1Menge(), 1);
    }
    public Double getNebFisch2Leistung() {
        if (param.getNebFisch2Preis() == null) {
            return null;
        }
        if (param.getNebFisch2Menge() == null) {
            return null;
        }
        return MathHelper.round(param.getNebFisch2Preis() * param.getNebFisch2Menge(), 1);
    }
    public Double getNebFisch3Leistung() {
        if (param.getNebFisch3Preis() == null) {
            return null;
        }
        if (param.getNebFisch3Menge() == null) {
            return null;
        }
        return MathHelper.round(param.getNebFisch3Preis() * param.getNebFisch3Menge(), 1);
    }
    /**
     * All three side-fish entries must be present; a single missing price or quantity makes the
     * side-fish total, and with it getMarktLeistung, null.
     */
    public Double getNebFischeLeistung() {
        if (getNebFisch1Leistung() == null) {
            return null;
        }
        if (getNebFisch2Leistung() == null) {
            return null;
        }
        if (getNebFisch3Leistung() == null) {
            return null;
        }
        return MathHelper.round(getNebFisch1Leistung() + getNebFisch2Leistung() + getNebFisch3Leistung(), 1);
    }
    public Double getMarktLeistung() {
        if (getHauptLeistung() == null) {
            return null;
        }
        if (getNebFischeLeistung() == null) {
            return null;
        }
        if (param.getSonstMarktFaehigGeld() == null) {
            return null;
        }
        // The main revenue is rounded to one decimal before it is added, so the sum matches the
        // rounded figures shown in the table.
        return MathHelper.round((MathHelper.round(getHauptLeistung(), 1)) + getNebFischeLeistung() + param.getSonstMarktFaehigGeld(), 2);
    }

    /*
	 * Variable Kosten
     */
    public Double getBesatzKostenFischeGesamt() {
        if (getBesatzGewichtGesamt() == null) {
            return null;
        }
        if (param.getBesatzFischKosten() == null) {
            return null;
        }
        // The integer total stocking weight times the cost per unit of weight, rounded to whole
        // units.
        return MathHelper.round(getBesatzGewichtGesamt() * param.getBesatzFischKosten(), 0);
    }

    public Double getBesatzKosten() {
        if (getBesatzKostenFischeGesamt() == null) {
            return null;
        }
        if (param.getBesatzFischTranspKosten() == null) {
            return null;
        }
        // Adds the stocking transport cost to the purchase cost; both are rounded to whole units.
        return MathHelper.round(getBesatzKostenFischeGesamt() + param.getBesatzFischTranspKosten(), 0);
    }

    public Double getZuwachsDurchFutter() {
        if (param.getNaturErtrag() == null) {
            return null;
        }
        if (getGesamtZuwachsKgJeHa() == null) {
            return null;
        }
        // Natural yield above total growth would mean negative feed demand, so it is clamped to
        // zero, e.g. growth 600 with natural yield 700 gives 0.0, while 600 with 300 gives 300.
        if (getGesamtZuwachsKgJeHa() - param.getNaturErtrag() < 0.0) {
            return 0.0;
        }
        return MathHelper.round(getGesamtZuwachsKgJeHa() - param.getNaturErtrag(), 0);
    }

    /**
     * Weighted harmonic mean of the feed conversion quotients, weighted by each feed's percentage
     * share.
     */
    public Double getFutterVerwertungGewichtet() {
        if (param.getFutterMittel() == null) {
            return null;
        }
        if (param.getFutterMittel().size() == 0) {
            return null;
        }
        Double gewSum = 0.0;
        for (KarpfenFutter fut : param.getFutterMittel()) {
            if (fut.getAnteilProz() == null || fut.getFutQuotient() == null) {
                continue;
            }
            // Entries without a share or quotient are skipped, and the remaining shares are not
            // rescaled; e.g. quotients 2 and 4 at 50 percent each give 0.25 + 0.125 = 0.375, and 1
            // / 0.375 = 2.666..., rounded to 2.7.
            gewSum = gewSum + (1.0 / fut.getFutQuotient() * (fut.getAnteilProz() / 100.0));
        }
        // If every feed was skipped, gewSum stays 0 and the result is null.
        if (gewSum == 0.0) {
            return null;
        }
        return MathHelper.round(1.0 / gewSum, 1);
    }

    public Double getFutterMengeGesamt() {
        if (getFutterVerwertungGewichtet() == null) {
            return null;
        }
        if (getZuwachsDurchFutter() == null) {
            return null;
        }
        // Feed-driven growth times 0.01 times the weighted quotient, e.g. 300 * 0.01 * 2.7 = 8.1.
        return MathHelper.round(getZuwachsDurchFutter() * 0.01 * getFutterVerwertungGewichtet(), 2);
    }

    /**
     * futMitIdx must be a valid position in the feed list; this method only checks that the list
     * exists and is non-empty.
     */
    public Double getFutterMengeForFutMit(final int futMitIdx) {
        if (param.getFutterMittel() == null) {
            return null;
        }
        if (param.getFutterMittel().size() == 0) {
            return null;
        }
        if (getFutterMengeGesamt() == null) {
            return null;
        }
        if (param.getFutterMittel().get(futMitIdx).getAnteilProz() == null) {
            return null;
        }
        // Splits the total feed quantity by this feed's percentage share, e.g. 8.1 * 40 / 100 =
        // 3.24.
        return MathHelper.round(getFutterMengeGesamt() * (param.getFutterMittel().get(futMitIdx).getAnteilProz() / 100.0), 2);
    }

    public Double getFutterKostenForFutMit(final int futMitIdx) {
        if (param.getFutterMittel() == null) {
            return null;
        }
        if (param.getFutterMittel().size() == 0) {
            return null;
        }
        if (getFutterMengeForFutMit(futMitIdx) == null) {
            return null;
        }
        if (param.getFutterMittel().get(futMitIdx).getPreis() == null) {
            return null;
        }
        // Quantity of this feed times its own price; a missing price makes only this feed's cost
        // null.
        return MathHelper.round(getFutterMengeForFutMit(futMitIdx) * param.getFutterMittel().get(futMitIdx).getPreis(), 2);
    }

    public Double getFutterVerwertungRelativ() {
        if (getFutterMengeGesamt() == null) {
            return null;
        }
        if (getGesamtZuwachsKgJeHa() == null) {
            return null;
        }
        // Feed quantity per 100 units of total growth, e.g. 8.4 * 100 / 600 = 1.4.
        return MathHelper.round(getFutterMengeGesamt() * 100.0 / getGesamtZuwachsKgJeHa(), 1);
    }

    public Double getFutterKosten() {
        if (param.getFutterMittel() == null) {
            return null;
        }
        if (param.getFutterMittel().size() == 0) {
            return null;
        }
        Double kostSum = 0.0;
        // Feeds whose cost cannot be computed add nothing, so the sum is a partial total rather
        // than null; only a missing or empty list gives null.
        for (int idx = 0; idx != param.getFutterMittel().size(); idx++) {
            if (getFutterKostenForFutMit(idx) != null) {
                kostSum = kostSum + getFutterKostenForFutMit(idx);
            }
        }
        return MathHelper.round(kostSum, 2);
    }

    public Double getTeichpflegeKosten() {
        if (param.getTeichpflegeMaehen() == null) {
            return null;
        }
        if (param.getTeichpflegeEntlandung() == null) {
            return null;
        }
        if (param.getTeichpflegeDammpflege() == null) {
            return null;
        }
        // All three pond-care items are required; the sum is rounded to one decimal.
        return MathHelper.round(param.getTeichpflegeMaehen() + param.getTeichpflegeEntlandung()
                        + param.getTeichpflegeDammpflege(), 1);
    }

    public Double getKalkKosten() {
        if (param.getKalkMenge() == null) {
            return null;
        }
        if (param.getKalkPreis() == null) {
            return null;
        }
        // Liming quantity times price, one decimal.
        return MathHelper.round(param.getKalkMenge() * param.getKalkPreis(), 1);
    }

    public Double getNebFischKosten() {
        if (param.getNebFisch1Kosten() == null) {
            return null;
        }
        if (param.getNebFisch2Kosten() == null) {
            return null;
        }
        if (param.getNebFisch3Kosten() == null) {
            return null;
        }
        // Requires all three side-fish cost entries, matching the all-or-nothing rule of
        // getNebFischeLeistung.
        return MathHelper.round(param.getNebFisch1Kosten() + param.getNebFisch2Kosten()
                        + param.getNebFisch3Kosten(), 1);
    }

    // Erlaeuterungen zur Deckungsbeitragsrechnung
    public String getSumVarKostenList() {
        // HTML explanation of the variable-cost sum; its eleven lines follow the eleven summands
        // of getSumVarKosten in the same order, so a change to one should be mirrored in the
        // other.
        final StringBuilder str = new StringBuilder();
        str.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
        str.append("&nbsp;&nbsp;&nbsp;Besatzkosten<br/>\n")
                .append("+ Futterkosten<br/>\n")
                .append("+ Tierarzt, Medikamente, Hygiene<br/>\n")
                .append("+ Ge- und Verbrauchsgegenst\u00e4nde<br/>\n")
                .append("+ Variable Maschinenkosten<br/>\n")
                .append("+ Teichpflege<br/>\n")
                .append("+ Kalkung<br/>\n")
                .append("+ Transport<br/>\n")
                .append("+ Lohnkosten f\u00fcr ").append(getSaisonAkName()).append("<br/>\n")
                .append("+ Kosten Nebenfische<br/>\n")
                .append("+ Sonstige variable Kosten<br/>\n");
        str.append("<p>\n").append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n")
                .append("</p>\n");
        return str.toString();
    }

    @Override
    public Double getSumVarKosten() {
        if (getBesatzKosten() == null) {
            return null;
        }
        if (getFutterKosten() == null) {
            return null;
        }
        if (param.getTarztKosten() == null) {
            return null;
        }
        if (param.getItemsKosten() == null) {
            return null;
        }
        if (param.getVarmaschKosten() == null) {
            return null;
        }
        if (getTeichpflegeKosten() == null) {
            return null;
        }
        if (getKalkKosten() == null) {
            return null;
        }
        if (param.getTranspKosten() == null) {
            return null;
        }
        if (getArbeitLohnkostenTempFremd() == null) {
            return null;
        }
        if (getNebFischKosten() == null) {
            return null;
        }
        if (param.getSonstKost() == null) {
            return null;
        }
        // Any missing component makes the whole sum null; feed costs are rounded to one decimal
        // first, so the sum matches the rounded table row.
        return MathHelper.round(getBesatzKosten() + MathHelper.round(getFutterKosten(), 1) + param.getTarztKosten() + param.getItemsKosten()
                        + param.getVarmaschKosten() + getTeichpflegeKosten() + getKalkKosten() + param.getTranspKosten()
                        + getArbeitLohnkostenTempFremd() + getNebFischKosten() + param.getSonstKost(), 1);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/kg LG";
    }

    @Override
    public String getWeiterKennzahlEinheit2() {
        return "kg \"erzeugtem Karpfen\"";
    }

    /*
     * Hier wird die Kennzahl festgelegt, auf die sich der Deckungsbeitrag je kg LG bezieht.
     */
    @Override
    public Double getWeiterKennzahlFestFaktor() {
        if (getErzeugteProduktionsMengeKgJeHa() == null) {
            return null;
        }
        // Widens the integer produced quantity to double so the inherited per-kg figures divide by
        // it.
        return (double) getErzeugteProduktionsMengeKgJeHa();
    }

    @Override
    public Double getUmlaufKapital() {
        if (getSumVarKosten() == null) {
            return null;
        }
        if (getBesatzKosten() == null) {
            return null;
        }
        // Stocking costs are counted in full and the other variable costs at half, e.g. sum 5000
        // with stocking 1000 gives 4000 / 2 + 1000 = 3000.
        return MathHelper.round((getSumVarKosten() - getBesatzKosten()) / 2.0 + getBesatzKosten(), 0);
    }

    // vkmiete-post
    @Override
    public String getVkMietePachtText() {
        return "Diese Kostenposition ist von Belang, wenn alternativ oder zus\u00e4tzlich Geb\u00e4ude oder Teiche gemietet oder gepachtet werden.";
    }

// vk-post1
    public Double getVkPachtAnsatzKostAnteil() {
        if (getVkPachtAnsatzKostAnteilJeHa() == null) {
            return null;
        }
        // Rounding to two decimals leaves the whole-number value from
        // getVkPachtAnsatzKostAnteilJeHa unchanged.
        return MathHelper.round(getVkPachtAnsatzKostAnteilJeHa(), 2);
    }

    public Double getVkPachtAnsatzKostAnteilJeHa() {
        if (param.getVkPachtAnsatz() == null) {
            return null;
        }
        if (param.getVkPachtAnsatzAnteil() == null) {
            return null;
        }
        // Rent estimate times its percentage share, rounded to whole units, e.g. 400 * 25 / 100 =
        // 100.
        return MathHelper.round(param.getVkPachtAnsatz() * (param.getVkPachtAnsatzAnteil() / 100.0), 0);
    }
// vk-post2
    public Double getVkPachtKostAnteil() {
        if (param.getVkPacht() == null) {
            return null;
        }
        if (param.getVkPachtAnteil() == null) {
            return null;
        }
        // Same share calculation as the estimated rent, applied to the rent actually paid.
        return MathHelper.round(param.getVkPacht() * (param.getVkPachtAnteil() / 100.0), 0);
    }

    public Double getVkFlaechenKostenProHa() {
        if (getVkPachtKostAnteil() == null) {
            return null;
        }
        if (param.getVkSonstFlaechKost() == null) {
            return null;
        }
        return MathHelper.round(getVkPachtKostAnteil() + param.getVkSonstFlaechKost(), 2);
    }

    public Double getVkFlaechenKostenProBetrEinh() {
        // isVkInvestitionsEinheitBetrachtungsEinh returns true in this class, so the per-hectare
        // value is returned directly and the conversion factor is used only if a subclass
        // overrides that check.
        if (this.isVkInvestitionsEinheitBetrachtungsEinh()) {
            return getVkFlaechenKostenProHa();
        }
        if (getVkFlaechenKostenProHa() == null) {
            return null;
        }
        if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
            return null;
        }
        return MathHelper.round(getVkFlaechenKostenProHa() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(),
                2);
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        // Unlike the variable-cost sums, missing parts are skipped rather than voiding the total;
        // each present part is rounded to one decimal before it is added.
        Double result = null;
        if (getVkInvestKost() != null) {
            result = MathHelper.round(getVkInvestKost(), 1);
        }
        if (param.getVkMietePacht() != null) {
            if (result == null) {
                result = MathHelper.round(param.getVkMietePacht(), 1);
            } else {
                result = result + MathHelper.round(param.getVkMietePacht(), 1);
            }
        }
        if (getVkFlaechenKostenProBetrEinh() != null) {
            if (result == null) {
                result = MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
            } else {
                result = result + MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
            }
        }
        if (getVkLohnKostenFestEntlohnt() != null) {
            if (result == null) {
                result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            } else {
                result = result + MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            }
        }
        if (param.getVkSonstFest() != null) {
            if (result == null) {
                result = MathHelper.round(param.getVkSonstFest(), 1);
            } else {
                result = result + MathHelper.round(param.getVkSonstFest(), 1);
            }
        }
        return MathHelper.round(result, 2);
    }

    @Override
    public Double getVkZinsansatzJeBetrEinhUndJahr() {
        return getVkZinsansatzJeBetrEinheit();
    }

    // vk-anest
    @Override
    public Double getVkAnsaetze() {
        // Tolerant of missing parts in the same way as getVkFestkostenOhneAnsaetze; here the rent
        // estimate is rounded to one decimal and the other parts to two.
        Double value = null;
        if (getVkZinsansatzJeBetrEinheit() != null) {
            value = MathHelper.round(getVkZinsansatzJeBetrEinheit(), 2);
        }
        if (getVkUmlaufZinsansatz() != null) {
            if (value == null) {
                value = MathHelper.round(getVkUmlaufZinsansatz(), 2);
            } else {
                value = value + MathHelper.round(getVkUmlaufZinsansatz(), 2);
            }
        }
        if (getVkPachtAnsatzKostAnteil() != null) {
            if (value == null) {
                value = MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
            } else {
                value = value + MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
            }
        }
        if (getVkLohnAnsatzNichtEntlohnt() != null) {
            if (value == null) {
                value = MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 2);
            } else {
                value = value + MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 2);
            }
        }
        return MathHelper.round(value, 2);
    }

    // vk2
    @Override
    public Double getVkUmlaufZinsansatz() {
        if (getUmlaufKapital() == null) {
            return null;
        }
        if (param.getVkUmlaufZinsansatzProz() == null) {
            return null;
        }
        // Yearly rate pro-rated by 213 of 365 days, e.g. 3000 * 0.05 * 213 / 365 = 87.53.
        return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100.0) * (getProduktionsDauerTage() / 365.0), 2);
    }

    // Hier können Begriffe wie "Fisch" differenziert werden
    public String getFischArtSingular() {
        return "Karpfen";
    }

    public String getFischArtPlural() {
        return "Karpfen";
    }

    public String getFischVerkauf() {
        return "Speisekarpfen";
    }

    public String getVermarktungsschieneGrosshandel() {
        return "Gro\u00dfhandel";
    }

    public String getVermarktungsschieneAngelvereine() {
        return "Einzelhandel/Gastronomie/Angelvereine";
    }

    public String getVermarktungsschieneKleinkunden() {
        return "Endverbraucher/Kleinkunden";
    }

    public String getMarktleistungSummaryZeileText() {
        return "Marktleistung Fischverkauf";
    }

    @Override
    public String getSonstigeKostenText() {
        return "Gegebenenfalls noch nicht ber\u00fccksichtigte variable Kosten.";
    }

    @Override
    public Double getDeckungsBeitrag() {
        // Both sums are computed before the null checks; a missing one gives null, otherwise
        // revenue minus costs with one decimal.
        final Double marktLeistung = getSumVarEinnahmen();
        final Double varKosten = getSumVarKosten();
        if (marktLeistung == null) {
            return null;
        }
        if (varKosten == null) {
            return null;
        }
        return MathHelper.round(marktLeistung - varKosten, 1);
    }

    @Override
    public Double getSumVarEinnahmen() {
        // Variable revenue consists only of the market revenue here.
        return getMarktLeistung();
    }

    @Override
    public String getArbeitGesamtText() {
        return "Der Gesamt-AKh-Bedarf je Hektar wird im Modul \"Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt. ";
    }

    @Override
    public String getVarkostProFestFaktorDetailText() {
        return "= Variablen Kosten je Hektar / erzeugte Produktionsmenge";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "kg LG";
    }

    @Override
    public String getUnternehmerGewinnProWeiterKennzahlFestFaktorText() {
        return "Unternehmergewinn je ha / erzeugte Produktionsmenge";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "kg \"erzeugten Karpfen\"";
    }

    public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag je kg \"erzeugtem Karpfen\"";
    }

    @Override
    public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
        return "= Deckungsbeitrag je Hektar / erzeugte Produktionsmenge";
    }

    @Override
    public String getVkInvestPostHeader() {
        return "Geb\u00e4ude, bauliche Anlagen, Maschinen und Ger\u00e4te";
    }

    @Override
    public String getVkInvestPostText() {
        return "In der Vorbelegung wird unterstellt, dass die Produktion in bereits abgeschriebenen Teichen stattfindet. Bei einem Teichneubau ist mit Investitionskosten von 20.000-60.000 €/ha zu rechnen.";
    }

    @Override
    public String getGesamtInvestitionHeaderText() {
        return "Investition";
    }

    @Override
    public String getGesamtInvestitionHeaderHelpText() {
        return null;
    }

    @Override
    public boolean isInvestionenAuchFuerAndereVerfahren() {
        return false;
    }

    @Override
    public String getInvestitionsEinheitText() {
        return "ha";
    }

    @Override
    public String getTextInstandhaltung() {
        return "Unterhalt, Versicherung:";
    }

    @Override
    public String getTextDesVerfahrensFragment() {
        return "";
    }

    @Override
    public String getTextKapitalUndInstandhaltung() {
        return "Summe Kosten Geb\u00e4ude, bauliche Anlagen, Maschinen und Ger\u00e4te";
    }

    public Double getFaktorAnspruchTage() {
        // Returns the same fixed duration as getProduktionsDauerTage.
        return getProduktionsDauerTage();

    }

    @Override
    public Double getVkDeckenderPreis() {
        // Pairs with setVkDeckenderPreis: after that setter has run, this mixed price returns the
        // price that was passed in, up to rounding.
        return getVerkaufsPreis();
    }

    @Override
    public String getVkDeckendPreisDetailText() {
        return "Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Erzeugerpreis sein m\u00fcsste, damit die Vollkosten gedeckt sind. Bei der Berechnung werden "
                + "etwaige sonstige marktf\u00e4hige Leistungen ber\u00fccksichtigt.";
    }

    @Override
    public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
        return true;
    }

    @Override
    public String getVkInvestEinhToBetrZeileHeader() {
        return "";
    }

    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() {
        return "";
    }

    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() {
        return "";
    }

    /*
	 * dadurch ist der voll kostendeckende Preis exakt berechenbar
	 * Dieser Satz wird durch festlegen der Verkaufsanteile auf 100 
	 * insgesamt erreicht
     */
    @Override
    public void setVkDeckenderPreis(final Double preis) {
        Double verlAusglPreis;
        Double vpa;
        // Writes the given price as the price of every channel whose share is known and not
        // negative; because the three shares sum to 100, getVerkaufsPreis then reproduces it, e.g.
        // shares 20, 30 and 50 at 4.0 give 0.8 + 1.2 + 2.0 = 4.0.
        verlAusglPreis = preis;
        // hierbei handelt es sich um den deckenden Preis inklusive der sonstigen marktfaehige Leistung.
        if (param.getVerkaufsAnteilKleinHandel() != null) {
            if (param.getVerkaufsAnteilKleinHandel() >= 0.0) {
                // This multiplies by the share and then divides it back out, so vpa * 100 / share
                // equals the price again. A share of exactly 0 takes the price directly.
                vpa = verlAusglPreis * (param.getVerkaufsAnteilKleinHandel() / 100.0);
                param.setVerkaufsPreisKleinHandel(param.getVerkaufsAnteilKleinHandel() > 0.0
                        ? vpa * 100.0 / param.getVerkaufsAnteilKleinHandel() : verlAusglPreis);
            }
        }
        // The wholesale share is derived from the two input shares, which this setter does not
        // change, so the order of the three blocks does not matter; a negative derived share
        // leaves the wholesale price untouched.
        if (getVerkaufsAnteilGrossHandel() != null) {
            if (getVerkaufsAnteilGrossHandel() >= 0.0) {
                vpa = verlAusglPreis * (getVerkaufsAnteilGrossHandel() / 100.0);
                param.setVerkaufsPreisGrossHandel(getVerkaufsAnteilGrossHandel() > 0.0
                        ? vpa * 100.0 / getVerkaufsAnteilGrossHandel() : verlAusglPreis);
            }
        }
        if (param.getVerkaufsAnteilPrivatKunden() != null) {
            if (param.getVerkaufsAnteilPrivatKunden() >= 0.0) {
                vpa = verlAusglPreis * (param.getVerkaufsAnteilPrivatKunden() / 100.0);
                param.setVerkaufsPreisPrivatKunden(param.getVerkaufsAnteilPrivatKunden() > 0.0
                        ? vpa * 100.0 / param.getVerkaufsAnteilPrivatKunden() : verlAusglPreis);
            }
        }
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        return "ha";
    }

    @Override
    public String getZusaetzlichePreFooterInfo() {
        // Builds an HTML contact block of line-broken lines ending in an extra blank line, which
        // is shown just before the page footer.
        String str = "Dr. Max Mustermann\n<br/>\n";
        str += "Musteramt f\u00fcr Agrarfragen\n<br/>\n";
        str         = str + "<a href=\"https://www.fachstelle.example/aquakultur/\"";
        str += " target=\"_new\">Fachstelle Aquakultur - Zweigstelle Musterstadt</a>";
        str         = str + "<br/>\n";
        str += "Tel.: 01234 5678-900 \u2022 E-Mail: <a href=\"mailto:info@fachstelle.example\" title=\"Eine E-Mail versenden an: info@fachstelle.example\">info@fachstelle.example</a>\n<br/>";

        str = str + "<br/>\n"; // Leerzeile vor dem eigentlichen Footer
        return str;
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Erika Musterfrau";
    }

    @Override
    public String getSonstigeNichtMarktfaehigeLeistungenText() {
        return "Sonstige Leistungen bzw. verfahrensgebundene Pr\u00e4mien k\u00f6nnen z. B. sein: KuLaP, VNP.";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchf\u00fchrung, Verbandsbeitr\u00e4ge, Berufsgenossenschaft, sonstige Betriebsversicherungen, Werbung, berechnet jeweils anteilig auf das Produktionsverfahren und je ha Teichfl\u00e4che.";
    }

    @Override
    public String getVkMietePachtHeader() {
        return "Miete/Pacht f\u00fcr Geb\u00e4ude und/oder Teiche";
    }

    @Override
    public String getSaisonAkName() {
        return "Aushilfs-Arbeitskr\u00e4fte";
    }

    @Override
    public int getUmstellungsplanerSektion() {
        // Zero is returned for both section getters here.
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }

    @Override
    public String getUmstellplanerEinheit() {
        return null;
    }
}

/*
 * Computes the direct-marketing contribution margin per farm and year by combining two
 * sub-calculators, one for sold products and one for sales channels. The constructor builds both
 * from parts of the same parameter object and passes them this instance. Cost totals add the two
 * children's values, revenue sums the active sales channels plus other marketable income, and
 * full-cost figures are fetched by property name through getDurchschnittUeberSubverfahren. Many
 * inherited per-unit figures are returned as null or as fixed values.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DivDirektVermarktungParamIn;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.IDvmVertriebsweg;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.VertriebswegEnum;

import java.util.Locale;

public class DivDirektVermarktungBerech extends DeckBeitragBerech<DivDirektVermarktungParamIn> {
    /**
     * Sub-calculator for the sold products. It is index 0 in getSubVerfahren and is added into
     * each combined cost total.
     */
    protected DivDirektVermarktungVerkaufsProdBerech verkaufBerech;
    /**
     * Sub-calculator for the sales channels. It is index 1 in getSubVerfahren, and through its
     * parameter it supplies the channel list read by getMarktLeistung.
     */
    protected DivDirektVermarktungVertriebsWegBerech vertriebBerech;
    /**
     * Index of the current sales product. It starts at 0, while curVertriebsWeg stays null until
     * it is set.
     */
    protected Integer curVerkaufsProdukt;
    protected Integer curVertriebsWeg;
    protected static final long serialVersionUID = 1L;

    public DivDirektVermarktungBerech(DivDirektVermarktungParamIn param) {
        super(param);

        // Both children are built from parts of the same parameter object and receive this
        // instance as their second argument.
        this.verkaufBerech = new DivDirektVermarktungVerkaufsProdBerech(param.getVerkaufParam(), this);
        this.vertriebBerech = new DivDirektVermarktungVertriebsWegBerech(param.getVertriebsParam(), this);
        this.curVerkaufsProdukt = 0;
    }
    
    @Override
    public DivDirektVermarktungBerech createNew(DivDirektVermarktungParamIn param) {
        return new DivDirektVermarktungBerech(param);
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Betrieb u. Jahr"; // fix
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Betrieb und Jahr"; // fix
    }
    
    /**
     * Bezieht sich auf ein Jahr und Betrieb.
     * Bestehend aus: Summe der variablen Einnahmen - Summe der variablen Kosten 
     */
    @Override
    public Double getDeckungsBeitrag() {
        // For example, revenue of 320.5 and costs of 120.25 give 200.25. If either total is null
        // the result is null, so no partial margin is reported.
        if(getSumVarKosten() == null || getSumVarEinnahmen() == null )
            return null;
        
        return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 2);
    }
    
    @Override
    public Double getSumVarKosten() {
        // Returns null when either child or either child's total is missing. Otherwise, for
        // example, 80.10 + 40.15 gives 120.25 after rounding to two places.
        if(vertriebBerech == null || verkaufBerech == null || vertriebBerech.getSumVarKosten() == null || verkaufBerech.getSumVarKosten() == null)
            return null;
        return MathHelper.round(vertriebBerech.getSumVarKosten() + verkaufBerech.getSumVarKosten(), 2);
    }
    
    /**
     * Returns fixed HTML listing the items of the variable cost total; unlike the cover-crop
     * variants, it contains no values taken from the parameters.
     */
    public String getSumVarKostenList() {
        return "<p>\n"
                +   "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                +   "</p>\n"
                +   "&nbsp;&nbsp;&nbsp;Wareneinstandskosten<br/>\n"
                +   "+ Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände<br/>\n"
                +   "+ Variable Maschinenkosten<br/>\n"
                +   "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
                +   "+ Sonstige variable Kosten<br/>\n"
                +   "<p>\n"
                +   "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                +   "</p>\n";
    }

    public Double getMarktLeistung() {
        // A missing or empty channel list gives null, but a list whose channels are all inactive
        // or have no revenue gives 0.0.
        if(vertriebBerech == null || vertriebBerech.getParam()==null || vertriebBerech.getParam().getVertriebsWege() == null || vertriebBerech.getParam().getVertriebsWege().size() == 0)
            return null;

        Double sum = 0d;

        // For example, active channels with 100.5 and 200.0 plus an inactive one with 50.0 sum to
        // 300.5. Active channels with null revenue are skipped.
        for(IDvmVertriebsweg vw :vertriebBerech.getParam().getVertriebsWege()) {
            if(!vw.isAktiv())
                continue;

            if (vw.getSumVarEinnahmen() == null)
                continue;

            sum += vw.getSumVarEinnahmen();
        }
        return MathHelper.round(sum, 2);
    }

    @Override
    public Double getSumVarEinnahmen() {
        // getMarktLeistung is recomputed on each call here. Without other marketable income the
        // market output alone is returned; otherwise, for example, 300.5 + 20.0 gives 320.5.
        if (getMarktLeistung() == null)
            return null;

        if (param.getSonstMarktFaehigGeld() == null)
            return getMarktLeistung();

        return MathHelper.round(getMarktLeistung() + param.getSonstMarktFaehigGeld(), 2);
    }

    @Override
    public Double getUmlaufKapital() {
        // Umlaufkapital ergibt sich aus der Summe der variablen Kosten.
        return getSumVarKosten();
    }

    @Override
    public Double getVkAnsaetze() {
        // Full-cost figures come from getDurchschnittUeberSubverfahren, keyed by property name
        // with 1 as the second argument; the other full-cost getters below follow the same
        // pattern.
        return getDurchschnittUeberSubverfahren("VkAnsaetze", 1);
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        return getDurchschnittUeberSubverfahren("VkFestkostenOhneAnsaetze", 1);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        // Returns null, as do the unit and the further key figure below, so this procedure
        // produces no per-fixed-factor profit output.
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
    public void setVkDeckenderPreis(Double deckenderPreis) {
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return null;
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        return "Betrieb u. Jahr"; // fix
    }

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
    public DeckBeitragBerech<?> getSubVerfahren(int idx) {
        // Index -1 returns the parent itself, and 0 and 1 return the children. Any other index
        // yields null, so callers stay within getAnzahlSubVerfahren.
        return switch (idx) {
            case -1 -> this;
            case 0 -> verkaufBerech;
            case 1 -> vertriebBerech;
            default -> null;
        };
    }

    @Override
    public int getAnzahlSubVerfahren() {
        return 2;
    }

    @Override
    public void setLocale(Locale locale) {
        // Forwards the locale to both children so their output uses the same locale as the parent.
        super.setLocale(locale);

        if(verkaufBerech != null)
            verkaufBerech.setLocale(locale);

        if(vertriebBerech != null)
            vertriebBerech.setLocale(locale);
    }

    @Override
    public Double getMultverfahrenDivisor() {
        return 1.0;
    }

    @Override
    public Double getMultverfahrenFaktor(int multiverfahrenIdx) {
        return 1.0;
    }

    public boolean isVertriebsWegAktiv(VertriebswegEnum weg) {
        // Reads the channel list straight from the parameter object and returns the active flag of
        // the first channel whose unique id equals the given enum. It returns false when param,
        // the list or a match is missing.
        if(param == null)
            return false;

        if(param.getVertriebsParam().getVertriebsWege() == null)
            return false;

        for(IDvmVertriebsweg vw : param.getVertriebsParam().getVertriebsWege()) {
            if(vw.getUniqueId().equals(weg)) {
                // found
                return vw.isAktiv();
            }
        }
        return false;
    }

    public int getCurVerkaufsProdukt() {
        // The int return type unboxes the field, so a null passed to the setter makes this getter
        // throw a NullPointerException.
        return curVerkaufsProdukt;
    }

    public void setCurVerkaufsProdukt(Integer curVerkaufsProdukt) {
        this.curVerkaufsProdukt = curVerkaufsProdukt;
    }

    public Integer getCurVertriebsWeg() {
        return curVertriebsWeg;
    }

    public void setCurVertriebsWeg(Integer curVertriebsWeg) {
        this.curVertriebsWeg = curVertriebsWeg;
    }

    public Double getWarenEinstandKostenBetrJahr() {
        // The purchase cost of goods comes only from the product sub-calculator.
        if(verkaufBerech == null)
            return null;

        return verkaufBerech.getWarenEinstandKostenBetrJahr();
    }

    public Double getItemKostenBetrJahr() {
        // Like the other combined cost getters below, this returns null unless both children
        // supply a value, and otherwise their sum rounded to two places.
        if(vertriebBerech == null || verkaufBerech == null || vertriebBerech.getItemKostenBetrJahr() == null || verkaufBerech.getItemKostenBetrJahr() == null)
            return null;

        return MathHelper.round(vertriebBerech.getItemKostenBetrJahr() + verkaufBerech.getItemKostenBetrJahr(), 2);
    }

    /*
    DVM: Sonstige variable Kosten
     */
    public Double getSonstKost() {
        // Pairs the channel-specific other costs with the product calculator's other costs.
        if(vertriebBerech == null || verkaufBerech == null || vertriebBerech.getSonstVertrWegSpezKostenBetrJahr() == null || verkaufBerech.getSonstKostBetrJahr() == null)
            return null;

        return MathHelper.round(vertriebBerech.getSonstVertrWegSpezKostenBetrJahr() + verkaufBerech.getSonstKostBetrJahr(), 2);
    }

    public Double getVarMaschKostBetrJahr() {
        if(vertriebBerech == null || verkaufBerech == null || vertriebBerech.getVarMaschKostBetrJahr() == null || verkaufBerech.getVarMaschKostBetrJahr() == null)
            return null;

        return MathHelper.round(vertriebBerech.getVarMaschKostBetrJahr() + verkaufBerech.getVarMaschKostBetrJahr(), 2);
    }

    /*
    DVM: Lohnkosten für Aushilfen, Lohnkosten für Saisonkräfte
     */
    @Override
    public Double getArbeitLohnkostenTempFremd() {
        // Adds the temporary labour wages of both children under the same null rule.
        if(vertriebBerech == null || verkaufBerech == null || vertriebBerech.getArbeitLohnkostenTempFremd() == null || verkaufBerech.getArbeitLohnkostenTempFremd() == null)
            return null;

        return MathHelper.round(vertriebBerech.getArbeitLohnkostenTempFremd() + verkaufBerech.getArbeitLohnkostenTempFremd(), 2);
    }

    public Double getVkInvestKostJeBetrEinheit() {
        return getDurchschnittUeberSubverfahren("VkInvestKostJeBetrEinheit", 1);
    }

    public Double getVkMietePacht() {
        // Rent and lease, like the other fixed costs below, is requested with a key that carries
        // the param. prefix.
        return getDurchschnittUeberSubverfahren("param.VkMietePacht", 1);
    }

    @Override
    public Double getVkLohnKostenFestEntlohnt() {
        return getDurchschnittUeberSubverfahren("VkLohnKostenFestEntlohnt", 1);
    }

    public Double getVkSonstFest() {
        return getDurchschnittUeberSubverfahren("param.VkSonstFest", 1);
    }

    @Override
    public Double getVollkosten() {
        return getDurchschnittUeberSubverfahren("Vollkosten", 1);
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je Betrieb u. Jahr";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dr. Dora Platzhalter, Claus Exempel"; // fix
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "<p>Sollten im Einzelfall noch nicht erfasste Leistungen anfallen, können diese hier angegeben werden.</p>"; // fix
    }

    @Override
    public String getArbeitGesamtText() {
        return "Der gesamte AKh-Bedarf des Verfahrens."; // fix
    }

    /**
     * All three external name variants return the same fixed label.
     */
    @Override
    public String getExtBezeichnungFo() {
        return "Direktvermarktung Gemüse"; // fix
    }

    @Override
    public String getExtBezeichnung() {
        return "Direktvermarktung Gemüse"; // fix
    }

    public String getExtBezeichnungExcel() {
        return "Direktvermarktung Gemüse"; // fix
    }

    /*
    umstellungsplaner nicht definiert
     */

    @Override
    public int getUmstellungsplanerSektion() {
        return 0; // fix
    }

    @Override
    public int getThgBetriebSektion() {
        // Returns section 0, like the conversion planner section above.
        return 0; // fix
    }

    @Override
    public String getUmstellplanerEinheit() {
        return null; // fix
    }
}

/*
 * Holds the inputs of the fish-processing calculation: product definitions, the current product
 * code, sales shares and prices, cost items that each carry their own VAT rate, labour hours, and
 * six year-tagged purchase price series. Copying is split in two. copyToConstants carries most VAT
 * rates and the year-tagged series, and copyToVariables carries the product definitions and every
 * other input. A VAT switch or a reference-period switch rewrites the stored prices in place and
 * then defers to the parent class. Year lookups read the series directly and can convert a value
 * between net and gross for display.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IFischVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.types.complex.FischVerarbVerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Parameter für die Fischverarbeitung
 */
public class FischVerarbeitungParamIn extends DeckBeitragParamIn<FischVerarbeitungParamIn> implements
        IFischVerarbeitungParamIn {

    /**
     * Serialization version of this bean; it is separate from the structure version reported by
     * getStrukturVersionId.
     */
    protected static final long serialVersionUID = 1L;

    /**
     * Every instance, including the ones built by clone, starts bound to
     * Verfahren.FISHVERARBEITUNG, so callers do not have to set the procedure themselves.
     */
    public FischVerarbeitungParamIn() {
        super();
        setVerfahrensDef(Verfahren.FISHVERARBEITUNG);
    }

    /**
     * Fixed structure version 1 for this parameter layout; it is returned regardless of instance
     * state.
     */
    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    /****************************************************************************
     * Variablen
     *
     ****************************************************************************/
    protected ArrayList<FischVerarbVerkaufsProdukt> prodDefs = new ArrayList<>(4);

    /**
     * Code of the sales product currently selected; getProdDefForCurVerkaufsprod resolves it
     * against the codes in prodDefs, and a null here makes that lookup throw when unboxed to int.
     */
    protected Integer fischVerarbVerkaufsProduktKz;
    protected Integer rohwareGewicht;
    protected Integer gewichtsVerlustVerarbeitung;
    /**
     * Shares of the output going to retail, to wholesale and to losses; they are only stored and
     * copied here, with no check that they add up.
     */
    protected Double verkaufsAnteilKleinHandel;
    protected Double verkaufsAnteilGrossHandel;
    protected Double verkaufsAnteilVerluste;
    /**
     * Sales prices per channel; changeMwstCompute converts all three with vermarktungMwst, and
     * changeBetrZeitrCompute reloads them from sales groups 1, 2 and 3 of the current product.
     */
    protected Double verkaufsPreisPrivatKunden;
    protected Double verkaufsPreisKleinHandel;
    protected Double verkaufsPreisGrossHandel;
    /**
     * Rate used for the three sales prices; copyToConstants copies it, so it is treated as a
     * constant rather than a per-case input.
     */
    protected Double vermarktungMwst;
    /**
     * warenEinstandMwst is copied with the variables and drives the conversion of
     * warenEinstandPreis, while Mwst1 and Mwst2 are copied with the constants and are not used in
     * any calculation in this class.
     */
    protected Double warenEinstandMwst;
    protected Double warenEinstandMwst1;
    protected Double warenEinstandMwst2;
    protected Double warenEinstandPreis;
    /**
     * Purchase price series tagged by year, for portion trout and salmon trout, as minimum,
     * maximum and average; the initial capacity of 10 is only a sizing hint, not a limit.
     */
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMinPortionsForellen = new ArrayList<>(10);
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMaxPortionsForellen = new ArrayList<>(10);
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrAvgPortionsForellen = new ArrayList<>(10);
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMinLachsForellen = new ArrayList<>(10);
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMaxLachsForellen = new ArrayList<>(10);
    protected ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrAvgLachsForellen = new ArrayList<>(10);
    /**
     * Each cost field is paired with its own VAT field, and changeMwstCompute converts each cost
     * with its partner rate.
     */
    protected Double itemsKosten;
    protected Double itemsKostenMwst;
    protected Double varMaschKosten;
    protected Double varMaschKostenMwst;
    protected Double energieKosten;
    protected Double energieKostenMwst;
    /**
     * Labour hours for the procedure and a general surcharge in percent; both feed
     * getArbeitsAufwandGesamt.
     */
    protected Double akhBedarfVerfahren;
    protected Double akhZuschlagAllgemein;
    protected Double investGebaeudeAnteilPauschal;
    /**
     * Temporary building results, with their own getter and setter section; they are copied with
     * the variables.
     */
    protected Double vkUnterhaltVersGebaeude;
    protected Double vkZinsaufwandGebaeude;
    protected Double vkZinsansatzGebaeude;
    protected Double vkGesamtSchlachtungen;

    /**
     * Starts from a fresh instance so that the constructor's procedure binding applies, then fills
     * it through the inherited copyTo.
     */
    @Override
    public FischVerarbeitungParamIn clone() {
        FischVerarbeitungParamIn neu = new FischVerarbeitungParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * Copies the parent's constants first, then this class's VAT rates and year-tagged series;
     * warenEinstandMwst and all prices are left to copyToVariables.
     */
    @Override
    public void copyToConstants(FischVerarbeitungParamIn ziel) {
        super.copyToConstants(ziel);
        ziel.vermarktungMwst = this.vermarktungMwst;
        ziel.warenEinstandMwst1 = this.warenEinstandMwst1;
        ziel.warenEinstandMwst2 = this.warenEinstandMwst2;
        ziel.itemsKostenMwst = this.itemsKostenMwst;
        ziel.varMaschKostenMwst = this.varMaschKostenMwst;
        ziel.energieKostenMwst = this.energieKostenMwst;

        // Clears the target's list and adds a clone of each entry, so later edits to entries on
        // either side do not reach the other; each of the six series is handled the same way.
        ziel.warenEinstandPreisJeJahrMinPortionsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrMinPortionsForellen) {
            ziel.warenEinstandPreisJeJahrMinPortionsForellen.add(o.clone());
        }
        ziel.warenEinstandPreisJeJahrMaxPortionsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrMaxPortionsForellen) {
            ziel.warenEinstandPreisJeJahrMaxPortionsForellen.add(o.clone());
        }
        ziel.warenEinstandPreisJeJahrAvgPortionsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrAvgPortionsForellen) {
            ziel.warenEinstandPreisJeJahrAvgPortionsForellen.add(o.clone());
        }
        ziel.warenEinstandPreisJeJahrMinLachsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrMinLachsForellen) {
            ziel.warenEinstandPreisJeJahrMinLachsForellen.add(o.clone());
        }
        ziel.warenEinstandPreisJeJahrMaxLachsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrMaxLachsForellen) {
            ziel.warenEinstandPreisJeJahrMaxLachsForellen.add(o.clone());
        }
        ziel.warenEinstandPreisJeJahrAvgLachsForellen.clear();
        for (DateTaggedDoubleValue o : warenEinstandPreisJeJahrAvgLachsForellen) {
            ziel.warenEinstandPreisJeJahrAvgLachsForellen.add(o.clone());
        }
    }

    /**
     * Copies the parent's variables first, then the product definitions and every scalar input not
     * handled by copyToConstants.
     */
    @Override
    public void copyToVariables(FischVerarbeitungParamIn ziel) {
        super.copyToVariables(ziel);
        // Each product definition is cloned into the target's cleared list, so the target holds
        // its own definitions rather than the source's objects.
        ziel.prodDefs.clear();
        for (FischVerarbVerkaufsProdukt fvvp : this.prodDefs) {
            ziel.prodDefs.add(fvvp.clone());
        }

        ziel.vkUnterhaltVersGebaeude = this.vkUnterhaltVersGebaeude;
        ziel.vkZinsaufwandGebaeude = this.vkZinsaufwandGebaeude;
        ziel.vkZinsansatzGebaeude = this.vkZinsansatzGebaeude;

        // Integer and Double are immutable, so assigning the references is enough to give the
        // target independent values.
        ziel.fischVerarbVerkaufsProduktKz = this.fischVerarbVerkaufsProduktKz;
        ziel.rohwareGewicht = this.rohwareGewicht;
        ziel.gewichtsVerlustVerarbeitung = this.gewichtsVerlustVerarbeitung;
        ziel.verkaufsAnteilKleinHandel = this.verkaufsAnteilKleinHandel;
        ziel.verkaufsAnteilGrossHandel = this.verkaufsAnteilGrossHandel;
        ziel.verkaufsAnteilVerluste = this.verkaufsAnteilVerluste;
        ziel.verkaufsPreisPrivatKunden = this.verkaufsPreisPrivatKunden;
        ziel.verkaufsPreisKleinHandel = this.verkaufsPreisKleinHandel;
        ziel.verkaufsPreisGrossHandel = this.verkaufsPreisGrossHandel;
        ziel.warenEinstandMwst = this.warenEinstandMwst;
        ziel.warenEinstandPreis = this.warenEinstandPreis;
        ziel.itemsKosten = this.itemsKosten;
        ziel.varMaschKosten = this.varMaschKosten;
        ziel.energieKosten = this.energieKosten;
        ziel.akhBedarfVerfahren = this.akhBedarfVerfahren;
        ziel.akhZuschlagAllgemein = this.akhZuschlagAllgemein;
        ziel.investGebaeudeAnteilPauschal = this.investGebaeudeAnteilPauschal;
        ziel.vkUnterhaltVersGebaeude = this.vkUnterhaltVersGebaeude;
        ziel.vkZinsaufwandGebaeude = this.vkZinsaufwandGebaeude;
        ziel.vkZinsansatzGebaeude = this.vkZinsansatzGebaeude;
        ziel.vkGesamtSchlachtungen = this.vkGesamtSchlachtungen;
    }

    /****************************************************************************
     * Getter für temporär ermittelte Ergebnisse
     *
     ****************************************************************************/
    public Double getVkUnterhaltVersGebaeude() {
        // These three values are set from outside as intermediate results; this class only stores
        // and copies them.
        return vkUnterhaltVersGebaeude;
    }

    public Double getVkZinsaufwandGebaeude() {
        return vkZinsaufwandGebaeude;
    }

    public Double getVkZinsansatzGebaeude() {
        return vkZinsansatzGebaeude;
    }

    /****************************************************************************
     * Setter für temporär ermittelte Ergebnisse
     *
     ****************************************************************************/
    public void setVkUnterhaltVersGebaeude(Double vkUnterhaltVersGebaeude) {
        this.vkUnterhaltVersGebaeude = vkUnterhaltVersGebaeude;
    }

    public void setVkZinsaufwandGebaeude(Double vkZinsaufwandGebaeude) {
        this.vkZinsaufwandGebaeude = vkZinsaufwandGebaeude;
    }

    public void setVkZinsansatzGebaeude(Double vkZinsansatzGebaeude) {
        this.vkZinsansatzGebaeude = vkZinsansatzGebaeude;
    }

    /****************************************************************************
     * Getter
     *
     ****************************************************************************/
    public ArrayList<FischVerarbVerkaufsProdukt> getProdDefs() {
        // Returns the live list, so changes made by the caller change this bean directly.
        return prodDefs;
    }

    /**
     * Linear search that returns the first definition whose code matches, or null if none does; a
     * duplicate code further down the list is never reached.
     */
    public FischVerarbVerkaufsProdukt getProdDefForVerkaufsprod(int fischVerarbVerkaufsProduktKz) {
        for (FischVerarbVerkaufsProdukt o : prodDefs) {
            if (o.getFischVerarbVerkaufsProduktKz() == fischVerarbVerkaufsProduktKz)
                return o;
        }
        return null;
    }

    /**
     * Resolves the selected product code; it returns null when no definition carries that code,
     * and it throws when the code itself is null because of unboxing.
     */
    public FischVerarbVerkaufsProdukt getProdDefForCurVerkaufsprod() {
        return getProdDefForVerkaufsprod(this.fischVerarbVerkaufsProduktKz);
    }

    @Override
    public Integer getFischVerarbVerkaufsProduktKz() {
        return fischVerarbVerkaufsProduktKz;
    }

    public Integer getRohwareGewicht() {
        return rohwareGewicht;
    }

    public Integer getGewichtsVerlustVerarbeitung() {
        return gewichtsVerlustVerarbeitung;
    }

    public Double getVerkaufsAnteilKleinHandel() {
        return verkaufsAnteilKleinHandel;
    }

    public Double getVerkaufsAnteilGrossHandel() {
        return verkaufsAnteilGrossHandel;
    }

    public Double getVerkaufsAnteilVerluste() {
        return verkaufsAnteilVerluste;
    }

    public Double getVerkaufsPreisPrivatKunden() {
        return verkaufsPreisPrivatKunden;
    }

    public Double getVerkaufsPreisKleinHandel() {
        return verkaufsPreisKleinHandel;
    }

    public Double getVerkaufsPreisGrossHandel() {
        return verkaufsPreisGrossHandel;
    }

    public Double getVermarktungMwst() {
        return vermarktungMwst;
    }

    public Double getWarenEinstandMwst() {
        return warenEinstandMwst;
    }

    public Double getWarenEinstandMwst1() {
        return warenEinstandMwst1;
    }

    public Double getWarenEinstandMwst2() {
        return warenEinstandMwst2;
    }

    /**
     * String concatenation turns a null rate into the text "null" rather than an empty string.
     */
    public String getWarenEinstandMwst1Str() {
        return "" + warenEinstandMwst1;
    }

    public String getWarenEinstandMwst2Str() {
        return "" + warenEinstandMwst2;
    }

    public Double getWarenEinstandPreis() {
        return warenEinstandPreis;
    }

    public Double getItemsKosten() {
        return itemsKosten;
    }

    public Double getItemsKostenMwst() {
        return itemsKostenMwst;
    }

    public Double getVarMaschKosten() {
        return varMaschKosten;
    }

    public Double getVarMaschKostenMwst() {
        return varMaschKostenMwst;
    }

    public Double getEnergieKosten() {
        return energieKosten;
    }

    public Double getEnergieKostenMwst() {
        return energieKostenMwst;
    }

    public Double getAkhBedarfVerfahren() {
        return akhBedarfVerfahren;
    }

    public Double getAkhZuschlagAllgemein() {
        return akhZuschlagAllgemein;
    }

    public Double getInvestGebaeudeAnteilPauschal() {
        return investGebaeudeAnteilPauschal;
    }

    public Double getVkGesamtSchlachtungen() {
        return vkGesamtSchlachtungen;
    }

    /****************************************************************************
     * Setter für Eingabe-Eigenschaften
     *
     ****************************************************************************/

    public void setProdDefs(ArrayList<FischVerarbVerkaufsProdukt> prodDefs) {
        // Stores the caller's list itself, not a copy, so this bean and the caller share it from
        // then on.
        this.prodDefs = prodDefs;
    }

    /**
     * Changing the code changes which definition changeBetrZeitrCompute reads prices from.
     */
    public void setFischVerarbVerkaufsProduktKz(Integer fischVerarbVerkaufsProduktKz) {
        this.fischVerarbVerkaufsProduktKz = fischVerarbVerkaufsProduktKz;
    }

    public void setRohwareGewicht(Integer rohwareGewicht) {
        this.rohwareGewicht = rohwareGewicht;
    }

    public void setGewichtsVerlustVerarbeitung(Integer gewichtsVerlustVerarbeitung) {
        this.gewichtsVerlustVerarbeitung = gewichtsVerlustVerarbeitung;
    }

    public void setVerkaufsAnteilKleinHandel(Double verkaufsAnteilKleinHandel) {
        this.verkaufsAnteilKleinHandel = verkaufsAnteilKleinHandel;
    }

    public void setVerkaufsAnteilGrossHandel(Double verkaufsAnteilGrossHandel) {
        this.verkaufsAnteilGrossHandel = verkaufsAnteilGrossHandel;
    }

    public void setVerkaufsAnteilVerluste(Double verkaufsAnteilVerluste) {
        this.verkaufsAnteilVerluste = verkaufsAnteilVerluste;
    }

    public void setVerkaufsPreisPrivatKunden(Double verkaufsPreisPrivatKunden) {
        this.verkaufsPreisPrivatKunden = verkaufsPreisPrivatKunden;
    }

    public void setVerkaufsPreisKleinHandel(Double verkaufsPreisKleinHandel) {
        this.verkaufsPreisKleinHandel = verkaufsPreisKleinHandel;
    }

    public void setVerkaufsPreisGrossHandel(Double verkaufsPreisGrossHandel) {
        this.verkaufsPreisGrossHandel = verkaufsPreisGrossHandel;
    }

    public void setVermarktungMwst(Double vermarktungMwst) {
        this.vermarktungMwst = vermarktungMwst;
    }

    public void setWarenEinstandMwst(Double warenEinstandMwst) {
        this.warenEinstandMwst = warenEinstandMwst;
    }

    public void setWarenEinstandMwst1(Double warenEinstandMwst1) {
        this.warenEinstandMwst1 = warenEinstandMwst1;
    }

    public void setWarenEinstandMwst2(Double warenEinstandMwst2) {
        this.warenEinstandMwst2 = warenEinstandMwst2;
    }

    public void setWarenEinstandPreis(Double warenEinstandPreis) {
        this.warenEinstandPreis = warenEinstandPreis;
    }

    public void setItemsKosten(Double itemsKosten) {
        this.itemsKosten = itemsKosten;
    }

    public void setItemsKostenMwst(Double itemsKostenMwst) {
        this.itemsKostenMwst = itemsKostenMwst;
    }

    public void setVarMaschKosten(Double varMaschKosten) {
        this.varMaschKosten = varMaschKosten;
    }

    public void setVarMaschKostenMwst(Double varMaschKostenMwst) {
        this.varMaschKostenMwst = varMaschKostenMwst;
    }

    public void setEnergieKosten(Double energieKosten) {
        this.energieKosten = energieKosten;
    }

    public void setEnergieKostenMwst(Double energieKostenMwst) {
        this.energieKostenMwst = energieKostenMwst;
    }

    public void setAkhBedarfVerfahren(Double akhBedarfVerfahren) {
        this.akhBedarfVerfahren = akhBedarfVerfahren;
    }

    public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
        this.akhZuschlagAllgemein = akhZuschlagAllgemein;
    }

    public void setInvestGebaeudeAnteilPauschal(Double investGebaeudeAnteilPauschal) {
        this.investGebaeudeAnteilPauschal = investGebaeudeAnteilPauschal;
    }

    public void setVkGesamtSchlachtungen(Double vkGesamtSchlachtungen) {
        this.vkGesamtSchlachtungen = vkGesamtSchlachtungen;
    }

    /**
     * Total labour effort, which is the base hours raised by the surcharge percentage; it returns
     * null as soon as either input is missing.
     */
    @Override
    public Double getArbeitsAufwandGesamt() {
        if (getAkhBedarfVerfahren() == null)
            return null;

        if (getAkhZuschlagAllgemein() == null)
            return null;

        // Example: 200 hours with a 15 percent surcharge gives 200 * (1 + 15 / 100.0) = 230.0,
        // rounded with MathHelper.round to 1 place.
        return MathHelper.round(
                getAkhBedarfVerfahren() * (1 + getAkhZuschlagAllgemein() / 100.0), 1);
    }

    /**
     * Each series getter returns the live list, which the year lookups below search.
     */
    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrMinPortionsForellen() {
        return warenEinstandPreisJeJahrMinPortionsForellen;
    }

    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrMaxPortionsForellen() {
        return warenEinstandPreisJeJahrMaxPortionsForellen;
    }

    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrAvgPortionsForellen() {
        return warenEinstandPreisJeJahrAvgPortionsForellen;
    }

    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrMinLachsForellen() {
        return warenEinstandPreisJeJahrMinLachsForellen;
    }

    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrMaxLachsForellen() {
        return warenEinstandPreisJeJahrMaxLachsForellen;
    }

    public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreisJeJahrAvgLachsForellen() {
        return warenEinstandPreisJeJahrAvgLachsForellen;
    }

    /**
     * The series setters store the given reference; a null list is allowed, and the year lookups
     * then return null.
     */
    public void setWarenEinstandPreisJeJahrMinPortionsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMinPortionsForellen) {
        this.warenEinstandPreisJeJahrMinPortionsForellen = warenEinstandPreisJeJahrMinPortionsForellen;
    }

    public void setWarenEinstandPreisJeJahrMaxPortionsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMaxPortionsForellen) {
        this.warenEinstandPreisJeJahrMaxPortionsForellen = warenEinstandPreisJeJahrMaxPortionsForellen;
    }

    public void setWarenEinstandPreisJeJahrAvgPortionsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrAvgPortionsForellen) {
        this.warenEinstandPreisJeJahrAvgPortionsForellen = warenEinstandPreisJeJahrAvgPortionsForellen;
    }

    public void setWarenEinstandPreisJeJahrMinLachsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMinLachsForellen) {
        this.warenEinstandPreisJeJahrMinLachsForellen = warenEinstandPreisJeJahrMinLachsForellen;
    }

    public void setWarenEinstandPreisJeJahrMaxLachsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrMaxLachsForellen) {
        this.warenEinstandPreisJeJahrMaxLachsForellen = warenEinstandPreisJeJahrMaxLachsForellen;
    }

    public void setWarenEinstandPreisJeJahrAvgLachsForellen(
            ArrayList<DateTaggedDoubleValue> warenEinstandPreisJeJahrAvgLachsForellen) {
        this.warenEinstandPreisJeJahrAvgLachsForellen = warenEinstandPreisJeJahrAvgLachsForellen;
    }

    /**
     * Returns the value of the first entry whose year equals jahr, or null when the list is null
     * or has no such year; every entry needs a non-null year, or intValue throws.
     */
    public Double getWarenEinstandPreisJeJahrMinPortionsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrMinPortionsForellen == null)
            return null;

        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrMinPortionsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Looks up the year's value and converts it only when the display mode and the start mode
     * differ between MWST_ANZEIGE_BRUTTO and MWST_ANZEIGE_NETTO.
     */
    public Double getWarenEinstandPreisJeJahrMinPortionsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrMinPortionsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        // Example: a stored net value of 10.0 with mwst 7 shown as gross gives 10.0 * 1.07 = 10.7;
        // a stored gross value of 10.7 shown as net gives 10.7 / 1.07 = 10.0, each rounded with
        // MathHelper.round to 2 places.
        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        // If both modes are equal, or either holds any other value, the stored value comes back
        // unrounded.
        return retValue;
    }

    /**
     * Same first-match year lookup as the minimum series, applied to the maximum portion trout
     * prices.
     */
    public Double getWarenEinstandPreisJeJahrMaxPortionsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrMaxPortionsForellen == null)
            return null;

        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrMaxPortionsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Net and gross conversion of the maximum portion trout price, following the same rules and
     * rounding as the minimum variant.
     */
    public Double getWarenEinstandPreisJeJahrMaxPortionsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrMaxPortionsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        return retValue;
    }

    /**
     * Year lookup on the average portion trout series; a missing list or year yields null.
     */
    public Double getWarenEinstandPreisJeJahrAvgPortionsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrAvgPortionsForellen == null)
            return null;

        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrAvgPortionsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Net and gross conversion of the average portion trout price; a null lookup result passes
     * through as null.
     */
    public Double getWarenEinstandPreisJeJahrAvgPortionsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrAvgPortionsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        return retValue;
    }

    /**
     * Year lookup on the minimum salmon trout series, with the same null and first-match rules.
     */
    public Double getWarenEinstandPreisJeJahrMinLachsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrMinLachsForellen == null)
            return null;
        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrMinLachsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Converts the minimum salmon trout price between net and gross only when the two modes
     * differ.
     */
    public Double getWarenEinstandPreisJeJahrMinLachsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrMinLachsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        return retValue;
    }

    /**
     * Year lookup on the maximum salmon trout series.
     */
    public Double getWarenEinstandPreisJeJahrMaxLachsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrMaxLachsForellen == null)
            return null;

        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrMaxLachsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }

        return null;
    }

    /**
     * Net and gross conversion of the maximum salmon trout price, rounded with MathHelper.round to
     * 2 places when converted.
     */
    public Double getWarenEinstandPreisJeJahrMaxLachsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrMaxLachsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        return retValue;
    }

    /**
     * Year lookup on the average salmon trout series.
     */
    public Double getWarenEinstandPreisJeJahrAvgLachsForellenForJahr(int jahr) {
        if (warenEinstandPreisJeJahrAvgLachsForellen == null)
            return null;

        for (DateTaggedDoubleValue dtdv : warenEinstandPreisJeJahrAvgLachsForellen) {
            if (dtdv.getJahr().intValue() == jahr) {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Net and gross conversion of the average salmon trout price, with the same mode rules as the
     * other five variants.
     */
    public Double getWarenEinstandPreisJeJahrAvgLachsForellenForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige,
            int mwstAnzeigeStart, double mwst) {
        Double retValue = getWarenEinstandPreisJeJahrAvgLachsForellenForJahr(jahr);
        if (retValue == null)
            return null;

        if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + mwst / 100.0), 2);
        }
        if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + mwst / 100.0), 2);
        }
        return retValue;
    }

    /**
     * Rewrites each stored price in place through the inherited changeMwstCompute, pairing each
     * value with its own rate and passing 2 as the last argument.
     */
    @Override
    public void changeMwstCompute() {
        this.verkaufsPreisPrivatKunden = changeMwstCompute(verkaufsPreisPrivatKunden, vermarktungMwst, 2);
        this.verkaufsPreisKleinHandel = changeMwstCompute(verkaufsPreisKleinHandel, vermarktungMwst, 2);
        this.verkaufsPreisGrossHandel = changeMwstCompute(verkaufsPreisGrossHandel, vermarktungMwst, 2);

        // Purchase price and the three cost items each use their own rate, not the marketing rate
        // used for the sales prices.
        this.warenEinstandPreis = changeMwstCompute(warenEinstandPreis, warenEinstandMwst, 2);
        this.itemsKosten = changeMwstCompute(itemsKosten, itemsKostenMwst, 2);
        this.varMaschKosten = changeMwstCompute(varMaschKosten, varMaschKostenMwst, 2);
        this.energieKosten = changeMwstCompute(energieKosten, energieKostenMwst, 2);

        // The building investment items of every product definition use vkInvestMwst, a field of
        // the parent class; every definition's list of building items must be non-null.
        for (FischVerarbVerkaufsProdukt fvp : this.prodDefs) {
            for (InvestitionsPosten investPost : fvp.getInvestPostsGebaeude()) {
                investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, 2));
            }
        }
        // The parent class converts its own fields only after this class has handled its prices.
        super.changeMwstCompute();
    }

    /**
     * After a change of reference period, reloads the purchase price and the three sales prices
     * from the current product definition.
     */
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        // The parent class updates its own fields before the product-specific prices are reloaded.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

        // Requires the selected code to match a definition in prodDefs; otherwise
        // getProdDefForCurVerkaufsprod returns null and this line throws. The current value goes
        // in as the third argument.
        this.warenEinstandPreis = getValueForBetrZeitr(
                getProdDefForCurVerkaufsprod().getWarenEinstandPreisProBetrZeitr(), neuBetrZeitraumKz,
                this.warenEinstandPreis);
        // Sales group codes 1, 2 and 3 feed the private, retail and wholesale prices, and the
        // current product must define each of these groups.
        this.verkaufsPreisPrivatKunden = getValueForBetrZeitr(
                getProdDefForCurVerkaufsprod().getVerkaufsGruppeForGruppeKz(1).getPreisProBetrZeitraum(),
                neuBetrZeitraumKz, this.verkaufsPreisPrivatKunden);
        this.verkaufsPreisKleinHandel = getValueForBetrZeitr(
                getProdDefForCurVerkaufsprod().getVerkaufsGruppeForGruppeKz(2).getPreisProBetrZeitraum(),
                neuBetrZeitraumKz, this.verkaufsPreisKleinHandel);
        this.verkaufsPreisGrossHandel = getValueForBetrZeitr(
                getProdDefForCurVerkaufsprod().getVerkaufsGruppeForGruppeKz(3).getPreisProBetrZeitraum(),
                neuBetrZeitraumKz, this.verkaufsPreisGrossHandel);
    }

}

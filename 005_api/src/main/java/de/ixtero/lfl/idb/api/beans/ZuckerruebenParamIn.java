/*
 * Holds the sugar beet input parameters: lookup tables keyed by year or by period code for
 * polarisation, contributions, transport costs, seed amounts and seed dressing costs, plus the
 * user-editable "Used" price fields. Derived values are computed on demand from these tables
 * together with the parent's period code, VAT display flags and plant defaults: a polarisation
 * surcharge, freight from a base cost plus a per-km cost and distance, a capped freight subsidy,
 * and a default sale price that sums them. changeBetrZeitrCompute refills the Used fields and seed
 * settings after a period change, and changeMwstCompute converts them when the VAT display
 * changes. Copying is split: tables go through copyToConstants and user choices through
 * copyToVariables.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Input parameters for sugar beet (Zuckerrüben)
 */
public class ZuckerruebenParamIn extends MultiGetreideParamIn<ZuckerruebenParamIn>
        implements IZuckerruebenParamIn {

    /**
     * Alternative period code; getBetrZeitraumText uses it instead of the parent's period code
     * when the current plant code is 43, and copyToVariables copies it with the other user
     * choices.
     */
    protected Integer betrZeitraumKzEr1;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    /**
     * Every new instance starts with procedure definition id 20 set through the parent setter,
     * including the instance clone creates before copyTo fills it.
     */
    public ZuckerruebenParamIn() {
        setVerfahrensDefById(20);
    }

    /**
     * Period codes offered for the alternative period; getBetrZeitraumMoeglichAllEr1 reads them
     * once to build its cached labelled list, and copyToConstants copies them element by element.
     */
    protected ArrayList<Integer> betrZeitraumMoeglichKzEr1 =
            new ArrayList<Integer>(5);

    // umfeld ////

    protected ArrayList<DateTaggedDoubleValue> preisPolarisationProJahr =
            new ArrayList<DateTaggedDoubleValue>(8);
    /**
     * Polarisation values by period code, paired with the per-year list above; the first entry
     * whose code matches is used, and the polarisation surcharge is computed from it.
     */
    protected ArrayList<KzTaggedDoubleValue> preisPolarisationProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * Contributions and levies by year and, below, by period code; the price methods add them with
     * the sign they are stored in, and the Positiv getters negate them for display.
     */
    protected ArrayList<DateTaggedDoubleValue> preisBeitrUmlagenProJahr =
            new ArrayList<DateTaggedDoubleValue>(8);
    protected ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * Polarisation chosen for the current period; changeBetrZeitrCompute overwrites it from the
     * period table.
     */
    protected Double preisPolarisationUsed;
    protected Double preisGrundpreisUsed; // defaults to the average market price of the period, but user can change it
    protected Double preisSonstZuAbschlaegeUsed; // defaults to the other surcharges/deductions of the period, but user can change it
    protected Double preisPolBonusUsed; // defaults to the polarisation bonus of the current period
    protected Double preisFrachtkostenUsed; // defaults to the freight cost share of the current period
    /**
     * Contributions used in the price; the Positiv getter and setter both negate, so this field
     * always holds the opposite sign of what they show.
     */
    protected Double preisBeitraegeUmlagenUsed;

    // transpkosten ////

    protected Double transpEntfernung;

    /**
     * Freight base cost by year and by period code; the two getFrachtKosten methods add it to the
     * per-km part.
     */
    protected ArrayList<DateTaggedDoubleValue> transpKostenBasisProJahr =
            new ArrayList<DateTaggedDoubleValue>(8);
    protected ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * Freight cost per km by year and by period code, multiplied by transpEntfernung / 100 in the
     * freight calculation.
     */
    protected ArrayList<DateTaggedDoubleValue> transpKostenProKmProJahr =
            new ArrayList<DateTaggedDoubleValue>(8);
    protected ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum =
             new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * VAT rate in percent for transport; it is used instead of the sale VAT whenever freight
     * values are converted between net and gross, and it is copied with the tables in
     * copyToConstants rather than with the user choices.
     */
    protected Double transpMwst;

    // saatgut ///
    protected Integer saatgutAblageWeite;

    /**
     * Row spacing codes compared against saatgutAblageWeite; changeBetrZeitrCompute picks the 18
     * table only for 18 and the 22 table for any other value.
     */
    public static final int SAATGUT_ABLWEIT_18 = 18;
    public static final int SAATGUT_ABLWEIT_22 = 22;
    public static final String SAATGUT_ABLWEIT_18_STR = "18";
    public static final String SAATGUT_ABLWEIT_22_STR = "22";

    /**
     * Seed amounts by period code, one list per row spacing; changeBetrZeitrCompute picks the list
     * through saatgutAblageWeite.
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(20);
    protected ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(20);

    /**
     * Seed dressing choice, compared against the dressing constants; it must be set before
     * changeBetrZeitrCompute or getBeizungText runs, because comparing a null Integer with an int
     * throws NullPointerException.
     */
    protected Integer saatgutBeizmittel;

    /**
     * Dressing codes in numeric and text form; changeBetrZeitrCompute picks the first cost list
     * only for the first code, while getBeizungText picks its first text only for the second code.
     */
    public static final int SAATGUT_BEIZ_PONCHOBETA = 1;
    public static final int SAATGUT_BEIZ_FORCEMAGNA = 2;
    public static final String SAATGUT_BEIZ_PONCHOBETA_STR = "1";
    public static final String SAATGUT_BEIZ_FORCEMAGNA_STR = "2";

    /**
     * Dressing cost by period code for the first dressing code; the list below holds the costs for
     * the second.
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum =
            new ArrayList<KzTaggedDoubleValue>(5);

    protected static final long serialVersionUID = 1L;

    /**
     * Builds a fresh instance through the constructor and lets copyTo fill it. Neither copy method
     * here touches betrZeitraumMoeglichAllEr1, so the clone starts with that cache null and
     * rebuilds it from the copied codes on first access.
     */
    @Override
    public ZuckerruebenParamIn clone() {
        ZuckerruebenParamIn neu = new ZuckerruebenParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * Copies the lookup tables after the parent's constants: each target list is cleared and
     * refilled with each entry's clone(), so the target keeps its own list objects. The Integer
     * codes are added as they are, since they are immutable.
     */
    @Override
    public void copyToConstants(ZuckerruebenParamIn ziel) {
        super.copyToConstants(ziel);
        ziel.betrZeitraumMoeglichKzEr1.clear();
        for (Integer o : betrZeitraumMoeglichKzEr1)
            ziel.betrZeitraumMoeglichKzEr1.add(o);
        // umfeld
        ziel.preisPolarisationProJahr.clear();
        for (DateTaggedDoubleValue o : preisPolarisationProJahr)
            ziel.preisPolarisationProJahr.add(o.clone());
        ziel.preisPolarisationProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : preisPolarisationProBetrZeitraum)
            ziel.preisPolarisationProBetrZeitraum.add(o.clone());

        ziel.preisBeitrUmlagenProJahr.clear();
        for (DateTaggedDoubleValue o : preisBeitrUmlagenProJahr)
            ziel.preisBeitrUmlagenProJahr.add(o.clone());
        ziel.preisBeitrUmlagenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : preisBeitrUmlagenProBetrZeitraum)
            ziel.preisBeitrUmlagenProBetrZeitraum.add(o.clone());

        //transpKosten
        ziel.transpKostenBasisProJahr.clear();
        for (DateTaggedDoubleValue o : transpKostenBasisProJahr)
            ziel.transpKostenBasisProJahr.add(o.clone());
        ziel.transpKostenBasisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : transpKostenBasisProBetrZeitraum)
            ziel.transpKostenBasisProBetrZeitraum.add(o.clone());
        ziel.transpKostenProKmProJahr.clear();
        for (DateTaggedDoubleValue o : transpKostenProKmProJahr)
            ziel.transpKostenProKmProJahr.add(o.clone());
        ziel.transpKostenProKmProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : transpKostenProKmProBetrZeitraum)
            ziel.transpKostenProKmProBetrZeitraum.add(o.clone());
        // saatgut
        ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : saatgutBeizKostPonchoBetaProBetrZeitraum)
            ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.add(o.clone());
        ziel.saatgutBeizKostForceMagnaProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : saatgutBeizKostForceMagnaProBetrZeitraum)
            ziel.saatgutBeizKostForceMagnaProBetrZeitraum.add(o.clone());

        ziel.saatgutMenge18ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : saatgutMenge18ProBetrZeitraum)
            ziel.saatgutMenge18ProBetrZeitraum.add(o.clone());
        ziel.saatgutMenge22ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : saatgutMenge22ProBetrZeitraum)
            ziel.saatgutMenge22ProBetrZeitraum.add(o.clone());
        // Transport VAT travels with the tables, so a copy made with copyToConstants alone can
        // already convert freight values.
        ziel.transpMwst = transpMwst;
    }

    /**
     * Copies the per-user scalar choices after the parent's own: alternative period code,
     * distance, the Used prices and the two seed settings.
     */
    @Override
    public void copyToVariables(ZuckerruebenParamIn ziel) {
        super.copyToVariables(ziel);
        ziel.betrZeitraumKzEr1 = betrZeitraumKzEr1;
        ziel.transpEntfernung = transpEntfernung;
        ziel.preisPolarisationUsed = preisPolarisationUsed;
        ziel.preisGrundpreisUsed = preisGrundpreisUsed;
        ziel.preisSonstZuAbschlaegeUsed = preisSonstZuAbschlaegeUsed;
        ziel.preisPolBonusUsed = preisPolBonusUsed;
        ziel.preisFrachtkostenUsed = preisFrachtkostenUsed;
        ziel.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
        ziel.saatgutAblageWeite = saatgutAblageWeite;
        ziel.saatgutBeizmittel = saatgutBeizmittel;
        ziel.preisPolarisationUsed = preisPolarisationUsed;
    }


    // Saatgut ///
    /////////////////////////////////////////
    public Integer getSaatgutAblageWeite() {
        return saatgutAblageWeite;
    }
    public Integer getSaatgutBeizmittel() {
        return saatgutBeizmittel;
    }
    public void setSaatgutAblageWeite(Integer saatgutAblageWeite) {
        this.saatgutAblageWeite = saatgutAblageWeite;
    }
    public void setSaatgutBeizmittel(Integer saatgutBeizmittel) {
        this.saatgutBeizmittel = saatgutBeizmittel;
    }

    // umfeld preisBeitrUmlagen ///
   /////////////////////////////////////////
    public ArrayList<DateTaggedDoubleValue> getPreisBeitrUmlagenProJahr() {
        return preisBeitrUmlagenProJahr;
    }
    /**
     * Linear search by year; the first matching entry wins, and null is returned both for a
     * missing year and for an empty list.
     */
    public Double getPreisBeitrUmlagenForJahr(final int jahr) {
        for (DateTaggedDoubleValue o: preisBeitrUmlagenProJahr) {
            if (o.getJahr() == jahr)
                return o.getValue();
        }
        return null;
    }

    /**
     * Negates the stored contribution whatever its sign, so a stored -1.20 shows as 1.20; a year
     * without an entry gives null.
     */
    public Double getPreisBeitrUmlagenForJahrPositiv(final int jahr) {
        if (getPreisBeitrUmlagenForJahr(jahr) == null)
            return null;
        else return -getPreisBeitrUmlagenForJahr(jahr);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up here, and
     * copyToConstants refills this same list object on a target.
     */
    public void setPreisBeitrUmlagenProJahr(
            final ArrayList<DateTaggedDoubleValue> preisBeitrUmlagenProJahr) {
        this.preisBeitrUmlagenProJahr = preisBeitrUmlagenProJahr;
    }

    public void setPreisBeitrUmlagenProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum) {
        this.preisBeitrUmlagenProBetrZeitraum = preisBeitrUmlagenProBetrZeitraum;
    }

    // umfeld
    /////////////////////////////////////////////

    public Double getPreisPolarisationUsed() {
        return preisPolarisationUsed;
    }
    public void setPreisPolarisationUsed(final Double preisPolarisationUsed) {
        this.preisPolarisationUsed = preisPolarisationUsed;
    }
    /**
     * @return null if not possible
     */
    public Double getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige() {
        // Sums the base market price, polarisation surcharge, other surcharges and contributions
        // for the current period, all of which must exist, plus the freight share when there is
        // one, rounded to two places. For example 30.00 + 4.05 + 1.00 + (-0.50) + (-1.20) gives
        // 33.35. Base price, surcharges and freight follow the VAT display flags, while the
        // contributions are added unconverted.
        if (betrZeitraumKz == null) return null;

        if (getPflanzeDefaults() == null)
            return null;
        Double grundPreis = getPflanzeDefaults().
                    getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(
                        betrZeitraumKz,mwstAnzeigeKz, mwstAnzeigeKzStartWerte,
                           verkaufMwst);
        Double sonstZuschl = getPflanzeDefaults().
                getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige(
                        betrZeitraumKz,
                        mwstAnzeigeKz, mwstAnzeigeKzStartWerte,
                           verkaufMwst);
        if (grundPreis == null) return null;
        if (getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        if (sonstZuschl == null) return null;
        if (getPreisBeitrUmlagenForCurBetrZeitraum() == null) return null;

        Double preis =  grundPreis
                +
                    getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige()
                + sonstZuschl
                + getPreisBeitrUmlagenForCurBetrZeitraum();
        // Freight is optional here: a missing freight share leaves the price without it instead of
        // making the whole price null.
        if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige() != null) {
            preis += getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
        }
        return MathHelper.round(preis, 2);
    }

    /**
     * Converts the per-tonne price to per decitonne by dividing by 10 and rounding again, so 33.40
     * becomes 3.34; a null tonne price gives null.
     */
    public Double getDefaultPreisForCurrentBetrZeitraumDeziTonnenConsiderMwstAnzeige() {
        if (getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige() == null)
            return null;
        return MathHelper.round(
                getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige() / 10, 2);
    }

    /**
     * Year counterpart of the period price: base price, polarisation surcharge and other
     * surcharges are required, while contributions and freight share are added only when present.
     * It still returns null when no period code is set, even though only the year drives the
     * lookups.
     */
    public Double getDefaultPreisForJahrTonnenConsiderMwstAnzeige(final int jahr ) {
        if (betrZeitraumKz == null) return null;

        if (getPflanzeDefaults() == null)
            return null;
        Double grundPreis =  getPflanzeDefaults().
                    getMarktPreisForJahrConsiderMwstAnzeige(
                        jahr, mwstAnzeigeKz, mwstAnzeigeKzStartWerte,
                           verkaufMwst);
        Double sonstZuschl = getPflanzeDefaults().
                getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(
                        jahr,
                        mwstAnzeigeKz, mwstAnzeigeKzStartWerte,
                           verkaufMwst);
        if (grundPreis == null) return null;
        if (getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr) == null)
            return null;
        if (sonstZuschl == null) return null;

        Double preis = grundPreis +
                    getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)
                + sonstZuschl;
        // Unlike the period price, a year without contributions still gets a price.
        if (getPreisBeitrUmlagenForJahr(jahr) != null) {
            preis += getPreisBeitrUmlagenForJahr(jahr);
        }
        if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr) != null) {
            preis += getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
        }
        return MathHelper.round(preis, 2);
    }

    // transpKosten
    /////////////////////////////////////////
    public Double getTranspEntfernung() {
        return transpEntfernung;
    }
    public void setTranspEntfernung(final Double transpEntfernung) {
        this.transpEntfernung = transpEntfernung;
    }
    public Double getTranspMwst() {
        return transpMwst;
    }
    public void setTranspMwst(final Double transpMwst) {
        this.transpMwst = transpMwst;
    }

    // saatgut
    /////////////////////////////////////////

    public ArrayList<KzTaggedDoubleValue>
    getSaatgutBeizKostPonchoBetaProBetrZeitraum() {
        return saatgutBeizKostPonchoBetaProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue>
    getSaatgutBeizKostForceMagnaProBetrZeitraum() {
        return saatgutBeizKostForceMagnaProBetrZeitraum;
    }

    public void setSaatgutBeizKostPonchoBetaProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum) {
        this.saatgutBeizKostPonchoBetaProBetrZeitraum =
                saatgutBeizKostPonchoBetaProBetrZeitraum;
    }

    public void setSaatgutBeizKostForceMagnaProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum) {
        this.saatgutBeizKostForceMagnaProBetrZeitraum =
             saatgutBeizKostForceMagnaProBetrZeitraum;
    }

    /**
     * Looks up the dressing cost for the current period; betrZeitraumKz is unboxed into the int
     * parameter, so it must not be null.
     */
    public Double getSaatgutBeizKostForceMagnaForCurBetrZeitraum() {
        return getSaatgutBeizKostForceMagnaForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * First entry whose period code matches wins; null when the list has no such entry.
     */
    @Override
    public Double getSaatgutBeizKostForceMagnaForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: saatgutBeizKostForceMagnaProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getSaatgutBeizKostPonchoBetaForCurBetrZeitraum() {
        return getSaatgutBeizKostPonchoBetaForBetrZeitraum(betrZeitraumKz);
    }

    @Override
    public Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: saatgutBeizKostPonchoBetaProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public ArrayList<KzTaggedDoubleValue>
    getSaatgutMenge18ProBetrZeitraum() {
        return saatgutMenge18ProBetrZeitraum;
    }

    public Double getSaatgutMenge18ForCurBetrZeitraum() {
        return getSaatgutMenge18ForBetrZeitraum(betrZeitraumKz);
    }

    @Override
    public Double getSaatgutMenge18ForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: saatgutMenge18ProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public ArrayList<KzTaggedDoubleValue>
    getSaatgutMenge22ProBetrZeitraum() {
        return saatgutMenge22ProBetrZeitraum;
    }

    public Double getSaatgutMenge22ForCurBetrZeitraum() {
        return getSaatgutMenge22ForBetrZeitraum(betrZeitraumKz);
    }

    @Override
    public Double getSaatgutMenge22ForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: saatgutMenge22ProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public void setSaatgutMenge18ProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum) {
        this.saatgutMenge18ProBetrZeitraum = saatgutMenge18ProBetrZeitraum;
    }

    public void setSaatgutMenge22ProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum) {
        this.saatgutMenge22ProBetrZeitraum = saatgutMenge22ProBetrZeitraum;
    }

    // Getter und Setter umfeld
    public ArrayList<DateTaggedDoubleValue> getPreisPolarisationProJahr() {
        return preisPolarisationProJahr;
    }
    public ArrayList<KzTaggedDoubleValue> getPreisPolarisationProBetrZeitraum() {
        return preisPolarisationProBetrZeitraum;
    }
    public Double getPreisGrundpreisUsed() {
        return preisGrundpreisUsed;
    }
    public Double getPreisSonstZuAbschlaegeUsed() {
        return preisSonstZuAbschlaegeUsed;
    }
    public Double getPreisPolBonusUsed() {
        return preisPolBonusUsed;
    }
    public Double getPreisFrachtkostenUsed() {
        return preisFrachtkostenUsed;
    }
    /**
     * Returns the magnitude of the stored freight, so both -2.00 and 2.00 give 2.00.
     */
    public Double getPreisFrachtkostenUsedPositiv() {
        if (preisFrachtkostenUsed == null)
            return null;
        else if (preisFrachtkostenUsed < 0) {
            return -preisFrachtkostenUsed;
        } else
            return preisFrachtkostenUsed;
    }

    public Double getPreisBeitraegeUmlagenUsed() {
        return preisBeitraegeUmlagenUsed;
    }

    /**
     * Negates whatever is stored, unlike the freight getter above: a stored -0.80 shows as 0.80,
     * but a stored 0.80 would show as -0.80.
     */
    public Double getPreisBeitraegeUmlagenUsedPositiv() {
        if (preisBeitraegeUmlagenUsed == null)
            return null;
        else
            return -preisBeitraegeUmlagenUsed;
    }

    // transpkosten ////
    public ArrayList<KzTaggedDoubleValue> getTranspKostenBasisProBetrZeitraum() {
        return transpKostenBasisProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getTranspKostenProKmProBetrZeitraum() {
        return transpKostenProKmProBetrZeitraum;
    }

    // Setter umfeld
    public void setPreisPolarisationProJahr(
            final ArrayList<DateTaggedDoubleValue> preisPolarisationProJahr) {
        this.preisPolarisationProJahr = preisPolarisationProJahr;
    }

    public void setPreisPolarisationProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> preisPolarisationProBetrZeitraum) {
        this.preisPolarisationProBetrZeitraum = preisPolarisationProBetrZeitraum;
    }

    public void setPreisGrundpreisUsed(final Double preisGrundpreisUsed) {
        this.preisGrundpreisUsed = preisGrundpreisUsed;
    }

    public void setPreisSonstZuAbschlaegeUsed(
            final Double preisSonstZuAbschlaegeUsed) {
        this.preisSonstZuAbschlaegeUsed = preisSonstZuAbschlaegeUsed;
    }

    public void setPreisPolBonusUsed(final Double preisPolBonusUsed) {
        this.preisPolBonusUsed = preisPolBonusUsed;
    }

    public void setPreisFrachtkostenUsed(final Double preisFrachtkostenUsed) {
        this.preisFrachtkostenUsed = preisFrachtkostenUsed;
    }

    /**
     * Keeps freight non-positive: an input of 2.00 is stored as -2.00, while 0 or a negative input
     * is stored unchanged, and getPreisFrachtkostenUsedPositiv turns it back into 2.00.
     */
    public void setPreisFrachtkostenUsedPositiv(final Double preisFrachtkostenUsed) {
        if (preisFrachtkostenUsed == null)
            this.preisFrachtkostenUsed = null;
        else if (preisFrachtkostenUsed > 0)
            this.preisFrachtkostenUsed = -preisFrachtkostenUsed;
        else
            this.preisFrachtkostenUsed = preisFrachtkostenUsed;
    }

    public void setPreisBeitraegeUmlagenUsed(final Double preisBeitraegeUmlagenUsed) {
        this.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
    }

    /**
     * Always negates the input, so setting 0.80 stores -0.80 and
     * getPreisBeitraegeUmlagenUsedPositiv returns 0.80 again.
     */
    public void setPreisBeitraegeUmlagenUsedPositiv(final Double preisBeitraegeUmlagenUsed) {
        if (preisBeitraegeUmlagenUsed == null)
            this.preisBeitraegeUmlagenUsed = null;
        else
            this.preisBeitraegeUmlagenUsed = -preisBeitraegeUmlagenUsed;
    }

    // transpKostenSetter ///
    public void setTranspKostenBasisProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum) {
        this.transpKostenBasisProBetrZeitraum = transpKostenBasisProBetrZeitraum;
    }

    public void setTranspKostenProKmProBetrZeitraum(
            final ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum) {
        this.transpKostenProKmProBetrZeitraum =
                transpKostenProKmProBetrZeitraum;
    }

    public Double getPreisPolarisationForJahr(final int jahr) {
        for (DateTaggedDoubleValue o: preisPolarisationProJahr) {
            if (o.getJahr() == jahr)
                return o.getValue();
        }
        return null;
    }

    public Double getPreisPolarisationForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: preisPolarisationProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    /**
     * Current-period form of the lookup above; the Integer period code is unboxed, so a null code
     * throws NullPointerException.
     */
    public Double getPreisPolarisationForCurBetrZeitraum() {
        return getPreisPolarisationForBetrZeitraum(betrZeitraumKz);
    }

    public Double getTranspKostenBasisForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: transpKostenBasisProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getTranspKostenBasisForCurBetrZeitraum() {
        return getTranspKostenBasisForBetrZeitraum(betrZeitraumKz);
    }

    public Double getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige() {
        return getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(
                betrZeitraumKz);
    }

    /**
     * Negates the VAT-adjusted base cost for display whatever its sign; null stays null.
     */
    public Double getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
        if (getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        return -getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige();
    }

    /**
     * Finds the first entry for the period, then converts it only when the display mode and the
     * mode the values were entered in differ. Gross display of net values multiplies by 1 +
     * transpMwst / 100, and net display of gross values divides by it; matching modes return the
     * raw value unrounded. With transpMwst 19, a net 2.00 shows gross as 2.38. transpMwst must be
     * set whenever a conversion happens, because a null rate cannot be unboxed.
     */
    public Double getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(final int zeitraumKz) {
        Double retValue = null;
        for (KzTaggedDoubleValue d: transpKostenBasisProBetrZeitraum) {
            if (d.getKz() == zeitraumKz) {
                retValue = d.getValue();
                break;
            }
        }
        if (retValue == null)
            return null;
        /// now consider param mwstAnzeigeKz
        if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO &&
                getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue *
                    (1 + getTranspMwst() / 100), 2);
        } else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO &&
            getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue /
                    (1 + getTranspMwst() / 100), 2);
        } else
            return retValue;
    }

    public Double getTranspKostenProKmForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: transpKostenProKmProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    /**
     * Same net/gross conversion as the base-cost lookup, applied to the per-km cost with the
     * transport VAT rate.
     */
    public Double getTranspKostenProKmForBetrZeitraumConsiderMwstAnzeige(
            final int zeitraumKz) {
        Double retValue = null;
        for (KzTaggedDoubleValue d: transpKostenProKmProBetrZeitraum) {
            if (d.getKz() == zeitraumKz) {
                retValue = d.getValue();
                break;
            }
        }
        if (retValue == null)
            return null;
        /// now consider param mwstAnzeigeKz
        if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO &&
                getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue *
                    (1 + getTranspMwst() / 100), 2);
        } else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO &&
            getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue /
                    (1 + getTranspMwst() / 100), 2);
        } else
            return retValue;
    }

    public Double getTranspKostenProKmForCurBetrZeitraum() {
        return getTranspKostenProKmForBetrZeitraum(betrZeitraumKz);
    }

    public Double getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige() {
        return getTranspKostenProKmForBetrZeitraumConsiderMwstAnzeige(
                betrZeitraumKz);
    }

    public Double getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
        if (getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        return -getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige();
    }

    // umfeld
    //////////////////////////////////////////
    public ArrayList<KzTaggedDoubleValue> getPreisBeitrUmlagenProBetrZeitraum() {
        return preisBeitrUmlagenProBetrZeitraum;
    }

    /**
     * Period lookup for contributions; the value is returned exactly as stored, without any VAT
     * conversion.
     */
    public Double getPreisBeitrUmlagenForBetrZeitraum(final int zeitraumKz) {
        for (KzTaggedDoubleValue o: preisBeitrUmlagenProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }
    public Double getPreisBeitrUmlagenForCurBetrZeitraum() {
        return getPreisBeitrUmlagenForBetrZeitraum(betrZeitraumKz);
    }


    // Computations for umfeld ////////
    public Double getPreisPolZuschlagForJahr(final int jahr) {
        // Polarisation surcharge from the plain yearly market price, with no VAT conversion. At 19
        // or more it is 0.27 times the price plus 0.07 times the price per point above 19. Below
        // 19 it is 0.09 times the price per point above 16, which turns negative under 16; both
        // branches meet at 19 with 0.27 times the price. With price 30, polarisation 17.5 gives
        // 4.05, 20 gives 8.10 + 2.10 = 10.20, and 15 gives -2.70. Plant defaults must be set.
        if (getPflanzeDefaults().getMarktPreisForJahr(jahr) == null)
            return null;
        if (getPreisPolarisationForJahr(jahr) == null)
            return null;
        if (getPreisPolarisationForJahr(jahr) >= 19) {
            return MathHelper.round(getPflanzeDefaults().getMarktPreisForJahr(jahr) * 3 *
                     0.09 + (getPreisPolarisationForJahr(jahr)-19) * 0.07 *
                     getPflanzeDefaults().getMarktPreisForJahr(jahr),2);
        } else {
            return MathHelper.round((getPreisPolarisationForJahr(jahr) - 16) * 0.09 *
                    getPflanzeDefaults().getMarktPreisForJahr(jahr), 2);
        }
    }

    /**
     * Same surcharge formula, but based on the market price converted to the VAT display mode with
     * the sale VAT, so the surcharge follows that mode.
     */
    public Double getPreisPolZuschlagForJahrConsiderMwstAnzeige(final int jahr) {
        Double preis = getPflanzeDefaults().
                getMarktPreisForJahrConsiderMwstAnzeige(jahr,
                        getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),
                        getVerkaufMwst());
        if (preis == null)
            return null;
        if (getPreisPolarisationForJahr(jahr) == null)
            return null;
        if (getPreisPolarisationForJahr(jahr) >= 19) {
            return MathHelper.round(preis * 3 *
                     0.09 + (getPreisPolarisationForJahr(jahr)-19) * 0.07 *
                     preis,2);
        } else {
            return MathHelper.round((getPreisPolarisationForJahr(jahr) - 16) * 0.09 *
                    preis, 2);
        }
    }

    /**
     * Combines the polarisation surcharge and the other surcharges for a year: when one is
     * missing, the other is returned as it is (possibly null), and only when both exist are they
     * added and rounded.
     */
    public Double getPreisZuAbschlaegeGesamtForJahrConsiderMwstAnzeige(final int jahr) {
        if (getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr) == null) {
            return getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(
                jahr,getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),
                getVerkaufMwst());
        } else if (getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(
                jahr,getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),
                getVerkaufMwst()) == null) {
            return getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr);
        } else {
            return MathHelper.round(
                    getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)
                    + getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(
                    jahr,getMwstAnzeigeKz().intValue(),getMwstAnzeigeKzStartWerte().intValue(),
                    getVerkaufMwst().doubleValue()),
                2);
        }
    }

    /**
     * Period version of the surcharge, using the unconverted average market price of the period
     * with the same breakpoints at 16 and 19.
     */
    public Double getPreisPolZuschlagForBetrZeitraum(final int zeitraumKz) {
        if (getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz) == null)
            return null;
        if (getPreisPolarisationForBetrZeitraum(zeitraumKz) == null)
            return null;
        if (getPreisPolarisationForBetrZeitraum(zeitraumKz) >= 19) {
            return MathHelper.round(getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz) * 3 *
                     0.09 + (getPreisPolarisationForBetrZeitraum(zeitraumKz)-19) * 0.07 *
                     getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz),2);
        } else {
            return MathHelper.round((getPreisPolarisationForBetrZeitraum(zeitraumKz) - 16) * 0.09 *
                    getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz), 2);
        }
    }

    /**
     * Takes the period code from getBetrZeitraumKz(), so it follows whatever period the parent
     * currently reports.
     */
    public Double getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige() {
        return getPreisPolZuschlagForBetrZeitraumConsiderMwstAnzeige(
                getBetrZeitraumKz());
    }

    public Double getPreisPolZuschlagForCurBetrZeitraum() {
        return getPreisPolZuschlagForBetrZeitraum(
                getBetrZeitraumKz());
    }

    /**
     * Period surcharge from the VAT-adjusted average market price; changeBetrZeitrCompute stores
     * this value as the polarisation bonus, and the default period price adds it.
     */
    public Double getPreisPolZuschlagForBetrZeitraumConsiderMwstAnzeige(final int zeitraumKz) {
        Double  preis = getPflanzeDefaults().
                getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(zeitraumKz,
                        getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),
                        getVerkaufMwst());
        if (preis == null)
            return null;
        if (getPreisPolarisationForBetrZeitraum(zeitraumKz) == null)
            return null;
        if (getPreisPolarisationForBetrZeitraum(zeitraumKz) >= 19) {
            return MathHelper.round(preis * 3 *
                     0.09 + (getPreisPolarisationForBetrZeitraum(zeitraumKz)-19) * 0.07 *
                     preis,2);
        } else {
            return MathHelper.round((getPreisPolarisationForBetrZeitraum(zeitraumKz) - 16) * 0.09 *
                    preis, 2);
        }

    }

    /**
     * Freight for the current period: the base cost plus the per-km cost times the distance
     * divided by 100, both VAT-adjusted, and null if any of the three inputs is missing. Base
     * -1.50, per km -0.80 and distance 50 give -1.50 + (-0.80 × 50 / 100) = -1.90.
     */
    public Double getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige() {
        if (getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige() == null) return null;
        if (getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige() == null) return null;
        if (getTranspEntfernung() == null) return null;
        return MathHelper.round(getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige()
                          + getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige() *
                              getTranspEntfernung() / 100, 2);
    }

    public Double getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
        if (getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        return -getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige();
    }

    /**
     * Year version of the freight formula; it reads the per-year tables instead of the period
     * tables but uses the same distance.
     */
    public Double getFrachtKostenForJahrConsiderMwstAnzeige(final int jahr) {
        if (getTranspKostenBasisForJahrConsiderMwstAnzeige(jahr) == null) return null;
        if (getTranspKostenProKmForJahrConsiderMwstAnzeige(jahr) == null) return null;
        if (getTranspEntfernung() == null) return null;
        return MathHelper.round(getTranspKostenBasisForJahrConsiderMwstAnzeige(jahr)
                          + getTranspKostenProKmForJahrConsiderMwstAnzeige(jahr) *
                              getTranspEntfernung() / 100, 2);
    }

    /**
     * Subsidy on a year's freight, returned with the opposite sign of the freight. Plant codes 38,
     * 39 and 43 get the whole freight back, unrounded. Otherwise, for jahr 2012 or later, the
     * subsidy is 75 % capped at 3.0; before that, code 40 gets the whole freight capped at 2.5,
     * code 41 gets half capped at 2.0, and any other code gets null. The year's freight must
     * exist, because negating null throws; the callers in this class check this first.
     */
    public Double getFrachtKostenZuschussForJahrConsiderMwstAnzeige(final int jahr) {
        Double maxZuschuss;
        if (currentPflanzeKz == 38 || currentPflanzeKz == 39 ||
                 currentPflanzeKz == 43) {
            return - getFrachtKostenForJahrConsiderMwstAnzeige(jahr);
        } else if (jahr >= 2012) {
            // 75% bis maximal 3 Euro
            maxZuschuss = 3.0;
            // In gross display the cap is raised by the transport VAT, so 3.0 becomes 3.57 at 19
            // %; only the display mode is checked here, not the entry mode.
            if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO) {
                maxZuschuss = maxZuschuss * (1 + getTranspMwst() / 100);
            }
            Double zuschuss = -getFrachtKostenForJahrConsiderMwstAnzeige(jahr) * 0.75;
            // Freight -5.00 gives 3.75, which is cut to 3.0; freight -2.00 gives 1.50, which
            // stays.
            if (zuschuss > maxZuschuss)
                zuschuss = maxZuschuss;
            return MathHelper.round(zuschuss, 2);
        } else {
            if (currentPflanzeKz == 40) {
                // 2.50
                maxZuschuss = 2.5;
                if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO) {
                    maxZuschuss = 2.5 * (1 + getTranspMwst() / 100);
                }
                // The full amount is returned unrounded when it is below the cap; otherwise the
                // cap itself is returned.
                if (-getFrachtKostenForJahrConsiderMwstAnzeige(jahr) < maxZuschuss) {
                    return -getFrachtKostenForJahrConsiderMwstAnzeige(jahr);
                } else {
                    return maxZuschuss;
                }
            } else if (currentPflanzeKz == 41) {
                // 50% Zuschuss max. 2 Euro
                maxZuschuss = 2.0;
                if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO) {
                    maxZuschuss = 2.0 * (1 + getTranspMwst() / 100);
                }
                // Freight -5.00 gives 2.50, which is capped to 2.0; freight -3.00 gives 1.50.
                Double zuschuss = -getFrachtKostenForJahrConsiderMwstAnzeige(jahr) / 2;
                if (zuschuss > maxZuschuss)
                    zuschuss = maxZuschuss;
                return MathHelper.round(zuschuss, 2);
            } else {
                return null;
            }
        }
    }

    /**
     * Net freight after subsidy for a year, computed as freight plus subsidy (for example -5.00 +
     * 3.00 = -2.00); null when either part is missing.
     */
    public Double getFrachtKostenAnteilForJahrConsiderMwstAnzeige(final int jahr) {
        if (getFrachtKostenForJahrConsiderMwstAnzeige(jahr) == null) return null;
        if (getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr) == null)
            return null;
        return MathHelper.round(getFrachtKostenForJahrConsiderMwstAnzeige(jahr)
             + getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr), 2);
    }

    /**
     * Magnitude of the net freight, so -2.00 shows as 2.00.
     */
    public Double getFrachtKostenAnteilForJahrConsiderMwstAnzeigePositiv(final int jahr) {
        if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr) == null)
            return null;
        if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr) < 0)
            return -getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
        return getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
    }

    /**
     * Averages the yearly subsidies over the years that DomTabBetrZeitraeume maps the current
     * period to, and returns a single year's subsidy directly. The subsidies come from the
     * per-year tables, while the period freight they are later combined with comes from the period
     * tables. Two years with subsidies 3.00 and 2.40 give 2.70.
     */
    public Double getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige() {
        int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(null,
                                this.betrZeitraumKz);
        if (jahre == null) return null;
        if (jahre.length == 0) return null;
        if (jahre.length == 1)
            return getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahre[0]);
        double sum = 0;
        for (int jahr: jahre) {
            // A year without freight or without a subsidy makes the period subsidy null.
            if (getFrachtKostenForJahrConsiderMwstAnzeige(jahr) == null) return null;
            Double zuschuss = getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr);
            if (zuschuss == null) return null;
            sum += zuschuss;
        }
        // Divides by the number of years, so every year counts equally, and rounds to two places.
        return MathHelper.round(sum / jahre.length,2);
    }

    /**
     * Net freight for the current period: the default period price adds it, and
     * changeBetrZeitrCompute stores it as the freight value.
     */
    public Double getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige() {
        if (getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        if (getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        return MathHelper.round(getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige()
             + getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige(), 2);
    }

    public Double getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
        if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige() == null)
            return null;
        if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige() < 0)
            return -getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
        return getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
    }


    // transporten kosten ////

    public ArrayList<DateTaggedDoubleValue> getTranspKostenBasisProJahr() {
        return transpKostenBasisProJahr;
    }

    public ArrayList<DateTaggedDoubleValue> getTranspKostenProKmProJahr() {
        return transpKostenProKmProJahr;
    }

    public Double getTranspKostenProKmForJahr(final int jahr) {
        for (DateTaggedDoubleValue o: transpKostenProKmProJahr) {
            if (o.getJahr() == jahr)
                return o.getValue();
        }
        return null;
    }

    /**
     * Year lookup with the same net/gross conversion as the period lookups; a null or empty table
     * returns null before any search.
     */
    public Double getTranspKostenProKmForJahrConsiderMwstAnzeige(final int jahr) {
        if (transpKostenProKmProJahr == null)
            return null;
        if (transpKostenProKmProJahr.size() == 0)
            return null;
        Double retValue = null;
        for (DateTaggedDoubleValue d: transpKostenProKmProJahr) {
            if (d.getJahr() == jahr) {
                retValue = d.getValue();
                break;
            }
        }
        if (retValue == null)
            return null;
        /// now consider param mwstAnzeigeKz
        if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO &&
                getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue *
                    (1 + getTranspMwst() / 100), 2);
        } else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO &&
            getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue /
                    (1 + getTranspMwst() / 100), 2);
        } else
            return retValue;
    }


    public void setTranspKostenBasisProJahr(
            final ArrayList<DateTaggedDoubleValue> transpKostenBasisProJahr) {
        this.transpKostenBasisProJahr = transpKostenBasisProJahr;
    }

    public void setTranspKostenProKmProJahr(
            final ArrayList<DateTaggedDoubleValue> transpKostenProKmProJahr) {
        this.transpKostenProKmProJahr = transpKostenProKmProJahr;
    }

    public Double getTranspKostenBasisForJahr(final int jahr) {
        for (DateTaggedDoubleValue o: transpKostenBasisProJahr) {
            if (o.getJahr() == jahr)
                return o.getValue();
        }
        return null;
    }

    /**
     * Per-year base cost with the transport-VAT conversion; like the per-km version, a null or
     * empty table gives null.
     */
    public Double getTranspKostenBasisForJahrConsiderMwstAnzeige(final int jahr) {
        if (transpKostenBasisProJahr == null)
            return null;
        if (transpKostenBasisProJahr.size() == 0)
            return null;
        Double retValue = null;
        for (DateTaggedDoubleValue d: transpKostenBasisProJahr) {
            if (d.getJahr() == jahr) {
                retValue = d.getValue();
                break;
            }
        }
        if (retValue == null)
            return null;
        /// now consider param mwstAnzeigeKz
        if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO &&
                getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue *
                    (1 + getTranspMwst() / 100), 2);
        } else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO &&
            getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue /
                    (1 + getTranspMwst() / 100), 2);
        } else
            return retValue;
    }


    // Diverse Getter //////////////////////////////////

    public String getSaatgutAblageWeiteText() {
        // Unboxes the Integer for the comparison, so a null spacing throws; every value other than
        // 18 yields the 22 cm text.
        if (saatgutAblageWeite == SAATGUT_ABLWEIT_18)
            return "18 cm";
        return "22 cm";
    }

    public String getBeizungText() {
        // Only the second dressing code selects the first text; every other non-null value gets
        // the second text, and a null choice throws on unboxing.
        if (saatgutBeizmittel == SAATGUT_BEIZ_FORCEMAGNA) {
            return "Force Magna/Tachigaren";
        } else {
            return "Poncho Beta plus/Tachigaren";
        }
    }

    // getters und setters bezug zum Betrachtungszeitraum
    public Integer getBetrZeitraumKzEr1() {
        return betrZeitraumKzEr1;
    }
    public ArrayList<Integer> getBetrZeitraumMoeglichKzEr1() {
        return betrZeitraumMoeglichKzEr1;
    }
    public void setBetrZeitraumKzEr1(final Integer betrZeitraumKzEr1) {
        this.betrZeitraumKzEr1 = betrZeitraumKzEr1;
    }
    public void setBetrZeitraumMoeglichKzEr1(
            final ArrayList<Integer> betrZeitraumMoeglichKzEr1) {
        this.betrZeitraumMoeglichKzEr1 = betrZeitraumMoeglichKzEr1;
    }

    /**
     * Cache that pairs each allowed alternative period code with its label; it is built lazily by
     * the getter below.
     */
    protected  ArrayList<KzTaggedStringValue> betrZeitraumMoeglichAllEr1
        = null;

    /**
     * Builds the labelled list on the first call and returns the same list afterwards; later
     * changes to betrZeitraumMoeglichKzEr1, or a new list set through its setter, are not
     * reflected in it.
     */
    public ArrayList<KzTaggedStringValue> getBetrZeitraumMoeglichAllEr1() {
        if (betrZeitraumMoeglichAllEr1 == null) {
            betrZeitraumMoeglichAllEr1 = new ArrayList<KzTaggedStringValue>(5);
            // A fresh domain table supplies the label text for each code.
            DomTabBetrZeitraeume domtab = new DomTabBetrZeitraeume();
            for (Integer kz: betrZeitraumMoeglichKzEr1) {
                betrZeitraumMoeglichAllEr1.add(
                        new KzTaggedStringValue(kz, domtab.getTextForKey(kz)));
            }
        }
        return betrZeitraumMoeglichAllEr1;
    }

    /**
     * Fixed labels for the two row spacings, matching the values of SAATGUT_ABLWEIT_18 and
     * SAATGUT_ABLWEIT_22.
     */
    public String getTextKleinerAblageWeite() {
        return "18";
    }

    public String getTextGroesserAblageWeite() {
        return "22";
    }

    /**
     * For plant code 43 the label comes from the alternative period code, and the shared domBetr
     * table is created on first use; every other plant uses the parent's text.
     */
    @Override
    public String getBetrZeitraumText() {
        if (getCurrentPflanzeKz() == 43) {
            if (domBetr == null)
                domBetr = new DomTabBetrZeitraeume();
            return domBetr.getTextForKey(betrZeitraumKzEr1);
        } else
            return super.getBetrZeitraumText();
    }

    /**
     * Converts the user-edited prices when the VAT display changes: the base price, other
     * surcharges and polarisation bonus with the sale VAT, and freight with the transport VAT.
     * Contributions are left as they are, and the parent's conversion runs last.
     */
    @Override
    public void changeMwstCompute() {
        preisGrundpreisUsed = changeMwstCompute(preisGrundpreisUsed, verkaufMwst, null);
        preisSonstZuAbschlaegeUsed = changeMwstCompute(
                        preisSonstZuAbschlaegeUsed, verkaufMwst, null);
        preisPolBonusUsed = changeMwstCompute(preisPolBonusUsed, verkaufMwst, null);
        preisFrachtkostenUsed= changeMwstCompute(preisFrachtkostenUsed, transpMwst, null);
        super.changeMwstCompute();
    }

    /**
     * Refreshes every period-dependent field after the parent's own update. Lookups in the plant
     * defaults use neuBetrZeitraumKz, while the Cur getters read the betrZeitraumKz field, so both
     * agree only when that field already holds the new code.
     */
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // Replaces any user-chosen polarisation with the table value for the current period.
        setPreisPolarisationUsed(
                getPreisPolarisationForCurBetrZeitraum());
        // The base price, the other surcharges, the bonus and the freight below are all
        // VAT-adjusted to the display mode.
        setPreisGrundpreisUsed(getPflanzeDefaults().
               getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(neuBetrZeitraumKz,
                       mwstAnzeigeKz, mwstAnzeigeKzStartWerte, verkaufMwst));
        setPreisSonstZuAbschlaegeUsed(
               getPflanzeDefaults().
                       getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige(neuBetrZeitraumKz,
                       mwstAnzeigeKz, mwstAnzeigeKzStartWerte, verkaufMwst));
        // The bonus is recomputed from the tables, not from preisGrundpreisUsed, so a base price
        // the user edits later does not change it.
        setPreisPolBonusUsed(getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige());

        // This is the net freight after subsidy. It is null if any year of the period has no
        // subsidy.
        setPreisFrachtkostenUsed(getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige());
        // Contributions are taken unconverted from the period table, with the sign they are stored
        // in.
        setPreisBeitraegeUmlagenUsed(
                getPreisBeitrUmlagenForCurBetrZeitraum());
        // The sale price also comes straight from the tables, per decitonne, and not from the Used
        // fields just set; it is null if any required part is missing.
        setPreisVerkaufWare(
          getDefaultPreisForCurrentBetrZeitraumDeziTonnenConsiderMwstAnzeige());

        // Only the first dressing code picks the first cost list; any other non-null value picks
        // the second, and a null choice throws on unboxing.
        if (getSaatgutBeizmittel() == SAATGUT_BEIZ_PONCHOBETA) {
            setSaatgutBeizKost(getSaatgutBeizKostPonchoBetaForCurBetrZeitraum());
        } else {
            setSaatgutBeizKost(getSaatgutBeizKostForceMagnaForCurBetrZeitraum());
        }
        // Spacing 18 picks the 18 table; every other non-null value picks the 22 table.
        if (getSaatgutAblageWeite() == SAATGUT_ABLWEIT_18) {
            setSaatgutMenge(getSaatgutMenge18ForCurBetrZeitraum());
        } else {
            setSaatgutMenge(getSaatgutMenge22ForCurBetrZeitraum());
        }
        // The seed purchase price comes from the plant defaults for the new period code, not for
        // the betrZeitraumKz field.
        setSaatgutZukaufPreis(
                getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz));
    }
}

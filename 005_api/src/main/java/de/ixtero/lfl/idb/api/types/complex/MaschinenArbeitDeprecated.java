/*
 * Models one machine-work item, identified by the int maschinenArbeitKz, and computes its own
 * costs, fremd costs, diesel use and working time per pass and in total. Constant data lives in
 * per-field-size tables (sizes 2, 5 and 10) keyed by a period code: four-value cost formulas,
 * single fremd values and ArbeitJeSchlaggroesse time formulas. Variable data sits beside them:
 * pass counts, stored per-pass costs, VAT and the name. copyToConstants and copyToVariables split
 * these two groups, and clone uses both. For codes 65, 67, 161, 301 and 304, fixed formulas
 * replace the table lookups and divide a total by the combined pass count. The
 * IHatMaschinenArbeiten overloads read yield, straw yield, field size, period and diesel price
 * from params, then delegate to the int-based methods.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.simple.ArbeitJeSchlaggroesse;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedFourDoubles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaschinenArbeitDeprecated implements MaschinenArbeit<MaschinenArbeitDeprecated>
{
    /**
     * Kept fixed so that instances serialized earlier still deserialize; changing it makes them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Selects the special formula branches and the group checks below. It is set by the
     * constructor and overwritten by copyToConstants.
     */
    protected int maschinenArbeitKz;
    protected String maschinenArbeitName;
    /**
     * Holds the escaped form built by setZeilenUeberschrift, not the raw input.
     */
    protected String zeilenUeberschrift;
    protected String helpText;

    /**
     * Plain value that copyToVariables copies; none of the calculation methods in this class read
     * it.
     */
    protected Double arbeitszeit;
    /**
     * Stored per-pass value that getKostenEigenGesamt multiplies by anzahlArbeitsgaengeEigen. The
     * formula-based getKostenEigenProDurchgang... methods do not read it.
     */
    protected Double kostenEigen;

    @Override
    public Double getKostenEigen() {
        return kostenEigen;
    }
    @Override
    public void setKostenEigen(Double kostenEigen) {
        this.kostenEigen = kostenEigen;
    }

    /**
     * Time formulas per field size. getArbeitEigenProDurchgangBySchlagGroesseAndParams picks one
     * of the three by schlaggroesseKz 2, 5 or 10.
     */
    protected ArbeitJeSchlaggroesse arbeitszeit2ha = new ArbeitJeSchlaggroesse();
    protected ArbeitJeSchlaggroesse arbeitszeit5ha = new ArbeitJeSchlaggroesse();
    protected ArbeitJeSchlaggroesse arbeitszeit10ha = new ArbeitJeSchlaggroesse();

    /**
     * Cost formulas, tagged by betrZeitraumKz
     */
    protected ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel2ha = new ArrayList<KzTaggedFourDoubles>(5);
    /**
     * Each list is searched linearly for the first entry whose kz equals the period code. The
     * capacity of 5 is only an initial size, not a limit.
     */
    protected ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel5ha = new ArrayList<KzTaggedFourDoubles>(5);
    protected ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel10ha = new ArrayList<KzTaggedFourDoubles>(5);

    //Fremdkosten, tagged by betrZeitraumKz
    protected ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum2ha = new ArrayList<KzTaggedDoubleValue>(15);
    /**
     * One fremd value per period code. getKostenFremdProDurchgangByBetrZeitraumUndSchlagGroesse
     * reads these lists, taking the first matching entry.
     */
    protected ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum5ha = new ArrayList<KzTaggedDoubleValue>(15);
    protected ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum10ha = new ArrayList<KzTaggedDoubleValue>(15);

    /**
     * Stored per-pass fremd value; getKostenFremdGesamt multiplies it by anzahlArbeitsgaengeFremd.
     */
    protected Double kostenFremd;
    /**
     * Both counts are Doubles and may be null. getAnzahlArbeitsgaengeGesamt treats a null count as
     * absent rather than as zero.
     */
    protected Double anzahlArbeitsgaengeEigen;
    protected Double anzahlArbeitsgaengeFremd;

    /**
     * Only stored, copied and printed by dumpToStdOut; no calculation here reads it.
     */
    protected Double mwstFremd;

    /**
     * Leaves all lists empty and the three ArbeitJeSchlaggroesse fields at their default
     * instances, so lookups return null until data is added.
     */
    public MaschinenArbeitDeprecated(int maschinenArbeitKz)
    {
        super();
        this.maschinenArbeitKz = maschinenArbeitKz;
    }

    /**
     * Clears the target's six lists and refills them with each source element's clone(), so the
     * target keeps its own list objects. The ArbeitJeSchlaggroesse fields are replaced by clones.
     * zeilenUeberschrift is assigned directly rather than through the setter, because the setter
     * would escape already escaped text again: "&amp;" would become "&amp;amp;".
     */
    @Override
    public void copyToConstants(MaschinenArbeitDeprecated ziel)
    {
        ziel.kostenByBetrZeitraumFormel2ha.clear();
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel2ha)
            ziel.kostenByBetrZeitraumFormel2ha.add(o.clone());

        ziel.kostenByBetrZeitraumFormel5ha.clear();
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel5ha)
            ziel.kostenByBetrZeitraumFormel5ha.add(o.clone());

        ziel.kostenByBetrZeitraumFormel10ha.clear();
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel10ha)
            ziel.kostenByBetrZeitraumFormel10ha.add(o.clone());

        ziel.kostenFremdProBetrZeitraum2ha.clear();
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum2ha)
            ziel.kostenFremdProBetrZeitraum2ha.add(o.clone());

        ziel.kostenFremdProBetrZeitraum5ha.clear();
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum5ha)
            ziel.kostenFremdProBetrZeitraum5ha.add(o.clone());

        ziel.kostenFremdProBetrZeitraum10ha.clear();
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum10ha)
            ziel.kostenFremdProBetrZeitraum10ha.add(o.clone());

        ziel.arbeitszeit2ha = arbeitszeit2ha.clone();
        ziel.arbeitszeit5ha = arbeitszeit5ha.clone();
        ziel.arbeitszeit10ha = arbeitszeit10ha.clone();

        ziel.zeilenUeberschrift = this.zeilenUeberschrift;
        ziel.helpText = this.helpText;
        ziel.maschinenArbeitKz = this.maschinenArbeitKz;
    }

    /**
     * Copies the per-calculation values. maschinenArbeitName bypasses its escaping setter for the
     * same reason as zeilenUeberschrift in copyToConstants. Strings and Doubles are shared by
     * reference, which is harmless because both types are immutable.
     */
    @Override
    public void copyToVariables(MaschinenArbeitDeprecated ziel)
    {
        ziel.anzahlArbeitsgaengeEigen = this.anzahlArbeitsgaengeEigen;
        ziel.anzahlArbeitsgaengeFremd = this.anzahlArbeitsgaengeFremd;
        ziel.kostenEigen = this.kostenEigen;
        ziel.kostenFremd = this.kostenFremd;
        ziel.mwstFremd = this.mwstFremd;
        ziel.maschinenArbeitName = this.maschinenArbeitName;
        ziel.arbeitszeit = this.arbeitszeit;
    }

    /**
     * The two copy methods write disjoint sets of fields that together cover every instance field,
     * so the order of the two calls does not change the result.
     */
    @Override
    public void copyTo(MaschinenArbeitDeprecated ziel)
    {
        copyToConstants(ziel);
        copyToVariables(ziel);
    }

    @Override
    public String getZeilenUeberschrift() {
        return zeilenUeberschrift;
    }

    /**
     * Escapes &, < and > so the heading can go into markup. It then turns the escaped forms back
     * into literal <sup> and </sup> tags. & must be replaced first, otherwise the &lt; produced by
     * the next replace would become &amp;lt;. A null value is stored as null.
     */
    @Override
    public void setZeilenUeberschrift(String zeilenUeberschrift)
    {
        if (zeilenUeberschrift != null)
        {
            // escape markup, but keep <sup> tags
            zeilenUeberschrift = zeilenUeberschrift.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            // For example, "a<sup>2</sup> & b" first becomes "a&lt;sup&gt;2&lt;/sup&gt; &amp; b"
            // and then "a<sup>2</sup> &amp; b". Only the exact lowercase tags without attributes
            // are restored; "<SUP>" stays escaped.
            zeilenUeberschrift = zeilenUeberschrift.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
            this.zeilenUeberschrift = zeilenUeberschrift;
        }
        else
            this.zeilenUeberschrift = zeilenUeberschrift;
    }

    /**
     * Builds a new instance with the same code and fills it through copyTo, without calling
     * Object.clone.
     */
    @Override
    public MaschinenArbeitDeprecated clone()
    {
        MaschinenArbeitDeprecated neu = new MaschinenArbeitDeprecated(this.maschinenArbeitKz);
        copyTo(neu);
        return neu;
    }

    /**
     * Prints the formula in the form "eigen count x kostenEigen + fremd count x kostenFremd (mwst)
     * => total". Null values print as "null".
     */
    public void dumpToStdOut()
    {
        System.out.println(getMaschinenArbeitName() + " = " + getAnzahlArbeitsgaengeEigen() + " x " + getKostenEigen() + "  +  "+ getAnzahlArbeitsgaengeFremd() + " x " + getKostenFremd() + " (" + getMwstFremd() + ") => " + getKostenGesamt() );
    }

    @Override
    public int getMaschinenArbeitKz() {
        return maschinenArbeitKz;
    }

    /**
     * Returns the first entry whose kz equals betrZeitraumKz. It returns null when the list is
     * null or nothing matches, and later duplicates are ignored. The 5 ha and 10 ha variants below
     * work the same way on their own lists.
     */
    @JsonIgnore
    public KzTaggedFourDoubles getKostenByBetrZeitraumFormel2ha(int betrZeitraumKz)
    {
        if (kostenByBetrZeitraumFormel2ha == null)
            return null;

        for(KzTaggedFourDoubles o : kostenByBetrZeitraumFormel2ha)
        {
            if (o.getKz() == betrZeitraumKz)
                return o;
        }
        return null;
    }

    @JsonIgnore
    public KzTaggedFourDoubles getKostenByBetrZeitraumFormel5ha(int betrZeitraumKz)
    {
        if (kostenByBetrZeitraumFormel5ha == null)
            return null;

        for(KzTaggedFourDoubles o : kostenByBetrZeitraumFormel5ha)
        {
            if (o.getKz() == betrZeitraumKz)
                return o;
        }
        return null;
    }

    @JsonIgnore
    public KzTaggedFourDoubles getKostenByBetrZeitraumFormel10ha(int betrZeitraumKz)
    {
        if (kostenByBetrZeitraumFormel10ha == null)
            return null;

        for(KzTaggedFourDoubles o : kostenByBetrZeitraumFormel10ha)
        {
            if (o.getKz() == betrZeitraumKz)
                return o;
        }
        return null;
    }

    /**
     * Returns the live list, the same one getKostenByBetrZeitraumFormel2ha returns. Changes to it
     * alter this instance's data.
     */
    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenProBetrZeitraumFormel2ha()
    {
        return kostenByBetrZeitraumFormel2ha;
    }

    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenProBetrZeitraumFormel5ha()
    {
        return kostenByBetrZeitraumFormel5ha;
    }

    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenProBetrZeitraumFormel10ha()
    {
        return kostenByBetrZeitraumFormel10ha;
    }

    /**
     * Stores the given list reference as it is. Both this setter and
     * setKostenByBetrZeitraumFormel2ha write the same field.
     */
    @JsonIgnore
    public void setKostenProBetrZeitraumFormel2ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel2ha)
    {
        this.kostenByBetrZeitraumFormel2ha = kostenByBetrZeitraumFormel2ha;
    }

    @JsonIgnore
    public void setKostenProBetrZeitraumFormel5ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel5ha)
    {
        this.kostenByBetrZeitraumFormel5ha = kostenByBetrZeitraumFormel5ha;
    }

    @JsonIgnore
    public void setKostenProBetrZeitraumFormel10ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel10ha)
    {
        this.kostenByBetrZeitraumFormel10ha = kostenByBetrZeitraumFormel10ha;
    }

    @Override
    public String getMaschinenArbeitName()
    {
        return maschinenArbeitName;
    }

    /**
     * Removes only the exact marker "<sup>1)</sup>"; other sup tags stay. Because the setter keeps
     * sup tags literal, the marker survives storage, so "Pflug<sup>1)</sup>" yields "Pflug".
     */
    @Override
    public String getMaschinenArbeitNameXslFo()
    {
        if (maschinenArbeitName == null)
            return null;
        else
            return maschinenArbeitName.replace("<sup>1)</sup>", "");
    }

    @Override
    public Double getMwstFremd() {
        return mwstFremd;
    }

    /**
     * Applies the same escaping as setZeilenUeberschrift: & is replaced first, then sup tags are
     * restored, and null is stored as null.
     */
    @Override
    public void setMaschinenArbeitName(String maschinenArbeitName)
    {
        if (maschinenArbeitName != null)
        {
            maschinenArbeitName = maschinenArbeitName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            maschinenArbeitName = maschinenArbeitName.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
            this.maschinenArbeitName = maschinenArbeitName;
        }
        else
            this.maschinenArbeitName = maschinenArbeitName;
    }

    @Override
    public void setMwstFremd(Double mwstFremd) {
        this.mwstFremd = mwstFremd;
    }

    @Override
    public Double getKostenFremd() {
        return kostenFremd;
    }

    @Override
    public Double getAnzahlArbeitsgaengeEigen() {
        return anzahlArbeitsgaengeEigen;
    }

    @Override
    public Double getAnzahlArbeitsgaengeFremd() {
        return anzahlArbeitsgaengeFremd;
    }

    /**
     * Returns null only when both counts are null; one non-null count is returned alone. For
     * example, 2.0 and null give 2.0, while 2.0 and 1.5 give 3.5.
     */
    @Override
    public Double getAnzahlArbeitsgaengeGesamt() {
        if (anzahlArbeitsgaengeEigen == null)
            return anzahlArbeitsgaengeFremd;

        else
        {
            if (anzahlArbeitsgaengeFremd == null)
                return anzahlArbeitsgaengeEigen;
            else
                return anzahlArbeitsgaengeEigen + anzahlArbeitsgaengeFremd;
        }
    }

    @Override
    public void setKostenFremd(Double kostenFremd) {
        this.kostenFremd = kostenFremd;
    }

    @Override
    public void setAnzahlArbeitsgaengeEigen(Double anzahlArbeitsgaengeEigen)
    {
        this.anzahlArbeitsgaengeEigen = anzahlArbeitsgaengeEigen;
    }

    @Override
    public void setAnzahlArbeitsgaengeFremd(Double anzahlArbeitsgaengeFremd)
    {
        this.anzahlArbeitsgaengeFremd = anzahlArbeitsgaengeFremd;
    }

    /**
     * Returns 1 for codes above 10000 and 0 otherwise, so 10000 gives 0 and 10001 gives 1.
     */
    @Override
    public Integer getPreferBezeichnungEdit()
    {
        if (maschinenArbeitKz > 10000)
            return 1;
        else
            return 0;
    }

    /**
     * First picks the formula entry for the field size; any size other than 2, 5 or 10 throws
     * before the special check, even for special codes. The special branch ignores that entry. The
     * other branch dereferences it, so it needs an entry for betrZeitraumKz.
     */
    @JsonIgnore
    public Double getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(int schlaggroesseKz, int betrZeitraumKz, Double dieselPreis, Double ertrag, Double strohErtrag)
    {
        KzTaggedFourDoubles formel = null;

        switch (schlaggroesseKz)
        {
            case 2:
                formel = getKostenByBetrZeitraumFormel2ha(betrZeitraumKz);
                break;
            case 5:
                formel = getKostenByBetrZeitraumFormel5ha(betrZeitraumKz);
                break;
            case 10:
                formel = getKostenByBetrZeitraumFormel10ha(betrZeitraumKz);
                break;
            default:
                throw new IllegalArgumentException("Ungueltiger Wert fuer Schlaggroesse angegeben");
        }
        Double value = null;
        // Each special code builds a cost total for all passes and divides it by the combined pass
        // count; a null or zero count yields 0. For code 65 with ertrag 100, 2 passes and
        // dieselPreis 1.0: the time term 0.303 + 0.136 = 0.439 times 17.61 is 7.73079. Adding 2.4
        // gives 10.13079, and adding the diesel term 4.2 gives 14.33079. Divided by 2 this is
        // 7.1654 before MathHelper.round(..., 2).
        if (isSpecialTotalFormel())
        {
            // total costs divided by the number of passes
            if (maschinenArbeitKz == 161)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null && getAnzahlArbeitsgaengeGesamt() != 0d)
                {
                    // Same expression as code 65 with ertrag scaled by 0.8 in every term.
                    // Likewise, 304 is 301 scaled by 0.8. The ifs are independent, but at most one
                    // code can match.
                    value = 0.8 * ertrag * 0.00303 + 0.8 * ertrag * 0.00068 * getAnzahlArbeitsgaengeGesamt();
                    value *= 17.61;

                    value += 0.8 * ertrag * 0.024;
                    value += (0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * (0.8 * ertrag) * dieselPreis;
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 65)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null && getAnzahlArbeitsgaengeGesamt() != 0d)
                {
                    value = ertrag * 0.00303 + ertrag * 0.00068 * getAnzahlArbeitsgaengeGesamt();
                    value *= 17.61;

                    value += ertrag * 0.024;
                    value += (0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * ertrag * dieselPreis;

                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 67)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null && getAnzahlArbeitsgaengeGesamt() != 0d)
                {
                    value = (ertrag * 0.00328 + ertrag * 0.00048 * getAnzahlArbeitsgaengeGesamt());
                    value *= 17.97;

                    value += ertrag * 0.036;
                    value += (0.024 * getAnzahlArbeitsgaengeGesamt() + 0.045) * ertrag * dieselPreis;
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 301)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null && getAnzahlArbeitsgaengeGesamt() != 0d)
                {
                    value = (0.003 * ertrag + 0.00035 * getAnzahlArbeitsgaengeGesamt() * ertrag);
                    value *= 17.61;
                    value += 0.024 * ertrag;
                    value += (0.01 * getAnzahlArbeitsgaengeGesamt() + 0.027) * ertrag * dieselPreis;

                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 304)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null && getAnzahlArbeitsgaengeGesamt() != 0d)
                {
                    value = (0.003 * ertrag*0.8 + 0.00035 * getAnzahlArbeitsgaengeGesamt() * ertrag*0.8);
                    value *= 17.61;
                    value += 0.024 * ertrag*0.8;
                    value += ((0.01 * getAnzahlArbeitsgaengeGesamt() + 0.027) * ertrag * 0.8 ) * dieselPreis;
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
        }
        else
        {
            // The yield formula requires value1, value2, ertrag and dieselPreis to be non-null,
            // since all are unboxed. value1 is the factor multiplied by dieselPreis, which is why
            // the diesel methods below return value1-based quantities.
            if (formel.getValue3() != null) //a third value means a per-yield formula (fourth value is stroh)
            {
                value = formel.getValue1() * ertrag * dieselPreis + formel.getValue2() * ertrag + formel.getValue3() * ertrag;
            }
            else
            {
                // Codes 81 and 82 scale by strohErtrag and use value4 where the yield formula uses
                // value3. Code 80 falls through to the additive branch.
                if (maschinenArbeitKz == 81 || maschinenArbeitKz == 82 )
                {
                    value = formel.getValue1() * strohErtrag * dieselPreis + formel.getValue2() * strohErtrag + formel.getValue4() * strohErtrag;
                }
                else
                {
                    // Adds only the parts whose factor and input are both non-null. For example,
                    // value2 10, value1 5 and dieselPreis 1.2 with value4 null give 16. If every
                    // part is skipped, the result stays null.
                    if (formel.getValue2() != null)
                        value = formel.getValue2();
                    if (formel.getValue1() != null && dieselPreis != null)
                        if (value == null)
                            value = formel.getValue1()*dieselPreis;
                        else
                            value += formel.getValue1()*dieselPreis;
                    if (formel.getValue4() != null && strohErtrag != null)
                        if (value == null)
                            value = formel.getValue4()*strohErtrag;
                        else
                            value += formel.getValue4()*strohErtrag;
                }
            }
        }

        // Special results are rounded a second time here; rounding an already rounded value does
        // not change it.
        if (value == null)
            return null;
        else
            return MathHelper.round(value, 2);
    }



    /**
     * Multiplies the per-pass cost by anzahlArbeitsgaengeEigen only, not by the combined count.
     * Returns null if either factor is null. The per-pass value is computed twice, so a size that
     * is not 2, 5 or 10 throws on the first call. With 7.17 per pass and 2 passes, the result is
     * 14.34.
     */
    @JsonIgnore
    public Double getKostenEigenGesamtBySchlagGroesseAndBetrZeitraumAndParams(int schlaggroesseKz, int betrZeitraumKz, Double dieselPreis, Double ertrag, Double strohErtrag)
    {
        if (getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(schlaggroesseKz, betrZeitraumKz, dieselPreis, ertrag, strohErtrag) == null)
            return null;
        if (anzahlArbeitsgaengeEigen == null)
            return null;

        return MathHelper.round(anzahlArbeitsgaengeEigen * getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(schlaggroesseKz, betrZeitraumKz, dieselPreis, ertrag, strohErtrag), 2);
    }

    /**
     * Uses the stored kostenEigen rather than a formula; 3 passes at 12.5 give 37.5.
     */
    @Override
    public Double getKostenEigenGesamt() {
        if (anzahlArbeitsgaengeEigen == null)
            return null;
        if (kostenEigen == null)
            return null;

        return MathHelper.round(anzahlArbeitsgaengeEigen * kostenEigen, 2);
    }

    @Override
    public Double getKostenFremdGesamt() {
        if (anzahlArbeitsgaengeFremd == null)
            return null;
        if (kostenFremd == null)
            return null;

        return MathHelper.round(anzahlArbeitsgaengeFremd * kostenFremd, 2);
    }

    /**
     * Returns null only when both partial totals are null; if one is null, the other is returned
     * unchanged.
     */
    @Override
    public Double getKostenGesamt() {
        if (getKostenFremdGesamt() == null)
            return getKostenEigenGesamt();
        else
            if (getKostenEigenGesamt() == null)
                return getKostenFremdGesamt();
            else
                return MathHelper.round(getKostenEigenGesamt() + getKostenFremdGesamt(), 2);
    }

    @Override
    public String getHelpText() {
        return helpText;
    }
    @Override
    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    @JsonIgnore
    public ArrayList<KzTaggedDoubleValue> getKostenFremdProBetrZeitraum2ha() {
        return kostenFremdProBetrZeitraum2ha;
    }
    @JsonIgnore
    public void setKostenFremdProBetrZeitraum2ha(
            ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum2ha) {
        this.kostenFremdProBetrZeitraum2ha = kostenFremdProBetrZeitraum2ha;
    }
    @JsonIgnore
    public ArrayList<KzTaggedDoubleValue> getKostenFremdProBetrZeitraum5ha() {
        return kostenFremdProBetrZeitraum5ha;
    }
    @JsonIgnore
    public void setKostenFremdProBetrZeitraum5ha(
            ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum5ha) {
        this.kostenFremdProBetrZeitraum5ha = kostenFremdProBetrZeitraum5ha;
    }
    @JsonIgnore
    public ArrayList<KzTaggedDoubleValue> getKostenFremdProBetrZeitraum10ha() {
        return kostenFremdProBetrZeitraum10ha;
    }
    @JsonIgnore
    public void setKostenFremdProBetrZeitraum10ha(
            ArrayList<KzTaggedDoubleValue> kostenFremdProBetrZeitraum10ha) {
        this.kostenFremdProBetrZeitraum10ha = kostenFremdProBetrZeitraum10ha;
    }

    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenByBetrZeitraumFormel2ha() {
        return kostenByBetrZeitraumFormel2ha;
    }

    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenByBetrZeitraumFormel5ha() {
        return kostenByBetrZeitraumFormel5ha;
    }

    @JsonIgnore
    public ArrayList<KzTaggedFourDoubles> getKostenByBetrZeitraumFormel10ha() {
        return kostenByBetrZeitraumFormel10ha;
    }

    @JsonIgnore
    public void setKostenByBetrZeitraumFormel2ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel2ha) {
        this.kostenByBetrZeitraumFormel2ha = kostenByBetrZeitraumFormel2ha;
    }

    @JsonIgnore
    public void setKostenByBetrZeitraumFormel5ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel5ha) {
        this.kostenByBetrZeitraumFormel5ha = kostenByBetrZeitraumFormel5ha;
    }

    @JsonIgnore
    public void setKostenByBetrZeitraumFormel10ha(
            ArrayList<KzTaggedFourDoubles> kostenByBetrZeitraumFormel10ha) {
        this.kostenByBetrZeitraumFormel10ha = kostenByBetrZeitraumFormel10ha;
    }

    /**
     * Returns null when the size's list is null or has no entry for the period. Only sizes outside
     * 2, 5 and 10 reach the exception after the switch.
     */
    @JsonIgnore
    public Double getKostenFremdProDurchgangByBetrZeitraumUndSchlagGroesse(int betrZeitraumKz, int schlaggroesse)
    {
        switch (schlaggroesse)
        {
        case 2:
            if (kostenFremdProBetrZeitraum2ha == null)
                return null;
            for (KzTaggedDoubleValue od : kostenFremdProBetrZeitraum2ha)
            {
                if (od.getKz() == betrZeitraumKz)
                    return od.getValue();
            }
            return null;

        case 5:
            if (kostenFremdProBetrZeitraum5ha == null)
                return null;
            for (KzTaggedDoubleValue od : kostenFremdProBetrZeitraum5ha)
            {
                if (od.getKz() == betrZeitraumKz)
                    return od.getValue();
            }
            return null;

        case 10:
            if (kostenFremdProBetrZeitraum10ha == null)
                return null;
            for (KzTaggedDoubleValue od : kostenFremdProBetrZeitraum10ha)
            {
                if (od.getKz() == betrZeitraumKz)
                    return od.getValue();
            }
            return null;
        }
        throw new IllegalArgumentException("Schlaggroesse " + schlaggroesse + " ist im System nicht definiert!");
    }

    // Spezialformeln: Totalkosten geteilt durch die Anzahl der Arbeitsgaenge ergibt den Preis pro Arbeitsgang

    @JsonIgnore
    public Double getKostenFremdFormel(Double bergungsErtrag, Double dieselPreis)
    {
        Double kosten = null;
        switch(maschinenArbeitKz)
        {
        case 65:
            if(getAnzahlArbeitsgaengeGesamt() == null || getAnzahlArbeitsgaengeGesamt() == 0d)
            {
                return 0d;
            }
            kosten = 75.48 * ((bergungsErtrag * 0.00303 + bergungsErtrag * 0.00068 * getAnzahlArbeitsgaengeGesamt()));
            kosten += ((0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * bergungsErtrag * dieselPreis);
            kosten = kosten / getAnzahlArbeitsgaengeGesamt();
            return MathHelper.round(kosten, 2);
        case 67:
            if(getAnzahlArbeitsgaengeGesamt() == null || getAnzahlArbeitsgaengeGesamt() == 0d)
            {
                return 0d;
            }
            kosten = 85.38 * ((bergungsErtrag * 0.00328 + bergungsErtrag * 0.00048 * getAnzahlArbeitsgaengeGesamt()));
            kosten += bergungsErtrag * 0.33;
            kosten += ((0.024 * getAnzahlArbeitsgaengeGesamt() + 0.045) * bergungsErtrag * dieselPreis);
            kosten = kosten / getAnzahlArbeitsgaengeGesamt();
            return MathHelper.round(kosten, 2);
        case 161:
            if(getAnzahlArbeitsgaengeGesamt() == null || getAnzahlArbeitsgaengeGesamt() == 0d)
            {
                return 0d;
            }
            kosten = 75.48 * (0.8 * bergungsErtrag * 0.00303 + 0.8 * bergungsErtrag * 0.00068 * getAnzahlArbeitsgaengeGesamt());
            kosten += (0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * bergungsErtrag * 0.8 * dieselPreis;
            kosten = kosten / getAnzahlArbeitsgaengeGesamt();
            return MathHelper.round(kosten, 2);
        // Kz 301 and 304 use the total of eigen and fremd, a null count being treated as not set.
        // They return 0 when the total is null or exactly 0.
        case 301:
            if(getAnzahlArbeitsgaengeGesamt() == null || getAnzahlArbeitsgaengeGesamt() == 0d)
            {
                return 0d;
            }
            kosten = 75.48 * (0.003 * bergungsErtrag + 0.00035 * getAnzahlArbeitsgaengeGesamt() * bergungsErtrag);
            kosten += (0.01 * getAnzahlArbeitsgaengeGesamt() + 0.027) * bergungsErtrag * dieselPreis;
            kosten = kosten / getAnzahlArbeitsgaengeGesamt();
            return MathHelper.round(kosten, 2);
        case 304:
            if(getAnzahlArbeitsgaengeGesamt() == null || getAnzahlArbeitsgaengeGesamt() == 0d)
            {
                return 0d;
            }
            kosten = 75.48 * (0.003 * bergungsErtrag*0.8 + 0.00035 * getAnzahlArbeitsgaengeGesamt() * bergungsErtrag*0.8);
            kosten += (0.01*getAnzahlArbeitsgaengeGesamt() + 0.027) * bergungsErtrag*0.8 * dieselPreis ;
            kosten = kosten / getAnzahlArbeitsgaengeGesamt();
            return MathHelper.round(kosten, 2);
        default:
            throw new IllegalArgumentException("Nicht implementierte Spezialformel: " + maschinenArbeitKz);

        }
    }

    /**
     * For these codes, getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams
     * multiplies the looked-up fremd value by ertrag. The special codes are checked first, so they
     * are not affected.
     */
    @JsonIgnore
    public boolean isFremdKostenProDtErtrag()
    {
        switch (maschinenArbeitKz)
        {
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 64:
        case 66:
        case 68:
        case 69:
        case 70:
        case 71:
        case 160:
        case 170:
        case 171:
        case 172:
        case 173:
        case 180:
        case 181:
        case 182:
        case 183:
        case 190:
        case 191:
        case 192:
        case 195:
        case 196:
        case 197:
        case 198:
        case 199:
        case 300:
        case 302:
        case 303:
        case 658:
        case 659:
        case 662:
        case 663:
        case 664:
        case 665:
        case 666:
        case 667:
        case 668:
        case 670:
        case 671:
        case 672:
        case 673:
        case 674:
        case 675:
        case 676:
        case 800:
        case 801:
            return true;
        }
        return false;
    }

    /**
     * For these codes, the looked-up fremd value is multiplied by strohErtrag. Codes 81 and 82
     * also use straw yield in the own-cost formula.
     */
    @JsonIgnore
    public boolean isFremdKostenProDtStrohErtrag()
    {
        switch (maschinenArbeitKz)
        {
        case 80:
        case 81:
        case 82:
            return true;
        }
        return false;
    }

    /**
     * Uses the same five codes as isSpecialTotalFormel and
     * getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb. These lists must stay identical, or per-pass
     * and total calculations disagree.
     */
    @Override
    public boolean isArbeitsgaengeSindKm()
    {
        if (maschinenArbeitKz == 301 || maschinenArbeitKz == 304 || maschinenArbeitKz == 65 || maschinenArbeitKz == 67 || maschinenArbeitKz == 161)
            return true;
        else
            return false;
    }


    /**
     * Decides whether the fixed formulas in the cost, work-time, diesel and fremd-cost methods
     * replace the table lookups.
     */
    @JsonIgnore
    public boolean isSpecialTotalFormel()
    {
        if (maschinenArbeitKz == 301 || maschinenArbeitKz == 304 || maschinenArbeitKz == 65 || maschinenArbeitKz == 67 || maschinenArbeitKz == 161)
            return true;
        else
            return false;
    }

    /**
     * Membership test on a fixed code list. Several codes, such as 65, 161, 301 and 304, are also
     * special-formula codes.
     */
    @Override
    public boolean isTransport() {
        switch (maschinenArbeitKz)
        {
        case 44:
        case 45:
        case 47:
        case 48:
        case 65:
        case 70:
        case 71:
        case 81:
        case 82:
        case 161:
        case 172:
        case 173:
        case 182:
        case 183:
        case 191:
        case 192:
        case 196:
        case 197:
        case 206:
        case 236:
        case 301:
        case 303:
        case 304:
        case 608:
        case 607:
            return true;
        default:
                return false;
        }
    }

    /**
     * Membership test on a fixed code list. Some codes, such as 64 and 66, also appear in
     * isFremdKostenProDtErtrag.
     */
    @Override
    public boolean isErnte() {
        switch (maschinenArbeitKz)
        {
        case 46:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 66:
        case 67:
        case 68:
        case 69:
        case 152:
        case 156:
        case 170:
        case 171:
        case 180:
        case 181:
        case 190:
        case 195:
        case 198:
        case 199:
        case 205:
        case 214:
        case 234:
        case 245:
        case 255:
        case 264:
        case 300:
        case 302:
        case 321:
        case 514:
        case 515:
        case 516:
        case 517:
        case 800:
        case 801:
        case 802:
        case 803:
        case 1012:
        case 1015:
            return true;
        default:
                return false;
        }
    }


    @Override
    public Double getArbeitszeit() {
        return arbeitszeit;
    }



    @JsonIgnore
    public ArbeitJeSchlaggroesse getArbeitszeit2ha()
    {
        return arbeitszeit2ha;
    }
    @JsonIgnore
    public ArbeitJeSchlaggroesse getArbeitszeit5ha()
    {
        return arbeitszeit5ha;
    }
    @JsonIgnore
    public ArbeitJeSchlaggroesse getArbeitszeit10ha()
    {
        return arbeitszeit10ha;
    }

    @Override
    @JsonIgnore
    public void setArbeitszeit(Double arbeitszeit) {
        this.arbeitszeit = arbeitszeit;
    }

    @JsonIgnore
    public void setArbeitszeit2ha(ArbeitJeSchlaggroesse arbeitszeit2ha) {
        this.arbeitszeit2ha = arbeitszeit2ha;
    }

    @JsonIgnore
    public void setArbeitszeit5ha(ArbeitJeSchlaggroesse arbeitszeit5ha) {
        this.arbeitszeit5ha = arbeitszeit5ha;
    }

    @JsonIgnore
    public void setArbeitszeit10ha(ArbeitJeSchlaggroesse arbeitszeit10ha) {
        this.arbeitszeit10ha = arbeitszeit10ha;
    }



    /**
     * Picks the ArbeitJeSchlaggroesse by field size, throwing for other sizes. The special branch
     * uses only the time term of the cost formulas, without the multiplier. For code 65 with
     * ertrag 100 and 2 passes, this is 0.439 / 2 = 0.2195 before rounding. A null total count
     * gives 0, and the special branches need ertrag to be non-null.
     */
    @JsonIgnore
    public Double getArbeitEigenProDurchgangBySchlagGroesseAndParams(int schlaggroesseKz, Double ertrag, Double strohErtrag)
    {
        ArbeitJeSchlaggroesse formel = null;

        switch (schlaggroesseKz)
        {
            case 2:
                formel = arbeitszeit2ha;
                break;
            case 5:
                formel = arbeitszeit5ha;
                break;
            case 10:
                formel = arbeitszeit10ha;
                break;
            default:
                throw new IllegalArgumentException("Ungueltiger Wert " + schlaggroesseKz + " fuer Schlaggroesse angegeben");
        }
        Double value = null;
        if (isSpecialTotalFormel())
        {
            // total working time divided by the number of passes
            if (maschinenArbeitKz == 161)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null)
                {
                    value = 0.8 * ertrag * 0.00303 + 0.8 * ertrag * 0.00068 * getAnzahlArbeitsgaengeGesamt();
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 65)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null)
                {
                    value = ertrag * 0.00303 + ertrag * 0.00068 * getAnzahlArbeitsgaengeGesamt();

                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 67)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null)
                {
                    value = (ertrag * 0.00328 + ertrag * 0.00048 * getAnzahlArbeitsgaengeGesamt());

                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 301)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null)
                {
                    value = (0.003 * ertrag + 0.00035 * getAnzahlArbeitsgaengeGesamt() * ertrag);
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
            if (maschinenArbeitKz == 304)
            {
                if (getAnzahlArbeitsgaengeGesamt() != null)
                {
                    value = (0.003 * ertrag*0.8 + 0.00035 * getAnzahlArbeitsgaengeGesamt() * ertrag*0.8);
                    value = MathHelper.round(value/getAnzahlArbeitsgaengeGesamt(), 2);
                }
                else
                    value = 0d;
            }
        }
        else
        {
            // Sums the fixed share, the yield part and the straw part, skipping any part whose
            // factor or input is null. For example, festerAnteil 0.5 and ertragsFaktor 0.01 with
            // ertrag 80 give 1.3. If all parts are skipped, the result is null.
            if (formel.getFesterAnteil() != null)
                value = formel.getFesterAnteil();
            if (formel.getErtragsFaktor() != null && ertrag != null)
            {
                if (value == null)
                    value = formel.getErtragsFaktor() * ertrag;
                else
                    value += formel.getErtragsFaktor() * ertrag;
            }
            if (formel.getStrohFaktor() != null && strohErtrag != null)
            {
                if (value == null)
                    value = formel.getStrohFaktor() * strohErtrag;
                else
                    value += formel.getStrohFaktor() * strohErtrag;
            }
        }
        if (value == null)
            return null;
        else
            return MathHelper.round(value, 2);
    }



    /**
     * Returns null if the per-pass time or anzahlArbeitsgaengeEigen is null. Otherwise it
     * multiplies the eigen count, not the combined count, by the per-pass time.
     */
    public Double getArbeitEigenGesamtBySchlagGroesseAndParams(int schlaggroesseKz, Double ertrag, Double strohErtrag)
    {
        if (getArbeitEigenProDurchgangBySchlagGroesseAndParams(schlaggroesseKz, ertrag, strohErtrag) == null)
            return null;
        if (anzahlArbeitsgaengeEigen == null)
            return null;

        return MathHelper.round(anzahlArbeitsgaengeEigen * getArbeitEigenProDurchgangBySchlagGroesseAndParams(schlaggroesseKz, ertrag, strohErtrag), 2);
    }


    /**
     * Rebuilds all six lists, keeping each entry whose kz appears in validBetrZeitr and preserving
     * order. Duplicate entries with a kept kz are all kept, and an empty validBetrZeitr empties
     * every list. The kept entries are the same objects. New list objects replace the fields, so
     * lists fetched earlier through getters still hold every old entry.
     */
    @Override
    public void keepOnlyCertainBetrZeitrDaten(List<Integer> validBetrZeitr)
    {
        ArrayList<KzTaggedFourDoubles> clean1 = null;
        ArrayList<KzTaggedDoubleValue> clean2 = null;

        clean1 = new ArrayList<KzTaggedFourDoubles>(validBetrZeitr.size());
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel2ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean1.add(o);
                    break;
                }
            }
        }
        kostenByBetrZeitraumFormel2ha = clean1;

        clean1 = new ArrayList<KzTaggedFourDoubles>(validBetrZeitr.size());
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel5ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean1.add(o);
                    break;
                }
            }
        }
        kostenByBetrZeitraumFormel5ha = clean1;

        clean1 = new ArrayList<KzTaggedFourDoubles>(validBetrZeitr.size());
        for (KzTaggedFourDoubles o : kostenByBetrZeitraumFormel10ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean1.add(o);
                    break;
                }
            }
        }
        kostenByBetrZeitraumFormel10ha = clean1;


        clean2 = new ArrayList<KzTaggedDoubleValue>(validBetrZeitr.size());
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum2ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean2.add(o);
                    break;
                }
            }
        }
        kostenFremdProBetrZeitraum2ha = clean2;

        clean2 = new ArrayList<KzTaggedDoubleValue>(validBetrZeitr.size());
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum5ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean2.add(o);
                    break;
                }
            }
        }
        kostenFremdProBetrZeitraum5ha = clean2;

        clean2 = new ArrayList<KzTaggedDoubleValue>(validBetrZeitr.size());
        for (KzTaggedDoubleValue o : kostenFremdProBetrZeitraum10ha)
        {
            for (Integer betrKz : validBetrZeitr)
            {
                if (o.getKz() == betrKz.intValue())
                {
                    clean2.add(o);
                    break;
                }
            }
        }
        kostenFremdProBetrZeitraum10ha = clean2;
    }

    /**
     * Substitutes 0 for a null straw yield and reads field size and period from params. The pass
     * count used by the special formulas comes from this instance's own counts.
     */
    @Override
    public Double getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt)
    {
        Double ertrag = params.getErtragForMaschinenArbeitKz(getMaschinenArbeitKz());
        Double strohErtrag = params.getStrohErtrag();
        if (strohErtrag == null)
            strohErtrag = 0d;
        return getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(params.getSchlaggroesse(), params.getBetrZeitraumKz(),  ertrag, strohErtrag);

    }

    /**
     * The special expressions equal the diesel terms of the own-cost formulas without dieselPreis.
     * The total is rounded first and then divided by the combined count, and the result returns
     * without the final rounding. For code 65 with ertrag 100 and 2 passes, (0.032 + 0.01) × 100 =
     * 4.2, divided by 2 gives 2.1. The special branch needs a non-null combined count and ertrag.
     */
    public Double getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(int schlaggroesseKz, int betrZeitraumKz, Double ertrag, Double strohErtrag)
    {
        KzTaggedFourDoubles formel = null;

        switch (schlaggroesseKz)
        {
        case 2:
            formel = getKostenByBetrZeitraumFormel2ha(betrZeitraumKz);
            break;
        case 5:
            formel = getKostenByBetrZeitraumFormel5ha(betrZeitraumKz);
            break;
        case 10:
            formel = getKostenByBetrZeitraumFormel10ha(betrZeitraumKz);
            break;
        default:
            throw new IllegalArgumentException("Ungueltiger Wert fuer Schlaggroesse angegeben");
        }
        Double value = null;
        if (isSpecialTotalFormel())
        {
            switch (maschinenArbeitKz)
            {
            case 65:
                value = (0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * ertrag;
                value = MathHelper.round(value, 2);
                break;
            case 67:
                value = (0.024 * getAnzahlArbeitsgaengeGesamt() + 0.045) * ertrag;
                value = MathHelper.round(value, 2);
                break;
            case 161:
                value = (0.016 * getAnzahlArbeitsgaengeGesamt() + 0.01) * ertrag * 0.8;
                value = MathHelper.round(value, 2);
                break;
            case 301:
                value = (0.01 * getAnzahlArbeitsgaengeGesamt() + 0.027) * ertrag;
                value = MathHelper.round(value, 2);
                break;
            case 304:
                value = (0.01 * getAnzahlArbeitsgaengeGesamt() + 0.027) * ertrag * 0.8;
                value = MathHelper.round(value, 2);
                break;
            default:
                throw new IllegalArgumentException("Maschinenarbeit " + maschinenArbeitKz + " " + maschinenArbeitName + " mit nicht allgemeiner Formel sind nicht unterst\u00fctzt.");
            }
            // Counts below 0.001, including 0, return 0 instead of dividing by a near-zero total.
            if (getAnzahlArbeitsgaengeGesamt() < 0.001)
                return 0d;
            else
                return value / getAnzahlArbeitsgaengeGesamt();
        }
        else
        {
            // The formula entry must exist for the period. Which of value3 and value4 is non-null
            // decides whether value1 scales with yield, with straw yield, or stands alone as a
            // fixed quantity per pass.
            if (formel.getValue3() != null) //a third value means a per-yield formula
            {
                value = formel.getValue1() * ertrag;
            }
            else if (formel.getValue4() != null) //a fourth value means a per-straw-yield formula
            {
                if (strohErtrag != null)
                    value = formel.getValue1() * strohErtrag;
                else
                    value = null;
            }
            else
            {
                value = formel.getValue1();
            }
        }
        if (value == null)
            return null;
        else
            return MathHelper.round(value, 2);
    }

    /**
     * Reads yield and field size from params, turning a null straw yield into 0, and delegates to
     * the int-based overload. The period code plays no part in working time.
     */
    @Override
    public Double getArbeitEigenProDurchgangBySchlagGroesseAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt)
    {
        Double ertrag = params.getErtragForMaschinenArbeitKz(getMaschinenArbeitKz());
        Double strohErtrag = params.getStrohErtrag();
        if (strohErtrag == null)
            strohErtrag = 0d;
        return getArbeitEigenProDurchgangBySchlagGroesseAndParams(params.getSchlaggroesse(), ertrag, strohErtrag);

    }

    /**
     * Collects yield, straw yield (null becomes 0), field size, period and diesel price from
     * params for the int-based cost method. Its precondition on the size and formula entry
     * therefore applies here too.
     */
    @Override
    public Double getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt)
    {
        Double ertrag = params.getErtragForMaschinenArbeitKz(getMaschinenArbeitKz());
        Double strohErtrag = params.getStrohErtrag();
        if (strohErtrag == null)
            strohErtrag = 0d;
        return getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(params.getSchlaggroesse(), params.getBetrZeitraumKz(), params.getDieselPreis(), ertrag, strohErtrag);

    }


    /**
     * The checks run in a fixed order: special formula, then per-yield, then per-straw-yield, then
     * the plain lookup. The multiplying branches need a non-null lookup and, for the yield branch,
     * a non-null ertrag. Their products are rounded with MathHelper.round(..., 1), so a lookup of
     * 2.5 and a yield of 60 give 150. The plain lookup is returned unrounded.
     */
    @Override
    public Double getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt)
    {
        Double ertrag = params.getErtragForMaschinenArbeitKz(getMaschinenArbeitKz());
        Double strohErtrag = params.getStrohErtrag();
        if (strohErtrag == null)
            strohErtrag = 0d;
        Double kostenFremd;

        // spezial fremdkostenberechnung erst
        if(isSpecialTotalFormel())
        {
            kostenFremd = getKostenFremdFormel(ertrag, params.getDieselPreis());
        }
        else if (isFremdKostenProDtErtrag())
            kostenFremd = MathHelper.round(ertrag * getKostenFremdProDurchgangByBetrZeitraumUndSchlagGroesse(params.getBetrZeitraumKz(), params.getSchlaggroesse()), 1);

        else if (strohErtrag != null && this.isFremdKostenProDtStrohErtrag())
            kostenFremd = MathHelper.round(strohErtrag * getKostenFremdProDurchgangByBetrZeitraumUndSchlagGroesse(params.getBetrZeitraumKz(), params.getSchlaggroesse()), 1);
        else
            kostenFremd = getKostenFremdProDurchgangByBetrZeitraumUndSchlagGroesse(params.getBetrZeitraumKz(), params.getSchlaggroesse());

        return kostenFremd;

    }


    /**
     * Integer form of getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb: 1 for true and 0 for false.
     */
    @Override
    public Integer getKostenJeArbeitsgangHaengtVonGesamtAnzahlAbInt()
    {
        if (getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb())
            return 1;
        else
            return 0;
    }

    /**
     * True for exactly the five special codes, whose per-pass values divide a total by the
     * combined pass count.
     */
    @Override
    public boolean getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb()
    {
        if (getMaschinenArbeitKz() == 301 || getMaschinenArbeitKz() == 304 || getMaschinenArbeitKz() == 65 || getMaschinenArbeitKz() == 67 || getMaschinenArbeitKz() == 161)
            return true;
        else
            return false;
    }




}

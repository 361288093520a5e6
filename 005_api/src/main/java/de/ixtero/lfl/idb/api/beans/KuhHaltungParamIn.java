/*
 * Holds the cow-related input parameters shared by the cattle procedures and moves them between
 * instances of the same concrete type T. Copying is split in two. copyToConstants carries the VAT
 * rates, the two NH3 factors and the per-period heifer fee list. copyToVariables carries the
 * prices, fees, losses, insemination cost and both housing codes, and each of the two first
 * delegates to the superclass. changeMwstCompute and changeBetrZeitrCompute rewrite the stored
 * values in place when the VAT basis or the period changes.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Base class for the cattle procedures that keep cows: dairy cows, suckler cows and heifer
 * rearing. It holds the prices of cull cows, young cows and heifers with their fees and VAT
 * rates, the insemination costs, the housing system and the NH3 factors that depend on it.
 */
public abstract class KuhHaltungParamIn<T extends KuhHaltungParamIn<T>> extends TierHaltungParamIn<T>
{
    protected static final long serialVersionUID = 1L;

    /** Housing system: 2 = loose housing (Laufstall), any other value tie-stall housing (Anbindestall). */
    public static final int HALTUNGSSYSTEM_LAUFSTALL = 2;

    /** Price of a cull cow; its values per period come from the subclasses' breed tables. */
    protected Double altKuhPreis;
    protected Double altKuhMarktGeb;
    protected Double altKuhVerkaufMwst;
    /** Losses of cull cows. */
    protected Double altkuhVerluste;

    /** Price of a young cow (in-calf heifer). */
    protected Double jungKuhPreis;
    protected Double jungKuhMarktGeb;
    protected Double jungKuhKaufMwst;

    protected Double kalbinPreis;
    protected Double kalbinMarktGeb;
    /**
     * Starts empty; the 5 is only the initial capacity. It is the per-period source for
     * kalbinMarktGeb, which holds the value for a single period.
     */
    protected ArrayList<KzTaggedDoubleValue> kalbinMarktGebProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double kalbinKaufMwst;

    protected Double besamKost;
    protected Double besamKostMwst;

    /** Housing system, see HALTUNGSSYSTEM_LAUFSTALL. */
    protected Integer haltungsSystem;
    /** Housing and farm-manure system (codes 1 to 7); it fixes the fertiliser type. */
    protected Integer haltungsWidueSystem;

    /**
     * Both factors are always copied together, whatever haltungsSystem holds.
     */
    protected Double thgUmrechRindNH3BeiAnbindeHaltung;
    protected Double thgUmrechRindNH3BeiLaufstallHaltung;

    public KuhHaltungParamIn()
    {
        super();
    }

    /**
     * Share of the cows leaving the herd per year; null where the procedure keeps no cows.
     */
    public abstract Double getAltKuhAbgangsquote();

    /**
     * The self-bounded type T makes ziel the same concrete class, so its protected fields can be
     * written directly. The target's list is cleared before refilling, so repeated copies do not
     * pile up entries, and it receives o.clone() of each entry instead of sharing this object's
     * list. The target's list must not be null, since clear() is called on it.
     */
    @Override
    public void copyToConstants(T ziel)
    {
        super.copyToConstants(ziel);
        ziel.altKuhVerkaufMwst = this.altKuhVerkaufMwst;
        ziel.jungKuhKaufMwst = this.jungKuhKaufMwst;
        ziel.kalbinKaufMwst = this.kalbinKaufMwst;
        ziel.besamKostMwst = this.besamKostMwst;
        ziel.thgUmrechRindNH3BeiAnbindeHaltung = this.thgUmrechRindNH3BeiAnbindeHaltung;
        ziel.thgUmrechRindNH3BeiLaufstallHaltung = this.thgUmrechRindNH3BeiLaufstallHaltung;
        ziel.kalbinMarktGebProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kalbinMarktGebProBetrZeitraum)
        {
            ziel.kalbinMarktGebProBetrZeitraum.add(o.clone());
        }
    }

    /**
     * Carries the values a user edits per object. No VAT rate, NH3 factor or per-period list is
     * copied here, so a target that must match fully also needs copyToConstants.
     */
    @Override
    public void copyToVariables(T ziel)
    {
        super.copyToVariables(ziel);
        ziel.altKuhPreis = this.altKuhPreis;
        ziel.altKuhMarktGeb = this.altKuhMarktGeb;
        ziel.altkuhVerluste = this.altkuhVerluste;
        ziel.jungKuhPreis = this.jungKuhPreis;
        ziel.jungKuhMarktGeb = this.jungKuhMarktGeb;
        ziel.kalbinPreis = this.kalbinPreis;
        ziel.kalbinMarktGeb = this.kalbinMarktGeb;
        ziel.besamKost = this.besamKost;
        ziel.haltungsSystem = this.haltungsSystem;
        ziel.haltungsWidueSystem = this.haltungsWidueSystem;
    }

    /**
     * Converts the cow prices and the insemination costs, each with its own VAT rate, then runs the
     * superclass conversion. The heifer price goes through the accessors because AbstractMutterkuh
     * keeps its own copy.
     */
    @Override
    public void changeMwstCompute()
    {
        // Each value is converted with its own rate field: the cull cow price with the sales rate,
        // the young cow and heifer prices with their purchase rates, and the insemination cost
        // with its own rate.
        this.altKuhPreis = this.changeMwstCompute(this.altKuhPreis, this.altKuhVerkaufMwst, Integer.valueOf(2));
        this.jungKuhPreis = this.changeMwstCompute(this.jungKuhPreis, this.jungKuhKaufMwst, Integer.valueOf(2));
        this.setKalbinPreis(this.changeMwstCompute(this.getKalbinPreis(), this.kalbinKaufMwst, Integer.valueOf(2)));
        this.besamKost = this.changeMwstCompute(this.besamKost, this.besamKostMwst, Integer.valueOf(2));
        // None of the market fees is converted in this class, only the four values above, and they
        // are done before the inherited conversion runs.
        super.changeMwstCompute();
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
    {
        // The old period key is only passed on to the superclass; this class needs just the new
        // one.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // Only the heifer market fee has a per-period list here, so it is the only value of this
        // class reset on a period change. The cull cow and young cow fees keep their values across
        // it.
        setKalbinMarktGeb(getValueForBetrZeitr(getKalbinMarktGebProBetrZeitraum(), neuBetrZeitraumKz, getKalbinMarktGeb()));
    }

    public Double getAltKuhPreis()
    {
        return altKuhPreis;
    }

    public void setAltKuhPreis(Double altKuhPreis)
    {
        this.altKuhPreis = altKuhPreis;
    }

    public Double getAltKuhMarktGeb()
    {
        return altKuhMarktGeb;
    }

    public void setAltKuhMarktGeb(Double altKuhMarktGeb)
    {
        this.altKuhMarktGeb = altKuhMarktGeb;
    }

    public Double getAltKuhVerkaufMwst()
    {
        return altKuhVerkaufMwst;
    }

    public void setAltKuhVerkaufMwst(Double altKuhVerkaufMwst)
    {
        this.altKuhVerkaufMwst = altKuhVerkaufMwst;
    }

    public Double getAltkuhVerluste()
    {
        return altkuhVerluste;
    }

    public void setAltkuhVerluste(Double altkuhVerluste)
    {
        this.altkuhVerluste = altkuhVerluste;
    }

    public Double getJungKuhPreis()
    {
        return jungKuhPreis;
    }

    public void setJungKuhPreis(Double jungKuhPreis)
    {
        this.jungKuhPreis = jungKuhPreis;
    }

    public Double getJungKuhMarktGeb()
    {
        return jungKuhMarktGeb;
    }

    public void setJungKuhMarktGeb(Double jungKuhMarktGeb)
    {
        this.jungKuhMarktGeb = jungKuhMarktGeb;
    }

    public Double getJungKuhKaufMwst()
    {
        return jungKuhKaufMwst;
    }

    public void setJungKuhKaufMwst(Double jungKuhKaufMwst)
    {
        this.jungKuhKaufMwst = jungKuhKaufMwst;
    }

    public Double getKalbinPreis()
    {
        return kalbinPreis;
    }

    public void setKalbinPreis(Double kalbinPreis)
    {
        this.kalbinPreis = kalbinPreis;
    }

    public Double getKalbinMarktGeb()
    {
        return kalbinMarktGeb;
    }

    public void setKalbinMarktGeb(Double kalbinMarktGeb)
    {
        this.kalbinMarktGeb = kalbinMarktGeb;
    }

    /**
     * Returns the live list, not a copy, so entries added through it change this object's
     * per-period fees.
     */
    public ArrayList<KzTaggedDoubleValue> getKalbinMarktGebProBetrZeitraum()
    {
        return kalbinMarktGebProBetrZeitraum;
    }

    /**
     * Stores the given reference itself, so caller and object share one list. If null is stored,
     * copyToConstants fails when this object is its target, because it clears that list.
     */
    public void setKalbinMarktGebProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kalbinMarktGebProBetrZeitraum)
    {
        this.kalbinMarktGebProBetrZeitraum = kalbinMarktGebProBetrZeitraum;
    }

    /**
     * Reads straight from the list for any period key and leaves kalbinMarktGeb untouched. The
     * current-period variant below leaves the choice of key to the inherited lookup.
     */
    public Double getKalbinMarktGebForBetrZeitraum(int kz)
    {
        return getValueForBetrZeitr(getKalbinMarktGebProBetrZeitraum(), kz);
    }

    public Double getKalbinMarktGebForCurBetrZeitraum()
    {
        return getValueForCurBetrZeitr(getKalbinMarktGebProBetrZeitraum());
    }

    public Double getKalbinKaufMwst()
    {
        return kalbinKaufMwst;
    }

    public void setKalbinKaufMwst(Double kalbinKaufMwst)
    {
        this.kalbinKaufMwst = kalbinKaufMwst;
    }

    public Double getBesamKost()
    {
        return besamKost;
    }

    public void setBesamKost(Double besamKost)
    {
        this.besamKost = besamKost;
    }

    public Double getBesamKostMwst()
    {
        return besamKostMwst;
    }

    public void setBesamKostMwst(Double besamKostMwst)
    {
        this.besamKostMwst = besamKostMwst;
    }

    public Integer getHaltungsSystem()
    {
        return haltungsSystem;
    }

    /**
     * Setters in this class store values without checks. Null is allowed, and it is what a fresh
     * object holds in every Double and Integer field.
     */
    public void setHaltungsSystem(Integer haltungsSystem)
    {
        this.haltungsSystem = haltungsSystem;
    }

    public Integer getHaltungsWidueSystem()
    {
        return haltungsWidueSystem;
    }

    public void setHaltungsWidueSystem(Integer haltungsWidueSystem)
    {
        this.haltungsWidueSystem = haltungsWidueSystem;
    }

    public Double getThgUmrechRindNH3BeiAnbindeHaltung()
    {
        return thgUmrechRindNH3BeiAnbindeHaltung;
    }

    public void setThgUmrechRindNH3BeiAnbindeHaltung(Double thgUmrechRindNH3BeiAnbindeHaltung)
    {
        this.thgUmrechRindNH3BeiAnbindeHaltung = thgUmrechRindNH3BeiAnbindeHaltung;
    }

    /**
     * Both factors are plain stored values; no method here picks between them by housing system.
     */
    public Double getThgUmrechRindNH3BeiLaufstallHaltung()
    {
        return thgUmrechRindNH3BeiLaufstallHaltung;
    }

    public void setThgUmrechRindNH3BeiLaufstallHaltung(Double thgUmrechRindNH3BeiLaufstallHaltung)
    {
        this.thgUmrechRindNH3BeiLaufstallHaltung = thgUmrechRindNH3BeiLaufstallHaltung;
    }
}

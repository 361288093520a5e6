/*
 * Holds breed-specific input values for dairy cows: a breed code, nullable scalar parameters, and
 * lists of KzTaggedDoubleValue entries that each pair a period code with a value. The
 * ...ForBetrZeitraum methods read the per-period values: each scans its list in order and returns
 * the value of the first entry whose getKz() equals the requested code, or null if no entry
 * matches. clone() creates a fresh instance and fills it through copyTo, which copies every scalar
 * field and rebuilds every list from clones of its entries. The static getMilchKuhRasse maps the
 * integer breed codes to display names and throws for any other code.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Eine Container-Klasse für Eigenschaften einer von Milchkuh-Rassen abhängigen Sammlung von Daten.
 */
public class MilchkuhRasseAbh implements Serializable
{
    /**
     * Integer breed codes 1 to 9 form a contiguous range. getMilchKuhRasse(int) switches on these
     * constants, so it throws for any code outside the listed set.
     */
    public static final int MKR_FLECKVIEH = 1;
    public static final int MKR_BRAUNVIEH = 2;
    public static final int MKR_GELBVIEH = 3;
    public static final int MKR_SCHWARZBUNT = 4;
    public static final int MKR_ROTBUNT = 5;
    public static final int MKR_PINZGAUER = 6;
    public static final int MKR_MURNAUWERDENFELSER = 7;
    public static final int MKR_ANGLER = 8;
    public static final int MKR_JERSEY = 9;
    
    /**
     * These codes lie outside 1 to 9, so ANZAHL_MKR does not count them. getMilchKuhRasse still
     * accepts them and returns a name for each.
     */
    public static final int MKR_SONST_FLECKVIEH = 101;
    public static final int MKR_SONST_SCHWARZBUNT = 104;
    public static final int MKR_SONSTIGE = 999;
    
    /**
     * String forms of the same codes, each the decimal text of the matching int constant; for
     * example MKR_SONST_FLECKVIEH_STR is "101" for MKR_SONST_FLECKVIEH = 101. No method here
     * converts between the two sets, so both must be kept in step when a code changes.
     */
    public static final String MKR_FLECKVIEH_STR = "1";
    public static final String MKR_BRAUNVIEH_STR = "2";
    public static final String MKR_GELBVIEH_STR = "3";
    public static final String MKR_SCHWARZBUNT_STR = "4";
    public static final String MKR_ROTBUNT_STR = "5";
    public static final String MKR_PINZGAUER_STR = "6";
    public static final String MKR_MURNAUWERDENFELSER_STR = "7";
    public static final String MKR_ANGLER_STR = "8";
    public static final String MKR_JERSEY_STR = "9";
    public static final String MKR_SONST_FLECKVIEH_STR = "101";
    public static final String MKR_SONST_SCHWARZBUNT_STR = "104";
    public static final String MKR_SONSTIGE_STR = "999";

    
    // so viele Rassen sind für idb relevant
    public static final int ANZAHL_MKR = 9;
    
    /**
     * Version used by Java serialization for this Serializable class; changing it makes instances
     * serialized under the old value unreadable.
     */
    protected static final long serialVersionUID = 1L;
    
    
    /**
     * Breed code, expected to be one of the MKR_ int constants. It stays null after the
     * no-argument constructor until setMilchKuhRasseKz is called. getMilchKuhRasse() unboxes it,
     * so asking for the name while it is null throws NullPointerException.
     */
    protected Integer milchKuhRasseKz;
    
    
    /**
     * The scalar parameters from here on are nullable Doubles. copyTo assigns each reference
     * directly, which is enough because Double is immutable.
     */
    protected Double altKuhAbgangsQuote;
    
    protected Double kuhVerluste;
    protected Double kaelberVerluste;
    
    protected Double zwischenKalbeTage;
    
    protected Double kaelberLetzteLaktationJeKuhUndLeben;


    /**
     * Each entry pairs a period code (getKz) with a milk yield value. The initial capacity of 5
     * only presizes the list; further entries are still accepted.
     */
    protected ArrayList<KzTaggedDoubleValue> milchLeistungProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);	
	/**
	 * Single value kept beside the per-period list; no method here derives one from the other.
	 */
	protected Double milchLeistungTabelleMlp;

	
	
	/**
	 * Urea content is held in two independent fields. The class never converts between them, so
	 * each must be set on its own.
	 */
	protected Double harnStoffGehalt;
	protected Double harnStoffGehaltPpm;
	
    /**
     * Calf price and weight lists use the same lookup pattern as the other per-period lists: the
     * first entry with a matching code wins, and a later duplicate code is never returned.
     */
    protected ArrayList<KzTaggedDoubleValue> kaelberPreisMaennlProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> kaelberPreisWeiblProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> kaelberPreisZuchtkaelberWeiblProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    protected ArrayList<KzTaggedDoubleValue> kaelberGewichtMaennlProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> kaelberGewichtWeiblProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> altKuhPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> altKuhGewichtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * General young-cow price per period. The four lists below hold separate prices per interval
     * class, and they are the only lists whose lookup and copy code accepts a null list.
     */
    protected ArrayList<KzTaggedDoubleValue> jungKuhPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    // Jungkuhpreise je Zwischenkalbeklasse 1 bis 4
    protected ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl2ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl4ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    protected Double thgZukaufKalbin;
    protected Double thgZukaufJungkuh;
    
    
    /**
     * Weaning age. The no-argument constructor sets it to 7, but the int constructor leaves it
     * null.
     */
    protected Integer absetzAlter;
    
    protected Double thgMilchHarnStoffZuHarnInWidueFaktor;
    
    
	/**
	 * Creates an instance with no breed code and empty lists. clone() calls this constructor
	 * before copyTo overwrites the fields.
	 */
	public MilchkuhRasseAbh() 
	{
		// This default applies only to this constructor. copyTo later replaces it with the
		// source's value, even when that value is null.
		absetzAlter = 7;
	}
	
    /**
     * Copies every field of this object into neu, so that neu shares no list object with this one.
     * Scalars are assigned directly. Each list of neu is cleared and refilled with clones of this
     * object's entries, in the same order. neu's lists must be non-null because each one is
     * cleared without a check. Every source list except the four interval-class lists must also be
     * non-null. Being protected, it can be called from subclasses and from the same package.
     */
    protected void copyTo(MilchkuhRasseAbh neu)
    {
        neu.milchKuhRasseKz = this.milchKuhRasseKz;
        neu.absetzAlter = this.absetzAlter;

        neu.harnStoffGehalt = this.harnStoffGehalt;
        neu.harnStoffGehaltPpm = this.harnStoffGehaltPpm;

        neu.thgZukaufKalbin = this.thgZukaufKalbin;
        neu.thgZukaufJungkuh = this.thgZukaufJungkuh;
        
        neu.thgMilchHarnStoffZuHarnInWidueFaktor = this.thgMilchHarnStoffZuHarnInWidueFaktor;
        neu.altKuhAbgangsQuote = this.altKuhAbgangsQuote;
        neu.kuhVerluste = this.kuhVerluste;
        neu.kaelberVerluste = this.kaelberVerluste;

        neu.zwischenKalbeTage = this.zwischenKalbeTage;
        neu.kaelberLetzteLaktationJeKuhUndLeben = this.kaelberLetzteLaktationJeKuhUndLeben;

        // Clearing first makes the copy replace whatever neu already held, rather than add to it.
        neu.kaelberPreisMaennlProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kaelberPreisMaennlProBetrZeitraum)
        {
            neu.kaelberPreisMaennlProBetrZeitraum.add(o.clone());
        }

        neu.kaelberPreisWeiblProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kaelberPreisWeiblProBetrZeitraum)
        {
            neu.kaelberPreisWeiblProBetrZeitraum.add(o.clone());
        }

        neu.kaelberPreisZuchtkaelberWeiblProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kaelberPreisZuchtkaelberWeiblProBetrZeitraum)
        {
            neu.kaelberPreisZuchtkaelberWeiblProBetrZeitraum.add(o.clone());
        }

        neu.kaelberGewichtMaennlProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kaelberGewichtMaennlProBetrZeitraum)
        {
            neu.kaelberGewichtMaennlProBetrZeitraum.add(o.clone());
        }

        neu.kaelberGewichtWeiblProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.kaelberGewichtWeiblProBetrZeitraum)
        {
            neu.kaelberGewichtWeiblProBetrZeitraum.add(o.clone());
        }

        neu.milchLeistungProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.milchLeistungProBetrZeitraum)
        {
            neu.milchLeistungProBetrZeitraum.add(o.clone());
        }
        neu.milchLeistungTabelleMlp = this.milchLeistungTabelleMlp;

        neu.altKuhPreisProBetrZeitraum.clear();
        
        for (KzTaggedDoubleValue o : this.altKuhPreisProBetrZeitraum)
        {
            neu.altKuhPreisProBetrZeitraum.add(o.clone());
        }
        
        neu.altKuhGewichtProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.altKuhGewichtProBetrZeitraum)
        {
            neu.altKuhGewichtProBetrZeitraum.add(o.clone());
        }
        
        neu.jungKuhPreisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.jungKuhPreisProBetrZeitraum)
        {
            neu.jungKuhPreisProBetrZeitraum.add(o.clone());
        } 
        
        // Only these four source lists are checked for null. A null source leaves the target list
        // empty after the clear.
        neu.jungKuhPreisZkl1ProBetrZeitraum.clear();
        if (this.jungKuhPreisZkl1ProBetrZeitraum != null)
        {
        	for (KzTaggedDoubleValue o : this.jungKuhPreisZkl1ProBetrZeitraum)
        	{
        		neu.jungKuhPreisZkl1ProBetrZeitraum.add(o.clone());
        	}
        }
	        
        neu.jungKuhPreisZkl2ProBetrZeitraum.clear();
        if (this.jungKuhPreisZkl2ProBetrZeitraum != null)
        {
        	for (KzTaggedDoubleValue o : this.jungKuhPreisZkl2ProBetrZeitraum)
        	{
        		neu.jungKuhPreisZkl2ProBetrZeitraum.add(o.clone());
        	}
        }

        neu.jungKuhPreisZkl3ProBetrZeitraum.clear();
        if (this.jungKuhPreisZkl3ProBetrZeitraum != null)
        {
        	for (KzTaggedDoubleValue o : this.jungKuhPreisZkl3ProBetrZeitraum)
        	{
        		neu.jungKuhPreisZkl3ProBetrZeitraum.add(o.clone());
        	}
        }
        
        neu.jungKuhPreisZkl4ProBetrZeitraum.clear();
        if (this.jungKuhPreisZkl4ProBetrZeitraum != null)
        {
        	for (KzTaggedDoubleValue o : this.jungKuhPreisZkl4ProBetrZeitraum)
        	{
        		neu.jungKuhPreisZkl4ProBetrZeitraum.add(o.clone());
        	}
        }
    }
    
    
    
    
    
	/**
	 * Produces an independent copy without Object.clone. The new instance is filled by copyTo, so
	 * its lists are new ArrayLists holding cloned entries. Adding or removing entries on the copy
	 * leaves this object's lists unchanged.
	 */
	@Override
	public MilchkuhRasseAbh clone()
	{
	    // clone() starts from the no-argument constructor; copyTo then copies the breed code,
	    // which may still be null.
	    MilchkuhRasseAbh neu = new MilchkuhRasseAbh();
	    
	    // Must run after construction, because it replaces the constructor's defaults and fills
	    // the fresh, empty lists.
	    copyTo(neu);
	    
	    return neu;
	}




	/**
	 * Sets only the breed code. absetzAlter does not get the default 7 here and stays null. The
	 * per-period lists start empty from their field initialisers.
	 */
	public MilchkuhRasseAbh(int milchKuhRasseKz) 
	{
		this.milchKuhRasseKz = milchKuhRasseKz;
	}


	public Integer getMilchKuhRasseKz() {
		return milchKuhRasseKz;
	}
	public void setMilchKuhRasseKz(Integer milchKuhRasseKz) {
		this.milchKuhRasseKz = milchKuhRasseKz;
	}

	public Double getAltKuhAbgangsQuote() {
		return altKuhAbgangsQuote; }
	public Double getKaelberVerluste() {
		return kaelberVerluste; }
	public Double getZwischenKalbeTage() {
		return zwischenKalbeTage; }

	public void setAltKuhAbgangsQuote(Double altKuhAbgangsQuote) {
		this.altKuhAbgangsQuote = altKuhAbgangsQuote; }
	public void setKaelberVerluste(Double kaelberVerluste) {
		this.kaelberVerluste = kaelberVerluste; }
	public void setZwischenKalbeTage(Double zwischenKalbeTage) {
		this.zwischenKalbeTage = zwischenKalbeTage; }
    
	public Double getKaelberLetzteLaktationJeKuhUndLeben() {
		return kaelberLetzteLaktationJeKuhUndLeben; }
    public void setKaelberLetzteLaktationJeKuhUndLeben(Double kaelberLetzteLaktationJeKuhUndLeben) {
    	this.kaelberLetzteLaktationJeKuhUndLeben = kaelberLetzteLaktationJeKuhUndLeben; }

    //================================================================================================
	// getKaelberPreisMaennlForBetrZeitraum() liefert null, falls nicht gefunden.

    public Double getKaelberPreisMaennlForBetrZeitraum(int betrZeitraumKz)
    {
    	// Linear scan. If the entries carry codes 1, 2, 1 and code 1 is requested, the value of
    	// the first entry is returned. An empty list returns null, just like a list with no match.
    	for (KzTaggedDoubleValue o : kaelberPreisMaennlProBetrZeitraum) {
    		if (o.getKz() == betrZeitraumKz)
    			return o.getValue();
    	}
        return null;
    }
    

    /**
     * Same first-match scan over the female calf price list; returns null when no entry carries
     * the code.
     */
    public Double getKaelberPreisWeiblForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : kaelberPreisWeiblProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getKaelberPreisZuchtkaelberWeiblForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : kaelberPreisZuchtkaelberWeiblProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
        return null;
    }

    /**
     * Weight lookups behave like the price lookups: the first match is returned, and null means no
     * entry was found, not a weight of zero.
     */
    public Double getKaelberGewichtMaennlForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : kaelberGewichtMaennlProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }

    	return null;
    }

    public Double getKaelberGewichtWeiblForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : kaelberGewichtWeiblProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
    	
    	return null;
    }

    /**
     * These getters return the live list, not a copy. A caller that adds or removes entries
     * changes this object directly.
     */
    public ArrayList<KzTaggedDoubleValue> getKaelberPreisMaennlProBetrZeitraum() {
        return kaelberPreisMaennlProBetrZeitraum; }

    public ArrayList<KzTaggedDoubleValue> getKaelberPreisZuchtkaelberWeiblProBetrZeitraum() {
        return kaelberPreisZuchtkaelberWeiblProBetrZeitraum; }

    public ArrayList<KzTaggedDoubleValue> getKaelberPreisWeiblProBetrZeitraum() {
        return kaelberPreisWeiblProBetrZeitraum; }

    public ArrayList<KzTaggedDoubleValue> getKaelberGewichtMaennlProBetrZeitraum() {
        return kaelberGewichtMaennlProBetrZeitraum; }

    public ArrayList<KzTaggedDoubleValue> getKaelberGewichtWeiblProBetrZeitraum() {
        return kaelberGewichtWeiblProBetrZeitraum; }

    /**
     * These setters keep the list that is passed in. Later changes made by the caller show up
     * here. Passing null makes the matching lookup and copyTo throw NullPointerException when they
     * iterate.
     */
    public void setKaelberPreisMaennlProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberPreisMaennlProBetrZeitraum) {
    	this.kaelberPreisMaennlProBetrZeitraum = kaelberPreisMaennlProBetrZeitraum; }
    
    public void setKaelberPreisWeiblProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberPreisWeiblProBetrZeitraum) {
    	this.kaelberPreisWeiblProBetrZeitraum = kaelberPreisWeiblProBetrZeitraum; }

    public void setKaelberPreisZuchtkaelberWeiblProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberPreisZuchtkaelberWeiblProBetrZeitraum) {
    	this.kaelberPreisZuchtkaelberWeiblProBetrZeitraum = kaelberPreisZuchtkaelberWeiblProBetrZeitraum; }

    public void setKaelberGewichtMaennlProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberGewichtMaennlProBetrZeitraum) {
    	this.kaelberGewichtMaennlProBetrZeitraum = kaelberGewichtMaennlProBetrZeitraum; }

    public void setKaelberGewichtWeiblProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberGewichtWeiblProBetrZeitraum) {
    	this.kaelberGewichtWeiblProBetrZeitraum = kaelberGewichtWeiblProBetrZeitraum; }


    
    public ArrayList<KzTaggedDoubleValue> getMilchLeistungProBetrZeitraum() {
        return milchLeistungProBetrZeitraum; }
    public void setMilchLeistungProBetrZeitraum(ArrayList<KzTaggedDoubleValue> milchLeistungProBetrZeitraum) {
        this.milchLeistungProBetrZeitraum = milchLeistungProBetrZeitraum; }
    
    /**
     * Returns the milk yield of the first entry with the given period code. For a period with no
     * entry, callers get null rather than 0.
     */
    public Double getMilchLeistungForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : milchLeistungProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
        return null;
    }
    

	public Double getMilchLeistungTabelleMlp() {
		return milchLeistungTabelleMlp;
	}
	public void setMilchLeistungTabelleMlp(Double milchLeistungTabelleMlp) {
		this.milchLeistungTabelleMlp = milchLeistungTabelleMlp;
	}

	/**
	 * Name of this object's breed. It unboxes milchKuhRasseKz and delegates to the static
	 * overload.
	 */
	public String getMilchKuhRasse()
	{
	    return getMilchKuhRasse(milchKuhRasseKz);
	}
	
    /**
     * Maps each MKR_ int code to its display name; for example, 104 gives "Sonstige (Basis:
     * Schwarzbunt)". Any other value, such as 0 or 10, falls to default and throws
     * IllegalArgumentException instead of returning null.
     */
    public static String getMilchKuhRasse(int rKz)
    {
        switch( rKz)
        {
            case MilchkuhRasseAbh.MKR_FLECKVIEH:
                return "Fleckvieh";

            case MilchkuhRasseAbh.MKR_BRAUNVIEH:
                return "Braunvieh";

            case MilchkuhRasseAbh.MKR_GELBVIEH:
                return "Gelbvieh";

            case MilchkuhRasseAbh.MKR_SCHWARZBUNT:
                return "Schwarzbunt";

            case MilchkuhRasseAbh.MKR_ROTBUNT:
                return "Rotbunt";

            case MilchkuhRasseAbh.MKR_PINZGAUER:
                return "Pinzgauer";

            case MilchkuhRasseAbh.MKR_MURNAUWERDENFELSER:
                return "Murnau-Werdenfelser";

            case MilchkuhRasseAbh.MKR_ANGLER:
                return "Angler";

            case MilchkuhRasseAbh.MKR_JERSEY:
                return "Jersey";

            case MilchkuhRasseAbh.MKR_SONST_FLECKVIEH:
                return "Sonstige (Basis: Fleckvieh)";

            case MilchkuhRasseAbh.MKR_SONST_SCHWARZBUNT:
                return "Sonstige (Basis: Schwarzbunt)";

            case MilchkuhRasseAbh.MKR_SONSTIGE:
                return "Sonstige Rasse";
 
            default:
            	
                throw new IllegalArgumentException("Unbekannte Milchkuhrasse angefordert!");
        }
    }
    
    
    
    
    
    /**
     * Old-cow price and weight lists are returned and stored by reference, like the calf lists.
     */
    public ArrayList<KzTaggedDoubleValue> getAltKuhPreisProBetrZeitraum() {
		return altKuhPreisProBetrZeitraum; }
    public ArrayList<KzTaggedDoubleValue> getAltKuhGewichtProBetrZeitraum() {
		return altKuhGewichtProBetrZeitraum; }

    public void setAltKuhPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> altKuhPreisProBetrZeitraum) {
    	this.altKuhPreisProBetrZeitraum = altKuhPreisProBetrZeitraum; }
    public void setAltKuhGewichtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> altKuhGewichtProBetrZeitraum) {
    	this.altKuhGewichtProBetrZeitraum = altKuhGewichtProBetrZeitraum; }

   
    // liefert null, falls nicht gefunden
    public Double getAltKuhPreisForBetrZeitraum(int betrZeitraumKz)
    {
        // Same first-match lookup; this list must not be null, because the loop has no guard.
        for (KzTaggedDoubleValue o : altKuhPreisProBetrZeitraum)
        {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        } 
        return null;
    }

    public Double getAltKuhGewichtForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : altKuhGewichtProBetrZeitraum) {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
        return null;
    }
    
    public ArrayList<KzTaggedDoubleValue> getJungKuhPreisProBetrZeitraum() {
		return jungKuhPreisProBetrZeitraum; }

    public void setJungKuhPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> jungKuhPreisProBetrZeitraum) {
    	this.jungKuhPreisProBetrZeitraum = jungKuhPreisProBetrZeitraum; }

    /**
     * Looks up the general young-cow price only. The interval-class lookups below do not fall back
     * to this value when they find no entry.
     */
    public Double getJungKuhPreisForBetrZeitraum(int betrZeitraumKz)
    {
        for (KzTaggedDoubleValue o : jungKuhPreisProBetrZeitraum)
        {
            if (o.getKz() == betrZeitraumKz)
                return o.getValue();
        }
        return null;
    }
    


    /**
     * Returns the live list, or null if null was set.
     */
    public ArrayList<KzTaggedDoubleValue> getJungKuhPreisZkl1ProBetrZeitraum() { return jungKuhPreisZkl1ProBetrZeitraum; }

    public Double getJungKuhPreisZkl1ForBetrZeitraum(int betrZeitraumKz)
    {
    	// This guard makes a null list behave like an empty one: the result is null either way.
    	if (jungKuhPreisZkl1ProBetrZeitraum == null) return null;
    	
    	for (KzTaggedDoubleValue o : jungKuhPreisZkl1ProBetrZeitraum)
    	{
    		if (o.getKz() == betrZeitraumKz)
    			return o.getValue();
    	}
    	return null;
    }
    

    
    public ArrayList<KzTaggedDoubleValue> getJungKuhPreisZkl2ProBetrZeitraum() { return jungKuhPreisZkl2ProBetrZeitraum; }

    public Double getJungKuhPreisZkl2ForBetrZeitraum(int betrZeitraumKz)
    {
    	if (jungKuhPreisZkl2ProBetrZeitraum == null) return null;
    	
    	for (KzTaggedDoubleValue o : jungKuhPreisZkl2ProBetrZeitraum)
    	{
    		if (o.getKz() == betrZeitraumKz)
    			return o.getValue();
    	}
    	return null;
    }
    

    
    public ArrayList<KzTaggedDoubleValue> getJungKuhPreisZkl3ProBetrZeitraum() { return jungKuhPreisZkl3ProBetrZeitraum; }

    public Double getJungKuhPreisZkl3ForBetrZeitraum(int betrZeitraumKz)
    {
    	if (jungKuhPreisZkl3ProBetrZeitraum == null) return null;
    	
    	for (KzTaggedDoubleValue o : jungKuhPreisZkl3ProBetrZeitraum)
    	{
    		if (o.getKz() == betrZeitraumKz)
    			return o.getValue();
    	}
    	return null;
    }
    

    
    public ArrayList<KzTaggedDoubleValue> getJungKuhPreisZkl4ProBetrZeitraum() { return jungKuhPreisZkl4ProBetrZeitraum; }

    public Double getJungKuhPreisZkl4ForBetrZeitraum(int betrZeitraumKz)
    {
    	if (jungKuhPreisZkl4ProBetrZeitraum == null) return null;
    	
    	for (KzTaggedDoubleValue o : jungKuhPreisZkl4ProBetrZeitraum)
    	{
    		if (o.getKz() == betrZeitraumKz)
    			return o.getValue();
    	}
    	return null;
    }
    
    

    /**
     * Accepts null. The interval-class lookups then return null, and copyTo leaves the copy's
     * matching list empty.
     */
    public void setJungKuhPreisZkl1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl1ProBetrZeitraum)
    {
    	this.jungKuhPreisZkl1ProBetrZeitraum = jungKuhPreisZkl1ProBetrZeitraum;
    }
    public void setJungKuhPreisZkl2ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl2ProBetrZeitraum)
    {
    	this.jungKuhPreisZkl2ProBetrZeitraum = jungKuhPreisZkl2ProBetrZeitraum;
    }
    public void setJungKuhPreisZkl3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl3ProBetrZeitraum)
    {
    	this.jungKuhPreisZkl3ProBetrZeitraum = jungKuhPreisZkl3ProBetrZeitraum;
    }
    public void setJungKuhPreisZkl4ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> jungKuhPreisZkl4ProBetrZeitraum)
    {
    	this.jungKuhPreisZkl4ProBetrZeitraum = jungKuhPreisZkl4ProBetrZeitraum;
    }

    
    
    /**
     * The remaining scalar getters and setters store and return the value as given, including
     * null, with no range check.
     */
    public Double getKuhVerluste() { return kuhVerluste; }
    public void setKuhVerluste(Double kuhVerluste) { this.kuhVerluste = kuhVerluste; }
    

    public Double getThgZukaufKalbin() { return thgZukaufKalbin; }
    public void setThgZukaufKalbin(Double thgZukaufKalbin) { this.thgZukaufKalbin = thgZukaufKalbin; }

    public Double getThgZukaufJungkuh() { return thgZukaufJungkuh; }
    public void setThgZukaufJungkuh(Double thgZukaufJungkuh) { this.thgZukaufJungkuh = thgZukaufJungkuh; }
    
    
    public Double getHarnStoffGehalt() { return harnStoffGehalt; }
    public void setHarnStoffGehalt(Double harnStoffGehalt) { this.harnStoffGehalt = harnStoffGehalt; }

    public Double getHarnStoffGehaltPpm() { return harnStoffGehaltPpm; }
    public void setHarnStoffGehaltPpm(Double harnStoffGehaltPpm) { this.harnStoffGehaltPpm = harnStoffGehaltPpm; }
    
    
    /**
     * Factor kept as a plain value; this class never combines it with the urea fields.
     */
    public Double getThgMilchHarnStoffZuHarnInWidueFaktor() { return thgMilchHarnStoffZuHarnInWidueFaktor; }
    public void setThgMilchHarnStoffZuHarnInWidueFaktor(Double thgMilchHarnStoffZuHarnInWidueFaktor) {
		this.thgMilchHarnStoffZuHarnInWidueFaktor = thgMilchHarnStoffZuHarnInWidueFaktor; }
    
    
    /**
     * Returns 7 for an instance built with the no-argument constructor until it is changed, and
     * null for one built with the int constructor.
     */
    public Integer getAbsetzAlter() { return absetzAlter; }
    public void setAbsetzAlter(Integer absetzAlter) { this.absetzAlter = absetzAlter; }

    
}

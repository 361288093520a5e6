package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/*
 * Fields, getters and setters for laying-hen housing parameters, plus lookups that pick a
 * value by marketing-norm or period code.
 */
public abstract class LegehennenNeuParamIn<T extends de.ixtero.lfl.idb.api.beans.LegehennenNeuParamIn<T>>
        extends de.ixtero.lfl.idb.api.beans.DeckBeitragAltInvestParamIn<T>
        implements ITierHaltungParamIn {

/** Vermarktungsnorm * */
	protected Integer vermarktungsNormKz;

	protected Double preisJungHenne5000StueckUsed;
	protected Double preisJungHenne400StueckUsed;

    /**
     * Capacity 3 is only an initial size hint; the list grows if more norm codes are added.
     */
    protected ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm = new ArrayList<>(3);

    protected ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm = new ArrayList<>(3);

    /**
     * Anteil der Altennen die geschlachtet werden. */
    protected ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm = new ArrayList<>(3);

    protected ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm = new ArrayList<>(3);
    /**
     * Anteil Freiland im Liegebereich */

    protected ArrayList<KzTaggedDoubleValue> widueFreilandAnteilProVermNorm = new ArrayList<>(3);

    /** Kosten für Kot aus dem Stall ausbringen - Einheit Euro / Vegetationszeit */
    protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<>(7);

    /** Kosten für Mist aus dem Stall ausbringen - Einheit Euro / Vegetationszeit */
    protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<>(7);


    public Double getWidueStallKotAusbringKostenForBetrZeitraum(
			int zeitraumKz) {
		// Linear scan over the list; the first entry whose code equals zeitraumKz wins, so a later
		// duplicate code is never reached. An empty list or an unmatched code yields null, so
		// callers must handle null. An entry with a null code throws NullPointerException on
		// intValue().
		for (KzTaggedDoubleValue w : widueStallKotAusbringKostenProBetrZeitraum) {
			if (w.getKz().intValue() == zeitraumKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Uses the period code kept in the superclass, so the result follows whatever period is set
	 * when this is called, not when the list was filled.
	 */
	public Double getWidueStallKotAusbringKostenForCurBetrZeitraum() {
		return getWidueStallKotAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same rule as the Kot lookup: first matching period code wins, and no match gives null.
	 */
	public Double getWidueStallMistAusbringKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue w : widueStallMistAusbringKostenProBetrZeitraum) {
			if (w.getKz().intValue() == zeitraumKz) {
				return w.getValue();
			}
		}
		return null;

	}

	/**
	 * Depends on the superclass period code at call time.
	 */
	public Double getWidueStallMistAusbringKostenForCurBetrZeitraum() {
		return getWidueStallMistAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}

	
	/**
	 * The first entry tagged with the given marketing-norm code wins. An empty or unmatched list
	 * returns null rather than a default price.
	 */
	public Double getEiPreisBWareEuroJeKgForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : eiPreisBWareEuroJeKgProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	// Wasserverbrauch

	public Double getWasserVerbrauchForVermNorm(int vermarktungsNormKz) { 
		// The list is assigned only through its setter or its initializer, so a null set through
		// the setter makes this loop throw NullPointerException.
		for (KzTaggedDoubleValue w : wasserVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}



	/**
	 * Same lookup rule: the first matching marketing-norm code wins, and no match gives null.
	 */
	public Double getStromVerbrauchForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : stromVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}



	/**
	 * Same lookup rule: the first matching marketing-norm code wins, and no match gives null.
	 */
	public Double getHeizenergieVerbrauchForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : heizenergieVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}


	
	/**
	 * vermarktungsNormKz is an Integer unboxed to int here, so calling this before the norm is set
	 * throws NullPointerException instead of returning null.
	 */
	public Double getEiPreisBWareEuroJeKgForCurVermNorm() { 
		return getEiPreisBWareEuroJeKgForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Comparing the Integer code with an int unboxes it, so the result matches the intValue()
	 * lookups. A null code in an entry throws NullPointerException.
	 */
	public Double getAnteilAltHenneSuppenhuhnForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : anteilAltHenneSuppenhuhnProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getAnteilAltHenneSuppenhuhnForCurVermNorm() { 
		return getAnteilAltHenneSuppenhuhnForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Returns the live list, not a copy. Adding or removing entries through it changes what the
	 * ForVermNorm lookups find.
	 */
	public ArrayList<KzTaggedDoubleValue> getAnteilAltHenneSuppenhuhnProVermNorm() {
		return anteilAltHenneSuppenhuhnProVermNorm;
	}

	/**
	 * Stores the caller's list by reference. Later changes the caller makes to it show up in
	 * lookups.
	 */
	public void setAnteilAltHenneSuppenhuhnProVermNorm(
			ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm) {
		this.anteilAltHenneSuppenhuhnProVermNorm = anteilAltHenneSuppenhuhnProVermNorm;
	}

	/**
	 * Unboxed comparison as above: the first match wins, and no match gives null.
	 */
	public Double getAnteilAltHenneGeschlachtetForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : anteilAltHenneGeschlachtetProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getAnteilAltHenneGeschlachtetForCurVermNorm() { 
		return getAnteilAltHenneGeschlachtetForVermNorm(vermarktungsNormKz);
	}

	public  ArrayList<KzTaggedDoubleValue> getAnteilAltHenneGeschlachtetProVermNorm() {
		return anteilAltHenneGeschlachtetProVermNorm;
	}

	public void setAnteilAltHenneGeschlachtetProVermNorm(
			ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm) {
		this.anteilAltHenneGeschlachtetProVermNorm = anteilAltHenneGeschlachtetProVermNorm;
	}


	/**
	 * Unboxed comparison: the first entry with the norm code wins, and no match gives null.
	 */
	public Double getWidueAllgAnfallJeHundertAhUndJahrForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue w : widueAllgAnfallJeHundertAhUndJahrProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getWidueAllgAnfallJeHundertAhUndJahrForCurVermNorm() {
		return getWidueAllgAnfallJeHundertAhUndJahrForVermNorm(vermarktungsNormKz);
	}

	public  ArrayList<KzTaggedDoubleValue> getWidueAllgAnfallJeHundertAhUndJahrProVermNorm() {
		return widueAllgAnfallJeHundertAhUndJahrProVermNorm;
	}

	public void setWidueAllgAnfallJeHundertAhUndJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm) {
		this.widueAllgAnfallJeHundertAhUndJahrProVermNorm = widueAllgAnfallJeHundertAhUndJahrProVermNorm;
	}

	/**
	 * Returns the live list, so edits through it affect getWidueFreilandAnteilForVermNorm.
	 */
	public ArrayList<KzTaggedDoubleValue> getWidueFreilandAnteilProVermNorm() {
		return widueFreilandAnteilProVermNorm;
	}

	public void setWidueFreilandAnteilProVermNorm(
			ArrayList<KzTaggedDoubleValue> widueFreilandAnteilProVermNorm) {
		this.widueFreilandAnteilProVermNorm = widueFreilandAnteilProVermNorm;
	}

	/**
	 * Unboxed comparison: the first match wins, and no match gives null.
	 */
	public Double getWidueFreilandAnteilForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue w : widueFreilandAnteilProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getWidueFreilandAnteilForCurVermNorm() {
		return getWidueFreilandAnteilForVermNorm(vermarktungsNormKz);
	}

    // Junghennen
    public Double getPreisJungHenne5000StueckUsed() {
        return preisJungHenne5000StueckUsed;
    }

    public Double getPreisJungHenne400StueckUsed() {
        return preisJungHenne400StueckUsed;
    }

	public void setPreisJungHenne400StueckUsed(Double preisJungHenne400StueckUsed) {
		this.preisJungHenne400StueckUsed = preisJungHenne400StueckUsed;
	}
	
    public Double getVermarktungsKostenJungHenne() {
        return vermarktungsKostenJungHenne;
    }

    public Double getJungHenneFrueherkennungMwst() {
        return jungHenneFrueherkennungMwst;
    }

	public void setJungHenneFrueherkennungMwst(Double jungHenneFrueherkennungMwst) {
		this.jungHenneFrueherkennungMwst = jungHenneFrueherkennungMwst;
	}

	public Double getJungHenneMwst() {
        return jungHenneMwst;
    }

    protected Double vermarktungsKostenJungHenne;
    protected Double jungHenneMwst;
    protected Double jungHenneFrueherkennungMwst;

	/**
	 * Capacity 5 is only a size hint. No lookup method for this list exists in this class; the
	 * chosen value is held separately in the Used field.
	 */
	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum = new ArrayList<>(5);
    protected Double kostenJungHenneFrueherkennungsverfahrenUsed;

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<KzTaggedDoubleValue> getKostenJungHenneFrueherkennungsverfahrenProBetrZeitraum() {
        return kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum;
    }

	public void setKostenJungHenneFrueherkennungsverfahrenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) {
		this.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum = kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum;
	}

	public Double getKostenJungHenneFrueherkennungsverfahrenUsed() {
		return kostenJungHenneFrueherkennungsverfahrenUsed;
	}

	public void setKostenJungHenneFrueherkennungsverfahrenUsed(
			Double kostenJungHenneFrueherkennungsverfahrenUsed) {
		this.kostenJungHenneFrueherkennungsverfahrenUsed = kostenJungHenneFrueherkennungsverfahrenUsed;
	}

	/**
	 * Capacity 5 is only a size hint. The chosen value is held separately in
	 * kostenJungHenneBruderhahnUsed.
	 */
	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum = new ArrayList<>(5);
    protected Double kostenJungHenneBruderhahnUsed;

    public ArrayList<KzTaggedDoubleValue> getKostenJungHenneBruderhahnProBetrZeitraum() {
        return kostenJungHenneBruderhahnProBetrZeitraum;
    }

	public void setKostenJungHenneBruderhahnProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum) {
		this.kostenJungHenneBruderhahnProBetrZeitraum = kostenJungHenneBruderhahnProBetrZeitraum;
	}

	public Double getKostenJungHenneBruderhahnUsed() {
		return kostenJungHenneBruderhahnUsed;
	}

	public void setKostenJungHenneBruderhahnUsed(Double kostenJungHenneBruderhahnUsed) {
		this.kostenJungHenneBruderhahnUsed = kostenJungHenneBruderhahnUsed;
	}
	
    /**
     * Returns the live list, so edits through it change getWasserVerbrauchForVermNorm results.
     */
    public ArrayList<KzTaggedDoubleValue> getWasserVerbrauchProVermNorm() {
		return wasserVerbrauchProVermNorm;
	}

	public void setWasserVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> wasserVerbrauchProVermNorm) {
		this.wasserVerbrauchProVermNorm = wasserVerbrauchProVermNorm;
	}

	public ArrayList<KzTaggedDoubleValue> getStromVerbrauchProVermNorm() {
		return stromVerbrauchProVermNorm;
	}

	public void setStromVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> stromVerbrauchProVermNorm) {
		this.stromVerbrauchProVermNorm = stromVerbrauchProVermNorm;
	}

	public ArrayList<KzTaggedDoubleValue> getHeizenergieVerbrauchProVermNorm() {
		return heizenergieVerbrauchProVermNorm;
	}

	public void setHeizenergieVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> heizenergieVerbrauchProVermNorm) {
		this.heizenergieVerbrauchProVermNorm = heizenergieVerbrauchProVermNorm;
	}
	
	/**
	 * This is a separate scalar from the per-norm list; it is not derived from
	 * getWasserVerbrauchForCurVermNorm here.
	 */
	public Double getWasserVerbrauch() {
		return wasserVerbrauch;
	}

	public void setWasserVerbrauch(Double wasserVerbrauch) {
		this.wasserVerbrauch = wasserVerbrauch;
	}

	public Double getStromVerbrauch() {
		return stromVerbrauch;
	}

	public void setStromVerbrauch(Double stromVerbrauch) {
		this.stromVerbrauch = stromVerbrauch;
	}

	public Double getHeizenergieVerbrauch() {
		return heizenergieVerbrauch;
	}

	public void setHeizenergieVerbrauch(Double heizenergieVerbrauch) {
		this.heizenergieVerbrauch = heizenergieVerbrauch;
	}

	/**
	 * Declared after its use in getWasserVerbrauchForVermNorm. Java allows this because fields are
	 * initialized before any method can run.
	 */
	protected ArrayList<KzTaggedDoubleValue> wasserVerbrauchProVermNorm = new ArrayList<>(3);

    protected Double wasserVerbrauch;
    protected ArrayList<KzTaggedDoubleValue> stromVerbrauchProVermNorm = new ArrayList<>(3);
    protected Double stromVerbrauch;

    protected ArrayList<KzTaggedDoubleValue> heizenergieVerbrauchProVermNorm = new ArrayList<>(3);
    protected Double heizenergieVerbrauch;
    
    
    
	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getWasserVerbrauchForCurVermNorm() {
		return getWasserVerbrauchForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getStromVerbrauchForCurVermNorm() {
		return getStromVerbrauchForVermNorm(vermarktungsNormKz);
	}


	/**
	 * Unboxes vermarktungsNormKz, so the norm must be set first.
	 */
	public Double getHeizenergieVerbrauchForCurVermNorm () {
		return getHeizenergieVerbrauchForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<KzTaggedDoubleValue> getEiPreisBWareEuroJeKgProVermNorm() {
		return eiPreisBWareEuroJeKgProVermNorm;
	}

	public void setEiPreisBWareEuroJeKgProVermNorm(
			ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm) {
		this.eiPreisBWareEuroJeKgProVermNorm = eiPreisBWareEuroJeKgProVermNorm;
	}

	public void setPreisJungHenne5000StueckUsed(Double preisJungHenne5000StueckUsed) {
		this.preisJungHenne5000StueckUsed = preisJungHenne5000StueckUsed;
	}

	public void setVermarktungsKostenJungHenne(Double vermarktungsKostenJungHenne) {
		this.vermarktungsKostenJungHenne = vermarktungsKostenJungHenne;
	}

	public void setJungHenneMwst(Double jungHenneMwst) {
		this.jungHenneMwst = jungHenneMwst;
	}
	
	/**
	 * Only read through getFutVerfahren in this class; no setter is present here.
	 */
	protected Integer futVerfahren;

	/**
	 * Most Used feed fields here have getters but no setters, so they are filled from outside this
	 * class's methods, such as by subclasses.
	 */
	protected Double futTrockFertigAnteil2Used;
    protected String fertigfutterPhase1BezeichnungUsed;
    protected Double futTrockFertigAnteil3Used;
    protected String fertigfutterPhase2BezeichnungUsed;
    protected Double futTrockFertigPreis1Used;
    protected String fertigfutterPhase3BezeichnungUsed;
    protected Double futTrockFertigPreis2Used;
    protected Double futTrockFertigPreis3Used;
    protected Double futTrockFertigVorlegefutterMobilstallPreisUsed;

    /**
     * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<>(5);

    /**
     * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode
     * gilt für Vorlegefutter bei Mobilhaltung */
    protected ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = new ArrayList<>(5);

    /**
     * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode
     * gilt für Futter 1 bei Mobilhaltung */
    protected ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum = new ArrayList<>(5);
    /**
     * This Used value is independent of its per-period list; no code here syncs the two.
     */
    protected Double futTrockFertigMobilstallPreis1Used;
    /**
     * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<>(5);

    /**
     * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum = new ArrayList<>(5);
    protected Double futSchrotMischKostenTrockMisch;

    //Bezeichnung zu restl Futtersorten / Mischungen
    protected String trocMischungPhase1BezeichnungUsed;
    protected String trocMischungPhase2BezeichnungUsed;
    protected String trocMischungPhase3BezeichnungUsed;

	public Integer getFutVerfahren() {
		return futVerfahren;
	}
	
	public Double getFutTrockFertigAnteil2Used() {
		return futTrockFertigAnteil2Used;
	}

	public Double getFutTrockFertigAnteil3Used() {
		return futTrockFertigAnteil3Used;
	}

	/**
	 * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
	public Double getFutTrockFertigPreis1Used() {
		return futTrockFertigPreis1Used;
	}
	public Double getFutTrockFertigMobilstallPreis1Used() {
		return futTrockFertigMobilstallPreis1Used;
	}
	public Double getFutTrockFertigVorlegefutterMobilstallPreisUsed() {
		return futTrockFertigVorlegefutterMobilstallPreisUsed;
	}

	public void setFutTrockFertigVorlegefutterMobilstallPreisUsed(
			Double futTrockFertigVorlegefutterMobilstallPreisUsed) {
		this.futTrockFertigVorlegefutterMobilstallPreisUsed = futTrockFertigVorlegefutterMobilstallPreisUsed;
	}

	public void setFutTrockFertigMobilstallPreis1Used(
			Double futTrockFertigMobilstallPreis1Used) {
		this.futTrockFertigMobilstallPreis1Used = futTrockFertigMobilstallPreis1Used;
	}

	public Double getFutTrockFertigPreis2Used() {
		return futTrockFertigPreis2Used;
	}

	public Double getFutTrockFertigPreis3Used() {
		return futTrockFertigPreis3Used;
	}
	
	/**
	 * Returns the live list; edits change what any period lookup over it sees.
	 */
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis1ProBetrZeitraum() {
		return futTrockFertigPreis1ProBetrZeitraum;
	}
	

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigMobilstallPreis1ProBetrZeitraum() {
		return futTrockFertigMobilstallPreis1ProBetrZeitraum;
	}
	public void setFutTrockFertigMobilstallPreis1ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum) {
		this.futTrockFertigMobilstallPreis1ProBetrZeitraum = futTrockFertigMobilstallPreis1ProBetrZeitraum;
	}
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum() {
		return futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum;
	}
	public void setFutTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum) {
		this.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis2ProBetrZeitraum() {
		return futTrockFertigPreis2ProBetrZeitraum;
	}
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis3ProBetrZeitraum() {
		return futTrockFertigPreis3ProBetrZeitraum;
	}

	public Double getFutSchrotMischKostenTrockMisch() {
		return futSchrotMischKostenTrockMisch;
	}

	public String getTrocMischungPhase1BezeichnungUsed() {
		return trocMischungPhase1BezeichnungUsed;
	}

	public String getTrocMischungPhase2BezeichnungUsed() {
		return trocMischungPhase2BezeichnungUsed;
	}

	public String getTrocMischungPhase3BezeichnungUsed() {
		return trocMischungPhase3BezeichnungUsed;
	}

	public String getFertigfutterPhase1BezeichnungUsed() {
		return fertigfutterPhase1BezeichnungUsed;
	}

	public void setFertigfutterPhase1BezeichnungUsed(
			String fertigfutterPhase1BezeichnungUsed) {
		this.fertigfutterPhase1BezeichnungUsed = fertigfutterPhase1BezeichnungUsed;
	}

	public String getFertigfutterPhase2BezeichnungUsed() {
		return fertigfutterPhase2BezeichnungUsed;
	}

	public void setFertigfutterPhase2BezeichnungUsed(
			String fertigfutterPhase2BezeichnungUsed) {
		this.fertigfutterPhase2BezeichnungUsed = fertigfutterPhase2BezeichnungUsed;
	}

	public String getFertigfutterPhase3BezeichnungUsed() {
		return fertigfutterPhase3BezeichnungUsed;
	}

}

/*
 * Holds performance-dependent default values for piglet production, mostly as lists of doubles
 * tagged with a key for the operating period, plus one sow feed entry per performance phase. Each
 * list pairs a getter that hands out the live list, a setter that replaces the reference, and a
 * lookup that scans linearly for the first entry whose key matches and returns its value, or null
 * when none does. copyTo deep-copies everything by first letting the superclass copy its own
 * fields, then clearing and refilling each list of the target with clones. clone builds an empty
 * instance and runs copyTo into it.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class FerkerzLeistungsabhDefaults extends SchweineHaltungLeistungsabhDefaults<FerkerzLeistungsabhDefaults> {

  /**
   * Both this class and the superclass are taken to be serializable; keep this value unchanged
   * while the stored form stays compatible.
   */
  protected static final long serialVersionUID = 1L;

  public FerkerzLeistungsabhDefaults() {
  }

	/**
	 * The level key goes only to the superclass constructor, so all lists here start empty either
	 * way.
	 */
	public FerkerzLeistungsabhDefaults(int leistungsNiveauKz) {
		super(leistungsNiveauKz);
	}


  /** Fruchtbarkeitsleistung der Sauen, Würfe je Sau und Jahr:
   * Kz: Betriebszeitraum; Anzahl Würfe/Sau/Jahr [1/Sauenplatz/Jahr] */
  protected ArrayList<KzTaggedDoubleValue> wuerfeProSauProJahrProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Anzahl abgesetzter Ferkel je Wurf:
   * Kz: Betriebszeitraum; Anz Saugferkel pro Wurf [Ferkel/Wurf] */
  protected ArrayList<KzTaggedDoubleValue> ferkelProWurfProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Verluste bei Saugferkeln: Kz: Betriebszeitraum;
   * Verluste [% der abgesetzten Ferkel] */
  protected ArrayList<KzTaggedDoubleValue> verlusteSaugferkelProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Verluste in der Ferkelaufzucht bis zur Auslieferung: Kz: Betriebszeitraum;
   * [% der eingestallten Ferkel] */
  protected ArrayList<KzTaggedDoubleValue> verlusteAufzuchtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Bestandsergänzung bei den Sauen:
   * Kz: Betriebszeitraum; Bestandsergänzung */
  protected ArrayList<KzTaggedDoubleValue> bestandsErgProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Altsau-Sauenverluste: Kz: Betriebszeitraum; Verluste [% pro Jahr] */
  protected ArrayList<KzTaggedDoubleValue> altsauSauenverlusteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Futterkosten der Sauen: Anzahl Säugetage:
   * Kz: Betriebszeitraum; Anzahl Säugetage [Tage] */
  protected ArrayList<KzTaggedDoubleValue> saufutSaeugeTageProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);


  /** Futterkosten der Saugferkel: Absetzgewicht */
  protected ArrayList<KzTaggedDoubleValue> ferfutAbsetzGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /** Futterkosten des Aufzuchtferkels: Futterverwertung */
  protected ArrayList<KzTaggedDoubleValue> ferfutFutVerwProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);


  /** Kosten der kb für die Sauen */
  protected ArrayList<KzTaggedDoubleValue> kbKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);


  /** Defaults für die Sauenfutter der verschiedenen Phasen
   */
  protected ArrayList<FerkerzSauenFutter> saufutDefaults = new ArrayList<FerkerzSauenFutter>(4);


	@Override
	public void copyTo(FerkerzLeistungsabhDefaults neu) {
		// The superclass must copy its own fields first; this method then handles only the lists
		// declared in this class.
		super.copyTo(neu);
		// Each target list is cleared before it is filled, so entries it held before do not
		// survive next to the copied ones.
		neu.saufutDefaults.clear();
		for (FerkerzSauenFutter o : this.saufutDefaults)
			neu.saufutDefaults.add(o.clone());

		neu.wuerfeProSauProJahrProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.wuerfeProSauProJahrProBetrZeitraum)
			neu.wuerfeProSauProJahrProBetrZeitraum.add(o.clone());

		neu.ferkelProWurfProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.ferkelProWurfProBetrZeitraum)
			neu.ferkelProWurfProBetrZeitraum.add(o.clone());

		neu.verlusteSaugferkelProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.verlusteSaugferkelProBetrZeitraum)
			neu.verlusteSaugferkelProBetrZeitraum.add(o.clone());

		neu.verlusteAufzuchtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.verlusteAufzuchtProBetrZeitraum)
			neu.verlusteAufzuchtProBetrZeitraum.add(o.clone());

		neu.bestandsErgProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.bestandsErgProzProBetrZeitraum)
			neu.bestandsErgProzProBetrZeitraum.add(o.clone());

		neu.altsauSauenverlusteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.altsauSauenverlusteProBetrZeitraum)
			neu.altsauSauenverlusteProBetrZeitraum.add(o.clone());

		neu.saufutSaeugeTageProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.saufutSaeugeTageProBetrZeitraum)
			neu.saufutSaeugeTageProBetrZeitraum.add(o.clone());

		neu.ferfutAbsetzGewProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.ferfutAbsetzGewProBetrZeitraum)
			neu.ferfutAbsetzGewProBetrZeitraum.add(o.clone());

		neu.ferfutFutVerwProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.ferfutFutVerwProBetrZeitraum)
			neu.ferfutFutVerwProBetrZeitraum.add(o.clone());

		neu.kbKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.kbKostenProBetrZeitraum)
			neu.kbKostenProBetrZeitraum.add(o.clone());
	}
  @Override
 	public  FerkerzLeistungsabhDefaults clone() {
		// Starts from the no-arg constructor; the level and all other inherited state reach the
		// copy only through super.copyTo.
		FerkerzLeistungsabhDefaults neu = new FerkerzLeistungsabhDefaults();
		copyTo(neu);
		return neu;
  }




  /**
   * Returns the live list, so changes by the caller alter these defaults directly.
   */
  public ArrayList<FerkerzSauenFutter> getSaufutDefaults() {
		return saufutDefaults;
	}



	/**
	 * Returns the first feed whose phase key equals leistPhase, for example
	 * FerkerzSauenFutter.LEISTPHASE_SAEUGEND (3); it returns null if the list is null or no entry
	 * matches.
	 */
	public FerkerzSauenFutter getSaufutForLeistPhase(int leistPhase) {
    if (this.saufutDefaults == null)
    	return null;

    for (FerkerzSauenFutter fsf : saufutDefaults) {
	    if (fsf.getLeistungsPhaseKz() == leistPhase)
	    	return fsf;
    }

    return null;
	}


	public void setSaufutDefaults(ArrayList<FerkerzSauenFutter> saufutDefaults) {
		this.saufutDefaults = saufutDefaults;
	}


	public ArrayList<KzTaggedDoubleValue> getWuerfeProSauProJahrProBetrZeitraum() {
		return wuerfeProSauProJahrProBetrZeitraum;
	}


	/**
	 * Linear scan in which the first match wins: with entries (1 → 2.3) and (2 → 2.4), the key 2
	 * gives 2.4 and the key 3 gives null. The other ...ForBetrZeitraum lookups below use the same
	 * pattern on their own list.
	 */
	public Double getWuerfeProSauProJahrForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.wuerfeProSauProJahrProBetrZeitraum) {
	  	// The key is compared as an int through intValue(), so it is matched by value and not by
	  	// object identity.
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getFerkelProWurfProBetrZeitraum() {
		return ferkelProWurfProBetrZeitraum;
	}


	/**
	 * Number of weaned piglets per litter for the period, or null if the period is not listed.
	 */
	public Double getFerkelProWurfForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.ferkelProWurfProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getVerlusteSaugferkelProBetrZeitraum() {
		return verlusteSaugferkelProBetrZeitraum;
	}


	/**
	 * Suckling piglet losses, in percent of weaned piglets, for the period, or null.
	 */
	public Double getVerlusteSaugferkelForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.verlusteSaugferkelProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getVerlusteAufzuchtProBetrZeitraum() {
		return verlusteAufzuchtProBetrZeitraum;
	}


	/**
	 * Rearing losses up to delivery, in percent of piglets placed, for the period, or null.
	 */
	public Double getVerlusteAufzuchtForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.verlusteAufzuchtProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getBestandsErgProzProBetrZeitraum() {
		return bestandsErgProzProBetrZeitraum;
	}


	/**
	 * Herd replacement value for the period, or null if it is absent.
	 */
	public Double getBestandsErgProzForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.bestandsErgProzProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getAltsauSauenverlusteProBetrZeitraum() {
		return altsauSauenverlusteProBetrZeitraum;
	}


	/**
	 * Losses of older sows in percent per year, or null for a period that is not listed.
	 */
	public Double getAltsauSauenverlusteForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.altsauSauenverlusteProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getSaufutSaeugeTageProBetrZeitraum() {
		return saufutSaeugeTageProBetrZeitraum;
	}


	/**
	 * Number of suckling days used for sow feed costs, or null.
	 */
	public Double getSaufutSaeugeTageForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.saufutSaeugeTageProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getFerfutAbsetzGewProBetrZeitraum() {
		return ferfutAbsetzGewProBetrZeitraum;
	}


	/**
	 * Weaning weight used for suckling piglet feed costs, or null.
	 */
	public Double getFerfutAbsetzGewForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.ferfutAbsetzGewProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getFerfutFutVerwProBetrZeitraum() {
		return ferfutFutVerwProBetrZeitraum;
	}


	/**
	 * Feed conversion of the rearing piglet for the period, or null.
	 */
	public Double getFerfutFutVerwForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.ferfutFutVerwProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	public ArrayList<KzTaggedDoubleValue> getKbKostenProBetrZeitraum() {
		return kbKostenProBetrZeitraum;
	}


	/**
	 * Cost of kb for the sows in the given period, or null.
	 */
	public Double getKbKostenForBetrZeitraum(int zeitraumKz) {
	  for (KzTaggedDoubleValue o : this.kbKostenProBetrZeitraum) {
	  	if (o.getKz().intValue() == zeitraumKz)
	  		return o.getValue();
	  }
		return null;
	}


	/**
	 * Like the other setters, this stores the caller's list itself without copying it, so the
	 * caller and this object share it from then on.
	 */
	public void setWuerfeProSauProJahrProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> wuerfeProSauProJahrProBetrZeitraum) {
		this.wuerfeProSauProJahrProBetrZeitraum = wuerfeProSauProJahrProBetrZeitraum;
	}


	public void setFerkelProWurfProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkelProWurfProBetrZeitraum) {
		this.ferkelProWurfProBetrZeitraum = ferkelProWurfProBetrZeitraum;
	}


	public void setVerlusteSaugferkelProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> verlusteSaugferkelProBetrZeitraum) {
		this.verlusteSaugferkelProBetrZeitraum = verlusteSaugferkelProBetrZeitraum;
	}


	public void setVerlusteAufzuchtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verlusteAufzuchtProBetrZeitraum) {
		this.verlusteAufzuchtProBetrZeitraum = verlusteAufzuchtProBetrZeitraum;
	}


	public void setBestandsErgProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> bestandsErgProzProBetrZeitraum) {
		this.bestandsErgProzProBetrZeitraum = bestandsErgProzProBetrZeitraum;
	}


	public void setAltsauSauenverlusteProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> altsauSauenverlusteProBetrZeitraum) {
		this.altsauSauenverlusteProBetrZeitraum = altsauSauenverlusteProBetrZeitraum;
	}


	public void setSaufutSaeugeTageProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saufutSaeugeTageProBetrZeitraum) {
		this.saufutSaeugeTageProBetrZeitraum = saufutSaeugeTageProBetrZeitraum;
	}


	public void setFerfutAbsetzGewProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferfutAbsetzGewProBetrZeitraum) {
		this.ferfutAbsetzGewProBetrZeitraum = ferfutAbsetzGewProBetrZeitraum;
	}


	public void setFerfutFutVerwProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferfutFutVerwProBetrZeitraum) {
		this.ferfutFutVerwProBetrZeitraum = ferfutFutVerwProBetrZeitraum;
	}


	public void setKbKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kbKostenProBetrZeitraum) {
		this.kbKostenProBetrZeitraum = kbKostenProBetrZeitraum;
	}



}

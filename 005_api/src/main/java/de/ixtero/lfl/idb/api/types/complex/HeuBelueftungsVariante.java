package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one hay-ventilation variant: its code number and name, the yield threshold that picks one
 * of two cubic cost curves, on/off flags for the energy sources, and the consumption and
 * per-period price lists. Only the code constants 1 to 16 are defined here, and nothing checks
 * that belueftVarKz is one of them.
 */
public class HeuBelueftungsVariante implements Serializable {

	// Kennziffern für Heubelueftungs-Varianten
	/** Ladewagen mit Kaltbelüftung */
	public static final int LADEWAGEN_KALTBELUEFTUNG = 1;
	/** Ladewagen mit Luftkollektor */
	public static final int LADEWAGEN_LUFTKOLLEKTOR = 2;
	/** Ladewagen mit Entfeuchter */
	public static final int LADEWAGEN_ENTFEUCHTER = 3;
	/** Ladewagen mit Hackschnitzelofen */
	public static final int LADEWAGEN_HACKSCHNITZELOFEN = 4;
	/** Ladewagen mit Scheitholzofen */
	public static final int LADEWAGEN_SCHEITHOLZOFEN = 5;
	/** Ladewagen mit Abwärme aus Biogasanlage */
	public static final int LADEWAGEN_BIOGASABWAERME = 6;
	/** Ladewagen mit Luftkollektor in Kombination mit Entfeuchter */
	public static final int LADEWAGEN_LUFTKOLLEKTOR_IN_KOMBINATION_MIT_ENTFEUCHTER = 7;
	/** Ladewagen mit Luftkollektor in Kombination mit Entfeuchter und Photovoltaik */
	public static final int LADEWAGEN_LUFTKOLLEKTOR_IN_KOMBINATION_MIT_ENTFEUCHTER_UND_PHOTOVOLTAIK = 8;
	/** Ladewagen mit Luftkollektor in Kombination mit Hackschnitzelofen */
	public static final int LADEWAGEN_LUFTKOLLEKTOR_IN_KOMBINATION_MIT_HACKSCHNITZELOFEN = 9;
	/** Ladewagen mit Luftkollektor in Kombination mit Scheitholzofen */
	public static final int LADEWAGEN_LUFTKOLLEKTOR_IN_KOMBINATION_MIT_SCHEITHOLZOFEN = 10;
	/** Rundballen mit Entfeuchter */
	public static final int RUNDBALLEN_ENTFEUCHTER = 11;
	/** Rundballen mit Dieselmotor und Ölbrenner */
	public static final int RUNDBALLEN_DIESELMOTOR_UND_OELBRENNER = 12;
	/** Rundballen mit Hackschnitzelofen */
	public static final int RUNDBALLEN_HACKSCHNITZELOFEN = 13;
	/** Rundballen mit Scheitholzofen */
	public static final int RUNDBALLEN_SCHEITHOLZOFEN = 14;
	/** Rundballen mit Abwärme aus Biogasanlage */
	public static final int RUNDBALLEN_BIOGASABWAERME = 15;
	/** Rundballen mit Elektromotor und Ölbrenner */
	public static final int RUNDBALLEN_ELEKTROMOTOR_UND_OELBRENNER = 16;

	/**
	 * This is protected, not private, so serialization still sees it as the stream id; changing
	 * the fields without changing this value can break reading older serialized objects.
	 */
	protected static final long serialVersionUID = 1L;

	// die Variantenkennziffer
	protected int belueftVarKz;

	// der Variantenname
	protected String belueftVar;

	// die Ertragsschwelle
	protected Double ertragsSchwelle;
	// die Polynom-Parameter zur Berechnung der Gebäude- und Technik-Investitionen unter (Fkt1) bzw. ab (Fkt2) der Ertragsschwelle
	protected Double aGebaeudeFkt1;
	protected Double bGebaeudeFkt1;
	protected Double cGebaeudeFkt1;
	protected Double dGebaeudeFkt1;
	protected Double aGebaeudeFkt2;
	protected Double bGebaeudeFkt2;
	protected Double cGebaeudeFkt2;
	protected Double dGebaeudeFkt2;
	protected Double aTechnikFkt1;
	protected Double bTechnikFkt1;
	protected Double cTechnikFkt1;
	protected Double dTechnikFkt1;
	protected Double aTechnikFkt2;
	protected Double bTechnikFkt2;
	protected Double cTechnikFkt2;
	protected Double dTechnikFkt2;

	// die Flags zum Aktivieren/Deaktivieren der Parameter
	protected boolean hatDiesel;
	protected boolean hatThermisch;
	protected boolean hatAbwaerme;
	protected boolean hatHeizoel;

	// Stromverbrauch der Belüftungsanlage
	protected Double stromVerbrauch;

	// Strompreis je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	// Betriebskosten je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> betriebsKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected Double abwaermeVerbrauch;

	protected ArrayList<KzTaggedDoubleValue> abwaermePreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	// thermischer Heizwärme-Verbrauch der Belüftungsanlage
	protected Double thermischVerbrauch;

	// Heizwärme-Preis je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> thermischPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	// Diesel-Verbrauch der Belüftungsanlage
	protected Double dieselVerbrauch;

	// Diesel-Preis je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> dieselPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	// Heizöl-Verbrauch der Belüftungsanlage
	protected Double heizoelVerbrauch;

	// Heizöl-Preis je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> heizoelPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Konstruktor
	 */
	public HeuBelueftungsVariante() {
		// hatAbwaerme is set to false explicitly although a boolean field already defaults to
		// false; the other flags rely on that default.
		super();
		// per default aus...
		this.hatAbwaerme = false;
	}

	/**
	 * Konstruktor mit setzen der Kennzahl
	 *
	 * @param belueftVarKz die Belüfungsvariante
	 */
	public HeuBelueftungsVariante(int belueftVarKz) {
		// Runs the no-argument constructor first, so the flag defaults and the empty lists exist
		// before the code number is set.
		this();
		this.belueftVarKz = belueftVarKz;
	}



	/**
	 * Kopiermethode
	 *
	 * @param neu
	 */
	protected void copyTo(HeuBelueftungsVariante neu) {
		// Copies every field into an existing instance. The Double and String values are shared,
		// which is harmless because those types are immutable. The lists are rebuilt from cloned
		// elements, so later edits to one object's entries do not show in the other.
		neu.belueftVarKz = this.belueftVarKz;

		neu.ertragsSchwelle = this.ertragsSchwelle;

		neu.aGebaeudeFkt1 = this.aGebaeudeFkt1;
		neu.bGebaeudeFkt1 = this.bGebaeudeFkt1;
		neu.cGebaeudeFkt1 = this.cGebaeudeFkt1;
		neu.dGebaeudeFkt1 = this.dGebaeudeFkt1;
		neu.aGebaeudeFkt2 = this.aGebaeudeFkt2;
		neu.bGebaeudeFkt2 = this.bGebaeudeFkt2;
		neu.cGebaeudeFkt2 = this.cGebaeudeFkt2;
		neu.dGebaeudeFkt2 = this.dGebaeudeFkt2;
		neu.aTechnikFkt1 = this.aTechnikFkt1;
		neu.bTechnikFkt1 = this.bTechnikFkt1;
		neu.cTechnikFkt1 = this.cTechnikFkt1;
		neu.dTechnikFkt1 = this.dTechnikFkt1;
		neu.aTechnikFkt2 = this.aTechnikFkt2;
		neu.bTechnikFkt2 = this.bTechnikFkt2;
		neu.cTechnikFkt2 = this.cTechnikFkt2;
		neu.dTechnikFkt2 = this.dTechnikFkt2;

		neu.hatDiesel = this.hatDiesel;
		neu.hatHeizoel = this.hatHeizoel;
		neu.hatThermisch = this.hatThermisch;

		neu.stromVerbrauch = this.stromVerbrauch;
		neu.thermischVerbrauch = this.thermischVerbrauch;
		neu.abwaermeVerbrauch = this.abwaermeVerbrauch;
		neu.dieselVerbrauch = this.dieselVerbrauch;
		neu.heizoelVerbrauch = this.heizoelVerbrauch;

		// die VarName
		neu.belueftVar = this.belueftVar;

		// hatAbwaerme is copied separately from the other three flags, but it is still copied, so
		// all four flags carry over.
		neu.hatAbwaerme = this.hatAbwaerme;

		//	die KostenListe
		neu.betriebsKostenProBetrZeitraum.clear();
		// Each target list is cleared first, because the target's constructor already created
		// lists and may hold entries; adding without clearing would mix old and copied entries. A
		// null source list throws here.
		for (KzTaggedDoubleValue o : this.betriebsKostenProBetrZeitraum)
			neu.betriebsKostenProBetrZeitraum.add(o.clone());
		// die Preise (strom)
		neu.stromPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.stromPreisProBetrZeitraum)
			neu.stromPreisProBetrZeitraum.add(o.clone());
		// die Preise (thermisch)
		neu.thermischPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.thermischPreisProBetrZeitraum)
			neu.thermischPreisProBetrZeitraum.add(o.clone());
		// die Preise (abwärme)
		neu.abwaermePreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.abwaermePreisProBetrZeitraum)
			neu.abwaermePreisProBetrZeitraum.add(o.clone());
		// die Preise (diesel)
		neu.dieselPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.dieselPreisProBetrZeitraum)
			neu.dieselPreisProBetrZeitraum.add(o.clone());
		// die Preise (heizöl)
		neu.heizoelPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.heizoelPreisProBetrZeitraum)
			neu.heizoelPreisProBetrZeitraum.add(o.clone());
	}

	/**
	 * Klonen
	 *
	 * @return neues objekt
	 */
	@Override
	public HeuBelueftungsVariante clone() {
		// Uses the no-argument constructor, so belueftVarKz is set only through copyTo. Because
		// this does not call super.clone(), a subclass gets a plain HeuBelueftungsVariante back
		// unless it overrides clone.
		HeuBelueftungsVariante neu = new HeuBelueftungsVariante();
		this.copyTo(neu);
		return neu;
	}


	/**
	 * @return the belueftVarKz
	 */
	public int getBelueftVarKz() {
		return belueftVarKz;
	}


	/**
	 * @return the ertragsSchwelle
	 */
	public Double getErtragsSchwelle() {
		return ertragsSchwelle;
	}


	/**
	 * @return the aGebaeudeFkt1
	 */
	public Double getAGebaeudeFkt1() {
		return aGebaeudeFkt1;
	}


	/**
	 * @return the bGebaeudeFkt1
	 */
	public Double getBGebaeudeFkt1() {
		return bGebaeudeFkt1;
	}


	/**
	 * @return the cGebaeudeFkt1
	 */
	public Double getCGebaeudeFkt1() {
		return cGebaeudeFkt1;
	}


	/**
	 * @return the aGebaeudeFkt2
	 */
	public Double getAGebaeudeFkt2() {
		return aGebaeudeFkt2;
	}


	/**
	 * @return the bGebaeudeFkt2
	 */
	public Double getBGebaeudeFkt2() {
		return bGebaeudeFkt2;
	}


	/**
	 * @return the cGebaeudeFkt2
	 */
	public Double getCGebaeudeFkt2() {
		return cGebaeudeFkt2;
	}


	/**
	 * @return the hatDiesel
	 */
	public boolean isHatDiesel() {
		return hatDiesel;
	}


	/**
	 * @return the stromVerbrauch
	 */
	public Double getStromVerbrauch() {
		return stromVerbrauch;
	}


	/**
	 * @return the stromPreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getStromPreisProBetrZeitraum() {
		// Returns the live list, not a copy, so changes made by the caller change this object's
		// prices.
		return stromPreisProBetrZeitraum;
	}


	/**
	 * @return the thermischVerbrauch
	 */
	public Double getThermischVerbrauch() {
		return thermischVerbrauch;
	}


	/**
	 * @return the thermischPreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getThermischPreisProBetrZeitraum() {
		return thermischPreisProBetrZeitraum;
	}


	/**
	 * @return the dieselVerbrauch
	 */
	public Double getDieselVerbrauch() {
		return dieselVerbrauch;
	}


	/**
	 * @param belueftVarKz the belueftVarKz to set
	 */
	public void setBelueftVarKz(int belueftVarKz) {
		this.belueftVarKz = belueftVarKz;
	}


	/**
	 * @param ertragsSchwelle the ertragsSchwelle to set
	 */
	public void setErtragsSchwelle(Double ertragsSchwelle) {
		this.ertragsSchwelle = ertragsSchwelle;
	}


	/**
	 * @param aGebaeudeFkt1 the aGebaeudeFkt1 to set
	 */
	public void setAGebaeudeFkt1(Double aGebaeudeFkt1) {
		this.aGebaeudeFkt1 = aGebaeudeFkt1;
	}


	/**
	 * @param bGebaeudeFkt1 the bGebaeudeFkt1 to set
	 */
	public void setBGebaeudeFkt1(Double bGebaeudeFkt1) {
		this.bGebaeudeFkt1 = bGebaeudeFkt1;
	}


	/**
	 * @param cGebaeudeFkt1 the cGebaeudeFkt1 to set
	 */
	public void setCGebaeudeFkt1(Double cGebaeudeFkt1) {
		this.cGebaeudeFkt1 = cGebaeudeFkt1;
	}


	/**
	 * @param aGebaeudeFkt2 the aGebaeudeFkt2 to set
	 */
	public void setAGebaeudeFkt2(Double aGebaeudeFkt2) {
		this.aGebaeudeFkt2 = aGebaeudeFkt2;
	}


	/**
	 * @param bGebaeudeFkt2 the bGebaeudeFkt2 to set
	 */
	public void setBGebaeudeFkt2(Double bGebaeudeFkt2) {
		this.bGebaeudeFkt2 = bGebaeudeFkt2;
	}


	/**
	 * @param cGebaeudeFkt2 the cGebaeudeFkt2 to set
	 */
	public void setCGebaeudeFkt2(Double cGebaeudeFkt2) {
		this.cGebaeudeFkt2 = cGebaeudeFkt2;
	}




	/**
	 * @param hatDiesel the hatDiesel to set
	 */
	public void setHatDiesel(boolean hatDiesel) {
		this.hatDiesel = hatDiesel;
	}


	/**
	 * @param stromVerbrauch the stromVerbrauch to set
	 */
	public void setStromVerbrauch(Double stromVerbrauch) {
		this.stromVerbrauch = stromVerbrauch;
	}


	/**
	 * @param stromPreisProBetrZeitraum the stromPreisProBetrZeitraum to set
	 */
	public void setStromPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitraum) {
		// Stores the caller's list itself. Passing null makes copyTo and the heizoel and abwaerme
		// lookups throw, while the null-checked lookups return null.
		this.stromPreisProBetrZeitraum = stromPreisProBetrZeitraum;
	}


	/**
	 * @param thermischVerbrauch the thermischVerbrauch to set
	 */
	public void setThermischVerbrauch(Double thermischVerbrauch) {
		this.thermischVerbrauch = thermischVerbrauch;
	}


	/**
	 * @param thermischPreisProBetrZeitraum the thermischPreisProBetrZeitraum to set
	 */
	public void setThermischPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> thermischPreisProBetrZeitraum) {
		this.thermischPreisProBetrZeitraum = thermischPreisProBetrZeitraum;
	}


	/**
	 * @param dieselVerbrauch the dieselVerbrauch to set
	 */
	public void setDieselVerbrauch(Double dieselVerbrauch) {
		this.dieselVerbrauch = dieselVerbrauch;
	}


	/**
	 * @return the betriebsKostenProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getBetriebsKostenProBetrZeitraum() {
		return betriebsKostenProBetrZeitraum;
	}


	/**
	 * @param betriebsKostenProBetrZeitraum the betriebsKostenProBetrZeitraum to set
	 */
	public void setBetriebsKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> betriebsKostenProBetrZeitraum) {
		this.betriebsKostenProBetrZeitraum = betriebsKostenProBetrZeitraum;
	}


	/**
	 * @return the dieselPreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getDieselPreisProBetrZeitraum() {
		return dieselPreisProBetrZeitraum;
	}


	/**
	 * @param dieselPreisProBetrZeitraum the dieselPreisProBetrZeitraum to set
	 */
	public void setDieselPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> dieselPreisProBetrZeitraum) {
		this.dieselPreisProBetrZeitraum = dieselPreisProBetrZeitraum;
	}


	/**
	 * Methode zur Bestimmung der Betriebskosten für einen bestimmten Betriebszeitraum
	 *
	 * @param betrZeitrKz Betriebszeitraum-Kz
	 * @return kosten
	 */
	public Double getBetriebsKostenForBetrZeitraum(int betrZeitrKz) {
		// Returns null both when no list or entry exists and when no entry has this period code,
		// so callers cannot tell "no price" from "unknown period". With duplicate codes, the first
		// matching entry wins.
		if ( (this.betriebsKostenProBetrZeitraum == null)
				|| (this.betriebsKostenProBetrZeitraum.size() == 0) )
			return null;
		for (KzTaggedDoubleValue ktdv : this.betriebsKostenProBetrZeitraum)
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * Methode zur Bestimmung des thermischen Preises in Abhängigkeit vom Betriebszeitraum
	 *
	 * @param betrZeitrKz Betriebszeitraum-Kz
	 * @return kosten
	 */
	public Double getThermischPreisForBetrZeitraum(int betrZeitrKz) {
		if ( (this.thermischPreisProBetrZeitraum == null)
				|| (this.thermischPreisProBetrZeitraum.size() == 0) )
			return null;
		for (KzTaggedDoubleValue ktdv : this.thermischPreisProBetrZeitraum)
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * Methode zur Bestimmung des Dieselpreises in Abhängigkeit vom Betriebszeitraum
	 *
	 * @param betrZeitrKz Betriebszeitraum-Kz
	 * @return kosten
	 */
	public Double getDieselPreisForBetrZeitraum(int betrZeitrKz) {
		if ( (this.dieselPreisProBetrZeitraum == null)
				|| (this.dieselPreisProBetrZeitraum.size() == 0) )
			return null;
		for (KzTaggedDoubleValue ktdv : this.dieselPreisProBetrZeitraum)
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * Methode zur Bestimmung des Strompreis in Abhängigkeit vom Betriebszeitraum
	 *
	 * @param betrZeitrKz Betriebszeitraum-Kz
	 * @return kosten
	 */
	public Double getStromPreisForBetrZeitraum(int betrZeitrKz) {
		if ( (this.stromPreisProBetrZeitraum == null)
				|| (this.stromPreisProBetrZeitraum.size() == 0) )
			return null;
		for (KzTaggedDoubleValue ktdv : this.stromPreisProBetrZeitraum)
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * @return the belueftVar
	 */
	public String getBelueftVar() {
		return belueftVar;
	}


	/**
	 * @param belueftVar the belueftVar to set
	 */
	public void setBelueftVar(String belueftVar) {
		this.belueftVar = belueftVar;
	}


	/**
	 * @return the aTechnikFkt1
	 */
	public Double getATechnikFkt1() {
		return aTechnikFkt1;
	}


	/**
	 * @return the bTechnikFkt1
	 */
	public Double getBTechnikFkt1() {
		return bTechnikFkt1;
	}


	/**
	 * @return the cTechnikFkt1
	 */
	public Double getCTechnikFkt1() {
		return cTechnikFkt1;
	}


	/**
	 * @return the aTechnikFkt2
	 */
	public Double getATechnikFkt2() {
		return aTechnikFkt2;
	}


	/**
	 * @return the bTechnikFkt2
	 */
	public Double getBTechnikFkt2() {
		return bTechnikFkt2;
	}


	/**
	 * @return the cTechnikFkt2
	 */
	public Double getCTechnikFkt2() {
		return cTechnikFkt2;
	}


	/**
	 * @param aTechnikFkt1 the aTechnikFkt1 to set
	 */
	public void setATechnikFkt1(Double aTechnikFkt1) {
		this.aTechnikFkt1 = aTechnikFkt1;
	}


	/**
	 * @param bTechnikFkt1 the bTechnikFkt1 to set
	 */
	public void setBTechnikFkt1(Double bTechnikFkt1) {
		this.bTechnikFkt1 = bTechnikFkt1;
	}


	/**
	 * @param cTechnikFkt1 the cTechnikFkt1 to set
	 */
	public void setCTechnikFkt1(Double cTechnikFkt1) {
		this.cTechnikFkt1 = cTechnikFkt1;
	}


	/**
	 * @param aTechnikFkt2 the aTechnikFkt2 to set
	 */
	public void setATechnikFkt2(Double aTechnikFkt2) {
		this.aTechnikFkt2 = aTechnikFkt2;
	}


	/**
	 * @param bTechnikFkt2 the bTechnikFkt2 to set
	 */
	public void setBTechnikFkt2(Double bTechnikFkt2) {
		this.bTechnikFkt2 = bTechnikFkt2;
	}


	/**
	 * @param cTechnikFkt2 the cTechnikFkt2 to set
	 */
	public void setCTechnikFkt2(Double cTechnikFkt2) {
		this.cTechnikFkt2 = cTechnikFkt2;
	}


	/**
	 * @return the dGebaeudeFkt1
	 */
	public Double getDGebaeudeFkt1() {
		return dGebaeudeFkt1;
	}


	/**
	 * @return the dGebaeudeFkt2
	 */
	public Double getDGebaeudeFkt2() {
		return dGebaeudeFkt2;
	}


	/**
	 * @return the dTechnikFkt1
	 */
	public Double getDTechnikFkt1() {
		return dTechnikFkt1;
	}


	/**
	 * @return the dTechnikFkt2
	 */
	public Double getDTechnikFkt2() {
		return dTechnikFkt2;
	}


	/**
	 * @param dGebaeudeFkt1 the dGebaeudeFkt1 to set
	 */
	public void setDGebaeudeFkt1(Double dGebaeudeFkt1) {
		this.dGebaeudeFkt1 = dGebaeudeFkt1;
	}


	/**
	 * @param dGebaeudeFkt2 the dGebaeudeFkt2 to set
	 */
	public void setDGebaeudeFkt2(Double dGebaeudeFkt2) {
		this.dGebaeudeFkt2 = dGebaeudeFkt2;
	}


	/**
	 * @param dTechnikFkt1 the dTechnikFkt1 to set
	 */
	public void setDTechnikFkt1(Double dTechnikFkt1) {
		this.dTechnikFkt1 = dTechnikFkt1;
	}


	/**
	 * @param dTechnikFkt2 the dTechnikFkt2 to set
	 */
	public void setDTechnikFkt2(Double dTechnikFkt2) {
		this.dTechnikFkt2 = dTechnikFkt2;
	}


	/**
	 * @return the hatHeizoel
	 */
	public boolean isHatHeizoel() {
		return hatHeizoel;
	}


	/**
	 * @return the heizoelVerbrauch
	 */
	public Double getHeizoelVerbrauch() {
		return heizoelVerbrauch;
	}


	/**
	 * @return the heizoelPreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getHeizoelPreisProBetrZeitraum() {
		return heizoelPreisProBetrZeitraum;
	}


	/**
	 * gibt den Heizöl-Preis zurück
	 *
	 * @param kz die betrZeitrKz
	 * @return kosten oder null
	 */
	public Double getHeizoelPreisForBetrZeitraum(int kz) {
		// Unlike the strom, diesel, thermisch and betriebsKosten lookups, this one has no null
		// check on the list, so it throws if a null list was set. An empty list still gives null.
		for (KzTaggedDoubleValue ktdv : this.heizoelPreisProBetrZeitraum)
			if (ktdv.getKz().intValue() == kz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * @param hatHeizoel the hatHeizoel to set
	 */
	public void setHatHeizoel(boolean hatHeizoel) {
		this.hatHeizoel = hatHeizoel;
	}


	/**
	 * @param heizoelVerbrauch the heizoelVerbrauch to set
	 */
	public void setHeizoelVerbrauch(Double heizoelVerbrauch) {
		this.heizoelVerbrauch = heizoelVerbrauch;
	}


	/**
	 * @param heizoelPreisProBetrZeitraum the heizoelPreisProBetrZeitraum to set
	 */
	public void setHeizoelPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> heizoelPreisProBetrZeitraum) {
		this.heizoelPreisProBetrZeitraum = heizoelPreisProBetrZeitraum;
	}


	/**
	 * @return the hatThermisch
	 */
	public boolean isHatThermisch() {
		return hatThermisch;
	}


	/**
	 * @param hatThermisch the hatThermisch to set
	 */
	public void setHatThermisch(boolean hatThermisch) {
		this.hatThermisch = hatThermisch;
	}


	/**
	 * Methode zur Bestimmung der Gebäude-Investitionen für die gegebene Heu-Menge.
	 *
	 * @param jahresHeuMenge die Heu-Menge
	 * @return invest, auf eine Nachkommastelle gerundet
	 */
	public Double getBelGebaeudeInvest(Double jahresHeuMenge) {

		// A null amount gives null. Null ertragsSchwelle or a null coefficient on the chosen
		// branch throws when the value is unboxed.
		if (jahresHeuMenge == null)
			return null;

		// die Heu-Menge liegt...
		if (jahresHeuMenge >= this.ertragsSchwelle)
			// ...über der Ertragsschwelle:
			return MathHelper.round(
					this.aGebaeudeFkt2 * jahresHeuMenge * jahresHeuMenge * jahresHeuMenge
					+ this.bGebaeudeFkt2 * jahresHeuMenge * jahresHeuMenge
					+ this.cGebaeudeFkt2 * jahresHeuMenge
					+ this.dGebaeudeFkt2
					, 1);
		else
			// ...unter der Ertragsschwelle:
			return MathHelper.round(
					this.aGebaeudeFkt1 * jahresHeuMenge * jahresHeuMenge * jahresHeuMenge
					+ this.bGebaeudeFkt1 * jahresHeuMenge * jahresHeuMenge
					+ this.cGebaeudeFkt1 * jahresHeuMenge
					+ this.dGebaeudeFkt1
					, 1);
	}


	/**
	 * Methode zur Bestimmung der Technik-Investitionen für die gegebene Heu-Menge.
	 *
	 * @param jahresHeuMenge die Heu-Menge
	 * @return invest, auf eine Nachkommastelle gerundet
	 */
	public Double getBelTechnikInvest(Double jahresHeuMenge) {

		if (jahresHeuMenge == null)
			return null;

		// die Heu-Menge liegt...
		if (jahresHeuMenge >= this.ertragsSchwelle)
			// ...über der Ertragsschwelle:
			return MathHelper.round(
					this.aTechnikFkt2 * jahresHeuMenge * jahresHeuMenge * jahresHeuMenge
					+ this.bTechnikFkt2 * jahresHeuMenge * jahresHeuMenge
					+ this.cTechnikFkt2 * jahresHeuMenge
					+ this.dTechnikFkt2
					, 1);
		else
			// ...unter der Ertragsschwelle:
			return MathHelper.round(
					this.aTechnikFkt1 * jahresHeuMenge * jahresHeuMenge * jahresHeuMenge
					+ this.bTechnikFkt1 * jahresHeuMenge * jahresHeuMenge
					+ this.cTechnikFkt1 * jahresHeuMenge
					+ this.dTechnikFkt1 , 1);
	}


	/**
	 * @return the hatAbwaerme
	 */
	public boolean isHatAbwaerme() {
		return hatAbwaerme;
	}


	/**
	 * @param hatAbwaerme the hatAbwaerme to set
	 */
	public void setHatAbwaerme(boolean hatAbwaerme) {
		this.hatAbwaerme = hatAbwaerme;
	}


	/**
	 * @return the abwaermeVerbrauch
	 */
	public Double getAbwaermeVerbrauch() {
		return abwaermeVerbrauch;
	}


	/**
	 * Abwärmepreis je betrZeitrKz bestimmen
	 *
	 * @param kz die betrZeitrKz
	 * @return preis oder null
	 */
	public Double getAbwaermePreisForBetrZeitraum(int kz) {
		// There is no null check on the list, so a null list set through the setter throws here.
		// If codes repeat, the first match wins.
		for (KzTaggedDoubleValue ktdv : this.abwaermePreisProBetrZeitraum)
			if (ktdv.getKz().intValue() == kz)
				return ktdv.getValue();
		return null;
	}


	/**
	 * @return the abwaermePreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getAbwaermePreisProBetrZeitraum() {
		return abwaermePreisProBetrZeitraum;
	}


	/**
	 * @param abwaermeVerbrauch the abwaermeVerbrauch to set
	 */
	public void setAbwaermeVerbrauch(Double abwaermeVerbrauch) {
		this.abwaermeVerbrauch = abwaermeVerbrauch;
	}


	/**
	 * @param abwaermePreisProBetrZeitraum the abwaermePreisProBetrZeitraum to set
	 */
	public void setAbwaermePreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> abwaermePreisProBetrZeitraum) {
		this.abwaermePreisProBetrZeitraum = abwaermePreisProBetrZeitraum;
	}

}

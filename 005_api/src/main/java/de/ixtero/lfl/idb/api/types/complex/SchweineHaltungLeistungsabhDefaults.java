/*
 * Stores a level code, two nullable Double values and ten lists of KzTaggedDoubleValue entries,
 * each entry pairing a code (getKz) with a number (getValue). A caller can read a whole list
 * through its getter, or read one number through the matching lookup method. A lookup scans the
 * list for the first entry whose code equals the requested period and returns null when there is
 * none. Subclasses bind T to themselves and implement clone. copyTo carries every instance field
 * declared here into another instance, replacing that instance's list contents with clones of this
 * object's entries.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The self-referential bound lets clone return the concrete subclass. It also lets copyTo take
 * that subclass and write its protected fields directly.
 */
public abstract class SchweineHaltungLeistungsabhDefaults<T extends SchweineHaltungLeistungsabhDefaults<T>> implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances unreadable.
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor leaves this at 0, which getLeistungsNiveau maps to the error
	 * text because only 1 to 4 have names.
	 */
	protected int leistungsNiveauKz;

	public final static int LEISTNIVEAU_NIEDRIG = 1;
	public final static int LEISTNIVEAU_MITTEL = 2;
	public final static int LEISTNIVEAU_HOCH = 3;
	public final static int LEISTNIVEAU_SEHRHOCH = 4;

	/**
	 * These must match the digits of the int constants above, since nothing here converts between
	 * the two forms.
	 */
	public final static String LEISTNIVEAU_NIEDRIG_STR = "1";
	public final static String LEISTNIVEAU_MITTEL_STR = "2";
	public final static String LEISTNIVEAU_HOCH_STR = "3";
	public final static String LEISTNIVEAU_SEHRHOCH_STR = "4";

	/**
	 * Equals the highest code because the named codes run from 1 to 4 without gaps.
	 */
	public final static int LEISTNIVEAU_ANZAHL = 4;

	public SchweineHaltungLeistungsabhDefaults(){

	}

	public SchweineHaltungLeistungsabhDefaults(int leistungsNiveauKz){
		this.leistungsNiveauKz = leistungsNiveauKz;
	}

	/**
	 * Resolves the stored code through the static mapping, so an unset or out-of-range code yields
	 * the error text rather than an exception.
	 */
	public String getLeistungsNiveau(){
		return getLeistungsNiveauForKey(leistungsNiveauKz);
	}

	/**
	 * For example 3 gives "hoch" and 4 gives "sehr hoch". The values 0, 5 and any other unnamed
	 * value fall to the default and return the error message, so the result is never null.
	 */
	public static String getLeistungsNiveauForKey(int leistungsNiveauKz){
		switch (leistungsNiveauKz){
			case LEISTNIVEAU_NIEDRIG : return "niedrig";
			case LEISTNIVEAU_MITTEL : return "mittel";
			case LEISTNIVEAU_HOCH : return "hoch";
			case LEISTNIVEAU_SEHRHOCH : return "sehr hoch";
			default: return "Fehler: unbekanntes Leistungsniveau";
		}
	}

	/**
	 * The 5 is only the starting capacity, so a list can grow past five entries. Lists start
	 * empty, so every lookup returns null until entries are added or a setter replaces the list.
	 */
	protected ArrayList<KzTaggedDoubleValue> schlachtGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> ferkelPreisQualBonusProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> vkBaukostenJePlatzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> regZuschlagSuedProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> tarztKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> schrotKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Both stay null until set, and copyTo copies the references, which is enough because Double
	 * is immutable.
	 */
	protected Double ferkelGrundPreisPlanungszahlen;
	protected Double arbeitsAufwandGesamt;

	/**
	 * Overwrites the level code and both Doubles of neu. Then, for each of the ten lists, it
	 * clears neu's list and refills it with clones of this object's entries in the same order. neu
	 * keeps its own list objects, so lists previously fetched from neu's getters show the new
	 * contents. neu must not share a list with this object: the clear runs before the source is
	 * read, so a shared list ends up empty.
	 */
	public void copyTo(T neu){
		neu.leistungsNiveauKz = leistungsNiveauKz;
		neu.arbeitsAufwandGesamt = arbeitsAufwandGesamt;
		neu.ferkelGrundPreisPlanungszahlen = ferkelGrundPreisPlanungszahlen;

		// Adding o.clone() rather than o means the two objects never hold the same entry instance.
		neu.schlachtGewProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : schlachtGewProBetrZeitraum){
			neu.schlachtGewProBetrZeitraum.add(o.clone());
		}
		neu.ferkelPreisQualBonusProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : ferkelPreisQualBonusProBetrZeitraum){
			neu.ferkelPreisQualBonusProBetrZeitraum.add(o.clone());
		}
		neu.regZuschlagSuedProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : regZuschlagSuedProBetrZeitraum){
			neu.regZuschlagSuedProBetrZeitraum.add(o.clone());
		}

		neu.tarztKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : tarztKostenProBetrZeitraum){
			neu.tarztKostenProBetrZeitraum.add(o.clone());
		}
		neu.wassKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : wassKostenProBetrZeitraum){
			neu.wassKostenProBetrZeitraum.add(o.clone());
		}
		neu.maschKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : maschKostenProBetrZeitraum){
			neu.maschKostenProBetrZeitraum.add(o.clone());
		}
		neu.sonstKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : sonstKostenProBetrZeitraum){
			neu.sonstKostenProBetrZeitraum.add(o.clone());
		}
		neu.schrotKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : schrotKostenProBetrZeitraum){
			neu.schrotKostenProBetrZeitraum.add(o.clone());
		}
		neu.tskKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : tskKostenProBetrZeitraum){
			neu.tskKostenProBetrZeitraum.add(o.clone());
		}
		neu.vkBaukostenJePlatzProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : vkBaukostenJePlatzProBetrZeitraum){
			neu.vkBaukostenJePlatzProBetrZeitraum.add(o.clone());
		}
	}

	/**
	 * Each subclass supplies the copy and returns its own type, so callers need no cast.
	 */
	@Override
	public abstract  T clone();

	public int getLeistungsNiveauKz() {
		return leistungsNiveauKz;
	}

	/**
	 * Returns the live list, not a copy: changes made through it alter this object and what copyTo
	 * later copies.
	 */
	public ArrayList<KzTaggedDoubleValue> getTarztKostenProBetrZeitraum() {
		return tarztKostenProBetrZeitraum;
	}

	/**
	 * Compares each entry's code with == and returns the value of the first match. With duplicate
	 * codes the later entries are never seen. A null result means no entry for that period, so
	 * callers must check it before unboxing.
	 */
	public Double getTarztKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: tarztKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum() {
		return wassKostenProBetrZeitraum;
	}

	public Double getWassKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: wassKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getMaschKostenProBetrZeitraum() {
		return maschKostenProBetrZeitraum;
	}

	/**
	 * Same first-match scan as the other period lookups, over maschKostenProBetrZeitraum.
	 */
	public Double getMaschKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: maschKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSonstKostenProBetrZeitraum() {
		return sonstKostenProBetrZeitraum;
	}

	public Double getSonstKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: sonstKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSchrotKostenProBetrZeitraum() {
		return schrotKostenProBetrZeitraum;
	}

	public Double getSchrotKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: schrotKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	/**
	 * Stores the caller's list itself, so both share it afterwards. A null argument makes the
	 * lookup and copyTo throw NullPointerException when they iterate this list.
	 */
	public void setTarztKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> tarztKostenProBetrZeitraum) {
		this.tarztKostenProBetrZeitraum = tarztKostenProBetrZeitraum;
	}

	public void setWassKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum) {
		this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
	}

	public void setMaschKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum) {
		this.maschKostenProBetrZeitraum = maschKostenProBetrZeitraum;
	}

	public void setSonstKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum) {
		this.sonstKostenProBetrZeitraum = sonstKostenProBetrZeitraum;
	}

	public void setSchrotKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> schrotKostenProBetrZeitraum) {
		this.schrotKostenProBetrZeitraum = schrotKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getVkBaukostenJePlatzProBetrZeitraum() {
		return vkBaukostenJePlatzProBetrZeitraum;
	}
	/**
	 * Although it overloads the list getter's name, it takes a period code and performs the same
	 * first-match lookup, returning null when no entry matches.
	 */
	public Double getVkBaukostenJePlatzProBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: vkBaukostenJePlatzProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public void setVkBaukostenJePlatzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkBaukostenJePlatzProBetrZeitraum) {
		this.vkBaukostenJePlatzProBetrZeitraum = vkBaukostenJePlatzProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getTskKostenProBetrZeitraum() {
		return tskKostenProBetrZeitraum;
	}

	/**
	 * Returns null for an empty list as well as for an unknown period code.
	 */
	public Double getTskKostenForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: tskKostenProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public void setTskKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum) {
		this.tskKostenProBetrZeitraum = tskKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getFerkelPreisQualBonusProBetrZeitraum() {
		return ferkelPreisQualBonusProBetrZeitraum;
	}

	public Double getFerkelPreisQualBonusForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: ferkelPreisQualBonusProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getRegZuschlagSuedProBetrZeitraum() {
		return regZuschlagSuedProBetrZeitraum;
	}

	public Double getRegZuschlagSuedForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: regZuschlagSuedProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public void setRegZuschlagSuedProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> regZuschlagSuedProBetrZeitraum) {
		this.regZuschlagSuedProBetrZeitraum = regZuschlagSuedProBetrZeitraum;
	}

	/**
	 * Shares the given list as the other list setters do; a later copyTo into this object clears
	 * and refills that same list.
	 */
	public void setFerkelPreisQualBonusProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> ferkelPreisQualBonusProBetrZeitraum) {
		this.ferkelPreisQualBonusProBetrZeitraum = ferkelPreisQualBonusProBetrZeitraum;
	}

	/**
	 * No range check: a code outside 1 to 4 is stored and only shows up as the error text from
	 * getLeistungsNiveau.
	 */
	public void setLeistungsNiveauKz(int leistungsNiveauKz) {
		this.leistungsNiveauKz = leistungsNiveauKz;
	}

	public Double getFerkelGrundPreisPlanungszahlen() {
		return ferkelGrundPreisPlanungszahlen;
	}

	/**
	 * null is accepted and is what copyTo passes on to the target.
	 */
	public void setFerkelGrundPreisPlanungszahlen(Double ferkelGrundPreisPlanungszahlen) {
		this.ferkelGrundPreisPlanungszahlen = ferkelGrundPreisPlanungszahlen;
	}

	public Double getArbeitsAufwandGesamt() {
		return arbeitsAufwandGesamt;
	}

	public void setArbeitsAufwandGesamt(Double arbeitsAufwandGesamt) {
		this.arbeitsAufwandGesamt = arbeitsAufwandGesamt;
	}

	public ArrayList<KzTaggedDoubleValue> getSchlachtGewProBetrZeitraum() {
		return schlachtGewProBetrZeitraum;
	}

	/**
	 * First match wins here too; entries with the same code after the first are ignored.
	 */
	public Double getSchlachtGewForBetrZeitraum(int zeitraumKz){
		for(KzTaggedDoubleValue o: schlachtGewProBetrZeitraum){
			if(o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	/**
	 * Replacing the list here leaves lists fetched earlier through the getter detached from this
	 * object.
	 */
	public void setSchlachtGewProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> schlachtGewProBetrZeitraum) {
		this.schlachtGewProBetrZeitraum = schlachtGewProBetrZeitraum;
	}
}

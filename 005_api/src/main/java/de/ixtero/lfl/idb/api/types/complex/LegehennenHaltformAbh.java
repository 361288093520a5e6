/*
 * Carries one set of investment figures for a single haltungsform code: twenty-four nullable
 * Double fields in six groups of four, each group holding an amount plus its FinanzierungEigen,
 * FinanzierungFremd and Abschreibungsdauer values. Objects start empty or with just the code, are
 * filled through setters, and are duplicated by clone, which relies on copyTo to move every field.
 * copyTo also lets a caller overwrite an existing instance in place. The class is Serializable, so
 * changing its fields changes its serialized form.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class LegehennenHaltformAbh implements Serializable {
	/**
	 * Serialization reads this value whatever its access modifier. While it stays 1L, data written
	 * before a field change is still accepted, and fields added since then are left at their
	 * defaults.
	 */
	protected static final long serialVersionUID = 1L;
	
	/**
	 * A primitive int, so it can never be null and is 0 after the no-argument constructor. Every
	 * other field defaults to null instead.
	 */
	protected int haltungsform;
	/**
	 * The first three groups end their amount field in JePlatz, while the Sortiermaschine,
	 * Farmpacker and MaschinenSonstiges1 groups name the amount without that suffix. All six
	 * groups follow the same amount, Eigen, Fremd, Abschreibungsdauer order.
	 */
	protected Double vkInvestitionGebaeudeJePlatz;
	protected Double vkInvestitionGebaeudeFinanzierungEigen;
	protected Double vkInvestitionGebaeudeFinanzierungFremd;
	protected Double vkInvestitionGebaeudeAbschreibungsdauer;
	protected Double vkInvestitionInneneinrichtungJePlatz;
	protected Double vkInvestitionInneneinrichtungFinanzierungEigen;
	protected Double vkInvestitionInneneinrichtungFinanzierungFremd;
	protected Double vkInvestitionInneneinrichtungAbschreibungsdauer;
	protected Double vkInvestitionAussenbereichJePlatz;
	protected Double vkInvestitionAussenbereichFinanzierungEigen;
	protected Double vkInvestitionAussenbereichFinanzierungFremd;
	protected Double vkInvestitionAussenbereichAbschreibungsdauer;
	protected Double vkInvestitionSortiermaschine;
	protected Double vkInvestitionSortiermaschineFinanzierungEigen;
	protected Double vkInvestitionSortiermaschineFinanzierungFremd;
	protected Double vkInvestitionSortiermaschineAbschreibungsdauer;
	protected Double vkInvestitionFarmpacker;
	protected Double vkInvestitionFarmpackerFinanzierungEigen;
	protected Double vkInvestitionFarmpackerFinanzierungFremd;
	protected Double vkInvestitionFarmpackerAbschreibungsdauer;
	protected Double vkInvestitionMaschinenSonstiges1;
	protected Double vkInvestitionMaschinenSonstiges1FinanzierungEigen;
	protected Double vkInvestitionMaschinenSonstiges1FinanzierungFremd;
	protected Double vkInvestitionMaschinenSonstiges1Abschreibungsdauer;
	
	
	/**
	 * Produces an instance with haltungsform 0 and every Double null. clone starts from this state
	 * before copyTo fills it.
	 */
	public LegehennenHaltformAbh() {
	}
	
	/**
	 * Sets only the code; the twenty-four Double fields stay null until their setters or copyTo
	 * assign them.
	 */
	public LegehennenHaltformAbh(int haltungsform) {
		this.haltungsform = haltungsform;
	}
	
	/**
	 * Erzeugt eine neues anderes Objekt mit den gleichen Parametern wie dieses
	 */
	@Override
	public LegehennenHaltformAbh clone() {
		// Uses the no-argument constructor because copyTo overwrites haltungsform anyway, so
		// passing the code here would add nothing.
		LegehennenHaltformAbh neu = new LegehennenHaltformAbh();
		// All copying is delegated, so copyTo is the single place that decides which fields a
		// clone carries.
		this.copyTo(neu);
		return neu;
	}

	/**
	 * Overwrites every field of neu with this object's values, haltungsform included. neu must not
	 * be null, or the first assignment throws a NullPointerException. Double references are
	 * shared, which is harmless because Double is immutable. A field added to the class but not
	 * here keeps its old value in neu and stays null in a clone.
	 */
	public void copyTo(LegehennenHaltformAbh neu) {
		// The order of these assignments does not matter, since each one reads from this and
		// writes to a distinct field of neu.
		neu.haltungsform = this.haltungsform;
		neu.vkInvestitionGebaeudeJePlatz = this.vkInvestitionGebaeudeJePlatz;
		neu.vkInvestitionGebaeudeFinanzierungEigen = this.vkInvestitionGebaeudeFinanzierungEigen;
		neu.vkInvestitionGebaeudeFinanzierungFremd = this.vkInvestitionGebaeudeFinanzierungFremd;
		neu.vkInvestitionGebaeudeAbschreibungsdauer = this.vkInvestitionGebaeudeAbschreibungsdauer;
		neu.vkInvestitionInneneinrichtungJePlatz = this.vkInvestitionInneneinrichtungJePlatz;
		neu.vkInvestitionInneneinrichtungFinanzierungEigen = this.vkInvestitionInneneinrichtungFinanzierungEigen;
		neu.vkInvestitionInneneinrichtungFinanzierungFremd = this.vkInvestitionInneneinrichtungFinanzierungFremd;
		neu.vkInvestitionInneneinrichtungAbschreibungsdauer = this.vkInvestitionInneneinrichtungAbschreibungsdauer;
		neu.vkInvestitionAussenbereichJePlatz = this.vkInvestitionAussenbereichJePlatz;
		neu.vkInvestitionAussenbereichFinanzierungEigen = this.vkInvestitionAussenbereichFinanzierungEigen;
		neu.vkInvestitionAussenbereichFinanzierungFremd = this.vkInvestitionAussenbereichFinanzierungFremd;
		neu.vkInvestitionAussenbereichAbschreibungsdauer = this.vkInvestitionAussenbereichAbschreibungsdauer;
		neu.vkInvestitionSortiermaschine = this.vkInvestitionSortiermaschine;
		neu.vkInvestitionSortiermaschineFinanzierungEigen = this.vkInvestitionSortiermaschineFinanzierungEigen;
		neu.vkInvestitionSortiermaschineFinanzierungFremd = this.vkInvestitionSortiermaschineFinanzierungFremd;
		neu.vkInvestitionSortiermaschineAbschreibungsdauer = this.vkInvestitionSortiermaschineAbschreibungsdauer;
		neu.vkInvestitionFarmpacker = this.vkInvestitionFarmpacker;
		neu.vkInvestitionFarmpackerFinanzierungEigen = this.vkInvestitionFarmpackerFinanzierungEigen;
		neu.vkInvestitionFarmpackerFinanzierungFremd = this.vkInvestitionFarmpackerFinanzierungFremd;
		neu.vkInvestitionFarmpackerAbschreibungsdauer = this.vkInvestitionFarmpackerAbschreibungsdauer;
		neu.vkInvestitionMaschinenSonstiges1 = this.vkInvestitionMaschinenSonstiges1;
		neu.vkInvestitionMaschinenSonstiges1FinanzierungEigen = this.vkInvestitionMaschinenSonstiges1FinanzierungEigen;
		neu.vkInvestitionMaschinenSonstiges1FinanzierungFremd = this.vkInvestitionMaschinenSonstiges1FinanzierungFremd;
		// If neu is this same object, each assignment writes a field onto itself, so the call has
		// no effect.
		neu.vkInvestitionMaschinenSonstiges1Abschreibungsdauer = this.vkInvestitionMaschinenSonstiges1Abschreibungsdauer;
	}

	/**
	 * Returns 0 for an object built with the no-argument constructor and never set.
	 */
	public int getHaltungsform() {
		return haltungsform;
	}

	/**
	 * This setter is the only way to change the code after construction, apart from copyTo, which
	 * also replaces it on the target.
	 */
	public void setHaltungsform(int haltungsform) {
		this.haltungsform = haltungsform;
	}

	/**
	 * Each Double getter returns null until its field is set, so assigning the result straight to
	 * a double throws a NullPointerException.
	 */
	public Double getVkInvestitionGebaeudeJePlatz() {
		return vkInvestitionGebaeudeJePlatz;
	}

	/**
	 * Setters accept null, which clears the value. No range or sign check is made, so negative or
	 * zero amounts are stored as given.
	 */
	public void setVkInvestitionGebaeudeJePlatz(Double vkInvestitionGebaeudeJePlatz) {
		this.vkInvestitionGebaeudeJePlatz = vkInvestitionGebaeudeJePlatz;
	}

	public Double getVkInvestitionGebaeudeFinanzierungEigen() {
		return vkInvestitionGebaeudeFinanzierungEigen;
	}

	public void setVkInvestitionGebaeudeFinanzierungEigen(Double vkInvestitionGebaeudeFinanzierungEigen) {
		this.vkInvestitionGebaeudeFinanzierungEigen = vkInvestitionGebaeudeFinanzierungEigen;
	}

	public Double getVkInvestitionGebaeudeFinanzierungFremd() {
		return vkInvestitionGebaeudeFinanzierungFremd;
	}

	public void setVkInvestitionGebaeudeFinanzierungFremd(Double vkInvestitionGebaeudeFinanzierungFremd) {
		this.vkInvestitionGebaeudeFinanzierungFremd = vkInvestitionGebaeudeFinanzierungFremd;
	}

	/**
	 * Abschreibungsdauer values are held as Double rather than int, so fractional values are kept
	 * exactly as set.
	 */
	public Double getVkInvestitionGebaeudeAbschreibungsdauer() {
		return vkInvestitionGebaeudeAbschreibungsdauer;
	}

	public void setVkInvestitionGebaeudeAbschreibungsdauer(Double vkInvestitionGebaeudeAbschreibungsdauer) {
		this.vkInvestitionGebaeudeAbschreibungsdauer = vkInvestitionGebaeudeAbschreibungsdauer;
	}

	public Double getVkInvestitionInneneinrichtungJePlatz() {
		return vkInvestitionInneneinrichtungJePlatz;
	}

	public void setVkInvestitionInneneinrichtungJePlatz(Double vkInvestitionInneneinrichtungJePlatz) {
		this.vkInvestitionInneneinrichtungJePlatz = vkInvestitionInneneinrichtungJePlatz;
	}

	public Double getVkInvestitionInneneinrichtungFinanzierungEigen() {
		return vkInvestitionInneneinrichtungFinanzierungEigen;
	}

	public void setVkInvestitionInneneinrichtungFinanzierungEigen(Double vkInvestitionInneneinrichtungFinanzierungEigen) {
		this.vkInvestitionInneneinrichtungFinanzierungEigen = vkInvestitionInneneinrichtungFinanzierungEigen;
	}

	public Double getVkInvestitionInneneinrichtungFinanzierungFremd() {
		return vkInvestitionInneneinrichtungFinanzierungFremd;
	}

	public void setVkInvestitionInneneinrichtungFinanzierungFremd(Double vkInvestitionInneneinrichtungFinanzierungFremd) {
		this.vkInvestitionInneneinrichtungFinanzierungFremd = vkInvestitionInneneinrichtungFinanzierungFremd;
	}

	public Double getVkInvestitionInneneinrichtungAbschreibungsdauer() {
		return vkInvestitionInneneinrichtungAbschreibungsdauer;
	}

	public void setVkInvestitionInneneinrichtungAbschreibungsdauer(Double vkInvestitionInneneinrichtungAbschreibungsdauer) {
		this.vkInvestitionInneneinrichtungAbschreibungsdauer = vkInvestitionInneneinrichtungAbschreibungsdauer;
	}

	public Double getVkInvestitionAussenbereichJePlatz() {
		return vkInvestitionAussenbereichJePlatz;
	}

	public void setVkInvestitionAussenbereichJePlatz(Double vkInvestitionAussenbereichJePlatz) {
		this.vkInvestitionAussenbereichJePlatz = vkInvestitionAussenbereichJePlatz;
	}

	public Double getVkInvestitionAussenbereichFinanzierungEigen() {
		return vkInvestitionAussenbereichFinanzierungEigen;
	}

	public void setVkInvestitionAussenbereichFinanzierungEigen(Double vkInvestitionAussenbereichFinanzierungEigen) {
		this.vkInvestitionAussenbereichFinanzierungEigen = vkInvestitionAussenbereichFinanzierungEigen;
	}

	public Double getVkInvestitionAussenbereichFinanzierungFremd() {
		return vkInvestitionAussenbereichFinanzierungFremd;
	}

	public void setVkInvestitionAussenbereichFinanzierungFremd(Double vkInvestitionAussenbereichFinanzierungFremd) {
		this.vkInvestitionAussenbereichFinanzierungFremd = vkInvestitionAussenbereichFinanzierungFremd;
	}

	public Double getVkInvestitionAussenbereichAbschreibungsdauer() {
		return vkInvestitionAussenbereichAbschreibungsdauer;
	}

	public void setVkInvestitionAussenbereichAbschreibungsdauer(Double vkInvestitionAussenbereichAbschreibungsdauer) {
		this.vkInvestitionAussenbereichAbschreibungsdauer = vkInvestitionAussenbereichAbschreibungsdauer;
	}

	/**
	 * This amount has no JePlatz suffix, but its getter and setter behave like those of the first
	 * three groups and copyTo handles it the same way.
	 */
	public Double getVkInvestitionSortiermaschine() {
		return vkInvestitionSortiermaschine;
	}

	public void setVkInvestitionSortiermaschine(Double vkInvestitionSortiermaschine) {
		this.vkInvestitionSortiermaschine = vkInvestitionSortiermaschine;
	}

	public Double getVkInvestitionSortiermaschineFinanzierungEigen() {
		return vkInvestitionSortiermaschineFinanzierungEigen;
	}

	public void setVkInvestitionSortiermaschineFinanzierungEigen(Double vkInvestitionSortiermaschineFinanzierungEigen) {
		this.vkInvestitionSortiermaschineFinanzierungEigen = vkInvestitionSortiermaschineFinanzierungEigen;
	}

	public Double getVkInvestitionSortiermaschineFinanzierungFremd() {
		return vkInvestitionSortiermaschineFinanzierungFremd;
	}

	public void setVkInvestitionSortiermaschineFinanzierungFremd(Double vkInvestitionSortiermaschineFinanzierungFremd) {
		this.vkInvestitionSortiermaschineFinanzierungFremd = vkInvestitionSortiermaschineFinanzierungFremd;
	}

	public Double getVkInvestitionSortiermaschineAbschreibungsdauer() {
		return vkInvestitionSortiermaschineAbschreibungsdauer;
	}

	public void setVkInvestitionSortiermaschineAbschreibungsdauer(Double vkInvestitionSortiermaschineAbschreibungsdauer) {
		this.vkInvestitionSortiermaschineAbschreibungsdauer = vkInvestitionSortiermaschineAbschreibungsdauer;
	}

	public Double getVkInvestitionFarmpacker() {
		return vkInvestitionFarmpacker;
	}

	public void setVkInvestitionFarmpacker(Double vkInvestitionFarmpacker) {
		this.vkInvestitionFarmpacker = vkInvestitionFarmpacker;
	}

	public Double getVkInvestitionFarmpackerFinanzierungEigen() {
		return vkInvestitionFarmpackerFinanzierungEigen;
	}

	public void setVkInvestitionFarmpackerFinanzierungEigen(Double vkInvestitionFarmpackerFinanzierungEigen) {
		this.vkInvestitionFarmpackerFinanzierungEigen = vkInvestitionFarmpackerFinanzierungEigen;
	}

	/**
	 * The Farmpacker accessors mirror the Sortiermaschine ones, and copyTo copies both groups in
	 * the same amount, Eigen, Fremd, Abschreibungsdauer order.
	 */
	public Double getVkInvestitionFarmpackerFinanzierungFremd() {
		return vkInvestitionFarmpackerFinanzierungFremd;
	}

	public void setVkInvestitionFarmpackerFinanzierungFremd(Double vkInvestitionFarmpackerFinanzierungFremd) {
		this.vkInvestitionFarmpackerFinanzierungFremd = vkInvestitionFarmpackerFinanzierungFremd;
	}

	public Double getVkInvestitionFarmpackerAbschreibungsdauer() {
		return vkInvestitionFarmpackerAbschreibungsdauer;
	}

	public void setVkInvestitionFarmpackerAbschreibungsdauer(Double vkInvestitionFarmpackerAbschreibungsdauer) {
		this.vkInvestitionFarmpackerAbschreibungsdauer = vkInvestitionFarmpackerAbschreibungsdauer;
	}

	/**
	 * The MaschinenSonstiges1 group follows the same four-field pattern. Nothing here is indexed,
	 * so a further group would need new fields, accessors and copyTo lines.
	 */
	public Double getVkInvestitionMaschinenSonstiges1() {
		return vkInvestitionMaschinenSonstiges1;
	}

	public void setVkInvestitionMaschinenSonstiges1(Double vkInvestitionMaschinenSonstiges1) {
		this.vkInvestitionMaschinenSonstiges1 = vkInvestitionMaschinenSonstiges1;
	}

	public Double getVkInvestitionMaschinenSonstiges1FinanzierungEigen() {
		return vkInvestitionMaschinenSonstiges1FinanzierungEigen;
	}

	public void setVkInvestitionMaschinenSonstiges1FinanzierungEigen(Double vkInvestitionMaschinenSonstiges1FinanzierungEigen) {
		this.vkInvestitionMaschinenSonstiges1FinanzierungEigen = vkInvestitionMaschinenSonstiges1FinanzierungEigen;
	}

	public Double getVkInvestitionMaschinenSonstiges1FinanzierungFremd() {
		return vkInvestitionMaschinenSonstiges1FinanzierungFremd;
	}

	public void setVkInvestitionMaschinenSonstiges1FinanzierungFremd(Double vkInvestitionMaschinenSonstiges1FinanzierungFremd) {
		this.vkInvestitionMaschinenSonstiges1FinanzierungFremd = vkInvestitionMaschinenSonstiges1FinanzierungFremd;
	}

	public Double getVkInvestitionMaschinenSonstiges1Abschreibungsdauer() {
		return vkInvestitionMaschinenSonstiges1Abschreibungsdauer;
	}

	/**
	 * Like every other setter it only assigns the field, so a value set on a clone never reaches
	 * the object the clone was copied from.
	 */
	public void setVkInvestitionMaschinenSonstiges1Abschreibungsdauer(Double vkInvestitionMaschinenSonstiges1Abschreibungsdauer) {
		this.vkInvestitionMaschinenSonstiges1Abschreibungsdauer = vkInvestitionMaschinenSonstiges1Abschreibungsdauer;
	}
	
}

/*
 * Adds three period-keyed tables (zaunKosten, folienPreis, folienEntsorgung) to
 * FeldgemueseParamIn, together with the values chosen from them, folienBedarf and two Mwst rates,
 * for process definition 42. Lookups scan a table by period code, either for a given code or for
 * the inherited betrZeitraumKz. copyToConstants deep-copies the tables and rates, and
 * copyToVariables copies the chosen values and folienBedarf, each after the parent's copy.
 * changeMwstCompute adjusts the three chosen values before the parent's own step.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class SpargelPflanzJahrParamIn extends FeldgemueseParamIn<SpargelPflanzJahrParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public SpargelPflanzJahrParamIn() {
		setVerfahrensDefById(42);
	}


	@Override
	public SpargelPflanzJahrParamIn clone() {
		// Building through the constructor means definition 42 is already set, and the inherited
		// copyTo then fills the new instance.
		SpargelPflanzJahrParamIn neu = new SpargelPflanzJahrParamIn();
		copyTo(neu);
		return neu;
	}

	// kostentabelle bzw daraus hervorgegangene variablen
	protected ArrayList<KzTaggedDoubleValue> zaunKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double zaunKosten; // tabelle
	protected Double zaunKostenMwst;
	/**
	 * Like the other tables, its capacity of 7 is only a starting size, not a limit.
	 */
	protected ArrayList<KzTaggedDoubleValue> folienPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double folienPreis; // tabelle
	/**
	 * folienBedarf has no table and is copied with the variables.
	 */
	protected Double folienBedarf;
	protected ArrayList<KzTaggedDoubleValue> folienEntsorgungProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double folienEntsorgung; // tabelle
	/**
	 * This one rate serves both folienPreis and folienEntsorgung in changeMwstCompute.
	 */
	protected Double folienKostenMwst;



	@Override
	public void copyToConstants(SpargelPflanzJahrParamIn ziel) {
		super.copyToConstants(ziel);

		// Clearing first keeps old target entries from lingering, and entries are added as clones
		// rather than shared.
		ziel.zaunKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.zaunKostenProBetrZeitraum) {
			ziel.zaunKostenProBetrZeitraum.add(o.clone());
		}
		ziel.folienPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.folienPreisProBetrZeitraum) {
			ziel.folienPreisProBetrZeitraum.add(o.clone());
		}
		ziel.folienEntsorgungProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.folienEntsorgungProBetrZeitraum) {
			ziel.folienEntsorgungProBetrZeitraum.add(o.clone());
		}

		// The rates go with the constants, and the chosen values are left to copyToVariables.
		ziel.zaunKostenMwst = this.zaunKostenMwst;
		ziel.folienKostenMwst = this.folienKostenMwst;
	}

	@Override
	public void copyToVariables(SpargelPflanzJahrParamIn ziel) {
		super.copyToVariables(ziel);

		ziel.zaunKosten = this.zaunKosten;
		ziel.folienPreis = this.folienPreis;
		ziel.folienBedarf = this.folienBedarf;
		ziel.folienEntsorgung = this.folienEntsorgung;
	}
	
	
	
	public ArrayList<KzTaggedDoubleValue> getZaunKostenProBetrZeitraum() {
		return zaunKostenProBetrZeitraum;
	}

	public Double getZaunKosten() {
		return zaunKosten;
	}

	public Double getZaunKostenMwst() {
		return zaunKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getFolienPreisProBetrZeitraum() {
		return folienPreisProBetrZeitraum;
	}

	public Double getFolienPreis() {
		return folienPreis;
	}

	public Double getFolienBedarf() {
		return folienBedarf;
	}

	public ArrayList<KzTaggedDoubleValue> getFolienEntsorgungProBetrZeitraum() {
		return folienEntsorgungProBetrZeitraum;
	}

	public Double getFolienEntsorgung() {
		return folienEntsorgung;
	}

	public Double getFolienKostenMwst() {
		return folienKostenMwst;
	}
	
	

	/**
	 * Stores the given list itself, so a caller's later changes to it show here. The getters
	 * likewise return the live list.
	 */
	public void setZaunKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> zaunKostenProBetrZeitraum) {
		this.zaunKostenProBetrZeitraum = zaunKostenProBetrZeitraum;
	}

	public void setZaunKosten(Double zaunKosten) {
		this.zaunKosten = zaunKosten;
	}

	public void setZaunKostenMwst(Double zaunKostenMwst) {
		this.zaunKostenMwst = zaunKostenMwst;
	}

	public void setFolienPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> folienPreisProBetrZeitraum) {
		this.folienPreisProBetrZeitraum = folienPreisProBetrZeitraum;
	}

	public void setFolienPreis(Double folienPreis) {
		this.folienPreis = folienPreis;
	}

	public void setFolienBedarf(Double folienBedarf) {
		this.folienBedarf = folienBedarf;
	}

	public void setFolienEntsorgungProBetrZeitraum(ArrayList<KzTaggedDoubleValue> folienEntsorgungProBetrZeitraum) {
		this.folienEntsorgungProBetrZeitraum = folienEntsorgungProBetrZeitraum;
	}

	public void setFolienEntsorgung(Double folienEntsorgung) {
		this.folienEntsorgung = folienEntsorgung;
	}

	public void setFolienKostenMwst(Double folienKostenMwst) {
		this.folienKostenMwst = folienKostenMwst;
	}


	/**
	 * Returns the value of the first entry whose code matches, or null when none does. With
	 * entries for kz 1 and 2, a call with 2 returns the second entry's value and a call with 5
	 * returns null.
	 */
	public Double getZaunKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : zaunKostenProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getZaunKostenForCurBetrZeitraum() {
		// Uses the inherited betrZeitraumKz, so the result follows whatever period is currently
		// selected.
		return getZaunKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getFolienPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : folienPreisProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getFolienPreisForCurBetrZeitraum() {
		return getFolienPreisForBetrZeitraum(betrZeitraumKz);
	}

	public Double getFolienEntsorgungForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : folienEntsorgungProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getFolienEntsorgungForCurBetrZeitraum() {
		return getFolienEntsorgungForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * String.replace drops every occurrence of "Spargel - ", not only a leading one. A name
	 * without the prefix is returned unchanged.
	 */
	public String getVerfahrensNameOhneSpargel() {
		if (getVerfahrensName() == null)
			return null;
		return getVerfahrensName().replace("Spargel - ", "");
	}
	@Override
	public boolean getIsSubVerfahren() {
		return true;
	}
	
	@Override
	public void changeMwstCompute() {
		// Each value goes through the inherited helper with its rate and null, and both foil
		// values use folienKostenMwst. The parent's step runs last, after these fields already
		// hold their new values.
		zaunKosten = changeMwstCompute(zaunKosten, zaunKostenMwst, null);
		folienPreis = changeMwstCompute(folienPreis, folienKostenMwst, null);
		folienEntsorgung = changeMwstCompute(folienEntsorgung, folienKostenMwst, null);
		super.changeMwstCompute();
	}
}

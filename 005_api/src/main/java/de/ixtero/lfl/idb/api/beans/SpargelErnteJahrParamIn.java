/*
 * Keeps three period-keyed tables (messerKostenProBetrZeitraum, kuehlKostenProBetrZeitraum,
 * vermarktKostProzProBetrZeitraum), the single values chosen from them and their Mwst rates, on
 * top of what FeldgemueseParamIn holds. Each table is a list of KzTaggedDoubleValue entries
 * searched by period code, either for a given code or for the inherited betrZeitraumKz. Copying is
 * split in two. copyToConstants deep-copies the tables and rates, copyToVariables copies the
 * chosen values, and each runs the parent's copy first.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * T is the concrete subclass itself, so the copy methods reach the target's protected fields
 * without casts.
 */
public abstract class SpargelErnteJahrParamIn<T extends SpargelErnteJahrParamIn<T>> extends FeldgemueseParamIn<T> {
	protected static final long serialVersionUID = 1L;

	// kostentabelle bzw daraus hervorgegangene variablen
	protected ArrayList<KzTaggedDoubleValue> messerKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double messerKosten; // ermittelt aus tabelle bzgl. betrZeitraum
	/**
	 * messerBedarf has no table of its own and travels with the variables.
	 */
	protected Double messerBedarf;
	/**
	 * The Mwst rates count as constants: copyToConstants carries them over, copyToVariables does
	 * not.
	 */
	protected Double messerKostenMwst;
	/**
	 * The 7 is only the initial list capacity, not a limit on entries.
	 */
	protected ArrayList<KzTaggedDoubleValue> kuehlKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double kuehlKosten;
	protected Double kuehlKostenMwst;
	protected ArrayList<KzTaggedDoubleValue> vermarktKostProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double vermarktKostProz; // vermarktungskosten (prozent vom erlös) 
	protected Double vermarktKostMwst;


	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);

		// Clearing first keeps old target entries from lingering, and each entry is added as a
		// clone rather than shared.
		ziel.messerKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : messerKostenProBetrZeitraum) {
			ziel.messerKostenProBetrZeitraum.add(o.clone());
		}
		ziel.kuehlKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : kuehlKostenProBetrZeitraum) {
			ziel.kuehlKostenProBetrZeitraum.add(o.clone());
		}
		ziel.vermarktKostProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vermarktKostProzProBetrZeitraum) {
			ziel.vermarktKostProzProBetrZeitraum.add(o.clone());
		}

		ziel.messerKostenMwst = messerKostenMwst;
		ziel.kuehlKostenMwst = kuehlKostenMwst;
		ziel.vermarktKostMwst = vermarktKostMwst;
	}

	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);

		// Only the chosen values go here, while their tables and rates go through copyToConstants.
		ziel.messerKosten = messerKosten;
		ziel.messerBedarf = messerBedarf;
		ziel.kuehlKosten = kuehlKosten;
		ziel.vermarktKostProz = vermarktKostProz;
	}

	public ArrayList<KzTaggedDoubleValue> getMesserKostenProBetrZeitraum() {
		return messerKostenProBetrZeitraum;
	}

	public Double getMesserKosten() {
		return messerKosten;
	}

	public Double getMesserBedarf() {
		return messerBedarf;
	}

	public Double getMesserKostenMwst() {
		return messerKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getKuehlKostenProBetrZeitraum() {
		return kuehlKostenProBetrZeitraum;
	}

	public Double getKuehlKosten() {
		return kuehlKosten;
	}

	public Double getKuehlKostenMwst() {
		return kuehlKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getVermarktKostProzProBetrZeitraum() {
		return vermarktKostProzProBetrZeitraum;
	}

	public Double getVermarktKostProz() {
		return vermarktKostProz;
	}

	public Double getVermarktKostMwst() {
		return vermarktKostMwst;
	}

	/**
	 * Stores the given list itself, so a caller's later changes to it show here, and the getters
	 * hand out the live list.
	 */
	public void setMesserKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> messerKostenProBetrZeitraum) {
		this.messerKostenProBetrZeitraum = messerKostenProBetrZeitraum;
	}

	public void setMesserKosten(Double messerKosten) {
		this.messerKosten = messerKosten;
	}

	public void setMesserBedarf(Double messerBedarf) {
		this.messerBedarf = messerBedarf;
	}

	public void setMesserKostenMwst(Double messerKostenMwst) {
		this.messerKostenMwst = messerKostenMwst;
	}

	public void setKuehlKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kuehlKostenProBetrZeitraum) {
		this.kuehlKostenProBetrZeitraum = kuehlKostenProBetrZeitraum;
	}

	public void setKuehlKosten(Double kuehlKosten) {
		this.kuehlKosten = kuehlKosten;
	}

	public void setKuehlKostenMwst(Double kuehlKostenMwst) {
		this.kuehlKostenMwst = kuehlKostenMwst;
	}

	public void setVermarktKostProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vermarktKostProzProBetrZeitraum) {
		this.vermarktKostProzProBetrZeitraum = vermarktKostProzProBetrZeitraum;
	}

	public void setVermarktKostProz(Double vermarktKostProz) {
		this.vermarktKostProz = vermarktKostProz;
	}

	public void setVermarktKostMwst(Double vermarktKostMwst) {
		this.vermarktKostMwst = vermarktKostMwst;
	}


	/**
	 * Scans in order and returns the first matching entry's value, so with duplicate codes only
	 * the first counts. With entries for kz 1 and 2, a call with 3 returns null.
	 */
	public Double getVermarktKostProzForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : vermarktKostProzProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getVermarktKostProzForCurBetrZeitraum() {
		// Reads the row for the period currently held in the inherited betrZeitraumKz.
		return getVermarktKostProzForBetrZeitraum(betrZeitraumKz);
	}

	public Double getKuehlKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : kuehlKostenProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getKuehlKostenForCurBetrZeitraum() {
		return getKuehlKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getMesserKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : messerKostenProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	public Double getMesserKostenForCurBetrZeitraum() {
		return getMesserKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * String.replace removes every occurrence of the prefix, so "Spargel - Ernte" gives "Ernte",
	 * and a name without it comes back unchanged.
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
		// Each cost goes through the inherited helper with its own rate and null, before the
		// parent's step runs. vermarktKostProz is not passed through it.
		messerKosten = changeMwstCompute(messerKosten, messerKostenMwst, null);
		kuehlKosten = changeMwstCompute(kuehlKosten, kuehlKostenMwst, null);
		super.changeMwstCompute();
	}
	
}

/*
 * Extends the shared performance-level defaults with five period-keyed value lists and three
 * nullable Double amounts, plus copy and lookup methods for them. copyTo first lets the superclass
 * copy its own state, then copies the local scalars and rebuilds each local list with cloned
 * entries. clone() builds an empty instance and runs copyTo, so the copy holds only what the two
 * copyTo methods transfer. Per-period lookups return the first entry with a matching kz, and
 * getters and setters share list references rather than copying them.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Passing itself as the type argument lets the inherited copyTo take this concrete type, which is
 * why the override below accepts a SchwMastLeistungsabhDefaults.
 */
public class SchwMastLeistungsabhDefaults extends SchweineHaltungLeistungsabhDefaults<SchwMastLeistungsabhDefaults> {

	protected static final long serialVersionUID = 1L;

	public SchwMastLeistungsabhDefaults() {
	}

	/**
	 * Hands the level code to the superclass; the local lists still start empty.
	 */
	public SchwMastLeistungsabhDefaults(int leistungsNiveauKz) {
		super(leistungsNiveauKz);
	}

	/**
	 * Each list starts empty with room for five entries, and an entry's kz selects the period.
	 * Duplicates are allowed, but lookups see only the first.
	 */
	protected ArrayList<KzTaggedDoubleValue> verlusteProzProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> taeglZunProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> umtriebeProMastPlatzProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> futterVerwProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> schweinSchlachtMarktPreisProBetrZeitraum = new ArrayList<>(5);
	/**
	 * Nullable scalars; copyTo copies them as they are, null included.
	 */
	protected Double vermarktungsAnteilProz;
	protected Double linearMFuttermengeJeZuwachs;
	protected Double linearTFuttermengeJeZuwachs;


	@Override
	public void copyTo(SchwMastLeistungsabhDefaults neu) {
		// Runs first so the base-class state is copied as well; without it, clones would keep
		// default base values.
		super.copyTo(neu);
		neu.linearMFuttermengeJeZuwachs = linearMFuttermengeJeZuwachs;
		neu.linearTFuttermengeJeZuwachs = linearTFuttermengeJeZuwachs;
		// Clearing before adding replaces the target's entries rather than appending, so the
		// target's lists must not be null.
		neu.verlusteProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : verlusteProzProBetrZeitraum) {
			neu.verlusteProzProBetrZeitraum.add(o.clone());
		}
		neu.taeglZunProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : taeglZunProBetrZeitraum) {
			neu.taeglZunProBetrZeitraum.add(o.clone());
		}
		neu.umtriebeProMastPlatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : umtriebeProMastPlatzProBetrZeitraum) {
			neu.umtriebeProMastPlatzProBetrZeitraum.add(o.clone());
		}
		neu.futterVerwProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futterVerwProBetrZeitraum) {
			neu.futterVerwProBetrZeitraum.add(o.clone());
		}
		neu.schweinSchlachtMarktPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : schweinSchlachtMarktPreisProBetrZeitraum) {
			neu.schweinSchlachtMarktPreisProBetrZeitraum.add(o.clone());
		}
		neu.vermarktungsAnteilProz = vermarktungsAnteilProz;

	}

	@Override
	public SchwMastLeistungsabhDefaults clone() {
		// Uses the no-arg constructor, so any base-class state reaches the copy only through
		// super.copyTo.
		SchwMastLeistungsabhDefaults neu = new SchwMastLeistungsabhDefaults();
		copyTo(neu);
		return neu;
	}

	public ArrayList<KzTaggedDoubleValue> getVerlusteProzProBetrZeitraum() {
		return verlusteProzProBetrZeitraum;
	}


	/**
	 * Linear first-match scan: with entries kz 2→1.8 and kz 2→2.0, a call with 2 returns 1.8; a kz
	 * that is absent, or an empty list, yields null.
	 */
	public Double getVerlusteProzForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : verlusteProzProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getTaeglZunProBetrZeitraum() {
		return taeglZunProBetrZeitraum;
	}

	public Double getTaeglZunForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : taeglZunProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getUmtriebeProMastPlatzProBetrZeitraum() {
		return umtriebeProMastPlatzProBetrZeitraum;
	}

	public Double getUmtriebeProMastPlatzForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : umtriebeProMastPlatzProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getFutterVerwProBetrZeitraum() {
		return futterVerwProBetrZeitraum;
	}

	/**
	 * Same first-match rule as the other lookups; returns null when nothing matches.
	 */
	public Double getFutterVerwForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futterVerwProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSchweinSchlachtMarktPreisProBetrZeitraum() {
		return schweinSchlachtMarktPreisProBetrZeitraum;
	}

	public Double getSchweinSchlachtMarktPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : schweinSchlachtMarktPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the stored element itself, not a clone, so changes the caller makes to it show in
	 * this list; returns null when no entry matches.
	 */
	public KzTaggedDoubleValue getSchweinSchlachtMarktPreisObjectForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : schweinSchlachtMarktPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o;
			}
		}
		return null;
	}


	/**
	 * Keeps the caller's list by reference, as the other four list setters do, so later outside
	 * changes show here.
	 */
	public void setVerlusteProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verlusteProzProBetrZeitraum) {
		this.verlusteProzProBetrZeitraum = verlusteProzProBetrZeitraum;
	}

	public void setTaeglZunProBetrZeitraum(ArrayList<KzTaggedDoubleValue> taeglZunProBetrZeitraum) {
		this.taeglZunProBetrZeitraum = taeglZunProBetrZeitraum;
	}

	public void setUmtriebeProMastPlatzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> umtriebeProMastPlatzProBetrZeitraum) {
		this.umtriebeProMastPlatzProBetrZeitraum = umtriebeProMastPlatzProBetrZeitraum;
	}

	public void setFutterVerwProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futterVerwProBetrZeitraum) {
		this.futterVerwProBetrZeitraum = futterVerwProBetrZeitraum;
	}

	public void setSchweinSchlachtMarktPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schweinSchlachtMarktPreisProBetrZeitraum) {
		this.schweinSchlachtMarktPreisProBetrZeitraum = schweinSchlachtMarktPreisProBetrZeitraum;
	}

	public Double getVermarktungsAnteilProz() {
		return vermarktungsAnteilProz;
	}

	/**
	 * Accepts null, which leaves the share unset.
	 */
	public void setVermarktungsAnteilProz(Double vermarktungsAnteilProz) {
		this.vermarktungsAnteilProz = vermarktungsAnteilProz;
	}

	public Double getLinearMFuttermengeJeZuwachs() {
		return linearMFuttermengeJeZuwachs;
	}

	public void setLinearMFuttermengeJeZuwachs(Double linearMFuttermengeJeZuwachs) {
		this.linearMFuttermengeJeZuwachs = linearMFuttermengeJeZuwachs;
	}

	public Double getLinearTFuttermengeJeZuwachs() {
		return linearTFuttermengeJeZuwachs;
	}

	/**
	 * Stored as given, null included; copyTo carries it to copies unchanged.
	 */
	public void setLinearTFuttermengeJeZuwachs(Double linearTFuttermengeJeZuwachs) {
		this.linearTFuttermengeJeZuwachs = linearTFuttermengeJeZuwachs;
	}
}

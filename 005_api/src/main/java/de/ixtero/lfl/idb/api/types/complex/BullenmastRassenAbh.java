/*
 * Stores, for one bull breed Kz, per-period slaughter and calf weights as tagged values plus three
 * greenhouse-gas factors per kg, and answers weight lookups by period Kz. The breed Kz must be
 * given at construction, since there is no no-arg constructor. clone builds a new instance for the
 * same breed and clones each list element, so the copy's lists are independent of the original's.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Abhaengig von der Bullenrasse: Kaelber- und Schlachtgewichte je Betrachtungszeitraum, Emissionsfaktoren
 */
public class BullenmastRassenAbh implements Serializable {
	protected static final long serialVersionUID = 1L;

	protected int bullenRasseKz;

	public BullenmastRassenAbh(int bullenRasseKz) {
		super();
		this.bullenRasseKz = bullenRasseKz;
	}

	/**
	 * The list initializers run before the constructor body, so both lists start empty rather than
	 * null.
	 */
	protected ArrayList<KzTaggedDoubleValue> schlachtGewichteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>();
	protected ArrayList<KzTaggedDoubleValue> kaelberGewichteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>();
	protected Double thgEmiJeKgKalb;
	protected Double thgEmiJeKgFresser;
	protected Double thgEmiJeKgAbsetzer;

	@Override
	public BullenmastRassenAbh clone() {
		// Rebuilds the element lists from d.clone() rather than copying references, unlike copyTo
		// in the two price types. The three Double factors are immutable and are assigned
		// directly.
		BullenmastRassenAbh neu = new BullenmastRassenAbh(bullenRasseKz);
		neu.kaelberGewichteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : kaelberGewichteProBetrZeitraum) {
			neu.kaelberGewichteProBetrZeitraum.add(d.clone());
		}
		neu.schlachtGewichteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : schlachtGewichteProBetrZeitraum) {
			neu.schlachtGewichteProBetrZeitraum.add(d.clone());
		}
		neu.thgEmiJeKgKalb = thgEmiJeKgKalb;
		neu.thgEmiJeKgFresser = thgEmiJeKgFresser;
		neu.thgEmiJeKgAbsetzer = thgEmiJeKgAbsetzer;
		return neu;
	}

	public int getBullenRasseKz() {
		return bullenRasseKz;
	}

	/**
	 * Returns the live list, so changes made by the caller alter this object.
	 */
	public ArrayList<KzTaggedDoubleValue> getKaelberGewichteProBetrZeitraum() {
		return kaelberGewichteProBetrZeitraum;
	}

	public void setBullenRasseKz(int bullenRasseKz) {
		this.bullenRasseKz = bullenRasseKz;
	}

	public void setKaelberGewichteProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberGewichteProBetrZeitraum) {
		this.kaelberGewichteProBetrZeitraum = kaelberGewichteProBetrZeitraum;
	}

	/**
	 * Returns the first matching entry's value or null. For example, with entries (1, 250.0) and
	 * (2, 300.0), period 2 gives 300.0 and period 3 gives null. getSchlachtGewichteForBetrZeitraum
	 * works the same way on the slaughter list.
	 */
	public Double getKaelberGewichteForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue taggedValue : kaelberGewichteProBetrZeitraum) {
			if (taggedValue.getKz() == zeitraumKz) return taggedValue.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSchlachtGewichteProBetrZeitraum() {
		return schlachtGewichteProBetrZeitraum;
	}

	public Double getSchlachtGewichteForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue taggedValue : schlachtGewichteProBetrZeitraum) {
			if (taggedValue.getKz() == zeitraumKz) return taggedValue.getValue();
		}
		return null;
	}

	public void setSchlachtGewichteProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schlachtGewichteProBetrZeitraum) {
		this.schlachtGewichteProBetrZeitraum = schlachtGewichteProBetrZeitraum;
	}

	public Double getThgEmiJeKgKalb() {
		return thgEmiJeKgKalb;
	}

	public void setThgEmiJeKgKalb(Double thgEmiJeKgKalb) {
		this.thgEmiJeKgKalb = thgEmiJeKgKalb;
	}

	public Double getThgEmiJeKgFresser() {
		return thgEmiJeKgFresser;
	}

	public void setThgEmiJeKgFresser(Double thgEmiJeKgFresser) {
		this.thgEmiJeKgFresser = thgEmiJeKgFresser;
	}

	public Double getThgEmiJeKgAbsetzer() {
		return thgEmiJeKgAbsetzer;
	}

	public void setThgEmiJeKgAbsetzer(Double thgEmiJeKgAbsetzer) {
		this.thgEmiJeKgAbsetzer = thgEmiJeKgAbsetzer;
	}

}

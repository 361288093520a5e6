/*
 * Holds three nullable per-unit cost figures (upkeep, loan interest and equity interest) as a
 * serializable value object. clone builds a fresh instance through the three-argument constructor,
 * and the no-argument constructor leaves all three fields null until the setters fill them.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.io.Serializable;

/**
 * <p>
 * Kosten sind für Abschreibung, Instandhaltung und Zinsansatz.
 * </p>
 */
public class Abschreibungskosten implements Serializable {

	protected static final long serialVersionUID = -3736444608102808148L;
	protected Double instandhaltung;
	/** Darlehnszins */
	protected Double zinsaufwand;
	/** Eigenkapitalzins */
	protected Double zinsansatz;

	@Override
	public Abschreibungskosten clone() {
		// Copies the three Double references into a new object; since Double is immutable, later
		// setter calls on either copy do not affect the other.
		return new Abschreibungskosten(instandhaltung, zinsaufwand, zinsansatz);
	}

	public Abschreibungskosten(Double instandhaltung, Double zinsaufwand, Double zinsansatz) {
		super();
		this.instandhaltung = instandhaltung;
		this.zinsaufwand = zinsaufwand;
		this.zinsansatz = zinsansatz;
	}

	public Abschreibungskosten() {

	}

	/**
	 * @return Instandhaltungskosten/ha.
	 */
	public Double getInstandhaltung() {
		return instandhaltung;
	}

	public void setInstandhaltung(Double instandhaltung) {
		this.instandhaltung = instandhaltung;
	}

	public Double getZinsaufwand() {
		return zinsaufwand;
	}

	public void setZinsaufwand(Double zinsaufwand) {
		this.zinsaufwand = zinsaufwand;
	}

	public Double getZinsansatz() {
		return zinsansatz;
	}

	public void setZinsansatz(Double zinsansatz) {
		this.zinsansatz = zinsansatz;
	}

}

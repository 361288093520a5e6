/*
 * Holds working hours (akh) and an hourly rate, with getLohnkosten returning their product; the
 * deprecated Stundenzahl accessors read and write the same akh field.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.io.Serializable;

/**
 * <p>
 * Stundenzahl und Stundensatz.
 * </p>
 */
public class Lohnkosten implements Serializable {

	protected static final long serialVersionUID = -2728175293150054028L;

	public Lohnkosten() {

	}

	public Double getLohnkosten() {
		// Wage cost as rate times hours, e.g. 18.0 per hour × 120 h = 2160.0; clone copies both
		// values through the two-argument constructor.
		return this.stundensatz * this.akh;
	}

	@Override
	public Lohnkosten clone() {
		return new Lohnkosten(akh, stundensatz);
	}

	public Lohnkosten(Double pStundenzahl, Double pStundensatz) {
		super();
		this.akh = pStundenzahl;
		this.stundensatz = pStundensatz;
	}

	protected Double akh;

	/**
	 * @deprecated .getAkh
	 */
	@Deprecated
	public Double getStundenzahl() {
		return akh;
	}

	public Double getAkh() {
		return akh;
	}
	public void setAkh(Double akh) {
		this.akh = akh;
	}
	
	/**
	 * @deprecated .setAkh
	 */
	@Deprecated
	public void setStundenzahl(Double pStundenzahl) {
		this.akh = pStundenzahl;
	}

	protected Double stundensatz;

	public Double getStundensatz() {
		return stundensatz;
	}

	public void setStundensatz(Double pStundensatz) {
		this.stundensatz = pStundensatz;
	}

}

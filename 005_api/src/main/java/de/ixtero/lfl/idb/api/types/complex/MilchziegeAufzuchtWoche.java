/*
 * Holds one week's rearing feed quantities (milk, concentrate, hay and other roughage), with clone
 * producing a separate object carrying the same four values.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class MilchziegeAufzuchtWoche implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Double milchMenge;
	protected Double kraftFutterMenge;
	protected Double heuMenge;
	protected Double sonstGrobFutterMenge;
	
	/**
	 * Builds the copy through the no-arg constructor; its zeros are then overwritten with this
	 * object's four values, nulls included.
	 */
	public MilchziegeAufzuchtWoche clone() {
		MilchziegeAufzuchtWoche neu = new MilchziegeAufzuchtWoche();
		neu.milchMenge = this.milchMenge;
		neu.kraftFutterMenge = this.kraftFutterMenge;
		neu.heuMenge = this.heuMenge;
		neu.sonstGrobFutterMenge = this.sonstGrobFutterMenge;
		return neu;
	}	

	/**
	 * Starts every quantity at 0.0 rather than null, so the getters return numbers on a fresh
	 * object.
	 */
	public MilchziegeAufzuchtWoche() {
		milchMenge = 0.0;
		kraftFutterMenge = 0.0;
		heuMenge = 0.0;
		sonstGrobFutterMenge = 0.0;
	}
	
	/**
	 * Takes the values as given; unlike the no-arg constructor, null arguments stay null.
	 */
	public MilchziegeAufzuchtWoche(Double milchMenge, Double kraftFutterMenge,
			Double heuMenge, Double sonstGrobFutterMenge) {
		super();
		this.milchMenge = milchMenge;
		this.kraftFutterMenge = kraftFutterMenge;
		this.heuMenge = heuMenge;
		this.sonstGrobFutterMenge = sonstGrobFutterMenge;
	}

	/**
	 * Three-value form; the other-roughage quantity is fixed at 0.0 instead of staying null.
	 */
	public MilchziegeAufzuchtWoche(Double milchMenge, Double kraftFutterMenge,
			Double heuMenge) {
		super();
		this.milchMenge = milchMenge;
		this.kraftFutterMenge = kraftFutterMenge;
		this.heuMenge = heuMenge;
		this.sonstGrobFutterMenge = 0.0;
	}

	public Double getMilchMenge() {
		return milchMenge;
	}

	public Double getKraftFutterMenge() {
		return kraftFutterMenge;
	}

	public Double getHeuMenge() {
		return heuMenge;
	}

	public Double getSonstGrobFutterMenge() {
		return sonstGrobFutterMenge;
	}

	public void setMilchMenge(Double milchMenge) {
		this.milchMenge = milchMenge;
	}

	public void setKraftFutterMenge(Double kraftFutterMenge) {
		this.kraftFutterMenge = kraftFutterMenge;
	}

	public void setHeuMenge(Double heuMenge) {
		this.heuMenge = heuMenge;
	}

	public void setSonstGrobFutterMenge(Double sonstGrobFutterMenge) {
		this.sonstGrobFutterMenge = sonstGrobFutterMenge;
	}
		
	
}

/*
 * Holds one food combination with a numeric id, its text and its cost, and can copy itself field
 * by field.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class NahrungsKombo implements Serializable {
	protected static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so an object from the no-arg constructor reports id 0 instead of null.
	 */
	protected int nahrungsKomboId;
	protected String nahrungsKombo;
	protected Double kosten;
	
	public NahrungsKombo() {}
	
	public NahrungsKombo(int nahrungsKomboId, String nahrungsKombo,
			Double kosten) {
		super();
		this.nahrungsKomboId = nahrungsKomboId;
		this.nahrungsKombo = nahrungsKombo;
		this.kosten = kosten;
	}

	/**
	 * Copies all three fields into a fresh object; the String and Double are immutable, so the
	 * copy is fully independent.
	 */
	public NahrungsKombo clone() {
		NahrungsKombo clone = new NahrungsKombo();
		clone.nahrungsKomboId = this.nahrungsKomboId;
		clone.kosten = this.kosten;
		clone.nahrungsKombo = this.nahrungsKombo;
		return clone;
	}	
	
	public int getNahrungsKomboId() {
		return nahrungsKomboId;
	}
	public String getNahrungsKombo() {
		return nahrungsKombo;
	}
	public Double getKosten() {
		return kosten;
	}
	public void setNahrungsKomboId(int nahrungsKomboId) {
		this.nahrungsKomboId = nahrungsKomboId;
	}
	public void setNahrungsKombo(String nahrungsKombo) {
		this.nahrungsKombo = nahrungsKombo;
	}
	public void setKosten(Double kosten) {
		this.kosten = kosten;
	}
}

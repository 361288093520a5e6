/*
 * Pairs a food description, which may contain HTML line breaks, with its cost, and can return the
 * description with those breaks removed.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class Nahrung implements Serializable {
	protected static final long serialVersionUID = 1L;
	protected String nahrung;
	protected Double kosten;
	
	public Nahrung() {}
	
	public Nahrung(String nahrung, Double kosten) {
		super();
		this.nahrung = nahrung;
		this.kosten = kosten;
	}

	public Nahrung clone() {
		Nahrung clone = new Nahrung();

		clone.kosten = this.kosten;
		clone.nahrung = this.nahrung;
		
		return clone;
	}

	public String getNahrung() {
		return nahrung;
	}

	/**
	 * Removes only the exact text "<br/>", so "a<br/>b" becomes "ab"; variants such as "<br>"
	 * stay, and a null description gives null.
	 */
	public String getNahrungNoHtml() {
		if(nahrung == null) return null;
		else return nahrung.replace("<br/>", "");
	}

	public Double getKosten() {
		return kosten;
	}

	public void setNahrung(String nahrung) {
		this.nahrung = nahrung;
	}

	public void setKosten(Double kosten) {
		this.kosten = kosten;
	}
	
	
	
}

package de.ixtero.lfl.idb.web.beans;

import java.io.Serializable;

/**
 * Address of the farm ("Betrieb") or of the adviser ("Berater") for the cover sheet of the
 * printouts. Filled from the forms and saved with its owner through XMLEncoder, so it keeps a
 * public no-arg constructor and get/set pairs.
 */
public class UmstellAdresse implements Serializable {
	/**
	 * Kept fixed so stored addresses stay readable as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are plain strings as entered; no format check of PLZ, phone or email happens
	 * here.
	 */
	private String name;
	private String strasse;
	private String plz;
	private String ort;
	private String telefon;
	private String email;

	/**
	 * Needed by XMLEncoder and bean binding; keep it public and without arguments.
	 */
	public UmstellAdresse() {}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStrasse() {
		return strasse;
	}

	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}

	public String getPlz() {
		return plz;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(String ort) {
		this.ort = ort;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}

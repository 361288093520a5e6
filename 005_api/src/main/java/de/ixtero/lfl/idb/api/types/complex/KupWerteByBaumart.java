/*
 * Holds one set of values for a single tree-species code: four Integer and five Double fields, all
 * nullable, read and written through plain accessors. Instances are either built empty and filled
 * by setters, or built in one step through the nine-argument constructor, which clone reuses to
 * make an independent copy. The class is Serializable, so its field layout is part of any stored
 * or transmitted form.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class KupWerteByBaumart implements Serializable {
	private static final long serialVersionUID = 1L;

	protected Integer baumArtKz;
	protected Integer umtriebsZeit;
	protected Integer umtriebeAnzahl;
	protected Integer stecklingeAnzahl;
	protected Double kostenJeSteckling;
	protected Double duengungN;
	protected Double zuwachsErtragsKlasseNiedrig;
	protected Double zuwachsErtragsKlasseMittel;
	protected Double zuwachsErtragsKlasseHoch;

	/**
	 * Leaves every field null, so a caller that unboxes a getter result must set that field first
	 * or a NullPointerException follows.
	 */
	public KupWerteByBaumart() {		
	}
	
	/**
	 * Erzeugt eine neues anderes Objekt mit den gleichen Parametern wie dieses
	 */
	@Override
	public KupWerteByBaumart clone() {
		// Passes the fields in constructor parameter order. Integer and Double are immutable, so
		// sharing their references still gives a copy that no setter on either object can affect.
		// A field added later must also be added here and to the constructor, or clones will leave
		// it null.
		return new KupWerteByBaumart(baumArtKz, umtriebsZeit, umtriebeAnzahl, stecklingeAnzahl, kostenJeSteckling, duengungN, zuwachsErtragsKlasseNiedrig, zuwachsErtragsKlasseMittel, zuwachsErtragsKlasseHoch);		
	}
	
	/**
	 * Several neighbouring parameters share a type, so swapping two arguments, for example
	 * umtriebsZeit and umtriebeAnzahl, still compiles and silently stores the values in the wrong
	 * fields.
	 */
	public KupWerteByBaumart(Integer baumArtKz, Integer umtriebsZeit, Integer umtriebeAnzahl, Integer stecklingeAnzahl,
			Double kostenJeSteckling, Double duengungN, Double zuwachsErtragsKlasseNiedrig, Double zuwachsErtragsKlasseMittel,
			Double zuwachsErtragsKlasseHoch) {
		this.baumArtKz = baumArtKz;
		this.umtriebsZeit = umtriebsZeit;
		this.umtriebeAnzahl = umtriebeAnzahl;
		this.stecklingeAnzahl = stecklingeAnzahl;
		this.kostenJeSteckling = kostenJeSteckling;
		this.duengungN = duengungN;
		this.zuwachsErtragsKlasseNiedrig = zuwachsErtragsKlasseNiedrig;
		this.zuwachsErtragsKlasseMittel = zuwachsErtragsKlasseMittel;
		this.zuwachsErtragsKlasseHoch = zuwachsErtragsKlasseHoch;
	}

	public Integer getBaumArtKz() {
		return baumArtKz;
	}

	public Integer getUmtriebsZeit() {
		return umtriebsZeit;
	}

	public Integer getUmtriebeAnzahl() {
		return umtriebeAnzahl;
	}

	public Integer getStecklingeAnzahl() {
		return stecklingeAnzahl;
	}

	public Double getKostenJeSteckling() {
		return kostenJeSteckling;
	}

	public Double getZuwachsErtragsKlasseNiedrig() {
		return zuwachsErtragsKlasseNiedrig;
	}

	public Double getZuwachsErtragsKlasseMittel() {
		return zuwachsErtragsKlasseMittel;
	}

	public Double getZuwachsErtragsKlasseHoch() {
		return zuwachsErtragsKlasseHoch;
	}

	public void setBaumArtKz(Integer baumArtKz) {
		this.baumArtKz = baumArtKz;
	}

	public void setUmtriebsZeit(Integer umtriebsZeit) {
		this.umtriebsZeit = umtriebsZeit;
	}

	public void setUmtriebeAnzahl(Integer umtriebeAnzahl) {
		this.umtriebeAnzahl = umtriebeAnzahl;
	}

	public void setStecklingeAnzahl(Integer stecklingeAnzahl) {
		this.stecklingeAnzahl = stecklingeAnzahl;
	}

	public void setKostenJeSteckling(Double kostenJeSteckling) {
		this.kostenJeSteckling = kostenJeSteckling;
	}

	public void setZuwachsErtragsKlasseNiedrig(Double zuwachsErtragsKlasseNiedrig) {
		this.zuwachsErtragsKlasseNiedrig = zuwachsErtragsKlasseNiedrig;
	}

	public void setZuwachsErtragsKlasseMittel(Double zuwachsErtragsKlasseMittel) {
		this.zuwachsErtragsKlasseMittel = zuwachsErtragsKlasseMittel;
	}

	public void setZuwachsErtragsKlasseHoch(Double zuwachsErtragsKlasseHoch) {
		this.zuwachsErtragsKlasseHoch = zuwachsErtragsKlasseHoch;
	}

	/**
	 * The duengungN accessors sit apart from the others, but the field is still set by the
	 * nine-argument constructor and carried over by clone like every other field.
	 */
	public Double getDuengungN() {
		return duengungN;
	}

	public void setDuengungN(Double duengungN) {
		this.duengungN = duengungN;
	}
	
	
}

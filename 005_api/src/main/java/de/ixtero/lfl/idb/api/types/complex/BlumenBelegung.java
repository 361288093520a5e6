/*
 * Holds one flower-growing entry: a kind id and name, a cultivated area, a belegung type, sale and
 * price figures and seed figures. From these it derives sold blooms per m², market output, seed
 * costs and an area that counts only for BELEGUNG_ERST entries. The derived getters read the
 * fields on each call, so they reflect any setter called before them. Each derived getter returns
 * null when an input it needs is null. clone builds a new instance field by field, including the
 * subheading that the full constructor leaves null.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

public class BlumenBelegung implements Serializable {
	protected static final long serialVersionUID = 1L;

	/**
	 * BELEGUNG_ERST is the only belegungsArt value that getAnlagenFlaeche treats specially; any
	 * other non-null value, BELEGUNG_ZWEITDRITT included, yields an area of 0.
	 */
	public static final int BELEGUNG_ERST = 1;
	public static final int BELEGUNG_ZWEITDRITT = 2;

	public static final int BLUMEN_ART_TULPEN = 1;
	public static final int BLUMEN_ART_NARZISSEN = 2;
	public static final int BLUMEN_ART_SONNENBLUMEN = 3;
	public static final int BLUMEN_ART_DAHLIEN = 4;
	public static final int BLUMEN_ART_GLADIOLEN = 5;
	public static final int BLUMEN_ART_CUSTOM1 = 6;
	public static final int BLUMEN_ART_CUSTOM2 = 7;
	/**
	 * The _ZWEIT ids are the first five kinds' ids plus 10, e.g. TULPEN 1 and TULPEN_ZWEIT 11; no
	 * constant here takes the ids 8 to 10.
	 */
	public static final int BLUMEN_ART_TULPEN_ZWEIT = 11;
	public static final int BLUMEN_ART_NARZISSEN_ZWEIT = 12;
	public static final int BLUMEN_ART_SONNENBLUMEN_ZWEIT = 13;
	public static final int BLUMEN_ART_DAHLIEN_ZWEIT = 14;
	public static final int BLUMEN_ART_GLADIOLEN_ZWEIT = 15;
	public static final int BLUMEN_ART_CUSTOM3 = 16;
	public static final int BLUMEN_ART_CUSTOM4 = 17;

	protected int blumenArtId;
	protected String blumenArt;
	protected Integer anbauFlaeche;
	protected Integer belegungsArt;
	protected boolean editName;

	protected Double verkaufMoeglichBluetenJeM2;
	protected Double anteilBezahlterSchnitte;
	protected Double preis;

	protected Double saatDichte;
	protected Double saatPreis;
	
	/**
	 * The full constructor does not set this, so it stays null until setZwischenUeberschrift is
	 * called; clone carries it over.
	 */
	protected String zwischenUeberschrift;

	public BlumenBelegung() {

	}

	public BlumenBelegung(int blumenArtId, String blumenArt, Integer anbauFlaeche, Integer belegungsArt, boolean editName, Double verkaufMoeglichBluetenJeM2,
			Double anteilBezahlterSchnitte, Double preis, Double saatDichte, Double saatPreis) {
		super();
		this.blumenArtId = blumenArtId;
		this.blumenArt = blumenArt;
		this.anbauFlaeche = anbauFlaeche;
		this.belegungsArt = belegungsArt;
		this.editName = editName;
		this.verkaufMoeglichBluetenJeM2 = verkaufMoeglichBluetenJeM2;
		this.preis = preis;
		this.anteilBezahlterSchnitte = anteilBezahlterSchnitte;
		this.saatDichte = saatDichte;
		this.saatPreis = saatPreis;
	}

	@Override
	public BlumenBelegung clone() {
		// Builds the copy through the no-arg constructor and assigns every field. All fields are
		// primitives, String, Integer or Double, so the copy shares no mutable state with the
		// original.
		BlumenBelegung clone = new BlumenBelegung();
		clone.blumenArtId = blumenArtId;
		clone.blumenArt = blumenArt;
		clone.anbauFlaeche = anbauFlaeche;
		clone.belegungsArt = belegungsArt;
		clone.editName = editName;
		clone.verkaufMoeglichBluetenJeM2 = verkaufMoeglichBluetenJeM2;
		clone.preis = preis;
		clone.anteilBezahlterSchnitte = anteilBezahlterSchnitte;
		clone.saatDichte = saatDichte;
		clone.saatPreis = saatPreis;
		clone.zwischenUeberschrift = zwischenUeberschrift;
		return clone;
	}



	public int getBlumenArtId() {
		return blumenArtId;
	}

	public String getBlumenArt() {
		return blumenArt;
	}

	public Integer getAnbauFlaeche() {
		return anbauFlaeche;
	}

	public Integer getBelegungsArt() {
		return belegungsArt;
	}

	public boolean isEditName() {
		return editName;
	}

	public void setBlumenArtId(int blumenArtId) {
		this.blumenArtId = blumenArtId;
	}

	public void setBlumenArt(String blumenArt) {
		this.blumenArt = blumenArt;
	}

	public void setAnbauFlaeche(Integer anbauFlaeche) {
		this.anbauFlaeche = anbauFlaeche;
	}

	public void setBelegungsArt(Integer belegungsArt) {
		this.belegungsArt = belegungsArt;
	}

	public void setEditName(boolean editName) {
		this.editName = editName;
	}

	public Integer getAnlagenFlaeche() {
		// The null check must come first, because comparing a null Integer with the int constant
		// would unbox it and throw NullPointerException.
		if (belegungsArt == null) return null;

		if (belegungsArt == BELEGUNG_ERST) {
			return anbauFlaeche;
		} else
			return 0;
	}

	public Double getVerkaufMoeglichBluetenJeM2() {
		return verkaufMoeglichBluetenJeM2;
	}

	public Double getAnteilBezahlterSchnitte() {
		return anteilBezahlterSchnitte;
	}

	public Double getPreis() {
		return preis;
	}

	public void setVerkaufMoeglichBluetenJeM2(Double verkaufMoeglichBluetenJeM2) {
		this.verkaufMoeglichBluetenJeM2 = verkaufMoeglichBluetenJeM2;
	}

	public void setAnteilBezahlterSchnitte(Double anteilBezahlterSchnitte) {
		this.anteilBezahlterSchnitte = anteilBezahlterSchnitte;
	}

	public void setPreis(Double preis) {
		this.preis = preis;
	}

	public Double getVerkaufBluetenJeM2() {
		// anteilBezahlterSchnitte is read as a percentage: 40.0 possible blooms with 75.0 gives
		// 40.0 * 0.75 = 30.0, which is then passed to MathHelper.round with 1.
		if (verkaufMoeglichBluetenJeM2 == null) return null;
		if (anteilBezahlterSchnitte == null) return null;
		return MathHelper.round(verkaufMoeglichBluetenJeM2 * (anteilBezahlterSchnitte / 100.0), 1);
	}

	public Double getMarktLeistung() {
		// Works from the already rounded sold blooms per m² and rounds the product again. For
		// example, 30.0 blooms, area 2 and price 0.5 give 30.0 * 2 * 0.5 = 30.0, and a null in any
		// of the three inputs gives null.
		if (getVerkaufBluetenJeM2() == null) return null;
		if (getAnbauFlaeche() == null) return null;
		if (getPreis() == null) return null;
		return MathHelper.round(getVerkaufBluetenJeM2() * getAnbauFlaeche() * getPreis(), 1);
	}

	public Double getSaatDichte() {
		return saatDichte;
	}

	public Double getSaatPreis() {
		return saatPreis;
	}

	public void setSaatDichte(Double saatDichte) {
		this.saatDichte = saatDichte;
	}

	public void setSaatPreis(Double saatPreis) {
		this.saatPreis = saatPreis;
	}

	public Double getSaatKosten() {
		// Example: density 5.0, price 20.0 and area 3 give 5 * 20 * 3 * 0.1 = 30.0; any null input
		// gives null.
		if (saatDichte == null) return null;
		if (saatPreis == null) return null;
		if (anbauFlaeche == null) return null;
		return MathHelper.round(saatDichte * saatPreis * anbauFlaeche * 0.1, 1); // 0,1 = 1.000 Pflanzen/m2 / 10.000 m2/ha
	}

	public String getZwischenUeberschrift() {
		return zwischenUeberschrift;
	}

	public void setZwischenUeberschrift(String zwischenUeberschrift) {
		this.zwischenUeberschrift = zwischenUeberschrift;
	}

}

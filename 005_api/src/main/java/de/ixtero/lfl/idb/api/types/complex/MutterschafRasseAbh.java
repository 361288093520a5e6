/*
 * Holds the breed-dependent ewe parameters for one breed code: body and birth weights, use life,
 * lambing and loss rates, wool, ram and slaughter prices, costs, bedding and flock size per dog,
 * plus a list of per-method fattening records. getMastVerfAbhFor picks a record out of that list
 * by method code. clone copies the whole tree, cloning each method record in turn, so the copy
 * shares no list with the original. Callers that change the list returned by getMastverfahren
 * change this object directly.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;
import java.util.ArrayList;

public class MutterschafRasseAbh implements Serializable {
	protected static final long serialVersionUID = 1L;


	/**
	 * Breed codes in int form, with matching String forms below; they are plain constants, and
	 * nothing in this class checks mutterschafRasseKz against them.
	 */
	public static final int RASSE_WIRTSCHAFT = 0;
	public static final int RASSE_LANDSCHAF = 1;
	public static final int RASSE_EXTENSIV = 2;

	public static final String RASSE_WIRTSCHAFT_STR = "0";
	public static final String RASSE_LANDSCHAF_STR = "1";
	public static final String RASSE_EXTENSIV_STR = "2";
	
	/**
	 * Per-method records searched by getMastVerfAbhFor; if two records share a method code, only
	 * the first is ever returned.
	 */
	protected ArrayList<MutterschafMastverfahrenAbh> mastverfahren;
	
	protected Integer mutterschafRasseKz;
	protected Double mutterschafGewicht;
	protected Double durchschnittlicheNutzungsdauer;
	protected Double mutterschafStalltage;
	protected Double lammungen;
	protected Double erstdeckung;
	protected Double jungschafVerlustquote;
	protected Double anteilZwillingsgeburten;
	protected Double laemmerverlustquote;
	protected Double geburtsgewicht;
	/**
	 * Unlike the neighbouring figures, stored as a whole-number Integer.
	 */
	protected Integer mastendgewicht;
	protected Double nuechterung;
	protected Double vorkosten;
	protected Double wollpreis;
	protected Double wollmenge;
	protected Double wollPreisMwst;
	protected Double schlachtschafpreis;
	protected Double vermarktungskosten;
	protected Double altschafverlustQuote;
	protected Double einstreumenge;
	protected Double schafeProHund;
	
	protected Double bockPreis;
	protected Double altbockpreis;
	protected Double bockVerlust;
	
	protected Double altschafPreisMwst;
	
	/**
	 * Sets the breed code but leaves every numeric parameter null and the method list empty; they
	 * are filled through the setters.
	 */
	public MutterschafRasseAbh(int mutterschafRasseKz) {
		mastverfahren = new ArrayList<MutterschafMastverfahrenAbh>(8);
		this.mutterschafRasseKz = mutterschafRasseKz;
	}
	
	/**
	 * Breed code stays null; clone uses this constructor and then copies every field.
	 */
	public MutterschafRasseAbh() {
		mastverfahren = new ArrayList<MutterschafMastverfahrenAbh>(8);
	}

	/**
	 * Deep for the method list, shallow for the rest: the Double and Integer values copied below
	 * are immutable, so sharing them cannot carry changes between original and copy.
	 */
	public MutterschafRasseAbh clone() {
		MutterschafRasseAbh ziel = new MutterschafRasseAbh();

		// The new list is already empty; each record is cloned through
		// MutterschafMastverfahrenAbh.clone, which in turn copies its own price list, so nested
		// edits stay separate.
		ziel.mastverfahren.clear();
		for(MutterschafMastverfahrenAbh ele : mastverfahren) {
			ziel.mastverfahren.add(ele.clone());
		}

		ziel.mutterschafRasseKz = this.mutterschafRasseKz;
		ziel.mutterschafGewicht = this.mutterschafGewicht;
		ziel.durchschnittlicheNutzungsdauer = this.durchschnittlicheNutzungsdauer;
		ziel.mutterschafStalltage = this.mutterschafStalltage;
		ziel.lammungen = this.lammungen;
		ziel.erstdeckung = this.erstdeckung;
		ziel.jungschafVerlustquote = this.jungschafVerlustquote;
		ziel.anteilZwillingsgeburten = this.anteilZwillingsgeburten;
		ziel.laemmerverlustquote = this.laemmerverlustquote;
		ziel.geburtsgewicht = this.geburtsgewicht;
		ziel.mastendgewicht = this.mastendgewicht;
		ziel.nuechterung = this.nuechterung;
		ziel.vorkosten = this.vorkosten;
		ziel.wollpreis = this.wollpreis;
		ziel.wollmenge = this.wollmenge;
		ziel.wollPreisMwst = this.wollPreisMwst;
		ziel.schlachtschafpreis = this.schlachtschafpreis;
		ziel.vermarktungskosten = this.vermarktungskosten;
		// altschafPreisMwst is copied here, between the marketing and loss fields, although it is
		// declared last; a newly added field needs its own copy line, or clones leave it null.
		ziel.altschafPreisMwst = this.altschafPreisMwst;
		ziel.altschafverlustQuote = this.altschafverlustQuote;
		ziel.einstreumenge = this.einstreumenge;
		
		ziel.bockPreis = this.bockPreis;
		ziel.altbockpreis = this.altbockpreis;
		ziel.bockVerlust = this.bockVerlust;
	
		ziel.schafeProHund = this.schafeProHund;
		
		return ziel;
	}
	
	/**
	 * Returns the first record whose method code equals mastverfKz, or null when none does or the
	 * list is empty. The comparison unboxes the record's Integer code, so a record whose code was
	 * never set throws NullPointerException here.
	 */
	public MutterschafMastverfahrenAbh getMastVerfAbhFor(int mastverfKz) {
		for(MutterschafMastverfahrenAbh ele : mastverfahren) {
			if(ele.getMutterschafMastverfKz() == mastverfKz) return ele;
		}
		return null;
	}	
	
	/**
	 * Returns the live list, not a copy, so adding or removing records changes this object.
	 */
	public ArrayList<MutterschafMastverfahrenAbh> getMastverfahren() {
		return mastverfahren;
	}
	public Double getBockVerlust() {
		return bockVerlust;
	}

	public void setBockVerlust(Double bockVerlust) {
		this.bockVerlust = bockVerlust;
	}

	/**
	 * Stores the given list as is, so later changes the caller makes to it show up here; a null
	 * list makes getMastVerfAbhFor and clone throw when they iterate.
	 */
	public void setMastverfahren(
			ArrayList<MutterschafMastverfahrenAbh> mastverfahren) {
		this.mastverfahren = mastverfahren;
	}

	public Integer getMutterschafRasseKz() {
		return mutterschafRasseKz;
	}
	public void setMutterschafRasseKz(Integer mutterschafRasseKz) {
		this.mutterschafRasseKz = mutterschafRasseKz;
	}

	public Double getSchafeProHund() {
		return schafeProHund;
	}

	public void setSchafeProHund(Double schafeProHund) {
		this.schafeProHund = schafeProHund;
	}

	public Double getMutterschafGewicht() {
		return mutterschafGewicht;
	}
	public void setMutterschafGewicht(Double mutterschafGewicht) {
		this.mutterschafGewicht = mutterschafGewicht;
	}
	public Double getDurchschnittlicheNutzungsdauer() {
		return durchschnittlicheNutzungsdauer;
	}
	public void setDurchschnittlicheNutzungsdauer(
			Double durchschnittlicheNutzungsdauer) {
		this.durchschnittlicheNutzungsdauer = durchschnittlicheNutzungsdauer;
	}
	public Double getMutterschafStalltage() {
		return mutterschafStalltage;
	}
	public void setMutterschafStalltage(Double mutterschafStalltage) {
		this.mutterschafStalltage = mutterschafStalltage;
	}
	public Double getLammungen() {
		return lammungen;
	}
	public void setLammungen(Double lammungen) {
		this.lammungen = lammungen;
	}
	public Double getErstdeckung() {
		return erstdeckung;
	}
	public void setErstdeckung(Double erstdeckung) {
		this.erstdeckung = erstdeckung;
	}
	public Double getJungschafVerlustquote() {
		return jungschafVerlustquote;
	}
	public void setJungschafVerlustquote(Double jungschafVerlustquote) {
		this.jungschafVerlustquote = jungschafVerlustquote;
	}
	public Double getAnteilZwillingsgeburten() {
		return anteilZwillingsgeburten;
	}
	public void setAnteilZwillingsgeburten(Double anteilZwillingsgeburten) {
		this.anteilZwillingsgeburten = anteilZwillingsgeburten;
	}
	public Double getLaemmerverlustquote() {
		return laemmerverlustquote;
	}
	public void setLaemmerverlustquote(Double laemmerverlustquote) {
		this.laemmerverlustquote = laemmerverlustquote;
	}
	public Double getGeburtsgewicht() {
		return geburtsgewicht;
	}
	public void setGeburtsgewicht(Double geburtsgewicht) {
		this.geburtsgewicht = geburtsgewicht;
	}
	public Integer getMastendgewicht() {
		return mastendgewicht;
	}
	public void setMastendgewicht(Integer mastendgewicht) {
		this.mastendgewicht = mastendgewicht;
	}
	public Double getNuechterung() {
		return nuechterung;
	}
	public void setNuechterung(Double nuechterung) {
		this.nuechterung = nuechterung;
	}
	public Double getVorkosten() {
		return vorkosten;
	}
	public void setVorkosten(Double vorkosten) {
		this.vorkosten = vorkosten;
	}
	public Double getWollpreis() {
		return wollpreis;
	}
	public void setWollpreis(Double wollpreis) {
		this.wollpreis = wollpreis;
	}
	public Double getWollmenge() {
		return wollmenge;
	}
	public void setWollmenge(Double wollmenge) {
		this.wollmenge = wollmenge;
	}
	public Double getSchlachtschafpreis() {
		return schlachtschafpreis;
	}
	public void setSchlachtschafpreis(Double schlachtschafpreis) {
		this.schlachtschafpreis = schlachtschafpreis;
	}
	public Double getVermarktungskosten() {
		return vermarktungskosten;
	}
	public void setVermarktungskosten(Double vermarktungskosten) {
		this.vermarktungskosten = vermarktungskosten;
	}
	public Double getEinstreumenge() {
		return einstreumenge;
	}
	public void setEinstreumenge(Double einstreumenge) {
		this.einstreumenge = einstreumenge;
	}
	public Double getBockPreis() {
		return bockPreis;
	}
	public void setBockPreis(Double bockPreis) {
		this.bockPreis = bockPreis;
	}
	public Double getAltbockpreis() {
		return altbockpreis;
	}
	public void setAltbockpreis(Double altbockpreis) {
		this.altbockpreis = altbockpreis;
	}

	public Double getWollPreisMwst() {
		return wollPreisMwst;
	}

	public void setWollPreisMwst(Double wollPreisMwst) {
		this.wollPreisMwst = wollPreisMwst;
	}

	/**
	 * Declared last among the fields but copied mid-list in clone; keep its getter, setter and
	 * clone line in step when renaming.
	 */
	public Double getAltschafPreisMwst() {
		return altschafPreisMwst;
	}

	public void setAltschafPreisMwst(Double altschafPreisMwst) {
		this.altschafPreisMwst = altschafPreisMwst;
	}

	public Double getAltschafverlustQuote() {
		return altschafverlustQuote;
	}

	public void setAltschafverlustQuote(Double altschafverlustQuote) {
		this.altschafverlustQuote = altschafverlustQuote;
	}
	
	
}

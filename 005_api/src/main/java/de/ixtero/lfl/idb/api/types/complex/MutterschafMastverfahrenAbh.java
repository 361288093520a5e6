/*
 * Describes one fattening method for ewes, identified by mutterschafMastverfKz, with weaning, gain
 * and carcass figures, housing days, a labour figure and a list of lamb prices tagged by period
 * code. getLaemmerpreisForBetrZeitr looks prices up in that list by code. clone makes a deep copy,
 * so edits to the copy's list do not reach the original. MutterschafRasseAbh keeps several of
 * these and finds them by their method code.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class MutterschafMastverfahrenAbh implements Serializable {
	protected static final long serialVersionUID = 1L;


	/**
	 * Method codes, each given as an int and as the same digit in a String, for callers that hold
	 * the code in either form.
	 */
	public static final int MASTVERF_WIRTSCHAFT = 0;
	public static final int MASTVERF_WEIDE = 1;
	public static final int MASTVERF_INTENSIV = 2;
	public static final String MASTVERF_WIRTSCHAFT_STR = "0";
	public static final String MASTVERF_WEIDE_STR = "1";
	public static final String MASTVERF_INTENSIV_STR = "2";

	
	protected Integer absetzalter;
	protected Integer absetzgewicht;
	protected Integer taeglicheZunahme;
	protected Integer ausschlachtung;
	
	/**
	 * Lamb prices, one entry per period code; the getter hands out this live list, and the setter
	 * stores the given list itself.
	 */
	protected ArrayList<KzTaggedDoubleValue> laemmerpreisJeBetrZeitr;

	protected Double akhBedarf;
	
	protected Integer stallTage;
	protected Integer stallTageLamm;
	
	protected Integer mutterschafMastverfKz;

	public MutterschafMastverfahrenAbh(int mutterschafMastverfKz) {
		laemmerpreisJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>(9);
		this.mutterschafMastverfKz = mutterschafMastverfKz; 
	}
	
	/**
	 * Leaves mutterschafMastverfKz null until clone or the setter fills it in.
	 */
	public MutterschafMastverfahrenAbh() {
		laemmerpreisJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>(9);
	}

	public MutterschafMastverfahrenAbh clone() {
		MutterschafMastverfahrenAbh ziel = new MutterschafMastverfahrenAbh();

		ziel.absetzalter = this.absetzalter;
		ziel.absetzgewicht = this.absetzgewicht;
		
		ziel.mutterschafMastverfKz = this.mutterschafMastverfKz;

		ziel.akhBedarf = this.akhBedarf;
		ziel.taeglicheZunahme = this.taeglicheZunahme;
		ziel.ausschlachtung = this.ausschlachtung;
		ziel.laemmerpreisJeBetrZeitr.clear();
		
		ziel.stallTage = this.stallTage;
		ziel.stallTageLamm = this.stallTageLamm;
		
		// Each price entry is cloned, so the copy's list holds its own entries rather than the
		// original's.
		for(KzTaggedDoubleValue ele : laemmerpreisJeBetrZeitr) {
			ziel.laemmerpreisJeBetrZeitr.add(ele.clone());
		}

		return ziel;
	}	
	public Integer getAbsetzalter() {
		return absetzalter;
	}
	public void setAbsetzalter(Integer absetzalter) {
		this.absetzalter = absetzalter;
	}
	public Integer getAbsetzgewicht() {
		return absetzgewicht;
	}
	public void setAbsetzgewicht(Integer absetzgewicht) {
		this.absetzgewicht = absetzgewicht;
	}

	public Integer getMutterschafMastverfKz() {
		return mutterschafMastverfKz;
	}

	public void setMutterschafMastverfKz(Integer mutterschafMastverfKz) {
		this.mutterschafMastverfKz = mutterschafMastverfKz;
	}

	public Integer getTaeglicheZunahme() {
		return taeglicheZunahme;
	}

	public void setTaeglicheZunahme(Integer taeglicheZunahme) {
		this.taeglicheZunahme = taeglicheZunahme;
	}

	public Integer getAusschlachtung() {
		return ausschlachtung;
	}

	public void setAusschlachtung(Integer ausschlachtung) {
		this.ausschlachtung = ausschlachtung;
	}

	public ArrayList<KzTaggedDoubleValue> getLaemmerpreisJeBetrZeitr() {
		return laemmerpreisJeBetrZeitr;
	}

	public void setLaemmerpreisJeBetrZeitr(
			ArrayList<KzTaggedDoubleValue> laemmerpreisJeBetrZeitr) {
		this.laemmerpreisJeBetrZeitr = laemmerpreisJeBetrZeitr;
	}

	/**
	 * 
	 * @param betrZeitrKz
	 * @return null wenn kz unbekannt sonst den Preis
	 */
	public Double getLaemmerpreisForBetrZeitr(int betrZeitrKz) {
		// Linear scan that returns the first entry whose code matches; with duplicate codes later
		// entries are never reached, and an empty list or unknown code gives null.
		for(KzTaggedDoubleValue ele : laemmerpreisJeBetrZeitr) {
			if(ele.getKz() == betrZeitrKz) {
				return ele.getValue();
			}		
		}
		
		return null;
	}
	
	public Double getAkhBedarf() {
		return akhBedarf;
	}

	public void setAkhBedarf(Double akhBedarf) {
		this.akhBedarf = akhBedarf;
	}

	public Integer getStallTage() {
		return stallTage;
	}

	public void setStallTage(Integer stallTage) {
		this.stallTage = stallTage;
	}

	public Integer getStallTageLamm() {
		return stallTageLamm;
	}

	public void setStallTageLamm(Integer stallTageLamm) {
		this.stallTageLamm = stallTageLamm;
	}
	
	
	
	
}

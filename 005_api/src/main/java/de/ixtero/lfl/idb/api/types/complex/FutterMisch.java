package de.ixtero.lfl.idb.api.types.complex;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed mixture made of components, with a share in percent for up to five phases.
 */
public class FutterMisch {

	protected int id;
	protected String nameMischung;
	protected List<FutterMischKomponente> mischung = new ArrayList<FutterMischKomponente>();
	/**
	 * Phase shares beyond anzahlPhasen still exist and are copied; only the count says how many
	 * apply.
	 */
	protected int anzahlPhasen;
	/**
	 * Shares start at 0 rather than null, so unset phases read as 0 percent.
	 */
	protected Double anteilProzPhase1 = (double) 0;
	protected Double anteilProzPhase2 = (double) 0;
	protected Double anteilProzPhase3 = (double) 0;
	protected Double anteilProzPhase4 = (double) 0;
	protected Double anteilProzPhase5 = (double) 0;

	/**
	 * Repeats the field initializers; the fields already hold 0 when the constructor body runs.
	 */
	public FutterMisch() {
		anteilProzPhase1 = (double) 0;
		anteilProzPhase2 = (double) 0;
		anteilProzPhase3 = (double) 0;
		anteilProzPhase4 = (double) 0;
		anteilProzPhase5 = (double) 0;
	}

	/**
	 * Shared by clone and subclasses so all fields are copied in one place; the components are
	 * cloned, the shares copied as immutable Doubles.
	 */
	protected void copyTo(FutterMisch neu) {
		neu.id = this.id;
		neu.anzahlPhasen = this.anzahlPhasen;
		neu.nameMischung = this.nameMischung;
		neu.anteilProzPhase1 = this.anteilProzPhase1;
		neu.anteilProzPhase2 = this.anteilProzPhase2;
		neu.anteilProzPhase3 = this.anteilProzPhase3;
		neu.anteilProzPhase4 = this.anteilProzPhase4;
		neu.anteilProzPhase5 = this.anteilProzPhase5;
		// Empties the target first, so copying onto a used instance replaces its components
		// instead of adding to them.
		neu.mischung.clear();
		for (FutterMischKomponente mk : mischung) {
			neu.mischung.add(mk.clone());
		}
	}

	@Override
	public FutterMisch clone() {
		FutterMisch neu = new FutterMisch();
		copyTo(neu);
		return neu;
	}

	
	
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the nameMischung
	 */
	public String getNameMischung() {
		return nameMischung;
	}

	/**
	 * @param nameMischung the nameMischung to set
	 */
	public void setNameMischung(String nameMischung) {
		this.nameMischung = nameMischung;
	}

	/**
	 * @return the mischung
	 */
	public List<FutterMischKomponente> getMischung() {
		return mischung;
	}

	/**
	 * @param mischung the mischung to set
	 */
	public void setMischung(List<FutterMischKomponente> mischung) {
		// Stores the given list as is; a null list makes copyTo throw on the loop.
		this.mischung = mischung;
	}

	/**
	 * @return the anzahlPhasen
	 */
	public int getAnzahlPhasen() {
		return anzahlPhasen;
	}

	/**
	 * @param anzahlPhasen the anzahlPhasen to set
	 */
	public void setAnzahlPhasen(int anzahlPhasen) {
		this.anzahlPhasen = anzahlPhasen;
	}

	/**
	 * @return the anteilProzPhase1
	 */
	public Double getAnteilProzPhase1() {
		return anteilProzPhase1;
	}

	/**
	 * @param anteilProzPhase1 the anteilProzPhase1 to set
	 */
	public void setAnteilProzPhase1(Double anteilProzPhase1) {
		this.anteilProzPhase1 = anteilProzPhase1;
	}

	/**
	 * @return the anteilProzPhase2
	 */
	public Double getAnteilProzPhase2() {
		return anteilProzPhase2;
	}

	/**
	 * @param anteilProzPhase2 the anteilProzPhase2 to set
	 */
	public void setAnteilProzPhase2(Double anteilProzPhase2) {
		this.anteilProzPhase2 = anteilProzPhase2;
	}

	/**
	 * @return the anteilProzPhase3
	 */
	public Double getAnteilProzPhase3() {
		return anteilProzPhase3;
	}

	/**
	 * @param anteilProzPhase3 the anteilProzPhase3 to set
	 */
	public void setAnteilProzPhase3(Double anteilProzPhase3) {
		this.anteilProzPhase3 = anteilProzPhase3;
	}

	/**
	 * @return the anteilProzPhase4
	 */
	public Double getAnteilProzPhase4() {
		return anteilProzPhase4;
	}

	/**
	 * @param anteilProzPhase4 the anteilProzPhase4 to set
	 */
	public void setAnteilProzPhase4(Double anteilProzPhase4) {
		this.anteilProzPhase4 = anteilProzPhase4;
	}

	/**
	 * @return the anteilProzPhase5
	 */
	public Double getAnteilProzPhase5() {
		return anteilProzPhase5;
	}

	/**
	 * @param anteilProzPhase5 the anteilProzPhase5 to set
	 */
	public void setAnteilProzPhase5(Double anteilProzPhase5) {
		this.anteilProzPhase5 = anteilProzPhase5;
	}

	
	
}

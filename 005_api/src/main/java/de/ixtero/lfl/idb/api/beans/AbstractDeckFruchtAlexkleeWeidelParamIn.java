/*
 * Adds storage-area investment inputs to the inherited GPS-grain parameters: a current cost per
 * m2, a table of costs tagged by period Kz, and a demand per m2. The copy methods split them into
 * changeable values and constant tables, and the two change hooks rewrite the current cost on VAT
 * or period switches.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public abstract class AbstractDeckFruchtAlexkleeWeidelParamIn<T extends AbstractDeckFruchtAlexkleeWeidelParamIn<T>> extends GpsGetreideParamIn<T> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Current cost per m2; both change hooks overwrite it, so it can differ from the table entry.
	 */
	protected Double investKostenM2Lagerflaeche;
	protected ArrayList<KzTaggedDoubleValue> investKostenM2LagerflaecheProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double investBedarfM2Lagerflaeche;
	
	public AbstractDeckFruchtAlexkleeWeidelParamIn() {
		super();
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		
		// lokale aenderbare Daten kopieren
		ziel.investBedarfM2Lagerflaeche = this.investBedarfM2Lagerflaeche;
		ziel.investKostenM2Lagerflaeche = this.investKostenM2Lagerflaeche;
	}
	
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		
		// lokale konstante Daten kopieren
		ziel.investKostenM2LagerflaecheProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o: this.investKostenM2LagerflaecheProBetrZeitraum) {
			ziel.investKostenM2LagerflaecheProBetrZeitraum.add(o.clone());
		}
	}

	@Override
	public Integer getErnteparaKz() {
		return 1;
	}

	public Double getInvestKostenM2Lagerflaeche() {
		return investKostenM2Lagerflaeche;
	}

	public ArrayList<KzTaggedDoubleValue> getInvestKostenM2LagerflaecheProBetrZeitraum() {
		// Returns the live list, and the setter stores the passed list as is, so outside changes
		// alter this object's table.
		return investKostenM2LagerflaecheProBetrZeitraum;
	}

	public Double getInvestBedarfM2Lagerflaeche() {
		return investBedarfM2Lagerflaeche;
	}

	public void setInvestKostenM2Lagerflaeche(Double investKostenM2Lagerflaeche) {
		this.investKostenM2Lagerflaeche = investKostenM2Lagerflaeche;
	}

	public void setInvestKostenM2LagerflaecheProBetrZeitraum(ArrayList<KzTaggedDoubleValue> investKostenM2LagerflaecheProBetrZeitraum) {
		this.investKostenM2LagerflaecheProBetrZeitraum = investKostenM2LagerflaecheProBetrZeitraum;
	}

	public void setInvestBedarfM2Lagerflaeche(Double investBedarfM2Lagerflaeche) {
		this.investBedarfM2Lagerflaeche = investBedarfM2Lagerflaeche;
	}
	
	/**
	 * Returns the value of the first entry whose Kz matches, or null if none does; with entries
	 * for Kz 1 and 2, a call with 3 yields null.
	 */
	public Double getInvestKostenM2LagerflaecheForBetrZeitraum(int zeitraumKz) {
		Double result = null;
		for (KzTaggedDoubleValue o : investKostenM2LagerflaecheProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				result = o.getValue();
				break;
			}
		}
		return result;
	}
	
	public Double getInvestKostenM2LagerflaecheForCurBetrZeitraum() {
		return getInvestKostenM2LagerflaecheForBetrZeitraum(betrZeitraumKz);
	}
	
	@Override
	public void changeMwstCompute() {
		investKostenM2Lagerflaeche = changeMwstCompute(investKostenM2Lagerflaeche, vkInvestMwst, Integer.valueOf(2));
		
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		// Runs after the superclass switch, taking the current cost from the table for the new
		// period and passing the old cost along.
		investKostenM2Lagerflaeche = getValueForBetrZeitr(investKostenM2LagerflaecheProBetrZeitraum, neuBetrZeitraumKz, investKostenM2Lagerflaeche);
	}
}

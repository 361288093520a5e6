/*
 * Input bean for organic piglet production, bound to Verfahren.OEKOFERKELERZEUGUNG and flagged
 * through isOekoVerfahren. On top of the shared piglet fields it keeps roughage costs as a table
 * per period code, a current value and a VAT rate, and it meets ITierVerfahrenMitRauFutter through
 * the per-period lookup. The table and the VAT rate are copied by copyToConstants, and the current
 * value by copyToVariables. changeMwstCompute converts the current value before the superclass
 * runs its own conversion.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.ITierVerfahrenMitRauFutter;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class FerkerzOekoParamIn extends FerkerzParamIn<FerkerzOekoParamIn,FerkerzLeistungsabhDefaults> implements ITierVerfahrenMitRauFutter {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 2;
	}

	public FerkerzOekoParamIn() {
		super();
		
		setVerfahrensDef(Verfahren.OEKOFERKELERZEUGUNG);			
	}
	
	@Override
	public FerkerzOekoParamIn clone() {
		FerkerzOekoParamIn neu = new FerkerzOekoParamIn();
		copyTo(neu);
		return neu;
	}
	
	/** Raufutterkosten <u>pro</u> Betriebszeitraum. */
	protected ArrayList<KzTaggedDoubleValue> raufutterKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	
	/** Raufutterkosten <u>im aktuellen</u> Betriebszeitraum. */
	protected Double raufutterKosten;
	
	/**
	 * VAT rate that changeMwstCompute applies to raufutterKosten.
	 */
	protected Double raufutterKostenMwst;
	
	
	@Override
	public void copyToConstants(FerkerzOekoParamIn ziel) {
		super.copyToConstants(ziel);
		
		// Clearing before the clone loop keeps repeated copies from piling up entries in the
		// target table.
		ziel.raufutterKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : raufutterKostenProBetrZeitraum) {
			ziel.raufutterKostenProBetrZeitraum.add(o.clone());
		}
		
		ziel.raufutterKostenMwst = raufutterKostenMwst;
	}
		
	@Override
	public void copyToVariables(FerkerzOekoParamIn ziel) {
		super.copyToVariables(ziel);
		
		ziel.raufutterKosten = raufutterKosten;
	}

	public ArrayList<KzTaggedDoubleValue> getRaufutterKostenProBetrZeitraum() {
		return raufutterKostenProBetrZeitraum;
	}
	
	@Override
	public Double getRaufutterKostenForBetrZeitraum(int zeitraumKz) {
		// The first entry with a matching code wins; returns null if no entry matches or the table
		// is empty.
		for (KzTaggedDoubleValue o : raufutterKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	public Double getRaufutterKostenForCurBetrZeitraum() {
		// Looks up the table under the inherited current period code; this lookup is independent
		// of the separately set raufutterKosten field.
		return getRaufutterKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getRaufutterKosten() {
		return raufutterKosten;
	}

	public Double getRaufutterKostenMwst() {
		return raufutterKostenMwst;
	}

	public void setRaufutterKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> raufutterKostenProBetrZeitraum) {
		this.raufutterKostenProBetrZeitraum = raufutterKostenProBetrZeitraum;
	}

	public void setRaufutterKosten(Double raufutterKosten) {
		this.raufutterKosten = raufutterKosten;
	}

	public void setRaufutterKostenMwst(Double raufutterKostenMwst) {
		this.raufutterKostenMwst = raufutterKostenMwst;
	}

	@Override
	public String getAusgleichsFuttermittelKomponenteKz() {
		// Differs from the conventional bean's "11", while the two supplement codes below are the
		// same as there.
		return "111";
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;		
	}
	
	public String getFuttermittelKomponenteErgaenzerSauenKz() {
		return "119";
	}

	public String getFuttermittelKomponenteErgaenzerFerkelKz() {
		return "129";
	}	

	@Override
	public void changeMwstCompute() {
		// Passes 2, as the vegetable bean's seed-price conversion does, and converts before the
		// superclass runs.
		raufutterKosten = changeMwstCompute(raufutterKosten, raufutterKostenMwst, 2);

		super.changeMwstCompute();
	}
	
}

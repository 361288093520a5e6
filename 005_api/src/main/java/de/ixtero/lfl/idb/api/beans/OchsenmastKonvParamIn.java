/*
 * Extends the fattening parameter bean, fixed to Verfahren.OCHSENMAST_KONV at structure version 1,
 * with kastrationsKosten and its Mwst companion. The Mwst value travels with the constants and the
 * cost with the variables. changeMwstCompute recomputes the cost before the parent's own fields.
 * After a period change, mastanfangGewicht is capped at 219.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class OchsenmastKonvParamIn extends AbstractRinderMastParamIn<OchsenmastKonvParamIn> {

	private static final long serialVersionUID = 1L;
	protected Double kastrationsKosten;
	protected Double kastrationsKostenMwst;

	public OchsenmastKonvParamIn() {
		this.setVerfahrensDef(Verfahren.OCHSENMAST_KONV);
	}
	/**
	 * kastrationsKostenMwst counts as a constant, while kastrationsKosten is copied by
	 * copyToVariables below.
	 */
	public void copyToConstants(OchsenmastKonvParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.kastrationsKostenMwst = this.kastrationsKostenMwst;
	}
	
	public void copyToVariables(OchsenmastKonvParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.kastrationsKosten = this.kastrationsKosten;
	}
	
	@Override
	public OchsenmastKonvParamIn clone() {
		OchsenmastKonvParamIn neu = new OchsenmastKonvParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	@Override
	public Double getKastrationsKosten() {
		return kastrationsKosten;
	}
	public void setKastrationsKosten(Double kastrationsKosten) {
		this.kastrationsKosten = kastrationsKosten;
	}
	public Double getKastrationsKostenMwst() {
		return kastrationsKostenMwst;
	}
	public void setKastrationsKostenMwst(Double kastrationsKostenMwst) {
		this.kastrationsKostenMwst = kastrationsKostenMwst;
	}

	@Override
	public void changeMwstCompute() {
		// Recomputes the cost from its current value and Mwst value with the inherited helper,
		// then lets the parent adjust its own fields.
		this.kastrationsKosten = changeMwstCompute(this.kastrationsKosten, this.kastrationsKostenMwst, null);
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Bei Aenderung Betr.Zeitraum ggf. Mastanfangsgewicht
		// an Vorgabe anpassen
		
		// Das MastAnfangsGewicht darf max. 219kg sein
		if (this.getMastanfangGewicht() > 219.0 && 219.0 >= this.getEinstallGewicht()) {
			this.mastanfangGewicht = 219.0;
		}

	}

}

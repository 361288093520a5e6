/*
 * Extends the fattening parameter bean, fixed to Verfahren.OCHSENMAST_OEKO at structure version 1,
 * with kastrationsKosten and its Mwst value, and reports itself through isOekoVerfahren. The Mwst
 * value is copied as a constant and the cost as a variable. A Mwst change recomputes the cost
 * first, and a period change ends by capping mastanfangGewicht at 221.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class OchsenmastOekoParamIn extends AbstractRinderMastParamIn<OchsenmastOekoParamIn> {

	private static final long serialVersionUID = 1L;
	protected Double kastrationsKosten;
	protected Double kastrationsKostenMwst;

	public OchsenmastOekoParamIn() {
		this.setVerfahrensDef(Verfahren.OCHSENMAST_OEKO);
	}

	/**
	 * Only kastrationsKostenMwst belongs to the constants; kastrationsKosten follows in
	 * copyToVariables.
	 */
	public void copyToConstants(OchsenmastOekoParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.kastrationsKostenMwst = this.kastrationsKostenMwst;
	}

	public void copyToVariables(OchsenmastOekoParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.kastrationsKosten = this.kastrationsKosten;
	}
	
	@Override
	public OchsenmastOekoParamIn clone() {
		OchsenmastOekoParamIn neu = new OchsenmastOekoParamIn();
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
	public boolean isOekoVerfahren() {
		return true;
	}
	@Override
	public void changeMwstCompute() {
		// Local cost first, then the parent's fields, using the same helper the parent provides.
		this.kastrationsKosten = changeMwstCompute(this.kastrationsKosten, this.kastrationsKostenMwst, null);
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Bei Aenderung Betr.Zeitraum ggf. Mastanfangsgewicht
		// an Vorgabe anpassen
		// Das MastAnfangsGewicht darf max. 221kg sein
		if (this.getMastanfangGewicht() > 221.0 && 221.0 >= this.getEinstallGewicht()) {
			this.mastanfangGewicht = 221.0;
		}
	}

}

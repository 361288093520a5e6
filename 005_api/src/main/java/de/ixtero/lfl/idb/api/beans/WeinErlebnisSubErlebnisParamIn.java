/*
 * Parameter bean for the sub-category with procedure definition id 210, adding
 * kostenFahrzeugeAusruestung and its Mwst companion to the shared base. clone builds a fresh
 * instance, so the constructor sets id 210, and then copyTo fills it from this one.
 * copyToVariables carries the cost value and copyToConstants carries the Mwst value.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Subkat Erlebnis <br><br>
 */
public class WeinErlebnisSubErlebnisParamIn extends WeinErlebnisSubAbstractParamIn<WeinErlebnisSubErlebnisParamIn> {

	protected static final long serialVersionUID = 1L;

	protected Double kostenFahrzeugeAusruestung; 
	protected Double kostenFahrzeugeAusruestungMwst;
	
	
	public WeinErlebnisSubErlebnisParamIn() {
		setVerfahrensDefById(210);
		
	}
	
	@Override
	public int getStrukturVersionId() {	
		return 1;
	}
	
	@Override
	public WeinErlebnisSubErlebnisParamIn clone() {		
		WeinErlebnisSubErlebnisParamIn neu = new WeinErlebnisSubErlebnisParamIn();		
		copyTo(neu);
		return neu;	
	}
	
	@Override
	public void copyToVariables(WeinErlebnisSubErlebnisParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.kostenFahrzeugeAusruestung = this.kostenFahrzeugeAusruestung;
	}
	
	@Override
	public void copyToConstants(WeinErlebnisSubErlebnisParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.kostenFahrzeugeAusruestungMwst = this.kostenFahrzeugeAusruestungMwst;
	}

	public Double getKostenFahrzeugeAusruestung() {
		return kostenFahrzeugeAusruestung;
	}

	public Double getKostenFahrzeugeAusruestungMwst() {
		return kostenFahrzeugeAusruestungMwst;
	}

	public void setKostenFahrzeugeAusruestung(Double kostenFahrzeugeAusruestung) {
		this.kostenFahrzeugeAusruestung = kostenFahrzeugeAusruestung;
	}
	
	public void setKostenFahrzeugeAusruestungMwst(Double kostenFahrzeugeAusruestungMwst) {
		this.kostenFahrzeugeAusruestungMwst = kostenFahrzeugeAusruestungMwst;
	}

	@Override
	public void changeMwstCompute() {
		// The own cost field is converted first, passing its Mwst value and null to the inherited
		// helper. The superclass pass for the base fields runs afterwards, and the field is
		// overwritten with the helper's result.
		kostenFahrzeugeAusruestung = changeMwstCompute(kostenFahrzeugeAusruestung, kostenFahrzeugeAusruestungMwst, null);
		super.changeMwstCompute();
	}

}

/*
 * Parameter bean for the sub-category with procedure definition id 209. It adds one field,
 * sonstKostMaterial, to the shared abstract base. clone creates a fresh instance and fills it
 * through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Subkat Wanderung <br><br>
 */
public class WeinErlebnisSubWanderParamIn extends WeinErlebnisSubAbstractParamIn<WeinErlebnisSubWanderParamIn> {

	protected static final long serialVersionUID = 1L;
	
	protected Double sonstKostMaterial;
	
	public WeinErlebnisSubWanderParamIn() {	
		setVerfahrensDefById(209);
	}
	
	@Override
	public int getStrukturVersionId() {	
		return 1;
	}
	
	@Override
	public WeinErlebnisSubWanderParamIn clone() {		
		WeinErlebnisSubWanderParamIn neu = new WeinErlebnisSubWanderParamIn();		
		copyTo(neu);
		return neu;	
	}
	
	@Override
	public void copyToVariables(WeinErlebnisSubWanderParamIn ziel) {
		super.copyToVariables(ziel);
		// sonstKostMaterial travels only as a variable; copyToConstants adds nothing, so this
		// class has no constant fields of its own.
		ziel.sonstKostMaterial = this.sonstKostMaterial;
	}
	
	@Override
	public void copyToConstants(WeinErlebnisSubWanderParamIn ziel) {
		super.copyToConstants(ziel);
	}

	public Double getSonstKostMaterial() {
		return sonstKostMaterial;
	}

	public void setSonstKostMaterial(Double sonstKostMaterial) {
		this.sonstKostMaterial = sonstKostMaterial;
	}

}

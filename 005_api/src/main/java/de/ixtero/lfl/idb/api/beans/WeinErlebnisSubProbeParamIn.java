/*
 * Parameter bean for the sub-category with procedure definition id 208 that declares no fields of
 * its own. Its clone and copy overrides only delegate to the shared abstract base, so all copied
 * state lives there.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Subkat Präsentation und Probe <br><br>
 */
public class WeinErlebnisSubProbeParamIn extends WeinErlebnisSubAbstractParamIn<WeinErlebnisSubProbeParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {	
		return 1;
	}
	
	public WeinErlebnisSubProbeParamIn() {
		setVerfahrensDefById(208);
	}
	
	@Override
	public WeinErlebnisSubProbeParamIn clone() {		
		WeinErlebnisSubProbeParamIn neu = new WeinErlebnisSubProbeParamIn();		
		copyTo(neu);
		return neu;	
	}
	
	@Override
	public void copyToVariables(WeinErlebnisSubProbeParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(WeinErlebnisSubProbeParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
}

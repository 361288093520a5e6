/*
 * Binds a parameter bean to procedure definition 52 and structure version 2. It has no fields of
 * its own, so copying goes to the parent, and clone builds a new instance that copyTo fills.
 */
package de.ixtero.lfl.idb.api.beans;

// 52
public class MutterkuhParamIn extends AbstractMutterkuhParamIn<MutterkuhParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 2;
	}

	public MutterkuhParamIn() {
		this.setVerfahrensDefById(52);
	}

	public void copyToConstants(MutterkuhParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	public void copyToVariables(MutterkuhParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	public MutterkuhParamIn clone() {
		MutterkuhParamIn neu = new MutterkuhParamIn();
		this.copyTo(neu);
		return neu;
	}
}

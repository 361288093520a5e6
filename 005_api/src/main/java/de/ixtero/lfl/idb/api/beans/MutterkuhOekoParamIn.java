/*
 * Binds a parameter bean to procedure definition 1076 and structure version 2. It adds no fields,
 * so both copy methods only delegate to the parent, and clone fills a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

// 1076
public class MutterkuhOekoParamIn extends AbstractMutterkuhParamIn<MutterkuhOekoParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 2;
	}

	public MutterkuhOekoParamIn() {
		this.setVerfahrensDefById(1076);
	}

	public void copyToConstants(MutterkuhOekoParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	public void copyToVariables(MutterkuhOekoParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	/**
	 * Starts from a fresh instance so that the constructor sets definition 1076 before copyTo
	 * runs.
	 */
	public MutterkuhOekoParamIn clone() {
		MutterkuhOekoParamIn neu = new MutterkuhOekoParamIn();
		this.copyTo(neu);
		return neu;
	}
}

/*
 * Sub-procedure bean bound to procedure definition id 191 by its constructor. clone builds a fresh
 * instance and fills it via copyTo, while both copy hooks only defer to the parent class, so a
 * copy carries whatever the parent classes copy.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageErstnutzParamIn extends
												  AbstractLuzerneSilageErstnutzParamIn<LuzerneSilageErstnutzParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageErstnutzParamIn(){
		this.setVerfahrensDefById(191);
	}
	
	@Override
	public LuzerneSilageErstnutzParamIn clone(){
		LuzerneSilageErstnutzParamIn neu = new LuzerneSilageErstnutzParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageErstnutzParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageErstnutzParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

/*
 * Sub-procedure bean bound to procedure definition id 193 by its constructor. clone builds a fresh
 * instance and fills it via copyTo, while both copy hooks only defer to the parent class, so a
 * copy carries whatever the parent classes copy.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageHauptParamIn extends
											   AbstractLuzerneSilageHauptParamIn<LuzerneSilageHauptParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageHauptParamIn(){
		this.setVerfahrensDefById(193);
	}
	
	@Override
	public LuzerneSilageHauptParamIn clone(){
		LuzerneSilageHauptParamIn neu = new LuzerneSilageHauptParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageHauptParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageHauptParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

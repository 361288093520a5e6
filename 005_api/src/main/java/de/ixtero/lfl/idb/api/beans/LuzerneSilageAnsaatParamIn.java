/*
 * Sub-procedure bean bound to procedure definition id 190 by its constructor. clone builds a fresh
 * instance and fills it via copyTo, while both copy hooks only defer to the parent class, so a
 * copy carries whatever the parent classes copy.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageAnsaatParamIn extends
												AbstractLuzerneSilageAnsaatParamIn<LuzerneSilageAnsaatParamIn>
{

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageAnsaatParamIn(){
		this.setVerfahrensDefById(190);
	}
	
	@Override
	public LuzerneSilageAnsaatParamIn clone(){
		LuzerneSilageAnsaatParamIn neu = new LuzerneSilageAnsaatParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageAnsaatParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageAnsaatParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

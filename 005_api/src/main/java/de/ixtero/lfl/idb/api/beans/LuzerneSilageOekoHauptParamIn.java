/*
 * Sub-procedure bean bound to procedure definition id 1193 by its constructor, sharing its parent
 * class with LuzerneSilageHauptParamIn. clone fills a fresh instance via copyTo, both copy hooks
 * only defer to the parent class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageOekoHauptParamIn extends AbstractLuzerneSilageHauptParamIn<LuzerneSilageOekoHauptParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageOekoHauptParamIn(){
		this.setVerfahrensDefById(1193);
	}
	
	@Override
	public LuzerneSilageOekoHauptParamIn clone(){
		LuzerneSilageOekoHauptParamIn neu = new LuzerneSilageOekoHauptParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageOekoHauptParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageOekoHauptParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

}

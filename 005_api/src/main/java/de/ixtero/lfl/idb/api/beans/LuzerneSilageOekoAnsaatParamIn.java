/*
 * Sub-procedure bean bound to procedure definition id 1190 by its constructor, sharing its parent
 * class with LuzerneSilageAnsaatParamIn. clone fills a fresh instance via copyTo, both copy hooks
 * only defer to the parent class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageOekoAnsaatParamIn extends AbstractLuzerneSilageAnsaatParamIn<LuzerneSilageOekoAnsaatParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageOekoAnsaatParamIn(){
		this.setVerfahrensDefById(1190);
	}
	
	@Override
	public LuzerneSilageOekoAnsaatParamIn clone(){
		LuzerneSilageOekoAnsaatParamIn neu = new LuzerneSilageOekoAnsaatParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageOekoAnsaatParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageOekoAnsaatParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

}

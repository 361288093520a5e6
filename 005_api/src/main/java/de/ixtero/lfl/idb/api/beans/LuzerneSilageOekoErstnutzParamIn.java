/*
 * Sub-procedure bean bound to procedure definition id 1191 by its constructor, sharing its parent
 * class with LuzerneSilageErstnutzParamIn. clone fills a fresh instance via copyTo, both copy
 * hooks only defer to the parent class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageOekoErstnutzParamIn extends AbstractLuzerneSilageErstnutzParamIn<LuzerneSilageOekoErstnutzParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageOekoErstnutzParamIn(){
		this.setVerfahrensDefById(1191);
	}
	
	@Override
	public LuzerneSilageOekoErstnutzParamIn clone(){
		LuzerneSilageOekoErstnutzParamIn neu = new LuzerneSilageOekoErstnutzParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageOekoErstnutzParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageOekoErstnutzParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

}

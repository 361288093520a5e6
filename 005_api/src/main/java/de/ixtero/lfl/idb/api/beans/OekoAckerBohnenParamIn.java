/*
 * Grain-type parameter bean bound to procedure definition 58 and structure version 1 that returns
 * true from isOekoVerfahren. Having no fields of its own, it copies only through GetreideParamIn,
 * and clone fills a new instance via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoAckerBohnenParamIn extends GetreideParamIn<OekoAckerBohnenParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 1;
	}

	public OekoAckerBohnenParamIn() {
		this.setVerfahrensDefById(58);
	}
	
	@Override
	public OekoAckerBohnenParamIn clone() {
		OekoAckerBohnenParamIn neu = new OekoAckerBohnenParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

	public void copyToConstants(OekoAckerBohnenParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	public void copyToVariables(OekoAckerBohnenParamIn ziel) {
		super.copyToVariables(ziel);
	}
}

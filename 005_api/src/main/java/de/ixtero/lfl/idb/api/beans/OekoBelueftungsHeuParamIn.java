/*
 * Hay parameter bean bound to procedure definition 114 and structure version 2 that returns true
 * from isOekoVerfahren. With no fields of its own, both copy methods delegate to
 * AbstractBelueftungsHeuParamIn, and clone fills a fresh instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

// 114
public class OekoBelueftungsHeuParamIn extends AbstractBelueftungsHeuParamIn<OekoBelueftungsHeuParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {		
		return 2;
	}

	public OekoBelueftungsHeuParamIn() {
		this.setVerfahrensDefById(114);
	}
	
	public OekoBelueftungsHeuParamIn clone() {
		OekoBelueftungsHeuParamIn neu = new OekoBelueftungsHeuParamIn();
		this.copyTo(neu);
		return neu;
	}

	public void copyToVariables(OekoBelueftungsHeuParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	public void copyToConstants(OekoBelueftungsHeuParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
	
}

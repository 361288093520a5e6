/*
 * Grain-type bean for procedure definition 113 and structure version 1 that returns true from
 * isOekoVerfahren. Its clone creates a new instance and fills it through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoEmmerParamIn extends GetreideParamIn<OekoEmmerParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 1;
	}

	public OekoEmmerParamIn() {
		this.setVerfahrensDefById(113);
	}
	
	@Override
	public OekoEmmerParamIn clone() {
		OekoEmmerParamIn neu = new OekoEmmerParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}

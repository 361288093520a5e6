/*
 * Grain-type bean bound to procedure definition 112, structure version 1, that answers true to
 * isOekoVerfahren. Its clone builds a new instance and fills it through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoBuchweizenParamIn extends GetreideParamIn<OekoBuchweizenParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 1;
	}

	public OekoBuchweizenParamIn() {
		this.setVerfahrensDefById(112);
	}
	
	@Override
	public OekoBuchweizenParamIn clone() {
		OekoBuchweizenParamIn neu = new OekoBuchweizenParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}

/*
 * Grain-type bean for procedure definition 53 and structure version 1 that flags itself through
 * isOekoVerfahren. Its clone starts a new instance and lets copyTo fill it.
 */
package de.ixtero.lfl.idb.api.beans;

// 53
public class OekoDinkelParamIn extends GetreideParamIn<OekoDinkelParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 1;
	}

	public OekoDinkelParamIn() {
		this.setVerfahrensDefById(53);
	}
	
	@Override
	public OekoDinkelParamIn clone() {
		OekoDinkelParamIn neu = new OekoDinkelParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}

/*
 * Parameter bean whose constructor binds it to procedure definition id 65; clone builds a fresh
 * instance and fills it through copyTo, and both copy hooks only defer to the parent class.
 */
package de.ixtero.lfl.idb.api.beans;

public class LupinenParamIn extends GetreideParamIn<LupinenParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;

	public LupinenParamIn() {
		this.setVerfahrensDefById(65);
	}

	@Override
	public LupinenParamIn clone() {
		LupinenParamIn neu = new LupinenParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToConstants(LupinenParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(LupinenParamIn ziel) {
		super.copyToVariables(ziel);
	}

}

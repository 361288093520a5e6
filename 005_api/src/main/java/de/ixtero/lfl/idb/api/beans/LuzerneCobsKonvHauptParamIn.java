/*
 * Sub-procedure bean bound to procedure definition id 162 by its constructor;
 * LuzerneCobsKonvParamIn holds it as its hauptJahr. clone builds a fresh instance and fills it via
 * copyTo, and both copy hooks only defer to the parent class.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneCobsKonvHauptParamIn extends AbstractLuzerneCobsHauptParamIn<LuzerneCobsKonvHauptParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;

	public LuzerneCobsKonvHauptParamIn() {
		this.setVerfahrensDefById(162);
	}

	@Override
	public LuzerneCobsKonvHauptParamIn clone() {
		LuzerneCobsKonvHauptParamIn neu = new LuzerneCobsKonvHauptParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneCobsKonvHauptParamIn ziel) {
		super.copyToVariables(ziel);
	}

	@Override
	public void copyToConstants(LuzerneCobsKonvHauptParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

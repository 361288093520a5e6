/*
 * Sub-procedure bean bound to procedure definition id 160 by its constructor;
 * LuzerneCobsKonvParamIn holds it as its ansaatJahr. clone builds a fresh instance and fills it
 * via copyTo, and both copy hooks only defer to the parent class.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneCobsKonvAnsaatParamIn extends AbstractLuzerneCobsAnsaatParamIn<LuzerneCobsKonvAnsaatParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;

	public LuzerneCobsKonvAnsaatParamIn() {
		this.setVerfahrensDefById(160);
	}

	@Override
	public LuzerneCobsKonvAnsaatParamIn clone() {
		LuzerneCobsKonvAnsaatParamIn neu = new LuzerneCobsKonvAnsaatParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneCobsKonvAnsaatParamIn ziel) {
		super.copyToVariables(ziel);
	}

	@Override
	public void copyToConstants(LuzerneCobsKonvAnsaatParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

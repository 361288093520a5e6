/*
 * Sub-procedure bean bound to procedure definition id 161 by its constructor;
 * LuzerneCobsKonvParamIn holds it as its erstnutzJahr. clone builds a fresh instance and fills it
 * via copyTo, and both copy hooks only defer to the parent class.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneCobsKonvErstnutzParamIn extends AbstractLuzerneCobsErstnutzParamIn<LuzerneCobsKonvErstnutzParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;

	public LuzerneCobsKonvErstnutzParamIn() {
		this.setVerfahrensDefById(161);
	}

	@Override
	public LuzerneCobsKonvErstnutzParamIn clone() {
		LuzerneCobsKonvErstnutzParamIn neu = new LuzerneCobsKonvErstnutzParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneCobsKonvErstnutzParamIn ziel) {
		super.copyToVariables(ziel);
	}

	@Override
	public void copyToConstants(LuzerneCobsKonvErstnutzParamIn ziel) {
		super.copyToConstants(ziel);
	}

}

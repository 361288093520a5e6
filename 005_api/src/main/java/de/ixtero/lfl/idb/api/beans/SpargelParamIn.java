/*
 * Binds DeckBeitragResultsOnlyParamIn to itself with process definition 31 and structure version
 * 1. clone builds a fresh instance and fills it through the inherited copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class SpargelParamIn extends DeckBeitragResultsOnlyParamIn<SpargelParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public SpargelParamIn() {
		setVerfahrensDefById(31);
	}


	@Override
	public SpargelParamIn clone() {
		SpargelParamIn neu = new SpargelParamIn();
		copyTo(neu);
		return neu;
	}
	
	
	public String getVerfahrensNameOhneSpargel() {
		if (getVerfahrensName() == null)
			return null;
		return getVerfahrensName().replace("Spargel - ", "");
	}
}

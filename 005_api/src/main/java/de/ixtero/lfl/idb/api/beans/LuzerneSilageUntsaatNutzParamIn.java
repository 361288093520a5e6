/*
 * Concrete input bean that fixes its procedure definition id in the constructor; clone and both
 * copy methods only hand over to copyTo and the abstract parent's copy logic.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageUntsaatNutzParamIn extends AbstractLuzerneSilageUntsaatNutzParamIn<LuzerneSilageUntsaatNutzParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public LuzerneSilageUntsaatNutzParamIn() {
		setVerfahrensDefById(192);

	}

	@Override
	public LuzerneSilageUntsaatNutzParamIn clone() {
		// The new constructor sets the id before copyTo overwrites the rest.
		LuzerneSilageUntsaatNutzParamIn neu = new LuzerneSilageUntsaatNutzParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToVariables(LuzerneSilageUntsaatNutzParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageUntsaatNutzParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
}

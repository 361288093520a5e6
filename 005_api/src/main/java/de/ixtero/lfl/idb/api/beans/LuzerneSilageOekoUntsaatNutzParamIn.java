/*
 * Concrete input bean for the organic variant: the constructor passes a fixed id to
 * setVerfahrensDefById, isOekoVerfahren reports true, and all copying is left to the generic
 * abstract parent.
 */
package de.ixtero.lfl.idb.api.beans;

public class LuzerneSilageOekoUntsaatNutzParamIn extends AbstractLuzerneSilageUntsaatNutzParamIn<LuzerneSilageOekoUntsaatNutzParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public LuzerneSilageOekoUntsaatNutzParamIn() {
		setVerfahrensDefById(1192);
	}

	@Override
	public LuzerneSilageOekoUntsaatNutzParamIn clone() {
		// A fresh instance already carries the fixed id from its constructor; copyTo then fills in
		// the remaining state.
		LuzerneSilageOekoUntsaatNutzParamIn neu = new LuzerneSilageOekoUntsaatNutzParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToVariables(LuzerneSilageOekoUntsaatNutzParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(LuzerneSilageOekoUntsaatNutzParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}

/*
 * Planting-year calculation for wholesale strawberries. It keeps the inherited cost logic and
 * turns off both the field-size and basic-data section and the yield display among machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktPflanzParamIn;

public class ErdbeerGrossmarktPflanzBerech 
			extends ErdbeerPflanzBerech<ErdbeerGrossmarktPflanzParamIn> {
	protected static final long serialVersionUID = 1L;	

	public ErdbeerGrossmarktPflanzBerech(final ErdbeerGrossmarktPflanzParamIn params) {
		super(params);		
		
		this.param = params;
	}	

	@Override
	public ErdbeerGrossmarktPflanzBerech createNew(final ErdbeerGrossmarktPflanzParamIn params) {
		return new ErdbeerGrossmarktPflanzBerech(params);
	}
		
	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return false;
	}
	
	@Override
	public boolean isErtragBeiMaschKostenAnzeigen() {
		return false;
	}
}

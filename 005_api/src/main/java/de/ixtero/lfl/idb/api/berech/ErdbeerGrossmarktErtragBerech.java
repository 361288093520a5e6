/*
 * Yield-year calculation for wholesale strawberries. It inherits all cost logic, turns off the
 * field-size and basic-data section, and supplies no extra packaging text.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktErtragParamIn;

public class ErdbeerGrossmarktErtragBerech 
			extends ErdbeerErtragBerech<ErdbeerGrossmarktErtragParamIn> {
	protected static final long serialVersionUID = 1L;

	public ErdbeerGrossmarktErtragBerech(final ErdbeerGrossmarktErtragParamIn params) {
		super(params);

		this.param = params;
	}
	@Override
	public ErdbeerGrossmarktErtragBerech createNew(final ErdbeerGrossmarktErtragParamIn params) {
		return new ErdbeerGrossmarktErtragBerech(params);
	}
	

	public String getTextErgaenzendVerpackung() {
		return "";
	}

	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return false;
	}
	

}

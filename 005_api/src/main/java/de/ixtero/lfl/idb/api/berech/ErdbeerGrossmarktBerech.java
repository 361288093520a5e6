/*
 * Builds the wholesale-market strawberry calculation by creating a planting-year and a yield-year
 * sub-calculation from the matching parts of its parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktErtragParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktPflanzParamIn;

public class ErdbeerGrossmarktBerech extends ErdbeerBerech<ErdbeerGrossmarktParamIn, ErdbeerGrossmarktPflanzParamIn, ErdbeerGrossmarktErtragParamIn> {
	
	protected static final long serialVersionUID = 1L;
	

	/**
	 * The sub-calculations are assigned only after super(params) returns, so inherited code
	 * running during that call sees both fields as null.
	 */
	public ErdbeerGrossmarktBerech(ErdbeerGrossmarktParamIn params) {
		super(params);
		this.pflanzJahr = new ErdbeerGrossmarktPflanzBerech(params.getPflanzJahr());
		this.ertragsJahr = new ErdbeerGrossmarktErtragBerech(params.getErtragsJahr());

		this.param = params;
	}

	/**
	 * Each call builds new sub-calculations from the given parameters.
	 */
	@Override
	public ErdbeerGrossmarktBerech createNew(final ErdbeerGrossmarktParamIn params) {
		return new ErdbeerGrossmarktBerech(params);
	}	

	
}

/*
 * Builds the pick-your-own strawberry calculation from a planting-year and a yield-year
 * sub-calculation. It adds the fencing cost per yield year as a further combined figure.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckErtragParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckPflanzParamIn;

public class ErdbeerSelbstpflueckBerech extends ErdbeerBerech<ErdbeerSelbstpflueckParamIn, ErdbeerSelbstpflueckPflanzParamIn, ErdbeerSelbstpflueckErtragParamIn> {
	
	protected static final long serialVersionUID = 1L;
	
	/**
	 * The sub-calculations are created only after super(params) returns, so they are null during
	 * that call.
	 */
	public ErdbeerSelbstpflueckBerech(ErdbeerSelbstpflueckParamIn params) {
		super(params);

		this.pflanzJahr = new ErdbeerSelbstpflueckPflanzBerech(params.getPflanzJahr());
		this.ertragsJahr = new ErdbeerSelbstpflueckErtragBerech(params.getErtragsJahr());
		
		this.param = params;
	}
	
	@Override
	public ErdbeerSelbstpflueckBerech createNew(final ErdbeerSelbstpflueckParamIn params) {
		return new ErdbeerSelbstpflueckBerech(params);
	}	
	
	/**
	 * Looked up by name through getDurchschnittUeberSubverfahren with 1, like the parent's
	 * combined getters. The name is a plain string, so a renamed property is not checked by the
	 * compiler.
	 */
	public Double getUmzaeunungHerstellungskostenJeErtragsjahr() {
		return getDurchschnittUeberSubverfahren("UmzaeunungHerstellungskostenJeErtragsjahr", 1);
	}
	
}

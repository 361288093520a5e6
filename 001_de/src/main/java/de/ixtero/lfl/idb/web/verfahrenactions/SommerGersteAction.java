/*
 * Fits IdbAction to the SommerGerste types. It names the "sommergerste" forward and the
 * calculation class, and builds a SommerGersteBerech either from the manager's defaults for this
 * comparison and form, or from supplied parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SommerGersteParamIn;
import de.ixtero.lfl.idb.api.berech.SommerGersteBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SommerGersteAction extends IdbAction<SommerGersteParamIn, SommerGersteBerech> {

	@Override
	protected String getDefaultForward() {
		return "sommergerste";
	}

	@Override
	protected Class<SommerGersteBerech> getBerechType() {
		return SommerGersteBerech.class;
	}

	@Override
	protected SommerGersteBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// The parameters are cloned after the lookup, so the calculation owns a separate object
		// rather than the one getDeckbeitragParamInForClass handed back.
		return new SommerGersteBerech(ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(SommerGersteParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SommerGersteBerech getNewBerech(final SommerGersteParamIn param) {
		return new SommerGersteBerech(param);
	}
}

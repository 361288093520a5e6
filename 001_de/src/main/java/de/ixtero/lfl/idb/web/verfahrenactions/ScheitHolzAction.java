/*
 * Binds the generic IdbAction to the ScheitHolz types. It gives the forward name to show, the
 * calculation class, and two ways to build a ScheitHolzBerech: from the manager's default
 * parameters, or from parameters the caller already has.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.ScheitHolzParamIn;
import de.ixtero.lfl.idb.api.berech.ScheitHolzBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class ScheitHolzAction extends IdbAction<ScheitHolzParamIn, ScheitHolzBerech> {

	@Override
	protected String getDefaultForward() {
		return "scheitholzaufbereitung";
	}

	@Override
	protected Class<ScheitHolzBerech> getBerechType() {
		return ScheitHolzBerech.class;
	}

	@Override
	protected ScheitHolzBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Fetches the ScheitHolzParamIn defaults, passing false, the comparison and the form
		// through to the manager. It then clones the result, so the new calculation holds its own
		// object rather than the one the manager returned.
		return new ScheitHolzBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(ScheitHolzParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected ScheitHolzBerech getNewBerech(final ScheitHolzParamIn param) {
		return new ScheitHolzBerech(param);
	}
}

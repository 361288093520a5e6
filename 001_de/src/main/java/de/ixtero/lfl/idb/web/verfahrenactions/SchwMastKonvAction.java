/*
 * Ties IdbAction to the SchwMastKonv parameter and calculation types. It supplies the
 * "schweinemastkonv" forward, the calculation class, and a way to create a SchwMastKonvBerech
 * either from manager defaults or from given parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.berech.SchwMastKonvBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SchwMastKonvAction extends IdbAction<SchwMastKonvParamIn, SchwMastKonvBerech> {

	@Override
	protected String getDefaultForward() {
		return "schweinemastkonv";
	}

	@Override
	protected Class<SchwMastKonvBerech> getBerechType() {
		return SchwMastKonvBerech.class;
	}

	@Override
	protected SchwMastKonvBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// The defaults come from the ManagerDefaultParams singleton with the comparison and form
		// bean passed along. They are cloned before wrapping, so the calculation does not hold the
		// instance the manager handed out.
		return new SchwMastKonvBerech(ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(SchwMastKonvParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SchwMastKonvBerech getNewBerech(final SchwMastKonvParamIn param) {
		return new SchwMastKonvBerech(param);
	}
}

/*
 * Connects IdbAction to the SchwMastOeko types. It names the "schweinemastoeko" forward and the
 * calculation class, and builds a SchwMastOekoBerech either from cloned manager defaults or from a
 * parameter object supplied by the caller.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SchwMastOekoAction extends IdbAction<SchwMastOekoParamIn, SchwMastOekoBerech> {

	@Override
	protected String getDefaultForward() {
		return "schweinemastoeko";
	}

	@Override
	protected Class<SchwMastOekoBerech> getBerechType() {
		return SchwMastOekoBerech.class;
	}

	@Override
	protected SchwMastOekoBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// The clone gives the new calculation a separate parameter object, so later edits to it go
		// to that clone and not to the object returned by getDeckbeitragParamInForClass.
		return new SchwMastOekoBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(SchwMastOekoParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SchwMastOekoBerech getNewBerech(final SchwMastOekoParamIn param) {
		return new SchwMastOekoBerech(param);
	}
}

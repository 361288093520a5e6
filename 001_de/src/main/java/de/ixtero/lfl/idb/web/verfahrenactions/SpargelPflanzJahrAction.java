/*
 * Supplies IdbAction with the hooks for the asparagus planting-year calculation: the forward name,
 * the page to return to after saving, the calculation class, and two factories. One factory builds
 * the calculation from the defaults that ManagerDefaultParams picks for the current comparison and
 * form, and the other builds it from parameters that are already filled in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SpargelPflanzJahrParamIn;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action for the asparagus planting year; after saving it goes back to the asparagus overview
 * instead of the general comparison.
 */
public class SpargelPflanzJahrAction extends IdbAction<SpargelPflanzJahrParamIn, SpargelPflanzJahrBerech> {

	@Override
	protected String getVergleichsPath() {
		return "/spargel.html";
	}

	@Override
	protected String getDefaultForward() {
		return "spargelpflanzjahr";
	}

	@Override
	protected Class<SpargelPflanzJahrBerech> getBerechType() {
		return SpargelPflanzJahrBerech.class;
	}

	@Override
	protected SpargelPflanzJahrBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Takes the SpargelPflanzJahrParamIn defaults for this comparison and form bean and hands
		// a clone of them to the new calculation.
		return new SpargelPflanzJahrBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(SpargelPflanzJahrParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SpargelPflanzJahrBerech getNewBerech(final SpargelPflanzJahrParamIn param) {
		return new SpargelPflanzJahrBerech(param);
	}
}

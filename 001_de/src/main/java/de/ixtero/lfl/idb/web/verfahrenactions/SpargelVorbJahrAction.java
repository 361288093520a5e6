/*
 * Supplies IdbAction with the hooks for the asparagus preparation-year calculation: the forward
 * name, the overview page to return to, the calculation class, and two factories. One factory
 * starts from the defaults ManagerDefaultParams picks for the comparison and form, and the other
 * wraps parameters that are already filled in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SpargelVorbJahrParamIn;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action for the asparagus preparation year; after saving it goes back to the asparagus overview
 * instead of the general comparison.
 */
public class SpargelVorbJahrAction extends IdbAction<SpargelVorbJahrParamIn, SpargelVorbJahrBerech> {

	@Override
	protected String getVergleichsPath() {
		return "/spargel.html";
	}

	@Override
	protected String getDefaultForward() {
		return "spargelvorbjahr";
	}

	@Override
	protected Class<SpargelVorbJahrBerech> getBerechType() {
		return SpargelVorbJahrBerech.class;
	}

	@Override
	protected SpargelVorbJahrBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// The calculation gets a clone of the SpargelVorbJahrParamIn defaults that
		// ManagerDefaultParams returns for this comparison and form bean.
		return new SpargelVorbJahrBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(SpargelVorbJahrParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SpargelVorbJahrBerech getNewBerech(final SpargelVorbJahrParamIn param) {
		return new SpargelVorbJahrBerech(param);
	}
}

/*
 * Specialises IdbAction for SojaBohne. It supplies the "sojabohne" forward, the calculation class,
 * and two factories for SojaBohneBerech: one from cloned manager defaults and one from parameters
 * already at hand.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SojaBohneParamIn;
import de.ixtero.lfl.idb.api.berech.SojaBohneBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SojaBohneAction extends IdbAction<SojaBohneParamIn, SojaBohneBerech> {

	@Override
	protected String getDefaultForward() {
		return "sojabohne";
	}

	@Override
	protected Class<SojaBohneBerech> getBerechType() {
		return SojaBohneBerech.class;
	}

	@Override
	protected SojaBohneBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Clones the default SojaBohneParamIn from the manager before wrapping it, so changes made
		// through this calculation do not reach the returned default object.
		return new SojaBohneBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(SojaBohneParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SojaBohneBerech getNewBerech(final SojaBohneParamIn param) {
		return new SojaBohneBerech(param);
	}
}

/*
 * Fits IdbAction to the Sonnenblumen types. It returns the "sonnenblumen" forward and the
 * calculation class, and creates a SonnenblumenBerech either from cloned manager defaults or from
 * parameters supplied by the caller.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SonnenblumenParamIn;
import de.ixtero.lfl.idb.api.berech.SonnenblumenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SonnenblumenAction extends IdbAction<SonnenblumenParamIn, SonnenblumenBerech> {

	@Override
	protected String getDefaultForward() {
		return "sonnenblumen";
	}

	@Override
	protected Class<SonnenblumenBerech> getBerechType() {
		return SonnenblumenBerech.class;
	}

	@Override
	protected SonnenblumenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Defaults are fetched with false, the comparison and the form bean, then cloned, so the
		// calculation does not hold the same parameter object the manager returned.
		return new SonnenblumenBerech(ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(SonnenblumenParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SonnenblumenBerech getNewBerech(final SonnenblumenParamIn param) {
		return new SonnenblumenBerech(param);
	}
}

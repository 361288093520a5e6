/*
 * Specialises IdbAction for the SpargelAufwuchsJahr sub-calculation. Its comparison path is
 * "/spargel.html" rather than a general comparison, because entries of this type live in the
 * Spargel sub list. Calculations are built either from cloned manager defaults or from given
 * parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SpargelAufwuchsJahrParamIn;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SpargelAufwuchsJahrAction extends IdbAction<SpargelAufwuchsJahrParamIn, SpargelAufwuchsJahrBerech> {

	@Override
	protected String getVergleichsPath() {
		// Returns the Spargel page, where SpargelAction keeps the year sub-entries this
		// calculation belongs to.
		return "/spargel.html";
	}

	@Override
	protected String getDefaultForward() {
		return "spargelaufwuchsjahr";
	}

	@Override
	protected Class<SpargelAufwuchsJahrBerech> getBerechType() {
		return SpargelAufwuchsJahrBerech.class;
	}

	@Override
	protected SpargelAufwuchsJahrBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// The defaults are cloned, so this Aufwuchs calculation does not share the object returned
		// by the manager.
		return new SpargelAufwuchsJahrBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(SpargelAufwuchsJahrParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SpargelAufwuchsJahrBerech getNewBerech(final SpargelAufwuchsJahrParamIn param) {
		return new SpargelAufwuchsJahrBerech(param);
	}
}

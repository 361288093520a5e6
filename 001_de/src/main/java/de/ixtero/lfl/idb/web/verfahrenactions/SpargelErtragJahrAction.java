/*
 * Specialises IdbAction for the SpargelErtragJahr sub-calculation and points its comparison path
 * at "/spargel.html". It builds SpargelErtragJahrBerech instances either from cloned manager
 * defaults resolved for the comparison and form, or from supplied parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SpargelErtragJahrParamIn;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SpargelErtragJahrAction extends IdbAction<SpargelErtragJahrParamIn, SpargelErtragJahrBerech> {

	@Override
	protected String getVergleichsPath() {
		// Sends comparison navigation back to the Spargel page, whose sub list holds the Ertrag
		// entry.
		return "/spargel.html";
	}

	@Override
	protected String getDefaultForward() {
		return "spargelertragjahr";
	}

	@Override
	protected Class<SpargelErtragJahrBerech> getBerechType() {
		return SpargelErtragJahrBerech.class;
	}

	@Override
	protected SpargelErtragJahrBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Clones the looked-up defaults, so the new Ertrag calculation works on its own parameter
		// object.
		return new SpargelErtragJahrBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(SpargelErtragJahrParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SpargelErtragJahrBerech getNewBerech(final SpargelErtragJahrParamIn param) {
		return new SpargelErtragJahrBerech(param);
	}
}

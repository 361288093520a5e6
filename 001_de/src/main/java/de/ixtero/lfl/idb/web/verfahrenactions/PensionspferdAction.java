/*
 * Connects IdbAction to the Pensionspferd parameter and Berech types; it supplies a fixed key and
 * the Berech class, and builds a Berech either from manager defaults selected by vgl and formBean
 * or from a given parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.PensionspferdParamIn;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class PensionspferdAction extends IdbAction<PensionspferdParamIn, PensionspferdBerech>  {

	@Override
	protected String getDefaultForward() {
		return "pensionspferd";
	}

	/**
	 * Runtime class token, as the erased type parameter cannot report the concrete type.
	 */
	@Override
	protected Class<PensionspferdBerech> getBerechType() {
		return PensionspferdBerech.class;
	}

	@Override
	protected PensionspferdBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// A clone of the default parameters keeps the manager's object apart from this Berech.
		return new PensionspferdBerech(
			ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
				PensionspferdParamIn.class, false, vgl, formBean).clone());
	}

	/**
	 * The passed object goes into the Berech without a copy, so both share it.
	 */
	@Override
	protected PensionspferdBerech getNewBerech(final PensionspferdParamIn param) {
		return new PensionspferdBerech(param);
	}

}

/*
 * Binds IdbAction to the PortionsForellenOeko parameter and Berech types: besides a fixed key and
 * the Berech class, it builds a Berech in two ways, from cloned manager defaults chosen by vgl and
 * formBean, or from a parameter object passed in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.PortionsForellenOekoParamIn;
import de.ixtero.lfl.idb.api.berech.PortionsForellenOekoBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class PortionsForellenOekoAction extends
	IdbAction<PortionsForellenOekoParamIn, PortionsForellenOekoBerech> {

    /**
     * Constant key, independent of request and form state.
     */
    @Override
    protected String getDefaultForward() {
	return "portionsforellenoeko";
    }

    @Override
    protected Class<PortionsForellenOekoBerech> getBerechType() {
	return PortionsForellenOekoBerech.class;
    }

    @Override
    protected PortionsForellenOekoBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
	// The Berech receives a clone of the default parameters, so the manager's returned object
	// stays untouched.
	return new PortionsForellenOekoBerech(
		ManagerDefaultParams.getInstance()
			.getDeckbeitragParamInForClass(PortionsForellenOekoParamIn.class, false, vgl,
				formBean)
			.clone());
    }

    /**
     * Skips cloning, so the Berech and the caller share the same parameter object, unlike the
     * overload above.
     */
    @Override
    protected PortionsForellenOekoBerech getNewBerech(final PortionsForellenOekoParamIn param) {
	return new PortionsForellenOekoBerech(param);
    }

}

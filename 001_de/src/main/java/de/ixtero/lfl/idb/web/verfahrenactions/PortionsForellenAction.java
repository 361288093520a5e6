/*
 * Ties IdbAction to the PortionsForellen parameter and Berech types, returning a fixed key and the
 * Berech class, and creating a Berech from manager defaults looked up with vgl and formBean or
 * from a supplied parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.PortionsForellenParamIn;
import de.ixtero.lfl.idb.api.berech.PortionsForellenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class PortionsForellenAction extends IdbAction<PortionsForellenParamIn, PortionsForellenBerech> {

    @Override
    protected String getDefaultForward() {
	return "portionsforellen";
    }

    /**
     * Class token that carries the concrete Berech type at runtime, where generics are erased.
     */
    @Override
    protected Class<PortionsForellenBerech> getBerechType() {
	return PortionsForellenBerech.class;
    }

    @Override
    protected PortionsForellenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
	// Clones the default parameters so the manager's instance is not shared with this Berech.
	return new PortionsForellenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(PortionsForellenParamIn.class, false, vgl, formBean).clone());
    }

    /**
     * Wraps the given object as is; any change the Berech makes reaches the caller's instance.
     */
    @Override
    protected PortionsForellenBerech getNewBerech(final PortionsForellenParamIn param) {
	return new PortionsForellenBerech(param);
    }

}

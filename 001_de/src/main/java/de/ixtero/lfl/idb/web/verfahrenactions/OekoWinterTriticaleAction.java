/*
 * Adapts IdbAction to the OekoWinterTriticale parameter and Berech types; besides a fixed key and
 * the Berech class, it builds a Berech in two ways, from cloned manager defaults found with vgl
 * and formBean, or from a parameter object handed in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWinterTriticaleParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWinterTriticaleBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWinterTriticaleAction extends
	IdbAction<OekoWinterTriticaleParamIn, OekoWinterTriticaleBerech> {

    /**
     * Constant lower-case key, the same for every call.
     */
    @Override
    protected String getDefaultForward() {
	return "oekowintertriticale";
    }

    @Override
    protected Class<OekoWinterTriticaleBerech> getBerechType() {
	return OekoWinterTriticaleBerech.class;
    }

    @Override
    protected OekoWinterTriticaleBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// A clone of the manager's default parameters goes into the Berech, keeping the returned
	// instance unchanged.
	return new OekoWinterTriticaleBerech(ManagerDefaultParams
		.getInstance()
		.getDeckbeitragParamInForClass(OekoWinterTriticaleParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Passes the caller's object through unchanged; no copy is made, so both share state.
     */
    @Override
    protected OekoWinterTriticaleBerech getNewBerech(OekoWinterTriticaleParamIn param) {
	return new OekoWinterTriticaleBerech(param);
    }

}

/*
 * Specialises IdbAction for the OekoWinterGerste parameter and Berech types by returning a fixed
 * key, the Berech class, and new Berech instances built from manager defaults or from a parameter
 * object passed in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWinterGersteParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWinterGersteBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWinterGersteAction extends IdbAction<OekoWinterGersteParamIn, OekoWinterGersteBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekowintergerste";
    }

    /**
     * Class object that gives the concrete Berech type at runtime, where generics are erased.
     */
    @Override
    protected Class<OekoWinterGersteBerech> getBerechType() {
	return OekoWinterGersteBerech.class;
    }

    @Override
    protected OekoWinterGersteBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Cloning keeps the manager's default parameter object out of the Berech's hands.
	return new OekoWinterGersteBerech(ManagerDefaultParams
		.getInstance()
		.getDeckbeitragParamInForClass(OekoWinterGersteParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * The caller's parameter object is used as is; changes by the Berech reach it.
     */
    @Override
    protected OekoWinterGersteBerech getNewBerech(OekoWinterGersteParamIn param) {
	return new OekoWinterGersteBerech(param);
    }

}

/*
 * Fills in IdbAction for the RoteRueben parameter and Berech types: a fixed key, the Berech class,
 * and two ways to build a Berech, from cloned manager defaults or from a supplied parameter
 * object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.RoteRuebenParamIn;
import de.ixtero.lfl.idb.api.berech.RoteRuebenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class RoteRuebenAction extends IdbAction<RoteRuebenParamIn, RoteRuebenBerech> {
    @Override
    protected String getDefaultForward() {
	return "roterueben";
    }

    /**
     * Class object for the concrete Berech, available at runtime despite erasure.
     */
    @Override
    protected Class<RoteRuebenBerech> getBerechType() {
	return RoteRuebenBerech.class;
    }

    @Override
    protected RoteRuebenBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Works on a clone, so the manager's default parameter object is not shared.
	return new RoteRuebenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(RoteRuebenParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * No copy is made, so the Berech shares the caller's parameter object.
     */
    @Override
    protected RoteRuebenBerech getNewBerech(RoteRuebenParamIn param) {
	return new RoteRuebenBerech(param);
    }
}

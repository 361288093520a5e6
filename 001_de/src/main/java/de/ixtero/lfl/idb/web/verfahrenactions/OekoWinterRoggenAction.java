/*
 * Connects IdbAction to the OekoWinterRoggen types: it returns a fixed key and the Berech class,
 * and creates a Berech from manager defaults selected by vgl and formBean or from a parameter
 * object the caller supplies.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWinterRoggenParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWinterRoggenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWinterRoggenAction extends IdbAction<OekoWinterRoggenParamIn, OekoWinterRoggenBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekowinterroggen";
    }

    /**
     * Gives the runtime class, since the type parameter is erased and cannot be queried.
     */
    @Override
    protected Class<OekoWinterRoggenBerech> getBerechType() {
	return OekoWinterRoggenBerech.class;
    }

    @Override
    protected OekoWinterRoggenBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// The default parameters are cloned, so the new Berech does not share them with the manager.
	return new OekoWinterRoggenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(OekoWinterRoggenParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Skips the clone the other overload makes, so the Berech holds the very object passed in.
     */
    @Override
    protected OekoWinterRoggenBerech getNewBerech(OekoWinterRoggenParamIn param) {
	return new OekoWinterRoggenBerech(param);
    }

}

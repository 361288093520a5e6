/*
 * Ties IdbAction to the OekoWinterWeizen parameter and Berech types, supplying a fixed key, the
 * Berech class, and Berech creation either from manager defaults looked up with vgl and formBean
 * or from a given parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWinterWeizenParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWinterWeizenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWinterWeizenAction extends IdbAction<OekoWinterWeizenParamIn, OekoWinterWeizenBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekowinterweizen";
    }

    /**
     * Class token for the concrete Berech, needed at runtime because type parameters are erased.
     */
    @Override
    protected Class<OekoWinterWeizenBerech> getBerechType() {
	return OekoWinterWeizenBerech.class;
    }

    @Override
    protected OekoWinterWeizenBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Clones the default parameters so the Berech works on its own object, not the manager's.
	return new OekoWinterWeizenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(OekoWinterWeizenParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Unlike the defaults path, this keeps no distance from the caller's object: it is not cloned.
     */
    @Override
    protected OekoWinterWeizenBerech getNewBerech(OekoWinterWeizenParamIn param) {
	return new OekoWinterWeizenBerech(param);
    }

}

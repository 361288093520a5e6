/*
 * Connects IdbAction to the Rotkohl types, supplying a constant key, the Berech class, and Berech
 * construction from manager defaults chosen by vgl and formBean or from a given parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.RotkohlParamIn;
import de.ixtero.lfl.idb.api.berech.RotkohlBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class RotkohlAction extends IdbAction<RotkohlParamIn, RotkohlBerech> {
    /**
     * Constant lower-case key, the same for every call.
     */
    @Override
    protected String getDefaultForward() {
	return "rotkohl";
    }

    @Override
    protected Class<RotkohlBerech> getBerechType() {
	return RotkohlBerech.class;
    }

    @Override
    protected RotkohlBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Cloning keeps the manager's default parameters apart from this Berech.
	return new RotkohlBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(RotkohlParamIn.class, false, vgl, formBean).clone());
    }

    /**
     * Unlike the defaults path, the object passed in is used without cloning.
     */
    @Override
    protected RotkohlBerech getNewBerech(RotkohlParamIn param) {
	return new RotkohlBerech(param);
    }
}

/*
 * Adapts IdbAction to the PflueckBlumen types: a constant key, the Berech class, and Berech
 * construction either from cloned manager defaults found with vgl and formBean or from a parameter
 * object the caller supplies.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.PflueckBlumenParamIn;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class PflueckBlumenAction extends IdbAction<PflueckBlumenParamIn, PflueckBlumenBerech> {

    /**
     * Constant lower-case key, the same whatever the request holds.
     */
    @Override
    protected String getDefaultForward() {
	return "pflueckblumen";
    }

    @Override
    protected Class<PflueckBlumenBerech> getBerechType() {
	return PflueckBlumenBerech.class;
    }

    @Override
    protected PflueckBlumenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
	// Clones the manager's default parameters so the Berech works on its own object.
	return new PflueckBlumenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(PflueckBlumenParamIn.class, false, vgl, formBean).clone());
    }

    /**
     * No clone here, unlike the defaults overload; the Berech keeps the caller's object.
     */
    @Override
    protected PflueckBlumenBerech getNewBerech(final PflueckBlumenParamIn param) {
	return new PflueckBlumenBerech(param);
    }

}

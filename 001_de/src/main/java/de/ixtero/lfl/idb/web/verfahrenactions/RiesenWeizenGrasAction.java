/*
 * Specialises IdbAction for the RiesenWeizenGras types, giving a fixed key, the Berech class, and
 * Berech creation either from manager defaults selected by vgl and formBean or from a parameter
 * object handed in by the caller.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasParamIn;
import de.ixtero.lfl.idb.api.berech.RiesenWeizenGrasBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class RiesenWeizenGrasAction extends IdbAction<RiesenWeizenGrasParamIn, RiesenWeizenGrasBerech> {

    @Override
    protected String getDefaultForward() {
	return "riesenweizengras";
    }

    /**
     * Runtime class token, needed because the type parameter is erased and carries no concrete
     * type.
     */
    @Override
    protected Class<RiesenWeizenGrasBerech> getBerechType() {
	return RiesenWeizenGrasBerech.class;
    }

    @Override
    protected RiesenWeizenGrasBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Clones the manager's default parameters, so the Berech never holds the returned instance.
	return new RiesenWeizenGrasBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(RiesenWeizenGrasParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * The caller's object is passed straight through; no clone is taken here.
     */
    @Override
    protected RiesenWeizenGrasBerech getNewBerech(RiesenWeizenGrasParamIn param) {
	return new RiesenWeizenGrasBerech(param);
    }

}

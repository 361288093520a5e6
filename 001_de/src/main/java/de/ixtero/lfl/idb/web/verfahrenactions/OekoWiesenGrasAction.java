/*
 * Fills in IdbAction for the OekoWiesenGras types: a constant key, the Berech class, and two ways
 * to build a Berech, one from cloned manager defaults chosen by vgl and formBean, one from a given
 * parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWiesenGrasParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWiesenGrasBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWiesenGrasAction extends IdbAction<OekoWiesenGrasParamIn, OekoWiesenGrasBerech> {

    /**
     * Constant key that does not depend on request or form state.
     */
    @Override
    protected String getDefaultForward() {
	return "oekowiesengras";
    }

    @Override
    protected Class<OekoWiesenGrasBerech> getBerechType() {
	return OekoWiesenGrasBerech.class;
    }

    @Override
    protected OekoWiesenGrasBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Works on a clone so the Berech can change its parameters without touching the manager's
	// instance.
	return new OekoWiesenGrasBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(OekoWiesenGrasParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Wraps the given object directly without cloning, unlike the overload above.
     */
    @Override
    protected OekoWiesenGrasBerech getNewBerech(OekoWiesenGrasParamIn param) {
	return new OekoWiesenGrasBerech(param);
    }

}

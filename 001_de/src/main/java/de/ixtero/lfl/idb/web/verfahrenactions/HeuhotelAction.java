/*
 * Hooks HeuhotelBerech into IdbAction. It returns a fixed view name and the calculation class, and
 * builds calculations either from ManagerDefaultParams defaults for the comparison and form or
 * from explicit HeuhotelParamIn values.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HeuhotelParamIn;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HeuhotelAction extends IdbAction<HeuhotelParamIn, HeuhotelBerech> {

    @Override
    protected String getDefaultForward() {
        return "heuhotel";
    }

    @Override
    protected Class<HeuhotelBerech> getBerechType() {
        return HeuhotelBerech.class;
    }

    @Override
    protected HeuhotelBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The defaults depend on vgl and formBean and are cloned before construction.
        return new HeuhotelBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(HeuhotelParamIn.class,
                false, vgl, formBean).clone());
    }

    @Override
    protected HeuhotelBerech getNewBerech(final HeuhotelParamIn param) {
        // Wraps the passed parameters unchanged.
        return new HeuhotelBerech(param);
    }
}

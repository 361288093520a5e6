/*
 * Makes HopfenBerech available to the web layer through IdbAction. The base class gets a fixed
 * view name and the calculation class from these hooks, and new calculations either from defaults
 * fetched for the comparison and form or from a given HopfenParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HopfenParamIn;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HopfenAction extends IdbAction<HopfenParamIn, HopfenBerech> {

    @Override
    protected String getDefaultForward() {
        return "hopfen";
    }

    @Override
    protected Class<HopfenBerech> getBerechType() {
        return HopfenBerech.class;
    }

    @Override
    protected HopfenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The manager result is cloned before it is passed to HopfenBerech.
        return new HopfenBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(HopfenParamIn.class,
                false, vgl, formBean).clone());
    }

    @Override
    protected HopfenBerech getNewBerech(final HopfenParamIn param) {
        // Passes the caller's object on without cloning it.
        return new HopfenBerech(param);
    }
}

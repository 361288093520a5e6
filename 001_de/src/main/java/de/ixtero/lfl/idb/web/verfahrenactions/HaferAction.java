/*
 * Plugs HaferBerech into the IdbAction framework. It gives the base class a fixed view name, the
 * calculation class, and factories built from ManagerDefaultParams defaults or from a supplied
 * HaferParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HaferParamIn;
import de.ixtero.lfl.idb.api.berech.HaferBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HaferAction extends IdbAction<HaferParamIn, HaferBerech> {

    @Override
    protected String getDefaultForward() {
        return "hafer";
    }

    @Override
    protected Class<HaferBerech> getBerechType() {
        return HaferBerech.class;
    }

    @Override
    protected HaferBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The manager's default parameter object is cloned before it reaches the HaferBerech
        // constructor.
        return new HaferBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(HaferParamIn.class,
                false, vgl, formBean).clone());
    }

    @Override
    protected HaferBerech getNewBerech(final HaferParamIn param) {
        // Uses the supplied parameters directly.
        return new HaferBerech(param);
    }
}

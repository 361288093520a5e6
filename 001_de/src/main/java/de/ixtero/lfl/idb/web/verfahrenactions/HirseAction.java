/*
 * Connects HirseBerech to the IdbAction base class. It provides a literal view name, the
 * calculation class, and two factories, one from cloned manager defaults and one from caller
 * parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HirseParamIn;
import de.ixtero.lfl.idb.api.berech.HirseBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HirseAction extends IdbAction<HirseParamIn, HirseBerech> {

    @Override
    protected String getDefaultForward() {
        return "hirse";
    }

    @Override
    protected Class<HirseBerech> getBerechType() {
        return HirseBerech.class;
    }

    @Override
    protected HirseBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The HirseParamIn defaults are requested with the flag false and then cloned.
        return new HirseBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(HirseParamIn.class,
                false, vgl, formBean).clone());
    }

    @Override
    protected HirseBerech getNewBerech(final HirseParamIn param) {
        // The supplied parameters are used as they are, with no clone() call.
        return new HirseBerech(param);
    }
}

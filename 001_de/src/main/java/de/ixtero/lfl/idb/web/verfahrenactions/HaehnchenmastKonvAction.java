/*
 * Adapts HaehnchenmastKonvBerech to the IdbAction base class. It supplies the view name, the
 * calculation class and two ways to build a calculation, from defaults or from explicit
 * parameters. Unlike actions that return a literal view name, this one asks ManagerVerfahren for
 * it.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HaehnchenmastKonvParamIn;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastKonvBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HaehnchenmastKonvAction extends IdbAction<HaehnchenmastKonvParamIn, HaehnchenmastKonvBerech> {

    @Override
    protected String getDefaultForward() {
        // The forward name is whatever ManagerVerfahren maps to HaehnchenmastKonvParamIn, so
        // changing that mapping changes this action's view.
        return ManagerVerfahren.getForwardNameForParamInClass(HaehnchenmastKonvParamIn.class);
    }

    @Override
    protected Class<HaehnchenmastKonvBerech> getBerechType() {
        return HaehnchenmastKonvBerech.class;
    }

    @Override
    protected HaehnchenmastKonvBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // Defaults are fetched with the flag false and cloned before construction.
        return new HaehnchenmastKonvBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
                HaehnchenmastKonvParamIn.class, false, vgl, formBean).clone());
    }

    @Override
    protected HaehnchenmastKonvBerech getNewBerech(final HaehnchenmastKonvParamIn param) {
        return new HaehnchenmastKonvBerech(param);
    }

}

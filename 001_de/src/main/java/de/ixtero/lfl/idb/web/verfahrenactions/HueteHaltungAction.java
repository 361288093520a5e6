/*
 * Adapts HueteHaltungBerech to IdbAction. It returns the view name, the calculation class, and
 * calculations built either from ManagerDefaultParams defaults tied to a comparison and form or
 * from explicit HueteHaltungParamIn values.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HueteHaltungParamIn;
import de.ixtero.lfl.idb.api.berech.HueteHaltungBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HueteHaltungAction extends IdbAction<HueteHaltungParamIn, HueteHaltungBerech> {

    @Override
    protected String getDefaultForward() {
        return "huetehaltung";
    }

    @Override
    protected Class<HueteHaltungBerech> getBerechType() {
        return HueteHaltungBerech.class;
    }

    @Override
    protected HueteHaltungBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // Fetches defaults for HueteHaltungParamIn with the flag false and clones them before
        // construction.
        return new HueteHaltungBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
                HueteHaltungParamIn.class, false, vgl, formBean).clone());
    }

    @Override
    protected HueteHaltungBerech getNewBerech(final HueteHaltungParamIn param) {
        // Here the parameters are taken directly, unlike the overload above, which clones.
        return new HueteHaltungBerech(param);
    }
}

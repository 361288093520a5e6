/*
 * Connects the web layer to the GrasCobsBerech calculation. The IdbAction base class calls these
 * hooks to get the view name, the calculation type and new calculation objects, built either from
 * manager defaults or from a given GrasCobsParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.GrasCobsParamIn;
import de.ixtero.lfl.idb.api.berech.GrasCobsBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class GrasCobsAction extends IdbAction<GrasCobsParamIn, GrasCobsBerech> {

    @Override
    protected String getDefaultForward() {
        return "grascobs";
    }

    @Override
    protected Class<GrasCobsBerech> getBerechType() {
        return GrasCobsBerech.class;
    }

    @Override
    protected GrasCobsBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // Defaults come from the ManagerDefaultParams singleton, requested with the flag false,
        // and clone() is called on them before they reach the constructor.
        return new GrasCobsBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(GrasCobsParamIn.class,
                false, vgl, formBean).clone());
    }

    @Override
    protected GrasCobsBerech getNewBerech(final GrasCobsParamIn param) {
        return new GrasCobsBerech(param);
    }
}

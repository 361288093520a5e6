/*
 * Wires HybridRoggenBerech into the IdbAction base class. The hooks supply a literal view name,
 * the calculation class, and calculations created from cloned manager defaults or from a given
 * HybridRoggenParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HybridRoggenParamIn;
import de.ixtero.lfl.idb.api.berech.HybridRoggenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HybridRoggenAction extends IdbAction<HybridRoggenParamIn, HybridRoggenBerech> {

    @Override
    protected String getDefaultForward() {
        return "hybridroggen";
    }

    @Override
    protected Class<HybridRoggenBerech> getBerechType() {
        return HybridRoggenBerech.class;
    }

    @Override
    protected HybridRoggenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The defaults depend on vgl and formBean, are requested with the flag false and are
        // cloned first.
        return new HybridRoggenBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
                HybridRoggenParamIn.class, false, vgl, formBean).clone());
    }

    @Override
    protected HybridRoggenBerech getNewBerech(final HybridRoggenParamIn param) {
        // The given parameters reach the constructor unchanged, without clone().
        return new HybridRoggenBerech(param);
    }
}

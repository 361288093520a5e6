/*
 * Ties HackschnitzelBerech to the web layer as an IdbAction subclass. The base class drives the
 * hooks: a fixed view name, the calculation class, and two factories, one seeded from
 * ManagerDefaultParams and one from caller-supplied parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HackschnitzelParamIn;
import de.ixtero.lfl.idb.api.berech.HackschnitzelBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HackschnitzelAction extends IdbAction<HackschnitzelParamIn, HackschnitzelBerech> {

    @Override
    protected String getDefaultForward() {
        return "hackschnitzel";
    }

    @Override
    protected Class<HackschnitzelBerech> getBerechType() {
        return HackschnitzelBerech.class;
    }

    @Override
    protected HackschnitzelBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // Asks the singleton for HackschnitzelParamIn defaults with the flag false and clones the
        // result before wrapping it.
        return new HackschnitzelBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
                HackschnitzelParamIn.class, false, vgl, formBean).clone());
    }

    @Override
    protected HackschnitzelBerech getNewBerech(final HackschnitzelParamIn param) {
        // The given parameters go in as they are, without a clone() call.
        return new HackschnitzelBerech(param);
    }
}

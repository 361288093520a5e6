/*
 * Binds HaselnussBerech to the web layer through IdbAction. The base class calls these hooks for
 * the view name, the calculation class and new calculation instances, built from cloned manager
 * defaults or from a given parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.HaselnussParamIn;
import de.ixtero.lfl.idb.api.berech.HaselnussBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class HaselnussAction extends IdbAction<HaselnussParamIn, HaselnussBerech> {

    @Override
    protected String getDefaultForward() {
        return "haselnuss";
    }

    @Override
    protected Class<HaselnussBerech> getBerechType() {
        return HaselnussBerech.class;
    }

    @Override
    protected HaselnussBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
        // The lookup is keyed by HaselnussParamIn.class with the flag false; clone() is applied to
        // the returned object.
        return new HaselnussBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
                HaselnussParamIn.class, false, vgl, formBean).clone());
    }

    @Override
    protected HaselnussBerech getNewBerech(final HaselnussParamIn param) {
        // No clone here: the caller's object is handed straight to the constructor.
        return new HaselnussBerech(param);
    }
}

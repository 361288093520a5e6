/*
 * Binds IdbAction to the OekoZuckerruebe types: a constant key, the Berech class, and Berech
 * construction from cloned manager defaults chosen by vgl and formBean or from a supplied
 * parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.berech.OekoZuckerruebeBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoZuckerruebeAction extends IdbAction<OekoZuckerruebeParamIn, OekoZuckerruebeBerech> {
    @Override
    protected String getDefaultForward() {
	return "oekozuckerruebe";
    }

    /**
     * Runtime class token, since the erased type parameter cannot provide the concrete type.
     */
    @Override
    protected Class<OekoZuckerruebeBerech> getBerechType() {
	return OekoZuckerruebeBerech.class;
    }

    @Override
    protected OekoZuckerruebeBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// The Berech gets a clone, so the manager's default parameter object stays apart from it.
	return new OekoZuckerruebeBerech(
		ManagerDefaultParams.getInstance()
			.getDeckbeitragParamInForClass(OekoZuckerruebeParamIn.class, false, vgl,
				formBean)
			.clone());
    }

    /**
     * No clone is taken: the Berech and the caller share one parameter object.
     */
    @Override
    protected OekoZuckerruebeBerech getNewBerech(OekoZuckerruebeParamIn param) {
	return new OekoZuckerruebeBerech(param);
    }

}

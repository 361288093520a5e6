/*
 * Specialises IdbAction for the OekoZuckerrueben parameter and Berech types, returning a fixed key
 * and the Berech class, and building a Berech from manager defaults or from a parameter object the
 * caller passes.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.berech.OekoZuckerruebenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoZuckerruebenAction extends IdbAction<OekoZuckerruebenParamIn, OekoZuckerruebenBerech> {
    /**
     * Constant key, independent of any request or form input.
     */
    @Override
    protected String getDefaultForward() {
	return "oekozuckerrueben";
    }

    @Override
    protected Class<OekoZuckerruebenBerech> getBerechType() {
	return OekoZuckerruebenBerech.class;
    }

    @Override
    protected OekoZuckerruebenBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Clones the default parameters so the Berech does not share the manager's object.
	return new OekoZuckerruebenBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(OekoZuckerruebenParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Uses the supplied object directly; edits made by the Berech are visible to the caller.
     */
    @Override
    protected OekoZuckerruebenBerech getNewBerech(OekoZuckerruebenParamIn param) {
	return new OekoZuckerruebenBerech(param);
    }
}

/*
 * Binds IdbAction to the OekoWeide parameter and Berech types, giving a fixed key, the Berech
 * class, and Berech construction either from manager defaults looked up with vgl and formBean or
 * from a supplied parameter object.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoWeideParamIn;
import de.ixtero.lfl.idb.api.berech.OekoWeideBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoWeideAction extends IdbAction<OekoWeideParamIn, OekoWeideBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekoweide";
    }

    /**
     * Runtime class token, which the erased type parameter cannot supply by itself.
     */
    @Override
    protected Class<OekoWeideBerech> getBerechType() {
	return OekoWeideBerech.class;
    }

    @Override
    protected OekoWeideBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// Clones the default parameters before use, so the Berech never holds the object the manager
	// returned.
	return new OekoWeideBerech(ManagerDefaultParams.getInstance()
		.getDeckbeitragParamInForClass(OekoWeideParamIn.class, false, vgl, formBean).clone());
    }

    /**
     * No clone here: the new Berech shares the caller's parameter object.
     */
    @Override
    protected OekoWeideBerech getNewBerech(OekoWeideParamIn param) {
	return new OekoWeideBerech(param);
    }

}

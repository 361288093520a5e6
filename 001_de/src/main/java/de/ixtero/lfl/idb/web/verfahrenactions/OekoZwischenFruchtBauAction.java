/*
 * Fills in IdbAction for the OekoZwischenFruchtBau types: a fixed key, the Berech class, and two
 * ways to create a Berech, one from cloned manager defaults looked up with vgl and formBean, one
 * from a parameter object handed in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoZwischenFruchtBauParamIn;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class OekoZwischenFruchtBauAction extends
	IdbAction<OekoZwischenFruchtBauParamIn, OekoZwischenFruchtBauBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekozwischenfruchtbau";
    }

    /**
     * Class object giving the concrete Berech type at runtime, which erasure removes from the type
     * parameter.
     */
    @Override
    protected Class<OekoZwischenFruchtBauBerech> getBerechType() {
	return OekoZwischenFruchtBauBerech.class;
    }

    @Override
    protected OekoZwischenFruchtBauBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// The manager's default parameters are cloned before use, so changes made by the Berech stay
	// off the returned instance.
	return new OekoZwischenFruchtBauBerech(ManagerDefaultParams
		.getInstance()
		.getDeckbeitragParamInForClass(OekoZwischenFruchtBauParamIn.class, false, vgl, formBean)
		.clone());
    }

    /**
     * Unlike the overload above, no clone is made, so the Berech works on the caller's own object.
     */
    @Override
    protected OekoZwischenFruchtBauBerech getNewBerech(OekoZwischenFruchtBauParamIn param) {
	return new OekoZwischenFruchtBauBerech(param);
    }

}

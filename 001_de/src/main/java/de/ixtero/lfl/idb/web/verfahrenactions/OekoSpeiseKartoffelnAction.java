package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.OekoSpeiseKartoffelnParamIn;
import de.ixtero.lfl.idb.api.berech.OekoSpeiseKartoffelnBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action for OekoSpeiseKartoffeln: it ties the default forward and the Berech type to the shared
 * IdbAction flow.
 */
public class OekoSpeiseKartoffelnAction extends
	IdbAction<OekoSpeiseKartoffelnParamIn, OekoSpeiseKartoffelnBerech> {

    @Override
    protected String getDefaultForward() {
	return "oekospeisekartoffeln";
    }

    @Override
    protected Class<OekoSpeiseKartoffelnBerech> getBerechType() {
	return OekoSpeiseKartoffelnBerech.class;
    }

    @Override
    protected OekoSpeiseKartoffelnBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
	// The Berech is built on a clone of the manager's default parameters, so edits during the
	// calculation do not reach the instance the manager returned.
	return new OekoSpeiseKartoffelnBerech(ManagerDefaultParams
		.getInstance().getDeckbeitragParamInForClass(OekoSpeiseKartoffelnParamIn.class,
			false, vgl, formBean).clone());
    }

    @Override
    protected OekoSpeiseKartoffelnBerech getNewBerech(OekoSpeiseKartoffelnParamIn param) {
	return new OekoSpeiseKartoffelnBerech(param);
    }

}

/*
 * Adapts IdbAction to SommerRaps. It gives the "sommerraps" forward, the calculation class, and a
 * way to make a SommerRapsBerech from either cloned manager defaults or a given SommerRapsParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SommerRapsParamIn;
import de.ixtero.lfl.idb.api.berech.SommerRapsBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SommerRapsAction extends IdbAction<SommerRapsParamIn, SommerRapsBerech> {

	@Override
	protected String getDefaultForward() {
		return "sommerraps";
	}

	@Override
	protected Class<SommerRapsBerech> getBerechType() {
		return SommerRapsBerech.class;
	}

	@Override
	protected SommerRapsBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Looks up the defaults with false and the current comparison and form bean, then clones
		// them, so the calculation works on its own parameter object.
		return new SommerRapsBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(SommerRapsParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SommerRapsBerech getNewBerech(final SommerRapsParamIn param) {
		return new SommerRapsBerech(param);
	}
}

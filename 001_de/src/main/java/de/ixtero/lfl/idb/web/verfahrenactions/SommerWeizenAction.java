/*
 * Configures IdbAction for SommerWeizen. It supplies the "sommerweizen" forward and the
 * calculation class, and builds a SommerWeizenBerech either from manager defaults resolved against
 * the comparison and form, or from parameters passed in.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SommerWeizenParamIn;
import de.ixtero.lfl.idb.api.berech.SommerWeizenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SommerWeizenAction extends IdbAction<SommerWeizenParamIn, SommerWeizenBerech> {

	@Override
	protected String getDefaultForward() {
		return "sommerweizen";
	}

	@Override
	protected Class<SommerWeizenBerech> getBerechType() {
		return SommerWeizenBerech.class;
	}

	@Override
	protected SommerWeizenBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Cloning the looked-up defaults keeps this calculation's parameters apart from the object
		// returned by the ManagerDefaultParams singleton.
		return new SommerWeizenBerech(ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(SommerWeizenParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SommerWeizenBerech getNewBerech(final SommerWeizenParamIn param) {
		return new SommerWeizenBerech(param);
	}
}

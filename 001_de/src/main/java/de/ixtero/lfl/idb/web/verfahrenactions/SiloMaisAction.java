/*
 * Specialises IdbAction for SiloMais. It returns the "silomais" forward and the calculation class,
 * and creates a SiloMaisBerech either from the manager's defaults for the current comparison and
 * form, or from given parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.SiloMaisParamIn;
import de.ixtero.lfl.idb.api.berech.SiloMaisBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class SiloMaisAction extends IdbAction<SiloMaisParamIn, SiloMaisBerech> {

	@Override
	protected String getDefaultForward() {
		return "silomais";
	}

	@Override
	protected Class<SiloMaisBerech> getBerechType() {
		return SiloMaisBerech.class;
	}

	@Override
	protected SiloMaisBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Defaults are resolved with false and the current VergleichBean and FormBean. They are
		// then cloned, so this calculation does not share the object the manager returned.
		return new SiloMaisBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(SiloMaisParamIn.class, false, vgl, formBean).clone());
	}

	@Override
	protected SiloMaisBerech getNewBerech(final SiloMaisParamIn param) {
		return new SiloMaisBerech(param);
	}
}

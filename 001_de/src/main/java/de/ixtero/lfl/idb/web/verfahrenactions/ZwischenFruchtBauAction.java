/*
 * Plugs ZwischenFruchtBauBerech into the generic IdbAction flow by supplying its forward name, its
 * calculation class and two ways to build one: from defaults for a comparison and page, or from
 * given input.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.ZwischenFruchtBauParamIn;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class ZwischenFruchtBauAction extends
		IdbAction<ZwischenFruchtBauParamIn, ZwischenFruchtBauBerech> {

	@Override
	protected String getDefaultForward() {
		return "zwischenfruchtbau";
	}

	@Override
	protected Class<ZwischenFruchtBauBerech> getBerechType() {
		return ZwischenFruchtBauBerech.class;
	}

	@Override
	protected ZwischenFruchtBauBerech getNewBerech(final VergleichBean vgl,
			final FormBean<?, ?> page) {
		// Builds from a clone of the manager's default input for this comparison and page, not
		// from the returned instance itself.
		return new ZwischenFruchtBauBerech(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass(ZwischenFruchtBauParamIn.class,
						false, vgl, page).clone());
	}

	@Override
	protected ZwischenFruchtBauBerech getNewBerech(
			final ZwischenFruchtBauParamIn paramIn) {
		// Uses the given input directly, without cloning.
		return new ZwischenFruchtBauBerech(paramIn);
	}
}

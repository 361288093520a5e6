package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action for the fertiliser taken in by the farm, a page of the nutrient step of the THG and
 * Umstellungsplaner steps; IdbAction sends "add" back to that nutrient step.
 */
public class DuengerAufnahmeAction extends IdbAction<DuengerAufnahmeParamIn, DuengerAufnahmeBerech> {

	/**
	 * Forward name; the mapping path must be "/duengeraufnahme", as WebWiringTest checks.
	 */
	@Override
	protected String getDefaultForward() {
		return "duengeraufnahme";
	}

	@Override
	protected Class<DuengerAufnahmeBerech> getBerechType() {
		return DuengerAufnahmeBerech.class;
	}

	@Override
	protected DuengerAufnahmeBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Clones the default parameters so edits to this calculation leave the shared defaults in
		// the manager untouched.
		return new DuengerAufnahmeBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, vgl, formBean).clone());
	}

	/**
	 * No clone here, unlike the other overload: the given parameters are passed on as they are.
	 */
	@Override
	protected DuengerAufnahmeBerech getNewBerech(final DuengerAufnahmeParamIn param) {
		return new DuengerAufnahmeBerech(param);
	}
}

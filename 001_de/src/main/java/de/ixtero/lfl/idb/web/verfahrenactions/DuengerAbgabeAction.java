package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action for the fertiliser given off the farm, a page of the nutrient step of the THG and
 * Umstellungsplaner steps; IdbAction sends "add" back to that nutrient step.
 */
public class DuengerAbgabeAction extends IdbAction<DuengerAbgabeParamIn, DuengerAbgabeBerech> {

	/**
	 * Forward name; the mapping path must be "/duengerabgabe", as WebWiringTest checks.
	 */
	@Override
	protected String getDefaultForward() {
		return "duengerabgabe";
	}

	@Override
	protected Class<DuengerAbgabeBerech> getBerechType() {
		return DuengerAbgabeBerech.class;
	}

	@Override
	protected DuengerAbgabeBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		// Clones the default parameters so edits to this calculation leave the shared defaults in
		// the manager untouched.
		return new DuengerAbgabeBerech(ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, vgl, formBean).clone());
	}

	/**
	 * No clone here, unlike the other overload: the given parameters are passed on as they are.
	 */
	@Override
	protected DuengerAbgabeBerech getNewBerech(final DuengerAbgabeParamIn param) {
		return new DuengerAbgabeBerech(param);
	}
}

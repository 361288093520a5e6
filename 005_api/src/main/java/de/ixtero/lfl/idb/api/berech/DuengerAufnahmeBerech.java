/*
 * Sets up the calculation for the fertiliser-intake page on top of the shared crop calculation,
 * built from its parameter bean. It reports no planner section, no farm greenhouse-gas section and
 * no market revenue, and it counts total fertiliser cost as its whole variable cost. Total
 * delivered N, P2O5 and K2O amounts are passed through unchanged as the farm conversion figures.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;

public class DuengerAufnahmeBerech extends PflanzenBauBerech<DuengerAufnahmeParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * DuengerAufnahme
	 */
	public DuengerAufnahmeBerech(DuengerAufnahmeParamIn params) {
        super(params);

	}

	@Override
	public DuengerAufnahmeBerech createNew(DuengerAufnahmeParamIn params) {
		return new DuengerAufnahmeBerech(params);
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}

	@Override
	public Double getSumVarKosten() {
		return getDuengerKostenGesamt();
	}

	@Override
	public Double getMarktLeistung() {
		return 0.0;
	}

	@Override
	public boolean isSpecialSubPage() {
		return true;
	}

	@Override
	public Double getUmstellNFuerBetrieb() {
		return getDuengerLieferungNAusbringungGesamt();
	}

	@Override
	public Double getUmstellP2O5FuerBetrieb() {
		return getDuengerLieferungPAusbringungGesamt();
	}

	@Override
	public Double getUmstellK2OFuerBetrieb() {
		return getDuengerLieferungKAusbringungGesamt();
	}

}

/*
 * Sets up the calculation for the fertiliser-quantity page on top of the shared crop calculation,
 * built from its parameter bean. Variable costs are just the total fertiliser cost and market
 * revenue is zero. Fertiliser by withdrawal cannot be chosen, and the page is flagged as a special
 * sub page.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DuengerMengenParamIn;

public class DuengerMengenBerech extends PflanzenBauBerech<DuengerMengenParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * DuengerMengen
	 */
	public DuengerMengenBerech(DuengerMengenParamIn params) {
        super(params);

	}

	@Override
	public DuengerMengenBerech createNew(DuengerMengenParamIn params) {
		return new DuengerMengenBerech(params);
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

}

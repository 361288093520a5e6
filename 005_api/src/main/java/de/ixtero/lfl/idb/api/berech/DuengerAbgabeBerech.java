/*
 * Builds on PflanzenBauBerech as a special sub-page that takes no part in section numbering. Its
 * variable costs are the base's total fertilizer costs, and its market output is 0. The Umstell
 * getters return the N, P2O5 and K2O totals from the matching
 * getDuengerLieferung…AusbringungGesamt methods with a flipped sign, so a total of 50 becomes -50.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;

public class DuengerAbgabeBerech extends PflanzenBauBerech<DuengerAbgabeParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public DuengerAbgabeBerech(DuengerAbgabeParamIn params) {
		super(params);
	}

	@Override
	public DuengerAbgabeBerech createNew(DuengerAbgabeParamIn params) {
		return new DuengerAbgabeBerech(params);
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
		return 0d;
	}

	@Override
	public boolean isSpecialSubPage() {
		return true;
	}

	@Override
	public Double getUmstellNFuerBetrieb() {
		return -getDuengerLieferungNAusbringungGesamt();
	}

	@Override
	public Double getUmstellP2O5FuerBetrieb() {
		return -getDuengerLieferungPAusbringungGesamt();
	}

	@Override
	public Double getUmstellK2OFuerBetrieb() {
		return -getDuengerLieferungKAusbringungGesamt();
	}
}

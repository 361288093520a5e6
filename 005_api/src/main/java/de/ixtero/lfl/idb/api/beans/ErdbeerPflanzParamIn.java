/*
 * Holds the planting-year inputs of a strawberry process and marks them as a sub-process with only
 * one crop-protection intensity. It adds green-cover data: the plant record is copied as a
 * constant, its quantity and price as variables. Total labour sums the workers' Ak values and adds
 * machine work, converted from minutes to hours when machine times are kept in minutes. The VAT
 * and period recomputations also update the green-cover price.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;

public abstract class ErdbeerPflanzParamIn<T extends ErdbeerPflanzParamIn<T>> extends FeldgemueseParamIn<T>{
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	//----------------------------------------------------------------------------------------------------

	public ErdbeerPflanzParamIn() {
		// Numeric definition id; concrete subclass constructors replace it with their own
		// definition.
		this.setVerfahrensDefById(81);
	}
	
	//----------------------------------------------------------------------------------------------------

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		// A missing eingruenung is copied as null; the target gets its own copy instead of a
		// shared reference.
		ziel.eingruenung = this.eingruenung != null ? this.eingruenung.clone() : null;
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		ziel.eingruenungMenge = this.eingruenungMenge;
		ziel.eingruenungPreis = this.eingruenungPreis;
	}

	//----------------------------------------------------------------------------------------------------
	@Override
	public boolean getIsSubVerfahren() { return true; }
	
	@Override
	public boolean getPflanzenSchutzNurEineIntensitaet() { return true; }

	//----------------------------------------------------------------------------------------------------
	protected PflanzeBasisDaten eingruenung;
	protected Double eingruenungMenge;
	protected Double eingruenungPreis;
	//----------------------------------------------------------------------------------------------------
	public PflanzeBasisDaten getEingruenung() {
		return eingruenung;
	}
	public Double getEingruenungMenge() {
		return eingruenungMenge;
	}
	public Double getEingruenungPreis() {
		return eingruenungPreis;
	}
	public void setEingruenung(PflanzeBasisDaten eingruenung) {
		this.eingruenung = eingruenung;
	}
	public void setEingruenungMenge(Double eingruenungMenge) {
		this.eingruenungMenge = eingruenungMenge;
	}

	public void setEingruenungPreis(Double eingruenungPreis) {
		this.eingruenungPreis = eingruenungPreis;
	}
	
	//-------------------------------------------------------
	@Override
	public Double getArbeitsAufwandGesamt() {
		// Summe der Menscharbeit plus Maschinenarbeit (ggf. von Minuten in Stunden umgerechnet)
		Double ret = null;
		// A null worker list gives null even when machine work exists. With a list but no values
		// at all, the result is 0.0.
		if (menschArbeiten != null) {
			for (MenschArbeit mArb : menschArbeiten) {
				if (mArb.getAnzahlAk() != null) {
					if (ret != null) {
						ret += mArb.getAnzahlAk();
					}
					else {
						ret = mArb.getAnzahlAk();
					}
				}
			}
			if (getArbeitsAufwandGesamtByMasch() != null) {
				// Example: workers with 1.5 and 0.75 give 2.25, and 90 minutes of machine work
				// adds 1.5, so 3.75 is returned after rounding to two places.
				if (isArbeitsZeitInMaschArbeitMinuten()) {
					if (ret != null) {
						ret += getArbeitsAufwandGesamtByMasch()/60.0d;
					}
					else {
						ret = getArbeitsAufwandGesamtByMasch()/60.0d;
					}
				}
				else {
					if (ret != null) {
						ret += getArbeitsAufwandGesamtByMasch();
					}
					else {
						ret = getArbeitsAufwandGesamtByMasch();
					}
				}
			}

		}
		else {
			return null;
		}
		if (ret == null) {
			ret = 0.0;
		}
		else {
			ret = MathHelper.round(ret, 2);
		}

		return ret;
	}

	@Override
	public void changeMwstCompute() {
		// The green-cover price is converted with the seed VAT rate to two decimals, before the
		// inherited values are converted.
		eingruenungPreis = changeMwstCompute(eingruenungPreis, saatgutMwSt, 2);
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz); 
		// Requires eingruenung to be set, or this throws. The new price is taken from its
		// per-period seed purchase prices for the new period code, and the current price is passed
		// in as well.
		eingruenungPreis = getValueForBetrZeitr(eingruenung.getSaatgutZukaufPreisProBetrZeitraum(), neuBetrZeitraumKz, getEingruenungPreis());
	}

	
}

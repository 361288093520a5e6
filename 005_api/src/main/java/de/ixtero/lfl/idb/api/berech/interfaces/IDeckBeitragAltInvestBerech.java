/*
 * Declares what an investment-cost calculation exposes to its callers: its typed parameter input,
 * Double totals split several ways, per-unit and per-year figures, and a set of String texts and
 * headers. Two lookups take an int argument: one answers visibility for an id, the other returns a
 * style fragment for a row. How ids and rows map to items is left to each implementation.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;

public interface IDeckBeitragAltInvestBerech
{
	public IDeckbeitragAltInvestParamIn getParam();

	public Double getSumInvestTotal();

	public Double getSumInvestFuerVerfahren();

	public Double getSumEigenInvestFuerVerfahren();

	public Double getSumFremdInvestFuerVerfahren();

	public Double getSumInvestBetriebUndJahr();
	
	public Double getVkUnterhaltVersicherung();
	
	public Double getVkZinsaufwand();
	
	public Double getVkInvestKost();
	
	public Double getVkZinsansatz();

	public Double getVkInvestKostJeBetrEinheit();
	
	public Double getVkZinsansatzJeBetrEinheit();

	public String getVkInvestPostHeader();
	
	public String getVkInvestPostText();
	
	public String getVkInvestitionsEinheitBetrachtungsEinh();

	public String getVkInvestitionsEinheitBetrachtungsEinhXslFo();

	public boolean isInvestionenAuchFuerAndereVerfahren();
	
	public String getGesamtInvestitionHeaderText();

	public String getGesamtInvestitionHeaderHelpText();

	public String getInvestitionsEinheitText();
	
	/**
	 * The interface sets no range for imId, so what an unknown id returns is decided by the
	 * implementation.
	 */
	public boolean isInvestPostenForIdSichtbar(int imId);
	
	/**
	 * Rückgabe des Display-Style-Fragments für die in zeile angegebene Zeile.
	 * 
	 * @param zeile
	 * @return Display-Style-Fragment
	 */
	public String getInvestPostenDisplayStyleFragmentForZeile(int zeile);

	public String getTextInstandhaltung();

	public String getTextDesVerfahrensFragment();
	
	public String getTextKapitalUndInstandhaltung();

	public String getVkInvestitionsEinheitToBetrachtungsEinhBasis();
	
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit();
	
	public String getVkInvestEinhToBetrZeileHeader();

	public Double getVkKostenInvestitionenJeBetrEinhUndJahr();

	public Double getVkZinsansatzJeBetrEinhUndJahr();
}

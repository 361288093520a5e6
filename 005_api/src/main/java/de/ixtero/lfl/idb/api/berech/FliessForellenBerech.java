/*
 * Specialises the fish calculation for trout in flow channels by overriding texts and values. Null
 * returns blank out the two upkeep texts and the three investment sums per unit, fixed strings
 * give the fish names, and HTML texts describe other fixed costs and rent or lease.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.FliessForellenParamIn;

/**
 * Berechnungen für Forellen in Fließkanälen.
 *
 */
public class FliessForellenBerech extends FischeBerech<FliessForellenParamIn> {
	
	protected static final long serialVersionUID = 1L;

	public FliessForellenBerech(FliessForellenParamIn pParam) {
		super(pParam);
		
	}
	
	
	@Override
	public FliessForellenBerech createNew(FliessForellenParamIn pParam) {
		return new FliessForellenBerech(pParam);
	}
	
	

	
	
	//
	// Kosten Überschreiben
	//
	
		
	@Override
	public String getVkUnterhaltText1() {
		// Null for both upkeep texts, so no wording is supplied for these items.
		return null;
	}
	
	
	@Override
	public String getVkUnterhaltText2() {
		return null;
	}
	
	
	/**
	 * Null here and for investments 2 and 3 leaves these sums without a value instead of zero.
	 */
	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}	
	
	
	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}
	
	
	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}	

		
	
	// Fachwörter Singular / Plural...	
		
	@Override
	public String getFischArtSingular() {
		return "Forelle";
	}
	
	@Override
	public String getFischArtPlural() {
		return "Forellen";
	}
	
	
	@Override
	public String getFischArtPluralErzeugerpreise() {
		return "Forellen";
	}
	
	
	@Override
	public String getVkSonstFestKostText() {
		// The figures are fixed text; only the fish plural and the short unit name are inserted at
		// call time, the unit coming from whichever getter is in effect.
		return "<p>"
		+ "In der Vorbelegung wird von 15000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für einen durchschnittlichen Familienbetrieb "
		+ "mit 100 t Jahresproduktion ausgegangen. Hiervon trägt das Verfahren &quot;Forellen (Speisefische) in Fließkanälen&quot; 100 "
		+ "Prozent."
		+ "</p>"
		+ "<p>"
		+ "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, "
		+ "sonstige Betriebsversicherungen, berechnet jeweils anteilig auf " + getFischArtPlural() + " je " + getBetrachtungsEinheitKurz() + "."
		+ "</p>";
		
	}	
	
	
	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht für Gebäude und/oder Fließkanäle";
	}
	
	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich Gebäude oder Fließkanäle gemietet oder gepachtet werden.";
	}
	
	

	
}

/*
 * Fish calculator for organic portion trout. It supplies the species names used in the texts and
 * its own fixed-cost and rent headings. The two maintenance texts and the three investment sums
 * per investment unit return null.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.PortionsForellenOekoParamIn;

// Öko-Portionsforellen
public class PortionsForellenOekoBerech extends FischeBerech<PortionsForellenOekoParamIn> {
	protected static final long serialVersionUID=1L;
	/**
	 * Hands the bean to the fish base class; this class keeps no state of its own.
	 */
	public PortionsForellenOekoBerech(PortionsForellenOekoParamIn param) {
		super(param);
	}
	@Override
	public PortionsForellenOekoBerech createNew(PortionsForellenOekoParamIn param) {
		return new PortionsForellenOekoBerech(param);
	}
	@Override
	public String getVkUnterhaltText1() {
		return null;
	}
	@Override
	public String getVkUnterhaltText2() {
		return null;
	}
	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		// The three investment sums per unit are all null here.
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
	@Override
	public String getFischArtSingular() {
		// The singular is the generic "Fisch", while the plural "Öko-Forellen" is inserted into
		// getVkSonstFestKostText.
		return "Fisch";
	}
	@Override
	public String getFischArtPlural() {
		return "Öko-Forellen";
	}
	@Override
	public String getFischArtPluralErzeugerpreise() {
		return "Öko-Forellen";
	}

	@Override
	public String getVkSonstFestKostText() {
		// HTML with fixed default figures. The closing sentence ends with getFischArtPlural and
		// getBetrachtungsEinheitKurz, giving "anteilig auf Öko-Forellen je" followed by the short
		// unit name.
		return "<p>In der Vorbelegung wird von 7000 € (inkl. 19.0 % MwSt.) jährlichen Kosten " +
				"für einen durchschnittlichen Familienbetrieb mit 40 t Jahresproduktion " +
				"ausgegangen. Hiervon trägt das Verfahren &quot;Öko-Forellen (Speisefische) " +
				"in Teichen&quot; 65 Prozent.</p><p>Unter sonstige feste Kosten fallen zum Beispiel: " +
				"Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, " +
				"sonstige Betriebsversicherungen, berechnet jeweils anteilig auf "+getFischArtPlural()+" je "+getBetrachtungsEinheitKurz()+".</p>";
	}
	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht für Gebäude und/oder Teiche";
	}
}

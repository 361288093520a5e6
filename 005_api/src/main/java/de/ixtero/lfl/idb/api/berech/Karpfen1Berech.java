/*
 * Carp K1 stage. Besides its factory method, it fixes the sales label and marketing channel text,
 * a production span of 92 days or 3 months, and the help text on other fixed costs per hectare of
 * pond area.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.Karpfen1ParamIn;

public class Karpfen1Berech extends KarpfenBerech<Karpfen1ParamIn> {

	protected static final long serialVersionUID = 1L;

	public Karpfen1Berech(Karpfen1ParamIn params) {
		super(params);
	}

	@Override
	public Karpfen1Berech createNew(Karpfen1ParamIn params) {
		return new Karpfen1Berech(params);
	}
	
	@Override
	public String getFischVerkauf() {
		return "Karpfen (K1)";
	}
	
	@Override
	public String getVermarktungsschieneAngelvereine() {
		return "Einzelhandel/Angelvereine";
	}


	@Override
	public Double getProduktionsDauerTage() {
		return 92.0;
	}

	@Override
	public Double getProduktionsDauerMonate() {
		return 3.0;
	}
	
	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: " +
				"Buchführung, Verbandsbeiträge, Berufsgenossenschaft, " +
				"sonstige Betriebsversicherungen, Werbung, Qualifizierter " +
				"Dienst, berechnet jeweils anteilig auf das " +
				"Produktionsverfahren und je ha Teichfläche.";
	}	
}

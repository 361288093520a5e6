/*
 * Adds organic-specific texts to the shared herding calculation: the variable-cost list, a hint on
 * other costs and an empty product-change hook.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoHueteHaltungParamIn;

/**
 * Berechnung Öko-Hüte-Haltung.
 *
 */
@SuppressWarnings("serial")
public class OekoHueteHaltungBerech extends AbstractHueteHaltungBerech<OekoHueteHaltungParamIn> {
	protected static final long serialVersionUID = 1L;

	public OekoHueteHaltungBerech(final OekoHueteHaltungParamIn p) {
		super( p );
	}
	
	@Override
	public OekoHueteHaltungBerech createNew(final OekoHueteHaltungParamIn p) {
		return new OekoHueteHaltungBerech( p );
	}

	@Override
	public String getSumVarKostenList() {
		// Includes fence and watering upkeep as a separate cost line.
		String ret = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" 
				+ "+  D&uuml;nger<br/>\n" 
				+ "+  Pflanzenbehandlungsmittel<br/>\n"
				+ "+ \tZaun- und Tränkeunterhalt<br/>\n"
				+ "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
				+ "+  Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ \tSonstige variable Kosten<br/>\n"
				+ "<p>\n" + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
		return ret;
	}
	@Override
	public String getSonstigeKostenText() {
		return "Sonstige variable Kosten können z.B. für Bodenuntersuchungen anfallen.\n";
 }

	@Override
	public void changeProdZielProdukt(final Integer prodZielProdukt) {
	}

	


	
	
}

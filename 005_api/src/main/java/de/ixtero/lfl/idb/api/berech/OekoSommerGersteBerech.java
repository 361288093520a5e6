/*
 * Organic spring-barley procedure whose calculation comes from MultiGetreideBerech. The overrides
 * pick a label suffix from the variety code and use the procedure name as the yield label. They
 * also supply the footnote markers, the price source, the variable-cost help text and a fixed note
 * on yield relative to conventional farming.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSommerGersteParamIn;

public class OekoSommerGersteBerech extends MultiGetreideBerech<OekoSommerGersteParamIn> {

	protected final static long serialVersionUID = 1L;
	
	public OekoSommerGersteBerech(OekoSommerGersteParamIn parameter) {
		super(parameter);
	}

	@Override
	public OekoSommerGersteBerech createNew(OekoSommerGersteParamIn parameter) {
		return new OekoSommerGersteBerech(parameter);
	}
	
	/**
	 * The suffix depends only on the variety code. Code 10065 gives "(Braugerste)" and every other
	 * code gives "(Futtergerste)". The crop defaults must be set because they are used without a
	 * null check.
	 */
	@Override
	public String getExtBezeichnung() {
		if(param.getPflanzeDefaults().getPflanzenSorteKz() == 10065) {
			return param.getVerfahrensName() + " (Braugerste)";
		} else {
			return param.getVerfahrensName() + " (Futtergerste)";
		}
		
	}
	
	/**
	 * Marker 1 is always shown and marker 3 never. Marker 2 appears only when the second footer
	 * text is set.
	 */
	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}
	
	@Override
	public String getMarktPreisAnmerkungSup2() {
		return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
	}
	
	@Override
	public String getMarktPreisAnmerkungSup3() {
		return "";
	}
	
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
	}
	
	/**
	 * HTML help listing the summed cost items. Only the reseeding name and the seasonal labour
	 * name vary.
	 */
	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + 
		"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
		"</p>\n" + 
		"&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName()+ "<br/>\n" + 
		"+ Dünger<br/>\n" + 
		"+ Pflanzenbehandlungsmittel<br/>\n" + 
		"+ Variable Maschinenkosten<br/>\n" + 
		"+ Reinigung<br/>\n" + 
		"+ Trocknung<br/>\n" + 
		"+ Lohnkosten für " + getSaisonAkName() + "<br/>\n" + 
		"+ Hagelversicherung<br/>\n" + 
		"+ Sonstige variable Kosten<br/>\n" + 
		"<p>\n" + 
		"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
		"</p>\n";
		
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe";
	}
	
	/**
	 * Guidance text putting the organic yield at about 65 % of the conventional yield. It is
	 * display only, and no factor is applied here.
	 */
	@Override
	public String getErtragsrelationOekoKonventionell() {
		return "<p>Langjährig ist im ökologischen Landbau mit ca. 65 % des konventionellen Sommergerstenertrags zu kalkulieren.</p>";
	}

	/**
	 * Returns the procedure name as the yield label instead of a constant.
	 */
	@Override
	public String getErtragsPflanzeLabel() {
		return param.getVerfahrensName();
	}
}

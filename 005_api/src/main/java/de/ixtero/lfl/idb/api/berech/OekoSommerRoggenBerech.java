/*
 * Organic spring-rye procedure whose calculation comes entirely from GetreideBerech. The overrides
 * only supply the footnote markers, the price source line, the HTML explanation of the variable
 * costs and the responsible-persons text.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSommerRoggenParamIn;

public class OekoSommerRoggenBerech extends GetreideBerech<OekoSommerRoggenParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoSommerRoggenBerech(OekoSommerRoggenParamIn paramIn) {
		super(paramIn);
	}

	@Override
	public OekoSommerRoggenBerech createNew(OekoSommerRoggenParamIn paramIn) {
		return new OekoSommerRoggenBerech(paramIn);
	}
	
	/**
	 * Marker 1 is always shown and marker 3 never. Marker 2 is shown only when the second footer
	 * text exists, so it never appears without its footnote.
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
	 * name vary with the parameters, and nothing is computed.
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
	
	
}

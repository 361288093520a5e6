/*
 * Organic lupin procedure whose calculation comes entirely from GetreideBerech. The overrides only
 * supply the footnote markers, the price source, the variable-cost help text, the
 * nitrogen-fixation text and two flags that turn on the Loehr display.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoLupinenParamIn;

public class OekoLupinenBerech extends GetreideBerech<OekoLupinenParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoLupinenBerech(OekoLupinenParamIn paramIn) {
		super(paramIn);
	}

	@Override
	public OekoLupinenBerech createNew(OekoLupinenParamIn paramIn) {
		return new OekoLupinenBerech(paramIn);
	}
	
	/**
	 * Marker 1 is always shown and marker 3 never. Marker 2 appears only when the second footer
	 * text is set, so a marker never shows without its footnote.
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
	 * name vary with the parameters.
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
	
	/**
	 * Constant display text that states a fixation rate of 6.1 kg per dt of yield.
	 */
	@Override
	public String getStickstoffLieferungDetailText() {
		return "N-Fixierung von Lupinen bei extensiver Wirtschaftsweise: 6.1 kg/dt<br />\n(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe";
	}

	/**
	 * Both flags are constant true, which enables the Loehr display and its point 6.
	 */
	@Override
	public boolean isCanShowLoehr() {
		return true;
	}

	@Override
	public boolean isShowLoehrPunkt6() {
		return true;
	}
	
	
}

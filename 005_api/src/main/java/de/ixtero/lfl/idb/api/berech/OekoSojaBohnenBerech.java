/*
 * Organic soybean procedure whose calculation comes from MultiGetreideBerech. The overrides choose
 * a label suffix from the variety code, use the procedure name as the yield label, and supply the
 * footnote markers, the price source, the variable-cost help text, the nitrogen-fixation text and
 * the Loehr display flags.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSojaBohnenParamIn;

public class OekoSojaBohnenBerech extends MultiGetreideBerech<OekoSojaBohnenParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoSojaBohnenBerech(OekoSojaBohnenParamIn paramIn) {
		super(paramIn);
	}

	@Override
	public OekoSojaBohnenBerech createNew(OekoSojaBohnenParamIn paramIn) {
		return new OekoSojaBohnenBerech(paramIn);
	}
	
	/**
	 * The suffix depends only on the variety code in the crop defaults. Code 10062 gives
	 * "(Speiseware)" and every other code gives "(Futterware)". The defaults object is
	 * dereferenced without a check, so it must be set.
	 */
	@Override
	public String getExtBezeichnung() {
		if(param.getPflanzeDefaults().getPflanzenSorteKz() == 10062) {
			return param.getVerfahrensName() + " (Speiseware)";
		} else {
			return param.getVerfahrensName() + " (Futterware)";
		}
		
	}
	
	/**
	 * Marker 1 is always shown and marker 3 never. Marker 2 is shown only when the second footer
	 * text exists.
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
	
	/**
	 * The price source here is trade information rather than the source used by the cereal
	 * procedures.
	 */
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: Handelsinformationen";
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
	
	/**
	 * Constant display text that states a fixation rate of 6.0 kg per dt of yield.
	 */
	@Override
	public String getStickstoffLieferungDetailText() {
		return "N-Fixierung von Sojabohnen bei extensiver Wirtschaftsweise: 6.0 kg/dt<br />\n(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe";
	}
	
	/**
	 * Uses the procedure name from the parameters rather than a fixed label.
	 */
	@Override
	public String getErtragsPflanzeLabel() {
		return param.getVerfahrensName();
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

/*
 * Sowing-year calculator for organic lucerne silage that relabels plant protection and describes
 * the variable-cost sum as HTML.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoAnsaatParamIn;

public class LuzerneSilageOekoAnsaatBerech extends AbstractLuzerneSilageAnsaatBerech<LuzerneSilageOekoAnsaatParamIn>{

	protected static final long serialVersionUID = 1L;
	
	public LuzerneSilageOekoAnsaatBerech(LuzerneSilageOekoAnsaatParamIn params) {
		super(params);
	}

	@Override
	public LuzerneSilageOekoAnsaatBerech createNew(LuzerneSilageOekoAnsaatParamIn params){
		return new LuzerneSilageOekoAnsaatBerech(params);
	}

	@Override
	public String getPflanzenschutz1Bezeichnung() {
		return "Pflanzenbehandlungsmittel";
	}
	
	@Override
	public String getSumVarKostenList(){
		
		// Lists the cost items in summation order. The first line takes the seed label from the
		// parameters and the labour line takes the seasonal worker name, both read at call time.
		return new StringBuilder()
		.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n")
		.append("&nbsp;&nbsp;&nbsp;")
		.append(getParam().getNachsaatName()).append("<br/>\n")
		.append("+ Dünger<br/>\n")
		.append("+ Pflanzenbehandlungsmittel<br/>\n")
		.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n")
		.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n")
		.append("+ Sonstige variable Kosten<br/>\n")
		.append("<p>\n")
		.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n")
		.append("</p>\n")
		.toString();
	}
	
	/**
	 * An empty string means this variant shows no machine-cost footnote.
	 */
	@Override
	public String getMaschinenKostenFussnoteHtml()
	{
		return "";
	}

}

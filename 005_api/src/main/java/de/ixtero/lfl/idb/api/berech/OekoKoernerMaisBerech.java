/*
 * Organic grain-maize procedure built on GetreideBerech. It replaces the seed cost with a plain
 * quantity-times-price product in a generic unit and keeps the procedure name unchanged as its
 * extended label. The other overrides supply the footnote markers, the price source and the
 * variable-cost help text.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoKoernerMaisParamIn;

public class OekoKoernerMaisBerech extends GetreideBerech<OekoKoernerMaisParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoKoernerMaisBerech(OekoKoernerMaisParamIn paramIn) {
		super(paramIn);
		param = paramIn;
	}

	@Override
	public OekoKoernerMaisBerech createNew(OekoKoernerMaisParamIn paramIn) {
		return new OekoKoernerMaisBerech(paramIn);
	}
	
	/**
	 * Returns null rather than zero when either the quantity or the purchase price is missing. For
	 * example, 2 units at 120.5 give 241.0, which is then passed through MathHelper.round with
	 * argument 1.
	 */
	@Override
	public Double getSaatgutKostenGesamt() {
		if(param.getSaatgutMenge() == null) {
			return null;
		}
		if(param.getSaatgutZukaufPreis() == null) {
			return null;
		}
		
		Double result =
			param.getSaatgutMenge() *
			param.getSaatgutZukaufPreis();
		
		result = MathHelper.round(result, 1);
		
		return result;
	}
	
	/**
	 * Generic unit label that matches the quantity in getSaatgutKostenGesamt; that quantity is
	 * multiplied directly by the purchase price with no conversion.
	 */
	@SuppressWarnings("static-method")
	@Override
	public String getSaatgutEinheit() {
		return "Einh.";
	}
	
	/**
	 * Returns the procedure name with no suffix.
	 */
	@Override
	public String getExtBezeichnung() {
		return param.getVerfahrensName();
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
	
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
	}
	
	/**
	 * Text only. It lists the cost items for the help display and does not affect any computed
	 * sum.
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
	
}

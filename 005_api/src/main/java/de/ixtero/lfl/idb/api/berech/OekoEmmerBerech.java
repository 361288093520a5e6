/*
 * Specialises GetreideBerech for OekoEmmerParamIn, overriding only texts. These are the market
 * price footnote markers, a source line, the HTML breakdown of the sum of variable costs and the
 * responsible-persons text. Every computed value comes from the base class, and createNew returns
 * a fresh instance bound to the given parameter bean.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoEmmerParamIn;

/**
 * Öko Emmer-Berechnungen 
 * 
 */
public class OekoEmmerBerech extends GetreideBerech<OekoEmmerParamIn> {

	protected static final long serialVersionUID = 1;
	

	public OekoEmmerBerech(OekoEmmerParamIn param) {
		super(param);
	}
	@Override
	public OekoEmmerBerech createNew(OekoEmmerParamIn param) {
		return new OekoEmmerBerech(param);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}
	@Override
	public String getMarktPreisAnmerkungSup2() {
		// The marker depends on the parameter bean: null footnote text gives an empty string, and
		// any other value gives superscript 2.
		return (param.getFussZeile2Text()==null?"":"<sup>2</sup>");
	}
	@Override
	public String getMarktPreisAnmerkungSup3() {
		return "";
	}
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: Faustzahlen";
	}

	@Override
	public String getSumVarKostenList() {
		return "<p>\n"
				+ "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;" +  getParam().getNachsaatName() + "<br/>\n"
				+ "+ Dünger<br/>\n"
				+"+ Pflanzenbehandlungsmittel<br/>\n"
				+"+ Variable Maschinenkosten<br/>\n"
				+"+ Reinigung<br/>\n"
				+"+ Trocknung<br/>\n"
				+"+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+"+ Hagelversicherung<br/>\n"
				+"+ Sonstige variable Kosten<br/>\n"
				+"<p>\n"
				+"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+"</p>\n";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Carla Vorlage";
	}
}

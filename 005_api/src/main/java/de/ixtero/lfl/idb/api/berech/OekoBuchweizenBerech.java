/*
 * Specialises GetreideBerech for OekoBuchweizenParamIn by overriding display texts only. The
 * overrides give the market price footnote markers, a source line, the HTML list of terms in the
 * sum of variable costs and the responsible-persons text. All calculation logic stays in the base
 * class, and createNew builds another instance of this type around a given parameter bean.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoBuchweizenParamIn;

/**
 * Öko Buchweizen Berechnungen 
 * 
 */
public class OekoBuchweizenBerech extends GetreideBerech<OekoBuchweizenParamIn> {
	
	protected static final long serialVersionUID = 1;
	

	public OekoBuchweizenBerech(OekoBuchweizenParamIn param) {
		super(param);
	}
	@Override
	public OekoBuchweizenBerech createNew(OekoBuchweizenParamIn param) {
		return new OekoBuchweizenBerech(param);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}
	@Override
	public String getMarktPreisAnmerkungSup2() {
		// The second footnote marker is shown only when a second footnote text exists; otherwise
		// the result is empty.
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

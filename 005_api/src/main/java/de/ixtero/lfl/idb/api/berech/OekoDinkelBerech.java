/*
 * Specialises GetreideBerech for OekoDinkelParamIn through text overrides only. These overrides
 * set the market price footnote markers, an AMI/ZMP source line, the HTML list of terms in the sum
 * of variable costs and the responsible-persons text. Calculations are inherited unchanged, and
 * createNew creates a new instance of this type for a given parameter bean.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoDinkelParamIn;

/**
 * Öko Dinkel Berechnungen
 * 
 */
public class OekoDinkelBerech extends GetreideBerech<OekoDinkelParamIn> {

	protected static final long serialVersionUID = 1;

	public OekoDinkelBerech(OekoDinkelParamIn param) {
		super(param);
	}
	@Override
	public OekoDinkelBerech createNew(OekoDinkelParamIn param) {
		return new OekoDinkelBerech(param);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}
	@Override
	public String getMarktPreisAnmerkungSup2() {
		// With no second footnote text in the parameter bean, an empty string replaces the marker.
		return (param.getFussZeile2Text()==null?"":"<sup>2</sup>");
	}
	@Override
	public String getMarktPreisAnmerkungSup3() {
		return "";
	}
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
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

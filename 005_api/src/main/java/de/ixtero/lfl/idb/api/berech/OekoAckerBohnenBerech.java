/*
 * Specialises GetreideBerech for the OekoAckerBohnenParamIn parameters by overriding display hooks
 * only, so all numbers come from the base class. The overrides supply footnote markers for the
 * market price, its source line, an HTML list of the terms in the sum of variable costs, a
 * nitrogen fixation note and two Loehr display flags. createNew wraps another parameter bean in a
 * fresh instance of this same type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoAckerBohnenParamIn;

/**
 * Öko Ackerbohnen Berechnungen
 */
public class OekoAckerBohnenBerech extends GetreideBerech<OekoAckerBohnenParamIn> {

	protected static final long serialVersionUID = 1;

	public OekoAckerBohnenBerech(OekoAckerBohnenParamIn param) {
		super(param);
	}
	@Override
	public OekoAckerBohnenBerech createNew(OekoAckerBohnenParamIn param) {
		return new OekoAckerBohnenBerech(param);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}
	@Override
	public String getMarktPreisAnmerkungSup2() {
		// The second marker appears only when the parameter bean holds a second footnote text; a
		// null text gives an empty string, so no marker points at a footnote that is not there.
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
		// Only the first term, taken from the parameter's Nachsaat name, and the wage line, taken
		// from getSaisonAkName, change with input; the rest is fixed HTML.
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
	public String getStickstoffLieferungDetailText() {
		return "N-Fixierung von Ackerbohnen bei extensiver Wirtschaftsweise: 5.5 kg/dt<br />\n"
				+ "(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
	}
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Carla Vorlage";
	}

	/**
	 * Both Loehr flags are constant true, so this type always allows the Loehr section and its
	 * point 6.
	 */
	@Override
	public boolean isShowLoehrPunkt6() {
		return true;
	}

	@Override
	public boolean isCanShowLoehr() {
		return true;
	}
}

/*
 * Supplies oat-specific texts for the shared grain calculation: footnote markers, price source,
 * the variable-cost list and the organic-to-conventional yield note. No numbers are calculated
 * here.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoHaferParamIn;

/**
 * Berechnung für Öko-Hafer.
 *
 */
@SuppressWarnings("serial")
public class OekoHaferBerech extends GetreideBerech<OekoHaferParamIn> {
	protected static final long serialVersionUID = 1L;

	public OekoHaferBerech(final OekoHaferParamIn p) {
		super( p );
	}

	@Override
	public OekoHaferBerech createNew(final OekoHaferParamIn p) {
		return new OekoHaferBerech(p);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}


	@Override
	public String getMarktPreisAnmerkungSup2() {
		// The second marker appears only when a second footer text is set, so marker and footnote
		// always appear together.
		return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
	}

	
	@Override
	public String getMarktPreisAnmerkungSup3() {
		// No third footnote is used for oats.
		return "";
	}
	
	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
	}

	@Override
	public String getSumVarKostenList() {
		// The first cost line takes its name from the param object instead of a fixed seed label.
		final String ret = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName() + "<br/>\n" + "+ Dünger<br/>\n"
				+ "+ Pflanzenbehandlungsmittel<br/>\n" + "+ Variable Maschinenkosten<br/>\n" + "+ Reinigung<br/>\n"
				+ "+ Trocknung<br/>\n" + "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ Hagelversicherung<br/>\n" + "+ Sonstige variable Kosten<br/>\n" + "<p>\n"
				+ "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p>\n";
		return ret;
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Max Muster, Paul Probe, Eva Exempel";
	}

	@Override
	public String getErtragsrelationOekoKonventionell() {
		// Fixed note relating organic oat yield to conventional yield, shown as HTML.
		return "<p>Langjährig ist im ökologischen Landbau mit ca. 85 % des konventionellen Haferertrags zu kalkulieren.</p>";
	}
}

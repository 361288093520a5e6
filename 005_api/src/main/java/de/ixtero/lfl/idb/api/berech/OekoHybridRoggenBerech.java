/*
 * Supplies hybrid-rye-specific texts for the shared grain calculation: footnote markers, price
 * source, cost list, seed unit label and the organic-to-conventional yield note. No numbers are
 * calculated here.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoHybridRoggenParamIn;

/**
 * Berechnung für Öko-Hybridroggen.
 *
 */
@SuppressWarnings("serial")
public class OekoHybridRoggenBerech extends GetreideBerech<OekoHybridRoggenParamIn> {
	protected static final long serialVersionUID = 1L;

	public OekoHybridRoggenBerech(final OekoHybridRoggenParamIn p) {
		super( p );
	}

	@Override
	public OekoHybridRoggenBerech createNew(final OekoHybridRoggenParamIn p) {
		return new OekoHybridRoggenBerech(p);
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		return "<sup>1</sup>";
	}

	@Override
	public String getMarktPreisAnmerkungSup2() {
		// The second marker appears only when a second footer text is set, keeping marker and
		// footnote in step.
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
	
	@Override
	public String getSumVarKostenList() {
		// The first cost line takes its name from the param object.
		final String ret = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName() + "<br/>\n" + "+ Dünger<br/>\n"
				+ "+ Pflanzenbehandlungsmittel<br/>\n" + "+ Variable Maschinenkosten<br/>\n" + "+ Reinigung<br/>\n"
				+ "+ Trocknung<br/>\n" + "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ Hagelversicherung<br/>\n" + "+ Sonstige variable Kosten<br/>\n" + "<p>\n"
				+ "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p>\n";
		return ret;
	}

	@Override
	public String getSaatgutEinheit() {
		// Overrides the seed unit label with the abbreviation shown.
		return "Einh.";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Max Muster, Paul Probe, Eva Exempel";
	}
	@Override
	public String getErtragsrelationOekoKonventionell() {
		// Fixed HTML note giving the organic-to-conventional yield ratio for hybrid rye.
		return "<p>Langjährig ist im ökologischen Landbau mit ca. 70 % des konventionellen Hybridroggenertrags zu kalkulieren.</p>";
	}
}

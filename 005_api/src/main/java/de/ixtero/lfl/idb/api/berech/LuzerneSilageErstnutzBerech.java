/*
 * Calculator for the first-use year of lucerne silage, built on the shared first-use base and
 * linked to the main-year calculator. It supplies the nitrogen-fixation text and an HTML footnote
 * on passes in the pre-assignment.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageErstnutzParamIn;

public class LuzerneSilageErstnutzBerech extends AbstractLuzerneSilageErstnutzBerech<LuzerneSilageErstnutzParamIn, LuzerneSilageHauptBerech>{

	protected static final long serialVersionUID = 1L;

	public LuzerneSilageErstnutzBerech(LuzerneSilageErstnutzParamIn params, LuzerneSilageHauptBerech hauptBerech) {
		super(params, hauptBerech);
	}

	@Override
	public LuzerneSilageErstnutzBerech createNew(
			LuzerneSilageErstnutzParamIn params) {
		// Copies made through createNew carry no main-year calculator, unlike the instance that
		// LuzerneSilageBerech builds.
		return new LuzerneSilageErstnutzBerech(params, null);
	}

	@Override
	public String getStickstoffLieferungDetailText()
	{
		return "N-Fixierung von Luzerne bei intensiver Wirtschaftsweise: 3.25 kg/dt TM (Quelle: LfL-Leitfaden für die Düngung von Acker- und Grünland)";
	}

	@Override
	public String getMaschinenKostenFussnoteHtml()
	{
		// Umlauts are written as HTML entities because the text is emitted as HTML. The pass
		// counts are 1 or 0 here, against 3,7 or 2 in the main-year footnote.
		return "<p>\n" +
				"<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme bei Blanksaat Fr&uuml;hjahr = 1;\n" +
				"mit G&auml;rrest-/G&uuml;ller&uuml;cknahme oder Blanksaat Herbst = 0.   \n" +
				"Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n" +
				"ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n" +
				"Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" +
				"der eigenen Tierhaltung werden in der Regel dem\n" +
				"jeweiligen tierischen Verfahren angelastet.</p>\n";
	}

	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt) {
	}

}

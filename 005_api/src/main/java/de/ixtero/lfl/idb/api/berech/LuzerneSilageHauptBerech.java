/*
 * Calculator for the main-use years of lucerne silage. LuzerneSilageBerech builds it first and
 * hands it to its first-use and undersown calculators; this class itself adds only the
 * nitrogen-fixation text and the machine-cost footnote.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageHauptParamIn;

public class LuzerneSilageHauptBerech extends AbstractLuzerneSilageHauptBerech<LuzerneSilageHauptParamIn>{

	protected static final long serialVersionUID = 1L;

	public LuzerneSilageHauptBerech(LuzerneSilageHauptParamIn params) {
		super(params);
	}

	@Override
	public LuzerneSilageHauptBerech createNew(LuzerneSilageHauptParamIn params){
		// Builds an independent calculator from the new parameters alone, since this class takes
		// no second constructor argument.
		return new LuzerneSilageHauptBerech(params);
	}

	@Override
	public String getStickstoffLieferungDetailText()
	{
		return "N-Fixierung von Luzerne bei intensiver Wirtschaftsweise: 3.25 kg/dt TM (Quelle: LfL-Leitfaden für die Düngung von Acker- und Grünland)";
	}

	@Override
	public String getMaschinenKostenFussnoteHtml()
	{
		// HTML footnote for the machine-cost table, giving 3,7 passes without and 2 passes with
		// digestate or slurry return.
		return "<p>\n" +
				"<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 3,7;\n" +
				"mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 2.   \n" +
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

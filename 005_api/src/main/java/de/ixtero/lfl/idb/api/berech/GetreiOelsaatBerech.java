/*
 * Abstract base for grain and oilseed crop calculations, typed by its parameter bean, that adds up
 * variable costs and builds German HTML help text. Cost totals combine inherited getters (drying,
 * cleaning, hail insurance, plant protection, seed, fertiliser, machines, seasonal labour) with
 * the "other costs" value read straight from `param`, treating any null part as zero. The text
 * methods insert names and plant default values from `param` into fixed markup for the cost
 * breakdown, the greenhouse-gas section and three residue tooltips. Section numbers and the
 * machine-cost yield label are fixed constants.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GetreiOelsaatParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IHatTrocknungBerech;

public abstract class GetreiOelsaatBerech<T extends GetreiOelsaatParamIn<T>> extends PflanzenBauBerech<T> implements IHatTrocknungBerech
{
	protected static final long serialVersionUID = 1L;

	public GetreiOelsaatBerech(T params)
	{
		super(params);
	}
	
	@Override
	public Double getSumVarKosten()
	{
		// Accumulator for the total. Each null component is skipped, so it counts as zero and the
		// result is never null. Example: drying 20.0, hail null, plant protection 30.04,
		// everything else null gives 50.04, which is rounded to 50.0.
		double kosten = 0;

		if(this.getTrocknungsKosten() != null) kosten += getTrocknungsKosten();
		if(this.getHagelVersicherung() != null) kosten += getHagelVersicherung();
		if(this.getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
		// "Other costs" come from the parameter bean itself rather than from a calculated getter.
		if(param.getSonstKost() != null) kosten += param.getSonstKost();
		if(this.getAufbereitungsKosten() != null) kosten += getAufbereitungsKosten();
		if(this.getSaatgutKostenGesamt() != null) kosten += this.getSaatgutKostenGesamt();
		if(this.getVariableMaschinenKosten() != null) kosten += this.getVariableMaschinenKosten();
		if(this.getDuengerKostenGesamt() != null) kosten += this.getDuengerKostenGesamt();
		if(this.getArbeitLohnkostenTempFremd() != null) kosten += this.getArbeitLohnkostenTempFremd();

		// Rounded to one decimal place, so callers see 50.0 rather than 50.04 in the example
		// above.
		return MathHelper.round(kosten, 1);
	}
	
	@Override
	public String getSumVarKostenList()
	{
		StringBuilder markup = new StringBuilder();
		// Static explanatory markup. Only two parts come from data: the name from
		// `getNachsaatName` on the first line, and the seasonal-labour label from
		// `getSaisonAkName`.
		markup.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");

		markup.append("&nbsp;&nbsp;&nbsp;");
		markup.append(this.getParam().getNachsaatName());
		markup.append("<br/>\n");
		markup.append("+ Dünger<br/>\n");
		markup.append("+ Pflanzenschutz<br/>\n");
		markup.append("+ Variable Maschinenkosten<br/>\n");
		markup.append("+ Reinigung<br/>\n");
		markup.append("+ Trocknung<br/>\n");
		markup.append("+ Lohnkosten für ");
		markup.append(this.getSaisonAkName());
		markup.append("<br/>\n");
		markup.append("+ Hagelversicherung<br/>\n");
		markup.append("+ Sonstige variable Kosten<br/>\n");

		markup.append("<p>\n"); 
		markup.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		markup.append("</p>\n");

		return markup.toString();
	}

	@Override
	public Double getUebersichtSonstVarKosten()
	{
		// null wenn super null liefert, also etwas fehlt
		if(super.getUebersichtSonstVarKosten() == null) return null;
		
		double kosten = 0;

		if(this.getTrocknungsKosten() != null) kosten += getTrocknungsKosten();
		if(this.getAufbereitungsKosten() != null) kosten += getAufbereitungsKosten();

		return MathHelper.round(super.getUebersichtSonstVarKosten() - kosten, 1);
	}

	/**
	 * Summe aus Trocknung, Reinigung, Hagelversicherung und sonstigen variablen Kosten
	 */
	public Double getUebrigeVarKosten()
	{
		// Nulls count as zero, so the result is 0.0 rather than null when all four inputs are
		// missing. These four values also appear in `getSumVarKosten`.
		double uebrigekosten = 0;

		if(this.getTrocknungsKosten() != null) uebrigekosten += getTrocknungsKosten();
		if(this.getAufbereitungsKosten() != null) uebrigekosten += getAufbereitungsKosten();
		if(this.getHagelVersicherung() != null) uebrigekosten += getHagelVersicherung();
		if(param.getSonstKost() != null) uebrigekosten += param.getSonstKost();

		return MathHelper.round(uebrigekosten, 1);
	}

	@Override
	public int getUmstellungsplanerSektion()
	{
		// Fixed section number for the conversion planner, shared by every subclass that does not
		// override it.
		return 1;
	}

	@Override
	public int getThgBetriebSektion()
	{
		// Fixed greenhouse-gas farm section number for this crop group.
		return 1;
	}
	
	@Override
	public String getTreibhausSektionText()
	{
		StringBuilder text = new StringBuilder();
		text.append("<p>\n");
		text.append("Die <b>Systemgrenzen der THG-Bewertung ");
		// The process name from `param` is inserted three times, once preceded by its genitive
		// article, so these bean values must be set before the text is built.
		text.append(this.param.getVerfahrensName());
		text.append("</b> sind wie folgt gesetzt: Die Bewertung\n");
		text.append("erfolgt für ");
		text.append(this.param.getVerfahrensName());
		text.append(" im gewählten Betrachtungszeitraum und endet nach der Reinigung\n");
		text.append("und Trocknung im Lager. Es werden die THG-Emissionen der Produktion ");
		text.append(this.param.getGenitivArtikelVerfahrensName());
		text.append(" ");
		text.append(this.param.getVerfahrensName());
		text.append(",\n");
		text.append("sowie die vorgelagerten THG-Emissionen aus der Herstellung der eingesetzten Betriebsmittel\n");
		text.append("berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis \n");
		text.append("zum Deckungsbeitrag übernommen. \n");
		text.append("</p>\n");
		text.append("<p>\n");
		text.append("<b>Hinweis</b>: Die THG-Bewertung trifft bei Düngung nach Nährstoffabfuhr die Annahme, dass rein\n");
		text.append("mineralisch gedüngt wird. Bitte unter Variable Kosten - Düngung die\n");
		text.append("Berechnungsmethode \"Tatsächlich ausgebrachte Düngemittel\" auswählen und\n");
		text.append("vervollständigen, wenn organische Düngemittel eingesetzt werden bzw. Sie\n");
		text.append("eine Berechnung mit den angewendeten Düngemitteln vornehmen möchten!\n");
		text.append("</p>\n");
		text.append("<p>\n");
		text.append("Grundsätzliche Informationen zur Treibhausgasbewertung im Rahmen des LfL Klima-Checks\n");
		text.append("finden Sie im Merkblatt\n");
		text.append("<a href=\"/idb/images/Klimacheck_Landwirtschaft_Moeglichkeiten_und_Grenzen_DS_AR_VK.pdf\" target=\"_new\">Klimacheck Landwirtschaft – Möglichkeiten und Grenzen</a>.\n");
		text.append("</p>\n");
		text.append("<p>\n");
		text.append("Quellen für verwendete Emissionsfaktoren: Erklärung CO<sub>2</sub>-Äq. bezogen auf GWP 100 nach IPCC <span class=\"FatFont\">2021</span> (geändert am 14.09.2023 auf \"2021\"). \n");
		text.append("</p>\n");
		text.append("<p>\n");
		text.append("Ansprechpartner: Erika Mustermann, Max Beispiel, Dr. Anna Probe (E-Mail: <a href=\"mailto:klima.check@agrarinstitut.example\">klima.check@agrarinstitut.example</a>, Tel.: 01234 5678-000).\n");
		text.append("</p>\n");
	
		return text.toString();
	}
	@Override
	public String getThgRueckstaendeWurzelBubbleHelp()
	{
		StringBuilder markup = new StringBuilder();
		markup.append("<ul>\n");
		markup.append("<li>N-Gehalt in Wurzelrückständen: ");
		// The nitrogen content from the plant defaults is printed with the decimal point replaced
		// by a comma to match German notation, so 0.009 becomes "0,009". The defaults object and
		// this value must both be non-null because `toString` is called on them.
		markup.append(this.param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende().toString().replace(".", ","));
		markup.append(" kg N/kg TM (Quelle: IPCC, 2006)</li>\n");
		markup.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n");
		markup.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n");
		markup.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n");
		markup.append("</ul>");
		return markup.toString();
	}

	@Override
	public String getThgRueckstaendeErntegutBubbleHelp()
	{
		StringBuilder markup = new StringBuilder();
		markup.append("<ul>\n");
		markup.append("<li>N-Gehalt im Korn: ");
		// Same formatting as the root tooltip, but uses the main-product nitrogen value.
		markup.append(this.param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt().toString().replace(".", ","));
		markup.append(" kg N/kg TM\n"); 
		markup.append("(Quelle: <a href=\"https://www.agrarinstitut.example/iab/duengung/031924/index.php\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)\n");
		markup.append(" </li>\n");
		markup.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n");
		markup.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n");
		markup.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n");
		markup.append("</ul>");
		return markup.toString();
	}
	
	@Override
	public String getThgRueckstaendeNebenproduktBubbleHelp()
	{
		StringBuilder markup = new StringBuilder();
		markup.append("<ul>\n");
		markup.append("<li>N-Gehalt im Stroh: ");
		// Uses the by-product nitrogen value. Unlike the other two tooltips, this markup ends with
		// a newline after the closing list tag.
		markup.append(this.param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt().toString().replace(".", ","));
		markup.append(" kg N/kg TM (Quelle: <a href=\"https://www.agrarinstitut.example/iab/duengung/031924/index.php\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)</li>\n");
		markup.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n");
		markup.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n");
		markup.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n");
		markup.append("</ul>\n");
		return markup.toString();
	}

	@Override
	public String getErtragNameMaschinenkosten()
	{
		// Label prefix that the machine-cost view shows in front of the yield.
		return "Kornertrag: ";
	}
}

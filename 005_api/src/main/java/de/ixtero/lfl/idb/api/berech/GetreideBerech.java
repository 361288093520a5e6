/*
 * Computes per-hectare figures for grain crops from the shared input bean `param`. These cover
 * seed costs, straw revenue and storage, nutrient demand, market performance, cost ratios per unit
 * of yield, market-price footers, the greenhouse-gas split between grain and straw, and produced
 * feed components. Most getters return null as soon as an input they need is missing, and derived
 * getters pass that null on to their callers. Results are rounded with MathHelper.round. The straw
 * harvest flag gates every straw-related part: 1 means with straw harvest and 2 means without.
 * setVkDeckenderErtrag and changeStrohBergungKz write back into `param`, so getters called after
 * them see the changed inputs.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GetreideParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * 
 * Zwische-Berechnungsklasse, die fuer alle Fruechte gelten soll, die in der Gruppe Getreide zusammengefasst sind
 *
 */
public abstract class GetreideBerech<T extends GetreideParamIn<T>> extends GetreiOelsaatBerech<T>
{
	

	/**
	 * serialVersionUID.
	 */
	protected static final long serialVersionUID = 1L;
	
	
	/**
	 * Hands the input bean to the superclass; every calculation below reads it through `param` or
	 * getParam().
	 */
	public GetreideBerech(T param) {
		super(param);
	}


	// SAATGUT

	public Double getSaatgutEigenPreis()
	{
		// Eigenesaatgut
		if (param.getSaatgutVorjahrPreis() == null)
			return null;
		if (param.getSaatgutBeizKost() == null)
			return null;
		if (param.getSaatgutNachbKostUsed() == null)			
			return null;
		
		// Price per unit of home-grown seed is the sum of the previous-year price, dressing cost
		// and post-treatment cost, e.g. 30 + 5 + 2 = 37.00; it is null if any one of the three is
		// missing.
		return MathHelper.round(param.getSaatgutVorjahrPreis() + param.getSaatgutBeizKost() + param.getSaatgutNachbKostUsed(), 2);
	}	
	
	public Double getSaatgutMengeEigen() {
		if (param.getSaatgutMenge() == null)
			return null;
		if (param.getSaatgutEigenAnteil() == null)
			return null;
		
		// The share is a percentage, so it is divided by 100 first, e.g. amount 180 with 40 % own
		// share gives 72.00.
		return MathHelper.round(param.getSaatgutMenge() * (param.getSaatgutEigenAnteil() / 100d), 2);
	}

	public Double getSaatgutMengeZukauf() {
		if (param.getSaatgutMenge() == null)
			return null;
		if (param.getSaatgutZanteil() == null)
			return null;
		
		// Uses its own bought-in share field, which is not derived from the own share, so the two
		// parts only add up to the full amount if the inputs do; e.g. 180 at 60 % gives 108.00.
		return MathHelper.round(param.getSaatgutMenge() * (param.getSaatgutZanteil() / 100d), 2);
	}

	/**
	 * Eigenes Saatgut: Menge * Preis
	 * @return
	 */
	public Double getSaatgutKostenEigen()
	{
		// Both parts come from the getters above, so a missing amount, share or price component
		// yields null, e.g. 72 × 37 = 2664.00.
		if (getSaatgutMengeEigen() == null)
			return null;
		if (getSaatgutEigenPreis() == null)
			return null;
		
		return MathHelper.round(getSaatgutMengeEigen() * getSaatgutEigenPreis(), 2);
	}

	/**
	 * Zugekauftes Saatgut: MEnge * Preis
	 * @return
	 */
	public Double getSaatgutKostenZukauf()
	{
		// Unlike the own part, the bought-in price is read straight from the input, e.g. 108 × 60
		// = 6480.00.
		if (getSaatgutMengeZukauf() == null)
			return null;
		if (param.getSaatgutZukaufPreis() == null)
			return null;
		
		return MathHelper.round(getSaatgutMengeZukauf() * param.getSaatgutZukaufPreis(),2);
	}

	/**
	 * Gesamtsaatgutpreis: Gesamtkosten / Menge komplett
	 * @return
	 */
	public Double getSaatgutPreisGesamt()
	{
		// Average seed price over the whole amount, e.g. (2664 + 6480) / 180 = 50.80; an amount of
		// zero is not guarded here.
		if (param.getSaatgutMenge() == null)
			return null;
		if (getSaatgutKostenGesamt() == null)
			return null;
		return MathHelper.round(getSaatgutKostenGesamt() / param.getSaatgutMenge(), 2);
	}


	/**
	 * Gesamtkosten: eigenkosten + zukaufkosten
	 */
	@Override
	public Double getSaatgutKostenGesamt() {
		// hier wird Menge == 0 ignoriert!
		if (getSaatgutKostenEigen() == null)
			return getSaatgutKostenZukauf();

		// If one part is null the other is returned unrounded as is, so the total is null only
		// when both parts are null; the sum of both is rounded to one decimal, unlike the
		// two-decimal parts.
		if (getSaatgutKostenZukauf() == null)
			return getSaatgutKostenEigen();

		return MathHelper.round(getSaatgutKostenEigen() + getSaatgutKostenZukauf(), 1);
	}

	public String getSaatgutVorjahrPreisMwstText()
	{
		// Each of these six getters turns one VAT field of the seed inputs into a full or a simple
		// label via the inherited text helpers.
		return getMwstText(param.getSaatgutVorjahrPreisMwst());
	}
	
	public String getSaatgutVorjahrPreisMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutVorjahrPreisMwst());
	}

	public String getSaatgutBeizMwstText()
	{
		return getMwstText(param.getSaatgutBeizMwst());
	}
	
	public String getSaatgutBeizMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutBeizMwst());
	}

	public String getSaatgutNachbKostMwstText()
	{
		return getMwstText(param.getSaatgutNachbKostMwst());
	}
	
	public String getSaatgutNachbKostMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutNachbKostMwst());
	}	

	// LEISTUNGEN	
	public Double getSonstMarktfaehigLeistungen()
	{
		// Combines the other marketable revenue with straw revenue; whichever side is null is left
		// out, and the result is null only when both are.
		if (param.getSonstMarktFaehigGeld() == null)
			return getStrohLeistung(); // kann auch null sein
		
		if (getStrohLeistung() == null)
			return param.getSonstMarktFaehigGeld();
		
		return MathHelper.round(param.getSonstMarktFaehigGeld() + getStrohLeistung(),2);
		
	}
	
	
	/**
	 * Duengebedarf N: Ertrag * Bedarf, bei Strohbergung zzgl. Strohertrag * Bedarf Stroh
	 */
	@Override
	public Double getDuengerNachEntzugGesamtBedarfN()
	{
		if (param.getErtrag() == null)
			return null;
		if (param.getDuengerBedarfNUsed() == null)
			return null;
		
		// The grain part is rounded to one decimal before any straw part is added, then the total
		// is rounded again; e.g. yield 80 × 2.0 = 160.0, plus straw 60 × 0.5 = 30 gives 190.0.
		double bedarf = MathHelper.round(param.getErtrag() * param.getDuengerBedarfNUsed(), 1);
		
		// Straw demand is added only when straw yield, straw demand and the flag are all set and
		// the flag is 1 (with straw harvest).
		if (param.getStrohErtrag() != null && param.getDuengerBedarfStrohNUsed() != null && param.getStrohBergungMitOhne() != null && param.getStrohBergungMitOhne() == 1)
			bedarf += param.getStrohErtrag() * param.getDuengerBedarfStrohNUsed();
		
		return MathHelper.round(bedarf, 1);
	}

	/**
	 * Duengebedarf P2O5: Ertrag * Bedarf, bei Strohbergung zzgl. Strohertrag * Bedarf Stroh
	 */
	@Override
	public Double getDuengerNachEntzugGesamtBedarfP2O5()
	{
		if (param.getErtrag() == null)
			return null;
		if (param.getDuengerBedarfP2O5Used() == null)
			return null;
		
		// Same scheme as the nitrogen demand, but the grain part is not rounded on its own, only
		// the final total.
		double bedarf = param.getErtrag() * param.getDuengerBedarfP2O5Used();
		if (param.getStrohErtrag() != null && param.getDuengerBedarfStrohP2O5Used() != null && param.getStrohBergungMitOhne() != null && param.getStrohBergungMitOhne() == 1)
			bedarf += param.getStrohErtrag() * param.getDuengerBedarfStrohP2O5Used();
		
		return MathHelper.round(bedarf, 1);
	}

	/**
	 * Duengebedarf K2O: Ertrag * Bedarf, bei Strohbergung zzgl. Strohertrag * Bedarf Stroh
	 */
	@Override
	public Double getDuengerNachEntzugGesamtBedarfK2O()
	{
		if (param.getErtrag() == null)
			return null;
		if (param.getDuengerBedarfK2OUsed() == null)
			return null;
		
		// Same scheme as the phosphate demand, using the potassium demand per unit of grain and of
		// straw.
		double bedarf = param.getErtrag() * param.getDuengerBedarfK2OUsed();
		if (param.getStrohErtrag() != null && param.getDuengerBedarfStrohK2OUsed() != null && param.getStrohBergungMitOhne() != null && param.getStrohBergungMitOhne() == 1)
			bedarf += param.getStrohErtrag() * param.getDuengerBedarfStrohK2OUsed();
		
		return MathHelper.round(bedarf, 1);
	}
	
	/**
	 * Einnahmen durch Strohverkauf: Ertrag * Strohpreis
	 * @return
	 */
	public Double getStrohLeistung()
	{
		// All four inputs must be present before the flag is looked at, so without straw harvest
		// the result is 0 only when the inputs are complete and null otherwise.
		if (param.getStrohDefaults() == null)
			return null;
		
		if (param.getStrohBergungMitOhne() == null)
			return null;
		
		if (param.getStrohErtrag() == null)
			return null;
		
		if (param.getStrohPreis() == null)
			return null;
		
		if (param.getStrohBergungMitOhne() == 2)
			return 0d;
		
		// Straw yield times straw price, e.g. 60 × 8 = 480.00.
		return MathHelper.round(param.getStrohErtrag() * param.getStrohPreis(), 2);
	}
	
	public String getStrohBergungMitOhneText()
	{
		// Only 1 is labelled as with straw harvest; every other non-null value is labelled as
		// without.
		if (param.getStrohBergungMitOhne() == null)
			return null;
		
		if (param.getStrohBergungMitOhne() == 1)
			return "mit Strohbergung";
		
		return "ohne Strohbergung";
	}

// 	MARKTLEISTUNG

	/**
	 * Summe der Leistungen: Hauptfrucht + Sonstige marktfaehige Leistungen (inkl. Stroh) + Duengerleistung.
	 */
	@Override
	public Double getMarktLeistung() {
		
		// Other marketable revenue already includes straw revenue, so straw is not added a second
		// time; the N credit to following crops is added when present, e.g. 1600 + 480 + 40 =
		// 2120.0.
		if (getHauptFruchtLeistung() == null)
			return null;
		
		Double marktLeistung = getHauptFruchtLeistung();
		if (getSonstMarktfaehigLeistungen() != null)
			marktLeistung = marktLeistung + getSonstMarktfaehigLeistungen();			
			
		if (getDuengerLeistNAnNachfolgendeFruechte() != null)
			marktLeistung += getDuengerLeistNAnNachfolgendeFruechte();
		
		return MathHelper.round(marktLeistung, 1);
	}	
	
// VARIABLE KOSTEN
	
	public String getSumVarEinnahmenList() {
		// Static HTML explanation that builds the revenue sum from yield times gross price plus
		// the other marketable revenue.
		String result = "<p>\n" + 
				"Die Summe der Einnahmen setzt sich zusammen aus den Einnahmen aus:\n" + 
				"</p>\n" + 
				"&nbsp;&nbsp;&nbsp;Multiplikation Ertrag und Bruttopreis<br/>\n" +
				"+ Sonstige marktf&auml;hige Leistungen <br/>\n" +
				"<p>\n" + 
				"=<span class=\"FatFont\">Summe der Einnahmen</span>\n" + 
				"</p>\n";
		return result;
	}	
	
	// INVESTITIONEN
	
	/**
	 * Erforderliches Lagervolumen fuer Stroh, hat nichts mit Invest zu tun
	 * @return
	 */
	public Double getVolumenEinlagerStroh()
	{
		if (param.getStrohErtrag() == null)
			return null;
				
		if (param.getVkStrohErtragEingelagertProz() == null)
			return null;
		
		if (param.getVkStrohJeVolumenErtrag() == null)
			return null;
		
		// The stored percentage of the straw yield is divided by the yield per volume unit, e.g.
		// 60 × 0.5 / 0.5 = 60.0.
		return MathHelper.round(param.getStrohErtrag() * (param.getVkStrohErtragEingelagertProz() / 100.0) / param.getVkStrohJeVolumenErtrag(), 1);
	}		
	
	@Override
	public Double getVkInvest2SumJeInvestEinh()
	{
		// Without straw harvest no straw storage investment is computed; otherwise it is the
		// building cost per cubic metre times the volume above, rounded to whole units, e.g. 25 ×
		// 60 = 1500.
		if (param.getStrohBergungMitOhne() == 2)
			return null;
			
		if (param.getVkLagerBauKostenStrohJeM3() == null)
			return null;
		
		if (getVolumenEinlagerStroh() == null)
			return null;

		return MathHelper.round(param.getVkLagerBauKostenStrohJeM3() * getVolumenEinlagerStroh(),0);
	}
	
	@Override 
	public Double getVkDeckenderErtrag()
	{
		// The break-even yield is the grain yield itself, so the setter below writes to the same
		// field.
		return param.getErtrag();
	} 
	
	
	@Override
	public void setVkDeckenderErtrag(Double ertrag)
	{
		// The yield is written first so that the market performance computed next already uses it.
		param.setErtrag(ertrag);
		
		// The hail market performance excludes the N credit to following crops; it is computed
		// before the straw yield is updated below, so any straw revenue in it still rests on the
		// previous straw yield.
		if (getDuengerLeistNAnNachfolgendeFruechte() != null)
			param.setHagelMarktleistung(getMarktLeistung() - getDuengerLeistNAnNachfolgendeFruechte());
		else
			param.setHagelMarktleistung(getMarktLeistung());
		
		// Strohertrag aus dem neuen Ertrag ableiten
		if (param.getStrohBergungMitOhne() == 1) {
			// With straw harvest the straw yield follows the new grain yield through the product
			// of the grain-to-straw and loss factors, rounded to two decimals first; e.g. factors
			// 0.9 and 0.95 give 0.86, and yield 80 gives 68.8.
			param.setStrohErtrag(MathHelper.round(ertrag * MathHelper.round(param.getStrohKornFaktorForCurBetrZeitraum() * param.getStrohVerlustFaktorForCurBetrZeitraum(),2), 1));
		}			
	}
	
	// KORRELIERTE KENNZAHLEN
	public Double getVarkostenProErtrag()
	{
		// Variable costs per unit of grain yield, e.g. 1200 / 80 = 15.00; a yield of zero is not
		// guarded.
		if (param.getErtrag() == null)
			return null;
		if (getSumVarKosten() == null)
			return null;
		
		return MathHelper.round(getSumVarKosten() / param.getErtrag(), 2);
	}

	public Double getVkGuVKostenJeErtrag()
	{
		// Same per-yield ratio for the profit-and-loss costs.
		if (param.getErtrag() == null)
			return null;
		if (getVkGuVKosten() == null)
			return null;
		
		return MathHelper.round(getVkGuVKosten() / param.getErtrag(), 2);
	}

	public Double getVkZinsansatzJeErtrag()
	{
		// Same per-yield ratio for the imputed interest figures.
		if (getVkAnsaetze() == null)
			return null;
		if (param.getErtrag() == null)
			return null;
		
		return MathHelper.round(getVkAnsaetze() / param.getErtrag(), 2);
	}	

	// FORMATTEXT MARKPREISE
	
	public String getMarktPreisFooterStroh()
	{
		if (param.getStrohDefaults() == null)
			return null;

		String bisMonat = getParam().getStrohDefaults().getMarktCurPreisMonat();
		if (bisMonat == null)
		{
			bisMonat = "der aktuellen Ernte";
		}
		else
		{
			bisMonat = "ab Ernte bis " +  bisMonat;
		}
		
		
		StringBuilder sb = new StringBuilder();
		// Footnote 2 falls back to a fixed text when the straw defaults carry none; footnote 1 is
		// appended as delivered; footnote 3 and the source line are fixed.
		sb
			.append("<b>Erl&auml;uterung:</b><br/>")
			.append("<sup>1)</sup> ").append(param.getStrohDefaults().getFussZeile1Text()).append("<br/> ")
			.append("<sup>2)</sup> ").append(param.getStrohDefaults().getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getStrohDefaults().getFussZeile2Text()).append("<br/> ")
			.append("<sup>3)</sup> gewogenes Mittel der Preise &uuml;ber das jeweilige Wirtschaftsjahr<br/>")
			.append("<p>").append("Quelle: BBV-Marktbericht, eigene Berechnungen (IBA)").append("</p>");
		return sb.toString();
	}

	/**
	 * Fusszeile der Strohmarktpreise im XSL-FO-Format
	 * @return
	 */
	public String getMarktPreisFooterStrohXslFo()
	{
		if (param.getStrohDefaults() == null)
			return null;

		String bisMonat = getParam().getStrohDefaults().getMarktCurPreisMonat();
		if (bisMonat == null)
		{
			bisMonat = "der aktuellen Ernte";
		}
		else
		{
			bisMonat = "ab Ernte bis " +  bisMonat;
		}
		
		
		StringBuilder sb = new StringBuilder();
		// Same footnotes as the HTML variant, written as fo:block elements with superscript inline
		// markers for use in XSL-FO output.
		sb
			.append("<fo:block font-weight=\"bold\">Erläuterung:</fo:block>")
			.append("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1)</fo:inline> ").append( param.getStrohDefaults().getFussZeile1Text()).append("</fo:block> ")
			.append("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">2)</fo:inline> ").append(param.getStrohDefaults().getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getStrohDefaults().getFussZeile2Text()).append("</fo:block> ")
			.append("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">3)</fo:inline> ").append("gewogenes Mittel der Preise über das jeweilige Wirtschaftsjahr")
			.append("</fo:block>")
			.append("<fo:block space-before.optimum=\"3mm\">Quelle: BBV-Marktbericht, eigene Berechnungen (IBA)").append("</fo:block>");
		return sb.toString();
	}
	
	@Override
	public String getOekonomExportCsvZeile()
	{
		// Passes the three property paths to export and a per-column Integer array to the
		// inherited CSV overload.
		return getOekonomExportCsvZeile(new String[]{"param.oekonomId", "deckungsBeitrag", "param.strohErtrag"}, new Integer[]{null, 1});
	}

	@Override
	public Double getUmstellStrohFuerBetrieb() {
		// Uses the same gates as getStrohLeistung but returns 0 instead of null, and returns the
		// straw amount rather than its value.
		if (param.getStrohDefaults() == null)
			return 0d;
		
		if (param.getStrohBergungMitOhne() == null)
			return 0d;
		
		if (param.getStrohErtrag() == null)
			return 0d;
		
		if (param.getStrohPreis() == null)
			return 0d;
		
		if (param.getStrohBergungMitOhne() == 2)
			return 0d;
		
		return param.getStrohErtrag(); // Strohertrag als Menge
	}	
	
	@Override
	public String getNebenkulturFruchtName() {
		return "Stroh";
	} 
	
	@Override
	public  String getTreibhausDuengBreitverteilerText()
	{
		return "";
	}	
	
	@Override
	public Double getTreibhausTmWurzelrueckstaendeKg()
	{
		// The inherited value is only replaced when the flag is set and is not 2, i.e. with straw
		// harvest; null from the superclass is passed on.
		Double result = super.getTreibhausTmWurzelrueckstaendeKg();
		if (result == null)
			return null;
		
		if (param.getStrohBergungMitOhne() == null)
			return result;
		
		if (param.getStrohBergungMitOhne() == 2)
			return result;
		
		// Dry-matter field yield scaled by 100 plus straw yield scaled by 100, divided by 0.8 and
		// weighted by the dry-matter percentage; the sum is then multiplied by the root ratio from
		// the plant defaults and rounded to whole kilograms.
		result = getTrockenMasseFeldErtrag() * 100 + param.getStrohErtrag() * 100  / 0.8 * param.getTrockenMasseProzUsed() / 100d;
		result *= param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis();
		
		return MathHelper.round(result, 0);
	}	
	
	@Override
	public String getThgRueckstaendeWurzelBubbleHelp() {
		StringBuilder sb = new StringBuilder();
		// The N content is taken from the plant defaults and shown with a comma as the decimal
		// separator; the remaining list items are fixed text.
		sb.append("<ul>\n")
			.append("<li>N-Gehalt in Wurzelrückständen: ")
			.append(param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende().toString().replace(".", ",")).append(" kg N/kg TM (Quelle: IPCC, 2006)")
			.append("</li>\n")
			.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n")
			.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n")
			.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n")
			.append("</ul>");
		return sb.toString();
	}
	
	@Override
	public String getThgRueckstaendeErntegutBubbleHelp() {
		StringBuilder sb = new StringBuilder();
		// Same structure as the root residue help, using the N content of the main product.
		sb.append("<ul>\n")
			.append("<li>N-Gehalt im Korn: ")
			.append(param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt().toString().replace(".", ",")).append(" kg N/kg TM\n")
			.append("(Quelle: <a href=\\\"https://www.institut.example/iab/duengung/031924/index.php\\\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)\n")
			.append(" </li>\n")
			.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n")
			.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n")
			.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n")
			.append("</ul>");
		return sb.toString();
	}
	
	@Override
	public String getThgRueckstaendeNebenproduktBubbleHelp() {
		StringBuilder sb = new StringBuilder();
		// Same structure again, using the N content of the by-product.
		sb.append("<ul>\n")
			.append("<li>N-Gehalt im Stroh: ")
			.append(param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt().toString().replace(".", ",")).append(" kg N/kg TM")
			.append(" (Quelle: <a href=\"https://www.institut.example/iab/duengung/031924/index.php\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)")
			.append("</li>\n")
			.append("<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n")
			.append("<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n")
			.append("<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n")
			.append("</ul>\n");
		return sb.toString();
	}	
	
	@Override
	public Double getTreibhausTmNebenproduktrueckstaendeKg()
	{
		// As with the root residues, the straw case replaces the inherited value; here the straw
		// term alone is scaled by 0.2 and rounded to whole kilograms.
		Double superResult = super.getTreibhausTmNebenproduktrueckstaendeKg();
		if (superResult == null)
			return null;
		
		if (param.getStrohBergungMitOhne() == null)
			return superResult;
		
		if (param.getStrohBergungMitOhne() == 2)
			return superResult;
		
		return MathHelper.round(param.getStrohErtrag() * 100 / 0.8 * param.getTrockenMasseProzUsed() / 100d * 0.2 , 0);
	}
	
	@Override
	public Double getMaschinenDieselVerbrauch()
	{
		// Sums the per-pass diesel use times the total number of passes over all machine
		// operations.
		if (param.getMaschinenArbeiten() == null)
			return null;
		
		Double result = null; 
		for (MaschinenArbeit<?> ma : param.getMaschinenArbeiten())
		{
			// Operations without a pass count, or whose per-pass diesel use comes back null, are
			// skipped rather than counted as zero.
			if (ma.getAnzahlArbeitsgaengeGesamt() == null)
				continue;
			
			try
			{
				Double dieselVerbrauchJeDurchgang = 
						ma.getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(
								(IHatMaschinenArbeiten)this.getParam(),
								ma.getAnzahlArbeitsgaengeGesamt());
				if (dieselVerbrauchJeDurchgang == null)
					continue;
				
				
				// The result starts as null, so it stays null when no operation contributes.
				if (result == null)
					result = dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt();
				else
					result += dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt();
			}
			catch (Exception e)
			{
				// Any exception from one operation is logged and makes the whole sum null instead
				// of returning a partial total.
				LogManager.getLogger(this.getClass()).error(e.getMessage(), e);
				return null;
			} 
		}
		
		return MathHelper.round(result,1);
	}	
	
	public Double getHauptleistungPlusStrohLeistung()
	{
		// Without straw harvest, or with the flag unset, only the main crop revenue is returned.
		if (param.getStrohBergungMitOhne() == null)
			return getHauptFruchtLeistung();
		
		if (param.getStrohBergungMitOhne() == 2)
			return getHauptFruchtLeistung();
		
		if (getHauptFruchtLeistung() == null)
			return null;
		
		if (getStrohLeistung() == null)
			return getHauptFruchtLeistung();

		// With straw harvest both revenues are summed, e.g. 1600 + 400 = 2000.0; a missing straw
		// revenue falls back to the main crop revenue alone.
		return MathHelper.round(getHauptFruchtLeistung() + getStrohLeistung(), 1);		
	}
	

	
	/** 
	 * Ökonom. Allokation Korn: Ertrag (dt) x Marktpreis (€/dt) : (Ertrag (dt) x Marktpreis (€/dt) + Stroh (dt FM) x Marktpreis Stroh (€/dt)) x 100 
	 */
	public Double getTreibhausOekonAllokKornAnteil()
	{
		// es wird nur der Anteil berechnet, nur wenn man Stroh mit bergen anzeigt.
		if (param.getStrohBergungMitOhne() == null)
			return 100d;
		
		// Without straw harvest or without straw revenue the grain carries 100 % of the emissions.
		if (param.getStrohBergungMitOhne() == 2)
			return 100d;
		
		if (getHauptFruchtLeistung() == null)
			return null;
		
		if (getStrohLeistung() == null)
			return 100d;
		
		// Grain share of the combined revenue in percent, e.g. 100 × 1600 / 2000 = 80.0.
		return MathHelper.round(100d * getHauptFruchtLeistung() / getHauptleistungPlusStrohLeistung(),1);
	}
	
	
	/** 
	 * Ökonom. Allokation Stroh: Stroh (dt FM) x Marktpreis Stroh (€/dt) : 100 : Ökonom. Allokation Korn 
	 */
	public Double getTreibhausOekonAllokStrohAnteil()
	{
		// Mirrors the grain share, so with complete inputs both shares add up to 100, apart from
		// rounding.
		if (param.getStrohBergungMitOhne() == null)
			return 0d;
		
		if (param.getStrohBergungMitOhne() == 2)
			return 0d;
		
		if (getHauptFruchtLeistung() == null)
			return getStrohLeistung();
		
		if (getStrohLeistung() == null)
			return 0d;
		
		// e.g. 100 × 400 / 2000 = 20.0.
		return MathHelper.round(100d * getStrohLeistung() / getHauptleistungPlusStrohLeistung(), 1);

	}
	
	
	/**
	 * Ökonom. Allokation CO2-Korn: Emissionen (kg CO2-Äq. / ha) x Ökonom. Allokation Korn (%) x 0,01 : (100 x TM-Feldertrag (dt TM / ha)
     *  x (100 % - Verkaufsverlust (%)))
	 * @return
	 */
	public Double getTreibhausOekonAllokKornEmissionCO2()
	{
		if (getTreibhausGesamtEmisionen() == null)
			return null;
		
		if (getTreibhausOekonAllokKornAnteil() == null)
			return null;
		
		if (getFrischMasseFeldErtrag() == null)
			return null;
		
		// A loss share below 0.1 % is treated as no loss, which also covers a missing loss share.
		if (param.getVerkaufVerlustAnteil() == null || param.getVerkaufVerlustAnteil() < 0.1) // Hier muss der Verlustanteil berücksichtigt werden
		{
			// e.g. emissions 2000 with an 80 % grain share over a dry-matter field yield of 70
			// gives 2000 × 80 × 0.01 / 7000 = 0.23.
			return MathHelper.round(getTreibhausGesamtEmisionen() * getTreibhausOekonAllokKornAnteil() * 0.01 / (100d * getTrockenMasseFeldErtrag()), 2);
		}
			
		// Ökonom. Allokation CO2-Korn: Emissionen (kg CO2-Äq. / ha) x Ökonom. Allokation Korn (%) x 0,01 : (100 x TM-Feldertrag (dt TM / ha)
		// x (100 % - Verkaufsverlust (%)))
		return MathHelper.round(getTreibhausGesamtEmisionen() * getTreibhausOekonAllokKornAnteil() * 0.01
                / (100d * getTrockenMasseFeldErtrag() * (1 - param.getVerkaufVerlustAnteil() / 100d)), 2);
	}

	
	/**
	 * Ökonom. Allokation CO2-Stroh: Emissionen (kg CO2-Äq. / ha) x Ökonom. Allokation Stroh (%) x 0,01 : (100 x TM-Feldertrag (dt TM / ha)
     * x 0,8 x Heizwert Hn Stroh (MJ/kg TM))
	 * @return
	 */
	public Double getTreibhausOekonAllokStrohEmissionCO2()
	{
		if (getTreibhausGesamtEmisionen() == null)
			return null;
		
		if (getTreibhausOekonAllokStrohAnteil() == null)
			return null;
		
		if (getFrischMasseFeldErtrag() == null)
			return null;
		
		//Ökonom. Allokation CO2-Stroh: Emissionen (kg CO2-Äq. / ha) x Ökonom. Allokation Stroh (%) x 0,01 : (100 x TM-Feldertrag (dt TM / ha)
        //* 0,8 x Heizwert Hn Stroh (MJ/kg TM))
		return MathHelper.round(getTreibhausGesamtEmisionen() * getTreibhausOekonAllokStrohAnteil() * 0.01 / (100d * getTrockenMasseFeldErtrag() * 0.8 *                   param.getPflanzeDefaults().getTreibhausHnv()), 2);	
	}

	@Override
	public String getTreibhausSektionText() {
		// The HTML text inserts the process name and its genitive article from the input bean;
		// everything else is fixed text.
		StringBuilder sb = new StringBuilder();
		sb.append("<p>\n")
			.append("Die <b>Systemgrenzen der THG-Bewertung ")
			.append(param.getVerfahrensName())
			.append("</b> sind wie folgt gesetzt: Die Bewertung\n")
			.append("erfolgt für ").append(param.getVerfahrensName()).append(" im gewählten Betrachtungszeitraum und endet nach der Reinigung\n")
			.append("und Trocknung im Lager. Es werden die THG-Emissionen der Produktion ").append(param.getGenitivArtikelVerfahrensName()).append(" ").append(param.getVerfahrensName()).append(",\n")
			.append("sowie die vorgelagerten THG-Emissionen aus der Herstellung der eingesetzten Betriebsmittel\n")
			.append("berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis \n")
			.append("zum Deckungsbeitrag übernommen. \n")
			.append("</p>\n")
			.append("<p>\n")
			.append("<b>Hinweis</b>: Die THG-Bewertung trifft bei Düngung nach Nährstoffabfuhr die Annahme, dass rein\n")
			.append("mineralisch gedüngt wird. Bitte unter Variable Kosten - Düngung die\n")
			.append("Berechnungsmethode \"Tatsächlich ausgebrachte Düngemittel\" auswählen und\n")
			.append("vervollständigen, wenn organische Düngemittel eingesetzt werden bzw. Sie\n")
			.append("eine Berechnung mit den angewendeten Düngemitteln vornehmen möchten!\n")
			.append("</p>\n")
			.append("<p>\n")
			.append("Grundsätzliche Informationen zur Treibhausgasbewertung im Rahmen des LfL Klima-Checks\n")
			.append("finden Sie im Merkblatt\n")
			.append("<a href=\"/idb/images/Klimacheck_Landwirtschaft_Moeglichkeiten_und_Grenzen_DS_AR_VK.pdf\" target=\"_new\">Klimacheck Landwirtschaft – Möglichkeiten und Grenzen</a>.\n")
			.append("</p>\n")
			.append("<p>\n")
			.append("Quellen für verwendete Emissionsfaktoren: Erklärung CO<sub>2</sub>-Äq. bezogen auf GWP 100 nach IPCC <span class=\"FatFont\">2021</span> (geändert am 14.09.2023 auf \"2021\"). \n")
			.append("</p>\n")
			.append("<p>\n")
			.append("Ansprechpartner: Erika Beispiel, Max Muster, Dr. Lena Probe (E-Mail: <a href=\"mailto:klima.check@institut.example\">klima.check@institut.example</a>, Tel.: 01234 5678-0000).\n")
			.append("</p>\n");
		return sb.toString();
		
	}	
	
	// -------------------------------------------------------------------------
	// OEKOMON FUTTER
	// -------------------------------------------------------------------------

	
	@Override
	public List<FutterKomponente> getFutMitIdsProduziert()
	{
		// Without straw harvest the plain component list is used; otherwise the list that includes
		// straw is used.
		if (param.getStrohBergungMitOhne().intValue() == 2)
			return param.getProduzierteFutterKomponenten();
		
		// When the with-straw list is missing, the plain list is returned instead.
		if (param.getProduzierteFutterKomponentenMitStroh()==null)
			return param.getProduzierteFutterKomponenten();

		return param.getProduzierteFutterKomponentenMitStroh();
	}

	@Override
	public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId) 
	{
		
		// With no produced components nothing is counted for any id.
		if (param.getProduzierteFutterKomponenten()==null || param.getProduzierteFutterKomponenten().isEmpty())
			return 0;
		
		// The match is checked against the plain list before any straw handling, so the grain
		// amount is returned whatever the straw flag says.
		if (futMitId == param.getProduzierteFutterKomponenten().get(0).getKomponenteKz()) // das erste isses Getreide
		{
			// der Rest ist Stroh
			return MathHelper.round(getTrockenMasseFeldErtrag() * (1 - (param.getVerkaufVerlustAnteil() == null ? 0d : param.getVerkaufVerlustAnteil()) / 100d), 2);			
		}

		if (param.getStrohBergungMitOhne().intValue() == 2)
			return 0d;
		
		if (param.getProduzierteFutterKomponentenMitStroh()==null)
			return 0d;

		// The straw entry is expected at index 1 of the with-straw list, so a shorter list yields
		// 0.
		if (param.getProduzierteFutterKomponentenMitStroh().size() < 2)
			return 0d;

		if (FutterKomponente.isStroh(futMitId))
		{
			// Straw yield times the dry-matter percentage of that entry, e.g. 60 × 0.86 = 51.60.
			return MathHelper.round(
					param.getStrohErtrag() * (param.getProduzierteFutterKomponentenMitStroh().get(1).getTrockMassProz()/ 100d), 2);
		}
		
		return 0;
	}
	
	@Override
	public Double getThgJeDtTmKostenInThgBilanzZeitraum(int futMitId) 
	{
		// Without straw harvest the inherited calculation applies unchanged.
		if (param.getStrohBergungMitOhne().intValue() == 2)
			return super.getThgJeDtTmKostenInThgBilanzZeitraum(futMitId);
			
		if (param.getProduzierteFutterKomponentenMitStroh()==null || param.getProduzierteFutterKomponentenMitStroh().isEmpty())
			return null;

		if (param.getProduzierteFutterKomponentenMitStroh().get(0).getKomponenteKz() == futMitId)
		{
			Double wert = getTreibhausOekonAllokKornEmissionCO2();
			if (wert == null)
				return null;
			
			// The per-unit CO2 value is scaled by 100 and rounded to a whole number, e.g. 0.23
			// becomes 23.
			return MathHelper.round(wert * 100, 0);
		}

		// Only straw ids reach this branch; any other id that is not the first entry yields null.
		if (FutterKomponente.isStroh(futMitId))
		{
			Double wert = getTreibhausOekonAllokStrohEmissionCO2();
			if (wert == null)
				return null;
			
			return MathHelper.round(wert * 100, 0);
		}

		return null;		
	}
	
	/**
	 * Setzt die Strohbergung, passt die Arbeitsgaenge 80 und 81 an und berechnet den Betrachtungszeitraum neu
	 * @param strohBergungKz
	 */
	public void changeStrohBergungKz(Integer strohBergungKz)
	{
		// The flag is stored before the work counts change, and the period is recomputed last,
		// after both are in place; any value other than 1 sets both counts back to 0.
		param.setStrohBergungMitOhne(strohBergungKz);
		if (strohBergungKz == 1)
		{
			// muss mit rein
			param.getMaschinenArbeitForKz(80).setAnzahlArbeitsgaengeFremd(1d);
			
			param.getMaschinenArbeitForKz(81).setAnzahlArbeitsgaengeEigen(1d);
		}
		else
		{
			param.getMaschinenArbeitForKz(80).setAnzahlArbeitsgaengeFremd(0d);
			
			param.getMaschinenArbeitForKz(81).setAnzahlArbeitsgaengeEigen(0d);				
		}
		
		changeBetrZeitraum(param.getBetrZeitraumKz());
	}

}

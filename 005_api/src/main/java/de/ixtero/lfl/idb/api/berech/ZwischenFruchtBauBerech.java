/*
 * Calculates a catch crop grown from a seed mixture, building on SaatgutMischPflanzenBauBerech.
 * Variable costs are summed from six optional parts. On the fixed-cost side the lease is the only
 * area cost, with no lease-rate share. Most greenhouse-gas methods weight a per-plant factor by
 * each seed part's share of the total seed quantity in param, then scale it by dry-matter yield or
 * by the direct-emission conversion factor. The total-emission methods only combine results of
 * other getters. The remaining overrides return fixed flags, section numbers or German HTML help
 * texts.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ZwischenFruchtBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

import java.util.List;

public class ZwischenFruchtBauBerech extends SaatgutMischPflanzenBauBerech<ZwischenFruchtBauParamIn> {
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Passes params to the parent and also stores them in the inherited param field, which all
	 * getters below read.
	 */
	public ZwischenFruchtBauBerech(ZwischenFruchtBauParamIn params) {
		super(params);
		this.param = params;
	}
	
	@Override
	public ZwischenFruchtBauBerech createNew(ZwischenFruchtBauParamIn params) {
		return new ZwischenFruchtBauBerech(params);
	}
	
	/**
	 * Sums six optional parts and skips null ones, so empty input gives 0.0. Hail insurance is not
	 * part of this sum, which matches the list in getSumVarKostenList.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0d;
		if(param.getSonstKost() != null) kosten += param.getSonstKost();
		if(getSaatgutKostenGesamt() != null) kosten += getSaatgutKostenGesamt();
		if(getDuengerKostenGesamt() != null) kosten += getDuengerKostenGesamt();
		if(getVariableMaschinenKosten() != null) kosten += getVariableMaschinenKosten();
		if(getArbeitLohnkostenTempFremd() != null) kosten += getArbeitLohnkostenTempFremd();
		if(getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
		return MathHelper.round(kosten, 1);
	}
	
	/**
	 * HTML explanation of getSumVarKosten. Its lines name the same six parts, with the first line
	 * labelled by getNachsaatName.
	 */
	@Override
	public String getSumVarKostenList() {
		return new StringBuilder()
				.append("<p>\n")
				.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n")
				.append("</p>\n")
				.append("&nbsp;&nbsp;&nbsp;")
				.append(getParam().getNachsaatName()).append("<br/>\n")
				.append("+ Dünger<br/>\n")
				.append("+ Pflanzenschutz<br/>\n")
				.append("+ Variable Maschinenkosten<br/>\n")
				.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n")
				.append("+ Sonstige variable Kosten<br/>\n")
				.append("<p>\n")
				.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n")
				.append("</p>\n").toString();
	}
	

	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		return "Sonstige Leistungen bzw. verfahrensgebundene Prämien - sofern nicht der Hauptfrucht zugerechnet -"+
				" können z. B. sein: KuLaP, Ausgleichszulage, Entschädigungen. Je nach Zielsetzung der"+
				" Kalkulation können auch Betriebs- und Flächenprämien berücksichtigt werden.";
	}
	
	/**
	 * The area cost per hectare is the lease value taken straight from param, so it may be null.
	 */
	@Override
	public Double getVkFlaechenKostenProHa() {
		return param.getVkPacht();
	}
	
	/**
	 * Fixed at zero, so no share of the lease rate is added.
	 */
	@Override
	public Double getVkPachtAnsatzKostAnteil() {
		return 0d;
	}
	
	/**
	 * Extends the parent's text with a note that these costs are usually carried by the main crop.
	 */
	@Override
	public String getVkSonstFestKostText() {
		return super.getVkSonstFestKostText() +
				"<br/><br/>Sie werden in der Regel von der Hauptfrucht getragen.";
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return true;
	}
	
	@Override
	public String getStickstoffLieferungDetailText() {
		return "Falls Leguminosen in Reinsaat oder in einer Mischung ausgesät werden;<br/>\n"+
				"N-Fixierung von Leguminosen-Zwischenfrüchten bei intensiver Wirtschaftsweise in Reinsaat\n" +
				"(z. B. Ackerbohnen, Alexandrinerklee, Futtererbsen, Zottelwicken):<br/>\n" +

				"<ul><li>frühe Saat bzw. hoher Ertrag: 60 kg/ha</li>\n"+
				"<li>späte Saat bzw. mitterler Ertrag: 40 kg/ha</li></ul>\n" +

				
				
				"Quelle: Institut für Ökologischen Landbau, Bodenkultur und Ressourcenschutz\n";
	}
	
	/**
	 * The flags from here on exclude the crop from optimisation, mark it as having no main output
	 * and mark it as a secondary crop.
	 */
	@Override
	public boolean isForOptimierung() {
		return false;
	}
	
	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}
	
	@Override
	public String getPflanzenschutz3Text() {
		return "Falls Kosten für Pflanzenschutzmittel anfallen, können sie hier angegeben werden.";
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 1;
	}
	
	@Override
	public int getThgBetriebSektion() {
		return 1;
	}
	
	/**
	 * Null when the number of treatments or the CO2 per treatment is missing. For example, 2
	 * treatments at 12.5 give 25.0.
	 */
	@Override
	public Double getTreibhausPflanzenschutzCo2Gesamt() {
		if(param.getThgAnzahlBehandPflanzenschutz() == null) return null;
		if(param.getThgCo2JeAnzahlBehPflaSchu() == null) return null;
		return MathHelper.round(param.getThgAnzahlBehandPflanzenschutz() *
			param.getThgCo2JeAnzahlBehPflaSchu(), 1);
	}
	
	@Override
	public boolean isNebenKultur() {
		return true;
	}
	
	/**
	 * Weights each plant's root ratio by its share of the total seed quantity, scales the result
	 * by dry-matter yield and rounds it to whole kg. Example: parts 20 and 10 of 30 with ratios
	 * 0.2 and 0.5 give 0.3, and a yield of 2400 then gives 720. The shares sum to 1 only when the
	 * parts add up to getSaatgutMenge.
	 */
	@Override
	public Double getTreibhausTmWurzelrueckstaendeKg() {
		if(param.getSaatgutMenge() == null) return null;
		Double gewichtet = 0d;
		Double saatgutMengeGesamt = param.getSaatgutMenge();
		// An empty seed list leaves the weight at 0.
		for(SaatgutPflanze sp : param.getSaatgut()) {
			gewichtet += sp.getPflanze().getTreibhausWurzelVerhaeltnis() * 
					(sp.getAnteilMenge() / saatgutMengeGesamt);
		}
		return MathHelper.round(param.getThgErtragTm() * gewichtet, 0);
	}
	
	/**
	 * Uses the same seed-share weighting as the root residues. Here each plant's root N content is
	 * multiplied by the direct-emission conversion factor, the weighted factor is rounded to three
	 * decimals and it is not scaled by yield.
	 */
	@Override
	public Double getTreibhausTmWurzelrueckstaendeZuCo2Faktor() {
		if(param.getSaatgutMenge() == null) return null;
		Double gewichtet = 0d;
		Double saatgutMengeGesamt = param.getSaatgutMenge();
		for(SaatgutPflanze sp : param.getSaatgut()) {
			gewichtet += sp.getPflanze().getTreibhausNgehaltWurzelrueckstaende() *
					param.getTreibhausUmrechDirektEmissionenAusDuengMitN() *
					(sp.getAnteilMenge() / saatgutMengeGesamt);
		}
		return MathHelper.round(gewichtet, 3);
	}
	
	/**
	 * No by-product residues are counted for this crop.
	 */
	@Override
	public Double getTreibhausTmNebenproduktrueckstaendeCo2() {
		return 0d;
	}

	/**
	 * The whole dry-matter yield, unrounded, counts as harvest residue.
	 */
	@Override
	public Double getTreibhausTmErnterueckstaendeKg() {
		return param.getThgErtragTm();
	}
	
	/**
	 * Same as the root factor, but it uses each plant's N content of the main product.
	 */
	@Override
	public Double getTreibhausTmErnterueckstaendeZuCo2Faktor() {
		if(param.getSaatgutMenge() == null) return null;
		Double gewichtet = 0d;
		Double saatgutMengeGesamt = param.getSaatgutMenge();
		for(SaatgutPflanze sp : param.getSaatgut()) {
			gewichtet += sp.getPflanze().getTreibhausNgehaltHauptprodukt() *
					param.getTreibhausUmrechDirektEmissionenAusDuengMitN() *
					(sp.getAnteilMenge() / saatgutMengeGesamt);
		}
		return MathHelper.round(gewichtet, 3);
	}

	/**
	 * For each plant, yield times its seed share times root ratio times root N content is added to
	 * yield times share times main-product N content. The total is rounded to one decimal. Only
	 * the seed quantity is null-checked, so the yield and the per-plant values must be set.
	 */
	@Override
	public Double getTreibhausRueckstaendeNAusRueckstaenden() {
		if(param.getSaatgutMenge() == null) return null;
		Double gewichtetWurzel = 0d;
		Double gewichtetHaupt = 0d;
		Double saatgutMengeGesamt = param.getSaatgutMenge();
		for(SaatgutPflanze sp : param.getSaatgut()) {
			gewichtetWurzel += param.getThgErtragTm() *
					(sp.getAnteilMenge() / saatgutMengeGesamt) *
					sp.getPflanze().getTreibhausWurzelVerhaeltnis() *
					sp.getPflanze().getTreibhausNgehaltWurzelrueckstaende();
			gewichtetHaupt += param.getThgErtragTm() *
					(sp.getAnteilMenge() / saatgutMengeGesamt) *
					sp.getPflanze().getTreibhausNgehaltHauptprodukt();
		}
		return MathHelper.round(gewichtetWurzel + gewichtetHaupt, 1);
	}
	
	/**
	 * Returns null if any of the five parts is null, otherwise their sum rounded to whole units.
	 * Each getter is called a second time for the sum.
	 */
	@Override
	public Double getTreibhausGesamtEmisionen() {
		if(getThEmissionenSaatgut() == null) return null;
		if(getTreibhausDuengerSummeCo2() == null) return null;
		if(getTreibhausRueckstaendeCo2() == null) return null;
		if(getTreibhausPflanzenschutzCo2GesamtRound0() == null) return null;
		if(getTreibhausDieselMaschinenCo2EmissionRound0() == null) return null;
		
		return MathHelper.round(
				getThEmissionenSaatgut() +
				getTreibhausDuengerSummeCo2() +
				getTreibhausRueckstaendeCo2() +
				getTreibhausPflanzenschutzCo2GesamtRound0() +
				getTreibhausDieselMaschinenCo2EmissionRound0(), 0);
	}
	
	/**
	 * Null when any checked component is missing, otherwise the four parts are summed and rounded
	 * to whole units.
	 */
	@Override
	public Double getTreibhausWeiterHerstellungBetriebsmittelEmissionen() {
		if(getThEmissionenSaatgut() == null) return null;
		if(getTreibhausSummeCo2HerstellungMineralduenger() == null) return null;
		if(getTreibhausPflanzenschutzCo2GesamtRound0() == null) return null;
		if(getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) return null;
		
		return MathHelper.round(
				getThEmissionenSaatgut() +
				getSummeCo2HerstellungMineralduenger() +
				getTreibhausPflanzenschutzCo2GesamtRound0() +
				getTreibhausDieselVerfahrenHerstellungCo2Emission(), 0);
	}
	
	/**
	 * Returns null rather than an empty list, so callers must handle null.
	 */
	@Override
	public List<FutterKomponente> getFutMitIdsProduziert() {
		return null;
	}

	/**
	 * Static help texts for the greenhouse-gas residue values. They feed into no calculation here.
	 */
	@Override
	public String getThgTmRueckstaendeWurzelBubbleHelp() {
		return "Ertrag laut LfL-Leitfaden für die Düngung von Acker- und Grünland für Zwischenfrüchte: "+
				"150 dt FM/ha multipliziert mit dem Trockenmassegehalt von 16 % laut LfL-Leitfaden für"+
				" die Düngung von Acker- und Grünland multipliziert mit dem jeweiligen Umrechnungsfaktor"+
				" für Wurzelrückstände nach IPCC, 2006 - 11.17.";
	}

	@Override
	public String getThgRueckstaendeWurzelBubbleHelp() {
		return "<ul>\n<li>N-Gehalt in Wurzelrückständen je nach Kultur nach IPCC(2006)-11.17 kg N/kg TM (Quelle: IPCC, 2006)</li>\n"+
				"<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n"+
				"<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"+
				"<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"+
				"</ul>";
	}

	@Override
	public String getThgRueckstaendeErntegutBubbleHelp() {
		return "<ul>\n"+
				"<li>N-Gehalt für Zwischenfrucht: 0.02875 kg N/kg TM (Quelle: LfL-Leitfaden für die Düngung von Acker- und Grünland)\n"+
				
				"(Quelle: <a href=\\\\\\\"https://www.lfl.ixtero.de/iab/duengung/031924/index.php\\\\\\\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)\n"+
				" </li>\n"+
				"<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n"+
				"<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"+
				"<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"+
				"</ul>";
	}
	
	@Override
	public String getThgTmRueckstaendeErntegutBubbleHelp() {
		return "Ertrag laut LfL-Leitfaden für die Düngung von Acker- und Grünland für Zwischenfrüchte: "+
				"150 dt FM/ha multipliziert mit dem Trockenmassegehalt von 16 % laut LfL-Leitfaden für"+
				" die Düngung von Acker- und Grünland.";
	}

	
	/**
	 * Static HTML text describing the fertiliser emissions for the greenhouse-gas section.
	 */
	@Override
	public String getTreibhausSektionText() {
		return "<p>Die Treibhausgasemissionen der Düngung setzten sich aus direkten N<sub>2</sub>O-Emissionen aus der Düngung," +
			" indirekten N<sub>2</sub>O-Emissionen durch ausgewaschenem Stickstoff aus der Düngung," +
			" indirekten N<sub>2</sub>O-Emissionen aus der Deposition von reaktivem Stickstoff," +
			" CO<sub>2</sub>-Emissionen aus carbonathaltigen Düngemitteln sowie aus CO<sub>2</sub>-Äq.-Emissionen," +
			" die bei der Herstellung der mineralischen Düngemittel entstanden sind, zusammen.</p>" +
			"<p>Hinweis: Wenn unter variable Kosten beim Punkt \"Dünger\" die Einstellung \"<b>Düngung nach" +
					" Nährstoffabfuhr</b>\" vorgenommen wurde, werden für die Treibhausgasbilanzierung die <b>Düngemittel" +
					" Kalkammonsalpeter (KAS), Triple-Superphosphat (TSP) und Kornkali (40%)</b> angenommen." +
					" Wenn die Einstellung \"Tatsächliche ausgebrachte Düngemittel\" eingestellt wurde, wird die" +
					" Treibhausgasbewertung für die angegebenen Dünger vorgenommen. Für freie Eingaben" +
					" von Düngern, die sich nicht in der Liste befinden, kann keine THG-Bewertung durchgeführt werden.</p>";
	}
	
	@Override
	public boolean isErtragBeiMaschKostenAnzeigen() {
		return false;
	}
}

/*
 * Derives economic figures for a crop process, from yields and heating values through variable,
 * fixed and full costs to discounted results per tonne, per MWh and per oil heating value. Many
 * yearly values are not computed here but fetched by property name and subsection number through
 * the inherited getDurchschnittUeberSubverfahren. Investment figures sum the InvestitionsPosten
 * list held in the inherited param. Discounted figures spread one yearly amount over
 * getMultverfahrenDivisor years at param's interest rate. Nearly every getter returns null as soon
 * as one input is missing, so nulls travel up the chain to the final results.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzeParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

/**
 * T is the process's own input bean type, so param offers the interest rate, investment posts and
 * fixed-cost inputs read below; subclasses supply useful life, harvest count and the four abstract
 * discounted getters.
 */
abstract public class MehrJahrEnergiePflanzeBerech<T extends MehrJahrEnergiePflanzeParamIn<T>> extends PflanzenBauBerech<T> implements IDeckBeitragAltInvestBerech {
	private static final long serialVersionUID = 1L;

	/**
	 * The param field read by every calculation here is inherited from the superclass and is not
	 * assigned anywhere in this class.
	 */
	public MehrJahrEnergiePflanzeBerech(T params) {
		super(params);
	}



	/** Nutzungsdauer in Jahren */
	abstract public Integer getNutzungsdauer();
	/** Anzahl Jahre mit Pflanzen = 1 */
	public Integer getJahrePflanz()
	{
		return 1; // Default
	}
	/** Anzahl Ernten */
	abstract public Integer getErnten();



	// Subsektionen für getDurchschnittUeberSubverfahren
	private static final int SUBSECTION_TMFM              = 1;
	/**
	 * These are the subsection numbers passed to getDurchschnittUeberSubverfahren together with a
	 * property name. SUBSECTION_TMFM, SUBSECTION_MARKTGELD, SUBSECTION_VARKOSTEN and
	 * SUBSECTION_DECKUNGSBEITAG all hold 1, so they select the same subsection and differ only in
	 * name.
	 */
	private static final int SUBSECTION_FOERDER_VERBRAUCH = 0;
	private static final int SUBSECTION_MARKTGELD         = 1;
	private static final int SUBSECTION_ARBEITSUFWAND     = 2;
	private static final int SUBSECTION_VARKOSTEN         = 1;
	private static final int SUBSECTION_DECKUNGSBEITAG    = 1;

	public Double getErtragTmHackschnitzelVerkauf() {
		// This yield, the fresh-matter yield and getHeizwertMwh are the divisors of the per-tonne
		// and per-MWh cost results further down.
		return getDurchschnittUeberSubverfahren("ErtragTmHackschnitzelVerkauf", SUBSECTION_TMFM);
	}
	public Double getErtragFmHackschnitzelVerkauf() {
		return getDurchschnittUeberSubverfahren("ErtragFmHackschnitzelVerkauf", SUBSECTION_TMFM);
	}
	public Double getHeizwertMwh() {
		return getDurchschnittUeberSubverfahren("HeizwertMwh", SUBSECTION_TMFM);
	}
	@Override public Double getWeitereArbeitenStaendigAkh() {
		// Each labour figure replaces the inherited calculation with a lookup in subsection 2.
		// getVkLohnKostenFestEntlohnt also feeds the fixed-cost sum in
		// getVkFestkostenOhneAnsaetze.
		return getDurchschnittUeberSubverfahren("WeitereArbeitenStaendigAkh", SUBSECTION_ARBEITSUFWAND);
	}
	@Override public Double getVkLohnKostenFestEntlohnt() {
		return getDurchschnittUeberSubverfahren("VkLohnKostenFestEntlohnt", SUBSECTION_ARBEITSUFWAND);
	}
	@Override public Double getVkAkhNichtEntlohnt() {
		return getDurchschnittUeberSubverfahren("VkAkhNichtEntlohnt", SUBSECTION_ARBEITSUFWAND);
	}
	public Double getHeizwertOel() {
		// Unlike the other yield and heat figures, the oil heating value is read from subsection
		// 0. It divides the discounted costs in getVkGuVKostenAbgezinstJeOelHeizwert and
		// getVollkostenJeOelHeizwert.
		return getDurchschnittUeberSubverfahren("HeizwertOel", SUBSECTION_FOERDER_VERBRAUCH);
	}
	@Override public Double getHauptFruchtLeistung() {
		return getDurchschnittUeberSubverfahren("HauptFruchtLeistung", SUBSECTION_TMFM);
	}
	public Double getSonstMarktFaehigGeld() {
		// The name passed here carries a "param." prefix, unlike most names in this class; how
		// such a name is resolved is left to getDurchschnittUeberSubverfahren. The same prefix
		// appears in getSonstKost and getArbeitsAufwandGesamt.
		return getDurchschnittUeberSubverfahren("param.SonstMarktFaehigGeld", SUBSECTION_MARKTGELD);
	}
	@Override public Double getMarktLeistung() {
		return getDurchschnittUeberSubverfahren("MarktLeistung", SUBSECTION_MARKTGELD);
	}
	/**
	 * Discounts value back jahr years as value / (1 + ZinsSatz/100)^jahr. A null interest rate
	 * gives null before value is looked at, and year 0 returns value unchanged. Example: value
	 * 1000, ZinsSatz 5, jahr 2 gives 1000 / 1.1025 ≈ 907.03.
	 */
	protected Double getVkAbgezinstValueForJahr(int jahr, Double value) {
		if(param.getZinsSatz() == null)
			return null;
		if(jahr == 0)
			return value;
		Double valueAbzins = null;
		if(value != null)
			valueAbzins = (value/Math.pow(1f + param.getZinsSatz()/100f, (double) jahr));
		return valueAbzins;
	}
	/**
	 * Discounts the same yearly amount for years 0 to divisor−1, averages the results and rounds
	 * to one decimal. Example: value 1000, ZinsSatz 5, divisor 3 gives 1000 + 952.38 + 907.03 =
	 * 2859.41, and dividing by 3 gives 953.1.
	 */
	protected Double getVkAbgezinstValue(Double value) {
		if(param.getZinsSatz() == null)
			return null;
		double sum = 0;
		// The loop ends only when i reaches the divisor's value exactly, so that value must be a
		// non-negative whole number.
		for(int i = 0; i != this.getMultverfahrenDivisor().doubleValue(); i++) {
			Double valueAbzins = getVkAbgezinstValueForJahr(i, value);
			if(valueAbzins != null)
				sum += valueAbzins.doubleValue();
		}
		return MathHelper.round(sum/this.getMultverfahrenDivisor().doubleValue(), 1);
	}
	@Override public Double getSaatgutKostenGesamt() {
		return getDurchschnittUeberSubverfahren("SaatgutKostenGesamt", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getDuengerKostenGesamt() {
		return getDurchschnittUeberSubverfahren("DuengerKostenGesamt", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getPflanzschutzKosten() {
		return getDurchschnittUeberSubverfahren("PflanzschutzKosten", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getVariableMaschinenKosten() {
		return getDurchschnittUeberSubverfahren("VariableMaschinenKosten", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getArbeitLohnkostenTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitLohnkostenTempFremd", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getTrocknungsKosten() {
		return getDurchschnittUeberSubverfahren("TrocknungsKosten", SUBSECTION_VARKOSTEN);
	}
	public Double getSonstKost() {
		return getDurchschnittUeberSubverfahren("param.SonstKost", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getSumVarKosten() {
		return getDurchschnittUeberSubverfahren("SumVarKosten", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getSumFremdInvestFuerVerfahren() {
		// Sums KostenFremdFuerVerfahren over all investment posts and rounds to whole units. A
		// null or empty list gives null, and so does a single post without the amount, instead of
		// a partial total. The other investment sums follow the same pattern;
		// getSumInvestBetriebUndJahr alone rounds to one decimal.
		if(param.getInvestPosts() == null)
			return null;
		if(param.getInvestPosts().size() == 0)
			return null;
		double d = 0;
		for(InvestitionsPosten ip : param.getInvestPosts()) {
			if(ip.getKostenFremdFuerVerfahren() == null)
				return null;
			d += ip.getKostenFremdFuerVerfahren();
		}
		return MathHelper.round(d, 0);
	}
	@Override public Double getSumInvestBetriebUndJahr() {
		if(param.getInvestPosts() == null)
			return null;
		if(param.getInvestPosts().size() == 0)
			return null;
		double d = 0;
		for(InvestitionsPosten ip : param.getInvestPosts()) {
			if(ip.getKostenBetriebUndJahr() == null)
				return null;
			d += ip.getKostenBetriebUndJahr();
		}
		return MathHelper.round(d, 1);
	}
	@Override public Double getVkUnterhaltVersicherung() {
		// Yearly upkeep and insurance is a percentage of the investment charged to this process.
		// Example: 10000 at VkInvestLfdKostenProz 2 gives 200.
		if(this.getSumInvestFuerVerfahren() == null)
			return null;
		if(param.getVkInvestLfdKostenProz()== null)
			return null;

		return MathHelper.round(this.getSumInvestFuerVerfahren().doubleValue()*(param.getVkInvestLfdKostenProz().doubleValue()/100f), 2);
	}
	@Override public Double getVkZinsaufwand() {
		// Interest expense takes half the externally financed investment as its capital base.
		// Example: 8000 / 2 × 4 / 100 = 160 at VkInvestZinsaufwand 4. getVkZinsansatz applies the
		// same halving to the own-funded part with VkInvestZinsansatz.
		if(this.getSumFremdInvestFuerVerfahren() == null)
			return null;
		if(param.getVkInvestZinsaufwand()== null)
			return null;
		return MathHelper.round((this.getSumFremdInvestFuerVerfahren().doubleValue()/2f) * (param.getVkInvestZinsaufwand().doubleValue()/100f), 2);
	}
	@Override public Double getVkInvestKost() {
		// Yearly investment cost adds the post-level yearly costs, upkeep and insurance, and
		// interest expense, rounded to one decimal. If any of the three is null, the result is
		// null. The imputed interest from getVkZinsansatz is kept out of this sum.
		if(this.getSumInvestBetriebUndJahr() == null)
			return null;
		if(this.getVkUnterhaltVersicherung() == null)
			return null;
		if(this.getVkZinsaufwand() == null)
			return null;
		return MathHelper.round(this.getSumInvestBetriebUndJahr().doubleValue()+this.getVkUnterhaltVersicherung().doubleValue()+this.getVkZinsaufwand().doubleValue(), 1);
	}
	@Override public Double getVkZinsansatz() {

		if(this.getSumEigenInvestFuerVerfahren() == null)
			return null;
		if(param.getVkInvestZinsansatz()== null)
			return null;
		return MathHelper.round((this.getSumEigenInvestFuerVerfahren().doubleValue()/2f) * (param.getVkInvestZinsansatz().doubleValue()/100f), 2);
	}
	@Override public Double getVkInvestKostJeBetrEinheit() {
		// When the investment unit already is the viewing unit, the value is returned unscaled and
		// the conversion factor is never consulted. Otherwise the value is multiplied by that
		// factor, for example 500 × 0.2 = 100. getVkZinsansatzJeBetrEinheit follows the same rule.
		if(this.isVkInvestitionsEinheitBetrachtungsEinh())
			return this.getVkInvestKost();
		if(this.getVkInvestKost() == null)
			return null;
		if(this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		return MathHelper.round(this.getVkInvestKost().doubleValue()*this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor().doubleValue(), 2);
	}
	@Override public Double getVkZinsansatzJeBetrEinheit() {
		if(this.isVkInvestitionsEinheitBetrachtungsEinh())
			return this.getVkZinsansatz();
		if(this.getVkZinsansatz() == null)
			return null;
		if(this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		return MathHelper.round(this.getVkZinsansatz().doubleValue()*this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor().doubleValue(), 2);
	}
	@Override public String getVkUnterhaltText1() {
		return null;
	}
	@Override public String getVkUnterhaltText2() {
		return null;
	}
	@Override public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}
	@Override public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}
	@Override public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}
	@Override public boolean isShowMwstForErloese() {
		return true;
	}
	@Override public String getVkInvestPostHeader() {
		return "Lager";
	}
	@Override public String getVkInvestPostText() {
		return "";
	}
	@Override public String getVkInvestitionsEinheitBetrachtungsEinh() {
		return "";
	}
	@Override public String getVkInvestitionsEinheitBetrachtungsEinhXslFo() {
		return "";
	}
	@Override public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}
	@Override public String getGesamtInvestitionHeaderText() {
		return "Investition";
	}
	@Override public String getGesamtInvestitionHeaderHelpText() {
		return "";
	}
	/**
	* Einheit der Investitionsfläche Beispiel: "ha" "t" "Tiere"
	*/
	@Override public String getInvestitionsEinheitText() {
		return "ha";
	}
	@Override public boolean isInvestPostenForIdSichtbar(int id) {
		return true;
	}
	@Override public String getInvestPostenDisplayStyleFragmentForZeile(int zeile) {
		// Builds an inline style attribute for investment row zeile. A null post list gives null,
		// and a row past the end, a post without id or a visible post gives an empty string. Only
		// a post whose id isInvestPostenForIdSichtbar rejects gets the display:none fragment.
		// Because isInvestPostenForIdSichtbar returns true for every id here, that last case needs
		// a subclass override.
		if(param.getInvestPosts() == null)
			return null;
		if(zeile >= param.getInvestPosts().size())
			return "";
		if(param.getInvestPosts().get(zeile).getId() == null)
			return "";
		if(this.isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId()))
			return "";
		return " style=\"display: none;\" ";
	}
	@Override public String getTextInstandhaltung() {
		super.getVkKostenInvestitionenJeBetrEinhUndJahr(); // Ergebnis wird nicht verwendet
		return "Instandhaltung:";
	}
	@Override public String getTextDesVerfahrensFragment() {
		return "";
	}
	@Override public String getTextKapitalUndInstandhaltung() {
		// The label is extended by getTextDesVerfahrensFragment, which is empty here, so an
		// override of the fragment changes this text too.
		return "Summe Kosten Lagerraum"+this.getTextDesVerfahrensFragment();
	}
	@Override public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() {
		return null;
	}
	@Override public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() {
		return null;
	}
	@Override public String getVkInvestEinhToBetrZeileHeader() {
		return null;
	}
	@Override public Double getVkKostenInvestitionenJeBetrEinhUndJahr() {
		// The yearly investment cost per viewing unit becomes one of the fixed-cost components
		// summed in getVkFestkostenOhneAnsaetze.
		return this.getVkInvestKostJeBetrEinheit();
	}
	@Override public Double getVkZinsansatzJeBetrEinhUndJahr() {
		return this.getVkZinsansatzJeBetrEinheit();
	}
	public Double getVkInvestLagerRaumBedarf() {
		// Storage volume divides the dry-matter yield by the bulk density, for example 10 / 0.25 =
		// 40, rounded to one decimal.
		if(this.getErtragTmHackschnitzelVerkauf()== null)
			return null;
		if(param.getVkInvestSchuettRaumDichte() == null)
			return null;
		return MathHelper.round(this.getErtragTmHackschnitzelVerkauf().doubleValue()/param.getVkInvestSchuettRaumDichte().doubleValue(), 1);
	}
	public Double getVkInvestLagerSumme() {
		// Storage investment scales the volume by the construction cost per cubic metre and by the
		// storage months as a fraction of a year. Example: 40 × 50 × 6/12 = 1000.
		if(this.getVkInvestLagerRaumBedarf() == null)
			return null;
		if(param.getVkInvestLagerdauer() == null)
			return null;
		if(param.getVkLagerBauKostenJeM3() == null)
			return null;
		return MathHelper.round(this.getVkInvestLagerRaumBedarf().doubleValue() * param.getVkLagerBauKostenJeM3().doubleValue() * (param.getVkInvestLagerdauer().doubleValue()/12f), 1);
	}
	@Override public Double getDeckungsBeitrag() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitrag", SUBSECTION_DECKUNGSBEITAG);
	}
	@Override
	public Double getUmlaufKapital() {
		// Working capital is taken as half the variable costs, rounded to one decimal; it is null
		// only when the variable costs are null.
		Double varKosten = getSumVarKosten();
		if(varKosten == null)
			return null;
		return MathHelper.round((varKosten/2), 1);

	}
	/**
	 * Non-marketable income and the margin including it are read from subsection 1 under the
	 * SUBSECTION_MARKTGELD name.
	 */
	@Override public Double getSonstNichtMarktFaehigGeld() {
		return getDurchschnittUeberSubverfahren("SonstNichtMarktFaehigGeld", SUBSECTION_MARKTGELD);
	}
	@Override public Double getDeckungsBeitragPlusNichtMarktfaehig() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitragPlusNichtMarktfaehig", SUBSECTION_MARKTGELD);
	}
	@Override public Double getArbeitsAufwandGesamt() {
		return getDurchschnittUeberSubverfahren("param.ArbeitsAufwandGesamt", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getWeiterKennzahlFestFaktor() {
		return this.getErtragTmHackschnitzelVerkauf();
	}
	@Override public Double getArbeitLohnkostenTempFremdMasch() {
		return getDurchschnittUeberSubverfahren("ArbeitLohnkostenTempFremdMasch", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getVariableMaschinenKostenGesamt() {
		return getDurchschnittUeberSubverfahren("VariableMaschinenKostenGesamt", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt() {
		return getDurchschnittUeberSubverfahren("VariableMaschinenKostenWennAlleFremdWaerenGesamt", SUBSECTION_VARKOSTEN);
	}
	@Override public Double getSumInvestTotal() {
		if(param.getInvestPosts() == null)
			return null;
		if(param.getInvestPosts().size() == 0)
			return null;
		double d = 0;
		for(InvestitionsPosten ip : param.getInvestPosts()) {
			if(ip.getKostenTotal() == null)
				return null;
			d += ip.getKostenTotal();
		}
		return MathHelper.round(d, 0);
	}
	@Override public Double getSumInvestFuerVerfahren() {
		if(param.getInvestPosts() == null)
			return null;
		if(param.getInvestPosts().size() == 0)
			return null;
		double d = 0;
		for(InvestitionsPosten ip : param.getInvestPosts()) {
			if(ip.getKostenFuerVerfahren() == null)
				return null;
			d += ip.getKostenFuerVerfahren();
		}
		return MathHelper.round(d, 0);
	}
	@Override public Double getSumEigenInvestFuerVerfahren() {
		if(param.getInvestPosts() == null)
			return null;
		if(param.getInvestPosts().size() == 0)
			return null;
		double d = 0;
		for(InvestitionsPosten ip : param.getInvestPosts()) {
			if(ip.getKostenEigenFuerVerfahren() == null)
				return null;
			d += ip.getKostenEigenFuerVerfahren();
		}
		return MathHelper.round(d, 0);
	}
	@Override public Double getVkFestkostenOhneAnsaetze() {
		// Adds up to six fixed-cost components, rounding each to one decimal before adding. A null
		// component is skipped instead of making the sum null, so result stays null only when all
		// six are missing. Example: VkHypothetischFremdMehrKost 12.34 and investment cost 100.06,
		// with the rest null, give 12.3 + 100.1 = 112.4.
		Double result = null;
		if(param.getVkHypothetischFremdMehrKost() != null) {
			result = MathHelper.round(param.getVkHypothetischFremdMehrKost(), 1);
		}
		if(this.getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
			if(result == null)
				result = MathHelper.round(this.getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
			else
				result = result + MathHelper.round(this.getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
		}
		if(param.getVkMietePacht() != null) {
			if(result == null)
				result = MathHelper.round(param.getVkMietePacht(), 1);
			else
				result = result + MathHelper.round(param.getVkMietePacht(), 1);
		}
		if(this.getVkFlaechenKostenProBetrEinh() != null) {
			if(result == null)
				result = MathHelper.round(this.getVkFlaechenKostenProBetrEinh(), 1);
			else
				result = result + MathHelper.round(this.getVkFlaechenKostenProBetrEinh(), 1);
		}
		if(this.getVkLohnKostenFestEntlohnt() != null) {
			if(result == null)
				result = MathHelper.round(this.getVkLohnKostenFestEntlohnt(), 1);
			else
				result = result + MathHelper.round(this.getVkLohnKostenFestEntlohnt(), 1);
		}
		if(param.getVkSonstFest() != null) {
			if(result == null)
				result = MathHelper.round(param.getVkSonstFest(), 1);
			else
				result = result + MathHelper.round(param.getVkSonstFest(), 1);
		}
		return MathHelper.round(result, 2);
	}
	public Double getVkFestkostenOhneAnsaetzeAbgezinst() {
		// Averages this year's fixed costs over the discounting years through getVkAbgezinstValue,
		// then rounds to two decimals.
		if(this.getVkFestkostenOhneAnsaetze() == null)
			return null;
		return MathHelper.round(this.getVkAbgezinstValue(getVkFestkostenOhneAnsaetze()), 2);
	}
	public Double getVkGuVKostenAbgezinst() {
		// Discounted profit-and-loss costs add the subclass's discounted variable costs to the
		// discounted fixed costs, without imputed charges. The next four methods divide this total
		// by the dry-matter yield, the fresh-matter yield, the MWh heating value and the oil
		// heating value. The oil result is rounded to two decimals and the others to one.
		if(this.getVkFestkostenOhneAnsaetzeAbgezinst() == null)
			return null;
		if(this.getSumVarKostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getSumVarKostenAbgezinst()+this.getVkFestkostenOhneAnsaetzeAbgezinst(), 2);
	}
	public Double getVkGuVKostenAbgezinstJeTonneTmErtragAbgezinst() {
		if(this.getErtragTmHackschnitzelVerkauf() == null)
			return null;
		if(this.getVkGuVKostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVkGuVKostenAbgezinst()/this.getErtragTmHackschnitzelVerkauf(), 1);
	}
	public Double getVkGuVKostenAbgezinstJeTonneFmErtragAbgezinst() {
		if(this.getErtragFmHackschnitzelVerkauf() == null)
			return null;
		if(this.getVkGuVKostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVkGuVKostenAbgezinst()/this.getErtragFmHackschnitzelVerkauf(), 1);
	}
	public Double getVkGuVKostenAbgezinstJeMwhHeizwert() {
		if(this.getHeizwertMwh() == null)
			return null;
		if(this.getVkGuVKostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVkGuVKostenAbgezinst()/this.getHeizwertMwh(), 1);
	}
	public Double getVkGuVKostenAbgezinstJeOelHeizwert() {
		if(this.getHeizwertOel() == null)
			return null;
		if(this.getVkGuVKostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVkGuVKostenAbgezinst()/this.getHeizwertOel(), 2);
	}
	public Double getVkGewinnbeitragAbgezinst() {
		// Profit contribution is the discounted margin, including non-marketable income, minus the
		// discounted fixed costs. Example: 1500 − 953.1 = 546.9.
		if(this.getVkFestkostenOhneAnsaetzeAbgezinst() == null)
			return null;
		if(this.getDeckungsBeitragPlusNichtMarktfaehigAbgezinst() == null)
			return null;
		return MathHelper.round(this.getDeckungsBeitragPlusNichtMarktfaehigAbgezinst()-this.getVkFestkostenOhneAnsaetzeAbgezinst(), 2);
	}
	public Double getVkAnsaetzeAbgezinst() {
		// Imputed charges from getVkAnsaetze are averaged over the discounting years in the same
		// way as the fixed costs.
		if(this.getVkAnsaetze() == null)
			return null;
		return MathHelper.round(this.getVkAbgezinstValue(getVkAnsaetze()), 2);
	}
	public Double getVkUnternehmerGewinnAbgezinst() {
		// Entrepreneur profit subtracts the discounted imputed charges, rounded again to two
		// decimals, from the profit contribution.
		if(this.getVkAnsaetzeAbgezinst() == null)
			return null;
		if(this.getVkGewinnbeitragAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVkGewinnbeitragAbgezinst()-MathHelper.round(this.getVkAnsaetzeAbgezinst(), 2), 2);
	}
	public Double getVollkostenAbgezinst() {
		// Full costs add the discounted variable and fixed costs to the imputed charges, which are
		// first rounded to one decimal. The four methods after this divide the total by the same
		// yields and heating values as the profit-and-loss cost methods.
		if(this.getSumVarKostenAbgezinst() == null)
			return null;
		if(this.getVkFestkostenOhneAnsaetzeAbgezinst() == null)
			return null;
		if(this.getVkAnsaetzeAbgezinst() == null)
			return null;
		return MathHelper.round(this.getSumVarKostenAbgezinst()+this.getVkFestkostenOhneAnsaetzeAbgezinst()+MathHelper.round(this.getVkAnsaetzeAbgezinst(), 1), 2);
	}
	public Double getVollkostenJeTonneTmErtragAbgezinst() {
		if(this.getErtragTmHackschnitzelVerkauf() == null)
			return null;
		if(this.getVollkostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVollkostenAbgezinst()/this.getErtragTmHackschnitzelVerkauf(), 1);
	}
	public Double getVollkostenJeTonneFmErtragAbgezinst() {
		if(this.getErtragFmHackschnitzelVerkauf() == null)
			return null;
		if(this.getVollkostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVollkostenAbgezinst()/this.getErtragFmHackschnitzelVerkauf(), 1);
	}
	public Double getVollkostenJeMwhHeizwert() {
		if(this.getHeizwertMwh() == null)
			return null;
		if(this.getVollkostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVollkostenAbgezinst()/this.getHeizwertMwh(), 1);
	}
	public Double getVollkostenJeOelHeizwert() {
		if(this.getHeizwertOel() == null)
			return null;
		if(this.getVollkostenAbgezinst() == null)
			return null;
		return MathHelper.round(this.getVollkostenAbgezinst()/this.getHeizwertOel(), 2);
	}
	/**
	 * Each subclass supplies the discounted revenue, variable cost and margin values;
	 * getVkGuVKostenAbgezinst, getVkGewinnbeitragAbgezinst and the full-cost methods above all
	 * depend on them.
	 */
	abstract public Double getMarktLeistungAbgezinst();
	abstract public Double getSumVarKostenAbgezinst();
	abstract public Double getDeckungsBeitragAbgezinst();
	abstract public Double getDeckungsBeitragPlusNichtMarktfaehigAbgezinst();
	@Override public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert() {
		return true;
	}
	@Override public int getUmstellungsplanerSektion() {
		return 1;
	}
	@Override public int getThgBetriebSektion() {
		return 1;
	}

	/**
	 * Like the other variable-cost figures, the total labour excluding temporary outside work is
	 * read from subsection 1.
	 */
	@Override public Double getArbeitsAufwandGesamtOhneTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamtOhneTempFremd", SUBSECTION_VARKOSTEN);
	}

}

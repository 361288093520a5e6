/*
 * Computes the beekeeping contribution margin and the full-cost figures per colony and year from
 * one BienenHaltungParamIn, and supplies the German display texts that the inherited report uses.
 * Each getter reads the parameters or other getters each time it is called, so no result is
 * cached. Revenue runs from honey yield through the channel shares and prices to getHauptLeistung
 * and getSumVarEinnahmen. Costs run from restocking, feed, travel, containers and fees to
 * getSumVarKosten, and the two meet in getDeckungsBeitrag. Most methods return null once any input
 * they need is null, and that null passes up the chain. The inherited param is the only state, and
 * setVkDeckenderPreis writes back into it.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.BienenHaltungParamIn;

/**
 * Binds the generic contribution-margin calculator to BienenHaltungParamIn. The typed param field
 * that every getter reads is inherited.
 */
public class BienenHaltungBerech extends DeckBeitragAltInvestBerech<BienenHaltungParamIn> {

	private static final long serialVersionUID = 1L;

	public BienenHaltungBerech(BienenHaltungParamIn param) {
		super(param);
	}

	/**
	 * Returns a new calculator of this type bound to the given parameters, so this instance and
	 * its param stay untouched.
	 */
	@Override
	public DeckBeitragBerech<BienenHaltungParamIn> createNew(
			BienenHaltungParamIn useParam) {
		return new BienenHaltungBerech(useParam);
	}

	// Erträge
	public Double getVerkaufterHonig() {
		if (this.param.getHonigErtragJeVolk() == null) {
			return null;
		}
		if (this.param.getVerlusteHonigAbfuellung() == null) {
			return null;
		}
		// Reduces the yield per colony by the bottling loss percentage. For example, 30 kg with a
		// 5% loss gives 30 * 0.95 = 28.5 kg, rounded to one place.
		return MathHelper.round(this.param.getHonigErtragJeVolk()
				* (1.0 - this.param.getVerlusteHonigAbfuellung() / 100.0), 1);
	}

	public Integer getAbfuellAnteilGlaeser() {
		if (this.param.getAbfuellAnteilHobbocks() == null) {
			return null;
		}
		// The jar share is the integer complement of the hobbock share. A hobbock share of 40
		// gives 60.
		return 100 - this.param.getAbfuellAnteilHobbocks();
	}

	public Double getVerkMengeAnteilGrossverbraucher() {
		if (this.param.getVerkMengeAnteilEndkunden() == null) {
			return null;
		}
		if (this.param.getVerkMengeAnteilVermarkter() == null) {
			return null;
		}
		// The large-consumer share is not an input but the remainder after the end-customer and
		// marketer shares. For example, 60 and 25 leave 15.0. If either share is null, this
		// returns null, and so do every weighted price and getVerkaufsPreis.
		return MathHelper
				.round(100.0
						- (this.param.getVerkMengeAnteilEndkunden() + this.param
								.getVerkMengeAnteilVermarkter()), 1);
	}

	public Double getAnteiligVerkaufsPreisGrossverbraucher() {
		if (this.getVerkMengeAnteilGrossverbraucher() == null) {
			return null;
		}
		if (this.param.getVerkPreisGrossverbraucher() == null) {
			return null;
		}
		// Weights the large-consumer price by its derived share. Each channel's weighted part is
		// rounded to one place before getVerkaufsPreis adds the parts.
		return MathHelper
				.round(this.getVerkMengeAnteilGrossverbraucher() / 100.0
						* this.param.getVerkPreisGrossverbraucher(), 1);
	}

	public Double getAnteiligVerkaufsPreisVermarkter() {
		if (this.param.getVerkMengeAnteilVermarkter() == null) {
			return null;
		}
		if (this.param.getVerkPreisVermarkter() == null) {
			return null;
		}
		// Weights the marketer price by its share percentage. For example, 25% of 6.0 gives 1.5.
		return MathHelper.round(this.param.getVerkMengeAnteilVermarkter()
				/ 100.0 * this.param.getVerkPreisVermarkter(), 1);
	}

	public Double getAnteiligVerkaufsPreisEndkunden() {
		if (this.param.getVerkMengeAnteilEndkunden() == null) {
			return null;
		}
		if (this.param.getVerkPreisEndkunden() == null) {
			return null;
		}
		// Weights the end-customer price by its share percentage. For example, 60% of 8.0 gives
		// 4.8.
		return MathHelper.round(this.param.getVerkMengeAnteilEndkunden()
				/ 100.0 * this.param.getVerkPreisEndkunden(), 1);
	}

	public Double getVerkaufsPreis() {
		if (this.getAnteiligVerkaufsPreisEndkunden() == null) {
			return null;
		}
		if (this.getAnteiligVerkaufsPreisVermarkter() == null) {
			return null;
		}
		if (this.getAnteiligVerkaufsPreisGrossverbraucher() == null) {
			return null;
		}
		// Gives a sales price weighted by share across the three channels. With the parts 4.8, 1.5
		// and 15% of 6.0 = 0.9, the price is 7.2. Any missing channel makes the whole price null.
		return MathHelper.round(this.getAnteiligVerkaufsPreisEndkunden()
				+ this.getAnteiligVerkaufsPreisVermarkter()
				+ this.getAnteiligVerkaufsPreisGrossverbraucher(), 2);
	}

	public Double getVerkaufsErloesHonig() {
		if (this.getVerkaufterHonig() == null) {
			return null;
		}
		if (this.getVerkaufsPreis() == null) {
			return null;
		}
		// Multiplies the sold honey by the weighted price. For example, 28.5 kg * 7.2 = 205.2,
		// rounded to two places.
		return MathHelper.round(this.getVerkaufterHonig()
				* this.getVerkaufsPreis(), 2);
	}

	public Double getVerkaufsWachs() {
		if (this.param.getErtragWachs() == null) {
			return null;
		}
		if (this.param.getVerkPreisWachs() == null) {
			return null;
		}
		// Wax revenue is yield times price. It is added to the honey revenue in
		// getMarktLeistungPrimaer.
		return MathHelper.round(this.param.getErtragWachs()
				* this.param.getVerkPreisWachs(), 2);
	}

	public Double getMarktLeistungPrimaer() {
		if (this.getVerkaufsErloesHonig() == null) {
			return null;
		}
		if (this.getVerkaufsWachs() == null) {
			return null;
		}
		return MathHelper.round(this.getVerkaufsErloesHonig()
				+ this.getVerkaufsWachs(), 2);
	}

	@Override
	public Double getHauptLeistung() {
		// The main output of this procedure is the primary market output, meaning honey plus wax
		// revenue.
		return this.getMarktLeistungPrimaer();
	}

	@Override
	public Double getSumVarEinnahmen() {
		if (this.param.getSonstMarktFaehigGeld() == null) {
			return null;
		}
		if (this.param.getGlaesserPfand() == null) {
			return null;
		}
		if (this.getHauptLeistung() == null) {
			return null;
		}
		// Variable receipts add other marketable money and jar deposit to the main output. All
		// three must be present.
		return MathHelper.round(this.param.getSonstMarktFaehigGeld()
				+ this.param.getGlaesserPfand() + this.getHauptLeistung(), 2);
	}

	// Bestandsergänzung
	public Double getTotalAusfallAlleJahre() {
		if (this.param.getAusfallVolkProz() == null) {
			return null;
		}
		// Converts the annual colony loss percentage into the number of years over which the whole
		// stock is lost once. For example, 20% gives 100 / 20 = 5.0.
		return MathHelper.round(100.0 / this.param.getAusfallVolkProz(), 1);
	}

	public Double getBestandsErgaenzGanzVolkKosten() {
		if (this.param.getPreisVolkMitKoenigin() == null) {
			return null;
		}
		if (this.getTotalAusfallAlleJahre() == null) {
			return null;
		}
		// Spreads the price of a colony with queen over those years. For example, 150 / 5.0 = 30.0
		// per colony and year.
		return MathHelper
				.round(this.param.getPreisVolkMitKoenigin()
						/ this.getTotalAusfallAlleJahre(), 1);
	}

	public Double getBestandsErgaenzKoeniginKosten() {
		if (this.param.getPreisKoenigin() == null) {
			return null;
		}
		if (this.param.getNachkaufJahreKoenigin() == null) {
			return null;
		}
		// Spreads the queen price over the number of years between queen purchases. For example,
		// 30 / 2 = 15.0.
		return MathHelper.round(this.param.getPreisKoenigin()
				/ this.param.getNachkaufJahreKoenigin(), 1);
	}

	public Double getBestandsErgaenzKosten() {
		if (this.getBestandsErgaenzGanzVolkKosten() == null) {
			return null;
		}
		if (this.getBestandsErgaenzKoeniginKosten() == null) {
			return null;
		}
		// Restocking cost combines whole-colony and queen replacement, for example 30.0 + 15.0 =
		// 45.0. The same value is reused in getSumVarKosten and getUmlaufKapital.
		return MathHelper.round(this.getBestandsErgaenzGanzVolkKosten()
				+ this.getBestandsErgaenzKoeniginKosten(), 1);
	}

	// Futterkosten
	public Double getFutterZuckerLoesungKosten() {
		if (this.param.getZuckerLoesungMenge() == null) {
			return null;
		}
		if (this.param.getZuckerLoesungPreis() == null) {
			return null;
		}
		// Each feed cost is quantity times price, rounded to one place. The other three feed
		// methods follow the same pattern.
		return MathHelper.round(this.param.getZuckerLoesungMenge()
				* this.param.getZuckerLoesungPreis(), 1);
	}

	public Double getFutterSaccaroseFertigKosten() {
		if (this.param.getSaccaroseFertigMenge() == null) {
			return null;
		}
		if (this.param.getSaccaroseFertigPreis() == null) {
			return null;
		}
		return MathHelper.round(this.param.getSaccaroseFertigMenge()
				* this.param.getSaccaroseFertigPreis(), 1);
	}

	public Double getFutterStaerkeFertigKosten() {
		if (this.param.getStaerkeFertigMenge() == null) {
			return null;
		}
		if (this.param.getStaerkeFertigPreis() == null) {
			return null;
		}
		return MathHelper.round(this.param.getStaerkeFertigMenge()
				* this.param.getStaerkeFertigPreis(), 1);
	}

	public Double getFutterFutterHonigKosten() {
		if (this.param.getFutterHonigMenge() == null) {
			return null;
		}
		if (this.param.getFutterHonigPreis() == null) {
			return null;
		}
		return MathHelper.round(this.param.getFutterHonigMenge()
				* this.param.getFutterHonigPreis(), 1);
	}

	public Double getFutterKosten() {
		if (this.getFutterZuckerLoesungKosten() == null) {
			return null;
		}
		if (this.getFutterSaccaroseFertigKosten() == null) {
			return null;
		}
		if (this.getFutterStaerkeFertigKosten() == null) {
			return null;
		}
		if (this.getFutterFutterHonigKosten() == null) {
			return null;
		}
		// All four feed types must be given, since a missing one is not treated as 0. An unused
		// feed type therefore has to be entered as zero quantity or zero price.
		return MathHelper.round(this.getFutterZuckerLoesungKosten()
				+ this.getFutterSaccaroseFertigKosten()
				+ this.getFutterStaerkeFertigKosten()
				+ this.getFutterFutterHonigKosten(), 1);
	}

	// Fahrt und Transportkosten

	public Double getFahrtkostenAlleVoelker() {
		if (this.param.getAnzahlBesucheJeVolk() == null) {
			return null;
		}
		if (this.param.getFahrstreckeAlleVoelker() == null) {
			return null;
		}
		if (this.param.getFahrKostenJeKm() == null) {
			return null;
		}
		// Multiplies visits per colony, the driving distance for all colonies and the cost per km.
		// For example, 10 * 20 * 0.3 = 60.0.
		return MathHelper.round(this.param.getAnzahlBesucheJeVolk()
				* this.param.getFahrstreckeAlleVoelker()
				* this.param.getFahrKostenJeKm(), 1);
	}

	public Double getFahrkosten() {
		if (this.param.getAnzahlBienenVoelker() == null) {
			return null;
		}
		if (this.getFahrtkostenAlleVoelker() == null) {
			return null;
		}
		// Divides the total travel cost by the number of colonies to get a per-colony figure. For
		// example, 60.0 / 20 = 3.0.
		return MathHelper.round(this.getFahrtkostenAlleVoelker()
				/ this.param.getAnzahlBienenVoelker(), 1);
	}

	public Double getFahrUndTransportKosten() {
		if (this.param.getTranspKostBienenVolk() == null) {
			return null;
		}
		if (this.getFahrkosten() == null) {
			return null;
		}
		// Adds the per-colony colony transport cost to the travel cost.
		return MathHelper.round(this.getFahrkosten()
				+ this.param.getTranspKostBienenVolk(), 1);
	}

	// Verkaufsgebinde mit Anzahl Gebinde und Preis pro Gebinde
	public Double getHonigMengeHobbocks() {
		if (this.param.getAbfuellAnteilHobbocks() == null) {
			return null;
		}
		if (this.getVerkaufterHonig() == null) {
			return null;
		}
		// Applies the hobbock share to the sold honey. For example, 28.5 kg * 40% = 11.4 kg.
		return MathHelper.round(this.getVerkaufterHonig()
				* (this.param.getAbfuellAnteilHobbocks() / 100.0), 1);
	}

	public Double getHonigMengeGlaeser() {
		if (this.getAbfuellAnteilGlaeser() == null) {
			return null;
		}
		if (this.getVerkaufterHonig() == null) {
			return null;
		}
		// Applies the complementary jar share. For example, 28.5 kg * 60% = 17.1 kg, so the two
		// amounts add up to the sold honey, give or take rounding.
		return MathHelper.round(this.getVerkaufterHonig()
				* (this.getAbfuellAnteilGlaeser() / 100.0), 1);
	}

	// Default Anzahl
	public Double getDefaultAnzahlHobbocks() {
		if (this.getHonigMengeHobbocks() == null) {
			return null;
		}
		// Divides the hobbock honey by 12.5 to suggest a container count, for example 11.4 / 12.5
		// = 0.912, rounded to 0.91. The container cost methods below read the counts from the
		// parameters, not from these defaults.
		return MathHelper.round(this.getHonigMengeHobbocks() / 12.5, 2);
	}

	public Double getDefaultAnzahlGlaeser() {
		if (this.getHonigMengeGlaeser() == null) {
			return null;
		}
		// Divides the jar honey by 0.5 to suggest a jar count, for example 17.1 / 0.5 = 34.2.
		return MathHelper.round(this.getHonigMengeGlaeser() / 0.5, 2);
	}

	public Double getVerkaufsgebindeKostenEimerHobbocks() {
		if (this.param.getPreisEimerHobbocks() == null) {
			return null;
		}
		if (this.param.getAnzahlEimerHobbocks() == null) {
			return null;
		}
		// Container cost is unit price times the count entered in the parameters, rounded to two
		// places.
		return MathHelper.round(this.param.getPreisEimerHobbocks()
				* this.param.getAnzahlEimerHobbocks(), 2);
	}

	public Double getVerkaufsgebindeKostenGlaeser() {
		if (this.param.getPreisGlaeser() == null) {
			return null;
		}
		if (this.param.getAnzahlGlaeser() == null) {
			return null;
		}
		return MathHelper.round(this.param.getPreisGlaeser()
				* this.param.getAnzahlGlaeser(), 2);
	}

	public Double getVerkaufsgebindeKosten() {
		if (this.getVerkaufsgebindeKostenEimerHobbocks() == null) {
			return null;
		}
		if (this.getVerkaufsgebindeKostenGlaeser() == null) {
			return null;
		}
		// Both container kinds must be present, since a missing kind makes the whole container
		// cost null.
		return MathHelper.round(
				this.getVerkaufsgebindeKostenEimerHobbocks()
						+ this.getVerkaufsgebindeKostenGlaeser(), 2);
	}

	public Double getKostenReinigungUndEtikettGlaeser() {
		if (this.param.getAnzahlGlaeser() == null) {
			return null;
		}
		if (this.param.getReinigungsKostenJeGlas() == null) {
			return null;
		}
		if (this.param.getEtikettKostenJeGlas() == null) {
			return null;
		}
		// Applies the cleaning and label cost per jar to the entered jar count. For example, 40 *
		// (0.10 + 0.20) = 12.0.
		return MathHelper.round(
				this.param.getAnzahlGlaeser()
						* (this.param.getReinigungsKostenJeGlas() + this.param
								.getEtikettKostenJeGlas()), 2);
	}

	/**
	 * Sums every variable cost position. The labour cost for temporary outside workers comes from
	 * the inherited getArbeitLohnkostenTempFremd. Any of the nine required positions being null
	 * makes the sum null.
	 */
	@Override
	public Double getSumVarKosten() {
		if (this.getBestandsErgaenzKosten() == null) {
			return null;
		}
		if (this.getFutterKosten() == null) {
			return null;
		}
		if (this.param.getMedizinKosten() == null) {
			return null;
		}
		if (this.param.getItemKosten() == null) {
			return null;
		}
		if (this.getFahrUndTransportKosten() == null) {
			return null;
		}
		if (this.getVerkaufsgebindeKosten() == null) {
			return null;
		}
		if (this.getArbeitLohnkostenTempFremd() == null) {
			return null;
		}
		if (this.getKostenReinigungUndEtikettGlaeser() == null) {
			return null;
		}
		if (this.param.getGebuehrenBeitraege() == null) {
			return null;
		}
		return MathHelper.round(this.getBestandsErgaenzKosten()
				+ this.getFutterKosten() + this.param.getMedizinKosten()
				+ this.param.getItemKosten() + this.getFahrUndTransportKosten()
				+ this.getVerkaufsgebindeKosten()
				+ this.getArbeitLohnkostenTempFremd()
				+ this.param.getGebuehrenBeitraege()
				+ this.getKostenReinigungUndEtikettGlaeser()
				// calculations saved without other variable costs count them as 0
				+ (this.param.getSonstKost() == null ? 0 : this.param.getSonstKost()), 1);
	}

	/**
	 * Returns the HTML explanation of the variable-cost sum shown to users. The seasonal-labour
	 * label is inserted from getSaisonAkName each time it is called.
	 */
	public String getSumVarKostenList() {
		return "<p>\n" +
					"Die Summe der variablen Kosten wird folgendermaßen berechnet:\n" +
				"</p>\n" +
				"&nbsp;&nbsp;&nbsp;Bestandsergänzung<br/>\n" +
				"+ \tFutterkosten<br/>\n" +
				"+ \tVarroabekämpfung, Medikamente<br/>\n" +
				"+ \tGe- und Verbrauchsgegenstände<br/>\n" +
				"+ \tFahrt- und Transportkosten<br/>\n" +
				"+ \tVerkaufsgebinde<br/>\n" +
				"+ \tReinigung und Etikettierung Honiggläser<br/>\n" +
				"+  Lohnkosten f&uuml;r " + getSaisonAkName() + "<br/>\n" +
				"+ \tGebühren, Beiträge<br/>\n" +
				"+ \tSonstige variable Kosten<br/>\n" +
				"<p>\n" +
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
				"</p>\n";
	}

	@Override
	public String getVkInvestPostHeader() {
		return "Investitionen";
	}

	@Override
	public String getVkInvestPostText() {
		return "";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Volk u. Jahr";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Volk und Jahr";
	}

	@Override
	public String getInvestitionsEinheitText() {
		return "Volk";
	}

// Vollkostenrechnung
	@Override
	public Double getDeckungsBeitrag() {
		// The contribution margin is variable receipts minus variable costs. For example, 250.0 -
		// 145.0 = 105.0 per colony and year.
		if (this.getSumVarEinnahmen() == null) {
			return null;
		}
		if (this.getSumVarKosten() == null) {
			return null ;
		}
		return MathHelper.round(this.getSumVarEinnahmen() - this.getSumVarKosten(), 1);
	}

	@Override
	public Double getUmlaufKapital() {
		if (this.getSumVarKosten() == null) {
			return null;
		}
		if (this.getBestandsErgaenzKosten() == null) {
			return null;
		}
		// Counts half of the variable costs other than restocking as average tied-up capital, and
		// restocking in full. For example, with costs of 145.0 and restocking of 45.0, the result
		// is (145.0 - 45.0) / 2 + 45.0 = 95.0.
		return MathHelper.round((this.getSumVarKosten() - this.getBestandsErgaenzKosten()) / 2
				+ this.getBestandsErgaenzKosten(), 1);
	}

	@Override
	public Double getVkAnsaetze() {
		if (this.getVkZinsansatzJeBetrEinhUndJahr() == null) {
			return null;
		}
		if (this.getVkUmlaufZinsansatz() == null) {
			return null;
		}
		if (this.getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		// Rounds each of the three inherited imputed amounts to two places before adding them, so
		// the total equals the sum of the rounded terms.
		return MathHelper.round(
				MathHelper.round(this.getVkZinsansatzJeBetrEinhUndJahr(), 2)
						+ MathHelper.round(this.getVkUmlaufZinsansatz(), 2)
						+ MathHelper.round(this.getVkLohnAnsatzNichtEntlohnt(),
								2), 2);
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Unlike the other sums, this one tolerates missing parts: each present item is rounded to
		// one place and added, and result stays null only when all four are null. For example,
		// 120.04 and 10.06 with the rest null give 120.0 + 10.1 = 130.1.
		Double result = null;
		if (this.getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
			result = MathHelper
					.round(this.getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
		}
		if (this.param.getVkMietePacht() != null) {
			if (result == null) {
				result = MathHelper.round(this.param.getVkMietePacht(), 1);
			} else {
				result = result
						+ MathHelper.round(this.param.getVkMietePacht(), 1);
			}
		}
		if (this.getVkLohnKostenFestEntlohnt() != null) {
			if (result == null) {
				result = MathHelper.round(this.getVkLohnKostenFestEntlohnt(),
						1);
			} else {
				result = result
						+ MathHelper.round(this.getVkLohnKostenFestEntlohnt(),
								1);
			}
		}
		if (this.param.getVkSonstFest() != null) {
			if (result == null) {
				result = MathHelper.round(this.param.getVkSonstFest(), 1);
			} else {
				result = result
						+ MathHelper.round(this.param.getVkSonstFest(), 1);
			}
		}

		return MathHelper.round(result, 2);
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "Unternehmergewinn je kg Honig" ;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "\u20AC/kg Honig" ;
	}

	/**
	 * The sold honey in kg is the quantity used for the per-kg figures, matching the €/kg units
	 * returned by the header and unit getters.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return this.getVerkaufterHonig();
	}

	/**
	 * Reads the same weighted price that setVkDeckenderPreis writes through the channel prices.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return this.getVerkaufsPreis();
	}

	/**
	 * Sets each sales channel's price to the given price, so the weighted price from
	 * getVerkaufsPreis equals it when the three shares sum to 100. The share is multiplied in and
	 * then divided out again, so each channel simply receives the given price. A channel with a
	 * share of exactly 0 keeps its previous price, which does not enter the weighted price.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		Double verlAusglPreis = preis;
		if (this.param.getVerkMengeAnteilEndkunden()
				!= null
				&& this.param.getVerkMengeAnteilEndkunden() > 0.0) {
			Double vpa = verlAusglPreis * (this.param.getVerkMengeAnteilEndkunden() / 100.0);
			this.param.setVerkPreisEndkunden(vpa * 100.0/ this.param.getVerkMengeAnteilEndkunden());
		}
		if (this.param.getVerkMengeAnteilVermarkter()
				!= null
				&& this.param.getVerkMengeAnteilVermarkter() > 0.0) {
			Double vpa = verlAusglPreis
					* (this.param.getVerkMengeAnteilVermarkter() / 100.0);
			this.param.setVerkPreisVermarkter(vpa * 100.0
					/ this.param.getVerkMengeAnteilVermarkter());
		}
		// This branch uses the derived large-consumer share rather than a parameter. If either of
		// the other two shares is null, the derived share is null and the large-consumer price is
		// left unchanged.
		if (this
				.getVerkMengeAnteilGrossverbraucher() != null
				&& this
						.getVerkMengeAnteilGrossverbraucher() > 0.0) {
			Double vpa = verlAusglPreis
					* (this
							.getVerkMengeAnteilGrossverbraucher() / 100.0);
			this.param.setVerkPreisGrossverbraucher(vpa * 100.0
					/ this
							.getVerkMengeAnteilGrossverbraucher());
		}
	}
	
	@Override
	public String getWeiterKennzahlEinheit() {
		return "\u20AC/kg Honig";
	}
	
	@Override
	public String getBetriebsUebersichtEinheit() {
		return "Volk/Jahr";
	}

	@Override
	public String getSonstigeKostenText() {
		return "Variable Kosten, die noch nicht berücksichtigt wurden. ";
	}

	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag je kg Honig";
	}

	@Override
	public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
		return "= Deckungsbeitrag je Volk und Jahr / erzeugte Produktionsmenge ";
	}

	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}

	@Override
	public String getPraemienInklText() {
		return "";
	}

	@Override
	public String getSonstigeMarktfaehigeLeistungenText() {
		return "<p>Sonstige marktfähige Leistungen könnten sein: Verkauf von Pollen, Gelee Royal oder Propolis.</p>";
	}

	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Gesamtinvestition Bienenhaltung";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return "";
	}

	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ "
				+ "oder zusätzlich Gebäude gemietet oder gepachtet werden.";
	}

	@Override
	public String getVkSonstFestKostText() {
		return "Sonstige feste Kosten könnten beispielsweise sein: " +
					"Buchführung, Verbandsbeiträge, Telefon, sonstige Betriebsversicherungen, " +
					"berechnet jeweils anteilig auf ein Volk u. Jahr.";
	}
	
	@Override
	public String getDeckungsBeitragForVollkostText() {
		return "Deckungsbeitrag";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "xxx, Max Mustermann";
	}

	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/Volk u. Jahr";
	}

	/**
	 * Returns an HTML footer fragment. Its inline scripts assemble a mailto link from string
	 * pieces at render time, and a second script closes that anchor after the visible office name.
	 */
	@Override
	public String getZusaetzlichePreFooterInfo() {
		// Mail etwas verwässern
		return
			"<br/>\n" +
			"Max Mustermann\n"+ 
						"<br/>\n" +
						"<script type=\"text/javascript\">\n"+
						"a=\"max.\";\n"+
						"b=\"mustermann\";\n"+
						"c=\"fachberatung \";\n"+
						"d=\"winkel\";\n"+
						"e=\".example\";\n"+
						"f=\"@\";\n"+
						"if (f==a) f=\"ccc\";\n"+
						"if (c!=b) c=\"fachberatung\";\n"+
						"document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");\n"+
						"</script>\n"+
						"Beispielamt Musterstadt"+
						"\n<script type=\"text/javascript\">\n"+
						"document.write(\"</a>\");</script>\n<br/>\n"+
						"Tel.: 0000 0000-00 • Fax: 0000 0000-01"+
						"\n<br/><br/>\n";
	}

	/**
	 * Both section getters return the fixed value 0 for this procedure.
	 */
	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}

	@Override
	public String getUmstellplanerEinheit() {
		return "Völker";
	}
}

/*
 * Computes the economics, feed quantities and greenhouse-gas figures of pig fattening per animal,
 * per place and year, and per kg, from the values held in the param object. Getters call each
 * other and param on every call and return null when a required input is missing. Intermediate
 * values are rounded with MathHelper.round, so totals are built from already rounded parts. Feed
 * and emission results branch on the feed-procedure code into four families: wet mix, own dry mix
 * with one to three phases, ready-made dry feed and the new mixture. The change methods store one
 * input in param and then overwrite the defaults that depend on it, so later getters see matching
 * values.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.FutterMischKomponente;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;

/**
 * Abstract fattening-pig calculator over an input bean of type T that is bound to the defaults
 * type L. Apart from the constant below, all state arrives through the constructor, so every
 * result depends on the bean passed in there.
 */
public abstract class SchwMastBerech<T extends SchwMastParamIn<T, L>, L extends SchwMastLeistungsabhDefaults>
	extends SchweineHaltungBerech<T, SchwMastLeistungsabhDefaults> {
	protected static final long	serialVersionUID	= 1L;

	public SchwMastBerech(final T params) {
		super(params);
	}

	/**
	 * Live-weight gain per animal, in the unit of the two weights. Without a loss percentage, or
	 * with a negative one, it is end weight minus start weight. Otherwise the gain of surviving
	 * pigs and the smaller gain of lost pigs, which only reached the loss weight, are weighted by
	 * the loss share. Example: start 30, end 120, 2 % losses at 60 give 0.98 × 90 + 0.02 × 30 =
	 * 88.8. A missing start or end weight gives null, and so does a missing loss weight once a
	 * valid percentage is set.
	 */
	public Double getZuwachsJeTier() {
		if (param.getMastendGew() == null) {
			return null;
		}

		if (param.getMastAnfangGew() == null) {
			return null;
		}

		if (param.getVerlusteProz() == null || param.getVerlusteProz() < 0) {
			return param.getMastendGew() - param.getMastAnfangGew();
		}

		if (param.getVerlusteGew() == null) {
			return null;
		}

		return MathHelper.round((1 - (param.getVerlusteProz() / 100))
			* (param.getMastendGew() - param.getMastAnfangGew()) + (param.getVerlusteProz() / 100)
			* (param.getVerlusteGew() - param.getMastAnfangGew()), 1);
	}

	/**
	 * Fattening days from the weight range and the daily gain; the factor 1000 sets grams of gain
	 * per day against kilograms of weight. Example: (120 − 30) × 1000 / 850 = 105.88, rounded to
	 * 106.
	 */
	public Double getMastDauer() {
		if (param.getMastendGew() == null) {
			return null;
		}

		if (param.getMastAnfangGew() == null) {
			return null;
		}

		if (param.getTaeglZun() == null) {
			return null;
		}

		return MathHelper.round((param.getMastendGew() - param.getMastAnfangGew()) * 1000
			/ param.getTaeglZun(), 0);
	}

	/**
	 * The result type depends on the input. With no turnovers per place it returns the theoretical
	 * batches per year, 365 / days. With a turnover figure it returns the actual turnovers as a
	 * whole-number percentage of that theoretical value. Example with 106 days: 365 / 106 = 3.44,
	 * and 3.2 turnovers give 320 / 3.443 = 92.9, rounded to 93.
	 */
	public Double getStallAuslast() {

		if (getMastDauer() == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return MathHelper.round(365. / getMastDauer(), 2);
		}

		return MathHelper.round((param.getUmtriebeProMastPlatz() * 100.) / (365. / getMastDauer()),
			0);
	}

	/**
	 * Carcass weight per animal. Marketing type 2 takes the settlement weight as it stands. Any
	 * other type applies the dressing percentage to it, e.g. 120 × 79 / 100 = 94.8. The result is
	 * not rounded and is the divisor for every per-kg-carcass figure through
	 * getWeiterKennzahlFestFaktor.
	 */
	public Double getSchlachtGewicht() {
		if (param.getVerrechnGew() == null) {
			return null;
		}

		if (param.getVermarktungsArt() == 2) {
			return param.getVerrechnGew();
		}

		if (param.getAusschlachtungProz() == null) {
			return null;
		}

		return param.getVerrechnGew() * (param.getAusschlachtungProz() / 100);
	}

	public String getVermarktungMwstText() {
		return getMwstText(param.getVermarktungMwst());
	}

	public String getVermarktungMwstTextSimple() {
		return getMwstTextSimple(param.getVermarktungMwst());
	}

	/**
	 * Market revenue per animal with one decimal, taken from the two-decimal value of
	 * getMarktLeistungRounded2.
	 */
	@Override
	public Double getMarktLeistung() {
		return MathHelper.round(getMarktLeistungRounded2(), 1);
	}

	/**
	 * Adds the optional other marketable income and the total manure value to the loss-adjusted
	 * primary revenue. Either addition is skipped when null, so only a missing primary revenue
	 * makes the result null. Example: 200.99 + 0 + 12.40 = 213.39.
	 */
	public Double getMarktLeistungRounded2() {
		if (getMarktLeistungPrimaer() == null) {
			return null;
		}
		Double marktLeistung = getMarktLeistungPrimaer();

		if (param.getSonstMarktFaehigGeld() != null) {
			marktLeistung += param.getSonstMarktFaehigGeld();
		}

		if (getWidueWertGesamt() != null) {
			marktLeistung += getWidueWertGesamt();
		}

		return MathHelper.round(marktLeistung, 2);
	}

	/**
	 * Scales per-pig revenue before losses by the share of animals that survive; a missing loss
	 * percentage counts as no losses. Example: 205.09 × (1 − 2 / 100) = 200.99.
	 */
	@Override
	public Double getMarktLeistungPrimaer() {

		if (getMarktLeistungProSchweinVorVerlusten() == null) {
			return null;
		}

		// Wenn keine Verluste angegeben sind, als wären sie 0
		if (param.getVerlusteProz() == null) {
			return getMarktLeistungProSchweinVorVerlusten();
		}

		return MathHelper.round(
			getMarktLeistungProSchweinVorVerlusten() * (1 - param.getVerlusteProz() / 100), 2);
	}

	/**
	 * VAT amount on the net per-pig revenue before losses, using the marketing VAT rate as a
	 * percentage, e.g. 187.00 × 7 / 100 = 13.09.
	 */
	public Double getMarktLeistungProSchweinVorVerlustenMwst() {
		if (getNettoMarktLeistungProSchweinVorVerlusten() == null) {
			return null;
		}
		return MathHelper.round(getNettoMarktLeistungProSchweinVorVerlusten()
			* (param.getVermarktungMwst() / 100), 2);
	}

	/**
	 * Per-pig revenue before losses and before the per-animal ITW bonus. When the display flag is
	 * set to gross, the VAT amount is added, so the gross or net choice carries into every revenue
	 * figure built on this one, including getMarktLeistung. Otherwise the net value is returned
	 * unchanged. Example for gross: 187.00 + 13.09 = 200.09.
	 */
	public Double getMarktLeistungProSchweinVorVerlustenOhneTierwohlJeTier() {
		if (getNettoMarktLeistungProSchweinVorVerlusten() == null) {
			return null;
		}

		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {

			if (getMarktLeistungProSchweinVorVerlustenMwst() == null) {
				return null;
			}

			return MathHelper.round(getNettoMarktLeistungProSchweinVorVerlusten()
				+ getMarktLeistungProSchweinVorVerlustenMwst(), 2);
		}

		return getNettoMarktLeistungProSchweinVorVerlusten();
	}

	/**
	 * Adds the optional per-animal ITW bonus after VAT has been handled, so the bonus is not part
	 * of the VAT base here. Example: 200.09 + 5.00 = 205.09.
	 */
	public Double getMarktLeistungProSchweinVorVerlusten() {
		if (getMarktLeistungProSchweinVorVerlustenOhneTierwohlJeTier() == null) {
			return null;
		}

		// Wenn kein Tierwohlbonus angegeben ist, als wäre er 0
		if (param.getItwBonusJeTier() == null) {
			return getMarktLeistungProSchweinVorVerlustenOhneTierwohlJeTier();
		}

		return MathHelper.round(getMarktLeistungProSchweinVorVerlustenOhneTierwohlJeTier()
			+ param.getItwBonusJeTier(), 2);
	}

	/**
	 * Per-kg welfare premium weighted by the percentage of output that earns it, e.g. 0.20 per kg
	 * at 50 % gives 0.10. Null if either input is missing.
	 */
	public Double getTierwohlZuschlagJeKgAnteilig() {
		if (param.getTierwohlZuschlagJeKg() == null) {
			return null;
		}

		if (param.getVermarktungsAnteilMitTierwohlZuschlagProz() == null) {
			return null;
		}

		return MathHelper.round(param.getTierwohlZuschlagJeKg()
			* param.getVermarktungsAnteilMitTierwohlZuschlagProz() * 0.01, 2);
	}

	/**
	 * The same share weighting applied to the per-animal welfare bonus, e.g. 6.00 at 50 % gives
	 * 3.00. It feeds the Haltungsform 3 branches of getNettoMarktLeistungProSchweinVorVerlusten.
	 */
	public Double getTierwohlZuschlagJeTierAnteilig() {
		if (param.getTierwohlbonusJeTier() == null) {
			return null;
		}

		if (param.getVermarktungsAnteilMitTierwohlZuschlagProz() == null) {
			return null;
		}

		return MathHelper.round(param.getTierwohlbonusJeTier()
			* param.getVermarktungsAnteilMitTierwohlZuschlagProz() * 0.01, 2);
	}

	/**
	 * Requires both weighted premiums but returns only the per-kg share, rounded again to two
	 * places. The per-animal share affects the result only by making it null when it is missing.
	 */
	public Double getTierwohlZuschlagAnteilig() {
		if (getTierwohlZuschlagJeKgAnteilig() == null) {
			return null;
		}

		if (getTierwohlZuschlagJeTierAnteilig() == null) {
			return null;
		}

		return MathHelper.round(getTierwohlZuschlagJeKgAnteilig(), 2);
	}

	/**
	 * Market price per kg raised by the weighted per-kg premium. When that premium cannot be
	 * computed, the plain price is used, so a missing premium does not block revenue. Example:
	 * 1.90 + 0.10 = 2.00.
	 */
	public Double getMarktpreisMitTierwohlJeKgZuschlag() {
		if (param.getSchweinMarktPreisUsed() == null) {
			return null;
		}

		if (getTierwohlZuschlagJeKgAnteilig() == null) {
			return param.getSchweinMarktPreisUsed();
		}

		return MathHelper.round(
			param.getSchweinMarktPreisUsed() + getTierwohlZuschlagJeKgAnteilig(), 2);
	}

	/**
	 * Net per-pig revenue before losses and VAT: settlement weight times the premium-adjusted
	 * price. When marketing pre-costs are present they are subtracted, and for Haltungsform 3 the
	 * price-mask deduction is subtracted as well. Haltungsform 3 adds the weighted per-animal
	 * bonus in both branches. The deduction is therefore applied only when pre-costs are set.
	 * Example for another form with pre-costs of 3: 95 × 2.00 − 3 = 187.00.
	 */
	public Double getNettoMarktLeistungProSchweinVorVerlusten() {
		if (param.getVerrechnGew() == null) {
			return null;
		}

		if (getMarktpreisMitTierwohlJeKgZuschlag() == null) {
			return null;
		}

		double marktLeistungProSchwein = 0d;

		if (param.getVermarktungVorkosten() == null) {

			if (param.getHaltungsform() == 3) {
				marktLeistungProSchwein = param.getVerrechnGew()
					* getMarktpreisMitTierwohlJeKgZuschlag()
					+ getTierwohlZuschlagJeTierAnteilig();
			}

			else {
				marktLeistungProSchwein = param.getVerrechnGew()
					* getMarktpreisMitTierwohlJeKgZuschlag();
			}
		}
		else {
			if (param.getHaltungsform() == 3) {
				marktLeistungProSchwein = param.getVerrechnGew()
					* getMarktpreisMitTierwohlJeKgZuschlag() - param.getVermarktungVorkosten()
					- param.getAbschlagTierAusPreismaskeJeTier() + getTierwohlZuschlagJeTierAnteilig();
			}

			else {
				marktLeistungProSchwein = param.getVerrechnGew()
					* getMarktpreisMitTierwohlJeKgZuschlag() - param.getVermarktungVorkosten();
			}
		}

		return MathHelper
			.round(marktLeistungProSchwein, 2);
	}

	/**
	 * Weight bonus or penalty on the piglet price: the kilograms above or below the reference
	 * weight times the per-kg rate. Example: (30 − 28) × 1.50 = 3.00, while a 25 kg piglet gives
	 * (25 − 28) × 1.50 = −4.50, which lowers the price.
	 */
	public Double getFerkelPreisBonusMalus() {
		if (param.getFerkelGrundPreisGewicht() == null) {
			return null;
		}

		if (param.getMastAnfangGew() == null) {
			return null;
		}

		if (param.getFerkgewBonusMalus() == null) {
			return null;
		}

		return MathHelper.round((param.getMastAnfangGew() - param.getFerkelGrundPreisGewicht())
			* param.getFerkgewBonusMalus(), 2);
	}

	/**
	 * Net piglet price: the base price plus each optional surcharge that is present (regional,
	 * weight bonus or penalty, expenses, quality, GQB, castration); missing ones count as zero.
	 * The marketing and transport charge is added only when getFerkelEigenOderKauf is 2. Only a
	 * missing base price makes the result null.
	 */
	public Double getFerkelPreisNetto() {
		if (param.getFerkelGrundPreisPreis() == null) {
			return null;
		}

		double ferkelPreis = param.getFerkelGrundPreisPreis();

		if (param.getRegZuschlagSued() != null) {
			ferkelPreis += param.getRegZuschlagSued();
		}

		if (getFerkelPreisBonusMalus() != null) {
			ferkelPreis += getFerkelPreisBonusMalus();
		}

		if (param.getFerkAuslagen() != null) {
			ferkelPreis += param.getFerkAuslagen();
		}

		if (param.getFerkqualBonusMalus() != null) {
			ferkelPreis += param.getFerkqualBonusMalus();
		}

		if (param.getGqbZuschlagJeFerkel() != null) {
			ferkelPreis += param.getGqbZuschlagJeFerkel();
		}

		if (param.getFerkelEigenOderKauf() == 2 && param.getFerkVermarktTransp() != null) {
			ferkelPreis += param.getFerkVermarktTransp();
		}

		if (param.getFerkKastrationszuschlag() != null) {
			ferkelPreis += param.getFerkKastrationszuschlag();
		}

		return MathHelper.round(ferkelPreis, 2);
	}

	/**
	 * VAT on the net piglet price at the stored rate, which changeFerkelEigenOderKauf sets to
	 * getMwstMittel for value 1 and to getMwstNiedrig otherwise. Example: 75.00 × 7 / 100 = 5.25.
	 */
	public Double getFerkelPreisMwst() {

		if (param.getFerkelPreisMwst() == null) {
			return null;
		}

		if (getFerkelPreisNetto() == null) {
			return null;
		}

		return MathHelper.round(getFerkelPreisNetto() * (param.getFerkelPreisMwst() / 100), 2);
	}

	/**
	 * Piglet price with two decimals. It is gross when the display flag asks for it, which then
	 * requires a VAT rate, and net otherwise. As on the revenue side, the flag therefore also
	 * changes the cost sum in getSumVarKosten.
	 */
	public Double getFerkelPreisRounded2() {
		if (getFerkelPreisNetto() == null) {
			return null;
		}

		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			if (getFerkelPreisMwst() == null) {
				return null;
			}

			return MathHelper.round(getFerkelPreisNetto() + getFerkelPreisMwst(), 2);
		}

		return getFerkelPreisNetto();
	}

	/**
	 * Piglet price with one decimal; getSumVarKosten and getUmlaufKapital both use this rounded
	 * value.
	 */
	public Double getFerkelPreis() {
		if (getFerkelPreisRounded2() == null) {
			return null;
		}

		return MathHelper.round(getFerkelPreisRounded2(), 1);
	}

	/**
	 * Feed use per animal in decitonnes: gain times feed conversion divided by 100, e.g. 88.8 ×
	 * 2.8 / 100 = 2.4864, rounded to 2.49. Every phase consumption and the wet-mix costing scale
	 * from this value.
	 */
	public Double getFutterVerbrauchDt() {
		if (getZuwachsJeTier() == null) {
			return null;
		}

		if (param.getFutterVerw() == null) {
			return null;
		}

		return MathHelper.round((getZuwachsJeTier() * param.getFutterVerw()) / 100, 2);
	}

	/**
	 * Raw cost of the wet mix per animal, summing each component's getKomponenteKosten for the
	 * total consumption. Components that return null are skipped rather than failing the sum, and
	 * an empty list gives 0.
	 */
	public Double getNassFutterGesamtPreisOhneSchrotung() {

		if (param.getNassMischungUsed() == null) {
			return null;
		}

		Double fvb = getFutterVerbrauchDt();

		if (fvb == null) {
			return null;
		}

		double kosten = 0;

		for (FutterKomponente fk : param.getNassMischungUsed()) {
			Double kostenEinzel = fk.getKomponenteKosten(fvb);

			if (kostenEinzel != null) {
				kosten += kostenEinzel;
			}

		}

		return MathHelper.round(kosten, 2);
	}

	/**
	 * Per-dt wet-mix price, dividing the total back by getFutterVerbrauchDt. A non-null total
	 * already implies the consumption was available. Example: 52.20 / 2.49 = 20.96.
	 */
	public Double getNassFutterGesamtPreisOhneSchrotungProDt() {

		Double gesamt = getNassFutterGesamtPreisOhneSchrotung();

		if (gesamt == null) {
			return null;
		}

		return MathHelper.round(gesamt / getFutterVerbrauchDt(), 2);
	}

	/**
	 * Adds the grinding and mixing cost per dt when it is set, e.g. 20.96 + 1.50 = 22.46.
	 */
	public Double getNassFutterGesamtPreisProDt() {
		Double gesamt = getNassFutterGesamtPreisOhneSchrotungProDt();

		if (gesamt == null) {
			return null;
		}

		if (param.getFutSchrotMischKosten() == null) {
			return gesamt;
		}

		return MathHelper.round(gesamt + param.getFutSchrotMischKosten(), 2);
	}

	/**
	 * Total wet-feed cost per animal as per-dt price times consumption, so the grinding cost now
	 * scales with consumption: 22.46 × 2.49 = 55.93.
	 */
	public Double getNassFutterGesamtPreis() {
		Double gesamt = getNassFutterGesamtPreisProDt();

		if (gesamt == null) {
			return null;
		}

		return MathHelper.round(gesamt * getFutterVerbrauchDt(), 2);
	}

	/**
	 * Liefert den Futterpreis je Dt abhängig vom Futterverfahren.
	 */
	public Double getFutterGesamtPreisProDt() {
		// Codes 5, 6 and 7 use the wet-mix price, 2, 8, 3, 9 and 4 the weighted own dry mix, and 1
		// the weighted ready-made price rounded to one decimal. Any other code, including 100, is
		// reported as a price of 0 rather than null.
		if (param.getFutVerfahren() == null) {
			return null;
		}

		if (param.getFutVerfahren() == 5 || param.getFutVerfahren() == 6 || param.getFutVerfahren() == 7) {
			// Futterkosten bei den Nassmischungen
			return getNassFutterGesamtPreisProDt();
		}

		if (param.getFutVerfahren() == 2 || param.getFutVerfahren() == 8 || param.getFutVerfahren() == 3 ||
			param.getFutVerfahren() == 9 || param.getFutVerfahren() == 4) {

			// Futterkosten je Dt bei den trockenen Mischungen.
			return getFutTrockEigMischPreisAvg();
		}

		if (param.getFutVerfahren() == 1) {
			return MathHelper.round(getTrockenFertigFutterPreisAvg(), 1);
		}

		// übrige Futterverfahren
		return 0d;
	}

	/**
	 * Liefert die Futterkosten je Tier abhängig vom Futterverfahren.
	 */
	public Double getFutterGesamtPreis() {
		// Feed cost per animal, rounded to one decimal. Code 100 charges the grinding cost per dt
		// against the new mixture's fresh kilograms (divided by 100 to turn kg into dt) and adds
		// the summed component costs of getFutterKostenJeTier. Example: 1.50 × 250 / 100 + 72.42 =
		// 76.17, shown as 76.2. Codes 5–7, 1 and the dry mixes use their own totals, and unlisted
		// codes give 0.
		if (param.getFutVerfahren() == null) {
			return null;
		}

		if (param.getFutVerfahren() == 100) {
			Double result = param.getFutSchrotMischKosten() * getFutterMengeKgFm() / 100
				+ getFutterKostenJeTier();
			return MathHelper.round(result, 1);
		}

		if (param.getFutVerfahren() == 5 || param.getFutVerfahren() == 6 || param.getFutVerfahren() == 7) {
			return MathHelper.round(getNassFutterGesamtPreis(), 1);
		}

		if (param.getFutVerfahren() == 1) {
			return MathHelper.round(getTrockenFertigFutterGesamt(), 1);
		}

		if (param.getFutVerfahren() == 2 || param.getFutVerfahren() == 8 || param.getFutVerfahren() == 3 ||
			param.getFutVerfahren() == 9 || param.getFutVerfahren() == 4) {

			// Futterkosten gesamt bei den trockenen Mischungen.
			return MathHelper.round(getFutTrockEigMischGesamt(), 1);
		}

		// übrige Futterverfahren
		return 0d;
	}

	/**
	 * Phase consumption for ready-made feed: total feed use times the phase share in percent, e.g.
	 * 2.49 × 30 / 100 = 0.747, rounded to 0.75. Phases 2 and 3 below follow the same rule with
	 * their own shares, and only the share is checked for null.
	 */
	public Double getFutTrockFertigVerbrauchPhase1() {
		if (param.getFutTrockFertigAnteil1Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getFutTrockFertigAnteil1Used() / 100), 2);
	}

	public Double getFutTrockFertigVerbrauchPhase2() {
		if (param.getFutTrockFertigAnteil2Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getFutTrockFertigAnteil2Used() / 100), 2);
	}

	public Double getFutTrockFertigVerbrauchPhase3() {
		if (param.getFutTrockFertigAnteil3Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getFutTrockFertigAnteil3Used() / 100), 2);
	}

	/**
	 * Phase cost as phase consumption in dt times the phase price per dt, e.g. 0.75 × 32.00 =
	 * 24.00. Phases 2 and 3 repeat this pattern.
	 */
	public Double getTrockenFertigFutterKostenPhase1() {
		if (getFutTrockFertigVerbrauchPhase1() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis1Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutTrockFertigVerbrauchPhase1() * param.getFutTrockFertigPreis1Used(), 2);
	}

	public Double getTrockenFertigFutterKostenPhase2() {
		if (getFutTrockFertigVerbrauchPhase2() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis2Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutTrockFertigVerbrauchPhase2() * param.getFutTrockFertigPreis2Used(), 2);
	}

	public Double getTrockenFertigFutterKostenPhase3() {
		if (getFutTrockFertigVerbrauchPhase3() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis3Used() == null) {
			return null;
		}

		return MathHelper.round(
			getFutTrockFertigVerbrauchPhase3() * param.getFutTrockFertigPreis3Used(), 2);
	}

	/**
	 * Weighted average price per dt over the three ready-made phases, each price weighted by its
	 * share; all six inputs are required. Example: 30 % at 32, 40 % at 30 and 30 % at 28 give 9.6
	 * + 12 + 8.4 = 30.00. Shares that do not add up to 100 scale the average with them.
	 */
	public Double getTrockenFertigFutterPreisAvg() {
		if (param.getFutTrockFertigAnteil1Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigAnteil2Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigAnteil3Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis1Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis2Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis3Used() == null) {
			return null;
		}

		return MathHelper.round(param.getFutTrockFertigAnteil1Used() / 100
			* param.getFutTrockFertigPreis1Used() + param.getFutTrockFertigAnteil2Used() / 100
			* param.getFutTrockFertigPreis2Used() + param.getFutTrockFertigAnteil3Used() / 100
			* param.getFutTrockFertigPreis3Used(), 2);
	}

	/**
	 * Total ready-made feed cost. Each price is multiplied by the already rounded phase
	 * consumption and only the sum is rounded, so the result can differ by cents from adding the
	 * three getTrockenFertigFutterKostenPhase values.
	 */
	public Double getTrockenFertigFutterGesamt() {
		if (getFutTrockFertigVerbrauchPhase1() == null) {
			return null;
		}

		if (getFutTrockFertigVerbrauchPhase2() == null) {
			return null;
		}

		if (getFutTrockFertigVerbrauchPhase3() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis1Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis2Used() == null) {
			return null;
		}

		if (param.getFutTrockFertigPreis3Used() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockFertigVerbrauchPhase1()
			* param.getFutTrockFertigPreis1Used() + getFutTrockFertigVerbrauchPhase2()
			* param.getFutTrockFertigPreis2Used() + getFutTrockFertigVerbrauchPhase3()
			* param.getFutTrockFertigPreis3Used(), 2);
	}

	/********************************************************************************************
	 * Futterkosten bei "Trockene Mischungen eigene Mischung" 1-3 Phasen
	 ********************************************************************************************/

	public Double getFutTrockEigMischVerbrauchPhase1() {
		// Phase 1 is used by every dry-mix procedure, so unlike phases 2 and 3 no procedure check
		// is made here.
		if (param.getTrocMischungPhase1AnteilUsed() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getTrocMischungPhase1AnteilUsed() / 100), 2);
	}

	/**
	 * Phase 2 applies only to procedures 3, 9 and 4. For any other code it reports 0 instead of
	 * null, so sums over all phases add nothing for it. The phase-3 method below uses the same
	 * pattern with procedure 4 only.
	 */
	public Double getFutTrockEigMischVerbrauchPhase2() {

		// Phase 2 nutzen?
		if (param.getFutVerfahren() != 3 && param.getFutVerfahren() != 9 &&

		param.getFutVerfahren() != 4) {
			return 0d;
		}

		if (param.getTrocMischungPhase2AnteilUsed() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getTrocMischungPhase2AnteilUsed() / 100), 2);
	}

	public Double getFutTrockEigMischVerbrauchPhase3() {

		// Phase 3 nutzen?
		if (param.getFutVerfahren() != 4) {
			return 0d;
		}

		if (param.getTrocMischungPhase3AnteilUsed() == null) {
			return null;
		}

		return MathHelper.round(
			getFutterVerbrauchDt() * (param.getTrocMischungPhase3AnteilUsed() / 100), 2);
	}

	/**
	 * Price per dt of the phase-1 mix before grinding: each component's used price weighted by its
	 * percentage share. Components missing either value are skipped, so an incomplete recipe gives
	 * a lower price rather than null. Example: 60 % at 22 and 40 % at 35 give 13.2 + 14 = 27.20.
	 */
	public Double getFutTrockEigMischPreisPhase1OhneSchrotung() {
		if (param.getTrocMischungPhase1Used() == null) {
			return null;
		}

		double sum = 0;

		for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
			if (fk.getPreisProDtFmUsed() == null) {
				continue;
			}

			if (fk.getAnteilProz() == null) {
				continue;
			}

			sum += fk.getPreisProDtFmUsed() * (fk.getAnteilProz() / 100);
		}

		return MathHelper.round(sum, 2);
	}

	/**
	 * Adds the dry-mix grinding and mixing cost per dt, e.g. 27.20 + 2.00 = 29.20; phases 2 and 3
	 * use the same step.
	 */
	public Double getFutTrockEigMischPreisPhase1MitSchrotung() {
		if (getFutTrockEigMischPreisPhase1OhneSchrotung() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase1OhneSchrotung()
			+ param.getFutSchrotMischKostenTrockMisch(), 2);
	}

	/**
	 * Phase-2 mix price using the phase-2 percentages but the prices of the phase-1 components
	 * with the same component code, found through getTrocMischungFutKomponenteFromPhase1. A
	 * phase-2 component with no phase-1 counterpart, or no price there, is left out. Phase 3
	 * repeats this, so changing a price in the phase-1 list changes all phases.
	 */
	public Double getFutTrockEigMischPreisPhase2OhneSchrotung() {
		if (param.getTrocMischungPhase1Used() == null) {
			return null;
		}

		if (param.getTrocMischungPhase2Used() == null) {
			return null;
		}

		double sum = 0;

		for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
			FutterKomponente fkPhase1 =
				param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());

			if (fkPhase1 == null) {
				continue;
			}

			if (fkPhase1.getPreisProDtFmUsed() == null) {
				continue;
			}

			if (fk.getAnteilProz() == null) {
				continue;
			}

			sum += fkPhase1.getPreisProDtFmUsed() * (fk.getAnteilProz() / 100);
		}

		return MathHelper.round(sum, 2);
	}

	public Double getFutTrockEigMischPreisPhase2MitSchrotung() {
		if (getFutTrockEigMischPreisPhase2OhneSchrotung() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase2OhneSchrotung()
			+ param.getFutSchrotMischKostenTrockMisch(), 2);
	}

	public Double getFutTrockEigMischPreisPhase3OhneSchrotung() {
		if (param.getTrocMischungPhase1Used() == null) {
			return null;
		}

		if (param.getTrocMischungPhase3Used() == null) {
			return null;
		}

		double sum = 0;

		for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
			FutterKomponente fkPhase1 =
				param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());

			if (fkPhase1 == null) {
				continue;
			}

			if (fkPhase1.getPreisProDtFmUsed() == null) {
				continue;
			}

			if (fk.getAnteilProz() == null) {
				continue;
			}

			sum += fkPhase1.getPreisProDtFmUsed() * (fk.getAnteilProz() / 100);
		}

		return MathHelper.round(sum, 2);
	}

	public Double getFutTrockEigMischPreisPhase3MitSchrotung() {
		if (getFutTrockEigMischPreisPhase3OhneSchrotung() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase3OhneSchrotung()
			+ param.getFutSchrotMischKostenTrockMisch(), 2);
	}

	/**
	 * Cost of a phase as price with grinding times phase consumption. For an inactive phase the
	 * consumption is 0, and so is the cost.
	 */
	public Double getFutTrockEigMischKostenPhase1() {
		if (getFutTrockEigMischPreisPhase1MitSchrotung() == null) {
			return null;
		}

		if (getFutTrockEigMischVerbrauchPhase1() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase1MitSchrotung()
			* getFutTrockEigMischVerbrauchPhase1(), 2);
	}

	public Double getFutTrockEigMischKostenPhase2() {
		if (getFutTrockEigMischPreisPhase2MitSchrotung() == null) {
			return null;
		}

		if (getFutTrockEigMischVerbrauchPhase2() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase2MitSchrotung()
			* getFutTrockEigMischVerbrauchPhase2(), 2);
	}

	public Double getFutTrockEigMischKostenPhase3() {
		if (getFutTrockEigMischPreisPhase3MitSchrotung() == null) {
			return null;
		}

		if (getFutTrockEigMischVerbrauchPhase3() == null) {
			return null;
		}

		return MathHelper.round(getFutTrockEigMischPreisPhase3MitSchrotung()
			* getFutTrockEigMischVerbrauchPhase3(), 2);
	}

	/**
	 * Average price per dt across the active own-mix phases, each weighted by its share. Missing
	 * data in an active phase makes the whole result null, while inactive phases are ignored even
	 * when incomplete. Example for procedure 3: 29.20 × 0.45 + 27.00 × 0.55 = 13.14 + 14.85 =
	 * 27.99.
	 */
	public Double getFutTrockEigMischPreisAvg() {
		double sum = 0;

		if (getFutTrockEigMischPreisPhase1MitSchrotung() == null) {
			return null;
		}

		if (param.getTrocMischungPhase1AnteilUsed() == null) {
			return null;
		}

		sum += getFutTrockEigMischPreisPhase1MitSchrotung()
			* (param.getTrocMischungPhase1AnteilUsed() / 100);

		// Nutze Phase2?
		if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9 ||

		param.getFutVerfahren() == 4) {
			if (getFutTrockEigMischPreisPhase2MitSchrotung() == null) {
				return null;
			}

			if (param.getTrocMischungPhase2AnteilUsed() == null) {
				return null;
			}

			sum += getFutTrockEigMischPreisPhase2MitSchrotung()
				* (param.getTrocMischungPhase2AnteilUsed() / 100);
		}

		// Nutze Phase3?
		if (param.getFutVerfahren() == 4) {
			if (getFutTrockEigMischPreisPhase3MitSchrotung() == null) {
				return null;
			}

			if (param.getTrocMischungPhase3AnteilUsed() == null) {
				return null;
			}

			sum += getFutTrockEigMischPreisPhase3MitSchrotung()
				* (param.getTrocMischungPhase3AnteilUsed() / 100);
		}

		return MathHelper.round(sum, 2);
	}

	/**
	 * Total own-mix cost per animal: consumption times price for each active phase, with the same
	 * activation rules as getFutTrockEigMischPreisAvg. The phase products use rounded parts and
	 * only the sum is rounded.
	 */
	public Double getFutTrockEigMischGesamt() {
		double sum = 0;

		if (getFutTrockEigMischVerbrauchPhase1() == null) {
			return null;
		}

		if (getFutTrockEigMischPreisPhase1MitSchrotung() == null) {
			return null;
		}

		sum += getFutTrockEigMischVerbrauchPhase1() * getFutTrockEigMischPreisPhase1MitSchrotung();

		// Nutze Phase2?
		if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9 ||

		param.getFutVerfahren() == 4) {
			if (getFutTrockEigMischVerbrauchPhase2() == null) {
				return null;
			}

			if (getFutTrockEigMischPreisPhase2MitSchrotung() == null) {
				return null;
			}

			sum += getFutTrockEigMischVerbrauchPhase2()
				* getFutTrockEigMischPreisPhase2MitSchrotung();
		}

		// Nutze Phase3?
		if (param.getFutVerfahren() == 4) {
			if (getFutTrockEigMischVerbrauchPhase3() == null) {
				return null;
			}

			if (getFutTrockEigMischPreisPhase3MitSchrotung() == null) {
				return null;
			}

			sum += getFutTrockEigMischVerbrauchPhase3()
				* getFutTrockEigMischPreisPhase3MitSchrotung();
		}

		return MathHelper.round(sum, 2);
	}

	/**
	 * Phase count as display text per procedure; codes other than 2, 8, 3, 9 and 4 give an empty
	 * string. The three label methods that follow use the same mapping to name each phase and
	 * return "---" for phases the procedure lacks.
	 */
	public String getTrockenFutMischCurrentPhasenAnzahl() {
		switch (param.getFutVerfahren()) {
		case 2:
			return "1";
		case 8:
			return "1";
		case 3:
			return "2";
		case 9:
			return "2";
		case 4:
			return "3";
		}

		return "";
	}

	public String getTrockenFutMischPhase1CurBezeichnung() {
		switch (param.getFutVerfahren()) {
		case 2:
			return "Uni";
		case 8:
			return "Uni";
		case 3:
			return "Anfangsmast";
		case 9:
			return "Anfangsmast";
		case 4:
			return "Anfangsmast";
		}

		return "";
	}

	public String getTrockenFutMischPhase2CurBezeichnung() {
		switch (param.getFutVerfahren()) {
		case 2:
			return "---";
		case 8:
			return "---";
		case 3:
			return "Endmast";
		case 9:
			return "Endmast";
		case 4:
			return "Mittelmast";
		}

		return "";
	}

	public String getTrockenFutMischPhase3CurBezeichnung() {
		switch (param.getFutVerfahren()) {
		case 2:
			return "---";
		case 8:
			return "---";
		case 3:
			return "---";
		case 9:
			return "---";
		case 4:
			return "Endmast";
		}

		return "";
	}

	/**
	 * Variable costs per animal: feed, roughage, piglet, veterinary, bedding, energy with water
	 * and machinery, TSK, temporary labour per animal, services and other costs. A null item adds
	 * nothing, so missing inputs lower the sum instead of voiding it. The sum of already rounded
	 * parts is rounded to one decimal.
	 */
	@Override
	public Double getSumVarKosten() {
		double sum = 0;

		Double value = getFutterGesamtPreis();

		if (value != null) {
			sum += value;
		}

		value = getRaufutterKosten();

		if (value != null) {
			sum += value;
		}

		value = getFerkelPreis();

		if (value != null) {
			sum += value;
		}

		value = param.getTierarztKost();

		if (value != null) {
			sum += value;
		}

		value = getEinstreuKosten();

		if (value != null) {
			sum += value;
		}

		value = getKostenEnergieWasserVarMaschKost();

		if (value != null) {
			sum += value;
		}

		value = param.getTskKostenUsed();

		if (value != null) {
			sum += value;
		}

		value = getArbeitLohnkostenTempFremdProTier();

		if (value != null) {
			sum += value;
		}

		value = param.getDienstleistUsed();

		if (value != null) {
			sum += value;
		}

		value = param.getSonstKostenUsed();

		if (value != null) {
			sum += value;
		}

		return MathHelper.round(sum, 1);
	}

	/**
	 * HTML explanation of the variable-cost sum. It builds a two-column table holding the operator
	 * and the label of each cost group, followed by two explanatory paragraphs and a
	 * float-clearing div. The labour row embeds getSaisonAkName.
	 */
	public String getSumVarKostenList() {
		StringBuilder sb = new StringBuilder();

		sb.append("<table class=\"abusedTableFloatLeft\">\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">&nbsp;</td>\n");
		sb.append("<td class=\"abusedTableCell\">Ferkelkosten</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">Futterkosten</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">Raufutterkosten</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">Tierarzt, Medikamente, Hygiene</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">Einstreu</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">"
			+ "Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">"
			+ "Lohnkosten für " + getSaisonAkName() + "</td>\n");

		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">"
			+ "Lohnarbeit und Dienstleistungen</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">"
			+ "Tierseuchenkasse, Betriebskontrolle, Sonstiges</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">+</td>\n");
		sb.append("<td class=\"abusedTableCell\">"
			+ "Sonstige variable Kosten</td>\n");
		sb.append("</tr>\n");

		sb.append("<tr>\n");
		sb.append("<td class=\"abusedTableCell\">=</td>\n");
		sb.append("<td class=\"abusedTableCell\"><span class=\"FatFont\">"
			+ "Summe der variablen Kosten</span></td>\n");
		sb.append("</tr>\n");

		sb.append("</table>\n");

		sb.append("<p>\n");
		sb.append("Die variablen Kosten sind derjenige Teil der Gesamtkosten, die unmittelbar\n"
			+ "vom Umfang der Produktion abhängen: Wird ein Mastschwein\n"
			+ "mehr oder weniger erzeugt, steigen bzw. sinken\n"
			+ "die Kosten um diesen Betrag.\n");
		sb.append("</p><p>");
		sb.append("Im Unterschied dazu sinken die Festkosten (z.B. Gebäudekosten)\n"
			+ "nicht automatisch, wenn weniger Mastschweine gehalten werden. \n");
		sb.append("</p>\n");

		sb.append("<div class=\"stopFloating\"></div>");

		return sb.toString();
	}

	/**
	 * The text names the manure value, which getSumVarEinnahmen includes because
	 * getMarktLeistungRounded2 adds getWidueWertGesamt to the market revenue.
	 */
	public String getSumVarEinnahmenList() {
		return "Marktleistung + Wert Wirtschaftsdünger = Summe der Leistungen \n";
	}

	@Override
	public Double getSumVarEinnahmen() {
		return getMarktLeistung();
	}

	public String getProduktionsSchwelleText() {
		return "Die Produktionsschwelle ist bei der Schweinemast der Preis je kg Schlachtgewicht bei "
			+ "dem für das aktuelle Schlachtgewicht  die variablen Kosten genau ausgeglichen werden."
			+ " Bei Lebendvermarktung wird die zuletzt verwendete Ausschlachtung zur Ermittlung des"
			+ " Schlachtgewichts verwendet.";
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return "€/kg SG";
	}

	/**
	 * Break-even price per kg carcass: variable costs divided by carcass weight. A carcass weight
	 * at or below 0.01 returns null instead of dividing by almost zero. Example: 250.0 / 94.8 =
	 * 2.64, shown as 2.6.
	 */
	public Double getProduktionsSchwelle() {

		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}

		if (getWeiterKennzahlFestFaktor() <= 0.01) { // nahe 0
			return null;
		}

		Double sum = getSumVarKosten();

		if (sum == null) {
			return null;
		}

		return MathHelper.round(sum / getWeiterKennzahlFestFaktor(), 1);
	}

	/**
	 * Carcass weight is the fixed factor behind every per-kg figure of the base class hooks, with
	 * the unit given by getWeiterKennzahlEinheit.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getSchlachtGewicht();
	}

	/**
	 * Contribution margin per kg carcass, with the same divisor and guard as
	 * getProduktionsSchwelle, e.g. 30.00 / 94.8 = 0.32.
	 */
	@Override
	public Double getDeckbeitrProWeiterKennzahlFestFaktor() {

		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}

		if (getWeiterKennzahlFestFaktor() <= 0.01) { // nahe 0
			return null;
		}

		Double deck = getDeckungsBeitragEffektiv();

		if (deck == null) {
			return null;
		}

		return MathHelper.round(deck / getWeiterKennzahlFestFaktor(), 2);
	}

	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag je kg Schlachtgewicht";
	}

	@Override
	public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
		return "";
	}

	/**
	 * Contribution margin per animal and fattening day, e.g. 30.00 / 106 = 0.28.
	 */
	public Double getDeckbeitrProTierTag() {
		if (getMastDauer() == null) {
			return null;
		}
		Double deck = getDeckungsBeitragEffektiv();

		if (deck == null) {
			return null;
		}

		return MathHelper.round(deck / getMastDauer(), 2);
	}

	/**
	 * Margin per place and year: per-animal margin times turnovers, e.g. 30.00 × 3.1 = 93.00.
	 */
	@Override
	public Double getDeckbeitrProGesamtBetrachtungsEinheit() {

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		Double deck = getDeckungsBeitragEffektiv();

		if (deck == null) {
			return null;
		}

		return MathHelper.round(deck * param.getUmtriebeProMastPlatz(), 2);
	}

	/**
	 * Temporary outside labour cost spread per animal by dividing by turnovers per place, e.g.
	 * 12.00 / 3.0 = 4.00. The one-decimal variant below is the value getSumVarKosten adds.
	 */
	public Double getArbeitLohnkostenTempFremdProTierRound2() {
		if (getArbeitLohnkostenTempFremd() == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		return MathHelper.round(getArbeitLohnkostenTempFremd()
			/ param.getUmtriebeProMastPlatz(), 2);
	}

	public Double getArbeitLohnkostenTempFremdProTier() {
		if (getArbeitLohnkostenTempFremdProTierRound2() == null) {
			return null;
		}

		return MathHelper.round(getArbeitLohnkostenTempFremdProTierRound2(), 1);
	}

	/**
	 * Average working capital per animal: the piglet price counts in full and the remaining
	 * variable costs count at half. Example: piglet 80 and all costs 250 give 80 + (250 − 80) / 2
	 * = 165.
	 */
	@Override
	public Double getUmlaufKapital() {
		Double kost = getSumVarKosten();

		if (kost == null) {
			return null;
		}

		Double preis = getFerkelPreis();

		if (preis == null) {
			return null;
		}

		return MathHelper.round(preis + ((kost - preis) / 2), 0);
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Tier";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Tier";
	}

	public String getDeckBeitragAddText() {
		return "je " + getBetrachtungsEinheitLang();
	}

	public String getGesamtBetrachtungsEinheitKurz() {
		return "MP u. Jahr";
	}

	public String getGesamtBetrachtungsEinheitLang() {
		return "Mastplatz u. Jahr";
	}

	public String getGesamtBetrachtungsEinheitKurzTeil() {
		return "MP";
	}

	public String getGesamtBetrachtungsEinheitLangTeil() {
		return "Mastplatz";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Max Beispiel, Erika Muster";
	}

	@Override
	public String getZusaetzlicheFooterInfo() {
		final String mailtoScript = "<script type=\"text/javascript\">\n"
			+ "a=\"kontakt.\";\n"
			+ "b=\"stelle\";\n"
			+ "c=\"beratun\";\n"
			+ "d=\"winkel\";\n"
			+ "e=\".example\";\n"
			+ "f=\"@\";\n"
			+ "if (f==a) f=\"ccc\";\n"
			+ "if (c!=b) c=\"beratung\";\n"
			+ "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");"
			+ "</script>\n"
			+ "kontakt.stelle@beratung.example\n"
			+ "<script type=\"text/javascript\">\n"
			+ "document.write(\"</a>\");</script>\n";

		return "Ansprechpartner Treibhausgasbewertung: "
			+ "Anna Beispiel, Bernd Muster, Dr. Clara Probe<br/>"
			+ "Tel.: 01234 5678-9000 • E-Mail: " + mailtoScript + "<br/>\n";
	}

	/**
	 * Yearly variable costs per place: per-animal sum times turnovers, e.g. 250.0 × 3.0 = 750.0.
	 * The next two methods scale revenue and margin the same way.
	 */
	@Override
	public Double getSumVarKostenProJahr() {
		return MathHelper.round(getSumVarKosten() * param.getUmtriebeProMastPlatz(), 1);
	}

	@Override
	public Double getSumVarEinnahmenProJahr() {
		return MathHelper.round(getSumVarEinnahmen() * param.getUmtriebeProMastPlatz(), 1);
	}

	@Override
	public Double getDeckungsBeitragEffektivProJahr() {
		return MathHelper.round(getDeckungsBeitragEffektiv() * param.getUmtriebeProMastPlatz(), 1);
	}

	@Override
	public String getGuelleArtText() {
		return "Mastschweinegülle bei der Ausbringung (5 % TM)";
	}

	@Override
	public String getJaucheArtText() {
		return "(1.8 % TM)";
	}

	// Kehrwert der Umtriebe pro Mastplatz
	@Override
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}
		// Example: 3.0 turnovers give 0.333, so a yearly per-place amount is spread over three
		// animals.
		return 1 / param.getUmtriebeProMastPlatz();
	}

	@Override
	public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
		return false;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "kg Schlachtgewicht";
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "kg SG";
	}

	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW,"
			+ " Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen (außer "
			+ "Tierseuchenkasse), berechnet jeweils anteilig auf Schweinemast und je Tier.";
	}

	/**
	 * setVkDeckenderPreis writes the same field this getter reads, so setting it changes
	 * getMarktpreisMitTierwohlJeKgZuschlag and every revenue figure derived from it.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return param.getSchweinMarktPreisUsed();
	}

	@Override
	public void setVkDeckenderPreis(final Double preis) {
		param.setSchweinMarktPreisUsed(preis);
	}

	/**
	 * Fixed paid wage per place and year: hourly wage times hours, e.g. 20 × 1.5 = 30.00.
	 * getVkLohnKostenFestEntlohnt divides this by turnovers, giving 30.00 / 3.0 = 10.00 per
	 * animal.
	 */
	public Double getVkLohnKostenFestEntlohntJeMastplatzJahr() {
		if (param.getVkFestLohnStundenlohn() == null) {
			return null;
		}

		if (param.getVkLohnFestAkh() == null) {
			return null;
		}

		return MathHelper.round(param.getVkFestLohnStundenlohn() * param.getVkLohnFestAkh(), 2);
	}

	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		if (getVkLohnKostenFestEntlohntJeMastplatzJahr() == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		return MathHelper.round(getVkLohnKostenFestEntlohntJeMastplatzJahr()
			/ param.getUmtriebeProMastPlatz(), 2);
	}

	@Override
	public Double getVkLohnAnsatzNichtEntlohnt() {

		if (getVkLohnAnsatzNichtEntlohntJeMastplatzJahr() == null) {
			return null;
		}
		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		return MathHelper.round(getVkLohnAnsatzNichtEntlohntJeMastplatzJahr()
			/ param.getUmtriebeProMastPlatz(), 2);
	}

	/**
	 * Imputed wage for unpaid labour per place and year: unpaid hours times the imputed hourly
	 * rate. getVkLohnAnsatzNichtEntlohnt turns it into a per-animal value by dividing by
	 * turnovers.
	 */
	public Double getVkLohnAnsatzNichtEntlohntJeMastplatzJahr() {
		if (getVkAkhNichtEntlohnt() == null) {
			return null;
		}

		if (param.getVkFestNichtLohnStundenlohn() == null) {
			return null;
		}

		return MathHelper.round(
			getVkAkhNichtEntlohnt() * param.getVkFestNichtLohnStundenlohn(), 2);
	}

	/**
	 * Labour income per unpaid hour: profit plus imputed wage, both per animal, divided by unpaid
	 * hours per animal (per-place hours over turnovers). Hours at or below 0.000001 return null.
	 * Example: (5 + 6) / (1.2 / 3) = 27.50.
	 */
	@Override
	public Double getVkArbeitsertragJeFestNichtLohnAkh() {

		if (getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}

		if (getVkUnternehmerGewinn() == null) {
			return null;
		}

		if (getVkAkhNichtEntlohnt() == null) {
			return null;
		}

		if (getVkAkhNichtEntlohnt() <= 0.000001) {
			return null;
		}
		return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt())
			/ (getVkAkhNichtEntlohnt() / param.getUmtriebeProMastPlatz()), 2);
	}

	/**
	 * Labour income per working hour over all labour: profit, imputed wage, fixed paid wage and
	 * temporary outside wage, divided by total hours per animal. Example: (5 + 6 + 10 + 4) / (2.5
	 * / 3) = 30.00.
	 */
	@Override
	public Double getVkArbeitsertragJeAkh() {

		if (getVkUnternehmerGewinn() == null) {
			return null;
		}

		if (getVkLohnKostenFestEntlohnt() == null) {
			return null;
		}

		if (getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}

		if (getArbeitLohnkostenTempFremd() == null) {
			return null;
		}

		if (param.getArbeitsAufwandGesamt() == null) {
			return null;
		}

		return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt()
			+ getVkLohnKostenFestEntlohnt() + getArbeitLohnkostenTempFremd()) /
			(param.getArbeitsAufwandGesamt() / param.getUmtriebeProMastPlatz()),
			2);
	}

	@Override
	public Double getVkGewinnbeitragProJahr() {
		return MathHelper.round(getVkGewinnbeitrag() * param.getUmtriebeProMastPlatz(), 1);
	}

	@Override
	public Double getVkUnternehmerGewinnProJahr() {
		return MathHelper.round(getVkUnternehmerGewinn() * param.getUmtriebeProMastPlatz(), 1);
	}

	/**
	 * Interest on working capital per animal: capital times the rate, divided by turnovers, e.g.
	 * 165 × 6 / 100 / 3.0 = 3.30.
	 */
	@Override
	public Double getVkUmlaufZinsansatz() {
		if (getUmlaufKapital() == null) {
			return null;
		}

		if (param.getVkUmlaufZinsansatzProz() == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		return MathHelper
			.round(
				(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100))
					/ param.getUmtriebeProMastPlatz(), 2);
	}

	/**
	 * Days per batch, 365 / turnovers, e.g. 365 / 3.0 = 121.67, rounded to 122.
	 */
	public Double getFaktorAnspruchTage() {
		return MathHelper.round(365. / param.getUmtriebeProMastPlatz(), 0);
	}

	@Override
	public String getArbeitGesamtText() {
		return "Der Gesamt-AKh-Bedarf je Mastplatz und Jahr "
			+ " wird im Modul " + "\"Lohnkosten für Aushilfs-Arbeitskräfte inkl. Berechnung "
			+ "des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}

	@Override
	public String getUmstellOverviewZeileHtmlHilfe() {
		return "Ø neu eingestallte Ferkel je Jahr";
	}

	/**
	 * Labour hours per animal without temporary help: the yearly per-place hours divided by
	 * turnovers.
	 */
	@Override
	public Double getUmstellArbeitFuerBetrieb() {
		return MathHelper.round(
			getArbeitsAufwandGesamtOhneTempFremd() / param.getUmtriebeProMastPlatz(), 1);
	}

	/**
	 * The animals count fully in the stall and never on pasture, which matches
	 * getWidueGuelleAnfallWeide returning 0.
	 */
	@Override
	public Double getWeideProzentFaktor() {
		return 0.;
	}

	@Override
	public Double getStallProzentFaktor() {
		return 1.;
	}

	/**
	 * The Kuh-named hooks and the nitrogen-use hook return null here. The pig emission path uses
	 * getThgSchweinOrgTrockSubstanzAusscheidungKgVs and getThgNverbrauch instead.
	 */
	@Override
	public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
		return null;
	}

	@Override
	protected Double getThgStickstoffverbrauch() {
		return null;
	}

	@Override
	protected Double getThgKuhXpAufnahmekg() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		return null;
	}

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNFest() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
		return null;
	}

	/**
	 * The pasture amount is 0, and the other four amounts delegate to calculated values.
	 * recomputeWieDueAnfallUndEinstreu copies all five into param.
	 */
	@Override
	public Double getWidueGuelleAnfallWeide() {
		return 0.;
	}

	@Override
	public Double getWidueGuelleAnfallGuelle() {
		return getWidueGuelleAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallTiefstreumist() {
		return getWidueMistAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallFestmistJauche() {
		return getWidueFstJauchMistAnfallBerechnet();
	}

	@Override
	public Double getWidueJaucheAnfallFestmistJauche() {
		return getWidueFstJauchJaucheAnfallBerechnet();
	}

	/**
	 * Slurry visibility: Haltungsform 3 shows it, 4 hides it, and otherwise only manure type 1
	 * shows it. Together with getFestmistJaucheSichtbar, form 3 shows both sections and form 4
	 * only the solid manure with liquid section.
	 */
	@Override
	public boolean getGuelleSichtbar() {
		// Haltungsform 3 (Aussenklimastall) or wenn nicht "mit Stroh"

		if (param.getHaltungsform() == 3) {
			// Gemischt Fall - bei Außenklimastall
			return true;
		}
		else if (param.getHaltungsform() == 4) {
			// Trockensysteme
			return false;
		}
		else if (param.getWidueDuengerArt() == 1) {
			// Güllefall
			return true;
		}

		// Fall Festmist/Jauche
		return false;
	}

	@Override
	public boolean getFestmistJaucheSichtbar() {

		// Haltungsform 3 (Aussenklimastall) or wenn nicht "kein Stroh"

		if (param.getHaltungsform() == 3) {
			// Gemischt Fall
			return true;
		}
		else if (param.getHaltungsform() == 4) {
			// Trockensysteme
			return true;
		}
		else if (param.getWidueDuengerArt() == 3) {
			// Festmist/Jauche
			return true;
		}
		// Güllefall
		return false;
	}

	/**
	 * The manure type is selectable only when the housing form is neither 3 nor 4 and the
	 * procedure is not organic. Those two forms have fixed sections in the visibility methods
	 * above.
	 */
	public boolean getKannGuelle() {
		// Mist/Gülle optional, nur bei konventionellen Verfahren

		if (param.getHaltungsform() == 3) {
			return false;
		}

		if (param.getHaltungsform() == 4) {
			return false;
		}

		if (param.isOekoVerfahren()) {
			return false;
		}

		return true;
	}

	/**
	 * Total manure value. Approach 1 returns the farm-specific value unchanged, and Haltungsform 3
	 * adds the slurry and solid-manure values. Everything else goes to super.getWidueWertGesamt. A
	 * null approach gives null, which getMarktLeistungRounded2 treats as no manure value.
	 */
	@Override
	public Double getWidueWertGesamt() {
		if (param.getWidueBerechnungsAnsatz() == null) {
			return null;
		}

		if (param.getWidueBerechnungsAnsatz() == 1) {
			// dann einfach den Wert
			return param.getWidueBetriebsIndividuell();
		}

		if (param.getHaltungsform() == 3) {

			if (getWidueGuelleWert() == null) {
				return null;
			}

			if (getWidueFstJauchWert() == null) {
				return null;
			}

			// Fall Aussenklimastall: Fest-Mist-Jauche und Gülle bewerten
			return MathHelper.round(getWidueFstJauchWert() + getWidueGuelleWert(), 2);
		}

		return super.getWidueWertGesamt();
	}

	/**
	 * Slurry portion for Haltungsform 3: a fixed factor scaled by the share that does not go to
	 * solid manure, to three decimals. With a manure share of 40 %: slurry 0.58 × 0.6 = 0.348, and
	 * the next two methods give solid manure 0.42 × 0.4 = 0.168 and liquid 0.23 × 0.4 = 0.092.
	 */
	public Double getWidueMistGuelleTeilGuelle() {

		if (param.getWidueAussenklimaMistAnteil() == null) {
			return null;
		}

		return MathHelper.round(0.58 * (1 - (param.getWidueAussenklimaMistAnteil() / 100)), 3);
	}

	public Double getWidueMistGuelleTeilMist() {

		if (param.getWidueAussenklimaMistAnteil() == null) {
			return null;
		}

		return MathHelper.round(0.42 * (param.getWidueAussenklimaMistAnteil() / 100), 3);
	}

	public Double getWidueMistGuelleTeilJauche() {

		if (param.getWidueAussenklimaMistAnteil() == null) {
			return null;
		}

		return MathHelper.round(0.23 * (param.getWidueAussenklimaMistAnteil() / 100), 3);
	}

	/**
	 * Roughage cost per animal: daily quantity times price per dt times fattening days. The
	 * divisor 100000 equals the 1000 used in getRaufutterMengeKgTmJeTier times 100 for the per-dt
	 * price. Example: 100 × 15.00 × 106 / 100000 = 1.59, shown as 1.6.
	 */
	public Double getRaufutterKosten() {
		if (param.getRauFutterMenge() == null) {
			return null;
		}

		if (param.getRauFutter() == null) {
			return null;
		}

		if (getMastDauer() == null) {
			return null;
		}

		if (param.getRauFutter().getPreisProDtFmUsed() == null) {
			return null;
		}

		return MathHelper.round(param.getRauFutterMenge()
			* param.getRauFutter().getPreisProDtFmUsed() * getMastDauer() / 100000, 1);

	}

	/**
	 * Other fixed costs per stall; all three parts are required and the sum is rounded to whole
	 * units. getVkSonstFest spreads them over places and turnovers, e.g. 12000 / 1000 / 3.0 = 4.00
	 * per animal.
	 */
	public Double getVkSonstFestkostenJeStall() {

		if (param.getVkSonstFestVerschiedeBekanntePosten() == null) {
			return null;
		}

		if (param.getVkSonstFestVerschiedeUnbekanntePosten() == null) {
			return null;
		}

		if (param.getVkSonstSchulungenAudits() == null) {
			return null;
		}

		return MathHelper.round(param.getVkSonstFestVerschiedeBekanntePosten()
			+ param.getVkSonstFestVerschiedeUnbekanntePosten()
			+ param.getVkSonstSchulungenAudits(), 0);

	}

	public Double getVkSonstFest() {

		if (getVkSonstFestkostenJeStall() == null) {
			return null;
		}

		if (param.getStallGroesse() == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}
		return MathHelper.round(getVkSonstFestkostenJeStall() / param.getStallGroesse()
			/ param.getUmtriebeProMastPlatz(), 2);

	}

	/**
	 * Fixed costs without imputed items: investment, rent, fixed wages and other fixed costs, each
	 * rounded to one decimal before adding. Null parts are skipped, and result stays null only
	 * while all four are missing.
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		Double result = null;

		if (getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
			result = MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);

		}

		if (param.getVkMietePacht() != null) {
			if (result == null) {
				result = MathHelper.round(param.getVkMietePacht(), 1);
			}
			else {
				result += MathHelper.round(param.getVkMietePacht(), 1);
			}

		}

		if (getVkLohnKostenFestEntlohnt() != null) {
			if (result == null) {
				result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
			}
			else {
				result += MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
			}

		}

		if (getVkSonstFest() != null) {
			if (result == null) {
				result = MathHelper.round(getVkSonstFest(), 1);
			}
			else {
				result += MathHelper.round(getVkSonstFest(), 1);
			}
		}

		return MathHelper.round(result, 2);
	}

	@Override
	public String getTreibhausSektionText() {

		return "";
	}

	// Wieviel CO2 geht mit dem Ferkel rein?
	public Double getThgFerkelEmissionen() {

		if (param.getThgCo2JeKgFerkel() == null) {
			return null;
		}

		if (param.getMastAnfangGew() == null) {
			return null;
		}

		// Example: 4.0 per kg times a 30 kg piglet gives 120.0.
		return MathHelper.round(param.getThgCo2JeKgFerkel() * param.getMastAnfangGew(), 1);
	}

	/**
	 * Dry matter in kg of one component taken in per animal. Wet mixes use the first matching
	 * component's fresh mass for the total consumption, where × 100 turns the dt-based figure into
	 * kg. Dry mixes add the matching component from each active phase, using only the first match
	 * per phase. Ready-made feed, the new mixture and an unlisted component give 0. Example for
	 * phase 1 only: 0.88 × 1.20 dt × 40 / 100 × 100 = 42.24 kg.
	 */
	public Double getKraftfutterEntnahmeProTierForKomponenteInKgTm(final int komponenteKz) {
		// (hier für die Vorlage Trockenmasse der Schweinemast).

		if (getNassMischung()) {
			// e) Entnahme an Kraftfutter Trockenmasse
			// aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			for (FutterKomponente fk : param.getNassMischungUsed()) {

				if (fk.getKomponenteKz() != komponenteKz) {
					continue;
				}

				return MathHelper.round(
					((fk.getTrockMassProz() / 100)
						* fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100),
					2);
			}
		}
		else if (getTrockenMischung()) {
			// d) Entnahme an Kraftfutter Trockenmasse
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse

			Double sum = 0d;

			// Phase 1?
			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {

				if (fk.getKomponenteKz() != komponenteKz) {
					continue;
				}

				sum += (fk.getTrockMassProz() / 100) * getFutTrockEigMischVerbrauchPhase1() * fk.getAnteilProz() / 100;
				break;
			}

			// Nutze Phase2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9 ||

			param.getFutVerfahren() == 4) {
				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {

					if (fk.getKomponenteKz() != komponenteKz) {
						continue;
					}

					sum += (fk.getTrockMassProz() / 100) * getFutTrockEigMischVerbrauchPhase2()
						* fk.getAnteilProz() / 100;
					break;
				}
			}

			// Nutze Phase3
			if (param.getFutVerfahren() == 4) {
				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {

					if (fk.getKomponenteKz() != komponenteKz) {
						continue;
					}

					sum += (fk.getTrockMassProz() / 100) * getFutTrockEigMischVerbrauchPhase3()
						* fk.getAnteilProz() / 100;
					break;
				}
			}

			return MathHelper.round(sum * 100, 2);
		}
		else if (getFertigFutter()) {
			// Fertigfutter: 0
		}

		return 0d;
	}

	/**
	 * Dry-matter intake per animal in kg, by procedure family. The new mixture sums
	 * getFutterMengeKgTmForFutKomp. Wet mixes convert each component's fresh mass of the total
	 * consumption. Dry mixes take each active phase's consumption times the component share and
	 * 100 to get kg fresh mass, then apply the dry-matter percentage. Ready-made feed and unknown
	 * codes give 0. The intake methods below reuse this structure with a per-kg-TM content factor.
	 */
	@Override
	public Double getTmAufnahmeJeTier() {

		if (getNeuMischung()) {
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {

				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			Double sum = 0d;

			// 2. Nassmischung
			for (FutterKomponente fk : param.getNassMischungUsed()) {

				// Mengen je Tier und Produktionsdurchgang in kg Frischmasse erst nach Überlagerung mit Verlustanteil.
				// (hier für die Vorlage Trockenmasse der Schweinemast).
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum = sum + mengeTmKg;
			}

			return MathHelper.round(sum, 2);

		}
		else if (getTrockenMischung()) {
			// 3. trockene Mischung
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse erst nach Überlagerung mit Verlustanteil
			// (hier für die Vorlage Trockenmasse der Schweinemast).
			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				// Example: 1.20 dt × 40 / 100 × 100 = 48 kg fresh mass, which at 88 % dry matter
				// gives 42.24 kg.
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			// Fertigfutter wird mit 0 angenommen.
		}

		return 0d;
	}

	/**
	 * Crude ash intake: the paths of getTmAufnahmeJeTier, with each component's dry-matter
	 * kilograms weighted by its ash content per kg TM.
	 */
	@Override
	public Double getRohascheAufnahmeJeTier() {

		if (getNeuMischung()) {
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				// d) Rohasche
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += fk.getRohAscheProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			// e) Entnahme an Rohasche
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getRohAscheProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getTrockenMischung()) {
			// d) Entnahme an Rohasche
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getRohAscheProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getRohAscheProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getRohAscheProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * Crude fibre intake is computed only for the new mixture. Every other procedure reports 0,
	 * which leaves the full base digestibility in getThgSchweinOrgTrockSubstanzAusscheidungKgVs.
	 */
	public Double getRohfaserAufnahmeJeTier() {
		if (getNeuMischung()) {
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				if (fk.getRohFaserProKgTm() == null) {
					System.out.println("Futterkomponente " + fk.getKomponenteKz()
						+ " hat kein Rohfaser");
				}

				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += fk.getRohFaserProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}

		return 0d;
	}

	/**
	 * Excreted organic dry substance per animal. Fibre and ash are divided by 1000 to match the kg
	 * of dry matter and taken as a share of it. Digestibility is 92.2 minus 1.68 per fibre
	 * percent, as a fraction. Example: 250 kg TM with fibre 10000 and ash 12500 gives 4 % fibre
	 * and digestibility 0.8548, so 250 × 0.1452 × 0.95 = 34.49.
	 */
	@Override
	public Double getThgSchweinOrgTrockSubstanzAusscheidungKgVs() {
		// Ausscheidung organischer Trockensubstanz aus Verdaulichkeit und Rohascheanteil

		Double tmAufnahmeJeTier = getTmAufnahmeJeTier();
		Double rohascheAufnahmeJeTier = getRohascheAufnahmeJeTier();
		Double rohfaserAufnahmeJeTier = getRohfaserAufnahmeJeTier();

		if (tmAufnahmeJeTier == null) {
			return null;
		}

		if (rohfaserAufnahmeJeTier == null) {
			return null;
		}

		if (rohascheAufnahmeJeTier == null) {
			return null;
		}

		Double verdauchlichkeitOrganischeMasse =
			(92.2 - 1.68 * ((rohfaserAufnahmeJeTier / 1000) / (tmAufnahmeJeTier) * 100)) / 100;

		return MathHelper
			.round(
				tmAufnahmeJeTier
					* (1 - verdauchlichkeitOrganischeMasse)
					* (1 - rohascheAufnahmeJeTier / 1000 / tmAufnahmeJeTier),
				2);
	}

	/**
	 * Organic matter intake: the same family paths as getTmAufnahmeJeTier, weighted by
	 * getOrgMasseProKgTm.
	 */
	@Override
	public Double getOrganischeMasseAufnahmeJeTier() {

		if (getNeuMischung()) {
			// d) Entnahme an Organischer Masse
			// Und aus der Neumischung (Vorlage analog Kraftfutter "Neue Mischung")
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += fk.getOrgMasseProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			// e) Entnahme an Organischer Masse
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getOrgMasseProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getTrockenMischung()) {
			// d) Entnahme an Organischer Masse
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getOrgMasseProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getOrgMasseProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getOrgMasseProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * Digestible organic matter for pigs: the same paths, weighted by
	 * getVerdOrgMasseSchweinProKgTm.
	 */
	@Override
	public Double getVerdauteOrgMasseAufnahmeJeTier() {

		if (getNeuMischung()) {
			// f) Organische Masse Verdaulich Schwein
			// (falls noch nicht in der Futterliste)
			// anteilige Aufnahme (Parameter Futterration Neue Mischung)
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += fk.getVerdOrgMasseSchweinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			// f) Verdaulich für Schwein
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse
			// (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getVerdOrgMasseSchweinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getTrockenMischung()) {
			// f) Verdaulich für Schwein
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (hier für die Vorlage Trockenmasse der Schweinemast)
			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getVerdOrgMasseSchweinProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getVerdOrgMasseSchweinProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getVerdOrgMasseSchweinProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * Crude protein intake: the same paths, weighted by getRohProteinProKgTm.
	 */
	@Override
	public Double getRohproteinAufnahmeJeTier() {

		if (getNeuMischung()) {
			// b) Entnahme an Rohprotein
			// aus Futterration (Vorgabe analog Kraftfutter "Neue Mischung"
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil).
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum = sum + fk.getRohProteinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			// b) Entnahme an Rohprotein
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getRohProteinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getTrockenMischung()) {
			// b) Entnahme an Rohprotein
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getRohProteinProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getRohProteinProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getRohProteinProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * Digestible crude protein. The new mixture applies a flat 0.7 to every component, while wet
	 * and dry mixes use each component's getVqXpSchwein percentage. Example with 80: 0.80 × 180 ×
	 * 42.24 = 6082.56 for that component.
	 */
	@Override
	public Double getVerdautesRohproteinAufnahmeJeTier() {
		if (getNeuMischung()) {
			// c) Entnahme an Rohprotein
			// Und aus der Neumischung (Vorlage analog Kraftfutter "Neue Mischung")
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += 0.7d * fk.getRohProteinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getNassMischung()) {
			// c) Entnahme an Rohprotein
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += (fk.getVqXpSchwein() / 100) * fk.getRohProteinProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 2);
		}
		else if (getTrockenMischung()) {
			// c) Entnahme an verdaulich Rohprotein
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			// Phase 1 bei allen Futterverfahren
			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += (fk.getVqXpSchwein() / 100) * fk.getRohProteinProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += (fk.getVqXpSchwein() / 100) * fk.getRohProteinProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += (fk.getVqXpSchwein() / 100) * fk.getRohProteinProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 2);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * The four family tests exclude each other, and each returns false for a null code: wet 5–7,
	 * new mixture 100, own dry mix 2, 8, 3, 9 and 4, ready-made 1. A code outside these sets
	 * matches none, so the intake and emission methods return 0.
	 */
	public boolean getNassMischung() {
		if (param.getFutVerfahren() == null) {
			return false;
		}

		// Nassmischung-CCM (5), Nassmischung-Molke (6) und Nassmischung-CCM-Molke (7)
		if (param.getFutVerfahren() == 5 || param.getFutVerfahren() == 6
			|| param.getFutVerfahren() == 7) {
			return true;
		}
		return false;
	}

	public boolean getNeuMischung() {
		if (param.getFutVerfahren() == null) {
			return false;
		}

		// Neu-Mischung (100)
		if (param.getFutVerfahren() == 100) {
			return true;
		}
		return false;
	}

	public boolean getTrockenMischung() {
		if (param.getFutVerfahren() == null) {
			return false;
		}

		// Trockene Mischung eigene Mischung 1, 2 oder 3 Phasen (2, 8, 3, 9, 4)
		if (param.getFutVerfahren() == 2 || param.getFutVerfahren() == 8
			|| param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
			|| param.getFutVerfahren() == 4) {
			return true;
		}
		return false;
	}

	public boolean getFertigFutter() {
		if (param.getFutVerfahren() == null) {
			return false;
		}

		// Trockenfertigfutter (1)
		if (param.getFutVerfahren() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Gross energy intake: the same paths, weighted by getEnergieMjBruttoProKgTm and rounded to
	 * whole units.
	 */
	@Override
	public Double getBruttoEnergieAufnahmeJeTier() {

		if (getNeuMischung()) {
			// c) Entnahme an Bruttoenergie
			// Und aus der Neumischung (Vorlage analog Kraftfutter "Neue Mischung")
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				Double mengeTmKg = getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());

				sum += fk.getEnergieMjBruttoProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 0);
		}
		else if (getNassMischung()) {
			// b) Entnahme an Bruttoenergie
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getEnergieMjBruttoProKgTm() * mengeTmKg;
			}

			return MathHelper.round(sum, 0);
		}
		else if (getTrockenMischung()) {
			// b) Entnahme an Bruttoenergie
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			Double sum = 0d;

			// Phase 1
			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getEnergieMjBruttoProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getEnergieMjBruttoProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {
					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getEnergieMjBruttoProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 0);
		}
		else if (getFertigFutter()) {
			// Fertigfutter: 0
			return 0d;
		}

		return 0d;
	}

	/**
	 * Methane from gross energy, kept to four decimals before the next method multiplies it by the
	 * methane-to-CO2 factor. Example: 30000 × 0.0002 = 6.0, then × 25 = 150.00.
	 */
	public Double getThgCh4ForFutterBruttoEnergieAufnahme() {
		// Methan aus der Bruttoenergieaufnahme

		if (getBruttoEnergieAufnahmeJeTier() == null) {
			return null;
		}

		if (param.getThgCh4JeMj() == null) {
			return null;
		}

		return MathHelper
			.round(getBruttoEnergieAufnahmeJeTier() * param.getThgCh4JeMj(), 4);
	}

	public Double getThgCo2ForFutterBruttoEnergieAufnahme() {

		if (getThgCh4ForFutterBruttoEnergieAufnahme() == null) {
			return null;
		}

		if (param.getThgUmrechMethanZuCo2() == null) {
			return null;
		}

		return MathHelper.round(getThgCh4ForFutterBruttoEnergieAufnahme()
			* param.getThgUmrechMethanZuCo2(), 2);
	}

	/**
	 * CO2 from producing one component, rounded to whole units. The new mixture and wet mixes
	 * return the first match, while dry mixes sum the component over the active phases. Ready-made
	 * feed, unknown codes and absent components give 0.
	 */
	public Double getThgCo2EmissionenHerstellungForFutterKomponente(final int komponenteKz) {

		if (getNeuMischung()) {
			// e) Emissionen bei Herstellung Kraftfutter
			// Und aus der Neumischung (Vorlage analog Kraftfutter "Neue Mischung")
			// Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			for (FutterKomponente fk : param.getFutterMischung()) {

				if (fk.getKomponenteKz() != komponenteKz) {
					continue;
				}

				Double mengeTmKg = getFutterMengeKgTmForFutKomp(komponenteKz);

				return MathHelper.round(
					fk.getCo2HerstellungProKgTm() * mengeTmKg, 0);
			}
		}
		else if (getNassMischung()) {
			// d) Emissionen bei Herstellung Kraftfutter
			// und aus der Nass-Mischung (Format 'Parameter-Futterration')
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)
			for (FutterKomponente fk : param.getNassMischungUsed()) {

				if (fk.getKomponenteKz() != komponenteKz) {
					continue;
				}

				Double mengeFmKg = fk.getMengeFrischMasseJeTierForGesamtMenge(getFutterVerbrauchDt()) * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				return MathHelper.round(fk.getCo2HerstellungProKgTm() * mengeTmKg, 0);
			}
		}
		else if (getTrockenMischung()) {
			// c) Emissionen bei Herstellung Kraftfutter
			// aus den Trockenmischungen (Vorlage analog Nassmischung)
			// Hier: Mengen je Tier und Produktionsdurchgang in kg Frischmasse (erst nach Überlagerung mit Verlustanteil)

			Double sum = 0d;

			Double verbrauchInPhase = getFutTrockEigMischVerbrauchPhase1();

			// Phase 1
			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {

				if (fk.getKomponenteKz() != komponenteKz) {
					continue;
				}

				Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
				Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

				sum += fk.getCo2HerstellungProKgTm() * mengeTmKg;
			}

			// Phase 2?
			if (param.getFutVerfahren() == 3 || param.getFutVerfahren() == 9
				|| param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase2();

				for (FutterKomponente fk : param.getTrocMischungPhase2Used()) {

					if (fk.getKomponenteKz() != komponenteKz) {
						continue;
					}

					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getCo2HerstellungProKgTm() * mengeTmKg;
				}
			}

			// Phase 3?
			if (param.getFutVerfahren() == 4) {
				verbrauchInPhase = getFutTrockEigMischVerbrauchPhase3();

				for (FutterKomponente fk : param.getTrocMischungPhase3Used()) {

					if (fk.getKomponenteKz() != komponenteKz) {
						continue;
					}

					Double mengeFmKg = verbrauchInPhase * fk.getAnteilProz() / 100 * 100;
					Double mengeTmKg = mengeFmKg * fk.getTrockMassProz() / 100;

					sum += fk.getCo2HerstellungProKgTm() * mengeTmKg;
				}
			}

			return MathHelper.round(sum, 0);
		}
		else if (getFertigFutter()) {
			// Fertigfutter: 0
		}

		return 0d;
	}

	/**
	 * Roughage dry matter per animal: daily quantity over 1000, times days, times the dry-matter
	 * percentage, e.g. 100 / 1000 × 106 × 88 / 100 = 9.33.
	 */
	public Double getRaufutterMengeKgTmJeTier() {
		// Mengen in Kilogramm je Tier in Trockenmasse
		if (param.getRauFutterMenge() == null) {
			return null;
		}

		if (getMastDauer() == null) {
			return null;
		}

		if (param.getRaufutter() == null) {
			return null;
		}

		if (param.getRaufutter().getTrockMassProz() == null) {
			return null;
		}

		return MathHelper.round(param.getRauFutterMenge() / 1000 * getMastDauer()
			* param.getRaufutter().getTrockMassProz() / 100,
			2);
	}

	/**
	 * Roughage production CO2: the dry-matter kilograms from getRaufutterMengeKgTmJeTier times the
	 * per-kg-TM factor, e.g. 9.33 × 0.5 = 4.67.
	 */
	public Double getThgCo2EmissionenHerstellungForRaufutter() {
		// f) Emissionen bei Herstellung Raufutter

		if (getRaufutterMengeKgTmJeTier() == null) {
			return null;
		}

		if (param.getRaufutter() == null) {
			return null;
		}

		if (param.getRaufutter().getCo2HerstellungProKgTm() == null) {
			return null;
		}

		return MathHelper.round(getRaufutterMengeKgTmJeTier()
			* param.getRaufutter().getCo2HerstellungProKgTm(), 2);
	}

	/**
	 * Feed production CO2 per animal: per-component values plus roughage when it is available. For
	 * dry mixes only the phase-1 list is walked, and each call already totals that component
	 * across the active phases.
	 */
	public Double getThgCo2EmissionenHerstellungForFutter() {

		if (getNeuMischung()) {
			Double sum = 0d;

			for (FutterKomponente fk : param.getFutterMischung()) {
				sum += getThgCo2EmissionenHerstellungForFutterKomponente(fk.getKomponenteKz());
			}

			if (getThgCo2EmissionenHerstellungForRaufutter() != null) {
				sum += getThgCo2EmissionenHerstellungForRaufutter();
			}

			return MathHelper.round(sum, 0);
		}
		else if (getNassMischung()) {
			Double sum = 0d;

			for (FutterKomponente fk : param.getNassMischungUsed()) {
				sum += getThgCo2EmissionenHerstellungForFutterKomponente(fk.getKomponenteKz());
			}

			if (getThgCo2EmissionenHerstellungForRaufutter() != null) {
				sum += getThgCo2EmissionenHerstellungForRaufutter();
			}

			return MathHelper.round(sum, 0);
		}
		else if (getTrockenMischung()) {
			Double sum = 0d;

			// Phase 1
			for (FutterKomponente fk : param.getTrocMischungPhase1Used()) {
				sum += getThgCo2EmissionenHerstellungForFutterKomponente(fk.getKomponenteKz());
			}

			if (getThgCo2EmissionenHerstellungForRaufutter() != null) {
				sum += getThgCo2EmissionenHerstellungForRaufutter();
			}

			return MathHelper.round(sum, 0);
		}
		else if (getFertigFutter()) {
			return 0d;
		}

		return 0d;
	}

	/**
	 * Feed emissions add production CO2 to the CO2 equivalent of digestion methane; either part
	 * missing gives null. For ready-made feed both feed terms are 0 rather than null.
	 */
	public Double getThgFutterEmissionen() {
		// Futteremissionen in CO2-Äquivalent Treibhausgase
		// Frischmasse in kg
		// Energie in MJ

		if (getThgCo2EmissionenHerstellungForFutter() == null) {
			return null;
		}

		if (getThgCo2ForFutterBruttoEnergieAufnahme() == null) {
			return null;
		}

		// kg CO2e je Tier und Gruppe
		return MathHelper.round(getThgCo2EmissionenHerstellungForFutter()
			+ getThgCo2ForFutterBruttoEnergieAufnahme(), 0);
	}

	/**
	 * Water, electricity, diesel and heat emissions. All four are required, so one missing value
	 * empties this sum and with it getTreibhausGesamtEmissionen.
	 */
	public Double getThgWasserEnergieCo2Emmi() {
		Double thgWasserCo2Emmi = getThgWasserCo2Emmi();

		if (thgWasserCo2Emmi == null) {
			return null;
		}

		Double thgStromCo2Emmi = getThgStromCo2Emmi();

		if (thgStromCo2Emmi == null) {
			return null;
		}

		Double thgDieselCo2Emmi = getThgDieselCo2Emmi();

		if (thgDieselCo2Emmi == null) {
			return null;
		}

		Double thgWaermeCo2Emmi = getThgWaermeCo2Emmi();

		if (thgWaermeCo2Emmi == null) {
			return null;
		}

		return MathHelper.round(thgWasserCo2Emmi + thgStromCo2Emmi + thgDieselCo2Emmi + thgWaermeCo2Emmi,
			0);
	}

	/**
	 * Example: piglet 120 + feed 180 + manure 60 + water and energy 40 = 400 kg per animal.
	 */
	@Override
	public Double getTreibhausGesamtEmissionen() {
		// Gesamtemissionen bezogen auf Kennzahl aus der Tierhaltung
		// alle Emissionen je Mastschwein inkl. Ferkel
		// in kg CO2e je Mastschwein

		Double thgFutterEmissionen = getThgFutterEmissionen();

		if (thgFutterEmissionen == null) {
			return null;
		}

		Double thgFerkelEmissionen = getThgFerkelEmissionen();

		if (thgFerkelEmissionen == null) {
			return null;
		}

		// Emissionen aus Wirtschaftsdünger und Einstreu
		Double thgCo2EmissionenWirtschaftduengerUndEinstreu =
			getThgCo2EmissionenWirtschaftduengerUndEinstreu();

		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null) {
			return null;
		}

		Double thgWasserEnergieCo2Emmi = getThgWasserEnergieCo2Emmi();

		if (thgWasserEnergieCo2Emmi == null) {
			return null;
		}

		return MathHelper
			.round(
				thgFerkelEmissionen + thgFutterEmissionen
					+
					thgCo2EmissionenWirtschaftduengerUndEinstreu
					+ thgWasserEnergieCo2Emmi,
				0);
	}

	/**
	 * Emissions from inputs: piglet, feed production without digestion methane, bedding
	 * production, water, electricity, and the production shares of diesel and heat. Unlike
	 * getTreibhausGesamtEmissionen, manure emissions are not included.
	 */
	@Override
	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {

		Double thgFerkelEmissionen = getThgFerkelEmissionen();

		if (thgFerkelEmissionen == null) {
			return null;
		}

		Double thgCo2EmissionenHerstellungForFutter = getThgCo2EmissionenHerstellungForFutter();

		if (thgCo2EmissionenHerstellungForFutter == null) {
			return null;
		}

		Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();

		if (thgCo2HerstellungsKostenEinstreu == null) {
			return null;
		}

		Double thgWaermeHerstellungCo2Emmi = getThgWaermeHerstellungCo2Emmi();

		if (thgWaermeHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgDieselHerstellungCo2Emmi = getThgDieselHerstellungCo2Emmi();

		if (thgDieselHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgWasserCo2Emmi = getThgWasserCo2Emmi();
		if (thgWasserCo2Emmi == null) {
			return null;
		}

		Double thgStromCo2Emmi = getThgStromCo2Emmi();
		if (thgStromCo2Emmi == null) {
			return null;
		}

		return MathHelper
			.round(thgFerkelEmissionen + thgCo2EmissionenHerstellungForFutter
				+
				thgCo2HerstellungsKostenEinstreu
				+ thgWasserCo2Emmi + thgDieselHerstellungCo2Emmi + thgStromCo2Emmi
				+ thgWaermeHerstellungCo2Emmi,
				0);
	}

	/**
	 * Per kg live weight, the total is raised by the loss percentage and divided by the end
	 * weight, e.g. 400 × 102 / 100 / 120 = 3.40. Here a missing loss percentage gives null, unlike
	 * the revenue methods where it counts as zero.
	 */
	public Double getTreibhausEmiJeKgLg() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();

		if (treibhausGesamtEmissionen == null) {
			return null;
		}

		if (param.getMastendGew() == null) {
			return null;
		}

		if (param.getVerlusteProz() == null) {
			return null;
		}

		return MathHelper
			.round(
				treibhausGesamtEmissionen * ((100 + param.getVerlusteProz()) / 100)
					/ param.getMastendGew(), 2);
	}

	/**
	 * The same scaling per kg carcass weight: 400 × 1.02 / 94.8 = 4.30.
	 */
	public Double getTreibhausEmiJeKgSg() {

		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();

		if (treibhausGesamtEmissionen == null) {
			return null;
		}

		if (getSchlachtGewicht() == null) {
			return null;
		}

		if (param.getVerlusteProz() == null) {
			return null;
		}

		return MathHelper.round(treibhausGesamtEmissionen
			* ((100 + param.getVerlusteProz()) / 100)
			/ getSchlachtGewicht(),
			2);
	}

	/**
	 * Yearly per place: 400 × 3.0 = 1200.
	 */
	public Double getTreibhausEmiJeMastplatzUndJahr() {

		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();

		if (treibhausGesamtEmissionen == null) {
			return null;
		}

		if (param.getUmtriebeProMastPlatz() == null) {
			return null;
		}

		return MathHelper.round(treibhausGesamtEmissionen * param.getUmtriebeProMastPlatz(), 0);
	}

	/**
	 * Nitrogen used in growth: weight gain times a fixed factor, e.g. 90 × 0.0256 = 2.304. The
	 * result is not rounded and does not use losses.
	 */
	@Override
	protected Double getThgNverbrauch() {
		if (param.getMastAnfangGew() == null) {
			return null;
		}

		if (param.getMastendGew() == null) {
			return null;
		}

		final Double nVerbrauchtGesamt =
			(param.getMastendGew() - param.getMastAnfangGew()) * 0.0256;

		return nVerbrauchtGesamt;
	}

	/**
	 * Slurry NH3 factor by housing-system code. Codes 1, 2 and 4 each map to their own factor, and
	 * any other code, including 3 and 5, takes the factor of code 2.
	 */
	@Override
	public Double getThgUmrechNH3AusGuelleStall() {
		if (param.getThgHaltungsSystem() == 1) {
			// Warmstall, Teilspaltenboden
			return param.getThgUmrechSchweinNH3GuelleWaermeStall();
		}
		else if (param.getThgHaltungsSystem() == 2) {
			// Außenklimastall, Teilspaltenboden
			return param.getThgUmrechSchweinNH3GuelleAussenklimastall();
		}
		else if (param.getThgHaltungsSystem() == 4) {
			// Außenklimastall mit Außenbereich
			return param.getThgUmrechSchweinNH3GuelleAussenklimastallAussenbereich();
		}
		else {
			// Default: Außenklimastall
			return param.getThgUmrechSchweinNH3GuelleAussenklimastall();
		}
	}

	@Override
	public Double getThgUmrechNH3AusMistStall() {
		// Für Schwein ist pauschal 0 vorgegeben
		return 0d;
	}

	/**
	 * Solid manure with liquid: codes 1, 2, 3 and 5 have their own factors, and any other code,
	 * including 4, takes the factor of code 5.
	 */
	@Override
	public Double getThgUmrechNH3AusFestmistJaucheStall() {
		if (param.getThgHaltungsSystem() == 1) {
			// Warmstall, Strohmistsystem
			return param.getThgUmrechSchweinNH3StrohWaermeStall();
		}
		else if (param.getThgHaltungsSystem() == 2) {
			// Außenklimastall, Strohkistenstall
			return param.getThgUmrechSchweinNH3StrohKistenstall();
		}
		else if (param.getThgHaltungsSystem() == 3) {
			// Tiefstreu
			return param.getThgUmrechSchweinNH3StrohTiefstreu();
		}
		else if (param.getThgHaltungsSystem() == 5) {
			// Außenbereich
			return param.getThgUmrechSchweinNH3StrohAussenbereich();
		}
		else {
			// Default: Außenbereich
			return param.getThgUmrechSchweinNH3StrohAussenbereich();
		}
	}

	/**
	 * Manure and bedding emissions. The slurry and the solid-manure-with-liquid totals are both
	 * computed before any branch. Haltungsform 3 weights them by the manure share, e.g. at 40 %:
	 * 0.4 × 50 + 0.6 × 30 + 5 = 43. Otherwise manure type 1 takes slurry and type 3 solid manure
	 * with liquid, each plus bedding production. Type 2 and any other type give null.
	 */
	@Override
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreu() {
		// Emissionen aus Wirtschaftsdünger und Herstellung Einstreu

		if (param.getWidueDuengerArt() == null) {
			return null;
		}

		final Double thgSchweinOrgAusscheidungKgCo2Guelle = getThgSchweinOrgAusscheidungKgCo2Guelle();
		final Double thgCo2EmissionenDirektGuelle = getThgCo2EmissionenDirektGuelle();
		final Double thgIndirektCo2EmissionenGuelle = getThgIndirektCo2EmissionenGuelle();
		final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();

		final Double emissionenGuelleOhneEinstreu = thgSchweinOrgAusscheidungKgCo2Guelle
			+ thgCo2EmissionenDirektGuelle
			+ thgIndirektCo2EmissionenGuelle;

		final Double thgKuhOrgAusscheidungKgCo2Jauche = getThgKuhOrgAusscheidungKgCo2Jauche();
		final Double thgCo2EmissionenDirektJauche = getThgCo2EmissionenDirektJauche();
		final Double thgIndirektCo2EmissionenJauche = getThgIndirektCo2EmissionenJauche();

		final Double emissionenFestmistJaucheOhneEinstreu = thgKuhOrgAusscheidungKgCo2Jauche
			+ thgCo2EmissionenDirektJauche
			+ thgIndirektCo2EmissionenJauche;

		if (param.getHaltungsform() != null && param.getHaltungsform() == 3) {
			// Außenklimastall: Festmist/Jauche und Gülle nach Mistanteil gewichtet
			return MathHelper.round(
				(param.getWidueAussenklimaMistAnteil() / 100) * emissionenFestmistJaucheOhneEinstreu
					+ (1 - (param.getWidueAussenklimaMistAnteil() / 100))
					* emissionenGuelleOhneEinstreu
					+ thgCo2HerstellungsKostenEinstreu,
				0);
		}

		if (param.getWidueDuengerArt() == 1) {
			return MathHelper.round(emissionenGuelleOhneEinstreu + thgCo2HerstellungsKostenEinstreu,
				0);
		}
		else if (param.getWidueDuengerArt() == 3) {
			return MathHelper.round(emissionenFestmistJaucheOhneEinstreu
				+ thgCo2HerstellungsKostenEinstreu, 0);
		}

		return null;
	}

	/**
	 * Each cost is quantity times used unit price. getKostenEnergieWasser needs all four, so one
	 * missing item voids that subtotal and drops the whole energy line from getSumVarKosten.
	 */
	public Double getKostenWasser() {
		if (param.getWasserEinsatzM3() == null) {
			return null;
		}

		if (param.getWassKostenUsed() == null) {
			return null;
		}

		return MathHelper.round(param.getWasserEinsatzM3() * param.getWassKostenUsed(), 2);
	}

	public Double getKostenStrom() {
		if (param.getStromEinsatzKwh() == null) {
			return null;
		}

		if (param.getStromKostenUsed() == null) {
			return null;
		}

		return MathHelper.round(param.getStromEinsatzKwh() * param.getStromKostenUsed(), 2);
	}

	public Double getKostenGas() {
		if (param.getWaermeEinsatzKwh() == null) {
			return null;
		}

		if (param.getGasKostenUsed() == null) {
			return null;
		}

		return MathHelper.round(param.getWaermeEinsatzKwh() * param.getGasKostenUsed(), 2);
	}

	public Double getKostenDiesel() {
		if (param.getDieselVerbrauchL() == null) {
			return null;
		}

		if (param.getDieselPreis() == null) {
			return null;
		}

		return MathHelper.round(param.getDieselVerbrauchL() * param.getDieselPreis(), 2);
	}

	public Double getKostenEnergieWasser() {
		if (getKostenWasser() == null) {
			return null;
		}

		if (getKostenStrom() == null) {
			return null;
		}

		if (getKostenGas() == null) {
			return null;
		}

		if (getKostenDiesel() == null) {
			return null;
		}

		return MathHelper
			.round(getKostenWasser() + getKostenStrom() + getKostenGas() + getKostenDiesel(), 2);
	}

	/**
	 * Adds the variable machinery cost; this is the energy, water and machinery item that
	 * getSumVarKosten adds.
	 */
	public Double getKostenEnergieWasserVarMaschKost() {

		if (param.getMaschKostenUsed() == null) {
			return null;
		}

		if (getKostenEnergieWasser() == null) {
			return null;
		}

		return MathHelper.round(getKostenEnergieWasser() + param.getMaschKostenUsed(), 2);
	}

	/**
	 * Sets the manure type and then refreshes the dependent values, so the amounts and bedding
	 * match the new type.
	 */
	public void changeWidueArt(final Integer widueDuengerArt) {
		param.setWidueDuengerArt(widueDuengerArt);

		recomputeWieDueAnfallUndEinstreu();
	}

	/**
	 * Writes all five manure amounts into param from the calculated getters, then sets housing
	 * system 1 for slurry. With calculation approach 2 the bedding quantity is overwritten from
	 * the straw requirement of the chosen type; other approaches keep the entered bedding.
	 */
	public void recomputeWieDueAnfallUndEinstreu() {

		// Alle Anfallwerte für den Wirtschaftsdünger werden immer gesetzt.

		param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
		param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
		param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
		param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
		param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());

		if (param.getWidueDuengerArt() == 1) {
			// Gülle=Warmstallhaltung
			param.setThgHaltungsSystem(1);
		}

		if (param.getWidueBerechnungsAnsatz() == 2) {
			// Neu Überschreiben den Wert.
			if (param.getWidueDuengerArt() == 1) {
				param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
			}
			else if (param.getWidueDuengerArt() == 2) {
				param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
			}
			else if (param.getWidueDuengerArt() == 3) {
				param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
			}
		}
	}

	/**
	 * Switches the performance level and resets its defaults for the current period. Labour hours
	 * are first reset to the level default and then raised by the housing-form surcharge, so
	 * repeated calls do not compound it: 10.0 × (1 + 15 / 100) = 11.50. Losses and daily gain are
	 * set before the feed mass, because getZuwachsJeTier reads them. The market price ends as the
	 * level's slaughter price, converted by the dressing percentage unless the marketing type is
	 * 2: 2.00 × 79 / 100 = 1.58.
	 */
	public void changeLeistungsNiveau(final Integer leistungsNiveau) {
		param.setLeistungsniveau(leistungsNiveau);

		if (param.getHaltungsform() == 1 || param.getHaltungsform() == 2) {
			param.setSchweinMarktPreisUsed(param
				.getValueForCurBetrZeitr(param.getSchweinGrundPreisPremiumProBetrZeitraum()));
		}

		param.setArbeitsAufwandGesamt(param.getLeistAbhDefForCurLeistNiveau()
			.getArbeitsAufwandGesamt());

		param.setArbeitsAufwandGesamt(MathHelper.round(
			param.getArbeitsAufwandGesamt()
				*
				(1 + param.getWerteForCurHaltungsFormDefaults().getArbeitsZeitZuschlagProz()
					/ (double) 100),
			2));

		param.setFutSchrotMischKosten(param.getLeistAbhDefForCurLeistNiveau()
			.getSchrotKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setFutSchrotMischKostenTrockMisch(param.getLeistAbhDefForCurLeistNiveau()
			.getSchrotKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setTierarztKost(param.getLeistAbhDefForCurLeistNiveau()
			.getTarztKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setSonstKostenUsed(param.getLeistAbhDefForCurLeistNiveau()
			.getSonstKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setTskKostenUsed(param.getLeistAbhDefForCurLeistNiveau()
			.getTskKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setVerlusteProz(param.getLeistAbhDefForCurLeistNiveau()
			.getVerlusteProzForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setTaeglZun(param.getLeistAbhDefForCurLeistNiveau().getTaeglZunForBetrZeitraum(
			param.getBetrZeitraumKz()));

		param.setUmtriebeProMastPlatz(param.getLeistAbhDefForCurLeistNiveau()
			.getUmtriebeProMastPlatzForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setFutterVerw(param.getLeistAbhDefForCurLeistNiveau().getFutterVerwForBetrZeitraum(
			param.getBetrZeitraumKz()));

		// Bei Schlachtvermarktung den Schlachtpreis verwenden, sonst auf Lebendgewicht umrechnen
		if (param.getVermarktungsArt() == 2) {
			param.setSchweinMarktPreisUsed(param.getLeistAbhDefForCurLeistNiveau()
				.getSchweinSchlachtMarktPreisForBetrZeitraum(param.getBetrZeitraumKz()));
		}
		else {
			// Prozent-Korrektur notwendig
			param.setSchweinMarktPreisUsed(
				param
					.getLeistAbhDefForCurLeistNiveau().getSchweinSchlachtMarktPreisForBetrZeitraum(
						param.getBetrZeitraumKz()) *
					(param.getAusschlachtungProz() / 100));
		}

		// Total fresh feed mass as a linear function of gain: slope times gain plus intercept, in
		// whole kg, e.g. 2.5 × 88.8 + 20 = 242. The change methods below repeat this formula after
		// editing their input.
		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));

		param.setFerkqualBonusMalus(param.getLeistAbhDefForCurLeistNiveau()
			.getFerkelPreisQualBonusForBetrZeitraum(param.getBetrZeitraumKz()));
	}

	/**
	 * Sets the housing form and reloads its defaults: labour with surcharge as in
	 * changeLeistungsNiveau, the GQB surcharge, water and energy amounts, machinery cost, welfare
	 * premiums and deductions, and building costs. Forms 3 and 4 set emission housing system 3,
	 * and form 4 takes the premium piglet price. recomputeSchweinMarktPreisUsed runs last because
	 * it branches on the new form.
	 */
	public void changeHaltungsForm(final Integer haltungsForm) {
		param.setHaltungsform(haltungsForm);

		// Neu Überschreiben den Wert.
		param.setArbeitsAufwandGesamt(
			param.getLeistAbhDefForCurLeistNiveau().getArbeitsAufwandGesamt());

		param.setArbeitsAufwandGesamt(MathHelper.round(
			param.getArbeitsAufwandGesamt()
				*
				(1 + param.getWerteForCurHaltungsFormDefaults().getArbeitsZeitZuschlagProz()
					/ (double) 100),
			2));

		// GQB
		param.setGqbZuschlagJeFerkel(param.getWerteForCurHaltungsFormDefaults()
			.getGqbZuschlagJeFerkel());

		param.setWasserEinsatzM3(param.getWerteForCurHaltungsFormDefaults().getWasserEinsatzM3());

		param.setStromEinsatzKwh(param.getWerteForCurHaltungsFormDefaults().getStromEinsatzKwh());

		param.setWaermeEinsatzKwh(param.getWerteForCurHaltungsFormDefaults().getWaermeVerbrauchKwh());

		param.setDieselVerbrauchL(param.getWerteForCurHaltungsFormDefaults()
			.getDieselVerbrauchLiter());

		param.setMaschKostenUsed(param.getWerteForCurHaltungsFormDefaults().getMaschKosten());

		param.setTierwohlZuschlagJeKg(param.getWerteForCurHaltungsFormDefaults()
			.getTierwohlZuschlagJeKgSg());

		param.setVermarktungsAnteilMitTierwohlZuschlagProz(param
			.getLeistAbhDefForCurLeistNiveau().getVermarktungsAnteilProz());

		param.setItwBonusJeTier(param.getWerteForCurHaltungsFormDefaults()
			.getItwBonusJeVerkTierForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setTierwohlbonusJeTier(param.getWerteForCurHaltungsFormDefaults()
			.getTierwohlbonusJeVerkTierForBetrZeitraum(param.getBetrZeitraumKz()));

		param.setAbschlagTierAusPreismaskeJeTier(param.getWerteForCurHaltungsFormDefaults()
			.getAbschlagTiereAusPreismaskeForBetrZeitraum(param.getBetrZeitraumKz()));

		if (param.getHaltungsform() == 3 || param.getHaltungsform() == 4) {
			// Haltungssystem Tiefstreu
			param.setThgHaltungsSystem(3);
		}

		// Fall 4 setzt den Preis auf das Doppelpremium,
		// egal wie er vorher war.
		if (param.getHaltungsform() == 4) {
			param.setFerkelGrundPreisPreis(param
				.getValueForCurBetrZeitr(param.getFerkelGrundPreisPremiumProBetrZeitraum()));
		}
		else {
			param.setFerkelGrundPreisPreis(param.getFerkelGrundPreisPreisForCurBetrZeitraum());
		}

		param.setVkPlatzBauKosten(param.getWerteForCurHaltungsFormDefaults()
			.getVkPlatzBauKosten());

		param.setVkPlatzBauGebaeudeAnteil(param.getWerteForCurHaltungsFormDefaults()
			.getVkPlatzBauKostenAnteilGebaeude());

		recomputeSchweinMarktPreisUsed();
	}

	/**
	 * Sets the procedure and refills the used mix lists from its defaults, adding the clone() of
	 * each default entry rather than the default instance. Code 2 puts the one-phase default into
	 * all three phases. Code 3 keeps the one-phase default in phase 3 and sets the phase-2 share,
	 * and code 4 sets both later shares. Codes 8, 9, 1 and 100 reach the default branch and leave
	 * the lists as they are.
	 */
	public void changeFutVerfahren(final Integer futVerfahren) {
		param.setFutVerfahren(futVerfahren);

		// Die verwendeten Mischungen werden aus den Default-Mischungen des Futterverfahrens neu befüllt.
		switch (param.getFutVerfahren()) {
			case 2:
			{
				// 1 Mischung
				param.getTrocMischungPhase1Used().clear();
				param.getTrocMischungPhase2Used().clear();
				param.getTrocMischungPhase3Used().clear();

				for (FutterKomponente o : param.getTrocMischungPhase1EinPhasigDefault()) {
					param.getTrocMischungPhase1Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase1EinPhasigDefault()) {
					param.getTrocMischungPhase2Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase1EinPhasigDefault()) {
					param.getTrocMischungPhase3Used().add(o.clone());
				}

				break;
			}

			case 3:
			{
				// 2 Mischungen
				param.getTrocMischungPhase1Used().clear();
				param.getTrocMischungPhase2Used().clear();
				param.getTrocMischungPhase3Used().clear();

				for (FutterKomponente o : param.getTrocMischungPhase1ZweiPhasigDefault()) {
					param.getTrocMischungPhase1Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase2ZweiPhasigDefault()) {
					param.getTrocMischungPhase2Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase1EinPhasigDefault()) {
					param.getTrocMischungPhase3Used().add(o.clone());
				}

				param.setTrocMischungPhase2AnteilUsed(param
					.getTrocMischungPhase2ZweiPhasigAnteilDefault());
				break;
			}

			case 4:
			{
				// 3 Mischungen
				param.getTrocMischungPhase1Used().clear();
				param.getTrocMischungPhase2Used().clear();
				param.getTrocMischungPhase3Used().clear();

				for (FutterKomponente o : param.getTrocMischungPhase1DreiPhasigDefault()) {
					param.getTrocMischungPhase1Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase2DreiPhasigDefault()) {
					param.getTrocMischungPhase2Used().add(o.clone());
				}

				for (FutterKomponente o : param.getTrocMischungPhase3DreiPhasigDefault()) {
					param.getTrocMischungPhase3Used().add(o.clone());
				}

				param.setTrocMischungPhase2AnteilUsed(param
					.getTrocMischungPhase2DreiPhasigAnteilDefault());

				param.setTrocMischungPhase3AnteilUsed(param
					.getTrocMischungPhase3DreiPhasigAnteilDefault());
				break;
			}

			case 5:
			{
				// Nass, CCM
				param.getNassMischungUsed().clear();

				for (FutterKomponente o : param.getNassMischungCcmDefault()) {
					param.getNassMischungUsed().add(o.clone());
				}

				break;
			}

			case 6:
			{
				// Nass, Molke
				param.getNassMischungUsed().clear();

				for (FutterKomponente o : param.getNassMischungMolkeDefault()) {
					param.getNassMischungUsed().add(o.clone());
				}

				break;
			}

			case 7:
			{
				// Nass, CCM, Molke
				param.getNassMischungUsed().clear();

				for (FutterKomponente o : param.getNassMischungCcmUndMolkeDefault()) {
					param.getNassMischungUsed().add(o.clone());
				}

				break;
			}

			default:
				break;
		}
	}

	/**
	 * Resets the settlement weight to the default for the current marketing type, then recomputes
	 * feed mass and price. The price must follow because live-weight marketing scales it by this
	 * percentage.
	 */
	public void changeAusschlachtungProz(final Double ausschlachtungProz) {
		param.setAusschlachtungProz(ausschlachtungProz);

		// Neu Überschreiben den Wert.
		param.setVerrechnGew(param.getDefVerrechnungsGewForCurVermarktArt());

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));

		recomputeSchweinMarktPreisUsed();
	}

	/**
	 * Chooses the base price by housing form: 4 the premium series, 3 its own series, otherwise
	 * the level's slaughter price. For marketing type 1 it then converts this to a live-weight
	 * price, e.g. 2.10 × 79 / 100 = 1.66.
	 */
	protected void recomputeSchweinMarktPreisUsed() {

		if (param.getHaltungsform() == 4) {
			param.setSchweinMarktPreisUsed(param
				.getValueForCurBetrZeitr(param.getSchweinGrundPreisPremiumProBetrZeitraum()));
		}
		else if (param.getHaltungsform() == 3) {
			param.setSchweinMarktPreisUsed(param
				.getValueForCurBetrZeitr(param
					.getSchweinGrundPreisHaltungsform3ProBetrZeitraum()));
		}
		else {
			param.setSchweinMarktPreisUsed(param.getLeistAbhDefForCurLeistNiveau()
				.getSchweinSchlachtMarktPreisForBetrZeitraum(param.getBetrZeitraumKz()));
		}

		// Nun wieder Rausrechnen bei Bedarf
		if (param.getVermarktungsArt() == 1) {
			param.setSchweinMarktPreisUsed(MathHelper.round(
				param.getSchweinMarktPreisUsed() * (param.getAusschlachtungProz() / 100),
				2));
		}
	}

	/**
	 * The same sequence as changeAusschlachtungProz for a new marketing type: reset settlement
	 * weight, then feed mass, then price.
	 */
	public void changeVermarktungsArt(final Integer vermarktungsArt) {
		param.setVermarktungsArt(vermarktungsArt);

		// Neu Überschreiben den Wert.
		param.setVerrechnGew(param.getDefVerrechnungsGewForCurVermarktArt());

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));

		recomputeSchweinMarktPreisUsed();
	}

	/**
	 * Start weight, loss percentage and loss weight are inputs of getZuwachsJeTier, so these
	 * change methods store the value and then recompute the total feed mass. changeVerrechnGew
	 * repeats the same formula.
	 */
	public void changeMastAnfangGew(final Double mastAnfangGew) {
		param.setMastAnfangGew(mastAnfangGew);

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));
	}

	public void changeVerlusteProz(final Double verlusteProz) {
		param.setVerlusteProz(verlusteProz);

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));
	}

	public void changeVerlusteGew(final Double verlusteGew) {
		param.setVerlusteGew(verlusteGew);

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));
	}

	public void changeVerrechnGew(final Double verrechnGew) {
		param.setVerrechnGew(verrechnGew);

		param.setGesamtFutterMengeFmKg(MathHelper.round(
			param.getLeistAbhDefForCurLeistNiveau().getLinearMFuttermengeJeZuwachs()
				* getZuwachsJeTier() +
				param.getLeistAbhDefForCurLeistNiveau().getLinearTFuttermengeJeZuwachs(),
			0));
	}

	/**
	 * Value 1 takes the middle VAT rate and any other value the low rate; getFerkelPreisMwst reads
	 * the stored rate.
	 */
	public void changeFerkelEigenOderKauf(final Integer ferkelEigenOderKauf) {
		param.setFerkelEigenOderKauf(ferkelEigenOderKauf);

		// Mehrwertsteuersatz für den Ferkelpreis anpassen
		if (param.getFerkelEigenOderKauf() == 1) {
			param.setFerkelPreisMwst(param.getMwstMittel());
		}
		else {
			param.setFerkelPreisMwst(param.getMwstNiedrig());
		}
	}

	/**
	 * Returns an inline style that hides the row when the component code is absent from the
	 * current mixture, and an empty string when it is present. isDisplayForFk runs the same test
	 * but returns "true" or "false".
	 */
	public String getDisplayForFk(final Integer futterKomponenteKz) {
		boolean found = false;

		for (FutterMischKomponente fmk : param.getFutterMischungenCurrent().getMischung()) {
			if (fmk.getKomponenteKz() != futterKomponenteKz.intValue()) {
				continue;
			}

			found = true;
			break;
		}

		if (!found) {
			return "style='display: none;'";
		}

		return "";
	}

	/**
	 * Liefert "true", wenn die Futterkomponente in der aktuellen Mischung enthalten ist, sonst "false".
	 */
	public String isDisplayForFk(final Integer futterKomponenteKz) {
		boolean found = false;

		for (FutterMischKomponente fmk : param.getFutterMischungenCurrent().getMischung()) {
			if (fmk.getKomponenteKz() != futterKomponenteKz.intValue()) {
				continue;
			}

			found = true;
			break;
		}

		if (!found) {
			return "false";
		}

		return "true";
	}

	/**
	 * Fresh mass of one new-mixture component: total fresh mass times the sum, over five phases,
	 * of phase share times component share. Example: 250 kg, phases 40 % and 60 %, component 50 %
	 * and 30 % give 250 × (0.2 + 0.18) = 95 kg. Codes not in the mixture give 0.
	 */
	public Double getFutterMengeKgFmForFutKomp(final int futterKomponenteKz) {
		for (FutterKomponente fk : param.getFutterMischung()) {
			if (fk.getKomponenteKz() != futterKomponenteKz) {
				continue;
			}

			return MathHelper.round(
				param.getGesamtFutterMengeFmKg()
					*
					((param.getAnteilProzFmPhase1() / 100)
						* (fk.getAnteilPhase1Proz() / 100)
						+
						(param.getAnteilProzFmPhase2() / 100)
							* (fk.getAnteilPhase2Proz() / 100)
						+
						(param.getAnteilProzFmPhase3() / 100)
							* (fk.getAnteilPhase3Proz() / 100)
						+
						(param.getAnteilProzFmPhase4() / 100)
							* (fk.getAnteilPhase4Proz() / 100)
						+ (param.getAnteilProzFmPhase5() / 100)
							* (fk.getAnteilPhase5Proz() / 100)),
				2);
		}

		return 0d;
	}

	/**
	 * The same amount at 88 % dry matter, scaled by the component's dry-matter percentage over 88,
	 * so 95 kg at 86 % becomes 95 × 0.86 / 0.88 = 92.84.
	 */
	public Double getFutterMengeKgTm88ForFutKomp(final int futterKomponenteKz) {
		for (FutterKomponente fk : param.getFutterMischung()) {
			if (fk.getKomponenteKz() != futterKomponenteKz) {
				continue;
			}

			// Umrechnung auf 88 % Trockenmasse
			return MathHelper
				.round(
					(fk.getTrockMassProz() / 100)
						* (100d / 88)
						* param.getGesamtFutterMengeFmKg()
						* ((param.getAnteilProzFmPhase1() / 100)
							* (fk.getAnteilPhase1Proz() / 100)
							+
							(param.getAnteilProzFmPhase2() / 100)
								* (fk.getAnteilPhase2Proz() / 100)
							+
							(param.getAnteilProzFmPhase3() / 100)
								* (fk.getAnteilPhase3Proz() / 100)
							+
							(param.getAnteilProzFmPhase4() / 100)
								* (fk.getAnteilPhase4Proz() / 100)
							+
							(param.getAnteilProzFmPhase5() / 100)
								* (fk.getAnteilPhase5Proz() / 100)),
					2);
		}

		return 0d;
	}

	/**
	 * Actual dry matter of the component, e.g. 95 × 0.86 = 81.70. The intake and emission methods
	 * use this value for the new mixture.
	 */
	public Double getFutterMengeKgTmForFutKomp(final int futterKomponenteKz) {
		for (FutterKomponente fk : param.getFutterMischung()) {
			if (fk.getKomponenteKz() != futterKomponenteKz) {
				continue;
			}

			return MathHelper
				.round(
					(fk.getTrockMassProz() / 100) * param.getGesamtFutterMengeFmKg()
						* ((param.getAnteilProzFmPhase1() / 100)
							* (fk.getAnteilPhase1Proz() / 100)
							+
							(param.getAnteilProzFmPhase2() / 100)
								* (fk.getAnteilPhase2Proz() / 100)
							+
							(param.getAnteilProzFmPhase3() / 100)
								* (fk.getAnteilPhase3Proz() / 100)
							+
							(param.getAnteilProzFmPhase4() / 100)
								* (fk.getAnteilPhase4Proz() / 100)
							+
							(param.getAnteilProzFmPhase5() / 100)
								* (fk.getAnteilPhase5Proz() / 100)),
					2);
		}

		return 0d;
	}

	/**
	 * Component cost per animal: price per dt over 100 gives the price per kg, times fresh
	 * kilograms, e.g. 30.00 / 100 × 95 = 28.50.
	 */
	public Double getFutterKostenEuroJeTierForFutKomp(final int futterKomponenteKz) {
		for (FutterKomponente fk : param.getFutterMischung()) {
			if (fk.getKomponenteKz() != futterKomponenteKz) {
				continue;
			}

			if (fk.getPreisProDtFmUsed() == null) {
				System.out.println(futterKomponenteKz);

			}

			return MathHelper
				.round(
					fk.getPreisProDtFmUsed() / 100 * getFutterMengeKgFmForFutKomp(futterKomponenteKz),
					2);
		}

		return 0d;
	}

	/**
	 * These totals look up each component by code, so a code listed twice in the mixture resolves
	 * to its first entry both times.
	 */
	public Double getFutterMengeKgFm() {
		Double summe = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {
			summe += getFutterMengeKgFmForFutKomp(fk.getKomponenteKz());
		}

		return MathHelper.round(summe, 2);
	}

	public Double getFutterMengeKgTm88() {
		Double summe = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {
			summe += getFutterMengeKgTm88ForFutKomp(fk.getKomponenteKz());
		}

		return MathHelper.round(summe, 2);
	}

	public Double getFutterMengeKgTm() {
		Double summe = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {
			summe += getFutterMengeKgTmForFutKomp(fk.getKomponenteKz());
		}

		return MathHelper.round(summe, 2);
	}

	public Double getFutterKostenJeTier() {
		Double summe = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {
			summe += getFutterKostenEuroJeTierForFutKomp(fk.getKomponenteKz());
		}

		return MathHelper.round(summe, 2);
	}

	/**
	 * Feed conversion for the new mixture: kilograms at 88 % dry matter per kilogram of gain, e.g.
	 * 250 / 88.8 = 2.82.
	 */
	public Double getFutterVerw() {
		if (getZuwachsJeTier() == null) {
			return null;
		}

		if (getFutterMengeKgTm88() == null) {
			return null;
		}

		return MathHelper.round(getFutterMengeKgTm88() / getZuwachsJeTier(), 2);
	}

	/**
	 * Sum of the phase-1 component shares, skipping nulls, to one decimal. The four methods below
	 * do the same for phases 2 to 5.
	 */
	public Double getSummeAnteilePhase1() {
		Double sum = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {

			if (fk.getAnteilPhase1Proz() == null) {
				continue;
			}

			sum += fk.getAnteilPhase1Proz();
		}

		return MathHelper.round(sum, 1);
	}

	public Double getSummeAnteilePhase2() {
		Double sum = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {

			if (fk.getAnteilPhase2Proz() == null) {
				continue;
			}

			sum += fk.getAnteilPhase2Proz();
		}

		return MathHelper.round(sum, 1);
	}

	public Double getSummeAnteilePhase3() {
		Double sum = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {

			if (fk.getAnteilPhase3Proz() == null) {
				continue;
			}

			sum += fk.getAnteilPhase3Proz();
		}

		return MathHelper.round(sum, 1);
	}

	public Double getSummeAnteilePhase4() {
		Double sum = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {

			if (fk.getAnteilPhase4Proz() == null) {
				continue;
			}

			sum += fk.getAnteilPhase4Proz();
		}

		return MathHelper.round(sum, 1);
	}

	public Double getSummeAnteilePhase5() {
		Double sum = 0d;

		for (FutterKomponente fk : param.getFutterMischung()) {

			if (fk.getAnteilPhase5Proz() == null) {
				continue;
			}

			sum += fk.getAnteilPhase5Proz();
		}

		return MathHelper.round(sum, 1);
	}

}

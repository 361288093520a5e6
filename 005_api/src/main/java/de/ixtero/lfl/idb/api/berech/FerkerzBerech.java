/*
 * Computes the economics of piglet production per sow and year, plus its greenhouse-gas and
 * feed-intake figures, from the parameter object held in the inherited param field. Nearly every
 * getter reads only param and other getters, returns null when a value it needs is null, and
 * rounds with MathHelper.round, so nothing is cached and each call recomputes its whole chain.
 * Piglet counts feed the piglet revenues, which, with cull-sow revenue, form
 * getMarktLeistungPrimaer; that sum is also the basis for splitting total emissions between
 * products. Sow feed cost is built per gestation phase from mix prices, energy demand and energy
 * content. The change* and recompute* methods and setVkDeckenderPreis write defaults or derived
 * values back into param, so later getter calls see the new inputs.
 */
package de.ixtero.lfl.idb.api.berech;

import static com.talrevan.utils.MathHelper.round;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzParamIn;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.complex.FerkerzSauenFutter;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Berechungsklasse für Ferkelerzeugung. Führt eigentliche Berechungen durch.
 */
public abstract class FerkerzBerech<T extends FerkerzParamIn<T, L>, L extends FerkerzLeistungsabhDefaults> extends
		SchweineHaltungBerech<T, FerkerzLeistungsabhDefaults> {
	protected static final long serialVersionUID = 1L;

	/**
	 * Only passes params on to the superclass; every getter below reads the inherited param field,
	 * so a later change to that object shows up in all results without rebuilding this instance.
	 */
	public FerkerzBerech(final T params) {
		super(params);
	}
	
	/**
	 * Returns null if any of the parameters is <code>null</code>.
	 */
	public Double getFerkelJeSauUndJahr() {
		// Each input is checked on its own so that any missing value gives null instead of an
		// unboxing NullPointerException in the product below.
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (param.getFerkelProWurfUsed() == null) {
			return null;
		}
		if (param.getVerlusteSaugferkelUsed() == null) {
			return null;
		}
		if (param.getVerlusteAufzuchtUsed() == null) {
			return null;
		}
		// Litters times piglets per litter, reduced by suckling and rearing losses given in
		// percent, rounded to one decimal. Example: 2.4 × 14 × (100 − 12)/100 × (100 − 3)/100 =
		// 33.6 × 0.88 × 0.97 = 28.68 → 28.7.
		return round(param.getWuerfeProSauProJahrUsed()
				* param.getFerkelProWurfUsed()
				* ((100.0 - param.getVerlusteSaugferkelUsed()) / 100.0)
				* ((100.0 - param.getVerlusteAufzuchtUsed()) / 100.0), 1);
	}

	/**
	 * Returns null if getFerkelJeSauUndJahr() is <code>null</code>, 0.0 if no
	 * Spanferkel share is set.
	 */
	public Double getSpanFerkelJeSauUndJahr() {
		if (getFerkelJeSauUndJahr() == null) {
			return null;
		}
		// A missing share is treated as 0 %, so getQualFerkelJeSauUndJahr then counts every piglet
		// as a quality piglet.
		if (param.getSpanferkelAnteilProzUsed() == null) {
			return 0.0;
		}
		// The share is in percent of the already rounded piglet count. Example: 28.7 × 10/100 =
		// 2.87 → 2.9.
		return round(getFerkelJeSauUndJahr()
				* (param.getSpanferkelAnteilProzUsed() / 100.0), 1);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getQualFerkelJeSauUndJahr() {
		if (getFerkelJeSauUndJahr() == null) {
			return null;
		}
		if (getSpanFerkelJeSauUndJahr() == null) {
			return getFerkelJeSauUndJahr();
		}
		// Both operands are one-decimal values, so the difference needs no extra precision.
		// Example: 28.7 − 2.9 = 25.8 quality piglets, the count used for revenue, the production
		// threshold and per-piglet emissions.
		return round(getFerkelJeSauUndJahr() - getSpanFerkelJeSauUndJahr(), 1);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getPreisQualitaetsFerkelGewichtsChg() {
		// All four inputs are required even when the sale weight stays at or below 32 kg and the
		// Ab32Kg rate is not used in the result.
		if (param.getFerkelVerkGewUsed() == null) {
			return null;
		}

		if (param.getFerkelGrundPreisGewicht() == null) {
			return null;
		}

		if (param.getFerkgewBonusMalusAb32Kg() == null) {
			return null;
		}

		if (param.getFerkgewBonusMalus() == null) {
			return null;
		}

		// Up to 32 kg the whole difference from the base weight is priced at getFerkgewBonusMalus,
		// which may be negative when the piglet is lighter. Example: sale weight 30, base 28, rate
		// 0.5 → (30 − 28) × 0.5 = 1.0; sale weight 26 → −1.0.
		if (param.getFerkelVerkGewUsed() <= 32) {
			return round((param.getFerkelVerkGewUsed() - param.getFerkelGrundPreisGewicht())
					* param.getFerkgewBonusMalus(), 1);
		} else {
			// Above 32 kg the stretch from the base weight to 32 kg keeps the normal rate and only
			// the excess uses the Ab32Kg rate. Example: sale weight 34, base 28, rates 0.5 and 0.3
			// → 4 × 0.5 + 2 × 0.3 = 2.6.
			return round(((32.0 - param.getFerkelGrundPreisGewicht())
					* param.getFerkgewBonusMalus())
					+ (param.getFerkelVerkGewUsed() - 32) * param.getFerkgewBonusMalusAb32Kg(), 1);
		}
	}

	/**
	 * Only the base price is mandatory; each surcharge or deduction is applied only when set, so a
	 * missing term counts as zero instead of turning the whole price into null. Each optional
	 * getter is called twice, once for the check and once for the value.
	 */
	public Double getPreisQualitaetsFerkelNetto() {
		if (param.getFerkelGrundPreisPreis() == null) {
			return null;
		}
		// preis is a local boxed Double; each += rebinds it to a new value and leaves the base
		// price stored in param untouched.
		Double preis = param.getFerkelGrundPreisPreis();
		if (getPreisQualitaetsFerkelGewichtsChg() != null) {
			preis += getPreisQualitaetsFerkelGewichtsChg();
		}
		if (param.getRegZuschlagSued() != null) {
			preis += param.getRegZuschlagSued();
		}
		if (param.getFerkqualBonusMalus() != null) {
			preis += param.getFerkqualBonusMalus();
		}
		if (param.getFerkAuslagen() != null) {
			preis += param.getFerkAuslagen();
		}
		// Marketing transport is the one term that is subtracted. Example: base 60, weight change
		// 1.0, regional 0.5, quality −0.8, expenses 0, transport 1.2, castration 2 → 60 + 1 − 1.2
		// + 0.5 − 0.8 + 2 = 61.5.
		if (param.getFerkVermarktTransp() != null) {
			preis -= param.getFerkVermarktTransp();
		}
		if (param.getFerkKastrationszuschlag() != null) {
			preis += param.getFerkKastrationszuschlag();
		}
		return round(preis, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getPreisQualitaetsFerkelMwst() {
		// VAT is the two-decimal netto price times the rate in percent. Example: 61.50 × 10/100 =
		// 6.15.
		if (param.getFerkelPreisMwst() == null) {
			return null;
		}
		if (getPreisQualitaetsFerkelNetto() == null) {
			return null;
		}
		return round(
				getPreisQualitaetsFerkelNetto()
						* (param.getFerkelPreisMwst() / 100.0), 2);
	}

	/**
	 * Stays at two decimals so the gross sum is built from unrounded parts;
	 * getPreisQualitaetsFerkel derives the one-decimal price from this value.
	 */
	public Double getPreisQualitaetsFerkelRounded2() {
		if (getPreisQualitaetsFerkelNetto() == null) {
			return null;
		}
		// The display flag decides gross or net: with MWST_ANZEIGE_BRUTTO the VAT is added (61.50
		// + 6.15 = 67.65), otherwise the netto price is returned as is and a missing VAT rate does
		// not matter.
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			if (getPreisQualitaetsFerkelMwst() == null) {
				return null;
			}
			return round(
					getPreisQualitaetsFerkelNetto()
							+ getPreisQualitaetsFerkelMwst(), 2);
		} else {
			return getPreisQualitaetsFerkelNetto();
		}
	}

	/**
	 * The one-decimal price is what getErloesQualFerkelProSauUndJahr multiplies with the piglet
	 * count. Example: 67.66 → 67.7.
	 */
	public Double getPreisQualitaetsFerkel() {
		if (getPreisQualitaetsFerkelRounded2() == null) {
			return null;
		}
		return round(getPreisQualitaetsFerkelRounded2(), 1);
	}

	/**
	 * Returns string with VAT status
	 */
	public String getSpanferkelMwstText() {
		return getMwstText(param.getSpanferkelMwst());
	}

	/**
	 * Same VAT value as getSpanferkelMwstText, passed to the simpler inherited formatter instead.
	 */
	public String getSpanferkelMwstTextSimple() {
		return getMwstTextSimple(param.getSpanferkelMwst());
	}

	/**
	 * The following pairs repeat the pattern for getSaugferkfutMwst, getKbKostenMwst,
	 * getJungsauMarktPreisMwst, getJungsauKostenBisDeckdatMwst and getAltsauMWStUsed, each with
	 * the full and the simple inherited formatter.
	 */
	public String getSaugferkfutMwstText() {
		return getMwstText(param.getSaugferkfutMwst());
	}

	public String getSaugferkfutMwstTextSimple() {
		return getMwstTextSimple(param.getSaugferkfutMwst());
	}

	public String getKbKostenMwstText() {
		return getMwstText(param.getKbKostenMwst());
	}

	public String getKbKostenMwstTextSimple() {
		return getMwstTextSimple(param.getKbKostenMwst());
	}

	public String getJungsauMarktPreisMwstText() {
		return getMwstText(param.getJungsauMarktPreisMwst());
	}

	public String getJungsauMarktPreisMwstTextSimple() {
		return getMwstTextSimple(param.getJungsauMarktPreisMwst());
	}
	
	public String getJungsauKostenBisDeckdatMwstText() {
		return getMwstText(param.getJungsauKostenBisDeckdatMwst());
	}

	public String getJungsauKostenBisDeckdatMwstTextSimple() {
		return getMwstTextSimple(param.getJungsauKostenBisDeckdatMwst());
	}

	public String getAltsauMWStUsedText() {
		return getMwstText(param.getAltsauMWStUsed());
	}

	public String getAltsauMWStUsedTextSimple() {
		return getMwstTextSimple(param.getAltsauMWStUsed());
	}

	/**
	 * Carcass weight and price per kg are required; marketing costs are optional and subtracted
	 * when set. Example: 200 × 1.40 = 280.00, minus 15 → 265.00.
	 */
	public Double getAltsauPreisNetto() {
		if (param.getAltsauSchlachtgewichtUsed() == null) {
			return null;
		}
		if (param.getAltsauPreisProKgUsed() == null) {
			return null;
		}
		Double preis = param.getAltsauSchlachtgewichtUsed()
				* param.getAltsauPreisProKgUsed();
		if (param.getAltsauVermarktungskosten() != null) {
			preis -= param.getAltsauVermarktungskosten();
		}

		return round(preis, 2);
	}

	/**
	 * VAT on the netto cull-sow value at two decimals. Example: 265.00 × 10/100 = 26.50.
	 */
	public Double getAltsauMwst() {
		if (getAltsauPreisNetto() == null) {
			return null;
		}
		if (param.getAltsauMWStUsed() == null) {
			return null;
		}
		return round(
				getAltsauPreisNetto() * (param.getAltsauMWStUsed() / 100.0), 2);
	}

	public Double getAltsauPreis() {
		if (getAltsauPreisNetto() == null) {
			return null;
		}

		// The gross branch rounds to one decimal (265.00 + 26.50 = 291.5), while the net branch
		// returns the two-decimal netto value, so the precision of the result depends on the
		// display flag.
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			if (getAltsauMwst() == null) {
				return null;
			}
			return round(getAltsauPreisNetto() + getAltsauMwst(), 1);
		} else {
			return getAltsauPreisNetto();
		}
	}

	public Double getJungsauPreis() {
		if (param.getJungsauKostenBisDeckdat() == null) {
			// Without rearing costs the market price alone is the gilt price, and that may itself
			// be null; with rearing costs both values are needed and added, e.g. 300 + 40 = 340.0.
			return param.getJungsauMarktPreisUsed();
		}
		if (param.getJungsauMarktPreisUsed() == null) {
			return null;
		}
		return round(param.getJungsauKostenBisDeckdat()
				+ param.getJungsauMarktPreisUsed(), 1);

	}

	/**
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getAltsauenProSauUndJahr();
	 */
	public Double getAltsauErloesProSauUndJahr() {
		if (getAltsauPreis() == null) {
			return null;
		}
		if (getAltsauenProSauUndJahr() == null) {
			return null;
		}
		// Price of one cull sow times the fraction of a cull sow sold per sow place and year.
		// Example: 291.5 × 0.38 = 110.77 → 110.8.
		return round(getAltsauPreis() * getAltsauenProSauUndJahr(), 1);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getAltsauenProSauUndJahr() {
		if (param.getBestandsErgProzUsed() == null) {
			return null;
		}
		if (param.getAltsauSauenverluste() == null) {
			return null;
		}
		// Restocking percent minus sow losses percent, as a fraction with three decimals. Example:
		// (42 − 4)/100 = 0.38; losses above the restocking rate give a negative fraction.
		return round(
				(param.getBestandsErgProzUsed() - param.getAltsauSauenverluste()) / 100.0,
				3);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostNiedertragendOhneSchrotung() {
		// Weighted price per dt of the Niedertragend mix: each component's share in percent times
		// its own price.
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getMischung() == null) {
			return null;
		}
		// Components with missing share or price are skipped and count as zero, so an empty mix
		// gives 0.0, not null.
		Double sum = 0.0;
		for (final FutterKomponente o : param.getSaufutNiedertragend()
				.getMischung()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			// Example: 60 % at 20 and 40 % at 30 → 0.6 × 20 + 0.4 × 30 = 24.00.
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		return round(sum, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostHochtragendOhneSchrotung() {
		// The Niedertragend mix is required here too, because it serves as the price list for the
		// Hochtragend components.
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getMischung() == null) {
			return null;
		}
		if (param.getSaufutHochtragend() == null) {
			return null;
		}
		if (param.getSaufutHochtragend().getMischung() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param.getSaufutHochtragend()
				.getMischung()) {
			// Shares come from the Hochtragend mix, prices from the component with the same code
			// in the Niedertragend mix; a component that has no counterpart there, or no price,
			// adds nothing.
			final FutterKomponente o2 = param
					.getSaufutNiedertragend()
					.getFutKompForKomponenteKzFromMischung(
							o.getKomponenteKz());
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o2 == null) {
				continue;
			}
			if (o2.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o2.getPreisProDtFmUsed();
		}
		return round(sum, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostSaeugendOhneSchrotung() {
		// Same lookup as the Hochtragend variant: Saeugend shares priced by the matching
		// Niedertragend components, so both mixes must exist.
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getMischung() == null) {
			return null;
		}
		if (param.getSaufutSaeugend() == null) {
			return null;
		}
		if (param.getSaufutSaeugend().getMischung() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param.getSaufutSaeugend()
				.getMischung()) {
			final FutterKomponente o2 = param
					.getSaufutNiedertragend()
					.getFutKompForKomponenteKzFromMischung(
							o.getKomponenteKz());
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o2 == null) {
				continue;
			}
			if (o2.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o2.getPreisProDtFmUsed();
		}
		return round(sum, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostLeerOhneSchrotung() {
		// Same lookup again for the Leer phase; only the shares come from getSaufutLeer.
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getMischung() == null) {
			return null;
		}
		if (param.getSaufutLeer() == null) {
			return null;
		}
		if (param.getSaufutLeer().getMischung() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param.getSaufutLeer().getMischung()) {
			final FutterKomponente o2 = param
					.getSaufutNiedertragend()
					.getFutKompForKomponenteKzFromMischung(
							o.getKomponenteKz());
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o2 == null) {
				continue;
			}
			if (o2.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o2.getPreisProDtFmUsed();
		}
		return round(sum, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostNiedertragend() {
		if (getSaufutMischKostNiedertragendOhneSchrotung() == null) {
			return null;
		}
		// Without getFutSchrotMischKosten the plain mix price is used; otherwise that cost per dt
		// is added. Example: 24.00 + 2.50 = 26.50. The three following phase methods add the same
		// value.
		if (param.getFutSchrotMischKosten() == null) {
			return getSaufutMischKostNiedertragendOhneSchrotung();
		}
		return round(param.getFutSchrotMischKosten()
				+ getSaufutMischKostNiedertragendOhneSchrotung(), 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostHochtragend() {
		if (getSaufutMischKostHochtragendOhneSchrotung() == null) {
			return null;
		}
		if (param.getFutSchrotMischKosten() == null) {
			return getSaufutMischKostHochtragendOhneSchrotung();
		}
		return round(param.getFutSchrotMischKosten()
				+ getSaufutMischKostHochtragendOhneSchrotung(), 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostSaeugend() {
		if (getSaufutMischKostSaeugendOhneSchrotung() == null) {
			return null;
		}
		if (param.getFutSchrotMischKosten() == null) {
			return getSaufutMischKostSaeugendOhneSchrotung();
		}
		return round(param.getFutSchrotMischKosten()
				+ getSaufutMischKostSaeugendOhneSchrotung(), 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutMischKostLeer() {
		if (getSaufutMischKostLeerOhneSchrotung() == null) {
			return null;
		}
		if (param.getFutSchrotMischKosten() == null) {
			return getSaufutMischKostLeerOhneSchrotung();
		}
		return round(param.getFutSchrotMischKosten()
				+ getSaufutMischKostLeerOhneSchrotung(), 2);
	}

	/**
	 * 84 Tage je Wurf.
	 * 
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getWuerfeProSauProJahrUsed();
	 */
	public Double getSaufutTageProJahrNiedertragend() {
		// Example: 2.4 litters → 84 × 2.4 = 201.6 → 202 days.
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		return round(84 * param.getWuerfeProSauProJahrUsed(), 0);
	}

	/*
	 * 31 Tage je Wurf.
	 * 
	 * Returns null if getWuerfeProSauProJahrUsed(); is <code>null</code>
	 */
	public Double getSaufutTageProJahrHochtragend() {
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		// Example: 2.4 litters → 31 × 2.4 = 74.4 → 74 days.
		return round(31 * param.getWuerfeProSauProJahrUsed(), 0);
	}

	/**
	 * Returns null if getWuerfeProSauProJahrUsed() or getSaufutSaeugeTage(); is <code>null</code>
	 */
	public Double getSaufutTageProJahrSaeugend() {
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (param.getSaufutSaeugeTage() == null) {
			return null;
		}
		// Suckling days per litter times litters, whole days. Example: 28 × 2.4 = 67.2 → 67.
		return round(param.getSaufutSaeugeTage()
				* param.getWuerfeProSauProJahrUsed(), 0);
	}

	public Double getSaufutTageProJahrLeer() {
		if (getSaufutTageProJahrSaeugend() == null) {
			return null;
		}
		if (getSaufutTageProJahrHochtragend() == null) {
			return null;
		}
		if (getSaufutTageProJahrNiedertragend() == null) {
			return null;
		}
		// The remaining days of a 365-day year after the three phases, each already rounded to
		// whole days. Example: 365 − (67 + 74 + 202) = 22. With enough litters the sum exceeds 365
		// and the result is negative.
		return round(365
						- (getSaufutTageProJahrSaeugend() +
								getSaufutTageProJahrHochtragend() + 
								getSaufutTageProJahrNiedertragend()),
				0);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutNiedertragendEnergieBedarf() {
		if (getSaufutTageProJahrNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getEnergieBedarfMjmeProTag() == null) {
			return null;
		}

		// Daily energy demand times days in the phase, whole numbers. Example: 30 × 202 = 6060.
		return round(param.getSaufutNiedertragend()
				.getEnergieBedarfMjmeProTag() * getSaufutTageProJahrNiedertragend(), 0);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getWuerfeProSauProJahrUsed()
	 */
	public Double getSaufutHochtragendEnergieBedarf() {
		if (getSaufutTageProJahrHochtragend() == null) {
			return null;
		}
		if (param.getSaufutHochtragend() == null) {
			return null;
		}
		if (param.getSaufutHochtragend().getEnergieBedarfMjmeProTag() == null) {
			return null;
		}
		return round(param.getSaufutHochtragend()
				.getEnergieBedarfMjmeProTag()
				* getSaufutTageProJahrHochtragend(), 0);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutSaeugendEnergieBedarf() {
		if (getSaufutTageProJahrSaeugend() == null) {
			return null;
		}
		if (param.getSaufutSaeugend() == null) {
			return null;
		}
		if (param.getSaufutSaeugend().getEnergieBedarfMjmeProTag() == null) {
			return null;
		}
		return round(param.getSaufutSaeugend()
				.getEnergieBedarfMjmeProTag()
				* getSaufutTageProJahrSaeugend(), 0);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutLeerEnergieBedarf() {
		if (getSaufutTageProJahrLeer() == null) {
			return null;
		}
		if (param.getSaufutLeer() == null) {
			return null;
		}
		if (param.getSaufutLeer().getEnergieBedarfMjmeProTag() == null) {
			return null;
		}
		return round(param.getSaufutLeer()
				.getEnergieBedarfMjmeProTag()
				* getSaufutTageProJahrLeer(), 0);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutVerbrauchNiedertragend() {
		if (param.getSaufutNiedertragend() == null) {
			return null;
		}
		if (param.getSaufutNiedertragend().getEnergieGehaltMjmeProKg() == null) {
			return null;
		}
		// A content of 0.1 or less gives null, which keeps the division below from dividing by
		// zero or a tiny value.
		if (param.getSaufutNiedertragend().getEnergieGehaltMjmeProKg() <= 0.1) {
			return null;
		}
		if (getSaufutNiedertragendEnergieBedarf() == null) {
			return null;
		}
		// Demand divided by content per kg gives kg of feed; the further division by 100 gives dt.
		// Example: 6060 / 12.0 = 505 kg → 5.05 dt.
		return round(getSaufutNiedertragendEnergieBedarf()
				/ param.getSaufutNiedertragend().getEnergieGehaltMjmeProKg()
				/ 100, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutVerbrauchHochtragend() {
		if (param.getSaufutHochtragend() == null) {
			return null;
		}
		if (param.getSaufutHochtragend().getEnergieGehaltMjmeProKg() == null) {
			return null;
		}
		if (param.getSaufutHochtragend().getEnergieGehaltMjmeProKg() <= 0.1) {
			return null;
		}
		if (getSaufutHochtragendEnergieBedarf() == null) {
			return null;
		}
		return round(getSaufutHochtragendEnergieBedarf()
				/ param.getSaufutHochtragend().getEnergieGehaltMjmeProKg()
				/ 100, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutVerbrauchSaeugend() {
		if (param.getSaufutSaeugend() == null) {
			return null;
		}
		if (param.getSaufutSaeugend().getEnergieGehaltMjmeProKg() == null) {
			return null;
		}
		if (param.getSaufutSaeugend().getEnergieGehaltMjmeProKg() <= 0.1) {
			return null;
		}
		if (getSaufutSaeugendEnergieBedarf() == null) {
			return null;
		}
		return round(getSaufutSaeugendEnergieBedarf()
				/ param.getSaufutSaeugend().getEnergieGehaltMjmeProKg()
				/ 100, 2);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getSaufutVerbrauchLeer() {
		if (param.getSaufutLeer() == null) {
			return null;
		}
		if (param.getSaufutLeer().getEnergieGehaltMjmeProKg() == null) {
			return null;
		}
		if (param.getSaufutLeer().getEnergieGehaltMjmeProKg() <= 0.1) {
			return null;
		}
		if (getSaufutLeerEnergieBedarf() == null) {
			return null;
		}
		return round(getSaufutLeerEnergieBedarf()
				/ param.getSaufutLeer().getEnergieGehaltMjmeProKg()
				/ 100, 2);
	}
	
	/**
	 * Zu Beachten: Bei 4 ist die Futterdaten nicht mehr die Standard Mischung.
	 * 
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getSaufutVerbrauchNiedertragend()
	 */
	public Double getSaufutKostenNiedertragend() {
		if (getSaufutVerbrauchNiedertragend() == null) {
			return null;
		}
		// With sow feeding code 4 the phase's own getFutpreisEuroProKgUsed is multiplied with the
		// consumption, and the mix cost is not needed.
		if (param.getSaufutMischungUsed() == 4) {
			if (param.getSaufutNiedertragend() == null) {
				return null;
			}
			if (param.getSaufutNiedertragend().getFutpreisEuroProKgUsed() == null) {
				return null;
			}
			return round(getSaufutVerbrauchNiedertragend()
					* param.getSaufutNiedertragend().getFutpreisEuroProKgUsed(), 2);
		} else {
			// Otherwise consumption in dt times mix cost per dt. Example: 5.05 × 26.00 = 131.30.
			// The Hochtragend, Saeugend and Leer methods below follow the same two branches.
			if (getSaufutMischKostNiedertragend() == null) {
				return null;
			}
			return round(getSaufutVerbrauchNiedertragend()
					* getSaufutMischKostNiedertragend(), 2);
		}
	}

	/**
	 * Zu Beachten: Bei 4 ist die Futterdaten nicht mehr die Standard Mischung.
	 * 
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getSaufutVerbrauchHochtragend()
	 */
	public Double getSaufutKostenHochtragend() {
		if (getSaufutVerbrauchHochtragend() == null) {
			return null;
		}
		if (param.getSaufutMischungUsed() == 4) {
			if (param.getSaufutHochtragend() == null) {
				return null;
			}
			if (param.getSaufutHochtragend().getFutpreisEuroProKgUsed() == null) {
				return null;
			}
			return round(getSaufutVerbrauchHochtragend()
					* param.getSaufutHochtragend().getFutpreisEuroProKgUsed(), 2);
		} else {
			if (getSaufutMischKostHochtragend() == null) {
				return null;
			}
			return round(getSaufutVerbrauchHochtragend()
					* getSaufutMischKostHochtragend(), 2);
		}
	}

	/**
	 * Zu Beachten: Bei 4 ist die Futterdaten nicht mehr die Standard Mischung.
	 * 
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getSaufutVerbrauchSaeugend()
	 */
	public Double getSaufutKostenSaeugend() {
		if (getSaufutVerbrauchSaeugend() == null) {
			return null;
		}
		if (param.getSaufutMischungUsed() == 4) {
			if (param.getSaufutSaeugend() == null) {
				return null;
			}
			if (param.getSaufutSaeugend().getFutpreisEuroProKgUsed() == null) {
				return null;
			}
			return round(getSaufutVerbrauchSaeugend()
					* param.getSaufutSaeugend().getFutpreisEuroProKgUsed(), 2);
		} else {
			if (getSaufutMischKostSaeugend() == null) {
				return null;
			}
			return round(getSaufutVerbrauchSaeugend()
				* getSaufutMischKostSaeugend(), 2);
		}
	}

	/**
	 * Zu Beachten: Bei 4 ist die Futterdaten nicht mehr die Standard Mischung.
	 * 
	 * Returns null if any of the parameters is <code>null</code> depends on
	 * getSaufutVerbrauchLeer()
	 */
	public Double getSaufutKostenLeer() {
		if (getSaufutVerbrauchLeer() == null) {
			return null;
		}
		if (param.getSaufutMischungUsed() == 4) {
			if (param.getSaufutLeer() == null) {
				return null;
			}
			if (param.getSaufutLeer().getFutpreisEuroProKgUsed() == null) {
				return null;
			}
			return round(getSaufutVerbrauchLeer()
					* param.getSaufutLeer().getFutpreisEuroProKgUsed(), 2);
		} else {
			if (getSaufutMischKostLeer() == null) {
				return null;
			}
			return round(getSaufutVerbrauchLeer()
					* getSaufutMischKostLeer(), 2);
		}
	}

	/**
	 * Phases whose energy demand is null are left out, so a partial set of phases still gives a
	 * total and no phase data at all gives 0 rather than null.
	 */
	public Double getSaufutSummeEnergiebedarf() {
		double sum = 0.0;
		if (getSaufutLeerEnergieBedarf() != null) {
			sum += getSaufutLeerEnergieBedarf();
		}
		if (getSaufutNiedertragendEnergieBedarf() != null) {
			sum += getSaufutNiedertragendEnergieBedarf();
		}
		if (getSaufutHochtragendEnergieBedarf() != null) {
			sum += getSaufutHochtragendEnergieBedarf();
		}
		if (getSaufutSaeugendEnergieBedarf() != null) {
			sum += getSaufutSaeugendEnergieBedarf();
		}
		return round(sum, 0);
	}
	
	/**
	 * Same skip-on-null sum for consumption in dt; it is the denominator of
	 * getSauenFutterGesamtPreisProDt.
	 */
	public Double getSaufutSummeFutterbedarf() {
		double sum = 0.0;
		
		if (getSaufutVerbrauchLeer() != null) {
			sum += getSaufutVerbrauchLeer();
		}
		if (getSaufutVerbrauchNiedertragend() != null) {
			sum += getSaufutVerbrauchNiedertragend();
		}
		if (getSaufutVerbrauchHochtragend() != null) {
			sum += getSaufutVerbrauchHochtragend();
		}
		if (getSaufutVerbrauchSaeugend() != null) {
			sum += getSaufutVerbrauchSaeugend();
		}
		
		return round(sum, 2);
	}
	
	public Double getSauenFutterGesamtPreisProDt() {
		if (getSauenFutterKostenRounded2() == null) {
			return null;
		}
		
		if (getSaufutSummeFutterbedarf() == null) {
			return null;
		}
		
		// Average price per dt over all sow feed. Example: 520.00 / 20.40 = 25.49.
		return round(getSauenFutterKostenRounded2() / getSaufutSummeFutterbedarf(), 2);
	}

	/**
	 * Missing phase costs count as zero; getSauenFutterKosten derives the one-decimal value that
	 * enters getSumVarKosten.
	 */
	public Double getSauenFutterKostenRounded2()  {
		double sum = 0.0;
		if (getSaufutKostenHochtragend() != null) {
			sum += getSaufutKostenHochtragend();
		}
		if (getSaufutKostenNiedertragend() != null) {
			sum += getSaufutKostenNiedertragend();
		}
		if (getSaufutKostenSaeugend() != null) {
			sum += getSaufutKostenSaeugend();
		}
		if (getSaufutKostenLeer() != null) {
			sum += getSaufutKostenLeer();
		}
		return round(sum, 2);
	}

	public Double getSauenFutterKosten() {
		if (getSauenFutterKostenRounded2() == null) {
			return null;
		}
		return round(getSauenFutterKostenRounded2(), 1);
	}

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */ 
	public Double getSaugFerkelFutterKosten() {
		if (param.getSaugferkfutMenge() == null) {
			return null;
		}
		if (param.getSaugferkfutPreisUsed() == null) {
			return null;
		}
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		// Amount per litter times price times litters, divided by 100 like the per-dt prices
		// elsewhere. Example: 5 × 40 × 2.4 / 100 = 4.8.
		return round(param.getSaugferkfutMenge()
				* param.getSaugferkfutPreisUsed()
				* param.getWuerfeProSauProJahrUsed() / 100, 1);
	}
	
	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getFerfutMischKostOhneSchrotung() {
		// Same weighted share × price sum as the sow mixes; here every component carries its own
		// price and missing values are skipped.
		if (param.getFerfutMischung() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param
				.getFerfutMischung()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		return round(sum, 2);
	}

	/**
	 * Phase-1 price of the piglet feed from the Used list, each component with its own price.
	 */
	public Double getFerfutMischPreisPhase1OhneSchrotung() {
		if (param.getFerfutMischungPhase1Used() == null) {
			return null;
		}
		Double sum = 0.0;
		
		for (final FutterKomponente o : param.getFerfutMischungPhase1Used()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		
		return round(sum, 2);
	}
	
	public Double getFerfutMischPreisPhase2OhneSchrotung() {
		if (param.getFerfutMischungPhase2Used() == null) {
			return null;
		}
		Double sum = 0.0;
		
		for (final FutterKomponente o : param.getFerfutMischungPhase2Used()) {
			// Phase 2 takes shares from its own list and prices from the component with the same
			// code in phase 1; a component missing in phase 1 contributes nothing.
			final FutterKomponente o2 = param.getFerfutMischungFutKomponenteFromPhase1(o.getKomponenteKz());
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o2 == null) {
				continue;
			}
			if (o2.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o2.getPreisProDtFmUsed();
		}
		
		return round(sum, 2);
	}	

	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getFerfutMischKost() {
		// Adds getFerfutSchrotMischKostenUsed to the plain mix price. Example: 22.00 + 2.50 =
		// 24.50.
		if (getFerfutMischKostOhneSchrotung() == null) {
			return null;
		}
		if (param.getFutSchrotMischKosten() == null) {
			return getFerfutMischKostOhneSchrotung();
		}
		return round(param.getFerfutSchrotMischKostenUsed() + 
				getFerfutMischKostOhneSchrotung(), 2);
	}
	
	/**
	 * Phase variants add getFerfutSchrotMischKostenUsed when it is set and return the plain phase
	 * price when it is not.
	 */
	public Double getFerfutMischKostPhase1() {
		if (getFerfutMischPreisPhase1OhneSchrotung() == null) {
			return null;
		}
		if (param.getFerfutSchrotMischKostenUsed() == null) {
			return getFerfutMischPreisPhase1OhneSchrotung();
		}
		return round(param.getFerfutSchrotMischKostenUsed() + 
				getFerfutMischPreisPhase1OhneSchrotung(), 2);
	}
	
	public Double getFerfutMischKostPhase2() {
		if (getFerfutMischPreisPhase2OhneSchrotung() == null) {
			return null;
		}
		if (param.getFerfutSchrotMischKostenUsed() == null) {
			return getFerfutMischPreisPhase2OhneSchrotung();
		}
		return round(param.getFerfutSchrotMischKostenUsed() + 
				getFerfutMischPreisPhase2OhneSchrotung(), 2);
	}
	
	/**
	 * Weight gained during rearing. Example: sale weight 30 − weaning weight 8 = 22.0.
	 */
	public Double getFerkelGewichtsZuwachs() {
		if (param.getFerfutAbsetzGewUsed() == null) {
			return null;
		}
		if (param.getFerkelVerkGewUsed() == null) {
			return null;
		}
		return round(param.getFerkelVerkGewUsed() - param.getFerfutAbsetzGewUsed(), 1);
	}
	
	/**
	 * Weight gain times feed conversion gives feed per piglet. Example: 22 × 1.7 = 37.4 kg.
	 */
	public Double getFerkelFutterVerbrauchKg() {
		if (param.getFerfutFutVerwUsed() == null) {
			return null;
		}
		if (getFerkelGewichtsZuwachs() == null) {
			return null;
		}
		return round(getFerkelGewichtsZuwachs() * param.getFerfutFutVerwUsed(), 1);
	}
	
	public Double getFerkelFutterVerbrauchProSauUndJahrDt() {
		if (getFerkelJeSauUndJahr() == null) {
			return null;
		}
		if (getFerkelFutterVerbrauchKg() == null) {
			return null;
		}
		// Feed per piglet times all piglets per sow, divided by 100 into dt. Example: 37.4 × 28.7
		// / 100 = 10.73 → 10.7.
		return round(getFerkelFutterVerbrauchKg() * getFerkelJeSauUndJahr() / 100.0, 1);
	}
	
	/**
	 * getFerfutKosten derives the one-decimal value from this result for getSumVarKosten.
	 */
	public Double getFerfutKostenRounded2() {
		if (getFerfutEigMischGesamt() == null) {
			return null;
		}
		return round(getFerfutEigMischGesamt(), 2);
	}
	
	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getFerfutKosten() {
		return round(getFerfutKostenRounded2(), 1);
	}
	
	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getFerfutPreisProDt() {
		if (getFerkelFutterVerbrauchProSauUndJahrDt() == null) {
			return null;
		}
		
		if (getFerfutEigMischGesamt() == null) {
			return null;
		}
		
		// Both checks above run first, so code 1 still needs consumption and cost even though it
		// returns getFerfutFutPreisUsed directly.
		if (param.getFerfutMischungUsed() == 1) {
			return param.getFerfutFutPreisUsed();
		}
		
		// Cost divided by consumption for all other codes. Example: 252.52 / 10.7 = 23.60.
		return round(getFerfutEigMischGesamt() / getFerkelFutterVerbrauchProSauUndJahrDt(), 2);
	}
	
	public Double getErloesQualFerkelProSauUndJahr() {
		if (getQualFerkelJeSauUndJahr() == null) {
			return null;
		}
		if (getPreisQualitaetsFerkel() == null) {
			return null;
		}
		// Quality piglets times the one-decimal price. Example: 25.8 × 67.7 = 1746.66.
		return round(getQualFerkelJeSauUndJahr() * getPreisQualitaetsFerkel(),
				2);
	}

	public Double getErloesSpanferkelProSauUndJahr() {
		if (getSpanFerkelJeSauUndJahr() == null) {
			return null;
		}
		if (param.getSpanferkelPreisUsed() == null) {
			return null;
		}
		// Spanferkel have their own price. Example: 2.9 × 34.0 = 98.60.
		return round(getSpanFerkelJeSauUndJahr() * param.getSpanferkelPreisUsed(), 2);
	}

	/**
	 * Each part is added only when set, so a missing part counts as zero; getWidueWertGesamt is
	 * the inherited value of the manure.
	 */
	public Double getMarktLeistungRounded2() {
		Double d = 0.0;
		if (getMarktLeistungPrimaer() != null) {
			d += getMarktLeistungPrimaer();
		}
		if (param.getSonstMarktFaehigGeld() != null) {
			d += param.getSonstMarktFaehigGeld();
		}
		if (getWidueWertGesamt() != null) {
			d += getWidueWertGesamt();
		}
		return round(d, 2);
	}

	@Override
	public Double getMarktLeistung() {
		return round(getMarktLeistungRounded2(), 1);
	}

	/**
	 * Sum of the three revenue streams; it is also the denominator of the *ProzGesamt shares, so
	 * those shares add up to about 100 %. Example: 98.60 + 1746.66 + 110.8 = 1956.06.
	 */
	@Override
	public Double getMarktLeistungPrimaer() {
		Double d = 0.0;
		if (getErloesSpanferkelProSauUndJahr() != null) {
			d += getErloesSpanferkelProSauUndJahr();
		}
		if (getErloesQualFerkelProSauUndJahr() != null) {
			d += getErloesQualFerkelProSauUndJahr();
		}
		if (getAltsauErloesProSauUndJahr() != null) {
			d += getAltsauErloesProSauUndJahr();
		}
		return round(d, 2);
	}

	/**
	 * Variable revenue equals the one-decimal market output from getMarktLeistung.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		return getMarktLeistung();
	}

	/**
	 * Fixed unit labels for the result pages: per sow and year here, per sow place and year in the
	 * getGesamtBetrachtungsEinheit* methods.
	 */
	@Override
	public String getBetrachtungsEinheitLang() {
		return "Sau und Jahr";
	}
	
	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Sau u. Jahr";
	}
	
	/**
	 * Returns null if any of the parameters is <code>null</code>
	 */
	public Double getKostenBestandsErgaenzung() {
		if (param.getBestandsErgProzUsed() == null) {
			return null;
		}
		if (getJungsauPreis() == null) {
			return null;
		}
		// Restocking percent of one gilt price per sow and year. Example: 42/100 × 340 = 142.8.
		return round(param.getBestandsErgProzUsed()/100.0 * getJungsauPreis(), 1);
	}

	/**
	 * Thirteen cost items are each assigned to value and added only when not null, so a missing
	 * item counts as zero.
	 */
	@Override
	public Double getSumVarKosten() {
		double sum = 0.0;
		Double value = null;
		if ((value = getKostenBestandsErgaenzung()) != null) {
    			sum += value ;
    	}
	    	if ((value = getSauenFutterKosten()) != null) {
			sum += value;
		}
		if ((value = getSaugFerkelFutterKosten()) != null) {
			sum += value;
		}
		if ((value = getFerfutKosten()) != null) {
			sum += value;
		}
		if ((value = param.getTierarztKost()) != null) {
			sum += value;
		}
		if ((value = getEinstreuKosten()) != null) {
			sum += value;
		}
		if ((value = param.getWassKostenUsed()) != null) {
			sum += value;
		}
		if ((value = param.getMaschKostenUsed()) != null) {
			sum += value;
		}
		if ((value = param.getTskKostenUsed()) != null) {
			sum += value;
		}
		if ((value = getArbeitLohnkostenTempFremd()) != null) {
			sum += value;
		}
		if ((value = param.getDienstleistUsed()) != null) {
			sum += value;
		}
		if ((value = param.getKbKostenUsed()) != null) {
			sum += value;
		}
		if ((value = param.getSonstKostenUsed()) != null) {
			sum += value;
		}
                return round(sum, 1);
	}

	/**
	 * Fixed HTML text describing the cost items; the only dynamic part is the label from
	 * getSaisonAkName in the wage row.
	 */
	public String getSumVarKostenList() {
		

		String text = "" +
				"<table class=\"abusedTableFloatLeft\">\n"
				+ "<tr>\n"+
					"<td class=\"abusedTableCell\">" + "&nbsp;" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Bestandserg&auml;nzung" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Sauenfutter"+ "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Saugferkelfutter" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Ferkelaufzuchtfutter" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
				"<td class=\"abusedTableCell\">+" + "</td>\n" +
				"<td class=\"abusedTableCell\">" + "Tierarzt, Medikamente, Hygiene" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Einstreu" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
				"<td class=\"abusedTableCell\">+" + "</td>\n" +
				"<td class=\"abusedTableCell\">" + "Eber, k&uuml;nstliche Besamung" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
				"<td class=\"abusedTableCell\">+" + "</td>\n" +
				"<td class=\"abusedTableCell\">" + "Strom, Heizstoffe, Wasser" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
				"<td class=\"abusedTableCell\">+" + "</td>\n" +
				"<td class=\"abusedTableCell\">" + "Variable Maschinenkosten (Stall)" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
				"<td class=\"abusedTableCell\">+" + "</td>\n" +
				"<td class=\"abusedTableCell\">" + "Tierkennzeichnung, Betriebskontrolle, Tierseuchenkasse, Sonstiges" + "</td>\n"+
				"</tr>\n"+
				
				"<tr>\n"+
						"<td class=\"abusedTableCell\">+" + "</td>\n" +
						"<td class=\"abusedTableCell\">" + "Lohnkosten für "+ getSaisonAkName() +"</td>\n" +
					"</tr>\n"+	
					
					"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Lohnarbeit und Dienstleistungen" + "</td>\n"+
					"</tr>\n"+
					
					"<tr>\n"+
					"<td class=\"abusedTableCell\">+" + "</td>\n" +
					"<td class=\"abusedTableCell\">" + "Sonstige variable Kosten" + "</td>\n"+
					"</tr>\n"+
					
					"<tr>\n"+
							"<td class=\"abusedTableCell\">=" + "</td>\n" +
							"<td class=\"abusedTableCell\"><span class=\"FatFont\">" + "Summe der variablen Kosten" +"</span></td>\n" +
						"</tr>\n"+	
					
				"</table>\n" +
				"<p>\n" +
				"Die variablen Kosten sind derjenige Teil der Gesamtkosten, die unmittelbar\n" +
				"vom Umfang der Produktion abh&auml;ngen: Wird eine Zuchtsau\n" +
				"mehr oder weniger gehalten, steigen bzw. sinken\n" +
				"die Kosten um diesen Betrag.\n" +
				"</p><p>" +
				"Im Unterschied dazu sinken die Festkosten (z.B. Geb&auml;udekosten)\n" +
				"nicht automatisch, wenn eine Zuchtsau weniger gehalten wird. \n"+
				"</p>\n" +
				"<div class=\"stopFloating\"></div>";
		return text;

	}

	/**
	 * Working capital is half of the yearly variable costs, in whole units. Example: 2400.0 / 2 =
	 * 1200.
	 */
	@Override
	public Double getUmlaufKapital() {
		
		Double kost = getSumVarKosten();
		if ( kost == null) {
			return null;
		}
		return round (kost / 2.0, 0);
	}

	/**
	 * Deckungsbeitrag effektiv
	 */
	@Override
	public Double getDeckbeitrProGesamtBetrachtungsEinheit() {
		return getDeckungsBeitragEffektiv();
	}

	public String getGesamtBetrachtungsEinheit() {
		return "Sau u. Jahr";
	}
	
	public String getProduktionsSchwelleText() {
		return "Die Produktionsschwelle ist bei der Ferkelerzeugung der Bruttoerlös je Ferkel der erzielt werden müsste um " +
				"die variablen Kosten zu decken. Dabei werden keine weiteren Einnahmen ausser aus dem Verkauf von Qualitätsferkeln angenommen.";
	}
	
	@Override
	public String getWeiterKennzahlEinheit() {
		return "€/Ferkel";
	}
	
	/**
	 * Variable costs per quality piglet, i.e. the price per piglet at which they would just be
	 * covered.
	 */
	public Double getProduktionsSchwelle() {
		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		
		// A factor of 0.01 or less gives null to avoid dividing by (near) zero. Example otherwise:
		// 2400.0 / 25.8 = 93.02 → 93.0.
		if (getWeiterKennzahlFestFaktor() <= 0.01) {
			return null;
		}
		Double sum = getSumVarKosten();
		if (sum == null) {
			return null;
		}
		return round(sum / getWeiterKennzahlFestFaktor(), 1);
	}
	
	/**
	 * Quality piglets are the reference count for the per-piglet figures labelled by
	 * getWeiterKennzahlEinheit.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getQualFerkelJeSauUndJahr();
	}
	
	public String getGesamtBetrachtungsEinheitKurz() {
		return "SP u. Jahr";
	}
	
	public String getGesamtBetrachtungsEinheitLang() {
		return "Sauplatz u. Jahr";
	}
	
	public String getGesamtBetrachtungsEinheitKurzTeil() {
		return "SP";
	}
	
	public String getGesamtBetrachtungsEinheitLangTeil() {
		return "Sauplatz";
	}
	
	@Override
	public String getGuelleArtText() {
		return "Zuchtsauengülle bei der Ausbringung (5 % TM)";
	}
	
	@Override
	public String getJaucheArtText() {
		return "(1.8 % TM)";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Max Mustermann, Erika Musterfrau";
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "Ferkel";
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "Ferkel";
	}
	
	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, Audits, sonstige Betriebsversicherungen (außer Tierseuchenkasse), berechnet jeweils anteilig auf Ferkelerzeugung und pro Sau u. Jahr.";
	}
	
	/**
	 * The full-cost covering price is expressed as the piglet base price, which
	 * setVkDeckenderPreis writes back.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return param.getFerkelGrundPreisPreis();
	}
	
	@Override
	public void setVkDeckenderPreis(final Double preis) {
		param.setFerkelGrundPreisPreis(preis);
		// Runs after the base price is set, because getPreisQualitaetsFerkel reads it; the
		// Spanferkel price becomes half the new quality price. Example: quality price 61.6 → 30.8.
		param.setSpanferkelPreisUsed(round(getPreisQualitaetsFerkel()/2.0, 1));
	}
	
	@Override
	public String getVkDeckendPreisDetailText() {
		return "Der vollkostendeckende Preis sagt aus, wie hoch der Erzeugerpreis des Hauptprodukts sein müsste, "
			+ "damit die Vollkosten gedeckt sind. Bei der Berechnung werden Nebenleistungen (z. B. Wirtschaftsdünger "
			+ "beim Tier, Altsauenerlös in der Ferkelerzeugung) berücksichtigt.<br/>" + "Der Wert wird auf den " 
			+ "Ferkel-Grundpreis (Notierung) zurückgerechnet.";
	}
	
	/**
	 * Label by piglet feeding code: 2 and 8 share one label, 3 has its own, any other code gives
	 * an empty string.
	 */
	public String getMischPhase1CurBezeichnung() {
		if (param.getFerfutMischungUsed() == 2) {
			return "Ferkelaufzuchtfutter";
		} else if (param.getFerfutMischungUsed() == 8) {
			return "Ferkelaufzuchtfutter";
		} else if (param.getFerfutMischungUsed() == 3) {
			return "Anfangsfutter";
		}
		return "";
	}

	/**
	 * Codes 2 and 8 show "---", matching the zero phase-2 consumption that
	 * getEigMischVerbrauchPhase2 gives them.
	 */
	public String getMischPhase2CurBezeichnung() {
		final int currentFutpreisMouseover = param.getFerfutMischungUsed();
		if (currentFutpreisMouseover == 2) {
			return "---";
		} else if (currentFutpreisMouseover == 8) {
			return "---";
		} else if (currentFutpreisMouseover == 3) {
			return "Endfutter";
		}
		return "";
	}
	
	public Double getEigMischVerbrauchPhase1() {
		if (param.getAufzuchtfutterMischungPhase1AnteilUsed() == null) {
			return null;
		}
		if (getFerkelFutterVerbrauchProSauUndJahrDt() == null) {
			return null;
		}
		// Phase 1's share in percent of the total piglet feed in dt. Example: 10.7 × 40/100 =
		// 4.28.
		return round(getFerkelFutterVerbrauchProSauUndJahrDt()
				* (param.getAufzuchtfutterMischungPhase1AnteilUsed()/100.0), 2);
	}
	
	public Double getEigMischVerbrauchPhase2() {
		// Codes 1, 2 and 8 give no phase-2 consumption, so no share is needed; other codes use
		// theirs, e.g. 10.7 × 60/100 = 6.42.
		if ((param.getFerfutMischungUsed() == 2) || (param.getFerfutMischungUsed() == 1) || (param.getFerfutMischungUsed() == 8)) {
			return 0.0;
		}
		
		if (param.getAufzuchtfutterMischungPhase2AnteilUsed() == null) {
			return null;
		}
		if (getFerkelFutterVerbrauchProSauUndJahrDt() == null) {
			return null;
		}
		return round(getFerkelFutterVerbrauchProSauUndJahrDt()
				* (param.getAufzuchtfutterMischungPhase2AnteilUsed()/100.0), 2);
	}
	
	public Double getFerfutMischKostenPhase1() {
		if (getFerfutMischKostPhase1() == null) {
			return null;
		}
		if (param.getFerfutFutPreisUsed() == null) {
			return null;
		}
		if (getEigMischVerbrauchPhase1() == null) {
			return null;
		}
		
		// Codes 1 and 7 price phase 1 with getFerfutFutPreisUsed, others with the mix cost; both
		// values are checked above regardless of which one is used. Example: 4.28 × 24.50 =
		// 104.86.
		if ((param.getFerfutMischungUsed() == 1) || (param.getFerfutMischungUsed() == 7)) {
			return round(param.getFerfutFutPreisUsed() * getEigMischVerbrauchPhase1(), 2);
		}
		return round(getFerfutMischKostPhase1() * getEigMischVerbrauchPhase1(), 2);
	}
	
	
	public Double getFerfutMischKostenPhase2() {
		if (getFerfutMischKostPhase2() == null) {
			return null;
		}
		if (getEigMischVerbrauchPhase2() == null) {
			return null;
		}
		if (param.getAufzuchtfutterAlleinfutterZweiphasigKosten_2() == null) {
			return null;
		}
		
		// Code 7 uses getAufzuchtfutterAlleinfutterZweiphasigKosten_2 as the phase-2 price, other
		// codes the phase-2 mix cost, e.g. 6.42 × 23.00 = 147.66. That price is required for every
		// code.
		if (param.getFerfutMischungUsed() == 7) {
			return round(param.getAufzuchtfutterAlleinfutterZweiphasigKosten_2() * getEigMischVerbrauchPhase2(), 2);
		}
		
		return round(getFerfutMischKostPhase2() * getEigMischVerbrauchPhase2(), 2);
	}
	
	public Double getFerfutEigMischGesamt() {
		if (getFerfutMischKostenPhase1() == null) {
			return null;
		}
		
		// Codes 1, 2 and 8 count phase 1 only, so phase-2 inputs are not needed; other codes add
		// both phases, e.g. 104.86 + 147.66 = 252.52.
		if ((param.getFerfutMischungUsed() == 1) || (param.getFerfutMischungUsed() == 2) || (param.getFerfutMischungUsed() == 8)) {
			return round(getFerfutMischKostenPhase1(), 2);
		}
		
		if (getFerfutMischKostenPhase2() == null) {
			return null;
		}
		
		return round(getFerfutMischKostenPhase1() + getFerfutMischKostenPhase2(), 2);
	}
	
	/**
	 * Unlike getFerfutMischKost, a missing getFerfutSchrotMischKostenUsed gives null instead of
	 * the plain mix price.
	 */
	public Double getAufzuchtAlleinfutterEinphasigKostenMitSchroten() {
		if (param.getFerfutMischung() == null) {
			return null;
		}
		if (param.getFerfutSchrotMischKostenUsed() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param
				.getFerfutMischung()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		
		return round(sum + param.getFerfutSchrotMischKostenUsed(), 2);
	}

	/**
	 * Same computation over the default phase-1 two-phase mix rather than the Used list.
	 */
	public Double getAufzuchtAlleinfutterZweiphasig1KostenMitSchroten() {
		if (param.getMischungPhase1ZweiPhasigDefault() == null) {
			return null;
		}
		if (param.getFerfutSchrotMischKostenUsed() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param
				.getMischungPhase1ZweiPhasigDefault()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		
		return round(sum + param.getFerfutSchrotMischKostenUsed(), 2);
	}
	/**
	 * Same computation over the default phase-2 two-phase mix.
	 */
	public Double getAufzuchtAlleinfutterZweiphasig2KostenMitSchroten() {
		if (param.getMischungPhase2ZweiPhasigDefault() == null) {
			return null;
		}
		if (param.getFerfutSchrotMischKostenUsed() == null) {
			return null;
		}
		Double sum = 0.0;
		for (final FutterKomponente o : param
				.getMischungPhase2ZweiPhasigDefault()) {
			if (o.getAnteilProz() == null) {
				continue;
			}
			if (o.getPreisProDtFmUsed() == null) {
				continue;
			}
			sum += (o.getAnteilProz() / 100.0) * o.getPreisProDtFmUsed();
		}
		
		return round(sum + param.getFerfutSchrotMischKostenUsed(), 2);
	}

	@Override
	public String getUmstellOverviewZeileHtmlHilfe() {
		return "Jährlicher Ø-Bestand Zuchtsauen";
	}
	
	/**
	 * Animals are counted as fully housed: no pasture share and a stable factor of 1.
	 */
	@Override
	public Double getWeideProzentFaktor() {
		return 0.0;
	}
	
	@Override
	public Double getStallProzentFaktor() {
		return 1.0;
	}
	
	/**
	 * These cattle-specific hooks and the nitrogen intake hooks of the superclass have no value in
	 * this calculation and return null.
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
	 * No pasture, so no manure falls there; the housing amounts below come from the inherited
	 * computed values.
	 */
	@Override
	public Double getWidueGuelleAnfallWeide() {
		return null;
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
	 * CO2 per gilt times the restocking fraction. Example: 500 × 42/100 = 210.
	 */
	public Double getThgJungsauEmissionen() {
		if (param.getThgCo2JeJungsau() == null) {
			return null;
		}
		if (param.getBestandsErgProzUsed() == null) {
			return null;
		}
		return round(param.getThgCo2JeJungsau() 
				* param.getBestandsErgProzUsed() / 100, 0);
	}
	
	/**
	 * With sow code 4 each phase uses its single feed record; the four consumption values and
	 * records must all be present, since they are unboxed without checks.
	 */
	public Double getBruttoEnergieAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			
			// Consumption in dt × dry-matter percent / 100 × 100 gives kg DM, times gross energy
			// per kg DM. Example: 5.05 × 88/100 × 100 × 18.5 = 8221.4 MJ.
			sum += (getSaufutVerbrauchNiedertragend() * param.getSaufutNiedertragend().getFutKomp().getTrockMassProz() / 100.0 * 100.0 * param.getSaufutNiedertragend().getFutKomp().getEnergieMjBruttoProKgTm());
			sum += (getSaufutVerbrauchHochtragend() * param.getSaufutHochtragend().getFutKomp().getTrockMassProz() / 100.0 * 100.0 * param.getSaufutHochtragend().getFutKomp().getEnergieMjBruttoProKgTm());
			sum += (getSaufutVerbrauchSaeugend() * param.getSaufutSaeugend().getFutKomp().getTrockMassProz() / 100.0 * 100.0 * param.getSaufutSaeugend().getFutKomp().getEnergieMjBruttoProKgTm());
			sum += (getSaufutVerbrauchLeer() * param.getSaufutLeer().getFutKomp().getTrockMassProz() / 100.0 * 100.0 * param.getSaufutLeer().getFutKomp().getEnergieMjBruttoProKgTm());
			
			return round(sum, 0);
		}
		
		Double sum = 0.0;
		
		// Otherwise each phase's consumption is split over that phase's mix by component share; a
		// null share counts as 0 %.
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSaufutVerbrauchNiedertragend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		for (final FutterKomponente fk : getParam().getSaufutHochtragend().getMischung()) {
			sum += (getSaufutVerbrauchHochtragend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		for (final FutterKomponente fk : getParam().getSaufutSaeugend().getMischung()) {
			sum += (getSaufutVerbrauchSaeugend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		for (final FutterKomponente fk : getParam().getSaufutLeer().getMischung()) {
			sum += (getSaufutVerbrauchLeer() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		
		return round(sum, 0);
	}
	
	public Double getBruttoEnergieAufnahmeJeFerkel() {
		// Code 7 uses the two phase feed records; other codes sum over the Used component lists,
		// whose shares must be set.
		if (getParam().getFerfutMischungUsed() == 7) {
			Double sum = 0.0;
			
			sum += (getEigMischVerbrauchPhase1() * param.getFerfutAlleinFutterPhase1().getTrockMassProz() / 100.0 * 100.0 * param.getFerfutAlleinFutterPhase1().getEnergieMjBruttoProKgTm());
			sum += (getEigMischVerbrauchPhase2() * param.getFerfutAlleinFutterPhase2().getTrockMassProz() / 100.0 * 100.0 * param.getFerfutAlleinFutterPhase2().getEnergieMjBruttoProKgTm());
			
			return round(sum, 0);
		}
		
		Double sum = 0.0;
		
		// Phase-2 consumption is 0 for codes 1, 2 and 8, so the phase-2 loop adds nothing for
		// them.
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
			sum += (getEigMischVerbrauchPhase1() * fk.getAnteilProz() / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase2Used()) {
			sum += (getEigMischVerbrauchPhase2() * fk.getAnteilProz() / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0 * fk.getEnergieMjBruttoProKgTm());
		}
		return round(sum, 0);
	}

	/**
	 * Gross energy intake times the per-MJ CH4 factor, two decimals.
	 */
	public Double getThgCh4ForFutterBruttoEnergieAufnahmeJeFerkel() {
		if (getBruttoEnergieAufnahmeJeFerkel() == null) {
			return null;
		}
		if (param.getThgCh4JeMjAufzuchtferkel() == null) {
			return null;
		}
		return round(getBruttoEnergieAufnahmeJeFerkel()
				* param.getThgCh4JeMjAufzuchtferkel(), 2);
	}
	
	public Double getThgCh4ForFutterBruttoEnergieAufnahmeJeZuchtsau() {
		if (getBruttoEnergieAufnahmeJeZuchtsau() == null) {
			return null;
		}
		if (param.getThgCh4JeMjZuchtsau() == null) {
			return null;
		}
		return round(getBruttoEnergieAufnahmeJeZuchtsau() 
				* param.getThgCh4JeMjZuchtsau(), 2);
	}

	/**
	 * Suckling feed per litter × DM percent / 100 × litters × gross energy per kg DM. Example: 5 ×
	 * 0.9 × 2.4 × 18 = 194.4 → 194.
	 */
	public Double getBruttoEnergieAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getEnergieMjBruttoProKgTm() == null) {
			return null;
		}
		return round(getParam().getSaugferkfutMenge()
				* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
				* getParam().getWuerfeProSauProJahrUsed()
				* getParam().getSaugFerkelFutter().getEnergieMjBruttoProKgTm(), 0);
	}
	
	/**
	 * Uses the sow factor getThgCh4JeMjZuchtsau, so suckling piglets are counted on the sow side.
	 */
	public Double getThgCh4ForFutterBruttoEnergieAufnahmeSaugferkel() {
		if (getBruttoEnergieAufnahmeJeSaugferkel() == null) {
			return null;
		}
		if (param.getThgCh4JeMjZuchtsau() == null) {
			return null;
		}
		return round(getBruttoEnergieAufnahmeJeSaugferkel()
				* param.getThgCh4JeMjZuchtsau(), 2);
	}

	/**
	 * Each part is read once into a local; a missing part makes the sow total null.
	 */
	public Double getThgCh4ForFutterBruttoEnergieAufnahmeSau() {
		final Double thgCh4ForFutterBruttoEnergieAufnahmeSaugferkel = getThgCh4ForFutterBruttoEnergieAufnahmeSaugferkel();
		if (thgCh4ForFutterBruttoEnergieAufnahmeSaugferkel == null) {
			return null;
		}
		final Double thgCh4ForFutterBruttoEnergieAufnahmeJeZuchtsau = getThgCh4ForFutterBruttoEnergieAufnahmeJeZuchtsau();
		if (thgCh4ForFutterBruttoEnergieAufnahmeJeZuchtsau == null) {
			return null;
		}
		return round(thgCh4ForFutterBruttoEnergieAufnahmeSaugferkel 
					+ thgCh4ForFutterBruttoEnergieAufnahmeJeZuchtsau
					, 3);
	}

	/**
	 * CH4 converted with getThgUmrechMethanZuCo2, whole numbers. Example: 2.4 × 25 = 60.
	 */
	public Double getThgCo2ForFutterBruttoEnergieAufnahmeSau() {
		if (getThgCh4ForFutterBruttoEnergieAufnahmeSau() == null) {
			return null;
		}
		if (param.getThgUmrechMethanZuCo2() == null) {
			return null;
		}
		return round(getThgCh4ForFutterBruttoEnergieAufnahmeSau()
				* param.getThgUmrechMethanZuCo2(), 0);
	}
	
	public Double getThgCo2ForFutterBruttoEnergieAufnahmeJeFerkel() {
		if (getThgCh4ForFutterBruttoEnergieAufnahmeJeFerkel() == null) {
			return null;
		}
		if (param.getThgUmrechMethanZuCo2() == null) {
			return null;
		}
		return round(getThgCh4ForFutterBruttoEnergieAufnahmeJeFerkel()
				* param.getThgUmrechMethanZuCo2(), 0);
	}
	
	/**
	 * Only sow code 4 has a single feed per phase; for other codes this is 0.0 and the components
	 * are counted per mix. Example: 5.05 × 88/100 × 100 = 444.4 kg DM.
	 */
	public Double getSauFutterNiedertragendAlleinFutterTmInKg() {
		if (getParam().getSaufutMischungUsed() != 4) {
			return 0.0;
		}
		return round(getSaufutVerbrauchNiedertragend()
				* param.getSaufutNiedertragend().getFutKomp().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	/**
	 * DM times production CO2 per kg DM, e.g. 444.4 × 0.5 = 222.2 → 222; the phase's feed record
	 * is read even when the DM is 0. The Hochtragend, Saeugend and Leer pairs follow this pattern.
	 */
	public Double getSauFutterNiedertragendAlleinFutterKgCo2() {
		
		return round(getSauFutterNiedertragendAlleinFutterTmInKg()
				* param.getSaufutNiedertragend().getFutKomp().getCo2HerstellungProKgTm()
				, 0);
	}

	public Double getSauFutterHochtragendAlleinFutterTmInKg() {
		if (getParam().getSaufutMischungUsed() != 4) {
			return 0.0;
		}
		return round(getSaufutVerbrauchHochtragend()
				* param.getSaufutHochtragend().getFutKomp().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	public Double getSauFutterHochtragendAlleinFutterKgCo2() {
		return round(getSauFutterHochtragendAlleinFutterTmInKg()
				* param.getSaufutHochtragend().getFutKomp().getCo2HerstellungProKgTm()
				, 0);
	}

	public Double getSauFutterSaeugendAlleinFutterTmInKg() {
		if (getParam().getSaufutMischungUsed() != 4) {
			return 0.0;
		}
		return round(getSaufutVerbrauchSaeugend()
				* param.getSaufutSaeugend().getFutKomp().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	public Double getSauFutterSaeugendAlleinFutterKgCo2() {
		return round(getSauFutterSaeugendAlleinFutterTmInKg()
				* param.getSaufutSaeugend().getFutKomp().getCo2HerstellungProKgTm()
				, 0);
	}
	
	public Double getSauFutterLeerAlleinFutterTmInKg() {
		if (getParam().getSaufutMischungUsed() != 4) {
			return 0.0;
		}
		return round(getSaufutVerbrauchLeer()
				* param.getSaufutLeer().getFutKomp().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	public Double getSauFutterLeerAlleinFutterKgCo2() {
		return round(getSauFutterLeerAlleinFutterTmInKg()
				* param.getSaufutLeer().getFutKomp().getCo2HerstellungProKgTm()
				, 0);
	}	

	/**
	 * Only piglet code 7 uses the two single feeds; phase-1 consumption in dt is turned into kg DM
	 * like the sow variant.
	 */
	public Double getFerFutPhase1AlleinFutterTmInKg() {
		if (getParam().getFerfutMischungUsed() != 7) {
			return 0.0;
		}
		return round(getEigMischVerbrauchPhase1()
				* param.getFerfutAlleinFutterPhase1().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	/**
	 * The phase-1 feed record is read even for other codes, where the DM is 0.0. The phase-2 pair
	 * below works the same way.
	 */
	public Double getFerFutPhase1AlleinFutterKgCo2() {
		return round(getFerFutPhase1AlleinFutterTmInKg()
				* param.getFerfutAlleinFutterPhase1().getCo2HerstellungProKgTm()
				, 0);
	}
	
	public Double getFerFutPhase2AlleinFutterTmInKg() {
		if (getParam().getFerfutMischungUsed() != 7) {
			return 0.0;
		}
		return round(getEigMischVerbrauchPhase2()
				* param.getFerfutAlleinFutterPhase2().getTrockMassProz() / 100.0
				* 100.0
				, 1);
	}
	
	public Double getFerFutPhase2AlleinFutterKgCo2() {
		return round(getFerFutPhase2AlleinFutterTmInKg()
				* param.getFerfutAlleinFutterPhase2().getCo2HerstellungProKgTm()
				, 0);
	}
	
	/**
	 * Suckling feed per litter × DM percent / 100 × litters, one decimal. Example: 5 × 90/100 ×
	 * 2.4 = 10.8.
	 */
	public Double getSaugferkfutMengeJahr() {
		if (param.getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (param.getSaugferkfutMenge() == null) {
			return null;
		}
		if (param.getSaugFerkelFutter() == null) {
			return null;
		}
		if (param.getSaugFerkelFutter().getTrockMassProz() == null) {
			return null;
		}
		return round(param.getSaugferkfutMenge()
				* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
				* param.getWuerfeProSauProJahrUsed()
				, 1);
	}
	
	/**
	 * DM per year times production CO2 per kg DM, two decimals; getSaugferkfutMengeJahr must not
	 * be null here.
	 */
	public Double getSaugferkfutKgCo2() {
		return round(getSaugferkfutMengeJahr()
				* param.getSaugFerkelFutter().getCo2HerstellungProKgTm()
				, 2);
	}

	/**
	 * DM of one component over all four sow mixes; code 4 returns 0 because its single feeds are
	 * counted by the *AlleinFutter methods.
	 */
	public Double getSauFutterEntnahmeForKomponenteInKgTm(final int komponenteKz) {
		if (getParam().getSaufutMischungUsed() == 4) {
			return 0.0;
		}
		Double sum = 0.0;
		
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			// Consumption × share × DM percent × 100 for every entry with that code, so a code
			// listed twice in one mix is added twice. Example: 5.05 × 60/100 × 88/100 × 100 =
			// 266.64 → 266.6.
			sum += (getSaufutVerbrauchNiedertragend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		for (final FutterKomponente fk : getParam().getSaufutHochtragend().getMischung()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			sum += (getSaufutVerbrauchHochtragend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		for (final FutterKomponente fk : getParam().getSaufutSaeugend().getMischung()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			sum += (getSaufutVerbrauchSaeugend() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		for (final FutterKomponente fk : getParam().getSaufutLeer().getMischung()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			sum += (getSaufutVerbrauchLeer() * (fk.getAnteilProz() == null ? 0.0 : fk.getAnteilProz()) / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		return round(sum, 1);
	}
	
	
	/**
	 * Same for piglet feed over both Used lists; code 7 returns 0 because its two single feeds are
	 * counted elsewhere.
	 */
	public Double getFerFutEntnahmeForKomponenteInKgTm(final int komponenteKz) {
		if (getParam().getFerfutMischungUsed() == 7) {
			return 0.0;
		}
		Double sum = 0.0;
		
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			sum += (getEigMischVerbrauchPhase1() * fk.getAnteilProz() / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase2Used()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			sum += (getEigMischVerbrauchPhase2() * fk.getAnteilProz() / 100.0 * fk.getTrockMassProz() / 100.0 * 100.0);
		}
		return round(sum, 1);
	}
	
	public Double getThgCo2EmissionenHerstellungForSauFutterKomponente(final int komponenteKz) {
		final Double menge = getSauFutterEntnahmeForKomponenteInKgTm(komponenteKz);
		
		if (menge == null) {
			return null;
		}

		Double co2eq;
		// The CO2 factor comes from the first Niedertragend entry with this code; a code missing
		// there gives null even if another phase uses it.
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			co2eq = menge * fk.getCo2HerstellungProKgTm();
			return round(co2eq, 0);
		}

		return null;
	}
	
	/**
	 * The factor is looked up in the phase-1 Used list only.
	 */
	public Double getThgCo2EmissionenHerstellungForFerFutKomponente(final int komponenteKz) {
		final Double menge = getFerFutEntnahmeForKomponenteInKgTm(komponenteKz);
		
		if (menge == null) {
			return null;
		}

		Double co2eq;
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
			if (fk.getKomponenteKz() != komponenteKz) {
				continue;
			}
			co2eq = menge * fk.getCo2HerstellungProKgTm();
			return round(co2eq, 0);
		}

		return null;
	}
	
	public Double getThgCo2EmissionenHerstellungFerkel() {
		Double sum = 0.0;
		
		sum += getFerFutPhase1AlleinFutterKgCo2();
		sum += getFerFutPhase2AlleinFutterKgCo2();
		
		// One term per phase-1 entry, each covering both phases through
		// getFerFutEntnahmeForKomponenteInKgTm; the single-feed terms above are 0 unless code 7 is
		// used.
		for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
			sum += getThgCo2EmissionenHerstellungForFerFutKomponente(fk.getKomponenteKz());
		}
		
		
		return round(sum, 0);
	}
	
	public Double getThgCo2EmissionenHerstellungSau() {
		Double sum = 0.0;
		
		sum += getSauFutterNiedertragendAlleinFutterKgCo2();
		sum += getSauFutterHochtragendAlleinFutterKgCo2();
		sum += getSauFutterSaeugendAlleinFutterKgCo2();
		sum += getSauFutterLeerAlleinFutterKgCo2();
		
		sum += getSaugferkfutKgCo2();
		
		// One term per Niedertragend entry, each covering all four phases; components that appear
		// only in other phases' mixes are not counted in this loop.
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += getThgCo2EmissionenHerstellungForSauFutterKomponente(fk.getKomponenteKz());
		}
		
		return round(sum, 0);
	}

	
	/**
	 * Feed emissions of the sow side: production CO2 plus the CO2 equivalent of CH4 from gross
	 * energy intake.
	 */
	public Double getThgFutterEmissionenSau() {
		return round(getThgCo2EmissionenHerstellungSau() + getThgCo2ForFutterBruttoEnergieAufnahmeSau(), 0);
	}
	
	public Double getThgFutterEmissionenFerkel() {
		return round(getThgCo2EmissionenHerstellungFerkel() + getThgCo2ForFutterBruttoEnergieAufnahmeJeFerkel(), 0);
	}
	
	/**
	 * Nitrogen retention of piglet rearing plus sows and suckling piglets; both parts must be
	 * non-null for the sum.
	 */
	@Override
	protected Double getThgNverbrauch() {
		return getThgNverbrauchFerkel() + getThgNverbrauchSau();
	}
	
	protected Double getThgNverbrauchFerkel() {
		if (param.getFerfutAbsetzGewUsed() == null) {
			return null;
		}
		if (param.getFerkelVerkGewUsed() == null) {
			return null;
		}
		if (getFerkelJeSauUndJahr() == null) {
			return null;
		}
		
		// Retention scales with the rearing weight gain of all piglets; the result is not rounded.
		// Example: 28.7 × (30 − 8) × 0.0256 = 16.16.
		Double nVerbrauchtGesamt = getFerkelJeSauUndJahr() * (param.getFerkelVerkGewUsed() - param.getFerfutAbsetzGewUsed()) * 0.0256;
		
		return nVerbrauchtGesamt;
	}
	
	/**
	 * N-Ansatz der Zuchtsauen und der Saugferkel je Sau und Jahr.
	 * 
	 * @return null, if an input is null
	 */
	protected Double getThgNverbrauchSau() {
		if (param.getAltsauSchlachtgewichtUsed() == null) {
			return null;
		}
		if (param.getBestandsErgProzUsed() == null) {
			return null;
		}
		if (getFerkelJeSauUndJahr() == null) {
			return null;
		}
		if (param.getFerfutAbsetzGewUsed() == null) {
			return null;
		}
		
		// 1/0.79 is a double division because 0.79 is a double literal. Example: 0.42 × (200/0.79
		// − 135) × 0.0256 = 0.42 × 118.16 × 0.0256 = 1.27.
		Double nVerbrauchtGesamtZuchtsau = param.getBestandsErgProzUsed() / 100.0 * (param.getAltsauSchlachtgewichtUsed() * (1/0.79) - 135.0) * 0.0256 ;
		
		// Per-piglet term uses the weaning weight. Example with weaning weight 8: 28.7 × (1.923 +
		// 6.5) × 0.0256 = 6.19.
		Double nVerbrauchtGesamtSaugferkel = getFerkelJeSauUndJahr() * (((1.923 + (param.getFerfutAbsetzGewUsed() - 1.5)) * 0.0256));
		
		return nVerbrauchtGesamtZuchtsau + nVerbrauchtGesamtSaugferkel;
	}

	/**
	 * Only the straw factor is set for the combined stable; the per-sow and per-piglet NH3
	 * variants are computed below.
	 */
	@Override
	public Double getThgUmrechNH3AusGuelleStall() {
		return null;
	}

	@Override
	public Double getThgUmrechNH3AusMistStall() {
		return param.getThgUmrechSchweinNH3StrohWaermeStall();
	}

	@Override
	public Double getThgUmrechNH3AusFestmistJaucheStall() {
		return null;
	}
	
	@Override
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreu() {
		if (param.getWidueDuengerArt() == null) {
			return null;
		}

		final Double thgSchweinOrgAusscheidungKgCo2Guelle = getThgSchweinOrgAusscheidungKgCo2Guelle();
		final Double thgCo2EmissionenDirektGuelle = getThgCo2EmissionenDirektGuelle();
		final Double thgIndirektCo2EmissionenGuelle = getThgIndirektCo2EmissionenGuelle();
		final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();

		// All slurry and Festmist/Jauche terms are summed before the type is chosen, so both sets
		// of inputs must be non-null whichever type is set.
		final Double emissionenGuelleOhneEinstreu = thgSchweinOrgAusscheidungKgCo2Guelle + thgCo2EmissionenDirektGuelle + thgIndirektCo2EmissionenGuelle;
		final Double thgKuhOrgAusscheidungKgCo2Jauche = getThgKuhOrgAusscheidungKgCo2Jauche();
		final Double thgCo2EmissionenDirektJauche = getThgCo2EmissionenDirektJauche();
		final Double thgIndirektCo2EmissionenJauche = getThgIndirektCo2EmissionenJauche();
		final Double emissionenFestmistJaucheOhneEinstreu = thgKuhOrgAusscheidungKgCo2Jauche + thgCo2EmissionenDirektJauche + thgIndirektCo2EmissionenJauche;
		
		// Type 1 returns the slurry terms and type 3 the Festmist/Jauche terms, each plus bedding
		// production; other types, including 2, give null.
		if (param.getWidueDuengerArt() == 1) {
			return round(emissionenGuelleOhneEinstreu + thgCo2HerstellungsKostenEinstreu, 0);
		}

		if (param.getWidueDuengerArt() == 3) {
			return round(emissionenFestmistJaucheOhneEinstreu + thgCo2HerstellungsKostenEinstreu, 0);
		}

		return null;
	}

	/**
	 * Sow code 4 sums the four single-feed DM amounts; other codes use per-component totals.
	 */
	public Double getTmAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			sum += getSauFutterNiedertragendAlleinFutterTmInKg();
			sum += getSauFutterHochtragendAlleinFutterTmInKg();
			sum += getSauFutterSaeugendAlleinFutterTmInKg();
			sum += getSauFutterLeerAlleinFutterTmInKg();
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;
		
		// One total per Niedertragend entry, each over all four phases, so components found only
		// in other phases' mixes are left out.
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()));
		}
		return round(sum, 2);
	}
	
	/**
	 * Throws NullpointerException !!!
	 */
	public Double getOrganischeMasseAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			// Same split as getTmAufnahmeJeZuchtsau, with DM weighted by organic matter per kg DM;
			// the following methods use other per-kg-DM values in the same way.
			sum += (getSauFutterNiedertragendAlleinFutterTmInKg() * param.getSaufutNiedertragend().getFutKomp().getOrgMasseProKgTm());
			sum += (getSauFutterHochtragendAlleinFutterTmInKg() * param.getSaufutHochtragend().getFutKomp().getOrgMasseProKgTm());
			sum += (getSauFutterSaeugendAlleinFutterTmInKg() * param.getSaufutSaeugend().getFutKomp().getOrgMasseProKgTm());
			sum += (getSauFutterLeerAlleinFutterTmInKg() * param.getSaufutLeer().getFutKomp().getOrgMasseProKgTm());
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;
		
		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getOrgMasseProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getVerdauteOrgMasseAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			sum += (getSauFutterNiedertragendAlleinFutterTmInKg() * param.getSaufutNiedertragend().getFutKomp().getVerdOrgMasseSchweinProKgTm());
			sum += (getSauFutterHochtragendAlleinFutterTmInKg() * param.getSaufutHochtragend().getFutKomp().getVerdOrgMasseSchweinProKgTm());
			sum += (getSauFutterSaeugendAlleinFutterTmInKg() * param.getSaufutSaeugend().getFutKomp().getVerdOrgMasseSchweinProKgTm());
			sum += (getSauFutterLeerAlleinFutterTmInKg() * param.getSaufutLeer().getFutKomp().getVerdOrgMasseSchweinProKgTm());
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;

		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getVerdOrgMasseSchweinProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getRohascheAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			sum += (getSauFutterNiedertragendAlleinFutterTmInKg() * param.getSaufutNiedertragend().getFutKomp().getRohAscheProKgTm());
			sum += (getSauFutterHochtragendAlleinFutterTmInKg() * param.getSaufutHochtragend().getFutKomp().getRohAscheProKgTm());
			sum += (getSauFutterSaeugendAlleinFutterTmInKg() * param.getSaufutSaeugend().getFutKomp().getRohAscheProKgTm());
			sum += (getSauFutterLeerAlleinFutterTmInKg() * param.getSaufutLeer().getFutKomp().getRohAscheProKgTm());
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;

		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohAscheProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getRohproteinAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			sum += (getSauFutterNiedertragendAlleinFutterTmInKg() * param.getSaufutNiedertragend().getFutKomp().getRohProteinProKgTm());
			sum += (getSauFutterHochtragendAlleinFutterTmInKg() * param.getSaufutHochtragend().getFutKomp().getRohProteinProKgTm());
			sum += (getSauFutterSaeugendAlleinFutterTmInKg() * param.getSaufutSaeugend().getFutKomp().getRohProteinProKgTm());
			sum += (getSauFutterLeerAlleinFutterTmInKg() * param.getSaufutLeer().getFutKomp().getRohProteinProKgTm());
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;

		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohProteinProKgTm());
		}
		return round(sum, 2);
	}
	
	/**
	 * Crude protein per kg DM, scaled by getVqXpSchwein / 100, gives the digested share.
	 */
	public Double getVerdautesRohproteinAufnahmeJeZuchtsau() {
		if (getParam().getSaufutMischungUsed() == 4) {
			Double sum = 0.0;
			sum += (getSauFutterNiedertragendAlleinFutterTmInKg() * param.getSaufutNiedertragend().getFutKomp().getRohProteinProKgTm() * param.getSaufutNiedertragend().getFutKomp().getVqXpSchwein() / 100.0);
			sum += (getSauFutterHochtragendAlleinFutterTmInKg() * param.getSaufutHochtragend().getFutKomp().getRohProteinProKgTm() * param.getSaufutHochtragend().getFutKomp().getVqXpSchwein() / 100.0);
			sum += (getSauFutterSaeugendAlleinFutterTmInKg() * param.getSaufutSaeugend().getFutKomp().getRohProteinProKgTm() * param.getSaufutSaeugend().getFutKomp().getVqXpSchwein() / 100.0);
			sum += (getSauFutterLeerAlleinFutterTmInKg() * param.getSaufutLeer().getFutKomp().getRohProteinProKgTm() * param.getSaufutLeer().getFutKomp().getVqXpSchwein() / 100.0);
			
			return round(sum, 2);
		}
		
		Double sum = 0.0;

		for (final FutterKomponente fk : getParam().getSaufutNiedertragend().getMischung()) {
			sum += (getSauFutterEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohProteinProKgTm() * fk.getVqXpSchwein() / 100.0);
		}
		return round(sum, 2);
	}

	/**
	 * Suckling-feed DM per year in whole units; getSaugferkfutMengeJahr computes the same product
	 * with one decimal.
	 */
	public Double getTmAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					, 0);
	}
	
	public Double getOrganischeMasseAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getOrgMasseProKgTm() == null) {
			return null;
		}
		
		// DM per year times organic matter per kg DM. Example: 10.8 × 950 = 10260. The next
		// methods weight the same DM with other per-kg-DM values.
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					* getParam().getSaugFerkelFutter().getOrgMasseProKgTm()
					, 0);
	}
	
	public Double getVerdauteOrgMasseAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getVerdOrgMasseSchweinProKgTm() == null) {
			return null;
		}
		
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					* getParam().getSaugFerkelFutter().getVerdOrgMasseSchweinProKgTm()
					, 0);
	}
	
	public Double getRohascheAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getRohAscheProKgTm() == null) {
			return null;
		}
		
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					* getParam().getSaugFerkelFutter().getRohAscheProKgTm()
					, 0);
	}
	
	public Double getRohproteinAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getRohProteinProKgTm() == null) {
			return null;
		}
		
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					* getParam().getSaugFerkelFutter().getRohProteinProKgTm()
					, 0);
	}
	
	/**
	 * Crude protein per kg DM times getVqXpSchwein / 100, on top of the DM per year.
	 */
	public Double getVerdautesRohproteinAufnahmeJeSaugferkel() {
		if (getParam().getSaugferkfutMenge() == null) {
			return null;
		}
		if (getParam().getWuerfeProSauProJahrUsed() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter() == null) {
			return null;
		}
		if (getParam().getSaugFerkelFutter().getRohProteinProKgTm() == null) {
			return null;
		}
		
		return round(getParam().getSaugferkfutMenge()
					* getParam().getSaugFerkelFutter().getTrockMassProz() / 100.0
					* getParam().getWuerfeProSauProJahrUsed()
					* getParam().getSaugFerkelFutter().getRohProteinProKgTm()
					* getParam().getSaugFerkelFutter().getVqXpSchwein() / 100.0
					, 0);
	}	
	
	/**
	 * Per-sow totals add the suckling-piglet and sow parts; both must be non-null, since the
	 * Doubles are unboxed for the sum.
	 */
	public Double getBruttoEnergieAufnahmeJeSau() {
		return getBruttoEnergieAufnahmeJeSaugferkel() + getBruttoEnergieAufnahmeJeZuchtsau();
	}
	
	public Double getTmAufnahmeJeSau() {
		return getTmAufnahmeJeSaugferkel() + getTmAufnahmeJeZuchtsau();
	}
	
	public Double getOrganischeMasseAufnahmeJeSau() {
		return getOrganischeMasseAufnahmeJeSaugferkel() + getOrganischeMasseAufnahmeJeZuchtsau();
	}
	
	public Double getVerdauteOrgMasseAufnahmeJeSau() {
		return getVerdauteOrgMasseAufnahmeJeSaugferkel() + getVerdauteOrgMasseAufnahmeJeZuchtsau();
	}
	
	public Double getRohascheAufnahmeJeSau() {
		return getRohascheAufnahmeJeSaugferkel() + getRohascheAufnahmeJeZuchtsau();
	}

	public Double getRohproteinAufnahmeJeSau() {
		return getRohproteinAufnahmeJeSaugferkel() + getRohproteinAufnahmeJeZuchtsau();
	}
	
	public Double getVerdautesRohproteinAufnahmeJeSau() {
		return getVerdautesRohproteinAufnahmeJeSaugferkel() + getVerdautesRohproteinAufnahmeJeZuchtsau();
	}
	
	/**
	 * Code 7 adds the two single-feed DM amounts; other codes one component total per phase-1
	 * entry, which already covers both phases.
	 */
	public Double getTmAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()));
			}
		} else {
			sum += getFerFutPhase1AlleinFutterTmInKg();
			sum += getFerFutPhase2AlleinFutterTmInKg();
		}
		return round(sum, 2);
	}

	public Double getOrganischeMasseAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getOrgMasseProKgTm());
			}
		} else {
			sum += (getFerFutPhase1AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase1().getOrgMasseProKgTm());
			sum += (getFerFutPhase2AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase2().getOrgMasseProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getVerdauteOrgMasseAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getVerdOrgMasseSchweinProKgTm());
			}
		} else {
			sum += (getFerFutPhase1AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase1().getVerdOrgMasseSchweinProKgTm());
			sum += (getFerFutPhase2AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase2().getVerdOrgMasseSchweinProKgTm());
		}
		return round(sum, 2);
	}

	public Double getRohascheAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohAscheProKgTm());
			}
		} else {
			sum += (getFerFutPhase1AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase1().getRohAscheProKgTm());
			sum += (getFerFutPhase2AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase2().getRohAscheProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getRohproteinAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohProteinProKgTm());
			}
		} else {
			sum += (getFerFutPhase1AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase1().getRohProteinProKgTm());
			sum += (getFerFutPhase2AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase2().getRohProteinProKgTm());
		}
		return round(sum, 2);
	}
	
	public Double getVerdautesRohproteinAufnahmeJeFerkel() {
		Double sum = 0.0;
		if (getParam().getFerfutMischungUsed() != 7) {
			for (final FutterKomponente fk : getParam().getFerfutMischungPhase1Used()) {
				sum += (getFerFutEntnahmeForKomponenteInKgTm(fk.getKomponenteKz()) * fk.getRohProteinProKgTm() * fk.getVqXpSchwein() / 100.0);
			}
		} else {
			sum += (getFerFutPhase1AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase1().getRohProteinProKgTm() * param.getFerfutAlleinFutterPhase1().getVqXpSchwein() / 100.0);
			sum += (getFerFutPhase2AlleinFutterTmInKg() * param.getFerfutAlleinFutterPhase2().getRohProteinProKgTm() * param.getFerfutAlleinFutterPhase2().getVqXpSchwein() / 100.0);
		}
		return round(sum, 2);
	}	
	
	/**
	 * Totals per animal combine piglet rearing with the sow side, which already includes suckling
	 * piglets.
	 */
	@Override
	public Double getBruttoEnergieAufnahmeJeTier() {
		return getBruttoEnergieAufnahmeJeFerkel() + getBruttoEnergieAufnahmeJeSau();
	}
	
	@Override
	public Double getTmAufnahmeJeTier() {
		return getTmAufnahmeJeFerkel() + getTmAufnahmeJeSau();
	}
	
	@Override
	public Double getOrganischeMasseAufnahmeJeTier() {
		return getOrganischeMasseAufnahmeJeFerkel() + getOrganischeMasseAufnahmeJeSau();
	}
	
	@Override
	public Double getVerdauteOrgMasseAufnahmeJeTier() {
		return getVerdauteOrgMasseAufnahmeJeFerkel() + getVerdauteOrgMasseAufnahmeJeSau();
	}
	
	@Override
	public Double getRohascheAufnahmeJeTier() {
		return getRohascheAufnahmeJeFerkel() + getRohascheAufnahmeJeSau();
	}

	@Override
	public Double getRohproteinAufnahmeJeTier() {
		return getRohproteinAufnahmeJeFerkel() + getRohproteinAufnahmeJeSau();
	}
	
	@Override
	public Double getVerdautesRohproteinAufnahmeJeTier() {
		return getVerdautesRohproteinAufnahmeJeFerkel() + getVerdautesRohproteinAufnahmeJeSau();
	}

	/**
	 * Urine N of the sow side times the warm-stable slurry factor, one decimal; the piglet method
	 * below uses the piglet factor.
	 */
	public Double getThgIndirektNh3WidueStallGuelleSau() {
		Double tanStall = getThgSchweinStickstoffAusscheidungKgNHarnSau();

		if (tanStall == null) {
			return null;
		}

		if (param.getThgUmrechSchweinNH3GuelleWaermeStallSau() == null) {
			return null;
		}
		return round(tanStall * param.getThgUmrechSchweinNH3GuelleWaermeStallSau(), 1);

	}

	public Double getThgIndirektNh3WidueStallGuelleFerkel() {
		Double tanStall = getThgSchweinStickstoffAusscheidungKgNHarnFerkel();

		if (tanStall == null) {
			return null;
		}

		if (param.getThgUmrechSchweinNH3GuelleWaermeStallFerkel() == null) {
			return null;
		}
		return round(tanStall * param.getThgUmrechSchweinNH3GuelleWaermeStallFerkel(), 1);

	}
	
	public Double getThgSchweinStickstoffAusscheidungKgNHarnSau() {
		if (param.getThgUmrechXpZuN() == null) {
			return null;
		}
		// Both inputs are fetched before the null checks; digested protein in g divided by 1000
		// and getThgUmrechXpZuN gives N intake. Example: 60000 / 1000 / 6.25 = 9.6, minus 7.46
		// retention → 2.14.
		final Double verdautesRohproteinAufnahme = getVerdautesRohproteinAufnahmeJeSau();
		final Double thgNverbrauch = getThgNverbrauchSau();
		
		if (verdautesRohproteinAufnahme == null) {
			return null;
		}
		if (thgNverbrauch == null) {
			return null;
		}
		
		// N aus verdautem Rohprotein (g -> kg) abzüglich N-Ansatz
		return round(verdautesRohproteinAufnahme / 1000 / param.getThgUmrechXpZuN() - thgNverbrauch, 2);
	}
	
	public Double getThgSchweinStickstoffAusscheidungKgNHarnFerkel() {
		if (param.getThgUmrechXpZuN() == null) {
			return null;
		}
		final Double verdautesRohproteinAufnahme = getVerdautesRohproteinAufnahmeJeFerkel();
		final Double thgNverbrauch = getThgNverbrauchFerkel();
		
		if (verdautesRohproteinAufnahme == null) {
			return null;
		}
		if (thgNverbrauch == null) {
			return null;
		}
		
		// N aus verdautem Rohprotein (g -> kg) abzüglich N-Ansatz
		return round(verdautesRohproteinAufnahme / 1000 / param.getThgUmrechXpZuN() - thgNverbrauch, 2);
	}

	@Override
	public Double getThgIndirektNh3WidueStallGuelle() {
		return getThgIndirektNh3WidueStallGuelleSau() + getThgIndirektNh3WidueStallGuelleFerkel();
	}

	@Override
	public Double getThgSchweinStickstoffAusscheidungKgNHarn() {
		return getThgSchweinStickstoffAusscheidungKgNHarnSau() + getThgSchweinStickstoffAusscheidungKgNHarnFerkel();
	}

	@Override
	public Double getThgIndirektNh3WidueFestmistStallJauche() {
		return getThgIndirektNh3WidueFestmistStallJaucheSau() + getThgIndirektNh3WidueFestmistStallJaucheFerkel();
	}

	/**
	 * Urine N times the straw-stable factor, three decimals, for sows; the next method does the
	 * same for piglets.
	 */
	public Double getThgIndirektNh3WidueFestmistStallJaucheSau() {
		final Double thgSchweinStickstoffAusscheidungKgNHarn = getThgSchweinStickstoffAusscheidungKgNHarnSau();
		if (thgSchweinStickstoffAusscheidungKgNHarn == null) {
			return null;
		}
		
		if (param.getThgUmrechSchweinNH3StrohWaermeStallSau() == null) {
			return null;
		}
		return round(thgSchweinStickstoffAusscheidungKgNHarn * param.getThgUmrechSchweinNH3StrohWaermeStallSau(), 3);
	}
	
	public Double getThgIndirektNh3WidueFestmistStallJaucheFerkel() {
		final Double thgSchweinStickstoffAusscheidungKgNHarn = getThgSchweinStickstoffAusscheidungKgNHarnFerkel();
		if (thgSchweinStickstoffAusscheidungKgNHarn == null) {
			return null;
		}
		
		if (param.getThgUmrechSchweinNH3StrohWaermeStallFerkel() == null) {
			return null;
		}
		return round(thgSchweinStickstoffAusscheidungKgNHarn * param.getThgUmrechSchweinNH3StrohWaermeStallFerkel(), 3);
	}

	/**
	 * Water, electricity and natural gas emissions come from inherited getters; any missing one
	 * makes the total null.
	 */
	public Double getThgWasserEnergieCo2Emmi() {
		final Double thgWasserCo2Emmi = getThgWasserCo2Emmi();
		if (thgWasserCo2Emmi == null) {
			return null;
		}
		
		final Double thgStromCo2Emmi = getThgStromCo2Emmi();
		if (thgStromCo2Emmi == null) {
			return null;
		}
		
		final Double thgErdgasCo2Emmi = getThgErdgasCo2Emmi();
		if (thgErdgasCo2Emmi == null) {
			return null;
		}
		
		return round(thgWasserCo2Emmi + thgStromCo2Emmi + thgErdgasCo2Emmi, 0);
	}
	
	/**
	 * Each part is read once into a local, so each getter chain runs only once; any missing part
	 * makes the total null.
	 */
	@Override
	public Double getTreibhausGesamtEmissionen() {
		final Double thgFutterEmissionenSau = getThgFutterEmissionenSau();
		if (thgFutterEmissionenSau == null) {
			return null;
		}
		final Double thgFutterEmissionenFerkel = getThgFutterEmissionenFerkel();
		if (thgFutterEmissionenFerkel == null) {
			return null;
		}
		final Double thgJungsauEmissionen = getThgJungsauEmissionen();
		if (thgJungsauEmissionen == null) {
			return null;
		}
		final Double thgCo2EmissionenWirtschaftduengerUndEinstreu = getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null) {
			return null;
		}
		
		final Double thgWasserEnergieCo2Emmi = getThgWasserEnergieCo2Emmi();
		if (thgWasserEnergieCo2Emmi == null) {
			return null;
		}
		
		// Gilts, piglet feed, sow feed, manure with bedding, and water and energy, in whole units.
		return round(
				thgJungsauEmissionen
				+ thgFutterEmissionenFerkel
				+ thgFutterEmissionenSau 
				+ thgCo2EmissionenWirtschaftduengerUndEinstreu
				+ thgWasserEnergieCo2Emmi, 0);
	}

	/**
	 * Only production and supply terms: gilts, feed production for sows and piglets, bedding,
	 * water, electricity and gas production, without CH4 from digestion or manure emissions.
	 */
	@Override
	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
		final Double thgJungsauEmissionen = getThgJungsauEmissionen();
		if (thgJungsauEmissionen == null) {
			return null;
		}
		final Double thgCo2EmissionenHerstellungForFutterSau = getThgCo2EmissionenHerstellungSau();
		if (thgCo2EmissionenHerstellungForFutterSau == null) {
			return null;
		}
		final Double thgCo2EmissionenHerstellungForFutterFerkel = getThgCo2EmissionenHerstellungFerkel();
		if (thgCo2EmissionenHerstellungForFutterFerkel == null) {
			return null;
		}		
		final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
		if (thgCo2HerstellungsKostenEinstreu == null) {
			return null;
		}
		
		final Double thgErdgasHerstellungCo2Emmi = getThgErdgasHerstellungCo2Emmi();
		if (thgErdgasHerstellungCo2Emmi == null) {
			return null;
		}
		final Double thgWasserCo2Emmi = getThgWasserCo2Emmi();
		if (thgWasserCo2Emmi == null) {
			return null;
		}
		final Double thgStromCo2Emmi = getThgStromCo2Emmi();
		if (thgStromCo2Emmi == null) {
			return null;
		}
		
		return round(thgJungsauEmissionen
				+ thgCo2EmissionenHerstellungForFutterSau
				+ thgCo2EmissionenHerstellungForFutterFerkel
				+ thgCo2HerstellungsKostenEinstreu
				+ thgWasserCo2Emmi
				+ thgStromCo2Emmi
				+ thgErdgasHerstellungCo2Emmi, 0);
	}
	
	
	/**
	 * Total emissions per piglet. Example: 6000 / 28.7 = 209.06 → 209.
	 */
	public Double getTreibhausEmiJeFerkel() {
		final Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		final Double ferkelJeSauUndJahr = getFerkelJeSauUndJahr();
		
		if (treibhausGesamtEmissionen == null)
			return null;
		
		if (ferkelJeSauUndJahr == null)
			return null;
		
		return round(treibhausGesamtEmissionen / ferkelJeSauUndJahr, 0);
	}
	
	/**
	 * Further divided by sale weight, which must be set. Example: 6000 / 28.7 / 30 = 6.97.
	 */
	public Double getTreibhausEmiJeFerkelJeKgLg() {
		final Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		final Double ferkelJeSauUndJahr = getFerkelJeSauUndJahr();
		
		if (treibhausGesamtEmissionen == null)
			return null;
		
		if (ferkelJeSauUndJahr == null)
			return null;
		
		return round(treibhausGesamtEmissionen / ferkelJeSauUndJahr / param.getFerkelVerkGewUsed(), 2);
	}
	
	/**
	 * Economic allocation: the stream's revenue as percent of getMarktLeistungPrimaer. Example:
	 * 100 × 1746.66 / 1956.06 = 89.29.
	 */
	public Double getErloesQualFerkelProSauUndJahrProzGesamt() {
		final Double marktLeistungPrimaer = getMarktLeistungPrimaer();
		final Double erloesQualFerkelProSauUndJahr = getErloesQualFerkelProSauUndJahr();
		
		if (marktLeistungPrimaer == null) {
			return null;
		}
		if (erloesQualFerkelProSauUndJahr == null) {
			return null;
		}
		
		return round(100 * erloesQualFerkelProSauUndJahr /
				marktLeistungPrimaer, 2);
	}
	
	
	public Double getErloesSpanferkelProSauUndJahrProzGesamt() {
		final Double marktLeistungPrimaer = getMarktLeistungPrimaer();
		final Double erloesSpanferkelProSauUndJahr = getErloesSpanferkelProSauUndJahr();
		
		if (marktLeistungPrimaer == null) {
			return null;
		}
		if (erloesSpanferkelProSauUndJahr == null) {
			return null;
		}
		
		return round(100 * erloesSpanferkelProSauUndJahr /
				marktLeistungPrimaer, 2);
	}
	
	
	public Double getAltsauErloesProSauUndJahrProzGesamt() {
		final Double marktLeistungPrimaer = getMarktLeistungPrimaer();
		final Double altsauErloesProSauUndJahr = getAltsauErloesProSauUndJahr();
		
		if (marktLeistungPrimaer == null) {
			return null;
		}
		if (altsauErloesProSauUndJahr == null) {
			return null;
		}
		
		return round(100 * altsauErloesProSauUndJahr /
				marktLeistungPrimaer, 2);
	}
	
	/**
	 * Total emissions times that percentage. Example: 6000 × 89.29 / 100 = 5357.4 → 5357. The
	 * Spanferkel and cull-sow methods below work the same way.
	 */
	public Double getErloesQualFerkelProSauUndJahrEmi() {
		final Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		final Double proz = getErloesQualFerkelProSauUndJahrProzGesamt();
		
		if (treibhausGesamtEmissionen == null) {
			return null;
		}
		if (proz == null) {
			return null;
		}
		
		return round(treibhausGesamtEmissionen * proz / 100, 0);
	}
	
	
	public Double getErloesSpanferkelProSauUndJahrEmi() {
		final Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		final Double proz = getErloesSpanferkelProSauUndJahrProzGesamt();
		
		if (treibhausGesamtEmissionen == null) {
			return null;
		}
		if (proz == null) {
			return null;
		}
		
		return round(treibhausGesamtEmissionen * proz / 100, 0);
	}
	
	
	
	public Double getAltsauErloesProSauUndJahrEmi() {
		final Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		final Double proz = getAltsauErloesProSauUndJahrProzGesamt();
		
		if (treibhausGesamtEmissionen == null) {
			return null;
		}
		if (proz == null) {
			return null;
		}
		
		return round(treibhausGesamtEmissionen * proz / 100, 0);
	}
	
	/**
	 * Allocated emissions per quality piglet. Example: 5357 / 25.8 = 207.6 → 208.
	 */
	public Double getErloesQualFerkelProSauUndJahrEmiJeQualFerkel() {
		final Double erloesQualFerkelProSauUndJahrEmi = getErloesQualFerkelProSauUndJahrEmi();
		final Double qualFerkelJeSauUndJahr = getQualFerkelJeSauUndJahr();
		if (erloesQualFerkelProSauUndJahrEmi == null) {
			return null;
		}
		if (qualFerkelJeSauUndJahr == null) {
			return null;
		}
		return round(erloesQualFerkelProSauUndJahrEmi / qualFerkelJeSauUndJahr, 0);
	}
	
	/**
	 * Per kg sale weight. Example: 208 / 30 = 6.93.
	 */
	public Double getTreibhausEmiQualFerkelOekonAllo() {
		if (param.getFerkelVerkGewUsed() == null) {
			return null;
		}
		
		final Double erloesQualFerkelProSauUndJahrEmiJeQualFerkel = getErloesQualFerkelProSauUndJahrEmiJeQualFerkel();
		if (erloesQualFerkelProSauUndJahrEmiJeQualFerkel == null) {
			return null;
		}

		return round(erloesQualFerkelProSauUndJahrEmiJeQualFerkel 
				/ param.getFerkelVerkGewUsed(), 2);
	}
	
	/**
	 * Fleischertrag der Spanferkel je Sau und Jahr, umgerechnet aus dem Lebendgewicht.
	 */
	public Double getTreibhausEmiSpanFerkelSchweineFleischertrag() {
		if (param.getFerkelVerkGewUsed() == null) {
			return null;
		}
		
		final Double spanFerkelJeSauUndJahr = getSpanFerkelJeSauUndJahr();
		
		if (spanFerkelJeSauUndJahr == null) {
			return null;
		}
		
		// Sale weight × 0.39/0.5 × Spanferkel count. Example: 30 × 0.78 × 2.9 = 67.86 → 67.9.
		return round(param.getFerkelVerkGewUsed() * 0.39/0.5 *  spanFerkelJeSauUndJahr, 1);
	}
	
	/**
	 * Spanferkel share of emissions divided by that yield.
	 */
	public Double getTreibhausEmiSpanFerkelOekonAllo() {
		final Double erloesSpanferkelProSauUndJahrEmi = getErloesSpanferkelProSauUndJahrEmi();
		if (erloesSpanferkelProSauUndJahrEmi == null) {
			return null;
		}
		final Double treibhausEmiSpanFerkelSchweineFleischertrag = getTreibhausEmiSpanFerkelSchweineFleischertrag();
		if (treibhausEmiSpanFerkelSchweineFleischertrag == null) {
			return null;
		}
		
		return round(erloesSpanferkelProSauUndJahrEmi / treibhausEmiSpanFerkelSchweineFleischertrag, 2);
	}
	
	public Double getTreibhausEmiAltsauSchweineFleischertrag() {
		if (param.getAltsauSchlachtgewichtUsed() == null) {
			return null;
		}
		
		if (param.getBestandsErgProzUsed() == null) {
			return null;
		}
		if (param.getAltsauSauenverluste() == null) {
			return null;
		}
		
		// Carcass weight times (restocking − losses) percent, the same fraction as
		// getAltsauenProSauUndJahr. Example: 200 × 42/100 − 200 × 4/100 = 76.0.
		return round(param.getAltsauSchlachtgewichtUsed() * param.getBestandsErgProzUsed() / 100 -  
				param.getAltsauSchlachtgewichtUsed() * (param.getAltsauSauenverluste() / 100), 1);
	}
	
	/**
	 * Cull-sow share of emissions divided by that yield.
	 */
	public Double getTreibhausEmiAltsauOekonAllo() {
		final Double altsauErloesProSauUndJahrEmi = getAltsauErloesProSauUndJahrEmi();
		if (altsauErloesProSauUndJahrEmi == null) {
			return null;
		}
		final Double schweinFleischertrag = getTreibhausEmiAltsauSchweineFleischertrag();
		if (schweinFleischertrag == null) {
			return null;
		}
		return round(altsauErloesProSauUndJahrEmi / schweinFleischertrag, 2);
	}
	
	/**
	 * Setting the type must be followed by recomputing amounts and bedding, which this method
	 * does; setting it on param alone would leave those values stale.
	 */
	public void changeWidueArt(Integer widueDuengerArt) {
		param.setWidueDuengerArt(widueDuengerArt);
		recomputeWieDueAnfallUndEinstreu();
	}
	
	/**
	 * Copies the computed manure amounts into param; getWidueGuelleAnfallWeide returns null here,
	 * so the pasture amount becomes null.
	 */
	public void recomputeWieDueAnfallUndEinstreu() {
		param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
		param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
		param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
		param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
		param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());

		// Only with approach 2 does bedding follow the manure type: 1, 2 and 3 pick the matching
		// straw need; other types leave the bedding unchanged.
		if (param.getWidueBerechnungsAnsatz() == 2) {
			if (param.getWidueDuengerArt() == 1) {
				param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
			} else if (param.getWidueDuengerArt() == 2) {
				param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
			} else if (param.getWidueDuengerArt() == 3) {
				param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
			}
		}
	}


	/**
	 * Replaces performance, cost and sow feed values in param with the defaults of the new level
	 * for the period from getBetrZeitraumKz, so earlier edits of these fields are overwritten.
	 */
	@SuppressWarnings("unchecked")
	public void changeLeistungsNiveau(final Integer leistungsNiveau) {
		param.setLeistungsniveau(leistungsNiveau);
		// The level is set first because every getLeistAbhDefForCurLeistNiveau call below reads
		// it.
		param.setArbeitsAufwandGesamt(param.getLeistAbhDefForCurLeistNiveau().getArbeitsAufwandGesamt());
		param.setWuerfeProSauProJahrUsed(param.getLeistAbhDefForCurLeistNiveau().getWuerfeProSauProJahrForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setFerkelProWurfUsed(param.getLeistAbhDefForCurLeistNiveau().getFerkelProWurfForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setVerlusteSaugferkelUsed(param.getLeistAbhDefForCurLeistNiveau().getVerlusteSaugferkelForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setVerlusteAufzuchtUsed(param.getLeistAbhDefForCurLeistNiveau().getVerlusteAufzuchtForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setBestandsErgProzUsed(param.getLeistAbhDefForCurLeistNiveau().getBestandsErgProzForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setAltsauSauenverluste(param.getLeistAbhDefForCurLeistNiveau().getAltsauSauenverlusteForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setSaufutSaeugeTage(param.getLeistAbhDefForCurLeistNiveau().getSaufutSaeugeTageForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setFerfutAbsetzGewUsed(param.getLeistAbhDefForCurLeistNiveau().getFerfutAbsetzGewForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setFerfutFutVerwUsed(param.getLeistAbhDefForCurLeistNiveau().getFerfutFutVerwForBetrZeitraum(
				param.getBetrZeitraumKz()));
		param.setKbKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getKbKostenForBetrZeitraum(
				param.getBetrZeitraumKz()));

		// Phase codes 1 to 4 select the Niedertragend, Hochtragend, Saeugend and Leer records;
		// defaults with other codes are skipped.
		for (final FerkerzSauenFutter fsf : param.getLeistAbhDefForCurLeistNiveau().getSaufutDefaults()) {
			switch (fsf.getLeistungsPhaseKz()) {
			case 1:
				param.getSaufutNiedertragend().setEnergieBedarfMjmeProTag(
						fsf.getEnergieBedarfMjmeProTag());
				param.getSaufutNiedertragend().setEnergieGehaltMjmeProKg(
						fsf.getEnergieGehaltMjmeProKg());
				param.getSaufutNiedertragend().setFutKomp(fsf.getFutKomp());
				break;
			case 2:
				param.getSaufutHochtragend().setEnergieBedarfMjmeProTag(
						fsf.getEnergieBedarfMjmeProTag());
				param.getSaufutHochtragend().setEnergieGehaltMjmeProKg(
						fsf.getEnergieGehaltMjmeProKg());
				param.getSaufutHochtragend().setFutKomp(fsf.getFutKomp());
				break;
			case 3:
				param.getSaufutSaeugend().setEnergieBedarfMjmeProTag(
						fsf.getEnergieBedarfMjmeProTag());
				param.getSaufutSaeugend().setEnergieGehaltMjmeProKg(
						fsf.getEnergieGehaltMjmeProKg());
				param.getSaufutSaeugend().setFutKomp(fsf.getFutKomp());
				break;
			case 4:
				param.getSaufutLeer().setEnergieBedarfMjmeProTag(
						fsf.getEnergieBedarfMjmeProTag());
				param.getSaufutLeer().setEnergieGehaltMjmeProKg(
						fsf.getEnergieGehaltMjmeProKg());
				param.getSaufutLeer().setFutKomp(fsf.getFutKomp());
				break;
			}
		}

		param.setFerkqualBonusMalus(param.getLeistAbhDefForCurLeistNiveau().
				getFerkelPreisQualBonusForBetrZeitraum(param.getBetrZeitraumKz()));
		// The same default cost goes to both the sow and the piglet feed mix.
		param.setFutSchrotMischKosten(param.getLeistAbhDefForCurLeistNiveau().getSchrotKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setFerfutSchrotMischKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getSchrotKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setTierarztKost(param.getLeistAbhDefForCurLeistNiveau().getTarztKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setSonstKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getSonstKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setTskKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getTskKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setWassKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getWassKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setMaschKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getMaschKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setTskKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getTskKostenForBetrZeitraum(param.getBetrZeitraumKz()));
		param.setSonstKostenUsed(param.getLeistAbhDefForCurLeistNiveau().getSonstKostenForBetrZeitraum(param.getBetrZeitraumKz()));

		
		// Derived parameters are then refreshed by the inherited computeParamsFromBerechnungen.
		computeParamsFromBerechnungen(false);
	}
	
	@SuppressWarnings("unchecked")
	public void changeFutVerfahrenAufzuchtfutter(final Integer futVerfahren) {
		param.setFerfutMischungUsed(futVerfahren);
		// Both Used lists are cleared first so repeated switches do not pile up entries; any code
		// not handled below leaves them empty.
		param.getFerfutMischungPhase1Used().clear();
		param.getFerfutMischungPhase2Used().clear();
		
		// Codes 1 and 2 copy getFerfutMischung into both phases, 3 and 7 the two-phase defaults, 8
		// getMischungEinPhasigMitErgaenzerDefault; each entry is added as o.clone(), and codes 1,
		// 3 and 7 also reset the phase-2 share.
		switch (param.getFerfutMischungUsed()) {
			case (1):
				for (final FutterKomponente o : param
						.getFerfutMischung()) {
					param.getFerfutMischungPhase1Used().add(o.clone());
				}
				for (final FutterKomponente o : param
						.getFerfutMischung()) {
					param.getFerfutMischungPhase2Used().add(o.clone());
				}
				param.setAufzuchtfutterMischungPhase2AnteilUsed(param.getMischungPhase2ZweiPhasigAnteilDefault());
				break;
			case (2):
				for (final FutterKomponente o : param
						.getFerfutMischung()) {
					param.getFerfutMischungPhase1Used().add(o.clone());
				}
				for (final FutterKomponente o : param
						.getFerfutMischung()) {
					param.getFerfutMischungPhase2Used().add(o.clone());
				}
				break;
			case (3):
				for (final FutterKomponente o : param
						.getMischungPhase1ZweiPhasigDefault()) {
					param.getFerfutMischungPhase1Used().add(o.clone());
				}
				for (final FutterKomponente o : param
						.getMischungPhase2ZweiPhasigDefault()) {
					param.getFerfutMischungPhase2Used().add(o.clone());
				}
				param.setAufzuchtfutterMischungPhase2AnteilUsed(param.getMischungPhase2ZweiPhasigAnteilDefault());
				break;
			case (7):
				for (final FutterKomponente o : param
						.getMischungPhase1ZweiPhasigDefault()) {
					param.getFerfutMischungPhase1Used().add(o.clone());
				}
				for (final FutterKomponente o : param
						.getMischungPhase2ZweiPhasigDefault()) {
					param.getFerfutMischungPhase2Used().add(o.clone());
				}
				param.setAufzuchtfutterMischungPhase2AnteilUsed(param.getMischungPhase2ZweiPhasigAnteilDefault());
				break;
			case (8):
				for (final FutterKomponente o : param
						.getMischungEinPhasigMitErgaenzerDefault()) {
					param.getFerfutMischungPhase1Used().add(o.clone());
				}
				for (final FutterKomponente o : param
						.getMischungEinPhasigMitErgaenzerDefault()) {
					param.getFerfutMischungPhase2Used().add(o.clone());
				}
				break;
		}
	}
	

	
	/**
	 * Stores the sow feeding code; the sow feed getters read it through getSaufutMischungUsed, and
	 * code 4 switches them to the per-phase single feed records.
	 */
	public void changeFutVerfahrenSauenfutter(final Integer futVerfahren) {
		param.setSaufutMischungUsed(futVerfahren);
		
		switch (param.getSaufutMischungUsed()) {
			default:
				break;
		}
	}
}

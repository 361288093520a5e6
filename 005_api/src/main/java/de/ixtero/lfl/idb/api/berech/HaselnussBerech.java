/*
 * Computes per-hectare figures for a multi-year crop whose life is modelled as five consecutive
 * phases, each handled by its own sub-calculator built from the matching part of the input
 * parameters. The three middle phases last as many years as the duration parameters say, while the
 * first and last phase count as one year each, so the divisor and the phase weights both come from
 * those durations. Most figures are delegated by property name to the inherited
 * getDurchschnittUeberSubverfahren. Yield, market price and main product output instead combine
 * only the two yielding phases, weighted by their durations. The discounted figures go year by
 * year: each year is mapped to its phase, that phase's value is divided by (1 + rate/100)^year,
 * and the sum is averaged over the divisor.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HaselnussParamIn;

import java.util.Locale;

public class HaselnussBerech extends FeldgemueseBerech<HaselnussParamIn> {
	protected static final long serialVersionUID = 1L;
	/**
	 * Sub-calculators in lifecycle order, with pflanzJahr as year 0 and roden as the final year;
	 * getSubVerfahren, getMultverfahrenFaktor and the yearly methods all rely on this order.
	 */
	protected HaselnussPflanzJahrBerech pflanzJahr;
	protected HaselnussStandNoErtragBerech standNoErtrag;
	protected HaselnussStandWenigErtragBerech standWenigErtrag;
	protected HaselnussStandVollErtragBerech standVollErtrag;
	protected HaselnussRodenBerech roden;

	/**
	 * Builds each sub-calculator from its own parameter block of params and keeps params in param,
	 * which the duration and interest getters below read.
	 */
	public HaselnussBerech(HaselnussParamIn params) {
		super(params);
		pflanzJahr = new HaselnussPflanzJahrBerech(params.getPflanzJahr());
		standNoErtrag = new HaselnussStandNoErtragBerech(params.getStandNoErtrag());
		standWenigErtrag = new HaselnussStandWenigErtragBerech(params.getStandWenigErtrag());
		standVollErtrag = new HaselnussStandVollErtragBerech(params.getStandVollErtrag());
		roden = new HaselnussRodenBerech(params.getRoden());
		param = params;
	}

	@Override
	public HaselnussBerech createNew(HaselnussParamIn params) {
		return new HaselnussBerech(params);
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "ha";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "ha";
	}

	@Override
	public Double getUmlaufKapital() {
		return null;
	}

	@Override
	public Double getVkAnsaetze() {
		return null;
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		return null;
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}

	@Override
	public String getVkUnterhaltText1() {
		return null;
	}

	@Override
	public String getVkUnterhaltText2() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return null;
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return "dt";
	}

	/**
	 * Uses the lifecycle-averaged yield from getErtrag as the quantity basis, in the dt unit
	 * returned above.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getErtrag();
	}

	/**
	 * Maps index 0 to 4 onto the phases in lifecycle order, the same order getMultverfahrenFaktor
	 * uses; any other index gives null, which matches getAnzahlSubVerfahren returning 5.
	 */
	@Override
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
		switch (subVerfahrenIdx) {
		case 0:
			return pflanzJahr;
		case 1:
			return standNoErtrag;
		case 2:
			return standWenigErtrag;
		case 3:
			return standVollErtrag;
		case 4:
			return roden;
		default:
			return null;
		}
	}

	@Override
	public int getAnzahlSubVerfahren() {
		return 5;
	}

	/**
	 * Passes the locale to each sub-calculator after setting its own, skipping any that is null.
	 */
	@Override
	public void setLocale(Locale l) {
		super.setLocale(l);
		if (pflanzJahr != null)
			pflanzJahr.setLocale(l);
		if (standNoErtrag != null)
			standNoErtrag.setLocale(l);
		if (standWenigErtrag != null)
			standWenigErtrag.setLocale(l);
		if (standVollErtrag != null)
			standVollErtrag.setLocale(l);
		if (roden != null)
			roden.setLocale(l);
	}

	/**
	 * Counts the years of the whole lifecycle: one for pflanzJahr, one for roden, plus each
	 * duration that is set, while a missing duration adds nothing. Example: durations 3, 2 and 15
	 * give 2 + 3 + 2 + 15 = 22.
	 */
	@Override
	public Double getMultverfahrenDivisor() {
		Double sum = 2.0;
		if (param.getDauerStandNoErtrag() != null)
			sum += param.getDauerStandNoErtrag();
		if (param.getDauerStandWenigErtrag() != null)
			sum += param.getDauerStandWenigErtrag();
		if (param.getDauerStandVollErtrag() != null)
			sum += param.getDauerStandVollErtrag();
		// Rounding to whole years matters because the discounting loops run i from 0 until it
		// equals this value.
		return MathHelper.round(sum, 0);
	}

	/**
	 * Gives each phase its weight in years: 1 for pflanzJahr and roden, the duration for the
	 * middle three, and null when that duration is unset. Before rounding, the weights add up to
	 * getMultverfahrenDivisor, e.g. 1 + 3 + 2 + 15 + 1 = 22.
	 */
	@Override
	public Double getMultverfahrenFaktor(int subverfahrenidx) {
		switch (subverfahrenidx) {
		case 0:
			return 1.0;
		case 1:
			if (param.getDauerStandNoErtrag() != null)
				return (double) param.getDauerStandNoErtrag();
			else
				return null;
		case 2:
			if (param.getDauerStandWenigErtrag() != null)
				return (double) param.getDauerStandWenigErtrag();
			else
				return null;
		case 3:
			if (param.getDauerStandVollErtrag() != null)
				return (double) param.getDauerStandVollErtrag();
			else
				return null;
		case 4:
			return 1.0;
		default:
			return null;
		}
	}

	/**
	 * Delegates by property name to the inherited getDurchschnittUeberSubverfahren; most getters
	 * below follow the same pattern with their own property name.
	 */
	@Override
	public Double getDeckungsBeitrag() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitrag", 1);
	}

	@Override
	public Double getDenErtrag() {
		return getErtrag();
	}

	/**
	 * Gives the duration-weighted yield of the two yielding phases spread over the whole
	 * lifecycle, so years without yield lower the result; null if either yield or either duration
	 * is missing. Example: 30 dt for 15 years and 10 dt for 2 years with divisor 22 give (450 +
	 * 20) / 22 = 21.36, rounded to 21.4.
	 */
	public Double getErtrag() {
		if (standVollErtrag.getParam().getErtrag() == null)
			return null;
		if (standWenigErtrag.getParam().getErtrag() == null)
			return null;
		if (param.getDauerStandVollErtrag() == null)
			return null;
		if (param.getDauerStandWenigErtrag() == null)
			return null;
		return MathHelper
				.round((standVollErtrag.getParam().getErtrag() * param.getDauerStandVollErtrag() + standWenigErtrag.getParam().getErtrag() * param.getDauerStandWenigErtrag()) / getMultverfahrenDivisor(),
						1);
	}

	/**
	 * Unlike getErtrag, averages the price only over the yielding years, weighted by duration.
	 * Example: 400 for 15 years and 380 for 2 years give (6000 + 760) / 17 = 397.647, rounded to
	 * 397.65.
	 */
	@Override
	public Double getMarktPreis() {
		if (standVollErtrag.getMarktPreis() == null)
			return null;
		if (standWenigErtrag.getMarktPreis() == null)
			return null;
		if (param.getDauerStandVollErtrag() == null)
			return null;
		if (param.getDauerStandWenigErtrag() == null)
			return null;
		return MathHelper
				.round((standVollErtrag.getMarktPreis() * param.getDauerStandVollErtrag() + standWenigErtrag.getMarktPreis() * param.getDauerStandWenigErtrag())
						/ (param.getDauerStandVollErtrag() + param.getDauerStandWenigErtrag()), 2);
	}

	@Override
	public Double getSonstNichtMarktFaehigGeld() {
		return getDurchschnittUeberSubverfahren("SonstNichtMarktFaehigGeld", 1);
	}

	@Override
	public Double getDeckungsBeitragPlusNichtMarktfaehig() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitragPlusNichtMarktfaehig", 1);
	}

	/**
	 * Passes the name with a "param." prefix, as getUmzaeunungsKosten, getSonstKost and
	 * getArbeitsAufwandTempFremd do, unlike the other delegating getters; the inherited method
	 * receives the string unchanged.
	 */
	public Double getSonstMarktFaehigGeld() {
		return getDurchschnittUeberSubverfahren("param.SonstMarktFaehigGeld", 1);
	}

	@Override
	public Double getHauptFruchtLeistung() {
		return getHauptFruchtLeistungHaselnuss();
	}

	/**
	 * Applies the same duration weighting and whole-lifecycle divisor as getErtrag to the main
	 * product output of the two yielding phases, rounded to one place.
	 */
	public Double getHauptFruchtLeistungHaselnuss() {
		if (standVollErtrag.getHauptFruchtLeistung() == null)
			return null;
		if (standWenigErtrag.getHauptFruchtLeistung() == null)
			return null;
		if (param.getDauerStandVollErtrag() == null)
			return null;
		if (param.getDauerStandWenigErtrag() == null)
			return null;
		return MathHelper
				.round((standVollErtrag.getHauptFruchtLeistung() * param.getDauerStandVollErtrag() + standWenigErtrag.getHauptFruchtLeistung() * param.getDauerStandWenigErtrag())
						/ getMultverfahrenDivisor(), 1);
	}

	/**
	 * Spreads the roden phase's main product output, counted once, over all years of the
	 * lifecycle; e.g. 2200 over a divisor of 22 gives 100.0.
	 */
	public Double getHauptFruchtLeistungHaecksel() {
		if (roden.getHauptFruchtLeistung() == null)
			return null;
		return MathHelper.round(roden.getHauptFruchtLeistung() / getMultverfahrenDivisor(), 1);
	}

	@Override
	public Double getHagelVersicherung() {
		return getDurchschnittUeberSubverfahren("HagelVersicherung", 1);
	}

	public Double getUmzaeunungsKosten() {
		return getDurchschnittUeberSubverfahren("param.UmzaeunungsKosten", 1);
	}

	public Double getStrohKostenGesamt() {
		return getDurchschnittUeberSubverfahren("StrohKostenGesamt", 1);
	}

	@Override
	public Double getSaatgutKostenGesamt() {
		return getDurchschnittUeberSubverfahren("SaatgutKostenGesamt", 1);
	}

	public Double getEingruenungKostenGesamt() {
		return getDurchschnittUeberSubverfahren("EingruenungKostenGesamt", 1);
	}

	public Double getVerpackungsKostenGesamt() {
		return getDurchschnittUeberSubverfahren("VerpackungsKostenGesamt", 1);
	}

	@Override
	public Double getVariableMaschinenKosten() {
		return getDurchschnittUeberSubverfahren("VariableMaschinenKosten", 1);
	}

	@Override
	public Double getArbeitLohnkostenTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitLohnkostenTempFremd", 1);
	}

	@Override
	public Double getPflanzschutzKosten() {
		return getDurchschnittUeberSubverfahren("PflanzschutzKosten", 1);
	}

	@Override
	public Double getDuengerKostenGesamt() {
		return getDurchschnittUeberSubverfahren("DuengerKostenGesamt", 1);
	}

	public Double getSonstKost() {
		return getDurchschnittUeberSubverfahren("param.SonstKost", 1);
	}

	/**
	 * These two sums pass 2 as the second argument, where the other delegating getters pass 1.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		return getDurchschnittUeberSubverfahren("SumVarEinnahmen", 2);
	}

	@Override
	public Double getSumVarKosten() {
		return getDurchschnittUeberSubverfahren("SumVarKosten", 2);
	}

	/**
	 * Gives the discounted variable costs of one year. Year 0 returns pflanzJahr's value
	 * undiscounted and unrounded, then standNoErtrag, standWenigErtrag and standVollErtrag cover
	 * their duration ranges, and roden covers the single year after them; later or negative years
	 * give null. With durations 3, 2 and 15 the ranges are years 1-3, 4-5, 6-20 and 21.
	 */
	public Double getSumVarKostenAbgezinstForJahr(int jahr) {
		if (param.getZinsSatz() == null)
			return null;
		// Year 0 is checked before the durations, so it gives a value even when durations are
		// unset.
		if (jahr == 0) {
			return pflanzJahr.getSumVarKosten();
		} else if (param.getDauerStandNoErtrag() == null || param.getDauerStandWenigErtrag() == null || param.getDauerStandVollErtrag() == null)
			return null;
		else if (jahr >= 1 && jahr <= param.getDauerStandNoErtrag()) {
			// With a rate of 5 and year 2, the discount factor is 1.05^2 = 1.1025, so 1000 becomes
			// 907.03, rounded to 907.0. A null phase value here would throw NullPointerException
			// on unboxing, which is why the aggregate method checks the phases first.
			return MathHelper.round(standNoErtrag.getSumVarKosten() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() && jahr <= param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standWenigErtrag.getSumVarKosten() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standVollErtrag.getSumVarKosten() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= 1 + param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			// Only roden is null-checked here, since the aggregate method does not check it
			// beforehand; a missing value makes the yearly result null.
			if (roden.getSumVarKosten() == null)
				return null;
			return MathHelper.round(roden.getSumVarKosten() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		}
		return null;
	}

	/**
	 * Averages the discounted yearly costs over the lifecycle; the phase checks guard the unboxing
	 * inside getSumVarKostenAbgezinstForJahr.
	 */
	public Double getSumVarKostenAbgezinst() {
		if (param.getZinsSatz() == null)
			return null;
		if (pflanzJahr.getSumVarKosten() == null)
			return null;
		if (standNoErtrag.getSumVarKosten() == null)
			return null;
		if (standWenigErtrag.getSumVarKosten() == null)
			return null;
		if (standVollErtrag.getSumVarKosten() == null)
			return null;

		double sum = 0.0;
		// Runs over years 0 to divisor minus one, which for a divisor of 22 is 0 to 21, ending
		// exactly on the roden year.
		for (int i = 0; i != getMultverfahrenDivisor(); i++) {
			Double beitrag = getSumVarKostenAbgezinstForJahr(i);
			if (beitrag == null)
				return null;
			sum += beitrag;
		}
		// Any null year has already aborted with null, rather than counting as zero.
		return MathHelper.round(sum / getMultverfahrenDivisor(), 1);
	}

	/**
	 * Uses the same year-to-phase mapping, discounting and roden null check as
	 * getSumVarKostenAbgezinstForJahr, applied to the margin that includes non-marketable amounts.
	 */
	public Double getDeckungsBeitragPlusNichtMarktfaehigAbgezinstForJahr(int jahr) {
		if (param.getZinsSatz() == null)
			return null;
		if (jahr == 0) {
			return pflanzJahr.getDeckungsBeitragPlusNichtMarktfaehig();
		} else if (param.getDauerStandNoErtrag() == null || param.getDauerStandWenigErtrag() == null || param.getDauerStandVollErtrag() == null)
			return null;
		else if (jahr >= 1 && jahr <= param.getDauerStandNoErtrag()) {
			return MathHelper
					.round(standNoErtrag.getDeckungsBeitragPlusNichtMarktfaehig() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() && jahr <= param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standWenigErtrag.getDeckungsBeitragPlusNichtMarktfaehig() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standVollErtrag.getDeckungsBeitragPlusNichtMarktfaehig() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= 1 + param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			if (roden.getDeckungsBeitragPlusNichtMarktfaehig() == null)
				return null;
			return MathHelper.round(roden.getDeckungsBeitragPlusNichtMarktfaehig() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		}
		return null;
	}

	/**
	 * Averages the discounted yearly values over the divisor in the same loop as
	 * getSumVarKostenAbgezinst.
	 */
	public Double getDeckungsBeitragPlusNichtMarktfaehigAbgezinst() {
		if (param.getZinsSatz() == null)
			return null;
		if (pflanzJahr.getDeckungsBeitragPlusNichtMarktfaehig() == null)
			return null;
		if (standNoErtrag.getDeckungsBeitragPlusNichtMarktfaehig() == null)
			return null;
		if (standWenigErtrag.getDeckungsBeitragPlusNichtMarktfaehig() == null)
			return null;
		if (standVollErtrag.getDeckungsBeitragPlusNichtMarktfaehig() == null)
			return null;

		double sum = 0.0;
		for (int i = 0; i != getMultverfahrenDivisor(); i++) {
			Double beitrag = getDeckungsBeitragPlusNichtMarktfaehigAbgezinstForJahr(i);
			if (beitrag == null)
				return null;
			sum += beitrag;
		}
		return MathHelper.round(sum / getMultverfahrenDivisor(), 1);
	}

	/**
	 * Gives one year's margin as discounted income minus discounted costs, each rounded to one
	 * place before the subtraction; null if either side is null. Example: 1500.0 - 907.0 = 593.0.
	 */
	public Double getDeckungsBeitragAbgezinstForJahr(int jahr) {
		if (getSumVarKostenAbgezinstForJahr(jahr) == null)
			return null;
		else if (getSumVarEinnahmenAbgezinstForJahr(jahr) == null)
			return null;
		return MathHelper.round(getSumVarEinnahmenAbgezinstForJahr(jahr) - getSumVarKostenAbgezinstForJahr(jahr), 1);
	}

	/**
	 * Averages getDeckungsBeitragAbgezinstForJahr over years 0 to divisor minus one; any null year
	 * makes the whole result null.
	 */
	public Double getDeckungsBeitragAbgezinst() {
		if (param.getZinsSatz() == null)
			return null;
		if (pflanzJahr.getDeckungsBeitrag() == null)
			return null;
		if (standNoErtrag.getDeckungsBeitrag() == null)
			return null;
		if (standWenigErtrag.getDeckungsBeitrag() == null)
			return null;
		if (standVollErtrag.getDeckungsBeitrag() == null)
			return null;
		double sum = 0.0;
		for (int i = 0; i != getMultverfahrenDivisor(); i++) {
			Double beitrag = getDeckungsBeitragAbgezinstForJahr(i);
			if (beitrag == null)
				return null;
			sum += beitrag;
		}
		return MathHelper.round(sum / getMultverfahrenDivisor(), 1);
	}

	/**
	 * Gives discounted variable income per year, with the same phase boundaries, discounting and
	 * roden null check as the cost variant.
	 */
	public Double getSumVarEinnahmenAbgezinstForJahr(int jahr) {
		if (param.getZinsSatz() == null)
			return null;
		if (jahr == 0) {
			return pflanzJahr.getSumVarEinnahmen();
		} else if (param.getDauerStandNoErtrag() == null || param.getDauerStandWenigErtrag() == null || param.getDauerStandVollErtrag() == null)
			return null;
		else if (jahr >= 1 && jahr <= param.getDauerStandNoErtrag()) {
			return MathHelper.round(standNoErtrag.getSumVarEinnahmen() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() && jahr <= param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standWenigErtrag.getSumVarEinnahmen() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			return MathHelper.round(standVollErtrag.getSumVarEinnahmen() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		} else if (jahr > param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()
				&& jahr <= 1 + param.getDauerStandVollErtrag() + param.getDauerStandNoErtrag() + param.getDauerStandWenigErtrag()) {
			if (roden.getSumVarEinnahmen() == null)
				return null;
			return MathHelper.round(roden.getSumVarEinnahmen() / Math.pow(1 + param.getZinsSatz() / 100.0, jahr), 1);
		}
		return null;
	}

	/**
	 * Averages the discounted yearly income over the divisor, after the same per-phase null checks
	 * as the cost variant.
	 */
	public Double getSumVarEinnahmenAbgezinst() {
		if (param.getZinsSatz() == null)
			return null;
		if (pflanzJahr.getSumVarEinnahmen() == null)
			return null;
		if (standNoErtrag.getSumVarEinnahmen() == null)
			return null;
		if (standWenigErtrag.getSumVarEinnahmen() == null)
			return null;
		if (standVollErtrag.getSumVarEinnahmen() == null)
			return null;
		double sum = 0.0;
		for (int i = 0; i != getMultverfahrenDivisor(); i++) {
			Double beitrag = getSumVarEinnahmenAbgezinstForJahr(i);
			if (beitrag == null)
				return null;
			sum += beitrag;
		}
		return MathHelper.round(sum / getMultverfahrenDivisor(), 1);
	}

	@Override
	public Double getDuengerLeistNAnNachfolgendeFruechte() {
		return getDurchschnittUeberSubverfahren("DuengerLeistNAnNachfolgendeFruechte", 1);
	}

	@Override
	public Double getMarktLeistung() {
		return getDurchschnittUeberSubverfahren("MarktLeistung", 1);
	}

	@Override
	public Double getArbeitsAufwandGesamt() {
		return getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamt", 1);
	}

	@Override
	public Double getArbeitsAufwandTempFremd() {
		return getDurchschnittUeberSubverfahren("param.ArbeitsAufwandTempFremd", 1);
	}

	@Override
	public Double getTrocknungsKosten() {
		return getDurchschnittUeberSubverfahren("TrocknungsKosten", 1);
	}

	public Double getSortierungsKosten() {
		return getDurchschnittUeberSubverfahren("SortierungsKosten", 1);
	}

	@Override
	public Double getAufbereitungsKosten() {
		return getDurchschnittUeberSubverfahren("AufbereitungsKosten", 1);
	}

	/**
	 * Subtracts drying and preparation costs from the inherited figure; a null part counts as
	 * zero, and a null inherited figure gives null. Example: 500 inherited, 120 drying and no
	 * preparation give 380.0.
	 */
	@Override
	public Double getUebersichtSonstVarKosten() {
		if (super.getUebersichtSonstVarKosten() == null) {
			return null;
		}

		double kosten = 0.0;

		if (getTrocknungsKosten() != null) {
			kosten += getTrocknungsKosten();
		}
		if (getAufbereitungsKosten() != null) {
			kosten += getAufbereitungsKosten();
		}

		return MathHelper.round(super.getUebersichtSonstVarKosten() - kosten, 1);
	}

	@Override
	public Double getDeckbeitrProNichtTemporaereAkh() {
		return super.getDeckbeitrProNichtTemporaereAkh();
	}

	/**
	 * Gives the working hours without the temporary outside share, as total minus that share; null
	 * if either is missing. Example: 250 - 40 = 210.0.
	 */
	@Override
	public Double getNichtTemporaereAkh() {
		if (getArbeitsAufwandGesamt() == null)
			return null;
		else if (getArbeitsAufwandTempFremd() == null)
			return null;
		return MathHelper.round(getArbeitsAufwandGesamt() - getArbeitsAufwandTempFremd(), 1);
	}

	/**
	 * Returns a fixed HTML fragment with a contact block; its script builds the mail link at page
	 * render time from separate string pieces and writes it with document.write.
	 */
	@Override
	public String getZusaetzlicheFooterInfo() {
		return "<br/>\n"
				+ "Erika Muster\n"
				+ "<br/>\n"
				+ "<a href=\"https://www.beratungsamt.example/\" target=\"_new\">Beratungsamt Musterstadt</a><br/>\n"
				+ "Tel.: 0123 45678-9000\n"
				+ "<br/>\n"
				+ "<script type=\"text/javascript\">\n"
				+ "document.write(\"E-Mail: \");\n"
				+ "a=\"erika.\";\n"
				+ "b=\"muster\";\n"
				+ "c=\"beratung\";\n"
				+ "d=\"winkel\";\n"
				+ "e=\".example\";\n"
				+ "f=\"@\";\n"
				+ "if (f==a) f=\"ccc\";\n"
				+ "if (c!=b) c=\"beratungsamt\";\n"
				+ "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
				+ "document.write(a+b+f+c+e);\n"
				+ "document.write(\"</a>\");</script>\n" + "<br/><br/>\n";
	}

	/**
	 * Reports the duration-weighted market price from getMarktPreis as the break-even price.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return getMarktPreis();
	}

	/**
	 * Sets the price on the first sales product of standWenigErtrag and standVollErtrag, the two
	 * phases getMarktPreis averages. Returns silently if either calculator, its parameters or its
	 * product list is missing. An empty product list would make get(0) throw
	 * IndexOutOfBoundsException.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		if (standWenigErtrag == null)
			return;
		if (standVollErtrag == null)
			return;
		if (standWenigErtrag.getParam() == null)
			return;
		if (standVollErtrag.getParam() == null)
			return;
		if (standWenigErtrag.getParam().getVerkaufsProdukte() == null)
			return;
		if (standVollErtrag.getParam().getVerkaufsProdukte() == null)
			return;
		standWenigErtrag.getParam().getVerkaufsProdukte().get(0)
				.setPreisVerkaufsProdukt(preis);
		standVollErtrag.getParam().getVerkaufsProdukte().get(0)
				.setPreisVerkaufsProdukt(preis);

	}

	@Override
	public Double getArbeitsAufwandGesamtOhneTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamtOhneTempFremd", 1);
	}
}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;

/**
 * Calculation for heifer rearing; most public getters return null as soon as any needed input or
 * intermediate value is null, rather than throwing.
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T> {

	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		if (param.getFutMittelKraftFutter() == null)
			return null;
		if (param.getFutMittelGrundFutter() == null)
			return null;
		if (param.getThgUmrechXpZuN() == null)
			return null;
		if (param.getTraenkeMatDtTmMatJeKalb() == null)
			return null;
		if (param.getTraenkeMat() == null)
			return null;
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null)
			return null;
		if (param.getTraenkeVollmilch() == null)
			return null;
		if (param.getTraenkeVollmilch().getRohProteinProKgTm() == null)
			return null;

		Double stickstoffAufnahme = 0.0;
		// Components with no intake amount are skipped, so an empty or unmatched list adds 0
		// rather than returning null.
		for (FutterKomponente fk : (ArrayList<FutterKomponente>) param.getFutMittelKraftFutter()) {
			Double mengeAufnahme = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				// component 10 uses a fixed protein-to-nitrogen factor
				if (fk.getKomponenteKz() == 10) {
					// Feed amounts are in dt TM and protein in g per kg TM, so dt * 100 gives kg
					// and the sum is in g N until divided by 1000 below. Example: 0.5 dt at 180
					// g/kg with factor 6.25 gives 0.5*100*180/6.25 = 1440 g.
					stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / 5.7;
				} else {
					stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / param.getThgUmrechXpZuN();
				}
			}
		}
		for (FutterKomponente fk : (ArrayList<FutterKomponente>) param.getFutMittelGrundFutter()) {
			Double mengeAufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / param.getThgUmrechXpZuN();
			}
		}
		stickstoffAufnahme += param.getTraenkeMatDtTmMatJeKalb() * 100.0
				* param.getTraenkeMat().getRohProteinProKgTm() / param.getThgUmrechXpZuN();
		stickstoffAufnahme += param.getTraenkeMilchDtTmMilchJeKalb() * 100.0
				* param.getTraenkeVollmilch().getRohProteinProKgTm() / param.getThgUmrechXpZuN();
		// Converts the summed grams of nitrogen to kilograms.
		stickstoffAufnahme = stickstoffAufnahme / 1000.0;
		return stickstoffAufnahme;
	}

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		if (param.getFutMittelKraftFutter() == null)
			return null;
		if (param.getFutMittelGrundFutter() == null)
			return null;

		Double sumTmMenge = 0.0;
		for (FutterKomponente fk : (ArrayList<FutterKomponente>) param.getFutMittelKraftFutter()) {
			Double mengeAufnahme = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme;
			}
		}
		for (FutterKomponente fk : (ArrayList<FutterKomponente>) param.getFutMittelGrundFutter()) {
			Double mengeAufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme;
			}
		}
		if (param.getTraenkeMatDtTmMatJeKalb() == null)
			return null;
		if (param.getTraenkeMat() == null)
			return null;
		sumTmMenge += param.getTraenkeMatDtTmMatJeKalb();
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null)
			return null;
		if (param.getTraenkeVollmilch() == null)
			return null;
		sumTmMenge += param.getTraenkeMilchDtTmMilchJeKalb();
		// Intake sums are in dt TM; times 100 gives kg TM, rounded to whole kg. The drench inputs
		// are null-checked only after the loops, so any missing one still yields null.
		return MathHelper.round(sumTmMenge * 100.0, 0);
	}

	@Override
	protected Double getThgStickstoffverbrauch() {
		if (param.getAnfangsGewicht() == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;
		if (param.getThgStickstoffJeKgZuwachs() == null)
			return null;
		// Nitrogen retained in growth: weight gain from start to calving times N per kg gain, e.g.
		// (600 - 200) * 0.025 = 10.
		Double nVerbrauchtZunahme = (param.getAbkalbeGewicht() - param.getAnfangsGewicht())
				* param.getThgStickstoffJeKgZuwachs();

		Double nVerbrauchtGesamt = nVerbrauchtZunahme;
		return nVerbrauchtGesamt;
	}

	/**
	 * Exposes the inherited per-animal value, because the override below scales it by the
	 * surcharge factor.
	 */
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreuJeTier() {
		return super.getThgCo2EmissionenWirtschaftduengerUndEinstreu();
	}

	@Override
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreu() {
		Double thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier = super.getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;
		// Per-animal value scaled by the surcharge factor and rounded to whole units.
		return MathHelper.round(thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier * param.getZuschlagsFaktor(), 0);
	}

	public Double getThgWasserCo2EmmiJeTier() {
		if (param.getWasserEinsatzM3() == null)
			return null;
		if (param.getTreibhausWasserM3ZuCo2() == null)
			return null;
		return MathHelper.round(param.getWasserEinsatzM3() * param.getTreibhausWasserM3ZuCo2(), 1);
	}

	@Override
	public Double getThgWasserCo2Emmi() {
		Double thgWasserCo2EmmiJeTier = getThgWasserCo2EmmiJeTier();
		if (thgWasserCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		// Wasser, Strom and Diesel each have a JeTier variant and an override that applies the
		// surcharge factor; callers of the override get the scaled value.
		return MathHelper.round(thgWasserCo2EmmiJeTier * param.getZuschlagsFaktor(), 1);
	}

	public Double getThgStromCo2EmmiJeTier() {
		if (param.getStromEinsatzKwh() == null)
			return null;
		Double thgStromkostenJeKwh = getThgStromkostenJeKwh();
		if (thgStromkostenJeKwh == null)
			return null;
		return MathHelper.round(param.getStromEinsatzKwh() * thgStromkostenJeKwh, 1);
	}

	@Override
	public Double getThgStromCo2Emmi() {
		Double thgStromCo2EmmiJeTier = getThgStromCo2EmmiJeTier();
		if (thgStromCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		return MathHelper.round(thgStromCo2EmmiJeTier * param.getZuschlagsFaktor(), 1);
	}

	public Double getThgDieselCo2EmmiJeTier() {
		if (getThgDieselHerstellungCo2Emmi() == null)
			return null;
		if (getThgDieselVerbrennungCo2Emmi() == null)
			return null;
		// Production and combustion emissions of diesel summed per animal.
		return MathHelper.round(getThgDieselHerstellungCo2Emmi() + getThgDieselVerbrennungCo2Emmi(), 1);
	}

	@Override
	public Double getThgDieselCo2Emmi() {
		Double thgDieselCo2EmmiJeTier = getThgDieselCo2EmmiJeTier();
		if (thgDieselCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		return MathHelper.round(thgDieselCo2EmmiJeTier * param.getZuschlagsFaktor(), 0);
	}

	public Double getTreibhausGesamtEmissionen() {
		Double thgKalbinZugangCo2 = getThgKalbinZugangCo2();
		if (thgKalbinZugangCo2 == null)
			return null;
		Double thgFutterEmissionenCo2 = getThgFutterEmissionenCo2();
		if (thgFutterEmissionenCo2 == null)
			return null;
		Double thgCo2EmissionenWirtschaftduengerUndEinstreu = getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null)
			return null;
		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null)
			return null;
		Double thgDieselCo2Emmi = getThgDieselCo2Emmi();
		if (thgDieselCo2Emmi == null)
			return null;
		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null)
			return null;

		// Total is the sum of all emission sources, each already containing its surcharge where
		// its getter applies one.
		return MathHelper.round(thgKalbinZugangCo2 + thgFutterEmissionenCo2
				+ thgCo2EmissionenWirtschaftduengerUndEinstreu + thgWasserStromCo2Emmi + thgDieselCo2Emmi
				+ thgMaschinenHerstellungCo2Emmi, 0);
	}

	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
		Double thgKalbinZugangCo2 = getThgKalbinZugangCo2();
		if (thgKalbinZugangCo2 == null)
			return null;
		Double thgFutterHerstellungCo2 = getThgFutterHerstellungCo2();
		if (thgFutterHerstellungCo2 == null)
			return null;
		Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
		if (thgCo2HerstellungsKostenEinstreu == null)
			return null;
		Double thgDieselHerstellungCo2Emmi = getThgDieselHerstellungCo2Emmi();
		if (thgDieselHerstellungCo2Emmi == null)
			return null;
		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null)
			return null;
		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;
		// Only the bought-in parts (feed, bedding, diesel production) are multiplied by the
		// surcharge here; heifer purchase, water/electricity and machinery are taken as returned.
		return MathHelper.round(thgKalbinZugangCo2 + thgFutterHerstellungCo2 * param.getZuschlagsFaktor()
				+ thgCo2HerstellungsKostenEinstreu * param.getZuschlagsFaktor() + thgWasserStromCo2Emmi
				+ thgDieselHerstellungCo2Emmi * param.getZuschlagsFaktor() + thgMaschinenHerstellungCo2Emmi, 0);
	}

	public Double getTreibhausAusTierhaltung() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double treibhausAusBetrMitEinsatzUndZukauf = getTreibhausAusBetrMitEinsatzUndZukauf();
		if (treibhausAusBetrMitEinsatzUndZukauf == null)
			return null;
		// Emissions attributed to animal keeping are the total minus the purchased and input
		// share.
		return MathHelper.round(treibhausGesamtEmissionen - treibhausAusBetrMitEinsatzUndZukauf, 0);
	}

	public Double getTreibhausEmiJeKgErzKalbin() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;

		// Divides by calving weight; a weight of 0 yields infinity or NaN, not null.
		return MathHelper.round(treibhausGesamtEmissionen / param.getAbkalbeGewicht(), 2);
	}

	public Double getThgTraechtKalbinVerkaufErloesFaktor() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		// Revenue share of the pregnant heifer, rounded to 4 places. Example: 2000 and 500 give
		// 2000 / 2500 = 0.8. Together with the fattening-animal share it sums to about 1; if both
		// revenues are 0 the result is NaN.
		return MathHelper.round(
				getTraechtKalbinVerkaufErloes()
						/ (getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin()),
				4);
	}

	public Double getThgMastTierVerkaufErloesJeKalbinFaktor() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		return MathHelper.round(
				getMastTierVerkaufErloesJeKalbin()
						/ (getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin()),
				4);
	}

	public Double getThgCo2jeErzKalbinOekonAllokSummeErloese() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		return MathHelper.round(getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin(),
				2);
	}

	public Double getThgCo2jeErzKalbinOekonAllok() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double thgTraechtKalbinVerkaufErloesFaktor = getThgTraechtKalbinVerkaufErloesFaktor();
		if (thgTraechtKalbinVerkaufErloesFaktor == null)
			return null;
		// Economic allocation: total emissions multiplied by the heifer's revenue share.
		return MathHelper.round(treibhausGesamtEmissionen * thgTraechtKalbinVerkaufErloesFaktor, 0);
	}

	public Double getThgCo2jeKgLgErzKalbinOekonAllok() {
		Double thgCo2jeErzKalbinOekonAllok = getThgCo2jeErzKalbinOekonAllok();
		if (thgCo2jeErzKalbinOekonAllok == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;
		return MathHelper.round(thgCo2jeErzKalbinOekonAllok / param.getAbkalbeGewicht(), 1);
	}

	public Double getThgCo2jeMasttierOekonAllok() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double thgMastTierVerkaufErloesJeKalbinFaktor = getThgMastTierVerkaufErloesJeKalbinFaktor();
		if (thgMastTierVerkaufErloesJeKalbinFaktor == null)
			return null;
		return MathHelper.round(treibhausGesamtEmissionen * thgMastTierVerkaufErloesJeKalbinFaktor, 0);
	}

	public Double getThgRindfleischErtragMasttier() {
		if (param.getMasttierGewichtUsed() == null)
			return null;
		if (param.getSelektionsRate() == null)
			return null;
		// Selection rate is in percent, so 600 kg at 20 % gives 600 * 20 / 100 = 120.0.
		return MathHelper.round(
				param.getMasttierGewichtUsed().doubleValue() * param.getSelektionsRate().doubleValue() / 100.0, 1);
	}

	public Double getThgCo2jeKgSgMasttierOekonAllok() {
		Double thgCo2jeMasttierOekonAllok = getThgCo2jeMasttierOekonAllok();
		if (thgCo2jeMasttierOekonAllok == null)
			return null;
		if (getThgRindfleischErtragMasttier() == null)
			return null;
		// A yield of 0 makes this division infinite rather than null.
		return MathHelper.round(thgCo2jeMasttierOekonAllok / getThgRindfleischErtragMasttier(), 1);
	}

	/**
	 * True only if both breed and period are set and equal to the given codes; a missing value
	 * counts as no match.
	 */
	public boolean isCurrentRasseUndBetrZeitr(int rasseKz, int betrZeitrKz) {
		if (param.getRasse() == null)
			return false;
		if (rasseKz != param.getRasse().intValue())
			return false;
		if (param.getBetrZeitraumKz() == null)
			return false;
		if (betrZeitrKz != param.getBetrZeitraumKz().intValue())
			return false;
		return true;
	}

	@Override
	public Double getWeideProzentFaktor() {
		if (param.getWeideTage() == null)
			return null;
		// Share of keeping days spent on pasture, e.g. 150 / 365 = 0.4110. getHaltungsTage is not
		// null-checked and must be non-zero.
		return MathHelper.round(param.getWeideTage().doubleValue() / getHaltungsTage().doubleValue(), 4);
	}

	@Override
	public Double getStallProzentFaktor() {
		if (param.getWeideTage() == null)
			return null;
		// Complement of the pasture share, so stall and pasture factors add up to 1 up to
		// rounding.
		return MathHelper.round(1.0 - param.getWeideTage().doubleValue() / getHaltungsTage().doubleValue(), 4);
	}

}

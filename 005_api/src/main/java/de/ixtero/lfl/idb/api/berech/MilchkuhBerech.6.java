package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;

public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

	/**
	 * Methane from digestion is converted to CO2 equivalents and rounded to whole units. Either
	 * input being null gives null.
	 */
	public Double getThgKuhFutterCO2AusVerdauung() {
		if (getThgKuhFutterCH4AusVerdauung() == null) {
			return null;
		}
		if (param.getThgUmrechMethanZuCo2() == null) {
			return null;
		}

		return MathHelper.round(getThgKuhFutterCH4AusVerdauung() * param.getThgUmrechMethanZuCo2(), 0);
	}

	/****************************** Überschreiben für Milchkuhberech ****************************************/
	/**
	 * Berechnet die Verluste bezogen auf xp.
	 */
	@Override
	protected Double getThgKuhFutterXpAusVerlusten() {
		if (param.getSaftFutterUsedKomponente() == null) {
			// zu wenig daten
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			// zu wenig daten
			return null;
		}
		if (param.getGrobFutter() == null) {
			// zu wenig daten
			return null;
		}
		// summe berechnen von den inputs pro grob, kraft, saftfutter
		Double sumXpVerluste = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
			Double mengeEntnahme = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeEntnahme != null && mengeAufnahme != null) {
				// This is the crude-protein loss of a component, from withdrawal minus intake. The
				// factor 100 and the division by 100 cancel, leaving quantity * TM% * XP per kg
				// TM. A negative difference lowers the sum, and a component without both
				// quantities is skipped.
				sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * fk.getTrockMassProz() / 100
						* fk.getRohProteinProKgTm();
			}
		}

		for (FutterKomponente fk : param.getGrobFutter()) {
			Double mengeEntnahme = getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeEntnahme != null && mengeAufnahme != null) {
				sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * fk.getTrockMassProz() / 100
						* fk.getRohProteinProKgTm();
			}

		}
		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();
		Double mengeEntnahme = getSaftFutterEntnahmeMilchkuhProJahr();

		if (mengeEntnahme != null && mengeAufnahme != null) {
			sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz()
					/ 100 * param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
		}

		// hier wieder unerschied zwischen milchkuh und trocken
		return sumXpVerluste / 1000;
	}

	/******************************** Based on Milchkuh Input *********************************************/

	/**
	 * INDIREKTE EMISSIONEN FÜTTERUNG
	 */

	/**
	 * Anlage B2 treibhausgaseinsparung
	 */
	public Double getThgGrobFutterHerstellungCo2ForKomponente(int komponenteKz) {
		Double mengeFm = getGrobFutterEntnahmeProJahrForKomponente(komponenteKz);
		if (mengeFm == null) {
			return null;
		}

		FutterKomponente found = null;
		// Only the first entry with a matching code is used. The lookup runs over
		// getGrobFutMittel, while getThgKuhFutterHerstellungCo2 iterates getGrobFutter. A code
		// present only in the latter returns null and contributes nothing.
		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}

		}
		if (found == null) {
			return null;
		}

		if (found.getCo2HerstellungProKgTm() == null) {
			return null;
		}
		if (found.getTrockMassProz() == null) {
			return null;
		}

		// With q = mengeFm, this is q * (TM% / 100) * 100 * CO2 per kg TM, that is q * TM% * CO2.
		// Example: 2.0 * 35 * 0.1 = 7.0, rounded to one decimal.
		return MathHelper.round(mengeFm * (found.getTrockMassProz() / 100) * 100 * found.getCo2HerstellungProKgTm(),
				1);
	}

	public Double getThgKraftFutterHerstellungCo2ForKomponente(int komponenteKz) {
		Double mengeFm = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(komponenteKz);
		if (mengeFm == null) {
			return null;
		}

		FutterKomponente found = null;
		// Only the first mix entry with this code is used, so duplicate codes each add the first
		// entry's emission again when the mix is summed.
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}

		}
		if (found == null) {
			return null;
		}

		Double co2HerstellungProKgTm = found.getCo2HerstellungProKgTm();
		// An override replaces the stored production value only when it is above 0.001. A zero or
		// near-zero override therefore falls back to the base value instead of zeroing the
		// emission.
		if (found.getCo2HerstellungProKgTmOverride() != null && found.getCo2HerstellungProKgTmOverride() > 0.001) {
			co2HerstellungProKgTm = found.getCo2HerstellungProKgTmOverride();
		}
		if (co2HerstellungProKgTm == null) {
			return null;
		}
		if (found.getTrockMassProz() == null) {
			return null;
		}

		return MathHelper.round(mengeFm * (found.getTrockMassProz() / 100) * 100 * co2HerstellungProKgTm, 1);
	}

	public Double getThgSaftFutterHerstellungCo2() {
		// This method has no null guards. A null withdrawal or a null juice-feed component throws
		// a NullPointerException, and callers then pass the null check on the result without
		// effect. The summing methods check the component for null before calling here.
		Double mengeEntnahmeFm = getSaftFutterEntnahmeMilchkuhProJahr();

		return MathHelper.round(mengeEntnahmeFm * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
				* param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTm(), 1);

	}

	public Double getKraftSaftMinerfutterHerstellungCo2() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}

		// Components without a value add zero instead of voiding the sum, so an incomplete mix
		// still yields a partial total.
		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}

		beitrag = getThgSaftFutterHerstellungCo2();
		if (beitrag != null) {
			sum += beitrag;
		}

		return MathHelper.round(sum, 0);
	}

	public Double getKraftSaftMinerfutterMenge() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}

		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				// Kraftfutter is multiplied by its TM percentage, and Saftfutter TM is multiplied
				// by 100. This keeps both on the same scale as the other TM totals.
				sum += beitrag * fk.getTrockMassProz();
			}

		}

		beitrag = getSaftFutterEntnahmeMilchkuhProJahrTm();
		if (beitrag != null) {
			sum += beitrag * 100;
		}

		return MathHelper.round(sum, 0);
	}

	/**
	 * Treibhausgase
	 * berechnete Rationen;
	 * Formel B2
	 */
	public Double getThgKuhFutterHerstellungCo2() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}

		// The juice-feed check above matters only for the guard. The juice contribution itself
		// comes from getThgSaftFutterHerstellungCo2, which is not null-safe for a missing
		// withdrawal.
		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {
			beitrag = getThgGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}

		beitrag = getThgSaftFutterHerstellungCo2();
		if (beitrag != null) {
			sum += beitrag;
		}

		return MathHelper.round(sum, 0);
	}

	/**
	 * Formel B3 (B1 + B2)
	 */
	public Double getThgKuhFutterEmissionenCo2() {
		// Any missing part makes the whole B3 total null, never a partial sum.
		Double herstellung = getThgKuhFutterHerstellungCo2();
		if (herstellung == null) {
			return null;
		}
		Double verdauung = getThgKuhFutterCO2AusVerdauung();
		if (verdauung == null) {
			return null;
		}

		Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
		if (direktVerluste == null) {
			return null;
		}
		Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
		if (indirektVerluste == null) {
			return null;
		}

		return MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0);
	}
	
	/**
	 * This is the same as B3 but leaves out digestion, so it still yields a value when the methane
	 * conversion factor is missing.
	 */
	public Double getThgKuhFutterOhneVerdauungEmissionenCo2() {
		Double herstellung = getThgKuhFutterHerstellungCo2();
		if (herstellung == null) {
			return null;
		}
		
		Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
		if (direktVerluste == null) {
			return null;
		}
		Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
		if (indirektVerluste == null) {
			return null;
		}

		return MathHelper.round(herstellung + direktVerluste + indirektVerluste, 0);
	}

	/**
	 * Treibhausgase
	 * berechnete Rationen
	 * Formel B1 = B1
	 */

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}
		// gesamtmenge der TM bestimmen
		Double sumTmMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
			}

		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumTmMenge += mengeAufnahme * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
		}

		// The intake getters deliver values that need a factor of 100 to become kg TM. All sums in
		// this class carry that same factor, so the loops and this final scaling must change
		// together.
		return MathHelper.round(sumTmMenge * 100, 0);
	}

	/**
	 * Ausscheidungen, organische Trockensubstanz
	 * Formel B8
	 */
	@Override
	public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}

		// gesamtmenge an Trockenmasse bestimmen
		Double sumTmMenge = 0d;
		// Digestibility and ash are weighted by dry matter so that their averages below reflect
		// the ration share of each feed.
		Double sumVerdaulichkeit = 0d;
		Double sumXaAufnahme = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
				sumVerdaulichkeit += mengeAufnahme * 100 * fk.getTrockMassProz() / 100
						* fk.getVerdaulichkeitOrgMasseRindProKgTm();
				sumXaAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohAscheProKgTm();
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
				sumVerdaulichkeit += mengeAufnahme * 100 * fk.getTrockMassProz() / 100
						* fk.getVerdaulichkeitOrgMasseRindProKgTm();
				sumXaAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohAscheProKgTm();
			}

		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumTmMenge += mengeAufnahme * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
			sumVerdaulichkeit += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getVerdaulichkeitOrgMasseRindProKgTm();
			sumXaAufnahme += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getRohAscheProKgTm();
		}

		// verdaulichkeit OrgMasse Futter berechnen
		double verdaulichkeitOm = sumVerdaulichkeit / (sumTmMenge * 100);

		// durchschnittliches xa bestimmen
		sumXaAufnahme = sumXaAufnahme / 1000;
		// The ash sum was already divided by 1000, while the dry-matter sum is multiplied by 100
		// here, so this ratio is a fraction of 1, not a percentage. Example: 5 TM-units give 500
		// kg TM, 40000 ash becomes 40, and 40 / 500 = 0.08.
		double rohascheAnteil = sumXaAufnahme / (sumTmMenge * 100);

		// Organic matter excreted equals total dry matter, times the undigested share, times the
		// non-ash share. Example: 500 kg TM at 70 % digestibility and 0.08 ash gives 500 * 0.3 *
		// 0.92 = 138. A zero dry-matter sum makes both ratios NaN.
		return MathHelper.round((sumTmMenge * 100 * (1 - (verdaulichkeitOm / 100)) * (1 - rohascheAnteil)), 0);
	}

	/**
	 * Rohproteinaufnahme (xp) in kg pro Jahr
	 */
	@Override
	protected Double getThgKuhXpAufnahmekg() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}
		// The XP-to-N factor is checked here but not used in this method. A null factor still
		// yields null.
		if (param.getThgUmrechXpZuN() == null) {
			return null;
		}

		// gesamtmenge an Rohprotein bestimmen
		Double sumXpAufnahme = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumXpAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohProteinProKgTm();
			}
		}
		for (FutterKomponente fk : param.getGrobFutter()) {
			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumXpAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohProteinProKgTm();
			}
		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumXpAufnahme += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
		}

		// hier unterschied zwischen tieren
		sumXpAufnahme = sumXpAufnahme / 1000;

		return sumXpAufnahme;
	}

	/**
	 * Für die Milchkuh nicht berechnet.
	 */
	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		// Returning null propagates to any caller in the base class that requires nitrogen intake.
		return null;
	}

	/**
	 * Für die Milchkuh nicht berechnet.
	 */
	@Override
	protected Double getThgStickstoffverbrauch() {
		return null;
	}

	/**
	 * The total is null as soon as one contribution is null. Calf rearing and feed are both
	 * included here.
	 */
	public Double getTreibhausGesamtEmissionen() {
		Double thgBestandsergaenzung = getThgBestandsergaenzung();
		if (thgBestandsergaenzung == null) {
			return null;
		}
		Double thgKaelberAufzucht = getThgKaelberAufzucht();
		if (thgKaelberAufzucht == null) {
			return null;
		}

		Double thgKuhFutterEmissionenCo2 = getThgKuhFutterEmissionenCo2();
		if (thgKuhFutterEmissionenCo2 == null) {
			return null;
		}

		Double thgCo2EmissionenWirtschaftduengerUndEinstreu = getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null) {
			return null;
		}

		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null) {
			return null;
		}

		Double thgDieselCo2Emmi = getThgDieselCo2Emmi();
		if (thgDieselCo2Emmi == null) {
			return null;
		}

		return MathHelper.round(thgBestandsergaenzung + thgKaelberAufzucht + thgKuhFutterEmissionenCo2
				+ thgCo2EmissionenWirtschaftduengerUndEinstreu + thgWasserStromCo2Emmi + thgDieselCo2Emmi
				+ thgMaschinenHerstellungCo2Emmi, 0);

	}

	@Override
	public Double getThgDieselVerbrennungKostenJeLiter() {
		return param.getTreibhausDieselLiterZuCo2Verbrennung();

	}

	@Override
	public Double getThgDieselHerstellungKostenJeLiter() {
		return param.getTreibhausDieselLiterZuCo2Herstellung();
	}

	/**
	 * Formel 4.1 Emissionen der Betriebsmittel
	 */
	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
		Double thgBestandsergaenzung = getThgBestandsergaenzung();
		if (thgBestandsergaenzung == null) {
			return null;
		}

		Double thgKalbCO2AusHerstellungProKuhUndJahr = getThgKalbCO2AusHerstellungProKuhUndJahr();
		if (thgKalbCO2AusHerstellungProKuhUndJahr == null) {
			return null;
		}

		Double thgKuhFutterHerstellungCo2 = getThgKuhFutterHerstellungCo2();
		if (thgKuhFutterHerstellungCo2 == null) {
			return null;
		}

		Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
		if (thgCo2HerstellungsKostenEinstreu == null) {
			return null;
		}

		Double thgDieselHerstellungCo2Emmi = getThgDieselHerstellungCo2Emmi();
		if (thgDieselHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null) {
			return null;
		}

		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null) {
			return null;
		}

		return MathHelper.round(thgBestandsergaenzung + thgKalbCO2AusHerstellungProKuhUndJahr
				+ thgKuhFutterHerstellungCo2 + thgCo2HerstellungsKostenEinstreu + thgWasserStromCo2Emmi
				+ thgDieselHerstellungCo2Emmi + thgMaschinenHerstellungCo2Emmi, 0);

	}

	/**
	 * Formel 'Emissionen der Tierhaltung ohne Kälberaufzucht und Fördermilch'
	 */
	public Double getTreibhausAusTierhaltung() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null) {
			return null;

		}
		Double treibhausAusBetrMitEinsatzUndZukauf = getTreibhausAusBetrMitEinsatzUndZukauf();
		if (treibhausAusBetrMitEinsatzUndZukauf == null) {
			return null;

		}

		// This is the difference of two independently rounded totals, so it inherits their
		// rounding.
		return MathHelper.round(treibhausGesamtEmissionen - treibhausAusBetrMitEinsatzUndZukauf, 0);
		
	}
	
	public Double getTreibhausEmiJeMilch() {
		if (getVerkaufteMilch() == null) {
			return null;
		}
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null) {
			return null;

		}
		// Zero sold milk gives Infinity or NaN, since only null is checked.
		return MathHelper.round(treibhausGesamtEmissionen / getVerkaufteMilch(), 2);
	}

}

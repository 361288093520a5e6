package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Greenhouse gas results for dairy cows and calf rearing. Each getter returns null as soon as a
 * required input or upstream result is null, so null means "not computable" throughout.
 */
public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

	//
	// THG Aufzucht
	//


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzOrgAusscheidung() {
		if (param.getFutKompForAufzuchtMat() == null) return null;
		if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) return null;
		if (param.getFutKompForAufzuchtKaelberstarter() == null) return null;
		if (param.getFutKompForAufzuchtVollmilch() == null) return null;

		Double sumTm = 0.0;
		Double sumXa = 0.0;
		Double sumVerdaulichkeit = 0.0;

		// Each komponente's intake is scaled to kg dry matter: intake * 100 * TM% * 0.01, e.g. 2.0
		// * 100 * 88 * 0.01 = 176. The product is unboxed before the null check, so a null intake
		// throws instead of skipping the block.
		Double menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(116) * 100.0 *
					param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtMat().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtMat().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(17) * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtKaelberstarter().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtKaelberstarter().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(923) * 100.0 *
					param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
						+ menge * param.getFutKompForAufzuchtKaelberkraftfutter().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
						+ menge * param.getFutKompForAufzuchtKaelberkraftfutter().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(402) * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtVollmilch().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtVollmilch().getVerdaulichkeitOrgMasseRindProKgTm();
		}

		// Both shares are weighted by dry matter. If every intake is zero, sumTm is 0 and the
		// divisions give NaN, which is returned instead of null.
		double verdaulichkeitOm = sumVerdaulichkeit / sumTm;
		// Ash is given in g per kg TM and scaled by 0.001 above, so this is a fraction, e.g. 70
		// g/kg gives 0.07.
		double rohascheAnteil = sumXa / sumTm;

		// Org Ausscheidung
		return sumTm * (1.0 - verdaulichkeitOm / 100.0) * (1.0 - rohascheAnteil);
	}


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzOrgAusscheidungCh4() {
		// The excretion is computed twice, once for the check and once for the product. Callers
		// further down repeat the whole chain for every check.
		if (getThgKalbAufzOrgAusscheidung() == null) return null;
		if (param.getThgUmrechKalbVsZuMethan() == null) return null;

		return MathHelper.round(getThgKalbAufzOrgAusscheidung() * param.getThgUmrechKalbVsZuMethan(), 3);
	}


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzVonKalbCh4() {
		if (getThgKalbAufzOrgAusscheidungCh4() == null) return null;
		if (getThgKalbAufzMethanAusFutter() == null) return null;

		return MathHelper.round(getThgKalbAufzOrgAusscheidungCh4() + getThgKalbAufzMethanAusFutter(), 3);
	}


	/**
	 * Kalb Methan aus Ausscheidungen und Futter. Als CO2.
	 */
	public Double getThgKalbAufzVonKalbCO2() {
		if (getThgKalbAufzVonKalbCh4() == null) return null;
		if (param.getThgUmrechMethanZuCo2() == null) return null;

		return MathHelper.round(getThgKalbAufzVonKalbCh4() * param.getThgUmrechMethanZuCo2(), 1);
	}


	/**
	 * THG Kalb Aufzucht. Ausscheidungen ges.. Je Kalb. Ein x pro duchrschnittliches Kalb.
	 */
	public Double getThgKalbNAusscheidungen () {
		if (param.getFutKompForAufzuchtMat() == null) return null;
		if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) return null;
		if (param.getFutKompForAufzuchtKaelberstarter() == null) return null;
		if (param.getFutKompForAufzuchtVollmilch() == null) return null;

		Double sumXp = 0.0;
		Double sumTm = 0.0;

		// Unlike the organic excretion, a null intake here only skips that komponente.
		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(116);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 * param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0
					* param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01
					* param.getFutKompForAufzuchtMat().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(17);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01 *
					param.getFutKompForAufzuchtKaelberstarter().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(923);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0
					* param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01
					* param.getFutKompForAufzuchtKaelberkraftfutter().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(402);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01 *
					param.getFutKompForAufzuchtVollmilch().getRohProteinProKgTm() * 0.001;
		}

		// SUB [1] Zunahme
		// (Der Eiweißanteil)
		Double stickStoffAufnahme = sumXp / param.getThgUmrechXpZuN();

		// SUB [2] Zunahme, Verbrauch zum wachsen
		Double zuwachs = param.getKaelberGewichtWeibl() * param.getKaelberGeschlVerhWeibl() / 100.0 +
				param.getKaelberGewichtMaennl() * param.getKaelberGeschlVerh() / 100.0 - 44.0;
		Double stickStoffVerbrauchZunahme = zuwachs * param.getThgUmrechKalbAufnahmeNJeZuwachs();

		// [1] - [2]
		// Eiweiß Aufnahme Rest nach N fuer Wachstum ab
		Double stickStoffAusscheidungen = stickStoffAufnahme - stickStoffVerbrauchZunahme;

		return stickStoffAusscheidungen;
	}


	/**
	 * THG Kalbaufzucht. N2O aus Dünger.
	 */
	public Double getThgKalbN2OAusWirtsDueng () {
		if (getThgKalbNAusscheidungen() == null) return null;

		// The N2O factor from param is not null checked here, unlike the factors in the other
		// getters.
		return MathHelper.round(getThgKalbNAusscheidungen() * param.getThgUmrechRindN2OAusNMist() , 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Direkt
	 */
	public Double getThgKalbCO2AusWirtsDuengDirekt () {
		if (getThgKalbN2OAusWirtsDueng() == null) return null;
		if (param.getTreibhausN2ONzuCO2() == null) return null;

		return MathHelper.round(getThgKalbN2OAusWirtsDueng() * param.getTreibhausN2ONzuCO2(), 2);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. TAN
	 */
	public Double getThgKalbTan() {
		Double thgKalbNAusscheidungen =  getThgKalbNAusscheidungen();
		if (thgKalbNAusscheidungen == null) return null;

		// TAN-Anteil an den N-Ausscheidungen
		return thgKalbNAusscheidungen * 0.64671241;
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Stall
	 */
	public Double getThgKalbNH3AusWirtsDuengStall () {
		if (getThgKalbTan() == null) return null;
		if (param.getThgUmrechRindNH3AusMistStall() == null) return null;

		return MathHelper.round(getThgKalbTan() * param.getThgUmrechRindNH3AusMistStall(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Lager
	 */
	public Double getThgKalbNH3AusWirtsDuengLager () {
		if (getThgKalbNAusscheidungen() == null) return null;
		if (getThgKalbNH3AusWirtsDuengStall() == null) return null;
		if (param.getThgUmrechRindNH3AusMistLager() == null) return null;

		Double kalbTan = getThgKalbTan();
		// Storage starts from the TAN left after the stable loss, minus 40 % of that rest, e.g.
		// (6.467 - 1.0) * 0.6 = 3.28, then times the storage factor. The stable value is
		// recomputed, so it must stay free of side effects.
		return MathHelper.round((kalbTan - getThgKalbNH3AusWirtsDuengStall() -
								(kalbTan - getThgKalbNH3AusWirtsDuengStall()) * 0.4) *
								param.getThgUmrechRindNH3AusMistLager(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. TAN, NH3
	 */
	public Double getThgKalbNH3AusWirtsDueng () {
		if (getThgKalbNH3AusWirtsDuengLager() == null) return null;
		if (getThgKalbNH3AusWirtsDuengStall() == null) return null;

		return MathHelper.round(getThgKalbNH3AusWirtsDuengLager() + getThgKalbNH3AusWirtsDuengStall(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. N2O für CO2
	 */
	public Double getThgKalbNONAusWirtsDueng () {
		if (getThgKalbN2OAusWirtsDueng() == null) return null;
		if (param.getThgUmrechKalbEfZuNON() == null) return null;

		// Despite the name, this scales the N2O result (not the raw N) by the NO/N2 factor.
		return MathHelper.round(getThgKalbN2OAusWirtsDueng() * param.getThgUmrechKalbEfZuNON(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. (N2O = NO + N2 )
	 */
	public Double getThgKalbNAusWirtsDueng () {
		if (getThgKalbNH3AusWirtsDueng() == null) return null;
		if (getThgKalbNONAusWirtsDueng() == null) return null;

		// Indirect N is the sum of NH3 and NO/N2 losses. Both are already rounded to 3 places, so
		// rounding stacks up here.
		return MathHelper.round(getThgKalbNH3AusWirtsDueng() + getThgKalbNONAusWirtsDueng(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Indirekt
	 */
	public Double getThgKalbCO2AusWirtsDuengIndirekt () {
		if (getThgKalbNAusWirtsDueng() == null) return null;
		if (param.getTreibhausNzuCO2() == null) return null;

		return MathHelper.round(getThgKalbNAusWirtsDueng() * param.getTreibhausNzuCO2(), 2);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger + (Indirekt + Direkt)
	 */
	public Double getThgKalbCO2AusWirtsDueng () {
		if (getThgKalbCO2AusWirtsDuengDirekt() == null) return null;
		if (getThgKalbCO2AusWirtsDuengIndirekt() == null) return null;

		return MathHelper.round(getThgKalbCO2AusWirtsDuengDirekt() + getThgKalbCO2AusWirtsDuengIndirekt(), 2);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Mat-Futtermittel
	 */
	public Double getThgKalbCO2AusHerstellungMat () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtMat();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		// The amount is looked up by the komponente's own Kz, while the emission methods use fixed
		// codes. The two can differ if param supplies another komponente.
		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		// kg fresh intake to kg TM, then times the production CO2 per kg TM.
		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Kälberkraftfutter
	 */
	public Double getThgKalbCO2AusHerstellungKaelberkraftfutter () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtKaelberkraftfutter();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von KalbstarterKraftfuttermittel
	 */
	public Double getThgKalbCO2AusHerstellungKaelberstarter () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtKaelberstarter();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Mat + (Kaelberkraftfutter + Kaelberstarter)
	 */
	public Double getThgKalbCO2AusHerstellung () {
		// Whole milk is not part of this sum, only the three purchased feeds.
		if (getThgKalbCO2AusHerstellungMat() == null) return null;
		if (getThgKalbCO2AusHerstellungKaelberkraftfutter() == null) return null;
		if (getThgKalbCO2AusHerstellungKaelberstarter() == null) return null;

		return MathHelper.round(getThgKalbCO2AusHerstellungMat() +
						getThgKalbCO2AusHerstellungKaelberkraftfutter() +
						getThgKalbCO2AusHerstellungKaelberstarter(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von MAT etc. --- Verwendet.
	 */
	public Double getThgKalbCO2AusHerstellungProKuhUndJahr () {
		if (getThgKalbCO2AusHerstellung() == null) return null;

		// The calves per cow factor is not null checked here, unlike in getThgKaelberAufzucht, so
		// a null value throws.
		return MathHelper.round(getThgKalbCO2AusHerstellung() * getKaelberJeKuhUndJahrVerwendet(), 1);
	}


	/**
	 * Kaelberaufzucht THG Gesamt je Kalb.
	 */
	public Double getThgKaelberAufzuchtJeKalb () {
		if (getThgKalbAufzVonKalbCO2() == null) return null;
		if (getThgKalbCO2AusWirtsDuengDirekt() == null) return null;
		if (getThgKalbCO2AusWirtsDuengIndirekt() == null) return null;
		if (getThgKalbCO2AusHerstellung() == null) return null;

		// Rounded to whole units. The parts are kept at 1 or 2 places until here.
		return MathHelper.round(getThgKalbAufzVonKalbCO2()
										+ getThgKalbCO2AusWirtsDuengDirekt()
										+ getThgKalbCO2AusWirtsDuengIndirekt()
				                        + getThgKalbCO2AusHerstellung(), 0);
	}
	

	/**
	 * Kaelberaufzucht THG insgesamt
	 */
	public Double getThgKaelberAufzucht() {
		if (getThgKaelberAufzuchtJeKalb() == null) return null;
		if (getKaelberJeKuhUndJahrVerwendet() == null) return null;

		return MathHelper.round(getThgKaelberAufzuchtJeKalb() * getKaelberJeKuhUndJahrVerwendet(), 0);
	}


	/**
	 * Treibausgase Milchkühe. Nach der Verdauung.
	 */
	public Double getThgKuhFutterCH4AusVerdauung() {
		if (param.getSaftFutterUsedKomponente() == null) return null;
		if (param.getKraftFutMischung() == null) return null;
		if (param.getGrobFutter() == null) return null;

		Double sumXpAufnahme = 0.0;
		Double sumXfAufnahme = 0.0;
		Double sumNfeAufnahme = 0.0;
		Double sumXlAufnahme = 0.0;

		// Roughage, concentrate mix and juicy feed are summed into the same nutrient totals.
		// Intakes are per year, so the result is per cow and year.
		for (FutterKomponente fk : param.getGrobFutter()) {
			// A komponente without a known intake is skipped, so missing amounts lower the methane
			// instead of nulling it.
			Double menge = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (menge != null) {
				// The nutrient contents are not null checked, so a komponente with an intake but a
				// missing value throws.
				sumXpAufnahme = sumXpAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohProteinProKgTm();
				sumXfAufnahme = sumXfAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFaserProKgTm();
				sumNfeAufnahme = sumNfeAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getNfeProKgTm();
				sumXlAufnahme = sumXlAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFettProKgTm();
			}
		}
		// The nested getters come from the class's other parts. Concentrate is looked up per
		// komponente of the mix.
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			Double menge = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (menge != null) {
				sumXpAufnahme = sumXpAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohProteinProKgTm();
				sumXfAufnahme = sumXfAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFaserProKgTm();
				sumNfeAufnahme = sumNfeAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getNfeProKgTm();
				sumXlAufnahme = sumXlAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFettProKgTm();
			}
		}


		Double menge = getSaftFutterAufnahmeMilchkuhProJahr();
		if (menge != null) {
			sumXpAufnahme = sumXpAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
			sumXfAufnahme = sumXfAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohFaserProKgTm();
			sumNfeAufnahme = sumNfeAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getNfeProKgTm();
			sumXlAufnahme = sumXlAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohFettProKgTm();
		}


		// The fat term is subtracted, so more fat lowers the methane. The sum is divided by 1000
		// to change units, and a per day base amount times 365.25 is added for the year. None of
		// these factors are null checked.
		return MathHelper.round((sumXpAufnahme * param.getThgUmrechFutKuhCH4AusXp()
				-sumXlAufnahme * param.getThgUmrechFutKuhCH4AusXl()
				+sumXfAufnahme * param.getThgUmrechFutKuhCH4AusXf()
				+sumNfeAufnahme * param.getThgUmrechFutKuhCH4AusNfe()) / 1000.0 +
				param.getThgUmrechFutKuhCH4AusVerdauung() * 365.25, 1);
	}


}

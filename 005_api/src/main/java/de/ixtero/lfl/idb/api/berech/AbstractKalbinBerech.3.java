package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.Iterator;

/**
 * Calf-rearing calculations on top of the holding calculations. Most getters return null as soon
 * as one input is missing rather than treating it as zero.
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T>{

	public Double getTraenkeMatEnergie() {
		// Returns null when either the amount or the energy display is missing.
		if (param.getTraenkeMatDtTmMatJeKalb() == null) return null;
		if (param.getEnergieDarstellung() == null) return null;
		else 
			if (param.getEnergieDarstellung().intValue() == 1) {
				// Display 1 uses factor 17, all other displays use 10.2. Example: 0.5 * 17 * 100 =
				// 850.
				return MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() * 17 * 100, 0);

			}
		return MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() *10.2 * 100, 0);

	}
	
	public Double getTraenkeEnergie() {
		if (getTraenkeMatEnergie()==null) return null;
		if (getTraenkeMilchEnergie()==null) return null;
		
		// Null if either the milk energy or the milk replacer energy cannot be computed.
		return MathHelper.round(getTraenkeMatEnergie() + getTraenkeMilchEnergie(),0);
	}
	
	public Double getTraenkeMilchKosten() {
		if (param.getTraenkeMilchLiterJeKalb() == null) return null;
		if (param.getTraenkeMilchPreis() == null) return null;

		// Example: 400 l * 35 * 0.01 = 140.00.
		return MathHelper.round(param.getTraenkeMilchLiterJeKalb() * param.getTraenkeMilchPreis() * 0.01,2);


	}

	public Double getTraenkeDtTmJeKalb() {
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return null;
		if (param.getTraenkeMatDtTmMatJeKalb() == null) return null;


		return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() + param.getTraenkeMatDtTmMatJeKalb(),2);


	}
	public Double getTraenkeMilchEnergie() {	
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return null;
		if (param.getEnergieDarstellung() == null)return null;
		else 
			if (param.getEnergieDarstellung().intValue() == 1) {
				// Display 1 uses factor 20.8, all other displays use 12.5. Example: 0.3 * 20.8 *
				// 100 = 624.
				return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 20.8 *100, 0);

			}
		return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 12.5  *100, 0);

	}
	/**
	 * Fresh matter for phase 1 is duration * 30.5 * share / 100. Example: 2 months, share 1.5
	 * gives 2 * 30.5 * 1.5 / 100 = 0.915, rounded to 0.92.
	 */
	public Double getKraftFutterDtFmJeTierPhase1ForKomponente(int komponenteKz) {
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// Only the first component with a matching code is used. Later duplicates are ignored,
			// and an unknown code gives null.
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getDauerPhase1() == null) return null;
				if(fk.getAnteilPhase1Menge() == null) return null;
				// Dauer in Monaten, 30,5 Tage je Monat
				return MathHelper.round((fk.getDauerPhase1() * 30.5 * fk.getAnteilPhase1Menge() / 100),2);

			}
		}
		return null;

	}

	public Double getKraftFutterDtFmJeTierPhase2ForKomponente(int komponenteKz) {
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getDauerPhase2() == null) return null;
				if(fk.getAnteilPhase2Menge() == null) return null;
				return MathHelper.round((fk.getDauerPhase2() * 30.5 * fk.getAnteilPhase2Menge() / 100),2);

			}
		}
		return null;

	}
	
	public Double getKraftFutterDtTmJeTierForKomponente(Double fm, int komponenteKz) {
		if(fm == null) return null;
		Double tm=null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				// The break keeps this consistent with the other lookups: the first matching
				// component supplies the dry matter share.
				tm =fk.getTrockMassProz();
				break;
			}
		}
		
		if(tm == null) return null;
		// Example: 0.92 dt FM at 88 % dry matter gives 0.92 * 0.88 = 0.8096, rounded to 0.81.
		return MathHelper.round(fm*(tm/100), 2);
		
	}
	
	public Double getKraftFutterDtTmJeTierForKomponente(int komponenteKz) {
		// This overload takes the fresh matter of both phases together, so it is null if either
		// phase is incomplete.
		Double fm = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
		
		if(fm == null) return null;
		Double tm=null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				tm = fk.getTrockMassProz();
				break;
			}
		}
		
		if(tm == null) return null;
		return MathHelper.round(fm*(tm/100), 2);
		
	}
	
	/**
	 * Phase 1 fresh matter is passed on; a null from it leads to a null result.
	 */
	public Double getKraftFutterDtTmJeTierPhase1ForKomponente(int komponenteKz) {
		return getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierPhase1ForKomponente(komponenteKz), komponenteKz);
	}
	
	public Double getKraftFutterDtTmJeTierPhase2ForKomponente(int komponenteKz) {
		return getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierPhase2ForKomponente(komponenteKz), komponenteKz);
	}
	

	public Double getKraftFutterEnergieJeTierForKomponente(Double mengeTm, int komponenteKz) {
		FutterKomponente fk;
		if(mengeTm == null) return null;

		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				// Energy display 1 uses the ME value and display 2 uses the NEL value. Any other
				// display value falls through the loop and returns null.
				if (param.getEnergieDarstellung().intValue() == 1) {					
					if (fk.getEnergieMjmeRindProKgTm() == null) return null;	

					// Example: 0.81 dt TM * 100 * 12 per kg TM = 972, rounded to whole numbers.
					return MathHelper.round(100 * mengeTm * fk.getEnergieMjmeRindProKgTm(),0);
				}
				if (param.getEnergieDarstellung().intValue() == 2) {

					if (fk.getEnergieMjnelProKgTm() == null) return null;	

					return MathHelper.round(100 * mengeTm * fk.getEnergieMjnelProKgTm(),0);
				}

			}
		}

		return null;


	}
	
	
	public Double getKraftFutterEnergieJeTierPhase1ForKomponente(int komponenteKz) {
		Double mengeTm = getKraftFutterDtTmJeTierPhase1ForKomponente(komponenteKz);
		return getKraftFutterEnergieJeTierForKomponente(mengeTm, komponenteKz);
	}
	
	public Double getKraftFutterEnergieJeTierPhase2ForKomponente(int komponenteKz) {
		Double mengeTm = getKraftFutterDtTmJeTierPhase2ForKomponente(komponenteKz);
		return getKraftFutterEnergieJeTierForKomponente(mengeTm, komponenteKz);
	}
	

	public Double getKraftFutterDtFmJeTierForKomponente(int komponenteKz) {
		Double menge1 = getKraftFutterDtFmJeTierPhase1ForKomponente(komponenteKz);
		Double menge2 = getKraftFutterDtFmJeTierPhase2ForKomponente(komponenteKz);

		// The total needs both phases; one missing phase gives null instead of a partial sum.
		if (menge1==null || menge2 == null) return null;


		return MathHelper.round(menge1 +menge2,2);	


	}


	public Double getKraftFutterEnergieJeTierForKomponente(int komponenteKz) {
		Double menge1 = getKraftFutterEnergieJeTierPhase1ForKomponente(komponenteKz);
		Double menge2 = getKraftFutterEnergieJeTierPhase2ForKomponente(komponenteKz);

		if (menge1==null || menge2 == null) return null;


		return MathHelper.round(menge1 +menge2,0);	


	}

	public Double getKraftFutterKostenJeTierForKomponente(int komponenteKz){
		Double menge = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
		if (menge == null)return null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getPreisProDtFmUsed() == null)return null;
									// Cost is based on the fresh matter of both phases combined.
									// Example: 1.5 dt * 30.0 = 45.00.
									return MathHelper.round(menge*(fk.getPreisProDtFmUsed()),2);
					
			}
		}
		return null;

	}

	public Double getKraftFutterDtFmJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// One component without a phase 1 amount makes the whole sum null. An empty
			// concentrate list gives 0.0, not null. The same rule holds for the other summing
			// loops below.
			if(getKraftFutterDtFmJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtFmJeTierPhase1ForKomponente(fk.getKomponenteKz());

		}

		return MathHelper.round(summe,2);	

	}

	public Double getKraftFutterDtFmJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtFmJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtFmJeTierPhase2ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterDtFmJeTier() {
		if (getKraftFutterDtFmJeTierPhase1() == null) return null;
		if (getKraftFutterDtFmJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterDtFmJeTierPhase1()+getKraftFutterDtFmJeTierPhase2(),2);	

	}	

	public Double getKraftFutterDtTmJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtTmJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtTmJeTierPhase1ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}

	public Double getKraftFutterDtTmJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtTmJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtTmJeTierPhase2ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterDtTmJeTier() {
		if (getKraftFutterDtTmJeTierPhase1() == null) return null;
		if (getKraftFutterDtTmJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterDtTmJeTierPhase1()+getKraftFutterDtTmJeTierPhase2(),2);	

	}	
	public Double getKraftFutterEnergieJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// Mineral feed is left out of the energy sums. It is still counted in the mass and
			// cost sums.
			if(!fk.isMineralFutter()) {
				if(getKraftFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
				summe += getKraftFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz());
			}	

		}


		// The summed components are already whole numbers, so rounding to 2 places keeps the sum
		// exact.
		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterEnergieJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if (!fk.isMineralFutter()) {

				if(getKraftFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
				summe += getKraftFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz());
			}
		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterEnergieJeTier() {
		if (getKraftFutterEnergieJeTierPhase1() == null) return null;
		if (getKraftFutterEnergieJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterEnergieJeTierPhase1()+getKraftFutterEnergieJeTierPhase2(),2);	

	}	

	public Double getKraftFutterKostenJeTier() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterKostenJeTierForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterKostenJeTierForKomponente(fk.getKomponenteKz());

		}

		return MathHelper.round(summe,2);	

	}
	
	
	public Double getAufzuchtPhase2Dauer() {
		if (getHaltungsTage() == null) return null;
		if (param.getAufzuchtPhase1Dauer() == null) return null;
		
		// Phase 2 gets the holding months left after phase 1. Example: 24 - 3 = 21.0.
		return MathHelper.round(getHaltungsMonate()-param.getAufzuchtPhase1Dauer(),1);
	}
	
	public Double getAufzuchtPhase2BedarfsAnteil() {
		if (param.getAufzuchtPhase1BedarfsAnteil() == null) return null;
		// The two phase shares always add up to 100. Example: 35 gives 65.0.
		return MathHelper.round(100-param.getAufzuchtPhase1BedarfsAnteil(),1);
	}
	
	public Double getAufzuchtPhase1FutterMenge() {
		if (param.getFutterMengeGesamt() == null) return null;

		// Example: 20 dt total at a phase 1 share of 35 gives 7.0.
		return MathHelper.round(param.getFutterMengeGesamt()*(param.getAufzuchtPhase1BedarfsAnteil()/100), 1);

	}
	
	public Double getAufzuchtPhase2FutterMenge() {

		if (param.getFutterMengeGesamt() == null) return null;

		return MathHelper.round(param.getFutterMengeGesamt()*(getAufzuchtPhase2BedarfsAnteil()/100), 1);

	}
	
	public Double getAufzuchtPhase1Energie() {
		if (param.getEnergieGesamt() == null) return null;
		return MathHelper.round(param.getEnergieGesamt()*(param.getAufzuchtPhase1BedarfsAnteil()/100), 1);		
	}
	
	public Double getAufzuchtPhase2Energie() {
		if (param.getEnergieGesamt() == null) return null;

		return MathHelper.round(param.getEnergieGesamt()*(getAufzuchtPhase2BedarfsAnteil()/100), 1);				
	}
	
	
	public Double getGrundFutterDtTmJeTierPhase1() {
		if (getKraftFutterDtTmJeTierPhase1()==null) return null;
		// Phase 1 roughage is the phase 1 feed amount minus concentrate, milk and milk replacer
		// dry matter.
		return MathHelper.round(getAufzuchtPhase1FutterMenge() - (getKraftFutterDtTmJeTierPhase1()+param.getTraenkeMilchDtTmMilchJeKalb()+param.getTraenkeMatDtTmMatJeKalb()),2);

	}
	public Double getGrundFutterDtTmJeTierPhase2() {
		if (getKraftFutterDtTmJeTierPhase2()==null) return null;
		// Phase 2 has no drink, so only concentrate is subtracted.
		return MathHelper.round(getAufzuchtPhase2FutterMenge() - getKraftFutterDtTmJeTierPhase2(),2);

	}
	
	/**
	 * Roughage must cover the phase 1 energy not supplied by concentrate and drink.
	 */
	public Double getGrundFutterEnergieNoetigJeTierPhase1() {
		if (getKraftFutterEnergieJeTierPhase1()==null) return null;
		if (getTraenkeEnergie() == null) return null;
		// die Tränkeenergie enthält bereits Milch und Milchaustauscher
		return MathHelper.round(getAufzuchtPhase1Energie() - (getKraftFutterEnergieJeTierPhase1() + getTraenkeEnergie()),0);

	}
	
	/**
	 * Phase 2 energy is covered by concentrate and roughage only.
	 */
	public Double getGrundFutterEnergieNoetigJeTierPhase2() {
		if (getKraftFutterEnergieJeTierPhase2()==null) return null;
		
		return MathHelper.round(getAufzuchtPhase2Energie() - getKraftFutterEnergieJeTierPhase2(),0);

	}
	
	/**
	 * Null if either phase cannot be computed.
	 */
	public Double getGrundFutterEnergieNoetigJeTier() {
		
		if(getGrundFutterEnergieNoetigJeTierPhase1() == null) return null;
		if(getGrundFutterEnergieNoetigJeTierPhase2() == null) return null;
		
		return MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase1()+getGrundFutterEnergieNoetigJeTierPhase2(),0);
	}

	/**
	 * Intake is the dry matter needed from roughage over both phases; null if either phase is
	 * missing.
	 */
	public Double getGrundFutterAufnahmeDtTmJeTier() {
		if(getGrundFutterDtTmJeTierPhase1() == null) return null;
		if(getGrundFutterDtTmJeTierPhase2() == null) return null;

		return MathHelper.round(getGrundFutterDtTmJeTierPhase1()+getGrundFutterDtTmJeTierPhase2(),2);
	}

	public Double getGrundFutterEntnahmeDtTmJeTier() {
		FutterKomponente fk;
		Double summe = 0.0;
		Double buffer;
		for(Iterator<?> zulauf_iterator = param.getFutMittelGrundFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			buffer =  getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			// Unlike the other sums, components without a value are skipped here instead of making
			// the result null. An empty list or all-null entries therefore give 0.0.
			if(buffer!= null) summe +=buffer;
		}
		
		return MathHelper.round(summe,2);
	}
	
}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {
	

  
  
  /**
   * Yields null when the component is not among the roughage entries. Only the first entry with
   * this code counts.
   */
  public Double getGrobFutterEntnahmeProTagForKomponente(int komponenteKz) {
	FutterKomponente found = null;
    for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProTagForKomponente(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
  }
	
	public Double getGrobFutterEntnahmeProTagForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProTagForKomponenteTm(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
	}
 
	public Double getGrobFutterEntnahmeProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProJahrForKomponente(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
	}
	
	public Double getGrobFutterEntnahmeProJahrForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProJahrForKomponenteTm(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);	
	}

	
	
public Double getKraftFutterAufnahmeKalbProKalbForKomponente(int komponenteKz) {
  // Each component code maps to one calf feed total, scaled down by 100. For example, 98.0 becomes
  // 0.98. Any other code yields null.
  if(komponenteKz == 116) return MathHelper.round(getKalbFutterSumMatUsed()/100,3);
  else if(komponenteKz == 17) return MathHelper.round(getKalbFutterKaelbStartUsed()/100,3);
  else if(komponenteKz == 923) return MathHelper.round(getKalbFutterKaelbKrftFutUsed()/100,3);
  else if(komponenteKz == 402) return MathHelper.round(getKalbFutterSumVollmilchUsed()/100,3);  
  else return null;
}
	
public Double getKraftFutterEntnahmeKalbProKalbForKomponente(int komponenteKz) {
  return getKraftFutterAufnahmeKalbProKalbForKomponente(komponenteKz);
}
	
public Double getKraftFutterAufnahmeKalbProJahrForKomponente(int komponenteKz) {
  if(komponenteKz == 116) return MathHelper.round(getKalbFutterSumMatUsedProJahr()/100,3);
  else if(komponenteKz == 17) return MathHelper.round(getKalbFutterKaelbStartUsedProJahr()/100,3);
  else if(komponenteKz == 923) return MathHelper.round(getKalbFutterKaelbKrftFutUsedProJahr()/100,3);
  else if(komponenteKz == 402) return MathHelper.round(getKalbFutterSumVollmilchUsedProJahr()/100,3);
  else return null;		
	}
	
	public Double getKraftFutterEntnahmeKalbProJahrForKomponente(int komponenteKz) {
	  return getKraftFutterAufnahmeKalbProJahrForKomponente(komponenteKz);
	}


	public Double getKraftFutterAufnahmeMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	// The mix share is scaled by 1/100 and spread over 365.25 days. For example, a share of 4.0
	// gives 0.04*365.25 = 14.61.
	return MathHelper.round((found.getAnteilMenge() /  100) * 365.25, 2);
	}
 
	public Double getKraftFutterAufnahmeProzentMilchkuhProTagForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  // The mix total is summed over every entry, including ones with the same code, but
	  // mengeFutter keeps the last matching entry while the first search keeps the first.
	  Double gesamtKfMenge = 0.0;
	  Double mengeFutter = null;
	  for(FutterKomponente fk : param.getKraftFutMischung()) {
		gesamtKfMenge += fk.getAnteilMenge();
		if(fk.getKomponenteKz() == komponenteKz) mengeFutter = fk.getAnteilMenge();
	  }

	if(mengeFutter == null) return null;
	// A mix total near zero yields null instead of dividing by it, so a mix of all zero shares has
	// no percentages.
	if(gesamtKfMenge <=0.001) return null;
	
	// Rounded to whole percent. For example, 3 of a total of 8 gives 38.
	return MathHelper.round(100 * mengeFutter / gesamtKfMenge, 0);
	}

	public Double getKraftFutterEnergieMilchkuhProJahrForKomponente(int komponenteKz) {
	  Double jeJahrKgFm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(jeJahrKgFm == null) return null; 

	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;
	
	// The yearly amount is multiplied back by 100, the inverse of the /100 in the intake, and is
	// then weighted by dry matter share and energy per kg of dry matter. For example,
	// 14.61*100*0.88*6.7 = 8614.06.
	return  MathHelper.round((jeJahrKgFm * 100) * (found.getTrockMassProz() / 100) * found.getEnergieMjnelProKgTm(), 2);
	
	}

	public Double getKraftFutterKostenMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;
	

	// A missing price is printed here, but the multiplication below still runs and unboxes it.
	if(found.getPreisProDtFmUsed() == null) System.out.println("" + found.getKomponente() 
															   + " " + found.getKomponenteKz());

	
	// This uses the withdrawal amount (intake plus losses), not the intake, so the losses are paid
	// for.
	return MathHelper.round(this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(found.getKomponenteKz()) * found.getPreisProDtFmUsed(), 2);
  }
  
	public Double getKraftFutterEntnahmeMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  Double aufnahme = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(aufnahme == null) return null;
	if(found.getVerlusteVorlageProz()==null) return aufnahme;
	else return MathHelper.round(aufnahme * (1+(found.getVerlusteVorlageProz()/100)),2);
  }

	public Double getKraftFutterEntnahmeMilchkuhProJahrForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  Double aufnahme = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(aufnahme == null) return null;
	// Without a loss percentage this is plain intake times dry matter share. With losses, the
	// intake is first raised by the percentage. For example, 100*1.05*35/100 = 36.75.
	if(found.getVerlusteVorlageProz()==null) return MathHelper.round(aufnahme * found.getTrockMassProz() / 100, 2);
	else return MathHelper.round(aufnahme * (1+(found.getVerlusteVorlageProz()/100)) * found.getTrockMassProz() / 100,2);
  }



	public Double getDeckungsBeitrag2ProKgMilch() {
	 
	// The guard checks the value including non-marketable items, but the division uses
	// getDeckungsBeitrag2().
	if(this.getDeckungsBeitrag2PlusNichtMarktfaehig() == null) return null;
	if(param.getMilchLeistung() == null) return null;
	 // The result is scaled by 100 per unit of milk yield. For example, 2000 / 8000 * 100 = 25.0.
	 return MathHelper.round(this.getDeckungsBeitrag2() / param.getMilchLeistung() * 100, 2);
	}
  
  @Override
  public Double getMarktLeistung() {
	if(this.getMarktLeistungPrimaer() == null) return null;
	// Optional extra market income and the total widue value are added only when present. A
	// missing primary market yield makes the whole result null.
	Double d = this.getMarktLeistungPrimaer();
	if(param.getSonstMarktFaehigGeld() != null) d += param.getSonstMarktFaehigGeld();
	if(this.getWidueWertGesamt() != null) d += this.getWidueWertGesamt();
		
	return MathHelper.round(d,2);
  }
  

  @Override
  public Double getSumVarEinnahmen() {
	// Variable income here consists of the market yield alone.
	return this.getMarktLeistung();
  }


  

	// weekly amounts summed up to the weaning age, times 7 days
	public Double getKalbFutterSumVollmilchUsed() { 
	  Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  // Runs from week 0 up to the weaning age, so kalbFutUsed must hold at least getAbsetzAlter()
	  // entries. A negative weaning age never meets the != stop, and zero yields 0.0.
	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutVollmilchMenge();
	  }
	  // Each entry is a weekly amount per day, so the sum times 7 gives the total per calf. For
	  // example, weeks of 6 and 8 give (6+8)*7 = 98.0.
	  return MathHelper.round(result * 7,1);
	}

	public Double getKalbFutterSumVollmilchUsedProJahr() {
	  Double menge = getKalbFutterSumVollmilchUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}
  
	public Double getKalbFutterSumMatUsed() { 
	  Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutMatMenge();
	  }
	  return MathHelper.round(result * 7,1);
  }

	public Double getKalbFutterSumMatUsedProJahr() {
	  Double menge = getKalbFutterSumMatUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
  }
  
	public Double getKalbFutterKaelbStartUsed() { 
	Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutKaelbStartMenge();
	  }
	  return MathHelper.round(result * 7,1);
	}

	public Double getKalbFutterKaelbStartUsedProJahr() {
	  Double menge = getKalbFutterKaelbStartUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}
  
	public Double getKalbFutterKaelbKrftFutUsed() { 
	  
	  Double result= 0.0;
	  if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutKaelbKrftFutMenge();
	  }
	  return MathHelper.round(result * 7,1);
	}


	public Double getKalbFutterKaelbKrftFutUsedProJahr() {
	  Double menge = getKalbFutterKaelbKrftFutUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}

	/**
	 * Despite the name, this sums the per-calf totals of the three non-milk feeds and skips any
	 * that are null, so it never returns null.
	 */
	public Double getKalbFutterFutUsedProJahr() {
	  Double sum = 0.0;
	  Double menge = getKalbFutterSumMatUsed();
	if(menge != null) sum += menge;
	  menge = getKalbFutterKaelbStartUsed();
	if(menge != null) sum += menge;
	  menge = getKalbFutterKaelbKrftFutUsed();
	if(menge != null) sum += menge;
	  return MathHelper.round(sum,1);
	}

	public Double getKalbFutterSumVollmilchKosten() {
	if(getKalbFutterSumVollmilchUsedProJahr() == null) return null;

	if(param.getPreisVollmilch()==null) return null;
	

	 // The whole milk price is scaled by 1/100, unlike the other calf feed prices, which are
	 // applied as they stand.
	 return MathHelper.round(getKalbFutterSumVollmilchUsedProJahr()*(param.getPreisVollmilch()/100),2);
   }

	public Double getKalbFutterSumMatKosten() {
	if(getKalbFutterSumMatUsedProJahr() == null) return null;
	if(param.getPreisMat() == null) return null;
	
	return MathHelper.round(getKalbFutterSumMatUsedProJahr()*param.getPreisMat(),2);
  }
  
	public Double getKalbFutterKaelbStartKosten() { 
	if(getKalbFutterKaelbStartUsedProJahr() == null) return null;
	if(param.getPreisKaelberstarter() == null) return null;
	
	return MathHelper.round(getKalbFutterKaelbStartUsedProJahr()*param.getPreisKaelberstarter(),2);
   }

	public Double getKalbFutterKaelbKrftFutKosten() { 
	if(getKalbFutterKaelbKrftFutUsedProJahr() == null) return null;
	if(param.getPreisKaelberKraftFut()==null) return null;
	

	return MathHelper.round(getKalbFutterKaelbKrftFutUsedProJahr()*param.getPreisKaelberKraftFut(),2);
	}

	
	/**
	 * Any missing partial cost makes the total null, not a partial sum.
	 */
	public Double getKalbFutterOhneVollmilchKostenGesamt() {

	if(getKalbFutterKaelbKrftFutKosten() == null) return null;
	if(getKalbFutterKaelbStartKosten() == null) return null;
	if(getKalbFutterSumMatKosten() == null) return null;

	
	return MathHelper.round(getKalbFutterKaelbKrftFutKosten() +
	getKalbFutterKaelbStartKosten() +
	getKalbFutterSumMatKosten(), 2);
	}
  
	public Double getKalbFutterKostenGesamt() {
	   
	if(getKalbFutterKaelbKrftFutKosten() == null) return null;
	if(getKalbFutterKaelbStartKosten() == null) return null;
	if(getKalbFutterSumMatKosten() == null) return null;
	if(getKalbFutterSumVollmilchKosten() == null) return null;
	

	return MathHelper.round(getKalbFutterKaelbKrftFutKosten() +
	getKalbFutterKaelbStartKosten() +
	getKalbFutterSumMatKosten () +
	getKalbFutterSumVollmilchKosten(), 2);
	} 
  
	public Double getSaftFutterAufnahmeMilchkuhProJahr() {
	if(param.getSaftFutterUsedKomponente()==null) return null;
	
	// The share amount is already a yearly value and is returned unrounded.
	return param.getSaftFutterUsedKomponente().getAnteilMenge();
	}

	public Double getSaftFutterEntnahmeMilchkuhProJahr() {
	if(param.getSaftFutterUsedKomponente()==null) return null;
	
	if(param.getSaftFutterUsedKomponente().getVerlusteVorlageProz()==null) 
	  return param.getSaftFutterUsedKomponente().getAnteilMenge();
	
	// Loss-raised amount rounded to one decimal. For example, 80.0 at 10 % gives 88.0.
	return MathHelper.round(param.getSaftFutterUsedKomponente().getAnteilMenge() * (1 +(param.getSaftFutterUsedKomponente().getVerlusteVorlageProz()/100)), 1);
  }  

	public Double getSaftFutterAufnahmeMilchkuhProJahrTm() {
	if(this.getSaftFutterAufnahmeMilchkuhProJahr() == null) return null;


  // The component was checked non-null through the intake call, and its dry matter share must be
  // set.
  return MathHelper.round(this.getSaftFutterAufnahmeMilchkuhProJahr()
						   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100), 1);
  
	}

	public Double getSaftFutterEntnahmeMilchkuhProJahrTm() {
	if(this.getSaftFutterEntnahmeMilchkuhProJahr() == null) return null;


	  return MathHelper.round(this.getSaftFutterEntnahmeMilchkuhProJahr()
							   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100), 2);
	}


	public Double getSaftFutterKostenKuhUndJahr() {

	if(param.getSaftFutterUsedKomponente() == null) return null;
	if(param.getSaftFutterUsedKomponente().getPreisProDtFmUsed() == null) return null;

	if(this.getSaftFutterEntnahmeMilchkuhProJahr() == null) return null;
	
	// The price is applied to the withdrawal, including losses, not to the intake.
	return MathHelper.round(param.getSaftFutterUsedKomponente().getPreisProDtFmUsed() * this.getSaftFutterEntnahmeMilchkuhProJahr(), 1);
	}


	public Double getSaftFutterEnergieKuhUndJahr() {
	
	if(param.getSaftFutterUsedKomponente() == null) return null;
	if(param.getSaftFutterUsedKomponente().getEnergieMjnelProKgTm() == null) return null;
	
  if(this.getSaftFutterAufnahmeMilchkuhProJahr() == null) return null;

  // The amount is multiplied by 100 before the dry matter share and energy are applied, the same
  // scaling as the concentrate energy. For example, 80*100*0.35*6.2 = 17360.
  return MathHelper.round(this.getSaftFutterAufnahmeMilchkuhProJahr() * 100 
						   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100)
						   * param.getSaftFutterUsedKomponente().getEnergieMjnelProKgTm(),0);
	}


	// maintenance energy per day: 0.293 * live weight^0.75
	public Double getErhaltungEnergieBedarfJeTag() {
	if(param.getAvgLebendGewicht() == null) return null;
	
	// For example, 650 kg gives 0.293*650^0.75 ≈ 38.49.
	return MathHelper.round(0.293 * Math.pow(param.getAvgLebendGewicht(), 0.75), 2);
	}

	public Double getErhaltungMjnel() {
	if(getErhaltungEnergieBedarfJeTag() == null) return null;
	
	// Daily need over an average year of 365.25 days. For example, 38.49 gives 14058.
	return MathHelper.round(getErhaltungEnergieBedarfJeTag() * 365.25, 0);
	}



  
}

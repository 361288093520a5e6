package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts the per-animal rearing figures into per-produced-heifer figures by multiplying by the
 * surcharge factor, which accounts for losses and selection.
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T> 
{

 @Override
 public List<FutterKomponente> getFutMitIdsKonsumiertFutter()
 {
  List<FutterKomponente> verfuettert = new ArrayList<FutterKomponente>();
  // Tränke MAT
  if (param.getTraenkeMatDtMatJeKalb() != null)
  {
   // Amounts up to 0.001 dt for the drinks and up to 0.01 dt for concentrate, roughage and bedding
   // count as not fed.
   if (param.getTraenkeMatDtMatJeKalb() > 0.001d)
   {
    verfuettert.add(param.getTraenkeMat());
   }
  }
  // Tränke-Vollmilch
  if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
  {
   if (param.getTraenkeMilchDtTmMilchJeKalb() > 0.001d)
   {
    verfuettert.add(param.getTraenkeVollmilch());
   }
  }
  // A component whose amount is null or at most the threshold is left out, so the list may be
  // empty but is never null.
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
    Double menge = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
    if (menge != null)
    {
     if (menge > 0.01d)
     {
      verfuettert.add(fk);
     }
    }
  }
  for (FutterKomponente fk : param.getFutMittelGrundFutter())
  {
    Double menge = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
    if (menge != null)
    {
     if (menge > 0.01d)
     {
      verfuettert.add(fk);
     }
    }
  }
  return verfuettert;
 }

 @Override
 public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu()
 {
  // Returns null rather than an empty list when no bedding is used.
  if (param.getEinstreuMengeUsed() != null)
  {
   if (param.getEinstreuMengeUsed() > 0.01d)
   {
    return Collections.singletonList(param.getEinstreuFutterUsed());
   }
  }
  return null;
 }

 @Override
 public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitId)
 {
  if (futMitId == param.getTraenkeMat().getKomponenteKz()) // Tränke MAT
  {
   if (param.getTraenkeMatDtMatJeKalb() != null)
   {
    if (param.getTraenkeMatDtMatJeKalb() > 0.001d)
    {
     // The milk replacer amount is a fresh amount, so it is converted to dry matter; the
     // whole-milk amount is already dry matter and is only scaled.
     return param.getZuschlagsFaktor() * param.getTraenkeMatDtMatJeKalb() * (param.getTraenkeMat().getTrockMassProz() / 100d);
    }
   }
   return 0d;
  }
  if (futMitId == param.getTraenkeVollmilch().getKomponenteKz()) // Tränke Vollmilch
  {
   if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
   {
    if (param.getTraenkeMilchDtTmMilchJeKalb() > 0.001d)
    {
     return param.getZuschlagsFaktor() * param.getTraenkeMilchDtTmMilchJeKalb();
    }
   }
   return 0d;
  }
  // Only the first entry with a matching id counts; an id found in neither list yields 0.
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
    if (fk.getKomponenteKz() == futMitId)
    {
      Double menge = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (menge != null)
      {
       if (menge > 0.01d)
       {
        return param.getZuschlagsFaktor() * menge;
       }
      }
      return 0d;
    }
  }
  for (FutterKomponente fk : param.getFutMittelGrundFutter())
  {
    if (fk.getKomponenteKz() == futMitId)
    {
      Double menge = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (menge != null)
      {
       if (menge > 0.01d)
       {
        return param.getZuschlagsFaktor() * menge;
       }
      }
      return 0d;
    }
  }
  return 0d;
 }

 @Override
 public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitId)
 {
  // Precondition: getEinstreuFutterUsed() must not be null, even when no bedding is used.
  if (futMitId != param.getEinstreuFutterUsed().getKomponenteKz())
  {
   return 0d;
  }
  if (param.getEinstreuMengeUsed() != null)
  {
   if (param.getEinstreuMengeUsed() > 0.01d)
   {
    return MathHelper.round(param.getZuschlagsFaktor() * param.getEinstreuMengeUsed() * param.getEinstreuFutterUsed().getTrockMassProz() / 100d, 2);
   }
  }

  return 0d;
 }

 @Override
 public String getThgBetriebOverviewZeileHtmlHilfe()
 {
  return "Anzahl an erzeugten Zuchtkalbinnen pro Jahr";
 }
 
 @Override
 public double getDuengeMittelMengeProduziertInThgBilanzZeitraum(int duengeMittelId)
 {
   double mengeDefault = super.getDuengeMittelMengeProduziertInThgBilanzZeitraum(duengeMittelId);
   // The inherited per-animal manure amount is scaled to one produced heifer.
   return MathHelper.round(mengeDefault * param.getZuschlagsFaktor(), 2);
 }

 /**
  * Aufzuchtrassenänderung übernimmt die rasseabhängigen Vorgaben
  * @param rasse
  */
 public void changeRasse(Integer rasse)
 {
  param.setRasse(rasse);
  // Every breed-dependent default is read from getRasseAbhForCurRasse(), so setRasse has to come
  // first or the old breed's values would be copied.
  param.setAlterAufzuchtBeginn(param.getRasseAbhForCurRasse().getAlterAufzuchtBeginn());
  param.setAnfangsGewicht(param.getRasseAbhForCurRasse().getAnfangsGewichtForBetrZeitr(param.getBetrZeitraumKz()));
  param.setErstKalbeAlter(param.getRasseAbhForCurRasse().getErstKalbeAlter());
  param.setAbkalbeGewicht(param.getRasseAbhForCurRasse().getAbkalbeGewicht());
  param.setKaelberPreisUsed(param.getRasseAbhForCurRasse().getKaelberPreisForBetrZeitr(param.getBetrZeitraumKz()));
  param.setMasttierPreisUsed(param.getRasseAbhForCurRasse().getMasttierPreisForBetrZeitr(param.getBetrZeitraumKz()));
  param.setMasttierGewichtUsed(param.getRasseAbhForCurRasse().getMasttierGewicht());
  param.setJungKuhPreis(param.getRasseAbhForCurRasse().getTraechtKalbinPreisZkl2ForBetrZeitraum(param.getBetrZeitraumKz()));
  param.setKalbinErzeugEmiJeKalb(param.getRasseAbhForCurRasse().getKalbinErzeugEmi());
  // Start age and first-calving age have just changed, so all duration-dependent values are
  // rebuilt.
  changeHaltungsdauer();
 }

 /**
  * Aufzuchtbeginnänderung führt zu Neuberechnung der Haltungsdauer
  * @param alterAufzuchtBeginn
  */
 public void changeAlterAufzuchtBeginn(Double alterAufzuchtBeginn)
 {
  param.setAlterAufzuchtBeginn(alterAufzuchtBeginn);
  changeHaltungsdauer();
 }

 /**
  * Erstkalbealteränderung führt zu Neuberechnung der Haltungsdauer
  * @param erstKalbeAlter
  */
 public void changeErstKalbeAlter(Double erstKalbeAlter)
 {
  param.setErstKalbeAlter(erstKalbeAlter);
  changeHaltungsdauer();
 }

 /**
  * Zuschlag Verlustkalbinnen Änderung führt zu Änderung Zuschlagsfaktor
  * @param verluste
  */
 public void changeVerluste(Double verluste)
 {
  param.setVerluste(verluste);
  param.recomputeZuschlagsFaktor();
 }

 /**
  * Selektionsrate Änderung führt zu Änderung Zuschlagsfaktor
  * @param selektionsRate
  */
 public void changeSelektionsRate(Double selektionsRate)
 {
  param.setSelektionsRate(selektionsRate);
  param.recomputeZuschlagsFaktor();
 }

 /**
  * Weidetage Änderung führt zu Änderung Wirtschaftsdünger Anfall
  * @param weideTage
  */
 public void changeWeideTage(Double weideTage)
 {
  param.setWeideTage(weideTage);
  recomputeWieDueAnfallUndEinstreu();
 }

 /**
  * Düngerart Änderung führt zu Änderung Wirtschaftsdünger Anfall
  * @param widueDuengerArt
  */
 public void changeWidueArt(Integer widueDuengerArt)
 {
  param.setWidueDuengerArt(widueDuengerArt);
  recomputeWieDueAnfallUndEinstreu();
 }

 protected void changeHaltungsdauer()
 {
  // Precondition: getHaltungsMonate() must be non-zero; the share is Phase-1 duration as a
  // percentage of the whole keeping period, rounded to one decimal (3 of 24 months gives 12.5).
  param.setAufzuchtPhase1BedarfsAnteil(MathHelper.round(100 * param.getAufzuchtPhase1Dauer() / param.getHaltungsMonate(), 1));
  param.setFutterMengeGesamt(param.getFutterMengeBedarfGesamt());
  param.setEnergieGesamt(param.getEnergieBedarfGesamt());
  param.setWasserEinsatzM3(MathHelper.round(25 * param.getHaltungsTage() / 1000, 1));
  param.setStromEinsatzKwh(MathHelper.round(0.9 * (param.getHaltungsTage() / 365.25 * 12), 1));
  param.setDieselVerbrauchL(MathHelper.round(1 * (param.getHaltungsTage() / 365.25 * 12), 1));
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
   if (fk.isMineralFutter())
   {
    // Dauer Phase 2 in Monaten: Erstkalbealter (Monate) abzüglich Aufzuchtbeginn (Wochen), abzüglich 12 Monate
    fk.setDauerPhase2(MathHelper.round((param.getErstKalbeAlter() *  30.5 - param.getAlterAufzuchtBeginn() * 7.0) / 30.5 - 12.0, 1));
    // Only the first mineral feed in the concentrate list gets the Phase-2 duration; later mineral
    // feeds keep their old value.
    break;
   }
  }
  // Must run last, because manure and bedding amounts depend on the keeping duration set above.
  recomputeWieDueAnfallUndEinstreu();
 }

 public abstract Double getWidueEinstreuBedarfGuelle();

 @Override
 public void recomputeWieDueAnfallUndEinstreu()
 {
  param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
  param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
  param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
  param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
  param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());
  // The bedding demand getters are scaled by 10 and rounded to one decimal; a null from any of
  // them makes the unboxing throw.
  param.setWidueGuelleEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfGuelle() * 10.0, 1));
  param.setWidueMistEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfTiefstreumist() * 10.0, 1));
  param.setWidueFstJauchEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfFestmistJauche() * 10.0, 1));
  // Only with calculation approach 2 is the bedding amount taken from the demand matching the
  // manure type (1 liquid, 2 deep litter, 3 solid manure with slurry); otherwise the stored amount
  // stays as it is.
  if (param.getWidueBerechnungsAnsatz() == 2)
  {
   if (param.getWidueDuengerArt() == 1)
   {
    param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
   }
   else if (param.getWidueDuengerArt() == 2)
   {
    param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
   }
   else if (param.getWidueDuengerArt() == 3)
   {
    param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
   }
  }
  // The manure value is read after all amounts above are set, so it sees the new figures.
  param.setVkPensionWiDue(getWidueWertGesamt());
 }

 /**
  * Keeps the unscaled per-animal value reachable, because the override below multiplies it by the
  * surcharge factor.
  */
 public Double getThgMaschinenHerstellungCo2EmmiJeTier()
 {
  return super.getThgMaschinenHerstellungCo2Emmi();
 }

 @Override
 public Double getThgMaschinenHerstellungCo2Emmi()
 {
  Double thgMaschinenHerstellungCo2EmmiJeTier = getThgMaschinenHerstellungCo2EmmiJeTier();
  if (thgMaschinenHerstellungCo2EmmiJeTier != null)
  {
   if (param.getZuschlagsFaktor() != null)
   {
    return MathHelper.round(thgMaschinenHerstellungCo2EmmiJeTier * param.getZuschlagsFaktor(), 2);
   }
  }
  return null;
 }

 @Override
 protected Double getThgKuhStickstoffAusscheidungKgNHarn()
 {
  Double thgKuhStickstoffAusscheidungKgN = getThgKuhStickstoffAusscheidungKgN();
  if (thgKuhStickstoffAusscheidungKgN != null)
  {
   if (param.getThgTanAnteilInStickstoffAusscheidungenProzent() != null)
   {
    return MathHelper.round(thgKuhStickstoffAusscheidungKgN * (param.getThgTanAnteilInStickstoffAusscheidungenProzent() / 100d ), 1);
   }
  }
  return null;
 }
 
 public Double getAnteiligesGewichtMastkalbinJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   if (param.getSelektionsRate() != null)
   {
    // Selection rate is in percent; 550 kg at 20 % gives 110 kg of fattening-heifer weight per
    // produced heifer.
    return MathHelper.round((param.getAbkalbeGewicht() * param.getSelektionsRate() / 100d), 1);
   }
  }
  return null;
 }

 public Double getSummeGewichtJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   Double anteilMastkalbinJeErz = getAnteiligesGewichtMastkalbinJeErzKalbin();
   if (anteilMastkalbinJeErz != null)
   {
    return MathHelper.round((param.getAbkalbeGewicht() + anteilMastkalbinJeErz), 1);
   }
  }
  return null;
 }
 
 public Double getEnergiebedarfZuchtkalbinJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   // The energy requirement is taken as 11 per kg of weight; 550 kg gives 6050.
   return MathHelper.round(param.getAbkalbeGewicht() * 11d, 0);
  }
  return null; 
 }

 public Double getEnergiebedarfMastkalbinJeErzKalbin()
 {
  Double anteilMastkalbinJeErz = getAnteiligesGewichtMastkalbinJeErzKalbin();
  if (anteilMastkalbinJeErz != null)
  {
   return MathHelper.round(anteilMastkalbinJeErz * 11d, 0);
  }
  return null; 
 }
 
 public Double getSummeEnergieJeErzKalbin()
 {
  Double energieKalbin = getEnergiebedarfZuchtkalbinJeErzKalbin();
  if (energieKalbin != null)
  {
   Double energieMastkalbin = getEnergiebedarfMastkalbinJeErzKalbin();
   if (energieMastkalbin != null)
   {
    return MathHelper.round(energieKalbin + energieMastkalbin, 0);
   }
  }
  return null; 
 }
 
 // Anteil Zuchtkalbin an Gesamtenergiebedarf in %
 public Double getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin()
 {
  Double energieKalbin = getEnergiebedarfZuchtkalbinJeErzKalbin();
  if (energieKalbin != null)
  {
   Double energieGesamt = getSummeEnergieJeErzKalbin();
   if (energieGesamt != null)
   {
    // Each figure is rounded before it is used here, so the two shares can differ slightly from
    // exact values; a total of 0 leads to a division by zero.
    return MathHelper.round(energieKalbin / energieGesamt * 100d, 2);
   }
  }
  return null; 
 }
 
 // Anteil Masttier an Gesamtenergiebedarf in % ermitteln
 public Double getAnteilEnergieMastkalbinAnGesamtenergieJeErzKalbin()
 {
  Double energieZuchtkalbin = getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin();
  if (energieZuchtkalbin != null)
  {
   // The fattening share is whatever remains of 100 %, so both shares always add to exactly 100.
   return MathHelper.round((100d - energieZuchtkalbin), 2);   
  }
  return null;
 }

 public Double getThgEmissionenZuchtkalbinIdfJeErzKalbin()
 {
  Double thgEmissionen = getTreibhausGesamtEmissionen();
  if (thgEmissionen != null)
  {       
   Double anteilZuchtkalbin = getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin();
   if (anteilZuchtkalbin != null)
   {
    // Total emissions are split by energy share; 5000 at 84.62 % gives 4231 for the breeding
    // heifer.
    return MathHelper.round((thgEmissionen * anteilZuchtkalbin / 100d), 0);                 
   }
  }
  return null;
 }
 
 // CO2-Emissionen des Masttieres insgesamt ermitteln
 public Double getThgEmissionenMastkalbinIdfJeErzKalbin()
 {
  Double thgEmissionen = getTreibhausGesamtEmissionen();
  if (thgEmissionen != null)
  {
   Double emissionenZuchtkalbin = getThgEmissionenZuchtkalbinIdfJeErzKalbin();
   if (emissionenZuchtkalbin != null)
   {
    // Taken as the remainder, so the two parts always add up to the rounded total.
    return MathHelper.round(thgEmissionen - emissionenZuchtkalbin, 0);                    
   }
  }
  return null;
 }
 
 public Double getThgEmissionenZuchtkalbinJeKgLgIdfJeErzKalbin()
 {
  Double emissionenZuchtkalbin = getThgEmissionenZuchtkalbinIdfJeErzKalbin();
  if (emissionenZuchtkalbin != null)
  {
   Double lgGewicht = param.getAbkalbeGewicht(); 
   if (lgGewicht != null)
   {
    // Relates to calving weight as live weight; the fattening part below relates to beef yield
    // instead.
    return MathHelper.round(emissionenZuchtkalbin / lgGewicht, 1);
   }
  }
  return null;
 }
 
 public Double getThgEmissionenMastkalbinJeKgSgIdfJeErzKalbin()
 {
  Double rindfleischErtrag = getThgRindfleischErtragMasttier();
  if (rindfleischErtrag != null)
  {
   Double emissionenMastkalbin = getThgEmissionenMastkalbinIdfJeErzKalbin();
   if (emissionenMastkalbin != null)
   {
    return MathHelper.round(emissionenMastkalbin / rindfleischErtrag, 1);
   }
  }
  return null;
 }
}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T>
{

  // var_thg_gesamtenergie_ausfutter (= var_thg_gesamtenergie_ke)
  public Double getThgGesamtEnergieAusFutter()
  {
    // Dry matter is held in dt, so every term multiplies by 100 to get kg before applying MJ per
    // kg TM. Missing Tränke amount or energy aborts the whole sum with null.
    Double sum = 0d;

    // var_Traene_Trockenmaterie_Tag
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeMat() == null) return (null);
    if (param.getTraenkeMat().getEnergieMjBruttoProKgTm() == null) return (null);

    // var_thg_gesamtenergie_ke
    sum += param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getEnergieMjBruttoProKgTm();

    // var_Traene_Trockenmaterie_Tag
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeVollmilch() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeVollmilch().getEnergieMjBruttoProKgTm() == null) return (null);

    // var_thg_gesamtenergie_ke
    sum += param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getEnergieMjBruttoProKgTm();

    // KF Kraftfutter 
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      // var_KF_Menge_Trockenmaterie
      Double mengeDtTm = getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierForKomponente(fk.getKomponenteKz()), fk.getKomponenteKz());
      // A component without a computable dry-matter amount contributes nothing rather than failing
      // the sum.
      if (mengeDtTm == null) continue;

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) return (null);

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getEnergieMjBruttoProKgTm() != null) sum += mengeDtTm * 100d * fk.getEnergieMjBruttoProKgTm();
    }

    // GF 
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double mengeDtTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeDtTm == null) continue;

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) return (null);

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getEnergieMjBruttoProKgTm() != null) sum += mengeDtTm * 100d * fk.getEnergieMjBruttoProKgTm();
    }
    
    // Rounded to whole MJ.
    return (MathHelper.round(sum, 0));
  }

  // CH4 Ausstoss aus den Verdauungsvorgängen
  public Double getThgTreibhausVerdauungCh4AusMjFaktor()
  {
    // ------------------------------------------------------------
    // THG Verdauungsvozesse | CH4 Ausstoss aus dem Verdauungsvorgängen
    if (param.getThgMjBruttoZuMjMethanKalb() == null) return (null);
    if (param.getThgMjBruttoZuMjMethanKalbin() == null) return (null);
    if (param.getThgCh4EnergieMjJeKg() == null) return (null);
    if (param.getAlterAufzuchtBeginn() == null) return (null);
    if (getHaltungsTage() == null) return (null);
    // 121.75 is a day count and the start age in weeks is converted to days (x7); the Kalb factor
    // weights the days before that point and the Kalbin factor the rest. With start age 4 weeks
    // and 365 Haltungstage: (121.75-28)/365 ≈ 0.257 Kalb share, 0.743 Kalbin share. Result is kg
    // CH4 per MJ gross energy, rounded to 6 places.
    return (MathHelper.round((param.getThgMjBruttoZuMjMethanKalb().doubleValue() * ((121.75 - param.getAlterAufzuchtBeginn().doubleValue() * 7.) / getHaltungsTage().doubleValue())
        + (param.getThgMjBruttoZuMjMethanKalbin().doubleValue() * (getHaltungsTage().doubleValue() - (121.75 - (param.getAlterAufzuchtBeginn().doubleValue() * 7.)))
            / getHaltungsTage().doubleValue())) / (param.getThgCh4EnergieMjJeKg().doubleValue()), 6));
  }

  // CH4-EMISSION,  CO2-EMISSION (direkt):
  public Double getThgKuhFutterCO2AusVerdauung()
  {
    // var_thg_gesamtenergie_ke
    Double thgGesamtEnergieAusFutter = getThgGesamtEnergieAusFutter();
    // Each input is required; any null propagates as null rather than being treated as zero.
    if (thgGesamtEnergieAusFutter == null) return (null);

    // ------------------------------------------------------------
    // als Eingabeparameter
    // THG Verdauungsvozesse | CH4 Ausstoss aus dem Verdauungsvorgängen
    Double thgTreibhausVerdauungCh4AusMjFaktor = getThgTreibhausVerdauungCh4AusMjFaktor();
    if (thgTreibhausVerdauungCh4AusMjFaktor == null) return (null);

    if (param.getThgUmrechMethanZuCo2() == null) return (null);
    // Gross energy MJ x kg CH4 per MJ gives kg CH4, then the factor converts it to CO2
    // equivalents, rounded to whole kg.
    return (MathHelper.round((thgGesamtEnergieAusFutter.doubleValue() * thgTreibhausVerdauungCh4AusMjFaktor.doubleValue()) * (param.getThgUmrechMethanZuCo2().doubleValue()), 0));
  }

  @Override
  protected Double getThgKuhFutterXpAusVerlusten()
  {
    // Protein lost between removal and intake: (Entnahme - Aufnahme) dt x 100 x g per kg TM,
    // divided by 1000 for kg. Example: 0.5 dt difference at 150 g gives 7.5 kg.
    Double sum = 0d;
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      // nur für eine KompponeNte
      // var_Futter_Aufnahme
      Double mengeAufnahmeDtTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      Double mengeEntnahmeDtTm = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      // Both amounts are needed for the difference; otherwise the component is skipped.
      if (mengeAufnahmeDtTm == null || mengeEntnahmeDtTm == null) continue;

      // var_Rohproteingehalt
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getRohProteinProKgTm() == null) return (null);

      // var_Rohproteingehalt
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getRohProteinProKgTm() != null) sum += (mengeEntnahmeDtTm - mengeAufnahmeDtTm) * 100d * fk.getRohProteinProKgTm();
    }

    return (MathHelper.round(sum / 1000d, 2));
  }

  public Double getThgFutterEmissionenCo2JeTier()
  {
    //            var_thg_futterherstellung_co2
    Double herstellung = getThgFutterHerstellungCo2();
    if (herstellung == null) return (null);

    //            var_thg_kuhfutter_co2_vom_verdegang
    Double verdauung = getThgKuhFutterCO2AusVerdauung();
    if (verdauung == null) return (null);

    //            var_thg_kuhfutter_co2_aus_verlusten
    Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
    if (direktVerluste == null) return (null);

    //            var_thg_kuhfutter_indirekt_co2_aus_verlusten
    Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
    if (indirektVerluste == null) return (null);

    // All four parts are required; one null makes the per-animal total null.
    return (MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0));
  }

  public Double getThgFutterEmissionenCo2()
  {
    // var_THG_Futter_Emissionen_Co2_je_Tier
    Double thgFutterEmissionenCo2JeTier = getThgFutterEmissionenCo2JeTier();
    if (thgFutterEmissionenCo2JeTier == null) return (null);

    // ------------------------------------------------------------
    // als Eingabeparameter
    if (param.getZuschlagsFaktor() == null) return (null);

    // The surcharge factor scales the per-animal result; it has no default.
    return (MathHelper.round(thgFutterEmissionenCo2JeTier * param.getZuschlagsFaktor().doubleValue(), 0));
  }

  public Double getThgKraftFutterHerstellungCo2ForKomponente(int komponenteKz)
  {
    // var_KF_Menge_Frischmasse
    Double mengeFm = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
    if (mengeFm == null) return (null);

    // The first component with the matching code wins if codes repeat.
    FutterKomponente found = null;
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      if (fk.getKomponenteKz() == komponenteKz)
      {
        found = fk;
        break;
      }
    }

    if (found == null) return (null);

    // var_CO2_Herstellung_kg_tm
    Double co2HerstellungProKgTm = found.getCo2HerstellungProKgTm();
    if (found.getCo2HerstellungProKgTmOverride() != null)
    {
      // An override of 0.001 or less (including zero) is treated as unset and the default per-kg
      // value stays in force.
      if (found.getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = found.getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_KF_Menge_Trockenmaterie
    // ursprünglich in dt, muss mit 100 multipliziert werden
    if (found.getTrockMassProz() == null) return (null);
    // Dry-matter percent becomes a fraction and dt becomes kg. Example: 2 dt FM at 88 % TM gives 2
    // * 0.88 * 100 = 176 kg TM, rounded to whole kg before multiplying by the CO2 factor.
    Double mengeTm = MathHelper.round(mengeFm * (found.getTrockMassProz() / 100d) * 100d, 0);

    // var_THG_CO2_KompKF
    // var_THG_CO2_KompKF = var_Co2_Herstellung_kg_tm * var_KF_Menge_Trockenmaterie;
    return (MathHelper.round(mengeTm * co2HerstellungProKgTm, 1));
  }

  public Double getThgGrobFutterHerstellungCo2ForKomponente(int komponenteKz)
  {
    // var_FM_GF_Menge_Trockenmaterie
    Double mengeTm = getGrobFutterMengeForKomponente(komponenteKz);
    if (mengeTm == null) return (null);

    FutterKomponente found = null;
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      if (fk.getKomponenteKz() == komponenteKz)
      {
        found = fk;
        break;
      }
    }

    if (found == null) return (null);

    // The dry-matter percentage is only checked for presence; the amount passed in is already in
    // dt TM.
    if (found.getCo2HerstellungProKgTm() == null) return (null);
    if (found.getTrockMassProz() == null) return (null);

    // dt TM x 100 gives kg TM, times kg CO2 per kg TM.
    return (MathHelper.round((mengeTm * 100d) * found.getCo2HerstellungProKgTm(), 1));
  }

  public Double getThgTraenkeFutterHerstellungCo2Mat()
  {
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);
    if (param.getTraenkeMat() == null) return (null);
    if (param.getTraenkeMat().getCo2HerstellungProKgTm() == null) return (null);

    // Same override rule as for Kraftfutter: only values above 0.001 replace the default.
    Double co2HerstellungProKgTm = param.getTraenkeMat().getCo2HerstellungProKgTm();
    if (param.getTraenkeMat().getCo2HerstellungProKgTmOverride() != null)
    {
      if (param.getTraenkeMat().getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = param.getTraenkeMat().getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_TMV_Menge
    return (MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() * 100d * co2HerstellungProKgTm, 1));
  }

  public Double getThgTraenkeFutterHerstellungCo2Milch()
  {
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);
    if (param.getTraenkeVollmilch() == null) return (null);
    if (param.getTraenkeVollmilch().getCo2HerstellungProKgTm() == null) return (null);

    Double co2HerstellungProKgTm = param.getTraenkeVollmilch().getCo2HerstellungProKgTm();
    if (param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride() != null)
    {
      if (param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_VM_Menge
    return (MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 100d * co2HerstellungProKgTm, 1));
  }

  /**
   * Missing amounts are skipped, not fatal, unlike the energy sum. Result is kg TM.
   */
  public Double getKraftMinerTraenkefutterMenge()
  {
    Double sum = 0d;

    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double beitrag = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }

    if (param.getTraenkeMatDtTmMatJeKalb() != null)
    {
      sum += param.getTraenkeMatDtTmMatJeKalb();
    }

    if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
    {
      sum += param.getTraenkeMilchDtTmMilchJeKalb();
    }
    // ND120
    return (MathHelper.round(sum * 100d, 1));
  }

  /**
   * Components and Tränke without a value are left out so the total stays a partial sum instead of
   * null.
   */
  public Double getKraftMinerTraenkefutterHerstellungCo2()
  {
    Double sum = 0d;
    // Kraftfutter
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }
    // Tränke Milch
    if (getThgTraenkeFutterHerstellungCo2Milch() != null)
    {
      sum += getThgTraenkeFutterHerstellungCo2Milch();
    }

    // Tränke Mat
    if (getThgTraenkeFutterHerstellungCo2Mat() != null)
    {
      sum += getThgTraenkeFutterHerstellungCo2Mat();
    }

    // ND121
    return (MathHelper.round(sum, 1));
  }

  /**
   * The array is static, so it is built once from the first instance's Kraftfutter list and then
   * returned for every later instance, whatever its list holds.
   */
  private static boolean[] thgKraftFutHerstellCo2Overridable = null;

  public boolean[] getThgKraftFutHerstellCo2Overridable()
  {
    // Returns null without caching when the Kraftfutter list is null, so a later call tries again.
    if (thgKraftFutHerstellCo2Overridable == null)
    {
      if (param.getFutMittelKraftFutter() == null) return (null);

      thgKraftFutHerstellCo2Overridable = new boolean[param.getFutMittelKraftFutter().size()];
      int idx = 0;
      for (FutterKomponente fk : param.getFutMittelKraftFutter())
      {
        thgKraftFutHerstellCo2Overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
        idx++;
      }
    }

    return (thgKraftFutHerstellCo2Overridable);
  }

  /**
   * Methode um zu pruefen, ob fuer diese Futterart der Wert ueberschrieben werden kann
   */
  protected boolean isThgKraftFutHerstellCo2Overridable(Integer futterKomponenteKz)
  {
    if (futterKomponenteKz == null) return (false);
    // Only the component codes 10, 11 and 31 allow a user override of the CO2 factor.
    if (futterKomponenteKz != 11 && futterKomponenteKz != 10 && futterKomponenteKz != 31) return (false);
    return (true);
  }

  /**
   * CO2-Herstellung Frischgrob- und Konmzentratfutter
   */
  public Double getThgFutterHerstellungCo2()
  {
    Double sum = 0d;

    // Grobfutter
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double beitrag = getThgGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }

    // Kraftfutter + Tränke
    Double beitrag = getKraftMinerTraenkefutterHerstellungCo2();
    if (beitrag != null)
    {
      sum += beitrag;
    }

    return (MathHelper.round(sum, 0));
  }

  @Override
  public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs()
  {
    // Both feed lists must be present; Tränke amounts and feeds below are required too.
    if (param.getFutMittelKraftFutter() == null) return (null);
    if (param.getFutMittelGrundFutter() == null) return (null);

    Double sumTmMengeKg = 0d;
    Double sumVerdaulichkeit = 0d;
    Double sumXaAufnahmeKg = 0d;
    
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double mengeAufnahmeKgTm = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeAufnahmeKgTm != null)
      {
        // Converts dt TM to kg; digestibility is a percent and ash is g per kg TM, hence the
        // 0.001.
        mengeAufnahmeKgTm *= 100d;
        sumTmMengeKg += mengeAufnahmeKgTm;
        sumVerdaulichkeit += (mengeAufnahmeKgTm * fk.getVerdaulichkeitOrgMasseRindProKgTm());
        sumXaAufnahmeKg += (mengeAufnahmeKgTm * fk.getRohAscheProKgTm() * 0.001d);
      }
    }
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double mengeAufnahmeKgTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeAufnahmeKgTm != null)
      {
        mengeAufnahmeKgTm *= 100d;
        sumTmMengeKg += mengeAufnahmeKgTm;
        sumVerdaulichkeit += (mengeAufnahmeKgTm * fk.getVerdaulichkeitOrgMasseRindProKgTm());
        sumXaAufnahmeKg += (mengeAufnahmeKgTm * fk.getRohAscheProKgTm() * 0.001d);
      }
    }
    
    // Tränke Mat
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);
    if (param.getTraenkeMat() == null) return (null);
    sumTmMengeKg += param.getTraenkeMatDtTmMatJeKalb() * 100d;
    sumVerdaulichkeit += (param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getVerdaulichkeitOrgMasseRindProKgTm());
    sumXaAufnahmeKg += (param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getRohAscheProKgTm() * 0.001d);

    // Tränke Milch
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);
    if (param.getTraenkeVollmilch() == null) return (null);
    sumTmMengeKg += param.getTraenkeMilchDtTmMilchJeKalb() * 100d;
    sumVerdaulichkeit += (param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getVerdaulichkeitOrgMasseRindProKgTm());
    sumXaAufnahmeKg += (param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getRohAscheProKgTm() * 0.001d);
    
    // Unlike the other methods, a null nutrient value on a component is not checked here, so
    // unboxing it throws; a zero total dry matter gives NaN.
    double verdaulichkeitOm = sumVerdaulichkeit / sumTmMengeKg;
    double rohascheAnteil = sumXaAufnahmeKg / sumTmMengeKg;

    // OM = organische Trockensubstanz | VS = flüchtige Substanzen (= Organische Trockensubstanz Futterzusammensetzung + enthaltenes Wasser)
    return( sumTmMengeKg * (1 - verdaulichkeitOm/100d) * (1 - rohascheAnteil));
  }

  @Override
  protected Double getThgKuhXpAufnahmekg()
  {
    // Always null for this group of animals.
    return null; 
  }
}

/*
 * Computes the gross margin and full-cost figures for chicken fattening per 100 housed animals,
 * reading every input from the inherited parameter bean param. Most getters check their inputs for
 * null, return null as soon as one is missing, and round through MathHelper at each step. The
 * results build on each other: paid weights and sale shares give the producer price, which gives
 * market revenue, which gives the gross margin once variable costs such as chicks, feed and
 * bedding are subtracted. The gross margin then drives the per-cycle, per-area and per-year
 * figures. The methods shown keep no state of their own and recompute from param on every call, so
 * a change to param, including one made by setVkDeckenderPreis, shows up in the next call. The
 * remaining methods return fixed labels and HTML help texts for display.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.HaehnchenmastParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Repräsentiert die Berechnung Haehnchenmast.
 */
public abstract class HaehnchenmastBerech<T extends HaehnchenmastParamIn<T>>
  extends DeckBeitragAltInvestBerech<T>
        implements ITierHaltungBerech
{
  protected static final long serialVersionUID = 1L;

  /**
   * Hands the parameter bean to the superclass; the methods below read it through the inherited
   * field param.
   */
  public HaehnchenmastBerech(T params)
  {
    super(params);
  }

  /**
   * Each VAT text pair formats one rate taken from param, using the inherited getMwstText for the
   * full form and getMwstTextSimple for the short form.
   */
  public String getTierarztMwstText()
  {
    return getMwstText(param.getTierarztMwst());
  }

  public String getTierarztMwstTextSimple()
  {
    return getMwstTextSimple(param.getTierarztMwst());
  }

  public String getDienstleistMwstText()
  {
    return getMwstText(param.getDienstleistMwst());
  }

  public String getDienstleistMwstTextSimple()
  {
    return getMwstTextSimple(param.getDienstleistMwst());
  }
  
  public String getHaenchenPreisMwstText()
  {
    return getMwstText(param.getHaenchenPreisMwst());
  }

  public String getHaenchenPreisMwstTextSimple()
  {
    return getMwstTextSimple(param.getHaenchenPreisMwst());
  }

  public String getEinstreuKostenMwstText()
  {
    return getMwstText(param.getEinstreuKostenMwst());
  }

  public String getEinstreuKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getEinstreuKostenMwst());
  }

  public String getWassKostenMwstText()
  {
    return getMwstText(param.getWassKostenMwst());
  }

  public String getWassKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getWassKostenMwst());
  }

  public String getMaschKostenMwstText()
  {
    return getMwstText(param.getMaschKostenMwst());
  }

  public String getMaschKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getMaschKostenMwst());
  }

  public String getTskKostenMwstText()
  {
    return getMwstText(param.getTskKostenMwst());
  }

  public String getTskKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getTskKostenMwst());
  }

  public String getSonstKostenMwstText()
  {
    return getMwstText(param.getSonstKostenMwst());
  }

  public String getSonstKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getSonstKostenMwst());
  }

  public String getHaenchenPreisZuschlaegeMwstText()
  {
    return getMwstText(param.getHaenchenPreisZuschlaegeMwst());
  }

  public String getHaenchenPreisZuschlaegeMwstTextSimple()
  {
    return getMwstTextSimple(param.getHaenchenPreisZuschlaegeMwst());
  }

  public String getKuekenKostenMwstText()
  {
    return getMwstText(param.getKuekenKostenMwst());
  }

  public String getKuekenKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getKuekenKostenMwst());
  }

  public String getWidueDuengerMwstText()
  {
    return getMwstText(param.getWidueDuengerMwst());
  }

  public String getWidueAusbringMwstTextSimple()
  {
    return getMwstTextSimple(param.getWidueAusbringMwst());
  }

  public String getWidueAusbringMwstText()
  {
    return getMwstText(param.getWidueAusbringMwst());
  }

  public String getWidueDuengerMwstTextSimple()
  {
    return getMwstTextSimple(param.getWidueDuengerMwst());
  }

  public String getFutterMwstText()
  {
    return getMwstText(param.getFutterMwst());
  }

  public String getFutterMwstTextSimple()
  {
    return getMwstTextSimple(param.getFutterMwst());
  }

  /**
   * Turns the loss factor, stored as a fraction, into a percentage with one decimal, e.g. 0.035
   * becomes 3.5; returns null when the factor is missing.
   */
  public Double getVerlusteProz()
  {
    if(param.getVerlusteFaktor() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getVerlusteFaktor() * 100.0d, 1);
  }

  /**
   * Share of paid animals sold at the early sale, in percent, e.g. 3000 of 10000 paid animals
   * gives 30.0.
   */
  public Double getAnteilTiereVorgreifenProz()
  {
    if(param.getBezahlteTiereVorgreifen() == null)
    {
      return null;
    }

    if(param.getBezahlteTiere() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getBezahlteTiereVorgreifen().doubleValue() / param.getBezahlteTiere().doubleValue() * 100, 1);
  }
  
  /**
   * Uses the derived end-of-fattening count, so 10000 paid and 3000 early gives 7000 / 10000 =
   * 70.0; together with the early share this makes 100 before rounding.
   */
  public Double getAnteilTiereMastendeProz()
  {
    if(getBezahlteTiereMastende() == null)
    {
      return null;
    }

    if(param.getBezahlteTiere() == null)
    {
      return null;
    }
    
    return MathHelper.round(getBezahlteTiereMastende().doubleValue() / param.getBezahlteTiere().doubleValue() * 100, 1);
  }
  
  /**
   * Daily gain up to the early sale is the settled live weight minus a fixed 40, divided by the
   * fattening days, e.g. (1600 - 40) / 30 = 52.0.
   */
  public Double getAvgTaeglZunVorgreifen()
  {
    if(param.getMasttageBisVorgreifen() == null)
    {
      return null;
    }

    if(param.getVerrechnetesLebendGewichtVorgreifen() == null)
    {
      return null;
    }
    
    // Days or weight below 0.0001 give 0 instead of a division by a near-zero day count.
    if(param.getMasttageBisVorgreifen() < 0.0001 || param.getVerrechnetesLebendGewichtVorgreifen() < 0.0001)
    {
      return 0.0d;
    }
    
    return MathHelper.round( (param.getVerrechnetesLebendGewichtVorgreifen() - 40.0d) / param.getMasttageBisVorgreifen(), 1);
  }

  /**
   * Returns a value only for procedure codes other than 1 and 2; a missing code or code 1 or 2
   * gives null, otherwise this defers to getAvgTaeglZunVorgreifen.
   */
  public Double getAvgTaeglZunVorgreifenKurzSchwermast()
  {
    if(param.getMastVerfahrenKz() == null)
    {
      return null;
    }
    
    if(param.getMastVerfahrenKz().intValue() == 1)
    {
      return null;
    }
    
    if(param.getMastVerfahrenKz().intValue() == 2)
    {
      return null;
    }
    
    return getAvgTaeglZunVorgreifen();
  }
  
  /**
   * Same formula at the end of fattening, e.g. (2400 - 40) / 40 = 59.0; near-zero days or weight
   * again give 0.
   */
  public Double getAvgTaeglZunMastende()
  {
    if(param.getMasttageBisMastende() == null)
    {
      return null;
    }

    if(param.getVerrechnetesLebendGewichtMastende() == null)
    {
      return null;
    }
    
    if(param.getMasttageBisMastende() < 0.0001 || param.getVerrechnetesLebendGewichtMastende() < 0.0001)
    {
      return 0.0d;
    }
    
    return MathHelper.round( (param.getVerrechnetesLebendGewichtMastende() - 40.0d) / param.getMasttageBisMastende(), 1);
  }

  /**
   * Production index is daily gain times (100 minus loss percent) times 0.1, divided by feed
   * conversion, rounded to a whole number; e.g. 52.0 * 96.5 * 0.1 / 1.6 = 313.6, giving 314.
   */
  public Double getEuropProdIndexVorgreifen()
  {
    if(getAvgTaeglZunVorgreifen() == null)
    {
      return null;
    }

    if(param.getFutterverwertung() == null)
    {
      return null;
    }

    if(getVerlusteProz() == null)
    {
      return null;
    }
    
    // A gain of exactly 0 returns 0 directly, which covers the near-zero case that
    // getAvgTaeglZunVorgreifen maps to 0.
    if(getAvgTaeglZunVorgreifen() == 0)
    {
      return 0.0d;
    }
    
    return MathHelper.round(getAvgTaeglZunVorgreifen() * (100.0d - getVerlusteProz()) * 0.1d / param.getFutterverwertung(), 0);
  }
  
  /**
   * Like the daily-gain variant, this gives null for a missing code and for codes 1 and 2, and the
   * general index otherwise.
   */
  public Double getEuropProdIndexVorgreifenKurzSchwermast()
  {
    if(param.getMastVerfahrenKz() == null)
    {
      return null;
    }
    
    if(param.getMastVerfahrenKz().intValue() == 1)
    {
      return null;
    }
    
    if(param.getMastVerfahrenKz().intValue() == 2)
    {
      return null;
    }
    
    return getEuropProdIndexVorgreifen();
  }
  
  /**
   * Same index with the end-of-fattening gain, e.g. 59.0 * 96.5 * 0.1 / 1.6 = 355.8, giving 356;
   * both phases use the same feed conversion from param.
   */
  public Double getEuropProdIndexMastende()
  {
    if(getAvgTaeglZunMastende() == null)
    {
      return null;
    }

    if(param.getFutterverwertung() == null)
    {
      return null;
    }

    if(getVerlusteProz() == null)
    {
      return null;
    }
    
    if(getAvgTaeglZunMastende() == 0)
    {
      return 0.0d;
    }
    
    return MathHelper.round(getAvgTaeglZunMastende() * (100.0d - getVerlusteProz()) * 0.1d / param.getFutterverwertung(), 0);
  }

  /**
   * Derived as total paid animals minus those sold early, so the two counts always add up to the
   * total in param.
   */
  public Integer getBezahlteTiereMastende()
  {
    if(param.getBezahlteTiere() == null)
    {
      return null;
    }
    
    if(param.getBezahlteTiereVorgreifen() == null)
    {
      return null;
    }
    
    return param.getBezahlteTiere().intValue() - param.getBezahlteTiereVorgreifen().intValue();
  }

  /**
   * Total paid weight at the early sale, count times weight per animal and not rounded, e.g. 3000
   * * 1600 = 4,800,000.
   */
  public Double getGewichtBezahltVorgreifen()
  {
    if(param.getBezahlteTiereVorgreifen() == null)
    {
      return null;
    }
    
    if(param.getVerrechnetesLebendGewichtVorgreifen() == null)
    {
      return null;
    }
    
    return param.getBezahlteTiereVorgreifen().doubleValue() * param.getVerrechnetesLebendGewichtVorgreifen().doubleValue();
  }

  /**
   * Total paid weight at the end of fattening, using the derived count, e.g. 7000 * 2400 =
   * 16,800,000.
   */
  public Double getGewichtBezahltMastende()
  {
    if(getBezahlteTiereMastende() == null)
    {
      return null;
    }
    
    if(param.getVerrechnetesLebendGewichtMastende() == null)
    {
      return null;
    }
    
    return getBezahlteTiereMastende().doubleValue() * param.getVerrechnetesLebendGewichtMastende().doubleValue();
  }

  /**
   * Combines both phases: 0.1 times the summed paid weight, divided by all paid animals, with one
   * decimal; e.g. 0.1 * 21,600,000 / 10000 = 216.0.
   */
  public Double getAvgGewichtJe100BezahlteTiere()
  {
    if(param.getBezahlteTiere() == null)
    {
      return null;
    }

    if(getGewichtBezahltVorgreifen() == null)
    {
      return null;
    }

    if(getGewichtBezahltMastende() == null)
    {
      return null;
    }
    
    return MathHelper.round( (0.1d * (getGewichtBezahltVorgreifen() + getGewichtBezahltMastende())) / param.getBezahlteTiere().intValue(), 1);
  }

  /**
   * One cycle lasts the fattening days up to the end plus the empty time, e.g. 40 + 10 = 50.0.
   */
  public Double getDauerDurchgang()
  {
    if(param.getMasttageBisMastende() == null)
    {
      return null;
    }
    
    if(param.getLeerZeit() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getMasttageBisMastende().doubleValue() + param.getLeerZeit().doubleValue(), 1);
  }

  /**
   * Cycles per year use 365.25 days, e.g. 365.25 / 50 = 7.305, giving 7.3; this feeds every
   * per-year figure and the interest on working capital.
   */
  public Double getDurchgaengeJeJahr()
  {
    if(getDauerDurchgang() == null)
    {
      return null;
    }
    
    return MathHelper.round( (365.25d / getDauerDurchgang()), 1);
  }

  /**
   * Scales the average gain per 100 housed animals by 10 and rounds to a whole number, e.g. 220.5
   * becomes 2205.
   */
  public Double getAvgZuwachsJeEingestalltesTierInGramm()
  {
    return MathHelper.round(10.0d * param.getAvgZuwachsJe100EingestallteTiere(), 0);
  }

  /**
   * Divides the average gain per 100 housed animals by 100 with two decimals, e.g. 221.0 becomes
   * 2.21.
   */
  public Double getAvgZuwachsJe100EingestallteTiereInDt()
  {
    return MathHelper.round(param.getAvgZuwachsJe100EingestallteTiere() / 100.0d, 2);
  }

  /**
   * Anteil der Tiere, die leicht verkauft werden in Prozent.
   * Der Wert wird folgendermaßen berechnet:<tt>(Gewicht bezahlt für 'vorgreifen' * 100)/(Gewicht bezahlt 'vorgreifen' + Gewicht bezahlt 'mastende')</tt>
   * 
   * @return Double - Anteil in Prozent oder null
   */
  public Double getVerkaufsAnteilLeichtProz()
  {
    // Codes 1 and 2 return a fixed share of 100 or 0 before any weight is needed, so these
    // procedures work without the early and late counts.
    if(param.getMastVerfahrenKz() != null)
    {
      if(param.getMastVerfahrenKz().intValue() == 1)
      {
        return 100.0d;
      }
      else if(param.getMastVerfahrenKz().intValue() == 2)
      {
        return 0.0d;
      }
    }

    if(getGewichtBezahltVorgreifen() == null)
    {
      return null;
    }
    
    if(getGewichtBezahltMastende() == null)
    {
      return null;
    }
    
    // The share is weighted by paid weight, not by head count, e.g. 100 * 4.8M / 21.6M = 22.2.
    return MathHelper.round( (100.0 * getGewichtBezahltVorgreifen()) / (getGewichtBezahltVorgreifen() + getGewichtBezahltMastende()), 1);
  }

  /**
   * Anteil der Tiere, die schwer verkauft werden in Prozent.
   * Der Wert wird folgendermaßen berechnet:<tt>(Gewicht bezahlt für 'mastende' * 100)/(Gewicht bezahlt 'vorgreifen' + Gewicht bezahlt 'mastende')</tt>
   * 
   * @return Double - Anteil in Prozent oder null
   */
  public Double getVerkaufsAnteilSchwerProz()
  {
    // Mirror image of the light share: code 1 gives 0 and code 2 gives 100 percent heavy.
    if(param.getMastVerfahrenKz() != null)
    {
      if(param.getMastVerfahrenKz().intValue() == 1)
      {
        return 0.0d;
      }
      else if(param.getMastVerfahrenKz().intValue() == 2)
      {
        return 100.0d;
      }
    }

    if(getGewichtBezahltVorgreifen() == null)
    {
      return null;
    }
    
    if(getGewichtBezahltMastende() == null)
    {
      return null;
    }
    
    // For the same weights, 100 * 16.8M / 21.6M = 77.8; light and heavy shares add up to 100 apart
    // from rounding.
    return MathHelper.round( (100.0 * getGewichtBezahltMastende()) / (getGewichtBezahltVorgreifen() + getGewichtBezahltMastende()), 1);
  }

  /**
   * Light price weighted by the light share, e.g. 1.00 * 22.2 * 0.01 = 0.22.
   */
  public Double getAnteiligerErzeugerpreisLeicht()
  {
    if(getVerkaufsAnteilLeichtProz() == null)
    {
      return null;
    }
    
    if(param.getHaenchenPreisLeicht() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getHaenchenPreisLeicht() * getVerkaufsAnteilLeichtProz() * 0.01, 2);
  }


  /**
   * Heavy price weighted by the heavy share, e.g. 0.90 * 77.8 * 0.01 = 0.70.
   */
  public Double getAnteiligerErzeugerpreisSchwer()
  {
    if(getVerkaufsAnteilSchwerProz() == null)
    {
      return null;
    }
    
    if(param.getHaenchenPreisSchwer() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getHaenchenPreisSchwer() * getVerkaufsAnteilSchwerProz() * 0.01, 2);
  }

  /**
   * Mixed producer price without surcharges is the sum of both weighted parts, e.g. 0.22 + 0.70 =
   * 0.92.
   */
  public Double getErzeugerPreisOhneZuschlag()
  {
    if(getAnteiligerErzeugerpreisLeicht() == null)
    {
      return null;
    }
    
    if(getAnteiligerErzeugerpreisSchwer() == null)
    {
      return null;
    }
    
    return MathHelper.round(getAnteiligerErzeugerpreisLeicht() + getAnteiligerErzeugerpreisSchwer(), 2);
  }

  public Double getErzeugerPreisMitZuschlag()
  {
    if(param.getMastVerfahrenKz() == null)
    {
      return null;
    }
    
    // Any code other than 1 or 2 takes the mixed price; codes 1 and 2 take the single price from
    // param. Surcharges are added in both branches, e.g. 0.92 + 0.05 = 0.97.
    if ( param.getMastVerfahrenKz().intValue() != 1
      && param.getMastVerfahrenKz().intValue() != 2)
    {
      // Kombimast
      if(getErzeugerPreisOhneZuschlag() == null)
      {
        return null;
      }

      if(param.getHaenchenPreisZuschlaege() == null)
      {
        return null;
      }

      return MathHelper.round(getErzeugerPreisOhneZuschlag() + param.getHaenchenPreisZuschlaege(), 2);
    }
    else
    {
      // Kurz- bzw. Schwermast
      if(param.getHaenchenPreisNurEineArt() == null)
      {
        return null;
      }

      if(param.getHaenchenPreisZuschlaege() == null)
      {
        return null;
      }
      
      return MathHelper.round(param.getHaenchenPreisNurEineArt() + param.getHaenchenPreisZuschlaege(), 2);
    }
  }
  
  /**
   * Price-formation code 2 uses the computed price with surcharges; any other non-null code
   * returns the custom price exactly as entered.
   */
  public Double getErzeugerPreisUsed()
  {
    if(param.getPreisBildungKz() == null)
    {
      return null;
    }

    if(param.getPreisBildungKz().intValue() == 2)
    {
      return getErzeugerPreisMitZuschlag();
    }
    else
    {
      return param.getHaenchenPreisCustom();
    }
  }
  
  /**
   * Revenue before losses is the price in use times the average weight per 100 paid animals, e.g.
   * 0.97 * 216.0 = 209.52.
   */
  public Double getMarktLeistungOhneVerluste()
  {
    if(getErzeugerPreisUsed() == null)
    {
      return null;
    }
    
    if(getAvgGewichtJe100BezahlteTiere() == null)
    {
      return null;
    }
    
    return MathHelper.round(getErzeugerPreisUsed() * getAvgGewichtJe100BezahlteTiere(), 2);
  }

  /** {@inheritDoc} */
  @Override
  public Double getMarktLeistungPrimaer()
  {
    // Reduces revenue by the loss fraction, e.g. 209.52 * (1 - 0.035) = 202.19; here the factor is
    // used as a fraction, not as the percentage from getVerlusteProz.
    if(getMarktLeistungOhneVerluste() == null)
    {
      return null;
    }
    
    if(param.getVerlusteFaktor() == null)
    {
      return null;
    }
    
    return MathHelper.round(getMarktLeistungOhneVerluste() * (1 - param.getVerlusteFaktor()), 2);
  }

  /**
   * Revenue from the general manure option is the amount per 100 animals and cycle times the price
   * per tonne.
   */
  public Double getWidueAllgErloesJeHundertUndDurchgang()
  {
    if(param.getWidueAllgAnfallJeHundertUndDurchgang() == null)
    {
      return null;
    }
    
    if(param.getWidueAllgPreisJeTonne() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getWidueAllgAnfallJeHundertUndDurchgang() * param.getWidueAllgPreisJeTonne(), 2);
  }

  /**
   * Nitrogen in the stable manure is content times manure amount times 0.001, e.g. 25 * 4000 *
   * 0.001 = 100.0; the P and K getters below use the same formula.
   */
  public Double getWidueStallMistNaehrAnfallN()
  {
    if(param.getWidueStallMistNaehrN() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistAnfall() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getWidueStallMistNaehrN() * param.getWidueStallMistAnfall() * 0.001d, 2);
  }

  public Double getWidueStallMistNaehrAnfallP()
  {
    if(param.getWidueStallMistNaehrP() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistAnfall() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getWidueStallMistNaehrP() * param.getWidueStallMistAnfall() * 0.001d, 2);
  }

  public Double getWidueStallMistNaehrAnfallK()
  {
    if(param.getWidueStallMistNaehrK() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistAnfall() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getWidueStallMistNaehrK() * param.getWidueStallMistAnfall() * 0.001d, 2);
  }

  /**
   * All nine inputs must be present. For N, P2O5 and K2O the value sums amount times usable
   * percent over 100 times nutrient price, e.g. nitrogen 100.0 * 0.60 * 1.00 = 60.00.
   */
  public Double getWidueStallMistDuengerWert()
  {
    if(getWidueStallMistNaehrAnfallN() == null)
    {
      return null;
    }
    
    if(getWidueStallMistNaehrAnfallP() == null)
    {
      return null;
    }
    
    if(getWidueStallMistNaehrAnfallK() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistNutzbarN() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistNutzbarP() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistNutzbarK() == null)
    {
      return null;
    }
    
    if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
    {
      return null;
    }
    
    if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
    {
      return null;
    }
    
    if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
    {
      return null;
    }
    
    return MathHelper.round(getWidueStallMistNaehrAnfallN() * (param.getWidueStallMistNutzbarN() / 100.0d) * param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
          + getWidueStallMistNaehrAnfallK() * (param.getWidueStallMistNutzbarK() / 100.0d) * param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
          + getWidueStallMistNaehrAnfallP() * (param.getWidueStallMistNutzbarP() / 100.0d) * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
  }

  /**
   * Spreading cost is the cost rate times manure amount times 0.001, so it scales with the same
   * amount as the nutrient figures.
   */
  public Double getWidueStallMistAusbringKostenJeAhUndJahr()
  {
    if(param.getWidueStallMistAnfall() == null)
    {
      return null;
    }
    
    if(param.getWidueStallMistAusbringKosten() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getWidueStallMistAusbringKosten() * param.getWidueStallMistAnfall() * 0.001d, 2);
  }

  /**
   * Net field value of the manure is its fertilizer value minus spreading cost and can become
   * negative.
   */
  public Double getWidueStallMistDuengerWertFreiFeld()
  {
    if(getWidueStallMistDuengerWert() == null)
    {
      return null;
    }
    
    if(getWidueStallMistAusbringKostenJeAhUndJahr() == null)
    {
      return null;
    }
    
    return MathHelper.round(getWidueStallMistDuengerWert() - getWidueStallMistAusbringKostenJeAhUndJahr(), 2);
  }

  /** {@inheritDoc} */
  @Override
  public Double getWidueWertGesamt()
  {
    if(param.getWidueBerechArt() == null)
    {
      return null;
    }
    
    // Manure valuation method 1 returns the directly entered value, 2 the general revenue, 3 the
    // net stable-manure value; any other code gives null.
    switch (param.getWidueBerechArt()) 
    {
      case 1:
        return param.getWidueDirektWert();
        
      case 2:
        return getWidueAllgErloesJeHundertUndDurchgang();
        
      case 3:
        return getWidueStallMistDuengerWertFreiFeld();
         
      default:
        return null;
    }
  }

  /** {@inheritDoc} */
  @Override
  public Double getMarktLeistung()
  {
    // Rounds the two-decimal revenue once more, to one decimal, for display and for the gross
    // margin.
    return MathHelper.round(getMarktLeistungRounded2(), 1);
  }

  /**
   * Primary revenue is required; other marketable money and the manure value are optional and are
   * added only when present, e.g. 202.19 + 12.50 = 214.69.
   */
  public Double getMarktLeistungRounded2()
  {
    if(getMarktLeistungPrimaer() == null)
    {
      return null;
    }
    
    Double result = getMarktLeistungPrimaer();
    
    if(param.getSonstMarktFaehigGeld() != null)
    {
      result = result + param.getSonstMarktFaehigGeld();
    }
    
    if(getWidueWertGesamt() != null)
    {
      result = result + getWidueWertGesamt();
    }
    
    return MathHelper.round(result, 2);
  }

  
  /**
   * Net chick cost per 100 animals is the chick price plus extra chick costs.
   */
  protected Double getKuekenKostenNetto()
  {
    if(param.getKuekenPreis() == null)
    {
      return null;
    }
    
    if(param.getKuekenZusatzKosten() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getKuekenPreis() + param.getKuekenZusatzKosten(), 2);
  }

  /**
   * VAT on chicks is the net cost times the rate in percent, e.g. 40.00 * 10.7 / 100 = 4.28.
   */
  public Double getKuekenKostenMwst()
  {
    if(getKuekenKostenNetto() == null)
    {
      return null;
    }

    if(param.getKuekenKostenMwst() == null)
    {
      return null;
    }
    
    return MathHelper.round(getKuekenKostenNetto() * (param.getKuekenKostenMwst() / 100.0d), 2);
  }

  public Double getKuekenKosten()
  {
    if(getKuekenKostenNetto() == null)
    {
      return null;
    }
    
    // In net display mode the net cost is used; in any other mode VAT is added, e.g. 40.00 + 4.28
    // = 44.28. Variable costs therefore follow the display setting.
    if(param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
    {
      return getKuekenKostenNetto();
    }
    else
    {
      if(getKuekenKostenMwst() == null)
      {
        return null;
      }
      
      return MathHelper.round(getKuekenKostenNetto() + getKuekenKostenMwst(), 2);
    }
  }

  /**
   * Scales the total feed cost from existing data to 100 animals of the stock, e.g. 100 * 25,000 /
   * 10,000 = 250.00.
   */
  public Double getFutVorliegDatKostenJeBetrEinheit()
  {
    if(param.getFutVorliegDatBestand() == null)
    {
      return null;
    }
    
    if(param.getFutVorliegDatGesamtKosten() == null)
    {
      return null;
    }
    
    return MathHelper.round(100.0d * param.getFutVorliegDatGesamtKosten() / param.getFutVorliegDatBestand(), 2);
  }

  /**
   * Feed use in dt per 100 animals is gain per 100 times feed conversion divided by 100, e.g.
   * 220.0 * 1.6 / 100 = 3.52.
   */
  public Double getFutterVerbrauchJeBetrEinheitDt()
  {
    if(param.getAvgZuwachsJe100EingestallteTiere() == null)
    {
      return null;
    }
    
    if(param.getFutterverwertung() == null)
    {
      return null;
    }
    
    return MathHelper.round(param.getAvgZuwachsJe100EingestallteTiere() * param.getFutterverwertung() / 100.0d, 2);
  }

  /**
   * Gives 0 instead of null for a missing share or price, so component sums keep going. The
   * quantity is rounded before pricing, e.g. 60% of 3.52 = 2.11, and 2.11 * 30.00 = 63.30.
   */
  public Double getFutterKostenForFutKomponente(FutterKomponente fk)
  {
    if(fk.getAnteilProz() == null)
    {
      return 0.0d;
    }
    
    if(fk.getPreisProDtFmUsed() == null)
    {
      return 0.0d;
    }
    
    return MathHelper.round(fk.getPreisProDtFmUsed() * 
      MathHelper.round((fk.getAnteilProz()/100.0d) * getFutterVerbrauchJeBetrEinheitDt(), 2), 2);
  }
  
  /**
   * Looks up the single-feed component by code. Null means the list is missing or the code is not
   * found, and 0 means the share is missing.
   */
  public Double getFutterVerbrauchAlleinFutterForFutKomponente(int futKomponenteKz)
  {
    if(param.getFutKompAllein() == null)
    {
      return null;
    }
    
    // Only the first component with a matching code is used, because the loop returns at once.
    for (FutterKomponente fk : param.getFutKompAllein())
    {
      if(fk.getKomponenteKz() != futKomponenteKz)
      {
        continue;
      }

      if(fk.getAnteilProz() == null)
      {
        return 0.0d;
      }

      return MathHelper.round((fk.getAnteilProz()/100.0d) * getFutterVerbrauchJeBetrEinheitDt(), 2);
    }

    return null;
  }

  /**
   * Cost of the first single-feed component whose code matches; null when the list is missing or
   * no code matches.
   */
  public Double getFutterKostenAlleinFutterForFutKomponente(int futKomponenteKz)
  {
    if(param.getFutKompAllein() == null)
    {
      return null;
    }
    
    for (FutterKomponente fk : param.getFutKompAllein())
    {
      if(fk.getKomponenteKz() != futKomponenteKz)
      {
        continue;
      }
      
      return getFutterKostenForFutKomponente(fk);
    }
    
    return null;
  }

  /**
   * Sums the per-code quantities of the single-feed list, skipping codes that give null; an empty
   * list gives 0.00.
   */
  public Double getFutterVerbrauchAlleinFutter()
  {
    if(param.getFutKompAllein() == null)
    {
      return null;
    }
    
    double result = 0.0d;

    for (FutterKomponente fk : param.getFutKompAllein())
    {
      Double partialValue = getFutterVerbrauchAlleinFutterForFutKomponente(fk.getKomponenteKz());
      if(partialValue == null)
      {
        continue;
      }
      
      result = result + partialValue;
    }

    return MathHelper.round(result, 2);
  }
  
  /**
   * Sums the component costs directly from the list elements instead of looking them up by code;
   * an empty list gives 0.00.
   */
  public Double getFutterKostenAlleinFutter()
  {
    if(param.getFutKompAllein() == null)
    {
      return null;
    }
    
    double result = 0.0d;

    for (FutterKomponente fk : param.getFutKompAllein())
    {
      Double partialValue = getFutterKostenForFutKomponente(fk);
      if(partialValue == null)
      {
        continue;
      }
      
      result = result + partialValue;
    }

    return MathHelper.round(result, 2);
  }

  /**
   * Same lookup as for single feed, but in the mixture list.
   */
  public Double getFutterVerbrauchMischungForFutKomponente(int futKomponenteKz)
  {
    if(param.getFutKompMischung() == null)
    {
      return null;
    }
    
    for (FutterKomponente fk : param.getFutKompMischung())
    {
      if(fk.getKomponenteKz() != futKomponenteKz)
      {
        continue;
      }

      if(fk.getAnteilProz() == null)
      {
        return 0.0d;
      }

      return MathHelper.round((fk.getAnteilProz()/100.0d) * getFutterVerbrauchJeBetrEinheitDt(), 2);
    }

    return null;
  }

  /**
   * Cost of the first mixture component whose code matches.
   */
  public Double getFutterKostenMischungForFutKomponente(int futKomponenteKz)
  {
    if(param.getFutKompMischung() == null)
    {
      return null;
    }
    
    for (FutterKomponente fk : param.getFutKompMischung())
    {
      if(fk.getKomponenteKz() != futKomponenteKz)
      {
        continue;
      }
      
      return getFutterKostenForFutKomponente(fk);
    }
    
    return null;
  }

  /**
   * Sums the per-code quantities of the mixture list.
   */
  public Double getFutterVerbrauchMischung()
  {
    if(param.getFutKompMischung() == null)
    {
      return null;
    }
    
    double result = 0.0d;

    for (FutterKomponente fk : param.getFutKompMischung())
    {
      Double partialValue = getFutterVerbrauchMischungForFutKomponente(fk.getKomponenteKz());
      if(partialValue == null)
      {
        continue;
      }
      
      result = result + partialValue;
    }

    return MathHelper.round(result, 2);
  }
  
  /**
   * Sums the component costs of the mixture list.
   */
  public Double getFutterKostenMischung()
  {
    if(param.getFutKompMischung() == null)
    {
      return null;
    }
    
    double result = 0.0d;

    for (FutterKomponente fk : param.getFutKompMischung())
    {
      Double partialValue = getFutterKostenForFutKomponente(fk);
      if(partialValue == null)
      {
        continue;
      }
      
      result = result + partialValue;
    }

    return MathHelper.round(result, 2);
  }

  public Double getFutterKostenBerechnet()
  {
    if(param.getFutVerfahren() == null)
    {
      return null;
    }

    // Feed method 1 prices the single-feed list; any other non-null code prices the mixture list.
    if(param.getFutVerfahren().intValue() == 1)
    {
      return getFutterKostenAlleinFutter();
    }
    else
    {
      return getFutterKostenMischung();
    }
  }

  public Double getFutterGesamtKosten()
  {
    if(param.getFutBerechnungsArt() == null)
    {
      return null;
    }
    
    // Calculation type 2 uses the component-based costs; any other non-null type uses the cost
    // from existing data, scaled to 100 animals.
    if(param.getFutBerechnungsArt().intValue() == 2)
    {
      return getFutterKostenBerechnet();
    }
    else
    {
      return getFutVorliegDatKostenJeBetrEinheit();
    }
  }

  public Double getArbeitAufwandJeDurchgang()
  {
    if(param.getArbeitsAufwandGesamt() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Scales the labour per 100 animals to the whole cycle, e.g. 12.0 * 30,000 / 100 = 3600.0;
    // getArbeitJeDurchgang uses the same formula.
    return MathHelper.round(param.getArbeitsAufwandGesamt() * param.getEingestallteTiere() / 100.0d, 1);
  }

  public Double getEinstreuKosten()
  {
    if(param.getEinstreuKostenUsed() == null)
    {
      return null;
    }

    if(param.getEinstreuMengeUsed() == null)
    {
      return null;
    }
    
    // Bedding cost is the price in use times the quantity in use, in the unit from
    // getEinstreuEinheit.
    return MathHelper.round(param.getEinstreuKostenUsed() * param.getEinstreuMengeUsed(), 2);
  }

  /** {@inheritDoc} */
  @Override
  public String getVkInvestPostHeader()
  {
    return "Geb\u00E4ude und bauliche Anlagen, Technik";
  }
  
  /** {@inheritDoc} */
  @Override
  public String getVkInvestPostText()
  {
    // Contains HTML with a tooltip span and an image path, so the text must be written into the
    // page unescaped.
    return "Vorgabewerte: Baukosten je Platz inklusive Wirtschaftsd\u00FCngerlagerung (Platte mit \u00DCberdachung)"
      + " f\u00FCr eine Neuerrichtung"
      + " <span class=\"HasHelpText\"><img src=\"images/ToolTip.png\" alt=\"Hilfe\" class=\"HelpImage\"><span class=\"HelpText\">"
      + "Stall 85 x 19 m; 334.000 \u20AC netto; 73 % Geb\u00E4ude, 27 % Technik"
      + "</span></span>"
     ;
  }
  
  /** {@inheritDoc} */
  @Override
  public String getBetrachtungsEinheitKurz()
  {
    return "100 eingest. Tiere";
  }
  
  /** {@inheritDoc} */
  @Override
  public String getBetrachtungsEinheitLang()
  {
    return "100 eingestallte Tiere";
  }

  /** {@inheritDoc} */
  @Override
  public Double getDeckungsBeitrag()
  {
    // Gross margin is revenue minus variable costs with one decimal, e.g. 214.7 - 150.0 = 64.7;
    // null when either side is missing.
    if(getSumVarEinnahmen() == null)
    {
      return null;
    }
    
    if(getSumVarKosten() == null)
    {
      return null;
    }
    
    return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 1);
  }

  /** {@inheritDoc} */
  @Override
  public Double getSumVarKosten()
  {
    // All ten cost items must be present; a single missing item makes the whole sum null rather
    // than a partial total.
    if(getKuekenKosten() == null)
    {
      return null;
    }
    
    if(getFutterGesamtKosten() == null)
    {
      return null;
    }
    
    if(param.getTierarztKost() == null)
    {
      return null;
    }
    
    if(getEinstreuKosten() == null)
    {
      return null;
    }
    
    if(param.getWassKostenUsed() == null)
    {
      return null;
    }
    
    if(param.getMaschKostenUsed() == null)
    {
      return null;
    }
    
    if(getArbeitLohnkostenTempFremd() == null)
    {
      return null;
    }
    
    if(param.getDienstleistUsed() == null)
    {
      return null;
    }
    
    if(param.getTskKostenUsed() == null)
    {
      return null;
    }
    
    if(param.getSonstKostenUsed() == null)
    {
      return null;
    }

    // Mixes derived items (chicks, feed, bedding, temporary wages) with values taken directly from
    // param.
    return MathHelper.round(getKuekenKosten() + getFutterGesamtKosten() + param.getTierarztKost() + getEinstreuKosten()
      + param.getWassKostenUsed() + param.getMaschKostenUsed() + getArbeitLohnkostenTempFremd() + param.getDienstleistUsed()
      + param.getTskKostenUsed() + param.getSonstKostenUsed(), 1);
  }

  public String getSumVarKostenList()
  {
    // Lists the same ten items, in the same order, as the sum in getSumVarKosten, and inserts the
    // temporary-worker label from getSaisonAkName.
    return "<p>\n"
        + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
        + "</p>\n"
        + "&nbsp;&nbsp;&nbsp;K\u00FCkenkosten<br/>\n"
        + "+\tFutterkosten<br/>\n" 
        + "+ \tTierarzt, Medikamente, Hygiene<br/>\n"
        + "+ \tEinstreu<br/>\n"
        + "+ \tWasser, Energie<br/>\n"
        + "+ \tVariable Maschinenkosten Stall<br/>\n"
        + "+  Lohnkosten f&uuml;r " + getSaisonAkName() + "<br/>\n"
        + "+  Lohnarbeit und Dienstleistungen<br/>\n"
        + "+  Geb\u00FChren, Beitr\u00E4ge (Tierseuchenkasse usw.)<br/>\n"
        + "+ \tSonstige variable Kosten<br/>\n"
        + "<p>\n"
        + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
        + "</p>\n"
        ;
  }

  /** {@inheritDoc} */
  @Override
  public Double getSumVarEinnahmen()
  {
    // Variable revenues are just the one-decimal market revenue.
    return getMarktLeistung();
  }

  /** {@inheritDoc} */
  @Override
  public Double getUmlaufKapital()
  {
    // Chick costs are tied up for the full cycle, while the other variable costs count at half.
    // Example: 40 chicks plus 160 total gives 40 + 120 / 2 = 100.0. This method returns null when
    // the costs are missing.
    if(getKuekenKosten() == null || getSumVarKosten() == null)
    {
      return null;
    }
    
    return MathHelper.round(getKuekenKosten() + (getSumVarKosten() - getKuekenKosten()) / 2.0d, 1);
  }

  /** {@inheritDoc} */
  @Override
  public Double getVkAnsaetze()
  {
    // Imputed costs are unpaid labour, interest on working capital and interest per unit, all
    // three required.
    if(getVkLohnAnsatzNichtEntlohnt() == null)
    {
      return null;
    }
    
    if(getVkUmlaufZinsansatz() == null)
    {
      return null;
    }
    
    if(getVkZinsansatzJeBetrEinheit() == null)
    {
      return null;
    }
    
    return MathHelper.round(
        getVkLohnAnsatzNichtEntlohnt() + getVkUmlaufZinsansatz() + getVkZinsansatzJeBetrEinheit()
      , 2);
  }
  
  /** {@inheritDoc} */
  @Override
  public Double getVkFestkostenOhneAnsaetze()
  {
    // Fixed costs without imputed items are other fixed costs, paid fixed wages, investment cost
    // per unit and rent, all required.
    if(getParam().getVkSonstFest() == null)
    {
      return null;
    }
    
    if(getVkLohnKostenFestEntlohnt() == null)
    {
      return null;
    }
    
    if(getVkInvestKostJeBetrEinheit() == null)
    {
      return null;
    }
    
    if(getParam().getVkMietePacht() == null)
    {
      return null;
    }

    return MathHelper.round(
        getParam().getVkSonstFest()
      + getVkLohnKostenFestEntlohnt()
      + getVkInvestKostJeBetrEinheit()
      + getParam().getVkMietePacht()
      , 2);
  }

  /** {@inheritDoc} */
  @Override
  public String getVkUnternehmerGewinnProFestFaktorHeader()
  {
    return "Durchgang";
  }

  /** {@inheritDoc} */
  @Override
  public String getVkUnternehmerGewinnProFestFaktorEinheit()
  {
    return "Durchgang";
  }
  
  /** {@inheritDoc} */
  @Override  
  public Double getWeiterKennzahlFestFaktor()
  {
    // Converts per-100 figures to the cycle, e.g. 30,000 housed animals give 1 / 300.
    return 1 / (param.getEingestallteTiere() / 100.0d);
  }
  
  /** {@inheritDoc} */
  @Override
  public Double getVkGewinnbeitragProJahr()
  {
    // Per-cycle contribution times cycles per year, e.g. 500 * 7.3 = 3650.0.
    return MathHelper.round(getVkGewinnbeitrag() * getDurchgaengeJeJahr(),1);
  }
  
  /** {@inheritDoc} */
  @Override
  public Double getVkUnternehmerGewinnProJahr()
  {
    // Per-cycle entrepreneur profit scaled by cycles per year, like the contribution above.
    return MathHelper.round(getVkUnternehmerGewinn() * getDurchgaengeJeJahr(),1);
  }

  /** {@inheritDoc} */
  @Override
  public Double getVkUmlaufZinsansatz()
  {
    // Interest on working capital covers only one cycle's share of a year, e.g. 100.0 * 0.05 * 50
    // / 365.25 = 0.68.
    if(getUmlaufKapital() == null)
    {
      return null;
    }
    
    if(param.getVkUmlaufZinsansatzProz() == null)
    {
      return null;
    }
    
    if(getDauerDurchgang() == null)
    {
      return null;
    }
    
    return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100.0d) * (getDauerDurchgang() / 365.25d), 2);
  }

  /** {@inheritDoc} */
  @Override
  public Double getVkDeckenderPreis()
  {
    // Chooses which price the break-even calculation works on: the custom price for code 1, the
    // single price for procedures 1 and 2, and otherwise the price whose weighted share is larger.
    if(param.getPreisBildungKz() == null)
    {
      return null;
    }

    if(param.getPreisBildungKz().intValue() == 1)
    {
      return param.getHaenchenPreisCustom();
    }

    if(param.getMastVerfahrenKz().intValue() == 1
      || param.getMastVerfahrenKz().intValue() == 2)
    {
      return param.getHaenchenPreisNurEineArt();
    }
    
    if (getAnteiligerErzeugerpreisLeicht() == null)
    {
      return null;
    }
    
    if (getAnteiligerErzeugerpreisSchwer() == null)
    {
      return null;
    }

    // Ties go to the heavy price, e.g. 0.22 versus 0.70 also selects heavy.
    if(getAnteiligerErzeugerpreisLeicht() > getAnteiligerErzeugerpreisSchwer())
    {
      return param.getHaenchenPreisLeicht(); 
    }
    else
    {
      return param.getHaenchenPreisSchwer();
    }
  }

  /** {@inheritDoc} */
  @Override
  public void setVkDeckenderPreis(Double preis)
  {
    // Uses the same selection as getVkDeckenderPreis, so both must change together; when no field
    // can be chosen it does nothing. The comparison uses the current prices, so writing a new
    // light or heavy price can change which field later calls select.
    if(param.getPreisBildungKz() == null)
    {
      return;
    }
    
    if(param.getPreisBildungKz().intValue() == 1)
    {
      param.setHaenchenPreisCustom(preis);
      return;
    }
    
    if(param.getMastVerfahrenKz().intValue() == 1
      || param.getMastVerfahrenKz().intValue() == 2)
    {
      param.setHaenchenPreisNurEineArt(preis);
      return;
    }
    
    if (getAnteiligerErzeugerpreisLeicht() == null)
    {
      return;
    }
    
    if (getAnteiligerErzeugerpreisSchwer() == null)
    {
      return;
    }
    
    if(getAnteiligerErzeugerpreisLeicht() > getAnteiligerErzeugerpreisSchwer())
    {
      param.setHaenchenPreisLeicht(preis);
    }
    else
    {
      param.setHaenchenPreisSchwer(preis);
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getWeiterKennzahlEinheit()
  {
    return "Durchgang";
  }

  /** {@inheritDoc} */
  @Override
  public String getBetriebsUebersichtEinheit()
  {
    // Uses the same short unit label as getBetrachtungsEinheitKurz.
    return getBetrachtungsEinheitKurz();
  }
  
  public String getTierarztKostenText()
  {
    // Plain text without markup, unlike several neighbouring help texts that embed HTML.
    return "Neben der tier\u00E4rztlichen Leistung sind auch die Kosten des Arzneimitteleinsatzes zu ber\u00FCcksichtigen sowie"
        + " betriebseigene Vorsorge- bzw. Heilbehandlungen.";
  }

  public String getEinstreuEinheit()
  {
    // Unit of the bedding quantity used in getEinstreuKosten.
    return "dt";
  }

  public String getWasserEnergieKostenText()
  {
    // Two HTML paragraphs, returned as markup to be rendered.
    return "<p>Die Energiekosten beinhalten die Aufwendungen f\u00FCr den Stall (u.a. Licht, Technik) und sind stark abh\u00E4ngig vom Stallsystem,"
          + " Haltungsverfahren und der Technisierung. Gr\u00F6\u00DFenordnung f\u00FCr den Energiebedarf: 1 kWh/Platz u. Jahr.</p>"
          + "<p>Die Wasserkosten werden v.a. von den betriebsindividuellen Wassergeb\u00FChren beeinflusst. Der Wasserbedarf f\u00FCr einen"
          + " 40.000er Stall bel\u00E4uft sich auf ca. 2100 m<sup>3</sup> je Jahr.</p>"
          ;
  }

  public String getVarMaschKostenText()
  {
    return "In dieser Kostenposition sind folgende Aufwendungen enthalten: "
          + "<ul><li>Reparaturen und Ersatzteilbeschaffung</li>"
          + "<li>Variable Kosten Spezialger\u00E4te (Radlader, Hochdruckreiniger, Notstromaggregat)</li></ul>"
          + "Je nach Ausstattung des Betriebs ist der Wert anzupassen."
          ;
  }

  public String getTskText()
  {
    return "In dieser Position sind enthalten:"
          + "<ul>"
          + "<li>Tierseuchenkasse: 0.03 &euro;/Tier</li>"
          + "<li>Beitr\u00E4ge f\u00FCr freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung).</li>"
          + "<li>Beitr\u00E4ge f\u00FCr Erzeugergemeinschaften</li>"
          + "</ul>"
          ;
  }

  public String getDienstleistText()
  {
    return "Zum Beispiel Stallreinigung, Einstallung, Ausstallung durch Dienstleister";
  }

  /** {@inheritDoc} */
  @Override
  public boolean isInvestionenAuchFuerAndereVerfahren()
  {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isVkInvestitionsEinheitBetrachtungsEinh()
  {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public String getGesamtInvestitionHeaderText()
  {
    return "Investitionen";
  }

  /** {@inheritDoc} */
  @Override
  public String getInvestitionsEinheitText()
  {
    return "Stall";
  }

  /** {@inheritDoc} */
  @Override
  public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor()
  {
    // Scales an amount for the stall and year down to one unit of 100 housed animals in one cycle,
    // e.g. 1 / (300 * 7.3) = 1 / 2190.
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }

    if(getDurchgaengeJeJahr() == null)
    {
      return null;
    }

    return 1.0d / ((param.getEingestallteTiere() / 100.0)*getDurchgaengeJeJahr());
  }
  
  /** {@inheritDoc} */
  @Override
  public String getSonstigeKostenText()
  {
    return "<p>\n"
          + "Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht ber\u00FCcksichtigt wurden, k\u00F6nnen Sie diese hier eintragen.\n"
          + "</p>\n"
          ;
  }
  
  /** {@inheritDoc} */
  @Override
  public String getVkMietePachtText()
  {
    return "Diese Kostenposition ist von Belang, wenn alternativ oder zus\u00E4tzlich Geb\u00E4ude gemietet oder gepachtet werden.";
  }
  
  /** {@inheritDoc} */
  @Override
  public String getVkSonstFestKostText()
  {
    return "Unter sonstige feste Kosten fallen zum Beispiel: Buchf\u00FChrung, Verbandsbeitr\u00E4ge, Berufsgenossenschaft,"
    + " sonstige Betriebsversicherungen, berechnet jeweils anteilig auf H\u00E4hnchenmast und 100 eingestallte Tiere.";
  }

  /**
   * {@inheritDoc}
   * 
   */
  @Override
  public String getPraemienInklText()
  {
    return "";
  }

  public Double getMarktleistungJeDurchgang()
  {
    if(getMarktLeistung() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Per-100 revenue scaled to the whole cycle and rounded to whole numbers, e.g. 214.7 * 300 =
    // 64,410; the next two methods do the same for costs and margin.
    return MathHelper.round(getMarktLeistung() *  param.getEingestallteTiere() * 0.01, 0);
  }
  
  public Double getVarkostenJeDurchgang()
  {
    if(getSumVarKosten() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    return MathHelper.round(getSumVarKosten() *  param.getEingestallteTiere() * 0.01, 0);
  }
  
  public Double getDeckbeitragJeDurchgang()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    return MathHelper.round(getDeckungsBeitrag() *  param.getEingestallteTiere() * 0.01, 0);
  }

  public Double getArbeitJeDurchgang()
  {
    if(param.getArbeitsAufwandGesamt() == null)
    {
      return null;
    }

    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Same value as getArbeitAufwandJeDurchgang.
    return MathHelper.round(param.getEingestallteTiere() * param.getArbeitsAufwandGesamt() * 0.01, 1);
  }
  
  public Double getArbeitsAufwandTempFremdJeDurchgang()
  {
    if(param.getArbeitsAufwandTempFremd() == null)
    {
      return null;
    }

    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Temporary labour per 100 animals scaled to the cycle with one decimal.
    return MathHelper.round(param.getEingestallteTiere() * param.getArbeitsAufwandTempFremd() * 0.01, 1);
  }
  
  public Double getNichtTemporaereAkhJeDurchgang()
  {
    if(getNichtTemporaereAkh() == null)
    {
      return null;
    }

    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Non-temporary hours from the inherited getNichtTemporaereAkh, scaled to the cycle.
    return MathHelper.round(param.getEingestallteTiere() * getNichtTemporaereAkh() * 0.01, 1);
  }

  public Double getDeckbeitragJeFlaecheUndDurchgang()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    if(param.getStallGroesse() == null)
    {
      return null;
    }
    
    // Cycle margin divided by stall size, e.g. 300 * 64.7 / 1500 = 12.94.
    return MathHelper.round(param.getEingestallteTiere() * getDeckungsBeitrag() * 0.01 / param.getStallGroesse(), 2);
  }
  
  public Double getDeckbeitragJeStallplatzUndDurchgang()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }
    
    // Margin per 100 animals divided by 100, e.g. 64.7 gives 0.65; the housed-animal count is
    // checked but not used in the formula.
    return MathHelper.round(getDeckungsBeitrag() * 0.01, 2);
  }

  public Double getDeckbeitragJeFlaecheUndJahr()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }

    if(getDurchgaengeJeJahr() == null)
    {
      return null;
    }

    if(param.getStallGroesse() == null)
    {
      return null;
    }

    // Yearly area figure, e.g. 7.3 * 300 * 64.7 / 1500 = 94.46.
    return MathHelper.round(getDurchgaengeJeJahr() * param.getEingestallteTiere() * getDeckungsBeitrag() * 0.01 / param.getStallGroesse(), 2);
  }
  
  public Double getDeckbeitragJeStallplatzUndJahr()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }
    
    if(param.getEingestallteTiere() == null)
    {
      return null;
    }

    if(getDurchgaengeJeJahr() == null)
    {
      return null;
    }
    
    // Per-place figure times cycles per year, e.g. 0.647 * 7.3 = 4.72.
    return MathHelper.round(getDeckungsBeitrag() * 0.01 * getDurchgaengeJeJahr(), 2);
  }

  public Double getDeckbeitragJeFestAkhDurchgang()
  {
    if(getDeckungsBeitrag() == null)
    {
      return null;
    }

    if(param.getEingestallteTiere() == null)
    {
      return null;
    }

    if(getNichtTemporaereAkhJeDurchgang() == null)
    {
      return null;
    }
    
    // Fewer than 0.01 non-temporary hours give null rather than an oversized ratio.
    if(getNichtTemporaereAkhJeDurchgang() <= 0.01d)
    {
      return null;
    }
    
    // Cycle margin per non-temporary hour, e.g. 19,410 / 600 = 32.35.
    return MathHelper.round(param.getEingestallteTiere() * getDeckungsBeitrag() * 0.01 / getNichtTemporaereAkhJeDurchgang(), 2);
  }

  public Double getVkArbeitsertragJeFlaecheUndJahr()
  {
    if(getVkUnternehmerGewinn() == null)
    {
      return null;
    }

    if(getVkLohnAnsatzNichtEntlohnt() == null)
    {
      return null;
    }

    if(getDurchgaengeJeJahr() == null)
    {
      return null;
    }

    if(param.getStallGroesse() == null)
    {
      return null;
    }

    // Profit plus unpaid labour, scaled by cycles per year and divided by stall size.
    return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt()) * getDurchgaengeJeJahr() / param.getStallGroesse(), 2);
  }
  
  public Double getVkFestkostenJeFlaecheUndJahr()
  {
    if(getVkFestkostenOhneAnsaetze() == null)
    {
      return null;
    }

    if(getVkAnsaetze() == null)
    {
      return null;
    }

    if(getDurchgaengeJeJahr() == null)
    {
      return null;
    }

    if(param.getStallGroesse() == null)
    {
      return null;
    }

    // Fixed costs plus imputed costs, scaled by cycles per year and divided by stall size.
    return MathHelper.round((getVkFestkostenOhneAnsaetze() + getVkAnsaetze()) * getDurchgaengeJeJahr() / param.getStallGroesse(), 2);
  }

  /** {@inheritDoc} */
  @Override
  public String getSaisonAkName()
  {
    // Label inserted into the cost list text in getSumVarKostenList.
    return "Aushilfs-Arbeitskr\u00E4fte";
  }

  /** {@inheritDoc} */
  @Override
  public String getTextDesVerfahrensFragment()
  {
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getDeckungsBeitragForVollkostText()
  {
    return "Deckungsbeitrag";
  }

  /** {@inheritDoc} */
  @Override
  public String getVerfahrensVerantwortliche()
  {
    return "Erika Beispiel, Max Mustermann, Hans Probe";
  }

  /** {@inheritDoc} */
  @Override
  public String getZusaetzlichePreFooterInfo()
  {
    return "Lisa Platzhalter"
           + "\n<br/>\n"
           + "<a href=\"https://www.beratungsstelle.example/\" target=\"_new\">Beratungsstelle"
               + " Musterstadt</a><br/>\n"
           + "Tel.: 01234 5678-0" 
           + " \u2022 " + "E-Mail: "
           + "<a href=\"mailto:info@beratungsstelle.example\" title=\"Eine E-Mail versenden an:"
                + " info@beratungsstelle.example\">info@beratungsstelle.example</a>\n"
            + "<br/><br/>\n"
           + "Paul Vorlage"
           + "\n<br/>\n"
           + "Landesforschungszentrum Musterland<br/>\n"
               + "Fachbereich Agrartechnik, Arbeitsgruppe Federvieh,"
               + " Standort Musterdorf"
               + "\n<br/>\n"
           + "<a href=\"https://www.forschungszentrum.example/agrartechnik/\" target=\"_new\">Fachbereich Agrartechnik</a><br/>\n"
           + "Tel.: 01234 5678-100" 
           + " \u2022 " + "E-Mail: "
           + "<a href=\"mailto:agrartechnik@forschungszentrum.example\" title=\"Eine E-Mail versenden an:"
                + " agrartechnik@forschungszentrum.example\">agrartechnik@forschungszentrum.example</a>"           
           + "\n<br/><br/>\n"
          ;
  }

  @Override
  public String getGesamtInvestitionHeaderHelpText()
  {
    return null;
  }
  
  @Override
  public String getBasisDeckungsBeitragsFuerVollkostenText() {
    return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je 100 eingestallte Tiere";
  }

  @Override
  public int getUmstellungsplanerSektion()
  {
    return 4;
  }

  @Override
  public int getThgBetriebSektion()
  {
    return 3;
  }

  @Override
  public String getUmstellOverviewZeileHtmlHilfe()
  {
    return "\u00D8 neu eingestallte K\u00FCken je Jahr (in 100 St\u00FCck)";
  }
  
  @Override
  public String getUmstellplanerEinheit()
  {
    return "100 Tiere";
  }
  
  @Override
  public Double getNaehrstoffLeistungOhneAusbringKosten()
  {
    // Gross fertilizer value of the stable manure, before spreading costs are subtracted.
    return getWidueStallMistDuengerWert();
  }

  @Override
  public Double getUmstellDeckungsbeitrag()
  {
    // With nutrient valuation code 2, the gross manure value is taken out of the effective margin,
    // e.g. 64.7 - 60.0 = 4.7; any other code returns the effective margin unchanged.
    if(param.getNaehrstoffBewertung() != null
      && param.getNaehrstoffBewertung().intValue() == 2)
    {
      Double deck = getDeckungsBeitragEffektiv();
      deck = deck - getNaehrstoffLeistungOhneAusbringKosten();
      return MathHelper.round(deck,1);
    }
    else
    {
      return getDeckungsBeitragEffektiv();
    }
  }

  @Override
  public Double getUmstellNFuerBetrieb()
  {
    // Usable nitrogen is the amount times the usable percentage, rounded to two decimals and then
    // to one, e.g. 100.0 * 60 / 100 = 60.0.
    Double stallTeil = getWidueStallMistNaehrAnfallN();
    if(stallTeil != null)
    {
      stallTeil = MathHelper.round(stallTeil * param.getWidueStallMistNutzbarN() / 100.0d, 2);
    }
    
    if(stallTeil == null)
    {
      return null;
    }
    
    return MathHelper.round(stallTeil,1);
  }

  @Override
  public Double getUmstellP2O5FuerBetrieb()
  {
    // Same method for P2O5, with its own usable percentage.
    Double stallTeil = getWidueStallMistNaehrAnfallP();
    if(stallTeil != null)
    {
      stallTeil = MathHelper.round(stallTeil * param.getWidueStallMistNutzbarP() / 100.0d, 2);
    }
    
    if(stallTeil == null)
    {
      return null;
    }
    
    return MathHelper.round(stallTeil,1);
  }

  @Override
  public Double getUmstellK2OFuerBetrieb()
  {
    // Same method for K2O, with its own usable percentage.
    Double stallTeil = getWidueStallMistNaehrAnfallK();
    if(stallTeil != null)
    {
      stallTeil = MathHelper.round(stallTeil * param.getWidueStallMistNutzbarK() / 100.0d, 2);
    }
    
    if(stallTeil == null)
    {
      return null;
    }
    
    return MathHelper.round(stallTeil,1);
  }
}

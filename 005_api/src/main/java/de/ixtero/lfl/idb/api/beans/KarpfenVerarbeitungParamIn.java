/*
 * Carries the inputs for a carp processing calculation: product definitions, selling price and
 * losses, purchase prices per year and per period, variable costs with their VAT rates, labour
 * time and building values. Copying is split in two: VAT rates and the two purchase price lists go
 * through copyToConstants, and the rest goes through copyToVariables. List entries are cloned so
 * the target owns its data. Total labour time and the raw weight factor are computed on demand
 * from the stored fields, and changeMwstCompute converts the stored amounts with their VAT rates
 * before passing on to the inherited logic.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFischVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.complex.KarpfenVerarbVerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class KarpfenVerarbeitungParamIn extends DeckBeitragParamIn<KarpfenVerarbeitungParamIn>
implements IFischVerarbeitungParamIn
{
  protected static final long serialVersionUID = 1L;

  public static final int DEFAULT_SCHLACHTUNGEN_IM_JAHR = 6000;


  public KarpfenVerarbeitungParamIn()
  {
    super();
    // Binds this bean to procedure id 334 right after the inherited setup.
    setVerfahrensDefById(334);
  }

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }


  /**
   * Product definitions. The one whose code equals fischVerarbVerkaufsProduktKz is the current
   * one, and each definition is cloned on copy.
   */
  protected ArrayList<KarpfenVerarbVerkaufsProdukt> prodDefs = new ArrayList<KarpfenVerarbVerkaufsProdukt>(4);

  /**
   * Code of the currently selected product, which getProdDefForCurVerkaufsprod uses to pick from
   * prodDefs.
   */
  protected Integer fischVerarbVerkaufsProduktKz;
  /**
   * Whole-number percentage of weight lost in processing, read by getRohwareBenoetigtGewicht.
   */
  protected Integer gewichtsVerlustVerarbeitung;

  protected Double verkaufsVerluste;
  protected Double verkaufsPreis;

  protected Double vermarktungMwst;
  /**
   * warenEinstandMwst is the rate applied in changeMwstCompute and is copied as a variable.
   * warenEinstandMwst1 and warenEinstandMwst2 below are copied as constants and are also exposed
   * as text.
   */
  protected Double warenEinstandMwst;

  protected Double warenEinstandMwst1;
  protected Double warenEinstandMwst2;

  protected Double warenEinstandPreis;
  protected Double warenEinstandHaelterungsVerlustProz;
  /**
   * Purchase prices keyed by year and by period code; lookups return the first matching entry.
   */
  protected ArrayList<DateTaggedDoubleValue> warenEinstandPreiseJeJahr = new ArrayList<DateTaggedDoubleValue>(10);
  protected ArrayList<KzTaggedDoubleValue> warenEinstandPreiseJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>(10);

  protected Double itemsKosten;
  protected Double itemsKostenMwst;

  protected Double varMaschKosten;
  protected Double varMaschKostenMwst;

  protected Double energieKosten;
  protected Double energieKostenMwst;

  protected Double arbeitsAufwand;
  /**
   * Surcharge in percent that getArbeitsAufwandGesamtMin adds on top of arbeitsAufwand.
   */
  protected Double akhZuschlagAllgemein;

  protected Double investGebaeudeAnteilPauschal;

  /**
   * Building upkeep and interest values, copied with the variables.
   */
  protected Double vkUnterhaltVersGebaeude;
  protected Double vkZinsaufwandGebaeude;
  protected Double vkZinsansatzGebaeude;


  protected Double vkGesamtProduzierteMenge;


  @Override
  public KarpfenVerarbeitungParamIn clone()
  {
    KarpfenVerarbeitungParamIn neu = new KarpfenVerarbeitungParamIn();
    this.copyTo(neu);
    return neu;
  }


  @Override
  public void copyToConstants(KarpfenVerarbeitungParamIn ziel)
  {
    // The inherited constants are copied first.
    super.copyToConstants(ziel);

    // VAT rates are treated as constants here, while the matching amounts are copied in
    // copyToVariables.
    ziel.vermarktungMwst = this.vermarktungMwst;
    ziel.warenEinstandMwst1 = this.warenEinstandMwst1;
    ziel.warenEinstandMwst2 = this.warenEinstandMwst2;
    ziel.itemsKostenMwst = this.itemsKostenMwst;
    ziel.varMaschKostenMwst = this.varMaschKostenMwst;
    ziel.energieKostenMwst = this.energieKostenMwst;

    // Each list is cleared before refilling, so the target ends with exactly this bean's entries,
    // each one cloned rather than shared.
    ziel.warenEinstandPreiseJeJahr.clear();
    for (DateTaggedDoubleValue o : this.warenEinstandPreiseJeJahr)
    {
      ziel.warenEinstandPreiseJeJahr.add(o.clone());
    }

    ziel.warenEinstandPreiseJeBetrZeitr.clear();
    for (KzTaggedDoubleValue o : this.warenEinstandPreiseJeBetrZeitr)
    {
      ziel.warenEinstandPreiseJeBetrZeitr.add(o.clone());
    }

  }


  @Override
  public void copyToVariables(KarpfenVerarbeitungParamIn ziel)
  {
    // Inherited variables are copied first, then this class's own fields.
    super.copyToVariables(ziel);

    // Product definitions are deep-copied the same way, so edits to the copy's products leave this
    // bean untouched.
    ziel.prodDefs.clear();
    for (KarpfenVerarbVerkaufsProdukt fvvp : this.prodDefs)
    {
      ziel.prodDefs.add(fvvp.clone());
    }
    ziel.arbeitsAufwand = this.arbeitsAufwand;

    ziel.vkUnterhaltVersGebaeude = this.vkUnterhaltVersGebaeude;
    ziel.vkZinsaufwandGebaeude = this.vkZinsaufwandGebaeude;
    ziel.vkZinsansatzGebaeude = this.vkZinsansatzGebaeude;

    ziel.fischVerarbVerkaufsProduktKz = this.fischVerarbVerkaufsProduktKz;
    ziel.gewichtsVerlustVerarbeitung = this.gewichtsVerlustVerarbeitung;
    ziel.verkaufsPreis = this.verkaufsPreis;
    ziel.verkaufsVerluste = this.verkaufsVerluste;

    ziel.warenEinstandMwst = this.warenEinstandMwst;
    ziel.warenEinstandPreis = this.warenEinstandPreis;
    ziel.itemsKosten = this.itemsKosten;
    ziel.varMaschKosten = this.varMaschKosten;
    ziel.energieKosten = this.energieKosten;

    ziel.investGebaeudeAnteilPauschal = this.investGebaeudeAnteilPauschal;

    ziel.vkUnterhaltVersGebaeude = this.vkUnterhaltVersGebaeude;
    ziel.vkZinsaufwandGebaeude = this.vkZinsaufwandGebaeude;
    ziel.vkZinsansatzGebaeude = this.vkZinsansatzGebaeude;
    ziel.vkGesamtProduzierteMenge = this.vkGesamtProduzierteMenge;
    ziel.warenEinstandHaelterungsVerlustProz = this.warenEinstandHaelterungsVerlustProz;
    ziel.akhZuschlagAllgemein = this.akhZuschlagAllgemein;
  }


  public Double getVkUnterhaltVersGebaeude()
  {
    return vkUnterhaltVersGebaeude;
  }

  public Double getVkZinsaufwandGebaeude()
  {
    return vkZinsaufwandGebaeude;
  }

  public Double getVkZinsansatzGebaeude()
  {
    return vkZinsansatzGebaeude;
  }

  public void setVkUnterhaltVersGebaeude(Double vkUnterhaltVersGebaeude)
  {
    this.vkUnterhaltVersGebaeude = vkUnterhaltVersGebaeude;
  }

  public void setVkZinsaufwandGebaeude(Double vkZinsaufwandGebaeude)
  {
    this.vkZinsaufwandGebaeude = vkZinsaufwandGebaeude;
  }

  public void setVkZinsansatzGebaeude(Double vkZinsansatzGebaeude)
  {
    this.vkZinsansatzGebaeude = vkZinsansatzGebaeude;
  }

  /**
   * Returns the live list, so adding or removing definitions changes this bean directly.
   */
  public ArrayList<KarpfenVerarbVerkaufsProdukt> getProdDefs()
  {
    return prodDefs;
  }


  /**
   * Returns the first definition whose code matches, or null when none matches or the list is
   * empty.
   */
  public KarpfenVerarbVerkaufsProdukt getProdDefForVerkaufsprod(int fischVerarbVerkaufsProduktKz)
  {
    for (KarpfenVerarbVerkaufsProdukt o : prodDefs)
    {
      if (o.getFischVerarbVerkaufsProduktKz() == fischVerarbVerkaufsProduktKz)
      {
        return o;
      }
    }
    return null;
  }


  public KarpfenVerarbVerkaufsProdukt getProdDefForCurVerkaufsprod()
  {
    return getProdDefForVerkaufsprod(fischVerarbVerkaufsProduktKz);
  }


  @Override
  public Integer getFischVerarbVerkaufsProduktKz()
  {
    return fischVerarbVerkaufsProduktKz;
  }


  public Integer getGewichtsVerlustVerarbeitung()
  {
    return gewichtsVerlustVerarbeitung;
  }


  public Double getVermarktungMwst()
  {
    return vermarktungMwst;
  }


  public Double getWarenEinstandMwst()
  {
    return warenEinstandMwst;
  }


  public Double getWarenEinstandMwst1()
  {
    return warenEinstandMwst1;
  }

  public Double getWarenEinstandMwst2()
  {
    return warenEinstandMwst2;
  }


  public String getWarenEinstandMwst1Str()
  {
    // Concatenating with an empty string turns a null rate into the text null instead of failing.
    return warenEinstandMwst1 + "";
  }

  public String getWarenEinstandMwst2Str()
  {
    return warenEinstandMwst2 + "";
  }


  public Double getWarenEinstandPreis()
  {
    return warenEinstandPreis;
  }


  public Double getItemsKosten()
  {
    return itemsKosten;
  }


  public Double getItemsKostenMwst()
  {
    return itemsKostenMwst;
  }


  public Double getVarMaschKosten()
  {
    return varMaschKosten;
  }


  public Double getVarMaschKostenMwst()
  {
    return varMaschKostenMwst;
  }


  public Double getEnergieKosten()
  {
    return energieKosten;
  }


  public Double getEnergieKostenMwst()
  {
    return energieKostenMwst;
  }


  public Double getInvestGebaeudeAnteilPauschal()
  {
    return investGebaeudeAnteilPauschal;
  }

  public Double getVkGesamtProduzierteMenge()
  {
    return vkGesamtProduzierteMenge;
  }



  public void setProdDefs(ArrayList<KarpfenVerarbVerkaufsProdukt> prodDefs)
  {
    // Keeps the caller's list itself, so later changes to that list show up here.
    this.prodDefs = prodDefs;
  }


  public void setFischVerarbVerkaufsProduktKz(Integer fischVerarbVerkaufsProduktKz)
  {
    this.fischVerarbVerkaufsProduktKz = fischVerarbVerkaufsProduktKz;
  }


  public void setGewichtsVerlustVerarbeitung(Integer gewichtsVerlustVerarbeitung)
  {
    this.gewichtsVerlustVerarbeitung = gewichtsVerlustVerarbeitung;
  }


  public void setVermarktungMwst(Double vermarktungMwst)
  {
    this.vermarktungMwst = vermarktungMwst;
  }


  public void setWarenEinstandMwst(Double warenEinstandMwst)
  {
    this.warenEinstandMwst = warenEinstandMwst;
  }


  public void setWarenEinstandMwst1(Double warenEinstandMwst1)
  {
    this.warenEinstandMwst1 = warenEinstandMwst1;
  }

  public void setWarenEinstandMwst2(Double warenEinstandMwst2)
  {
    this.warenEinstandMwst2 = warenEinstandMwst2;
  }



  public void setWarenEinstandPreis(Double warenEinstandPreis)
  {
    this.warenEinstandPreis = warenEinstandPreis;
  }


  public void setItemsKosten(Double itemsKosten)
  {
    this.itemsKosten = itemsKosten;
  }


  public void setItemsKostenMwst(Double itemsKostenMwst)
  {
    this.itemsKostenMwst = itemsKostenMwst;
  }


  public void setVarMaschKosten(Double varMaschKosten)
  {
    this.varMaschKosten = varMaschKosten;
  }


  public void setVarMaschKostenMwst(Double varMaschKostenMwst)
  {
    this.varMaschKostenMwst = varMaschKostenMwst;
  }


  public void setEnergieKosten(Double energieKosten)
  {
    this.energieKosten = energieKosten;
  }


  public void setEnergieKostenMwst(Double energieKostenMwst)
  {
    this.energieKostenMwst = energieKostenMwst;
  }



  public void setInvestGebaeudeAnteilPauschal(Double investGebaeudeAnteilPauschal)
  {
    this.investGebaeudeAnteilPauschal = investGebaeudeAnteilPauschal;
  }

  public void setVkGesamtProduzierteMenge(Double vkGesamtProduzierteMenge)
  {
    this.vkGesamtProduzierteMenge = vkGesamtProduzierteMenge;
  }


  public Double getArbeitsAufwandGesamtMin()
  {
    // If either input is missing, the result is null. Otherwise the base is raised by the
    // surcharge percentage and rounded to three places. For example, 30 with a surcharge of 10
    // gives 30 × 1.1 = 33.0.
    if (getArbeitsAufwand() == null)
      return null;
    if (getAkhZuschlagAllgemein() == null)
      return null;

    return MathHelper.round(getArbeitsAufwand() * (1 + (getAkhZuschlagAllgemein() / 100)), 3);
  }


  @Override
  public Double getArbeitsAufwandGesamt()
  {
    // Divides the surcharged figure from getArbeitsAufwandGesamtMin by 60 and rounds to two
    // places, so 33.0 gives 0.55. A null result passes through as null.
    if (getArbeitsAufwandGesamtMin() == null)
      return null;

    return MathHelper.round(getArbeitsAufwandGesamtMin() / 60.0, 2);
  }


  public ArrayList<DateTaggedDoubleValue> getWarenEinstandPreiseJeJahr()
  {
    return warenEinstandPreiseJeJahr;
  }


  public void setWarenEinstandPreiseJeJahr(ArrayList<DateTaggedDoubleValue> warenEinstandPreiseJeJahr)
  {
    this.warenEinstandPreiseJeJahr = warenEinstandPreiseJeJahr;
  }


  /**
   * Returns the price from the first entry whose year equals jahr, or null when no entry matches.
   */
  public Double getWarenEinstandPreiseForJahr(int jahr)
  {
    // A list set to null through the setter yields null instead of an exception.
    if (warenEinstandPreiseJeJahr == null)
    {
      return null;
    }

    for (DateTaggedDoubleValue dtdv : warenEinstandPreiseJeJahr)
    {
      if (dtdv.getJahr().intValue() == jahr)
      {
        return dtdv.getValue();
      }
    }
    return null;
  }


  public Double getWarenEinstandPreiseForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst)
  {
    // A missing yearly price returns null before any VAT handling.
    Double retValue = getWarenEinstandPreiseForJahr(jahr);
    if (retValue == null)
      return null;
    // Converts only when the requested display differs from the mode the price was stored in.
    // Netto to brutto multiplies by 1 + mwst/100 and brutto to netto divides by it, both rounded
    // to two places. With mwst 7, a stored net 10.00 shown gross is 10.70, and 10.70 gross shown
    // net is 10.00. When the modes match, the stored value comes back unrounded.
    if (mwstAnzeige == MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == MWST_ANZEIGE_NETTO)
    {
      return MathHelper.round(retValue * (1 + mwst / 100), 2);
    }
    else if (mwstAnzeige == MWST_ANZEIGE_NETTO && mwstAnzeigeStart == MWST_ANZEIGE_BRUTTO)
    {
      return MathHelper.round(retValue / (1 + mwst / 100), 2);
    }
    else
    {
      return retValue;
    }
  }


  /**
   * Returns the live list, not a copy, so edits change this bean.
   */
  public ArrayList<KzTaggedDoubleValue> getWarenEinstandPreiseJeBetrZeitr()
  {
    return warenEinstandPreiseJeBetrZeitr;
  }


  /**
   * Uses the same lookup by period code: the first match wins, and null comes back for an unknown
   * code or a null list.
   */
  public Double getWarenEinstandPreiseForBetrZeitr(int betrZeitrKz)
  {
    if (warenEinstandPreiseJeBetrZeitr == null)
    {
      return null;
    }

    for (KzTaggedDoubleValue ktdv : this.warenEinstandPreiseJeBetrZeitr)
    {
      if (ktdv.getKz().intValue() == betrZeitrKz)
      {
        return ktdv.getValue();
      }
    }
    return null;
  }


  public Double getWarenEinstandPreiseForCurBetrZeitr()
  {
    // This check comes first because the lookup takes an int, and unboxing a null period code
    // would throw.
    if (getBetrZeitraumKz() == null)
      return null;
    return this.getWarenEinstandPreiseForBetrZeitr(getBetrZeitraumKz());
  }


  public void setWarenEinstandPreiseJeBetrZeitr(ArrayList<KzTaggedDoubleValue> warenEinstandPreiseJeBetrZeitr)
  {
    this.warenEinstandPreiseJeBetrZeitr = warenEinstandPreiseJeBetrZeitr;
  }


  public Double getVerkaufsVerluste()
  {
    return verkaufsVerluste;
  }


  public Double getVerkaufsPreis()
  {
    return verkaufsPreis;
  }


  public void setVerkaufsVerluste(Double verkaufsVerluste)
  {
    this.verkaufsVerluste = verkaufsVerluste;
  }


  public void setVerkaufsPreis(Double verkaufsPreis)
  {
    this.verkaufsPreis = verkaufsPreis;
  }


  public Double getWarenEinstandHaelterungsVerlustProz()
  {
    return warenEinstandHaelterungsVerlustProz;
  }


  public void setWarenEinstandHaelterungsVerlustProz(Double warenEinstandHaelterungsVerlustProz)
  {
    this.warenEinstandHaelterungsVerlustProz = warenEinstandHaelterungsVerlustProz;
  }


  public Double getAkhZuschlagAllgemein()
  {
    return akhZuschlagAllgemein;
  }


  public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein)
  {
    this.akhZuschlagAllgemein = akhZuschlagAllgemein;
  }


  public Double getRohwareBenoetigtGewicht()
  {
    if (getGewichtsVerlustVerarbeitung() == null)
      return null;
    double verlust = getGewichtsVerlustVerarbeitung();
    // Returns 1 / (1 − loss/100), rounded to two places. A loss of 20 gives 1 / 0.8 = 1.25, and a
    // loss of 0 gives 1.0.
    return MathHelper.round((1.0 / (1.0 - verlust / 100.0)), 2);
  }


  public Double getArbeitsAufwand()
  {
    return arbeitsAufwand;
  }


  public void setArbeitsAufwand(Double arbeitsAufwand)
  {
    this.arbeitsAufwand = arbeitsAufwand;
  }


  @Override
  public void changeMwstCompute()
  {
    // Only the selling price and the building investment totals pass 2 as the third argument; the
    // cost amounts pass null.
    this.verkaufsPreis = changeMwstCompute(this.verkaufsPreis, this.vermarktungMwst, 2);
    this.warenEinstandPreis = changeMwstCompute(this.warenEinstandPreis, this.warenEinstandMwst, null);
    this.itemsKosten = changeMwstCompute(this.itemsKosten, this.itemsKostenMwst, null);
    this.varMaschKosten = changeMwstCompute(this.varMaschKosten, this.varMaschKostenMwst, null);
    this.energieKosten = changeMwstCompute(this.energieKosten, this.energieKostenMwst, null);

    // Every investment item in the building list of every product definition is converted with
    // vkInvestMwst, not with a product-specific rate.
    for (KarpfenVerarbVerkaufsProdukt prodDef : this.prodDefs)
    {
      for (InvestitionsPosten investPost : prodDef.getInvestPostsGebaeude())
      {
        investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, 2));
      }
    }

    // The inherited fields are converted after this class's own amounts.
    super.changeMwstCompute();
  }


}

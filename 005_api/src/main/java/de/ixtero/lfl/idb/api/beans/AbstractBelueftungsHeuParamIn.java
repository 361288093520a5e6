/*
 * Holds the input parameters for a ventilated hay drying calculation on grassland. It extends the
 * GPS grassland parameter bean with drying method codes, per-variant default tables, energy and
 * operating prices, investment shares and yield normalisation. Copying is split in two:
 * copyToVariables moves the editable scalars, and copyToConstants moves the shared default tables
 * as clones. The drying variant is derived from the harvest method and the loader-wagon or
 * round-bale codes, and it picks the defaults entry from which changeBetrZeitrCompute reloads
 * prices for a new period. The yield getters chain field losses, dry-matter share and drying
 * losses, and each returns null as soon as an input is missing.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.HeuBelueftungsVariante;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The self-typed parameter T lets copyToVariables and copyToConstants take the concrete subclass
 * and write its protected fields directly.
 */
public abstract class AbstractBelueftungsHeuParamIn <T extends AbstractBelueftungsHeuParamIn<T>> extends GpsGruenlandParamIn<T> {

  protected static final long serialVersionUID             = 1L;

  /**
   * Drying loss in percent, which getTrockenMasseFeldErtrag subtracts from the wilted-crop dry
   * mass.
   */
  protected Double           trockVerluste;

  // Anwelkgut
  protected Double           trockMassProzAnwelkgut;

  // Belüftungstechnik

  // Ladewagenbetrieb
  protected Integer          trocknungsVerfahrenLadewagen1;                                      // kz

  /**
   * Codes for the first loader-wagon drying method, each paired below with a String of the same
   * digits. Code 7 makes getCurHeuBelueftungsVariante use trocknungsVerfahrenLadewagen2 instead.
   */
  public static final int    TROCK_VERF_LW_1_KALTBELUEFTUNG                     = 1;
  public static final int    TROCK_VERF_LW_1_LUFTKOLLEKTOR                      = 2;
  public static final int    TROCK_VERF_LW_1_ENTFEUCHTER                        = 3;
  public static final int    TROCK_VERF_LW_1_HACKSCHNITZELOFEN                  = 4;
  public static final int    TROCK_VERF_LW_1_SCHEITHOLZOFEN                     = 5;
  public static final int    TROCK_VERF_LW_1_BIOGASABWAERME                     = 6;
  public static final int    TROCK_VERF_LW_1_LUFTKOLLEKTOR_IN_KOMBINATION       = 7;

  public static final String TROCK_VERF_LW_1_KALTBELUEFTUNG_STR                 = "1";
  public static final String TROCK_VERF_LW_1_LUFTKOLLEKTOR_STR                  = "2";
  public static final String TROCK_VERF_LW_1_ENTFEUCHTER_STR                    = "3";
  public static final String TROCK_VERF_LW_1_HACKSCHNITZELOFEN_STR              = "4";
  public static final String TROCK_VERF_LW_1_SCHEITHOLZOFEN_STR                 = "5";
  public static final String TROCK_VERF_LW_1_BIOGASABWAERME_STR                 = "6";
  public static final String TROCK_VERF_LW_1_LUFTKOLLEKTOR_IN_KOMBINATION_STR   = "7";

  protected Integer          trocknungsVerfahrenLadewagen2;                                      // kz

  /**
   * Codes for the second loader-wagon method, which getCurHeuBelueftungsVariante reads only when
   * the first method holds the combination code.
   */
  public static final int    TROCK_VERF_LW_2_MIT_ENTFEUCHTER                    = 7;
  public static final int    TROCK_VERF_LW_2_MIT_ENTFEUCHTER_UND_PHOTOVOLTAIK   = 8;
  public static final int    TROCK_VERF_LW_2_MIT_HACKSCHNITZELOFEN              = 9;
  public static final int    TROCK_VERF_LW_2_MIT_SCHEITHOLZOFEN                 = 10;

  public static final String TROCK_VERF_LW_2_MIT_ENTFEUCHTER_STR                = "7";
  public static final String TROCK_VERF_LW_2_MIT_ENTFEUCHTER_UND_PHOTOVOLTAIK_STR = "8";
  public static final String TROCK_VERF_LW_2_MIT_HACKSCHNITZELOFEN_STR          = "9";
  public static final String TROCK_VERF_LW_2_MIT_SCHEITHOLZOFEN_STR             = "10";

  // Rundballetrocknung
  protected Integer          trocknungsVerfahrenRundballen;                                      // kz

  /**
   * Round-bale drying codes, used by getCurHeuBelueftungsVariante whenever the harvest method is
   * not 21.
   */
  public static final int    TROCK_VERF_RB_ENTFEUCHTER                          = 11;
  public static final int    TROCK_VERF_RB_DIESELMOTOR_UND_OELBRENNER           = 12;
  public static final int    TROCK_VERF_RB_HACKSCHNITZELOFEN                    = 13;
  public static final int    TROCK_VERF_RB_SCHEITHOLZOFEN                       = 14;
  public static final int    TROCK_VERF_RB_BIOGASABWAERME                       = 15;

  public static final String TROCK_VERF_RB_ENTFEUCHTER_STR                      = "11";
  public static final String TROCK_VERF_RB_DIESELMOTOR_UND_OELBRENNER_STR       = "12";
  public static final String TROCK_VERF_RB_HACKSCHNITZELOFEN_STR                = "13";
  public static final String TROCK_VERF_RB_SCHEITHOLZOFEN_STR                   = "14";
  public static final String TROCK_VERF_RB_BIOGASABWAERME_STR                   = "15";
  public static final String TROCK_VERF_RB_ELEKTROMOTOR_UND_OELBRENNER_STR      = "16";

  // Defaults für jede Belüftungsart
  protected ArrayList<HeuBelueftungsVariante> heuBelueftungsVariantenDefaults    = new ArrayList<HeuBelueftungsVariante>(
                                                                                     15);

  // Belüftungspreis
  @SuppressWarnings("unchecked")
  PflanzeBasisDaten          heuPreisVon;

  /**
   * Upper end of the hay price range; copyToConstants clones it like heuPreisVon, and a null bound
   * stays null.
   */
  @SuppressWarnings("unchecked")
  PflanzeBasisDaten          heuPreisBis;

  // Belüftungskosten

  // Defaults - per Setting setzbar, per Variable überschreibbar
  protected Double           stromVerbrauch, stromPreis;
  protected Double           thermischVerbrauch, thermischPreis;
  protected Double           abwaermeVerbrauch, abwaermePreis;

  protected Double           betriebsKosten;                                                     // Ladewagen
                                                                                                 // und
                                                                                                 // Rundballen

  protected Double           dieselVerbrauch, dieselPreisBelueftung;                             // Rundballen

  protected Double           heizoelVerbrauch, heizoelPreisBelueftung;                           // Rundballen

  /**
   * Tax rate that changeMwstCompute applies to every energy price and to betriebsKosten.
   */
  protected Double           heuBelueftungMwst;                                                  // brutto/netto

  /**
   * Per-period table of variable technology costs for loose hay, searched by Kz; the 5 is only the
   * starting capacity. changeBetrZeitrCompute reads this table to refresh vkTechnikKostenLosesHeu.
   */
  protected ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
                                                                                     5);
  // für alle Belüftungstechniken identisch

  protected Double           vkTechnikKostenLosesHeu;
  /**
   * Total investment for building and technology, carried along by copyToVariables.
   */
  protected Double           investBelGesamtGebaeude, investBelGesamtTechnik;

  // Jahresheumenge
  protected Double           jahresHeuMenge;

  // Investitionen

  protected Double           vkInvest4AnteilEigen;

  protected Double           vkInvest5AnteilEigen;

  protected Double           vkInvest4Abschreibung;

  protected Double           vkInvest5Abschreibung;

  protected Double           vk2ndInvestLfdKostenProz;

  protected Double           vk2ndInvestZinsaufwand;

  protected Double           vk2ndInvestZinsansatz;

  /**
   * Copies the editable scalar inputs after the superclass copy. heuBelueftungMwst and the two
   * default tables are not copied here; copyToConstants handles them.
   */
  @Override
  public void copyToVariables(T ziel) {
    super.copyToVariables(ziel);
    ziel.trockMassProzAnwelkgut                    = this.trockMassProzAnwelkgut;
    ziel.trockVerluste                             = this.trockVerluste;
    ziel.vkTechnikKostenLosesHeu                   = this.vkTechnikKostenLosesHeu;
    ziel.trocknungsVerfahrenLadewagen1             = this.trocknungsVerfahrenLadewagen1;
    ziel.trocknungsVerfahrenLadewagen2             = this.trocknungsVerfahrenLadewagen2;
    ziel.trocknungsVerfahrenRundballen             = this.trocknungsVerfahrenRundballen;
    ziel.stromVerbrauch                            = this.stromVerbrauch;
    ziel.stromPreis                                = this.stromPreis;
    ziel.thermischVerbrauch                        = this.thermischVerbrauch;
    ziel.thermischPreis                            = this.thermischPreis;
    ziel.betriebsKosten                            = this.betriebsKosten;
    ziel.dieselVerbrauch                           = this.dieselVerbrauch;
    ziel.dieselPreisBelueftung                     = this.dieselPreisBelueftung;
    ziel.heizoelVerbrauch                          = this.heizoelVerbrauch;
    ziel.heizoelPreisBelueftung                    = this.heizoelPreisBelueftung;
    ziel.abwaermePreis                             = this.abwaermePreis;
    ziel.abwaermeVerbrauch                         = this.abwaermeVerbrauch;
    ziel.vkInvest4AnteilEigen                      = this.vkInvest4AnteilEigen;
    ziel.vkInvest5AnteilEigen                      = this.vkInvest5AnteilEigen;
    ziel.vkInvest4Abschreibung                     = this.vkInvest4Abschreibung;
    ziel.vkInvest5Abschreibung                     = this.vkInvest5Abschreibung;
    ziel.vk2ndInvestLfdKostenProz                  = this.vk2ndInvestLfdKostenProz;
    ziel.vk2ndInvestZinsaufwand                    = this.vk2ndInvestZinsaufwand;
    ziel.vk2ndInvestZinsansatz                     = this.vk2ndInvestZinsansatz;
    ziel.jahresHeuMenge                            = this.jahresHeuMenge;
    ziel.investBelGesamtGebaeude                   = this.investBelGesamtGebaeude;
    ziel.investBelGesamtTechnik                    = this.investBelGesamtTechnik;
  }

  /**
   * Clears the target's lists before refilling them with clones of this object's elements, so
   * repeated calls do not append duplicates. The hay price bounds are cloned when present and set
   * to null otherwise.
   */
  @Override
  public void copyToConstants(T ziel) {
    super.copyToConstants(ziel);
    ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum)
      ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.add(o.clone());
    ziel.heuBelueftungsVariantenDefaults.clear();
    for (HeuBelueftungsVariante o : this.heuBelueftungsVariantenDefaults)
      ziel.heuBelueftungsVariantenDefaults.add(o.clone());
    ziel.heuPreisVon = this.heuPreisVon == null ? null : this.heuPreisVon.clone();
    ziel.heuPreisBis = this.heuPreisBis == null ? null : this.heuPreisBis.clone();
    ziel.heuBelueftungMwst = this.heuBelueftungMwst;
  }

  /**
   * @return the name of prodZielProdukt KZ
   */
  @Override
  public String getProdZielProduktName() {
    // Unlike the other name getters, a null or unknown product code yields an empty string rather
    // than null.
    if (getProdZielProdukt() == null)
      return "";
    switch (getProdZielProdukt()) {
    case 1:
      return "Feldbestand zur Ernte";
    case 2:
      return "Heu frei Lager";
    case 3:
      return "Heu ab Lager";
    case 4:
      return "Heu frei Fermenter";
    }
    return "";
  }

  /**
   * Only codes 21 and 23 map to names; any other harvest method code, or none, gives null.
   */
  @Override
  public String getErnteParamErnteVerfahrenName() {
    if (getErnteParamErnteVerfahren() == null)
      return null;
      
    switch (getErnteParamErnteVerfahren()) {
    case 21:
      return "Ladewagen";
    case 23:
      return "Rundballen";
    }
    return null;
  }

  /**
   * Cutting stages 1 to 4 map to names; null or any other value gives null.
   */
  @Override
  public String getErnteParamSchnittzeitpunktName() {
    if (getErnteParamSchnittzeitpunkt() == null)
      return null;

    switch (getErnteParamSchnittzeitpunkt()) {
    case 1:
      return "Rispenschieben";
    case 2:
      return "Rispenspreizen";
    case 3:
      return "Mitte der Blüte";
    case 4:
      return "nach der Blüte";
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public PflanzeBasisDaten getHeuPreisVon() {
    return this.heuPreisVon;
  }

  @SuppressWarnings("unchecked")
  public PflanzeBasisDaten getHeuPreisBis() {
    return this.heuPreisBis;
  }

  @SuppressWarnings("unchecked")
  public void setHeuPreisVon(PflanzeBasisDaten heuPreisVon) {
    this.heuPreisVon = heuPreisVon;
  }

  @SuppressWarnings("unchecked")
  public void setHeuPreisBis(PflanzeBasisDaten heuPreisBis) {
    this.heuPreisBis = heuPreisBis;
  }

  /**
   * Returns the live list, so changes the caller makes alter this object's table. The setter
   * likewise stores the given list without copying it.
   */
  public ArrayList<KzTaggedDoubleValue> getVkTechnikKostenLosesHeuJeM3ProBetrZeitraum() {
    return vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
  }

  public void setVkTechnikKostenLosesHeuJeM3ProBetrZeitraum(
      ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
    this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
  }

  /**
   * Linear search that returns the value of the first entry whose Kz equals zeitraumKz; a null
   * list or no match gives null. For example, entries tagged 1 and 2 searched with zeitraumKz 3
   * return null.
   */
  public Double getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(int zeitraumKz) {
    if (vkTechnikKostenLosesHeuJeM3ProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  /**
   * Uses the inherited betrZeitraumKz, so the result follows whichever operating period is
   * currently set.
   */
  public Double getVkTechnikKostenLosesHeuJeM3ForCurBetrZeitraum() {
    return getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(this.betrZeitraumKz);
  }

  public Double getVkTechnikKostenLosesHeu() {
    return vkTechnikKostenLosesHeu;
  }

  public void setVkTechnikKostenLosesHeu(Double vkTechnikKostenLosesHeu) {
    this.vkTechnikKostenLosesHeu = vkTechnikKostenLosesHeu;
  }

  public Integer getTrocknungsVerfahrenLadewagen1() {
    return trocknungsVerfahrenLadewagen1;
  }

  public Integer getTrocknungsVerfahrenLadewagen2() {
    return trocknungsVerfahrenLadewagen2;
  }

  public Integer getTrocknungsVerfahrenRundballen() {
    return trocknungsVerfahrenRundballen;
  }

  public void setTrocknungsVerfahrenLadewagen1(Integer trocknungsVerfahrenLadewagen1) {
    this.trocknungsVerfahrenLadewagen1 = trocknungsVerfahrenLadewagen1;
  }

  public void setTrocknungsVerfahrenLadewagen2(Integer trocknungsVerfahrenLadewagen2) {
    this.trocknungsVerfahrenLadewagen2 = trocknungsVerfahrenLadewagen2;
  }

  public void setTrocknungsVerfahrenRundballen(Integer trocknungsVerfahrenRundballen) {
    this.trocknungsVerfahrenRundballen = trocknungsVerfahrenRundballen;
  }

  /**
   * Selects the drying variant code. For harvest method 21 it returns the first loader-wagon code,
   * or the second one when the first equals 7; for every other method it returns the round-bale
   * code. The harvest method, and for 21 the first loader-wagon code, are compared as ints and
   * must be set. Example: method 21, first code 7 and second code 9 return 9.
   */
  public Integer getCurHeuBelueftungsVariante() {
    // Ladewagen
    if (getErnteParamErnteVerfahren() == 21) {
      // Bei Luftkollektor in Kombination gilt das zweite Verfahren
      if (this.trocknungsVerfahrenLadewagen1 == TROCK_VERF_LW_1_LUFTKOLLEKTOR_IN_KOMBINATION)
        return this.trocknungsVerfahrenLadewagen2;
      else
        return this.trocknungsVerfahrenLadewagen1;
    } else
      // Rundballen
      return this.trocknungsVerfahrenRundballen;
  }

  public ArrayList<HeuBelueftungsVariante> getHeuBelueftungsVariantenDefaults() {
    return this.heuBelueftungsVariantenDefaults;
  }

  /**
   * Returns the first defaults entry whose variant code matches kz, or null when none does.
   */
  public HeuBelueftungsVariante getHeuBelueftungsVariantenDefaultsForVariante(int kz) {
    for (HeuBelueftungsVariante o : this.heuBelueftungsVariantenDefaults)
      if (o.getBelueftVarKz() == kz)
        return o;
    return null;
  }

  /**
   * Chains the variant selection and the defaults lookup; the result is null when no defaults
   * entry exists for the current variant.
   */
  public HeuBelueftungsVariante getHeuBelueftungsVariantenDefaultsForCurVariante() {
    return getHeuBelueftungsVariantenDefaultsForVariante(getCurHeuBelueftungsVariante());
  }

  public void setHeuBelueftungsVariantenDefaults(
      ArrayList<HeuBelueftungsVariante> heuBelueftungsVariantenDefaults) {
    this.heuBelueftungsVariantenDefaults = heuBelueftungsVariantenDefaults;
  }

  public Double getHeuBelueftungMwst() {
    return this.heuBelueftungMwst;
  }

  public void setHeuBelueftungMwst(Double heuBelueftungMwst) {
    this.heuBelueftungMwst = heuBelueftungMwst;
  }

  public Double getStromVerbrauch() {
    return this.stromVerbrauch;
  }

  public Double getStromPreis() {
    return this.stromPreis;
  }

  public Double getThermischVerbrauch() {
    return thermischVerbrauch;
  }

  public Double getThermischPreis() {
    return thermischPreis;
  }

  public Double getBetriebsKosten() {
    return this.betriebsKosten;
  }

  public Double getDieselVerbrauch() {
    return this.dieselVerbrauch;
  }

  public void setStromVerbrauch(Double stromVerbrauch) {
    this.stromVerbrauch = stromVerbrauch;
  }

  public void setStromPreis(Double stromPreis) {
    this.stromPreis = stromPreis;
  }

  public void setThermischVerbrauch(Double thermischVerbrauch) {
    this.thermischVerbrauch = thermischVerbrauch;
  }

  public void setThermischPreis(Double thermischPreis) {
    this.thermischPreis = thermischPreis;
  }

  public void setBetriebsKosten(Double betriebsKosten) {
    this.betriebsKosten = betriebsKosten;
  }

  public void setDieselVerbrauch(Double dieselVerbrauch) {
    this.dieselVerbrauch = dieselVerbrauch;
  }

  public Double getDieselPreisBelueftung() {
    return dieselPreisBelueftung;
  }

  public void setDieselPreisBelueftung(Double dieselPreisBelueftung) {
    this.dieselPreisBelueftung = dieselPreisBelueftung;
  }

  public Double getVkInvest4AnteilEigen() {
    return vkInvest4AnteilEigen;
  }

  public Double getVkInvest5AnteilEigen() {
    return vkInvest5AnteilEigen;
  }

  public Double getVkInvest4Abschreibung() {
    return vkInvest4Abschreibung;
  }

  public Double getVkInvest5Abschreibung() {
    return vkInvest5Abschreibung;
  }

  public Double getVk2ndInvestLfdKostenProz() {
    return vk2ndInvestLfdKostenProz;
  }

  public Double getVk2ndInvestZinsaufwand() {
    return vk2ndInvestZinsaufwand;
  }

  public Double getVk2ndInvestZinsansatz() {
    return vk2ndInvestZinsansatz;
  }

  public void setVkInvest4AnteilEigen(Double vkInvest4AnteilEigen) {
    this.vkInvest4AnteilEigen = vkInvest4AnteilEigen;
  }

  public void setVkInvest5AnteilEigen(Double vkInvest5AnteilEigen) {
    this.vkInvest5AnteilEigen = vkInvest5AnteilEigen;
  }

  public void setVkInvest4Abschreibung(Double vkInvest4Abschreibung) {
    this.vkInvest4Abschreibung = vkInvest4Abschreibung;
  }

  public void setVkInvest5Abschreibung(Double vkInvest5Abschreibung) {
    this.vkInvest5Abschreibung = vkInvest5Abschreibung;
  }

  public void setVk2ndInvestLfdKostenProz(Double vk2ndInvestLfdKostenProz) {
    this.vk2ndInvestLfdKostenProz = vk2ndInvestLfdKostenProz;
  }

  public void setVk2ndInvestZinsaufwand(Double vk2ndInvestZinsaufwand) {
    this.vk2ndInvestZinsaufwand = vk2ndInvestZinsaufwand;
  }

  public void setVk2ndInvestZinsansatz(Double vk2ndInvestZinsansatz) {
    this.vk2ndInvestZinsansatz = vk2ndInvestZinsansatz;
  }

  /**
   * Borrowed share is the complement of the own share in percent, passed through MathHelper.round
   * with 1. An own share of 65.3 gives 34.7, and a missing own share gives null.
   */
  public Double getVkInvest4AnteilFremd() {
    if (vkInvest4AnteilEigen == null)
      return null;
    else
      return MathHelper.round(100.0 - vkInvest4AnteilEigen, 1);
  }

  /**
   * Same complement for the fifth investment: an own share of 80 gives 20.
   */
  public Double getVkInvest5AnteilFremd() {
    if (vkInvest5AnteilEigen == null)
      return null;
    else
      return MathHelper.round(100.0 - vkInvest5AnteilEigen, 1);
  }

  public Double getJahresHeuMenge() {
    return this.jahresHeuMenge;
  }

  public void setJahresHeuMenge(Double jahresHeuMenge) {
    this.jahresHeuMenge = jahresHeuMenge;
  }

  /******************************************/

  public Double getTrockMassProzAnwelkgut() {
    return trockMassProzAnwelkgut;
  }

  public void setTrockMassProzAnwelkgut(Double trockMassProzAnwelkgut) {
    this.trockMassProzAnwelkgut = trockMassProzAnwelkgut;
  }

  public Double getTrockVerluste() {
    return trockVerluste;
  }

  public void setTrockVerluste(Double trockVerluste) {
    this.trockVerluste = trockVerluste;
  }

  /*************** normalization ***************/

  /**
   * @return the dry mass of yield after field-harvest losses
   */
  public Double getTrockenMasseAnwelkgutErtrag() {
    // Dry-mass yield after field losses. A yield of 8.0 before losses with 10 percent losses gives
    // 8.0 × 0.9 = 7.2. If either input is null, the result is null.
    if (getErtragTmFeldVorFeldVerlust() == null)
      return null;
    if (getFeldVerluste() == null)
      return null;
    return MathHelper.round(getErtragTmFeldVorFeldVerlust()*(1-getFeldVerluste()/100), 1);
  }

  /**
   * @return the fresh mass of yield after field-harvest losses
   */
  @Override
  public Double getFrischMasseAnwelkgutErtrag() {
    // Converts the dry mass back to fresh mass by dividing by the dry-matter share as a fraction.
    // For example, 7.2 at 40 percent gives 7.2 / 0.4 = 18.0.
    if (getTrockenMasseAnwelkgutErtrag() == null)
      return null;
    if (getTrockMassProzAnwelkgut() == null)
      return null;
    return MathHelper.round(getTrockenMasseAnwelkgutErtrag()/(getTrockMassProzAnwelkgut()/100), 1);
  }

  /**
   * @return the dry mass of yield after field-harvest losses and drying losses
   */
  @Override
  public Double getTrockenMasseFeldErtrag() {
    // Applies drying losses on top of field losses. For example, 7.2 with 5 percent gives 6.84
    // before MathHelper.round with 1. A null dry mass or null drying loss gives null.
    if (getTrockenMasseAnwelkgutErtrag() == null)
      return null;
    if (getTrockVerluste() == null)
      return null;
    return MathHelper.round(getTrockenMasseAnwelkgutErtrag()*(1-getTrockVerluste()/100), 1);
  }

  /**
   * @return the relevant yield for fertilisation
   */
  @Override
  public Double getDuengerRelevanterErtrag() {
    // Fertilisation uses the dry mass after field losses only, before any drying losses.
    if (getTrockenMasseAnwelkgutErtrag() == null)
      return null;
    return getTrockenMasseAnwelkgutErtrag();
  }

  // Kosten

  public Double getHeizoelVerbrauch() {

    return heizoelVerbrauch;
  }

  public Double getHeizoelPreisBelueftung() {
    return heizoelPreisBelueftung;
  }

  public void setHeizoelVerbrauch(Double heizoelVerbrauch) {
    this.heizoelVerbrauch = heizoelVerbrauch;
  }

  public void setHeizoelPreisBelueftung(Double heizoelPreisBelueftung) {
    this.heizoelPreisBelueftung = heizoelPreisBelueftung;
  }

  public void setInvestBelGesamtGebaeude(Double investBelGesamtGebaeude) {
    this.investBelGesamtGebaeude = investBelGesamtGebaeude;
  }

  public void setInvestBelGesamtTechnik(Double investBelGesamtTechnik) {
    this.investBelGesamtTechnik = investBelGesamtTechnik;
  }

  public Double getInvestBelGesamtGebaeude() {
    return investBelGesamtGebaeude;
  }

  public Double getInvestBelGesamtTechnik() {
    return investBelGesamtTechnik;
  }

  public Double getAbwaermeVerbrauch() {

    return abwaermeVerbrauch;
  }

  public Double getAbwaermePreis() {
    return abwaermePreis;
  }

  public void setAbwaermeVerbrauch(Double abwaermeVerbrauch) {
    this.abwaermeVerbrauch = abwaermeVerbrauch;
  }

  public void setAbwaermePreis(Double abwaermePreis) {
    this.abwaermePreis = abwaermePreis;
  }

  /**
   * These settings-based hooks give no price factor and no cut frequency, and
   * setErnteParamsBySettings changes nothing here.
   */
  @Override
  public Double getAbstractPreisFaktor() {
    return null;
  }

  @Override
  public Integer getSchnittHaeufigkeitBySettings() {
    return null;
  }

  @Override
  public void setErnteParamsBySettings() {
  }

  /**
   * Converts each price with heuBelueftungMwst, except the loose-hay technology cost, which uses
   * the inherited vkInvestMwst. The superclass converts its own fields afterwards, and 2 is passed
   * through unchanged in every call.
   */
  @Override
  public void changeMwstCompute() {
    this.stromPreis = changeMwstCompute(this.stromPreis, this.heuBelueftungMwst, 2);
    this.thermischPreis = changeMwstCompute(this.thermischPreis, this.heuBelueftungMwst, 2);
    this.abwaermePreis = changeMwstCompute(this.abwaermePreis, this.heuBelueftungMwst, 2);
    this.betriebsKosten = changeMwstCompute(this.betriebsKosten, this.heuBelueftungMwst, 2);
    this.dieselPreisBelueftung = changeMwstCompute(this.dieselPreisBelueftung, this.heuBelueftungMwst, 2);
    this.heizoelPreisBelueftung = changeMwstCompute(this.heizoelPreisBelueftung, this.heuBelueftungMwst, 2);
    this.vkTechnikKostenLosesHeu = changeMwstCompute(this.vkTechnikKostenLosesHeu, this.vkInvestMwst, 2);

    super.changeMwstCompute();
  }

  /**
   * Runs the superclass change first. It then reloads each energy price, the diesel and heating
   * oil prices and betriebsKosten from the current variant's per-period defaults for the new
   * period, passing each present value as the third argument. vkTechnikKostenLosesHeu is taken
   * from this class's own table instead. A defaults entry must exist for the current variant,
   * because its getters are called directly on the lookup result.
   */
  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    this.stromPreis = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getStromPreisProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.stromPreis);
    this.betriebsKosten = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getBetriebsKostenProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.betriebsKosten);
    this.abwaermePreis = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getAbwaermePreisProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.abwaermePreis);
    this.thermischPreis = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getThermischPreisProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.thermischPreis);
    this.dieselPreisBelueftung = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getDieselPreisProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.dieselPreisBelueftung);
    this.heizoelPreisBelueftung = getValueForBetrZeitr(
        getHeuBelueftungsVariantenDefaultsForCurVariante().getHeizoelPreisProBetrZeitraum(),
        neuBetrZeitraumKz,
        this.heizoelPreisBelueftung);
    this.vkTechnikKostenLosesHeu = getValueForBetrZeitr(
        this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum,
        neuBetrZeitraumKz,
        this.vkTechnikKostenLosesHeu);
    // Machine work costs are recomputed last, for the new period and the inherited schlaggroesse.
    changeBetrZeitrMaschArbeitenCompute(neuBetrZeitraumKz, schlaggroesse);
  }

  /**
   * For each machine work, recomputes its own costs, its contracted costs and its own work time
   * from this parameter object and the work's total number of passes.
   */
  @Override
  public void setMaschinenArbeitenBySettings() {
    for (MaschinenArbeit<?> ma : this.getMaschinenArbeiten()) {
      ma.setKostenEigen(ma.getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,
          ma.getAnzahlArbeitsgaengeGesamt()));
      ma.setKostenFremd(ma.getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,
          ma.getAnzahlArbeitsgaengeGesamt()));
      ma.setArbeitszeit(ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
    }
  }
}

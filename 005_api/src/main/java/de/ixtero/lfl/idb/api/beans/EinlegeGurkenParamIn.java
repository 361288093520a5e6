/*
 * Holds the input parameters for pickling cucumbers on top of FeldgemueseParamIn. They cover mulch
 * film, fleece, drip hose and disposal, each with a per-period table, a current cost and a VAT
 * rate, plus specific weights and quantities. copyToConstants copies the tables, VAT rates and
 * specific weights, copyToVariables copies the current costs and quantities, and clone fills a
 * fresh instance through copyTo. On a period change, changeBetrZeitrCompute reloads the four
 * current costs from their tables for the new period code. changeMwstCompute recomputes the same
 * four costs from their VAT rates before the base class handles its own.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class EinlegeGurkenParamIn extends FeldgemueseParamIn<EinlegeGurkenParamIn> {

  /**
   * Reports the fixed structure version 1 for this parameter layout.
   */
  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  /**
   * The base constructor runs first and the procedure definition is set afterwards, so each newly
   * built instance, including the one made by clone, starts as EINLEGEGURKEN.
   */
  public EinlegeGurkenParamIn() {
    super();
    this.setVerfahrensDef(Verfahren.EINLEGEGURKEN);
  }

  protected static final long serialVersionUID = 1L;

  /** Menge an Mulchfolie */
  protected Double mulchfolieMenge;

  /** Mulchfoliekosten pro Betriebszeitraum (in €) */
  protected ArrayList<KzTaggedDoubleValue> mulchfolieKostenProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(7);

  /** Gesamtkosten Folie mit z.B. MwSt [1/2] (in €/ha) (178+220) */
  protected Double mulchfolieKosten;

  /** spezifisches Gewicht der Mulchfolie (t/ha) (226) */
  protected Double mulchfolieSpezGewicht;

  /** Mehrwertsteuer auf [mulchfolieKosten] (178+220) */
  protected Double mulchfolieKostenMwst;

  /** Nutzungsdauer des Vlieses (in Jahre) */
  protected Double vliesNutzungsDauer;


  /** Kosten für Vlies pro Betriebszeitraum (in €) */
  protected ArrayList<KzTaggedDoubleValue> vliesKostenProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(7);

  /** (178+221) */
  protected Double vliesKosten;

  /** spezifisches Gewicht des Flies (t/ha) (226) */
  protected Double vliesSpezGewicht;

  /** (178+221) */
  protected Double vliesKostenMwst;


  /** Menge an Tropfschlauch benötigt (lfm) */
  protected Double tropfschlauchMenge;


  /** Kosten für Tropfschlauch pro Betriebszeitraum (in €) */
  protected ArrayList<KzTaggedDoubleValue> tropfschlauchKostenProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(7);

  /** (178+222) */
  protected Double tropfschlauchKosten;

  /** spezifisches Gewicht des Schlauchess (t/ha) (226) */
  protected Double tropfschlauchSpezGewicht;

  /** (178+222) */
  protected Double tropfschlauchKostenMwst;

  // 178+226
  /** Entsorgungskosten je t pro Betriebszeitraum (in €) */
  protected ArrayList<KzTaggedDoubleValue> entsorgungKostenJeTProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(7);

  /** Entsorgungskosten je (t/ha) (227) */
  protected Double entsorgungKostenJeT;

  /** Mehrwertsteuer auf [entsorgungKostenJeT] (227) */
  protected Double entsorgungKostenMwst;

  /**
   * Builds the copy through the public constructor rather than Object.clone, so the procedure
   * definition is set as for any new instance; copyTo then transfers the state into it.
   */
  @Override
  public EinlegeGurkenParamIn clone() {
    EinlegeGurkenParamIn neu = new EinlegeGurkenParamIn();
    this.copyTo(neu);
    return neu;
  }

  /**
   * Copies what the code treats as per-procedure constants: the four VAT rates, the three specific
   * weights and the four per-period tables. The base class part is copied first. Current costs and
   * quantities are left to copyToVariables.
   */
  @Override
  public void copyToConstants(EinlegeGurkenParamIn ziel) {
    super.copyToConstants(ziel);
    ziel.entsorgungKostenMwst             = this.entsorgungKostenMwst;
    ziel.tropfschlauchKostenMwst          = this.tropfschlauchKostenMwst;
    ziel.vliesKostenMwst                  = this.vliesKostenMwst;
    ziel.mulchfolieKostenMwst             = this.mulchfolieKostenMwst;

    ziel.mulchfolieSpezGewicht            = this.mulchfolieSpezGewicht;
    ziel.vliesSpezGewicht                 = this.vliesSpezGewicht;
    ziel.tropfschlauchSpezGewicht          = this.tropfschlauchSpezGewicht;

    // The target table is emptied before refilling, so it ends with exactly the source entries: a
    // target holding 3 entries and a source holding 2 ends with 2. Each entry is added as the
    // result of its clone() rather than as the source object.
    ziel.mulchfolieKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.mulchfolieKostenProBetrZeitraum) {
      ziel.mulchfolieKostenProBetrZeitraum.add(o.clone());
    }
    ziel.vliesKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.vliesKostenProBetrZeitraum) {
      ziel.vliesKostenProBetrZeitraum.add(o.clone());
    }
    ziel.tropfschlauchKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.tropfschlauchKostenProBetrZeitraum) {
      ziel.tropfschlauchKostenProBetrZeitraum.add(o.clone());
    }
    ziel.entsorgungKostenJeTProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.entsorgungKostenJeTProBetrZeitraum) {
      ziel.entsorgungKostenJeTProBetrZeitraum.add(o.clone());
    }

  }

  /**
   * Copies the user-variable part after the base class part: both quantities, the fleece service
   * life and the four current costs. VAT rates, specific weights and tables are not touched here.
   */
  @Override
  public void copyToVariables(EinlegeGurkenParamIn ziel) {
    super.copyToVariables(ziel);
    ziel.mulchfolieMenge                  = this.mulchfolieMenge;
    ziel.mulchfolieKosten                 = this.mulchfolieKosten;
    ziel.vliesNutzungsDauer               = this.vliesNutzungsDauer;
    ziel.vliesKosten                      = this.vliesKosten;
    ziel.tropfschlauchMenge               = this.tropfschlauchMenge;
    ziel.tropfschlauchKosten              = this.tropfschlauchKosten;
    ziel.entsorgungKostenJeT              = this.entsorgungKostenJeT;
  }

  /**
   * Scans the mulch film table in list order and returns the value of the first entry whose code
   * equals zeitraumKz. When two entries carry the same code, only the first counts. It returns
   * null when no entry matches, which includes an empty table; for entries coded 1 and 3, a lookup
   * for 2 gives null.
   */
  public Double getMulchfolieKostenForBetrZeitraum(
    int zeitraumKz) {
    for (KzTaggedDoubleValue o : this.mulchfolieKostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  /**
   * Uses the period code betrZeitraumKz held by the base class, so the result follows whatever
   * period is currently set and is null when that code has no entry.
   */
  public Double getMulchfolieKostenForCurBetrZeitraum() {
    return this.getMulchfolieKostenForBetrZeitraum(this.betrZeitraumKz);
  }

  /**
   * Same first-match scan as the mulch film lookup, over the fleece table; null when no entry has
   * the code.
   */
  public Double getVliesKostenForBetrZeitraum(
    int zeitraumKz) {
    for (KzTaggedDoubleValue o : this.vliesKostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public Double getVliesKostenForCurBetrZeitraum() {
    return this.getVliesKostenForBetrZeitraum(this.betrZeitraumKz);
  }

  /**
   * Same first-match scan over the drip hose table; null when no entry has the code.
   */
  public Double getTropfschlauchKostenForBetrZeitraum(
    int zeitraumKz) {
    for (KzTaggedDoubleValue o : this.tropfschlauchKostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public Double getTropfschlauchKostenForCurBetrZeitraum() {
    return this.getTropfschlauchKostenForBetrZeitraum(this.betrZeitraumKz);
  }

  /**
   * Same first-match scan over the per-tonne disposal cost table; null when no entry has the code.
   */
  public Double getEntsorgungKostenJeTForBetrZeitraum(
    int zeitraumKz) {
    for (KzTaggedDoubleValue o : this.entsorgungKostenJeTProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public Double getEntsorgungKostenJeTForCurBetrZeitraum() {
    return this.getEntsorgungKostenJeTForBetrZeitraum(this.betrZeitraumKz);
  }

  public Double getMulchfolieMenge() {
    return mulchfolieMenge;
  }

  /**
   * Returns the internal list itself, so a caller adding or removing entries changes this object's
   * table and every later lookup.
   */
  public ArrayList<KzTaggedDoubleValue> getMulchfolieKostenProBetrZeitraum() {
    return mulchfolieKostenProBetrZeitraum;
  }

  public Double getMulchfolieKosten() {
    return mulchfolieKosten;
  }

  public Double getMulchfolieKostenMwst() {
    return mulchfolieKostenMwst;
  }

  public Double getVliesNutzungsDauer() {
    return vliesNutzungsDauer;
  }

  public ArrayList<KzTaggedDoubleValue> getVliesKostenProBetrZeitraum() {
    return vliesKostenProBetrZeitraum;
  }

  public Double getVliesKosten() {
    return vliesKosten;
  }

  public Double getVliesKostenMwst() {
    return vliesKostenMwst;
  }

  public Double getTropfschlauchMenge() {
    return tropfschlauchMenge;
  }

  public ArrayList<KzTaggedDoubleValue> getTropfschlauchKostenProBetrZeitraum() {
    return tropfschlauchKostenProBetrZeitraum;
  }

  public Double getTropfschlauchKosten() {
    return tropfschlauchKosten;
  }

  public Double getTropfschlauchKostenMwst() {
    return tropfschlauchKostenMwst;
  }

  public ArrayList<KzTaggedDoubleValue> getEntsorgungKostenJeTProBetrZeitraum() {
    return entsorgungKostenJeTProBetrZeitraum;
  }

  public Double getEntsorgungKostenJeT() {
    return entsorgungKostenJeT;
  }

  public Double getEntsorgungKostenMwst() {
    return entsorgungKostenMwst;
  }

  public void setMulchfolieMenge(Double mulchfolieMenge) {
    this.mulchfolieMenge = mulchfolieMenge;
  }

  /**
   * Stores the given list without copying it, so the caller and this object share it. If this
   * object is later the target of copyToConstants, that shared list is cleared and refilled.
   */
  public void setMulchfolieKostenProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> mulchfolieKostenProBetrZeitraum) {
    this.mulchfolieKostenProBetrZeitraum = mulchfolieKostenProBetrZeitraum;
  }

  public void setMulchfolieKosten(Double mulchfolieKosten) {
    this.mulchfolieKosten = mulchfolieKosten;
  }

  public void setMulchfolieKostenMwst(Double mulchfolieKostenMwst) {
    this.mulchfolieKostenMwst = mulchfolieKostenMwst;
  }

  public void setVliesNutzungsDauer(Double vliesNutzungsDauer) {
    this.vliesNutzungsDauer = vliesNutzungsDauer;
  }

  /**
   * Stores the list as given, shared with the caller, as for the mulch film table.
   */
  public void setVliesKostenProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> vliesKostenProBetrZeitraum) {
    this.vliesKostenProBetrZeitraum = vliesKostenProBetrZeitraum;
  }

  public void setVliesKosten(Double vliesKosten) {
    this.vliesKosten = vliesKosten;
  }

  public void setVliesKostenMwst(Double vliesKostenMwst) {
    this.vliesKostenMwst = vliesKostenMwst;
  }

  public void setTropfschlauchMenge(Double tropfschlauchMenge) {
    this.tropfschlauchMenge = tropfschlauchMenge;
  }

  /**
   * Stores the list as given, shared with the caller, as for the mulch film table.
   */
  public void setTropfschlauchKostenProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> tropfschlauchKostenProBetrZeitraum) {
    this.tropfschlauchKostenProBetrZeitraum =
      tropfschlauchKostenProBetrZeitraum;
  }

  public void setTropfschlauchKosten(Double tropfschlauchKosten) {
    this.tropfschlauchKosten = tropfschlauchKosten;
  }

  public void setTropfschlauchKostenMwst(Double tropfschlauchKostenMwst) {
    this.tropfschlauchKostenMwst = tropfschlauchKostenMwst;
  }

  /**
   * Stores the list as given, shared with the caller, as for the mulch film table.
   */
  public void setEntsorgungKostenJeTProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> entsorgungKostenJeTProBetrZeitraum) {
    this.entsorgungKostenJeTProBetrZeitraum =
      entsorgungKostenJeTProBetrZeitraum;
  }

  public void setEntsorgungKostenJeT(Double entsorgungKostenJeT) {
    this.entsorgungKostenJeT = entsorgungKostenJeT;
  }

  public void setEntsorgungKostenMwst(Double entsorgungKostenMwst) {
    this.entsorgungKostenMwst = entsorgungKostenMwst;
  }

  public Double getMulchfolieSpezGewicht() {
    return mulchfolieSpezGewicht;
  }

  public Double getVliesSpezGewicht() {
    return vliesSpezGewicht;
  }

  public Double getTropfschlauchSpezGewicht() {
    return tropfschlauchSpezGewicht;
  }

  public void setMulchfolieSpezGewicht(Double mulchfolieSpezGewicht) {
    this.mulchfolieSpezGewicht = mulchfolieSpezGewicht;
  }

  public void setVliesSpezGewicht(Double vliesSpezGewicht) {
    this.vliesSpezGewicht = vliesSpezGewicht;
  }

  public void setTropfschlauchSpezGewicht(Double tropfschlauchSpezGewicht) {
    this.tropfschlauchSpezGewicht = tropfschlauchSpezGewicht;
  }

  /**
   * Each of the four costs is replaced by the inherited helper's result for that cost, its own VAT
   * rate and the integer 2. This happens before the base class adjusts its own fields. Quantities,
   * specific weights and the per-period tables stay unchanged.
   */
  @Override
  public void changeMwstCompute() {
    this.mulchfolieKosten =
      changeMwstCompute(this.mulchfolieKosten, this.mulchfolieKostenMwst,
        Integer.valueOf(2));
    this.vliesKosten =
      changeMwstCompute(this.vliesKosten, this.vliesKostenMwst,
        Integer.valueOf(2));
    this.tropfschlauchKosten =
      changeMwstCompute(this.tropfschlauchKosten, this.tropfschlauchKostenMwst,
        Integer.valueOf(2));
    this.entsorgungKostenJeT =
      changeMwstCompute(this.entsorgungKostenJeT, this.entsorgungKostenMwst,
        Integer.valueOf(2));
    super.changeMwstCompute();
  }

  /**
   * The base class switches first; then each of the four current costs is re-read with
   * getValueForBetrZeitr from its table for neuBetrZeitraumKz, with the present cost passed along.
   * In this override, altBetrZeitraumKz only reaches the base class. Quantities, specific weights
   * and the fleece service life are not changed by a period switch.
   */
  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz,
    int neuBetrZeitraumKz) {
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    this.mulchfolieKosten =
      getValueForBetrZeitr(this.mulchfolieKostenProBetrZeitraum,
        neuBetrZeitraumKz, this.mulchfolieKosten);
    this.vliesKosten =
      getValueForBetrZeitr(this.vliesKostenProBetrZeitraum, neuBetrZeitraumKz,
        this.vliesKosten);
    this.tropfschlauchKosten =
      getValueForBetrZeitr(this.tropfschlauchKostenProBetrZeitraum,
        neuBetrZeitraumKz, this.tropfschlauchKosten);
    this.entsorgungKostenJeT =
      getValueForBetrZeitr(this.entsorgungKostenJeTProBetrZeitraum,
        neuBetrZeitraumKz, this.entsorgungKostenJeT);
  }
}

/*
 * Holds the shared yield-side inputs for strawberry procedures: straw costs, straw amount and
 * packaging costs, each with a per-period table and a current value, plus VAT rates for the two
 * costs. The class is abstract with self type T, so its copy methods can write directly into the
 * fields of the concrete target. Tables and VAT rates go through copyToConstants and current
 * values through copyToVariables. changeMwstCompute recomputes the two costs from their VAT rates.
 * It also reports itself as a sub-procedure with a single crop-protection intensity and region 0
 * as its default yield region.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public abstract class ErdbeerErtragParamIn<T extends ErdbeerErtragParamIn<T>>
  extends FeldgemueseParamIn<T> {

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  /**
   * Sets the procedure definition by numeric id; concrete subclasses call setVerfahrensDef again
   * after this constructor returns, so their call is the later one.
   */
  public ErdbeerErtragParamIn() {
    super();
    this.setVerfahrensDefById(82);
  }

  protected static final long serialVersionUID = 1L;

  /** Strohkosten bezogen auf Betriebszeitraum Kz. (in €/ha)  */
  protected ArrayList<KzTaggedDoubleValue> strohKostenProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(6);

  /** Strohkosten (in €/ha)  (251)*/
  protected Double strohKosten;

  /** Strohmenge bezogen auf Betriebszeitraum Kz. (in t/ha)  */
  protected ArrayList<KzTaggedDoubleValue> strohMengeProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(6);

  /** Strohmenge (in t/ha)  (250)*/
  protected Double strohMenge;

  /** Mwst Stroh(in %)  (250)*/
  protected Double strohKostenMwst;

  /** Verpackungskosten pro Betriebszeitraum (in €/ha)  */
  protected ArrayList<KzTaggedDoubleValue> verpackungsKostenProBetrZeitraum
    = new ArrayList<KzTaggedDoubleValue>(6);

  /** Kosten für die Verpackung (in €/ha) (255)*/
  protected Double verpackungsKosten;

  /** Mwst Verpackungskosten(in %) (252) */
  protected Double verpackungsKostenMwst;

  /**
   * After the base class part, each of the three tables in the target is emptied and refilled with
   * the clone() results of this object's entries. The two VAT rates are copied last. Current
   * values are left to copyToVariables.
   */
  @Override
  public void copyToConstants(T ziel) {
    super.copyToConstants(ziel);

    ziel.strohKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.strohKostenProBetrZeitraum) {
      ziel.strohKostenProBetrZeitraum.add(o.clone());
    }

    ziel.strohMengeProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.strohMengeProBetrZeitraum) {
      ziel.strohMengeProBetrZeitraum.add(o.clone());
    }

    ziel.verpackungsKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.verpackungsKostenProBetrZeitraum) {
      ziel.verpackungsKostenProBetrZeitraum.add(o.clone());
    }

    ziel.strohKostenMwst = this.strohKostenMwst;
    ziel.verpackungsKostenMwst = this.verpackungsKostenMwst;
  }

  /**
   * Copies the current straw cost, straw amount and packaging cost after the base class part;
   * tables and VAT rates are not touched.
   */
  @Override
  public void copyToVariables(T ziel) {
    super.copyToVariables(ziel);
    ziel.strohKosten = this.strohKosten;
    ziel.strohMenge = this.strohMenge;
    ziel.verpackungsKosten = this.verpackungsKosten;
  }

  /**
   * The default yield region is whatever getErtragFuerRegion returns for 0.
   */
  @Override
  public PflanzenBauErtragByRegion getErtragDefaultRegion() {
    return this.getErtragFuerRegion(0);
  }

  /**
   * Fixed to true for every strawberry yield subclass that does not override it.
   */
  @Override
  public boolean getPflanzenSchutzNurEineIntensitaet() {
    return true;
  }

  /**
   * Fixed to true: this parameter set reports itself as a sub-procedure.
   */
  @Override
  public boolean getIsSubVerfahren() {
    return true;
  }

  public ArrayList<KzTaggedDoubleValue> getStrohKostenProBetrZeitraum() {
    return strohKostenProBetrZeitraum;
  }

  /**
   * Returns null when the table is null or has no entry for zeitraumKz; otherwise the first
   * matching entry wins. For entries coded 2 with 10.0 and then 2 with 12.0, a lookup for 2 gives
   * 10.0.
   */
  public Double getStrohKostenForBetrZeitraum(int zeitraumKz) {
    if (this.strohKostenProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : this.strohKostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  /**
   * Resolves the lookup against the period code betrZeitraumKz currently held by the base class.
   */
  public Double getStrohKostenForCurBetrZeitraum() {
    return this.getStrohKostenForBetrZeitraum(this.betrZeitraumKz);
  }

  public Double getStrohKosten() {
    return strohKosten;
  }

  public ArrayList<KzTaggedDoubleValue> getStrohMengeProBetrZeitraum() {
    return strohMengeProBetrZeitraum;
  }

  /**
   * Same null-tolerant first-match lookup, over the straw amount table.
   */
  public Double getStrohMengeForBetrZeitraum(int zeitraumKz) {
    if (this.strohMengeProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : this.strohMengeProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public Double getStrohMengeForCurBetrZeitraum() {
    return this.getStrohMengeForBetrZeitraum(this.betrZeitraumKz);
  }

  public Double getStrohMenge() {
    return strohMenge;
  }

  public Double getStrohKostenMwst() {
    return strohKostenMwst;
  }

  public ArrayList<KzTaggedDoubleValue> getVerpackungsKostenProBetrZeitraum() {
    return verpackungsKostenProBetrZeitraum;
  }

  /**
   * Same null-tolerant first-match lookup, over the packaging cost table.
   */
  public Double getVerpackungsKostenForBetrZeitraum(int zeitraumKz) {
    if (this.verpackungsKostenProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : this.verpackungsKostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public Double getVerpackungsKostenForCurBetrZeitraum() {
    return this.getVerpackungsKostenForBetrZeitraum(this.betrZeitraumKz);
  }

  public Double getVerpackungsKosten() {
    return verpackungsKosten;
  }

  public Double getVerpackungsKostenMwst() {
    return verpackungsKostenMwst;
  }

  /**
   * Stores the list as given and shared with the caller; a null here makes the lookups return
   * null.
   */
  public void setStrohKostenProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> strohKostenProBetrZeitraum) {
    this.strohKostenProBetrZeitraum = strohKostenProBetrZeitraum;
  }

  public void setStrohKosten(Double strohKosten) {
    this.strohKosten = strohKosten;
  }

  public void setStrohMengeProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> strohMengeProBetrZeitraum) {
    this.strohMengeProBetrZeitraum = strohMengeProBetrZeitraum;
  }

  public void setStrohMenge(Double strohMenge) {
    this.strohMenge = strohMenge;
  }

  public void setStrohKostenMwst(Double strohKostenMwst) {
    this.strohKostenMwst = strohKostenMwst;
  }

  public void setVerpackungsKostenProBetrZeitraum(
    ArrayList<KzTaggedDoubleValue> verpackungsKostenProBetrZeitraum) {
    this.verpackungsKostenProBetrZeitraum = verpackungsKostenProBetrZeitraum;
  }

  public void setVerpackungsKosten(Double verpackungsKosten) {
    this.verpackungsKosten = verpackungsKosten;
  }

  public void setVerpackungsKostenMwst(Double verpackungsKostenMwst) {
    this.verpackungsKostenMwst = verpackungsKostenMwst;
  }

  /**
   * Straw and packaging costs are each replaced by the inherited helper's result for the cost, its
   * VAT rate and the integer 2, before the base class adjusts its own fields. The straw amount is
   * a quantity and stays unchanged.
   */
  @Override
  public void changeMwstCompute() {
    this.strohKosten =
      changeMwstCompute(this.strohKosten, this.strohKostenMwst,
        Integer.valueOf(2));
    this.verpackungsKosten =
      changeMwstCompute(this.verpackungsKosten, this.verpackungsKostenMwst,
        Integer.valueOf(2));
    super.changeMwstCompute();
  }
}

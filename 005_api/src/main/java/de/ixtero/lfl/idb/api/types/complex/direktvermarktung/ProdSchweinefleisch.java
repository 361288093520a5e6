/*
 * Models pigs and pork as one direct-marketing sales product. The user enters the annual animal
 * count, the meat yield per animal and its split into Kochwurst, Schinken and Rohwurst, purchase
 * prices, purchased meat and per-animal slaughter costs. The overriding methods turn these into
 * annual quantities, cost totals and work time for the superclass. Nearly every getter checks
 * isAktiv first and returns 0 or 0.0 when the product is switched off, so an inactive product adds
 * nothing to sums. While active, a missing input makes the quantity results null, but the cost
 * totals skip missing parts and still return a number.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

//
// 3. Schwein/Schweinefleisch
//
public class ProdSchweinefleisch extends DirektVermVerkaufsProdukt<ProdSchweinefleisch> {

  protected static final long serialVersionUID = 1L;
  /**
   * Annual number of pigs; every total, cost and work-time figure here multiplies a per-animal
   * value by it.
   */
  protected Integer anzahlTiereJeJahr;
  protected Double fleischMengeJeTier;
  /**
   * Per-animal kg set aside for Kochwurst; this and the next two shares are subtracted from
   * fleischMengeJeTier to get the fresh-meat amount.
   */
  protected Double fleischFuerKochwurst;
  protected Double fleischFuerSchinken;
  protected Double fleischFuerRohwurst;
  /**
   * Purchased pork in kg, priced in getKostenSchweinefleisch independently of the animal count.
   */
  protected Double fleischMengeZugekauft;
  /**
   * Stored, copied and gated by isAktiv, but no calculation in this class reads it.
   */
  protected Double schweineProCharge;
  protected Double einstandspreisSchweine;
  protected Double einstandspreisSchweinefleisch;
  /**
   * The two VAT rates are only stored and returned; no total here applies them.
   */
  protected Double mwstSatzSchweine;
  protected Double mwstSatzSchweinefleisch;
  protected Double schlachtkostenSchweineJeTier;
  protected Double sonstigeSchlachtkostenSchweineJeTier;
  /**
   * Unlike the two slaughter-cost fields above, this per-animal cost is not added by
   * getGesamtSchlachtKosten or any other total in this class; the same holds for
   * betriebsindividuelleAngabe, schlachtOrt and schlachtkostenKZ.
   */
  protected Double sonstigeKostenSchweineJeTier;
  protected Double betriebsindividuelleAngabe;
  protected SchlachtOrt schlachtOrt;
  protected Integer schlachtkostenKZ;

  /**
   * The copy shares the same myParam object, and the superclass copies its own state through
   * copyTo before each field of this class is assigned. The boxed numbers and the enum are
   * immutable, so the copy shares no mutable state through these fields. Any new field must be
   * added here, or clones will lose it.
   */
  @Override
  public ProdSchweinefleisch clone() {
    ProdSchweinefleisch neu = new ProdSchweinefleisch(myParam);
    super.copyTo(neu);
    neu.anzahlTiereJeJahr = anzahlTiereJeJahr;
    neu.fleischMengeJeTier = fleischMengeJeTier;
    neu.fleischFuerKochwurst = fleischFuerKochwurst;
    neu.fleischFuerSchinken = fleischFuerSchinken;
    neu.fleischFuerRohwurst = fleischFuerRohwurst;
    neu.fleischMengeZugekauft = fleischMengeZugekauft;
    neu.schweineProCharge = schweineProCharge;
    neu.einstandspreisSchweine = einstandspreisSchweine;
    neu.einstandspreisSchweinefleisch = einstandspreisSchweinefleisch;
    neu.mwstSatzSchweine = mwstSatzSchweine;
    neu.mwstSatzSchweinefleisch = mwstSatzSchweinefleisch;
    neu.schlachtkostenSchweineJeTier = schlachtkostenSchweineJeTier;
    neu.sonstigeSchlachtkostenSchweineJeTier = sonstigeSchlachtkostenSchweineJeTier;
    neu.sonstigeKostenSchweineJeTier = sonstigeKostenSchweineJeTier;
    neu.betriebsindividuelleAngabe = betriebsindividuelleAngabe;
    neu.schlachtOrt = schlachtOrt;
    neu.schlachtkostenKZ = schlachtkostenKZ;
    return neu;
  }

  /**
   * Tags this instance as the SCHWEINEFLEISCH entry of VerkaufsProdukte after the superclass has
   * taken the parameter object.
   */
  public ProdSchweinefleisch(DirektVermarktungParamIn myParam) {
    super(myParam);
    this.produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.SCHWEINEFLEISCH;
  }

  /**
   * Fleischmenge in kg von Schweinen pro Jahr, die produziert wird
   */
  public Double getFleischProduziert() {
    // Inactive yields 0.0 rather than null, so sums over all products stay numeric; while active,
    // either missing input gives null. Example: 120 pigs × 85.5 kg = 10260.0 kg, then
    // MathHelper.round(…, 2).
    if (!isAktiv())
      return 0.0;
    if (getAnzahlTiereJeJahr() == null)
      return null;
    if (getFleischMengeJeTier() == null)
      return null;
    return MathHelper.round(getAnzahlTiereJeJahr() * getFleischMengeJeTier(), 2);
  }

  /**
   * Fleischmenge je Schwein, die für den Frischfleischverkauf übrig bleibt (Fleischmenge je Tier
   * abzüglich Kochwurst, Schinken und Rohwurst)
   */
  public Double getFleischFuerFrischFleisch() {
    // verkaufte frischfleischmenge pro tier
    if (!isAktiv())
      return 0.0;
    // The result is per animal, not annual: the null test on getFleischProduziert stands in for
    // both the count and fleischMengeJeTier, which the subtraction below needs. Example: 85.5 −
    // (20.0 + 10.0 + 5.5) = 50.0 kg per pig.
    if (getFleischProduziert() == null)
      return null;
    if (getFleischFuerKochwurst() == null)
      return null;
    if (getFleischFuerSchinken() == null)
      return null;
    if (getFleischFuerRohwurst() == null)
      return null;
    return MathHelper.round(getFleischMengeJeTier() - (getFleischFuerKochwurst() + getFleischFuerSchinken()
        + getFleischFuerRohwurst()), 2);
  }

  /**
   * Like most getters here, this returns 0.0 while inactive, so callers need no separate check.
   */
  public Double getFleischMengeJeTier() {
    if (!isAktiv())
      return 0.0;
    return fleischMengeJeTier;
  }

  public void setFleischMengeJeTier(Double fleischMengeJeTier) {
    this.fleischMengeJeTier = fleischMengeJeTier;
  }

  public Integer getAnzahlTiereJeJahr() {
    if (!isAktiv())
      return 0;
    return anzahlTiereJeJahr;
  }

  public void setAnzahlTiereJeJahr(Integer anzahlTiereJeJahr) {
    this.anzahlTiereJeJahr = anzahlTiereJeJahr;
  }

  /**
   * The three share getters have no isAktiv gate, and neither do those for schlachtOrt and
   * schlachtkostenKZ; every derived method that reads the shares checks isAktiv itself first.
   */
  public Double getFleischFuerKochwurst() {
    return fleischFuerKochwurst;
  }

  public Double getFleischFuerSchinken() {
    return fleischFuerSchinken;
  }

  public Double getFleischFuerRohwurst() {
    return fleischFuerRohwurst;
  }

  /**
   * Annual Kochwurst kg, e.g. 120 × 20.0 = 2400.0; the Schinken and Rohwurst totals below follow
   * the same pattern with their own share.
   */
  public Double getFleischFuerKochwurstTotal() {
    if (!isAktiv())
      return 0.0;
    if (getAnzahlTiereJeJahr() == null)
      return null;
    if (getFleischFuerKochwurst() == null)
      return null;
    return MathHelper.round(getAnzahlTiereJeJahr() * getFleischFuerKochwurst(), 2);
  }

  public Double getFleischFuerSchinkenTotal() {
    if (!isAktiv())
      return 0.0;
    if (getAnzahlTiereJeJahr() == null)
      return null;
    if (getFleischFuerSchinken() == null)
      return null;
    return MathHelper.round(getAnzahlTiereJeJahr() * getFleischFuerSchinken(), 2);
  }

  public Double getFleischFuerRohwurstTotal() {
    if (!isAktiv())
      return 0.0;
    if (getAnzahlTiereJeJahr() == null)
      return null;
    if (getFleischFuerRohwurst() == null)
      return null;
    return MathHelper.round(getAnzahlTiereJeJahr() * getFleischFuerRohwurst(), 2);
  }

  // -Einstandspreis der Schweine in Euro/Tier
  // -Einstandspreis des zugekauften Schweinefleisches in Euro / kg Schweinefleisch
  // -anfallende Schlachtkosten für Schweine vor exkl. MwSt EUR/Tier (optional)
  // Einstandskosten = Einstandspreis*anzahl Tiere
  public Double getKostenSchweine() {
    // Unlike the quantity totals, this cost is not passed through MathHelper.round. Example: 120
    // pigs × 150.0 EUR = 18000.0 EUR.
    if (!isAktiv())
      return 0.0;
    if (getAnzahlTiereJeJahr() == null || getEinstandspreisSchweine() == null)
      return null;
    return getAnzahlTiereJeJahr() * getEinstandspreisSchweine();
  }

  public Double getKostenSchweinefleisch() {
    if (!isAktiv())
      return 0.0;
    // Purchased kg times EUR per kg, e.g. 500.0 × 4.0 = 2000.0; the animal count plays no part.
    if (getFleischMengeZugekauft() == null || getEinstandspreisSchweinefleisch() == null)
      return null;
    return getFleischMengeZugekauft() * getEinstandspreisSchweinefleisch();
  }

  @Override
  public Double getGesamtWareneinstandsKosten() {
    if (!isAktiv())
      return 0.0;
    // Starts at 0.0 and adds only the non-null parts, so a missing part counts as zero and the
    // total is never null. Each part getter is called twice, once for the test and once for the
    // value. Example: 2000.0 + 18000.0 + null = 20000.0.
    Double ergebnis = 0.0;
    if (getKostenSchweinefleisch() != null)
      ergebnis += getKostenSchweinefleisch();
    if (getKostenSchweine() != null)
      ergebnis += getKostenSchweine();
    if (getSonstigeWarenEinstandskosten() != null) {
      ergebnis += getSonstigeWarenEinstandskosten();
    }
    return ergebnis;
  }

  @Override
  public Double getGesamtSchlachtKosten() {
    if (!isAktiv())
      return 0.0;
    // Without an animal count the result is 0.0, not null. Otherwise each present per-animal cost
    // is multiplied by the count, e.g. 120 × 12.0 + 120 × 3.0 = 1800.0.
    Double ergebnis = 0.0;
    if (getAnzahlTiereJeJahr() != null) {
      if (getSchlachtkostenSchweineJeTier() != null)
        ergebnis += getAnzahlTiereJeJahr() * getSchlachtkostenSchweineJeTier();
      if (getSonstigeSchlachtkostenSchweineJeTier() != null)
        ergebnis += getAnzahlTiereJeJahr() * getSonstigeSchlachtkostenSchweineJeTier();
    }
    return ergebnis;
  }

  @Override
  public Double getGesamtArbeitszeitbedarf() {
    if (!isAktiv())
      return 0.0;
    // While active, the animal count must be non-null here, because getEinzelArbeitszeitbedarf
    // then returns null and the multiplication unboxes both operands. Example: 0.75 h × 120 = 90.0
    // h.
    return getEinzelArbeitszeitbedarf() * getAnzahlTiereJeJahr();
  }

  public Double getEinzelArbeitszeitbedarf() {
    if (!isAktiv())
      return 0.0;
    // Sums the hours of each non-null Arbeitsgang in the inherited list, e.g. 0.5 + 0.25 = 0.75 h
    // per animal; a null list gives 0.0.
    Double ergebnis = 0.0;
    if (getArbeitsGaenge() != null) {
      for (Arbeitsgang element : getArbeitsGaenge()) {
        if (element != null) {
          ergebnis += element.getValue();
        }
      }
    }
    // A missing animal count yields null even though the sum above does not use it.
    if (getAnzahlTiereJeJahr() == null)
      return null;
    return ergebnis;
  }

  @Override
  public Double getGesamtAnzahlProdukte() {
    if (!isAktiv())
      return 0.0;
    // Unboxes the count, so while active it must be set; one product is counted per animal.
    return getAnzahlTiereJeJahr().doubleValue();
  }

  public void setFleischFuerKochwurst(Double fleischFuerKochwurst) {
    this.fleischFuerKochwurst = fleischFuerKochwurst;
  }

  public void setFleischFuerSchinken(Double fleischFuerSchinken) {
    this.fleischFuerSchinken = fleischFuerSchinken;
  }

  public void setFleischFuerRohwurst(Double fleischFuerRohwurst) {
    this.fleischFuerRohwurst = fleischFuerRohwurst;
  }

  // -Einstandspreis der Schweine in Euro/Tier
  // -Einstandspreis des zugekauften Schweinefleisches in Euro / kg Schweinefleisch
  // -anfallende Schlachtkosten für Schweine vor exkl. MwSt EUR/Tier (optional)
  // Einstandskosten = Einstandspreis*anzahl Tiere
  public Double getEinstandspreisSchweine() {
    if (!isAktiv())
      return 0.0;
    return einstandspreisSchweine;
  }

  public void setEinstandspreisSchweine(Double pEinstandspreisSchweine) {
    einstandspreisSchweine = pEinstandspreisSchweine;
  }

  public Double getEinstandspreisSchweinefleisch() {
    if (!isAktiv())
      return 0.0;
    return einstandspreisSchweinefleisch;
  }

  public void setEinstandspreisSchweinefleisch(Double pEinstandspreisSchweinefleisch) {
    einstandspreisSchweinefleisch = pEinstandspreisSchweinefleisch;
  }

  // -anfallende Schlachtkosten für Schweine vor exkl. MwSt EUR/Tier (optional)
  // Einstandskosten = Einstandspreis*anzahl Tiere
  // -anfallende Schlachtkosten für Schweine vor exkl. MwSt EUR/Tier (optional)
  // Einstandspreis
  // Einstandsmenge
  // Schlachtkosten
  // mwst Wert f. SchweinE
  // mwst schweinefleisch
  // Einstandskosten gesamt
  // Einstandskosten = Einstandspreis*Menge
  // -anfallende Schlachtkosten für Schweine vor exkl. MwSt EUR/Tier (optional)

  public Double getMwstSatzSchweine() {
    if (!isAktiv())
      return 0.0;
    return mwstSatzSchweine;
  }

  public void setMwstSatzSchweine(Double pMwstSatzSchweine) {
    mwstSatzSchweine = pMwstSatzSchweine;
  }

  public Double getMwstSatzSchweinefleisch() {
    if (!isAktiv())
      return 0.0;
    return mwstSatzSchweinefleisch;
  }

  public void setMwstSatzSchweinefleisch(Double pMwstSatzSchweinefleisch) {
    mwstSatzSchweinefleisch = pMwstSatzSchweinefleisch;
  }

  public Double getFleischMengeZugekauft() {
    if (!isAktiv())
      return 0.0;
    return fleischMengeZugekauft;
  }

  public void setFleischMengeZugekauft(Double pFleischMengeZugekauft) {
    fleischMengeZugekauft = pFleischMengeZugekauft;
  }

  public Double getSchweineProCharge() {
    if (!isAktiv())
      return 0.0;
    return schweineProCharge;
  }

  public void setSchweineProCharge(Double pSchweineProCharge) {
    schweineProCharge = pSchweineProCharge;
  }

  public Double getSchlachtkostenSchweineJeTier() {
    if (!isAktiv())
      return 0.0;
    return schlachtkostenSchweineJeTier;
  }

  public void setSchlachtkostenSchweineJeTier(Double pSchlachtkostenSchweineJeTier) {
    schlachtkostenSchweineJeTier = pSchlachtkostenSchweineJeTier;
  }

  public Double getSonstigeSchlachtkostenSchweineJeTier() {
    if (!isAktiv())
      return 0.0;
    return sonstigeSchlachtkostenSchweineJeTier;
  }

  public void setSonstigeSchlachtkostenSchweineJeTier(Double pSonstigeSchlachtkostenSchweineJeTier) {
    sonstigeSchlachtkostenSchweineJeTier = pSonstigeSchlachtkostenSchweineJeTier;
  }

  public Double getSonstigeKostenSchweineJeTier() {
    if (!isAktiv())
      return 0.0;
    return sonstigeKostenSchweineJeTier;
  }

  public void setSonstigeKostenSchweineJeTier(Double pSonstigeKostenSchweineJeTier) {
    sonstigeKostenSchweineJeTier = pSonstigeKostenSchweineJeTier;
  }

  public Double getBetriebsindividuelleAngabe() {
    if (!isAktiv())
      return 0.0;
    return betriebsindividuelleAngabe;
  }

  public void setBetriebsindividuelleAngabe(Double pBetriebsindividuelleAngabe) {
    betriebsindividuelleAngabe = pBetriebsindividuelleAngabe;
  }

  public SchlachtOrt getSchlachtOrt() {
    return schlachtOrt;
  }

  public void setSchlachtOrt(SchlachtOrt pSchlachtOrt) {
    schlachtOrt = pSchlachtOrt;
  }

  public Integer getSchlachtkostenKZ() {
    return schlachtkostenKZ;
  }

  public void setSchlachtkostenKZ(Integer pSchlachtkostenKZ) {
    schlachtkostenKZ = pSchlachtkostenKZ;
  }

  @Override
  public Double getVerkaufteMenge() {
    if (!isAktiv())
      return 0.0;
    // Fresh meat per animal times animals per year; returns null if either is null while active.
    if (getFleischFuerFrischFleisch() == null || getAnzahlTiereJeJahr() == null)
      return null;
    // Multiplies the already rounded per-animal fresh meat by the count without rounding again,
    // e.g. 50.0 × 120 = 6000.0 kg.
    return getFleischFuerFrischFleisch() * getAnzahlTiereJeJahr();
  }

}

/*
 * Holds the inputs for one kind of cattle sold as beef and derives from them annual sausage
 * quantities, purchase and slaughter costs, and work time. There is no active flag here, so each
 * derived value depends only on which inputs are null. Quantity and purchase results turn null on
 * a missing input, while slaughter cost and per-animal work time sum only the parts that are
 * present. clone copies the immutable fields directly and clones each Arbeitsgang, so the copy's
 * work steps can be edited without touching the original.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

//
// Rindfleisch: Rinder/Kühe + Ochsen 
//
public class RindFleischRinderArt implements Serializable {

  protected static final long serialVersionUID = -3853870826578079769L;

  protected String nameKurz; // Kurzname
  protected String nameLang; // Langname
  protected Integer anzahlTiere; // Anzahl Rinder pro Jahr
  protected Integer fleischMengeJeTier; // insgesamt anfallende Fleischmenge in kg pro Tier
  /**
   * Per-animal kg for Rohwurst, a Double although the per-animal total is an Integer; both sausage
   * shares are subtracted from that total in getFleischMengeFuerFrischfleisch.
   */
  protected Double fleischMengeFuerRohwurst;
  protected Double fleischMengeFuerKochwurst;
  protected Double einstandspreis; // Einstandspreis des Rindes in Euro/tier
  protected Double mwstSatz;

  protected Double schlachtkostenJeTier; // anfallende Schlachtkosten für Rinder vor exkl. MwSt
                                         // EUR/Tier (optional)
  protected Double sonstigeSchlachtkostenJeTier;

  /**
   * Stored and copied but not added into getGesamtSchlachtKosten or any other total here; the same
   * is true of mwstSatz, betriebsindividuelleAngabe, schlachtOrt and schlachtkostenKZ.
   */
  protected Double sonstigeKostenJeTier;

  protected Double betriebsindividuelleAngabe;
  protected SchlachtOrt schlachtOrt;
  protected Integer schlachtkostenKZ;
  protected ArrayList<Arbeitsgang> arbeitsGaenge = new ArrayList<>(10); // Eingabeparameter des
                                                                        // Stundenbedarfs für einen
                                                                        // Arbeitsgang in Std.
  int zaehler;

  public RindFleischRinderArt() {
  }

  /**
   * Boxed numbers, strings and the enum are immutable and are copied by reference. Because each
   * work step is cloned into the new instance's own list, this needs a non-null list with non-null
   * entries, although the sum methods tolerate both being null.
   */
  public RindFleischRinderArt clone() {
    RindFleischRinderArt neu = new RindFleischRinderArt();
    neu.nameLang = this.nameLang;
    neu.nameKurz = this.nameKurz;
    neu.anzahlTiere = this.anzahlTiere;
    neu.fleischMengeJeTier = this.fleischMengeJeTier;
    neu.fleischMengeFuerRohwurst = this.fleischMengeFuerRohwurst;
    neu.fleischMengeFuerKochwurst = this.fleischMengeFuerKochwurst;
    neu.einstandspreis = this.einstandspreis;
    neu.mwstSatz = this.mwstSatz;
    neu.schlachtkostenJeTier = this.schlachtkostenJeTier;
    neu.schlachtkostenKZ = this.schlachtkostenKZ;
    neu.sonstigeSchlachtkostenJeTier = this.sonstigeSchlachtkostenJeTier;
    neu.sonstigeKostenJeTier = this.sonstigeKostenJeTier;
    neu.betriebsindividuelleAngabe = this.betriebsindividuelleAngabe;
    neu.schlachtOrt = this.schlachtOrt;
    // Arbeitsgaenge werden einzeln kopiert
    neu.getArbeitsGaenge().clear();
    for (Arbeitsgang element : getArbeitsGaenge()) {
      neu.getArbeitsGaenge().add(element.clone());
    }
    return neu;
  }

  public Double getEinzelArbeitszeitbedarf() {
    // Adds the hours of each non-null work step, e.g. 1.5 + 0.5 = 2.0 h per animal; a null list or
    // no steps give 0.0.
    Double ergebnis = 0.0;
    if (getArbeitsGaenge() != null) {
      for (StringTaggedDoubleValue element : getArbeitsGaenge()) {
        if (element != null) {
          ergebnis += element.getValue();
        }
      }
      return ergebnis;
    }
    return ergebnis;
  }

  public Double getGesamtArbeitszeitbedarf() {
    Double ergebnis = 0.0;
    if (getArbeitsGaenge() != null) {
      for (StringTaggedDoubleValue element : getArbeitsGaenge()) {
        if (element != null) {
          ergebnis += element.getValue();
        }
      }
    }
    // Repeats the per-animal sum and multiplies it by the animal count, which must be non-null
    // because the product unboxes it; e.g. 2.0 h × 4 = 8.0 h.
    return ergebnis * getAnzahlTiere();
  }

  public Double getWareneinstandsKosten() {
    // Computes the same product as getKostenRind, unrounded: 4 animals × 1800.0 EUR = 7200.0 EUR,
    // or null when either input is missing.
    if (getAnzahlTiere() == null || getEinstandspreis() == null)
      return null;
    return getAnzahlTiere() * getEinstandspreis();
  }

  public Double getFleischFuerKochwurstTotal() {
    if (getAnzahlTiere() == null)
      return null;
    if (getFleischMengeFuerKochwurst() == null)
      return null;
    // Annual Kochwurst kg, e.g. 4 × 40.0 = 160.0, passed through MathHelper.round(…, 2);
    // getFleischFuerRohwurstTotal does the same for the Rohwurst share.
    return MathHelper.round(getAnzahlTiere() * getFleischMengeFuerKochwurst(), 2);
  }

  public Double getFleischFuerRohwurstTotal() {
    if (getAnzahlTiere() == null)
      return null;
    if (getFleischMengeFuerRohwurst() == null)
      return null;
    return MathHelper.round(getAnzahlTiere() * getFleischMengeFuerRohwurst(), 2);
  }

  public String getNameKurz() {
    return nameKurz;
  }

  public String getNameLang() {
    return nameLang;
  }

  public Integer getAnzahlTiere() {
    return anzahlTiere;
  }

  public Integer getFleischMengeJeTier() {
    return fleischMengeJeTier;
  }

  public void setNameKurz(String nameKurz) {
    this.nameKurz = nameKurz;
  }

  public void setNameLang(String nameLang) {
    this.nameLang = nameLang;
  }

  public void setAnzahlTiere(Integer anzahlTiere) {
    this.anzahlTiere = anzahlTiere;
  }

  public void setFleischMengeJeTier(Integer fleischMengeJeTier) {
    this.fleischMengeJeTier = fleischMengeJeTier;
  }

  public Double getFleischMengeFuerRohwurst() {
    return fleischMengeFuerRohwurst;
  }

  public Double getFleischMengeFuerKochwurst() {
    return fleischMengeFuerKochwurst;
  }

  public Double getFleischMengeFuerFrischfleisch() {
    // Per-animal kg left for fresh meat, read from the fields directly and not rounded; any of the
    // three inputs missing gives null. Example: 300 − (40.0 + 25.5) = 234.5 kg, with the Integer
    // yield widened to double.
    if (fleischMengeFuerKochwurst == null)
      return null;
    if (fleischMengeJeTier == null)
      return null;
    if (fleischMengeFuerRohwurst == null)
      return null;
    return fleischMengeJeTier - (fleischMengeFuerKochwurst + fleischMengeFuerRohwurst);
  }

  public void setFleischMengeFuerRohwurst(Double fleischMengeFuerRohwurst) {
    this.fleischMengeFuerRohwurst = fleischMengeFuerRohwurst;
  }

  public void setFleischMengeFuerKochwurst(Double fleischMengeFuerKochwurst) {
    this.fleischMengeFuerKochwurst = fleischMengeFuerKochwurst;
  }

  public ArrayList<Arbeitsgang> getArbeitsGaenge() {
    return arbeitsGaenge;
  }

  public void setArbeitsGaenge(ArrayList<Arbeitsgang> pArbeitsGaenge) {
    // Stores the caller's list object itself rather than a copy; a null list is accepted, and the
    // per-animal sum then returns 0.0.
    arbeitsGaenge = pArbeitsGaenge;
  }

  public Double getEinstandspreis() {
    return einstandspreis;
  }

  public void setEinstandspreis(Double pEinstandspreis) {
    einstandspreis = pEinstandspreis;
  }

  public Double getMwstSatz() {
    return mwstSatz;
  }

  public void setMwstSatz(Double pMwstSatz) {
    mwstSatz = pMwstSatz;
  }

  public Double getKostenRind() {
    if (getAnzahlTiere() == null || getEinstandspreis() == null)
      return null;
    return getAnzahlTiere() * getEinstandspreis();
  }

  public Double getGesamtSchlachtKosten() {
    // A missing count leaves 0.0 rather than null. Otherwise each present per-animal slaughter
    // cost is multiplied by the count, e.g. 4 × 150.0 + 4 × 20.0 = 680.0.
    Double ergebnis = 0.0;
    if (getAnzahlTiere() != null) {
      if (getSchlachtkostenJeTier() != null)
        ergebnis += getAnzahlTiere() * getSchlachtkostenJeTier();
      if (getSonstigeSchlachtkostenJeTier() != null)
        ergebnis += getAnzahlTiere() * getSonstigeSchlachtkostenJeTier();
    }
    return ergebnis;
  }

  public Double getBetriebsindividuelleAngabe() {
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

  public Double getSchlachtkostenJeTier() {
    return schlachtkostenJeTier;
  }

  public void setSchlachtkostenJeTier(Double pSchlachtkostenJeTier) {
    schlachtkostenJeTier = pSchlachtkostenJeTier;
  }

  public Double getSonstigeSchlachtkostenJeTier() {
    return sonstigeSchlachtkostenJeTier;
  }

  public void setSonstigeSchlachtkostenJeTier(Double pSonstigeSchlachtkostenJeTier) {
    sonstigeSchlachtkostenJeTier = pSonstigeSchlachtkostenJeTier;
  }

  public Double getSonstigeKostenJeTier() {
    return sonstigeKostenJeTier;
  }

  public void setSonstigeKostenJeTier(Double pSonstigeKostenJeTier) {
    sonstigeKostenJeTier = pSonstigeKostenJeTier;
  }
}

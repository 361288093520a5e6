/*
 * Holds the input parameters of the Heuhotel procedure as nullable wrapper values: guest and room
 * counts, prices, extra revenues, costs with their VAT rates, and area constants. The constructor
 * tags each instance with Verfahren.HEUHOTEL. clone builds a fresh instance and fills it through
 * the inherited copyTo, and the two copy methods split the fields into constants and variables,
 * each calling the superclass first. Derived getters turn the sleep-place count and the inherited
 * workload values into totals, returning null when an input is missing. changeMwstCompute rescales
 * each gross price and cost with its matching VAT rate before the superclass handles its own
 * values.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Eingabeparameter fuer das Verfahren Heuhotel
 * 
 */
public class HeuhotelParamIn extends FarmUrlaubParamIn<HeuhotelParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    // Structure version of this parameter set, fixed at 1 here, whereas HirseParamIn and
    // HueteHaltungParamIn report 2.
    return 1;
  }

  public HeuhotelParamIn() {
    // Because the procedure definition is set in the constructor, every instance, clones included,
    // is tagged as Heuhotel without the caller doing so.
    setVerfahrensDef(Verfahren.HEUHOTEL);
  }

  @Override
  public HeuhotelParamIn clone() {
    // Starts from the no-arg constructor rather than Object.clone, so the procedure tag is already
    // set and copyTo only has to transfer field values into the new object.
    HeuhotelParamIn neu = new HeuhotelParamIn();
    copyTo(neu);
    return neu;
  }

  /** klassenspezifische Konstanten werden in dieser Methode in das uebergebene Objekt kopiert */
  @Override
  public void copyToConstants(HeuhotelParamIn ziel) {
    // Superclass constants are copied first, then the fields of this class that count as
    // constants; a field left out of both copy methods would be lost on clone.
    super.copyToConstants(ziel);

    // Konstanten
    ziel.kostenHeuJeJahr = kostenHeuJeJahr;
    ziel.sonstErloesBettwaescheMwst = sonstErloesBettwaescheMwst;
    ziel.sonstErloesLunchpaketMwst = sonstErloesLunchpaketMwst;
    ziel.sonstErloesSchlafsackMwst = sonstErloesSchlafsackMwst;
    ziel.kostenHeuMwst = kostenHeuMwst;
    ziel.sonstErloesSonstigMwst = sonstErloesSonstigMwst;
    ziel.flaecheJeSchlafPlatz = flaecheJeSchlafPlatz;
    ziel.flaecheJeSanitaerEinheit = flaecheJeSanitaerEinheit;
    ziel.flaecheJeAufenthaltsRaum = flaecheJeAufenthaltsRaum;
  }

  /** klassenspezifische Variablen werden in dieser Methode in das uebergebene Objekt kopiert */
  @Override
  public void copyToVariables(HeuhotelParamIn ziel) {
    // Superclass variables first, then the counts, prices, revenues and costs of this class; the
    // rates preisUeNaMwst, preisEssenMwst and the inherited cost rates are not copied here.
    super.copyToVariables(ziel);

    // Variablen: Gaestezahlen
    ziel.zimmerZahlSchlafplaetze = zimmerZahlSchlafplaetze;
    ziel.sanitaerEinheiten = sanitaerEinheiten;
    ziel.zusatzLeistAnteilLunchpaket = zusatzLeistAnteilLunchpaket;
    ziel.zusatzLeistAnteilBettwaesche = zusatzLeistAnteilBettwaesche;
    ziel.zusatzLeistAnteilSchlafsack = zusatzLeistAnteilSchlafsack;
    ziel.anteilGaesteErwachsener = anteilGaesteErwachsener;

    // Variablen: Preise
    ziel.preisUeNaErwachsener = preisUeNaErwachsener;
    ziel.preisUeNaKind = preisUeNaKind;
    ziel.preisFruehstueckKind = preisFruehstueckKind;
    ziel.preisHalbpensionKind = preisHalbpensionKind;
    ziel.preisVollpensionKind = preisVollpensionKind;
    // Variablen: Sonstige Erloese
    ziel.sonstErloesLunchpaketPreis = sonstErloesLunchpaketPreis;
    ziel.sonstErloesBettwaeschePreis = sonstErloesBettwaeschePreis;
    ziel.sonstErloesSchlafsackPreis = sonstErloesSchlafsackPreis;
    ziel.sonstErloesSonstigPreis = sonstErloesSonstigPreis;
    // Variablen: Kosten
    ziel.kostenLunchpaket = kostenLunchpaket;
    ziel.kostenHeizung = kostenHeizung;
    // Hay cost per overnight stay is a variable, unlike the yearly hay cost and its VAT rate,
    // which are copied as constants.
    ziel.kostenHeuJeUeNa = kostenHeuJeUeNa;
  }

  // VARIABLEN
  protected Integer zimmerZahlSchlafplaetze;
  protected Integer sanitaerEinheiten;
  protected Integer zusatzLeistAnteilLunchpaket;
  protected Integer zusatzLeistAnteilBettwaesche;
  protected Integer zusatzLeistAnteilSchlafsack;
  protected Integer anteilGaesteErwachsener;

  // Variablen: Preise
  protected Double preisUeNaErwachsener;
  protected Double preisUeNaKind;
  protected Double preisFruehstueckKind;
  protected Double preisHalbpensionKind;
  protected Double preisVollpensionKind;

  // Sonstige Erloese
  protected Double sonstErloesLunchpaketPreis;
  /**
   * Each ...Mwst field is the VAT rate that changeMwstCompute pairs with the ...Preis field
   * directly above it.
   */
  protected Double sonstErloesLunchpaketMwst;
  protected Double sonstErloesBettwaeschePreis;
  protected Double sonstErloesBettwaescheMwst;
  protected Double sonstErloesSchlafsackPreis;
  protected Double sonstErloesSchlafsackMwst;
  protected Double sonstErloesSonstigPreis;
  protected Double sonstErloesSonstigMwst;

  // Kosten
  protected Double kostenLunchpaket;
  protected Double kostenHeizung;
  /**
   * No VAT rate is applied to kostenHeuJeJahr in changeMwstCompute; kostenHeuMwst is used only for
   * kostenHeuJeUeNa.
   */
  protected Double kostenHeuJeJahr;
  protected Double kostenHeuJeUeNa;
  protected Double kostenHeuMwst;

  // Konstanten

  protected Double flaecheJeSchlafPlatz;
  protected Double flaecheJeSanitaerEinheit;
  protected Double flaecheJeAufenthaltsRaum;

  // Variablen
  
  public Integer getZimmerZahlSchlafplaetze() {
    return zimmerZahlSchlafplaetze;
  }

  public Integer getSanitaerEinheiten() {
    return sanitaerEinheiten;
  }

  public Integer getZusatzLeistAnteilLunchpaket() {
    return zusatzLeistAnteilLunchpaket;
  }

  public Integer getZusatzLeistAnteilBettwaesche() {
    return zusatzLeistAnteilBettwaesche;
  }

  public Integer getZusatzLeistAnteilSchlafsack() {
    return zusatzLeistAnteilSchlafsack;
  }

  public Integer getAnteilGaesteErwachsener() {
    return anteilGaesteErwachsener;
  }

  // Variablen: Preise
  public Double getPreisUeNaErwachsener() {
    return preisUeNaErwachsener;
  }

  public Double getPreisUeNaKind() {
    return preisUeNaKind;
  }

  public Double getPreisFruehstueckKind() {
    return preisFruehstueckKind;
  }

  public Double getPreisHalbpensionKind() {
    return preisHalbpensionKind;
  }

  public Double getPreisVollpensionKind() {
    return preisVollpensionKind;
  }

  // Sonstige Erloese
  public Double getSonstErloesLunchpaketPreis() {
    return sonstErloesLunchpaketPreis;
  }

  public Double getSonstErloesLunchpaketMwst() {
    return sonstErloesLunchpaketMwst;
  }

  public Double getSonstErloesBettwaeschePreis() {
    return sonstErloesBettwaeschePreis;
  }

  public Double getSonstErloesBettwaescheMwst() {
    return sonstErloesBettwaescheMwst;
  }

  public Double getSonstErloesSchlafsackPreis() {
    return sonstErloesSchlafsackPreis;
  }

  public Double getSonstErloesSchlafsackMwst() {
    return sonstErloesSchlafsackMwst;
  }

  public Double getSonstErloesSonstigPreis() {
    return sonstErloesSonstigPreis;
  }

  public Double getSonstErloesSonstigMwst() {
    return sonstErloesSonstigMwst;
  }

  // Kosten
  public Double getKostenLunchpaket() {
    return kostenLunchpaket;
  }

  public Double getKostenHeizung() {
    return this.kostenHeizung;
  }

  public Double getKostenHeuJeJahr() {
    return kostenHeuJeJahr;
  }

  public Double getKostenHeuJeUeNa() {
    return kostenHeuJeUeNa;
  }

  public Double getKostenHeuMwst() {
    return kostenHeuMwst;
  }

  // SETTER
  public void setZimmerZahlSchlafplaetze(Integer zimmerZahlSchlafplaetze) {
    this.zimmerZahlSchlafplaetze = zimmerZahlSchlafplaetze;
  }

  public void setSanitaerEinheiten(Integer sanitaerEinheiten) {
    this.sanitaerEinheiten = sanitaerEinheiten;
  }

  public void setZusatzLeistAnteilLunchpaket(Integer zusatzLeistAnteilLunchpaket) {
    this.zusatzLeistAnteilLunchpaket = zusatzLeistAnteilLunchpaket;
  }

  public void setZusatzLeistAnteilBettwaesche(Integer zusatzLeistAnteilBettwaesche) {
    this.zusatzLeistAnteilBettwaesche = zusatzLeistAnteilBettwaesche;
  }

  public void setZusatzLeistAnteilSchlafsack(Integer zusatzLeistAnteilSchlafsack) {
    this.zusatzLeistAnteilSchlafsack = zusatzLeistAnteilSchlafsack;
  }

  public void setAnteilGaesteErwachsener(Integer anteilGaesteErwachsener) {
    this.anteilGaesteErwachsener = anteilGaesteErwachsener;
  }

  public void setPreisUeNaErwachsener(Double preisUeNaErwachsener) {
    this.preisUeNaErwachsener = preisUeNaErwachsener;
  }

  public void setPreisUeNaKind(Double preisUeNaKind) {
    this.preisUeNaKind = preisUeNaKind;
  }

  public void setPreisFruehstueckKind(Double preisFruehstueckKind) {
    this.preisFruehstueckKind = preisFruehstueckKind;
  }

  public void setPreisHalbpensionKind(Double preisHalbpensionKind) {
    this.preisHalbpensionKind = preisHalbpensionKind;
  }

  public void setPreisVollpensionKind(Double preisVollpensionKind) {
    this.preisVollpensionKind = preisVollpensionKind;
  }

  public void setSonstErloesLunchpaketPreis(Double sonstErloesLunchpaketPreis) {
    this.sonstErloesLunchpaketPreis = sonstErloesLunchpaketPreis;
  }

  public void setSonstErloesLunchpaketMwst(Double sonstErloesLunchpaketMwst) {
    this.sonstErloesLunchpaketMwst = sonstErloesLunchpaketMwst;
  }

  public void setSonstErloesBettwaeschePreis(Double sonstErloesBettwaeschePreis) {
    this.sonstErloesBettwaeschePreis = sonstErloesBettwaeschePreis;
  }

  public void setSonstErloesBettwaescheMwst(Double sonstErloesBettwaescheMwst) {
    this.sonstErloesBettwaescheMwst = sonstErloesBettwaescheMwst;
  }

  public void setSonstErloesSchlafsackPreis(Double sonstErloesSchlafsackPreis) {
    this.sonstErloesSchlafsackPreis = sonstErloesSchlafsackPreis;
  }

  public void setSonstErloesSchlafsackMwst(Double sonstErloesSchlafsackMwst) {
    this.sonstErloesSchlafsackMwst = sonstErloesSchlafsackMwst;
  }

  public void setSonstErloesSonstigPreis(Double sonstErloesSonstigPreis) {
    this.sonstErloesSonstigPreis = sonstErloesSonstigPreis;
  }

  public void setSonstErloesSonstigMwst(Double sonstErloesSonstigMwst) {
    this.sonstErloesSonstigMwst = sonstErloesSonstigMwst;
  }

  public void setKostenLunchpaket(Double kostenLunchpaket) {
    this.kostenLunchpaket = kostenLunchpaket;
  }

  public void setKostenHeizung(Double kostenHeizung) {
    this.kostenHeizung = kostenHeizung;
  }

  public void setKostenHeuJeJahr(Double kostenHeuJeJahr) {
    this.kostenHeuJeJahr = kostenHeuJeJahr;
  }

  public void setKostenHeuJeUeNa(Double kostenHeuJeUeNa) {
    this.kostenHeuJeUeNa = kostenHeuJeUeNa;
  }

  public void setKostenHeuMwst(Double kostenHeuMwst) {
    this.kostenHeuMwst = kostenHeuMwst;
  }

  /**
   * Total room count is the sleep-place count plus one, e.g. 4 gives 5; an unset count returns
   * null rather than failing on unboxing.
   */
  @Override
  public Integer getZimmerZahlGesamt() {
    if (getZimmerZahlSchlafplaetze() == null) {
      return null;
    }
    return getZimmerZahlSchlafplaetze() + 1;
  }

  /**
   * Returns the sleep-place count unchanged, so whenever it is set this value is exactly one below
   * getZimmerZahlGesamt.
   */
  @Override
  public Integer getZimmerZahlGesamtOhneAr() {
    return getZimmerZahlSchlafplaetze();
  }

  /**
   * Divides the inherited total guest-care workload by 60 and rounds to three decimals, e.g. 100
   * gives 1.6666... and then 1.667; null if the total is unset.
   */
  @Override
  public Double getArbeitsAufwandGesamt() {
    if (getArbeitsAufwandVersorgungGaesteGesamt() == null) {
      return null;
    }
    return MathHelper.round(getArbeitsAufwandVersorgungGaesteGesamt() / 60D, 3);
  }

  public Double getFlaecheJeSchlafPlatz() {
    return flaecheJeSchlafPlatz;
  }

  public Double getFlaecheJeSanitaerEinheit() {
    return flaecheJeSanitaerEinheit;
  }

  public Double getFlaecheJeAufenthaltsRaum() {
    return flaecheJeAufenthaltsRaum;
  }

  public void setFlaecheJeSchlafPlatz(Double flaecheJeSchlafPlatz) {
    this.flaecheJeSchlafPlatz = flaecheJeSchlafPlatz;
  }

  public void setFlaecheJeSanitaerEinheit(Double flaecheJeSanitaerEinheit) {
    this.flaecheJeSanitaerEinheit = flaecheJeSanitaerEinheit;
  }

  public void setFlaecheJeAufenthaltsRaum(Double flaecheJeAufenthaltsRaum) {
    this.flaecheJeAufenthaltsRaum = flaecheJeAufenthaltsRaum;
  }

  /**
   * Share of the total workload done by temporary help: total times percent over 100, then divided
   * by 60, three decimals. Example: 1200 and 25 give 300, then 5.0. Either input null yields null.
   */
  @Override
  public Double getArbeitsAufwandTempFremd() {
    if (getArbeitsAufwandVersorgungGaesteGesamt() == null) {
      return null;
    }
    if (getArbeitsAnteilAushilfsAkVersorgungGaeste() == null) {
      return null;
    }
    return MathHelper.round(getArbeitsAufwandVersorgungGaesteGesamt()
        * (getArbeitsAnteilAushilfsAkVersorgungGaeste() / 100D) / 60D, 3);
  }

  /**
   * Like getArbeitsAufwandTempFremd but with the permanent-staff percentage, without the division
   * by 60 and with two decimals: 1200 and 40 give 480.0.
   */
  @Override
  public Double getVkLohnFestAkh() {
    if (getArbeitsAufwandVersorgungGaesteGesamt() == null) {
      return null;
    }
    if (getArbeitsAnteilFestangestelltAkVersorgungGaeste() == null) {
      return null;
    }
    return MathHelper.round(getArbeitsAufwandVersorgungGaesteGesamt()
        * (getArbeitsAnteilFestangestelltAkVersorgungGaeste() / 100D), 2);
  }

  /**
   * Each gross value is passed with its VAT rate and precision 2 to the inherited three-argument
   * changeMwstCompute, and the result is written back. Overnight prices use preisUeNaMwst, child
   * meal prices preisEssenMwst, the lunch packet cost kostenEssenMwst, heating
   * kostenEnergieWasserMwst, hay per overnight stay kostenHeuMwst, and each extra revenue its own
   * rate. The superclass call at the end handles the inherited values; kostenHeuJeJahr and the
   * area constants are left unchanged.
   */
  @Override
  public void changeMwstCompute() {
    // Brutto Preise auf Mwst Änderung ändern
    this.preisUeNaErwachsener = changeMwstCompute(this.preisUeNaErwachsener, this.preisUeNaMwst, 2);
    this.preisUeNaKind = changeMwstCompute(this.preisUeNaKind, this.preisUeNaMwst, 2);
    this.preisFruehstueckKind = changeMwstCompute(this.preisFruehstueckKind, this.preisEssenMwst, 2);
    this.preisHalbpensionKind = changeMwstCompute(this.preisHalbpensionKind, this.preisEssenMwst, 2);
    this.preisVollpensionKind = changeMwstCompute(this.preisVollpensionKind, this.preisEssenMwst, 2);
    this.sonstErloesLunchpaketPreis = changeMwstCompute(this.sonstErloesLunchpaketPreis, this.sonstErloesLunchpaketMwst, 2);
    this.sonstErloesBettwaeschePreis = changeMwstCompute(this.sonstErloesBettwaeschePreis, this.sonstErloesBettwaescheMwst, 2);
    this.sonstErloesSchlafsackPreis = changeMwstCompute(this.sonstErloesSchlafsackPreis, this.sonstErloesSchlafsackMwst, 2);
    this.sonstErloesSonstigPreis = changeMwstCompute(this.sonstErloesSonstigPreis, this.sonstErloesSonstigMwst, 2);

    this.kostenLunchpaket = changeMwstCompute(this.kostenLunchpaket, this.kostenEssenMwst, 2);
    this.kostenHeizung = changeMwstCompute(this.kostenHeizung, this.kostenEnergieWasserMwst, 2);
    this.kostenHeuJeUeNa = changeMwstCompute(this.kostenHeuJeUeNa, this.kostenHeuMwst, 2);

    super.changeMwstCompute();
  }
}

/*
 * Sets up the fish calculation FischeBerech for char fry rearing, measured per 1000 fry. It
 * matches the trout fry version except for the species wording in the producer-price label and the
 * cost text. The maintenance texts and the three investment sums return null. The
 * other-fixed-costs paragraph takes its closing unit from getBetrachtungsEinheitKurz.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.AufzuchtSaiblingeParamIn;

public class AufzuchtSaiblingeBerech extends FischeBerech<AufzuchtSaiblingeParamIn> {
  protected static final long serialVersionUID = 1L;

  public AufzuchtSaiblingeBerech(final AufzuchtSaiblingeParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public AufzuchtSaiblingeBerech createNew(AufzuchtSaiblingeParamIn paramIn) {
    return new AufzuchtSaiblingeBerech(paramIn);
  }

  /**
   * Neither maintenance text is provided. Both getters return null.
   */
  @Override
  public String getVkUnterhaltText1() {
    return null;
  }

  @Override
  public String getVkUnterhaltText2() {
    return null;
  }

  /**
   * Investment sums 1 to 3 per investment unit all return null for char fry rearing.
   */
  @Override
  public Double getVkInvest1SumJeInvestEinh() {
    return null;
  }

  @Override
  public Double getVkInvest2SumJeInvestEinh() {
    return null;
  }

  @Override
  public Double getVkInvest3SumJeInvestEinh() {
    return null;
  }

  @Override
  public String getFischArtSingular() {
    return "Setzling";
  }

  @Override
  public String getFischArtPlural() {
    return "Setzlinge";
  }

  @Override
  public String getFischArtPluralErzeugerpreise() {
    return "Saibling-Setzlinge";
  }

  @Override
  public String getVkSonstFestKostText() {
    // Assumes 7000 € gross annual costs for a 40 t farm and charges 10 % of that to char fry
    // rearing. The sentence ends "je " followed by the short unit.
    return "<p>"
        + "In der Vorbelegung wird von 7000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für "
        + "einen durchschnittlichen Familienbetrieb mit 40 t Jahresproduktion ausgegangen. Hiervon trägt das Verfahren "
        + "&quot;Saiblinge Brutaufzucht&quot; 10 Prozent."
        + "</p>"
        + "<p>"
        + "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen, berechnet jeweils anteilig "
        + " je " + getBetrachtungsEinheitKurz() + "."
        + "</p>";
  }

  @Override
  public String getVkMietePachtHeader() {
    return "Miete/Pacht für Gebäude und/oder Teiche";
  }

  /**
   * Returns the same unit text as getBetrachtungsEinheitLang. Changing one without the other makes
   * the two forms differ.
   */
  @Override
  public String getBetrachtungsEinheitKurz() {
    return "1000 Brütlinge";
  }

  @Override
  public String getBetrachtungsEinheitLang() {
    return "1000 Brütlinge";
  }

  @Override
  public String getVermarktungsschieneGrosshandel() {
    return "Großhandel";
  }

  @Override
  public String getVermarktungsschieneAngelvereine() {
    return "Einzelhandel/Angelvereine";
  }

  @Override
  public String getVermarktungsschieneKleinkunden() {
    return "Kleinkunden";
  }

  /**
   * Hard-codes the €/1000 fry basis instead of using the unit getters, so keep it in step with
   * them.
   */
  @Override
  public String getBasisDeckungsBeitragsFuerVollkostenText() {
    return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/1000 Brütlinge";
  }

}

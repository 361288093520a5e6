/*
 * Calculates organic sugar beet on the grain base through a chain of null-guarded getters. The
 * chain builds a price at 16 % cleaned sugar content from input components and scales it to the
 * individual content. It then subtracts the farmer's transport share, adds VAT, deducts levies and
 * converts the result to a per-dt price. Outside the constructor, computeParamsFromBerechnungen
 * stores that per-dt price as the payout price. The market price and the full-cost price both read
 * this payout, and any missing input makes the dependent results null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.OekoZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IZuckerruebenBerech;

public class OekoZuckerruebeBerech extends GetreideBerech<OekoZuckerruebeParamIn> implements IZuckerruebenBerech {

  protected static final long serialVersionUID = 1L;

  public OekoZuckerruebeBerech(OekoZuckerruebeParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public OekoZuckerruebeBerech createNew(OekoZuckerruebeParamIn paramIn) {
    return new OekoZuckerruebeBerech(paramIn);
  }

  @Override
  public void computeParamsFromBerechnungen(boolean fromConstructor) {

    // berechneten Ruebenpreis je dt als Auszahlungspreis uebernehmen
    if (param != null && !fromConstructor) {
      param.setAuszahlungsPreisUsed(getRuebenpreisDt());
    }
    super.computeParamsFromBerechnungen(fromConstructor);

  }

  public String getTranspMwstText() {
    return getMwstText(param.getTranspMwst());
  }

  public String getTranspMwstTextSimple() {
    return getMwstTextSimple(param.getTranspMwst());
  }

  @Override
  public Double getSaatgutKostenGesamt() {
    if (param.getSaatgutMenge() == null) {
      return null;
    }
    if (param.getSaatgutZukaufPreis() == null) {
      return null;
    }
    if (param.getSaatgutBeizKost() == null) {
      return null;
    }
    // Seed cost is (dressing cost + purchase price) × quantity, rounded to one decimal. For
    // example, (2 + 38) × 1.5 = 60.0, and any missing input gives null.
    return MathHelper.round((param.getSaatgutBeizKost() + param.getSaatgutZukaufPreis()) * param.getSaatgutMenge(), 1);
  }

  @Override
  public Double getSumVarKosten() {
    // Each null cost item counts as zero, so the total is 0.0 rather than null when nothing is
    // known.
    double kosten = 0;
    if (getHagelVersicherung() != null) {
      kosten += getHagelVersicherung();
    }
    if (getPflanzschutzKosten() != null) {
      kosten += getPflanzschutzKosten();
    }
    if (param.getSonstKost() != null) {
      kosten += param.getSonstKost();
    }
    if (getSaatgutKostenGesamt() != null) {
      kosten += getSaatgutKostenGesamt();
    }
    if (getVariableMaschinenKosten() != null) {
      kosten += getVariableMaschinenKosten();
    }
    if (getDuengerKostenGesamt() != null) {
      kosten += getDuengerKostenGesamt();
    }
    if (getArbeitLohnkostenTempFremd() != null) {
      kosten += getArbeitLohnkostenTempFremd();
    }
    return MathHelper.round(kosten, 1);
  }

  @Override
  public String getSumVarKostenList() {
    StringBuilder s = new StringBuilder();
    s.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
    s.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
    s.append("+ Dünger<br/>\n");
    s.append("+ Pflanzenschutz<br/>\n");
    s.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
    s.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
    s.append("+ Hagelversicherung<br/>\n");
    s.append("+ Sonstige variable Kosten<br/>\n");
    s.append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n</p>\n");
    return s.toString();
  }

  @Override
  public String getSaatgutEinheit() {
    return "Einh.";
  }

  public Double getErschwernisMietenpflege() {
    return 1.3;
  }

  public Double getErzeugerPreisNetto() {
    if (getIndividuellerRuebenpreisNetto() == null) {
      return null;
    }
    return MathHelper.round(getIndividuellerRuebenpreisNetto(), 2);
  }

  public Double getErzeugerPreisBrutto() {
    if (getErzeugerPreisNetto() == null) {
      return null;
    }
    if (getErzeugerPreisMwst() == null) {
      return null;
    }
    return MathHelper.round(getErzeugerPreisNetto() + getErzeugerPreisMwst(), 2);
  }

  public Double getTranspKosten() {
    if (param.getTranspKostenBasisForCurBetrZeitraum() == null) {
      return null;
    }
    if (param.getTranspEntfernung() == null) {
      return null;
    }
    if (param.getTranspKostenProKmForCurBetrZeitraum() == null) {
      return null;
    }
    // For example, base 3, 20 km and 5 per km give 3 + 0.01 × 20 × 5 = 4.00.
    return MathHelper.round(
        param.getTranspKostenBasisForCurBetrZeitraum() + 0.01 * param.getTranspEntfernung() * param.getTranspKostenProKmForCurBetrZeitraum(),
        2);
  }

  public Double getTranspKostenAnteilLandwirt() {
    if (getTranspKosten() == null) {
      return null;
    }
    return MathHelper.round(getTranspKosten() * 0.25, 2); // pauschal 25 % der Transportkosten
  }

  @Override
  public Double getMarktPreis() {
    // With no payout price there is no market price.
    if (param.getAuszahlungsPreisUsed() == null) {
      return null;
    }
    if (param.getVerkaufVerlust() == null) {
      // Without a loss percentage, the stored payout price is the market price.
      return param.getAuszahlungsPreisUsed();
    } else {
      // The loss percentage reduces the payout; for example, a payout of 50 with 4 % loss gives 50
      // × 0.96 = 48.00.
      return MathHelper.round(param.getAuszahlungsPreisUsed() * (1 - param.getVerkaufVerlust() / 100), 2);
    }
  }

  public Double getAnteilNichtVerlust() {
    if (param.getVerkaufVerlust() == null) {
      return null;
    }
    // The share not lost, for example 96.0 for a 4 % loss; null when no loss percentage is set.
    return MathHelper.round(100 - param.getVerkaufVerlust(), 1);
  }

  @Override
  public Double getVkDeckenderPreis() {
    // The full-cost-covering price is the stored payout itself, so this getter and the setter
    // below act on the same value.
    return param.getAuszahlungsPreisUsed();
  }

  @Override
  public void setVkDeckenderPreis(Double vkPreis) {
    param.setAuszahlungsPreisUsed(vkPreis);
    // Marktleistung fuer die Hagelversicherung an den neuen Preis anpassen
    if (getDuengerLeistNAnNachfolgendeFruechte() != null) {
      param.setHagelMarktleistung(getMarktLeistung() - getDuengerLeistNAnNachfolgendeFruechte());
    } else {
      param.setHagelMarktleistung(getMarktLeistung());
    }
  }

  public Double getRuebenpreis16ProzBZG() {
    if (param.getRuebengrundpreis16ProzBZGUsed() == null) {
      return null;
    }
    if (param.getOekoZuschlagUsed() == null) {
      return null;
    }
    if (param.getLieferungsZuschlagUsed() == null) {
      return null;
    }
    if (param.getTreuePraemieUsed() == null) {
      return null;
    }
    if (param.getErfuellungsBonusUsed() == null) {
      return null;
    }
    return MathHelper.round(param.getRuebengrundpreis16ProzBZGUsed() + param.getOekoZuschlagUsed() + param.getLieferungsZuschlagUsed()
        + param.getTreuePraemieUsed() + param.getErfuellungsBonusUsed(), 2);
  }

  public Double getPreisanpassungIndivBZG() {
    if (getRuebenpreis16ProzBZG() == null) {
      return null;
    }
    if (param.getBereinigterZuckerGehaltProzUsed() == null) {
      return null;
    }
    // Scales the 16 % price linearly to the individual cleaned sugar content and returns only the
    // difference. For example, 40 at 17.6 % gives 40 / 16 × 17.6 − 40 = 4.00; contents below 16 %
    // give a negative adjustment.
    return MathHelper.round(getRuebenpreis16ProzBZG() / 16 * param.getBereinigterZuckerGehaltProzUsed() - getRuebenpreis16ProzBZG(), 2);
  }

  public Double getIndividuellerRuebenpreisNetto() {
    if (getRuebenpreis16ProzBZG() == null) {
      return null;
    }
    if (getPreisanpassungIndivBZG() == null) {
      return null;
    }
    if (getTranspKostenAnteilLandwirt() == null) {
      return null;
    }
    if (param.getSonstPraemieUsed() == null) {
      return null;
    }
    // For example, 40 + 4 + 1 − 1 = 44.00 for the 16 % price, the content adjustment, the other
    // premium and the transport share.
    return MathHelper.round(getRuebenpreis16ProzBZG() + getPreisanpassungIndivBZG() + param.getSonstPraemieUsed() - getTranspKostenAnteilLandwirt(),
        2);
  }

  public Double getErzeugerPreisMwst() {
    if (getIndividuellerRuebenpreisNetto() == null) {
      return null;
    }
    if (param.getVerkaufMwst() == null) {
      return null;
    }
    // With the net display flag, VAT is 0.0, so the brutto figures equal the netto ones. Otherwise
    // VAT is the given percentage of the net individual price, for example 44 × 7 / 100 = 3.08.
    if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) { // "keine MWSt"
      return 0.0;
    } else {
      return MathHelper.round(getIndividuellerRuebenpreisNetto() * param.getVerkaufMwst() / 100, 2);
    }
  }

  public Double getIndividuellerRuebenpreisBrutto() {
    if (getIndividuellerRuebenpreisNetto() == null) {
      return null;
    }
    if (getErzeugerPreisMwst() == null) {
      return null;
    }
    return MathHelper.round(getIndividuellerRuebenpreisNetto() + getErzeugerPreisMwst(), 2);
  }

  public Double getRuebenpreis() {
    if (getIndividuellerRuebenpreisNetto() == null) {
      return null;
    }
    if (getErzeugerPreisMwst() == null) {
      return null;
    }
    if (param.getPreisBeitraegeUmlagenUsed() == null) {
      return null;
    }
    // Net price plus VAT minus levies, for example 44 + 3.08 − 0.88 = 46.20.
    return MathHelper
        .round(getIndividuellerRuebenpreisNetto() + getErzeugerPreisMwst() - param.getPreisBeitraegeUmlagenUsed(), 2);
  }

  public Double getRuebenpreisDt() {
    if (getRuebenpreis() == null) {
      return null;
    }
    // Dividing by 10 gives the per-dt figure, for example 46.20 becomes 4.62, which
    // computeParamsFromBerechnungen stores as the payout.
    return MathHelper.round(getRuebenpreis() / 10, 2);
  }

}

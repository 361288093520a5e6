package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T> {
  // ----------------------------------------------------------
  // Düngerkosten
  // ----------------------------------------------------------

  public Double getDuengerNachEntzugKostenGesamt() {
    // Each nutrient cost that is null is treated as zero, so the sum is 0.0 rather than null when
    // nothing is set.
    Double kosten = 0.0;
    if (getDuengerNachEntzugGesamtKostenN() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenN();
    if (getDuengerNachEntzugGesamtKostenP2O5() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenP2O5();
    if (getDuengerNachEntzugGesamtKostenK2O() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenK2O();

    if (param.getSonstDuengerKosten() != null)
      kosten = kosten + param.getSonstDuengerKosten();

    return MathHelper.round(kosten, 1);
  }

  // -------------------------------------------------------------
  // Listen - Getter Düngerkosten
  // -------------------------------------------------------------

  public Double getDuengerKostenAusbringungGesamt() {
    Double kosten = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        // Entries missing either the quantity or the unit price are skipped before getKosten() is
        // called, so incomplete rows add nothing instead of failing.
        if (o.getAusbringMenge() == null || o.getKostenProEinheit() == null)
          continue;
        kosten = kosten + o.getKosten();
      }
    }
    return MathHelper.round(kosten, 1);
  }

  public Double getDuengerLieferungNAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesN() == null)
          continue;

        menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 0);
  }

  public Double getMineralduengerAusbringmengeGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getAusbringMenge() != null)
          menge = menge + o.getAusbringMenge();
      }
    }
    return MathHelper.round(menge, 2);
  }

  public Double getWirtschaftsduengerAusbringmengeGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;

        if (o.getAusbringMenge() != null)
          menge = menge + o.getAusbringMenge();
      }
    }
    return MathHelper.round(menge, 2);
  }

  public Double getDuengerLieferungNAusbringungMineralduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getGeliefertesN() != null)
          menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public Double getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public Double getDuengerLieferungNAusbringungWirtschaftsduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;

        if (o.getGeliefertesN() != null)
          menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  /**
   * Skips grazing (Weide) entries, so this total and getDuengerNWeideWirtschaftsduengerGesamt
   * split farm manure N without overlap.
   */
  public Double getDuengerNAusbringungWirtschaftsduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;
        if (o.isWeide())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public String getDuengerNWeideWirtschaftsduengerGesamtText() {
    // Concatenating with the empty string turns the Double into its decimal text, for example
    // "12.5".
    return "" + getDuengerNWeideWirtschaftsduengerGesamt();
  }

  /**
   * Always 0.0 when the calculation mode is null or 1. Only in the other modes is grazing manure N
   * counted.
   */
  public Double getDuengerNWeideWirtschaftsduengerGesamt() {
    if (param.getDuengerBerechArt() == null)
      return 0.0;

    if (param.getDuengerBerechArt().intValue() == 1)
      return 0.0;

    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;
        if (!o.isWeide())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public Double getDuengerLieferungPAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesP() == null)
          continue;

        menge = menge + o.getGeliefertesP();
      }
    }
    return MathHelper.round(menge, 0);

  }

  public Double getDuengerLieferungKAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesK() == null)
          continue;

        menge = menge + o.getGeliefertesK();
      }
    }
    return MathHelper.round(menge, 0);
  }

  // ---------------------------------------------------------------------
  // Gesamt Düngerkosten
  // ---------------------------------------------------------------------

  public Double getDuengerKostenGesamt() {
    // Throws NullPointerException when getDuengerBerechArt() is null, unlike
    // getDuengerNWeideWirtschaftsduengerGesamt, which treats null as 0.0. Any value other than 2
    // selects the withdrawal-based costs (Entzug) rather than the summed application costs.
    if (param.getDuengerBerechArt().intValue() == 2)
      return getDuengerKostenAusbringungGesamt();
    else
      return getDuengerNachEntzugKostenGesamt();
  }

  // ---------------------------------------------------------------------
  // Maschinenkosten
  // ---------------------------------------------------------------------
  public Double getVariableMaschinenKostenEigen() {
    // The machine totals return null only when the list itself is null; an empty list, or items
    // all without costs, give 0.0. Callers use null to mean no data.
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenEigenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    // Own and contractor totals are rounded to 2 decimals, while the overall and per-category
    // totals use 1.
    return MathHelper.round(sum, 2);
  }

  public Double getVariableMaschinenKostenFremd() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenFremdGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 2);
  }

  public Double getVariableMaschinenKostenWennAlleFremdWaeren() {
    // Maschinenkosten, wenn alle Maschinenkosten wie Fremdmaschinenkosten berechnet
    // würden

    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      // Items without a contractor rate add nothing here, even if they have own-work costs, so the
      // hypothetical total can come out below the actual one.
      if (o.getKostenFremd() == null)
        continue;

      // Own and contractor passes are both priced at the contractor rate. Example: 2 own passes
      // plus 1 contractor pass at 40 gives 120.
      if (o.getAnzahlArbeitsgaengeEigen() != null)
        sum += o.getAnzahlArbeitsgaengeEigen() * o.getKostenFremd();
      if (o.getAnzahlArbeitsgaengeFremd() != null)
        sum += o.getAnzahlArbeitsgaengeFremd() * o.getKostenFremd();
    }
    return MathHelper.round(sum, 1);
  }

  public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt() {
    return getVariableMaschinenKostenWennAlleFremdWaeren();
  }

  public Double getVariableMaschinenKostenGesamt() {
    return getVariableMaschinenKosten();
  }

  public Double getDeckungsBeitragEffektivAlleMaschinenFremd() {
    if (getDeckungsBeitragEffektiv() == null)
      return null;
    if (getVariableMaschinenKostenGesamt() == null)
      return null;
    if (getVariableMaschinenKostenWennAlleFremdWaerenGesamt() == null)
      return null;

    // Swaps the actual machine costs for the all-contractor costs. Adding back the actual costs
    // and subtracting the hypothetical ones gives the contribution margin as if every pass were
    // hired. Example: 500 + 300 - 420 = 380.
    return MathHelper.round(
        getDeckungsBeitragEffektiv() + getVariableMaschinenKostenGesamt() - getVariableMaschinenKostenWennAlleFremdWaerenGesamt(), 1);
  }

  public Double getVariableMaschinenKosten() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  public Double getVariableMaschinenKostenNurErnte() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      if (!o.isErnte())
        continue;

      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  public Double getVariableMaschinenKostenNurTransport() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      if (!o.isTransport())
        continue;

      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  public Double getVariableMaschinenKostenSonstig() {
    if (getVariableMaschinenKosten() == null)
      return null;
    if (getVariableMaschinenKostenNurErnte() == null)
      return null;
    if (getVariableMaschinenKostenNurTransport() == null)
      return null;

    // The remainder after harvest and transport costs. It is only correct as long as no work item
    // counts as both harvest and transport; otherwise its cost is subtracted twice.
    return MathHelper.round(getVariableMaschinenKosten() - (getVariableMaschinenKostenNurErnte() + getVariableMaschinenKostenNurTransport()), 1);
  }

  @Override
  public Double getWeiterKennzahlFestFaktor() {
    // Marketable yield: yield reduced by the sales loss share, which is a percentage. Example:
    // Ertrag 80 with 5 percent loss gives 80 * 0.95 = 76. Either value being null throws
    // NullPointerException on unboxing.
    return param.getErtrag() * (1.0 - param.getVerkaufVerlustAnteil() / 100.0);
  }
  
  public String getProduktionsSchwelleText() {
    return "Die Produktionsschwelle ist bei Pflanzenbauverfahren der Preis je dt "
            + "Ertrag des Hauptprodukts, bei dem für den aktuellen Ertrag die "
            + "variablen Kosten genau ausgeglichen werden.";
  }

  @Override
  public String getWeiterKennzahlEinheit() {
    return "€/dt";
  }

  public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
    return "Deckungsbeitrag je dt " + param.getVerfahrensName();
  }

  @Override
  public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
    return "Deckungsbeitrag je ha / marktfähiger Ertrag je ha (in dt)";
  }

  @Override
  public String getUnternehmerGewinnProWeiterKennzahlFestFaktorText() {
    return "Unternehmergewinn je ha / marktfähiger Ertrag je ha (in dt)";
  }

  @Override
  public Double getUmlaufKapital() {
    // Working capital is taken as half of the variable costs, rounded to whole units. Example:
    // 1235 gives 617.5, rounded to 618 or 617 depending on MathHelper's rounding.
    Double kost = getSumVarKosten();
    if (kost == null)
      return null;

    // Integer-valued division is safe here because kost is a Double, so kost / 2 is a
    // floating-point division.
    return MathHelper.round(kost / 2, 0);
  }

  @Override
  public String getBetrachtungsEinheitLang() {
    return "ha";
  }

  @Override
  public String getBetrachtungsEinheitKurz() {
    return "ha";
  }

  @Override
  public Double getSumVarEinnahmen() {
    return MathHelper.round(getMarktLeistung(), 1);
  }

  // ---------------------------------------------------------
  // Olf-Spezifika
  // ---------------------------------------------------------
  /**
   * Gibt die Einheit des Saatguts an, die hinter den Saatgut-Kosten in der Tabelle steht.
   */
  public String getSaatgutEinheit() {
    return "dt";
  }

  /**
   * Gibt die Ergänzung an, die hinter die Saatgut-Einheit tritt.
   */
  public String getSaatgutEinheitErklaerung() {
    return "";
  }

  /**
   * Gibt die Quelle zurück, die hinter den Pflanzenschutzkosten angegeben wird.
   */
  public String getPflanzenschutzQuelle() {
    return null;
  }

  // Fußzeile Marktpreis
  public String getMarktPreisAnmerkungSup1() {
    return "<sup>1</sup>";
  }

  public String getMarktPreisAnmerkungSup2() {
    return "<sup>2</sup>";
  }

  public String getMarktPreisAnmerkungSup3() {
    return "<sup>3</sup>";
  }

  // Ertragsrelation öko / konventionell (bei ÖKO)
  public String getErtragsrelationOekoKonventionell() {
    return "";
  }

  public String getMarktPreisFooter() {
    String bisMonat;
    // The month comes from the first sale product if there is one, otherwise from the plant
    // defaults. The bisMonat value is computed but never used in the returned text.
    if ((getParam().getVerkaufsProdukte() != null) && (getParam().getVerkaufsProdukte().size() > 0)) {
      bisMonat = getParam().getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktCurPreisMonat();
    } else {
      bisMonat = getParam().getPflanzeDefaults().getMarktCurPreisMonat();
    }
    if (bisMonat == null)
      bisMonat = "der aktuellen Ernte";
    else
      bisMonat = "ab Ernte bis " + bisMonat;

    return "<b>Erl&auml;uterung:</b><br/>"
            + ((getMarktPreisAnmerkungSup1() != null && getMarktPreisAnmerkungSup1().length() != 0)
                    ? ("<sup>1)</sup> " + (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text()) + "<br/> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup2() != null && getMarktPreisAnmerkungSup2().length() != 0)
                    ? ("<sup>2)</sup> " + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text()) + "<br/> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup3() != null && getMarktPreisAnmerkungSup3().length() != 0) ? ("<sup>3)</sup> gewogenes Mittel der Preise &uuml;ber das jeweilige Wirtschaftsjahr" + "<br/>") : (""))
            + "<p>" + getMarktPreisQuelle() + "</p>";
  }

  public String getMarktPreisAnmerkungSup1XslFo() {
    // Turns the HTML superscript marker into an XSL-FO inline element for the PDF output. The
    // marker must not be null, or replace throws.
    return getMarktPreisAnmerkungSup1().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  public String getMarktPreisAnmerkungSup2XslFo() {
    return getMarktPreisAnmerkungSup2().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  public String getMarktPreisAnmerkungSup3XslFo() {
    return getMarktPreisAnmerkungSup3().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  public String getMarktPreisFooterXslFo() {
    String bisMonat;
    if ((getParam().getVerkaufsProdukte() != null) && (getParam().getVerkaufsProdukte().size() > 0)) {
      bisMonat = getParam().getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktCurPreisMonat();
    } else {
      bisMonat = getParam().getPflanzeDefaults().getMarktCurPreisMonat();
    }
    if (bisMonat == null)
      bisMonat = "der aktuellen Ernte";
    else
      bisMonat = "ab Ernte bis " + bisMonat;

    // This mirrors getMarktPreisFooter in XSL-FO markup. Text changes must be made in both
    // methods.
    return "<fo:block font-weight=\"bold\">Erläuterung:</fo:block>"
            + ((getMarktPreisAnmerkungSup1() != null && getMarktPreisAnmerkungSup1().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1)</fo:inline> " + (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text()) + "</fo:block> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup2() != null && getMarktPreisAnmerkungSup2().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">2)</fo:inline> " + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text()) + "</fo:block> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup3() != null && getMarktPreisAnmerkungSup3().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">3)</fo:inline> gewogenes Mittel der Preise über das jeweilige Wirtschaftsjahr" + "</fo:block>")
                    : (""))
            + "<fo:block space-before.optimum=\"3mm\">" + getMarktPreisQuelle() + "</fo:block>";
  }

  protected String getMarktPreisQuelle() {
    return "Quelle: BBV-Marktbericht, eigene Berechnungen (IBA)";
  }

  public boolean getSuppressMarktPreisAnzeige() {
    return false;
  }

  public String getMarktPreisExplain() {
    // Standard: leer
    return "";
  }

  public String getMarktPreisExplainXslFo() {
    // Standard: leer
    return "";
  }

  public String getStickstoffLieferungDetailText() {
    // Standard: leer
    return "";
  }

  // ------------------------------------------------------------------------------
  // Verantwortliche
  // ------------------------------------------------------------------------------
  @Override
  public String getVerfahrensVerantwortliche() {
    return "Anna Beispiel, Bernd Muster, Carla Probe";
  }

  // ------------------------------------------------------------------------------
  // Summary Pflanzenschutz
  // ------------------------------------------------------------------------------

  protected Double getPflanzenschutzKostenStandard() {
    if (param.getPflanzenSchutzKosten() == null)
      return null;

    Double d = null;
    int index = 0;
    // The index must advance for every entry, including hidden ones, so it stays aligned with the
    // row positions passed to isPflanzenSchutzZeileVisible.
    for (StringTaggedDoubleValue stdv : param.getPflanzenSchutzKosten()) {
      // Es zählen nur die angezeigten Pflanzenschutzposten.
      if (!isPflanzenSchutzZeileVisible(index)) {
        index++;
        continue;
      }

      if (stdv.getValue() != null) {
        if (d == null)
          d = stdv.getValue();
        else
          d = d + stdv.getValue();
      }
      index++;
    }
    // Returns null, not 0.0, when no visible entry has a value, so "no data" stays distinct from
    // zero cost.
    if (d == null)
      return d;

    return MathHelper.round(d, 1);
  }

  public Double getPflanzschutzKosten() {
    return getPflanzenschutzKostenStandard();
  }

  public Double getVolumenEinlager() {
    if (param.getErtrag() == null)
      return null;
    if (param.getVkHauptfruchtErtragEingelagertProz() == null)
      return null;
    if (param.getVkHauptfruchtErtragJeVolumen() == null)
      return null;

    // Stored volume equals yield times the stored share in percent, divided by the yield per
    // volume unit. Example: 80 * 0.5 / 0.8 = 50.0. A zero yield per volume gives Infinity.
    return MathHelper.round(param.getErtrag().doubleValue() * (param.getVkHauptfruchtErtragEingelagertProz().doubleValue() / 100.0) / param.getVkHauptfruchtErtragJeVolumen().doubleValue(), 1);
  }
}

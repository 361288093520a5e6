/*
 * Computes per-event contribution margin, full costs and break-even figures for children's
 * birthday events on a farm, on top of an inherited contribution-margin calculation that keeps the
 * input bean in `param`. Revenue per event is the event price, plus the average extra participants
 * times their price, plus optional other revenue. Variable costs add food priced per head times
 * the average group size, energy and water, consumables, temporary labour and other costs. Yearly
 * fixed items are turned into per-event values with the reciprocal of the events per year. Most
 * getters return null as soon as a required input is null, so one missing value blanks every
 * result built on it.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.KinderGeburtstagParamIn;

/**
 * Berechnungslogik für Kindergeburtstage auf dem Bauernhof.
 * 
 */
public class KinderGeburtstagBerech extends DeckBeitragAltInvestBerech<KinderGeburtstagParamIn>
{

  protected static final long serialVersionUID = 1L;

  /**
   * Konstruktor.
   * 
   * @param params Eingabeparameter
   */
  public KinderGeburtstagBerech(KinderGeburtstagParamIn params)
  {
    super(params);
  }

  /**
   * Erzeugt eine neue Instanz.
   */
  @Override
  public KinderGeburtstagBerech createNew(KinderGeburtstagParamIn params)
  {
    return new KinderGeburtstagBerech(params);
  }

  // ------------------------------------------------------------
  // Mwst Hinweise
  // ------------------------------------------------------------

  /**
   * @return Anmerkung zur im Preis enthaltenen Mwst
   */
  public String getPreisMwstText()
  {
    // When the display flag equals MWST_ANZEIGE_BRUTTO, the price note is empty; the cost notes
    // below never check this flag and always delegate to the inherited text builders.
    if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
    {
      return "";
    }
    return getMwstText(param.getPreisMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getPreisMwstTextSimple()
  {
    if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
    {
      return "";
    }
    return getMwstTextSimple(param.getPreisMwst());
  }  

  /**
   * @return Anmerkung zur in den Nahrungskosten enthaltenen Mwst
   */
  public String getNahrungMwstText()
  {
    return getMwstText(param.getNahrungMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getNahrungMwstTextSimple()
  {
    return getMwstTextSimple(param.getNahrungMwst());
  }  


  /**
   * @return Anmerkung zur in den EnergiewasserKosten enthaltenen Mwst
   */
  public String getEnergieWasserKostenMwstText()
  {
    return getMwstText(param.getEnergieWasserKostenMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getEnergieWasserKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getEnergieWasserKostenMwst());
  }  


  /**
   * @return Anmerkung zur in den Verbrauchsmaterialkosten enthaltenen Mwst
   */
  public String getVerbrauchsMaterialKostenMwstText()
  {
    return getMwstText(param.getVerbrauchsMaterialKostenMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getVerbrauchsMaterialKostenMwstTextSimple()
  {
    return getMwstTextSimple(param.getVerbrauchsMaterialKostenMwst());
  }  

  /**
   * @return Anmerkung zur in den Sonst. Vertriebskosten für Telefon, Internet
   * enthaltenen Mwst
   */
  public String getVkSonstTelInternetMwstText()
  {
    return getMwstText(param.getVkSonstTelInternetMwst());
  }

  public String getVkSonstTelInternetMwstTextSimple()
  {
    return getMwstTextSimple(param.getVkSonstTelInternetMwst());
  }

  public String getVkSonstWerbungMwstText()
  {
    return getMwstText(param.getVkSonstWerbungMwst());
  }

  public String getVkSonstWerbungMwstTextSimple()
  {
    return getMwstTextSimple(param.getVkSonstWerbungMwst());
  }

  public String getVkSonstFortbildungMwstText()
  {
    return getMwstText(param.getVkSonstFortbildungMwst());
  }

  public String getVkSonstFortbildungMwstTextSimple()
  {
    return getMwstTextSimple(param.getVkSonstFortbildungMwst());
  }

  /**
   * @return Anmerkung zur in den Sonst. Vertriebskosten für Spielzeug
   * Abnutzung enthaltenen Mwst
   */
  public String getVkSonstSpielzeugMwstText()
  {
    return getMwstText(param.getVkSonstSpielzeugMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getVkSonstSpielzeugMwstTextSimple()
  {
    return getMwstTextSimple(param.getVkSonstSpielzeugMwst());
  } 
  
  /**
   * @return Anmerkung zur in den Sonst. Vertriebskosten für Streichelzoo
   * Abnutzung enthaltenen Mwst
   */
  public String getVkSonstStreichelzooMwstText()
  {
    return getMwstText(param.getVkSonstStreichelzooMwst());
  }
  
  /**
   * @return Hinweis auf evtl. Mwst
   */
  public String getVkSonstStreichelzooMwstMwstTextSimple()
  {
    return getMwstTextSimple(param.getVkSonstStreichelzooMwst());
  }
  
  // ------------------------------------------------------------
  // Rechenprozesse
  // ------------------------------------------------------------


  /**
   * Durchschnittliche Teilnehmerzahl je Veranstaltung nach dem gerechnet wird.
   * 
   * @return Anzahl TN je Veranstaltung
   */
  public Double getAvgTnJeGruppe()
  {
    // Average group size, rounded to one decimal: 120 participants over 10 events give 12.0, and
    // 100 over 7 give 14.3. The food cost methods below multiply by this value, so a missing
    // participant or event count makes all of them null.
    if (param.getAnzahlTeilnehmerJeJahr() == null)
    {
      return null;
    }
    if (param.getAnzahlVeranstaltungenJeJahr() == null)
    {
      return null;
    }
    
    return MathHelper.round(
        (double)param.getAnzahlTeilnehmerJeJahr() / (double)param.getAnzahlVeranstaltungenJeJahr(), 1);
  }

  /**
   * @return die Durchschnittliche Zahl der zusätzlichen Teilnehmer
   */
  public Double getAvgZusTnJeGruppe()
  {
    // Same averaging for the additional participants, for example 25 extra participants over 10
    // events give 2.5.
    if (param.getAnzahlTeilnehmerZusJeJahr() == null)
    {
      return null;
    }
    if (param.getAnzahlVeranstaltungenJeJahr() == null)
    {
      return null;
    }
    return MathHelper.round(
        (double)param.getAnzahlTeilnehmerZusJeJahr() / (double)param.getAnzahlVeranstaltungenJeJahr(), 1);
  }
  
  // ------------------------------------------------------------
  // SonstigeLeistungen
  // ------------------------------------------------------------
  /**
   * @return der Text für die sonstigen Leistungen
   */
  @Override
  public String getSonstigeMarktfaehigeLeistungenText()
  {
    return "<p>Sollten im Einzelfall weitere Leistungen anfallen, können sie hier angegeben werden.</p>";
  }
  
  @Override
  public String getSonstigeMarktfaehigeLeistungenHeader()
  {
    return "Sonstige Leistungen";
  }
  
  /**
   * @return die kurze Bezeichnung der Betrachtungseinheit
   */
  @Override
  public String getBetrachtungsEinheitKurz()
  {
    return "Veranstaltung";
  }
  
  /**
   * @return die lange Bezeichnung der Betrachtungseinheit
   */
  @Override
  public String getBetrachtungsEinheitLang()
  {
    return "Veranstaltung";
  }

  @Override
  public Double getWeiterKennzahlFestFaktor()
  {
    // Reciprocal of the events per year, for example 20 events give 0.05; the unit reported
    // alongside it is euros per farm and year.
    if (param.getAnzahlVeranstaltungenJeJahr() == null)
    {
      return null;
    }
    return 1.0d / param.getAnzahlVeranstaltungenJeJahr().doubleValue();
  }

  @Override
  public String getWeiterKennzahlEinheit()
  {
    return "€/Betrieb und Jahr";
  }

  @Override
  public boolean isShowMwstForErloese()
  {
    // Returning false hides the VAT note on the revenue side.
    return false;
  }

  @Override
  public String getLeistungenHeaderText()
  {
    return "Summe Leistungen";
  }

  @Override
  public String getLeistungenBezeichnungText()
  {
    return "Summe der Leistungen";
  }

  @Override
  protected double getAkzeptierterFehlerIntervalSchachtel()
  {
    // Accepted error of 0.1 for the inherited interval nesting. Together with the limit of 100
    // steps and the looser 1000.0 below, it overrides the inherited search settings for this
    // calculation.
    return 0.1;
  }

  @Override
  protected int getMaxStepsIntervalschachtelIteration()
  {
    return 100;
  }

  @Override
  protected double getAkzeptierterFehlerIntervalSchachtelNachSteps()
  {
    return 1000.0;
  }

  //
  // Spezielle Fragen
  //

  /**
   * Ermittelt den duchschnittlichen Preis einer Veranstaltung.
   * 
   * @return Durchschnittspreis
   */
  public Double getPreisAvgJeVeranstaltung()
  {
    // No averaging takes place here: the configured event price is returned as it is.
    return param.getPreisVeranstaltung();
  }

  /**
   * @return die Durchschnittseinnahmen der Zusätzlichen Teilnehmer je Veranstaltung
   */
  public Double getPreisZusAvgJeVeranstaltung()
  {
    if (param.getPreisZusTn() == null)
    {
      return null;
    }
    if (getAvgZusTnJeGruppe() == null)
    {
      return null;
    }
    // Revenue from extra participants per event: 8.0 per extra participant times an average of 2.5
    // extras gives 20.0.
    return MathHelper.round(param.getPreisZusTn() * getAvgZusTnJeGruppe(), 1);
  }

  @Override
  public Double getHauptLeistung()
  {
    // A missing extra-participant part counts as no extras, so only a missing event price makes
    // the main revenue null. Example: 150 + 20 = 170.0.
    if (this.getPreisAvgJeVeranstaltung() == null)
    {
      return null;
    }
    if (this.getPreisZusAvgJeVeranstaltung() == null)
    {
      return this.getPreisAvgJeVeranstaltung();
    }

    return MathHelper.round(
            this.getPreisAvgJeVeranstaltung() + this.getPreisZusAvgJeVeranstaltung(), 1);
  }

  @Override
  public Double getSumVarEinnahmen()
  {
    // Other marketable revenue is optional and counts as zero when null. For example, 170 + 30 =
    // 200.0.
    if (this.getHauptLeistung() == null)
    {
      return null;
    }
    if (param.getSonstMarktFaehigGeld() == null)
    {
      return this.getHauptLeistung();
    }

    return MathHelper.round(this.getHauptLeistung() + param.getSonstMarktFaehigGeld(), 1);
  }
  
  /**
   * Alias for getSumVarEinnahmen, so the market revenue shown in summaries matches the revenue
   * used by getDeckungsBeitrag.
   */
  public Double getMarktLeistung()
  {
    return getSumVarEinnahmen();
  }
  
  public String getMarktleistungSummaryZeileText()
  {
    return "Durchschnittspreis einer Veranstaltung";
  }  

  //
  // Kostenseite
  //

  /**
   * Ermittelt die Nahrungskosten.
   * 
   * @return Nahrungskosten für Kombigerichte
   */
  public Double getNahrungsKompKosten()
  {
    if (param.getNahrungsKombPreis() == null)
    {
      return null;
    }
    if (getAvgTnJeGruppe() == null)
    {
      return null;
    }
    // Combined-dish price per head times the average group size: 4.50 times 12.0 gives 54.0.
    return MathHelper.round(param.getNahrungsKombPreis() * getAvgTnJeGruppe(), 1);
  }

  /**
   * Ermittelt die Nahrungskosten.
   * 
   * @return sonstige Nahrungskosten
   */
  public Double getNahrungSonstKosten()
  {
    if (param.getNahrungSonstPreis() == null)
    {
      return null;
    }
    if (this.getAvgTnJeGruppe() == null)
    {
      return null;
    }
    return MathHelper.round(
            param.getNahrungSonstPreis() * this.getAvgTnJeGruppe(), 1);
  }

  /**
   * Ermittelt die Nahrungskosten.
   * 
   * @return Nahrungskosten für Süßigkeiten
   */
  public Double getNahrungSuessKosten()
  {
    if (param.getNahrungSuessPreis() == null)
    {
      return null;
    }
    if (this.getAvgTnJeGruppe() == null)
    {
      return null;
    }
    return MathHelper.round(
            param.getNahrungSuessPreis() * this.getAvgTnJeGruppe(), 1);
  }

  /**
   * Ermittelt die Nahrungskosten.
   * 
   * @return Nahrungskosten je Teilnehmer
   */
  public Double getNahrungsKostenJeTn()
  {
    if (param.getNahrungsKombPreis() == null)
    {
      return null;
    }
    if (param.getNahrungSonstPreis() == null)
    {
      return null;
    }
    if (param.getNahrungSuessPreis() == null)
    {
      return null;
    }
    // Per-participant food price; it is rounded to two decimals, unlike the per-event totals, and
    // needs all three prices.
    return MathHelper.round(param.getNahrungsKombPreis() + param.getNahrungSonstPreis() + param.getNahrungSuessPreis(), 2);
  }

  /**
   * Ermittelt die Nahrungskosten je Veranstaltung.
   * 
   * @return Nahrungskosten insgesamt
   */
  public Double getNahrungsKosten()
  {
    // All three food components are required; unlike the extras in getHauptLeistung, a missing
    // part is not treated as zero.
    if (this.getNahrungsKompKosten() == null)
    {
      return null;
    }
    if (this.getNahrungSonstKosten() == null)
    {
      return null;
    }
    if (this.getNahrungSuessKosten() == null)
    {
      return null;
    }
    return MathHelper.round(
            this.getNahrungsKompKosten() + this.getNahrungSonstKosten() + this.getNahrungSuessKosten(), 1);
  }

  /**
   * @return die sonstigen variablen Kosten
   */
  public Double getSonstKost()
  {
    // All three inputs are required here. getVkSonstigJeJahr, by contrast, skips missing items.
    if (param.getSonstKostManagement() == null)
    {
      return null;
    }
    if (param.getSonstKostGeschenk() == null)
    {
      return null;
    }
    if (param.getSonstKost() == null)
    {
      return null;
    }
    return MathHelper.round(param.getSonstKostManagement() + param.getSonstKostGeschenk() + param.getSonstKost(), 1);
  }

  @Override
  public Double getSumVarKosten()
  {
    // The components are added in the order food, energy and water, consumables, temporary labour
    // (inherited), then other costs. The first null aborts with null, and rounding happens only
    // once at the end. Example: 60 + 15 + 10 + 40 + 25 = 150.0.
    Double sum = 0d;
    Double v = null;

    v = this.getNahrungsKosten();
    if (v == null)
    {
      return null;
    }
    sum = sum + v;

    v = param.getEnergieWasserKosten();
    if (v == null)
    {
      return null;
    }
    sum = sum + v;

    v = param.getVerbrauchsMaterialKosten();
    if (v == null)
    {
      return null;
    }
    sum = sum + v;

    v = getArbeitLohnkostenTempFremd();
    if (v == null)
    {
      return null;
    }
    sum = sum + v;

    v = this.getSonstKost();
    if (v == null)
    {
      return null;
    }
    sum = sum + v;

    v = sum;
    return MathHelper.round(v, 1);
  }
  
  /**
   * HTML explanation listing the same five components in the same order as getSumVarKosten; if a
   * component changes there, this text must change with it.
   */
  public String getSumVarKostenList()
  {
    String output = "<p>\n"
      + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
      + "</p>\n"
      + "&nbsp;&nbsp;&nbsp;Verpflegung, Süßigkeiten<br/>\n"
      + "+ Energie, Wasser, Entsorgung, Hilfsmittel<br/>\n"
      + "+ Verbrauchsmaterial<br/>\n"
      + "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
      + "+ Sonstige variable Kosten<br/>\n"
      + "<p>\n"
      + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
      + "</p>\n";
    return output;
  }
  


  //
  // weiter Stufen
  //

  /**
   * @return der Deckungsbeitrag je Veranstaltung
   */
  @Override
  public Double getDeckungsBeitrag()
  {

    // Both sums are computed before the null checks; either one missing yields null. Example: 200
    // − 150 = 50.0.
    Double marktLeistung = getSumVarEinnahmen();
    Double varKosten = getSumVarKosten();
    if (marktLeistung == null)
    {
      return null;
    }
    if (varKosten == null)
    {
      return null;
    }
    return MathHelper.round(marktLeistung - varKosten, 1);
  }
  
  /**
   * @return die Überschrift für den DB je Betrieb und Jahr
   */
  public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift()
  {
    return "Deckungsbeitrag je Betrieb und Jahr";
  }

  @Override
  public Double getDeckungsBeitragEffektivProJahr()
  {
    // The yearly margin is taken from the inherited per-factor value, which is scaled with
    // getWeiterKennzahlFestFaktor.
    return getDeckbeitrProWeiterKennzahlFestFaktor();
  }

  @Override
  public Double getUmlaufKapital()
  {
    // Es wird kein Umlaufkapital agenommen
    return 0.0;
  }

  @Override
  public String getVkInvestEinhText()
  {
    return "Betrieb";
  }

  @Override
  public String getVkInvestEinhToBetrEinheitText()
  {
    return "Umrechnung auf Euro je Veranstaltung";
  }

  @Override
  public boolean isVkInvestitionsEinheitBetrachtungsEinh()
  {
    return false;
  }

  @Override
  public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor()
  {
    // As in getWeiterKennzahlFestFaktor, a missing number of events yields null.
    if (param.getAnzahlVeranstaltungenJeJahr() == null)
    {
      return null;
    }
    // For example, 25 events give 0.04; getVkSonstig uses this to turn yearly costs of 500 into
    // 20.0 per event.
    return 1d / param.getAnzahlVeranstaltungenJeJahr();
  }

  @Override
  public String getVkInvestitionsEinheitToBetrachtungsEinhBasis()
  {
    // With no event count, String.valueOf renders the text "null" rather than returning null.
    return String.valueOf(getParam().getAnzahlVeranstaltungenJeJahr());
  }

  @Override
  public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit()
  {
    return "Veranstaltungen pro Jahr";
  }
  
  @Override
  public String getVkInvestEinhToBetrZeileHeader()
  {
    return "Veranstaltungen pro Jahr";
  }  

  /**
   * @return die Sonstigen sonst verteilten Kosten pro Jahr
   */
  public Double getVkSonstigJeJahr()
  {
    // Each missing item counts as zero, so an empty input sums to 0 instead of null. Example:
    // telephone 300 + advertising 200 = 500.0 per year.
    double kost = 0;
    if (param.getVkSonstTelInternet() != null)
    {
      kost = kost + param.getVkSonstTelInternet();
    }
    if (param.getVkSonstWerbung() != null)
    {
      kost = kost + param.getVkSonstWerbung();
    }
    if (param.getVkSonstVersicherung() != null)
    {
      kost = kost + param.getVkSonstVersicherung();
    }
    if (param.getVkSonstMitglied() != null)
    {
      kost = kost + param.getVkSonstMitglied();
    }
    if (param.getVkSonstFortbildung() != null)
    {
      kost = kost + param.getVkSonstFortbildung();
    }
    if (param.getVkSonstSpielzeug() != null)
    {
      kost = kost + param.getVkSonstSpielzeug();
    }
    if (param.getVkSonstStreichelzoo() != null)
    {
      kost = kost + param.getVkSonstStreichelzoo();
    }
    if (param.getVkSonstFest() != null)
    {
      kost = kost + param.getVkSonstFest();
    }
    return MathHelper.round(kost, 1);
  }

  /**
   * @return die vom Betrieb pro Betriebseinheit umgelegerten Sonstigen Kosten
   */
  public Double getVkSonstig()
  {
    if (this.getVkSonstigJeJahr() == null)
    {
      return null;
    }
    if (this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
    {
      return null;
    }
    // Yearly other costs spread over the events: 500.0 times 0.04 gives 20.0 per event.
    return MathHelper.round(
            this.getVkSonstigJeJahr() * this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 1);
  }

  /**
   * @return die festkosten je Betrachtungseinheit
   */
  @Override
  public Double getVkFestkostenOhneAnsaetze()
  {
    // Fixed costs per event are investment costs per unit (inherited), the spread other costs and
    // paid fixed labour. Imputed interest and unpaid labour are kept out of this sum and appear in
    // getVkAnsaetze instead.
    if (this.getVkInvestKostJeBetrEinheit() == null)
    {
      return null;
    }
    if (this.getVkSonstig() == null)
    {
      return null;
    }
    if (this.getVkLohnKostenFestEntlohnt() == null)
    {
      return null;
    }
    return MathHelper.round(
        this.getVkInvestKostJeBetrEinheit() + this.getVkSonstig() + this.getVkLohnKostenFestEntlohnt(), 1);
  }

  @Override
  public Double getVkGewinnbeitragProJahr()
  {
    // Delegates to the inherited per-factor value, scaled like the other yearly figures.
    return getVkGewinnbeitragProFestFaktor();
  }

  @Override
  public Double getVkAnsaetze()
  {
    // The imputed costs are interest per unit plus the wage imputation for unpaid labour, plus the
    // user-entered working-capital interest when one is given. The result is rounded to two
    // decimals, for example 12.5 + 30.25 + 2 = 44.75.
    if (getVkZinsansatzJeBetrEinheit() == null)
    {
      return null;
    }
    if (getVkLohnAnsatzNichtEntlohnt() == null)
    {
      return null;
    }

    if (param.getVkUmlaufZinsansatzBenutzerEingabe() == null)
    {
      return MathHelper.round(getVkZinsansatzJeBetrEinheit() + getVkLohnAnsatzNichtEntlohnt(), 2);
    }
    return MathHelper.round(getVkZinsansatzJeBetrEinheit() + getVkLohnAnsatzNichtEntlohnt()
            + param.getVkUmlaufZinsansatzBenutzerEingabe(), 2);
  }

  /**
   * @return Überschrift für die tabelle des unternehemrgewinns
   */
  @Override
  public String getVkUnternehmerGewinnProFestFaktorHeader()
  {
    return "Betrieb und Jahr";
  }

  @Override
  public String getVkUnternehmerGewinnProFestFaktorEinheit()
  {
    return getWeiterKennzahlEinheit();
  }

  @Override
  public Double getVkUnternehmerGewinnProJahr()
  {
    // Yearly entrepreneur profit also comes from the inherited per-factor value.
    return getVkUnternehmerGewinnProFestFaktor();
  }

  /**
   * @return die Erläuterung des vollkostendeckenden Preises
   */
  @Override
  public String getVkDeckendPreisDetailText()
  {
    return 
      "Der vollkostendeckende Preis sagt aus, wie hoch der Preis einer Veranstaltung (ohne zusätzliche Teilnehmer) "
      + "annähernd sein müsste, damit die Vollkosten gedeckt sind."
      + " Bei der Berechnung werden etwaige sonstige Erlöse berücksichtigt.";
  }

  /**
   * Ermittelt den Vollkostenpreis je Betrachtungseinheit.
   */
  @Override
  public Double getVkDeckenderPreis()
  {
    // The getter and the setter both go through the event price on param. Anything that sets the
    // full-cost price therefore overwrites the input price read by getPreisAvgJeVeranstaltung and
    // getHauptLeistung.
    return param.getPreisVeranstaltung();
  }

  /**
   * Setzt den vollkostendeckenden Preis je Betrachtungseinheit.
   * 
   * @param preis Neuer Preis
   */
  @Override
  public void setVkDeckenderPreis(Double preis)
  {
    param.setPreisVeranstaltung(preis);
  }

  //
  // Für die Bereicherten Tabellen
  //

  /**
   * @return die Ermittelte Anzahl der Veranstaltungen
   */
  public String getGewinnschwelleZahlVeranstaltungen()
  {
    // The current participant, extra-participant and event counts are stored as start values on
    // param first. Only after that does the inherited search vary
    // "AnzahlVeranstaltungenJeJahrForOpt" until "VkGewinnbeitrag" reaches 0. Calling this method
    // therefore changes the param state.
    param.setAnzahlTeilNehmerJeJahrStart(param.getAnzahlTeilnehmerJeJahr());
    param.setAnzahlZusTeilNehmerJeJahrStart(param.getAnzahlTeilnehmerZusJeJahr());
    param.setAnzahlVeranstaltungenJeJahrStart(param.getAnzahlVeranstaltungenJeJahr());
    String str = getValueForPropertySoTargetPropertyBecomesTargetValueAsString("AnzahlVeranstaltungenJeJahrForOpt",
      "VkGewinnbeitrag", 0d);
    try
    {
      // A numeric result is rounded up to whole events, so 12.3 becomes "13". Text that does not
      // parse as a number is returned unchanged.
      Double res = Double.valueOf(str);
      return Integer.valueOf((int)Math.ceil(res)).toString();
    }
    catch (NumberFormatException nfe)
    {
      return str;
    }
  }

  /**
   * @return der Berechne Betriebsspezifische Preis
   */
  public Double getGewinnschwellePreisVeranstaltungen()
  {
    if (getVkFestkostenOhneAnsaetze() == null)
    {
      return null;
    }
    if (getSumVarKosten() == null)
    {
      return null;
    }
    if (param.getSonstMarktFaehigGeld() == null)
    {
      // Without other revenue, the break-even price is fixed plus variable costs, for example 120
      // + 80 = 200.0.
      return MathHelper.round(getVkFestkostenOhneAnsaetze() + getSumVarKosten(), 1);
    }
    // The break-even price is fixed costs plus variable costs minus other revenue; for example,
    // 120 + 80 - 20 = 180.0. Missing other revenue is treated as optional, as elsewhere.
    return MathHelper.round(
            getVkFestkostenOhneAnsaetze() + getSumVarKosten() - param.getSonstMarktFaehigGeld(), 1);
  }

  public String getArbeitsAufwandQuelle()
  {
    return "LfL-Befragung 2011, Zahlen gerundet ";
  }

  public String getWeiterArbeitKennzahlFestFaktorText()
  {
    return "Der Gesamt-AKh-Bedarf je Veranstaltung wird im Modul \"Lohnkosten für Aushilfs-Arbeitskräfte\" "
    		+ "festgelegt. Multipliziert mit der Gesamtzahl der jährlichen Veranstaltungen ergibt sich der "
    		+ "Arbeitszeitaufwand je Betrieb und Jahr. ";
  }

  //
  // Haupttabelle
  //

  @Override
  public String getVkInvestPostHeader()
  {
    return "Gebäude, Einrichtung und Ausstattung, Außenanlagen, Geräte, Maschinen";
  }

  @Override
  public String getVkInvestPostText()
  {
    return "<p>Wenn ausschließlich Kindergeburtstag auf dem Bauernhof angeboten wird, fallen Kapitalkosten im "
            + "Vergleich zu anderen (erlebnisorientierten) Einkommenskombinationen nur in sehr geringem Umfang an; "
            + "zum Beispiel für einen Aufenthaltsraum (ggf. Nutzung einer Garage, eines Kellerraumes oder Stadels "
            + "etc.) und Toiletten (z. B. Nutzung des WC's in der Schmutzschleuse), Biergarten-Garnituren, "
            + "Geschirr, Besteck, Gläser, ggf. Heizstrahler, Grillplatz und Schaukel.</p>"
            + "<p>Falls aufgrund einer anderen Einkommenskombination keine eigene Wirtschaftsküche vorhanden ist, "
            + "müssen je nach den Vorschriften der zuständigen Lebensmittelüberwachungbehörde am Landratsamt "
            + "vorhanden sein: zum Beispiel für einen Elektroherd, Kühlschrank, Spülmaschine, Arbeitstisch und "
            + "Regale, Kaffeemaschine, Küchenmaschine, Allesschneider. Die Nutzung von Gebrauchtmöbeln und -geräten "
            + "bietet sich an.</p>"
            + "<p>Laut der LfL-Befragung 2011 werden größere Investitionen nur von den Anbietern getätigt, die ein breites "
            + "Angebot erlebnisorientierter Angebote vorhalten. Da bei der bereit zustellenden Infrastruktur sehr "
            + "große betriebsspezifische Unterschiede existieren, <b>sollten hier möglichst eigene Daten eingegeben "
            + "werden.</b></p>";
  }

  public String getAnsaetzeInvestHilfe()
  {
    return "Siehe Modul \"Gebäude, Einrichtung und Ausstattung, Außenanlagen, Geräte, Maschinen\" ";
  }

  @Override
  public String getPraemienInklText()
  {
    return "";
  }
  
  /**
   * @return die Arbeitsaufwand in Arbeitsstunden insgesamt
   */
  public Double getArbeitsAufwandNichtLohnAkGesamtStunden()
  {
    return param.getArbeitsAufwandNichtLohnAkGesamt();
  }

  public Double getVkArbeitsErtragJeNichtLohnAk()
  {
    if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null)
    {
      return null;
    }
    if (getVkLohnAnsatzNichtEntlohnt() == null)
    {
      return null;
    }
    if (getVkUnternehmerGewinn() == null)
    {
      return null;
    }
    // Return per unpaid working hour: entrepreneur profit plus the unpaid wage imputation, divided
    // by total hours. For example, (500 + 1500) / 200 = 10.0, rounded to two decimals.
    return MathHelper.round(
            (getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt()) / getArbeitsAufwandNichtLohnAkGesamtStunden(), 2);
  }

  @Override
  public String getVerfahrensVerantwortliche()
  {
    return "Erika Musterfrau, Max Mustermann";
  }

  @Override
  public String getBetriebsUebersichtEinheit()
  {
    return "Betrieb";
  }

  @Override
  public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert()
  {
    // Returning true marks the working-capital interest as user-editable; getVkAnsaetze adds that
    // user value whenever it is set.
    return true;
  }

  //
  // Relative Bereich
  //

  @Override
  public String getBasisDeckungsBeitragsFuerVollkostenText()
  {
    return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je Veranstaltung";
  }

  /**
   * {@inheritDoc}
   *
   * @return immer 0
   */
  @Override
  public int getUmstellungsplanerSektion()
  {
    return 0;
  }

  /**
   * {@inheritDoc}
   *
   * @return immer 0
   */
  @Override
  public int getThgBetriebSektion()
  {
    return 0;
  }

  @Override
  public String getUmstellplanerEinheit()
  {
    return "Veranstaltung";
  }
}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.HeuhotelParamIn;

/**
 * Modul: Daten -> Berechnungen, Texte etc. für die HTML-Templates für das Modul Heuhotel
 */
public class HeuhotelBerech
  extends FarmUrlaubBerech<HeuhotelParamIn>
{
  protected static final long serialVersionUID = 1L;


  public HeuhotelBerech(HeuhotelParamIn param)
  {
    super(param);
    // The constructor keeps its own reference to the input bean in param. All the getters of this
    // module read from it.
    this.param = param;
  }


  @Override
  public HeuhotelBerech createNew(final HeuhotelParamIn param)
  {
    // This factory lets the base class create new instances of this module's type.
    return new HeuhotelBerech(param);
  }


  /* --- Block: Einnahmen --- */
  public String getSonstErloesLunchpaketMwstText()
  {
    // The display flag 1 suppresses the VAT note and returns an empty string. Every other value
    // shows the text for the stored rate.
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstText( param.getSonstErloesLunchpaketMwst() );
  }


  public String getSonstErloesLunchpaketMwstTextSimple()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstTextSimple( param.getSonstErloesLunchpaketMwst() );
  }


  public String getSonstErloesSchlafsackMwstText()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstText( param.getSonstErloesSchlafsackMwst() );
  }


  public String getSonstErloesSchlafsackMwstTextSimple()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstTextSimple( param.getSonstErloesSchlafsackMwst() );
  }


  public String getSonstErloesBettwaescheMwstText()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstText( param.getSonstErloesBettwaescheMwst() );
  }


  public String getSonstErloesBettwaescheMwstTextSimple()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstTextSimple( param.getSonstErloesBettwaescheMwst() );
  }


  public String getSonstErloesSonstigMwstText()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstText( param.getSonstErloesSonstigMwst() );
  }


  public String getSonstErloesSonstigMwstTextSimple()
  {
    if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) // 1 = ohne MwSt-Angabe
      return "";
    else
      return getMwstTextSimple( param.getSonstErloesSonstigMwst() );
  }


  /* --- Block: Vollkosten --- */
  public String getKostenHeuMwstText()
  {
    // Unlike the revenue VAT texts, this text is produced regardless of the VAT display flag.
    return getMwstText( param.getKostenHeuMwst() );
  }


  public String getKostenHeuMwstTextSimple()
  {
    return getMwstTextSimple( param.getKostenHeuMwst() );
  }


  /* --- HEU-HOTEL --- */
  /**
   * Zusatz Heuhotel: für Berechnung Texte ... Kinder-Anteil (%)
   */
  public Integer getAnteilGaesteKind()
  {
    // The child share is the remainder up to 100 %. For example, 70 % adults gives 30 % children.
    // The result is null only when the adult share is missing.
    if (param.getAnteilGaesteErwachsener() == null)
      return null;
    else
      return 100 - param.getAnteilGaesteErwachsener().intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen Januar/Februar (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImJanuarFebruar()
  {
    if (getTageBelegtImJanuarFebruar() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImJanuarFebruar() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen März/April (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImMaerzApril()
  {
    if (getTageBelegtImMaerzApril() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImMaerzApril() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen Mai/Juni (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImMaiJuni()
  {
    if (getTageBelegtImMaiJuni() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImMaiJuni() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen Juli/August (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImJuliAugust()
  {
    if (getTageBelegtImJuliAugust() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImJuliAugust() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen September/Oktober (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImSeptemberOktober()
  {
    if (getTageBelegtImSeptemberOktober() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImSeptemberOktober() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Zusatz Heuhotel: Anzahl Übernachtungen November/Dezember (belegte Tage * Schlafplätze)
   */
  public Integer getUeNaImNovemberDezember()
  {
    if (getTageBelegtImNovemberDezember() == null)
      return null;
    else
      return ((Double)MathHelper.round(getTageBelegtImNovemberDezember() * param.getZimmerZahlSchlafplaetze(), 0)).intValue();
  }


  /**
   * Anzahl Übernachtungen Gesamt
   * je nach Berechnungsmodus aus dem Eingabefeld oder als Summe der Zweimonats-Werte
   */
  @Override
  public Double getUeNaGesamt()
  {
    // Mode 2 returns the individually entered yearly count unchanged. Any other mode sums the six
    // two-month values, each already rounded to whole nights, and rounds the total to 0 decimals.
    if (param.getZahlUebernachtungenModus().intValue() == 2) // individuell
      return param.getUeNaJeJahrBetrIndivid();
    else if (getUeNaImJanuarFebruar() == null || getUeNaImMaerzApril() == null
            || getUeNaImMaiJuni() == null || getUeNaImJuliAugust() == null
            || getUeNaImSeptemberOktober() == null || getUeNaImNovemberDezember() == null)
      return null;
    else // Grundlage = Zimmerbelegung
      return MathHelper.round(0.0
              + getUeNaImJanuarFebruar().intValue()
              + getUeNaImMaerzApril().intValue()
              + getUeNaImMaiJuni().intValue()
              + getUeNaImJuliAugust().intValue()
              + getUeNaImSeptemberOktober().intValue()
              + getUeNaImNovemberDezember().intValue(),
              0);
  }


  /**
   * Zusatz Heuhotel: für Berechnung der Einnahme
   * anteilige Erlöse aus den Übernachtungsleistungen je übernachtetem Gast, Erwachsener
   * = Preis Ü/N Erwachsener * Anteil
   */
  public Double getPreisUeNaErwachsenerAnteilig()
  {
    if (param.getPreisUeNaErwachsener() == null)
      return null;
    if (param.getAnteilGaesteErwachsener() == null)
      return null;
    //erwachsener
    return MathHelper.round(param.getPreisUeNaErwachsener() * (param.getAnteilGaesteErwachsener() / 100.0), 2);
  }


  /**
   * Zusatz Heuhotel: für Berechnung der Einnahme
   * anteilige Erlöse aus den Übernachtungsleistungen je übernachtetem Gast, Kind
   * = Preis Ü/N Kind * Anteil
   */
  public Double getPreisUeNaKindAnteilig()
  {
    if (param.getPreisUeNaKind() == null)
      return null;
    if (getAnteilGaesteKind() == null)
      return null;
    //Kind
    return MathHelper.round(param.getPreisUeNaKind() * (getAnteilGaesteKind() / 100.0), 2);
  }


  /**
   * Erlöse der Übernachtungen je Übernachtung und Gast
   * = Preis Ü/N Erwachsener * Erwachsenenanteil + Preis Ü/N Kind * Kinderanteil
   */
  @Override
  public Double getUeNaErloeseAvgJeUeNa()
  {
    if (getPreisUeNaErwachsenerAnteilig() == null)
      return null;
    if (getPreisUeNaKindAnteilig() == null)
      return null;
    //erwachsener+kind
    return MathHelper.round(getPreisUeNaErwachsenerAnteilig() + getPreisUeNaKindAnteilig(), 2);
  }


  /* --- Block: Verpflegungserlöse je Übernachtung --- */
  /**
   * Anteil - Preis für Verpflegung Frühstück, anteilig für Erwachsene
   */
  @Override
  public Double getAnteilPreisVerpflFruehstueck()
  {
    if (param.getVerpflAnteilFruehstueck() == null)
      return null;
    if (param.getPreisFruehstueck() == null)
      return null;
    if (getPreisUeNaErwachsenerAnteilig() == null)
      return null;

    // The adult share read here is not checked directly. The getPreisUeNaErwachsenerAnteilig()
    // guard above returns null whenever that share is null, so it stands in for the check.
    // Example: breakfast 8.00 at 50 % uptake and 80 % adults gives 8.00 * 0.5 * 0.8 = 3.20.
    return MathHelper.round(param.getPreisFruehstueck() * (param.getVerpflAnteilFruehstueck() / 100.0)
            * (param.getAnteilGaesteErwachsener() / 100.0), 2);
  }


  /**
   * Anteil - Preis für Verpflegung Halbpension, anteilig für Erwachsene
   */
  @Override
  public Double getAnteilPreisVerpflHalbpension()
  {
    if (param.getVerpflAnteilHalbpension() == null)
      return null;
    if (param.getPreisHalbpension() == null)
      return null;
    if (getPreisUeNaErwachsenerAnteilig() == null)
      return null;

    // Relies on the same adult-share guard as the breakfast calculation: the
    // getPreisUeNaErwachsenerAnteilig() check above covers the null case.
    return MathHelper.round(param.getPreisHalbpension() * (param.getVerpflAnteilHalbpension() / 100.0)
            * (param.getAnteilGaesteErwachsener() / 100.0), 2);
  }


  /**
   * Anteil - Preis für Verpflegung Vollpension, anteilig für Erwachsene
   */
  @Override
  public Double getAnteilPreisVerpflVollpension()
  {
    if (param.getVerpflAnteilVollpension() == null)
      return null;
    if (param.getPreisVollpension() == null)
      return null;
    if (getPreisUeNaErwachsenerAnteilig() == null)
      return null;

    // Relies on the same adult-share guard as the breakfast calculation: the
    // getPreisUeNaErwachsenerAnteilig() check above covers the null case.
    return MathHelper.round(param.getPreisVollpension() * (param.getVerpflAnteilVollpension() / 100.0)
            * (param.getAnteilGaesteErwachsener() / 100.0), 2);
  }


  /**
   * Zusatz Heuhotel: Anteil - Preis für Verpflegung Frühstück, anteilig für Kinder
   */
  public Double getAnteilPreisVerpflFruehstueckKind()
  {
    if (param.getVerpflAnteilFruehstueck() == null)
      return null;
    if (param.getPreisFruehstueckKind() == null)
      return null;
    if (getPreisUeNaKindAnteilig() == null)
      return null;

    // The child share comes from getAnteilGaesteKind(). It is non-null here because the
    // getPreisUeNaKindAnteilig() guard above returns null when that share is null.
    return MathHelper.round(param.getPreisFruehstueckKind() * (param.getVerpflAnteilFruehstueck() / 100.0)
            * (getAnteilGaesteKind() / 100.0), 2);
  }


  /**
   * Zusatz Heuhotel: Anteil - Preis für Verpflegung Halbpension, anteilig für Kinder
   */
  public Double getAnteilPreisVerpflHalbpensionKind()
  {
    if (param.getVerpflAnteilHalbpension() == null)
      return null;
    if (param.getPreisHalbpensionKind() == null)
      return null;
    if (getPreisUeNaKindAnteilig() == null)
      return null;

    // Relies on the child-share guard via getPreisUeNaKindAnteilig(), as in the child breakfast
    // calculation.
    return MathHelper.round(param.getPreisHalbpensionKind() * (param.getVerpflAnteilHalbpension() / 100.0)
            * (getAnteilGaesteKind() / 100.0), 2);
  }


  /**
   * Zusatz Heuhotel: Anteil - Preis für Verpflegung Vollpension, anteilig für Kinder
   */
  public Double getAnteilPreisVerpflVollpensionKind()
  {
    if (param.getVerpflAnteilVollpension() == null)
      return null;
    if (param.getPreisVollpensionKind() == null)
      return null;
    if (getPreisUeNaKindAnteilig() == null)
      return null;

    // Relies on the child-share guard via getPreisUeNaKindAnteilig(), as in the child breakfast
    // calculation.
    return MathHelper.round(param.getPreisVollpensionKind() * (param.getVerpflAnteilVollpension() / 100.0)
            * (getAnteilGaesteKind() / 100.0), 2);
  }


  /**
   * SUMME Pro-Kopf Erträge aus Verpflegung für Erwachsene + Kinder
   */
  @Override
  public Double getPreisVerpfl()
  {
    if (getAnteilPreisVerpflFruehstueck() == null)
      return null;
    if (getAnteilPreisVerpflHalbpension() == null)
      return null;
    if (getAnteilPreisVerpflVollpension() == null)
      return null;
    if (getAnteilPreisVerpflFruehstueckKind() == null)
      return null;
    if (getAnteilPreisVerpflHalbpensionKind() == null)
      return null;
    if (getAnteilPreisVerpflVollpensionKind() == null)
      return null;

    // Any missing adult or child meal component makes the whole sum null, rather than counting as
    // zero.
    return MathHelper.round(getAnteilPreisVerpflFruehstueck() + getAnteilPreisVerpflHalbpension()
            + getAnteilPreisVerpflVollpension()
            + getAnteilPreisVerpflFruehstueckKind() + getAnteilPreisVerpflHalbpensionKind()
            + getAnteilPreisVerpflVollpensionKind(), 2);
  }


  /* --- Block: Leistungen - Zusatz - Sonstige Erlöse --- */
  /**
   * HEUHOTEL--Zusatz: anteilige Erlöse Lunchpaket
   */
  public Double getSonstErloesLunchpaketAnteilig()
  {
    if (param.getSonstErloesLunchpaketPreis() == null)
      return null;
    if (param.getZusatzLeistAnteilLunchpaket() == null)
      return null;

    return MathHelper.round(param.getSonstErloesLunchpaketPreis() * (param.getZusatzLeistAnteilLunchpaket() / 100.0), 2);
  }


  /**
   * HEUHOTEL--Zusatz: anteilige Erlöse Bettwäsche
   */
  public Double getSonstErloesBettwaescheAnteilig()
  {
    if (param.getSonstErloesBettwaeschePreis() == null)
      return null;
    if (param.getZusatzLeistAnteilBettwaesche() == null)
      return null;

    return MathHelper.round(param.getSonstErloesBettwaeschePreis() * (param.getZusatzLeistAnteilBettwaesche() / 100.0), 2);
  }


  /**
   * HEUHOTEL--Zusatz: anteilige Erlöse Schlafsack
   */
  public Double getSonstErloesSchlafsackAnteilig()
  {
    if (param.getSonstErloesSchlafsackPreis() == null)
      return null;
    if (param.getZusatzLeistAnteilSchlafsack() == null)
      return null;

    return MathHelper.round(param.getSonstErloesSchlafsackPreis() * (param.getZusatzLeistAnteilSchlafsack() / 100.0), 2);
  }


  /**
   * Leistungen - Zusatz: SUMME Pro-Kopf Erträge aus sonstigen/ zusätzlichen Leistungen
   */
  @Override
  public Double getLeistungenZusatz()
  {
    if (getSonstErloesLunchpaketAnteilig() == null)
      return null;
    if (getSonstErloesBettwaescheAnteilig() == null)
      return null;
    if (getSonstErloesSchlafsackAnteilig() == null)
      return null;
    if (param.getSonstErloesSonstigPreis() == null)
      return null;

    // The other-revenue price is added in full, without any uptake share. Lunch pack, bed linen
    // and sleeping bag are each weighted by their uptake percentage.
    return MathHelper.round(getSonstErloesLunchpaketAnteilig() + getSonstErloesBettwaescheAnteilig()
                    + getSonstErloesSchlafsackAnteilig() + param.getSonstErloesSonstigPreis(), 2);
  }


  /**
   * Summe variable Einnahmen je Übernachtung
   * ergibt sich aus: Verpflegungserlöse + Erlöse für Übernachtungen + Zusatzleistungen
   */
  @Override
  public Double getSumVarEinnahmen()
  {
    if (getPreisVerpfl() == null)
      return null;
    if (getUeNaErloeseAvgJeUeNa() == null)
      return null;
    if (getLeistungenZusatz() == null)
      return null;

    // The sum is null as soon as any one of the three parts is null.
    return MathHelper.round(getPreisVerpfl() + getUeNaErloeseAvgJeUeNa() + getLeistungenZusatz(), 2);
  }


  /* --- Block: Variable Kosten - Vollkosten --- */
  /**
   * HEUHOTEL--Zusatz: anteilige Kosten Lunchpaket
   */
  public Double getAnteilKostenLunchpaket()
  {
    if (param.getZusatzLeistAnteilLunchpaket() == null)
      return null;
    if (param.getKostenLunchpaket() == null)
      return null;

    // The lunch-pack cost is weighted by the same uptake share used for the lunch-pack revenue.
    return MathHelper.round(param.getKostenLunchpaket() * (param.getZusatzLeistAnteilLunchpaket() / 100.0), 2);
  }


  /**
   * HEUHOTEL--Zusatz: Verpflegungskosten ohne Lunchpaket
   */
  public Double getKostenVerpflOhneLunchpaket()
  {
    // This gives access to the inherited catering cost. The override below adds the lunch-pack
    // share on top of it.
    return super.getKostenVerpfl();
  }


  /**
   * Variable Kosten: Verpflegungskosten inklusive anteiliger Kosten für Lunchpakete
   */
  @Override
  public Double getKostenVerpfl()
  {
    if (getKostenVerpflOhneLunchpaket() == null)
      return null;
    if (getAnteilKostenLunchpaket() == null)
      return null;

    // This override is what the base class sees as the catering cost, so the lunch-pack share is
    // included everywhere that getKostenVerpfl() is used.
    return MathHelper.round(getKostenVerpflOhneLunchpaket() + getAnteilKostenLunchpaket(), 2);
  }


  /**
   * Variable Kosten: = Heizung + Energie + Wasser
   */
  @Override
  public Double getKostenEnergieWasser()
  {
    if (param.getKostenHeizung() == null)
      return null;
    if (param.getKostenEnergie() == null)
      return null;
    if (param.getKostenWasser() == null)
      return null;

    return MathHelper.round(param.getKostenHeizung() + param.getKostenEnergie() + param.getKostenWasser(), 2);
  }


  /**
   * Variable Kosten: = Unterhalt/Endreinigung + Wäschepflege + Wäscheersatz
   */
  @Override
  public Double getKostenSauber()
  {
    if (param.getKostenUnterhaltEndReinigung() == null)
      return null;
    if (param.getKostenWaeschePflege() == null)
      return null;
    if (param.getKostenWaescheErsatz() == null)
      return null;

    return MathHelper.round(param.getKostenUnterhaltEndReinigung() + param.getKostenWaeschePflege()
            + param.getKostenWaescheErsatz(), 2);
  }


  /**
   * Vollkosten: Anzahl Schlafplätze * Investition je Bett
   */
  @Override
  public Double getVkInvest2SumJeInvestEinh()
  {
    if (param.getZimmerZahlSchlafplaetze() == null)
      return null;
    if (param.getVkInvest2JeBett() == null)
      return null;

    // The result is rounded to whole currency units. For example, 12 places * 850.0 = 10200.
    return MathHelper.round(param.getZimmerZahlSchlafplaetze() * param.getVkInvest2JeBett(), 0);
  }


  /**
   * Vollkosten: der deckende Preis wird im Modul Heuhotel nicht gesetzt
   */
  @Override
  public void setVkDeckenderPreis(Double deckenderPreis)
  {
    // bewusst leer
  }


  /* --- Block: Arbeitsaufwand --- */
  /**
   * Berechnung des Arbeitsaufwandes: Versorgung der Gäste gesamt
   */
  @Override
  public Double getArbeitsAufwandGesamtMin()
  {
    if (param.getArbeitsAufwandVersorgungGaesteGesamt() == null)
      return null;
    // In this module the total workload is only the guest-care time, rounded to 1 decimal.
    return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt(), 1);
  }


  /**
   * Berechnung Arbeitsaufwand Gesamt - Aushilfs-AK
   */
  @Override
  public Double getArbeitsAufwandAushilfsAkGesamt()
  {
    if (getArbeitsAufwandAushilfsAkVersorgungGaeste() == null)
      return null;
    // In this module only the guest-care part counts toward this total.
    return MathHelper.round(getArbeitsAufwandAushilfsAkVersorgungGaeste(), 1);
  }


  /**
   * Arbeitsaufwand Gesamt - festangestellte AK
   */
  @Override
  public Double getArbeitsAufwandFestangestelltAkGesamt()
  {
    if (getArbeitsAufwandFestangestelltAkVersorgungGaeste() == null)
      return null;
    // In this module only the guest-care part counts toward this total.
    return MathHelper.round(getArbeitsAufwandFestangestelltAkVersorgungGaeste(), 1);
  }


  /**
   * Arbeitsaufwand Gesamt - Mitglieder ohne Lohnanspruch
   */
  @Override
  public Double getArbeitsAufwandNichtLohnAkGesamt()
  {
    if (getArbeitsAufwandNichtLohnAkVersorgungGaeste() == null)
      return null;
    // In this module only the guest-care part counts toward this total.
    return MathHelper.round(getArbeitsAufwandNichtLohnAkVersorgungGaeste(), 1);
  }


  /* --- Block: Kostenstellen - Vollkosten --- */

  /* Jahreskosten Beschäftigte: Lohnkosten für festangestellte Arbeitskräfte
   * Basiert auf dem Stundenlohn und dem Arbeitsaufwand
   */
  @Override
  public Double getVkLohnKostenFestEntlohnt()
  {
    if (param.getVkFestLohnStundenlohn() == null)
      return null;
    if (getArbeitsAufwandFestangestelltAkGesamtStunden() == null)
      return null;

    // Hourly wage times yearly hours, rounded to 2 decimals. For example, 14.50 * 200.0 = 2900.00.
    return MathHelper.round(param.getVkFestLohnStundenlohn() * getArbeitsAufwandFestangestelltAkGesamtStunden(), 2);
  }

  /* Sonstige Jahreskosten: Kraftstoffe + Korrespondenz + Sonstiges
   */
  @Override
  public Double getKostenSonstigJeJahr()
  {
    if (param.getKostenKraftstoffe() == null)
      return null;
    if (param.getKostenKorrespondenz() == null)
      return null;
    if (param.getKostenSonstSonst() == null)
      return null;

    return MathHelper.round(param.getKostenKraftstoffe() + param.getKostenKorrespondenz() + param.getKostenSonstSonst(), 2);
  }


  /**
   * Deckungsbeiträge, Kalkulationen allgemein
   * Berechnung der Summe der variablen Kosten; fehlende Posten werden übersprungen
   */
  @Override
  public Double getSumVarKosten()
  {
    // Unlike the other sums in this class, missing items count as zero here instead of making the
    // result null. The result is therefore never null, and it is 0.0 when every item is missing.
    double kosten = 0d;
    if (getKostenVerpfl() != null)
      kosten += getKostenVerpfl();

    if (getKostenEnergieWasser() != null)
      kosten += getKostenEnergieWasser();

    if (getKostenSauber() != null)
      kosten += getKostenSauber();

    // The hay cost per overnight stay is added straight from the input, with no rounding of its
    // own.
    if (param.getKostenHeuJeUeNa() != null)
      kosten += param.getKostenHeuJeUeNa();
    if (getArbeitLohnkostenTempFremd() != null)
      kosten += getArbeitLohnkostenTempFremd();
    if (getKostenSonstig() != null)
      kosten += getKostenSonstig();

    return MathHelper.round(kosten, 2);
  }


  /**
   * Deckungsbeiträge, Kalkulationen allgemein
   * Aufzählung der Berechnungsbestandteile für die Summe der variablen Kosten
   */
  @Override
  public String getSumVarKostenList()
  {
    // Keep this list in the same order and with the same items as the additions in
    // getSumVarKosten(). The HTML is shown to users as the explanation of that sum.
    String poststellenText = "<p>\n"
            + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
            + "</p>\n"
            + "&nbsp;&nbsp;&nbsp;Verpflegung<br/>\n"
            + "+ Energie, Wasser, Heizung<br/>\n"
            + "+ Raumreinigung, Wäschepflege und -ersatz<br/>\n"
            + "+ Heukosten<br/>\n"
            + "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
            + "+ Sonstige variable Kosten<br/>\n"
            + "<p>\n"
            + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
            + "</p>\n";
    return poststellenText;
  }


  /* --- Block: Investitionskosten - Vollkosten --- */

  // Block: Investition abgeschrieben
  @Override
  public Double getVkInvest1SumJeInvestEinh()
  {
    if (param.getVkInvest1ZimmerJeM2() == null)
      return null;
    if (param.getVkInvest1ZimmerM2() == null)
      return null;

    // Price per m² times area, rounded to whole units. For example, 1200.0 * 35.5 = 42600.
    return MathHelper.round(param.getVkInvest1ZimmerJeM2() * param.getVkInvest1ZimmerM2(), 0);
  }


  /* --- Texte für Erläuterungen etc. ---  */
  /**
   * Kontaktangaben, die vor der Fußzeile angezeigt werden
   */
  @Override
  public String getZusaetzlichePreFooterInfo()
  {
    String erlaeuternderText = "Erika Beispiel\n"
            + "<br/>\n"
            + "<a href=\"https://beratung.example/\" target=\"_new\">Beispielanstalt für Musterberatung<br>und Musterprojekte (BAM)</a>\n"
            + "<br/>\n"
            + "Abteilung 2 Nachhaltige Unternehmensentwicklung<br/>\n"
            + "Tel.: 01234 567-890 • E-Mail: <a href=\"mailto:kontakt@beratung.example\" title=\"Eine E-Mail versenden an: kontakt@beratung.example\">kontakt@beratung.example</a>\n"
            + "<br/><br/>\n";
    return erlaeuternderText;
  }


  /* --- Zusatz Heuhotel --- */
  /**
   * Berechnung Auslastung Schlafplätze - Auslastung mit Übernachtungen
   */
  public Double getBettenAuslastung()
  {
    if (getUeNaGesamt() == null)
      return null;
    if (param.getZimmerZahlSchlafplaetze() == null)
      return null;

    // Occupancy is overnight stays divided by the yearly capacity, where capacity is sleeping
    // places times 365.25 days. For example, 2192 / (12 * 365.25) * 100 = 50.0 %. Zero sleeping
    // places divides by zero, which gives Infinity or NaN for a double.
    return MathHelper.round(getUeNaGesamt() / (param.getZimmerZahlSchlafplaetze() * 365.25) * 100, 1);
  }


  /**
   * Berechnung Heukosten je dt
   */
  public Double getKostenHeuJeDt()
  {
    if (param.getKostenHeuJeJahr() == null)
      return null;

    // The yearly hay cost is divided by the fixed factor 0.35 and rounded to 1 decimal.
    return MathHelper.round(param.getKostenHeuJeJahr() / 0.35, 1);
  }


  /* --- Block: Texte --- */
  /**
   * Kalkulationshilfe: Text zur Datenbasis
   */
  @Override
  public String getDatenbasisText()
  {
    return "baden-württembergischen";
  }


  /**
   * Kalkulationshilfe - Satz für Vollkosten-Block
   */
  @Override
  public String getBasisDeckungsBeitragsFuerVollkostenText()
  {
    return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je Übernachtung";
  }
}

package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes the farm's milk cow, calf, heifer and related emission and output
 * figures for the actual and target farm lists.
 */
public class ThgBetriebBean
implements Serializable {

  protected ArrayList<VergleichEintrag> listIstBetrieb =
    new ArrayList<VergleichEintrag>();
  protected ArrayList<VergleichEintrag> listZielBetrieb =
    new ArrayList<VergleichEintrag>();

  protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel =
    new ArrayList<ThgBetriebFutterBean>();
  protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel =
    new ArrayList<ThgBetriebFutterBean>();



  /**
   * Berechne die Anzahl an Milch fuer den uebergebenen Betrieb,
   * berechnet als fett- und eiweisskorrigierte Milch (FPCM)
   */
  public Double getThgBetriebAnzahlMilchFpcmAusMilchkuh(List<VergleichEintrag> verfahren,
                                                        List<ThgBetriebFutterBean> futterlist) {
    // The fat and protein averages are weighted by each entry's getKonkretFaktor, so an entry with
    // twice the factor counts twice.
    Double avgFett = 0.0;
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getParam().getFettGehalt();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // A total weight at or below 0.0001 counts as no cows, and the average stays 0.0 so there is
    // no division by zero.
    if (summeAnzahl > 0.0001) {
      avgFett = summeWert / summeAnzahl;
    }
    Double avgEiweiss = 0.0;
    // The accumulators must be reset before the protein pass, or the fat sums would leak into the
    // protein average.
    summeWert = 0.0;
    summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getParam().getEiweissGehalt();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    if (summeAnzahl > 0.0001) {
      avgEiweiss = summeWert / summeAnzahl;
    }
    // Milk amount scaled by 0.1226 x fat + 0.0776 x protein + 0.2534, using the head-weighted
    // averages above, then rounded to whole units. Example: fat 4.0 and protein 3.4 give 0.4904 +
    // 0.2638 + 0.2534 = 1.0076, so 8000 becomes about 8061. If there are no MilchkuhBerech
    // entries, both averages stay 0 and the factor is 0.2534.
    return MathHelper.round(
      getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist) *
      (0.1226 * avgFett + 0.0776 * avgEiweiss + 0.2534), 0);
  }


  public Double getThgBetriebLeistungMilchAusMilchkuhIst() {
    return getThgBetriebLeistungMilchAusMilchkuh(listIstBetrieb,
                                                 listIstFuttermittel);
  }

  public Double getThgBetriebLeistungMilchAusMilchkuhZiel() {
    return getThgBetriebLeistungMilchAusMilchkuh(listZielBetrieb,
                                                 listZielFuttermittel);
  }

  public Double getThgBetriebLeistungMilchAusMilchkuh(
      List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
    // The milk price is averaged over MilchkuhBerech entries, weighted by getKonkretFaktor, and
    // stays 0.0 when there are no such entries.
    Double avgMilchpreis = 0.0;
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getMilchPreis();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    if (summeAnzahl > 0.0001) {
      avgMilchpreis = summeWert / summeAnzahl;
    }
    // The milk price is divided by 100.0, so it is taken per hundred units of the amount from
    // getThgBetriebAnzahlMilchAusMilchkuh. Example: 8000 at a price of 40 gives 3200.00.
    return MathHelper.round(
      getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist) * avgMilchpreis / 100.0, 2);
  }

  /**
   * Der Faktor, welcher die Einnahmen aus Erzeugnis Milch beschreibt
   */
  public Double getThgBetriebLeistungFaktorMilchAusMilchkuhIst() {
    // A total of zero or below gives a share of 0.0 instead of dividing by zero. The total is
    // computed twice, once for the check and once for the division.
    if (getThgBetriebLeistungAusMilchkuhIst() <= 0.0) return 0.0;
    // The share uses the unrounded milk revenue over the total rounded to whole units, so the
    // shares of milk, calf and old cow need not add up to exactly 1.
    return getThgBetriebLeistungMilchAusMilchkuhIst() /
           getThgBetriebLeistungAusMilchkuhIst();
  }

  /**
   * Der Faktor, welcher die Einnahmen aus Erzeugnis der Milch beschreibt
   */
  public Double getThgBetriebLeistungFaktorMilchAusMilchkuhZiel() {
    if (getThgBetriebLeistungAusMilchkuhZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungMilchAusMilchkuhZiel() /
           getThgBetriebLeistungAusMilchkuhZiel();
  }

  public Double getThgBetriebDefEmissionenMilchAusMilchkuhIst() {
    return getThgBetriebDefEmissionenMilchAusMilchkuh(listIstBetrieb,
                                                      listIstFuttermittel);
  }

  public Double getThgBetriebDefEmissionenMilchAusMilchkuhZiel() {
    return getThgBetriebDefEmissionenMilchAusMilchkuh(listZielBetrieb,
                                                      listZielFuttermittel);
  }

  /**
   * Berechne Emissionen aus Produkt Milch in der Tierhaltung
   */
  public Double getThgBetriebDefEmissionenMilchAusMilchkuh(
    List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
    // Per-unit emissions of the MilchkuhBerech entries, averaged by weight and multiplied by the
    // milk amount. Example: 8000 at an average of 1.1 gives 8800.00.
    Double faktor = getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist);

    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getTreibhausEmiJeMilchFpcmOekonAllok();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // With no MilchkuhBerech weight the result is 0.0, even when the milk amount is not zero.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Berechne Gesamtwert: Leistungen aus Altkuh, Kalb und Milch der
   * Milchkuhhaltung, Ist-Variante
   */
  public Double getThgBetriebLeistungAusMilchkuhIst() {
    // Each of the three parts is already rounded by its own method before this sum is rounded to
    // whole units.
    return MathHelper.round(getThgBetriebLeistungAltkuhAusMilchkuhIst() +
                             getThgBetriebLeistungKalbAusMilchkuhIst() +
                             getThgBetriebLeistungMilchAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamtwert: Leistungen aus Altkuh, Kalb und Milch der
   * Milchkuhhaltung, Ziel-Variante
   */
  public Double getThgBetriebLeistungAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebLeistungAltkuhAusMilchkuhZiel() +
                             getThgBetriebLeistungKalbAusMilchkuhZiel() +
                             getThgBetriebLeistungMilchAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Abgang der Altkuehe,
   * Abgang der Kaelber und Erzeugnis Milch verursacht werden, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenAusMilchkuhIst() {
    return MathHelper.round(getThgBetriebDefEmissionenAltkuhAusMilchkuhIst() +
                             getThgBetriebDefEmissionenKalbAusMilchkuhIst() +
                             getThgBetriebDefEmissionenMilchAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Abgang der Altkuehe,
   * Abgang der Kaelber und Erzeugnis Milch verursacht werden, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebDefEmissionenAltkuhAusMilchkuhZiel() +
                             getThgBetriebDefEmissionenKalbAusMilchkuhZiel() +
                             getThgBetriebDefEmissionenMilchAusMilchkuhZiel(), 0);
  }

  public Double getThgBetriebEmissionenFaktorAusMilchkuhIst() {
    // Below 0.0001 the livestock total counts as zero and the share is 0.0. The share is rounded
    // to 3 decimals, so small shares lose precision.
    if (getSummeDefEmissionenTierhaltungIst() < 0.0001) return 0.0;
    return MathHelper.round(getThgBetriebDefEmissionenAusMilchkuhIst() /
      getSummeDefEmissionenTierhaltungIst(), 3);
  }

  public Double getThgBetriebEmissionenFaktorAusMilchkuhZiel() {
    if (getSummeDefEmissionenTierhaltungZiel() < 0.0001) return 0.0;
    return MathHelper.round(getThgBetriebDefEmissionenAusMilchkuhZiel() /
      getSummeDefEmissionenTierhaltungZiel(), 3);
  }

  /**
   * Berechne Gesamtemissionen, welche durch die Milchkuhhaltung verursacht
   * werden, Ist-Variante
   */
  public Double getThgBetriebEmissionenAusMilchkuhIst() {
    // Livestock emissions times the cow share, so this depends on every emission getter of the
    // livestock part.
    return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() *
      getThgBetriebEmissionenFaktorAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamtemissionen, welche durch die Milchkuhhaltung verursacht
   * werden, Ziel-Variante
   */
  public Double getThgBetriebEmissionenAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() *
      getThgBetriebEmissionenFaktorAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Milch, Ist-Variante
   */
  public Double getThgBetriebEmissionenMilchAusMilchkuhIst() {
    // Product emissions are split by revenue share. Milk, calf and old cow each take their revenue
    // factor times the same cow emissions, and each result is rounded on its own.
    return MathHelper.round(getThgBetriebLeistungFaktorMilchAusMilchkuhIst() *
      getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Milch, Ziel-Variante
   */
  public Double getThgBetriebEmissionenMilchAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebLeistungFaktorMilchAusMilchkuhZiel() *
      getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Kaelbern, Ist-Variante
   */
  public Double getThgBetriebEmissionenKalbAusMilchkuhIst() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorKalbAusMilchkuhIst() *
      getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Kaelbern, Ziel-Variante
   */
  public Double getThgBetriebEmissionenKalbAusMilchkuhZiel() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorKalbAusMilchkuhZiel() *
      getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Altkuehen, Ist-Variante
   */
  public Double getThgBetriebEmissionenAltkuhAusMilchkuhIst() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorAltkuhAusMilchkuhIst() *
                                    getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Altkuehen, Ziel-Variante
   */
  public Double getThgBetriebEmissionenAltkuhAusMilchkuhZiel() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorAltkuhAusMilchkuhZiel() *
                                    getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  public Double getThgBetriebEmissionenJeAnzahlMilchAusMilchkuhIst() {
    // Below 0.001 the amount counts as zero and the result is 0.0. The same guard is used in the
    // per-unit methods below.
    if (getThgBetriebAnzahlMilchFpcmAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenMilchAusMilchkuhIst() /
                            getThgBetriebAnzahlMilchFpcmAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlMilchAusMilchkuhZiel() {
    if (getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenMilchAusMilchkuhZiel() /
                            getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlKalbAusMilchkuhIst() {
    if (getThgBetriebAnzahlKalbAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenKalbAusMilchkuhIst() /
                            getThgBetriebAnzahlKalbAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlKalbAusMilchkuhZiel() {
    if (getThgBetriebAnzahlKalbAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenKalbAusMilchkuhZiel() /
                            getThgBetriebAnzahlKalbAusMilchkuhZiel(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlAltkuhAusMilchkuhIst() {
    if (getThgBetriebAnzahlAltkuhAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenAltkuhAusMilchkuhIst() /
                            getThgBetriebAnzahlAltkuhAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlAltkuhAusMilchkuhZiel() {
    if (getThgBetriebAnzahlAltkuhAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenAltkuhAusMilchkuhZiel() /
                            getThgBetriebAnzahlAltkuhAusMilchkuhZiel(), 2);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind, Ist-Variante
   */
  public Double getThgBetriebAnzahlMastTierAusKalbinIst() {
    return getThgBetriebAnzahlMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind, Ziel-Variante
   */
  public Double getThgBetriebAnzahlMastTierAusKalbinZiel() {
    return getThgBetriebAnzahlMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind.
   */
  public Double getThgBetriebAnzahlMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    Double summe = 0.0;
    for (VergleichEintrag ve : verfahren) {
      // Only entries whose calculator is an AbstractKalbinBerech count. The result is a weighted
      // sum, not an average, so it grows with the number of entries.
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
        summe = summe + ve.getKonkretFaktor() *
          rech.getThgRindfleischErtragMasttier();
      }
    }
    return MathHelper.round(summe, 2);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren, Ist-Variante
   */
  public Double getThgBetriebLeistungMastTierAusKalbinIst() {
    return getThgBetriebLeistungMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren, Ziel-Variante
   */
  public Double getThgBetriebLeistungMastTierAusKalbinZiel() {
    return getThgBetriebLeistungMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren.
   */
  public Double getThgBetriebLeistungMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    Double summe = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summe = summe + ve.getKonkretFaktor() *
          rech.getMastTierVerkaufErloesJeKalbin();
      }
    }
    return MathHelper.round(summe, 2);
  }


  /**
   * Berechne Anteil der Leistungen aus Mastsieren an den Leistungen aus
   * Kalbinnen, Ist-Variante
   */
  public Double getThgBetriebLeistungFaktorMastTierAusKalbinIst() {
    // With no calf revenue the share is 0.0.
    if (getThgBetriebLeistungAusKalbinIst() <= 0.0) return 0.0;
    return getThgBetriebLeistungMastTierAusKalbinIst() /
           getThgBetriebLeistungAusKalbinIst();
  }

  /**
   * Berechne Anteil der Leistungen aus Mastsieren an den Leistungen aus
   * Kalbinnen, Ziel-Variante
   */
  public Double getThgBetriebLeistungFaktorMastTierAusKalbinZiel() {
    if (getThgBetriebLeistungAusKalbinZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungMastTierAusKalbinZiel() /
           getThgBetriebLeistungAusKalbinZiel();
  }

  /**
   * Berechne Gesamtemission: Emissionern, die durch Erzeugnis Mastsiere
   * verursacht werden, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbinIst() {
    return getThgBetriebDefEmissionenMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Erzeugnis Mastsiere
   * verursacht werden, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbinZiel() {
    return getThgBetriebDefEmissionenMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Emissionen aus Mastsieren
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    // The fattening-animal amount is the weighted sum from getThgBetriebAnzahlMastTierAusKalbin,
    // multiplied by the weighted average emission per unit of the AbstractKalbinBerech entries.
    Double faktor = getThgBetriebAnzahlMastTierAusKalbin(verfahren);

    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getThgCo2jeKgSgMasttierOekonAllok();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // With no AbstractKalbinBerech weight the result is 0.0.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, Ist-Variante
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, Ziel-Variante
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, under der Annahme, dass jedes Weibchen
   * ueberleben wird
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(
      List<VergleichEintrag> verfahren) {
    // Heifers raised are counted as the sum of getKonkretFaktor over the AbstractKalbinBerech
    // entries, one heifer per unit, with no losses assumed.
    Double kalbinenErzeugt = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        kalbinenErzeugt = kalbinenErzeugt + ve.getKonkretFaktor();
      }
    }
    Double milchkuhNimmt = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
        // Replacement need per cow entry is the factor times the culling rate in percent over 100.
        // Example: 100 cows at 35 % need 35 heifers.
        milchkuhNimmt = milchkuhNimmt + ve.getKonkretFaktor() *
          rech.getParam().getAltKuhAbgangsquote() / 100.0;
      }
    }
    // When raised heifers do not cover the replacement need, the result is 0.0 and never negative.
    // Example: 40 raised minus 35 needed gives 5.00 sold.
    if (kalbinenErzeugt < milchkuhNimmt) return 0.0;
    return MathHelper.round(kalbinenErzeugt - milchkuhNimmt, 2);
  }

  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }

  /**
   * Leistungen aus dem Verkauf von Zuchtkalbinnen
   */
  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(
      List<VergleichEintrag> verfahren) {
    // Heifers sold, times the average sale revenue weighted over the AbstractKalbinBerech entries.
    Double faktor = getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(verfahren);
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getTraechtKalbinVerkaufErloes();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // With no AbstractKalbinBerech weight the result is 0.0, even when the heifer count is above
    // zero.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Anteil der Leistungen aus Zuchtkalbinverkauf, Ist-Variante
   */
  public Double getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinIst() {
    if (getThgBetriebLeistungAusKalbinIst() <= 0.0) return 0.0;
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() /
           getThgBetriebLeistungAusKalbinIst();
  }

  /**
   * Anteil der Leistungen aus Zuchtkalbinverkauf, Ziel-Variante
   */
  public Double getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinZiel() {
    if (getThgBetriebLeistungAusKalbinZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() /
           getThgBetriebLeistungAusKalbinZiel();
  }

  /**
   * Berechne Emissionen, die durch Erzeugnis verkaufter Zuchtkalbinnen
   * entstehen, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Emissionen, die durch Erzeugnis verkaufter Zuchtkalbinnen
   * entstehen, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }
}

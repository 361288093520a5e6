package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IBullenFresserParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBullenmastRassen;
import de.ixtero.lfl.idb.api.types.complex.BullenmastBullenpreis;
import de.ixtero.lfl.idb.api.types.complex.BullenmastKaelberpreis;
import de.ixtero.lfl.idb.api.types.complex.BullenmastRassenAbh;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedThreeDoubles;

import java.util.ArrayList;
import java.util.Date;

/***
 * Basisklasse für Input (Basisparameter fuer alle Berechnungen)
 */
public abstract class AbstractBullenmastParamIn<T extends AbstractBullenmastParamIn<T>>
  extends TierHaltungParamIn<T> implements IBullenFresserParamIn {

  protected static final long serialVersionUID = 1L;

  // rasse

  protected Integer rasse;
  protected ArrayList<BullenmastRassenAbh> rassenAbh = new ArrayList<BullenmastRassenAbh>(4);

  // vermarktungsart

  protected Integer vermarktungsArt;

  public static final int VERMARKTUNG_LEBEND = 1;

  public static final int VERMARKTUNG_GESCHL = 2;

  public static final String VERMARKTUNG_LEBEND_STR = "1";

  public static final String VERMARKTUNG_GESCHL_STR = "2";

  // (verrechnungs- und vermarktungsgewicht)

  protected Double verrechnGewicht;

  // bullen

  protected Double bullenVerkNuechterung;

  protected ArrayList<KzTaggedDoubleValue> ausschlachtung = new ArrayList<KzTaggedDoubleValue>(4);

  protected Double ausschlachtungUsed; // used value

  protected Double kalbGewichtUsed; // used value

  protected ArrayList<KzTaggedDoubleValue> taeglZunahme = new ArrayList<KzTaggedDoubleValue>(4);

  protected Double taeglZunahmeUsed; // used value

  /** Tabelle mit den Verlusten je Rasse (Kennzeichen: Rasse, 1.Wert: Verluste ab Kalb, 2.Wert: ab Fresser,
   * 3.Wert: ab Absetzer)
   */
  protected ArrayList<KzTaggedThreeDoubles> verlusteProRasse = new ArrayList<KzTaggedThreeDoubles>(4);
  /** Verluste in % (User Input und ggfs Defaultwert) */
  protected Double verluste;
  /** Verlust auf Verrechnungs- oder Vermarktungsgewicht (User Input und ggfs Defaultwert) */
  protected Double verlustGewicht;

  protected Double aufzuchtTageUsed; // used value

  protected Double traenkeTageUsed; // used value

  protected ArrayList<BullenmastKaelberpreis> kaelberPreise = new ArrayList<BullenmastKaelberpreis>(
    12);

  protected ArrayList<BullenmastKaelberpreis> kaelberPreiseAvgProBetrZeitraum = new ArrayList<BullenmastKaelberpreis>(
    4);

  protected ArrayList<DateTaggedDoubleValue> fresserPreise = new ArrayList<DateTaggedDoubleValue>(12);

  protected ArrayList<KzTaggedDoubleValue> fresserPreiseAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    4);

  protected ArrayList<DateTaggedDoubleValue> fresserGewichte = new ArrayList<DateTaggedDoubleValue>(12);

  protected ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    4);

  protected String fresserPreisDat;

  protected ArrayList<DateTaggedDoubleValue> absetzerPreise = new ArrayList<DateTaggedDoubleValue>(12);

  protected ArrayList<KzTaggedDoubleValue> absetzerAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    4);

  protected Double kaelberPreisUsed; // user value bzw. automatisch berechnet

  protected ArrayList<BullenmastBullenpreis> bullenPreise = new ArrayList<BullenmastBullenpreis>(12);

  protected ArrayList<BullenmastBullenpreis> bullenPreiseAvgProBetrZeitraum = new ArrayList<BullenmastBullenpreis>(
    4);

  protected Double bullenPreisUsed; // user value bzw. automatisch berechnet

  protected ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    5);

  protected Double vermarktungVorkosten; // user value bzw. automatisch berechnet

  protected Double vermarktungMwst; // user value

  protected Double vermarktungQualitaetszuschlag; // user value

  protected Integer kaelberZukaufsArt; // user value

  public static final int KAELBER_EIGENPROD = 1;

  public static final int KAELBER_ZUKAUF = 2;

  public static final String KAELBER_EIGENPROD_STR = "1";

  public static final String KAELBER_ZUKAUF_STR = "2";

  protected ArrayList<KzTaggedDoubleValue> kaelberZukaufAuslagenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    5);

  protected Double kaelberZukaufAuslagen; // user value bzw. automatisch berechnet

  protected ArrayList<KzTaggedDoubleValue> kaelberZukaufVermarktKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
    5);

  protected Double kaelberZukaufVermarktKost; // user value bzw. automatisch berechnet

  protected Double mwstKaelberzukauf1; // user value

  protected Double mwstKaelberzukauf2; // user value

  protected Double mwstKaelberzukaufUsed; // user value

  protected Double futterMittelMwst;

  protected ArrayList<FutterKomponente> aufzuchtFutMittelKf = new ArrayList<FutterKomponente>(6);

  protected ArrayList<FutterKomponente> aufzuchtFutMittelGf = new ArrayList<FutterKomponente>(6);

  protected ArrayList<FutterKomponente> mastFutMittelKraftFutter = new ArrayList<FutterKomponente>(4);

  protected ArrayList<FutterKomponente> mastFutMittelGrundFutter = new ArrayList<FutterKomponente>(5);

  protected ArrayList<FutterKomponente> vkGrundFutter = new ArrayList<FutterKomponente>(5);

  protected Double kostWasserEnergieJeAufzuchttag;

  protected Double kostVarMaschinenJeAufzuchttag;

  protected Double tierarztKostenJeAufzuchttag;

  protected Double vkHeuPreisMin;

  protected Double vkHeuPreisMax;

  protected Double thgMjBruttoZuMjMethanKalb;

  protected Double thgMjBruttoZuMjMethanBulle;

  protected Double thgZugangEmiJeKgLg;

  /**
   * Kopiert die auf Defaultwerten beruhenden (konstanten) Daten nach ziel
   */
  @Override
  public void copyToConstants(final T ziel) {
    // The parent copies its own constants first; then the lists here are replaced by element
    // clones, so source and target share no entries.
    super.copyToConstants(ziel);

    ziel.vkHeuPreisMin = vkHeuPreisMin;
    ziel.vkHeuPreisMax = vkHeuPreisMax;

    ziel.thgMjBruttoZuMjMethanKalb = thgMjBruttoZuMjMethanKalb;
    ziel.thgMjBruttoZuMjMethanBulle = thgMjBruttoZuMjMethanBulle;

    ziel.mwstKaelberzukauf1 = mwstKaelberzukauf1;
    ziel.mwstKaelberzukauf2 = mwstKaelberzukauf2;

    ziel.kostWasserEnergieJeAufzuchttag = kostWasserEnergieJeAufzuchttag;
    ziel.kostVarMaschinenJeAufzuchttag = kostVarMaschinenJeAufzuchttag;
    ziel.tierarztKostenJeAufzuchttag = tierarztKostenJeAufzuchttag;

    // Clears before adding; otherwise repeated copies would pile up duplicates in the target.
    ziel.absetzerPreise.clear();
    for (DateTaggedDoubleValue d : absetzerPreise) {
      ziel.absetzerPreise.add(d.clone());
    }

    ziel.absetzerAvgProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : absetzerAvgProBetrZeitraum) {
      ziel.absetzerAvgProBetrZeitraum.add(d.clone());
    }

    ziel.fresserPreisDat = fresserPreisDat;

    ziel.fresserGewichte.clear();
    for (DateTaggedDoubleValue d : fresserGewichte) {
      ziel.fresserGewichte.add(d.clone());
    }

    ziel.fresserGewichteAvgProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : fresserGewichteAvgProBetrZeitraum) {
      ziel.fresserGewichteAvgProBetrZeitraum.add(d.clone());
    }

    ziel.fresserPreise.clear();
    for (DateTaggedDoubleValue d : fresserPreise) {
      ziel.fresserPreise.add(d.clone());
    }

    ziel.fresserPreiseAvgProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : fresserPreiseAvgProBetrZeitraum) {
      ziel.fresserPreiseAvgProBetrZeitraum.add(d.clone());
    }

    ziel.ausschlachtung.clear();
    for (KzTaggedDoubleValue d : ausschlachtung) {
      ziel.ausschlachtung.add(d.clone());
    }

    ziel.verlusteProRasse.clear();
    for (KzTaggedThreeDoubles d : verlusteProRasse) {
      ziel.verlusteProRasse.add(d.clone());
    }

    ziel.rassenAbh.clear();
    for (BullenmastRassenAbh d : rassenAbh) {
      ziel.rassenAbh.add(d.clone());
    }

    ziel.kaelberZukaufVermarktKostProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : kaelberZukaufVermarktKostProBetrZeitraum) {
      ziel.kaelberZukaufVermarktKostProBetrZeitraum.add(d.clone());
    }
    ziel.kaelberZukaufAuslagenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : kaelberZukaufAuslagenProBetrZeitraum) {
      ziel.kaelberZukaufAuslagenProBetrZeitraum.add(d.clone());
    }

    ziel.vermarktungVorkostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue d : vermarktungVorkostenProBetrZeitraum) {
      ziel.vermarktungVorkostenProBetrZeitraum.add(d.clone());
    }

    ziel.taeglZunahme.clear();
    for (KzTaggedDoubleValue d : taeglZunahme) {
      ziel.taeglZunahme.add(d.clone());
    }

    ziel.bullenPreiseAvgProBetrZeitraum.clear();
    for (BullenmastBullenpreis d : bullenPreiseAvgProBetrZeitraum) {
      ziel.bullenPreiseAvgProBetrZeitraum.add(d.clone());
    }

    ziel.kaelberPreiseAvgProBetrZeitraum.clear();
    for (BullenmastKaelberpreis d : kaelberPreiseAvgProBetrZeitraum) {
      ziel.kaelberPreiseAvgProBetrZeitraum.add(d.clone());
    }

    ziel.kaelberPreise.clear();
    for (BullenmastKaelberpreis d : kaelberPreise) {
      ziel.kaelberPreise.add(d.clone());
    }
    ziel.bullenPreise.clear();
    for (BullenmastBullenpreis d : bullenPreise) {
      ziel.bullenPreise.add(d.clone());
    }

    ziel.futterMittelMwst = futterMittelMwst;
  }

  /**
   * Kopiert die variablen Daten (Benutzereingaben und daraus verwendete Werte) nach ziel
   */
  @Override
  public void copyToVariables(final T ziel) {
    // Only user inputs and the values derived from them; the default tables are copied by
    // copyToConstants.
    super.copyToVariables(ziel);

    ziel.thgZugangEmiJeKgLg = thgZugangEmiJeKgLg;

    ziel.rasse = rasse;
    ziel.vermarktungsArt = vermarktungsArt;
    ziel.bullenVerkNuechterung = bullenVerkNuechterung;

    ziel.ausschlachtungUsed = ausschlachtungUsed; // used value
    ziel.kalbGewichtUsed = kalbGewichtUsed; // used value
    ziel.taeglZunahmeUsed = taeglZunahmeUsed; // used value
    ziel.verluste = verluste; // user value
    ziel.verlustGewicht = verlustGewicht; // user value
    ziel.aufzuchtTageUsed = aufzuchtTageUsed; // used value
    ziel.traenkeTageUsed = traenkeTageUsed; // used value
    ziel.kaelberPreisUsed = kaelberPreisUsed; // used value
    ziel.bullenPreisUsed = bullenPreisUsed; // user value

    ziel.vermarktungVorkosten = vermarktungVorkosten;
    ziel.vermarktungQualitaetszuschlag = vermarktungQualitaetszuschlag;
    ziel.vermarktungMwst = vermarktungMwst;
    ziel.kaelberZukaufsArt = kaelberZukaufsArt;
    ziel.kaelberZukaufAuslagen = kaelberZukaufAuslagen;
    ziel.kaelberZukaufVermarktKost = kaelberZukaufVermarktKost;
    ziel.mwstKaelberzukaufUsed = mwstKaelberzukaufUsed;

    ziel.verrechnGewicht = verrechnGewicht;

    ziel.aufzuchtFutMittelKf.clear();
    for (FutterKomponente d : aufzuchtFutMittelKf) {
      ziel.aufzuchtFutMittelKf.add(d.clone());
    }

    ziel.aufzuchtFutMittelGf.clear();
    for (FutterKomponente d : aufzuchtFutMittelGf) {
      ziel.aufzuchtFutMittelGf.add(d.clone());
    }

    ziel.mastFutMittelKraftFutter.clear();
    for (FutterKomponente d : mastFutMittelKraftFutter) {
      ziel.mastFutMittelKraftFutter.add(d.clone());
    }

    ziel.mastFutMittelGrundFutter.clear();
    for (FutterKomponente d : mastFutMittelGrundFutter) {
      ziel.mastFutMittelGrundFutter.add(d.clone());
    }

    ziel.vkGrundFutter.clear();
    for (FutterKomponente d : vkGrundFutter) {
      ziel.vkGrundFutter.add(d.clone());
    }
  }

  // Simple Getter

  /**
   * getter Ermittelt die Rasse
   *
   * @return Rasse
   */
  public Integer getRasse() {
    return rasse;
  }

  /**
   * getter Ermittelt die Rassebeschreibung
   *
   * @return Rassebeschreibung
   */
  public String getRasseText() {
    if (rasse == null) {
      return null;
    } else {
      final DomTabBullenmastRassen bullenmastRassenDom = new DomTabBullenmastRassen();
      return bullenmastRassenDom.getTextForKey(rasse);
    }
  }

  /**
   * getter Ermittelt die Art der Vermarktung
   *
   * @return Art der Vermarktung
   */
  public Integer getVermarktungsArt() {
    return vermarktungsArt;
  }

  /**
   * getter Ermittelt die Bezeichnung der Art der Vermarktung
   *
   * @return Bezeichnung der Art der Vermarktung
   */
  public String getVermarktungsArtText() {
    // Unboxing: a null vermarktungsArt throws a NullPointerException here;
    // getKaelberZukaufsArtText checks for null first.
    if (vermarktungsArt == VERMARKTUNG_GESCHL) {
      return "geschlachtet";
    } else {
      return "lebend";
    }
  }

  /**
   * getter Ermittelt die Bezeichnung der Art der Vermarktung für Preis
   *
   * @return Bezeichnung der Art der Vermarktung für Preis
   */
  public String getVermarktungsArtGewText() {
    if (vermarktungsArt == VERMARKTUNG_GESCHL) {
      return "SG";
    } else {
      return "LG";
    }
  }

  /**
   * getter Ermittelt die Nüchterung der Bullen bei Vermarktung als Lebendtiere
   *
   * @return Nüchterung der Bullen
   */
  public Double getBullenVerkNuechterung() {
    return bullenVerkNuechterung;
  }

  /**
   * getter Ermittelt die Ausschlachtung % für alle Rassen
   *
   * @return Ausschlachtung % für alle Rassen
   */
  public ArrayList<KzTaggedDoubleValue> getAusschlachtung() {
    return ausschlachtung;
  }

  /**
   * getter Ermittelt die Ausschlachtung % für eine Rasse
   *
   * @param rasseKz Rasse
   *
   * @return Ausschlachtung %
   */
  public Double getAusschlachtungForRasse(final int rasseKz) {
    if (ausschlachtung == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : ausschlachtung) {
      if (o.getKz() == rasseKz) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Ausschlachtung % für die ausgewählte Rasse
   *
   * @return Ausschlachtung %
   */
  public Double getAusschlachtungUsed() {
    return ausschlachtungUsed;
  }

  /**
   * getter Ermittelt die Masse der Kälber
   *
   * @return Masse der Kälber
   */
  public Double getKalbGewichtUsed() {
    return kalbGewichtUsed;
  }

  /**
   * getter Ermittelt die durchschnittliche tägliche Zunahme aller Rassen
   * 
   * @return durchschnittliche tägliche Zunahme (g pro Tag)
   */
  public ArrayList<KzTaggedDoubleValue> getTaeglZunahme() {
    return taeglZunahme;
  }

  /**
   * getter Ermittelt die durchschnittliche tägliche Zunahme für eine Rasse
   * 
   * @param rasseKz Rasse
   * 
   * @return durchschnittliche tägliche Zunahme (g pro Tag)
   */
  public Double getTaeglZunahmeForRasse(final int rasseKz) {
    if (taeglZunahme == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : taeglZunahme) {
      if (o.getKz() == rasseKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getTaeglZunahmeUsed() {
    return taeglZunahmeUsed;
  }

  /**
   * getter Ermittelt die Verluste
   *
   * @return Verluste in %
   */
  public Double getVerluste() {
    return verluste;
  }

  /**
   * getter Ermittelt die Aufzuchttage anhand der Kalbmasse
   * 
   * @return Aufzuchttage
   */
  public Double getAufzuchtTageUsed() {
    return aufzuchtTageUsed;
  }

  /**
   * getter Ermittelt die Tränketage anhand der Kalbmasse
   * 
   * @return Tränketage
   */
  public Double getTraenkeTageUsed() {
    return traenkeTageUsed;
  }

  /**
   * getter Ermittelt die Kälberpreise
   *
   * @return Kälberpreise alle Rassen
   */
  public ArrayList<BullenmastKaelberpreis> getKaelberPreise() {
    return kaelberPreise;
  }

  /**
   * getter Ermittelt den ausgewählten Kälberpreis anhand des Kalbgewichts 
   * und der ausgewählten Rasse
   *
   * @return ausgewählter Kälberpreis
   */
  public Double getKaelberPreisUsed() {
    return kaelberPreisUsed;
  }

  /**
   * getter Ermittelt die Preise pro Handelsklasse
   *
   * @return Preise pro Handelsklasse
   */
  public ArrayList<BullenmastBullenpreis> getBullenPreise() {
    return bullenPreise;
  }

  /**
   * getter Ermittelt den zutreffenden Preis pro Handelsklasse anhand der Rasse
   *
   * @return Preis pro Handelsklasse
   */
  public Double getBullenPreisUsed() {
    return bullenPreisUsed;
  }

  /**
   * getter Ermittelt die Vorkosten für die Vermarktung
   *
   * @return Vorkosten für die Vermarktung
   */
  public Double getVermarktungVorkosten() {
    return vermarktungVorkosten;
  }

  /**
   * getter Ermittelt die Qualitaetszuschläge
   *
   * @return Qualitaetszuschläge
   */
  public Double getVermarktungQualitaetszuschlag() {
    return vermarktungQualitaetszuschlag;
  }

  /**
   * setter Setzt die Qualitaetszuschläge
   *
   * @param vermarktungQualitaetszuschlag Qualitaetszuschläge
   */
  public void setVermarktungQualitaetszuschlag(
    final Double vermarktungQualitaetszuschlag) {
    this.vermarktungQualitaetszuschlag = vermarktungQualitaetszuschlag;
  }

  /**
   * getter Ermittelt die Art des Kälbereinkaufs
   *
   * @return Art des Kälbereinkaufs
   */
  @Override
  public Integer getKaelberZukaufsArt() {
    return kaelberZukaufsArt;
  }

  /**
   * getter Ermittelt die Bezeichnung der Art des Kälbereinkaufs
   *
   * @return Bezeichnung der Art des Kälbereinkaufs
   */
  public String getKaelberZukaufsArtText() {
    if (kaelberZukaufsArt == null) {
      return null;
    }

    if (kaelberZukaufsArt == KAELBER_EIGENPROD) {
      return "Eigenerzeugung";
    } else {
      return "Zukauf";
    }
  }

  /**
   * getter Ermittelt das Verhaeltnis der Auslagen beim Käuferbesuch
   *
   * @return Verhaeltnis der Auslagen beim Käuferbesuch
   */
  public Double getKaelberZukaufAuslagen() {
    return kaelberZukaufAuslagen;
  }

  /**
   * getter Ermittelt die Vermarktungskosten
   *
   * @return Vermarktungskosten
   */
  public Double getKaelberZukaufVermarktKost() {
    return kaelberZukaufVermarktKost;
  }

  /**
   * getter Ermittelt die Mittelpreise für Kraftfutter in der Aufzuchtperiode
   *
   * @return Mittelpreise für Kraftfutter in der Aufzuchtperiode
   */
  public ArrayList<FutterKomponente> getAufzuchtFutMittelKf() {
    return aufzuchtFutMittelKf;
  }

  /**
   * getter Ermittelt die Mittelpreise für Grundfutter in der Aufzuchtperiode
   *
   * @return Mittelpreise für Grundfutter in der Aufzuchtperiode
   */
  public ArrayList<FutterKomponente> getAufzuchtFutMittelGf() {
    return aufzuchtFutMittelGf;
  }

  /**
   * getter Ermittelt die Mittelpreise für Kraftfutter in der Mastperiode
   *
   * @return Mittelpreise für Kraftfutter in der Mastperiode
   */
  public ArrayList<FutterKomponente> getMastFutMittelKraftFutter() {
    return mastFutMittelKraftFutter;
  }

  /**
   * getter Ermittelt die Mittelpreise für Grundfutter in der Mastperiode
   *
   * @return Mittelpreise für Grundfutter in der Mastperiode
   */
  public ArrayList<FutterKomponente> getMastFutMittelGrundFutter() {
    return mastFutMittelGrundFutter;
  }

  /**
   * getter Ermittelt die Kostenpauschale Wasser/Energie in der Aufzuchtperiode je Tag
   *
   * @return Kostenpauschale Wasser/Energie in der Aufzuchtperiode je Tag
   */
  public Double getKostWasserEnergieJeAufzuchttag() {
    return kostWasserEnergieJeAufzuchttag;
  }

  /**
   * setter Setzt die Kostenpauschale Wasser/Energie in der Aufzuchtperiode je Tag
   * 
   * @param kostWasserEnergieJeAufzuchttag Kostenpauschale Wasser/Energie in der
   *     Aufzuchtperiode je Tag
   */
  public void setKostWasserEnergieJeAufzuchttag(
    final Double kostWasserEnergieJeAufzuchttag) {
    this.kostWasserEnergieJeAufzuchttag = kostWasserEnergieJeAufzuchttag;
  }

  /**
   * getter Ermittelt die Kostenpauschale variable Maschinenaufwendungen in der Aufzuchtperiode je
   * Tag
   *
   * @return Kostenpauschale variable Maschinenaufwendungen in der Aufzuchtperiode je Tag
   */
  public Double getKostVarMaschinenJeAufzuchttag() {
    return kostVarMaschinenJeAufzuchttag;
  }

  /**
   * setter Setzt die Kostenpauschale variable Maschinenaufwendungen in der Aufzuchtperiode je Tag
   *
   * @param kostVarMaschinenJeAufzuchttag Kostenpauschale variable Maschinenaufwendungen in der
   *     Aufzuchtperiode je Tag
   */
  public void setKostVarMaschinenJeAufzuchttag(
    final Double kostVarMaschinenJeAufzuchttag) {
    this.kostVarMaschinenJeAufzuchttag = kostVarMaschinenJeAufzuchttag;
  }

  /**
   * getter Ermittelt die Tierarztkosten in der Aufzuchtperiode je Tag
   * 
   * @return Tierarztkosten in der Aufzuchtperiode je Tag
   */
  public Double getTierarztKostenJeAufzuchttag() {
    return tierarztKostenJeAufzuchttag;
  }

  /**
   * setter Setzt die Tierarztkosten in der Aufzuchtperiode je Tag
   * 
   * @param tierarztKostenJeAufzuchttag Tierarztkosten in der Aufzuchtperiode je Tag
   */
  public void setTierarztKostenJeAufzuchttag(
    final Double tierarztKostenJeAufzuchttag) {
    this.tierarztKostenJeAufzuchttag = tierarztKostenJeAufzuchttag;
  }

  /**
   * setter Setzt die Rasse
   *
   * @param rasse Rasse
   */
  public void setRasse(final Integer rasse) {
    this.rasse = rasse;
  }

  /**
   * setter Setzt die Art der Vermarktung
   *
   * @param vermarktungsArt Art der Vermarktung
   */
  public void setVermarktungsArt(final Integer vermarktungsArt) {
    this.vermarktungsArt = vermarktungsArt;
  }

  /**
   * setter Setzt die Nüchterung der Bullen
   *
   * @param bullenVerkNuechterung Nüchterung der Bullen (Ohne Einheit)
   */
  public void setBullenVerkNuechterung(final Double bullenVerkNuechterung) {
    this.bullenVerkNuechterung = bullenVerkNuechterung;
  }

  /**
   * setter Setzt die Ausschlachtung %
   *
   * @param ausschlachtung Ausschlachtung %
   */
  public void setAusschlachtung(
    final ArrayList<KzTaggedDoubleValue> ausschlachtung) {
    this.ausschlachtung = ausschlachtung;
  }

  /**
   * setter Setzt die Ausschlachtung %
   *
   * @param ausschlachtungUsed Ausschlachtung %
   */
  public void setAusschlachtungUsed(final Double ausschlachtungUsed) {
    this.ausschlachtungUsed = ausschlachtungUsed;
  }

  /**
   * setter Setzt die Masse der Kälber
   *
   * @param kalbGewichtUsed Masse der Kälber
   */
  public void setKalbGewichtUsed(final Double kalbGewichtUsed) {
    this.kalbGewichtUsed = kalbGewichtUsed;
  }

  public void setTaeglZunahme(
    final ArrayList<KzTaggedDoubleValue> taeglZunahme) {
    this.taeglZunahme = taeglZunahme;
  }

  public void setTaeglZunahmeUsed(final Double taeglZunahmeUsed) {
    this.taeglZunahmeUsed = taeglZunahmeUsed;
  }

  public void setVerluste(final Double verluste) {
    this.verluste = verluste;
  }

  public void setAufzuchtTageUsed(final Double aufzuchtTageUsed) {
    this.aufzuchtTageUsed = aufzuchtTageUsed;
  }

  public void setTraenkeTageUsed(final Double traenkeTageUsed) {
    this.traenkeTageUsed = traenkeTageUsed;
  }

  public void setKaelberPreise(
    final ArrayList<BullenmastKaelberpreis> kaelberPreise) {
    this.kaelberPreise = kaelberPreise;
  }

  public void setKaelberPreisUsed(final Double kaelberPreisUsed) {
    this.kaelberPreisUsed = kaelberPreisUsed;
  }

  public void setBullenPreise(
    final ArrayList<BullenmastBullenpreis> bullenPreise) {
    this.bullenPreise = bullenPreise;
  }

  public void setBullenPreisUsed(final Double bullenPreisUsed) {
    this.bullenPreisUsed = bullenPreisUsed;
  }

  /**
   * setter Setzt die Vorkosten für die Vermarktung
   *
   * @param vermarktungVorkosten Vorkosten für die Vermarktung
   */
  public void setVermarktungVorkosten(final Double vermarktungVorkosten) {
    this.vermarktungVorkosten = vermarktungVorkosten;
  }

  /**
   * setter Setzt die Art des Kälbereinkaufs
   *
   * @param kaelberZukaufsArt Art des Kälbereinkaufs
   */
  public void setKaelberZukaufsArt(final Integer kaelberZukaufsArt) {
    this.kaelberZukaufsArt = kaelberZukaufsArt;
  }

  /**
   * setter Setzt das Verhaeltnis der Auslagen beim Käuferbesuch
   *
   * @param kaelberZukaufAuslagen Verhaeltnis der Auslagen beim Käuferbesuch
   */
  public void setKaelberZukaufAuslagen(final Double kaelberZukaufAuslagen) {
    this.kaelberZukaufAuslagen = kaelberZukaufAuslagen;
  }

  /**
   * setter Setzt die Vermarktungskosten
   *
   * @param kaelberZukaufVermarktKost Vermarktungskosten
   */
  public void setKaelberZukaufVermarktKost(
    final Double kaelberZukaufVermarktKost) {
    this.kaelberZukaufVermarktKost = kaelberZukaufVermarktKost;
  }

  /**
   * setter Setzt die Mittelpreise für Kraftfutter in der Aufzuchtperiode
   *
   * @param aufzuchtFutMittelKf Mittelpreise für Kraftfutter in der Aufzuchtperiode
   */
  public void setAufzuchtFutMittelKf(
    final ArrayList<FutterKomponente> aufzuchtFutMittelKf) {
    this.aufzuchtFutMittelKf = aufzuchtFutMittelKf;
  }

  /**
   * setter Setzt die Mittelpreise für Grundfutter in der Aufzuchtperiode
   *
   * @param aufzuchtFutMittelGf Mittelpreise für Grundfutter in der Aufzuchtperiode
   */
  public void setAufzuchtFutMittelGf(
    final ArrayList<FutterKomponente> aufzuchtFutMittelGf) {
    this.aufzuchtFutMittelGf = aufzuchtFutMittelGf;
  }

  /**
   * getter Ermittelt die Mehrwertsteuer für die Vermarktung
   *
   * @return Mehrwertsteuer für die Vermarktung
   */
  public Double getVermarktungMwst() {
    return vermarktungMwst;
  }

  /**
   * setter Setzt die Mehrwertsteuer für die Vermarktung
   *
   * @param vermarktungMwst Mehrwertsteuer für die Vermarktung
   */
  public void setVermarktungMwst(final Double vermarktungMwst) {
    this.vermarktungMwst = vermarktungMwst;
  }

  /**
   * getter Ermittelt die Mehrwertsteuer für Tiere im ersten Betriebsjahr
   *
   * @return Mehrwertsteuer für Tiere im ersten Betriebsjahr
   */
  public Double getMwstKaelberzukauf1() {
    return mwstKaelberzukauf1;
  }

  /**
   * getter Ermittelt die Mehrwertsteuer für Tiere im zweiten Betriebsjahr
   *
   * @return Mehrwertsteuer für Tiere im zweiten Betriebsjahr
   */
  public Double getMwstKaelberzukauf2() {
    return mwstKaelberzukauf2;
  }
  
  @Override
  public String getMwstKaelberzukauf1Str() {
    return "" + mwstKaelberzukauf1;
  }
  
  @Override
  public String getMwstKaelberzukauf2Str() {
    return "" + mwstKaelberzukauf2;
  }

  /**
   * getter Ermittelt den Mehrwersteuersatz (MwSt) für die ausgewählte Zukaufsart (Eigenproduktion oder
   * Kälberzukauf
   *
   * @return Mehrwersteuersatz (MwSt)
   */
  public Double getMwstKaelberzukaufUsed() {
    return mwstKaelberzukaufUsed;
  }

  /**
   * setter Setzt die Mehrwertsteuer für Tiere im ersten Betriebsjahr
   *
   * @param mwstKaelberzukauf1 Mehrwertsteuer für Tiere im ersten Betriebsjahr
   */
  public void setMwstKaelberzukauf1(final Double mwstKaelberzukauf1) {
    this.mwstKaelberzukauf1 = mwstKaelberzukauf1;
  }

  /**
   * setter Setzt die Mehrwertsteuer für Tiere im zweiten Betriebsjahr
   *
   * @param mwstKaelberzukauf2 Mehrwertsteuer für Tiere im zweiten Betriebsjahr
   */
  public void setMwstKaelberzukauf2(final Double mwstKaelberzukauf2) {
    this.mwstKaelberzukauf2 = mwstKaelberzukauf2;
  }

  /**
   * setter Setzt die Mehrwertsteuer für die Eigenaufzucht oder den Kälberzukauf
   *
   * @param mwstKaelberzukaufUsed Mehrwertsteuer für die Eigenaufzucht oder den Kälberzukauf
   */
  public void setMwstKaelberzukaufUsed(final Double mwstKaelberzukaufUsed) {
    this.mwstKaelberzukaufUsed = mwstKaelberzukaufUsed;
  }

  /**
   * setter Setzt die Mittelpreise für Kraftfutter in der Mastperiode
   *
   * @param mastFutMittelKraftFutter Mittelpreise für Kraftfutter in der Mastperiode
   */
  public void setMastFutMittelKraftFutter(
    final ArrayList<FutterKomponente> mastFutMittelKraftFutter) {
    this.mastFutMittelKraftFutter = mastFutMittelKraftFutter;
  }

  /**
   * setter Setzt die Mittelpreise für Grundfutter in der Mastperiode
   *
   * @param mastFutMittelGrundFutter Mittelpreise für Grundfutter in der Mastperiode
   */
  public void setMastFutMittelGrundFutter(
    final ArrayList<FutterKomponente> mastFutMittelGrundFutter) {
    this.mastFutMittelGrundFutter = mastFutMittelGrundFutter;
  }

  public Double getVerrechnGewicht() {
    return verrechnGewicht;
  }

  public void setVerrechnGewicht(final Double verrechnGewicht) {
    this.verrechnGewicht = verrechnGewicht;
  }

  /**
   * getter Ermittelt die Mehrwertsteuer für Futtermittel
   *
   * @return Mehrwertsteuer für Futtermittel
   */
  public Double getFutterMittelMwst() {
    return futterMittelMwst;
  }

  /**
   * setter Setzt die Mehrwertsteuer für Futtermittel
   *
   * @param futterMittelMwst Mehrwertsteuer für Futtermittel
   */
  public void setFutterMittelMwst(final Double futterMittelMwst) {
    this.futterMittelMwst = futterMittelMwst;
  }

  /**
   * getter Ermittelt die Preise für Kälber
   *
   * @return Preise für Kälber
   */
  public ArrayList<BullenmastKaelberpreis> getKaelberPreiseAvgProBetrZeitraum() {
    return kaelberPreiseAvgProBetrZeitraum;
  }

  /**
   * getter Ermittelt den Preis für Kälber für einen Betrachtungszeitraum und eine Rasse
   *
   * @return Preis für Kälber für einen Betrachtungszeitraum und eine Rasse
   */
  public Double getKaelberPreiseAvgForBetrZeitraumAndRasse(
    final int zeitraumKz,
    final int rasseKz) {
    for (final BullenmastKaelberpreis o : kaelberPreiseAvgProBetrZeitraum) {
      // Only the first entry with a matching period is used; any later duplicates are ignored.
      if (o.getBetrZeitraumKz() == zeitraumKz) {
        return o.getKaelberPreisForRasse(rasseKz);
      }
    }
    return null;
  }

  /**
   * getter Ermittelt den Preis für Kälber für den aktuellen Betrachtungszeitraum und eine Rasse
   *
   * @return Preis für Kälber für den aktuellen Betrachtungszeitraum und eine Rasse
   */
  public Double getKaelberPreiseAvgForCurBetrZeitraumAndRasse(
    final int rasseKz) {
    return getKaelberPreiseAvgForBetrZeitraumAndRasse(betrZeitraumKz, rasseKz);
  }

  /**
   * getter Ermittelt die Preise für Bullen für einen Betrachtungszeitraum
   *
   * @return Preise für Bullen für einen Betrachtungszeitraum
   */
  public ArrayList<BullenmastBullenpreis> getBullenPreiseAvgProBetrZeitraum() {
    return bullenPreiseAvgProBetrZeitraum;
  }

  /**
   * getter Ermittelt die Preise für Bullen für einen Betrachtungszeitraum und eine Handelsklassekategorie
   *
   * @return Preise für Bullen für einen Betrachtungszeitraum und eine Handelsklassekategorie
   */
  public Double getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(
    final int zeitraumKz,
    final int hklKz) {
    for (final BullenmastBullenpreis o : bullenPreiseAvgProBetrZeitraum) {
      if (o.getBetrZeitraumKz() == zeitraumKz) {
        // The grade code is used as a list index into the period's price list, not as a key
        // search.
        return o.getBullenpreisDatPreis().get(hklKz);
      }
    }
    return null;
  }

  /**
   * getter Ermittelt die Preise für Bullen für den aktuellen Betrachtungszeitraum und eine Handelsklasse
   * kategorie
   *
   * @return Preise für Bullen für den aktuellen Betrachtungszeitraum und eine Handelsklasse kategorie
   */
  public Double getBullenPreiseAvgForCurBetrZeitraumAndHandelsklasse(
    final int hklKz) {
    return getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(betrZeitraumKz, hklKz);
  }

  /**
   * getter Ermittelt die Vorkosten für die Vermarktung
   *
   * @return Vorkosten für die Vermarktung
   */
  public ArrayList<KzTaggedDoubleValue> getVermarktungVorkostenProBetrZeitraum() {
    return vermarktungVorkostenProBetrZeitraum;
  }

  /**
   * getter Ermittelt die Vorkosten für die Vermarktung für einen Betrachtungszeitraum
   *
   * @return Vorkosten für die Vermarktung für einen Betrachtungszeitraum
   */
  public Double getVermarktungVorkostenForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : vermarktungVorkostenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Vorkosten für die Vermarktung für den aktuellen Betrachtungszeitraum
   *
   * @return Vorkosten für die Vermarktung für den aktuellen Betrachtungszeitraum
   */
  public Double getVermarktungVorkostenForCurBetrZeitraum() {
    return getVermarktungVorkostenForBetrZeitraum(betrZeitraumKz);
  }

  /**
   * getter Ermittelt das Verhaeltnis der Auslagen beim Käuferbesuch
   *
   * @return Verhaeltnis der Auslagen beim Käuferbesuch
   */
  public ArrayList<KzTaggedDoubleValue> getKaelberZukaufAuslagenProBetrZeitraum() {
    return kaelberZukaufAuslagenProBetrZeitraum;
  }

  /**
   * getter Ermittelt das Verhaeltnis der Auslagen beim Käuferbesuch für einen Betrachtungszeitraum
   *
   * @return Verhaeltnis der Auslagen beim Käuferbesuch für einen Betrachtungszeitraum
   */
  @Override
  public Double getKaelberZukaufAuslagenForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : kaelberZukaufAuslagenProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt das Verhaeltnis der Auslagen beim Käuferbesuch für den aktuellen
   * Betrachtungszeitraum
   *
   * @return Verhaeltnis der Auslagen beim Käuferbesuch für den aktuellen Betrachtungszeitraum
   */
  public Double getKaelberZukaufAuslagenForCurBetrZeitraum() {
    return getKaelberZukaufAuslagenForBetrZeitraum(betrZeitraumKz);
  }

  /**
   * getter Ermittelt die Vermarktungskosten für einen Betrachtungszeitraum
   *
   * @return Vermarktungskosten für einen Betrachtungszeitraum
   */
  public ArrayList<KzTaggedDoubleValue> getKaelberZukaufVermarktKostProBetrZeitraum() {
    return kaelberZukaufVermarktKostProBetrZeitraum;
  }

  /**
   * getter Ermittelt die Vermarktungskosten für einen Betrachtungszeitraum
   *
   * @return Vermarktungskosten für einen Betrachtungszeitraum
   */
  @Override
  public Double getKaelberZukaufVermarktKostForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : kaelberZukaufVermarktKostProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Vermarktungskosten für den aktuellen Betrachtungszeitraum
   *
   * @return Vermarktungskosten für den aktuellen Betrachtungszeitraum
   */
  public Double getKaelberZukaufVermarktKostForCurBetrZeitraum() {
    return getKaelberZukaufVermarktKostForBetrZeitraum(betrZeitraumKz);
  }

  /**
   * setter Setzt die Preise für Kälber für einen Betrachtungszeitraum
   *
   * @param kaelberPreiseAvgProBetrZeitraum Preise für Kälber für einen Betrachtungszeitraum
   */
  public void setKaelberPreiseAvgProBetrZeitraum(
    final ArrayList<BullenmastKaelberpreis> kaelberPreiseAvgProBetrZeitraum) {
    this.kaelberPreiseAvgProBetrZeitraum = kaelberPreiseAvgProBetrZeitraum;
  }

  /**
   * setter Setzt die Preise für Bullen für einen Betrachtungszeitraum
   * 
   * @param bullenPreiseAvgProBetrZeitraum Preise für Bullen für einen Betrachtungszeitraum
   */
  public void setBullenPreiseAvgProBetrZeitraum(
    final ArrayList<BullenmastBullenpreis> bullenPreiseAvgProBetrZeitraum) {
    this.bullenPreiseAvgProBetrZeitraum = bullenPreiseAvgProBetrZeitraum;
  }

  /**
   * setter Setzt die Vorkosten für die Vermarktung für einen Betrachtungszeitraum
   * 
   * @param vermarktungVorkostenProBetrZeitraum Vorkosten für die Vermarktung für einen
   *     Betrachtungszeitraum
   */
  public void setVermarktungVorkostenProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum) {
    this.vermarktungVorkostenProBetrZeitraum = vermarktungVorkostenProBetrZeitraum;
  }

  /**
   * setter Setzt das Verhaeltnis der Auslagen beim Käuferbesuch für einen Betrachtungszeitraum
   *
   * @param kaelberZukaufAuslagenProBetrZeitraum Verhaeltnis der Auslagen beim Käuferbesuch für einen
   *     Betrachtungszeitraum
   */
  public void setKaelberZukaufAuslagenProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> kaelberZukaufAuslagenProBetrZeitraum) {
    this.kaelberZukaufAuslagenProBetrZeitraum = kaelberZukaufAuslagenProBetrZeitraum;
  }

  /**
   * setter Setzt die Vermarktungskosten für einen Betrachtungszeitraum
   *
   * @param kaelberZukaufVermarktKostProBetrZeitraum Vermarktungskosten für einen Betrachtungszeitraum
   */
  public void setKaelberZukaufVermarktKostProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> kaelberZukaufVermarktKostProBetrZeitraum) {
    this.kaelberZukaufVermarktKostProBetrZeitraum = kaelberZukaufVermarktKostProBetrZeitraum;
  }

  public ArrayList<BullenmastRassenAbh> getRassenAbh() {
    return rassenAbh;
  }

  /**
   * setter Setzt rassenAbh
   * 
   * @param rassenAbh Die neue rassenAbh
   */
  public void setRassenAbh(final ArrayList<BullenmastRassenAbh> rassenAbh) {
    this.rassenAbh = rassenAbh;
  }

  /**
   * Returns the first entry for the breed, or null when the list is missing or has no entry.
   */
  public BullenmastRassenAbh getRasseAbhForRasse(final int rasseKz) {
    if (rassenAbh == null) {
      return null;
    }

    for (final BullenmastRassenAbh o : rassenAbh) {
      if (o.getBullenRasseKz() == rasseKz) {
        return o;
      }
    }

    return null;
  }

  public BullenmastRassenAbh getRasseAbhForCurRasse() {
    // Unboxing: a null rasse throws here instead of returning null.
    return getRasseAbhForRasse(getRasse());
  }

  public ArrayList<DateTaggedDoubleValue> getFresserPreise() {
    return fresserPreise;
  }

  public ArrayList<KzTaggedDoubleValue> getFresserPreiseAvgProBetrZeitraum() {
    return fresserPreiseAvgProBetrZeitraum;
  }

  /**
   * setter Setzt fresserPreise
   * 
   * @param fresserPreise Die neue fresserPreise
   */
  public void setFresserPreise(
    final ArrayList<DateTaggedDoubleValue> fresserPreise) {
    this.fresserPreise = fresserPreise;
  }

  /**
   * setter Setzt fresserPreiseAvgProBetrZeitraum
   * 
   * @param fresserPreiseAvgProBetrZeitraum Die neue fresserPreiseAvgProBetrZeitraum
   */
  public void setFresserPreiseAvgProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> fresserPreiseAvgProBetrZeitraum) {
    this.fresserPreiseAvgProBetrZeitraum = fresserPreiseAvgProBetrZeitraum;
  }

  public Double getFresserPreiseAvgForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : fresserPreiseAvgProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getFresserPreiseAvgForCurBetrZeitraum() {
    return getFresserPreiseAvgForBetrZeitraum(betrZeitraumKz);
  }

  public Double getFresserPreiseForDate(final Date date) {
    for (final DateTaggedDoubleValue o : fresserPreise) {
      // Exact Date equality is needed, including the time part. An entry with a null date throws.
      if (o.getDate().equals(date)) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter fresserGewichte
   * 
   * @return fresserGewichte
   */
  public ArrayList<DateTaggedDoubleValue> getFresserGewichte() {
    return fresserGewichte;
  }

  /**
   * getter fresserGewichteAvgProBetrZeitraum
   * 
   * @return fresserGewichteAvgProBetrZeitraum
   */
  public ArrayList<KzTaggedDoubleValue> getFresserGewichteAvgProBetrZeitraum() {
    return fresserGewichteAvgProBetrZeitraum;
  }

  /**
   * setter Setzt fresserGewichte
   * 
   * @param fresserGewichte Die neue fresserGewichte
   */
  public void setFresserGewichte(
    final ArrayList<DateTaggedDoubleValue> fresserGewichte) {
    this.fresserGewichte = fresserGewichte;
  }

  /**
   * setter Setzt fresserGewichteAvgProBetrZeitraum
   * 
   * @param fresserGewichteAvgProBetrZeitraum Die neue fresserGewichteAvgProBetrZeitraum
   */
  public void setFresserGewichteAvgProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum) {
    this.fresserGewichteAvgProBetrZeitraum = fresserGewichteAvgProBetrZeitraum;
  }

  public Double getFresserGewichteAvgForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : fresserGewichteAvgProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getFresserGewichteAvgForCurBetrZeitraum() {
    return getFresserGewichteAvgForBetrZeitraum(betrZeitraumKz);
  }

  public Double getFresserGewichteForDate(final Date date) {
    for (final DateTaggedDoubleValue o : fresserGewichte) {
      if (o.getDate().equals(date)) {
        return o.getValue();
      }
    }

    return null;
  }

  /**
   * getter absetzerPreise
   * 
   * @return absetzerPreise
   */
  public ArrayList<DateTaggedDoubleValue> getAbsetzerPreise() {
    return absetzerPreise;
  }

  /**
   * getter absetzerAvgProBetrZeitraum
   * 
   * @return absetzerAvgProBetrZeitraum
   */
  public ArrayList<KzTaggedDoubleValue> getAbsetzerAvgProBetrZeitraum() {
    return absetzerAvgProBetrZeitraum;
  }

  public Double getAbsetzerAvgForBetrZeitraum(final int zeitraumKz) {
    for (final KzTaggedDoubleValue o : absetzerAvgProBetrZeitraum) {
      if (o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getAbsetzerAvgForCurBetrZeitraum() {
    return getAbsetzerAvgForBetrZeitraum(betrZeitraumKz);
  }

  /**
   * setter Setzt absetzerPreise
   * 
   * @param absetzerPreise Die neue absetzerPreise
   */
  public void setAbsetzerPreise(
    final ArrayList<DateTaggedDoubleValue> absetzerPreise) {
    this.absetzerPreise = absetzerPreise;
  }

  /**
   * setter Setzt absetzerAvgProBetrZeitraum
   * 
   * @param absetzerAvgProBetrZeitraum Die neue absetzerAvgProBetrZeitraum
   */
  public void setAbsetzerAvgProBetrZeitraum(
    final ArrayList<KzTaggedDoubleValue> absetzerAvgProBetrZeitraum) {
    this.absetzerAvgProBetrZeitraum = absetzerAvgProBetrZeitraum;
  }

  public String getFresserPreisDat() {
    return fresserPreisDat;
  }

  public void setFresserPreisDat(final String fresserPreisDat) {
    this.fresserPreisDat = fresserPreisDat;
  }

  public ArrayList<FutterKomponente> getVkGrundFutter() {
    return vkGrundFutter;
  }

  public void setVkGrundFutter(final ArrayList<FutterKomponente> vkGrundFutter) {
    this.vkGrundFutter = vkGrundFutter;
  }

  public Double getVkHeuPreisMin() {
    return vkHeuPreisMin;
  }

  public Double getVkHeuPreisMax() {
    return vkHeuPreisMax;
  }

  public void setVkHeuPreisMin(final Double vkHeuPreisMin) {
    this.vkHeuPreisMin = vkHeuPreisMin;
  }

  public void setVkHeuPreisMax(final Double vkHeuPreisMax) {
    this.vkHeuPreisMax = vkHeuPreisMax;
  }

  /**
   * getter Ermittelt die Tabelle der Verluste je Rasse (Kennzeichen: Rasse, 1.Wert: Verluste ab
   * Kalb, 2.Wert: ab Fresser, 3.Wert: ab Absetzer)
   *
   * @return Tabelle der Verluste je Rasse
   */
  public ArrayList<KzTaggedThreeDoubles> getVerlusteProRasse() {
    return verlusteProRasse;
  }

  /**
   * getter Ermittelt die Verluste fede Rasse, ab Kaelber
   * 
   * @param rasseKz
   *
   * @return Verluste ab Kalb in %
   */
  public Double getVerlusteForRasseAbKalb(final int rasseKz) {
    if (verlusteProRasse == null) {
      return null;
    }

    for (final KzTaggedThreeDoubles o : verlusteProRasse) {
      if (o.getKz() == rasseKz) {
        return o.getValue1();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Verluste fede Rasse, ab Fresser
   * 
   * @param rasseKz
   *
   * @return Verluste ab Fresser in %
   */
  public Double getVerlusteForRasseAbFresser(final int rasseKz) {
    if (verlusteProRasse == null) {
      return null;
    }

    for (final KzTaggedThreeDoubles o : verlusteProRasse) {
      if (o.getKz() == rasseKz) {
        return o.getValue2();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Verluste ab Absetzer
   * 
   * @param rasseKz
   *
   * @return Verluste ab Absetzer in %
   */
  public Double getVerlusteForRasseAbAbsetzer(final int rasseKz) {
    if (verlusteProRasse == null) {
      return null;
    }

    for (final KzTaggedThreeDoubles o : verlusteProRasse) {
      if (o.getKz() == rasseKz) {
        return o.getValue3();
      }
    }

    return null;
  }

  /**
   * getter Ermittelt die Verluste fur die User-Selektierte Rasse ab der Masse der Kaelber
   * 
   * @return Verluste in %
   */
  public Double getVerlusteForCurRasse() {
    // Chooses the loss column from the calf weight: below 150 kg the value from calf, below 300 kg
    // from Fresser, otherwise from Absetzer. A null rasse returns null; unboxing throws when
    // kalbGewichtUsed is null.
    if (rasse == null) {
      return null;
    }
    if (getKalbGewichtUsed() < 150) {
      return getVerlusteForRasseAbKalb(rasse);
    } else if (getKalbGewichtUsed() < 300) {
      return getVerlusteForRasseAbFresser(rasse);
    } else {
      return getVerlusteForRasseAbAbsetzer(rasse);
    }
  }

  /**
   * setter Setzt die Tabelle der Verluste je Rasse
   * 
   * @param verlusteProRasse Die neue Tabelle der Verluste je Rasse
   */
  public void setVerlusteProRasse(
    final ArrayList<KzTaggedThreeDoubles> verlusteProRasse) {
    this.verlusteProRasse = verlusteProRasse;
  }

  /**
   * getter Ermittelt die Verluste auf Verrechnungs- oder Vermarktungsgewicht (User Input und ggfs
   * Defaultwert)
   * 
   * @return Verlust auf Verrechnungs- oder Vermarktungsgewicht
   */
  public Double getVerlustGewicht() {
    return verlustGewicht;
  }

  /**
   * setter Setzt Verluste auf Verrechnungs- oder Vermarktungsgewicht (User Input und ggfs Defaultwert)
   *
   * @param verlustGewicht Verluste auf Verrechnungs- oder Vermarktungsgewicht
   */
  public void setVerlustGewicht(final Double verlustGewicht) {
    this.verlustGewicht = verlustGewicht;
  }

  @Override
  public void changeMwstCompute() {
    // unter Umstaenden Futtermittelpreise umrechnen: vom alten Netto-Preis in neuen Netto-Preis

    changeMwstComputeFutterKomponenteListe(aufzuchtFutMittelKf);
    changeMwstComputeFutterKomponenteListe(aufzuchtFutMittelGf);
    changeMwstComputeFutterKomponenteListe(mastFutMittelKraftFutter);
    changeMwstComputeFutterKomponenteListe(mastFutMittelGrundFutter);
    changeMwstComputeFutterKomponenteListeVk(vkGrundFutter);

    super.changeMwstCompute();
  }

  /**
   * Berechnet die Mengen der Mastfutterarten (Mastfutterarten muessen bereits eine Anzahl von Eintraegen
   * haben) Alle loeschen, reihenfolge, da sonst Fehler
   */
  public void updateMastFutterMengen() {
    // remove all before (uebersichtsgruende)
    for (final FutterKomponente fk : getMastFutMittelKraftFutter()) {
      fk.setAnteilMenge(0.0);
    }
    for (final FutterKomponente fk : getMastFutMittelGrundFutter()) {
      fk.setAnteilMenge(0.0);
    }
    // Without a computable energy amount there is no basis for the feed amounts, so they stay
    // reset.
    if (getMastEnergieMenge() == null) {
      return;
    }
    // Fattening days exclude the rearing days. The feed amounts below are per fattening day, so
    // mastTage of 0 yields infinite or NaN amounts.
    double mastTage = getMastDauerTage() - getAufzuchtTageUsed();
    Double mengeHeu = null;
    FutterKomponente fk = getMastFutMit(20); // Heu
    if (fk != null) {
      // Hay amount: 2 % of the roughage energy share (0.67 of the total) converted into kg fresh
      // mass per day. Example: 50000 MJ, 8 MJ/kg and 250 days give 0.02 * 4187.5 / 250, about
      // 0.34.
      mengeHeu =
        MathHelper.round(0.02 * (getMastEnergieMenge() * 0.67 / fk.getEnergieMjmeRindProKgFm())
          / mastTage, 2);
      // Hay is never set below 0.3 kg per day.
      if (mengeHeu < 0.3) {
        fk.setAnteilMenge(0.3);
      } else {
        fk.setAnteilMenge(mengeHeu);
      }
    }
    fk = getMastFutMit(29); // Biertreber fr
    if (fk != null) {
      // The 0.33 concentrate energy share goes 45 % to component 29 and 27.5 % each to components
      // 10 and 11.
      fk.setAnteilMenge(MathHelper.round(
        0.45 * (getMastEnergieMenge() * 0.33 / fk.getEnergieMjmeRindProKgFm()) / mastTage, 2));
    }
    fk = getMastFutMit(10); // Biertreber sil
    if (fk != null) {
      fk.setAnteilMenge(MathHelper.round(
        0.275 * (getMastEnergieMenge() * 0.33 / fk.getEnergieMjmeRindProKgFm()) / mastTage, 2));
    }
    fk = getMastFutMit(11); // Biertreber sil
    if (fk != null) {
      fk.setAnteilMenge(MathHelper.round(
        0.275 * (getMastEnergieMenge() * 0.33 / fk.getEnergieMjmeRindProKgFm()) / mastTage, 2));
    }
    fk = getMastFutMit(15); // Rapsextraktionsschrot
    if (fk != null) {
      fk.setAnteilMenge(0.07);
    }
    fk = getMastFutMit(1201); // min1
    if (fk != null) {
      fk.setAnteilMenge((double) 0);
    }
    fk = getMastFutMit(1202); // min1
    if (fk != null) {
      fk.setAnteilMenge((double) 0);
    }
    fk = getMastFutMit(19); // Maissilage
    if (fk != null) {
      FutterKomponente fkHeu = getMastFutMit(20);
      // When hay was held at its 0.3 kg minimum, the silage fills the remaining roughage energy
      // after the hay's energy is subtracted; otherwise it covers 98 % of the roughage share.
      // mengeHeu is null when component 20 is missing, and the unboxing then throws.
      if (mengeHeu <= 0.3) {
        fk.setAnteilMenge(MathHelper.round(
          (getMastEnergieMenge() * 0.67
            - 0.3 * fkHeu.getEnergieMjmeRindProKgFm() * mastTage) / fk.getEnergieMjmeRindProKgFm()
            / mastTage,
          2));
      } else {
        fk.setAnteilMenge(
          MathHelper.round(0.98 * (getMastEnergieMenge() * 0.67 / fk.getEnergieMjmeRindProKgFm()) / mastTage, 2));
      }
    }

    fk = getMastFutMit(1101); // 1101: Leinkuchen
    if (fk != null) {
      fk.setAnteilMenge((double) 0);
    }
    fk = getMastFutMit(1102); // 1102: Sonnenblumenkuchen
    if (fk != null) {
      fk.setAnteilMenge((double) 0);
    }
  }

  /**
   * Berechnet die vom Betrachtungszeitraum abhaengigen Werte fuer den neuen Betrachtungszeitraum
   * 
   * @param altBetrZeitraumKz bisheriger Betrachtungszeitraum
   * @param neuBetrZeitraumKz neuer Betrachtungszeitraum
   */
  @Override
  public void changeBetrZeitrCompute(
    final int altBetrZeitraumKz,
    final int neuBetrZeitraumKz) {
    // The parent class adjusts its own period-dependent values first; the values below rely on the
    // new period.
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

    // Provisional calf price; it is overwritten by the weight-dependent choice further down.
    kaelberPreisUsed = MathHelper.round(
      getKaelberPreiseAvgForBetrZeitraumAndRasse(neuBetrZeitraumKz, rasse), 2);

    // Keeps the previous weight if the new period has no entry (per getValueForBetrZeitr's
    // fallback argument). getRasseAbhForRasse returns null for an unknown breed, and that throws
    // here.
    verrechnGewicht =
      getValueForBetrZeitr(
        getRasseAbhForRasse(rasse).getSchlachtGewichteProBetrZeitraum(),
        neuBetrZeitraumKz,
        verrechnGewicht);

    kalbGewichtUsed = getRasseAbhForRasse(rasse).getKaelberGewichteForBetrZeitraum(neuBetrZeitraumKz);

    // Bull price as a fixed mix of grade prices: breeds 1 and 4 use 70 % grade 1 and 30 % grade 2,
    // breed 2 uses 95 % grade 3 and 5 % grade 2, breed 3 uses 70 % grade 2 and 30 % grade 3. Other
    // breeds keep the old price.
    switch (rasse) {
      case 1: // Fleckvieh
        bullenPreisUsed =
          MathHelper.round(
            ((0.7 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 1))
              + (0.3 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 2))),
            2);
        break;
      case 2: // Holstein
        bullenPreisUsed =
          MathHelper.round(
            ((0.95 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 3))
              + (0.05 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 2))),
            2);
        break;
      case 3: // Jersey
        bullenPreisUsed =
          MathHelper.round(
            ((0.7 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 2))
              + (0.3 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 3))),
            2);
        break;
      case 4: // Fran fleckvieh
        bullenPreisUsed =
          MathHelper.round(
            ((0.7 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 1))
              + (0.3 * getBullenPreiseAvgForBetrZeitraumAndHandelsklasse(neuBetrZeitraumKz, 2))),
            2);
        break;
    }

    // For live marketing the carcass-based weight and price are converted to live weight. Example:
    // verrechnGewicht 400 and ausschlachtungUsed 57 give 701.8. The price is scaled by
    // carcass/live weight, so 4.00 at 700 kg live and 399 kg carcass gives about 2.28.
    if ((vermarktungsArt != null) && (vermarktungsArt == VERMARKTUNG_LEBEND)) {
      verrechnGewicht = MathHelper.round(verrechnGewicht / (ausschlachtungUsed / 100d), 1);
      // Berechne Mastendgewicht
      Double lebendgew = MathHelper.round(getMastEndeGewicht() * (1 - (getBullenVerkNuechterung() / 100d)), 0); // nüchtern
      Double schlachtgew = MathHelper.round(lebendgew * (getAusschlachtungUsed() / 100d), 0);
      bullenPreisUsed =
        MathHelper.round(
          bullenPreisUsed / (lebendgew / schlachtgew),
          2);
    }

    // kälber preis
    if (kalbGewichtUsed < 150.0d) {
      kaelberPreisUsed = MathHelper.round(
        getKaelberPreiseAvgForBetrZeitraumAndRasse(neuBetrZeitraumKz,
          rasse), 2);
    } else if (kalbGewichtUsed > 250.0d) {
      if((rasse == 1) || (rasse == 4)){
    	  kaelberPreisUsed = MathHelper.round(
    			  getAbsetzerAvgForBetrZeitraum(neuBetrZeitraumKz), 2);
      } else {
    	  kaelberPreisUsed = MathHelper.round(
    	          getKaelberPreiseAvgForBetrZeitraumAndRasse(neuBetrZeitraumKz,
    	            rasse), 2);
      }
    } else {
      if((rasse == 1) || (rasse == 4)){
    	  kaelberPreisUsed = MathHelper.round(
    			  getFresserPreiseAvgForBetrZeitraum(neuBetrZeitraumKz), 2);
      } else {
    	  kaelberPreisUsed = MathHelper.round(
    	          getKaelberPreiseAvgForBetrZeitraumAndRasse(neuBetrZeitraumKz,
    	            rasse), 2);
      }
    }

    // ----------- berechnete Pauschalwerte ------------

    vermarktungVorkosten =
      getValueForBetrZeitr(
        vermarktungVorkostenProBetrZeitraum,
        neuBetrZeitraumKz,
        vermarktungVorkosten);

    kaelberZukaufAuslagen =
      getValueForBetrZeitr(
        kaelberZukaufAuslagenProBetrZeitraum,
        neuBetrZeitraumKz,
        kaelberZukaufAuslagen);

    kaelberZukaufVermarktKost =
      getValueForBetrZeitr(
        kaelberZukaufVermarktKostProBetrZeitraum,
        neuBetrZeitraumKz,
        kaelberZukaufVermarktKost);

    changeBetrZeitrComputeFutterKomponenteListe(aufzuchtFutMittelKf, neuBetrZeitraumKz);
    changeBetrZeitrComputeFutterKomponenteListe(aufzuchtFutMittelGf, neuBetrZeitraumKz);
    changeBetrZeitrComputeFutterKomponenteListe(mastFutMittelKraftFutter, neuBetrZeitraumKz);
    changeBetrZeitrComputeFutterKomponenteListe(mastFutMittelGrundFutter, neuBetrZeitraumKz);
    changeBetrZeitrComputeFutterKomponenteListeVk(vkGrundFutter, neuBetrZeitraumKz);

    // Mastmengen verteilen
    updateMastFutterMengen();

  }

  public Double getThgMjBruttoZuMjMethanKalb() {
    return thgMjBruttoZuMjMethanKalb;
  }

  public void setThgMjBruttoZuMjMethanKalb(final Double thgMjBruttoZuMjMethanKalb) {
    this.thgMjBruttoZuMjMethanKalb = thgMjBruttoZuMjMethanKalb;
  }

  public Double getThgMjBruttoZuMjMethanBulle() {
    return thgMjBruttoZuMjMethanBulle;
  }

  public void setThgMjBruttoZuMjMethanBulle(final Double thgMjBruttoZuMjMethanBulle) {
    this.thgMjBruttoZuMjMethanBulle = thgMjBruttoZuMjMethanBulle;
  }

  public Double getThgZugangEmiJeKgLg() {
    return thgZugangEmiJeKgLg;
  }

  public void setThgZugangEmiJeKgLg(final Double thgZugangEmiJeKgLg) {
    this.thgZugangEmiJeKgLg = thgZugangEmiJeKgLg;
  }

  /**
   * Ermittelt die Default-Aufzuchttage aus dem Kalbgewicht (quadratische Naeherung, nicht negativ)
   * 
   * @return Aufzuchttage
   */
  public Double getDefAufzuchtTage() {

    if (getKalbGewichtUsed() == null)
      return null;

    // Quadratic fit of rearing days over calf weight, clamped at 0. Example: 80 kg gives 207.46 -
    // 111.87 + 11.52, about 107 days.
    Double aufzuchtTage =
      MathHelper.round(207.46 - 1.3984 * getKalbGewichtUsed()
        + 0.0018 * Math.pow(getKalbGewichtUsed(), 2), 0);

    if (aufzuchtTage < 0)
      aufzuchtTage = 0.0;

    return aufzuchtTage;
  }

  /**
   * Ermittelt die Default-Tränketage aus dem Kalbgewicht, hoechstens die Aufzuchttage
   * 
   * @return Tränketage
   */
  public Double getDefTraenkeTage() {

    if (getKalbGewichtUsed() == null)
      return null;

    if (getAufzuchtTageUsed() == null)
      return null;

    // ab 120 kg werden keine Tränketage mehr verwendet.
    if (getKalbGewichtUsed() > 120)
      return 0.0;

    double defTraenkeTage =
      MathHelper.round(95.446 + 0.6492 * getKalbGewichtUsed() - 0.0114
        * Math.pow(getKalbGewichtUsed(), 2), 0);

    // falls Tränke-Tage höher als Aufzucht wird nur Aufzucht genommen!!!
    if (defTraenkeTage > getAufzuchtTageUsed()) {
      defTraenkeTage = getAufzuchtTageUsed();
    }

    return defTraenkeTage;
  }

  public FutterKomponente getAufzuchtFutMit(final int futterMittelKz) {
    // Kraftfutter
    if (aufzuchtFutMittelKf != null) {
      // Concentrate is searched before roughage here, the opposite order from getMastFutMit.
      for (final FutterKomponente o : aufzuchtFutMittelKf) {
        if (o.getKomponenteKz() == futterMittelKz) {
          return o;
        }
      }
    }

    // Grundfutter
    if (aufzuchtFutMittelGf != null) {
      for (final FutterKomponente o : aufzuchtFutMittelGf) {
        if (o.getKomponenteKz() == futterMittelKz) {
          return o;
        }
      }
    }
    return null;
  }

  public FutterKomponente getMastFutMit(final int futterMittelKz) {
    // Grundfutter
    if (mastFutMittelGrundFutter != null) {
      for (final FutterKomponente o : mastFutMittelGrundFutter) {
        // Roughage is searched before concentrate, so a code present in both lists resolves to the
        // roughage entry.
        if (o.getKomponenteKz() == futterMittelKz) {
          return o;
        }
      }
    }

    // Kraftfutter
    if (mastFutMittelKraftFutter != null) {
      for (final FutterKomponente o : mastFutMittelKraftFutter) {
        if (o.getKomponenteKz() == futterMittelKz) {
          return o;
        }
      }
    }
    return null;
  }

  /**
   * berechnet Energie Menge nach der alten Formel
   * 
   * @return Energiemenge in MJ/ME
   */
  public Double getMastEnergieMengeAlt() {

    if (kalbGewichtUsed == null)
      return null;

    if (getMastEndeGewicht() == null)
      return null;

    if (taeglZunahmeUsed == null)
      return null;

    if (aufzuchtTageUsed == null)
      return null;

    if (getMastDauerTage() == null)
      return null;

    // Energiebedarf je Masttag aus Anfangsgewicht (wra), Endgewicht (wre) und taeglicher Zunahme (zrm)
    // wra = (Anfangsgewicht - 150 kg) / 350 (bei Anfangsgewicht unter 200 kg wra = -3/7)
    // wre = (Endgewicht - 350 kg) / 350
    // zrm = (tägliche Zunahme (g/Tag) - 1200) / 1200

    double wra;

    // Below 200 kg the start term is held at -3/7, the value the formula gives at 0 kg rather than
    // at 200 kg.
    if (kalbGewichtUsed < 200d) {
      wra = -3d / 7d;
    } else {
      wra = (kalbGewichtUsed - 150d) / 350d;
    }

    double wre = (getMastEndeGewicht() - 350d) / 350d;

    double zrm = (taeglZunahmeUsed - 1200d) / 1200d;

    // Daily energy need from the earlier regression in wra, wre and zrm, multiplied by the
    // fattening days. Example: 150 kg start gives wra = -3/7; 700 kg end gives wre = 1; 1200 g
    // gain gives zrm = 0.
    double energieBedarfJeTag =
      73.8579 + 22.8962 * wra - 6.2002 * wra * wra + 19.1457 * wre + 0.6407 * wre
        * wre + 30.7062 * zrm + 0.5183 * zrm * zrm - 5.2694 * wra * wre + 4.0562
        * wra * zrm + 2.2664 * wre * zrm;

    // Energiebedarf
    return MathHelper.round(energieBedarfJeTag
      * (getMastDauerTage() - aufzuchtTageUsed), 0);
  }

  /**
   * berechnet Energie Menge wird in updateMastFutterMengen benutzt
   * 
   * @return Energiemenge in MJ/ME
   */
  public Double getMastEnergieMenge() {
    
    if (kalbGewichtUsed == null)
      return null;

    if (getMastEndeGewicht() == null)
      return null;

    if (taeglZunahmeUsed == null)
      return null;

    if (aufzuchtTageUsed == null)
      return null;

    if (getMastDauerTage() == null)
      return null;
    
    if(rasse == null)
      return null;
    
    if(verluste == null)
      return null;
    
    if(verlustGewicht == null)
      return null;

    // Total energy over the fattening days, not counting rearing days. Returns null when any input
    // the need formula uses is missing.
    return MathHelper.round(getEnergieBedarfNeu()
      * (getMastDauerTage() - aufzuchtTageUsed), 0);
  }

  /**
   * Energiebedarfsfunktion: mit den Verlusten gewichteter Energiebedarf je Tag
   */
  public Double getEnergieBedarfNeu() {
    
    // Weights the daily energy need by the loss rate: (100 - verluste) % of animals reach the
    // final weight and verluste % only reach verlustGewicht. Example: verluste 3 gives 0.97 *
    // need(final weight) + 0.03 * need(verlustGewicht). getVerluste() must not be null here;
    // getMastEnergieMenge checks this before calling.
    return (((100 - getVerluste()) / 100.0) * computeEnergieBedarfNeu(getMastEndeGewicht())
      + ((getVerluste()) / 100.0) * computeEnergieBedarfNeu(verlustGewicht));

  }

  /**
   * Simuliert die Mast tageweise bis zum Endgewicht und liefert den mittleren Energiebedarf je Tag
   */
  public Double computeEnergieBedarfNeu(final Double endGewichtUsed) {
    
    if (kalbGewichtUsed == null) {
      return null;
    }
    if (getMastEndeGewicht() == null) {
      return null;
    }
    if (taeglZunahmeUsed == null) {
      return null;
    }
    if(rasse == null)
      return null;
    
    double dAnfGew;
    // The simulation never starts below 200 kg, so a lighter calf is treated as starting at 200
    // kg.
    if (kalbGewichtUsed >= 200) {
      dAnfGew = kalbGewichtUsed;
    } else {
      dAnfGew = 200;
    }

    // Unboxing: a null endGewichtUsed (for example verlustGewicht unset) throws a
    // NullPointerException here, because this argument is not checked like the fields above.
    double dEndGew = endGewichtUsed;
    double dZuniv = taeglZunahmeUsed;
    // Collapses the breed into formula groups: 1 uses the first yield table, 2 (both breeds 2 and
    // 3) uses the second, and 3 averages the two. Any other breed leaves 0, so the first table is
    // used.
    int iRasse = 0;
    
    switch (rasse) {
      case 1: // Fleckvieh
        iRasse = 1;
        break;
      case 2: // Holstein
        iRasse = 2;
        break;
      case 3: // Jersey
        iRasse = 2;
        break;
      case 4: // Fleckvieh Fr
        iRasse = 3;
        break;
    }

    double dGR;
    double dNR;
    double dMETag = 0;
    double dGew;
    double dMEBed = 0;
    double dMESum = 0;
    double dmGew = 400;
    double dmZun = 1250;
    double dZun;
    double zuMLei = 0;
    double zuMLeib = 0;

    int iTag = 0;

    dGew = dAnfGew;

    // Simulates the fattening one day per pass until the weight is within 0.5 kg of the end
    // weight. If the start weight is already at or above the end weight, the loop never runs, iTag
    // stays 0 and the method returns 0.
    while (dGew < dEndGew-0.5) {

      dGR = (dGew - dmGew) / (dmGew);
      dNR = (dZuniv - dmZun) / (dmZun);
      
      // Daily gain in g from a quadratic in the relative deviation of weight from 400 kg (dGR) and
      // of target gain from 1250 g (dNR). Example: 400 kg and 1250 g give dGR = dNR = 0, so dZun =
      // 1326.5.
      dZun =
        1326.5 + 4 * (dGR) - 496 * dGR * dGR + 1340 * (
          dNR) + 0 * dNR * dNR - 750 * dGR * (dNR);

      // Milchleistung Fleckvieh

      if (dGew >= 0 && dGew <= 40) {
        zuMLei = 125 - (dGew / 40 * 0);
      }
      if (dGew >= 40 && dGew <= 80) {
        zuMLei = 140 - (dGew / 40 * 15);
      }
      if (dGew >= 80 && dGew <= 120) {
        zuMLei = 190 - (dGew / 40 * 40);
      }
      if (dGew >= 120 && dGew <= 160) {
        zuMLei = 130 - (dGew / 40 * 20);
      }
      if (dGew >= 160 && dGew <= 200) {
        zuMLei = 82 - (dGew / 40 * 8);
      }
      if (dGew >= 200 && dGew <= 400) {
        zuMLei = 52 - (dGew / 200 * 10);
      }
      if (dGew >= 400 && dGew <= 600) {
        zuMLei = 46 - (dGew / 200 * 7);
      }
      if (dGew >= 600 && dGew <= 800) {
        zuMLei = 40 - (dGew / 200 * 5);
      }
      if (dGew >= 800 && dGew <= 2000) {
        zuMLei = 20 - (dGew / 200 * 0);
      }

      // Milchleistung Jersey
      if (dGew >= 0 && dGew <= 40) {
        zuMLeib = 125 - (dGew / 40 * 0);
      }
      if (dGew >= 40 && dGew <= 80) {
        zuMLeib = 140 - (dGew / 40 * 15);
      }
      if (dGew >= 80 && dGew <= 120) {
        zuMLeib = 190 - (dGew / 40 * 40);
      }
      if (dGew >= 120 && dGew <= 160) {
        zuMLeib = 130 - (dGew / 40 * 20);
      }
      if (dGew >= 160 && dGew <= 200) {
        zuMLeib = 82 - (dGew / 40 * 8);
      }
      if (dGew >= 200 && dGew <= 400) {
        zuMLeib = 56 - (dGew / 200 * 14);
      }
      if (dGew >= 400 && dGew <= 600) {
        zuMLeib = 44 - (dGew / 200 * 8);
      }
      if (dGew >= 600 && dGew <= 800) {
        zuMLeib = 26 - (dGew / 200 * 2);
      }
      if (dGew >= 800 && dGew <= 2000) {
        zuMLeib = 18 - (dGew / 200 * 0);
      }
      if (iRasse == 2) {
        zuMLei = zuMLeib;
      } // bei Holstein und Jersey die Werte der zweiten Tabelle
      if (iRasse == 3) {
        zuMLei = (zuMLei / 2) + (zuMLeib / 2);
      } // bei Rasse 4 den Durchschnitt aus beiden nehmen
      
      // Maintenance need grows with metabolic body weight, 0.53 * weight^0.75. The gain share is
      // the day's gain divided by gain per MJ, so a zuMLei of 0 would give an infinite value.
      double MErh = 0.53 * Math.pow(dGew, 0.75);
      double MElei = (dZun / zuMLei);
      
      dMEBed = MErh + MElei;
            
      dMESum = dMESum + dMEBed;
      
      // dZun is in g per day, so it is converted to kg before being added to the weight.
      dGew = dGew + dZun * 0.001;
      iTag = iTag + 1;

    }

    // Average need per simulated day; it stays 0 when no day was simulated.
    if(iTag > 0){
      dMETag = dMESum/iTag;
    }
    return dMETag;
  }

  public Double getMastEndeGewicht() {
    
    // Endgewicht = Mastgewicht / (1 – Nüchterungsverlust) / Ausschlachtung (als Eingabe)

    if (vermarktungsArt == null)
      return null;

    if (bullenVerkNuechterung == null)
      return null;

    if (verrechnGewicht == null)
      return null;

    // Live marketing: the settlement weight is fasted live weight, so only the fasting loss is
    // added back. Otherwise the dressing percentage is undone first. Example: 400 kg carcass, 57 %
    // dressing and 4 % fasting give 731 kg.
    if (vermarktungsArt == VERMARKTUNG_LEBEND) {
      return MathHelper.round(verrechnGewicht
        / (1.0 - (getBullenVerkNuechterung() / 100.0)), 0);
    } else {
      if (ausschlachtungUsed == null)
        return null;
      return MathHelper.round((verrechnGewicht
        / (ausschlachtungUsed / 100.0))
        / (1.0 - (getBullenVerkNuechterung() / 100.0)), 0);
    }

  }

  public Double getMastDauerTage() {

    if (getZuwachsProTier() == null)
      return null;

    if (taeglZunahmeUsed == null)
      return null;

    // Zuwachs in kg, taeglZunahmeUsed in g pro Tag
    return MathHelper.round(
      (getZuwachsProTier() * 1000.0) / taeglZunahmeUsed, 0);
  }

  public Double getZuwachsProTier() {

    if (getMastEndeGewicht() == null)
      return null;

    if (kalbGewichtUsed == null)
      return null;

    return MathHelper.round(getMastEndeGewicht() - kalbGewichtUsed, 1);
  }

  public Double getDefVerrechnungsGew() {

    // A null vermarktungsArt throws a NullPointerException here when it is unboxed for the
    // comparison.
    if (getVermarktungsArt() == VERMARKTUNG_GESCHL)
      return getDefSchlachtGewichtForCurrentRasse();

    if (getAusschlachtungUsed() == null)
      return null;

    return MathHelper.round(getDefSchlachtGewichtForCurrentRasse()
      / (getAusschlachtungUsed() / 100d), 2);
  }

  public Double getDefVermarktungsPreis() {
    // 
    // 7:3 fleckvieh
    // 95:5 holstein
    // 7:3 jersey
    // 7:3 fran
    //

    if (bullenPreiseAvgProBetrZeitraum == null)
      return null;

    if (rasse == null)
      return null;

    
    Double preis = null;
    Double preisU = getBullenPreiseAvgForCurBetrZeitraumAndHandelsklasse(1); // U

    Double preisR = getBullenPreiseAvgForCurBetrZeitraumAndHandelsklasse(2); // R

    Double preisO = getBullenPreiseAvgForCurBetrZeitraumAndHandelsklasse(3); // O

    switch (rasse) {
      case 1: // Fleckvieh
      case 4: // Fleckvieh Fr
        // Mix ratios as in changeBetrZeitrCompute, except that breed 3 here weights grade 2 at 70
        // % and grade 3 at 30 %. If a needed grade price is missing, preis stays null and
        // MathHelper.round receives null.
        if ((preisR != null) && (preisU != null)) {
          preis = preisU * 0.7 + preisR * 0.3;
        }
        break;
      case 2: // Holstein
        if ((preisR != null) && (preisO != null)) {
          preis = preisR * 0.05 + preisO * 0.95;
        }
        break;
      case 3: // Jersey
        if ((preisR != null) && (preisO != null)) {
          preis = preisR * 0.7 + preisO * 0.3;
        }
        break;
      default:
        return null;
    }

    if ((getVermarktungsArt() == VERMARKTUNG_LEBEND)
      && (getAusschlachtungUsed() != null)) {
      // For live marketing the carcass price is scaled to a live-weight price through the dressing
      // percentage.
      preis = preis * (getAusschlachtungUsed() / 100);
    }
    
    return MathHelper.round(preis, 2);
  }

  public Double getDefAusschlachtungForRasse(final int rasseKz) {
    if (ausschlachtung == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : ausschlachtung) {
      if (o.getKz() == rasseKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getDefAusschlachtungForCurrentRasse() {
    if (ausschlachtung == null) {
      return null;
    }
    if (rasse == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : ausschlachtung) {
      // Compares with intValue, because == on two Integer objects compares references.
      if (o.getKz().intValue() == rasse.intValue()) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getDefTaeglZunahmeForRasse(final int rasseKz) {
    if (taeglZunahme == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : taeglZunahme) {
      if (o.getKz() == rasseKz) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getDefTaeglZunahmeForCurrentRasse() {
    if (taeglZunahme == null) {
      return null;
    }
    if (rasse == null) {
      return null;
    }

    for (final KzTaggedDoubleValue o : taeglZunahme) {
      if (o.getKz().intValue() == rasse.intValue()) {
        return o.getValue();
      }
    }

    return null;
  }

  public Double getDefSchlachtGewichtForRasse(final int rasseKz) {
    if (rassenAbh == null) {
      return null;
    }

    for (final BullenmastRassenAbh o : rassenAbh) {
      if (o.getBullenRasseKz() == rasseKz) {
        return o.getSchlachtGewichteForBetrZeitraum(betrZeitraumKz);
      }
    }

    return null;
  }

  public Double getDefSchlachtGewichtForCurrentRasse() {
    if (rasse == null) {
      return null;
    }

    return getDefSchlachtGewichtForRasse(rasse);
  }

  public Double getDefKaelberGewichtForRasse(final int rasseKz) {
    if (rassenAbh == null)
      return null;

    if (rasse == null)
      return null;

    for (final BullenmastRassenAbh o : rassenAbh) {
      if (o.getBullenRasseKz() == rasseKz) {
        // The rasse check above only gates the lookup; the argument rasseKz decides which entry is
        // used.
        return o.getKaelberGewichteForBetrZeitraum(getBetrZeitraumKz());
      }
    }

    return null;
  }

  public Double getDefKaelberGewichtForCurrentRasse() {
    return (rasse == null) ? null : getDefKaelberGewichtForRasse(rasse);
  }

  /**
   * Berechnet die Mengen der Aufzuchtfutterarten (Futterarten muessen bereits eine Anzahl von Eintraegen
   * haben) Alle loeschen, reihenfolge, da sonst Fehler
   */
  public void updateAufzuchtFutterMengen() {
    // remove all before (uebersichtsgruende)
    for (final FutterKomponente fk : getAufzuchtFutMittelKf()) {
      fk.setAnteilMenge(0.0);
    }
    for (final FutterKomponente fk : getAufzuchtFutMittelGf()) {
      fk.setAnteilMenge(0.0);
    }

    FutterKomponente fk = getAufzuchtFutMit(116); // Milchaustauscher
    if (fk != null) {
      // Every rule below treats values under 0.1 days as zero. Beyond 180 rearing days fixed
      // amounts replace the quadratic fits. Unboxing throws if the days are unset.
      if (getTraenkeTageUsed() < 0.1) {
        fk.setAnteilMenge(0.0);
      } else {
        // Milk replacer per day from a quadratic in the drinking days. Example: 50 days gives
        // 0.5691 + 0.02 - 0.01, about 0.58.
        fk.setAnteilMenge(MathHelper.round((0.5691 + (0.0004 * getTraenkeTageUsed())
          - (0.000004 * Math.pow(getTraenkeTageUsed(), 2))), 2));
      }
    }

    fk = getAufzuchtFutMit(17); // Gerste
    if (fk != null) {
      if (getAufzuchtTageUsed() < 0.1) {
        fk.setAnteilMenge(0.0);
      } else if (getAufzuchtTageUsed() > 180) {
        fk.setAnteilMenge(MathHelper.round((0.331d), 2));
      } else {
      fk.setAnteilMenge(MathHelper.round(
        1.8429 + (0.0024 * getAufzuchtTageUsed()) - (0.00006 * getAufzuchtTageUsed() * getAufzuchtTageUsed()), 2));
      }
    }

    fk = getAufzuchtFutMit(29); // Biertreber
    if (fk != null) {
      if (getAufzuchtTageUsed() < 0.1) {
        fk.setAnteilMenge(0.0);
      } else if (getAufzuchtTageUsed() > 180) {
        fk.setAnteilMenge(MathHelper.round((0.171d), 2));
      } else {
      fk.setAnteilMenge(MathHelper.round(
        (0.855) - (0.0092 * getAufzuchtTageUsed()) + (0.00003 * getAufzuchtTageUsed() * getAufzuchtTageUsed()), 2));
      }
    }

    fk = getAufzuchtFutMit(19); // Maissilage
    if (fk != null) {
      if (getAufzuchtTageUsed() < 0.1) {
        fk.setAnteilMenge(0.0);
      } else if (getAufzuchtTageUsed() > 180) {
        fk.setAnteilMenge(MathHelper.round((2.2644d), 2));
      } else {
        fk.setAnteilMenge(MathHelper.round(
          8.2224 - (0.0871 * getAufzuchtTageUsed()) + (0.0003 * getAufzuchtTageUsed() * getAufzuchtTageUsed()),
          2));
      }
    }

    fk = getAufzuchtFutMit(20); // Heu pausch
    if (fk != null) {
      if (getAufzuchtTageUsed() < 0.1) {
        fk.setAnteilMenge(0.0);
      } else {
      fk.setAnteilMenge(0.270);
      }
    }

  }
}

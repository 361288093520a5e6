/*
 * Holds the input parameters for the grass cobs procedure and extends the grassland inputs with
 * drying costs and drying dry-matter values. Each drying cost is kept twice: as a list of values
 * tagged by observation-period key, and as a single value for the current period.
 * changeBetrZeitrCompute reloads the single values from the lists, and changeMwstCompute passes
 * them through the inherited VAT helper with trockMwst. The yield chain starts from the field
 * dry-matter yield and subtracts field losses to get the dry mass of the wilted material. Fresh
 * mass, post-drying dry mass and the fertiliser-relevant yield are then derived from that dry
 * mass.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IGrasCobsTrocknung;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Input Struktur für Gras Cobs.
 */
public class GrasCobsParamIn extends GpsGruenlandParamIn<GrasCobsParamIn> implements IGrasCobsTrocknung
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 2;
  }

  public GrasCobsParamIn()
  {
    setVerfahrensDef(Verfahren.GRASCOBS);
  }

  @Override
  public GrasCobsParamIn clone()
  {
    GrasCobsParamIn neu = new GrasCobsParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GrasCobsParamIn ziel)
  {
    super.copyToVariables(ziel);
    // Only the current-period values and the two dry-matter inputs are copied here. The per-period
    // lists and the VAT rate are copied in copyToConstants.
    ziel.trockKost = trockKost;
    ziel.trockAnfuhr = trockAnfuhr;
    ziel.trockRueck = trockRueck;
    ziel.trockMassProzAnwelkgut = trockMassProzAnwelkgut;
    ziel.trockVerluste = trockVerluste;
  }

  @Override
  public void copyToConstants(GrasCobsParamIn ziel)
  {
    super.copyToConstants(ziel);
		// Each target list is cleared and refilled with clones of every entry, so the two
		// instances never share entries. The target's lists must be non-null, because clear is
		// called on them.
		ziel.trockKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o:trockKostProBetrZeitraum) ziel.trockKostProBetrZeitraum.add(o.clone());
		ziel.trockAnfuhrProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o:trockAnfuhrProBetrZeitraum) ziel.trockAnfuhrProBetrZeitraum.add(o.clone());
		ziel.trockRueckProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o:trockRueckProBetrZeitraum) ziel.trockRueckProBetrZeitraum.add(o.clone());
    ziel.trockMwst = trockMwst;
  }

  @Override
  public String getProdZielProduktName()
  {
    // A null product key gives an empty string, as does any key outside 1 to 4. The two name
    // methods below return null in those cases instead.
    if (getProdZielProdukt() == null)
    {
      return "";
    }
    switch (getProdZielProdukt())
    {
      case 1 : return "Feldbestand zur Ernte";
      case 2 : return "Cobs frei Lager";
      case 3 : return "Cobs ab Lager";
      case 4 : return "Cobs frei Fermenter";
    }
    return "";
  }

  @Override
  public String getErnteParamErnteVerfahrenName()
  {
    // Only keys 21 and 22 have a name here. Null or any other key gives null.
    if (getErnteParamErnteVerfahren() == null)
    {
      return null;
    }
    switch (getErnteParamErnteVerfahren())
    {
      case 21 : return "Ladewagen";
      case 22 : return "H\u00e4cksler";
    }
    return null;
  }

  @Override
  public String getErnteParamSchnittzeitpunktName()
  {
    // Keys 1 to 4 map to growth stages. Null or any other key gives null.
    if (getErnteParamSchnittzeitpunkt() == null)
    {
      return null;
    }
    switch (getErnteParamSchnittzeitpunkt())
    {
      case 1 : return "Blattstadium";
      case 2 : return "Schossen";
      case 3 : return "Rispenschieben";
      case 4 : return "Beginn Bl\u00fcte";
    }
    return null;
  }

  /**
   * Trocknungskosten je Betrachtungszeitraum, nach Kennzeichen des Betrachtungszeitraums.
   */
  protected ArrayList<KzTaggedDoubleValue> trockKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /**
   * Trocknungskosten für den aktuellen Betrachtungszeitraum.
   */
  protected Double trockKost;

  /**
   * Anfuhrkosten der Trocknung je Betrachtungszeitraum, nach Kennzeichen des Betrachtungszeitraums.
   */
  protected ArrayList<KzTaggedDoubleValue> trockAnfuhrProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /**
   * Anfuhrkosten der Trocknung für den aktuellen Betrachtungszeitraum.
   */
  protected Double trockAnfuhr;

  /**
   * TrockRueck je Betrachtungszeitraum, nach Kennzeichen des Betrachtungszeitraums.
   */
  protected ArrayList<KzTaggedDoubleValue> trockRueckProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /**
   * TrockRueck für den aktuellen Betrachtungszeitraum.
   */
  protected Double trockRueck;

  /**
   * Mehrwertsteuer der Trocknungskosten.
   */
  protected Double trockMwst;

  /**
   * Returns the live list, so a caller's changes affect this instance directly.
   */
  public ArrayList<KzTaggedDoubleValue> getTrockKostProBetrZeitraum()
  {
    return trockKostProBetrZeitraum;
  }

  public Double getTrockKost()
  {
    return trockKost;
  }

  public ArrayList<KzTaggedDoubleValue> getTrockAnfuhrProBetrZeitraum()
  {
    return trockAnfuhrProBetrZeitraum;
  }

  public Double getTrockAnfuhr()
  {
    return trockAnfuhr;
  }

  public ArrayList<KzTaggedDoubleValue> getTrockRueckProBetrZeitraum()
  {
    return trockRueckProBetrZeitraum;
  }

  public Double getTrockRueck()
  {
    return trockRueck;
  }

  @Override
  public Double getTrockMwst()
  {
    return trockMwst;
  }

  /**
   * Replaces the list reference without copying it. After a null list, the ForBetrZeitraum lookups
   * return null.
   */
  public void setTrockKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockKostProBetrZeitraum)
  {
    this.trockKostProBetrZeitraum = trockKostProBetrZeitraum;
  }

  public void setTrockKost(Double trockKost)
  {
    this.trockKost = trockKost;
  }

  public void setTrockAnfuhrProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockAnfuhrProBetrZeitraum)
  {
    this.trockAnfuhrProBetrZeitraum = trockAnfuhrProBetrZeitraum;
  }

  public void setTrockAnfuhr(Double trockAnfuhr)
  {
    this.trockAnfuhr = trockAnfuhr;
  }

  public void setTrockRueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockRueckProBetrZeitraum)
  {
    this.trockRueckProBetrZeitraum = trockRueckProBetrZeitraum;
  }

  public void setTrockRueck(Double trockRueck)
  {
    this.trockRueck = trockRueck;
  }

  @Override
  public void setTrockMwst(Double trockMwst)
  {
    this.trockMwst = trockMwst;
  }

  @Override
  public Double getTrockRueckForBetrZeitraum(int zeitraumKz)
  {
    // Linear search in which the first entry whose key equals zeitraumKz wins, so a later
    // duplicate key is never reached. For example, entries (1, 12.0) and (2, 15.0) with zeitraumKz
    // 2 return 15.0. A null list or no match gives null. Every entry must have a non-null key,
    // because intValue is called on it.
    if (trockRueckProBetrZeitraum == null)
    {
      return null;
    }
    for (KzTaggedDoubleValue o : trockRueckProBetrZeitraum)
    {
      if (o.getKz().intValue() == zeitraumKz)
      {
        return o.getValue();
      }
    }
    return null;
  }

  public Double getTrockRueckForCurBetrZeitraum()
  {
    // Looks up the inherited current period key betrZeitraumKz, so the result follows whatever
    // period the base class currently holds.
    return getTrockRueckForBetrZeitraum(betrZeitraumKz);
  }

  @Override
  public Double getTrockAnfuhrForBetrZeitraum(int zeitraumKz)
  {
    // Uses the same first-match lookup as for TrockRueck, here over the transport-cost list.
    if (trockAnfuhrProBetrZeitraum == null)
    {
      return null;
    }
    for (KzTaggedDoubleValue o : trockAnfuhrProBetrZeitraum)
    {
      if (o.getKz().intValue() == zeitraumKz)
      {
        return o.getValue();
      }
    }
    return null;
  }

  public Double getTrockAnfuhrForCurBetrZeitraum()
  {
    return getTrockAnfuhrForBetrZeitraum(betrZeitraumKz);
  }

  @Override
  public Double getTrockKostForBetrZeitraum(int zeitraumKz)
  {
    // Uses the same first-match lookup, here over the drying-cost list. A null list or no matching
    // key gives null.
    if (trockKostProBetrZeitraum == null)
    {
      return null;
    }
    for (KzTaggedDoubleValue o : trockKostProBetrZeitraum)
    {
      if (o.getKz().intValue() == zeitraumKz)
      {
        return o.getValue();
      }
    }
    return null;
  }

  public Double getTrockKostForCurBetrZeitraum()
  {
    return getTrockKostForBetrZeitraum(betrZeitraumKz);
  }

/**
   * TrockMassProzAnwelkgut.
   */
  protected Double trockMassProzAnwelkgut;

  public Double getTrockMassProzAnwelkgut()
  {
    return trockMassProzAnwelkgut;
  }

  public void setTrockMassProzAnwelkgut(Double trockMassProzAnwelkgut)
  {
    this.trockMassProzAnwelkgut = trockMassProzAnwelkgut;
  }

  /**
   * TrockVerluste
   * <pre>
   * Trockenmasseverluste in Prozent
   * </pre>
   */
  protected Double trockVerluste;

  public Double getTrockVerluste()
  {
    return trockVerluste;
  }

  public void setTrockVerluste(Double trockVerluste)
  {
    this.trockVerluste = trockVerluste;
  }

  /**
   * getTrockenMasseAnwelkgutErtrag
   * berechnet den Trockenmasseertrag des Anwelkguts
    <pre>
     ErtragTmFeldVorFeldVerlust * (1 - Feldverluste/100), gerundet auf eine Nachkommastelle
    </pre>
   *
   * @return Ertrag oder null, wenn Werte fehlen
   */
   public Double getTrockenMasseAnwelkgutErtrag()
   {
    // Returns null if any of the three inputs is null, trockVerluste included. For example, a
    // field dry mass of 50.0 with 10 % field losses gives round(50.0 * 0.9, 1) = 45.0.
    if (getErtragTmFeldVorFeldVerlust() == null)
    {
      return null;
    }
    if (getTrockVerluste() == null)
    {
      return null;
    }
    if (getFeldVerluste() == null)
    {
      return null;
    }
    return MathHelper.round(getErtragTmFeldVorFeldVerlust() * (1 - getFeldVerluste() / 100), 1);
   }

  /**
   * getFrischMasseAnwelkgutErtrag
   * berechnet den Frischmasseertrag des Anwelkguts
    <pre>
     TrockenMasseAnwelkgutErtrag / (TrockMassProzAnwelkgut/100), gerundet auf eine Nachkommastelle
    </pre>
   *
   * @return Ertrag oder null, wenn Werte fehlen
   */
  @Override
  public Double getFrischMasseAnwelkgutErtrag()
  {
    // A null dry mass or a null dry-matter share gives null.
    if (getTrockenMasseAnwelkgutErtrag() == null)
    {
      return null;
    }
    if (getTrockMassProzAnwelkgut() == null)
    {
      return null;
    }
        // Divides the dry mass by the dry-matter share as a fraction. For example, 45.0 at 35 %
        // gives round(45.0 / 0.35, 1) = 128.6. A share of 0 produces Infinity rather than null.
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag() / (getTrockMassProzAnwelkgut() / 100), 1);
  }

    /**
   * getTrockenMasseFeldErtrag
   * berechnet den Trockenmasseertrag nach Abzug der Trockenmasseverluste
    * <pre>
    TrockenMasseAnwelkgutErtrag * (1 - TrockVerluste/100), gerundet auf eine Nachkommastelle
    </pre>
   *
   * @return Ertrag oder null, wenn Werte fehlen
   */
  @Override
  public Double getTrockenMasseFeldErtrag()
  {
    // Inherits the null rule of getTrockenMasseAnwelkgutErtrag and also needs trockVerluste.
    if (getTrockenMasseAnwelkgutErtrag() == null)
    {
      return null;
    }
    if (getTrockVerluste() == null)
    {
      return null;
    }
    // For example, 45.0 with 8 % drying losses gives round(45.0 * 0.92, 1) = 41.4.
    return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * (1 - getTrockVerluste() / 100), 1);
  }

  /**
   * getDuengerRelevanterErtrag
    * <pre>
    * (92/(100 - Feldverluste)) * TrockenMasseAnwelkgutErtrag
    </pre>
   * @return Ertrag oder null, wenn Werte fehlen
   */
  @Override
  public Double getDuengerRelevanterErtrag()
  {
    if (getTrockenMasseAnwelkgutErtrag() == null)
    {
      return null;
    }
    if (getFeldVerluste() == null)
    {
      return null;
    }
    // This result is not rounded, unlike the other yields. For example, 45.0 with 10 % field
    // losses gives 92 / 90 * 45.0 = 46.0. Field losses of 100 divide by zero and yield Infinity.
    return (92d / (100 - getFeldVerluste())) * getTrockenMasseAnwelkgutErtrag();
  }

  /**
   * Wechselt die Mehrwertsteuer bei allen Kosten. (trockKost, trockAnfuhr, trockRueck)
   */
  @Override
  public void changeMwstCompute()
  {
    // Each current-period drying cost is passed with trockMwst and 2 to the inherited helper
    // before the base class handles its own values. The per-period lists are left unchanged.
    trockKost   = changeMwstCompute(trockKost,   trockMwst, 2);
    trockAnfuhr = changeMwstCompute(trockAnfuhr, trockMwst, 2);
    trockRueck  = changeMwstCompute(trockRueck,  trockMwst, 2);
    super.changeMwstCompute();
  }

  @Override
  public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz)
  {
    // For these four machine-work keys, the yield is the fresh mass of the wilted material. Every
    // other key falls back to the base class.
    if (maschinenArbeitKz == 64
      || maschinenArbeitKz == 67
      || maschinenArbeitKz == 65
      || maschinenArbeitKz == 156)
    {
      return getFrischMasseAnwelkgutErtrag();
    }
    return super.getErtragForMaschinenArbeitKz(maschinenArbeitKz);
  }

  @Override
  public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz)
  {
    // Must use the same key set as getErtragForMaschinenArbeitKz, so that the returned method name
    // matches the value that method actually returns.
    if (maschinenArbeitKz == 64
      || maschinenArbeitKz == 67
      || maschinenArbeitKz == 65
      || maschinenArbeitKz == 156)
    {
      return "getFrischMasseAnwelkgutErtrag";
    }
    return super.getErtragMethodForMaschinenArbeitKz(maschinenArbeitKz);
  }

  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  {
    // The base class switches its values first. Then each current drying cost is reloaded from its
    // list for the new period, with the old value passed to getValueForBetrZeitr as the third
    // argument.
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    trockKost       = getValueForBetrZeitr(trockKostProBetrZeitraum, neuBetrZeitraumKz, trockKost);
    trockAnfuhr     = getValueForBetrZeitr(trockAnfuhrProBetrZeitraum, neuBetrZeitraumKz, trockAnfuhr);
    trockRueck      = getValueForBetrZeitr(trockRueckProBetrZeitraum, neuBetrZeitraumKz, trockRueck);
  }

  /**
   * The empty body means no machine work is set from settings for this procedure.
   */
  @Override
  public void setMaschinenArbeitenBySettings()
  {
  }

  /**
   * The empty body means no harvest parameters are set from settings here.
   */
  @Override
  public void setErnteParamsBySettings()
  {
  }

  @Override
  public Double getAbstractPreisFaktor()
  {
    // Returns null, so this procedure supplies no abstract price factor.
    return null;
  }

  @Override
  public Integer getSchnittHaeufigkeitBySettings()
  {
    // Returns null, so no cutting frequency is derived from settings here.
    return null;
  }
}

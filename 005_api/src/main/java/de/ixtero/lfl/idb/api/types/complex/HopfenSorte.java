/*
 * Holds the data for one hop variety, identified by an integer code from 1 to 23. It keeps seven
 * yearly series of DateTaggedDoubleValue: yields, alpha contents, four market-price series and a
 * free-hop share. Beside each series sits a list of KzTaggedDoubleValue aggregated per period
 * code. The series setters are the entry point: they adopt the caller's list, and for the price
 * and free-hop series they also reverse it and drop old entries (prices first get VAT from mwst).
 * Then DomTabBetrZeitraeume fills the matching per-period list. The ForJahr and ForBetrZeitraum
 * getters read single values back, and copyTo and clone make element-wise deep copies.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.resources.ManagerStringResources;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Serializable, but locale is transient, and deserialization does not run the constructors of a
 * Serializable class, so a deserialized instance has a null locale until setLocale is called.
 * Every list field starts as an empty ArrayList, which copyTo and the null branches of the series
 * setters depend on.
 */
public class HopfenSorte implements Serializable
{

  protected static final long serialVersionUID = 1L;

  protected transient Locale locale;

  /**
   * Variety code matched against the constants below in getHopfenSorte; it is 0 after the
   * no-argument constructor, and 0 matches no constant.
   */
  protected int hopfenSorteKz;

  /**
   * Yearly yield series; setErtraege replaces it and rebuilds ertraegeProBetrZeitraum from it. The
   * capacities 8 and 5 used throughout only presize the lists and do not limit them.
   */
  protected ArrayList<DateTaggedDoubleValue> ertraege = new ArrayList<DateTaggedDoubleValue>(8);
  /**
   * Per-period aggregates, searched by period code in the ForBetrZeitraum getters; the
   * ProBetrZeitraum setters replace such lists as given, without recalculation.
   */
  protected ArrayList<KzTaggedDoubleValue> ertraegeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> alphaGehalte = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> alphaGehalteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> marktpreisNachAlphasaeureVertragsHopfen = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> marktpreisNachAlphasaeureFreiHopfen = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> marktpreisNachErtragVertragsHopfen = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> marktpreisNachErtragVertragsHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> marktpreisNachErtragFreiHopfen = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> marktpreisNachErtragFreiHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<DateTaggedDoubleValue> freiHopfenAnteil = new ArrayList<DateTaggedDoubleValue>(8);
  protected ArrayList<KzTaggedDoubleValue> freiHopfenAnteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

  /**
   * Treatment entries for this variety; copyTo clones each element, while the setter adopts the
   * given list object.
   */
  protected ArrayList<HopfenSorteBehandlung> defaultBehandlungsAnzahl = new ArrayList<HopfenSorteBehandlung>(10);

  /**
   * VAT percentage added by the four market-price setters. It must be non-null before any of them
   * receives a non-empty list, because the multiplication unboxes it.
   */
  protected Double mwst;

  /**
   * Equals the highest code, SONSTIG; the valid codes run from 1 to 23 without gaps.
   */
  public static final int ANZAHL_SORTEN = 23;
  public static final int HALLERTAUER_MFR = 1;
  public static final int HERSBRUKER_SPAET = 2;
  public static final int PERLE = 3;
  public static final int SPALTER_SELECT = 4;
  public static final int HALLERTAUER_TRADITION = 5;
  public static final int SAPHIR = 6;
  public static final int OPAL = 7;
  public static final int SMARAGD = 8;
  public static final int NORTHERN_BREWER = 9;
  public static final int NUGGET = 10;
  public static final int HALLERTAUER_MAGNUM = 11;
  public static final int HALLERTAUER_TAURUS = 12;
  public static final int HERKULES = 13;
  public static final int POLARIS = 14;
  public static final int MANDARINA_BAVARIA = 15;
  public static final int HALLERTAU_BLANC = 16;
  public static final int HUELL_MELON = 17;
  public static final int ARIANA = 18;
  public static final int CALLISTA = 19;
  public static final int CASCADE = 20;
  public static final int TANGO = 21;
  public static final int TITAN = 22;
  public static final int SONSTIG = 23;

  /**
   * Takes the default locale from the ManagerStringResources singleton; hopfenSorteKz stays 0.
   */
  public HopfenSorte()
  {
    locale = ManagerStringResources.getInstance().getDefaultLocale();
  }

  /**
   * The Integer argument is unboxed into the int field, so passing null throws
   * NullPointerException.
   */
  public HopfenSorte(Integer hopfenSorteKz)
  {
    locale = ManagerStringResources.getInstance().getDefaultLocale();
    this.hopfenSorteKz = hopfenSorteKz;
  }

  /**
   * Maps the code to a fixed German display name, independent of the locale field. Any code
   * outside 1 to 23, including the 0 of a default-constructed instance, falls through the switch
   * to the empty string.
   */
  public String getHopfenSorte()
  {
    switch (hopfenSorteKz)
    {
      case HALLERTAUER_MFR:
        return "Hallertauer mfr.";
      case HERSBRUKER_SPAET:
        return "Hersbruker sp\u00e4t";
      case PERLE:
        return "Perle";
      case SPALTER_SELECT:
        return "Spalter Select";
      case HALLERTAUER_TRADITION:
        return "Hallertauer Tradition";
      case SAPHIR:
        return "Saphir";
      case OPAL:
        return "Opal";
      case SMARAGD:
        return "Smaragd";
      case NORTHERN_BREWER:
        return "Northern Brewer";
      case NUGGET:
        return "Nugget";
      case HALLERTAUER_MAGNUM:
        return "Hallertauer Magnum";
      case HALLERTAUER_TAURUS:
        return "Hallertauer Taurus";
      case HERKULES:
        return "Herkules";
      case POLARIS:
        return "Polaris";
      case MANDARINA_BAVARIA:
        return "Mandarina Bavaria";
      case HALLERTAU_BLANC:
        return "Hallertau Blanc";
      case HUELL_MELON:
        return "H\u00fcll Melon";
      case ARIANA:
        return "Ariana";
      case CALLISTA:
        return "Callista";
      case CASCADE:
        return "Cascade";
      case TANGO:
        return "Tango";
      case TITAN:
        return "Titan";
      case SONSTIG:
        return "Sonstige";
    }
    return "";
  }

  public Locale getLocale()
  {
    return locale;
  }

  /**
   * The locale is only stored, returned and copied by copyTo; getHopfenSorte does not use it.
   */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  /**
   * Builds a fresh instance with the no-argument constructor and fills it through copyTo, so the
   * copy shares no list and no list element with this one.
   */
  @Override
  public HopfenSorte clone()
  {
    HopfenSorte neu = new HopfenSorte();
    copyTo(neu);
    return neu;
  }

  /**
   * Overwrites the target with this instance's state. The target keeps its own list objects: each
   * is cleared and refilled with clones of this instance's elements, so every list field must be
   * non-null on both sides. mwst is shared as the same Double object, which Double's immutability
   * allows.
   */
  public void copyTo(HopfenSorte neu)
  {
    neu.locale = locale;
    neu.hopfenSorteKz = hopfenSorteKz;
    neu.mwst = mwst;

    // Lists are copied element by element instead of going through the setters, since the price
    // setters would add VAT again to values that already include it, reverse their order again and
    // regenerate the aggregates.
    neu.ertraege.clear();
    for (DateTaggedDoubleValue dtdv : ertraege) neu.ertraege.add(dtdv.clone());
    neu.alphaGehalte.clear();
    for (DateTaggedDoubleValue dtdv : alphaGehalte) neu.alphaGehalte.add(dtdv.clone());
    neu.marktpreisNachAlphasaeureVertragsHopfen.clear();
    for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureVertragsHopfen) neu.marktpreisNachAlphasaeureVertragsHopfen.add(dtdv.clone());
    neu.marktpreisNachAlphasaeureFreiHopfen.clear();
    for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureFreiHopfen) neu.marktpreisNachAlphasaeureFreiHopfen.add(dtdv.clone());
    neu.marktpreisNachErtragVertragsHopfen.clear();
    for (DateTaggedDoubleValue dtdv : marktpreisNachErtragVertragsHopfen) neu.marktpreisNachErtragVertragsHopfen.add(dtdv.clone());
    neu.marktpreisNachErtragFreiHopfen.clear();
    for (DateTaggedDoubleValue dtdv : marktpreisNachErtragFreiHopfen) neu.marktpreisNachErtragFreiHopfen.add(dtdv.clone());
    neu.freiHopfenAnteil.clear();
    for (DateTaggedDoubleValue dtdv : freiHopfenAnteil) neu.freiHopfenAnteil.add(dtdv.clone());

    neu.ertraegeProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : ertraegeProBetrZeitraum) neu.ertraegeProBetrZeitraum.add(dtdv.clone());
    neu.alphaGehalteProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : alphaGehalteProBetrZeitraum) neu.alphaGehalteProBetrZeitraum.add(dtdv.clone());
    neu.marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum) neu.marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum.add(dtdv.clone());
    neu.marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum) neu.marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum.add(dtdv.clone());
    neu.marktpreisNachErtragVertragsHopfenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : marktpreisNachErtragVertragsHopfenProBetrZeitraum) neu.marktpreisNachErtragVertragsHopfenProBetrZeitraum.add(dtdv.clone());
    neu.marktpreisNachErtragFreiHopfenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : marktpreisNachErtragFreiHopfenProBetrZeitraum) neu.marktpreisNachErtragFreiHopfenProBetrZeitraum.add(dtdv.clone());
    neu.freiHopfenAnteilProBetrZeitraum.clear();
    for (KzTaggedDoubleValue dtdv : freiHopfenAnteilProBetrZeitraum) neu.freiHopfenAnteilProBetrZeitraum.add(dtdv.clone());

    neu.defaultBehandlungsAnzahl.clear();
    for (HopfenSorteBehandlung d : defaultBehandlungsAnzahl) neu.defaultBehandlungsAnzahl.add(d.clone());
  }

  public int getHopfenSorteKz()
  {
    return hopfenSorteKz;
  }

  /**
   * Returns the live list: adding to it does not update ertraegeProBetrZeitraum, which only
   * setErtraege rebuilds.
   */
  public ArrayList<DateTaggedDoubleValue> getErtraege()
  {
    return ertraege;
  }

  public ArrayList<KzTaggedDoubleValue> getErtraegeProBetrZeitraum()
  {
    return ertraegeProBetrZeitraum;
  }

  /**
   * Linear search for the first entry whose year equals jahr, returning null if none matches. The
   * returned Double can also be null when the matching entry holds no value.
   */
  public Double getErtragForJahr(int jahr)
  {
    if (ertraege == null)
      return null;
    for (DateTaggedDoubleValue o : ertraege)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return null;
  }

  public Double getAlphaGehalteForJahr(int jahr)
  {
    if (alphaGehalte == null)
      return null;
    for (DateTaggedDoubleValue o : alphaGehalte)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return null;
  }

  /**
   * Same search by period code over the aggregates that setErtraege produces; null when the code
   * is absent or the list was set to null.
   */
  public Double getErtraegeForBetrZeitraum(int zeitraumKz)
  {
    if (ertraegeProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : ertraegeProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public ArrayList<DateTaggedDoubleValue> getAlphaGehalte()
  {
    return alphaGehalte;
  }

  public ArrayList<KzTaggedDoubleValue> getAlphaGehalteProBetrZeitraum()
  {
    return alphaGehalteProBetrZeitraum;
  }

  public Double getAlphaGehalteForBetrZeitraum(int zeitraumKz)
  {
    if (alphaGehalteProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : alphaGehalteProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public ArrayList<DateTaggedDoubleValue> getMarktpreisNachAlphasaeureVertragsHopfen()
  {
    return marktpreisNachAlphasaeureVertragsHopfen;
  }

  /**
   * Unlike the yield, alpha and yield-based price lookups, the two alpha-acid price series answer
   * 0 instead of null when the list is null or no year matches, so a missing year and a stored 0
   * give the same result.
   */
  public Double getMarktpreisNachAlphasaeureVertragsHopfenForJahr(int jahr)
  {
    if (marktpreisNachAlphasaeureVertragsHopfen == null)
      return 0d;
    for (DateTaggedDoubleValue o : marktpreisNachAlphasaeureVertragsHopfen)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return 0d;
  }

  /**
   * Period-code lookup with the same 0 default as the yearly alpha-acid price lookup.
   */
  public Double getMarktpreisNachAlphasaeureVertragsHopfenForBetrZeitraum(int zeitraumKz)
  {
    if (marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum == null)
      return 0d;
    for (KzTaggedDoubleValue o : marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return 0d;
  }

  public ArrayList<KzTaggedDoubleValue> getMarktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum()
  {
    return marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum;
  }

  public ArrayList<DateTaggedDoubleValue> getMarktpreisNachAlphasaeureFreiHopfen()
  {
    return marktpreisNachAlphasaeureFreiHopfen;
  }

  public Double getMarktpreisNachAlphasaeureFreiHopfenForJahr(int jahr)
  {
    if (marktpreisNachAlphasaeureFreiHopfen == null)
      return 0d;
    for (DateTaggedDoubleValue o : marktpreisNachAlphasaeureFreiHopfen)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return 0d;
  }

  public Double getMarktpreisNachAlphasaeureFreiHopfenForBetrZeitraum(int zeitraumKz)
  {
    if (marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum == null)
      return 0d;
    for (KzTaggedDoubleValue o : marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return 0d;
  }

  public ArrayList<KzTaggedDoubleValue> getMarktpreisNachAlphasaeureFreiHopfenProBetrZeitraum()
  {
    return marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum;
  }

  public ArrayList<DateTaggedDoubleValue> getMarktpreisNachErtragVertragsHopfen()
  {
    return marktpreisNachErtragVertragsHopfen;
  }

  /**
   * Returns null rather than 0 when nothing matches, in contrast to the alpha-acid price lookups
   * above.
   */
  public Double getMarktpreisNachErtragVertragsHopfenForJahr(int jahr)
  {
    if (marktpreisNachErtragVertragsHopfen == null)
      return null;
    for (DateTaggedDoubleValue o : marktpreisNachErtragVertragsHopfen)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return null;
  }

  public Double getMarktpreisNachErtragVertragsHopfenForBetrZeitraum(int zeitraumKz)
  {
    if (marktpreisNachErtragVertragsHopfenProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : marktpreisNachErtragVertragsHopfenProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public ArrayList<KzTaggedDoubleValue> getMarktpreisNachErtragVertragsHopfenProBetrZeitraum()
  {
    return marktpreisNachErtragVertragsHopfenProBetrZeitraum;
  }

  public ArrayList<DateTaggedDoubleValue> getMarktpreisNachErtragFreiHopfen()
  {
    return marktpreisNachErtragFreiHopfen;
  }

  public Double getMarktpreisNachErtragFreiHopfenForJahr(int jahr)
  {
    if (marktpreisNachErtragFreiHopfen == null)
      return null;
    for (DateTaggedDoubleValue o : marktpreisNachErtragFreiHopfen)
    {
      if (o.getJahr() == jahr)
        return o.getValue();
    }
    return null;
  }

  public Double getMarktpreisNachErtragFreiHopfenForBetrZeitraum(int zeitraumKz)
  {
    if (marktpreisNachErtragFreiHopfenProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : marktpreisNachErtragFreiHopfenProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  public ArrayList<KzTaggedDoubleValue> getMarktpreisNachErtragFreiHopfenProBetrZeitraum()
  {
    return marktpreisNachErtragFreiHopfenProBetrZeitraum;
  }

  /**
   * Changes only the code; the series and aggregates already held stay as they are.
   */
  public void setHopfenSorteKz(int hopfenSorteKz)
  {
    this.hopfenSorteKz = hopfenSorteKz;
  }

  /**
   * A null argument only empties the current series and leaves ertraegeProBetrZeitraum untouched.
   * Otherwise the caller's list becomes the field itself, so later changes to that list show
   * through here without updating the aggregates.
   */
  public void setErtraege(ArrayList<DateTaggedDoubleValue> ertraege)
  {

    if (ertraege == null)
    {
      this.ertraege.clear();
      return;
    }

    this.ertraege = ertraege;

    // An empty series clears the aggregates, so period lookups then return null.
    if (ertraege == null || ertraege.isEmpty())
    {
      this.ertraegeProBetrZeitraum.clear();
      return;
    }

    // Recreated only if setErtraegeProBetrZeitraum stored null earlier; otherwise the existing
    // list object is handed to the generator.
    if (ertraegeProBetrZeitraum == null)
      ertraegeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    // The aggregate list is passed to DomTabBetrZeitraeume as the target for values derived from
    // the yearly series. Unlike the price setters, yields are neither reversed nor filtered by
    // date beforehand.
    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, ertraegeProBetrZeitraum, ertraege, true, true);

    // Yield aggregates are rounded to whole numbers, e.g. 1843.6 becomes 1844.
    for (KzTaggedDoubleValue ktdv : ertraegeProBetrZeitraum) ktdv.setValue(MathHelper.round(ktdv.getValue(), 0));
  }

  /**
   * Same flow as setErtraege: null empties the series only, empty clears the aggregates, otherwise
   * the list is adopted and aggregates are generated without reversal or date filtering.
   */
  public void setAlphaGehalte(ArrayList<DateTaggedDoubleValue> alphaGehalte)
  {

    if (alphaGehalte == null)
    {
      this.alphaGehalte.clear();
      return;
    }

    this.alphaGehalte = alphaGehalte;

    if (alphaGehalte == null || alphaGehalte.isEmpty())
    {
      this.alphaGehalteProBetrZeitraum.clear();
      return;
    }

    if (alphaGehalteProBetrZeitraum == null)
      alphaGehalteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, alphaGehalteProBetrZeitraum, alphaGehalte, true, true);

    // Alpha aggregates keep one decimal, e.g. 4.27 becomes 4.3.
    for (KzTaggedDoubleValue ktdv : alphaGehalteProBetrZeitraum) ktdv.setValue(MathHelper.round(ktdv.getValue(), 1));
  }

  /**
   * Adopts the caller's list and then changes it in place: VAT is added, the order is reversed and
   * old entries are removed, so the caller's list no longer holds its original contents. Each call
   * multiplies whatever values the list holds at that moment.
   */
  public void setMarktpreisNachAlphasaeureVertragsHopfen(ArrayList<DateTaggedDoubleValue> marktpreisNachAlphasaeureVertragsHopfen)
  {

    if (marktpreisNachAlphasaeureVertragsHopfen == null)
    {
      this.marktpreisNachAlphasaeureVertragsHopfen.clear();
      return;
    }

    this.marktpreisNachAlphasaeureVertragsHopfen = marktpreisNachAlphasaeureVertragsHopfen;

    if (marktpreisNachAlphasaeureVertragsHopfen == null || marktpreisNachAlphasaeureVertragsHopfen.isEmpty())
    {
      this.marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum.clear();
      return;
    }

    // Adds VAT and rounds to cents; with mwst 7, a net 200.0 becomes 214.00. Entries without a
    // value are skipped and stay null.
    for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureVertragsHopfen)
    {
      if (dtdv.getValue() == null)
        continue;
      dtdv.setValue(MathHelper.round(dtdv.getValue() * (1 + mwst / 100d), 2));
    }
    // Reverses the list in place before the date filter and before the periods are generated.
    Collections.reverse(marktpreisNachAlphasaeureVertragsHopfen);

    // Removes every entry dated on or before DomTabBetrZeitraeume.getOldestDateWeWantToShow().
    // Each pass removes at most one entry, found by a fresh scan, because removing inside the
    // for-each would throw ConcurrentModificationException; the loop ends after a pass that finds
    // none.
    boolean tooOldDateFound;
    do
    {
      tooOldDateFound = false;
      DateTaggedDoubleValue found = null;
      for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureVertragsHopfen)
      {
        // Each entry needs a non-null date, since after is called on it; an entry exactly on the
        // oldest date counts as too old.
        if (!dtdv.getDate().after(DomTabBetrZeitraeume.getOldestDateWeWantToShow()))
        {
          found = dtdv;
          tooOldDateFound = true;
          break;
        }
      }
      if (found != null)
        marktpreisNachAlphasaeureVertragsHopfen.remove(found);
    }
    while (tooOldDateFound);

    // Unlike yields and alpha contents, the resulting price aggregates are not rounded afterwards.
    if (marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum == null)
      marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum, marktpreisNachAlphasaeureVertragsHopfen, true, true);
  }

  /**
   * Same steps as setMarktpreisNachAlphasaeureVertragsHopfen, for the free-hop series: VAT from
   * mwst, rounding to cents, reversal in place, removal of old entries, then regeneration of its
   * aggregates.
   */
  public void setMarktpreisNachAlphasaeureFreiHopfen(ArrayList<DateTaggedDoubleValue> marktpreisNachAlphasaeureFreiHopfen)
  {

    if (marktpreisNachAlphasaeureFreiHopfen == null)
    {
      this.marktpreisNachAlphasaeureFreiHopfen.clear();
      return;
    }

    this.marktpreisNachAlphasaeureFreiHopfen = marktpreisNachAlphasaeureFreiHopfen;

    if (marktpreisNachAlphasaeureFreiHopfen == null || marktpreisNachAlphasaeureFreiHopfen.isEmpty())
    {
      this.marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum.clear();
      return;
    }

    for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureFreiHopfen)
    {
      if (dtdv.getValue() == null)
        continue;
      dtdv.setValue(MathHelper.round(dtdv.getValue() * (1 + mwst / 100d), 2));
    }
    Collections.reverse(marktpreisNachAlphasaeureFreiHopfen);

    boolean tooOldDateFound;
    do
    {
      tooOldDateFound = false;
      DateTaggedDoubleValue found = null;
      for (DateTaggedDoubleValue dtdv : marktpreisNachAlphasaeureFreiHopfen)
      {
        if (!dtdv.getDate().after(DomTabBetrZeitraeume.getOldestDateWeWantToShow()))
        {
          found = dtdv;
          tooOldDateFound = true;
          break;
        }
      }
      if (found != null)
        marktpreisNachAlphasaeureFreiHopfen.remove(found);
    }
    while (tooOldDateFound);

    if (marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum == null)
      marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum, marktpreisNachAlphasaeureFreiHopfen, true, true);
  }

  /**
   * Same steps again for the yield-based contract price: the caller's list is modified in place,
   * and mwst must be set before a non-empty list is passed.
   */
  public void setMarktpreisNachErtragVertragsHopfen(ArrayList<DateTaggedDoubleValue> marktpreisNachErtragVertragsHopfen)
  {

    if (marktpreisNachErtragVertragsHopfen == null)
    {
      this.marktpreisNachErtragVertragsHopfen.clear();
      return;
    }

    this.marktpreisNachErtragVertragsHopfen = marktpreisNachErtragVertragsHopfen;

    if (marktpreisNachErtragVertragsHopfen == null || marktpreisNachErtragVertragsHopfen.isEmpty())
    {
      this.marktpreisNachErtragVertragsHopfenProBetrZeitraum.clear();
      return;
    }

    for (DateTaggedDoubleValue dtdv : marktpreisNachErtragVertragsHopfen)
    {
      if (dtdv.getValue() == null)
        continue;
      dtdv.setValue(MathHelper.round(dtdv.getValue() * (1 + mwst / 100d), 2));
    }
    Collections.reverse(marktpreisNachErtragVertragsHopfen);

    boolean tooOldDateFound;
    do
    {
      tooOldDateFound = false;
      DateTaggedDoubleValue found = null;
      for (DateTaggedDoubleValue dtdv : marktpreisNachErtragVertragsHopfen)
      {
        if (!dtdv.getDate().after(DomTabBetrZeitraeume.getOldestDateWeWantToShow()))
        {
          found = dtdv;
          tooOldDateFound = true;
          break;
        }
      }
      if (found != null)
        marktpreisNachErtragVertragsHopfen.remove(found);
    }
    while (tooOldDateFound);

    if (marktpreisNachErtragVertragsHopfenProBetrZeitraum == null)
      marktpreisNachErtragVertragsHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, marktpreisNachErtragVertragsHopfenProBetrZeitraum, marktpreisNachErtragVertragsHopfen, true, true);
  }

  /**
   * Same steps for the yield-based free-hop price; like its contract counterpart, its lookups
   * return null rather than 0 when nothing matches.
   */
  public void setMarktpreisNachErtragFreiHopfen(ArrayList<DateTaggedDoubleValue> marktpreisNachErtragFreiHopfen)
  {

    if (marktpreisNachErtragFreiHopfen == null)
    {
      this.marktpreisNachErtragFreiHopfen.clear();
      return;
    }

    this.marktpreisNachErtragFreiHopfen = marktpreisNachErtragFreiHopfen;

    if (marktpreisNachErtragFreiHopfen == null || marktpreisNachErtragFreiHopfen.isEmpty())
    {
      this.marktpreisNachErtragFreiHopfenProBetrZeitraum.clear();
      return;
    }

    for (DateTaggedDoubleValue dtdv : marktpreisNachErtragFreiHopfen)
    {
      if (dtdv.getValue() == null)
        continue;
      dtdv.setValue(MathHelper.round(dtdv.getValue() * (1 + mwst / 100d), 2));
    }
    Collections.reverse(marktpreisNachErtragFreiHopfen);

    boolean tooOldDateFound;
    do
    {
      tooOldDateFound = false;
      DateTaggedDoubleValue found = null;
      for (DateTaggedDoubleValue dtdv : marktpreisNachErtragFreiHopfen)
      {
        if (!dtdv.getDate().after(DomTabBetrZeitraeume.getOldestDateWeWantToShow()))
        {
          found = dtdv;
          tooOldDateFound = true;
          break;
        }
      }
      if (found != null)
        marktpreisNachErtragFreiHopfen.remove(found);
    }
    while (tooOldDateFound);

    if (marktpreisNachErtragFreiHopfenProBetrZeitraum == null)
      marktpreisNachErtragFreiHopfenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, marktpreisNachErtragFreiHopfenProBetrZeitraum, marktpreisNachErtragFreiHopfen, true, true);
  }

  public Double getMwst()
  {
    return mwst;
  }

  /**
   * Affects only price series set afterwards; values already stored keep the VAT that was applied
   * when they were set.
   */
  public void setMwst(Double mwst)
  {
    this.mwst = mwst;
  }

  /**
   * True only when the alpha contents and both alpha-acid price series are non-null and non-empty;
   * one missing series is enough for false. The yield-based prices play no part here.
   */
  public boolean isUsesAlpha()
  {
    if (alphaGehalte == null || alphaGehalte.isEmpty())
      return false;
    if (marktpreisNachAlphasaeureVertragsHopfen == null || marktpreisNachAlphasaeureVertragsHopfen.isEmpty())
      return false;
    if (marktpreisNachAlphasaeureFreiHopfen == null || marktpreisNachAlphasaeureFreiHopfen.isEmpty())
      return false;
    return true;
  }

  /**
   * Replaces the aggregates as given, without recalculating them from ertraege; after a null here
   * the lookup returns null and setErtraege creates a new list on its next non-empty call.
   */
  public void setErtraegeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ertraegeProBetrZeitraum)
  {
    this.ertraegeProBetrZeitraum = ertraegeProBetrZeitraum;
  }

  public void setAlphaGehalteProBetrZeitraum(ArrayList<KzTaggedDoubleValue> alphaGehalteProBetrZeitraum)
  {
    this.alphaGehalteProBetrZeitraum = alphaGehalteProBetrZeitraum;
  }

  public void setMarktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum)
  {
    this.marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum = marktpreisNachAlphasaeureVertragsHopfenProBetrZeitraum;
  }

  public void setMarktpreisNachAlphasaeureFreiHopfenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum)
  {
    this.marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum = marktpreisNachAlphasaeureFreiHopfenProBetrZeitraum;
  }

  public void setMarktpreisNachErtragVertragsHopfenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> marktpreisNachErtragVertragsHopfenProBetrZeitraum)
  {
    this.marktpreisNachErtragVertragsHopfenProBetrZeitraum = marktpreisNachErtragVertragsHopfenProBetrZeitraum;
  }

  public void setMarktpreisNachErtragFreiHopfenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> marktpreisNachErtragFreiHopfenProBetrZeitraum)
  {
    this.marktpreisNachErtragFreiHopfenProBetrZeitraum = marktpreisNachErtragFreiHopfenProBetrZeitraum;
  }

  public ArrayList<DateTaggedDoubleValue> getFreiHopfenAnteil()
  {
    return freiHopfenAnteil;
  }

  public ArrayList<KzTaggedDoubleValue> getFreiHopfenAnteilProBetrZeitraum()
  {
    return freiHopfenAnteilProBetrZeitraum;
  }

  /**
   * Only a per-period lookup exists for the free-hop share; there is no lookup by year.
   */
  public Double getFreiHopfenAnteilForBetrZeitraum(int zeitraumKz)
  {
    if (freiHopfenAnteilProBetrZeitraum == null)
      return null;
    for (KzTaggedDoubleValue o : freiHopfenAnteilProBetrZeitraum)
    {
      if (o.getKz() == zeitraumKz)
        return o.getValue();
    }
    return null;
  }

  /**
   * Same pruning as the price setters but without VAT or rounding: the list is adopted, reversed
   * in place and stripped of entries on or before the oldest date, then its aggregates are
   * generated and left unrounded.
   */
  public void setFreiHopfenAnteil(ArrayList<DateTaggedDoubleValue> freiHopfenAnteil)
  {

    if (freiHopfenAnteil == null)
    {
      this.freiHopfenAnteil.clear();
      return;
    }

    this.freiHopfenAnteil = freiHopfenAnteil;

    if (freiHopfenAnteil.isEmpty())
    {
      this.freiHopfenAnteilProBetrZeitraum.clear();
      return;
    }

    Collections.reverse(freiHopfenAnteil);

    boolean tooOldDateFound;
    do
    {
      tooOldDateFound = false;
      DateTaggedDoubleValue found = null;
      for (DateTaggedDoubleValue dtdv : freiHopfenAnteil)
      {
        if (!dtdv.getDate().after(DomTabBetrZeitraeume.getOldestDateWeWantToShow()))
        {
          found = dtdv;
          tooOldDateFound = true;
          break;
        }
      }
      if (found != null)
        freiHopfenAnteil.remove(found);
    }
    while (tooOldDateFound);

    if (freiHopfenAnteilProBetrZeitraum == null)
      freiHopfenAnteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(30);

    DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(null, freiHopfenAnteilProBetrZeitraum, freiHopfenAnteil, true, true);
  }

  /**
   * Plain replacement; the aggregates are not derived from freiHopfenAnteil here.
   */
  public void setFreiHopfenAnteilProBetrZeitraum(ArrayList<KzTaggedDoubleValue> freiHopfenAnteilProBetrZeitraum)
  {
    this.freiHopfenAnteilProBetrZeitraum = freiHopfenAnteilProBetrZeitraum;
  }

  /**
   * Returns the live list; changes made through it affect this instance directly.
   */
  public ArrayList<HopfenSorteBehandlung> getDefaultBehandlungsAnzahl()
  {
    return defaultBehandlungsAnzahl;
  }

  /**
   * Adopts the given list object; copyTo later needs it to be non-null.
   */
  public void setDefaultBehandlungsAnzahl(ArrayList<HopfenSorteBehandlung> defaultBehandlungsAnzahl)
  {
    this.defaultBehandlungsAnzahl = defaultBehandlungsAnzahl;
  }
}

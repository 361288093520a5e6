package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.util.ArrayList;

/**
 * Verkaufsprodukt <b>Rindfleisch</b>.<br>
 * Enthält die verschiedenen Rinderarten ({@link #rinderArten})<br>
 * sowie das zugekaufte Fleisch.<br>
 *
 */
public class ProdRindfleisch extends DirektVermVerkaufsProdukt<ProdRindfleisch>
{
  protected static final long serialVersionUID = 634103496242871897L;

  /** <b>ProdRindfleisch</b>
   * <p>
   * @param myParam oberer Parameter in dem sich alles abspielt
   */
  public ProdRindfleisch(final DirektVermarktungParamIn myParam)
  {
    super(myParam);
    // Marks this object as the beef product; this id is what tells it apart from the other sales
    // products under the same parameter.
    produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.RINDFLEISCH;
  }

  /** <b>Hier sind die verschiedenen Rinderherkunftsarten dabei.</b>
   * <p>
   */
  protected ArrayList<RindFleischRinderArt> rinderArten = new ArrayList<>(6);

  /** <b>Fleisch zugekauft</b>
   * <p>
   * In <b>kg</b><br>
   */
  protected Integer fleischZugekauft;

  /** <b>Sonstige Kosten</b><br>
   * <p>
   * In <b>Euro</b><br>
   */
  protected Double    sonstigeKosten;

  @Override
  public ProdRindfleisch clone()
  {
    // The copy is bound to the same parent parameter, so the copy and the original share the
    // product list that the totals read from.
    final ProdRindfleisch neu = new ProdRindfleisch(myParam);
    super.copyTo(neu);
    // Emptied first so the copy holds only clones of this object's entries, one for each, and no
    // list items are shared with the original.
    neu.getRinderArten().clear();
    for (final RindFleischRinderArt rfra : this.getRinderArten())
    {
      neu.getRinderArten().add(rfra.clone());
    }
    // Integer and Double are immutable, so sharing the reference is enough here.
    neu.fleischZugekauft = fleischZugekauft;
    neu.sonstigeKosten   = sonstigeKosten;
    return neu;
  }

  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtWareneinstandsKosten()
   */
  @Override
  public Double getGesamtWareneinstandsKosten()
  {
    // An inactive product adds nothing, so every total below returns zero instead of its stored
    // values.
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getSonstigeWarenEinstandskosten() != null)
    {
      ergebnis += this.getSonstigeWarenEinstandskosten();
    }
    // traverse rindfleisch
    for (final RindFleischRinderArt element : this.getRinderArten())
    {
      // Null entries and null costs are skipped, so a partly filled list still gives a sum rather
      // than an exception.
      if (element != null)
      {
        if (element.getWareneinstandsKosten() != null)
        {
          ergebnis += element.getWareneinstandsKosten();
        }
      }
    }
    return ergebnis;
  }

  /** <b>Z.B. für Verkaufsfläche für Kochwurst und Verkaufsmenge für Kochwurst</b>
   * <p>
   * Es wird nur das Fleisch zurückgegeben, welches als Wurst verwendet wird....
   * <br>wird nicht direkt verkauft...
   * <p>
   * @return Double Fleischanteil in dieser Vermarktungsart
   */
  public Double getFleischFuerKochwurstTotal()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    for (final RindFleischRinderArt element : this.getRinderArten())
    {
      // Unlike the cost totals, this loop does not skip null entries, so a null in the list throws
      // here.
      ergebnis += element.getFleischFuerKochwurstTotal();
    }
    return ergebnis;
  }

  /** <b>Z.B. für Verkaufsfläche für Rohwurst und Verkaufsmenge für Rohwurst</b>
   * <p>
   * Es wird nur das Fleisch zurückgegeben, welches als Wurst verwendet wird....
   * <br>wird nicht direkt verkauft...
   * <p>
   * @return Double Fleischanteil in dieser Vermarktungsart
   */
  public Double getFleischFuerRohwurstTotal()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    for (final RindFleischRinderArt element : this.getRinderArten())
    {
      ergebnis += element.getFleischFuerRohwurstTotal();
    }
    return ergebnis;
  }
  /** setter getter <b>rinderArten</b>
   * <p>
   *
   * @return ArrayList&lt;RindFleischRinderArt&gt; rinderArten
   */
  public ArrayList<RindFleischRinderArt> getRinderArten()
  {
    return rinderArten;
  }
  /** setter getter <b>rinderArten</b>
   * <p>
   *
   * @param rinderArten to set
   */
  public void setRinderArten(final ArrayList<RindFleischRinderArt> rinderArten)
  {
    this.rinderArten = rinderArten;
  }
  /** setter getter <b>fleischZugekauft</b>
   * <p>
   *
   * @return integer fleischZugekauft
   */
  public Integer getFleischZugekauft()
  {
    if (!this.isAktiv())
    {
      // Inactive gives 0, but an active product with no value set still returns null.
      return 0;
    }
    return fleischZugekauft;
  }
  /** setter getter <b>fleischZugekauft</b>
   * <p>
   *
   * @param fleischZugekauft to set
   */
  public void setFleischZugekauft(final Integer fleischZugekauft)
  {
    this.fleischZugekauft = fleischZugekauft;
  }

  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtArbeitszeitbedarf()
   */
  @Override
  public Double getGesamtArbeitszeitbedarf()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getRinderArten() != null)
    {
      // traverse rindfleisch
      for (final RindFleischRinderArt element : this.getRinderArten())
      {
        if (element != null)
        {
          ergebnis += element.getGesamtArbeitszeitbedarf();
        }
      }
      return ergebnis;
    } else
    {
      return ergebnis;
    }
  }
  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtAnzahlProdukte()
   */
  @Override
  public Double getGesamtAnzahlProdukte()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getRinderArten() != null)
    {
      // traverse rindfleisch
      for (final RindFleischRinderArt element : this.getRinderArten())
      {
        if (element != null)
        {
          // Counts animals: the fractional part of each count is dropped by intValue before
          // summing.
          ergebnis += element.getAnzahlTiere().intValue();
        }
      }
      return ergebnis;
    } else
    {
      return ergebnis;
    }
  }
  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtSchlachtKosten()
   */
  @Override
  public Double getGesamtSchlachtKosten()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getRinderArten() != null)
    {
      // traverse rindfleisch
      for (final RindFleischRinderArt element : this.getRinderArten())
      {
        if (element != null)
        {
          if (element.getGesamtSchlachtKosten() != null)
          {
            ergebnis += element.getGesamtSchlachtKosten();
          }
        }
      }
      return ergebnis;
    } else
    {
      return ergebnis;
    }
  }
  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.DirektVermVerkaufsProdukt#getVerkaufteMenge()
   */
  @Override
  public Double getVerkaufteMenge()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double erg = 0d;
    for (final RindFleischRinderArt element : this.getRinderArten())
    {
      // Meat per animal times the whole-number animal count, e.g. 120 kg for each of 3 animals
      // gives 360 kg; entries are not null-checked.
      erg += element.getFleischMengeFuerFrischfleisch() * element.getAnzahlTiere().intValue();
    }
    return erg;
  }
}

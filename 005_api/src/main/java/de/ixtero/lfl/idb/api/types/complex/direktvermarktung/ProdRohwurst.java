package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

import java.util.ArrayList;

/** <b>ProdRohwurst</b>
 * <p>
 * In diesem Objekt wird die Rohwurst gespeichert.<br>
 * <p>
 */
public class ProdRohwurst extends DirektVermVerkaufsProdukt<ProdRohwurst>
{

  protected static final long                  serialVersionUID       = 1L;

  /** Anteil der Fleischmenge, der als Rohwurst produziert wird */
  protected static final double                ROHWURSTFAKTOR         = 0.7d;

  /** <b>rohWurstProduziert</b>
   * <p>
   * in <b>kg</b><br>
   */
  protected Double                             rohWurstProduziert;

  /** <b>Die für Rohwurst zugekauften Fleischsorten</b>
   * <p>
   */
  protected ArrayList<Zukaufsfleisch>          zukaufsFleischSorten   = new ArrayList<>(4);

  /** <b>Sonstige Betriebskosten</b>
   * <p>
   * In <b>Euro</b><br>
   */
  protected StringTaggedDoubleValue            sonstigeBetriebskosten;

  /** <b>Kosten Betriebsstoffe je kg</b>
   * <p>
   * in <b>Euro</b><br>
   */
  protected Double                             betriebsstoffKostenJeKg;

  /** <b>Kosten Hilfsstoffe je kg</b>
   * <p>
   * in <b>Euro</b><br>
   */
  protected Double                             hilfsstoffKostenJeKg;

  /** <b>Variable Maschinenkosten</b>
   * <p>
   * In <b>Euro</b><br>
   */
  protected Double                             variableMaschinenKosten;

  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.DirektVermVerkaufsProdukt#getBetriebsstoffKostenGesamt()
   */
  @Override
  public Double getBetriebsstoffKostenGesamt()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getBetriebsstoffKostenJeKg() != null)
    {
      // Rate per kg times produced kilograms; if the produced amount is null the unscaled rate is
      // returned, e.g. 2.5 Euro/kg and 140 kg give 350 Euro.
      ergebnis += this.getBetriebsstoffKostenJeKg();
    }
    if (this.getRohWurstProduziert() != null)
    {
      ergebnis *= getRohWurstProduziert();
    }
    return ergebnis;
  }
  /** <b>Hilfsstoffkosten gesamt</b>
   * <p>
   * @return Kosten für Hilfsstoffe in <b>Euro</b> gesamt
   */
  public Double getHilfsstoffKostenGesamt()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getHilfsstoffKostenJeKg() != null)
    {
      ergebnis += this.getHilfsstoffKostenJeKg();
    }
    if (this.getRohWurstProduziert() != null)
    {
      ergebnis *= getRohWurstProduziert();
    }
    return ergebnis;
  }
  /** Konstruktor für Rohwurst im <b>Bereich {@link ProdRohwurst}</b>
   * <p>
   * @param myParam der übergeordnete Parameter in dem sich alles abspielt
   */
  public ProdRohwurst(final DirektVermarktungParamIn myParam)
  {
    super(myParam);
    produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.ROHWURST;
  }
  /** <b>liefert den Arbeitszeitbedarf je Arbeitsgang</b>
   * <p>
   * bezogen auf die produzierte Rohwurstmenge
   * @return die Arbeitsstunden auf den einzelnen Arbeitsgängen
   */
  public ArrayList<Double> getArbeitRohwurstherstellungProArbeitsgang()
  {
    // One entry per work step, in the same order as getArbeitsGaenge, so callers can match them up
    // by index.
    final ArrayList<Double> ergebnis = new ArrayList<Double>(getArbeitsGaenge().size());
    for (final Arbeitsgang element : this.getArbeitsGaenge())
    {
      if ((element != null) && (element.getValue() != null) && (this.getRohWurstProduziert() != null))
      {
        // Hours per kg times produced kilograms; steps with missing data give 0 so the positions
        // stay aligned.
        final Double berechnet = (element).getValue()* this.getRohWurstProduziert();
        ergebnis.add(berechnet);
      } else
      {
        ergebnis.add(0d);
      }
    }
    return ergebnis;
  }
  @Override
  public ProdRohwurst clone()
  {
    final ProdRohwurst neu = new ProdRohwurst(myParam);
    super.copyTo(neu);
    neu.rohWurstProduziert = this.rohWurstProduziert;
    if (this.getZukaufsFleischSorten() != null)
    {
      for (final Zukaufsfleisch element : this.getZukaufsFleischSorten())
      {
        if (element != null)
        {
          neu.getZukaufsFleischSorten().add(element.clone());
        }
      }
    }
    neu.betriebsstoffKostenJeKg  = this.betriebsstoffKostenJeKg;
    neu.hilfsstoffKostenJeKg     = this.hilfsstoffKostenJeKg;
    // Copied only when set, so the copy never shares the mutable tagged value with the original.
    neu.sonstigeBetriebskosten   = this.sonstigeBetriebskosten != null ? this.sonstigeBetriebskosten.clone() : null;
    neu.variableMaschinenKosten  = this.variableMaschinenKosten;
    return neu;
  }

  /** setter getter <b>rohWurstProduziert</b>
   * <p>
   *
   * @return double rohWurstProduziert
   */
  public Double getRohWurstProduziert()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    return rohWurstProduziert;
  }

  /** setter getter <b>rohWurstProduziert</b>
   * <p>
   *
   * @param pRohWurstProduziert to set
   */
  public void setRohWurstProduziert(final Double pRohWurstProduziert)
  {
    this.rohWurstProduziert = pRohWurstProduziert;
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
    // Reads rohWurstProduziert as stored; it only reflects current meat amounts after
    // getMengeFleischFuerRohWuersteGesamt has run.
    for (final Double element : this.getArbeitRohwurstherstellungProArbeitsgang())
    {
      ergebnis += element;
    }
    return ergebnis;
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
    // keine Produktanzahl für Rohwurst
    return null;
  }

  /** setter getter <b>zukaufsFleischSorten</b>
   * <p>
   *
   * @return the zukaufsFleischSorten
   */
  public ArrayList<Zukaufsfleisch> getZukaufsFleischSorten()
  {
    return zukaufsFleischSorten;
  }


  /** setter getter <b>zukaufsFleischSorten</b>
   * <p>
   *
   * @param pZukaufsFleischSorten the zukaufsFleischSorten to set
   */
  public void setZukaufsFleischSorten(final ArrayList<Zukaufsfleisch> pZukaufsFleischSorten)
  {
    this.zukaufsFleischSorten = pZukaufsFleischSorten;
  }


  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtWareneinstandsKosten()
   */
  @Override
  public Double getGesamtWareneinstandsKosten()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getSonstigeWarenEinstandskosten() != null)
    {
      ergebnis += this.getSonstigeWarenEinstandskosten();
    }
    for (final Zukaufsfleisch element : this.getZukaufsFleischSorten())
    {
      if ((element != null) && (element.getKosten() != null))
      {
        ergebnis += element.getKosten();
      }
    }
    return ergebnis;
  }

  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtSonstigeKosten()
   */
  @Override
  public Double getGesamtSonstigeKosten()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    if (this.getBetriebsstoffKostenGesamt() != null)
    {
      ergebnis += this.getBetriebsstoffKostenGesamt();
    }
    if (this.getHilfsstoffKostenGesamt() != null)
    {
      ergebnis += this.getHilfsstoffKostenGesamt();
    }
    if ((this.getSonstigeBetriebskosten() != null) && (this.getSonstigeBetriebskosten().getValue() != null))
    {
      ergebnis += this.getSonstigeBetriebskosten().getValue();
    }
    return ergebnis;
  }

  /** <b>Gibt die Menge von eigenerzeugten Schweinefleisch an welche für Rohwurst eingesetzte wurde</b>
   * <p>
   * @return Menge von eigenerzeugten Schweinefleisch an welche für Rohwurst eingesetzte wurde in kg
   */
  public Double getMengeEigenerzeugtesSchweinefleisch()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    for (final IDirektVermVerkaufsProdukt<?> element : getMyParam().getVerkaufsprod())
    {
      if (element instanceof ProdSchweinefleisch)
      {
        final Double fleischFuerRohwurst = ((ProdSchweinefleisch)element).getFleischFuerRohwurstTotal();
        if (fleischFuerRohwurst != null)
        {
          ergebnis += fleischFuerRohwurst;
        }
      }
    }
    return ergebnis;
  }
  /** <b>Gibt die Menge von eigenerzeugten Rindfleisch an welche für Rohwurst eingesetzten wurde</b>
   * <p>
   * @return in kg
   */
  public Double getMengeEigenerzeugtesRindfleisch()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    for (final IDirektVermVerkaufsProdukt<?> element : getMyParam().getVerkaufsprod())
    {
      if (element instanceof ProdRindfleisch)
      {
        ergebnis += ((ProdRindfleisch)element).getFleischFuerRohwurstTotal();
      }
    }
    return ergebnis;
  }
  /** <b>Ermittelt die Summe von zugekauftem Fleisch welches für Rohwurst eingesetzt wurde</b>
   * <p>
   * @return die Menge von zugekauften Fleisch, in kg
   */
  protected Double getMengeZukaufsfleisch()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    for (final IDirektVermVerkaufsProdukt<?> element : getMyParam().getVerkaufsprod())
    {
      // Sums bought meat over every raw-sausage product in the parent, including this one, not
      // only this object's own list.
      if (element instanceof ProdRohwurst)
      {
        for (final Zukaufsfleisch sorte : ((ProdRohwurst)element).getZukaufsFleischSorten())
        {
          // Neither null entries nor a null quantity are guarded here, unlike the cost sum.
          ergebnis += sorte.getMenge();
        }
      }
    }
    return ergebnis;
  }
  /** <b>Rohwurst Menge, berechnungen</b>
   * <p>
   * berechnet die Rohwurstmenge welche aus eigenerzeugten und zugekauften Rind- und Schweinefleisch hergestellte wurde.
   * <p>
   * Gleichzeitig wird auch die rohwurstmenge in <b>{@link #rohWurstProduziert}</b> gesetzt.<br>
   * @return menge an Rohwurst, in kg
   */
  public Double getMengeFleischFuerRohWuersteGesamt()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    Double ergebnis = 0d;
    ergebnis += this.getMengeEigenerzeugtesRindfleisch();
    ergebnis += this.getMengeEigenerzeugtesSchweinefleisch();
    ergebnis += this.getMengeZukaufsfleisch();
    // Side effect: this getter overwrites rohWurstProduziert, which the per-kg cost and work-time
    // totals then scale by.
    this.setRohWurstProduziert(ergebnis * ProdRohwurst.ROHWURSTFAKTOR);
    return this.getRohWurstProduziert();
  }
  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt#getGesamtVariableMaschinenKosten()
   */
  @Override
  public Double getGesamtVariableMaschinenKosten()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    return this.getVariableMaschinenKosten();
  }

  /** setter getter <b>sonstigeBetriebskosten</b>
   * <p>
   * @return Sonstige Betriebskosten
   */
  public StringTaggedDoubleValue getSonstigeBetriebskosten()
  {
    if (!this.isAktiv())
    {
      // An empty tag with value 0 stands in when inactive, so callers reading getValue get zero
      // instead of a null reference.
      return new StringTaggedDoubleValue("", 0d);
    }
    return sonstigeBetriebskosten;
  }


  /** getter/setter <b>sonstigeBetriebskosten</b>
   * <p>
   *
   * @param pSonstigeBetriebskosten new value
   */
  public void setSonstigeBetriebskosten(final StringTaggedDoubleValue pSonstigeBetriebskosten)
  {
    this.sonstigeBetriebskosten = pSonstigeBetriebskosten;
  }


  /** setter getter <b>hilfsstoffKostenJeKg</b>
   * <p>
   * @return Kosten Hilfsstoffe je kg
   */
  public Double getHilfsstoffKostenJeKg()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    return hilfsstoffKostenJeKg;
  }


  /** getter/setter <b>hilfsstoffKostenJeKg</b>
   * <p>
   *
   * @param pHilfsstoffKostenJeKg to set
   */
  public void setHilfsstoffKostenJeKg(final Double pHilfsstoffKostenJeKg)
  {
    this.hilfsstoffKostenJeKg = pHilfsstoffKostenJeKg;
  }


  /** setter getter <b>betriebsstoffKostenJeKg</b>
   * <p>
   *
   * @return Kosten Betriebsstoffe je kg
   */
  public Double getBetriebsstoffKostenJeKg()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    return betriebsstoffKostenJeKg;
  }


  /** getter/setter <b>betriebsstoffKostenJeKg</b>
   * <p>
   *
   * @param pBetriebsstoffKostenJeKg to set
   */
  public void setBetriebsstoffKostenJeKg(final Double pBetriebsstoffKostenJeKg)
  {
    this.betriebsstoffKostenJeKg = pBetriebsstoffKostenJeKg;
  }


  /** setter getter <b>variableMaschinenKosten</b>
   * <p>
   *
   * @return Variable Maschinenkosten
   */
  public Double getVariableMaschinenKosten()
  {
    if (!this.isAktiv())
    {
      return 0d;
    }
    return variableMaschinenKosten;
  }


  /** setter getter <b>variableMaschinenKosten</b>
   * <p>
   *
   * @param pVariableMaschinenKosten to set
   */
  public void setVariableMaschinenKosten(final Double pVariableMaschinenKosten)
  {
    this.variableMaschinenKosten = pVariableMaschinenKosten;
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
    // Calling this also refreshes the stored raw sausage amount as a side effect.
    return getMengeFleischFuerRohWuersteGesamt();
  }
}

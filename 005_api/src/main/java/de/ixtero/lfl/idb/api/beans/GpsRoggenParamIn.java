/*
 * Holds the input parameters for the conventional whole-plant rye procedure. It adds three yields
 * at mid-flowering, one for each site class, to the shared cereal inputs. The constructor sets the
 * procedure definition, and clone builds a new instance and fills it through the inherited copyTo.
 * copyToVariables copies the three site yields after the base-class values. Unlike the organic rye
 * input, it does not override isOekoVerfahren.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsRoggenParamIn extends GpsGetreideParamIn<GpsRoggenParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    // Structure version 2, whereas the organic rye input reports 1.
    return 2;
  }

  public GpsRoggenParamIn()
  {
    setVerfahrensDef(Verfahren.GPSROGGEN);
  }

  @Override
  public GpsRoggenParamIn clone()
  {
    GpsRoggenParamIn neu = new GpsRoggenParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsRoggenParamIn ziel)
  {
    super.copyToVariables(ziel);
    // The boxed Double yields are handed over as they are, so a null yield stays null in the
    // target.
    ziel.ertragStandortSehrGuenstigMitteBluete = ertragStandortSehrGuenstigMitteBluete;
    ziel.ertragStandortGuenstigMitteBluete = ertragStandortGuenstigMitteBluete;
    ziel.ertragStandortWenigerGuenstigMitteBluete = ertragStandortWenigerGuenstigMitteBluete;
  }

  @Override
  public void copyToConstants(GpsRoggenParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  /**
   * Ertrag bei Standort 'sehr günstig' zur Mitte der Blüte.
   */
  protected Double ertragStandortSehrGuenstigMitteBluete;
  /**
   * Ertrag bei Standort 'günstig' zur Mitte der Blüte.
   */
  protected Double ertragStandortGuenstigMitteBluete;
  /**
   * Ertrag bei Standort 'weniger günstig' zur Mitte der Blüte.
   */
  protected Double ertragStandortWenigerGuenstigMitteBluete;

  public Double getErtragStandortSehrGuenstigMitteBluete()
  {
    return ertragStandortSehrGuenstigMitteBluete;
  }

  public Double getErtragStandortGuenstigMitteBluete()
  {
    return ertragStandortGuenstigMitteBluete;
  }

  public Double getErtragStandortWenigerGuenstigMitteBluete()
  {
    return ertragStandortWenigerGuenstigMitteBluete;
  }

  public void setErtragStandortSehrGuenstigMitteBluete(Double ertragStandortSehrGuenstigMitteBluete)
  {
    this.ertragStandortSehrGuenstigMitteBluete = ertragStandortSehrGuenstigMitteBluete;
  }

  public void setErtragStandortGuenstigMitteBluete(Double ertragStandortGuenstigMitteBluete)
  {
    this.ertragStandortGuenstigMitteBluete = ertragStandortGuenstigMitteBluete;
  }

  public void setErtragStandortWenigerGuenstigMitteBluete(Double ertragStandortWenigerGuenstigMitteBluete)
  {
    this.ertragStandortWenigerGuenstigMitteBluete = ertragStandortWenigerGuenstigMitteBluete;
  }

  @Override
  public void setErtrag(Double ertrag)
  {
    // Stores the value in the inherited ertrag field unchanged and accepts null.
    this.ertrag = ertrag;
  }

  @Override
  public Double getErtrag()
  {
    return ertrag;
  }
}

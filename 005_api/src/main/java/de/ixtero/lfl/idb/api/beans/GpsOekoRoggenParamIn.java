/*
 * Holds the input parameters for the organic whole-plant rye procedure. It adds three yields at
 * mid-flowering, one for each site class ('sehr günstig', 'günstig', 'weniger günstig'), to the
 * shared cereal inputs. The constructor sets the procedure definition, and clone builds a new
 * instance and fills it through the inherited copyTo. copyToVariables copies the three site yields
 * after the base-class values.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsOekoRoggenParamIn extends GpsGetreideParamIn<GpsOekoRoggenParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public GpsOekoRoggenParamIn()
  {
    setVerfahrensDef(Verfahren.GPSOEKOROGGEN);
  }

  @Override
  public GpsOekoRoggenParamIn clone()
  {
    GpsOekoRoggenParamIn neu = new GpsOekoRoggenParamIn();
    // The new instance already carries the procedure definition from its constructor before the
    // copy runs.
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsOekoRoggenParamIn ziel)
  {
    super.copyToVariables(ziel);
    // The site yields are boxed Doubles, so the target receives the same immutable values, and a
    // null yield stays null.
    ziel.ertragStandortSehrGuenstigMitteBluete = ertragStandortSehrGuenstigMitteBluete;
    ziel.ertragStandortGuenstigMitteBluete = ertragStandortGuenstigMitteBluete;
    ziel.ertragStandortWenigerGuenstigMitteBluete = ertragStandortWenigerGuenstigMitteBluete;
  }

  @Override
  public void copyToConstants(GpsOekoRoggenParamIn ziel)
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
  public boolean isOekoVerfahren()
  {
    // Always true, which marks this input as an organic procedure.
    return true;
  }

  @Override
  public void setErtrag(Double ertrag)
  {
    // Stores the value in the inherited ertrag field unchanged, with no rounding or range check,
    // and accepts null.
    this.ertrag = ertrag;
  }

  @Override
  public Double getErtrag()
  {
    return ertrag;
  }
}

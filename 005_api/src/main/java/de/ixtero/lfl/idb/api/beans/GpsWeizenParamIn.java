/*
 * Holds the input parameters for the conventional whole-plant wheat procedure. The constructor
 * sets the procedure definition, and clone builds a fresh instance and fills it through the
 * inherited copyTo. The copy overrides only delegate to the base class.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Input Struktur für Weizen.
 */
public class GpsWeizenParamIn extends GpsGetreideParamIn<GpsWeizenParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    // Structure version 2, whereas the organic wheat input reports 1.
    return 2;
  }

  public GpsWeizenParamIn()
  {
    setVerfahrensDef(Verfahren.GPSWEIZEN);
  }

  @Override
  public GpsWeizenParamIn clone()
  {
    GpsWeizenParamIn neu = new GpsWeizenParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsWeizenParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(GpsWeizenParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  @Override
  public void setErtrag(Double ertrag)
  {
    this.ertrag = ertrag;
  }

  @Override
  public Double getErtrag()
  {
    return ertrag;
  }
}

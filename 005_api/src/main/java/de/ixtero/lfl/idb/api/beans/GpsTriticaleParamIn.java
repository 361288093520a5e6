/*
 * Holds the input parameters for the conventional whole-plant triticale procedure. The constructor
 * sets the procedure definition, and clone builds a fresh instance and fills it through the
 * inherited copyTo. The copy overrides only delegate to the base class.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Input Struktur für Triticale.
 */
public class GpsTriticaleParamIn extends GpsGetreideParamIn<GpsTriticaleParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    // Structure version 2, whereas the organic triticale input reports 1.
    return 2;
  }

  public GpsTriticaleParamIn()
  {
    setVerfahrensDef(Verfahren.GPSTRITICALE);
  }

  @Override
  public GpsTriticaleParamIn clone()
  {
    GpsTriticaleParamIn neu = new GpsTriticaleParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsTriticaleParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(GpsTriticaleParamIn ziel)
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

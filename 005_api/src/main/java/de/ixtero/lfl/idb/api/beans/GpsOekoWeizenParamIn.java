/*
 * Holds the input parameters for the organic whole-plant wheat procedure. The constructor sets the
 * procedure definition, and clone builds a fresh instance and fills it through the inherited
 * copyTo. The copy overrides only delegate to the base class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsOekoWeizenParamIn extends GpsGetreideParamIn<GpsOekoWeizenParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public GpsOekoWeizenParamIn()
  {
    setVerfahrensDef(Verfahren.GPSOEKOWEIZEN);
  }

  @Override
  public GpsOekoWeizenParamIn clone()
  {
    GpsOekoWeizenParamIn neu = new GpsOekoWeizenParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsOekoWeizenParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(GpsOekoWeizenParamIn ziel)
  {
    super.copyToConstants(ziel);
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
    this.ertrag = ertrag;
  }

  @Override
  public Double getErtrag()
  {
    return ertrag;
  }
}

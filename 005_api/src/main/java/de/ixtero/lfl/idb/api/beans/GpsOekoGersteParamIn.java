/*
 * Holds the input parameters for the organic whole-plant barley procedure. The constructor sets
 * the procedure definition, and clone builds a fresh instance and fills it through the inherited
 * copyTo. The copy overrides only delegate to the base class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsOekoGersteParamIn extends GpsGetreideParamIn<GpsOekoGersteParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public GpsOekoGersteParamIn()
  {
    setVerfahrensDef(Verfahren.GPSOEKOGERSTE);
  }

  @Override
  public GpsOekoGersteParamIn clone()
  {
    GpsOekoGersteParamIn neu = new GpsOekoGersteParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsOekoGersteParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(GpsOekoGersteParamIn ziel)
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

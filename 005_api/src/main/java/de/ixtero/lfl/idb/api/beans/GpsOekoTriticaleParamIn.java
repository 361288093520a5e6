/*
 * Holds the input parameters for the organic whole-plant triticale procedure. The constructor sets
 * the procedure definition, and clone builds a fresh instance and fills it through the inherited
 * copyTo. The copy overrides only delegate to the base class, and isOekoVerfahren reports true.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsOekoTriticaleParamIn extends GpsGetreideParamIn<GpsOekoTriticaleParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public GpsOekoTriticaleParamIn()
  {
    setVerfahrensDef(Verfahren.GPSOEKOTRITICALE);
  }

  @Override
  public GpsOekoTriticaleParamIn clone()
  {
    GpsOekoTriticaleParamIn neu = new GpsOekoTriticaleParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public void copyToVariables(GpsOekoTriticaleParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(GpsOekoTriticaleParamIn ziel)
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

/*
 * Carp parameter bean with no fields of its own. It fixes its procedure to FISHKARPFEN1 and
 * reports structure version 2, and its clone and copy methods only hand the work to the inherited
 * carp logic.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class Karpfen1ParamIn extends KarpfenParamIn<Karpfen1ParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 2;
  }

  public Karpfen1ParamIn()
  {
    super();
    setVerfahrensDef(Verfahren.FISHKARPFEN1);
  }

  @Override
  public Karpfen1ParamIn clone()
  {
    Karpfen1ParamIn neu = new Karpfen1ParamIn();
    this.copyTo(neu);
    return neu;
  }

  @Override
  public void copyToConstants(Karpfen1ParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  @Override
  public void copyToVariables(Karpfen1ParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

}

/*
 * Carp parameter bean with no fields of its own, bound to procedure id 312 and structure version
 * 2. Clone builds a fresh instance and fills it through the inherited copyTo, and both copy hooks
 * just delegate.
 */
package de.ixtero.lfl.idb.api.beans;

public class Karpfen3ParamIn extends KarpfenParamIn<Karpfen3ParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 2;
  }

  public Karpfen3ParamIn()
  {
    super();
    setVerfahrensDefById(312);
  }

  @Override
  public Karpfen3ParamIn clone()
  {
    Karpfen3ParamIn neu = new Karpfen3ParamIn();
    this.copyTo(neu);
    return neu;
  }

  @Override
  public void copyToConstants(Karpfen3ParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  @Override
  public void copyToVariables(Karpfen3ParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

}

/*
 * Carp parameter bean with no fields of its own, bound to procedure id 313 and structure version
 * 2. Clone builds a fresh instance and fills it through the inherited copyTo, and both copy hooks
 * just delegate.
 */
package de.ixtero.lfl.idb.api.beans;

public class Karpfen2ParamIn extends KarpfenParamIn<Karpfen2ParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 2;
  }

  public Karpfen2ParamIn()
  {
    super();
    setVerfahrensDefById(313);
  }

  @Override
  public Karpfen2ParamIn clone()
  {
    Karpfen2ParamIn neu = new Karpfen2ParamIn();
    this.copyTo(neu);
    return neu;
  }

  @Override
  public void copyToConstants(Karpfen2ParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  @Override
  public void copyToVariables(Karpfen2ParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

}

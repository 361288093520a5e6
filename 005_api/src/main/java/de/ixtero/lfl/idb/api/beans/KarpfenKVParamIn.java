/*
 * Carp parameter bean with no fields of its own, bound to procedure id 315 and reporting structure
 * version 1. Clone builds a fresh instance and fills it through the inherited copyTo, and both
 * copy hooks only delegate.
 */
package de.ixtero.lfl.idb.api.beans;

public class KarpfenKVParamIn extends KarpfenParamIn<KarpfenKVParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public KarpfenKVParamIn()
  {
    super();
    setVerfahrensDefById(315);
  }

  @Override
  public KarpfenKVParamIn clone()
  {
    KarpfenKVParamIn neu = new KarpfenKVParamIn();
    this.copyTo(neu);
    return neu;
  }

  @Override
  public void copyToConstants(KarpfenKVParamIn ziel)
  {
    super.copyToConstants(ziel);
  }

  @Override
  public void copyToVariables(KarpfenKVParamIn ziel)
  {
    super.copyToVariables(ziel);
  }

}

/*
 * Kalbin input parameters: every field comes from AbstractKalbinParamIn, and this class adds only
 * the Verfahren.KALBIN tag, structure version 1 and a clone via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Eingabeparameter fuer das Verfahren Kalbin
 * 
 */
public class KalbinParamIn extends AbstractKalbinParamIn<KalbinParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public KalbinParamIn() {
    setVerfahrensDef(Verfahren.KALBIN);
  }

  @Override
  public KalbinParamIn clone() {
    KalbinParamIn neu = new KalbinParamIn();
    copyTo(neu);
    return neu;
  }
}

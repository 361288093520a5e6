/*
 * Organic variant of the Kalbin input parameters: shares AbstractKalbinParamIn with KalbinParamIn
 * but is tagged Verfahren.KALBIN_OEKO and reports itself as organic.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Eingabeparameter fuer das Verfahren KalbinOeko
 * 
 */
public class KalbinOekoParamIn extends AbstractKalbinParamIn<KalbinOekoParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public KalbinOekoParamIn() {
    setVerfahrensDef(Verfahren.KALBIN_OEKO);
  }

  @Override
  public void copyToVariables(KalbinOekoParamIn ziel) {
    super.copyToVariables(ziel);
  }

  @Override
  public KalbinOekoParamIn clone() {
    KalbinOekoParamIn neu = new KalbinOekoParamIn();
    copyTo(neu);
    return neu;
  }

  @Override
  public boolean isOekoVerfahren() {
    return true;
  }

}

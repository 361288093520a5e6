/*
 * HybridRoggen input parameters, with every field inherited from GetreideParamIn; this class only
 * fixes the procedure tag and structure version 1, and its clone starts from a fresh instance.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Eingabeparameter fuer das Verfahren HybridRoggen
 * 
 */
public class HybridRoggenParamIn extends GetreideParamIn<HybridRoggenParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public HybridRoggenParamIn() {
    setVerfahrensDef(Verfahren.HYBRIDROGGEN);
  }

  @Override
  public HybridRoggenParamIn clone() {
    HybridRoggenParamIn neu = new HybridRoggenParamIn();
    copyTo(neu);
    return neu;
  }

}

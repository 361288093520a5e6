/*
 * Huetehaltung input parameters: all fields come from AbstractHueteHaltungParamIn, and this class
 * only sets the procedure tag, reports structure version 2 and clones via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Eingabeparameter fuer das Verfahren Huetehaltung
 * 
 */
public class HueteHaltungParamIn extends AbstractHueteHaltungParamIn<HueteHaltungParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    return 2;
  }

  public HueteHaltungParamIn() {
    setVerfahrensDef(Verfahren.HUETEHALTUNG);
  }

  @Override
  public HueteHaltungParamIn clone() {
    HueteHaltungParamIn neu = new HueteHaltungParamIn();
    copyTo(neu);
    return neu;
  }

}

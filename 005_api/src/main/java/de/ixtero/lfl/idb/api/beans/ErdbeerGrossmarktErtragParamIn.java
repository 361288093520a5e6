/*
 * Concrete wholesale strawberry yield bean that adds no fields: it fixes the self type of
 * ErdbeerErtragParamIn, sets its own procedure definition after the base constructor, and clones
 * by running copyTo on a fresh instance.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class ErdbeerGrossmarktErtragParamIn
  extends ErdbeerErtragParamIn<ErdbeerGrossmarktErtragParamIn> {

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public ErdbeerGrossmarktErtragParamIn() {
    super();
    this.setVerfahrensDef(Verfahren.ERDBEERGROSSMARKTERTRAG);
  }

  protected static final long serialVersionUID = 1L;

  @Override
  public ErdbeerGrossmarktErtragParamIn clone() {
    ErdbeerGrossmarktErtragParamIn neu = new ErdbeerGrossmarktErtragParamIn();
    this.copyTo(neu);
    return neu;
  }

}

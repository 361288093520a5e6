/*
 * Concrete wholesale strawberry planting bean that adds no fields: it fixes the self type of
 * ErdbeerPflanzParamIn, sets its procedure definition after the base constructor, and clones via
 * copyTo on a fresh instance.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class ErdbeerGrossmarktPflanzParamIn
  extends ErdbeerPflanzParamIn<ErdbeerGrossmarktPflanzParamIn> {

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public ErdbeerGrossmarktPflanzParamIn() {
    super();
    this.setVerfahrensDef(Verfahren.ERDBEERGROSSMARKTPFLANZ);
  }

  protected static final long serialVersionUID = 1L;

  @Override
  public ErdbeerGrossmarktPflanzParamIn clone() {
    ErdbeerGrossmarktPflanzParamIn neu =
      new ErdbeerGrossmarktPflanzParamIn();
    this.copyTo(neu);
    return neu;
  }

}

/*
 * Wholesale strawberry bean that binds ErdbeerParamIn to its planting-side and yield-side types.
 * Its clone gives the new instance clones of pflanzJahr and ertragsJahr before copyTo transfers
 * the rest. It throws NullPointerException if either is null.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class ErdbeerGrossmarktParamIn
  extends
  ErdbeerParamIn<ErdbeerGrossmarktParamIn, ErdbeerGrossmarktPflanzParamIn, ErdbeerGrossmarktErtragParamIn> {

  @Override
  public int getStrukturVersionId() {
    return 1;
  }

  public ErdbeerGrossmarktParamIn() {
    super();
    this.setVerfahrensDef(Verfahren.ERDBEERGROSSMARKT);
  }

  protected static final long serialVersionUID = 1L;

  @Override
  public ErdbeerGrossmarktParamIn clone() {
    ErdbeerGrossmarktParamIn neu = new ErdbeerGrossmarktParamIn();
    neu.pflanzJahr = this.pflanzJahr.clone();
    neu.ertragsJahr = this.ertragsJahr.clone();
    this.copyTo(neu);
    return neu;
  }

}

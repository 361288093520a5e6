/*
 * Concrete ventilated-hay calculation on top of AbstractBelueftungsHeuBerech. It adds a factory
 * method and turns production-target product changes into a no-op.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.BelueftungsHeuParamIn;

public class BelueftungsHeuBerech extends AbstractBelueftungsHeuBerech<BelueftungsHeuParamIn> {
  protected static final long serialVersionUID = 1L;

  public BelueftungsHeuBerech(final BelueftungsHeuParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public BelueftungsHeuBerech createNew(BelueftungsHeuParamIn paramIn) {
    return new BelueftungsHeuBerech(paramIn);
  }

  @Override
  public void changeProdZielProdukt(Integer wert) {
    // intentionally empty
  }



}

/*
 * A FeldgemueseParamIn subclass bound to procedure definition 30 with no fields of its own. clone
 * relies on copyTo alone, and the default yield comes from region 2.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

public class RotkohlParamIn extends FeldgemueseParamIn<RotkohlParamIn> {

	protected static final long serialVersionUID = 1L;
	  @Override
	  public int getStrukturVersionId() {
	      return 1;
	  }
	  
	  public RotkohlParamIn () {

		  setVerfahrensDefById (30);
	  }

  @Override
  public RotkohlParamIn clone() {

    RotkohlParamIn neu = new RotkohlParamIn();

    copyTo(neu);

    return neu;
  }

  @Override
  public PflanzenBauErtragByRegion getErtragDefaultRegion() {
    return getErtragFuerRegion(2);
  }


}

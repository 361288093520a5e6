/*
 * Input bean for the FISHFLIESSFORELLEN procedure on the shared fish fields: the constructor sets
 * that procedure, and clone rebuilds the bean through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class FliessForellenParamIn extends FischeParamIn<FliessForellenParamIn> {
	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 2;
	}

	public FliessForellenParamIn() {
		super();
		
		setVerfahrensDef(Verfahren.FISHFLIESSFORELLEN);			
	}
	
	@Override
	public FliessForellenParamIn clone() {
		FliessForellenParamIn neu = new FliessForellenParamIn();
		copyTo(neu);
		return neu;
	}

	/**
	 * Both copy overrides only delegate to FischeParamIn, so this class adds no fields of its own
	 * to copy.
	 */
	@Override
	public void copyToConstants(FliessForellenParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public void copyToVariables(FliessForellenParamIn ziel) {
		super.copyToVariables(ziel);
	}

}

/*
 * Abstract planting-stage input base that adds no fields; both copy methods only pass on to
 * PflanzenBauParamIn, with T naming the concrete subclass.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class MehrJahrEnergiePflanzePflanzParamIn<T extends MehrJahrEnergiePflanzePflanzParamIn<T>> extends PflanzenBauParamIn<T> {

	private static final long serialVersionUID = 1L;

	public MehrJahrEnergiePflanzePflanzParamIn() {
		super();
	}

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
	}

}

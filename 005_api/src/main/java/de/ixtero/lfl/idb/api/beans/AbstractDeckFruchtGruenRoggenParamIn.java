/*
 * Adds no fields to the inherited GPS-grain parameters: both copy methods only delegate to the
 * superclass, and getErnteparaKz is fixed at 1.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractDeckFruchtGruenRoggenParamIn<T extends AbstractDeckFruchtGruenRoggenParamIn<T>> extends GpsGetreideParamIn<T> {

	protected static final long serialVersionUID = 1L;
	
	public AbstractDeckFruchtGruenRoggenParamIn() {
		super();
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public Integer getErnteparaKz() {
		return 1;
	}
}

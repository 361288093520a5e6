/*
 * Parameter bean that adds a cultivation-method code to PflanzenBauParamIn. copyToVariables copies
 * it after the parent's fields, and copyToConstants only hands off to the parent.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Parameter für eine einzelne Fläche für LuzerneCobs Ansaat
 *
 */
public abstract class AbstractLuzerneCobsAnsaatParamIn<T extends AbstractLuzerneCobsAnsaatParamIn<T>> extends PflanzenBauParamIn<T>{
	
	protected static final long serialVersionUID = 1L;
	
	// Anbauverfahren
	protected Integer anbauVerfahren;
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		ziel.anbauVerfahren = this.anbauVerfahren;
	}

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
	}
	
	public Integer getAnbauVerfahren() {
		return anbauVerfahren;
	}

	public void setAnbauVerfahren(Integer anbauVerfahren) {
		this.anbauVerfahren = anbauVerfahren;
	}
	
}

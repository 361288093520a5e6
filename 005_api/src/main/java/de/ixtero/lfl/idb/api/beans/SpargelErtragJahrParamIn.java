/*
 * Binds SpargelErnteJahrParamIn to itself with process definition 43 and structure version 1, and
 * takes the default yield from region code 0.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

public class SpargelErtragJahrParamIn extends SpargelErnteJahrParamIn<SpargelErtragJahrParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public SpargelErtragJahrParamIn() {
		setVerfahrensDefById(43);
	}


	@Override
	public SpargelErtragJahrParamIn clone() {
		// Built through the constructor so definition 43 is set before the inherited copyTo fills
		// it.
		SpargelErtragJahrParamIn neu = new SpargelErtragJahrParamIn();
		copyTo(neu);
		return neu;
	}

	
	@Override
	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		return getErtragFuerRegion(0); // Regionen KZ für allgemeinen Wert
	}

}

/*
 * A single lookup of the heating-oil price for drying, keyed by an int period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IOelTrocknungParamIn {
	
	public  Double getTrocknungHeizoelPreisForBetrZeitraum(int betrZeitraumKz);
		
}

/*
 * Three per-period area cost lookups (Pacht rate, Pacht and other area costs), each keyed by an
 * int period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IFlaechenKostenParams {
	Double getVkPachtAnsatzForBetrZeitraum(int curBetrZeitraumKz);
	
	Double getVkPachtForBetrZeitraum(int curBetrZeitraumKz);
	
	Double getVkSonstFlaechKostForBetrZeitraum(int curBetrZeitraumKz);
}

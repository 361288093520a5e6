/*
 * Per-period sugar beet seed figures: two seed amounts and two seed-dressing costs, each returned
 * as a Double for an int period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IZuckerruebenParamIn {
	
	/**
	 * Gramm
	 */
	public abstract Double getSaatgutMenge18ForBetrZeitraum(int btrZeitraum);;
	public abstract Double getSaatgutMenge22ForBetrZeitraum(int btrZeitraum);;
	public abstract Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(int btrZeitraum);;
	public abstract Double getSaatgutBeizKostForceMagnaForBetrZeitraum(int btrZeitraum);;
	
}

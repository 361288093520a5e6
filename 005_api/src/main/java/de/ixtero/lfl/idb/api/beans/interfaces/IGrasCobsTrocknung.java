/*
 * Three per-period drying figures (cost, Anfuhr and Rueck), each returned as a Double for an int
 * period code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IGrasCobsTrocknung {
	/**
	 * 
	 * @return Kosten Preis/Trocknung
	 */
	public abstract Double getTrockKostForBetrZeitraum(int betrZeitraum);
	
	public abstract Double getTrockAnfuhrForBetrZeitraum(int betrZeitraum);
	
	public abstract Double getTrockRueckForBetrZeitraum(int betrZeitraum);
}

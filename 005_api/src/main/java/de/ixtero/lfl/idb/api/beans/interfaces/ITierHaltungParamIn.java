/*
 * Seven per-period animal-husbandry cost lookups, each returning a Double for the same int period
 * argument, so callers can query all of them with one code.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface ITierHaltungParamIn {
	public Double getTierarztKostForBetrZeitraum(int i);
	public Double getEinstreuKostenForBetrZeitraum(int i);
	public Double getWassKostenForBetrZeitraum(int i);
	public Double getMaschKostenForBetrZeitraum(int i);
	public Double getDienstleistForBetrZeitraum(int i);
	public Double getTskKostenForBetrZeitraum(int i);
	public Double getSonstKostenForBetrZeitraum(int i);

}

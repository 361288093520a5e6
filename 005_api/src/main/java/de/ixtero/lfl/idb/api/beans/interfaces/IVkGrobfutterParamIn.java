/*
 * Contract for roughage inputs: the grundfutter component list, the purchased part as a separate
 * list, and the period codes that are allowed.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.List;

public interface IVkGrobfutterParamIn {
	
	public abstract List<FutterKomponente> getVkGrundFutter();
	
	public abstract List<FutterKomponente> getVkGrundFutterZugekauft();
	
	public abstract ArrayList<Integer> getBetrZeitraumMoeglichKz();

}

package com.talrevan.utils;

import java.util.HashMap;

/**
 * Klasse um beim Durchlaufen von Listen aus diversen IDs den AVG, und Count zu bilden...
 * 
 */
public class SumCountAvgPerIdDouble {
	
	private HashMap<Integer, ValuesByIdDouble> valuesById = new HashMap<Integer, ValuesByIdDouble>();

	/** Fügt den Value unter der Id hinzu
	 * @param id id jede id bildet einen AVG Wert
	 * @param value wert der der ID zugeordnet werden soll
	 */
	public void addValueForId(int id, Double value){
		ValuesByIdDouble gibts =	valuesById.get(id);
		if (gibts==null){
			gibts = new ValuesByIdDouble();
			valuesById.put(id, gibts);
		}
		// The entry for an id is created on its first value.
		gibts.addValue(value);
	}
	
	/** Berechnet den Aktuellen AVG Wert unter der angebenen ID...
	 * Wenn noch keine Werte vorhanden sind => NULL
	 * @param id zu berechnende ID
	 * @return Durchschnittswert für diese ID
	 */
	public Double getAvgForId(int id){
		// The count check returns null for an unknown id instead of computing 0.0/0, which is NaN.
		if (getCountForId(id)==0) return null;
		return getSumForId(id).doubleValue()/getCountForId(id);
	}

	/** Gibt die Summe aller Auf diese ID gebündelten Summe wieder...
	 * @param id die ID
	 * @return Summe
	 */
	public Double getSumForId(int id){
		ValuesByIdDouble gibts =	valuesById.get(id);
		if (gibts == null){
			return 0.0;
		}
		if (gibts.getValues()==null){
			return 0.0;
		}
		if (gibts.getValues().size() ==0){
			return 0.0;
		}
		Double result = 0.0;
		for (Double augend : gibts.getValues()) {
			// Plain double addition accumulates rounding, e.g. 0.1 + 0.2 gives
			// 0.30000000000000004. Use SumCountAvgPerId for exact sums.
			result = result + augend;
		}
		return result;
	}
	/** Gibt die Anzahl der Eintäge unter dieser ID x wieder
	 * @param id
	 * @return Anzahl
	 */
	public int getCountForId(int id){
		ValuesByIdDouble gibts =	valuesById.get(id);
		if (gibts == null){
			return 0;
		}
		if (gibts.getValues()==null){
			return 0;
		}
		return gibts.getValues().size();
	}


	
} // class

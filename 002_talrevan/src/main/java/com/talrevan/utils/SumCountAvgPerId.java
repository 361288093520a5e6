package com.talrevan.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;

/**
 * Klasse um beim Durchlaufen von Listen aus diversen IDs den AVG, und Count zu bilden...
 * 
 */
public class SumCountAvgPerId {
	
	private HashMap<Integer, ValuesById> valuesById = new HashMap<Integer, ValuesById>();

	/** Fügt den Value unter der Id hinzu
	 * @param id id jede id bildet einen AVG Wert
	 * @param value wert der der ID zugeordnet werden soll
	 */
	public void addValueForId(int id, BigDecimal value){
		ValuesById gibts =	valuesById.get(id);
		if (gibts==null){
			gibts = new ValuesById();
			valuesById.put(id, gibts);
		}
		gibts.addValue(value);
	}
	/** Fügt den Value unter der Id hinzu
	 * @param id id jede id bildet einen AVG Wert
	 * @param value wert der der ID zugeordnet werden soll
	 */
	public void addValueForId(int id, Double value){
		// Unboxing a null Double throws NullPointerException. BigDecimal.valueOf goes through
		// Double.toString, so 0.1 becomes exactly 0.1.
		addValueForId(id, BigDecimal.valueOf(value));
	}
	
	/** Berechnet den Aktuellen AVG Wert unter der angebenen ID...
	 * Wenn noch keine Werte vorhanden sind => NULL
	 * @param id zu berechnende ID
	 * @return Durchschnittswert für diese ID
	 */
	public BigDecimal getAvgForId(int id){
		if (getCountForId(id)==0) return null;
		// DECIMAL64 rounds to 16 digits, so a non-terminating quotient does not throw
		// ArithmeticException. Sum 1 and count 3 give 0.3333333333333333.
		return getSumForId(id).divide(BigDecimal.valueOf(getCountForId(id)), MathContext.DECIMAL64);
	}

	/** Gibt die Summe aller Auf diese ID gebündelten Summe wieder...
	 * @param id die ID
	 * @return Summe
	 */
	public BigDecimal getSumForId(int id){
		ValuesById gibts =	valuesById.get(id);
		if (gibts == null){
			return BigDecimal.ZERO;
		}
		if (gibts.getValues()==null){
			return BigDecimal.ZERO;
		}
		if (gibts.getValues().size() ==0){
			return BigDecimal.ZERO;
		}
		BigDecimal result = BigDecimal.ZERO;
		// The sum is recomputed on every call and takes time linear in the number of values.
		for (BigDecimal augend : gibts.getValues()) {
			result = result.add(augend);
		}
		return result;
	}
	/** Gibt die Anzahl der Eintäge unter dieser ID x wieder
	 * @param id
	 * @return Anzahl
	 */
	public int getCountForId(int id){
		ValuesById gibts =	valuesById.get(id);
		if (gibts == null){
			return 0;
		}
		if (gibts.getValues()==null){
			return 0;
		}
		return gibts.getValues().size();
	}


	
} // class

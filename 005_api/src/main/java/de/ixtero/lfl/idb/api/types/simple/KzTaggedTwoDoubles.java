package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Wie KzTaggedDoubleValue aber mit zwei Double Werten
 *
 */
public class KzTaggedTwoDoubles implements Serializable{
	protected static final long serialVersionUID = 1L;

	/**
	 * required (z.B. Jahreskennziffer)
	 */
	protected Integer kz;

	/**
	 * nicht required (java Doubles can have null-value, primitive double
	 * not...)
	 */
	protected Double value1;
	protected Double value2;
	
	public KzTaggedTwoDoubles() {
		kz = null;
		value1 = null;
		value2 = null;
	}

	public KzTaggedTwoDoubles(Integer kz, Double value1, Double value2) {
		this.kz = kz;
		this.value1 = value1;
		this.value2 = value2;
	}

	/**
	 * fullclone, also value does not reference original value
	 *
	 */
	@Override
	public KzTaggedTwoDoubles clone() {
		// Field-by-field copy; the boxed values are immutable, so the clone can't be changed
		// through the original.
		KzTaggedTwoDoubles neu = new KzTaggedTwoDoubles();
		neu.kz = kz;
		neu.value1 = value1;
		neu.value2 = value2;
		return neu;
	}
	
	/**
	 * liefert Summe, falls value1 und value2 definiert sind, sonst null
	 * @return
	 */
	public Double getSum() {
		// Returns null unless both values are set, e.g. 1.5 and null gives null, not 1.5.
		if ((value1 != null)&&(value2 != null))
			return value1+value2;
		else return null;
	}

	public Integer getKz() {
		return kz;
	}

	public Double getValue1() {
		return value1;
	}

	public Double getValue2() {
		return value2;
	}
	
	
	//
	// setter
	//
	
	public void setKz(Integer kz){
		this.kz = kz;
	}
	
	public void setValue1(Double value1){
		this.value1 = value1;
	}
	
	public void setValue2(Double value2){
		this.value2 = value2;
	}

}

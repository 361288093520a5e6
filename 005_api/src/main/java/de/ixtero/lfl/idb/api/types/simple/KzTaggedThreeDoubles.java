package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Wie KzTaggedDoubleValue aber mit drei Double Werten
 *
 */
public class KzTaggedThreeDoubles implements Serializable {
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
	protected Double value3;
	
	public KzTaggedThreeDoubles() {
		kz = null;
		value1 = null;
		value2 = null;
		value3 = null;
		value3 = null;
	}

	/**
	 * Values are stored as given; kz is not checked for null here.
	 */
	public KzTaggedThreeDoubles(Integer kz, Double value1, Double value2, Double value3) {
		this.kz = kz;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	/**
	 * fullclone, also value does not reference original value
	 *
	 */
	@Override
	public KzTaggedThreeDoubles clone() {
		// Copies field by field; Integer and Double are immutable, so sharing the references with
		// the original is harmless.
		KzTaggedThreeDoubles neu = new KzTaggedThreeDoubles();
		neu.kz = kz;
		neu.value1 = value1;
		neu.value2 = value2;
		neu.value3 = value3;
		return neu;
	}
	
	/**
	 * liefert Summe, falls value1 und value2 und value3 definiert sind, sonst null
	 * @return
	 */
	public Double getSum() {
		// All three values must be set; a single null makes the sum null instead of treating it as
		// zero, e.g. 1.0, 2.0, null gives null.
		if ((value1 != null)&&(value2 != null)&&(this.value3 != null))
			return value1+value2+value3;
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
	
	public Double getValue3() {
		return value3;
	}

	public void setValue3(Double value3) {
		this.value3 = value3;
	}

}

package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Wie KzTaggedTwoDoubles, aber mit String als Tag anstelle von Int.
 *
 */
public class StringTaggedTwoDoubles implements Serializable{
	protected static final long serialVersionUID = 1L;

	/**
	 * required
	 */
	protected String str;

	/**
	 * nicht required (java Doubles can have null-value, primitive double
	 * not...)
	 */
	protected Double value1;
	protected Double value2;
	
	public StringTaggedTwoDoubles() {
		str = null;
		value1 = null;
		value2 = null;
	}
	
	/**
	 * Both values start as null, so getSum and getMultipliziert return null until both values are
	 * set.
	 */
	public StringTaggedTwoDoubles(String str) {
		this.str = str;
		value1   = null;
		value2   = null;
	}

	/**
	 * The constructor stores str unescaped; only setStr escapes.
	 */
	public StringTaggedTwoDoubles(String str, Double value1, Double value2) {
		this.str = str;
		this.value1 = value1;
		this.value2 = value2;
	}

	/**
	 * fullclone, also value does not reference original value
	 *
	 */
	@Override
	public StringTaggedTwoDoubles clone() {
		StringTaggedTwoDoubles neu = new StringTaggedTwoDoubles();
		neu.str = str;
		neu.value1 = value1;
		neu.value2 = value2;
		return neu;
	}
	
	/**
	 * liefert Summe, falls value1 und value2 definiert sind, sonst null
	 * @return
	 */
	public Double getSum() {
		if ((value1 != null)&&(value2 != null))
			return value1+value2;
		else return null;
	}

	public String getStr() {
		return str;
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
	
	public void setStr(String str){
		// The escaping order matters: & must go first so the entities made for < and > aren't
		// escaped again. The sup tags are restored last.
		if (str != null)
			this.str = str
			.replace("&", "&amp;")
			.replace("<", "&lt;").replace(">", "&gt;")
			.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>")
			;
		else this.str = str;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}
	
	public Double getMultipliziert() {
		// Returns null if either value is missing, e.g. 2.0 and 3.5 gives 7.0. The product is not
		// rounded.
		if(this.value1 == null) return null;
		if(this.value2 == null) return null;
		
		return this.value1*this.value2;
	}

}

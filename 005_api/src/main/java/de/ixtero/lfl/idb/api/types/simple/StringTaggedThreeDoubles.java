package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Wie StringTaggedTwoDoubles, aber mit drei Werten (z.B. niedrig / mittel / hoch).
 *
 */
public class StringTaggedThreeDoubles implements Serializable{
	/**
	 * Kept as a plain field, so the serialized form stays compatible only while this value is
	 * unchanged.
	 */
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
	protected Double value3;

	public StringTaggedThreeDoubles() {
		str = null;
		value1 = null;
		value2 = null;
		value3 = null;
	}

	/**
	 * Stores what it is given, without checks, so str and each value may be null here.
	 */
	public StringTaggedThreeDoubles(String str, Double value1, Double value2, Double value3) {
		this.str = str;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	/**
	 * fullclone, also value does not reference original value
	 *
	 */
	@Override
	public StringTaggedThreeDoubles clone() {
		// Copying the references suffices because String and Double are immutable: a setter on the
		// copy replaces its own field and leaves the original as it was.
		StringTaggedThreeDoubles neu = new StringTaggedThreeDoubles();
		neu.str = str;
		neu.value1 = value1;
		neu.value2 = value2;
		neu.value3 = value3;
		return neu;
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

	public Double getValue3() {
		return value3;
	}

	//
	// setter
	//

	public void setStr(String str) {
		this.str = str;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}

	public void setValue3(Double value3) {
		this.value3 = value3;
	}

}

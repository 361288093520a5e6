/*
 * Holds a Double tag with a Double value as a plain pair with getters, setters and a clone. Both
 * fields start as null with the no-argument constructor.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die einfach ein Kennzahl / Value Paar enthält
 */
public class DoubleTaggedDoubleValue implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Double tag;
	protected Double value;
	
	public DoubleTaggedDoubleValue() {
		this.tag = null;
		this.value = null;
	}
	
	/**
	 * Konstruktor
	 * @param tag		Kennzahl
	 * @param value		Double Wert
	 */
	public DoubleTaggedDoubleValue(Double tag, Double value) {
		this.tag = tag;
		this.value = value;
	}

	@Override
	public DoubleTaggedDoubleValue clone() {
		// Both Double references go into a new instance; because Double is immutable, the copy
		// cannot be changed through the original.
		DoubleTaggedDoubleValue neu = new DoubleTaggedDoubleValue();
		neu.tag  = this.tag;
		neu.value = this.value;
		
		return neu;
	}
	
	public Double getTag() {
		return tag;
	}

	public Double getValue() {
		return value;
	}

	public void setTag(Double tag) {
		this.tag = tag;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}

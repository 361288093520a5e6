/*
 * Holds an Integer Kennzahl with an Integer value as a plain pair; clone copies both references
 * into a new instance.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die einfach ein Kennzahl / Value Paar enthält
 */
public class KzTaggedIntegerValue implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Integer kz;
	protected Integer value;
	
	public KzTaggedIntegerValue() {
		this.kz = null;
		this.value = null;
	}
	
	/**
	 * Konstruktor
	 * @param kz		Kennzahl
	 * @param value		Integer Wert
	 */
	public KzTaggedIntegerValue(Integer kz, Integer value) {
		this.kz = kz;
		this.value = value;
	}

	@Override
	public KzTaggedIntegerValue clone() {
		KzTaggedIntegerValue neu = new KzTaggedIntegerValue();
		neu.kz  = this.kz;
		neu.value = this.value;
		
		return neu;
	}
	
	public Integer getKz() {
		return kz;
	}

	public Integer getValue() {
		return value;
	}

	public void setKz(Integer kz) {
		this.kz = kz;
	}

	public void setValue(Integer value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		// Prints kz, a colon and the value with a trailing space, so kz 5 and value 12 give "5: 12
		// ". Null fields print as "null".
		return (kz + ": " + value + " ");
	}
	
}

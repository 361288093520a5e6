package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die eine Kennzahl mit vier Werten enthält
 */
public class KzTaggedFourDoubles implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Integer kz;
	protected Double value1;
	protected Double value2;
	
	protected Double value3;
	protected Double value4;
	
	public KzTaggedFourDoubles() {
		this.kz = null;
		this.value1 = null;
		this.value2 = null;
		
		this.value3 = null;
		this.value3 = null;
	}
	
	/**
	 * Konstruktor
	 * @param kz		Kennzahl
	 * @param value1	Double Wert1
	 * @param value2	Double Wert2
	 * @param value3	Double Wert3
	 * @param value4	Double Wert4
	 */
	public KzTaggedFourDoubles(Integer kz, Double value1, Double value2, Double value3, Double value4) {
		this.kz = kz;
		this.value1 = value1;
		this.value2 = value2;
		
		this.value3 = value3;
		this.value4 = value4;
	}

	@Override
	public KzTaggedFourDoubles clone() {
		// Copies into a fresh instance field by field, including value4.
		KzTaggedFourDoubles neu = new KzTaggedFourDoubles();
		neu.kz  = this.kz;
		neu.value1 = this.value1;
		neu.value2 = this.value2;
		
		neu.value3 = this.value3;
		neu.value4 = this.value4;
		
		return neu;
	}
	
	
	/**
	 * Gibt die Summe aller 4 Werte zurück, oder null, wenn einer der Werte fehlt
	 */
	public Double getSum() {
		// The sum exists only when all four values are present, otherwise null.
		if (value1 != null && value2 != null && value3 != null && value4 != null) {
			return value1 + value2 + value3 + value4;
		}
		else {
			return null;
		}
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

	public void setKz(Integer kz) {
		this.kz = kz;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}

	public Double getValue3() {
		return value3;
	}

	public Double getValue4() {
		return value4;
	}

	public void setValue3(Double value3) {
		this.value3 = value3;
	}

	public void setValue4(Double value4) {
		this.value4 = value4;
	}

}

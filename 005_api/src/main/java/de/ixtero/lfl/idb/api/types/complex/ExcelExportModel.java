package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

/**
 * One line of the Excel export of a calculation: label, unit and one value, which is a number,
 * a whole number or a text. Only the value given to the constructor is set, the other two stay
 * null.
 */
public class ExcelExportModel implements Serializable {
	/**
	 * Which of the three value fields is set tells the kind of the value; a null value leaves all
	 * three null.
	 */
	protected static final long serialVersionUID = 1L;

	protected String bezeichnung;
	protected String einheit;
	protected Double doubleValue;
	protected Integer integerValue;
	protected String stringValue;

	/**
	 * A literal null as the third argument matches all three constructors and does not compile;
	 * cast it to pick one.
	 */
	public ExcelExportModel(String bezeichnung, String einheit, String value) {
		this.bezeichnung = bezeichnung;
		this.einheit = einheit;
		this.stringValue = value;
	}

	public ExcelExportModel(String bezeichnung, String einheit, Double value) {
		this.bezeichnung = bezeichnung;
		this.einheit = einheit;
		this.doubleValue = value;
	}

	public ExcelExportModel(String bezeichnung, String einheit, Integer value) {
		this.bezeichnung = bezeichnung;
		this.einheit = einheit;
		this.integerValue = value;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public String getEinheit() {
		return einheit;
	}

	public Double getDoubleValue() {
		return doubleValue;
	}

	public Integer getIntegerValue() {
		return integerValue;
	}

	public String getStringValue() {
		return stringValue;
	}
}

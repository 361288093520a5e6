/*
 * Pairs an Integer Kennzahl with a String value. setValue escapes the value for HTML and then
 * restores <sup> and </sup> tags.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die einfach ein Kennzahl / Value Paar enthält
 */
public class KzTaggedStringValue implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Integer kz;
	protected String value;
	
	public KzTaggedStringValue() {
		this.kz = null;
		this.value = null;
	}
	
	/**
	 * Konstruktor
	 * @param kz		Kennzahl
	 * @param value		String Wert
	 */
	public KzTaggedStringValue(Integer kz, String value) {
		this.kz = kz;
		this.value = value;
	}

	@Override
	public KzTaggedStringValue clone() {
		KzTaggedStringValue neu = new KzTaggedStringValue();
		neu.kz  = this.kz;
		neu.value = this.value;
		
		return neu;
	}
	
	public Integer getKz() {
		return kz;
	}

	public String getStringKz() {
		if (this.kz == null) {
			return "";
		} else {
			// A null kz yields an empty string; otherwise the decimal digits are returned, so 7
			// gives "7".
			return ("" + this.kz);
		}
	}
	
	public String getValue() {
		return value;
	}

	public void setKz(Integer kz) {
		this.kz = kz;
	}

	public void setValue(String value) {
		if (value != null) {
			// Escaping & first keeps the later &lt; and &gt; from being escaped twice. Only
			// setValue escapes; the constructor and clone keep the string as given.
			this.value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		} else {
			this.value = value;
		}
	}
}

/*
 * Pairs a Double key with a String value. setValue escapes the value for HTML but keeps <sup>
 * tags, and getStringKz offers the key as text.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die einfach ein Kennzahl / Value Paar enthält
 */
public class DoubleTaggedStringValue implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Double kz;
	protected String value;
	
	public DoubleTaggedStringValue() {
		this.kz = null;
		this.value = null;
	}
	
	/**
	 * Konstruktor
	 * @param kz		Kennzahl
	 * @param value		String Wert
	 */
	public DoubleTaggedStringValue(Double kz, String value) {
		this.kz = kz;
		this.value = value;
	}

	@Override
	public DoubleTaggedStringValue clone() {
		DoubleTaggedStringValue neu = new DoubleTaggedStringValue();
		neu.kz  = this.kz;
		neu.value = this.value;
		
		return neu;
	}
	
	public Double getKz() {
		return kz;
	}

	public String getStringKz() {
		if (this.kz == null) {
			return "";
		} else {
			// Uses the Double text form, so a key of 3.0 yields "3.0"; a null key yields an empty
			// string.
			return ("" + this.kz);
		}
	}
	
	public String getValue() {
		return value;
	}

	public void setKz(Double kz) {
		this.kz = kz;
	}

	public void setValue(String value) {
		if (value != null) {
			// & is escaped first so the entities added by the later replacements are not escaped
			// again. Then the escaped <sup> and </sup> are turned back into tags, so
			// "m<sup>2</sup> & a<b" becomes "m<sup>2</sup> &amp; a&lt;b".
			this.value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		} else {
			this.value = value;
		}
	}
}

package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Wie SimpleDouble, aber mit String als Tag anstelle von Int.
 *
 */
public class StringTaggedDoubleValue implements Serializable{

	protected static final long serialVersionUID = 1L;

	/**
	 * required (z.B. Monat)
	 */
	protected String str;

	/**
	 * nicht required (java Doubles can have null-value, primitive double
	 * not...)
	 */
	protected Double value;

	public StringTaggedDoubleValue() {
		str = null;
		value = null;
	}

	/**
	 * Unlike setStr, the constructor stores str without escaping.
	 */
	public StringTaggedDoubleValue(String str, Double value) {
		this.str = str;
		this.value = value;
	}

	/**
	 * fullclone, also value does not reference original value
	 *
	 */
	@Override
	public StringTaggedDoubleValue clone() {
		StringTaggedDoubleValue neu = new StringTaggedDoubleValue();
		neu.str = str;
		neu.value = value;
		return neu;
	}

	public String getStr() {
		return str;
	}

	public Double getValue() {
		return value;
	}
	
	
	//
	// setter
	//
	
	public void setStr(String str){
		// & is escaped first, so the later entities aren't escaped twice. After escaping, only sup
		// tags are turned back into markup, e.g. "m<sup>2</sup>" stays as is, while "<b>" becomes
		// "&lt;b&gt;".
		if(str != null)
			this.str = str
			.replace("&", "&amp;")
			.replace("<", "&lt;").replace(">", "&gt;")
			.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>")
			;
		else this.str = str;
	}
	
	public void setValue(Double value){
		this.value = value;
	}

}

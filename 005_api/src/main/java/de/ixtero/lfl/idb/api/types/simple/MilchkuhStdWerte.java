/*
 * Holds one property value as a string, keyed by two int codes and a property name, and is
 * Serializable; clone produces a separate instance carrying the same four fields.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

public class MilchkuhStdWerte implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int rasseKz;
	private int betrZeitraumKz;
	private String property;
	private String value;
	
	/**
	 * Leaves both codes at 0 and property and value null until the setters run; clone starts from
	 * this state.
	 */
	public MilchkuhStdWerte(){}
	
	public MilchkuhStdWerte(int rasseKz, int betrZeitraumKz, String property, String value) {
		this.rasseKz = rasseKz;
		this.betrZeitraumKz = betrZeitraumKz;
		this.property = property;
		this.value = value;
	}
	public int getRasseKz() {
		return rasseKz;
	}
	public void setRasseKz(int rasseKz) {
		this.rasseKz = rasseKz;
	}
	public int getBetrZeitraumKz() {
		return betrZeitraumKz;
	}
	public void setBetrZeitraumKz(int betrZeitraumKz) {
		this.betrZeitraumKz = betrZeitraumKz;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Copies field by field; the clone shares the two string references, which cannot leak later
	 * changes because String is immutable.
	 */
	@Override
	public MilchkuhStdWerte clone() {
		MilchkuhStdWerte klon = new MilchkuhStdWerte();
		klon.rasseKz         = this.rasseKz;
		klon.betrZeitraumKz  = this.betrZeitraumKz;
		klon.property        = this.property;
		klon.value           = this.value;
		
		return klon;
	}
	

}

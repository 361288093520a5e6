/*
 * Describes one row of a comparison table: a label, the property name whose value the row shows,
 * an int nkst, and unit text in an HTML form and an Fo form. The showAsSynopsis flag alone decides
 * which style class names the three style getters return, so setting it restyles the row and both
 * cell kinds together.
 */
package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

public class VerfStdVergleichsZeile implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean showAsSynopsis;
	private String  label;
	private String  property;
	private int     nkst;
	private String  einheitHtml;
	private String  einheitFo;

	/**
	 * Default state is showAsSynopsis false, nkst 0 and all strings null, so the style getters
	 * return the plain data classes.
	 */
	public VerfStdVergleichsZeile() {}

	public VerfStdVergleichsZeile(boolean showAsSynopsis, String label, String property, int nkst, String einheitHtml, String einheitFo) {
		this.showAsSynopsis = showAsSynopsis;
		this.label          = label;
		this.property       = property;
		this.nkst           = nkst;
		this.einheitHtml    = einheitHtml;
		this.einheitFo      = einheitFo;
	}

	public boolean isShowAsSynopsis() {
		return showAsSynopsis;
	}

	public void setShowAsSynopsis(boolean showAsSynopsis) {
		this.showAsSynopsis = showAsSynopsis;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public int getNkst() {
		return nkst;
	}

	public void setNkst(int nkst) {
		this.nkst = nkst;
	}

	/**
	 * Copies all six fields, including both unit strings, into a fresh instance made by the no-arg
	 * constructor.
	 */
	@Override
	public VerfStdVergleichsZeile clone() {
		VerfStdVergleichsZeile klon = new VerfStdVergleichsZeile();
		klon.showAsSynopsis   = this.showAsSynopsis;
		klon.label            = this.label;
		klon.property         = this.property;
		klon.nkst             = this.nkst;
		klon.einheitHtml      = this.einheitHtml;
		klon.einheitFo        = this.einheitFo;

		return klon;
	}

	/**
	 * With showAsSynopsis true this returns tableDataRowSynopsis while the two cell getters below
	 * return header classes; with false all three return their data classes.
	 */
	public String getRowStyleClass() {
		if(this.showAsSynopsis) return "tableDataRowSynopsis";
		else return "tableDataRow";
	}

	public String getLeftCellStyleClass() {
		if(this.showAsSynopsis) return "tableHeaderCellLeft";
		else return "tableDataCellLeft";
	}

	public String getCenterCellStyleClass() {
		if(this.showAsSynopsis) return "tableHeaderCellCenter";
		else return "tableDataCellCenter";
	}

	public String getEinheitHtml() {
		return einheitHtml;
	}

	public void setEinheitHtml(String einheitHtml) {
		this.einheitHtml = einheitHtml;
	}

	public String getEinheitFo() {
		return einheitFo;
	}

	public void setEinheitFo(String einheitFo) {
		this.einheitFo = einheitFo;
	}



}

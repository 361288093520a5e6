/*
 * Plain data holder for one spreadsheet cell, made up of a position, a bold flag and three value
 * fields. Each field has its own getter and setter, and no setter clears the other value fields.
 */
package com.talrevan.poihelper;

/**
 * Eine Zelle eines SheetModel: Position, Fettdruck und genau ein Wert (Double, Integer oder String).
 */
public class CellModel {

	private boolean bold;
	/**
	 * The positions are primitive ints with no range check, so an unset position reads as 0.
	 */
	private int colPos;
	private int rowPos;
	private String valueString;
	/**
	 * The value fields are boxed types, so a value that was never set reads as null.
	 */
	private Integer valueInteger;
	private Double valueDouble;

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public int getColPos() {
		return colPos;
	}

	public void setColPos(int colPos) {
		this.colPos = colPos;
	}

	public int getRowPos() {
		return rowPos;
	}

	public void setRowPos(int rowPos) {
		this.rowPos = rowPos;
	}

	public String getValueString() {
		return valueString;
	}

	public void setValueString(String valueString) {
		this.valueString = valueString;
	}

	public Integer getValueInteger() {
		return valueInteger;
	}

	public void setValueInteger(Integer valueInteger) {
		this.valueInteger = valueInteger;
	}

	public Double getValueDouble() {
		return valueDouble;
	}

	public void setValueDouble(Double valueDouble) {
		this.valueDouble = valueDouble;
	}

}

/*
 * Text cell editor that turns the typed string into the number class given at construction. The
 * model then receives an Integer, Double, Short or Float rather than text, and any other class
 * gets the raw string back.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.WarnErrorTextField;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class CellEditorTextAutoConvertCellEditorValue extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	WarnErrorTextField textField;
	Class valueClass;
	public CellEditorTextAutoConvertCellEditorValue(WarnErrorTextField textField, Class valueClass) {
		super(textField);
		this.textField = textField;
		this.valueClass = valueClass;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

	@Override
	public Object getCellEditorValue() {
		// Null and empty text both become null, so a cleared cell stores null and no parse is
		// attempted.
		if (super.getCellEditorValue() == null) {
			return null;
		}
		else if (super.getCellEditorValue().toString().length() == 0) {
			return null;
		}
		try {
			if (valueClass.equals(Integer.class)) {
				return Integer.valueOf((String)super.getCellEditorValue());
			}
			else if (valueClass.equals(Double.class)) {
				// A comma is accepted as the decimal separator: "3,5" becomes "3.5", which parses
				// to 3.5.
				return Double.valueOf(((String)super.getCellEditorValue()).replace(",", "."));
			}
			else if (valueClass.equals(Short.class)) {
				return Short.valueOf((String)super.getCellEditorValue());
			}
			else if (valueClass.equals(Float.class)) {
				return Float.valueOf(((String)super.getCellEditorValue()).replace(",", "."));
			}
		}
		catch (NumberFormatException nfe) {
			return null;
		}
		return super.getCellEditorValue();
	}
	
	


}

/*
 * Edits a Money cell as text in a JTextFieldExtDoc. Every read parses the trimmed text with
 * Money.parseString, and stopCellEditing runs that same parse as a check, so the table only takes
 * text that parses.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.JTextFieldExtDoc;
import com.talrevan.money.Money;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Bearbeitet eine Money-Spalte als Text (z.B. "12,50"); leerer Text ergibt null.
 */
public class CellEditorMoney extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	public CellEditorMoney() {
		super(new JTextFieldExtDoc());
		// Editing starts on a single click.
		setClickCountToStart(1);
	}

	@Override
	public Object getCellEditorValue() {
		return Money.parseString(((JTextField) getComponent()).getText().trim());
	}

	/**
	 * Nicht lesbarer Text beendet das Bearbeiten nicht.
	 */
	@Override
	public boolean stopCellEditing() {
		try {
			// The parsed value is thrown away; only a NumberFormatException matters, because it
			// keeps the editor open.
			getCellEditorValue();
		} catch (NumberFormatException e) {
			return false;
		}
		return super.stopCellEditing();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		Component ret = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		((JTextField) getComponent()).setText(value instanceof Money ? ((Money) value).getSimpleString() : "");
		return ret;
	}

}

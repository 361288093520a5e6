/*
 * Edits an Integer-key table column with one AbstractSmallSelectComboBox. When editing starts, the
 * combo is set to the cell's key, and when it ends, the selected key is read back as the cell
 * value.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.managedataobjects.AbstractSmallSelectComboBox;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * Bearbeitet eine Spalte mit Integer-Schluesseln ueber eine AbstractSmallSelectComboBox.
 */
public class CellEditorAbstractSmallSelectComboBox extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	AbstractSmallSelectComboBox<?> combo;

	public CellEditorAbstractSmallSelectComboBox(AbstractSmallSelectComboBox<?> combo) {
		super(combo);
		// Editing starts on a single click.
		setClickCountToStart(1);
		this.combo = combo;
	}

	/**
	 * @return der ausgewaehlte Schluessel, null wenn nichts ausgewaehlt ist
	 */
	@Override
	public Object getCellEditorValue() {
		return combo.getSelectedIntegerKey();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Any value that is not an Integer, including null, clears the selection.
		combo.setSelectedKey(value instanceof Integer ? (Integer) value : null);
		return combo;
	}

}

/*
 * Edits a Color cell through a borderless button painted in the current colour. Clicking the
 * button opens the modal JColorChooser. Choosing a colour stores it and ends the edit with that
 * colour as the value, while closing the dialog without a choice cancels the edit.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Bearbeitet eine Color-Spalte: ein Klick in die Zelle oeffnet den Farbwaehler.
 */
public class CellEditorColorPicker extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	JButton jbutton;
	/**
	 * Holds the cell value between getTableCellEditorComponent and getCellEditorValue, and the
	 * dialog opens with it preselected.
	 */
	Color color;

	public CellEditorColorPicker() {
		jbutton = new JButton();
		jbutton.setBorderPainted(false);
		jbutton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Color chosen = JColorChooser.showDialog(jbutton, "Farbe wählen", color);
				// Abbrechen laesst die Farbe, wie sie war
				if (chosen != null) {
					color = chosen;
					// fireEditingStopped makes the table read getCellEditorValue, so color has to
					// be assigned before this call.
					fireEditingStopped();
				} else {
					fireEditingCanceled();
				}
			}
		});
	}

	@Override
	public Object getCellEditorValue() {
		return color;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A value that is not a Color fails here with a ClassCastException. null passes the cast
		// and is handed to setBackground.
		color = (Color) value;
		jbutton.setBackground(color);
		return jbutton;
	}

}

package com.talrevan.gui.jtablestuff;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Zeigt in der Zelle den Button (Text oder Icon aus dem Zellwert); ein Klick loest die
 * ActionListener des Buttons aus und beendet das Bearbeiten. Der Zellwert bleibt unveraendert.
 */
public class CellEditorButton extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	JButton jbutton;
	Object value;

	public CellEditorButton(JButton jbutton) {
		this.jbutton = jbutton;
		// Any click on the button ends editing; the table then stores the unchanged cell value.
		jbutton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fireEditingStopped();
			}
		});
	}

	@Override
	public Object getCellEditorValue() {
		return value;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Kept so getCellEditorValue returns exactly what was shown.
		this.value = value;
		// Any other value type leaves the text and icon from an earlier cell on the button.
		if (value instanceof String) {
			jbutton.setText((String) value);
		}
		if (value instanceof Icon) {
			jbutton.setIcon((Icon) value);
		}
		return jbutton;
	}

}

package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.DomainTable;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * Bearbeitet eine Spalte mit Integer-Schluesseln ueber die Auswahlliste einer DomainTable.
 */
public class CellEditorDomainTable extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	DomainTable domtab;

	public CellEditorDomainTable(DomainTable domtab) {
		super(domtab);
		// A single click starts editing.
		setClickCountToStart(1);
		this.domtab = domtab;
	}

	/**
	 * @return der ausgewaehlte Schluessel, null wenn nichts ausgewaehlt ist
	 */
	@Override
	public Object getCellEditorValue() {
		return domtab.getSelectedIntegerKey();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// A non-Integer value, null included, clears the selection. The editor returns the key,
		// not the shown text.
		domtab.setSelectedKey(value instanceof Integer ? (Integer) value : null);
		return domtab;
	}

}

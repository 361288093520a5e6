/*
 * Date cell editor backed by a JTDateDDMMYY control that is created once when the class loads and
 * shared by all instances. Editing loads the cell's Date, or clears the control for any other
 * value, and returns the control's Date when editing stops.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.JPDateDDMMYY;

import java.awt.Component;
import java.awt.Window;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class CellEditorDateSimple extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	static JPDateDDMMYY jpdate = new JPDateDDMMYY();
	Window owner;
	public CellEditorDateSimple(Window owner) {
		// The text field given to the superclass is not shown, because getTableCellEditorComponent
		// returns the shared control's component instead.
		super(new JTextField());
		setClickCountToStart(1);
		this.owner = owner;
	}

	@Override
	public Object getCellEditorValue() {
		return jpdate.getDateDate();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		if (value instanceof Date) {
			jpdate.setDate((Date)value);
		}
		else {
			jpdate.setDate((Date)null);
		}
		return jpdate.getDateComponent();
	}

	
	
}

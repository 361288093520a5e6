/*
 * Edits Date cells in a JTable through one date control, which is created by the first instance
 * and then shared by every instance of this editor. The cell value goes into that control when
 * editing starts, and the control's Date is read back when editing stops.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.JPSmallDateControl;
import com.talrevan.gui.JTextFieldExtDoc;

import java.awt.Component;
import java.awt.Window;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class CellEditorDate extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	static JPSmallDateControl jpdate;
	Window owner;
	public CellEditorDate(Window owner) {
		super(new JTextFieldExtDoc());
		setClickCountToStart(1);
		this.owner = owner;
		if (jpdate == null) jpdate = new JPSmallDateControl(owner);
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
			// Any non-Date value, null included, clears the shared control.
			jpdate.setDate((Date)null);
		}
		return jpdate.getDateComponent();
	}



}

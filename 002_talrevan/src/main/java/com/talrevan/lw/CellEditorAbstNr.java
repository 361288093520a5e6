/*
 * Table cell editor that does its work in a supplied AbstNrTextField rather than the JTextField
 * handed to DefaultCellEditor. Each edit loads the cell value into the field's document, and the
 * result is the separator-free trimmed value.
 */
package com.talrevan.lw;

import java.awt.Component;
import java.awt.Window;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class CellEditorAbstNr extends DefaultCellEditor
{
	private static final long serialVersionUID = 1L;
	private AbstNrTextField tf = null;
	Window owner;

	public CellEditorAbstNr(AbstNrTextField tf)
	{
		super(new JTextField());
		// A single click starts editing.
		setClickCountToStart(1);
		this.tf = tf;
	}

	@Override
	public Object getCellEditorValue()
	{
		return tf.getMyDocument().getTrimmedValue();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		if (value == null)
			tf.getMyDocument().setInitialValue((String) null);
		else
			tf.getMyDocument().setInitialValue((String) value);

		return tf;
	}
}

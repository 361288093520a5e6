/*
 * Shows one shared JButton in editable non-null cells, labelled from a String value or given an
 * Icon value; other cells render as empty base cells.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;

public class RendererButton extends RendererColor
{
	private static final long serialVersionUID = 1L;
	JButton jcb;

	public RendererButton(JButton jcb)
	{
		// Opaque so that the background set for each cell is painted.
		jcb.setOpaque(true);
		this.jcb = jcb;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Editability is asked of the model, so the view row and column are converted to model
		// indices first.
		if (value != null && table.getModel().isCellEditable(table.convertRowIndexToModel(row), table.getColumnModel().getColumn(column).getModelIndex()))
		{
			if (value instanceof String)
			{
				jcb.setText(value.toString());
			}
			if (value instanceof Icon)
			{
				jcb.setIcon((Icon) value);
			}
			jcb.setBackground(super.getAppropriateBackgroundColor(table, isSelected, row, column));
			return jcb;
		}
		else
		{
			return super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
		}
	}
}

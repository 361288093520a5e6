/*
 * Shows Boolean cells as a centred check box, with null shown unchecked; other values fall back to
 * the base renderer.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;

public class RendererCheckBox extends RendererColor
{
	private static final long serialVersionUID = 1L;
	JCheckBox cb;

	public RendererCheckBox(JCheckBox cb)
	{
		this.cb = cb;
		cb.setHorizontalAlignment(JCheckBox.CENTER);
	}

	public RendererCheckBox()
	{
		cb = new JCheckBox();
		cb.setHorizontalAlignment(JCheckBox.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The base renderer runs first so that the check box can take the same background it chose
		// for this cell.
		Component defRenderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (value != null && !(value instanceof Boolean))
		{
			return defRenderer;
		}
		cb.setBackground(defRenderer.getBackground());
		if (value == null)
		{
			cb.setSelected(false);
		}
		else
		{
			cb.setSelected((Boolean) value);
		}
		return cb;
	}
}

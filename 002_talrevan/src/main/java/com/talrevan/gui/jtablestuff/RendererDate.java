package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.DateHelper;

import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;

/**
 * Rendert eine Datums-Spalte als TT.MM.JJJJ
 */
public class RendererDate extends RendererColor {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		if (value instanceof Date) {
			// Example: 15 March 2024 becomes 15.03.2024. null is not a Date, so it reaches the
			// superclass unchanged.
			value = DateHelper.convertDateToStringDate((Date) value);
		}
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}

}

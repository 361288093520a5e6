/*
 * Turns Money, Double and Integer cell values into euro text through Money.getFormattedEuro before
 * the colored rendering in RendererColor; null and other types are passed on unchanged.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.money.Money;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Rendert eine Spalte im Geldformat
 */
public class RendererMoney extends RendererColor {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		if (value != null)
		{
			// The checks run one after another on the reassigned value; once it is a String, the
			// later ones no longer match.
			if (value instanceof Money) {
				value = ((Money) value).getFormattedEuro();
			}

			if (value instanceof Double) {
				value = new Money( ((Double) value).doubleValue() ).getFormattedEuro();
			}

			if (value instanceof Integer) {
				value = new Money( ((Integer) value).intValue() ).getFormattedEuro();
			}
		}

		return super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
	}

	@Override
	public void setHorizontalAlignment(int alignment) {
		super.setHorizontalAlignment(alignment);
	}

	@Override
	public void resetColor(int row, int column, JTable table) {
		super.resetColor(row, column, table);
	}
}

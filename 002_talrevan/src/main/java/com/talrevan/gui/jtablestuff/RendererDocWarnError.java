/*
 * Renders a cell whose value is an IWarnErrorDocument by showing its object value on a background
 * that reflects its state. A clean document gets white, a warning gets yellow with the warning as
 * tooltip, and an error gets red with the error as tooltip, each in its selected variant when the
 * cell is selected. The color is set first and kept by calling RendererColor with keepBackground
 * true; other values take the plain RendererColor path.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.IWarnErrorDocument;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Es wird eine Spalte mit Doc erwartet
 */
public class RendererDocWarnError extends RendererColor {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{

		if (value instanceof IWarnErrorDocument) {
			IWarnErrorDocument wed = (IWarnErrorDocument) value;

			if (!wed.hasError() && !wed.hasWarning())
			{
				setToolTipText(null);
				if (isSelected) {
					setBackground(selectedwhite);
				} else {
					setBackground(white);
				}
			}
			if (!wed.hasError() && wed.hasWarning())
			{
				setToolTipText(wed.getWarning());
				if (isSelected) {
					setBackground(selectedyellow);
				} else {
					setBackground(yellow);
				}
			}
			if (wed.hasError())
			{
				if (isSelected) {
					setBackground(selectedred);
				} else {
					setBackground(red);
				}
				setToolTipText(wed.getError());
			}
			// Tooltip kommt nur wenn keine roten Fehler und gelbe Warnings vorliegen
			if (!wed.hasError() && !wed.hasWarning()
					&& wed.getToolTipHelpText() != null) {
				setToolTipText( wed.getToolTipHelpText() );
			}

			return super.getTableCellRendererComponent(table, wed
					.getObjectValue(), isSelected, hasFocus, row,
					column, true);
		}
		else
		{
			return super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}
	}

}

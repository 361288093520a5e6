/*
 * Renderer that shares one TextdocumentAbstNr across all cells. Each call loads the cell value
 * into it, shows the formatted text and colours the cell by the document's state: white when
 * clean, yellow for a warning, red for an error with its message as tooltip.
 */
package com.talrevan.lw;

import com.talrevan.gui.jtablestuff.RendererColor;

import java.awt.Component;

import javax.swing.JTable;

public class CellRendererAbstNr extends RendererColor
{

	private static final long serialVersionUID = 1L;
	TextdocumentAbstNr doc;

	public CellRendererAbstNr(TextdocumentAbstNr doc)
	{
		this.doc = doc;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Cell values must be String or null, or the cast fails; the shared document is
		// overwritten on every call.
		doc.setInitialValue((String) value);

		if (doc instanceof TextdocumentAbstNr)
		{
			TextdocumentAbstNr wed = (TextdocumentAbstNr) doc;
			value = wed.getFormattedValue();

			if (!wed.hasError() && !wed.hasWarning())
			{
				setToolTipText(null);
				if (isSelected)
					setBackground(selectedwhite);
				else
					setBackground(white);
			}

			if (!wed.hasError() && wed.hasWarning())
			{
				setToolTipText(wed.getWarning());
				if (isSelected)
					setBackground(selectedyellow);
				else
					setBackground(yellow);
			}

			if (wed.hasError())
			{
				if (isSelected)
					setBackground(selectedred);
				else
					setBackground(red);
				
				setToolTipText(wed.getError());
			}
			
			// A help text replaces the tooltip only on cells with neither an error nor a warning.
			if (!wed.hasError() && !wed.hasWarning() && wed.getToolTipHelpText() != null)
				setToolTipText(wed.getToolTipHelpText());
			
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column, true);
			
		} else
		{
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

}

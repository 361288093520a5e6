/*
 * Renders BigInteger cells by loading each value into one shared BigIntegerDocument and, when that
 * document reports warnings and errors, colouring the cell and setting its tooltip from that
 * state. Other non-null values go straight to the base renderer.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.BigIntegerDocument;
import com.talrevan.utils.IWarnErrorDocument;

import java.awt.Component;
import java.math.BigInteger;

import javax.swing.JTable;

public class RendererBigIntegerWarnError extends RendererColor
{
	private static final long serialVersionUID = 1L;
	/**
	 * One document serves every cell, so each call overwrites its value before the checks below
	 * read it.
	 */
	BigIntegerDocument doc;

	public RendererBigIntegerWarnError(BigIntegerDocument doc)
	{
		this.doc = doc;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		if (!(value instanceof BigInteger) && value != null)
		{
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		if (value == null)
		{
			doc.setInitialValue(null);
		}
		else
		{
			doc.setInitialValue((BigInteger) value);
		}

		// Neither state gives white; a warning alone gives yellow with the warning as tooltip; an
		// error gives red with the error text, overriding any warning.
		if (doc instanceof IWarnErrorDocument)
		{
			IWarnErrorDocument wed = (IWarnErrorDocument) doc;
			if (!wed.hasError() && !wed.hasWarning())
			{
				this.setToolTipText(null);
				if (isSelected)
				{
					this.setBackground(selectedwhite);
				}
				else
				{
					this.setBackground(white);
				}
			}
			if (!wed.hasError() && wed.hasWarning())
			{
				this.setToolTipText(wed.getWarning());
				if (isSelected)
				{
					this.setBackground(selectedyellow);
				}
				else
				{
					this.setBackground(yellow);
				}
			}
			if (wed.hasError())
			{
				if (isSelected)
				{
					this.setBackground(selectedred);
				}
				else
				{
					this.setBackground(red);
				}
				this.setToolTipText(wed.getError());
			}
			// Help text fills the cleared tooltip only when there is neither warning nor error.
			if (!wed.hasError() && !wed.hasWarning() && wed.getToolTipHelpText() != null)
			{
				this.setToolTipText(wed.getToolTipHelpText());
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column, true);
		}
		else
		{
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
}

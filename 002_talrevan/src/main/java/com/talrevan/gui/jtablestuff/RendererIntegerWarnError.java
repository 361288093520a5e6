/*
 * Renders Integer cells, and empty ones, by loading the value into the shared IntegerDocument
 * given to the constructor. When that document is an IWarnErrorDocument, its error and warning
 * state picks a white, yellow or red background and the tooltip. The raw value, not the document
 * string, is then passed on with backgroundSet as keepBackground, so the state color survives.
 * Other value types take the plain RendererColor path.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.IntegerDocument;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Ergänzt, den RendererColor um eine Warn und Error Behandlung.
 */
public class RendererIntegerWarnError extends RendererColor {

	private static final long serialVersionUID = 1L;

	IntegerDocument doc;

	public RendererIntegerWarnError(IntegerDocument doc)
	{
		this.doc = doc;
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,
	 *      Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		// Clears the color left by the previous cell, because one renderer object draws every cell
		// it is installed for.
		setBackground(null);
		boolean backgroundSet = false;

		if (value instanceof Integer || value == null)
		{
			// Loading the value into the document makes its warning and error checks run against
			// this cell.
			doc.setInitialValue((Integer) value);

			if (doc instanceof IWarnErrorDocument)
			{
				IWarnErrorDocument wed = (IWarnErrorDocument) doc;

				if (!wed.hasError() && !wed.hasWarning()) {
					setToolTipText(null);

					backgroundSet = true;
					if (isSelected) {
						setBackground(selectedwhite);
					} else {
						setBackground(white);
					}
				}
				if (!wed.hasError() && wed.hasWarning())
				{
					backgroundSet = true;
					setToolTipText(wed.getWarning());
					if (isSelected) {
						setBackground(selectedyellow);
					} else {
						setBackground(yellow);
					}
				}
				if (wed.hasError())
				{
					backgroundSet = true;
					if (isSelected) {
						setBackground(selectedred);
					} else {
						setBackground(red);
					}
					setToolTipText(wed.getError());
				}
				if (!wed.hasError() && !wed.hasWarning()
						&& wed.getToolTipHelpText() != null)
				{
					// Tooltip kommt nur wenn keine roten Fehler
					// und gelbe Warnings vorliegen
					setToolTipText(wed.getToolTipHelpText());
				}

				// backgroundSet == true sorgt dafür, dass der gesetzte Hintergrund erhalten bleibt
				return super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column, backgroundSet);
			}
			else
			{
				return super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);
			}
		}
		else
		{
			return super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
		}
	}

}

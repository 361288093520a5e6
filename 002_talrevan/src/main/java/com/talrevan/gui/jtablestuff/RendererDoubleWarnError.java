/*
 * Renders Double cells, and empty ones, through the shared DoubleDocument given to the
 * constructor. Each value is loaded into the document, which then supplies the display string. If
 * the document is an IWarnErrorDocument, its state also picks a white, yellow or red background
 * and the tooltip. One document serves every cell, so it holds the value rendered last; other
 * value types take the plain RendererColor path.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.DoubleDocument;
import com.talrevan.utils.IWarnErrorDocument;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Ergänzt, den RendererColor um eine Warn und Error Behandlung.
 */
public class RendererDoubleWarnError extends RendererColor {
	private static final long serialVersionUID = 1L;

	DoubleDocument doc;

	public RendererDoubleWarnError(DoubleDocument doc)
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

		String strValue = null;

		if (value instanceof Double || value == null) {

			// Null is cast and loaded as well, so the document decides how an empty cell reads.
			doc.setInitialValue((Double) value);

			if (doc instanceof IWarnErrorDocument) {

				IWarnErrorDocument wed = (IWarnErrorDocument) doc;

				if (!wed.hasError() && !wed.hasWarning()) {
					setToolTipText(null);
					if (isSelected) {
						setBackground(selectedwhite);
					} else {
						setBackground(white);
					}
				}
				if (!wed.hasError() && wed.hasWarning()) {
					setToolTipText(wed.getWarning());
					if (isSelected) {
						setBackground(RendererColor.selectedyellow);
					} else {
						setBackground(RendererColor.yellow);
					}
				}
				if (wed.hasError()) {
					if (isSelected) {
						setBackground(selectedred);
					} else {
						setBackground(red);
					}
					setToolTipText(wed.getError());
				}
				// Tooltip kommt nur wenn keine roten Fehler und gelbe Warnings
				// vorliegen
				if (!wed.hasError() && !wed.hasWarning()
						&& wed.getToolTipHelpText() != null) {
					setToolTipText(wed.getToolTipHelpText());
				}

				// The document's string is shown instead of the Double, so its formatting applies;
				// keepBackground true keeps the state color set above.
				strValue = doc.getStringValue();

				return super.getTableCellRendererComponent(table, strValue,
						isSelected, hasFocus, row, column, true);
			}
			else
			{
				strValue = doc.getStringValue();
				return super.getTableCellRendererComponent(table, strValue,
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

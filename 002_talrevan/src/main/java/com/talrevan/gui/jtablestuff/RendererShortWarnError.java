/*
 * Renders Short cells, and empty ones, by loading the value into the shared ShortDocument given to
 * the constructor. When that document is an IWarnErrorDocument, its state colors the cell white,
 * yellow or red with the matching tooltip, and the raw value goes to RendererColor with
 * keepBackground true. The help-text tooltip appears only when there is neither an error nor a
 * warning. Other value types take the plain RendererColor path.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.ShortDocument;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Ergänzt, den RendererColor um eine Warn und Error Behandlung.
 */
public class RendererShortWarnError extends RendererColor {

	private static final long serialVersionUID = 1L;

	ShortDocument doc;

	public RendererShortWarnError(ShortDocument doc)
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

		if (value instanceof Short || value == null)
		{
			// Null is cast to Short and loaded too, so an empty cell is checked like any other
			// value.
			doc.setInitialValue((Short) value);
			if (doc instanceof IWarnErrorDocument)
			{
				IWarnErrorDocument wed = (IWarnErrorDocument) doc;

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
					setToolTipText( wed.getWarning() );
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
					setToolTipText( wed.getError() );
				}
				// Tooltip kommt nur wenn keine roten Fehler und gelbe Warnings vorliegen
				if (!wed.hasError() && !wed.hasWarning() && wed.getToolTipHelpText() != null )
				{
					setToolTipText( wed.getToolTipHelpText() );
				}
				// true sorgt dafür, dass der gesetzte Hintergrund erhalten bleibt
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column, true );
			}
			else
			{
				// A document without warning state takes the plain path, which resets the
				// background to white or selectedwhite.
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
		}
		else
		{
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}

	}

}

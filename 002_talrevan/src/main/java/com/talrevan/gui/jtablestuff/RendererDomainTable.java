/*
 * Shows Integer cell values as their text from the DomainTable given to the constructor, with the
 * key and a hyphen in front when the table asks for it, and can repeat the text as a tooltip.
 * Other values are rendered unchanged by RendererColor.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.DomainTable;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Der Renderer holt sich die Texte für Keys aus der DomainTable
 */
public class RendererDomainTable extends RendererColor {

	private static final long serialVersionUID = 1L;

	DomainTable domtab;

	public RendererDomainTable(DomainTable domtab)
	{
		this.domtab = domtab;
	}

	/**
	 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		if (value instanceof Integer)
		{
			Component renderer;
			if (domtab.isShowKeyInSelection()) {
				// With isShowKeyInSelection on, key 3 with text abc is shown as 3-abc; otherwise
				// only abc.
				renderer = super.getTableCellRendererComponent(table, value + "-" + domtab.getTextForKeyNullAllowed(
						(Integer) value), isSelected, hasFocus, row, column);
			} else {
				renderer = super.getTableCellRendererComponent(table, domtab.getTextForKeyNullAllowed(
						(Integer) value), isSelected, hasFocus, row, column);
			}
			// The tooltip is set after delegating, so the base renderer cannot replace it for this
			// cell.
			if (domtab.isRendererToolTipsDo()) {
				setToolTipText( domtab.getTextForKeyNullAllowed((Integer) value)  );
			}
			return renderer;
		}
		else
		{
			return super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
		}
	}

}

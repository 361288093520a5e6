/*
 * Draws Color cells as a plain coloured area, reusing RendererColor for everything except text and
 * background.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Rendert eine Color-Spalte als Flaeche in der Farbe, ohne Text
 */
public class RendererColorPicker extends RendererColor {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		// An empty string is passed so no text is drawn, and the background is set afterwards so
		// it replaces the one the superclass chose.
		Component renderer = super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
		if (value instanceof Color) {
			renderer.setBackground((Color) value);
		}
		return renderer;
	}

}

/*
 * Draws Boolean or null cells with one shared tri-state check box whose background is copied from
 * the base colour renderer. Any other value type gets the base renderer's component.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Component;

import javax.swing.JTable;

import com.talrevan.gui.TristateCheckBox;

public class RendererTristateCheckBox extends RendererColor {
	private static final long serialVersionUID = 1L;
	TristateCheckBox tcb;
	
	public RendererTristateCheckBox(TristateCheckBox tcb) {
		this.tcb = tcb;
		// Set once here because the same check box is returned for every cell.
		tcb.setHorizontalAlignment(TristateCheckBox.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Called first even for Boolean cells so the row and selection colour it picks can be
		// copied onto the check box.
		Component defRenderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if(value != null && !(value instanceof Boolean)) {
			return defRenderer;
		}
		tcb.setBackground(defRenderer.getBackground());
		// A null value is passed through as a null Boolean.
		tcb.setBooleanState((Boolean) value);
		return tcb;
	}
	
}

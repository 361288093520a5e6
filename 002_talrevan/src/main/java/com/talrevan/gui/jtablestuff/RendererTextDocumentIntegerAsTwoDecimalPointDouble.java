/*
 * Renders an Integer cell as text through one shared formatting document, and colours the cell by
 * that document's warning or error state when it has one. Each call first loads the cell value
 * into the document and then reads back its formatted string, so the document is overwritten on
 * every render and holds only the last cell drawn. Values that are neither Integer nor null go
 * straight to the base renderer.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.TextDocumentIntegerAsTwoDecimalPointDouble;

import java.awt.Component;

import javax.swing.JTable;

public class RendererTextDocumentIntegerAsTwoDecimalPointDouble extends RendererColor {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by every cell this renderer draws; render calls must stay on one thread because each
	 * call overwrites its state.
	 */
	TextDocumentIntegerAsTwoDecimalPointDouble doc;
	
	public RendererTextDocumentIntegerAsTwoDecimalPointDouble(TextDocumentIntegerAsTwoDecimalPointDouble doc) {
		this.doc = doc;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Null falls through on purpose and reaches setInitialValue as a null Integer, so only
		// other types skip the formatting path.
		if(!(value instanceof Integer) && value != null) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		
		// Must come before the state checks and getStringValue, because both read what this call
		// just loaded.
		doc.setInitialValue((Integer)value);
		
		// Checks run in order so that an error overrides a warning: with both set, the warning
		// block is skipped and the red block sets the error tooltip.
		if(doc instanceof IWarnErrorDocument) {
			IWarnErrorDocument wed = (IWarnErrorDocument) doc;
			
			if(!(wed).hasError() && !(wed).hasWarning()) {
				setToolTipText(null);
				if(isSelected) {
					setBackground(selectedwhite);
				} else {
					setBackground(white);
				}
			}
			
			if(!(wed).hasError() && (wed).hasWarning()) {
				setToolTipText((wed).getWarning());
				if(isSelected) {
					setBackground(selectedyellow);
				} else {
					setBackground(yellow);
				}
			}
			
			if((wed).hasError()) {
				if(isSelected) {
					setBackground(selectedred);
				} else {
					setBackground(red);
				}
				setToolTipText((wed).getError());
			}
			
			// Help text replaces the null tooltip only when there is neither an error nor a
			// warning.
			if((!(wed).hasError() && !(wed).hasWarning()) && (wed).getToolTipHelpText() != null) {
				setToolTipText((wed).getToolTipHelpText());
			}

			String strValue = doc.getStringValue();
			// The formatted string is rendered, not the raw Integer, and the seven-argument
			// overload with true is used only on this branch.
			return super.getTableCellRendererComponent(table, strValue, isSelected, hasFocus, row, column, true);
		} else {
			String strValue = doc.getStringValue();
			return super.getTableCellRendererComponent(table, strValue, isSelected, hasFocus, row, column);
		}
	}

}

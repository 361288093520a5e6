/*
 * Renders a String cell through a shared text document and, when that document reports warnings or
 * errors, sets the cell's background and tooltip from them. The cell value is loaded into the
 * document first, and the state checks then read it, so the document reflects only the last cell
 * drawn. Unlike the Integer renderer, it passes the original value to the base renderer, not the
 * document's string.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.TextDocument;

import java.awt.Component;

import javax.swing.JTable;

public class RendererTextWarnError extends RendererColor {
	private static final long serialVersionUID = 1L;
	/**
	 * One document serves every cell; each render replaces its content.
	 */
	TextDocument doc;
	
	public RendererTextWarnError(TextDocument doc) {
		this.doc = doc;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Null is treated as a String and loaded into the document; any other non-String type
		// skips validation.
		if(!(value instanceof String) && value != null) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		
		// Validation state read below depends on this load happening first.
		doc.setInitialValue((String)value);
		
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
			
			// Help text is shown only for a cell with no error and no warning, replacing the null
			// tooltip set above.
			if((!(wed).hasError() && !(wed).hasWarning()) && (wed).getToolTipHelpText() != null) {
				setToolTipText((wed).getToolTipHelpText());
			}
			
			// The raw value is rendered unchanged; the document is used only for its state.
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column, true);
		} else {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

}

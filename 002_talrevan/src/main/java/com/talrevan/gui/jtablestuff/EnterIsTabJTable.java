/*
 * A JTable in which Enter moves to the next cell as Tab does, unless this is switched off. A text
 * editor opens with its whole content selected, so typing replaces the old value.
 */
package com.talrevan.gui.jtablestuff;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

public class EnterIsTabJTable extends RowColoringJTable {

	private static final long serialVersionUID = 9037609007272749929L;

	public EnterIsTabJTable() {
	}

	public EnterIsTabJTable(int numRows, int numColumns) {
		super(numRows, numColumns);
	}

	public EnterIsTabJTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
	}

	public EnterIsTabJTable(TableModel dm, TableColumnModel cm,
							ListSelectionModel sm) {
		super(dm, cm, sm);
	}

	public EnterIsTabJTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
	}

	public EnterIsTabJTable(TableModel dm) {
		super(dm);
	}

	public EnterIsTabJTable(Vector<Vector<?>> rowData, Vector<Object> columnNames) {
		super(rowData, columnNames);
	}

	@Override
	public Component prepareEditor(TableCellEditor editor, int row, int column) {
		Component c = super.prepareEditor(editor, row, column);
		if (c instanceof JTextComponent) {
			JTextComponent jtf = (JTextComponent) c;
			// With all text selected, the first keystroke overwrites the cell instead of appending
			// to it.
			jtf.selectAll();
		}
		return c;
	}

	/**
	 * True by default; setEnterAsTab(false) restores JTable's own Enter handling.
	 */
	boolean useEnterAsTab = true;
	@Override
	protected void processKeyEvent(KeyEvent e) {
		// treat <enter> like <tab>
		if (useEnterAsTab && e.getKeyCode() == KeyEvent.VK_ENTER) {
			// The event's key code is rewritten in place and its modifiers are kept, so the
			// table's Tab key bindings handle it.
			e.setKeyCode(KeyEvent.VK_TAB);
			super.processKeyEvent(e);
		} 
		else {
			super.processKeyEvent(e);
		}
	}

	public void setEnterAsTab(boolean b) {
		useEnterAsTab =   b;
	}
}

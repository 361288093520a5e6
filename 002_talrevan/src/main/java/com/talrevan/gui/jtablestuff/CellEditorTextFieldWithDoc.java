/*
 * Text cell editor whose value conversion is driven by the Document installed on its text field.
 * When editing starts, the cell value is handed to the document as its initial value. When editing
 * stops, the document supplies the typed result instead of the raw text. Documents of no known
 * kind fall back to the plain DefaultCellEditor text.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.gui.JTextFieldExtDoc;
import com.talrevan.utils.DoubleDocument;
import com.talrevan.utils.IntegerDocument;
import com.talrevan.utils.ShortDocument;
import com.talrevan.utils.TextDocumentDBSave;
import com.talrevan.utils.TextDocumentIntegerAsTwoDecimalPointDouble;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.text.Document;

public class CellEditorTextFieldWithDoc extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	JTextFieldExtDoc textField;
	
	public CellEditorTextFieldWithDoc(JTextFieldExtDoc textField) {
		super(textField);
		this.textField = textField;
	}

	@Override
	public Object getCellEditorValue() {
		// The checks run in order, and the first document type that matches decides the returned
		// value.
		Document doc = textField.getDocument();
		if (doc == null) {
			return super.getCellEditorValue();
		}
		if (doc instanceof TextDocumentIntegerAsTwoDecimalPointDouble) {
			return ((TextDocumentIntegerAsTwoDecimalPointDouble)doc).getValue();
		}
		if (doc instanceof DoubleDocument) {
			return ((DoubleDocument)doc).getValue();
		}
		if (doc instanceof IntegerDocument) {
			return ((IntegerDocument)doc).getIntegerValue();
		}
		if (doc instanceof ShortDocument) {
			return ((ShortDocument)doc).getShortValue();
		}
		if (doc instanceof TextDocumentDBSave) {
			return ((TextDocumentDBSave)doc).getTrimmedValue();
		}
		return super.getCellEditorValue();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Each cast assumes the cell value has the type the document expects, or is null; a
		// mismatch throws ClassCastException. Unlike the getter, every matching check runs here.
		Document doc = textField.getDocument();
		if (doc instanceof TextDocumentIntegerAsTwoDecimalPointDouble) {
			((TextDocumentIntegerAsTwoDecimalPointDouble)doc).setInitialValue((Integer) value);
		}
		if (doc instanceof DoubleDocument) {
			((DoubleDocument)doc).setInitialValue((Double) value);
		}
		if (doc instanceof IntegerDocument) {
			((IntegerDocument)doc).setInitialValue((Integer) value);
		}
		if (doc instanceof ShortDocument) {
			((ShortDocument)doc).setInitialValue((Short) value);
		}
		if (doc instanceof TextDocumentDBSave) {
			((TextDocumentDBSave)doc).setInitialValue((String) value);
		}
		// DefaultCellEditor then also puts the value's text into the field.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}


}

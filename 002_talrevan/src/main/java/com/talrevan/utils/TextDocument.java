package com.talrevan.utils;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;

/**
 *
 * BESTANDTEILE DER BASISKLASSE FÜR BASISDATENTYPEN:
 *
 * Constructors:
 * 1. default, initial value null
 * 2. with initial value
 * 3. with initial value and maximum length
 * 4. maximum length only
 *
 * Subklassen prüfen ihre Eingaben über isStringValid (Test beim insertString).
 */
public class TextDocument extends AbstractExtendedDocument<String> implements Comparable<TextDocument> {

	private static final long serialVersionUID = 1L;

	protected boolean hasChanged = false; // to store whether the document's content was edited
	protected int iMaxLength = 0; // 0 means: unbegrenzt

	private String toolTipHelpText = null; // kontextbezogene Hilfe für Textfelder

	/**
	 * Initial value is null.
	 */
	public TextDocument() {
		;
	}

	/**
	 * With initial value.
	 *
	 * @param strInitialValue
	 */
	public TextDocument(String strInitialValue) {
		setInitialValue(strInitialValue);
	}

	/**
	 * With initial value and maximum length.
	 *
	 * @param strInitialValue
	 * @param iMaxLength
	 */
	public TextDocument(String strInitialValue, int iMaxLength) {
		setInitialValue(strInitialValue);
		this.iMaxLength = iMaxLength;
	}

	/**
	 * Initial value is null. Value can be set to null.
	 *
	 * @param iMaxLength
	 */
	public TextDocument(int iMaxLength) {
		this.iMaxLength = iMaxLength;
	}

	@Override
	public boolean isEmpty() {
		if (getLength() == 0)
			return true;
		return false;
	}

	/**
	 * Initialen Inhalt bestimmen; der Änderungsstatus wird danach zurückgesetzt.
	 *
	 * @param strValue
	 */
	@Override
	public void setInitialValue(String strValue) {
		try {
			// Goes through super.remove so clearing the old content does not set hasChanged; the
			// finally block decides the changed state instead.
			super.remove(0, getLength());
			if (strValue == null)
				return;
			super.insertString(0, strValue, null);
		} catch (javax.swing.text.BadLocationException ble) {
			; // ignoriert
		} finally {
			// Runs in finally, so even a null value or a swallowed BadLocationException leaves the
			// document marked as unchanged.
			resetChangedState();
		}
	}

	/**
	 * Inhalt bestimmen; gilt immer als Änderung.
	 *
	 * @param strValue inhalt
	 */
	@Override
	public void setValue(String strValue) {
		try {
			super.remove(0, getLength());
			if (strValue == null) {
				return; // content is removed
			}
			super.insertString(0, strValue, null);
		} catch (javax.swing.text.BadLocationException ble) {
			; // ignoriert
		} finally {
			// Runs in finally, so setting null (content removed) still counts as a change.
			setChanged();
		}
	}

	public String getTrimmedValue() {
		if (getValue() == null)
			return null;
		return getValue().trim();
	}

	public String getStringValue() {
		return getValue();
	}

	@Override
	public String getValue() {
		// An empty document yields null, never "", so callers only need one check for "no value".
		if (isEmpty())
			return null; // logisch
		try {
			return getText(0, getLength());
		} catch (javax.swing.text.BadLocationException ble) {
			return null; // unbehandelt, zeigt ja eigentlich auf logischen Fehler in dieser Klasse
		}
	}

	/**
	 * checks if the document was edited.
	 */
	@Override
	public boolean hasChanged() {
		return hasChanged;
	}

	@Override
	public boolean hasError() {
		// Reports an error whenever getError returns a message; an over-long value can still get
		// in through setValue or setInitialValue, which skip isStringValid.
		return (getError() != null);
	}

	@Override
	public String getError() {
		if (!isStringValid(getValue())) {
			return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";
		}
		return null;
	}

	protected boolean isStringValid(String string) {
		if (string == null)
			return true;
		// A maximum of 0 disables the length check; with a maximum of 5, "abcdef" (length 6) is
		// rejected.
		if (iMaxLength != 0)
			if (string.length() > iMaxLength)
				return false;

		return true;
	}

	/**
	 * Removing some characters updates the hasChanged state
	 */
	@Override
	public void remove(int offs, int len) throws javax.swing.text.BadLocationException {
		// Flag is set before the removal, so it stays set even if super.remove throws.
		hasChanged = true;
		super.remove(offs, len);
	}

	/**
	 * return a modified string before insert.
	 *
	 */
	protected String chgStringBeforeInsert(String string) {
		return string;
	}

	/**
	 * Inserting some characters updates the hasChanged state
	 *
	 * @param offset
	 * @param string
	 * @param attributes
	 * @throws javax.swing.text.BadLocationException
	 */
	@Override
	public void insertString(int offset, String string, AttributeSet attributes)
			throws javax.swing.text.BadLocationException {
		String strNewValue;

		if (string == null)
			return;
		string = chgStringBeforeInsert(string);

		// Validates the whole resulting text, not just the inserted part: inserting "c" at offset
		// 1 into "ab" checks "acb".
		int iLength = getLength();
		if (iLength == 0) {
			strNewValue = string;
		} else {
			String currentContent = getText(0, iLength);
			StringBuffer currentBuffer = new StringBuffer(currentContent);
			currentBuffer.insert(offset, string);
			strNewValue = currentBuffer.toString();
		}
		if (!isStringValid(strNewValue))
			Toolkit.getDefaultToolkit().beep();
		else {
			super.insertString(offset, string, attributes);
			hasChanged = true; // if made all the way down here...
		}
	}

	// getter and setter
	public int getMaxLength() {
		return iMaxLength;
	}

	public void setMaxLength(int iMaxLength) {
		this.iMaxLength = iMaxLength;
	}

	@Override
	public void resetChangedState() {
		hasChanged = false;
	}

	public Object getObjectValue() {
		return getValue();
	}

	@Override
	public int compareTo(TextDocument o) {
		// Comparison ignores leading and trailing blanks; null or empty sorts before any value.
		String unseres = getTrimmedValue();
		String comp = null;
		comp = o.getTrimmedValue();

		if (unseres == null && comp == null)
			return 0;
		if (unseres != null && comp == null)
			return 1;
		if (unseres == null && comp != null)
			return -1;
		return unseres.compareTo(comp);
	}

	@Override
	public void clear(boolean countsAsChanged) {
		// setInitialValue resets the flag, so the flag is set afterwards when the clearing should
		// count as a change.
		setInitialValue((String) null);
		if (countsAsChanged)
			hasChanged = true;
		else
			resetChangedState();
	}

	@Override
	public void setChanged() {
		hasChanged = true;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TextDocument)
			return MiscHelper.equalsNullTolerant(getTrimmedValue(), ((TextDocument) obj).getTrimmedValue());
		return false;
	}

	public String getToolTipHelpText() {
		return toolTipHelpText;
	}

	public void setToolTipHelpText(String toolTipHelpText) {
		this.toolTipHelpText = toolTipHelpText;
	}

	@Override
	public String toString() {
		String value = getValue();
		if (value == null)
			return "";
		else
			return value;
	}

	@Override
	public void clearContent() {
		// Empty string ends as an empty document, which getValue reports as null, but unlike clear
		// it always counts as changed.
		setValue("");
	}

}

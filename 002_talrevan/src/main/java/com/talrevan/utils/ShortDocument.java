package com.talrevan.utils;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Vorteile :
 * <ul>
 * <li>Ein Document cached nur :-)
 * <li>Ein Document prüft auf Validity
 * </ul>
 * 
 */
public class ShortDocument extends AbstractExtendedDocument<Short> implements Comparable<ShortDocument> {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by edits through insertString and remove. Cleared by setInitialValue, resetChangedState
	 * and clear(false).
	 */
	protected boolean hasChanged = false;

	short sMinValue = Short.MIN_VALUE;
	short sMaxValue = Short.MAX_VALUE;

	/** Konstruktor */
	public ShortDocument() {
	}

	/** Konstruktor */
	public ShortDocument(short sInitialValue) {
		setInitialValue(sInitialValue);
	}

	/** Konstruktor */
	public ShortDocument(Short shortInitialValue) {
		setInitialValue(shortInitialValue);
	}

	/** Konstruktor */
	public ShortDocument(short sInitialValue, short sMinValue, short sMaxValue) {
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
		// The initial value is not checked against the range, because setInitialValue writes
		// through the superclass. hasError reports a value out of range.
		setInitialValue(sInitialValue);
	}

	/** Konstruktor */
	public ShortDocument(Short shortInitialValue, short sMinValue, short sMaxValue) {
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
		setInitialValue(shortInitialValue);
	}


	/** Konstruktor */
	public ShortDocument(short sMinValue, short sMaxValue) {
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
	}

	@Override
	public void setInitialValue(Short shortValue) {
		hasChanged = false;
		if (shortValue != null) {
			setInitialValue(shortValue.shortValue());
		} else {
			try {
				// super.remove bypasses the overridden remove, so clearing here leaves hasChanged
				// false.
				super.remove(0, getLength());
			} catch (BadLocationException ble) {
				return;
			} // try
		} // if
	}

	/**
	 * Funktion um den StartWert eines Objektes zu Setzen...
	 * 
	 * @param strValue
	 */
	public void setInitialValue(String strValue) {
		hasChanged = false;
		if ((strValue != null) && (strValue.length() != 0)) {
			try {
				setInitialValue(Short.valueOf(strValue));
			} catch (NumberFormatException nfe) {
				setInitialValue((Short) null);
				return;
			} // try
		} else {
			setInitialValue((Short) null);
		} // if
	}

	/**
	 * Funktion um den StartWert eines Objektes zu setzen...
	 * 
	 * @param sValue
	 */
	public void setInitialValue(short sValue) {
		hasChanged = false;
		String string = new String(Short.toString(sValue));
		try {
			// The super calls skip both the range check in insertString and the changed flag.
			super.remove(0, getLength());
			super.insertString(0, string, null);
		} catch (BadLocationException ble) {
			return;
		}
	}

	/**
	 * Setzt diesen WERT und das document wird als geändert markiert
	 * 
	 * @param value
	 */
	public void setShortValue(Short value) {
		setValue(value);
	}

	/**
	 * setzs diesen WERT und das document wird als geändert markiert
	 * 
	 * @param sValue
	 */
	@Override
	public void setValue(Short sValue) {
		String string;
		if (sValue == null) {
			string = "";
		} else {
			string = new String(Short.toString(sValue.shortValue()));
		}

		try {
			super.remove(0, getLength());
			// Also bypasses validation, so an out-of-range value is accepted. The changed flag is
			// then set explicitly.
			super.insertString(0, string, null);
			setChanged();
		} catch (BadLocationException ble) {
			return;
		}
	}

	@Override
	public Short getValue() {
		short sValue;
		try {
			sValue = Short.parseShort(getText(0, getLength()));
		} catch (NumberFormatException exception) {
			// Empty content or a lone "-" gives 0, not null. getShortValue returns null for empty
			// content.
			return (short) 0;
		} catch (BadLocationException ble) {
			return (short) 0;
		}
		return sValue;
	}

	/**
	 * Funktion um den aktuellen Wert in Erfahrung zu bringen...
	 * 
	 * @return den aktuellen Wert
	 */
	public Short getShortValue() {

		// WENN keine längenangabe VORHANDEN IST
		if (getLength() == 0) {
			return null;
		} else {
			return getValue();
		} // if
	}

	/**
	 * Gibt den aktuellen Inhalt als String zurück...
	 * 
	 * @return Inhalt vom Document als String
	 */
	public String getStringValue() {

		if (isEmpty()) {
			return null;
		} else {
			try {
				return getText(0, getLength());
			} catch (BadLocationException ble) {
				return null;
			}
		} // if
	}

	public Object getObjectValue() {
		return getShortValue();
	}

	/**
	 * wenn das document keinen inhalt hat wird true zurückgeggeben
	 * 
	 * @return
	 */
	@Override
	public boolean isEmpty() {

		if (getLength() == 0) {
			return true;
		} else {
			return false;
		} // if
	}

	@Override
	public boolean hasChanged() {
		return hasChanged;
	}

	@Override
	public boolean hasError() {
		return !isStringValid(getStringValue());
	}

	@Override
	public String getError() {

		// sidn wir leer?! => ok!
		final String string = getStringValue();
		if (string == null) {
			return null;
		} else {
			short sNewValue;
			try {

				// WENN ein MINUS ZEICHEN EINGEGEBEN WURDE
				if (sMinValue < 0 && string.compareTo("-") == 0) {
					return null;
				} else {
					sNewValue = Short.parseShort(string);

					if (sNewValue < sMinValue) {
						return "Der Wert muss mindestens " + sMinValue + " betragen.";
					} else if (sNewValue > sMaxValue) {
						return "Der Wert darf maximal " + sMaxValue + " betragen.";
					} // if

					return null;
				} // if
			} catch (NumberFormatException exception) {
				return "Der Wert ist keine gülitge Zahl.";
			} // try
		} // if
	}

	protected boolean isStringValid(String string) {
		if (string == null) {
			return true;
		} else {
			short sNewValue;
			try {

				// WENN ein MINUS ZEICHEN EINGEGEBEN WURDE
				if (sMinValue < 0 && string.compareTo("-") == 0) {
					return true;
				} else {
					sNewValue = Short.parseShort(string);

					if (sNewValue < sMinValue) {
						return false;
					} // if

					if (sNewValue > sMaxValue) {
						return false;
					} // if

					return true;
				} // if
			} catch (NumberFormatException exception) {
				return false;
			}

		} // if
	}

	/**
	 * Setted das hasChanged...
	 */
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// The flag is set before the super call, so even a remove that throws marks the document
		// changed.
		hasChanged = true;
		super.remove(offs, len);
	}

	@Override
	public void insertString(int offset, String string, AttributeSet attributes) throws BadLocationException {

		if (string == null) {
			return;
		}
		String strNewValue;
		int iLength = getLength();

		// wir sind die erste Insertion
		if (iLength == 0) {
			strNewValue = string;

		} else { // wir sind nicht der erste aufruf

			String currentContent = getText(0, iLength);

			StringBuffer currentBuffer = new StringBuffer(currentContent);
			// The candidate text is the current content with the insertion at offset. It is
			// checked before anything is committed.
			currentBuffer.insert(offset, string);

			strNewValue = currentBuffer.toString();
		}

		// nur falz der string valide ist...
		if (isStringValid(strNewValue) || isIncompleteValue(strNewValue)) {
			super.insertString(offset, string, attributes);
			hasChanged = true;
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	private boolean isIncompleteValue(String string) {
		try {
			short sNewValue = Short.parseShort(string);
			// Example with min 10, max 99: typing "1" is below min but accepted as incomplete, so
			// "15" can be entered. hasError is true meanwhile. With a negative min this never
			// holds.
			return sNewValue >= 0 && sNewValue < sMinValue;
		} catch (NumberFormatException exception) {
			return false;
		}
	}

	public short getMaxValue() {
		return sMaxValue;
	}

	public short getMinValue() {
		return sMinValue;
	}

	public void setMaxValue(short sMaxValue) {
		// Changing a bound does not recheck the current content.
		this.sMaxValue = sMaxValue;
	}

	public void setMinValue(short sMinValue) {
		this.sMinValue = sMinValue;
	}

	@Override
	public void resetChangedState() {
		hasChanged = false;
	}

	@Override
	public int compareTo(ShortDocument o) {

		Short unseres = getShortValue();
		Short comp = null;

		comp = o.getShortValue();

		if (unseres == null && comp == null) {
			return 0;
		}
		// Empty documents sort before any value.
		if (unseres != null && comp == null) {
			return 1;
		}
		if (unseres == null && comp != null) {
			return -1;
		}

		return unseres.compareTo(comp);
	}

	@Override
	public void clear(boolean countsAsChanged) {
		// setInitialValue resets the flag, which is then set again according to the argument.
		setInitialValue((Short)null);
		if (countsAsChanged) {
			hasChanged = true;
		}
		else {
			resetChangedState();
		}
	}

	@Override
	public void setChanged() {
		hasChanged = true;
	}

	public String getToolTipHelpText() {
		// do nothing
		return null;
	}

	@Override
	public String toString() {
		String value = getStringValue();
		if (value==null) {
			return "";
		}
		else {
			return value;
		}
	}

	@Override
	public void clearContent() {
		setShortValue(null);
	}

	public void setValue( String value) {
		if ( value == null ) {
			setShortValue(null);
		}
		else {
			// Short.valueOf throws NumberFormatException for non-numeric text, unlike
			// setInitialValue(String), which clears instead.
			setShortValue(Short.valueOf(value));
		}
	}

} // class

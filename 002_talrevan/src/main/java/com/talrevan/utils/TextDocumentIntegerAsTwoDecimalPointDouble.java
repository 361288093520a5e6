/*
 * Holds an Integer counted in hundredths and shows it as decimal text, so 1234 appears as "12.34".
 * The value setters write the text directly through the superclass and skip validation. Typed
 * input goes through insertString, which builds the would-be text and keeps it only if
 * isStringValid accepts it; otherwise it beeps. getValue parses the text back, multiplies by 100
 * and rounds. The hasChanged flag is cleared by the initial-value setters and set by typing,
 * removal and setValue.
 */
package com.talrevan.utils;

import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Zeigt Integer in "xx.yy" "wwwwww.zz" Darstellung an und setzt es in einen IntegerWert
 */
public class TextDocumentIntegerAsTwoDecimalPointDouble
		extends AbstractExtendedDocument<Integer>
		implements
		Comparable<TextDocumentIntegerAsTwoDecimalPointDouble>,
		IWarnErrorDocument {
	private static final long	serialVersionUID	= 1L;

	/**
	 * Set by typing, remove, setValue and setChanged; cleared by setInitialValue,
	 * resetChangedState and clear(false).
	 */
	protected boolean			hasChanged			= false;

	/**
	 * These bounds apply to the shown decimal, not to the stored integer. A maximum of 10.0 allows
	 * an integer of up to 1000.
	 */
	double						dMaxValue;
	double						dMinValue;

	final int					iMaxVorkommaStellen	= 999;
	/**
	 * Two decimal places match the hundredths scale of the stored integer.
	 */
	final int					iMaxNachkommaStellen	= 2;

	/**
	 * Read once, when the field is initialised, so changing it affects only documents created
	 * afterwards.
	 */
	public static char		defaultDecimalPoint	= '.';
	char										decimalPoint			= defaultDecimalPoint;

	public TextDocumentIntegerAsTwoDecimalPointDouble() {
		super();
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setInitialValue((Integer) null);
	}

	public TextDocumentIntegerAsTwoDecimalPointDouble(Integer InitialValue) {
		super();
		setMaxValue(Double.MAX_VALUE);
		// No lower bound, as in the default constructor.
		setMinValue(-Double.MAX_VALUE);
		setInitialValue(InitialValue);
	}
	
	public TextDocumentIntegerAsTwoDecimalPointDouble(int initialValue) {
		super();
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setInitialValue(initialValue);
	}

	public TextDocumentIntegerAsTwoDecimalPointDouble(
			int dInitialValue,
			double dMinValue,
			double dMaxValue) {
		super();
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
		setInitialValue(dInitialValue);
	}

	public TextDocumentIntegerAsTwoDecimalPointDouble(
			Integer dInitialValue,
			double dMinValue,
			double dMaxValue) {
		super();
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
		setInitialValue(dInitialValue);
	}
	
	/**
	 * Sets only the bounds, so the document starts empty.
	 */
	public TextDocumentIntegerAsTwoDecimalPointDouble(double dMinValue, double dMaxValue) {
		super();
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
	}

	/**
	 * A null value clears the text through super.remove. This bypasses the overriding remove, so
	 * the change flag stays cleared.
	 */
	@Override
	public void setInitialValue(Integer value) {
		hasChanged = false;
		if (value != null) {
			setInitialValue(value.intValue());
		} else {
			try {
				super.remove(0, getLength());
			} catch (BadLocationException ble) {
				/*
				 * Das durfte nicht passieren
				 */
			}
		}

	}

	/**
	 * The string is read as a whole count of hundredths: "1234" shows "12.34". A lone "-" becomes
	 * 0. Anything Integer.valueOf rejects, such as "12.5", clears the document.
	 */
	@Override
	public void setInitialValue(String strValue) {
		hasChanged = false;
		if (strValue == null || strValue.length() == 0) {
			setInitialValue((Integer) null);
		}
		else {
			try {
				if (strValue.equalsIgnoreCase("-")) {
					setInitialValue(Integer.valueOf(0));
				}
				else {
					setInitialValue(Integer.valueOf(strValue.replace(',', '.')));
				}
			} catch (NumberFormatException nfe) {
				setInitialValue((Integer) null);
			}
		}
	}

	/**
	 * Uses Double's text form of value/100. For example, 1999 becomes "19.99" and 100 becomes
	 * "1.0". The point is then swapped for decimalPoint. Bounds and digit limits are not checked
	 * here.
	 */
	public void setInitialValue(int dValue) {
		try {
			String string = new String(
					(Double.valueOf(dValue).doubleValue() / 100.0 ) + "" );

			string = string.replace('.', decimalPoint);
			super.remove(0, getLength());
			super.insertString(0, string, null);
		} catch (BadLocationException ble) {
			/*
			 * Das durfte nicht passieren
			 */
		} finally {
			resetChangedState();
		}

	}
	
	/**
	 * Same conversion as setInitialValue(int), but the document is marked as changed afterwards.
	 */
	public void setValue(int value) {
		try {
			String string = new String( (Double.valueOf(value).doubleValue() / 100.0) + "");
			string = string.replace('.', decimalPoint);
			super.remove(0, getLength());
			super.insertString(0, string, null);
		} catch (BadLocationException ble) {
			/*
			 * Das durfte nicht passieren
			 */
		}finally {
			setChanged();
		}
	}
 
	
	/**
	 * Returns 0.0 when the text is empty or does not parse; an empty string throws
	 * NumberFormatException in parseDouble.
	 */
	public double getSimpleValue() { 
		try {
			return Double.parseDouble(getText(0, getLength()).replace(',', '.'));
		} catch (NumberFormatException exception) {
			return 0.0;
		} catch (BadLocationException ble) {
			/*
			 * Das durfte nicht passieren
			 */
			return 0.0;
		}
	}

	public Integer getIntegerValue() {
		return getValue();
	}
	
	/**
	 * A lone "-" fails to parse and yields null. "12.3" gives 1230.
	 */
	@Override
	public Integer getValue() {
		if (getLength() == 0) {
			return null;
		}
		
		double dValue = 0;
		try {
			dValue = Double.parseDouble(getText(0, getLength()).replace(',', '.'));
		} catch (NumberFormatException exception) {
			return null;
		} catch (BadLocationException ble) {
			/*
			 * Das durfte nicht passieren
			 */
			return null;
		}
		// Runden, damit z.B. 0.29 nicht als 28 zurueckkommt
		return (int) Math.round(dValue * 100);
	}

	/**
	 * Returns null for an empty document and for a lone minus, because isEmpty treats both as
	 * empty.
	 */
	public String getStringValue() {
		if (isEmpty()){
			return null;
		}
		try {
			return getText(0, getLength());
		} catch (BadLocationException ble) {
			return null;
		}
	}

	/**
	 * Built from the shown text rather than from the integer, so "12.3" gives a BigDecimal of 12.3
	 * with scale 1.
	 */
	public BigDecimal getBigDecimalValue() {
		Integer value = getValue();
		if (value == null) {
			return null;
		}
		else {
			return new BigDecimal(getStringValue().replace(',', '.'));
		}
	}

	@Override
	public Object getObjectValue() {
		return getValue();
	}

	/**
	 * A lone minus counts as empty, so a field where only the sign has been typed reads as having
	 * no value.
	 */
	@Override
	public boolean isEmpty() {
		if (getLength() == 0) {
			return true;
		}
		try {
			if (getText(0, getLength()).equalsIgnoreCase("-")) {
				return true;
			}
			else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}

	}

	@Override
	public boolean hasChanged() {
		return hasChanged;
	}

	/**
	 * Only external removals pass through here. The internal clears call super.remove and leave
	 * the flag alone.
	 */
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		hasChanged = true;
		super.remove(offs, len);
	}

	/**
	 * An empty document or a lone minus gives null text, which isStringValid accepts.
	 */
	@Override
	public boolean hasError() {
		return !isStringValid(getStringValue());
	}

	@Override
	public boolean hasWarning() {
		return false;
	}

	/**
	 * Digit counting: for "-12.345" the point sits at index 3, so iVorkomma is 3 and drops to 2
	 * after the minus is discounted. iNachkomma is 7 - 4 = 3, which exceeds 2 and produces the
	 * decimal-places message.
	 */
	@Override
	public String getError() {
		if (getStringValue() == null) {
			return null;
		}

		String strNewValue = getStringValue().replace(',', '.');

		try {
			if (strNewValue.compareTo("-") == 0 && dMinValue > 0) {
				return null;
			}
			double dNewValue = Double.parseDouble(strNewValue);
			if (dNewValue > dMaxValue) {
				return "Der Wert darf maximal " + dMaxValue + " betragen.";
			}
			if (dNewValue < dMinValue) {
				return "Der Wert muss mindestens " + dMinValue + " betragen.";
			}

			int iVorkomma;
			int iNachkomma;

			if (strNewValue.indexOf(".") == -1) {
				iVorkomma = strNewValue.length();
				iNachkomma = 0;
			}
			else {
				iVorkomma = strNewValue.indexOf(".");
				iNachkomma = strNewValue.length() - (strNewValue.indexOf(".") + 1);
			}

			if (strNewValue.startsWith("-")) {
				iVorkomma--;
			}
			if (iVorkomma > iMaxVorkommaStellen) {
				return "Es sind nur maximal " + iMaxVorkommaStellen + " Vorkomma-Stellen erlaubt.";
			}
			if (iNachkomma > iMaxNachkommaStellen) {
				return "Es sind nur maximal " + iMaxNachkommaStellen + " Nachkomma-Stellen erlaubt.";
			}
			return null;
		} catch (NumberFormatException exception) {
			return "Der Wert ist keine gülitge Zahl.";
		}

	}

	/**
	 * Runs on every keystroke against the whole would-be text. A lone "-" is accepted while the
	 * minimum allows negatives, so a sign can be typed first. A lone "." fails parseDouble and is
	 * refused. "12." parses with no decimals and passes. Bounds are checked on each partial value,
	 * so with a minimum of 5.0 the first digit "1" of "12" is refused.
	 */
	protected boolean isStringValid(String strNewValue) {
		if (strNewValue == null) {
			return true;
		}

		strNewValue = strNewValue.replace(',', '.');

		try {
			if (strNewValue.equals("-") && dMinValue <= 0) {
				return true;
			}
			double dNewValue = Double.parseDouble(strNewValue);

			if (dNewValue > dMaxValue) {
				return false;
			}
			if (dNewValue < dMinValue) {
				return false;
			}

			int iVorkomma;
			int iNachkomma;

			if (strNewValue.indexOf(".") == -1) {
				iVorkomma = strNewValue.length();
				iNachkomma = 0;
			}
			else {
				if (iMaxNachkommaStellen == 0) {
					return false;
				}
				iVorkomma = strNewValue.indexOf(".");
				iNachkomma = strNewValue.length() - (strNewValue.indexOf(".") + 1);
			}

			if (strNewValue.startsWith("-")) {
				iVorkomma--;
			}
			if (iVorkomma > iMaxVorkommaStellen) {
				return false;
			}
			if (iNachkomma > iMaxNachkommaStellen) {
				return false;
			}
			return true;
		} catch (NumberFormatException exception) {
			return false;
		}
	}

	/**
	 * Worked case: with "12.3" shown, inserting "4" at offset 4 yields "12.34", which is kept. A
	 * further "5" would make "12.345", with three decimals, so it beeps. Typed commas stay in the
	 * text; validation and parsing read them as points.
	 */
	@Override
	public void insertString(int offset, String string, AttributeSet attributes)
			throws BadLocationException {
		if (string == null) {
			return;
		}
		string = string.replace('.', decimalPoint);

		int iLength = getLength();
		String strNewValue;
		if (iLength == 0) {
			strNewValue = string;
		}
		else {
			String currentContent = getText(0, iLength);
			StringBuffer currentBuffer = new StringBuffer(currentContent);
			currentBuffer.insert(offset, string);
			strNewValue = currentBuffer.toString();
		}

		if (isStringValid(strNewValue)) {
			super.insertString(offset, string, attributes);
			hasChanged = true;
		}
		else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public double getMaxValue() {
		return dMaxValue;
	}

	public double getMinValue() {
		return dMinValue;
	}

	public int getMaxNachkommaStellen() {
		return iMaxNachkommaStellen;
	}

	public int getMaxVorkommaStellen() {
		return iMaxVorkommaStellen;
	}

	public void setMaxValue(double dMaxValue) {
		this.dMaxValue = dMaxValue;
	}

	public void setMinValue(double dMinValue) {
		this.dMinValue = dMinValue;
	}

	@Override
	public void resetChangedState() {
		hasChanged = false;
	}

	/**
	 * Empty or unparsable documents sort before any document that has a value.
	 */
	@Override
	public int compareTo(TextDocumentIntegerAsTwoDecimalPointDouble o) {
		Integer unseres = getValue();
		Integer comp = null;
		comp = o.getValue();
		if (unseres == null && comp == null)
			return 0;
		if (unseres != null && comp == null)
			return 1;
		if (unseres == null && comp != null)
			return -1;
		else {
			return unseres.compareTo(comp);
		}
	}

	/**
	 * Clearing always resets the flag first; countsAsChanged then decides whether it is set again.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		setInitialValue((Integer)null);
		if (countsAsChanged) {
			hasChanged = true;
		} else {
			resetChangedState();
		}		
	}

	@Override
	public void setChanged() {
		hasChanged = true;		
	}

	/**
	 * The value is in hundredths. Null clears the text and marks the document as changed.
	 */
	public void setIntegerValue(Integer value) {
		
		if (value == null) {
			try {
				super.remove(0, getLength());
				setChanged();
			} catch (BadLocationException ble) {
				return;
			}
		} else {
			setValue(value.intValue());
		}
		
	}

	@Override
	public void setValue(Integer value) {
		setIntegerValue(value);
	}
	/**
	 * The string is parsed as an integer count of hundredths. Text that is not a whole number
	 * makes Integer.valueOf throw.
	 */
	@Override
	public void setValue(String value) {
		if (value == null) {
			setIntegerValue(null);
		} else {
			setIntegerValue(Integer.valueOf(value.replace(',', '.')));
		}
	}
	
	@Override
	public String getToolTipHelpText() {
		return null;
	}

	@Override
	public String getWarning() {
		return null;
	}
		
	@Override
	public String toString() {
		String value = getStringValue();
		if (value == null) {
			return "";
		} else {
			return value;
		}
		
	}
	
		@Override
	public void clearContent() {
		setIntegerValue(null);		
	}

	public char getDecimalPoint() {
		return decimalPoint;
	}

	/**
	 * Text already shown is not converted; only later setValue and insertString calls use the new
	 * character.
	 */
	public void setDecimalPoint(char decimalPoint) {
		this.decimalPoint = decimalPoint;
	}

}

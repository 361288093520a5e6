/*
 * Holds a short as editable text over the plain string buffer, with an inclusive range from
 * sMinValue to sMaxValue and a changed flag. insertString and remove are the edit path: they set
 * the flag, and insertString rejects an edit with a beep unless the resulting text is valid or a
 * non-negative number still below the minimum. The setInitialValue overloads replace the text
 * through the base class without validation and leave the flag cleared. setValue and setShortValue
 * do the same replacement but mark the document changed. Getters parse the text with
 * Short.parseShort, so empty text reads as null and unparsable text as 0.
 */
package com.talrevan.utils;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;

public class NoSwingShortDocument extends NoSwingPlainDocument implements IExtendedDocumentType, Comparable<NoSwingShortDocument> {

	private static final long serialVersionUID = 1L;

    protected boolean hasChanged = false;
    
    /**
     * Inclusive bounds that default to the full short range; text beyond that range, e.g. "40000",
     * fails parsing and is rejected even with the default bounds.
     */
    short sMinValue = Short.MIN_VALUE;
	short sMaxValue = Short.MAX_VALUE;

    
	
	public NoSwingShortDocument() {
		super();
	}

	public NoSwingShortDocument(short sInitialValue) {
		super();
		setInitialValue(sInitialValue);
	}
	
	public NoSwingShortDocument(Short shortInitialValue) {
		super();
		setInitialValue(shortInitialValue);
	}
	
	/**
	 * Bounds are set before the initial value, yet setInitialValue writes without checking them.
	 */
	public NoSwingShortDocument(short sInitialValue, short sMinValue, short sMaxValue) {
		super();
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
		setInitialValue(sInitialValue);
	}
	
	public NoSwingShortDocument(Short shortInitialValue, short sMinValue, short sMaxValue) {
		super();
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
		setInitialValue(shortInitialValue);
	}
	
	public NoSwingShortDocument(short sMinValue, short sMaxValue) {
		super();
		this.sMinValue = sMinValue;
		this.sMaxValue = sMaxValue;
	}
	
	/**
	 * Null empties the text through the base-class remove, so the changed flag stays cleared.
	 */
	public void setInitialValue(Short shortValue) {
		this.hasChanged = false;
		if (shortValue != null) {
			setInitialValue(shortValue.shortValue());
		} else {
			try {
				super.remove(0, getLength());
			} catch (StringIndexOutOfBoundsException ble) {
				// do nothing, just catch error
			}
		}
	}
	
	/**
	 * Empty, non-numeric or out-of-short-range input such as "70000" makes Short.valueOf throw,
	 * and the value is cleared instead.
	 */
	public void setInitialValue(String strValue) {
		this.hasChanged = false;
		if ((strValue == null) || (strValue.length() == 0)) {
			setInitialValue((Short)null);
			return;
		}
		try {
			setInitialValue(Short.valueOf(strValue));
		} catch (NumberFormatException nfe) {
			// not a number: clear the value
			setInitialValue((Short)null);
			return;
		}
	}
	
	/**
	 * Overwrites the whole text with the decimal form of the value, skipping both the range check
	 * and the flag.
	 */
	public void setInitialValue(short sValue) {
		this.hasChanged = false;
		String string = new String(Short.toString(sValue));
		try {
			super.remove(0, getLength());
			super.insertString(0, string, null);
		} catch (StringIndexOutOfBoundsException ble) {
			// do nothing, just catch error
		}
	}

	/**
	 * Null clears the text and marks it changed; any other value is unboxed into setValue.
	 */
	public void setShortValue(Short value) {
		if (value == null) {
			try {
				super.remove(0, getLength());
				setChanged();
			} catch (StringIndexOutOfBoundsException ble) {
				// do nothing, just catch error
			}
		} else {
			setValue(value);
		}
	}
	
	/**
	 * Unlike setInitialValue, this marks the document changed; it still bypasses the min/max
	 * check.
	 */
	public void setValue(short sValue) {
		String string = new String(Short.toString(sValue));
		try {
			super.remove(0, getLength());
			super.insertString(0, string, null);
			setChanged();
		} catch (StringIndexOutOfBoundsException ble) {
			// do nothing, just catch error
		}
	}
	
	/**
	 * Empty text, a lone "-" and anything Short.parseShort refuses all come back as 0.
	 */
	public short getValue() {
		try {
			return Short.parseShort(getText(0, getLength()));
		} catch (NumberFormatException exception) {
			return 0;
		} catch (StringIndexOutOfBoundsException ble) {
			return 0;
		}
	}
	
	/**
	 * Returns null only for empty text; incomplete text such as "-" yields 0.
	 */
	public Short getShortValue() {
		if (getLength() == 0) {
			return null;
		}
		return getValue();
	}
	
	public String getStringValue() {
		if (isEmpty()) {
			return null;
		}
		try {
			return getText(0, getLength());
		} catch (StringIndexOutOfBoundsException ble) {
			return null;
		}
	}
	
	public Object getObjectValue() {
		return getShortValue();
	}
	
	public boolean isEmpty() {
		if (getLength() == 0) {
			return true;
		}
		return false;
	}

    public boolean hasChanged() {
        return hasChanged;
    }

    /**
     * No text means no error, since isStringValid treats null as valid.
     */
    protected boolean hasError() {
    	return !isStringValid(getStringValue());
    }
    
    /**
     * Reports the first rule broken in the order minimum, maximum, number format; with range
     * 100..200, the text "50" gets the minimum message.
     */
    protected String getError() {
    	String string = getStringValue();
    	if (string == null) return null;
    	try {
    		// a lone minus sign is accepted while a negative value is being typed
    		if (sMinValue < 0) {
    			if (string.compareTo("-") == 0) return null;
    		}
    		short sNewValue = Short.parseShort(string);
    		if (sNewValue < sMinValue) return "Der Wert muss mindestens "+sMinValue+" betragen.";
    		if (sNewValue > sMaxValue) return "Der Wert darf maximal "+sMaxValue+" betragen.";
    		return null;
    	} catch (NumberFormatException exception) {
    		return "Der Wert ist keine g\u00fclitge Zahl.";
    	}
    }

	/**
	 * A lone minus passes only when the minimum is negative; any other text must parse as a short
	 * within the bounds.
	 */
	protected boolean isStringValid(String string) {
    	if (string == null) return true;
    	try {
    		// a lone minus sign is accepted while a negative value is being typed
    		if (sMinValue < 0) {
    			if (string.compareTo("-") == 0) return true;
    		}
    		short sNewValue = Short.parseShort(string);
    		if ((sNewValue < sMinValue) || (sNewValue > sMaxValue)) return false;
    	} catch (NumberFormatException exception) {
    		return false;
    	}
    	return true;
	}

	/**
	 * Deletions on the edit path set the flag before delegating; the setters call the base remove
	 * to avoid it.
	 */
	public void remove(int offs, int len) throws StringIndexOutOfBoundsException {
        hasChanged = true;
		super.remove(offs, len);
	}

	/**
	 * The candidate is the current text with the string spliced in at the offset, or the string
	 * alone if the document is empty.
	 */
	public void insertString(int offset, String string, AttributeSet attributes) throws StringIndexOutOfBoundsException {
        if (string == null) return;
        
        String strNewValue = null;

        int iLength = getLength();
        if (iLength == 0) {
        	strNewValue = string;
        } else {
        	String currentContent = getText(0, iLength);
        	
            StringBuffer currentBuffer = new StringBuffer(currentContent);
            currentBuffer.insert(offset, string);
            strNewValue = currentBuffer.toString();
        }

        // With range 100..200, typing "1" is accepted as an incomplete value below the minimum,
        // "15" likewise, and "150" passes as valid; "-" is refused because the minimum is not
        // negative.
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
			// Only a non-negative number under the minimum counts, so a minimum of 0 or less never
			// takes this path.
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
		this.sMaxValue = sMaxValue;
	}

	public void setMinValue(short sMinValue) {
		this.sMinValue = sMinValue;
	}

	public void resetChangedState() {
		hasChanged = false;
	}

	/**
	 * An empty document sorts before one with a value, and two empty ones are equal.
	 */
	public int compareTo(NoSwingShortDocument o) {
		Short unseres = this.getShortValue();
		Short comp = null;
		comp = o.getShortValue();
		if (unseres == null && comp == null) return 0;
		if (unseres != null && comp == null) return 1;
		if (unseres == null && comp != null) return -1;
		return unseres.compareTo(comp);
	}

	/**
	 * Clearing resets the flag through setInitialValue, then sets or clears it according to
	 * countsAsChanged.
	 */
	public void clear(boolean countsAsChanged) {
		setInitialValue((Short)null);
		if (countsAsChanged) {
			hasChanged = true;
		} else {
			resetChangedState();
		}
	}

	public void setChanged() {
		hasChanged = true;
	}

	public String getToolTipHelpText() {
		return null;
	}

	@Override
	public String toString() {
		String value = getStringValue();
		if (value == null) return "";
		return value;
	}

	
	
}

/*
 * Holds an int as editable text on top of the plain string buffer, with an inclusive range from
 * iMinValue to iMaxValue and a changed flag. Edits through insertString and remove set the flag.
 * insertString beeps and drops any edit whose result is not a valid in-range number, not a lone
 * minus while negatives are allowed, and not a non-negative number still under the minimum. The
 * setters write through the base class and skip the range check: setInitialValue clears the flag,
 * while setValue and setIntegerValue set it. Readers parse the text back, mapping empty text to
 * null and unparsable text to 0.
 */
package com.talrevan.utils;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;

public class NoSwingIntegerDocument extends NoSwingPlainDocument implements IExtendedDocumentType, Comparable<NoSwingIntegerDocument> {

	private static final long serialVersionUID = 1L;

    /**
     * Set by edits, setValue and setIntegerValue; cleared by setInitialValue, resetChangedState
     * and clear(false).
     */
    protected boolean hasChanged = false;
	
	/**
	 * Inclusive bounds whose defaults accept every int; they are read only during validation, so
	 * changing them later does not recheck text already stored.
	 */
	int iMinValue = Integer.MIN_VALUE;
	int iMaxValue = Integer.MAX_VALUE;

    public NoSwingIntegerDocument() {
        super();
    }

	public NoSwingIntegerDocument(int iInitialValue) {
		super();
		setInitialValue(iInitialValue);
	}
	
	public NoSwingIntegerDocument(Integer intInitialValue) {
		super();
		setInitialValue(intInitialValue);
	}
	
	/**
	 * Bounds are assigned before the initial value, but setInitialValue does not check them, so an
	 * out-of-range start value is stored as it is.
	 */
	public NoSwingIntegerDocument(int iInitialValue, int iMinValue, int iMaxValue) {
		super();
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
		setInitialValue(iInitialValue);
	}
	
	public NoSwingIntegerDocument(Integer intInitialValue, int iMinValue, int iMaxValue) {
		super();
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
		setInitialValue(intInitialValue);
	}
	
	public NoSwingIntegerDocument(int iMinValue, int iMaxValue) {
		super();
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
	}

	/**
	 * Null empties the text through the base-class remove, so the overriding remove cannot set the
	 * flag again.
	 */
	public void setInitialValue(Integer intValue) {
		this.hasChanged = false;
		if (intValue != null) {
			setInitialValue(intValue.intValue());
		} else {
			try {
				super.remove(0, getLength());
			} catch (StringIndexOutOfBoundsException ble) {
				// do nothing, just catch error
			}
		}
	}
	
	/**
	 * Blank or unparsable input such as "12a" clears the value instead of throwing; "42" is stored
	 * as the text 42.
	 */
	public void setInitialValue(String strValue) {
		this.hasChanged = false;
		if ((strValue == null) || (strValue.length() == 0)) {
			setInitialValue((Integer)null);
			return;
		}
		try {
			setInitialValue(Integer.valueOf(strValue));
		} catch (NumberFormatException nfe) {
			// not a number: clear the value
			setInitialValue((Integer)null);
			return;
		}
	}
	
	/**
	 * Replaces the whole text with the decimal form, e.g. -7 becomes "-7", with no range check and
	 * the flag left cleared.
	 */
	public void setInitialValue(int iValue) {
		this.hasChanged = false;
		String string = new String(Integer.toString(iValue));
		try {
			super.remove(0, getLength());
			super.insertString(0, string, null);
		} catch (StringIndexOutOfBoundsException ble) {
			// do nothing, just catch error
		}
	}
	
	/**
	 * Same replacement as setInitialValue(int), but it marks the document changed; it also skips
	 * the min/max check.
	 */
	public void setValue(int iValue) {
		String string = new String(Integer.toString(iValue));
		try {
			super.remove(0, getLength());
			super.insertString(0, string, null);
			setChanged();
		} catch (StringIndexOutOfBoundsException ble) {
			// do nothing, just catch error
		}
	}
	
	/**
	 * Null clears the text and marks it changed; any other value is unboxed and passed to
	 * setValue.
	 */
	public void setIntegerValue(Integer value) {
		if (value == null) {
			try {
				super.remove(0, getLength());
				setChanged();
			} catch (StringIndexOutOfBoundsException ble) {
				// do nothing, just catch error
			}
		} else {
			setValue((int)value);
		}	
	}
	
	/**
	 * Returns 0 for empty text and for incomplete text such as a lone "-", so a 0 here is
	 * ambiguous; getIntegerValue tells empty text apart.
	 */
	public int getValue() {
		try {
			return Integer.parseInt(getText(0, getLength()));
		} catch (NumberFormatException exception) {
			return 0;
		} catch (StringIndexOutOfBoundsException ble) {
			return 0;
		}
	}
	
	/**
	 * Only empty text yields null; a lone "-" still comes back as 0 through getValue.
	 */
	public Integer getIntegerValue() {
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
		return getIntegerValue();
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
	 * Edit-path deletions mark the document changed; the setters call the base remove directly to
	 * avoid this.
	 */
	public void remove(int offs, int len) throws StringIndexOutOfBoundsException {
        setChanged();
		super.remove(offs, len);
	}
	
    /**
     * Empty text counts as valid, because getStringValue returns null and isStringValid accepts
     * null.
     */
    protected boolean hasError() {
    	return !isStringValid(getStringValue());
    }
    
    /**
     * Follows the same rules as isStringValid but names the failing one: below minimum, above
     * maximum or not a number. With range 10..99, the text "5" yields the minimum message.
     */
    protected String getError() {
    	String string = getStringValue();
    	if (string == null) return null;
    	try {
    		// a lone minus sign is accepted while a negative value is being typed
    		if (iMinValue < 0) {
    			if (string.compareTo("-") == 0) return null;
    		}
    		int iNewValue = Integer.parseInt(string);
    		if (iNewValue < iMinValue) return "Der Wert muss mindestens "+iMinValue+" betragen.";
    		if (iNewValue > iMaxValue) return "Der Wert darf maximal "+iMaxValue+" betragen.";
    		return null;
    	} catch (NumberFormatException exception) {
    		return "Der Wert ist keine g\u00fclitge Zahl.";
    	}
    }

	/**
	 * Null stands for empty text and passes; a lone minus is allowed only when the minimum is
	 * negative, so with a minimum of 0 a typed "-" is refused.
	 */
	protected boolean isStringValid(String string) {
    	if (string == null) return true;
    	try {
    		// a lone minus sign is accepted while a negative value is being typed
    		if (iMinValue < 0) {
    			if (string.compareTo("-") == 0) return true;
    		}
    		int iNewValue = Integer.parseInt(string);
    		if ((iNewValue < iMinValue) || (iNewValue > iMaxValue)) return false;
    	} catch (NumberFormatException exception) {
    		return false;
    	}
    	return true;
	}

	/**
	 * Builds the text the edit would produce and commits it only if that text passes; on an empty
	 * document the inserted string alone is the candidate, whatever the offset.
	 */
	public void insertString(int offset, String string, AttributeSet attributes) throws StringIndexOutOfBoundsException {
		if (string == null) {
            return;
        }
        String strNewValue = null;

        int iLength = getLength();
        if (iLength == 0) {
        	strNewValue = string;
        } else {
        	String currentContent = getText(0, iLength);
        	
            StringBuffer currentBuffer =
                new StringBuffer(currentContent);
            currentBuffer.insert(offset, string);
            strNewValue = currentBuffer.toString();
        }

        // With range 10..99, typing "5" into an empty field fails isStringValid but is a
        // below-minimum prefix, so it is accepted, and a following "6" gives the valid "56";
        // typing "x" fails both checks and beeps.
        if (!isStringValid(strNewValue) && !isBelowMinPrefix(strNewValue)) {
            Toolkit.getDefaultToolkit().beep();
        } else {
            super.insertString(offset, string, attributes);
            setChanged();
        }
	}

	/**
	 * True for a non-negative number still below the minimum, which further digits may bring
	 * into range.
	 */
	private boolean isBelowMinPrefix(String string) {
		try {
			int iNewValue = Integer.parseInt(string);
			// With a minimum of 0 or below this is always false, since no value can be both
			// non-negative and under the minimum.
			return iNewValue >= 0 && iNewValue < iMinValue;
		} catch (NumberFormatException exception) {
			return false;
		}
	}

	public int getMaxValue() {
		return iMaxValue;
	}

	public int getMinValue() {
		return iMinValue;
	}

	public void setMaxValue(int iMaxValue) {
		this.iMaxValue = iMaxValue;
	}

	public void setMinValue(int iMinValue) {
		this.iMinValue = iMinValue;
	}

	public void resetChangedState() {
		hasChanged = false;
	}

	/**
	 * Empty documents sort before any value, and two empty ones compare equal; otherwise the
	 * parsed ints decide.
	 */
	public int compareTo(NoSwingIntegerDocument o) {
		Integer unseres = this.getIntegerValue();
		Integer comp = null;
		comp = o.getIntegerValue();
		if (unseres == null && comp == null) return 0;
		if (unseres != null && comp == null) return 1;
		if (unseres == null && comp != null) return -1;
		return unseres.compareTo(comp);
	}

	/**
	 * setInitialValue(null) clears the flag first, so afterwards the flag depends only on
	 * countsAsChanged.
	 */
	public void clear(boolean countsAsChanged) {
		setInitialValue((Integer)null);
		if (countsAsChanged) {
			setChanged();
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

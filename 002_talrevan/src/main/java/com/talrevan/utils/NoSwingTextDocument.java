/*
 * Holds free text on top of the plain string buffer, with an optional maximum length and a changed
 * flag. insertString rejects, with a beep, an edit whose result would exceed the maximum; it and
 * remove set the flag. setInitialValue and setValue replace the whole text through the base class
 * without a length check, the first clearing the flag and the second setting it. Empty text reads
 * as null, and comparison and equality use the trimmed text.
 */
package com.talrevan.utils;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;

public class NoSwingTextDocument extends NoSwingPlainDocument implements IExtendedDocumentType, Comparable<NoSwingTextDocument>{

	private static final long serialVersionUID = 1L;
	
    protected boolean hasChanged = false;
    
    /**
     * 0 means no limit; any positive value caps the length that insertString allows.
     */
    int iMaxLength = 0;

    public NoSwingTextDocument() {
        super();
    }

    public NoSwingTextDocument(String strInitialValue) {
        super();
        setInitialValue(strInitialValue);
    }

    /**
     * The initial text is written before the maximum is set and through the base class, so it is
     * never checked against the limit.
     */
    public NoSwingTextDocument(String strInitialValue, int iMaxLength) {
        super();
        setInitialValue(strInitialValue);
        this.iMaxLength = iMaxLength;
    }

    public NoSwingTextDocument(int iMaxLength) {
        super();
        this.iMaxLength = iMaxLength;
    }

    public boolean isEmpty() {
        if (getLength() == 0) return true;
        return false;
    }
    
    /**
     * The finally block clears the flag even if the base class throws while replacing the text.
     */
    public void setInitialValue(String strValue) {
        try {
            super.remove(0, getLength());
            if (strValue != null) {
                super.insertString(0, strValue, null);
            }
        } catch (StringIndexOutOfBoundsException ble) {
            // do nothing, just catch error
        } finally {
        	resetChangedState();
        }
    }
    
    /**
     * The finally block marks the document changed whether or not the replacement succeeded.
     */
    public void setValue(String strValue) {
        try {
            super.remove(0, getLength());
            if (strValue != null) {
                super.insertString(0, strValue, null);
            }
        } catch (StringIndexOutOfBoundsException ble) {
            // do nothing, just catch error
        } finally {
        	setChanged();
        }
    }
    
    /**
     * Text made only of spaces trims to "", not null, so it differs from an empty document.
     */
    public String getTrimmedValue() {
    	if (getValue() == null) return null;
    	return getValue().trim();
    }
    
    public String getStringValue() {
    	return getValue();
    }
    
    public String getValue() {
        if (isEmpty()) {
            return null;
        } else {
            try {
                return getText(0, getLength());
            } catch (StringIndexOutOfBoundsException ble) {
                return null;
            }
        }
    }
    
    /**
     * Returns "" for empty text, unlike getValue, which returns null.
     */
    public String getValueEmptyIfNull() {
        if (isEmpty()) {
            return "";
        } else {
            try {
                return getText(0, getLength());
            } catch (StringIndexOutOfBoundsException ble) {
                return null;
            }
        }
    }
    
    public boolean hasChanged() {
        return hasChanged;
    }

    public boolean hasError() {
    	return !isStringValid(getValue());
    }
    
    /**
     * Length is the only rule, so the single message names the maximum; with iMaxLength 0 this
     * always returns null.
     */
    public String getError() {
    	if (!isStringValid(getValue())) return "Der Wert darf maximal "+iMaxLength+" Zeichen betragen.";
    	return null;
    }

	/**
	 * Null stands for empty text and passes; with a limit of 5, "abcdef" fails and "abcde" passes.
	 */
	protected boolean isStringValid(String string) {
    	if (string == null) return true;
    	if (iMaxLength != 0) {
    		if (string.length() > iMaxLength) return false;
    	}
    	return true;
	}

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

        if (!isStringValid(strNewValue)) {
            Toolkit.getDefaultToolkit().beep();
        } else {
            super.insertString(offset, string, attributes);
            hasChanged = true;
        }

	}

	public int getMaxLength() {
		return iMaxLength;
	}

	public void setMaxLength(int iMaxLength) {
		this.iMaxLength = iMaxLength;
	}

	public void resetChangedState() {
		hasChanged = false;
	}

	public Object getObjectValue() {
		return getValue();
	}

	/**
	 * Compares trimmed text, so " a" and "a" are equal; an empty document sorts before any text,
	 * including text that trims to "".
	 */
	public int compareTo(NoSwingTextDocument o) {
		String unseres = this.getTrimmedValue();
		String comp = null;
		comp = o.getTrimmedValue();
		if (unseres == null && comp == null) return 0;
		if (unseres != null && comp == null) return 1;
		if (unseres == null && comp != null) return -1;
		return unseres.compareTo(comp);
	}

	/**
	 * setInitialValue(null) empties the text and clears the flag, so the flag afterwards follows
	 * countsAsChanged.
	 */
	public void clear(boolean countsAsChanged) {
		setInitialValue((String)null);
		if (countsAsChanged) {
			hasChanged = true;
		} else {
			resetChangedState();
		}
		
	}

	public void setChanged() {
		hasChanged = true;
		
	}
	
	/**
	 * Equality uses the trimmed text, matching compareTo, so documents differing only in
	 * surrounding spaces are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (obj == this) return true;
		if (obj instanceof NoSwingTextDocument) {
			return MiscHelper.equalsNullTolerant(this.getTrimmedValue(), ((NoSwingTextDocument)obj).getTrimmedValue());
		} else {
			return false;
		}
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

/*
 * Keeps a whole number as editable text and rejects input that would leave the content unparsable
 * as a BigInteger, using a flag to record edits. Edits through insertString and remove set the
 * flag. setInitialValue, setValue and clearContent write through the superclass methods, so they
 * bypass validation and set the flag only where they do so explicitly. Values are read back by
 * parsing the text, with empty text giving null, and compareTo orders documents by that parsed
 * value.
 */
package com.talrevan.utils;

import java.awt.Toolkit;
import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class BigIntegerDocument extends AbstractExtendedDocument<BigInteger> implements Comparable<BigIntegerDocument> {
    private static final long serialVersionUID = 1L;

    protected boolean hasChanged = false;

    public BigIntegerDocument() {
        this.setInitialValue(null);
    }

    public BigIntegerDocument(BigInteger InitialValue) {
        this.setInitialValue(InitialValue);
    }

    @Override
	public void setInitialValue(BigInteger value) {
        // The flag is cleared first; the super calls below bypass the overridden remove and
        // insertString, so loading a value never marks the document as changed.
        resetChangedState();
        try {
        	if(value == null) {
        	    super.remove(0, getLength());
        	} else {
        	    super.remove(0, getLength());
        	    super.insertString(0, "" + value, null);
        	}
        } catch (BadLocationException ble) {
            // We should realy do something here -- exit program or popup error
        }
    }

    public BigInteger getBigIntegerValue() {
        return getValue();
    }
    
    @Override
    public BigInteger getValue() {
        // Empty text maps to null, and text that does not parse also yields null instead of an
        // exception.
        if (getLength() == 0) {
            return null;
        }
        try {
            return new BigInteger(getText(0, getLength()));
        } catch (NumberFormatException exception) {
            return null;
        } catch (BadLocationException ble) {
            /* can't either happen, because getLength() prevents that */
            return null;
        }
    }

    public String getStringValue() {
        if (isEmpty()) {
            return null;
        } else {
            try {
                return getText(0, getLength());
            } catch (BadLocationException ble) {
                return null;
            }
        }
    }

    public Object getObjectValue() {
        return getValue();
    }

    @Override
    public boolean isEmpty() {
        if (getLength() == 0) {
            return true;
        }
        try {
            // A lone minus sign counts as empty, so getStringValue returns null for it.
            if(getText(0, getLength()).equalsIgnoreCase("-")) {
                return true;
            } else {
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

    @Override
    public void remove(int offs, int len) throws BadLocationException {
        // The flag is set before delegating, so a removal that then fails with
        // BadLocationException still leaves it set.
        hasChanged = true;
        super.remove(offs, len);
    }

    public boolean hasError() {
        return !isStringValid(getStringValue());
    }

    public String getError() {
        String strNewValue = getStringValue();

        if (strNewValue == null) {
            return null;
        }

        try {
        	// A lone "-" gives no error; any other text must parse, e.g. "12" passes while "1x"
        	// gets the message.
        	if(strNewValue.compareTo("-") != 0)
                new BigInteger(strNewValue);
        	return null;
        } catch (NumberFormatException exception) {
        	return "Der Wert ist keine g\u00fclitge Zahl.";
        }
    }

    protected boolean isStringValid(String strNewValue) {
        if (strNewValue == null) {
            return true;
        }

        strNewValue = strNewValue.replace(",", ".");

        try {
            new BigInteger(strNewValue);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    /**
     * Fuegt String bei definiterter Position ein
     *
     * @param offset
     * @param string
     * @param attributes
     * @throws BadLocationException
     */
    @Override
    public void insertString(int offset, String string, AttributeSet attributes) throws BadLocationException {
        if (string == null) {
            return;
        }

        // Commas are turned into dots both for the check and for the text actually inserted.
        string = string.replace(",", ".");

        // The proposed content is built by inserting into a copy of the current text: with "12"
        // present, inserting "3" at offset 1 gives "132", which parses and is inserted; inserting
        // "x" gives "1x2", which fails, so the text stays "12" and a beep sounds.
        int iLength = getLength();
        String strNewValue;

        if (iLength == 0) {
            strNewValue = string;
        } else {
            String currentContent = getText(0, iLength);
            StringBuffer currentBuffer = new StringBuffer(currentContent);

            currentBuffer.insert(offset, string);
            strNewValue = currentBuffer.toString();
        }

        if (isStringValid(strNewValue)) {
            super.insertString(offset, string, attributes);
            hasChanged = true;
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    @Override
    public void resetChangedState() {
        hasChanged = false;
    }

	@Override
	public int compareTo(BigIntegerDocument o) {
		// Documents without a parsable value sort before those with one, and two such documents
		// compare equal; e.g. empty against "5" gives -1.
		BigInteger unseres = getValue();
		BigInteger comp = null;
		
		comp = o.getValue();
		
		if(unseres == null
		&& comp == null)
			return 0;

		if(unseres != null
		&& comp == null)
			return 1;
		
		if(unseres == null
		&& comp != null)
			return -1;
		
		return unseres.compareTo(comp);
	}

	@Override
	public void clear(boolean countsAsChanged) {
        // Empties the text and clears the flag; the flag is then set again only when the caller
        // wants the clear to count as an edit.
        this.setInitialValue(null);
        
        if(countsAsChanged)
        	hasChanged      = true;
        else
        	resetChangedState();
	}

    public void setChanged() {
        hasChanged      = true;
    }
	
    public String getToolTipHelpText() {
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
    public void setValue(BigInteger value) {
        try {
        	// A null value clears the text and marks the document changed; a non-null value
        	// replaces the text without touching the flag.
        	if(value == null) {
                super.remove(0, getLength());
                setChanged();
        	} else {
                super.remove(0, getLength());
                super.insertString(0, "" + value, null);
        	}
        } catch (BadLocationException ble) {
            // We should realy do something here -- exit program or popup error
        }
    }

    @Override
    public void clearContent() {
        try {
            super.remove(0, getLength());
            setChanged();
        } catch (BadLocationException ble) {
            // We should realy do something here -- exit program or popup error
        }
    }
}

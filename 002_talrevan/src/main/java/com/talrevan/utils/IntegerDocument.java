/*
 * Keeps an integer as the text of a Swing document and filters every insert, so the text stays a
 * parseable integer within the inclusive bounds iMinValue..iMaxValue, or a partial entry that can
 * still reach them. The setInitialValue overloads replace the content and clear the changed flag;
 * setValue, remove and accepted inserts set it. Reads parse the text back: empty text gives null,
 * and unparseable text such as a lone "-" gives 0. hasError and getError apply the same range rule
 * that inserts use.
 */
package com.talrevan.utils;

import java.awt.Toolkit;
import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class IntegerDocument extends AbstractExtendedDocument<Integer> implements IWarnErrorDocument {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by any edit through setValue, remove or an accepted insert; cleared by the
	 * setInitialValue overloads, resetChangedState and clear(false).
	 */
	protected boolean hasChanged = false;
	/**
	 * Inclusive bounds that default to the full int range, so by default only parseability limits
	 * input.
	 */
	int iMinValue = Integer.MIN_VALUE, iMaxValue = Integer.MAX_VALUE;	
	
	public IntegerDocument()
	{
		super();
	}
	
	public IntegerDocument(int iInitialValue)
	{
		super();
		setInitialValue(iInitialValue);
	}
	
	public IntegerDocument(Integer intInitialValue)
	{
		super();
		setInitialValue(intInitialValue);
	}

	
	public IntegerDocument(int iInitialValue, int iMinValue, int iMaxValue)
	{
		super();
		// Bounds are stored before the initial value is written, but setInitialValue skips the
		// insert filter, so an out-of-range initial value is still stored and then reported by
		// hasError.
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
		setInitialValue(iInitialValue);
	}
	
	public IntegerDocument(Integer intInitialValue, int iMinValue, int iMaxValue)
	{
		super();
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
		setInitialValue(intInitialValue);
	}
	
	public IntegerDocument(int iMinValue, int iMaxValue)
	{
		super();
		this.iMinValue = iMinValue;
		this.iMaxValue = iMaxValue;
	}

	@Override
	public void setInitialValue(Integer intValue) {
		hasChanged = false;
		
		if(intValue != null)
		{
			setInitialValue(intValue.intValue());
		}
		else
		{
			try
			{
				// Calls super.remove rather than this class's remove, so clearing does not set the
				// changed flag; a BadLocationException is ignored.
				super.remove(0, getLength());
			}catch(BadLocationException ble){};
		}
	}
	
	public void setInitialValue(String strValue)
	{
		hasChanged = false;
		
		// Null or empty text clears the content; text that Integer.valueOf rejects, such as "abc",
		// also clears it.
		if(strValue != null && strValue.length() != 0)
		{		
			try
			{
				setInitialValue(Integer.valueOf(strValue));
			}catch(NumberFormatException nfe)
			{
				setInitialValue((Integer)null);
				return;			
			}	
		}
		else
		{
			setInitialValue((Integer)null);
		}
	}
	
	public void setInitialValue(int iValue)
	{
		hasChanged = false;
		
		String string = new String(Integer.toString(iValue));
		
		try
		{
			// Goes through super for both steps, which skips this class's range filter and change
			// tracking.
			super.remove(0, getLength());
			
			super.insertString(0, string, null);
		}catch(BadLocationException ble){};
	}
	
	/**
	 * Replaces the text like setInitialValue(int) but marks the document changed; it still does
	 * not check the bounds.
	 */
	public void setValue(int iValue)
	{
		String string = new String(Integer.toString(iValue));
		
		try
		{
			super.remove(0, getLength());
			
			super.insertString(0, string, null);
			
			setChanged();
		}catch(BadLocationException ble){};
	}
	
	@Override
	public void setValue(Integer value)
	{
		setIntegerValue(value);
	}
	
	public void setIntegerValue(Integer value)
	{
		// Null clears the text and counts as a change.
		if(value == null)
		{
			try
			{
				super.remove(0, getLength());
				setChanged();
			}catch(BadLocationException ble){};
		}
		else
		{
			setValue(value.intValue());
		}
	}
		
	/**
	 * Returns 0 both for empty text and for text that does not parse, for example "-" while the
	 * user is typing; use getIntegerValue to tell empty apart.
	 */
	public int getSimpleValue()
	{
		int iValue = 0;
					
		try
		{
			iValue = Integer.parseInt(getText(0, getLength()));
				
		}catch(NumberFormatException exception)
		{
			return 0;
		}catch(BadLocationException ble)
		{
			return 0;
		}
		
		return iValue;
	}
		
	public BigInteger getBigIntegerValue()
	{
		Integer value = getValue();
		if(value == null)
		{
			return null;
		}
		else
		{
			return BigInteger.valueOf(value.intValue());
		}
	}
	
	@Override
	public Integer getValue() {
		return getIntegerValue();
	}
	
	public Integer getIntegerValue()
	{		
		// Null only for empty text; non-empty but unparseable text yields 0 through
		// getSimpleValue.
		if(getLength() == 0) return null;
		
		return getSimpleValue();
	}
	
	/**
	 * Returns the raw text, or null when the document is empty.
	 */
	public String getStringValue() {
		if(isEmpty())
		{
			return null;
		}
		else
		{
			try
			{
				return getText(0, getLength());
			}catch(BadLocationException ble)
			{
				return null;
			}	
		}
	}
		
	@Override
	public Object getObjectValue() {
		return getIntegerValue();
	}
	
	@Override
	public boolean isEmpty()	
	{
		if(getLength() == 0)
			return true;
		else
			return false;
	}
	
	@Override
	public boolean hasChanged()
	{
		return hasChanged;
	}
	
	
	@Override
	public void remove(int offs, int len) throws BadLocationException
	{
		// The flag is set before the delete, so it stays set even if super.remove throws.
		// Deletions are not range-checked: with min 100, deleting the 5 from "150" leaves "10".
		setChanged();
		super.remove(offs, len);
	}
	
	@Override
	public boolean hasError() 
	{
		// An empty document is not an error, because isStringValid treats null as valid.
		return !isStringValid(getStringValue());
	}
	
	@Override
	public String getError()
	{
		String string = getStringValue();
		if(string == null) return null;

		try
		{
			// A lone minus sign is an accepted typing state only when negative values are allowed.
			if(iMinValue < 0 && string.compareTo("-") == 0 )
			{
				return null;
			}
			else
			{
				// Text beyond the int range fails to parse and falls through to the invalid-number
				// message.
				int iNewValue = Integer.parseInt(string);
				
				if(iNewValue < iMinValue)
					return "Der Wert muss mindestens " + iMinValue + " betragen.";
							
				else if(iNewValue > iMaxValue)
					return "Der Wert darf maximal " + iMaxValue + " betragen.";
				else
					return null;
			}
		}catch(NumberFormatException exception)
		{
			return "Der Wert ist keine gülitge Zahl.";
		}
	}
	
	protected boolean isStringValid(String string)
	{
		// Null (empty document) counts as valid.
		if(string == null) return true;
		
		try
		{
			if(iMinValue < 0 && string.compareTo("-") == 0 )
				return true;
			
			int iNewValue = Integer.parseInt(string);
			
			if(iNewValue >= iMinValue && iNewValue <= iMaxValue)
				return true;
			else
				return false;
		}catch(NumberFormatException exception)
		{
			return false;
		}
	}
	
	/**
	 * True for a non-negative number still below the minimum, which further digits may bring
	 * into range.
	 */
	private boolean isBelowMinPrefix(String string)
	{
		try
		{
			// With min 100, typing "1" gives 1, which is at least 0 and below 100, so it is
			// accepted because more digits can reach the range; "-1" is not, since more digits
			// only move it further down.
			int iNewValue = Integer.parseInt(string);
			return iNewValue >= 0 && iNewValue < iMinValue;
		}catch(NumberFormatException exception)
		{
			return false;
		}
	}
	
	@Override
	public void insertString(int offset, String string, AttributeSet attributes)
	throws BadLocationException {
    	// Builds the text as it would look after the insert and accepts the insert only if that
    	// text passes isStringValid or isBelowMinPrefix; otherwise it beeps and leaves the content
    	// unchanged.
    	if (string == null)
        return;

    	String strNewValue;
    	
    	int iLength = getLength();
    	// In an empty document the new text is just the inserted string, whatever the offset.
    	if(iLength == 0)
    	{
    		strNewValue =  string; 
    	}
    	else
    	{
    		String currentContent = getText(0, iLength);
    	
	        StringBuffer currentBuffer = new StringBuffer(currentContent);
	        currentBuffer.insert(offset, string);
	        strNewValue = currentBuffer.toString();
	        
    	}
    	
        // With min 10 and max 50, inserting "7" after "5" gives "57", which is above the maximum
        // and not a prefix, so it beeps; inserting "0" before "5" gives "05", which parses as 5, a
        // below-min prefix, so it is accepted.
        if (isStringValid(strNewValue) || isBelowMinPrefix(strNewValue)) 
        {
        	super.insertString(offset, string, attributes);
        	setChanged();
        }
        else {
        	Toolkit.getDefaultToolkit().beep();
        }
    }

	public int getMaxValue() {
		return iMaxValue;
	}

	public int getMinValue() {		
		return iMinValue;
	}

	/**
	 * Neither setter re-checks the current text; the new bounds apply to the next insert and to
	 * the next hasError or getError call.
	 */
	public void setMaxValue(int iMaxValue) {
		this.iMaxValue = iMaxValue;		
	}

	public void setMinValue(int iMinValue) {
		this.iMinValue = iMinValue;		
	}
	
	@Override
	public void resetChangedState() {
		hasChanged = false;			
	}
	
	public int compareTo(Object o)
	{
		// An empty document sorts before any value, and two empty ones are equal; an argument that
		// is neither an Integer nor an IntegerDocument always gives 1.
		Integer unseres = getIntegerValue();
		Integer comp = null;
		if(o instanceof Integer)
			comp = (Integer)o;
		else if(o instanceof IntegerDocument)
			comp = ((IntegerDocument)o).getIntegerValue();
		else
			return 1;
		
		if(unseres==null && comp==null)
			return 0;
		if(unseres != null && comp == null)
			return 1;
		if(unseres == null && comp != null)
			return -1;
		
		return unseres.compareTo(comp);	
	}

	public void clear(boolean countsAsChanged) {
		// Clearing resets the flag first, so the argument alone decides the final changed state.
		setInitialValue((Integer)null);
		if(countsAsChanged) setChanged();
		else resetChangedState();
	}
	
	public void setChanged()
	{
		hasChanged = true;
	}

	@Override
	public boolean hasWarning() {
		return false;
	}

	@Override
	public String getWarning() {
		return null;
	}
	
	@Override
	public String getToolTipHelpText() {
		return null;
	}
	
	public String toString()
	{
		String value = getStringValue();
		if(value == null) return "";
		else return value;
	}
	
	public void clearContent()
	{
		this.setIntegerValue(null);
	}

	@Override
	public void setValue(String value) {
		if(value==null) {
			setIntegerValue(null);
		} else {
			// Integer.valueOf throws NumberFormatException for non-numeric or empty text, and then
			// the content is left unchanged.
			setIntegerValue(Integer.valueOf(value));
		}
	}
}

/*
 * Holds one decimal number as the text of a Swing document and checks every typed insertion
 * against a minimum, a maximum and limits on digits before and after the decimal point.
 * insertString builds the text the edit would produce, runs it through isStringValid, and beeps
 * and drops it if it fails. The text is the only store of the value; getters parse it after
 * turning commas into dots. The hasChanged flag separates values set as initial (flag cleared)
 * from user edits, removals and setValue calls (flag set). setInitialValue and setValue write
 * through the superclass insert, so their text skips the checks, and hasError and getError report
 * such text afterwards.
 */
package com.talrevan.utils;

import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class DoubleDocument  extends AbstractExtendedDocument<Double> implements Comparable<DoubleDocument>, IWarnErrorDocument
	{
	private static final long serialVersionUID = 1L;
/**
 * True after a user removal, an accepted insertion, setValue or setChanged; cleared by the
 * setInitialValue methods, resetChangedState and clear(false).
 */
protected boolean hasChanged = false;
//---------- Elemente des Parametersatzes	
	double dMaxValue;
	double dMinValue;
	int iMaxVorkommaStellen;
	int iMaxNachkommaStellen;
	
	/**
	 * <p>The default character which is used as decimal point.
	 */
	public static char defaultDecimalPoint = '.';
	/**
	 * <p>The character which is used as decimal point.
	 */
	char decimalPoint = defaultDecimalPoint;
	
	/**
	 * Defaults: range of plus or minus Double.MAX_VALUE, 10 integer digits, 5 fraction digits. The
	 * limits are set before the initial value because setInitialValue(double) reads the
	 * fraction-digit limit.
	 */
	public DoubleDocument ()
		{
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setMaxNachkommaStellen(5);
		setMaxVorkommaStellen(10);
		setInitialValue((Double)null);
		}

	public DoubleDocument (Double InitialValue)
		{
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setMaxNachkommaStellen(5);
		setMaxVorkommaStellen(10);
		setInitialValue(InitialValue);
		}
	
	public DoubleDocument (double dInitialValue)
		{
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setMaxNachkommaStellen(5);
		setMaxVorkommaStellen(10);
		setInitialValue(dInitialValue);
		}

	public DoubleDocument (Double InitialValue, int iMaxVorkomma, int iMaxNachkomma)
		{
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setMaxNachkommaStellen(iMaxNachkomma);
		setMaxVorkommaStellen(iMaxVorkomma);
		setInitialValue(InitialValue);
		}

	/**
	 * Sets no initial value, so the document starts empty.
	 */
	public DoubleDocument (int iMaxVorkomma, int iMaxNachkomma)
		{
		setMaxValue(Double.MAX_VALUE);
		setMinValue(-Double.MAX_VALUE);
		setMaxNachkommaStellen(iMaxNachkomma);
		setMaxVorkommaStellen(iMaxVorkomma);
		}

	public DoubleDocument (double dInitialValue,double dMinValue, double dMaxValue, int iMaxVorkomma, int iMaxNachkomma)
		{
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
		setMaxNachkommaStellen(iMaxNachkomma);
		setMaxVorkommaStellen(iMaxVorkomma);
		setInitialValue(dInitialValue);
		}

	public DoubleDocument (Double dInitialValue,double dMinValue, double dMaxValue, int iMaxVorkomma, int iMaxNachkomma)
		{
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
		setMaxNachkommaStellen(iMaxNachkomma);
		setMaxVorkommaStellen(iMaxVorkomma);
		// Unlike the other constructors, the value goes through MathHelper.round with the
		// fraction-digit count before it is set.
		setInitialValue(MathHelper.round(dInitialValue, iMaxNachkomma));
		}

	public DoubleDocument (double dMinValue, double dMaxValue, int iMaxVorkomma, int iMaxNachkomma)
		{
		setMaxValue(dMaxValue);
		setMinValue(dMinValue);
		setMaxNachkommaStellen(iMaxNachkomma);
		setMaxVorkommaStellen(iMaxVorkomma);
		}

	@Override
	public void setInitialValue(Double doubValue) {
		hasChanged=false;
		
		if (doubValue!=null) {
			setInitialValue(doubValue.doubleValue());
			}
		else {
			try {			
				// Calls the superclass remove so this class's remove override does not set
				// hasChanged.
				super.remove(0, getLength());
			} catch (BadLocationException ble) {
				//Verwirft die Exception, da die Methode keine neue werfen darf
			} 
			}
		}
	
	/**
	 * Empty or null text clears the document, a lone "-" becomes 0.0, a comma counts as decimal
	 * point ("1,5" gives 1.5), and unparsable text also clears instead of throwing.
	 */
	@Override
	public void setInitialValue(String strValue) {
		hasChanged=false;
		if (strValue==null || strValue.length()==0) {
			setInitialValue((Double)null);
			return;
		}
		try {
			//Sonderfall: nur ein Minuszeichen
			if (strValue.equalsIgnoreCase("-")) {
				setInitialValue(Double.valueOf(0.0));
			}
			else {
				setInitialValue(Double.valueOf(strValue.replace(',', '.')));
			}
			} catch (NumberFormatException nfe) {
				setInitialValue((Double)null);
				return;
				}
	}
	
	/**
	 * Sets the initial value, this value counts as not changed.
	 */
    public void setInitialValue(double dValue) {
    	try {
    		// Double.toString gives a dot, e.g. 1.5 gives "1.5", which is then shown with this
    		// document's decimal point.
    		String string = new String(Double.toString(dValue)).replace('.', decimalPoint);
			
			//Ohne erlaubte Nachkommastellen den Dezimalteil abschneiden
			if (iMaxNachkommaStellen==0) {
				// Large values come out of Double.toString in exponent form, e.g. 1.0E10;
				// BigDecimal turns that into "10000000000" before the cut.
				if (string.indexOf('E')>-1) string = BigDecimal.valueOf(dValue).toPlainString().replace('.', decimalPoint);
				if (string.indexOf(decimalPoint)>-1) string = string.substring(0, string.indexOf(decimalPoint));
			}

	        super.remove(0, getLength());
            super.insertString(0, string, null);

            } catch (BadLocationException ble) {
    		//Verwirft die Exception, da die Methode keine neue werfen darf
	    	} finally {
	    		// Runs in finally so the value counts as unchanged whatever the insertion did to
	    		// the flag.
	    		resetChangedState();
		    	}
	    }

	/**
	 * Sets the value, this value counts as changed.
	 */
    public void setValue(double dValue) {
    	// Unlike setInitialValue(double), the fraction part is kept whatever the digit limit, so
    	// 3.0 is written as "3.0".
    	try {
    		String string = new String(Double.toString(dValue)).replace('.', decimalPoint);

    		super.remove(0, getLength());
            super.insertString(0, string, null);

            } catch (BadLocationException ble) {
    		//Verwirft die Exception, da die Methode keine neue werfen darf
	    	} finally {
	            setChanged();
	    	}
	    }

    /**
     * Returns 0 for empty, lone "-" or unparsable text, so an empty document cannot be told from
     * zero here; getValue returns null for these instead.
     */
    public double getSimpleValue ()
		{
		try {
			return Double.parseDouble(getText(0,getLength()).replace(',', '.'));
			} 
		catch (NumberFormatException exception) 
				{
				return 0;
				}
		catch (BadLocationException ble) {
			return 0;
		}
		}

	public Double getDoubleValue ()
		{
		return getValue();
		}
	
	/**
	 * Null for empty, lone "-" or unparsable text. Only a comma or dot can be parsed, so another
	 * decimal point character makes this return null.
	 */
	@Override
	public Double getValue ()
		{
	   if (getLength()==0) {
		   return null;
		   }
		double dValue;
		try {
			dValue = Double.parseDouble(getText(0,getLength()).replace(',', '.'));
			} 
		catch (NumberFormatException exception) 
			{
				return null;
			}
		catch (BadLocationException ble) { return null;}
		return dValue;
		}
	
	/**
	 * Returns the raw text, without turning a comma into a dot, or null when isEmpty holds.
	 */
	public String getStringValue ()
		{
			if (isEmpty()) {
				return null;
			} else {
			try {
				return getText(0,getLength());
				}
			catch (BadLocationException ble) {
				return null;
			}
		}
	}

	public BigDecimal getBigDecimalValue ()
	{
		Double doubleValue = getValue();
		if (doubleValue==null) return null;
		// Built from the text, not the double, so decimal digits stay exact: "0.1" gives exactly
		// 0.1 instead of its binary approximation.
		return new BigDecimal(getStringValue().replace(',', '.'));
	}

	@Override
	public Object getObjectValue() {
		return getValue();
	}

@Override
public boolean isEmpty ()
	{
		// A lone minus sign counts as empty because it is only the start of a negative entry.
		if (getLength()==0) return true;
		try {
			if (getText(0,getLength()).equalsIgnoreCase("-")) return true;
		}
		catch (Exception e) {};
		return false;
	}
 
 
@Override
public boolean hasChanged ()
	{
	return hasChanged; 
	}
 
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// The flag is set before the removal, so it stays set even if the removal throws.
		hasChanged = true;
		super.remove(offs, len);
	}

	@Override
	public boolean hasError() {
		// Null text counts as valid, so an empty document has no error.
		return !isStringValid(getStringValue());
	}
	
	/**
	 * Returns the German message for the first failed check, in this order: number format,
	 * maximum, minimum, integer digits, fraction digits; null when all pass.
	 */
	@Override
	public String getError() {
		if (getStringValue()==null) return null;
	    //Decimal separator from formatter is a , for German numbers.
		// Hier auf . umstellen	   
		String strNewValue = getStringValue().replace(',', '.');
		try {
			if (strNewValue.compareTo("-")==0 && dMinValue > 0)
				return null;
			double dNewValue = Double.parseDouble(strNewValue);

			if (dNewValue > dMaxValue)
				return "Der Wert darf maximal "+dMaxValue+" betragen.";
			
			if (dNewValue < dMinValue)
				return "Der Wert muss mindestens "+dMinValue+" betragen.";
			
			int iVorkomma;
			int iNachkomma;
			// Digits are counted on the dot-normalized text, e.g. "-123.45" gives 3 integer digits
			// once the sign is dropped and 2 fraction digits.
			if (strNewValue.indexOf(".")==-1) {
				iVorkomma=strNewValue.length();
				iNachkomma=0;
			} else {
				iVorkomma=strNewValue.indexOf(".");
				iNachkomma=strNewValue.length()-(strNewValue.indexOf(".")+1);
			}
			if (strNewValue.startsWith("-")) iVorkomma--;
			if (iVorkomma > iMaxVorkommaStellen)
				return "Es sind nur maximal "+iMaxVorkommaStellen+ " Vorkomma-Stellen erlaubt.";

			if (iNachkomma>iMaxNachkommaStellen)
				return "Es sind nur maximal "+iMaxNachkommaStellen+ " Nachkomma-Stellen erlaubt.";

			return null;
			
			}
		catch (NumberFormatException exception) 
			{
			return "Der Wert ist keine g\u00fclitge Zahl.";
			}
	}

	/**
	 * Returns the same verdict as getError without a message, except that here any decimal point
	 * is rejected when no fraction digits are allowed.
	 */
	protected boolean isStringValid (String strNewValue) {
		if (strNewValue==null) return true;
	    //Decimal separator from formatter is a , for German numbers.
		// Hier auf . umstellen	   
		strNewValue = strNewValue.replace(',', '.');
		try {
			// A lone minus is accepted only while the minimum allows negative values, so a
			// negative entry can be started.
			if (strNewValue.equals("-") && dMinValue <= 0)
				 return true;
			double dNewValue = Double.parseDouble(strNewValue);

			if (dNewValue > dMaxValue)
				return false;
			
			if (dNewValue < dMinValue)
				return false;
			
			int iVorkomma;
			int iNachkomma;
			if (strNewValue.indexOf(".")==-1) {
				iVorkomma=strNewValue.length();
				iNachkomma=0;
			} else {
				// With zero fraction digits, even "5." fails, although it parses.
				if (iMaxNachkommaStellen==0) return false;
				iVorkomma=strNewValue.indexOf(".");
				iNachkomma=strNewValue.length()-(strNewValue.indexOf(".")+1);
			}
			if (strNewValue.startsWith("-")) iVorkomma--;
			if (iVorkomma > iMaxVorkommaStellen)
				return false;

			if (iNachkomma>iMaxNachkommaStellen)
				return false;

			return true; 
			
			}
		catch (NumberFormatException exception) 
			{
			return false;
			}
		} 
	
	/**
	 * True for a non-negative number below a positive minimum that keeps the other limits, which
	 * further digits may bring into range.
	 */
	private boolean isBelowMinPrefix(String strNewValue) {
		double dMin = dMinValue;
		if (dMin <= 0 || strNewValue.startsWith("-")) return false;
		dMinValue = 0;
		try {
			return isStringValid(strNewValue);
		} finally {
			dMinValue = dMin;
		}
	}

@Override
public void insertString (int offset, String string, AttributeSet attributes) throws BadLocationException
{
    // Null input is ignored without a beep.
    if (string==null) 
    	//Allgemeiner Fehler
    	return;

    // A typed dot is shown as this document's decimal point, so with a comma "1.5" is inserted as
    // "1,5".
    string = string.replace('.', decimalPoint);

    //Gesamttext komplett konstruieren...
    int iLength = getLength();
    String strNewValue;
    if (iLength == 0)	
    	//erster Buchstabe...
    	strNewValue  = string;
    else 
     {
		    // The full text after the edit is built first, because the limits apply to the whole
		    // number, not to the inserted piece.
		    String currentContent = getText(0, iLength);
		
		    StringBuffer currentBuffer = new StringBuffer(currentContent);
		    currentBuffer.insert(offset, string);
		    strNewValue = currentBuffer.toString();
     }

    //Check correctness of value
   if (!isStringValid(strNewValue) && !isBelowMinPrefix(strNewValue)) 
   		{
		    //sound an alarm if wrong input
		    Toolkit.getDefaultToolkit().beep();
		    return;
    } else {
	    //Aufruf der Super-Methode mit Originalparametern
	    super.insertString (offset,string,attributes);
	    hasChanged=true;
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
/**
 * The limit setters do not recheck the current text.
 */
public void setMaxValue(double dMaxValue) {
	this.dMaxValue = dMaxValue;
}
public void setMinValue(double dMinValue) {
	this.dMinValue = dMinValue;
}
public void setMaxNachkommaStellen(int iMaxNachkommaStellen) {
	this.iMaxNachkommaStellen = iMaxNachkommaStellen;
}
public void setMaxVorkommaStellen(int iMaxVorkommaStellen) {
	this.iMaxVorkommaStellen = iMaxVorkommaStellen;
}

@Override
public void resetChangedState ()
	{
	hasChanged = false;
	}

/**
 * Empty or unparsable documents sort before any number, two such documents are equal, and numbers
 * compare by Double.compareTo.
 */
@Override
public int compareTo(DoubleDocument o) {
	Double unseres = getValue();
	Double comp = null;
	comp = o.getValue();
	if (unseres == null && comp == null) return 0;
	if (unseres != null && comp == null) return 1;
	if (unseres == null && comp != null) return -1;
	return unseres.compareTo(comp);
}

@Override
public void clear(boolean countsAsChanged) {
	// Clears without touching the flag, then sets the flag from the argument.
	setInitialValue((Double)null);
	if (countsAsChanged) hasChanged=true;else resetChangedState();;
}

@Override
public void setChanged() {
	hasChanged=true;
}

public void setDoubleValue(Double value) {
	// Null clears the text through the superclass remove and marks it changed; if the removal
	// throws, the flag is not set.
	if (value==null) 
	{
		try {
			super.remove(0, getLength());

		setChanged();
		} catch (BadLocationException ble) {
			//Verwirft die Exception, da die Methode keine neue werfen darf
			} 
	} else 
	setValue(value.doubleValue());

}

@Override
public void setValue(Double value) {
	setDoubleValue(value);
}

/**
 * Unlike setInitialValue(String), unparsable or empty text throws NumberFormatException to the
 * caller.
 */
@Override
public void setValue(String strValue) {
	if (strValue==null) setDoubleValue(null);
	else setDoubleValue(Double.valueOf(strValue.replace(',', '.'))); 
}

@Override
public String getToolTipHelpText() {
	return null;
	}

@Override
public String toString() {
	// Empty or lone "-" text gives an empty string, never null.
	String value = getStringValue();
	if (value==null) return "";
	else return value;
}

@Override
public void clearContent() {
	// Clearing this way counts as a change.
	setDoubleValue(null);
}
/**
 * <p>Gets the character the document recognizes and shows as decimal point.
 *
 * @return the decimal point
 */
public char getDecimalPoint() {
	return decimalPoint;
}
/**
 * <p>Sets the character the document recognizes and shows as decimal point.
 *
 * @param decimalPoint the decimal point, a character
 */
public void setDecimalPoint(char decimalPoint) {
	// Existing text is not rewritten; only later insertions and set calls use the new character.
	this.decimalPoint = decimalPoint;
}
/**
 * This document never raises warnings.
 */
@Override
public boolean hasWarning() {
	return false;
}

@Override
public String getWarning() {
	return null;
}
}

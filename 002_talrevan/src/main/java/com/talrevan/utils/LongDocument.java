package com.talrevan.utils;

import java.awt.Toolkit;
import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Dokument für Zahleneingaben (long). Es lässt nur Eingaben zu, die eine gültige Zahl zwischen Minimum und Maximum ergeben.
 * 
 * Wenn negative Werte erlaubt sind, ist ein einzelnes Minus "-" eine gültige Eingabe.
 */
public class LongDocument extends AbstractExtendedDocument<Long> implements IWarnErrorDocument
{
 
  private static final long serialVersionUID = 1L;

 long iMinValue = Long.MIN_VALUE;
 long iMaxValue = Long.MAX_VALUE;

 protected boolean	hasChanged = false;

 public LongDocument()
 {
  super();
 }

 public LongDocument( long iInitialValue )
 {
  super();
  setInitialValue( iInitialValue );
 }

 public LongDocument( Long intInitialValue )
 {
  super();
  setInitialValue( intInitialValue );
 }

 public LongDocument( long iInitialValue, long iMinValue, long iMaxValue )
 {
  super();
  this.iMinValue = iMinValue;
  this.iMaxValue = iMaxValue;
  setInitialValue( iInitialValue );
 }

 public LongDocument( Long intInitialValue, long iMinValue, long iMaxValue )
 {
  super();
  this.iMinValue = iMinValue;
  this.iMaxValue = iMaxValue;
  setInitialValue( intInitialValue );
 }

 /**
  * Unlike the other bounded constructors this one sets no initial value, so the document starts
  * empty and getLongValue returns null.
  */
 public LongDocument( long iMinValue, long iMaxValue )
 {
  this.iMinValue = iMinValue;
  this.iMaxValue = iMaxValue;
 }

 /**
  * Sets the initial value. It will not be marked as changed but it will be available as value.
  * Will clear old values.
  */
 @Override
 public void setInitialValue( Long value )
 {
  hasChanged = false;

  if ( value != null )
   setInitialValue( value.longValue() );
  else
   try
   {
    // Calls super.remove to skip the overriding remove, which would set hasChanged right after it
    // was cleared.
    super.remove( 0, getLength() );
   }
   catch ( BadLocationException ble )
   {
    return;
   }
 }

 /**
  * Sets the initial value. It will not be marked as changed but it will be available as value. 
  *
  */
 @Override
 public void setInitialValue( String strValue )
 {
  hasChanged = false;

  if ( strValue == null || strValue.length() == 0 )
   setInitialValue( (Long) null );
  else
   try
   {
    // Non-numeric text such as "12a" fails parsing and ends up as an empty document instead of an
    // exception.
    setInitialValue( Long.valueOf( strValue ) );
   }
   catch ( NumberFormatException nfe )
   {
    setInitialValue( (Long) null );
    return;
   }
 }

 /**
  * Sets the initial value. It will not be marked as changed but it will be available as value.
  * Will clear old value.
  */
 public void setInitialValue( long iValue )
 {
  hasChanged = false;

  String string = new String( Long.toString( iValue ) );
  try
  {
   // Goes through super.insertString, so an initial value outside iMinValue..iMaxValue is stored
   // unchecked; hasError then reports it.
   super.remove( 0, getLength() );
   super.insertString( 0, string, null );
  }
  catch ( BadLocationException ble )
  {
   return;
  }
 }

 /**
  * Sets the actual value. It will be marked as "changed".
  * Will clear old value.
  */
 public void setValue( long iValue )
 {
  String string = new String( Long.toString( iValue ) );

  try
  {
   super.remove( 0, getLength() );
   super.insertString( 0, string, null );
   // Marks changed only after both edits succeed; a BadLocationException leaves hasChanged as it
   // was.
   setChanged();
  }
  catch ( BadLocationException ble )
  {
   return;
  }
 }


 /**
  * Sets the actual value (like setLongValue). It will be marked as "changed".
  * Will clear old values.
  */
 @Override
 public void setValue( Long value )
 {
  setLongValue( value );
 }

 /**
  * Sets the actual value. It will be marked as "changed".
  * Will clear old values
  */
 public void setLongValue( Long value )
 {
  if ( value == null )
   try
   {
    super.remove( 0, getLength() );
    setChanged();
   }
   catch ( BadLocationException ble )
   {
    return;
   }
  else
   setValue( value.longValue() );
 }

 /**
  * This will return the value of this document as simple number. So there is no need 
  * to do some nasty parsing by hand on the string.
  */
 public long getSimpleValue()
 {
  try
  {
   // A lone "-" or any unparsable text yields 0 here, so getLongValue returns 0 rather than null
   // for it.
   return Long.parseLong( getText( 0, getLength() ) );
  }
  catch ( NumberFormatException exception )
  {
   return 0;
  }
  catch ( BadLocationException ble )
  {
   return 0;
  }
 }
 
 public BigInteger getBigIntegerValue()
 {
 Long longValue= getValue();
 if ( longValue == null )
  return null;
 return BigInteger.valueOf( longValue );
 }

 /**
  * (Alias for getLongValue) This will return the value of this document as object number. Returns null if the Document has no value. 
  */
 @Override
 public Long getValue()
 {
  return this.getLongValue();
 }
 
 
   /**
    * This will return the value of this document as object number. Returns null if the Document has no value.
    */
   public Long getLongValue()
   {
    // Empty content maps to null; only non-empty content reaches the parse, which falls back to 0.
    if ( this.getLength() == 0 )
     return null;

    return getSimpleValue();
   }

 /**
  * This will return the value of this document as object-string. Returns null if the Document has no value.
  */
 public String getStringValue()
 {
  if ( this.isEmpty() )
   return null;

  try
  {
   return getText( 0, getLength() );
  }
  catch ( BadLocationException ble )
  {
   return null;
  }
 }

 /**
  * This will return the value of this document as object number. Returns null if the Document has no value. (like getLongValue)
  */
 @Override
 public Object getObjectValue()
 {
  return this.getLongValue();
 }

 /**
  * Returns if the Document has no value.
  */
 @Override
 public boolean isEmpty()
 {
  if ( this.getLength() == 0 )
   return true;
  else
   return false;
 }

 /**
  * Has this document been changed since it was initialised?
  * 
  */
 @Override
 public boolean hasChanged()
 {
  return hasChanged;
 }

 @Override
 public void remove( int offs, int len ) throws BadLocationException
 {
  // Every removal counts as a user change, including the clearing step of an edit that replaces
  // text.
  setChanged();
  super.remove( offs, len );
 }

 @Override
 public boolean hasError()
 {
  if ( isStringValid( getStringValue() ) )
   return false;
  else
   return true;
 }

 @Override
 public String getError()
 {
  String intStringValue = getStringValue();

  if ( intStringValue == null )
   return null;

  try
  {
   //if (iMinValue<0) und Inhalt aktuell nur ein Bindestrich, dann OK (das ist der Start des Schreibens einer negativen Zahl) 
   if ( iMinValue < 0 && intStringValue.compareTo( "-" ) == 0 )
    return null;

   // Values beyond the long range throw here too and are reported as invalid numbers, not as range
   // violations.
   long iNewValue = Long.parseLong( intStringValue );
   if ( iNewValue < iMinValue )
    return "Der Wert muss mindestens " + iMinValue + " betragen.";

   else if ( iNewValue > iMaxValue )
    return "Der Wert darf maximal " + iMaxValue + " betragen.";
   else 
   return null;
  }
  catch ( NumberFormatException exception )
  {
   return "Der Wert ist keine g\u00fclitge Zahl.";
  }
 }

 protected boolean isStringValid( String string )
 {
  // An empty document counts as valid; emptiness is not an error.
  if ( string == null )
   return true;

  try
  {
   //if (iMinValue<0) und Inhalt aktuell nur ein Bindestrich, dann OK (das ist der Start des Schreibens einer negativen Zahl) 
   if ( iMinValue < 0 && string.compareTo( "-" ) == 0 )
    return true;
   else
   {
    long iNewValue = Long.parseLong( string );
    if ( iNewValue < iMinValue || iNewValue > iMaxValue )
     return false;
    else
     return true;
   }
  }
  catch ( NumberFormatException exception )
  {
   return false;
  }
 }

 /**
  * Inserts the string only if the resulting content is a valid value, otherwise beeps.
  */
 @Override
 public void insertString( int offset, String string, AttributeSet attributes ) throws BadLocationException
 {
  if ( string == null ) return;

  int iLength = getLength();

  String strNewValue;

  // Builds the text as it would look after the insert, e.g. "12" with "5" at offset 1 gives "152",
  // and validates that whole string.
  if ( iLength == 0 )
   strNewValue = string;
  else
  {
   String currentContent = getText( 0, iLength );
   StringBuffer currentBuffer = new StringBuffer( currentContent );
   currentBuffer.insert( offset, string );

   strNewValue = currentBuffer.toString();
  }

  // Rejected input leaves the content and hasChanged untouched and only beeps.
  if ( !isStringValid( strNewValue ) && !isBelowMinPrefix( strNewValue ) )
   Toolkit.getDefaultToolkit().beep();
  else
  {
   super.insertString( offset, string, attributes );
   setChanged();
  }
 }

 /**
  * True for a non-negative number still below the minimum, which further digits may bring into
  * range.
  */
 private boolean isBelowMinPrefix( String string )
 {
  try
  {
   long iNewValue = Long.parseLong( string );
   return iNewValue >= 0 && iNewValue < iMinValue;
  }
  catch ( NumberFormatException exception )
  {
   return false;
  }
 }

 public long getMaxValue()
 {
  return iMaxValue;
 }
 public long getMinValue()
 {
  return iMinValue;
 }

 /**
  * Changing a bound does not revalidate existing content; hasError reflects the new bound on its
  * next call.
  */
 public void setMaxValue( long iMaxValue )
 {
  this.iMaxValue = iMaxValue;
 }

 public void setMinValue( long iMinValue )
 {
  this.iMinValue = iMinValue;
 }

 @Override
 public void resetChangedState()
 {
  hasChanged = false;
 }

 /*
  * Damit die Informationen in einem Dokument immer mit mit Zahlen verglichen werden können, 
  *  z.B. für die Sortierung
  */
 public int compareTo( Object o )
 {
  // Null sorts below any number; arguments that are neither Long nor LongDocument make this
  // document compare as greater.
  Long unseres = getLongValue();

  Long comp = null;
  if ( o instanceof Long )
   comp = (Long) o;
  else if ( o instanceof LongDocument )
   comp = ( (LongDocument) o ).getLongValue();
  else
   return 1; // Fremde Objekte gelten immer als kleiner

  if ( unseres == null && comp == null )
   return 0; // Gleiche...
  else if ( unseres != null && comp == null )
   return 1; // comp ist immer kleiner
  else if ( unseres == null && comp != null )
   return -1; // Wir sind bei null immer kleiner
  else
   return unseres.compareTo( comp );
 }

 @Override
 public void clear( boolean countsAsChanged )
 {
  // The null initial value clears content and the changed flag before the flag is set as
  // requested.
  setInitialValue( (Long) null ); // resets the hasChanged state to NO CHANGE
  if ( countsAsChanged )
   setChanged();
  else
   resetChangedState();
 }

 @Override
 public void setChanged()
 {
  hasChanged = true;
 }

 @Override
 public String getToolTipHelpText()
 {
  return null;
 }
 
 /**
  * Warning: The current string value. (If no value entered, it will return the string ""! Never <null>).
  */
 @Override
 public String toString()
 {
  String value = getStringValue();

  if ( value == null )
   return "";
  else
   return value;
 }

@Override
public void clearContent()
{
	setLongValue( null );
}

@Override
public boolean hasWarning()
{
	return false;
}

@Override
public String getWarning()
{
	return null;
}
/**
 * Sets the value parsed from the string, see {@link #setLongValue(Long)}.
 * @see com.talrevan.utils.AbstractExtendedDocument#setValue(java.lang.String)
 * @param value
 */
@Override
public void setValue( String value )
{
  if (value==null)
    setLongValue(null);
  else
    setLongValue(Long.valueOf( value ));
}

}

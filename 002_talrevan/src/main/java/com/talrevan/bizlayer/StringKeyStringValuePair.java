package com.talrevan.bizlayer;

/**
 * Ein Paar aus String-Schl&uuml;ssel und String-Wert.
 */
public class StringKeyStringValuePair
{

	/**
	 * String-Key
	 */
	public String key;

	/**
	 * String-Value
	 */
	public String strValue;

	/**
	 * Konstruktor
	 * 
	 * @param key
	 *            Schl&uuml;ssel
	 * @param strValue
	 *            Wert
	 */
	public StringKeyStringValuePair(String key, String strValue)
	{
		this.key = key;
		this.strValue = strValue;
	}

	/**
	 * Liefert den Inhalt, der in einer Combobox angezeigt wird
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString()
	{
		// Only the value is shown, so pairs with equal values and different keys look the same in
		// a list.
		return strValue;
	}

}

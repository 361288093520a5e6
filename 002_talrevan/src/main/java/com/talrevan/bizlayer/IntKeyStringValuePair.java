package com.talrevan.bizlayer;

/**
 * Ein Paar aus Integer-Schl&uuml;ssel und String-Wert.
 */
public class IntKeyStringValuePair implements Comparable<IntKeyStringValuePair>
{

	/**
	 * Integer-Key
	 */
	public int iKey;

	/**
	 * String-Value
	 */
	public String strValue;

	/**
	 * Konstruktor
	 * 
	 * @param iKey
	 *            Schl&uuml;ssel
	 * @param strValue
	 *            Wert, wird kopiert
	 */
	public IntKeyStringValuePair(int iKey, String strValue)
	{
		this.iKey = iKey;
		// A null value stays null, so toString may return null.
		if (strValue == null)
			this.strValue = null;
		else
			this.strValue = new String(strValue);
	}

	/**
	 * Liefert den Inhalt, der in einer Combobox angezeigt wird
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString()
	{
		return strValue;
	}

	/**
	 * Liefert einen neuen Eintrag mit gleichem Schl&uuml;ssel und kopiertem Wert
	 * 
	 * @return siehe Beschreibung
	 */
	@Override
	public IntKeyStringValuePair clone()
	{
		return new IntKeyStringValuePair(this.iKey, this.strValue);
	}

	/**
	 * Sortiert absteigend nach Schl&uuml;ssel
	 */
	@Override
	public int compareTo(IntKeyStringValuePair o)
	{
		// The order is descending: an entry with key 5 sorts before one with key 3.
		if (this.iKey == o.iKey) return 0;
		if (this.iKey > o.iKey) return -1;
		return 1;
	}

}

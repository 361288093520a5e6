package com.talrevan.bizlayer;

/**
 * Eintrag einer Combobox, der den Schl&uuml;ssel vor dem Wert zeigt ("key - value").
 */
public class IntKeyKeystringValuePair extends IntKeyStringValuePair
{

	public IntKeyKeystringValuePair(IntKeyStringValuePair pair)
	{
		// Takes key and value once; the pair itself is not kept.
		super(pair.iKey, pair.strValue);
	}

	@Override
	public String toString()
	{
		// E.g. "3 - Wert"; a null value prints as "null".
		return iKey + " - " + strValue;
	}

}

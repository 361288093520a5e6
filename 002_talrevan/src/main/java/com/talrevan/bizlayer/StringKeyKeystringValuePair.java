package com.talrevan.bizlayer;

/**
 * Eintrag einer Combobox, der den Schl&uuml;ssel vor dem Wert zeigt ("key - value").
 */
public class StringKeyKeystringValuePair extends StringKeyStringValuePair
{

	public StringKeyKeystringValuePair(StringKeyStringValuePair pair)
	{
		super(pair.key, pair.strValue);
	}

	@Override
	public String toString()
	{
		// E.g. "A - Wert"; a null key or value prints as "null".
		return key + " - " + strValue;
	}

}

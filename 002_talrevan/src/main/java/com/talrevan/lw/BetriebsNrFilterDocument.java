/*
 * Variant of the number document for filter input that also accepts '%' and values shorter than 15
 * characters. Only a value longer than 15 is a length error. The Landkreis check for 161 to 780
 * runs only on full 15-character values that start with 27609 and hold no '%', so "27609%" passes.
 * getError does not consult the superclass and returns null when no rule applies.
 */
package com.talrevan.lw;

public class BetriebsNrFilterDocument extends BetriebsNrDocument {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean hasError()
	{
		String value = getTrimmedValue();

		if (value == null)
       		return false;

		// Es darf keine zu lange Länge sein
		if (value.length() > 15)
			return true;
		
		if (value.length() == 15)
		{
			if (value.startsWith("27609") && value.indexOf('%') == -1)
			{
				try
				{
					// Same slice as getLandkreis, taken directly from the trimmed value.
					int iLkrTeil = Integer.parseInt(value.substring(value.length() - 10, value.length() - 7));
				
					if (iLkrTeil < 161 || iLkrTeil > 780)
						return true;
				} catch (NumberFormatException nfe)
				{
					return true;
				}
			}
		}
		
		
		return false;
	}

	@Override
	public String getError() {
		
		String value = getTrimmedValue();

		// Es darf keine zu lange Länge sein
		if (value.length() > 15)
			return "Die Betriebsnummer muss 15-stellig eingegeben werden";
		
		if (value.length() == 15)
		{
			if (value.startsWith("27609") && value.indexOf('%') == -1)
			{
				try
				{
					int iLkrTeil = Integer.parseInt(value.substring(value.length() - 10, value.length() - 7));
				
					if (iLkrTeil < 161 || iLkrTeil > 780)
						return "Der Landkreis-Teil einer bayerischen Betriebsnr muss zwischen 161 und 780 liegen";
				} catch (NumberFormatException nfe)
				{
					return "Der Landkreis-Teil einer bayerischen Betriebsnr muss zwischen 161 und 780 liegen";
				}
			}
		}
			
		return null;
	}
	
	@Override
	protected boolean isStringValid(String string) {

		if (string == null)
			return true;
		
		if (string.length() > 15)
			return false;
		
		// Every character must be a digit or '%'; null passes.
		for (int i = 0; i != string.length(); i++)
			if (! (Character.isDigit(string.charAt(i)) || string.charAt(i) == '%'))
				return false;

		return true;
	}

}

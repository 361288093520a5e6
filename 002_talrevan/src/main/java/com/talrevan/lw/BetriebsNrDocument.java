/*
 * Document for a 15-digit number that is read and written as five parts counted from the right:
 * Staat (3), Land (2), Landkreis (3), Gemeinde (3) and Nummer (4). hasError and getError report a
 * length other than 15 and, for values starting with 27609, a Landkreis part outside 161 to 780,
 * before falling back to the superclass checks. The part getters also work on shorter values and
 * return null for parts the value does not reach. Each setter rebuilds the whole value from the
 * other parts, fills missing parts with zeros and stores the result with setInitialValue.
 */
package com.talrevan.lw;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.StringHelper;
import com.talrevan.utils.TextDocumentDigits;

public class BetriebsNrDocument extends TextDocumentDigits implements IWarnErrorDocument {

	private static final long serialVersionUID = 1L;

	private static final String strWarning = null;
	
	

	public BetriebsNrDocument()
	{
		super(15);
	}

	/**
	 * @param strInitialValue
	 */
	public BetriebsNrDocument(String strInitialValue)
	{
		super(strInitialValue, 15);
	}

	@Override
	public boolean hasWarning() {
		return false;
	}

	@Override
	public boolean hasError()
	{
		String value = getTrimmedValue();

		// A null trimmed value is not an error; any other value that is not exactly 15 characters
		// long is.
		if (value == null)
       		return false;

		// Es muss die korrekte Länge sein
		if (value.length() != 15)
			return true;
		
		if (value.startsWith("27609"))
			try
			{
				// Characters 5 to 7 of the value, taken via getLandkreis; a parse failure counts
				// as an error just like an out-of-range number.
				int iLkrTeil = Integer.parseInt(getLandkreis());
			
				if (iLkrTeil < 161 || iLkrTeil > 780)
					return true;
			} catch (NumberFormatException nfe)
			{
				return true;
			}
		
		return super.hasError();
	}

	@Override
	public String getWarning() {
		
		// hasWarning is always false here, so this returns null.
		if (hasWarning())
			return strWarning;
		else
			return null;
	}

	@Override
	public String getError() {
		
		String value = getTrimmedValue();

		// Es muss die korrekte Länge sein
		if (value.length() != 15)
			return "Die Betriebsnummer muss 15-stellig eingegeben werden " + value;
		
		if (value.startsWith("27609"))
		{
			try
			{
				int iLkrTeil = Integer.parseInt(getLandkreis());
			
				if (iLkrTeil < 161 || iLkrTeil > 780)
					return "Der Landkreis-Teil einer bayerischen Betriebsnr muss zwischen 161 und 780 liegen " + value;
			} catch (NumberFormatException nfe)
			{
				return "Der Landkreis-Teil einer bayerischen Betriebsnr muss zwischen 161 und 780 liegen " + value;
			}
		}
		
		return super.getError();
	}
	


	public String getStaat() {
		
		String value = getTrimmedValue();
		
		if (value == null)
			return null;
		
		// Parts are sliced from the end. For example, 123456789012345 gives Staat 123, Land 45,
		// Landkreis 678, Gemeinde 901 and Nummer 2345. An 8-character 12345678 has no Staat, Land
		// or Landkreis; its Gemeinde is 234 and its Nummer 5678.
		if (value.length() < 15)
			return null;
		
		return value.substring(value.length() - 15, value.length() - 12);
	}
	

	public String getLand() {
		
		String value = getTrimmedValue();
		
		if (value == null)
			return null;
		
		if (value.length() < 12)
			return null;
		
		return value.substring(value.length() - 12, value.length() - 10);
	}
	

	public String getLandkreis() {
		
		String value = getTrimmedValue();
		
		if (value == null)
			return null;
		
		if (value.length() < 10)
			return null;
		
		return value.substring(value.length() - 10, value.length() - 7);
	}
	
	
	public String getGemeinde() {
		
		String value = getTrimmedValue();
		
		if (value == null)
			return null;
		
		if (value.length() < 7)
			return null;
		
		return value.substring(value.length() - 7, value.length() - 4);
	}
	
	
	public String getNummer() {
		
		String value = getTrimmedValue();
		
		if (value == null)
			return null;
		
		if (value.length() < 4)
			return null;
		
		return value.substring(value.length() - 4);
	}
	
	/**
	 * Zero-filled versions used by the setters when rebuilding, so a missing part still takes its
	 * full width and the other parts keep their positions.
	 */
	private String getStaatReturnDefaultIfNull() {
		
		String value = getStaat();
		
		if (value == null)
			return "000";
		
		return value;
	}
	
	private String getLandReturnDefaultIfNull() {
		
		String value = getLand();
		
		if (value == null)
			return "00";
		
		return value;
	}
	
	private String getLandkreisReturnDefaultIfNull() {
		
		String value = getLandkreis();
		
		if (value == null)
			return "000";
		
		return value;
	}
	
	private String getGemeindeReturnDefaultIfNull() {
		
		String value = getGemeinde();
		
		if (value == null)
			return "000";
		
		return value;
	}
	
	private String getNummerReturnDefaultIfNull() {
		
		String value = getNummer();
		
		if (value == null)
			return "0000";
		
		return value;
	}
	
	
	/**
	 * These return the same parts, but with an empty string instead of null.
	 */
	public String getStaatReturnEmptyIfNull() {
		
		String value = getStaat();
		
		if (value == null)
			return "";
		
		return value;
	}
	
	public String getLandReturnEmptyIfNull() {
		
		String value = getLand();
		
		if (value == null)
			return "";
		
		return value;
	}
	
	public String getLandkreisReturnEmptyIfNull() {
		
		String value = getLandkreis();
		
		if (value == null)
			return "";
		
		return value;
	}
	
	public String getGemeindeReturnEmptyIfNull() {
		
		String value = getGemeinde();
		
		if (value == null)
			return "";
		
		return value;
	}
	
	public String getNummerReturnEmptyIfNull() {
		
		String value = getNummer();
		
		if (value == null)
			return "";
		
		return value;
	}
	
	
	
	
	
	
	public void setStaat(String newValue) {
		
		if (newValue == null)
			newValue = "000";
		
		// The result always begins with the new Staat. For example, setStaat("123") on 5678
		// combines it with 00, 000, 000 and 5678 into 123000000005678.
		newValue = StringHelper.convertStringToStringLeadingZeroes(newValue, 3);
		
		setInitialValue(newValue + getLandReturnDefaultIfNull() 
				+ getLandkreisReturnDefaultIfNull()
				+ getGemeindeReturnDefaultIfNull()
				+ getNummerReturnDefaultIfNull());
	}
	

	public void setLand(String newValue) {
		
		String value = getTrimmedValue();
		
		if (newValue == null)
			newValue = "00";
		
		newValue = StringHelper.convertStringToStringLeadingZeroes(newValue, 2);
		
		// Values of up to 10 characters have no Staat part yet, so the result gets none. For
		// example, with 1234567, setLand("05") gives 05, 000, 123 and 4567, i.e. 050001234567.
		// Longer values are rebuilt with a Staat part, which defaults to 000.
		if (value == null || value.length() <= 10)
			setInitialValue(newValue 
				+ getLandkreisReturnDefaultIfNull()
				+ getGemeindeReturnDefaultIfNull()
				+ getNummerReturnDefaultIfNull());
		else
			setInitialValue(getStaatReturnDefaultIfNull() + newValue 
					+ getLandkreisReturnDefaultIfNull()
					+ getGemeindeReturnDefaultIfNull()
					+ getNummerReturnDefaultIfNull());
	}
	
	
	public void setLandkreis(String newValue) {
		
		String value = getTrimmedValue();
		
		if (newValue == null)
			newValue = "000";
		
		newValue = StringHelper.convertStringToStringLeadingZeroes(newValue, 3);
		
		// Up to 7 characters only Gemeinde and Nummer exist, so the new Landkreis goes in front of
		// them; longer values are rebuilt with all five parts.
		if (value == null || value.length() <= 7)
			setInitialValue(newValue 
					+ getGemeindeReturnDefaultIfNull()
					+ getNummerReturnDefaultIfNull());
		else
			setInitialValue(getStaatReturnDefaultIfNull() 
					+ getLandReturnDefaultIfNull() 
					+ newValue 
					+ getGemeindeReturnDefaultIfNull()
					+ getNummerReturnDefaultIfNull());
	}


	public void setGemeinde(String newValue) {
		
		String value = getTrimmedValue();
		
		if (newValue == null)
			newValue = "000";
		
		newValue = StringHelper.convertStringToStringLeadingZeroes(newValue, 3);
		
		// Likewise, up to 4 characters only Nummer exists and is kept behind the new Gemeinde.
		if (value == null || value.length() <= 4)
			setInitialValue(newValue 
					+ getNummerReturnDefaultIfNull());
		else
			setInitialValue(getStaatReturnDefaultIfNull() 
					+ getLandReturnDefaultIfNull() 
					+ getLandkreisReturnDefaultIfNull() 
					+ newValue 
					+ getNummerReturnDefaultIfNull());
	}


	public void setNummer(String newValue) {
		
		String value = getTrimmedValue();
		
		if (newValue == null)
			newValue = "0000";
		
		newValue = StringHelper.convertStringToStringLeadingZeroes(newValue, 4);
		
		// On an empty document only the Nummer is stored; otherwise all five parts are written, so
		// even a 5-character value grows to 15.
		if (value == null || value.length() == 0)
			setInitialValue(newValue);
		else
			setInitialValue(getStaatReturnDefaultIfNull() 
					+ getLandReturnDefaultIfNull() 
					+ getLandkreisReturnDefaultIfNull() 
					+ getGemeindeReturnDefaultIfNull() 
					+ newValue);
	}


	
	
	
	
}

package com.talrevan.utils;

import java.awt.Color;
import java.util.Properties;

/**
 * Kann get/set Properties. <br>
 * Erweitert die Funktionst der Java-Standard-Klasse Properties. <br>
 * Bietet typesichere Funktionen + funktionen ohne Exceptions und NPE's. <br>
 * <br>
 * Bei einem leeren Wert wird nur der leere String "" geschrieben.
 *
 */
public class NullSavePropertyWrapper extends Properties {
	/**
	 * Every setter here stores a String, and a null argument becomes "" rather than removing the
	 * key. A literal null argument does not compile, because several setProperty overloads take a
	 * reference type and the call is ambiguous.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * Wenn kein Wert übergeben wird, wird ein leerer String gesetzt!!
	 * 
	 * @param strKey   Schlüssel des Propertys
	 * @param strValue Wert der gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben, sonst null
	 */
	@Override
	public Object setProperty(String strKey, String strValue) {

		// Hashtable rejects null values, so null is stored as "" and the key stays present.
		if (strValue == null) {
			return super.setProperty(strKey, "");
		} else {
			return super.setProperty(strKey, strValue);
		}
	} // setProperty

	/**
	 * Sucht das Property unter dem String Key und gibt diesen zurück. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * <br>
	 * Wenn kein Property gefunden werden konnte wird der defaultwert
	 * übernommen!!!!
	 * 
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param strDefaultValue Standard-Wert wenn nichts gefunden wurde
	 * @return value Wert aus dem INI
	 */
	@Override
    public String getProperty(String strKey, String strDefaultValue) {

		// WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
		if (strDefaultValue == null) {
			// A null default is replaced by "", so this two-argument lookup never returns null.
			return super.getProperty(strKey, "");
		} else {
			return super.getProperty(strKey, strDefaultValue);
		}
	} // getProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als boolean zurück.
	 * <br>
	 * Es wird auf wahr geprüft...
	 * 
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param bDefaultValue   Standard-Wert wenn nichts gefunden wurde
	 * @return value true oder false
	 */
	public boolean getBooleanProperty(String strKey, boolean bDefaultValue) {

		// Any value other than "true" in any case reads as false, including "" (written for null),
		// "yes" or "1". Only a missing key yields the default.
		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return bDefaultValue;
		} else {
			if (strValue.equalsIgnoreCase("true")) {
				return true;
			} else {
				return false;
			}
		}
	} // getBooleanProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als boolean zurück.
	 * <br>
	 * Es wird auf wahr geprüft...
	 * 
	 * @param strKey       Schlüssel des gesuchten Propertys
	 * @param DefaultValue Standard-Wert wenn nichts oder ein leerer Wert gefunden wurde
	 * @return value true oder false
	 */
	public Boolean getBooleanProperty(String strKey, Boolean DefaultValue) {

		String strValue = super.getProperty(strKey);
		// Unlike the primitive overload, "" counts as missing here. A null written by
		// setProperty(String, Boolean) therefore reads back as the default instead of false.
		if (strValue == null || strValue.length() == 0) {
			return DefaultValue;
		} else {
			if (strValue.equalsIgnoreCase("true")) {
				return true;
			} else {
				return false;
			}
		}
	} // getBooleanProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als shortegeren
	 * zurück. <br>
	 * 
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param sDefaultValue   Standard-Wert wenn nichts gefunden wurde
	 * @return value Zahl aus in der INI Datei
	 */
	public short getShortProperty(String strKey, short sDefaultValue) {

		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return sDefaultValue;
		} else {
			try {
				// Short.valueOf rejects out-of-range text such as "40000" and text with spaces.
				// Both fall back to the default.
				return Short.valueOf(strValue);
			} catch (NumberFormatException nfe) {
				return sDefaultValue;
			} // try
		} // if
	} // getShortProperty

	public Color getColorProperty(String key, Color defaultValue) {

		String value = super.getProperty(key);
		if (value == null) {
			return defaultValue;
		} else {
			try {
				// Parsed as long because setProperty(String, Color) writes an unsigned 32-bit
				// number. Opaque white is 4294967295, above the int range. intValue keeps the low
				// 32 bits (here -1, 0xFFFFFFFF), and Color(int, true) takes alpha from the top 8
				// bits.
				Long intcol = Long.valueOf(value);
				if (intcol == null) {
					return defaultValue;
				} else {
					return new Color(intcol.intValue(), true);
				}
			} catch (NumberFormatException nfe) {
				// The "" written for a null color also lands here and is printed to standard
				// output.
				System.out.println("intcol: " + nfe.getMessage() + " " + value);
				return defaultValue;
			} // try
		} // if
	} // getColorProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als shortegeren
	 * zurück. <br>
	 * Wenn kein Property gefunden werden konnte wird -1 übernommen!!!!
	 * 
	 * @param strKey Schlüssel des gesuchten Propertys
	 * @return value Zahl aus in der INI Datei
	 */
	public short getShortProperty(String strKey) {
		// A stored -1 cannot be told apart from a missing key.
		return getShortProperty(strKey, (short)-1);
	} // getShortProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als IntegerZahl
	 * zurück. <br>
	 * 
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param iDefaultValue   Standard-Wert wenn nichts gefunden wurde
	 * @return value Zahl aus in der INI Datei
	 */
	public int getIntProperty(String strKey, int iDefaultValue) {

		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return iDefaultValue;
		} else {
			try {
				// Integer.parseInt does not trim and rejects values beyond the int range, so both
				// give the default.
				return Integer.parseInt(strValue);
			} catch (NumberFormatException nfe) {
				return iDefaultValue;
			} // try
		} // if
	} // getIntProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als IntegerZahl
	 * zurück. <br>
	 * Wenn kein Property gefunden werden konnte wird -1 übernommen!!!!
	 * 
	 * @param strKey Schlüssel des gesuchten Propertys
	 * @return value Zahl aus in der INI Datei
	 */
	public int getIntProperty(String strKey) {
		return getIntProperty(strKey, -1);
	} // getIntProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als IntegerZahl
	 * zurück. <br>
	 * 
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param iDefaultValue   Standard-Wert wenn nichts gefunden wurde
	 * @return value Zahl aus in der INI Datei
	 */
	public Integer getIntegerProperty(String strKey, int iDefaultValue) {

		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return iDefaultValue;
		} else {
			try {
				return Integer.parseInt(strValue);
			} catch (NumberFormatException nfe) {
				return iDefaultValue;
			} // try
		} // if
	} // getIntegerProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als Integer
	 * zurück. <br>
	 * 
	 * @param strKey Schlüssel des gesuchten Propertys
	 * @return value Zahl aus in der INI Datei
	 */
	public Integer getIntegerProperty(String strKey) {

		// Returns null when the key is missing or unparsable, so callers can tell absence from any
		// stored number.
		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return null;
		} else {
			try {
				return Integer.parseInt(strValue);
			} catch (NumberFormatException nfe) {
				return null;
			} // try
		} // if
	} // getIntegerProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als Double-Zahl
	 * zurück. <br>
	 * Wenn kein Property gefunden werden konnte wird der defaultwert
	 * übernommen!!!!
	 * 
	 * @param strKey        Schlüssel des gesuchten Propertys
	 * @param dDefaultValue Standard-Wert wenn nichts gefunden wurde
	 * @return value Zahl aus in der INI Datei
	 */
	public double getDoubleProperty(String strKey, double dDefaultValue) {

		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return dDefaultValue;
		} else {
			try {
				// Accepts the forms Double.toString writes, such as "1.0E7" and "NaN".
				return Double.parseDouble(strValue);
			} catch (NumberFormatException nfe) {
				return dDefaultValue;
			} // try
		} // if
	} // getDoubleProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als Double-Zahl
	 * zurück. <br>
	 * Wenn kein Property gefunden werden konnte wird -1 übernommen!!!!
	 * 
	 * @param strKey Schlüssel des gesuchten Propertys
	 * @return value Zahl aus in der INI Datei oder -1 wenn kein Wert gefunden wurde
	 */
	public double getDoubleProperty(String strKey) {
		return getDoubleProperty(strKey, -1.0);
	} // getDoubleProperty

	/**
	 * Sucht das Property unter dem String Key und gibt den Wert als String-Zahl
	 * zurück. STATT Nullpointer gibts einen leeren Wert
	 * 
	 * @param strKey Schlüssel des gesuchten Propertys
	 * @return value Zahl aus in der INI Datei oder leerer String wenn kein Wert
	 *               gefunden wurde
	 */
	public String getNeverNullProperty(String strKey) {

		// The inherited one-argument getProperty still returns null for a missing key. This
		// variant returns "" instead.
		String strValue = super.getProperty(strKey);
		if (strValue == null) {
			return "";
		} else {
			return strValue;
		}
	} // getNeverNullProperty

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * <br>
	 * Wenn kein Wert übergeben wird, wird ein leerer String gesetzt!!
	 * 
	 * @param strKey   Schlüssel des Propertys
	 * @param intValue Zahl die gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben, sonst null
	 */
	public Object setProperty(String strKey, Integer intValue) {

		// WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
		if (intValue == null) {
			// A null Integer is stored as "". getIntProperty reads that back as its default, since
			// "" does not parse.
			return super.setProperty(strKey, "");
		} else {
			return super.setProperty(strKey, intValue.toString());
		}
	} // setProperty

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * <br>
	 * Wenn kein Wert übergeben wird, wird ein leerer String gesetzt!!
	 * 
	 * @param strKey     Schlüssel des Propertys
	 * @param shortValue Zahl die gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben, sonst null
	 */
	public Object setProperty(String strKey, Short shortValue) {

		// WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
		if (shortValue == null) {
			return super.setProperty(strKey, "");
		} else {
			return super.setProperty(strKey, shortValue.toString());
		}
	} // setShortProperty

	public Object setProperty(String key, Color value) {
		if (value == null) {
			return super.setProperty(key, "");
		} else {
			// The 256L factor forces long arithmetic, because alpha 255 times 2^24 overflows int.
			// Example: opaque red (a=255, r=255, g=0, b=0) is 4278190080 + 16711680 = 4294901760,
			// i.e. 0xFFFF0000.
			return super.setProperty(key, "" + (value.getAlpha() * 256L * 256L * 256L + value.getRed() * 256 * 256
					+ value.getGreen() * 256 + value.getBlue()));
		}
	} // setColorProperty

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * <br>
	 * Wenn kein Wert übergeben wird, wird ein leerer String gesetzt!!
	 * 
	 * @param strKey    Schlüssel des Propertys
	 * @param doubValue Zahl die gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben, sonst null
	 */
	public Object setProperty(String strKey, Double doubValue) {

		// WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
		if (doubValue == null) {
			return super.setProperty(strKey, "");
		} else {
			return super.setProperty(strKey, doubValue.toString());
		}
	} // setProperty

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * 
	 * @param strKey Schlüssel des Propertys
	 * @param dValue Zahl die gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben
	 */
	public Object setProperty(String strKey, double dValue) {

		Double doubDoubleZahl = dValue;
		// Written in Double.toString form, e.g. 5 becomes "5.0" and 1e7 becomes "1.0E7".
		// getIntProperty cannot parse "5.0" and returns its default.
		return super.setProperty(strKey, doubDoubleZahl.toString());
	} // setProperty

	/**
	 * Schreibt ein Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * 
	 * @param strKey Schlüssel des Propertys
	 * @param iValue Zahl die gespeichert werden soll
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben
	 */
	public Object setProperty(String strKey, int iValue) {
		return super.setProperty(strKey, Integer.valueOf(iValue).toString());
	} // setProperty

	/**
	 * Schreibt boolean Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * 
	 * @param strKey Schlüssel des Propertys
	 * @param bValue Flag das gespeichert werden soll...
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben
	 */
	public Object setProperty(String strKey, boolean bValue) {

		if (bValue) {
			// Written in lower case; the boolean getters compare case-insensitively.
			return super.setProperty(strKey, "true");
		} else {
			return super.setProperty(strKey, "false");
		} // if
	} // setBooleanProperty

	/**
	 * Schreibt boolean Property unter dem String Key. <br>
	 * WENN mehrere propertys mit gleichem KEY STEHEN wird der letzte genommen !!!
	 * 
	 * @param strKey Schlüssel des Propertys
	 * @param Value  Flag das gespeichert werden soll...
	 * @return wenn ein value über dem key schon gesetzt war wird der bisherige Wert
	 *         zurückgegeben
	 */
	public Object setProperty(String strKey, Boolean Value) {

		if (Value == null) {
			// "" reads back as the default through the Boolean getter, but as false through the
			// boolean one.
			return super.setProperty(strKey, "");
		} else if (Value) {
			return super.setProperty(strKey, "true");
		} else {
			return super.setProperty(strKey, "false");
		} // if
	} // setBooleanProperty

	/**
	 * Sucht das Property unter dem String Key und gibt das Value als
	 * Integer-String-Zahl zurück. <br>
	 * Wenn kein Property gefunden werden konnte wird der defaultwert
	 * übernommen!!!!
	 *
	 * @param strKey          Schlüssel des gesuchten Propertys
	 * @param intDefaultValue Standard-Wert wenn nichts gefunden wurde
	 * @return value Zahl aus in der INI Datei
	 */
	public String getProperty(String strKey, Integer intDefaultValue) {

		if (intDefaultValue == null) {
			return super.getProperty(strKey, "");
		} else {
			// The default is turned into its decimal string. A stored value is returned unparsed,
			// even if it is not numeric.
			return super.getProperty(strKey, intDefaultValue.toString());
		} // if
	} // getProperty

} // class

/*
 * Converts between ISO 3166 numeric strings and three-letter codes through CountriesIso3166,
 * returning null for null or unknown input.
 */
package com.talrevan.standards;

import com.talrevan.utils.StringHelper;

public class StandardsHelper {

	public static String convertIso3166NumberToAlpha3(String number) {
		if(number==null) return null;
		// Integer.valueOf throws NumberFormatException on non-digit text; "004" parses to 4,
		// giving AFG.
		CountriesIso3166 country = CountriesIso3166.getEnumForNumberCode(Integer.valueOf(number));
		if(country==null) return null;
		return country.getThreeAlphaCode();
	}
	
	public static String convertIso3166Alpha3ToNumber(String alpha3) {
		if(alpha3==null) return null;
		CountriesIso3166 country = CountriesIso3166.getEnumForThreeAlphaCode(alpha3);
		if(country==null) return null;
		return StringHelper.convertStringToStringLeadingZeroes(country.getNumberCode()+"",3);
	}
	
}

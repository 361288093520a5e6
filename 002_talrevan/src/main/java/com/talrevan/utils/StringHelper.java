package com.talrevan.utils;

import com.talrevan.StrengCommons;
import com.talrevan.texte.ManagerTexte;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A general string helper routines that are not included in Java. Many of
 * these have a lot to do with parsing and converting flat file contents.
 * (Static methods.)
 * 
 */
public class StringHelper {

    /**
     * Accepts a country name in German and returns the two-letter ISO3166-Alpha-2 abbreviation.
     */
    public static String convertCountryNameToIso3166Alpha2(String Land) {

        // Matching ignores case but not surrounding blanks, so " Polen" gives null. Unknown names
        // also give null.
        if (Land == null) {
            return null;
        }

        if (Land.equalsIgnoreCase("Deutschland")) {
            return "DE";
        }
        if (Land.equalsIgnoreCase("Schweiz")) {
            return "CH";
        }
        if (Land.equalsIgnoreCase("Daenemark")) {
            return "DK";
        }
        if (Land.equalsIgnoreCase("Oesterreich")) {
            return "AT";
        }
        if (Land.equalsIgnoreCase("Frankreich")) {
            return "FR";
        }
        if (Land.equalsIgnoreCase("Tschechische Republik")) {
            return "CZ";
        }
        if (Land.equalsIgnoreCase("Irland")) {
            return "IE";
        }
        if (Land.equalsIgnoreCase("Niederlande")) {
            return "NL";
        }
        if (Land.equalsIgnoreCase("Schweden")) {
            return "SE";
        }
        if (Land.equalsIgnoreCase("Ungarn")) {
            return "HU";
        }
        if (Land.equalsIgnoreCase("Italien")) {
            return "IT";
        }
        if (Land.equalsIgnoreCase("England")) {
            return "GB";
        }
        if (Land.equalsIgnoreCase("Vereinigtes Koenigreich (Grossbritannien))")) {
            return "GB";
        }
        if (Land.equalsIgnoreCase("Slowakei")) {
            return "SK";
        }
        if (Land.equalsIgnoreCase("Portugal")) {
            return "PT";
        }
        if (Land.equalsIgnoreCase("Polen")) {
            return "PL";
        }
        if (Land.equalsIgnoreCase("Kanada")) {
            return "CA";
        }
        if (Land.equalsIgnoreCase("Belgien")) {
            return "BE";
        }
        if (Land.equalsIgnoreCase("Vereinigte Staaten von Amerika")) {
            return "US";
        }

        // Spelling with umlaut
        if (Land.equalsIgnoreCase("Österreich")) {
            return "AT";
        }

        return null;

    }


    /**
     * Accepts a country name in German and returns the international vehicle registration code
     * (KFZ-Nationalitaetszeichen).
     */
    public static String convertCountryNameToKfz(String Land) {

        if (Land == null) {
            return null;
        }

        if (Land.equalsIgnoreCase("Deutschland")) {
            return "D";
        }
        if (Land.equalsIgnoreCase("Schweiz")) {
            return "CH";
        }
        if (Land.equalsIgnoreCase("Daenemark")) {
            return "DK";
        }
        if (Land.equalsIgnoreCase("Oesterreich")) {
            return "A";
        }
        if (Land.equalsIgnoreCase("Frankreich")) {
            return "F";
        }
        if (Land.equalsIgnoreCase("Tschechische Republik")) {
            return "CZ";
        }
        if (Land.equalsIgnoreCase("Irland")) {
            return "IRL";
        }
        if (Land.equalsIgnoreCase("Niederlande")) {
            return "NL";
        }
        if (Land.equalsIgnoreCase("Schweden")) {
            return "S";
        }
        if (Land.equalsIgnoreCase("Ungarn")) {
            return "H";
        }
        if (Land.equalsIgnoreCase("Italien")) {
            return "I";
        }
        if (Land.equalsIgnoreCase("England")) {
            return "GB";
        }
        if (Land.equalsIgnoreCase("Vereinigtes Koenigreich (Grossbritannien))")) {
            return "GB";
        }
        if (Land.equalsIgnoreCase("Slowakei")) {
            return "SK";
        }
        if (Land.equalsIgnoreCase("Portugal")) {
            return "P";
        }
        if (Land.equalsIgnoreCase("Polen")) {
            return "PL";
        }
        if (Land.equalsIgnoreCase("Kanada")) {
            return "CND";
        }
        if (Land.equalsIgnoreCase("Belgien")) {
            return "B";
        }
        if (Land.equalsIgnoreCase("Vereinigte Staaten von Amerika")) {
            return "USA";
        }

        // Spelling with umlaut
        if (Land.equalsIgnoreCase("Österreich")) {
            return "A";
        }

        return null;

    }




    /**
     * Accepts a country name in German and returns the three-letter ISO3166-Alpha-3 abbreviation.
     */
    public static String convertCountryNameToIso3166Alpha3(String Land) {

        if (Land == null) {
            return null;
        }

        if (Land.equalsIgnoreCase("Deutschland")) {
            return "DEU";
        }
        if (Land.equalsIgnoreCase("Schweiz")) {
            return "CHE";
        }
        if (Land.equalsIgnoreCase("Daenemark")) {
            return "DNK";
        }
        if (Land.equalsIgnoreCase("Oesterreich")) {
            return "AUT";
        }
        if (Land.equalsIgnoreCase("Frankreich")) {
            return "FRA";
        }
        if (Land.equalsIgnoreCase("Tschechische Republik")) {
            return "CZE";
        }
        if (Land.equalsIgnoreCase("Irland")) {
            return "IRL";
        }
        if (Land.equalsIgnoreCase("Niederlande")) {
            return "NLD";
        }
        if (Land.equalsIgnoreCase("Schweden")) {
            return "SWE";
        }
        if (Land.equalsIgnoreCase("Ungarn")) {
            return "HUN";
        }
        if (Land.equalsIgnoreCase("Italien")) {
            return "ITA";
        }
        if (Land.equalsIgnoreCase("England")) {
            return "GBR";
        }
        if (Land.equalsIgnoreCase("Vereinigtes Koenigreich (Grossbritannien))")) {
            return "GBR";
        }
        if (Land.equalsIgnoreCase("Slowakei")) {
            return "SVK";
        }
        if (Land.equalsIgnoreCase("Portugal")) {
            return "PRT";
        }
        if (Land.equalsIgnoreCase("Polen")) {
            return "POL";
        }
        if (Land.equalsIgnoreCase("Kanada")) {
            return "CAN";
        }
        if (Land.equalsIgnoreCase("Belgien")) {
            return "BEL";
        }
        if (Land.equalsIgnoreCase("Vereinigte Staaten von Amerika")) {
            return "USA";
        }

        // Spelling with umlaut
        if (Land.equalsIgnoreCase("Österreich")) {
            return "AUT";
        }

        return null;

    }



    /**
     * Cuts a string off so that it is not longer than maxlen.
     * 
     * @param str the text thats maximum length we should ensure.
     * @param maxlen the maxlen we should ensure.
     * @return either str if its short enough, or str cut off to fit to the maxlen.
     */
    public static String ensureMaxLength(String str, int maxlen) {

        if (str == null) {
            return null;
        }

        // maxlen must not be negative when str is longer than it, otherwise substring throws.
        if (str.length() <= maxlen) {
            return str;
        } else {
            return str.substring(0, maxlen);
        }
    }



    /**
     * Makes sure that the string is not null, but never, ever makes sure a String isn't empty,
     * trimmed, or anything like that.
     */
    public static String ensureNotNull(String str) {
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }



    /**
     * Trims the quote characters from the start and end of the string. Given:
     * "Rede."<br>
     * <br>
     * Produces:<br>
     * <br>
     * Rede.
     * 
     * @param strStripFrom The text to strip from.
     * @param cQuote The character to strip.
     */
    public static String stripEncapsulatingCharacter(String strStripFrom, char cQuote) {

        if (strStripFrom == null) {
            return null;
        }

        // The first occurrence must be at index 0 and the last at the final index. "\"a\"b\"" is
        // stripped to "a\"b", while "\"ab" is returned unchanged.
        if (strStripFrom.indexOf(cQuote) == 0
            && strStripFrom.lastIndexOf(cQuote) == strStripFrom.length() - 1) {
            // A text of one or two quote characters ("\"" or "\"\"") becomes "". The
            // single-character case matches because its first and last index are both 0.
            if (strStripFrom.length() <= 2) {
                return "";
            } else {
                return strStripFrom.substring(1, strStripFrom.length() - 1);
            }
        } else {
            return strStripFrom;
        }

    }



    /**
     * Similar to String.substring, but 1-based.
     */
    public static String getSubString1Based(String strExtractFrom, int iStart, int iEnd) {

        if (strExtractFrom == null) {
            return null;
        }
        // iStart must be at least 1, otherwise substring throws. Start 2 and end 4 on "abcdef"
        // give "bcd". A start past the end returns null. An end past the end returns everything
        // from the start.
        if (iStart > strExtractFrom.length()) {
            return null;
        }
        // Clamps an oversized end to the text length instead of throwing.
        if (iEnd > strExtractFrom.length()) {
            return strExtractFrom.substring(iStart - 1);
        }
        return strExtractFrom.substring(iStart - 1, iEnd);

    }



    /**
     * Extracts a field from a delimieter-separated string given a zero-based field number, like:
     * <br>
     * <br>
     * String strTest = "Hello1.World.";<br>
     * System.out.println(getNthDelimitedField(strTest,'.',1,true)); // Displays "World"<br>
     * System.out.println(getNthDelimitedField(strTest,'.',2,true)); // Displays ""
     * 
     * @param strExtractFrom The delimited input text.
     * @param cDelimiter The character to seperate fields by.
     * @param iDesiredField Zero-based, indicates the field that is desired.
     * @param bTrim Leading/Trailing Spaces are trimmed from the result.
     */
    public static String getNthDelimitedField(String strExtractFrom, char cDelimiter,
            int iDesiredField, boolean bTrim) {

        // strExtractFrom must not be null. Each pass moves just past the next delimiter, and
        // running out of delimiters before reaching the field gives null. With "Hello1.World."
        // field 2 starts at index 13, which equals the length, so the result is "". Field 3 gives
        // null.
        int iCurrentPosition = 0;
        int iCounter = iDesiredField;
        while (iCounter != 0) {
            iCurrentPosition = strExtractFrom.indexOf(cDelimiter, iCurrentPosition);
            if (iCurrentPosition == -1) {
                return null;
            } else {
                iCurrentPosition++;
            }
            iCounter--;
        }

        // A field that starts exactly at the end of the text, after a trailing delimiter, is
        // returned as "" without trimming.
        if (iCurrentPosition == strExtractFrom.length()) {
            return "";
        }

        int iStopPosition = strExtractFrom.indexOf(cDelimiter, iCurrentPosition);
        if (iStopPosition == -1) {
            String strValue = strExtractFrom.substring(iCurrentPosition);
            if (bTrim) {
                return strValue.trim();
            } else {
                return strValue;
            }
        } else {
            String strValue = strExtractFrom.substring(iCurrentPosition, iStopPosition);
            if (bTrim) {
                return strValue.trim();
            } else {
                return strValue;
            }
        }
    }



    /**
     * Converts an integer to a String of a certain length, left-padding with zeroes (0) if
     * required.<br>
     * <br>
     * Example: "5" -> "005"
     */
    public static String convertIntToStringLeadingZeroes(int iConvertThis, int iDesiredStringLength) {
        // Same truncation rule as padIntLeft: 1234 with length 3 gives "123".
        return padIntLeft(iConvertThis, iDesiredStringLength, '0');
    }



    /**
     * Converts an integer to a String of a certain length, left-padding with the chosen character
     * if required.<br>
     * <br>
     * Example: "5" -> "005"
     */
    public static String padIntLeft(int iConvertThis, int iDesiredStringLength, char cPadWithThis) {

        String strBuildIt = Integer.toString(iConvertThis);

        // Too-long numbers keep their leading digits. 12345 with length 3 gives "123". Padding
        // goes before any minus sign, so -5 with length 3 and '0' gives "0-5".
        if (strBuildIt.length() > iDesiredStringLength) {
            return strBuildIt.substring(0, iDesiredStringLength);
        }

        while (strBuildIt.length() < iDesiredStringLength) {
            strBuildIt = cPadWithThis + strBuildIt;
        }

        return strBuildIt;
    }



    /**
     * Converts an Integer object to a String of a certain length, left-padding with the chosen
     * character if required. The function can also handle null references, in which case the
     * result consists of padding characters only.
     * 
     * @param intConvertThis The Integer we want to convert to a String.
     * @param iDesiredStringLength The wanted string length.
     * @param cPadWithThis The character we should use for padding.
     * @return The padded result.
     */
    public static String padIntegerLeft(Integer intConvertThis, int iDesiredStringLength,
            char cPadWithThis) {

        String strBuildIt;

        if (intConvertThis == null) {
            strBuildIt = "";
        } else {
            strBuildIt = intConvertThis.toString();
        }

        // A null Integer pads to a string made only of pad characters. Length 3 gives "000" for
        // '0'.
        if (strBuildIt.length() > iDesiredStringLength) {
            return strBuildIt.substring(0, iDesiredStringLength);
        }

        while (strBuildIt.length() < iDesiredStringLength) {
            strBuildIt = cPadWithThis + strBuildIt;
        }

        return strBuildIt;
    }



    /**
     * Converts an Integer object to a String of a certain length, right-padding with the chosen
     * character if required. The function can also handle null references, in which case the
     * result consists of padding characters only.
     * 
     * @param intConvertThis The Integer we want to convert to a String.
     * @param iDesiredStringLength The wanted string length.
     * @param cPadWithThis The character we should use for padding.
     * @return The padded result.
     */
    public static String padIntegerRight(Integer intConvertThis, int iDesiredStringLength,
            char cPadWithThis) {

        String strBuildIt;

        if (intConvertThis == null) {
            strBuildIt = "";
        } else {
            strBuildIt = intConvertThis.toString();
        }

        // Right padding follows the same truncation rule: the leading digits are kept when the
        // number is too long.
        if (strBuildIt.length() > iDesiredStringLength) {
            return strBuildIt.substring(0, iDesiredStringLength);
        }

        while (strBuildIt.length() < iDesiredStringLength) {
            strBuildIt = strBuildIt + cPadWithThis;
        }

        return strBuildIt;
    }



    /**
     * Converts a Short object to a String of a certain length, left-padding with the chosen
     * character if required. The function can also handle null references, in which case the
     * result consists of padding characters only.
     * 
     * @param convertThis The Short we want to convert to a String.
     * @param iDesiredStringLength The wanted string length.
     * @param cPadWithThis The character we should use for padding.
     * @return The padded result.
     */
    public static String padShortLeft(Short convertThis, int iDesiredStringLength, char cPadWithThis) {

        String strBuildIt;

        if (convertThis == null) {
            strBuildIt = "";
        } else {
            strBuildIt = convertThis.toString();
        }

        if (strBuildIt.length() > iDesiredStringLength) {
            return strBuildIt.substring(0, iDesiredStringLength);
        }

        while (strBuildIt.length() < iDesiredStringLength) {
            strBuildIt = cPadWithThis + strBuildIt;
        }

        return strBuildIt;
    }



    public static String padShortRight(Short convertThis, int iDesiredStringLength, char cPadWithThis) {

        String strBuildIt;

        if (convertThis == null) {
            strBuildIt = "";
        } else {
            strBuildIt = convertThis.toString();
        }

        if (strBuildIt.length() > iDesiredStringLength) {
            return strBuildIt.substring(0, iDesiredStringLength);
        }

        while (strBuildIt.length() < iDesiredStringLength) {
            strBuildIt = strBuildIt + cPadWithThis;
        }

        return strBuildIt;
    }



    /**
     * Converts a String in arbitrary length to a String of a certain length, left-padding with
     * zeroes if required.<br>
     * <br>
     * Example: "5" -> "005" If the String is too long, it is CHOPPED and not rounded. Example: "12.345" ->
     * "12".
     */
    public static String convertStringToStringLeadingZeroes(String strConvertThis,
            int iDesiredStringLength) {
        // Trims first; overlong text keeps its leftmost characters.
        return padStringLeft(strConvertThis, iDesiredStringLength, '0');
    }



    public static String convertStringToStringLeadingZeroesRight(String strConvertThis,
            int iDesiredStringLength) {

        // Text of exactly the desired length is returned untrimmed. Any other text is trimmed
        // before measuring.
        if (strConvertThis != null) {
            if (strConvertThis.length() == iDesiredStringLength) {
                return strConvertThis;
            }
        }

        if (strConvertThis == null) {
            strConvertThis = "";
        } else {
            strConvertThis = strConvertThis.trim();
        }

        // Unlike padStringLeft, an overlong value keeps its rightmost characters. "12345" with
        // length 3 gives "345".
        if (strConvertThis.length() > iDesiredStringLength) {
            return StringHelper.right(strConvertThis, iDesiredStringLength);
        }

        StringBuilder strbuf = new StringBuilder("");
        // The loop uses != on a difference that is never negative here, since longer input
        // returned above.
        for (int i = 0; i != iDesiredStringLength - strConvertThis.length(); i++) {
            strbuf.append('0');
        }

        return strbuf.toString() + strConvertThis;

    }



    /**
     * Converts a String in arbitrary length to a String of a certain length, left-padding with a
     * given char if required.<br>
     * <br>
     * Example: "5" -> "005" If the String is too long, it is CHOPPED and not rounded. Example: "12.345" ->
     * "12".
     */
    public static String padStringLeft(String strConvertThis, int iDesiredStringLength,
            char cPadWithThis) {

        // Exact-length input skips trimming, so " 5" with length 2 stays " 5". With length 3 it
        // becomes "005".
        if (strConvertThis != null) {
            if (strConvertThis.length() == iDesiredStringLength) {
                return strConvertThis;
            }
        }

        StringBuilder strbuf = new StringBuilder("");

        if (strConvertThis == null) {
            strConvertThis = "";
        }

        strConvertThis = strConvertThis.trim();

        // Overlong text keeps its leftmost characters after trimming. "12.345" with length 2 gives
        // "12".
        if (strConvertThis.length() > iDesiredStringLength) {
            return strConvertThis.substring(0, iDesiredStringLength);
        }

        for (int i = 0; i != iDesiredStringLength - strConvertThis.length(); i++) {
            strbuf.append(cPadWithThis);
        }

        return strbuf.toString() + strConvertThis;

    }



    /**
     * Converts a String in arbitrary length to a String of a certain length, right-padding with
     * spaces if required.<br>
     * <br>
     * Example: "5" -> "5  " If the String is too long, it is CHOPPED and not rounded. Example: "12.345" ->
     * "12".
     */
    public static String padStringRight(String strConvertThis, int iDesiredStringLength) {
        // Pads with blanks after trimming.
        return padStringRight(strConvertThis, iDesiredStringLength, ' ');
    }



    /**
     * Converts a String in arbitrary length to a String of a certain length, right-padding with a
     * given char if required.<br>
     * <br>
     * Example: "5" -> "500" If the String is too long, it is CHOPPED and not rounded. Example: "12.345" ->
     * "12".
     */
    public static String padStringRight(String strConvertThis, int iDesiredStringLength,
            char cPadWithThis) {

        StringBuffer strbuf = new StringBuffer("");

        if (strConvertThis == null) {
            strConvertThis = "";
        }

        // Input is trimmed before padding, so " a " with length 3 becomes "a  ".
        strConvertThis = strConvertThis.trim();

        if (strConvertThis.length() > iDesiredStringLength) {
            return strConvertThis.substring(0, iDesiredStringLength);
        }

        strbuf.append(strConvertThis);

        for (int i = 0; i != iDesiredStringLength - strConvertThis.length(); i++) {
            strbuf.append(cPadWithThis);
        }

        return strbuf.toString();

    }


    /**
     * Counts the number of occurences of a character.
     */
    public static int countOccurencesOf(char ch, String strSearchThis) {

        if (strSearchThis == null) {
            return 0;
        }

        int iNrFound = 0;

        // Each search resumes one position past the last hit, so every single occurrence is
        // counted.
        int iPos = strSearchThis.indexOf(ch);

        while (iPos != -1) {
            iNrFound++;
            iPos = strSearchThis.indexOf(ch, iPos + 1);
        }

        return iNrFound;

    }



    /**
     * Replaces the German umlauts of a DOS (OEM) code page byte string with their HTML escapes;
     * the sharp s becomes "ss".
     * 
     * @param barrString The text to convert.
     * @return The convertes text.
     */
    public static String convertOEMToHTML(byte[] barrString) {

        // Every byte not in the table is decoded alone with the platform default charset. Bytes
        // above 0x7F therefore depend on the runtime's charset.
        byte[] barrBuffer = new byte[1];

        StringBuilder strbuffer = new StringBuilder();

        for (int i = 0; i != barrString.length; i++) {

            switch (barrString[i]) {

                case (byte) 0x84: // ae
                    strbuffer.append("&auml;");
                    break;

                case (byte) 0x94: // oe
                    strbuffer.append("&ouml;");
                    break;

                case (byte) 0x81: // ue
                    strbuffer.append("&uuml;");
                    break;

                case (byte) 0x8e: // AE
                    strbuffer.append("&Auml;");
                    break;

                case (byte) 0x99: // OE
                    strbuffer.append("&Ouml;");
                    break;

                case (byte) 0x9a: // UE
                    strbuffer.append("&Uuml;");
                    break;

                case (byte) 0xe1: // ss
                    strbuffer.append("ss");
                    break;

                default:
                    barrBuffer[0] = barrString[i];
                    strbuffer.append(new String(barrBuffer));
                    break;
            }
        }

        return strbuffer.toString();

    }



    /**
     * Converts the Windows ANSI characters Ä/ä/Ö/ö/Ü/ü/ß of a string to their DOS (OEM) code page
     * bytes. All other characters are simply cast to a byte.
     * 
     * @param ansi The text to convert.
     * @return The convertes text.
     */
    public static byte[] convertANSItoOEM(String ansi) {

        byte[] ret = new byte[ansi.length()];

        for (int i = 0; i != ansi.length(); i++) {

            // The char is narrowed to its low 8 bits before matching. Characters above U+00FF can
            // collide with the listed codes or produce arbitrary bytes, and the result always has
            // one byte per char.
            switch ((byte) ansi.charAt(i)) {

                case (byte) 0xe4: // ae
                    ret[i] = (byte) 0x84;
                    break;

                case (byte) 0xf6: // oe
                    ret[i] = (byte) 0x94;
                    break;

                case (byte) 0xfc: // ue
                    ret[i] = (byte) 0x81;
                    break;

                case (byte) 0xc4: // AE
                    ret[i] = (byte) 0x8e;
                    break;

                case (byte) 0xd6: // OE
                    ret[i] = (byte) 0x99;
                    break;

                case (byte) 0xdc: // UE
                    ret[i] = (byte) 0x9a;
                    break;

                case (byte) 0xdf: // ss
                    ret[i] = (byte) 0xe1;
                    break;

                default:
                    ret[i] = (byte) ansi.charAt(i);
                    break;
            }
        }

        return ret;

    }


    /**
     * Replaces a string within another string with another string.
     */
    public static String replace(String strReplaceInThis, String strReplaceThis, String strWithThis) {

        StringBuffer strbuf = new StringBuffer("");

        // strReplaceThis must not be empty. indexOf("") is always 0 and the remaining text never
        // shrinks, so the loop would not end. The search restarts after each inserted replacement,
        // so replacing "a" with "aa" terminates.
        while (strReplaceInThis.indexOf(strReplaceThis) != -1) {
            strbuf.append(strReplaceInThis.substring(0, strReplaceInThis.indexOf(strReplaceThis)));
            strbuf.append(strWithThis);
            strReplaceInThis = strReplaceInThis.substring(strReplaceInThis.indexOf(strReplaceThis)
                                                          + strReplaceThis.length());
        }
        strbuf.append(strReplaceInThis);

        return strbuf.toString();

    }


    /**
     * Replaces every whitespace character in a string with another string.
     */
    public static String replaceWhitespaces(String strReplaceInThis, String strWithThis) {

        StringBuffer strbuf = new StringBuffer("");

        // strReplaceInThis must not be null. Each whitespace character is replaced on its own, so
        // a run of three blanks becomes three copies of strWithThis.
        for (int i = 0; i != strReplaceInThis.length(); i++) {
            if (Character.isWhitespace(strReplaceInThis.charAt(i))) {
                strbuf.append(strWithThis);
            } else {
                strbuf.append(strReplaceInThis.charAt(i));
            }
        }

        return strbuf.toString();

    }


    /**
     * Convert the integer to a hex-string which guarantees an 8-digit result.
     */
    public static String toNiceHexString(int iNumber) {

        // Integer.toHexString prints negatives as their 8-digit two's-complement form, so the
        // result is always "0x" plus 8 lowercase digits. For example, 255 gives "0x000000ff".
        String strBuffer = Integer.toHexString(iNumber);
        strBuffer = "0x" + StringHelper.convertStringToStringLeadingZeroes(strBuffer, 8);

        return strBuffer;

    }


    /**
     * Convert the hex-string which we generated with toNiceHexString back to an integer.
     */
    public static int convertNiceHexToInteger(String strNiceHex) throws NumberFormatException {

        // The first two characters are skipped without checking they are "0x". Values from
        // "0x80000000" upward exceed int and throw NumberFormatException, so only non-negative
        // numbers round-trip.
        return Integer.parseInt(strNiceHex.substring(2), 16);

    }


    /**
     * This function replaces CRLFs in a string to BRs for HTML.
     */
    public static String fromCRLFToBR(String strCRLFString) {

        boolean bReplaceReturns = false;
        boolean bReplaceLinefeeds = false;
        boolean bKillReturns = false;
        boolean bKillLinefeeds = false;
        StringBuffer strbuf = new StringBuffer("");

        // With both CR and LF present, every LF is dropped and each CR gains a "<BR>" in front.
        // The CR itself is kept: "a\r\nb" becomes "a<BR>\rb".
        if (strCRLFString.indexOf('\r') != -1 && strCRLFString.indexOf('\n') != -1) {
            bReplaceReturns = true;
            bReplaceLinefeeds = false;
            bKillReturns = false;
            bKillLinefeeds = true;
        } else if (strCRLFString.indexOf('\r') != -1) {
            bReplaceReturns = true;
            bKillReturns = false;
        } else if (strCRLFString.indexOf('\n') != -1) {
            bReplaceLinefeeds = true;
            bKillLinefeeds = false;
        } else {
            // No linefeeds in sight!
            return strCRLFString;
        }

        for (int i = 0; i != strCRLFString.length(); i++) {

            if (strCRLFString.charAt(i) == '\n') {
                if (bKillLinefeeds) {
                    continue;
                }
                // The break character itself is still appended after the "<BR>", so the original
                // line structure is preserved in the output.
                if (bReplaceLinefeeds) {
                    strbuf.append("<BR>");
                }
            }

            if (strCRLFString.charAt(i) == '\r') {
                if (bKillReturns) {
                    continue;
                }
                if (bReplaceReturns) {
                    strbuf.append("<BR>");
                }
            }

            strbuf.append(strCRLFString.charAt(i));

        }

        return strbuf.toString();

    }


    /**
     * This function replaces special characters to HTML escape sequences, like So € becomes
     * &euro;. &, < and > are escaped as well.
     */
    public static String encodeSpecialCharsToHTML(String strEncodeThis) {

        if (strEncodeThis == null) {
            return null;
        }

        StringBuilder strbuf = new StringBuilder();

        for (int i = 0; i != strEncodeThis.length(); i++) {

            // '&' is handled as one case among others, so entities produced here are not escaped a
            // second time.
            if (strEncodeThis.charAt(i) == '&') {
                strbuf.append("&amp;");
            } else

            if (strEncodeThis.charAt(i) == '€') {
                strbuf.append("&euro;");
            } else

            if (strEncodeThis.charAt(i) == '<') {
                strbuf.append("&lt;");
            } else

            if (strEncodeThis.charAt(i) == '>') {
                strbuf.append("&gt;");
            } else {
                strbuf.append(strEncodeThis.charAt(i));
            }
        }

        return strbuf.toString();

    }




    /**
     * This function escapes &, < and > for XSL-FO and replaces the subscript characters two and
     * five with subscript font formatting.
     */
    public static String encodeSpecialCharsToXslfFoEscapes(String strEncodeThis) {

        if (strEncodeThis == null) {
            return null;
        }

        StringBuilder strbuf = new StringBuilder();

        for (int i = 0; i != strEncodeThis.length(); i++) {

            if (strEncodeThis.charAt(i) == '&') {
                strbuf.append("&amp;");
            } else

            if (strEncodeThis.charAt(i) == '<') {
                strbuf.append("&lt;");
            } else

            if (strEncodeThis.charAt(i) == '>') {
                strbuf.append("&gt;");
            } else

            if (strEncodeThis.charAt(i) == '\u2082') {
                // Only subscript two and five are converted. Other subscript characters pass
                // through unchanged.
                strbuf.append("<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>");
            } else

            if (strEncodeThis.charAt(i) == '\u2085') {
                strbuf.append("<fo:inline vertical-align=\"sub\" font-size=\"75%\">5</fo:inline>");
            } else
            {
                strbuf.append(strEncodeThis.charAt(i));
            }

        } // end for

        return strbuf.toString();

    }



    /**
     * This function replaces the subscript characters two and five with subscript font formatting
     * for XSL-FO.
     */
    public static String encodeSubAndSupperUnicodeCharsToXslfFoSubAndSupperEscapes(String strEncodeThis) {

        if (strEncodeThis == null) {
            return null;
        }

        StringBuilder strbuf = new StringBuilder();

        for (int i = 0; i != strEncodeThis.length(); i++) {

            if (strEncodeThis.charAt(i) == '\u2082') {
                strbuf.append("<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>");
            } else

            if (strEncodeThis.charAt(i) == '\u2085') {
                strbuf.append("<fo:inline vertical-align=\"sub\" font-size=\"75%\">5</fo:inline>");
            } else
            {
                strbuf.append(strEncodeThis.charAt(i));
            }

        } // end for

        return strbuf.toString();

    }



    /**
     * Encodes carriage returns, linefeeds and spaces the way URLs do (%0D, %0A, %20).
     */
    public static String encodeLikeURLs(String strEncodeThis) {

        StringBuffer strbuf = new StringBuffer();

        // strEncodeThis must not be null. Only CR, LF and space are encoded; every other
        // character, including "%", is copied as-is.
        for (int i = 0; i != strEncodeThis.length(); i++) {

            if (strEncodeThis.charAt(i) == '\r') {
                strbuf.append("%0D");
            } else if (strEncodeThis.charAt(i) == '\n') {
                strbuf.append("%0A");
            } else if (strEncodeThis.charAt(i) == ' ') {
                strbuf.append("%20");
            } else {
                strbuf.append(strEncodeThis.charAt(i));
            }

        }

        return strbuf.toString();

    }



    /**
     * Converts a hex String to a char. Returns the char 0 if the String cannot be parsed.
     */
    public static char convertHexstringToChar(String strHex) {

        char c;

        try {
            // Values above 0xFFFF are truncated to their low 16 bits by the cast. Input with a
            // sign or non-hex characters gives char 0.
            int i = Integer.parseInt(strHex, 16);
            c = (char) i;
        } catch (NumberFormatException nfe) {
            c = (char) 0;
        }

        return c;

    }


    /**
     * Takes a filename, and cuts away the file final extension, ie. "Rede.xml" will become "Rede".
     * Filenames without dots are not affected. Feeding a fully-qualified path with directory
     * separators (/, \) will lead to unexpected results.
     */
    public static String stripExtensionFromFilename(String strFilename) {

        // Only the last dot counts: "a.tar.gz" gives "a.tar" and ".profile" gives "". strFilename
        // must not be null.
        if (strFilename.lastIndexOf('.') == -1) {
            return strFilename;
        }

        return strFilename.substring(0, strFilename.lastIndexOf('.'));

    }



    /**
     * Returns true if the string is made up of purely letters and/or numerics.
     */
    public static boolean isLetterOrDigit(String strTestThis) {

        // Null and empty strings pass this and the following character-class checks as true.
        if (strTestThis == null) {
            return true;
        }

        for (int i = 0; i != strTestThis.length(); i++) {
            if (Character.isLetterOrDigit(strTestThis.charAt(i)) == false) {
                return false;
            }
        }

        return true;

    }



    /**
     * Returns true if the string is composed only of letters.
     */
    public static boolean isLetter(String strTestThis) {

        if (strTestThis == null) {
            return true;
        }

        for (int i = 0; i != strTestThis.length(); i++) {
            if (Character.isLetterOrDigit(strTestThis.charAt(i)) == false) {
                return false;
            }
            // Letters are what remains after excluding digits from letter-or-digit, so Unicode
            // letters such as umlauts count.
            if (Character.isDigit(strTestThis.charAt(i))) {
                return false;
            }
        }

        return true;

    }


    /**
     * Returns true if the string is made up of purely numerics.
     */
    public static boolean isDigit(String strTestThis) {

        if (strTestThis == null) {
            return true;
        }

        for (int i = 0; i != strTestThis.length(); i++) {
            if (Character.isDigit(strTestThis.charAt(i)) == false) {
                return false;
            }
        }

        return true;

    }

    /**
     * Returns true if the string is made up of a mixture of numerics and a special character (normally a comma
     * in German notation and a dot in US notation).
     */
    public static boolean isDigitOrDecimalPoint(String strTestThis, char decimalCharacter) {

        if (strTestThis == null) {
            return true;
        }

        for (int i = 0; i != strTestThis.length(); i++) {
            if (Character.isDigit(strTestThis.charAt(i)) == false) {
                if (strTestThis.charAt(i) != decimalCharacter) {
                    return false;
                }
            }
        }

        return true;

    }


    /**
     * Returns true if the string is made up of a mixture of numerics and a special character (normally a comma
     * in German notation and a dot in US notation) or an optional minus symbol.
     */
    public static boolean isDigitOrMinusOrDecimalPoint(String strTestThis, char decimalCharacter) {

        if (strTestThis == null) {
            return true;
        }

        for (int i = 0; i != strTestThis.length(); i++) {
            // Minus signs and decimal characters are accepted anywhere and in any number. "--,,"
            // passes, so this check does not prove the text parses as a number.
            if (strTestThis.charAt(i) != '-') {
                if (Character.isDigit(strTestThis.charAt(i)) == false) {
                    if (strTestThis.charAt(i) != decimalCharacter) {
                        return false;
                    }
                }
            }
        }

        return true;

    }



    /**
     * 
     * Strips out leading of a character out of a string. "00000" turns into "0" if the character is
     * '0'
     */
    public static String stripLeadingChars(String strInput, char cLead,
            boolean bLeaveOneCharIfStringOnlyLead) {

        // strInput must not be null. "000" with '0' gives "0", "0" gives "", and "0012" gives
        // "12". The boolean parameter does not affect the result.
        int iStart = 0;
        while (iStart < strInput.length() && strInput.charAt(iStart) == cLead) {
            iStart++;
        }

        // All characters were lead characters. Only strings longer than one keep a single lead
        // character.
        if (iStart == strInput.length()) {
            if (strInput.length() > 1) {
                return cLead + "";
            } else {
                return "";
            }
        }

        return strInput.substring(iStart);

    }



    /**
     * Joins the string representations of the array elements, separated by a character.
     * 
     * @param objarr The array of objects. The string representation of the object is added the
     *            return string via object.toString().
     * 
     * @param cTrenner The separator char.
     * @return The resulting text.
     */
    public static String join(Object[] objarr, char cTrenner) {
        StringBuffer strbuf = new StringBuffer();

        for (int i = 0; i != objarr.length; i++) {
            // A null element is appended as "null". An empty array gives "".
            strbuf.append(objarr[i]);
            if (i != objarr.length - 1) {
                strbuf.append(cTrenner);
            }
        }

        return strbuf.toString();
    }



    /**
     * Joins the integers of the array, separated by a character.
     * 
     * @param intarr The array of integers.
     * 
     * @param cTrenner The separator char.
     * @return The resulting text.
     */
    public static String join(int[] intarr, char cTrenner) {
        StringBuffer strbuf = new StringBuffer();

        for (int i = 0; i != intarr.length; i++) {
            strbuf.append(Integer.valueOf(intarr[i]).toString());
            if (i != intarr.length - 1) {
                strbuf.append(cTrenner);
            }
        }

        return strbuf.toString();
    }



    /**
     * Retrieves the text between the first occurence of strVorher and the last occurence of
     * strNachher.
     * 
     * @param strGesamt The total string that should be searched.
     * @param strVorher The start delimiter.
     * @param strNachher The end delimiter.
     * @return The characters in between, or null if a delimiter is missing or nothing lies in
     *         between.
     */
    public static String getStringInBetween(String strGesamt, String strVorher, String strNachher) {

        int iVorher = strGesamt.indexOf(strVorher);
        // The end delimiter is searched from the end of the whole text, so "[a][b]" with "[" and
        // "]" gives "a][b". Overlapping or reversed delimiters give null.
        int iNachher = strGesamt.lastIndexOf(strNachher);

        if (iVorher == -1) {
            return null;
        }

        if (iNachher == -1) {
            return null;
        }

        iVorher += strVorher.length();

        int iLaenge = iNachher - iVorher;

        if (iLaenge <= 0) {
            return null;
        }

        return strGesamt.substring(iVorher, iNachher);

    }



    /**
     * Retrieves the text between the first occurence of strVorher and the first occurence of
     * strNachher behind it. Unlike getStringInBetween, the end delimiter is searched from the start
     * delimiter on, not from the end of the text.
     * 
     * @param strGesamt The total string that should be searched.
     * @param strVorher The start delimiter.
     * @param strNachher The end delimiter.
     * @return The characters in between, or null if a delimiter is missing or nothing lies in
     *         between.
     */
    public static String getStringInBetween2(String strGesamt, String strVorher, String strNachher) {

        int iVorher = strGesamt.indexOf(strVorher);

        if (iVorher == -1) {
            return null;
        }

        // The search starts at the start delimiter itself, not after it. If both delimiters are
        // the same, the end is found at the start position, the length is negative and the result
        // is null.
        int iNachher = strGesamt.substring(iVorher).indexOf(strNachher);
        if (iNachher == -1) {
            return null;
        }
        iNachher += iVorher;

        iVorher += strVorher.length();

        int iLaenge = iNachher - iVorher;

        if (iLaenge <= 0) {
            return null;
        }

        return strGesamt.substring(iVorher, iNachher);

    }


    /**
     * Finds the first occurence of strVorher and the first occurence of strNachher behind it and
     * replaces that part, including both markers, with replaceString.
     * 
     * @param strGesamt The total string that should be searched.
     * @param strVorher The start delimiter.
     * @param strNachher The end delimiter.
     * @param replaceString The text to put in place of the markers and the text in between.
     * @return The changed text, or null if a delimiter is missing.
     */
    public static String replaceStringInBetweenWithMarkers2(String strGesamt, String strVorher,
            String strNachher, String replaceString) {

        int iVorher = strGesamt.indexOf(strVorher);

        if (iVorher == -1) {
            return null;
        }

        int iNachher = strGesamt.substring(iVorher).indexOf(strNachher);
        if (iNachher == -1) {
            return null;
        }
        iNachher += iVorher;

        // The replaced range runs from the start of the opening marker to the end of the closing
        // marker. "ab[cd]ef" with "[", "]" and "X" gives "abXef".
        iNachher += strNachher.length();

        int iLaenge = iNachher - iVorher;

        // If both markers are the same string, the found range is just that marker, which is
        // replaced. The result is not null.
        if (iLaenge <= 0) {
            return null;
        }

        return strGesamt.substring(0, iVorher) + replaceString + strGesamt.substring(iNachher);

    }



    /**
     * Concatenates two Strings with \n as separator. Either of the strings can be null. If both are
     * null, then the return value is null, if only one is null, then the result is the other
     * string.
     */
    public static String appendTwoStrings(String str1, String str2) {

        // Two nulls return null, and one null returns the other argument unchanged. Empty strings
        // are still joined: "" and "b" give "\nb".
        if (str1 == null) {
            return str2;
        }

        if (str2 == null) {
            return str1;
        }

        return str1 + "\n" + str2;

    }



    /**
     * Removes everything from a string but the characters in an array.
     * 
     * @param strRemoveFromThis The text to purge.
     * @param leaveThem Characters to keep in the text, everything else is purged.
     * @param leaveLetterOrDigitAlone Pass true to leave all letters and numbers intact.
     * @return The cleaned
     */
    public static String removeEveryThingBut(String strRemoveFromThis, char[] leaveThem,
            boolean leaveLetterOrDigitAlone) {

        StringBuffer strbufCleaned = new StringBuffer();

        for (int i = 0; i != strRemoveFromThis.length(); i++) {
            if (leaveLetterOrDigitAlone) {
                // codePointAt and charAt use the same index. For a surrogate pair, the high half
                // is tested as a full code point and the low half on its own.
                if (Character.isLetterOrDigit(strRemoveFromThis.codePointAt(i))
                    || MiscHelper.isContained(leaveThem, strRemoveFromThis.charAt(i))) {
                    strbufCleaned.append(strRemoveFromThis.charAt(i));
                }
            } else {
                if (MiscHelper.isContained(leaveThem, strRemoveFromThis.charAt(i))) {
                    strbufCleaned.append(strRemoveFromThis.charAt(i));
                }
            }
        }

        return strbufCleaned.toString();

    }



    /**
     * Converts a String to Integer. Returns null if there is an error in conversion.
     */
    public static Integer convertStringToIntegerErrorsGiveNull(String convert) {

        if (convert == null) {
            return null;
        }

        try {
            // Integer.valueOf accepts a leading sign but no blanks, so " 5" gives null.
            return Integer.valueOf(convert);
        } catch (NumberFormatException nfe) {
            return null;
        }

    }



    /**
     * Converts a String to Boolean. Returns null if there is an error in conversion.
     */
    public static Boolean convertStringToBooleanErrorsGiveNull(String convert) {

        if (convert == null) {
            return null;
        }

        // Empty text is treated like null, not as FALSE.
        if (convert.length() == 0) {
            return null;
        }

        try {
            if (convert.equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            }
            // Only "true" in any case and "1" give TRUE. Every other non-empty text, including
            // "yes", gives FALSE, never null.
            if (convert.equalsIgnoreCase("1")) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } catch (NumberFormatException nfe) {
            return null;
        }

    }


    public static String left(String str, int len) {
        if (str == null) {
            return null;
        }
        // A len at or beyond the length returns a copy of the whole string. A negative len makes
        // substring throw.
        if (len >= str.length()) {
            return new String(str);
        }
        return str.substring(0, len);
    }


    public static String right(String str, int len) {
        if (str == null) {
            return null;
        }
        if (len >= str.length()) {
            return new String(str);
        }
        // Keeps the last len characters: "abcdef" with 2 gives "ef".
        return str.substring(str.length() - len, str.length());
    }


    public static StringBuffer appendErrorToStringBuffer(StringBuffer buf, String error) {

        if (error == null) {
            return buf;
        }

        if (error.length() == 0) {
            return buf;
        }

        // A null buffer is replaced by a new one, so callers must use the return value. The first
        // message has no leading newline, and later ones are separated by "\n".
        if (buf == null) {
            buf = new StringBuffer(error);
        } else {
            buf.append("\n");
            buf.append(error);
        }

        return buf;
    }


    public static StringBuilder appendErrorToStringBuilder(StringBuilder buf, String error) {

        if (error == null) {
            return buf;
        }

        if (error.length() == 0) {
            return buf;
        }

        if (buf == null) {
            buf = new StringBuilder(error);
        } else {
            buf.append("\n");
            buf.append(error);
        }

        return buf;
    }


    public static StringBuilder appendStringToStringBuilder(StringBuilder buf, String error) {

        if (error == null) {
            return buf;
        }

        if (error.length() == 0) {
            return buf;
        }

        // Same as the error variant, but appends without a separator.
        if (buf == null) {
            buf = new StringBuilder(error);
        } else {
            buf.append(error);
        }

        return buf;
    }



    /**
     * Returns a new copy of the String, or null if it is null.
     */
    public static String newString(String alt) {

        if (alt == null) {
            return null;
        }

        // Always a distinct String instance for non-null input.
        return new String(alt);

    }



    /**
     * A helper to transpose null to an empty string, this prevents NullPointerExceptions in many
     * places.
     */
    public static <T> String nullToEmpty(T str) {

        if (str == null) {
            return "";
        }

        // Any non-null object is rendered through toString, so the result is only empty for null
        // or an empty rendering.
        return str.toString();

    }



    /**
     * Parses a single line of delimiter-separated value data and puts the result into the provided
     * Bean.
     * 
     * @param line The line of text to parse.
     * @param bean The Object that will receive the results. It must all its target by functions
     *            called setXXX (where XXX is the name of the property).
     * @param propertyNames The Setter properties in the order in which they occur in the source
     *            line.
     * @param simpleDateFormat The formatting string for the SimpleDateFormat class that will be
     *            applied for Date-like properties. If the value is NULL it defaults to "yyyyMMdd".
     * @param stripEncapsulatingQuotesFromStrings Setting this to true strips enclosing double
     *            quotes from String properties.
     * @param delimiter The regular expression that separates the fields in the data line.
     * @return null for successfull conversion, otherwise the error message
     */
    public static String parseDelimiterSpacedLine(String line, Object bean, String[] propertyNames,
            String simpleDateFormat, boolean stripEncapsulatingQuotesFromStrings, String delimiter) {
        // Defaults to mode 1, so an unparseable number or date silently keeps the bean's previous
        // value.
        return parseDelimiterSpacedLine(line, bean, propertyNames, simpleDateFormat,
                                        stripEncapsulatingQuotesFromStrings, delimiter, 1);
    }

    /**
     * Parses a single line of delimiter-separated value data and puts the result into the provided
     * Bean.
     * 
     * @param line The line of text to parse.
     * @param bean The Object that will receive the results. It must all its target by functions
     *            called setXXX (where XXX is the name of the property).
     * @param propertyNames The Setter properties in the order in which they occur in the source
     *            line.
     * @param simpleDateFormat The formatting string for the SimpleDateFormat class that will be
     *            applied for Date-like properties. If the value is NULL it defaults to "yyyyMMdd".
     * @param stripEncapsulatingQuotesFromStrings Setting this to true strips enclosing double
     *            quotes from String properties.
     * @param delimiter The regular expression that separates the fields in the data line.
     * @param behaveOnConversionError Functionality modifier. 1=skip the value, 2=set the value to
     *            null, anything else=terminate with error message.
     * @return null for successfull conversion, otherwise the error message
     */
    public static String parseDelimiterSpacedLine(String line, Object bean, String[] propertyNames,
            String simpleDateFormat, boolean stripEncapsulatingQuotesFromStrings, String delimiter,
            int behaveOnConversionError) {

        // Setters are looked up by name only, among public methods including inherited ones. If a
        // name is overloaded, whichever matching method getMethods lists first is used, and its
        // first parameter type drives the conversion.
        Method[] methodsOfBean = bean.getClass().getMethods();
        SimpleDateFormat sdf;
        if (simpleDateFormat != null) {
            sdf = new SimpleDateFormat(simpleDateFormat);
        } else {
            sdf = new SimpleDateFormat("yyyyMMdd");
        }

        // A line without any delimiter is reported as empty even if it holds a single value.
        // One-field lines therefore cannot be parsed here.
        if (line.split(delimiter, -1).length < 2) {
            return ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "StringHelperEmptyLine");
        }

        // The delimiter is a regular expression, so characters such as "|" or "." must be escaped
        // by the caller. String.split also drops trailing empty fields: "a;b;;" yields two
        // entries, and the later properties fall into the past-the-end branch below.
        String[] substrings = line.split(delimiter);

        if (substrings.length == 0) {
            return ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "StringHelperEmptyLine");
        }

        // Only non-empty fields are trimmed. A field of blanks becomes "" here and is then treated
        // as missing by every type branch.
        for (int i = 0; i != substrings.length; i++) {
            if (isEmptyUntrimmed(substrings[i]) == false) {
                substrings[i] = substrings[i].trim();
            }
        }

        for (int i = 0; i != propertyNames.length; i++) {

            // A null property name skips its field but still consumes index i. Null entries
            // therefore act as placeholders for columns to ignore.
            if (propertyNames[i] == null) {
                continue;
            }

            Method setter = null;
            for (Method method : methodsOfBean) {
                if (method.getName().equals("set" + propertyNames[i])) {
                    setter = method;
                    break;
                }
            }

            if (setter == null) {
                return ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "StringHelperPropertyNotFound",
                                                       propertyNames[i]);
            }

            Class<?>[] parameterTypes = setter.getParameterTypes();
            if (parameterTypes.length == 0) {
                return ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
                                                       "StringHelperPropertySetterNoParams",
                                                       propertyNames[i]);
            }

            Class<?> propertyType = parameterTypes[0];

            boolean typeIdentified = false;

            try {

                // Fields missing from the line set the property to null rather than leaving it
                // untouched. new Object[1] passes one null argument to the setter.
                if (i >= substrings.length) {
                    setter.invoke(bean, new Object[1]);
                    continue;
                }

                // The type checks are separate ifs, not else-ifs. A setter whose parameter type is
                // a supertype of several of these classes, such as Object, is invoked once per
                // matching branch, and the last call wins.
                if (propertyType.isAssignableFrom(String.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        String string = substrings[i].trim();
                        if (stripEncapsulatingQuotesFromStrings) {
                            // Quotes are stripped after trimming, so a field like ' "abc" ' still
                            // loses its quotes. A field of just "" becomes an empty string, not
                            // null.
                            string = stripEncapsulatingCharacter(string, '\"');
                        }
                        setter.invoke(bean, string);
                    }
                }

                if (propertyType.isAssignableFrom(Short.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Short.valueOf(substrings[i]));
                    }
                }

                if (propertyType.isAssignableFrom(Integer.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Integer.valueOf(substrings[i]));
                    }
                }

                if (propertyType.isAssignableFrom(BigDecimal.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        // Only BigDecimal accepts a decimal comma: "12,5" becomes 12.5.
                        // Double.valueOf below rejects "12,5" with a NumberFormatException, which
                        // is handled by behaveOnConversionError.
                        setter.invoke(bean, new BigDecimal(substrings[i].replace(",", ".")));
                    }
                }

                if (propertyType.isAssignableFrom(Double.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Double.valueOf(substrings[i]));
                    }
                }

                if (propertyType.isAssignableFrom(java.util.Date.class)) {
                    typeIdentified = true;
                    if (substrings[i] == null || substrings[i].length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        java.util.Date DateHolder;
                        // SimpleDateFormat is lenient by default, so out-of-range parts roll over
                        // instead of failing. For example, "20230231" parses as a date in March.
                        // Only text that does not match the pattern raises ParseException.
                        DateHolder = sdf.parse(substrings[i].trim());
                        setter.invoke(bean, DateHolder);
                    }
                }

                if (typeIdentified == false) {
                    // An unsupported parameter type ends parsing at that property. Properties
                    // earlier in the list have already been set on the bean.
                    return "Interner Fehler: Nicht unterstuetzter Datentyp: " + propertyType;
                }

            } catch (InvocationTargetException ite) {
                return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                       + "\" InvocationTargetException: " + ite.getMessage();
            } catch (IllegalAccessException iae) {
                return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                       + "\" IllegalAccessExecption: " + iae.getMessage();
            } catch (NumberFormatException nfe) {
                // Mode 1 leaves whatever value the bean already held for this property. Mode 2
                // overwrites it with null. Any other value aborts the whole line with the
                // offending field and its length, which helps spot hidden characters.
                switch (behaveOnConversionError) {
                    case 1:
                        break;
                    case 2:
                        try {
                            setter.invoke(bean, new Object[1]);
                        } catch (InvocationTargetException ite) {
                            return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                                   + "\" InvocationTargetException: " + ite.getMessage();
                        } catch (IllegalAccessException iae) {
                            return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                                   + "\" IllegalAccessExecption: " + iae.getMessage();
                        }
                        break;
                    default:
                        return "Ungültiger Wert bei Position \"" + propertyNames[i] + "\": "
                               + substrings[i] + " (Länge: " + substrings[i].length() + ")";
                }
            } catch (ParseException nfe) {
                // Date parse errors follow the same three modes as number errors.
                switch (behaveOnConversionError) {
                    case 1:
                        break;
                    case 2:
                        try {
                            setter.invoke(bean, new Object[1]);
                        } catch (InvocationTargetException ite) {
                            return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                                   + "\" InvocationTargetException: " + ite.getMessage();
                        } catch (IllegalAccessException iae) {
                            return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                                   + "\" IllegalAccessExecption: " + iae.getMessage();
                        }
                        break;
                    default:
                        return "Ungültiger Wert bei Position \"" + propertyNames[i] + "\": "
                               + substrings[i] + " (Länge: " + substrings[i].length() + ")";
                }
            }

        }

        return null;
    }



    /**
     * Creates a single line of delimiter-separated value data from the values provided in the
     * provided data bean.
     * 
     * @param bean The Object that provides the values. It must offer them by functions
     *            called getXXX (where XXX is the name of the property).
     * @param propertyNames The Getter properties in the order in which they are to occur in the
     *            target line.
     * @param simpleDateFormat The formatting string for the SimpleDateFormat class that will be
     *            applied for Date-like properties. If the value is NULL it defaults to "yyyyMMdd".
     * @param makeEncapsulatingQuotesAroundStrings Setting this to true will put quotation marks
     *            around ordinary String/Varchar data, thus making it an encapsulated string.
     * 
     * @param delimiter The delimiter string that separates the fields in the data line.
     * @return The created line for successfull conversion, otherwise the error message.
     */
    public static String createDelimiterSpacedLine(Object bean, Iterable<String> propertyNames,
            String simpleDateFormat, boolean makeEncapsulatingQuotesAroundStrings, String delimiter) {

        StringBuilder line = new StringBuilder();
        SimpleDateFormat sdf;

        if (simpleDateFormat != null) {
            sdf = new SimpleDateFormat(simpleDateFormat);
        } else {
            sdf = new SimpleDateFormat("yyyyMMdd");
        }

        for (String propertyName : propertyNames) {

            if (propertyName == null) {
                // Every field, including the last, is followed by the delimiter. Three properties
                // produce "a;b;c;" with ";".
                line.append(delimiter);
                continue;
            }

            try {

                boolean typeIdentified = false;

                // A null getter result still writes the delimiter, so the field count stays the
                // same as for a filled value.
                Object obj = ReflectionHelper.getObjectBeanValue(bean, propertyName);
                if (obj == null) {
                    line.append(delimiter);
                    continue;
                }

                if (obj instanceof String) {
                    typeIdentified = true;
                    if (makeEncapsulatingQuotesAroundStrings) {
                        line.append("\"" + obj.toString() + "\"" + delimiter);
                    } else {
                        line.append(obj.toString() + delimiter);
                    }
                }

                // Numbers use toString, so BigDecimal may appear in scientific notation and Double
                // uses a dot. The BigDecimal branch of parseDelimiterSpacedLine reads both back.
                // Its Double branch reads the dot form.
                if (obj instanceof Short || obj instanceof Integer || obj instanceof BigDecimal
                    || obj instanceof Double || obj instanceof Float) {
                    typeIdentified = true;
                    line.append(obj.toString() + delimiter);
                }

                // Booleans are written as 1 and 0. convertStringToBooleanErrorsGiveNull reads "1"
                // back as TRUE.
                if (obj instanceof Boolean) {
                    typeIdentified = true;
                    Boolean booleanValue = (Boolean) obj;
                    if (booleanValue) {
                        line.append("1" + delimiter);
                    } else {
                        line.append("0" + delimiter);
                    }
                }

                if (obj instanceof Date) {
                    typeIdentified = true;
                    line.append(sdf.format((Date) obj) + delimiter);
                }

                if (typeIdentified == false) {
                    return "Interner Fehler: Nicht unterstuetzter Datentyp: "
                           + obj.getClass().toString();
                }

            } catch (InvocationTargetException ite) {
                return "Interner Fehler: Getter Aufruf fuer \"" + propertyName
                       + "\" InvocationTargetException: " + ite.getMessage();
            } catch (NoSuchMethodException nsme) {
                return "Interner Fehler: Getter Aufruf fuer \"" + propertyName
                       + "\" NoSuchMethodException: " + nsme.getMessage();
            } catch (IllegalAccessException iae) {
                return "Interner Fehler: Getter Aufruf fuer \"" + propertyName
                       + "\" IllegalAccessExecption: " + iae.getMessage();
            }

        }

        return line.toString();
    }


    /**
     * Parses a single line of column-oriented value data and puts the result into the provided
     * Bean.
     * @param line The line of text to parse.
     * @param bean The Object that will receive the results. It must all its target by functions
     *            called setXXX (where XXX is the name of the property).
     * @param propertyNames The Setter properties in the order in which they occur in the source
     *            line.
     * @param simpleDateFormat The formatting string for the SimpleDateFormat class that will be
     *            applied for Date-like properties. If the value is NULL it defaults to "yyyyMMdd".
     * @param starts The 1-based starting positions of each column.
     * @param ends The 1-based end positions of each column.
     * @return null for successfull conversion, otherwise the error message
     */
    public static String parseColumnOrientedLine1BasedIncl(String line, Object bean,
            String[] propertyNames, String simpleDateFormat, int[] starts, int[] ends) {

        // Both position arrays must line up one-to-one with propertyNames. Each index i describes
        // one column.
        if (propertyNames.length != starts.length) {
            return "Interner Fehler: Anzahl Properties ungleich Anzahl Spaltenstarts";
        }
        if (propertyNames.length != ends.length) {
            return "Interner Fehler: Anzahl Properties ungleich Anzahl Spaltenenden";
        }

        Method[] methodsOfBean = bean.getClass().getMethods();
        String StringHolder = null;
        SimpleDateFormat sdf;

        if (simpleDateFormat != null) {
            sdf = new SimpleDateFormat(simpleDateFormat);
        } else {
            sdf = new SimpleDateFormat("yyyyMMdd");
        }

        for (int i = 0; i != propertyNames.length; i++) {

            Method setter = null;
            for (Method method : methodsOfBean) {
                if (method.getName().equals("set" + propertyNames[i])) {
                    setter = method;
                    break;
                }
            }

            if (setter == null) {
                return "Interner Fehler: Property \"" + propertyNames[i] + "\" nicht gefunden";
            }

            Class<?>[] parameterTypes = setter.getParameterTypes();
            if (parameterTypes.length == 0) {
                return "Interner Fehler: Setter Property \"" + propertyNames[i]
                       + "\" hat keine Parameter";
            }

            Class<?> propertyType = parameterTypes[0];

            boolean typeIdentified = false;

            // Positions are 1-based and inclusive. For example, start 3 and end 5 on "abcdefg"
            // give "cde". A column starting past the end of the line yields null, which sets the
            // property to null. A column cut short by the line end yields the remainder.
            StringHolder = getSubString1Based(line, starts[i], ends[i]);
            if (StringHolder != null) {
                StringHolder = StringHolder.trim();
            }

            try {

                // As in the delimiter parser, these checks are independent ifs. This variant has
                // no BigDecimal branch and no quote stripping, and any conversion error aborts the
                // line.
                if (propertyType.isAssignableFrom(String.class)) {
                    typeIdentified = true;
                    if (StringHolder == null || StringHolder.length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, StringHolder);
                    }
                }

                if (propertyType.isAssignableFrom(Short.class)) {
                    typeIdentified = true;
                    if (StringHolder == null || StringHolder.length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Short.valueOf(StringHolder));
                    }
                }

                if (propertyType.isAssignableFrom(Integer.class)) {
                    typeIdentified = true;
                    if (StringHolder == null || StringHolder.length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Integer.valueOf(StringHolder));
                    }
                }

                if (propertyType.isAssignableFrom(Double.class)) {
                    typeIdentified = true;
                    if (StringHolder == null || StringHolder.length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        setter.invoke(bean, Double.valueOf(StringHolder));
                    }
                }

                if (propertyType.isAssignableFrom(java.util.Date.class)) {
                    typeIdentified = true;
                    if (StringHolder == null || StringHolder.length() == 0) {
                        setter.invoke(bean, new Object[1]);
                    } else {
                        java.util.Date DateHolder;
                        DateHolder = sdf.parse(StringHolder);
                        setter.invoke(bean, DateHolder);
                    }
                }

                if (typeIdentified == false) {
                    return "Interner Fehler: Nicht unterstuetzter Datentyp: " + propertyType;
                }

            } catch (InvocationTargetException ite) {
                return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                       + "\" InvocationTargetException: " + ite.getMessage();
            } catch (IllegalAccessException iae) {
                return "Interner Fehler: Setter Aufruf fuer \"" + propertyNames[i]
                       + "\" IllegalAccessExecption: " + iae.getMessage();
            } catch (NumberFormatException nfe) {
                return "Ungültiger Wert bei Position \"" + propertyNames[i] + "\": "
                       + StringHolder;
            } catch (ParseException nfe) {
                return "Ungültiger Datumswert bei Position \"" + propertyNames[i] + "\": "
                       + StringHolder;
            }

        }

        return null;
    }



    /**
     * Mimics the java String.format. The difference is that a single null value returns an empty
     * String.
     * 
     * @param format The format string.
     * @param value The NON-primitive value that should be substituted into the text.
     * @return The substituted text.
     */
    public static String formatSingleEmptyForNull(String format, Object value) {

        // Returns "" for null even when format contains literal text around the placeholder.
        if (value == null) {
            return "";
        }

        return String.format(format, value);

    }



    /**
     * Mimics the java String.format. The difference is that a single null value returns an empty
     * String.
     * 
     * @param l The locale to format with.
     * @param format The format string.
     * @param value The NON-primitive value that should be substituted into the text.
     * @return The substituted text.
     */
    public static String formatSingleEmptyForNull(Locale l, String format, Object value) {

        if (value == null) {
            return "";
        }

        return String.format(l, format, value);

    }



    /**
     * Encrypts a String by replacing digits within it. Passes values that are not numeric through more or less intact.
     * @param cryptThis The unencrypted String.
     * @return The encrypted String.
     */
    public static String cryptAString(String cryptThis) {

        StringBuilder crypted = new StringBuilder();

        for (int i = 0; i != cryptThis.length(); i++) {
            if (Character.isDigit(cryptThis.charAt(i))) {
                // Each digit is passed on its own as a one-character string. It is therefore
                // always at position 0, and only the first table ever applies here, whatever the
                // digit's place in cryptThis.
                crypted.append(StringHelper.cryptANumberString("" + cryptThis.charAt(i)));
            } else {
                crypted.append(cryptThis.charAt(i));
            }
        }
            return crypted.toString();

    }



    /**
     * Decrypts a String by replacing digits within it. Passes values that are not
     * numeric through more or less intact.
     * @param decryptThis The encrypted String.
     * @return The unencrypted String.
     */
    public static String decryptAString(String decryptThis) {

        StringBuilder decrypted = new StringBuilder();

        for (int i = 0; i != decryptThis.length(); i++) {
            if (Character.isDigit(decryptThis.charAt(i))) {
                // As in cryptAString, every digit is decoded alone at position 0, so only the
                // first decryption table is used.
                decrypted.append(StringHelper.decryptANumberString("" + decryptThis.charAt(i)));
            } else {
                decrypted.append(decryptThis.charAt(i));
            }
        }
            return decrypted.toString();

    }


    /**
     * Encrypts a String by replacing digits within it. Non-numeric entries at every ninth position,
     * starting with the first, are replaced by space characters.
     * @param cryptThis The unencrypted String.
     * @return The encrypted String.
     */
    public static String cryptANumberString(String cryptThis) {

        // This method maps one digit per position. Position i uses the table selected by i % 9, so
        // the same digit encodes differently at different positions and the cycle repeats every
        // nine characters.
        if (cryptThis == null) {
            return null;
        }

        if (cryptThis.length() == 0) {
            return "";
        }

        StringBuilder crypted;

        crypted = new StringBuilder();

        for (int i = 0; i != cryptThis.length(); i++) {

            if (i % 9 == 0) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("2");
                        break;
                    case '1': crypted.append("5");
                        break;
                    case '2': crypted.append("8");
                        break;
                    case '3': crypted.append("3");
                        break;
                    case '4': crypted.append("1");
                        break;
                    case '5': crypted.append("7");
                        break;
                    case '6': crypted.append("4");
                        break;
                    case '7': crypted.append("6");
                        break;
                    case '8': crypted.append("9");
                        break;
                    case '9': crypted.append("0");
                        break;
                    // At positions 0, 9, 18 and so on, a non-digit becomes a space. At every other
                    // position, non-digits are copied unchanged.
                    default: crypted.append(" ");
                        break;
                }
            }

            if (i % 9 == 1) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("9");
                        break;
                    case '1': crypted.append("8");
                        break;
                    case '2': crypted.append("3");
                        break;
                    case '3': crypted.append("4");
                        break;
                    case '4': crypted.append("1");
                        break;
                    case '5': crypted.append("5");
                        break;
                    case '6': crypted.append("7");
                        break;
                    case '7': crypted.append("6");
                        break;
                    case '8': crypted.append("2");
                        break;
                    case '9': crypted.append("0");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 2) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("0");
                        break;
                    case '1': crypted.append("7");
                        break;
                    case '2': crypted.append("5");
                        break;
                    case '3': crypted.append("3");
                        break;
                    case '4': crypted.append("1");
                        break;
                    case '5': crypted.append("4");
                        break;
                    case '6': crypted.append("6");
                        break;
                    case '7': crypted.append("9");
                        break;
                    case '8': crypted.append("2");
                        break;
                    case '9': crypted.append("8");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 3) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("1");
                        break;
                    case '1': crypted.append("8");
                        break;
                    case '2': crypted.append("7");
                        break;
                    case '3': crypted.append("3");
                        break;
                    case '4': crypted.append("4");
                        break;
                    case '5': crypted.append("5");
                        break;
                    case '6': crypted.append("6");
                        break;
                    case '7': crypted.append("0");
                        break;
                    case '8': crypted.append("9");
                        break;
                    case '9': crypted.append("2");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 4) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("6");
                        break;
                    case '1': crypted.append("7");
                        break;
                    case '2': crypted.append("5");
                        break;
                    case '3': crypted.append("2");
                        break;
                    case '4': crypted.append("8");
                        break;
                    case '5': crypted.append("3");
                        break;
                    case '6': crypted.append("1");
                        break;
                    case '7': crypted.append("0");
                        break;
                    case '8': crypted.append("4");
                        break;
                    case '9': crypted.append("9");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 5) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("4");
                        break;
                    case '1': crypted.append("5");
                        break;
                    case '2': crypted.append("1");
                        break;
                    case '3': crypted.append("2");
                        break;
                    case '4': crypted.append("8");
                        break;
                    case '5': crypted.append("3");
                        break;
                    case '6': crypted.append("7");
                        break;
                    case '7': crypted.append("0");
                        break;
                    case '8': crypted.append("9");
                        break;
                    case '9': crypted.append("6");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 6) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("8");
                        break;
                    case '1': crypted.append("1");
                        break;
                    case '2': crypted.append("3");
                        break;
                    case '3': crypted.append("2");
                        break;
                    case '4': crypted.append("5");
                        break;
                    case '5': crypted.append("7");
                        break;
                    case '6': crypted.append("0");
                        break;
                    case '7': crypted.append("9");
                        break;
                    case '8': crypted.append("4");
                        break;
                    case '9': crypted.append("6");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 7) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("7");
                        break;
                    case '1': crypted.append("8");
                        break;
                    case '2': crypted.append("1");
                        break;
                    case '3': crypted.append("2");
                        break;
                    case '4': crypted.append("3");
                        break;
                    case '5': crypted.append("6");
                        break;
                    case '6': crypted.append("4");
                        break;
                    case '7': crypted.append("5");
                        break;
                    case '8': crypted.append("0");
                        break;
                    case '9': crypted.append("9");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 8) {
                switch (cryptThis.charAt(i)) {
                    case '0': crypted.append("3");
                        break;
                    case '1': crypted.append("9");
                        break;
                    case '2': crypted.append("2");
                        break;
                    case '3': crypted.append("8");
                        break;
                    case '4': crypted.append("7");
                        break;
                    case '5': crypted.append("5");
                        break;
                    case '6': crypted.append("4");
                        break;
                    case '7': crypted.append("0");
                        break;
                    case '8': crypted.append("1");
                        break;
                    case '9': crypted.append("6");
                        break;
                    default: crypted.append(cryptThis.charAt(i));
                        break;
                }
            }
        }

        return crypted.toString();

    }


    /**
     * Decrypts a String by replacing digits within it.
     * @param decryptThis The encrypted String.
     * @return The unencrypted String.
     */
    public static String decryptANumberString(String decryptThis) {

        // Output has the same length as the input. Position i is decoded with the table selected
        // by i % 9, and the tables must stay paired with those in cryptANumberString position by
        // position.
        if (decryptThis == null) {
            return null;
        }

        if (decryptThis.length() == 0) {
            return "";
        }

        StringBuilder decrypted;

        decrypted = new StringBuilder();

        for (int i = 0; i != decryptThis.length(); i++) {

            if (i % 9 == 0) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("9");
                        break;
                    case '1': decrypted.append("4");
                        break;
                    case '2': decrypted.append("0");
                        break;
                    case '3': decrypted.append("3");
                        break;
                    case '4': decrypted.append("6");
                        break;
                    case '5': decrypted.append("1");
                        break;
                    case '6': decrypted.append("7");
                        break;
                    case '7': decrypted.append("5");
                        break;
                    case '8': decrypted.append("2");
                        break;
                    case '9': decrypted.append("8");
                        break;
                    // A non-digit at position 0 of a nine-character block becomes a space.
                    // Elsewhere it is copied unchanged.
                    default: decrypted.append(" ");
                        break;
                }
            }

            if (i % 9 == 1) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("9");
                        break;
                    case '1': decrypted.append("4");
                        break;
                    case '2': decrypted.append("8");
                        break;
                    case '3': decrypted.append("2");
                        break;
                    case '4': decrypted.append("3");
                        break;
                    case '5': decrypted.append("5");
                        break;
                    case '6': decrypted.append("7");
                        break;
                    case '7': decrypted.append("6");
                        break;
                    case '8': decrypted.append("1");
                        break;
                    case '9': decrypted.append("0");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 2) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("0");
                        break;
                    case '1': decrypted.append("4");
                        break;
                    case '2': decrypted.append("8");
                        break;
                    case '3': decrypted.append("3");
                        break;
                    case '4': decrypted.append("5");
                        break;
                    case '5': decrypted.append("2");
                        break;
                    case '6': decrypted.append("6");
                        break;
                    case '7': decrypted.append("1");
                        break;
                    case '8': decrypted.append("9");
                        break;
                    case '9': decrypted.append("7");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 3) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("7");
                        break;
                    case '1': decrypted.append("0");
                        break;
                    case '2': decrypted.append("9");
                        break;
                    case '3': decrypted.append("3");
                        break;
                    case '4': decrypted.append("4");
                        break;
                    case '5': decrypted.append("5");
                        break;
                    case '6': decrypted.append("6");
                        break;
                    case '7': decrypted.append("2");
                        break;
                    case '8': decrypted.append("1");
                        break;
                    case '9': decrypted.append("8");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 4) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("7");
                        break;
                    case '1': decrypted.append("6");
                        break;
                    case '2': decrypted.append("3");
                        break;
                    case '3': decrypted.append("5");
                        break;
                    case '4': decrypted.append("8");
                        break;
                    case '5': decrypted.append("2");
                        break;
                    case '6': decrypted.append("0");
                        break;
                    case '7': decrypted.append("1");
                        break;
                    case '8': decrypted.append("4");
                        break;
                    case '9': decrypted.append("9");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 5) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("7");
                        break;
                    case '1': decrypted.append("2");
                        break;
                    case '2': decrypted.append("3");
                        break;
                    case '3': decrypted.append("5");
                        break;
                    case '4': decrypted.append("0");
                        break;
                    case '5': decrypted.append("1");
                        break;
                    case '6': decrypted.append("9");
                        break;
                    case '7': decrypted.append("6");
                        break;
                    case '8': decrypted.append("4");
                        break;
                    case '9': decrypted.append("8");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 6) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("6");
                        break;
                    case '1': decrypted.append("1");
                        break;
                    case '2': decrypted.append("3");
                        break;
                    case '3': decrypted.append("2");
                        break;
                    case '4': decrypted.append("8");
                        break;
                    case '5': decrypted.append("4");
                        break;
                    case '6': decrypted.append("9");
                        break;
                    case '7': decrypted.append("5");
                        break;
                    case '8': decrypted.append("0");
                        break;
                    case '9': decrypted.append("7");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 7) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("8");
                        break;
                    case '1': decrypted.append("2");
                        break;
                    case '2': decrypted.append("3");
                        break;
                    case '3': decrypted.append("4");
                        break;
                    case '4': decrypted.append("6");
                        break;
                    case '5': decrypted.append("7");
                        break;
                    case '6': decrypted.append("5");
                        break;
                    case '7': decrypted.append("0");
                        break;
                    case '8': decrypted.append("1");
                        break;
                    case '9': decrypted.append("9");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }

            if (i % 9 == 8) {
                switch (decryptThis.charAt(i)) {
                    case '0': decrypted.append("7");
                        break;
                    case '1': decrypted.append("8");
                        break;
                    case '2': decrypted.append("2");
                        break;
                    case '3': decrypted.append("0");
                        break;
                    case '4': decrypted.append("6");
                        break;
                    case '5': decrypted.append("5");
                        break;
                    case '6': decrypted.append("9");
                        break;
                    case '7': decrypted.append("4");
                        break;
                    case '8': decrypted.append("3");
                        break;
                    case '9': decrypted.append("1");
                        break;
                    default: decrypted.append(decryptThis.charAt(i));
                        break;
                }
            }
        }

        return decrypted.toString();
    }




    /**
     * Forcedly breaks lines with whitespaces so lines are not gigantically longer than they should be.
     * @param input The text to make sure that it's lines are not so long.
     * @param maxNonWhitespaceBeforeForcedSpace The maximum number of characters that are not whitespace before inserting
     *
     * a space into the text. 0 means that every character will be prepended with a space.
     * @return Changed version of input (or not changed if no changes are needed), input if input is null or of 0-length.
     */
    public static String hardBreakTooLongWords(String input, int maxNonWhitespaceBeforeForcedSpace) {

        if (input == null) {
            return null;
        }

        if (input.length() == 0) {
            return input;
        }

        int counter = 0;

        boolean doSomething = false;

        // The first pass only detects whether any run of non-whitespace exceeds the limit. If none
        // does, the input object is returned as-is without building a copy.
        for (int i = 0; i != input.length(); i++) {
            if (Character.isWhitespace(input.charAt(i))) {
                counter = 0;
            } else {
                counter++;
            }
            if (counter > maxNonWhitespaceBeforeForcedSpace) {
                doSomething = true;
                break;
            }
        }

        if (doSomething == false) {
            return input;
        }

        StringBuilder result;

        result = new StringBuilder();
        counter = 0;
        for (int i = 0; i != input.length(); i++) {
            if (Character.isWhitespace(input.charAt(i))) {
                counter = 0;
            } else {
                counter++;
            }
            // The counter resets to 0 after the inserted space, even though the current character
            // already starts the new run. Later runs can therefore hold one more character than
            // the limit. With limit 3, "abcdefgh" becomes "abc defg h".
            if (counter > maxNonWhitespaceBeforeForcedSpace) {
                result.append(" ");
                result.append(input.charAt(i));
                counter = 0;
            } else {
                result.append(input.charAt(i));
            }
        }

        return result.toString();

    }



    /**
     * Modification of String.split which trims the substrings and does not actually use a regex.
     * 
     * @param split The text to split.
     * @param delimiter The delimiter to split separate the parts in the text.
     * @return A List of substrings, or null if split is null or empty.
     */
    public static List<String> splitString(String split, String delimiter) {

        // Null and empty input both give null rather than an empty list. A text without the
        // delimiter gives a one-element list.
        if (split == null || split.length() == 0) {
            return null;
        }

        int idx = split.indexOf(delimiter);
        List<String> subStrings = new ArrayList<String>();

        if (idx < 0) {
            subStrings.add(split.trim());
            return subStrings;
        }

        // Empty parts are kept. "a,,b," with "," gives [a, "", b, ""]. The delimiter is matched
        // literally, not as a regular expression.
        while (idx >= 0) {
            subStrings.add(split.substring(0, idx).trim());
            // An empty delimiter is found at index 0 on every pass, so delimiter must be non-empty
            // for the loop to end.
            split = split.substring(idx + delimiter.length());
            idx = split.indexOf(delimiter);
        }

        // right at the end
        subStrings.add(split.trim());

        return subStrings;

    }


    /**
     * Modification of String.split which trims the substrings and does not actually use a regex.
     *
     * This version of split won't treat the delimiter as the delimiter, if it is enclosed in
     * double or single quotes.
     *
     * @param split The text to split.
     * @param delimiter The delimiter to split separate the parts in the text.
     * @return A List of substrings, or null if split is null or empty. Keep in mind that the
     * substrings will still have the single or double quotes attached to them!
     */
    public static List<String> splitStringNotInQuotes(String split, String delimiter) {

        // Same rules for null and empty input as splitString.
        if (split == null || split.length() == 0) {
            return null;
        }

        int idx = indexOfNotInQuotes(split, delimiter);
        List<String> subStrings = new ArrayList<String>();

        if (idx < 0) {
            subStrings.add(split.trim());
            return subStrings;
        }

        // A delimiter inside quotes stays part of its part. "a,'b,c',d" with "," gives [a, 'b,c',
        // d], quotes included.
        while (idx >= 0) {
            subStrings.add(split.substring(0, idx).trim());
            split = split.substring(idx + delimiter.length());
            idx = indexOfNotInQuotes(split, delimiter);
        }

        // right at the end
        subStrings.add(split.trim());

        return subStrings;

    }


    /**
     * This method finds the first occurence of an item not inside quotes (single or double). Once we see a quote, we will ignore
     * all the text until the matching quote ends.
     *
     * @param findHere The haystack in which we seek a needle.
     * @param delimiter The needle, whose first occurence without quotes we will return. It must not contain quotes.
     * @return -1 if none found or the index in zero-based index. Null or empty inputs also return -1.
     */
    public static int indexOfNotInQuotes(String findHere, String delimiter) {

        if (findHere == null) {
            return -1;
        }

        if (findHere.length() == 0) {
            return -1;
        }

        if (delimiter == null) {
            return -1;
        }

        if (delimiter.length() == 0) {
            return -1;
        }

        // Quotes in the delimiter would collide with the quote tracking, so they are rejected
        // outright instead of returning -1.
        if (delimiter.contains("\'")) {
            throw new IllegalArgumentException("The delimiter cannnot contain \'");
        }

        if (delimiter.contains("\"")) {
            throw new IllegalArgumentException("The delimiter cannnot contain \"");
        }

        if (findHere.length() < delimiter.length()) {
            return -1;
        }

        // Equal lengths leave only one possible match position, so a direct comparison is enough.
        // A lone quote character never reaches the loop.
        if (findHere.length() == delimiter.length()) {
            if (findHere.equals(delimiter)) {
                return 0;
            }
            return -1;
        }

        // Once a quote opens, everything up to the same quote character is skipped. A quote of the
        // other kind inside it is ignored. An unclosed quote hides the rest of the text, so the
        // result is -1.
        Character lastQuoteChar = null;

        for (int idx = 0; idx <= findHere.length() - delimiter.length(); idx++) {

            if (lastQuoteChar == null) {

                // The delimiter is compared before the current character is checked as a quote.
                // The loop stops delimiter.length()-1 characters before the end, so quotes in that
                // tail are never looked at.
                if (findHere.substring(idx, idx + delimiter.length()).equals(delimiter)) {
                    return idx;
                }

                if (findHere.charAt(idx) == '\'') {
                    lastQuoteChar = '\'';
                }

                if (findHere.charAt(idx) == '"') {
                    lastQuoteChar = '"';
                }

            } else {
                if (findHere.charAt(idx) == lastQuoteChar) {
                    lastQuoteChar = null;
                }
            }

        }

        return -1;

    }





    /**
     * Inserts XSL-FO zero-width spaces (&#x200b;) between all characters of a string, so that a
     * line break may happen anywhere. &, < and > are escaped, except in the last character.
     *
     * @param insertHere The input string.
     * @return String with added tokens.
     */
    public static String insertXslFoZeroWidthSpacesBetweenCharacters(String insertHere) {

        if (insertHere == null)
            return null;

        if (insertHere.length() <= 1)
            return insertHere;

        StringBuilder ret = new StringBuilder();

        String oneChar;

        // The last character is appended below without escaping and without a following zero-width
        // space. The others each get one.
        for (int i = 0; i != insertHere.length() - 1; i++) {
            oneChar = insertHere.substring(i, i + 1);

            if (oneChar.equalsIgnoreCase("&"))
                ret.append("&amp;");
            else if (oneChar.equalsIgnoreCase("<"))
                ret.append("&lt;");
            else if (oneChar.equalsIgnoreCase(">"))
                ret.append("&gt;");
            else
                ret.append(oneChar);

            ret.append("&#x200b;");
        }

        ret.append(insertHere.substring(insertHere.length() - 1));

        return ret.toString();
    }








    /**
     * Checks if two trimmed strings are equal, ignoring their case. If both are null then the
     * return value is true, if only one is null it is false.
     * @param str1 The first string to test.
     * @param str2 The second string to test.
     * @return True or false, never null.
     */
    public static boolean equalsIgnoreCaseNullTolerant(String str1, String str2) {

        // Both strings are trimmed before comparison, so " A" equals "a ".
        if (str1 == null && str2 != null) {
            return false;
        }
        if (str2 == null && str1 != null) {
            return false;
        }
        if (str1 == null && str2 == null) {
            return true;
        }

        // Both values are non-null here, since the three checks above cover every null
        // combination.
        return str1.trim().equalsIgnoreCase(str2.trim());

    }



    /**
     * Determines if a string is empty, and for most intents and purposes empty is really empty,
     * including all tabs, newlines and whatever.
     */
    public static boolean isEmpty(String str) {

        if (str == null) {
            return true;
        }
        if (str.length() == 0) {
            return true;
        }

        // Strings of only whitespace count as empty. trim removes characters up to U+0020, which
        // covers tabs and newlines.
        if (str.trim().length() == 0) {
            return true;
        }

        return false;

    }


    /**
     * A version of emptiness-testing that does not trim: only null or zero length count as empty.
     *
     * @return True if empty, false otherwise.
     */
    public static boolean isEmptyUntrimmed(String str) {

        // Unlike isEmpty, blank strings such as " " count as non-empty here.
        if (str == null) {
            return true;
        }
        if (str.length() == 0) {
            return true;
        }

         return false;

    }


    /**
     * If the input contains invisible characters, this function is a way to show them to the user for error analysis.
     * @param str The text to display the hex codes for.
     * @return A String-representation of the text, in which each character is displayed by it's hexcode in brackets.
     * Example A = 0x00000041 (A)
     */
    public static String getHexcodesForString(String str) {

        if (str == null) {
            return "(null)";
        }

        StringBuilder strBuild = new StringBuilder();
        for (char c : str.toCharArray()) {
            // The char widens to int, so each character prints as 8 hex digits. "A" gives
            // "0x00000041 (A) ", with a trailing space after every entry.
            strBuild.append(toNiceHexString(c) + " (" + c + ") ");
        }
        return strBuild.toString();
    }


    /**
     * Converts an arbitrary string to a starting-upcase string. " " will become " ",
     * and "ORGANIZATION" will become "Organization". Everything except for the first character
     * is converted to lower-case.
     * @param str Input string.
     * @return Formatted version of input string.
     */
    public static String convertStringToNiceCaseString(String str) {

        if (str == null) {
            return null;
        }

        // Blank strings are returned unchanged, so whitespace keeps its length. A single character
        // is simply upper-cased.
        if (isEmpty(str) == true) {
            return str;
        }

        if (str.length() > 1) {
            return Character.toUpperCase(str.charAt(0)) + str.substring(1).toLowerCase();
        } else {
            return str.toUpperCase();
        }


    }


    public static String upperCaseFirstCharacter(String str) {
        if (str == null)
            return null;

        // Only the first character changes. The rest keeps its case, unlike
        // convertStringToNiceCaseString.
        if (isEmpty(str) == true)
            return str;

        if (str.length() > 1)
            return Character.toUpperCase(str.charAt(0)) + str.substring(1);
         else
            return str.toUpperCase();
    }



    /**
     * If two strings end the same way, the longer one wins. Many times one string is an exact larger subset
     * of the other string and we'd like to take the LONGER string as the matching one.
     *
     * @param str1 The first input string.
     * @param str2 The second input string.
     * @return Either of the two strings if they have the longer identical ending, "" if both are empty, or null
     * if only one is empty or the smaller string does not exactly fit the end of the larger string.
     */
    public static String endsTheSameLongerWins(String str1, String str2) {

        // Emptiness uses isEmpty, so whitespace-only strings count as empty. Two blanks give "",
        // and one blank gives null.
        if (StringHelper.isEmpty(str1) && StringHelper.isEmpty(str2))
            return "";

        if (StringHelper.isEmpty(str1) && StringHelper.isEmpty(str2) == false)
            return null;

        if (StringHelper.isEmpty(str1) == false && StringHelper.isEmpty(str2))
            return null;

        if (str1.length() == str2.length()) {
            if (str1.equals(str2))
                return str1;
            else
                return null;
        }

        // The shorter string must be an exact, case-sensitive suffix of the longer one.
        // "Bahnhofstrasse" and "strasse" give "Bahnhofstrasse".
        if (str1.length() > str2.length()) {
            if (str1.endsWith(str2))
                return str1;
            else
                return null;
        } else {
            if (str2.endsWith(str1))
                return str2;
            else
                return null;
        }

    }


}

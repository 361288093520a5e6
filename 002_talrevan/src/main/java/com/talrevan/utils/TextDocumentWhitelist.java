/*
 * Accepts typed input only when each character is in the array passed to the constructor.
 * isStringValid also refuses leading whitespace and text longer than iMaxLength, where 0 means no
 * limit. getError judges the current value by different rules: leading or trailing whitespace,
 * length, and DBHelper's special-character check rather than the array. Trailing whitespace is
 * therefore not refused while typing, which lets a space be entered before the next word, but it
 * is reported as an error.
 */
package com.talrevan.utils;

import com.talrevan.sql.DBHelper;

public class TextDocumentWhitelist	extends TextDocument {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The reference passed to the constructor is stored as is.
	 */
	private final char[] erlaubteZeichen;

	/**
	 * Standardkonstruktor
	 */
	public TextDocumentWhitelist(char[] erlaubteZeichen) {
		super();
		this.erlaubteZeichen = erlaubteZeichen;
	}

	/**
	 * Erstellen eines TextDocuments mit Anfangswert
	 * 
	 * @param strInitialValue
	 */
	public TextDocumentWhitelist(String strInitialValue, char[] erlaubteZeichen) {
		super(strInitialValue);
		this.erlaubteZeichen = erlaubteZeichen;
	}

	/**
	 * Erstellen eines TextDocuments mit Anfangswert und maxLength
	 * 
	 * @param strInitialValue
	 * @param iMaxLength
	 */
	public TextDocumentWhitelist(String strInitialValue, int iMaxLength, char[] erlaubteZeichen) {
		super(strInitialValue, iMaxLength);
		this.erlaubteZeichen = erlaubteZeichen;
	}

	/**
	 * Erstellen eines TextDocuments mit maxLength
	 * 
	 * @param iMaxLength
	 */
	public TextDocumentWhitelist(int iMaxLength, char[] erlaubteZeichen) {
		super(iMaxLength);
		this.erlaubteZeichen = erlaubteZeichen;
	}


	@Override
	public String getError() {
		// These checks run in this order and only the first failure is reported. A value of ""
		// has no error.
		if (getValue() == null || getValue().length() == 0) {
			return null;
		}

		if (Character.isWhitespace(getValue().charAt(0))) {
			return "Der Wert darf nicht mit Leerzeichen beginnen.";
		} else if (Character.isWhitespace(getValue().charAt(getValue().length() - 1))) {
			return "Der Wert darf nicht mit Leerzeichen enden.";
		} else if (iMaxLength != 0 && getValue().length() > iMaxLength) {
			return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";
		} else if (DBHelper.containsNichtErlaubtesSonderZeichen(getValue())){
			return "Der Wert darf nur Ziffern, Lettern und gewöhnliche Sonderzeichen enthalten.";
		} else {
			return null;
		}
	}

	/**
	 * Checks the whole would-be text. Empty text counts as valid, and only leading whitespace is
	 * rejected here.
	 */
	@Override
	protected boolean isStringValid(String string) {
		if (string == null || string.length() == 0) {
			return true;
		}
		
		if (Character.isWhitespace(string.charAt(0))) {
			return false;
		} else if (iMaxLength != 0 && string.length() > iMaxLength) {
			return false;
		} else if (containsNichtErlaubtesZeichen(string)){
			return false;
		} else {
			return true;
		}
	}


	/**
	 * Returns true at the first character not found in erlaubteZeichen. Empty or null input
	 * returns false.
	 */
	private boolean containsNichtErlaubtesZeichen(String checkThis){
		if (checkThis == null || checkThis.length() == 0) {
			return false;
		}
		for (int i=0; i != checkThis.length(); i++) {
			if (!MiscHelper.isContained(erlaubteZeichen, checkThis.charAt(i))) {
				return true;
			}
		}
		return false;
	}

}

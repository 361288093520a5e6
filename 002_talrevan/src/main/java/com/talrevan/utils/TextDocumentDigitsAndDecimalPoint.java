package com.talrevan.utils;

/**
 * Accepts digits and at most one decimal separator; a typed comma is turned into a dot before
 * insertion.
 */
public class TextDocumentDigitsAndDecimalPoint extends TextDocument {

	private static final long serialVersionUID = 1L;

	public TextDocumentDigitsAndDecimalPoint() {
		super();
	}

	public TextDocumentDigitsAndDecimalPoint(String strInitialValue) {
		super(strInitialValue);
	}

	public TextDocumentDigitsAndDecimalPoint(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	public TextDocumentDigitsAndDecimalPoint(int iMaxLength) {
		super(iMaxLength);
	}

	/**
	 * nur Ziffern und höchstens ein Dezimaltrenner sind zulässig
	 */
	@Override
	public String getError() {
		if (getValue() == null)
			return null;
		if (iMaxLength != 0)
			if (getValue().length() > iMaxLength)
				return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";

		if (getValue().indexOf(getDecimalDigit()) != -1) // jetzt geht es los
			if (getValue().indexOf(getDecimalDigit()) != getValue().lastIndexOf(getDecimalDigit())) // die Punktstelle
			// noch vergleichen
			return "Der Wert darf nur einen Dezimaltrenner enthalten.";

		if (!StringHelper.isDigitOrDecimalPoint(getValue(), getDecimalDigit()))
			return "Der Wert darf nur Ziffern und " + getDecimalDigit() + " enthalten.";

		return null; // ok
	}

	/**
	 * nur Ziffern und höchstens ein Dezimaltrenner sind zulässig
	 */
	@Override
	protected boolean isStringValid(String string) {
		if (string == null)
			return true;
		if (iMaxLength != 0)
			if (string.length() > iMaxLength)
				return false;

		if (string.indexOf(getDecimalDigit()) != -1) // jetzt geht es los
			if (string.indexOf(getDecimalDigit()) != string.lastIndexOf(getDecimalDigit())) // die Punktstelle noch
				// vergleichen
				return false;

		if (!StringHelper.isDigitOrDecimalPoint(string, getDecimalDigit()))
			return false;

		return true;
	}

	/**
	 * Separator used by all checks; a subclass may change it, but chgStringBeforeInsert always
	 * converts commas to dots regardless.
	 */
	protected char getDecimalDigit() {
		return '.';
	}

	/**
	 * return a modified string before insert.
	 *
	 */
	@Override
	protected String chgStringBeforeInsert(String string) {
		if (string == null)
			return string;
		// Runs before validation in insertString, so typing "3,5" is stored and checked as "3.5".
		return string.replace(",", ".");
	}

}

/*
 * Restricts a text document to digits, at most one minus sign and at most one decimal separator.
 * isStringValid accepts or refuses proposed text, and getError names the first rule the current
 * value breaks. Both apply the same checks in the same order: length, separator count, minus
 * count, character set.
 */
package com.talrevan.utils;

/**
 * Fuer Text-Eingabefelder in denen nur Ziffern erlaubt sein sollen. Als Sonderzeichen sind nur ein Minus und ein
 * Dezimal Punkt erlaubt.
 *
 */
public class TextDocumentDigitsMinusAndDecimalPoint extends TextDocument {

	private static final long serialVersionUID = 1L;

	/**
	 * Standardkonstruktor
	 */
	public TextDocumentDigitsMinusAndDecimalPoint() {
		super();
	}

	/**
	 * Erstellen eines TextDocuments mit Anfangswert
	 * @param strInitialValue
	 */
	public TextDocumentDigitsMinusAndDecimalPoint(String strInitialValue) {
		super(strInitialValue);
	}

	/**
	 * Erstellen eines TextDocuments mit Anfangswert und maxLength
	 * @param strInitialValue
	 * @param iMaxLength
	 */
	public TextDocumentDigitsMinusAndDecimalPoint(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	/**
	 * Erstellen eines TextDocuments mit maxLength
	 * @param iMaxLength
	 */
	public TextDocumentDigitsMinusAndDecimalPoint(int iMaxLength) {
		super(iMaxLength);
	}

	/**
	 * Returns only the first failing rule. An iMaxLength of 0 means there is no length limit. Only
	 * counts are checked, not positions, so "12-.5" passes every check here.
	 */
	@Override
	public String getError() {
		if (getValue() == null) {
			return null;
		}

		if (iMaxLength != 0 && getValue().length() > iMaxLength) {
			return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";
		}
		if (getValue().indexOf(getDecimalDigit()) != -1) {
			if (getValue().indexOf(getDecimalDigit()) != getValue().lastIndexOf(getDecimalDigit())) {
					return "Der Wert darf nur einen Dezimaltrenner enthalten.";
			}
		}

		if (getValue().indexOf('-') != -1) {
			if (getValue().indexOf('-') != getValue().lastIndexOf('-')) {
					return "Der Wert darf nur ein Minus enthalten.";
			}
		}

		if (!StringHelper.isDigitOrMinusOrDecimalPoint(getValue(), getDecimalDigit())) {
			return "Der Wert darf nur Ziffern, das Minuszeichen und " + getDecimalDigit() + " enthalten.";
		}
		return null;
	}

	/**
	 * Mirrors getError rule for rule, but answers with a boolean. A null string counts as valid.
	 */
	@Override
	protected boolean isStringValid(String string) {
		if (string == null) {
			return true;
		}

		if (iMaxLength != 0 && string.length() > iMaxLength) {
			return false;
		}
		if (string.indexOf(getDecimalDigit()) != -1) {
			if (string.indexOf(getDecimalDigit()) != string.lastIndexOf(getDecimalDigit())) {
					return false;
			}
		}

		if (string.indexOf('-') != -1) {
			if (string.indexOf('-') != string.lastIndexOf('-')) {
					return false;
			}
		}

		if (!StringHelper.isDigitOrMinusOrDecimalPoint(string, getDecimalDigit())) {
			return false;
		}
		return true;
	}

	/**
	 * Both checks and the error text read the separator from here, so a subclass can override it
	 * to change the separator.
	 */
	protected char getDecimalDigit() {
		return '.';
	}

	/**
	 * Each comma becomes a point, whatever getDecimalDigit returns.
	 */
	@Override
	protected String chgStringBeforeInsert(String string) {
		if (string == null) return string;
		return string.replace(",", ".");
	}

}

/*
 * Restricts content to digits under an optional maximum length. isStringValid gates each insert
 * through the base insertString, and getError reports the same checks as messages for text set
 * through setValue or setInitialValue.
 */
package com.talrevan.utils;

import java.math.BigInteger;

public class TextDocumentDigits extends TextDocument {

	private static final long serialVersionUID = 1L;

	public TextDocumentDigits() {
		super();
	}

	public TextDocumentDigits(String strInitialValue) {
		super(strInitialValue);
	}

	public TextDocumentDigits(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	public TextDocumentDigits(int iMaxLength) {
		super(iMaxLength);
	}

	/**
	 * nur Ziffern sind zulässig
	 */
	@Override
	public String getError() {
		if (getValue() == null)
			return null;

		String test = getValue();
		// When SQL wildcards are allowed, "%" and "_" are stripped before checking. For example,
		// "12%" counts as two characters and passes the digit test.
		if (isAllowSqlWildcards())
			test = test.replace("%", "").replace("_", "");

		if (iMaxLength != 0)
			if (test.length() > iMaxLength)
				return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";

		if (!StringHelper.isDigit(test))
			return "Der Wert darf nur Ziffern enthalten.";

		return null; // ok
	}

	/**
	 * nur Ziffern sind zulässig
	 */
	@Override
	protected boolean isStringValid(String string) {
		if (string == null)
			return true;
		String test = string;
		if (isAllowSqlWildcards())
			test = test.replace("%", "").replace("_", "");

		if (iMaxLength != 0)
			if (test.length() > iMaxLength)
				return false;

		if (!StringHelper.isDigit(test))
			return false;

		return true;
	}

	public BigInteger getBigIntValue() {
		if (getValue() == null)
			return null;
		else
			try {
				// Parses the raw value with any wildcards still in it, so "12%" gives null.
				return new BigInteger(getValue());
			} catch (NumberFormatException nfe) {
				return null;
			}
	}

	public Integer getIntegerValue() {
		if (getValue() == null)
			return null;
		else
			try {
				// Values beyond int range, such as "9999999999", make Integer.valueOf throw and so
				// return null, while getBigIntValue still parses them.
				return Integer.valueOf(getValue());
			} catch (NumberFormatException nfe) {
				return null;
			}
	}
}

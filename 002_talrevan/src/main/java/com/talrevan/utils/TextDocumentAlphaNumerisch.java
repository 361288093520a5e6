/*
 * Narrows the base text document to text that stays within the maximum length (0 meaning
 * unlimited) and passes StringHelper's letter-or-digit test. The base insertString runs
 * isStringValid on the would-be full text and beeps instead of inserting when it fails.
 */
package com.talrevan.utils;

public class TextDocumentAlphaNumerisch extends TextDocument {

	private static final long serialVersionUID = 1L;

	public TextDocumentAlphaNumerisch() {
		super();
	}

	public TextDocumentAlphaNumerisch(String strInitialValue) {
		super(strInitialValue);
	}

	public TextDocumentAlphaNumerisch(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	public TextDocumentAlphaNumerisch(int iMaxLength) {
		super(iMaxLength);
	}

	/**
	 * Zeichen oder Ziffer ist zusätzlich nötig
	 */
	@Override
	public String getError() {
		// getError repeats both checks as messages, because text set through setValue or
		// setInitialValue never passes isStringValid.
		if (getValue() == null)
			return null;
		// Length is tested first, so an over-long value that also fails the character test reports
		// only the length message.
		if (iMaxLength != 0)
			if (getValue().length() > iMaxLength)
				return "Der Wert darf maximal " + iMaxLength + " Zeichen betragen.";

		if (!StringHelper.isLetterOrDigit(getValue()))
			return "Der Wert darf nur Zeichen oder Ziffern enthalten.";

		return null;
	}

	/**
	 * Zeichen oder Ziffer ist zusätzlich nötig
	 */
	@Override
	protected boolean isStringValid(String string) {
		if (string == null)
			return true;
		if (iMaxLength != 0)
			if (string.length() > iMaxLength)
				return false;

		if (!StringHelper.isLetterOrDigit(string))
			return false;

		return true;
	}

}

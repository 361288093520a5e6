package com.talrevan.utils;

import com.talrevan.sql.DBHelper;

/**
 * Text-Dokument, das nur Zeichen annimmt, die DBHelper unveraendert in die Datenbank schreibt
 * (Ziffern, Lettern und die gewoehnlichen Sonderzeichen, siehe
 * DBHelper.containsNichtErlaubtesSonderZeichen). Andere Zeichen wuerde
 * DBHelper.escapeWhatYouCanStripTheRest beim Speichern entfernen.
 */
public class TextDocumentDBSave extends TextDocument {

	private static final long serialVersionUID = 1L;

	public TextDocumentDBSave() {
		super();
	}

	public TextDocumentDBSave(int iMaxLength) {
		super(iMaxLength);
	}

	public TextDocumentDBSave(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	@Override
	public String getError() {
		// The character check runs before the base checks, so its message wins.
		if (DBHelper.containsNichtErlaubtesSonderZeichen(getValue())) {
			return "Der Wert darf nur Ziffern, Lettern und gewöhnliche Sonderzeichen enthalten.";
		}
		return super.getError();
	}

	@Override
	protected boolean isStringValid(String string) {
		// Rejects the insert itself, so a forbidden character never gets into the document.
		if (DBHelper.containsNichtErlaubtesSonderZeichen(string))
			return false;
		return super.isStringValid(string);
	}

}

package com.talrevan.utils;

import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.JTextField;

/**
 * Dokument für Uhrzeit im Format HH:MM
 *
 * Nach zwei Ziffern für die Stunde wird der Doppelpunkt selbst eingefügt.
 *
 */
public class TextDocumentTimeHoursMinutes extends TextDocument {

	private static final long serialVersionUID = 1L;

	/**
	 * erlaubt auch unvollständige Eingaben während des Tippens
	 */
	private static final Pattern TEILEINGABE = Pattern.compile("\\d{0,2}(:\\d{0,2})?");

	/**
	 * Hours 00-23 and minutes 00-59, always two digits each.
	 */
	private static final Pattern UHRZEIT = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");

	boolean nullable;

	JTextField jtfMyTextField;

	public TextDocumentTimeHoursMinutes(JTextField jtfMyTextField, boolean nullable, Date dateInitialValue) {
		super(5); // inklusive Doppelpunkt
		this.setInitialValue(dateInitialValue);
		this.nullable = nullable;
		this.jtfMyTextField = jtfMyTextField;
	}

	/**
	 * Uhrzeit (Stunde und Minute) des Datums als Ausgangswert
	 */
	public void setInitialValue(Date dateInitialValue) {
		if (dateInitialValue == null)
			super.setInitialValue((String) null);
		else
			super.setInitialValue(String.format("%02d:%02d", DateHelper.convertDateToIntTime(dateInitialValue) / 100,
					DateHelper.convertDateToIntTime(dateInitialValue) % 100));
	}

	/**
	 * @return die Uhrzeit am 1.1.1970, null wenn leer oder keine gültige Uhrzeit
	 */
	public Date getDateValue() {
		String value = getValue();
		if (value == null || !UHRZEIT.matcher(value).matches())
			return null;
		// UHRZEIT has matched, so the substrings are digits: "14:30" gives 14 * 100 + 30 = 1430.
		return DateHelper.convertIntTimeHHMMToDate(
				Integer.parseInt(value.substring(0, 2)) * 100 + Integer.parseInt(value.substring(3)));
	}

	/**
	 * Inhalt entfernen; gilt als Änderung
	 */
	public void empty() {
		setValue((String) null);
	}

	@Override
	public String getError() {
		if (getValue() == null) {
			if (!nullable)
				return "Bitte eine Uhrzeit eingeben.";
			return null;
		}
		if (!UHRZEIT.matcher(getValue()).matches())
			return "Uhrzeit im Format HH:MM (00:00 bis 23:59)";
		return null;
	}

	@Override
	protected String chgStringBeforeInsert(String string) {
		// "1430" typed into an empty field, or a third digit after two hour digits, gets the colon
		if (getLength() == 2 && string.length() == 1 && Character.isDigit(string.charAt(0))
				&& jtfMyTextField != null && jtfMyTextField.getCaretPosition() == 2)
			return ":" + string;
		// Four digits inserted at once into an empty field become "14:30".
		if (getLength() == 0 && string.length() == 4 && StringHelper.isDigit(string))
			return string.substring(0, 2) + ":" + string.substring(2);
		return string;
	}

	@Override
	protected boolean isStringValid(String string) {
		// null is allowed, so the value can be cleared.
		if (string == null)
			return true;
		if (!TEILEINGABE.matcher(string).matches())
			return false;
		return super.isStringValid(string);
	}

}

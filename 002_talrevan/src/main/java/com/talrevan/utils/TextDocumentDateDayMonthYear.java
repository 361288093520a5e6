package com.talrevan.utils;

import java.awt.Toolkit;
import java.util.Date;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Dokument für Datum mit Punkt formatiert in der Art TT.MM.JJJJ
 *
 * Ein eingegebener Punkt versetzt nur den Cursor hinter den nächsten Punkt.
 *
 */
public class TextDocumentDateDayMonthYear extends TextDocument {

	private static final long serialVersionUID = 1L;

	boolean nullable;

	JTextField jtfMyTextField;

	public void setInitialValue(Date dateInitialValue) {
		if (dateInitialValue == null)
			super.setInitialValue((String) null);
		else
			super.setInitialValue(DateHelper.convertDateToStringDateNullAllowed(dateInitialValue).substring(0, 10));
	}

	public void setValue(Date dateValue) {
		if (dateValue == null)
			super.setValue((String) null);
		else
			super.setValue(DateHelper.convertDateToStringDateNullAllowed(dateValue).substring(0, 10));
	}

	public TextDocumentDateDayMonthYear(JTextField jtfMyTextField, boolean nullable) {
		this(jtfMyTextField, nullable, null);
	}

	public TextDocumentDateDayMonthYear(JTextField jtfMyTextField, boolean nullable, Date dateInitialValue) {
		super(10); // inklusive Punkte
		// Initial value is set before nullable and the field reference are assigned; a null date
		// goes straight to setInitialValue and does not touch the field.
		this.setInitialValue(dateInitialValue);
		this.nullable = nullable;
		this.jtfMyTextField = jtfMyTextField;
	}

	/**
	 * stellt sicher, daß das eingegebene Datum ein tatsächliches Datum ist (füllt eventuelle Lücken mit 0 auf)
	 * neben der Line for Line-Überprüfung!
	 */
	private void ensureDateIsDate() {
		if (this.getLength() == 0)
			return; // nichts zu tun

		try {
			String currentContent = getText(0, getLength());
			// Expects the fixed layout TT.MM.JJJJ: day at 0..1, month at 3..4, year from 6; other
			// content fails parsing and is left as it is.
			int day = Integer.parseInt(currentContent.substring(0, 2));
			int month = Integer.parseInt(currentContent.substring(3, 5));

			int year = Integer.parseInt(currentContent.substring(6)); // open end
			// The typed parts are turned into a real date and the text is replaced only if it
			// differs, keeping the caret where it was.
			String realDate = DateHelper.convertDateToStringDateNullAllowed(DateHelper.forceDate(year, month, day));
			if (realDate.equalsIgnoreCase(currentContent))
				return; // alles gut
			int cursorPos = jtfMyTextField.getCaretPosition();
			// Calls setValue directly, so this replacement counts as a change.
			super.setValue(realDate);
			jtfMyTextField.setCaretPosition(cursorPos);
		} catch (javax.swing.text.BadLocationException | NumberFormatException e) {
			; // egal
		}
	}

	@Override
	public void insertString(int offset, String string, AttributeSet attributes)
			throws javax.swing.text.BadLocationException {
		int iTyped;
		int cursorPos;

		if (string == null)
			return;

		// nur einzelne Zeichen werden angenommen
		if (string.length() > 1) {
			return;
		}

		if (!string.equals(".") && !StringHelper.isDigit(string)) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		String currentContent = getText(0, getLength()); // eventuell 0 Länge, daher wichtig, daß unten mit if-then behandelt

		iTyped = 0; // egal
		if (!string.equalsIgnoreCase(".")) {
			iTyped = Integer.valueOf(string);
		}

		// Anfangszeichen auf ersten Tag im Monat
		if (getLength() == 0) { // aktuelle Länge: 0
			if (string.equals("."))
				return; // und aus
			try {
				if (iTyped > 3) // dann ist es ja kein Tag
					{
					// First digit above 3 cannot start a day, so it becomes 0d; with "5" the text
					// is "05.01." plus the current year (getToday()/10000, e.g. 20240315 gives
					// 2024).
					super.insertString(0, "0" + string + ".01." + DateHelper.getToday() / 10000, attributes);
					jtfMyTextField.setCaretPosition(3); // Cursor nach dem Tag
					ensureDateIsDate();
					return;
				}
				// Digit 0..3 starts the day: "2" gives "20.01.<year>" with the caret after the 2,
				// ready for the second digit.
				super.insertString(0, string + "0.01." + DateHelper.getToday() / 10000, attributes);
				jtfMyTextField.setCaretPosition(1); // Cursor nach der ersten Ziffer des Tages
				ensureDateIsDate();
				return;
			} catch (NumberFormatException nfe) { // passiert alles nicht
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}

		cursorPos = jtfMyTextField.getCaretPosition();

		if (string.equalsIgnoreCase(".")) {
			// Caret positions: 0..1 day, 3..4 month, 6..9 year; a dot only jumps the caret to the
			// next part.
			if (cursorPos > 5) // nach dem zweiten Punkt darf kein Punkt mehr gesetzt werden
				{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			if (cursorPos > 2) { // Cursor im Monat
				jtfMyTextField.setCaretPosition(6); // Cursor nach dem zweiten Punkt
				return;
			} else {
				jtfMyTextField.setCaretPosition(3); // Cursor nach dem ersten Punkt
				return;
			}
		}

		// den Tag umgeben
		if (cursorPos < 2) { // cursorPos kann nur 0 oder 1 sein (vor erster Ziffer)
			if (cursorPos == 0) { // links vom Tag
				if (iTyped > 3) // dann ist es ja kein Tag
					{
					// Day digit above 3 typed at the start replaces both day digits with 0d and
					// jumps to the month.
					super.remove(0, 2); // 2 lange
					super.insertString(0, "0" + iTyped, attributes); // und 0 vorne, rückt Cursor eins weiter
					jtfMyTextField.setCaretPosition(3); // Cursor nach dem Tag
					ensureDateIsDate();
					return;
				}

				// wenn erste Ziffer 3 ist, kann es nur 0 oder 1 sein,
				if (iTyped == 3 && !currentContent.substring(1, 2).equalsIgnoreCase("0")
						&& !currentContent.substring(1, 2).equalsIgnoreCase("1")) {
					// Day starting with 3 is limited to 30 or 31; any other second digit is
					// replaced by 0, e.g. "35" becomes "30".
					super.remove(1, 2);
					super.insertString(0, iTyped + "0", attributes); // Steht richtig nun
					jtfMyTextField.setCaretPosition(1);
					ensureDateIsDate();
					return;
				}

			}
			if (cursorPos == 1) { // rechts vom Tag
				// wenn erste Ziffer 3 ist, kann es nur 0 oder 1 sein,
				if (iTyped > 1 && currentContent.substring(0, 1).equalsIgnoreCase("3")) {
					super.remove(1, 2);
					super.insertString(0, "0" + iTyped, attributes); // Steht richtig nun, rückt Cursor eins weiter
					jtfMyTextField.setCaretPosition(3); // Cursor nach dem Tag
					ensureDateIsDate();
					return;
				}
			}
			// Default case overwrites the one character at the caret instead of inserting, so the
			// length stays 10.
			super.remove(offset, 1);
			super.insertString(offset, string, attributes);
			ensureDateIsDate();
			return;
		}

		// den Monat umgeben (komplett analog zum Tag)
		if (cursorPos < 5) { // cursorPos kann nur 3 oder 4 sein (vor erster Ziffer)
			if (cursorPos == 3) { // links vom Monat
				// Month digit above 1 typed first becomes 0m and jumps to the year, e.g. "5" gives
				// "05".
				if (iTyped > 1) // dann ist es ja kein Monat
					{
					super.remove(3, 2); // 2 lange
					super.insertString(3, "0" + iTyped, attributes); // und 0 vorne
					jtfMyTextField.setCaretPosition(6); // Cursor nach dem Monat
					ensureDateIsDate();
					return;
				}

				// wenn erste Ziffer 3 ist, kann es nur 0 oder 1 oder 2 sein,
				if (iTyped == 3 && !currentContent.substring(4, 5).equalsIgnoreCase("0")
						&& !currentContent.substring(4, 5).equalsIgnoreCase("1")
						&& !currentContent.substring(4, 5).equalsIgnoreCase("2")) {
					super.remove(3, 2);
					super.insertString(3, iTyped + "0", attributes); // Steht richtig nun
					jtfMyTextField.setCaretPosition(4);
					ensureDateIsDate();
					return;
				}
			}
			if (cursorPos == 4) { // rechts vom Monat
				// wenn erste Ziffer 1 ist, kann es nur 0 oder 1 oder 2 sein (nicht jedoch 3..9)
				if (iTyped > 2 && currentContent.substring(3, 4).equalsIgnoreCase("1")) {
					super.remove(3, 2);
					super.insertString(3, "0" + iTyped, attributes); // Steht richtig nun, rückt Cursor eins weiter
					jtfMyTextField.setCaretPosition(6); // Cursor nach dem Monat
					ensureDateIsDate();
					return;
				}
			}
			super.remove(offset, 1);
			super.insertString(offset, string, attributes);
			ensureDateIsDate();
			return;
		}

		// das Jahr umgeben
		if (cursorPos == 6) { // links vom Jahr
			// Year must start with 2; any other first digit d gives "20d0" with the caret on the
			// last year digit.
			if (iTyped != 2) // nur 2000er-Jahre sind hier zulässig
				{
				super.remove(6, 4); // 4 lange
				super.insertString(6, "20" + iTyped + "0", attributes); // und 20xx
				jtfMyTextField.setCaretPosition(9);
				ensureDateIsDate();
				return;
			}

		}
		super.remove(offset, 1);
		super.insertString(offset, string, attributes);
		ensureDateIsDate();
		return;
	}

	/**
	 * nur das Löschen des gesamten Inhalts ist erlaubt (wenn nullable), sonst wird gepiept
	 */
	@Override
	public void remove(int offs, int len) throws javax.swing.text.BadLocationException {
		// Only removing everything is allowed, and only when nullable; any partial delete just
		// beeps so the TT.MM.JJJJ layout stays intact.
		if (len == 0 || getLength() == 0)
			return; // wirkt sich nicht aus
		if (nullable && (len == getLength())) {
			super.remove(offs, len); // nullen erlaubt
			return;
		}
		if (len != 1)
			Toolkit.getDefaultToolkit().beep();
		else
			Toolkit.getDefaultToolkit().beep();
	}

	public Integer getIntegerDateValue() {
		if (getDateValue() == null)
			return null;
		else
			return DateHelper.convertDateToIntDate(getDateValue());
	}

	public int getIntDateValue() {
		Integer integer = getIntegerDateValue();
		// No date or an unparsable date yields 0.
		if (integer == null)
			return 0;
		return integer;
	}

	public Date getDateValue() {
		if (getValue() == null)
			return null;
		else
			return DateHelper.convertStringDateToDate(getValue());
	}

	@Override
	public void resetChangedState() {
		super.resetChangedState();
	}

	public void empty() {
		try {
			// Bypasses the nullable check in remove, so this always empties the document.
			super.remove(0, getLength());
		} catch (BadLocationException e) {
		}
	}

}

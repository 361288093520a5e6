/*
 * Holds a date typed as six digits in the form TTMMJJ. isStringValid lets through up to six
 * digits, so each keystroke on a partial entry is accepted. convertToDate then applies the full
 * rules, and getError, getDateValue and getLocalDateValue all rely on it. Empty or null content
 * counts as no date and raises no error.
 */
package com.talrevan.utils;

import com.talrevan.bizlayer.BizLayerException;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.Date;

/**
 * Dokument für Datum ohne Punkt im Format TTMMJJ (zwei Stellen Tag, zwei Stellen Monat, zwei Stellen Jahr)
 *
 * Implementiert IWarnErrorDocument, aber Warnungen sind nicht nötig
 *
 */
public class TextDocumentDDMMYY extends TextDocument implements IWarnErrorDocument {

	private static final long serialVersionUID = 1L;

	private boolean nullable = true;

	public TextDocumentDDMMYY() {
		super();
	}

	public TextDocumentDDMMYY(String strInitialValue) {
		super(strInitialValue);
	}

	public TextDocumentDDMMYY(Date dateInitialValue) {
		super(DateHelper.convertDateToDDMMMYYString(dateInitialValue));
	}

	public TextDocumentDDMMYY(LocalDate dateInitialValue) {
		super(DateHelper.convertDateToDDMMMYYString(dateInitialValue));
	}

	public void setInitialValue(Date dateInitialValue) {
		setInitialValue(DateHelper.convertDateToDDMMMYYString(dateInitialValue));
	}

	public void setInitialValue(LocalDate dateInitialValue) {
		setInitialValue(DateHelper.convertDateToDDMMMYYString(dateInitialValue));
	}

	public void setValue(Date dateValue) {
		setValue(DateHelper.convertDateToDDMMMYYString(dateValue));
	}

	public void setValue(LocalDate dateValue) {
		setValue(DateHelper.convertDateToDDMMMYYString(dateValue));
	}

	public TextDocumentDDMMYY(String strInitialValue, int iMaxLength) {
		super(strInitialValue, iMaxLength);
	}

	public TextDocumentDDMMYY(int iMaxLength) {
		super(iMaxLength);
	}

	/**
	 * Fehlermeldung der Datumsprüfung, null wenn gültig
	 */
	@Override
	public String getError() {
		try {
			// Only the exception matters here; the converted date is discarded, so empty content
			// yields no error.
			convertToDate(getValue());
		} catch (BizLayerException e) {
			return e.getMessage();
		}
		return null;
	}

	/**
	 * wirft eine Exception, wenn fehlerhaft.
	 * Returns null for empty input.
	 *
	 * @return converted date, null if value is empty
	 * @throws BizLayerException
	 */
	protected LocalDate convertToDate(String value) throws BizLayerException {
		if (value == null)
			return null;
		if (StringHelper.isEmpty(value))
			return null;

		String test = value;
		// Exactly six characters are required, so a partial entry such as "0101" is accepted while
		// typing but flagged here.
		if (test.length() != 6)
			throw new BizLayerException("Eingabe im TTMMJJ-Format");

		if (!StringHelper.isDigit(test))
			throw new BizLayerException("Der Wert darf nur Ziffern enthalten.");

		int iDay = 0;
		int iMonth = 0;
		int iYear = 0;
		try {
			iDay = Integer.parseInt(test.substring(0, 2));
			iMonth = Integer.parseInt(test.substring(2, 4));
			// Two-digit years always land in 2000 to 2099. For example, "290224" gives 29.02.2024,
			// which is valid because February 2024 has 29 days.
			iYear = 2000 + Integer.parseInt(test.substring(4));
		} catch (NumberFormatException nfe) {
			throw new BizLayerException("Ungültige Zahl in Datum");
		}
		if (iMonth < 1 || iMonth > 12)
			throw new BizLayerException("Gültige Werte für Monat ist von 1 bis 12");
		// The first of the month is built so that lengthOfMonth is known before the day is
		// checked. LocalDate.of with a bad day would throw its own exception rather than
		// BizLayerException. For "290223", the month has 28 days, so the message reads "... für
		// 2.2023 sind 1 bis 28".
		LocalDate testdate = LocalDate.of(iYear, iMonth, 1);
		if (iDay < 1 || iDay > testdate.lengthOfMonth()) {
			throw new BizLayerException("Gültige Werte für Tag für " + iMonth + "." + iYear + " sind 1 bis "
					+ testdate.lengthOfMonth());
		}

		return LocalDate.of(iYear, iMonth, iDay);
	}

	@Override
	protected boolean isStringValid(String string) {
		if (string == null)
			return true;
		String test = string;
		// This check ignores iMaxLength and caps input at six, the length of a full TTMMJJ value.
		if (test.length() > 6)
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
				// Reads the raw digits as a number, not as a date, so "010124" gives 10124.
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
				return Integer.valueOf(getValue());
			} catch (NumberFormatException nfe) {
				return null;
			}
	}

	@Override
	public boolean hasWarning() {
		return false;
	}

	@Override
	public String getWarning() {
		return null;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	/**
	 * @return null if not convertable
	 */
	public Date getDateValue() {
		try {
			// Returns null both for empty content and for content convertToDate rejects, so
			// callers cannot tell the two cases apart.
			return DateHelper.convertLocalDateToDate(convertToDate(getValue()));
		} catch (BizLayerException e) {
			return null;
		}
	}

	public LocalDate getLocalDateValue() {
		try {
			return convertToDate(getValue());
		} catch (BizLayerException e) {
			return null;
		}
	}

}

/*
 * Checks DateHelper conversions: int dates (yyyymmdd) and int times (hhmm) turned into a Date and
 * back, strict parsing of dd.MM.yyyy text, rolling-over forceDate, minute arithmetic and JDBC
 * escape strings.
 */
package com.talrevan.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DateHelperTest {

	@Test
	void intDatumUndUhrzeitHinUndZurueck() {
		// 20240229 is a leap day and 1405 means 14:05; each part must come back unchanged from the
		// Date.
		Date d = DateHelper.convertIntDateAndTimeToDate(20240229, 1405);
		assertEquals(20240229, DateHelper.convertDateToIntDate(d));
		assertEquals(1405, DateHelper.convertDateToIntTime(d));
		assertEquals(2024, DateHelper.getYearFromDate(d));
		assertEquals("29.02.2024", DateHelper.convertDateToStringDate(d));
		// The expected text holds the day, the month and a two-digit year, with no separators.
		assertEquals("290224", DateHelper.convertDateToDDMMMYYString(d));
		// ohne Uhrzeit: Mitternacht
		assertEquals(0, DateHelper.convertDateToIntTime(DateHelper.convertIntDateAndTimeToDate(20240229, null)));
		assertNull(DateHelper.convertIntDateToDate(null));
	}

	@Test
	void textDatumStrengGelesenUndForceDateZaehltWeiter() {
		assertEquals(20240315, DateHelper.convertDateToIntDate(DateHelper.convertStringDateToDate("15.03.2024")));
		// April has no 31st, so strict parsing is expected to give null instead of rolling over;
		// blank text also gives null.
		assertNull(DateHelper.convertStringDateToDate("31.04.2024"));
		assertNull(DateHelper.convertStringDateToDate(" "));
		// forceDate does roll over: month 4 with day 31 becomes 1 May 2024.
		assertEquals(20240501, DateHelper.convertDateToIntDate(DateHelper.forceDate(2024, 4, 31)));
		assertEquals("", DateHelper.convertDateToStringDateNullAllowed(null));
	}

	@Test
	void minutenUndJdbcEscapes() {
		Date d = DateHelper.convertIntDateAndTimeToDate(20240101, 1000);
		// 10:00 plus 90 minutes is 11:30, and the difference back must again be 90.
		assertEquals(90, DateHelper.substractDatesReturnMinutes(d, DateHelper.addMinutesToDate(d, 90)));
		assertEquals("{d '2024-01-01'}", DateHelper.convertDateToJDBCEscapeDate(d));
		assertEquals("{ts '2024-01-01 10:00:00.000'}", DateHelper.convertDateToJDBCEscapeTimestamp(d));
	}

}

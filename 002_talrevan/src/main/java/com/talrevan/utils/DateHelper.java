package com.talrevan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Datums-Hilfsroutinen (statische Methoden).
 * Int-Datumswerte sind JJJJMMTT (z.B. 20240315), Int-Zeiten HHMM (z.B. 1430).
 */
public class DateHelper {

	private static final String FORMAT_DATE = "dd.MM.yyyy";
	private static final String FORMAT_TIMESTAMP = "dd.MM.yyyy HH:mm:ss";
	private static final String FORMAT_DDMMYY = "ddMMyy";

	/**
	 * @return heutiges Datum als JJJJMMTT
	 */
	public static int getToday() {
		// Uses the default time zone.
		return convertDateToIntDate(new Date());
	}

	/**
	 * @param intDate JJJJMMTT
	 * @return Datum um 0:00 Uhr, null bei null
	 */
	public static Date convertIntDateToDate(Integer intDate) {
		if (intDate == null)
			return null;
		return convertIntDateAndTimeToDate(intDate, null);
	}

	/**
	 * @return JJJJMMTT, 0 bei null
	 */
	public static int convertDateToIntDate(Date date) {
		if (date == null)
			return 0;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return convertCalendarToYYYYMMDD(cal);
	}

	/**
	 * @return HHMM, 0 bei null
	 */
	public static int convertDateToIntTime(Date date) {
		if (date == null)
			return 0;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// 14:30 gives 14 * 100 + 30 = 1430.
		return cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE);
	}

	public static int convertCalendarToYYYYMMDD(Calendar cal) {
		// Calendar.MONTH counts from 0, hence the +1. 15 March 2024 gives 2024 * 10000 + 3 * 100 +
		// 15 = 20240315.
		return cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * No null check; date must not be null.
	 */
	public static int getYearFromDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.YEAR);
	}

	/**
	 * @param intDate JJJJMMTT
	 * @param intTime HHMM, null fuer 0:00 Uhr
	 * @return null, wenn intDate null ist
	 */
	public static Date convertIntDateAndTimeToDate(Integer intDate, Integer intTime) {
		if (intDate == null)
			return null;
		return convertIntDateAndTimeToGregCal(intDate, intTime == null ? 0 : intTime).getTime();
	}

	/**
	 * @param intDate JJJJMMTT
	 * @param intTime HHMM
	 */
	public static GregorianCalendar convertIntDateAndTimeToGregCal(int intDate, int intTime) {
		// 20240315 splits into 2024, month 2 (counted from 0) and 15, and 1430 into 14 and 30.
		// GregorianCalendar is lenient by default, so parts out of range roll over.
		return new GregorianCalendar(intDate / 10000, (intDate / 100) % 100 - 1, intDate % 100,
				intTime / 100, intTime % 100);
	}

	/**
	 * @param intTime HHMM
	 * @return Uhrzeit am 1.1.1970, null bei null
	 */
	public static Date convertIntTimeHHMMToDate(Integer intTime) {
		if (intTime == null)
			return null;
		// The fixed day 1.1.1970 leaves only hours and minutes to carry meaning.
		return convertIntDateAndTimeToDate(19700101, intTime);
	}

	/**
	 * Datum aus Jahr, Monat (1-12) und Tag; Ueberlaeufe werden weitergezaehlt, z.B. 31.4. wird 1.5.
	 */
	public static Date forceDate(int year, int month, int day) {
		GregorianCalendar cal = new GregorianCalendar(year, month - 1, day);
		// The fields are only resolved in getTime, so leniency applies: month 4, day 31 gives 1
		// May.
		cal.setLenient(true);
		return cal.getTime();
	}

	public static Date convertLocalDateToDate(LocalDate localDate) {
		if (localDate == null)
			return null;
		// Midnight in the system default time zone.
		return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	public static Date addMinutesToDate(Date date, int minutes) {
		// The long constant keeps minutes * 60000 from overflowing int.
		return new Date(date.getTime() + minutes * 60000L);
	}

	/**
	 * @return Minuten von date bis jetzt (positiv, wenn date in der Vergangenheit liegt)
	 */
	public static long getMinutesFromNow(Date date) {
		return substractDatesReturnMinutes(date, new Date());
	}

	/**
	 * @return Minuten von dateFrom bis dateTo, also dateTo - dateFrom
	 */
	public static long substractDatesReturnMinutes(Date dateFrom, Date dateTo) {
		// Integer division truncates toward zero: 90 seconds give 1, and -90 seconds give -1.
		return (dateTo.getTime() - dateFrom.getTime()) / 60000L;
	}

	/**
	 * @return TT.MM.JJJJ
	 */
	public static String convertDateToStringDate(Date date) {
		// A new SimpleDateFormat on each call, because instances are not thread-safe. No null
		// check here.
		return new SimpleDateFormat(FORMAT_DATE).format(date);
	}

	/**
	 * @return TT.MM.JJJJ, Leerstring bei null
	 */
	public static String convertDateToStringDateNullAllowed(Date date) {
		if (date == null)
			return "";
		return convertDateToStringDate(date);
	}

	/**
	 * @return TT.MM.JJJJ HH:MM:SS
	 */
	public static String convertDateToStringTimestamp(Date date) {
		if (date == null)
			return "";
		return new SimpleDateFormat(FORMAT_TIMESTAMP).format(date);
	}

	/**
	 * @return TTMMJJ, null bei null
	 */
	public static String convertDateToDDMMMYYString(Date date) {
		if (date == null)
			return null;
		return new SimpleDateFormat(FORMAT_DDMMYY).format(date);
	}

	/**
	 * @return TTMMJJ, null bei null
	 */
	public static String convertDateToDDMMMYYString(LocalDate date) {
		if (date == null)
			return null;
		return date.format(DateTimeFormatter.ofPattern(FORMAT_DDMMYY));
	}

	/**
	 * @param strDate TT.MM.JJJJ
	 * @return null bei null, leerem oder ungueltigem Datum
	 */
	public static Date convertStringDateToDate(String strDate) {
		if (strDate == null || strDate.trim().length() == 0)
			return null;
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
		// Strict parsing rejects 31.02.2024 instead of rolling it over to March.
		sdf.setLenient(false);
		try {
			return sdf.parse(strDate.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * @return JDBC-Escape {d 'JJJJ-MM-TT'}, NULL bei null
	 */
	public static String convertDateToJDBCEscapeDate(Date date) {
		if (date == null)
			return "NULL";
		return "{d '" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "'}";
	}

	/**
	 * @return JDBC-Escape {ts 'JJJJ-MM-TT HH:MM:SS.mmm'}, NULL bei null
	 */
	public static String convertDateToJDBCEscapeTimestamp(Date date) {
		if (date == null)
			return "NULL";
		return "{ts '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date) + "'}";
	}

}

/*
 * Pairs one Double with a Date so values can be kept as a time series, sorted by time and labelled
 * by year or month. The Date can come from a Date, from a date string parsed by DateHelper, or
 * from a bare year. Each derived getter reads only that one Date field. Ordering uses the date
 * alone, through compareTo or through two shared static comparators for ascending and descending
 * order.
 */
package de.ixtero.lfl.idb.api.types.simple;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MiscHelper;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * Klasse die einfach ein Double-Value mit Datum enthält
 */
public class DateTaggedDoubleValue implements Comparable<DateTaggedDoubleValue>, Serializable {

	protected static final long serialVersionUID = 1L;

	/**
	 * May be null, because the constructors and setDate accept null; getJahr, getWirtschaftJahr,
	 * getMonatJahrInt and getMonatJahrText then return null.
	 */
	protected Date date;
	protected Double value;
	
	public DateTaggedDoubleValue() {
	}
	
	/**
	 * Konstruktor
	 * @param date		Datum Zeitpunkt
	 * @param value		Value in Double-Format
	 */
	public DateTaggedDoubleValue(String date, Double value) {
		this.date = DateHelper.convertStringDateToDate(date);
		this.value = value;
	}

	/**
	 * Konstruktor
	 * @param date		Datum Zeitpunkt
	 * @param value		Value in Double-Format
	 */
	public DateTaggedDoubleValue(Date date, Double value) {
		this.date = date;
		this.value = value;
	}
	
	public DateTaggedDoubleValue(int jahr, Double value) {
		// The year is packed into yyyymmdd form with month 01 and day 01, so 2023 becomes
		// 20230101, the first of January.
		this.date = DateHelper.convertIntDateToDate((jahr * 10000) + 101);
		this.value = value;
	}

	@Override
	public DateTaggedDoubleValue clone() {
		DateTaggedDoubleValue neu = new DateTaggedDoubleValue();
		// Only the reference is copied, so the clone and the original share one Date object, and
		// changing it through getDate affects both.
		neu.date  = this.date;
		neu.value = this.value;
		
		return neu;
	}
	
	public Date getDate() {
		return date;
	}

	public Integer getJahr() {
		if (date == null) {
			return null;
		}
		else {
			return DateHelper.getYearFromDate(date);
		}
	}
	
	public String getWirtschaftJahr() {
		if (date == null) {
			return null;
		}
		else {
			// Appends the following year as two digits: 2023 gives 23 + 1 = 24, so "2023/24". For
			// 2008, 8 + 1 = 9 is below 10, so a zero is inserted, giving "2008/09".
			int jahr = DateHelper.getYearFromDate(date);
			if ((jahr % 100) + 1 >= 10) {
				return (jahr + "/" + ((jahr % 100) + 1));
			}
			else {
				return (jahr + "/0" + ((jahr % 100) + 1));
			}
		}
	}

	public Integer getMonatJahrInt() {
		if (date == null) {
			return null;
		}
		else {
			int intdate = DateHelper.convertDateToIntDate(date);
			// The integer date is read as yyyymmdd: 20230415 / 100 = 202304 and 202304 % 100 = 4,
			// so the result is 2023 * 100 + 4 = 202304.
			int monat = (intdate / 100) % 100;
			int jahr = DateHelper.getYearFromDate(date);
			return (jahr * 100) + monat; 
		}
	}
	
	public String getMonatJahrText() {
		if (date == null) {
			return null;
		}
		else {
			int intdate = DateHelper.convertDateToIntDate(date);
			int monat = (intdate / 100) % 100;
			int jahr = DateHelper.getYearFromDate(date);
			
			switch (monat) {
				case 1 : return ("Jan. " + jahr);
				case 2 : return ("Feb. " + jahr);
				case 3 : return ("März " + jahr);
				case 4 : return ("Apr. " + jahr);
				case 5 : return ("Mai " + jahr);
				case 6 : return ("Juni " + jahr);
				case 7 : return ("Juli " + jahr);
				case 8 : return ("Aug. " + jahr);
				case 9 : return ("Sep. " + jahr);
				case 10 : return ("Okt. " + jahr);
				case 11 : return ("Nov. " + jahr);
				case 12 : return ("Dez. " + jahr);
				// Any month outside 1 to 12 gives the placeholder text instead of a label.
				default : return ("???");
			}
		}
	}

	public Double getValue() {
		return value;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	/**
	 * Compare-Methode um die Werte chronologisch ordnen zu können
	 */
	@Override
	public int compareTo(DateTaggedDoubleValue o) {
		// Only the dates are compared, so two entries with the same date compare as equal whatever
		// their values.
		return MiscHelper.compareNullTolerant(date, o.date);
	}

	protected static Comparator<DateTaggedDoubleValue> aufsteigendDatumBisComparator = null;

	/**
	 * Gibt einen Comparator zurück, mit dem die Werte aufsteigend nach Datum sortiert werden können.
	 */
	public static Comparator<DateTaggedDoubleValue> getAufsteigendDatumBisComparator() {
		// Built on the first call; later calls return the same instance.
		if (aufsteigendDatumBisComparator == null) {
			aufsteigendDatumBisComparator = new Comparator<DateTaggedDoubleValue>() {
				@Override
				public int compare(DateTaggedDoubleValue o1, DateTaggedDoubleValue o2) {
					return MiscHelper.compareNullTolerant(o1.date, o2.date);
				}
			};
		}
		return aufsteigendDatumBisComparator;
	}

	
	protected static Comparator<DateTaggedDoubleValue> absteigendDatumBisComparator = null;

	/**
	 * Gibt einen Comparator zurück, mit dem die Werte absteigend nach Datum sortiert werden können.
	 */
	public static Comparator<DateTaggedDoubleValue> getAbsteigendDatumBisComparator() {
		if (absteigendDatumBisComparator == null) {
			absteigendDatumBisComparator = new Comparator<DateTaggedDoubleValue>() {
				@Override
				public int compare(DateTaggedDoubleValue o1, DateTaggedDoubleValue o2) {
					// Passing o2 before o1 reverses the ascending order.
					return MiscHelper.compareNullTolerant(o2.date, o1.date);
				}
			};
		}
		return absteigendDatumBisComparator;
	}
}

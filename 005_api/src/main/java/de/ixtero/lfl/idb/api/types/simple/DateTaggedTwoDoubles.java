/*
 * Holds two Double values under a single Date, for series where each point in time carries a pair
 * of numbers. The Date can come from a Date, from a string parsed by DateHelper, or from a bare
 * year. Year, Wirtschaftsjahr and month labels are all derived from that one field. Sorting
 * ignores both values and uses only the date, through compareTo or the two lazily built static
 * comparators.
 */
package de.ixtero.lfl.idb.api.types.simple;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MiscHelper;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * Klasse die einfach zwei Double-Values mit Datum enthält
 */
public class DateTaggedTwoDoubles implements Comparable<DateTaggedTwoDoubles>, Serializable {

	protected static final long serialVersionUID = 1L;

	/**
	 * May be null; each derived getter then returns null instead of calling DateHelper.
	 */
	protected Date date;
	protected Double value1;
	protected Double value2;
	
	public DateTaggedTwoDoubles() {
	}
	
	/**
	 * Konstruktor
	 * @param date		Datum Zeitpunkt
	 * @param value1	Value1 in Double-Format
	 * @param value2	Value2 in Double-Format
	 */
	public DateTaggedTwoDoubles(String date, Double value1, Double value2) {
		this.date = DateHelper.convertStringDateToDate(date);
		this.value1 = value1;
		this.value2 = value2;
	}

	/**
	 * Konstruktor
	 * @param date		Datum Zeitpunkt
	 * @param value1	Value1 in Double-Format
	 * @param value2	Value2 in Double-Format
	 */
	public DateTaggedTwoDoubles(Date date, Double value1, Double value2) {
		this.date = date;
		this.value1 = value1;
		this.value2 = value2;
	}
	
	public DateTaggedTwoDoubles(int jahr, Double value1, Double value2) {
		// A year such as 2024 becomes 2024 * 10000 + 101 = 20240101, the first of January, in the
		// yyyymmdd form passed to DateHelper.
		this.date = DateHelper.convertIntDateToDate((jahr * 10000) + 101);
		this.value1 = value1;
		this.value2 = value2;
	}

	@Override
	public DateTaggedTwoDoubles clone() {
		DateTaggedTwoDoubles neu = new DateTaggedTwoDoubles();
		// The Date reference is shared with the original rather than copied, so changing that Date
		// object changes both instances.
		neu.date  = this.date;
		neu.value1 = this.value1;
		neu.value2 = this.value2;
		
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
			int jahr = DateHelper.getYearFromDate(date);
			// The second part is the next year's last two digits: 2019 gives 19 + 1 = 20 and so
			// "2019/20", while 2005 gives 6, which is below 10 and is padded to "2005/06".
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
			// The month is taken from the yyyymmdd integer: 20241130 / 100 = 202411 and 202411 %
			// 100 = 11, so the result is 2024 * 100 + 11 = 202411, which sorts in time order.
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
			
			// Months 1 to 12 map to short German labels, so month 3 of 2024 gives "März 2024". Any
			// other number falls through to the placeholder.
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
				default : return ("???");
			}
		}
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Double getValue1() {
		return value1;
	}

	public Double getValue2() {
		return value2;
	}

	public void setValue1(Double value1) {
		this.value1 = value1;
	}

	public void setValue2(Double value2) {
		this.value2 = value2;
	}

	/**
	 * Compare-Methode um die Werte chronologisch ordnen zu können
	 */
	@Override
	public int compareTo(DateTaggedTwoDoubles o) {
		// value1 and value2 take no part in the order, so entries with equal dates compare as 0.
		return MiscHelper.compareNullTolerant(date, o.date);
	}

	protected static Comparator<DateTaggedTwoDoubles> aufsteigendDatumBisComparator = null;

	/**
	 * Gibt einen Comparator zurück, mit dem die Werte aufsteigend nach Datum sortiert werden können.
	 */
	public static Comparator<DateTaggedTwoDoubles> getAufsteigendDatumBisComparator() {
		// Created on the first call and then reused for every later call.
		if (aufsteigendDatumBisComparator == null) {
			aufsteigendDatumBisComparator = new Comparator<DateTaggedTwoDoubles>() {
				@Override
				public int compare(DateTaggedTwoDoubles o1, DateTaggedTwoDoubles o2) {
					return MiscHelper.compareNullTolerant(o1.date, o2.date);
				}
			};
		}
		return aufsteigendDatumBisComparator;
	}

	
	protected static Comparator<DateTaggedTwoDoubles> absteigendDatumBisComparator = null;

	/**
	 * Gibt einen Comparator zurück, mit dem die Werte absteigend nach Datum sortiert werden können.
	 */
	public static Comparator<DateTaggedTwoDoubles> getAbsteigendDatumBisComparator() {
		if (absteigendDatumBisComparator == null) {
			absteigendDatumBisComparator = new Comparator<DateTaggedTwoDoubles>() {
				@Override
				public int compare(DateTaggedTwoDoubles o1, DateTaggedTwoDoubles o2) {
					// The arguments are swapped relative to the ascending comparator, so later
					// dates come first.
					return MiscHelper.compareNullTolerant(o2.date, o1.date);
				}
			};
		}
		return absteigendDatumBisComparator;
	}
}

package com.talrevan.utils;

import java.time.LocalDate;

/**
 * Komparable Datum
 *
 */
public class ComparableLocalDate implements Comparable<ComparableLocalDate> {

	private LocalDate date;
	
	private ComparableLocalDate(LocalDate date) {
		this.date = date;
	}
	
	@Override
	public int compareTo(ComparableLocalDate o) {
		
		// Both dates are non-null by construction, because of() returns null instead of wrapping
		// null.
		if(o.date.equals(date)) {
			return 0;
		} else
		if(o.date.isBefore(date)) {
			return 1;
		}
		
		return -1;
	}

	/**
	 * Liefert aus einem nullbaren Datum, zB aus dem DB-Resultset, ein komparables Datum
	 * @param date
	 * @return
	 */
	public final static ComparableLocalDate of(LocalDate date) {
		
		// Callers get null rather than a wrapper, so compareTo never sees a null date.
		if(date == null)
			return null;
		
		return new ComparableLocalDate(date);
	}
}

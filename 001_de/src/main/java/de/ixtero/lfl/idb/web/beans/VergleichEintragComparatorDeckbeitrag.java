/*
 * Orders entries ascending by getDeckungsBeitragEffektiv through compareNullTolerant, the same key
 * compareTo uses, but without its check for a missing calculation.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import java.util.Comparator;

class VergleichEintragComparatorDeckbeitrag implements Comparator<VergleichEintrag> {

	@Override
	public int compare(VergleichEintrag o1, VergleichEintrag o2) {
		return MiscHelper.compareNullTolerant(o1.getRech().getDeckungsBeitragEffektiv(), o2.getRech().getDeckungsBeitragEffektiv());
	}

}

/*
 * Orders entries by getDeckungsBeitragEffektiv in reverse, by negating the ascending
 * compareNullTolerant result, so the highest value comes first.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import java.util.Comparator;

class VergleichEintragComparatorDeckbeitragDesc implements Comparator<VergleichEintrag> {

	@Override
	public int compare(VergleichEintrag o1, VergleichEintrag o2) {
		return -MiscHelper.compareNullTolerant(o1.getRech().getDeckungsBeitragEffektiv(), o2.getRech().getDeckungsBeitragEffektiv());
	}

}

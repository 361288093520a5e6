/*
 * Orders entries by the Bezeichnung of each calculation's param through compareNullTolerant; both
 * entries need a calculation.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import java.util.Comparator;

class VergleichEintragComparatorBezeichnung implements Comparator<VergleichEintrag> {

	@Override
	public int compare(VergleichEintrag o1, VergleichEintrag o2) {
		return MiscHelper.compareNullTolerant(o1.getRech().getParam().getBezeichnung(), o2.getRech().getParam().getBezeichnung());
	}

}

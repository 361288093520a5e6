/*
 * Orders entries ascending by getVkAnsaetze; FeldgemueseBerech entries and missing values are
 * replaced by positive infinity, so they sort after every finite value.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;

import java.util.Comparator;

class VergleichEintragComparatorFaktorKosten implements Comparator<VergleichEintrag> {

	@Override
	public int compare(VergleichEintrag o1, VergleichEintrag o2) {
		Double zahl1 = o1.getRech().getVkAnsaetze();
		Double zahl2 = o2.getRech().getVkAnsaetze();
		// The type check replaces any value, so a FeldgemueseBerech lands at the end together with
		// the missing values.
		if(o1.getRech() instanceof FeldgemueseBerech) zahl1 = Double.POSITIVE_INFINITY;
		if(zahl1 == null) zahl1 = Double.POSITIVE_INFINITY;
		if(o2.getRech() instanceof FeldgemueseBerech) zahl2 = Double.POSITIVE_INFINITY;
		if(zahl2 == null) zahl2 = Double.POSITIVE_INFINITY;
		
		return MiscHelper.compareNullTolerant(zahl1, zahl2);
	}

}

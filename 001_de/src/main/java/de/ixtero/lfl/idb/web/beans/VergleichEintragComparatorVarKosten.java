/*
 * Sorts comparison entries in ascending order of summed variable costs, leaving null handling to
 * MiscHelper.compareNullTolerant.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import java.util.Comparator;

class VergleichEintragComparatorVarKosten implements Comparator<VergleichEintrag> {
    public int compare(VergleichEintrag o1, VergleichEintrag o2) {
        return MiscHelper.compareNullTolerant(o1.getRech().getSumVarKosten(), o2.getRech().getSumVarKosten());
    }
}

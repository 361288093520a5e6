/*
 * Sorts comparison entries by the procedure name from each calculation's parameters, leaving the
 * ordering and any null names to MiscHelper.compareNullTolerant.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import java.util.Comparator;

class VergleichEintragComparatorVerfahren implements Comparator<VergleichEintrag> {
    public int compare(VergleichEintrag o1, VergleichEintrag o2) {
        return MiscHelper.compareNullTolerant(o1.getRech().getParam().getVerfahrensName(),
                o2.getRech().getParam().getVerfahrensName());
    }
}

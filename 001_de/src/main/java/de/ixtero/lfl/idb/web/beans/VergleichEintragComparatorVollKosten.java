/*
 * Sorts comparison entries in ascending order of full costs, mapping FeldgemueseBerech
 * calculations and missing costs to positive infinity so they come after all finite costs.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;

import java.util.Comparator;

class VergleichEintragComparatorVollKosten implements Comparator<VergleichEintrag> {
    public int compare(VergleichEintrag o1, VergleichEintrag o2) {
        Double zahl1 = o1.getRech().getVollkosten();
        Double zahl2 = o2.getRech().getVollkosten();
        
        // Feldgemüseberechnungen sollen immer ganz hinten landen
        if (o1.getRech() instanceof FeldgemueseBerech) {
            zahl1 = Double.POSITIVE_INFINITY;
        }
        if (zahl1 == null) {
            zahl1 = Double.POSITIVE_INFINITY;
        }
        
        if (o2.getRech() instanceof FeldgemueseBerech) {
            zahl2 = Double.POSITIVE_INFINITY;
        }
        if (zahl2 == null) {
            zahl2 = Double.POSITIVE_INFINITY;
        }
        
        // This comparator does not negate its result, so positive infinity rather than negative
        // infinity is what keeps these entries last.
        return MiscHelper.compareNullTolerant(zahl1, zahl2);
    }
}

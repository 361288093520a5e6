/*
 * Sorts comparison entries by the getVkGewinnRate value in descending order, mapping
 * FeldgemueseBerech calculations and missing rates to negative infinity so they come after all
 * finite rates.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;

import java.util.Comparator;

class VergleichEintragComparatorGewinnRate implements Comparator<VergleichEintrag> {
    public int compare(VergleichEintrag o1, VergleichEintrag o2) {
        Double zahl1 = o1.getRech().getVkGewinnRate();
        Double zahl2 = o2.getRech().getVkGewinnRate();

        // Feldgemüseberechnungen sollen immer ganz hinten landen
        if (o1.getRech() instanceof FeldgemueseBerech) {
            zahl1 = Double.NEGATIVE_INFINITY;
        }
        if (zahl1 == null) {
            zahl1 = Double.NEGATIVE_INFINITY;
        }

        if (o2.getRech() instanceof FeldgemueseBerech) {
            zahl2 = Double.NEGATIVE_INFINITY;
        }
        if (zahl2 == null) {
            zahl2 = Double.NEGATIVE_INFINITY;
        }
        
        // Both values are non-null at this point, so negating the ascending result gives
        // descending order: 5.0 sorts before 3.0, and negative infinity sorts last.
        return -MiscHelper.compareNullTolerant(zahl1, zahl2);   // minus, d.h. absteigend
    }
}

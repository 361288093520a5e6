/*
 * Sorts comparison entries by the getVkUnternehmerGewinn value in descending order, mapping
 * FeldgemueseBerech calculations and missing profits to negative infinity so they come after all
 * finite values.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;

import java.util.Comparator;

class VergleichEintragComparatorUnternehmergewinnDesc implements Comparator<VergleichEintrag> {
    public int compare(VergleichEintrag o1, VergleichEintrag o2) {
        Double zahl1 = o1.getRech().getVkUnternehmerGewinn();
        Double zahl2 = o2.getRech().getVkUnternehmerGewinn();

        // Feldgemüseberechnungen sollen immer ganz hinten landen
        if (o1.getRech() instanceof FeldgemueseBerech) {
            zahl1 = Double.NEGATIVE_INFINITY;
        }
        // A missing profit is handled like the FeldgemueseBerech case, so entries without a value
        // also go to the end.
        if (zahl1 == null) {
            zahl1 = Double.NEGATIVE_INFINITY;
        }

        if (o2.getRech() instanceof FeldgemueseBerech) {
            zahl2 = Double.NEGATIVE_INFINITY;
        }
        if (zahl2 == null) {
            zahl2 = Double.NEGATIVE_INFINITY;
        }
        
        return -MiscHelper.compareNullTolerant(zahl1, zahl2);   // minus, d.h. absteigend
    }
}

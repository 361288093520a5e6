/*
 * Tracks working ExtFruchtFolgeLimit objects during one allocation: the constructor builds one per
 * default limit from the total area, harkenIChooseThis books area onto every limit that covers a
 * procedure id, howMuchCouldIMaxUseForThis reports the smallest remaining room, and
 * getLimitsVerletzt names the limits whose booked area exceeds their maximum. Bookings accumulate
 * in the limits' already-used area, so calls must follow the order of choices.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.ExtFruchtFolgeLimit;

import java.util.ArrayList;

class ExtFruchtFolgeLimits
{
    ArrayList<ExtFruchtFolgeLimit> limits = new ArrayList<ExtFruchtFolgeLimit>(20);
    double gesamtFlaeche;

    ExtFruchtFolgeLimits(double gesamtFlaeche, ArrayList<ExtFruchtFolgeLimit> defLimits)
    {
        super();
        this.gesamtFlaeche = gesamtFlaeche;

        for (ExtFruchtFolgeLimit limit : defLimits)
        {
            // Each default contributes one working limit built with the total area; defLimits must
            // not be null.
            this.limits.add(limit.createCloneReadyForWork(gesamtFlaeche));
        }
    }

    /**
     * Adds the area to every limit whose doYouUseThis accepts the id, so one choice can count
     * against several limits; no maximum is checked here.
     */
    void harkenIChooseThis(int verfahrensId, double flaeche)
    {
        for (ExtFruchtFolgeLimit limit : this.limits)
        {
            if (limit.doYouUseThis(verfahrensId))
            {
                limit.setFlaecheBereitsVerwendet(limit.getFlaecheBereitsVerwendet() + flaeche);
            }
        }
    }

    /**
     * Starts at the total area and keeps the smallest remaining room among matching limits;
     * example: total 100, limits max 40 used 10 and max 60 used 55 give 5. With no matching limit
     * the total is returned; an overbooked limit yields a negative value.
     */
    double howMuchCouldIMaxUseForThis(int verfahrensId)
    {
        double maxLimit = this.gesamtFlaeche;

        for (ExtFruchtFolgeLimit limit : this.limits)
        {
            if (limit.doYouUseThis(verfahrensId))
            {
                double curLimit = limit.getMaxFlaeche() - limit.getFlaecheBereitsVerwendet();
                if (curLimit < maxLimit)
                {
                    maxLimit = curLimit;
                }
            }
        }

        return maxLimit;
    }

    /**
     * 
     * @return null wenn keine Limits verletzt sind
     *         ansonsten kommaseparierte Liste aller Limitnamen
     */
    String getLimitsVerletzt()
    {
        boolean verletzt = false;
        for (ExtFruchtFolgeLimit limit : this.limits)
        {
            // Only strictly more booked area counts as a violation; booking exactly the maximum
            // passes.
            if (limit.getMaxFlaeche() < limit.getFlaecheBereitsVerwendet())
            {
                verletzt = true;
                break;
            }
        }
        // jetzt wo wir wissen ob wir was zum zurückgeben haben
        // kann der zurückgegebene String im Erfolgsfall zusammengebaut werden
        if (!verletzt)
        {
            return null;
        }
        StringBuilder verletzteLimits = new StringBuilder();
        boolean listStarted = false;
        for (ExtFruchtFolgeLimit limit : this.limits)
        {
            if (limit.getMaxFlaeche() < limit.getFlaecheBereitsVerwendet())
            {
                if (listStarted)
                {
                    verletzteLimits.append(", ");
                }
                listStarted = true;
                verletzteLimits.append(limit.getText());
            }
        }
        return verletzteLimits.toString();
    }
}

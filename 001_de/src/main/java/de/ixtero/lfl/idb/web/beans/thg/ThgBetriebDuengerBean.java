/*
 * Accumulates the consumed and produced quantities of one DuengeMittel across procedures and
 * derives a net balance from them. Callers pass each procedure row through addKonsumiertMenge and
 * addProduziertMenge, which multiply the row value by the procedure extent and keep a rounded
 * running total. getAbgabe and getAufnahme report whichever side is larger, and at most one of
 * them is non-null.
 */
package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;

import java.io.Serializable;

public class ThgBetriebDuengerBean implements Serializable {

    protected static final long serialVersionUID = 1L;
    private DuengeMittel duengeMittel;
    private Double konsumiertMenge;
    private Double produziertMenge;

    public DuengeMittel getDuengeMittel() {
        return duengeMittel;
    }

    public void setDuengeMittel(DuengeMittel duengeMittel) {
        this.duengeMittel = duengeMittel;
    }

    public Double getKonsumiertMenge() {
        return konsumiertMenge;
    }

    public void setKonsumiertMenge(Double konsumiertMenge) {
        this.konsumiertMenge = konsumiertMenge;
    }

    public Double getProduziertMenge() {
        return produziertMenge;
    }

    public void setProduziertMenge(Double produziertMenge) {
        this.produziertMenge = produziertMenge;
    }

    /**
     * Rows that are null or below 0.01, negative values included, are skipped. umfangVerfahren
     * must be non-null because it is unboxed in the product. Example: an extent of 2.5 times 4.0
     * adds 10.0, and the total goes through MathHelper.round with 2 places after each addition.
     */
    public void addKonsumiertMenge(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzKonsumiertMenge) {
        if (modifiableZeileVerfahrenEinsatzKonsumiertMenge == null || modifiableZeileVerfahrenEinsatzKonsumiertMenge < 0.01) {
            return;
        }
        if (konsumiertMenge == null) {
            konsumiertMenge = umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMenge;
            konsumiertMenge = MathHelper.round(konsumiertMenge, 2);
        } else {
            konsumiertMenge += umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMenge;
            konsumiertMenge = MathHelper.round(konsumiertMenge, 2);
        }
    }

    /**
     * Follows the same rules as addKonsumiertMenge, applied to the produced total.
     */
    public void addProduziertMenge(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzProduziertMenge) {
        if (modifiableZeileVerfahrenEinsatzProduziertMenge == null || modifiableZeileVerfahrenEinsatzProduziertMenge < 0.01) {
            return;
        }
        if (produziertMenge == null) {
            produziertMenge = umfangVerfahren * modifiableZeileVerfahrenEinsatzProduziertMenge;
            produziertMenge = MathHelper.round(produziertMenge, 2);
        } else {
            produziertMenge += umfangVerfahren * modifiableZeileVerfahrenEinsatzProduziertMenge;
            produziertMenge = MathHelper.round(produziertMenge, 2);
        }
    }

    /**
     * Net output: 12.5 produced against 4.25 consumed returns 8.25. Equal totals, or more consumed
     * than produced, give null. When nothing was consumed, the produced total is returned as it
     * is.
     */
    public Double getAbgabe() {
        if (produziertMenge == null) {
            return null;
        }
        if (konsumiertMenge == null) {
            return produziertMenge;
        }
        if (produziertMenge > konsumiertMenge) {
            return MathHelper.round((produziertMenge - konsumiertMenge), 2);
        }
        return null;
    }

    /**
     * Works as the mirror of getAbgabe: 4.25 produced against 12.5 consumed returns 8.25, and the
     * result is null when production covers consumption.
     */
    public Double getAufnahme() {
        if (konsumiertMenge == null) {
            return null;
        }
        if (produziertMenge == null) {
            return konsumiertMenge;
        }
        if (produziertMenge < konsumiertMenge) {
            return MathHelper.round((konsumiertMenge - produziertMenge), 2);
        }
        return null;
    }
}

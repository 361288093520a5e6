/*
 * Sunflower calculator on the grain/oilseed base; it only sets the seed unit label and the yield
 * label for machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SonnenblumenParamIn;

public class SonnenblumenBerech extends GetreiOelsaatBerech<SonnenblumenParamIn> {
    protected static final long serialVersionUID = 1L;

    public SonnenblumenBerech(SonnenblumenParamIn params) {
        super(params);
    }

    @Override
    public SonnenblumenBerech createNew(SonnenblumenParamIn params) {
        return new SonnenblumenBerech(params);
    }

    @Override
    public String getSaatgutEinheit() {
        // Seed is counted in units here, not kg as in the spring rapeseed calculator.
        return "Einh.";
    }

    @Override
    public String getErtragNameMaschinenkosten() {
        return "Ertrag: ";
    }
}

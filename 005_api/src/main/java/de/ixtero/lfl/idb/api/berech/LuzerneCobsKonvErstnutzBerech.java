/*
 * Conventional first-use-year calculation for lucerne cobs, linked to a main-year calculation that
 * is passed to the base constructor.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvErstnutzParamIn;

public class LuzerneCobsKonvErstnutzBerech extends AbstractLuzerneCobsErstnutzBerech<LuzerneCobsKonvErstnutzParamIn> {

    protected static final long serialVersionUID = 1L;

    public LuzerneCobsKonvErstnutzBerech(LuzerneCobsKonvErstnutzParamIn params, LuzerneCobsKonvHauptBerech hauptBerech) {
        super(params, hauptBerech);
    }

    @Override
    public LuzerneCobsKonvErstnutzBerech createNew(LuzerneCobsKonvErstnutzParamIn params) {
        // Copies made here have no main-year link; only the rotation constructor supplies one.
        return new LuzerneCobsKonvErstnutzBerech(params, null);
    }

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
    }
}

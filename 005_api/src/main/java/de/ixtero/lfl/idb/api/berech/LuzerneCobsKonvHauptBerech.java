/*
 * Conventional main-year calculation for lucerne cobs; the base does the work, and changes of the
 * production target product are ignored because the override is empty.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvHauptParamIn;

public class LuzerneCobsKonvHauptBerech extends AbstractLuzerneCobsHauptBerech<LuzerneCobsKonvHauptParamIn> {
    protected static final long serialVersionUID = 1L;

    public LuzerneCobsKonvHauptBerech(LuzerneCobsKonvHauptParamIn params) {
        super(params);
    }

    @Override
    public LuzerneCobsKonvHauptBerech createNew(LuzerneCobsKonvHauptParamIn params) {
        return new LuzerneCobsKonvHauptBerech(params);
    }

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
    }
}

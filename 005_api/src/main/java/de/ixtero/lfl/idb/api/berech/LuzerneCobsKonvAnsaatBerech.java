/*
 * Conventional sowing-year calculation for lucerne cobs; all logic comes from the abstract lucerne
 * cob sowing base, and only the factory method is overridden.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvAnsaatParamIn;

public class LuzerneCobsKonvAnsaatBerech extends AbstractLuzerneCobsAnsaatBerech<LuzerneCobsKonvAnsaatParamIn> {

    protected static final long serialVersionUID = 1L;

    public LuzerneCobsKonvAnsaatBerech(LuzerneCobsKonvAnsaatParamIn params) {
        super(params);
    }

    @Override
    public LuzerneCobsKonvAnsaatBerech createNew(LuzerneCobsKonvAnsaatParamIn params) {
        return new LuzerneCobsKonvAnsaatBerech(params);
    }
}

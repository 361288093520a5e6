/*
 * Conventional variant of the new laying-hen calculation; only the factory method is overridden,
 * so createNew returns this concrete type with the given parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LegehennenNeuKonvParamIn;

public class LegehennenNeuKonvBerech extends LegehennenNeuBerech<LegehennenNeuKonvParamIn>{

    protected static final long serialVersionUID = 1L;

    public LegehennenNeuKonvBerech(LegehennenNeuKonvParamIn params) {
        super(params);
    }

    @Override
    public LegehennenNeuKonvBerech createNew(LegehennenNeuKonvParamIn params) {
        return new LegehennenNeuKonvBerech(params);
    }
}

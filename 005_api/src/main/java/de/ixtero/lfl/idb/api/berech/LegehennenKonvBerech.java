/*
 * Conventional laying-hen calculation that takes all behaviour from the laying-hen base and only
 * overrides the factory method, so that copies keep this concrete type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LegehennenKonvParamIn;

public class LegehennenKonvBerech extends LegehennenBerech<LegehennenKonvParamIn>{

    protected static final long serialVersionUID = 1L;

    public LegehennenKonvBerech(LegehennenKonvParamIn params) {
        super(params);
    }

    @Override
    public LegehennenKonvBerech createNew(LegehennenKonvParamIn params) {
        return new LegehennenKonvBerech(params);
    }
}

/*
 * Binds the grain calculation of GetreideBerech to triticale parameters, and createNew returns a
 * new TriticaleBerech so copies keep this type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.TriticaleParamIn;

public class TriticaleBerech extends GetreideBerech<TriticaleParamIn> {
    protected static final long serialVersionUID = 1L;

    public TriticaleBerech(TriticaleParamIn param) {
        super(param);
    }

    @Override
    public TriticaleBerech createNew(TriticaleParamIn param) {
        return new TriticaleBerech(param);
    }
}

/*
 * Binds the shared cereal calculation to oat parameters, adding only the factory method.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.HaferParamIn;

/**
 * <p>
 * Berechnung fuer Kalkulation Hafer
 * </p>
 */
public class HaferBerech
        extends GetreideBerech<HaferParamIn> {

    protected static final long serialVersionUID = 1L;

    public HaferBerech(final HaferParamIn params) {
        super(params);
    }

    @Override
    public HaferBerech createNew(final HaferParamIn params) {
        return new HaferBerech(params);
    }
}

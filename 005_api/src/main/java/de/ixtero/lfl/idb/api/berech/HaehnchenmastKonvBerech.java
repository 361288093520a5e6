/*
 * Binds the shared broiler fattening calculation to its conventional parameter type, adding only
 * the factory method.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.HaehnchenmastKonvParamIn;

/**
 * <p>
 * HaehnchenmastKonvBerech
 * </p>
 */
public class HaehnchenmastKonvBerech
        extends HaehnchenmastBerech<HaehnchenmastKonvParamIn> {

    protected static final long serialVersionUID = 1L;

    public HaehnchenmastKonvBerech(final HaehnchenmastKonvParamIn params) {
        super(params);
    }

    /**
     * Builds a fresh calculation for the given parameters, of this same type.
     */
    @Override
    public HaehnchenmastKonvBerech createNew(final HaehnchenmastKonvParamIn params) {
        return new HaehnchenmastKonvBerech(params);
    }
}

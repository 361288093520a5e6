/*
 * Asparagus calculator for the yield year; it takes all calculations from the asparagus harvest
 * year base and supplies its factory and the plot size flag.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SpargelErtragJahrParamIn;

public class SpargelErtragJahrBerech extends SpargelErnteJahrBerech<SpargelErtragJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    public SpargelErtragJahrBerech(SpargelErtragJahrParamIn params) {
        super(params);
        this.param = params;
    }

    @Override
    public SpargelErtragJahrBerech createNew(SpargelErtragJahrParamIn params) {
        return new SpargelErtragJahrBerech(params);
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

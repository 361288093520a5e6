/*
 * Asparagus calculator for the growth year; it takes all calculations from the asparagus harvest
 * year base and only supplies its own factory.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SpargelAufwuchsJahrParamIn;

public class SpargelAufwuchsJahrBerech extends SpargelErnteJahrBerech<SpargelAufwuchsJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    public SpargelAufwuchsJahrBerech(SpargelAufwuchsJahrParamIn params) {
        super(params);
        this.param = params;
    }

    @Override
    public SpargelAufwuchsJahrBerech createNew(SpargelAufwuchsJahrParamIn params) {
        return new SpargelAufwuchsJahrBerech(params);
    }
}

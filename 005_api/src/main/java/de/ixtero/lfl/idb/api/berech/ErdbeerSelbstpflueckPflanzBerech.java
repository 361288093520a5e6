/*
 * Pick-your-own variant of the strawberry planting calculation: it reuses the inherited
 * computation unchanged, returns instances of its own type from createNew, and switches off two
 * inherited flags, the basic-data section and the yield display with machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckPflanzParamIn;

public class ErdbeerSelbstpflueckPflanzBerech extends ErdbeerPflanzBerech<ErdbeerSelbstpflueckPflanzParamIn> {

    protected static final long serialVersionUID = 1L;

    public ErdbeerSelbstpflueckPflanzBerech(ErdbeerSelbstpflueckPflanzParamIn params) {
        super(params);
        this.param = params;
    }

    @Override
    public ErdbeerSelbstpflueckPflanzBerech createNew(ErdbeerSelbstpflueckPflanzParamIn params) {
        return new ErdbeerSelbstpflueckPflanzBerech(params);
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }
}

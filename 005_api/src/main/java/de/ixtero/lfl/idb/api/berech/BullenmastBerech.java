/*
 * Bull-fattening calculation for BullenmastParamIn that inherits all its logic from
 * AbstractBullenmastBerech; createNew builds a new instance around a bean.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;

public class BullenmastBerech extends AbstractBullenmastBerech<BullenmastParamIn> {

    protected static final long serialVersionUID = 1L;

    public BullenmastBerech(BullenmastParamIn params) {
        super(params);
    }

    @Override
    public BullenmastBerech createNew(BullenmastParamIn params) {
        return new BullenmastBerech(params);
    }
}

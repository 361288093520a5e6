/*
 * Bull-fattening calculation for BullenmastAbFresserParamIn; all the logic sits in
 * AbstractBullenmastBerech, and createNew wraps a given bean in a new instance.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.BullenmastAbFresserParamIn;

public class BullenmastAbFresserBerech extends AbstractBullenmastBerech<BullenmastAbFresserParamIn> {

    protected static final long serialVersionUID = 1L;

    public BullenmastAbFresserBerech(BullenmastAbFresserParamIn params) {
        super(params);
    }

    @Override
    public BullenmastAbFresserBerech createNew(BullenmastAbFresserParamIn params) {
        return new BullenmastAbFresserBerech(params);
    }
}

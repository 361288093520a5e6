/*
 * Binds AbstractMutterkuhBerech to MutterkuhOekoParamIn, and createNew builds a fresh instance of
 * this same class around the given parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.MutterkuhOekoParamIn;

public class MutterkuhOekoBerech extends AbstractMutterkuhBerech<MutterkuhOekoParamIn> {
    protected static final long serialVersionUID = 1L;

    public MutterkuhOekoBerech(MutterkuhOekoParamIn params) {
        super(params);
    }

    @Override
    public MutterkuhOekoBerech createNew(MutterkuhOekoParamIn params) {
        return new MutterkuhOekoBerech(params);
    }
}

/*
 * Binds AbstractMutterkuhBerech to MutterkuhParamIn; createNew returns a fresh instance of this
 * same class wrapping the given parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.MutterkuhParamIn;

public class MutterkuhBerech extends AbstractMutterkuhBerech<MutterkuhParamIn> {
    protected static final long serialVersionUID = 1L;

    public MutterkuhBerech(MutterkuhParamIn params) {
        super(params);
    }

    @Override
    public MutterkuhBerech createNew(MutterkuhParamIn params) {
        return new MutterkuhBerech(params);
    }
}

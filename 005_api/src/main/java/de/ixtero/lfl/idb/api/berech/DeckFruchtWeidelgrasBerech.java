/*
 * Conventional ryegrass cover-crop calculation that takes all of its behaviour from the generic
 * ryegrass base. It adds only the constructor and a createNew that returns a fresh instance of
 * this type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtWeidelgrasParamIn;

public class DeckFruchtWeidelgrasBerech extends AbstractDeckFruchtWeidelgrasBerech<DeckFruchtWeidelgrasParamIn>{
    
    protected static final long serialVersionUID = 1L;

    public DeckFruchtWeidelgrasBerech(DeckFruchtWeidelgrasParamIn param) {
        super(param);
    }

    @Override
    public DeckFruchtWeidelgrasBerech createNew(DeckFruchtWeidelgrasParamIn param) {
        return new DeckFruchtWeidelgrasBerech(param);
    }

}

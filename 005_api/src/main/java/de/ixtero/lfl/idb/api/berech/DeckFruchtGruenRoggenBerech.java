/*
 * Binds the shared green-rye calculation to its parameter type. It adds only a factory and a
 * default target silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtGruenRoggenParamIn;

public class DeckFruchtGruenRoggenBerech extends AbstractDeckFruchtGruenRoggenBerech<DeckFruchtGruenRoggenParamIn>
{
    protected static final long serialVersionUID = 1L;

    public DeckFruchtGruenRoggenBerech(DeckFruchtGruenRoggenParamIn paramIn)
    {
        super(paramIn);
    }


    @Override
    public DeckFruchtGruenRoggenBerech createNew(DeckFruchtGruenRoggenParamIn paramInClone)
    {
        // Builds a new calculation bound to the given parameter object.
        return new DeckFruchtGruenRoggenBerech(paramInClone);
    }

    @Override
    public Double getDefaultSiloDichtZiel()
    {
        // Returns 7.5 as the default target value, higher than the 6.0 used by the other
        // cover-crop classes here.
        return 7.5;
    }


} // end class DeckFruchtGruenRoggenBerech

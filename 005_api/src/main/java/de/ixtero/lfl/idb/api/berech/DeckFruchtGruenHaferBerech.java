/*
 * Binds the shared green-oat calculation to its parameter type. It adds only a factory and a
 * default target silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtGruenHaferParamIn;

public class DeckFruchtGruenHaferBerech extends AbstractDeckFruchtGruenHaferBerech<DeckFruchtGruenHaferParamIn>
{
    protected static final long serialVersionUID = 1L;

    public DeckFruchtGruenHaferBerech(DeckFruchtGruenHaferParamIn paramIn)
    {
        super(paramIn);
    }

    
    @Override
    public DeckFruchtGruenHaferBerech createNew(DeckFruchtGruenHaferParamIn paramInClone)
    {
        // Builds a new calculation bound to the given parameter object.
        return new DeckFruchtGruenHaferBerech(paramInClone);
    }

    @Override
    public Double getDefaultSiloDichtZiel()
    {
        // Returns 6.0 as the default target value.
        return 6.0;
    }
    

} // end class DeckFruchtGruenHaferBerech

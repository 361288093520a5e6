/*
 * Binds the shared calculation for this cover-crop mixture to its own parameter type. It adds a
 * factory for new instances and a default target value for silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtAlexkleeWeidelParamIn;

public class DeckFruchtAlexkleeWeidelBerech extends AbstractDeckFruchtAlexkleeWeidelBerech<DeckFruchtAlexkleeWeidelParamIn>
{
    protected static final long serialVersionUID = 1L;

    public DeckFruchtAlexkleeWeidelBerech(DeckFruchtAlexkleeWeidelParamIn paramIn)
    {
        super(paramIn);
    }
    @Override
    public DeckFruchtAlexkleeWeidelBerech createNew(DeckFruchtAlexkleeWeidelParamIn paramInClone)
    {
        // Builds a new calculation on the given parameter object, leaving this instance unchanged.
        return new DeckFruchtAlexkleeWeidelBerech(paramInClone);
    }

    //---------------------------------------------------------------
    // Overrides / Ersatzimplementierungen Standard-Berechnung
    //---------------------------------------------------------------
    @Override
    public Double getDefaultSiloDichtZiel()
    {
        // Returns 6.0, the same default as the organic variant, whereas the green rye calculation
        // uses 7.5.
        return 6.0;
    }
    
} // end class DeckFruchtAlexkleeWeidelBerech

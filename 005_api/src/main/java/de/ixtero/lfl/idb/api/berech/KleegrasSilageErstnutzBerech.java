/*
 * Computes the first-use year of the procedure and is linked to the main-year calculator it
 * receives; KleegrasSilageBerech returns it as sub-procedure 5.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageErstnutzParamIn;

public class KleegrasSilageErstnutzBerech
    extends
    AbstractKleegrasSilageErstnutzBerech<KleegrasSilageErstnutzParamIn, KleegrasSilageHauptBerech>
{

    protected static final long serialVersionUID = 1L;

    public KleegrasSilageErstnutzBerech(KleegrasSilageErstnutzParamIn param,
                                               KleegrasSilageHauptBerech hauptBerech)
    {
        super(param, hauptBerech);
    }
    
    
    /**
     * The new instance gets no main-year calculator, unlike the one the combined calculator
     * builds.
     */
    @Override
    public KleegrasSilageErstnutzBerech createNew(KleegrasSilageErstnutzParamIn paramIn)
    {
        return new KleegrasSilageErstnutzBerech(paramIn, null);
    }

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt)
    {
        ;
    }
}

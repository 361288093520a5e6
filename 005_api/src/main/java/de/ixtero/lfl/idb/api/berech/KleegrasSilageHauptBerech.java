/*
 * Computes the main year. KleegrasSilageBerech builds it first, shares it with the first-use and
 * undersown calculators, and reads most flags and texts from it.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageHauptParamIn;

public class KleegrasSilageHauptBerech
    extends
    AbstractKleegrasSilageHauptBerech<KleegrasSilageHauptParamIn>
{

    protected static final long serialVersionUID = 1L;

    public KleegrasSilageHauptBerech(KleegrasSilageHauptParamIn param)
    {
        super(param);
    }
    
    @Override
    public KleegrasSilageHauptBerech createNew(KleegrasSilageHauptParamIn paramIn)
    {
        return new KleegrasSilageHauptBerech(paramIn);
    }

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt)
    {
        ;
    }
}

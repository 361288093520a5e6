/*
 * Parameter bean for Dinkel that relies entirely on the grain superclass. Its constructor binds
 * Verfahren.DINKEL, and clone copies into a new instance via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Dinkel
 */
public class DinkelParamIn
    extends GetreideParamIn<DinkelParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DinkelParamIn()
    {
        // Java still runs the superclass no-argument constructor before this line, even without an
        // explicit super().
        setVerfahrensDef( Verfahren.DINKEL );
    }
    

    @Override
    public DinkelParamIn clone()
    {
        DinkelParamIn neu = new DinkelParamIn();
        copyTo( neu );
        return neu;
    }
}

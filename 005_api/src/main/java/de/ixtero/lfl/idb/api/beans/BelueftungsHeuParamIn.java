/*
 * Concrete aeration-hay parameter bean whose constructor fixes the process to
 * Verfahren.GPSBELUEFTUNGSHEU and which reports structure version 2. All state lives in
 * AbstractBelueftungsHeuParamIn, so clone only makes a fresh instance and fills it through copyTo,
 * and both copy overrides pass straight to the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 Parameter-Kombinationsklasse für das Verfahren Belüftungsheu (GPSBELUEFTUNGSHEU).
 */
public class BelueftungsHeuParamIn extends AbstractBelueftungsHeuParamIn<BelueftungsHeuParamIn>
{

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public BelueftungsHeuParamIn()
    {
        setVerfahrensDef(Verfahren.GPSBELUEFTUNGSHEU);
    }

    @Override
    public BelueftungsHeuParamIn clone()
    {
        BelueftungsHeuParamIn neu = new BelueftungsHeuParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToVariables(BelueftungsHeuParamIn ziel)
    {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(BelueftungsHeuParamIn ziel)
    {
        super.copyToConstants(ziel);
    }
}

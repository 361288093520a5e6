/*
 * Connects BelueftungsHeuParamIn and BelueftungsHeuBerech to IdbAction, naming the forward
 * "belueftungsheu" and creating calculations from defaults or from given parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BelueftungsHeuParamIn;
import de.ixtero.lfl.idb.api.berech.BelueftungsHeuBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Belueftungsheu-Deckbeitrages.
 */
public class BelueftungsHeuAction extends IdbAction< BelueftungsHeuParamIn, 
                                                     BelueftungsHeuBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "belueftungsheu";
	}

    @Override
    protected Class<BelueftungsHeuBerech> getBerechType ()
    {
        return BelueftungsHeuBerech.class;
    }

    @Override
    protected BelueftungsHeuBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Parameters for BelueftungsHeuParamIn are fetched from the ManagerDefaultParams singleton
    	// with flag false, vgl and formBean, then cloned before the constructor call.
    	return new BelueftungsHeuBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BelueftungsHeuParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BelueftungsHeuBerech getNewBerech (BelueftungsHeuParamIn param )
	{
    	// Uses the passed parameter object as is.
    	return new BelueftungsHeuBerech (param); 
    }
}

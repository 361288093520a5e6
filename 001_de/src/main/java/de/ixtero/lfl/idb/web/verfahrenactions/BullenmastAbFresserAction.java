/*
 * Provides IdbAction with the BullenmastAbFresser parameter and calculation types, the forward
 * "bullenmastabfresser" and two ways of building a BullenmastAbFresserBerech.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BullenmastAbFresserParamIn;
import de.ixtero.lfl.idb.api.berech.BullenmastAbFresserBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Bullenmast ab Fresser-Deckbeitrages.
 */
public class BullenmastAbFresserAction extends IdbAction< BullenmastAbFresserParamIn, 
                                                          BullenmastAbFresserBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "bullenmastabfresser";
	}

    @Override
    protected Class<BullenmastAbFresserBerech> getBerechType ()
    {
        return BullenmastAbFresserBerech.class;
    }

    @Override
    protected BullenmastAbFresserBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {       
    	// Requests the BullenmastAbFresserParamIn defaults from the ManagerDefaultParams singleton
    	// with the flag false, the comparison bean and the form bean, and gives the clone() of
    	// that object to the constructor.
    	return new BullenmastAbFresserBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BullenmastAbFresserParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BullenmastAbFresserBerech getNewBerech ( BullenmastAbFresserParamIn param )
	{
    	// Used when parameters are already at hand; no default lookup happens.
    	return new BullenmastAbFresserBerech (param); 
    }        
}

/*
 * Adapts IdbAction to the Bullenmast types, returning the forward "bullenmast" and the calculation
 * class, and creating calculations from defaults or supplied parameters.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Bullenmast-Deckbeitrages.
 */
public class BullenmastAction extends IdbAction< BullenmastParamIn, 
                                                 BullenmastBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "bullenmast";
	}

    @Override
    protected Class<BullenmastBerech> getBerechType ()
    {
        return BullenmastBerech.class;
    }

    @Override
    protected BullenmastBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Defaults come from ManagerDefaultParams for the given comparison and form bean; the
    	// constructor receives their clone().
    	return new BullenmastBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BullenmastParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BullenmastBerech getNewBerech (BullenmastParamIn param )
	{
    	return new BullenmastBerech (param); 
    }        
}

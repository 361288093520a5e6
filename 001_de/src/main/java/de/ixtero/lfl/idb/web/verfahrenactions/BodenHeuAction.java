/*
 * Plugs the BodenHeu types into IdbAction: forward "bodenheu", calculation class, and two
 * factories for BodenHeuBerech.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BodenHeuParamIn;
import de.ixtero.lfl.idb.api.berech.BodenHeuBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Bodenheu-Deckbeitrages.
 */
public class BodenHeuAction extends IdbAction< BodenHeuParamIn, 
                                               BodenHeuBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "bodenheu";
	}

    @Override
    protected Class<BodenHeuBerech> getBerechType ()
    {
        return BodenHeuBerech.class;
    }

    @Override
    protected BodenHeuBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Default parameters are looked up per comparison bean and form bean, then cloned before
    	// building the calculation.
    	return new BodenHeuBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BodenHeuParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BodenHeuBerech getNewBerech (BodenHeuParamIn param )
	{
    	// Wraps the caller's parameters without any lookup.
    	return new BodenHeuBerech (param); 
    }        
}

/*
 * Binds AufzuchtForellenParamIn and AufzuchtForellenBerech into IdbAction, supplying the forward
 * "aufzuchtforellen" and the concrete calculation class.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.AufzuchtForellenParamIn;
import de.ixtero.lfl.idb.api.berech.AufzuchtForellenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Aufzuchtforellen-Deckbeitrages.
 */
public class AufzuchtForellenAction extends IdbAction< AufzuchtForellenParamIn, 
													   AufzuchtForellenBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "aufzuchtforellen";
	}

    @Override
    protected Class<AufzuchtForellenBerech> getBerechType ()
    {
        return AufzuchtForellenBerech.class;
    }

    @Override
    protected AufzuchtForellenBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// The looked-up defaults are not handed over directly; the constructor receives their
    	// clone().
    	return new AufzuchtForellenBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(AufzuchtForellenParamIn.class, false, vgl, formBean).clone());
    }

	/**
	 * Builds directly from parameters the caller already holds, skipping the default lookup.
	 */
	@Override
	protected AufzuchtForellenBerech getNewBerech (AufzuchtForellenParamIn param )
	{
    	return new AufzuchtForellenBerech (param); 
    }        
}

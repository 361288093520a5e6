/*
 * Fills in the generic IdbAction for the Ackerbohne types: the forward name "ackerbohne", the
 * calculation class, and two ways to build an AckerbohneBerech.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.AckerbohneParamIn;
import de.ixtero.lfl.idb.api.berech.AckerbohneBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Ackerbohnen-Deckbeitrages.
 */
public class AckerbohneAction extends IdbAction< AckerbohneParamIn, 
	                                                  AckerbohneBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "ackerbohne";
	}

    @Override
    protected Class<AckerbohneBerech> getBerechType ()
    {
        return AckerbohneBerech.class;
    }

    @Override
    protected AckerbohneBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Builds from defaults: the ManagerDefaultParams singleton looks up parameters for
    	// AckerbohneParamIn with the flag false, the comparison bean and the form bean, and the
    	// clone() of that result is passed on.
    	return new AckerbohneBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(AckerbohneParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected AckerbohneBerech getNewBerech (AckerbohneParamIn param )
	{
    	return new AckerbohneBerech (param); 
    }        
}

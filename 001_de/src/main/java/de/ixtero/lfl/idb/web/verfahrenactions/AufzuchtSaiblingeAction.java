/*
 * Supplies IdbAction with everything type-specific for AufzuchtSaiblinge: the forward
 * "aufzuchtsaiblinge", the calculation class and both factories.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.AufzuchtSaiblingeParamIn;
import de.ixtero.lfl.idb.api.berech.AufzuchtSaiblingeBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Aufzuchtsaiblinge-Deckbeitrages.
 */
public class AufzuchtSaiblingeAction extends IdbAction< AufzuchtSaiblingeParamIn, 
														AufzuchtSaiblingeBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "aufzuchtsaiblinge";
	}

    /**
     * Returns the concrete calculation class, which the generic type parameters do not keep at
     * runtime because of erasure.
     */
    @Override
    protected Class<AufzuchtSaiblingeBerech> getBerechType ()
    {
        return AufzuchtSaiblingeBerech.class;
    }

    @Override
    protected AufzuchtSaiblingeBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Default path: parameters come from ManagerDefaultParams for the comparison and form
    	// bean, and their clone() feeds the new calculation.
    	return new AufzuchtSaiblingeBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(AufzuchtSaiblingeParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected AufzuchtSaiblingeBerech getNewBerech (AufzuchtSaiblingeParamIn param )
	{
    	return new AufzuchtSaiblingeBerech (param); 
    }
}

/*
 * Gives IdbAction the BienenHaltung specifics: forward "bienenhaltung", the calculation class, and
 * construction either from looked-up defaults or from a given BienenHaltungParamIn.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BienenHaltungParamIn;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Bienenhaltungs-Deckbeitrages.
 */
public class BienenHaltungAction extends IdbAction< BienenHaltungParamIn, 
													BienenHaltungBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "bienenhaltung";
	}

    @Override
    protected Class<BienenHaltungBerech> getBerechType ()
    {
        return BienenHaltungBerech.class;
    }

    @Override
    protected BienenHaltungBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// The defaults depend on the comparison bean and form bean passed in; the clone() of the
    	// result goes to the constructor.
    	return new BienenHaltungBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BienenHaltungParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BienenHaltungBerech getNewBerech (BienenHaltungParamIn param )
	{
    	return new BienenHaltungBerech (param); 
    }        
}

/*
 * Specialises IdbAction for BiogasRuebe, returning the forward "biogasruebe" and the calculation
 * class, and creating BiogasRuebeBerech objects.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.BiogasRuebeParamIn;
import de.ixtero.lfl.idb.api.berech.BiogasRuebeBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/**
 * Action-Klasse zum Berechnen und Anzeigen des Biogasrüben-Deckbeitrages.
 */
public class BiogasRuebeAction extends IdbAction< BiogasRuebeParamIn, 
                                                  BiogasRuebeBerech >
{
	@Override
	protected String getDefaultForward ()
	{
		return "biogasruebe";
	}

    /**
     * Class token for the calculation, needed because the generic parameter is erased at runtime.
     */
    @Override
    protected Class<BiogasRuebeBerech> getBerechType ()
    {
        return BiogasRuebeBerech.class;
    }

    @Override
    protected BiogasRuebeBerech getNewBerech (VergleichBean vgl, FormBean<?,?> formBean)
    {
    	// Takes the BiogasRuebeParamIn defaults from ManagerDefaultParams for vgl and formBean and
    	// passes their clone() on.
    	return new BiogasRuebeBerech (ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(BiogasRuebeParamIn.class, false, vgl, formBean).clone());
    }

	@Override
	protected BiogasRuebeBerech getNewBerech (BiogasRuebeParamIn param )
	{
    	return new BiogasRuebeBerech (param); 
    }        
}

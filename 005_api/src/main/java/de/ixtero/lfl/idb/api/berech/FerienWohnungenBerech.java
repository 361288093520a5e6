/*
 * Concrete holiday-flat calculation on top of the shared abstract one; it adds only the factory
 * method and the cleaning cost.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FerienWohnungenParamIn;

/**
 * 
 * Berechnungen für den Betriebszweig: Ferienwohnungen / Urlaub auf dem Bauernhof
 *
 */
public class FerienWohnungenBerech extends AbstractFerienWohnungenBerech<FerienWohnungenParamIn>
{
	protected static final long serialVersionUID = 1L;
	
	public FerienWohnungenBerech(FerienWohnungenParamIn params)
	{
		super(params);
	}
	
	@Override
	public FerienWohnungenBerech createNew(FerienWohnungenParamIn params)
	{
		return new FerienWohnungenBerech(params);
	}
	
	@Override
	public Double getKostenSauber()
	{
		// Cleaning cost is the upkeep, repair and laundry cost rounded to 2 decimals, and a null
		// input returns null.
		if (getKostenUnterhaltReparaturenWaesche() == null) return null;
		return MathHelper.round(getKostenUnterhaltReparaturenWaesche(), 2);
	}
}

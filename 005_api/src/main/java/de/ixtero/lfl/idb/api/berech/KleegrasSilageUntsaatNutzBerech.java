/*
 * Conventional variant of the undersown-during-use clover/lucerne-grass silage calculation, linked
 * to a conventional KleegrasSilageHauptBerech. It keeps the inherited cost wording and variable
 * cost summary. It only adds the factory method, which copies the parameters without a main
 * calculation, and a handler for production-target changes that does nothing.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageUntsaatNutzParamIn;

/**
 * 
 * Grünlandberechnung Klee-/Luzernegras-Silage Konventionelle Wirtschaftsweise, Untersaat bei Nutzung
 *
 */
public class KleegrasSilageUntsaatNutzBerech extends AbstractKleegrasSilageUntsaatNutzBerech<KleegrasSilageUntsaatNutzParamIn
	,KleegrasSilageHauptBerech>
	{
	protected static final long serialVersionUID = 1L;

	public KleegrasSilageUntsaatNutzBerech(KleegrasSilageUntsaatNutzParamIn params
			, KleegrasSilageHauptBerech hauptBerech ) 
		{
		super(params
				, hauptBerech );
		}

	@Override
	public KleegrasSilageUntsaatNutzBerech createNew(KleegrasSilageUntsaatNutzParamIn params)
		{
		return new KleegrasSilageUntsaatNutzBerech(params
				, null);
		}
	
	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt)
		{
		// Nicht verwendet
		}
	}

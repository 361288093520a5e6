package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Listenbeschreibung der möglichen Schlaggrößen bzw. AKH für
 * einen bestimmten Schnitt.
 *
 */
public class AkhBySchlag
implements Serializable
{
	/**
	 * Holds field size to AKH pairs for one cut.
	 */
	protected static final long serialVersionUID  = 1L;

	/** Liste aller Schlaggröße - AKHs für einen bestimmten Gras-Schnitt */
	protected ArrayList<KzTaggedDoubleValue>	akhBySchlag = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * @return the akhBySchlag
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBySchlag()
	{
		return akhBySchlag;
	}
	
	/**
	 * @param akhBySchlag the akhBySchlag to set
	 */
	public void setAkhBySchlag(ArrayList<KzTaggedDoubleValue> akhBySchlag)
	{
		this.akhBySchlag = akhBySchlag;
	}
	
	
	/**
	 * Gibt den AKH-Wert für die angegebene Schlaggröße zurück, oder null, wenn nicht vorhanden.
	 * 
	 * @param schlagGroesse
	 * @return AKH-Wert
	 */
	public Double getAkhForSchlag(int schlagGroesse)
	{
		KzTaggedDoubleValue	ktdv;
		
		for (Iterator<KzTaggedDoubleValue> iter = akhBySchlag.iterator(); iter.hasNext();)
		{
			ktdv = iter.next();
			// getKz() is unboxed, so an entry with a null key throws a NullPointerException.
			if (ktdv.getKz().intValue() == schlagGroesse)
			{
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	
	/**
	 * Cloning
	 * 
	 * @return Geklonte Version des aktuellen Objects
	 */
	@Override
	public AkhBySchlag clone()
	{
		// Deep copy: every list entry is cloned, so changes to the clone do not affect the
		// original.
		AkhBySchlag	neu = new AkhBySchlag();
		
		neu.akhBySchlag.clear();
		for (KzTaggedDoubleValue ktdv : this.akhBySchlag)
		{
			neu.akhBySchlag.add(ktdv.clone());
		}
		
		return neu;
	}
	
} // end of class AkhBySchlag

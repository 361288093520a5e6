package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

/**
 * Repräsentiert die AKHs für einen einzelnen Schnitt
 *
 */
public class AkhsForSchnitt
implements Serializable
{
	protected static final long serialVersionUID = 1L;
	/** Collection aller Schlaggröße - AKHs für einen bestimmten Grunlandschnitt */
	protected AkhBySchlag	akhBySchlag = new AkhBySchlag();
	/** Schnitt */
	protected int			schnitt;

	/**
	 * @return Returns the akhBySchlag.
	 */
	public AkhBySchlag getAkhBySchlag()
	{
		return akhBySchlag;
	}

	public int getSchnitt()
	{
		return schnitt;
	}

	
	
	/**
	 * @param akhBySchlag The akhBySchlag to set.
	 */
	public void setAkhBySchlag(AkhBySchlag akhBySchlag)
	{
		this.akhBySchlag = akhBySchlag;
	}

	
	/**
	 * @param schnitt The schnitt to set.
	 */
	public void setSchnitt(int schnitt)
	{
		this.schnitt = schnitt;
	}
	
	
	/**
	 * Cloning
	 * 
	 * @return Geklontes Objekt
	 */
	@Override
	public AkhsForSchnitt clone()
	{
		AkhsForSchnitt neu = new AkhsForSchnitt();

		// A null akhBySchlag stays null instead of being replaced by an empty list.
		neu.akhBySchlag	= (this.akhBySchlag == null) ? null : this.akhBySchlag.clone();
		neu.schnitt	= this.schnitt;
		
		return neu;
	}

} // end of class AkhsForSchnitt

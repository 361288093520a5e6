package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Repräsentiert alle AKHs über alle Schnitte für eine bestimmte Erntemethode
 *
 */
public class AkhsForErnteVerfahren
implements Serializable
{
	/**
	 * Groups the AKH values of one harvest method by cut.
	 */
	protected static final long serialVersionUID = 1L;
	/** Collection aller AKHs für einen Erntevorgang in Zusammensetzung: Schnitt, AKHs nach Schlaggrößen */
	protected ArrayList<AkhsForSchnitt>	akhsForSchnitt = new ArrayList<AkhsForSchnitt>(6);	// <-- je Schnitt (jeder Schnitt enthält AKHs je Schlaggröße)
	/** ID des Ernteverfahrens */
	protected int						ernteVerfahren;
	
	
	public ArrayList<AkhsForSchnitt> getAkhsForSchnitt()
	{
		return akhsForSchnitt;
	}
	
	public int getErnteVerfahren()
	{
		return ernteVerfahren;
	}

	
	/**
	 * @param akhsForSchnitt The akhsForSchnitt to set.
	 */
	public void setAkhsForSchnitt(ArrayList<AkhsForSchnitt> akhsForSchnitt)
	{
		this.akhsForSchnitt = akhsForSchnitt;
	}

	/**
	 * @param ernteVerfahren The ernteVerfahren to set.
	 */
	public void setErnteVerfahren(int ernteVerfahren)
	{
		this.ernteVerfahren = ernteVerfahren;
	}

	
	/**
	 * Returns the first entry with a matching cut, or null if there is none.
	 */
	public AkhsForSchnitt getAkhsForSchnitt(int schnitt)
	{
		AkhsForSchnitt akhsForSchnitT;
		
		for (Iterator<AkhsForSchnitt> iter = akhsForSchnitt.iterator(); iter.hasNext();)
		{
			akhsForSchnitT = iter.next();
			if (akhsForSchnitT.getSchnitt() == schnitt)
			{
				return akhsForSchnitT;
			}
		}

		return null;
	}
	
	
	/**
	 * Null if the cut is missing or its field size is missing; an entry without AKH list throws a
	 * NullPointerException.
	 */
	public Double getAkhForSchnittUndSchlag(int schnitt, int schlag)
	{
		AkhsForSchnitt	akhsForSchnitT;
		
		for (Iterator<AkhsForSchnitt> iter = akhsForSchnitt.iterator(); iter.hasNext();)
		{
			akhsForSchnitT = iter.next();
			if (akhsForSchnitT.getSchnitt() == schnitt)
			{
				return akhsForSchnitT.getAkhBySchlag().getAkhForSchlag(schlag);
			}
		}

		return null;
	}
	

	/**
	 * Cloning
	 * 
	 * @return Geclontes Objekt
	 */
	@Override
	public AkhsForErnteVerfahren clone()
	{
		// The cut list is deep-copied, so the clone shares no AkhsForSchnitt objects with the
		// original.
		AkhsForErnteVerfahren neu = new AkhsForErnteVerfahren();
		
		neu.ernteVerfahren = this.ernteVerfahren;
		neu.akhsForSchnitt.clear();
		for(AkhsForSchnitt afs : this.akhsForSchnitt)
			neu.akhsForSchnitt.add(afs.clone());

		return neu;
	}
	
} // end of class AkhsForErnteVerfahren

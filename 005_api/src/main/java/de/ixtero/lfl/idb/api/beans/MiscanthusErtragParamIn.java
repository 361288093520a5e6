/*
 * Holds the parameters of a Miscanthus yield year. The constructor binds the instance to
 * Verfahren.MISCANTHUSERNTE, clone fills a fresh instance through copyTo, and the copy hooks only
 * delegate to the parent. The two percentage getters return fixed values instead of stored ones.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Ertragsjahr - Parameter für Miscanthus.<br />
 */
public class MiscanthusErtragParamIn extends MehrJahrEnergiePflanzeErtragParamIn<MiscanthusErtragParamIn> 
{
	protected static final long serialVersionUID = 1L;

	/** generierende Versionsnummer der Instanz */
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}	

	public MiscanthusErtragParamIn()
	{
		super();
		setVerfahrensDef(Verfahren.MISCANTHUSERNTE);
	}

	/** (@inheritDoc) */
	@Override
	public MiscanthusErtragParamIn clone() 
	{
		MiscanthusErtragParamIn neu = new MiscanthusErtragParamIn();
		copyTo(neu);
		return neu;
	}

	/** (@inheritDoc) */
	@Override
	public void copyToConstants(MiscanthusErtragParamIn ziel) 
	{
		super.copyToConstants(ziel);
	}

	/** (@inheritDoc) */
	@Override
	public void copyToVariables(MiscanthusErtragParamIn ziel)
	{
		super.copyToVariables(ziel);
	}

	/** (@inheritDoc) */
	@Override
	public Double getHochProz() 
	{
		// Fixed at 20.0 for every instance with no field read; getNiederProz likewise always
		// returns 10.0.
		return 20.0;
	}

	/** (@inheritDoc) */
	@Override
	public Double getNiederProz()
	{
		return 10.0;
	}

}

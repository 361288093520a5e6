/*
 * Holds the parameters for clearing a Miscanthus stand, bound to Verfahren.MISCANTHUSRODEN in the
 * constructor. clone fills a fresh instance through copyTo, and both copy hooks only pass on to
 * the parent.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter - Container für das Roden einer Miscanthus - Anlage.<br />
 */
public class MiscanthusRodenParamIn extends MehrJahrEnergiePflanzeRodenParamIn<MiscanthusRodenParamIn> 
{
	protected static final long serialVersionUID = 1L;

	/** generierende Versionsnummer der Instanz */
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	public MiscanthusRodenParamIn()
	{
		super();
		setVerfahrensDef(Verfahren.MISCANTHUSRODEN);
	}

	/** (@inheritDoc) */
	@Override
	public MiscanthusRodenParamIn clone()
	{
		// Built through the constructor, so the copy carries the clearing procedure definition
		// before copyTo runs.
		MiscanthusRodenParamIn neu = new MiscanthusRodenParamIn();
		copyTo(neu);
		return neu;
	}

	/** (@inheritDoc) */
	@Override
	public void copyToConstants(MiscanthusRodenParamIn ziel)
	{
		super.copyToConstants(ziel);
	}

	/** (@inheritDoc) */
	@Override
	public void copyToVariables(MiscanthusRodenParamIn ziel)
	{
		super.copyToVariables(ziel);
	}

}

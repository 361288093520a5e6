/*
 * Holds the parameters of a Miscanthus planting year, bound to Verfahren.MISCANTHUSPFLANZ in the
 * constructor. clone fills a fresh instance through copyTo, and both copy hooks only pass on to
 * the parent.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Parameter - Container für die Miscanthus - Pflanzung.<br />
 */
public class MiscanthusPflanzParamIn extends MehrJahrEnergiePflanzePflanzParamIn<MiscanthusPflanzParamIn> 
{
	protected static final long serialVersionUID = 1L;

	/** generierende Versionsnummer der Instanz */
	@Override
	public int getStrukturVersionId() 
	{
		return 1;
	}	

	public MiscanthusPflanzParamIn()
	{
		super();
		setVerfahrensDef(Verfahren.MISCANTHUSPFLANZ);
	}

	/** (@inheritDoc) */
	@Override
	public MiscanthusPflanzParamIn clone() 
	{
		// Built through the constructor, so the copy carries the planting procedure definition
		// before copyTo runs.
		MiscanthusPflanzParamIn neu = new MiscanthusPflanzParamIn();
		copyTo(neu);
		return neu;
	}

	/** (@inheritDoc) */
	@Override
	public void copyToConstants(MiscanthusPflanzParamIn ziel)
	{
		super.copyToConstants(ziel);
	}

	/** (@inheritDoc) */
	@Override
	public void copyToVariables(MiscanthusPflanzParamIn ziel)
	{
		super.copyToVariables(ziel);
	}
}

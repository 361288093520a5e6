/*
 * Holds the input parameters for an AbstractWeideParamIn process, selecting its definition through
 * the Verfahren.WEIDE constant rather than a numeric id; clone rebuilds through the constructor
 * and then calls copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class WeideParamIn extends AbstractWeideParamIn<WeideParamIn>
{
	
	@Override
	public int getStrukturVersionId()
	{
		return 2;
	}

	protected static final long serialVersionUID = 1L;
	
	
	public WeideParamIn()
	{
		super();
		setVerfahrensDef(Verfahren.WEIDE);
	}
	
	
	@Override
	public WeideParamIn clone()
	{
		WeideParamIn neu = new WeideParamIn();
		copyTo(neu);
		return neu;
	}
	
	
}

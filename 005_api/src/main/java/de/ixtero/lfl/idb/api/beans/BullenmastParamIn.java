/*
 * Parameter set for bull fattening: the constructor tags it with Verfahren.BULLENMAST, the copy
 * hooks only delegate to the abstract base, and clone copies into a new instance via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class BullenmastParamIn extends AbstractBullenmastParamIn<BullenmastParamIn> 
{
	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 2;
	}
	
	public BullenmastParamIn()
	{
		super();
		super.setVerfahrensDef(Verfahren.BULLENMAST);
	}
	
	@Override
	public void copyToConstants(BullenmastParamIn ziel) 
	{
		super.copyToConstants(ziel);
		
	}
	@Override
	public void copyToVariables(BullenmastParamIn ziel)
	{
		super.copyToVariables(ziel);
		
	}

	@Override
	public BullenmastParamIn clone()
	{
		// Constructing a new instance rather than calling super.clone gives the copy its procedure
		// tag before copyTo runs.
		BullenmastParamIn neu = new BullenmastParamIn();
		this.copyTo(neu);
		return neu;
	}
}

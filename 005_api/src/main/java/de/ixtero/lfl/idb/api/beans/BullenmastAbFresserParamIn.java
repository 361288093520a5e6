/*
 * Parameter set for bull fattening from the Fresser stage: the constructor tags it with
 * Verfahren.BULLENMAST_AB_FRESSER, the copy hooks add nothing to the abstract base, and clone
 * fills a freshly constructed instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class BullenmastAbFresserParamIn extends AbstractBullenmastParamIn<BullenmastAbFresserParamIn> 
{
	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 2;
	}
	
	public BullenmastAbFresserParamIn()
	{
		super();
		super.setVerfahrensDef(Verfahren.BULLENMAST_AB_FRESSER);
	}
	
	@Override
	public void copyToConstants(BullenmastAbFresserParamIn ziel) 
	{
		super.copyToConstants(ziel);
		
	}
	@Override
	public void copyToVariables(BullenmastAbFresserParamIn ziel)
	{
		super.copyToVariables(ziel);
		
	}

	@Override
	public BullenmastAbFresserParamIn clone()
	{
		BullenmastAbFresserParamIn neu = new BullenmastAbFresserParamIn();
		this.copyTo(neu);
		return neu;
	}
}

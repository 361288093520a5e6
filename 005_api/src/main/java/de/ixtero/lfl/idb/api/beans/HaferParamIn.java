/*
 * Parameter bean for Verfahren.HAFER on GetreideParamIn, adding no fields; clone copies into a
 * fresh instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class HaferParamIn extends GetreideParamIn<HaferParamIn>
{
	protected final static long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}
	public HaferParamIn()
	{
		super();
		this.setVerfahrensDef(Verfahren.HAFER);
	}
	@Override
	public HaferParamIn clone()
	{
		HaferParamIn neu = new HaferParamIn(); 
		this.copyTo(neu);
		return neu;
	}	
}

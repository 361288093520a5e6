/*
 * Binds the clearing-year calculation to miscanthus parameters and returns an empty machine cost
 * footnote. It turns off the flags for field size with basic details and for showing yield with
 * machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.MiscanthusRodenParamIn;

public class MiscanthusRodenBerech extends MehrJahrEnergiePflanzeRodenBerech<MiscanthusRodenParamIn>
{
	protected static final long serialVersionUID = 1L;

	public MiscanthusRodenBerech(MiscanthusRodenParamIn params)
	{
		super(params);
	}
	
	@Override
	public MiscanthusRodenBerech createNew(MiscanthusRodenParamIn params)
	{
		return(new MiscanthusRodenBerech(params));
	}
	@Override
	public String getMaschinenKostenFussnoteHtml()
	{
		return("");
	}
	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben()
	{
		return(false);
	}
	@Override
	public boolean isErtragBeiMaschKostenAnzeigen()
	{
		return(false);
	}
}

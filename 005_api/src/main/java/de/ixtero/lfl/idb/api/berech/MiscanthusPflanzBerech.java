/*
 * Binds the planting-year calculation to miscanthus parameters and creates copies of its own type.
 * It turns off the flags for field size with basic details and for showing yield with machine
 * costs.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.MiscanthusPflanzParamIn;

public class MiscanthusPflanzBerech extends MehrJahrEnergiePflanzePflanzBerech<MiscanthusPflanzParamIn>
{
	protected static final long serialVersionUID = 1L;

	public MiscanthusPflanzBerech(MiscanthusPflanzParamIn params)
	{
		super(params);
	}

	@Override
	public MiscanthusPflanzBerech createNew(MiscanthusPflanzParamIn params)
	{
		return(new MiscanthusPflanzBerech(params));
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

/*
 * Defines the farm-shop channel. It keeps every calculation of the base class, so all factors are
 * the yearly sales days. Only its label and unit texts differ. clone builds a fresh instance,
 * which starts with empty lists, and fills it through copyTo.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg;

import java.io.Serializable;

public class VertrAbHofVerkauf extends AbstractDvmVertriebsweg<VertrAbHofVerkauf> implements Serializable
{
	protected static final long serialVersionUID = 1L;
	
	public VertrAbHofVerkauf()
	{
		super(VertriebswegEnum.AB_HOF_VERKAUF);
	}
	
	
	
	@Override
	public VertrAbHofVerkauf clone()
	{
		VertrAbHofVerkauf neu = new VertrAbHofVerkauf();
		super.copyTo(neu);
		return neu;
	}
	

	@Override
	public String getFaktorArbeitszeitText()
	{
		return "Verkaufstage";
	}
	
	@Override
	public String getFaktorItemsUndMaschkostText()
	{
		return "Verkaufstag";
		
	}
	
	@Override
	public String getFaktorItemsUndMaschkostEinheit()
	{
		return "Verkaufstag";
	}
	
	/**
	 * These "2" variants have no counterpart in the base class.
	 */
	public String getFaktorItemsUndMaschkostText2()
	{
		return "Verkaufstage";
	}
	
	public String getFaktorItemsUndMaschkostEinheit2()
	{
		return "Verkaufstage";
	}

}

/*
 * Concrete calculation for barley whole-plant silage. It fixes the product labels and writes
 * break-even results into its parameter bean.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsGersteParamIn;

public class GpsGersteBerech extends GpsGetreideBerech<GpsGersteParamIn>
{
	protected static final long serialVersionUID = 1L;

	public GpsGersteBerech(GpsGersteParamIn params)
	{
		super(params);
	}
	
	@Override
	public void setVkDeckenderPreis(Double preis)
	{
		// The break-even price becomes the sale price of the goods in the bean.
		this.param.setPreisVerkaufWare(preis);
	}
	
	@Override
	public GpsGersteBerech createNew(GpsGersteParamIn params)
	{
		// Builds a fresh calculation around the given bean, which keeps the concrete type.
		return new GpsGersteBerech(params);
	}

	@Override
	public String getFuttermittelBezeichnungLoehr()
	{
		return "Gersten-GPS";
	}

	@Override
	public String getHauptProduktName()
	{
		return "Gersten-GPS";
	}

	@Override
	public String getErtragsPflanzeLabel()
	{
		return "Gersten-GPS";
	}
}

/*
 * Holds the clearing-year calculation of a perennial energy crop, which yields no main product.
 * Its variable costs cover plant protection, machines, seasonal labour and other costs, with no
 * seed or fertiliser. Its contribution margin is other marketable money minus that sum.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzeRodenParamIn;

public abstract class MehrJahrEnergiePflanzeRodenBerech<T extends MehrJahrEnergiePflanzeRodenParamIn<T>> extends PflanzenBauBerech<T>
{
	private static final long serialVersionUID = 1L;

	public MehrJahrEnergiePflanzeRodenBerech(T params)
	{
		super(params);
	}

	@Override
	public Double getSumVarKosten()
	{
		// Same scheme as the planting year: each present item is rounded to one decimal before
		// adding and missing items count as zero, so the total is never null.
		double kosten = 0.0;
		if(getPflanzschutzKosten() != null)
			kosten += MathHelper.round(getPflanzschutzKosten(), 1);
		if(getVariableMaschinenKosten() != null)
			kosten += MathHelper.round(getVariableMaschinenKosten(), 1);
		if(getArbeitLohnkostenTempFremd() != null)
			kosten += MathHelper.round(getArbeitLohnkostenTempFremd(), 1);
		if(param.getSonstKost() != null)
			kosten += MathHelper.round(param.getSonstKost(), 1);

		return(MathHelper.round(kosten, 1));
	}

	@Override
	public String getSumVarKostenList()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<p>\n");
		sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		sb.append("</p>\n");
		// Items are listed in the order they are summed, so a cost item added to the sum also
		// belongs in this list.
		sb.append("&nbsp;&nbsp;&nbsp;Pflanzenschutz<br/>\n");
		sb.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
		sb.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");

		sb.append("+ Sonstige variable Kosten<br/>\n");
		
		sb.append("<p>\n");
		sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		sb.append("</p>\n");

		return(sb.toString());
	}
	
	@Override
	public Double getMarktLeistung()
	{
		return(param.getSonstMarktFaehigGeld());
	}
	
	@Override
	public Double getDeckungsBeitrag()
	{
		// Absent other marketable money counts as zero.
		Double geld = param.getSonstMarktFaehigGeld();
		return((geld != null ? geld : 0.0) - getSumVarKosten());
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar()
	{
		return(false);
	}
	
	@Override
	public boolean isVerfahrenOhneHauptLeistung()
	{
		return(true);
	}
	@Override
	public int getUmstellungsplanerSektion()
	{	
		return(0);
	}
	@Override
	public int getThgBetriebSektion()
	{	
		return(0);
	}
}

/*
 * Holds the planting-year calculation of a perennial energy crop, which has no main product. Its
 * market revenue is only the other marketable money, and its contribution margin subtracts the sum
 * of variable costs, seed included. An HTML text lists the cost items added in that sum.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzePflanzParamIn;

public abstract class MehrJahrEnergiePflanzePflanzBerech<T extends MehrJahrEnergiePflanzePflanzParamIn<T>> extends PflanzenBauBerech<T>
{
	private static final long serialVersionUID = 1L;

	public MehrJahrEnergiePflanzePflanzBerech(T params)
	{
		super(params);
	}

	@Override
	public Double getSumVarKosten()
	{
		// Each present cost is rounded to one decimal before adding and missing ones count as
		// zero, so the result is never null and matches the shown figures: 10.04 and 10.04 give
		// 20.0, not 20.1.
		double kosten = 0.0;
		if(getSaatgutKostenGesamt() != null)
			kosten += MathHelper.round(getSaatgutKostenGesamt(), 1);
		if(getDuengerKostenGesamt() != null)
			kosten += MathHelper.round(getDuengerKostenGesamt(), 1);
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
		// The first item is labelled with the seed name from the parameters, matching the seed
		// costs that head the sum.
		sb.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
		sb.append("+ Dünger<br/>\n");
			
		sb.append("+ Pflanzenschutz<br/>\n");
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
		// Missing other marketable money counts as zero; the cost sum is never
		// null.
		Double sonstGeld = param.getSonstMarktFaehigGeld();
		return((sonstGeld != null ? sonstGeld : 0.0) - getSumVarKosten());
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar()
	{
		return(false);
	}
	
	@Override
	public boolean isVerfahrenOhneHauptLeistung()
	{
		// The planting year yields no main product; revenue comes only from other marketable
		// money.
		return(true);
	}
	@Override
	public Double getArbeitLohnkostenTempFremdMasch()
	{
		return(super.getArbeitLohnkostenTempFremdMasch());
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

/*
 * Computes the harvest-year figures of miscanthus on top of the shared wood-chip yield chain. It
 * adds drying costs to the variable costs and gives its own product names for the yield texts.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MiscanthusErtragParamIn;

public class MiscanthusErtragBerech extends MehrJahrEnergiePflanzeErtragBerech<MiscanthusErtragParamIn>
{
	protected static final long serialVersionUID = 1L;

	public MiscanthusErtragBerech(MiscanthusErtragParamIn params)
	{
		super(params);
	}

	@Override
	public MiscanthusErtragBerech createNew(MiscanthusErtragParamIn params)
	{
		return(new MiscanthusErtragBerech(params));
	}
	
	@Override
	public Double getSumVarKosten()
	{
		// As in the other phases, each present item is rounded to one decimal before adding and
		// missing ones count as zero. Unlike planting and clearing, drying costs from the yield
		// chain are included, and seed costs are not.
		double kosten = 0.0;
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
		if(this.getTrocknungsKosten() != null)
			kosten += MathHelper.round(this.getTrocknungsKosten(), 1);
	
		return(MathHelper.round(kosten, 1));
	}

	@Override
	public String getSumVarKostenList()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<p>\n");
		sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		sb.append("</p>\n");
		sb.append("&nbsp;&nbsp;&nbsp;Dünger<br/>\n");
			
		sb.append("+ Pflanzenschutz<br/>\n");
		sb.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
		sb.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");

		// Drying is listed before other costs though the sum adds it last, which does not change
		// the total.
		sb.append("+ Trocknung<br/>\n");
		sb.append("+ Sonstige variable Kosten<br/>\n");
		
		sb.append("<p>\n");
		sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		sb.append("</p>\n");

		return(sb.toString());
	}

	@Override
	public String getVerfahrensnameErtraegeText()
	{
		return("Chinaschilf");
	}
	@Override
	public String getVerfahrensnameErtraegeHaeckselText()
	{
		return("Chinaschilf-Häcksel");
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
}

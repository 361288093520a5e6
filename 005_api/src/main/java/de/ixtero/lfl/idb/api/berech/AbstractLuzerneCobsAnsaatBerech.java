/*
 * Supplies figures and texts for sowing alfalfa for cobs, a step flagged as having no main output
 * of its own. Variable costs are the seed, fertiliser, plant protection, machine, seasonal labour
 * and other costs added together. Area cost is the lease value alone with no lease-rate share, and
 * the cost per net yield stays null. Fertilising by removal cannot be chosen.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneCobsAnsaatParamIn;

public abstract class AbstractLuzerneCobsAnsaatBerech<T extends AbstractLuzerneCobsAnsaatParamIn<T>>
	extends PflanzenBauBerech<T> 
{


	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneCobsAnsaatBerech(T params) 
	{
		super(params);
	}

	
	@Override
	public int getUmstellungsplanerSektion()
	{
		return 0;
	}
	
	
	@Override
	public int getThgBetriebSektion()
	{
		return 0;
	}
	
	
	
	
	@Override
	public String getErtragsPflanzeLabel() {
		return "Anwelkgut";
	}	
	
	@Override
	public String getMarktPreisExplain() 
	{
		return "<p></p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() 
	{
		return "<fo:block space-before.optimum=\"3mm\"></fo:block>";
	}
	

	@Override
	public String getFuttermittelBezeichnungLoehr() 
	{
		return "Luzernecobs";
	}

	
	@Override
	public String getHauptProduktName() 
	{
		return "Luzernecobs";
	}
	
	@Override
	public String getSumVarKostenList() 
	{
		return "<p>\n"+
			"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"+
		"</p>\n"+
		"&nbsp;&nbsp;&nbsp;Saatgut<br/>\n"+
		"+  D&uuml;nger<br/>\n"+
		"+  Pflanzenschutz<br/>\n"+
		"+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"+
		"+  Lohnkosten f\u00fcr "+this.getSaisonAkName()+"<br/>\n"+
		"+ \tSonstige variable Kosten<br/>\n"+
		"<p>\n"+
			"= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"+
		"</p>\n";
	}

	/**
	 * Adds each part that is not null and rounds to one decimal; seed is included but there are no
	 * silo or ensiling-agent costs. Example: seed 150.0 plus machines 60.54 gives 210.54, rounded
	 * to 210.5.
	 */
	@Override
	public Double getSumVarKosten() 
	{
		double kosten = 0.0;
		
		if(this.getPflanzschutzKosten()!=null)
			kosten += this.getPflanzschutzKosten();
		
		if(param.getSonstKost()!=null)
			kosten += param.getSonstKost();
		
		if(this.getDuengerKostenGesamt()!=null)
			kosten += this.getDuengerKostenGesamt();
		
		if(this.getSaatgutKostenGesamt()!=null)
			kosten += this.getSaatgutKostenGesamt();
		
		if(this.getVariableMaschinenKosten()!=null)
			kosten += this.getVariableMaschinenKosten();
		
		if(this.getArbeitLohnkostenTempFremd()!=null)
			kosten += this.getArbeitLohnkostenTempFremd();
		
		
		return MathHelper.round(kosten, 1);
	}
	


	@Override
	public String getVerfahrensVerantwortliche() 
	{
		return "";
	}

	@Override
	public boolean isVerfahrenOhneHauptLeistung() 
	{
		return true;
	}

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() 
	{
		return false;
	}
	
	/**
	 * Returns the lease value from the parameters unchanged, or null if it is unset, while
	 * getVkPachtAnsatzKostAnteil adds no share.
	 */
	@Override
	public Double getVkFlaechenKostenProHa() 
	{
		return param.getVkPacht();
	}
	
	
	@Override
	public Double getVkPachtAnsatzKostAnteil() 
	{
		return 0.0;
	}
	
	
	@Override
	public String getVkSonstFestKostText()
	{
		return super.getVkSonstFestKostText()+"<br/><br/>"+
				"Sie werden in der Regel von der Hauptfrucht getragen.";
	}
	
	@Override
	public Double getVarkostenProNettoErtrag() {

		return null;
	}

	
	
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		return "<p>\n"
				+ "<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
				+ "der eigenen Tierhaltung werden in der Regel dem\n"
				+ "jeweiligen tierischen Verfahren angelastet.</p>\n";
	}
	
	@Override
	public String getSaatgutEinheit() 
	{
		return "kg";
	}
}

/*
 * Computes a fish-processing contribution margin and full-cost figures per 1000 fish from the
 * inherited parameter bean `param`, overriding hooks of `DeckBeitragBerech`. Values chain upward:
 * raw weight and processing loss give the sale weight, channel shares and prices give a weighted
 * price, and those give the main output. Adding other marketable money gives market output, and
 * subtracting the variable costs gives the margin. Building investment figures come from the
 * current product definition and are scaled to 1000 fish by the annual count. Nearly every getter
 * returns null as soon as one input it needs is null. `setVkDeckenderPreis` writes channel prices
 * back into `param`, so later reads see the new prices.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FischVerarbeitungParamIn;

/**
 * Declares no fields of its own: every getter reads the inherited `param` afresh on each call, so
 * results always reflect its current values.
 */
public class FischVerarbeitungBerech extends DeckBeitragBerech<FischVerarbeitungParamIn>
{

	protected final static long serialVersionUID=1;

	public FischVerarbeitungBerech(FischVerarbeitungParamIn params)
	{
		super(params);
	}

	@Override
	public FischVerarbeitungBerech createNew(FischVerarbeitungParamIn params)
	{
		// Builds a new calculator around the given parameter bean, leaving this instance and its
		// `param` untouched.
		return(new FischVerarbeitungBerech(params));
	}

	/**
	 * Each VAT text getter pair passes one VAT rate from `param` to the inherited long or simple
	 * formatter.
	 */
	public String getVermarktungMwstText()
	{
		return(getMwstText(param.getVermarktungMwst()));
	}

	public String getVermarktungMwstTextSimple()
	{
		return(getMwstTextSimple(param.getVermarktungMwst()));
	}

	public String getWarenEinstandMwstText()
	{
		return(getMwstText(param.getWarenEinstandMwst()));
	}

	public String getWarenEinstandMwstTextSimple()
	{
		return(getMwstTextSimple(param.getWarenEinstandMwst()));
	}

	public String getItemsKostenMwstText()
	{
		return(getMwstText(param.getItemsKostenMwst()));
	}

	public String getItemsKostenMwstTextSimple()
	{
		return(getMwstTextSimple(param.getItemsKostenMwst()));
	}

	public String getEnergieKostenMwstText()
	{
		return(getMwstText(param.getEnergieKostenMwst()));
	}

	public String getEnergieKostenMwstTextSimple()
	{
		return(getMwstTextSimple(param.getEnergieKostenMwst()));
	}

	public String getVarMaschKostenMwstText()
	{
		return(getMwstText(param.getVarMaschKostenMwst()));
	}

	public String getVarMaschKostenMwstTextSimple()
	{
		return(getMwstTextSimple(param.getVarMaschKostenMwst()));
	}

	public Double getVerkaufsGewicht()
	{
		if(param.getRohwareGewicht()==null) //keine Rohware -> kein Verkaufsgewicht
			return(null);
		if(param.getGewichtsVerlustVerarbeitung()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Applies the processing loss percentage to the raw weight and rounds to whole units, e.g.
		// 1000 raw with 35 % loss gives 1000*0.65 = 650.
		return(MathHelper.round(param.getRohwareGewicht()*(1-param.getGewichtsVerlustVerarbeitung()/100.0),0));
	}

	public Double getErzeugteProduktionsMenge()
	{
		//Das Verkaufsgewicht ist die erzeugte Produktionsmenge
		return(this.getVerkaufsGewicht());
	}

	public Double getVerkaufsAnteilPrivatKunden()
	{
		if(param.getVerkaufsAnteilKleinHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVerkaufsAnteilGrossHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// The private-customer share is whatever remains of 100 % after retail and wholesale,
		// rounded to one decimal, e.g. 30 and 50 leave 20.0; it is never an input of its own.
		return(MathHelper.round(100.0-(param.getVerkaufsAnteilKleinHandel()+param.getVerkaufsAnteilGrossHandel()),1));
	}

	public Double getVerkaufsPreisAnteiligPrivatKunden()
	{
		if(getVerkaufsAnteilPrivatKunden()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVerkaufsPreisPrivatKunden()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Each channel contributes price times share, so private customers at 10.00 with 20 % add
		// 2.00.
		return(MathHelper.round(param.getVerkaufsPreisPrivatKunden()*(getVerkaufsAnteilPrivatKunden()/100.0),2));
	}

	public Double getVerkaufsPreisAnteiligKleinHandel()
	{
		if(param.getVerkaufsAnteilKleinHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVerkaufsPreisKleinHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Retail contribution, e.g. price 8.00 at 30 % gives 2.40.
		return(MathHelper.round(param.getVerkaufsPreisKleinHandel()*(param.getVerkaufsAnteilKleinHandel()/100.0),2));
	}

	public Double getVerkaufsPreisAnteiligGrossHandel()
	{
		if(param.getVerkaufsAnteilGrossHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVerkaufsPreisGrossHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Wholesale contribution, e.g. price 6.00 at 50 % gives 3.00.
		return(MathHelper.round(param.getVerkaufsPreisGrossHandel()*(param.getVerkaufsAnteilGrossHandel()/100.0),2));
	}

	public Double getVerkaufsPreis()
	{
		if(getVerkaufsPreisAnteiligPrivatKunden()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getVerkaufsPreisAnteiligKleinHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getVerkaufsPreisAnteiligGrossHandel()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Sums the three channel contributions into the share-weighted average price; with the
		// examples above 2.00+2.40+3.00 = 7.40, and any missing channel makes the whole price
		// null.
		return(MathHelper.round(getVerkaufsPreisAnteiligPrivatKunden()+getVerkaufsPreisAnteiligKleinHandel()+getVerkaufsPreisAnteiligGrossHandel(),2));
	}

	@Override
	public Double getHauptLeistung()
	{
		if(param.getVerkaufsAnteilVerluste()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getErzeugteProduktionsMenge()==null)
			return(null);
		if(getVerkaufsPreis()==null)
			return(null);
		// Quantity times average price, reduced by the share lost in sale, e.g. 650*7.40 = 4810,
		// times 0.95 for 5 % loss gives 4569.50.
		return(MathHelper.round(getErzeugteProduktionsMenge()*getVerkaufsPreis()*(1-param.getVerkaufsAnteilVerluste()/100.0),2));
	}

	public Double getMarktLeistung()
	{
		if(getHauptLeistung()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getSonstMarktFaehigGeld()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// The main output is first rounded to one decimal and only then added to other marketable
		// money, e.g. 4569.5+100 = 4669.50 at two decimals.
		return(MathHelper.round(MathHelper.round(getHauptLeistung(),1)+param.getSonstMarktFaehigGeld(),2));
	}

	public Integer getWarenEinstandsGewicht()
	{
		// The purchased goods weight is taken as the raw weight itself, with no loss applied.
		return(param.getRohwareGewicht());
	}

	public Double getWarenEinstandsKosten()
	{
		if(getWarenEinstandsGewicht()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getWarenEinstandPreis()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Weight times purchase price at one decimal, e.g. 1000*3.00 = 3000.0.
		return(MathHelper.round(getWarenEinstandsGewicht()*param.getWarenEinstandPreis(),1));
	}

	@Override
	public String getSaisonAkName()
	{
		return("Aushilfs-Arbeitskräfte");
	}

	/**
	 * Builds the HTML explanation of the variable-cost sum; its lines follow the same terms as
	 * `getSumVarKosten`, and the labour line takes its label from `getSaisonAkName`.
	 */
	public String getSumVarKostenList()
	{
		StringBuilder sb=new StringBuilder();
		sb.append("<p>\n");
        sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:");
		sb.append("\n</p>\n");
		
		sb.append("&nbsp;&nbsp;&nbsp;Wareneinstandskosten");
		sb.append("<br/>\n");
		sb.append("+ Kosten Betriebsstoffe und Hilfsmittel");
		sb.append("<br/>\n");
		sb.append("+ Variable Maschinenkosten");
		sb.append("<br/>\n");
		sb.append("+ Energie");
		sb.append("<br/>\n");
		sb.append("+ Lohnkosten für "+getSaisonAkName());
		sb.append("<br/>\n");
		sb.append("+ Sonstige variable Kosten");
		sb.append("<br/>\n");
		sb.append("<p>\n");
		sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>");
		sb.append("\n</p>\n");

		return(sb.toString());
	}

	@Override
	public Double getSumVarKosten()
	{
		// All six cost terms are required: a single null, including the inherited temporary labour
		// cost, makes the whole sum null instead of a partial total.
		if(getWarenEinstandsKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getItemsKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVarMaschKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getEnergieKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getArbeitLohnkostenTempFremd()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getSonstKost()==null) //Nix eingegeben, keine Berechnung
			return(null);
		return(MathHelper.round(getWarenEinstandsKosten()
				+param.getItemsKosten()
				+param.getVarMaschKosten()
				+param.getEnergieKosten()
				+getArbeitLohnkostenTempFremd()
				+param.getSonstKost(),1));
	}

	@Override
	public String getSonstigeKostenText()
	{
		return("Kosten für Reinigung und Desinfektion, Konfiskatentsorgung, Arbeitskleidung, Schnittschutz, Werbung, etc.");
	}

	@Override
	public Double getSumVarEinnahmen()
	{
		// For this process the variable revenue is exactly the market output, so everything
		// reading `getSumVarEinnahmen` depends on the sales inputs.
		return(getMarktLeistung());
	}

	@Override
	public String getBetrachtungsEinheitKurz()
	{
		return("1000 Fische");
	}

	@Override
	public String getBetrachtungsEinheitLang()
	{
		return("1000 Fische");
	}

	@Override
	public Double getDeckungsBeitrag()
	{
		Double marktLeistung=getSumVarEinnahmen();
		Double varKosten=getSumVarKosten();
		if(marktLeistung==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(varKosten==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Market output minus variable costs at one decimal, e.g. 4669.5-4000.0 = 669.5.
		return(MathHelper.round(marktLeistung-varKosten,1));
	}

	@Override
	public Double getVkGewinnbeitragProJahr()
	{
		// Per-year values scale the figure per 1000 fish by the annual number of fish, e.g. 5000
		// fish is a factor of 5. A null base value gives null; a null count throws on unboxing.
		Double wert = getVkGewinnbeitrag();
		return(wert == null ? null : MathHelper.round(wert*(param.getVkGesamtSchlachtungen()/1000.0),2));
	}
	
	@Override
	public Double getSumVarKostenProJahr()
	{
		Double wert = getSumVarKosten();
		// Same per-year scaling as above, applied to the variable costs.
		return(wert == null ? null : MathHelper.round(wert*(param.getVkGesamtSchlachtungen()/1000.0),2));
	}
	
	@Override
	public Double getSumVarEinnahmenProJahr()
	{
		Double wert = getSumVarEinnahmen();
		// Per-year variable revenue, scaled the same way.
		return(wert == null ? null : MathHelper.round(wert*(param.getVkGesamtSchlachtungen()/1000.0),2));
	}
	
	@Override
	public Double getDeckungsBeitragEffektivProJahr()
	{
		Double wert = getDeckungsBeitragEffektiv();
		// Per-year effective margin; the base value comes from the inherited
		// `getDeckungsBeitragEffektiv`.
		return(wert == null ? null : MathHelper.round(wert*(param.getVkGesamtSchlachtungen()/1000.0),2));
	}

	@Override
	public Double getVkUnternehmerGewinnProJahr()
	{
		Double wert = getVkUnternehmerGewinn();
		// Per-year entrepreneur profit, scaled the same way.
		return(wert == null ? null : MathHelper.round(wert*(param.getVkGesamtSchlachtungen()/1000.0),2));
	}
	
	/** Nicht vorhanden */
	@Override
	public String getVkUnterhaltText1()
	{
		return(null);
	}

	/** Nicht vorhanden */
	@Override
	public String getVkUnterhaltText2()
	{
		return(null);
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh()
	{
		return(null);
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh()
	{
		return(null);
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh()
	{
		return(null);
	}
	
	/** 50% der variablen Kosten ohne Wareneinstand plus die vollen Wareneinstandskosten */
	@Override
	public Double getUmlaufKapital()
	{
		if(getSumVarKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getWarenEinstandsKosten()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Takes half of the non-purchase variable costs plus the full purchase costs, rounded to
		// whole units, e.g. sum 4000 and purchase 3000 give 500+3000 = 3500.
		return(MathHelper.round((getSumVarKosten()-getWarenEinstandsKosten())/2+getWarenEinstandsKosten(),0));
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze()
	{
		// Unlike most getters, the fixed-cost total skips absent parts rather than voiding itself:
		// each present term is added and missing ones are ignored, so result stays null only until
		// the first present term.
		Double result=null;

		//Hier muss es sich um Festkosten handeln.

		if(this.getVkInvestKostGebaeudeJeBetrEinheit()!=null)
			result=MathHelper.round(this.getVkInvestKostGebaeudeJeBetrEinheit(),2);

		// Building cost enters at two decimals, while rent, wage and other fixed costs are each
		// rounded to one decimal before adding.
		if(param.getVkMietePacht()!=null)
		{
			if(result==null)
				result=MathHelper.round(param.getVkMietePacht(),1);
			else
				result=result+MathHelper.round(param.getVkMietePacht(),1);
		}

		if(this.getVkLohnKostenFestEntlohnt()!=null)
		{
			if(result==null)
				result=MathHelper.round(this.getVkLohnKostenFestEntlohnt(),1);
			else
				result=result+MathHelper.round(this.getVkLohnKostenFestEntlohnt(),1);
		}

		if(param.getVkSonstFest()!=null)
		{
			if(result==null)
				result=MathHelper.round(param.getVkSonstFest(),1);
			else
				result=result+MathHelper.round(param.getVkSonstFest(),1);
		}

		return(MathHelper.round(result,2));
	}

	@Override
	public Double getVkUmlaufZinsansatz()
	{
		if(getUmlaufKapital()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVkUmlaufZinsansatzProz()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Interest on working capital for the claim period only: capital times rate times 30/365,
		// e.g. 3500*5 % = 175, times 30/365 gives 14.38.
		return(MathHelper.round(getUmlaufKapital()*(param.getVkUmlaufZinsansatzProz()/100.0)*(getFaktorAnspruchTage()/365.0),2));
	}

	@Override
	public Double getVkAnsaetze()
	{
		// Same null-tolerant accumulation as the fixed costs: building interest, working-capital
		// interest and the unpaid-labour charge are each rounded to one decimal and summed where
		// present.
		Double value=null;

		if(this.getVkZinsansatzGebaeudeJeBetrEinheit()!=null)
			value=MathHelper.round(this.getVkZinsansatzGebaeudeJeBetrEinheit(),1);

		if(getVkUmlaufZinsansatz()!=null)
		{
			if(value==null)
				value=MathHelper.round(getVkUmlaufZinsansatz(),1);
			else
				value=value+MathHelper.round(getVkUmlaufZinsansatz(),1);
		}

		if(this.getVkLohnAnsatzNichtEntlohnt()!=null)
		{
			if(value==null)
				value=MathHelper.round(this.getVkLohnAnsatzNichtEntlohnt(),1);
			else
				value=value+MathHelper.round(this.getVkLohnAnsatzNichtEntlohnt(),1);
		}

		return(MathHelper.round(value,2));
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader()
	{
		return(getWeiterKennzahlEinheit());
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit()
	{
		return(getWeiterKennzahlEinheit());
	}

	@Override
	public Double getWeiterKennzahlFestFaktor()
	{
		// The further key figure is related to the produced quantity, whose unit
		// `getWeiterKennzahlEinheit` gives as kg; header and unit text both reuse that unit.
		return(getErzeugteProduktionsMenge());
	}


	@Override
	public Double getVkDeckenderPreis()
	{
		// Reading the covering price returns the current weighted sale price, so after
		// `setVkDeckenderPreis` it reflects the channel prices written there.
		return(this.getVerkaufsPreis());
	}

	@Override
	protected double getAkzeptierterFehlerIntervalSchachtel()
	{
		// Fixed tolerance and step-cap values returned to the inherited logic that calls these
		// hooks.
		return(0.005);
	}
	
	@Override
	protected double getAkzeptierterFehlerIntervalSchachtelNachSteps()
	{
		return(20.0);
	}
	
	@Override
	protected int getMaxStepsIntervalschachtelIteration()
	{
		return(60);
	}

	@Override
	public void setVkDeckenderPreis(Double preis)
	{
		// Grosses the target price up by the loss share, since `getHauptLeistung` later deducts
		// that share again, e.g. 7.00 with 5 % loss becomes 7.35; the price and loss share must be
		// non-null to unbox.
		Double verlAusglPreis=preis*(1+param.getVerkaufsAnteilVerluste()/100.0);
		
		if((param.getVerkaufsAnteilKleinHandel()!=null)&&(param.getVerkaufsAnteilKleinHandel()>=0.0))
		{
			Double vpa=(verlAusglPreis)*(param.getVerkaufsAnteilKleinHandel()/100.0);
			// Multiplying by the share and dividing it back out leaves every channel price equal
			// to the grossed-up price, so the weighted sum in getVerkaufsPreis returns that price
			// whatever the split. A share of exactly 0 passes the >=0 check and takes the
			// grossed-up price directly.
			param.setVerkaufsPreisKleinHandel(param.getVerkaufsAnteilKleinHandel()>0.0?vpa*100.0/param.getVerkaufsAnteilKleinHandel():verlAusglPreis);
		}
		
		// A channel whose share is null or negative keeps its previous price; the same rule holds
		// for wholesale here.
		if((param.getVerkaufsAnteilGrossHandel()!=null)&&(param.getVerkaufsAnteilGrossHandel()>=0.0))
		{
			Double vpa=(verlAusglPreis)*(param.getVerkaufsAnteilGrossHandel()/100.0);
			param.setVerkaufsPreisGrossHandel(param.getVerkaufsAnteilGrossHandel()>0.0?vpa*100.0/param.getVerkaufsAnteilGrossHandel():verlAusglPreis);
		}
		
		// The private share is derived from the other two shares just set above, so it is
		// negative, and its price left unchanged, when retail and wholesale exceed 100 %.
		if((getVerkaufsAnteilPrivatKunden()!=null)&&(getVerkaufsAnteilPrivatKunden()>=0.0))
		{
			Double vpa=(verlAusglPreis)*(getVerkaufsAnteilPrivatKunden()/100.0);
			param.setVerkaufsPreisPrivatKunden(getVerkaufsAnteilPrivatKunden()>0.0?vpa*100.0/getVerkaufsAnteilPrivatKunden():verlAusglPreis);
		}
	}

	@Override
	public String getWeiterKennzahlEinheit()
	{
		return("kg");
	}
	
	/**
	 * Vorberechnungen
	 */
	public Double getSumInvestGebaeudeTotal()
	{
		// Each building total is delegated to the product definition for the current sale product
		// and is null when no definition is set.
		if(param.getProdDefForCurVerkaufsprod()!=null)
			return(param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeTotal());
		else
			return(null);
	}

	public Double getSumInvestGebaeudeFuerVerfahren()
	{
		if(param.getProdDefForCurVerkaufsprod()!=null)
			return(param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeFuerVerfahren());
		else
			return(null);
	}

	public Double getSumEigenInvestGebaeudeFuerVerfahren()
	{
		if(param.getProdDefForCurVerkaufsprod()!=null)
			return(param.getProdDefForCurVerkaufsprod().getSumEigenInvestGebaeudeFuerVerfahren());
		else
			return(null);
	}

	public Double getSumFremdInvestGebaeudeFuerVerfahren()
	{
		if(param.getProdDefForCurVerkaufsprod()!=null)
			return(param.getProdDefForCurVerkaufsprod().getSumFremdInvestGebaeudeFuerVerfahren());
		else
			return(null);
	}

	public Double getSumInvestGebaeudeBetriebUndJahr()
	{
		if(param.getProdDefForCurVerkaufsprod()!=null)
			return(param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeBetriebUndJahr());
		else
			return(null);
	}

	/**
	 * Unterhalt, Versicherung Gebaeude
	 */
	public Double getVkUnterhaltVersicherungGebaeude()
	{
		if(this.getSumInvestGebaeudeFuerVerfahren()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVkUnterhaltVersGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Upkeep and insurance as a percentage of the building investment for this process, e.g.
		// 100000 at 1.5 % gives 1500.00.
		return(MathHelper.round(this.getSumInvestGebaeudeFuerVerfahren()*(param.getVkUnterhaltVersGebaeude()/100.0),2));
	}

	/**
	 * Zinsaufwand Gebaeude
	 */
	public Double getVkZinsaufwandGebaeude()
	{
		if(this.getSumFremdInvestGebaeudeFuerVerfahren()==null) //Nix eingegeben, keine Berechnung
			return(null);
        if(param.getVkZinsaufwandGebaeude()==null) //Nix eingegeben, keine Berechnung
        	return(null);
		// Interest expense on half of the externally financed building share, e.g. 40000/2 at 4 %
		// gives 800.00.
		return(MathHelper.round((this.getSumFremdInvestGebaeudeFuerVerfahren()/2)*(param.getVkZinsaufwandGebaeude()/100.0),2));
	}

	/**
	 * InvestKost Gebaeude
	 */
	public Double getVkInvestKostGebaeude()
	{
		if(getSumInvestGebaeudeBetriebUndJahr()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getVkUnterhaltVersicherungGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getVkZinsaufwandGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);

		// Annual building cost is the yearly investment share plus upkeep and interest expense at
		// one decimal; it is null if any of the three is missing.
		return(MathHelper.round(getSumInvestGebaeudeBetriebUndJahr()+getVkUnterhaltVersicherungGebaeude()+getVkZinsaufwandGebaeude(),1));
	}

	/**
	 * Zinsansatz Gebaeude
	 */
	public Double getVkZinsansatzGebaeude()
	{
		if(this.getSumEigenInvestGebaeudeFuerVerfahren()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVkZinsansatzGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Imputed interest on half of the equity-financed building share, e.g. 60000/2 at 3 %
		// gives 900.00.
		return(MathHelper.round((this.getSumEigenInvestGebaeudeFuerVerfahren()/2)*(param.getVkZinsansatzGebaeude()/100.0),2));
	}

	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr()
	{
		// The per-unit, per-year interest charge consists only of the building interest scaled to
		// 1000 fish.
		return(getVkZinsansatzGebaeudeJeBetrEinheit());
	}

	/**
	 * InvestKost Gebaeude je Betriebseinheit
	 */
	public Double getVkInvestKostGebaeudeJeBetrEinheit()
	{
		if(getVkInvestKostGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVkGesamtSchlachtungen()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Scales the annual building cost to 1000 fish by the annual count, e.g. 2300*1000/40000 =
		// 57.50.
		return(MathHelper.round(getVkInvestKostGebaeude()*1000.0/param.getVkGesamtSchlachtungen(),2));
	}

	/**
	 * Zinsansatz Gebaeude je Betriebseinheit
	 */
	public Double getVkZinsansatzGebaeudeJeBetrEinheit()
	{
		if(getVkZinsansatzGebaeude()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(param.getVkGesamtSchlachtungen()==null) //Nix eingegeben, keine Berechnung
			return(null);
		// Same scaling for the building interest charge, e.g. 900*1000/40000 = 22.50.
		return(MathHelper.round(getVkZinsansatzGebaeude()*1000.0/param.getVkGesamtSchlachtungen(),2));
	}

	public String getMarktleistungSummaryZeileText()
	{
		return("Marktleistung Verkauf");
	}

	public String getProduktText()
	{
		// Reads the sale product name from the product definition, which must be set because no
		// null guard is applied here.
		return(param.getProdDefForCurVerkaufsprod().getFischVerarbVerkaufsProdukt());
	}

	@Override
	public String getPraemienInklText()
	{
		return("");
	}

	public Double getDeckBeitragJeKgFisch()
	{
		if(getDeckungsBeitragEffektiv()==null) //Nix eingegeben, keine Berechnung
			return(null);
		if(getErzeugteProduktionsMenge()==null) //Nix eingegeben, keine Berechnung
			return(null);

		// Effective margin divided by the produced quantity in kg, e.g. 669.5/650 = 1.03.
		return(MathHelper.round(getDeckungsBeitragEffektiv()/getErzeugteProduktionsMenge(),2));
	}

	public Double getFaktorAnspruchTage()
	{
		// Claim period in days, used with 365 in `getVkUmlaufZinsansatz` to pro-rate the
		// working-capital interest.
		return(30.0);
	}

	@Override
	public String getVerfahrensVerantwortliche()
	{
		return("Dr. Erika Musterfrau, Max Mustermann");
	}

	@Override
	public String getZusaetzlichePreFooterInfo()
	{
		return("Hans Beispiel\n<br/>\nAgrarforschungszentrum Musterstadt\n<br/>\n<a href=\"https://www.agrarforschung.example/aquakultur/\" target=\"_new\">Abteilung Aquakultur</a><br/>\nTel.: 01234 5678-900<br/>\nE-Mail: <a href=\"mailto:kontakt@agrarforschung.example\" title=\"Eine E-Mail versenden an: kontakt@agrarforschung.example\">kontakt@agrarforschung.example</a>\n<br/><br/>\n");
	}

	@Override
	public String getArbeitGesamtText()
	{
		StringBuilder sb=new StringBuilder();
		// Inserts the short unit, "1000 Fische", into the HTML note on where the labour-hour
		// demand is set.
		sb.append("Der Gesamt-AKh-Bedarf je ").append(getBetrachtungsEinheitKurz()).append(" wird im Modul ");
		sb.append("\"Lohnkosten für Aushilfs-Arbeitskräfte\" festgelegt.");
		return(sb.toString());
	}

	@Override
	public String getVkMietePachtText()
	{
		return("Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich Gebäude gemietet oder gepachtet werden.");
	}

	@Override
	public String getDeckungsBeitragForVollkostText()
	{
		return("Deckungsbeitrag");
	}

	@Override
	public String getVkDeckendPreisDetailText()
	{
		return("Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Erzeugerpreis sein müsste, damit die Vollkosten gedeckt sind. Bei der Berechnung werden etwaige sonstige marktfähige Leistungen berücksichtigt.");
	}

	@Override
	public String getVkSonstFestKostText()
	{
		return("<p>In der Vorbelegung wird von 4000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für eine durchschnittliche Verarbeitungsmenge von 40.000 Fischen ausgegangen.</p><p>Unter diesem Punkt fallen weitergehende sonstige feste Kosten gegenüber der Fischproduktion, die bei der Lebensmittelherstellung anfallen, z. B. Hygiene- und Qualitätskontrollen, berechnet jeweils anteilig auf 1000 Fische.</p>");
	}

	@Override
	public String getExtBezeichnung()
	{
		// Combines the process name with the product text, so it needs the product definition that
		// `getProduktText` reads.
		return(param.getVerfahrensName()+" ("+this.getProduktText()+")");
	}

	@Override
	public String getBetriebsUebersichtEinheit()
	{
		return(null);
	}

	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText()
	{
		// States that the later full-cost steps start from the margin per 1000 fish, matching
		// `getBetrachtungsEinheitKurz`.
		return("Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/1000 Fische");
	}

	@Override
	public int getUmstellungsplanerSektion()
	{
		// Returns 0 for the section number in both planners, the same for every instance.
		return(0);
	}

	@Override
	public int getThgBetriebSektion()
	{
		return(0);
	}

	@Override
	public String getUmstellplanerEinheit()
	{
		return(null);
	}

}

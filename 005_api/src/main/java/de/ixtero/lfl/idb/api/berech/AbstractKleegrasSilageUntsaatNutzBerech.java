/*
 * Computes the figures and display texts for a clover-grass silage use that follows an undersown
 * main crop, building on the grassland calculation it extends. Settings come from the parameter
 * bean param. The market price comes from the main-crop calculation passed to the constructor. The
 * product code (1 standing crop for harvest, 2 green fodder in the silo, 3 silage for withdrawal,
 * 4 silage delivered to the digester) and the harvest procedure code decide whether silo and
 * ensiling-agent costs count, which machine lines show, and whether bale harvest applies.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDuengerMitSumNutztTm;

public abstract class AbstractKleegrasSilageUntsaatNutzBerech<T extends AbstractKleegrasSilageUntsaatNutzParamIn<T>, B extends AbstractKleegrasSilageHauptBerech<?>>
	extends GpsGruenlandBerech<T> implements IDuengerMitSumNutztTm{


	protected static final long serialVersionUID = 1L;
	/**
	 * Main-crop calculation this use belongs to; it may be null, and then getMarktPreis returns
	 * null.
	 */
	protected final B hauptBerech;
	
	public AbstractKleegrasSilageUntsaatNutzBerech(T params, B hauptBerech) 
	{
		super(params);
		this.hauptBerech = hauptBerech;
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Anwelkgut";
	}	
	
	
	@Override
	public Double getMarktPreis() 
	{
		if(hauptBerech!=null)
		{
			return hauptBerech.getMarktPreis();
		}
		
		return null;
	}

	
	@Override
	public String getMarktPreisExplain() 
	{
		return "<p>F\u00fcr Kleegras bzw. "+
				"Kleegrassilage gibt es keinen regul\u00e4ren Marktpreis, "+
				"sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise."+
				" Daher kann der oben angegebene Erzeugerpreis lediglich als "+
				"Anhaltswert dienen, der in der Praxis erheblich nach oben "+
				"oder unten abweichen kann.</p>";
	}

	
	@Override
	public String getMarktPreisExplainXslFo() 
	{
		return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Kleegras bzw. "+
				"Kleegrassilage gibt es keinen regul\u00e4ren Marktpreis, "+
				"sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise."+
				" Daher kann der oben angegebene Erzeugerpreis lediglich als "+
				"Anhaltswert dienen, der in der Praxis erheblich nach oben "+
				"oder unten abweichen kann.</fo:block>";
	}
	

	@Override
	public String getFuttermittelBezeichnungLoehr() 
	{
		return "Kleegrassilage";
	}

	
	/**
	 * Returns true, meaning no silo costs, when the production goal or product is unset, when the
	 * product is 1 or 2, or when the procedure is 23 or 24. Only products 3 and 4 with another
	 * procedure use a silo; for example, product 3 with procedure 21 gives false, so
	 * getSumVarKosten adds the silo costs.
	 */
	@Override
	public boolean getKeinSiloVerwendet() 
	{
		if(param.getProdZielErzeugung()==null)
			return true;
		
		if(param.getProdZielProdukt()==null)
			return true;
		
		// Feldbestand zur Ernte
		if(param.getProdZielProdukt() == 1)
			return true;
		
		// Verkauf des Erntegutes
		if(param.getProdZielProdukt() == 2)
			return true;
		
		// Ballenernte
		if(param.getErnteParamErnteVerfahren() == 23)
			return true;
		
		// Ballenernte
		if(param.getErnteParamErnteVerfahren() == 24)
			return true;
		
		return false;
	}
	
	/**
	 * An unset product or product 1 hides the ensiling agent, which also keeps its cost out of
	 * getSumVarKosten.
	 */
	@Override
	public boolean getSiliermittelSichtbar() 
	{
		if(param.getProdZielProdukt()==null)
			return false;
		
		if(param.getProdZielProdukt() == 1)
			return false;
		
		return true;
	}
	
	
	@Override
	public String getVermarktungsErtragName() 
	{
		if(param.getProdZielProdukt()==null)
			return null;
		
		if(param.getProdZielProdukt()==1)
		{
			return "Frischmasseertrag Erntegut (Feldbestand zur Ernte)";
		}
		else if(param.getProdZielProdukt()==2)
		{
			return "Frischmasseertrag Erntegut (Gr\u00fcnfutter im Silo)";
		}
		else if(param.getProdZielProdukt()==3)
		{
			return "Frischmasseertrag Silage (Silage zur Entnahme)";
		}
		else if(param.getProdZielProdukt()==4)
		{
			return "Frischmasseertrag Silage (Silage frei Fermenter)";
		}
		return null;
	}

	
	@Override
	public String getHauptProduktName() 
	{
		return "Grassilage";
	}
	
	@Override
	public String getSumVarKostenList() 
	{
		return "<p>\n"+
			"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"+
		"</p>\n"+
		"&nbsp;&nbsp;&nbsp;D&uuml;nger<br/>\n"+
		"+  Pflanzenschutz<br/>\n"+
		"+  ggf. Siliermittel<br/>\n"+
		"+  ggf. Silounterhalt<br/>\n"+
		"+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"+
		"+  Lohnkosten f\u00fcr "+this.getSaisonAkName()+"<br/>\n"+
		"+ \tSonstige variable Kosten<br/>\n"+
		"<p>\n"+
			"= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"+
		"</p>\n";
	}

	@Override
	public String getVerfahrensVerantwortliche() 
	{
		return "Anna Beispiel, Bernd Muster, Clara Probe, "+
				"David Platzhalter";
	}

	/**
	 * Unlike getKeinSiloVerwendet, an unset product does not end the check here: only product 1
	 * rules out bales, and otherwise procedures 23 and 24 count as bale harvest.
	 */
	@Override
	public boolean isBallenErnteVerfahren() 
	{
		// Feldbestand zur Ernte
		if(param.getProdZielProdukt() != null && param.getProdZielProdukt() == 1)
			return false;
		
		// Ernteverfahren Ballen
		if(param.getErnteParamErnteVerfahren()==23)
		{
			return true;
		}
			
		// Ernteverfahren Ballen
		if(param.getErnteParamErnteVerfahren()==24)
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * Procedures 21 and 22 hide the 170–173 and 180–183 groups, plus 64–66 or 67–68 respectively.
	 * Procedure 24 hides 64–68 and 170–173, and 23 hides 64–68 and 180–183, so each bale procedure
	 * keeps only one of the two groups. A line hidden here returns false at once, and any other
	 * line goes on to the product check.
	 */
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) 
	{
		// je nach Ernteverfahren nicht benoetigte Maschinenzeilen ausblenden
		if(param.getErnteParamErnteVerfahren()==22)
		{
			switch(maschArbeitKz)
			{
				case 67:
				case 68:
		
				case 170:
				case 171:
				case 172:
				case 173:
					
				case 180:
				case 181:
				case 182:
				case 183:
				return false;
			}
		}

		if(param.getErnteParamErnteVerfahren()==21)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				
				case 170:
				case 171:
				case 172:
				case 173:
				
				case 180:
				case 181:
				case 182:
				case 183:
					
				return false;
			}
		}

		// quader
		if(param.getErnteParamErnteVerfahren()==24)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				
				case 67:
				case 68:
				
				case 170:
				case 171:
				case 172:
				case 173:
				return false;
			}
		}
		
		// ballen
		if(param.getErnteParamErnteVerfahren()==23)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				
				case 67:
				case 68:
				
				case 180:
				case 181:
				case 182:
				case 183:
				return false;
			}
		}
		
		// nur bei Silage frei Fermenter sichtbar
		if(param.getProdZielProdukt()==null || param.getProdZielProdukt()!=4)
		{
			switch(maschArbeitKz)
			{
				case 160:
				return false;
				
				case 161:
				return false;
			}
		}
		
		
		// Reached only when no rule above hid the line, so the superclass may still hide it.
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	
	@Override
	public String getPreisGrundlage1Text() 
	{
		return "<br/>Futter<br/>Silage zur Entnahme";
	}

	
	@Override
	public String getPreisGrundlage2Text() 
	{
		return "<br/>Substrat f\u00fcr Biogasanlage<br/>"+
				"Feldbestand zur Ernte";
	}

	@Override
	public String getBallenBezeichnung()
	{
		return "Siloballen";
	}


	/**
	 * Adds each cost part that is not null and rounds the total to one decimal. Silo costs count
	 * only when getKeinSiloVerwendet is false, and ensiling-agent costs only when
	 * getSiliermittelSichtbar is true. Example: plant protection 40.0, machines 120.24 and
	 * fertiliser 85.0 with nothing else give 245.24, rounded to 245.2.
	 */
	@Override
	public Double getSumVarKosten() 
	{
		double kosten = 0.0;
		
		if(!this.getKeinSiloVerwendet())
			if(this.getSiloKosten()!=null)
				kosten += this.getSiloKosten();

		
		if(getSiliermittelSichtbar())
			if(param.getSiliermittelKosten()!=null)
				kosten += param.getSiliermittelKosten();
		
		if(this.getPflanzschutzKosten()!=null)
			kosten += this.getPflanzschutzKosten();
		
		if(param.getSonstKost()!=null)
			kosten += param.getSonstKost();
		
		if(this.getVariableMaschinenKosten()!=null)
			kosten += this.getVariableMaschinenKosten();
		
		if(this.getDuengerKostenGesamt()!=null)
			kosten += this.getDuengerKostenGesamt();
		
		if(this.getArbeitLohnkostenTempFremd()!=null)
			kosten += this.getArbeitLohnkostenTempFremd();
		
		return MathHelper.round(kosten, 1);
	}



	@Override
	public String getHauptFruchtLeistungBezeichnung() 
	{
		return "Kleegrassilage-Verkauf";
	}


	/**
	 * Demand by removal is the dry-matter yield from getTrockenMasseAnwelkgutErtrag times the
	 * demand per unit, rounded to a whole number, and null if either is missing. For example, 90.0
	 * times 2.5 gives 225, and the K2O and P2O5 variants below work the same way.
	 */
	@Override
	public Double getDuengerNachEntzugGesamtBedarfN() 
	{
		if(this.getTrockenMasseAnwelkgutErtrag() ==null)
			return null;
		if(param.getDuengerBedarfNUsed()==null)
			return null;
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag() *param.getDuengerBedarfNUsed(), 0);
	}


	@Override
	public Double getDuengerNachEntzugGesamtBedarfK2O() 
	{
		if(this.getTrockenMasseAnwelkgutErtrag() ==null)
			return null;
		if(param.getDuengerBedarfK2OUsed()==null)
			return null;
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag() *param.getDuengerBedarfK2OUsed(), 0);
	}


	@Override
	public Double getDuengerNachEntzugGesamtBedarfP2O5() 
	{
		if(this.getTrockenMasseAnwelkgutErtrag() ==null)
			return null;
		if(param.getDuengerBedarfP2O5Used()==null)
			return null;
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag() *param.getDuengerBedarfP2O5Used(), 0);
	}




	/**
	 * Applies the field-loss percentage to the yield before losses and rounds to one decimal; for
	 * example, 100.0 with 10 % loss gives 100.0 × 0.9 = 90.0. Returns null if either input is
	 * missing.
	 */
	public Double getTrockenMasseAnwelkgutErtrag()
	{
		// zu nehmen ist der Ertrag vor Feldverlust
		if(param.getErtragTmFeldVorFeldVerlust() ==null)
			return null;
		if(param.getFeldVerluste()==null)
			return null;
		return MathHelper.round(param.getErtragTmFeldVorFeldVerlust() *(1.0 - (param.getFeldVerluste()/100.0)), 1);
	}
	
	
	
	@Override
	public String getStickstoffLieferungDetailText() 
	{
		return "Angenommene N-Fixierung von Kleegras: 1.65 kg/dt TM (konventionell) bzw. "+
				"2.30 kg/dt TM (\u00f6ko)";
	}
	

	@Override
	public Double getPflanzschutzKosten()
	{
		return this.getPflanzenschutzKostenStandard();
	}
	
	
	/**
	 * Standard-Silo-Dichtziel, berechnet als lineare Regression
	 * ueber den TM-Gehalt der Silage.
	 */
	@Override
	protected Double getDefaultSiloDichtZiel()
	{
		// Example: 35 % dry matter gives 9.6377 − 3.7765 = 5.8612, rounded to 5.86, so higher dry
		// matter lowers the target.
		return MathHelper.round( 9.6377 - (0.1079 * param.getTrockenMasseSilageProzUsed()), 2);
	}
}

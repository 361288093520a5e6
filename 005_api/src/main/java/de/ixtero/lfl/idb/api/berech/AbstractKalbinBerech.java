package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;

/**
 * Calculations for heifer rearing: sales revenue, variable costs, labour hours
 * and manure volumes.
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>>
		extends KuhHaltungBerech<T> {

	protected static final long serialVersionUID = 1L;

	public AbstractKalbinBerech(T params) {
		super(params);
		
	}
	
	public String getTraenkeMatMwstText() {
		return getMwstText(param.getTraenkeMatMwst());
	}

	public String getTraenkeMatMwstTextSimple() {
		return getMwstTextSimple(param.getTraenkeMatMwst());
	}
	
	public String getTraenkeMilchMwstText() {
		return getMwstText(param.getTraenkeMilchMwst());
	}
	
	public String getTraenkeMilchMwstTextSimple() {
		return getMwstTextSimple(param.getTraenkeMilchMwst());
	}
	
	public String getKalbKaufMwstText() {
		return getMwstText(param.getKalbKaufMwst());
	}
	
	public String getKalbKaufMwstTextSimple() {
		return getMwstTextSimple(param.getKalbKaufMwst());
	}

	public String getVermarktungMwstText() {
		return getMwstText(param.getVermarktungMwst());
	}

	public String getVermarktungMwstTextSimple() {
		return getMwstTextSimple(param.getVermarktungMwst());
	}
	
	public Double getMastTierVerkaufMwstAnteil() {
		if (param.getMasttierGewichtUsed() == null)
			return null;
		if (param.getMasttierPreisUsed() == null)
			return null;
		if (param.getVermarktungVorkosten() == null)
			return null;
		if (param.getVermarktungMwst() == null)
			return null;

		// VAT applies to the net amount after marketing pre-costs; e.g. (500 kg × 3.00 - 50) ×
		// 7/100 = 101.50.
		return MathHelper.round( (
				param.getMasttierGewichtUsed() * param.getMasttierPreisUsed()
				- param.getVermarktungVorkosten() ) * (param.getVermarktungMwst()/100.0) , 2);
	}
	
	public Double getMastTierVerkaufErloesJeMasttier() {
		if (param.getMasttierGewichtUsed() == null)
			return null;
		if (param.getMasttierPreisUsed() == null)
			return null;
		if (param.getVermarktungVorkosten() == null)
			return null;
		// mit MwSt
		if (param.getMwstAnzeigeKz() == 1 ) {
			if (getMastTierVerkaufMwstAnteil() == null)
				return null;
			return MathHelper.round(
					param.getMasttierGewichtUsed() * param.getMasttierPreisUsed()
					- param.getVermarktungVorkosten()
					+ getMastTierVerkaufMwstAnteil(), 2);
		}
		// keine separate MwSt-Anzeige
		return MathHelper.round(
				param.getMasttierGewichtUsed() * param.getMasttierPreisUsed()
				- param.getVermarktungVorkosten(), 2); 
	}

	public Double getMastTierVerkaufErloesJeKalbin() {
		// Without fattening no fattened heifers are sold, so the result is 0.0 rather than null
		// and the market total stays computable.
		if (param.getMastFaersenConsider() == null
				|| ! isMastConsidered())
			// kein Verkauf von Mastfärsen
			return 0.0;
		if (getMastTierVerkaufErloesJeMasttier() == null)
			return null;
		if (param.getSelektionsRate() == null)
			return null;
		// Revenue per fattened animal is weighted by the selection rate, e.g. 1500.00 × 20/100 =
		// 300.00 per produced heifer.
		return MathHelper.round(getMastTierVerkaufErloesJeMasttier()
				* (param.getSelektionsRate()/100.0), 2); 
	}
	
	@Override	
	public Double getAltkuhErloesProKuh() {
		return null;
	}

	@Override
	public Double getGrundFutterKostenGesamt() {
		if ( getGrundFutterKostenJeTier() == null)
			return null;
		if ( param.getZuschlagsFaktor() == null)
			return null;
		
		// Basic feed cost per animal is scaled by the surcharge factor before rounding.
		return MathHelper.round(
				getGrundFutterKostenJeTier() * param.getZuschlagsFaktor()
				, 2);
	}

	@Override	
	public String getGuelleArtText() {
		return "Gülle bei der Ausbringung (7.5 % TM)";
	}

	@Override	
	public String getJaucheArtText() {
		return "(1.8 % TM)";
	}

	@Override	
	public String getBetrachtungsEinheitKurz() {
		return "erz. Kalbin";
	}

	@Override	
	public String getBetrachtungsEinheitLang() {
		return "erzeugter Kalbin";
	}

	@Override
	public Double getMarktLeistung() {
		// MARKT- UND NEBENLEISTUNGEN DER Färsenaufzucht
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (param.getSonstMarktFaehigGeld() == null)
			return null;
		// The stock value change is optional here: when it is null the market total is built
		// without it instead of returning null. Each part is rounded to 1 decimal before summing
		// so the total matches the displayed parts.
		if (getWidueWertGesamt() == null) 
			return MathHelper.round( 
					MathHelper.round(getMastTierVerkaufErloesJeKalbin(),1)
					+ MathHelper.round(getTraechtKalbinVerkaufErloes(),1)
					+ param.getSonstMarktFaehigGeld(), 1 );

		return MathHelper.round( 
				MathHelper.round(getMastTierVerkaufErloesJeKalbin(),1)
				+ MathHelper.round(getTraechtKalbinVerkaufErloes(),1)
				+ MathHelper.round(getWidueWertGesamt(),1)
				+ param.getSonstMarktFaehigGeld(), 1 );
	}
	
	@Override
	public Double getSumVarEinnahmen() {
		return getMarktLeistung();
	}

	@Override
	public Double getSumVarKosten() {
		if (getKaelberKostenJeErzKalb() == null)
			return null;
		if (getKraftAufzuchtKostenJeErzKalbin() == null)
			return null;
		if (getTierarztKosten() == null)
			return null;
		if (param.getBesamKost() == null)
			return null;
		if (getEinstreuKostenJeKalbin() == null)
			return null;
		if (getWasserEnergieKostenJeErzKalbin() == null)
			return null;
		if (getMaschKostenJeErzKalbin() == null)
			return null;
		if (getArbeitLohnkostenTempFremd() == null)
			return null;
		if (getDienstleistJeErzKalbin() == null)
			return null;
		if (param.getTskKostenUsed() == null)
			return null;
		if (param.getSonstKostenUsed() == null)
			return null;
				
		// The terms and their order must stay in line with the explanatory text in
		// getSumVarKostenList().
		return MathHelper.round( 
				getKaelberKostenJeErzKalb()
				+ getKraftAufzuchtKostenJeErzKalbin()
				+ getTierarztKosten()
				+ param.getBesamKost()
				+ getEinstreuKostenJeKalbin()
				+ getWasserEnergieKostenJeErzKalbin()
				+ getMaschKostenJeErzKalbin()
				+ getArbeitLohnkostenTempFremd()
				+ getDienstleistJeErzKalbin()
				+ param.getTskKostenUsed()
				+ param.getSonstKostenUsed()
				, 1 );
	}

	/**
	 * HTML text listing the cost items that getSumVarKosten() adds up; change both together.
	 */
	public String getSumVarKostenList() {
		return "<p>\n" +
		    "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
		    "</p>\n" +
		    "&nbsp;&nbsp;&nbsp;Kosten weibliches Kalb<br/>\n" +
		    "+ \tKraft- und Mineralfutter<br/>\n" +
		    "+ \tTierarzt, Medikamente, Hygiene<br/>\n" +
		    "+ \tBesamung<br/>\n" +
		    "+ \tEinstreu<br/>\n" +
		    "+ \tWasser, Energie<br/>\n" +
		    "+ \tVariable Maschinenkosten Stall<br/>\n" +
		    "+  Lohnkosten f&uuml;r "+ getSaisonAkName() +"<br/>\n" +
		    "+  Lohnarbeit und Dienstleistungen<br/>\n" +
		    "+  Gebühren, Beiträge (Tierseuchenkasse, Spezialberatung usw.)<br/>\n" +
		    "+ \tSonstige variable Kosten<br/>\n" +		    
		    "<p>\n" +
		    "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +		    
		    "</p>\n";

	}

	@Override
	public Double getVkDeckenderPreis() {
		// The cost-covering price maps to the pregnant heifer price; the setter below writes the
		// same field, so the two stay symmetric.
		return param.getJungKuhPreis();
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "Haltungstag";
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "Haltungstag";
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return "Haltungstag";
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getHaltungsTage();
	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setJungKuhPreis(preis);
	}
	
	public Double getHaltungsTage() {
		return param.getHaltungsTage();
	}
	
	public Double getHaltungsMonate() {
		return param.getHaltungsMonate();
	}
	
	public Double getGewichtsZunahme() {
		return param.getGewichtsZunahme();
	}
	
	public Double getTaeglZunahme() {
		return param.getTaeglZunahme();
	}
	
	public Double getAufzustallendeKaelber() {
		if (param.getVerluste() == null)
			return null;
		if (param.getMastFaersenConsider() == null)
			return null;
		// Calves to bring in per produced heifer, 1/(1 - loss share); e.g. 5 % losses give 1/0.95
		// = 1.05. With fattening, the selection rate is added to the losses, so 5 % + 15 % gives
		// 1/0.80 = 1.25. A combined rate of 100 % divides by zero.
		if (! isMastConsidered()) {
			return MathHelper.round(
					1.0 / ( 1.0 - (param.getVerluste()/100.0) )
					, 2);
		}
		else {
			if (param.getSelektionsRate() == null)
				return null;
			return MathHelper.round(
					1.0 / ( 1.0 - (param.getVerluste()
								+ param.getSelektionsRate() )/100.0 ) 
					, 2);		
		}			
	}
	
	public Double getTraechtKalbinMwstAnteil() {
		if (param.getJungKuhKaufMwst() == null)
			return null;
		if (param.getJungKuhPreis() == null)
			return null;
		if (param.getJungKuhMarktGeb() == null)
			return null;
		return MathHelper.round(
				(param.getJungKuhPreis() - param.getJungKuhMarktGeb())
				* (param.getJungKuhKaufMwst()/100.0)
				, 1);
	}
	
	public Double getTraechtKalbinVerkaufErloes() {
		if (param.getJungKuhPreis() == null)
			return null;
		if (param.getJungKuhMarktGeb() == null)
			return null;
		// mit MwSt
		if (param.getMwstAnzeigeKz() == 1 ) {
			if (getTraechtKalbinMwstAnteil() == null)
				return null;
			return MathHelper.round(
					param.getJungKuhPreis() - param.getJungKuhMarktGeb()
					+ getTraechtKalbinMwstAnteil(), 1);
		}
		// keine separate MwSt-Anzeige
		return MathHelper.round(
				param.getJungKuhPreis() - param.getJungKuhMarktGeb(), 2); 
	}
	
	public Double getAkhJungViehImJahr() {
		if (param.getAkmJungViehAmTag() == null)
			return null;
		// Daily labour minutes to hours per year using 365.25 days; e.g. 30 min/day gives
		// 30×365.25/60 ≈ 183 h.
		return MathHelper.round(
				param.getAkmJungViehAmTag()*365.25/60.0, 0);
	}
	
	public Double getJahresProdKalbinnenZuchtUndMast() {
		if (param.getAkhJungViehPlaetze() == null)
			return null;
		if (param.getVerluste() == null)
			return null;
		if (getHaltungsMonate() == null)
			return null;
		// Places divided by the rearing time in years gives turns per year, reduced by losses;
		// e.g. 60 places, 24 months, 5 % gives 60/2 × 0.95 = 28.5.
		return MathHelper.round(
				param.getAkhJungViehPlaetze()
					/ ( getHaltungsMonate()/12.0 )
				* (1- param.getVerluste()/100.0), 1);		
	}

	public Double getJahresProdKalbinnenZucht() {
		if (param.getAkhJungViehPlaetze() == null)
			return null;
		if (param.getVerluste() == null)
			return null;
		if (getHaltungsMonate() == null)
			return null;
		
		if (getJahresProdKalbinnenZuchtUndMast() == null)
			return null;

		if (! isMastConsidered()) {
			return MathHelper.round(getJahresProdKalbinnenZuchtUndMast(), 1);
		}
		else {
			// With fattening only the share not selected counts as breeding heifers, e.g. 40.0 ×
			// (1 - 20/100) = 32.0. The selection rate is not checked for null here.
			return MathHelper.round(getJahresProdKalbinnenZuchtUndMast()
					// Skalierung -> Anteil, der als Zuchtfärsen "übrig bleibt"
					* (1-param.getSelektionsRate()/100.0), 1);		
		}
	}

	/**
	 * Only the value 2 switches fattening off; the Integer unboxing throws if the flag is null,
	 * which is why callers check getMastFaersenConsider() first.
	 */
	public boolean isMastConsidered() {
		if (param.getMastFaersenConsider() == 2)
			return false;
		return true;
	}


	public Double getAkhKalbinnenZuchtUndMast() {
		// Bezug des Berechnungsergebnisses auf eine Menge
		if (getJahresProdKalbinnenZuchtUndMast() == null)
			return null;
		if (getAkhJungViehImJahr() == null)
			return null;
		return MathHelper.round(
				getAkhJungViehImJahr()
				/ getJahresProdKalbinnenZuchtUndMast(), 1);
	}
	
	public Double getAkhKalbinnenZucht() {
		if (param.getArbeitszeitAuswahl() == null)
			return null;
		// 1 takes the farm-specific value directly; 2 spreads annual hours over breeding heifers
		// produced per year; any other value yields null.
		if (param.getArbeitszeitAuswahl() == 1) {
			if (param.getArbeitszeitAuswahlBetriebsIndividuell() == null)
				return null;
			return MathHelper.round(param.getArbeitszeitAuswahlBetriebsIndividuell(), 1);
		}
		else if (param.getArbeitszeitAuswahl() == 2) {
		// Bezug des Berechnungsergebnisses auf eine Menge
			if (getJahresProdKalbinnenZucht() == null)
				return null;
			if (getAkhJungViehImJahr() == null)
				return null;
			return MathHelper.round(
					getAkhJungViehImJahr()
					/ getJahresProdKalbinnenZucht(), 1);
		}
		else 
			return null;
	}
	
	@Override
	public Double getMarktLeistungPrimaer() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;
		return MathHelper.round( 
				MathHelper.round(getTraechtKalbinVerkaufErloes(),1)
				+ MathHelper.round(getMastTierVerkaufErloesJeKalbin(),1), 1 );
	}
	
	// ...............................
	// Guellemengen und Mistmengen
	// ...............................
	public Double getWidueGuelleAnfallGuelleGesamt() {
		// Anfall je Altersabschnitt aufsummieren
		if (getParam().getAlterAufzuchtBeginn() == null)
			return null;
		if (getParam().getErstKalbeAlter() == null)
			return null;
		
		// Start age and first-calving age are both in months; the null checks above cover the
		// params, while alter comes from getAlterAufzuchtBeginnMonate(), so a null from it would
		// fail at the first comparison.
		Double guelle = 0.0;
		Double alter = getAlterAufzuchtBeginnMonate();
		Double erstKalbeAlter = param.getErstKalbeAlter();
		// Monatsanfall
		double anfall0_6 = 0.34;
		double anfall6_12 = 0.6333333333333333;
		double anfall12_24 = 0.9583333333333334;
		double anfall24 = 1.0916666666666666;
		
		// Each age band adds (months spent in band) × monthly amount, banded at 6, 12 and 24
		// months; e.g. start 2 and first calving 26 gives 4×0.34 + 6×0.633 + 12×0.958 + 2×1.092 ≈
		// 18.8.
		if (alter < 6)
			guelle = guelle	+ (6-alter) * anfall0_6;
		if (alter < 12) { 
			// When first calving falls inside this band the band ends at that age instead of at
			// 12; a first calving below 6 months would make (erstKalbeAlter-6) negative and
			// subtract.
			if (erstKalbeAlter >= 12) {
				if (alter < 6)
					guelle = guelle	+ 6 * anfall6_12;
				else
					guelle = guelle	+ (12-alter) * anfall6_12;
			}
			else {
				if (alter < 6)
					guelle = guelle	+ (erstKalbeAlter-6) * anfall6_12;
				else
					guelle = guelle	+ (erstKalbeAlter-alter) * anfall6_12;			
			}
		}
		// The 12–24 band follows the same rule as the 6–12 band, with the band end capped at
		// first-calving age.
		if (alter < 24) { 
			if (erstKalbeAlter >= 24) {
				if (alter < 12)
					guelle = guelle	+ 12 * anfall12_24;
				else
					guelle = guelle	+ (24-alter) * anfall12_24;
			}
			else {
				if (alter < 12)
					guelle = guelle	+ (erstKalbeAlter-12) * anfall12_24;
				else
					guelle = guelle	+ (erstKalbeAlter-alter) * anfall12_24;			
			}
		}
		// Past 24 months there is no upper band limit, so the time runs up to first calving.
		if (erstKalbeAlter >= 24) { 
			if (alter < 24)
				guelle = guelle	+ (erstKalbeAlter-24) * anfall24;
			else
				guelle = guelle	+ (erstKalbeAlter-alter) * anfall24;
		}
		
		return MathHelper.round(
				guelle
				, 1);
	}
		
	public Double getWidueMistAnfallTiefstreumistGesamt() {
		// Anfall je Altersabschnitt aufsummieren
		if (getParam().getAlterAufzuchtBeginn() == null)
			return null;
		if (getParam().getErstKalbeAlter() == null)
			return null;
		
		Double mist = 0.0;
		Double alter = getAlterAufzuchtBeginnMonate();
		Double erstKalbeAlter = param.getErstKalbeAlter();
		// Monatsanfall
		double anfall0_6 = 0.4066666666666667;
		double anfall6_12 = 0.7675000000000001;
		double anfall12_24 = 1.1925000000000001;
		double anfall24 = 1.4266666666666667;
		
		// Same banding and capping as the slurry calculation above, with deep-litter monthly
		// amounts instead.
		if (alter < 6)
			mist = mist	+ (6-alter) * anfall0_6;
		if (alter < 12) { 
			if (erstKalbeAlter >= 12) {
				if (alter < 6)
					mist = mist	+ 6 * anfall6_12;
				else
					mist = mist	+ (12-alter) * anfall6_12;
			}
			else {
				if (alter < 6)
					mist = mist	+ (erstKalbeAlter-6) * anfall6_12;
				else
					mist = mist	+ (erstKalbeAlter-alter) * anfall6_12;			
			}
		}
		if (alter < 24) { 
			if (erstKalbeAlter >= 24) {
				if (alter < 12)
					mist = mist	+ 12 * anfall12_24;
				else
					mist = mist	+ (24-alter) * anfall12_24;
			}
			else {
				if (alter < 12)
					mist = mist	+ (erstKalbeAlter-12) * anfall12_24;
				else
					mist = mist	+ (erstKalbeAlter-alter) * anfall12_24;			
			}
		}
		if (erstKalbeAlter >= 24) { 
			if (alter < 24)
				mist = mist	+ (erstKalbeAlter-24) * anfall24;
			else
				mist = mist	+ (erstKalbeAlter-alter) * anfall24;
		}
		
		return MathHelper.round(
				mist
				, 1);
	}

}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO ) {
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
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO ) {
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


/**
 * Rearing calculations for heifers. The Gesamt methods sum over the whole rearing period from
 * start of rearing to first calving; the matching methods without Gesamt scale that total by the
 * share of housing days not spent on pasture.
 */
    /**
     * Get Summe Einstreubedarf Stroh Kalbinnen für den gesamten zu berechnenden
     * Zeitraum
     *
     * @return Einstreubedarf Stroh
     */
    public Double getWidueEinstreuBedarfTiefstreumistGesamt() {
        // getAlterAufzuchtBeginnMonate returns null exactly when this value is null, so this check
        // keeps the unboxing of von below from throwing.
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumEinstreu = 0.0;
            Double von = getAlterAufzuchtBeginnMonate();
            // ErstKalbeAlter is used directly as months, while the rearing start is converted from
            // weeks, so both bounds end up in months.
            Double bis = param.getErstKalbeAlter();
            // Age bands in months: under 6, 6 to 12, 12 to 24, then from 24 up to first calving.
            // Each band adds days (months times 30.5) times a daily straw amount, counted only for
            // the overlap with von..bis. Example: von 3, bis 26 gives 3*30.5*2.2 + 6*30.5*4.4 +
            // 12*30.5*7.7 + 2*30.5*11, about 4309, returned as 4.31 after dividing by 1000.
            if (von < 6) {
                sumEinstreu += (6.0 - von) * 30.5 * 2.2;
            }
            if (von < 12) {
                // The later bands assume bis is not below the band start; a bis under 6 or under
                // 12 makes (bis - 6.0) or (bis - 12.0) negative and reduces the sum, and von above
                // bis also gives negative terms.
                if (bis >= 12) {
                    if (von < 6) {
                        sumEinstreu += 30.5 * 6 * 4.4;
                    } else {
                        sumEinstreu += 30.5 * (12.0 - von) * 4.4;
                    }
                } else {
                    if (von < 6) {
                        sumEinstreu += 30.5 * (bis - 6.0) * 4.4;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 4.4;
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumEinstreu += 30.5 * 12 * 7.7;
                    } else {
                        sumEinstreu += 30.5 * (24.0 - von) * 7.7;
                    }
                } else {
                    if (von < 12) {
                        sumEinstreu += 30.5 * (bis - 12.0) * 7.7;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 7.7;
                    }
                }
            }
            // Repro-Phase
            if (bis >= 24) {
                if (von < 24) {
                    sumEinstreu += 30.5 * (bis - 24.0) * 11 * 1.0;
                } else {
                    sumEinstreu += 30.5 * (bis - von) * 11.0 * 1.0;
                }
            }
            // The sum is in the unit of the daily rates; dividing by 1000 scales it, and two
            // decimals are kept.
            return MathHelper.round(sumEinstreu / 1000, 2);
        }
    }

    /**
     * Same band split as the straw demand, but the rates are per month and no day factor or
     * division by 1000 is applied; the result is rounded to one decimal.
     */
    public Double getWidueMistAnfallFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumAnfallGesamt = 0.0;

            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            // Monthly solid manure amounts per band, in the same band order as the straw demand;
            // 126.0 / 480.0 is 0.2625.
            double anfallVPH = 126.0 / 480.0;
            double anfallAuf = 0.525;
            double anfall12 = 0.8333333333333334;
            double anfallErs2Kalb = 0.9500000000000001;
            if (von < 6) {
                sumAnfallGesamt += anfallVPH * (6.0 - von);
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * 6;
                    } else {
                        sumAnfallGesamt += anfallAuf * (12.0 - von);
                    }
                } else {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * (bis - 6.0);
                    } else {
                        sumAnfallGesamt += anfallAuf * (bis - von);
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * 12;
                    } else {
                        sumAnfallGesamt += anfall12 * (24.0 - von);
                    }
                } else {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * (bis - 12.0);
                    } else {
                        sumAnfallGesamt += anfall12 * (bis - von);
                    }
                }
            }
            if (bis >= 24) {
                if (von < 24) {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - 24.0);
                } else {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - von);
                }
            }

            Double result = sumAnfallGesamt;
            return MathHelper.round(result, 1);
        }
    }


    public Double getWidueJaucheAnfallFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumAnfallGesamt = 0.0;

            // Same band logic as the solid manure total, with liquid manure rates; 60.0 / 360.0
            // and 90.0 / 360.0 give about 0.167 and 0.25 per month.
            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            double anfallVPH = 0.10666666666666667;
            double anfallAuf = 60.0 / 360.0;
            double anfall12 = 90.0 / 360.0;
            double anfallErs2Kalb = 0.2833333333333333;
            if (von < 6) {
                sumAnfallGesamt += anfallVPH * (6.0 - von);
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * 6;
                    } else {
                        sumAnfallGesamt += anfallAuf * (12.0 - von);
                    }
                } else {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * (bis - 6.0);
                    } else {
                        sumAnfallGesamt += anfallAuf * (bis - von);
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * 12;
                    } else {
                        sumAnfallGesamt += anfall12 * (24.0 - von);
                    }
                } else {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * (bis - 12.0);
                    } else {
                        sumAnfallGesamt += anfall12 * (bis - von);
                    }
                }
            }
            if (bis >= 24) {
                if (von < 24) {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - 24.0);
                } else {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - von);
                }
            }
            Double result = sumAnfallGesamt;
            return MathHelper.round(result, 1);
        }
    }

    /**
     * Straw demand for the solid manure and liquid manure system, with lower daily straw rates
     * than deep litter but the same bands and the same division by 1000.
     */
    public Double getWidueEinstreuBedarfFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumEinstreu = 0.0;
            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            if (von < 6) {
                sumEinstreu += (6.0 - von) * 30.5 * 0.72;
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumEinstreu += 30.5 * 6 * 2.16;
                    } else {
                        sumEinstreu += 30.5 * (12.0 - von) * 2.16;
                    }
                } else {
                    if (von < 6) {
                        sumEinstreu += 30.5 * (bis - 6.0) * 2.16;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 2.16;
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumEinstreu += 30.5 * 12 * 3.78;
                    } else {
                        sumEinstreu += 30.5 * (24.0 - von) * 3.78;
                    }
                } else {
                    if (von < 12) {
                        sumEinstreu += 30.5 * (bis - 12.0) * 3.78;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 3.78;
                    }
                }
            }
            // Repro-Phase
            if (bis >= 24) {
                if (von < 24) {
                    sumEinstreu += 30.5 * (bis - 24.0) * 5.4;
                } else {
                    sumEinstreu += 30.5 * (bis - von) * 5.4;
                }
            }
            return MathHelper.round(sumEinstreu / 1000, 2);
        }
    }

    /**
     * Get Menge Gülle anteilig für die Stallhaltungszeit
     *
     * @return Menge Gülle
     */
    @Override
    public Double getWidueGuelleAnfallGuelle() {
        // Shares the total between housing and pasture. Example: 365 housing days with 100 pasture
        // days keeps 265/365, about 72.6 percent of the total. A HaltungsTage of zero gives an
        // infinite or NaN result rather than null.
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // Annahme, dass der Anteil der Güllefläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Tiefstreumist
     *
     * @return Menge Tiefstreumist anteilig für die Stallhaltungszeit
     */
    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        if (getWidueMistAnfallTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueMistAnfallTiefstreumistGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Einstreubedarf Stroh
     */
    public Double getWidueEinstreuBedarfTiefstreumist() {
        if (getWidueEinstreuBedarfTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueEinstreuBedarfTiefstreumistGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 2);
    }

    /**
     * Get Menge Festmist anteilig für die Stallhaltungszeit
     */
    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        if (getWidueMistAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueMistAnfallFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        if (getWidueJaucheAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueJaucheAnfallFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Einstreubedarf Festmist
     */
    public Double getWidueEinstreuBedarfFestmistJauche() {
        if (getWidueEinstreuBedarfFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueEinstreuBedarfFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 2);
    }


    /**
     * Get Menge tierischer Dünger auf Weide (Gülle)
     */
    @Override
    public Double getWidueGuelleAnfallWeide() {
        // Pasture share is WeideTage / HaltungsTage, so this and getWidueGuelleAnfallGuelle
        // together add up to the full total, apart from rounding.
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Weidefläche genauso groß ist wie der Anteil der Weidetage
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() *
                (param.getWeideTage() / getHaltungsTage()), 1);
    }

    /**
     * ZuschlagsFaktor scales the value; a null factor yields null instead of an unscaled value.
     */
    public Double getWidueWeideNaehrwertEffektiv() {
        if (getWidueWeideNaehrwert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueWeideNaehrwert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueGuelleWertEffektiv() {
        if (getWidueGuelleWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueGuelleWert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueTiefstallWertEffektiv() {
        if (getWidueTiefstallWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueTiefstallWert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueFstJauchWertEffektiv() {
        if (getWidueFstJauchWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueFstJauchWert() * param.getZuschlagsFaktor(), 2);
    }

    @Override
    public Double getWidueWertGesamt() {
        // Approach 1 uses the inherited calculation; any other approach combines the fertilizer
        // kind with the pasture nutrient value.
        if (param.getWidueBerechnungsAnsatz() == null) {
            return null;
        }
        if (param.getWidueBerechnungsAnsatz() == 1) {
            return super.getWidueWertGesamt();
        }
        if (param.getWidueDuengerArt() == null) {
            return null;
        }
        // DuengerArt 1 is slurry, 2 deep litter, 3 solid manure with liquid manure; other codes
        // return null. The sums unbox both effective values without a null check, so a null part
        // throws instead of returning null.
        if (param.getWidueDuengerArt() == 1) {
            return MathHelper.round(getWidueGuelleWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 2) {
            return MathHelper.round(getWidueTiefstallWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 3) {
            return MathHelper.round(getWidueFstJauchWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        }
        return null;
    }

    /**
     * Get AlterAufzuchtBeginn in Monaten
     *
     * @return AlterAufzuchtBeginn in Monaten
     */
    public Double getAlterAufzuchtBeginnMonate() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        // Rearing start is given in weeks; weeks times 7 days divided by 30.5 days per month, for
        // example 13 weeks gives 91 / 30.5, about 3.0 months.
        return MathHelper.round(param.getAlterAufzuchtBeginn() * 7.0 / 30.5, 1);
    }

    /**
     * Get Text für Sonstige marktfähige Leistungen
     *
     * @return Text
     */
    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "Sonstige marktfähige Leistungen könnten z.B. Zahlungen für den Erhalt gefährdeter Rassen oder " +
                "Entgelte für Landschaftspflege sein. ";
    }

    /**
     * Get Summe variable Einnahmen je Tag
     */
    public Double getSumVarEinnahmenJeTag() {
        if (getSumVarEinnahmen() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // A HaltungsTage of zero gives an infinite or NaN value rather than null.
        return MathHelper.round(getSumVarEinnahmen() / getHaltungsTage(), 2);
    }

    /**
     * Get MWSt-Anteil der Kosten
     *
     * @return MWSt-Anteil der Kosten
     */
    public Double getKaelberKostenMwstAnteil() {
        // MwstAnzeigeKz is compared after unboxing, so a null value throws here. Code 2 treats
        // costs as net, so the tax share is zero.
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            return 0.0;
        }
        if (param.getKaelberPreisUsed() == null) {
            return null;
        }
        if (param.getKalbKaufNebenKosten() == null) {
            return null;
        }
        if (param.getKaelberZukaufsArt() == null) {
            return null;
        }
        // ZukaufsArt 2 adds market fees to the taxable base; every other code leaves them out.
        // KalbKaufMwst is a percentage and is not null checked.
        if (param.getKaelberZukaufsArt() == 2) {
            if (param.getKalbMarktGeb() == null) {
                return null;
            }
            // Example: price 300, additional costs 20, market fee 10 at 7 percent gives 330 * 0.07
            // = 23.10.
            return MathHelper.round((param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten() + param.getKalbMarktGeb()) *
                    (param.getKalbKaufMwst() / 100.0), 2);
        } else {
            return MathHelper.round((param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten())
                    * (param.getKalbKaufMwst() / 100.0), 2);
        }
    }

    /**
     * Get Kosten je Kalb netto
     *
     * @return Kosten je Kalb netto
     */
    public Double getKaelberKostenJeKalbNetto() {
        if (param.getKaelberPreisUsed() == null) {
            return null;
        }
        if (param.getKalbKaufNebenKosten() == null) {
            return null;
        }
        if (param.getKaelberZukaufsArt() == null) {
            return null;
        }
        // Same base as the tax share, so net plus tax share stays consistent for both purchase
        // kinds.
        if (param.getKaelberZukaufsArt() == 2) {
            if (param.getKalbMarktGeb() == null) {
                return null;
            }
            return MathHelper.round(param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten() + param.getKalbMarktGeb(), 2);
        } else {
            return MathHelper.round(param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten(), 2);
        }
    }

    /**
     * Get Kosten je Kalb
     *
     * @return Kosten je Kalb
     */
    public Double getKaelberKostenJeKalb() {
        // With code 2 the net cost is returned directly and the tax share is not used.
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            return getKaelberKostenJeKalbNetto();
        }
        if (getKaelberKostenMwstAnteil() == null) {
            return null;
        }
        // getKaelberKostenJeKalbNetto can still be null when the market fee is missing for
        // purchase kind 2, but the tax share is then null too, so the check above returns first.
        return MathHelper.round(getKaelberKostenJeKalbNetto() + getKaelberKostenMwstAnteil(), 2);
    }

    /**
     * Get Kosten je ERZ-Kalb (Aufzustellende Kälber mit Aufzucht)
     *
     * @return je ERZ-Kalb
     */
    public Double getKaelberKostenJeErzKalb() {
        if (getKaelberKostenJeKalb() == null) {
            return null;
        }
        if (getAufzustallendeKaelber() == null) {
            return null;
        }
        // Cost per calf times the number of calves to be housed.
        return MathHelper.round(getKaelberKostenJeKalb() * getAufzustallendeKaelber(), 2);
    }

    /**
     * Get Kosten Tränkemittel je Kalb
     *
     * @return Kosten Tränkemittel je Kalb
     */
    public Double getTraenkeMatKosten() {
        if (param.getTraenkeMatDtMatJeKalb() == null) {
            return null;
        }
        if (param.getTraenkeMatPreis() == null) {
            return null;
        }
        return MathHelper.round(param.getTraenkeMatDtMatJeKalb() * param.getTraenkeMatPreis(), 2);
    }

    /**
     * Get Tränkekosten
     *
     * @return Tränkekosten
     */
    public Double getTraenkeKosten() {
        if (getTraenkeMatKosten() == null) {
            return null;
        }
        if (getTraenkeMilchKosten() == null) {
            return null;
        }
        // Both drink feed costs are required; if either is null the result is null.
        return MathHelper.round(
                getTraenkeMatKosten() + getTraenkeMilchKosten(), 2);
    }

/**
 * Calf-rearing calculations on top of the holding calculations. Most getters return null as soon
 * as one input is missing rather than treating it as zero.
 */

	public Double getTraenkeMatEnergie() {
		// Returns null when either the amount or the energy display is missing.
		if (param.getTraenkeMatDtTmMatJeKalb() == null) return null;
		if (param.getEnergieDarstellung() == null) return null;
		else 
			if (param.getEnergieDarstellung().intValue() == 1) {
				// Display 1 uses factor 17, all other displays use 10.2. Example: 0.5 * 17 * 100 =
				// 850.
				return MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() * 17 * 100, 0);

			}
		return MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() *10.2 * 100, 0);

	}
	
	public Double getTraenkeEnergie() {
		if (getTraenkeMatEnergie()==null) return null;
		if (getTraenkeMilchEnergie()==null) return null;
		
		// Null if either the milk energy or the milk replacer energy cannot be computed.
		return MathHelper.round(getTraenkeMatEnergie() + getTraenkeMilchEnergie(),0);
	}
	
	public Double getTraenkeMilchKosten() {
		if (param.getTraenkeMilchLiterJeKalb() == null) return null;
		if (param.getTraenkeMilchPreis() == null) return null;

		// Example: 400 l * 35 * 0.01 = 140.00.
		return MathHelper.round(param.getTraenkeMilchLiterJeKalb() * param.getTraenkeMilchPreis() * 0.01,2);


	}

	public Double getTraenkeDtTmJeKalb() {
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return null;
		if (param.getTraenkeMatDtTmMatJeKalb() == null) return null;


		return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() + param.getTraenkeMatDtTmMatJeKalb(),2);


	}
	public Double getTraenkeMilchEnergie() {	
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return null;
		if (param.getEnergieDarstellung() == null)return null;
		else 
			if (param.getEnergieDarstellung().intValue() == 1) {
				// Display 1 uses factor 20.8, all other displays use 12.5. Example: 0.3 * 20.8 *
				// 100 = 624.
				return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 20.8 *100, 0);

			}
		return MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 12.5  *100, 0);

	}
	/**
	 * Fresh matter for phase 1 is duration * 30.5 * share / 100. Example: 2 months, share 1.5
	 * gives 2 * 30.5 * 1.5 / 100 = 0.915, rounded to 0.92.
	 */
	public Double getKraftFutterDtFmJeTierPhase1ForKomponente(int komponenteKz) {
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// Only the first component with a matching code is used. Later duplicates are ignored,
			// and an unknown code gives null.
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getDauerPhase1() == null) return null;
				if(fk.getAnteilPhase1Menge() == null) return null;
				// Dauer in Monaten, 30,5 Tage je Monat
				return MathHelper.round((fk.getDauerPhase1() * 30.5 * fk.getAnteilPhase1Menge() / 100),2);

			}
		}
		return null;

	}

	public Double getKraftFutterDtFmJeTierPhase2ForKomponente(int komponenteKz) {
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getDauerPhase2() == null) return null;
				if(fk.getAnteilPhase2Menge() == null) return null;
				return MathHelper.round((fk.getDauerPhase2() * 30.5 * fk.getAnteilPhase2Menge() / 100),2);

			}
		}
		return null;

	}
	
	public Double getKraftFutterDtTmJeTierForKomponente(Double fm, int komponenteKz) {
		if(fm == null) return null;
		Double tm=null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				// The break keeps this consistent with the other lookups: the first matching
				// component supplies the dry matter share.
				tm =fk.getTrockMassProz();
				break;
			}
		}
		
		if(tm == null) return null;
		// Example: 0.92 dt FM at 88 % dry matter gives 0.92 * 0.88 = 0.8096, rounded to 0.81.
		return MathHelper.round(fm*(tm/100), 2);
		
	}
	
	public Double getKraftFutterDtTmJeTierForKomponente(int komponenteKz) {
		// This overload takes the fresh matter of both phases together, so it is null if either
		// phase is incomplete.
		Double fm = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
		
		if(fm == null) return null;
		Double tm=null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				tm = fk.getTrockMassProz();
				break;
			}
		}
		
		if(tm == null) return null;
		return MathHelper.round(fm*(tm/100), 2);
		
	}
	
	/**
	 * Phase 1 fresh matter is passed on; a null from it leads to a null result.
	 */
	public Double getKraftFutterDtTmJeTierPhase1ForKomponente(int komponenteKz) {
		return getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierPhase1ForKomponente(komponenteKz), komponenteKz);
	}
	
	public Double getKraftFutterDtTmJeTierPhase2ForKomponente(int komponenteKz) {
		return getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierPhase2ForKomponente(komponenteKz), komponenteKz);
	}
	

	public Double getKraftFutterEnergieJeTierForKomponente(Double mengeTm, int komponenteKz) {
		FutterKomponente fk;
		if(mengeTm == null) return null;

		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				// Energy display 1 uses the ME value and display 2 uses the NEL value. Any other
				// display value falls through the loop and returns null.
				if (param.getEnergieDarstellung().intValue() == 1) {					
					if (fk.getEnergieMjmeRindProKgTm() == null) return null;	

					// Example: 0.81 dt TM * 100 * 12 per kg TM = 972, rounded to whole numbers.
					return MathHelper.round(100 * mengeTm * fk.getEnergieMjmeRindProKgTm(),0);
				}
				if (param.getEnergieDarstellung().intValue() == 2) {

					if (fk.getEnergieMjnelProKgTm() == null) return null;	

					return MathHelper.round(100 * mengeTm * fk.getEnergieMjnelProKgTm(),0);
				}

			}
		}

		return null;


	}
	
	
	public Double getKraftFutterEnergieJeTierPhase1ForKomponente(int komponenteKz) {
		Double mengeTm = getKraftFutterDtTmJeTierPhase1ForKomponente(komponenteKz);
		return getKraftFutterEnergieJeTierForKomponente(mengeTm, komponenteKz);
	}
	
	public Double getKraftFutterEnergieJeTierPhase2ForKomponente(int komponenteKz) {
		Double mengeTm = getKraftFutterDtTmJeTierPhase2ForKomponente(komponenteKz);
		return getKraftFutterEnergieJeTierForKomponente(mengeTm, komponenteKz);
	}
	

	public Double getKraftFutterDtFmJeTierForKomponente(int komponenteKz) {
		Double menge1 = getKraftFutterDtFmJeTierPhase1ForKomponente(komponenteKz);
		Double menge2 = getKraftFutterDtFmJeTierPhase2ForKomponente(komponenteKz);

		// The total needs both phases; one missing phase gives null instead of a partial sum.
		if (menge1==null || menge2 == null) return null;


		return MathHelper.round(menge1 +menge2,2);	


	}


	public Double getKraftFutterEnergieJeTierForKomponente(int komponenteKz) {
		Double menge1 = getKraftFutterEnergieJeTierPhase1ForKomponente(komponenteKz);
		Double menge2 = getKraftFutterEnergieJeTierPhase2ForKomponente(komponenteKz);

		if (menge1==null || menge2 == null) return null;


		return MathHelper.round(menge1 +menge2,0);	


	}

	public Double getKraftFutterKostenJeTierForKomponente(int komponenteKz){
		Double menge = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
		if (menge == null)return null;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(fk.getKomponenteKz() == komponenteKz) {
				if(fk.getPreisProDtFmUsed() == null)return null;
									// Cost is based on the fresh matter of both phases combined.
									// Example: 1.5 dt * 30.0 = 45.00.
									return MathHelper.round(menge*(fk.getPreisProDtFmUsed()),2);
					
			}
		}
		return null;

	}

	public Double getKraftFutterDtFmJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator() ; zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// One component without a phase 1 amount makes the whole sum null. An empty
			// concentrate list gives 0.0, not null. The same rule holds for the other summing
			// loops below.
			if(getKraftFutterDtFmJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtFmJeTierPhase1ForKomponente(fk.getKomponenteKz());

		}

		return MathHelper.round(summe,2);	

	}

	public Double getKraftFutterDtFmJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtFmJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtFmJeTierPhase2ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterDtFmJeTier() {
		if (getKraftFutterDtFmJeTierPhase1() == null) return null;
		if (getKraftFutterDtFmJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterDtFmJeTierPhase1()+getKraftFutterDtFmJeTierPhase2(),2);	

	}	

	public Double getKraftFutterDtTmJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtTmJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtTmJeTierPhase1ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}

	public Double getKraftFutterDtTmJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterDtTmJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterDtTmJeTierPhase2ForKomponente(fk.getKomponenteKz());

		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterDtTmJeTier() {
		if (getKraftFutterDtTmJeTierPhase1() == null) return null;
		if (getKraftFutterDtTmJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterDtTmJeTierPhase1()+getKraftFutterDtTmJeTierPhase2(),2);	

	}	
	public Double getKraftFutterEnergieJeTierPhase1() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			// Mineral feed is left out of the energy sums. It is still counted in the mass and
			// cost sums.
			if(!fk.isMineralFutter()) {
				if(getKraftFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) return null;
				summe += getKraftFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz());
			}	

		}


		// The summed components are already whole numbers, so rounding to 2 places keeps the sum
		// exact.
		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterEnergieJeTierPhase2() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if (!fk.isMineralFutter()) {

				if(getKraftFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) return null;
				summe += getKraftFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz());
			}
		}



		return MathHelper.round(summe,2);	

	}
	public Double getKraftFutterEnergieJeTier() {
		if (getKraftFutterEnergieJeTierPhase1() == null) return null;
		if (getKraftFutterEnergieJeTierPhase2() == null) return null;

		return MathHelper.round(getKraftFutterEnergieJeTierPhase1()+getKraftFutterEnergieJeTierPhase2(),2);	

	}	

	public Double getKraftFutterKostenJeTier() {
		Double summe = 0.0;
		FutterKomponente fk;
		for(Iterator<?> zulauf_iterator = param.getFutMittelKraftFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			if(getKraftFutterKostenJeTierForKomponente(fk.getKomponenteKz()) == null) return null;
			summe += getKraftFutterKostenJeTierForKomponente(fk.getKomponenteKz());

		}

		return MathHelper.round(summe,2);	

	}
	
	
	public Double getAufzuchtPhase2Dauer() {
		if (getHaltungsTage() == null) return null;
		if (param.getAufzuchtPhase1Dauer() == null) return null;
		
		// Phase 2 gets the holding months left after phase 1. Example: 24 - 3 = 21.0.
		return MathHelper.round(getHaltungsMonate()-param.getAufzuchtPhase1Dauer(),1);
	}
	
	public Double getAufzuchtPhase2BedarfsAnteil() {
		if (param.getAufzuchtPhase1BedarfsAnteil() == null) return null;
		// The two phase shares always add up to 100. Example: 35 gives 65.0.
		return MathHelper.round(100-param.getAufzuchtPhase1BedarfsAnteil(),1);
	}
	
	public Double getAufzuchtPhase1FutterMenge() {
		if (param.getFutterMengeGesamt() == null) return null;

		// Example: 20 dt total at a phase 1 share of 35 gives 7.0.
		return MathHelper.round(param.getFutterMengeGesamt()*(param.getAufzuchtPhase1BedarfsAnteil()/100), 1);

	}
	
	public Double getAufzuchtPhase2FutterMenge() {

		if (param.getFutterMengeGesamt() == null) return null;

		return MathHelper.round(param.getFutterMengeGesamt()*(getAufzuchtPhase2BedarfsAnteil()/100), 1);

	}
	
	public Double getAufzuchtPhase1Energie() {
		if (param.getEnergieGesamt() == null) return null;
		return MathHelper.round(param.getEnergieGesamt()*(param.getAufzuchtPhase1BedarfsAnteil()/100), 1);		
	}
	
	public Double getAufzuchtPhase2Energie() {
		if (param.getEnergieGesamt() == null) return null;

		return MathHelper.round(param.getEnergieGesamt()*(getAufzuchtPhase2BedarfsAnteil()/100), 1);				
	}
	
	
	public Double getGrundFutterDtTmJeTierPhase1() {
		if (getKraftFutterDtTmJeTierPhase1()==null) return null;
		// Phase 1 roughage is the phase 1 feed amount minus concentrate, milk and milk replacer
		// dry matter.
		return MathHelper.round(getAufzuchtPhase1FutterMenge() - (getKraftFutterDtTmJeTierPhase1()+param.getTraenkeMilchDtTmMilchJeKalb()+param.getTraenkeMatDtTmMatJeKalb()),2);

	}
	public Double getGrundFutterDtTmJeTierPhase2() {
		if (getKraftFutterDtTmJeTierPhase2()==null) return null;
		// Phase 2 has no drink, so only concentrate is subtracted.
		return MathHelper.round(getAufzuchtPhase2FutterMenge() - getKraftFutterDtTmJeTierPhase2(),2);

	}
	
	/**
	 * Roughage must cover the phase 1 energy not supplied by concentrate and drink.
	 */
	public Double getGrundFutterEnergieNoetigJeTierPhase1() {
		if (getKraftFutterEnergieJeTierPhase1()==null) return null;
		if (getTraenkeEnergie() == null) return null;
		// die Tränkeenergie enthält bereits Milch und Milchaustauscher
		return MathHelper.round(getAufzuchtPhase1Energie() - (getKraftFutterEnergieJeTierPhase1() + getTraenkeEnergie()),0);

	}
	
	/**
	 * Phase 2 energy is covered by concentrate and roughage only.
	 */
	public Double getGrundFutterEnergieNoetigJeTierPhase2() {
		if (getKraftFutterEnergieJeTierPhase2()==null) return null;
		
		return MathHelper.round(getAufzuchtPhase2Energie() - getKraftFutterEnergieJeTierPhase2(),0);

	}
	
	/**
	 * Null if either phase cannot be computed.
	 */
	public Double getGrundFutterEnergieNoetigJeTier() {
		
		if(getGrundFutterEnergieNoetigJeTierPhase1() == null) return null;
		if(getGrundFutterEnergieNoetigJeTierPhase2() == null) return null;
		
		return MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase1()+getGrundFutterEnergieNoetigJeTierPhase2(),0);
	}

	/**
	 * Intake is the dry matter needed from roughage over both phases; null if either phase is
	 * missing.
	 */
	public Double getGrundFutterAufnahmeDtTmJeTier() {
		if(getGrundFutterDtTmJeTierPhase1() == null) return null;
		if(getGrundFutterDtTmJeTierPhase2() == null) return null;

		return MathHelper.round(getGrundFutterDtTmJeTierPhase1()+getGrundFutterDtTmJeTierPhase2(),2);
	}

	public Double getGrundFutterEntnahmeDtTmJeTier() {
		FutterKomponente fk;
		Double summe = 0.0;
		Double buffer;
		for(Iterator<?> zulauf_iterator = param.getFutMittelGrundFutter().iterator(); zulauf_iterator.hasNext();){ 
			fk = (FutterKomponente)zulauf_iterator.next();
			buffer =  getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			// Unlike the other sums, components without a value are skipped here instead of making
			// the result null. An empty list or all-null entries therefore give 0.0.
			if(buffer!= null) summe +=buffer;
		}
		
		return MathHelper.round(summe,2);
	}
	

/**
 * Kalkulationen für die Kalbin-Variante (vor dem Abkalben)
 */

    public Double getGrundFutterDtTmJeTierPhase1ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase1() == null) {
            return null;
        }
        // Only the first component with this code counts. Duplicate codes in the list are never
        // reached.
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getAnteilPhase1Proz() == null) {
                    return null;
                } else {
                    // The share is a percentage of the phase total. Example: 20 dt DM in phase 1
                    // at 35 % gives 7.0 dt, rounded to 2 decimals.
                    return MathHelper.round(getGrundFutterDtTmJeTierPhase1() * (fk.getAnteilPhase1Proz() / 100), 2);
                }
            }
        }
        return null;
    }

    public Double getGrundFutterDtTmJeTierPhase2ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase2() == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getAnteilPhase2Proz() == null) {
                    return null;
                } else {
                    return MathHelper.round(getGrundFutterDtTmJeTierPhase2() * (fk.getAnteilPhase2Proz() / 100), 2);
                }
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase1ForKomponente(int komponenteKz) {
        // This null check also ensures a matching component with a phase 1 share exists. The loop
        // below can therefore rely on finding it.
        if (getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                // Only values 1 and 2 select an energy basis. Any other value breaks out of the
                // loop and yields null.
                if (param.getEnergieDarstellung() == 1) {
                    if (fk.getEnergieMjmeRindProKgTm() == null) {
                        return null;
                    } else {
                        // The factor 100 converts dt to kg, because the energy content is given
                        // per kg DM. Example: 7.0 dt at 10.5 MJ/kg gives 7350 MJ.
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) * fk.getEnergieMjmeRindProKgTm(), 0);
                    }
                } else if (param.getEnergieDarstellung() == 2) {
                    if (fk.getEnergieMjnelProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) * fk.getEnergieMjnelProKgTm(), 0);
                    }
                }
                // Stops after the first matching component even when no branch returned. This
                // keeps the result null rather than letting a later duplicate answer.
                break;
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase2ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (param.getEnergieDarstellung() == 1) {
                    if (fk.getEnergieMjmeRindProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) * fk.getEnergieMjmeRindProKgTm(), 0);
                    }
                } else if (param.getEnergieDarstellung() == 2) {
                    if (fk.getEnergieMjnelProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) * fk.getEnergieMjnelProKgTm(), 0);
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Both phases must have a value. Each phase is already rounded to whole numbers before it is
     * added.
     */
    public Double getGrundFutterEnergieJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterEnergieJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        if (getGrundFutterEnergieJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieJeTierPhase1ForKomponente(komponenteKz) + getGrundFutterEnergieJeTierPhase2ForKomponente(komponenteKz), 0);
    }

    public Double getGrundFutterAufnahmeDtTmJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        if (getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) + getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz), 2);
    }

    public Double getGrundFutterEntnahmeDtTmJeTierForKomponente(int komponenteKz) {
        // This may be null. The null check is deferred into the loop, so an unmatched component
        // falls through to the final return.
        Double aufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(komponenteKz);
        // Vorlageverluste der Komponente auf die Aufnahme aufschlagen

        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                // Losses below 0.1 percent count as none, so the intake is returned unchanged and
                // unrounded. A missing intake or missing loss value is also passed through as is.
                if (aufnahme == null || fk.getVerlusteVorlageProz() == null || fk.getVerlusteVorlageProz() < 0.1) {
                    return aufnahme;
                } else {
                    // The losses are added on top of the intake. Example: 12.5 dt DM intake with 4
                    // % losses gives 12.5 * 1.04 = 13.0 dt.
                    return MathHelper.round(aufnahme * (1 + (fk.getVerlusteVorlageProz() / 100)), 2);
                }
            }
        }
        // A code that is not among the roughage components still returns the intake. That value is
        // itself null here, because the phase lookups found no match.
        return aufnahme;
    }

    public Double getGrundFutterKostenJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getPreisProDtTmUsed() == null) {
                    return null;
                }
                return MathHelper.round(getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz) * fk.getPreisProDtTmUsed(), 2);
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase1() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            // One component without a value makes the whole phase sum null, not a partial sum. An
            // empty component list gives 0.0.
            if (getGrundFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            } else {
                sum += getGrundFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz());
            }
        }
        return sum;
    }

    public Double getGrundFutterEnergieJeTierPhase2() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (getGrundFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            } else {
                sum += getGrundFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz());
            }
        }
        return sum;
    }

    public Double getGrundFutterEnergieJeTier() {
        if (getGrundFutterEnergieJeTierPhase1() == null) {
            return null;
        }
        if (getGrundFutterEnergieJeTierPhase2() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieJeTierPhase1() + getGrundFutterEnergieJeTierPhase2(), 0);
    }

    public Double getGrundFutterKostenJeTier() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            // Costs also fail as a whole if any component lacks an amount or a price, so the total
            // never understates costs silently.
            if (getGrundFutterKostenJeTierForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            }
            sum += getGrundFutterKostenJeTierForKomponente(fk.getKomponenteKz());
        }
        return MathHelper.round(sum, 2);
    }

    public Double getGrundFutterEnergieJeTierPhase1Diff() {
        if (getGrundFutterEnergieNoetigJeTierPhase1() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTierPhase1() == null) {
            return null;
        }

        // The sign is flipped so that a positive result means the roughage supplies more energy
        // than needed. Example: need 9000, supply 9400 gives +400.
        return -MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase1() - getGrundFutterEnergieJeTierPhase1(), 0);
    }

    public Double getGrundFutterEnergieJeTierPhase2Diff() {
        if (getGrundFutterEnergieNoetigJeTierPhase2() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTierPhase2() == null) {
            return null;
        }

        return -MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase2() - getGrundFutterEnergieJeTierPhase2(), 0);
    }

    public Double getGrundFutterEnergieJeTierDiff() {
        if (getGrundFutterEnergieNoetigJeTier() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTier() == null) {
            return null;
        }

        return -MathHelper.round(getGrundFutterEnergieNoetigJeTier() - getGrundFutterEnergieJeTier(), 0);
    }

    public Double getEnergieJeTierPhase1Proz() {
        if (getGrundFutterEnergieJeTierPhase1Diff() == null) {
            return null;
        }

        if (getAufzuchtPhase1Energie() == null) {
            return null;
        }

        // This is the surplus or shortfall as a percentage of the rearing energy for the phase.
        // Example: +400 against 8000 gives 5.0 %.
        return MathHelper.round(100 * (getGrundFutterEnergieJeTierPhase1Diff()) / getAufzuchtPhase1Energie(), 1);
    }

    public Double getEnergieJeTierPhase2Proz() {
        if (getGrundFutterEnergieJeTierPhase2Diff() == null) {
            return null;
        }

        if (getAufzuchtPhase2Energie() == null) {
            return null;
        }

        return MathHelper.round(100 * (getGrundFutterEnergieJeTierPhase2Diff()) / getAufzuchtPhase2Energie(), 1);
    }

    public Double getEnergieJeTierProz() {
        if (getGrundFutterEnergieJeTierDiff() == null) {
            return null;
        }

        if (param.getEnergieGesamt() == null) {
            return null;
        }

        // This uses the total energy from the input rather than a sum of the two phase energies.
        // Its base can therefore differ from the per-phase percentages.
        return MathHelper.round(100 * (getGrundFutterEnergieJeTierDiff()) / param.getEnergieGesamt(), 1);
    }

    public Double getTraenkeMatKostenJeErzKalbin() {
        if (getTraenkeMatKosten() == null) {
            return null;
        }
        // The per-heifer amounts are scaled by the surcharge factor to give the value per reared
        // heifer.
        return MathHelper.round(getTraenkeMatKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getTraenkeKostenJeErzKalbin() {
        if (getTraenkeKosten() == null) {
            return null;
        }
        return MathHelper.round(getTraenkeKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getKraftFutterKostenJeErzKalbin() {
        if (getKraftFutterKostenJeTier() == null) {
            return null;
        }
        return MathHelper.round(getKraftFutterKostenJeTier() * param.getZuschlagsFaktor(), 2);
    }

    public Double getTraenkeMilchKostenJeErzKalbin() {
        if (getTraenkeMilchKosten() == null) {
            return null;
        }

        return MathHelper.round(getTraenkeMilchKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getKraftAufzuchtKostenJeErzKalbin() {
        if (getKraftFutterKostenJeTier() == null) {
            return null;
        }
        if (getTraenkeKosten() == null) {
            return null;
        }
        // Feed and drinking costs are both taken per reared heifer, scaled by the factor. The
        // null checks cover only the inputs of those two terms.
        return MathHelper.round(getKraftFutterKostenJeErzKalbin() + getTraenkeKostenJeErzKalbin(), 2);
    }

    public Double getTierarztKosten() {
        if (param.getTierarztKost() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(param.getTierarztKost() * param.getZuschlagsFaktor(), 1);
    }

    public Double getEinstreuKostenJeKalbin() {
        if (getEinstreuKosten() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getEinstreuKosten() * param.getZuschlagsFaktor(), 1);
    }

    public Double getWasserEnergieKostenJeKalbin() {
        if (param.getWassKostenUsed() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // Daily costs times days kept give the amount per heifer. Example: 0.25 per day over 700
        // days gives 175.0.
        return MathHelper.round(param.getWassKostenUsed() * getHaltungsTage(), 1);
    }

    public Double getWasserEnergieKostenJeErzKalbin() {
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        if (getWasserEnergieKostenJeKalbin() == null) {
            return null;
        }
        return MathHelper.round(getWasserEnergieKostenJeKalbin() * param.getZuschlagsFaktor(), 1);
    }

    public Double getMaschKostenJeKalbin() {
        if (param.getMaschKostenUsed() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        return MathHelper.round(param.getMaschKostenUsed() * getHaltungsTage(), 1);
    }

    public Double getMaschKostenJeErzKalbin() {
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        if (getMaschKostenJeKalbin() == null) {
            return null;
        }
        return MathHelper.round(getMaschKostenJeKalbin() * param.getZuschlagsFaktor(), 1);
    }

    public Double getDienstleistJeErzKalbin() {
        if (param.getDienstleistUsed() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(param.getDienstleistUsed() * param.getZuschlagsFaktor(), 1);
    }

    /**
     * Returns fixed HTML for display. It does not depend on the input values.
     */
    public String getTskText() {
        String text =
                "<p>In dieser Position sind enthalten: </p>\n" +
                "<ul>\n" +
                "<li>Betrag Tierseuchenkasse: Bayern f\u00fcr 2025 3,20 \u20ac je Rind und" +
                " Jahr (Quelle: TSK Bayern)</li>\n" +
                "<li>Tierkennzeichnung: rund 5 \u20ac/erz. Kalbin (Quelle: KTBL)</li>\n" +
                "<li>Mitgliedschaft Tierzuchtverb\u00e4nde: 3 \u2013 8 \u20ac/erz. Kalbin</li>\n" +
                "<li>Beitr\u00e4ge f\u00fcr freiwillige Tierversicherungen (z. B. Ertragsschaden" +
                "- oder Betriebsunterbrechungsversicherung)</li>\n" +
                "<li>Geb\u00fchren f\u00fcr Spezialberatungen (u.a. F\u00fctterungsberatung" +
                ", Melktechnikberatung o.\u00e4.)</li>\n" +
                "</ul>\n";
        return text;
    }

    @Override
    public String getSonstigeKostenText() {
        String text =
                "<p>Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht " +
                "ber\u00fccksichtigt wurden, k\u00f6nnen Sie diese hier eintragen. </p>";
        return text;
    }

    public Double getVarkostenProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getSumVarKosten() == null) {
            return null;
        }
        // Haltungstage is used as a divisor without a zero check. Zero days give infinity or NaN
        // rather than null.
        return MathHelper.round(getSumVarKosten() / getHaltungsTage(), 2);
    }

    public Double getDeckungsBeitrag1ProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getDeckungsBeitrag1() == null) {
            return null;
        }
        return MathHelper.round(getDeckungsBeitrag1() / getHaltungsTage(), 2);
    }

    public Double getDeckungsBeitrag2ProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getDeckungsBeitrag2() == null) {
            return null;
        }
        return MathHelper.round(getDeckungsBeitrag2() / getHaltungsTage(), 2);
    }

    @Override
    public Double getUmlaufKapital() {
        if (getKaelberKostenJeErzKalb() == null) {
            return null;
        }
        if (getSumVarKosten() == null) {
            return null;
        }
        // The calves' purchase cost is tied up for the whole period, while the remaining variable
        // costs count at half, as an average over the period. Example: 2000 total with 600 for
        // calves gives 700 + 600 = 1300.
        return MathHelper.round((getSumVarKosten() - getKaelberKostenJeErzKalb())/2 + getKaelberKostenJeErzKalb(), 0);
    }

    public Double getVkGrobFutterKostenGesamt() {
        // Starts as null so that components without costs are skipped. The total is null only when
        // no component has a value, unlike the feed sums above.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());

            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        if (value == null) {
            return null;
        }
        // The factor is not checked for null here, unlike in the other cost methods.
        return MathHelper.round(value * param.getZuschlagsFaktor(), 2);
    }

    public Double getVkGrobFutterKostenGesamtGuV() {
        if (getVkGrobFutterKostenGesamtGuVJeKalbin() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getVkGrobFutterKostenGesamtGuVJeKalbin() * param.getZuschlagsFaktor(), 2);
    }

    /**
     * Returns the plain sum without rounding or the surcharge factor.
     * getVkGrobFutterKostenGesamtGuV applies both.
     */
    public Double getVkGrobFutterKostenGesamtGuVJeKalbin() {

        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }

    /**
     * Same skip-null summing as above, based on market prices. It is not rounded.
     */
    public Double getVkGrobFutterKostenGesamtMarktpreisJeKalbin() {
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }


   
   public Double getVkGrobFutterKostenGesamtMarktpreis() {
      if (getVkGrobFutterKostenGesamtMarktpreisJeKalbin() == null) {
         return null;
      }
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      
      return MathHelper.round(getVkGrobFutterKostenGesamtMarktpreisJeKalbin() * param.getZuschlagsFaktor(), 2);
   }
   
   public Double getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() {
      Double value = null;
      
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
         
         if (menge != null) {
            // The sum stays null until the first non-null component, so a ration with no priced
            // components gives null, not 0.
            if (value == null) {
               value = menge;
            } else {
               value += menge;
            }
         }
      }
      return value;
   }
   
   @Override
   public Double getGrundFutterVkZinsAnsaetzeGesamt() {
      // Per-Kalbin interest charges are scaled to the whole herd by the Zuschlagsfaktor; a null
      // factor or sum gives null.
      Double value = getGrundFutterVkZinsAnsaetzeGesamtJeKalbin();
      
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      
      if (value == null) {
         return null;
      }
      
      return MathHelper.round(value * param.getZuschlagsFaktor(), 2);
   }
   
   public Double getGrundFutterVkVollkostenGesamt() {
      if (getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() == null) {
         return null;
      }
      if (getVkGrobFutterKostenGesamtGuVJeKalbin() == null) {
         return null;
      }
      
      return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() + getVkGrobFutterKostenGesamtGuVJeKalbin(), 2);
   }
   
   public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
      if (param.getVkGrobFutterBerechnungArt() == null) {
         return null;
      }
      // Berechnungsart 2 prices Grobfutter at GuV/full costs and every other non-null value at
      // market price.
      if (param.getVkGrobFutterBerechnungArt() == 2) {
         return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
      } else {
         return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
      }
   }
   
   @Override
   public Double getVkAnsaetze() {
      if (param.getVkGrobFutterBerechnungArt() == null) {
         return null;
      }
      // Only with GuV pricing (Art 2) are the Grobfutter interest charges added to the inherited
      // charges, since market prices already include them. Either part being null makes the total
      // null.
      if (param.getVkGrobFutterBerechnungArt() == 2) {
         if (getGrundFutterVkZinsAnsaetzeGesamt() == null) {
            return null;
         }
         if (super.getVkAnsaetze() == null) {
            return null;
         }
         return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
      } else {
         return super.getVkAnsaetze();
      }
   }
   
   public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         // Only the first component with a matching code counts; a match without interest rate or
         // quantity gives null and does not look at later duplicates.
         if (fk.getKomponenteKz() == komponenteKz) {
            if ((fk.getZinsansatzProDtTmUsed() != null) && (getGrobFutterMengeForKomponente(komponenteKz) != null)) {
               return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getZinsansatzProDtTmUsed(), 2);
            }
            return null;
         }
      }
      return null;
   }
   
   
   public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         if (fk.getKomponenteKz() == komponenteKz) {
            if ((fk.getVollkostProDtTmUsed() != null) && (getGrobFutterMengeForKomponente(komponenteKz) != null)) {
               return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getVollkostProDtTmUsed(), 2);
            }
            return null;
         }
      }
      return null;
   }
   
   public Double getGrobFutterMengeGesamt() {
      Double value = null;
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
         if (menge == null) {
            continue;
         } else {
            if (value == null) {
               value = menge;
            } else {
               value += menge;
            }
         }
      }
      // If no component has a quantity, value stays null and is passed to round as it is, so the
      // result depends on how MathHelper.round treats null.
      return MathHelper.round(value, 2);
   }
   
   public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
      if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) {
         return null;
      }
      if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) {
         return null;
      }
      return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponenteKz) + getVkGrobFutterAnsatzForKomponente(komponenteKz), 2);
   }
   
   public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         // Components with other codes are skipped; the first match decides the result, and no
         // match gives null.
         if (fk.getKomponenteKz() != komponenteKz) {
            continue;
         }
         if (getGrobFutterMengeForKomponente(komponenteKz) == null) {
            return null;
         }
         
         if (fk.getMarktPreisProDtTmUsed() != null) {
            return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getMarktPreisProDtTmUsed(), 2);
         }
         return null;
      }
      return null;
   }
   
   
   public Double getGrobFutterMengeForKomponente(int komponenteKz) {
      return getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz);
   }
   
   
   public FutterKomponente getGrobFutterKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         if (fk.getKomponenteKz() == komponenteKz) {
            return fk;
         }
      }
      return null;
   }
   
   /** Berechnung bei Vollkost-Basis */
   @Override
   public Double getDeckungsBeitragForVollkost() {
      return getDeckungsBeitrag1PlusNichtMarktfaehig();
   }
   
   
   /** Berechnung bei Vollkost-Basis */
   @Override
   public String getDeckungsBeitragForVollkostText() {
      return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
   }
   
   
   @Override
   public Double getVkFestkostenOhneAnsaetze() {
      Double sum = super.getVkFestkostenOhneAnsaetze();
      if (getVkGrobFutterKostenGesamt() != null) {
         if (sum == null) {
            // The Grobfutter costs are rounded to one place before they are added, and the whole
            // sum to two places after, so cents in the Grobfutter part are dropped first.
            sum = MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
         } else {
            sum += MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
         }
      }
      return MathHelper.round(sum, 2);
   }
   
   /** Haltungstage je Kalbin auf Jahre umgerechnet (1 / 365.25) */
   @Override
   public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
      if ((getHaltungsTage() == null)) {
         return null;
      }
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      // The constant is 1 / 365.25, so haltungsTage is turned into years and scaled by the
      // Zuschlagsfaktor; e.g. 730.5 days with factor 10 gives 20.0.
      return param.getZuschlagsFaktor() * getHaltungsTage() * 0.0027378507871321013;
   }
   
   @Override
   public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
      // The investment unit is the Kalbin, not the unit of observation, so the investment values
      // are converted with the factor above.
      return false;
   }
   
   @Override
   public Double getArbeitsAufwandGesamtOhneTempFremd() {
      if (getAkhKalbinnenZucht() == null) {
         return null;
      }
      if (param.getArbeitsAufwandTempFremd() == null) {
         return null;
      }
      // Temporary outside labour is subtracted so only own and permanent labour hours remain,
      // rounded to one place.
      return MathHelper.round(getAkhKalbinnenZucht() - param.getArbeitsAufwandTempFremd(), 1);
   }
   
   @Override
   public Double getVkArbeitsertragJeAkh() {
      if (getVkUnternehmerGewinn() == null) {
         return null;
      }
      if (getVkLohnKostenFestEntlohnt() == null) {
         return null;
      }
      if (getVkLohnAnsatzNichtEntlohnt() == null) {
         return null;
      }
      if (getArbeitLohnkostenTempFremd() == null) {
         return null;
      }
      if (getAkhKalbinnenZucht() == null) {
         return null;
      }
      // With zero or negative hours, 0.0 is returned so the division cannot divide by zero.
      if (getAkhKalbinnenZucht() <= 0) {
         return 0.0;
      }
      return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt() + getVkLohnKostenFestEntlohnt() + getArbeitLohnkostenTempFremd())
                              / getAkhKalbinnenZucht(), 2);
   }
   
   @Override
   public String getWidueBetrEinheit() {
      return "Kalbin";
   }

   
   /** Erklaerungstext für entsprechende Eingabetabelle */
   @Override
   public String getSonstigeNichtMarktfaehigeLeistungenText() {
      return "Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien (z. B. Weideprämie) erfassen.";
   }
   
   /** Detailerklärungstext für preisartige Kennzahl */
   @Override
   public String getVkDeckendPreisDetailText() {
      return "<p>Erreicht der Preis der Kalbin bzw. Färse beim Verkauf diesen Preis, werden im Produktionsverfahren Kalbinnenaufzucht alle Produktionsfaktoren entsprechend den gemachten Eingaben voll entlohnt (in der Voreinstellung Neubausituation, eigene Arbeit, Kapital, Futter mit Vollkosten lt. Eingabe bzw. Marktpreisen bezahlt) [Schwelle zum Unternehmergewinn]. Liegt der Marktpreis in der Praxis unter dem ausgewiesenen Wert, werden zwar Gewinnbeiträge in der ausgewiesenen Höhe erzielt, die Entlohnung der Produktionsfaktoren unterschreitet aber die eingegebenen Zielwerte. </p>"+
      "<p>Wichtig: Prämien bzw. Zuschüsse sind nur dann berücksichtigt, wenn diese bei &quot;Sonstige Leistungen/Prämien&quot; eingegeben wurden. </p>";
   }
   
   @Override
   public String getVkSonstFestKostText() {
      return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils anteilig auf Kalbinnenaufzucht und je erzeugte Kalbin.";
   }

   @Override
   public String getVerfahrensVerantwortliche() {
      return "Max Beispiel, Erika Muster"; 
   }
   
   @Override
   public String getVkUnternehmerGewinnText() {
      return "<p>Unternehmergewinn = Gewinnbeitrag des Verfahrens - kalkulatorische Faktorkosten</p> "+
      "<p>Negative Werte sind nicht als tatsächliche finanzielle Verluste zu verstehen, sondern zeigen an, dass die gemachten Ansätze zur Entlohnung der Arbeit der Familien-Arbeitskräfte, des Eigenkapitals und der benötigten Futterfläche nicht erreicht wurden. Positive Werte bedeuten, dass die gemachten Ansätze übertroffen werden konnten.</p>";
   }
   
   public Double getPensionsPreisJeTag() {
      if ((getPensionsPreisGesamt() == null)) {
         return null;
      }
      if ((getHaltungsTage() == null)) {
         return null;
      }
      // A haltungsTage of zero divides a Double by zero and gives an infinite or NaN price, not an
      // exception.
      return MathHelper.round(getPensionsPreisGesamt() / getHaltungsTage(), 2);
   }
   
   public Double getPensionsPreisGesamt() {
      if ((getVollkosten() == null)) {
         return null;
      }
      if ((getKaelberKostenJeErzKalb() == null)) {
         return null;
      }
      if ((getWidueWertGesamt() == null)) {
         return null;
      }
      // Full costs less calf cost and the farm-manure value per Kalbin, rounded to one place, is
      // the boarding price that covers costs.
      return MathHelper.round(getVollkosten() - (getKaelberKostenJeErzKalb() + getWidueWertGesamt()), 1);
   }
   
   @Override
   public Double getVkUmlaufZinsansatz() {
      if (getUmlaufKapital() == null) {
         return null;
      }
      if (param.getVkUmlaufZinsansatzProz() == null) {
         return null;
      }
      if (param.getHaltungsTage() == null) {
         return null;
      }
      // Interest on circulating capital runs only for the holding period: capital × percent / 100
      // × days / 365.25; e.g. 1000 at 4 % over 730.5 days gives 80.0.
      return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100) * (param.getHaltungsTage() / 365.25), 2);
   }
   
   @Override
   public Double getSumVarKostenProJahr() {
      if (getSumVarKosten() == null) {
         return null;
      }
      // Scales the per-Kalbin sum to one year by 365.25 / haltungsTage; e.g. 730.5 days halves the
      // value. A null haltungsTage fails on unboxing here, and zero days gives an infinite factor,
      // unlike getVkUmlaufZinsansatz, which returns null.
      return MathHelper.round(getSumVarKosten() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getSumVarEinnahmenProJahr() {
      return MathHelper.round(getSumVarEinnahmen() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getDeckungsBeitragEffektivProJahr() {
      if (getDeckungsBeitragEffektiv() == null) {
         return null;
      }
      return MathHelper.round(getDeckungsBeitragEffektiv() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getVkGewinnbeitragProJahr() {
      if (getVkGewinnbeitrag() == null) {
         return null;
      }
      return MathHelper.round(getVkGewinnbeitrag() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getVkUnternehmerGewinnProJahr() {
      if (getVkUnternehmerGewinn() == null) {
         return null;
      }
      return MathHelper.round(getVkUnternehmerGewinn() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   /** Grobfuttertrockenmasse je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterDtTmFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         // Each component quantity is rounded to two places before summing, so the total can
         // differ slightly from rounding the plain sum. A null quantity gives null.
         if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
            return null;
         }
         tmSumme += MathHelper.round(getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
      }
      return MathHelper.round(tmSumme, 2);
   }
   
   /** Grobfuttermenge MJME je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterMjMeFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         // The per-kg energy value is multiplied by 100 because the quantities are in dt TM (100
         // kg); e.g. 10 MJ/kg TM × 100 × 5 dt gives 5000 MJ. A null energy value fails on
         // unboxing; a null quantity gives null.
         if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
            return null;
         }
         tmSumme += MathHelper.round(
                                     (o.getEnergieMjmeRindProKgTm() * 100.0d) * getGrobFutterMengeForKomponente(o.getKomponenteKz()),
                                     2);
      }
      // The sum of the rounded terms is returned without rounding it again.
      return tmSumme;
   }
   
   /** Grobfuttersumme MJNEL je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterMjNelFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
            return null;
         }
         tmSumme += MathHelper.round(
                                     (o.getEnergieMjnelProKgTm() * 100.0d) * getGrobFutterMengeForKomponente(o.getKomponenteKz()),
                                     2);
      }
      return tmSumme;
   }
   
   @Override
   public String getUmstellOverviewZeileHtmlHilfe() {
      return "Ø Zahl der erzeugten Kalbinnen je Jahr (Erstkalbungen)";
   }

   @Override
   public Double getNaehrstoffLeistungOhneAusbringKosten() {
      Double weide = getWidueWeideNaehrwertEffektiv();
      
      if(param.getWidueDuengerArt() != null) {
         
         // Art 1 is Guelle, 2 Tiefstall, 3 Fest/Jauche. Any other value, or null, gives null, and
         // a null Weide value only drops that term. A null fertilizer value fails on unboxing once
         // Weide is set.
         if(param.getWidueDuengerArt() == 1) {
            // Guelle
            if(weide == null) {
               return getWidueGuelleDuengerWert();
            } else {
               return getWidueGuelleDuengerWert() + weide;
            }
            
         } else if(param.getWidueDuengerArt() == 2) {
            // Tiefstall
            if(weide == null) {
               return getWidueTiefstallDuengerWert();
            } else {
               return getWidueTiefstallDuengerWert() + weide;
            }
            
         } else if(param.getWidueDuengerArt() == 3) {
            // Fest/Jauche
            if(weide == null) {
               return getWidueFstJauchDuengerWert();
            } else {
               return getWidueFstJauchDuengerWert() + weide;
            }
         }
      }
      
      return null;
   }
   
   @Override
   public Double getUmstellDeckungsbeitrag() {
      if( (param.getNaehrstoffBewertung() != null) && (param.getNaehrstoffBewertung() == 2)) {
         Double deck = getDeckungsBeitrag1PlusNichtMarktfaehig();
         if(getNaehrstoffLeistungOhneAusbringKosten() != null) {
            deck = deck - getNaehrstoffLeistungOhneAusbringKosten();
         }
         return MathHelper.round(deck, 1);
      }else {
         // plain use Standard Deckungsbeitrag
         return getDeckungsBeitrag1PlusNichtMarktfaehig();
      }
   }

   @Override
   public String getTreibhausSektionText() {
      return 
            "<p>" +
            " \nDie <b>Systemgrenzen der THG-Bewertung Kalbinnenaufzucht</b> sind wie folgt gesetzt: Die Bewertung erfolgt für die Kalbinnenaufzucht im Betrachtungszeitraum vom Zukauf des Kalbes bis zum Verkauf der Kalbin ab Stalltür und mit dem Wirtschaftsdünger im Lager. Es werden die THG-Emissionen der Kalbinnenaufzucht sowie die vorgelagerten THG-Emissionen "+
            " \naus der Herstellung der eingesetzten Betriebsmittel berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis zum "+
            " \n<b>Deckungsbeitrag II</b> übernommen. " +
            " \n"+
            "</p>";
   }

   public Double getThgKalbinZugangCo2() {
      if(param.getKalbinErzeugEmiJeKalb() == null) return null;
      if(getAufzustallendeKaelber() == null) return null;
      if(param.getAnfangsGewicht() == null) return null;
      // Emission per calf × number of calves to house × starting weight, rounded to whole units;
      // any null input gives null.
      return MathHelper.round(
            param.getKalbinErzeugEmiJeKalb() * getAufzustallendeKaelber() * param.getAnfangsGewicht(), 0);
   }   


  // var_thg_gesamtenergie_ausfutter (= var_thg_gesamtenergie_ke)
  public Double getThgGesamtEnergieAusFutter()
  {
    // Dry matter is held in dt, so every term multiplies by 100 to get kg before applying MJ per
    // kg TM. Missing Tränke amount or energy aborts the whole sum with null.
    Double sum = 0d;

    // var_Traene_Trockenmaterie_Tag
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeMat() == null) return (null);
    if (param.getTraenkeMat().getEnergieMjBruttoProKgTm() == null) return (null);

    // var_thg_gesamtenergie_ke
    sum += param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getEnergieMjBruttoProKgTm();

    // var_Traene_Trockenmaterie_Tag
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeVollmilch() == null) return (null);

    // var_BrutoEnergie_Traenkematerie
    if (param.getTraenkeVollmilch().getEnergieMjBruttoProKgTm() == null) return (null);

    // var_thg_gesamtenergie_ke
    sum += param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getEnergieMjBruttoProKgTm();

    // KF Kraftfutter 
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      // var_KF_Menge_Trockenmaterie
      Double mengeDtTm = getKraftFutterDtTmJeTierForKomponente(getKraftFutterDtFmJeTierForKomponente(fk.getKomponenteKz()), fk.getKomponenteKz());
      // A component without a computable dry-matter amount contributes nothing rather than failing
      // the sum.
      if (mengeDtTm == null) continue;

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) return (null);

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getEnergieMjBruttoProKgTm() != null) sum += mengeDtTm * 100d * fk.getEnergieMjBruttoProKgTm();
    }

    // GF 
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double mengeDtTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeDtTm == null) continue;

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) return (null);

      // var_BrutoEnergie_Kraftfutterkomponente_kg
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getEnergieMjBruttoProKgTm() != null) sum += mengeDtTm * 100d * fk.getEnergieMjBruttoProKgTm();
    }
    
    // Rounded to whole MJ.
    return (MathHelper.round(sum, 0));
  }

  // CH4 Ausstoss aus den Verdauungsvorgängen
  public Double getThgTreibhausVerdauungCh4AusMjFaktor()
  {
    // ------------------------------------------------------------
    // THG Verdauungsvozesse | CH4 Ausstoss aus dem Verdauungsvorgängen
    if (param.getThgMjBruttoZuMjMethanKalb() == null) return (null);
    if (param.getThgMjBruttoZuMjMethanKalbin() == null) return (null);
    if (param.getThgCh4EnergieMjJeKg() == null) return (null);
    if (param.getAlterAufzuchtBeginn() == null) return (null);
    if (getHaltungsTage() == null) return (null);
    // 121.75 is a day count and the start age in weeks is converted to days (x7); the Kalb factor
    // weights the days before that point and the Kalbin factor the rest. With start age 4 weeks
    // and 365 Haltungstage: (121.75-28)/365 ≈ 0.257 Kalb share, 0.743 Kalbin share. Result is kg
    // CH4 per MJ gross energy, rounded to 6 places.
    return (MathHelper.round((param.getThgMjBruttoZuMjMethanKalb().doubleValue() * ((121.75 - param.getAlterAufzuchtBeginn().doubleValue() * 7.) / getHaltungsTage().doubleValue())
        + (param.getThgMjBruttoZuMjMethanKalbin().doubleValue() * (getHaltungsTage().doubleValue() - (121.75 - (param.getAlterAufzuchtBeginn().doubleValue() * 7.)))
            / getHaltungsTage().doubleValue())) / (param.getThgCh4EnergieMjJeKg().doubleValue()), 6));
  }

  // CH4-EMISSION,  CO2-EMISSION (direkt):
  public Double getThgKuhFutterCO2AusVerdauung()
  {
    // var_thg_gesamtenergie_ke
    Double thgGesamtEnergieAusFutter = getThgGesamtEnergieAusFutter();
    // Each input is required; any null propagates as null rather than being treated as zero.
    if (thgGesamtEnergieAusFutter == null) return (null);

    // ------------------------------------------------------------
    // als Eingabeparameter
    // THG Verdauungsvozesse | CH4 Ausstoss aus dem Verdauungsvorgängen
    Double thgTreibhausVerdauungCh4AusMjFaktor = getThgTreibhausVerdauungCh4AusMjFaktor();
    if (thgTreibhausVerdauungCh4AusMjFaktor == null) return (null);

    if (param.getThgUmrechMethanZuCo2() == null) return (null);
    // Gross energy MJ x kg CH4 per MJ gives kg CH4, then the factor converts it to CO2
    // equivalents, rounded to whole kg.
    return (MathHelper.round((thgGesamtEnergieAusFutter.doubleValue() * thgTreibhausVerdauungCh4AusMjFaktor.doubleValue()) * (param.getThgUmrechMethanZuCo2().doubleValue()), 0));
  }

  @Override
  protected Double getThgKuhFutterXpAusVerlusten()
  {
    // Protein lost between removal and intake: (Entnahme - Aufnahme) dt x 100 x g per kg TM,
    // divided by 1000 for kg. Example: 0.5 dt difference at 150 g gives 7.5 kg.
    Double sum = 0d;
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      // nur für eine KompponeNte
      // var_Futter_Aufnahme
      Double mengeAufnahmeDtTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      Double mengeEntnahmeDtTm = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      // Both amounts are needed for the difference; otherwise the component is skipped.
      if (mengeAufnahmeDtTm == null || mengeEntnahmeDtTm == null) continue;

      // var_Rohproteingehalt
      if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getRohProteinProKgTm() == null) return (null);

      // var_Rohproteingehalt
      // es kann sein, dass ein optionaler Wert nicht im Dataset ist ==> sonst weiter
      if (fk.getRohProteinProKgTm() != null) sum += (mengeEntnahmeDtTm - mengeAufnahmeDtTm) * 100d * fk.getRohProteinProKgTm();
    }

    return (MathHelper.round(sum / 1000d, 2));
  }

  public Double getThgFutterEmissionenCo2JeTier()
  {
    //            var_thg_futterherstellung_co2
    Double herstellung = getThgFutterHerstellungCo2();
    if (herstellung == null) return (null);

    //            var_thg_kuhfutter_co2_vom_verdegang
    Double verdauung = getThgKuhFutterCO2AusVerdauung();
    if (verdauung == null) return (null);

    //            var_thg_kuhfutter_co2_aus_verlusten
    Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
    if (direktVerluste == null) return (null);

    //            var_thg_kuhfutter_indirekt_co2_aus_verlusten
    Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
    if (indirektVerluste == null) return (null);

    // All four parts are required; one null makes the per-animal total null.
    return (MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0));
  }

  public Double getThgFutterEmissionenCo2()
  {
    // var_THG_Futter_Emissionen_Co2_je_Tier
    Double thgFutterEmissionenCo2JeTier = getThgFutterEmissionenCo2JeTier();
    if (thgFutterEmissionenCo2JeTier == null) return (null);

    // ------------------------------------------------------------
    // als Eingabeparameter
    if (param.getZuschlagsFaktor() == null) return (null);

    // The surcharge factor scales the per-animal result; it has no default.
    return (MathHelper.round(thgFutterEmissionenCo2JeTier * param.getZuschlagsFaktor().doubleValue(), 0));
  }

  public Double getThgKraftFutterHerstellungCo2ForKomponente(int komponenteKz)
  {
    // var_KF_Menge_Frischmasse
    Double mengeFm = getKraftFutterDtFmJeTierForKomponente(komponenteKz);
    if (mengeFm == null) return (null);

    // The first component with the matching code wins if codes repeat.
    FutterKomponente found = null;
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      if (fk.getKomponenteKz() == komponenteKz)
      {
        found = fk;
        break;
      }
    }

    if (found == null) return (null);

    // var_CO2_Herstellung_kg_tm
    Double co2HerstellungProKgTm = found.getCo2HerstellungProKgTm();
    if (found.getCo2HerstellungProKgTmOverride() != null)
    {
      // An override of 0.001 or less (including zero) is treated as unset and the default per-kg
      // value stays in force.
      if (found.getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = found.getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_KF_Menge_Trockenmaterie
    // ursprünglich in dt, muss mit 100 multipliziert werden
    if (found.getTrockMassProz() == null) return (null);
    // Dry-matter percent becomes a fraction and dt becomes kg. Example: 2 dt FM at 88 % TM gives 2
    // * 0.88 * 100 = 176 kg TM, rounded to whole kg before multiplying by the CO2 factor.
    Double mengeTm = MathHelper.round(mengeFm * (found.getTrockMassProz() / 100d) * 100d, 0);

    // var_THG_CO2_KompKF
    // var_THG_CO2_KompKF = var_Co2_Herstellung_kg_tm * var_KF_Menge_Trockenmaterie;
    return (MathHelper.round(mengeTm * co2HerstellungProKgTm, 1));
  }

  public Double getThgGrobFutterHerstellungCo2ForKomponente(int komponenteKz)
  {
    // var_FM_GF_Menge_Trockenmaterie
    Double mengeTm = getGrobFutterMengeForKomponente(komponenteKz);
    if (mengeTm == null) return (null);

    FutterKomponente found = null;
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      if (fk.getKomponenteKz() == komponenteKz)
      {
        found = fk;
        break;
      }
    }

    if (found == null) return (null);

    // The dry-matter percentage is only checked for presence; the amount passed in is already in
    // dt TM.
    if (found.getCo2HerstellungProKgTm() == null) return (null);
    if (found.getTrockMassProz() == null) return (null);

    // dt TM x 100 gives kg TM, times kg CO2 per kg TM.
    return (MathHelper.round((mengeTm * 100d) * found.getCo2HerstellungProKgTm(), 1));
  }

  public Double getThgTraenkeFutterHerstellungCo2Mat()
  {
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);
    if (param.getTraenkeMat() == null) return (null);
    if (param.getTraenkeMat().getCo2HerstellungProKgTm() == null) return (null);

    // Same override rule as for Kraftfutter: only values above 0.001 replace the default.
    Double co2HerstellungProKgTm = param.getTraenkeMat().getCo2HerstellungProKgTm();
    if (param.getTraenkeMat().getCo2HerstellungProKgTmOverride() != null)
    {
      if (param.getTraenkeMat().getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = param.getTraenkeMat().getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_TMV_Menge
    return (MathHelper.round(param.getTraenkeMatDtTmMatJeKalb() * 100d * co2HerstellungProKgTm, 1));
  }

  public Double getThgTraenkeFutterHerstellungCo2Milch()
  {
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);
    if (param.getTraenkeVollmilch() == null) return (null);
    if (param.getTraenkeVollmilch().getCo2HerstellungProKgTm() == null) return (null);

    Double co2HerstellungProKgTm = param.getTraenkeVollmilch().getCo2HerstellungProKgTm();
    if (param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride() != null)
    {
      if (param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride() > 0.001d)
      {
        co2HerstellungProKgTm = param.getTraenkeVollmilch().getCo2HerstellungProKgTmOverride();
      }
    }

    if (co2HerstellungProKgTm == null) return (null);

    // var_VM_Menge
    return (MathHelper.round(param.getTraenkeMilchDtTmMilchJeKalb() * 100d * co2HerstellungProKgTm, 1));
  }

  /**
   * Missing amounts are skipped, not fatal, unlike the energy sum. Result is kg TM.
   */
  public Double getKraftMinerTraenkefutterMenge()
  {
    Double sum = 0d;

    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double beitrag = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }

    if (param.getTraenkeMatDtTmMatJeKalb() != null)
    {
      sum += param.getTraenkeMatDtTmMatJeKalb();
    }

    if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
    {
      sum += param.getTraenkeMilchDtTmMilchJeKalb();
    }
    // ND120
    return (MathHelper.round(sum * 100d, 1));
  }

  /**
   * Components and Tränke without a value are left out so the total stays a partial sum instead of
   * null.
   */
  public Double getKraftMinerTraenkefutterHerstellungCo2()
  {
    Double sum = 0d;
    // Kraftfutter
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }
    // Tränke Milch
    if (getThgTraenkeFutterHerstellungCo2Milch() != null)
    {
      sum += getThgTraenkeFutterHerstellungCo2Milch();
    }

    // Tränke Mat
    if (getThgTraenkeFutterHerstellungCo2Mat() != null)
    {
      sum += getThgTraenkeFutterHerstellungCo2Mat();
    }

    // ND121
    return (MathHelper.round(sum, 1));
  }

  public boolean[] getThgKraftFutHerstellCo2Overridable()
  {
    // Returns null when the Kraftfutter list is null.
    boolean[] overridable;
    {
      if (param.getFutMittelKraftFutter() == null) return (null);

      overridable = new boolean[param.getFutMittelKraftFutter().size()];
      int idx = 0;
      for (FutterKomponente fk : param.getFutMittelKraftFutter())
      {
        overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
        idx++;
      }
    }

    return (overridable);
  }

  /**
   * Methode um zu pruefen, ob fuer diese Futterart der Wert ueberschrieben werden kann
   */
  protected boolean isThgKraftFutHerstellCo2Overridable(Integer futterKomponenteKz)
  {
    if (futterKomponenteKz == null) return (false);
    // Only the component codes 10, 11 and 31 allow a user override of the CO2 factor.
    if (futterKomponenteKz != 11 && futterKomponenteKz != 10 && futterKomponenteKz != 31) return (false);
    return (true);
  }

  /**
   * CO2-Herstellung Frischgrob- und Konmzentratfutter
   */
  public Double getThgFutterHerstellungCo2()
  {
    Double sum = 0d;

    // Grobfutter
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double beitrag = getThgGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
      if (beitrag != null)
      {
        sum += beitrag;
      }
    }

    // Kraftfutter + Tränke
    Double beitrag = getKraftMinerTraenkefutterHerstellungCo2();
    if (beitrag != null)
    {
      sum += beitrag;
    }

    return (MathHelper.round(sum, 0));
  }

  @Override
  public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs()
  {
    // Both feed lists must be present; Tränke amounts and feeds below are required too.
    if (param.getFutMittelKraftFutter() == null) return (null);
    if (param.getFutMittelGrundFutter() == null) return (null);

    Double sumTmMengeKg = 0d;
    Double sumVerdaulichkeit = 0d;
    Double sumXaAufnahmeKg = 0d;
    
    for (FutterKomponente fk : param.getFutMittelKraftFutter())
    {
      Double mengeAufnahmeKgTm = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeAufnahmeKgTm != null)
      {
        // Converts dt TM to kg; digestibility is a percent and ash is g per kg TM, hence the
        // 0.001.
        mengeAufnahmeKgTm *= 100d;
        sumTmMengeKg += mengeAufnahmeKgTm;
        sumVerdaulichkeit += (mengeAufnahmeKgTm * fk.getVerdaulichkeitOrgMasseRindProKgTm());
        sumXaAufnahmeKg += (mengeAufnahmeKgTm * fk.getRohAscheProKgTm() * 0.001d);
      }
    }
    for (FutterKomponente fk : param.getFutMittelGrundFutter())
    {
      Double mengeAufnahmeKgTm = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (mengeAufnahmeKgTm != null)
      {
        mengeAufnahmeKgTm *= 100d;
        sumTmMengeKg += mengeAufnahmeKgTm;
        sumVerdaulichkeit += (mengeAufnahmeKgTm * fk.getVerdaulichkeitOrgMasseRindProKgTm());
        sumXaAufnahmeKg += (mengeAufnahmeKgTm * fk.getRohAscheProKgTm() * 0.001d);
      }
    }
    
    // Tränke Mat
    if (param.getTraenkeMatDtTmMatJeKalb() == null) return (null);
    if (param.getTraenkeMat() == null) return (null);
    sumTmMengeKg += param.getTraenkeMatDtTmMatJeKalb() * 100d;
    sumVerdaulichkeit += (param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getVerdaulichkeitOrgMasseRindProKgTm());
    sumXaAufnahmeKg += (param.getTraenkeMatDtTmMatJeKalb() * 100d * param.getTraenkeMat().getRohAscheProKgTm() * 0.001d);

    // Tränke Milch
    if (param.getTraenkeMilchDtTmMilchJeKalb() == null) return (null);
    if (param.getTraenkeVollmilch() == null) return (null);
    sumTmMengeKg += param.getTraenkeMilchDtTmMilchJeKalb() * 100d;
    sumVerdaulichkeit += (param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getVerdaulichkeitOrgMasseRindProKgTm());
    sumXaAufnahmeKg += (param.getTraenkeMilchDtTmMilchJeKalb() * 100d * param.getTraenkeVollmilch().getRohAscheProKgTm() * 0.001d);
    
    // Unlike the other methods, a null nutrient value on a component is not checked here, so
    // unboxing it throws; a zero total dry matter gives NaN.
    double verdaulichkeitOm = sumVerdaulichkeit / sumTmMengeKg;
    double rohascheAnteil = sumXaAufnahmeKg / sumTmMengeKg;

    // OM = organische Trockensubstanz | VS = flüchtige Substanzen (= Organische Trockensubstanz Futterzusammensetzung + enthaltenes Wasser)
    return( sumTmMengeKg * (1 - verdaulichkeitOm/100d) * (1 - rohascheAnteil));
  }

  @Override
  protected Double getThgKuhXpAufnahmekg()
  {
    // Always null for this group of animals.
    return null; 
  }

/**
 * Calculation for heifer rearing; most public getters return null as soon as any needed input or
 * intermediate value is null, rather than throwing.
 */

	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		if (param.getFutMittelKraftFutter() == null)
			return null;
		if (param.getFutMittelGrundFutter() == null)
			return null;
		if (param.getThgUmrechXpZuN() == null)
			return null;
		if (param.getTraenkeMatDtTmMatJeKalb() == null)
			return null;
		if (param.getTraenkeMat() == null)
			return null;
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null)
			return null;
		if (param.getTraenkeVollmilch() == null)
			return null;
		if (param.getTraenkeVollmilch().getRohProteinProKgTm() == null)
			return null;

		Double stickstoffAufnahme = 0.0;
		// Components with no intake amount are skipped, so an empty or unmatched list adds 0
		// rather than returning null.
		for (FutterKomponente fk : param.getFutMittelKraftFutter()) {
			Double mengeAufnahme = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				// component 10 uses a fixed protein-to-nitrogen factor
				if (fk.getKomponenteKz() == 10) {
					// Feed amounts are in dt TM and protein in g per kg TM, so dt * 100 gives kg
					// and the sum is in g N until divided by 1000 below. Example: 0.5 dt at 180
					// g/kg with factor 6.25 gives 0.5*100*180/6.25 = 1440 g.
					stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / 5.7;
				} else {
					stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / param.getThgUmrechXpZuN();
				}
			}
		}
		for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
			Double mengeAufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				stickstoffAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm() / param.getThgUmrechXpZuN();
			}
		}
		stickstoffAufnahme += param.getTraenkeMatDtTmMatJeKalb() * 100.0
				* param.getTraenkeMat().getRohProteinProKgTm() / param.getThgUmrechXpZuN();
		stickstoffAufnahme += param.getTraenkeMilchDtTmMilchJeKalb() * 100.0
				* param.getTraenkeVollmilch().getRohProteinProKgTm() / param.getThgUmrechXpZuN();
		// Converts the summed grams of nitrogen to kilograms.
		stickstoffAufnahme = stickstoffAufnahme / 1000.0;
		return stickstoffAufnahme;
	}

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		if (param.getFutMittelKraftFutter() == null)
			return null;
		if (param.getFutMittelGrundFutter() == null)
			return null;

		Double sumTmMenge = 0.0;
		for (FutterKomponente fk : param.getFutMittelKraftFutter()) {
			Double mengeAufnahme = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme;
			}
		}
		for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
			Double mengeAufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme;
			}
		}
		if (param.getTraenkeMatDtTmMatJeKalb() == null)
			return null;
		if (param.getTraenkeMat() == null)
			return null;
		sumTmMenge += param.getTraenkeMatDtTmMatJeKalb();
		if (param.getTraenkeMilchDtTmMilchJeKalb() == null)
			return null;
		if (param.getTraenkeVollmilch() == null)
			return null;
		sumTmMenge += param.getTraenkeMilchDtTmMilchJeKalb();
		// Intake sums are in dt TM; times 100 gives kg TM, rounded to whole kg. The drench inputs
		// are null-checked only after the loops, so any missing one still yields null.
		return MathHelper.round(sumTmMenge * 100.0, 0);
	}

	@Override
	protected Double getThgStickstoffverbrauch() {
		if (param.getAnfangsGewicht() == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;
		if (param.getThgStickstoffJeKgZuwachs() == null)
			return null;
		// Nitrogen retained in growth: weight gain from start to calving times N per kg gain, e.g.
		// (600 - 200) * 0.025 = 10.
		Double nVerbrauchtZunahme = (param.getAbkalbeGewicht() - param.getAnfangsGewicht())
				* param.getThgStickstoffJeKgZuwachs();

		return nVerbrauchtZunahme;
	}

	/**
	 * Exposes the inherited per-animal value, because the override below scales it by the
	 * surcharge factor.
	 */
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreuJeTier() {
		return super.getThgCo2EmissionenWirtschaftduengerUndEinstreu();
	}

	@Override
	public Double getThgCo2EmissionenWirtschaftduengerUndEinstreu() {
		Double thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier = super.getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;
		// Per-animal value scaled by the surcharge factor and rounded to whole units.
		return MathHelper.round(thgCo2EmissionenWirtschaftduengerUndEinstreuJeTier * param.getZuschlagsFaktor(), 0);
	}

	public Double getThgWasserCo2EmmiJeTier() {
		if (param.getWasserEinsatzM3() == null)
			return null;
		if (param.getTreibhausWasserM3ZuCo2() == null)
			return null;
		return MathHelper.round(param.getWasserEinsatzM3() * param.getTreibhausWasserM3ZuCo2(), 1);
	}

	@Override
	public Double getThgWasserCo2Emmi() {
		Double thgWasserCo2EmmiJeTier = getThgWasserCo2EmmiJeTier();
		if (thgWasserCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		// Wasser, Strom and Diesel each have a JeTier variant and an override that applies the
		// surcharge factor; callers of the override get the scaled value.
		return MathHelper.round(thgWasserCo2EmmiJeTier * param.getZuschlagsFaktor(), 1);
	}

	public Double getThgStromCo2EmmiJeTier() {
		if (param.getStromEinsatzKwh() == null)
			return null;
		Double thgStromkostenJeKwh = getThgStromkostenJeKwh();
		if (thgStromkostenJeKwh == null)
			return null;
		return MathHelper.round(param.getStromEinsatzKwh() * thgStromkostenJeKwh, 1);
	}

	@Override
	public Double getThgStromCo2Emmi() {
		Double thgStromCo2EmmiJeTier = getThgStromCo2EmmiJeTier();
		if (thgStromCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		return MathHelper.round(thgStromCo2EmmiJeTier * param.getZuschlagsFaktor(), 1);
	}

	public Double getThgDieselCo2EmmiJeTier() {
		if (getThgDieselHerstellungCo2Emmi() == null)
			return null;
		if (getThgDieselVerbrennungCo2Emmi() == null)
			return null;
		// Production and combustion emissions of diesel summed per animal.
		return MathHelper.round(getThgDieselHerstellungCo2Emmi() + getThgDieselVerbrennungCo2Emmi(), 1);
	}

	@Override
	public Double getThgDieselCo2Emmi() {
		Double thgDieselCo2EmmiJeTier = getThgDieselCo2EmmiJeTier();
		if (thgDieselCo2EmmiJeTier == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;

		return MathHelper.round(thgDieselCo2EmmiJeTier * param.getZuschlagsFaktor(), 0);
	}

	public Double getTreibhausGesamtEmissionen() {
		Double thgKalbinZugangCo2 = getThgKalbinZugangCo2();
		if (thgKalbinZugangCo2 == null)
			return null;
		Double thgFutterEmissionenCo2 = getThgFutterEmissionenCo2();
		if (thgFutterEmissionenCo2 == null)
			return null;
		Double thgCo2EmissionenWirtschaftduengerUndEinstreu = getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null)
			return null;
		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null)
			return null;
		Double thgDieselCo2Emmi = getThgDieselCo2Emmi();
		if (thgDieselCo2Emmi == null)
			return null;
		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null)
			return null;

		// Total is the sum of all emission sources, each already containing its surcharge where
		// its getter applies one.
		return MathHelper.round(thgKalbinZugangCo2 + thgFutterEmissionenCo2
				+ thgCo2EmissionenWirtschaftduengerUndEinstreu + thgWasserStromCo2Emmi + thgDieselCo2Emmi
				+ thgMaschinenHerstellungCo2Emmi, 0);
	}

	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
		Double thgKalbinZugangCo2 = getThgKalbinZugangCo2();
		if (thgKalbinZugangCo2 == null)
			return null;
		Double thgFutterHerstellungCo2 = getThgFutterHerstellungCo2();
		if (thgFutterHerstellungCo2 == null)
			return null;
		Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
		if (thgCo2HerstellungsKostenEinstreu == null)
			return null;
		Double thgDieselHerstellungCo2Emmi = getThgDieselHerstellungCo2Emmi();
		if (thgDieselHerstellungCo2Emmi == null)
			return null;
		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null)
			return null;
		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null)
			return null;
		if (param.getZuschlagsFaktor() == null)
			return null;
		// Only the bought-in parts (feed, bedding, diesel production) are multiplied by the
		// surcharge here; heifer purchase, water/electricity and machinery are taken as returned.
		return MathHelper.round(thgKalbinZugangCo2 + thgFutterHerstellungCo2 * param.getZuschlagsFaktor()
				+ thgCo2HerstellungsKostenEinstreu * param.getZuschlagsFaktor() + thgWasserStromCo2Emmi
				+ thgDieselHerstellungCo2Emmi * param.getZuschlagsFaktor() + thgMaschinenHerstellungCo2Emmi, 0);
	}

	public Double getTreibhausAusTierhaltung() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double treibhausAusBetrMitEinsatzUndZukauf = getTreibhausAusBetrMitEinsatzUndZukauf();
		if (treibhausAusBetrMitEinsatzUndZukauf == null)
			return null;
		// Emissions attributed to animal keeping are the total minus the purchased and input
		// share.
		return MathHelper.round(treibhausGesamtEmissionen - treibhausAusBetrMitEinsatzUndZukauf, 0);
	}

	public Double getTreibhausEmiJeKgErzKalbin() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;

		// Divides by calving weight; a weight of 0 yields infinity or NaN, not null.
		return MathHelper.round(treibhausGesamtEmissionen / param.getAbkalbeGewicht(), 2);
	}

	public Double getThgTraechtKalbinVerkaufErloesFaktor() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		// Revenue share of the pregnant heifer, rounded to 4 places. Example: 2000 and 500 give
		// 2000 / 2500 = 0.8. Together with the fattening-animal share it sums to about 1; if both
		// revenues are 0 the result is NaN.
		return MathHelper.round(
				getTraechtKalbinVerkaufErloes()
						/ (getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin()),
				4);
	}

	public Double getThgMastTierVerkaufErloesJeKalbinFaktor() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		return MathHelper.round(
				getMastTierVerkaufErloesJeKalbin()
						/ (getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin()),
				4);
	}

	public Double getThgCo2jeErzKalbinOekonAllokSummeErloese() {
		if (getTraechtKalbinVerkaufErloes() == null)
			return null;
		if (getMastTierVerkaufErloesJeKalbin() == null)
			return null;

		return MathHelper.round(getTraechtKalbinVerkaufErloes() + getMastTierVerkaufErloesJeKalbin(),
				2);
	}

	public Double getThgCo2jeErzKalbinOekonAllok() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double thgTraechtKalbinVerkaufErloesFaktor = getThgTraechtKalbinVerkaufErloesFaktor();
		if (thgTraechtKalbinVerkaufErloesFaktor == null)
			return null;
		// Economic allocation: total emissions multiplied by the heifer's revenue share.
		return MathHelper.round(treibhausGesamtEmissionen * thgTraechtKalbinVerkaufErloesFaktor, 0);
	}

	public Double getThgCo2jeKgLgErzKalbinOekonAllok() {
		Double thgCo2jeErzKalbinOekonAllok = getThgCo2jeErzKalbinOekonAllok();
		if (thgCo2jeErzKalbinOekonAllok == null)
			return null;
		if (param.getAbkalbeGewicht() == null)
			return null;
		return MathHelper.round(thgCo2jeErzKalbinOekonAllok / param.getAbkalbeGewicht(), 1);
	}

	public Double getThgCo2jeMasttierOekonAllok() {
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null)
			return null;
		Double thgMastTierVerkaufErloesJeKalbinFaktor = getThgMastTierVerkaufErloesJeKalbinFaktor();
		if (thgMastTierVerkaufErloesJeKalbinFaktor == null)
			return null;
		return MathHelper.round(treibhausGesamtEmissionen * thgMastTierVerkaufErloesJeKalbinFaktor, 0);
	}

	public Double getThgRindfleischErtragMasttier() {
		if (param.getMasttierGewichtUsed() == null)
			return null;
		if (param.getSelektionsRate() == null)
			return null;
		// Selection rate is in percent, so 600 kg at 20 % gives 600 * 20 / 100 = 120.0.
		return MathHelper.round(
				param.getMasttierGewichtUsed().doubleValue() * param.getSelektionsRate().doubleValue() / 100.0, 1);
	}

	public Double getThgCo2jeKgSgMasttierOekonAllok() {
		Double thgCo2jeMasttierOekonAllok = getThgCo2jeMasttierOekonAllok();
		if (thgCo2jeMasttierOekonAllok == null)
			return null;
		if (getThgRindfleischErtragMasttier() == null)
			return null;
		// A yield of 0 makes this division infinite rather than null.
		return MathHelper.round(thgCo2jeMasttierOekonAllok / getThgRindfleischErtragMasttier(), 1);
	}

	/**
	 * True only if both breed and period are set and equal to the given codes; a missing value
	 * counts as no match.
	 */
	public boolean isCurrentRasseUndBetrZeitr(int rasseKz, int betrZeitrKz) {
		if (param.getRasse() == null)
			return false;
		if (rasseKz != param.getRasse().intValue())
			return false;
		if (param.getBetrZeitraumKz() == null)
			return false;
		if (betrZeitrKz != param.getBetrZeitraumKz().intValue())
			return false;
		return true;
	}

	@Override
	public Double getWeideProzentFaktor() {
		if (param.getWeideTage() == null)
			return null;
		// Share of keeping days spent on pasture, e.g. 150 / 365 = 0.4110. getHaltungsTage is not
		// null-checked and must be non-zero.
		return MathHelper.round(param.getWeideTage().doubleValue() / getHaltungsTage().doubleValue(), 4);
	}

	@Override
	public Double getStallProzentFaktor() {
		if (param.getWeideTage() == null)
			return null;
		// Complement of the pasture share, so stall and pasture factors add up to 1 up to
		// rounding.
		return MathHelper.round(1.0 - param.getWeideTage().doubleValue() / getHaltungsTage().doubleValue(), 4);
	}


/**
 * Converts the per-animal rearing figures into per-produced-heifer figures by multiplying by the
 * surcharge factor, which accounts for losses and selection.
 */

 @Override
 public List<FutterKomponente> getFutMitIdsKonsumiertFutter()
 {
  List<FutterKomponente> verfuettert = new ArrayList<FutterKomponente>();
  // Tränke MAT
  if (param.getTraenkeMatDtMatJeKalb() != null)
  {
   // Amounts up to 0.001 dt for the drinks and up to 0.01 dt for concentrate, roughage and bedding
   // count as not fed.
   if (param.getTraenkeMatDtMatJeKalb() > 0.001d)
   {
    verfuettert.add(param.getTraenkeMat());
   }
  }
  // Tränke-Vollmilch
  if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
  {
   if (param.getTraenkeMilchDtTmMilchJeKalb() > 0.001d)
   {
    verfuettert.add(param.getTraenkeVollmilch());
   }
  }
  // A component whose amount is null or at most the threshold is left out, so the list may be
  // empty but is never null.
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
    Double menge = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
    if (menge != null)
    {
     if (menge > 0.01d)
     {
      verfuettert.add(fk);
     }
    }
  }
  for (FutterKomponente fk : param.getFutMittelGrundFutter())
  {
    Double menge = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
    if (menge != null)
    {
     if (menge > 0.01d)
     {
      verfuettert.add(fk);
     }
    }
  }
  return verfuettert;
 }

 @Override
 public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu()
 {
  // Returns null rather than an empty list when no bedding is used.
  if (param.getEinstreuMengeUsed() != null)
  {
   if (param.getEinstreuMengeUsed() > 0.01d)
   {
    return Collections.singletonList(param.getEinstreuFutterUsed());
   }
  }
  return null;
 }

 @Override
 public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitId)
 {
  if (futMitId == param.getTraenkeMat().getKomponenteKz()) // Tränke MAT
  {
   if (param.getTraenkeMatDtMatJeKalb() != null)
   {
    if (param.getTraenkeMatDtMatJeKalb() > 0.001d)
    {
     // The milk replacer amount is a fresh amount, so it is converted to dry matter; the
     // whole-milk amount is already dry matter and is only scaled.
     return param.getZuschlagsFaktor() * param.getTraenkeMatDtMatJeKalb() * (param.getTraenkeMat().getTrockMassProz() / 100d);
    }
   }
   return 0d;
  }
  if (futMitId == param.getTraenkeVollmilch().getKomponenteKz()) // Tränke Vollmilch
  {
   if (param.getTraenkeMilchDtTmMilchJeKalb() != null)
   {
    if (param.getTraenkeMilchDtTmMilchJeKalb() > 0.001d)
    {
     return param.getZuschlagsFaktor() * param.getTraenkeMilchDtTmMilchJeKalb();
    }
   }
   return 0d;
  }
  // Only the first entry with a matching id counts; an id found in neither list yields 0.
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
    if (fk.getKomponenteKz() == futMitId)
    {
      Double menge = getKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (menge != null)
      {
       if (menge > 0.01d)
       {
        return param.getZuschlagsFaktor() * menge;
       }
      }
      return 0d;
    }
  }
  for (FutterKomponente fk : param.getFutMittelGrundFutter())
  {
    if (fk.getKomponenteKz() == futMitId)
    {
      Double menge = getGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
      if (menge != null)
      {
       if (menge > 0.01d)
       {
        return param.getZuschlagsFaktor() * menge;
       }
      }
      return 0d;
    }
  }
  return 0d;
 }

 @Override
 public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitId)
 {
  // Precondition: getEinstreuFutterUsed() must not be null, even when no bedding is used.
  if (futMitId != param.getEinstreuFutterUsed().getKomponenteKz())
  {
   return 0d;
  }
  if (param.getEinstreuMengeUsed() != null)
  {
   if (param.getEinstreuMengeUsed() > 0.01d)
   {
    return MathHelper.round(param.getZuschlagsFaktor() * param.getEinstreuMengeUsed() * param.getEinstreuFutterUsed().getTrockMassProz() / 100d, 2);
   }
  }

  return 0d;
 }

 @Override
 public String getThgBetriebOverviewZeileHtmlHilfe()
 {
  return "Anzahl an erzeugten Zuchtkalbinnen pro Jahr";
 }
 
 @Override
 public double getDuengeMittelMengeProduziertInThgBilanzZeitraum(int duengeMittelId)
 {
   double mengeDefault = super.getDuengeMittelMengeProduziertInThgBilanzZeitraum(duengeMittelId);
   // The inherited per-animal manure amount is scaled to one produced heifer.
   return MathHelper.round(mengeDefault * param.getZuschlagsFaktor(), 2);
 }

 /**
  * Aufzuchtrassenänderung übernimmt die rasseabhängigen Vorgaben
  * @param rasse
  */
 public void changeRasse(Integer rasse)
 {
  param.setRasse(rasse);
  // Every breed-dependent default is read from getRasseAbhForCurRasse(), so setRasse has to come
  // first or the old breed's values would be copied.
  param.setAlterAufzuchtBeginn(param.getRasseAbhForCurRasse().getAlterAufzuchtBeginn());
  param.setAnfangsGewicht(param.getRasseAbhForCurRasse().getAnfangsGewichtForBetrZeitr(param.getBetrZeitraumKz()));
  param.setErstKalbeAlter(param.getRasseAbhForCurRasse().getErstKalbeAlter());
  param.setAbkalbeGewicht(param.getRasseAbhForCurRasse().getAbkalbeGewicht());
  param.setKaelberPreisUsed(param.getRasseAbhForCurRasse().getKaelberPreisForBetrZeitr(param.getBetrZeitraumKz()));
  param.setMasttierPreisUsed(param.getRasseAbhForCurRasse().getMasttierPreisForBetrZeitr(param.getBetrZeitraumKz()));
  param.setMasttierGewichtUsed(param.getRasseAbhForCurRasse().getMasttierGewicht());
  param.setJungKuhPreis(param.getRasseAbhForCurRasse().getTraechtKalbinPreisZkl2ForBetrZeitraum(param.getBetrZeitraumKz()));
  param.setKalbinErzeugEmiJeKalb(param.getRasseAbhForCurRasse().getKalbinErzeugEmi());
  // Start age and first-calving age have just changed, so all duration-dependent values are
  // rebuilt.
  changeHaltungsdauer();
 }

 /**
  * Aufzuchtbeginnänderung führt zu Neuberechnung der Haltungsdauer
  * @param alterAufzuchtBeginn
  */
 public void changeAlterAufzuchtBeginn(Double alterAufzuchtBeginn)
 {
  param.setAlterAufzuchtBeginn(alterAufzuchtBeginn);
  changeHaltungsdauer();
 }

 /**
  * Erstkalbealteränderung führt zu Neuberechnung der Haltungsdauer
  * @param erstKalbeAlter
  */
 public void changeErstKalbeAlter(Double erstKalbeAlter)
 {
  param.setErstKalbeAlter(erstKalbeAlter);
  changeHaltungsdauer();
 }

 /**
  * Anfangsgewichtänderung führt zu Neuberechnung des Futter- und Energiebedarfs
  * @param anfangsGewicht
  */
 public void changeAnfangsGewicht(Double anfangsGewicht)
 {
  param.setAnfangsGewicht(anfangsGewicht);
  param.setFutterMengeGesamt(param.getFutterMengeBedarfGesamt());
  param.setEnergieGesamt(param.getEnergieBedarfGesamt());
 }

 /**
  * Abkalbegewichtänderung führt zu Neuberechnung des Futter- und Energiebedarfs
  * @param abkalbeGewicht
  */
 public void changeAbkalbeGewicht(Double abkalbeGewicht)
 {
  param.setAbkalbeGewicht(abkalbeGewicht);
  param.setFutterMengeGesamt(param.getFutterMengeBedarfGesamt());
  param.setEnergieGesamt(param.getEnergieBedarfGesamt());
 }

 /**
  * Zuschlag Verlustkalbinnen Änderung führt zu Änderung Zuschlagsfaktor
  * @param verluste
  */
 public void changeVerluste(Double verluste)
 {
  param.setVerluste(verluste);
  param.recomputeZuschlagsFaktor();
 }

 /**
  * Selektionsrate Änderung führt zu Änderung Zuschlagsfaktor
  * @param selektionsRate
  */
 public void changeSelektionsRate(Double selektionsRate)
 {
  param.setSelektionsRate(selektionsRate);
  param.recomputeZuschlagsFaktor();
 }

 /**
  * Weidetage Änderung führt zu Änderung Wirtschaftsdünger Anfall
  * @param weideTage
  */
 public void changeWeideTage(Double weideTage)
 {
  param.setWeideTage(weideTage);
  recomputeWieDueAnfallUndEinstreu();
 }

 /**
  * Düngerart Änderung führt zu Änderung Wirtschaftsdünger Anfall
  * @param widueDuengerArt
  */
 public void changeWidueArt(Integer widueDuengerArt)
 {
  param.setWidueDuengerArt(widueDuengerArt);
  recomputeWieDueAnfallUndEinstreu();
 }

 protected void changeHaltungsdauer()
 {
  // Precondition: getHaltungsMonate() must be non-zero; the share is Phase-1 duration as a
  // percentage of the whole keeping period, rounded to one decimal (3 of 24 months gives 12.5).
  param.setAufzuchtPhase1BedarfsAnteil(MathHelper.round(100 * param.getAufzuchtPhase1Dauer() / param.getHaltungsMonate(), 1));
  param.setFutterMengeGesamt(param.getFutterMengeBedarfGesamt());
  param.setEnergieGesamt(param.getEnergieBedarfGesamt());
  param.setWasserEinsatzM3(MathHelper.round(25 * param.getHaltungsTage() / 1000, 1));
  param.setStromEinsatzKwh(MathHelper.round(0.9 * (param.getHaltungsTage() / 365.25 * 12), 1));
  param.setDieselVerbrauchL(MathHelper.round(1 * (param.getHaltungsTage() / 365.25 * 12), 1));
  for (FutterKomponente fk : param.getFutMittelKraftFutter())
  {
   if (fk.isMineralFutter())
   {
    // Dauer Phase 2 in Monaten: Erstkalbealter (Monate) abzüglich Aufzuchtbeginn (Wochen), abzüglich 12 Monate
    fk.setDauerPhase2(MathHelper.round((param.getErstKalbeAlter() *  30.5 - param.getAlterAufzuchtBeginn() * 7.0) / 30.5 - 12.0, 1));
    // Only the first mineral feed in the concentrate list gets the Phase-2 duration; later mineral
    // feeds keep their old value.
    break;
   }
  }
  // Must run last, because manure and bedding amounts depend on the keeping duration set above.
  recomputeWieDueAnfallUndEinstreu();
 }

 public abstract Double getWidueEinstreuBedarfGuelle();

 @Override
 public void recomputeWieDueAnfallUndEinstreu()
 {
  param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
  param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
  param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
  param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
  param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());
  // The bedding demand getters are scaled by 10 and rounded to one decimal; a null from any of
  // them makes the unboxing throw.
  param.setWidueGuelleEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfGuelle() * 10.0, 1));
  param.setWidueMistEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfTiefstreumist() * 10.0, 1));
  param.setWidueFstJauchEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfFestmistJauche() * 10.0, 1));
  // Only with calculation approach 2 is the bedding amount taken from the demand matching the
  // manure type (1 liquid, 2 deep litter, 3 solid manure with slurry); otherwise the stored amount
  // stays as it is.
  if (param.getWidueBerechnungsAnsatz() == 2)
  {
   if (param.getWidueDuengerArt() == 1)
   {
    param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
   }
   else if (param.getWidueDuengerArt() == 2)
   {
    param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
   }
   else if (param.getWidueDuengerArt() == 3)
   {
    param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
   }
  }
  // The manure value is read after all amounts above are set, so it sees the new figures.
  param.setVkPensionWiDue(getWidueWertGesamt());
 }

 /**
  * Keeps the unscaled per-animal value reachable, because the override below multiplies it by the
  * surcharge factor.
  */
 public Double getThgMaschinenHerstellungCo2EmmiJeTier()
 {
  return super.getThgMaschinenHerstellungCo2Emmi();
 }

 @Override
 public Double getThgMaschinenHerstellungCo2Emmi()
 {
  Double thgMaschinenHerstellungCo2EmmiJeTier = getThgMaschinenHerstellungCo2EmmiJeTier();
  if (thgMaschinenHerstellungCo2EmmiJeTier != null)
  {
   if (param.getZuschlagsFaktor() != null)
   {
    return MathHelper.round(thgMaschinenHerstellungCo2EmmiJeTier * param.getZuschlagsFaktor(), 2);
   }
  }
  return null;
 }

 @Override
 protected Double getThgKuhStickstoffAusscheidungKgNHarn()
 {
  Double thgKuhStickstoffAusscheidungKgN = getThgKuhStickstoffAusscheidungKgN();
  if (thgKuhStickstoffAusscheidungKgN != null)
  {
   if (param.getThgTanAnteilInStickstoffAusscheidungenProzent() != null)
   {
    return MathHelper.round(thgKuhStickstoffAusscheidungKgN * (param.getThgTanAnteilInStickstoffAusscheidungenProzent() / 100d ), 1);
   }
  }
  return null;
 }
 
 public Double getAnteiligesGewichtMastkalbinJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   if (param.getSelektionsRate() != null)
   {
    // Selection rate is in percent; 550 kg at 20 % gives 110 kg of fattening-heifer weight per
    // produced heifer.
    return MathHelper.round((param.getAbkalbeGewicht() * param.getSelektionsRate() / 100d), 1);
   }
  }
  return null;
 }

 public Double getSummeGewichtJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   Double anteilMastkalbinJeErz = getAnteiligesGewichtMastkalbinJeErzKalbin();
   if (anteilMastkalbinJeErz != null)
   {
    return MathHelper.round((param.getAbkalbeGewicht() + anteilMastkalbinJeErz), 1);
   }
  }
  return null;
 }
 
 public Double getEnergiebedarfZuchtkalbinJeErzKalbin()
 {
  if (param.getAbkalbeGewicht() != null)
  {
   // The energy requirement is taken as 11 per kg of weight; 550 kg gives 6050.
   return MathHelper.round(param.getAbkalbeGewicht() * 11d, 0);
  }
  return null; 
 }

 public Double getEnergiebedarfMastkalbinJeErzKalbin()
 {
  Double anteilMastkalbinJeErz = getAnteiligesGewichtMastkalbinJeErzKalbin();
  if (anteilMastkalbinJeErz != null)
  {
   return MathHelper.round(anteilMastkalbinJeErz * 11d, 0);
  }
  return null; 
 }
 
 public Double getSummeEnergieJeErzKalbin()
 {
  Double energieKalbin = getEnergiebedarfZuchtkalbinJeErzKalbin();
  if (energieKalbin != null)
  {
   Double energieMastkalbin = getEnergiebedarfMastkalbinJeErzKalbin();
   if (energieMastkalbin != null)
   {
    return MathHelper.round(energieKalbin + energieMastkalbin, 0);
   }
  }
  return null; 
 }
 
 // Anteil Zuchtkalbin an Gesamtenergiebedarf in %
 public Double getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin()
 {
  Double energieKalbin = getEnergiebedarfZuchtkalbinJeErzKalbin();
  if (energieKalbin != null)
  {
   Double energieGesamt = getSummeEnergieJeErzKalbin();
   if (energieGesamt != null)
   {
    // Each figure is rounded before it is used here, so the two shares can differ slightly from
    // exact values; a total of 0 leads to a division by zero.
    return MathHelper.round(energieKalbin / energieGesamt * 100d, 2);
   }
  }
  return null; 
 }
 
 // Anteil Masttier an Gesamtenergiebedarf in % ermitteln
 public Double getAnteilEnergieMastkalbinAnGesamtenergieJeErzKalbin()
 {
  Double energieZuchtkalbin = getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin();
  if (energieZuchtkalbin != null)
  {
   // The fattening share is whatever remains of 100 %, so both shares always add to exactly 100.
   return MathHelper.round((100d - energieZuchtkalbin), 2);   
  }
  return null;
 }

 public Double getThgEmissionenZuchtkalbinIdfJeErzKalbin()
 {
  Double thgEmissionen = getTreibhausGesamtEmissionen();
  if (thgEmissionen != null)
  {       
   Double anteilZuchtkalbin = getAnteilEnergieZuchtkalbinAnGesamtenergieJeErzKalbin();
   if (anteilZuchtkalbin != null)
   {
    // Total emissions are split by energy share; 5000 at 84.62 % gives 4231 for the breeding
    // heifer.
    return MathHelper.round((thgEmissionen * anteilZuchtkalbin / 100d), 0);                 
   }
  }
  return null;
 }
 
 // CO2-Emissionen des Masttieres insgesamt ermitteln
 public Double getThgEmissionenMastkalbinIdfJeErzKalbin()
 {
  Double thgEmissionen = getTreibhausGesamtEmissionen();
  if (thgEmissionen != null)
  {
   Double emissionenZuchtkalbin = getThgEmissionenZuchtkalbinIdfJeErzKalbin();
   if (emissionenZuchtkalbin != null)
   {
    // Taken as the remainder, so the two parts always add up to the rounded total.
    return MathHelper.round(thgEmissionen - emissionenZuchtkalbin, 0);                    
   }
  }
  return null;
 }
 
 public Double getThgEmissionenZuchtkalbinJeKgLgIdfJeErzKalbin()
 {
  Double emissionenZuchtkalbin = getThgEmissionenZuchtkalbinIdfJeErzKalbin();
  if (emissionenZuchtkalbin != null)
  {
   Double lgGewicht = param.getAbkalbeGewicht(); 
   if (lgGewicht != null)
   {
    // Relates to calving weight as live weight; the fattening part below relates to beef yield
    // instead.
    return MathHelper.round(emissionenZuchtkalbin / lgGewicht, 1);
   }
  }
  return null;
 }
 
 public Double getThgEmissionenMastkalbinJeKgSgIdfJeErzKalbin()
 {
  Double rindfleischErtrag = getThgRindfleischErtragMasttier();
  if (rindfleischErtrag != null)
  {
   Double emissionenMastkalbin = getThgEmissionenMastkalbinIdfJeErzKalbin();
   if (emissionenMastkalbin != null)
   {
    return MathHelper.round(emissionenMastkalbin / rindfleischErtrag, 1);
   }
  }
  return null;
 }
}

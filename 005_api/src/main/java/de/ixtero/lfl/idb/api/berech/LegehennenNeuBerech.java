/*
 * Computes the laying-hen contribution margin and full-cost figures per starting hen and year from
 * the inputs in the inherited param bean. Most getters read param or other getters, return null as
 * soon as a required input is null, and round their result. Values flow upward: egg counts and
 * prices, spent hens and manure feed the market revenue; pullets, feed phases, packaging and
 * energy feed the variable costs; buildings, machines, land and labour feed the fixed-cost and
 * imputed blocks. No getter here stores a result, so each call recomputes its whole chain, and the
 * one setter, setVkDeckenderPreis, writes a price back into param. Per-cycle values are scaled to
 * a year with 365.25 divided by the cycle length in days.
 */
package de.ixtero.lfl.idb.api.berech;

import static com.talrevan.utils.MathHelper.round;

import de.ixtero.lfl.idb.api.beans.LegehennenNeuParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Berechnung des Verfahren Legehennen
 */
public abstract class LegehennenNeuBerech<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestBerech<T> implements ITierHaltungBerech {
	protected static final long serialVersionUID = 1L;

	/**
	 * Instanziere <tt>Legehennen</tt>
	 * @param params
	 */
	public LegehennenNeuBerech(T params) {
		// Hands the parameter bean to the superclass; every computation in this class reads its
		// inputs through the inherited param (or getParam()).
		super(params);
	}

	/**
	 * Each ...MwstText and ...MwstTextSimple getter below passes one VAT rate field of param to
	 * the inherited formatter of the same name and holds no logic of its own, so a new cost item
	 * with its own rate needs one more such pair.
	 */
	public String getSortKostenMwstTextSimple() {
		return getMwstTextSimple(param.getSortKostenMwst());
	}
	
	public String getSortKostenMwstText() {
		return getMwstText(param.getSortKostenMwst());
	}
	
	public String getTierarztMwstText() {
		return getMwstText(param.getTierarztMwst());
	}

	public String getBeschaefteleKostMwstTextSimple() {
		return getMwstTextSimple(param.getBeschaefteleKostMwst());
	}
	
	public String getTierarztMwstTextSimple() {
		return getMwstTextSimple(param.getTierarztMwst());
	}
	
	public String getDienstleistMwstText() {
		return getMwstText(param.getDienstleistMwst());
	}

	public String getDienstleistMwstTextSimple() {
		return getMwstTextSimple(param.getDienstleistMwst());
	}

	public String getVermarktMwstText() {
		return getMwstText(param.getVermarktMwst());
	}

	public String getVermarktMwstTextSimple() {
		return getMwstTextSimple(param.getVermarktMwst());
	}	

	public String getEinstreuKostenMwstText() {
		return getMwstText(param.getEinstreuKostenMwst());
	}

	public String getEinstreuKostenMwstTextSimple() {
		return getMwstTextSimple(param.getEinstreuKostenMwst());
	}
	
	public String getWassKostenMwstText() {
		return getMwstText(param.getWassKostenMwst());
	}
	
	public String getWassKostenMwstTextSimple() {
		return getMwstTextSimple(param.getWassKostenMwst());
	}
	
	public String getMaschKostenMwstText() {
		return getMwstText(param.getMaschKostenMwst());
	}
	
	public String getMaschKostenMwstTextSimple() {
		return getMwstTextSimple(param.getMaschKostenMwst());
	}
	
	public String getTskKostenMwstText() {
		return getMwstText(param.getTskKostenMwst());
	}
	
	public String getTskKostenMwstTextSimple() {
		return getMwstTextSimple(param.getTskKostenMwst());
	}
	
	public String getSonstKostenMwstText() {
		return getMwstText(param.getSonstKostenMwst());
	}
	
	public String getSonstKostenMwstTextSimple() {
		return getMwstTextSimple(param.getSonstKostenMwst());
	}
	
	public String getEierPreiseMwstText() {
		return getMwstText(param.getEierPreiseMwst());
	}

	public String getEierPreiseMwstTextSimple() {
		return getMwstTextSimple(param.getEierPreiseMwst());
	}

	public String getAltHenneMwstText() {
		return getMwstText(param.getAltHenneMwst());
	}

	public String getAltHenneMwstTextSimple() {
		return getMwstTextSimple(param.getAltHenneMwst());
	}
	
	public String getWidueDuengerMwstText() {
		return getMwstText(param.getWidueDuengerMwst());
	}
	
	public String getWidueAusbringMwstTextSimple() {
		return getMwstTextSimple(param.getWidueAusbringMwst());
	}
	
	public String getWidueAusbringMwstText() {
		return getMwstText(param.getWidueAusbringMwst());
	}
	
	public String getWidueDuengerMwstTextSimple() {
		return getMwstTextSimple(param.getWidueDuengerMwst());
	}
	
	public String getJungHenneMwstText() {
		return getMwstText(param.getJungHenneMwst());
	}

	public String getJungHenneMwstTextSimple() {
		return getMwstTextSimple(param.getJungHenneMwst());
	}
	
	public String getJungHenneFrueherkennungMwstText() {
		return getMwstText(param.getJungHenneFrueherkennungMwst());
	}
	
	public String getFutterMwstText() {
		return getMwstText(param.getFutterMwst());
	}

	public String getFutterMwstTextSimple() {
		return getMwstTextSimple(param.getFutterMwst());
	}
	
	public String getFutSchrotMischMwstText() {
		return getMwstText(param.getFutSchrotMischMwst());
	}

	public String getFutSchrotMischMwstTextSimple() {
		return getMwstTextSimple(param.getFutSchrotMischMwst());
	}
	
	/**
	 * The day and week variants of holding and cycle length come from param separately; they are
	 * not converted into each other here.
	 */
	public Integer getVorlegezeitTage() {
		return param.getVorlegezeitTage();
	}
	
	public Integer getHaltungsdauerTage() {
		return param.getHaltungsdauerTage();
	}
	
	public Double getHaltungsdauerWochen() {
		return param.getHaltungsdauerWochen();
	}
	
	public Integer getZyklusdauerTage() {
		return param.getZyklusdauerTage();
	}
	
	public Double getZyklusdauerWochen() {
		return param.getZyklusdauerWochen();
	}
	
	/**
	 * Vorlegedauer je Jahr in Tagen
	 * @return
	 */
	public Double getVorlegezeitTageJeJahr() {
		// Scales the feeding-in days of one cycle to a year by multiplying with 365.25 / cycle
		// days. Example: 14 days in a 420-day cycle give 14 × 0.8696 = 12.175, rounded to 12.2. A
		// null feeding-in or cycle length yields null.
		if(getVorlegezeitTage() == null) return null; 
		if(getZyklusdauerTage() == null) return null;
		return round(getVorlegezeitTage() * (365.25/getZyklusdauerTage()),1);
	}
	
	/**
	 * Produktionsdauer je Jahr in Tagen
	 * @return
	 */
	public Double getDauerProduktionJeJahr() {
		// Same yearly scaling for the production days: 365 production days in a 420-day cycle give
		// 365 × 0.8696 ≈ 317.4.
		if(param.getDauerProduktion() == null) return null;
		if(getZyklusdauerTage() == null) return null;
		return round(param.getDauerProduktion() * (365.25/getZyklusdauerTage()),1);
	}
	
	/**
	 * Servicedauer je Jahr in Tagen
	 * @return
	 */
	public Double getDauerServiceJeJahr() {
		// Same yearly scaling for the service days: 55 days in a 420-day cycle give 55 × 0.8696 ≈
		// 47.8.
		if(param.getDauerService() == null) return null;
		if(getZyklusdauerTage() == null) return null;
		return round(param.getDauerService() * (365.25/getZyklusdauerTage()),1);
	}
	
	/**
	 * Eier je Henne im Produktionszeitraum
	 * @return
	 */
	public Integer getEierAnzahl() {
		// Adds A and B eggs of one production period; unlike getEierAnzahlJeJahr it is not scaled
		// to a year, and either count missing gives null.
		if(param.getEierAnzahlA() == null) return null;
		if(param.getEierAnzahlB() == null) return null;
		return param.getEierAnzahlA() + param.getEierAnzahlB();
	}
	
	/**
	 * A-Eier bezogen auf ein Jahr
	 */
	public Integer getEierAnzahlAjeJahr() {
		// The yearly A count is taken as entered in param, whereas the yearly B count is derived
		// from the per-cycle B count; both are combined in getEierAnzahlJeJahr.
		return param.getEierAnzahlAjeJahr();
	}
	
	/**
	 * B-Eier bezogen auf ein Jahr
	 */
	public Integer getEierAnzahlBjeJahr() {
		// Scales the per-cycle B eggs to a year and rounds to a whole egg before converting to
		// Integer. Example: 10 B eggs in a 420-day cycle give 10 × 0.8696 = 8.70, rounded to 9.
		if(param.getEierAnzahlB() == null) return null;
		if(getZyklusdauerTage() == null) return null;
		return new Double(round(param.getEierAnzahlB() * (365.25/getZyklusdauerTage()),0)).intValue();
	}
	
	/**
	 * Anzahl an Eiern bezogen auf ein Jahr
	 */
	public Integer getEierAnzahlJeJahr() {
		// Sum of both yearly counts; a missing B input also hides the total.
		if(getEierAnzahlAjeJahr() == null) return null;
		if(getEierAnzahlBjeJahr() == null) return null;
		return getEierAnzahlAjeJahr() + getEierAnzahlBjeJahr();
	}
	
	/**
	 * A-Ware Eier Preis
	 * @return
	 */
	public Double getEiPreisAWare() {
		// Chooses the A-egg price in priority order: mode 1 returns the directly entered price;
		// otherwise a stored cost-covering price, written by setVkDeckenderPreis, wins; otherwise
		// the shares of all sales markets are summed. A null mode returns null. Markets with a
		// null share are skipped and an empty list yields 0.0, not null. Example: shares 8.40 and
		// 3.60 give 12.00.
		if(param.getEierPreisRechOderDirekt() == null) return null;
		if(param.getEierPreisRechOderDirekt() == 1) { //DIREKT
			return param.getEiPreisAWareDirekt();
		}
		if(param.getVkDeckenderPreisAWare() != null) {
			return param.getVkDeckenderPreisAWare();
		}
		if(param.getEierPreise() == null) return null;
		Double sum = 0.0;
		for(EierpreiseJeAbsatzmarkt o : param.getEierPreise()) {
			if(o.getPreisAnteilig() == null) continue;
			sum += o.getPreisAnteilig(); //je hundert Eier
		}
		return round(sum,2); 
	}
	
	/**
	 * AWare Eier Erlos pro Jahr€/AH - Geflügel spezifisch!
	 */
	public Double getEierErloesAWarejeJahr() {
		if(getEierAnzahlAjeJahr() == null) return null;
		if(getEiPreisAWare() == null) return null;
		// Multiplies yearly A eggs by the A price and 0.01 to turn the per-hundred price into an
		// amount per hen. Example: 300 eggs at 12.00 give 300 × 12.00 × 0.01 = 36.00.
		return round(getEierAnzahlAjeJahr() * getEiPreisAWare()*0.01,2);
	}
	
	/**
	 * B-Ware Eier Preis
	 */
	public Double getEiPreisBWare() {
		if(param.getEiPreisBWareEuroJeKg() == null) return null;
		if(param.getEiPreisBWareEierJeKg() == null) return null; 
		// Converts the B-egg price per kg into a price per egg by dividing by the eggs per kg and
		// multiplying by 100. Example: 0.48 per kg at 16 eggs per kg gives 0.48 / 16 × 100 = 3.00.
		return round(param.getEiPreisBWareEuroJeKg()*(1d/param.getEiPreisBWareEierJeKg())*100,2); //ct/Ei
	}
	
	/**
	 * BWare Eier Erlos pro Jahr€/AH
	 */
	public Double getEierErloesBWarejeJahr() {
		if(getEierAnzahlBjeJahr() == null) return null;
		if(getEiPreisBWare() == null) return null;
		// Same 0.01 conversion as for A eggs: 9 B eggs at 3.00 give 0.27.
		return round(getEierAnzahlBjeJahr()*getEiPreisBWare()*0.01,2);
	}
	
	/**
	 * Gesamt Eier Erlos pro Jahr€/AH
	 */
	public Double getEierErloesjeJahr() {
		// Total egg revenue needs both the A and the B part, so a missing B-egg input also removes
		// this total and everything built on it, including getMarktLeistungPrimaer.
		if(getEierErloesAWarejeJahr() == null) return null;
		if(getEierErloesBWarejeJahr() == null) return null;
		return round(getEierErloesAWarejeJahr()+getEierErloesBWarejeJahr(),2);
	}
	
	/**
	 * Each of the three spent-hen channels (live, slaughtered, soup hen) contributes its price
	 * weighted by its percentage share. Example: price 0.60 with a 50 % share gives 0.30. The
	 * shares are not checked here to add up to 100.
	 */
	public Double getAltHenneGewPreisLebendVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneLebend() == null) return null;
		if(param.getPreisAltHenneLebend() == null) return null;
		return round((param.getPreisAltHenneLebend()*((param.getAnteilAltHenneLebend()/100d)) ),2);
	}
	
	public Double getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneGeschlachtet() == null) return null;
		if(param.getPreisAltHenneGeschlachtet() == null) return null;
		return round((param.getPreisAltHenneGeschlachtet()*((param.getAnteilAltHenneGeschlachtet()/100d)) ),2);
	}
	
	public Double getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneSuppenhuhn() == null) return null;
		if(param.getPreisAltHenneSuppenhuhn() == null) return null;
		return round((param.getPreisAltHenneSuppenhuhn()*((param.getAnteilAltHenneSuppenhuhn()/100d)) ),2);
	}
	
	/**
	 * Gesamt gew. Althennen Preis je AH pro Bestandsperiode
	 */
	public Double getAltHenneGewPreisVorVerlustJeZyklus() {
		// Adds the three weighted channel prices; all three must be non-null, so a channel with no
		// sales still needs a price and a share of 0 rather than null. Example: 0.30 + 0.06 + 0.04
		// = 0.40.
		if(getAltHenneGewPreisLebendVorVerlustJeZyklus() == null) return null;
		if(getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() == null) return null;
		if(getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus() == null) return null;
		return round(
				getAltHenneGewPreisLebendVorVerlustJeZyklus() + 
				getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() + 
				getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus()
				,2);
	}
	
	/**
	 * Gesamt gew. Althennen Preis je AH pro Bestandsperiode nach Verlust
	 */
	public Double getAltHenneGewPreisNachVerlustJeZyklus() {
		// Reduces the per-cycle spent-hen value by the loss percentage in param. Example: 0.40
		// with 8 % losses gives 0.40 × 0.92 = 0.368, rounded to 0.37.
		if(getAltHenneGewPreisVorVerlustJeZyklus() == null) return null;
		if(param.getVerluste() == null) return null;
		return round(getAltHenneGewPreisVorVerlustJeZyklus() * ((100d-param.getVerluste())/100d),2);
	}
	
	/**
	 * Erlos je Jahr Althennen
	 */
	public Double getAltHenneErloesJeJahr() {
		if(getAltHenneGewPreisNachVerlustJeZyklus() == null) return null;
		if(getZyklusdauerTage() == null) return null;
		// Turns the per-cycle value into a yearly one by dividing by cycle days / 365.25. Example:
		// 0.37 over a 420-day cycle gives 0.37 / 1.1499 ≈ 0.32.
		return round(getAltHenneGewPreisNachVerlustJeZyklus()/(getZyklusdauerTage()/365.25),2);
	}
	
	/**
	 * Gesamt Marktleistung €/AH
	 */
	@Override
	public Double getMarktLeistungPrimaer() {
		// Primary market revenue is egg revenue plus spent-hen revenue, both required; other
		// marketable revenue and the manure value are added only in getMarktLeistungRounded2.
		if(getEierErloesjeJahr() == null) return null;
		if(getAltHenneErloesJeJahr() == null) return null;
		return round(getEierErloesjeJahr() + getAltHenneErloesJeJahr(),2);
	}

	@Override
	public Double getMarktLeistung() {
		// Rounds the two-decimal total to one decimal. A null total gives null.
		if(getMarktLeistungRounded2() == null) return null;
		return round(getMarktLeistungRounded2(),1); // Masseinheit ist Euro -> reicht eine stelle
	}

	/**
	 * Starts from the primary revenue, which is required, and adds other marketable revenue and
	 * the total manure value only when they are non-null, so missing extras count as zero instead
	 * of making the revenue null. Example: 40.00 + 1.20 + 0.85 = 42.05.
	 */
	public Double getMarktLeistungRounded2() {
		if(getMarktLeistungPrimaer() == null) return null;
		Double d = getMarktLeistungPrimaer();
		if(param.getSonstMarktFaehigGeld() != null) d+= param.getSonstMarktFaehigGeld();
		if(getWidueWertGesamt() != null) d+= getWidueWertGesamt();
		return round(d,2);
	}
	
	/**
	 * Wert Wirtschaftsduenger (allgemeine Berechnung) je 100 AH und Jahr
	 */
	public Double getWidueAllgErloesJeHundertAhUndJahr() {
		// General manure method: yearly amount per 100 hens times the price per tonne;
		// getWidueAllgErloesJeAhUndJahr then scales this to one hen. Example: 3.5 × 12.00 = 42.00
		// per 100 hens, 0.42 per hen.
		if(param.getWidueAllgAnfallJeHundertAhUndJahr() == null) return null;
		if(param.getWidueAllgPreisJeTonne() == null) return null;
		return round(param.getWidueAllgAnfallJeHundertAhUndJahr()  * param.getWidueAllgPreisJeTonne(),2);
	}

	/**
	 * Erloes je Anfangshenne und Jahr
	 */
	public Double getWidueAllgErloesJeAhUndJahr() {
		if(getWidueAllgErloesJeHundertAhUndJahr() == null) return null;
		return round(getWidueAllgErloesJeHundertAhUndJahr()*0.01,2);
	}
	
	/**
	 * Defaultwert KOT Huehner Freilandhaltung WDV
	 * @return
	 */
	public Double getWidueFreilandKotDefaultAnfall() {
		// The free-range share in percent splits the droppings per hen: the free-range default
		// gets the share, the stall default the rest. Example: 40 with a 25 % share gives 10.0
		// free-range and 30.0 stall. The nutrient getters do not use these defaults; they read the
		// amounts stored in param.
		if(param.getWidueKotAnfallJeHenne() == null) return null;
		if(param.getWidueFreilandAnteil() == null) return null;
		return round(param.getWidueKotAnfallJeHenne()*(param.getWidueFreilandAnteil()/100d),1);
	}
	
	/**
	 * Defaultwert KOT Huehner Stallhaltung WDV
	 * @return
	 */
	public Double getWidueStallKotDefaultAnfall() {
		if(param.getWidueKotAnfallJeHenne() == null) return null;
		if(param.getWidueFreilandAnteil() == null) return null;
		return round(param.getWidueKotAnfallJeHenne()*(1d-(param.getWidueFreilandAnteil()/100d)),1);
	}
	
	/**
	 * Defaultwert MIST Huehner Stallhaltung WDV
	 * @return
	 */
	public Double getWidueStallMistDefaultAnfall() {
		// Stall manure and stall bedding are scaled by the non-free-range share in the same way as
		// the stall droppings.
		if(param.getWidueMistAnfallJeHenne() == null) return null;
		if(param.getWidueFreilandAnteil() == null) return null;
		return round(param.getWidueMistAnfallJeHenne()*(1-(param.getWidueFreilandAnteil()/100d)),1);
	}
	
	/**
	 * Einstreubedarf Huehner Stallhaltung WDV
	 * @return
	 */
	public Double getWidueStallEinstreuBedarf() {
		if(param.getWidueMistEinstreuJeHenne() == null) return null;
		if(param.getWidueFreilandAnteil() == null) return null;
		return round(param.getWidueMistEinstreuJeHenne()*(1-(param.getWidueFreilandAnteil()/100d)),1);
	}
	
	/**
	 * Naehrstoff N KOT Freilandhaltung
	 * @return
	 */
	public Double getWidueFreilandKotNaehrAnfallN() {
		// Nutrient amount = nutrient content × amount × 0.001; the same formula is repeated for
		// P2O5 and K2O and for the stall droppings and stall manure getters. Example: content 20
		// and amount 30 give 20 × 30 × 0.001 = 0.60.
		if(param.getWidueFreilandKotNaehrN() == null) return null;
		if(param.getWidueFreilandKotAnfall() == null) return null;
		return round(param.getWidueFreilandKotNaehrN()*param.getWidueFreilandKotAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff P2O5 KOT Freilandhaltung
	 * @return
	 */
	public Double getWidueFreilandKotNaehrAnfallP() {
		if(param.getWidueFreilandKotNaehrP() == null) return null;
		if(param.getWidueFreilandKotAnfall() == null) return null;
		return round(param.getWidueFreilandKotNaehrP()*param.getWidueFreilandKotAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff K2O KOT Freilandhaltung
	 * @return
	 */
	public Double getWidueFreilandKotNaehrAnfallK() {
		if(param.getWidueFreilandKotNaehrK() == null) return null;
		if(param.getWidueFreilandKotAnfall() == null) return null;
		return round(param.getWidueFreilandKotNaehrK()*param.getWidueFreilandKotAnfall()*0.001,2);
	}
	
	/**
	 * Wert Freiland WDV für Mindestwerte
	 * @return
	 */
	public Double getWidueFreilandKotDuengerWert() {
		// Values the free-range droppings: for each of N, P2O5 and K2O, amount × usable percentage
		// / 100 × nutrient price from param, then summed. All nine inputs are required. Example: N
		// 0.60 at 60 % usable and price 1.10 gives 0.396; P2O5 and K2O are added the same way.
		if(getWidueFreilandKotNaehrAnfallN() == null) return null;
		if(getWidueFreilandKotNaehrAnfallP() == null) return null;
		if(getWidueFreilandKotNaehrAnfallK() == null) return null;
		if(param.getWidueFreilandKotNutzbarN() == null) return null;
		if(param.getWidueFreilandKotNutzbarP() == null) return null;
		if(param.getWidueFreilandKotNutzbarK() == null) return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null) return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null) return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null) return null;
		return round(
				getWidueFreilandKotNaehrAnfallN()*(param.getWidueFreilandKotNutzbarN()/100d)*param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()+
				getWidueFreilandKotNaehrAnfallK()*(param.getWidueFreilandKotNutzbarK()/100d)*param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()+
				getWidueFreilandKotNaehrAnfallP()*(param.getWidueFreilandKotNutzbarP()/100d)*param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
				,2);
	}
	
	/**
	 * Stickstoff KOT Stallhaltung (mit Einstreu)
	 * @return
	 */
	public Double getWidueStallKotNaehrAnfallN() {
		// Stall droppings nutrients use the stall content and the stall amount from param with the
		// same 0.001 scaling as the free-range getters.
		if(param.getWidueStallKotNaehrN() == null) return null;
		if(param.getWidueStallKotAnfall() == null) return null;
		return round(param.getWidueStallKotNaehrN()*param.getWidueStallKotAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff P2O5 KOT Stallhaltung (mit Einstreu)
	 * @return
	 */
	public Double getWidueStallKotNaehrAnfallP() {
		if(param.getWidueStallKotNaehrP() == null) return null;
		if(param.getWidueStallKotAnfall() == null) return null;
		return round(param.getWidueStallKotNaehrP()*param.getWidueStallKotAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff K2O KOT Stallhaltung (mit Einstreu)
	 * @return
	 */
	public Double getWidueStallKotNaehrAnfallK() {
		if(param.getWidueStallKotNaehrK() == null) return null;
		if(param.getWidueStallKotAnfall() == null) return null;
		return round(param.getWidueStallKotNaehrK()*param.getWidueStallKotAnfall()*0.001,2);
	}
	
	/**
	 * Wert Stall WDV für Mindestanrechnung
	 * @return
	 */
	public Double getWidueStallKotDuengerWert() {
		// Same valuation as the free-range variant with the stall usable percentages; used after
		// application costs in getWidueWertGesamt and unreduced in
		// getNaehrstoffLeistungOhneAusbringKosten.
		if(getWidueStallKotNaehrAnfallN() == null) return null;
		if(getWidueStallKotNaehrAnfallP() == null) return null;
		if(getWidueStallKotNaehrAnfallK() == null) return null;
		if(param.getWidueStallKotNutzbarN() == null) return null;
		if(param.getWidueStallKotNutzbarP() == null) return null;
		if(param.getWidueStallKotNutzbarK() == null) return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null ) return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null ) return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null ) return null;
		return round(
				getWidueStallKotNaehrAnfallN()*(param.getWidueStallKotNutzbarN()/100d)*param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()+
				getWidueStallKotNaehrAnfallK()*(param.getWidueStallKotNutzbarK()/100d)*param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()+
				getWidueStallKotNaehrAnfallP()*(param.getWidueStallKotNutzbarP()/100d)*param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
				,2);
	}
	
	/**
	 * Ausbringkosten ohne Transportanteil Huehner VWK
	 * @return
	 */
	public Double getWidueStallKotAusbringKostenJeAhUndJahr() {
		// Application cost = cost rate × stall amount × 0.001, the same scaling as the nutrient
		// amounts. Example: rate 5.00 and amount 30 give 0.15.
		if(param.getWidueStallKotAnfall() == null) return null;
		if(param.getWidueStallKotAusbringKosten() == null) return null;
		return round(param.getWidueStallKotAusbringKosten()*param.getWidueStallKotAnfall()*0.001,2);
	}
	
	/**
	 * Stallhaltung WDV frei Feld
	 * @return
	 */
	public Double getWidueStallKotDuengerWertFreiFeld() {
		// Field value of the stall droppings: fertiliser value minus application cost, so it goes
		// negative when application costs exceed the nutrient value.
		if(getWidueStallKotDuengerWert() == null) return null;
		if(getWidueStallKotAusbringKostenJeAhUndJahr() == null) return null;
		return round(getWidueStallKotDuengerWert() - getWidueStallKotAusbringKostenJeAhUndJahr(),2);
	}
	
	// MIST
	/**
	 * Stickstoff MIST Stallhaltung
	 * @return
	 */
	public Double getWidueStallMistNaehrAnfallN() {
		// Stall manure nutrients follow the stall droppings pattern but read the manure content
		// and manure amount fields.
		if(param.getWidueStallMistNaehrN() == null) return null;
		if(param.getWidueStallMistAnfall() == null) return null;
		return round(param.getWidueStallMistNaehrN()*param.getWidueStallMistAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff P2O5 MIST Stallhaltung
	 * @return
	 */
	public Double getWidueStallMistNaehrAnfallP() {
		if(param.getWidueStallMistNaehrP() == null) return null;
		if(param.getWidueStallMistAnfall() == null) return null;
		return round(param.getWidueStallMistNaehrP()*param.getWidueStallMistAnfall()*0.001,2);
	}
	
	/**
	 * Naehrstoff K2O MIST Stallhaltung
	 * @return
	 */
	public Double getWidueStallMistNaehrAnfallK() {
		if(param.getWidueStallMistNaehrK() == null) return null;
		if(param.getWidueStallMistAnfall() == null) return null;
		return round(param.getWidueStallMistNaehrK()*param.getWidueStallMistAnfall()*0.001,2);
	}
	
	/**
	 * Wert Stall WDV für Mindestanrechnung
	 * @return
	 */
	public Double getWidueStallMistDuengerWert() {
		// Manure valuation mirrors getWidueStallKotDuengerWert with the manure usable percentages
		// and the same three nutrient prices.
		if(getWidueStallMistNaehrAnfallN() == null) return null;
		if(getWidueStallMistNaehrAnfallP() == null) return null;
		if(getWidueStallMistNaehrAnfallK() == null) return null;
		if(param.getWidueStallMistNutzbarN() == null) return null;
		if(param.getWidueStallMistNutzbarP() == null) return null;
		if(param.getWidueStallMistNutzbarK() == null) return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null) return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null) return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null) return null;
		return round(
				getWidueStallMistNaehrAnfallN()*(param.getWidueStallMistNutzbarN()/100d)*param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()+
				getWidueStallMistNaehrAnfallK()*(param.getWidueStallMistNutzbarK()/100d)*param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()+
				getWidueStallMistNaehrAnfallP()*(param.getWidueStallMistNutzbarP()/100d)*param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
				,2);
	}
	
	/**
	 * Ausbringkosten ohne Transportanteil Huehner VWK
	 * @return
	 */
	public Double getWidueStallMistAusbringKostenJeAhUndJahr() {
		// Manure application cost uses the manure rate and the manure amount with the same 0.001
		// scaling as for droppings.
		if(param.getWidueStallMistAnfall() == null) return null;
		if(param.getWidueStallMistAusbringKosten() == null) return null;
		return round(param.getWidueStallMistAusbringKosten()*param.getWidueStallMistAnfall()*0.001,2);
	}
	
	/**
	 * Stallhaltung WDV frei Feld
	 * @return
	 */
	public Double getWidueStallMistDuengerWertFreiFeld() {
		// Field value of stall manure: fertiliser value minus application cost, the figure
		// getWidueWertGesamt uses for manure type 2.
		if(getWidueStallMistDuengerWert() == null) return null;
		if(getWidueStallMistAusbringKostenJeAhUndJahr() == null) return null;
		return round(getWidueStallMistDuengerWert() - getWidueStallMistAusbringKostenJeAhUndJahr(),2);
	}
	
	@Override
	public Double getWidueWertGesamt() {
		// Selects the manure value per hen by method: 1 takes the directly entered value, 2 the
		// general per-tonne method, 3 the exact nutrient method; a null or other method gives
		// null. In the exact method, standard 2 uses only the stall field value of the chosen type
		// (1 droppings, 2 manure), while standards 1 and 3 add the free-range droppings value,
		// which has no application cost deducted. Other type codes give null.
		if(param.getWidueBerechArt() == null) return null;
		switch(param.getWidueBerechArt()) {
		case 1: //DIREKT
			return param.getWidueDirektWert();
		case 2: //ALLGEMEIN
			return getWidueAllgErloesJeAhUndJahr();
		case 3: //EXAKT
			if(param.getVermarktungsNormKz() == 2) {
				switch(param.getWidueWidueArt()) {
				case 1:return round(getWidueStallKotDuengerWertFreiFeld(),2); // KOT
				case 2:return round(getWidueStallMistDuengerWertFreiFeld(),2); // MIST
				default:
					return null;
				}
				
			} else if((param.getVermarktungsNormKz() == 1)||(param.getVermarktungsNormKz() == 3)) { //Bio
				switch(param.getWidueWidueArt()) {
				case 1:return round(getWidueStallKotDuengerWertFreiFeld() + (getWidueFreilandKotDuengerWert()),2); // KOT
				case 2:return round(getWidueStallMistDuengerWertFreiFeld() + (getWidueFreilandKotDuengerWert()),2); // MIST
				default:
					return null;
				}
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Junghennenkosten netto
	 * @return
	 */
	public Double getJunghennenKostenNetto() {
		// Net pullet cost per hen: base price plus marketing cost, plus the early-detection
		// surcharge for type 2 or the brother-rooster surcharge for type 3. All four inputs are
		// checked first, so a missing surcharge gives null even for a type that does not use it.
		// Example: type 3 with 5.00 + 1.00 + 0.20 gives 6.20.
		if(param.getPreisJungHenne5000StueckUsed() == null) return null;
		if(param.getKostenJungHenneFrueherkennungsverfahrenUsed() == null) return null;
		if(param.getKostenJungHenneBruderhahnUsed() == null) return null;
		if(param.getVermarktungsKostenJungHenne() == null) return null;
		if(param.getJunghenneArt() == 2) { //FRUEHERKENNUNG
			return round(param.getPreisJungHenne5000StueckUsed()+
					   param.getKostenJungHenneFrueherkennungsverfahrenUsed()+
					   param.getVermarktungsKostenJungHenne(),2);
		} else if(param.getJunghenneArt() == 3) { //BRUDERHAHN
			return round(param.getPreisJungHenne5000StueckUsed()+
						   param.getKostenJungHenneBruderhahnUsed()+
						   param.getVermarktungsKostenJungHenne(),2);
		}
		return round(param.getPreisJungHenne5000StueckUsed()+
				   param.getVermarktungsKostenJungHenne(),2);
	}
	
	public Double getJunghennenKostenMwst() {
		// VAT on the net pullet cost at the pullet VAT rate in percent: 6.20 at 7 % gives 0.434,
		// rounded to 0.43.
		if(getJunghennenKostenNetto() == null) return null;
		if(param.getJungHenneMwst() == null) return null;
		return round(getJunghennenKostenNetto() * (param.getJungHenneMwst()/100d),2);
	}
	
	/**
	 * Junghennenkosten je einstall Periode
	 * @return
	 */
	public Double getJunghennenKostenJePeriode() {
		// Per-period pullet price without marketing costs: standards 1 and 2 start from the
		// 5000-piece price, standard 3 from the 400-piece price, and type 2 or 3 adds its
		// surcharge. Both base prices and both surcharges are required whatever the combination.
		// Example: standard 3, type 2 gives 5.50 + 0.50 = 6.00.
		if(param.getPreisJungHenne5000StueckUsed() == null) return null;
		if(param.getPreisJungHenne400StueckUsed() == null) return null;
		if(param.getKostenJungHenneFrueherkennungsverfahrenUsed() == null) return null;
		if(param.getKostenJungHenneBruderhahnUsed() == null) return null;

		switch(param.getVermarktungsNormKz()) {
		case 1 : //BIO
		case 2 : //FREILAND
			switch(param.getJunghenneArt()) {
			case 1 : //NORMAL
				return round(param.getPreisJungHenne5000StueckUsed(),2);
			case 2 : //FRUEHERKENNUNG
				return round(param.getPreisJungHenne5000StueckUsed()+
						   param.getKostenJungHenneFrueherkennungsverfahrenUsed(),2);
			case 3 : //BRUDERHAHN
				return round(param.getPreisJungHenne5000StueckUsed()+
						   param.getKostenJungHenneBruderhahnUsed(),2);
			}
		case 3 :
			switch(param.getJunghenneArt()) {
			case 1 : //NORMAL
				return round(param.getPreisJungHenne400StueckUsed(),2);
			case 2 : //FRUEHERKENNUNG
				return round(param.getPreisJungHenne400StueckUsed()+
						   param.getKostenJungHenneFrueherkennungsverfahrenUsed(),2);
			case 3 : //BRUDERHAHN
				return round(param.getPreisJungHenne400StueckUsed()+
						   param.getKostenJungHenneBruderhahnUsed(),2);
			}
		}
		return null;
	}
	
	/**
	 * Junghennenkosten je jahr
	 * @return
	 */
	public Double getJunghennenKosten() {
		if(getJunghennenKostenJePeriode() == null) return null;
		if(getZyklusdauerTage() == null) return null;
		// Spreads the per-period pullet cost over a year by dividing by cycle days / 365.25, so a
		// cycle longer than a year lowers the yearly cost. Example: 6.00 over 420 days gives 6.00
		// / 1.1499 ≈ 5.22.
		return round(getJunghennenKostenJePeriode()/(getZyklusdauerTage()/365.25),2);
	}
	
	/**
	 * Futterverbrauch Vorlegezeit kg
	 * @return
	 */
	public Double getFutterVerbrauchVorlegKg() {
		// Feeding-in feed per hen and year: daily amount / 1000 × feeding-in days, divided by
		// cycle days / 365.25. Example: 100 per day for 14 days in a 420-day cycle gives 0.1 × 14
		// / 1.1499 ≈ 1.2. All three standards use the same formula; any other standard gives null.
		if(param.getZyklusdauerTage() == null) return null;
		if(getVorlegezeitTage() == null) return null;
		switch(param.getVermarktungsNormKz()) {
		case 1 : //BIO
			return round(
					param.getFutterverbrauchVorlegephaseUsed()/1000d * getVorlegezeitTage() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		case 2 : //FREILAND
			return round(
					param.getFutterverbrauchVorlegephaseUsed()/1000d * getVorlegezeitTage() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		case 3 :
			return round(
					param.getFutterverbrauchVorlegephaseUsed()/1000d * getVorlegezeitTage() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		}
		return null;
	}
	
	/**
	 * Futterverbrauch Vorlegezeit dt
	 * @return
	 */
	public Double getFutterVerbrauchVorlegDt() {
		if(getFutterVerbrauchVorlegKg() == null) return null;
		// Kilograms to decitonnes: 1.2 × 0.01 = 0.012, rounded to 0.01.
		return round(getFutterVerbrauchVorlegKg()*0.01,2);
	}
	
	/**
	 * Futterverbrauch Prod kg
	 * @return
	 */
	public Double getFutterVerbrauchProdKg() {
		// Production feed uses the same formula with the production days: 115 per day over 365
		// days in a 420-day cycle gives 0.115 × 365 / 1.1499 ≈ 36.5.
		if(param.getZyklusdauerTage() == null) return null;
		if(param.getDauerProduktion() == null) return null;
		switch(param.getVermarktungsNormKz()) {
		case 1 : //BIO
			return round(
					param.getFutterverbrauchProduktionUsed()/1000d * param.getDauerProduktion() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		case 2 : //FREILAND
			return round(
					param.getFutterverbrauchProduktionUsed()/1000d * param.getDauerProduktion() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		case 3 :
			return round(
					param.getFutterverbrauchProduktionUsed()/1000d * param.getDauerProduktion() /
					(param.getZyklusdauerTage()/365.25)
					,1);
		}
		return null;
	}
	
	/**
	 * Futterverbrauch Prod dt
	 * @return
	 */
	public Double getFutterVerbrauchProdDt() {
		if(getFutterVerbrauchProdKg() == null) return null;
		return round(getFutterVerbrauchProdKg()*0.01,2);
	}
	
	/**
	 * Futtergesamtpreis
	 * @return
	 */
	public Double getFutterGesamtPreis() {
		// Routes to the feed cost of the chosen feeding method: 1, 6 and 7 use the delivered ready
		// mixes, 2 to 5 the self-mixed path; a null method gives null and any other code gives
		// 0.0.
		if(param.getFutVerfahren() == null) return null;
		if(param.getFutVerfahren() == 1  || 
		   param.getFutVerfahren() == 6  || 
		   param.getFutVerfahren() == 7 ) {
			return round(getTrockenFertigFutterGesamt(),2);
		} else if(param.getFutVerfahren() == 2  || 
		   param.getFutVerfahren() == 5  || 
		   param.getFutVerfahren() == 3  || 
		   param.getFutVerfahren() == 4) {
			return round(getFutTrockEigMischGesamt(),2);
		}
		return 0d;
	}
	
	/**
	 * Futtergesamtkosten
	 * ACHTUNG falls Berechnungsart = DIREKT
	 */
	public Double getFutterGesamtKosten() {
		// Method 1 takes the cost from the recorded totals via getFutVorliegDatFutterkosten and
		// ignores consumption and price inputs; any other method prices the calculated
		// consumption.
		if(param.getFutBerechnungsArt() == null) return null;
		if(param.getFutBerechnungsArt() == 1) {
			return getFutVorliegDatFutterkosten();
		} else {
			return round(getFutterGesamtPreis(),2);
		}
	}
	
	/**
	 * Trockenfuetterangelieferte Mischungen: Futterverbrauch Phase 1
	 * @return
	 */
	public Double getFutTrockFertigVerbrauchPhase1() {
		// Each ready-mix phase receives its percentage of the production feed; the three shares
		// are not checked here to sum to 100. Example: 36.5 kg with 40 % gives 14.6 kg.
		if(param.getFutTrockFertigAnteil1Used() == null) return null;
		if(getFutterVerbrauchProdKg() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getFutTrockFertigAnteil1Used()/100d),2);
	}
	
	/**
	 * Trockenfuetterangelieferte Mischungen: Futterverbrauch Phase 2
	 * @return
	 */
	public Double getFutTrockFertigVerbrauchPhase2() {
		if(param.getFutTrockFertigAnteil2Used() == null) return null;
		if(getFutterVerbrauchProdKg() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getFutTrockFertigAnteil2Used()/100d),2);
	}
	
	/**
	 * Trockenfuetterangelieferte Mischungen: Futterverbrauch Phase 3
	 * @return
	 */
	public Double getFutTrockFertigVerbrauchPhase3() {
		if(param.getFutTrockFertigAnteil3Used() == null) return null;
		if(getFutterVerbrauchProdKg() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getFutTrockFertigAnteil3Used()/100d),2);
	}
	
	/**
	 * Trockenfutter angeliefertesGemisch: Futterkosten Preis Phase 1
	 * @return
	 */
	public Double getTrockenFertigFutterKostenPhase1() {
		// Phase cost = 0.01 × kg × price, the 0.01 turning kilograms into decitonnes before the
		// price is applied. Example: 14.6 kg at 38.00 gives 5.548, rounded to 5.55.
		if(getFutTrockFertigVerbrauchPhase1() == null) return null;
		if(param.getFutTrockFertigPreis1Used() == null) return null;
		return round(0.01*getFutTrockFertigVerbrauchPhase1()*
					param.getFutTrockFertigPreis1Used(),2);
	}
	
	/**
	 * Trockenfutter angeliefertesGemisch: Futterkosten Preis Phase Vor
	 * @return
	 */
	public Double getTrockenFertigFutterKostenPhaseVor() {
		// The ready-mix feeding-in phase reuses the feeding-in consumption through
		// getFutTrockEigMischVerbrauchPhaseVor, priced with the ready-mix feeding-in price.
		if(getFutTrockEigMischVerbrauchPhaseVor() == null) return null;
		if(param.getFutTrockFertigPreisVorUsed() == null) return null;
		return round(0.01*getFutTrockEigMischVerbrauchPhaseVor()*
					param.getFutTrockFertigPreisVorUsed(),2);
	}
	
	/**
	 * Trockenfutter angeliefertesGemisch: Futterkosten Preis Phase 2
	 * @return
	 */
	public Double getTrockenFertigFutterKostenPhase2() {
		if(getFutTrockFertigVerbrauchPhase2() == null) return null;
		if(param.getFutTrockFertigPreis2Used() == null) return null;
		return round(0.01*getFutTrockFertigVerbrauchPhase2()*param.getFutTrockFertigPreis2Used(),2);
	}
	
	/**
	 * Trockenfutter angeliefertesGemisch: Futterkosten Preis Phase 3
	 * @return
	 */
	public Double getTrockenFertigFutterKostenPhase3() {
		if(getFutTrockFertigVerbrauchPhase3() == null) return null;
		if(param.getFutTrockFertigPreis3Used() == null) return null;
		return round(0.01*getFutTrockFertigVerbrauchPhase3()*param.getFutTrockFertigPreis3Used(),2);
	}
	
	/**
	 * Trockenfutter angeliefertesGemisch: Futterkosten gesamt
	 * @return
	 */
	public Double getTrockenFertigFutterGesamt() {
		// Total ready-mix cost: feeding-in phase plus three production phases, each 0.01 × kg ×
		// price, with all eight inputs required. It recomputes the products instead of adding the
		// rounded phase getters, so it can differ by a cent from their sum.
		if(getFutTrockEigMischVerbrauchPhaseVor() == null) return null;
		if(getFutTrockFertigVerbrauchPhase1() == null) return null;
		if(getFutTrockFertigVerbrauchPhase2() == null) return null;
		if(getFutTrockFertigVerbrauchPhase3() == null) return null;
		
		if(param.getFutTrockFertigPreisVorUsed() == null) return null;
		if(param.getFutTrockFertigPreis1Used() == null) return null;
		if(param.getFutTrockFertigPreis2Used() == null) return null;
		if(param.getFutTrockFertigPreis3Used() == null) return null;
		
		return round(0.01*getFutTrockEigMischVerbrauchPhaseVor()*param.getFutTrockFertigPreisVorUsed() +
					 0.01*getFutTrockFertigVerbrauchPhase1()*param.getFutTrockFertigPreis1Used() +
					 0.01*getFutTrockFertigVerbrauchPhase2()*param.getFutTrockFertigPreis2Used() +
					 0.01*getFutTrockFertigVerbrauchPhase3()*param.getFutTrockFertigPreis3Used()
					,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterverbrauch Phase Vor
	 * @return
	 */
	public Double getFutTrockEigMischVerbrauchPhaseVor() {
		// Feeding-in consumption is the same for both feed paths; the ready-mix and the self-mix
		// totals both read it through this delegate.
		return getFutterVerbrauchVorlegKg();
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterverbrauch Phase 1
	 * @return
	 */
	public Double getFutTrockEigMischVerbrauchPhase1() {
		// Self-mix phase 1 share of the production feed, used by every self-mix method.
		if(getFutterVerbrauchProdKg() == null) return null;
		if(param.getTrocMischungPhase1AnteilUsed() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getTrocMischungPhase1AnteilUsed()/100d),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterverbrauch Phase 2
	 * @return
	 */
	public Double getFutTrockEigMischVerbrauchPhase2() {
		if(getFutterVerbrauchProdKg() == null) return null;
		// Returns 0 rather than null when the method has fewer than two phases, so phase 2 adds
		// nothing; only methods 3 and 4 use a second phase.
		if(param.getFutVerfahren() != 3 && param.getFutVerfahren() != 4) return 0d;
		if(param.getTrocMischungPhase2AnteilUsed() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getTrocMischungPhase2AnteilUsed()/100d),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterverbrauch Phase 3
	 * @return
	 */
	public Double getFutTrockEigMischVerbrauchPhase3() {
		if(getFutterVerbrauchProdKg() == null) return null;
		// Phase 3 likewise returns 0 for every method except 4.
		if(param.getFutVerfahren() != 4) return 0d;
		if(param.getTrocMischungPhase3AnteilUsed() == null) return null;
		return round(getFutterVerbrauchProdKg() * (param.getTrocMischungPhase3AnteilUsed()/100d),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 1 ohne SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase1OhneSchrotung() {
		// Price of the phase 1 self-mix: sum of each component's price per decitonne times its
		// percentage share. Components lacking price or share are skipped and an empty list gives
		// 0.0. Example: 60 % at 20.00 and 40 % at 35.00 give 12.00 + 14.00 = 26.00.
		if(param.getTrocMischungPhase1Used() == null) return null;
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhase1Used()) {
			if(fk.getPreisProDtFmUsed() == null) continue;
			if(fk.getAnteilProz() == null) continue;
			sum += fk.getPreisProDtFmUsed() * (fk.getAnteilProz()/100d);
		}
		return round(sum,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase Vor ohne SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhaseVorOhneSchrotung() {
		// The feeding-in mix lists its own shares but takes each component's price from the phase
		// 1 component with the same key; a component absent from phase 1 or without a phase 1
		// price adds nothing. Phases 2 and 3 follow the same rule.
		if(param.getTrocMischungPhaseVorUsed() == null) return null;
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhaseVorUsed()) {
			FutterKomponente fkPhase1 = param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());
			if(fkPhase1 == null) continue;
			if(fkPhase1.getPreisProDtFmUsed() == null) continue;
			if(fk.getAnteilProz() == null) continue;
			sum += fkPhase1.getPreisProDtFmUsed() * (fk.getAnteilProz()/100d);
		}
		return round(sum,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 1 mit SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase1MitSchrotung() {
		if(getFutTrockEigMischPreisPhase1OhneSchrotung() == null) return null;
		// An unpriced mix (sum 0) stays at 0 instead of receiving the milling-and-mixing surcharge
		// alone; otherwise the surcharge is added per decitonne. Example: 26.00 + 2.50 = 28.50.
		if(getFutTrockEigMischPreisPhase1OhneSchrotung() == 0d) return 0d;
		return round((getFutTrockEigMischPreisPhase1OhneSchrotung()+
					param.getFutSchrotMischKostenTrockMisch()),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase Vor mit SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhaseVorMitSchrotung() {
		if(getFutTrockEigMischPreisPhaseVorOhneSchrotung() == null) return null;
		// The feeding-in, phase 2 and phase 3 mix prices apply the same zero rule and surcharge as
		// phase 1.
		if(getFutTrockEigMischPreisPhaseVorOhneSchrotung() == 0d) return 0d;
		return round((getFutTrockEigMischPreisPhaseVorOhneSchrotung()+
					param.getFutSchrotMischKostenTrockMisch()),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 2
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase2OhneSchrotung() {
		// Needs the phase 1 list as price source as well as the phase 2 list; either missing gives
		// null.
		if(param.getTrocMischungPhase1Used() == null) return null;
		if(param.getTrocMischungPhase2Used() == null) return null;
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhase2Used()) {
			FutterKomponente fkPhase1 = param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());
			if(fkPhase1 == null) continue;
			if(fkPhase1.getPreisProDtFmUsed() == null) continue;
			if(fk.getAnteilProz() == null) continue;
			sum += fkPhase1.getPreisProDtFmUsed() * (fk.getAnteilProz()/100d);
		}
		return round(sum,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 2 mit SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase2MitSchrotung() {
		if(getFutTrockEigMischPreisPhase2OhneSchrotung() == null) return null;
		if(getFutTrockEigMischPreisPhase2OhneSchrotung() == 0d) return 0d;
		return round((getFutTrockEigMischPreisPhase2OhneSchrotung()+
					param.getFutSchrotMischKostenTrockMisch()),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 3
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase3OhneSchrotung() {
		if(param.getTrocMischungPhase1Used() == null) return null;
		if(param.getTrocMischungPhase3Used() == null) return null;
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhase3Used()) {
			FutterKomponente fkPhase1 = param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());
			if(fkPhase1 == null) continue;
			if(fkPhase1.getPreisProDtFmUsed() == null) continue;
			if(fk.getAnteilProz() == null) continue;
			sum += fkPhase1.getPreisProDtFmUsed() * (fk.getAnteilProz()/100d);
		}
		return round(sum,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Selbst Mischungspreis Phase 3 mit SchrotMischKosten
	 * @return
	 */
	public Double getFutTrockEigMischPreisPhase3MitSchrotung() {
		if(getFutTrockEigMischPreisPhase3OhneSchrotung() == null) return null;
		if(getFutTrockEigMischPreisPhase3OhneSchrotung() == 0d) return 0d;
		return round((getFutTrockEigMischPreisPhase3OhneSchrotung()+
					param.getFutSchrotMischKostenTrockMisch()),2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterkosten Preis Phase 1
	 * @return
	 */
	public Double getFutTrockEigMischKostenPhase1() {
		// Phase cost = mix price with surcharge × consumption × 0.01. Example: 28.50 × 14.6 × 0.01
		// = 4.161, rounded to 4.16.
		if(getFutTrockEigMischPreisPhase1MitSchrotung() == null) return null;
		if(getFutTrockEigMischVerbrauchPhase1() == null) return null;
		return round(getFutTrockEigMischPreisPhase1MitSchrotung()*
					getFutTrockEigMischVerbrauchPhase1() * 0.01,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterkosten Preis Phase Vor
	 * @return
	 */
	public Double getFutTrockEigMischKostenPhaseVor() {
		// The feeding-in cost combines the feeding-in mix price, priced from phase 1 components,
		// with the shared feeding-in consumption.
		if(getFutTrockEigMischPreisPhaseVorMitSchrotung() == null) return null;
		if(getFutTrockEigMischVerbrauchPhaseVor() == null) return null;
		return round(getFutTrockEigMischPreisPhaseVorMitSchrotung()*
					getFutTrockEigMischVerbrauchPhaseVor() * 0.01,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterkosten Preis Phase 2
	 * @return
	 */
	public Double getFutTrockEigMischKostenPhase2() {
		if(getFutTrockEigMischPreisPhase2MitSchrotung() == null) return null;
		// For methods without a second phase the consumption is 0, so this cost is 0 whenever a
		// price exists; it is null only when the price or the production feed is null.
		if(getFutTrockEigMischVerbrauchPhase2() == null) return null;
		return round(getFutTrockEigMischPreisPhase2MitSchrotung()*
					getFutTrockEigMischVerbrauchPhase2() * 0.01,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterkosten Preis Phase 3
	 * @return
	 */
	public Double getFutTrockEigMischKostenPhase3() {
		if(getFutTrockEigMischPreisPhase3MitSchrotung() == null) return null;
		if(getFutTrockEigMischVerbrauchPhase3() == null) return null;
		return round(getFutTrockEigMischPreisPhase3MitSchrotung()*
					getFutTrockEigMischVerbrauchPhase3() * 0.01,2);
	}
	
	/**
	 * Trockenfuetterselbstgemischt: Futterkosten Gesamt
	 * @return
	 */
	public Double getFutTrockEigMischGesamt() {
		// Self-mix total: feeding-in and phase 1 always, phase 2 only for methods 3 and 4, phase 3
		// only for method 4, so methods 2 and 5 sum two parts. A missing later phase gives null
		// only when the method uses it.
		if(getFutTrockEigMischKostenPhaseVor() == null) return null;
		if(getFutTrockEigMischKostenPhase1() == null) return null;
		double sum = getFutTrockEigMischKostenPhaseVor()+
				 getFutTrockEigMischKostenPhase1();
		if(param.getFutVerfahren() == 3 ||
		   param.getFutVerfahren() == 4 ) {
			if(getFutTrockEigMischKostenPhase2() == null) return null;
			sum += getFutTrockEigMischKostenPhase2();
		}
		if(param.getFutVerfahren() == 4 ) {
			if(getFutTrockEigMischKostenPhase3() == null) return null;
			sum += getFutTrockEigMischKostenPhase3();
		}
		return round(sum,2);
	}
	
	public String getTrockenFutMischCurrentPhasenAnzahl() {
		// Maps the self-mix method to its phase count as text for output; methods other than 2, 3
		// and 4 give an empty string.
		if(param.getFutVerfahren() == 2) return "1";
		if(param.getFutVerfahren() == 3) return "2";
		if(param.getFutVerfahren() == 4) return "3";
		return "";
	}
	
	/**
	 * Futterkosten laut vorliegenden Daten
	 * @return
	 */
	public Double getFutVorliegDatFutterkosten() {
		// Recorded feed cost per hen: total cost divided by hen stock; a stock of 0 gives 0
		// instead of a division by zero. Example: 42000 / 1000 = 42.00.
		if(param.getFutVorliegDatGesamtKosten() == null) return null;
		if(param.getFutVorliegDatHennenbestand() == null) return null;
		if(param.getFutVorliegDatHennenbestand() == 0) return 0d;
		return round(param.getFutVorliegDatGesamtKosten()/param.getFutVorliegDatHennenbestand(),2);
	}
	
	/**
	 * Verpackungskosten Papp-Hoecker
	 * @return
	 */
	public Double getVerpackPapphoeckerKosten() {
		// Each packaging type costs pieces × unit price; all four types must be present for
		// getVerpackKosten.
		if(param.getVerpackPapphoeckerStueck() == null) return null;
		if(param.getVerpackPapphoeckerPreis() == null) return null;
		return round(param.getVerpackPapphoeckerStueck()*param.getVerpackPapphoeckerPreis(),2);
	}
	
	/**
	 * Verpackungskosten Kleinpack
	 * @return
	 */
	public Double getVerpackKleinpackKosten() {
		if(param.getVerpackKleinpackStueck() == null) return null;
		if(param.getVerpackKleinpackPreis() == null) return null;
		return round(param.getVerpackKleinpackStueck()*param.getVerpackKleinpackPreis(),2);
	}
	
	/**
	 * Verpackungskosten Kartons
	 * @return
	 */
	public Double getVerpackKartonsKosten() {
		if(param.getVerpackKartonsStueck() == null) return null;
		if(param.getVerpackKartonsPreis() == null) return null;
		return round(param.getVerpackKartonsStueck()*param.getVerpackKartonsPreis(),2);
	}
	
	/**
	 * Verpackungskosten sonstige
	 * @return
	 */
	public Double getVerpackSonstKosten() {
		if(param.getVerpackSonstStueck() == null) return null;
		if(param.getVerpackSonstPreis() == null) return null;
		return round(param.getVerpackSonstStueck()*param.getVerpackSonstPreis(),2);
	}
	
	/**
	 * Verpackungskosten gesamt
	 * @return
	 */
	public Double getVerpackKosten() {
		if(getVerpackPapphoeckerKosten() == null) return null;
		if(getVerpackKleinpackKosten() == null) return null;
		if(getVerpackKartonsKosten() == null) return null;
		if(getVerpackSonstKosten() == null) return null;
		// Sums the four packaging types. Example: 0.80 + 0.40 + 0.20 + 0.10 = 1.50.
		return round(getVerpackPapphoeckerKosten() + getVerpackKleinpackKosten() + getVerpackKartonsKosten() + getVerpackSonstKosten(),2);
	}
	
	/**
	 * Verpackungskosten PLUS Vermarktungskosten
	 * Masseinheit: €/AH & Jahr für gesamtes Verfahren
	 * @return
	 */
	public Double getVerpackVermarktKosten() {
		if(getVerpackKosten() == null) return null;
		if(param.getVermarktungsKosten() == null) return null;
		// Adds the marketing costs to packaging; this combined figure is the only packaging term
		// in getSumVarKosten.
		return round(getVerpackKosten()+
				param.getVermarktungsKosten(),2);
	}
	
	@Override
	public String getBetrachtungsEinheitKurz() {
		// Short and long labels of the unit all per-hen values refer to;
		// getBetriebsUebersichtEinheit reuses the short one.
		return "AH u. Jahr";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Anfangshenne u. Jahr";
	}
	
	@Override
	public Double getDeckungsBeitrag() {
		// Margin = variable revenue − variable costs, rounded to one decimal. Example: 42.1 − 38.6
		// = 3.5.
		if(getSumVarEinnahmen() == null) return null;
		if(getSumVarKosten() == null) return null;
		return round(getSumVarEinnahmen()-getSumVarKosten(),1);
	}

	@Override
	public Double getSumVarKosten() {
		// All thirteen cost items are required, so one missing input anywhere below, such as a
		// single packaging price, makes this sum and the margin null. The items and their order
		// match the text in getSumVarKostenList; some are computed yearly values, others come
		// directly from param.
		if(getJunghennenKosten() == null) return null;
		if(getFutterGesamtKosten() == null) return null;
		if(getAusternschalenKosten() == null) return null;
		if(param.getTierarztKost() == null) return null;
		if(getEinstreuKosten() == null) return null;
		if(param.getBeschaefteleKost() == null) return null;
		if(getKostenEnergieWasserVarMaschKost() == null) return null;
		if(getFahrtkostenJeAhUndJahr() == null) return null;
		if(getArbeitLohnkostenTempFremd() == null) return null;
		if(param.getDienstleistUsed() == null) return null;
		if(param.getTskKostenUsed() == null) return null;
		if(getVerpackVermarktKosten() == null) return null;
		if(param.getSonstKostenUsed() == null) return null;

		return round(getJunghennenKosten()
					+getFutterGesamtKosten()
					+getAusternschalenKosten()
					+param.getTierarztKost()
					+getEinstreuKosten()
					+param.getBeschaefteleKost()
					+getKostenEnergieWasserVarMaschKost()
					+getFahrtkostenJeAhUndJahr()
					+getArbeitLohnkostenTempFremd()
					+param.getDienstleistUsed()
					+param.getTskKostenUsed()
					+getVerpackVermarktKosten()
					+param.getSonstKostenUsed(),1);
	}

	@Override
	public Double getSumVarEinnahmen() {
		// Variable revenue is the market revenue rounded to one decimal, so it includes the extras
		// added in getMarktLeistungRounded2.
		return getMarktLeistung();
	}
	
	@Override
	public Double getUmlaufKapital() {
		// Working capital counts the pullet cost in full and the remaining variable costs at half.
		// Example: total 38.60 with pullets 5.22 gives 5.22 + 33.38 / 2 = 21.91.
		if(getSumVarKosten() == null) return null;
		if(getJunghennenKosten() == null) return null;
		return round(getJunghennenKosten()+((getSumVarKosten()-getJunghennenKosten())/2d),2);
	}
	
	@Override
	public Double getVkAnsaetze() {
		// Sum of five imputed items: unpaid labour, imputed rent, working-capital interest, and
		// imputed interest on own capital for buildings and for machines; any null part gives
		// null.
		if(getVkLohnAnsatzNichtEntlohnt() == null) return null;
		if(getVkPachtAnsatzKostAnteil() == null) return null;
		if(getVkUmlaufZinsansatz() == null) return null;
		if(getVkZinsansatzJeInvestEinhUndJahr() == null) return null;
		if (getVkMaschinenInvestitionenZinsansatzJeBetrEinhUndJahr() == null) return null;
		return round(getVkLohnAnsatzNichtEntlohnt()
					+getVkPachtAnsatzKostAnteil() 
					+getVkUmlaufZinsansatz() 
					+getVkMaschinenInvestitionenZinsansatzJeBetrEinhUndJahr()
					+getVkZinsansatzJeInvestEinhUndJahr(),2);		
	}
	
	public Integer getPeriodenDauerTage() {
		return getZyklusdauerTage();
	}
	
	/**
	 * Summe fester Kosten ohne Ansaetze
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Fixed costs without imputed items: other fixed costs, paid fixed labour, building costs,
		// machine costs, land costs and rent, each per hen and year; all six are required.
		if(getParam().getSonstigeFestkostenJeHenne() == null) return null;
		if(getVkLohnKostenFestEntlohnt() == null) return null;
		if(getVkInvestKostJeBetrEinheit() == null) return null;
		if(getVkMaschinenInvestitionenJeBetrEinhUndJahr() == null) return null;
		if(getVkFlaechenKostenProBetrEinh() == null) return null;
		if(getParam().getVkMietePacht() == null) return null;
		return round(getParam().getSonstigeFestkostenJeHenne()				
				+getVkLohnKostenFestEntlohnt()
				+getVkInvestKostJeBetrEinheit()
				+getVkMaschinenInvestitionenJeBetrEinhUndJahr()
				+getVkFlaechenKostenProBetrEinh()
				+getParam().getVkMietePacht(),2);
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		// Labels for the per-egg breakdown that getWeiterKennzahlFestFaktor converts to.
		return "Ei (A-Ware)";
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "ct/Ei";
	}
	
	/**
	 * FestesFaktor für Umrechnung zwischen Betrachtungseinheit und weiterer Kennzahl-Einheit
	 * @return FESTFAKTOR
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		// Hundreds of A eggs per year, used to convert per-hen values into per-egg values; 300
		// eggs give 3.0. The result is not rounded.
		if(getEierAnzahlAjeJahr() == null) return null;
		return getEierAnzahlAjeJahr()*0.01;
	}
	
	/**
	 * Vermarktungspreis der weiteren Kennzahl im Bezug zur Betrachtungseinheit (€/AH) und einem weiteren Bezugsparameter
	 * Gewinnbeitrag je weiteres Bezugsparameter €/AH
	 * @return
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return getEiPreisAWare();
	}
	
	/**
	 * Vermarktungspreis der weiteren Kennzahl im Bezug zur Betrachtungseinheit (€/AH) und einem weiteren Bezugsparameter
	 * Setze
	 * @param preis Gewinnbeitrag je weiteres Bezugsparameter €/AH
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		// Writes the price into the field that getEiPreisAWare reads first for the active mode:
		// the direct price in mode 1, otherwise the cost-covering price that takes precedence over
		// the market sum. Passing null in the other mode lets the market sum apply again.
		if(param.getEierPreisRechOderDirekt() == 1) { //DIREKT
			param.setEiPreisAWareDirekt((preis));
		} else {
			param.setVkDeckenderPreisAWare((preis));
		}
	}

	/**
	 * Einheit der weiteren Kennzahl -> zum Beschriften der Ausgabe
	 * @return
	 */
	@Override
	public String getWeiterKennzahlEinheit() {
		return "ct/Ei";
	}
	
	/**
	 * Futterverbrauch je erzeugte Eiereinheit
	 * @return
	 */
	public String getFutterJeEiEinheit() {
		return "g/Ei";
	}
	
	/**
	 * Einheit der Betriebsuebersicht Kennzahl -> zum Beschriften der Ausgabe
	 * @return
	 */
	@Override
	public String getBetriebsUebersichtEinheit() {
		return getBetrachtungsEinheitKurz();
	}
	
	/**
	 * Anzeigekontrolle der Freiland-Aufteilung beim Wirtschaftsduenger
	 * @return 
	 */
	public boolean isWidueShowFreilandAufteilung() {
		// The free-range split is shown for standards 1 and 3, the same standards for which the
		// exact manure value adds the free-range droppings.
		if((param.getVermarktungsNormKz() == 1)||(param.getVermarktungsNormKz() == 3)) { //Bio
			return true;
		}
		return false;
	}
	
	public boolean isWidueShowKot() {
		// Type 1 selects the droppings inputs and type 2 the manure inputs, matching the codes
		// used in getWidueWertGesamt.
		if(param.getWidueWidueArt()==1) { //Kot
			return true;
		}
		return false;
	}
	
	public boolean isWidueShowMist() {
		if(param.getWidueWidueArt()==2) { //Mist
			return true;
		}
		return false;
	}
	
	public Double getEinstreuKosten() {
		if(param.getEinstreuKostenUsed() == null) return null;
		if(param.getEinstreuMengeUsed() == null) return null;
		// Bedding cost = 0.01 × price × amount. Example: price 20.00 and 5 kg give 1.00.
		return round(0.01d*param.getEinstreuKostenUsed()*param.getEinstreuMengeUsed(),2);
	}
	
	public Double getAusternschalenKosten() {
		if(param.getAusternschalenMengeUsed() == null) return null;
		if(param.getAusternschalen().getPreisProDtFmUsed() == null) return null;
		// Oyster shell cost uses the component's price per decitonne with the same 0.01 factor as
		// the feed phases.
		return round(0.01d*param.getAusternschalen().getPreisProDtFmUsed()*param.getAusternschalenMengeUsed(),2);
	}
	
	public String getDienstleistText() {
		final String text = 
				"Zum Beispiel Auslagern der Sortierung und des Verpackens, Stallreinigung, etc.";
		return text;
	}
	
	@Override
	public String getSonstigeKostenText() {
		// Help texts for the input forms are returned as fixed strings, some of them containing
		// HTML markup.
		final String text = 
				"<p>\n Beispielsweise Kosten für Kontrollierte alternative Tierhaltungsformen (KAT), QS Audits, Dioxinuntersuchungen bzw. weitere Kosten, die noch nicht berücksichtigt wurden.\n</p>\n";
		return text;
	}
	
	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText(){
		final String text = 
				"Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien erfassen.";
		return text;
	}
	
	public String getTierarztKostenText() {
		final String text = 
				"<p>Neben der tierärztlichen Leistung sind auch die Kosten des Arzneimitteleinsatzes zu berücksichtigen sowie betriebseigene Vorsorge- bzw. Heilbehandlungen.</p>";
		return text;
	}
	
	public String getEinstreuEinheit() {
		return "kg";
	}
	
	public String getWasserEnergieKostenText() {
		final String text = 
				"<p>Die Energiekosten beinhalten die Aufwendungen für den Stall (u.a. Licht und Technik) und sind stark abhängig vom Stallsystem, Haltungsverfahren und der Technisierung.</p>" + 
				"<p>Die Wasserkosten werden v.a. von den betriebsindividuellen Wassergebühren beeinflusst. Der Wasserbedarf je Henne und Jahr beläuft sich auf ca. 100 Liter, davon ca. 90 Liter Tränkewasser (entspricht ungefähr der doppelten Futteraufnahme) und 10 Liter Brauchwasser.</p>";
		return text;
	}
	
	public Double getArbeitLohnkostenTempFremd100AhUndJahr() {
		if(param.getArbeitsAufwandTempFremd100AhUndJahr() == null) return null;
		if(param.getArbeitsStundenlohnTempFremd() == null) return null;
		// Temporary labour per 100 hens = hours per 100 hens × hourly wage;
		// getArbeitLohnkostenTempFremd divides by 100. Example: 2.5 h at 14.00 gives 35.00 per 100
		// hens, 0.35 per hen.
		return round(param.getArbeitsAufwandTempFremd100AhUndJahr()*param.getArbeitsStundenlohnTempFremd(),2);
	}
	
	@Override
	public Double getArbeitLohnkostenTempFremd() {
		if(getArbeitLohnkostenTempFremd100AhUndJahr() == null) return null;
		return round(getArbeitLohnkostenTempFremd100AhUndJahr()/100d,2);
	}
	
	public String getTskText() {
		final String text = 
				"In dieser Position sind enthalten:<ul><li>Tierseuchenkasse: 0.06 &euro;/Tier</li>" +
				"<li>Beiträge für freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung)</li></ul>";
		return text;
	}
	
	/**
	 * Liste der Kostenposten zur Ausgabe als String im Arbeitsbericht
	 * @return
	 */
	public String getSumVarKostenList() {
		// Lists the cost items in the order getSumVarKosten adds them and inserts the
		// temporary-staff label from getSaisonAkName; change both together.
		return  "<p>\n"+
				"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
				"</p>\n"+
				"&nbsp;&nbsp;&nbsp;Junghennenkosten<br/>\n" +
				"+\tFutterkosten<br/>\n" +
				"+\tGrober Futterkalk/Austernschalen<br/>\n" +
				"+ \tTierarzt, Medikamente, Hygiene<br/>\n" +
				"+ \tEinstreu<br/>\n" +
				"+ \tBeschäftigungselemente<br/>\n" +
				"+ \tStrom, Heizstoffe, Wasser, var. Maschinenkosten<br/>\n" +
				"+ \tFahrtkosten Auto/Schlepper (Mobilstall)<br/>\n" +
				"+  Lohnkosten f&uuml;r "+getSaisonAkName()+"<br/>\n" +
				"+  Lohnarbeit und Dienstleistungen<br/>\n" +
				"+  Gebühren, Beiträge (Tierseuchenkasse usw.)<br/>\n" +
				"+\tVerpackungs- und Vermarktungskosten<br/>\n" +
				"+ \tSonstige variable Kosten<br/>\n" +
				"<p>\n"+
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
				"</p>\n";
	}
	
	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag je Ei (A-Ware)";
	}
	
	/**
	 * Futterverbrauch je erzeugte Eiereinheit
	 * @return
	 */
	public Double getFutterVerbrauchJeEi() {
		if(getEierAnzahlAjeJahr() == null) return null;
		if(getFutterVerbrauchProdKg() == null) return null;
		if(getFutterVerbrauchVorlegKg() == null) return null;
		// Feed per A egg: yearly feed of both phases divided by yearly A eggs, times 1000 to match
		// the g/Ei unit; B eggs are not counted. Example: (36.5 + 1.2) / 300 × 1000 ≈ 125.7,
		// rounded to 126.
		return round((getFutterVerbrauchProdKg()+getFutterVerbrauchVorlegKg())/getEierAnzahlAjeJahr()*1000d,0);
	}
	
	/**
	 * Einheit je Betrachtungseinheit Text bei Invest Uebersicht
	 * @return
	 */
	@Override
	public String getVkInvestEinhText() {
		return "Platz";
	}
	
	/**
	 * Text fuer Investpost Headerzeile der Ausgabe
	 * @return
	 */
	@Override
	public String getVkInvestPostHeader() {
		return "Gebäude und bauliche Anlagen, Technik";
	}

	public String getVkInvestPostMaschinenHeader() {
		return "Maschinen, Geräte, Sonstige Investitionsgüter";
	}

	@Override
	public String getVkInvestPostText(){
		final String text = 
				"Vorgabewerte: Baukosten je Platz inklusive Wirtschaftsdüngerlagerung für eine Neuerrichtung. Bei Bestandsgrößen von 9.000 bis 12.000 Legehennen ist derzeit mit 70 bis 100 € je Platz zu rechnen (42-60 € für Gebäudehülle/bauliche Anlagen, 28-40 € für Inneneinrichtung). <br/>" +
				"Bei der Freilandhaltung werden die zusätzliche Kosten für den Zaun, die Bepflanzung, die Außentränken und die Unterstände mit 1 €/Platz angesetzt.";
		return text;
	}
	/**
	 * Sollen die Eingabefelder der Investvorhaben auch fuer andere Verfahren (Pflanzenbau) auftauchen?
	 * @return false
	 */
	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}
	
	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investition";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return null;
	}
	
	@Override
	public String getInvestitionsEinheitText() {
		return "Platz";
	}
	
	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich zum Bau ein Stall gemietet oder gepachtet wird. ";
	}
	
	//**************************************** VOLLKOSTEN UEBERLAGERTE BERECHNUNGEN ****************************************//
	@Override 
	public Double getArbeitsAufwandGesamtOhneTempFremd() {
		// Own labour: total hours minus temporary hours, three decimals; with no temporary hours
		// the total is returned unrounded.
		if(param.getArbeitsAufwandGesamt() == null) return null;
		if(param.getArbeitsAufwandTempFremd() == null) return param.getArbeitsAufwandGesamt();
		return round(param.getArbeitsAufwandGesamt()-param.getArbeitsAufwandTempFremd(),3);
	}

	/**
	 * Gesamtarbeitszeit ohne Saisonarbeit
	 * @return
	 */
	public Double getArbeitsAufwandGesamtOhneTempFremdJe100Ah() {
		if(getArbeitsAufwandGesamtOhneTempFremd() == null) return null;
		// Scales per-hen hours to 100 hens: 0.30 h gives 30.0.
		return round(getArbeitsAufwandGesamtOhneTempFremd()*100d,1);
	}
	
	/**
	 * Lohnkosten entlohnter fester AKH
	 * Ansatz
	 */
	public Double getVkLohnKostenFestEntlohntJe100Ah() {
		if(param.getVkFestLohnStundenlohn() == null) return null;
		if(param.getVkLohnFestAkhJe100Ah() == null) return null;
		// Paid fixed labour per 100 hens = hourly wage × paid hours per 100 hens;
		// getVkLohnKostenFestEntlohnt divides by 100.
		return round(param.getVkFestLohnStundenlohn()*param.getVkLohnFestAkhJe100Ah(),2);
	}

	/**
	 * nicht entlohnte feste AKH
	 * AKH Ansatz Nicht
	 */
	public Double getVkAkhNichtEntlohntJe100Ah() {
		if(getArbeitsAufwandGesamtOhneTempFremdJe100Ah() == null) return null;
		// Unpaid hours are the own hours less the paid fixed hours; without paid hours all own
		// hours count as unpaid. Example: 30.0 − 20.0 = 10.0 per 100 hens.
		if(param.getVkLohnFestAkhJe100Ah() == null) return getArbeitsAufwandGesamtOhneTempFremdJe100Ah();
		return round(getArbeitsAufwandGesamtOhneTempFremdJe100Ah()-param.getVkLohnFestAkhJe100Ah(),2); 
	}
	
	/***
	 * nicht entlohnte feste AKH
	 * Lohnansatz Nicht
	 * @return
	 */
	@Override
	public Double getVkLohnAnsatzNichtEntlohnt() {
		if(getVkLohnAnsatzNichtEntlohntJe100Ah() == null) return null;
		// Imputed wage per hen: the per-100-hen value from getVkLohnAnsatzNichtEntlohntJe100Ah
		// divided by 100.
		return round(getVkLohnAnsatzNichtEntlohntJe100Ah()/100d,2);
	}
	
	/**
	 * entlohnte Kosten fester AKH
	 * @return
	 */
	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		if(getVkLohnKostenFestEntlohntJe100Ah() == null) return null;
		return round(getVkLohnKostenFestEntlohntJe100Ah()/100d,2);
	}
	
	public Double getVkLohnAnsatzNichtEntlohntJe100Ah() {
		if(getVkAkhNichtEntlohntJe100Ah() == null) return null;
		if(param.getVkFestNichtLohnStundenlohn() == null) return null;
		// Unpaid hours × imputed hourly wage: 10.0 h at 17.00 gives 170.00 per 100 hens, 1.70 per
		// hen.
		return round(getVkAkhNichtEntlohntJe100Ah()*param.getVkFestNichtLohnStundenlohn(),2);
	}

	@Override
	public String getVkSonstFestKostText() {
		final String text =
		"Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, Berufsgenossenschaft, Dokumentation, sonstige Betriebsversicherungen, berechnet jeweils je Anfangshenne und Jahr.";
		return text;
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Maria Muster, Lena Beispiel, Jonas Probe";
	}
	
	@Override
	public String getZusaetzlichePreFooterInfo() {
		// Footer contact block returned as one fixed HTML string.
		final String text =
				"Eva Exempel, Karl Platzhalter\n<br/>\n" +
				"<a href=\"https://www.amt.example/\" target=\"_new\">Beispielamt Musterstadt</a><br/>\n"+
				"Tel.: 01234 5678-0 • E-Mail: <a href=\"mailto:info@amt.example\" title=\"Eine E-Mail versenden an: info@amt.example\">info@amt.example</a>\n"+
				"<br/><br/>\n"+
				"Paul Probst\n<br/>\n" +
				"Musteranstalt<br/>\n" +
				"Musterinstitut, Arbeitsgruppe Muster, Standort Musterort\n<br/>\n" +
				"<a href=\"https://www.institut.example/\" target=\"_new\">Musterinstitut</a><br/>\n"+
				"Tel.: 01234 5678-1 • E-Mail: <a href=\"mailto:kontakt@institut.example\" title=\"Eine E-Mail versenden an: kontakt@institut.example\">kontakt@institut.example</a>\n<br/><br/>\n";
		return text;
	}

	@Override
	public String getSaisonAkName() {
		return "Aushilfs-Arbeitskräfte";
	}
	
	@Override
	public Double getDeckungsBeitragForVollkost() {
		// The margin used for the full-cost block is the plain variable margin.
		return getDeckungsBeitrag();
	}
	
	@Override
	public String getDeckungsBeitragForVollkostText() {
		super.getDeckungsBeitragForVollkost();
		return "Deckungsbeitrag";
	}

	public Double getFutterVerbrauchDt() {
		if(getFutterVerbrauchProdDt() == null) return null;
		if(getFutterVerbrauchVorlegDt() == null) return null;
		// Adds the rounded phase values in decitonnes, so the sum can differ slightly from
		// getFutterVerbrauchKg × 0.01.
		return round(getFutterVerbrauchProdDt()+getFutterVerbrauchVorlegDt(),1);
	}

	public Double getFutterVerbrauchKg() {
		if(getFutterVerbrauchProdKg() == null) return null;
		if(getFutterVerbrauchVorlegKg() == null) return null;
		return round(getFutterVerbrauchProdKg()+getFutterVerbrauchVorlegKg(),1);
	}
	
	public Double getSortierungsKosten() {
		if(param.getSortKostenJeAei() == null) return null;
		if(getEierAnzahlAjeJahr() == null) return null;
		// Sorting cost = cost per A egg × yearly A eggs × 0.01. Example: 1.5 × 300 × 0.01 = 4.50.
		return round(param.getSortKostenJeAei() * getEierAnzahlAjeJahr() * 0.01, 2);
	}
	
	/**
	 * Kontrolle ob der Ausloeser mit der entsprechenden id
	 * sichtbar ist aka im aktuellen Kontext eine Relevanz besitzt
	 * dies haengt von anderen Userinputs & Berechnungen ab
	 * @param id
	 * @return
	 */
	@Override
	public boolean isInvestPostenForIdSichtbar(int id) {
		if(id!=0) {
			return true; //zusatzstall kommt immer dran
		}
		// id 0 -> Freilandauslauf: nur bei Bio anzeigen
		if(param.getVermarktungsNormKz() == null) return true;
		// A null standard also shows item 0, so it appears before a standard is chosen; standards
		// 2 and 3 hide it.
		if(param.getVermarktungsNormKz() == 1) return true; //BIO
		return false;
	}
	
	/**
	 * Anteilige belegte Fläche die mit Pacht je Hektar verrechnet wird
	 * @return belegte Fläche
	 */
	public Double getVkFlaecheJeHennePacht() { 
		if(param.getVkPachtAnteil() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		// Rented part of the area per hen: 40 % of 10.0 gives 4.0. getVkFlaecheJeHenneEigenflaeche
		// does the same with the own-land share.
		return round((param.getVkPachtAnteil()/100d)*param.getVkFlaecheJeHenne(),1);
	}
	
	/**
	 * Anteilige belegte Eigenfläche, die mit dem Pachtansatz verrechnet wird
	 * @return belegte Fläche
	 */
	public Double getVkFlaecheJeHenneEigenflaeche() { 
		if(param.getVkPachtAnsatzAnteil() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		return round((param.getVkPachtAnsatzAnteil()/100d)*param.getVkFlaecheJeHenne(),1);
	}
	
	/**
	 * Pacht Ansatz Kosten €/AH und Jahr
	 * @return
	 */
	public Double getVkPachtAnsatzKostAnteil() {
		if(getVkPachtAnsatzKostAnteilJeAh() == null) return null;
		// Converts the per-100-hen imputed rent to one hen with × 0.01; when the investment unit
		// differs from the viewing unit the inherited conversion factor is applied too, and a
		// missing factor gives null. Example: 25.0 × 0.01 = 0.25.
		if(isVkInvestitionsEinheitBetrachtungsEinh()) {
			return round(getVkPachtAnsatzKostAnteilJeAh()*0.01,2);
		}
		if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
		return round(getVkPachtAnsatzKostAnteilJeAh()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor()*0.01,2);
	}
	
	/**
	 * Pacht Ansatz Kosten €/AH (nicht auf Betrachtungseinheit überführt)
	 */
	public Double getVkPachtAnsatzKostAnteilJeAh() {
		if(param.getVkPachtAnsatz() == null) return null;
		if(param.getVkPachtAnsatzAnteil() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		// Imputed rent per 100 hens: rate per hectare × own-land share × 100 hens × area per hen /
		// 10000, the divisor bringing the area to the per-hectare basis of the rate. Example: 500
		// × 0.5 × 100 × 10 / 10000 = 25.0.
		return round(param.getVkPachtAnsatz() * (param.getVkPachtAnsatzAnteil()/100d) * 100d * (param.getVkFlaecheJeHenne()/10000d),1); // /100AH!
	}
	
	/**
	 * Pacht Kosten €/AH und Jahr
	 * @return
	 */
	public Double getVkPachtKostAnteil() {
		if(param.getVkPacht() == null) return null;
		if(param.getVkPachtAnteil() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		// Paid rent uses the same formula with the rented share: 500 × 0.4 × 100 × 10 / 10000 =
		// 20.0 per 100 hens.
		return round(param.getVkPacht() * (param.getVkPachtAnteil()/100d) * 100d * (param.getVkFlaecheJeHenne()/10000d),1); // /100AH!
	}
	
	/**
	 * Sonstige Flächenkosten €/AH 
	 * @return
	 */
	public Double getVkSonstFlaechKostProAh() {
		if(param.getVkSonstFlaechKost() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		// Other land costs per 100 hens: rate × area / 10000 × 100, without any share. Example:
		// 100 × 10 / 10000 × 100 = 10.0.
		return round(param.getVkSonstFlaechKost() * (param.getVkFlaecheJeHenne()/10000d) * 100d,1); // /100AH!
	}
	
	/**
	 * Flaechenkosten €/AH 
	 * @return
	 */
	public Double getVkFlaechenKostenProAh() {
		if(getVkPachtKostAnteil() == null) return null;
		if(getVkSonstFlaechKostProAh() == null) return null;
		if(param.getVkFlaecheJeHenne() == null) return null;
		// Although named per hen, this sums the per-100-hen rent and other land costs;
		// getVkFlaechenKostenProBetrEinh scales to one hen. Example: 20.0 + 10.0 = 30.0, giving
		// 0.30 per hen.
		return round(getVkPachtKostAnteil()+getVkSonstFlaechKostProAh(),1); // /100AH!
	}
	
	/**
	 * Flaechenkosten €/BetrachtungsEinheit 
	 * @return
	 */
	public Double getVkFlaechenKostenProBetrEinh() {
		if(getVkFlaechenKostenProAh() == null) return null;
		if(isVkInvestitionsEinheitBetrachtungsEinh()) {
			return round(getVkFlaechenKostenProAh()*0.01,2); // Umrechnung von 100 AH auf 1 AH
		}
		if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
		return round(getVkFlaechenKostenProAh()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor()*0.01,2); // Umrechnung von 100 AH auf 1 AH
	}
	
	@Override
	public String getTextInstandhaltung() {
		return "Unterhalt, Versicherung:";
	}
	
	@Override
	public String getTextDesVerfahrensFragment() {
		return "";
	}
	
	@Override
	public String getTextKapitalUndInstandhaltung() {
		return "Summe Kosten Gebäude und Technik der Innenwirtschaft";
	}
	
	/**
	 * Ausgabetext fuer Berechnung Reinnaehrstoffkosten
	 */
	public String getReinnaehrstoffkostenHilfeText() {
		return "Datengrundlage: Bayerische Reinnährstoffkosten (Details siehe Modul Dünger bei den Pflanzenbauverfahren).<br/><br/>" + 
				"Der <span class='FatFont'>Wert des Wirtschaftsdüngers</span> ergibt sich aus den Mengen an Nährstoffen, die nicht als Mineraldünger zugekauft werden müssen.";
	}
	
	/**
	 * Text fuer Bezug der weiteren Berechnungen als Basis des Deckungsbeitrag
	 * @return
	 */
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je AH u. Jahr";
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 4;
	}

	@Override
	public int getThgBetriebSektion() {
		return 3;
	}

	@Override
	public String getUmstellOverviewZeileHtmlHilfe() {
		return "Jährlicher Ø-Bestand Hennen";
	}

	@Override
	public String getUmstellplanerEinheit() {
		return "AH";
	}
	
	@Override
	public Double getUmstellNFuerBetrieb() {
		// Usable N for the farm: free-range droppings N times its usable share, plus the stall
		// part of the chosen type (1 droppings, 2 manure). Each part is rounded to two decimals;
		// if one part is null the other is returned as is, and both null give null. Example: 0.60
		// × 60 % = 0.36 plus 1.20 × 50 % = 0.60 gives 0.96, rounded to 1.0.
		Double freilandTeil = getWidueFreilandKotNaehrAnfallN();
		if(freilandTeil != null) {
			freilandTeil = round(freilandTeil*param.getWidueFreilandKotNutzbarN()/100d,2);
		}
		Double stallTeil = null;
		if(param.getWidueWidueArt() == 1) { //Kot
			stallTeil = getWidueStallKotNaehrAnfallN(); 
			if(stallTeil != null) {
				stallTeil = round(stallTeil*param.getWidueStallKotNutzbarN()/100d,2);
			}
		} 
		if(param.getWidueWidueArt() == 2) { //Mist
			stallTeil = getWidueStallMistNaehrAnfallN();
			if(stallTeil != null) {
				stallTeil = round(stallTeil*param.getWidueStallMistNutzbarN()/100d,2);
			}
		}
		if(stallTeil == null) {return freilandTeil;}
		if(freilandTeil == null) {return stallTeil;}
		return round(freilandTeil+stallTeil,1);
	}

	@Override
	public Double getUmstellP2O5FuerBetrieb() {
		// P2O5 follows the same structure as N, with the phosphate amounts and usable shares.
		Double freilandTeil = getWidueFreilandKotNaehrAnfallP();
		if(freilandTeil != null) {
			freilandTeil = round(freilandTeil*(param.getWidueFreilandKotNutzbarP()/100d),2);
		}
		Double stallTeil = null;
		if(param.getWidueWidueArt() == 1) { //Kot
			stallTeil = getWidueStallKotNaehrAnfallP(); 
			if(stallTeil != null) {
				stallTeil = round(stallTeil*(param.getWidueStallKotNutzbarP()/100d),2);
			}
		}
		if(param.getWidueWidueArt() == 2) { //Mist
			stallTeil = getWidueStallMistNaehrAnfallP(); 
			if(stallTeil != null) {
				stallTeil = round(stallTeil*(param.getWidueStallMistNutzbarP()/100d),2);
			}
		}
		if(stallTeil == null) {return freilandTeil;}
		if(freilandTeil == null) {return stallTeil;}
		return round(freilandTeil+stallTeil,1);
	}

	@Override
	public Double getUmstellK2OFuerBetrieb() {
		// K2O follows the same structure as N, with the potash amounts and usable shares.
		Double freilandTeil = getWidueFreilandKotNaehrAnfallK();
		if(freilandTeil != null) {
			freilandTeil = round(freilandTeil*(param.getWidueFreilandKotNutzbarK()/100d),2);
		}
		Double stallTeil = null;
		if(param.getWidueWidueArt() == 1) { //Kot
			stallTeil = getWidueStallKotNaehrAnfallK(); 
			if(stallTeil != null) {
				stallTeil = round(stallTeil*(param.getWidueStallKotNutzbarK()/100d),2);
			}
		}
		if(param.getWidueWidueArt() == 2) { //Mist
			stallTeil = getWidueStallMistNaehrAnfallK(); 
			if(stallTeil != null) {
				stallTeil = round(stallTeil*(param.getWidueStallMistNutzbarK()/100d),2);
			}
		}
		if(stallTeil == null) {return freilandTeil;}
		if(freilandTeil == null) {return stallTeil;}
		return round(freilandTeil+stallTeil,1);
	}
	
	@Override
	public Double getNaehrstoffLeistungOhneAusbringKosten() {
		// Nutrient value before application costs, using the same standard and type choice as the
		// exact method of getWidueWertGesamt; other combinations give null.
		if(param.getVermarktungsNormKz() == 2) {
			switch(param.getWidueWidueArt()) {
				case 1:
					return getWidueStallKotDuengerWert();
				case 2:
					return getWidueStallMistDuengerWert();
				default: break;
			}
		}
		else if((param.getVermarktungsNormKz() == 1)||(param.getVermarktungsNormKz() == 3)) { //Bio
			switch(param.getWidueWidueArt()) {
				case 1:
					return getWidueStallKotDuengerWert()+getWidueFreilandKotDuengerWert();
				case 2:
					return getWidueStallMistDuengerWert()+getWidueFreilandKotDuengerWert();
				default: break;
			}	
		}
		return null;
	}
	
	@Override
	public Double getUmstellDeckungsbeitrag() {
		// With nutrient valuation 2 the nutrient value is subtracted from the effective margin and
		// the result rounded to one decimal; if that value is null the effective margin is only
		// rounded. Any other valuation returns the effective margin unchanged.
		if((param.getNaehrstoffBewertung()!=null)&&(param.getNaehrstoffBewertung() == 2)) { //negativer basis db
			Double deck = getDeckungsBeitragEffektiv();
			if(getNaehrstoffLeistungOhneAusbringKosten() != null) { // der db bezieht sich i.d.r. noch nicht auf wiedervermarktung
				deck = deck - getNaehrstoffLeistungOhneAusbringKosten();
			}
			return round(deck,1);
		}
		return getDeckungsBeitragEffektiv();
	}
	
	/**
	 * Kosten Wasser Gesamt in €/AH und Jahr
	 * @return
	 */
	public Double getKostenWasser() {
		if(param.getWasserVerbrauch() == null) return null;
		if(param.getWassKostenUsed() == null) return null;
		// Water cost = consumption × price per unit; electricity and heating follow the same
		// pattern.
		return round(param.getWasserVerbrauch()*param.getWassKostenUsed(),2);
	}
	
	/**
	 * Kosten Strom Gesamt in €/AH und Jahr
	 * @return
	 */
	public Double getKostenStrom() {
		if(param.getStromVerbrauch() == null) return null;
		if(param.getStromKostenGefluegelUsed() == null) return null;
		return round(param.getStromVerbrauch()*param.getStromKostenGefluegelUsed(),2);
	}
	
	/**
	 * Kosten Heizenergie Gesamt in €/AH und Jahr
	 * @return
	 */
	public Double getKostenHeizenergie() {
		if(param.getHeizenergieVerbrauch() == null) return null;
		if(param.getHeizenergieKostenUsed() == null) return null;
		return round(param.getHeizenergieVerbrauch()*param.getHeizenergieKostenUsed(),2);
	}
	
/**
 * Energie- & Wasserkosten Gesamt in €/AH und Jahr
 * @return
 */
public Double getKostenEnergieWasser() {
	if(getKostenWasser() == null) return null;
	if(getKostenStrom() == null) return null;
	if(getKostenHeizenergie() == null) return null;
	// Energy and water total needs all three parts; together with the variable machine costs it
	// forms one item of getSumVarKosten.
	return round(getKostenWasser()+getKostenStrom()+getKostenHeizenergie(),2);
}

public Double getKostenEnergieWasserVarMaschKost() {
	if(param.getMaschKostenUsed() == null) return null;
	if(getKostenEnergieWasser() == null) return null;
	return round(getKostenEnergieWasser() + param.getMaschKostenUsed(),2);
}

public Double getFahrtkostenJeFahrt() {
	if(param.getFahrtkostenJeKm() == null) return null;
	if(param.getFahrtkostenFahrstrecke() == null) return null;
	// Trip cost = distance × rate per km, times trips per year, divided by stall places. Example:
	// 20 km × 0.50 = 10.00 per trip, × 52 = 520.00, / 500 places = 1.04.
	return round(param.getFahrtkostenFahrstrecke()*param.getFahrtkostenJeKm(),2);
}

public Double getFahrtkostenJeJahr() {
	if(getFahrtkostenJeFahrt() == null) return null;
	if(param.getFahrtkostenFahrtenProJahr() == null) return null;
	return round(getFahrtkostenJeFahrt()*param.getFahrtkostenFahrtenProJahr(),2);
}

public Double getFahrtkostenJeAhUndJahr() {
	if(getFahrtkostenJeJahr() == null) return null;
	// The null checks run before the standard test, so standards 1 and 2 still need trip inputs
	// and stall places to get 0.
	if(param.getHennenplaetzeStall() == null) return null;
	//Bei Bio- und Freilandhaltung keine Fahrtkosten
	if((param.getVermarktungsNormKz() == 1)||(param.getVermarktungsNormKz() == 2)) {
		return 0d;
	}
	return round(getFahrtkostenJeJahr()/param.getHennenplaetzeStall(),2);
}

/**
 * Bauform I.: Abschreibung in €/Tierplatz und Jahr
 * @return
 */
@Override
public Double getVkInvest1SumJeInvestEinhUndJahr() {
	if(param.getVkPlatzBauKosten() == null) return null;
	if(param.getVkInvest1Abschreibung() == null) return null;
	// Yearly depreciation per place = cost / years; interior and outdoor parts use the same
	// formula. Example: 80.00 over 20 years gives 4.00.
	return round(param.getVkPlatzBauKosten()/param.getVkInvest1Abschreibung(),2);
}

/**
 * Bauform II. Inneneinrichtung
 * Abschreibung in €/Tierplatz/Jahr
 * @return
 */
@Override
public Double getVkInvest2SumJeInvestEinhUndJahr() {
	if(param.getVkInneneinrichtungJePlatz() == null) return null;
	if(param.getVkInvest2Abschreibung() == null) return null;
	return round(param.getVkInneneinrichtungJePlatz()/param.getVkInvest2Abschreibung(),2);
}

/**
 * Bauform III. Außenbereich
 * Abschreibung in €/Tierplatz/Jahr
 * @return
 */
@Override
public Double getVkInvest3SumJeInvestEinhUndJahr() {
	if(param.getVkAussenbereichJePlatz() == null) return null;
	if(param.getVkInvest3Abschreibung() == null) return null;
	return round(param.getVkAussenbereichJePlatz()/param.getVkInvest3Abschreibung(),2);
}

public Double getVkInvestGesamt() {
	Double value=null;
	// Adds whichever of the three per-place investment amounts are present; the result is null
	// only when all three are missing. Example: 60 + 35 + 1 = 96.
	if(param.getVkPlatzBauKosten() != null) {
		value = param.getVkPlatzBauKosten();
	}
	if(param.getVkInneneinrichtungJePlatz() != null) {
		if(value==null) value = param.getVkInneneinrichtungJePlatz();
		else value += param.getVkInneneinrichtungJePlatz();
	}
	if(param.getVkAussenbereichJePlatz() != null) {
		if(value==null) value = param.getVkAussenbereichJePlatz();
		else value += param.getVkAussenbereichJePlatz();
	}
	if(value==null) return null;
	return round(value,2);
}

/**
 * Lfd. Kosten Gesamt €/AH und Jahr
 * @return
 */
@Override
public Double getVkLfdKostenJeInvestEinhUndJahr() {
	if(getVkInvestGesamt() == null) return null;
	if(param.getVkInvestLfdKostenProz() == null) return null;
	// Running costs as a percentage of total investment: 96 at 2 % gives 1.92.
	// getVkUnterhaltVersicherung computes the same value.
	return round(getVkInvestGesamt()*(param.getVkInvestLfdKostenProz()/100d),2);
}

/**
 * Fremdkapitalanteil (Bauform 1-3 gemittelt), für Zinsaufwand!
 * @return
 */
@Override
public Double getVkInvestHalbeFremdFinanz() {
	if(getVkInvestFremdFinanz() == null) return null;
	// Average borrowed capital is half the borrowed amount.
	return round(getVkInvestFremdFinanz()/2d,2);
}

/**
 * Fremdkapitalanteil (Bauform 1-3), für Zinsaufwand!
 * @return
 */
public Double getVkInvestFremdFinanz() {
	Double value=null;
	if((param.getVkPlatzBauKosten() != null)&&(param.getVkInvest1AnteilEigen() != null)) {
		// Borrowed amount = investment × (100 − own share) / 100 for each building part whose cost
		// and share are both set; a part lacking either is left out rather than making the total
		// null. Example: 80 with 30 % own gives 56.
		value = param.getVkPlatzBauKosten()*(((100d-param.getVkInvest1AnteilEigen())/100d));
	}
	if((param.getVkInneneinrichtungJePlatz() != null)&&(param.getVkInvest2AnteilEigen() != null)) {
		if(value==null) value = param.getVkInneneinrichtungJePlatz()*(((100d-param.getVkInvest2AnteilEigen())/100d));
		else value += param.getVkInneneinrichtungJePlatz()*(((100d-param.getVkInvest2AnteilEigen())/100d));
	}
	if((param.getVkAussenbereichJePlatz() != null)&&(param.getVkInvest3AnteilEigen() != null)) {
		if(value==null) value = param.getVkAussenbereichJePlatz()*(((100d-param.getVkInvest3AnteilEigen())/100d));
		else value += param.getVkAussenbereichJePlatz()*(((100d-param.getVkInvest3AnteilEigen())/100d));
	}
	if(value==null) return null;
	return round(value,2);
}

/**
 * Zinsaufwand €/AH und Jahr
 * @return
 */
@Override
public Double getVkZinsaufwandJeInvestEinhUndJahr() {
	if(getVkInvestHalbeFremdFinanz() == null) return null;
	if(param.getVkInvestZinsaufwand() == null) return null;
	// Interest paid = half borrowed capital × rate: 28 at 4 % gives 1.12.
	return round(getVkInvestHalbeFremdFinanz() * (param.getVkInvestZinsaufwand()/100d),2);
}

/**
 * Eigenkapitalanteil des durchschnittlichen gebundenen Kapitals (Bauform 1-3)
 * @return
 */
@Override
public Double getVkInvestHalbeEigenFinanz() {
	if(getVkInvestEigenFinanz() == null) return null;
	return round(getVkInvestEigenFinanz()/2d,2);
}

/**
 * Eigenkapitalanteil (Bauform 1-3)
 * @return
 */
public Double getVkInvestEigenFinanz() {
	Double value=null;
	// Own capital mirrors the borrowed amount with the own share: 80 with 30 % own gives 24, half
	// 12, and at 3 % an imputed interest of 0.36.
	if((param.getVkPlatzBauKosten() != null)&&(param.getVkInvest1AnteilEigen() != null)) {
		value = param.getVkPlatzBauKosten()*((param.getVkInvest1AnteilEigen()/100d));
	}
	if((param.getVkInneneinrichtungJePlatz() != null)&&(param.getVkInvest2AnteilEigen() != null)) {
		if(value==null) value = param.getVkInneneinrichtungJePlatz()*((param.getVkInvest2AnteilEigen()/100d));
		else value += param.getVkInneneinrichtungJePlatz()*((param.getVkInvest2AnteilEigen()/100d));
	}
	if((param.getVkAussenbereichJePlatz() != null)&&(param.getVkInvest3AnteilEigen() != null)) {
		if(value==null) value = param.getVkAussenbereichJePlatz()*((param.getVkInvest3AnteilEigen()/100d));
		else value += param.getVkAussenbereichJePlatz()*((param.getVkInvest3AnteilEigen()/100d));
	}
	if(value==null) return null;
	return round(value,2);
}

/**
 * Zinsansatz €/AH u Jahr
 * @return
 */
@Override
public Double getVkZinsansatzJeInvestEinhUndJahr() {
	if(getVkInvestHalbeEigenFinanz() == null) return null;
	if(param.getVkInvestZinsansatz() == null) return null;
	return round(getVkInvestHalbeEigenFinanz() * (param.getVkInvestZinsansatz()/100d),2);
}


/**
 * Investkosten je Betrachtungseinheit
 * @return
 */
@Override
public Double getVkInvestKostJeBetrEinheit() {
	// Per-place investment cost multiplied by the inherited factor that converts the investment
	// unit to the viewing unit; a missing factor gives null.
	if(getVkInvestKost() == null) return null;
	if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor()==null) return null;
	return round(getVkInvestKost()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor(),2);
}

/**
 * Investkosten SUMME pro 1 Investitionseinheit (z.b. 1 Tierplatz)
 * Hinweis: nicht gebuendelt! unabhaengig von der Betrachtungseinheit
 * @return
 */
@Override
public Double getVkInvestKost() {
	// Sum of yearly depreciation from the inherited getVkInvestGesamtJeInvestEinhUndJahr,
	// maintenance and insurance, and interest paid, per place.
	if(getVkInvestGesamtJeInvestEinhUndJahr() == null) return null;
	if(getVkUnterhaltVersicherung() == null) return null;
	if(getVkZinsaufwand() == null) return null;
	return round(getVkInvestGesamtJeInvestEinhUndJahr() + getVkUnterhaltVersicherung() + getVkZinsaufwand(),2);
}

/**
 * jährliche Kosten für Unterhalt, Versicherungen aller Stallsysteme (Bauformen), nicht gebündelt! also je 1 Tierplatz!
 * @return
 */
@Override
public Double getVkUnterhaltVersicherung() {
	if(getVkInvestGesamt() == null) return null;
	if(param.getVkInvestLfdKostenProz() == null) return null;
	return round(getVkInvestGesamt()*(param.getVkInvestLfdKostenProz()/100d),2);
}

/**
 * Zinsaufwand je Investitionseinheit und Jahr
 * @return
 */
@Override
public Double getVkZinsaufwand() {
	if(getVkInvestFremdFinanz() == null) return null;
	if(param.getVkInvestZinsaufwand() == null) return null;
	// Halves and applies the rate in one step with a single rounding, so the result can differ by
	// a cent from getVkZinsaufwandJeInvestEinhUndJahr, which rounds the halved amount first.
	return round(getVkInvestFremdFinanz()/2d*(param.getVkInvestZinsaufwand()/100d),2);
}

/**
 * jährliche Kosten für Unterhalt, Versicherungen UND Zinsaufwand je Investitionseinheit aller Stallsysteme (Bauformen)
 * @return
 */
@Override
public Double getSumInvestBetriebUndJahr() {
	if(getVkKostenInvestitionenJeInvestEinhUndJahr() == null) return null;
	return round(getVkKostenInvestitionenJeInvestEinhUndJahr(),1);
}

/**
 * Sortiermaschine €/AH u. Jahr
 * @return
 */
public Double getVkSortiermaschineSumJeInvestEinhUndJahr() {
	if(param.getVkSortiermaschine() == null) return null;
	if(param.getVkSortiermaschineAbschreibung() == null) return null;
	// Machine depreciation per year = price / years. Example: 30000 over 10 years gives 3000.00.
	// These machine values are divided by stall places only in the per-hen getters further down.
	return round(param.getVkSortiermaschine()/param.getVkSortiermaschineAbschreibung(),2);
}

/**
 * Farmpacker €/AH u. Jahr
 * @return
 */
public Double getVkFarmpackerSumJeInvestEinhUndJahr() {
	if(param.getVkFarmpacker() == null) return null;
	if(param.getVkFarmpackerAbschreibung() == null) return null;
	return round(param.getVkFarmpacker()/param.getVkFarmpackerAbschreibung(),2);
}

/**
 * Sonstiges 1 €/AH u. Jahr
 */
public Double getVkMaschinenSonstiges1SumJeInvestEinhUndJahr() {
	if(param.getVkMaschinenSonstiges1() == null) return null;
	if(param.getVkMaschinenSonstiges1Abschreibungsdauer() == null) return null;
	return round(param.getVkMaschinenSonstiges1()/param.getVkMaschinenSonstiges1Abschreibungsdauer(),2);
}

/**
 * Maschinen Investition Summe
 * @return
 */
public Double getVkInvestMaschinenGesamt() {
	// Adds whichever machine prices are present; null only when all three are missing.
	Double value = null;
	if(param.getVkSortiermaschine() != null) {
		value = param.getVkSortiermaschine();
	}
	if(param.getVkFarmpacker() != null) {
		if(value ==null) value = param.getVkFarmpacker();
		else value += param.getVkFarmpacker();
	}
	if(param.getVkMaschinenSonstiges1() != null) {
		if(value ==null) value = param.getVkMaschinenSonstiges1();
		else value += param.getVkMaschinenSonstiges1();
	}
	if(value == null) return null;
	return round(value,2);
}

/**
 * Maschinen Investition Summe €/Investition und Jahr
 * @return
 */
public Double getVkInvestMaschinenGesamtJeInvestEinhUndJahr() {
	Double value = null;
	if(getVkSortiermaschineSumJeInvestEinhUndJahr() != null) {
		value = getVkSortiermaschineSumJeInvestEinhUndJahr();
	}
	if(getVkFarmpackerSumJeInvestEinhUndJahr() != null) {
		if(value ==null) value = getVkFarmpackerSumJeInvestEinhUndJahr();
		else value += getVkFarmpackerSumJeInvestEinhUndJahr();
	}
	if(getVkMaschinenSonstiges1SumJeInvestEinhUndJahr() != null) {
		if(value ==null) value = getVkMaschinenSonstiges1SumJeInvestEinhUndJahr();
		else value += getVkMaschinenSonstiges1SumJeInvestEinhUndJahr();
	}
	if(value == null) return null;
	return round(value,2);
}

/**
 * Lfd Kosten für Maschinen €/AH u. Jahr
 */
public Double getVkLfdKostenMaschinenJeInvestEinhUndJahr() {
	if(getVkInvestMaschinenGesamt() == null) return null;
	if(param.getVkMaschinenInvestLfdKostenProz() == null) return null;
	// Running machine costs as a percentage of the machine total: 42000 at 2 % gives 840.00.
	return round(getVkInvestMaschinenGesamt()*(param.getVkMaschinenInvestLfdKostenProz()/100d),2);
}

/**
 * Maschinen Fremdkapitalanteil (gemittelt) für Zinsaufwand!
 * @return
 */
public Double getVkMaschinenInvestHalbeFremdFinanz() {
	if(getVkMaschinenInvestFremdFinanz() == null) return null;
	return round(getVkMaschinenInvestFremdFinanz()/2d,2);
}

/**
 * Fremdfinanzierungsanteil Sortiermaschine in %
 */
public Double getVkSortiermaschineAnteilFremd() {
	if(param.getVkSortiermaschineAnteilEigen() == null) return null;
	// Borrowed share in percent is 100 minus the own share, rounded to a whole percent: 30 gives
	// 70. The other share getters below use the same rule.
	return round(100d-param.getVkSortiermaschineAnteilEigen(),0);
}

/**
 * Fremdfinanzierungsanteil Farmpacker in %
 */
public Double getVkFarmpackerAnteilFremd() {
	if(param.getVkFarmpackerAnteilEigen() == null) return null;
	return round(100d-param.getVkFarmpackerAnteilEigen(),0);
}

/**
 * Fremdfinanzierungsanteil Sonstiges 1 in %
 */
public Double getVkMaschinenSonstiges1FinanzierungFremd() {
	if(param.getVkMaschinenSonstiges1FinanzierungEigen() == null) return null;
	return round(100d-param.getVkMaschinenSonstiges1FinanzierungEigen(),0);
}

/**
 * Fremdfinanzierungsanteil Bauform I. in %
 */
public Double getVkInvest1AnteilFremd() {
	if(param.getVkInvest1AnteilEigen() == null) return null;
	return round(100d-param.getVkInvest1AnteilEigen(),0);
}

/**
 * Fremdfinanzierungsanteil Bauform II. in %
 */
public Double getVkInvest2AnteilFremd() {
	if(param.getVkInvest2AnteilEigen() == null) return null;
	return round(100d-param.getVkInvest2AnteilEigen(),0);
}

/**
 * Fremdfinanzierungsanteil Bauform III. in %
 */
public Double getVkInvest3AnteilFremd() {
	if(param.getVkInvest3AnteilEigen() == null) return null;
	return round(100d-param.getVkInvest3AnteilEigen(),0);
}

/**
 * Maschinen Fremdkapitalanteil, für Zinsaufwand!
 * @return
 */
public Double getVkMaschinenInvestFremdFinanz() {
	Double value=null;
	if((param.getVkSortiermaschine() != null)&&(param.getVkSortiermaschineAnteilEigen() != null)) {
		// Borrowed machine capital mirrors the building calculation, each machine counted only
		// when both price and own share are set.
		value = param.getVkSortiermaschine()*((100d-param.getVkSortiermaschineAnteilEigen())/100d);
	}
	if((param.getVkFarmpacker() != null)&&(param.getVkFarmpackerAnteilEigen() != null)) {
		if(value==null) value = param.getVkFarmpacker()*((100d-param.getVkFarmpackerAnteilEigen())/100d);
		else value += param.getVkFarmpacker()*((100d-param.getVkFarmpackerAnteilEigen())/100d);
	}
	if((param.getVkMaschinenSonstiges1() != null)&&(param.getVkMaschinenSonstiges1FinanzierungEigen() != null)) {
		if(value==null) value = param.getVkMaschinenSonstiges1()*((100d-param.getVkMaschinenSonstiges1FinanzierungEigen())/100d);
		else value += param.getVkMaschinenSonstiges1()*((100d-param.getVkMaschinenSonstiges1FinanzierungEigen())/100d);
	}
	if(value==null) return null;
	return round(value,2);
}

/**
 * jaehrliche Zinsaufwand für Maschinen €/AH u. Jahr
 */
public Double getVkZinsaufwandMaschinenJeInvestEinhUndJahr() {
	if(getVkMaschinenInvestHalbeFremdFinanz() == null) return null;
	if(param.getVkMaschinenInvestZinsaufwand() == null) return null;
	return round(getVkMaschinenInvestHalbeFremdFinanz()*(param.getVkMaschinenInvestZinsaufwand()/100d),2);
}

/**
 * Eigenkapitalanteil des durchschnittlichen gebundenen Kapitals (Maschinen)
 * @return
 */
public Double getVkMschinenInvestHalbeEigenFinanz() {
	if(getVkMaschinenInvestEigenFinanz() == null) return null;
	return round(getVkMaschinenInvestEigenFinanz()/2d,2);
}

/**
 * Eigenkapitalanteil (Maschinen)
 * @return 
 */
public Double getVkMaschinenInvestEigenFinanz() {
	Double value=null;
	if((param.getVkSortiermaschine() != null)&&(param.getVkSortiermaschineAnteilEigen() != null)) {
		value = param.getVkSortiermaschine()*(param.getVkSortiermaschineAnteilEigen()/100d);
	}
	if((param.getVkFarmpacker() != null)&&(param.getVkFarmpackerAnteilEigen() != null)) {
		if(value==null) value = param.getVkFarmpacker()*(param.getVkFarmpackerAnteilEigen()/100d);
		else value += param.getVkFarmpacker()*(param.getVkFarmpackerAnteilEigen()/100d);
	}
	if((param.getVkMaschinenSonstiges1() != null)&&(param.getVkMaschinenSonstiges1FinanzierungEigen() != null)) {
		if(value==null) value = param.getVkMaschinenSonstiges1()*(param.getVkMaschinenSonstiges1FinanzierungEigen()/100d);
		else value += param.getVkMaschinenSonstiges1()*(param.getVkMaschinenSonstiges1FinanzierungEigen()/100d);
	}
	if(value==null) return null;
	return round(value,2);
}

/**
 * Zinsansatz fuer Maschinen €/AH u Jahr
 */
public Double getVkMaschinenZinsansatzJeInvestEinhUndJahr() {
	if(getVkMschinenInvestHalbeEigenFinanz() == null) return null;
	if(param.getVkMaschinenInvestZinsansatz() == null) return null;
	return round(getVkMschinenInvestHalbeEigenFinanz()*(param.getVkMaschinenInvestZinsansatz()/100d),2);
}

/**
 * Text fuer die Ueberschrift der Maschinen-Wirtschaftsgutuebersicht
 * @return
 */
public String getVkMaschinenModulUeberschriftText() {
	return "Maschinen, Geräte, Sonstige Investitionsgüter";
}

/**
 * Kapitalkosten alle Maschinen €/Investition und Jahr
 * @return
 */
public Double getVkKostenMaschinenInvestitionenJeInvestEinhUndJahr() {
	if(getVkInvestMaschinenGesamtJeInvestEinhUndJahr() == null) return null;
	if(getVkZinsaufwandMaschinenJeInvestEinhUndJahr() == null) return null;
	if(getVkLfdKostenMaschinenJeInvestEinhUndJahr() == null) return null;
	
	// Yearly machine cost: depreciation, interest paid and running costs; all three are required.
	Double sum = 	getVkInvestMaschinenGesamtJeInvestEinhUndJahr()+
					getVkZinsaufwandMaschinenJeInvestEinhUndJahr()+
					getVkLfdKostenMaschinenJeInvestEinhUndJahr();
	return round(sum,2);
}

/**
 * Kapitalkosten Maschinen €/BetrEinh und Jahr
 * @return
 */
public Double getVkMaschinenInvestitionenJeBetrEinhUndJahr() {
	if(param.getHennenplaetzeStall() == null) return null;
	if(getVkKostenMaschinenInvestitionenJeInvestEinhUndJahr() == null) return null;
	// Per-hen machine cost = farm total / hen places in the stall. Example: 4200.00 / 10000 =
	// 0.42.
	return round(getVkKostenMaschinenInvestitionenJeInvestEinhUndJahr()/param.getHennenplaetzeStall(),2);
}

/**
 * Maschinen Zinsansatz fuer gebuendelte Beitrag
 * @return Zinsansatz €/AH u Jahr
 */
public Double getVkMaschinenInvestitionenZinsansatzJeBetrEinhUndJahr() {
	if(param.getHennenplaetzeStall() == null) return null;
	if(getVkMaschinenZinsansatzJeInvestEinhUndJahr() == null) return null;
	// Imputed machine interest per hen uses the same division by stall places.
	return round(getVkMaschinenZinsansatzJeInvestEinhUndJahr()/param.getHennenplaetzeStall(),2);
}

/**
 * Gewinnbeitrag je Betrachtungseinheit
 * @return €/AH und Jahr 
 */
@Override
public Double getVkGewinnbeitrag() {
	if(getVkFestkostenOhneAnsaetze() == null) return null;
	if(getDeckungsBeitragForVollkost() == null) return null;
	// Profit contribution = margin for full cost − fixed costs without imputed items. Example: 3.5
	// − 2.9 = 0.60.
	return round(getDeckungsBeitragForVollkost()-getVkFestkostenOhneAnsaetze(),2);
}

public Double getVkGewinnbeitragVorgezogen() {
	if(getVkGewinnbeitrag() == null) return null;
	return getVkGewinnbeitrag();
}

/**
 * Zinsansatz €/AH und Jahr
 */
@Override
public Double getVkZinsansatz()  {
	if(getVkZinsansatzJeInvestEinhUndJahr() == null) return null;
	if(getVkInvestEigenFinanz() == null) return null;
	// Returns the own-capital interest per investment unit and also requires the own-capital total
	// to be non-null.
	return round(getVkZinsansatzJeInvestEinhUndJahr(),2);
}

@Override
public String getPraemienInklText() {
	return "";
}
}

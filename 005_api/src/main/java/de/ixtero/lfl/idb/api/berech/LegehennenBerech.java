/*
 * Computes the yearly economics of a laying-hen flock per starting hen from the inputs held in the
 * inherited param object: egg and old-hen revenue, the value of farm manure, feed and other
 * variable costs, the contribution margin and the full-cost items built on it. Nearly every getter
 * checks the inputs it needs, returns null as soon as one is missing, and rounds its result with
 * MathHelper.round, so a gap anywhere spreads up through each getter that depends on it. Derived
 * getters call one another instead of storing results, so every call recomputes from the current
 * param contents. Per-cycle values become yearly values through the factor 365.25 /
 * ZyklusdauerTage or its inverse, and integer codes in the params (VermarktungsNormKz,
 * WidueWidueArt, FutVerfahren, WidueBerechArt, FutBerechnungsArt) choose between calculation
 * branches.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.LegehennenParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Declared abstract and generic over the parameter bean T, a LegehennenParamIn of itself; the
 * constructor hands the bean to DeckBeitragAltInvestBerech, and every getter below reads its
 * inputs through the inherited param field or getParam().
 */
public abstract class LegehennenBerech<T extends LegehennenParamIn<T>> extends DeckBeitragAltInvestBerech<T> implements ITierHaltungBerech {
	protected static final long serialVersionUID = 1L;

	public LegehennenBerech(T params) {
		super(params);
	}
	
	/**
	 * VAT text getters: each pair passes one VAT rate from the params to the inherited getMwstText
	 * or getMwstTextSimple, so the formatting lives in the superclass and these methods only
	 * choose which rate is shown.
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
	
	/**
	 * The Widue getters come in two pairs, one for DuengerMwst and one for AusbringMwst; each
	 * getter passes only its own rate, whatever order they appear in.
	 */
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
	 * Plain pass-throughs of the cycle timing fields; days and weeks are read separately from the
	 * params, so nothing here derives one from the other.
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
	 * Scales the Vorlege days of one cycle to a year by multiplying with cycles per year, 365.25 /
	 * ZyklusdauerTage. Example: 20 days in a 420-day cycle give 20 × 0.8696 = 17.39, rounded to
	 * one decimal as 17.4.
	 */
	public Double getVorlegezeitTageJeJahr() {
		if(getVorlegezeitTage() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return MathHelper.round(getVorlegezeitTage() * (365.25 / (double)getZyklusdauerTage()), 1);
	}
	/**
	 * Same yearly scaling as getVorlegezeitTageJeJahr, applied to the production period; a null
	 * DauerProduktion or cycle length gives null.
	 */
	public Double getDauerProduktionJeJahr() {
		if(param.getDauerProduktion() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return MathHelper.round((double)param.getDauerProduktion() * (365.25 / (double)getZyklusdauerTage()), 1);
	}
	/**
	 * Same yearly scaling for the service period, e.g. 30 days in a 420-day cycle become 30 ×
	 * 0.8696 = 26.1.
	 */
	public Double getDauerServiceJeJahr() {
		if(param.getDauerService() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return MathHelper.round((double)param.getDauerService() * (365.25 / (double)getZyklusdauerTage()), 1);
	}
	
	/**
	 * Eggs per cycle as the integer sum of the A and B counts; null if either count is absent.
	 */
	public Integer getEierAnzahl() {
		if(param.getEierAnzahlA() == null)
			return null;
		if(param.getEierAnzahlB() == null)
			return null;
		return param.getEierAnzahlA() + param.getEierAnzahlB();
	}
	
	/**
	 * The yearly A count is read straight from the params, while the yearly B count below is
	 * scaled here from the per-cycle B count; both feed getEierAnzahlJeJahr.
	 */
	public Integer getEierAnzahlAjeJahr() {
		return param.getEierAnzahlAjeJahr();
	}
	/**
	 * Per-cycle B eggs times cycles per year, rounded to a whole egg and cast to int. Example: 10
	 * B eggs in a 420-day cycle give 10 × 0.8696 = 8.70, returned as 9.
	 */
	public Integer getEierAnzahlBjeJahr() {
		if(param.getEierAnzahlB() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return (int)MathHelper.round(param.getEierAnzahlB() * (365.25 / (double)getZyklusdauerTage()), 0);
	}
	/**
	 * Sum of yearly A and B eggs; null if either side is null.
	 */
	public Integer getEierAnzahlJeJahr() {
		if(getEierAnzahlAjeJahr() == null)
			return null;
		if(getEierAnzahlBjeJahr() == null)
			return null;
		return getEierAnzahlAjeJahr() + getEierAnzahlBjeJahr();
	}
	
	/**
	 * Picks the A-grade egg price in a fixed order: with EierPreisRechOderDirekt equal to 1 the
	 * directly entered price is returned as is; otherwise a stored VkDeckenderPreisAWare, written
	 * by setVkDeckenderPreis, wins; only when that is absent is the price built from the
	 * per-market list.
	 */
	public Double getEiPreisAWare() {
		if(param.getEierPreisRechOderDirekt() == null) return null;
		if(param.getEierPreisRechOderDirekt() == 1)
			return param.getEiPreisAWareDirekt();
		
		if(param.getVkDeckenderPreisAWare() != null)
			return param.getVkDeckenderPreisAWare();
		
		// The market price is the sum of each entry's PreisAnteilig, skipping entries without one;
		// an empty list yields 0.0 rather than null. Example: shares 8.40 and 4.20 sum to 12.60.
		if(param.getEierPreise() == null) return null;
		Double sum = 0D;
		for(EierpreiseJeAbsatzmarkt o : param.getEierPreise()) {
			if(o.getPreisAnteilig() != null)
				sum += o.getPreisAnteilig();
		}
		return MathHelper.round(sum, 2);
	}
	/**
	 * The price is in hundredths of the revenue unit, so 0.01 converts: 300 eggs × 12.60 × 0.01 =
	 * 37.80 per year.
	 */
	public Double getEierErloesAWarejeJahr() {
		if(getEierAnzahlAjeJahr() == null)
			return null;
		if(getEiPreisAWare() == null)
			return null;
		return MathHelper.round(getEierAnzahlAjeJahr() * getEiPreisAWare() * 0.01, 2);
	}
	
	/**
	 * Turns a per-kilogram price into a per-egg price in hundredths: price divided by eggs per
	 * kilogram, times 100. Example: 0.50 per kg at 20 eggs per kg gives 0.50 × 0.05 × 100 = 2.50.
	 */
	public Double getEiPreisBWare() {
		if(param.getEiPreisBWareEuroJeKg() == null)
			return null;
		if(param.getEiPreisBWareEierJeKg() == null)
			return null;
		return MathHelper.round(param.getEiPreisBWareEuroJeKg() * (1D/param.getEiPreisBWareEierJeKg()) * 100D, 2);
	}
	/**
	 * Same 0.01 conversion as for A-ware, using the yearly B count from getEierAnzahlBjeJahr.
	 */
	public Double getEierErloesBWarejeJahr() {
		if(getEierAnzahlBjeJahr() == null)
			return null;
		if(getEiPreisBWare() == null)
			return null;
		
		return MathHelper.round(getEierAnzahlBjeJahr() * getEiPreisBWare() * 0.01, 2);
	}
	
	
	/**
	 * Egg revenue needs both grades; an absent B-grade price or count makes the whole sum null
	 * even when A-ware is known.
	 */
	public Double getEierErloesjeJahr() {
		if(getEierErloesAWarejeJahr() == null)
			return null;
		if(getEierErloesBWarejeJahr() == null)
			return null;
		return MathHelper.round(getEierErloesAWarejeJahr() + getEierErloesBWarejeJahr(), 2);
	}
	
	
	/**
	 * Weighted old-hen price for the live channel: price times its share in percent. Example: 0.60
	 * at 40 % gives 0.24. The slaughtered and Suppenhuhn getters below follow the same pattern and
	 * the three results are added in getAltHenneGewPreisVorVerlustJeZyklus.
	 */
	public Double getAltHenneGewPreisLebendVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneLebend() == null)
			return null;
		if(param.getPreisAltHenneLebend() == null)
			return null;
		return MathHelper.round(param.getPreisAltHenneLebend() * (param.getAnteilAltHenneLebend() / 100D), 2);
	}
	public Double getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneGeschlachtet() == null)
			return null;
		if(param.getPreisAltHenneGeschlachtet() == null)
			return null;
		
		return MathHelper.round(param.getPreisAltHenneGeschlachtet() * (param.getAnteilAltHenneGeschlachtet() / 100D), 2);
	}	
	public Double getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus() {
		if(param.getAnteilAltHenneSuppenhuhn() == null)
			return null;
		if(param.getPreisAltHenneSuppenhuhn() == null)
			return null;
		
		return MathHelper.round(param.getPreisAltHenneSuppenhuhn() * (param.getAnteilAltHenneSuppenhuhn() / 100D), 2);
	}
	
	/**
	 * Sum of the three channel-weighted prices; the shares are used as given, nothing here checks
	 * that they add up to 100, and any one null channel makes the total null.
	 */
	public Double getAltHenneGewPreisVorVerlustJeZyklus() {
		if(getAltHenneGewPreisLebendVorVerlustJeZyklus() == null)
			return null;
		if(getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() == null)
			return null;
		if(getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus() == null)
			return null;
		return MathHelper.round(getAltHenneGewPreisLebendVorVerlustJeZyklus() +
				getAltHenneGewPreisGeschlachtetVorVerlustJeZyklus() + 
				getAltHenneGewPreisSuppenhuhnVorVerlustJeZyklus(), 2);
	}
	
	/**
	 * Applies the loss rate in percent to the per-cycle price: 0.50 with 8 % losses gives 0.50 ×
	 * 0.92 = 0.46.
	 */
	public Double getAltHenneGewPreisNachVerlustJeZyklus() {
		if(getAltHenneGewPreisVorVerlustJeZyklus() == null)
			return null;
		if(param.getVerluste() == null)
			return null;
		
		return MathHelper.round(getAltHenneGewPreisVorVerlustJeZyklus() * ((100D - param.getVerluste()) / 100D), 2);
	}
	
	/**
	 * Divides the per-cycle value by the cycle length in years, which equals multiplying by cycles
	 * per year. Example: 0.46 / (420 / 365.25) = 0.46 / 1.1499 = 0.40.
	 */
	public Double getAltHenneErloesJeJahr() {
		if(getAltHenneGewPreisNachVerlustJeZyklus() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return MathHelper.round(getAltHenneGewPreisNachVerlustJeZyklus() / (getZyklusdauerTage() / 365.25), 2);
	}
	
	/**
	 * Primary market output is egg revenue plus old-hen revenue per year; either one null gives
	 * null.
	 */
	@Override
	public Double getMarktLeistungPrimaer() {
		if(getEierErloesjeJahr() == null)
			return null;
		if(getAltHenneErloesJeJahr() == null)
			return null;
		return MathHelper.round(getEierErloesjeJahr() + getAltHenneErloesJeJahr(), 2);
	}
	
	/**
	 * Rounds the two-decimal total of getMarktLeistungRounded2 again to one decimal, so the market
	 * output and getSumVarEinnahmen, which returns it, carry one decimal.
	 */
	@Override
	public Double getMarktLeistung() {
		return MathHelper.round(getMarktLeistungRounded2(), 1);
	}
	
	/**
	 * Starts from the primary output and adds the optional other marketable money and the manure
	 * value from getWidueWertGesamt. Unlike most getters here, a null add-on is skipped instead of
	 * nulling the total; only a null primary value gives null. Example: 38.20 + 1.00 + 0.52 =
	 * 39.72, shown by getMarktLeistung as 39.7.
	 */
	public Double getMarktLeistungRounded2() {
		if(getMarktLeistungPrimaer() == null)
			return null;
		
		Double d = getMarktLeistungPrimaer();
		if(param.getSonstMarktFaehigGeld() != null)
			d += param.getSonstMarktFaehigGeld();
		if(getWidueWertGesamt() != null)
			d += getWidueWertGesamt();
		
		return MathHelper.round(d, 2);
	}
	
	/**
	 * General manure value: amount per 100 hens and year times price per tonne;
	 * getWidueAllgErloesJeAhUndJahr then takes 0.01 of it for one hen. Example: 2.5 × 12.00 =
	 * 30.00 per 100, so 0.30 per hen.
	 */
	public Double getWidueAllgErloesJeHundertAhUndJahr() {
		if(param.getWidueAllgAnfallJeHundertAhUndJahr() == null) 
			return null;
		if(param.getWidueAllgPreisJeTonne() == null)
			return null;
		
		return MathHelper.round(param.getWidueAllgAnfallJeHundertAhUndJahr() * 
				param.getWidueAllgPreisJeTonne(), 2);
	}
	public Double getWidueAllgErloesJeAhUndJahr() {
		if(getWidueAllgErloesJeHundertAhUndJahr() == null)
			return null;
		
		return MathHelper.round(getWidueAllgErloesJeHundertAhUndJahr() * 0.01d, 2);
	}	
	
	/**
	 * Default split of droppings by the outdoor share in percent: with 60 per hen and 20 %
	 * outdoors, the outdoor part is 60 × 0.20 = 12.0 and the stable part, in the next getter, 60 ×
	 * 0.80 = 48.0. Stable manure and bedding use the same stable share. The nutrient getters below
	 * do not read these defaults; they take the Anfall fields from the params.
	 */
	public Double getWidueFreilandKotDefaultAnfall() {
		if(param.getWidueKotAnfallJeHenne() == null)
			return null;
		if(param.getWidueFreilandAnteil() == null)
			return null;
		return MathHelper.round(param.getWidueKotAnfallJeHenne() * (param.getWidueFreilandAnteil() / 100D), 1);
	}
	
	public Double getWidueStallKotDefaultAnfall() {
		if(param.getWidueKotAnfallJeHenne() == null)
			return null;
		if(param.getWidueFreilandAnteil() == null)
			return null;
		return MathHelper.round(param.getWidueKotAnfallJeHenne() * (1 - param.getWidueFreilandAnteil() / 100D), 1);
	}
	public Double getWidueStallMistDefaultAnfall() {
		if(param.getWidueMistAnfallJeHenne() == null)
			return null;
		if(param.getWidueFreilandAnteil() == null)
			return null;
		return MathHelper.round(param.getWidueMistAnfallJeHenne() * (1 - param.getWidueFreilandAnteil() / 100D), 1);
	}
	public Double getWidueStallEinstreuBedarf() {
		if(param.getWidueMistEinstreuJeHenne() == null)
			return null;
		if(param.getWidueFreilandAnteil() == null)
			return null;
		return MathHelper.round(param.getWidueMistEinstreuJeHenne() * (1 - param.getWidueFreilandAnteil() / 100D), 1);
	}
	/**
	 * Nutrient amount = nutrient content × amount × 0.001; content 15 with an amount of 12.0 gives
	 * 0.18. The P and K getters and the stable droppings and manure variants use the same formula
	 * with their own fields.
	 */
	public Double getWidueFreilandKotNaehrAnfallN() {
		if(param.getWidueFreilandKotNaehrN() == null)
			return null;
		if(param.getWidueFreilandKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueFreilandKotNaehrN() * param.getWidueFreilandKotAnfall() * 0.001D, 2);
	}
	public Double getWidueFreilandKotNaehrAnfallP() {
		if(param.getWidueFreilandKotNaehrP() == null)
			return null;
		if(param.getWidueFreilandKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueFreilandKotNaehrP() * param.getWidueFreilandKotAnfall() * 0.001D, 2);
	}
	public Double getWidueFreilandKotNaehrAnfallK() {
		if(param.getWidueFreilandKotNaehrK() == null)
			return null;
		if(param.getWidueFreilandKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueFreilandKotNaehrK() * param.getWidueFreilandKotAnfall() * 0.001D, 2);
	}
	
	/**
	 * Fertiliser value of outdoor droppings: for each of N, P2O5 and K2O, nutrient amount × usable
	 * share in percent × nutrient price from the params, summed. Example for N alone: 0.18 × 70 %
	 * × 1.20 = 0.151. Any of the nine inputs null gives null, and spreading costs are not part of
	 * this value.
	 */
	public Double getWidueFreilandKotDuengerWert() {
		if(getWidueFreilandKotNaehrAnfallN() == null)
			return null;
		if(getWidueFreilandKotNaehrAnfallP() == null)
			return null;
		if(getWidueFreilandKotNaehrAnfallK() == null)
			return null;
		if(param.getWidueFreilandKotNutzbarN() == null)
			return null;
		if(param.getWidueFreilandKotNutzbarP() == null)
			return null;
		if(param.getWidueFreilandKotNutzbarK() == null)
			return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
			return null;
		// Nutzbarkeit in Prozent
		return MathHelper.round(
				  getWidueFreilandKotNaehrAnfallN() * (param.getWidueFreilandKotNutzbarN() / 100D) * param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
				+ getWidueFreilandKotNaehrAnfallK() * (param.getWidueFreilandKotNutzbarK() / 100D) * param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
				+ getWidueFreilandKotNaehrAnfallP() * (param.getWidueFreilandKotNutzbarP() / 100D) * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
	}
	
	public Double getWidueStallKotNaehrAnfallN() {
		if(param.getWidueStallKotNaehrN() == null)
			return null;
		if(param.getWidueStallKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallKotNaehrN() * param.getWidueStallKotAnfall() * 0.001D, 2);
	}
	public Double getWidueStallKotNaehrAnfallP() {
		if(param.getWidueStallKotNaehrP() == null)
			return null;
		if(param.getWidueStallKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallKotNaehrP() * param.getWidueStallKotAnfall() * 0.001D, 2);
	}
	public Double getWidueStallKotNaehrAnfallK() {
		if(param.getWidueStallKotNaehrK() == null)
			return null;
		if(param.getWidueStallKotAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallKotNaehrK() * param.getWidueStallKotAnfall() * 0.001D, 2);
	}
	/**
	 * Same three-nutrient valuation as getWidueFreilandKotDuengerWert, with the stable usable
	 * shares; spreading costs are left out here and subtracted in
	 * getWidueStallKotDuengerWertFreiFeld.
	 */
	public Double getWidueStallKotDuengerWert() {
		if(getWidueStallKotNaehrAnfallN() == null)
			return null;
		if(getWidueStallKotNaehrAnfallP() == null)
			return null;
		if(getWidueStallKotNaehrAnfallK() == null)
			return null;
		if(param.getWidueStallKotNutzbarN() == null)
			return null;
		if(param.getWidueStallKotNutzbarP() == null)
			return null;
		if(param.getWidueStallKotNutzbarK() == null)
			return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
			return null;
		// Nutzbarkeit in Prozent
		return MathHelper.round(
				  getWidueStallKotNaehrAnfallN() * (param.getWidueStallKotNutzbarN() / 100D) * param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
				+ getWidueStallKotNaehrAnfallK() * (param.getWidueStallKotNutzbarK() / 100D) * param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
				+ getWidueStallKotNaehrAnfallP() * (param.getWidueStallKotNutzbarP() / 100D) * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
	}
	/**
	 * Spreading cost per hen and year: cost rate × stable amount × 0.001, e.g. 8.00 × 48.0 × 0.001
	 * = 0.38.
	 */
	public Double getWidueStallKotAusbringKostenJeAhUndJahr() {
		if(param.getWidueStallKotAnfall() == null)
			return null;
		if(param.getWidueStallKotAusbringKosten() == null)
			return null;
		return MathHelper.round(param.getWidueStallKotAusbringKosten() * 
				param.getWidueStallKotAnfall() * 0.001D, 2);
	}
	/**
	 * Net value of stable droppings after spreading: fertiliser value minus spreading cost, e.g.
	 * 0.90 − 0.38 = 0.52; the result is negative when spreading costs more than the nutrients are
	 * worth.
	 */
	public Double getWidueStallKotDuengerWertFreiFeld() {
		if(getWidueStallKotDuengerWert() == null)
			return null;
		if(getWidueStallKotAusbringKostenJeAhUndJahr() == null)
			return null;
		return MathHelper.round(getWidueStallKotDuengerWert() -
				getWidueStallKotAusbringKostenJeAhUndJahr(), 2);
	}
	
	/**
	 * Stable manure repeats the stable droppings chain: nutrient amounts, valuation, spreading
	 * cost and net value, each from its own Mist fields in the params.
	 */
	public Double getWidueStallMistNaehrAnfallN() {
		if(param.getWidueStallMistNaehrN() == null)
			return null;
		if(param.getWidueStallMistAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallMistNaehrN() * param.getWidueStallMistAnfall() * 0.001D, 2);
	}
	public Double getWidueStallMistNaehrAnfallP() {
		if(param.getWidueStallMistNaehrP() == null)
			return null;
		if(param.getWidueStallMistAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallMistNaehrP() * param.getWidueStallMistAnfall() * 0.001D, 2);
	}
	public Double getWidueStallMistNaehrAnfallK() {
		if(param.getWidueStallMistNaehrK() == null)
			return null;
		if(param.getWidueStallMistAnfall() == null)
			return null;
		return MathHelper.round(param.getWidueStallMistNaehrK() * param.getWidueStallMistAnfall() * 0.001D, 2);
	}
	public Double getWidueStallMistDuengerWert() {
		if(getWidueStallMistNaehrAnfallN() == null)
			return null;
		if(getWidueStallMistNaehrAnfallP() == null)
			return null;
		if(getWidueStallMistNaehrAnfallK() == null)
			return null;
		if(param.getWidueStallMistNutzbarN() == null)
			return null;
		if(param.getWidueStallMistNutzbarP() == null)
			return null;
		if(param.getWidueStallMistNutzbarK() == null)
			return null;
		if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
			return null;
		if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
			return null;
		return MathHelper.round(
				  getWidueStallMistNaehrAnfallN() * (param.getWidueStallMistNutzbarN() / 100D) * param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
				+ getWidueStallMistNaehrAnfallK() * (param.getWidueStallMistNutzbarK() / 100D) * param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
				+ getWidueStallMistNaehrAnfallP() * (param.getWidueStallMistNutzbarP() / 100D) * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
	}
	public Double getWidueStallMistAusbringKostenJeAhUndJahr() {
		if(param.getWidueStallMistAnfall() == null)
			return null;
		if(param.getWidueStallMistAusbringKosten() == null)
			return null;
		return MathHelper.round(param.getWidueStallMistAusbringKosten() * 
				param.getWidueStallMistAnfall() * 0.001D, 2);
	}
	public Double getWidueStallMistDuengerWertFreiFeld() {
		if(getWidueStallMistDuengerWert() == null)
			return null;
		if(getWidueStallMistAusbringKostenJeAhUndJahr() == null)
			return null;
		return MathHelper.round(getWidueStallMistDuengerWert() -
				getWidueStallMistAusbringKostenJeAhUndJahr(), 2);
	}	
	
	
	/**
	 * Manure value chosen by WidueBerechArt; unknown codes give null. In the detailed case the
	 * norm code decides which parts count: code 3 uses only stable droppings, code 2 stable
	 * droppings or manure as chosen by WidueWidueArt, and code 1 adds the outdoor droppings value
	 * to the chosen stable value. All detailed branches use the net values after spreading costs.
	 */
	@Override
	public Double getWidueWertGesamt() {
		if(param.getWidueBerechArt() == null)
			return null;
		// 1 = Direkt, 2 = Allgemein, 3 = Detailliert 
		switch(param.getWidueBerechArt()) {
			case 1: // Direkt
				return param.getWidueDirektWert();
			case 2: // Allgemein
				return getWidueAllgErloesJeAhUndJahr();
			case 3: // Detailliert
				// Code 3 ignores WidueWidueArt, in line with isWidueShowKot and isWidueShowMist,
				// which for this code show droppings and hide manure.
				if(param.getVermarktungsNormKz() == 3) { // Bio
					return getWidueStallKotDuengerWertFreiFeld();
				} else if(param.getVermarktungsNormKz() == 2) { // Stall
					switch(param.getWidueWidueArt()) {
						case 1: // "Kot"
							return MathHelper.round(getWidueStallKotDuengerWertFreiFeld(), 2);
						case 2: // "Mist"
							return MathHelper.round(getWidueStallMistDuengerWertFreiFeld(), 2);
						default:
							return null;
					}
				} else if(param.getVermarktungsNormKz() == 1) { // Freiland
					switch(param.getWidueWidueArt()) {
						case 1: // "Kot"
							// The outdoor part is added on top of the stable part in both cases,
							// since only code 1 has an outdoor share.
							return MathHelper.round(getWidueStallKotDuengerWertFreiFeld() + getWidueFreilandKotDuengerWert(), 2);
						case 2: // "Mist"
							return MathHelper.round(getWidueStallMistDuengerWertFreiFeld() +
									getWidueFreilandKotDuengerWert(), 2);
						default:
							return null;
					}
				} else {
					return null;
				}
			default:
				return null;
		}
	}
	
	/**
	 * Net pullet cost per hen: purchase price plus marketing cost, or the price alone when no
	 * marketing cost is entered. Example: 4.00 + 0.20 = 4.20.
	 */
	public Double getJunghennenKostenNetto() {
		if(param.getPreisJungHenne() == null)
			return null;
		if(param.getVermarktungsKostenJungHenne() == null)
			return param.getPreisJungHenne();
		return MathHelper.round(param.getPreisJungHenne() + param.getVermarktungsKostenJungHenne(), 2);
	}
	/**
	 * VAT on the net cost at JungHenneMwst percent: 4.20 × 7 % = 0.294, rounded to 0.29.
	 */
	public Double getJunghennenKostenMwst() {
		if(getJunghennenKostenNetto() == null)
			return null;
		if(param.getJungHenneMwst() == null)
			return null;
		return MathHelper.round(getJunghennenKostenNetto() * (param.getJungHenneMwst() / 100D), 2);
	}
	
	/**
	 * The per-cycle cost is net when MwstAnzeigeKz is the net code, otherwise net plus VAT, e.g.
	 * 4.20 + 0.29 = 4.49; the VAT rate is needed only in the second case.
	 */
	public Double getJunghennenKostenJePeriode() {
		if(getJunghennenKostenNetto() == null)
			return null;
		if(param.getMwstAnzeigeKz() == null)
			return null;
		// fuer 2 = Netto:
		if(param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
			return getJunghennenKostenNetto();
		
		if(getJunghennenKostenMwst() == null)
			return null;
		
		return MathHelper.round(getJunghennenKostenNetto() + getJunghennenKostenMwst(), 2);
	}
	
	/**
	 * Spreads the per-cycle cost over the year by dividing by the cycle length in years: 4.49 /
	 * (420 / 365.25) = 3.90.
	 */
	public Double getJunghennenKosten() {
		if(getJunghennenKostenJePeriode() == null)
			return null;
		if(getZyklusdauerTage() == null)
			return null;
		return MathHelper.round(getJunghennenKostenJePeriode() / 
				( (double)getZyklusdauerTage() / 365.25), 2);
	}
	
	/**
	 * Kilograms to decitonnes: 1.6 kg becomes 0.016, rounded to 0.02.
	 */
	public Double getFutterVerbrauchVorlegDt() {
		if(getFutterVerbrauchVorlegKg() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchVorlegKg() * 0.01d, 2);
	}
	/**
	 * Feed in the Vorlege period: a per-day rate chosen by VermarktungsNormKz (0.1 for code 1,
	 * 0.09 for codes 2 and 3) times Vorlege days, scaled to a year. Example for code 2: 0.09 × 20
	 * = 1.8, divided by 1.1499 gives 1.6. Other codes return null.
	 */
	public Double getFutterVerbrauchVorlegKg() {
		if(param.getZyklusdauerTage() == null)
			return null;
		if(getVorlegezeitTage() == null)
			return null;
		
		switch(param.getVermarktungsNormKz()) { // 1 = AuslaufBio; 2 = Stall; 3 = FreilandBio
			case 1:
				return MathHelper.round( 0.1d * (double)getVorlegezeitTage() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			case 2:
				return MathHelper.round( 0.09d * (double)getVorlegezeitTage() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			case 3:
				return MathHelper.round( 0.09d * (double)getVorlegezeitTage() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			default:
				return null;
		} 
	}
	
	/**
	 * Same kilogram to decitonne conversion as getFutterVerbrauchVorlegDt.
	 */
	public Double getFutterVerbrauchProdDt() {
		if(getFutterVerbrauchProdKg() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 0.01d, 2);
	}
	
	/**
	 * Feed in the production period: per-day rate 0.125, 0.12 or 0.115 for norm codes 1, 2 and 3,
	 * times production days, scaled to a year. Example for code 1 with 390 days: 48.75 / 1.1499 =
	 * 42.4.
	 */
	public Double getFutterVerbrauchProdKg() {
		if(param.getZyklusdauerTage() == null)
			return null;
		if(param.getDauerProduktion() == null)
			return null;
		
		switch(param.getVermarktungsNormKz()) { // 1 = AuslaufBio; 2 = Stall; 3 = FreilandBio
			case 1:
				return MathHelper.round( 0.125d * (double)param.getDauerProduktion() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			case 2:
				return MathHelper.round( 0.12d * (double)param.getDauerProduktion() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			case 3:
				return MathHelper.round( 0.115d * (double)param.getDauerProduktion() 
						/ (param.getZyklusdauerTage() / 365.25), 1);
			default:
				return null;
		} 
	}
	
	/**
	 * Feed cost from the ration route set by FutVerfahren: code 1 uses bought complete feed, codes
	 * 2 to 5 the home-mix total, and any other non-null code gives 0.0 rather than null.
	 */
	public Double getFutterGesamtPreis() {
		if(param.getFutVerfahren() == null)
			return null;
			// 1 = FertigFutter; 2 = TrockenEigMisch; 3 = Trockenautoma2Pha; 4 = Trockenautoma3Pha 5 = FeuchtEigMisch  
		if(param.getFutVerfahren() == 1) { // 1 = FertigFutter 
			return MathHelper.round(getTrockenFertigFutterGesamt(), 1);
		} else if(param.getFutVerfahren() == 2 || param.getFutVerfahren() == 5 ||
				  param.getFutVerfahren() == 3 || param.getFutVerfahren() == 4) { // Eigenmischungen
			return MathHelper.round(getFutTrockEigMischGesamt(), 1);
		}
		
		return 0D;
	}
	
	/**
	 * FutBerechnungsArt 1 takes the cost from recorded farm data; any other non-null value
	 * computes it from the rations.
	 */
	public Double getFutterGesamtKosten() {
		if(param.getFutBerechnungsArt() == null)
			return null;
		// 1 = vorliegende Daten verwenden
		if(param.getFutBerechnungsArt() == 1) {
			return getFutVorliegDatFutterkosten();
		} else // Berechnung aus Mischungen
			return getFutterGesamtPreis();
	}
	
	/**
	 * Phase consumption of complete feed: production feed × phase share in percent, e.g. 42.4 × 40
	 * % = 16.96. Phases 2 and 3 follow the same rule; the Vorlege phase has no share and uses the
	 * whole Vorlege amount.
	 */
	public Double getFutTrockFertigVerbrauchPhase1() {
		if(param.getFutTrockFertigAnteil1Used() == null)
			return null;
		if(getFutterVerbrauchProdKg() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getFutTrockFertigAnteil1Used() / 100d), 2);
	}
	public Double getFutTrockFertigVerbrauchPhase2() {
		if(param.getFutTrockFertigAnteil2Used() == null)
			return null;
		if(getFutterVerbrauchProdKg() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getFutTrockFertigAnteil2Used() / 100d), 2);
	}
	public Double getFutTrockFertigVerbrauchPhase3() {
		if(param.getFutTrockFertigAnteil3Used() == null)
			return null;
		if(getFutterVerbrauchProdKg() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getFutTrockFertigAnteil3Used() / 100d), 2);
	}
	
	/**
	 * Phase cost = 0.01 × kilograms × price, the 0.01 turning kilograms into the decitonne basis
	 * of the price; 16.96 kg at 32.00 gives 5.43.
	 */
	public Double getTrockenFertigFutterKostenPhase1() {
		if(getFutTrockFertigVerbrauchPhase1() == null)
			return null;
		if(param.getFutTrockFertigPreis1Used() == null)
			return null;
		return MathHelper.round(0.01d * 
				getFutTrockFertigVerbrauchPhase1() * param.getFutTrockFertigPreis1Used(), 2);
	}
	/**
	 * The Vorlege phase of complete feed takes its consumption from the home-mix getter, so both
	 * routes share getFutterVerbrauchVorlegKg for that phase.
	 */
	public Double getTrockenFertigFutterKostenPhaseVor() {
		if(getFutTrockEigMischVerbrauchPhaseVor() == null)
			return null;
		if(param.getFutTrockFertigPreisVorUsed() == null)
			return null;
		return MathHelper.round(0.01d * 
				getFutTrockEigMischVerbrauchPhaseVor() * param.getFutTrockFertigPreisVorUsed(), 2);
	}
	public Double getTrockenFertigFutterKostenPhase2() {
		if(getFutTrockFertigVerbrauchPhase2() == null)
			return null;
		if(param.getFutTrockFertigPreis2Used() == null)
			return null;
		return MathHelper.round(0.01d * 
				getFutTrockFertigVerbrauchPhase2() * param.getFutTrockFertigPreis2Used(), 2);
	}
	public Double getTrockenFertigFutterKostenPhase3() {
		if(getFutTrockFertigVerbrauchPhase3() == null)
			return null;
		if(param.getFutTrockFertigPreis3Used() == null)
			return null;
		return MathHelper.round(0.01d * 
				getFutTrockFertigVerbrauchPhase3() * param.getFutTrockFertigPreis3Used(), 2);
	}
	
	/**
	 * Complete-feed total over the Vorlege phase and phases 1 to 3; all four consumptions and all
	 * four prices must be present or the total is null. Phase shares are used as given and not
	 * checked against 100.
	 */
	public Double getTrockenFertigFutterGesamt() {
		if(getFutTrockEigMischVerbrauchPhaseVor() == null)
			return null;
		if(getFutTrockFertigVerbrauchPhase1() == null)
			return null;
		if(getFutTrockFertigVerbrauchPhase2() == null)
			return null;
		if(getFutTrockFertigVerbrauchPhase3() == null)
			return null;	
		if(param.getFutTrockFertigPreisVorUsed() == null)
			return null;	
		if(param.getFutTrockFertigPreis1Used() == null)
			return null;	
		if(param.getFutTrockFertigPreis2Used() == null)
			return null;	
		if(param.getFutTrockFertigPreis3Used() == null)
			return null;	
		
		return MathHelper.round(0.01d * getFutTrockEigMischVerbrauchPhaseVor() * param.getFutTrockFertigPreisVorUsed() +
				0.01d * getFutTrockFertigVerbrauchPhase1() * param.getFutTrockFertigPreis1Used() +
				0.01d * getFutTrockFertigVerbrauchPhase2() * param.getFutTrockFertigPreis2Used() +
				0.01d * getFutTrockFertigVerbrauchPhase3() * param.getFutTrockFertigPreis3Used(), 2);
	}
	
	/**
	 * The Vorlege phase of the home mix is the whole Vorlege feed amount, not a share of it.
	 */
	public Double getFutTrockEigMischVerbrauchPhaseVor() {		
		return getFutterVerbrauchVorlegKg();
	}
	
	/**
	 * Phase 1 home-mix consumption: production feed × phase-1 share in percent.
	 */
	public Double getFutTrockEigMischVerbrauchPhase1() {
		if(getFutterVerbrauchProdKg() == null)
			return null;
		if(param.getTrocMischungPhase1AnteilUsed() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getTrocMischungPhase1AnteilUsed() / 100d), 2);
	}
	/**
	 * Phase 2 counts only for FutVerfahren 3 and 4; other procedures get 0.0, so the totals built
	 * on it still add up.
	 */
	public Double getFutTrockEigMischVerbrauchPhase2() {
		if(getFutterVerbrauchProdKg() == null)
			return null;
		// 3 = Trockenautoma2Pha; 4 = Trockenautoma3Pha
		if(param.getFutVerfahren() != 3 && param.getFutVerfahren() != 4)
			return 0D;
		if(param.getTrocMischungPhase2AnteilUsed() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getTrocMischungPhase2AnteilUsed() / 100d), 2);
	}
	/**
	 * Phase 3 counts only for procedure 4; with procedure 3 there is no third phase and the value
	 * is 0.0.
	 */
	public Double getFutTrockEigMischVerbrauchPhase3() {
		if(getFutterVerbrauchProdKg() == null)
			return null;
		// 4 = Trockenautoma 3-phasig; Anmerkung: bei 2-phasig: 0
		if(param.getFutVerfahren() != 4)
			return 0D;
		
		if(param.getTrocMischungPhase3AnteilUsed() == null)
			return null;
		return MathHelper.round(getFutterVerbrauchProdKg() * 
				(param.getTrocMischungPhase3AnteilUsed() / 100d), 2);
	}	
	
	/**
	 * Ration price: each component's price per dt times its share in percent, summed; components
	 * lacking either value are skipped and an empty list gives 0.0. Example: 30.00 × 60 % + 40.00
	 * × 40 % = 34.00.
	 */
	public Double getFutTrockEigMischPreisPhase1OhneSchrotung() {
		if(param.getTrocMischungPhase1Used() == null)
			return null;
		
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhase1Used()) {
			if(fk.getPreisProDtFmUsed() == null)
				continue;
			if(fk.getAnteilProz() == null)
				continue;
			sum += fk.getPreisProDtFmUsed() * ( fk.getAnteilProz() / 100d);
		}
		return MathHelper.round(sum, 2);
	}
	public Double getFutTrockEigMischPreisPhaseVorOhneSchrotung() {
		if(param.getTrocMischungPhaseVorUsed() == null)
			return null;
		
		double sum = 0;
		for(FutterKomponente fk : param.getTrocMischungPhaseVorUsed()) {
			if(fk.getPreisProDtFmUsed() == null)
				continue;
			if(fk.getAnteilProz() == null) 
				continue;
			sum += fk.getPreisProDtFmUsed() * ( fk.getAnteilProz() / 100d);
		}
		return MathHelper.round(sum, 2);
	}
	
	/**
	 * Adds the grinding and mixing cost per dt to the ration price; each phase gets the same
	 * surcharge.
	 */
	public Double getFutTrockEigMischPreisPhase1MitSchrotung() {
		if(getFutTrockEigMischPreisPhase1OhneSchrotung() == null)
			return null;
		return MathHelper.round(getFutTrockEigMischPreisPhase1OhneSchrotung() + 
				param.getFutSchrotMischKostenTrockMisch(), 2);
	}
	public Double getFutTrockEigMischPreisPhaseVorMitSchrotung() {
		if(getFutTrockEigMischPreisPhaseVorOhneSchrotung() == null)
			return null;
		return MathHelper.round(getFutTrockEigMischPreisPhaseVorOhneSchrotung() + 
				param.getFutSchrotMischKostenTrockMisch(), 2);
	}
	
	/**
	 * Phase 2 keeps its own shares but takes each component's price from phase 1, matched by
	 * KomponenteKz; a component with no match or no price in phase 1 is skipped and adds nothing.
	 */
	public Double getFutTrockEigMischPreisPhase2OhneSchrotung() {
		if(param.getTrocMischungPhase1Used() == null)
			return null;
		if(param.getTrocMischungPhase2Used() == null)
			return null;
		
		double sum = 0;
		// Nach Fkz aus Phase2 auswaehlen und dann aus Phase1 Preis auslesen:
		for(FutterKomponente fk : param.getTrocMischungPhase2Used()) {
			FutterKomponente fkPhase1 = param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());
			if(fkPhase1 == null)
				continue;
			if(fkPhase1.getPreisProDtFmUsed() == null)
				continue;
			if(fk.getAnteilProz() == null) 
				continue;			
			// Preis aus Phase 1, Anteil aber aus Phase2
			sum += fkPhase1.getPreisProDtFmUsed() * ( fk.getAnteilProz() / 100d);
		}
		return MathHelper.round(sum, 2);
	}
	public Double getFutTrockEigMischPreisPhase2MitSchrotung() {
		if(getFutTrockEigMischPreisPhase2OhneSchrotung() == null)
			return null;
		return MathHelper.round(getFutTrockEigMischPreisPhase2OhneSchrotung() + 
				param.getFutSchrotMischKostenTrockMisch(), 2);
	}
	
	/**
	 * Phase 3 is priced the same way, with prices looked up in phase 1 and shares taken from phase
	 * 3.
	 */
	public Double getFutTrockEigMischPreisPhase3OhneSchrotung() {
		if(param.getTrocMischungPhase1Used() == null)
			return null;
		if(param.getTrocMischungPhase3Used() == null)
			return null;
		
		double sum = 0;
		// Nach Fkz aus Phase3 auswaehlen und dann aus Phase1 Preis auslesen:
		for(FutterKomponente fk : param.getTrocMischungPhase3Used()) {
			FutterKomponente fkPhase1 = param.getTrocMischungFutKomponenteFromPhase1(fk.getKomponenteKz());
			if(fkPhase1 == null)
				continue;
			if(fkPhase1.getPreisProDtFmUsed() == null)
				continue;
			if(fk.getAnteilProz() == null) 
				continue;			
			sum += fkPhase1.getPreisProDtFmUsed() * ( fk.getAnteilProz() / 100d);
		}
		return MathHelper.round(sum, 2);
	}
	public Double getFutTrockEigMischPreisPhase3MitSchrotung() {
		if(getFutTrockEigMischPreisPhase3OhneSchrotung() == null)
			return null;
		return MathHelper.round(getFutTrockEigMischPreisPhase3OhneSchrotung() + 
				param.getFutSchrotMischKostenTrockMisch(), 2);
	}
	
	/**
	 * Phase cost = price per dt × kilograms × 0.01, e.g. 36.00 × 16.96 × 0.01 = 6.11; the Vorlege,
	 * phase 2 and phase 3 getters use the same formula.
	 */
	public Double getFutTrockEigMischKostenPhase1() {
		if(getFutTrockEigMischPreisPhase1MitSchrotung() == null)
			return null;
		if(getFutTrockEigMischVerbrauchPhase1() == null)
			return null;
		
		return MathHelper.round(getFutTrockEigMischPreisPhase1MitSchrotung() * 
				getFutTrockEigMischVerbrauchPhase1() * 0.01d, 2);
	}
	public Double getFutTrockEigMischKostenPhaseVor() {
		if(getFutTrockEigMischPreisPhaseVorMitSchrotung() == null)
			return null;
		if(getFutTrockEigMischVerbrauchPhaseVor() == null)
			return null;
		
		return MathHelper.round(getFutTrockEigMischPreisPhaseVorMitSchrotung() * 
				getFutTrockEigMischVerbrauchPhaseVor() * 0.01d, 2);
	}
	public Double getFutTrockEigMischKostenPhase2() {
		if(getFutTrockEigMischPreisPhase2MitSchrotung() == null)
			return null;
		if(getFutTrockEigMischVerbrauchPhase2() == null)
			return null;
		
		return MathHelper.round(getFutTrockEigMischPreisPhase2MitSchrotung() * 
				getFutTrockEigMischVerbrauchPhase2() * 0.01d, 2);
	}
	public Double getFutTrockEigMischKostenPhase3() {
		if(getFutTrockEigMischPreisPhase3MitSchrotung() == null)
			return null;
		if(getFutTrockEigMischVerbrauchPhase3() == null)
			return null;
		
		return MathHelper.round(getFutTrockEigMischPreisPhase3MitSchrotung() * 
				getFutTrockEigMischVerbrauchPhase3() * 0.01d, 2);
	}	
	
	/**
	 * Home-mix total: the Vorlege phase and phase 1 always, phase 2 added for FutVerfahren 3 and
	 * 4, phase 3 for 4 only. Procedures 2 and 5 therefore count two phases; a required phase that
	 * is null makes the total null.
	 */
	public Double getFutTrockEigMischGesamt() {
		if(getFutTrockEigMischKostenPhaseVor() == null)
			return null;
		if(getFutTrockEigMischKostenPhase1() == null)
			return null;
		
		double sum = getFutTrockEigMischKostenPhaseVor() + getFutTrockEigMischKostenPhase1();
		// 2 oder 3 Phasen:
		if(param.getFutVerfahren() == 3 || param.getFutVerfahren() == 4) {
			if(getFutTrockEigMischKostenPhase2() == null)
				return null;
			sum += getFutTrockEigMischKostenPhase2();
		
			// 3 Phasen:
			if(param.getFutVerfahren() == 4) {
				if(getFutTrockEigMischKostenPhase3() == null)
					return null;
				sum += getFutTrockEigMischKostenPhase3();
			}
		}
		
		return MathHelper.round(sum, 2);
	}
	
	/**
	 * Phase count as display text for the dry mixes: procedure 2 gives "1", 3 gives "2", 4 gives
	 * "3", and any other procedure, including 5, an empty string.
	 */
	public String getTrockenFutMischCurrentPhasenAnzahl() {
		if(param.getFutVerfahren() == 2) // Trocken: # 2
			return "1";
		else if(param.getFutVerfahren() == 3) // Trockenautomat2Pha: # 3
			return "2";
		else if(param.getFutVerfahren() == 4) // Trockenautomat3Pha: # 4
			return "3";
		return "";
	}
	
	
	/**
	 * Recorded total feed cost divided by the recorded hen count; a count of zero returns 0.0
	 * instead of dividing. Example: 45000 / 10000 = 4.50.
	 */
	public Double getFutVorliegDatFutterkosten() {
		if(param.getFutVorliegDatGesamtKosten() == null)
			return null;
		if(param.getFutVorliegDatHennenbestand() == null)
			return null;
		if(param.getFutVorliegDatHennenbestand() == 0)
			return 0D;
		return  MathHelper.round(param.getFutVorliegDatGesamtKosten() / param.getFutVorliegDatHennenbestand().doubleValue(), 2);
	}
	
	
	/**
	 * Each packaging line is pieces × unit price; getVerpackKosten adds the four and is null if
	 * any one is null, so an unused line needs zero inputs rather than empty ones.
	 */
	public Double getVerpackPapphoeckerKosten() {
		if(param.getVerpackPapphoeckerStueck() == null)
			return null;
		if(param.getVerpackPapphoeckerPreis() == null)
			return null;
		return MathHelper.round(param.getVerpackPapphoeckerStueck() * 
				param.getVerpackPapphoeckerPreis(), 2);
	}
	public Double getVerpackKleinpackKosten() {
		if(param.getVerpackKleinpackStueck() == null)
			return null;
		if(param.getVerpackKleinpackPreis() == null)
			return null;
		return MathHelper.round(param.getVerpackKleinpackStueck() * 
				param.getVerpackKleinpackPreis(), 2);
	}
	public Double getVerpackKartonsKosten() {
		if(param.getVerpackKartonsStueck() == null)
			return null;
		if(param.getVerpackKartonsPreis() == null)
			return null;
		return MathHelper.round(param.getVerpackKartonsStueck() * param.getVerpackKartonsPreis(), 2);
	}
	public Double getVerpackSonstKosten() {
		if(param.getVerpackSonstStueck() == null)
			return null;
		if(param.getVerpackSonstPreis() == null)
			return null;
		return MathHelper.round(param.getVerpackSonstStueck() * param.getVerpackSonstPreis(), 2);
	}	
	
	public Double getVerpackKosten() {
		if(getVerpackPapphoeckerKosten() == null)
			return null;
		if(getVerpackKleinpackKosten() == null)
			return null;
		if(getVerpackKartonsKosten() == null)
			return null;
		if(getVerpackSonstKosten() == null)
			return null;
		return MathHelper.round(getVerpackPapphoeckerKosten() + getVerpackKleinpackKosten() +
				getVerpackKartonsKosten() + getVerpackSonstKosten(), 2);		
	}

	/**
	 * Packaging plus marketing cost, one of the positions summed in getSumVarKosten.
	 */
	public Double getVerpackVermarktKosten() {
		if(getVerpackKosten() == null)
			return null;
		if(param.getVermarktungsKosten() == null)
			return null;
		return MathHelper.round(getVerpackKosten() + param.getVermarktungsKosten(), 2);
	}
	
	/**
	 * Unit label that getBetriebsUebersichtEinheit also returns.
	 */
	@Override
	public String getBetrachtungsEinheitKurz() {
		return "AH u. Jahr";
	}
	
	@Override
	public String getBetrachtungsEinheitLang() {
		return "Anfangshenne u. Jahr";
	}	
	
	/**
	 * Contribution margin = variable revenue minus variable cost, one decimal; e.g. 39.7 − 35.8 =
	 * 3.9.
	 */
	@Override
	public Double getDeckungsBeitrag() {
		if(getSumVarEinnahmen() == null)
			return null;
		if(getSumVarKosten() == null)
			return null;
		
		return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 1);
	}
	
	/**
	 * Adds the same thirteen cost positions that getSumVarKostenList names, some computed in this
	 * class and the rest read from the params; a null in any of them makes the whole sum null.
	 */
	@Override
	public Double getSumVarKosten() {
		if(getJunghennenKosten() == null)
			return null;
		if(getFutterGesamtKosten() == null)
			return null;
		if(param.getTierarztKost() == null)
			return null;
		if(getEinstreuKosten() == null)
			return null;
		if(param.getBeschaefteleKost() == null)
			return null;
		if(param.getWassKostenUsed() == null)
			return null;
		if(param.getMaschKostenUsed() == null)
			return null;
		if(getArbeitLohnkostenTempFremd() == null)
			return null;
		if(param.getDienstleistUsed() == null)
			return null;
		if(param.getTskKostenUsed() == null)
			return null;
		if(getVerpackVermarktKosten() == null)
			return null;
		if(param.getSonstKostenUsed() == null)
			return null;
		if(getSortierungsKosten() == null)
			return null;
		
		return MathHelper.round(getJunghennenKosten() + getFutterGesamtKosten() +
				param.getTierarztKost() + getEinstreuKosten() + param.getBeschaefteleKost() + 
				param.getWassKostenUsed() + param.getMaschKostenUsed() +
				getArbeitLohnkostenTempFremd() + param.getDienstleistUsed() +
				param.getTskKostenUsed() + getVerpackVermarktKosten() + param.getSonstKostenUsed() +
				getSortierungsKosten(), 1);
	}
	

	/**
	 * Variable revenue is the one-decimal market output, which already holds the optional extras
	 * and the manure value.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		return getMarktLeistung();
	}
	
	/**
	 * Both inputs must be known; e.g. 3.90 + (35.80 − 3.90) / 2 = 19.85.
	 */
	@Override
	public Double getUmlaufKapital() {
		if(getSumVarKosten() == null)
			return null;
		if(getJunghennenKosten() == null)
			return null;
		
		// Junghenne wird voll verzinst, Rest halb:
		return MathHelper.round(getJunghennenKosten() +
				(getSumVarKosten() - getJunghennenKosten()) / 2D , 2);
	}
	
	/**
	 * Sum of the four imputed items: unpaid labour, land charge, working-capital interest and
	 * interest per unit; any null gives null.
	 */
	@Override
	public Double getVkAnsaetze() {
		if(getVkLohnAnsatzNichtEntlohnt() == null)
			return null;
		if(getVkPachtAnsatzKostAnteil() == null)
			return null;
		if(getVkUmlaufZinsansatz() == null)
			return null;
		if(getVkZinsansatzJeBetrEinheit() == null)
			return null;
		
		return MathHelper.round(getVkLohnAnsatzNichtEntlohnt() + 
				getVkPachtAnsatzKostAnteil() + 
				getVkUmlaufZinsansatz() + getVkZinsansatzJeBetrEinheit(), 2);
	}
	
	/**
	 * The period length is the cycle length in days.
	 */
	public Integer getPeriodenDauerTage() {
		return getZyklusdauerTage();
	}
	
	/**
	 * Fixed costs before imputed items: other fixed costs, paid fixed labour, investment cost per
	 * unit, land cost per unit and rent; any null gives null.
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		if(getParam().getVkSonstFest() == null)
			return null;
		if(getVkLohnKostenFestEntlohnt() == null)
			return null;
		if(getVkInvestKostJeBetrEinheit() == null)
			return null;
		if(getVkFlaechenKostenProBetrEinh() == null)
			return null;
		if(getParam().getVkMietePacht() == null)
			return null;
		
		return MathHelper.round(getParam().getVkSonstFest() +
				getVkLohnKostenFestEntlohnt() + 
				getVkInvestKostJeBetrEinheit() + 
				getVkFlaechenKostenProBetrEinh() + 
				getParam().getVkMietePacht(), 2);
	}

	/**
	 * Header and unit for the per-egg figures, matching the divisor from
	 * getWeiterKennzahlFestFaktor.
	 */
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "Ei (A-Ware)";
	}
	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "ct/Ei";
	}
	/**
	 * Yearly A eggs divided by 100, so an amount per hen divided by it gives hundredths per egg,
	 * the "ct/Ei" unit: 300 eggs give 3.0, and 6.00 / 3.0 = 2.0.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		if(getEierAnzahlAjeJahr() == null)
			return null;
		return getEierAnzahlAjeJahr() * 0.01d;
	}
	
	/**
	 * The break-even price maps onto the A-grade egg price, so reading it follows the order in
	 * getEiPreisAWare.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return getEiPreisAWare();
	}

	/**
	 * Writes to the field getEiPreisAWare reads first: the direct price when
	 * EierPreisRechOderDirekt is 1, otherwise VkDeckenderPreisAWare, which from then on takes
	 * precedence over the market list.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		if(param.getEierPreisRechOderDirekt() == 1)
			param.setEiPreisAWareDirekt(preis);
		else
			param.setVkDeckenderPreisAWare(preis);
	}
	
	@Override
	public String getWeiterKennzahlEinheit() {
		return "ct/Ei";
	}
	
	/**
	 * Unit of getFutterVerbrauchJeEi, which returns grams.
	 */
	public String getFutterJeEiEinheit() {
		return "g/Ei";
	}

	@Override
	public String getBetriebsUebersichtEinheit() {
		return getBetrachtungsEinheitKurz();
	}
	
	/**
	 * The outdoor split is shown only for norm code 1, the only code whose detailed manure value
	 * includes outdoor droppings.
	 */
	public boolean isWidueShowFreilandAufteilung() {
		if(param.getVermarktungsNormKz() == 1) // Freiland
			return true;
		return false;		
	}
	
	/**
	 * Code 3 shows droppings whatever WidueWidueArt says, matching getWidueWertGesamt, which
	 * values only stable droppings for that code.
	 */
	public boolean isWidueShowKot() {
		if(param.getVermarktungsNormKz() == 3) // Bio
			return true;
		if(param.getWidueWidueArt() == 1) // Kot
			return true;
		return false;
	}
	
	/**
	 * For code 3 manure is hidden even if WidueWidueArt is 2.
	 */
	public boolean isWidueShowMist() {
		if(param.getVermarktungsNormKz() == 3) // Bio
			return false;
		if(param.getWidueWidueArt() == 2) // Mist
			return true;
		return false;
	}
	
	/**
	 * Bedding cost = 0.01 × price × amount, e.g. price 10.00 and 5 kg give 0.50.
	 */
	public Double getEinstreuKosten() {
		if(param.getEinstreuKostenUsed() == null)
			return null;
		if(param.getEinstreuMengeUsed() == null)
			return null;
		
		return MathHelper.round(0.01 * param.getEinstreuKostenUsed() *
					param.getEinstreuMengeUsed(), 2);
	}
	
	public String getDienstleistText() {
		return "Zum Beispiel Stallreinigung, Einstallung, Ausstallung durch Dienstleister";
	}
	
	@Override
	public String getSonstigeKostenText() {
		return "<p>\n Beispielsweise Kosten für Kontrollierte alternative Tierhaltungsformen (KAT), QS Audits, Dioxinuntersuchungen bzw. weitere Kosten, die noch nicht berücksichtigt wurden.\n</p>\n";
	}
	
	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		return "Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien erfassen.";
	}
	
	public String getTierarztKostenText() {
		return "<p>Neben der tierärztlichen Leistung sind auch die Kosten des Arzneimitteleinsatzes zu berücksichtigen sowie betriebseigene Vorsorge- bzw. Heilbehandlungen.</p>";		
	}	
	
	public String getEinstreuEinheit() {
		return "kg";
	}
	
	public String getWasserEnergieKostenText() {
		return "<p>Die Energiekosten beinhalten die Aufwendungen für den Stall (u.a. Licht und Technik) und sind stark abhängig vom Stallsystem, Haltungsverfahren und der Technisierung.</p><p>Die Wasserkosten werden v.a. von den betriebsindividuellen Wassergebühren beeinflusst. Der Wasserbedarf je Henne und Jahr beläuft sich auf ca. 100 Liter, davon ca. 90 Liter Tränkewasser (entspricht ungefähr der doppelten Futteraufnahme) und 10 Liter Brauchwasser.</p>";		
	}
	
	public String getVarMaschKostenText() {
		return "In dieser Kostenposition sind folgende Aufwendungen enthalten: <ul><li>Reparaturen und Ersatzteilbeschaffung von Aufstallungstechnik, Lüftungs- und Klimatechnik, Futtervorlagetechnik, Entmistungstechnik</li><li>Variable Kosten der Futtervorlage</li></ul>Je nach Futtervorlage und Technikausstattung des Betriebs ist der Wert anzupassen.";		
	}
	
	/**
	 * Temporary labour cost per 100 hens = hours per 100 × hourly wage;
	 * getArbeitLohnkostenTempFremd divides by 100 for one hen. Example: 2.5 h × 14.00 = 35.00, so
	 * 0.35.
	 */
	public Double getArbeitLohnkostenTempFremd100AhUndJahr(){
		if(param.getArbeitsAufwandTempFremd100AhUndJahr() == null)
			return null;
		if(param.getArbeitsStundenlohnTempFremd() == null)
			return null;
		
		return MathHelper.round(param.getArbeitsAufwandTempFremd100AhUndJahr() * 
				param.getArbeitsStundenlohnTempFremd(), 2);		
	}
	
	@Override
	public Double getArbeitLohnkostenTempFremd() {
		if(getArbeitLohnkostenTempFremd100AhUndJahr() == null)
			return null;
		
		return MathHelper.round(getArbeitLohnkostenTempFremd100AhUndJahr() / 100d, 2);
	}
	
	public String getTskText() {
		return "In dieser Position sind enthalten:<ul><li>Tierseuchenkasse: 0.03 &euro;/Tier</li><li>Beiträge für freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung)</li></ul>";
	}
	
	/**
	 * HTML text listing the positions of getSumVarKosten; the temporary labour label comes from
	 * getSaisonAkName.
	 */
	public String getSumVarKostenList() {
		return "<p>\n" +
				"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
				"</p>\n" +
				"&nbsp;&nbsp;&nbsp;Junghennenkosten<br/>\n" +
				"+\tFutterkosten<br/>\n" +
				"+ \tTierarzt, Medikamente, Hygiene<br/>\n" +
				"+ \tEinstreu<br/>\n" +
				"+ \tBeschäftigungselemente<br/>\n" +
				"+ \tWasser, Energie<br/>\n" +
				"+ \tVariable Maschinenkosten Stall<br/>\n" +
				"+  Lohnkosten f&uuml;r " + getSaisonAkName() + "<br/>\n" +
				"+  Lohnarbeit und Dienstleistungen<br/>\n" +
				"+  Gebühren, Beiträge (Tierseuchenkasse usw.)<br/>\n" +
				"+\tSortierung<br/>\n" +
				"+\tVerpackungs- und Vermarktungskosten<br/>\n" +
				"+ \tSonstige variable Kosten<br/>\n" +
				"<p>\n" +
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
				"</p>\n";
	}
	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag je Ei (A-Ware)";
	}
	
	/**
	 * Grams of feed per A egg: production plus Vorlege kilograms divided by yearly A eggs, times
	 * 1000, rounded to whole grams. Example: (42.4 + 1.6) / 300 × 1000 = 146.7, returned as 147. B
	 * eggs are not in the divisor.
	 */
	public Double getFutterVerbrauchJeEi() {
		if(getEierAnzahlAjeJahr() == null)
			return null;
		if(getFutterVerbrauchProdKg() == null)
			return null;
		if(getFutterVerbrauchVorlegKg() == null)
			return null;
		return MathHelper.round(
				(getFutterVerbrauchProdKg() + getFutterVerbrauchVorlegKg()) / 
					getEierAnzahlAjeJahr() * 1000d, 0); 
			// /Ei -> mal 1000 für g	
	}

	@Override
	public String getVkInvestEinhText() {
		return "Platz";
	}
	
	@Override
	public String getVkInvestPostHeader() {
		return "Gebäude und bauliche Anlagen, Technik";
	}
	@Override
	public String getVkInvestPostText() {
		return "Vorgabewerte: Baukosten je Platz inklusive Wirtschaftsdüngerlagerung für eine Neuerrichtung. Bei Bestandsgrößen von 9.000 bis 12.000 Legehennen ist derzeit mit 70 bis 100 € je Platz zu rechnen (42-60 € für Gebäudehülle/bauliche Anlagen, 28-40 € für Inneneinrichtung). <br/>Bei der Freilandhaltung werden die zusätzliche Kosten für den Zaun, die Bepflanzung, die Außentränken und die Unterstände mit 1 €/Platz angesetzt.";
	}
	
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
	
	/**
	 * Total labour minus temporary labour, three decimals; without a temporary figure the total is
	 * returned unchanged.
	 */
	@Override
	public Double getArbeitsAufwandGesamtOhneTempFremd() {
		if(param.getArbeitsAufwandGesamt() == null)
			return null;
		if(param.getArbeitsAufwandTempFremd() == null)
			return param.getArbeitsAufwandGesamt();
		
		return MathHelper.round(param.getArbeitsAufwandGesamt() - 
				param.getArbeitsAufwandTempFremd(), 3);
	}
	
	/**
	 * Per-hen hours scaled to 100 hens: 0.152 becomes 15.2.
	 */
	public Double getArbeitsAufwandGesamtOhneTempFremdJe100Ah() {		
		if(getArbeitsAufwandGesamtOhneTempFremd() == null)
			return null;
		return MathHelper.round(getArbeitsAufwandGesamtOhneTempFremd() * 100d, 1);
	}
	
	/**
	 * Paid fixed labour per 100 hens = wage × paid hours per 100; getVkLohnKostenFestEntlohnt
	 * divides it by 100.
	 */
	public Double getVkLohnKostenFestEntlohntJe100Ah() {
		if(param.getVkFestLohnStundenlohn() == null)
			return null;
		if(param.getVkLohnFestAkhJe100Ah() == null)
			return null;
		return MathHelper.round(param.getVkFestLohnStundenlohn() * 
				param.getVkLohnFestAkhJe100Ah(), 2);
	}
	
	/**
	 * Unpaid hours per 100 hens = own hours minus paid hours, e.g. 15.2 − 10.0 = 5.2; the result
	 * turns negative if paid hours exceed the total.
	 */
	public Double getVkAkhNichtEntlohntJe100Ah() {
		if(getArbeitsAufwandGesamtOhneTempFremdJe100Ah() == null)
			return null;
		if(param.getVkLohnFestAkhJe100Ah() == null)
			return getArbeitsAufwandGesamtOhneTempFremdJe100Ah(); // Kein AKh wird entlohnt -> alle AKh sollen angesetzt werden.
		return MathHelper.round(
				getArbeitsAufwandGesamtOhneTempFremdJe100Ah() -
				param.getVkLohnFestAkhJe100Ah(), 2);
	}
	
	/**
	 * Per-hen imputed wage is the per-100 value from getVkLohnAnsatzNichtEntlohntJe100Ah divided
	 * by 100.
	 */
	@Override
	public Double getVkLohnAnsatzNichtEntlohnt() {
		if(getVkLohnAnsatzNichtEntlohntJe100Ah() == null)
			return null;
		return MathHelper.round(getVkLohnAnsatzNichtEntlohntJe100Ah() / 100d, 2);
	}
	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		if(getVkLohnKostenFestEntlohntJe100Ah() == null)
			return null;
		return MathHelper.round(getVkLohnKostenFestEntlohntJe100Ah() / 100d, 2);
	}
	
	
	/**
	 * Unpaid hours times the wage for unpaid labour: 5.2 h × 15.00 = 78.00 per 100 hens, 0.78 per
	 * hen.
	 */
	public Double getVkLohnAnsatzNichtEntlohntJe100Ah() {
		if(getVkAkhNichtEntlohntJe100Ah() == null)
			return null;
		if(param.getVkFestNichtLohnStundenlohn() == null)
			return null;
		return MathHelper.round(getVkAkhNichtEntlohntJe100Ah() * 
				param.getVkFestNichtLohnStundenlohn(), 2);
	}
	
	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, Berufsgenossenschaft, Dokumentation, sonstige Betriebsversicherungen, berechnet jeweils je Anfangshenne und Jahr.";
	}	

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Erika Muster, Lena Beispiel, Jonas Probe";
	}

	@Override
	public String getZusaetzlichePreFooterInfo() {
		return "Clara Vorlage\n" +
				"<br/>\n"+
				"<a href=\"https://amt.example/\" target=\"_new\">Amt für Ernährung, Landwirtschaft und Forsten Ansbach</a><br/>\n"+
				"Tel.: 01234 5678-0 • E-Mail: <a href=\"mailto:poststelle@amt.example\" title=\"Eine E-Mail versenden an: poststelle@amt.example\">poststelle@amt.example</a>\n"+
				"<br/><br/>\n"+
				"Tobias Platzhalter\n" +
				"<br/>\n" +
				"Bayerische Landesanstalt für Landwirtschaft<br/>\n" +
				"Institut für Landtechnik und Tierhaltung, Arbeitsgruppe Geflügelhaltung, Standort Kitzingen\n" +
				"<br/>\n" +
				"<a href=\"https://institut.example/ilt/\" target=\"_new\">Institut für Landtechnik und Tierhaltung</a><br/>\n" +
				"Tel.: 01234 5678-1922 • E-Mail: <a href=\"mailto:TierundTechnik@institut.example\" title=\"Eine E-Mail versenden an: TierundTechnik@institut.example\">TierundTechnik@institut.example</a>\n" +
				"<br/><br/>\n";
	}
	
	@Override
	public String getSaisonAkName() {
		return "Aushilfs-Arbeitskräfte";
	}	
	
	/**
	 * The full-cost part starts from the plain contribution margin.
	 */
	@Override
	public Double getDeckungsBeitragForVollkost() {
		return getDeckungsBeitrag();
	}	
	
	@Override
	public String getDeckungsBeitragForVollkostText() {
		super.getDeckungsBeitragForVollkost();
		return "Deckungsbeitrag";		
	}	
	
	/**
	 * Total feed in dt, summed from the already rounded dt values and rounded to one decimal, so
	 * it can differ slightly from getFutterVerbrauchKg × 0.01.
	 */
	public Double getFutterVerbrauchDt() {
		if(getFutterVerbrauchProdDt() == null)
			return null;
		if(getFutterVerbrauchVorlegDt() == null)
			return null;
		return MathHelper.round(
				getFutterVerbrauchProdDt() + getFutterVerbrauchVorlegDt(), 1);
	}
	
	public Double getFutterVerbrauchKg() {
		if(getFutterVerbrauchProdKg() == null)
			return null;
		if(getFutterVerbrauchVorlegKg() == null)
			return null;
		return MathHelper.round(
				getFutterVerbrauchProdKg() + getFutterVerbrauchVorlegKg(), 1);
	}
	
	/**
	 * Sorting cost = rate per A egg × yearly A eggs × 0.01: 1.5 × 300 × 0.01 = 4.50.
	 */
	public Double getSortierungsKosten() {
		if(param.getSortKostenJeAei() == null)
			return null;
		if(getEierAnzahlAjeJahr() == null)
			return null;
		return MathHelper.round(param.getSortKostenJeAei() * getEierAnzahlAjeJahr() * 0.01d, 2);
	}
	
	/**
	 * Investment item 0 is visible only for norm code 1 or when no code is set; every other id is
	 * visible.
	 */
	@Override
	public boolean isInvestPostenForIdSichtbar(int id) {		
		if(id == 0) { // Stall
			if(param.getVermarktungsNormKz() == null)
				return true;
			if(param.getVermarktungsNormKz() == 1) // Freiland
				return true;
			return false;
		}
		return true;
	}
	
	/**
	 * Leased and owned area per hen: area times the respective share in percent, e.g. 10 × 25 % =
	 * 2.5.
	 */
	public Double getVkFlaecheJeHennePacht() {
		if(param.getVkPachtAnteil() == null)
			return null;
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		return MathHelper.round((param.getVkPachtAnteil() / 100d) * param.getVkFlaecheJeHenne(), 1);
	}
	
	public Double getVkFlaecheJeHenneEigenflaeche() {
		if(param.getVkPachtAnsatzAnteil() == null)
			return null;
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		return MathHelper.round((param.getVkPachtAnsatzAnteil() / 100d) * param.getVkFlaecheJeHenne(), 1);
	}
	
	/**
	 * Per-unit land charge: the per-100 value × 0.01 when the investment unit is the unit of view,
	 * otherwise also times the conversion factor; a null factor gives null.
	 */
	public Double getVkPachtAnsatzKostAnteil() {
		if(getVkPachtAnsatzKostAnteilJeAh() == null)
			return null;
		if(isVkInvestitionsEinheitBetrachtungsEinh()) {
			return MathHelper.round(getVkPachtAnsatzKostAnteilJeAh() * 0.01, 2);
		}
		// anteil, aber von Betr. Einheit auf Investitionseinheit umgerechnet:		
		if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		
		return MathHelper.round(getVkPachtAnsatzKostAnteilJeAh() * 
				getVkInvestitionsEinheitToBetrachtungsEinhFaktor() * 
				0.01d, 2);
	}
	
	// Nur hier (Lege) "AH":
	public Double getVkPachtAnsatzKostAnteilJeAh() {
		// Rate × share in percent × 100 × area / 10000, giving a value per 100 hens: 500 × 100 % ×
		// 100 × 10 / 10000 = 50.0, which getVkPachtAnsatzKostAnteil turns into 0.50.
		if(param.getVkPachtAnsatz() == null)
			return null;
		if(param.getVkPachtAnsatzAnteil() == null)
			return null;
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		return MathHelper.round(param.getVkPachtAnsatz() * 
				(param.getVkPachtAnsatzAnteil() / 100D) * 100D * (param.getVkFlaecheJeHenne() / 10000D), 1);
	}
	
	/**
	 * Same formula with the actual rent and leased share; it feeds getVkFlaechenKostenProAh.
	 */
	public Double getVkPachtKostAnteil() {
		if(param.getVkPacht() == null)
			return null;
		if(param.getVkPachtAnteil() == null)
			return null;		
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		return MathHelper.round(param.getVkPacht() * 
				(param.getVkPachtAnteil() / 100D) * 100D * (param.getVkFlaecheJeHenne() / 10000D), 1);
	}
	
	
	/**
	 * Rent part plus other area costs, both per 100 hens; e.g. 12.5 + 20.0 = 32.5.
	 */
	public Double getVkFlaechenKostenProAh() {
		if(getVkPachtKostAnteil() == null)
			return null;
		if(getVkSonstFlaechKostProAh() == null)
			return null;
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		
		return MathHelper.round(getVkPachtKostAnteil() + getVkSonstFlaechKostProAh(), 1);
	}
	
	/**
	 * Other area cost rate × area / 10000 × 100: 200 × 10 / 10000 × 100 = 20.0 per 100 hens.
	 */
	public Double getVkSonstFlaechKostProAh() {
		if(param.getVkSonstFlaechKost() == null)
			return null;
		if(param.getVkFlaecheJeHenne() == null)
			return null;
		
		return MathHelper.round(param.getVkSonstFlaechKost() * 
				( param.getVkFlaecheJeHenne() / 10000D ) * 100D, 1);
	}
	
	
	/**
	 * Converted to one unit the same way as getVkPachtAnsatzKostAnteil, via 0.01 and, if the units
	 * differ, the conversion factor.
	 */
	public Double getVkFlaechenKostenProBetrEinh() {
		if(getVkFlaechenKostenProAh() == null)
			return null;
		
		if(isVkInvestitionsEinheitBetrachtungsEinh())
			return MathHelper.round(getVkFlaechenKostenProAh() * 0.01, 2);
		
		if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		
		return MathHelper.round(getVkFlaechenKostenProAh() *
				getVkInvestitionsEinheitToBetrachtungsEinhFaktor() * 0.01d, 2);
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
	
	public String getReinnaehrstoffkostenHilfeText() {
		return "Datengrundlage: Bayerische Reinnährstoffkosten (Details siehe Modul Dünger bei den Pflanzenbauverfahren).<br/><br/>Der <span class='FatFont'>Wert des Wirtschaftsdüngers</span> ergibt sich aus den Mengen an Nährstoffen, die nicht als Mineraldünger zugekauft werden müssen.";
	}
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je AH u. Jahr";
	}
	
	
	/******************************** Umstellungsplaner ************************************/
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
	
	/**
	 * Usable N for the farm: outdoor droppings N times its usable share, plus the stable part
	 * chosen by WidueWidueArt (1 droppings, 2 manure), each rounded to two decimals. If only one
	 * part is known it is returned alone at two decimals; only the sum is rounded to one. Unlike
	 * getWidueWertGesamt this does not look at VermarktungsNormKz.
	 */
	@Override
	public Double getUmstellNFuerBetrieb() {
		Double freilandTeil = getWidueFreilandKotNaehrAnfallN();
		if(freilandTeil != null)
			freilandTeil = MathHelper.round(
					freilandTeil * param.getWidueFreilandKotNutzbarN() / 100D, 2);
		
		Double stallTeil = null;
		// Kot
		if(param.getWidueWidueArt() == 1) {
			stallTeil = getWidueStallKotNaehrAnfallN();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallKotNutzbarN() / 100D, 2);
		} 
		// Mist:
		if(param.getWidueWidueArt() == 2) {
			stallTeil = getWidueStallMistNaehrAnfallN();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallMistNutzbarN() / 100D, 2);
		} 
		
		if(stallTeil == null)
			return freilandTeil; // null- oder Wert-Logik
		if(freilandTeil == null)
			return stallTeil;
		
		return MathHelper.round(freilandTeil + stallTeil, 1);
	}
	
	/**
	 * Same pattern as getUmstellNFuerBetrieb for P2O5.
	 */
	@Override
	public Double getUmstellP2O5FuerBetrieb() {
		Double freilandTeil = getWidueFreilandKotNaehrAnfallP();
		if(freilandTeil != null)
			freilandTeil = MathHelper.round(
					freilandTeil * param.getWidueFreilandKotNutzbarP() / 100D, 2);
		
		Double stallTeil = null;
		// Kot
		if(param.getWidueWidueArt() == 1) {
			stallTeil = getWidueStallKotNaehrAnfallP();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallKotNutzbarP() / 100D, 2);
		} 
		// Mist:
		if(param.getWidueWidueArt() == 2) {
			stallTeil = getWidueStallMistNaehrAnfallP();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallMistNutzbarP() / 100D, 2);
		} 
		
		if(stallTeil == null)
			return freilandTeil; // null- oder Wert-Logik
		if(freilandTeil == null)
			return stallTeil;
		
		return MathHelper.round(freilandTeil + stallTeil, 1);
	}
	
	/**
	 * Same pattern as getUmstellNFuerBetrieb for K2O.
	 */
	@Override
	public Double getUmstellK2OFuerBetrieb() {
		Double freilandTeil = getWidueFreilandKotNaehrAnfallK();
		if(freilandTeil != null)
			freilandTeil = MathHelper.round(
					freilandTeil * param.getWidueFreilandKotNutzbarK() / 100D, 2);
		
		Double stallTeil = null;
		// Kot
		if(param.getWidueWidueArt() == 1) {
			stallTeil = getWidueStallKotNaehrAnfallK();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallKotNutzbarK() / 100D, 2);
		} 
		// Mist:
		if(param.getWidueWidueArt() == 2) {
			stallTeil = getWidueStallMistNaehrAnfallK();
			if(stallTeil != null)
				stallTeil = MathHelper.round(
						stallTeil * param.getWidueStallMistNutzbarK() / 100D, 2);
		} 
		
		if(stallTeil == null)
			return freilandTeil; // null- oder Wert-Logik
		if(freilandTeil == null)
			return stallTeil;
		
		return MathHelper.round(freilandTeil + stallTeil, 1);
	}
	
	/**
	 * Nutrient value before spreading costs, chosen like the detailed branch of getWidueWertGesamt
	 * but from the DuengerWert getters, so spreading costs are not subtracted. Norm codes without
	 * a branch, or art codes other than 1 and 2, give null.
	 */
	@Override
	public Double getNaehrstoffLeistungOhneAusbringKosten() {
		// Bio: Stall Kot
		if(param.getVermarktungsNormKz() == 3) {
			return getWidueStallKotDuengerWert();
		}
		// Stall:
		else if(param.getVermarktungsNormKz() == 2) {
			switch(param.getWidueWidueArt()) {
				case 1: // Kot
					return getWidueStallKotDuengerWert();
				case 2: // Mist:
					return getWidueStallMistDuengerWert();
			}
		}
		// Freiland: Stall Kot oder Mist, Freiland Kot
		else if(param.getVermarktungsNormKz() == 1) {
			switch(param.getWidueWidueArt()) {
				case 1: // Kot
					return getWidueStallKotDuengerWert() + getWidueFreilandKotDuengerWert();
				case 2: // Mist:
					return getWidueStallMistDuengerWert() + getWidueFreilandKotDuengerWert();
			}
		}
		return null;
	}

	/**
	 * With NaehrstoffBewertung 2 the nutrient value is taken out of the effective margin; if that
	 * value is null the margin is only rounded to one decimal. Any other setting returns the
	 * effective margin unchanged.
	 */
	@Override
	public Double getUmstellDeckungsbeitrag() {
		// Bewertung 2: Nährstoffleistung aus dem Deckungsbeitrag herausrechnen
		if(param.getNaehrstoffBewertung() != null && param.getNaehrstoffBewertung() == 2) {
			Double deck = getDeckungsBeitragEffektiv();
			// Beispiel -50 €, Nährstoff -20 €, Ergebnis: -50 - (-20) = -30 €
			if(getNaehrstoffLeistungOhneAusbringKosten() != null)
				deck -= getNaehrstoffLeistungOhneAusbringKosten();
			return MathHelper.round(deck, 1);
		}		
		return getDeckungsBeitragEffektiv();
	}	
}

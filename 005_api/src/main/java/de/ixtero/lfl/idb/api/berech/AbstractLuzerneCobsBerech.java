/*
 * Computes the result figures of a calculation for the feed named "Luzernecobs" from a typed input
 * bean. Most per-hectare figures are fetched by property name through the inherited
 * getDurchschnittUeberSubverfahren. Derived ratios, such as concentrations and variable costs per
 * unit of yield, energy or protein, are then built from those figures and return null as soon as
 * an input they need is null. Investment figures sum columns of the bean's InvestitionsPosten list
 * and feed a chain: sums, then upkeep and interest, then total investment cost, then values per
 * unit of account. No fields beyond serialVersionUID are declared here, so every getter recomputes
 * from param and the inherited getters, and the getters shown need no particular call order.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneCobsParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;


/**
 * The self-bounded type parameter T ties param to the concrete input bean of the subclass, so its
 * getters are available here without casts.
 */
public abstract class AbstractLuzerneCobsBerech<T extends 
	AbstractLuzerneCobsParamIn<T>> extends AbstractLuzerneCobsBaseBerech<T> 
	implements IDeckBeitragAltInvestBerech
{
	protected static final long serialVersionUID = 1L;


	/**
	 * Notwendiger Konstruktur
	 * @param param
	 */
	public AbstractLuzerneCobsBerech(T param) 
	{
		// The bean is handed to the superclass; the getters below read it back through param and
		// getParam().
		super(param);
	} 	
	
	/**
	 * Loehr Identifikations-Name
	 */
	@Override
	public String getFuttermittelBezeichnungLoehr() 
	{	
		return "Luzernecobs";
	}		
	
	@Override
	public String getVerfahrensVerantwortliche()
	{
		return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Vorlage, Eva Exempel";
	}
	
	@Override
	public Double getMultverfahrenDivisor()
	{
		// The divisor and the per-index factors come directly from the input bean rather than from
		// sub-procedure figures.
		return param.getMultverfahrenDivisor();
	}
	
	@Override
	public Double getMultverfahrenFaktor(int subverfahrenidx) 
	{
		return param.getMultverfahrenFaktor(subverfahrenidx);
	}
	
	/**
	 * Leistungen/Daten über alle Subverfahren ermitteln
	 */	
	@Override
	public Double getDeckungsBeitragPlusNichtMarktfaehig()
	{
		// Each figure of this kind is looked up by its property name in the inherited
		// getDurchschnittUeberSubverfahren. The int argument differs per figure: 0 for raw
		// protein, working capital and energy yield, 2 for TrockNurTranspKosten and 1 otherwise,
		// so keep the right value when adding a figure.
		return this.getDurchschnittUeberSubverfahren("DeckungsBeitragPlusNichtMarktfaehig", 1);
	}	
	
	/**
	 * @see #getDeckungsBeitragPlusNichtMarktfaehig()
	 */
	@Override
	public Double getDeckungsBeitrag()
	{
		return this.getDurchschnittUeberSubverfahren("DeckungsBeitrag", 1);
	}
	
	@Override
	public Double getSumVarEinnahmen() 
	{
		return this.getDurchschnittUeberSubverfahren("SumVarEinnahmen", 1);
	}
	@Override
	public Double getSumVarKosten() 
	{
		return this.getDurchschnittUeberSubverfahren("SumVarKosten", 1);
	} 
	@Override
	public Double getTrockenMasseFeldErtrag() 
	{
		return this.getDurchschnittUeberSubverfahren("TrockenMasseFeldErtrag", 1);
	}
	@Override
	public Double getFrischMasseFeldErtrag() 
	{
		return this.getDurchschnittUeberSubverfahren("FrischMasseFeldErtrag", 1);
	}	
	@Override
	public Double getTrockenMasseSilageErtrag() 
	{
		return this.getDurchschnittUeberSubverfahren("TrockenMasseSilageErtrag", 1);
	}
	@Override
	public Double getFrischMasseSilageErtrag() 
	{
		return this.getDurchschnittUeberSubverfahren("FrischMasseSilageErtrag", 1);
	}
	@Override
	public Double getEnergieSilageErtrag() 
	{
		return this.getDurchschnittUeberSubverfahren("EnergieSilageErtrag", 1);
	}
	@Override
	public Double getRohProteinProHa() 
	{
		// Passes 0 instead of 1 as the second argument, as UmlaufKapital and EnergieErtrag also
		// do.
		return this.getDurchschnittUeberSubverfahren("RohProteinProHa", 0);
	}	
	
	@Override
	public Double getUmlaufKapital()
	{
		return this.getDurchschnittUeberSubverfahren("UmlaufKapital", 0);
	}
	@Override
	public Double getDuengerKostenGesamt()
	{
		return this.getDurchschnittUeberSubverfahren("DuengerKostenGesamt", 1);
	}
	@Override
	public Double getGuellerestWert()
	{
		return this.getDurchschnittUeberSubverfahren("GuellerestWert", 1);
	}	
	@Override
	public Double getGaerrestWert()
	{
		return this.getDurchschnittUeberSubverfahren("GaerrestWert", 1);
	}	
	@Override
	public Double getVariableMaschinenKostenGesamt()
	{ 
		return this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenGesamt", 1);
	}
	@Override
	public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
	{ 
		Double ret  = this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenWennAlleFremdWaerenGesamt", 1);
		if (ret == null)
		{
			ret  = this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenWennAlleFremdWaerenGesamt", 1);
		}
		return ret;
	}	
	
	@Override
	public Double getVariableMaschinenKosten()
	{
		return this.getDurchschnittUeberSubverfahren("VariableMaschinenKosten", 1);
	}
	@Override
	public Double getWeiterKennzahlFestFaktor()
	{ 	
		return this.getDurchschnittUeberSubverfahren("WeiterKennzahlFestFaktor", 1);
	}
	@Override
	public Double getWeiterKennzahlFestFaktorTM()
	{ 	
		return this.getDurchschnittUeberSubverfahren("WeiterKennzahlFestFaktorTM", 1);
	}	
	
	@Override
	public Double getArbeitLohnkostenTempFremd()
	{ 
		return this.getDurchschnittUeberSubverfahren("ArbeitLohnkostenTempFremd", 1);
	}	
	
	/**
	 * Trockenmasse Cobs Ertrag vor Lager
	 */
	@Override
	public Double getTrockenmasseCobsErtragVorLager()
	{	
		return this.getDurchschnittUeberSubverfahren("TrockenmasseCobsErtragVorLager", 1);
	}
	
	/**
	 * Trockenmasse Cobs Ertrag nach Lager
	 */
	@Override
	public Double getTrockenmasseCobsErtragNachLager()
	{ 
		return this.getDurchschnittUeberSubverfahren("TrockenmasseCobsErtragNachLager", 1);
	}
	
	/**
	 * Frischmasse Cobs Ertrag vor Lager
	 */
	@Override
	public Double getFrischmasseCobsErtragVorLager()
	{ 
		return this.getDurchschnittUeberSubverfahren("FrischmasseCobsErtragVorLager", 1);
	}
	
	/**
	 * Frischmasse Cobs Ertrag nach Lager
	 */
	@Override
	public Double getFrischmasseCobsErtragNachLager()
	{ 
		return this.getDurchschnittUeberSubverfahren("FrischmasseCobsErtragNachLager", 1);
	}
	
	@Override
	public Double getDuengerLeistNAnNachfolgendeFruechte()
	{ 
		return this.getDurchschnittUeberSubverfahren("DuengerLeistNAnNachfolgendeFruechte", 1);
	}
	
	@Override
	public Double getMarktLeistung()
	{ 
		return this.getDurchschnittUeberSubverfahren("MarktLeistung", 1);
	}
	
	@Override
	public Double getEnergieErtrag()
	{
		return this.getDurchschnittUeberSubverfahren("EnergieErtrag", 0);
	}	
	
	@Override
	public Double getHauptFruchtLeistung()
	{ 
		return this.getDurchschnittUeberSubverfahren("HauptFruchtLeistung", 1);
	}	
	
	/**
	 * Variable Kosten ohne Dünger, Maschinen und Trocknung
	 */
	public Double getVarKostenNichtDuengerOderMaschOderTrock() 
	{
		// All five components must be present, and any single null makes the whole result null
		// rather than counting as zero.
		if (getSumVarKosten() == null) { return null; }
		if (getTrockUndTranspKosten() == null) { return null; }
		if (getTrockNurTranspKosten() == null) { return null; }
		if (getDuengerKostenGesamt() == null) { return null; }
		if (getVariableMaschinenKosten() == null) { return null; }
		
		// Example: a sum of 900 minus transport 40, drying and transport 60, fertiliser 300 and
		// machines 200 gives 300, which is then rounded by MathHelper.round with argument 1.
		return MathHelper.round(getSumVarKosten() - getTrockNurTranspKosten() - 
				getTrockUndTranspKosten() -  getDuengerKostenGesamt() - getVariableMaschinenKosten(), 1);
	}

	@Override
	public Double getGuellerestWertOhneAusbring()
	{
		return this.getDurchschnittUeberSubverfahren("GuellerestWertOhneAusbring", 1);
	}
	
	public Double getSonstMarktFaehigGeld()
	{
		return this.getDurchschnittUeberSubverfahren("param.SonstMarktFaehigGeld", 1);
	}
	
	@Override
	public Double getArbeitsAufwandGesamt()
	{
		return this.getDurchschnittUeberSubverfahren("param.ArbeitsAufwandGesamt", 1);
	}
	
	@Override
	public Double getTrockUndTranspKosten() 
	{
		return this.getDurchschnittUeberSubverfahren("TrockUndTranspKosten", 1);
	}
	
	@Override
	public Double getEiweissOnlyKonzentration()
	{
		// The protein yield and the dry mass yield it divides by are both checked for null here.
		if (getEiweissOnlyErtrag() == null) { return null; }
		if (getFutterProduktErtragTm() == null) { return null; }
		// Example: a protein yield of 1800 and a dry-mass yield of 9000 give 10 * 1800 / 9000 =
		// 2.0.
		return MathHelper.round(10 * getEiweissOnlyErtrag() / getFutterProduktErtragTm(), 1);
	}
	
	@Override
	public Double getEnergieOnlyKonzentration()
	{
		if (getEnergieOnlyErtrag() == null) { return null; }
		return MathHelper.round(0.01 * getEnergieOnlyErtrag() / getFutterProduktErtragTm(), 2);
	}
	
	@Override
	public Double getMethanOnlyKonzentration()
	{
		if (getMethanOnlyErtrag() == null) { return null; }
		if (getFutterProduktErtragTm() == null) { return null; }
		// Scaled by 10 like the protein concentration, then divided by 1000. Example: a methane
		// yield of 2,700,000 over dry mass 9000 gives 10 * 2700000 / 9000 / 1000 = 3.0.
		return MathHelper.round(10 * getMethanOnlyErtrag() / getFutterProduktErtragTm() / 1000, 3);
	}

	@Override
	public Double getSaatgutKostenGesamt()
	{
		return this.getDurchschnittUeberSubverfahren("SaatgutKostenGesamt", 1);
	}
	
	@Override
	public Double getVkDeckenderPreis() 
	{
		// The cost-covering price is stored as the bean's sale price, so the setter below changes
		// the value that every later calculation on the same param reads.
		return getParam().getVerkaufsPreis();
	}
	
	@Override
	public void setVkDeckenderPreis(Double preis) 
	{
		getParam().setVerkaufsPreis(preis);
	}
	
	@Override
	public Double getPflanzschutzKosten()
	{
		return this.getDurchschnittUeberSubverfahren("PflanzschutzKosten", 1);
	}
	
	@Override
	public Double getHagelVersicherung()
	{
		// Always null, so the null-guarded sum in getUebersichtSonstVarKosten adds nothing for it.
		return null;
	}	
	
	@Override
	public Double getVarkostenJeVermarktungsErtrag()
	{
		if (getSumVarKosten() == null) { return null; }
		if (getVermarktungsErtrag() == null) { return null; }
		
		// Example: variable costs of 1200 over a marketing yield of 40 give 30.0.
		return MathHelper.round(getSumVarKosten() / getVermarktungsErtrag(), 2);
	}
	
	@Override
	public Double getVarkostenJeFutterProduktErtragTm()
	{
		if (getSumVarKosten() == null) { return null; }
		if (getFutterProduktErtragTm() == null) { return null; }
		
		return MathHelper.round(getSumVarKosten() / getFutterProduktErtragTm(), 2);
	}
	
	@Override
	public Double getVarkostenProEnergieeinheitMethan()
	{
		// Only defined for utilisation form 4, which isShowEiweiss marks as methane. Every other
		// form, or a missing one, yields null.
		if (param.getProdZielVerwertungsForm() == null || param.getProdZielVerwertungsForm() != 4) { return null; }
		if (getSumVarKosten() == null) { return null; }
		if (getEnergieSilageErtrag() == null) { return null; }
		
		return MathHelper.round(getSumVarKosten() / getEnergieSilageErtrag(), 2);
	}
	
	@Override
	public Double getVariableMaschinenKostenSonstig()
	{
		return this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenSonstig", 1);
	}
	
	@Override
	public Double getTrockNurTranspKosten()
	{
		return this.getDurchschnittUeberSubverfahren("TrockNurTranspKosten", 2);
	}
	
	@Override
	public Double getVariableMaschinenKostenNurTransport()
	{
		return this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenNurTransport", 1);
	}
	
	@Override
	public Double getVariableMaschinenKostenNurErnte()
	{
		return this.getDurchschnittUeberSubverfahren("VariableMaschinenKostenNurErnte", 1);
	}
	
	@Override
	public Double getTrockenMasseProzUsed()
	{
		if (getFutterProduktErtragTm() == null) { return null; }
		if (getVermarktungsErtrag() == null) { return null; }
		// Expresses dry mass as a percentage of the marketing yield. Example: 9000 and 10000 give
		// 9000 * 100 / 10000 = 90.0.
		return MathHelper.round(getFutterProduktErtragTm() * 100 / getVermarktungsErtrag(), 1);
	}
	
	/**
	 * Sonstige variable Kosten: Summe variable Kosten abzüglich der einzeln ausgewiesenen Kosten
	 */
	@Override
	public Double getUebersichtSonstVarKosten()
	{ 		
		// Without a total there is nothing to subtract from, so the result is null.
		if (getSumVarKosten() == null)   { return null; } 
		
		// Unlike getVarKostenNichtDuengerOderMaschOderTrock, a null component here is skipped and
		// counts as zero.
		double kosten = 0;
		
		if (param.getProdZielErzeugung() != null && 2 == param.getProdZielErzeugung())
		{
			if (getSaatgutKostenGesamt() != null) { kosten = kosten + getSaatgutKostenGesamt(); }				
			if (getDuengerKostenGesamt() != null) { kosten = kosten + getDuengerKostenGesamt(); }	
			if (getPflanzschutzKosten() != null) { kosten = kosten + getPflanzschutzKosten(); }	
			if (getVariableMaschinenKosten() != null) { kosten = kosten + getVariableMaschinenKosten(); }	
			if (getArbeitLohnkostenTempFremd() != null) { kosten = kosten + getArbeitLohnkostenTempFremd(); }	
			if (getHagelVersicherung() != null) { kosten = kosten + getHagelVersicherung(); }			
		}
		else 
		{
			if (getSaatgutKostenGesamt() != null) { kosten = kosten + getSaatgutKostenGesamt(); }				
			if (getDuengerKostenGesamt() != null) { kosten = kosten + getDuengerKostenGesamt(); }	
			if (getPflanzschutzKosten() != null) { kosten = kosten + getPflanzschutzKosten(); }	
			if (getVariableMaschinenKosten() != null) { kosten = kosten + getVariableMaschinenKosten(); }	
			if (getArbeitLohnkostenTempFremd() != null) { kosten = kosten + getArbeitLohnkostenTempFremd(); }	
			if (getHagelVersicherung() != null) { kosten = kosten + getHagelVersicherung(); }				
		}
		
		// If the listed components exceed the total, the remainder is clamped to 0 instead of
		// becoming negative.
		if (kosten > getSumVarKosten()) { return 0d; } 
		
		// Example: a total of 900 and listed components adding up to 850 give 50.0.
		return MathHelper.round(getSumVarKosten() - kosten, 1);
	}
	
	
	@Override
	/**
	 * Prinzipiell auch für Subverfahren implemtieren
	 */
	public Double getVarkostenProEnergieeinheit()
	{
		// The null checks run first. An energy yield at or below 0.0001 then returns 0 instead of
		// dividing by a value near zero.
		if (param.getProdZielVerwertungsForm() == null) { return null; } 
		if (getEnergieSilageErtrag() == null) { return null;}		
		if (getSumVarKosten() == null) { return null; }
		if (getEnergieSilageErtrag() <= 0.0001) { return 0d;}		
		
		// For form 4 the result is cost per energy unit with rounding argument 2. Any other form
		// multiplies by 1000 and uses argument 1. Example: costs 1500 and energy 60000 give 0.025
		// for methane, or 25.0 otherwise.
		if (param.getProdZielVerwertungsForm() == 4) // Methan
		{
			return MathHelper.round((getSumVarKosten() / getEnergieSilageErtrag()), 2);
		}
		
		return MathHelper.round((getSumVarKosten() * 1000 / getEnergieSilageErtrag()), 1);
	}
	
	/**
	 * Prinzipiell auch für Subverfahren implemtieren + mit neuer Klasse AbstractVkSubVerfahrenBerech
	 */		@Override
	public Double getVarkostenProRohprotein()
	{
		// The same order holds here: nulls give null, and a protein yield at or below 0.0001 gives
		// 0. Example: 1500 over 1200 gives 1.25.
		if (getSumVarKosten() == null) { return null; } 
		if (getRohProteinProHa() == null) { return null;}		
		
		if (getRohProteinProHa() <= 0.0001) { return 0d;}	
		
		
		return MathHelper.round((getSumVarKosten() / getRohProteinProHa()), 2);
	}	

	@Override
	public Double getVarkostenProNettoErtrag()
	{
		// Only delegates, so the inherited computation applies unchanged, as it does for the
		// dry-mass variant below.
		return super.getVarkostenProNettoErtrag();
	}
	
	@Override
	public Double getVarkostenProNettoErtragTm()
	{
		return super.getVarkostenProNettoErtragTm();
	}	
	
	// **********************************************************************************************
	
	@Override
	public boolean isSubVerfahrenVisible(int subVerfahrenIdx) 
	{	
		// Every sub-procedure index counts as visible.
		return true;
	}

	
	@Override
	public Double getSumInvestTotal()
	{
		// A null or empty list yields null, and so does a single post whose column is null.
		// Example: posts of 12000.4 and 3000.3 add up to 15000.7 before rounding with argument 0.
		// The four sums below follow the same rules, and the yearly one uses argument 1.
		if (param.getInvestPosts() == null) { return null; }
		if (param.getInvestPosts().size() == 0) { return null; }
		
		double d = 0;
		for (InvestitionsPosten ip: param.getInvestPosts())
		{				
			if (ip.getKostenTotal() == null) { return null; }
			d = d + ip.getKostenTotal();
		}
		
		return MathHelper.round(d, 0);
	}
	
	@Override
	public Double getSumInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) { return null; }
		if (param.getInvestPosts().size() == 0) { return null; }
		
		double d = 0;
		for (InvestitionsPosten ip: param.getInvestPosts())
		{		
			if (ip.getKostenFuerVerfahren() == null) { return null; }
			d = d + ip.getKostenFuerVerfahren();
		}
		
		return MathHelper.round(d, 0);
	}	
	
	@Override
	public Double getSumEigenInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) { return null; }
		if (param.getInvestPosts().size() == 0) { return null; }
		
		double d = 0;
		for (InvestitionsPosten ip: param.getInvestPosts())
		{		
			if (ip.getKostenEigenFuerVerfahren() == null) { return null; }
			d = d + ip.getKostenEigenFuerVerfahren();
		}
		
		return MathHelper.round(d, 0);
	}
	
	@Override
	public Double getSumFremdInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) { return null; }
		if (param.getInvestPosts().size() == 0) { return null; }
		
		double d = 0;
		for (InvestitionsPosten ip: param.getInvestPosts())
		{		
			if (ip.getKostenFremdFuerVerfahren() == null) { return null; }
			d = d + ip.getKostenFremdFuerVerfahren();
		}
		
		return MathHelper.round(d, 0);
	}
	
	@Override
	public Double getSumInvestBetriebUndJahr()
	{
		if (param.getInvestPosts() == null) { return null; }
		if (param.getInvestPosts().size() == 0) { return null; }
		
		double d = 0;
		for (InvestitionsPosten ip: param.getInvestPosts())
		{		
			if (ip.getKostenBetriebUndJahr() == null) { return null; }
			d = d + ip.getKostenBetriebUndJahr();
		}
		
		return MathHelper.round(d, 1);
	}	
	
	@Override
	public Double getVkUnterhaltVersicherung()
	{
		if (getSumInvestFuerVerfahren() == null) { return null; }
		if (param.getVkInvestLfdKostenProz() == null) { return null; }
		
		// Upkeep and insurance are the procedure's investment times the running-cost percentage.
		// Example: 20000 at 2 gives 400.
		return MathHelper.round(getSumInvestFuerVerfahren() * (param.getVkInvestLfdKostenProz() / 100d ), 2);
	}
	
	@Override
	public Double getVkZinsaufwand()
	{
		if (getSumFremdInvestFuerVerfahren() == null) { return null; }
		if (param.getVkInvestZinsaufwand() == null) { return null; }
		
		// Borrowed capital is halved before the interest percentage is applied. Example: 10000 at
		// 4 gives 10000 / 2 * 0.04 = 200.
		return MathHelper.round(getSumFremdInvestFuerVerfahren() / 2d * (param.getVkInvestZinsaufwand() / 100d ), 2);
	}
	
	@Override
	public Double getVkInvestKost()
	{
		if (getSumInvestBetriebUndJahr() == null) { return null; }
		if (getVkUnterhaltVersicherung() == null) { return null; }
		if (getVkZinsaufwand() == null) { return null; }
		
		// Yearly investment cost plus upkeep plus interest, and any null part makes the total
		// null.
		return MathHelper.round(getSumInvestBetriebUndJahr() + getVkUnterhaltVersicherung() + getVkZinsaufwand(), 1);
	}
	
	@Override
	public Double getVkZinsansatz()
	{
		if (getSumEigenInvestFuerVerfahren() == null) { return null; }
		if (param.getVkInvestZinsansatz() == null) { return null; }
		
		// Same halving as the interest expense, but on own capital with the imputed interest rate.
		// Example: 8000 at 3 gives 120.
		return MathHelper.round(getSumEigenInvestFuerVerfahren() / 2d * (param.getVkInvestZinsansatz() / 100d ), 2);
	}
	
	@Override
	public Double getVkInvestKostJeBetrEinheit()
	{
		// When the investment unit is the unit of account, the total is returned unconverted, even
		// if it is null. Otherwise it is multiplied by the conversion factor. Example: 600 with
		// factor 0.5 gives 300.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) 
		{
			return getVkInvestKost();
		}
		
		if (getVkInvestKost() == null) { return null; }
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) { return null; }
		
		return MathHelper.round(getVkInvestKost() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}
	
	@Override
	public Double getVkZinsansatzJeBetrEinheit()
	{
		// Same conversion as for investment cost, applied to the imputed interest.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) 
		{
			return getVkZinsansatz();
		}
		
		if (getVkZinsansatz() == null) { return null; }
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) { return null; }
		
		return MathHelper.round(getVkZinsansatz() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}
	
	@Override
	public String getVkUnterhaltText1()
	{
		return null;
	}
	
	@Override
	public String getVkUnterhaltText2()
	{
		return null;
	}	
	
	/**
	 * No per-unit investment sums are offered for this feed, so all three return null, as do the
	 * upkeep texts above.
	 */
	@Override
	public Double getVkInvest1SumJeInvestEinh()
	{
		return null;
	}
	
	@Override
	public Double getVkInvest2SumJeInvestEinh()
	{
		return null;
	}	

	@Override
	public Double getVkInvest3SumJeInvestEinh()
	{
		return null;
	}	

	@Override
	public boolean isShowMwstForErloese()
	{
		return true;
	}
	
	@Override
	public String getVkInvestPostHeader()
	{
		// Label strings for the investment section of the report; the investment unit is hectares.
		return "Lager";
	}
	
	@Override
	public String getVkInvestPostText()
	{
		return "";
	}
	
	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinh()
	{
		return "";
	}		
	
	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinhXslFo()
	{
		return "";
	}	
	
	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren()
	{
		// Investments are attributed to this procedure alone.
		return false;
	}	
	
	@Override
	public String getGesamtInvestitionHeaderText()
	{
		return "Investition";
	}
	
	@Override
	public String getGesamtInvestitionHeaderHelpText()
	{
		return "";
	}
	
	@Override
	public String getInvestitionsEinheitText()
	{
		return "ha";
	}
	
	@Override
	public String getInvestPostenDisplayStyleFragmentForZeile(int zeile)
	{
		// A null list yields null. A row index past the end or a post without an id yields an
		// empty fragment, so the row stays visible. Only a post whose id is reported as not
		// visible gets the inline style that hides it, and the version of
		// isInvestPostenForIdSichtbar here always reports visible.
		if (param.getInvestPosts() == null) { return null; }
		if (zeile >= param.getInvestPosts().size()) { return ""; }
		
		if (param.getInvestPosts().get(zeile).getId() == null) { return ""; }
	
		if (isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId())) { return ""; }
		
		return " style=\"display: none;\" "; 
	}
	
	@Override
	public String getTextInstandhaltung() 
	{
		super.getVkKostenInvestitionenJeBetrEinhUndJahr();
				
		return "Instandhaltung:";
	}
	
	@Override
	public String getTextDesVerfahrensFragment()
	{
		return ""; 
	}
	
	@Override
	public String getTextKapitalUndInstandhaltung() 
	{
		// The procedure fragment is empty here, so the label reads "Summe Kosten Lagerraum" unless
		// a subclass overrides getTextDesVerfahrensFragment.
		return "Summe Kosten Lagerraum" + getTextDesVerfahrensFragment();
	}	
	
	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() 
	{
		return null;
	}
	
	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() 
	{
		return null;
	}
	
	@Override
	public String getVkInvestEinhToBetrZeileHeader() 
	{
		return null;
	}
	
	
	@Override
	public Double getVkKostenInvestitionenJeBetrEinhUndJahr()
	{
		// The per-year values equal the per-unit values, including their null cases.
		return getVkInvestKostJeBetrEinheit();
	}
	
	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr()
	{
		return getVkZinsansatzJeBetrEinheit();
	}
	
	/**
	 * Rohprotein pro Kg TM 
	 */
	@Override
	public Double getRohProteinProKgTm()
	{
		if (getRohProteinProHa() == null) { return null; }
		if (getFutterProduktErtragTm() == null) { return null; }
		// Example: raw protein of 1800 per hectare over a dry-mass yield of 9000 gives 10 * 1800 /
		// 9000 = 2.0.
		return MathHelper.round(10 * getRohProteinProHa() / getFutterProduktErtragTm(), 2);
	}

	@Override
	public Double getEnergiekonzentration()
	{
		if (getEnergieSilageErtrag() == null) { return null; }
		if (getFutterProduktErtragTm() == null) { return null; }
		// Example: an energy yield of 90000 over dry mass 9000 gives 0.01 * 90000 / 9000 = 0.1.
		return MathHelper.round(0.01 * getEnergieSilageErtrag() / getFutterProduktErtragTm(), 2);
	}	
	
	/**
	 * Rohprotein pro Kg FM 
	 */
	@Override
	public Double getRohProteinProKgFm()
	{
		if (getRohProteinProHa() == null) { return null; }
		if (getVermarktungsErtrag() == null) { return null; }
		// Same scaling as the dry-mass version, but divided by the marketing yield, so it is based
		// on fresh mass.
		return MathHelper.round(10 * getRohProteinProHa() / getVermarktungsErtrag(), 2);
	}
	
	@Override
	public Double getEnergiekonzentrationFm()
	{
		if (getEnergieSilageErtrag() == null) { return null; }
		if (getVermarktungsErtrag() == null) { return null; }
		return MathHelper.round(0.01 * getEnergieSilageErtrag() / getVermarktungsErtrag(), 2);
	}
	
	/**
	 * Bei Methan-Verwertung kein Eiweiß anzeigen
	 */
	public boolean isShowEiweiss()
	{
		// Protein is hidden when energy details are hidden, when the utilisation form is missing,
		// or when it is 4.
		if (!getEnergieSachenAnzeigen()) { return false; }
		
		// 4 = Methan
		if (param.getProdZielVerwertungsForm() == null) { return false;}
		
		if (param.getProdZielVerwertungsForm() == 4) { return false;}
		
		return true;
	}
	
	/** 
	 * 	unbezahlte AKH
	 */
	@Override
	public Double getVkAkhNichtEntlohnt()
	{
		if (getWeitereArbeitenStaendigAkh() == null) { return null; }
		// Without fixed paid hours, the total hours without temporary outside labour are used
		// instead. Otherwise the paid hours are subtracted without any clamping, so the result can
		// be negative. Example: 300 - 120 = 180.
		if (param.getVkLohnFestAkh() == null) { return getArbeitsAufwandGesamtOhneTempFremd(); }
		
		return MathHelper.round(getWeitereArbeitenStaendigAkh() - param.getVkLohnFestAkh(), 2);
	}	
	
	@Override
	public boolean isInvestPostenForIdSichtbar(int id)
	{
		return true;
	}	
	
	
	/**
	 * Lager 
	 */
	
	/**
	 * ToDo: Lagerertrag für Lagerverluste und Volumne: Vor oder nach Lagerverl.?
	 */
	public Double getLagerErtrag() 
	{
		// Storage calculations are based on the fresh-mass cobs yield before storage.
		return getFrischmasseCobsErtragVorLager();
	}

	
	/**
	 *  Volumen Einlagerung [m³]:
	 */
	@Override
	public Double getVolumenEinlager()
	{
		if (param.getSiloDichtZiel() == null) { return null; }
		if (getLagerErtrag() == null) { return null; }
				
		// Example: a storage yield of 1200 at a target silo density of 600 gives 2.0 as the stored
		// volume.
		return MathHelper.round((getLagerErtrag() / param.getSiloDichtZiel()), 1);
	}
	
	/**
	 * Summe Investition Lager 
	 */
	public Double getVkInvestSilo()
	{
		if (this.getVolumenEinlager() == null)   { return null; } 
		if (param.getVkLagerBauKostenJeM3() == null)   { return null; } 
		
		// Stored volume times construction cost per cubic metre. Example: 2.0 at 50 gives 100.
		return MathHelper.round(getVolumenEinlager() * param.getVkLagerBauKostenJeM3(), 0);	
	}

	/**
	 * Planerlinie für Umrechnung der Fläche, falls verschiedenartig
	 * nur Hauptverfahren
	 */	
	@Override
	public int getUmstellungsplanerSektion() 
	{
		// Always places this procedure in planner section 1.
		return 1;
	}

	/** 
	 *  	AKH nicht entlohnt unbezahlt (entfällt)
	 */
	@Override
	public Double getArbeitsAufwandGesamtOhneTempFremd()
	{
		// Looked up through getDurchschnittUeberSubverfahren like the other figures, and it is the
		// fallback for getVkAkhNichtEntlohnt.
		return this.getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamtOhneTempFremd", 1);
	}
	
}

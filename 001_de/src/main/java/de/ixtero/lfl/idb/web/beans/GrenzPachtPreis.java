/*
 * Combines the procedures listed in a VergleichBean with user-entered investment, labour, interest
 * and social-insurance inputs into one price per unit of new area, built as a chain of derived
 * getters. The constructor stores the bean and fills every input with a default. Aggregate getters
 * sum each qualifying procedure's calculated value times its expansion, and per-area getters
 * divide those sums by the expansion total from getNeuFlaecheGesamt. Nothing is cached: each
 * getter recomputes its whole chain and rereads the bean's list on every call. Most derived
 * getters return null when an input is null, and 0.0 when the area total is zero.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;

import java.io.Serializable;
import java.util.List;

public class GrenzPachtPreis 
implements Serializable
{

	protected static final long serialVersionUID = 1L;
	/**
	 * Source of the procedure list; may be null, in which case getVerfahren yields null and the
	 * aggregates fall back to their empty-list results.
	 */
	protected VergleichBean myVergleichBean;
	
	/**
	 * Defaults are applied here, so every input is non-null after construction; a derived getter
	 * only turns null once a setter has stored null.
	 */
	public GrenzPachtPreis(VergleichBean pVergleichBean)
	{
		myVergleichBean = pVergleichBean;
		setDefaultValues();
	}
	
	/**
	 * Reads the bean's list afresh on every call, so changes to the bean show up in the next
	 * getter call; null when the bean or its list is missing.
	 */
	protected List<VergleichEintrag> getVerfahren()
	{
		if(myVergleichBean == null)
			return null;
		
		if(myVergleichBean.getListForGrenzpachtPreis() == null)
			return null;
		
		return myVergleichBean.getListForGrenzpachtPreis();
	}
	
	/**
	 * Zero costs and working times make the cost chain start at zero until the user enters values.
	 * The Proz fields hold whole percentages (4.5 means 4.5 %) and are divided by 100 where they
	 * are used.
	 */
	protected void setDefaultValues()
	{
		//Investitionen
		investGebaeudeKosten = 0.0;
		investMaschinenKosten = 0.0;
		investSonstigKosten = 0.0;
		// These are the divisors for the per-year investment getters; for example, 25 turns a
		// building cost of 50000 into 2000.0 per year.
		investGebaeudeAbschreibDauer = 25;
		investMaschinenAbschreibDauer = 15;
		investSonstigAbschreibDauer = 8;
		investUnterhVersichProz = 1.0;
		investZinsProz = 4.5;
		verbandsbeitrUnfall = 25.0;
		sonstFest = 0.0;
		feldarbeitsZeit = 0.0;
		sonstarbeitsZeit = 0.0;
		lohnKostenAnsatz = 25.5;
		
		//Umlaufkapital
		zinsAnsatzUmlaufProz = 3.0;
		
		//Entkopplung
		erhAlterskasse = 0.0;
		erhKrankenkasse = 0.0;
		erhPflegeversicherung = 0.0;
		entkopPraemien = 0.0;
	}

	
	//#################################################################
	//	Genutzte Basiswerte, direkte Kosten
	//#################################################################
	
	protected Double investGebaeudeKosten;
	protected Double investMaschinenKosten;
	protected Double investSonstigKosten;
	protected Integer investGebaeudeAbschreibDauer;
	protected Integer investMaschinenAbschreibDauer;
	protected Integer investSonstigAbschreibDauer;
	protected Double investUnterhVersichProz;
	protected Double investZinsProz;
	
	protected Double verbandsbeitrUnfall;
	protected Double sonstFest;
	
	protected Double feldarbeitsZeit;
	protected Double sonstarbeitsZeit;
	protected Double lohnKostenAnsatz;

	protected Double zinsAnsatzUmlaufProz;
	
	protected Double erhAlterskasse;
	protected Double erhKrankenkasse;
	protected Double erhPflegeversicherung;
	protected Double entkopPraemien;

	//Getter
	public Double getInvestGebaeudeKosten() {
		return investGebaeudeKosten;
	}
	public Double getInvestMaschinenKosten() {
		return investMaschinenKosten;
	}
	public Double getInvestSonstigKosten() {
		return investSonstigKosten;
	}
	public Integer getInvestGebaeudeAbschreibDauer() {
		return investGebaeudeAbschreibDauer;
	}
	public Integer getInvestMaschinenAbschreibDauer() {
		return investMaschinenAbschreibDauer;
	}
	public Integer getInvestSonstigAbschreibDauer() {
		return investSonstigAbschreibDauer;
	}
	public Double getInvestUnterhVersichProz() {
		return investUnterhVersichProz;
	}
	public Double getInvestZinsProz() {
		return investZinsProz;
	}
	public Double getVerbandsbeitrUnfall() {
		return verbandsbeitrUnfall;
	}
	public Double getSonstFest() {
		return sonstFest;
	}
	public Double getFeldarbeitsZeit() {
		return feldarbeitsZeit;
	}
	public Double getSonstarbeitsZeit() {
		return sonstarbeitsZeit;
	}
	public Double getLohnKostenAnsatz() {
		return lohnKostenAnsatz;
	}
	public Double getZinsAnsatzUmlaufProz() {
		return zinsAnsatzUmlaufProz;
	}
	public Double getErhAlterskasse() {
		return erhAlterskasse;
	}
	public Double getErhKrankenkasse() {
		return erhKrankenkasse;
	}
	public Double getErhPflegeversicherung() {
		return erhPflegeversicherung;
	}
	public Double getEntkopPraemien() {
		return entkopPraemien;
	}

	//Setter
	public void setInvestGebaeudeKosten(Double investGebaeudeKosten) {
		this.investGebaeudeKosten = investGebaeudeKosten;
	}
	public void setInvestMaschinenKosten(Double investMaschinenKosten) {
		this.investMaschinenKosten = investMaschinenKosten;
	}
	public void setInvestSonstigKosten(Double investSonstigKosten) {
		this.investSonstigKosten = investSonstigKosten;
	}
	public void setInvestGebaeudeAbschreibDauer(
			Integer investGebaeudeAbschreibDauer) {
		this.investGebaeudeAbschreibDauer = investGebaeudeAbschreibDauer;
	}
	public void setInvestMaschinenAbschreibDauer(
			Integer investMaschinenAbschreibDauer) {
		this.investMaschinenAbschreibDauer = investMaschinenAbschreibDauer;
	}
	public void setInvestSonstigAbschreibDauer(Integer investSonstigAbschreibDauer) {
		this.investSonstigAbschreibDauer = investSonstigAbschreibDauer;
	}
	public void setInvestUnterhVersichProz(Double investUnterhVersichProz) {
		this.investUnterhVersichProz = investUnterhVersichProz;
	}
	public void setInvestZinsProz(Double investZinsProz) {
		this.investZinsProz = investZinsProz;
	}
	public void setVerbandsbeitrUnfall(Double verbandsbeitrUnfall) {
		this.verbandsbeitrUnfall = verbandsbeitrUnfall;
	}
	public void setSonstFest(Double sonstFest) {
		this.sonstFest = sonstFest;
	}
	public void setFeldarbeitsZeit(Double feldarbeitsZeit) {
		this.feldarbeitsZeit = feldarbeitsZeit;
	}
	public void setSonstarbeitsZeit(Double sonstarbeitsZeit) {
		this.sonstarbeitsZeit = sonstarbeitsZeit;
	}
	public void setLohnKostenAnsatz(Double lohnKostenAnsatz) {
		this.lohnKostenAnsatz = lohnKostenAnsatz;
	}
	public void setZinsAnsatzUmlaufProz(Double zinsAnsatzUmlaufProz) {
		this.zinsAnsatzUmlaufProz = zinsAnsatzUmlaufProz;
	}
	public void setErhAlterskasse(Double erhAlterskasse) {
		this.erhAlterskasse = erhAlterskasse;
	}
	public void setErhKrankenkasse(Double erhKrankenkasse) {
		this.erhKrankenkasse = erhKrankenkasse;
	}
	public void setErhPflegeversicherung(Double erhPflegeversicherung) {
		this.erhPflegeversicherung = erhPflegeversicherung;
	}
	public void setEntkopPraemien(Double entkopPraemien) {
		this.entkopPraemien = entkopPraemien;
	}

	//#################################################################
	//	Additional, bzw. abgeleitete Werte
	//#################################################################
	public Double getArbeitNeuFlaecheGesamt() 
	{
		List<VergleichEintrag> l = getVerfahren();
		
		if(l == null)
			return 0.0;
		
		if(l.size() == 0)
			return 0.0;
		
		Double res = null;
		
		for(VergleichEintrag ve : l)
		{
			if(ve.getGrenzpachtAusweitung() == null)
				continue;
			
			// Entries with an expansion of exactly zero would add nothing, so they are skipped
			// before the calculation is read.
			if(!(ve.getGrenzpachtAusweitung().doubleValue() != 0.0))
				continue;
			
			// The cast requires every entry's calculation to be a PflanzenBauBerech; any other
			// type throws ClassCastException here.
			PflanzenBauBerech<?> b = (PflanzenBauBerech<?>)ve.getRech();
			
			if(b == null)
				continue;
			
			if(((PflanzenBauParamIn)b.getParam()).getArbeitsAufwandGesamt() == null)
				continue;

			// A null res marks "nothing summed yet", which lets the method return 0.0 rather than
			// a rounded null.
			if(res == null)
			{
				res =  ((PflanzenBauParamIn)b.getParam()).getArbeitsAufwandGesamt() * 
					ve.getGrenzpachtAusweitung();
			}
			else
			{
				res = res + ((PflanzenBauParamIn)b.getParam()).getArbeitsAufwandGesamt() * 
				ve.getGrenzpachtAusweitung();
			}
		}
		
		if(res == null)
			return 0.0;
		
		return MathHelper.round(res, 1);
	}
	
	/**
	 * Divides the work total by the area total, so 26.0 over 4.0 gives 6.5. A zero area returns
	 * 0.0 instead of dividing.
	 */
	public Double getArbeitNeuFlaecheJeHa() 
	{
		if(getArbeitNeuFlaecheGesamt() == null)
			return 0.0;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;
		
		return MathHelper.round(getArbeitNeuFlaecheGesamt().doubleValue() / 
				getNeuFlaecheGesamt().doubleValue(), 1);
	}
	
	/**
	 * Same filtering and weighting as the work total, but sums getDeckungsBeitragForVollkost times
	 * expansion.
	 */
	public Double getDeckBeitrNeuFlaecheGesamt() 
	{
		List<VergleichEintrag> l = getVerfahren();
		
		if(l == null)
			return 0.0;
		
		if(l.size() == 0)
			return 0.0;
		
		Double res = null;
		
		for(VergleichEintrag ve : l)
		{
			if(ve.getGrenzpachtAusweitung() == null)
				continue;
			
			if(!(ve.getGrenzpachtAusweitung().doubleValue() != 0.0))
				continue;
			
			PflanzenBauBerech<?> b = (PflanzenBauBerech<?>)ve.getRech();
			
			if(b == null)
				continue;
			
			if(b.getDeckungsBeitragForVollkost() == null)
				continue;

			if(res == null)
			{
				res = b.getDeckungsBeitragForVollkost() * 
					ve.getGrenzpachtAusweitung();
			}
			else
			{
				res = res + b.getDeckungsBeitragForVollkost() * 
				ve.getGrenzpachtAusweitung();
			}
		}
		
		if(res == null)
			return 0.0;
		
		return MathHelper.round(res, 1);
	}

	/**
	 * Its result is the positive term of getGrenzPachtPreis.
	 */
	public Double getDeckBeitrNeuFlaecheJeHa() 
	{
		if(getDeckBeitrNeuFlaecheGesamt() == null)
			return null;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;
		
		return MathHelper.round(getDeckBeitrNeuFlaecheGesamt().doubleValue() / 
				getNeuFlaecheGesamt().doubleValue(), 1);
	}

	/**
	 * Same weighting applied to getUmlaufKapital. Unlike its siblings, it returns null when there
	 * is no list, and that null reaches getZinsAnsatzUmlaufKapitalGesamt.
	 */
	public Double getUmlaufKapitalNeuFlaecheGesamt() 
	{
		List<VergleichEintrag> l = getVerfahren();
		
		if(l == null)
			return null;
		
		if(l.size() == 0)
			return 0.0;
		
		Double res = null;
		
		for(VergleichEintrag ve : l)
		{
			if(ve.getGrenzpachtAusweitung() == null)
				continue;
			
			if(!(ve.getGrenzpachtAusweitung().doubleValue() != 0.0))
				continue;
			
			PflanzenBauBerech<?> b = (PflanzenBauBerech<?>)ve.getRech();

			if(b == null)
				continue;
			
			if(b.getUmlaufKapital() == null)
				continue;
			
			if(res == null)
			{
				res = b.getUmlaufKapital() * 
				ve.getGrenzpachtAusweitung();
			}
			else
			{
				res = res + b.getUmlaufKapital() * 
				ve.getGrenzpachtAusweitung();
			}
		}
		
		if(res == null)
			return 0.0;
		
		return MathHelper.round(res, 1);
	}
	
	/**
	 * This value is the basis for the interest charge in getZinsAnsatzUmlaufKapitalJeHa.
	 */
	public Double getUmlaufKapitalNeuFlaecheJeHa() 
	{
		if(getDeckBeitrNeuFlaecheGesamt() == null)
			return null;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;
		
		return MathHelper.round(getUmlaufKapitalNeuFlaecheGesamt().doubleValue() / 
				getNeuFlaecheGesamt().doubleValue(), 1);
	}
	
	/**
	 * The area total reads each entry's calculation and procedure id without null checks, so an
	 * entry with no calculation throws here; entries with a null expansion are skipped.
	 */
	public Double getNeuFlaecheGesamt() 
	{
		List<VergleichEintrag> l = getVerfahren();
		
		if(l == null)
			return 0.0;
		
		if(l.size() == 0)
			return 0.0;
		
		// The area counts every entry with a non-null expansion, even one whose calculation
		// contributed nothing to a numerator. The sum is not rounded, unlike the other totals, and
		// never null.
		Double res = null;
		
		for(VergleichEintrag ve : l)
		{
			//Verfahren 45 und 117 zaehlen nicht zur Flaeche
			if(ve.getRech().getParam().getVerfahrensId().intValue() == 45)
				continue;

			if(ve.getRech().getParam().getVerfahrensId().intValue() == 117)
				continue;

			if(ve.getGrenzpachtAusweitung() == null)
				continue;

			if(res == null)
			{
				res = ve.getGrenzpachtAusweitung();
			}
			else
			{
				res = res + ve.getGrenzpachtAusweitung();
			}
		}
		
		if(res == null)
			return 0.0;
		
		return res;
	}	
	
	
	/**
	 * The int divisor is promoted to double, so a duration of zero gives Infinity (or NaN for 0/0)
	 * rather than an exception. The result is rounded to two decimals.
	 */
	public Double getInvestGebaeudeKostenJeJahr()
	{
		if(getInvestGebaeudeKosten() == null)
			return null;
		
		if(getInvestGebaeudeAbschreibDauer() == null)
			return null;
		
		return MathHelper.round(getInvestGebaeudeKosten().doubleValue() / 
									getInvestGebaeudeAbschreibDauer().intValue(), 2);
	}
	
	public Double getInvestMaschinenKostenJeJahr()
	{
		if(getInvestMaschinenKosten() == null)
			return null;
		
		if(getInvestMaschinenAbschreibDauer() == null)
			return null;
		
		return MathHelper.round(getInvestMaschinenKosten().doubleValue() / 
									getInvestMaschinenAbschreibDauer().intValue(), 2);
	}
	
	public Double getInvestSonstigKostenJeJahr()
	{
		if(getInvestSonstigKosten() == null)
			return null;
		
		if(getInvestSonstigAbschreibDauer() == null)
			return null;
		
		return MathHelper.round(getInvestSonstigKosten().doubleValue() / 
									getInvestSonstigAbschreibDauer().intValue(), 2);
	}
	
	/**
	 * Plain sum of the three investment amounts; a single null input makes the whole result null.
	 */
	public Double getInvestGesamtKostenGesamt()
	{
		if(getInvestGebaeudeKosten() == null)
			return null;
		
		if(getInvestMaschinenKosten() == null)
			return null;
		
		if(getInvestSonstigKosten() == null)
			return null;

		return MathHelper.round(getInvestGebaeudeKosten().doubleValue() 
				+ getInvestMaschinenKosten().doubleValue() 
				+ getInvestSonstigKosten().doubleValue(), 2);
	}
	
	/**
	 * Adds the three per-year parts after each has been rounded, so the total can differ slightly
	 * from dividing unrounded amounts.
	 */
	public Double getInvestGesamtKostenJeJahr()
	{
		if(getInvestGebaeudeKostenJeJahr() == null)
			return null;
		
		if(getInvestMaschinenKostenJeJahr() == null)
			return null;
		
		if(getInvestSonstigKostenJeJahr() == null)
			return null;

		return MathHelper.round(getInvestGebaeudeKostenJeJahr().doubleValue() 
				+ getInvestMaschinenKostenJeJahr().doubleValue() 
				+ getInvestSonstigKostenJeJahr().doubleValue(), 2);
	}
	
	/**
	 * Takes the percentage of the full investment; for example, 100000 at the default 1.0 gives
	 * 1000.0.
	 */
	public Double getInvestUnterhaltVers()
	{
		if(getInvestGesamtKostenGesamt() == null)
			return null;
		
		if(getInvestUnterhVersichProz() == null)
			return null;
		
		return MathHelper.round(getInvestGesamtKostenGesamt().doubleValue() * (getInvestUnterhVersichProz().doubleValue() / 100.0), 2);
	}
	
	/**
	 * Interest is charged on half the investment total; for example, 100000 at 4.5 gives 50000 ×
	 * 0.045 = 2250.0.
	 */
	public Double getInvestZins()
	{
		if(getInvestGesamtKostenGesamt() == null)
			return null;
		
		if(getInvestZinsProz() == null)
			return null;
	
		return MathHelper.round((getInvestGesamtKostenGesamt().doubleValue() / 2.0) * (getInvestZinsProz().doubleValue() / 100.0), 2);		
	}

	/**
	 * For example, 50000/25 + 30000/15 + 20000/8 = 6500 per year, plus 1000 upkeep and 2250
	 * interest on the 100000 total, gives 9750.0.
	 */
	public Double getInvestGesamt()
	{
		if(getInvestGesamtKostenJeJahr() == null)
			return null;
		
		if(getInvestUnterhaltVers() == null)
			return null;
		
		if(getInvestZins() == null)
			return null;

		return MathHelper.round(getInvestGesamtKostenJeJahr().doubleValue() 
				+ getInvestUnterhaltVers().doubleValue() 
				+ getInvestZins().doubleValue(), 2);
	}
	
	/**
	 * Spreads the yearly investment burden over the new area: 9750.0 over 10 gives 975.0. A zero
	 * area yields 0.0.
	 */
	public Double getInvestJeHa()
	{
		if(getInvestGesamt() == null)
			return null;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;

		return MathHelper.round(getInvestGesamt().doubleValue() / getNeuFlaecheGesamt().doubleValue(), 1);
	}
	
	/**
	 * The entered hours are a total that is divided here by the new area.
	 */
	public Double getFeldarbeitsZeitJeHa()
	{
		if(getFeldarbeitsZeit() == null)
			return null;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;

		return MathHelper.round(getFeldarbeitsZeit().doubleValue() / getNeuFlaecheGesamt().doubleValue(), 1);
	}
	
	public Double getSonstarbeitsZeitJeHa()
	{
		if(getSonstarbeitsZeit() == null)
			return null;
		
		if( (getNeuFlaecheGesamt() == null) ||
			(getNeuFlaecheGesamt().doubleValue() == 0.0) )
			return 0.0;

		return MathHelper.round(getSonstarbeitsZeit().doubleValue() / getNeuFlaecheGesamt().doubleValue(), 1);
	}
	
	/**
	 * Adds the total hours, rounded to one decimal.
	 */
	public Double getGesamtArbeitGesamt()
	{
		if(getFeldarbeitsZeit() == null)
			return null;
		
		if(getSonstarbeitsZeit() == null)
			return null;
		
		return MathHelper.round(getFeldarbeitsZeit().doubleValue() + getSonstarbeitsZeit().doubleValue(), 1);
	}
	
	/**
	 * Sums the already-rounded per-area parts, so the result can differ in the last decimal from
	 * getGesamtArbeitGesamt divided by the area.
	 */
	public Double getGesamtArbeitJeHa()
	{
		if(getFeldarbeitsZeitJeHa() == null)
			return null;
		
		if(getSonstarbeitsZeitJeHa() == null)
			return null;
		
		return MathHelper.round(getFeldarbeitsZeitJeHa().doubleValue() + getSonstarbeitsZeitJeHa().doubleValue(), 1);
	}
	
	/**
	 * For example, 6.5 hours per area at the default 25.5 gives 165.75 before rounding to one
	 * decimal.
	 */
	public Double getArbeitsKostenJeHa()
	{
		if(getGesamtArbeitJeHa() == null)
			return null;
		
		if(getLohnKostenAnsatz() == null)
			return null;

		return MathHelper.round(getGesamtArbeitJeHa().doubleValue() * getLohnKostenAnsatz().doubleValue(), 1);
	}
	
	/**
	 * Multiplies the per-area circulating capital by the percentage; the default of 3.0 means 3 %.
	 */
	public Double getZinsAnsatzUmlaufKapitalJeHa()
	{
		if(getUmlaufKapitalNeuFlaecheJeHa() == null)
			return null;

		if(getZinsAnsatzUmlaufProz() == null)
			return null;

		return MathHelper.round(getUmlaufKapitalNeuFlaecheJeHa().doubleValue() * (getZinsAnsatzUmlaufProz().doubleValue() / 100.0), 1);
	}

	/**
	 * Same charge computed on the whole-area total; it returns null when
	 * getUmlaufKapitalNeuFlaecheGesamt has no list.
	 */
	public Double getZinsAnsatzUmlaufKapitalGesamt()
	{
		if(getUmlaufKapitalNeuFlaecheGesamt() == null)
			return null;

		if(getZinsAnsatzUmlaufProz() == null)
			return null;

		return MathHelper.round(getUmlaufKapitalNeuFlaecheGesamt().doubleValue() * (getZinsAnsatzUmlaufProz().doubleValue() / 100.0), 1);
	}
	
	/**
	 * Sum of the three social-insurance increases, each of which is entered as a total.
	 */
	public Double getErhSozialGesamt()
	{
		if(getErhAlterskasse() == null)
			return null;
		
		if(getErhKrankenkasse() == null)
			return null;
		
		if(getErhPflegeversicherung() == null)
			return null;
		
		return MathHelper.round(getErhAlterskasse().doubleValue() + getErhKrankenkasse().doubleValue() + getErhPflegeversicherung().doubleValue(), 1);
		
	}
	
	/**
	 * Because getNeuFlaecheGesamt never returns null, the area branch here only ever yields 0.0
	 * for a zero area.
	 */
	public Double getErhSozialJeHa()
	{
		if(getErhSozialGesamt() == null)
			return null;
		
		if(getNeuFlaecheGesamt() == null)
			return null;
		
		if(getNeuFlaecheGesamt().doubleValue() == 0.0)
			return 0.0;
		
		return MathHelper.round(getErhSozialGesamt().doubleValue() / getNeuFlaecheGesamt().doubleValue(), 1);
	}

	/**
	 * Adds six per-area cost items. SonstFest and VerbandsbeitrUnfall are added without dividing
	 * by the area, so they must already be entered as per-area amounts.
	 */
	public Double getPachtFolgeKostenJeHa()
	{
		if(getInvestJeHa() == null)
			return null;
		
		if(getArbeitsKostenJeHa() == null)
			return null;
		
		if(getZinsAnsatzUmlaufKapitalJeHa() == null)
			return null;
		
		if(getErhSozialJeHa() == null)
			return null;
		
		if(getSonstFest() == null)
			return null;
		
		if(getVerbandsbeitrUnfall() == null)
			return null;
		
		return MathHelper.round(getInvestJeHa().doubleValue() 
			+ getArbeitsKostenJeHa().doubleValue() 
			+ getZinsAnsatzUmlaufKapitalJeHa().doubleValue()
			+ getErhSozialJeHa().doubleValue()
			+ getSonstFest()
			+ getVerbandsbeitrUnfall(), 1);
	}
	
	/**
	 * Margin per area plus EntkopPraemien minus follow-up costs per area; for example, 500.0 + 0.0
	 * − 380.0 gives 120.0. Each call rebuilds the full chain and walks the procedure list many
	 * times.
	 */
	public Double getGrenzPachtPreis()
	{
		if(getDeckBeitrNeuFlaecheJeHa() == null)
			return null;
		
		if(getEntkopPraemien() == null)
			return null;
		
		if(getPachtFolgeKostenJeHa() == null)
			return null;
		
		return MathHelper.round(getDeckBeitrNeuFlaecheJeHa().doubleValue() 
			+ getEntkopPraemien() 
			- getPachtFolgeKostenJeHa().doubleValue(), 1);
	}
	
	/**
	 * Returns an HTML warning when procedures carry different MwstAnzeigeKz codes. It returns ""
	 * when the codes agree and null when there is no list.
	 */
	public String getMwstWarnung()
	{
		List<VergleichEintrag> l = getVerfahren();
		
		if(l == null)
			return null;
		
		// With fewer than two entries the codes cannot differ.
		if(l.size() <= 1)
			return "";
		
		// The first entry's code seeds the reference. If it is null, the first non-null code
		// becomes the reference instead; entry 0 is visited again by the loop and matches itself.
		Integer firstKz = l.get(0).getRech().getParam().getMwstAnzeigeKz();
		
		for(VergleichEintrag ve : l)
		{
			if(ve.getRech().getParam().getMwstAnzeigeKz() == null)
				continue;
			
			if(firstKz == null)
			{
				firstKz =  ve.getRech().getParam().getMwstAnzeigeKz();
			}
			else
			{
				if(!(firstKz.intValue() ==
							ve.getRech().getParam().getMwstAnzeigeKz().intValue() ) )
				{
					// Stops at the first mismatch and returns an HTML paragraph carrying a CSS
					// class, not plain text.
					return "<p class=\"FontColorSignal\">In der Liste der gespeicherten Verfahren befinden sich " +
							"Verfahren, die sowohl mit als auch ohne Mehrwertsteuer berechnet wurden. <br/><b>" +
							"Bei der Berechnung des Grenzpachtpreises sollten Verfahren mit unterschiedlicher " +
							"Mehrwertsteuer-Betrachtung nicht vermischt werden!</b></p>";
				}
			}
		}
		
		return "";
	}
}

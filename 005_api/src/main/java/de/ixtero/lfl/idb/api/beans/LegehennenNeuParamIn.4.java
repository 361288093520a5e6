package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class holds the input parameters for the Legehennen calculation: egg prices per market, the
 * Altennen price per period, and Widue values split into Freiland Kot, Stall Kot and Stall Mist,
 * together with nutrient prices per period.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T>
		implements ITierHaltungParamIn
{
	protected ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<EierpreiseJeAbsatzmarkt>();
	protected Double eierPreiseMwst;
	/**
	 * The initial capacity of 3 only sizes the list. The setter replaces the whole list reference,
	 * and it does not copy the list.
	 */
	ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);
	protected Double altHenneMwst;
	protected Integer widueBerechArt;
	
	protected Double widueDuengerMwst;
	protected Double widueDirektWert;
	protected Double widueAllgAnfallJeHundertAhUndJahr;
	protected Double widueAllgPreisJeTonne;
	protected Integer widueWidueArt;
	
	protected Double widueKotAnfallJeHenne;
	protected Double widueMistAnfallJeHenne;
	protected Double widueMistEinstreuJeHenne;
	protected Double widueFreilandAnteil;
	//nur freiland
	protected Double widueFreilandKotNaehrN;
	protected Double widueFreilandKotNaehrP;
	protected Double widueFreilandKotNaehrK;
	protected Double widueFreilandKotAnfall;
	protected Double widueFreilandKotNutzbarN;
	protected Double widueFreilandKotNutzbarP;
	protected Double widueFreilandKotNutzbarK;
	//nur stall
	protected Double widueStallKotNaehrN;
	protected Double widueStallKotNaehrP;
	protected Double widueStallKotNaehrK;
	protected Double widueStallKotAnfall;
	protected Double widueStallKotNutzbarN;
	protected Double widueStallKotNutzbarP;
	protected Double widueStallKotNutzbarK;
	/**
	 * The ...ProBetrZeitraum lists hold one value per period, keyed by Kz. A capacity of 7 is only
	 * a sizing hint and does not limit the number of entries.
	 */
	protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double widueStallKotAusbringKosten;
	//nur stall
	protected Double widueStallMistNaehrN;
	protected Double widueStallMistNaehrP;
	protected Double widueStallMistNaehrK;
	protected Double widueStallMistAnfall;
	protected Double widueStallMistNutzbarN;
	protected Double widueStallMistNutzbarP;
	protected Double widueStallMistNutzbarK;
	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double widueStallMistAusbringKosten;
	//Preise
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	protected Double widueAusbringMwst;
	
	/**
	 * The first entry whose market Kz matches is returned, so a duplicate Kz later in the list is
	 * never seen. Null means no entry exists for that market.
	 */
	public EierpreiseJeAbsatzmarkt getEierPreiseForAbsatzMarkt(int absatzMarktKz)
	{
		for(EierpreiseJeAbsatzmarkt o : eierPreise)
		{
			if(o.getAbsatzMarktKz() == absatzMarktKz){return o;}
		}
		return null;
	}
	
	/**
	 * The caller's list is kept by reference, so later changes to it show through here. Passing
	 * null makes getEierPreiseForAbsatzMarkt throw.
	 */
	public void setEierPreise(ArrayList<EierpreiseJeAbsatzmarkt> eierPreise)
	{
		this.eierPreise = eierPreise;
	}

	public Double getEierPreiseMwst()
	{
		return eierPreiseMwst;
	}

	public void setEierPreiseMwst(Double eierPreiseMwst)
	{
		this.eierPreiseMwst = eierPreiseMwst;
	}
	
	/**
	 * The Vermarktungsnorm text is the Haltungsform text of the current norm.
	 */
	public String getVermarktungsNorm() 
	{
		return getHaltungsformText();
	}
	
	public String getVermarktungsNormForKz(Integer kz) 
	{
		return getHaltungsformTextForVermarktungsNormKz(kz);
		
	}

	/**
	 * This cache is static, so it is filled once by whichever instance calls first and then shared
	 * by every subclass and instance. The texts come from that first instance's
	 * getHaltungsformTextForVermarktungsNormKz. The null check is not synchronized.
	 */
	protected static ArrayList<KzTaggedStringValue> vermarktungsNormen = null;
	public ArrayList<KzTaggedStringValue> getVermarktungsNormen()
	{
		// Only Kz 1 to 3 are listed. Any other norm code has no entry in this list.
		if(vermarktungsNormen == null)
		{
			vermarktungsNormen = new ArrayList<KzTaggedStringValue>(3);
			vermarktungsNormen.add(new KzTaggedStringValue(1, getHaltungsformTextForVermarktungsNormKz(1)));
			vermarktungsNormen.add(new KzTaggedStringValue(2, getHaltungsformTextForVermarktungsNormKz(2)));
			vermarktungsNormen.add(new KzTaggedStringValue(3, getHaltungsformTextForVermarktungsNormKz(3)));
		}
		return vermarktungsNormen;
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisAltHenneSuppenhuhnProBetrZeitraum() {
		return preisAltHenneSuppenhuhnProBetrZeitraum;
	}

	public Double getAltHenneMwst() {
		return altHenneMwst;
	}
	
	/**
	 * The list is kept by reference and is not copied. Passing null makes the period lookups
	 * throw.
	 */
	public void setPreisAltHenneSuppenhuhnProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum)
	{
		this.preisAltHenneSuppenhuhnProBetrZeitraum = preisAltHenneSuppenhuhnProBetrZeitraum;
	}

	public void setAltHenneMwst(Double altHenneMwst) {
		this.altHenneMwst = altHenneMwst;
	}
	
	/**
	 * This is a linear scan in which the first matching period Kz wins. It returns null when no
	 * entry matches. getKz() is unboxed, so an entry with a null Kz throws.
	 */
	public Double getPreisAltHenneSuppenhuhnForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : preisAltHenneSuppenhuhnProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	/**
	 * betrZeitraumKz comes from the superclass state. The lookup uses whatever period is selected
	 * at call time.
	 */
	public Double getPreisAltHenneSuppenhuhnForCurBetrZeitraum() {
		return getPreisAltHenneSuppenhuhnForBetrZeitraum(betrZeitraumKz);
	}
	
	public Integer getWidueBerechArt() {
		return widueBerechArt;
	}

	public Double getWidueDuengerMwst() {
		return widueDuengerMwst;
	}

	public Double getWidueDirektWert() {
		return widueDirektWert;
	}

	public Double getWidueAllgAnfallJeHundertAhUndJahr() {
		return widueAllgAnfallJeHundertAhUndJahr;
	}

	public Double getWidueAllgPreisJeTonne() {
		return widueAllgPreisJeTonne;
	}

	public Integer getWidueWidueArt() {
		return widueWidueArt;
	}

	public Double getWidueKotAnfallJeHenne() {
		return widueKotAnfallJeHenne;
	}

	public Double getWidueMistAnfallJeHenne() {
		return widueMistAnfallJeHenne;
	}

	public Double getWidueMistEinstreuJeHenne() {
		return widueMistEinstreuJeHenne;
	}
	
	/**
	 * The Freiland share counts only for Vermarktungsnorm 1. Every other norm reports 0 whatever
	 * was stored, so callers can multiply by it without checking the norm first.
	 */
	public Double getWidueFreilandAnteil()
	{
		if(getVermarktungsNormKz() == 1){return widueFreilandAnteil;}
		return 0d;
	}

	public Double getWidueFreilandKotNaehrN() {
		return widueFreilandKotNaehrN;
	}

	public Double getWidueFreilandKotNaehrP() {
		return widueFreilandKotNaehrP;
	}

	public Double getWidueFreilandKotNaehrK() {
		return widueFreilandKotNaehrK;
	}

	public Double getWidueFreilandKotAnfall() {
		return widueFreilandKotAnfall;
	}

	public Double getWidueFreilandKotNutzbarN() {
		return widueFreilandKotNutzbarN;
	}

	public Double getWidueFreilandKotNutzbarP() {
		return widueFreilandKotNutzbarP;
	}

	public Double getWidueFreilandKotNutzbarK() {
		return widueFreilandKotNutzbarK;
	}

	public Double getWidueStallKotNaehrN() {
		return widueStallKotNaehrN;
	}

	public Double getWidueStallKotNaehrP() {
		return widueStallKotNaehrP;
	}

	public Double getWidueStallKotNaehrK() {
		return widueStallKotNaehrK;
	}

	public Double getWidueStallKotAnfall() {
		return widueStallKotAnfall;
	}

	public Double getWidueStallKotNutzbarN() {
		return widueStallKotNutzbarN;
	}

	public Double getWidueStallKotNutzbarP() {
		return widueStallKotNutzbarP;
	}

	public Double getWidueStallKotNutzbarK() {
		return widueStallKotNutzbarK;
	}

	public Double getWidueStallKotAusbringKosten() {
		return widueStallKotAusbringKosten;
	}

	public Double getWidueStallMistNaehrN() {
		return widueStallMistNaehrN;
	}

	public Double getWidueStallMistNaehrP() {
		return widueStallMistNaehrP;
	}

	public Double getWidueStallMistNaehrK() {
		return widueStallMistNaehrK;
	}

	public Double getWidueStallMistAnfall() {
		return widueStallMistAnfall;
	}

	public Double getWidueStallMistNutzbarN() {
		return widueStallMistNutzbarN;
	}

	public Double getWidueStallMistNutzbarP() {
		return widueStallMistNutzbarP;
	}

	public Double getWidueStallMistNutzbarK() {
		return widueStallMistNutzbarK;
	}

	public Double getWidueStallMistAusbringKosten() {
		return widueStallMistAusbringKosten;
	}

	public void setWidueBerechArt(Integer widueBerechArt) {
		this.widueBerechArt = widueBerechArt;
	}

	public void setWidueDuengerMwst(Double widueDuengerMwst) {
		this.widueDuengerMwst = widueDuengerMwst;
	}

	public void setWidueDirektWert(Double widueDirektWert) {
		this.widueDirektWert = widueDirektWert;
	}

	public void setWidueAllgAnfallJeHundertAhUndJahr(Double widueAllgAnfallJeHundertAhUndJahr) {
		this.widueAllgAnfallJeHundertAhUndJahr = widueAllgAnfallJeHundertAhUndJahr;
	}

	public void setWidueAllgPreisJeTonne(Double widueAllgPreisJeTonne) {
		this.widueAllgPreisJeTonne = widueAllgPreisJeTonne;
	}

	public void setWidueWidueArt(Integer widueWidueArt) {
		this.widueWidueArt = widueWidueArt;
	}

	public void setWidueKotAnfallJeHenne(Double widueKotAnfallJeHenne) {
		this.widueKotAnfallJeHenne = widueKotAnfallJeHenne;
	}

	public void setWidueMistAnfallJeHenne(Double widueMistAnfallJeHenne) {
		this.widueMistAnfallJeHenne = widueMistAnfallJeHenne;
	}

	public void setWidueMistEinstreuJeHenne(Double widueMistEinstreuJeHenne) {
		this.widueMistEinstreuJeHenne = widueMistEinstreuJeHenne;
	}

	public void setWidueFreilandAnteil(Double widueFreilandAnteil) {
		this.widueFreilandAnteil = widueFreilandAnteil;
	}

	public void setWidueFreilandKotNaehrN(Double widueFreilandKotNaehrN) {
		this.widueFreilandKotNaehrN = widueFreilandKotNaehrN;
	}

	public void setWidueFreilandKotNaehrP(Double widueFreilandKotNaehrP) {
		this.widueFreilandKotNaehrP = widueFreilandKotNaehrP;
	}

	public void setWidueFreilandKotNaehrK(Double widueFreilandKotNaehrK) {
		this.widueFreilandKotNaehrK = widueFreilandKotNaehrK;
	}

	public void setWidueFreilandKotAnfall(Double widueFreilandKotAnfall) {
		this.widueFreilandKotAnfall = widueFreilandKotAnfall;
	}

	public void setWidueFreilandKotNutzbarN(Double widueFreilandKotNutzbarN) {
		this.widueFreilandKotNutzbarN = widueFreilandKotNutzbarN;
	}

	public void setWidueFreilandKotNutzbarP(Double widueFreilandKotNutzbarP) {
		this.widueFreilandKotNutzbarP = widueFreilandKotNutzbarP;
	}

	public void setWidueFreilandKotNutzbarK(Double widueFreilandKotNutzbarK) {
		this.widueFreilandKotNutzbarK = widueFreilandKotNutzbarK;
	}

	public void setWidueStallKotNaehrN(Double widueStallKotNaehrN) {
		this.widueStallKotNaehrN = widueStallKotNaehrN;
	}

	public void setWidueStallKotNaehrP(Double widueStallKotNaehrP) {
		this.widueStallKotNaehrP = widueStallKotNaehrP;
	}

	public void setWidueStallKotNaehrK(Double widueStallKotNaehrK) {
		this.widueStallKotNaehrK = widueStallKotNaehrK;
	}

	public void setWidueStallKotAnfall(Double widueStallKotAnfall) {
		this.widueStallKotAnfall = widueStallKotAnfall;
	}

	public void setWidueStallKotNutzbarN(Double widueStallKotNutzbarN) {
		this.widueStallKotNutzbarN = widueStallKotNutzbarN;
	}

	public void setWidueStallKotNutzbarP(Double widueStallKotNutzbarP) {
		this.widueStallKotNutzbarP = widueStallKotNutzbarP;
	}

	public void setWidueStallKotNutzbarK(Double widueStallKotNutzbarK) {
		this.widueStallKotNutzbarK = widueStallKotNutzbarK;
	}

	public void setWidueStallKotAusbringKosten(Double widueStallKotAusbringKosten) {
		this.widueStallKotAusbringKosten = widueStallKotAusbringKosten;
	}

	public void setWidueStallMistNaehrN(Double widueStallMistNaehrN) {
		this.widueStallMistNaehrN = widueStallMistNaehrN;
	}

	public void setWidueStallMistNaehrP(Double widueStallMistNaehrP) {
		this.widueStallMistNaehrP = widueStallMistNaehrP;
	}

	public void setWidueStallMistNaehrK(Double widueStallMistNaehrK) {
		this.widueStallMistNaehrK = widueStallMistNaehrK;
	}

	public void setWidueStallMistAnfall(Double widueStallMistAnfall) {
		this.widueStallMistAnfall = widueStallMistAnfall;
	}

	public void setWidueStallMistNutzbarN(Double widueStallMistNutzbarN) {
		this.widueStallMistNutzbarN = widueStallMistNutzbarN;
	}

	public void setWidueStallMistNutzbarP(Double widueStallMistNutzbarP) {
		this.widueStallMistNutzbarP = widueStallMistNutzbarP;
	}

	public void setWidueStallMistNutzbarK(Double widueStallMistNutzbarK) {
		this.widueStallMistNutzbarK = widueStallMistNutzbarK;
	}

	public void setWidueStallMistAusbringKosten(Double widueStallMistAusbringKosten) {
		this.widueStallMistAusbringKosten = widueStallMistAusbringKosten;
	}

	public ArrayList<KzTaggedDoubleValue> getWidueStallKotAusbringKostenProBetrZeitraum() {
		return widueStallKotAusbringKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getWidueStallMistAusbringKostenProBetrZeitraum() {
		return widueStallMistAusbringKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseNProBetrZeitraum() {
		return naehrstoffPreiseNProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseK2OProBetrZeitraum() {
		return naehrstoffPreiseK2OProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseP2O5ProBetrZeitraum() {
		return naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public Double getWidueAusbringMwst() {
		return widueAusbringMwst;
	}

	/**
	 * The list is stored as passed, by reference.
	 */
	public void setWidueStallKotAusbringKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum) {
		this.widueStallKotAusbringKostenProBetrZeitraum = widueStallKotAusbringKostenProBetrZeitraum;
	}

	public void setWidueStallMistAusbringKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum) {
		this.widueStallMistAusbringKostenProBetrZeitraum = widueStallMistAusbringKostenProBetrZeitraum;
	}

	/**
	 * The list is stored as passed. Passing null breaks getNaehrstoffPreiseNForBetrZeitraum.
	 */
	public void setNaehrstoffPreiseNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum) {
		this.naehrstoffPreiseNProBetrZeitraum = naehrstoffPreiseNProBetrZeitraum;
	}

	/**
	 * The list is stored as passed. Passing null breaks the K2O lookups.
	 */
	public void setNaehrstoffPreiseK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum) {
		this.naehrstoffPreiseK2OProBetrZeitraum = naehrstoffPreiseK2OProBetrZeitraum;
	}

	/**
	 * The list is stored as passed. Passing null breaks the P2O5 lookups.
	 */
	public void setNaehrstoffPreiseP2O5ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum) {
		this.naehrstoffPreiseP2O5ProBetrZeitraum = naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public void setWidueAusbringMwst(Double widueAusbringMwst) {
		this.widueAusbringMwst = widueAusbringMwst;
	}

	/**
	 * The lookup rule for K2O prices is the same as for the Suppenhuhn prices: the first match
	 * wins, and the result is null when nothing matches.
	 */
	public Double getNaehrstoffPreiseK2OForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseK2OProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraum() {
		return getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
	}

	public Double getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
		// A period with no price entry yields null before any rate is read, so a missing price
		// never reaches the rate.
		if(retValue == null){return null;}
		// A stored net price is grossed up only when the display flag is 1 and the start-value
		// flag is 2, and a gross price is netted back only for the reverse pair. Any other pair,
		// equal flags included, returns the stored value unchanged. With 7 percent, a stored 1.00
		// becomes 1.07 one way and 0.93 the other, rounded to two places.
		if(mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2)
		{
			// getWidueDuengerMwst() is unboxed here, so a null Duenger rate throws a
			// NullPointerException whenever a conversion branch is taken. The Ausbring rate is not
			// used for nutrient prices.
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1)
		{
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}
	
	/**
	 * The lookup rule for P2O5 prices is the same first-match scan, returning null when nothing
	 * matches.
	 */
	public Double getNaehrstoffPreiseP2O5ForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseP2O5ProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraum() {
		return getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
		if(retValue == null){return null;}
		// The same flag pairs and rounding as the K2O variant apply, so all three nutrient prices
		// switch between net and gross together.
		if(mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2)
		{
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1)
		{
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}

	/**
	 * The lookup rule for N prices is the same first-match scan, returning null when nothing
	 * matches.
	 */
	public Double getNaehrstoffPreiseNForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseNProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	public Double getNaehrstoffPreiseNForCurBetrZeitraum() {
		return getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
	}

	public Double getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
		if(retValue == null){return null;}
		// The same flag pairs and rounding as the K2O and P2O5 variants apply. A change to one of
		// the three must be copied to the others, or the nutrient prices will disagree.
		if(mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2)
		{
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1)
		{
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}
	
}

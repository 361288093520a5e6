/*
 * Wraps one DeckBeitragBerech as an entry of a comparison list and adds entry-level settings:
 * bounds with their display modes, the fruchtFolgeJahre values, scaling factors, and flags that
 * choose the views an entry belongs to. The constructor derives the defaults from the concrete
 * type of the calculation it receives. One-shot actions arrive through String setters that ignore
 * their argument and only set a flag; a caller reads the flags with the is-getters and resets them
 * with clearActionFlags. The getSumme methods scale a calculation value by konkretFaktor or
 * konkretJahre, and natural ordering follows getDeckungsBeitragEffektiv.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DeckBeitragResultsOnlyBerech;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;

import java.io.Serializable;

public class VergleichEintrag implements Serializable, Comparable<VergleichEintrag>
{
	protected static final long serialVersionUID = 1L;

	//Actions
	protected boolean remove = false;
	protected boolean editclone = false;
	protected boolean editsame = false;
	protected boolean mwstchg = false;
	protected boolean goUp = false;
	protected boolean goDown = false;
	protected boolean chgzeitraumkurz = false;
	protected boolean chgzeitraummittel = false;
	protected boolean chgzeitraumlang = false;
	
	/**
	 * Bounds and recommended values stay null until set, except optMaxAbs, which the constructor
	 * may fill from getFruchtFolgeRecommend.
	 */
	protected Double optMinAbs, optMaxAbs;
	protected Double optRecommended, optRecommendedGrenzpacht;
	/**
	 * These hold DARSTELLUNG_HA or DARSTELLUNG_PROZ; the constructor starts the min mode as HA and
	 * the max mode as PROZ.
	 */
	protected Integer optMinDarstellung, optMaxDarstellung;
	protected Double optMinErtrag, optMaxErtrag;
	
	/**
	 * Each display mode exists both as an int and as a String with the same digit, so 1 and "1"
	 * name the same mode.
	 */
	public static final int DARSTELLUNG_HA = 1;
	public static final int DARSTELLUNG_PROZ = 2;
	public static final String DARSTELLUNG_HA_STR = "1";
	public static final String DARSTELLUNG_PROZ_STR = "2";
	
	public static final int FRUCHTFOLGEJAHRE = 4;
	/**
	 * Four slots, filled with 0.0 by the constructor so that no slot starts null;
	 * setFruchtFolgeJahre can put in an array of any length, and getFruchtFolgeJahre returns the
	 * array itself, so writes through it change this entry.
	 */
	protected Double[] fruchtFolgeJahre = new Double[FRUCHTFOLGEJAHRE];
	
	protected boolean forRanking;
	protected Double konkretFaktor; //Anzahl Hektar, proz oder stundenlohnfaktor abhängig von optMinD
	/**
	 * Starts at 1.0, or at 0.0 for the four Spargel calculation types; it scales the results of
	 * getSummeDeckungsbeitrag and getSummeArbeit.
	 */
	protected Double konkretJahre;
	/**
	 * Stays null except for SpargelVorbJahrBerech, where the constructor sets 0.0; no method here
	 * uses it in a calculation.
	 */
	protected Double konkretAufFeld; //Für Spargel
	protected boolean forBetriebsUebersicht;
	protected boolean forAequivalenz;
	protected boolean forOptimierung;
	
	/**
	 * Starts at 0.0; it is only stored and returned here.
	 */
	protected Double grenzpachtAusweitung;
	
	/**
	 * Resets every action flag to false; without this call a flag set once would still read true
	 * on every later check.
	 */
	public void clearActionFlags()
	{
		remove = false;
		editclone = false;
		goUp = false;
		goDown = false;
		editsame = false;
		mwstchg = false;
		chgzeitraumkurz = false;
		chgzeitraummittel = false;
		chgzeitraumlang = false;
	}
	/**
	 * @return the mwstchg
	 */
	public boolean isChgMwst() {
		return mwstchg;
	}
	/**
	 * 
	 * @return short flag
	 */
	public boolean isChgzeitraumkurz() {
		return chgzeitraumkurz;
	}
	/**
	 * 
	 * @return middle flag
	 */
	public boolean isChgzeitraummittel() {
		return chgzeitraummittel;
	}
	/**
	 * 
	 * @return long flag
	 */
	public boolean isChgzeitraumlang() {
		return chgzeitraumlang;
	}
	/**
	 * @return the editsame
	 */
	public boolean isEditsame() {
		return editsame;
	}
	/**
	 * @return the editclone
	 */
	public boolean isEditclone() {
		return editclone;
	}
	/**
	 * @return the remove
	 */
	public boolean isRemove() {
		return remove;
	}
	
	public boolean isGoDown() {
		return goDown;
	}
	
	public boolean isGoUp() {
		return goUp;
	}
	/**
	 * Most getters dereference this without a null check, so it must be set before they are used.
	 */
	protected DeckBeitragBerech<?> rech;

	/**
	 * Needs a non-null rech, since isForOptimierung and isDefaultOnForBetriebsUebersicht are
	 * called on it. forAequivalenz always starts false, while forRanking and forBetriebsUebersicht
	 * follow the type and the calculation's own default.
	 */
	public VergleichEintrag(DeckBeitragBerech<?> rech)
	{
		this.rech = rech;
		
		//Standard
		optMinDarstellung = DARSTELLUNG_HA;
		optMaxDarstellung = DARSTELLUNG_PROZ;
		
		if(rech instanceof PflanzenBauBerech)
		{
			// Only a recommendation of at most 100 becomes optMaxAbs, so 120 leaves optMaxAbs
			// null; the param must be a PflanzenBauParamIn or the cast fails.
			if(((PflanzenBauParamIn)((PflanzenBauBerech)rech).getParam()).getFruchtFolgeRecommend() <= 100)
			{
				optMaxAbs = ((PflanzenBauParamIn)((PflanzenBauBerech)rech).getParam()).getFruchtFolgeRecommend();
			}
		}
		
		for(int i = 0; i != fruchtFolgeJahre.length; i++)
		{
			fruchtFolgeJahre[i] = 0.0;
		}
		
		if(rech.isForOptimierung())
		{
			forOptimierung = true;
		}
		else
		{
			forOptimierung = false;
		}
		
		// Both intermediate-crop calculation types start outside the ranking; every other type
		// starts inside it.
		if((rech instanceof ZwischenFruchtBauBerech) || (rech instanceof OekoZwischenFruchtBauBerech))
		{
			forRanking = false;
		}
		else
		{
			forRanking = true;
		}
		
		forAequivalenz = false;
		
		if(rech.isDefaultOnForBetriebsUebersicht())
		{
			forBetriebsUebersicht = true;
		}
		else
		{
			forBetriebsUebersicht = false;
		}
		
		// With konkretFaktor at 0.0, each konkretFaktor-based sum is 0.0 rather than null until a
		// factor is set, provided the calculation value exists.
		konkretFaktor = 0.0;
		
		// The four Spargel types start with konkretJahre 0.0, so their year-based sums are zero
		// until set; every other type counts as one year, so getSummeDeckungsbeitrag equals the
		// rounded effective value.
		if(rech instanceof SpargelErtragJahrBerech)
		{
			konkretJahre = 0.0;
		}
		else if(rech instanceof SpargelVorbJahrBerech)
		{
			konkretJahre = 0.0;
			konkretAufFeld = 0.0;
		}
		else if(rech instanceof SpargelPflanzJahrBerech)
		{
			konkretJahre = 0.0;
		}
		else if(rech instanceof SpargelAufwuchsJahrBerech)
		{
			konkretJahre = 0.0;
		}
		else
		{
			konkretJahre = 1.0;
		}
		
		grenzpachtAusweitung = 0.0; //Standard
	}
	
	//Actions
	public void setGoup(String value)
	{
		this.goUp = true;
	}
	
	public void setGodown(String value)
	{
		this.goDown = true;
	}
	
	
	public void setEditcopy(String value)
	{
		this.editclone = true;
	}
	public void setSameedit(String value)
	{
		this.editsame = true;
	}
	public void setKurzbetrzeit(String value)
	{
		this.chgzeitraumkurz = true;
	}
	public void setMittelbetrzeit(String value)
	{
		this.chgzeitraummittel = true;
	}
	public void setLangbetrzeit(String value)
	{
		this.chgzeitraumlang = true;
	}
	public void setMwstchg(String value)
	{
		this.mwstchg = true;
	}
	public void setDelete(String value)
	{
		this.remove = true;
	}

	public DeckBeitragBerech<?> getRech()
	{
		return this.rech;
	}

	public void setRech(DeckBeitragBerech<?> rech)
	{
		this.rech = rech;
	}

	public Double getOptMinAbs() {
		return optMinAbs;
	}

	public Double getOptMaxAbs() {
		return optMaxAbs;
	}

	public void setOptMinAbs(Double optAbsMin) {
		this.optMinAbs = optAbsMin;
	}

	public void setOptMaxAbs(Double optAbsMax) {
		this.optMaxAbs = optAbsMax;
	}

	public Double getOptRecommended() {
		return optRecommended;
	}

	public void setOptRecommended(Double optRecommended) {
		this.optRecommended = optRecommended;
	}

	public Integer getOptMinDarstellung() {
		return optMinDarstellung;
	}

	public Integer getOptMaxDarstellung() {
		return optMaxDarstellung;
	}

	public void setOptMinDarstellung(Integer optMinDarstellung) {
		this.optMinDarstellung = optMinDarstellung;
	}

	public void setOptMaxDarstellung(Integer optMaxDarstellung) {
		this.optMaxDarstellung = optMaxDarstellung;
	}

	public Double getOptMinErtrag() {
		return optMinErtrag;
	}

	public Double getOptMaxErtrag() {
		return optMaxErtrag;
	}

	public void setOptMinErtrag(Double optMinErtrag) {
		this.optMinErtrag = optMinErtrag;
	}

	public void setOptMaxErtrag(Double optMaxErtrag) {
		this.optMaxErtrag = optMaxErtrag;
	}

	public boolean isForRanking() {
		return forRanking;
	}

	public void setForRanking(boolean forRanking) {
		this.forRanking = forRanking;
	}

	/**
	 * Sorts ascending by getDeckungsBeitragEffektiv through compareNullTolerant; if the other
	 * entry has no calculation, the two count as equal.
	 */
	@Override
	public int compareTo(VergleichEintrag o) {
		if (o.getRech() == null)
			return 0;
		return MiscHelper.compareNullTolerant(this.rech.getDeckungsBeitragEffektiv(), o.rech.getDeckungsBeitragEffektiv());
	}
	
	public Double getKonkretFaktor() {
		return konkretFaktor;
	}
	

	public void setKonkretFaktor(Double konkretFaktor) {
		this.konkretFaktor = konkretFaktor;
	}

	public Double getKonkretJahre() {
		return konkretJahre;
	}

	public void setKonkretJahre(Double konkretJahre) {
		this.konkretJahre = konkretJahre;
	}

	public boolean getForBetriebsUebersicht() {
		return forBetriebsUebersicht;
	}

	public void setForBetriebsUebersicht(boolean forBetriebsUebersicht) {
		this.forBetriebsUebersicht = forBetriebsUebersicht;
	}

	/**
	 * Entries are not editable only when their calculation is a DeckBeitragResultsOnlyBerech.
	 */
	public boolean isEditable()
	{
		if(rech instanceof DeckBeitragResultsOnlyBerech)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	public Double getKonkretAufFeld() {
		return konkretAufFeld;
	}

	public void setKonkretAufFeld(Double konkretAufFeld) {
		this.konkretAufFeld = konkretAufFeld;
	}
	
	/**
	 * Returns null if either operand is null, otherwise the product rounded to two places: an
	 * effective value of 1200.0 with konkretJahre 3.0 gives 3600.0.
	 */
	public Double getSummeDeckungsbeitrag() {
		if((rech.getDeckungsBeitragEffektiv() == null) || (konkretJahre == null)) return null;
		else return MathHelper.round(rech.getDeckungsBeitragEffektiv() * konkretJahre, 2);
	}
	
	/**
	 * Scales by konkretFaktor, not konkretJahre: a per-year value of 350.0 with konkretFaktor 12.5
	 * gives 4375.0.
	 */
	public Double getSummeDeckungsbeitragEffektivProJahr() {
		if((rech.getDeckungsBeitragEffektivProJahr() == null) || (konkretFaktor == null)) return null;
		else return MathHelper.round(rech.getDeckungsBeitragEffektivProJahr() * konkretFaktor, 2);
	}
	
	public Double getSummeDeckungsbeitragEffektiv() {
		if((rech.getDeckungsBeitragEffektiv() == null) || (konkretFaktor == null)) return null;
		else return MathHelper.round(rech.getDeckungsBeitragEffektiv() * konkretFaktor, 2);
	}
	
	/**
	 * Takes the work total from the calculation's param rather than its results and scales it by
	 * konkretJahre, as getSummeDeckungsbeitrag does.
	 */
	public Double getSummeArbeit() {
		if((rech.getParam().getArbeitsAufwandGesamt() == null) || (konkretJahre == null)) return null;
		else return MathHelper.round(rech.getParam().getArbeitsAufwandGesamt() * konkretJahre, 2);
	}
	
	public boolean isForAequivalenz() {
		return forAequivalenz;
	}

	
	public void setForAequivalenz(boolean forAequivalenz) {
		this.forAequivalenz = forAequivalenz;
	}
	
	public Double getOptRecommendedGrenzpacht() {
		return optRecommendedGrenzpacht;
	}
	
	public void setOptRecommendedGrenzpacht(Double optRecommendedGrenzpacht) {
		this.optRecommendedGrenzpacht = optRecommendedGrenzpacht;
	}
	
	public Double[] getFruchtFolgeJahre() {
		return fruchtFolgeJahre;
	}
	
	public void setFruchtFolgeJahre(Double[] fruchtFolgeJahre) {
		this.fruchtFolgeJahre = fruchtFolgeJahre;
	}
	
	/**
	 * The difference between the two recommendations, or null if either is missing:
	 * optRecommendedGrenzpacht 42.5 and optRecommended 30.0 give 12.5, and the result turns
	 * negative when optRecommendedGrenzpacht is the smaller value.
	 */
	public Double getOptRecommendedNurNeuFlaeche()
	{
		if(optRecommended == null) return null;
		if(optRecommendedGrenzpacht == null) return null;
		return MathHelper.round(optRecommendedGrenzpacht - optRecommended, 1);
	}
	
	public boolean isForOptimierung() {
		return forOptimierung;
	}
	
	public void setForOptimierung(boolean forOptimierung) {
		this.forOptimierung = forOptimierung;
	}
	
	/**
	 * Casts the param to PflanzenBauParamIn, so it only works for calculations carrying that param
	 * type, and getDuengerBerechArt must not be null; the result is true only when that value
	 * equals 2.
	 */
	public boolean isGoodForFruchtFolgeDuengerDifferenz()
	{
		if(((PflanzenBauParamIn)getRech().getParam()).getDuengerBerechArt().intValue() != 2) return false;
		return true;
	}
	
	public Double getGrenzpachtAusweitung() {
		return grenzpachtAusweitung;
	}
	
	public void setGrenzpachtAusweitung(Double grenzpachtAusweitung) {
		this.grenzpachtAusweitung = grenzpachtAusweitung;
	}
	
	/**
	 * This method and the getSumme methods after it each take one value from the calculation and
	 * return null if that value or konkretFaktor is null; otherwise they return the value times
	 * konkretFaktor, rounded to two places.
	 */
	public Double getSummeUmstellDeckungsbeitrag()
	{
		if(rech.getUmstellDeckungsbeitrag() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellDeckungsbeitrag() * konkretFaktor, 2);
	}
	
	public Double getSummeThgBetriebDeckungsbeitrag()
	{
		if(rech.getThgBetriebDeckungsbeitrag() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getThgBetriebDeckungsbeitrag() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellGrobfutterDtTmFuerBetrieb()
	{
		if(rech.getUmstellGrobfutterDtTmFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellGrobfutterDtTmFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellGrobfutterMjMeFuerBetrieb()
	{
		if(rech.getUmstellGrobfutterMjMeFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellGrobfutterMjMeFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellGrobfutterMjNelFuerBetrieb()
	{
		if(rech.getUmstellGrobfutterMjNelFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellGrobfutterMjNelFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellStrohFuerBetrieb()
	{
		if(rech.getUmstellStrohFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellStrohFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeThgBetriebStrohFuerBetrieb()
	{
		if(rech.getUmstellStrohFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellStrohFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellNFuerBetrieb()
	{
		if(rech.getUmstellNFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellNFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellP2O5FuerBetrieb()
	{
		if(rech.getUmstellP2O5FuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellP2O5FuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellK2OFuerBetrieb()
	{
		if(rech.getUmstellK2OFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellK2OFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeThgBetriebNFuerBetrieb()
	{
		if(rech.getThgBetriebNFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getThgBetriebNFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeThgBetriebP2O5FuerBetrieb()
	{
		if(rech.getThgBetriebP2O5FuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getThgBetriebP2O5FuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeThgBetriebK2OFuerBetrieb()
	{
		if(rech.getThgBetriebK2OFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getThgBetriebK2OFuerBetrieb() * konkretFaktor, 2);
	}
	
	public Double getSummeUmstellArbeitFuerBetrieb()
	{
		if(rech.getUmstellArbeitFuerBetrieb() == null || konkretFaktor == null) return null;
		return MathHelper.round(rech.getUmstellArbeitFuerBetrieb() * konkretFaktor, 2);
	}
}

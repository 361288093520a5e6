/*
 * Holds the input parameters for the HASELNUSSSTANDVOLLERTRAG procedure: the field-vegetable
 * parameters plus drying (heating oil) and sorting data. Each price or cost that depends on the
 * period is kept twice. One copy is a list of Kz-tagged values, one per period code. The other is
 * a working value such as trocknungHeizoelPreisUsed or sortierungKosten. When the period changes,
 * changeBetrZeitrCompute refills the working values from the lists. When the VAT mode changes,
 * changeMwstCompute rescales them. The copy methods split fields into constants (rates and tables)
 * and variables (user choices), and a new field has to be added to one of the two.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatSortierung;
import de.ixtero.lfl.idb.api.beans.interfaces.IOelTrocknungParamIn;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The generic argument is the class itself, so the inherited copy methods take this exact type as
 * their target.
 */
public class HaselnussStandVollErtragParamIn extends FeldgemueseParamIn<HaselnussStandVollErtragParamIn> implements IOelTrocknungParamIn, IHatSortierung  {

	protected static final long serialVersionUID = 1L;
	
	/**
	 * Returns a fixed structure version of 1.
	 */
	public int getStrukturVersionId() {
		return 1;
	}
	
	/**
	 * The procedure definition is set after super() returns, so it replaces anything the
	 * superclass constructor assigned.
	 */
	public HaselnussStandVollErtragParamIn() {
		super();
		setVerfahrensDef(Verfahren.HASELNUSSSTANDVOLLERTRAG);
	}
	
	
	protected Double trocknungAnteil;
	protected Double trocknungHeizoelBedarfUsed;
	/**
	 * Holds one heating-oil price per period code, looked up by
	 * getTrocknungHeizoelPreisForBetrZeitraum. The capacity of 5 is only the starting size.
	 */
	protected ArrayList<KzTaggedDoubleValue> trocknungHeizoelPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trocknungHeizoelPreisUsed;
	protected Double trocknungPreis;
	
	/**
	 * This one rate is used by changeMwstCompute for both trocknungHeizoelPreisUsed and
	 * trocknungPreis.
	 */
	protected Double trocknungMwst;
	
	protected Integer sortierungWahl;
	public static final int SORTIERUNG_BERECHNUNG = 1;
	public static final int SORTIERUNG_NEIN = 2;
	public static final String SORTIERUNG_BERECHNUNG_STR = "1";
	public static final String SORTIERUNG_NEIN_STR = "2";
		
	/**
	 * Holds the sorting costs per period code. It is searched in the same way as the heating-oil
	 * table and feeds sortierungKosten when the period changes.
	 */
	protected ArrayList<KzTaggedDoubleValue> sortierungKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double sortierungKosten;
	
	protected Double sortierungMwst;
	protected Double sortierungErtragsAnteil;
	
	
	@Override
	public HaselnussStandVollErtragParamIn clone() {
		HaselnussStandVollErtragParamIn neu = new HaselnussStandVollErtragParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	/**
	 * Copies the VAT rates and deep-copies both period tables. Each target list is cleared before
	 * the cloned entries are added, so an existing target does not keep its own entries or end up
	 * with duplicates. The two lists share no KzTaggedDoubleValue objects afterwards.
	 */
	public void copyToConstants(HaselnussStandVollErtragParamIn ziel) {
		super.copyToConstants(ziel);
		
		ziel.sortierungMwst = this.sortierungMwst;
		
		ziel.sortierungKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.sortierungKostenProBetrZeitraum) {
			ziel.sortierungKostenProBetrZeitraum.add(o.clone());
		}
		
		ziel.trocknungMwst = this.trocknungMwst;
		
		ziel.trocknungHeizoelPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.trocknungHeizoelPreisProBetrZeitraum) {
			ziel.trocknungHeizoelPreisProBetrZeitraum.add(o.clone());
		}
	}
	
	@Override
	public void copyToVariables(HaselnussStandVollErtragParamIn ziel) {
		super.copyToVariables(ziel);
						
		ziel.trocknungHeizoelBedarfUsed = this.trocknungHeizoelBedarfUsed;
		ziel.trocknungHeizoelPreisUsed = this.trocknungHeizoelPreisUsed;
		ziel.trocknungAnteil = this.trocknungAnteil;
		ziel.trocknungPreis = this.trocknungPreis;
		
		ziel.sortierungWahl = this.sortierungWahl;
		ziel.sortierungKosten = this.sortierungKosten;
		ziel.sortierungErtragsAnteil = this.sortierungErtragsAnteil;		
	}
	
	@Override
	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		return getErtragFuerRegion(0); // Standardwert
	}
	
	@Override
	public boolean getPflanzenSchutzNurEineIntensitaet() {
		return true;
	}
	
	@Override
	public boolean getIsSubVerfahren() {
		return true;
	}	
		
	@Override
	public Double getArbeitsAufwandGesamt() {
		if (this.menschArbeiten == null) return null;
		Double sum = null;
		// Entries with a null AK count are skipped. sum stays null until the first real value, so
		// an all-null list can still be told apart at the end.
		for (MenschArbeit m : this.menschArbeiten) {
			if (m.getAnzahlAk() != null) {
				if (sum != null) {
					sum = sum + m.getAnzahlAk();
				}
				else {
					sum = m.getAnzahlAk();
				}
			}
		}
		if (this.getArbeitsAufwandGesamtByMasch() != null) {
			// In minute mode the machine total is divided by 60.0 to match the human figures.
			// Otherwise it is added unchanged.
			if (this.isArbeitsZeitInMaschArbeitMinuten()) {
				if (sum != null) { 
					sum = sum + this.getArbeitsAufwandGesamtByMasch() / 60.0;
				}
				else {
					sum = this.getArbeitsAufwandGesamtByMasch() / 60.0;
				}
			}
			else {
				if (sum != null) { 
					sum = sum + this.getArbeitsAufwandGesamtByMasch();
				}
				else {
					sum = this.getArbeitsAufwandGesamtByMasch();
				}
			}
		}
		// Reaching this point means the list existed but supplied nothing, so 0.0 is returned
		// instead of null.
		if (sum == null) return 0.0;
		return MathHelper.round(sum, 2);
	}
	
	
	//************************* From Trocknungs Module **********************
	public Double getTrocknungAnteil() { 
		return this.trocknungAnteil; 	
	}
	
	public Double getTrocknungPreis() { 
		return this.trocknungPreis; 	
	}
	
	public void setTrocknungAnteil(Double trocknungAnteil) { 
		this.trocknungAnteil = trocknungAnteil;
	}
	
	public void setTrocknungPreis(Double trocknungPreis) { 
		this.trocknungPreis = trocknungPreis;
	}	
	
	/**
	 * Returns the live list, so changes made by callers change this bean's table.
	 */
	public ArrayList<KzTaggedDoubleValue> getTrocknungHeizoelPreisProBetrZeitraum() { 
		return this.trocknungHeizoelPreisProBetrZeitraum;  	
	}
	
	/**
	 * Stores the given reference without copying it. A later change to the caller's list shows up
	 * here.
	 */
	public void setTrocknungHeizoelPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trocknungHeizoelPreisProBetrZeitraum) { 
		this.trocknungHeizoelPreisProBetrZeitraum = trocknungHeizoelPreisProBetrZeitraum;
	}
	
	@Override
	public Double getTrocknungHeizoelPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.trocknungHeizoelPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	public Double getTrocknungHeizoelPreisForCurBetrZeitraum() {
		// Looks up the price for the period code currently stored in the inherited betrZeitraumKz.
		return getTrocknungHeizoelPreisForBetrZeitraum(this.betrZeitraumKz);
	}
	
	public Double getTrocknungMwst() {
		return this.trocknungMwst;
	}
	
	public void setTrocknungMwst(Double trocknungMwst) {
		this.trocknungMwst = trocknungMwst;
	}
	
	public Double getTrocknungHeizoelBedarfUsed() {
		return this.trocknungHeizoelBedarfUsed;
	}
	
	public Double getTrocknungHeizoelPreisUsed() {
		return this.trocknungHeizoelPreisUsed;
	}
	
	public void setTrocknungHeizoelBedarfUsed(Double uebernahmeHeizoelBedarfUsed) {
		this.trocknungHeizoelBedarfUsed = uebernahmeHeizoelBedarfUsed;
	}
	
	public void setTrocknungHeizoelPreisUsed(Double uebernahmeHeizoelPreisUsed) {
		this.trocknungHeizoelPreisUsed = uebernahmeHeizoelPreisUsed;
	}
	//***************************************************************************
	
	
	//********************* From Sortierungs Modul **************************
	public Double getSortierungMwst() {
		return this.sortierungMwst;
	}
	
	public void setSortierungMwst(Double sortierungMwst) {
		this.sortierungMwst = sortierungMwst;
	}

	//the sortierungWahl decides if it is computed or not
	public Integer getSortierungWahl() {
		return this.sortierungWahl;
	}	
	
	public Double getSortierungKosten() {
		return this.sortierungKosten;
	}
	public Double getSortierungErtragsAnteil() {
		return this.sortierungErtragsAnteil;
	}
	
	//the setter
	public void setSortierungWahl(Integer sortierungWahl) {
		this.sortierungWahl = sortierungWahl;
	}
	
	public void setSortierungKosten(Double sortierungKosten) {
		this.sortierungKosten = sortierungKosten;
	}
	
	public void setSortierungErtragsAnteil(Double sortierungErtragsAnteil) {
		this.sortierungErtragsAnteil = sortierungErtragsAnteil;
	}
	
	public ArrayList<KzTaggedDoubleValue> getSortierungKostenProBetrZeitraum() { 
		return this.sortierungKostenProBetrZeitraum;  	
	}
	
	@Override
	public Double getSortierungKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.sortierungKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null; 
	}
	
	public Double getSortierungKostenForCurBetrZeitraum() {
		return getSortierungKostenForBetrZeitraum(this.betrZeitraumKz);
	}
	
	public void setSortierungKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> sortierungKostenProBetrZeitraum) { 
		this.sortierungKostenProBetrZeitraum = sortierungKostenProBetrZeitraum;  	
	}
	//*****************************************************************************
	
	public String getLagerungDatenstand() {
		// Returns an empty string, since this procedure has no storage data timestamp.
		return "";
	}
	
	@Override
	public void changeMwstCompute() {
		this.trocknungHeizoelPreisUsed = changeMwstCompute(trocknungHeizoelPreisUsed, trocknungMwst, 2);
		this.trocknungPreis = changeMwstCompute(trocknungPreis, trocknungMwst, 2);	
		
		this.sortierungKosten = changeMwstCompute(this.sortierungKosten, sortierungMwst, 2);
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		this.trocknungHeizoelPreisUsed = getValueForBetrZeitr(trocknungHeizoelPreisProBetrZeitraum, neuBetrZeitraumKz, trocknungHeizoelPreisUsed);
		
		this.sortierungKosten = getValueForBetrZeitr(sortierungKostenProBetrZeitraum, neuBetrZeitraumKz, sortierungKosten);	
	}
	
}

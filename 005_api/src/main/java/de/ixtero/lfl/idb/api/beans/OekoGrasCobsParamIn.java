/*
 * Extends the grassland parameter bean with drying inputs and a yield chain for procedure
 * definition 80. Drying cost, delivery and return values are held twice: as lists tagged with a
 * period code and as scalar current values. changeBetrZeitrCompute loads the entry for a newly
 * chosen period into the scalars, and changeMwstCompute converts the scalars with trockMwst before
 * the parent's conversion. Yields build on each other: field losses turn the pre-loss dry matter
 * into wilted dry mass, which then feeds both the fresh mass and the dry mass after drying losses.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IGrasCobsTrocknung;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class OekoGrasCobsParamIn extends GpsGruenlandParamIn<OekoGrasCobsParamIn> implements IGrasCobsTrocknung {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 2;};

	/**
	 * Instances, including those built by clone, start out bound to procedure definition 80.
	 */
	public OekoGrasCobsParamIn () {
		super();
		this.setVerfahrensDefById(80);
	}
	
	@Override
	public OekoGrasCobsParamIn clone() {
		OekoGrasCobsParamIn neu = new OekoGrasCobsParamIn();
		this.copyTo(neu);
        return neu;
	}

	@Override
	public void copyToVariables(OekoGrasCobsParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.trockKost = this.trockKost;
		ziel.trockAnfuhr = this.trockAnfuhr;
		ziel.trockRueck = this.trockRueck;
		ziel.trockMassProzAnwelkgut = this.trockMassProzAnwelkgut;
		ziel.trockVerluste = this.trockVerluste;
	}
	
	@Override
	public void copyToConstants(OekoGrasCobsParamIn ziel) {
		// Each target list is cleared before it is refilled with a clone of every source entry, so
		// the target keeps no periods from before; trockMwst travels with these constants, not
		// with the variables.
		super.copyToConstants(ziel);
		ziel.trockKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.trockKostProBetrZeitraum){
			ziel.trockKostProBetrZeitraum.add(o.clone());
		}
		ziel.trockAnfuhrProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.trockAnfuhrProBetrZeitraum){
			ziel.trockAnfuhrProBetrZeitraum.add(o.clone());
		}
		ziel.trockRueckProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.trockRueckProBetrZeitraum){
			ziel.trockRueckProBetrZeitraum.add(o.clone());
		}
		ziel.trockMwst = this.trockMwst;
	}
	
	
	@Override
	public String getProdZielProduktName(){
		if (this.getProdZielProdukt() == null) return "";
		switch (this.getProdZielProdukt()) {
			case 1: return "Feldbestand zur Ernte";
			case 2: return "Cobs frei Lager";
			case 3: return "Cobs ab Lager";
			case 4: return "Cobs frei Fermenter";
			default: return "";
		}
	}	
	
	@Override
	public String getErnteParamErnteVerfahrenName() {
		if (this.getErnteParamErnteVerfahren() == null)
			return null;
		switch (this.getErnteParamErnteVerfahren()) {
			case 21: return "Ladewagen";
			case 22: return "Häcksler";
			default: return null;
		}
	}
	
	
	@Override
	public String getErnteParamSchnittzeitpunktName() {
		if (this.getErnteParamSchnittzeitpunkt() == null)
			return null;
		switch (this.getErnteParamSchnittzeitpunkt()) {
			case 1: return "Blattstadium";
			case 2: return "Schossen";
			case 3: return "Rispenschieben";
			case 4: return "Beginn Blüte";
			default: return null;
		}
	}
	
	
	/**
	 * Entries are matched by their Kz tag; the list starts with room for five but can grow.
	 */
	protected ArrayList<KzTaggedDoubleValue> trockKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trockKost;
	public ArrayList<KzTaggedDoubleValue> getTrockKostProBetrZeitraum() {return trockKostProBetrZeitraum;}
	public Double getTrockKost() {return trockKost;}
	protected ArrayList<KzTaggedDoubleValue> trockAnfuhrProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trockAnfuhr;
	public ArrayList<KzTaggedDoubleValue> getTrockAnfuhrProBetrZeitraum() {return trockAnfuhrProBetrZeitraum;}
	public Double getTrockAnfuhr() {return trockAnfuhr;}
	protected ArrayList<KzTaggedDoubleValue> trockRueckProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trockRueck;
	public ArrayList<KzTaggedDoubleValue> getTrockRueckProBetrZeitraum() {return trockRueckProBetrZeitraum;}
	public Double getTrockRueck() {return trockRueck;}
	protected Double trockMwst;
	public Double getTrockMwst() {return trockMwst;}
	
	public void setTrockKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockKostProBetrZeitraum) {this.trockKostProBetrZeitraum = trockKostProBetrZeitraum;}
	public void setTrockKost(Double trockKost) {this.trockKost = trockKost;}
	public void setTrockAnfuhrProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockAnfuhrProBetrZeitraum) {this.trockAnfuhrProBetrZeitraum = trockAnfuhrProBetrZeitraum;}
	public void setTrockAnfuhr(Double trockAnfuhr) {this.trockAnfuhr = trockAnfuhr;}
	public void setTrockRueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockRueckProBetrZeitraum) {this.trockRueckProBetrZeitraum = trockRueckProBetrZeitraum;}
	public void setTrockRueck(Double trockRueck) {this.trockRueck = trockRueck;}
	public void setTrockMwst(Double trockMwst) {this.trockMwst = trockMwst;}
	
	@Override
	public Double getTrockRueckForBetrZeitraum(int zeitraumKz) {
		if (this.trockRueckProBetrZeitraum == null){
			return null;
		}
		else{
			for (KzTaggedDoubleValue o: this.trockRueckProBetrZeitraum){
				if (o.getKz() == zeitraumKz){
					return o.getValue();
				}
			}
		}
		return null;
	}        
	
	public Double getTrockRueckForCurBetrZeitraum() {
		return this.getTrockRueckForBetrZeitraum(this.betrZeitraumKz);
	} 
        
	@Override
	public Double getTrockAnfuhrForBetrZeitraum(int zeitraumKz) {
		if (this.trockAnfuhrProBetrZeitraum == null){
			return null;
		}
		else{
			for (KzTaggedDoubleValue o: this.trockAnfuhrProBetrZeitraum){
				if (o.getKz() == zeitraumKz){
					return o.getValue();
				}
			}
		}
		return null;
	}        
	
	public Double getTrockAnfuhrForCurBetrZeitraum() {
		return this.getTrockAnfuhrForBetrZeitraum(this.betrZeitraumKz);
	} 
		
	@Override
	public Double getTrockKostForBetrZeitraum(int zeitraumKz) {
		if (this.trockKostProBetrZeitraum == null){
			return null;
		}
		else{
			for (KzTaggedDoubleValue o: this.trockKostProBetrZeitraum){
				if (o.getKz() == zeitraumKz){
					return o.getValue();
				}
			}
		}
		return null;
	}        
	
	public Double getTrockKostForCurBetrZeitraum() {
		return this.getTrockKostForBetrZeitraum(this.betrZeitraumKz);
	} 

	protected Double trockMassProzAnwelkgut;  // Trockenmassegehalt des Anwelkguts in %
	public Double getTrockMassProzAnwelkgut() { return trockMassProzAnwelkgut;	}
	protected Double trockVerluste;  // Verluste beim Trocknen in %
	public Double getTrockVerluste() {	return trockVerluste;	}
	public void setTrockMassProzAnwelkgut(Double trockMassProzAnwelkgut) {
		this.trockMassProzAnwelkgut = trockMassProzAnwelkgut;
	}
	public void setTrockVerluste(Double trockVerluste) {
		this.trockVerluste = trockVerluste;
	}

	public boolean isOekoVerfahren(){
		return true;
	}

	/**
	 * Takes the field-loss percentage off the pre-loss dry-matter yield and rounds to one decimal;
	 * null if that yield, field losses or drying losses are unset. Example: 50 with 8 % loss gives
	 * 50 * 0.92 = 46.0.
	 */
	public Double getTrockenMasseAnwelkgutErtrag(){
		if (this.getErtragTmFeldVorFeldVerlust() == null) return null;
		if (this.getTrockVerluste() == null) return null;
		if (this.getFeldVerluste() == null) return null;
		return MathHelper.round(this.getErtragTmFeldVorFeldVerlust() * (1 - this.getFeldVerluste() / 100),1);
	}
	
	/**
	 * Divides the wilted dry mass by its dry-matter share: 46.0 at 35 % gives 46.0 / 0.35 = 131.4
	 * after rounding.
	 */
	public Double getFrischMasseAnwelkgutErtrag(){
		if (this.getTrockenMasseAnwelkgutErtrag() == null) return null;
		if (this.getTrockMassProzAnwelkgut() == null) return null;
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag() / (this.getTrockMassProzAnwelkgut() / 100),1);
	}

	/**
	 * Takes the drying-loss percentage off the wilted dry mass: 46.0 with 10 % loss gives 41.4.
	 */
	public Double getTrockenMasseFeldErtrag(){
		if (this.getTrockenMasseAnwelkgutErtrag() == null) return null;
		if (this.getTrockVerluste() == null) return null;
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag() * (1 - this.getTrockVerluste() / 100),1);
	}
	
	public Integer getErnteparaKz() {
		//Ernteparakz = Basis + Schnittzeitpunkt * 100 + Standort * 10 + Duengestufe
		// Basis: SchnittHäufigkeit < 5 -> 1000, == 6 -> 3000, sonst 2000
		if (this.getErnteParamSchnittzeitpunkt() == null) return null;
		if (this.getStandort() == null) return null;
		if (this.getErnteParamSchnittHaeufig() == null) return null;
		if (this.getDuengeBilanz() == null) return null;
        // Frequencies below 5 use base 1000, exactly 6 uses 3000, and 5 or above 6 use 2000.
        // Example: frequency 4, cutting time 2, site 3, balance 1 gives 1000 + 200 + 30 + 1 =
        // 1231; digits only stay separate while site and balance are single digits.
        if ( this.getErnteParamSchnittHaeufig() < 5)
        	return 1000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
        if ( this.getErnteParamSchnittHaeufig() == 6)
        	return 3000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
    	else
    		return 2000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
	}
	
	/**
	 * Für die Düngung relevanter Ertrag, hergeleitet aus dem Trockenmasseertrag
	 * des Anwelkguts und den Feldverlusten.
	 */
	public Double getDuengerRelevanterErtrag(){
		if (this.getTrockenMasseAnwelkgutErtrag() == null) return null;
		if (this.getFeldVerluste() == null) return null;
		// Scales the wilted dry mass by 92 / (100 − field losses), unrounded: at 8 % the factor is
		// 1, so 46.0 stays 46.0; at 10 % it becomes 92 / 90 * 46.0 ≈ 47.0.
		return (92.0/(100.0-this.getFeldVerluste()))*this.getTrockenMasseAnwelkgutErtrag();
	}

	public void changeMwstCompute() {
		// Converts the three current drying values with trockMwst, passing 2 as the helper's third
		// argument, and then lets the parent convert its own fields; this method leaves the
		// per-period lists untouched.
		this.trockKost = changeMwstCompute(this.trockKost,this.trockMwst,2);
		this.trockAnfuhr = changeMwstCompute(this.trockAnfuhr,this.trockMwst,2);
		this.trockRueck = changeMwstCompute(this.trockRueck,this.trockMwst,2);
		super.changeMwstCompute();
	}
	
	/**
	 * Codes 64, 65, 67 and 156 are sized on the fresh mass of the wilted crop; all other codes
	 * fall back to the parent.
	 */
	public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz){
		switch (maschinenArbeitKz){
		case 64:
		case 67:
		case 65:
		case 156:
			return this.getFrischMasseAnwelkgutErtrag();			
		}
		return super.getErtragForMaschinenArbeitKz(maschinenArbeitKz);
	}
	
	/**
	 * Must list the same codes as getErtragForMaschinenArbeitKz, since it names the getter used
	 * for them.
	 */
	public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz){
		switch (maschinenArbeitKz){
		case 64:
		case 67:
		case 65:
		case 156:
		return "getFrischMasseAnwelkgutErtrag";
		}
		return super.getErtragMethodForMaschinenArbeitKz(maschinenArbeitKz);
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The parent switches its own values first; then each drying scalar is reloaded from its
		// list for the new period, with the current value passed along.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		this.trockKost= this.getValueForBetrZeitr(this.trockKostProBetrZeitraum, neuBetrZeitraumKz, this.trockKost);
		this.trockAnfuhr= this.getValueForBetrZeitr(this.trockAnfuhrProBetrZeitraum, neuBetrZeitraumKz, this.trockAnfuhr);
		this.trockRueck= this.getValueForBetrZeitr(this.trockRueckProBetrZeitraum, neuBetrZeitraumKz, this.trockRueck);
	}


	@Override
	public void setMaschinenArbeitenBySettings() {
		// Methode obsolet
	}

	@Override
	public void setErnteParamsBySettings() {
		// Methode obsolet
	}

	@Override
	public Integer getSchnittHaeufigkeitBySettings() {
		// Methode obsolet
		return null;
	}
	
	@Override
	public Double getAbstractPreisFaktor() {
		// Methode obsolet
		return null;
	}


}

/*
 * Holds the input parameters of a grain crop on top of GetreiOelsaatParamIn: whether straw is
 * recovered, straw yield and price, per-BetrZeitraum straw factors, seed costs with their VAT
 * rates, and straw storage building costs. copyToConstants deep-copies the keyed lists and
 * strohDefaults, while copyToVariables copies the scalar values; both call the superclass first.
 * changeBetrZeitrCompute refreshes period-dependent values from the keyed lists, strohDefaults and
 * getPflanzeDefaults, then recomputes machine work. changeMwstCompute converts each price using
 * its paired VAT rate before the superclass converts its own fields.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The self-type T lets the copy methods take the concrete subclass, so they can write its
 * protected fields directly.
 */
public abstract class GetreideParamIn<T extends GetreideParamIn<T>> extends GetreiOelsaatParamIn<T> {
	protected static final long serialVersionUID = 1L;	
	
	/**
	 * Holds STROHBERGUNG_MIT or STROHBERGUNG_OHNE; when null or 2, the ...NullWennKeinStroh
	 * getters return null.
	 */
	protected Integer strohBergungMitOhne;
	
	public static final int STROHBERGUNG_MIT = 1;
	public static final int STROHBERGUNG_OHNE = 2;
	
	/**
	 * String forms of the same two codes.
	 */
	public static final String STROHBERGUNG_MIT_STR = "1";
	public static final String STROHBERGUNG_OHNE_STR = "2";
	
	
	/**
	 * When null, changeBetrZeitrCompute skips the straw price, straw yield and storage cost
	 * refresh, and setLocale skips it.
	 */
	protected PflanzeBasisDaten strohDefaults; 	
	
	/**
	 * Entries are keyed by getKz(); lookups return the value of the first matching entry.
	 */
	protected ArrayList<KzTaggedDoubleValue> strohKornFaktorProBetrZeitraum = new ArrayList<>(5);
	
	protected ArrayList<KzTaggedDoubleValue> strohVerlustFaktorProBetrZeitraum = new ArrayList<>(5);
	
	protected Double strohErtrag;
	protected Double strohPreis;
	
	/**
	 * Filled from outside this class; copyToConstants replaces the target's entries with clones.
	 */
	protected List<FutterKomponente> produzierteFutterKomponentenMitStroh = new ArrayList<>();
	
	protected Double duengerBedarfStrohNUsed;
	protected Double duengerBedarfStrohP2O5Used;
	protected Double duengerBedarfStrohK2OUsed;
	
	protected Double saatgutZanteil;
	
	protected Double saatgutVorjahrPreis;
	protected Double saatgutVorjahrPreisMwst;
	
	protected Double saatgutBeizKost;
	protected Double saatgutBeizMwst;
	
	protected Double saatgutNachbKostUsed;
	protected Double saatgutNachbKostMwst;
	
	protected Double vkStrohJeVolumenErtrag;
	protected Double vkStrohErtragEingelagertProz;
	
	protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenStrohJeM3ProBetrZeitraum = new ArrayList<>(5);	
	
	protected Double vkLagerBauKostenStrohJeM3;
	
	protected Double vkLagerBauStrohAbschreibDauer;
	
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
				
		ziel.vkLagerBauKostenStrohJeM3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.vkLagerBauKostenStrohJeM3ProBetrZeitraum) {
			ziel.vkLagerBauKostenStrohJeM3ProBetrZeitraum.add(o.clone());
		}
		
		ziel.produzierteFutterKomponentenMitStroh.clear();
		for (FutterKomponente o : this.produzierteFutterKomponentenMitStroh) {
			ziel.produzierteFutterKomponentenMitStroh.add(o.clone());
		}
		
		ziel.saatgutVorjahrPreisMwst = this.saatgutVorjahrPreisMwst;
		ziel.saatgutNachbKostMwst = this.saatgutNachbKostMwst;
		ziel.saatgutBeizMwst = this.saatgutBeizMwst;
				
		// A null strohDefaults is carried over as null instead of being cloned.
		if (strohDefaults==null) {
			ziel.strohDefaults=null;
		} else {
			ziel.strohDefaults=this.strohDefaults.clone();
		}
		ziel.strohKornFaktorProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.strohKornFaktorProBetrZeitraum) {
			ziel.strohKornFaktorProBetrZeitraum.add(o.clone());
		}
		ziel.strohVerlustFaktorProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.strohVerlustFaktorProBetrZeitraum) {
			ziel.strohVerlustFaktorProBetrZeitraum.add(o.clone());
		}
	}

	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);		
		ziel.vkLagerBauStrohAbschreibDauer = this.vkLagerBauStrohAbschreibDauer;
		ziel.vkLagerBauKostenStrohJeM3 = this.vkLagerBauKostenStrohJeM3;
		ziel.vkStrohJeVolumenErtrag = this.vkStrohJeVolumenErtrag;
		ziel.vkStrohErtragEingelagertProz = this.vkStrohErtragEingelagertProz;
		ziel.saatgutZanteil = this.saatgutZanteil;
		
		ziel.saatgutVorjahrPreis = this.saatgutVorjahrPreis;		
		ziel.saatgutBeizKost = this.saatgutBeizKost;
		ziel.saatgutNachbKostUsed=this.saatgutNachbKostUsed;
		
		ziel.strohBergungMitOhne = this.strohBergungMitOhne;
		ziel.strohErtrag = this.strohErtrag;
		ziel.strohPreis = this.strohPreis;
		
		ziel.duengerBedarfStrohNUsed = this.duengerBedarfStrohNUsed;
		ziel.duengerBedarfStrohP2O5Used = this.duengerBedarfStrohP2O5Used;
		ziel.duengerBedarfStrohK2OUsed = this.duengerBedarfStrohK2OUsed;
	}
	
	
	public Double getDuengerBedarfStrohNUsed() {
		return duengerBedarfStrohNUsed;
	}
	
	public Double getDuengerBedarfStrohP2O5Used() {
		return duengerBedarfStrohP2O5Used;
	}
	
	public Double getDuengerBedarfStrohK2OUsed() {
		return duengerBedarfStrohK2OUsed;
	}
	
	public void setDuengerBedarfStrohNUsed(Double duengerBedarfStrohNUsed) {
		this.duengerBedarfStrohNUsed = duengerBedarfStrohNUsed;
	}
	
	public void setDuengerBedarfStrohP2O5Used(Double duengerBedarfStrohP2O5Used) {
		this.duengerBedarfStrohP2O5Used = duengerBedarfStrohP2O5Used;
	}
	
	public void setDuengerBedarfStrohK2OUsed(Double duengerBedarfStrohK2OUsed) {
		this.duengerBedarfStrohK2OUsed = duengerBedarfStrohK2OUsed;
	}	
		
	
	public ArrayList<KzTaggedDoubleValue> getStrohKornFaktorProBetrZeitraum() {
		return strohKornFaktorProBetrZeitraum;
	}
	/**
	 * Linear scan over the list; with duplicate keys only the first entry counts, and an unknown
	 * key gives null.
	 */
	public Double getStrohKornFaktorForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : strohKornFaktorProBetrZeitraum) {
			if (o.getKz()==zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	/**
	 * Uses the inherited betrZeitraumKz, so it follows the current period.
	 */
	public Double getStrohKornFaktorForCurBetrZeitraum() {
		return getStrohKornFaktorForBetrZeitraum(betrZeitraumKz);
	}
	public ArrayList<KzTaggedDoubleValue> getStrohVerlustFaktorProBetrZeitraum() {
		return strohVerlustFaktorProBetrZeitraum;
	}
	public Double getStrohVerlustFaktorForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : strohVerlustFaktorProBetrZeitraum) {
			if (o.getKz()==zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	public Double getStrohVerlustFaktorForCurBetrZeitraum() {
		return getStrohVerlustFaktorForBetrZeitraum(betrZeitraumKz);
	}
	
	
	@Override
	public Double getStrohErtrag() {
		return strohErtrag;
	}
	public Double getStrohPreis() {
		return strohPreis;
	}
	
	/**
	 * Returns the yield only when the code is set and is not 2; for example 1 returns strohErtrag,
	 * while null or 2 returns null.
	 */
	public Double getStrohErtragNullWennKeinStroh() {		
		if (this.getStrohBergungMitOhne()==null) return null;
		if (this.getStrohBergungMitOhne()==2) return null;
		return strohErtrag;
	}
	
	public Double getStrohPreisNullWennKeinStroh() {
		if (this.getStrohBergungMitOhne()==null) return null;
		if (this.getStrohBergungMitOhne()==2) return null;
		return strohPreis;
	}
	
	/**
	 * Stores the caller's list itself, so later changes to that list show up here.
	 */
	public void setStrohKornFaktorProBetrZeitraum(ArrayList<KzTaggedDoubleValue> strohKornFaktorProBetrZeitraum) {
		this.strohKornFaktorProBetrZeitraum = strohKornFaktorProBetrZeitraum;
	}	
	public void setStrohVerlustFaktorProBetrZeitraum(ArrayList<KzTaggedDoubleValue> strohVerlustFaktorProBetrZeitraum) {
		this.strohVerlustFaktorProBetrZeitraum = strohVerlustFaktorProBetrZeitraum;
	}	
	
	public void setStrohErtrag(Double strohErtrag) {
		this.strohErtrag = strohErtrag;
	}	
	public void setStrohPreis(Double strohPreis) {
		this.strohPreis = strohPreis;
	}	
	public Integer getStrohBergungMitOhne() {
		return strohBergungMitOhne;
	}

	public void setStrohBergungMitOhne(Integer strohBergungMitOhne) {
		this.strohBergungMitOhne = strohBergungMitOhne;
	}
	
	public Double getSaatgutZanteil() {
		return saatgutZanteil;	
	}

	/**
	 * The complement of saatgutZanteil to 100, rounded to 2 places; for example 35.5 gives 64.5.
	 * Null stays null, and there is no clamp, so a share above 100 gives a negative result.
	 */
	public Double getSaatgutEigenAnteil() {
		if (this.saatgutZanteil==null) {
			return null;
		} else {
			return MathHelper.round(100.00 - this.saatgutZanteil, 2);
		}
	}
	
	public Double getSaatgutVorjahrPreis() {
		return saatgutVorjahrPreis;
	}
	
	public Double getSaatgutBeizKost() {
		return saatgutBeizKost;
	}

	public Double getSaatgutNachbKostUsed() {
		return saatgutNachbKostUsed;
	}
	
	
	public void setSaatgutZanteil(Double saatgutZanteil) {
		this.saatgutZanteil = saatgutZanteil;
	}	
	
	public void setSaatgutVorjahrPreis(Double saatgutVorjahrPreis) {
		this.saatgutVorjahrPreis=saatgutVorjahrPreis;
	}
	
	public void setSaatgutBeizKost(Double saatgutBeizKost) {
		this.saatgutBeizKost=saatgutBeizKost;
	}
	
	public void setSaatgutNachbKostUsed(Double saatgutNachbKostUsed) {
		this.saatgutNachbKostUsed=saatgutNachbKostUsed;
	}	
	
	
	public Double getSaatgutVorjahrPreisMwst() {
		return saatgutVorjahrPreisMwst;
	}
	
	public Double getSaatgutBeizMwst() {
		return saatgutBeizMwst;
	}	
	
	public Double getSaatgutNachbKostMwst() {
		return saatgutNachbKostMwst;
	}
	
	public void setSaatgutVorjahrPreisMwst(Double saatgutVorjahrPreisMwst) {
		this.saatgutVorjahrPreisMwst = saatgutVorjahrPreisMwst;
	}

	public void setSaatgutBeizMwst(Double saatgutBeizMwst) {
		this.saatgutBeizMwst = saatgutBeizMwst;
	}

	public void setSaatgutNachbKostMwst(Double saatgutNachbKostMwst) {
		this.saatgutNachbKostMwst = saatgutNachbKostMwst;
	}
	
	public PflanzeBasisDaten getStrohDefaults() {
		return strohDefaults;
	}

	public void setStrohDefaults(PflanzeBasisDaten strohDefaults) {
		this.strohDefaults = strohDefaults;
	}
	
	public Double getVkStrohJeVolumenErtrag() {
		return vkStrohJeVolumenErtrag;
	}
	

	public Double getVkStrohErtragEingelagertProz() {
		return vkStrohErtragEingelagertProz;
	}
	
	public ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenStrohJeM3ProBetrZeitraum() {
		return vkLagerBauKostenStrohJeM3ProBetrZeitraum;
	}
	public Double getVkLagerBauKostenStrohJeM3() {
		return vkLagerBauKostenStrohJeM3;
	}
	
	public void setVkStrohJeVolumenErtrag(Double vkStrohJeVolumenErtrag) {
		this.vkStrohJeVolumenErtrag = vkStrohJeVolumenErtrag;
	}

	public void setVkStrohErtragEingelagertProz(Double vkStrohErtragEingelagertProz) {
		this.vkStrohErtragEingelagertProz = vkStrohErtragEingelagertProz;
	}
		
	/**
	 * Same first-match scan as the straw factor lookups, with null for an unknown key.
	 */
	public Double getVkLagerBauKostenStrohJeM3ForBetrZeitraum
		(int betrZeitrKz) {
		for (KzTaggedDoubleValue o : vkLagerBauKostenStrohJeM3ProBetrZeitraum) {
			if (o.getKz()== betrZeitrKz) {
				return o.getValue();
			}
		}
		return null;
	}


	public Double getVkLagerBauKostenStrohJeM3ForCurBetrZeitraum() {
		return getVkLagerBauKostenStrohJeM3ForBetrZeitraum(this.betrZeitraumKz);
	}
	
	public void setVkLagerBauKostenStrohJeM3ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkLagerBauKostenStrohJeM3ProBetrZeitraum) {
		this.vkLagerBauKostenStrohJeM3ProBetrZeitraum = vkLagerBauKostenStrohJeM3ProBetrZeitraum;
	}

	public void setVkLagerBauKostenStrohJeM3(Double vkLagerBauKostenStrohJeM3) {
		this.vkLagerBauKostenStrohJeM3 = vkLagerBauKostenStrohJeM3;
	}

	
	public Double getVkLagerBauStrohAbschreibDauer() {
		return vkLagerBauStrohAbschreibDauer;
	}

	public void setVkLagerBauStrohAbschreibDauer(Double vkLagerBauStrohAbschreibDauer) {
		this.vkLagerBauStrohAbschreibDauer = vkLagerBauStrohAbschreibDauer;
	}

	@Override
	public void setLocale(Locale locale) {
		super.setLocale(locale);
		if (strohDefaults!=null) strohDefaults.setLocale(locale);
	}

	@Override
	public void changeMwstCompute() {		
		strohPreis = changeMwstCompute(strohPreis,  verkaufMwst, 2);
		saatgutVorjahrPreis= changeMwstCompute(saatgutVorjahrPreis, saatgutVorjahrPreisMwst, 2); 
		saatgutBeizKost=	 changeMwstCompute(saatgutBeizKost, 	saatgutBeizMwst, 		 2); 
		saatgutNachbKostUsed=changeMwstCompute(saatgutNachbKostUsed, saatgutNachbKostMwst,2); 
		vkLagerBauKostenStrohJeM3=changeMwstCompute(vkLagerBauKostenStrohJeM3, 	vkInvestMwst, 	2); 
		
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitrKz, int neuBetrZeitrKz) {
		super.changeBetrZeitrCompute(altBetrZeitrKz, neuBetrZeitrKz);
		
		if (strohDefaults!=null) {
			// Market price source is the per-period list of strohDefaults, with the current
			// strohPreis passed as the last argument.
			strohPreis = getValueForBetrZeitr(
					strohDefaults.getMarktPreisAvgProBetrZeitraum(), 
					neuBetrZeitrKz, 
					strohPreis); 
					
			// Straw yield is grain yield times the rounded product of the two factors. For
			// example, 80 x round(0.9 x 0.85 = 0.765, 2) = 80 x 0.77 = 61.6, rounded to 1 place.
			// If the grain yield or either factor is missing for the new period, the old straw
			// yield stays as it is.
			Double strohKornFaktor = getStrohKornFaktorForBetrZeitraum(neuBetrZeitrKz);
			Double strohVerlustFaktor = getStrohVerlustFaktorForBetrZeitraum(neuBetrZeitrKz);
			if (getErtrag()!=null && strohKornFaktor!=null && strohVerlustFaktor!=null) {
				this.setStrohErtrag(MathHelper.round(				
									getErtrag() *
									MathHelper.round(strohKornFaktor * strohVerlustFaktor, 2)
									, 1));
			}
			
			// The storage cost comes from this object's own keyed list, but it is refreshed only
			// inside the strohDefaults check.
			vkLagerBauKostenStrohJeM3=getValueForBetrZeitr(vkLagerBauKostenStrohJeM3ProBetrZeitraum, neuBetrZeitrKz, vkLagerBauKostenStrohJeM3);
			
					
		}		
		// Overwrites the inherited saatgutZukaufPreis and saatgutMenge and the seed fields of this
		// class with the plant defaults for the new period, replacing any earlier values.
		this.saatgutZukaufPreis = getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitrKz);
		
		this.saatgutNachbKostUsed = getPflanzeDefaults().getSaatgutLizenzgebForBetrZeitraum(neuBetrZeitrKz);
		
		this.saatgutMenge = getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(neuBetrZeitrKz);
		
		this.saatgutBeizKost = getPflanzeDefaults().getSaatgutBeizKostForBetrZeitraum(neuBetrZeitrKz);
		
		this.saatgutVorjahrPreis = getPflanzeDefaults().getSaatgutVorjahrPreisForBetrZeitraum(neuBetrZeitrKz);		

		this.saatgutZanteil = getPflanzeDefaults().getSaatgutZanteilForBetrZeitraum(neuBetrZeitrKz);		

			

		// Placed last so that it works with the new period and the current Schlaggroesse.
		changeBetrZeitrMaschArbeitenCompute(
				neuBetrZeitrKz,
				this.getSchlaggroesse());
		
	} 		

	
	@Override
	public Double getTrockenMasseProzUsed() {
		if (this.getTrockEndfeuchte()==null) return null;
		return 100.0 - this.getTrockEndfeuchte();
	}
	
	public List<FutterKomponente> getProduzierteFutterKomponentenMitStroh() {
		return produzierteFutterKomponentenMitStroh;
	}
	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public void setProduzierteFutterKomponentenMitStroh(List<FutterKomponente> produzierteFutterKomponentenMitStroh) {
		this.produzierteFutterKomponentenMitStroh = produzierteFutterKomponentenMitStroh;
	}
	
}

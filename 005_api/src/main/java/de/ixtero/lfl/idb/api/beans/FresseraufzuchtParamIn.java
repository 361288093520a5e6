/*
 * Holds the input state for one FRESSERAUFZUCHT calculation: scalar "Used" values that the
 * formulas read, plus lookup lists keyed by period code (betrZeitraumKz), by breed code (rasse) or
 * by date, from which those scalars are picked. Derived getters chain on the scalars:
 * kalbGewichtUsed and the end weight give the weight gain, taeglZunahmeUsed turns that into
 * getAufzuchtDauerTage, and the day counts then drive the feed-energy, loss and labour figures.
 * Each derived getter returns null instead of a number when any input it checks is null.
 * copyToConstants and copyToVariables split the fields into two groups for copying.
 * changeBetrZeitrCompute re-derives the Used values from the lists when the period code changes.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IBullenFresserParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBullenmastRassen;
import de.ixtero.lfl.idb.api.types.complex.BullenmastKaelberpreis;
import de.ixtero.lfl.idb.api.types.complex.BullenmastRassenAbh;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Typed on itself so that the inherited copy and clone hooks take and return
 * FresseraufzuchtParamIn, which lets the overrides below reach the protected fields of the target
 * directly.
 */
public class FresseraufzuchtParamIn extends TierHaltungParamIn<FresseraufzuchtParamIn> implements IBullenFresserParamIn
{
	protected static final long serialVersionUID = 1L;	
	
	/**
	 * Returns the fixed structure number 1 for this parameter layout.
	 */
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}
	
	/**
	 * super() runs before the procedure is set, so the inherited constructor cannot overwrite the
	 * FRESSERAUFZUCHT definition.
	 */
	public FresseraufzuchtParamIn()
	{
		super();
		setVerfahrensDef(Verfahren.FRESSERAUFZUCHT);
	}


	/**
	 * Breed code of the current calculation; the per-breed lookups that have a "Current" or "Cur"
	 * variant read this field, and changeBetrZeitrCompute treats the value 1 separately.
	 */
	protected Integer rasse;
	/**
	 * One entry per breed code, each carrying values per period; getRasseAbhForRasse and
	 * getDefKaelberGewichtForRasse return the first entry whose code matches.
	 */
	protected ArrayList<BullenmastRassenAbh> rassenAbh = new ArrayList<BullenmastRassenAbh>(4);
	/**
	 * Also returned by getEndeGewicht, so every growth and energy formula uses this as the final
	 * weight; its setter stores null for values below 0.1.
	 */
	protected Double verrechnGewicht;
	/**
	 * Start weight for all growth formulas; it is set directly or re-derived from rassenAbh in
	 * changeBetrZeitrCompute.
	 */
	protected Double kalbGewichtUsed;
	/**
	 * Value list keyed by breed code, read by getDefTaeglZunahmeForRasse and
	 * getTaeglZunahmeForRasse.
	 */
	protected ArrayList<KzTaggedDoubleValue> taeglZunahme = new ArrayList<KzTaggedDoubleValue>(4);
	protected ArrayList<KzTaggedDoubleValue> taeglZunahmeFleckviehProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(4);
	
	/**
	 * Divides the weight gain times 1000 in getAufzuchtDauerTage, and is scaled by 0.001 in
	 * getVerlusteStallTage, so it works in thousandths of the weight unit per day.
	 */
	protected Double taeglZunahmeUsed;
	protected ArrayList<KzTaggedDoubleValue> verlusteProRasse = new ArrayList<KzTaggedDoubleValue>(4);
	/**
	 * Percentage from 0 to 100 in getEnergieMengeGesamt, where (100 - verluste)/100 weights the
	 * animals that finish and verluste/100 weights the ones lost.
	 */
	protected Double verluste;
	/**
	 * Weight at which lost animals leave; it sets their stall days in getVerlusteStallTage.
	 */
	protected Double verlustGewicht;
	protected Double traenkeTageUsed;

	/**
	 * Capacity hints such as 4*3 only size the initial array; the lists still grow beyond them.
	 */
	protected ArrayList<BullenmastKaelberpreis> kaelberPreise = new ArrayList<BullenmastKaelberpreis>(4*3);
	/**
	 * Per-period entries that each resolve a price per breed code, read through
	 * getKaelberPreiseAvgForBetrZeitraumAndRasse.
	 */
	protected ArrayList<BullenmastKaelberpreis> kaelberPreiseAvgProBetrZeitraum = new ArrayList<BullenmastKaelberpreis>(4);
	protected Double kaelberPreisUsed;
	protected ArrayList<DateTaggedDoubleValue> fresserPreise = new ArrayList<DateTaggedDoubleValue>(4*3);	
	protected ArrayList<KzTaggedDoubleValue> fresserPreiseAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(4);	
	protected ArrayList<DateTaggedDoubleValue> fresserGewichte = new ArrayList<DateTaggedDoubleValue>(4*3);		
	protected ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(4);	
	/**
	 * Plain string, copied unchanged by copyToConstants and never parsed in this class.
	 */
	protected String fresserPreisDat;
	protected Double fresserPreisUsed;	

	protected ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vermarktungVorkosten;
	protected Double vermarktungMwst;

	/**
	 * Holds KAELBER_EIGENPROD or KAELBER_ZUKAUF; getKaelberZukaufsArtText compares it against
	 * KAELBER_EIGENPROD only.
	 */
	protected Integer  kaelberZukaufsArt;
	public static final int KAELBER_EIGENPROD = 1;
	public static final int KAELBER_ZUKAUF = 2;
	/**
	 * String forms of the two integer codes above, for callers that handle the code as text.
	 */
	public static final String KAELBER_EIGENPROD_STR = "1";
	public static final String KAELBER_ZUKAUF_STR = "2";
	protected ArrayList<KzTaggedDoubleValue> kaelberZukaufAuslagenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double kaelberZukaufAuslagen;
	protected ArrayList<KzTaggedDoubleValue> kaelberZukaufVermarktKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double kaelberZukaufVermarktKost;
	
	/**
	 * Two alternative rates, with mwstKaelberzukaufUsed as the one chosen; only the two
	 * alternatives are constants in copyToConstants, while the chosen one is a variable in
	 * copyToVariables.
	 */
	protected Double mwstKaelberzukauf1;
	protected Double mwstKaelberzukauf2;
	protected Double mwstKaelberzukaufUsed;
	
	protected Double futterMittelMwst;
	
	//Futterkomponenten
	protected ArrayList<FutterKomponente> mastFutMittelKraftFutter = new ArrayList<FutterKomponente>(4);
	/**
	 * Components of this list are searched before the Kraftfutter list in getMastFutMit, and they
	 * are summed in the Grundfutter energy totals.
	 */
	protected ArrayList<FutterKomponente> mastFutMittelGrundFutter = new ArrayList<FutterKomponente>(5);
	/**
	 * Kept apart from the two feed lists above; it is handled by the "Vk" variants of the MwSt and
	 * period recomputations and is copied with the variables.
	 */
	protected ArrayList<FutterKomponente> vkGrundFutter = new ArrayList<FutterKomponente>(5);
	
	//Fremd-AK
	protected Double tierarztKostMin1;
	protected Double tierarztKostMax1;
	protected Double tierarztKostMin2;
	protected Double tierarztKostMax2;
	/**
	 * Cost value copied with the constants; none of the formulas in this class read it.
	 */
	protected Double tierarztKostenJeAufzuchttag;



	protected Double kostWasserEnergieMinTag;
	protected Double kostWasserEnergieMaxTag;
	protected Double kostWasserEnergieMinBulle;
	protected Double kostWasserEnergieMaxBulle;
	protected Double kostWasserEnergieJeAufzuchttag;	
	protected Double  kostVarMaschinenMin;
	protected Double  kostVarMaschinenMax;
	protected Double  kostVarMaschinenJeAufzuchttag;
	
	/**
	 * Base value for getArbeitsAufwandGesamt; changeBetrZeitrCompute overwrites it whenever both
	 * day counts are known.
	 */
	protected Double akhBedarfVerfahren;
	/**
	 * Percentage surcharge: a value of 20 raises akhBedarfVerfahren by a factor of 1.2.
	 */
	protected Double akhZuschlagAllgemein;
	
	protected Double tskKostenProjahr;	
	protected Integer tskJahr;
	protected Double kostTskGesMin;
	protected Double kostTskGesMax;
	
	protected Double vkHeuPreisMin;
	protected Double vkHeuPreisMax;
	
	
	/**
	 * Default day count as a quadratic in the calf weight. For kalbGewichtUsed = 80: 207.46 -
	 * 111.872 + 11.52 = 107.108, which is then rounded with 0 digits. Heavier calves can drive the
	 * quadratic below zero, and those results are clamped to 0.
	 */
	public Double getDefAufzuchtTage()
	{
		if(getKalbGewichtUsed() == null)
		{
			return null;
		}
		
		// getKalbGewichtUsed is re-read for each term; the null check above makes every read here
		// non-null.
		Double temp= MathHelper.round(207.46-1.3984*getKalbGewichtUsed()+0.0018*Math.pow(getKalbGewichtUsed(),2),0);
		if(temp < 0)temp=0.;
		return temp;
	}
	
	/**
	 * Default count of drinking days, capped at getAufzuchtDauerTage. Both null checks come first,
	 * so a calf over 120 still gets null rather than 0 when the Aufzucht days are unknown.
	 */
	public Double getDefTraenkeTage()
	{
		 if(getKalbGewichtUsed() == null)
		{
			return null;
		}
		 
		if(getAufzuchtDauerTage() == null)
		{
			return null;
		}
		 
		// Above 120 the quadratic is skipped. At 120 itself it gives 95.446 + 77.904 - 164.16 =
		// 9.19, so the result drops from about 9 to 0 at that threshold.
		if(getKalbGewichtUsed()>120)
		{
			return 0.;
		}

		// Example for weight 80: 95.446 + 51.936 - 72.96 = 74.422 before rounding; the next line
		// caps this at the Aufzucht days, so 100 days of Aufzucht leave it unchanged.
		double temp= MathHelper.round(95.446+0.6492*getKalbGewichtUsed()-0.0114*Math.pow(getKalbGewichtUsed(),2),0);
		if(temp > getAufzuchtDauerTage())temp=getAufzuchtDauerTage();
		return temp;
	}
	
	
	/**
	 * Looks the code up in the Grundfutter list first and then in the Kraftfutter list, returning
	 * the first match, so a code present in both lists yields the Grundfutter entry. Either list
	 * may be null and is then skipped.
	 */
	public FutterKomponente getMastFutMit(int futterMittelKz)
	{
		if(mastFutMittelGrundFutter!=null)
		for(FutterKomponente tempKomp:mastFutMittelGrundFutter)
		{
			if(tempKomp.getKomponenteKz()==futterMittelKz)
			{
				return tempKomp;
			}
		}
				
		if(mastFutMittelKraftFutter!=null)
		for(FutterKomponente tempKomp:mastFutMittelKraftFutter)
		{
			if(tempKomp.getKomponenteKz()==futterMittelKz)
			{
				return tempKomp;
			}
		}
		
		return null;
	}
	
	/**
	 * Energy total over a trapezoid: the daily energy at the start weight and at the end weight
	 * are averaged (the 0.5 factor) and multiplied by the Aufzucht days for the (100 - verluste)%
	 * that finish. The start weight and loss weight are averaged the same way over
	 * getVerlusteStallTage for the verluste% lost. With verluste = 0 only the first term counts.
	 */
	public Double getEnergieMengeGesamt()
	{
		if(getTaeglZunahmeUsed() == null) return null;
		if(getKalbGewichtUsed() == null) return null;
		if(getEndeGewicht() == null) return null;
		if(getVerluste() == null) return null;
		if(getVerlustGewicht() == null) return null;
		// getAufzuchtDauerTage and getVerlusteStallTage are not checked here; the five checks
		// above cover the inputs both of them need.
		return MathHelper.round(((100-getVerluste())/100*(getEnergieMengeJeTag(getTaeglZunahmeUsed(), getKalbGewichtUsed())+getEnergieMengeJeTag(getTaeglZunahmeUsed(), getEndeGewicht()))*0.5*getAufzuchtDauerTage())+(getVerluste()/100*(getEnergieMengeJeTag(getTaeglZunahmeUsed(), getKalbGewichtUsed())+getEnergieMengeJeTag(getTaeglZunahmeUsed(), getVerlustGewicht()))*0.5*getVerlusteStallTage()),0);
	}
	
	
	/**
	 * Days a lost animal spends in the stall, from the gain up to the loss weight. Example:
	 * verlustGewicht 100, kalbGewichtUsed 80, taeglZunahmeUsed 1000 gives 20 / (0.001 * 1000) =
	 * 20.0 days.
	 */
	public Double getVerlusteStallTage()
	{
		if(getVerlustGewicht() == null) return null;
		if(getKalbGewichtUsed() == null) return null;
		if(getTaeglZunahmeUsed() == null) return null;
		return MathHelper.round((getVerlustGewicht()-getKalbGewichtUsed())/(0.001*getTaeglZunahmeUsed()),1);
	}
	
	//Energie, welche aus der Grundfuttermenge jedes Futters gedeckt wird
	public Double getGrundFutterEnergieForFutter(int futterKz)
	{
		if(getAufzuchtDauerTage() == null)
		{
			return null;
		}
		
		if(this.getMastFutMittelGrundFutter() == null)
		{
			return null;
		}
		
		for(FutterKomponente tempFut:getMastFutMittelGrundFutter())
		{
			if(tempFut.getKomponenteKz()==futterKz)
			{
				if(tempFut.getEnergieMjmeRindProKgFm() == null)
				{
					return null;
				}
				// Per-day quantity times energy per kg times the Aufzucht days. Example:
				// anteilMenge 2, energy 10, 100 days gives 2000.
				return MathHelper.round(tempFut.getAnteilMenge()*tempFut.getEnergieMjmeRindProKgFm()*getAufzuchtDauerTage(),0);
			}
		}
		return null;
	}
	
	//Energie, welche aus der Kraftfuttermenge jedes Futters gedeckt wird
	public Double getKraftFutterEnergieForFutter(int futterKz)
	{
		if(getAufzuchtDauerTage() == null)
		{
			return null;
		}
		
		if(getTraenkeTageUsed() == null)
		{
			return null;
		}		
		
		if(this.getMastFutMittelKraftFutter() == null)
		{
			return null;
		}
		
		// Returns the value of the first component whose code matches; later duplicates of the
		// same code are never reached.
		for(FutterKomponente tempFut:getMastFutMittelKraftFutter())
		{
			if(tempFut.getKomponenteKz()==futterKz)
			{
				if(tempFut.getEnergieMjmeRindProKgFm() == null)
				{
					return null;
				}
				//Sonderfall Milchaustauscher (116): nur bis zum Ende der Tränkperiode, übriges KF bis zum Ende der Aufzucht
				if(futterKz == 116)
				{
					// Example: anteilMenge 0.5, energy 12 and 60 drinking days give 360, whereas
					// the same component over 100 Aufzucht days would give 600.
					return MathHelper.round(tempFut.getAnteilMenge()*tempFut.getEnergieMjmeRindProKgFm()*getTraenkeTageUsed(),0);
				}
				return MathHelper.round(tempFut.getAnteilMenge()*tempFut.getEnergieMjmeRindProKgFm()*getAufzuchtDauerTage(),0);
			}
		}	
		return null;
	}
	
	
	/**
	 * Strict total: a single component without an energy value makes the whole sum null. The
	 * Kraftfutter and "ohne Maissilage" totals below instead skip such components.
	 */
	public Double getGrundFutterEnergieGesamt()
	{
		if(this.getMastFutMittelGrundFutter() == null)
		{
			return null;
		}
		Double sumMjme = 0.;
		for(FutterKomponente tempFutter:this.getMastFutMittelGrundFutter())
		{
			// Each component is looked up again by its code, so two entries sharing a code both
			// add the first entry's value.
			if(getGrundFutterEnergieForFutter(tempFutter.getKomponenteKz())==null) return null;
			sumMjme+=this.getGrundFutterEnergieForFutter(tempFutter.getKomponenteKz());
		}
		return MathHelper.round(sumMjme,0);
	}	
	
	/**
	 * Lenient total: components whose energy is null are left out, so an empty or fully unresolved
	 * list gives 0 and never null.
	 */
	public Double getKraftFutterEnergieGesamt()
	{
		if(this.getMastFutMittelKraftFutter() == null)
		{
			return null;
		}
		Double sumMjme = 0.;
		for(FutterKomponente tempFutter:this.getMastFutMittelKraftFutter())
		{
			if(getKraftFutterEnergieForFutter(tempFutter.getKomponenteKz()) != null)
			{
				sumMjme+=this.getKraftFutterEnergieForFutter(tempFutter.getKomponenteKz());
			}
		}
		return MathHelper.round(sumMjme,0);
	}	
	
	/**
	 * Lenient like the Kraftfutter total; besides code 19, every component without an energy value
	 * is skipped instead of turning the sum null.
	 */
	public Double getGrundFutterEnergieGesamtOhneMaissilage()
	{
		if(this.getMastFutMittelGrundFutter() == null)
		{
			return null;
		}
		Double sumMjme = 0.;
		for(FutterKomponente tempFutter:this.getMastFutMittelGrundFutter())
		{
			//19 = Maissilage
			if(tempFutter.getKomponenteKz() == 19)
			{
				continue;
			}
			if(getGrundFutterEnergieForFutter(tempFutter.getKomponenteKz())==null)
			{
				continue;
			}
			sumMjme+=this.getGrundFutterEnergieForFutter(tempFutter.getKomponenteKz());
		}
		return MathHelper.round(sumMjme,0);
	}
		
	/**
	 * Only null when either list is null, since both partial totals skip unresolved components;
	 * the sum is rounded once more with 0 digits.
	 */
	public Double getEnergieMengeOhneMaissilage()
	{
		if(getKraftFutterEnergieGesamt()==null)return null;
		if(this.getGrundFutterEnergieGesamtOhneMaissilage()==null) return null;
		return MathHelper.round(getKraftFutterEnergieGesamt()+this.getGrundFutterEnergieGesamtOhneMaissilage(),0);
	}
	
	/**
	 * Daily energy as a polynomial in weight with a gain-dependent linear term. Example: weight 80
	 * and gain 1000 give (0.01456 - 0.006551) * 1000 - 6.528 + 34.7672 - 20.19985 = about 16.05.
	 * The result is not rounded here.
	 */
	public Double getEnergieMengeJeTag(Double taeglZun,Double gewicht)
	{
	    if(gewicht==null)
	    {
		return null;
	    }

	    if(taeglZun==null)
	    {
		return null;
	    }

	    return (0.000182*gewicht-0.006551)*taeglZun + (-0.00102)*gewicht*gewicht + 0.43459*gewicht + (-20.19985);

	}
	
	/**
	 * Alias of verrechnGewicht, used as the final weight in every growth formula.
	 */
	public Double getEndeGewicht()
	{
		return verrechnGewicht;
	}

	/**
	 * Days from gain and daily increase. Example: end 200, start 80 gives 120; with
	 * taeglZunahmeUsed 1200 this is 120 * 1000 / 1200 = 100 days. The result is not clamped, so an
	 * end weight below the start weight gives negative days.
	 */
	public Double getAufzuchtDauerTage()
	{
		if(getZuwachsProTier() == null)
		{
			return null;
		}
		
		if(taeglZunahmeUsed == null)
		{
			return null;
		}
		
		
		return MathHelper.round((getZuwachsProTier()*1000)/taeglZunahmeUsed, 0);
	}
	
	/**
	 * End weight minus start weight, rounded to one digit; reads kalbGewichtUsed directly instead
	 * of through its getter.
	 */
	public Double getZuwachsProTier()
	{
		if(getEndeGewicht() == null)
		{
			return null;
		}
		if(kalbGewichtUsed == null)
		{
			return null;
		}
		
		return MathHelper.round(getEndeGewicht()-kalbGewichtUsed,1);
	}
	
	
	/**
	 * Returns the value of the first entry with the given breed code, or null when the list is
	 * null or has no such code.
	 */
	public Double getDefTaeglZunahmeForRasse(int rasseKz)
	{
		if(taeglZunahme==null)
		{
			return null;
		}
		for(KzTaggedDoubleValue temp:taeglZunahme)
		{
			if(temp.getKz()==rasseKz)
			{
				return temp.getValue();
			}
		}
		return null;
	}	
	
		
	/**
	 * Same first-match lookup as above, but keyed by the current rasse; it returns null while
	 * rasse is unset.
	 */
	public Double getDefTaeglZunahmeForCurrentRasse()
	{
		if(taeglZunahme==null)
		{
			return null;
		}

		if(rasse==null)
		{
			return null;
		}

		for(KzTaggedDoubleValue temp:taeglZunahme)
		{
			if(temp.getKz()==rasse.intValue())
			{
				return temp.getValue();
			}
		}
		return null;
	}	
		
	
	/**
	 * Returns null whenever the current rasse is unset, even though the lookup itself uses the
	 * rasseKz argument. On a match it delegates to the entry with the current betrZeitraumKz.
	 */
	public Double getDefKaelberGewichtForRasse(int rasseKz)
	{
		if(this.rassenAbh == null)
		{
			return null;
		}
		
		if(rasse==null)
		{
			return null;
		}
		
		for(BullenmastRassenAbh tempRasse:rassenAbh)
		{
			if(tempRasse.getBullenRasseKz()==rasseKz)
			{
				return tempRasse.getKaelberGewichteForBetrZeitraum(getBetrZeitraumKz());
			}
		}
		
		return null;
	}
	
	public Double getDefKaelberGewichtForCurrentRasse()
	{
		return (rasse==null) ? null : getDefKaelberGewichtForRasse(rasse);
	}
	
	/**
	 * Copies the constant group to ziel after the inherited constants. Each list of ziel is
	 * cleared and refilled with clone() of every element of this object's list. ziel keeps its own
	 * list objects, so a list handed to ziel through a setter is emptied and refilled here.
	 */
	@Override
	public void copyToConstants(FresseraufzuchtParamIn ziel)
	{
		super.copyToConstants(ziel);
		ziel.vkHeuPreisMin=this.vkHeuPreisMin; 
		ziel.vkHeuPreisMax=this.vkHeuPreisMax; 
		ziel.mwstKaelberzukauf1=this.mwstKaelberzukauf1; 
		ziel.mwstKaelberzukauf2=this.mwstKaelberzukauf2;				
		ziel.tierarztKostMin1 = this.tierarztKostMin1;
		ziel.tierarztKostMax1 = this.tierarztKostMax1;
		ziel.tierarztKostMin2 = this.tierarztKostMin2;
		ziel.tierarztKostMax2 = this.tierarztKostMax2;
		ziel.tierarztKostenJeAufzuchttag = this.tierarztKostenJeAufzuchttag;
		ziel.kostWasserEnergieMinTag=this.kostWasserEnergieMinTag;
		ziel.kostWasserEnergieMaxTag=this.kostWasserEnergieMaxTag;
		ziel.kostWasserEnergieMinBulle=this.kostWasserEnergieMinBulle;
		ziel.kostWasserEnergieMaxBulle=this.kostWasserEnergieMaxBulle;
		ziel.kostVarMaschinenMin=this.kostVarMaschinenMin;
		ziel.kostVarMaschinenMax=this.kostVarMaschinenMax;
		ziel.kostWasserEnergieJeAufzuchttag = this.kostWasserEnergieJeAufzuchttag;
		ziel.kostVarMaschinenJeAufzuchttag = this.kostVarMaschinenJeAufzuchttag;
		ziel.tskKostenProjahr=this.tskKostenProjahr;
		ziel.tskJahr=this.tskJahr;
		ziel.kostTskGesMin=this.kostTskGesMin;
		ziel.kostTskGesMax=this.kostTskGesMax;
		ziel.fresserPreisDat=this.fresserPreisDat;
		
		// Each list must be non-null on both sides, since clear() is called on ziel's list and
		// this object's list is iterated.
		ziel.fresserGewichte.clear();
		for (DateTaggedDoubleValue d : fresserGewichte)
		{
			ziel.fresserGewichte.add(d.clone());
		}	

		ziel.fresserGewichteAvgProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : fresserGewichteAvgProBetrZeitraum)
		{
			ziel.fresserGewichteAvgProBetrZeitraum.add(d.clone());
		}	
		
		ziel.fresserPreise.clear();
		for (DateTaggedDoubleValue d : fresserPreise)
		{
			ziel.fresserPreise.add(d.clone());
		}		
		
		ziel.fresserPreiseAvgProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : fresserPreiseAvgProBetrZeitraum)
		{
			ziel.fresserPreiseAvgProBetrZeitraum.add(d.clone());
		}
		
		ziel.verlusteProRasse.clear();
		for (KzTaggedDoubleValue d : verlusteProRasse)
		{
			ziel.verlusteProRasse.add(d.clone());
		}	
		ziel.rassenAbh.clear();
		for (BullenmastRassenAbh d : rassenAbh)
		{
			ziel.rassenAbh.add(d.clone());
		}
		
		ziel.kaelberZukaufVermarktKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : kaelberZukaufVermarktKostProBetrZeitraum)
		{
			ziel.kaelberZukaufVermarktKostProBetrZeitraum.add(d.clone());
		}	
		ziel.kaelberZukaufAuslagenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : kaelberZukaufAuslagenProBetrZeitraum)
		{
			ziel.kaelberZukaufAuslagenProBetrZeitraum.add(d.clone());
		}		
		ziel.vermarktungVorkostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : vermarktungVorkostenProBetrZeitraum)
		{
			ziel.vermarktungVorkostenProBetrZeitraum.add(d.clone());
		}
		
		ziel.taeglZunahmeFleckviehProBetrZeitr.clear();
		for (KzTaggedDoubleValue d : taeglZunahmeFleckviehProBetrZeitr)
		{
			ziel.taeglZunahmeFleckviehProBetrZeitr.add(d.clone());
		}	
		ziel.taeglZunahme.clear();
		for (KzTaggedDoubleValue d : taeglZunahme)
		{
			ziel.taeglZunahme.add(d.clone());
		}	
		
		ziel.kaelberPreiseAvgProBetrZeitraum.clear();
		for (BullenmastKaelberpreis d : kaelberPreiseAvgProBetrZeitraum)
		{
			ziel.kaelberPreiseAvgProBetrZeitraum.add(d.clone());
		}
		ziel.kaelberPreise.clear();
		for (BullenmastKaelberpreis d : kaelberPreise)
		{
			ziel.kaelberPreise.add(d.clone());
		}	
		// futterMittelMwst is copied last, after the lists; it counts among the constants even
		// though it is a rate.
		ziel.futterMittelMwst=this.futterMittelMwst;
		
	}
	
	/**
	 * Copies the variable group: the current choices (rasse, the Used values, verluste,
	 * verrechnGewicht, verlustGewicht, zukauf settings, labour values) and the three feed lists,
	 * after the inherited variables. Feed lists are cleared and refilled with element clones, like
	 * the lists in copyToConstants.
	 */
	@Override
	public void copyToVariables(FresseraufzuchtParamIn ziel)
	{
		super.copyToVariables(ziel);
		ziel.akhBedarfVerfahren = this.akhBedarfVerfahren;
		ziel.akhZuschlagAllgemein = this.akhZuschlagAllgemein;
		ziel.rasse=this.rasse;
		ziel.kalbGewichtUsed=this.kalbGewichtUsed;
		ziel.taeglZunahmeUsed=this.taeglZunahmeUsed;
		ziel.verluste = this.verluste;
		ziel.traenkeTageUsed=this.traenkeTageUsed; 
		ziel.kaelberPreisUsed=this.kaelberPreisUsed;
		ziel.fresserPreisUsed=this.fresserPreisUsed;	
		ziel.vermarktungVorkosten = this.vermarktungVorkosten;
		ziel.vermarktungMwst = this.vermarktungMwst;
		ziel.kaelberZukaufsArt = this.kaelberZukaufsArt;		
		ziel.kaelberZukaufAuslagen = this.kaelberZukaufAuslagen;
		ziel.kaelberZukaufVermarktKost = this.kaelberZukaufVermarktKost;
		ziel.mwstKaelberzukaufUsed = this.mwstKaelberzukaufUsed;		
		ziel.verrechnGewicht = this.verrechnGewicht;
		
		ziel.mastFutMittelKraftFutter.clear();
		for (FutterKomponente d : this.mastFutMittelKraftFutter)
		{
			ziel.mastFutMittelKraftFutter.add(d.clone());
		}			
		
		ziel.mastFutMittelGrundFutter.clear();
		for (FutterKomponente d : this.mastFutMittelGrundFutter)
		{
			ziel.mastFutMittelGrundFutter.add(d.clone());
		}
		ziel.vkGrundFutter.clear();
		for (FutterKomponente d : this.vkGrundFutter)
		{
			ziel.vkGrundFutter.add(d.clone());
		}		
		ziel.verlustGewicht = this.verlustGewicht;
	}

	/**
	 * Builds a fresh instance, so the constructor sets the procedure, then fills it through the
	 * inherited copyTo.
	 */
	@Override
	public FresseraufzuchtParamIn clone()
	{
		FresseraufzuchtParamIn neu = new FresseraufzuchtParamIn();
		copyTo(neu);
		return neu;
	}

	public Double getFresserPreisUsed()
	{
		return fresserPreisUsed;
	}



	/**
	 * Values below 0.1, including zero and negatives, are stored as null, so the getter never
	 * returns a price under 0.1. Example: 0.05 becomes null, 0.1 is kept.
	 */
	public void setFresserPreisUsed(Double fresserPreisUsed)
	{
		if(fresserPreisUsed==null)
		{
			this.fresserPreisUsed=null;
			return;
		}
		
		if(fresserPreisUsed<0.1)
		{
			this.fresserPreisUsed = null;
		}
		else
		{
			this.fresserPreisUsed = fresserPreisUsed;
		}
	}

	public Integer getRasse() {
		return rasse;
	}

	/**
	 * Creates a new DomTabBullenmastRassen on each call and asks it for the text of the current
	 * rasse; returns null while rasse is unset.
	 */
	public String getRasseText(){
		if(rasse==null)
		{
			return null;
		}
		
		DomTabBullenmastRassen bullenmastRassenDom = new DomTabBullenmastRassen();
		return bullenmastRassenDom.getTextForKey(rasse);
	}
	
	public Double getKalbGewichtUsed() {
		return kalbGewichtUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getTaeglZunahme() {
		return taeglZunahme;
	}
	
	/**
	 * Same first-match lookup by breed code as getDefTaeglZunahmeForRasse.
	 */
	public Double getTaeglZunahmeForRasse(int rasseKz)
	{
		if(taeglZunahme == null)
		{
			return null;
		}
		for(KzTaggedDoubleValue temp:taeglZunahme)
		{
			if(temp.getKz()==rasseKz)
			{
				return temp.getValue();
			}
		}
		return null;
	}

	public Double getTaeglZunahmeUsed() {
		return taeglZunahmeUsed;
	}

	public Double getVerluste() {
		return verluste;
	}

	public Double getTraenkeTageUsed() {
		return traenkeTageUsed;
	}


	public ArrayList<BullenmastKaelberpreis> getKaelberPreise() {
		return kaelberPreise;
	}

	public Double getKaelberPreisUsed() {
		return kaelberPreisUsed;
	}

	public Double getVermarktungVorkosten() {
		return vermarktungVorkosten;
	}


	@Override
	public Integer getKaelberZukaufsArt() {
		return kaelberZukaufsArt;
	}
	
	/**
	 * Only KAELBER_EIGENPROD maps to "Eigenerzeugung"; any other non-null code, not only
	 * KAELBER_ZUKAUF, yields "Zukauf".
	 */
	public String getKaelberZukaufsArtText()
	{
		if(kaelberZukaufsArt==null)
		{
			return null;
		}
		
		// The Integer is unboxed for this comparison, and the null check above keeps that from
		// throwing.
		if(kaelberZukaufsArt==KAELBER_EIGENPROD)
		{
			return "Eigenerzeugung";
		}
		else
		{
			return "Zukauf";
		}
	}

	public Double getKaelberZukaufAuslagen() {
		return kaelberZukaufAuslagen;
	}

	public Double getKaelberZukaufVermarktKost() {
		return kaelberZukaufVermarktKost;
	}

	public ArrayList<FutterKomponente> getMastFutMittelKraftFutter() {
		return mastFutMittelKraftFutter;
	}

	public ArrayList<FutterKomponente> getMastFutMittelGrundFutter() {
		return mastFutMittelGrundFutter;
	}


	public Double getTierarztKostMin1() {
		return tierarztKostMin1;
	}


	public Double getTierarztKostMax1() {
		return tierarztKostMax1;
	}


	public Double getTierarztKostMin2() {
		return tierarztKostMin2;
	}
	
	
	public Double getTierarztKostMax2() {
		return tierarztKostMax2;
	}



	public Double getKostWasserEnergieMinTag() {
		return kostWasserEnergieMinTag;
	}


	public Double getKostWasserEnergieMaxTag() {
		return kostWasserEnergieMaxTag;
	}


	public Double getKostWasserEnergieMinBulle() {
		return kostWasserEnergieMinBulle;
	}


	public Double getKostWasserEnergieMaxBulle() {
		return kostWasserEnergieMaxBulle;
	}


	public Double getKostVarMaschinenMin() {
		return kostVarMaschinenMin;
	}


	public Double getKostVarMaschinenMax() {
		return kostVarMaschinenMax;
	}


	public Double getTskKostenProjahr() {
		return tskKostenProjahr;
	}

	public Integer getTskJahr() {
		return tskJahr;
	}


	public Double getKostTskGesMin() {
		return kostTskGesMin;
	}


	public Double getKostTskGesMax() {
		return kostTskGesMax;
	}


	public void setRasse(Integer rasse) {
		this.rasse = rasse;
	}


	public void setKalbGewichtUsed(Double kalbGewichtUsed) {
		this.kalbGewichtUsed = kalbGewichtUsed;
	}


	public void setTaeglZunahme(ArrayList<KzTaggedDoubleValue> taeglZunahme) {
		this.taeglZunahme = taeglZunahme;
	}


	public void setTaeglZunahmeUsed(Double taeglZunahmeUsed) {
		this.taeglZunahmeUsed = taeglZunahmeUsed;
	}


	public void setVerluste(Double verluste) {
		this.verluste = verluste;
	}


	public void setTraenkeTageUsed(Double traenkeTageUsed) {
		this.traenkeTageUsed = traenkeTageUsed;
	}


	public void setKaelberPreise(
			ArrayList<BullenmastKaelberpreis> kaelberPreise) {
		this.kaelberPreise = kaelberPreise;
	}
	

	public void setKaelberPreisUsed(Double kaelberPreisUsed) {
		this.kaelberPreisUsed = kaelberPreisUsed;
	}

	public void setVermarktungVorkosten(Double vermarktungVorkosten) {
		this.vermarktungVorkosten = vermarktungVorkosten;
	}


	public void setKaelberZukaufsArt(Integer kaelberZukaufsArt) {
		this.kaelberZukaufsArt = kaelberZukaufsArt;
	}

	public void setKaelberZukaufAuslagen(Double kaelberZukaufAuslagen) {
		this.kaelberZukaufAuslagen = kaelberZukaufAuslagen;
	}


	public void setKaelberZukaufVermarktKost(Double kaelberZukaufVermarktKost) {
		this.kaelberZukaufVermarktKost = kaelberZukaufVermarktKost;
	}
	
	public Double getVermarktungMwst() {
		return vermarktungMwst;
	}

	public void setVermarktungMwst(Double vermarktungMwst) {
		this.vermarktungMwst = vermarktungMwst;
	}

	public Double getMwstKaelberzukauf1() {
		return mwstKaelberzukauf1;
	}

	public Double getMwstKaelberzukauf2() {
		return mwstKaelberzukauf2;
	}

	@Override
	public String getMwstKaelberzukauf1Str(){
		// String concatenation turns a null rate into the text "null" rather than returning null.
		return "" + mwstKaelberzukauf1;
	}
	
	@Override
	public String getMwstKaelberzukauf2Str(){
		return "" + mwstKaelberzukauf2;
	}
	public Double getMwstKaelberzukaufUsed() {
		return mwstKaelberzukaufUsed;
	}

	public void setMwstKaelberzukauf1(Double mwstKaelberzukauf1) {
		this.mwstKaelberzukauf1 = mwstKaelberzukauf1;
	}

	public void setMwstKaelberzukauf2(Double mwstKaelberzukauf2) {
		this.mwstKaelberzukauf2 = mwstKaelberzukauf2;
	}

	public void setMwstKaelberzukaufUsed(Double mwstKaelberzukaufUsed) {
		this.mwstKaelberzukaufUsed = mwstKaelberzukaufUsed;
	}

	public void setMastFutMittelKraftFutter(ArrayList<FutterKomponente> mastFutMittelKraftFutter) {
		this.mastFutMittelKraftFutter = mastFutMittelKraftFutter;
	}


	public void setMastFutMittelGrundFutter(ArrayList<FutterKomponente> mastFutMittelGrundFutter) {
		this.mastFutMittelGrundFutter = mastFutMittelGrundFutter;
	}


	public void setTierarztKostMin1(Double tierarztKostMin1) {
		this.tierarztKostMin1 = tierarztKostMin1;
	}


	public void setTierarztKostMax1(Double tierarztKostMax1) {
		this.tierarztKostMax1 = tierarztKostMax1;
	}


	public void setTierarztKostMin2(Double tierarztKostMin2) {
		this.tierarztKostMin2 = tierarztKostMin2;
	}


	public void setTierarztKostMax2(Double tierarztKostMax2) {
		this.tierarztKostMax2 = tierarztKostMax2;
	}


	public Double getTierarztKostenJeAufzuchttag() {
		return tierarztKostenJeAufzuchttag;
	}


	public void setTierarztKostenJeAufzuchttag(Double tierarztKostenJeAufzuchttag) {
		this.tierarztKostenJeAufzuchttag = tierarztKostenJeAufzuchttag;
	}

	
	public void setKostWasserEnergieMinTag(Double kostWasserEnergieMinTag) {
		this.kostWasserEnergieMinTag = kostWasserEnergieMinTag;
	}


	public void setKostWasserEnergieMaxTag(Double kostWasserEnergieMaxTag) {
		this.kostWasserEnergieMaxTag = kostWasserEnergieMaxTag;
	}


	public void setKostWasserEnergieMinBulle(Double kostWasserEnergieMinBulle) {
		this.kostWasserEnergieMinBulle = kostWasserEnergieMinBulle;
	}


	public void setKostWasserEnergieMaxBulle(Double kostWasserEnergieMaxBulle) {
		this.kostWasserEnergieMaxBulle = kostWasserEnergieMaxBulle;
	}


	public void setKostVarMaschinenMin(Double kostVarMaschinenMin) {
		this.kostVarMaschinenMin = kostVarMaschinenMin;
	}


	public void setKostVarMaschinenMax(Double kostVarMaschinenMax) {
		this.kostVarMaschinenMax = kostVarMaschinenMax;
	}


	public Double getKostWasserEnergieJeAufzuchttag() {
		return kostWasserEnergieJeAufzuchttag;
	}


	public void setKostWasserEnergieJeAufzuchttag(Double kostWasserEnergieJeAufzuchttag) {
		this.kostWasserEnergieJeAufzuchttag = kostWasserEnergieJeAufzuchttag;
	}


	public Double getKostVarMaschinenJeAufzuchttag() {
		return kostVarMaschinenJeAufzuchttag;
	}


	public void setKostVarMaschinenJeAufzuchttag(
			Double kostVarMaschinenJeAufzuchttag) {
		this.kostVarMaschinenJeAufzuchttag = kostVarMaschinenJeAufzuchttag;
	}


	public void setTskKostenProjahr(Double tskKostenProjahr) {
		this.tskKostenProjahr = tskKostenProjahr;
	}


	public void setTskJahr(Integer tskJahr) {
		this.tskJahr = tskJahr;
	}


	public void setKostTskGesMin(Double kostTskGesMin) {
		this.kostTskGesMin = kostTskGesMin;
	}


	public void setKostTskGesMax(Double kostTskGesMax) {
		this.kostTskGesMax = kostTskGesMax;
	}

	public Double getVerrechnGewicht() {
		return verrechnGewicht;
	}

	/**
	 * Same rule as setFresserPreisUsed: values below 0.1 become null, which then makes
	 * getEndeGewicht and every formula built on it return null.
	 */
	public void setVerrechnGewicht(Double verrechnGewicht) {
		if(verrechnGewicht==null)
		{
			this.verrechnGewicht=null;
			return;
		}
		
		if(verrechnGewicht<0.1)
		{
			this.verrechnGewicht = null;
		}
		else
		{
			this.verrechnGewicht = verrechnGewicht;
		}		
	}

	public Double getFutterMittelMwst() {
		return futterMittelMwst;
	}

	public void setFutterMittelMwst(Double futterMittelMwst) {
		this.futterMittelMwst = futterMittelMwst;
	}
	
	
	public ArrayList<BullenmastKaelberpreis> getKaelberPreiseAvgProBetrZeitraum() 
	{
		return kaelberPreiseAvgProBetrZeitraum;
	}
	
	/**
	 * Picks the first period entry with the given code and asks it for the breed's price. The list
	 * is iterated without a null check, so it must be set.
	 */
	public Double getKaelberPreiseAvgForBetrZeitraumAndRasse(int zeitraumKz,int rasseKz)
	{
		for(BullenmastKaelberpreis tempKaelberPreis:kaelberPreiseAvgProBetrZeitraum)//Durchschnitt je Zeitraum
		{
			if(tempKaelberPreis.getBetrZeitraumKz() == zeitraumKz)
			{
				return tempKaelberPreis.getKaelberPreisForRasse(rasseKz);
			}
		}
		
		return null;
	}

	/**
	 * Reads the inherited betrZeitraumKz field directly, so the result follows whatever period
	 * code is current.
	 */
	public Double getKaelberPreiseAvgForCurBetrZeitraumAndRasse(int rasseKz)
	{
		return getKaelberPreiseAvgForBetrZeitraumAndRasse(betrZeitraumKz,rasseKz);
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getVermarktungVorkostenProBetrZeitraum() 
	{
		return vermarktungVorkostenProBetrZeitraum;
	}

	/**
	 * Returns the first entry whose code equals the period code, or null if none does; the other
	 * per-period lookups below use the same pattern.
	 */
	public Double getVermarktungVorkostenForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue temp:vermarktungVorkostenProBetrZeitraum)
		{
			if(temp.getKz() == zeitraumKz)
			{
				return temp.getValue();
			}
		}
		
		return null;
	}
	
	public Double getVermarktungVorkostenForCurBetrZeitraum()
	{
		return getVermarktungVorkostenForBetrZeitraum(betrZeitraumKz);
	}
	

	
	public ArrayList<KzTaggedDoubleValue> getKaelberZukaufAuslagenProBetrZeitraum() 
	{
		return kaelberZukaufAuslagenProBetrZeitraum;
	}
	
	@Override
	public Double getKaelberZukaufAuslagenForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue curZeitr:kaelberZukaufAuslagenProBetrZeitraum)
		{
			if(curZeitr.getKz() == zeitraumKz)
			{
				return curZeitr.getValue();
			}
		}
	
		return null;
	}
	
	public Double getKaelberZukaufAuslagenForCurBetrZeitraum()
	{
		return getKaelberZukaufAuslagenForBetrZeitraum(betrZeitraumKz);
	}		


	public ArrayList<KzTaggedDoubleValue> getKaelberZukaufVermarktKostProBetrZeitraum() 
	{
		return kaelberZukaufVermarktKostProBetrZeitraum;
	}
	

	@Override
	public Double getKaelberZukaufVermarktKostForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue curZeitr:kaelberZukaufVermarktKostProBetrZeitraum)
		{
			if(curZeitr.getKz() == zeitraumKz)
			{
				return curZeitr.getValue();
			}
		}
	
		return null;
	}
	
	public Double getKaelberZukaufVermarktKostForCurBetrZeitraum()
	{
		return getKaelberZukaufVermarktKostForBetrZeitraum(betrZeitraumKz);
	}	

	

	public void setKaelberPreiseAvgProBetrZeitraum(ArrayList<BullenmastKaelberpreis> kaelberPreiseAvgProBetrZeitraum) {
		this.kaelberPreiseAvgProBetrZeitraum = kaelberPreiseAvgProBetrZeitraum;
	}



	
	public void setVermarktungVorkostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum) 
	{
		this.vermarktungVorkostenProBetrZeitraum = vermarktungVorkostenProBetrZeitraum;
	}
	
	
	public void setKaelberZukaufAuslagenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kaelberZukaufAuslagenProBetrZeitraum) 
	{
		this.kaelberZukaufAuslagenProBetrZeitraum = kaelberZukaufAuslagenProBetrZeitraum;
	}


	public void setKaelberZukaufVermarktKostProBetrZeitraum(	ArrayList<KzTaggedDoubleValue> kaelberZukaufVermarktKostProBetrZeitraum) 
	{
		this.kaelberZukaufVermarktKostProBetrZeitraum = kaelberZukaufVermarktKostProBetrZeitraum;
	}


	public ArrayList<BullenmastRassenAbh> getRassenAbh() {
		return rassenAbh;
	}


	public void setRassenAbh(ArrayList<BullenmastRassenAbh> rassenAbh) {
		this.rassenAbh = rassenAbh;
	}
	
	
	/**
	 * Returns the first entry with the given breed code, or null when the list is null or has no
	 * match; changeBetrZeitrCompute uses it to reach the period values of the current breed.
	 */
	public BullenmastRassenAbh getRasseAbhForRasse(int rasseKz)
	{
		if(rassenAbh == null)
		{
			return null;
		}
		
		for(BullenmastRassenAbh tempRasse:rassenAbh)
		{
			if(tempRasse.getBullenRasseKz() == rasseKz)
			{
				return tempRasse;
			}
		}
		
		return null;
	}


	public ArrayList<DateTaggedDoubleValue> getFresserPreise() {
		return fresserPreise;
	}


	public ArrayList<KzTaggedDoubleValue> getFresserPreiseAvgProBetrZeitraum() {
		return fresserPreiseAvgProBetrZeitraum;
	}


	public void setFresserPreise(ArrayList<DateTaggedDoubleValue> fresserPreise) {
		this.fresserPreise = fresserPreise;
	}


	public void setFresserPreiseAvgProBetrZeitraum(ArrayList<KzTaggedDoubleValue> fresserPreiseAvgProBetrZeitraum) {
		this.fresserPreiseAvgProBetrZeitraum = fresserPreiseAvgProBetrZeitraum;
	}
	
	public Double getFresserPreiseAvgForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue curZeitr:fresserPreiseAvgProBetrZeitraum)
		{
			if(curZeitr.getKz() == zeitraumKz)
			{
				return curZeitr.getValue();
			}
		}
		
		return null;
	}
	
	public Double getFresserPreiseAvgForCurBetrZeitraum()
	{
		return getFresserPreiseAvgForBetrZeitraum(betrZeitraumKz);
	}
	
	
	
	/**
	 * Matches with Date.equals, so only an entry with exactly the same millisecond value is found;
	 * every entry must have a non-null date.
	 */
	public Double getFresserPreiseForDate(Date date)
	{
		for(DateTaggedDoubleValue tempPreis:fresserPreise)
		{
			if(tempPreis.getDate().equals(date))
			{
				return tempPreis.getValue();
			}
		}
		return null;
	}

	public ArrayList<DateTaggedDoubleValue> getFresserGewichte() {
		return fresserGewichte;
	}


	public ArrayList<KzTaggedDoubleValue> getFresserGewichteAvgProBetrZeitraum() {
		return fresserGewichteAvgProBetrZeitraum;
	}


	public void setFresserGewichte(ArrayList<DateTaggedDoubleValue> fresserGewichte) {
		this.fresserGewichte = fresserGewichte;
	}


	public void setFresserGewichteAvgProBetrZeitraum(ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum) {
		this.fresserGewichteAvgProBetrZeitraum = fresserGewichteAvgProBetrZeitraum;
	}
	
	public Double getFresserGewichteAvgForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue curZeitr:fresserGewichteAvgProBetrZeitraum)
		{
			if(curZeitr.getKz() == zeitraumKz)
			{
				return curZeitr.getValue();
			}
		}
		
		return null;
	}
	
	public Double getFresserGewichteAvgForCurBetrZeitraum()
	{
		return getFresserGewichteAvgForBetrZeitraum(betrZeitraumKz);
	}
	
	
	/**
	 * Same exact-date lookup as getFresserPreiseForDate, applied to the weight list.
	 */
	public Double getFresserGewichteForDate(Date date)
	{
		for(DateTaggedDoubleValue tempPreis:fresserGewichte)
		{
			if(tempPreis.getDate().equals(date))
			{
				return tempPreis.getValue();
			}
		}
		return null;
	}
	
	public String getFresserPreisDat() {
		return fresserPreisDat;
	}

	public void setFresserPreisDat(String fresserPreisDat) {
		this.fresserPreisDat = fresserPreisDat;
	}

	public ArrayList<FutterKomponente> getVkGrundFutter() {
		return vkGrundFutter;
	}


	public void setVkGrundFutter(ArrayList<FutterKomponente> vkGrundFutter) {
		this.vkGrundFutter = vkGrundFutter;
	}


	public Double getVkHeuPreisMin() {
		return vkHeuPreisMin;
	}


	public Double getVkHeuPreisMax() {
		return vkHeuPreisMax;
	}


	public void setVkHeuPreisMin(Double vkHeuPreisMin) {
		this.vkHeuPreisMin = vkHeuPreisMin;
	}


	public void setVkHeuPreisMax(Double vkHeuPreisMax) {
		this.vkHeuPreisMax = vkHeuPreisMax;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getVerlusteProRasse() {
		return verlusteProRasse;
	}
	
	/**
	 * Returns the first entry with the given breed code, or null when the list is null or has no
	 * match.
	 */
	public Double getVerlusteForRasse(int rasseKz)
	{
		if(verlusteProRasse==null)
		{
			return null;
		}
		for(KzTaggedDoubleValue temp:verlusteProRasse)
		{
			if(temp.getKz()==rasseKz)
			{
				return temp.getValue();
			}
		}
		return null;
	}	
	
	/**
	 * Returns null while rasse is unset; otherwise it uses the lookup above with the current
	 * breed.
	 */
	public Double getVerlusteForCurRasse()
	{
		return (rasse==null) ? null : getVerlusteForRasse(rasse);
	}

	public void setVerlusteProRasse(ArrayList<KzTaggedDoubleValue> verlusteProRasse) {
		this.verlusteProRasse = verlusteProRasse;
	}
	
	
	public Double getAkhBedarfVerfahren()
	{
		return akhBedarfVerfahren;
	}
	
	public Double getAkhZuschlagAllgemein()
	{
		return akhZuschlagAllgemein;
	}
	
	public void setAkhBedarfVerfahren(Double akhBedarfVerfahren)
	{
		this.akhBedarfVerfahren=akhBedarfVerfahren;
	}
	
	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein)
	{
		this.akhZuschlagAllgemein=akhZuschlagAllgemein;
	}
	
	/**
	 * Applies the percentage surcharge to the base hours. Example: akhBedarfVerfahren 10 and
	 * akhZuschlagAllgemein 20 give 10 * 1.2 = 12.0, rounded to one digit. It is null if either
	 * input is null.
	 */
	@Override
	public Double getArbeitsAufwandGesamt()
	{
		if(getAkhZuschlagAllgemein() == null)
		{
			return null;
		}
		
		if(getAkhBedarfVerfahren() == null)
		{
			return null;
		}
		
		return MathHelper.round(getAkhBedarfVerfahren()*(1+getAkhZuschlagAllgemein()/100.),1);
	}




	public ArrayList<KzTaggedDoubleValue> getTaeglZunahmeFleckviehProBetrZeitr() {
		return taeglZunahmeFleckviehProBetrZeitr;
	}

	
	

	public void setTaeglZunahmeFleckviehProBetrZeitr(
			ArrayList<KzTaggedDoubleValue> taeglZunahmeFleckviehProBetrZeitr) {
		this.taeglZunahmeFleckviehProBetrZeitr = taeglZunahmeFleckviehProBetrZeitr;
	}


	/**
	 * The list is iterated without a null check; returns null when no entry carries the period
	 * code.
	 */
	public Double getTaeglZunahmeFleckviehForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue tempTagZunahme: taeglZunahmeFleckviehProBetrZeitr)
		{
			if(tempTagZunahme.getKz() == zeitraumKz)
			{
				return tempTagZunahme.getValue();
			}
		}
		
		return null;
	}
	
	public Double getTaeglZunahmeFleckviehForCurBetrZeitraum()
	{
		return getTaeglZunahmeFleckviehForBetrZeitraum(betrZeitraumKz);
	}

	
	@Override
	public Double getArbeitsAufwandTempFremd()
	{
		return arbeitsAufwandTempFremd;
	}


	public Double getVerlustGewicht() {
		return verlustGewicht;
	}


	public void setVerlustGewicht(Double verlustGewicht) {
		this.verlustGewicht = verlustGewicht;
	}

	/**
	 * Updates the three feed lists first and the inherited state last.
	 */
	@Override
	public void changeMwstCompute()
	{
		changeMwstComputeFutterKomponenteListe(this.mastFutMittelKraftFutter);
		changeMwstComputeFutterKomponenteListe(this.mastFutMittelGrundFutter);
		changeMwstComputeFutterKomponenteListeVk(this.vkGrundFutter);
		super.changeMwstCompute();
	}
	
	/**
	 * Re-derives the period-dependent Used values for neuBetrZeitraumKz, after the inherited
	 * update. The order matters: the weights and taeglZunahmeUsed are set before the feed lists
	 * and before the labour hours, which read getAufzuchtDauerTage.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz,int neuBetrZeitraumKz)
	{ 
		super.changeBetrZeitrCompute(altBetrZeitraumKz,neuBetrZeitraumKz);
		BullenmastRassenAbh rasseAbh = (rasse==null) ? null : getRasseAbhForRasse(rasse);
		if(rasseAbh!=null)
		{
			// Runs before verrechnGewicht is reassigned below, so the third argument here is the
			// value from before the period change. Without a matching breed entry, kalbGewichtUsed
			// keeps its old value.
			kalbGewichtUsed=getValueForBetrZeitr(rasseAbh.getKaelberGewichteProBetrZeitraum(), neuBetrZeitraumKz, verrechnGewicht);
		}
		//Rasse 1 = Fleckvieh
		if((rasse!=null) && (rasse==1))
		{
			verrechnGewicht=getValueForBetrZeitr(fresserGewichteAvgProBetrZeitraum, neuBetrZeitraumKz, verrechnGewicht);
			taeglZunahmeUsed=getValueForBetrZeitr(taeglZunahmeFleckviehProBetrZeitr, neuBetrZeitraumKz, taeglZunahmeUsed);	
		}
		else
		{
			// For any breed other than 1, or no breed, the end weight is cleared, so
			// getAufzuchtDauerTage and the energy totals return null until a weight is set again;
			// taeglZunahmeUsed keeps its old value.
			verrechnGewicht=null;
		}
		// Unlike the getValueForBetrZeitr assignments, these two are overwritten directly and
		// become null when the new period has no entry. fresserPreisUsed is written without going
		// through its 0.1 minimum check.
		kaelberPreisUsed=(rasse==null) ? null : getKaelberPreiseAvgForBetrZeitraumAndRasse(neuBetrZeitraumKz, rasse);
		fresserPreisUsed=getFresserPreiseAvgForBetrZeitraum(neuBetrZeitraumKz);
		vermarktungVorkosten=getValueForBetrZeitr(vermarktungVorkostenProBetrZeitraum, neuBetrZeitraumKz, vermarktungVorkosten);
		kaelberZukaufAuslagen=getValueForBetrZeitr(kaelberZukaufAuslagenProBetrZeitraum, neuBetrZeitraumKz, kaelberZukaufAuslagen);
		kaelberZukaufVermarktKost=getValueForBetrZeitr(kaelberZukaufVermarktKostProBetrZeitraum, neuBetrZeitraumKz, kaelberZukaufVermarktKost);
		
		changeBetrZeitrComputeFutterKomponenteListe(this.mastFutMittelKraftFutter,neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(this.mastFutMittelGrundFutter,neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListeVk(this.vkGrundFutter,neuBetrZeitraumKz);
		// If either day count is unknown, akhBedarfVerfahren keeps its previous value. The two
		// terms always add up to Aufzucht days * 3 / 60: 100 days give 5.0 hours, whatever the
		// drinking days.
		if(getTraenkeTageUsed()!=null && getAufzuchtDauerTage()!=null)
		{
			setAkhBedarfVerfahren(MathHelper.round(((getTraenkeTageUsed()*3+(getAufzuchtDauerTage()-getTraenkeTageUsed())*3)/60.),1));//3 AKmin je Tier und Tränktag bzw. je Tier und übrigem Aufzuchttag
		}
	}
}

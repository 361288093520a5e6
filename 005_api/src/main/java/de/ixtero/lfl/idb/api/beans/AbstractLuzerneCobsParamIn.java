/*
 * Holds the input parameters of a cobs production process made of three indexed sub-processes, and
 * adds four product price tables and a list of investment items to the inherited base. Labour and
 * machine hours are not entered directly. Each sub-process supplied by the subclass through
 * getSubVerfahren is weighted by getMultverfahrenFaktor, and the sum is divided by
 * getMultverfahrenDivisor; both are derived from the number of main-use years. When the assessment
 * period changes, the sale price is reloaded from the price table chosen by the production target.
 * A VAT change recomputes every investment item before the inherited handling runs.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

public abstract class AbstractLuzerneCobsParamIn<T extends AbstractLuzerneCobsParamIn<T>> extends AbstractLuzerneCobsBaseParamIn<T> implements
		IDeckbeitragAltInvestParamIn {
	
	protected static final long serialVersionUID = 1L;

	/**
	 * Investitionsposten des Verfahrens.
	 */
	protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<InvestitionsPosten>(4);
	/**
	 * Sub-process indices used by getSubVerfahren, getMultverfahrenFaktor and
	 * getSubVerfahrenMoeglichAll; the aggregation loops run over them as 0 to
	 * getAnzahlSubVerfahren()-1.
	 */
	public static final int	SUBVERF_ANSAAT		= 0;
	public static final int	SUBVERF_ERSTNUTZ	= 1;
	public static final int	SUBVERF_HAUPT		= 2;
	
	/**
	 * Price tables per product; changeBetrZeitrCompute picks one of them by production target code
	 * 1, 8, 9 or 10 to reset the sale price.
	 */
	protected PflanzeBasisDaten preiseCobsFreiLager;
	protected PflanzeBasisDaten preiseCobsAbLager;
	protected PflanzeBasisDaten preiseFeldbestandZurErnte;
	protected PflanzeBasisDaten preiseAnwelkgutFreiTrocknung;
	
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		
		// Price tables are assigned by reference, so source and target share the same objects
		// afterwards; the target's investment list is instead emptied and refilled with what
		// clone() returns for each item rather than the items themselves.
		ziel.preiseCobsFreiLager = preiseCobsFreiLager;
		ziel.preiseCobsAbLager = preiseCobsAbLager;		
		ziel.preiseFeldbestandZurErnte = preiseFeldbestandZurErnte;
		ziel.preiseAnwelkgutFreiTrocknung = preiseAnwelkgutFreiTrocknung;
		
		ziel.investPosts.clear();
		for (InvestitionsPosten o: investPosts) {
			ziel.investPosts.add(o.clone());
		}
	}
	
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);		
	}
	
	@Override
	public Integer getErnteparaKz() {
		// All three harvest inputs must be set or the result is null, though the cut frequency
		// does not enter the value; example: cut timing 2 and site 3 give 2*100 + 3*10 = 230.
		if (getErnteParamSchnittzeitpunkt() == null) return null;
		if (getStandort() == null) return null;
		if (getErnteParamSchnittHaeufig() == null) return null;
		
		return getErnteParamSchnittzeitpunkt() * 100 + getStandort() * 10;
	}
	
	// ==========================================================================================================
	// Setter und Getter
	// ==========================================================================================================

	public PflanzeBasisDaten getPreiseCobsFreiLager() {
		return preiseCobsFreiLager;
	}
	
	public void setPreiseCobsFreiLager(PflanzeBasisDaten pPreiseCobsFreiLager) {
		preiseCobsFreiLager = pPreiseCobsFreiLager;
	}

	public PflanzeBasisDaten getPreiseCobsAbLager() {
		return preiseCobsAbLager;
	}
	
	public void setPreiseCobsAbLager(PflanzeBasisDaten pPreiseCobsAbLager) {
		preiseCobsAbLager = pPreiseCobsAbLager;
	}
	
	
	public PflanzeBasisDaten getPreiseFeldbestandZurErnte() {
		return preiseFeldbestandZurErnte;
	}
	
	public void setPreiseFeldbestandZurErnte(PflanzeBasisDaten pPreiseFeldbestandZurErnte) {
		preiseFeldbestandZurErnte = pPreiseFeldbestandZurErnte;
	}
	
	
	public PflanzeBasisDaten getPreiseAnwelkgutFreiTrocknung() {
		return preiseAnwelkgutFreiTrocknung;
	}
	
	public void setPreiseAnwelkgutFreiTrocknung(PflanzeBasisDaten pPreiseAnwelkgutFreiTrocknung) {
		preiseAnwelkgutFreiTrocknung = pPreiseAnwelkgutFreiTrocknung;
	}
	
	// ==========================================================================================================
	// Arbeitsaufwand
	// ==========================================================================================================

	@Override
	public Double getArbeitsAufwandGesamt() {
		// nicht zuweisbar für dieses Verfahren
		return 0d;
	}

	@Override
	public Double getVkArbeitAllgemeinAkh() {
		// nicht zuweisbar für dieses Verfahren
		return 0d;
	}		

	@Override
	public String getErnteParamSchnittzeitpunktName() {
		if (ernteParamSchnittzeitpunkt == null) return null;
		// Cut-timing codes 1 to 3 have labels; any other code yields null, the same as an unset
		// value.
		switch (ernteParamSchnittzeitpunkt) {
			case 1:			return "vor Knospe";
			case 2:			return "in Knospe";
			case 3:			return "Beginn Blüte";
		}
		return null;
	}
	
	/**
	 * @return Text für Anbauverfahren 
	 */
	public String getAnbauVerfahrenText() {		
		// Only codes 2 and 3 have text; null and every other code give an empty string rather than
		// null.
		if (anbauVerfahren == null) return "";
		switch (anbauVerfahren) {
			case 2	: return "Blanksaat Frühjahr";
			case 3	: return "Blanksaat Herbst";
			default: return "";
		}
	}
		
	/**
	 * Holds only SUBVERF_ERSTNUTZ and SUBVERF_HAUPT; getSubVerfIds hands out this static array
	 * itself, so a caller changing it changes it for every instance.
	 */
	protected static int[] subVerfIds = {SUBVERF_ERSTNUTZ, SUBVERF_HAUPT};
	/**
	 * @return Array nach dem über Subverfahren iteriert werden kann
	 */
	public int[] getSubVerfIds() {
		return subVerfIds;		
	}

	/**
	 * @return Anzahl der Subverfahren
	 */
	public int getAnzahlSubVerfahren() {
		// The aggregation loops use this count as their bound, so they visit indices 0, 1 and 2.
		return 3;
	}
	
	/**
	 * @return Anzahl der Hauptnutzungsjahre
	 */
	public abstract Integer getAnzahlHauptJahre();
	
	@Override
	public Double getArbeitsAufwandStaendig() {
		// Sums the sub-process values weighted by getMultverfahrenFaktor, divides by
		// getMultverfahrenDivisor and rounds to one decimal; a missing sub-process makes the whole
		// result null, while a null value from a present one is skipped. Example with
		// Anbauverfahren 2 and 3 main years: values 10, 20, 30 at indices 0, 1, 2 give (10*1 +
		// 20*1 + 30*3) / 4 = 30.0.
		Double r = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) { 
			if (getSubVerfahren(i) == null) return null;
			Double v = getSubVerfahren(i).getArbeitsAufwandStaendig();
			if (v != null) {
				if (r == null) {
					r = v * getMultverfahrenFaktor(i);
				} else {
					r += v * getMultverfahrenFaktor(i);
				}
			}
		}
		return MathHelper.round(r / getMultverfahrenDivisor(), 1);
	}
	
	@Override
	public Double getArbeitsAufwandMaschStunden() {
		// Same weighting, skipping and rounding as getArbeitsAufwandStaendig, applied to machine
		// hours.
		Double r = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) return null;
			Double v = getSubVerfahren(i).getArbeitsAufwandMaschStunden();			
			if (v != null) {
				if (r == null) {
					r = v * getMultverfahrenFaktor(i);
				} else {
					r = r + v * getMultverfahrenFaktor(i);
				}
			}
		}
		return MathHelper.round(r/ getMultverfahrenDivisor(), 1);
	}
	
	/**
	 * @param subverfahrenidx
	 * @return PflanzenbauParameter für ein bestimmtes Subverfahren
	 */
	public abstract PflanzenBauParamIn<?> getSubVerfahren(int subverfahrenidx);
					
	@Override
	public Double getArbeitsAufwandMaschStaendig() {
		// Same weighting, skipping and rounding as getArbeitsAufwandStaendig, applied to permanent
		// machine labour.
		Double r = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) return null;
			Double v = getSubVerfahren(i).getArbeitsAufwandMaschStaendig();
			if (v != null) {
				if (r == null) {
					r = v * getMultverfahrenFaktor(i);
				} else {
					r += v * getMultverfahrenFaktor(i);
				}
			}
		}
		return MathHelper.round(r/getMultverfahrenDivisor(), 1);
	}		

	/**
	 * @return Divisor, durch den die über die Subverfahren gewichtete Summe geteilt wird.
	 */
	public Double getMultverfahrenDivisor() {
		// Anbauverfahren 3 divides by the main-year count and every other code by one more;
		// example: 3 main years give a divisor of 3 for code 3 and 4 otherwise.
		if (getAnbauVerfahren() == 3) {
			return MathHelper.round(Double.valueOf(getAnzahlHauptJahre()), 0);
		} else {
			return MathHelper.round(Double.valueOf(getAnzahlHauptJahre() +1), 0);
		}
	}
	
	public Double getMultverfahrenFaktor(int subverfahrenidx) {
		// The main-use sub-process is weighted by the number of main years, the other two count
		// once, and any unknown index adds nothing.
		if (subverfahrenidx == SUBVERF_HAUPT) {
			 return Double.valueOf(getAnzahlHauptJahre());
		}
		if (subverfahrenidx == SUBVERF_ERSTNUTZ) {
			return 1d;
		}
		if (subverfahrenidx == SUBVERF_ANSAAT) {			
			return 1d;
		}		
		
		return 0d;
	}
	
	@Override
	public ArrayList<InvestitionsPosten> getInvestPosts() {
		return investPosts;
	}


	@Override
	public InvestitionsPosten getInvestitionsPostenForId(int id) {
		// Returns the first item whose id equals the given one; items without an id are skipped,
		// and null comes back if nothing matches or the list is unset.
		if (investPosts == null)
			return null;
		for (InvestitionsPosten ip : investPosts) {
			if (ip.getId() != null && ip.getId() == id)
				return ip;
		}
		return null;
	}


	@Override
	public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
		// Stores the given list itself, not a copy, so later changes by the caller show through
		// getInvestPosts.
		this.investPosts = investPosts;
	}

	protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;
	
	@Override
	public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
		// Built on the first call and then cached in a static field shared by every instance.
		if (subVerfahrenMoeglichAll == null) {
			subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(3);
			// in Reihenfolge der Id:
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_ANSAAT, "Ansaat"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_ERSTNUTZ, "Nutzung Ansaatjahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_HAUPT, "Nutzung Folgejahre"));
		}
		return subVerfahrenMoeglichAll;
	}
	
	// ==========================================================================================================
	// Festkosten
	// ==========================================================================================================	
	
	@Override
	public void changeMwstCompute() {
		// Investitionsposten:
		for(InvestitionsPosten posten : investPosts) {
			// Each item's total is recomputed with the investment VAT rate and mode 2 of the
			// inherited helper, before the inherited VAT handling runs.
			posten.setKostenTotal(changeMwstCompute(posten.getKostenTotal(), vkInvestMwst, Integer.valueOf(2)));
		}

		super.changeMwstCompute();		
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The inherited period change runs first. The sale price is then set from the new period's
		// average market price in the price table for production target 1, 8, 9 or 10; any other
		// target leaves it unchanged.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Verkaufspreis passend zum Produktionsziel
		switch (getProdZielProdukt()) {
		case 1:		setVerkaufsPreis(getPreiseFeldbestandZurErnte().getMarktPreisAvgForBetrZeitraum(
																neuBetrZeitraumKz));
					break;
		case 8:		setVerkaufsPreis(getPreiseAnwelkgutFreiTrocknung().getMarktPreisAvgForBetrZeitraum(
																neuBetrZeitraumKz));
					break;
		case 9:		setVerkaufsPreis(getPreiseCobsFreiLager().getMarktPreisAvgForBetrZeitraum(
																neuBetrZeitraumKz));
					break;
		case 10:	setVerkaufsPreis(getPreiseCobsAbLager().getMarktPreisAvgForBetrZeitraum(
																neuBetrZeitraumKz));
					break;
		}
	}
	

	// ==========================================================================================================
	// Settings
	// ==========================================================================================================	

	@Override
	public Double getAbstractPreisFaktor() {
		// The settings hooks have no effect here: both getters return null and both setters do
		// nothing.
		return null;
	}	

	@Override
	public Integer getSchnittHaeufigkeitBySettings() {
		return null;
	}

	@Override
	public void setMaschinenArbeitenBySettings() {
	}	

	@Override
	public void setErnteParamsBySettings() {
	}

}

/*
 * Combines the three phases of a miscanthus crop: planting year, harvest years and clearing year.
 * Each phase is computed by its own sub-calculation, built from the matching part of the
 * parameters. Sub-procedures use the indices 0, 2 and 3, with index 1 left empty, and each index
 * maps to a factor telling how often that phase occurs over the service life. The discounted
 * values walk every year of the service life, discount harvest and clearing values at the interest
 * rate and average them per year.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MiscanthusParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;

import java.util.Locale;

public class MiscanthusBerech extends MehrJahrEnergiePflanzeBerech<MiscanthusParamIn> implements IDeckBeitragAltInvestBerech
{
	protected static final long serialVersionUID = 1L;

	protected MiscanthusPflanzBerech pflanzJahr;
	protected MiscanthusErtragBerech ertragsJahr;
	protected MiscanthusRodenBerech roden;

	public MiscanthusBerech(MiscanthusParamIn params)
	{
		super(params);

		pflanzJahr = new MiscanthusPflanzBerech(params.getPflanzJahr());
		ertragsJahr = new MiscanthusErtragBerech(params.getErtragsJahr());
		roden = new MiscanthusRodenBerech(params.getRoden());
		
		this.param = params;
		
		// Fills the hypothetical extra cost only when it is unset, so a stored value is kept. The
		// value is the machine cost if all work were contracted, minus the actual machine cost and
		// any real contract work: 500 - (300 + 50) = 150.
		if(this.param != null && this.getVariableMaschinenKostenGesamt() != null && this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null && this.param.getVkHypothetischFremdMehrKost() == null)
		{
			// Wenn es eine reale lohnfahrt gibt, so darf die nicht zum vergleichswert der hypothetischen kosten veranschlagt werden. Sie muss mit eingerechnet werden!!
			if(this.getArbeitLohnkostenTempFremdMasch() != null && this.getArbeitLohnkostenTempFremdMasch() > 0)
			{
				this.param.setVkHypothetischFremdMehrKost(MathHelper.round((this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt().doubleValue() - (this.getVariableMaschinenKostenGesamt().doubleValue() + this.getArbeitLohnkostenTempFremdMasch().doubleValue())), 1));
			}
			else
				this.param.setVkHypothetischFremdMehrKost(MathHelper.round((this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt().doubleValue() - this.getVariableMaschinenKostenGesamt().doubleValue()), 1));
			
			// Minus ist nicht gestattet
			if(this.param.getVkHypothetischFremdMehrKost() < 0)
				this.param.setVkHypothetischFremdMehrKost(Double.valueOf(0));
		}
	}

	@Override
	public MiscanthusBerech createNew(MiscanthusParamIn params)
	{
		return(new MiscanthusBerech(params));
	}

	@Override
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx)
	{
		switch(subVerfahrenIdx)
		{
			// Index -1 stands for the whole procedure; 1 has no sub-calculation and returns null
			// like any unknown index.
			case -1:
				return(this);
	
			case 0:
				return(pflanzJahr);
			case 2:
				return(ertragsJahr);
			case 3:
				return(roden);
				
			default:
				return(null);
		}
	}
	private int[] subVerfahrenIdxs = null;
	
	@Override
	public int[] getSubVerfahrenIds()
	{
		if(getAnzahlSubVerfahren() == 0)
			return(null);

		// Built once and cached; the three fixed entries must match the count of three and the
		// indices handled in getSubVerfahren.
		if(subVerfahrenIdxs == null)
		{
			subVerfahrenIdxs = new int[getAnzahlSubVerfahren()];
			subVerfahrenIdxs[0] = 0;
			subVerfahrenIdxs[1] = 2;
			subVerfahrenIdxs[2] = 3;
		}
		return(subVerfahrenIdxs);
	}

	@Override
	public int getAnzahlSubVerfahren()
	{
		return(3);
	}
	
	@Override
	public void setLocale(Locale l)
	{
		super.setLocale(l);
		
		if(pflanzJahr != null)
			pflanzJahr.setLocale(l);
		if(ertragsJahr != null)
			ertragsJahr.setLocale(l);
		if(roden != null)
			roden.setLocale(l);
	}
	
	@Override
	public Double getMultverfahrenDivisor()
	{
		if(getNutzungsdauer() == null)
			return(null);
		
		return(getNutzungsdauer().doubleValue());
	}
	@Override
	public Double getMultverfahrenFaktor(int subverfahrenidx)
	{
		switch(subverfahrenidx)
		{
			case 0: // Pflanzjahr (zählt auch bei miscanthus 1 mal)
				return(1.0);
			case 1: // Empty
				return(null);
			case 2: // Ernte
				if(getErnten() != null)
					return(getErnten().doubleValue());
				else
					return(null);
			case 3: // Roden
				return(1.0);
			default: return(null);
		}
	}
	@Override
	public Integer getNutzungsdauer()
	{
		if(param.getUmtriebsZeit() == null)
			return(null);
		// Service life counts the planting year plus the rotation years: a rotation of 3 gives 4
		// years with 3 harvests.
		return(param.getUmtriebsZeit()+1);
	}
	@Override
	public Integer getErnten()
	{
		return(param.getUmtriebsZeit());
	}
	@Override
	public Double getSumVarKostenAbgezinst()
	{
		return(getAbgezinstValue(pflanzJahr.getSumVarKosten(), ertragsJahr.getSumVarKosten(), roden.getSumVarKosten()));
	}

	@Override
	public Double getDeckungsBeitragAbgezinst()
	{
		return(getAbgezinstValue(pflanzJahr.getDeckungsBeitrag(), ertragsJahr.getDeckungsBeitrag(), roden.getDeckungsBeitrag()));
	}

	protected Double getAbgezinstValue(Double valuePflanzJahr, Double valueErntejahr, Double valueRoden)
	{
		// Sums the discounted value of each year and divides by the service life. With rotation 3
		// and 5 % interest, year 0 takes the planting value as is and years 1 to 3 take the
		// harvest value divided by 1.05^year. Year 3 also adds the clearing value, discounted the
		// same way, and the sum is divided by 4.
		if(param.getZinsSatz() == null || getMultverfahrenDivisor() == null)
			return(null);
		
		double sum = 0.0;
		// Loops over every year of the service life; an unset rotation returns null above.
		for(int i = 0; i != getMultverfahrenDivisor().doubleValue() ; i++)
		{
			Double value = getAbgezinstValueForJahr(i, valuePflanzJahr, valueErntejahr, valueRoden);
			if(value != null)
				sum += value;
		}
		return(MathHelper.round(sum / getMultverfahrenDivisor(), 1));
	}
	
	protected Double getAbgezinstValueForJahr(int jahr, Double valuePflanzJahr, Double valueErntejahr, Double valueRoden)
	{
		if(param.getZinsSatz() == null)
			return(null);
		
		// The planting year is not discounted.
		if(jahr == 0)
			return(valuePflanzJahr);
		
		Double valueAbzins = null;
		
		if(valueErntejahr != null)
			valueAbzins = valueErntejahr / Math.pow(1 + param.getZinsSatz() / 100.0, jahr);
		if(valueRoden != null)
			if(jahr == getNutzungsdauer() - 1)
				if(valueAbzins == null)
					valueAbzins = valueRoden / Math.pow(1 + param.getZinsSatz() / 100.0, jahr);
				else
					valueAbzins += valueRoden / Math.pow(1 + param.getZinsSatz() / 100.0, jahr);
		
		return(valueAbzins);
		
	}

	@Override
	public Double getDeckungsBeitragPlusNichtMarktfaehigAbgezinst()
	{
		return(getAbgezinstValue(pflanzJahr.getDeckungsBeitragPlusNichtMarktfaehig(), ertragsJahr.getDeckungsBeitragPlusNichtMarktfaehig(), roden.getDeckungsBeitragPlusNichtMarktfaehig()));
	}

	@Override
	public Double getMarktLeistungAbgezinst()
	{
		// Only harvest years carry market revenue; the null planting value makes year 0 add
		// nothing.
		return(getAbgezinstValue(null, ertragsJahr.getMarktLeistung(), null));
	}
	
	@Override
	public String getVerfahrensVerantwortliche()
	{
		return("Anna Beispiel, Bernd Muster, Carla Probe");
	}
}

/*
 * Computes the economics per horse and year of a horse-boarding business. Revenue is the monthly
 * boarding price plus a manure and pasture nutrient value. Variable costs cover feed, bedding,
 * pasture, vet, fees and utilities, and from these the class derives the contribution margin. On
 * top of that it builds full-cost figures from building, machine and fence investment lists, land
 * rent, paid and unpaid labour and other fixed costs, spreading plant-wide totals over the horses
 * actually stabled. Every figure is recomputed from the inherited param input on each call, with
 * no caching, so getters call each other freely and a null anywhere in a chain usually makes the
 * dependent results null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PensionspferdParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.IVkGrobfutterBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPostenPensionspferd;

/**
 * Supplies the boarding-horse formulas to the TierHaltungBerech base and to the
 * IDeckBeitragAltInvestBerech and IVkGrobfutterBerech interfaces. Many overrides return a computed
 * figure, while others return a fixed label, an HTML help text, an empty string or null where this
 * class provides no value.
 */
public class PensionspferdBerech extends TierHaltungBerech<PensionspferdParamIn> implements
		IDeckBeitragAltInvestBerech,
		IVkGrobfutterBerech
{
	 private static final long serialVersionUID = 1L;
	
	
	/**
	 * The input handed to super is the object that the getters later read through param and
	 * getParam(). Nothing is calculated at construction, so changing the input afterwards changes
	 * every later result.
	 */
	public PensionspferdBerech(final PensionspferdParamIn args)
	{
		super(args);
	}

	/**
	 * Returns a new calculator over the given input; the current instance and its input are left
	 * as they are.
	 */
	@Override
	public PensionspferdBerech createNew(final PensionspferdParamIn param)
	{
		return new PensionspferdBerech(param);
	}

	/**
	 * Annual boarding revenue is the monthly price times 12, so 350.0 a month gives 4200.0. Null
	 * when no price is entered, and that null then spreads through getMarktLeistung to the
	 * contribution margin.
	 */
	@Override
	public Double getMarktLeistungPrimaer()
	{
		if (param.getPensionsPreisJePferdJeMonat() == null) return null;
		
		return MathHelper.round(param.getPensionsPreisJePferdJeMonat() * 12.0, 1);
	}
	
	@Override
	public String getGuelleArtText()
	{
		return null;
	}
	
	@Override
	public String getJaucheArtText()
	{
		return null;
	}

	/**
	 * Stable days are what a 365-day year leaves after the pasture days, so 120 pasture days leave
	 * 245. This value drives the stable/pasture split used by the manure, bedding and
	 * pasture-nutrient getters below. More than 365 pasture days gives a negative count.
	 */
	public Double getStallTage()
	{
		if (param.getWeideTage() == null) return null;

		return 365d -  param.getWeideTage();
	}
	
	/**
	 * Scales the yearly manure amount to the stable share of the year. For example, 10.0 per year
	 * with 245 stable days gives 10.0 * 245/365 = 6.71. The division is done on a Double, so there
	 * is no integer truncation of the day ratio.
	 */
	public Double getMistPferdStall()
	{
		if (param.getMistPferdJeJahr() == null) return null;
		if (getStallTage() == null) return null;

		return (MathHelper.round(param.getMistPferdJeJahr() * (getStallTage() / 365), 2));
	}
	
	/**
	 * Uses the same stable-share scaling as getMistPferdStall, applied to the yearly bedding
	 * amount; for example, 2.5 per year at 245 stable days gives 1.68.
	 */
	public Double getEinstreuPferdStall()
	{
		if (param.getEinstreuPferdJeJahr() == null) return null;
		if (getStallTage() == null) return null;

		return (MathHelper.round(param.getEinstreuPferdJeJahr() * (getStallTage() / 365), 2));
	}

	/**
	 * The pasture share is the complement of the stable share. With 245 stable days that is 1 -
	 * 245/365 = 0.3288 of the yearly N figure, so 50.0 becomes 16.44. Zero pasture days give a
	 * share of 0 and a result of 0.0.
	 */
	public Double getWeideNaehrNPferd()
	{
		if (param.getWeideNaehrNPferdJeJahr() == null) return null;
		if (getStallTage() == null) return null;

		return (MathHelper.round(param.getWeideNaehrNPferdJeJahr() * (1 - (getStallTage() / 365)), 2));	
	}
	
	/**
	 * Uses the same pasture-share scaling as the N variant, applied to the yearly P figure.
	 */
	public Double getWeideNaehrPPferd()
	{
		if (param.getWeideNaehrPPferdJeJahr() == null) return null;
		if (getStallTage() == null) return null;

		return (MathHelper.round(param.getWeideNaehrPPferdJeJahr() * (1 - (getStallTage() / 365)), 2));	
	}

	/**
	 * Uses the same pasture-share scaling as the N variant, applied to the yearly K figure.
	 */
	public Double getWeideNaehrKPferd()
	{
		if (param.getWeideNaehrKPferdJeJahr() == null) return null;
		if (getStallTage() == null) return null;

		return (MathHelper.round(param.getWeideNaehrKPferdJeJahr() * (1 - (getStallTage() / 365)), 2));		
	}
	
	/**
	 * Returns getMistPferdStall rounded again to the same two places, so the value is identical; a
	 * null is passed on.
	 */
	public Double getMistStall()
	{
		if (getMistPferdStall() == null) return null;

		return (MathHelper.round(getMistPferdStall(), 2));	
	}

	/**
	 * Returns getEinstreuPferdStall rounded again to two places, giving the same value, or null.
	 */
	public Double getEinstreuStall()
	{
		if (getEinstreuPferdStall() == null) return null;

		return (MathHelper.round(getEinstreuPferdStall(), 2));		
	}

	/**
	 * Turns the stable-share yearly bedding into a daily figure scaled by 1000. For example, 2.5
	 * per year gives 2.5 * 1000 / 365 = 6.85.
	 */
	public Double getEinstreuStallKgJeTag()
	{
		if (getEinstreuPferdStall() == null) return null;

		return (MathHelper.round(getEinstreuPferdStall() * 1000 / 365, 2));
	}

	/**
	 * The N, P and K plant-level getters here pass the per-horse pasture nutrient values through
	 * unchanged.
	 */
	public Double getWeideNaehrN()
	{
		return getWeideNaehrNPferd();
	}

	public Double getWeideNaehrP()
	{
		return getWeideNaehrPPferd();
	}

	public Double getWeideNaehrK()
	{
		return getWeideNaehrKPferd();
	}
	
	/**
	 * Gives the money value of N from pasture: the amount, times the usable share in percent,
	 * times the N price for the current period. For example, 20.0 * 60/100 * 1.2 = 14.4. If any of
	 * the three inputs is missing the result is null.
	 */
	public Double getWiedueNaehrStoffWertNWeide()
	{
		if (param.getWidueAnfallNGesamtWeideUsed() == null) return null;		
		if (param.getWidueGuelleNutzbarN() == null) return null;
		if (param.getNaehrstoffPreiseNForCurBetrZeitraum() == null) return null;

		return MathHelper.round(param.getWidueAnfallNGesamtWeideUsed() * (param.getWidueGuelleNutzbarN() / 100.0) * param.getNaehrstoffPreiseNForCurBetrZeitraum(), 2);
	}

	/**
	 * Uses the same formula as the N variant, with the P2O5 usable share and P2O5 price.
	 */
	public Double getWiedueNaehrStoffWertPWeide()
	{
		if (param.getWidueAnfallPGesamtWeideUsed() == null) return null;		
		if (param.getWidueGuelleNutzbarP2O5() == null) return null;
		if (param.getNaehrstoffPreiseP2O5ForCurBetrZeitraum() == null) return null;

		return MathHelper.round(param.getWidueAnfallPGesamtWeideUsed() * (param.getWidueGuelleNutzbarP2O5() / 100.0) * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraum(), 2);
	}

	/**
	 * Uses the same formula as the N variant, with the K2O usable share and K2O price.
	 */
	public Double getWiedueNaehrStoffWertKWeide()
	{
		if (param.getWidueAnfallKGesamtWeideUsed() == null) return null;		
		if (param.getWidueGuelleNutzbarK2O() == null) return null;
		if (param.getNaehrstoffPreiseK2OForCurBetrZeitraum() == null) return null;

		return MathHelper.round(param.getWidueAnfallKGesamtWeideUsed() * (param.getWidueGuelleNutzbarK2O() / 100.0) * param.getNaehrstoffPreiseK2OForCurBetrZeitraum(), 2);
	}
	
	/**
	 * Needs all three pasture nutrient values; a single null nutrient makes the total null instead
	 * of giving a partial sum. For example, 14.4 + 9.6 + 13.5 = 37.5.
	 */
	public Double getWeideWert()
	{
		if (getWiedueNaehrStoffWertNWeide() == null) return null;
		if (getWiedueNaehrStoffWertPWeide() == null) return null;
		if (getWiedueNaehrStoffWertKWeide() == null) return null;
		
		return MathHelper.round(getWiedueNaehrStoffWertNWeide() + getWiedueNaehrStoffWertPWeide() + getWiedueNaehrStoffWertKWeide(), 2);
	}

	/**
	 * Gives the nutrient in stable manure as content per unit times the manure amount, rounded to
	 * one place; for example, 5.0 * 6.7 = 33.5. The P and K variants below use the same manure
	 * amount with their own content.
	 */
	public Double getWidueMistAnfallMistStallN()
	{
		if (param.getWidueMistGehaltN() == null) return null;
		if (param.getWidueMistAnfall() == null) return null;
		
		return MathHelper.round(param.getWidueMistGehaltN() * param.getWidueMistAnfall(), 1);
	}
	
	/**
	 * Same product as the N variant, using the P2O5 content.
	 */
	public Double getWidueMistAnfallMistStallP()
	{
		if (param.getWidueMistGehaltP2O5() == null) return null;
		if (param.getWidueMistAnfall() == null) return null;
		
		return MathHelper.round(param.getWidueMistGehaltP2O5() * param.getWidueMistAnfall(), 1);
	}

	/**
	 * Same product as the N variant, using the K2O content.
	 */
	public Double getWidueMistAnfallMistStallK()
	{
		if (param.getWidueMistGehaltK2O() == null) return null;
		if (param.getWidueMistAnfall() == null) return null;
		
		return MathHelper.round(param.getWidueMistGehaltK2O() * param.getWidueMistAnfall(), 1);
	}

	/**
	 * Usable percent / 100, times the N amount in stable manure, times the price from the
	 * ...ConsiderMwst getter. That price getter differs from the plain one used by the pasture
	 * values above. For example, 50/100 * 33.5 * 1.2 = 20.1.
	 */
	public Double getWidueNaehrStoffWertNStall()
	{
		if (getWidueMistAnfallMistStallN() == null) return null;
		if (getParam().getWidueMistNutzbarN() == null) return null;
		if (getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null) return null;
		
		return MathHelper.round(getParam().getWidueMistNutzbarN() / 100.0 * getWidueMistAnfallMistStallN() * getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst(), 1);
	}
	
	/**
	 * Same formula as the N stable value, using the P2O5 usable share and the ...ConsiderMwst P2O5
	 * price.
	 */
	public Double getWidueNaehrStoffWertPStall()
	{
		if (getWidueMistAnfallMistStallP() == null) return null;
		if (getParam().getWidueMistNutzbarP2O5() == null) return null;
		if (getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null) return null;
		
		return MathHelper.round(getParam().getWidueMistNutzbarP2O5() / 100.0 * getWidueMistAnfallMistStallP() * getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 1);
	}

	/**
	 * Same formula as the N stable value, using the K2O usable share and the ...ConsiderMwst K2O
	 * price.
	 */
	public Double getWidueNaehrStoffWertKStall()
	{
		if (getWidueMistAnfallMistStallK() == null) return null;
		if (getParam().getWidueMistNutzbarK2O() == null) return null;
		if (getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null) return null;
		
		return MathHelper.round(getParam().getWidueMistNutzbarK2O() / 100.0 * getWidueMistAnfallMistStallK() * getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 1);
	}

	/**
	 * Adds the N, P and K stable-manure values at one place. All three must be present, otherwise
	 * the result is null.
	 */
	public Double getWidueNaehrStoffWertStall()
	{
		if (getWidueNaehrStoffWertNStall() == null) return null;
		if (getWidueNaehrStoffWertPStall() == null) return null;
		if (getWidueNaehrStoffWertKStall() == null) return null;
		
		return MathHelper.round(getWidueNaehrStoffWertNStall() + getWidueNaehrStoffWertPStall() + getWidueNaehrStoffWertKStall(), 1);
	}

	/**
	 * Spreading cost is the cost rate per unit of manure times the manure amount; for example, 3.0
	 * * 6.7 = 20.1.
	 */
	public Double getWidueMistAusbringKosten()
	{
		if (param.getWidueMistAusbringKostFest() == null) return null;
		if (param.getWidueMistAnfall() == null) return null;
		
		return MathHelper.round(param.getWidueMistAusbringKostFest() * param.getWidueMistAnfall(), 1);
	}
	
	/**
	 * The net manure value is the stable nutrient value minus the spreading cost; for example,
	 * 45.0 - 20.1 = 24.9. It is negative when spreading costs more than the nutrients are worth.
	 */
	public Double getWidueMistWert()
	{
		if (getWidueMistAusbringKosten() == null) return null;
		if (getWidueNaehrStoffWertStall() == null) return null;
		if (getWeideWert() == null) return null;
		
		return MathHelper.round(getWidueNaehrStoffWertStall() - getWidueMistAusbringKosten(), 2);
	}
	
	/**
	 * Chooses how farm manure is valued. Approach 1 returns the farm-specific figure entered
	 * directly, unrounded and possibly null. Any other non-null approach builds the value from net
	 * stable-manure value plus pasture value, for example 24.9 + 37.5 = 62.4. A null approach
	 * gives null.
	 */
	public Double getWiDueWert()
	{
		if (param.getWidueBerechnungsAnsatz() == null) return null;

		if (param.getWidueBerechnungsAnsatz() == 1)
		{
			return (param.getWidueBetriebsIndividuell());
		}
		else
		{
			if (getWidueMistWert() == null) return null;
			if (getWeideWert() == null) return null;

			return MathHelper.round(getWidueMistWert() + getWeideWert(), 1);
		}
	}

	/**
	 * Total market output per horse and year is boarding revenue, plus the manure value chosen in
	 * getWiDueWert, plus other marketable income; for example, 4200.0 + 62.4 + 300.0 = 4562.4. If
	 * any part is missing the whole output is null, which then nulls getSumVarEinnahmen and the
	 * contribution margin.
	 */
	@Override
	public Double getMarktLeistung()
	{
		if (getMarktLeistungPrimaer() == null) return null;
		if (getWiDueWert() == null) return null;
		if (param.getSonstMarktFaehigGeld() == null) return null;

		return MathHelper.round(getMarktLeistungPrimaer() + getWiDueWert() + param.getSonstMarktFaehigGeld(), 1);
	}
	
	/**
	 * Finds the first entry in the feed list with the given code and prices its yearly amount as
	 * price per dt * daily share * 365 * 0.01. For example, 20.0 * 8.0 * 3.65 = 584.0. Returns
	 * null when the list is null, the code is absent, or the matching entry has no price or share.
	 * A later entry with the same code is never reached.
	 */
	public Double getFutterkostenForKomponente(final int komponenteKz)
	{
		if (param.getFutterKomponenten() == null) return null;

		for (FutterKomponente fk : param.getFutterKomponenten())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getPreisProDtFmUsed() == null) return null;
				if (fk.getAnteilMenge() == null) return null;

				return MathHelper.round(fk.getPreisProDtFmUsed() * fk.getAnteilMenge() * 365.0 * 0.01, 2);
			}
		}

		return null;
	}
	
	/**
	 * Uses the same first-match lookup and cost formula, over the own forage list.
	 */
	public Double getGrobFutterkostenForKomponente(final int komponenteKz)
	{
		if (param.getGrobFutterKomponenten() == null) return null;

		for (FutterKomponente fk : param.getGrobFutterKomponenten())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getPreisProDtFmUsed() == null) return null;
				if (fk.getAnteilMenge() == null) return null;

				return MathHelper.round(fk.getPreisProDtFmUsed() * fk.getAnteilMenge() * 365.0 * 0.01, 2);
			}
		}

		return null;
	}

	/**
	 * Gives the yearly forage amount for one code without a price, as daily share * 365 * 0.01;
	 * for example, 8.0 gives 29.2.
	 */
	public Double getGrobFuttermengeJahrForKomponente(final int komponenteKz)
	{
		if (param.getGrobFutterKomponenten() == null) return null;
		
		for (FutterKomponente fk : param.getGrobFutterKomponenten())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getAnteilMenge() == null) return null;

				return MathHelper.round(fk.getAnteilMenge() * 365.0 * 0.01, 2);
			}
		}
		
		return null;
	}
	
	/**
	 * For bought-in forage the market price per dt is used instead of the used price. For example,
	 * 8.0 * 3.65 * 15.0 = 438.0.
	 */
	public Double getGrobFutterkostenZugekauftForKomponente(final int komponenteKz)
	{
		if (param.getGrobFutterZugekauftKomponenten() == null) return null;
		
		for (FutterKomponente fk : param.getGrobFutterZugekauftKomponenten())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getMarktPreisProDtFmUsed() == null) return null;
				if (fk.getAnteilMenge() == null) return null;

				return MathHelper.round(fk.getMarktPreisProDtFmUsed() * fk.getAnteilMenge() * 365.0 * 0.01, 2);
			}
		}
		
		return null;
	}

	/**
	 * Gives the yearly amount of a bought-in forage component, with the same first-match lookup
	 * and 365 * 0.01 scaling.
	 */
	public Double getGrobFuttermengeJahrZugekauftForKomponente(final int komponenteKz)
	{
		if (param.getGrobFutterZugekauftKomponenten() == null) return null;
		
		for (FutterKomponente fk : param.getGrobFutterZugekauftKomponenten())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getAnteilMenge() == null) return null;

				return MathHelper.round(fk.getAnteilMenge() * 365.0 * 0.01, 2);
			}
		}
		
		return null;
	}

	/**
	 * Adds the per-component costs but skips components that give null, so one unpriced component
	 * lowers the total instead of nulling it. The result is null only when the list is null or no
	 * component gives a cost, as with an empty list. Each entry is looked up again by its code, so
	 * two entries with the same code both add the first entry's cost.
	 */
	public Double getKostenFutter()
	{
		if (param.getFutterKomponenten() == null) return null;
		
		Double summe = null;
		
		for (FutterKomponente fk : param.getFutterKomponenten())
		{
			Double f = getFutterkostenForKomponente(fk.getKomponenteKz());
			if (f == null) continue;
			
			if (summe == null)
			{
				summe = f;
			}
			else
			{
				summe += f;
			}
		}
		
		if (summe == null) return null;
		
		return MathHelper.round(summe, 1);
	}

	/**
	 * Uses the same skip-null summation as getKostenFutter, over the own forage list.
	 */
	public Double getKostenGrobFutter()
	{
		if (param.getGrobFutterKomponenten() == null) return null;
		
		Double summe = null;
		
		for (FutterKomponente fk : param.getGrobFutterKomponenten())
		{
			Double f = getGrobFutterkostenForKomponente(fk.getKomponenteKz());
			if (f == null) continue;
			
			if (summe == null)
			{
				summe = f;
			}
			else
			{
				summe += f;
			}
		}
		
		if (summe == null) return null;
		
		return MathHelper.round(summe, 1);
	}
	
	/**
	 * Uses the same skip-null summation as getKostenFutter, over the bought-in forage list.
	 */
	public Double getKostenGrobFutterZugekauft()
	{
		if (param.getGrobFutterZugekauftKomponenten() == null) return null;
		
		Double summe = null;
		
		for (FutterKomponente fk : param.getGrobFutterZugekauftKomponenten())
		{
			Double f = getGrobFutterkostenZugekauftForKomponente(fk.getKomponenteKz());
			if (f == null) continue;
			
			if (summe == null)
			{
				summe = f;
			}
			else
			{
				summe += f;
			}
		}
		
		if (summe == null) return null;
		
		return MathHelper.round(summe, 1);
	}
	
	/**
	 * Adds own and bought-in forage. Unlike the component sums, both parts are required here, so
	 * an empty bought-in list (whose sum is null) makes the total null.
	 */
	public Double getKostenGrobFutterGesamt()
	{
		if (getKostenGrobFutter() == null) return null;
		if (getKostenGrobFutterZugekauft() == null) return null;
		
		return MathHelper.round(getKostenGrobFutter() + getKostenGrobFutterZugekauft(), 1);
	}

	/**
	 * Gives the total forage cost at one place; getGrundFutterKosten further down returns the same
	 * total at two places.
	 */
	public Double getGrundFutterKostenGesamt()
	{
		if (getKostenGrobFutterGesamt() == null) return null;
		
		return MathHelper.round(getKostenGrobFutterGesamt(), 1);
	}
	
	/**
	 * Adds the five pasture cost items per area unit. A missing item makes the sum null, so costs
	 * that do not arise must be entered as zero, not left blank.
	 */
	public Double getWeideKosten()
	{
		if (param.getWeideKostSaatgut() == null) return null;
		if (param.getWeideKostDuenger() == null) return null;
		if (param.getWeideKostPflanzenschutz() == null) return null;
		if (param.getWeideKostMaschinen() == null) return null;
		if (param.getWeideSonstKosten() == null) return null;
		
		return MathHelper.round(param.getWeideKostSaatgut() + param.getWeideKostDuenger() + param.getWeideKostPflanzenschutz() + param.getWeideKostMaschinen() + param.getWeideSonstKosten(), 1);
	}
	
	/**
	 * Turns the area-based pasture cost into a per-horse figure by multiplying by the paddock size
	 * per horse; for example, 400.0 * 0.5 = 200.0.
	 */
	public Double getWeideKostenJePferd()
	{
		if (getWeideKosten() == null) return null;
		if (param.getWeideKoppelgroesseJePferd() == null) return null;
		
		return MathHelper.round(getWeideKosten() * param.getWeideKoppelgroesseJePferd(), 1);
	}
	
	/**
	 * The sawdust quantity is the sawdust amount times its bedding share in percent; for example,
	 * 5.0 * 30/100 = 1.5.
	 */
	public Double getEinstreuMengeSaegemehl()
	{
		if (param.getAnteilEinstreuSaegemehlProz() == null) return null;
		if (param.getSaegemehlMenge() == null) return null;
		
		return MathHelper.round(param.getSaegemehlMenge() * param.getAnteilEinstreuSaegemehlProz() / 100.0, 2);
	}

	/**
	 * Straw takes whatever percentage the sawdust and the four other bedding shares leave; for
	 * example, 100 - 30 - 10 - 0 - 0 - 0 = 60.0. Shares adding up to more than 100 give a negative
	 * straw share. All five shares must be set, so unused kinds need an explicit zero.
	 */
	public Double getAnteilEinstreuStrohProz()
	{
		if (param.getAnteilEinstreuSaegemehlProz() == null) return null;
		if (param.getSonstig1EinstreuAnteilProz() == null) return null;
		if (param.getSonstig2EinstreuAnteilProz() == null) return null;
		if (param.getSonstig3EinstreuAnteilProz() == null) return null;
		if (param.getSonstig4EinstreuAnteilProz() == null) return null;

		return MathHelper.round(100 - param.getAnteilEinstreuSaegemehlProz() - param.getSonstig1EinstreuAnteilProz() - param.getSonstig2EinstreuAnteilProz() - param.getSonstig3EinstreuAnteilProz() - param.getSonstig4EinstreuAnteilProz(), 1);
	}
	
	/**
	 * The straw quantity is the straw amount times the derived straw share in percent; for
	 * example, 6.0 * 100/100 = 6.0.
	 */
	public Double getEinstreuMengeStroh()
	{
		if (getAnteilEinstreuStrohProz() == null) return null;
		if (param.getStrohMenge() == null) return null;
		
		return MathHelper.round(param.getStrohMenge() * getAnteilEinstreuStrohProz() / 100.0, 2);
	}
	
	/**
	 * Scales the straw quantity to a year and prices it as amount * 365 * 0.01 * price. For
	 * example, 6.0 * 3.65 * 12.0 = 262.8.
	 */
	public Double getEinstreuKostenStroh()
	{
		if (getEinstreuMengeStroh() == null) return null;
		if (param.getStrohPreisEinstreu() == null) return null;
		
		return MathHelper.round(getEinstreuMengeStroh() * 365.0 * 0.01 * param.getStrohPreisEinstreu(), 1);
	}
	
	/**
	 * The quantity of bedding kind 1 is its amount times its share in percent.
	 */
	public Double getSonstig1EinstreuMengeAnteilig()
	{
		if (param.getSonstig1EinstreuAnteilProz() == null) return null;
		if (param.getSonstig1EinstreuMenge() == null) return null;
		
		return MathHelper.round(param.getSonstig1EinstreuMenge() * param.getSonstig1EinstreuAnteilProz() / 100.0, 2);
	}
	
	/**
	 * Prices bedding kind 1 with the same 365 * 0.01 yearly scaling as straw.
	 */
	public Double getSonstig1EinstreuKosten()
	{
		if (getSonstig1EinstreuMengeAnteilig() == null) return null;
		if (param.getSonstig1EinstreuPreis() == null) return null;
		
		return MathHelper.round(getSonstig1EinstreuMengeAnteilig() * 365.0 * 0.01 * param.getSonstig1EinstreuPreis(), 1);
	}
	
	/**
	 * The quantity of bedding kind 3 is its amount times its share in percent.
	 */
	public Double getSonstig3EinstreuMengeAnteilig()
	{
		if (param.getSonstig3EinstreuAnteilProz() == null) return null;
		if (param.getSonstig3EinstreuMenge() == null) return null;
		
		return MathHelper.round(param.getSonstig3EinstreuMenge() * param.getSonstig3EinstreuAnteilProz() / 100.0, 2);
	}
	
	/**
	 * Prices bedding kind 3 with the same 365 * 0.01 yearly scaling as straw.
	 */
	public Double getSonstig3EinstreuKosten()
	{
		if (getSonstig3EinstreuMengeAnteilig() == null) return null;
		if (param.getSonstig3EinstreuPreis() == null) return null;
		
		return MathHelper.round(getSonstig3EinstreuMengeAnteilig() * 365.0 * 0.01 * param.getSonstig3EinstreuPreis(), 1);
	}	
	
	/**
	 * The quantity of bedding kind 2 is its amount times its share in percent.
	 */
	public Double getSonstig2EinstreuMengeAnteilig()
	{
		if (param.getSonstig2EinstreuAnteilProz() == null) return null;
		if (param.getSonstig2EinstreuMenge() == null) return null;
		
		return MathHelper.round(param.getSonstig2EinstreuMenge() * param.getSonstig2EinstreuAnteilProz() / 100.0, 2);
	}
	
	/**
	 * The cost of bedding kind 2 is its share quantity times its price; for example, 2.0 * 15.0 =
	 * 30.0.
	 */
	public Double getSonstig2EinstreuKosten()
	{
		if (getSonstig2EinstreuMengeAnteilig() == null) return null;
		if (param.getSonstig2EinstreuPreis() == null) return null;
		
		return MathHelper.round(getSonstig2EinstreuMengeAnteilig() * param.getSonstig2EinstreuPreis(), 1);
	}	
	
	/**
	 * The quantity of bedding kind 4 is its amount times its share in percent.
	 */
	public Double getSonstig4EinstreuMengeAnteilig()
	{
		if (param.getSonstig4EinstreuAnteilProz() == null) return null;
		if (param.getSonstig4EinstreuMenge() == null) return null;
		
		return MathHelper.round(param.getSonstig4EinstreuMenge() * param.getSonstig4EinstreuAnteilProz() / 100.0, 2);
	}
	
	/**
	 * The cost of bedding kind 4 is its share quantity times its price.
	 */
	public Double getSonstig4EinstreuKosten()
	{
		if (getSonstig4EinstreuMengeAnteilig() == null) return null;
		if (param.getSonstig4EinstreuPreis() == null) return null;
		
		return MathHelper.round(getSonstig4EinstreuMengeAnteilig() * param.getSonstig4EinstreuPreis(), 1);
	}	

	/**
	 * The sawdust cost is the sawdust quantity times its price; for example, 1.5 * 20.0 = 30.0.
	 */
	public Double getEinstreuKostenSaegemehl()
	{
		if (getEinstreuMengeSaegemehl() == null) return null;
		if (param.getSaegemehlPreisEinstreu() == null) return null;
		
		return MathHelper.round(getEinstreuMengeSaegemehl() * param.getSaegemehlPreisEinstreu(), 1);
	}

	/**
	 * Total bedding needs all six kinds to give a value, even kinds with a zero share. Any null
	 * makes this total null and, through it, getSumVarKosten as well.
	 */
	@Override
	public Double getEinstreuKosten()
	{
		if (getEinstreuKostenStroh() == null) return null;
		if (getEinstreuKostenSaegemehl() == null) return null;
		if (getSonstig1EinstreuKosten() == null) return null;
		if (getSonstig2EinstreuKosten() == null) return null;
		if (getSonstig3EinstreuKosten() == null) return null;
		if (getSonstig4EinstreuKosten() == null) return null;
		
		return MathHelper.round(getEinstreuKostenStroh() + getEinstreuKostenSaegemehl() + getSonstig1EinstreuKosten() +
				getSonstig2EinstreuKosten() + getSonstig3EinstreuKosten() + getSonstig4EinstreuKosten(), 1);
	}
	
	
	
	@Override
	public String getBetrachtungsEinheitKurz()
	{
		return "Pferd u. Jahr";
	}

	@Override
	public String getBetrachtungsEinheitLang()
	{
		return "Pferd und Jahr";
	}

	@Override
	public String getDeckungsBeitragForVollkostText()
	{
		return " Deckungsbeitrag I";
	}

	/**
	 * The full-cost section starts from the same contribution margin that getDeckungsBeitrag
	 * returns.
	 */
	@Override
	public Double getDeckungsBeitragForVollkost()
	{
		return getDeckungsBeitrag(); 
	}

	@Override
	public Double getSumVarKosten()
	{
		/**
		 * Kraft- und Mineralfutter
+ 	Tierarzt, Medikamente, Hygiene
+ 	Einstreu
+ 	Variable Kosten Weidegang
+ 	Strom, Wasser, Heizung
+ 	Stallgeräte
+ 	Gebühren, Beiträge
+ 	Sonstige variable Kosten
			 */
		
		if (getKostenFutter() == null) return null;
		// All eight parts are required. Feed, pasture and bedding come from the derived getters;
		// the rest comes straight from the input. For example, feed 584.0 + pasture 200.0 + vet
		// 50.0 + bedding 300.0 + fees 120.0 + water 100.0 + stable tools 80.0 + other 40.0 =
		// 1474.0.
		if (param.getTierarztKost() == null) return null;
		if (getWeideKostenJePferd() == null) return null;
		if (getEinstreuKosten() == null) return null;
		if (getGebuehrenBeitraegeKosten() == null) return null;
		if (param.getStallGeraeteKosten() == null) return null;
		if (param.getWassKostenUsed() == null) return null;
		if (param.getSonstKostenUsed() == null) return null;
		
		return MathHelper.round(getKostenFutter() +
				getWeideKostenJePferd() + 
				param.getTierarztKost() + 
				getEinstreuKosten() +
				getGebuehrenBeitraegeKosten() + 
				param.getWassKostenUsed() + 
				param.getStallGeraeteKosten() + 
				param.getSonstKostenUsed(), 2);
	}

	/**
	 * Adds the four fee and contribution items at two places; each must be set, otherwise the
	 * result is null.
	 */
	public Double getGebuehrenBeitraegeKosten()
	{
		if (param.getGebuehrenBeitraegeSeuchenkasse() == null) return null;
		if (param.getGebuehrenBeitraegeTierhueterhaftpflicht() == null) return null;
		if (param.getGebuehrenBeitraegeObhutschadenversicherung() == null) return null;
		if (param.getGebuehrenBeitraegeSonstiges() == null) return null;
		
		return MathHelper.round(
				param.getGebuehrenBeitraegeSeuchenkasse() +
				param.getGebuehrenBeitraegeTierhueterhaftpflicht() + 
				param.getGebuehrenBeitraegeObhutschadenversicherung() + 
				param.getGebuehrenBeitraegeSonstiges() , 2);
	}
	
	/**
	 * Returns static HTML that lists the summands of getSumVarKosten for display, with HTML
	 * entities for the umlauts and the sharp s. It does not follow changes made to the calculation
	 * itself.
	 */
	public String getSumVarKostenList()
	{
		return "<p>Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:</p>\n"+
				"&nbsp;&nbsp;&nbsp;Kraft- und Mineralfutter<br/>\n"+
						"+ \tTierarzt, Medikamente, Hygiene<br/>\n"+
						"+ \tEinstreu<br/>\n"+
						"+ \tVariable Kosten Weidegang<br/>\n"+
						"+ \tWasser, Energie<br/>\n"+
						"+ \tStallger&auml;te<br/>\n"+  
						"+ \tGeb&uuml;hren, Beitr&auml;ge<br/>\n"+ 
						"+ \tSonstige variable Kosten<br/>\n"+ 
						"<p>\n"+
						"="+
				"<span class=\"FatFont\">Summe der variablen Kosten</span>\n"+
				"</p>\n";
	}
	
	/**
	 * Variable revenue is the full market output, including the manure value.
	 */
	@Override
	public Double getSumVarEinnahmen()
	{
		return getMarktLeistung();
	}

	/**
	 * Working capital is taken as half of the yearly variable costs; for example, 1474.0 / 2 =
	 * 737.0.
	 */
	@Override
	public Double getUmlaufKapital()
	{
		if (getSumVarKosten() == null) return null;
		
		return MathHelper.round(getSumVarKosten() / 2.0, 1);
	}
	
	/**
	 * Adds half of the forage cost to working capital; for example, 737.0 + 600.0 / 2 = 1037.0.
	 */
	public Double getUmlaufKapitalMitGrundfutter()
	{
		if (getUmlaufKapital() == null) return null;
		if (getGrundFutterKosten() == null) return null;
		
		return MathHelper.round(getUmlaufKapital() + (getGrundFutterKosten() / 2.0), 1);		
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader()
	{
		return "";
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit()
	{
		return "";
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Weiterberechnungs-Kalkulator mit Einnahmen auf Vollkostenbasis
	//////////////////////////////////////////////////////////////////////////
	
	@Override
	public Double getWeiterKennzahlFestFaktor()
	{
		return null;
	}
	

	/**
	 * Der vollkostendeckende Pensionspreis wird in diesem Wert gespeichert
	 */
	@Override
	public Double getVkDeckenderPreis()
	{
		// Reads and writes the same monthly price field that getMarktLeistungPrimaer uses. Setting
		// a cost-covering price therefore changes revenue and everything derived from it on the
		// next call.
		return param.getPensionsPreisJePferdJeMonat();
	}
	
	@Override
	public void setVkDeckenderPreis(Double preis)
	{
		// Overwrites the boarding price in the input object; this class keeps no copy of the
		// earlier value.
		param.setPensionsPreisJePferdJeMonat(preis);
	}
	
	@Override
	public String getWeiterKennzahlEinheit()
	{
		return "";
	}


	public String getTierarztKostenText()
	{
		return "Die Kosten für ärztliche Behandlung und ähnlichem werden üblicherweise vom Besitzer des Tieres getragen. Ausnahmen können hier eingetragen werden, z.B. Entwurmung übernimmt Betrieb.";
	}
	

	public String getWasserEnergieKostenText()
	{
		return "Der Wasser- und Energieverbrauch (Strom, Heizkosten) bezieht sich auf die komplette Reitanlage und ist auf Euro je Pferd und Jahr umzurechnen.<br/>"+
		"Bewegt sich je nach Ausstattung der Anlage (Reitplatz mit Flutlicht, beheiztes Stübchen, Bewässerung Reitböden) zwischen 75 – 125 € je Pferd und Jahr.";
	}
	
	
	@Override
	public String getArbeitbedarfHilfeText()
	{
		return "Arbeit je nach Anteil Gruppenhaltung und Einzelhaltung (Gruppenhaltung 60-100 AKh/Pferd u. Jahr, Einzelhaltung 120-150 AKh/Pferd inkl. Kundenbetreuung)";
	}
	
	@Override
	public String getSonstigeKostenText()
	{
		return "<p>\n"+
				"Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht berücksichtigt wurden, können Sie diese hier eintragen. Beispiel: Kosten für Mistabgabe.</p>\n";
	}
	
	@Override
	public Double getDeckungsBeitrag()
	{
		if (getSumVarEinnahmen() == null) return null;
		if (getSumVarKosten() == null) return null;
		
		return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 1);
	}
	
	/**
	 * Sums the totals of the generic investment list, rounded to whole units. A null or empty list
	 * gives null, and so does the first item without a total, so one incomplete item hides the
	 * whole sum.
	 */
	@Override
	public Double getSumInvestTotal()
	{
		if (param.getInvestPosts() == null) return null;
		if (param.getInvestPosts().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPosten ip : param.getInvestPosts())
		{
			if (ip.getKostenTotal() == null) return null;
			
			summe += ip.getKostenTotal();
		}
		
		return MathHelper.round(summe, 0);
	}
		
	/**
	 * Uses the same all-or-nothing sum over each item's share for the procedure.
	 */
	@Override
	public Double getSumInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) return null;
		if (param.getInvestPosts().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPosten ip : param.getInvestPosts())
		{
			if (ip.getKostenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Uses the same all-or-nothing sum over each item's own-capital share.
	 */
	@Override
	public Double getSumEigenInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) return null;
		if (param.getInvestPosts().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPosten ip : param.getInvestPosts())
		{
			if (ip.getKostenEigenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenEigenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Uses the same all-or-nothing sum over each item's borrowed-capital share.
	 */
	@Override
	public Double getSumFremdInvestFuerVerfahren()
	{
		if (param.getInvestPosts() == null) return null;
		if (param.getInvestPosts().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPosten ip : param.getInvestPosts())
		{
			if (ip.getKostenFremdFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFremdFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Adds the yearly costs of the items with the same rules, rounded to one place instead of
	 * whole units.
	 */
	@Override
	public Double getSumInvestBetriebUndJahr()
	{
		if (param.getInvestPosts() == null) return null;
		if (param.getInvestPosts().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPosten ip : param.getInvestPosts())
		{
			if (ip.getKostenBetriebUndJahr() == null) return null;
			
			summe += ip.getKostenBetriebUndJahr();
		}
		
		return MathHelper.round(summe, 1);
	}

	
	/**
	 * Upkeep and insurance are a percentage of the procedure's investment; for example, 200000 *
	 * 1.5/100 = 3000.0.
	 */
	@Override
	public Double getVkUnterhaltVersicherung()
	{
		if (getSumInvestFuerVerfahren() == null) return null;
		if (param.getVkInvestLfdKostenProz() == null) return null;
		
		return MathHelper.round(getSumInvestFuerVerfahren() * (param.getVkInvestLfdKostenProz() / 100.0), 2);
	}

	/**
	 * Interest expense uses the average capital tied up, which is half of the borrowed sum; for
	 * example, 100000 / 2 * 3/100 = 1500.0.
	 */
	@Override
	public Double getVkZinsaufwand()
	{
		if (getSumFremdInvestFuerVerfahren() == null) return null;
		if (param.getVkInvestZinsaufwand() == null) return null;
		
		return MathHelper.round((getSumFremdInvestFuerVerfahren() / 2.0) * (param.getVkInvestZinsaufwand() / 100.0), 2);
	}
	
	/**
	 * Adds yearly cost, upkeep and interest expense. All three must exist, so an empty investment
	 * list nulls this total.
	 */
	@Override
	public Double getVkInvestKost()
	{
		if (getSumInvestBetriebUndJahr() == null) return null;
		if (getVkUnterhaltVersicherung() == null) return null;
		if (getVkZinsaufwand() == null) return null;
		
		return MathHelper.round(getSumInvestBetriebUndJahr() + getVkUnterhaltVersicherung() + getVkZinsaufwand(), 1);
	}

	/**
	 * Imputed interest on own capital uses the same half-average rule as the interest expense; for
	 * example, 120000 / 2 * 3/100 = 1800.0.
	 */
	@Override
	public Double getVkZinsansatz()
	{
		if (getSumEigenInvestFuerVerfahren() == null) return null;
		if (param.getVkInvestZinsansatz() == null) return null;
		
		return MathHelper.round((getSumEigenInvestFuerVerfahren() / 2.0) * (param.getVkInvestZinsansatz() / 100.0), 2);
	}
	
	/**
	 * isVkInvestitionsEinheitBetrachtungsEinh returns false in this class, so the cost goes
	 * through the factor; for example, 4500.0 * 1/30 = 150.0.
	 */
	@Override
	public Double getVkInvestKostJeBetrEinheit()
	{
		if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkInvestKost();
		if (getVkInvestKost() == null) return null;
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
		
		return MathHelper.round(getVkInvestKost() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);		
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
		return "Gebäude und bauliche Anlagen";
	}
	
	@Override
	public String getVkInvestPostText()
	{
		return "Bei den unten stehenden Baukosten handelt es sich um eine Neuerrichtung für 35 Pferdeplätze. Bei einer umgebauten Althofstelle sind die Positionen, die nicht anfallen (z. B. Futterbergeraum, Erschließung, etc.), bei den Kosten jeweils auf Null zu setzen.";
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
	public boolean isInvestPostenForIdSichtbar(final int id)
	{
		return true;
	}
	
	@Override
	public String getInvestPostenDisplayStyleFragmentForZeile(final int zeile)
	{
		// Returns an HTML attribute fragment that hides a row, or an empty string to show it. A
		// null list gives null; rows past the end of the list and rows without an id are shown.
		// Because isInvestPostenForIdSichtbar returns true here, every existing row is shown.
		if (param.getInvestPosts() == null) return null;

		// wie viele Posten in DB?
		if (zeile >= param.getInvestPosts().size()) return "";
		
		if (param.getInvestPosts().get(zeile).getId() == null) return "";
		
		// Ist dieser Posten sichtbar?
		if (isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId())) return "";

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
		// The fragment appended here is empty in this class, so the label is returned alone.
		return "Summe Kosten Gebäude und bauliche Anlagen" + getTextDesVerfahrensFragment();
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
		// Returns getVkInvestKostJeBetrEinheit unchanged.
		return getVkInvestKostJeBetrEinheit();
	}
	
	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr()
	{
		// Returns getVkZinsansatzJeBetrEinheit unchanged.
		return  getVkZinsansatzJeBetrEinheit();
	}
	
	
		
	/**
	 * The rented part of the area per horse is the rent share in percent times the area; for
	 * example, 60/100 * 0.8 = 0.48.
	 */
	public Double getVkFlaecheJePferdPacht()
	{
		if (param.getVkPachtAnteil() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(param.getVkPachtAnteil() / 100.0 * param.getVkFlaecheJePferd(), 2);
	}
	
	/**
	 * The owned part of the area per horse uses the imputed-rent share; for example, 40/100 * 0.8
	 * = 0.32.
	 */
	public Double getVkFlaecheJePferdEigenflaeche()
	{
		if (param.getVkPachtAnsatzAnteil() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(param.getVkPachtAnsatzAnteil() / 100.0 * param.getVkFlaecheJePferd(), 2);
	}
	
	public Double getVkPachtAnsatzKostAnteil()
	{
		// With the flag false in this class, the per-horse imputed rent is multiplied by the
		// plant-to-horse factor from getVkInvestitionsEinheitToBetrachtungsEinhFaktor.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) return  MathHelper.round( getVkPachtAnsatzKostAnteilJePferd(),2 );
		if (getVkPachtAnsatzKostAnteilJePferd() == null) return null;
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;

		return MathHelper.round(getVkPachtAnsatzKostAnteilJePferd() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}
	/**
	 * Imputed rent for owned land is rate per area * own share * area per horse; for example,
	 * 500.0 * 40/100 * 0.8 = 160.0. This per-horse value, not the factored one, is the one
	 * getVkAnsaetze adds.
	 */
	public Double getVkPachtAnsatzKostAnteilJePferd()
	{
		if (param.getVkPachtAnsatz() == null) return null;
		if (param.getVkPachtAnsatzAnteil() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(param.getVkPachtAnsatz() * (param.getVkPachtAnsatzAnteil() / 100.0) * param.getVkFlaecheJePferd(), 1);
	}


	/**
	 * Paid rent is rent rate * rent share * area per horse; for example, 400.0 * 60/100 * 0.8 =
	 * 192.0.
	 */
	public Double getVkPachtKostAnteil()
	{
		if (param.getVkPacht() == null) return null;
		if (param.getVkPachtAnteil() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(param.getVkPacht() * (param.getVkPachtAnteil() / 100.0) * param.getVkFlaecheJePferd(), 1);
	}
	
	/**
	 * Land cost per horse is paid rent plus other land costs; for example, 192.0 + 40.0 = 232.0.
	 */
	public Double getVkFlaechenKostenProPferd()
	{
		if (getVkPachtKostAnteil() == null) return null;
		if (getVkSonstFlaechKostProPferd() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(getVkPachtKostAnteil() + getVkSonstFlaechKostProPferd(), 1);
	}
	
	/**
	 * Other land costs are a rate per area times the area per horse; for example, 50.0 * 0.8 =
	 * 40.0.
	 */
	public Double getVkSonstFlaechKostProPferd()
	{
		if (param.getVkSonstFlaechKost() == null) return null;
		if (param.getVkFlaecheJePferd() == null) return null;
		
		return MathHelper.round(param.getVkSonstFlaechKost() * param.getVkFlaecheJePferd(), 1);
	}
	
	
	public Double getVkFlaechenKostenProBetrEinh()
	{
		// Returns the per-horse land cost at two places. The factor must be non-null for a result,
		// but it does not change the value.
		if (getVkFlaechenKostenProPferd() == null) return null;
		if (isVkInvestitionsEinheitBetrachtungsEinh())  return MathHelper.round( getVkFlaechenKostenProPferd(),2 );
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
		
		return MathHelper.round(getVkFlaechenKostenProPferd() * 1, 
				2);
	}
	
	@Override
	public String getPraemienInklText()
	{
		return "";
	}
	
	@Override
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor()
	{
		// Gives the share of a plant-wide figure that falls on one stabled horse: 1 / (places *
		// utilisation). For example, 40 places at 75% give 1/30. There is no rounding down, unlike
		// getPferdeEingestallt, and zero places or zero utilisation give Infinity rather than
		// null.
		if (param.getPferdePlaetze() == null) return null;
		if (param.getAuslastungAnlageProz() == null) return null;
		
		return 1.0 / (param.getPferdePlaetze() * (param.getAuslastungAnlageProz() / 100.0));
	}
	
	public Double getPferdeEingestallt()
	{
		// Counts the stabled horses, rounded down to whole horses; for example, 33 places at 75%
		// give floor(24.75) = 24. The per-horse divisions below use this count, so a result of 0
		// makes them divide by zero and yield Infinity or NaN instead of null.
		if (param.getPferdePlaetze() == null) return null;
		if (param.getAuslastungAnlageProz() == null) return null;
		
		return  Math.floor( param.getPferdePlaetze() * (param.getAuslastungAnlageProz() / 100.0));
	}
	
	@Override
	public boolean isVkInvestitionsEinheitBetrachtungsEinh()
	{
		// Fixed to false, which sends each JeBetrEinh conversion in this class through the factor
		// branch.
		return false;
	}
	
	@Override
	public String getVerfahrensVerantwortliche()
	{
		return "Erika Beispiel, Max Muster";
	}
	
	
	public String getTextVarGrundfutterkosten()
	{
		return "Siehe Modul \"Kraft- und Mineralfutterkosten\"";
	}
	
	@Override
	public String getZusaetzlicheFooterInfoPre()
	{
		return     "Sabine Probe\n<br/>\n"+
				"<script type=\"text/javascript\">\n"+
				"a=\"//www.office-north.example/\";\n"+
				"b=\"\";\n"+
				"c=\"\";\n"+
				"d=\"winkel\";\n"+
				"e=\".de\";\n"+
				"f=\"\";\n"+
				"if (f==a) f=\"ccc\";\n"+
				"if (c!=b) c=\"agency.example\";\n"+
				"document.write(\"<a href=\\\"http:\"+a+b+f+c+\"\\\" target=\\\"_blank\\\">Sachgebiet Nutztierhaltung (SG 2.3 T) am Amt Nordstadt</a>\");</script>\n"+ 
				"<br/>\n"+
				"Musterstraße 1, 12345 Nordstadt\n"+
				"<br/>\n"+
				"Tel.: 01234 5678-90 • E-Mail: <a href=\"mailto:poststelle@office-north.example\" title=\"Eine E-Mail versenden an: poststelle@office-north.example\">poststelle@office-north.example</a>\n"+
				"<br/><br/>\n"+
				"Lena Muster\n<br/>\n"+
				"<script type=\"text/javascript\">\n"+
				"a=\"//www.office-south.example/\";\n"+
				"b=\"\";\n"+
				"c=\"\";\n"+
				"d=\"winkel\";\n"+
				"e=\".de\";\n"+
				"f=\"\";\n"+
				"if (f==a) f=\"ccc\";\n"+
				"if (c!=b) c=\"agency.example\";\n"+
				"document.write(\"<a href=\\\"http:\"+a+b+f+c+\"\\\" target=\\\"_blank\\\">Sachgebiet Nutztierhaltung (SG 2.3 T) am Amt Südstadt</a>\");</script>\n"+
				"<br/>\n"+
				"Beispielweg 2, 12346 Südstadt\n<br/>\n"+
				"Tel.: 01234 5678-91 • E-Mail: <a href=\"mailto:poststelle@office-south.example\" title=\"Eine E-Mail versenden an: poststelle@office-south.example\">poststelle@office-south.example</a>\n"+
				"<br/><br/>\n";
	}
	
	///////////////////////////////////////////
	//
	// VK-orientierte Berechnungen
	
	@Override
	public Double getGrundFutterKosten()
	{
		// Gives the total forage cost at two places; it feeds getDeckungsBeitrag2 and
		// getUmlaufKapitalMitGrundfutter.
		if (getKostenGrobFutterGesamt() == null) return null;
		
		return MathHelper.round(getKostenGrobFutterGesamt(), 2);
	}
	
	@Override
	public Double getDeckungsBeitrag2()
	{
		// Subtracts the forage cost from the inherited getDeckungsBeitrag1; for example, 3088.4 -
		// 600.0 = 2488.4.
		if (getGrundFutterKosten() == null) return null;
		if (getDeckungsBeitrag1() == null) return null;
		
		return MathHelper.round(getDeckungsBeitrag1() - getGrundFutterKosten(), 1);
	}

	@Override
	public Double getGrobFutterMengeForKomponente(final int komponenteKz)
	{
		// Rounds the amount from getMengeGesamtForKomponente to two places; a null from it is
		// returned as null.
		Double mengeGesamtMast = getMengeGesamtForKomponente(komponenteKz);
		if (mengeGesamtMast == null) return null;
				
		return MathHelper.round(mengeGesamtMast, 2); 
	}
	
	public Double getMengeGesamtForKomponente(final int komponenteKz)
	{
		// Unlike the list scans above, the component is fetched through
		// param.getGrobFutterKomponente. A missing component or share gives null; otherwise 8.0
		// gives 29.2.
		FutterKomponente fk = param.getGrobFutterKomponente(komponenteKz);

		if (fk == null) fk = param.getGrobFutterKomponente(komponenteKz);
		
		if (fk == null) return null;
		if (fk.getAnteilMenge() == null) return null;
		// Tagesmenge * 365 Tage / 100
		
		return MathHelper.round(fk.getAnteilMenge() * 3.65, 2); 		
	}
			
	@Override
	public Double getGrobFutterMengeGesamt()
	{
		// Iterates the full-cost forage list, but each amount comes from the forage lookup by
		// code. Codes unknown there give null and are skipped.
		Double value = null;
		
		for (FutterKomponente fk : param.getVkGrundFutter())
		{
			Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
			if (menge == null) continue;
			
			if (value == null) value = menge;
			else value += menge;
		}
		
		// If no component yields an amount, value stays null and null is returned.
		if (value == null) return null;
		return MathHelper.round(value, 2); 
	}
	
	public Double getGrobFutterZugekauftMengeGesamt()
	{
		// Adds the yearly amounts of the bought-in forage components and skips those that give
		// null.
		Double value = null;
		
		for (FutterKomponente fk : param.getGrobFutterZugekauftKomponenten())
		{
			Double menge = getGrobFuttermengeJahrZugekauftForKomponente(fk.getKomponenteKz());
			if (menge == null) continue;
			
			if (value == null) value = menge;
			else value += menge;
		}
		
		return MathHelper.round(value, 2); 
	}

	public Double getVkGrobFutterKostenGesamtGuV()
	{
		// Adds the accounting (GuV) cost of each full-cost forage component, skipping nulls. The
		// sum is returned unrounded, and it is null when no component gives a cost.
		Double value = null;
		
		for (FutterKomponente fk : param.getVkGrundFutter())
		{
			Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
			if (menge == null) continue;
			
			if (value == null) value = menge;
			else value += menge;
		}
		
		return value; 
	}

	
	public Double getVkGrobFutterKostenGesamtMarktpreis()
	{
		// Adds the market-price cost over the bought-in full-cost list, skipping nulls, and rounds
		// the result to two places.
		Double value = null;
		
		for (FutterKomponente fk : param.getVkGrundFutterZugekauft())
		{
			Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
			if (menge == null) continue;
			
			if (value == null) value = menge;
			else value += menge;
		}
		
		return MathHelper.round(value, 2); 
	}
	
	@Override
	public Double getGrundFutterVkZinsAnsaetzeGesamt()
	{
		// Adds the imputed charge per component over the full-cost forage list, skipping nulls;
		// the sum is unrounded.
		Double value = null;
		
		for (FutterKomponente fk : param.getVkGrundFutter())
		{
			Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
			if (menge == null) continue;
			
			if (value == null) value = menge;
			else value += menge;
		}
		
		return value; 
	}
	
	public Double getGrundFutterVkVollkostenGesamt()
	{
		// Forage at full cost is the imputed charges plus the GuV costs; for example, 43.8 + 292.0
		// = 335.8.
		if (getGrundFutterVkZinsAnsaetzeGesamt() == null) return null;
		if (getVkGrobFutterKostenGesamtGuV() == null) return null;
		
		return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + getVkGrobFutterKostenGesamtGuV(), 2); 
	
	}
	public Double getVkGrobFutterKostenForKomponente(final int komponenteKz)
	{
		// Calculation type 2 takes the GuV cost from the accounts; any other non-null type takes
		// the market-price cost, and a null type gives null.
		if (param.getVkGrobFutterBerechnungArt() == null) return null;

		// Berechnung aus Buchhaltung (2)
		if (param.getVkGrobFutterBerechnungArt() == 2) return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
		else return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
	}
	
	
	
	
	@Override
	public Double getVkAnsaetze()
	{
		// Imputed factor costs per horse are interest on own capital (buildings, machines, fence),
		// the inherited working-capital interest, imputed rent on owned land, the imputed wage for
		// unpaid labour, and the forage imputed charges. All five must exist; for example, 150.0 +
		// 20.0 + 160.0 + 900.0 + 43.8 = 1273.8.
		if (getVkKalkulatorischerZinsansatz() == null) return null;
		if (getVkUmlaufZinsansatz() == null) return null;
		if (getVkPachtAnsatzKostAnteilJePferd() == null) return null;
		if (getVkLohnKostenNichtEntlohntJePferd() == null) return null;
		if (getGrundFutterVkZinsAnsaetzeGesamt() == null) return null;

		return MathHelper.round(
				getVkKalkulatorischerZinsansatz() + 
				getVkUmlaufZinsansatz() + 
				getVkPachtAnsatzKostAnteilJePferd() + 
				getVkLohnKostenNichtEntlohntJePferd() + 
				getGrundFutterVkZinsAnsaetzeGesamt(),
				1);
	}
	
	@Override
	public Double getVkFestkostenOhneAnsaetze()
	{
		// Fixed costs per horse without imputed charges come from nine optional parts. Each part
		// that is present is rounded to one place before it is added, and a missing part is left
		// out instead of nulling the sum. For example, bought-in forage 210.04 and fence 35.26
		// alone give 210.0 + 35.3 = 245.3.
		Double result = null;
		if (getKostenGrobFutterZugekauft() != null) result = MathHelper.round(getKostenGrobFutterZugekauft(), 1);
		if (getVkGrobFutterKostenGesamtGuV() != null)
			if (result == null) 
				result = MathHelper.round(getVkGrobFutterKostenGesamtGuV(), 1);
			else result += MathHelper.round(getVkGrobFutterKostenGesamtGuV(), 1);
		if (getVkInvestKostJePferd() != null)
			if (result == null) 
				result = MathHelper.round(getVkInvestKostJePferd(), 1);
			else result += MathHelper.round(getVkInvestKostJePferd(), 1);
		if (param.getVkMietePacht() != null)
			if (result == null) 
				result = MathHelper.round(param.getVkMietePacht(), 1);
			else result += MathHelper.round(param.getVkMietePacht(), 1);
		if (getVkInvestKostMaschinenJePferd() != null)
			if (result == null) 
				result = MathHelper.round(getVkInvestKostMaschinenJePferd(), 1);
			else result += MathHelper.round(getVkInvestKostMaschinenJePferd(), 1);
		if (getVkInvestKostZaunJePferd() != null)
			if (result == null) 
				result = MathHelper.round(getVkInvestKostZaunJePferd(), 1);
			else result += MathHelper.round(getVkInvestKostZaunJePferd(), 1);
		if (getVkFlaechenKostenProBetrEinh() != null)
			if (result == null) 
				result = MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
			else result += MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
		if (getVkLohnKostenFestEntlohntJePferd() != null)
			if (result == null) 
				result = MathHelper.round(getVkLohnKostenFestEntlohntJePferd(), 1);
			else result += MathHelper.round(getVkLohnKostenFestEntlohntJePferd(), 1);
		if (getSonstFestKostenProEingestalltesPferd() != null)
			if (result == null) 
				result = MathHelper.round(getSonstFestKostenProEingestalltesPferd(), 1);
			else result += MathHelper.round(getSonstFestKostenProEingestalltesPferd(), 1);
		
		return MathHelper.round(result, 2);
	}
	

	
	

	@Override
	public Double getVkGrobFutterAnsatzForKomponente(final int komponenteKz)
	{
		// Takes the yearly amount from the forage lookup, then the first full-cost entry with the
		// same code for its imputed charge per dt; for example, 29.2 * 1.5 = 43.8. Null if either
		// side is missing or the matching entry has no charge.
		Double menge = getGrobFutterMengeForKomponente(komponenteKz);
		if (menge == null) return null;
		
		for (FutterKomponente fk : param.getVkGrundFutter())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getZinsansatzProDtFmUsed() != null)
					return MathHelper.round(menge * fk.getZinsansatzProDtFmUsed(), 2);
				
				return null;
			}
		}
		
		return null;
	}
	
	@Override
	public Double getVkGrobFutterGuVKostenForKomponente(final int komponenteKz)
	{
		// Uses the same pairing as the imputed charge, but with the full cost per dt; for example,
		// 29.2 * 10.0 = 292.0.
		Double menge = getGrobFutterMengeForKomponente(komponenteKz);
		if (menge == null) return null;
		
		for (FutterKomponente fk : param.getVkGrundFutter())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getVollkostProDtFmUsed() != null)
					return MathHelper.round(menge * fk.getVollkostProDtFmUsed(), 2);
				
				return null;
			}
		}
		
		return null;
	}
	
	@Override
	public Double getVkGrobFutterVollKostenForKomponente(final int komponenteKz)
	{
		// The full cost per component is the GuV cost plus the imputed charge; both must exist.
		if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) return null;
		if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) return null;
		return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponenteKz)+getVkGrobFutterAnsatzForKomponente(komponenteKz),2); 
	}
	
	@Override
	public Double getVkGrobFutterMarktpreisKostenForKomponente(final int komponenteKz)
	{
		// Uses the bought-in entry's own daily share scaled by 3.65 and its market price per dt;
		// for example, 8.0 * 3.65 * 15.0 = 438.0. Null if the code is absent or either value is
		// missing.
		for (FutterKomponente fk : param.getVkGrundFutterZugekauft())
		{
			if (fk.getKomponenteKz() == komponenteKz)
			{
				if (fk.getMarktPreisProDtFmUsed() != null && fk.getAnteilMenge() != null) 
					return MathHelper.round(fk.getAnteilMenge() * 3.65 * fk.getMarktPreisProDtFmUsed(), 2);
				
				return null;
			}
		}
		
		return null;
	}
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText()
	{
		return "<p>Basis der weiteren Berechnungen ist der Deckungsbeitrag I.</p>"+
		"<p>Im Deckungsbeitrag sind nur die variablen Kosten abgezogen, also die Kosten, die sich mit der Auslastung der Pferdeplätze"+
		" (=Anzahl der Pferde am Betrieb) verändern, d.h. die Kosten, die genau jedem Pferd zuordenbar sind. Ist ein Stall für 10 Pferde"+
		" nur mit 5 Pferden belegt fallen auch nur variable Kosten für 5 Pferde an.</p>"+
		"<p>Um den Gewinnbeitrag des Produktionsverfahrens Pensionspferdehaltung zu ermitteln, müssen die festen Kosten des Unternehmenszweiges"+
		" vom Deckungsbeitrag abgezogen werden.</p>"+
		"<p><span class=\"FatFont\">Feste Kosten</span> sind Kosten, die die sich mit der Auslastung der Pferdeplätze NICHT verändern. Ist ein Stall"+
		" für 10 Pferde nur mit 5 Pferden belegt fallen trotzdem die vollen Kosten für z.B. Abschreibung, Zinsen des Fremdkapitals, Gebäudeversicherungen"+
		" des Gesamtgebäudes an. Diese Kosten verringern sich also nicht, auch wenn nur 5 Pferde in diesem Stall gehalten werden.</p>"+
		"<p>Nachdem bei der Berechnung des Deckungsbeitrags nur die variablen Kosten der Futtererzeugung (also auch Verbrauchskosten der Maschinen"+
		" der Futtererzeugung wie Diesel, Öl, Reparaturen) enthalten sind, für die Berechnung des Gewinns aber auch die festen Kosten der"+
		" Futtererzeugung (Abschreibungen, Zins für Fremdfinanzierung, Versicherungen für Maschinen der Futtererzeugung) zu berücksichtigen"+
		" sind, wird hier vom Deckungsbeitrag I ab gerechnet. Von diesem werden abgezogen:</p>"+
		"<ul>"+
		"<li>Zugekauftes Grobfutter</li>"+
		"<li>Eigenerzeugtes Grobfutter (variable und feste Kosten) = Eigenerzeugtes Grobfutter zu Vollkosten = Anteil Vollkosten ohne kalkulatorische"+
		" Faktorkosten (GuV-Kosten = Kosten der Gewinn- und Verlustrechnung der Buchführung)</li>"+
		"<li>Alle weiteren festen Kosten (für Gebäude, Maschinen der Innenwirtschaft; Zaun, Mieten, Pachten, Personal)</li>"+
		"</ul>"+
		"<p>Das Ergebnis ist dann der Gewinn des Verfahrens Pensionspferde.</p>"+
		"<p>Dieser Gewinn sollte die privaten Kosten der noch nicht entlohnten Mitglieder der Betriebsleiterfamilie,"+
		" das unternehmerische Risiko des Betriebsleiters (Risikorücklage) und den nicht fremdfinanzierten Teil der"+
		" Wachstumsinvestitionen (Ersatzinvestitionen für bereits vorhandene Gebäude und Maschinen sollten von den Abschreibungen "+
		"getätigt werden) decken.</p>"+
		"<p>Eine ganz grobe Untergrenze sollte mindestens 1500 € Gewinn pro Pensionspferd sein. Optimal wären jedoch 2000 € oder mehr."+
		" Allerdings hängt die Höhe dieses Mindestwertes stark von den eingesetzten Stunden und vielem mehr ab.</p>";
	}
	
	@Override
	public boolean isMitVkGrobFutter()
	{
		return true;
	}

	@Override
	public String getSonstigeMarktfaehigeLeistungenText()
	{
		return "<p>Zusatzleistungen könnten sein (falls nicht bereits im Pensionspreis enthalten): Deckenservice, Koppelservice, Medikamentengabe, etc.</p>";	
	}
	
	//////////////////////////////////////
	// Investlösung für Gebäude
	
	public Double getSumInvestGebaeudeTotal()
	{
		// Building investments are summed from their own list, with the same rules as the generic
		// list: a null or empty list, or any item without a value, gives null.
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getKostenTotal() == null) return null;
			
			summe += ip.getKostenTotal();
		}
		
		return MathHelper.round(summe, 0);
	}
		
	/**
	 * Uses the same all-or-nothing building sum over each item's share for the procedure, in whole
	 * units.
	 */
	public Double getSumInvestGebaeudeFuerVerfahren()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getKostenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Uses the same all-or-nothing building sum over own-capital shares; this feeds the imputed
	 * building interest.
	 */
	public Double getSumEigenInvestGebaeudeFuerVerfahren()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getKostenEigenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenEigenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Uses the same all-or-nothing building sum over borrowed-capital shares; this feeds the
	 * building interest expense.
	 */
	public Double getSumFremdInvestGebaeudeFuerVerfahren()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getKostenFremdFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFremdFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	/**
	 * Adds the yearly building costs with the same rules, at one place.
	 */
	public Double getSumInvestGebaeudeBetriebUndJahr()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getKostenBetriebUndJahr() == null) return null;
			
			summe += ip.getKostenBetriebUndJahr();
		}
		
		return MathHelper.round(summe, 1);
	}
	
	public Double getSumUnterhaltJahr()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		// A null calculation kind always ends in null: the first test catches it when the absolute
		// value is missing, and the third test otherwise. Integer.valueOf(1).equals keeps the
		// first two tests from unboxing a null kind.
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			// Ist Unterhalt absolut oder relativ zum Investment zu sehen?
			if (!Integer.valueOf(1).equals(ip.getArtUnterhaltsBerechnung()) && ip.getUnterhaltAbsolutWert() == null) return null;
			if (Integer.valueOf(1).equals(ip.getArtUnterhaltsBerechnung()) && ip.getUnterhaltRelativWert() == null) return null;
			if (ip.getArtUnterhaltsBerechnung() == null) return null;
			
			// Kind 1 adds the relative upkeep value and any other kind adds the absolute value.
			// Only the value of the selected kind must be non-null, or the whole sum is null.
			if (ip.getArtUnterhaltsBerechnung() == 1)
			{
				summe += ip.getUnterhaltRelativWert();
			}
			else
			{
				summe += ip.getUnterhaltAbsolutWert();
			}
		}
		
		return MathHelper.round(summe, 1);
	}

	/**
	 * Adds the yearly depreciation of the building items; any missing item makes the sum null.
	 */
	public Double getSumAbschreibungJahr()
	{
		if (param.getInvestPostsGebaeudeNeu() == null) return null;
		if (param.getInvestPostsGebaeudeNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsGebaeudeNeu())
		{
			if (ip.getAbschreibung() == null) return null;
			
			summe += ip.getAbschreibung();
		}
		
		return MathHelper.round(summe, 1);
	}
	
	/**
	 * Building interest expense applies half of the borrowed sum to the building rate; for
	 * example, 100000 / 2 * 3/100 = 1500.0.
	 */
	public Double getVkZinsaufwandSummeGebaeude()
	{
		if (getSumFremdInvestGebaeudeFuerVerfahren() == null) return null;
		if (param.getVkZinsaufwandGebaeude() == null) return null;
		
		return MathHelper.round((getSumFremdInvestGebaeudeFuerVerfahren() / 2.0) * (param.getVkZinsaufwandGebaeude() / 100.0), 1);
	}
	
	/**
	 * Imputed building interest applies half of the own-capital sum to the building imputed rate.
	 */
	public Double getVkZinsansatzSummeGebaeude()
	{
		if (getSumEigenInvestGebaeudeFuerVerfahren() == null) return null;
		if (param.getVkZinsansatzGebaeude() == null) return null;
		
		return MathHelper.round((getSumEigenInvestGebaeudeFuerVerfahren() / 2.0) * (param.getVkZinsansatzGebaeude() / 100.0), 1);
	}
	
	/**
	 * Building cost per year is depreciation plus upkeep plus interest expense; for example,
	 * 8000.0 + 1200.0 + 1500.0 = 10700.0.
	 */
	public Double getVkInvestKostGebaeude()
	{
		if (getSumAbschreibungJahr() == null) return null;
		if (getSumUnterhaltJahr() == null) return null;
		if (getVkZinsaufwandSummeGebaeude() == null) return null;
		
		return MathHelper.round(getSumAbschreibungJahr() + getSumUnterhaltJahr() +getVkZinsaufwandSummeGebaeude(), 1);
	}


	/**
	 * Divides by all places, whereas the JePferd variants below divide by stabled horses. At 40
	 * places and 30 stabled horses, 10700.0 gives 267.5 here and 356.7 there.
	 */
	public Double getVkKostenJePferdeplatz()
	{
		if (getVkInvestKostGebaeude() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkInvestKostGebaeude() / param.getPferdePlaetze(), 1);
	}	
	
	/**
	 * Spreads imputed building interest over all places rather than stabled horses.
	 */
	public Double getVkZinsansatzJePferdeplatz()
	{
		if (getVkZinsansatzSummeGebaeude() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeGebaeude() / param.getPferdePlaetze(), 1);
	}
	
	/**
	 * Spreads the building cost over stabled horses; this is the per-horse building figure used in
	 * fixed costs.
	 */
	public Double getVkInvestKostGebaeudeJePferd()
	{
		if (getVkInvestKostGebaeude() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkInvestKostGebaeude() / getPferdeEingestallt(), 1);
	}
	
	/**
	 * Spreads imputed building interest over stabled horses; this feeds
	 * getVkKalkulatorischerZinsansatz.
	 */
	public Double getVkZinsansatzGebaeudeJePferd()
	{
		if (getVkZinsansatzSummeGebaeude() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeGebaeude() / getPferdeEingestallt(), 1);
	}
	
	public Double getVkInvestKostJePferd()
	{
		// Returns the per-horse building cost rounded again; getVkFestkostenOhneAnsaetze adds it
		// as the building part.
		if (getVkInvestKostGebaeudeJePferd() == null) return null;
		
		return MathHelper.round(getVkInvestKostGebaeudeJePferd(), 1);
	}

	
	
	
	///////////////////////////////////////////////////
	// Arbeitszeitbedarf
	
	@Override
	public Double getArbeitsAufwandGesamt()
	{
		// Total labour hours are hours per horse * stabled horses, plus hours per area * total run
		// area, plus management hours; for example, 80 * 30 + 20 * 15.0 + 200 = 2900.0.
		if (getArbeitsAufwandPferdAlle() == null) return null;
		if (getArbeitsAufwandFlaecheAlles() == null) return null;
		if (param.getArbeitsAufwandManagement() == null) return null;
		
		return MathHelper.round(
				getArbeitsAufwandPferdAlle() + 
				getArbeitsAufwandFlaecheAlles() + 
				param.getArbeitsAufwandManagement(), 1);
	}
	
	public Double getArbeitsAufwandPferdAlle()
	{
		// Gives the horse-related hours for the whole plant, as hours per horse times stabled
		// horses.
		if (param.getArbeitsAufwandPferd() == null) return null; 
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(param.getArbeitsAufwandPferd() * getPferdeEingestallt(), 1);
	}
	
	public Double getArbeitsAufwandFlaecheAlles()
	{
		// Gives the area-related hours, as hours per area times the total run area.
		if (param.getArbeitsAufwandFlaeche() == null) return null;
		if (getAuslaufFlaecheInsgesamt() == null) return null;
		
		return MathHelper.round(param.getArbeitsAufwandFlaeche() * getAuslaufFlaecheInsgesamt(), 1);
	}
	
	public Double getAuslaufFlaecheInsgesamt()
	{
		// The total run area is stabled horses times paddock size per horse; for example, 30 * 0.5
		// = 15.0.
		if (getPferdeEingestallt() == null) return null;
		if (param.getWeideKoppelgroesseJePferd() == null) return null;
		
		return MathHelper.round(getPferdeEingestallt() * param.getWeideKoppelgroesseJePferd(), 1);
	}
	
	public Double getVkLohnKostenFestEntlohntJePferd()
	{
		// Spreads the paid wage total of both worker groups over the stabled horses; for example,
		// 24500.0 / 30 = 816.7.
		if (getPferdeEingestallt() == null) return null;
		if (getVkLohnKostenFestEntlohnt() == null) return null;
		
		return MathHelper.round(getVkLohnKostenFestEntlohnt() / getPferdeEingestallt(), 1);
	}
	
	@Override
	public Double getVkAkhNichtEntlohnt()
	{
		// Unpaid hours are what the total leaves after the hours of both paid groups; for example,
		// 2900 - 1000 - 500 = 1400.0. The result can be negative, and the labour-return getters
		// answer -1.0 when it is not positive.
		if (getArbeitsAufwandGesamt() == null) return null;
		if (param.getVkLohnFestAkh() == null) return null;
		if (param.getVkLohnFestAkh2() == null) return null;
		
		return MathHelper.round(
				getArbeitsAufwandGesamt() - 
				param.getVkLohnFestAkh() - 
				param.getVkLohnFestAkh2(), 1);
	}
	
	public Double getVkLohnKostenNichtEntlohntJePferd()
	{
		// Spreads the inherited imputed wage for unpaid labour over the stabled horses.
		if (getVkLohnAnsatzNichtEntlohnt() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkLohnAnsatzNichtEntlohnt() / getPferdeEingestallt(), 1);
	}
	
	///////////////////////////////////
	// Gewinn und Vollkosten
	

		
	@Override
	public Double getVkGewinnbeitrag()
	{
		// The profit contribution is the inherited getDeckungsBeitrag1 minus fixed costs without
		// imputed charges; for example, 3088.4 - 1200.0 = 1888.4.
		if (getDeckungsBeitrag1() == null) return null;
		if (getVkFestkostenOhneAnsaetze() == null) return null;
		
		return MathHelper.round(getDeckungsBeitrag1() - getVkFestkostenOhneAnsaetze(), 1);
	}
		
	////////////////////
	// AK-Besatz
	
	public Double getVkZahlFremdAk()
	{
		// Paid hours of both groups divided by the yearly hours of one full paid worker give the
		// number of paid workers; for example, (1000 + 500) / 2000 = 0.75.
		if (param.getJahresstundenFremdAk() == null) return null;
		if (param.getVkLohnFestAkh() == null) return null;
		if (param.getVkLohnFestAkh2() == null) return null;
		
		return MathHelper.round(
				(param.getVkLohnFestAkh() + param.getVkLohnFestAkh2()) / 
				param.getJahresstundenFremdAk(), 2);
	}
	
	public Double getVkZahlFamilienAk()
	{
		// Unpaid hours divided by the yearly hours of one family worker give the number of family
		// workers; for example, 1400 / 2400 = 0.58.
		if (param.getJahresstundenFamilienAk() == null) return null;
		if (getVkAkhNichtEntlohnt() == null) return null;
		
		return MathHelper.round(getVkAkhNichtEntlohnt() / 
				param.getJahresstundenFamilienAk(), 2);
	}
	
	public Double getSonstFestKostenGesamt()
	{
		// All fourteen other fixed-cost items must be set; any blank item makes the sum null, so
		// absent costs need an explicit zero.
		if (param.getSonstFestKostVersicher() == null) return null;
		if (param.getGebuehrenBeitraegeBerufsgenossenschaft() == null) return null;
		if (param.getSonstFestKostPkw() == null) return null;
		if (param.getSonstFestKostStromWasHeiz() == null) return null;
		if (param.getSonstFestKostAbgaben() == null) return null;
		if (param.getSonstFestKostWerbungInternet() == null) return null;
		if (param.getSonstFestKostTelefon() == null) return null;
		if (param.getSonstFestKostBuchf() == null) return null;
		if (param.getSonstFestKostKleinbedarf() == null) return null;
		if (param.getSonstFestKostMuellabfuhr() == null) return null;
		if (param.getSonstFestKostGrundsteuer() == null) return null;
		if (param.getSonstFestKostSonstiges() == null) return null;
		if (param.getSonstFestKostSonstiges1Kosten() == null) return null;
		if (param.getSonstFestKostSonstiges2Kosten() == null) return null;
		
		return MathHelper.round(
				param.getSonstFestKostVersicher() +
				param.getGebuehrenBeitraegeBerufsgenossenschaft() + 
				param.getSonstFestKostPkw() + 
				param.getSonstFestKostStromWasHeiz() +
				param.getSonstFestKostAbgaben() +
				param.getSonstFestKostWerbungInternet() + 
				param.getSonstFestKostTelefon() + 
				param.getSonstFestKostBuchf() + 
				param.getSonstFestKostKleinbedarf() + 
				param.getSonstFestKostMuellabfuhr() + 
				param.getSonstFestKostGrundsteuer() + 
				param.getSonstFestKostSonstiges() + 
				param.getSonstFestKostSonstiges1Kosten() + 
				param.getSonstFestKostSonstiges2Kosten(),1);

	}
	
	public Double getSonstFestKostenProEingestalltesPferd()
	{
		// Spreads the other fixed costs over stabled horses; this is the last part added in
		// getVkFestkostenOhneAnsaetze.
		if (getSonstFestKostenGesamt() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getSonstFestKostenGesamt() / getPferdeEingestallt(), 1);
	}
	
	public Double getSumInvestMaschinenTotal()
	{
		// Machine investments follow the same all-or-nothing summing rules as the building list,
		// starting with the totals in whole units.
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getKostenTotal() == null) return null;
			
			summe += ip.getKostenTotal();
		}
		
		return MathHelper.round(summe, 0);
	}
		
	public Double getSumInvestMaschinenFuerVerfahren()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getKostenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	public Double getSumEigenInvestMaschinenFuerVerfahren()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getKostenEigenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenEigenFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	public Double getSumFremdInvestMaschinenFuerVerfahren()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getKostenFremdFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFremdFuerVerfahren();
		}
		
		return MathHelper.round(summe,0);
	}
	
	public Double getSumInvestMaschinenBetriebUndJahr()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getKostenBetriebUndJahr() == null) return null;
			
			summe += ip.getKostenBetriebUndJahr();
		}
		
		return MathHelper.round(summe, 1);
	}

	/**
	 * Unlike the building upkeep, each machine item gives its yearly upkeep directly, with no
	 * choice between absolute and relative kinds.
	 */
	public Double getSumUnterhaltMaschinenJahr()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getUnterhaltJahr() == null) return null;
			
			summe += ip.getUnterhaltJahr();
		}
		
		return MathHelper.round(summe, 1);
	}
	
	/**
	 * Adds the yearly depreciation of the machine items; any missing value makes the sum null.
	 */
	public Double getSumAbschreibungMaschinenJahr()
	{
		if (param.getInvestPostsMaschinenNeu() == null) return null;
		if (param.getInvestPostsMaschinenNeu().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsMaschinenNeu())
		{
			if (ip.getAbschreibung() == null) return null;
			
			summe += ip.getAbschreibung();
		}
		
		return MathHelper.round(summe, 1);
	}

	/**
	 * Machine interest expense uses half of the borrowed machine sum and the machine rate.
	 */
	public Double getVkZinsaufwandSummeMaschinen()
	{
		if (getSumFremdInvestMaschinenFuerVerfahren() == null) return null;
		if (param.getVkZinsaufwandMaschinen() == null) return null;
		
		return MathHelper.round((getSumFremdInvestMaschinenFuerVerfahren() / 2.0) * (param.getVkZinsaufwandMaschinen() / 100.0), 1);
	}

	/**
	 * Imputed machine interest uses half of the own machine capital and the machine imputed rate.
	 */
	public Double getVkZinsansatzSummeMaschinen()
	{
		if (getSumEigenInvestMaschinenFuerVerfahren() == null) return null;
		if (param.getVkZinsansatzMaschinen() == null) return null;
		
		return MathHelper.round((getSumEigenInvestMaschinenFuerVerfahren() / 2.0) * (param.getVkZinsansatzMaschinen() / 100.0), 1);
	}

	/**
	 * Machine cost per year is depreciation plus upkeep plus interest expense; all three must
	 * exist.
	 */
	public Double getVkInvestKostMaschinen()
	{
		if (getSumAbschreibungMaschinenJahr() == null) return null;
		if (getSumUnterhaltMaschinenJahr() == null) return null;
		if (getVkZinsaufwandSummeMaschinen() == null) return null;
		
		return MathHelper.round(getSumAbschreibungMaschinenJahr() + getSumUnterhaltMaschinenJahr() + getVkZinsaufwandSummeMaschinen(), 1);
	}

	/**
	 * Spreads the machine cost over all places, not over stabled horses.
	 */
	public Double getVkKostenMaschinenJePferdeplatz()
	{
		if (getVkInvestKostMaschinen() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkInvestKostMaschinen() / param.getPferdePlaetze(), 1);
	}
	
	public Double getVkZinsansatzMaschinenJePferdeplatz()
	{
		if (getVkZinsansatzSummeMaschinen() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeMaschinen() / param.getPferdePlaetze(), 1);
	}
	
	/**
	 * Spreads the machine cost over stabled horses; this is the machine part of the fixed costs.
	 */
	public Double getVkInvestKostMaschinenJePferd()
	{
		if (getVkInvestKostMaschinen() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkInvestKostMaschinen() / getPferdeEingestallt(), 1);
	}
	
	/**
	 * Spreads imputed machine interest over stabled horses; this feeds
	 * getVkKalkulatorischerZinsansatz.
	 */
	public Double getVkZinsansatzMaschinenJePferd()
	{
		if (getVkZinsansatzSummeMaschinen() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeMaschinen() / getPferdeEingestallt(), 1);
	}
	
	public Double getVkInvestMaschinenKostJePferd()
	{
		// Returns getVkZinsansatzMaschinenJePferd rounded again to one place.
		if (getVkZinsansatzMaschinenJePferd() == null) return null;
		
		return MathHelper.round(getVkZinsansatzMaschinenJePferd(), 1);
	}
	
	@Override
	public Double getVkZinsansatzJeBetrEinheit()
	{
		// With the flag false, imputed interest goes through the factor; for example, 1800.0 *
		// 1/30 = 60.0.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkZinsansatz();
		if (getVkZinsansatz() == null) return null;
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
		
		return MathHelper.round(getVkZinsansatz() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}
	
	
	public Double getVkKalkulatorischerZinsansatz()
	{
		// Imputed interest per horse adds the building, machine and fence parts, at two places;
		// all three must exist.
		if (getVkZinsansatzGebaeudeJePferd() == null) return null;
		if (getVkZinsansatzMaschinenJePferd() == null) return null;
		if (getVkZinsansatzZaunJePferd() == null) return null;
		
		return MathHelper.round(
				getVkZinsansatzGebaeudeJePferd() + 
				getVkZinsansatzMaschinenJePferd() + 
				getVkZinsansatzZaunJePferd(), 
				2);
	}
	
	@Override
	public Double getVkArbeitsertragJeFestNichtLohnAkh()
	{
		// The return per unpaid hour is the inherited getVkUnternehmerGewinn plus the unpaid wage
		// charge per horse, divided by unpaid hours per horse. For example, (500.0 + 800.0) /
		// (3000 / 30) = 13.0. Zero or negative unpaid hours return -1.0 as a marker instead of
		// dividing.
		if (getVkLohnKostenNichtEntlohntJePferd() == null) return null;
		if (getVkUnternehmerGewinn() == null) return null;
		if (getVkAkhNichtEntlohnt() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		if (getVkAkhNichtEntlohnt() <= 0) return -1.0;
		return MathHelper.round(
				(getVkUnternehmerGewinn() + getVkLohnKostenNichtEntlohntJePferd()) / 
				(getVkAkhNichtEntlohnt() / getPferdeEingestallt()), 2);
	}
	
	@Override
	public Double getVkArbeitsertragJeAkh()
	{
		// The return per hour adds the profit to both wage parts per horse and divides by total
		// hours per horse. For example, (500.0 + 816.7 + 800.0) / (2900 / 30) = 21.9. A
		// non-positive total returns -1.0.
		if (getVkUnternehmerGewinn() == null) return null;
		if (getVkLohnKostenFestEntlohntJePferd() == null) return null;
		if (getVkLohnKostenNichtEntlohntJePferd() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		if (getArbeitsAufwandGesamt() == null) return null;
		
		if (getArbeitsAufwandGesamt() <= 0) return -1.0;

		return MathHelper.round(
				(
				getVkUnternehmerGewinn() + 
				getVkLohnKostenFestEntlohntJePferd() +
				getVkLohnKostenNichtEntlohntJePferd())/ 
				(getArbeitsAufwandGesamt() / getPferdeEingestallt()),
				2);
	}
	

	@Override
	public String getVkDeckendPreisDetailText()
	{
		return "<p>Der vollkostendeckende Pensionspreis sagt aus, wie hoch der durchschnittliche Pensionspreis je Pferd "+
"und Monat sein müsste, damit sämtliche Kosten inkl. der kalkulatorischen Faktorkosten (Pachtansatz für "+
"Eigenflächen, Lohnansatz für Familienarbeitskräfte, Zinsansatz für Eigenkapital) gedeckt sind. Bei der "+
"Berechnung werden Nebenleistungen (z. B. Wirtschaftsdünger) berücksichtigt.</p>"+
"<p>Erzielen Sie derzeit einen Pensionspreis in Höhe des hier berechneten vollkostendeckenden "+
"Pensionspreises, heißt das die Pensionspferdehaltung entlohnt die eingesetzten Produktionsfaktoren "+
"(Boden, Arbeit, Kapital) in Höhe der angenommenen Ansätze. Ein Unternehmergewinn, der das "+
"unternehmerische Risiko abdeckt, wird nicht erzielt.</p>"+
"<p>Ist Ihr derzeitiger Pensionspreis höher als der hier berechnete vollkostendeckende "+
"Pensionspreis heißt das die Pensionspferdehaltung entlohnt die eingesetzten Produktionsfaktoren (Boden, "+
"Arbeit, Kapital) in Höhe der angenommenen Ansätze und wirft zusätzlich einen Unternehmergewinn für "+
"das unternehmerische Risiko ab. Das wäre der Optimalzustand.</p>"+
"<p>Ist Ihr derzeitiger Pensionspreis niedriger als der hier berechnete vollkostendeckende "+
"Pensionspreis heißt das die Pensionspferdehaltung entlohnt die eingesetzten Produktionsfaktoren (Boden, "+
"Arbeit, Kapital) nicht vollständig in Höhe der angenommenen Ansätze (man erzielt also weniger Stundenlohn "+
"wie man angesetzt hatte oder/und weniger Zins oder/und weniger Pacht). Zudem findet keine Entlohnung "+
"für das unternehmerische Risiko statt. Um eine Entlohnung aller dieser Bereiche zu erreichen, muss man "+
"folglich Wege finden wie die Kosten der Pferdehaltung reduziert werden können und/oder der Pensionspreis "+
"muss erhöht werden.</p>";
	}
	
	///////////////////////////////////
	// Zaun
	

	public Double getZaunInvestGesamt()
	{
		// The fence investment is length times cost per metre; for example, 1200 * 8.5 = 10200.0.
		if (param.getZaunLaengeMeter() == null) return null;
		if (param.getZaunKostenJeMeter() == null) return null;
		
		return MathHelper.round(param.getZaunLaengeMeter() * param.getZaunKostenJeMeter(), 1);
	}
	
	public Double getTraenkeInvest()
	{
		// The trough investment is the number of troughs times the cost of one trough.
		if (param.getKostenEineTraenke() == null) return null;
		if (param.getAnzahlTraenkenGesamt() == null) return null;
		
		return MathHelper.round(param.getAnzahlTraenkenGesamt() * param.getKostenEineTraenke(), 1);
	}
	
	public Double getSumInvestZaunTotal()
	{
		// Fence items follow the same all-or-nothing summing rules as buildings and machines; a
		// null or empty list gives null.
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getKostenTotal() == null) return null;
			
			summe += ip.getKostenTotal();
		}
		
		return MathHelper.round(summe, 0);
	}
	
	public Double getSumInvestZaunFuerVerfahren()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getKostenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFuerVerfahren();
		}
		
		return MathHelper.round(summe, 0);
	}
	
	/**
	 * Adds the yearly depreciation of the fence items; any missing value makes the sum null.
	 */
	public Double getSumAbschreibungZaunJahr()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getAbschreibung() == null) return null;
			
			summe += ip.getAbschreibung();
		}
		
		return MathHelper.round(summe, 1);
	}

	/**
	 * Adds each fence item's yearly upkeep directly, with no choice of kind.
	 */
	public Double getSumUnterhaltZaunJahr()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getUnterhaltJahr() == null) return null;
			
			summe += ip.getUnterhaltJahr();
		}
		
		return MathHelper.round(summe, 1);
	}

	public Double getSumInvestZaunBetriebUndJahr()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getKostenBetriebUndJahr() == null) return null;
			
			summe += ip.getKostenBetriebUndJahr();
		}
		
		return MathHelper.round(summe, 1);
	}
	
	/**
	 * Adds the borrowed-capital shares of the fence items, in whole units.
	 */
	public Double getSumFremdInvestZaunFuerVerfahren()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getKostenFremdFuerVerfahren() == null) return null;
			
			summe += ip.getKostenFremdFuerVerfahren();
		}
		
		return MathHelper.round(summe, 0);
	}
	
	/**
	 * Fence interest expense uses half of the borrowed fence sum, with the rate read from
	 * getVkZinsaufwandGebaeude.
	 */
	public Double getVkZinsaufwandZaun()
	{
		if (getSumFremdInvestZaunFuerVerfahren() == null) return null;
		if (param.getVkZinsaufwandGebaeude() == null) return null;
		
		return MathHelper.round((getSumFremdInvestZaunFuerVerfahren() / 2.0) * (param.getVkZinsaufwandGebaeude() / 100.0), 1);
	}
	
	/**
	 * Fence cost per year is depreciation plus upkeep plus interest expense; all three must exist.
	 */
	public Double getVkInvestKostZaun()
	{
		if (getSumAbschreibungZaunJahr() == null) return null;
		if (getSumUnterhaltZaunJahr() == null) return null;
		if (getVkZinsaufwandZaun() == null) return null;
		
		return MathHelper.round(getSumAbschreibungZaunJahr() + getSumUnterhaltZaunJahr() + getVkZinsaufwandZaun(), 1);
	}
	
	public Double getSumEigenInvestZaunFuerVerfahren()
	{
		if (param.getInvestPostsZaun() == null) return null;
		if (param.getInvestPostsZaun().size() == 0) return null;
		
		double summe = 0;
		
		for (InvestitionsPostenPensionspferd ip : param.getInvestPostsZaun())
		{
			if (ip.getKostenEigenFuerVerfahren() == null) return null;
			
			summe += ip.getKostenEigenFuerVerfahren();
		}
		
		return MathHelper.round(summe, 0);
	}
	
	/**
	 * Imputed fence interest uses half of the own fence capital, with the rate read from
	 * getVkZinsansatzGebaeude.
	 */
	public Double getVkZinsansatzSummeZaun()
	{
		if (getSumEigenInvestZaunFuerVerfahren() == null) return null;
		if (param.getVkZinsansatzGebaeude() == null) return null;
		
		return MathHelper.round((getSumEigenInvestZaunFuerVerfahren() / 2.0) * (param.getVkZinsansatzGebaeude() / 100.0), 1);
	}

	/**
	 * Spreads the fence cost over all places.
	 */
	public Double getVkKostenZaunJePferdeplatz()
	{
		if (getVkInvestKostZaun() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkInvestKostZaun() / param.getPferdePlaetze(), 1);
	}
	
	public Double getVkZinsansatzZaunJePferdeplatz()
	{
		if (getVkZinsansatzSummeZaun() == null) return null;
		if (param.getPferdePlaetze() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeZaun() / param.getPferdePlaetze(), 1);
	}
	
	/**
	 * Spreads the fence cost over stabled horses; this is the fence part of the fixed costs.
	 */
	public Double getVkInvestKostZaunJePferd()
	{
		if (getVkInvestKostZaun() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkInvestKostZaun() / getPferdeEingestallt(), 1);
	}
	
	/**
	 * Spreads imputed fence interest over stabled horses; this feeds
	 * getVkKalkulatorischerZinsansatz.
	 */
	public Double getVkZinsansatzZaunJePferd()
	{
		if (getVkZinsansatzSummeZaun() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(getVkZinsansatzSummeZaun() / getPferdeEingestallt(), 1);
	}
	
	///////////////////////////////////
	// Miete / Pacht
	
	@Override
	public String getVkMietePachtHeader()
	{
		return "Miete/Pacht für Gebäude, Maschinen, etc.";
	}
	
	@Override
	public String getVkMietePachtText()
	{
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich ein Stall oder andere Investitionsgüter gemietet oder gepachtet werden.";
	}
	
	///////////////////////////////////
	// Personal
	
	@Override
	public Double getVkLohnKostenFestEntlohnt()
	{
		// Paid wages are hourly wage times hours for each of the two groups; for example, 18.0 *
		// 1000 + 13.0 * 500 = 24500.0. Both groups must be fully entered, even a group with zero
		// hours.
		if (param.getVkFestLohnStundenlohn() == null) return null;
		if (param.getVkFestLohnStundenlohn2() == null) return null;
		if (param.getVkLohnFestAkh() == null) return null;
		if (param.getVkLohnFestAkh2() == null) return null;
		
		return MathHelper.round(
				param.getVkFestLohnStundenlohn()* param.getVkLohnFestAkh()+ 
           param.getVkFestLohnStundenlohn2()* param.getVkLohnFestAkh2(),
           2);
	}
	
	/**
	 * Gives the wage of the first group alone, as its hourly wage times its hours.
	 */
	public Double getVkLohnKostenFestEntlohntKostenMeisterBetriebszweig()
	{
		if (param.getVkFestLohnStundenlohn() == null) return null;
		if (param.getVkLohnFestAkh() == null) return null;
		
		return MathHelper.round(
				param.getVkFestLohnStundenlohn()* param.getVkLohnFestAkh(),
           2);
	}
		
	/**
	 * Spreads the first group's wage over stabled horses, at two places.
	 */
	public Double getVkLohnKostenFestEntlohntKostenMeisterBetriebszweigJePferd()
	{
		if (getVkLohnKostenFestEntlohntKostenMeisterBetriebszweig() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(
				getVkLohnKostenFestEntlohntKostenMeisterBetriebszweig()/getPferdeEingestallt(),
           2);
		
		
	}

	/**
	 * Gives the wage of the second group alone, as its hourly wage times its hours.
	 */
	public Double getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweig()
	{
		if (param.getVkFestLohnStundenlohn2() == null) return null;
		if (param.getVkLohnFestAkh2() == null) return null;
		
		return MathHelper.round(
				param.getVkFestLohnStundenlohn2()* param.getVkLohnFestAkh2(),
           2);
	}
	
	/**
	 * Spreads the second group's wage over stabled horses, at two places.
	 */
	public Double getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweigJePferd()
	{
		if (getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweig() == null) return null;
		if (getPferdeEingestallt() == null) return null;
		
		return MathHelper.round(
				getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweig()/getPferdeEingestallt(),
           2);
		
		
	}
	
	public Double getVkLohnKostenFestEntlohntKostenMeisterUngelerntBetriebszweig()
	{
		// Adds the two group wages; this gives the same total as getVkLohnKostenFestEntlohnt from
		// separately rounded parts.
		if (getVkLohnKostenFestEntlohntKostenMeisterBetriebszweig() == null) return null;
		if (getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweig() == null) return null;
		
		return MathHelper.round(
				getVkLohnKostenFestEntlohntKostenMeisterBetriebszweig()+getVkLohnKostenFestEntlohntKostenUngelerntBetriebszweig(),
           2);
		
	}
	
	public Double getVkLohnKostenFestEntlohntAkhGesamtMeisterUngelernt()
	{
		// Adds the paid hours of both groups; getVkAkhNichtEntlohnt subtracts the same two inputs.
		if (param.getVkLohnFestAkh() == null) return null;
		if (param.getVkLohnFestAkh2() == null) return null;
		
		return MathHelper.round(
				param.getVkLohnFestAkh()+ param.getVkLohnFestAkh2(),1);
		
	}
	
	@Override
	public String getVkUnternehmerGewinnText()
	{
		return "<p>Unternehmergewinn = Gewinnbeitrag des Verfahrens - kalkulatorische Faktorkosten</p>"+
				"<p>Ein positiver Unternehmergewinn bedeutet, dass alle Produktionsfaktoren (Boden, Arbeit, Kapital) entlohnt sind und zusätzlich der Unternehmergewinn als Entlohnung für das unternehmerische Risiko übrigbleibt. Ein positiver Gewinn bei gleichzeitig negativem Unternehmergewinn bedeutet, dass die Produktionsfaktoren (Boden, Arbeit, Kapital) nicht vollständig entlohnt sind und nichts als Entlohnung für das unternehmerische Risiko übrigbleibt.</p>";
	}
	 
	@Override
	public String getVkGebaeudeModulUeberschriftText()
	{
		return "Gebäude und bauliche Anlagen";
	}
	
	@Override
	public boolean isMwstRelevantFuerVerfahren()
	{
		return false;
	}
	
	@Override
	public Double getWeideProzentFaktor()
	{
		return null;
	}
	
	@Override
	public Double getStallProzentFaktor()
	{
		return null;
	}
	
	/**
	 * These Thg overrides supply no values in this class; each returns null.
	 */
	@Override
	public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs()
	{
		return null;
	}
	
	@Override
	protected Double getThgStickstoffverbrauch()
	{
		return null;
	}
	
	@Override
	protected Double getThgKuhXpAufnahmekg()
	{
		return null;
	}
	
	@Override
	protected Double getThgKuhStickstoffAufnahmekgN()
	{
		return null;
	}
	
	
	@Override
	protected Double getThgKuhFutteraufnahmeKgTm()
	{
		return null;
	}
	
	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNFest()
	{
		return null;
	}
	
	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNHarn()
	{
		return null;
	}
	
	@Override
	public Double getWidueGuelleAnfallWeide()
	{
		// The manure and slurry quantity overrides here forward to inherited ...Berechnet methods,
		// each mapping one manure kind to the matching computed amount.
		return getWidueWeideguelleAnfallBerechnet();
	}

	@Override
	public Double getWidueGuelleAnfallGuelle()
	{
		return getWidueGuelleAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallTiefstreumist()
	{
		return getWidueMistAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallFestmistJauche()
	{
		return getWidueFstJauchMistAnfallBerechnet();
	}

	@Override
	public Double getWidueJaucheAnfallFestmistJauche()
	{
		return getWidueFstJauchJaucheAnfallBerechnet();
	}


}

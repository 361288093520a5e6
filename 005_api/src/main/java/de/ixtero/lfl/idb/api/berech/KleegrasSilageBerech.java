/*
 * Builds eight sub-calculators from the matching parts of a KleegrasSilageParamIn and combines
 * their results into totals for the whole multi-year procedure. The main-year calculator is built
 * first and shared with the first-use and undersown-use calculators, and most flags and display
 * texts are read from it. Totals weight each sub-result with param.getMultverfahrenFaktor, using
 * the same index as getSubVerfahren, then divide by the divisor and round. A cover crop takes part
 * only when cultivation method 1 is set and its code, 1 to 4, selects one of the four cover-crop
 * calculators. The constructor also stores a default for the hypothetical extra machine cost in
 * the parameter object when none is set.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageParamIn;

import java.util.Locale;

public class KleegrasSilageBerech
    extends
    AbstractKleegrasSilageBerech<KleegrasSilageParamIn>
{

    protected static final long serialVersionUID = 1L;

    /**
     * Each sub-calculator is built in the constructor from its own part of the parameter object,
     * and getSubVerfahren exposes them under indices 0 to 7.
     */
    protected KleegrasSilageAnsaatBerech ansaatJahr;

    protected KleegrasSilageErstnutzBerech erstnutzJahr;

    protected KleegrasSilageUntsaatNutzBerech untsaatnutz;

    protected KleegrasSilageHauptBerech hauptJahr;

    protected DeckFruchtGruenRoggenBerech dfGruenRoggen;

    protected DeckFruchtGruenHaferBerech dfGruenHafer;

    protected DeckFruchtWeidelgrasBerech dfWeidel;

    protected DeckFruchtAlexkleeWeidelBerech dfAlexWeidel;

    public KleegrasSilageBerech(
                              KleegrasSilageParamIn param)
    {
        super(param);
        // The main-year calculator must be built first because the first-use and undersown
        // calculators below receive it, and they would get null if the order changed.
        hauptJahr = new KleegrasSilageHauptBerech(param.getHauptJahr());
        ansaatJahr = new KleegrasSilageAnsaatBerech(param.getAnsaatJahr());
        erstnutzJahr = new KleegrasSilageErstnutzBerech(param.getErstnutzJahr(),
                                                     hauptJahr);

        dfGruenRoggen = new DeckFruchtGruenRoggenBerech(
				param.getDfGruenRoggen());
		dfGruenHafer = new DeckFruchtGruenHaferBerech(
				param.getDfGruenHafer());
        dfWeidel = new DeckFruchtWeidelgrasBerech(param.getDfWeidel());
        dfAlexWeidel = new DeckFruchtAlexkleeWeidelBerech(
                                                       param.getDfAlexWeidel());
        untsaatnutz = new KleegrasSilageUntsaatNutzBerech(
                                                       param.getUntsaatnutz(),
                                                       hauptJahr);

        this.param = param;

        // This runs only when both machine-cost totals exist and no value is stored yet. Because
        // the result is written into the parameter object, a later calculator built on the same
        // parameters keeps that value instead of recomputing it.
        if ((this.param != null)
            && (getVariableMaschinenKostenGesamt() != null)
            && (getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null)
            && (this.param.getVkHypothetischFremdMehrKost() == null))
        {
            // The extra cost is the all-external machine total minus own machine costs, also minus
            // temporary external machine wage costs when those are positive, rounded to one
            // decimal. For example, 500 - (320 + 60) gives 120.0, and without wage costs 500 - 320
            // gives 180.0.
            if (getArbeitLohnkostenTempFremdMasch() != null
                && getArbeitLohnkostenTempFremdMasch() > 0)
            {
                this.param.setVkHypothetischFremdMehrKost(MathHelper.round(
                        getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
                            .doubleValue()
                            - (getVariableMaschinenKostenGesamt().doubleValue() 
                            + getArbeitLohnkostenTempFremdMasch().doubleValue()), 1));
            }
            else
            {
                this.param.setVkHypothetischFremdMehrKost(MathHelper.round(
                        getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
                            .doubleValue()
                            - getVariableMaschinenKostenGesamt().doubleValue(),
                        1));
            }

            // A negative difference is clamped, so 300 - 320 = -20.0 is stored as 0.0.
            if (this.param.getVkHypothetischFremdMehrKost() < 0)
            {
                this.param.setVkHypothetischFremdMehrKost(0d);
            }
        }
    }


    @Override
    public KleegrasSilageBerech createNew(KleegrasSilageParamIn paramIn)
    {
        return new KleegrasSilageBerech(paramIn);
    }

    /**
     * These flags and texts come only from the main-year calculator, whatever cover crop is
     * chosen.
     */
    @Override
    public boolean getKeinSiloVerwendet()
    {
        return hauptJahr.getKeinSiloVerwendet();
    }

    @Override
    public boolean getSiliermittelSichtbar()
    {
        return hauptJahr.getSiliermittelSichtbar();
    }

    @Override
    public String getVermarktungsErtragName()
    {
        return hauptJahr.getVermarktungsErtragName();
    }

    @Override
    public String getHauptProduktName()
    {
        return hauptJahr.getHauptProduktName();
    }

    /**
     * Uses the cover crop's bale harvest when cultivation method 1 is set and the cover crop
     * harvests bales; otherwise the main year decides. A null cultivation method or a cover-crop
     * code outside 1 to 4 makes getCurDeckfruchtRechner() return null, so the main year decides.
     */
    @Override
    public boolean isBallenErnteVerfahren()
    {
        // Anbauverfahren 1: mit Deckfrucht
        GanzPflanzenSilageBerech<?> deckfruchtRechner = getCurDeckfruchtRechner();
        if (deckfruchtRechner != null)
        {
            if (deckfruchtRechner.isBallenErnteVerfahren())
            {
                return true;
            }
        }

        return hauptJahr.isBallenErnteVerfahren();
    }

    @Override
    public String getPreisGrundlage1Text()
    {
        return hauptJahr.getPreisGrundlage1Text();
    }

    @Override
    public String getPreisGrundlage2Text()
    {
        return hauptJahr.getPreisGrundlage2Text();
    }

    @Override
    public String getBallenBezeichnung()
    {
        return hauptJahr.getBallenBezeichnung();
    }

    /**
     * Index -1 gives the combined calculator itself. Indices 0 to 7 give the sowing year, the
     * cover crops by their codes 1 to 4, the first-use year, the main year and the undersown use,
     * and any other index gives null. The same numbers choose the weighting factor in the totals
     * below.
     */
    @Override
    public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx)
    {
        switch (subVerfahrenIdx)
        {
            case -1:
                return this;

            case 0:
                return ansaatJahr;
            case 1:
               return dfGruenRoggen;
	        case 2:
	       		return dfGruenHafer;
            case 3:
		       return dfWeidel;
		    case 4:
	        	return dfAlexWeidel;

	        case 5:
	        	return erstnutzJahr;
	    	case 6:
				return hauptJahr;

	        case 7:
				return untsaatnutz;

        }

        return null;
    }

    @Override
    public int getAnzahlSubVerfahren()
    {
        return 8;
    }

    @Override
    public void setLocale(Locale l)
    {
        super.setLocale(l);

        // The sub-calculators are skipped when neither the sowing nor the main-year calculator has
        // been assigned yet; otherwise all eight receive the locale.
        if ((ansaatJahr == null) && (hauptJahr == null))
            return;
        
        ansaatJahr.setLocale(l);
        hauptJahr.setLocale(l);
        erstnutzJahr.setLocale(l);

        dfWeidel.setLocale(l);
        dfAlexWeidel.setLocale(l);
		dfGruenRoggen.setLocale(l);
		dfGruenHafer.setLocale(l);

        untsaatnutz.setLocale(l);
    }

	/**
	 * Counts bales for the grass years only, without any cover crop, and returns 0 unless the main
	 * year itself harvests bales. Each count is weighted by its factor, and the sum is divided by
	 * the divisor and rounded to a whole number. Example: factors 1, 1 and 2 with counts 10, 20
	 * and 31 and a divisor of 4 give 92 / 4 = 23.
	 */
	public Double getBallenAnzahlKleegras()
    {
        if (!hauptJahr.isBallenErnteVerfahren())
            return 0d;

        Double v = 0d;

        v +=
             param.getMultverfahrenFaktor(7)
                 * untsaatnutz.getBallenAnzahl();
        v +=
             param.getMultverfahrenFaktor(5)
                 * erstnutzJahr.getBallenAnzahl();
        v +=
             param.getMultverfahrenFaktor(6)
                 * hauptJahr.getBallenAnzahl();

        return MathHelper.round((v / param.getMultverfahrenDivisor()), 0);
    }
    
    /**
     * Applies the same weighting to fresh-mass field yield, rounded to one decimal, and has no
     * harvest-method check.
     */
    @Override
    public Double getFrischMasseFeldErtragKleegras()
    {
        Double v = 0d;

        v +=
        	param.getMultverfahrenFaktor(7)
        	* untsaatnutz.getFrischMasseFeldErtrag();
        v +=
        	param.getMultverfahrenFaktor(5)
        	* erstnutzJahr.getFrischMasseFeldErtrag();
        v +=
        	param.getMultverfahrenFaktor(6)
        	* hauptJahr.getFrischMasseFeldErtrag();

        return MathHelper.round((v / param.getMultverfahrenDivisor()), 1);
    }

    

    /**
     * Returns 0 unless isBallenErnteVerfahren is true, which also holds when only the cover crop
     * harvests bales; the three grass years are then added whatever their own harvest method.
     */
    @Override
    public Double getBallenAnzahl()
    {
        if (isBallenErnteVerfahren() == false)
            return 0d;

        Double v = 0d;

        // Only the cover crop whose code matches adds its bales, and only when it harvests bales;
        // its factor index equals its code. For example, code 3 with factor 1 and 12 bales adds
        // 12.
        if (getCurDeckfruchtRechner() != null)
        {
            if (getParam()
                .getDeckFrucht()
                .intValue() == 4
                && dfAlexWeidel.isBallenErnteVerfahren())
            {
                v +=
                    param.getMultverfahrenFaktor(4)
                        * dfAlexWeidel.getBallenAnzahl();
            }

            if (getParam()
                .getDeckFrucht()
                .intValue() == 3
                && dfWeidel.isBallenErnteVerfahren())
            {
                v +=
                    param.getMultverfahrenFaktor(3)
                        * dfWeidel.getBallenAnzahl();
            }
			if (getParam()
				.getDeckFrucht()
				.intValue() == 2
				&& dfGruenHafer.isBallenErnteVerfahren())
			{
				v +=
					param.getMultverfahrenFaktor(2)
					* dfGruenHafer.getBallenAnzahl();
			}

			if (getParam()
				.getDeckFrucht()
				.intValue() == 1
				&& dfGruenRoggen.isBallenErnteVerfahren())
			{
				v +=
					param.getMultverfahrenFaktor(1)
					* dfGruenRoggen.getBallenAnzahl();
			}

        }

        v +=
            param.getMultverfahrenFaktor(7)
                * untsaatnutz.getBallenAnzahl();
        v +=
            param.getMultverfahrenFaktor(5)
                * erstnutzJahr.getBallenAnzahl();
        v +=
            param.getMultverfahrenFaktor(6)
                * hauptJahr.getBallenAnzahl();

        return MathHelper.round((v / param.getMultverfahrenDivisor()), 0);
    }

    /**
     * Gives the weighted main-product output of the three grass years, divided by the divisor and
     * rounded to two decimals.
     */
    public Double getHauptFruchtLeistungKleegras()
    {
        Double v = 0d;

        v +=
        	param.getMultverfahrenFaktor(7)
        	* untsaatnutz.getHauptFruchtLeistung();
        v +=
        	param.getMultverfahrenFaktor(5)
        	* erstnutzJahr.getHauptFruchtLeistung();
        v +=
        	param.getMultverfahrenFaktor(6)
        	* hauptJahr.getHauptFruchtLeistung();

        return MathHelper.round((v / param.getMultverfahrenDivisor()), 2);
    }
    

    @Override
    protected GanzPflanzenSilageBerech<?> getCurDeckfruchtRechner()
    {
        // The checks run in this order so that the switch never unboxes a null code.
        if (getParam().getAnbauVerfahren() == null)
            return null;
        if (getParam().getAnbauVerfahren().intValue() != 1)
            return null;
        if (getParam().getDeckFrucht() == null)
            return null;

        switch (getParam().getDeckFrucht())
        {
	        case 1:
				return dfGruenRoggen;
			case 2:
				return dfGruenHafer;
			case 3:
				return dfWeidel;
			case 4:
				return dfAlexWeidel;
        }

        return null;
    }

    @Override
    public Double getMarktPreis()
    {
        // Index 6 always returns hauptJahr, so the cast holds.
        return ((KleegrasSilageHauptBerech) getSubVerfahren(6)).getMarktPreis();
    }

    @Override
    public Double getSaatgutMengeJaehrlich()
    {
        // Spreads the sowing year's seed amount over the procedure using
        // getMultverfahrenDivisor(), rounded to two decimals, so 30 with a divisor of 3 gives
        // 10.0. A missing amount gives null.
        if(ansaatJahr.getParam().getSaatgutMenge() == null)
            return null;

        return MathHelper.round((ansaatJahr.getParam().getSaatgutMenge()/getMultverfahrenDivisor()), 2);
    }

    @Override
    public Double getTrockenMasseSilageProzUsed()
    {
        return hauptJahr.getTrockenMasseSilageProzUsed();
    }


    /*
     * Getter/Setter
     */

	public KleegrasSilageHauptBerech getHauptJahr()
    {
        return hauptJahr;
    }

    /**
     * Does nothing, so a change of production target has no effect here.
     */
    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt)
    {
        ;
    }
}

/*
 * Combines eight sub-calculators, built from the matching parts of a KleegrasSilageOekoParamIn,
 * into totals for the whole multi-year procedure. The main-year calculator is created first and
 * passed to the first-use and undersown calculators, and flags, texts and the market price are
 * read from it. Totals weight each sub-result with param.getMultverfahrenFaktor under the
 * getSubVerfahren index, divide by the divisor and round. A cover crop counts only with
 * cultivation method 1 and a code of 1 to 4. The constructor stores a default extra machine cost
 * in the parameters when none is set.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoParamIn;

import java.util.Locale;

public class KleegrasSilageOekoBerech
    extends
    AbstractKleegrasSilageBerech<KleegrasSilageOekoParamIn>
{

    protected static final long serialVersionUID = 1L;

    /**
     * The constructor builds each of these from its own part of the parameter object, and
     * getSubVerfahren returns them under indices 0 to 7.
     */
    protected KleegrasSilageOekoAnsaatBerech ansaatJahr;

    protected KleegrasSilageOekoErstnutzBerech erstnutzJahr;

    protected KleegrasSilageOekoUntsaatNutzBerech untsaatnutz;

    protected KleegrasSilageOekoHauptBerech hauptJahr;

    protected DeckFruchtOekoGruenRoggenBerech dfGruenRoggen;

	protected DeckFruchtOekoGruenHaferBerech dfGruenHafer;

    protected DeckFruchtOekoWeidelgrasBerech dfWeidel;

    protected DeckFruchtOekoAlexkleeWeidelBerech dfAlexWeidel;

    public KleegrasSilageOekoBerech(
                              KleegrasSilageOekoParamIn param)
    {
        super(param);
        // It is created before the first-use and undersown calculators because both receive it as
        // a constructor argument.
        hauptJahr = new KleegrasSilageOekoHauptBerech(param.getHauptJahr());
        ansaatJahr = new KleegrasSilageOekoAnsaatBerech(param.getAnsaatJahr());
        erstnutzJahr = new KleegrasSilageOekoErstnutzBerech(param.getErstnutzJahr(),
                                                     hauptJahr);

        dfGruenRoggen = new DeckFruchtOekoGruenRoggenBerech(
				param.getDfGruenRoggen());
		dfGruenHafer = new DeckFruchtOekoGruenHaferBerech(
				param.getDfGruenHafer());
        dfWeidel = new DeckFruchtOekoWeidelgrasBerech(param.getDfWeidel());
        dfAlexWeidel = new DeckFruchtOekoAlexkleeWeidelBerech(
                                                       param.getDfAlexWeidel());
        untsaatnutz = new KleegrasSilageOekoUntsaatNutzBerech(
                                                       param.getUntsaatnutz(),
                                                       hauptJahr);

        this.param = param;

        // This is computed only when both machine-cost totals exist and no value is stored yet;
        // the stored result stays in the parameter object for later calculators built on it.
        if ((this.param != null)
            && (getVariableMaschinenKostenGesamt() != null)
            && (getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null)
            && (this.param.getVkHypothetischFremdMehrKost() == null))
        {
            // The extra cost deducts temporary external wage costs from
            // getArbeitLohnkostenTempFremd when they are positive. For example, 500 - (320 + 60)
            // gives 120.0, and without them 500 - 320 gives 180.0, rounded to one decimal.
            if (getArbeitLohnkostenTempFremd() != null
                && getArbeitLohnkostenTempFremd() > 0)
            {
                this.param.setVkHypothetischFremdMehrKost(MathHelper.round(
                        getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
                            .doubleValue()
                            - (getVariableMaschinenKostenGesamt().doubleValue() 
                            + getArbeitLohnkostenTempFremd().doubleValue()), 1));
            }
            else
            {
                this.param.setVkHypothetischFremdMehrKost(MathHelper.round(
                        getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
                            .doubleValue()
                            - getVariableMaschinenKostenGesamt().doubleValue(),
                        1));
            }

            // A negative result such as -20.0 is stored as 0.0.
            if (this.param.getVkHypothetischFremdMehrKost() < 0)
            {
                this.param.setVkHypothetischFremdMehrKost(0d);
            }
        }
    }


    @Override
    public KleegrasSilageOekoBerech createNew(KleegrasSilageOekoParamIn paramIn)
    {
        return new KleegrasSilageOekoBerech(paramIn);
    }

    /**
     * These values follow the main-year calculator only.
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
     * With cultivation method 1, a cover crop that harvests bales makes the whole procedure count
     * as bale harvest. A null method leaves the decision to the main year.
     */
    @Override
    public boolean isBallenErnteVerfahren()
    {
        // Anbauverfahren 1: mit Deckfrucht
        if (param.getAnbauVerfahren() != null && param.getAnbauVerfahren().intValue() == 1)
        {
            // This check also covers a null code or a code outside 1 to 4, for which
            // getCurDeckfruchtRechner returns null.
            if (getCurDeckfruchtRechner() != null
                && getCurDeckfruchtRechner().isBallenErnteVerfahren())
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
     * Index -1 returns this calculator; indices 0 to 7 return the sowing year, the cover crops by
     * their codes 1 to 4, the first-use year, the main year and the undersown use, and any other
     * index gives null.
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

        // Sub-calculators are skipped only when neither the sowing nor the main-year calculator is
        // assigned yet.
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
	 * Counts grass-year bales without any cover crop and returns 0 unless the main year harvests
	 * bales. Example: factors 1, 1 and 2 with counts 10, 20 and 31 and a divisor of 4 give 23.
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
     * Gives the weighted fresh-mass yield of the three grass years, rounded to one decimal, with
     * no harvest-method check.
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
     * Returns 0 unless isBallenErnteVerfahren is true; otherwise the grass years are added
     * whatever their own harvest method.
     */
    @Override
    public Double getBallenAnzahl()
    {
        if (isBallenErnteVerfahren() == false)
            return 0d;

        Double v = 0d;

        // The method and code are tested directly here, which has the same effect as
        // getCurDeckfruchtRechner: codes outside 1 to 4 add nothing. Only the matching cover crop
        // that harvests bales adds its count, weighted by the factor whose index equals the code.
        if (param.getAnbauVerfahren() != null && param.getAnbauVerfahren().intValue() == 1
            && getParam().getDeckFrucht() != null)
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
     * Gives the weighted main-product output of the three grass years, rounded to two decimals.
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
        // The order of these checks keeps the switch from unboxing a null code.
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


    /**
     * Gives the same fixed label that the sowing-year calculator uses.
     */
    @Override
    public String getPflanzenschutz1Bezeichnung()
    {
        return "Pflanzenbehandlungsmittel";
    }

    @Override
    public Double getMarktPreis()
    {
        // Index 6 always returns hauptJahr, so this cast cannot fail.
        return ((KleegrasSilageOekoHauptBerech) getSubVerfahren(6)).getMarktPreis();
    }

    @Override
    public Double getTrockenMasseSilageProzUsed()
    {
        return hauptJahr.getTrockenMasseSilageProzUsed();
    }

    /**
     * Does nothing, so a change of production target leaves this calculator as it is.
     */
    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt)
    {
        ;
    }

}

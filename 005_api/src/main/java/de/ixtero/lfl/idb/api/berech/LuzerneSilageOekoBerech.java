/*
 * Combines the yearly and cover-crop sub-calculations of an organic lucerne silage rotation into
 * one result. The constructor first builds the main-year calculator and passes it to the first-use
 * and undersown-use calculators. It then builds the sowing-year and four cover-crop calculators,
 * and finally derives a missing hypothetical extra machine cost from the cost totals. Summed
 * quantities such as bale count or yield are weighted means of the sub-results: each result is
 * multiplied by the parameter factor at the index getSubVerfahren uses for that sub-calculator,
 * and the total is divided by the parameter divisor. Text and flag queries are forwarded to the
 * main-year calculator.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoParamIn;

import java.util.Locale;

public class LuzerneSilageOekoBerech extends AbstractLuzerneSilageBerech<LuzerneSilageOekoParamIn> {

    protected static final long serialVersionUID = 1L;

    /**
     * Sub-calculators for the usage years; their indices in getSubVerfahren and in the weighting
     * factors are 0 for the sowing year, 5 for first use and 7 for undersown use.
     */
    protected LuzerneSilageOekoAnsaatBerech ansaatJahr;
	protected LuzerneSilageOekoErstnutzBerech erstnutzJahr;
    protected LuzerneSilageOekoUntsaatNutzBerech untsaatnutz;

	/**
	 * Main-year calculator, index 6; the same instance is held by the first-use and undersown-use
	 * calculators.
	 */
	protected LuzerneSilageOekoHauptBerech hauptJahr;

    /**
     * Cover-crop calculators, indices 1 to 4 in the same order as the getDeckFrucht values that
     * getCurDeckfruchtRechner maps to them.
     */
    protected DeckFruchtOekoGruenRoggenBerech dfGruenRoggen;
    protected DeckFruchtOekoGruenHaferBerech dfGruenHafer;
    protected DeckFruchtOekoWeidelgrasBerech dfWeidel;
    protected DeckFruchtOekoAlexkleeWeidelBerech dfAlexWeidel;

    public LuzerneSilageOekoBerech(LuzerneSilageOekoParamIn params) {
        super(params);
        // Built before the first-use and undersown-use calculators because both receive this
        // instance in their constructors.
        this.hauptJahr = new LuzerneSilageOekoHauptBerech(params.getHauptJahr());
        this.ansaatJahr = new LuzerneSilageOekoAnsaatBerech(params.getAnsaatJahr());
        this.erstnutzJahr = new LuzerneSilageOekoErstnutzBerech(params.getErstnutzJahr(), hauptJahr);
        this.dfGruenRoggen = new DeckFruchtOekoGruenRoggenBerech(params.getDfGruenRoggen());
        this.dfGruenHafer = new DeckFruchtOekoGruenHaferBerech(params.getDfGruenHafer());
        this.dfWeidel = new DeckFruchtOekoWeidelgrasBerech(params.getDfWeidel());
        this.dfAlexWeidel = new DeckFruchtOekoAlexkleeWeidelBerech(params.getDfAlexWeidel());
        this.untsaatnutz = new LuzerneSilageOekoUntsaatNutzBerech(params.getUntsaatnutz(), hauptJahr);

        this.param = params;

        // Falls die Hypothetische Maschinenmehrkosten nicht angegeben wurden, berechnen wir sie automatisch
        if( this.param != null &&
            this.getVariableMaschinenKostenGesamt() != null &&
            this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null &&
            this.param.getVkHypothetischFremdMehrKost() == null) {

            // Temporary outside labour costs are taken off the difference as well. For example,
            // all-outside 120.0, own machines 80.0 and labour 15.0 give 120.0 − 95.0 = 25.0,
            // whereas without labour the result is 40.0.
            if( this.getArbeitLohnkostenTempFremd() != null && this.getArbeitLohnkostenTempFremd() > 0d ) {
                this.param.setVkHypothetischFremdMehrKost(
                    MathHelper.round( this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - (this.getVariableMaschinenKostenGesamt() + this.getArbeitLohnkostenTempFremd()), 1)
                );

            } else {
                this.param.setVkHypothetischFremdMehrKost(
                    MathHelper.round( this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - this.getVariableMaschinenKostenGesamt(), 1)
                );
            }

            // Negative VK Kosten sind nicht gültig
            if( this.param.getVkHypothetischFremdMehrKost() < 0d ) {
                this.param.setVkHypothetischFremdMehrKost(0d);
            }
        }
    }

    @Override
    public LuzerneSilageOekoBerech createNew(final LuzerneSilageOekoParamIn params) {
        return new LuzerneSilageOekoBerech(params);
    }

    @Override
    public boolean getKeinSiloVerwendet() {
        return hauptJahr.getKeinSiloVerwendet();
    }

    @Override
    public boolean getSiliermittelSichtbar() {
        return hauptJahr.getSiliermittelSichtbar();
    }

    @Override
    public String getVermarktungsErtragName() {
        return hauptJahr.getVermarktungsErtragName();
    }

    @Override
    public String getHauptProduktName() {
        return hauptJahr.getHauptProduktName();
    }

    /**
     * True when the selected cover crop (only with cultivation method 1) or the main year harvests
     * bales; getAnbauVerfahren must be non-null here because intValue is called on it first.
     */
    @Override
    public boolean isBallenErnteVerfahren() {
        if( this.param.getAnbauVerfahren().intValue() == 1 &&
            this.getCurDeckfruchtRechner() != null &&
            this.getCurDeckfruchtRechner().isBallenErnteVerfahren()) {
            return true;
        }
        return this.hauptJahr.isBallenErnteVerfahren();
    }

    @Override
    public String getPreisGrundlage1Text() {
        return hauptJahr.getPreisGrundlage1Text();
    }

    @Override
    public String getPreisGrundlage2Text() {
        return hauptJahr.getPreisGrundlage2Text();
    }

    @Override
    public String getBallenBezeichnung() {
        return hauptJahr.getBallenBezeichnung();
    }

    /**
     * Index -1 returns the whole calculation, 0 to 7 return the sub-calculators, and any other
     * value returns null; these indices match those passed to getMultverfahrenFaktor in this
     * class.
     */
    @Override
    public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
        switch (subVerfahrenIdx) {
        case -1:
            return this;
        case 0:
            return this.ansaatJahr;
        case 1:
            return this.dfGruenRoggen;
        case 2:
            return this.dfGruenHafer;
        case 3:
            return this.dfWeidel;
        case 4:
            return this.dfAlexWeidel;
        case 5:
            return this.erstnutzJahr;
        case 6:
            return this.hauptJahr;
        case 7:
            return this.untsaatnutz;
        default:
            return null;
        }
    }

    /**
     * Counts indices 0 to 7 of getSubVerfahren; the -1 self entry is not included.
     */
    @Override
    public int getAnzahlSubVerfahren() {
        return 8;
    }

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
        // Nicht möglich in dieser Kultur
    }


    /**
     * Passes the locale on to all eight sub-calculators so their texts use the same language as
     * the whole.
     */
    @Override
    public void setLocale(Locale l) {
        super.setLocale(l);
        if( ansaatJahr != null || hauptJahr != null) {
            ansaatJahr.setLocale(l);
            hauptJahr.setLocale(l);
            erstnutzJahr.setLocale(l);
            dfWeidel.setLocale(l);
            dfAlexWeidel.setLocale(l);
            dfGruenRoggen.setLocale(l);
            dfGruenHafer.setLocale(l);
            untsaatnutz.setLocale(l);
        }
    }

    /**
     * Bales over the three clover-grass usages only, without any cover crop, and zero unless the
     * main year is a bale harvest. Rounded to whole bales: factors 1, 1, 2 with 300, 240, 330
     * bales and divisor 4 give 1200 / 4 = 300.
     */
    public Double getBallenAnzahlKleegras() {
        if( !this.hauptJahr.isBallenErnteVerfahren()) {
            return 0d;
        }

        Double v = 0d;
        v += this.param.getMultverfahrenFaktor(7) * untsaatnutz.getBallenAnzahl();
        v += this.param.getMultverfahrenFaktor(5) * erstnutzJahr.getBallenAnzahl();
        v += this.param.getMultverfahrenFaktor(6) * hauptJahr.getBallenAnzahl();
        return MathHelper.round( v / this.param.getMultverfahrenDivisor(), 0) ;
    }

    /** Gewichtetes Mittel über die Nutzungen */
    @Override
    public Double getFrischMasseFeldErtragKleegras() {
        // Same weighting as the bale count but rounded to one decimal; factors 1, 1, 1, divisor 3
        // and yields 300, 360, 420 give 360.0.
        Double v = 0d;
        v += this.param.getMultverfahrenFaktor(7) * untsaatnutz.getFrischMasseFeldErtrag();
        v += this.param.getMultverfahrenFaktor(5) * erstnutzJahr.getFrischMasseFeldErtrag();
        v += this.param.getMultverfahrenFaktor(6) * hauptJahr.getFrischMasseFeldErtrag();
        return MathHelper.round( v / this.param.getMultverfahrenDivisor(), 1) ;
    }

    /**
     * Unlike getBallenAnzahlKleegras, this also adds the selected cover crop under cultivation
     * method 1. It is gated by the combined isBallenErnteVerfahren, so a bale-harvested cover crop
     * alone is enough to pass the check.
     */
    @Override
    public Double getBallenAnzahl() {
        if( !isBallenErnteVerfahren()) {
            return 0d;
        }

        Double v = 0d;

        if( this.param.getAnbauVerfahren().intValue() == 1 && this.getParam().getDeckFrucht() != null ) {

            // getDeckFrucht holds a single value, so at most one of these four branches adds
            // anything; a cover crop without bale harvest contributes nothing.
            if( this.getParam().getDeckFrucht().intValue() == 4 &&
                    this.dfAlexWeidel.isBallenErnteVerfahren()) {
                v += this.param.getMultverfahrenFaktor(4) * dfAlexWeidel.getBallenAnzahl();
            }
            if( this.getParam().getDeckFrucht().intValue() == 3 &&
                    this.dfWeidel.isBallenErnteVerfahren()) {
                v += this.param.getMultverfahrenFaktor(3) * dfWeidel.getBallenAnzahl();
            }
            if( this.getParam().getDeckFrucht().intValue() == 2 &&
                    this.dfGruenHafer.isBallenErnteVerfahren()) {
                v += this.param.getMultverfahrenFaktor(2) * dfGruenHafer.getBallenAnzahl();
            }
            if( this.getParam().getDeckFrucht().intValue() == 1 &&
                    this.dfGruenRoggen.isBallenErnteVerfahren()) {
                v += this.param.getMultverfahrenFaktor(1) * dfGruenRoggen.getBallenAnzahl();
            }
        }

        v += this.param.getMultverfahrenFaktor(7) * untsaatnutz.getBallenAnzahl();
        v += this.param.getMultverfahrenFaktor(5) * erstnutzJahr.getBallenAnzahl();
        v += this.param.getMultverfahrenFaktor(6) * hauptJahr.getBallenAnzahl();
        return MathHelper.round( v / this.param.getMultverfahrenDivisor(), 0);
    }

    /** Gewichtetes Mittel über die Nutzungen */
    public Double getHauptFruchtLeistungKleegras() {
        // Rounded to two decimals, unlike the one-decimal yield mean and the whole-number bale
        // means.
        Double v = 0d;
        v += this.param.getMultverfahrenFaktor(7) * untsaatnutz.getHauptFruchtLeistung();
        v += this.param.getMultverfahrenFaktor(5) * erstnutzJahr.getHauptFruchtLeistung();
        v += this.param.getMultverfahrenFaktor(6) * hauptJahr.getHauptFruchtLeistung();
        return MathHelper.round( v / this.param.getMultverfahrenDivisor(), 2);
    }

    /**
     * Returns a cover-crop calculator only for cultivation method 1 with a cover-crop value of 1
     * to 4; every other case, including a null method or a null cover crop, gives null.
     */
    @Override
    protected GanzPflanzenSilageBerech<?> getCurDeckfruchtRechner() {

        if( this.getParam().getAnbauVerfahren() == null ) {
            return null;
        }

        if( this.getParam().getAnbauVerfahren().intValue() != 1 ) {
            return null;
        }

        if( this.getParam().getDeckFrucht() == null ) {
            return null;
        }

        switch (this.getParam().getDeckFrucht()) {
        case 1:
            return this.dfGruenRoggen;
        case 2:
            return this.dfGruenHafer;
        case 3:
            return this.dfWeidel;
        case 4:
            return this.dfAlexWeidel;
        default:
            return null;
        }
    }

    @Override
    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenbehandlungsmittel";
    }

    /**
     * Takes the market price from the main-year calculator at index 6.
     */
    @Override
    public Double getMarktPreis() {
        return ((LuzerneSilageOekoHauptBerech) this.getSubVerfahren(6)).getMarktPreis();
    }
}

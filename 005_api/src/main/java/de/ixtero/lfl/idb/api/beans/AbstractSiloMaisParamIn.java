/*
 * Abstract base for silage-maize parameter beans. The self type T lets the copy methods take the
 * concrete subclass. It adds a grain-share code (1 to 3) to the inherited GPS grain parameters.
 * getErnteparaKz combines that code with harvest method and ripeness into a harvest-parameter
 * code. setErnteParamsBySettings copies the defaults from getErnteparamDefaultsForCurErnteparaKz
 * into dry matter, losses, energy, protein, yield, nutrient needs and silo density.
 * setMaschinenArbeitenBySettings sets own and hired operation counts and fertiliser amounts from
 * the production target, then triggers the period recomputation.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;

/**
 * Parameter-Kombinations-Bean für Silomais-Verfahren.
 */
public abstract class AbstractSiloMaisParamIn<T extends AbstractSiloMaisParamIn<T>> extends GpsGetreideParamIn<T> {

    protected static final long serialVersionUID = 1L;

    /**
     * Körneranteil des Ernteguts (1 = körnerarm, 2 = mittel, 3 = körnerreich)
     */
    protected Integer ernteParamKoerneranteil;

    /**
     * Konstanten
     */
    public static final int ERNTE_KOERNERANTEIL_KOERNERARM = 1;
    public static final int ERNTE_KOERNERANTEIL_KOERNERMITTEL = 2;
    public static final int ERNTE_KOERNERANTEIL_KOERNERREICH = 3;

    /**
     * The text constants hold the same codes 1 to 3 as the int constants above, in String form.
     */
    public static final String ERNTE_KOERNERANTEIL_KOERNERARM_STR = "1";
    public static final String ERNTE_KOERNERANTEIL_KOERNERMITTEL_STR = "2";
    public static final String ERNTE_KOERNERANTEIL_KOERNERREICH_STR = "3";

    /**
     * The grain share is copied after the inherited variables, so the target ends with the full
     * silage-maize state; copyToConstants adds nothing beyond the superclass.
     */
    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);
        // Kopieren / Erstellen der jeweiligen Variablen
        ziel.ernteParamKoerneranteil = this.ernteParamKoerneranteil;
    }

    @Override
    public void copyToConstants(T ziel) {
        super.copyToConstants(ziel);
    }


    public Integer getErnteParamKoerneranteil() {
        return ernteParamKoerneranteil;
    }

    public void setErnteParamKoerneranteil(Integer ernteKorneranteilKz) {
        this.ernteParamKoerneranteil = ernteKorneranteilKz;
    }



    /**
     * Maps harvest method, ripeness and grain share to a code from 1 to 12. Methods 2 to 5 give 9
     * to 12 directly. Method 1 gives 1 or 2 for ripeness 1 or 2, 3 to 5 for ripeness 3 and 6 to 8
     * for ripeness 4, chosen by grain share 1 to 3. For example, method 1, ripeness 4 and share 2
     * yield 7.
     */
    @Override
    public Integer getErnteparaKz() {
        if(getErnteParamErnteVerfahren() == null)
            return null;
        else if (getErnteParamErnteVerfahren().intValue() == 2)
            return 9;
        else if (getErnteParamErnteVerfahren().intValue() == 3)
            return 10;
        else if (getErnteParamErnteVerfahren().intValue() == 4)
            return 11;
        else if (getErnteParamErnteVerfahren().intValue() == 5)
            return 12;
            // ganze Pflanze: Kennzeichen nach Reifegrad und Körneranteil
        else if (getErnteParamErnteVerfahren().intValue() == 1)
        {
            if (getErnteParamReifeGrad() == null)
                return null;
            else if (getErnteParamReifeGrad().intValue() == 1)
                return 1;
            else if (getErnteParamReifeGrad().intValue() == 2)
                return 2;
            else if (getErnteParamReifeGrad().intValue() == 3) {
                // Comparing the Integer with an int constant unboxes it, so the test is by value;
                // the null check must come first because unboxing null throws.
                if (getErnteParamKoerneranteil() == null)
                    return null;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERARM)
                    return 3;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERMITTEL)
                    return 4;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERREICH)
                    return 5;
            } else if (getErnteParamReifeGrad().intValue() == 4) {
                if (getErnteParamKoerneranteil() == null)
                    return null;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERARM)
                    return 6;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERMITTEL)
                    return 7;
                else if (getErnteParamKoerneranteil() == ERNTE_KOERNERANTEIL_KOERNERREICH)
                    return 8;
            }
        }
        // Reached for method 1 when ripeness is outside 1 to 4 or the grain share is outside 1 to
        // 3, and for any method code outside 1 to 5.
        return null;
    }

    @Override
    public String getErnteParamErnteVerfahrenName() {
        if(getErnteParamErnteVerfahren() == null)
            return null;
        // The null check above is required because switching on a null Integer throws; codes 2 and
        // 5 get the same label here although getErnteparaKz maps them to 9 and 12.
        switch(getErnteParamErnteVerfahren())
        {
            case 1:
                return "ganze Pflanze";
            case 2:
                return "Hochschnitt";
            case 3:
                return "Pflückhäcksel 2+4";
            case 4:
                return "Pflückhäcksel 2+2";
            case 5:
                return "Hochschnitt";
            default:
                return null;
        }
    }

    /**
     * Returns null when the grain share is unset or outside 1 to 3.
     */
    public String getErnteParamKoerneranteilText() {
        if (ernteParamKoerneranteil == null)
            return null;
        switch (ernteParamKoerneranteil) {
            case ERNTE_KOERNERANTEIL_KOERNERARM:
                return "körnerarm";
            case ERNTE_KOERNERANTEIL_KOERNERMITTEL:
                return "mittel";
            case ERNTE_KOERNERANTEIL_KOERNERREICH:
                return "körnerreich";
            default:
                return null;
        }
    }

    /**
     * Reads and writes the inherited ertrag field directly.
     */
    @Override
    public void setErtrag(Double ertrag) {
        this.ertrag = ertrag;
    }

    @Override
    public Double getErtrag() {
        return this.ertrag;
    }



    @Override
    public Double getAbstractPreisFaktor() {
        // Uses the biogas price factor for Verwertungsform 4 and the feed factor for every other
        // form; the form must be non-null, since intValue() on null throws.
        GpsErnteparamParams ep = getErnteparamDefaultsForCurErnteparaKz();
        // Verwertungsform 4 = Biogas
        if (getProdZielVerwertungsForm().intValue() == 4)
            return ep.getPreisFaktorBioGas();
        else
            return ep.getPreisFaktorFutter();
    }

    /**
     * Übernimmt die Ernteparameter-Defaults aus den Einstellungen und berücksichtigt
     * den Ertragsmodifikator.
     */
    public void setErnteParamsBySettings() {

        // The defaults are fetched once, and every setter below reads from them.
        GpsErnteparamParams ernteParams = getErnteparamDefaultsForCurErnteparaKz();

        // Set first because the nutrient needs further down read it back through
        // getTrockenMasseProzUsed.
        setTrockenMasseProzUsed(ernteParams.getTmGehaltErntegut());
        setVerlusteLagerProz(ernteParams.getLagerVerluste());
        // Also read back by the silo density target at the end, so it must be set before that
        // line.
        setTrockenMasseSilageProzUsed(ernteParams.getTmGehaltSilage());
        setEnergiekonzentrationMjMe(ernteParams.getEnergieMjMeRindSilage());
        setEnergiekonzentrationMjNel(ernteParams.getEnergieMjNelSilage());
        setEnergiekonzentrationM3CH4(ernteParams.getEnergieCh4Silage());
        setEnergiekonzentration(getEnergiekonzentrationCurrent());

        setRohProteinProKgTm(ernteParams.getRohProteinSilage());
        // A null default leaves the current field losses as they were instead of clearing them.
        if (ernteParams.getFeldVerluste() != null)
            setFeldVerluste(ernteParams.getFeldVerluste());

        // Ertrag der ersten Region für den gewählten Betrachtungszeitraum
        setErtrag(MathHelper.round(getErtragFuerRegion(0).getErtragAvgForBetrZeitraum(getBetrZeitraumKz().intValue()) * getErtragsModifikator(), 0));

        // Nährstoffbedarf bezogen auf den TM-Gehalt des Ernteguts
        this.setDuengerBedarfK2OUsed(MathHelper.round(ernteParams.getNaehrBedarfK() *(getTrockenMasseProzUsed()/100),2));
        this.setDuengerBedarfP2O5Used(MathHelper.round(ernteParams.getNaehrBedarfP()*(getTrockenMasseProzUsed()/100),2));
        this.setDuengerBedarfNUsed(MathHelper.round(ernteParams.getNaehrBedarfN()*(getTrockenMasseProzUsed()/100),2));
        // The silo density target falls linearly with silage dry matter: at 35 % it is 9.4739 -
        // 0.0911 * 35 = 6.2854.
        this.setSiloDichtZiel(9.4739 - 0.0911*this.getTrockenMasseSilageProzUsed());
    }

    /**
     * Setzt die Arbeitsgänge (eigen/fremd) und Düngemittelmengen abhängig von
     * Erzeugung, Verwertungsform und Produkt.
     */
    @Override
    public void setMaschinenArbeitenBySettings() {

        // Mineraldünger
        double defMineralViel = 3;
        // Operation 20 gets 3 passes when no manure or digestate stays on the field and 1 pass
        // when part of it is spread; fertiliser 1 takes the slurry amount and fertiliser 30 the
        // digestate amount.
        double defMineralWenig = 1;

        // eigene Erzeugung ohne Biogas-Verwertung: nur Mineraldünger
        if ((getProdZielErzeugung() == 1) && getProdZielVerwertungsForm() != 4)
            {
            setArbeitsGaengeEigenForMaschinenArbeit(20, defMineralViel);
            setDuengeMittelMenge(30, 0.0);
            setDuengeMittelMenge(1, 0.0);
            }
        else
            {
            // If the form here is neither 3 nor 4, operation 20 and fertilisers 1 and 30 keep
            // whatever values they already had.
            if (getProdZielVerwertungsForm() == 3)
            {
                // Gülle komplett verkaufen
                if (getGuelleVerwertungKz() == 2)
                {
                    setArbeitsGaengeEigenForMaschinenArbeit(20, defMineralViel);
                    setDuengeMittelMenge(30, 0.0);
                    setDuengeMittelMenge(1, 0.0);
                } // teils teils -> wenig setzen
                else {
                    setArbeitsGaengeEigenForMaschinenArbeit(20, defMineralWenig);
                    setDuengeMittelMenge(30, 0.0);
                    // Only slurry that is partly kept puts its amount on fertiliser 1; digestate
                    // goes to fertiliser 30 further down.
                    setDuengeMittelMenge(1, getGuelleresteMenge());
                }
            }
            if (getProdZielVerwertungsForm() == 4)
            {
                // Gärreste komplett verkaufen
                if (getGaerResteVerwertungKz() == 2) {
                    setArbeitsGaengeEigenForMaschinenArbeit(20, defMineralViel);
                    setDuengeMittelMenge(30, 0.0);
                    setDuengeMittelMenge(1, 0.0);
                } // teils teils
                else {
                    setArbeitsGaengeEigenForMaschinenArbeit(20, defMineralWenig);
                    setDuengeMittelMenge(30, getGaerresteMenge());
                    setDuengeMittelMenge(1, 0.0);
                }
            }
        }

        // Product 1 clears operations 300 to 302 in both own and hired form; every other product
        // books them as hired 1, 5 and 1 times, with no own passes.
        if (getProdZielProdukt() == 1) {
            setArbeitsGaengeEigenForMaschinenArbeit(300, 0d);
            setArbeitsGaengeEigenForMaschinenArbeit(301, 0d);
            setArbeitsGaengeEigenForMaschinenArbeit(302, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(300, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(301, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(302, 0d);
        } else {
            setArbeitsGaengeFremdForMaschinenArbeit(300, 1d);
            setArbeitsGaengeEigenForMaschinenArbeit(300, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(301, 5d);
            setArbeitsGaengeEigenForMaschinenArbeit(301, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(302, 1d);
            setArbeitsGaengeEigenForMaschinenArbeit(302, 0d);
        }

        // Operations 303 and 304 count only for product 4. Own production does 303 itself once.
        // Otherwise 303 is hired once and 304 is hired 5 times; 304 is never booked as own.
        if (getProdZielProdukt() == 4)
        {
            setArbeitsGaengeEigenForMaschinenArbeit(304, 0d);

            if (getProdZielErzeugung() == 1)
            {
                setArbeitsGaengeFremdForMaschinenArbeit(303, 0d);
                setArbeitsGaengeEigenForMaschinenArbeit(303, 1d);
                setArbeitsGaengeFremdForMaschinenArbeit(304, 0d);
            }
            else
            {
                setArbeitsGaengeEigenForMaschinenArbeit(303, 0d);
                setArbeitsGaengeFremdForMaschinenArbeit(303, 1d);
                setArbeitsGaengeFremdForMaschinenArbeit(304,5d);
            }

        }
        else
        {
            setArbeitsGaengeEigenForMaschinenArbeit(303, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(303, 0d);
            setArbeitsGaengeEigenForMaschinenArbeit(304, 0d);
            setArbeitsGaengeFremdForMaschinenArbeit(304, 0d);
        }//else

        // Runs last, so the recomputation for the period and field size sees every count set
        // above.
        changeBetrZeitrMaschArbeitenCompute(getBetrZeitraumKz(), getSchlaggroesse());

    }

}

package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T>
{

    /**
     * Milchleistung ECM, 0 Stellen Genauigkeit
     */
    public Double getMilchleistungErzeugteMilchFpcm()
    {
        if (param.getMilchLeistung() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }

        // The null check is on MilchLeistung, but the formula uses getVerkaufteMilch(). FPCM
        // factor: 0.1226*fat% + 0.0776*protein% + 0.2534; at 4.0 % fat and 3.4 % protein that is
        // about 0.999.
        return MathHelper.round(getVerkaufteMilch() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    /**
     * Benutzerdef. und verkaufte Milch (ECM), 0 Stellen
     */
    public Double getMilchleistungFpcm()
    {
        if (getVerkaufteMilch() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }

        return MathHelper.round(getVerkaufteMilch() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    public Double getTreibhausEmiJeMilchFpcm()
    {
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        Double CO2 = getTreibhausGesamtEmissionen();
        if (CO2 == null)
        {
            return null;
        }

        // THG Emissionen, 2 Stellen
        return MathHelper.round(CO2 / getMilchleistungFpcm(), 2);
    }

    public Double getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz()
    {
        Double milcherl = getMilchErloes();
        if (milcherl == null)
        {
            return null;
        }

        Double sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        // Milk share of total revenue in percent. A total of zero is not checked and gives
        // Infinity or NaN.
        return MathHelper.round((milcherl / sumerl) * 100, 2);
    }

    public Double getTreibhausEmiJeMilchFpcmOekonAllokKalbErloesProz()
    {
        Double kalberl;
        Double sumerl;
        kalberl = getKalbVerkaufErloesEffektiv();
        if (kalberl == null)
        {
            return null;
        }

        sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        return MathHelper.round((kalberl / sumerl * 100), 2);
    }

    public Double getTreibhausEmiJeMilchFpcmOekonAllokAltkuhErloesProz()
    {
        Double altkuhErl = getAltkuhErloesProJahr();
        if (altkuhErl == null)
        {
            return null;
        }

        Double sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        return MathHelper.round(altkuhErl / sumerl * 100d, 2);
    }

    public Double getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme()
    {
        Double milcherl;
        Double kalberl;
        Double altkuhErl, sumerl;

        milcherl = getMilchErloes();
        if (milcherl == null)
        {
            return null;
        }

        kalberl = getKalbVerkaufErloesEffektiv();
        if (kalberl == null)
        {
            return null;
        }

        altkuhErl = getAltkuhErloesProJahr();
        if (altkuhErl == null)
        {
            return null;
        }

        // All three revenues must be present; if any is null the total is null, and so are all the
        // economic allocation shares built on it.
        sumerl = milcherl + kalberl + altkuhErl;
        return MathHelper.round(sumerl, 2);
    }

    public Double getThgOekonAllokAltkuhRindfleischErtrag()
    {
        if (param.getAltKuhGewicht() == null)
        {
            return null;
        }
        if (param.getAltKuhAbgangsquote() == null)
        {
            return null;
        }
        if (param.getAltkuhVerluste() == null)
        {
            return null;
        }

        // Rindfleischertrag Altkuhverkauf, 0 Stellen
        return MathHelper.round(
                param.getAltKuhGewicht() * (param.getAltKuhAbgangsquote() / 100d)
                        * (1d - (param.getAltkuhVerluste() / 100d)), 0);
    }

    public Double getThgOekonAllokEmiAusAltkuhRindfleischErtrag()
    {
        if (getThgOekonAllokAltkuhRindfleischErtrag() == null)
        {
            return null;
        }

        if (getThgOekonAllokAltkuhCo2() == null)
        {
            return null;
        }

        // Emissionen aus Altkühen, kg CO2äq / kg Rindfleischertrag, 2 Stellen
        return MathHelper.round(getThgOekonAllokAltkuhCo2() / getThgOekonAllokAltkuhRindfleischErtrag(), 2);
    }

    public Double getTreibhausEmiJeMilchFpcmOekonAllok()
    {
        Double mproz = getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz();
        if (mproz == null)
        {
            return null;
        }

        Double emi = getTreibhausEmiJeMilchFpcm();
        if (emi == null)
        {
            return null;
        }

        // The milk revenue share in percent is scaled to 0 to 1 and applied to emissions per kg
        // FPCM.
        return MathHelper.round(mproz / 100 * emi, 2);
    }

    public Double getThgIdfAllokKaelberErtrag()
    {
        if (param.getKaelberGeschlVerh() == null)
        {
            return null;
        }
        if (getKaelberJeKuhUndJahrVerwendet() == null)
        {
            return null;
        }

        if (param.getKaelberGewichtMaennl() == null)
        {
            return null;
        }
        if (param.getKaelberGewichtWeibl() == null)
        {
            return null;
        }

        // kg Lebendmasse Kälber je Kuh und Jahr, 2 Stellen
        return MathHelper.round((param.getKaelberGewichtMaennl() * (param.getKaelberGeschlVerh() / 100d)
                + param.getKaelberGewichtWeibl() * (1d - param.getKaelberGeschlVerh() / 100d)) * getKaelberJeKuhUndJahrVerwendet(), 2);
    }

    // Allokationswert Altkuhverkauf
    public Double getThgIdfAllokAltkuhErtrag()
    {
        // Allokationswert Altkuhverkauf, kg Lebendmasse/ Jahr bei 51% Schlachtausbeute (Faktor 1/0,51), 2 Stellen
        if (param.getAltKuhGewicht() == null)
        {
            return null;
        }
        if (param.getAltKuhAbgangsquote() == null)
        {
            return null;
        }
        if (param.getAltkuhVerluste() == null)
        {
            return null;
        }
        // 1.96078... is 1/0.51, which turns carcass weight into live weight at 51 % dressing.
        // Example: 600 kg, 30 % culling, 5 % losses gives 600*1.9608*0.30 - 600*1.9608*0.05 =
        // 294.12.
        return MathHelper.round(param.getAltKuhGewicht() * 1.9607843137254901d * (param.getAltKuhAbgangsquote() / 100d) - param.getAltKuhGewicht() * 1.9607843137254901d * (param.getAltkuhVerluste() / 100d), 2);
    }

    // Allokationswert Fleischertrag
    public Double getThgIdfAllokFleischErtrag()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }
        // Allokationswert Fleischertrag aus Kälbern und Altkühen, 2 Stellen
        return MathHelper.round(getThgIdfAllokKaelberErtrag() + getThgIdfAllokAltkuhErtrag(), 2);
    }

    // Allokationswert Milchertrag
    public Double getThgIdfAllokMilchErtrag()
    {
        if (param.getMilchLeistung() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }

        // Allokationswert Milchertrag (FPCM), 0 Stellen
        return MathHelper.round(param.getMilchLeistung() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    // Ertragsaufteilung Milch/Fleisch
    public Double getThgIdfAllokVerhFleischMilch()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        // Weighted share of cull cows in the split: cull cow weight times 15 over the sum of FPCM
        // times 3.1, calf weight times 11 and cull cow weight times 15, rounded to 4 places, so
        // the result lies in 0 to 1. The weights are not computed here.
        return MathHelper.round(getThgIdfAllokAltkuhErtrag() * 15d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    public Double getThgIdfAllokVerhKaelberFleischMilch()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        // Anteil Kalbverkauf an der Ertragsaufteilung Kalbverkauf/ Milch/ Altkuhverkauf, 0 - 1
        return MathHelper.round(getThgIdfAllokKaelberErtrag() * 11d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    public Double getThgIdfAllokMilchProzent()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        // Anteil Milch an der Ertragsaufteilung Kalbverkauf/ Milch/ Altkuhverkauf, 0 - 1
        return MathHelper.round(getMilchleistungFpcm() * 3.1d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    public Double getThgIdfAllokFleischProzent()
    {
        if (getThgIdfAllokMilchProzent() == null)
        {
            return null;
        }

        // Fleischanteil an der Ertragsaufteilung Milch/Fleisch, in %
        return MathHelper.round(100 - getThgIdfAllokMilchProzent() * 100, 2);
    }

    public Double getTreibhausEmiJeMilchFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen(); // kg CO2 äq
        if (emi == null)
        {
            return null;
        }
        Double milchProz = getThgIdfAllokMilchProzent(); // 0 - 1
        if (milchProz == null)
        {
            return null;
        }

        if (getVerkaufteMilch() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        // Not rounded here, unlike getMilchleistungFpcm(), so the divisor keeps its decimals
        // before the result is rounded once to 2 places.
        Double fpcmMilchleistung = getVerkaufteMilch() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt() + 0.2534d); // ECM

        // Treibhausgasemissionen je Milch (ECM), 2 Stellen
        return MathHelper.round((emi / fpcmMilchleistung) * milchProz, 2);
    }

    public Double getTreibhausEmiJeKaelbergewichtFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double verhKaelber = getThgIdfAllokVerhKaelberFleischMilch(); // 4 Stellen
        if (verhKaelber == null)
        {
            return null;
        }
        Double kaelberertrag = getThgIdfAllokKaelberErtrag(); // 2 Stellen
        if (kaelberertrag == null)
        {
            return null;
        }
        // The total emissions, weighted by the calves' share of the split, per kg of calf live
        // weight.
        return MathHelper.round((emi / kaelberertrag) * verhKaelber, 2);
    }

    public Double getTreibhausEmiJeAltkuhgewichtFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double verhFleischMilch = getThgIdfAllokVerhFleischMilch(); // 4 Stellen
        if (verhFleischMilch == null)
        {
            return null;
        }
        Double altkuhgewicht = getThgIdfAllokAltkuhErtrag(); // 2 Stellen
        if (altkuhgewicht == null)
        {
            return null;
        }
        // Same as for calves, using the cull cow share of the split and the cull cow live weight.
        return MathHelper.round((emi / altkuhgewicht) * verhFleischMilch, 2);
    }

    public Double getThgIdfAllokRindfleischertrag()
    {
        Double fleischertrag = getThgIdfAllokFleischErtrag(); // 2 Stellen
        if (fleischertrag == null)
        {
            return null;
        }
        // The factor 0.51 turns the combined live weight back into carcass weight at the same 51 %
        // dressing used for cull cows.
        return MathHelper.round(fleischertrag * 0.51d, 0);
    }

    public Double getThgIdfAllokRindfleischSchlachtGewMilchverh()
    {
        Double rfertrag = getThgIdfAllokRindfleischertrag(); // 0 Stellen
        if (rfertrag == null)
        {
            return null;
        }
        Double fpcmMilch = getMilchleistungFpcm(); // 0 Stellen
        if (fpcmMilch == null)
        {
            return null;
        }
        // Carcass weight per kg FPCM, rounded to 3 places because the ratio is small.
        return MathHelper.round(rfertrag / fpcmMilch, 3);
    }

    public Double getKraftFutterProzentSumme()
    {
        if (((MilchkuhParamIn)getParam()).getKraftFutMischung() == null)
        {
            return null;
        }
        Double summe = 0d;
        // Components without a share are skipped, so the total may stay under 100; an empty
        // mixture gives 0.0.
        for (FutterKomponente fk : (ArrayList<FutterKomponente>) ((MilchkuhParamIn)getParam()).getKraftFutMischung())
        {
            if (fk.getAnteilProz() != null)
            {
                summe += fk.getAnteilProz();
            }
        }
        // Summe Anteile in %
        return MathHelper.round(summe, 1);
    }



    /** Anteil der Weidetage am Jahr (365,25 Tage, Schaltjahre eingerechnet). */
    @Override
    public Double getWeideProzentFaktor()
    {
        if (((MilchkuhParamIn)param).getWeideTage() == null)
        {
            return null;
        }
        // Share of the year on pasture over 365.25 days; e.g. 180 days gives 0.4928. The stall
        // share below is its complement before rounding.
        return MathHelper.round(((MilchkuhParamIn)param).getWeideTage() / 365.25, 4);
    }

    @Override
    public Double getStallProzentFaktor()
    {
        if (((MilchkuhParamIn)param).getWeideTage() == null)
        {
            return null;
        }
        return MathHelper.round(1 - ((MilchkuhParamIn)param).getWeideTage() / 365.25, 4);
    }

    public Double getThgOekonAllokMilchCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double milchProz = getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz();
        if (milchProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * milchProz / 100d, 0);
    }

    public Double getThgOekonAllokKalbCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double kalbProz = getTreibhausEmiJeMilchFpcmOekonAllokKalbErloesProz();
        if (kalbProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * kalbProz / 100d, 0);
    }

    public Double getThgOekonAllokAltkuhCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double altkuhProz = getTreibhausEmiJeMilchFpcmOekonAllokAltkuhErloesProz();
        if (altkuhProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * altkuhProz / 100d, 0);
    }

    public Double getThgOekonAllokKalbCo2JeKalb()
    {
        Double kalb = getThgOekonAllokKalbCo2();
        if (kalb == null)
        {
            return null;
        }
        Double anzahlkaelber = getKaelberJeKuhUndJahrVerwendet();
        if (anzahlkaelber == null)
        {
            return null;
        }
        // With no calves per cow the result is 0 rather than a division by zero.
        if (anzahlkaelber == 0d)
        {
            return 0d;
        }

        // Allokation Kälber
        // Treibhausgasemissionen je Kalb, kg CO2eq/Kalb, 0 Stellen
        return MathHelper.round(kalb / anzahlkaelber, 0);
    }

    public Double getThgOekonAllokKalbCo2JeKalbJeKgLg()
    {
        Double kalb = getThgOekonAllokKalbCo2JeKalb();
        if (kalb == null)
        {
            return null;
        }
        if (param.getKaelberGewichtMaennl() == null)
        {
            return null;
        }
        if (param.getKaelberGewichtWeibl() == null)
        {
            return null;
        }

        // Allokation Kälber
        // Treibhausgasemissionen je Kalb je kg mittleres Lebendgewicht Kälber, kg CO2eq/ kg Lebendgewicht, 1 Stelle
        return MathHelper.round(kalb / ((param.getKaelberGewichtMaennl() + param.getKaelberGewichtWeibl()) / 2d), 1);
    }

    public boolean isCurrentRasseUndBetrZeitr(int rasseKz, int betrZeitrKz)
    {
        if (param.getRasse() == null)
        {
            return false;
        }
        // Both codes must be set and equal; a null breed or period code always gives false.
        if (rasseKz != param.getRasse())
        {
            return false;
        }
        if (param.getBetrZeitraumKz() == null)
        {
            return false;
        }
        if (betrZeitrKz != param.getBetrZeitraumKz())
        {
            return false;
        }
        return true;
    }

    // Kraftfutter: überschreibbar sind nur die Komponenten 11, 10 und 31
    private static boolean[] thgKraftFutHerstellCo2Overridable = null;

    /** Ergebnis wird gemerkt. */
    public boolean[] getThgKraftFutHerstellCo2Overridable()
    {
        if (thgKraftFutHerstellCo2Overridable == null)
        {
            if (((MilchkuhParamIn)param).getKraftFutMischung() == null)
            {
                return null;
            }
            // The flags are held in a static field, so they are filled once from the first
            // instance that has a mixture and then shared by every instance, whatever its own
            // mixture or size.
            thgKraftFutHerstellCo2Overridable = new boolean[((MilchkuhParamIn)param).getKraftFutMischung().size()];
            int idx = 0;
            for (FutterKomponente fk : (ArrayList<FutterKomponente>) ((MilchkuhParamIn)param).getKraftFutMischung())
            {
                // Index idx follows the list order of the concentrate mixture, so the flag array
                // lines up position by position with getKraftFutMischung().
                thgKraftFutHerstellCo2Overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
                idx++;
            }
        }
        return thgKraftFutHerstellCo2Overridable;
    }

    protected boolean isThgKraftFutHerstellCo2Overridable(Integer futterKomponenteKz)
    {
        if (futterKomponenteKz == null)
        {
            return false;
        }
        // Only component codes 11, 10 and 31 may be overridden; any other code, and null, gives
        // false.
        if (futterKomponenteKz != 11 && futterKomponenteKz != 10 && futterKomponenteKz != 31) { return false; }
        return true;
    }

    /**
     * Die benötigte Kraft-Futter Menge, welche für 1 kg Milch benötigt wird, wird berechnet
     */
    public Double getKraftFutterGFmJeKgMilch()
    {
        Double kfMengeGesamt = getKraftFutterAufnahmeMilchkuhProJahr();
        if (kfMengeGesamt == null)
        {
            return null;
        }

        if (param.getMilchLeistung() == null)
        {
            return null;
        }

        // Concentrate per kg milk scaled by 100 and 1000 and rounded to whole numbers. A milk
        // yield of zero gives Infinity or NaN and is not checked.
        return MathHelper.round((kfMengeGesamt * 100) / param.getMilchLeistung() * 1000, 0);
    }

    @Override
    public List<FutterKomponente> getFutMitIdsProduziert()
    {
        // Always a one-element list holding the Vollmilch component for rearing.
        List<FutterKomponente> fkList = Collections.singletonList(((MilchkuhParamIn)param).getFutKompForAufzuchtVollmilch());
        return fkList;
    }

    @Override
    public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId)
    {
        // 402: Vollmilch für die Aufzucht
        if (futMitId == 402)
        {
            // Vollmilch fed to rearing as dry matter: milk yield times the dry matter share in
            // percent; e.g. 8000 kg at 13 % gives 1040.00. Unboxes both values, so a null yield or
            // component throws instead of returning null.
            return MathHelper.round((((MilchkuhParamIn)param).getMilchLeistung() * ((MilchkuhParamIn)param).getFutKompForAufzuchtVollmilch().getTrockMassProz() / 100d), 2);
        }
        else
            return 0;
    }
}

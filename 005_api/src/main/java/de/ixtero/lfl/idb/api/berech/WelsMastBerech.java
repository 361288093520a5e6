/*
 * Computes the yearly figures of a gross margin calculation for catfish fattening, per facility
 * and year, from the input bean held in the inherited param field. The public getters form a
 * chain: stocking per cycle and cycles per year lead to growth, feed use and costs, revenue,
 * variable costs, working capital and gross margin ratios. Each getter recalculates from param on
 * every call and keeps no state of its own, so calls can come in any order. Most numeric getters
 * return null as soon as an input they need is null, and that null carries up to every figure
 * built on it. Intermediate values are rounded at each step, so later results build on rounded
 * figures. The remaining overrides supply fixed German HTML texts and labels for the report.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.WelsMastParamIn;

public class WelsMastBerech extends FischeBerech<WelsMastParamIn>
{
    /**
     * Fixed serialization version; changing it makes earlier serialized instances of this class
     * unreadable.
     */
    protected static final long serialVersionUID = 1L;

    public WelsMastBerech(WelsMastParamIn paramIn)
    {
        super(paramIn);
    }
    
    @Override
    public WelsMastBerech createNew(WelsMastParamIn paramIn)
    {
        return new WelsMastBerech(paramIn);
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
    public String getFischArtSingular()
    {
        return "Wels";
    }

    @Override
    public String getFischArtPlural()
    {
        return "Welse";
    }

    @Override
    public String getFischArtPluralErzeugerpreise()
    {
        return "Welse";
    }

    @Override
    public String getVkSonstFestKostText()
    {
        return null;
    }

    @Override
    public String getVkMietePachtHeader()
    {
        return null;
    }

    @Override
    public String getVkMietePachtText()
    {
        return null;
    }

    @Override
    public String getSumVarKostenList()
    {
        return "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n" +
            "&nbsp;&nbsp;&nbsp;Besatzkosten<br/>\n" + 
            "+ Futterkosten<br/>\n" + 
            "+ Tierarzt, Hygiene<br/>\n" +
            "+ Strom, Heizstoffe, Wasser<br/>\n" +
            "+ Lohnkosten f\u00fcr " + getSaisonAkName() + 
            "<br/>\n" +
            "+ Sonstige variable Kosten<br/>\n" +
            "<p>\n" +
            "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
            "</p>\n";
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenText()
    {
        return "Im Falle der hauseigenen Schlachtung und Verarbeitung - Ertr\u00e4ge aus Nebenprodukten wie Leber,"
            + " Haut und sonstigen Schlachtresten.";
    }

    @Override
    public String getZusaetzlichePreFooterInfo()
    {
        return "Erika Musterfrau, Dr. Max Beispiel\n<br/>\nStaatliches Versuchsamt f\u00fcr Agrarwesen\n<br/>\n"
            + 
           "<a href=\"https://www.versuchsamt.example/aqua/\" target=\"_new\">Abteilung Aquakultur</a><br/>\n" +
           "Tel.: 01234 5678-9000\n<br/>\n" +
           "<script type=\"text/javascript\">\n" +
           "document.write(\"E-Mail: \");\n" +
           "a=\"kontakt\";\n" +
           "b=\"stelle\";\n" +
           "c=\"versuchsamt\";\n" +
           "d=\"winkel\";\n" +
           "e=\".example\";\n" +
           "f=\"@\";\n" +
           "if (f==a) f=\"ccc\";\n" +
           "if (c!=b) c=\"versuchsamt\";\n" +
           "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n" +
           "document.write(a+b+f+c+e);\n" +
           "document.write(\"</a>\");</script>\n" +
           "<br/><br/>\n";
    }

    @Override
    public String getSonstigeKostenText()
    {
        return "Kosten f\u00fcr Vermarktung (Transportsack, Sauerstoff, Verpackung), Verbandsbeitr\u00e4ge, "
            + "Kontrollkosten, Versicherungen und weitere variable Kosten, die noch nicht ber\u00fccksichtigt wurden.";
    }

    @Override
    public String getMarktleistungSummaryZeileText()
    {
        return "Marktleistung";
    }
    
    @SuppressWarnings("unused")
    public Double getZuwachsJeErzeugtemFisch()
    {
        if (param.getAbFischGewicht() == null)
        {
            return null;
        }
        if (param.getBesatzFischGewichtInt() == null)
        {
            return null;
        }
        return MathHelper.round((param.getAbFischGewicht() - param.getBesatzFischGewichtInt())/1000, 3);
    }
    
    @Override
    public Double getAbFischGewichtKg()
    {
        if (param.getAbFischGewicht() == null)
        {
            return null;
        }
        return MathHelper.round(param.getAbFischGewicht()/1000, 3);
    }
    
    /**
     * Fish to stock per cycle: final density times facility size gives the total final mass,
     * divided by the final weight per fish, then raised to cover losses. Example: density 50, size
     * 10, final weight 2000 gives 500 / 2 = 250, and 10 percent losses give 250 * 100 / 90 =
     * 277.8, rounded to 278.
     */
    public Double getBesatzJeDurchgang()
    {
        if (param.getAnlagenGroesse() == null)
        {
            return null;
        }
        if (param.getAbFischGewicht() == null)
        {
            return null;
        }
        if (param.getBesatzDichteAbfischen() == null)
        {
            return null;
        } 
        if (param.getVerluste() == null)
        {
            return null;
        }
        return MathHelper.round((param.getBesatzDichteAbfischen() * param.getAnlagenGroesse() / (param.getAbFischGewicht()/1000)) * (100/(100-param.getVerluste())), 0);
    }
    
    @SuppressWarnings("unused")
    public Double getDauerDurchgangGesamt()
    {
        if (param.getAvgMastdauer() == null)
        {
            return null;
        }
        if (param.getTageOhneFuetterung() == null)
        {
            return null;
        }
        return MathHelper.round(param.getAvgMastdauer() + param.getTageOhneFuetterung(), 0);
    }
    
    @Override
    public Double getDurchGaengeJeJahr()
    {
        if (getDauerDurchgangGesamt() == null)
        {
            return null;
        }
        return MathHelper.round(365.25 / getDauerDurchgangGesamt(), 2);
    }
    
    public Double getGesamtFischZuwachs()
    {
        if (getZuwachsJeErzeugtemFisch() == null)
        {
            return null;
        }
        if (param.getVerluste() == null)
        {
            return null;
        }
        if (getBesatzJeDurchgang() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        // Losses count here with only half their percentage (divided by 200): 10 percent losses
        // give a factor of 0.95, where revenue uses 0.90.
        return MathHelper.round(getZuwachsJeErzeugtemFisch() * (1 - param.getVerluste()/200) * getBesatzJeDurchgang() * getDurchGaengeJeJahr(), 0);
    }
    
    public Double getErloesNettoJeVerkauftemFisch()
    {
        if (param.getAbFischGewicht() == null)
        {
            return null;
        }
        if (param.getErzeugerPreisJeKgLg() == null)
        {
            return null;
        }
        return MathHelper.round((param.getAbFischGewicht()/1000) * param.getErzeugerPreisJeKgLg(), 2);
    }
    
    public Double getErloesMwstJeVerkauftemFisch()
    {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            return 0.;
        }
        if (getErloesNettoJeVerkauftemFisch() == null)
        {
            return null;
        }
        if (param.getVermarktungMwst() == null)
        {
            return null;
        }
        return MathHelper.round(getErloesNettoJeVerkauftemFisch() * param.getVermarktungMwst() / 100, 2);
    }
    
    public Double getErloesJeVerkauftemFisch()
    {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            return getErloesNettoJeVerkauftemFisch();
        }
        if (getErloesNettoJeVerkauftemFisch() == null)
        {
            return null;
        }
        if (getErloesMwstJeVerkauftemFisch() == null)
        {
            return null;
        }
        return MathHelper.round(getErloesNettoJeVerkauftemFisch() + getErloesMwstJeVerkauftemFisch(), 2);
    }
    
    public Double getErloesJeBesetzemFisch()
    {
        if (getErloesJeVerkauftemFisch() == null)
        {
            return null;
        }
        if (param.getVerluste() == null)
        {
            return null;
        }
        return MathHelper.round(getErloesJeVerkauftemFisch() * (1 - param.getVerluste() / 100), 2);
    }
    
    @SuppressWarnings("unused")
    public Double getBesatzJeJahr()
    {
        if (getBesatzJeDurchgang() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        
        return MathHelper.round(getBesatzJeDurchgang() * getDurchGaengeJeJahr(), 0);
    }
    
    @Override
    public Double getHauptLeistung()
    {
        if (getErloesJeBesetzemFisch() == null)
        {
            return null;
        }
        if (getBesatzJeJahr() == null)
        {
            return null;
        }
        return MathHelper.round(getErloesJeBesetzemFisch() * getBesatzJeJahr(), 1);
    }
    
    @SuppressWarnings("unused")
    public Double getMwstJeSetzling()
    {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            return 0.;
        }
        if (param.getBesatzFischKosten() == null)
        {
            return null;
        }
        if (param.getBesatzFischKaufMwst() == null)
        {
            return null;
        }
        return MathHelper.round(param.getBesatzFischKosten() * param.getBesatzFischKaufMwst() / 100, 3);
    }
    
    @SuppressWarnings("unused")
    public Double getPreisJeSetzling()
    {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            return param.getBesatzFischKosten();
        }
        if (param.getBesatzFischKosten() == null)
        {
            return null;
        }
        if (getMwstJeSetzling() == null)
        {
            return null;
        }
        return MathHelper.round(param.getBesatzFischKosten() + getMwstJeSetzling(), 3);
    }
    
    @SuppressWarnings("unused")
    @Override
    public Double getBesatzKosten()
    {
        if (getPreisJeSetzling() == null)
        {
            return null;
        }
        if (getBesatzJeJahr() == null)
        {
            return null;
        }
        return MathHelper.round(getPreisJeSetzling() * getBesatzJeJahr(), 0);
    }
    
    public boolean getAufzuchtFutterAnteilProzKleiner0OderGroesser100()
    {
        if (param.getMastFutterAnteilProz() == null)
        {
            return false;
        }
        if (param.getSonstFutterAnteilProz() == null)
        {
            return false;
        }
        Double aufzuchtFutterAnteilProz = MathHelper.round(100 - param.getMastFutterAnteilProz() - param.getSonstFutterAnteilProz(), 1);
        if (aufzuchtFutterAnteilProz < 0.00001 || aufzuchtFutterAnteilProz > 100)
        {
            return true;
        }
        return false;
    }

    public Double getAufzuchtFutterAnteilProz()
    {
        if (param.getMastFutterAnteilProz() == null)
        {
            return null;
        }
        if (param.getSonstFutterAnteilProz() == null)
        {
            return null;
        }
        return MathHelper.round(100 - param.getMastFutterAnteilProz() - param.getSonstFutterAnteilProz(), 1);
    }
    
    @SuppressWarnings("unused")
    public Double getAufzuchtFutterVerbrauch()
    {
        if (getGesamtFischZuwachs() == null)
        {
            return null;
        }
        if (getAufzuchtFutterAnteilProz() == null)
        {
            return null;
        }
        if (param.getAufzuchtFutterQuotient() == null)
        {
            return null;
        }
        if (param.getAufzuchtFutterQuotient() < 0.001)
        {
            return null;
        }
        return MathHelper.round(getGesamtFischZuwachs() * getAufzuchtFutterAnteilProz() / 100 * param.getAufzuchtFutterQuotient(), 0);
    }
    
    public Double getMastFutterVerbrauch()
    {
        if (getGesamtFischZuwachs() == null)
        {
            return null;
        }
        if (param.getMastFutterAnteilProz() == null)
        {
            return null;
        }
        if (param.getMastFutterQuotient() == null)
        {
            return null;
        }
        if (param.getMastFutterQuotient() < 0.001)
        {
            return null;
        }
        return MathHelper.round(getGesamtFischZuwachs() * param.getMastFutterAnteilProz() / 100 * param.getMastFutterQuotient(), 0);
    }
    
    public Double getSonstFutterVerbrauch()
    {
        if (getGesamtFischZuwachs() == null)
        {
            return null;
        }
        if (param.getSonstFutterAnteilProz() == null)
        {
            return null;
        }
        if (param.getSonstFutterQuotient() == null)
        {
            return null;
        }
        if (param.getSonstFutterQuotient() < 0.001)
        {
            return null;
        }
        return MathHelper.round(getGesamtFischZuwachs() * param.getSonstFutterAnteilProz() / 100 * param.getSonstFutterQuotient(), 0);
    }
    
    public Double getAufzuchtFutterKosten()
    {
        if (getAufzuchtFutterVerbrauch() == null)
        {
            return null;
        }
        if (param.getAufzuchtFutterPreisJeKg() == null)
        {
            return null;
        }
        return MathHelper.round(getAufzuchtFutterVerbrauch() * param.getAufzuchtFutterPreisJeKg(), 1);
    }
    
    public Double getMastFutterKosten()
    {
        if (getMastFutterVerbrauch() == null)
        {
            return null;
        }
        if (param.getMastFutterPreisJeKg() == null)
        {
            return null;
        }
        return MathHelper.round(getMastFutterVerbrauch() * param.getMastFutterPreisJeKg(), 1);
    }

    public Double getSonstFutterKosten()
    {
        if (getSonstFutterVerbrauch() == null)
        {
            return null;
        }
        if (param.getSonstFutterPreisJeKg() == null)
        {
            return null;
        }
        return MathHelper.round(getSonstFutterVerbrauch() * param.getSonstFutterPreisJeKg(), 1);
    }
    
    public Double getFutterVerbrauch()
    {
        if (getAufzuchtFutterVerbrauch() == null)
        {
            return null;
        }
        if (getMastFutterVerbrauch() == null)
        {
            return null;
        }
        if (getSonstFutterVerbrauch() == null)
        {
            return null;
        }
        return MathHelper.round(getAufzuchtFutterVerbrauch() + getMastFutterVerbrauch() + getSonstFutterVerbrauch(), 0);
    }
    
    @Override
    public Double getFutterKosten()
    {
        if (getAufzuchtFutterKosten() == null)
        {
            return null;
        }
        if (getMastFutterKosten() == null)
        {
            return null;
        }
        if(getSonstFutterKosten() == null)
        {
            return null;
        }
        return MathHelper.round(getAufzuchtFutterKosten() + getMastFutterKosten() + getSonstFutterKosten(), 1);
    }
    
    @SuppressWarnings("unused")
    @Override
    public Double getTarztKosten()
    {
        if (param.getTarztKosten() == null)
        {
            return null;
        }
        return MathHelper.round(param.getTarztKosten() * 365.25, 1);
    }

    public Double getEnergieWasserJeTag()
    {
        if (param.getWasserKostenJeAnlageUndTag() == null)
        {
            return null;
        }
        if (param.getEnergieKostenJeAnlageUndTag() == null)
        {
            return null;
        }
        return MathHelper.round(param.getWasserKostenJeAnlageUndTag() + param.getEnergieKostenJeAnlageUndTag(), 2);
    }
    
    public Double getEnergieWasserKosten()
    {
        if (getEnergieWasserJeTag() == null)
        {
            return null;
        }
        return MathHelper.round(getEnergieWasserJeTag() * 365.25, 1);
    }
    
    public Double getArbeitLohnkostenTempFremdJeDurchgang()
    {
        if (param.getAkhEinsatzTempFremdDurchgang() == null)
        {
            return null;
        }
        if (param.getArbeitsStundenlohnTempFremd() == null)
        {
            return null;
        }
        return MathHelper.round(param.getAkhEinsatzTempFremdDurchgang() * param.getArbeitsStundenlohnTempFremd(), 1);
    }
    
    @Override
    public Double getArbeitLohnkostenTempFremd()
    {
        if (getArbeitLohnkostenTempFremdJeDurchgang() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        return MathHelper.round(getArbeitLohnkostenTempFremdJeDurchgang() * getDurchGaengeJeJahr(), 1);
    }
    
    @SuppressWarnings("unused")
    @Override
    public Double getSumVarKosten()
    {
        if (getBesatzKosten() == null)
        {
            return null;
        }
        if (getFutterKosten() == null)
        {
            return null;
        }
        if (getTarztKosten() == null)
        {
            return null;
        }
        if (getKostenEnergieWasserJahr() == null)
        {
            return null;
        }
        if (getArbeitLohnkostenTempFremd() == null)
        {
            return null;
        }
        if (param.getSonstKost() == null)
        {
            return null;
        }
        // Each cost item is rounded to whole units before summing
        return MathHelper.round(
                MathHelper.round(getBesatzKosten(), 0) +
                MathHelper.round(getFutterKosten(), 0) +
                MathHelper.round(getTarztKosten(), 0) +
                MathHelper.round(getKostenEnergieWasserJahr(), 0) +
                MathHelper.round(getArbeitLohnkostenTempFremd(), 0) +
                MathHelper.round(param.getSonstKost(), 0), 0);
    }

    @Override
    public Double getArbeitsAufwandGesamt()
    {
        if (param.getAkhBedarfDurchgang() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        return MathHelper.round(param.getAkhBedarfDurchgang() * getDurchGaengeJeJahr(), 1);
    }
    
    public Double getDeckBeitrJeAnlagenGroesse()
    {
        if (getDeckungsBeitrag() == null)
        {
            return null;
        }
        if (param.getAnlagenGroesse() == null)
        {
            return null;
        }
        if (param.getAnlagenGroesse() < 0.001)
        {
            return null;
        }
        return MathHelper.round(getDeckungsBeitrag() / param.getAnlagenGroesse(), 1);
    }

    public Double getDeckBeitrJeErzeugteTonneFisch()
    {
        if (getDeckungsBeitrag() == null)
        {
            return null;
        }
        if (param.getAbFischGewicht() == null)
        {
            return null;
        }
        if (getBesatzJeDurchgang() == null)
        {
            return null;
        }
        if (param.getVerluste() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        
        // Yearly output in kg: final weight / 1000 times stocking per cycle times cycles per year
        // times the surviving share (full losses, unlike getGesamtFischZuwachs). Example: 2 * 278
        // * 1.74 * 0.9 = 870.7 kg, which is then used as 0.8707 t. Output below 0.0001 kg gives
        // null.
        Double erzeugteKg = 
                    ((param.getAbFischGewicht()/1000)
                    * getBesatzJeDurchgang()
                    * getDurchGaengeJeJahr()
                    * (1 - (param.getVerluste()/100)));
        if (erzeugteKg < 0.0001)
        {
            return null;
        }
        
        return MathHelper.round(getDeckungsBeitrag() / (erzeugteKg/1000), 1);
    }

    
    @SuppressWarnings("unused")
    @Override
    public Double getUmlaufKapital()
    {
        if (getBesatzKosten() == null)
        {
            return null;
        }
        if (getFutterKosten() == null)
        {
            return null;
        }
        if (getTarztKosten() == null)
        {
            return null;
        }
        if (getKostenEnergieWasserJahr() == null)
        {
            return null;
        }
        if (getArbeitLohnkostenTempFremd() == null)
        {
            return null;
        }
        if (param.getSonstKost() == null)
        {
            return null;
        }
        if (getDurchGaengeJeJahr() == null)
        {
            return null;
        }
        return MathHelper.round((
                  MathHelper.round(getBesatzKosten(), 0) 
                + MathHelper.round(getFutterKosten() / 2, 0)
                + MathHelper.round(getTarztKosten() / 2, 0)
                + MathHelper.round(getKostenEnergieWasserJahr() / 2, 0)
                + MathHelper.round(getArbeitLohnkostenTempFremd() / 2, 0)
                + MathHelper.round(param.getSonstKost() / 2, 0))
                / getDurchGaengeJeJahr(), 0);
    }

    @Override
    public String getBetrachtungsEinheitKurz()
    {
        return "Anlage u. Jahr";
    }

    @Override
    public String getBetrachtungsEinheitLang()
    {
        return "Anlage und Jahr";
    }

    public Double getWasserEinsatzProTag()
    {
        if (param.getAnlagenGroesse() == null)
        {
            return null;
        }
        if (param.getWasserVerbrauchProz() == null)
        {
            return null;
        }
        return MathHelper.round((param.getAnlagenGroesse() * param.getWasserVerbrauchProz() / 100), 2);
    }

}

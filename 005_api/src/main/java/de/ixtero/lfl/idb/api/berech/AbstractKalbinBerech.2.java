package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;

/**
 * Rearing calculations for heifers. The Gesamt methods sum over the whole rearing period from
 * start of rearing to first calving; the matching methods without Gesamt scale that total by the
 * share of housing days not spent on pasture.
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T> {
    /**
     * Get Summe Einstreubedarf Stroh Kalbinnen für den gesamten zu berechnenden
     * Zeitraum
     *
     * @return Einstreubedarf Stroh
     */
    public Double getWidueEinstreuBedarfTiefstreumistGesamt() {
        // getAlterAufzuchtBeginnMonate returns null exactly when this value is null, so this check
        // keeps the unboxing of von below from throwing.
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumEinstreu = 0.0;
            Double von = getAlterAufzuchtBeginnMonate();
            // ErstKalbeAlter is used directly as months, while the rearing start is converted from
            // weeks, so both bounds end up in months.
            Double bis = param.getErstKalbeAlter();
            // Age bands in months: under 6, 6 to 12, 12 to 24, then from 24 up to first calving.
            // Each band adds days (months times 30.5) times a daily straw amount, counted only for
            // the overlap with von..bis. Example: von 3, bis 26 gives 3*30.5*2.2 + 6*30.5*4.4 +
            // 12*30.5*7.7 + 2*30.5*11, about 4309, returned as 4.31 after dividing by 1000.
            if (von < 6) {
                sumEinstreu += (6.0 - von) * 30.5 * 2.2;
            }
            if (von < 12) {
                // The later bands assume bis is not below the band start; a bis under 6 or under
                // 12 makes (bis - 6.0) or (bis - 12.0) negative and reduces the sum, and von above
                // bis also gives negative terms.
                if (bis >= 12) {
                    if (von < 6) {
                        sumEinstreu += 30.5 * 6 * 4.4;
                    } else {
                        sumEinstreu += 30.5 * (12.0 - von) * 4.4;
                    }
                } else {
                    if (von < 6) {
                        sumEinstreu += 30.5 * (bis - 6.0) * 4.4;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 4.4;
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumEinstreu += 30.5 * 12 * 7.7;
                    } else {
                        sumEinstreu += 30.5 * (24.0 - von) * 7.7;
                    }
                } else {
                    if (von < 12) {
                        sumEinstreu += 30.5 * (bis - 12.0) * 7.7;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 7.7;
                    }
                }
            }
            // Repro-Phase
            if (bis >= 24) {
                if (von < 24) {
                    sumEinstreu += 30.5 * (bis - 24.0) * 11 * 1.0;
                } else {
                    sumEinstreu += 30.5 * (bis - von) * 11.0 * 1.0;
                }
            }
            // The sum is in the unit of the daily rates; dividing by 1000 scales it, and two
            // decimals are kept.
            return MathHelper.round(sumEinstreu / 1000, 2);
        }
    }

    /**
     * Same band split as the straw demand, but the rates are per month and no day factor or
     * division by 1000 is applied; the result is rounded to one decimal.
     */
    public Double getWidueMistAnfallFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumAnfallGesamt = 0.0;

            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            // Monthly solid manure amounts per band, in the same band order as the straw demand;
            // 126.0 / 480.0 is 0.2625.
            double anfallVPH = 126.0 / 480.0;
            double anfallAuf = 0.525;
            double anfall12 = 0.8333333333333334;
            double anfallErs2Kalb = 0.9500000000000001;
            if (von < 6) {
                sumAnfallGesamt += anfallVPH * (6.0 - von);
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * 6;
                    } else {
                        sumAnfallGesamt += anfallAuf * (12.0 - von);
                    }
                } else {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * (bis - 6.0);
                    } else {
                        sumAnfallGesamt += anfallAuf * (bis - von);
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * 12;
                    } else {
                        sumAnfallGesamt += anfall12 * (24.0 - von);
                    }
                } else {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * (bis - 12.0);
                    } else {
                        sumAnfallGesamt += anfall12 * (bis - von);
                    }
                }
            }
            if (bis >= 24) {
                if (von < 24) {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - 24.0);
                } else {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - von);
                }
            }

            Double result = sumAnfallGesamt;
            return MathHelper.round(result, 1);
        }
    }


    public Double getWidueJaucheAnfallFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumAnfallGesamt = 0.0;

            // Same band logic as the solid manure total, with liquid manure rates; 60.0 / 360.0
            // and 90.0 / 360.0 give about 0.167 and 0.25 per month.
            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            double anfallVPH = 0.10666666666666667;
            double anfallAuf = 60.0 / 360.0;
            double anfall12 = 90.0 / 360.0;
            double anfallErs2Kalb = 0.2833333333333333;
            if (von < 6) {
                sumAnfallGesamt += anfallVPH * (6.0 - von);
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * 6;
                    } else {
                        sumAnfallGesamt += anfallAuf * (12.0 - von);
                    }
                } else {
                    if (von < 6) {
                        sumAnfallGesamt += anfallAuf * (bis - 6.0);
                    } else {
                        sumAnfallGesamt += anfallAuf * (bis - von);
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * 12;
                    } else {
                        sumAnfallGesamt += anfall12 * (24.0 - von);
                    }
                } else {
                    if (von < 12) {
                        sumAnfallGesamt += anfall12 * (bis - 12.0);
                    } else {
                        sumAnfallGesamt += anfall12 * (bis - von);
                    }
                }
            }
            if (bis >= 24) {
                if (von < 24) {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - 24.0);
                } else {
                    sumAnfallGesamt += anfallErs2Kalb * (bis - von);
                }
            }
            Double result = sumAnfallGesamt;
            return MathHelper.round(result, 1);
        }
    }

    /**
     * Straw demand for the solid manure and liquid manure system, with lower daily straw rates
     * than deep litter but the same bands and the same division by 1000.
     */
    public Double getWidueEinstreuBedarfFestmistJaucheGesamt() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        if (param.getErstKalbeAlter() == null) {
            return null;
        }
        {
            Double sumEinstreu = 0.0;
            Double von = getAlterAufzuchtBeginnMonate();
            Double bis = param.getErstKalbeAlter();
            if (von < 6) {
                sumEinstreu += (6.0 - von) * 30.5 * 0.72;
            }
            if (von < 12) {
                if (bis >= 12) {
                    if (von < 6) {
                        sumEinstreu += 30.5 * 6 * 2.16;
                    } else {
                        sumEinstreu += 30.5 * (12.0 - von) * 2.16;
                    }
                } else {
                    if (von < 6) {
                        sumEinstreu += 30.5 * (bis - 6.0) * 2.16;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 2.16;
                    }
                }
            }
            if (von < 24) {
                if (bis >= 24) {
                    if (von < 12) {
                        sumEinstreu += 30.5 * 12 * 3.78;
                    } else {
                        sumEinstreu += 30.5 * (24.0 - von) * 3.78;
                    }
                } else {
                    if (von < 12) {
                        sumEinstreu += 30.5 * (bis - 12.0) * 3.78;
                    } else {
                        sumEinstreu += 30.5 * (bis - von) * 3.78;
                    }
                }
            }
            // Repro-Phase
            if (bis >= 24) {
                if (von < 24) {
                    sumEinstreu += 30.5 * (bis - 24.0) * 5.4;
                } else {
                    sumEinstreu += 30.5 * (bis - von) * 5.4;
                }
            }
            return MathHelper.round(sumEinstreu / 1000, 2);
        }
    }

    /**
     * Get Menge Gülle anteilig für die Stallhaltungszeit
     *
     * @return Menge Gülle
     */
    @Override
    public Double getWidueGuelleAnfallGuelle() {
        // Shares the total between housing and pasture. Example: 365 housing days with 100 pasture
        // days keeps 265/365, about 72.6 percent of the total. A HaltungsTage of zero gives an
        // infinite or NaN result rather than null.
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // Annahme, dass der Anteil der Güllefläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Tiefstreumist
     *
     * @return Menge Tiefstreumist anteilig für die Stallhaltungszeit
     */
    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        if (getWidueMistAnfallTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueMistAnfallTiefstreumistGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Einstreubedarf Stroh
     */
    public Double getWidueEinstreuBedarfTiefstreumist() {
        if (getWidueEinstreuBedarfTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueEinstreuBedarfTiefstreumistGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 2);
    }

    /**
     * Get Menge Festmist anteilig für die Stallhaltungszeit
     */
    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        if (getWidueMistAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueMistAnfallFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        if (getWidueJaucheAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueJaucheAnfallFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 1);
    }

    /**
     * Get Menge Einstreubedarf Festmist
     */
    public Double getWidueEinstreuBedarfFestmistJauche() {
        if (getWidueEinstreuBedarfFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Mistfläche genauso groß ist wie der Anteil der Stallhaltungszeit
        return MathHelper.round(getWidueEinstreuBedarfFestmistJaucheGesamt() *
                ((getHaltungsTage() - param.getWeideTage()) / getHaltungsTage()), 2);
    }


    /**
     * Get Menge tierischer Dünger auf Weide (Gülle)
     */
    @Override
    public Double getWidueGuelleAnfallWeide() {
        // Pasture share is WeideTage / HaltungsTage, so this and getWidueGuelleAnfallGuelle
        // together add up to the full total, apart from rounding.
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        //Annahme, dass der Anteil der Weidefläche genauso groß ist wie der Anteil der Weidetage
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() *
                (param.getWeideTage() / getHaltungsTage()), 1);
    }

    /**
     * ZuschlagsFaktor scales the value; a null factor yields null instead of an unscaled value.
     */
    public Double getWidueWeideNaehrwertEffektiv() {
        if (getWidueWeideNaehrwert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueWeideNaehrwert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueGuelleWertEffektiv() {
        if (getWidueGuelleWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueGuelleWert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueTiefstallWertEffektiv() {
        if (getWidueTiefstallWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueTiefstallWert() * param.getZuschlagsFaktor(), 2);
    }

    public Double getWidueFstJauchWertEffektiv() {
        if (getWidueFstJauchWert() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getWidueFstJauchWert() * param.getZuschlagsFaktor(), 2);
    }

    @Override
    public Double getWidueWertGesamt() {
        // Approach 1 uses the inherited calculation; any other approach combines the fertilizer
        // kind with the pasture nutrient value.
        if (param.getWidueBerechnungsAnsatz() == null) {
            return null;
        }
        if (param.getWidueBerechnungsAnsatz() == 1) {
            return super.getWidueWertGesamt();
        }
        if (param.getWidueDuengerArt() == null) {
            return null;
        }
        // DuengerArt 1 is slurry, 2 deep litter, 3 solid manure with liquid manure; other codes
        // return null. The sums unbox both effective values without a null check, so a null part
        // throws instead of returning null.
        if (param.getWidueDuengerArt() == 1) {
            return MathHelper.round(getWidueGuelleWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 2) {
            return MathHelper.round(getWidueTiefstallWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 3) {
            return MathHelper.round(getWidueFstJauchWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        }
        return null;
    }

    /**
     * Get AlterAufzuchtBeginn in Monaten
     *
     * @return AlterAufzuchtBeginn in Monaten
     */
    public Double getAlterAufzuchtBeginnMonate() {
        if (param.getAlterAufzuchtBeginn() == null) {
            return null;
        }
        // Rearing start is given in weeks; weeks times 7 days divided by 30.5 days per month, for
        // example 13 weeks gives 91 / 30.5, about 3.0 months.
        return MathHelper.round(param.getAlterAufzuchtBeginn() * 7.0 / 30.5, 1);
    }

    /**
     * Get Text für Sonstige marktfähige Leistungen
     *
     * @return Text
     */
    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "Sonstige marktfähige Leistungen könnten z.B. Zahlungen für den Erhalt gefährdeter Rassen oder " +
                "Entgelte für Landschaftspflege sein. ";
    }

    /**
     * Get Summe variable Einnahmen je Tag
     */
    public Double getSumVarEinnahmenJeTag() {
        if (getSumVarEinnahmen() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // A HaltungsTage of zero gives an infinite or NaN value rather than null.
        return MathHelper.round(getSumVarEinnahmen() / getHaltungsTage(), 2);
    }

    /**
     * Get MWSt-Anteil der Kosten
     *
     * @return MWSt-Anteil der Kosten
     */
    public Double getKaelberKostenMwstAnteil() {
        // MwstAnzeigeKz is compared after unboxing, so a null value throws here. Code 2 treats
        // costs as net, so the tax share is zero.
        if (param.getMwstAnzeigeKz() == 2) {
            return 0.0;
        }
        if (param.getKaelberPreisUsed() == null) {
            return null;
        }
        if (param.getKalbKaufNebenKosten() == null) {
            return null;
        }
        if (param.getKaelberZukaufsArt() == null) {
            return null;
        }
        // ZukaufsArt 2 adds market fees to the taxable base; every other code leaves them out.
        // KalbKaufMwst is a percentage and is not null checked.
        if (param.getKaelberZukaufsArt() == 2) {
            if (param.getKalbMarktGeb() == null) {
                return null;
            }
            // Example: price 300, additional costs 20, market fee 10 at 7 percent gives 330 * 0.07
            // = 23.10.
            return MathHelper.round((param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten() + param.getKalbMarktGeb()) *
                    (param.getKalbKaufMwst() / 100.0), 2);
        } else {
            return MathHelper.round((param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten())
                    * (param.getKalbKaufMwst() / 100.0), 2);
        }
    }

    /**
     * Get Kosten je Kalb netto
     *
     * @return Kosten je Kalb netto
     */
    public Double getKaelberKostenJeKalbNetto() {
        if (param.getKaelberPreisUsed() == null) {
            return null;
        }
        if (param.getKalbKaufNebenKosten() == null) {
            return null;
        }
        if (param.getKaelberZukaufsArt() == null) {
            return null;
        }
        // Same base as the tax share, so net plus tax share stays consistent for both purchase
        // kinds.
        if (param.getKaelberZukaufsArt() == 2) {
            if (param.getKalbMarktGeb() == null) {
                return null;
            }
            return MathHelper.round(param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten() + param.getKalbMarktGeb(), 2);
        } else {
            return MathHelper.round(param.getKaelberPreisUsed() + param.getKalbKaufNebenKosten(), 2);
        }
    }

    /**
     * Get Kosten je Kalb
     *
     * @return Kosten je Kalb
     */
    public Double getKaelberKostenJeKalb() {
        // With code 2 the net cost is returned directly and the tax share is not used.
        if (param.getMwstAnzeigeKz() == 2) {
            return getKaelberKostenJeKalbNetto();
        }
        if (getKaelberKostenMwstAnteil() == null) {
            return null;
        }
        // getKaelberKostenJeKalbNetto can still be null when the market fee is missing for
        // purchase kind 2, but the tax share is then null too, so the check above returns first.
        return MathHelper.round(getKaelberKostenJeKalbNetto() + getKaelberKostenMwstAnteil(), 2);
    }

    /**
     * Get Kosten je ERZ-Kalb (Aufzustellende Kälber mit Aufzucht)
     *
     * @return je ERZ-Kalb
     */
    public Double getKaelberKostenJeErzKalb() {
        if (getKaelberKostenJeKalb() == null) {
            return null;
        }
        if (getAufzustallendeKaelber() == null) {
            return null;
        }
        // Cost per calf times the number of calves to be housed.
        return MathHelper.round(getKaelberKostenJeKalb() * getAufzustallendeKaelber(), 2);
    }

    /**
     * Get Kosten Tränkemittel je Kalb
     *
     * @return Kosten Tränkemittel je Kalb
     */
    public Double getTraenkeMatKosten() {
        if (param.getTraenkeMatDtMatJeKalb() == null) {
            return null;
        }
        if (param.getTraenkeMatPreis() == null) {
            return null;
        }
        return MathHelper.round(param.getTraenkeMatDtMatJeKalb() * param.getTraenkeMatPreis(), 2);
    }

    /**
     * Get Tränkekosten
     *
     * @return Tränkekosten
     */
    public Double getTraenkeKosten() {
        if (getTraenkeMatKosten() == null) {
            return null;
        }
        if (getTraenkeMilchKosten() == null) {
            return null;
        }
        // Both drink feed costs are required; if either is null the result is null.
        return MathHelper.round(
                getTraenkeMatKosten() + getTraenkeMilchKosten(), 2);
    }
}

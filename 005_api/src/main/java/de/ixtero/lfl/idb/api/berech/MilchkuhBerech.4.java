package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;

public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

    /**
     * Blended calf sale proceeds per cow and year, rounded to one decimal. Returns null as soon as
     * any of the four inputs is missing.
     */
    public Double getKalbVerkaufZuchtkaelberErloesEffektiv() {
        if (param.getKaelberGeschlVerh() == null) {
            return null;
        }
        if (getKalbVerkaufMaennlErloesEffektiv() == null) {
            return null;
        }
        if (getKalbVerkaufZuchtkaelberWeiblErloesEffektiv() == null) {
            return null;
        }
        if (getKaelberJeKuhUndJahrVerwendet() == null) {
            return null;
        }
        // The male share is a percentage, so 100 minus it is the female share. For example, 40 %
        // male, 150 male and 400 female proceeds, and 0.9 calves per cow: (0.4·150 + 0.6·400)·0.9
        // = 270.0.
        return MathHelper.round(((param.getKaelberGeschlVerh() / 100d * getKalbVerkaufMaennlErloesEffektiv()
                + (1 - param.getKaelberGeschlVerh() / 100d) * getKalbVerkaufZuchtkaelberWeiblErloesEffektiv())) * getKaelberJeKuhUndJahrVerwendet(), 1);
    }

    @Override
    public String getGuelleArtText() {
        return "Milchviehgülle bei der Ausbringung (7.5 % TM)";
    }

    @Override
    public String getJaucheArtText() {
        return "(1.8 % TM)";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Max Beispiel, Erika Muster";
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        // The forage full costs are rounded to one decimal before they are added to the inherited
        // fixed costs, and the sum is then rounded to two decimals. Without inherited fixed costs,
        // the forage costs alone form the result.
        Double result = super.getVkFestkostenOhneAnsaetze();
        if (getGrundFutterVollKostenGesamt() != null) {
            if (result == null) {
                result = MathHelper.round(getGrundFutterVollKostenGesamt(), 1);
            } else {
                result += MathHelper.round(getGrundFutterVollKostenGesamt(), 1);
            }
        }
        return MathHelper.round(result, 2);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "kg erzeugter Milch";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "ct/kg";
    }

    @Override
    public Double getWeiterKennzahlFestFaktor() {
        // Milk yield divided by 100, for example 8000 gives 80.00. Used as the per-unit base for
        // results stated in ct/kg.
        return MathHelper.round(param.getMilchLeistung() / 100d, 2);
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen (außer Tierversicherung), berechnet jeweils anteilig auf Milchkuhhaltung und pro Kuh u. Jahr.";
    }

    @Override
    public Double getVkDeckenderPreis() {
        return param.getMilchPreisCustom();
    }

    /**
     * Setting a cost-covering price also switches price determination to approach 1. This keeps
     * the custom price, which getVkDeckenderPreis reads back, consistent with the chosen approach.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setMilchPreisErmittlungsAnsatz(1);
        param.setMilchPreisCustom(preis);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "ct/kg";
    }

    public String getWasserEnergieKostenText() {
        return """
                <p>Die Energiekosten beinhalten die Aufwendungen für den Stall
                (u.a. Licht, Technik, Milchgewinnung und -kühlung) und sind
                stark abhängig vom Stallsystem, Haltungsverfahren und der Technisierung
                (Bsp. Wärmerückgewinnung). Größenordnung für den Energiebedarf:
                250-600 kWh/Kuh u. Jahr.</p>
                <p>Die Wasserkosten (Brauchwasser, Tiertränke)
                werden v.a. von den betriebsindividuellen Wassergebühren
                beeinflusst, der Wasserbedarf je Kuh und Jahr beläuft
                sich auf rd. 25 – 36 m<sup>3</sup> je Kuh u. Jahr.</p>
                """;
    }

    public String getVarMaschKostenText() {
        return """
                <p>In dieser Kostenposition sind folgende Aufwendungen enthalten:
                <ul><li>Reparaturen und Ersatzteilbeschaffung von Aufstallungstechnik,
                Lüftungs- und Klimatechnik,  Futtervorlagetechnik, Melktechnik,
                Milchkühlung und –lagerung, Entmistungstechnik</li>
                <li>Variable Kosten der Futtervorlage (u.a. Futtermischwagen)</li></ul>
                Je nach Futtervorlage und Technikausstattung des Betriebs ist der Wert anzupassen.</p>
                """;
    }

    public String getTskText() {
        return """
                <p>In dieser Position sind enthalten:
                <ul><li>Betrag Tierseuchenkasse:<br/>
                [Bayern: in 2025 3,20 € je Rind und Jahr (Quelle: TSK Bayern)]</li>
                <li>Gebühren Milchleistungsprüfung (MLP):<br/>
                [in Bayern: je nach System der MLP (AS, AT,
                AM, B, Betriebe mit AMS) und Herdengröße
                19 – 33 €/Kuh u. Jahr (Quelle: LKV Bayern)]</li>
                <li>Tierkennzeichnung: rd. 5 €/Kuh und Jahr (Quelle: KTBL)</li>
                <li>Mitgliedschaft Tierzuchtverbände: 3 – 8 €/Kuh u. Jahr</li>
                <li>Beiträge für freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung)</li>
                <li>Gebühren für Spezialberatungen (u.a. Fütterungsberatung, Melktechnikberatung o.ä.)</li></ul></p>
                """;
    }

    @Override
    public String getVkDeckendPreisDetailText() {
        return "Erreicht der Erzeugerpreis Milch diesen Wert, \n"
                + "werden im Produktionsverfahren Milch alle Produktionsfaktoren voll \n"
                + "entlohnt (Neubausituation, eigene Arbeit und Kapital mit den \n"
                + "im Programm eingetragenen Bewertungen entlohnt, \n"
                + "Futter mit Vollkosten lt. Eingabe bzw. Marktpreisen bezahlt) \n"
                + "[Schwelle zum Unternehmergewinn].<br/>\n"
                + "Liegt der erzielte Erzeugerpreis unter dem ausgewiesenen \n"
                + "Wert, werden Gewinnbeiträge in der ausgewiesenen Höhe \n"
                + "erzielt, die Entlohnung der Produktionsfaktoren unterschreitet \n"
                + "aber die eingegebenen Zielwerte.\n"
                + "<br/><br/>\n"
                + "<b>Wichtig</b>: Prämien bzw. Zuschüsse sind nur dann berücksichtigt, \n"
                + "wenn diese bei &quot;Sonstige Leistungen/Prämien&quot; eingegeben wurden.\n";
    }

    public Double getWidueGuelleAnfallGuelleGesamt() {
        // Daily amounts become annual totals using 365.25 days, which averages in leap years. For
        // example, 50 per day gives 18262.5.
        return MathHelper.round(param.getWidueGuelleAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfGuelleGesamt() {
        return MathHelper.round(param.getWidueGuelleEinstreuJeTag() * 365.25, 1);
    }

    public Double getWidueMistAnfallTiefstreumistGesamt() {
        return MathHelper.round(param.getWidueMistAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistGesamt() {
        return MathHelper.round(param.getWidueMistEinstreuJeTag() * 365.25, 1);
    }

    public Double getWidueMistAnfallFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchMistAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchJaucheAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchEinstreuJeTag() * 365.25, 1);
    }

    @Override
    public Double getWidueGuelleAnfallGuelle() {
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        // The housed share of the year is (365.25 − pasture days) / 365.25. For example, 1000
        // total with 120 pasture days gives 1000 × 245.25 / 365.25 ≈ 671.5. Together with the
        // pasture share this adds up to the annual total.
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    public Double getWidueEinstreuBedarfGuelle() {
        if (getWidueEinstreuBedarfGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        // Bedding amounts keep two decimals, while manure and slurry amounts keep one.
        return MathHelper.round(getWidueEinstreuBedarfGuelleGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        if (getWidueMistAnfallTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueMistAnfallTiefstreumistGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumist() {
        if (getWidueEinstreuBedarfTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueEinstreuBedarfTiefstreumistGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        if (getWidueMistAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueMistAnfallFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        if (getWidueJaucheAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueJaucheAnfallFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    public Double getWidueEinstreuBedarfFestmistJauche() {
        if (getWidueEinstreuBedarfFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueEinstreuBedarfFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    @Override
    public Double getWidueGuelleAnfallWeide() {
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        // This is the pasture share, the counterpart of the housed share. In the same example,
        // 1000 × 120 / 365.25 ≈ 328.5, and 671.5 + 328.5 = 1000.
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() * (param.getWeideTage() / 365.25), 1);
    }

    public Double getWidueWeideNaehrwertEffektiv() {
        return getWidueWeideNaehrwert();
    }

    public Double getWidueGuelleWertEffektiv() {
        return getWidueGuelleWert();
    }

    public Double getWidueTiefstallWertEffektiv() {
        return getWidueTiefstallWert();
    }

    public Double getWidueFstJauchWertEffektiv() {
        return getWidueFstJauchWert();
    }

    /**
     * Approach 1 falls back to the inherited calculation. Otherwise the value is manure value plus
     * pasture nutrient value, chosen by fertiliser type: 1 slurry, 2 deep litter, 3 solid manure
     * with liquid manure. Any other type, or none, yields null.
     */
    @Override
    public Double getWidueWertGesamt() {
        if (param.getWidueBerechnungsAnsatz() == null) {
            return null;
        }
        if (param.getWidueBerechnungsAnsatz() == 1) {
            return super.getWidueWertGesamt();
        }
        if (param.getWidueDuengerArt() == null) {
            return null;
        } else if (param.getWidueDuengerArt() == 1) {
            return MathHelper.round(getWidueGuelleWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 2) {
            return MathHelper.round(getWidueTiefstallWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 3) {
            return MathHelper.round(getWidueFstJauchWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else {
            return null;
        }
    }

    @Override
    public String getArbeitbedarfHilfeText() {
        return "Der AKh-Bedarf je Kuh ist abhängig von Haltungsform, Bestandsgröße und Mechanisierungsgrad. Er beinhaltet neben der eigentlichen Tierbetreuung (u.a. Füttern ab Futterlager, Melken) auch das Herdenmanagement und anteilige Arbeiten der Betriebsführung. Im Fall der Beweidung ist der Viehtrieb von und zur Weide miteinzukalkulieren. Hingegen ist der Arbeitszeitbedarf der Futterproduktion (Mähen bis Einlagerung des Futters) grundsätzlich den Pflanzenbauverfahren zuzuordnen. Die Ausbringung des Wirtschaftsdüngers ist in der Vorbelegung nicht im AKh-Bedarf enthalten, da von einer überbetrieblichen Ausbringung ausgegangen wird.<br/><br/>Richtwerte für den Arbeitszeitbedarf je Kuh (einschl. Kälberaufzucht, ohne Arbeit für die Kalbinnenaufzucht): 30 - 60 AKh/Kuh im Laufstall, 50 - 100 AKh/Kuh im Anbindestall.";
    }

    /**
     * Young-cow share is the remainder of the pregnant-heifer share to 100 %. For example, 60
     * gives 40.0.
     */
    public Double getBestandErgaenzJungKuhProz() {
        if (param.getBestandErgaenzTrachtKalbinProz() == null) {
            return null;
        }
        return MathHelper.round(100.0 - param.getBestandErgaenzTrachtKalbinProz().doubleValue(), 1);
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {
        return getGrobFutterEntnahmeProJahrTm();
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        return getGrobFutterEnergieKuhUndJahrEntnahmeMe();
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        return getGrobFutterEnergieKuhUndJahrEntnahmeNel();
    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {
        return "Jährlicher Ø-Bestand Milchkühe";
    }

    @Override
    public Double getNaehrstoffLeistungOhneAusbringKosten() {
        // Same fertiliser type codes as in getWidueWertGesamt. A missing pasture value means only
        // the manure value counts, and an unknown or missing type yields null.
        Double weide = getWidueWeideNaehrwertEffektiv();
        if (param.getWidueDuengerArt() != null) {
            if (param.getWidueDuengerArt() == 1) {
                if (weide == null) {
                    return getWidueGuelleDuengerWert();
                } else {
                    return getWidueGuelleDuengerWert() + weide;
                }
            } else if (param.getWidueDuengerArt() == 2) {
                if (weide == null) {
                    return getWidueTiefstallDuengerWert();
                } else {
                    return getWidueTiefstallDuengerWert() + weide;
                }
            } else if (param.getWidueDuengerArt() == 3) {
                if (weide == null) {
                    return getWidueFstJauchDuengerWert();
                } else {
                    return getWidueFstJauchDuengerWert() + weide;
                }
            }
        }
        return null;
    }

    @Override
    public Double getUmstellDeckungsbeitrag() {
        // With nutrient valuation 2, the nutrient output without spreading costs is taken out of
        // the gross margin. Any other valuation returns the gross margin unchanged.
        if (param.getNaehrstoffBewertung() != null && param.getNaehrstoffBewertung() == 2) {
            var deck = getDeckungsBeitrag1PlusNichtMarktfaehig();
            if (getNaehrstoffLeistungOhneAusbringKosten() != null) {
                deck -= getNaehrstoffLeistungOhneAusbringKosten();
            }
            return MathHelper.round(deck, 1);
        }
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getTreibhausSektionText() {
        return "<p> \nDie <b>Systemgrenzen der THG-Bewertung Milchkuhhaltung</b> sind wie folgt gesetzt: Die Bewertung erfolgt für die Milchproduktion bis zur Milch im Tank, dem \n"
                + "Tierverkauf ab Stalltür und dem Wirtschaftsdünger im Lager. Es werden die THG-Emissionen der Milcherzeugung sowie die vorgelagerten THG-Emissionen  \n"
                + "aus der Herstellung der eingesetzten Betriebsmittel berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis zum  \n"
                + "<b>Deckungsbeitrag II</b> übernommen.  \n"
                + "</p>";
    }

    public Double getThgBestandsergaenzung() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (param.getThgZukaufBestandsErgaenzung() == null) {
            return null;
        }
        // The replacement purchase is scaled by the cull rate in percent and rounded to whole
        // numbers. For example, 100 at 30 % gives 30.
        return MathHelper.round(param.getThgZukaufBestandsErgaenzung() * (param.getAltKuhAbgangsquote() / 100.0), 0);
    }

    /**
     * Gross energy from calf rearing feed, rounded to whole MJ. Returns null if any of the four
     * configured feed components is missing.
     */
    public Double getThgKalbAufzBruttoEnergieAusFutter() {
        if (param.getFutKompForAufzuchtMat() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtKaelberstarter() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtVollmilch() == null) {
            return null;
        }
        double sum = 0d;
        // feed component codes: 116 MAT, 17 calf starter, 923 calf concentrate, 402 whole milk
        Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(116);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtMat().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(17);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtKaelberstarter().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(923);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtKaelberkraftfutter().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(402);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtVollmilch().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
        }
        return MathHelper.round(sum, 0);
    }

    public Double getThgKalbAufzMethanAusFutter() {
        if (getThgKalbAufzBruttoEnergieAusFutter() == null) {
            return null;
        }
        if (param.getThgUmrechKalbMjZuMethan() == null) {
            return null;
        }
        // Methane is the gross energy times a per-MJ conversion factor, rounded to three decimals,
        // so finer factors are not lost.
        return MathHelper.round(getThgKalbAufzBruttoEnergieAusFutter() * param.getThgUmrechKalbMjZuMethan(), 3);
    }

}

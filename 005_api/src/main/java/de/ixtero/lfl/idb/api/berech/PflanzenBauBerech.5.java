package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T> {

    /**
     * Betrag in EUR/ha für Hagelrisiko IF inkl. Zuschlag für Risiko Folgefrucht
     *
     * @return
     */
    public Double getHagelBetragMitFruchartZuschlag() {
        if (param.getHagelBetrag() == null) {
            return null;
        } else if (param.getHagelZuschlagProz() == null) {
            return param.getHagelBetrag();
        }
        // The surcharge is a percentage on top of the base amount. Example: 40 EUR/ha with 25 %
        // gives 40 * 1.25 = 50.00, rounded to 2 places.
        return MathHelper.round(param.getHagelBetrag() * (1 + param.getHagelZuschlagProz() / 100), 2);
    }

    public List<String> getPflanzenSchutzOekonomProperties() {
        ArrayList<String> props = new ArrayList<>();

        int idx = 0;
        // Each cost entry adds three strings in fixed order: a marker line, then the str and value
        // property paths indexed by position.
        for (StringTaggedDoubleValue stdv : param.getPflanzenSchutzKosten()) {
            props.add("#\n" + 10015);
            props.add("param.pflanzenSchutzKosten[" + idx + "].str");
            props.add("param.pflanzenSchutzKosten[" + idx + "].value");
            idx++;
        }

        return props;
    }

    /**
     * Baut den MWST-Text für die Überschrift von Aufbereitung
     *
     * @return
     */
    public String getAufberMwstText() {
        return getMwstText(param.getAufberMwst());
    }

    /**
     * Baut den MWST-Text für die Überschrift von Aufbereitung
     *
     * @return
     */
    public String getAufberMwstTextSimple() {
        return getMwstTextSimple(param.getAufberMwst());
    }

    /**
     * Separiert Kosten für Aufbereitung
     *
     * @return
     */
    public Double getAufbereitungsKosten() {
        if (param.getAufberAnteilProz() == null) {
            return null;
        }
        if (param.getAufberKosten() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        // Example: 80 dt/ha, 30 % to be cleaned, 1.5 EUR/dt gives 80 * 0.3 * 1.5 = 36.0.
        return MathHelper.round((param.getErtrag()
                * (param.getAufberAnteilProz() / 100)
                * param.getAufberKosten()), 1);
    }

    /**
     * Berechnet die Feuchtware in Frage der Trocknung
     *
     * @return
     */
    public Double getFeuchtwareDtHa() {
        if (param.getErtrag() == null) {
            return null;
        }
        if (param.getTrockAnfangsfeuchte() == null) {
            return null;
        }
        if (param.getTrockEndfeuchte() == null) {
            return null;
        }
        // Converts the yield to wet weight by keeping dry matter constant. Example: 80 dt/ha at 14
        // % end moisture and 30 % start moisture gives 80 * 86 / 70 = 98.3. A start moisture of
        // 100 divides by zero.
        return MathHelper.round((param.getErtrag()
                * (100 - param.getTrockEndfeuchte())
                / (100 - param.getTrockAnfangsfeuchte())), 1);
    }

    /**
     * Berechnet die Trocknungskosten
     *
     * @return
     */
    public Double getTrocknungsKosten() {
        // With extended moisture handling and getFeuchtVermarktungKz() == 1 no drying cost arises,
        // so 0.0 is returned before any null checks and even if drying inputs are missing.
        if (param.isExtendedFeuchtBehandlung()
                && param.getFeuchtVermarktungKz() != null && param.getFeuchtVermarktungKz() == 1) {
            return 0.0;
        }
        if (param.getTrockAnteilZuTrocknen() == null) {
            return null;
        }
        if (param.getTrockKosten() == null) {
            return null;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        // Example: 50 % to be dried, 2.0 EUR/dt and 98.3 dt/ha wet weight give 0.5 * 2.0 * 98.3 =
        // 98.3.
        return MathHelper.round((param.getTrockAnteilZuTrocknen() / 100)
                * param.getTrockKosten()
                * getFeuchtwareDtHa(), 1);
    }

    /**
     * Berechnet den Trocknungsverlust
     *
     * @return
     */
    public Double getTrocknungFeuchtVerlust() {
        if (param.getTrockAnfangsfeuchte() == null) {
            return null;
        }
        if (param.getTrockEndfeuchte() == null) {
            return null;
        }
        return MathHelper.round(param.getTrockAnfangsfeuchte() - param.getTrockEndfeuchte(), 1);
    }

    /**
     * Baut den MWST-Text für die Überschrift von Trocknung
     *
     * @return
     */
    public String getTrockMwstText() {
        return getMwstText(param.getTrockMwst());
    }

    /**
     * Baut den MWST-Text für die Überschrift von Trocknung
     *
     * @return
     */
    public String getTrockMwstTextSimple() {
        return getMwstTextSimple(param.getTrockMwst());
    }

    /**
     * Liefert die Anzahl nutzerdefinierte Maschinenarbeiten die angezeigt werden sollen
     *
     * @return
     */
    public Integer getVisibleCustomMaschinenarbeiten() {
        //letzte benutzerdefinierte Maschinenarbeit suchen, in der etwas eingetragen ist
        int lastIndexOf = param.getMaschinenArbeiten().size() - 1;
        // Walks from the end to find the last entry marked getPreferBezeichnungEdit() == 1 that
        // has a name or any positive count, cost or working time; entries not marked that way
        // never stop the search.
        while (lastIndexOf >= 0) {
            MaschinenArbeit<?> ma = (MaschinenArbeit<?>) param.getMaschinenArbeiten().get(lastIndexOf);
            if ((ma.getPreferBezeichnungEdit() != null && ma.getPreferBezeichnungEdit() == 1) && ((ma.getMaschinenArbeitName() != null
                    && ma.getMaschinenArbeitName().length() > 0)
                    || (ma.getAnzahlArbeitsgaengeEigen() != null && ma.getAnzahlArbeitsgaengeEigen() > 0)
                    || (ma.getAnzahlArbeitsgaengeFremd() != null && ma.getAnzahlArbeitsgaengeFremd() > 0)
                    || (ma.getKostenEigen() != null && ma.getKostenEigen() > 0)
                    || (ma.getKostenFremd() != null && ma.getKostenFremd() > 0)
                    || (ma.getArbeitszeit() != null && ma.getArbeitszeit() > 0))) {
                //hier ist was drin
                break;
            }
            lastIndexOf--;
        }
        //bei -1 handelt es sich um eine komplett leere liste
        if (lastIndexOf < 0) {
            return 1; //"1 Eingabe ist optional"
        } else {
            //eigene benutzerdefinierte bis letzte im einsatz vorhandene Arbeiten mitzählen
            int custArbeitenBisLetzteImEinsatz = 0;
            // Counts only entries before lastIndexOf that have getPreferBezeichnungEdit() == 1;
            // the entry at lastIndexOf itself is excluded here and added back by the first
            // increment below.
            for (int i = 0; i != param.getMaschinenArbeiten().size() && i != lastIndexOf; i++) {
                if (param.getMaschinenArbeiten().get(i).getPreferBezeichnungEdit() != null
                        && param.getMaschinenArbeiten().get(i).getPreferBezeichnungEdit() == 1) {
                    custArbeitenBisLetzteImEinsatz++;
                }
            }
            // Adds the entry found at lastIndexOf, which the loop stops before. Example: custom
            // entries at 0, 2 and 4 with 4 the last filled one gives 2 from the loop, 3 after this
            // line.
            custArbeitenBisLetzteImEinsatz++; //da Array-basiert
            // One extra empty row is shown after the last filled one, so the example above returns
            // 4.
            custArbeitenBisLetzteImEinsatz++; //um "eine mehr"
            // The result is capped at 10 rows; an empty or all-unused list returns 1 instead.
            if (custArbeitenBisLetzteImEinsatz > 10) {
                return 10; //keine sinnlosen Konstrukte
            }
            return custArbeitenBisLetzteImEinsatz;
        }
    }


    /**
     * Variable Kosten ohne Dünger- und variable Maschinenkosten, dynamisch aus der Summe der
     * variablen Kosten berechnet.
     *
     * @return
     */
    public Double getVarKostenNichtDuengerOderMasch() {
        // Every component must be present; a null in any of them gives null instead of a partial
        // difference.
        if (getSumVarKosten() == null) {
            return null;
        }
        if (getDuengerKostenGesamt() == null) {
            return null;
        }
        if (getVariableMaschinenKosten() == null) {
            return null;
        }

        return MathHelper.round(getSumVarKosten()
                        - getDuengerKostenGesamt()
                        - getVariableMaschinenKosten()
                , 1);
    }


    /**
     * @return "Fußnote zu Maschinenkosten und beim Einsatz von organischen Düngern"
     */
    public String getMaschinenKostenFussnoteHtml() {
        return "<p>\n<sup>1)</sup> Beim Einsatz von organischen D&uuml;ngern\n" +
                "ist die Anzahl dieses Arbeitsganges entsprechend zu\n" +
                "reduzieren" +
                (getParam().isOekoVerfahren() ? ". " : " (Vorgabewerte beziehen sich auf 100 % Mineraldüngung). ") +
                "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" +
                "der eigenen Tierhaltung werden in der Regel dem\n" +
                "jeweiligen tierischen Verfahren angelastet.\n" +
                "</p>\n";
    }

    /**
     * Ältestes Datum, das für Ertrag und Preis angezeigt werden soll.
     *
     * @return
     */
    public Date getOldestDateWeWantToShowForErtragUndPreis() {
        return DomTabBetrZeitraeume.getOldestDateWeWantToShow();
    }

    public String getPflanzenschutz3Text() {
        return "Kosten für Präparate, Pflanzenstärkungsmittel, Pflanzenschutzmittel oder Nützlinge";
    }

    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenschutz";
    }

    /** Annahmefeld für Rohprotein pro Kg TM */
    public Double getRohProteinProKgTm() {
        return param.getRohProteinProKgTm();
    }

    /** Annahmefeld für Energiekonzentration */

    public Double getEnergiekonzentration() {
        return getEnergiekonzentrationTm();
    }

    /** Annahmefeld für die verwendete TM-Menge */
    public Double getTrockenMasseProzUsed() {
        return param.getTrockenMasseProzUsed();
    }


    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Feldarbeit";
    }

    /**
     * Bestimmt das zu verwendende Jahr für die Ermittlung der Änderungsmöglichkeit für die Preise und Erträge.
     * Dies wird bestimmt dadurch, dass das höchste Jahr der Preisdaten über alle unterstützten Zeitspannen ermittelt wird.
     *
     * @return
     */
    public Integer getHoechstesJahrPreisDaten() {
        Integer maxjahr = null;
        // Takes the highest year over every year of every allowed period; stays null when there
        // are no periods or they list no years.
        for (int betrKz : param.getBetrZeitraumMoeglichKz()) {
            int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraumPreiseErtraege(betrKz);
            for (int jahr : jahre) {
                if (maxjahr == null) {
                    maxjahr = jahr;
                } else if (jahr > maxjahr) {
                    maxjahr = jahr;
                }
            }
        }
        return maxjahr;
    }

    public Double getDuengerBedarfNUsed() {
        return param.getDuengerBedarfNUsed();
    }

    public Double getDuengerZuschlagN() {
        return param.getDuengerZuschlagN();
    }

    public Double getDuengerPreisN() {
        return param.getDuengerPreisN();
    }

    public Double getDuengerBedarfP2O5Used() {
        return param.getDuengerBedarfP2O5Used();
    }

    public Double getDuengerZuschlagP() {
        return param.getDuengerZuschlagP();
    }

    public Double getDuengerPreisP2O5() {
        return param.getDuengerPreisP2O5();
    }

    public Double getDuengerBedarfK2OUsed() {
        return param.getDuengerBedarfK2OUsed();
    }

    public Double getDuengerZuschlagK() {
        return param.getDuengerZuschlagK();
    }

    public Double getDuengerPreisK2O() {
        return param.getDuengerPreisK2O();
    }


    public Double getArbeitsAufwandTempFremd() {
        return param.getArbeitsAufwandTempFremd();
    }

    public Double getArbeitsStundenlohnTempFremd() {
        return param.getArbeitsStundenlohnTempFremd();
    }

    public Double getArbeitsAufwandGesamtByMasch() {
        return param.getArbeitsAufwandGesamtByMasch();
    }

    /**
     * Feld des Bereichs Pflanzenschutz ein-/ausblenden.
     * Derzeit werden alle Zeilen angezeigt.
     * @return true, wenn das Feld anzuzeigen ist
     */
    public boolean isPflanzenSchutzZeileVisible(int zeile) {
        return true;
    }

    public String getPflanzenSchutzVisibleDisplayFragment(int zeile) {
        // Yields an inline style that hides the row when it is not visible; since every row is
        // visible here, this is always the empty string.
        return isPflanzenSchutzZeileVisible(zeile) ? "" : " style=\"display: none;\" ";
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {
        return 0d;
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        return 0d;
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        return 0d;
    }

    @Override
    public Double getUmstellNFuerBetrieb() {
        // The nutrient requirement is returned with negative sign, as a demand on the farm
        // balance.
        return (-1 * getDuengerNachEntzugGesamtBedarfNMitZuschlag());
    }

    @Override
    public Double getUmstellP2O5FuerBetrieb() {
        return (-1 * getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag());
    }

    @Override
    public Double getUmstellK2OFuerBetrieb() {
        return (-1 * getDuengerNachEntzugGesamtBedarfK2OMitZuschlag());
    }

    public Double getMaschinenDieselVerbrauch() {
        if (param.getMaschinenArbeiten() == null) {
            return null;
        }
        Double sum = null;
        //dieselverbrauch der arbeiten x anzahl der arbeiten
        for (MaschinenArbeit<?> ma : param.getMaschinenArbeiten()) {
            //Wenn diese Arbeit aktiv ist (Anzahl nicht dauerhaft 0)
            if (ma.getAnzahlArbeitsgaengeGesamt() != null && ma.getAnzahlArbeitsgaengeGesamt() > 0.0001) {

                //Verbrauch 1x
                try {
                    Double dieselVerbrauchJeDurchgang =
                            ma.getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams((IHatMaschinenArbeiten) param,
                                    ma.getAnzahlArbeitsgaengeGesamt());

                    if (dieselVerbrauchJeDurchgang != null) {
                        //Verbrauch  mal Anzahl Arbeitsgänge
                        if (sum == null) {
                            // sum stays null until at least one active step yields a consumption,
                            // so the result is null when no step contributes.
                            sum = dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt();
                        } else {
                            sum += (dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while computing one step's consumption makes the whole total
                    // null rather than a partial sum.
                    LogManager.getLogger(getClass()).error(e.getMessage(), e);
                    return null;
                }

            }
        }
        return MathHelper.round(sum, 1);
    }

    public String getAufbereitungsUeberschrift() {
        return "Reinigung";
    }

    public String getAufbereitungsKostenText() {
        return "Reinigungskosten";
    }

    public String getAufbereitungsAnteilText() {
        return "des zu reinigenden Erntegutes";
    }

    @Override
    public boolean isSchlaggroesseRelevantFuerVerfahren() {
        return true;
    }

    /**
     * Immer ha
     * @return "ha"
     */
    @Override
    public String getUmstellplanerEinheit() {
        return "ha";
    }

    /**
     * Nährstoffleistung ohne Ausbringkosten: die N-Leistung an nachfolgende Früchte, sofern die Düngung
     * nach Entzug anwählbar ist.
     * @return
     */
    @Override
    public Double getNaehrstoffLeistungOhneAusbringKosten() {
        // The N credit to following crops is used only when fertilizing by removal can be
        // selected; otherwise null is returned.
        if (isDuengerNachEntzugAnwaehlbar() && getDuengerLeistNAnNachfolgendeFruechte() != null) {
            return getDuengerLeistNAnNachfolgendeFruechte();
        } else {
            return null;
        }
    }

    /**
     * Bei Nährstoffbewertung 2 wird der Deckungsbeitrag um die Düngerkosten erhöht und um die Nährstoffleistung
     * ohne Ausbringkosten verringert, sonst wird der effektive Deckungsbeitrag geliefert.
     */
    @Override
    public Double getUmstellDeckungsbeitrag() {
        // Only for evaluation mode 2 is the base value corrected: fertilizer costs are added back
        // and the nutrient credit is subtracted, each only when not null.
        if (param.getNaehrstoffBewertung() != null && param.getNaehrstoffBewertung() == 2) {
            Double deck = super.getUmstellDeckungsbeitrag();
            if (getDuengerKostenGesamt() != null) {
                deck = deck + getDuengerKostenGesamt();
            }
            if (getNaehrstoffLeistungOhneAusbringKosten() != null) {
                deck = deck - getNaehrstoffLeistungOhneAusbringKosten();

            }
            return MathHelper.round(deck, 1);
        }

        return getDeckungsBeitragEffektiv();
    }

    public Double getThEmissionenSaatgut() {
        if (param.getPflanzeDefaults() == null) {
            return null;
        }
        if (param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor() == null) {
            return null;
        }
        if (param.getSaatgutMenge() == null) {
            return null;
        }
        return MathHelper.round(param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor() * param.getSaatgutMenge(), 1);
    }

    public Double getTreibhausDuengerZugefuehrtMineralduengerN() {
        if (getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt() == null) {
            return null;
        }
        // In calculation mode 1 the removal-based N requirement, floored at 0, replaces the
        // delivered mineral N, but only after the delivered value was found to be non-null.
        if (param.getDuengerBerechArt() == 1) {
            return getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0();
        }
        return MathHelper.round(
                getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt(), 1);
    }

    public Double getTreibhausDuengerSummeN() {
        if (getTreibhausDuengerZugefuehrtMineralduengerN() == null) {
            return null;
        }
        if (getDuengerNAusbringungWirtschaftsduengerGesamt() == null) {
            return null;
        }
        // In mode 1 farm manure N is left out of the sum, although a null farm manure value still
        // makes the result null.
        if (param.getDuengerBerechArt() == 1) {
            return MathHelper.round(getTreibhausDuengerZugefuehrtMineralduengerN(), 1);
        }

        return MathHelper.round(
                getTreibhausDuengerZugefuehrtMineralduengerN() + getDuengerNAusbringungWirtschaftsduengerGesamt(), 1);
    }

    /**
     * A null in either part is treated as missing and the other part is returned alone; both null
     * gives null.
     */
    public Double getTreibhausDuengerUndWeideSummeN() {
        if (getTreibhausDuengerSummeN() == null) {
            return getDuengerNWeideWirtschaftsduengerGesamt();
        }
        if (getDuengerNWeideWirtschaftsduengerGesamt() == null) {
            return getTreibhausDuengerSummeN();
        }
        return MathHelper.round(
                getTreibhausDuengerSummeN() + getDuengerNWeideWirtschaftsduengerGesamt(), 1);
    }

    public Double getTreibhausNh3EmissionenKas() {
        if (getTreibhausDuengerZugefuehrtMineralduengerN() == null) {
            return null;
        }
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // Uses the factor of the first fertilizer with code 80 only; without one the
                // result is null.
                if (o.getDuengeMittelKz() == 80) {
                    return MathHelper.round(o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97)
                                    * getTreibhausDuengerZugefuehrtMineralduengerN(),
                            2);
                }
            }
        }
        return null;
    }

    public Double getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen() {
        // Starts at 0.0, so with no fertilizers or no qualifying ones the sum is 0.0, never null.
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //nur Minaralduenger
                if (!o.isMineralDuenger()) {
                    continue;
                }

                //Gültiger Faktor
                if (o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97) == null) {
                    continue;
                }

                //Keine menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    public Integer getFestmistDuengerAusbringKennzahl() {
        return 98;
    }

    public Double getTreibhausSummeWirtschaftsduengerFestNh3Emissionen() {
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //Nur Wirtschaftsdünger
                if (!o.isWirtschaftsDuenger()) {
                    continue;
                }

                //Nur fester Wirtschaftdünger
                if (!Boolean.TRUE.equals(o.getIsFest())) {
                    continue;
                }

                //Keine Menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                //Gültiger Faktor
                if (o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(getFestmistDuengerAusbringKennzahl()
                ) == null) {
                    continue;
                }

                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(
                        getFestmistDuengerAusbringKennzahl()
                ) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    public Double getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen() {
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //Nur Wirtschaftsdünger
                if (!o.isWirtschaftsDuenger()) {
                    continue;
                }

                //nur flüssiger Wirtschaftdünger
                if (!Boolean.FALSE.equals(o.getIsFest())) {
                    continue;
                }

                //skip Weide
                if (o.isWeide()) {
                    continue;
                }

                //Keine Menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                // Unlike the solid sum, the factor here is not checked for null before being
                // multiplied.
                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(
                        param.getAusbringtechnikFluessigerWdKz()
                ) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    public Double getTreibhausSummeWeideNh3Emissionen() {
        return 0.0;
    }

    public Double getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen() {
        if (getTreibhausSummeWirtschaftsduengerFestNh3Emissionen() == null) {
            return null;
        }
        if (getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen() == null) {
            return null;
        }
        // The pasture part is added when present; this class always supplies 0.0 for it.
        if (getTreibhausSummeWeideNh3Emissionen() != null) {
            return MathHelper.round(getTreibhausSummeWeideNh3Emissionen()
                    + getTreibhausSummeWirtschaftsduengerFestNh3Emissionen()
                    + getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen(), 2);
        }
        return MathHelper.round(getTreibhausSummeWirtschaftsduengerFestNh3Emissionen()
                + getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen(), 2);
    }
}

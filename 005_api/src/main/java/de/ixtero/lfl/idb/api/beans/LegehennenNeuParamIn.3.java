package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;

/**
 * The self-referencing type parameter lets copyToVariables take the concrete subclass as its
 * target, so subclasses copy into their own type without casts.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn
{

    /******************************************
     * Investitionen
     *****************************************/

    // Platz
    /**
     * Platzbaukosten in Euro/Ha
     */
    protected Double vkPlatzBauKosten;
    /**
     * Anteil Fremdfinanzierung Invest 1
     */
    protected Double vkInvest1AnteilFremd;
    /**
     * Inneneinrichtung in € pro Platz
     */
    protected Double vkInneneinrichtungJePlatz;
    /**
     * Anteil Fremdfinanzierung Invest 2
     */
    protected Double vkInvest2AnteilFremd;
    /**
     * Außenbereich in € pro Platz
     */
    protected Double vkAussenbereichJePlatz;
    /**
     * Anteil Fremdfinanzierung Invest 3
     */
    protected Double vkInvest3AnteilFremd;
    /**
     * Sortiermaschine
     */
    protected Double vkSortiermaschine;
    /**
     * The own-capital share, the borrowed-capital share and the depreciation of the sorting
     * machine are kept as separate inputs; none is derived from another here.
     */
    protected Double vkSortiermaschineAnteilEigen;
    protected Double vkSortiermaschineAnteilFremd;
    protected Double vkSortiermaschineAbschreibung;
    /**
     * Farmpacker
     */
    protected Double vkFarmpacker;
    /**
     * The farm packer uses the same three inputs as the sorting machine: own-capital share,
     * borrowed-capital share and depreciation.
     */
    protected Double vkFarmpackerAnteilEigen;
    protected Double vkFarmpackerAnteilFremd;
    protected Double vkFarmpackerAbschreibung;
    /**
     * Sonstige Maschinen und Investitionen 1
     */
    protected Double vkMaschinenSonstiges1;
    /**
     * Eigenfinanziert sonstige Maschinen
     */
    protected Double vkMaschinenSonstiges1FinanzierungEigen;
    /**
     * Fremdfinanziert sonstige Maschinen
     */
    protected Double vkMaschinenSonstiges1FinanzierungFremd;
    /**
     * Abschreibungsdauer von sonstigen Maschinen und Investitionen
     */
    protected Double vkMaschinenSonstiges1Abschreibungsdauer;
    /**
     * Prozent Lfd.Kosten
     */
    protected Double vkMaschinenInvestLfdKostenProz;
    /**
     * Zinsaufwand
     */
    protected Double vkMaschinenInvestZinsaufwand;

    /**
     * Der Eierpreis wird berechnet oder direkt übergeben
     */
    protected Integer eierPreisRechOderDirekt;

    /**
     * Direktvorgabe des Eierpreises netto
     */
    protected Double eiPreisAWareDirekt;

    /**
     * Alter beim Einstallen der Legehennen (in Wochen)
     */
    protected Integer alterHenneEinstallung;

    /**
     * Dauer der Nutzungsperiode: Produktionsdauer (Wochen)
     */
    protected Integer dauerProduktion;

    /**
     * Dauer der Nutzungsperiode: Servicezeit (Tage)
     */
    protected Integer dauerService;

    /**
     * Haltungsform der Legehennen
     * Wertebereich: 1 = Freilandhaltung, 2 = Bodenhaltung, 3 = Mobilstallhaltung
     */
    protected Integer vermarktungsNormKz;

    /**
     * Vermarktungsverluste
     */
    protected Integer verluste;

    /**
     * Futterverbrauch in Vermehrungs- und Sammelphase sowie Produktionsphase (kg/Henne/Jahr)
     */
    protected Double futterverbrauchProduktionUsed;

    /**
     * Futtervorlege-Verbrauch (in Prozent des Futterverbrauchs während Vermehrungs- und Sammelphase sowie Produktionsphase)
     */
    protected Double futterverbrauchVorlegephaseUsed;

    /**
     * Eier/Henne/Periode (Klasse A)
     */
    protected Integer eierAnzahlA;

    /**
     * Eier/Henne/Periode (Klasse B)
     */
    protected Integer eierAnzahlB;

    /**
     * B-Ware (Ei) in Euro/kg
     */
    protected Double eiPreisBWareEuroJeKg;

    /**
     * B-Ware (je kg) Verwertungspreis in Eiern
     */
    protected Double eiPreisBWareEierJeKg;

    /**
     * Papphöcker: Stück/Henne
     */
    protected Double verpackPapphoeckerStueck;

    /**
     * Papphöcker: Preis/Stück
     */
    protected Double verpackPapphoeckerPreis;

    /**
     * Kleinpackungen: Stück/Henne
     */
    protected Double verpackKleinpackStueck;

    /**
     * Kleinpackungen: Preis/Stück
     */
    protected Double verpackKleinpackPreis;

    /**
     * Sonstige Packungen: Stück/Henne
     */
    protected Double verpackSonstStueck;

    /**
     * Sonstige Packungen: Preis/Stück
     */
    protected Double verpackSonstPreis;

    /**
     * Kartons: Stück/Henne
     */
    protected Double verpackKartonsStueck;

    /**
     * Kartons: Preis/Stück
     */
    protected Double verpackKartonsPreis;

    /**
     * Lieferung und Sonstiges (Euro/Henne)
     */
    protected Double vermarktungsKosten;

    /**
     * Eierpreise je Absatzmarkt
     */
    protected ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<EierpreiseJeAbsatzmarkt>();

    /**
     * Altes-Huhn-Erlös: Preis lebend (Euro/kg Lebendmasse)
     */
    protected Double preisAltHenneLebend;

    /**
     * Altes-Huhn-Erlös: Preis geschlachtet (Euro/kg geschlachtete Lebendmasse)
     */
    protected Double preisAltHenneGeschlachtet;

    /**
     * Altes-Huhn-Erlös: Anteil geschlachtet
     */
    protected Double anteilAltHenneGeschlachtet;

    /**
     * Suppenhuhn in Euro/Henne
     */
    protected Double preisAltHenneSuppenhuhn;

    /**
     * Anteil Suppenhuhn
     */
    protected Double anteilAltHenneSuppenhuhn;

    /**
     * Berechnung „Kosten/Erlöse Wirtschaftsdünger“
     */
    protected Integer widueBerechArt;

    /**
     * Kosten/Erlöse Wirtschaftsdünger (Euro/Jahr)
     */
    protected Double widueDirektWert;

    /**
     * Allgemeine Vorgabe Düngeranfall in Tonnen je 100 Legeplätze und Jahr
     */
    protected Double widueAllgAnfallJeHundertAhUndJahr;

    /**
     * Allgemeine Vorgabe Wert des Düngers (Euro/Tonne)
     */
    protected Double widueAllgPreisJeTonne;

    /**
     * Extensiv-Variante
     */
    protected Integer widueWidueArt;

    /**
     * Freiland – Anteil Kot im Stall (%)
     */
    protected Double widueFreilandAnteil;

    /**
     * Freiland-Variante – Kot: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueFreilandKotNaehrN;

    /**
     * Freiland-Variante – Kot: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueFreilandKotNaehrP;

    /**
     * Freiland-Variante – Kot: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueFreilandKotNaehrK;

    /**
     * Freiland-Variante – Kot: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
     */
    protected Double widueFreilandKotAnfall;

    /**
     * Freiland-Variante – Kot: Nutzbare Nährstoffe (Stickstoff, in Prozent)
     */
    protected Double widueFreilandKotNutzbarN;

    /**
     * Freiland-Variante – Kot: Nutzbare Nährstoffe (Phosphat, in Prozent)
     */
    protected Double widueFreilandKotNutzbarP;

    /**
     * Freiland-Variante – Kot: Nutzbare Nährstoffe (Kalium, in Prozent)
     */
    protected Double widueFreilandKotNutzbarK;

    /**
     * Stall-Variante – Trockenkot: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallKotNaehrN;

    /**
     * Stall-Variante – Trockenkot: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallKotNaehrP;

    /**
     * Stall-Variante – Trockenkot: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallKotNaehrK;

    /**
     * Stall-Variante – Trockenkot: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
     */
    protected Double widueStallKotAnfall;


    /**
     * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Stickstoff, in Prozent)
     */
    protected Double widueStallKotNutzbarN;

    /**
     * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Phosphat, in Prozent)
     */
    protected Double widueStallKotNutzbarP;

    /**
     * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Kalium, in Prozent)
     */
    protected Double widueStallKotNutzbarK;

    /**
     * Stall-Variante – Trockenkot: Ausbringungskosten in Euro/Tonne Düngeranfall
     */
    protected Double widueStallKotAusbringKosten;

    /**
     * Stall-Variante – Frischmist: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallMistNaehrN;

    /**
     * Stall-Variante – Frischmist: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallMistNaehrP;

    /**
     * Stall-Variante – Frischmist: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
     */
    protected Double widueStallMistNaehrK;

    /**
     * Stall-Variante – Frischmist: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
     */
    protected Double widueStallMistAnfall;

    /**
     * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Stickstoff, in Prozent)
     */
    protected Double widueStallMistNutzbarN;

    /**
     * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Phosphat, in Prozent)
     */
    protected Double widueStallMistNutzbarP;

    /**
     * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Kalium, in Prozent)
     */
    protected Double widueStallMistNutzbarK;

    /**
     * Stall-Variante – Frischmist: Ausbringungskosten in Euro/Tonne Düngeranfall
     */
    protected Double widueStallMistAusbringKosten;

    /**
     * Produktionsrhythmus der Junghennen
     */
    protected Integer junghenneArt;

    /**
     * Kosten Jung-Henne: Preis je 5.000
     */
    protected Double preisJungHenne5000StueckUsed;

    /**
     * Kosten Jung-Henne: Preis je 400
     */
    protected Double preisJungHenne400StueckUsed;

    /**
     * Kosten Jung-Henne: Kosten Frühesterkennungs-Verfahren (Euro/Henne)
     */
    protected Double kostenJungHenneFrueherkennungsverfahrenUsed;

    /**
     * Kosten Jung-Henne: Bruderhahn-Aufzucht (Euro/Henne)
     */
    protected Double kostenJungHenneBruderhahnUsed;

    /**
     * Vermarktung Bruder/Junghähne (Euro/Ei)
     */
    protected Double vermarktungsKostenJungHenne;

    /**
     * Zukauf Junghennen mit MwSt
     */
    protected Double jungHenneMwst;

    /**
     * Austernschalen
     */
    protected FutterKomponente austernschalen;

    /**
     * Wasserverbrauch (Liter/Henne/Jahr)
     */
    protected Double wasserVerbrauch;

    /**
     * Stromverbrauch (kWh/Henne/Jahr)
     */
    protected Double stromVerbrauch;

    /**
     * Heizenergieverbrauch (LE/Henne/Jahr)
     */
    protected Double heizenergieVerbrauch;

    /**
     * Futter: Preis für trockenes Fertigfutter (Vermehrung u. Sammeln) inkl. MwSt.
     */
    protected Double futTrockFertigPreisVorUsed;

    /*
     * Varianten Futterberechnung Legehennen
     */
    /**
     * Variante Futterberechnung
     */
    protected Integer futBerechnungsArt;

    /**
     * Futterberechnung über Input-GesKost/Jahr bei Variante Futtervorlage-Grunddaten (Euro)
     */
    protected Double futVorliegDatGesamtKosten;

    /**
     * Futterberechnung über Input-Durchschnittsbestand (Henne) bei Variante Futtervorlage-Grunddaten
     */
    protected Integer futVorliegDatHennenbestand;

    /**
     * Futterberechnung: Mischungsanteil der Legehenne im Verlauf der Haltung: Phase 2
     */
    protected Double trocMischungPhase2AnteilUsed;


    /**
     * Futterberechnung: Mischungsanteil der Legehenne im Verlauf der Haltung: Phase 3
     */
    protected Double trocMischungPhase3AnteilUsed;

    /**
     * MisKos: Mischkosten für Schrot und PreMix (je Tonne)
     */
    protected Double futSchrotMischKosten;

    /**
     * AKh-Bedarf: je 100 Ah für Bestandsbetreuung (Pflege) und Allgemeines
     */
    protected Double akhBedarf100AhBestandsbetreuungJahr;

    /**
     * AKh-Bedarf: je 100 Ah für Sortieren und Verpacken
     */
    protected Double akhBedarf100AhSortierenUndVerpackenJahr;

    /**
     * AKh-Bedarf: Zuschlag für Allgemeines
     */
    protected Double akhZuschlagAllgemein;

    /**
     * Kosten für Sortieren, je A-Ei (Euro/Ei)
     */
    protected Double sortKostenJeAei;


    public Double getVkMaschinenInvestLfdKostenProz() {
        return vkMaschinenInvestLfdKostenProz;
    }

    public void setVkMaschinenInvestLfdKostenProz(Double vkMaschinenInvestLfdKostenProz) {
        this.vkMaschinenInvestLfdKostenProz = vkMaschinenInvestLfdKostenProz;
    }

    public Double getVkMaschinenInvestZinsaufwand() {
        return vkMaschinenInvestZinsaufwand;
    }

    public void setVkMaschinenInvestZinsaufwand(Double vkMaschinenInvestZinsaufwand) {
        this.vkMaschinenInvestZinsaufwand = vkMaschinenInvestZinsaufwand;
    }

    public Double getVkMaschinenInvestZinsansatz() {
        return vkMaschinenInvestZinsansatz;
    }

    public void setVkMaschinenInvestZinsansatz(Double vkMaschinenInvestZinsansatz) {
        this.vkMaschinenInvestZinsansatz = vkMaschinenInvestZinsansatz;
    }

    public String getTextSonstigeMaschine1() {
        return textSonstigeMaschine1;
    }

    public void setTextSonstigeMaschine1(String textSonstigeMaschine1) {
        this.textSonstigeMaschine1 = textSonstigeMaschine1;
    }

    public Double getVkMaschinenSonstiges1() {
        return vkMaschinenSonstiges1;
    }

    public void setVkMaschinenSonstiges1(Double vkMaschinenSonstiges1) {
        this.vkMaschinenSonstiges1 = vkMaschinenSonstiges1;
    }

    public Double getVkMaschinenSonstiges1FinanzierungEigen() {
        return vkMaschinenSonstiges1FinanzierungEigen;
    }

    public void setVkMaschinenSonstiges1FinanzierungEigen(Double vkMaschinenSonstiges1FinanzierungEigen) {
        this.vkMaschinenSonstiges1FinanzierungEigen = vkMaschinenSonstiges1FinanzierungEigen;
    }

    public Double getVkMaschinenSonstiges1FinanzierungFremd() {
        return vkMaschinenSonstiges1FinanzierungFremd;
    }

    public void setVkMaschinenSonstiges1FinanzierungFremd(Double vkMaschinenSonstiges1FinanzierungFremd) {
        this.vkMaschinenSonstiges1FinanzierungFremd = vkMaschinenSonstiges1FinanzierungFremd;
    }

    public Double getVkMaschinenSonstiges1Abschreibungsdauer() {
        return vkMaschinenSonstiges1Abschreibungsdauer;
    }

    public void setVkMaschinenSonstiges1Abschreibungsdauer(Double vkMaschinenSonstiges1Abschreibungsdauer) {
        this.vkMaschinenSonstiges1Abschreibungsdauer = vkMaschinenSonstiges1Abschreibungsdauer;
    }

    public Double getVkSortiermaschineAnteilEigen() {
        return vkSortiermaschineAnteilEigen;
    }

    public void setVkSortiermaschineAnteilEigen(Double vkSortiermaschineAnteilEigen) {
        this.vkSortiermaschineAnteilEigen = vkSortiermaschineAnteilEigen;
    }

    public Double getVkSortiermaschineAbschreibung() {
        return vkSortiermaschineAbschreibung;
    }

    public void setVkSortiermaschineAbschreibung(Double vkSortiermaschineAbschreibung) {
        this.vkSortiermaschineAbschreibung = vkSortiermaschineAbschreibung;
    }

    public Double getVkSortiermaschine() {
        return vkSortiermaschine;
    }

    public void setVkSortiermaschine(Double vkSortiermaschine) {
        this.vkSortiermaschine = vkSortiermaschine;
    }

    public Double getVkSortiermaschineAnteilFremd() {
        return vkSortiermaschineAnteilFremd;
    }

    public void setVkSortiermaschineAnteilFremd(Double vkSortiermaschineAnteilFremd) {
        this.vkSortiermaschineAnteilFremd = vkSortiermaschineAnteilFremd;
    }

    public Double getVkFarmpacker() {
        return vkFarmpacker;
    }

    public void setVkFarmpacker(Double vkFarmpacker) {
        this.vkFarmpacker = vkFarmpacker;
    }

    public Double getVkFarmpackerAnteilEigen() {
        return vkFarmpackerAnteilEigen;
    }

    public void setVkFarmpackerAnteilEigen(Double vkFarmpackerAnteilEigen) {
        this.vkFarmpackerAnteilEigen = vkFarmpackerAnteilEigen;
    }

    public Double getVkFarmpackerAnteilFremd() {
        return vkFarmpackerAnteilFremd;
    }

    public void setVkFarmpackerAnteilFremd(Double vkFarmpackerAnteilFremd) {
        this.vkFarmpackerAnteilFremd = vkFarmpackerAnteilFremd;
    }

    public Double getVkFarmpackerAbschreibung() {
        return vkFarmpackerAbschreibung;
    }

    public void setVkFarmpackerAbschreibung(Double vkFarmpackerAbschreibung) {
        this.vkFarmpackerAbschreibung = vkFarmpackerAbschreibung;
    }

    /**
     * These getters override the declarations in the superclass or interface, so the shared
     * investment calculation reads this class's financing shares.
     */
    @Override
    public Double getVkInvest1AnteilFremd() {
        return vkInvest1AnteilFremd;
    }

    public void setVkInvest1AnteilFremd(Double vkInvest1AnteilFremd) {
        this.vkInvest1AnteilFremd = vkInvest1AnteilFremd;
    }

    @Override
    public Double getVkInvest2AnteilFremd() {
        return vkInvest2AnteilFremd;
    }

    public void setVkInvest2AnteilFremd(Double vkInvest2AnteilFremd) {
        this.vkInvest2AnteilFremd = vkInvest2AnteilFremd;
    }

    @Override
    public Double getVkInvest3AnteilFremd() {
        return vkInvest3AnteilFremd;
    }

    public void setVkInvest3AnteilFremd(Double vkInvest3AnteilFremd) {
        this.vkInvest3AnteilFremd = vkInvest3AnteilFremd;
    }

    /**
     * Returns the raw Haltungsform code; use getHaltungsformText for the display name.
     */
    public Integer getVermarktungsNormKz() {
        return vermarktungsNormKz;
    }

    public Integer getVerluste() {
        return verluste;
    }

    public Integer getEierAnzahlA() {
        return eierAnzahlA;
    }

    public Integer getEierAnzahlB() {
        return eierAnzahlB;
    }

    public void setVermarktungsNormKz(Integer vermarktungsNormKz) {
        this.vermarktungsNormKz = vermarktungsNormKz;
    }

    public void setVerluste(Integer verluste) {
        this.verluste = verluste;
    }

    public Double getFutterverbrauchProduktionUsed() {
        return futterverbrauchProduktionUsed;
    }

    public void setFutterverbrauchProduktionUsed(Double futterverbrauchProduktionUsed) {
        this.futterverbrauchProduktionUsed = futterverbrauchProduktionUsed;
    }

    public Double getFutterverbrauchVorlegephaseUsed() {
        return futterverbrauchVorlegephaseUsed;
    }

    public void setFutterverbrauchVorlegephaseUsed(Double futterverbrauchVorlegephaseUsed) {
        this.futterverbrauchVorlegephaseUsed = futterverbrauchVorlegephaseUsed;
    }

    public void setEierAnzahlA(Integer eierAnzahlA) {
        this.eierAnzahlA = eierAnzahlA;
    }

    public void setEierAnzahlB(Integer eierAnzahlB) {
        this.eierAnzahlB = eierAnzahlB;
    }

    /**
     * Display text for this object's own vermarktungsNormKz. It is null when the code is unset and
     * empty when the code is not 1, 2 or 3.
     */
    public String getHaltungsformText() {
        return getHaltungsformTextForVermarktungsNormKz(getVermarktungsNormKz());
    }

    /**
     * Maps the Haltungsform code to its display text. Null gives null; a code outside 1 to 3 gives
     * an empty string. The method reads only its argument, so it works for any code, not just this
     * object's own.
     */
    public String getHaltungsformTextForVermarktungsNormKz(Integer vermarktungsNormKz) {
        if (vermarktungsNormKz == null) {
            return null;
        }
        switch (vermarktungsNormKz) {
            case 1:
                return "Freilandhaltung";
            case 2:
                return "Bodenhaltung";
            case 3:
                return "Mobilstallhaltung";
            default:
                return "";
        }
    }

    /**
     * Returns the list itself, not a copy. Callers add or remove prices on this list directly, and
     * it is never null because the field starts as an empty list.
     */
    public ArrayList<EierpreiseJeAbsatzmarkt> getEierPreise() {
        return eierPreise;
    }

    /**
     * Copies this object's input values into ziel. Plain fields are copied by reference, which is
     * enough for Double, Integer and String; the price list and the Austernschalen component are
     * cloned. A new field appears in ziel only if it is added here.
     */
    @Override
    public void copyToVariables(T ziel) {
        // The superclass fields are copied first; the assignments below then set this class's
        // fields, some of which are declared higher up the hierarchy.
        super.copyToVariables(ziel);

        ziel.vkMaschinenInvestLfdKostenProz = vkMaschinenInvestLfdKostenProz;
        ziel.vkMaschinenInvestZinsaufwand = vkMaschinenInvestZinsaufwand;
        ziel.vkMaschinenInvestZinsansatz = vkMaschinenInvestZinsansatz;

        ziel.eierPreisRechOderDirekt = eierPreisRechOderDirekt;

        ziel.eiPreisAWareDirekt = eiPreisAWareDirekt;

        ziel.alterHenneEinstallung = alterHenneEinstallung;

        ziel.dauerProduktion = dauerProduktion;

        ziel.dauerService = dauerService;

        ziel.vermarktungsNormKz = vermarktungsNormKz;

        ziel.verluste = verluste;

        ziel.futterverbrauchProduktionUsed = futterverbrauchProduktionUsed;

        ziel.futterverbrauchVorlegephaseUsed = futterverbrauchVorlegephaseUsed;
        ziel.eierAnzahlA = eierAnzahlA;

        ziel.eierAnzahlB = eierAnzahlB;

        ziel.eiPreisBWareEuroJeKg = eiPreisBWareEuroJeKg;

        ziel.eiPreisBWareEierJeKg = eiPreisBWareEierJeKg;

        ziel.verpackPapphoeckerStueck = verpackPapphoeckerStueck;

        ziel.verpackPapphoeckerPreis = verpackPapphoeckerPreis;

        ziel.verpackKleinpackStueck = verpackKleinpackStueck;

        ziel.verpackKleinpackPreis = verpackKleinpackPreis;

        ziel.verpackSonstStueck = verpackSonstStueck;

        ziel.verpackSonstPreis = verpackSonstPreis;

        ziel.verpackKartonsStueck = verpackKartonsStueck;

        ziel.verpackKartonsPreis = verpackKartonsPreis;

        ziel.vermarktungsKosten = vermarktungsKosten;

        // The target list is emptied first, so after the copy it holds exactly the source's
        // entries rather than the source's entries added to its old ones.
        ziel.eierPreise.clear();
        for (EierpreiseJeAbsatzmarkt o: eierPreise) {
            // Each entry is cloned, so source and target hold separate EierpreiseJeAbsatzmarkt
            // objects and changing a price in one leaves the other unchanged.
            ziel.eierPreise.add(o.clone());
        }
        ziel.preisAltHenneLebend = preisAltHenneLebend;

        ziel.preisAltHenneGeschlachtet = preisAltHenneGeschlachtet;

        ziel.anteilAltHenneGeschlachtet = anteilAltHenneGeschlachtet;

        ziel.preisAltHenneSuppenhuhn = preisAltHenneSuppenhuhn;

        ziel.anteilAltHenneSuppenhuhn = anteilAltHenneSuppenhuhn;

        ziel.widueBerechArt = widueBerechArt;

        ziel.widueDirektWert = widueDirektWert;

        ziel.widueAllgAnfallJeHundertAhUndJahr = widueAllgAnfallJeHundertAhUndJahr;


        ziel.widueAllgPreisJeTonne = widueAllgPreisJeTonne;

        ziel.widueWidueArt = widueWidueArt;

        ziel.widueFreilandAnteil = widueFreilandAnteil;

        ziel.widueFreilandKotNaehrN = widueFreilandKotNaehrN;

        ziel.widueFreilandKotNaehrP = widueFreilandKotNaehrP;

        ziel.widueFreilandKotNaehrK = widueFreilandKotNaehrK;

        ziel.widueFreilandKotAnfall = widueFreilandKotAnfall;

        ziel.widueFreilandKotNutzbarN = widueFreilandKotNutzbarN;

        ziel.widueFreilandKotNutzbarP = widueFreilandKotNutzbarP;

        ziel.widueFreilandKotNutzbarK = widueFreilandKotNutzbarK;

        ziel.widueStallKotNaehrN = widueStallKotNaehrN;

        ziel.widueStallKotNaehrP = widueStallKotNaehrP;

        ziel.widueStallKotNaehrK = widueStallKotNaehrK;

        ziel.widueStallKotAnfall = widueStallKotAnfall;

        ziel.widueStallKotNutzbarN = widueStallKotNutzbarN;

        ziel.widueStallKotNutzbarP = widueStallKotNutzbarP;

        ziel.widueStallKotNutzbarK = widueStallKotNutzbarK;

        ziel.widueStallKotAusbringKosten = widueStallKotAusbringKosten;

        ziel.widueStallMistNaehrN = widueStallMistNaehrN;

        ziel.widueStallMistNaehrP = widueStallMistNaehrP;

        ziel.widueStallMistNaehrK = widueStallMistNaehrK;

        ziel.widueStallMistAnfall = widueStallMistAnfall;

        ziel.widueStallMistNutzbarN = widueStallMistNutzbarN;

        ziel.widueStallMistNutzbarP = widueStallMistNutzbarP;

        ziel.widueStallMistNutzbarK = widueStallMistNutzbarK;

        ziel.widueStallMistAusbringKosten = widueStallMistAusbringKosten;

        ziel.junghenneArt = junghenneArt;

        ziel.preisJungHenne5000StueckUsed = preisJungHenne5000StueckUsed;

        ziel.preisJungHenne400StueckUsed = preisJungHenne400StueckUsed;

        ziel.kostenJungHenneFrueherkennungsverfahrenUsed = kostenJungHenneFrueherkennungsverfahrenUsed;

        ziel.kostenJungHenneBruderhahnUsed = kostenJungHenneBruderhahnUsed;

        ziel.vermarktungsKostenJungHenne = vermarktungsKostenJungHenne;

        ziel.jungHenneMwst = jungHenneMwst;

        // When the source has no Austernschalen component, the target keeps whatever value it
        // already had; it is not reset to null.
        if (austernschalen != null) {
            // The component is cloned so that source and target do not share one FutterKomponente
            // instance.
            ziel.austernschalen = austernschalen.clone();
        }

        ziel.wasserVerbrauch = wasserVerbrauch;

        ziel.stromVerbrauch = stromVerbrauch;

        ziel.heizenergieVerbrauch = heizenergieVerbrauch;

        ziel.futTrockFertigPreisVorUsed = futTrockFertigPreisVorUsed;

        // varianten
        ziel.futBerechnungsArt = futBerechnungsArt;
        // These two values are used together for the Futtervorlage-Grunddaten variant. Total cost
        // divided by the average flock gives a cost per hen; for example 50000 Euro and 10000 hens
        // give 5 Euro per hen.
        ziel.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
        ziel.futVorliegDatHennenbestand = futVorliegDatHennenbestand;
        ziel.trocMischungPhase2AnteilUsed = trocMischungPhase2AnteilUsed;
        ziel.trocMischungPhase3AnteilUsed = trocMischungPhase3AnteilUsed;
        ziel.futSchrotMischKosten = futSchrotMischKosten;

        ziel.akhBedarf100AhBestandsbetreuungJahr = akhBedarf100AhBestandsbetreuungJahr;

        ziel.akhBedarf100AhSortierenUndVerpackenJahr = akhBedarf100AhSortierenUndVerpackenJahr;

        ziel.akhZuschlagAllgemein = akhZuschlagAllgemein;

        ziel.vkFlaecheJeHenne = vkFlaecheJeHenne;

        ziel.vkPacht = vkPacht;

        ziel.vkPachtAnteil = vkPachtAnteil;

        ziel.vkSonstFlaechKost = vkSonstFlaechKost;

        ziel.vkPachtAnsatz = vkPachtAnsatz;

        ziel.sonstigeFestkostenJeHenne = sonstigeFestkostenJeHenne;

        ziel.vkLohnFestAkhJe100Ah = vkLohnFestAkhJe100Ah;

        ziel.vkDeckenderPreisAWare = vkDeckenderPreisAWare;

        ziel.sortKostenJeAei = sortKostenJeAei;

        // Investitionen
        // Platz
        ziel.vkPlatzBauKosten = vkPlatzBauKosten;

        ziel.vkInvest1AnteilFremd = vkInvest1AnteilFremd;

        ziel.vkInneneinrichtungJePlatz = vkInneneinrichtungJePlatz;

        ziel.vkInvest2AnteilFremd = vkInvest2AnteilFremd;

        ziel.vkAussenbereichJePlatz = vkAussenbereichJePlatz;

        ziel.vkInvest3AnteilFremd = vkInvest3AnteilFremd;

        ziel.vkSortiermaschine = vkSortiermaschine;
        ziel.vkSortiermaschineAnteilFremd = vkSortiermaschineAnteilFremd;
        ziel.vkSortiermaschineAnteilEigen = vkSortiermaschineAnteilEigen;
        ziel.vkSortiermaschineAbschreibung = vkSortiermaschineAbschreibung;
        ziel.vkFarmpacker = vkFarmpacker;
        ziel.vkFarmpackerAnteilEigen = vkFarmpackerAnteilEigen;
        ziel.vkFarmpackerAnteilFremd = vkFarmpackerAnteilFremd;
        ziel.vkFarmpackerAbschreibung = vkFarmpackerAbschreibung;
        ziel.vkMaschinenSonstiges1 = vkMaschinenSonstiges1;
        ziel.vkMaschinenSonstiges1FinanzierungEigen = vkMaschinenSonstiges1FinanzierungEigen;
        ziel.vkMaschinenSonstiges1FinanzierungFremd = vkMaschinenSonstiges1FinanzierungFremd;
        ziel.vkMaschinenSonstiges1Abschreibungsdauer = vkMaschinenSonstiges1Abschreibungsdauer;
    }

}

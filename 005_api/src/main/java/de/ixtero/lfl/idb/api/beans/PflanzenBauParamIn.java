package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.complex.PflanzenSchutz;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract parameter bean for crop-farming calculations; T is the concrete subclass itself, so
 * inherited fluent or copy methods in DeckBeitragParamIn can return the subclass type without
 * casts.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>>
        extends DeckBeitragParamIn<T>
        implements IFlaechenKostenParams, IHatMaschinenArbeiten {

    protected static final long serialVersionUID = 1L;

    //optionale Defaults für diese Frucht/ Nachsaat
    protected PflanzeBasisDaten pflanzeDefaults;

    protected boolean hackFrucht = false;

    //Empfehlung für die Fruchtfolge
    protected Double fruchtFolgeRecommend;

    //Tabelle für den Arbeitsaufwand nach Schlaggröße
    protected ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse = new ArrayList<>(3);

    //Name der Frucht
    protected String fruchtName;
    protected String nachsaatName;

    //Ertrag
    protected Double ertrag;

    //Kommentare zum Ertrag des jüngsten und des zweitjüngsten Jahres
    protected String ertragJuengstJahrComment;
    protected String ertragZweitJuengstJahrComment;

    //Erträge je Region
    protected ArrayList<PflanzenBauErtragByRegion> ertragByRegion = new ArrayList<>(8);

    /**
     * Returns the first entry whose region key equals regionKz, or null when the list is null or
     * no region matches; callers must handle null. With two entries for the same key, the later
     * one is never returned.
     */
    public PflanzenBauErtragByRegion getErtragFuerRegion(int regionKz) {
        if (ertragByRegion == null) {
            return null;
        }
        // Linear search; the list is sized for about eight regions, so a map is not needed.
        for (PflanzenBauErtragByRegion ertrag : ertragByRegion) {
            // Comparison is on int keys, so getRegionKz must not return a null Integer here or
            // unboxing throws.
            if (ertrag.getRegionKz() == regionKz) {
                return ertrag;
            }
        }
        return null;
    }

    /**
     * Rounds the per-period yields of every region in place; unlike getErtragFuerRegion this does
     * not guard against a null list and throws NullPointerException if ertragByRegion was set to
     * null.
     */
    public void rundeAlleErtraegeJeBetrZeitrAufOhneNkst() {
        for (PflanzenBauErtragByRegion ebzr : ertragByRegion) {
            ebzr.rundeErtraegeJeBetrZeitrOhneNkst();
        }
    }

    /**
     * Same as the per-period variant but rounds the per-year yields; also assumes ertragByRegion
     * is not null.
     */
    public void rundeAlleErtraegeJeJahrAufOhneNkst() {
        for (PflanzenBauErtragByRegion ebzr : ertragByRegion) {
            ebzr.rundeErtraegeJeJahrOhneNkst();
        }
    }

    protected List<FutterKomponente> produzierteFutterKomponenten = new ArrayList<>();
    protected List<FutterKomponente> produzierteProduktKomponenten = new ArrayList<>();

    //Verkaufsprodukte
    protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<>(5);
    protected Double  verkaufMwst;

    /**
     * Key values for leistNLieferBetrUsed; the int and the _STR constants must stay in step
     * because both forms are used to select the source.
     */
    public final static int LEIST_N_LIEFER_BETRINDIV = 1;
    public final static int LEIST_N_LIEFER_RECH = 2;
    public final static String LEIST_N_LIEFER_BETRINDIV_STR = "1";
    public final static String LEIST_N_LIEFER_RECH_STR = "2";
    /**
     * Null means no source has been chosen; only 1 and 2 are defined.
     */
    protected Integer leistNLieferBetrUsed;  //Auswahl der Quelle für leistNLieferBetr: 1=betriebsindividuell, 2=berechnet
    protected Double leistNLieferBetrIndiv;
    protected Double  saatgutMenge;
    protected Double  saatgutZukaufPreis;
    protected Double saatgutMwSt;

    //Feuchtvermarktung
    public final static int FEUCHTVERMARKT_NEIN = 0;
    public final static int FEUCHTVERMARKT_JA = 1;
    public final static String FEUCHTVERMARKT_NEIN_STR = "0";
    public final static String FEUCHTVERMARKT_JA_STR = "1";
    protected Integer feuchtVermarktungKz;
    protected Double feuchtVermarktungDefEndFeuchte;  //Wg.Def.Feuchte

    /**
     * Holds N_PREIS_BEWERTUNG_NEIN or N_PREIS_BEWERTUNG_JA; null leaves the choice unset.
     */
    protected Integer npreisbewertung;
    public final static int N_PREIS_BEWERTUNG_NEIN = 0;
    public final static int N_PREIS_BEWERTUNG_JA = 1;
    public final static String N_PREIS_BEWERTUNG_NEIN_STR = "0";
    public final static String N_PREIS_BEWERTUNG_JA_STR = "1";

    /*
     * Pflanzschutzintensität
     * {1=niedrig, 2=mittel, 3=hoch}
     */
    public final static int PFLANZ_SCHUTZ_NIEDRIG = 1;
    /**
     * Levels are ordered, so a higher number means more intensive crop protection;
     * pflanzschutzIntensitaet is expected to hold one of these three.
     */
    public final static int PFLANZ_SCHUTZ_MITTEL = 2;
    public final static int PFLANZ_SCHUTZ_HOCH = 3;
    public final static String PFLANZ_SCHUTZ_NIEDRIG_STR = "1";
    public final static String PFLANZ_SCHUTZ_MITTEL_STR = "2";
    public final static String PFLANZ_SCHUTZ_HOCH_STR = "3";
    protected Integer pflanzschutzIntensitaet;
    protected Double pflanzschutzMwSt;

    /*
     * Pflanzenschutz
     */
    protected ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum = new ArrayList<>(7);
    protected ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten = new ArrayList<>(7);

    //Eigenmechanisierung: Schlaggröße
    public final static int EIGMASCH_SCHLGROE_USE_VERFAHREN_DEFAULT = -1;
    public final static int EIGMASCH_SCHLGROE_KLEIN = 2;
    public final static int EIGMASCH_SCHLGROE_MITTEL = 5;
    public final static int EIGMASCH_SCHLGROE_GROSS = 10;
    public final static String EIGMASCH_SCHLGROE_USE_VERFAHREN_DEFAULT_STR = "-1";
    public final static String EIGMASCH_SCHLGROE_KLEIN_STR = "2";
    public final static String EIGMASCH_SCHLGROE_MITTEL_STR = "5";
    public final static String EIGMASCH_SCHLGROE_GROSS_STR = "10";
    protected Integer schlaggroesse;
    /**
     * Plot-size choices offered for this crop, keyed like the EIGMASCH_SCHLGROE constants.
     */
    protected ArrayList<KzTaggedStringValue> schlaggroessenMoeglich = new ArrayList<>();

    /**
     * Wildcard type because machine jobs of different parameter types are mixed in one list.
     */
    protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<>(15);

    //Kosten der Eigenmechanisierung
    protected Double eigmaschKosten;

    protected ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit = new ArrayList<>(10);
    protected StringTaggedThreeDoubles eigmaschKostTotal;
    protected String eigmaschQuelle;

    //Trocknung
    protected Double trockAnteilZuTrocknen;
    protected ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum = new ArrayList<>(5);

    protected Double trockAnfangsfeuchte;
    protected ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum = new ArrayList<>(5);

    protected Double trockEndfeuchte;
    protected ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum = new ArrayList<>(5);

    protected ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum = new ArrayList<>(5);
    protected Double trockKosten;
    protected Double trockMwst;

    protected Double aufberKosten;
    protected ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum = new ArrayList<>(5);
    protected Double aufberMwst;
    protected Double aufberAnteilProz;   //Anteil des Ertrags, der aufbereitet werden muss.
    protected ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum = new ArrayList<>(5);

    //Arbeitserledigung
    protected ArrayList<MenschArbeit> menschArbeiten = new ArrayList<>(10);

    protected Double arbeitsAufwandMaschTempFremd;

    //Düngemittel
    //Auswahl, ob die Berechnung des Düngerbedarfs nach Entzug oder nach ausgebrachten Nährstoffmengen erfolgt.
    public final static int DUENG_BERECH_ART_ENTZUG = 1;
    public final static int DUENG_BERECH_ART_AUSGEBRACHT = 2;
    public final static String DUENG_BERECH_ART_ENTZUG_STR = "1";
    public final static String DUENG_BERECH_ART_AUSGEBRACHT_STR = "2";
    protected Integer duengerBerechArt;
    protected Double duengerPreisN;
    protected Double duengerPreisP2O5;
    protected Double duengerPreisK2O;

    /*
     * Defaults der Düngerpreise für N, P2O5 und K2O
     */
    protected ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults = new ArrayList<>(6);
    protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults = new ArrayList<>(6);
    protected ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults = new ArrayList<>(6);

    //Düngerbedarf
    protected Double duengerBedarfNUsed;
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum = new ArrayList<>(6);
    protected Double duengerBedarfP2O5Used;
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum = new ArrayList<>(6);
    protected Double duengerBedarfK2OUsed;
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum = new ArrayList<>(6);


    //Zu- und Abschläge für Düngeraufwand
    protected Double duengerZuschlagN;
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum = new ArrayList<>(6);
    protected Double duengerZuschlagP;
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum = new ArrayList<>(6);
    protected Double duengerZuschlagK;
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum = new ArrayList<>(6);
    protected Double duengerAbschlagN;
    /**
     * Reduction of N per kg for each dt of yield; together with the yield this gives the N
     * deduction, e.g. 0.5 kg/dt at 80 dt/ha gives 40 kg N/ha.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum = new ArrayList<>(6);
    protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum = new ArrayList<>(6);

    protected Double duengerMineralMwst;
    protected String duengQuelle;

    //Düngeraufwand
    protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<>(26);
    protected Double sonstDuengerKosten;

    /*
     * Hagelversicherung
     */
    protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = new ArrayList<>(6);
    protected Double hagelBetrag;

    protected ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum = new ArrayList<>(6);
    protected Double hagelMarktleistung;

    protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum = new ArrayList<>(6);
    protected Double hagelZuschlagProz;

    protected ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum = new ArrayList<>(6);
    protected Double hagelVersErtragAnteil;
    protected Double hagelMwst;

    /*
     * Vermarktungskosten
     */
    protected Double vkHypothetischFremdMehrKost;
    protected Double vkHauptfruchtErtragJeVolumen;
    protected Double vkHauptfruchtErtragEingelagertProz;

    //Lager/Silokosten
    protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum = new ArrayList<>(5);
    protected Double vkLagerBauKostenJeM3;

    /*
     * Pacht
     */
    protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<>(5);
    protected Double vkPacht;
    protected Double vkPachtAnteil;

    //Sonstige Flächenkosten
    protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<>(5);
    protected Double vkSonstFlaechKost;

    protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<>(5);
    protected Double vkPachtAnsatz;

    //Lieferrechtskosten
    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum = new ArrayList<>(5);
    protected Double vkLieferrechte;

    //Sonstige Lieferrechtskosten
    protected ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum = new ArrayList<>(5);
    protected Double vkSonstLieferrechtKost;

    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum = new ArrayList<>(5);
    protected Double vkLieferrechteAnsatz;

    /*
     * Energiegehalt
     */
    public final static int ENERGIEANZ_NONE = 0;
    public final static int ENERGIEANZ_MJ_ME = 1;
    public final static int ENERGIEANZ_MJ_NEL = 2;
    public final static int ENERGIEANZ_M3CH4 = 3;

    public final static String ENERGIEANZ_NONE_STR = "0";
    public final static String ENERGIEANZ_MJ_ME_STR = "1";
    public final static String ENERGIEANZ_MJ_NEL_STR = "2";
    public final static String ENERGIEANZ_M3CH4_STR = "3";
    /**
     * The unit chosen here decides which of the three unit-specific concentration fields applies
     * to energiekonzentration.
     */
    protected Integer energieAnzKz;  //Energieanzeigart: 1=MJ ME, 2=MJ NEL, 3=m3 CH4
    protected Double energiekonzentration;
    protected Double energiekonzentrationMjMe;
    protected Double energiekonzentrationMjNel;
    protected Double energiekonzentrationM3CH4;
    protected Double trockenMasseProzUsed;
    protected Double rohProteinProKgTm;

    protected ArrayList<FutterKomponente> futMitEnergie = new ArrayList<>(6);
    /**
     * Index or key into futMitEnergie of the chosen energy feed; null when none is chosen.
     */
    protected Integer chosenEnergieFutMit;

    protected ArrayList<FutterKomponente> futMitEiweiss = new ArrayList<>(6);
    /**
     * Same selection for futMitEiweiss.
     */
    protected Integer chosenEiweissFutMit;

    protected Double  rohProteinProKgTmEnergieFutMit;
    protected Double  energieProKgTmEnergieFutMit;
    protected Double  trockenMasseProzEnergieFutMit;
    protected Double  preisJeDtFmEnergieFutMit;
    protected String nameSonstEnergieFutMit;
    protected Double  rohProteinProKgTmEiweissFutMit;
    protected Double  energieProKgTmEiweissFutMit;
    protected Double  trockenMasseProzEiweissFutMit;
    protected Double  preisJeDtFmEiweissFutMit;
    protected String nameSonstEiweissFutMit;

    /*
     *  Treibhausgase: Umrechnungsfaktoren für Emissionen
     */
    protected Double treibhausUmrechDirektEmissionen;
    protected Double treibhausUmrechDirektEmissionenAusDuengMitN;
    protected Double treibhausUmrechIndirektEmissionenDeposit;
    protected Double treibhausUmrechIndirektEmissionenAuswasch;
    protected Double treibhausAusgebrachtNzuNh3N;
    protected Double treibhausAusgebrachtNh3NzuNh3;
    protected Double treibhausAusgebrachtNzuNON;
    protected Integer ausbringtechnikFluessigerWdKz;

    /*
     *  Ausbringverfahren
     */
    public final static int BREITVERTEILUNG_AUF_VEGETATION = 1;
    public final static int BREITVERTEILUNG_AUF_VEGETATION_4H = 2;
    public final static int SCHLEPPSCHLAUCH_AUF_VEGETATION = 3;
    public final static int SCHLEPPSCHLAUCH_AUF_VEGETATION_4H = 4;
    public final static int SCHLEPPSCHUH_AUF_VEGETATION = 5;
    public final static int SCHLEPPSCHUH_AUF_VEGETATION_4H = 6;
    public final static int SCHLITZVERFAHREN_OFFEN = 7;
    public final static int INJEKTION_DIREKTE_EINARBEITUNG = 8;

    public final static int BREITVERTEILUNG_GRUENLAND = 11;
    public final static int SCHLEPPSCHLAUCH_GRUENLAND = 13;
    public final static int MINERALDUENGER = 97;
    public final static int FESTMIST_ACKER = 98;
    public final static int FESTMIST_GRUENLAND = 99;
    public final static String BREITVERTEILUNG_AUF_VEGETATION_STR = "1";
    public final static String BREITVERTEILUNG_AUF_VEGETATION_4H_STR = "2";
    public final static String SCHLEPPSCHLAUCH_AUF_VEGETATION_STR  = "3";
    public final static String SCHLEPPSCHLAUCH_AUF_VEGETATION_4H_STR = "4";
    public final static String SCHLEPPSCHUH_AUF_VEGETATION_STR  = "5";
    public final static String SCHLEPPSCHUH_AUF_VEGETATION_4H_STR = "6";
    public final static String SCHLITZVERFAHREN_OFFEN_STR = "7";
    public final static String INJEKTION_DIREKTE_EINARBEITUNG_STR = "8";
    public final static String BREITVERTEILUNG_GRUENLAND_STR = "11";
    public final static String SCHLEPPSCHLAUCH_GRUENLAND_STR = "13";
    public final static String MINERALDUENGER_STR = "97";
    public final static String FESTMIST_ACKER_STR = "98";
    public final static String FESTMIST_GRUENLAND_STR = "99";
    protected ArrayList<KzTaggedStringValue> ausbringArten = new ArrayList<>();

    //Treibhausgas: Harnstoffdünger CO2
    protected Double treibhausCo2AusHarnstoff;

    //Treibhausgase vom Verbrauch von Pflanzenschutzmittel
    protected ArrayList<StringTaggedThreeDoubles> treibhausPflanzschutz = new ArrayList<>();
    /**
     * Initialised to an empty total instead of null, so callers can add to it without a null
     * check.
     */
    protected StringTaggedThreeDoubles treibhausPflanzschutzGesamt = new StringTaggedThreeDoubles();

    /*
     * Treibhausgasbilanzierung: Parameterdaten
     */
    //Strom CO2e
    protected Double treibhausStromInlandKwhZuCo2;
    protected Double treibhausStromVerbrauchReinigung;
    protected Double treibhausStromVerbrauchTrocknung;
    protected Double treibhausHeizoelVerbrauchTrocknung;

    /*
     * Ertragsabfuhr
     */
    protected Double treibhausCo2AequiStickstoffNachAbfuhr;
    protected Double treibhausCo2AequiPhosphatNachAbfuhr;
    protected Double treibhausCo2AequiKaliumNachAbfuhr;
    protected Double treibhausCo2AnteilKalkAusKasNachAbfuhr;
    protected Double treibhausHumusaufbauSequestierungsrate;
    protected Double treibhausHumusaufbauUmrechnungsfaktor;
}

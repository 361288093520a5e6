/*
 * Holds the inputs of a plant-production gross-margin calculation: per-period tables keyed by a
 * Betrachtungszeitraum Kz, the current values chosen from them, and data for fertilizer, machines,
 * labour, drying, hail insurance, lease, energy feeds and greenhouse-gas factors. When the period
 * changes, changeBetrZeitrCompute copies the matching entries out of the tables into the current
 * fields, and it ends by recomputing machine work through changeBetrZeitrMaschArbeitenCompute,
 * which changeSchlaggroesse also calls. changeMwstCompute converts the stored prices, each with
 * the VAT rate of its cost group. copyToConstants moves tables and reference data to another
 * instance, and copyToVariables moves the chosen values and edited lists, so the two together
 * carry the state over. Many of the remaining methods are first-match lookups over
 * KzTaggedDoubleValue lists or sums over labour and machine entries.
 */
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
import com.talrevan.utils.MathHelper;
import java.util.Iterator;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import java.util.Locale;

/**
 * The self-referencing type parameter T lets copyToConstants and copyToVariables take a target of
 * the concrete subclass and assign its protected fields directly, without casts.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>>
        extends DeckBeitragParamIn<T>
        implements IFlaechenKostenParams, IHatMaschinenArbeiten {

    protected static final long serialVersionUID = 1L;

    //optionale Defaults für diese Frucht/ Nachsaat
    /**
     * Basisdaten (Defaults) der Pflanze.
     */
    /** defaults (from pflanze basis) als cache */
    /** default-Daten der Pflanze */
    protected PflanzeBasisDaten pflanzeDefaults;

    /**
     * gibt an, ob eine Hackfrucht betrachtet wird.
     */
    /* aktuelle werte, eventuell aus der liste der defaults mit aktuellem kz übernehmen */
    /** Handelt es sich um eine Hackfrucht? */
    protected boolean hackFrucht = false;

    //Empfehlung für die Fruchtfolge
    /**
     * eine Fruchtfolge-Empfehlung
     */
    /** Empfehlung der Fruchtfolge */
    protected Double fruchtFolgeRecommend;

    //Tabelle für den Arbeitsaufwand nach Schlaggröße
    /**
     * Arbeitsaufwand je Schlaggröße
     */
    /** arbeitaufwand je ha nach gewählter schlaggröße */
    protected ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse = new ArrayList<>(3);

    //Name der Frucht
    /** fruchtName für zusammenfassung */
    protected String fruchtName;
    /**
     * Der Name der Nachsaat-Frucht
     */
    /** nachsaatName für zusammenfassung */
    protected String nachsaatName;

    //Ertrag
    /**
     * Hauptfruchtertrag.
     */
    protected Double ertrag;

    //Kommentare zum Ertrag des jüngsten und des zweitjüngsten Jahres
    protected String ertragJuengstJahrComment;
    /**
     * copyToConstants copies both yield comments, and copyToVariables copies neither.
     */
    protected String ertragZweitJuengstJahrComment;

    //Erträge je Region
    /** Ertraege je Region (RegionKz) */
    protected ArrayList<PflanzenBauErtragByRegion> ertragByRegion = new ArrayList<>(8);

    /**
     * Returns the first entry whose regionKz matches, and null for a null list or an unknown code.
     * Code 0 is read through getErtragDefaultRegion, and changeBetrZeitrCompute takes the yield
     * average from that entry.
     */
    public PflanzenBauErtragByRegion getErtragFuerRegion(int regionKz) {
        if (ertragByRegion == null) {
            return null;
        }
        for (PflanzenBauErtragByRegion ertrag : ertragByRegion) {
            if (ertrag.getRegionKz() == regionKz) {
                return ertrag;
            }
        }
        return null;
    }

    /**
     * Passes the rounding on to each region entry. Unlike getErtragFuerRegion, this loop has no
     * null check, so ertragByRegion must be non-null.
     */
    public void rundeAlleErtraegeJeBetrZeitrAufOhneNkst() {
        for (PflanzenBauErtragByRegion ebzr : ertragByRegion) {
            ebzr.rundeErtraegeJeBetrZeitrOhneNkst();
        }
    }

    /**
     * Same delegation as the previous method, but for the per-year values of each region entry.
     * ertragByRegion must be non-null here too.
     */
    public void rundeAlleErtraegeJeJahrAufOhneNkst() {
        for (PflanzenBauErtragByRegion ebzr : ertragByRegion) {
            ebzr.rundeErtraegeJeJahrOhneNkst();
        }
    }

    /**
     * copyToConstants clones these components into the target, and copyToVariables leaves them
     * out.
     */
    protected List<FutterKomponente> produzierteFutterKomponenten = new ArrayList<>();
    /**
     * Handled like produzierteFutterKomponenten, but holds product components.
     */
    protected List<FutterKomponente> produzierteProduktKomponenten = new ArrayList<>();

    //Verkaufsprodukte
    /**
     * Verkaufsprodukte.
     */
    // ------------------------------- Verkaufsprodukte -----------------
    /** Liste mit den möglichen Verkaufsprodukten */
    /* Vermarktung und Verkauf */
    
    /** Verkaufsprodukte */
    // Generic fields
    protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<>(5);
    /**
     * Mehrwertsteuer auf den Verkauf
     */
    protected Double  verkaufMwst;

    /**
     * Codes for leistNLieferBetrUsed. Each int constant has a _STR twin with the same digits, for
     * example 2 and "2", so a change must touch both.
     */
    public final static int LEIST_N_LIEFER_BETRINDIV = 1;
    public final static int LEIST_N_LIEFER_RECH = 2;
    public final static String LEIST_N_LIEFER_BETRINDIV_STR = "1";
    public final static String LEIST_N_LIEFER_RECH_STR = "2";
    /**
     * Verwendeter Ansatz der N-Lieferleistung.
     */
    /* 6. Verwertung */
    protected Integer leistNLieferBetrUsed;  //Auswahl der Quelle für leistNLieferBetr: 1=betriebsindividuell, 2=berechnet
    /**
     * Individueller Wert der N-Lieferleistung.
     */
    /* benutzerdefinierte Anzahl der Lieferbetriebe */
    protected Double leistNLieferBetrIndiv;
    /**
     * Saatgutmenge.
     */
    // Pflanzenbau allgemein
    protected Double  saatgutMenge;
    /**
     * Zukaufpreis des Saatguts.
     */
    protected Double  saatgutZukaufPreis;
    /**
     * changeMwstCompute uses this percentage to convert saatgutZukaufPreis.
     */
    protected Double saatgutMwSt;

    //Feuchtvermarktung
    public final static int FEUCHTVERMARKT_NEIN = 0;
    /**
     * Codes stored in feuchtVermarktungKz, again with string twins of the same digits.
     */
    public final static int FEUCHTVERMARKT_JA = 1;
    public final static String FEUCHTVERMARKT_NEIN_STR = "0";
    public final static String FEUCHTVERMARKT_JA_STR = "1";
    /**
     * Kennzeichen der Feuchtvermarktung.
     */
    protected Integer feuchtVermarktungKz;
    /**
     * copyToConstants copies this value, and changeBetrZeitrCompute does not change it.
     */
    protected Double feuchtVermarktungDefEndFeuchte;  //Wg.Def.Feuchte

    /**
     * N-Preisbewertung.
     */
    protected Integer npreisbewertung;
    /**
     * Codes for npreisbewertung, each paired with a string of the same digit.
     */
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
     * getPflanzenSchutzKzNiedrig, getPflanzenSchutzKzMittel and getPflanzenSchutzKzHoch return
     * these same numbers as literals, and getPflanzenSchutzOptionsAll labels them. A change here
     * has to be repeated in those places.
     */
    public final static int PFLANZ_SCHUTZ_MITTEL = 2;
    public final static int PFLANZ_SCHUTZ_HOCH = 3;
    public final static String PFLANZ_SCHUTZ_NIEDRIG_STR = "1";
    public final static String PFLANZ_SCHUTZ_MITTEL_STR = "2";
    public final static String PFLANZ_SCHUTZ_HOCH_STR = "3";
    /**
     * Pflanzenschutzintensität.
     */
    protected Integer pflanzschutzIntensitaet;
    /**
     * changeMwstCompute applies this rate to every entry of pflanzenSchutzKosten.
     */
    protected Double pflanzschutzMwSt;

    /*
     * Pflanzenschutz
     */
    /**
     * Die Pflanzenschutzmittel-Arbeitsgänge je Betriebszeitraum.
     */
    protected ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum = new ArrayList<>(7);
    /**
     * Pflanzenschutz Kostenansätze.
     */
    // ------------- werte für verfahren, aus defaults übernommen (können aber in bearbeitung überschrieben werden --------- */
    
    /** Liste mit den möglichen PflanzenSchutz Varianten */
    protected ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten = new ArrayList<>(7);

    //Eigenmechanisierung: Schlaggröße
    public final static int EIGMASCH_SCHLGROE_USE_VERFAHREN_DEFAULT = -1;
    /**
     * Codes for schlaggroesse, where -1 stands apart from the size codes 2, 5 and 10.
     * getArbeitsAufwandForSchlagGroesse uses the size value itself as the Kz, so a selected size
     * of 5 reads the arbeitsAufwandBySchlagGroesse entry tagged 5.
     */
    public final static int EIGMASCH_SCHLGROE_KLEIN = 2;
    public final static int EIGMASCH_SCHLGROE_MITTEL = 5;
    public final static int EIGMASCH_SCHLGROE_GROSS = 10;
    public final static String EIGMASCH_SCHLGROE_USE_VERFAHREN_DEFAULT_STR = "-1";
    public final static String EIGMASCH_SCHLGROE_KLEIN_STR = "2";
    public final static String EIGMASCH_SCHLGROE_MITTEL_STR = "5";
    public final static String EIGMASCH_SCHLGROE_GROSS_STR = "10";
    /**
     * Schlaggröße.
     */
    /*------------------ Eigene Maschinen----------------------*/
    /** gewählte Schlaggröße */
    protected Integer schlaggroesse;
    /**
     * Die Schlaggrößen, die für diese Pflanzenart möglich sind.
     */
    /**
     * Schlaggröße Möglichkeiten mit Kz.
     */
    /** Liste mit den möglichen Schlaggrößen */
    protected ArrayList<KzTaggedStringValue> schlaggroessenMoeglich = new ArrayList<>();

    /**
     * Die Maschinen-Arbeitsgänge.
     */
    /**
     * Maschinenarbeiten.
     */
    protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<>(15);

    //Kosten der Eigenmechanisierung
    /**
     * Kosten der eigenen Maschinen.
     */
    protected Double eigmaschKosten;

    /**
     * Eigenmaschinenkosten je Arbeit.
     */
    protected ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit = new ArrayList<>(10);
    /**
     * Total of own-machine costs. It may be null, and copyToConstants then gives the target null
     * instead of a clone.
     */
    protected StringTaggedThreeDoubles eigmaschKostTotal;
    /**
     * Quelle Maschinenkosten bei Maschineneigentum.
     */
    protected String eigmaschQuelle;
    /**
     * Mehrwertsteuer auf die Kosten der eigenen Maschinen.
     */
    protected Double eigmaschMwst;

    //Trocknung
    protected Double trockAnteilZuTrocknen;
    /**
     * changeBetrZeitrCompute copies the matching period value into trockAnteilZuTrocknen.
     * getTrockAnteilZuTrocknenForBetrZeitraum iterates this list without a null check, so it must
     * stay non-null.
     */
    protected ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum = new ArrayList<>(5);

    /**
     * Starting moisture in percent. Together with trockEndfeuchte it drives
     * getTrocknungErtragFaktor and the drying-cost formula in changeBetrZeitrCompute.
     */
    protected Double trockAnfangsfeuchte;
    /**
     * changeBetrZeitrCompute reads this table when the period changes, before it rebuilds the
     * drying cost.
     */
    protected ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum = new ArrayList<>(5);

    /**
     * Final moisture in percent, the second input of getTrocknungErtragFaktor. For example, 20
     * start and 14 end means 6 points are removed.
     */
    protected Double trockEndfeuchte;
    /**
     * This table's lookup iterates without a null check, so the list must stay non-null.
     */
    protected ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum = new ArrayList<>(5);

    /**
     * Base amount of drying cost per period. Its corrected current value is added once to the cost
     * per moisture point times the moisture difference.
     */
    protected ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum = new ArrayList<>(5);
    /**
     * Drying cost per moisture point per period. In changeBetrZeitrCompute it is scaled by
     * getTrocknungErtragFaktor and then multiplied by the moisture difference.
     */
    protected ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum = new ArrayList<>(5);
    /**
     * changeBetrZeitrCompute fills this with the result of the drying formula. It keeps its
     * previous value when the moisture values or the corrected per-point cost are missing, and
     * changeMwstCompute converts it with trockMwst.
     */
    protected Double trockKosten;
    //derived
    protected Double trockMwst;

    /**
     * Aufbereitungskosten.
     */
    protected Double aufberKosten;
    /**
     * changeBetrZeitrCompute copies the processing cost of the new period from this table into
     * aufberKosten.
     */
    protected ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum = new ArrayList<>(5);
    /**
     * changeMwstCompute converts aufberKosten with this rate, and copyToConstants copies the rate.
     */
    protected Double aufberMwst;
    /**
     * Anteil der Aufbereitung in %.
     */
    protected Double aufberAnteilProz;   //Anteil des Ertrags, der aufbereitet werden muss.
    /**
     * changeBetrZeitrCompute copies the share of the new period into aufberAnteilProz.
     * getAufberAnteilProzForBetrZeitraum has no null guard, so the list must stay non-null.
     */
    protected ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum = new ArrayList<>(5);

    //Arbeitserledigung
    /**
     * Menschliche Arbeitsaufwendungen.
     */
    protected ArrayList<MenschArbeit> menschArbeiten = new ArrayList<>(10);

    /**
     * Arbeitsaufwand für Fremdmaschinen.
     */
    protected Double arbeitsAufwandMaschTempFremd;

    //Düngemittel
    //Auswahl, ob die Berechnung des Düngerbedarfs nach Entzug oder nach ausgebrachten Nährstoffmengen erfolgt.
    public final static int DUENG_BERECH_ART_ENTZUG = 1;
    /**
     * Codes for duengerBerechArt, paired with string twins.
     */
    public final static int DUENG_BERECH_ART_AUSGEBRACHT = 2;
    public final static String DUENG_BERECH_ART_ENTZUG_STR = "1";
    public final static String DUENG_BERECH_ART_AUSGEBRACHT_STR = "2";
    /**
     * Mineraldünger Berechnungsart.
     */
    protected Integer duengerBerechArt;
    /**
     * Mineraldünger N-Nährstoffpreis.
     */
    protected Double duengerPreisN;
    /**
     * Mineraldünger P2O5-Nährstoffpreis.
     */
    //dependant from Betriebszeitraum
    protected Double duengerPreisP2O5;
    /**
     * Mineraldünger K2O-Nährstoffpreis.
     */
    protected Double duengerPreisK2O;

    /*
     * Defaults der Düngerpreise für N, P2O5 und K2O
     */
    protected ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults = new ArrayList<>(6);
    /**
     * P2O5-Nährstoffpreise je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults = new ArrayList<>(6);
    /**
     * changeBetrZeitrCompute copies the K2O price of the new period into duengerPreisK2O.
     * getDuengerPreisK2OForCurBetrZeitraumConsiderMwst converts the same table value for display.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults = new ArrayList<>(6);

    //Düngerbedarf
    /**
     * N-Nährstoffbedarf angenommen.
     */
    protected Double duengerBedarfNUsed;
    /**
     * N-Nährstoffbedarf je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum = new ArrayList<>(6);
    /**
     * P2O5-Nährstoffbedarf angenommen.
     */
    protected Double duengerBedarfP2O5Used;
    /**
     * P2O5-Nährstoffbedarf je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum = new ArrayList<>(6);
    /**
     * K2O-Nährstoffbedarf angenommen.
     */
    protected Double duengerBedarfK2OUsed;
    /**
     * K2O-Nährstoffbedarf je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum = new ArrayList<>(6);


    //Zu- und Abschläge für Düngeraufwand
    /**
     * Mineraldünger Zuschläge (N-Nährstoff).
     */
    protected Double duengerZuschlagN;
    /**
     * N-Zuschläge je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum = new ArrayList<>(6);
    /**
     * Mineraldünger Zuschläge (P).
     */
    protected Double duengerZuschlagP;
    /**
     * P-Zuschläge je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum = new ArrayList<>(6);
    /**
     * Mineraldünger Zuschläge (K2O).
     */
    protected Double duengerZuschlagK;
    /**
     * K-Zuschläge je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum = new ArrayList<>(6);
    /**
     * Mineraldünger Abschlag (N-Nährstoff).
     */
    /** 2 * auf 100 kg je dt ertrag */
    protected Double duengerAbschlagN;
    /** liste mit 2 * n entzug in kg je dt ertrag je betriebszeitraum */
    protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum = new ArrayList<>(6);
    /** 2 * Dünger-N Abschlag je ha*/
    protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum = new ArrayList<>(6);

    /**
     * Several fertilizer values share this one VAT rate in percent. changeMwstCompute converts the
     * nutrient prices, sonstDuengerKosten, the unit cost of every DuengeMittel and
     * leistNLieferBetrIndiv with it, and the ConsiderMwst getters multiply or divide by 1 +
     * rate/100.
     */
    protected Double duengerMineralMwst;
    /**
     * May contain markup, and getDuengQuelleXslFo returns only the text between tags.
     */
    protected String duengQuelle;

    //Düngeraufwand
    /**
     * Mineraldünger Mittel.
     */
    protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<>(26);
    /**
     * Sonstige Düngerkosten.
     */
    protected Double sonstDuengerKosten;

    /*
     * Hagelversicherung
     */
    /** Betrag für die Hageldeckungsbeitragsberechnung im Betrachtungszeitraum*/
    protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = new ArrayList<>(6);
    /**
     * Hagelversicherungsbetrag gesamt.
     */
    protected Double hagelBetrag;

    /**
     * Insured sums per period. copyToConstants copies them and getHagelVersSummeForBetrZeitraum
     * reads them, but changeBetrZeitrCompute derives no current value from this table.
     */
    protected ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum = new ArrayList<>(6);
    /**
     * Marktleistung für die Hagelversicherung.
     */
    /** Marktleistung für die Hageldeckungsbeitragsberechnung*/
    protected Double hagelMarktleistung;

    /** Welcher Hagelversicherungserlös bzw. Zuschlag in % je : Deckungsbeitrag je ha im Betrachtungszeitraum*/
    protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum = new ArrayList<>(6);
    /**
     * Hagelversicherung Zuschlag in %.
     */
    protected Double hagelZuschlagProz;

    /** Standardmäßiger Anteil des Versicherungserlös vom Ertrag im Betrachtungszeitraum*/
    protected ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum = new ArrayList<>(6);
    /**
     * Versicherter Ertragsanteil der Hagelversicherung.
     */
    protected Double hagelVersErtragAnteil;
    /**
     * Copied as a constant. No conversion in this class reads it.
     */
    protected Double hagelMwst;

    /*
     * Vermarktungskosten
     */
    /**
     * Hypothetische Mehrkosten bei Fremdleistung.
     */
    /** Mehrkosten für Fremdpacht in % der Leistung für Hypothetische Lagerkostensimulation */
    protected Double vkHypothetischFremdMehrKost;
    /**
     * Hauptfruchtertrag je Volumen.
     */
    /** Erntemenge (Erntequalität) für Eigenlagerrechnung in kg oder m3 Trockensubstanz je ha */
    protected Double vkHauptfruchtErtragJeVolumen;
    /**
     * Eingelagerter Anteil des Hauptfruchtertrags in %.
     */
    /** Anteile des Ertrages, die eingelagert werden in manchen Varianten */
    protected Double vkHauptfruchtErtragEingelagertProz;

    //Lager/Silokosten
    /** Lagerbestandskosten eines Eigenlagers je m³ */
    protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum = new ArrayList<>(5);
    /**
     * Baukosten des Lagers je m³.
     */
    protected Double vkLagerBauKostenJeM3;

    /*
     * Pacht
     */
    /** Pachtpreis je ha im jeweiligen Betrachtungszeitraum */
    //Bodengebundene Erzeugung Allgemein
    protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<>(5);
    /**
     * Pacht / Verpachtung.
     */
    protected Double vkPacht;
    /**
     * Pachtanteil.
     */
    /** in % 0-100*/
    protected Double vkPachtAnteil;

    //Sonstige Flächenkosten
    /** Sonstige Flächenkosten, die statt Pacht einkalkuliert werden, je ha im jeweiligen Betrachtungszeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<>(5);
    /**
     * Sonstige Flächenkosten / Erträge.
     */
    /** Sonstige Flächenkosten je ha im jeweiligen Betrachtungszeitraum */
    protected Double vkSonstFlaechKost;

    /**
     * Pachtansatz je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<>(5);
    /**
     * Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     */
    protected Double vkPachtAnsatz;

    //Lieferrechtskosten
    /** Preises für Lieferrecht Erwerb je ha LF im jeweiligen Betrachtungszeitraum */
    /** Lieferrechte: KZ Zeitraum, value Lieferrechte je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum = new ArrayList<>(5);
    /**
     * Lieferrechte.
     */
    protected Double vkLieferrechte;

    //Sonstige Lieferrechtskosten
    /** Sonstige Kosten des Lieferrecht Erwerbs  je ha im jeweiligen Betrachtungszeitraum */
    /** Sonstige Lieferrechte-Kosten: KZ Zeitraum, value Sonstige Lieferrechte-Kosten je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum = new ArrayList<>(5);
    /**
     * Sonstige Lieferrechtkosten / Sonstige Lieferrechtkosten/erträge.
     */
    protected Double vkSonstLieferrechtKost;

    /** Ansatz für Lieferrechte je ha LF im jeweiligen Betrachtungszeitraum */
    /** Ansatz Lieferrechte: KZ Zeitraum, value Ansatz Lieferrechte je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum = new ArrayList<>(5);
    /**
     * Angesetzter Wert der Lieferrechte.
     */
    protected Double vkLieferrechteAnsatz;

    /*
     * Energiegehalt
     */
    public final static int ENERGIEANZ_NONE = 0;
    /**
     * Codes for energieAnzKz. getEnergiekonzentrationCurrent uses 1, 2 and 3 to pick
     * energiekonzentrationMjMe, energiekonzentrationMjNel or energiekonzentrationM3CH4. The label
     * arrays use the same codes plus 0 for none.
     */
    public final static int ENERGIEANZ_MJ_ME = 1;
    public final static int ENERGIEANZ_MJ_NEL = 2;
    public final static int ENERGIEANZ_M3CH4 = 3;

    /**
     * String twins of the energy codes, each holding the same digit.
     */
    public final static String ENERGIEANZ_NONE_STR = "0";
    public final static String ENERGIEANZ_MJ_ME_STR = "1";
    public final static String ENERGIEANZ_MJ_NEL_STR = "2";
    public final static String ENERGIEANZ_M3CH4_STR = "3";
    /**
     * Kennzeichen der Energieanzeige.
     */
    /* 8. Energie */
    /* 1: MJ ME, 2: MJ NEL, 3: m3 CH4, 0: keine */
    protected Integer energieAnzKz;  //Energieanzeigart: 1=MJ ME, 2=MJ NEL, 3=m3 CH4
    /**
     * Energiekonzentration.
     */
    /** Energiekonzentration */
    protected Double energiekonzentration;
    /** Energiekonzentration in MJ ME */
    protected Double energiekonzentrationMjMe;
    /** Energiekonzentration in MJ NEL */
    protected Double energiekonzentrationMjNel;
    /**
     * Energiekonzentration in m³ CH4.
     */
    /** Methan-Ausbeute */
    protected Double energiekonzentrationM3CH4;
    /**
     * Trockenmasse (TM) angenommen [%].
     */
    /** Trockenmasseanteil in % */
    protected Double trockenMasseProzUsed;
    /**
     * Rohprotein (XP) in g pro kg TM.
     */
    /** Rohprotein je kg Trockenmasse */
    protected Double rohProteinProKgTm;

    /* 10. weitere Nutzungen */
    /** Auswahlliste der Energie-Futtermittel */
    protected ArrayList<FutterKomponente> futMitEnergie = new ArrayList<>(6);
    /**
     * Gewähltes Energiefuttermittel.
     */
    /** Kz des gewaehlten Energie-Futtermittels */
    protected Integer chosenEnergieFutMit;

    /** Auswahlliste der Eiweiss-Futtermittel */
    protected ArrayList<FutterKomponente> futMitEiweiss = new ArrayList<>(6);
    /**
     * Gewähltes Eiweißfuttermittel.
     */
    /** Kz des gewaehlten Eiweiss-Futtermittels */
    protected Integer chosenEiweissFutMit;

    /**
     * Rohprotein (XP) in g pro kg TM beim Energiefuttermittel.
     */
    /** Daten eines sonstigen Energie-Futtermittels */
    protected Double  rohProteinProKgTmEnergieFutMit;
    /**
     * Energie pro kg TM beim Energiefuttermittel.
     */
    protected Double  energieProKgTmEnergieFutMit;
    /**
     * Trockenmasse in % beim Energiefuttermittel.
     */
    protected Double  trockenMasseProzEnergieFutMit;
    /**
     * Preis je dt Frischmasse beim Energiefuttermittel.
     */
    protected Double  preisJeDtFmEnergieFutMit;
    /**
     * Bezeichnung beim sonstigen Energiefuttermittel.
     */
    protected String nameSonstEnergieFutMit;
    /**
     * Rohprotein (XP) in g pro kg TM beim Eiweißfuttermittel.
     */
    /** Daten eines sonstigen Eiweiss-Futtermittels */
    protected Double  rohProteinProKgTmEiweissFutMit;
    /**
     * Energie pro kg TM beim Eiweißfuttermittel.
     */
    protected Double  energieProKgTmEiweissFutMit;
    /**
     * Trockenmasse in % beim Eiweißfuttermittel.
     */
    protected Double  trockenMasseProzEiweissFutMit;
    /**
     * Preis je dt Frischmasse beim Eiweißfuttermittel.
     */
    protected Double  preisJeDtFmEiweissFutMit;
    /**
     * Bezeichnung beim sonstigen Eiweißfuttermittel.
     */
    protected String nameSonstEiweissFutMit;

    /*
     *  Treibhausgase: Umrechnungsfaktoren für Emissionen
     */
    protected Double treibhausUmrechDirektEmissionen;
    /**
     * Greenhouse-gas conversion factors. copyToConstants copies them to the target, and this class
     * only stores and returns them.
     */
    protected Double treibhausUmrechDirektEmissionenAusDuengMitN;
    protected Double treibhausUmrechIndirektEmissionenDeposit;
    protected Double treibhausUmrechIndirektEmissionenAuswasch;
    protected Double treibhausAusgebrachtNzuNh3N;
    protected Double treibhausAusgebrachtNh3NzuNh3;
    protected Double treibhausAusgebrachtNzuNON;
    /**
     * Kennzeichen der Ausbringtechnik für flüssigen Wirtschaftsdünger.
     */
    protected Integer ausbringtechnikFluessigerWdKz;

    /*
     *  Ausbringverfahren
     */
    public final static int BREITVERTEILUNG_AUF_VEGETATION = 1;
    /**
     * Application-technique codes that getAusbringtechnikFluessigerWd matches against the Kz of
     * ausbringArten entries. The values are not consecutive: 1 to 8, then 11 and 13, then 97 to
     * 99.
     */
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
    /**
     * String twins of the application codes, each holding the decimal digits of its int partner.
     */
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
    /**
     * Kz-to-label list searched by getAusbringtechnikFluessigerWd. copyToConstants replaces the
     * target's entries with clones of these.
     */
    protected ArrayList<KzTaggedStringValue> ausbringArten = new ArrayList<>();

    //Treibhausgas: Harnstoffdünger CO2
    protected Double treibhausCo2AusHarnstoff;

    //Treibhausgase vom Verbrauch von Pflanzenschutzmittel
    protected ArrayList<StringTaggedThreeDoubles> treibhausPflanzschutz = new ArrayList<>();
    /**
     * Starts non-null, and copyToConstants calls clone() on it without a null check, so it must
     * stay non-null.
     */
    protected StringTaggedThreeDoubles treibhausPflanzschutzGesamt = new StringTaggedThreeDoubles();

    /*
     * Treibhausgasbilanzierung: Parameterdaten
     */
    //Strom CO2e
    protected Double treibhausStromInlandKwhZuCo2;
    /**
     * Electricity and heating-oil figures that copyToConstants copies as constants.
     */
    protected Double treibhausStromVerbrauchReinigung;
    protected Double treibhausStromVerbrauchTrocknung;
    protected Double treibhausHeizoelVerbrauchTrocknung;

    /*
     * Ertragsabfuhr
     */
    protected Double treibhausCo2AequiStickstoffNachAbfuhr;
    /**
     * Nutrient-removal and humus factors. copyToConstants copies them together with the other
     * greenhouse-gas constants.
     */
    protected Double treibhausCo2AequiPhosphatNachAbfuhr;
    protected Double treibhausCo2AequiKaliumNachAbfuhr;
    protected Double treibhausCo2AnteilKalkAusKasNachAbfuhr;
    protected Double treibhausHumusaufbauSequestierungsrate;
    protected Double treibhausHumusaufbauUmrechnungsfaktor;
	
	/**
	 * Lazily filled cache that holds ertragByRegion without the region-0 entry.
	 */
	// ------------------------------ generiert ------------------------
	
	/**
	 * Ertragschancenquote bzw. Ertragschance je Bundesland bzw. Arbeitsraum (gegeben in 1.00 = 100% und nicht als %)
	 */
	protected ArrayList<PflanzenBauErtragByRegion> ertragByRegionOhneDefault = null ;
	
	
	/**
	 * Static, so all instances share it. getPflanzenSchutzOptionsAll creates it on the first call.
	 */
	protected static ArrayList<KzTaggedStringValue> pflanzenSchutzOptionsAll = null ;

    /**
     * getEnergieEinheitenVarKostJe creates this array on first use, after which every instance
     * shares it.
     */
    protected static KzTaggedStringValue[] energieEinheitenVarKostJe = null;

    /**
     * getEnergieEinheiten creates this static array on first use, and getEnergieEinheitForKennzahl
     * searches it by Kz.
     */
    protected static KzTaggedStringValue[] energieEinheiten = null;

    /**
     * getEnergieErtragsNamen creates this shared array on first use.
     */
    protected static KzTaggedStringValue[] energieErtragsNamen = null;

    /**
     * getEnergieGehaltNamen creates this shared array on first use.
     */
    protected static KzTaggedStringValue[] energieGehaltNamen = null;

    /**
     * getEnergieEinheitNamen creates this shared array on first use.
     */
    protected static KzTaggedStringValue[] energieEinheitNamen = null;
	
	
	@Override
	public void copyToConstants(T ziel) {
		// super runs first so that inherited constants reach the target before this level's
		// values. Each list below is cleared and then refilled with clone() of each source entry,
		// so copying twice into the same target does not double any rows.
		super.copyToConstants(ziel);
		
		ziel.treibhausUmrechDirektEmissionenAusDuengMitN = treibhausUmrechDirektEmissionenAusDuengMitN;
		ziel.ausbringArten.clear();
		for (KzTaggedStringValue o : ausbringArten){ ziel.ausbringArten.add(o.clone()); }
		ziel.produzierteFutterKomponenten.clear();
		for (FutterKomponente o : produzierteFutterKomponenten){ ziel.produzierteFutterKomponenten.add(o.clone()); }
		ziel.produzierteProduktKomponenten.clear();
		for (FutterKomponente o : produzierteProduktKomponenten){ ziel.produzierteProduktKomponenten.add(o.clone()); }
		ziel.treibhausPflanzschutz.clear();
		for (StringTaggedThreeDoubles thgPflanzschutz : treibhausPflanzschutz){ ziel.treibhausPflanzschutz.add(thgPflanzschutz.clone()); }
		// Cloned without a null check, so treibhausPflanzschutzGesamt must be non-null here.
		ziel.treibhausPflanzschutzGesamt = treibhausPflanzschutzGesamt.clone();
		ziel.treibhausAusgebrachtNzuNh3N = treibhausAusgebrachtNzuNh3N;
		ziel.treibhausAusgebrachtNh3NzuNh3 = treibhausAusgebrachtNh3NzuNh3;
		ziel.treibhausAusgebrachtNzuNON = treibhausAusgebrachtNzuNON;
		ziel.treibhausCo2AusHarnstoff = treibhausCo2AusHarnstoff;
		ziel.treibhausUmrechDirektEmissionen = treibhausUmrechDirektEmissionen;
		ziel.treibhausUmrechIndirektEmissionenDeposit = treibhausUmrechIndirektEmissionenDeposit;
		ziel.treibhausUmrechIndirektEmissionenAuswasch = treibhausUmrechIndirektEmissionenAuswasch;
		ziel.treibhausCo2AequiStickstoffNachAbfuhr = treibhausCo2AequiStickstoffNachAbfuhr;
		ziel.treibhausCo2AequiPhosphatNachAbfuhr = treibhausCo2AequiPhosphatNachAbfuhr;
		ziel.treibhausCo2AequiKaliumNachAbfuhr = treibhausCo2AequiKaliumNachAbfuhr;
		ziel.treibhausCo2AnteilKalkAusKasNachAbfuhr = treibhausCo2AnteilKalkAusKasNachAbfuhr;
		ziel.treibhausStromInlandKwhZuCo2 = treibhausStromInlandKwhZuCo2;
		ziel.treibhausStromVerbrauchReinigung = treibhausStromVerbrauchReinigung;
		ziel.treibhausStromVerbrauchTrocknung = treibhausStromVerbrauchTrocknung;
		ziel.treibhausHeizoelVerbrauchTrocknung = treibhausHeizoelVerbrauchTrocknung;
		ziel.ertragJuengstJahrComment = ertragJuengstJahrComment;
		ziel.ertragZweitJuengstJahrComment = ertragZweitJuengstJahrComment;
		ziel.fruchtFolgeRecommend = fruchtFolgeRecommend;
		
		// The per-period lease and delivery-right tables count as constants here. The values
		// picked from them, such as vkPacht and vkPachtAnsatz, move with copyToVariables instead.
		ziel.vkLieferrechteAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLieferrechteAnsatzProBetrZeitraum){ ziel.vkLieferrechteAnsatzProBetrZeitraum.add(o.clone()); }
		ziel.vkSonstLieferrechtKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkSonstLieferrechtKostProBetrZeitraum){ ziel.vkSonstLieferrechtKostProBetrZeitraum.add(o.clone()); }
		ziel.vkLieferrechteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLieferrechteProBetrZeitraum){ ziel.vkLieferrechteProBetrZeitraum.add(o.clone()); }
		ziel.vkPachtAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtAnsatzProBetrZeitraum){ ziel.vkPachtAnsatzProBetrZeitraum.add(o.clone()); }
		ziel.vkLagerBauKostenJeM3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLagerBauKostenJeM3ProBetrZeitraum){ ziel.vkLagerBauKostenJeM3ProBetrZeitraum.add(o.clone()); }
		ziel.vkSonstFlaechKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum){ ziel.vkSonstFlaechKostProBetrZeitraum.add(o.clone()); }
		ziel.vkPachtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtProBetrZeitraum){ ziel.vkPachtProBetrZeitraum.add(o.clone()); }
		
		
		ziel.hackFrucht = hackFrucht;
		ziel.fruchtName = fruchtName;
		ziel.nachsaatName = nachsaatName;
		ziel.arbeitsAufwandBySchlagGroesse.clear();
		for (KzTaggedDoubleValue o : arbeitsAufwandBySchlagGroesse){ ziel.arbeitsAufwandBySchlagGroesse.add(o.clone()); }
		// The target's ertragByRegion is replaced, but its ertragByRegionOhneDefault cache is left
		// alone, so a cache the target had already built keeps its earlier entries.
		ziel.ertragByRegion.clear();
		for (PflanzenBauErtragByRegion o : ertragByRegion){ ziel.ertragByRegion.add(o.clone()); }
		ziel.pflanzenSchutzByBetrZeitraum.clear();
		for (PflanzenSchutz o : pflanzenSchutzByBetrZeitraum){ ziel.pflanzenSchutzByBetrZeitraum.add(o.clone()); }
		ziel.eigmaschKostByArbeit.clear();
		for (StringTaggedThreeDoubles o : eigmaschKostByArbeit){ ziel.eigmaschKostByArbeit.add(o.clone()); }
		ziel.schlaggroessenMoeglich.clear();
		for (KzTaggedStringValue o : schlaggroessenMoeglich){ ziel.schlaggroessenMoeglich.add(o.clone()); }
		// eigmaschKostTotal may be null, in which case the target gets null instead of a clone.
		if (eigmaschKostTotal==null){
			ziel.eigmaschKostTotal = null;
		} else {
			ziel.eigmaschKostTotal = eigmaschKostTotal.clone();
		}
		ziel.eigmaschMwst = eigmaschMwst;
		ziel.verkaufMwst = verkaufMwst;
		
		ziel.duengerAbschlagNProKgJeDtErtragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerAbschlagNProKgJeDtErtragProBetrZeitraum){ ziel.duengerAbschlagNProKgJeDtErtragProBetrZeitraum.add(o.clone()); }
		// die Konstanten der vorhandenen Düngemittel des Ziels werden aus den passenden eigenen übernommen
		if (ziel.duengeMittel!=null && ziel.duengeMittel.size()>0){

			// The target's own list decides which fertilizers exist. For each target entry, the
			// source entry with the same Kz pushes its constant parts in through
			// DuengeMittel.copyToConstants. Target entries without a match and null entries stay
			// as they are, and source entries missing in the target are not added.
			for (DuengeMittel m : ziel.duengeMittel){
				if (m == null) continue;
				DuengeMittel o = this.getDuengeMittelByDuengeMittelKz(m.getDuengeMittelKz());
				if (o!=null){
					o.copyToConstants(m);
				}
			}
		}
		if (ziel.maschinenArbeiten!=null && ziel.maschinenArbeiten.size()>0){

			// Machine work is matched by Kz in the same way. Entries of ziel.maschinenArbeiten
			// must be non-null, because getMaschinenArbeitKz is called on each one before the
			// lookup.
			for (MaschinenArbeit<?> m : ziel.maschinenArbeiten){
				MaschinenArbeit o = this.getMaschinenArbeitForKz(m.getMaschinenArbeitKz());
				if (o!=null){
					o.copyToConstants(m);
				}
			}
		}
		// Fertilizer price, need, surcharge and deduction tables and the hail tables are
		// constants. The current duengerPreisN, duengerBedarfNUsed, hagelBetrag and related values
		// are copied by copyToVariables.
		ziel.duengerPreisNDefaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisNDefaults){ ziel.duengerPreisNDefaults.add(o.clone()); }
		ziel.duengerPreisP2O5Defaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisP2O5Defaults){ ziel.duengerPreisP2O5Defaults.add(o.clone()); }
		ziel.duengerPreisK2ODefaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisK2ODefaults){ ziel.duengerPreisK2ODefaults.add(o.clone()); }
		ziel.duengerBedarfNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfNProBetrZeitraum){ ziel.duengerBedarfNProBetrZeitraum.add(o.clone()); }
		ziel.duengerBedarfK2OProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfK2OProBetrZeitraum){ ziel.duengerBedarfK2OProBetrZeitraum.add(o.clone()); }
		ziel.duengerBedarfP2O5ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfP2O5ProBetrZeitraum){ ziel.duengerBedarfP2O5ProBetrZeitraum.add(o.clone()); }
		ziel.duengerAbschlagNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerAbschlagNProBetrZeitraum){ ziel.duengerAbschlagNProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagNProBetrZeitraum){ ziel.duengerZuschlagNProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagPProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagPProBetrZeitraum){ ziel.duengerZuschlagPProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagKProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagKProBetrZeitraum){ ziel.duengerZuschlagKProBetrZeitraum.add(o.clone()); }
		ziel.hagelVersSummeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelVersSummeProBetrZeitraum){ ziel.hagelVersSummeProBetrZeitraum.add(o.clone()); }
		ziel.hagelBetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelBetragProBetrZeitraum){ ziel.hagelBetragProBetrZeitraum.add(o.clone()); }
		ziel.hagelZuschlagProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelZuschlagProzProBetrZeitraum){ ziel.hagelZuschlagProzProBetrZeitraum.add(o.clone()); }
		ziel.hagelVersErtragAnteilProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelVersErtragAnteilProBetrZeitraum){ ziel.hagelVersErtragAnteilProBetrZeitraum.add(o.clone()); }
		ziel.duengerMineralMwst = duengerMineralMwst;
		ziel.duengQuelle = duengQuelle;
		
		// When pflanzeDefaults is null the target gets null too, which later calls such as
		// getFussZeile1Text then must not reach.
		if (pflanzeDefaults==null){
			ziel.pflanzeDefaults = null;
		} else {
			ziel.pflanzeDefaults = pflanzeDefaults.clone();
		}
		
		ziel.pflanzschutzMwSt = pflanzschutzMwSt;
		ziel.saatgutMwSt = saatgutMwSt;
		ziel.energiekonzentrationMjMe = energiekonzentrationMjMe;
		
		ziel.energiekonzentrationMjNel = energiekonzentrationMjNel;
		ziel.energiekonzentrationM3CH4 = energiekonzentrationM3CH4;
		// The feed choice lists are constants, while chosenEnergieFutMit and chosenEiweissFutMit
		// go through copyToVariables.
		ziel.futMitEnergie.clear();
		for (FutterKomponente d : futMitEnergie){ ziel.futMitEnergie.add(d.clone()); }
		ziel.futMitEiweiss.clear();
		for (FutterKomponente d : futMitEiweiss){ ziel.futMitEiweiss.add(d.clone()); }
		ziel.hagelMwst = hagelMwst;
		// Unlike the lease block, the drying block copies both the tables and the current scalars
		// trockAnteilZuTrocknen through trockKosten as constants, and copyToVariables leaves
		// drying alone.
		ziel.trockAnteilZuTrocknenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockAnteilZuTrocknenProBetrZeitraum){ ziel.trockAnteilZuTrocknenProBetrZeitraum.add(o.clone()); }
		ziel.trockAnfangsfeuchteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockAnfangsfeuchteProBetrZeitraum){ ziel.trockAnfangsfeuchteProBetrZeitraum.add(o.clone()); }
		ziel.trockEndfeuchteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockEndfeuchteProBetrZeitraum){ ziel.trockEndfeuchteProBetrZeitraum.add(o.clone()); }
		ziel.trockSockelbetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockSockelbetragProBetrZeitraum){ ziel.trockSockelbetragProBetrZeitraum.add(o.clone()); }
		ziel.trockKostenProProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockKostenProProzProBetrZeitraum){ ziel.trockKostenProProzProBetrZeitraum.add(o.clone()); }
		ziel.trockMwst = trockMwst;
		ziel.trockAnteilZuTrocknen = trockAnteilZuTrocknen;
		ziel.trockAnfangsfeuchte = trockAnfangsfeuchte;
		ziel.trockEndfeuchte = trockEndfeuchte;
		ziel.trockKosten = trockKosten;
		ziel.aufberMwst = aufberMwst;
		
		// aufberMwst and the processing tables count as constants, whereas aufberKosten and
		// aufberAnteilProz move with copyToVariables.
		ziel.aufberAnteilProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : aufberAnteilProzProBetrZeitraum){ ziel.aufberAnteilProzProBetrZeitraum.add(o.clone()); }
		ziel.aufberKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : aufberKostenProBetrZeitraum){ ziel.aufberKostenProBetrZeitraum.add(o.clone()); }
		ziel.feuchtVermarktungDefEndFeuchte = feuchtVermarktungDefEndFeuchte;
		
		ziel.treibhausHumusaufbauSequestierungsrate = treibhausHumusaufbauSequestierungsrate; 
		ziel.treibhausHumusaufbauUmrechnungsfaktor = treibhausHumusaufbauUmrechnungsfaktor;
		
	}

    /**
     * Kopiert die Zustandsvariablen von <code>this</code> der Instanz auf <code>ziel</code>
     * @param ziel die Zielinstanz selber
    */
    @Override
    public void copyToVariables(T ziel) {
    // Copies the current selections and the user-edited lists. Each target list is cleared first
    // and then refilled with clone() of each source entry.
    super.copyToVariables(ziel);
    ziel.ausbringtechnikFluessigerWdKz = this.ausbringtechnikFluessigerWdKz;
    ziel.npreisbewertung = this.npreisbewertung;
    ziel.trockenMasseProzUsed = this.trockenMasseProzUsed;
    ziel.leistNLieferBetrIndiv = this.leistNLieferBetrIndiv;
    ziel.leistNLieferBetrUsed = this.leistNLieferBetrUsed;
    ziel.vkPachtAnteil = this.vkPachtAnteil;
    ziel.vkLieferrechte = this.vkLieferrechte;
    ziel.vkSonstLieferrechtKost = this.vkSonstLieferrechtKost;
    ziel.vkLieferrechteAnsatz = this.vkLieferrechteAnsatz;
    ziel.vkHypothetischFremdMehrKost = this.vkHypothetischFremdMehrKost;
    ziel.vkPachtAnsatz = this.vkPachtAnsatz;
    ziel.vkPacht = this.vkPacht;
    ziel.vkSonstFlaechKost = this.vkSonstFlaechKost;
    ziel.vkLagerBauKostenJeM3 = this.vkLagerBauKostenJeM3;
    ziel.vkHauptfruchtErtragJeVolumen = this.vkHauptfruchtErtragJeVolumen;
    ziel.vkHauptfruchtErtragEingelagertProz = this.vkHauptfruchtErtragEingelagertProz;
    ziel.pflanzschutzIntensitaet = this.pflanzschutzIntensitaet;
    ziel.schlaggroesse = this.schlaggroesse;
    ziel.eigmaschKosten = this.eigmaschKosten;
    ziel.eigmaschQuelle = this.eigmaschQuelle;
    // Here machine work travels as whole clones. copyToConstants, by contrast, only pushes
    // constant parts into entries the target already holds.
    ziel.maschinenArbeiten.clear();
    for (MaschinenArbeit<?> maschinenArbeit : this.maschinenArbeiten)
    ziel.maschinenArbeiten.add(maschinenArbeit.clone());
    ziel.verkaufsProdukte.clear();
    for (VerkaufsProdukt verkaufsProdukt : this.verkaufsProdukte)
    ziel.verkaufsProdukte.add(verkaufsProdukt.clone());
    ziel.pflanzenSchutzKosten.clear();
    for (StringTaggedDoubleValue schutzKosten : this.pflanzenSchutzKosten)
    ziel.pflanzenSchutzKosten.add(schutzKosten.clone());
    ziel.duengerBerechArt = this.duengerBerechArt;
    ziel.duengerPreisN = this.duengerPreisN;
    ziel.duengerPreisP2O5 = this.duengerPreisP2O5;
    ziel.duengerPreisK2O = this.duengerPreisK2O;
    ziel.duengerBedarfNUsed = this.duengerBedarfNUsed;
    ziel.duengerBedarfP2O5Used = this.duengerBedarfP2O5Used;
    ziel.duengerBedarfK2OUsed = this.duengerBedarfK2OUsed;
    ziel.duengerZuschlagN = this.duengerZuschlagN;
    ziel.duengerZuschlagP = this.duengerZuschlagP;
    ziel.duengerZuschlagK = this.duengerZuschlagK;
    ziel.duengerAbschlagN = this.duengerAbschlagN;
    ziel.sonstDuengerKosten = this.sonstDuengerKosten;
    // The target's fertilizer list is emptied and refilled from the non-null source entries. When
    // this.duengeMittel is null, the target ends up with an empty list.
    ziel.duengeMittel.clear();
    if (this.duengeMittel!=null)
    for (DuengeMittel mittel : this.duengeMittel)
    if (mittel!=null) ziel.duengeMittel.add(mittel.clone());
    else this.duengeMittel = new ArrayList<>(25);
    ziel.hagelMarktleistung = this.hagelMarktleistung;
    ziel.hagelBetrag = this.hagelBetrag;
    ziel.hagelZuschlagProz = this.hagelZuschlagProz;
    ziel.hagelVersErtragAnteil = this.hagelVersErtragAnteil;
    ziel.saatgutMenge = this.saatgutMenge;
    ziel.saatgutZukaufPreis = this.saatgutZukaufPreis;
    ziel.ertrag = this.ertrag;
    ziel.energiekonzentration = this.energiekonzentration;
    ziel.energieAnzKz = this.energieAnzKz;
    ziel.rohProteinProKgTm = this.rohProteinProKgTm;
    ziel.rohProteinProKgTmEnergieFutMit = this.rohProteinProKgTmEnergieFutMit;
    ziel.energieProKgTmEnergieFutMit = this.energieProKgTmEnergieFutMit;
    ziel.trockenMasseProzEnergieFutMit = this.trockenMasseProzEnergieFutMit;
    ziel.preisJeDtFmEnergieFutMit = this.preisJeDtFmEnergieFutMit;
    ziel.nameSonstEnergieFutMit = this.nameSonstEnergieFutMit;
    ziel.rohProteinProKgTmEiweissFutMit = this.rohProteinProKgTmEiweissFutMit;
    ziel.energieProKgTmEiweissFutMit = this.energieProKgTmEiweissFutMit;
    ziel.trockenMasseProzEiweissFutMit = this.trockenMasseProzEiweissFutMit;
    ziel.preisJeDtFmEiweissFutMit = this.preisJeDtFmEiweissFutMit;
    ziel.nameSonstEiweissFutMit = this.nameSonstEiweissFutMit;
    ziel.chosenEnergieFutMit = this.chosenEnergieFutMit;
    ziel.chosenEiweissFutMit = this.chosenEiweissFutMit;
    ziel.arbeitsAufwandMaschTempFremd = this.arbeitsAufwandMaschTempFremd;
    // Both menschArbeiten lists are cleared and iterated without checks, so they must be non-null
    // on both sides.
    ziel.menschArbeiten.clear();
    for (MenschArbeit menschArbeit : this.menschArbeiten)
    ziel.menschArbeiten.add(menschArbeit.clone());
    ziel.aufberKosten = this.aufberKosten;
    ziel.aufberAnteilProz = this.aufberAnteilProz;
    ziel.feuchtVermarktungKz = this.feuchtVermarktungKz;
    }

    /**
     * Gets Energiekonzentration in m³ CH4.
     * @return Energiekonzentration in m³ CH4
    */
    public Double getEnergiekonzentrationM3CH4() {
        return energiekonzentrationM3CH4;
    }

    /**
     * Sets Energiekonzentration in m³ CH4.
     * @param energiekonzentrationM3CH4 Energiekonzentration in m³ CH4
    */
    public void setEnergiekonzentrationM3CH4(Double energiekonzentrationM3CH4) {
        this.energiekonzentrationM3CH4 = energiekonzentrationM3CH4;
    }

    /**
     * Definiert die vkPachtAnsatzProBetrZeitraum
     * @return die vkPachtAnsatzProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
        return this.vkPachtAnsatzProBetrZeitraum;
    }

    /**
     * Gets Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     * @return Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag
    */
    public Double getVkPachtAnsatz() {
        return this.vkPachtAnsatz;
    }

    /**
     * Sets vkPachtAnsatzProBetrZeitraum.
     * @param vkPachtAnsatzProBetrZeitraum vkPachtAnsatzProBetrZeitraum
    */
    public void setVkPachtAnsatzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum) {
        // Replaces the list object itself. If the list passed in is shared elsewhere, a later
        // copyToConstants into this instance clears and refills that same shared list.
        this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
    }

    /**
     * Pachtansatz für einen Betrachtungszeitraum.
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return Pachtansatz oder null
    */
    @Override
    public Double getVkPachtAnsatzForBetrZeitraum(final int zeitraumKz) {
        // Linear search that returns the value of the first entry tagged zeitraumKz. It returns
        // null for a null list, an empty list or a period without an entry.
        if (this.vkPachtAnsatzProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : vkPachtAnsatzProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Pachtansatz des aktuellen Betrachtungszeitraums.
     * @return Pachtansatz oder null
    */
    public Double getVkPachtAnsatzForCurBetrZeitraum() {
        // Reads the inherited betrZeitraumKz at the time of the call, so the result follows
        // whatever period is set right then.
        return getVkPachtAnsatzForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Sets Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     * @param vkPachtAnsatz Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag
    */
    public void setVkPachtAnsatz(Double vkPachtAnsatz) {
        this.vkPachtAnsatz = vkPachtAnsatz;
    }

    /**
     * Definiert die duengerBedarfNProBetrZeitraum
     * @return die duengerBedarfNProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfNProBetrZeitraum() {
        return this.duengerBedarfNProBetrZeitraum;
    }

    /**
     * Definiert die duengerBedarfNProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfNProBetrZeitraum
     */
    public Double getDuengerBedarfNForBetrZeitraum(final int zeitraumKz) {
        // Same first-match lookup: if a Kz appears twice, the later entry is never reached.
        if (this.duengerBedarfNProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerBedarfNProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerBedarfNProBetrZeitraum
     *
     * @return die duengerBedarfNProBetrZeitraum
     */
    public Double getDuengerBedarfNForCurBetrZeitraum() {
        // The current-period wrappers below all follow this pattern and pass betrZeitraumKz on to
        // their ForBetrZeitraum method.
        return getDuengerBedarfNForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerBedarfP2O5ProBetrZeitraum
     * @return die duengerBedarfP2O5ProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfP2O5ProBetrZeitraum() {
        return this.duengerBedarfP2O5ProBetrZeitraum;
    }

    /**
     * Definiert die duengerBedarfP2O5ProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfP2O5ProBetrZeitraum
     */
    public Double getDuengerBedarfP2O5ForBetrZeitraum(final int zeitraumKz) {
        if (this.duengerBedarfP2O5ProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerBedarfP2O5ProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerBedarfP2O5ProBetrZeitraum
     *
     * @return die duengerBedarfP2O5ProBetrZeitraum
     */
    public Double getDuengerBedarfP2O5ForCurBetrZeitraum() {
        return getDuengerBedarfP2O5ForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerBedarfK2OProBetrZeitraum
     * @return die duengerBedarfK2OProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfK2OProBetrZeitraum() {
        return this.duengerBedarfK2OProBetrZeitraum;
    }
    
    /**
     * Definiert die duengerBedarfK2OProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfK2OProBetrZeitraum
     */
    public Double getDuengerBedarfK2OForBetrZeitraum(final int zeitraumKz) {
        if (this.duengerBedarfK2OProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerBedarfK2OProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerBedarfK2OProBetrZeitraum
     *
     * @return die duengerBedarfK2OProBetrZeitraum
     */
    public Double getDuengerBedarfK2OForCurBetrZeitraum() {
        // Like the N and P2O5 variants, this returns null when the current period has no row.
        return getDuengerBedarfK2OForBetrZeitraum(this.betrZeitraumKz);
    }
    /**
     * Definiert die duengerZuschlagNProBetrZeitraum
     * @return die duengerZuschlagNProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagNProBetrZeitraum() {
        return this.duengerZuschlagNProBetrZeitraum;
    }
    
    /**
     * Definiert die duengerZuschlagNProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagNProBetrZeitraum
     */
    public Double getDuengerZuschlagNForBetrZeitraum(final int zeitraumKz) {
        if (this.duengerZuschlagNProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerZuschlagNProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerZuschlagNProBetrZeitraum
     *
     * @return die duengerZuschlagNProBetrZeitraum
     */
    public Double getDuengerZuschlagNForCurBetrZeitraum() {
        return getDuengerZuschlagNForBetrZeitraum(this.betrZeitraumKz);
    }
    /**
     * Definiert die duengerZuschlagKProBetrZeitraum
     * @return die duengerZuschlagKProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagKProBetrZeitraum() {
        return this.duengerZuschlagKProBetrZeitraum;
    }

    /**
     * Definiert die duengerZuschlagKProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagKProBetrZeitraum
     */
    public Double getDuengerZuschlagKForBetrZeitraum(final int zeitraumKz) {
        if (this.duengerZuschlagKProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerZuschlagKProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerZuschlagKProBetrZeitraum
     *
     * @return die duengerZuschlagKProBetrZeitraum
     */
    public Double getDuengerZuschlagKForCurBetrZeitraum() {
        return getDuengerZuschlagKForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerZuschlagPProBetrZeitraum
     * @return die duengerZuschlagPProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagPProBetrZeitraum() {
        return this.duengerZuschlagPProBetrZeitraum;
    }

    /**
     * Definiert die duengerZuschlagPProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagPProBetrZeitraum
     */
    public Double getDuengerZuschlagPForBetrZeitraum(final int zeitraumKz) {
        if (this.duengerZuschlagPProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerZuschlagPProBetrZeitraum) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Definiert die duengerZuschlagPProBetrZeitraum
     *
     * @return die duengerZuschlagPProBetrZeitraum
     */
    public Double getDuengerZuschlagPForCurBetrZeitraum() {
        return getDuengerZuschlagPForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Sets duengerBedarfNProBetrZeitraum.
     * @param duengerBedarfNProBetrZeitraum duengerBedarfNProBetrZeitraum
    */
    public void setDuengerBedarfNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum) {
        // Same ownership rule as for the other list setters: a later copyToConstants into this
        // instance clears the list object given here.
        this.duengerBedarfNProBetrZeitraum = duengerBedarfNProBetrZeitraum;
    }

    /**
     * Sets duengerBedarfP2O5ProBetrZeitraum.
     * @param duengerBedarfP2O5ProBetrZeitraum duengerBedarfP2O5ProBetrZeitraum
    */
    public void setDuengerBedarfP2O5ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum) {
        this.duengerBedarfP2O5ProBetrZeitraum = duengerBedarfP2O5ProBetrZeitraum;
    }

    /**
     * Sets duengerBedarfK2OProBetrZeitraum.
     * @param duengerBedarfK2OProBetrZeitraum duengerBedarfK2OProBetrZeitraum
    */
    public void setDuengerBedarfK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum) {
        this.duengerBedarfK2OProBetrZeitraum = duengerBedarfK2OProBetrZeitraum;
    }

    /**
     * Sets duengerZuschlagNProBetrZeitraum.
     * @param duengerZuschlagNProBetrZeitraum duengerZuschlagNProBetrZeitraum
    */
    public void setDuengerZuschlagNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum) {
        this.duengerZuschlagNProBetrZeitraum = duengerZuschlagNProBetrZeitraum;
    }

    /**
     * Sets P-Zuschläge je Betrachtungszeitraum.
     * @param duengerZuschlagPProBetrZeitraum P-Zuschläge je Betrachtungszeitraum
    */
    public void setDuengerZuschlagPProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum) {
        this.duengerZuschlagPProBetrZeitraum = duengerZuschlagPProBetrZeitraum;
    }

    /**
     * Sets duengerZuschlagKProBetrZeitraum.
     * @param duengerZuschlagKProBetrZeitraum duengerZuschlagKProBetrZeitraum
    */
    public void setDuengerZuschlagKProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum) {
        this.duengerZuschlagKProBetrZeitraum = duengerZuschlagKProBetrZeitraum;
    }

    /**
     * Definiert die schlaggroessenMoeglich
     * @return die schlaggroessenMoeglich
    */
    public ArrayList<KzTaggedStringValue> getSchlaggroessenMoeglich() {
        return this.schlaggroessenMoeglich;
    }

    /**
     * Sets Schlaggröße Möglichkeiten mit Kz.
     * @param schlaggroessenMoeglich Schlaggröße Möglichkeiten mit Kz
    */
    public void setSchlaggroessenMoeglich(ArrayList<KzTaggedStringValue> schlaggroessenMoeglich) {
        this.schlaggroessenMoeglich = schlaggroessenMoeglich;
    }

    /**
     * Definiert die maschinenArbeiten
     * @return die maschinenArbeiten
    */
    public ArrayList<MaschinenArbeit<?>> getMaschinenArbeiten() {
        return this.maschinenArbeiten;
    }

    /**
     * Maschinenarbeit nach Maschinenarbeit-Kennzeichen
     *
     * @param maschArbeitKz Kennzeichen
     * @return Maschinenarbeit oder null
     */
    public MaschinenArbeit<?> getMaschinenArbeitForKz(final int maschArbeitKz) {
        // First match by Kz. copyToConstants uses this to pair each target machine work with its
        // source entry.
        if (this.maschinenArbeiten == null) {
            return null;
        }

        for (MaschinenArbeit<?> tmp : maschinenArbeiten) {
            if (tmp.getMaschinenArbeitKz() == maschArbeitKz) {
                return tmp;
            }
        }

        return null;
    }

    /**
     * Sets Maschinenarbeiten.
     * @param maschinenArbeiten Maschinenarbeiten
    */
    public void setMaschinenArbeiten(ArrayList<MaschinenArbeit<?>> maschinenArbeiten) {
        this.maschinenArbeiten = maschinenArbeiten;
    }

    /**
     * Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum.
     * @return Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum
    */
    public Double getDuengerPreisNForCurBetrZeitraum() {
        return getDuengerPreisNForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum, umgerechnet
     * zwischen der MwSt-Anzeige der Startwerte und der aktuellen MwSt-Anzeige.
     * @return Mineraldünger N-Nährstoffpreis unter Berücksichtigung der MwSt-Anzeige
    */
    public Double getDuengerPreisNForCurBetrZeitraumConsiderMwst() {
        final Double retValue = getDuengerPreisNForBetrZeitraum(this.betrZeitraumKz);
        if (retValue == null) {
            return null;
        }

        // Converts only when the display mode and the start-value mode differ. At 19 percent, a
        // netto price of 1.00 shown brutto becomes 1.19, and a brutto 1.19 shown netto becomes
        // 1.00. With equal modes the table value is returned unchanged. duengerMineralMwst is
        // unboxed in both branches, so it must be set whenever a conversion happens.
        if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
            return MathHelper.round(retValue * (1 + (getDuengerMineralMwst() / 100)), 2);
        }
        if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
            return MathHelper.round(retValue / (1 + (getDuengerMineralMwst() / 100)), 2);
        }

        return retValue;
    }

    /**
     * Mineraldünger P2O5-Nährstoffpreis für einen Betrachtungszeitraum.
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return Mineraldünger P2O5-Nährstoffpreis oder null
     */
    public Double getDuengerPreisP2O5ForBetrZeitraum(final int zeitraumKz) {
        // Reads the same table that changeBetrZeitrCompute uses to set duengerPreisP2O5 when the
        // period changes.
        if (this.duengerPreisP2O5Defaults == null) {
            return null;
        }

        for (KzTaggedDoubleValue tmp : duengerPreisP2O5Defaults) {
            if (tmp.getKz() == zeitraumKz) {
                return tmp.getValue();
            }
        }

        return null;
    }

    /**
     * Mineraldünger P2O5-Nährstoffpreis für den aktuellen Betrachtungszeitraum.
     *
     * @return Mineraldünger P2O5-Nährstoffpreis oder null
     */
    public Double getDuengerPreisP2O5ForCurBetrZeitraum() {
        return getDuengerPreisP2O5ForBetrZeitraum(this.betrZeitraumKz);
    }
	
	
	/**
	 * Same mode test as the N variant, applied to the P2O5 table value. For example, 0.80 netto at
	 * 7 percent shown brutto gives 0.856 before MathHelper.round with precision 2.
	 */
	public Double getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() {
		Double retValue = getDuengerPreisP2O5ForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null ;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else {
			return retValue ;
		}
		
	}
	
	
	public Double getDuengerPreisK2OForBetrZeitraum(int zeitraumKz) {
		if (duengerPreisK2ODefaults == null)
			return null ;
		for (KzTaggedDoubleValue tmp : duengerPreisK2ODefaults) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}
	
	public Double getDuengerPreisK2OForCurBetrZeitraum() {
		return getDuengerPreisK2OForBetrZeitraum(betrZeitraumKz);
	}
	
	
	/**
	 * Same conversion for K2O. Brutto to netto divides, so 1.07 at 7 percent gives 1.00.
	 */
	public Double getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() {
		Double retValue = getDuengerPreisK2OForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null ;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else {
			return retValue ;
		}
		
	}
	
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisNDefaults() {
		return duengerPreisNDefaults;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisP2O5Defaults() {
		return duengerPreisP2O5Defaults;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisK2ODefaults() {
		return duengerPreisK2ODefaults;
	}
	
	public void setDuengerPreisNDefaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults) {
		this.duengerPreisNDefaults = duengerPreisNDefaults;
	}
	
	public void setDuengerPreisP2O5Defaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults) {
		this.duengerPreisP2O5Defaults = duengerPreisP2O5Defaults;
	}
	
	public void setDuengerPreisK2ODefaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults) {
		this.duengerPreisK2ODefaults = duengerPreisK2ODefaults;
	}
	public PflanzeBasisDaten getPflanzeDefaults() {
		return pflanzeDefaults;
	}
	
	public Double getErtrag() {
		return ertrag;
	}
	
	public ArrayList<PflanzenBauErtragByRegion> getErtragByRegion() {
		return ertragByRegion;
	}
	
	/**
	 * On the first call, builds the cache from ertragByRegion and leaves out each entry whose
	 * regionKz equals the default region's code 0; later calls return the same list object. If
	 * there is no region-0 entry it returns null and builds nothing, so the next call tries again.
	 * Within this class, the cache is reset only through setErtragByRegionOhneDefault.
	 */
	public ArrayList<PflanzenBauErtragByRegion> getErtragByRegionOhneDefault() {
		if (ertragByRegionOhneDefault == null) {
			PflanzenBauErtragByRegion def = getErtragDefaultRegion() ;
			if (def == null)
				return null ;
			// size minus one only sets the initial capacity. It leaves room for every region
			// except the single default entry.
			ertragByRegionOhneDefault = new ArrayList<PflanzenBauErtragByRegion>(ertragByRegion.size() - 1) ;
			for (PflanzenBauErtragByRegion ert: ertragByRegion) {
				if (def.getRegionKz() != ert.getRegionKz()) {
					ertragByRegionOhneDefault.add(ert) ;
				}
			}
		}
		return ertragByRegionOhneDefault;
		
	}
	
	public Double getSaatgutMenge() {
		return saatgutMenge;
	}
	
	public Double getSaatgutZukaufPreis() {
		return saatgutZukaufPreis;
	}
	
	public Double getSaatgutMwSt() {
		return saatgutMwSt;
	}
	
	public Integer getPflanzschutzIntensitaet() {
		return pflanzschutzIntensitaet;
	}
	
	/**
	 * Maps the intensity to its label, for example 2 to "mittel". pflanzschutzIntensitaet is
	 * unboxed, so it must be set first, and a code outside 1 to 3 gives null.
	 */
	public String getCurrentPflanzschutzIntensitaetText() {
		if (getPflanzenSchutzOptionsAll() == null)
			return null ;
		for (KzTaggedStringValue tmp : getPflanzenSchutzOptionsAll()) {
			if (tmp.getKz().intValue() == this.pflanzschutzIntensitaet.intValue())
				return tmp.getValue() ;
		}
		return null ;
	}
	
	public Double getPflanzschutzMwSt() {
		return pflanzschutzMwSt;
	}
	
	@Override
	public Integer getSchlaggroesse() {
		return schlaggroesse;
	}
	
	public String getEigmaschSchlaggroesseText() {
		if (this.schlaggroesse == null)
			return null ;
		// String concatenation turns the code into text, for example 5 into "5" and -1 into "-1".
		return "" + this.schlaggroesse ;
	}
	
	public Double getEigmaschKosten() {
		return eigmaschKosten;
	}
	
	
	public ArrayList<StringTaggedThreeDoubles> getEigmaschKostByArbeit() {
		return eigmaschKostByArbeit;
	}
	
	
	public StringTaggedThreeDoubles getEigmaschKostTotal() {
		return eigmaschKostTotal;
	}
	
	public String getEigmaschQuelle() {
		return eigmaschQuelle;
	}
	
	@Override
	public Double getEigmaschMwst() {
		return eigmaschMwst;
	}
	
	public void setEigmaschMwst(Double eigmaschMwst) {
		this.eigmaschMwst = eigmaschMwst;
	}
	
	public Double getDuengerPreisN() {
		return duengerPreisN;
	}
	
	public Double getDuengerPreisP2O5() {
		return duengerPreisP2O5;
	}
	
	public Double getDuengerPreisK2O() {
		return duengerPreisK2O;
	}
	
	
	public Double getDuengerBedarfNUsed() {
		return duengerBedarfNUsed;
	}
	
	public Double getDuengerBedarfP2O5Used() {
		return duengerBedarfP2O5Used;
	}
	
	public Double getDuengerBedarfK2OUsed() {
		return duengerBedarfK2OUsed;
	}
	
	public Double getDuengerZuschlagN() {
		return duengerZuschlagN;
	}
	
	public Double getDuengerZuschlagK() {
		return duengerZuschlagK;
	}
	
	public Double getDuengerZuschlagP() {
		return duengerZuschlagP;
	}
	
	public Double getDuengerMineralMwst() {
		return duengerMineralMwst;
	}
	
	
	public Double getHagelBetrag() {
		return hagelBetrag;
	}
	

	public Double getHagelZuschlagProz() {
		return hagelZuschlagProz;
	}
	
	public Double getHagelVersErtragAnteil() {
		return hagelVersErtragAnteil;
	}
	
	
	
	
	public void setPflanzeDefaults(PflanzeBasisDaten pflanzeDefaults) {
		this.pflanzeDefaults = pflanzeDefaults;
	}
	
	public void setErtrag(Double ertrag) {
		this.ertrag = ertrag;
	}
	
	public void setErtragByRegion(
			ArrayList<PflanzenBauErtragByRegion> ertragByRegion) {
		// Does not reset ertragByRegionOhneDefault. A cache built earlier keeps its entries until
		// setErtragByRegionOhneDefault(null) is called.
		this.ertragByRegion = ertragByRegion;
	}
	
	public void setSaatgutMenge(Double saatgutMenge) {
		this.saatgutMenge = saatgutMenge;
	}
	
	public void setSaatgutZukaufPreis(Double saatgutZukaufPreis) {
		this.saatgutZukaufPreis = saatgutZukaufPreis;
	}
	
	public void setSaatgutMwSt(Double saatgutMwSt) {
		this.saatgutMwSt = saatgutMwSt;
	}
	
	public void setPflanzschutzIntensitaet(Integer pflanzschutzIntensitaet) {
		this.pflanzschutzIntensitaet = pflanzschutzIntensitaet;
	}
	
	
	public void setPflanzschutzMwSt(Double pflanzschutzMwSt) {
		this.pflanzschutzMwSt = pflanzschutzMwSt;
	}
	
	public void setSchlaggroesse(Integer schlaggroesse) {
		this.schlaggroesse = schlaggroesse;
	}
	
	public void setEigmaschKosten(Double eigmaschKosten) {
		this.eigmaschKosten = eigmaschKosten;
	}
	
	public void setEigmaschKostByArbeit(
			ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit) {
		this.eigmaschKostByArbeit = eigmaschKostByArbeit;
	}
	
	public void setEigmaschKostTotal(StringTaggedThreeDoubles eigmaschKostTotal) {
		this.eigmaschKostTotal = eigmaschKostTotal;
	}
	
	public void setEigmaschQuelle(String eigmaschQuelle) {
		this.eigmaschQuelle = eigmaschQuelle;
	}
	
	public void setDuengerPreisN(Double duengerPreisN) {
		this.duengerPreisN = duengerPreisN;
	}
	
	public void setDuengerPreisP2O5(Double duengerPreisP2O5) {
		this.duengerPreisP2O5 = duengerPreisP2O5;
	}
	
	public void setDuengerPreisK2O(Double duengerPreisK2O) {
		this.duengerPreisK2O = duengerPreisK2O;
	}
	
	public void setDuengerBedarfNUsed(Double duengerBedarfNUsed) {
		this.duengerBedarfNUsed = duengerBedarfNUsed;
	}
	
	public void setDuengerBedarfP2O5Used(Double duengerBedarfP2O5Used) {
		this.duengerBedarfP2O5Used = duengerBedarfP2O5Used;
	}

	public void setDuengerBedarfK2OUsed(Double duengerBedarfK2OUsed) {
		this.duengerBedarfK2OUsed = duengerBedarfK2OUsed;
	}

	public void setDuengerZuschlagN(Double duengerZuschlagN) {
		this.duengerZuschlagN = duengerZuschlagN;
	}
	
	public void setDuengerZuschlagK(Double duengerZuschlagK) {
		this.duengerZuschlagK = duengerZuschlagK;
	}
	
	public void setDuengerZuschlagP(Double duengerZuschlagP) {
		this.duengerZuschlagP = duengerZuschlagP;
	}
	
	public void setDuengerMineralMwst(Double duengerMineralMwst) {
		this.duengerMineralMwst = duengerMineralMwst;
	}
	
	
	
	public void setHagelBetrag(Double hagelBetrag) {
		this.hagelBetrag = hagelBetrag;
	}
	
	public void setHagelZuschlagProz(Double hagelZuschlagProz) {
		this.hagelZuschlagProz = hagelZuschlagProz;
	}
	
	public void setHagelVersErtragAnteil(Double hagelVersErtragAnteil) {
		this.hagelVersErtragAnteil = hagelVersErtragAnteil;
	}

	public Double getVerkaufMwst() {
		return verkaufMwst;
	}

	public void setVerkaufMwst(Double verkaufMwst) {
		this.verkaufMwst = verkaufMwst;
	}

	public String getDuengQuelle() {
		return duengQuelle;
	}
	
	// text between the first '>' and the next '<' (e.g. the label of a link), else the whole source
	public String getDuengQuelleXslFo() {
		if (duengQuelle == null)
			return null ;
		if (duengQuelle.indexOf(">") == -1)
			return duengQuelle ;
		if (duengQuelle.indexOf("<", duengQuelle.indexOf(">")+1) == -1)
			return duengQuelle ;
		
		// For "<a href=x>Tabelle</a>" this returns "Tabelle". Text without a '>', or without a '<'
		// after the first '>', is returned whole by the two checks above.
		return duengQuelle.substring(duengQuelle.indexOf(">")+1, 
				duengQuelle.indexOf("<", duengQuelle.indexOf(">")+1) ) ;
		
	}

	public void setDuengQuelle(String duengQuelle) {
		this.duengQuelle = duengQuelle;
	}
	
	
	public int getPflanzenSchutzKzNiedrig() {
		// These three getters return the same numbers as PFLANZ_SCHUTZ_NIEDRIG,
		// PFLANZ_SCHUTZ_MITTEL and PFLANZ_SCHUTZ_HOCH, but as literals rather than references to
		// those constants.
		return 1 ;
	}
	
	public int getPflanzenSchutzKzMittel() {
		return 2 ;
	}
	
	public int getPflanzenSchutzKzHoch() {
		return 3 ;
	}
	
	public synchronized ArrayList<KzTaggedStringValue> getPflanzenSchutzOptionsAll() {
		
		
		// Builds the shared option list once with codes 1 to 3. These match the switch in
		// changeBetrZeitrCompute that picks value1, value2 or value3.
		if (pflanzenSchutzOptionsAll == null) {
			pflanzenSchutzOptionsAll = new ArrayList<KzTaggedStringValue>() ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(1, "niedrig")) ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(2, "mittel")) ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(3, "hoch")) ;
		}
		return pflanzenSchutzOptionsAll ;
	}

	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		// Region 0 serves as the default, and getErtragRegionGesamtBayern returns the same entry.
		// The other region getters map the codes 1 to 7 onto their names.
		return getErtragFuerRegion(0) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionGesamtBayern() {
		return getErtragFuerRegion(0) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionOberbayern() {
		return getErtragFuerRegion(1) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionNiederbayern() {
		return getErtragFuerRegion(2) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionOberpfalz() {
		return getErtragFuerRegion(3) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionOberfranken() {
		return getErtragFuerRegion(4) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionMittelfranken() {
		return getErtragFuerRegion(5) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionUnterfranken() {
		return getErtragFuerRegion(6) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionSchwaben() {
		return getErtragFuerRegion(7) ;
	}

	public Integer getDuengerBerechArt() {
		return duengerBerechArt;
	}

	public ArrayList<DuengeMittel> getDuengeMittel() {
		return duengeMittel;
	}
	
	/**
	 * Removes only the first entry with the given Kz, and a missing Kz changes nothing. Every
	 * entry must be non-null, because getDuengeMittelKz is called on each one until a match is
	 * found.
	 */
	public void removeDuengemittel(int duengeMittelKz) {
		if (duengeMittel == null)
			return;
		if (duengeMittel.size() <= 0)
			return ;
		DuengeMittel found = null ;
		for (DuengeMittel o : duengeMittel) {
			if (o.getDuengeMittelKz() ==  duengeMittelKz) {
				found = o ;
				break ;
			}
		}
		if (found == null)
			return ;
		duengeMittel.remove(found) ;
	}
	
	/**
	 * First match by Kz. copyToConstants uses it to find the source counterpart of each target
	 * fertilizer.
	 */
	public DuengeMittel getDuengeMittelByDuengeMittelKz(int duengeMittelKz) {
		if (duengeMittel == null)
			return null;
		if (duengeMittel.size() <= 0)
			return null;
		for (DuengeMittel o : duengeMittel) {
			if (o.getDuengeMittelKz() == duengeMittelKz)
				return o ;
		}
		return null ;
	}

	/**
	 * changeBetrZeitrCompute sets duengerPreisN from this same table.
	 * getDuengerPreisNForCurBetrZeitraumConsiderMwst reads it again for display.
	 */
	public Double getDuengerPreisNForBetrZeitraum(int zeitraumKz) {
		if (duengerPreisNDefaults == null)
			return null ;
		for (KzTaggedDoubleValue tmp : duengerPreisNDefaults) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public void setDuengeMittel(ArrayList<DuengeMittel> duengeMittel) {
		this.duengeMittel = duengeMittel;
	}

	public void setDuengerBerechArt(Integer duengerBerechArt) {
		this.duengerBerechArt = duengerBerechArt;
	}

	public ArrayList<PflanzenSchutz> getPflanzenSchutzByBetrZeitraum() {
		return pflanzenSchutzByBetrZeitraum;
	}
	
	public boolean getPflanzenSchutzNurEineIntensitaet() {
		
		// Returns true when no entry has a total in value1 or value3, so at most the middle column
		// is filled. An empty list gives true and a null list false, and each entry's
		// getPflanzSchutzKostTotal() must be non-null.
		if (pflanzenSchutzByBetrZeitraum == null)
			return false ;
	for (PflanzenSchutz ps : pflanzenSchutzByBetrZeitraum) {
		if (ps.getPflanzSchutzKostTotal().getValue1() != null)
			return false ;
		else if (ps.getPflanzSchutzKostTotal().getValue3() != null)
			return false ;
	}
	return true ;
	}

	public void setPflanzenSchutzByBetrZeitraum(
			ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum) {
		this.pflanzenSchutzByBetrZeitraum = pflanzenSchutzByBetrZeitraum;
	}

	/**
	 * Matches on the entry's own betrachtungsZeitraumKz. changeBetrZeitrCompute uses the result
	 * for the new period without a null check, so each period that can be selected needs an entry
	 * here.
	 */
	public PflanzenSchutz getPflanzenSchutzForBetrZeitraum(int zeitraumKz) {
		if (pflanzenSchutzByBetrZeitraum == null)
			return null ;
		for (PflanzenSchutz tmp : pflanzenSchutzByBetrZeitraum) {
			if (tmp.getBetrachtungsZeitraumKz() == zeitraumKz)
				return tmp ;
		}
		return null ;
	}
	
	public PflanzenSchutz getPflanzenSchutzForCurBetrZeitraum() {
		return getPflanzenSchutzForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getHagelBetragProBetrZeitraum() {
		return hagelBetragProBetrZeitraum;
	}

	/**
	 * The hail lookups share the first-match pattern. changeBetrZeitrCompute moves the same tables
	 * into hagelBetrag, hagelZuschlagProz and hagelVersErtragAnteil.
	 */
	public Double getHagelBetragForBetrZeitraum(int zeitraumKz) {
		if (hagelBetragProBetrZeitraum == null)
			return null ;
		for (KzTaggedDoubleValue tmp : hagelBetragProBetrZeitraum) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public Double getHagelBetragForCurBetrZeitraum() {
		return getHagelBetragForBetrZeitraum(betrZeitraumKz);
	}

	public Double getHagelMarktleistung() {
		return hagelMarktleistung;
	}

	public Double getHagelZuschlagProzForBetrZeitraum(int zeitraumKz) {
		if (hagelZuschlagProzProBetrZeitraum == null)
			return null ;
		for (KzTaggedDoubleValue tmp: hagelZuschlagProzProBetrZeitraum) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public Double getHagelZuschlagProzForCurBetrZeitraum() {
		return getHagelZuschlagProzForBetrZeitraum(betrZeitraumKz);
	}
		
		// ------------------------------ getter for lists-----------------------
		
		/**
		 * Gibt die Liste der Erlösausgleiche zurück
		 * @return Liste der Erlösausgleiche
		 */
		public ArrayList<KzTaggedDoubleValue> getHagelZuschlagProzProBetrZeitraum() {
			return this.hagelZuschlagProzProBetrZeitraum;
		}
		
		/**
		 * Gibt den Anteil des Versicherungserlöses vom Ertrag für einen bestimmten Betrachtungszeitraum zurück
		 * @param zeitraumKz 
		 * @return Anteil des Versicherungserlöses vom Ertrag
		 */
		public Double getHagelVersErtragAnteilForBetrZeitraum(int zeitraumKz){
			if(hagelVersErtragAnteilProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : hagelVersErtragAnteilProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Anteil des Versicherungserlöses vom Ertrag für den aktuell ausgewählten Betrachtungszeitraum zurück
		 * @return Anteil des Versicherungserlöses vom Ertrag
		 */
		public Double getHagelVersErtragAnteilForCurBetrZeitraum(){
			return getHagelVersErtragAnteilForBetrZeitraum(betrZeitraumKz);
		}
		
		/**
		 * Gibt die Liste der Anteile des Versicherungserlöses vom Ertrag zurück
		 * @return Liste der Anteile des Versicherungserlöses vom Ertrag
		 */
		public ArrayList<KzTaggedDoubleValue> getHagelVersErtragAnteilProBetrZeitraum() {
			return this.hagelVersErtragAnteilProBetrZeitraum;
		}

		/**
		 * Setzt einen Wert für marktleistung der hageldeckungsbeitagsrechnung
		 * @param hagelMarktleistung
		 */
		public void setHagelMarktleistung(Double hagelMarktleistung){
			this.hagelMarktleistung = hagelMarktleistung;
		}
		
		public boolean isHackFrucht() {
			return hackFrucht;
		}

		public void setHackFrucht(boolean hackFrucht) {
			this.hackFrucht = hackFrucht;
		}

		public ArrayList<KzTaggedDoubleValue> getArbeitsAufwandBySchlagGroesse() {
			return arbeitsAufwandBySchlagGroesse;
		}

		/**
		 * Gibt den Arbietsaufwand für eine bestimmte Schlaggroesse zurück
		 * @param schlaggroesse
		 * @return Arbeitsaufwand
		 */
		public Double getArbeitsAufwandForSchlagGroesse(int schlaggroesse){
			// The size code is the key, so getArbeitsAufwandForSchlagGroesse(10) returns the value
			// tagged 10, or null if there is none.
			if(arbeitsAufwandBySchlagGroesse==null) return null;
			for(KzTaggedDoubleValue o : arbeitsAufwandBySchlagGroesse){
				if(o.getKz()==schlaggroesse){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Arbiets aufwad für die aktuell ausgewählte Schlaggroesse zurück
		 * @return Arbeitsaufwand
		 */
		public Double getArbeitsAufwandForCurSchlagGroesse(){
			// schlaggroesse is unboxed to int here, so it must be set before the call.
			return getArbeitsAufwandForSchlagGroesse(schlaggroesse);
		}
		
		public void setArbeitsAufwandBySchlagGroesse(ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse) {
			this.arbeitsAufwandBySchlagGroesse = arbeitsAufwandBySchlagGroesse;
		}

		/**
		 * Setzt die liste der 2 Wert für Gefahrengruppen
		 * @param hagelBetragProBetrZeitraum
		 */
		public void setHagelBetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum) {
			this.hagelBetragProBetrZeitraum = hagelBetragProBetrZeitraum;
		}

		/**
		 * Setzt die Liste mit den Erlösausgleichen
		 * @param hagelZuschlagProzProBetrZeitraum
		 */
		public void setHagelZuschlagProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum) {
			this.hagelZuschlagProzProBetrZeitraum = hagelZuschlagProzProBetrZeitraum;
		}

		/**
		 * Setzt die Liste mit den Standardversicherungsbeteiligungen
		 * @param hagelVersErtragAnteilProBetrZeitraum
		 */
		public void setHagelVersErtragAnteilProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum) {
			this.hagelVersErtragAnteilProBetrZeitraum = hagelVersErtragAnteilProBetrZeitraum;
		}

		public void setErtragByRegionOhneDefault(
				ArrayList<PflanzenBauErtragByRegion> ertragByRegionOhneDefault) {
			// Setting null makes the next getErtragByRegionOhneDefault call rebuild the cache from
			// the current ertragByRegion.
			this.ertragByRegionOhneDefault = ertragByRegionOhneDefault;
		}

		public String getFruchtName() {
			return fruchtName;
		}

		public void setFruchtName(String fruchtName) {
			if(fruchtName!=null){
				// Escapes &, < and > so the name can be embedded as markup text, then restores
				// only literal <sup> and </sup> tags so superscripts still render. The & must be
				// replaced first, otherwise the & of the inserted &lt; and &gt; would be escaped
				// again. Example: "N<sup>2</sup> & K" becomes "N<sup>2</sup> &amp; K". A null name
				// is stored as null without escaping.
				this.fruchtName = fruchtName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
			}
			else {
				this.fruchtName = fruchtName;
			}
		}

		public String getNachsaatName() {
			return nachsaatName;
		}

		public void setNachsaatName(String nachsaatName) {
			if(nachsaatName!=null){
				// Same escaping as for fruchtName: & first, then < and >, and finally the <sup>
				// and </sup> tags are turned back into real tags. Example: "a<b" becomes "a&lt;b".
				this.nachsaatName = nachsaatName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
			}
			else{
				this.nachsaatName = nachsaatName;
			}
		}

		/**
		 * Gibt die liste mit den Betrachtungszeiträume-Einstellungen für Abschlag Dünger N zurück
		 * @return Betrachtungszeitraum-Einstellungen für Abschlag Dünger N
		 */
		public ArrayList<KzTaggedDoubleValue> getDuengerAbschlagNProBetrZeitraum() {
			return duengerAbschlagNProBetrZeitraum;
		}

		/**
		 * Gibt die Einstellung für Abschlag Dünger N eines Betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Einstellung für Abschlag Dünger N 
		 */
		public Double getDuengerAbschlagNForBetrZeitraum(int zeitraumKz){
			if(duengerAbschlagNProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : duengerAbschlagNProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N des aktuell ausgewählten Betrachtungszeitraums zurück
		 * @return Einstellung für Abschlag Dünger N 
		 */
		public Double getDuengerAbschlagNForCurBetrZeitraum(){
			return getDuengerAbschlagNForBetrZeitraum(betrZeitraumKz);
		}
		
		
		/**
		 * Setzt die Liste mit den Betrachtungszeiträume-Einstellungen für Abschlag Dünger N
		 * @param duengerAbschlagNProBetrZeitraum
		 */
		public void setDuengerAbschlagNProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum) {
			this.duengerAbschlagNProBetrZeitraum = duengerAbschlagNProBetrZeitraum;
		}

		/**
		 * Gibt Einstellung für Abschlag Dünger N zurück
		 * @return Einstellung für Abschlag Dünger N
		 */
		public Double getDuengerAbschlagN() {
			return duengerAbschlagN;
		}

		/**
		 * Setzt einen Abschlagswert für Dünger N
		 * @param duengerAbschlagN
		 */
		public void setDuengerAbschlagN(Double duengerAbschlagN) {
			this.duengerAbschlagN = duengerAbschlagN;
		}

		/**
		 * Gibt die Liste mit den Verkaufsprodukten zurück
		 * @return Liste mit den Verkaufsprodukten
		 */
		public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
			return verkaufsProdukte;
		}

		/**
		 * Setzt die Liste mit den Verkaufsprodukten
		 * @param verkaufsProdukte Liste mit den Verkaufsprodukten
		 */
		public void setVerkaufsProdukte(
				ArrayList<VerkaufsProdukt> verkaufsProdukte) {
			this.verkaufsProdukte = verkaufsProdukte;
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte zurück
		 * @return Anzahl der Verkaufsprodukte
		 */
		public int getAnzahlVerkaufsProdukte() {
			// Counts every entry, including a loss entry tagged with sort Kz 1000.
			if(verkaufsProdukte == null) return 0;
			return verkaufsProdukte.size();
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte zurück, Sonderfall wenn eins nicht dazu zählen soll
		 * @return Anzahl der Verkaufsprodukte ohne Verluste
		 */
		public int getAnzahlVerkaufsProdukteOhneVerluste() {
			if(verkaufsProdukte == null) return 0;
			for (VerkaufsProdukt vb : verkaufsProdukte){
				// A loss entry lowers the count by one, so three products including the loss give
				// 2. The check stops at the first loss entry found.
				if(vb.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return verkaufsProdukte.size() -1;
			}
			return verkaufsProdukte.size();
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte plus 1 zurück, Sonderfall
		 * @return Anzahl der Verkaufsprodukte
		 */
		public int getAnzahlVerkaufsProdukteOhneVerlustePlus1() {
			if(verkaufsProdukte == null) return 0;
			for (VerkaufsProdukt vb : verkaufsProdukte){
				// Returns the plain size when a loss entry exists and size plus one otherwise.
				// Three products with a loss stay 3, and three without one give 4, but a null list
				// still gives 0.
				if(vb.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return verkaufsProdukte.size();
			}
			return verkaufsProdukte.size() + 1;
		}
		
		/**
		 * Gibt den Preis der ersten Ware am Verkaufsprodukte Listing zurück
		 * @return Preis der ersten Ware
		 */
		public Double getPreisVerkaufWare() {
			// Returns 0 rather than null for a missing or empty list, and otherwise the price of
			// the first entry, whatever kind of product it is.
			if(verkaufsProdukte == null) return 0d;
			if(verkaufsProdukte.size()==0) return 0d;
			return verkaufsProdukte.get(0).getPreisVerkaufsProdukt();
		}
		
		/**
		 * Gibt den Anteil der Ware ohne Verluste (100 - Verlustanteil) zurück
		 */
		public Double getVerkaufWareAnteil(){
			// getVerkaufVerlustAnteil gives 0 when there is no loss entry, so the result is 100 in
			// that case. A loss share of 7.5 gives 92.5.
			if(getVerkaufVerlustAnteil()==null) return null;
			return MathHelper.round(100d - getVerkaufVerlustAnteil(), 1);
		}
		
		/**
		 * Gibt den Anteil der Minderware zurück
		 */
		public Double getVerkaufMinderWertWareAnteil(){
			if(verkaufsProdukte == null) return null;
			Double d = 0d;
			// Sums the shares of entries that are neither the loss entry nor the main sort taken
			// from pflanzeDefaults. With shares of 80 main, 15 second-grade and 5 loss, the result
			// is 15. pflanzeDefaults must be set once a non-loss entry is present.
			for(VerkaufsProdukt vp : verkaufsProdukte) {
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz() == 1000) continue;	// VerkaufVerlust
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz() == pflanzeDefaults.getPflanzenSorteKz()) continue;		// Hauptprodukt selbiges, aber nicht Minderware
				d+=vp.getAnteilVerkaufsProdukt();
			}
			return d;
		}
		
		/**
		 * Gibt den Verlustanteil zurück
		 */
		public Double getVerkaufVerlustAnteil(){
			if(verkaufsProdukte == null) return null;
			// Returns the share of the first entry tagged 1000, 0 when there is none, and null
			// only for a null list.
			for(VerkaufsProdukt vp : verkaufsProdukte) {
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return vp.getAnteilVerkaufsProdukt();
			}
			return 0d;
		}
		
		/**
		 * Setzt einen Preis des ersten verkaufsprodukt
		 * @param value Wert
		 */
		public void setPreisVerkaufWare(Double value) {
			// Does nothing for a missing or empty list. Otherwise it sets the price of the first
			// entry, the same entry getPreisVerkaufWare reads.
			if(verkaufsProdukte == null) return;
			if(verkaufsProdukte.size()==0) return;
			getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(value);
		}

		/**
		 * Gibt die Anzahl der möglichen Schlaggrößen zurück
		 * @return Anzahl der möglichen Schlaggrößen
		 */
		public Integer getAnzahlSchlaggroessenMoeglich() {
			// Unlike getAnzahlVerkaufsProdukte, a null list gives null here, not 0.
			if(schlaggroessenMoeglich == null) return null;
			return schlaggroessenMoeglich.size();
		}

		/**
		 * Gibt die Liste mit den PflanzenSchutz Kosten zurück
		 * @return Liste mit den PflanzenSchutz Kosten 
		 */
		public ArrayList<StringTaggedDoubleValue> getPflanzenSchutzKosten() {
			return pflanzenSchutzKosten;
		}

		/**
		 * Setzt die Liste mit den PflanzenSchutz Kosten
		 * @param pflanzenSchutzKosten 
		 */
		public void setPflanzenSchutzKosten(
				ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten) {
			this.pflanzenSchutzKosten = pflanzenSchutzKosten;
		}

		public ArrayList<KzTaggedDoubleValue> getDuengerAbschlagNProKgJeDtErtragProBetrZeitraum() {
			return duengerAbschlagNProKgJeDtErtragProBetrZeitraum;
		}

		public void setDuengerAbschlagNProKgJeDtErtragProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum) {
			this.duengerAbschlagNProKgJeDtErtragProBetrZeitraum = duengerAbschlagNProKgJeDtErtragProBetrZeitraum;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N je dt Ertrag eines Betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Einstellung für Abschlag Dünger N je dt Ertrag
		 */
		public Double getDuengerAbschlagNProKgJeDtErtragForBetrZeitraum(int zeitraumKz){
			// First match for zeitraumKz. changeBetrZeitrCompute reads this table and multiplies
			// the value by the yield to get duengerAbschlagN.
			if(duengerAbschlagNProKgJeDtErtragProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : duengerAbschlagNProKgJeDtErtragProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N je dt Ertrag des aktuell ausgewählten Betrachtungszeitraums zurück
		 * @return Einstellung für Abschlag Dünger N je dt Ertrag
		 */
		public Double getDuengerAbschlagNProKgJeDtErtragForCurBetrZeitraum(){
			return getDuengerAbschlagNProKgJeDtErtragForBetrZeitraum(betrZeitraumKz);
		}

		public ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenJeM3ProBetrZeitraum() {
			return vkLagerBauKostenJeM3ProBetrZeitraum;
		}
		
		/**
		 * Gibt die Lagerbestandskosten eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Lagerbestandskosten
		 */
		public Double getVkLagerBauKostenJeM3ForBetrZeitraum(int zeitraumKz){
			// changeBetrZeitrCompute copies this table's value for the new period into
			// vkLagerBauKostenJeM3, and changeMwstCompute converts that value with vkInvestMwst.
			if(vkLagerBauKostenJeM3ProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : vkLagerBauKostenJeM3ProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Lagerbestandskosten des aktuellen betrachtungszeitraums zurück
		 * @return Lagerbestandskosten
		 */
		public Double getVkLagerBauKostenJeM3ForCurBetrZeitraum(){
			return getVkLagerBauKostenJeM3ForBetrZeitraum(betrZeitraumKz);
		}
		
		public Double getVkLagerBauKostenJeM3() {
			return vkLagerBauKostenJeM3;
		}

		public void setVkLagerBauKostenJeM3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum) {
			this.vkLagerBauKostenJeM3ProBetrZeitraum = vkLagerBauKostenJeM3ProBetrZeitraum;
		}
		
		public void setVkLagerBauKostenJeM3(Double vkLagerBauKostenJeM3) {
			this.vkLagerBauKostenJeM3 = vkLagerBauKostenJeM3;
		}
		
		public Double getVkHauptfruchtErtragJeVolumen() {
			return vkHauptfruchtErtragJeVolumen;
		}

		public Double getVkHauptfruchtErtragEingelagertProz() {
			return vkHauptfruchtErtragEingelagertProz;
		}

		public void setVkHauptfruchtErtragJeVolumen(Double vkHauptfruchtErtragJeVolumen) {
			this.vkHauptfruchtErtragJeVolumen = vkHauptfruchtErtragJeVolumen;
		}

		public void setVkHauptfruchtErtragEingelagertProz(Double vkHauptfruchtErtragEingelagertProz) {
			this.vkHauptfruchtErtragEingelagertProz = vkHauptfruchtErtragEingelagertProz;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
			return vkPachtProBetrZeitraum;
		}
		
		/**
		 * Gibt den Pachtpreis eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Pachtpreis
		 */
		@Override
		public Double getVkPachtForBetrZeitraum(int zeitraumKz){
			// First-match lookup that implements an overridden accessor. changeBetrZeitrCompute
			// copies the same table into vkPacht for most types.
			if(vkPachtProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : vkPachtProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Pachtpreis des aktuellen betrachtungszeitraums zurück
		 * @return Pachtpreis
		 */
		public Double getVkPachtForCurBetrZeitraum(){
			return getVkPachtForBetrZeitraum(betrZeitraumKz);
		}

		public Double getVkPacht() {
			return vkPacht;
		}

		
		public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
			return vkSonstFlaechKostProBetrZeitraum;
		}
		
		/**
		 * Gibt die sonstigen Flächenkosten eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return sonstige Flächenkosten
		 */
		@Override
		public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz){
			// changeBetrZeitrCompute copies the value from this table into vkSonstFlaechKost for
			// every type, unlike the lease values.
			if(vkSonstFlaechKostProBetrZeitraum==null) return null;
			for(KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die sonstigen Flächenkosten des aktuellen betrachtungszeitraums zurück
		 * @return sonstige Flächenkosten
		 */
		public Double getVkSonstFlaechKostForCurBetrZeitraum(){
			return getVkSonstFlaechKostForBetrZeitraum(betrZeitraumKz);
		}

		public Double getVkSonstFlaechKost() {
			return vkSonstFlaechKost;
		}

		public void setVkPachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
			this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
		}

		public void setVkPacht(Double vkPacht) {
			this.vkPacht = vkPacht;
		}

		public void setVkSonstFlaechKostProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
			this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
		}

		public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
			this.vkSonstFlaechKost = vkSonstFlaechKost;
		}
		
		/**
		 * Gibt die Mehrkosten für außerbetrieblicher Lagerung zurück
		 * @return Mehrkosten für Fremdlagerung
		 */
		public Double getVkHypothetischFremdMehrKost() {
			return vkHypothetischFremdMehrKost;
		}

		/**
		 * Setzt die Mehrkosten für außerbetrieblicher Lagerung
		 * @param vkHypothetischFremdMehrKost
		 */
		public void setVkHypothetischFremdMehrKost(Double vkHypothetischFremdMehrKost) {
			this.vkHypothetischFremdMehrKost = vkHypothetischFremdMehrKost;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkLieferrechteProBetrZeitraum() {
			return vkLieferrechteProBetrZeitraum;
		}

		public Double getVkLieferrechte() {
			return vkLieferrechte;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkSonstLieferrechtKostProBetrZeitraum() {
			return vkSonstLieferrechtKostProBetrZeitraum;
		}

		public Double getVkSonstLieferrechtKost() {
			return vkSonstLieferrechtKost;
		}

		public ArrayList<KzTaggedDoubleValue> getVkLieferrechteAnsatzProBetrZeitraum() {
			return vkLieferrechteAnsatzProBetrZeitraum;
		}

		public Double getVkLieferrechteAnsatz() {
			return vkLieferrechteAnsatz;
		}

		public void setVkLieferrechteProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum) {
			this.vkLieferrechteProBetrZeitraum = vkLieferrechteProBetrZeitraum;
		}

		public void setVkLieferrechte(Double vkLieferrechte) {
			this.vkLieferrechte = vkLieferrechte;
		}
		
		public void setVkSonstLieferrechtKostProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum) {
			this.vkSonstLieferrechtKostProBetrZeitraum = vkSonstLieferrechtKostProBetrZeitraum;
		}

		public void setVkSonstLieferrechtKost(Double vkSonstLieferrechtKost) {
			this.vkSonstLieferrechtKost = vkSonstLieferrechtKost;
		}
		
		public void setVkLieferrechteAnsatzProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum) {
			this.vkLieferrechteAnsatzProBetrZeitraum = vkLieferrechteAnsatzProBetrZeitraum;
		}

		public void setVkLieferrechteAnsatz(Double vkLieferrechteAnsatz) {
			this.vkLieferrechteAnsatz = vkLieferrechteAnsatz;
		}   	      

    public Double getVkLieferrechteAnsatzForBetrZeitraum(int zeitraumKz)
    {
        // The same first-match lookup as the other ProBetrZeitraum getters. changeBetrZeitrCompute
        // reads this table via getValueForBetrZeitr to set vkLieferrechteAnsatz.
        if(vkLieferrechteAnsatzProBetrZeitraum == null)
            return null;

        for(KzTaggedDoubleValue o : vkLieferrechteAnsatzProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkLieferrechteAnsatzForCurBetrZeitraum()
    {
        return getVkLieferrechteAnsatzForBetrZeitraum(betrZeitraumKz);
    }

    public Double getVkSonstLieferrechtKostForBetrZeitraum(int zeitraumKz)
    {
        if(vkSonstLieferrechtKostProBetrZeitraum == null)
            return null;

        for(KzTaggedDoubleValue o : vkSonstLieferrechtKostProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkSonstLieferrechtKostForCurBetrZeitraum()
    {
        return getVkSonstLieferrechtKostForBetrZeitraum(betrZeitraumKz);
    }

    /** Lieferrechte fuer den Zeitraum, null wenn nicht vorhanden. */
    public Double getVkLieferrechteForBetrZeitraum(int zeitraumKz)
    {
        // Returns null both for a missing list and for a period without an entry, so callers
        // cannot tell the two apart.
        if(vkLieferrechteProBetrZeitraum == null)
            return null;

        for(KzTaggedDoubleValue o : vkLieferrechteProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkLieferrechteForCurBetrZeitraum()
    {
        return getVkLieferrechteForBetrZeitraum(betrZeitraumKz);
    }

    public Double getVkPachtAnteil()
    {
        return vkPachtAnteil;
    }

    public Double getVkPachtAnsatzAnteil()
    {
        if(vkPachtAnteil == null)
            return null;
        // The complement of the lease share in percent: a lease share of 30 gives 70.
        return MathHelper.round((100d - vkPachtAnteil), 1);
    }

    public void setVkPachtAnteil(Double vkPachtAnteil)
    {
        this.vkPachtAnteil = vkPachtAnteil;
    }

    public boolean isRegionErtragEmpty(int regionkz)
    {
        // Returns true when the region has no entry or when every yield value in it is null. The
        // scan stops at the first non-null value, and ertragByRegion and the found entry's
        // getErtraege() must be non-null.
        PflanzenBauErtragByRegion found = null;
        for(PflanzenBauErtragByRegion ert : ertragByRegion)
        {
            if(regionkz == ert.getRegionKz())
            {
                found = ert;
                break;
            }
        }
        if(found == null)
            return true;
        // yes found, check values:
        boolean hasData = false;
        for(DateTaggedDoubleValue dtdv : found.getErtraege())
        {
            if(dtdv.getValue() != null)
            {
                hasData = true;
                break;
            }
        }
        return !hasData;
    }

    public boolean isExistsErtragsabhaengigeMaschinenKosten()
    {
        // Fixed to true at this level.
        return true;
    }
    
    
    @Override
    public Double getBergungsErtrag()
    {
        // At this level the harvest yield is the main yield ertrag. getErtragForMaschinenArbeitKz
        // returns this for any machine work Kz.
        return getErtrag();
    }

    // ========= calculation helper ======
    
    /** Feuchtefaktor, hier immer 1 */
    public Double getFeuchtFaktor()
    {
        return 1.0;
    }

    
    public Double getFruchtFolgeRecommend()
    {
        return fruchtFolgeRecommend;
    }

    public void setFruchtFolgeRecommend(Double fruchtFolgeRecommend)
    {
        this.fruchtFolgeRecommend = fruchtFolgeRecommend;
    }

    public Integer getLeistNLieferBetrUsed()
    {
        return leistNLieferBetrUsed;
    }

    public Double getLeistNLieferBetrIndiv()
    {
        return leistNLieferBetrIndiv;
    }

    public void setLeistNLieferBetrUsed(Integer leistNLieferBetrUsed)
    {
        this.leistNLieferBetrUsed = leistNLieferBetrUsed;
    }

    public void setLeistNLieferBetrIndiv(Double leistNLieferBetrIndiv)
    {
        this.leistNLieferBetrIndiv = leistNLieferBetrIndiv;
    }

    /** setzt die Locale auch fuer Pflanzen-Defaults und Verkaufsprodukte */
    @Override
    public void setLocale(Locale locale)
    {
        // super runs first, then the plant defaults if present, then each sales product.
        // verkaufsProdukte is iterated without a check, so it must be non-null.
        super.setLocale(locale);

        if(pflanzeDefaults != null)
            pflanzeDefaults.setLocale(locale);
        
        for(VerkaufsProdukt vp : verkaufsProdukte)
            vp.setLocale(locale);
    }

    public Double getTrockenMasseProzUsed()
    {
        return trockenMasseProzUsed;
    }

    public void setTrockenMasseProzUsed(Double trockenMasseProzUsed)
    {
        this.trockenMasseProzUsed = trockenMasseProzUsed;
    }            

    public Integer getEnergieAnzKz()
    {
        return energieAnzKz;
    }


    public String getEnergieAnz()
    {
        // Returns "---" for an unset code. Otherwise it delegates, and the delegate gives null for
        // a code that is not in the table.
        if(getEnergieAnzKz() == null)
            return "---";
        
        return getEnergieEinheitForKennzahl(energieAnzKz);
    }

    public String getEnergieEinheitForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;
        
        // Matches on the Kz stored in each array element, not on the array position, so index 0
        // holding code 1 does not matter here.
        for(KzTaggedStringValue ktsv : getEnergieEinheiten())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    public KzTaggedStringValue[] getEnergieEinheitenVarKostJe()
    {
        if(energieEinheitenVarKostJe == null)
        {
            // Positions differ from codes: index 0 holds code 1 and index 3 holds code 0. Code
            // that indexes the array directly must allow for that, while lookups by Kz need not.
            energieEinheitenVarKostJe = new KzTaggedStringValue[4];
            energieEinheitenVarKostJe[0] = new KzTaggedStringValue(1, "ct/10 MJ ME");
            energieEinheitenVarKostJe[1] = new KzTaggedStringValue(2, "ct/10 MJ NEL");
            energieEinheitenVarKostJe[2] = new KzTaggedStringValue(3, "\u20AC/m<sup>3</sup> CH<sub>4</sub>");
            energieEinheitenVarKostJe[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheitenVarKostJe;
    }

    public KzTaggedStringValue[] getEnergieEinheiten()
    {
        if(energieEinheiten == null)
        {
            energieEinheiten = new KzTaggedStringValue[4];
            energieEinheiten[0] = new KzTaggedStringValue(1, "MJ ME");
            energieEinheiten[1] = new KzTaggedStringValue(2, "MJ NEL");
            energieEinheiten[2] = new KzTaggedStringValue(3, "m<sup>3</sup> CH<sub>4</sub>");
            energieEinheiten[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheiten;
    }

    public KzTaggedStringValue[] getEnergieErtragsNamen()
    {
        if(energieErtragsNamen == null)
        {
            energieErtragsNamen = new KzTaggedStringValue[4];
            // Codes 1 and 2 share one label and code 3 has its own. An unknown code makes
            // getEnergieErtragsNameForKennzahl return null.
            energieErtragsNamen[0] = new KzTaggedStringValue(1, "Energieertrag");
            energieErtragsNamen[1] = new KzTaggedStringValue(2, "Energieertrag");
            energieErtragsNamen[2] = new KzTaggedStringValue(3, "Methanertrag");
            energieErtragsNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieErtragsNamen;
    }

    public String getEnergieErtragsName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieErtragsNameForKennzahl(energieAnzKz);
    }



    public String getEnergieErtragsNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieErtragsNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    public KzTaggedStringValue[] getEnergieGehaltNamen()
    {
        if(energieGehaltNamen == null)
        {
            // Filled in the same order as the other label arrays: codes 1, 2, 3, then 0.
            energieGehaltNamen = new KzTaggedStringValue[4];
            energieGehaltNamen[0] = new KzTaggedStringValue(1, "Energiegehalt");
            energieGehaltNamen[1] = new KzTaggedStringValue(2, "Energiegehalt");
            energieGehaltNamen[2] = new KzTaggedStringValue(3, "Methanausbeute");
            energieGehaltNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieGehaltNamen;
    }

    public String getEnergieGehaltName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieGehaltNameForKennzahl(energieAnzKz);
    }



    public String getEnergieGehaltNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieGehaltNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    public KzTaggedStringValue[] getEnergieEinheitNamen()
    {
        if(energieEinheitNamen == null)
        {
            // Same layout of four entries, with code 0 last.
            energieEinheitNamen = new KzTaggedStringValue[4];
            energieEinheitNamen[0] = new KzTaggedStringValue(1, "Energieeinheit");
            energieEinheitNamen[1] = new KzTaggedStringValue(2, "Energieeinheit");
            energieEinheitNamen[2] = new KzTaggedStringValue(3, "m<sup>3</sup><sub>n</sub> Methanertrag");
            energieEinheitNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheitNamen;
    }

    public String getEnergieEinheitName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieEinheitNameForKennzahl(energieAnzKz);
    }



    public String getEnergieEinheitNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieEinheitNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }



    public void setEnergieAnzKz(Integer energieAnzKz)
    {
        this.energieAnzKz = energieAnzKz;
    }

    /** 0 wenn keine Energie-Anzeige gesetzt */
    public Double getEnergiekonzentrationCurrent()
    {
        // Returns 0 for a missing or unknown code, such as 0 or 4. Otherwise it returns the
        // concentration field for that code, and that field may itself be null.
        if(getEnergieAnzKz() == null)
            return 0.d;
        
        if(getEnergieAnzKz() == 1)
            return energiekonzentrationMjMe;
        else if(getEnergieAnzKz() == 2)
            return energiekonzentrationMjNel;
        else if(getEnergieAnzKz() == 3)
            return energiekonzentrationM3CH4;
        else
            return 0.d;
    }

    public Double getEnergiekonzentration()
    {
        return energiekonzentration;
    }


    public Double getEnergiekonzentrationMjMe()
    {
        return energiekonzentrationMjMe;
    }

    public Double getEnergiekonzentrationMjNel()
    {
        return energiekonzentrationMjNel;
    }


    public void setEnergiekonzentration(Double energiekonzentration)
    {
        this.energiekonzentration = energiekonzentration;
    }

    public void setEnergiekonzentrationMjMe(Double energiekonzentrationMjMe)
    {
        this.energiekonzentrationMjMe = energiekonzentrationMjMe;
    }

    public void setEnergiekonzentrationMjNel(Double energiekonzentrationMjNel)
    {
        this.energiekonzentrationMjNel = energiekonzentrationMjNel;
    }



    public Double getRohProteinProKgTm()
    {
        return rohProteinProKgTm;
    }


    public ArrayList<FutterKomponente> getFutMitEnergie()
    {
        return futMitEnergie;
    }    

    
    public FutterKomponente getFutMitEnergieForKz(Integer futMitKz)
    {
        // Returns null whenever no energy feed is chosen, whatever futMitKz is. Otherwise futMitKz
        // is unboxed, so it must be non-null, and the first component with that Kz is returned.
        if(futMitEnergie == null)
            return null;
        
        if(chosenEnergieFutMit == null)
            return null;
        
        for(FutterKomponente fut : futMitEnergie)
        {
            if(fut.getKomponenteKz() == futMitKz.intValue())
                return fut;
        }
        return null;
    }

    /**
     * results the current chosen fut.
     * @return null if not in the list.
     */
    public FutterKomponente getFutMitEnergieCurrent()
    {
        // Passes the chosen Kz, so the null check on chosenEnergieFutMit in getFutMitEnergieForKz
        // also protects the unboxing of the argument there.
        return getFutMitEnergieForKz(chosenEnergieFutMit);
    }




    public Integer getChosenEnergieFutMit()
    {
        return chosenEnergieFutMit;
    }


    public ArrayList<FutterKomponente> getFutMitEiweiss()
    {
        return futMitEiweiss;
    }    

    public FutterKomponente getFutMitEiweissForKz(Integer futMitKz)
    {
        // Like the energy variant, a missing protein-feed choice gives null before futMitKz is
        // unboxed.
        if(futMitEiweiss == null)
            return null;
        
        if(chosenEiweissFutMit == null)
            return null;
        
        for(FutterKomponente fut : futMitEiweiss)
        {
            if(fut.getKomponenteKz() == futMitKz.intValue())
                return fut;
        }
        return null;
    }

    /**
     * results the current chosen fut.
     * @return null if not in the list.
     */
    public FutterKomponente getFutMitEiweissCurrent()
    {
        return getFutMitEiweissForKz(chosenEiweissFutMit);
    }

    public Integer getChosenEiweissFutMit()
    {
        return chosenEiweissFutMit;
    }


    public Double getRohProteinProKgTmEnergieFutMit()
    {
        return rohProteinProKgTmEnergieFutMit;
    }

    public Double getEnergieProKgTmEnergieFutMit()
    {
        return energieProKgTmEnergieFutMit;
    }

    public Double getTrockenMasseProzEnergieFutMit()
    {
        return trockenMasseProzEnergieFutMit;
    }

    public Double getPreisJeDtFmEnergieFutMit()
    {
        return preisJeDtFmEnergieFutMit;
    }

    public String getNameSonstEnergieFutMit()
    {
        return nameSonstEnergieFutMit;
    }


    public Double getRohProteinProKgTmEiweissFutMit()
    {
        return rohProteinProKgTmEiweissFutMit;
    }


    public Double getEnergieProKgTmEiweissFutMit()
    {
        return energieProKgTmEiweissFutMit;
    }

    
    public Double getTrockenMasseProzEiweissFutMit()
    {
        return trockenMasseProzEiweissFutMit;
    }

    public Double getPreisJeDtFmEiweissFutMit()
    {
        return preisJeDtFmEiweissFutMit;
    }

    public String getNameSonstEiweissFutMit()
    {
        return nameSonstEiweissFutMit;
    }

    public void setRohProteinProKgTm(Double rohProteinProKgTm)
    {
        this.rohProteinProKgTm = rohProteinProKgTm;
    }

    public void setFutMitEnergie(ArrayList<FutterKomponente> futMitEnergie)
    {
        this.futMitEnergie = futMitEnergie;
    }

    public void setChosenEnergieFutMit(Integer chosenEnergieFutMit)
    {
        this.chosenEnergieFutMit = chosenEnergieFutMit;
    }

    public void setFutMitEiweiss(ArrayList<FutterKomponente> futMitEiweiss)
    {
        this.futMitEiweiss = futMitEiweiss;
    }

    public void setChosenEiweissFutMit(Integer chosenEiweissFutMit)
    {
        this.chosenEiweissFutMit = chosenEiweissFutMit;
    }

    public void setRohProteinProKgTmEnergieFutMit(Double rohProteinProKgTmEnergieFutMit)
    {
        this.rohProteinProKgTmEnergieFutMit = rohProteinProKgTmEnergieFutMit;
    }

    public void setEnergieProKgTmEnergieFutMit(Double energieProKgTmEnergieFutMit)
    {
        this.energieProKgTmEnergieFutMit = energieProKgTmEnergieFutMit;
    }

    public void setTrockenMasseProzEnergieFutMit(Double trockenMasseProzEnergieFutMit)
    {
        this.trockenMasseProzEnergieFutMit = trockenMasseProzEnergieFutMit;
    }

    public void setPreisJeDtFmEnergieFutMit(Double preisJeDtFmEnergieFutMit)
    {
        this.preisJeDtFmEnergieFutMit = preisJeDtFmEnergieFutMit;
    }

    public void setNameSonstEnergieFutMit(String nameSonstEnergieFutMit)
    {
    	// Escapes & first and then < and >, so "Mais & Soja" becomes "Mais &amp; Soja" and "a<b"
    	// becomes "a&lt;b". Unlike setFruchtName, no sup tags are restored.
    	if(nameSonstEnergieFutMit != null)
			this.nameSonstEnergieFutMit = nameSonstEnergieFutMit.replace("&", "&amp;")
			.replace("<", "&lt;")
			.replace(">", "&gt;");
    	else
    		this.nameSonstEnergieFutMit = nameSonstEnergieFutMit;
    }

    public void setRohProteinProKgTmEiweissFutMit(Double rohProteinProKgTmEiweissFutMit)
    {
        this.rohProteinProKgTmEiweissFutMit = rohProteinProKgTmEiweissFutMit;
    }

    public void setEnergieProKgTmEiweissFutMit(Double energieProKgTmEiweissFutMit)
    {
        this.energieProKgTmEiweissFutMit = energieProKgTmEiweissFutMit;
    }

    public void setTrockenMasseProzEiweissFutMit(Double trockenMasseProzEiweissFutMit)
    {
        this.trockenMasseProzEiweissFutMit = trockenMasseProzEiweissFutMit;
    }

    public void setPreisJeDtFmEiweissFutMit(Double preisJeDtFmEiweissFutMit)
    {
        this.preisJeDtFmEiweissFutMit = preisJeDtFmEiweissFutMit;
    }

    public void setNameSonstEiweissFutMit(String nameSonstEiweissFutMit)
    {
    	// Same escaping as for the energy feed name; null is stored as it is.
    	if(nameSonstEiweissFutMit != null)
			this.nameSonstEiweissFutMit = nameSonstEiweissFutMit.replace("&", "&amp;")
			.replace("<", "&lt;")
			.replace(">", "&gt;");
    	else
    		this.nameSonstEiweissFutMit = nameSonstEiweissFutMit;
    }

	public String getCurEnergieFutMitName()
	{
		if(chosenEnergieFutMit==null) return null;
		// A code up to 1000 names an entry of futMitEnergie, whose label comes from
		// getFutMitEnergieCurrent. A larger code stands for a free entry with the custom name. A
		// code up to 1000 that is missing from the list makes getFutMitEnergieCurrent return null,
		// so such a code must be listed.
		if(chosenEnergieFutMit.intValue()<=1000) return getFutMitEnergieCurrent().getKomponente();
		else
			return getNameSonstEnergieFutMit();
	}
	
	public String getCurEiweissFutMitName()
	{
		if(chosenEiweissFutMit==null) return null;
		// The same split at 1000 for protein feeds, with the same requirement that a code up to
		// 1000 exists in futMitEiweiss.
		if(chosenEiweissFutMit.intValue()<=1000) return getFutMitEiweissCurrent().getKomponente();
		else
			return getNameSonstEiweissFutMit();
	}

	public Double getErtragsModifikator()
	{
		// A neutral factor of 1 at this level.
		return 1d;
	}

	public ArrayList<KzTaggedDoubleValue> getHagelVersSummeProBetrZeitraum()
	{
		return hagelVersSummeProBetrZeitraum;
	}

	public void setHagelVersSummeProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum)
	{
		this.hagelVersSummeProBetrZeitraum = hagelVersSummeProBetrZeitraum;
	}
	
	public Double getHagelVersSummeForBetrZeitraum(int zeitraumKz)
	{
		// Compares using intValue(), so getKz() must be non-null for every entry visited before
		// the match.
		if(hagelVersSummeProBetrZeitraum==null) return null;
		for(KzTaggedDoubleValue o : hagelVersSummeProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getHagelVersSummeForCurBetrZeitraum()
	{
		return getHagelVersSummeForBetrZeitraum(betrZeitraumKz);
	}

	public Double getHagelMwst()
	{
		return hagelMwst;
	}

	public void setHagelMwst(Double hagelMwst)
	{
		this.hagelMwst = hagelMwst;
	}

	public String getErtragJuengstJahrComment()
	{
		return ertragJuengstJahrComment;
	}

	public String getErtragZweitJuengstJahrComment()
	{
		return ertragZweitJuengstJahrComment;
	}

	public void setErtragJuengstJahrComment(String ertragJuengstJahrComment)
	{
		this.ertragJuengstJahrComment = ertragJuengstJahrComment;
	}

	public void setErtragZweitJuengstJahrComment(
			String ertragZweitJuengstJahrComment)
	{
		this.ertragZweitJuengstJahrComment = ertragZweitJuengstJahrComment;
	}

	public boolean isJahrJuengstErtragsJahr(int jahr)
	{
		// The last entry of the default region's yields counts as the latest year. An empty or
		// missing list gives false, and getErtragDefaultRegion() must return an entry.
		if(getErtragDefaultRegion().getErtraege()!=null
				&& getErtragDefaultRegion().getErtraege().size()>0
				&& getErtragDefaultRegion().getErtraege().get(getErtragDefaultRegion().getErtraege().size()-1).getJahr().intValue()==jahr) return true;
		else
			return false;
	}

	public boolean isJahrZweitJuengstErtragsJahr(int jahr)
	{
		// Same test against the second-to-last entry, so at least two yield entries are needed for
		// true.
		if(getErtragDefaultRegion().getErtraege()!=null
				&& getErtragDefaultRegion().getErtraege().size()>1
				&& getErtragDefaultRegion().getErtraege().get(getErtragDefaultRegion().getErtraege().size()-2).getJahr().intValue()==jahr) return true;
		else
			return false;
	}
	
	public String getFussZeile1Text()
	{
		// The first non-null footer among the sales products wins. Without one, the plant
		// defaults' footer is returned, so pflanzeDefaults must be set in that case.
		for(VerkaufsProdukt vp : getVerkaufsProdukte())
		{
			if(vp.getVerkaufsProdukt().getFussZeile1Text()!=null) return vp.getVerkaufsProdukt().getFussZeile1Text();
		}
		return getPflanzeDefaults().getFussZeile1Text();
	}

	public String getFussZeile2Text()
	{
		for(VerkaufsProdukt vp : getVerkaufsProdukte())
		{
			if(vp.getVerkaufsProdukt().getFussZeile2Text()!=null) return vp.getVerkaufsProdukt().getFussZeile2Text();
		}
		if(getPflanzeDefaults().getFussZeile2Text()!=null) return getPflanzeDefaults().getFussZeile2Text();
		return null;
	}

	@Override
	public boolean isExistsMaschinenArbeitenMitEinheitKm()
	{
		// False for a null or empty list. True as soon as one machine work counts its passes in
		// km.
		if(getMaschinenArbeiten()==null) return false;
		if(getMaschinenArbeiten().size()==0) return false;
		for(MaschinenArbeit<?> ma : getMaschinenArbeiten())
		{
			if(ma.isArbeitsgaengeSindKm()) return true;
		}
		return false;
	}
	
	@Override
	public boolean isArbeitsZeitInMaschArbeitMinuten()
	{
		// Machine work times count as hours at this level. getArbeitsAufwandMaschStunden and
		// getArbeitsAufwandGesamt divide by 60 only when this returns true.
		return false;
	}

	@Override
	public Double getArbeitsAufwandTempFremd()
	{
		// Adds seasonal labour from menschArbeiten to the temporary external machine hours, and
		// either part may be missing. With 3.5 and 1.25 the result is 4.75, and with both missing
		// it is 0.0.
		if (menschArbeiten==null) return null;
		Double sum=getArbeitenMenschGesamtTempFremd();
		if (getArbeitsAufwandMaschTempFremd()!=null)
		{
			if (sum!=null)
				sum+=this.getArbeitsAufwandMaschTempFremd();
			else
				sum=this.getArbeitsAufwandMaschTempFremd();
		}
		if (sum==null) return 0.0;
		return MathHelper.round(sum,2);
	}
	
	// Summierung aller in der Maschinenkalkulation angegebenen Arbeitszeiten
	public Double getArbeitsAufwandGesamtByMasch()
	{
		// Returns null for a null list but 0.0 for an empty one, and skips entries without time or
		// own-pass count. For example, 0.5 h times 2 passes plus 1.2 h times 1 pass gives 2.2.
		if (maschinenArbeiten==null) return null;
		if (maschinenArbeiten.size()==0) return 0.0;
		Double result=null;
		for (MaschinenArbeit<?> ma:maschinenArbeiten)
		{
			if (ma.getArbeitszeit()==null) continue;
			if (ma.getAnzahlArbeitsgaengeEigen()==null) continue;
			if (result==null)
				result=ma.getArbeitszeit()*ma.getAnzahlArbeitsgaengeEigen();
			else
				result+=ma.getArbeitszeit()*ma.getAnzahlArbeitsgaengeEigen();
		}	
		return MathHelper.round(result,2);
	}
	
	public Double getArbeitsAufwandMaschStaendig()
	{
		// Without a temporary external machine figure, the whole machine total counts as
		// permanent. Otherwise, for example, 2.2 minus 1.25 gives 0.95.
		if(getArbeitsAufwandMaschTempFremd()==null) return getArbeitsAufwandGesamtByMasch();
		if(getArbeitsAufwandMaschStunden()==null) return null;
		return MathHelper.round(getArbeitsAufwandMaschStunden()-getArbeitsAufwandMaschTempFremd(),2);
	}
	
	//all from manpower except temporarily external
	public Double getArbeitsAufwandStaendig()
	{
		// Total labour minus temporary external labour: 12.2 minus 4.75 gives 7.45.
		// getArbeitsAufwandTempFremd returns null only when menschArbeiten is null.
		if(getArbeitsAufwandTempFremd()==null) return getArbeitsAufwandGesamt();
		if(getArbeitsAufwandGesamt()==null) return null;
		return MathHelper.round(getArbeitsAufwandGesamt()-getArbeitsAufwandTempFremd(),2);
	}

	public Double getArbeitsAufwandMaschStunden()
	{
		// With minute-based times, 90 would become 1.5 hours. Here the flag is false, so the
		// machine sum is returned as it is.
		if (!isArbeitsZeitInMaschArbeitMinuten()) return getArbeitsAufwandGesamtByMasch();
		if(getArbeitsAufwandGesamtByMasch()==null) return null;
		return MathHelper.round(getArbeitsAufwandGesamtByMasch()/60.0,2);
	}

	public Double getSonstDuengerKosten() {
		return sonstDuengerKosten;
	}

	public void setSonstDuengerKosten(Double sonstDuengerKosten) {
		this.sonstDuengerKosten = sonstDuengerKosten;
	}

	public ArrayList<MenschArbeit> getMenschArbeiten()
	{
		return menschArbeiten;
	}

	public void setMenschArbeiten(ArrayList<MenschArbeit> menschArbeiten)
	{
		this.menschArbeiten = menschArbeiten;
	}

	public Double getArbeitsAufwandMaschTempFremd() {
		return arbeitsAufwandMaschTempFremd;
	}

	public void setArbeitsAufwandMaschTempFremd(Double arbeitsAufwandMaschTempFremd) {
		this.arbeitsAufwandMaschTempFremd = arbeitsAufwandMaschTempFremd;
	}

	public Double getArbeitenMenschGesamtTempFremd() 
	{
		Double sum=null;
		// Iterates menschArbeiten without a null check. getArbeitsAufwandTempFremd checks for null
		// before it calls this.
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlSaisonAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlSaisonAk();
				else
					sum=m.getAnzahlSaisonAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtStaendigNichtLohn()
	{
		Double sum=null;
		// Sums the permanent non-wage AK over all labour entries and skips missing values. Like
		// the seasonal sum, it needs a non-null list.
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlFestNichtLohnAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlFestNichtLohnAk();
				else
					sum=m.getAnzahlFestNichtLohnAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtStaendigLohn()
	{
		Double sum=null;
		// The same summation for permanent wage AK.
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlFestLohnAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlFestLohnAk();
				else
					sum=m.getAnzahlFestLohnAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtGesamt()
	{
		Double sum=null;
		// The total AK, the same sum that getArbeitsAufwandGesamt starts from before it adds
		// machine time.
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlAk();
				else
					sum=m.getAnzahlAk();
			}
		}		
		return MathHelper.round(sum,2);
	}
	
	// Summierung aller Arbeitszeiten aus der Arbeitskraftkalkulation addiert mit den derzeitigen Ergebnis der Summierung aller Maschinenarbeitszeiten
	@Override
	public Double getArbeitsAufwandGesamt() 
	{
		// Human hours plus machine hours: 10.0 AK and 2.2 machine hours give 12.2. If machine
		// times were in minutes, 132 minutes would add the same 2.2. The result is 0.0 when
		// nothing is filled, and null only for a null menschArbeiten.
		if (menschArbeiten==null) return null;
		Double sum=null;
		for (MenschArbeit m:menschArbeiten)
		{
			if (m.getAnzahlAk()!=null)
			{
				if (sum!=null)
					sum+=m.getAnzahlAk();
				else
					sum=m.getAnzahlAk();
			}
		}		
		if (getArbeitsAufwandGesamtByMasch()!=null)
		{
			if (isArbeitsZeitInMaschArbeitMinuten())
			{
				if (sum!=null)
					sum+=getArbeitsAufwandGesamtByMasch()/60;
				else
					sum=getArbeitsAufwandGesamtByMasch()/60;
			}
			else
			{
				if (sum!=null)
					sum+=getArbeitsAufwandGesamtByMasch();
				else
					sum=getArbeitsAufwandGesamtByMasch();
			}
		}
		if (sum==null) return 0.0;
		return MathHelper.round(sum,2);
	}
	
	public Double getVkArbeitAllgemeinAkh()
	{
		// Permanent labour minus permanent machine labour. With the figures above, 7.45 minus 0.95
		// gives 6.5.
		if(getArbeitsAufwandStaendig()==null) return null;
		if (getArbeitsAufwandMaschStaendig() == null) return null;
		return MathHelper.round(getArbeitsAufwandStaendig()-getArbeitsAufwandMaschStaendig(),2);
	}
	
	public Double getTrockAnteilZuTrocknen()
	{
		return trockAnteilZuTrocknen;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockAnteilZuTrocknenProBetrZeitraum()
	{
		return trockAnteilZuTrocknenProBetrZeitraum;
	}

	public Double getTrockAnteilZuTrocknenForBetrZeitraum(int zeitraumKz)
	{
		// The drying lookups compare using getKz().intValue(), so the list and each Kz visited
		// must be non-null. The first matching period wins.
		for(KzTaggedDoubleValue o : trockAnteilZuTrocknenProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTrockAnteilZuTrocknenForCurBetrZeitraum()
	{
		return getTrockAnteilZuTrocknenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockAnfangsfeuchte()
	{
		return trockAnfangsfeuchte;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockAnfangsfeuchteProBetrZeitraum()
	{
		return trockAnfangsfeuchteProBetrZeitraum;
	}
	
	public Double getTrockAnfangsfeuchteForBetrZeitraum(int zeitraumKz)
	{
		// Same unguarded first-match lookup for the starting-moisture table.
		for(KzTaggedDoubleValue o : trockAnfangsfeuchteProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTrockAnfangsfeuchteForCurBetrZeitraum()
	{
		return getTrockAnfangsfeuchteForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockEndfeuchte()
	{
		return trockEndfeuchte;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockEndfeuchteProBetrZeitraum()
	{
		return trockEndfeuchteProBetrZeitraum;
	}
	
	public Double getTrockEndfeuchteForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockEndfeuchteProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockEndfeuchteForCurBetrZeitraum()
	{
		return getTrockEndfeuchteForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getTrockSockelbetragProBetrZeitraum()
	{
		return trockSockelbetragProBetrZeitraum;
	}
	
	public Double getTrockSockelbetragForBetrZeitraum(int zeitraumKz)
	{
		// Same unguarded lookup for the base-amount table. The result feeds
		// getTrockSockelbetragForCurBetrZeitraumCorrected.
		for(KzTaggedDoubleValue o : trockSockelbetragProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockSockelbetragForCurBetrZeitraum()
	{
		return getTrockSockelbetragForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getTrockKostenProProzProBetrZeitraum()
	{
		return trockKostenProProzProBetrZeitraum;
	}
	
	public Double getTrockKostenProProzForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockKostenProProzProBetrZeitraum)
		{
			// The per-point cost read here is scaled by getTrocknungErtragFaktor in the Corrected
			// variant.
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockKostenProProzForCurBetrZeitraum()
	{
		return getTrockKostenProProzForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockKosten()
	{
		return trockKosten;
	}

	public Double getTrockMwst()
	{
		return trockMwst;
	}
	
	public void setTrockAnteilZuTrocknen(Double trockAnteilZuTrocknen)
	{
		this.trockAnteilZuTrocknen = trockAnteilZuTrocknen;
	}

	public void setTrockAnteilZuTrocknenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum)
	{
		this.trockAnteilZuTrocknenProBetrZeitraum = trockAnteilZuTrocknenProBetrZeitraum;
	}

	public void setTrockAnfangsfeuchte(Double trockAnfangsfeuchte)
	{
		this.trockAnfangsfeuchte = trockAnfangsfeuchte;
	}

	public void setTrockAnfangsfeuchteProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum)
	{
		this.trockAnfangsfeuchteProBetrZeitraum = trockAnfangsfeuchteProBetrZeitraum;
	}

	public void setTrockEndfeuchte(Double trockEndfeuchte)
	{
		this.trockEndfeuchte = trockEndfeuchte;
	}

	public void setTrockEndfeuchteProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum)
	{
		this.trockEndfeuchteProBetrZeitraum = trockEndfeuchteProBetrZeitraum;
	}

	public void setTrockSockelbetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum)
	{
		this.trockSockelbetragProBetrZeitraum = trockSockelbetragProBetrZeitraum;
	}


	public void setTrockKostenProProzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum)
	{
		this.trockKostenProProzProBetrZeitraum = trockKostenProProzProBetrZeitraum;
	}
	public void setTrockKosten(Double trockKosten)
	{
		this.trockKosten = trockKosten;
	}

	public void setTrockMwst(Double trockMwst)
	{
		this.trockMwst = trockMwst;
	}

	public Double getTrocknungErtragFaktor()
	{
		if (getTrockAnfangsfeuchte()== null) return null;
		if (getTrockEndfeuchte() == null) return null;
		
		// Reduces the yield by 1.163 times the fraction of moisture removed. From 20 to 14
		// percent, (20 - 14) / 100 * 1.163 = 0.06978, so the factor is 0.93022. Returns null if
		// either moisture value is missing.
		return 1-((getTrockAnfangsfeuchte()-getTrockEndfeuchte())/100)*1.163;
	}
	
	public Double getTrockKostenProProzForCurBetrZeitraumCorrected()
	{
		if (getTrockKostenProProzForCurBetrZeitraum() == null) return null;
		
		// Scales the per-point cost by the yield factor, then converts it with trockMwst when
		// display and start-value modes differ. 2.00 times 0.93022 is about 1.86, which becomes
		// about 2.21 when shown brutto from netto values at 19 percent. Both moisture values must
		// be set, since the factor is unboxed.
		Double retValue=MathHelper.round(getTrockKostenProProzForCurBetrZeitraum().doubleValue()*getTrocknungErtragFaktor().doubleValue(),2);
		
		if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
			return MathHelper.round(retValue*(1d+getTrockMwst()/100d),2);
		else if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
			return MathHelper.round(retValue/(1d+getTrockMwst()/100d),2);
		else
			return retValue;
	}

	public Double getTrockSockelbetragForCurBetrZeitraumCorrected()
	{
		if (getTrockSockelbetragForCurBetrZeitraum() == null) return null;
		
		// The same correction for the base amount: 5.00 times 0.93022 is about 4.65 before any VAT
		// conversion.
		Double retValue=MathHelper.round(getTrockSockelbetragForCurBetrZeitraum().doubleValue()*getTrocknungErtragFaktor().doubleValue(),2);
		
		if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
			return MathHelper.round(retValue*(1d+getTrockMwst()/100d),2);
		else if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
			return MathHelper.round(retValue/(1d+getTrockMwst()/100d),2);
		else
			return retValue;
	}

	public Double getAufberKosten()
	{
		return aufberKosten;
	}


	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProz() {
		return aufberAnteilProz;
	}

	/**
	 * @return the aufberKostenProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getAufberKostenProBetrZeitraum() {
		return aufberKostenProBetrZeitraum;
	}

	/**
	 * @return the aufberMwst
	 */
	public Double getAufberMwst() {
		return aufberMwst;
	}

	/**
	 * @param aufberKostenProBetrZeitraum the aufberKostenProBetrZeitraum to set
	 */
	public void setAufberKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum) {
		this.aufberKostenProBetrZeitraum = aufberKostenProBetrZeitraum;
	}

	/**
	 * @param aufberMwst the aufberMwst to set
	 */
	public void setAufberMwst(Double aufberMwst) {
		this.aufberMwst = aufberMwst;
	}

	/**
	 * @param aufberKosten the aufberKosten to set
	 */
	public void setAufberKosten(Double aufberKosten) {
		this.aufberKosten = aufberKosten;
	}

	/**
	 * @param aufberAnteilProz the aufberAnteilProz to set
	 */
	public void setAufberAnteilProz(Double aufberAnteilProz) {
		this.aufberAnteilProz = aufberAnteilProz;
	}

	/**
	 * @return the aufberKosten
	 */
	public Double getAufberKostenForBetrZeitraum(int zeitraumKz) {
		// The list must be non-null. The first entry tagged zeitraumKz wins.
		for(KzTaggedDoubleValue o: aufberKostenProBetrZeitraum) {
			if(o.getKz()==zeitraumKz) {
				return(o.getValue());
			}
		}
		return(null);
	}
	
	/**
	 * @return the aufberKosten
	 */
	public Double getAufberKostenForCurBetrZeitraum() {
		return(getAufberKostenForBetrZeitraum(betrZeitraumKz));
	}
	
	/**
	 * @return the aufberAnteilProzProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getAufberAnteilProzProBetrZeitraum() {
		return aufberAnteilProzProBetrZeitraum;
	}

	/**
	 * @param aufberAnteilProzProBetrZeitraum the aufberAnteilProzProBetrZeitraum to set
	 */
	public void setAufberAnteilProzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum) {
		this.aufberAnteilProzProBetrZeitraum = aufberAnteilProzProBetrZeitraum;
	}
	
	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProzForBetrZeitraum(int zeitraumKz) {
		// Same unguarded first-match lookup for the processing share.
		for(KzTaggedDoubleValue o: aufberAnteilProzProBetrZeitraum) {
			if(o.getKz()==zeitraumKz) {
				return(o.getValue());
			}
		}
		return(null);
	}

	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProzForCurBetrZeitraum() {
		return(getAufberAnteilProzForBetrZeitraum(betrZeitraumKz));
	}
	
	/**
	 * @return the feuchtVermarktungKz
	 */
	public Integer getFeuchtVermarktungKz() {
		return feuchtVermarktungKz;
	}

	/**
	 * @param feuchtVermarktungKz the feuchtVermarktungKz to set
	 */
	public void setFeuchtVermarktungKz(Integer feuchtVermarktungKz) {
		this.feuchtVermarktungKz = feuchtVermarktungKz;
	}

	/**
	 * @return the feuchtVermarktungDefEndFeuchte
	 */
	public Double getFeuchtVermarktungDefEndFeuchte() {
		return feuchtVermarktungDefEndFeuchte;
	}

	/**
	 * @param feuchtVermarktungDefEndFeuchte the feuchtVermarktungDefEndFeuchte to set
	 */
	public void setFeuchtVermarktungDefEndFeuchte(Double feuchtVermarktungDefEndFeuchte) {
		this.feuchtVermarktungDefEndFeuchte = feuchtVermarktungDefEndFeuchte;
	}


	public boolean isExtendedFeuchtBehandlung() {
		// Fixed to false at this level.
		return(false);
	}
	
	public Double getDuengerRelevanterErtrag() {
		// The yield used for fertilizer deductions is the main yield here. changeBetrZeitrCompute
		// multiplies it by the N deduction per dt.
		return(getErtrag());
	}
	
	@Override
	public void changeMwstCompute() {
		// Converts each stored price with the VAT rate of its cost group through the inherited
		// changeMwstCompute(value, rate, precision). Sales prices use verkaufMwst, own machine
		// costs eigmaschMwst, each external machine cost its work's own rate, fertilizer values
		// duengerMineralMwst, and storage construction costs vkInvestMwst.
		// super.changeMwstCompute() runs last.
		if(verkaufsProdukte!=null)
			for(VerkaufsProdukt vp: verkaufsProdukte) {
				vp.setPreisVerkaufsProdukt(changeMwstCompute(vp.getPreisVerkaufsProdukt(), verkaufMwst, 2));
			}
		leistNLieferBetrIndiv= changeMwstCompute(leistNLieferBetrIndiv, duengerMineralMwst , 2);
		saatgutZukaufPreis= changeMwstCompute(saatgutZukaufPreis, saatgutMwSt, 2);
		for(StringTaggedDoubleValue ps: pflanzenSchutzKosten) {
			ps.setValue(changeMwstCompute(ps.getValue(),pflanzschutzMwSt , 2));
		}
		// pflanzenSchutzKosten, maschinenArbeiten and duengeMittel are looped without null checks,
		// so they must be non-null here.
		for(MaschinenArbeit<?> ma: maschinenArbeiten) {
			ma.setKostenEigen(changeMwstCompute(ma.getKostenEigen(), eigmaschMwst, 2));
			ma.setKostenFremd(changeMwstCompute(ma.getKostenFremd(), ma.getMwstFremd(), 2));
		}
		eigmaschKosten= changeMwstCompute(eigmaschKosten, eigmaschMwst,2);
		trockKosten= changeMwstCompute(trockKosten, trockMwst,2);
		aufberKosten= changeMwstCompute(aufberKosten, aufberMwst,2);
		// The nutrient prices pass null as the third argument where the other values pass 2.
		duengerPreisN= changeMwstCompute(duengerPreisN, duengerMineralMwst,null);
		duengerPreisP2O5= changeMwstCompute(duengerPreisP2O5, duengerMineralMwst,null);
		duengerPreisK2O= changeMwstCompute(duengerPreisK2O, duengerMineralMwst,null);
		sonstDuengerKosten= changeMwstCompute(sonstDuengerKosten, duengerMineralMwst,2);
		for(DuengeMittel d: duengeMittel) {
			d.setKostenProEinheit(changeMwstCompute(d.getKostenProEinheit(), duengerMineralMwst,2));
		}
		vkLagerBauKostenJeM3=changeMwstCompute(vkLagerBauKostenJeM3, vkInvestMwst,2);
		super.changeMwstCompute();
	}
	
	
	/**************************************************
	 * 	Maschinen Methoden
	 **************************************************/
	
	@Override
	public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz) {
		// Ignores the Kz and returns getBergungsErtrag(). getErtragMethodForMaschinenArbeitKz
		// names that method as a string, so the two must change together.
		return(getBergungsErtrag());
	}
	
	public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz) {
		return("getBergungsErtrag");
	}

	@Override
	public Double getStrohErtrag() {
		return(null);
	}
	
	
	public void changeBetrZeitrMaschArbeitenCompute(int betrZeitraumKz, int schlaggroesse) {
		// For each machine work, recomputes time, own cost and external cost from methods that
		// receive this and the total pass count, so they can read any field of this object.
		// External costs of 100 or more go through MathHelper.round with precision 1, for example
		// 123.46, while smaller values such as 99.87 are stored as returned.
		for(MaschinenArbeit<?> maschinenArbeit: maschinenArbeiten) {
			maschinenArbeit.setArbeitszeit(maschinenArbeit.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt()));
			maschinenArbeit.setKostenEigen(maschinenArbeit.getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt()));
			Double kostenFremd=maschinenArbeit.getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt());
			if(kostenFremd != null && kostenFremd >=100)
				maschinenArbeit.setKostenFremd(MathHelper.round(kostenFremd, 1));
			else
				maschinenArbeit.setKostenFremd(kostenFremd);
		}
	}

	
	/**
	 * (re)compute values when the "betrZeitraum" changes
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// Refreshes the period-dependent current values from their tables. super runs first, then
		// the yield, so that the N deduction further down already uses the new yield. Machine work
		// is recomputed near the end, once its inputs are updated.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// GanzPflanzenSilageParamIn instances keep their yield. For other types, the default
		// region's average for the new period becomes ertrag.
		if(!(this instanceof GanzPflanzenSilageParamIn) && getErtragDefaultRegion()!=null) setErtrag(getErtragDefaultRegion().getErtragAvgForBetrZeitraum(neuBetrZeitraumKz));
		if(getVerkaufsProdukte()!=null) for(VerkaufsProdukt vp: getVerkaufsProdukte()) {
			// A product's share and market price are replaced only when its per-period table has
			// rows, so products without tables keep their values.
			if((vp.getAnteilVerkaufsProduktProBetrZeitraum()!=null) && (!vp.getAnteilVerkaufsProduktProBetrZeitraum().isEmpty())) vp.setAnteilVerkaufsProdukt(vp.getAnteilVerkaufsProduktForBetrZeitraum(neuBetrZeitraumKz));
			if((vp.getVerkaufsProdukt()!=null) && (vp.getVerkaufsProdukt().getMarktPreisAvgProBetrZeitraum()!=null) && (!vp.getVerkaufsProdukt().getMarktPreisAvgProBetrZeitraum().isEmpty())) vp.setPreisVerkaufsProdukt(vp.getVerkaufsProdukt().getMarktPreisAvgForBetrZeitraum(neuBetrZeitraumKz));
		}
		if(getPflanzeDefaults()!=null) {
			// Seed quantity and purchase price come from the plant defaults for the new period,
			// but only when defaults exist.
			saatgutMenge=getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(neuBetrZeitraumKz);
			saatgutZukaufPreis=getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz);
		}
		// Each protection-cost row is matched by name, ignoring case, against the new period's
		// cost rows. It takes value1, value2 or value3 for intensity 1, 2 or 3, and a null or
		// other intensity falls back to value2. getPflanzenSchutzForBetrZeitraum must find an
		// entry for the new period.
		for(StringTaggedDoubleValue ps: pflanzenSchutzKosten) {
			for(StringTaggedThreeDoubles o: getPflanzenSchutzForBetrZeitraum(neuBetrZeitraumKz).getPflanzSchutzKostByArt()) {
				if(o.getStr().equalsIgnoreCase(ps.getStr())) {
					if(pflanzschutzIntensitaet == null) ps.setValue(o.getValue2());
					else switch(pflanzschutzIntensitaet) {
					  case 1: ps.setValue(o.getValue1());break;
					  case 2: ps.setValue(o.getValue2());break;
					  case 3: ps.setValue(o.getValue3());break;
					  default: ps.setValue(o.getValue2());break;
					}
				}
			}
		}
		// dieselPreis and its table come from the superclass. Like the lines below, the current
		// value is passed as the third argument to getValueForBetrZeitr.
		dieselPreis=getValueForBetrZeitr(dieselPreisProBetrZeitraum, neuBetrZeitraumKz, dieselPreis);
		trockAnteilZuTrocknen=getValueForBetrZeitr(trockAnteilZuTrocknenProBetrZeitraum, neuBetrZeitraumKz, trockAnteilZuTrocknen);
		trockAnfangsfeuchte=getValueForBetrZeitr(trockAnfangsfeuchteProBetrZeitraum, neuBetrZeitraumKz, trockAnfangsfeuchte);
		trockEndfeuchte=getValueForBetrZeitr(trockEndfeuchteProBetrZeitraum, neuBetrZeitraumKz, trockEndfeuchte);
		// The drying cost is rebuilt only after both moisture values have been updated. With 20
		// and 14 percent, a corrected 2.00 per point and a corrected base of 5.00, the result is 6
		// * 2.00 + 5.00 = 17.00. The Corrected getters look up the period in betrZeitraumKz, not
		// neuBetrZeitraumKz.
		if((getTrockAnfangsfeuchte()!=null) && (getTrockEndfeuchte()!=null) && (getTrockKostenProProzForCurBetrZeitraumCorrected()!=null))
			setTrockKosten(MathHelper.round((getTrockAnfangsfeuchte().doubleValue()-getTrockEndfeuchte().doubleValue())*getTrockKostenProProzForCurBetrZeitraumCorrected().doubleValue()+getTrockSockelbetragForCurBetrZeitraumCorrected().doubleValue(),2));
		aufberKosten=getValueForBetrZeitr(aufberKostenProBetrZeitraum, neuBetrZeitraumKz, aufberKosten);
		aufberAnteilProz=getValueForBetrZeitr(aufberAnteilProzProBetrZeitraum, neuBetrZeitraumKz, aufberAnteilProz);
		duengerPreisN=getValueForBetrZeitr(duengerPreisNDefaults, neuBetrZeitraumKz, duengerPreisN);
		duengerPreisP2O5=getValueForBetrZeitr(duengerPreisP2O5Defaults, neuBetrZeitraumKz, duengerPreisP2O5);
		duengerPreisK2O=getValueForBetrZeitr(duengerPreisK2ODefaults, neuBetrZeitraumKz, duengerPreisK2O);
		
		// Need values are replaced only when their table has rows, so an empty table leaves the
		// used value as it was.
		if((duengerBedarfNProBetrZeitraum!=null) && (!duengerBedarfNProBetrZeitraum.isEmpty())) duengerBedarfNUsed=getValueForBetrZeitr(duengerBedarfNProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfNUsed);
		if((duengerBedarfP2O5ProBetrZeitraum!=null) && (!duengerBedarfP2O5ProBetrZeitraum.isEmpty())) duengerBedarfP2O5Used=getValueForBetrZeitr(duengerBedarfP2O5ProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfP2O5Used);
		if((duengerBedarfK2OProBetrZeitraum!=null) && (!duengerBedarfK2OProBetrZeitraum.isEmpty())) duengerBedarfK2OUsed=getValueForBetrZeitr(duengerBedarfK2OProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfK2OUsed);
		
		duengerZuschlagN=getValueForBetrZeitr(duengerZuschlagNProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagN);
		duengerZuschlagP=getValueForBetrZeitr(duengerZuschlagPProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagP);
		duengerZuschlagK=getValueForBetrZeitr(duengerZuschlagKProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagK);
		// duengerAbschlagN has two sources. The first is yield times the per-dt value, so 80 dt
		// times 1.2 gives 96.0. The per-ha table then overrides that result whenever it has rows.
		if(duengerAbschlagNProKgJeDtErtragProBetrZeitraum!=null && (!duengerAbschlagNProKgJeDtErtragProBetrZeitraum.isEmpty()))
			duengerAbschlagN = MathHelper.round(getDuengerRelevanterErtrag() * getValueForBetrZeitr(duengerAbschlagNProKgJeDtErtragProBetrZeitraum, neuBetrZeitraumKz),1);
		if(duengerAbschlagNProBetrZeitraum!=null && (!duengerAbschlagNProBetrZeitraum.isEmpty()))
			duengerAbschlagN=getValueForBetrZeitr(duengerAbschlagNProBetrZeitraum, neuBetrZeitraumKz);
		// Fertilizer unit costs use the two-argument lookup, which receives no current value.
		// duengeMittel must be non-null.
		for(DuengeMittel d: duengeMittel) {
			d.setKostenProEinheit(getValueForBetrZeitr(d.getKostenProEinheitProBetrZeitraum(),neuBetrZeitraumKz));
		}
		vkLagerBauKostenJeM3 = getValueForBetrZeitr(vkLagerBauKostenJeM3ProBetrZeitraum, neuBetrZeitraumKz, vkLagerBauKostenJeM3);
		vkSonstFlaechKost= getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstFlaechKost);
		// Lease values are refreshed for all types except GanzPflanzenSilageParamIn, but still for
		// instances that are also AbstractHueteHaltungParamIn.
		if(!(this instanceof GanzPflanzenSilageParamIn) || (this instanceof AbstractHueteHaltungParamIn)) {
			vkPacht=getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz, vkPacht);
			vkPachtAnsatz=getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkPachtAnsatz);
		}
		vkLieferrechte=getValueForBetrZeitr(vkLieferrechteProBetrZeitraum, neuBetrZeitraumKz, vkLieferrechte);
		vkSonstLieferrechtKost=getValueForBetrZeitr(vkSonstLieferrechtKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstLieferrechtKost);
		vkLieferrechteAnsatz=getValueForBetrZeitr(vkLieferrechteAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkLieferrechteAnsatz);
		// A feed price is refreshed only when a feed is chosen and found in its list.
		if(getFutMitEnergieCurrent()!=null) setPreisJeDtFmEnergieFutMit(getFutMitEnergieCurrent().getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		if(getFutMitEiweissCurrent()!=null) setPreisJeDtFmEiweissFutMit(getFutMitEiweissCurrent().getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		// Runs after yield, diesel price, fertilizer and drying values are set, so anything the
		// machine calculations read from this already holds the new period's values.
		changeBetrZeitrMaschArbeitenCompute(neuBetrZeitraumKz, getSchlaggroesse());
		// The hail values come last, and none of the steps above reads them.
		hagelBetrag=getValueForBetrZeitr(hagelBetragProBetrZeitraum, neuBetrZeitraumKz, hagelBetrag);
		hagelZuschlagProz=getValueForBetrZeitr(hagelZuschlagProzProBetrZeitraum, neuBetrZeitraumKz, hagelZuschlagProz);
		hagelVersErtragAnteil=getValueForBetrZeitr(hagelVersErtragAnteilProBetrZeitraum, neuBetrZeitraumKz, hagelVersErtragAnteil);
	}

    @Override
    public void changeSchlaggroesse(int schlaggroesse) {
        // The new size is stored before super and before the machine recomputation, because the
        // per-work calculations receive this and can read schlaggroesse from it.
        setSchlaggroesse(schlaggroesse);
        super.changeSchlaggroesse(schlaggroesse);
        changeBetrZeitrMaschArbeitenCompute(getBetrZeitraumKz(), schlaggroesse);
    }

    public Double getTreibhausAusgebrachtNzuNh3N() {
        return treibhausAusgebrachtNzuNh3N;
    }

    public void setTreibhausAusgebrachtNzuNh3N(Double treibhausAusgebrachtNzuNh3N) {
        this.treibhausAusgebrachtNzuNh3N = treibhausAusgebrachtNzuNh3N;
    }

    public Double getTreibhausAusgebrachtNh3NzuNh3() {
        return treibhausAusgebrachtNh3NzuNh3;
    }

    public void setTreibhausAusgebrachtNh3NzuNh3(Double treibhausAusgebrachtNh3NzuNh3) {
        this.treibhausAusgebrachtNh3NzuNh3 = treibhausAusgebrachtNh3NzuNh3;
    }

    public Double getTreibhausAusgebrachtNzuNON() {
        return treibhausAusgebrachtNzuNON;
    }

    public void setTreibhausAusgebrachtNzuNON(Double treibhausAusgebrachtNzuNON) {
        this.treibhausAusgebrachtNzuNON = treibhausAusgebrachtNzuNON;
    }

    public String getAusbringtechnikFluessigerWd() {
        // Returns an empty string, not null, for an unset code or a code missing from
        // ausbringArten.
        if (ausbringtechnikFluessigerWdKz == null) {
            return "";
        }
        for (KzTaggedStringValue ktsv : ausbringArten) {
            if (ktsv.getKz() == ausbringtechnikFluessigerWdKz) {
                return ktsv.getValue();
            }
        }
        return "";
    }

    public Integer getAusbringtechnikFluessigerWdKz() {
        return ausbringtechnikFluessigerWdKz;
    }

    public void setAusbringtechnikFluessigerWdKz(Integer ausbringtechnikFluessigerWdKz) {
        this.ausbringtechnikFluessigerWdKz = ausbringtechnikFluessigerWdKz;
    }

    public Double getTreibhausUmrechDirektEmissionen() {
        return treibhausUmrechDirektEmissionen;
    }

    public void setTreibhausUmrechDirektEmissionen(Double treibhausUmrechDirektEmissionen) {
        this.treibhausUmrechDirektEmissionen = treibhausUmrechDirektEmissionen;
    }

    public Double getTreibhausUmrechIndirektEmissionenDeposit() {
        return treibhausUmrechIndirektEmissionenDeposit;
    }

    public void setTreibhausUmrechIndirektEmissionenDeposit(Double treibhausUmrechIndirektEmissionenDeposit) {
        this.treibhausUmrechIndirektEmissionenDeposit = treibhausUmrechIndirektEmissionenDeposit;
    }

    public Double getTreibhausUmrechIndirektEmissionenAuswasch() {
        return treibhausUmrechIndirektEmissionenAuswasch;
    }

    public void setTreibhausUmrechIndirektEmissionenAuswasch(Double treibhausUmrechIndirektEmissionenAuswasch) {
        this.treibhausUmrechIndirektEmissionenAuswasch = treibhausUmrechIndirektEmissionenAuswasch;
    }

    public Double getTreibhausCo2AusHarnstoff() {
        return treibhausCo2AusHarnstoff;
    }

    public void setTreibhausCo2AusHarnstoff(Double treibhausCo2AusHarnstoff) {
        this.treibhausCo2AusHarnstoff = treibhausCo2AusHarnstoff;
    }

    public Double getTreibhausCo2AequiStickstoffNachAbfuhr() {
        return treibhausCo2AequiStickstoffNachAbfuhr;
    }

    public void setTreibhausCo2AequiStickstoffNachAbfuhr(Double treibhausCo2AequiStickstoffNachAbfuhr) {
        this.treibhausCo2AequiStickstoffNachAbfuhr = treibhausCo2AequiStickstoffNachAbfuhr;
    }

    public Double getTreibhausCo2AequiPhosphatNachAbfuhr() {
        return treibhausCo2AequiPhosphatNachAbfuhr;
    }

    public void setTreibhausCo2AequiPhosphatNachAbfuhr(Double treibhausCo2AequiPhosphatNachAbfuhr) {
        this.treibhausCo2AequiPhosphatNachAbfuhr = treibhausCo2AequiPhosphatNachAbfuhr;
    }

    public Double getTreibhausCo2AequiKaliumNachAbfuhr() {
        return treibhausCo2AequiKaliumNachAbfuhr;
    }

    public void setTreibhausCo2AequiKaliumNachAbfuhr(Double treibhausCo2AequiKaliumNachAbfuhr) {
        this.treibhausCo2AequiKaliumNachAbfuhr = treibhausCo2AequiKaliumNachAbfuhr;
    }

    public Double getTreibhausCo2AnteilKalkAusKasNachAbfuhr() {
        return treibhausCo2AnteilKalkAusKasNachAbfuhr;
    }

    public void setTreibhausCo2AnteilKalkAusKasNachAbfuhr(Double treibhausCo2AnteilKalkAusKasNachAbfuhr) {
        this.treibhausCo2AnteilKalkAusKasNachAbfuhr = treibhausCo2AnteilKalkAusKasNachAbfuhr;
    }

    public ArrayList<StringTaggedThreeDoubles> getTreibhausPflanzschutz() {
        return treibhausPflanzschutz;
    }

    public void setTreibhausPflanzschutz(ArrayList<StringTaggedThreeDoubles> treibhausPflanzschutz) {
        this.treibhausPflanzschutz = treibhausPflanzschutz;
    }

    public StringTaggedThreeDoubles getTreibhausPflanzschutzGesamt() {
        return treibhausPflanzschutzGesamt;
    }

    public void setTreibhausPflanzschutzGesamt(StringTaggedThreeDoubles treibhausPflanzschutzGesamt) {
        this.treibhausPflanzschutzGesamt = treibhausPflanzschutzGesamt;
    }

    public Integer getTreibhausPflanzenSchutzZeilen() {
        // Counts the rows of treibhausPflanzschutz, which must be non-null for this to work.
        return treibhausPflanzschutz.size();
    }

    public Double getTreibhausStromInlandKwhZuCo2() {
        return treibhausStromInlandKwhZuCo2;
    }

    public void setTreibhausStromInlandKwhZuCo2(Double treibhausStromInlandKwhZuCo2) {
        this.treibhausStromInlandKwhZuCo2 = treibhausStromInlandKwhZuCo2;
    }

    public Double getTreibhausStromVerbrauchReinigung() {
        return treibhausStromVerbrauchReinigung;
    }

    public void setTreibhausStromVerbrauchReinigung(Double treibhausStromVerbrauchReinigung) {
        this.treibhausStromVerbrauchReinigung = treibhausStromVerbrauchReinigung;
    }

    public Double getTreibhausStromVerbrauchTrocknung() {
        return treibhausStromVerbrauchTrocknung;
    }

    public void setTreibhausStromVerbrauchTrocknung(Double treibhausStromVerbrauchTrocknung) {
        this.treibhausStromVerbrauchTrocknung = treibhausStromVerbrauchTrocknung;
    }

    public ArrayList<KzTaggedStringValue> getAusbringArten() {
        return ausbringArten;
    }

    public void setAusbringArten(ArrayList<KzTaggedStringValue> ausbringArten) {
        this.ausbringArten = ausbringArten;
    }

    public Double getTreibhausHeizoelVerbrauchTrocknung() {
        return treibhausHeizoelVerbrauchTrocknung;
    }

    public void setTreibhausHeizoelVerbrauchTrocknung(Double treibhausHeizoelVerbrauchTrocknung) {
        this.treibhausHeizoelVerbrauchTrocknung = treibhausHeizoelVerbrauchTrocknung;
    }

    public List<FutterKomponente> getProduzierteFutterKomponenten() {
        return produzierteFutterKomponenten;
    }

    public void setProduzierteFutterKomponenten(List<FutterKomponente> produzierteFutterKomponenten) {
        this.produzierteFutterKomponenten = produzierteFutterKomponenten;
    }

    public List<FutterKomponente> getProduzierteProduktKomponenten() {
        return produzierteProduktKomponenten;
    }

    public void setProduzierteProduktKomponenten(List<FutterKomponente> produzierteProduktKomponenten) {
        this.produzierteProduktKomponenten = produzierteProduktKomponenten;
    }

    public Double getTreibhausHumusaufbauSequestierungsrate() {
        return treibhausHumusaufbauSequestierungsrate;
    }

    public void setTreibhausHumusaufbauSequestierungsrate(Double treibhausHumusaufbauSequestierungsrate) {
        this.treibhausHumusaufbauSequestierungsrate = treibhausHumusaufbauSequestierungsrate;
    }

    public Double getTreibhausHumusaufbauUmrechnungsfaktor() {
        return treibhausHumusaufbauUmrechnungsfaktor;
    }

    public void setTreibhausHumusaufbauUmrechnungsfaktor(Double treibhausHumusaufbauUmrechnungsfaktor) {
        this.treibhausHumusaufbauUmrechnungsfaktor = treibhausHumusaufbauUmrechnungsfaktor;
    }

    public void setArbeitsGaengeEigenForMaschinenArbeit(int maschinenArbeitKz, Double value) {
        // Sets the own passes of the first work with the given Kz and then stops. An unknown Kz or
        // a null list changes nothing.
        if (maschinenArbeiten == null) {
            return;
        }
        for (MaschinenArbeit<?> ma : maschinenArbeiten) {
            if (ma.getMaschinenArbeitKz() == maschinenArbeitKz) {
                ma.setAnzahlArbeitsgaengeEigen(value);
                break;
            }
        }
    }

    public void setArbeitsGaengeEigenForMaschinenArbeit(int maschinenArbeitKz, Integer value) {
        // null counts as 0 passes, so null becomes 0.0 and 3 becomes 3.0 before the Double
        // overload runs.
        if (value == null) {
            value = 0;
        }
        setArbeitsGaengeEigenForMaschinenArbeit(maschinenArbeitKz, value.doubleValue());
    }

    public void setArbeitsGaengeFremdForMaschinenArbeit(int maschinenArbeitKz, Double value) {
        if (maschinenArbeiten == null) {
            return;
        }
        for (MaschinenArbeit<?> ma : maschinenArbeiten) {
            if (ma.getMaschinenArbeitKz() == maschinenArbeitKz) {
                ma.setAnzahlArbeitsgaengeFremd(value);
                break;
            }
        }
    }

    public Double getTreibhausUmrechDirektEmissionenAusDuengMitN() {
        return treibhausUmrechDirektEmissionenAusDuengMitN;
    }

    public void setTreibhausUmrechDirektEmissionenAusDuengMitN(Double treibhausUmrechDirektEmissionenAusDuengMitN) {
        this.treibhausUmrechDirektEmissionenAusDuengMitN = treibhausUmrechDirektEmissionenAusDuengMitN;
    }

    public void setArbeitsGaengeFremdForMaschinenArbeit(int maschinenArbeitKz, Integer value) {
        // Same null-to-zero rule for external passes as for own passes.
        if (value == null) {
            value = 0;
        }
        setArbeitsGaengeFremdForMaschinenArbeit(maschinenArbeitKz, value.doubleValue());
    }

    public void setDuengeMittelMenge(int duengeMittelKz, Double menge) {
        // Unlike the pass setters, this does not stop at the first match, so every fertilizer with
        // that Kz gets the quantity. duengeMittel must be non-null.
        for (DuengeMittel dm : duengeMittel) {
            if (dm.getDuengeMittelKz() == duengeMittelKz) {
                dm.setAusbringMenge(menge);
            }
        }
    }

    public Integer getNpreisbewertung() {
        return npreisbewertung;
    }

    public void setNpreisbewertung(Integer npreisbewertung) {
        this.npreisbewertung = npreisbewertung;
    }

    @Override
    public Double getFrischMasseAnwelkgutErtrag() {
        // Ist bei PflanzenBau null
        return null;
    }

    @Override
    public Double getFrischmasseCobsErtragVorLager() {
        // Ist bei PflanzenBau null
        return null;
    }

    @Override
    public Double getFrischMasseFeldErtrag() {
        // Ist bei PflanzenBau null
        return null;
    }
}

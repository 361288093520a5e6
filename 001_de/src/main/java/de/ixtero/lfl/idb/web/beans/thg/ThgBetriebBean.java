/*
 * Holds the state of a greenhouse-gas farm planner for two variants, Ist and Ziel, and derives
 * every area, cost, nutrient, feed and emission figure from that state on demand. Entries arrive
 * through addToIstBetrieb or addToZielBetrieb, which replace an entry being edited (matched by its
 * WirdEditiertId) or append a new one, and leave through removeFromLists; each of these rebuilds
 * the feed, crop-rating and fertiliser lists of the affected variant. Most getters walk a
 * VergleichEintrag list, weight each entry's Berech value by its KonkretFaktor, add up and round
 * with MathHelper. The sums over the entry lists are not cached, so every call walks the lists
 * again, whereas the feed, fertiliser and rating lists change only when the recompute methods run.
 * The animal part splits the farm's livestock emissions among dairy, heifer and bull entries by
 * their share of the directly allocated emissions, and then among products by revenue share.
 */
package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.UmstellAdresse;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts.upload.FormFile;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.GetreideBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import java.util.Iterator;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.GpsGruenlandBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;
import com.talrevan.utils.StringHelper;
import java.util.HashSet;
import java.util.Set;

/**
 * Daten des THG-Betriebsplaners fuer Ist- und Zielbetrieb: eingetragene Verfahren,
 * Flaechen, Verbraeuche, Stromquellen und Druckoptionen sowie Summen, Differenzen,
 * Kosten und Naehrstoffleistungen.
 */
public class ThgBetriebBean implements Serializable {

    protected static final long serialVersionUID = 1L;

    /**
     * eingetragene Verfahren des Betriebes, Ist
     */
    /** Effektliste beim IST-Betrieb */
    protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();

    /**
     * eingetragene Verfahren des Betriebes, Plan
     */
    /** Effektliste beim Ziel-Betrieb */
    protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Ist-Futter
     */
    /** Liste der Futtermittel im IST-Betrieb */
    protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Ziel-Futter
     */
    /** Liste der Futtermittel im Ziel-Betrieb */
    protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<>();

    /**
     * fuer Anzeige in Duenger: Liste Verbrauch und Ablieferung Duenger , Ist
     */
    /** Liste der Duenger im Ist */
    protected ArrayList<ThgBetriebDuengerBean> listIstDuenger = new ArrayList<>();

    /**
     * fuer Anzeige in Duenger: Liste Verbrauch und Ablieferung Duenger , Plan
     */
    /** Liste der Duenger im Ziel */
    protected ArrayList<ThgBetriebDuengerBean> listZielDuenger = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Verbrauch und Ablieferung Futter der Verfahren, Ist
     */
    /** Liste der VerfahrenVerfuetterung-Objekte im Ist. */
    protected ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Verbrauch und Ablieferung Futter der Verfahren, Ziel
     */
    /** Liste der VerfahrenVerfuetterung-Objekte im Ziel. */
    protected ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung der Marktfruechte, Ist
     */
    /** Listen der bewerteten Marktfruechte im Ist. */
    protected ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung der Marktfruechte, Ziel
     */
    /** Listen der bewerteten Marktfruechte im Ziel. */
    protected ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung des Futterbaus, Ist
     */
    /** Listen der bewerteten Futterbau-Pflanzen im Ist. */
    protected ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung des Futterbaus, Ziel
     */
    /** Listen der bewerteten Futterbau-Pflanzen im Ziel. */
    protected ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung = new ArrayList<>();

    /**
     * Markierung je Verfahrens-Id fuer Sammeleintraege, Ist
     * @see #clearMassAdds()
     */
    /** Marker fuer alle Verfahren, die im Ist Betrieb vorkommen. */
    protected final boolean[] massAddIst = new boolean[Verfahren.getMaxVerfahrensId() + 1];

    /**
     * Markierung je Verfahrens-Id fuer Sammeleintraege, Ziel
     * @see #clearMassAdds()
     */
    /** Marker fuer alle Verfahren, die im Ziel Betrieb vorkommen. */
    protected final boolean[] massAddZiel = new boolean[Verfahren.getMaxVerfahrensId() + 1];

    /**
     * Duenger Abgabe Ist, fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    //---------------- DÜNGER ----------------
    /** Duenger-Abgabe im Ist */
    VergleichEintrag duengerAbgabeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Aufnahme Ist , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    /** Duenger-Aufnahme im Ist */
    VergleichEintrag duengerAufnahmeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Abgabe Ziel , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    /** Duenger-Abgabe im Ziel */
    VergleichEintrag duengerAbgabeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Aufnahme Ziel , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    /** Duenger-Aufnahme im Ziel */
    VergleichEintrag duengerAufnahmeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, null, null).clone()));

    /**
     * Angaben zur Personalisierung der Berichte
     */
    /** Adresse des Betriebs */
    private UmstellAdresse betrieb = new UmstellAdresse();

    /**
     * Angaben zur Personalisierung der Berichte
     */
    /** Adresse des Beraters */
    private UmstellAdresse berater = new UmstellAdresse();

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    /** Default-MWSt */
    protected Integer defaultMwstKzIst = 1;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    /** Default-Betriebszeitraum */
    protected Integer defaultBetrZeitrKzIst = 3;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    /** Default-Schlaggroesse */
    protected Integer defaultSchlaggroesseIst = 5;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    /** Default-MWSt */
    protected Integer defaultMwstKzZiel = 1;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    /** Default-Betriebszeitraum */
    protected Integer defaultBetrZeitrKzZiel = 3;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    /** Default-Schlaggroesse */
    protected Integer defaultSchlaggroesseZiel = 5;

    /**
     * Flaeche aus externer Angabe, Ist
     */
    /** Ackerflaeche mit Ist */
    protected Double thgBetriebIstAckerflaeche;

    /**
     * Flaeche aus externer Angabe, Ist
     */
    /** Gruenland mit Ist */
    protected Double thgBetriebIstGruenland;

    /**
     * Flaeche aus externer Angabe, Plan
     */
    /** Ackerflaeche zum Ziel */
    protected Double thgBetriebZielAckerflaeche;

    /**
     * Flaeche aus externer Angabe, Plan
     */
    /** Gruenland im Ziel */
    protected Double thgBetriebZielGruenland;

    /**
     * Betrieblicher Korrekturwert zur Duenger-Rechnung, Ist
     */
    protected Double thgBetriebIstKorrekturDuenger;

    /**
     * Betrieblicher Korrekturwert zur Duenger-Rechnung, Plan
     */
    protected Double thgBetriebZielKorrekturDuenger;

    /**
     * Betrieblicher Korrekturwert zur Pflanzenschutz-Rechnung, Ist
     */
    protected Double thgBetriebIstKorrekturPflanzenschutz;

    /**
     * Betrieblicher Korrekturwert zur Pflanzenschutz-Rechnung, Plan
     */
    protected Double thgBetriebZielKorrekturPflanzenschutz;

    /**
     * Wasserverbrauch ausserhalb der Verfahren, Ist
     */
    /** Parameter Wasserverbrauch Ist */
    protected Double wasserverbrauchIst;

    /**
     * Heizoelverbrauch, Ist
     */
    /** Parameter Heizöl Ist */
    protected Double heizoelverbrauchIst;

    /**
     * Dieselverbrauch, Ist
     */
    /** Parameter Diesel Ist */
    protected Double dieselverbrauchIst;

    /**
     * Erdgasverbrauch, Ist
     */
    /** Parameter Erdgas Ist */
    protected Double erdgasverbrauchIst;

    /**
     * Stromverbrauch, Ist
     */
    /** Parameter Strom Ist */
    protected Double stromverbrauchIst;

    /**
     * Wasserverbrauch ausserhalb der Verfahren, Plan
     */
    /** Parameter Wasserverbrauch Ziel */
    protected Double wasserverbrauchZiel;

    /**
     * Heizoelverbrauch, Plan
     */
    /** Parameter Heizöl Ziel */
    protected Double heizoelverbrauchZiel;

    /**
     * Dieselverbrauch, Plan
     */
    /** Parameter Diesel Ziel */
    protected Double dieselverbrauchZiel;

    /**
     * Erdgasverbrauch, Plan
     */
    /** Parameter Erdgas Ziel */
    protected Double erdgasverbrauchZiel;

    /**
     * Stromverbrauch, Plan
     */
    /** Parameter Strom Ziel */
    protected Double stromverbrauchZiel;


    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    /** Parameter Stromquelle Mix Ist */
    protected Double stromquelleMixIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    /** Parameter Stromquelle Photovoltaik Ist */
    protected Double stromquellePhotoIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    /** Parameter Stromquelle Biogas Pflanze Ist */
    protected Double stromquelleBiogasPflanzenIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    /** Parameter Stromquelle Biogas Gülle Ist */
    protected Double stromquelleBiogasGuelleIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    /** Parameter Stromquelle Wind Land Ist */
    protected Double stromquelleWindLandIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    /** Parameter Stromquelle Mix Ziel */
    protected Double stromquelleMixZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    /** Parameter Stromquelle Photovoltaik Ziel */
    protected Double stromquellePhotoZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    /** Parameter Stromquelle Biogas Pflanze Ziel */
    protected Double stromquelleBiogasPflanzenZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    /** Parameter Stromquelle Biogas Gülle Ziel */
    protected Double stromquelleBiogasGuelleZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    /** Parameter Stromquelle Wind Land Ziel */
    protected Double stromquelleWindLandZiel;

    /**
     * Zuletzt ueber "Einlesen" hochgeladene Datei, Ist; transient, wird nicht serialisiert
     */
    /** das per Upload enthaltene Ist-File */
    protected transient FormFile uploadedIstFile;

    /**
     * Zuletzt ueber "Einlesen" hochgeladene Datei, Plan; transient, wird nicht serialisiert
     */
    /** das per Upload enthaltene Ziel-File */
    protected transient FormFile uploadedZielFile;


    /**
     * Sammelt die bei Einlesen-Versuchen aufgetretenen Fehler
     */
    /** Fehlermeldungen fuer Upload IST */
    protected String fehlerLastIstEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen aufgetretenen Fehler
     */
    /** Fehlermeldungen fuer Upload ZIEL */
    protected String fehlerLastZielEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen erreichten Erfolge
     */
    /** Erfolgsmeldungen fuer die IST-Belegung */
    protected String erfolgLastIstEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen erreichten Erfolge
     */
    /** Erfolgsmeldungen fuer die ZIEL-Belegung */
    protected String erfolgLastZielEinlesen;

    /**
     * Fuer Istdaten: Name der lokal gespeicherten Datei.
     */
    /** Dateiname des zuletzt geladenen IST-Parameters */
    protected String lokSaveIstFileName;

    /**
     * Fuer Zieldaten: Name der lokal gespeicherten Datei.
     */
    /**  Dateiname des zuletzt geladenen Ziel-Parameters */
    protected String lokSaveZielFileName;


    /**
     * Flag, ob Defaultwerte auf die Verfahren angewendet werden sollen, Ist
     */
    /**
	 * Parameter, ob Defaults in Verfahren gesetzt werden sollen
	 */
    protected Integer applyDefaultsToVerfahrenFlagIst = 0;

    /**
     * Flag, ob Defaultwerte auf die Verfahren angewendet werden sollen, Plan
     */
    /**
	 * Parameter, ob Defaults in Verfahren gesetzt werden sollen
	 */
    protected Integer applyDefaultsToVerfahrenFlagZiel = 0;

    /**
     * In Druckausgaben das Deckblatt mit Adressen
     */
    // flaggen für den pdf-druck
    public boolean pdfDruckDeckblattMitAdressen = true;

    /**
     * In Druckausgaben Abschnitt Umfangsangaben IstZiel
     */
    public boolean pdfDruckUmfangIstZiel = true;

    /**
     * In Druckausgaben Abschnitt Futterbilanz Ist
     */
    public boolean pdfDruckFutterBilanzIst = true;

    /**
     * In Druckausgaben Abschnitt Futterbilanz Ziel
     */
    public boolean pdfDruckFutterBilanzZiel = true;

    /**
     * In Druckausgaben Abschnitt NaehrstoffSaldi Ist
     */
    public boolean pdfDruckNaehrstoffSaldoIst = true;

    /**
     * In Druckausgaben Abschnitt NaehrstoffSaldi Ziel
     */
    public boolean pdfDruckNaehrstoffSaldoZiel = true;

    /**
     * In Druckausgaben Abschnitt Deckungsbeiträge Ist
     */
    public boolean pdfDruckDeckbeitrIst = true;

    /**
     * In Druckausgaben Abschnitt Deckungsbeiträge Ziel
     */
    public boolean pdfDruckDeckbeitrZiel = true;

    /**
     * In Druckausgaben Abschnitt THG Bewertung Ist
     */
    public boolean pdfDruckThgBewertungIst = true;

    /**
     * In Druckausgaben Abschnitt THG Bewertung Ziel
     */
    public boolean pdfDruckThgBewertungZiel = true;


    /**
     * Clears both marker arrays, builds the two local save file names from today's date, and
     * presets the electricity split of both variants. The Duenger entries and lists are already
     * created by the field initialisers before this body runs, so after construction every getter
     * can be called on empty lists without null checks failing in the guarded methods.
     */
    public ThgBetriebBean() {
        // Sets every slot of both marker arrays to false; both arrays have length
        // getMaxVerfahrensId() + 1, so every Verfahrens-Id from 0 up to that maximum can be used
        // as an index.
        clearMassAdds();

        // The name is the fixed prefix, then whatever DateHelper.getToday() yields, then a
        // variant-specific extension, so the Ist and Ziel files can be told apart by extension;
        // becomeIst and becomeZiel do not change these names.
        lokSaveIstFileName = new StringBuilder("ThgBetriebIst").append(DateHelper.getToday()).append(".thgbetriebist").toString();
        lokSaveZielFileName = new StringBuilder("ThgBetriebZiel").append(DateHelper.getToday()).append(".thgbetriebziel").toString();


        // The five Ist shares add up to 100, which matches the division by 100 in
        // getThgBetriebStromCo2Ist: until a user changes them, the whole electricity amount is
        // priced with the CO2 value of the source looked up by Kennzahl 1.
        this.stromquelleMixIst = 100d;
        this.stromquellePhotoIst = 0d;
        this.stromquelleBiogasPflanzenIst = 0d;
        this.stromquelleBiogasGuelleIst = 0d;
        this.stromquelleWindLandIst = 0d;


        // Same default split for the Ziel variant, kept independent of the Ist shares so both
        // variants can be planned with different sources.
        this.stromquelleMixZiel = 100d;
        this.stromquellePhotoZiel = 0d;
        this.stromquelleBiogasPflanzenZiel = 0d;
        this.stromquelleBiogasGuelleZiel = 0d;
        this.stromquelleWindLandZiel = 0d;
    }

    /**
     * Fuegt den Eintrag an die Liste an; wird er gerade editiert, ersetzt er stattdessen
     * den Rech des Eintrags mit gleicher WirdEditiertId.
     */
    public void addToBetriebsListe(VergleichEintrag addThis, List<VergleichEintrag> list) {
        // Only an entry that carries a WirdEditiertId can replace anything; the ids are compared
        // as int values, so two distinct Integer objects with the same value still match. If no
        // element carries that id, the loop finishes and the entry is appended with its id still
        // set.
        if (addThis.getRech().getWirdEditiertId() != null) {
            // dann ersetzen
            for (VergleichEintrag ve : list) {
                // Elements without an id are skipped by the first test before intValue is called,
                // so only entries currently marked as being edited can be hit.
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    // After a match the existing VergleichEintrag keeps its position and identity
                    // in the list and merely receives the new Berech; both ids are cleared because
                    // ve and addThis now share that Berech, and a left-over id would let the next
                    // edit with the same id match this element again.
                    ve.getRech().setWirdEditiertId(null);
                    addThis.getRech().setWirdEditiertId(null);
                    // ..und nichts mehr anhaengen
                    return;

                }
            }
            // ...andernfalls anfuegen
            list.add(addThis);
        } else {
            //neuen Eintrag hinzufuegen
            list.add(addThis);
        }
    }

    /**
     * Entry point for adding or replacing an Ist entry: it forces Duengerberechnungsart 2 on crop
     * entries, replaces a matching edited entry in place, otherwise appends through
     * addToBetriebsListe, and in both paths rebuilds the Ist feed, rating and fertiliser lists, so
     * getters that read those lists see the change immediately.
     */
    public void addToIstBetrieb(final VergleichEintrag addThis) {
        // A list set to null through setListIstBetrieb is replaced by an empty one here, so the
        // search loop and addToBetriebsListe below always receive a list.
        if (listIstBetrieb == null) {
            listIstBetrieb = new ArrayList<>();
        }
        // Pflanzenbau-Verfahren auf Duengerberechnungsart 2 setzen
        if (addThis.getRech() instanceof PflanzenBauBerech) {
            // The parameter object is cast to PflanzenBauParamIn; Art 2 makes the cost getters use
            // the itemised organic and mineral fertiliser costs of getDuengeMittel instead of
            // getDuengerKostenGesamt, which only getThgBetriebKostenNaehrAbfuhr reads for Art 1
            // entries.
            PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>) addThis.getRech();
            ((PflanzenBauParamIn) prech.getParam()).setDuengerBerechArt(2);
        }

        // es muss ggf ersetzt werden
        if ((addThis.getRech().getWirdEditiertId() != null) && (listIstBetrieb != null) && !listIstBetrieb.isEmpty()) {

            // The replacement search happens here with an early return, so the fallback call
            // further down only runs when no element matched; addToBetriebsListe then searches
            // once more, finds nothing and appends the entry.
            for (VergleichEintrag ve : listIstBetrieb) {
                // Same matching rule as in addToBetriebsListe: the element must carry an id, and
                // both ids must have the same int value.
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    // Clearing the id on both sides ends the editing state, so the shared Berech
                    // is no longer picked up by a later search for that id.
                    ve.getRech().setWirdEditiertId(null);
                    addThis.getRech().setWirdEditiertId(null);
                    // direkt nach verfahrensänderung neu! Die Abgaben sind nun anders
                    recomputeListFuttermittelIst();
                    // The rebuild has already run just above, so the method returns without
                    // appending anything.
                    return;
                }
            }
        }
        // Reached for new entries and for edited entries whose id is not found in the list; in
        // either case the rebuild below runs exactly once.
        addToBetriebsListe(addThis, listIstBetrieb);
        recomputeListFuttermittelIst();
    }


    /**
     * Same sequence as addToIstBetrieb on the Ziel list; recomputeListFuttermittelZiel rebuilds
     * only the Ziel-derived lists, so all Ist lists stay untouched.
     */
    public void addToZielBetrieb(final VergleichEintrag addThis) {
        // A null Ziel list is replaced by an empty one before it is searched or appended to.
        if (listZielBetrieb == null) {
            listZielBetrieb = new ArrayList<>();
        }
        // Pflanzenbau-Verfahren auf Duengerberechnungsart 2 setzen
        if (addThis.getRech() instanceof PflanzenBauBerech) {
            // Every crop entry added to the Ziel side is switched to Duengerberechnungsart 2
            // before it is stored, exactly as on the Ist side.
            PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>) addThis.getRech();
            ((PflanzenBauParamIn) prech.getParam()).setDuengerBerechArt(2);

        }

        // es muss ggf ersetzt werden
        if ((addThis.getRech().getWirdEditiertId() != null) && (listZielBetrieb != null) && !listZielBetrieb.isEmpty()) {

            // Replacement search for an edited Ziel entry; a match swaps only the Berech of the
            // existing element.
            for (VergleichEintrag ve : listZielBetrieb) {
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    ve.getRech().setWirdEditiertId(null);
                    addThis.getRech().setWirdEditiertId(null);
                    // direkt nach verfahrensänderung neu! Die Abgaben sind nun anders
                    recomputeListFuttermittelZiel();
                    // Returns after the rebuild so the entry is not appended a second time.
                    return;
                }
            }
        }
        // New entries and unmatched edited entries are appended here, and the Ziel-derived lists
        // are rebuilt right afterwards.
        addToBetriebsListe(addThis, listZielBetrieb);
        recomputeListFuttermittelZiel();
    }


    /**
     * Returns the live list, not a copy; code that changes it directly must call
     * recomputeListFuttermittelIst itself, otherwise the feed, fertiliser and rating lists keep
     * describing the old entries.
     */
    public ArrayList<VergleichEintrag> getListIstBetrieb() {
        return listIstBetrieb;
    }

    /**
     * Live Ziel list; the same rule applies with recomputeListFuttermittelZiel.
     */
    public ArrayList<VergleichEintrag> getListZielBetrieb() {
        return listZielBetrieb;
    }

    /**
     * Entered arable area of the Ist farm; it is only used as the target in
     * getThgBetriebIstAckerflaecheDiff and is not part of the per-hectare nutrient getters.
     */
    public Double getThgBetriebIstAckerflaeche() {
        return thgBetriebIstAckerflaeche;
    }

    /**
     * Only stores the value; nothing is recomputed, because the difference getter reads it on
     * every call.
     */
    public void setThgBetriebIstAckerflaeche(Double thgBetriebIstAckerflaeche) {
        this.thgBetriebIstAckerflaeche = thgBetriebIstAckerflaeche;

    }

    public Double getThgBetriebIstGruenland() {
        return thgBetriebIstGruenland;
    }

    /**
     * Stores the entered grassland area of the Ist farm for getThgBetriebIstGruenlandflaecheDiff.
     */
    public void setThgBetriebIstGruenland(Double thgBetriebIstGruenland) {
        this.thgBetriebIstGruenland = thgBetriebIstGruenland;

    }

    public Double getThgBetriebZielAckerflaeche() {
        return thgBetriebZielAckerflaeche;
    }

    /**
     * Stores the entered Ziel arable area; becomeZiel copies it from another bean.
     */
    public void setThgBetriebZielAckerflaeche(Double thgBetriebZielAckerflaeche) {
        this.thgBetriebZielAckerflaeche = thgBetriebZielAckerflaeche;

    }

    public Double getThgBetriebZielGruenland() {
        return thgBetriebZielGruenland;
    }

    /**
     * Stores the entered Ziel grassland area; like the other areas it may stay null, which the
     * difference getter treats as 0.
     */
    public void setThgBetriebZielGruenland(Double thgBetriebZielGruenland) {
        this.thgBetriebZielGruenland = thgBetriebZielGruenland;

    }

    /**
     * getThgBetriebKonkretFaktor als Summe beider Sektionen des uebergebenen Betriebs
     */
    protected Double getThgBetriebAngegebeneFlaechen(final List<VergleichEintrag> relevantList) {
        // The area is built from the entries themselves: the KonkretFaktor sum of main-crop
        // entries in section 1 plus that of section 2; the entered Ackerflaeche and Gruenland
        // fields play no part here.
        Double istAcker = getThgBetriebKonkretFaktorSumme(1, relevantList);
        Double istGruenland = getThgBetriebKonkretFaktorSumme(2, relevantList);
        Double ist = istAcker;
        // getThgBetriebKonkretFaktorSumme returns a boxed primitive sum and is never null, so in
        // practice the result is simply acker plus gruenland; for example 40 ha in section 1 and
        // 25 ha in section 2 give 65.0. The null branches only cover the Double return type.
        if (ist == null) {
            return istGruenland;

        }
        if (istGruenland == null) {
            return ist;
        }
        return istGruenland + istAcker;
    }


    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeIstAcker() {
        // Section 1 sum of the Ist list; side-crop entries are excluded by
        // getThgBetriebKonkretFaktorSumme.
        return getThgBetriebKonkretFaktorSumme(1, listIstBetrieb);

    }

    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeIstGruenland() {
        // Section 2 sum of the Ist list, computed with the same filter as the arable sum.
        return getThgBetriebKonkretFaktorSumme(2, listIstBetrieb);

    }


    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeZielAcker() {
        // Section 1 sum of the Ziel list.
        return getThgBetriebKonkretFaktorSumme(1, listZielBetrieb);
    }

    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeZielGruenland() {
        // Section 2 sum of the Ziel list.
        return getThgBetriebKonkretFaktorSumme(2, listZielBetrieb);
    }

    /**
     * Summe der konkreten Faktoren aller Hauptkulturen der angegebenen Sektion
     */
    protected Double getThgBetriebKonkretFaktorSumme(final int thgBetriebPlanerSektion,
                                                     final List<VergleichEintrag> relevantList) {
        // The sum starts at 0, so a list without any matching entry yields 0.0 rather than null.
        double ist = 0d;
        if (relevantList != null) {
            relevantList.isEmpty();
        }
        // Expects a non-null list, since the loop dereferences relevantList directly whatever the
        // check above does.
        for (VergleichEintrag ve : relevantList) {
            // An entry counts only if it is in the requested section, has a KonkretFaktor and is
            // not flagged isNebenKultur; a main crop of 10 ha and a side crop of 10 ha in section
            // 1 therefore give 10.0, not 20.0.
            if (ve.getRech().getThgBetriebSektion() == thgBetriebPlanerSektion &&
                    ve.getKonkretFaktor() != null &&
                    !ve.getRech().isNebenKultur()) {
                ist += ve.getKonkretFaktor();
            }
        }
        return ist;
    }

    /**
     * Entered target area minus the area of the main-crop entries in the section. A null target
     * counts as 0, so without an entered area the result is the negative of the listed area.
     * Example: entered 50 ha, entries 30 and 12 ha give 8.0 still unassigned; with no entered area
     * the same entries give -42.0.
     */
    protected Double getThgBetriebDiff(final int thgBetriebPlanerSektion, final Double zielwert,
                                       final List<VergleichEintrag> relevantList) {

        double ziel = 0d;
        // The entered value is copied into a primitive only when present; a null leaves the target
        // at 0.
        if (zielwert != null) {
            ziel = zielwert;

        }

        double ist = 0d;
        if (relevantList != null) {
            relevantList.isEmpty();
        }
        // Uses the same selection as getThgBetriebKonkretFaktorSumme (section, non-null factor, no
        // side crop) and likewise expects a non-null list.
        for (VergleichEintrag ve : relevantList) {
            if (ve.getRech().getThgBetriebSektion() == thgBetriebPlanerSektion &&
                    ve.getKonkretFaktor() != null &&
                    !ve.getRech().isNebenKultur()) {
                ist += ve.getKonkretFaktor();
            }
        }
        // A positive result means entered area not yet covered by entries, a negative one means
        // the entries exceed the entered area.
        return ziel - ist;
    }

    public Double getThgBetriebIstAckerflaecheDiff() {
        // eingebene Ackerfläche MINUS eingetragene Flächen
        return getThgBetriebDiff(1, thgBetriebIstAckerflaeche, listIstBetrieb);

    }

    public Double getThgBetriebZielAckerflaecheDiff() {
        // eingebene Ackerfläche MINUS eingetragene Flächen
        return getThgBetriebDiff(1, thgBetriebZielAckerflaeche, listZielBetrieb);

    }

    public Double getThgBetriebIstGruenlandflaecheDiff() {
        // eingebene Grünlandfläche MINUS eingetragene Flächen
        return getThgBetriebDiff(2, thgBetriebIstGruenland, listIstBetrieb);

    }

    public Double getThgBetriebZielGruenlandflaecheDiff() {
        // eingebene Grünlandfläche MINUS eingetragene Flächen
        return getThgBetriebDiff(2, thgBetriebZielGruenland, listZielBetrieb);

    }


    //		-----------------------------------------------------	Konkret errechnete Gesamtkosten, ohne andere Berechnungen.	 --
    protected double getThgBetriebKostenNaehrAbfuhr(final List<VergleichEintrag> relevantList) {
        // Sums, over crop entries with a factor and Duengerberechnungsart 1, the factor times the
        // Berech's total fertiliser cost. Since addToIstBetrieb, addToZielBetrieb and the
        // recompute methods set Art 2 on every crop entry, entries that passed through them add
        // nothing here unless their Art is set back to 1 afterwards.
        double summe = 0d;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                // Non-crop entries and entries without a factor are skipped before the parameter
                // object is cast.
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    // nur bei Duengerberechnungsart 1 die gesamten Duengerkosten
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                            ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 1) {
                        // Example: 20 ha with getDuengerKostenGesamt 150 adds 3000 to the sum.
                        summe += ve.getKonkretFaktor() * rech.getDuengerKostenGesamt();
                    }
                }
            }
            // Both return paths give summe, which is 0.0 for a null or empty list.
            return summe;
        }
        return summe;
    }


    /**
     * Kosten der organischen Duengemittel bei Duengerberechnungsart 2
     */
    protected double getThgBetriebKostenKonkretOrgDuenger(final List<VergleichEintrag> relevantList) {
        // For Art 2 crop entries the costs of all organic fertilisers (isMineralDuenger false)
        // with a non-null cost are added per unit and then multiplied by the entry's factor.
        // Example: slurry cost 40 and compost cost 25 on 10 ha add 650.
        double summe = 0d;

        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                            ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2) {
                        double orgDuengerSumme = 0d;
                        // getDuengeMittel is iterated without a null check, so an Art 2 crop entry
                        // is expected to carry a fertiliser list, even an empty one.
                        for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel()) {
                            // Mineral fertilisers are left to
                            // getThgBetriebKostenKonkretMinDuenger, so the two methods split each
                            // entry's itemised costs and together cover all of them.
                            if (!dm.isMineralDuenger() && dm.getKosten() != null) {
                                orgDuengerSumme = orgDuengerSumme + dm.getKosten();
                            }
                        }
                        // The per-unit sum is scaled once per entry, so an entry with no organic
                        // fertiliser adds 0.
                        summe += ve.getKonkretFaktor() * orgDuengerSumme;
                    }
                }
            }
            return summe;
        }
        return summe;
    }
    /**
     * Kosten der mineralischen Duengemittel bei Duengerberechnungsart 2
     */
    protected double getThgBetriebKostenKonkretMinDuenger(final List<VergleichEintrag> relevantList) {
        // Mirror of the organic cost sum for the mineral fertilisers of Art 2 crop entries;
        // entries of any other Art add nothing.
        double summe = 0d;

        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                        ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2) {
                        double minDuengerSumme = 0d;
                        for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel()) {
                            // Only fertilisers flagged isMineralDuenger with a non-null cost
                            // count; missing costs are treated as 0 rather than failing.
                            if (dm.isMineralDuenger() && dm.getKosten() != null) {
                                minDuengerSumme = minDuengerSumme + dm.getKosten();
                            }
                        }
                        // Example: two mineral fertilisers of 60 and 35 on 12 ha add 1140.
                        summe += ve.getKonkretFaktor() * minDuengerSumme;
                    }
                }
            }
            return summe;
        }
        return summe;
    }



    /**
     * Pflanzenschutzkosten aller Pflanzenbau-Verfahren
     */
    protected double getThgBetriebKostenPflanzenschutz(final List<VergleichEintrag> relevantList) {
        // Multiplies each crop entry's plant-protection cost by its factor, whatever its
        // Duengerberechnungsart; 5 ha at 80 add 400. Non-crop entries and entries without a factor
        // are skipped, and a null or empty list yields 0.0.
        double summe = 0d;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    summe += ve.getKonkretFaktor() * rech.getPflanzschutzKosten();
                }
            }
            return summe;
        }
        return summe;
    }



    /**
     * Adds the given values while skipping nulls; the result is null only when every argument is
     * null or none is given. Example: (12.0, null, -3.5) gives 8.5, and (null, null) gives null.
     */
    private static Double sumNullTolerant(Double... zahlen) {
        // Ergebnis null, solange keine Zahl vergeben wurde
        Double sum = null;

        for (Double zahl : zahlen) {
            if (zahl != null) {
                // The first non-null value becomes the running sum, so a single value is returned
                // unchanged rather than added to 0.
                if (sum == null) {
                    sum = zahl;
                } else {
                    sum += zahl;
                }
            }
        }
        return sum;
    }


    /**
     * Naehrstoffleistung ohne Ausbringkosten, Ist
     */
    public Double getThgBetriebIstLeistungNLiefer() {
        // Crop-side nutrient revenue of the Ist list, computed by getThgBetriebLeistungNLiefer.
        return getThgBetriebLeistungNLiefer(listIstBetrieb);
    }


    /**
     * Naehrstoffleistung ohne Ausbringkosten, Plan
     */
    public Double getThgBetriebZielLeistungNLiefer() {
        // Crop-side nutrient revenue of the Ziel list.
        return getThgBetriebLeistungNLiefer(listZielBetrieb);
    }

    /**
     * Summe der Naehrstoffleistung ohne Ausbringkosten, auf 2 Stellen gerundet
     */
    protected double getThgBetriebLeistungNLiefer(final List<VergleichEintrag> relevantList) {
        // Only crop entries with a factor and a non-null getNaehrstoffLeistungOhneAusbringKosten
        // add factor times that value; for example 4 ha at 12.345 give 49.38.
        double summe = 0d;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    if (rech.getNaehrstoffLeistungOhneAusbringKosten() != null) {
                        summe += ve.getKonkretFaktor() * rech.getNaehrstoffLeistungOhneAusbringKosten();
                    }
                }
            }
        }
        // The result is rounded to two decimals and is never null, even for a null or empty list.
        return MathHelper.round(summe, 2);
    }



    /**
     * Animal-side manure revenue of the Ist list.
     */
    public Double getThgBetriebIstLeistungWirtsNaehr() {
        return getThgBetriebLeistungWirtsNaehr(listIstBetrieb);
    }

    /**
     * Animal-side manure revenue of the Ziel list.
     */
    public Double getThgBetriebZielLeistungWirtsNaehr() {
        return getThgBetriebLeistungWirtsNaehr(listZielBetrieb);
    }

	
	/**
	 * Counterpart of getThgBetriebLeistungNLiefer for animal entries: only Berechs implementing
	 * ITierHaltungBerech contribute, using the same getNaehrstoffLeistungOhneAusbringKosten
	 * weighted by the factor and rounded to two decimals; the two sums are kept apart and added in
	 * getThgBetriebIstLeistungDuenger.
	 */
	protected double getThgBetriebLeistungWirtsNaehr(List<VergleichEintrag> relevantList) {
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				// Entries without a factor are skipped before the Berech type is inspected.
				if (ve.getKonkretFaktor() == null) {
					continue;
				}
				Double wirtsLeist = null;
				if (ve.getRech() instanceof ITierHaltungBerech) {
					if (ve.getRech().getNaehrstoffLeistungOhneAusbringKosten() != null) {
						wirtsLeist = ve.getRech().getNaehrstoffLeistungOhneAusbringKosten();
					}
				}
				// Crop entries leave wirtsLeist at null and are thus ignored, so no revenue is
				// counted in both sums.
				if (wirtsLeist != null) {
					summe += (ve.getKonkretFaktor() * wirtsLeist);
				}
			}
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Zur Berechnung des gesamten Zukaufs für das IST, wird die Leistung aus
	 * Duenger von den Duengerkosten abgezogen.
	 */
	public Double getThgBetriebIstKostenZukaufDuenger() {
		// The fertiliser revenue is negated and passed as the second value, giving costs minus
		// revenue; both helpers return boxed primitives, so the result is never null here.
		// Example: costs 5000 and revenue 1800 give 3200.
		return sumNullTolerant(this.getThgBetriebIstKostenDuenger(),
				-(this.getThgBetriebIstLeistungDuenger() != null ? this.
						getThgBetriebIstLeistungDuenger() : 0.0));
	}
	
	/**
	 * Zur Berechnung des gesamten Zukaufs für das ZIEL, wird die Leistung aus
	 * Duenger von den Duengerkosten abgezogen.
	 */
	public Double getThgBetriebZielKostenZukaufDuenger() {
		// Same calculation on the Ziel list; a negative result means the revenue from own
		// nutrients exceeds the fertiliser costs.
		return sumNullTolerant(this.getThgBetriebZielKostenDuenger(),
				-(this.getThgBetriebZielLeistungDuenger() != null ? this.
						getThgBetriebZielLeistungDuenger() : 0.0));
	}
	
	/**
	 * Adds manure revenue of animal entries and nutrient revenue of crop entries, each already
	 * rounded to two decimals.
	 */
	public Double getThgBetriebIstLeistungDuenger() {
		return sumNullTolerant(this.getThgBetriebIstLeistungWirtsNaehr(),
				this.getThgBetriebIstLeistungNLiefer());
	}
	
	/**
	 * Ziel counterpart of the total fertiliser revenue.
	 */
	public Double getThgBetriebZielLeistungDuenger() {
		return sumNullTolerant(this.getThgBetriebZielLeistungWirtsNaehr(),
				this.getThgBetriebZielLeistungNLiefer());
	}

	/**
	 * Adds three cost parts: total costs of Art 1 entries and the itemised organic and mineral
	 * costs of Art 2 entries; an entry holds a single Art value, so no entry is counted in both
	 * the first part and the other two.
	 */
	public Double getThgBetriebIstKostenDuenger() {
		return sumNullTolerant(this.getThgBetriebIstKostenNaehrAbfuhr(),
				this.getThgBetriebIstKostenKonkretOrgDuenger(),
				this.getThgBetriebIstKostenKonkretMinDuenger());
	}
	
	/**
	 * Ziel counterpart of the total fertiliser cost.
	 */
	public Double getThgBetriebZielKostenDuenger() {
		return sumNullTolerant(this.getThgBetriebZielKostenNaehrAbfuhr(),
				this.getThgBetriebZielKostenKonkretOrgDuenger(),
				this.getThgBetriebZielKostenKonkretMinDuenger());
	}	
	
	public Double getThgBetriebIstKostenNaehrAbfuhr() {
		return this.getThgBetriebKostenNaehrAbfuhr(this.listIstBetrieb);
	}
	
	public Double getThgBetriebIstKostenKonkretOrgDuenger() {
		return this.getThgBetriebKostenKonkretOrgDuenger(this.listIstBetrieb);
	}

	public Double getThgBetriebIstKostenKonkretMinDuenger() {
		return this.getThgBetriebKostenKonkretMinDuenger(this.listIstBetrieb);
	}

	/**
	 * Plant-protection costs are exposed separately and are not part of
	 * getThgBetriebIstKostenDuenger.
	 */
	public Double getThgBetriebIstKostenPflanzenschutz() {
		return this.getThgBetriebKostenPflanzenschutz(this.listIstBetrieb);
	}
	
	public Double getThgBetriebZielKostenNaehrAbfuhr() {
		return this.getThgBetriebKostenNaehrAbfuhr(this.listZielBetrieb);
	}
	
	public Double getThgBetriebZielKostenKonkretOrgDuenger() {
		return this.getThgBetriebKostenKonkretOrgDuenger(this.listZielBetrieb);
	}

	public Double getThgBetriebZielKostenKonkretMinDuenger() {
		return this.getThgBetriebKostenKonkretMinDuenger(this.listZielBetrieb);
	}

	/**
	 * Ziel plant-protection costs; like the Ist value it includes crop entries of either Art.
	 */
	public Double getThgBetriebZielKostenPflanzenschutz() {
		return this.getThgBetriebKostenPflanzenschutz(this.listZielBetrieb);
	}

	/**
	 * Sections 1, 2 and 3 are used by the Acker, Gruenland and Tiere getters respectively; null,
	 * used by the total getters, selects all sections.
	 */
	public Double getThgBetriebAckerIstStroh() {
		return this.getThgBetriebStroh(1, this.listIstBetrieb);
	}
	
	public Double getThgBetriebGruenlandIstStroh() {
		return this.getThgBetriebStroh(2, this.listIstBetrieb);
	}

	public Double getThgBetriebTiereIstStroh() {
		return this.getThgBetriebStroh(3, this.listIstBetrieb);
	}

	public Double getThgBetriebAckerZielStroh() {
		return this.getThgBetriebStroh(1, this.listZielBetrieb);
	}
	
	public Double getThgBetriebGruenlandZielStroh() {
		return this.getThgBetriebStroh(2, this.listZielBetrieb);
	}

	public Double getThgBetriebTiereZielStroh() {
		return this.getThgBetriebStroh(3, this.listZielBetrieb);
	}

	/**
	 * Total over all sections, in which section 3 is subtracted rather than added (see
	 * getThgBetriebStroh).
	 */
	public Double getThgBetriebIstStroh() {
		return this.getThgBetriebStroh(null, this.listIstBetrieb);
	}
	
	public Double getThgBetriebZielStroh() {
		return this.getThgBetriebStroh(null, this.listZielBetrieb);
	}
	
	/**
	 * Bei der Gesamtsumme wird der Wert der Sektion 3 (Tiere) abgezogen.
	 * 
	 * @param thgBetriebPlanerSektion NULL, wenn die Gesamtsumme erwünscht ist
	 */
	protected Double getThgBetriebStroh(Integer thgBetriebPlanerSektion, List<VergleichEintrag> relevantList) {
		// With a section given, the straw values of that section are simply added. With null, all
		// sections are added except that section 3 values are subtracted, giving the straw of the
		// field sections minus the straw of the animal section. Example: 120 in section 1, 30 in
		// section 2 and 90 in section 3 give 120, 30 and 90 for the section getters and 60 for the
		// total.
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if (thgBetriebPlanerSektion != null) {
					// getThgBetriebSektion returns an int that is compared with intValue; entries
					// of another section are skipped before their straw value is read.
					if (ve.getRech().getThgBetriebSektion() != thgBetriebPlanerSektion.intValue()) {
						continue;
					}
				}
				Double value = ve.getSummeThgBetriebStrohFuerBetrieb();
				// Entries without a straw value are skipped, so a null or empty list gives 0.0.
				if (value != null) {
					if (thgBetriebPlanerSektion == null && ve.getRech().getThgBetriebSektion() == 3) {
						summe -= value;
					} else {
						summe += value;
					}
				}
			}
		}
		return summe;
	}
	
	public Double getThgBetriebAckerZielN() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 1);
	}
	
	public Double getThgBetriebGruenlandZielN() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 1);
	}

	public Double getThgBetriebTiereZielN() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 1);
	}
	
	/**
	 * Ziel N total over all sections, computed without the delivery and intake corrections.
	 */
	public Double getThgBetriebZielN() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1);
	}
	
	public Double getThgBetriebZielNJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		// A missing or tiny listed area (below 0.001) returns null instead of dividing; otherwise
		// the total is divided by the area, e.g. 3250 kg N over 65 ha gives 50.0.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1) / flaeche;
	}

	public Double getThgBetriebAckerZielP2O5() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 2);
	}
	
	public Double getThgBetriebGruenlandZielP2O5() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 2);
	}	
	
	public Double getThgBetriebTiereZielP2O5() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 2);
	}

	public Double getThgBetriebZielP2O5() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2);
	}
	
	public Double getThgBetriebZielP2O5JeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		// Same area guard as the N value: null when the listed area is below 0.001.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2) / flaeche;
	}

	public Double getThgBetriebAckerZielK2O() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebGruenlandZielK2O() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 3);
	}		

	public Double getThgBetriebTiereZielK2O() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebZielK2O() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebZielK2OJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		// Same area guard; K2O is selected with npk 3.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3) / flaeche;
	}
	
	public Double getThgBetriebAckerIstN() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 1);
	}
	
	public Double getThgBetriebGruenlandIstN() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 1);
	}

	public Double getThgBetriebTiereIstN() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 1);
	}

	public Double getThgBetriebIstN() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1);
	}
	
	public Double getThgBetriebIstNJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		// Per-hectare Ist N; the area comes from the entries' factors in sections 1 and 2, not
		// from the entered areas.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1) / flaeche;
	}
	
	public Double getThgBetriebAckerIstP2O5() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebGruenlandIstP2O5() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebTiereIstP2O5() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebIstP2O5() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebIstP2O5JeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		// Per-hectare Ist P2O5 with the same area guard.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2) / flaeche;
	}
	
	public Double getThgBetriebAckerIstK2O() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebGruenlandIstK2O() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebTiereIstK2O() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebIstK2O() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebIstK2OJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		// Per-hectare Ist K2O with the same area guard.
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3) / flaeche;
	}
	
	
	/**
	 * Sums one nutrient over the entries of a section, or over all sections when
	 * thgBetriebPlanerSektion is null; unlike getThgBetriebStroh, the all-section total adds
	 * section 3 like the other sections.
	 */
	protected Double getThgBetriebNaehrstoff(Integer thgBetriebPlanerSektion, List<VergleichEintrag> relevantList, int npk) {
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if (thgBetriebPlanerSektion != null) {
					// Entries of another section are skipped when a section is given.
					if (ve.getRech().getThgBetriebSektion() != thgBetriebPlanerSektion.intValue()) {
						continue;
					}
				}
				Double value = null;
				// npk selects the nutrient: 1 reads N, 2 P2O5 and 3 K2O; any other value leaves
				// value null for every entry, so the method returns 0.0.
				switch (npk) {
					case 1:
						value = ve.getSummeThgBetriebNFuerBetrieb();
						break;
					case 2:
						value = ve.getSummeThgBetriebP2O5FuerBetrieb();
						break;
					case 3:
						value = ve.getSummeThgBetriebK2OFuerBetrieb();
						break;
				}
				// Null values are skipped, so a null or empty list or entries without nutrient
				// data give 0.0, never null.
				if (value != null) {
					summe += value;
				}
			}
		}
		return summe;
	}

	/**
	 * Removes the entry from both variant lists, since the caller need not know which one holds
	 * it; List.remove uses equals and removes only the first match. Both variants are rebuilt
	 * afterwards, even if the entry was in neither list.
	 */
	public void removeFromLists(VergleichEintrag removeThis) {
		if (this.listIstBetrieb != null) {
			this.listIstBetrieb.remove(removeThis);
		}
		if (this.listZielBetrieb != null) {
			this.listZielBetrieb.remove(removeThis);
		}
		// Both rebuilds are needed because the feed, fertiliser and rating lists are refreshed
		// only by these calls, never by the getters.
		this.recomputeListFuttermittelIst();
		this.recomputeListFuttermittelZiel();
	}
	
	public VergleichEintrag getDuengerAbgabeZiel() {
		return duengerAbgabeZiel;
	}

	public VergleichEintrag getDuengerAufnahmeZiel() {
		return duengerAufnahmeZiel;
	}

	/**
	 * Swaps the Berech inside the existing VergleichEintrag instead of replacing the entry, so
	 * code that already holds the entry from getDuengerAbgabeZiel sees the new values.
	 */
	public void setDuengerAbgabeZiel(DuengerAbgabeBerech rech) {
		this.duengerAbgabeZiel.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Same in-place swap for the Ziel intake entry.
	 */
	public void setDuengerAufnahmeZiel(DuengerAufnahmeBerech rech) {
		this.duengerAufnahmeZiel.setRech((DeckBeitragBerech) rech);
	}

	public Double getThgBetriebZielNKorr() {
		// Reads the Berech of the delivery entry directly, so neither the entry nor its Berech may
		// be null here.
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebNFuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebNFuerBetrieb();
		// getThgBetriebNaehrstoff always returns a boxed primitive, so the null branch below never
		// applies to unkorr.
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		// Delivery and intake are both added with a plus sign, so a reduction for delivered
		// fertiliser can only come from a negative Abgabe value. Example: 3000 uncorrected, Abgabe
		// -400 and Aufnahme 150 give 2750.
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	
	
	public VergleichEintrag getDuengerAbgabeIst() {
		return duengerAbgabeIst;
	}

	public VergleichEintrag getDuengerAufnahmeIst() {
		return duengerAufnahmeIst;
	}

	/**
	 * Swaps the Berech inside the existing Ist delivery entry.
	 */
	public void setDuengerAbgabeIst(DuengerAbgabeBerech rech) {
		this.duengerAbgabeIst.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Swaps the Berech inside the existing Ist intake entry.
	 */
	public void setDuengerAufnahmeIst(DuengerAufnahmeBerech rech) {
		this.duengerAufnahmeIst.setRech((DeckBeitragBerech) rech);
	}

	public Double getThgBetriebIstNKorr() {
		// Ist version of the corrected N balance, with the same null handling and sign rule as the
		// Ziel version.
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebNFuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebNFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebZielNKorrJeHa() {
		// The corrected balance uses the same area rule as the uncorrected per-hectare getters:
		// null when the listed area is below 0.001.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielNKorr() / flaeche;
	}

	public Double getThgBetriebIstNKorrJeHa() {
		// Corrected Ist N per hectare; the area is the factor sum of sections 1 and 2 of the Ist
		// list.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstNKorr() / flaeche;
	}

	public Double getThgBetriebZielP2O5Korr() {
		// Corrected P2O5 balance following the same pattern as the N version, with npk 2 for the
		// uncorrected part.
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebP2O5FuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebP2O5FuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebZielP2O5KorrJeHa() {
		// Corrected Ziel P2O5 per hectare with the usual area guard.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielP2O5Korr() / flaeche;
	}

	public Double getThgBetriebIstP2O5Korr() {
		// Corrected Ist P2O5 balance; missing delivery or intake values count as 0.
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebP2O5FuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebP2O5FuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebIstP2O5KorrJeHa() {
		// Corrected Ist P2O5 per hectare with the usual area guard.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstP2O5Korr() / flaeche;
	}

	public Double getThgBetriebZielK2OKorr() {
		// Corrected Ziel K2O balance, npk 3 for the uncorrected part.
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebK2OFuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebK2OFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebZielK2OKorrJeHa() {
		// Corrected Ziel K2O per hectare with the usual area guard.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielK2OKorr() / flaeche;
	}

	public Double getThgBetriebIstK2OKorr() {
		// Corrected Ist K2O balance; missing delivery or intake values count as 0.
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebK2OFuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebK2OFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebIstK2OKorrJeHa() {
		// Corrected Ist K2O per hectare with the usual area guard.
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstK2OKorr() / flaeche;
	}

	/**
	 * Replaces the list without rebuilding anything derived from it; call
	 * recomputeListFuttermittelIst afterwards or the feed, fertiliser and rating lists keep
	 * describing the old entries. A null list is turned into an empty one only by addToIstBetrieb.
	 */
	public void setListIstBetrieb(ArrayList<VergleichEintrag> listIstBetrieb) {
		this.listIstBetrieb = listIstBetrieb;
	}

	/**
	 * Replaces the Ziel list without a rebuild; recomputeListFuttermittelZiel has to follow.
	 */
	public void setListZielBetrieb(ArrayList<VergleichEintrag> listZielBetrieb) {
		this.listZielBetrieb = listZielBetrieb;
	}

	/**
	 * Overload taking a whole entry; unlike the Berech overload it replaces the entry object
	 * itself, so references obtained earlier from getDuengerAbgabeIst no longer reflect this bean.
	 */
	public void setDuengerAbgabeIst(VergleichEintrag duengerAbgabeIst) {
		this.duengerAbgabeIst = duengerAbgabeIst;
	}

	public void setDuengerAufnahmeIst(VergleichEintrag duengerAufnahmeIst) {
		this.duengerAufnahmeIst = duengerAufnahmeIst;
	}

	public void setDuengerAbgabeZiel(VergleichEintrag duengerAbgabeZiel) {
		this.duengerAbgabeZiel = duengerAbgabeZiel;
	}

	public void setDuengerAufnahmeZiel(VergleichEintrag duengerAufnahmeZiel) {
		this.duengerAufnahmeZiel = duengerAufnahmeZiel;
	}
	/**
	 * The field is transient, so after the bean has been serialised and read back this returns
	 * null.
	 */
	public FormFile getUploadedIstFile() {
		return uploadedIstFile;
	}
	/**
	 * Stores the uploaded Ist file for the current request; becomeIst and becomeZiel set it back
	 * to null.
	 */
	public void setUploadedIstFile(FormFile uploadedIstFile) {
		this.uploadedIstFile = uploadedIstFile;
	}
	public FormFile getUploadedZielFile() {
		return uploadedZielFile;
	}
	/**
	 * Stores the uploaded Ziel file; it is also cleared by both become methods.
	 */
	public void setUploadedZielFile(FormFile uploadedZielFile) {
		this.uploadedZielFile = uploadedZielFile;
	}

	/**
	 * Error text of the last Ist import; both become methods reset it to null.
	 */
	public String getFehlerLastIstEinlesen() {
		return fehlerLastIstEinlesen;
	}

	public void setFehlerLastIstEinlesen(String fehlerLastIstEinlesen) {
		this.fehlerLastIstEinlesen = fehlerLastIstEinlesen;
	}

	public String getFehlerLastZielEinlesen() {
		return fehlerLastZielEinlesen;
	}

	public void setFehlerLastZielEinlesen(String fehlerLastZielEinlesen) {
		this.fehlerLastZielEinlesen = fehlerLastZielEinlesen;
	}

	/**
	 * Success text of the last Ist import; both become methods reset it to null.
	 */
	public String getErfolgLastIstEinlesen() {
		return erfolgLastIstEinlesen;
	}

	public void setErfolgLastIstEinlesen(String erfolgLastIstEinlesen) {
		this.erfolgLastIstEinlesen = erfolgLastIstEinlesen;
	}

	public String getErfolgLastZielEinlesen() {
		return erfolgLastZielEinlesen;
	}

	public void setErfolgLastZielEinlesen(String erfolgLastZielEinlesen) {
		this.erfolgLastZielEinlesen = erfolgLastZielEinlesen;
	}

	/**
	 * Name prefilled in the constructor with the current date; the setter can replace it.
	 */
	public String getLokSaveIstFileName() {
		return lokSaveIstFileName;
	}

	public void setLokSaveIstFileName(String lokSaveIstFileName) {
		this.lokSaveIstFileName = lokSaveIstFileName;
	}

	public String getLokSaveZielFileName() {
		return lokSaveZielFileName;
	}

	public void setLokSaveZielFileName(String lokSaveZielFileName) {
		this.lokSaveZielFileName = lokSaveZielFileName;
	}

	/**
	 * Returns the live array, so writes through it change the bean's markers directly.
	 */
	public boolean[] getMassAddIstArray() {
		return massAddIst;
	}

	public boolean[] getMassAddZielArray() {
		return massAddZiel;
	}

	/**
	 * idx is a Verfahrens-Id; a negative value or one above getMaxVerfahrensId throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setMassAddIst(int idx, boolean v) {
		massAddIst[idx] = v;
	}

	public void setMassAddZiel(int idx, boolean v) {
		massAddZiel[idx] = v;
	}

	/**
	 * Both arrays have the same length, so a single loop resets both; the != bound works because i
	 * starts at 0 and grows by one.
	 */
	public void clearMassAdds() {
		for (int i = 0; i != massAddIst.length; i++) {
			massAddIst[i] = false;
			massAddZiel[i] = false;
		}
	}

	// uebernimmt die Ist-Listen etc von einem anderen Bean.
	public void becomeIst(ThgBetriebBean alles) {
		// The lists and Duenger entries are shared by reference with alles, not copied, so changes
		// through either bean show up in both until one of them replaces a list.
		listIstBetrieb = alles.listIstBetrieb;
		listIstFuttermittel = alles.listIstFuttermittel;
		listIstVerfahrenVerfuettert = alles.listIstVerfahrenVerfuettert;
		listIstMarktfruchtBewertung = alles.listIstMarktfruchtBewertung;
		listIstFutterbauBewertung = alles.listIstFutterbauBewertung;
		listIstDuenger = alles.listIstDuenger;
		duengerAbgabeIst = alles.duengerAbgabeIst;
		duengerAufnahmeIst = alles.duengerAufnahmeIst;
		// Entered areas and correction values are taken over as they are, including nulls.
		thgBetriebIstAckerflaeche = alles.thgBetriebIstAckerflaeche;
		thgBetriebIstGruenland = alles.thgBetriebIstGruenland;
		thgBetriebIstKorrekturDuenger = alles.thgBetriebIstKorrekturDuenger;
		thgBetriebIstKorrekturPflanzenschutz = alles.thgBetriebIstKorrekturPflanzenschutz;
		
		// Defaults, consumption values and electricity shares are copied;
		// applyDefaultsToVerfahrenFlagIst, lokSaveIstFileName, the marker arrays, the print flags
		// and all Ziel fields keep their current values.
		defaultMwstKzIst = alles.defaultMwstKzIst;
		defaultBetrZeitrKzIst = alles.defaultBetrZeitrKzIst;
		defaultSchlaggroesseIst = alles.defaultSchlaggroesseIst;
		wasserverbrauchIst = alles.wasserverbrauchIst;
		heizoelverbrauchIst = alles.heizoelverbrauchIst;
		dieselverbrauchIst = alles.dieselverbrauchIst;
		erdgasverbrauchIst = alles.erdgasverbrauchIst;
		stromverbrauchIst = alles.stromverbrauchIst;
		stromquelleMixIst = alles.stromquelleMixIst;
		stromquellePhotoIst = alles.stromquellePhotoIst;
		stromquelleBiogasPflanzenIst = alles.stromquelleBiogasPflanzenIst;
		stromquelleBiogasGuelleIst = alles.stromquelleBiogasGuelleIst;
		stromquelleWindLandIst = alles.stromquelleWindLandIst;
		// Both upload handles are cleared, the Ziel one included, so no earlier upload of either
		// variant remains attached.
		uploadedIstFile = null;
		uploadedZielFile = null; 

		// The report addresses are replaced by those of alles, so becomeIst also changes the
		// Betrieb and Berater data used for the Ziel reports.
		betrieb = alles.getBetrieb();
		berater = alles.getBerater();

		// Messages of earlier imports are reset for both variants.
		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
		erfolgLastIstEinlesen = null;
		erfolgLastZielEinlesen = null;
	}
	/**
	 * Mirror of becomeIst for the Ziel fields; it too overwrites the addresses and clears the
	 * upload handles and messages of both variants, so when becomeIst and becomeZiel are fed from
	 * two different beans, the addresses come from the one passed last.
	 */
	public void becomeZiel(ThgBetriebBean alles) {
		// Ziel lists are shared by reference with alles, just as becomeIst shares the Ist lists.
		listZielBetrieb = alles.listZielBetrieb;
		listZielFuttermittel = alles.listZielFuttermittel;
		listZielVerfahrenVerfuettert = alles.listZielVerfahrenVerfuettert;
		listZielMarktfruchtBewertung = alles.listZielMarktfruchtBewertung;
		listZielFutterbauBewertung = alles.listZielFutterbauBewertung;
		listZielDuenger = alles.listZielDuenger;
		duengerAbgabeZiel = alles.duengerAbgabeZiel;
		duengerAufnahmeZiel = alles.duengerAufnahmeZiel;
		thgBetriebZielAckerflaeche = alles.thgBetriebZielAckerflaeche;
		thgBetriebZielGruenland = alles.thgBetriebZielGruenland;
		thgBetriebZielKorrekturDuenger = alles.thgBetriebZielKorrekturDuenger;
		thgBetriebZielKorrekturPflanzenschutz = alles.thgBetriebZielKorrekturPflanzenschutz;
		
		// Ziel defaults, consumption values and electricity shares are copied;
		// applyDefaultsToVerfahrenFlagZiel and lokSaveZielFileName are left unchanged.
		defaultMwstKzZiel = alles.defaultMwstKzZiel;
		defaultBetrZeitrKzZiel = alles.defaultBetrZeitrKzZiel;
		defaultSchlaggroesseZiel = alles.defaultSchlaggroesseZiel;
		wasserverbrauchZiel = alles.wasserverbrauchZiel;
		heizoelverbrauchZiel = alles.heizoelverbrauchZiel;
		dieselverbrauchZiel = alles.dieselverbrauchZiel;
		erdgasverbrauchZiel = alles.erdgasverbrauchZiel;
		stromverbrauchZiel = alles.stromverbrauchZiel;
		stromquelleMixZiel = alles.stromquelleMixZiel;
		stromquellePhotoZiel = alles.stromquellePhotoZiel;
		stromquelleBiogasPflanzenZiel = alles.stromquelleBiogasPflanzenZiel;
		stromquelleBiogasGuelleZiel = alles.stromquelleBiogasGuelleZiel;
		stromquelleWindLandZiel = alles.stromquelleWindLandZiel;
		uploadedIstFile = null;
		uploadedZielFile = null; 

		// Addresses are taken from alles here as well.
		betrieb = alles.getBetrieb();
		berater = alles.getBerater();

		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
		erfolgLastIstEinlesen = null;
		erfolgLastZielEinlesen = null;
	}


	public Integer getDefaultMwstKzIst() {
		return defaultMwstKzIst;
	}

	public void setDefaultMwstKzIst(Integer defaultMwstKzIst) {
		this.defaultMwstKzIst = defaultMwstKzIst;
	}

	public Integer getDefaultBetrZeitrKzIst() {
		return defaultBetrZeitrKzIst;
	}

	public void setDefaultBetrZeitrKzIst(Integer defaultBetrZeitrKzIst) {
		this.defaultBetrZeitrKzIst = defaultBetrZeitrKzIst;
	}

	public Integer getDefaultSchlaggroesseIst() {
		return defaultSchlaggroesseIst;
	}

	public void setDefaultSchlaggroesseIst(Integer defaultSchlaggroesseIst) {
		this.defaultSchlaggroesseIst = defaultSchlaggroesseIst;
	}

	public Integer getDefaultMwstKzZiel() {
		return defaultMwstKzZiel;
	}

	public void setDefaultMwstKzZiel(Integer defaultMwstKzZiel) {
		this.defaultMwstKzZiel = defaultMwstKzZiel;
	}

	public Integer getDefaultBetrZeitrKzZiel() {
		return defaultBetrZeitrKzZiel;
	}

	public void setDefaultBetrZeitrKzZiel(Integer defaultBetrZeitrKzZiel) {
		this.defaultBetrZeitrKzZiel = defaultBetrZeitrKzZiel;
	}

	public Integer getDefaultSchlaggroesseZiel() {
		return defaultSchlaggroesseZiel;
	}

	public void setDefaultSchlaggroesseZiel(Integer defaultSchlaggroesseZiel) {
		this.defaultSchlaggroesseZiel = defaultSchlaggroesseZiel;
	}

	public Integer getApplyDefaultsToVerfahrenFlagIst() {
		return applyDefaultsToVerfahrenFlagIst;
	}

	public void setApplyDefaultsToVerfahrenFlagIst(Integer applyDefaultsToVerfahrenFlagIst) {
		this.applyDefaultsToVerfahrenFlagIst = applyDefaultsToVerfahrenFlagIst;
	}

	public Integer getApplyDefaultsToVerfahrenFlagZiel() {
		return applyDefaultsToVerfahrenFlagZiel;
	}

	public void setApplyDefaultsToVerfahrenFlagZiel(Integer applyDefaultsToVerfahrenFlagZiel) {
		this.applyDefaultsToVerfahrenFlagZiel = applyDefaultsToVerfahrenFlagZiel;
	}

	/** String-Version des Parameters */
	public String getWasserverbrauchIstString() {
		// A null value is shown as an empty string so the form field stays blank; otherwise
		// String.valueOf prints the Double, e.g. 1200.0 for 1200.
		if (wasserverbrauchIst == null) {
			return "";
		}
		return String.valueOf(wasserverbrauchIst);
	}

	/**
	 * Parses form text with Double.valueOf; any parse failure, such as an empty string or a comma
	 * decimal like 1,5, stores null instead of throwing, while leading and trailing blanks are
	 * accepted.
	 */
	public void setWasserverbrauchIstString(String wasserverbrauchIst) {
		if (wasserverbrauchIst == null) {
			this.wasserverbrauchIst = null;
			return;
		}
		try {
			this.wasserverbrauchIst = Double.valueOf(wasserverbrauchIst);
		} catch (Exception e) {
			// A rejected input discards the previous value, so a typing error empties the field
			// rather than keeping the old number.
			this.wasserverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getHeizoelverbrauchIstString() {
		// Blank for null, otherwise the Double printed by String.valueOf.
		if (heizoelverbrauchIst == null) {
			return "";
		}
		return String.valueOf(heizoelverbrauchIst);
	}

	/**
	 * Same parsing rule as setWasserverbrauchIstString: invalid text stores null.
	 */
	public void setHeizoelverbrauchIstString(String heizoelverbrauchIst) {
		if (heizoelverbrauchIst == null) {
			this.heizoelverbrauchIst = null;
			return;
		}
		try {
			this.heizoelverbrauchIst = Double.valueOf(heizoelverbrauchIst);
		} catch (Exception e) {
			this.heizoelverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getDieselverbrauchIstString() {
		if (dieselverbrauchIst == null) {
			return "";
		}
		return String.valueOf(dieselverbrauchIst);
	}

	/**
	 * Same parsing rule; note that an entered diesel total overrides the per-entry diesel sums
	 * even on farms without animals.
	 */
	public void setDieselverbrauchIstString(String dieselverbrauchIst) {
		if (dieselverbrauchIst == null) {
			this.dieselverbrauchIst = null;
			return;
		}
		try {
			this.dieselverbrauchIst = Double.valueOf(dieselverbrauchIst);
		} catch (Exception e) {
			this.dieselverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getErdgasverbrauchIstString() {
		if (erdgasverbrauchIst == null) {
			return "";
		}
		return String.valueOf(erdgasverbrauchIst);
	}

	/**
	 * Same parsing rule; without an entered gas total the gas amount is 0, because no entry
	 * supplies a gas demand.
	 */
	public void setErdgasverbrauchIstString(String erdgasverbrauchIst) {
		if (erdgasverbrauchIst == null) {
			this.erdgasverbrauchIst = null;
			return;
		}
		try {
			this.erdgasverbrauchIst = Double.valueOf(erdgasverbrauchIst);
		} catch (Exception e) {
			this.erdgasverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getStromverbrauchIstString() {
		if (stromverbrauchIst == null) {
			return "";
		}
		return String.valueOf(stromverbrauchIst);
	}

	/**
	 * Same parsing rule; the electricity total replaces the per-entry sum only when animals are
	 * present.
	 */
	public void setStromverbrauchIstString(String stromverbrauchIst) {
		if (stromverbrauchIst == null) {
			this.stromverbrauchIst = null;
			return;
		}
		try {
			this.stromverbrauchIst = Double.valueOf(stromverbrauchIst);
		} catch (Exception e) {
			this.stromverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getWasserverbrauchZielString() {
		if (wasserverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(wasserverbrauchZiel);
	}

	/**
	 * Same parsing rule for the Ziel water total.
	 */
	public void setWasserverbrauchZielString(String wasserverbrauchZiel) {
		if (wasserverbrauchZiel == null) {
			this.wasserverbrauchZiel = null;
			return;
		}
		try {
			this.wasserverbrauchZiel = Double.valueOf(wasserverbrauchZiel);
		} catch (Exception e) {
			this.wasserverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getHeizoelverbrauchZielString() {
		if (heizoelverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(heizoelverbrauchZiel);
	}

	/**
	 * Same parsing rule for the Ziel heating-oil total.
	 */
	public void setHeizoelverbrauchZielString(String heizoelverbrauchZiel) {
		if (heizoelverbrauchZiel == null) {
			this.heizoelverbrauchZiel = null;
			return;
		}
		try {
			this.heizoelverbrauchZiel = Double.valueOf(heizoelverbrauchZiel);
		} catch (Exception e) {
			this.heizoelverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getDieselverbrauchZielString() {
		if (dieselverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(dieselverbrauchZiel);
	}

	/**
	 * Same parsing rule for the Ziel diesel total.
	 */
	public void setDieselverbrauchZielString(String dieselverbrauchZiel) {
		if (dieselverbrauchZiel == null) {
			this.dieselverbrauchZiel = null;
			return;
		}
		try {
			this.dieselverbrauchZiel = Double.valueOf(dieselverbrauchZiel);
		} catch (Exception e) {
			this.dieselverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getErdgasverbrauchZielString() {
		if (erdgasverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(erdgasverbrauchZiel);
	}

	/**
	 * Same parsing rule for the Ziel gas total.
	 */
	public void setErdgasverbrauchZielString(String erdgasverbrauchZiel) {
		if (erdgasverbrauchZiel == null) {
			this.erdgasverbrauchZiel = null;
			return;
		}
		try {
			this.erdgasverbrauchZiel = Double.valueOf(erdgasverbrauchZiel);
		} catch (Exception e) {
			this.erdgasverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getStromverbrauchZielString() {
		if (stromverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(stromverbrauchZiel);
	}

	/**
	 * Same parsing rule for the Ziel electricity total.
	 */
	public void setStromverbrauchZielString(String stromverbrauchZiel) {
		if (stromverbrauchZiel == null) {
			this.stromverbrauchZiel = null;
			return;
		}
		try {
			this.stromverbrauchZiel = Double.valueOf(stromverbrauchZiel);
		} catch (Exception e) {
			this.stromverbrauchZiel = null;
		}
	}

	/** Liefert Parameter Wasserverbrauch Ist */
	public Double getWasserverbrauchIst() {
		// Raw entered value; the getters for water amount and CO2 decide whether it replaces the
		// per-entry sum.
		return wasserverbrauchIst;
	}

	/** Liefert Parameter Heizöl Ist */
	public Double getHeizoelverbrauchIst() {
		return heizoelverbrauchIst;
	}

	/** Liefert Parameter Diesel Ist */
	public Double getDieselverbrauchIst() {
		return dieselverbrauchIst;
	}

	/** Liefert Parameter Erdgas Ist */
	public Double getErdgasverbrauchIst() {
		return erdgasverbrauchIst;
	}

	/** Liefert Parameter Strom Ist */
	public Double getStromverbrauchIst() {
		return stromverbrauchIst;
	}

	/** Liefert Parameter Wasserverbrauch Ziel */
	public Double getWasserverbrauchZiel() {
		return wasserverbrauchZiel;
	}

	/** Liefert Parameter Heizöl Ziel */
	public Double getHeizoelverbrauchZiel() {
		return heizoelverbrauchZiel;
	}

	/** Liefert Parameter Diesel Ziel */
	public Double getDieselverbrauchZiel() {
		return dieselverbrauchZiel;
	}

	/** Liefert Parameter Erdgas Ziel */
	public Double getErdgasverbrauchZiel() {
		return erdgasverbrauchZiel;
	}

	/** Liefert Parameter Strom Ziel */
	public Double getStromverbrauchZiel() {
		return stromverbrauchZiel;
	}

	/**
	 * Percentage share of the source looked up by Kennzahl 1 in the Ist electricity CO2
	 * calculation.
	 */
	public Double getStromquelleMixIst() {
		return stromquelleMixIst;
	}

    /*
     * Farm-side lists for feed, fertiliser and crop ratings, the electricity source
     * shares, and the routines that recompute those lists from the comparison entries.
     */
  

public void setStromquelleMixIst(Double stromquelleMixIst) {
        // Shares are stored without checking that the five of a variant add up to 100;
        // getThgBetriebStromCo2Ist divides each by 100 and weights the CO2 per kWh of its source,
        // so shares totalling more than 100 count the electricity more than once.
        this.stromquelleMixIst = stromquelleMixIst;
    }

    public Double getStromquellePhotoIst() {
        return stromquellePhotoIst;
    }

    /**
     * Share of the source looked up by Kennzahl 2.
     */
    public void setStromquellePhotoIst(Double stromquellePhotoIst) {
        this.stromquellePhotoIst = stromquellePhotoIst;
    }

    public Double getStromquelleBiogasPflanzenIst() {
        return stromquelleBiogasPflanzenIst;
    }

    /**
     * Share of the source looked up by Kennzahl 3.
     */
    public void setStromquelleBiogasPflanzenIst(Double stromquelleBiogasPflanzenIst) {
        this.stromquelleBiogasPflanzenIst = stromquelleBiogasPflanzenIst;
    }

    public Double getStromquelleBiogasGuelleIst() {
        return stromquelleBiogasGuelleIst;
    }

    /**
     * Share of the source looked up by Kennzahl 4.
     */
    public void setStromquelleBiogasGuelleIst(Double stromquelleBiogasGuelleIst) {
        this.stromquelleBiogasGuelleIst = stromquelleBiogasGuelleIst;
    }

    public Double getStromquelleWindLandIst() {
        return stromquelleWindLandIst;
    }

    /**
     * Share of the source looked up by Kennzahl 5.
     */
    public void setStromquelleWindLandIst(Double stromquelleWindLandIst) {
        this.stromquelleWindLandIst = stromquelleWindLandIst;
    }

    public Double getStromquelleMixZiel() {
        return stromquelleMixZiel;
    }

    /**
     * Ziel share of the source looked up by Kennzahl 1; a null share is skipped in the CO2 sum.
     */
    public void setStromquelleMixZiel(Double stromquelleMixZiel) {
        this.stromquelleMixZiel = stromquelleMixZiel;
    }

    public Double getStromquellePhotoZiel() {
        return stromquellePhotoZiel;
    }

    public void setStromquellePhotoZiel(Double stromquellePhotoZiel) {
        this.stromquellePhotoZiel = stromquellePhotoZiel;
    }

    public Double getStromquelleBiogasPflanzenZiel() {
        return stromquelleBiogasPflanzenZiel;
    }

    public void setStromquelleBiogasPflanzenZiel(Double stromquelleBiogasPflanzenZiel) {
        this.stromquelleBiogasPflanzenZiel = stromquelleBiogasPflanzenZiel;
    }

    public Double getStromquelleBiogasGuelleZiel() {
        return stromquelleBiogasGuelleZiel;
    }

    public void setStromquelleBiogasGuelleZiel(Double stromquelleBiogasGuelleZiel) {
        this.stromquelleBiogasGuelleZiel = stromquelleBiogasGuelleZiel;
    }

    public Double getStromquelleWindLandZiel() {
        return stromquelleWindLandZiel;
    }

    public void setStromquelleWindLandZiel(Double stromquelleWindLandZiel) {
        this.stromquelleWindLandZiel = stromquelleWindLandZiel;
    }

    /**
     * Filled only by recomputeListFuttermittel; between rebuilds it need not match listIstBetrieb.
     */
    public ArrayList<ThgBetriebFutterBean> getListIstFuttermittel() {
        return listIstFuttermittel;
    }

    public ArrayList<ThgBetriebFutterBean> getListZielFuttermittel() {
        return listZielFuttermittel;
    }

    public ArrayList<ThgBetriebDuengerBean> getListIstDuenger() {
        return listIstDuenger;
    }

    /**
     * Replaces the fertiliser list; the next recompute clears and refills whatever list is set
     * here.
     */
    public void setListIstDuenger(ArrayList<ThgBetriebDuengerBean> listIstDuenger) {
        this.listIstDuenger = listIstDuenger;
    }

    public ArrayList<ThgBetriebDuengerBean> getListZielDuenger() {
        return listZielDuenger;
    }

    public void setListZielDuenger(ArrayList<ThgBetriebDuengerBean> listZielDuenger) {
        this.listZielDuenger = listZielDuenger;
    }

/**
 * Rebuilds everything derived from the Ist entries in a fixed order: Art 2 on crop entries, feed
 * list, crop ratings, fertiliser list. The rating step reads the surplus values of the feed list,
 * so the feed list has to be rebuilt first.
 */
public void recomputeListFuttermittelIst(){
    // The helper calls below iterate listIstBetrieb directly, so it has to be non-null by then
    // even though this loop is guarded.
    if(listIstBetrieb != null){
      for(VergleichEintrag vgl: listIstBetrieb){
        // Every crop entry is set to Art 2 again on each rebuild, so an Art changed on an entry in
        // between is reset here.
        if(vgl.getRech() instanceof PflanzenBauBerech){
          PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
          ((PflanzenBauParamIn)prech.getParam()).setDuengerBerechArt(2);
        }
      }
    }
    // Resets the existing feed beans, refills them from the entries and rebuilds the per-process
    // fed and bedding totals.
    this.recomputeListFuttermittel(listIstFuttermittel, listIstBetrieb, listIstVerfahrenVerfuettert);
    // Uses the freshly rebuilt feed list to attach sold surpluses to the crop ratings.
    this.recomputeListPflanzeBewertung(listIstFuttermittel, listIstMarktfruchtBewertung, listIstFutterbauBewertung, listIstBetrieb);
    // Clears and refills the fertiliser balance; it does not depend on the feed list.
    this.recomputeListDuenger(listIstDuenger, listIstBetrieb);
    
}

/**
 * Same rebuild sequence for the Ziel entries and Ziel-derived lists.
 */
public void recomputeListFuttermittelZiel(){
     if(listZielBetrieb != null){
      for(VergleichEintrag vgl: listZielBetrieb){
        if(vgl.getRech() instanceof PflanzenBauBerech){
          PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
          ((PflanzenBauParamIn)prech.getParam()).setDuengerBerechArt(2);
        }
      }
    }
    // Feed rebuild first, because the rating step below reads its surpluses.
    this.recomputeListFuttermittel(listZielFuttermittel, listZielBetrieb, listZielVerfahrenVerfuettert);
    this.recomputeListPflanzeBewertung(listZielFuttermittel, listZielMarktfruchtBewertung, listZielFutterbauBewertung, listZielBetrieb);
    this.recomputeListDuenger(listZielDuenger, listZielBetrieb);
    
}


/**
 * Rebuilds the fertiliser balance: the list is cleared, then per entry the produced and consumed
 * fertilisers are merged by DuengeMittelKz into one ThgBetriebDuengerBean each, which receives the
 * entry's factor and the amount in the balance period.
 */
protected void recomputeListDuenger(List<ThgBetriebDuengerBean> duenger, List<VergleichEintrag> verfahren){
  // Cleared first, so the beans are created anew on every call and nothing accumulates across
  // calls.
  duenger.clear();
  for(VergleichEintrag vgl: verfahren){
      // Berechs that produce no fertiliser return null and are skipped.
      List<DuengeMittel> produziert = vgl.getRech().getDuengeMittelProduziert();
      if(produziert != null){
          for(DuengeMittel d: produziert){
               // The lookup groups codes 1 and 2 together, so produced amounts of both end up in
               // one bean.
               ThgBetriebDuengerBean dm = this.getThgBetriebDuengerBeanFromList(duenger, d.getDuengeMittelKz());
               if(dm == null){
                  dm = new ThgBetriebDuengerBean();
                  // The label is set only when the bean is created from a produced fertiliser; a
                  // 1/2 bean first created from the consumed side keeps its original name even if
                  // produced amounts join it later.
                  if(d.getDuengeMittelKz() == 1 || d.getDuengeMittelKz() == 2){
                      d.setBezeichnung("Milchviehgülle");
                  }
                  dm.setDuengeMittel(d);
                  duenger.add(dm);
               }
              // addProduziertMenge receives the factor and the per-unit amount separately; any
              // multiplication happens inside ThgBetriebDuengerBean.
              dm.addProduziertMenge( vgl.getKonkretFaktor(), vgl.getRech().getDuengeMittelMengeProduziertInThgBilanzZeitraum(d.getDuengeMittelKz()));
          }
      }
      // Consumed fertilisers are merged into the same beans as produced ones, so one bean can show
      // both sides.
      List<DuengeMittel> komsumiert = vgl.getRech().getDuengeMittelKonsumiert();
      if(komsumiert != null){
          for(DuengeMittel d: komsumiert){
               ThgBetriebDuengerBean dm = this.getThgBetriebDuengerBeanFromList(duenger, d.getDuengeMittelKz());
               if(dm == null){
                  dm = new ThgBetriebDuengerBean();
                  dm.setDuengeMittel(d);
                  duenger.add(dm);
               }
              // Consumed amounts are passed in the same way, with the factor and the per-unit
              // amount of the balance period.
              dm.addKonsumiertMenge( vgl.getKonkretFaktor(), vgl.getRech().getDuengeMittelMengeKonsumiertInThgBilanzZeitraum(d.getDuengeMittelKz()));
          }
      }
      // This pruning runs inside the entry loop, after every entry, and removes beans with neither
      // produced nor consumed amount; going backwards keeps the indexes of elements still to be
      // checked valid.
      if(!duenger.isEmpty()){
           for(int idx = duenger.size() -1; idx >= 0;idx--){
              if(duenger.get(idx).getKonsumiertMenge() == null && duenger.get(idx).getProduziertMenge() == null){
                  duenger.remove(idx);
              }
           }
      }
  }
}

/**
 * Linear search returning the first bean with a matching DuengeMittelKz; a null list or no match
 * gives null, which tells recomputeListDuenger to create a new bean.
 */
protected ThgBetriebDuengerBean getThgBetriebDuengerBeanFromList(List<ThgBetriebDuengerBean> duenger, int duengeMittelId){
    if(duenger == null){
      return null;
    }else{
      for(ThgBetriebDuengerBean d: duenger){
          // codes 1 and 2 are both treated as dairy slurry
          if(duengeMittelId == 1 || duengeMittelId == 2){
              if(d.getDuengeMittel().getDuengeMittelKz() == 1 || d.getDuengeMittel().getDuengeMittelKz() ==  2) return d;
              
          }
          // For ids 1 and 2 the grouped check above already returns any bean with code 1 or 2, so
          // this line only decides for the other ids.
          if(d.getDuengeMittel().getDuengeMittelKz() == duengeMittelId) return d;
      }
      return null;
    }
}

/**
 * Builds the sold-crop ratings in two passes. First every crop entry's produced feed components
 * are added per component into the Marktfrucht list (GetreideBerech, GetreiOelsaatBerech) or the
 * Futterbau list (all other crop types). Then the sold surplus from the freshly rebuilt feed list
 * is attached, and beans never sold are removed.
 */
protected void recomputeListPflanzeBewertung(List<ThgBetriebFutterBean> futter, List<ThgBewertungPflanzeBean> marktfrucht, List<ThgBewertungPflanzeBean> futterbau, List<VergleichEintrag> verfahren){
   // Both lists are cleared, so ratings are always rebuilt from scratch from the current entries.
   marktfrucht.clear(); 
   futterbau.clear();
   for(VergleichEintrag vgl: verfahren){
      // Non-crop entries have no rating and are skipped.
      if(!(vgl.getRech() instanceof PflanzenBauBerech)) continue; 
      PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
      List<ThgBewertungPflanzeBean> relevantList;
      // The choice depends only on the Berech class of each entry, so the same component can
      // appear in both lists when a cereal entry and a forage entry both produce it.
      if((vgl.getRech() instanceof GetreideBerech || vgl.getRech() instanceof GetreiOelsaatBerech)){
         relevantList = marktfrucht;
      }else{
         relevantList = futterbau;
      }
      // Entries producing no feed component add no rating bean.
      List<FutterKomponente> futMitIdsProduziert = prech.getFutMitIdsProduziert();
      if(futMitIdsProduziert != null  && !futMitIdsProduziert.isEmpty()){ 
         for(FutterKomponente fk: futMitIdsProduziert){
             // Lookup only in the chosen list, with components 505 and 27 matched to each other.
             ThgBewertungPflanzeBean use = this.getThgBewertungPflanzeBeanFromList(relevantList, fk.getKomponenteKz());
             if(use == null){
                use = new ThgBewertungPflanzeBean();
                use.setFutterKomponente(fk);
                relevantList.add(use);
             }
             // Each producing entry passes its factor to addEmissionenJeDtTmSumme and
             // addFlaecheSumme on the shared bean, so two entries of the same component end up in
             // one bean.
             use.addEmissionenJeDtTmSumme(vgl.getKonkretFaktor(), prech.getThgJeDtTmKostenInThgBilanzZeitraum(fk.getKomponenteKz()));
             use.addFlaecheSumme(vgl.getKonkretFaktor());
         }  
      } 
   }
   for(ThgBetriebFutterBean fut: futter){
       // Surpluses below 0.001 count as not sold and leave the rating without a sold amount.
       if(fut.getUeberschussVerkauft() != null &&  !(fut.getUeberschussVerkauft() < 0.001)){
          // The Marktfrucht list is searched first, so a component present in both lists gets the
          // sold amount on its Marktfrucht bean only. setVerkaufteMengeDtTm is called without a
          // null check, so every component with a sold surplus must have been produced by a crop
          // entry in the first pass.
          ThgBewertungPflanzeBean use = this.getThgBewertungPflanzeBeanFromList(marktfrucht, fut.getFutterKomponente().getKomponenteKz());
             if(use == null){
                use = this.getThgBewertungPflanzeBeanFromList(futterbau, fut.getFutterKomponente().getKomponenteKz());
             }
             use.setVerkaufteMengeDtTm(fut.getUeberschussVerkauft());  
       }
   }
   // Beans without a sold amount are removed backwards so that indexes stay valid; the ratings
   // thus list only crops that were sold.
   if(!marktfrucht.isEmpty()){
           for(int idx = marktfrucht.size() -1; idx >= 0;idx--){
              if(marktfrucht.get(idx).getVerkaufteMengeDtTm() == null){
                  marktfrucht.remove(idx);
              }
           }
   }
   // Same removal for the Futterbau ratings.
   if(!futterbau.isEmpty()){
           for(int idx = futterbau.size() -1; idx >= 0;idx--){
              if(futterbau.get(idx).getVerkaufteMengeDtTm() == null){
                  futterbau.remove(idx);
              }
           }
   }
}

/**
 * Returns the first bean whose component id matches, applying the pairing above; a null list or no
 * match gives null, which makes the caller create a bean.
 */
protected ThgBewertungPflanzeBean getThgBewertungPflanzeBeanFromList(List<ThgBewertungPflanzeBean> verkauftesFutter, int futMitKomponenteId){
    if(verkauftesFutter == null){
      return null;
    }else{
      for(ThgBewertungPflanzeBean fut: verkauftesFutter){
           // components 505 and 27 are treated as the same
           if(futMitKomponenteId == 505 && fut.getFutterKomponente().getKomponenteKz() == 27) return fut;
           if(futMitKomponenteId == 27 && fut.getFutterKomponente().getKomponenteKz() == 505) return fut;
          if(fut.getFutterKomponente().getKomponenteKz() == futMitKomponenteId) return fut;
      }
      return null;
     }
}

/**
 * Rebuilds the feed balance in place: existing beans are reset rather than discarded, each entry
 * then adds its produced, fed and bedding components, per-process fed and bedding totals are
 * collected in futterVerfahren, amounts of components 401 and 402 are adjusted, and beans not
 * marked as used are removed.
 */
protected void recomputeListFuttermittel(List<ThgBetriebFutterBean> futter, List<VergleichEintrag> verfahren, List<ThgVerfahrenFutterBean> futterVerfahren){
    // Resetting instead of clearing keeps the same bean objects while their component is still in
    // use.
    for(ThgBetriebFutterBean fut: futter){
       fut.resetForRecompute();
    }
    // The per-process list, by contrast, is cleared and rebuilt from scratch.
    futterVerfahren.clear();
    // Expects a non-null entry list; the loop does not guard against null.
    for(VergleichEintrag vgl: verfahren){
        List<FutterKomponente> produziert = vgl.getRech().getFutMitIdsProduziert();
        if(produziert != null){
           for(FutterKomponente fk: produziert){
               // The lookup merges components 505/27 and the silage group, so several producers
               // can feed one bean.
               ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
               if(thgfut == null){
                  thgfut = new ThgBetriebFutterBean();
                  thgfut.setFutterKomponente(fk);
                  // Origin flags are set only when the bean is created here: GetreideBerech marks
                  // Marktfrucht, any other crop Berech Futterbau, and non-crop producers neither.
                  if(vgl.getRech() instanceof PflanzenBauBerech){
                     if(vgl.getRech() instanceof GetreideBerech){
                        thgfut.setAusFutterBau(false);
                        thgfut.setAusMarktfruchtBau(true);
                     }else{
                        thgfut.setAusFutterBau(true);
                        thgfut.setAusMarktfruchtBau(false);
                     }
                  }else{
                     thgfut.setAusFutterBau(false);
                     thgfut.setAusMarktfruchtBau(false);
                  }
                  futter.add(thgfut);
               }
               // Every producing entry marks the bean as used and produced, even if its amount
               // turns out to be 0.
               thgfut.setUsed(true);
               thgfut.setProduziert(true);
               // Produced amounts accumulate over all entries producing the component; factor and
               // per-unit amount are passed separately.
               thgfut.addProduziertMenge(vgl.getKonkretFaktor(), vgl.getRech().getFutMitMengeTmProduziertInThgBilanzZeitraum(fk.getKomponenteKz()));
           }
       }
        List<FutterKomponente> konsumiert = vgl.getRech().getFutMitIdsKonsumiertFutter();
        if(konsumiert != null){
           for(FutterKomponente fk: konsumiert){
               // Fed amounts of 0.01 or less are ignored entirely, so such a component neither
               // gets a bean nor is marked as used by this entry.
               double menge = vgl.getRech().getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(fk.getKomponenteKz());
               if(menge > 0.01){
                    ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
                    if(thgfut == null){
                      thgfut = new ThgBetriebFutterBean();
                      thgfut.setFutterKomponente(fk);
                      futter.add(thgfut);
                    }
                    thgfut.setUsed(true);
                    thgfut.setKonsumiertFutter(true);
                    // Fed amounts accumulate per component across all consuming entries.
                    thgfut.addKonsumiertMengeFutter(vgl.getKonkretFaktor(),menge );
               }
           }    
        }
        // Bedding has no such threshold: every listed bedding component is marked as used.
        List<FutterKomponente> konsumiert1 = vgl.getRech().getFutMitIdsKonsumiertEinstreu();
        if(konsumiert1 != null){
           for(FutterKomponente fk: konsumiert1){
               ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
               if(thgfut == null){
                  thgfut = new ThgBetriebFutterBean();
                  thgfut.setFutterKomponente(fk);
                  futter.add(thgfut);
               }
               thgfut.setUsed(true);
               thgfut.setKonsumiertEinstreu(true);
               thgfut.addKonsumiertMengeEinstreu(vgl.getKonkretFaktor(), vgl.getRech().getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(fk.getKomponenteKz()));
           }
        }
        // Per-process totals: entries with the same Verfahrens-Id share one
        // ThgVerfahrenFutterBean, so two dairy entries of one process add up in one row whose name
        // comes from the first entry.
        Double verfuettertGesamt = vgl.getRech().getFutMitMengeKonsumiertFutterGesamtInThgBilanzZeitraumTm();
        if(verfuettertGesamt != null){
           ThgVerfahrenFutterBean futverf = getThgVerfahrenFutterBeanFromList(futterVerfahren, vgl.getRech().getParam().getVerfahrensId());
           if(futverf == null){
              futverf = new ThgVerfahrenFutterBean();
              futverf.setVerfahrensId(vgl.getRech().getParam().getVerfahrensId());
              futverf.setVerfahrensName(vgl.getRech().getParam().getVerfahrensNameMitTrenn());
              futverf.addVerfuettertMengeTm(vgl.getKonkretFaktor(),verfuettertGesamt);
              futterVerfahren.add(futverf);
           }else{
              futverf.addVerfuettertMengeTm(vgl.getKonkretFaktor(), verfuettertGesamt);
           }
        }
        // Bedding totals go into the same per-process bean, found by Verfahrens-Id, so a process
        // with feed and bedding gets one row holding both amounts.
        Double einstreuGesamt = vgl.getRech().getFutMitMengeKonsumiertEinstreuGesamtInThgBilanzZeitraumTm();
        if(einstreuGesamt != null){
           ThgVerfahrenFutterBean futverf = getThgVerfahrenFutterBeanFromList(futterVerfahren, vgl.getRech().getParam().getVerfahrensId());
           if(futverf == null){
              futverf = new ThgVerfahrenFutterBean();
              futverf.setVerfahrensId(vgl.getRech().getParam().getVerfahrensId());
              futverf.setVerfahrensName(vgl.getRech().getParam().getVerfahrensNameMitTrenn());
              // A new process entry takes the bedding total with add, so the konkret factor is
              // applied as in the else branch and in addVerfuettertMengeTm above.
              futverf.addEinstreuMengeTm(vgl.getKonkretFaktor(), einstreuGesamt);
              futterVerfahren.add(futverf);
           }else{
              futverf.addEinstreuMengeTm(vgl.getKonkretFaktor(), einstreuGesamt);
           }
        }
    }  
    // for components 401 and 402 the produced amount is capped at the amount fed; unfed ones are dropped
    for(ThgBetriebFutterBean fut: futter){
        if(fut.getFutterKomponente().getKomponenteKz() == 402 || fut.getFutterKomponente().getKomponenteKz() == 401){
             // Only beans with a produced amount above 0.001 are adjusted.
             if(fut.getProduziertMenge() != null &&  fut.getProduziertMenge() > 0.001){
                 if(fut.getKonsumiertMengeFutter() == null  || fut.getKonsumiertMengeFutter() < 0.001){
                     fut.setProduziertMenge(null);
                     fut.setUsed(false);
                 }else{
                    // Example: produced 120 and fed 80 set the produced amount to 80; fed 0 or
                    // null clears the produced amount and marks the bean as unused. setUsed(false)
                    // also removes a bean that was used as bedding, because the final loop checks
                    // only isUsed.
                    if(fut.getKonsumiertMengeFutter() < fut.getProduziertMenge()){
                        fut.setProduziertMenge(fut.getKonsumiertMengeFutter());
                    }
                 }
             }
        }
    }
    // Backwards removal keeps the indexes of elements still to be checked; every bean whose isUsed
    // is false after the pass is removed.
    for(int i = futter.size() -1; i >= 0; i--){
       if(!futter.get(i).isUsed()){
           futter.remove(i);
       }
    }
}


/**
 * Finds the bean for a component id with two merge rules; a null list or no match gives null,
 * which makes recomputeListFuttermittel create a new bean.
 */
protected ThgBetriebFutterBean getThgBetriebFutterBeanFromList(List<ThgBetriebFutterBean> futter, int futMitKomponenteId){
    if(futter == null){
      return null;
    }else{
      for(ThgBetriebFutterBean fut: futter){
           // components 505 and 27 are treated as the same
           if(futMitKomponenteId == 505 && fut.getFutterKomponente().getKomponenteKz() == 27) return fut;
           if(futMitKomponenteId == 27 && fut.getFutterKomponente().getKomponenteKz() == 505) return fut;
           // components 24, 132 and 133 are merged into one grass silage entry
           if((futMitKomponenteId == 24 || futMitKomponenteId == 132 || futMitKomponenteId == 133) && (fut.getFutterKomponente().getKomponenteKz() == 24 ||
                                                                                                       fut.getFutterKomponente().getKomponenteKz() == 132 || 
                                                                                                       fut.getFutterKomponente().getKomponenteKz() == 133)){
               // The lookup renames the found bean's component to Grassilage as a side effect, so
               // the merged bean shows that name even if its first producer used another id of the
               // group.
               fut.getFutterKomponente().setKomponente("Grassilage");
               return fut;
           }
          // Exact id match, reached only when neither merge rule applied.
          if(fut.getFutterKomponente().getKomponenteKz() == futMitKomponenteId) return fut;
      }
      return null;
     }
}

	
	/**
	 * Linear search by Verfahrens-Id; null when the list is null or holds no such process, which
	 * makes recomputeListFuttermittel create one.
	 */
	protected ThgVerfahrenFutterBean getThgVerfahrenFutterBeanFromList(List<ThgVerfahrenFutterBean> futterVerfahren, int verfahrensId){
		if (futterVerfahren==null){
			return null;
		}
		for (ThgVerfahrenFutterBean futverf : futterVerfahren) {
			if (futverf.getVerfahrensId()==verfahrensId){
				return futverf;
			}
		}
		return null;//nicht gefunden
	}
	
	
	public Double getSummeProduziertKraftfutterIst(){
		return this.getSummeProduziertKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeProduziertKraftfutterZiel(){
		return this.getSummeProduziertKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Sums the produced amounts of beans flagged isUseInThgFutterbilanz, not roughage and marked
	 * as produced; a null or empty list gives 0.0. Example: 300.126 and 120 give 420.13 after
	 * rounding to two decimals.
	 */
	protected Double getSummeProduziertKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			// Beans outside the feed balance are skipped first, whatever their amounts.
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isProduziert()) continue;
			if (fut.getProduziertMenge()!=null) sum += fut.getProduziertMenge();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeProduziertGrobfutterIst(){
		return this.getSummeProduziertGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeProduziertGrobfutterZiel(){
		return this.getSummeProduziertGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Same filters with the roughage flag inverted, so each produced balance bean ends up in
	 * exactly one of the two production sums.
	 */
	protected Double getSummeProduziertGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isProduziert()) continue;
			if (fut.getProduziertMenge()!=null) sum += fut.getProduziertMenge();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	public Double getSummeProduziertFutterIst(){
		// Each part is rounded to two decimals before the addition and the total is rounded again.
		return MathHelper.round(this.getSummeProduziertGrobfutter(this.listIstFuttermittel) + this.getSummeProduziertKraftfutter(this.listIstFuttermittel), 2);
	}
	public Double getSummeProduziertFutterZiel(){
		// Ziel total production of roughage and concentrate.
		return MathHelper.round(this.getSummeProduziertGrobfutter(this.listZielFuttermittel) + this.getSummeProduziertKraftfutter(this.listZielFuttermittel), 2);
	}
	
	
	public Double getSummeVerkaufLagerKraftfutterIst(){
		return this.getSummeVerkaufLagerKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeVerkaufLagerKraftfutterZiel(){
		return this.getSummeVerkaufLagerKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Adds the sold and the stored surplus of non-roughage balance beans; unlike the production
	 * sums, no isProduziert flag is checked.
	 */
	protected Double getSummeVerkaufLagerKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			// Sold and stored amounts are tested separately, so a bean with only one of them still
			// contributes that one.
			if (!fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussVerkauft()!=null)) sum += fut.getUeberschussVerkauft();
			if (!fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussEingelagert()!=null)) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeVerkaufLagerGrobfutterIst(){
		return this.getSummeVerkaufLagerGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeVerkaufLagerGrobfutterZiel(){
		return this.getSummeVerkaufLagerGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Roughage counterpart: sold plus stored surplus of roughage balance beans.
	 */
	protected Double getSummeVerkaufLagerGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussVerkauft()!=null)) sum += fut.getUeberschussVerkauft();
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussEingelagert()!=null)) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	public Double getSummeVerkaufLagerFutterIst(){
		// Sum of the roughage and concentrate parts, rounded to one decimal whereas the parts use
		// two; 12.34 plus 5.67 gives 18.0.
		return MathHelper.round(this.getSummeVerkaufLagerGrobfutter(this.listIstFuttermittel) + this.getSummeVerkaufLagerKraftfutter(this.listIstFuttermittel), 1);
	}
	public Double getSummeVerkaufLagerFutterZiel(){
		// Ziel sold and stored total, rounded to one decimal.
		return MathHelper.round(this.getSummeVerkaufLagerGrobfutter(this.listZielFuttermittel) + this.getSummeVerkaufLagerKraftfutter(this.listZielFuttermittel), 1);
	}
	
	
	public Double getSummeKonsumiertFutterKraftfutterIst(){
		return this.getSummeKonsumiertFutterKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterKraftfutterZiel(){
		return this.getSummeKonsumiertFutterKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Sums fed amounts of non-roughage balance beans flagged isKonsumiertFutter.
	 */
	protected Double getSummeKonsumiertFutterKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertFutter()) continue;
			if (fut.getKonsumiertMengeFutter()!=null) sum += fut.getKonsumiertMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeKonsumiertFutterGrobfutterIst(){
		return this.getSummeKonsumiertFutterGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterGrobfutterZiel(){
		return this.getSummeKonsumiertFutterGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Sums fed amounts of roughage balance beans; bedding is left to the next two sums.
	 */
	protected Double getSummeKonsumiertFutterGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertFutter()) continue;
			if (fut.getKonsumiertMengeFutter()!=null) sum += fut.getKonsumiertMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	public Double getSummeKonsumiertEinstreuGrobfutterIst(){
		return this.getSummeKonsumiertEinstreuGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertEinstreuGrobfutterZiel(){
		return this.getSummeKonsumiertEinstreuGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Only roughage beans marked as bedding count; bedding of non-roughage components is not
	 * included in any of the balance sums here.
	 */
	protected Double getSummeKonsumiertEinstreuGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertEinstreu()) continue;
			if (fut.getKonsumiertMengeEinstreu()!=null) sum += fut.getKonsumiertMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeKonsumiertFutterEinstreuGrobfutterIst(){
		return this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterEinstreuGrobfutterZiel(){
		return this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Fed and bedding amounts of roughage in one figure; each part needs its own flag and a
	 * non-null amount.
	 */
	protected Double getSummeKonsumiertFutterEinstreuGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()&&(fut.isKonsumiertFutter()&&(fut.getKonsumiertMengeFutter()!=null))) sum += fut.getKonsumiertMengeFutter();
			if (fut.getFutterKomponente().isGrobfutter()&&(fut.isKonsumiertEinstreu()&&(fut.getKonsumiertMengeEinstreu()!=null))) sum += fut.getKonsumiertMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	public Double getSummeKonsumiertFutterEinstreuFutterIst(){
		// Adds concentrate fed to roughage fed plus bedding, rounded to one decimal; concentrate
		// bedding is not included.
		return MathHelper.round(this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listIstFuttermittel) + this.getSummeKonsumiertFutterKraftfutter(this.listIstFuttermittel), 1);
	}
	public Double getSummeKonsumiertFutterEinstreuFutterZiel(){
		// Ziel total of fed feed and roughage bedding.
		return MathHelper.round(this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listZielFuttermittel) + this.getSummeKonsumiertFutterKraftfutter(this.listZielFuttermittel), 1);
	}
	
	
	
	public Double getSummeZugekauftKraftfutterIst(){
		return this.getSummeZugekauftKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeZugekauftKraftfutterZiel(){
		return this.getSummeZugekauftKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Only fed purchases are counted for concentrate; bought bedding is counted only for roughage
	 * in getSummeZugekauftGrobfutter.
	 */
	protected Double getSummeZugekauftKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (fut.getZugekauftMengeFutter()!=null) sum += fut.getZugekauftMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeZugekauftGrobfutterIst(){
		return this.getSummeZugekauftGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeZugekauftGrobfutterZiel(){
		return this.getSummeZugekauftGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Bought roughage for feeding plus bought roughage bedding.
	 */
	protected Double getSummeZugekauftGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getZugekauftMengeFutter()!=null)) sum += fut.getZugekauftMengeFutter();
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getZugekauftMengeEinstreu()!=null)) sum += fut.getZugekauftMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	public Double getSummeEingelagertIst(){
		return this.getSummeEingelagert(this.listIstFuttermittel);
	}
	
	public Double getSummeEingelagertZiel(){
		return this.getSummeEingelagert(this.listZielFuttermittel);
	}
		
	/**
	 * Stored surplus of all balance beans, roughage and concentrate alike.
	 */
	protected Double getSummeEingelagert(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getUeberschussEingelagert()!=null) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	public boolean isHatStrohIst(){
		return this.isHatStroh(this.listIstFuttermittel);
	}
	
	public boolean isHatStrohZiel(){
		return this.isHatStroh(this.listZielFuttermittel);
	}
	
	/**
	 * True as soon as any bean's component is straw, regardless of the balance flag or any amount;
	 * the list must not be null.
	 */
	public boolean isHatStroh(List<ThgBetriebFutterBean> futter){
		for(ThgBetriebFutterBean fut : futter) {
			if (fut.getFutterKomponente().isStroh()){
				return true;
			}
		}
		
		return false;
	}
	
	
	public Double getSummeZugekauftFutterIst(){
		// Sum of bought roughage and concentrate, rounded to one decimal.
		return MathHelper.round(this.getSummeZugekauftGrobfutter(this.listIstFuttermittel) + this.getSummeZugekauftKraftfutter(this.listIstFuttermittel), 1);
	}
	
	public Double getSummeZugekauftFutterZiel(){
		return MathHelper.round(this.getSummeZugekauftGrobfutter(this.listZielFuttermittel) + this.getSummeZugekauftKraftfutter(this.listZielFuttermittel), 1);
	}
	
	public Double getSummeVerfuettertGesamtIst(){
		return this.getSummeVerfuettertGesamt(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeVerfuettertGesamtZiel(){
		return this.getSummeVerfuettertGesamt(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Sums the per-process fed totals from recomputeListFuttermittel, rounded to two decimals; it
	 * gives the same value as getSummeFutterbedarfViehhaltung.
	 */
	protected Double getSummeVerfuettertGesamt(List<ThgVerfahrenFutterBean> futterVerfahren){
		if (futterVerfahren==null||futterVerfahren.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean futVerf : futterVerfahren) {
			if (futVerf.getVerfuettertMengeTm()!=null) sum += futVerf.getVerfuettertMengeTm();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	/**
	 * Live per-process list, rebuilt by recomputeListFuttermittel on every add or remove.
	 */
	public ArrayList<ThgVerfahrenFutterBean> getListIstVerfahrenVerfuettert() {
		return listIstVerfahrenVerfuettert;
	}


	public void setListIstVerfahrenVerfuettert(
			ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert) {
		this.listIstVerfahrenVerfuettert = listIstVerfahrenVerfuettert;
	}


	public ArrayList<ThgVerfahrenFutterBean> getListZielVerfahrenVerfuettert() {
		return listZielVerfahrenVerfuettert;
	}


	public void setListZielVerfahrenVerfuettert(
			ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert) {
		this.listZielVerfahrenVerfuettert = listZielVerfahrenVerfuettert;
	}


	public void setListIstFuttermittel(
			ArrayList<ThgBetriebFutterBean> listIstFuttermittel) {
		this.listIstFuttermittel = listIstFuttermittel;
	}


	public void setListZielFuttermittel(
			ArrayList<ThgBetriebFutterBean> listZielFuttermittel) {
		this.listZielFuttermittel = listZielFuttermittel;
	}
	

	public void setWasserverbrauchIst(Double wasserverbrauchIst) {
		this.wasserverbrauchIst = wasserverbrauchIst;
	}


	public void setHeizoelverbrauchIst(Double heizoelverbrauchIst) {
		this.heizoelverbrauchIst = heizoelverbrauchIst;
	}


	public void setDieselverbrauchIst(Double dieselverbrauchIst) {
		this.dieselverbrauchIst = dieselverbrauchIst;
	}


	public void setErdgasverbrauchIst(Double erdgasverbrauchIst) {
		this.erdgasverbrauchIst = erdgasverbrauchIst;
	}


	public void setStromverbrauchIst(Double stromverbrauchIst) {
		this.stromverbrauchIst = stromverbrauchIst;
	}


	public void setWasserverbrauchZiel(Double wasserverbrauchZiel) {
		this.wasserverbrauchZiel = wasserverbrauchZiel;
	}


	public void setHeizoelverbrauchZiel(Double heizoelverbrauchZiel) {
		this.heizoelverbrauchZiel = heizoelverbrauchZiel;
	}


	public void setDieselverbrauchZiel(Double dieselverbrauchZiel) {
		this.dieselverbrauchZiel = dieselverbrauchZiel;
	}


	public void setErdgasverbrauchZiel(Double erdgasverbrauchZiel) {
		this.erdgasverbrauchZiel = erdgasverbrauchZiel;
	}


	public void setStromverbrauchZiel(Double stromverbrauchZiel) {
		this.stromverbrauchZiel = stromverbrauchZiel;
	}


	public Double getSummeFutterbedarfViehhaltungIst(){
		return this.getSummeFutterbedarfViehhaltung(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeFutterbedarfViehhaltungZiel(){
		return this.getSummeFutterbedarfViehhaltung(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Per-process fed totals added up and rounded to two decimals.
	 */
	protected Double getSummeFutterbedarfViehhaltung(List<ThgVerfahrenFutterBean> futVerf){
		if (futVerf==null||futVerf.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean verf : futVerf) {
			if (verf.getVerfuettertMengeTm()!=null) sum += verf.getVerfuettertMengeTm();
		}
		return MathHelper.round(sum, 2);
	}
	

	public Double getSummeEinstreubedarfViehhaltungIst(){
		return this.getSummeEinstreubedarfViehhaltung(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeEinstreubedarfViehhaltungZiel(){
		return this.getSummeEinstreubedarfViehhaltung(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Per-process bedding totals, rounded to one decimal, unlike the fed total with two.
	 */
	protected Double getSummeEinstreubedarfViehhaltung(List<ThgVerfahrenFutterBean> futVerf){
		if (futVerf==null||futVerf.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean verf : futVerf) {
			if (verf.getEinstreuMengeTm()!=null) sum += verf.getEinstreuMengeTm();
		}
		return MathHelper.round(sum, 1);
	}
	
	
	public Double getSummeFutterEinstreubedarfViehhaltungIst(){
		// Feed and bedding demand of the animal processes together; both parts are rounded before
		// the final rounding to one decimal.
		return MathHelper.round(this.getSummeFutterbedarfViehhaltungIst() + this.getSummeEinstreubedarfViehhaltungIst(), 1);
	}
	
	public Double getSummeFutterEinstreubedarfViehhaltungZiel(){
		return MathHelper.round(this.getSummeFutterbedarfViehhaltungZiel() + this.getSummeEinstreubedarfViehhaltungZiel(), 1);
	}
	
	/**
	 * Contribution margin of section 1 without corrections; only the all-section Korr getters
	 * apply the farm-level corrections.
	 */
	public Double getThgBetriebAckerIstDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(1, this.listIstBetrieb, null, null);
	}
	
	public Double getThgBetriebAckerZielDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(1, this.listZielBetrieb, null, null);
	}
	
	public Double getThgBetriebGruenlandIstDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(2, this.listIstBetrieb, null, null);
	}

    
    /** sektion = 2 */
    public Double getThgBetriebGruenlandZielDeckbeitrEff() {
        // Grassland section, uncorrected.
        return getThgBetriebDeckbeitrEff(2, listZielBetrieb, null, null);
    }

    /** sektion = 3 */
    public Double getThgBetriebTiereIstDeckbeitrEff() {
        // Animal section, uncorrected.
        return getThgBetriebDeckbeitrEff(3, listIstBetrieb, null, null);
    }

    /** sektion = 3 */
    public Double getThgBetriebTiereZielDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(3, listZielBetrieb, null, null);
    }

    /**
     * All sections, uncorrected; compare getThgBetriebIstDeckbeitrEffKorr for the corrected value.
     */
    public Double getThgBetriebIstDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(null, listIstBetrieb, null, null);
    }

    public Double getThgBetriebZielDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(null, listZielBetrieb, null, null);
    }

    public Double getThgBetriebIstDeckbeitrEffKorr() {
        // All sections minus the Ist fertiliser and plant-protection corrections; null corrections
        // are ignored.
        return getThgBetriebDeckbeitrEff(null, listIstBetrieb, thgBetriebIstKorrekturDuenger, 
                thgBetriebIstKorrekturPflanzenschutz);
    }

    public Double getThgBetriebZielDeckbeitrEffKorr() {
        return getThgBetriebDeckbeitrEff(null, listZielBetrieb, thgBetriebZielKorrekturDuenger,
                thgBetriebZielKorrekturPflanzenschutz);
    }

    /**
     * Sums each entry's getSummeThgBetriebDeckungsbeitrag for one section or for all (null), then
     * subtracts the farm-level fertiliser and plant-protection corrections when given. Example:
     * entries 40000 and 15000 with corrections 2000 and 500 give 52500.
     */
    protected Double getThgBetriebDeckbeitrEff(Integer thgBetriebSektion,
            List<VergleichEintrag> relevantList,
            Double korrekturDuenger,
            Double korrekturPflanzenschutz) {

        double summe = 0.0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                // Section filtering happens before the margin is read, so entries of other
                // sections are never touched.
                if (thgBetriebSektion != null && ve.getRech().getThgBetriebSektion() != thgBetriebSektion.intValue()){
                    continue;
                }

                // Entries without a margin are skipped rather than counted as 0.
                if (ve.getSummeThgBetriebDeckungsbeitrag() != null) {
                    summe += ve.getSummeThgBetriebDeckungsbeitrag();
                }
            }
        }

        // Corrections are subtracted once for the whole sum, not per entry, so they have to be
        // given as farm totals.
        if (korrekturDuenger != null) {
            summe -= korrekturDuenger;
        }
        if (korrekturPflanzenschutz != null) {
            summe -= korrekturPflanzenschutz;
        }

        return summe;
    }

    public Double getThgBetriebIstKorrekturDuenger() {
        return thgBetriebIstKorrekturDuenger;
    }

    public void setThgBetriebIstKorrekturDuenger(Double thgBetriebIstKorrekturDuenger) {
        this.thgBetriebIstKorrekturDuenger = thgBetriebIstKorrekturDuenger;
    }

    public Double getThgBetriebIstKorrekturPflanzenschutz() {
        return thgBetriebIstKorrekturPflanzenschutz;
    }

    public void setThgBetriebIstKorrekturPflanzenschutz(Double thgBetriebIstKorrekturPflanzenschutz) {
        this.thgBetriebIstKorrekturPflanzenschutz = thgBetriebIstKorrekturPflanzenschutz;
    }

    public Double getThgBetriebZielKorrekturDuenger() {
        return thgBetriebZielKorrekturDuenger;
    }

    public void setThgBetriebZielKorrekturDuenger(Double thgBetriebZielKorrekturDuenger) {
        this.thgBetriebZielKorrekturDuenger = thgBetriebZielKorrekturDuenger;
    }

    public Double getThgBetriebZielKorrekturPflanzenschutz() {
        return thgBetriebZielKorrekturPflanzenschutz;
    }

    public void setThgBetriebZielKorrekturPflanzenschutz(Double thgBetriebZielKorrekturPflanzenschutz) {
        this.thgBetriebZielKorrekturPflanzenschutz = thgBetriebZielKorrekturPflanzenschutz;
    }
    
    
    public Double getThgBetriebSaatgutMengeIst() {
        return getThgBetriebSaatgutMenge(listIstBetrieb);
    }

    public Double getThgBetriebSaatgutMengeZiel() {
        return getThgBetriebSaatgutMenge(listZielBetrieb);
    }

    /**
     * Entries without a factor or with a factor below 0.001 are skipped. GpsGruenlandBerech
     * entries use the Berech's yearly seed amount, other crop entries the seed amount of their
     * parameters; both are multiplied by the factor and the total is rounded to one decimal.
     * Example: 10 ha at 180 plus 5 ha grassland at 8 yearly give 1840.0.
     */
    public Double getThgBetriebSaatgutMenge(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    // The grassland check comes before the generic branch, so GpsGruenlandBerech
                    // entries never use the parameter seed amount.
                    if (rech instanceof GpsGruenlandBerech) {
                        GpsGruenlandBerech<?> rechG = (GpsGruenlandBerech<?>) rech;
                        summe += rechG.getSaatgutMengeJaehrlich() * ve.getKonkretFaktor();
                    } else {
                        summe += ((PflanzenBauParamIn) rech.getParam()).getSaatgutMenge() * ve.getKonkretFaktor();
                    }
                }
            }
        }

        return MathHelper.round(summe, 1);
    }
    
    
    public Double getThgBetriebSaatgutCo2Ist() {
        return getThgBetriebSaatgutCo2(listIstBetrieb);
    }

    public Double getThgBetriebSaatgutCo2Ziel() {
        return getThgBetriebSaatgutCo2(listZielBetrieb);
    }

    /**
     * Factor times each crop Berech's seed emissions, rounded to whole units; only crop entries
     * with a factor of at least 0.001 count.
     */
    public Double getThgBetriebSaatgutCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    summe += rech.getThEmissionenSaatgut() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebMineralDuengMengeIst() {
        return getThgBetriebMineralDuengMenge(listIstBetrieb);
    }

    public Double getThgBetriebMineralDuengMengeZiel() {
        return getThgBetriebMineralDuengMenge(listZielBetrieb);
    }

    /**
     * Only Art 2 crop entries count, since only they carry itemised fertilisers; per entry the
     * applied amounts of mineral fertilisers are added and then scaled by the factor. Example: 150
     * and 200 per ha on 12 ha give 4200.
     */
    public Double getThgBetriebMineralDuengMenge(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    // getDuengerBerechArt is unboxed without a null check, so crop entries
                    // reaching this point need an Art, which the add and recompute methods set.
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() != 2) {
                        continue;
                    }

                    double zwischenSumme = 0;

                    for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel()) {
                        // Organic fertilisers and mineral ones without an applied amount are left
                        // out.
                        if (dm.isMineralDuenger() && dm.getAusbringMenge() != null) {
                            zwischenSumme += dm.getAusbringMenge();
                        }
                    }

                    summe += zwischenSumme * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebMineralDuengCo2Ist() {
        return getThgBetriebMineralDuengCo2(listIstBetrieb);
    }

    public Double getThgBetriebMineralDuengCo2Ziel() {
        return getThgBetriebMineralDuengCo2(listZielBetrieb);
    }

    /**
     * Same selection and scaling as the mineral amount, but each mineral fertiliser contributes
     * its production CO2; organic fertilisers add nothing here.
     */
    public Double getThgBetriebMineralDuengCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() != 2) {
                        continue;
                    }

                    double zwischenSumme = 0;

                    for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel()) {
                        if (dm.isMineralDuenger() && dm.getTreibhausCo2Herstellung() != null) {
                            zwischenSumme += dm.getTreibhausCo2Herstellung();
                        }
                    }

                    summe += zwischenSumme * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebPflanzenschutzCo2Ist() {
        return getThgBetriebPflanzenschutzCo2(listIstBetrieb);
    }

    public Double getThgBetriebPflanzenschutzCo2Ziel() {
        return getThgBetriebPflanzenschutzCo2(listZielBetrieb);
    }

    /**
     * Uses the Berech's total already rounded to whole units before scaling, so the result can
     * differ from scaling first: 12.4 per ha on 10 ha gives 120, not 124.
     */
    public Double getThgBetriebPflanzenschutzCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    summe += rech.getTreibhausPflanzenschutzCo2GesamtRound0() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebSilounterhaltCo2Ist() {
        return getThgBetriebSilounterhaltCo2(listIstBetrieb);
    }

    public Double getThgBetriebSilounterhaltCo2Ziel() {
        return getThgBetriebSilounterhaltCo2(listZielBetrieb);
    }

    /**
     * Only GanzPflanzenSilageBerech entries contribute, each with its silo construction emissions
     * times its factor.
     */
    public Double getThgBetriebSilounterhaltCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof GanzPflanzenSilageBerech) {
                    GanzPflanzenSilageBerech<?> rech = (GanzPflanzenSilageBerech) ve.getRech();
                    summe += rech.getThgSiloHerstellung() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    /**
     * An entered total above 0.001 replaces the per-entry sum, but only when isHatTiereIst finds
     * an animal entry; otherwise dairy, bull and heifer entries add their water use, heifers
     * scaled by their Zuschlagsfaktor. Example: 60 cows at 25 m3 plus 20 heifers at 10 m3 with
     * factor 1.2 give 1740.
     */
    public Double getThgBetriebWasserMengeIst() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchIst() != null && getWasserverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {
            return getWasserverbrauchIst();
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                // Entries below the 0.001 factor threshold are treated as absent.
                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getParam().getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                // Heifer entries are the only ones scaled by the Zuschlagsfaktor of their
                // parameters.
                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getWasserEinsatzM3()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        // A crop-only farm always gets this per-entry sum, which is 0 because no crop entry
        // supplies water use.
        return MathHelper.round(summe, 0);
    }

    /**
     * Same rule on the Ziel list: the entered total applies only when animals are present.
     */
    public Double getThgBetriebWasserMengeZiel() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchZiel() != null && getWasserverbrauchZiel().doubleValue() > 0.001 && isHatTiereZiel()) {
            return getWasserverbrauchZiel();
        }

        double summe = 0;
        if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listZielBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getParam().getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getWasserEinsatzM3()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    
    /**
     * With an entered total, the CO2 factor per m3 is read from the parameters of the first list
     * entry, whatever its type, and an empty list gives 0. Without a total, dairy and bull entries
     * add their water CO2 times factor, heifers additionally times their Zuschlagsfaktor.
     */
    public Double getThgBetriebWasserCo2Ist() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchIst() != null && getWasserverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {

            // The entered total cannot be converted without an entry to read the factor from, so
            // an empty list gives 0 even though a total was entered.
            if (listIstBetrieb == null || listIstBetrieb.size() == 0) {
                return 0d;
            }

            return MathHelper.round(getWasserverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausWasserM3ZuCo2(), 0);
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                // Per-entry branch: the water CO2 comes already computed from each animal Berech.
                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }

    /**
     * Ziel counterpart with the same first-entry factor and the same animal-only per-entry sum.
     */
    public Double getThgBetriebWasserCo2Ziel() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchZiel() != null && getWasserverbrauchZiel().doubleValue() > 0.001 && isHatTiereZiel()) {

            if (listZielBetrieb == null || listZielBetrieb.size() == 0) {
                return 0d;
            }

            return MathHelper.round(getWasserverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausWasserM3ZuCo2(), 0);
        }

        double summe = 0;
        if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listZielBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    
    /**
     * The entered total takes precedence as with water. Otherwise grain-maize and cereal/oilseed
     * entries add cleaning plus drying electricity, dairy and bull entries their kWh parameter,
     * and heifers their kWh times Zuschlagsfaktor, each times the factor and rounded to whole kWh.
     */
    public Double getThgBetriebStromMengeIst() {

        // gesamtWert verwenden, wenn vorhanden
        if (getStromverbrauchIst() != null && getStromverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {
            return getStromverbrauchIst();
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                // Crop electricity covers only cleaning and drying; other crop types add nothing.
                if (ve.getRech() instanceof KoernerMaisBerech) {
                    KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                    summe += (rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof GetreiOelsaatBerech) {
                    GetreiOelsaatBerech<?> rech = (GetreiOelsaatBerech) ve.getRech();
                    summe += (rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getParam().getStromEinsatzKwh() * ve.getKonkretFaktor();
                }

                // Example: 20 heifers at 50 kWh with factor 1.2 add 1200 kWh.
                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getStromEinsatzKwh()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }

    
    /**
     * Ziel counterpart; the entered total again needs animals on the Ziel list.
     */
    public Double getThgBetriebStromMengeZiel() {
        if (getStromverbrauchZiel() != null && getStromverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getStromverbrauchZiel();
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + ((rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof GetreiOelsaatBerech<?>) {
                            GetreiOelsaatBerech<?> rech = (GetreiOelsaatBerech<?>) ve.getRech();
                            summe = summe + ((rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getParam().getStromEinsatzKwh() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getStromEinsatzKwh() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Builds a weighted CO2 value per kWh: each share is divided by 100 and multiplied by the CO2
     * per kWh of the source looked up by Kennzahl 1 to 5 (Mix, Photo, BiogasPflanzen,
     * BiogasGuelle, WindLand in that order), null shares being skipped. Example: 70 percent at 0.5
     * and 30 percent at 0.05 with 10000 kWh give (0.35 + 0.015) × 10000 = 3650.
     */
    public Double getThgBetriebStromCo2Ist() {
        Double stromMenge = getThgBetriebStromMengeIst();
        double stromKosten = 0;

        if (getStromquelleMixIst() != null) {
            stromKosten = stromKosten + ((getStromquelleMixIst() / 100) * StromQuelle.getStromQuelleByKennzahl(1).getCo2JeKwh());
        }
        if (getStromquellePhotoIst() != null) {
            stromKosten = stromKosten + ((getStromquellePhotoIst() / 100) * StromQuelle.getStromQuelleByKennzahl(2).getCo2JeKwh());
        }
        if (getStromquelleBiogasPflanzenIst() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasPflanzenIst() / 100) * StromQuelle.getStromQuelleByKennzahl(3).getCo2JeKwh());
        }

        if (getStromquelleBiogasGuelleIst() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasGuelleIst() / 100) * StromQuelle.getStromQuelleByKennzahl(4).getCo2JeKwh());
        }
        if (getStromquelleWindLandIst() != null) {
            stromKosten = stromKosten + ((getStromquelleWindLandIst() / 100) * StromQuelle.getStromQuelleByKennzahl(5).getCo2JeKwh());
        }

        // The electricity amount from getThgBetriebStromMengeIst is never null, so the product is
        // always defined.
        return MathHelper.round((stromMenge * stromKosten), 0);
    }

    /**
     * Ziel counterpart using the Ziel shares and the Ziel electricity amount.
     */
    public Double getThgBetriebStromCo2Ziel() {
        Double stromMenge = getThgBetriebStromMengeZiel();
        double stromKosten = 0;

        if (getStromquelleMixZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleMixZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(1).getCo2JeKwh());
        }
        if (getStromquellePhotoZiel() != null) {
            stromKosten = stromKosten + ((getStromquellePhotoZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(2).getCo2JeKwh());
        }
        if (getStromquelleBiogasPflanzenZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasPflanzenZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(3).getCo2JeKwh());
        }

        if (getStromquelleBiogasGuelleZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasGuelleZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(4).getCo2JeKwh());
        }
        if (getStromquelleWindLandZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleWindLandZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(5).getCo2JeKwh());
        }

        return MathHelper.round((stromMenge * stromKosten), 0);
    }

    /**
     * With a total entered and animals present it is returned as is; otherwise only grain-maize
     * entries add their drying oil demand times the factor.
     */
    public Double getThgBetriebHeizoelMengeIst() {
        if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001 && isHatTiereIst()) {
            return getHeizoelverbrauchIst();
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelBedarfTrocknung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Ziel counterpart of the heating-oil amount.
     */
    public Double getThgBetriebHeizoelMengeZiel() {
        if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getHeizoelverbrauchZiel();
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelBedarfTrocknung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Production CO2 of heating oil: the entered total times the first entry's production factor,
     * or the sum of the maize entries' drying production CO2.
     */
    public Double getThgBetriebHeizoelCo2Ist() {
        if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001 && isHatTiereIst()) {
            // An empty list gives 0 even with a total entered, because no parameter set is
            // available for the factor.
            if (listIstBetrieb != null && listIstBetrieb.size() != 0) {
                return MathHelper.round(getHeizoelverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelHerstellen(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelTrocknungCo2Herstellung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Ziel counterpart of the heating-oil production CO2.
     */
    public Double getThgBetriebHeizoelCo2Ziel() {
        if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            if (listZielBetrieb != null && listZielBetrieb.size() != 0) {
                return MathHelper.round(getHeizoelverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelHerstellen(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelTrocknungCo2Herstellung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * No entry supplies a gas demand, so without an entered total above 0.001 on a farm with
     * animals the amount is 0.
     */
    public Double getThgBetriebErdgasMengeIst() {
        if (getErdgasverbrauchIst() != null && getErdgasverbrauchIst() > 0.001 && isHatTiereIst()) {
            return getErdgasverbrauchIst();
        } else {

            return 0d;
        }

    }

    public Double getThgBetriebErdgasMengeZiel() {
        if (getErdgasverbrauchZiel() != null && getErdgasverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getErdgasverbrauchZiel();
        } else {

            return 0d;
        }

    }

    /**
     * Production share of gas emissions: the amount times the fixed factor 0.0411, rounded to
     * whole units; 4000 gives 164.
     */
    public Double getThgBetriebErdgasCo2Ist() {
        return MathHelper.round(getThgBetriebErdgasMengeIst() * 0.0411, 0);
    }

    public Double getThgBetriebErdgasCo2Ziel() {
        return MathHelper.round(getThgBetriebErdgasMengeZiel() * 0.0411, 0);
    }

    /**
     * Unlike water, electricity, oil and gas, an entered diesel total is used without requiring
     * animals. Otherwise crop entries add machine diesel, dairy and bull entries their diesel
     * parameter, and heifers theirs times Zuschlagsfaktor.
     */
    public Double getThgBetriebDieselMengeIst() {
        if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) {
            return getDieselverbrauchIst();
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getMaschinenDieselVerbrauch() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getParam().getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getDieselVerbrauchL() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }

            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Ziel counterpart; the entered diesel total again needs no animals.
     */
    public Double getThgBetriebDieselMengeZiel() {
        if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) {
            return getDieselverbrauchZiel();
        } else {

            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getMaschinenDieselVerbrauch() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getParam().getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getDieselVerbrauchL() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }

            return MathHelper.round(summe, 0);
        }
    }

    /**
     * Production CO2 of diesel: the entered total times the first entry's conversion factor, or
     * per entry the diesel production CO2 of each Berech, heifers scaled by Zuschlagsfaktor.
     */
    public Double getThgBetriebDieselCo2Ist() {

        if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) {
            // An empty list gives 0 even with an entered total, because the factor is read from
            // the first entry.
            if (listIstBetrieb != null && listIstBetrieb.size() != 0) {
                return MathHelper.round(getDieselverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Herstellung(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getTreibhausDieselVerfahrenHerstellungCo2Emission() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }

    }

    /**
     * Ziel counterpart of the diesel production CO2.
     */
    public Double getThgBetriebDieselCo2Ziel() {

        if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) {
            if (listZielBetrieb != null && listZielBetrieb.size() != 0) {
                return MathHelper.round(getDieselverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Herstellung(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getTreibhausDieselVerfahrenHerstellungCo2Emission() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }

    }

    public Double getThgBetriebTierzugangMilchkuhMengeIst() {
        return getThgBetriebTierzugangMilchkuhMenge(listIstBetrieb);
    }
    
    public Double getThgBetriebTierzugangMilchkuhMengeZiel() {
        return getThgBetriebTierzugangMilchkuhMenge(listZielBetrieb);
    }
    
    // Heifers to buy in: heifers needed to replace culled cows minus heifers raised on the farm, never below zero
    public Double getThgBetriebTierzugangMilchkuhMenge(List<VergleichEintrag> relevantList) {
        // Needed heifers are the factor times Altkuhabgangsquote/100 of each dairy entry with at
        // least 0.001 cows; own heifers are the factors of the heifer entries. Example: 80 cows at
        // 30 percent need 24; with 15 own heifers 9.0 are bought, with 30 own heifers 0.0.
        double summeNotwendigeKalbinnen = 0;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                    if (ve.getRech() instanceof MilchkuhBerech<?>) {
                        MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                        summeNotwendigeKalbinnen = summeNotwendigeKalbinnen + ((((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100.0) * ve.getKonkretFaktor());
                    }
                }
            }
        }

        Double produzierteKalbinnen = 0d;

        // This loop has no factor filter and no null guard, so the list must be non-null and every
        // heifer entry needs a factor.
        for (VergleichEintrag ve : relevantList) {
            if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                produzierteKalbinnen = produzierteKalbinnen + ve.getKonkretFaktor();
            }
        }

        Double zugekaufteKalbinnen = summeNotwendigeKalbinnen - produzierteKalbinnen;

        // Surplus own heifers do not produce a negative purchase; the result is floored at 0.
        if (zugekaufteKalbinnen < 0) {
            zugekaufteKalbinnen = 0d;
        }

        return MathHelper.round(zugekaufteKalbinnen, 1);
    }
    
    public Double getThgBetriebTierzugangKalbinMengeIst() {
        return getThgBetriebTierzugangKalbinMenge(listIstBetrieb);
    }
    
    public Double getThgBetriebTierzugangKalbinMengeZiel() {
        return getThgBetriebTierzugangKalbinMenge(listZielBetrieb);
    }

	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// TIERZUKAUF!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	/**
	 * benötigte Kalbinen (zum Aufstocken des Bestandes) ausgehend von gehaltenen Kühen
	 * Differenz zwischen benötigten und selbst gezogenen Kalbinnen wird als zugekauft gewertet 
	 */
	public Double getThgBetriebTierzugangKalbinMenge(List<VergleichEintrag> relevantList) {
		// Counts heifers kept in heifer entries against female calves born to the farm's cows:
		// needed is the sum of heifer factors, own supply is cows × calves per cow and year ×
		// female share/100. Example: 20 heifers and 60 cows with 0.9 calves at 50 percent give 27
		// own calves and thus 0.0 bought; 40 heifers give 13.0.
		double summe = 0;
		// benötigte Kalbinnen ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if (ve.getRech() instanceof AbstractKalbinBerech) {
					summe = summe + ve.getKonkretFaktor();
				}
			}
		}
		// Anzahl produzierter Kalbinnen durch Milchkühe vom Betrieb selbst ermitteln
		Double produzierteWeiblicheKaelber = 0d;
		// Dairy entries are read without a factor filter, so each one needs a factor here.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				produzierteWeiblicheKaelber = produzierteWeiblicheKaelber
						+ ve.getKonkretFaktor() * rech.getKaelberJeKuhUndJahrVerwendet() * ((MilchkuhParamIn) rech.getParam()).getKaelberGeschlVerhWeibl() / 100;
			}
		}
		// wenn die selbst gezogenen Kalbinen nicht zur Bestandserhaltung reichen, dann schauen wir dass wir die Differenz als zugekauft werten 
		double benoetigterZukauf = summe - produzierteWeiblicheKaelber;
		// More own female calves than heifer places yield 0, never a negative purchase.
		if (benoetigterZukauf < 0) {
			benoetigterZukauf = 0;
		}
		return MathHelper.round(benoetigterZukauf, 1);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 */
	public Double getThgBetriebTierzugangBullenmastMengeIst() {
		return getThgBetriebTierzugangBullenmastMenge(listIstBetrieb);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 */
	public Double getThgBetriebTierzugangBullenmastMengeZiel() {
		return getThgBetriebTierzugangBullenmastMenge(listZielBetrieb);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMenge(List<VergleichEintrag> relevantList) {		
		// Sum of light and heavy bull purchases, each already rounded to one decimal.
		return MathHelper.round(getThgBetriebTierzugangBullenmastMengeNurKleineTiere(relevantList)+getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(relevantList), 1);
	}
	
	/**
	 * Summe zugekaufter kleiner Kälber für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMengeNurKleineTiere(List<VergleichEintrag> relevantList) {
		// Needed calves are the factors of bull entries whose used calf weight is at most 150; the
		// own supply is the male calves of the cows, cows × calves per cow × (1 − female
		// share/100) as written below; the difference is floored at 0.
		double benoetigteMaennlicheKaelber = 0;
		
		// benötigte männliche Kaelber ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					// nur männliche Tiere bis 150kg
					if(bullenberech.getParam().getKalbGewichtUsed()<=150) {
						// Entries below the 0.001 factor threshold were already skipped above.
						benoetigteMaennlicheKaelber = benoetigteMaennlicheKaelber + ve.getKonkretFaktor();
					}
				}
				
			}
		}
		// Anzahl produzierter männlicher Kälber durch Milchkühe vom Betrieb selbst ermitteln
		Double produzierteMaennlicheKaelber = 0d;
		// The supply loop reads every dairy entry without a factor filter and needs a non-null
		// list.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				produzierteMaennlicheKaelber = produzierteMaennlicheKaelber
						+ ve.getKonkretFaktor() * rech.getKaelberJeKuhUndJahrVerwendet() * (1 - ((MilchkuhParamIn) rech.getParam()).getKaelberGeschlVerhWeibl()/ 100);
			}
		}
		// wenn benötigt mehr als gezogen => dann als "zungekauft" werten
		double benoetigterZukaufMaennlicheKaelber = benoetigteMaennlicheKaelber - produzierteMaennlicheKaelber;
		if (benoetigterZukaufMaennlicheKaelber < 0) {
			benoetigterZukaufMaennlicheKaelber = 0;
		}
		return MathHelper.round(benoetigterZukaufMaennlicheKaelber, 1);
		
	}
	
	/**
	 * Summe aller zugekauften grösseren Tiere für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(List<VergleichEintrag> relevantList) {
		// Bull entries above 150 kg used calf weight are always counted as bought; the farm's own
		// calves are not set against them.
		double benoetigteMaennlicheGroesserAlsKaelber = 0;
		
		// benötigte männliche Tiere über Kälbergewicht ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					// nur männliche Tiere über 150kg
					if(bullenberech.getParam().getKalbGewichtUsed()>150) {
						benoetigteMaennlicheGroesserAlsKaelber = benoetigteMaennlicheGroesserAlsKaelber + ve.getKonkretFaktor();
					}
				}
				
			}
		}
		return MathHelper.round(benoetigteMaennlicheGroesserAlsKaelber, 1);
	}
	
	
	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// TIERZUKAUF THG!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2Ist() { 
		return getThgBetriebTierzugangMilchkuhCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2Ziel() {
		return getThgBetriebTierzugangMilchkuhCo2(listZielBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2(List<VergleichEintrag> relevantList) {
		///////////////////////////////////////////////////////////
		// THG Bestandsergänzung über alle selbst gehaltenen Milchkühe ermitteln
		// daraus auf durchschnittliche CO2-Kosten für Bestandsergänzung für 
		// eine Kalbin kommen. Diese später mit der Anzahl zugekaufter
		// Kalbinnen anrechnen
		Double summeWertThgBestandsergaenzung = 0d;
		// Average replacement emission per needed heifer: the cows' summed Bestandsergaenzung
		// emissions divided by the needed heifers, both weighted by factor; this first loop
		// applies no factor filter and needs a non-null list.
		Double summeAnzahlKuehe = 0d;
		Double summeNotwendigeKalbinnenAnzahl = 0d;
		Double avgBestandsErgThgJeKalbin = 0d;
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				summeWertThgBestandsergaenzung = summeWertThgBestandsergaenzung + ve.getKonkretFaktor() * rech.getThgBestandsergaenzung();
				summeNotwendigeKalbinnenAnzahl = summeNotwendigeKalbinnenAnzahl + (ve.getKonkretFaktor() * ((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100);
				summeAnzahlKuehe = summeAnzahlKuehe + ve.getKonkretFaktor();
			}
		}
		// With fewer than 0.0001 needed heifers the average stays 0, which makes the result 0 and
		// avoids dividing by zero.
		if(summeNotwendigeKalbinnenAnzahl>0.0001d) {
			avgBestandsErgThgJeKalbin=summeWertThgBestandsergaenzung / summeNotwendigeKalbinnenAnzahl; 
		}
		///////////////////////////////////////////////////////////
		
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		// benötigte Anzahl Kalbinnen ermitteln
		double summeNotwendigeKalbinnen = 0;
		// benötigte Kalbinnen ermitteln über Abgangsquote aus den Kühen
		if (relevantList != null && !relevantList.isEmpty()) {
			// The needed count is computed again here with the 0.001 factor filter, then reduced
			// by the own heifers and floored at 0.
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if (ve.getRech() instanceof MilchkuhBerech) {
					MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
					summeNotwendigeKalbinnen = summeNotwendigeKalbinnen
							+ (ve.getKonkretFaktor() * ((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100);
				}
			}
		}
		// Anzahl selbst aufgezogener Kalbinnen ermitteln
		// die zugekauften Kalbinnen sind dann diejenigen, die es braucht, aber von uns nicht
		// selbst aufgezogen wurden!
		Double produzierteKalbinnen = 0d;
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof AbstractKalbinBerech) {
				produzierteKalbinnen = produzierteKalbinnen + ve.getKonkretFaktor();
			}
		}
		Double zugekaufteKalbinnen = summeNotwendigeKalbinnen - produzierteKalbinnen;
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		
		if (zugekaufteKalbinnen < 0) {
			zugekaufteKalbinnen = 0d;
		}
		
		// Example: replacement emissions of 48000 for 24 needed heifers give 2000 per heifer; with
		// 15 own heifers 9 are bought, giving 18000.
		return MathHelper.round((zugekaufteKalbinnen * avgBestandsErgThgJeKalbin), 0);
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2Ist() {
		return getThgBetriebTierzugangKalbinCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2Ziel() {
		return getThgBetriebTierzugangKalbinCo2(listZielBetrieb);
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2(List<VergleichEintrag> relevantList) {
		///////////////////////////////////////////////////////////
		// THG Zugang über alle Kalbinnen ermitteln
		// daraus auf durchschnittliche CO2-Kosten für Zugang für 
		// eine Kalbin kommen. Diese mit der Anzahl zuzukaufender
		// Kalbinnen anrechnen
		Double summeWert = 0d;
		// Average access emission per heifer over all heifer entries, weighted by factor; without
		// heifer entries both this average and the purchase count are 0.
		Double summeAnzahl = 0d;
		Double avgKalbZugangCo2 = 0d;
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof AbstractKalbinBerech) {
				AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
				summeWert = summeWert + ve.getKonkretFaktor() * rech.getThgKalbinZugangCo2();
				summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
			}
		}
		// The guard below 0.0001 prevents a division by zero when no heifer entry has weight.
		if(summeAnzahl>0.0001d) {
			avgKalbZugangCo2=summeWert / summeAnzahl; 
		}
		///////////////////////////////////////////////////////////
		double benoetigterZukauf = getThgBetriebTierzugangKalbinMenge(relevantList);
		// Purchases from getThgBetriebTierzugangKalbinMenge times the average; 20 heifers at 500
		// each and 13 bought give 6500.
		return  MathHelper.round(benoetigterZukauf*avgKalbZugangCo2, 0);	
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 */
	public Double getThgBetriebTierzugangBullenmastCo2Ist() {
		return getThgBetriebTierzugangBullenmastCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 */
	public Double getThgBetriebTierzugangBullenmastCo2Ziel() {
		return getThgBetriebTierzugangBullenmastCo2(listZielBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastCo2(List<VergleichEintrag> relevantList) {
	
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		// unterscheiden zwischen grösseren Tieren (über 150kg) und kleinen Tieren (Kälber bis 150kg)
		double summeKleineTiere = 0;
		// Separate averages of access emissions for light (at most 150 kg used calf weight) and
		// heavy bull entries, each later multiplied by the bought count of its class; own calves
		// reduce only the light class.
		double summeGrosseTiere = 0;
		
		// anzahlen für den avg Wert
		double anzahlKleineTiere = 0;
		double anzahlGrosseTiere = 0;

		
		// berechne THG Summen Anteile für kleine und grosse Tiere
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					// The weight split matches the one in the two purchase count methods, so each
					// bull entry's emissions and count land in the same class.
					if(bullenberech.getParam().getKalbGewichtUsed()<=150) {
						summeKleineTiere = summeKleineTiere + ve.getKonkretFaktor() * bullenberech.getThgZugangCo2();
						anzahlKleineTiere = anzahlKleineTiere + ve.getKonkretFaktor();
					}else {
						summeGrosseTiere = summeGrosseTiere + ve.getKonkretFaktor() * bullenberech.getThgZugangCo2();
						anzahlGrosseTiere = anzahlGrosseTiere + ve.getKonkretFaktor();
					}
					
				}
			}
		}
		double avgKleineTiere = 0;
		double avgGrosseTiere = 0;
		
		// A class without entries keeps an average of 0 instead of dividing by zero.
		if(anzahlKleineTiere>0.0001d) {
			avgKleineTiere=summeKleineTiere / anzahlKleineTiere;
		}
		if(anzahlGrosseTiere>0.0001d) {
			avgGrosseTiere=summeGrosseTiere / anzahlGrosseTiere;
		}

		
		// Example: light average 300 with 23 bought and heavy average 900 with 10 give 6900 plus
		// 9000, i.e. 15900.
		return MathHelper.round(getThgBetriebTierzugangBullenmastMengeNurKleineTiere(relevantList) * avgKleineTiere
				+ getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(relevantList) * avgGrosseTiere, 0);	
	}
	

	
	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// FUTTER-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////


	/**
	 * Menge des zugekauften Futters IST-Zustand
	 */
	public Double getThgBetriebZukaufFutterMengeIst() {
		return getThgBetriebZukaufFutterMenge(listIstFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Futters ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufFutterMengeZiel() {
		return getThgBetriebZukaufFutterMenge(listZielFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Futters
	 */
	public Double getThgBetriebZukaufFutterMenge(List<ThgBetriebFutterBean> futter) {
		// Sums the bought feed amounts over all beans, without the isUseInThgFutterbilanz filter
		// used by the balance sums, rounded to whole units; the list must not be null.
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeFutter()!=null) {
				summe=summe+fut.getZugekauftMengeFutter();
			}
		}

		return (MathHelper.round(summe, 0));
	}

	
	/**
	 * THG Anteil für Zukauf des Futters IST-Zustand
	 */
	public Double getThgBetriebZukaufFutterCo2Ist() {
		return getThgBetriebZukaufFutterCo2(listIstFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Futters ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufFutterCo2Ziel() {
		return getThgBetriebZukaufFutterCo2(listZielFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Futters
	 */
	public Double getThgBetriebZukaufFutterCo2(List<ThgBetriebFutterBean> futter) {
		// Only bought amounts above 0.001 count; each is multiplied by the component's CO2 per kg
		// TM and by 100, so 50 bought at 0.4 gives 2000.
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeFutter()!=null) {
				if(fut.getZugekauftMengeFutter()>0.001) {
					summe=summe+fut.getZugekauftMengeFutter() * fut.getFutterKomponente().getCo2HerstellungProKgTm()*100;
				}
			}
		}

		return (MathHelper.round(summe, 0));
	}

	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// EINSTREU-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////


	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.") IST-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuMengeIst() {
		return getThgBetriebZukaufEinstreuMenge(listIstFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.") ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuMengeZiel() {
		return getThgBetriebZukaufEinstreuMenge(listZielFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.")
	 */
	public Double getThgBetriebZukaufEinstreuMenge(List<ThgBetriebFutterBean> futter) {
		// Bought bedding over all beans, again without the balance flag filter, rounded to whole
		// units.
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeEinstreu()!=null) {
				summe=summe+fut.getZugekauftMengeEinstreu();
			}
		}

		return (MathHelper.round(summe, 0));
	}

	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.") IST-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuCo2Ist() {
		return getThgBetriebZukaufEinstreuCo2(listIstFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.") ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuCo2Ziel() {
		return getThgBetriebZukaufEinstreuCo2(listZielFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.")
	 */
	public Double getThgBetriebZukaufEinstreuCo2(List<ThgBetriebFutterBean> futter) {
		// Same conversion as for bought feed, applied to bought bedding above 0.001.
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeEinstreu()!=null) {
				if(fut.getZugekauftMengeEinstreu()>0.001) {
					summe=summe+fut.getZugekauftMengeEinstreu() * fut.getFutterKomponente().getCo2HerstellungProKgTm() * 100 ;
				}
			}
		}

		return (MathHelper.round(summe, 0));
	}

	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// SUMMEN - Einstreu/Futter-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////

	/**
	 * THG Anteil für Zukauf der Produktionsmittel für den Betrieb
	 */
	public Double getThgBetriebSummeBetriebsmittelTierzugangCo2Ist() {
		// Adds fourteen parts: bought bedding and feed, cow, heifer and bull purchases, the CO2 of
		// diesel, gas and heating oil production, electricity and water, and the silo, plant
		// protection, mineral fertiliser and seed values; each part is rounded to whole units
		// before the total is rounded again.
		return MathHelper.round(getThgBetriebZukaufEinstreuCo2Ist() + getThgBetriebZukaufFutterCo2Ist() +
				getThgBetriebTierzugangMilchkuhCo2Ist() + getThgBetriebTierzugangKalbinCo2Ist() + getThgBetriebTierzugangBullenmastCo2Ist() +
				// IMMOBIL!
				getThgBetriebDieselCo2Ist() + getThgBetriebErdgasCo2Ist()+getThgBetriebHeizoelCo2Ist()+getThgBetriebStromCo2Ist() +
				getThgBetriebWasserCo2Ist()+
				// FLÄCHE!
				getThgBetriebSilounterhaltCo2Ist() + getThgBetriebPflanzenschutzCo2Ist() + getThgBetriebMineralDuengCo2Ist() +
				getThgBetriebSaatgutCo2Ist(),0);
	}
	
	/**
	 * THG Anteil für Zukauf der Produktionsmittel für den Betrieb
	 */
	public Double getThgBetriebSummeBetriebsmittelTierzugangCo2Ziel() {
		// Ziel counterpart of the fourteen-part inputs total.
		return MathHelper.round(getThgBetriebZukaufEinstreuCo2Ziel() + getThgBetriebZukaufFutterCo2Ziel() +
				getThgBetriebTierzugangMilchkuhCo2Ziel() + getThgBetriebTierzugangKalbinCo2Ziel() + getThgBetriebTierzugangBullenmastCo2Ziel()+
				// IMMOBIL!
				getThgBetriebDieselCo2Ziel() + getThgBetriebErdgasCo2Ziel()+getThgBetriebHeizoelCo2Ziel()+getThgBetriebStromCo2Ziel() +
				getThgBetriebWasserCo2Ziel()+
				// FLÄCHE!
				getThgBetriebSilounterhaltCo2Ziel()+ getThgBetriebPflanzenschutzCo2Ziel() + getThgBetriebMineralDuengCo2Ziel() + 
				getThgBetriebSaatgutCo2Ziel(),0);
	}


	/////////////////////////////////////////////////
	// Dünger Verwendung
	/////////////////////////////////////////////////
	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusNIst() {
		return getTreibhausDuengerDirektCo2EmissionenAusN(listIstBetrieb);
	}
	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusNZiel() {
		return getTreibhausDuengerDirektCo2EmissionenAusN(listZielBetrieb);
	}

	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusN(List<VergleichEintrag> relevantList) {
		// Direct emissions from N: the factor times each crop Berech's value, for entries with a
		// factor of at least 0.001, rounded to whole units.
		double summe=0;
		
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					summe=summe+rech.getTreibhausDuengerDirektCo2EmissionenAusN()*ve.getKonkretFaktor();
				}
			}
		}
		
		
		return (MathHelper.round(summe, 0));
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNIst() { 
		return getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(listIstBetrieb);
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNZiel() { 
		return getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(listZielBetrieb);
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(List<VergleichEintrag> relevantList) { 
		// Leaching emissions from N: factor times each crop Berech's value, same entry filter.
		double summe=0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					summe=summe+rech.getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()*ve.getKonkretFaktor();
				}
			}
		}
		return (MathHelper.round(summe, 0));
	}

	/**
	 * Summe Emission in CO2 durch  (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDepositIst() {
		return getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(listIstBetrieb);
	}
	/**
	 * Summe Emission in CO2 durch  (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDepositZiel() {
		return getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(listZielBetrieb);
	}
	

	/**
	 * Summe Emission in CO2 für alle indirekten Emissionen
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(List<VergleichEintrag> relevantList) {
		// Reads the Berech's sum of indirect emissions from actual fertilisation, scaled by the
		// factor, for crop entries with a factor of at least 0.001.
		double summe=0;
		
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					summe=summe+rech.getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()*ve.getKonkretFaktor();
				}
			}
		}		
		
		return (MathHelper.round(summe, 0));
	} 
	
	
	/////////////////////////////////////////////////
	// Harnstoff Problematik!! 
	/////////////////////////////////////////////////
	/**
	 * Harnstoff - Problem (direkte CO2 Emissionen durch Harnstoff Verbrauch ) 
	 */
	public Double getTreibhausDuengerSummeCarbonHarnStoffIst() {
		// Ist lime and urea CO2 from the crop entries.
		return getTreibhausDuengerSummeCarbonHarnStoff(listIstBetrieb);
	}

	/**
	 * Harnstoff - Problem (direkte CO2 Emissionen durch Harnstoff Verbrauch ) 
	 */
	public Double getTreibhausDuengerSummeCarbonHarnStoffZiel() {
		return getTreibhausDuengerSummeCarbonHarnStoff(listZielBetrieb);
	}

    /*
     * Farm greenhouse-gas balance bean. Computes the CO2 totals for the field and
     * livestock side of a farm (fertiliser, feed, manure, fuel and heating oil) from
     * the actual and target comparison lists, and provides accessors for the market
     * and feed crop evaluation lists.
     */
  public Double getTreibhausDuengerSummeCarbonHarnStoff(List<VergleichEintrag> relevantList) {
    // Adds per crop entry the CO2 from lime in KAS after removal and the CO2 from urea, then
    // scales by the factor; entries below 0.001 are skipped.
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
              rech.getTreibhausSummeCo2AusHarnstoff()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

  public Double getTreibhausRueckstaendeCo2Ist() {
    return getTreibhausRueckstaendeCo2(listIstBetrieb);
  }
  public Double getTreibhausRueckstaendeCo2Ziel() {
    return getTreibhausRueckstaendeCo2(listZielBetrieb);
  }
  
  /**
   * Residue emissions of crop entries, factor-weighted and rounded to whole units.
   */
  public Double getTreibhausRueckstaendeCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausRueckstaendeCo2()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiAusLagerverlustCo2Ist() {
    return getThgEmiAusLagerverlustCo2(listIstBetrieb);
  }
  public Double getThgEmiAusLagerverlustCo2Ziel() {
    return getThgEmiAusLagerverlustCo2(listZielBetrieb);
  }
  
  /**
   * Storage-loss emissions come only from GanzPflanzenSilageBerech entries.
   */
  public Double getThgEmiAusLagerverlustCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof GanzPflanzenSilageBerech<?>) {
            GanzPflanzenSilageBerech<?> rech = (GanzPflanzenSilageBerech<?>) ve.getRech();
            summe += (rech.getThgEmiAusLagerverlust()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiAusFutterverlustenCo2Ist() {
    return getThgEmiAusFutterverlustenCo2(listIstBetrieb);
  }
  public Double getThgEmiAusFutterverlustenCo2Ziel() {
    return getThgEmiAusFutterverlustenCo2(listZielBetrieb);
  }
  
  /**
   * Summe von 
   * -) Kuh
   * -) Bullenmast + Aufzucht
   * -) Kalbin
   */  
  public Double getThgEmiAusFutterverlustenCo2(List<VergleichEintrag> relevantList) {
    // Dairy entries add direct and indirect feed-loss CO2; bull entries the same for fattening and
    // for rearing; heifer entries the direct and indirect values additionally times their
    // Zuschlagsfaktor.
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterDirektCo2AusVerlusten() +
                    rech.getThgKuhFutterIndirektCo2AusVerlusten()) * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgMastFutterDirektCo2AusVerlusten() +
                    rech.getThgMastFutterIndirektCo2AusVerlusten() +
                    rech.getThgAufzuchtFutterDirektCo2AusVerlusten() +
                    rech.getThgAufzuchtFutterIndirektCo2AusVerlusten()) * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterDirektCo2AusVerlusten() +
                    rech.getThgKuhFutterIndirektCo2AusVerlusten()) *
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor();
          }
        }
      }
    }
    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiNo2DuengerUndEinstreuCo2Ist() {
    return getThgEmiNo2DuengerUndEinstreuCo2(listIstBetrieb);
  }
  public Double getThgEmiNo2DuengerUndEinstreuCo2Ziel() {
    return getThgEmiNo2DuengerUndEinstreuCo2(listZielBetrieb);
  }
  
  /**
   * Dairy entries add direct and indirect slurry emissions plus the calf manure values multiplied
   * by calves per cow and year; bull entries add slurry values; heifer entries add slurry values
   * times Zuschlagsfaktor. Example: a calf value of 10 with 0.9 calves adds 9 per cow.
   */
  public Double getThgEmiNo2DuengerUndEinstreuCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
              + rech.getThgIndirektCo2EmissionenGuelle()
              + rech.getThgKalbCO2AusWirtsDuengDirekt() * rech.getKaelberJeKuhUndJahrVerwendet()
              + rech.getThgKalbCO2AusWirtsDuengIndirekt() * rech.getKaelberJeKuhUndJahrVerwendet()))
            * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
                  + rech.getThgIndirektCo2EmissionenGuelle()))
                    * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
                  + rech.getThgIndirektCo2EmissionenGuelle())) *
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor();
          }
        }
      }
    }
    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiCh4DuengerUndEinstreuCo2Ist() {
    return getThgEmiCh4DuengerUndEinstreuCo2(listIstBetrieb);
  }
  public Double getThgEmiCh4DuengerUndEinstreuCo2Ziel() {
    return getThgEmiCh4DuengerUndEinstreuCo2(listZielBetrieb);
  }
  
  /**
   * Dairy entries add feed digestion CO2, organic slurry output and the calf rearing value times
   * calves per cow; bull entries add fattening and rearing digestion plus slurry; heifer entries
   * add digestion and slurry times Zuschlagsfaktor.
   */
  public Double getThgEmiCh4DuengerUndEinstreuCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterCO2AusVerdauung() + 
                    rech.getThgKuhOrgAusscheidungKgCo2Guelle()+
                    rech.getThgKalbAufzVonKalbCO2() * rech.getKaelberJeKuhUndJahrVerwendet())
            * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgMastFutterCO2AusVerdauung() + 
                    rech.getThgAufzuchtFutterCO2AusVerdauung()+
                    rech.getThgKuhOrgAusscheidungKgCo2Guelle())
                    * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterCO2AusVerdauung() + rech.getThgKuhOrgAusscheidungKgCo2Guelle())
                     *rech.getParam().getZuschlagsFaktor()* ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

// Gesamtes Heizöl:
  public Double getThgBetriebHeizoelverbrennungCo2Ist() {
    // When a total heating-oil consumption above 0.001 is entered and animals are kept, it replaces
    // the per-crop drying figures entirely; the conversion factor is read from the parameters of
    // the first entry's Berech, so all entries are expected to share one parameter set.
    if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001 && isHatTiereIst()) { // Schalter aktiv
      // An empty list gives 0.0 even with an entered oil total, because no parameter set is
      // available to read the factor from.
      if (listIstBetrieb == null || listIstBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getHeizoelverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelVerbrennen(), 0);
      }
    } else { // Schalter nicht aktiv

      // Without an active total, only grain-maize entries add their drying combustion CO2.
      double summe = 0;
      if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
        for (VergleichEintrag ve : listIstBetrieb) {
          if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
            if (ve.getRech() instanceof KoernerMaisBerech) {
              KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
              summe += (rech.getHeizoelTrocknungCo2Verbrennung() * ve.getKonkretFaktor());
            }
          }
        }
      } // end of if (listIstBetrieb != null && !listIstBetrieb.isEmpty())

      return MathHelper.round(summe, 0);
    } // end if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001) { // Schalter aktiv
  }

  public Double getThgBetriebHeizoelverbrennungCo2Ziel() {
    // Ziel counterpart of heating-oil combustion with the same first-entry factor.
    if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001 && isHatTiereZiel()) { // Schalter aktiv
      if (listZielBetrieb == null || listZielBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getHeizoelverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelVerbrennen(), 0);
      }
    } else { // Schalter nicht aktiv

      double summe = 0;
      if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
        for (VergleichEintrag ve : listZielBetrieb) {
          if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
            if (ve.getRech() instanceof KoernerMaisBerech) {
              KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
              summe += (rech.getHeizoelTrocknungCo2Verbrennung() * ve.getKonkretFaktor());
            }
          }
        }
      } // end of if (listZielBetrieb != null && !listZielBetrieb.isEmpty())

      return MathHelper.round(summe, 0);
    } // end if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001) { // Schalter aktiv
  }

  public Double getThgBetriebErdgasverbrennungCo2Ist() {
    // Combustion share of gas: the amount times 0.201, rounded to whole units; 4000 gives 804. The
    // production share with 0.0411 goes into the inputs total, this one into the field and animal
    // total.
    return MathHelper.round(getThgBetriebErdgasMengeIst() * 0.201, 0);
  }

  public Double getThgBetriebErdgasverbrennungCo2Ziel() {
    return MathHelper.round(getThgBetriebErdgasMengeZiel() * 0.201, 0);
  }

// Gesamtes Diesel:
  public Double getThgBetriebDieselverbrennungCo2Ist() {

    // As with the diesel amount, the entered total needs no animals; the combustion factor is read
    // from the first entry's parameters.
    if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) { // Schalter aktiv
      if (listIstBetrieb == null || listIstBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getDieselverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Verbrennung(), 0);
      }
    }

    // Per-entry combustion CO2: crop entries from machine diesel, animal entries from their own
    // values, heifers scaled by Zuschlagsfaktor.
    double summe = 0;

    if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
      for (VergleichEintrag ve : listIstBetrieb) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausDieselVerfahrenVerbrennungCo2Emission()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()*
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor());
          }
        }
      }
    } // end of if (listIstBetrieb != null && !listIstBetrieb.isEmpty())

    return MathHelper.round(summe, 0);
  }

  public Double getThgBetriebDieselverbrennungCo2Ziel() {

    // Ziel counterpart of diesel combustion.
    if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) { // Schalter aktiv
      if (listZielBetrieb == null || listZielBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getDieselverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Verbrennung(), 0);
      }
    }
    double summe = 0;

    if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
      for (VergleichEintrag ve : listZielBetrieb) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausDieselVerfahrenVerbrennungCo2Emission()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()*
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor());
          }
        }
      }
    } // end of if (listZielBetrieb != null && !listZielBetrieb.isEmpty())

    return MathHelper.round(summe, 0);
  }

  public Double getThgBetriebSummeFeldTiergCo2Ist() {
    // Adds twelve parts: combustion of diesel, gas and heating oil, the Ch4 and No2 manure and
    // bedding sums, feed and storage losses, residues, lime and urea CO2, deposition, leaching and
    // direct N emissions; each part is rounded before the final rounding.
    return MathHelper.round(getThgBetriebDieselverbrennungCo2Ist()
      + getThgBetriebErdgasverbrennungCo2Ist()
      + getThgBetriebHeizoelverbrennungCo2Ist()
      + getThgEmiCh4DuengerUndEinstreuCo2Ist()
      + getThgEmiNo2DuengerUndEinstreuCo2Ist()
      + getThgEmiAusFutterverlustenCo2Ist()
      + getThgEmiAusLagerverlustCo2Ist()
      + getTreibhausRueckstaendeCo2Ist()
      + getTreibhausDuengerSummeCarbonHarnStoffIst()
      + getTreibhausDuengerSummeIndirektCO2EmissionenDepositIst()
      + getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNIst()
      + getTreibhausDuengerDirektCo2EmissionenAusNIst(), 0);

  }

  public Double getThgBetriebSummeFeldTiergCo2Ziel() {
    // Ziel counterpart of the twelve-part field and animal total.
    return MathHelper.round(getThgBetriebDieselverbrennungCo2Ziel()
      + getThgBetriebErdgasverbrennungCo2Ziel()
      + getThgBetriebHeizoelverbrennungCo2Ziel()
      + getThgEmiCh4DuengerUndEinstreuCo2Ziel()
      + getThgEmiNo2DuengerUndEinstreuCo2Ziel()
      + getThgEmiAusFutterverlustenCo2Ziel()
      + getThgEmiAusLagerverlustCo2Ziel()
      + getTreibhausRueckstaendeCo2Ziel()
      + getTreibhausDuengerSummeCarbonHarnStoffZiel()
      + getTreibhausDuengerSummeIndirektCO2EmissionenDepositZiel()
      + getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNZiel()
      + getTreibhausDuengerDirektCo2EmissionenAusNZiel(), 0);

  }

  public Double getThgBetriebSummeCo2Ist() {
    // Whole-farm Ist total: field and animal emissions plus purchased inputs and animals; the
    // livestock split starts from this value.
    return MathHelper.round(getThgBetriebSummeFeldTiergCo2Ist()
      + getThgBetriebSummeBetriebsmittelTierzugangCo2Ist(), 0);
  }

  public Double getThgBetriebSummeCo2Ziel() {
    // Whole-farm Ziel total.
    return MathHelper.round(getThgBetriebSummeFeldTiergCo2Ziel()
      + getThgBetriebSummeBetriebsmittelTierzugangCo2Ziel(), 0);
  }

  /**
   * Live rating list, rebuilt by recomputeListPflanzeBewertung.
   */
  public ArrayList<ThgBewertungPflanzeBean> getListIstMarktfruchtBewertung() {
    return listIstMarktfruchtBewertung;
  }

  public void setListIstMarktfruchtBewertung(ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung) {
    this.listIstMarktfruchtBewertung = listIstMarktfruchtBewertung;
  }

  public ArrayList<ThgBewertungPflanzeBean> getListZielMarktfruchtBewertung() {
    return listZielMarktfruchtBewertung;
  }

  public void setListZielMarktfruchtBewertung(ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung) {
    this.listZielMarktfruchtBewertung = listZielMarktfruchtBewertung;
  }

  public ArrayList<ThgBewertungPflanzeBean> getListIstFutterbauBewertung() {
    return listIstFutterbauBewertung;
  }

  public void setListIstFutterbauBewertung(ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung) {
    this.listIstFutterbauBewertung = listIstFutterbauBewertung;
  }

    /*
     *
     * Die Summen und Ergebnisse für den Betrieb.
     *
     */
    //<editor-fold defaultstate="collapsed" desc="Futterbau">
    public ArrayList<ThgBewertungPflanzeBean> getListZielFutterbauBewertung() {
        // Live Ziel Futterbau rating list, rebuilt by recomputeListPflanzeBewertung.
        return listZielFutterbauBewertung;
    }

    public void setListZielFutterbauBewertung(ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung) {
        this.listZielFutterbauBewertung = listZielFutterbauBewertung;
    }
//</editor-fold>
    
    
    //<editor-fold defaultstate="collapsed" desc="Tierproduktion">
    public Double getThgBetriebEmissionenFuerTierhaltungIst() {
        // The livestock share is the farm total minus the sold-crop emissions of the Marktfrucht
        // and Futterbau ratings. Each part is subtracted only when its rating list is non-empty,
        // because the rating sums return null otherwise and unboxing null would fail. Example:
        // 500000 total, 80000 and 20000 sold-crop emissions give 400000.
        Double gesamt = getThgBetriebSummeCo2Ist();
        
       if (this.isHatThgOekonMarktfruchtIst()) {
           gesamt = gesamt - this.getThgOekonMarktfruchtSummeEmissionenIst();
       }
       
       if (this.isHatThgOekonFutterbauIst()) {
           gesamt = gesamt - this.getThgOekonFutterbauSummeEmissionenIst();
       }
       
       return gesamt;
        
    }

    public Double getThgBetriebEmissionenFuerTierhaltungZiel() {
       // Ziel livestock share, derived the same way from the Ziel ratings.
       Double gesamt = getThgBetriebSummeCo2Ziel();
        
       if (this.isHatThgOekonMarktfruchtZiel()) {
           gesamt = gesamt - this.getThgOekonMarktfruchtSummeEmissionenZiel();
       }
       
       if (this.isHatThgOekonFutterbauZiel()) {
           gesamt = gesamt - this.getThgOekonFutterbauSummeEmissionenZiel();
       }
       
       return gesamt;
    }
    
    public Double getSummeDefEmissionenTierhaltungIst() {
        // Sum of the directly allocated emissions of heifers, dairy and bulls; it is the
        // denominator of every EmissionenFaktor getter.
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinIst() + getThgBetriebDefEmissionenAusMilchkuhIst() + getThgBetriebDefEmissionenAusBullenmastIst(), 0);
    }

    public Double getSummeDefEmissionenTierhaltungZiel() {
        // Ziel denominator of the livestock shares.
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinZiel() + getThgBetriebDefEmissionenAusMilchkuhZiel() + getThgBetriebDefEmissionenAusBullenmastZiel(), 0);
    }

    //<editor-fold defaultstate="collapsed" desc="Bullen">
    public Double getThgBetriebDefEmissionenAusBullenmastIst() {
        return getThgBetriebDefEmissionenAusBullenmast(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebDefEmissionenAusBullenmastZiel() {
        return getThgBetriebDefEmissionenAusBullenmast(listZielBetrieb, listZielFuttermittel);
    }

    public Double getThgBetriebEmissionenFaktorAusBullenmastIst() {
        // Share of the bull emissions in that sum, rounded to three decimals; a sum below 0.0001
        // gives 0.
        if (getSummeDefEmissionenTierhaltungIst() < 0.0001) {
            return 0d;
        }
        return MathHelper.round(getThgBetriebDefEmissionenAusBullenmastIst() / getSummeDefEmissionenTierhaltungIst(), 3);
    }

    public Double getThgBetriebEmissionenFaktorAusBullenmastZiel() {
        // Ziel bull share with the same guard.
        if (getSummeDefEmissionenTierhaltungZiel() < 0.0001) {
            return 0d;
        }
        return MathHelper.round(getThgBetriebDefEmissionenAusBullenmastZiel() / getSummeDefEmissionenTierhaltungZiel(), 3);
    }

    public Double getThgBetriebDefEmissionenAusBullenmast(List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
        // Factor times each bull Berech's total emissions; a result below 0.0001 is returned as
        // exactly 0. The loop reads every entry's factor and needs a non-null list.
        double summe = 0;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                summe += ve.getKonkretFaktor() * rech.getTreibhausGesamtEmissionen();
            }
        }

        if (summe < 0.0001) {
            return 0d;
        }

        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebKgSgAusBullenmastIst() {
        return getThgBetriebKgSgAusBullenmast(listIstBetrieb);
    }

    public Double getThgBetriebKgSgAusBullenmastZiel() {
        return getThgBetriebKgSgAusBullenmast(listZielBetrieb);
    }

    public Double getThgBetriebKgSgAusBullenmast(List<VergleichEintrag> verfahren) {
        // Carcass weight over all bull entries; below 0.0001 the result is 0.
        double summe = 0;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                summe += ve.getKonkretFaktor() * rech.getSchlachtGewicht();
            }
        }

        if (summe < 0.0001) {
            return 0d;
        }
        
        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebEmissionenAusBullenmastIst() {
        // Livestock emissions times the bull share; 400000 with a share of 0.125 gives 50000.
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() * getThgBetriebEmissionenFaktorAusBullenmastIst(),0);
    }

    public Double getThgBetriebEmissionenAusBullenmastZiel() {
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() * getThgBetriebEmissionenFaktorAusBullenmastZiel(),0);
    }

    public Double getThgBetriebEmissionenJeKgSgAusBullenmastIst() {
        // Bull emissions divided by the carcass weight from getThgBetriebKgSgAusBullenmastIst,
        // rounded to two decimals.
        return MathHelper.round(getThgBetriebEmissionenAusBullenmastIst() / getThgBetriebKgSgAusBullenmastIst(),2);
    }

    public Double getThgBetriebEmissionenJeKgSgAusBullenmastZiel() {
        return MathHelper.round(getThgBetriebEmissionenAusBullenmastZiel() / getThgBetriebKgSgAusBullenmastZiel(),2);
    }

    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Altkuh">
    public Double getThgBetriebAnzahlAltkuhAusMilchkuhIst() {
        return getThgBetriebAnzahlAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebAnzahlAltkuhAusMilchkuhZiel() {
        return getThgBetriebAnzahlAltkuhAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebAnzahlAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Factor times each dairy Berech's allocated old-cow beef yield, rounded to whole units.
        Double summe = 0d;
        
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summe += ve.getKonkretFaktor()*rech.getThgOekonAllokAltkuhRindfleischErtrag();
            }
        }

        return MathHelper.round(summe, 0);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuhIst() {
        return getThgBetriebLeistungAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuhZiel() {
        return getThgBetriebLeistungAltkuhAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Old-cow revenue over all dairy entries, rounded to two decimals.
        Double summe = 0d;
        
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summe += ve.getKonkretFaktor()*rech.getAltkuhErloesProJahr();
            }
        }

        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebLeistungFaktorAltkuhAusMilchkuhIst() {
        // Old-cow share of the dairy revenue; the guard returns 0 only for negative total revenue,
        // whereas the milk factor getter also returns 0 at exactly zero. Each call recomputes the
        // whole dairy revenue chain twice.
        if (this.getThgBetriebLeistungAusMilchkuhIst() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungAltkuhAusMilchkuhIst() / this.getThgBetriebLeistungAusMilchkuhIst();
    }

    public Double getThgBetriebLeistungFaktorAltkuhAusMilchkuhZiel() {
        if (this.getThgBetriebLeistungAusMilchkuhZiel() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungAltkuhAusMilchkuhZiel() / this.getThgBetriebLeistungAusMilchkuhZiel();
    }    

    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuhIst() {
        return getThgBetriebDefEmissionenAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuhZiel() {
        return getThgBetriebDefEmissionenAltkuhAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Allocated old-cow emissions: the count from getThgBetriebAnzahlAltkuhAusMilchkuh times
        // the factor-weighted average per-unit emission of the dairy entries. Example: 24 units
        // with entries of 60 cows at 300 and 20 cows at 500 give an average of 350 and 8400 in
        // total.
        Double faktor = getThgBetriebAnzahlAltkuhAusMilchkuh(verfahren);
        
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getThgOekonAllokEmiAusAltkuhRindfleischErtrag();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        // No dairy weight below 0.0001 gives 0 instead of a division by zero.
        if(summeAnzahl < 0.0001d){
            return 0d;
        }
        return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Kalb">
    public Double getThgBetriebAnzahlKalbAusMilchkuhIst() {
        return getThgBetriebAnzahlKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebAnzahlKalbAusMilchkuhZiel() {
        return getThgBetriebAnzahlKalbAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebAnzahlKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Sold calves: male calves of the cows (factor × calves per cow × KaelberGeschlVerh/100)
        // minus calves used by bull entries with Kaelberzukaufsart 2, plus female calves (same
        // with the female share) minus calves placed in heifer entries, each difference floored at
        // 0.
        Double produzierteMaennlicheKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                produzierteMaennlicheKaelber += ve.getKonkretFaktor()*rech.getKaelberJeKuhUndJahrVerwendet()*((MilchkuhParamIn)rech.getParam()).getKaelberGeschlVerh()/100.0;
            }
        }
        
        Double produzierteWeiblicheKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                produzierteWeiblicheKaelber += ve.getKonkretFaktor()*rech.getKaelberJeKuhUndJahrVerwendet()*((MilchkuhParamIn)rech.getParam()).getKaelberGeschlVerhWeibl()/100.0;
            }
        }
        
        // Heifer entries contribute factor times the calves to be stalled per entry.
        Double inKalbinVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                inKalbinVerwendeteKaelber += ve.getKonkretFaktor()*rech.getAufzustallendeKaelber();
            }
        }
        
        // Only this loop skips entries below the 0.001 factor threshold.
        Double inBullenmastVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getKonkretFaktor() == null || ve.getKonkretFaktor() < 0.001){
                continue;
            }
            
            if(ve.getRech() instanceof BullenmastBerech){
                BullenmastBerech rech = (BullenmastBerech)ve.getRech();
                
                if(rech.getParam().getKaelberZukaufsArt() == 2){
                    inBullenmastVerwendeteKaelber += ve.getKonkretFaktor();
                }
            }
        }
        
        // Example: 60 cows, 0.9 calves and shares of 50 percent give 27 male and 27 female calves;
        // 20 bulls of Zukaufsart 2 and 30 calves for heifers leave 7 male and 0 female, so 7.0
        // calves are sold.
        Double verkaufteMaennlicheKaelber;
        if(produzierteMaennlicheKaelber > inBullenmastVerwendeteKaelber){
            verkaufteMaennlicheKaelber = produzierteMaennlicheKaelber-inBullenmastVerwendeteKaelber;
        } else {
            verkaufteMaennlicheKaelber = 0d;
        }
        
        Double verkaufteWeiblicheKaelber;
        if(produzierteWeiblicheKaelber > inKalbinVerwendeteKaelber){
            verkaufteWeiblicheKaelber = produzierteWeiblicheKaelber-inKalbinVerwendeteKaelber;
        } else {
            verkaufteWeiblicheKaelber = 0d;
        }
        
        return MathHelper.round(verkaufteWeiblicheKaelber+verkaufteMaennlicheKaelber, 2);
    }

    public Double getThgBetriebLeistungKalbAusMilchkuhIst() {
        return getThgBetriebLeistungKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebLeistungKalbAusMilchkuhZiel() {
        return getThgBetriebLeistungKalbAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebLeistungKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Calf revenue of the cows minus the value of the calves kept for heifer rearing, priced
        // at the factor-weighted average female calf revenue. Example: revenue 12000 and 30 kept
        // calves at an average of 100 give 9000.
        Double inKalbinVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                inKalbinVerwendeteKaelber += ve.getKonkretFaktor()*rech.getAufzustallendeKaelber();
            }
        }
        
        Double kalbVerkaufWeiblErloesEffektiv = 0d;
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getKalbVerkaufWeiblErloesEffektiv();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        
        // Without dairy weight the female calf price is 0, so kept calves are then not deducted.
        if(summeAnzahl < 0.0001d){
            kalbVerkaufWeiblErloesEffektiv = 0d;
        } else {
            kalbVerkaufWeiblErloesEffektiv = summeWert / summeAnzahl;
        }
        
        Double leistungKaelberAusMilchkuh = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                leistungKaelberAusMilchkuh += ve.getKonkretFaktor()*rech.getKalbVerkaufErloesEffektiv();
            }
        }
        
        return MathHelper.round(leistungKaelberAusMilchkuh - inKalbinVerwendeteKaelber * kalbVerkaufWeiblErloesEffektiv, 2);
    }

    public Double getThgBetriebLeistungFaktorKalbAusMilchkuhIst() {
        // Calf share of the dairy revenue; as for old cows, only negative total revenue returns 0.
        if (this.getThgBetriebLeistungAusMilchkuhIst() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungKalbAusMilchkuhIst() / this.getThgBetriebLeistungAusMilchkuhIst();
    }

    public Double getThgBetriebLeistungFaktorKalbAusMilchkuhZiel() {
        if (this.getThgBetriebLeistungAusMilchkuhZiel() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungKalbAusMilchkuhZiel() / this.getThgBetriebLeistungAusMilchkuhZiel();
    }
    
    public Double getThgBetriebDefEmissionenKalbAusMilchkuhIst() {
        return getThgBetriebDefEmissionenKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebDefEmissionenKalbAusMilchkuhZiel() {
        return getThgBetriebDefEmissionenKalbAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebDefEmissionenKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        // Allocated calf emissions: sold calves times the factor-weighted average per-calf CO2 of
        // the dairy entries, or 0 without dairy weight.
        Double faktor = getThgBetriebAnzahlKalbAusMilchkuh(verfahren);
        
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getThgOekonAllokKalbCo2JeKalb();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        if(summeAnzahl < 0.0001d){
            return 0d;
        }
        return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
    }
//</editor-fold>
    
//<editor-fold defaultstate="collapsed" desc="Milch">
    public Double getThgBetriebAnzahlMilchAusMilchkuhIst() {
        return getThgBetriebAnzahlMilchAusMilchkuh(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebAnzahlMilchAusMilchkuhZiel() {
        return getThgBetriebAnzahlMilchAusMilchkuh(listZielBetrieb, listZielFuttermittel);
    }

    public Double getThgBetriebAnzahlMilchAusMilchkuh(List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
        // Sold milk of the cows minus drinking milk fed to heifers (Zuschlagsfaktor × factor ×
        // litres per calf), rounded to whole units. Example: 60 cows at 7000 give 420000, minus 20
        // heifers × 1.1 × 400 = 8800, leaves 411200.
        Double milchProduziert = 0d;
        
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                milchProduziert += ve.getKonkretFaktor()*rech.getVerkaufteMilch();
            }
        }
        
        Double milchVerfuettert = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                milchVerfuettert += ((AbstractKalbinParamIn)rech.getParam()).getZuschlagsFaktor()*ve.getKonkretFaktor()*((AbstractKalbinParamIn)rech.getParam()).getTraenkeMilchLiterJeKalb();
            }
        }
        
        // The result can be negative when heifers drink more milk than the cows sell, e.g. on a
        // farm with heifer entries but no dairy entry.
        return MathHelper.round(milchProduziert-milchVerfuettert, 0);
    }

    public Double getThgBetriebAnzahlMilchFpcmAusMilchkuhIst() {
        return getThgBetriebAnzahlMilchFpcmAusMilchkuh(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel() {
        return getThgBetriebAnzahlMilchFpcmAusMilchkuh(listZielBetrieb, listZielFuttermittel);
    }

    /*
     * Computes the farm's milk cow, calf, heifer and related emission and output
     * figures for the actual and target farm lists.
     */
  /**
   * Berechne die Anzahl an Milch fuer den uebergebenen Betrieb,
   * berechnet als fett- und eiweisskorrigierte Milch (FPCM)
   */
  public Double getThgBetriebAnzahlMilchFpcmAusMilchkuh(List<VergleichEintrag> verfahren,
                                                        List<ThgBetriebFutterBean> futterlist) {
    // Factor-weighted average fat content of the dairy entries; it stays 0 when no dairy entry has
    // weight.
    Double avgFett = 0.0;
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getParam().getFettGehalt();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    if (summeAnzahl > 0.0001) {
      avgFett = summeWert / summeAnzahl;
    }
    // Average protein content, computed the same way with the sums reset.
    Double avgEiweiss = 0.0;
    summeWert = 0.0;
    summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getParam().getEiweissGehalt();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    if (summeAnzahl > 0.0001) {
      avgEiweiss = summeWert / summeAnzahl;
    }
    // The milk amount is scaled by 0.1226 × fat + 0.0776 × protein + 0.2534; fat 4.0 and protein
    // 3.4 give 1.00764, so 411200 becomes 414342.
    return MathHelper.round(
      getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist) *
      (0.1226 * avgFett + 0.0776 * avgEiweiss + 0.2534), 0);
  }


  public Double getThgBetriebLeistungMilchAusMilchkuhIst() {
    return getThgBetriebLeistungMilchAusMilchkuh(listIstBetrieb,
                                                 listIstFuttermittel);
  }

  public Double getThgBetriebLeistungMilchAusMilchkuhZiel() {
    return getThgBetriebLeistungMilchAusMilchkuh(listZielBetrieb,
                                                 listZielFuttermittel);
  }

  public Double getThgBetriebLeistungMilchAusMilchkuh(
      List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
    // Factor-weighted average milk price times the milk amount divided by 100, rounded to two
    // decimals; 411200 at a price of 40 gives 164480.0.
    Double avgMilchpreis = 0.0;
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getMilchPreis();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    if (summeAnzahl > 0.0001) {
      avgMilchpreis = summeWert / summeAnzahl;
    }
    return MathHelper.round(
      getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist) * avgMilchpreis / 100.0, 2);
  }

  /**
   * Der Faktor, welcher die Einnahmen aus Erzeugnis Milch beschreibt
   */
  public Double getThgBetriebLeistungFaktorMilchAusMilchkuhIst() {
    // Returns 0 for zero or negative total revenue before dividing, so the milk share is always
    // defined.
    if (getThgBetriebLeistungAusMilchkuhIst() <= 0.0) return 0.0;
    return getThgBetriebLeistungMilchAusMilchkuhIst() /
           getThgBetriebLeistungAusMilchkuhIst();
  }

  /**
   * Der Faktor, welcher die Einnahmen aus Erzeugnis der Milch beschreibt
   */
  public Double getThgBetriebLeistungFaktorMilchAusMilchkuhZiel() {
    // Ziel milk share with the same guard.
    if (getThgBetriebLeistungAusMilchkuhZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungMilchAusMilchkuhZiel() /
           getThgBetriebLeistungAusMilchkuhZiel();
  }

  public Double getThgBetriebDefEmissionenMilchAusMilchkuhIst() {
    return getThgBetriebDefEmissionenMilchAusMilchkuh(listIstBetrieb,
                                                      listIstFuttermittel);
  }

  public Double getThgBetriebDefEmissionenMilchAusMilchkuhZiel() {
    return getThgBetriebDefEmissionenMilchAusMilchkuh(listZielBetrieb,
                                                      listZielFuttermittel);
  }

  /**
   * Berechne Emissionen aus Produkt Milch in der Tierhaltung
   */
  public Double getThgBetriebDefEmissionenMilchAusMilchkuh(
    List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
    // Multiplies the milk amount from getThgBetriebAnzahlMilchAusMilchkuh by the factor-weighted
    // average of each dairy Berech's per-FPCM emission.
    Double faktor = getThgBetriebAnzahlMilchAusMilchkuh(verfahren, futterlist);

    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getTreibhausEmiJeMilchFpcmOekonAllok();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // Without dairy weight the result is 0.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Berechne Gesamtwert: Leistungen aus Altkuh, Kalb und Milch der
   * Milchkuhhaltung, Ist-Variante
   */
  public Double getThgBetriebLeistungAusMilchkuhIst() {
    // Sum of old-cow, calf and milk revenue rounded to whole units; it is the denominator of the
    // three dairy revenue shares.
    return MathHelper.round(getThgBetriebLeistungAltkuhAusMilchkuhIst() +
                             getThgBetriebLeistungKalbAusMilchkuhIst() +
                             getThgBetriebLeistungMilchAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamtwert: Leistungen aus Altkuh, Kalb und Milch der
   * Milchkuhhaltung, Ziel-Variante
   */
  public Double getThgBetriebLeistungAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebLeistungAltkuhAusMilchkuhZiel() +
                             getThgBetriebLeistungKalbAusMilchkuhZiel() +
                             getThgBetriebLeistungMilchAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Abgang der Altkuehe,
   * Abgang der Kaelber und Erzeugnis Milch verursacht werden, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenAusMilchkuhIst() {
    // Directly allocated dairy emissions from old cows, calves and milk; they enter the livestock
    // denominator.
    return MathHelper.round(getThgBetriebDefEmissionenAltkuhAusMilchkuhIst() +
                             getThgBetriebDefEmissionenKalbAusMilchkuhIst() +
                             getThgBetriebDefEmissionenMilchAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Abgang der Altkuehe,
   * Abgang der Kaelber und Erzeugnis Milch verursacht werden, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebDefEmissionenAltkuhAusMilchkuhZiel() +
                             getThgBetriebDefEmissionenKalbAusMilchkuhZiel() +
                             getThgBetriebDefEmissionenMilchAusMilchkuhZiel(), 0);
  }

  public Double getThgBetriebEmissionenFaktorAusMilchkuhIst() {
    // Dairy share of the directly allocated livestock emissions, rounded to three decimals.
    if (getSummeDefEmissionenTierhaltungIst() < 0.0001) return 0.0;
    return MathHelper.round(getThgBetriebDefEmissionenAusMilchkuhIst() /
      getSummeDefEmissionenTierhaltungIst(), 3);
  }

  public Double getThgBetriebEmissionenFaktorAusMilchkuhZiel() {
    if (getSummeDefEmissionenTierhaltungZiel() < 0.0001) return 0.0;
    return MathHelper.round(getThgBetriebDefEmissionenAusMilchkuhZiel() /
      getSummeDefEmissionenTierhaltungZiel(), 3);
  }

  /**
   * Berechne Gesamtemissionen, welche durch die Milchkuhhaltung verursacht
   * werden, Ist-Variante
   */
  public Double getThgBetriebEmissionenAusMilchkuhIst() {
    // Livestock emissions times the dairy share.
    return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() *
      getThgBetriebEmissionenFaktorAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Gesamtemissionen, welche durch die Milchkuhhaltung verursacht
   * werden, Ziel-Variante
   */
  public Double getThgBetriebEmissionenAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() *
      getThgBetriebEmissionenFaktorAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Milch, Ist-Variante
   */
  public Double getThgBetriebEmissionenMilchAusMilchkuhIst() {
    // Dairy emissions times the milk revenue share; the milk, calf and old-cow parts add up to the
    // dairy emissions apart from rounding, because the three revenue shares divide the same total.
    return MathHelper.round(getThgBetriebLeistungFaktorMilchAusMilchkuhIst() *
      getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Milch, Ziel-Variante
   */
  public Double getThgBetriebEmissionenMilchAusMilchkuhZiel() {
    return MathHelper.round(getThgBetriebLeistungFaktorMilchAusMilchkuhZiel() *
      getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Kaelbern, Ist-Variante
   */
  public Double getThgBetriebEmissionenKalbAusMilchkuhIst() {
    // Dairy emissions times the calf revenue share.
    return MathHelper.round(
      getThgBetriebLeistungFaktorKalbAusMilchkuhIst() *
      getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Kaelbern, Ziel-Variante
   */
  public Double getThgBetriebEmissionenKalbAusMilchkuhZiel() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorKalbAusMilchkuhZiel() *
      getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Altkuehen, Ist-Variante
   */
  public Double getThgBetriebEmissionenAltkuhAusMilchkuhIst() {
    // Dairy emissions times the old-cow revenue share.
    return MathHelper.round(
      getThgBetriebLeistungFaktorAltkuhAusMilchkuhIst() *
                                    getThgBetriebEmissionenAusMilchkuhIst(), 0);
  }

  /**
   * Berechne Erzeugnisemissionen aus Altkuehen, Ziel-Variante
   */
  public Double getThgBetriebEmissionenAltkuhAusMilchkuhZiel() {
    return MathHelper.round(
      getThgBetriebLeistungFaktorAltkuhAusMilchkuhZiel() *
                                    getThgBetriebEmissionenAusMilchkuhZiel(), 0);
  }

  public Double getThgBetriebEmissionenJeAnzahlMilchAusMilchkuhIst() {
    // Emissions per FPCM unit with a 0.001 guard; 330000 over 414342 give 0.8.
    if (getThgBetriebAnzahlMilchFpcmAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenMilchAusMilchkuhIst() /
                            getThgBetriebAnzahlMilchFpcmAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlMilchAusMilchkuhZiel() {
    if (getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenMilchAusMilchkuhZiel() /
                            getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlKalbAusMilchkuhIst() {
    // Emissions per sold calf, 0 when fewer than 0.001 calves are sold.
    if (getThgBetriebAnzahlKalbAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenKalbAusMilchkuhIst() /
                            getThgBetriebAnzahlKalbAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlKalbAusMilchkuhZiel() {
    if (getThgBetriebAnzahlKalbAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenKalbAusMilchkuhZiel() /
                            getThgBetriebAnzahlKalbAusMilchkuhZiel(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlAltkuhAusMilchkuhIst() {
    // Emissions per old-cow unit, 0 below 0.001 units.
    if (getThgBetriebAnzahlAltkuhAusMilchkuhIst() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenAltkuhAusMilchkuhIst() /
                            getThgBetriebAnzahlAltkuhAusMilchkuhIst(), 2);
  }

  public Double getThgBetriebEmissionenJeAnzahlAltkuhAusMilchkuhZiel() {
    if (getThgBetriebAnzahlAltkuhAusMilchkuhZiel() < 0.001) return 0.0;
    return MathHelper.round(getThgBetriebEmissionenAltkuhAusMilchkuhZiel() /
                            getThgBetriebAnzahlAltkuhAusMilchkuhZiel(), 2);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind, Ist-Variante
   */
  public Double getThgBetriebAnzahlMastTierAusKalbinIst() {
    return getThgBetriebAnzahlMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind, Ziel-Variante
   */
  public Double getThgBetriebAnzahlMastTierAusKalbinZiel() {
    return getThgBetriebAnzahlMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Gesamtwert an Mastsieren, welche mit Eigentierzucht verknuepft
   * sind.
   */
  public Double getThgBetriebAnzahlMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    // Factor times each heifer Berech's beef yield of fattening animals, rounded to two decimals.
    Double summe = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
        summe = summe + ve.getKonkretFaktor() *
          rech.getThgRindfleischErtragMasttier();
      }
    }
    return MathHelper.round(summe, 2);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren, Ist-Variante
   */
  public Double getThgBetriebLeistungMastTierAusKalbinIst() {
    return getThgBetriebLeistungMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren, Ziel-Variante
   */
  public Double getThgBetriebLeistungMastTierAusKalbinZiel() {
    return getThgBetriebLeistungMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Gesamtwert der Leistungen aus Mastsieren.
   */
  public Double getThgBetriebLeistungMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    // Factor times each heifer Berech's fattening animal revenue, rounded to two decimals.
    Double summe = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summe = summe + ve.getKonkretFaktor() *
          rech.getMastTierVerkaufErloesJeKalbin();
      }
    }
    return MathHelper.round(summe, 2);
  }


  /**
   * Berechne Anteil der Leistungen aus Mastsieren an den Leistungen aus
   * Kalbinnen, Ist-Variante
   */
  public Double getThgBetriebLeistungFaktorMastTierAusKalbinIst() {
    // Fattening share of the heifer revenue; zero or negative total revenue gives 0.
    if (getThgBetriebLeistungAusKalbinIst() <= 0.0) return 0.0;
    return getThgBetriebLeistungMastTierAusKalbinIst() /
           getThgBetriebLeistungAusKalbinIst();
  }

  /**
   * Berechne Anteil der Leistungen aus Mastsieren an den Leistungen aus
   * Kalbinnen, Ziel-Variante
   */
  public Double getThgBetriebLeistungFaktorMastTierAusKalbinZiel() {
    if (getThgBetriebLeistungAusKalbinZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungMastTierAusKalbinZiel() /
           getThgBetriebLeistungAusKalbinZiel();
  }

  /**
   * Berechne Gesamtemission: Emissionern, die durch Erzeugnis Mastsiere
   * verursacht werden, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbinIst() {
    return getThgBetriebDefEmissionenMastTierAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Gesamemission: Emissionern, die durch Erzeugnis Mastsiere
   * verursacht werden, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbinZiel() {
    return getThgBetriebDefEmissionenMastTierAusKalbin(listZielBetrieb);
  }

  /**
   * Berechne Emissionen aus Mastsieren
   */
  public Double getThgBetriebDefEmissionenMastTierAusKalbin(
    List<VergleichEintrag> verfahren) {
    // Allocated fattening emissions: the beef yield times the factor-weighted average CO2 per kg
    // of the heifer entries.
    Double faktor = getThgBetriebAnzahlMastTierAusKalbin(verfahren);

    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getThgCo2jeKgSgMasttierOekonAllok();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // Without heifer weight the result is 0.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, Ist-Variante
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, Ziel-Variante
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }

  /**
   * Anzahl verkaufter Zuchtkalbinnen, under der Annahme, dass jedes Weibchen
   * ueberleben wird
   */
  public Double getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(
      List<VergleichEintrag> verfahren) {
    // Heifers sold for breeding: heifer entry factors minus the heifers the cows need (factor ×
    // Altkuhabgangsquote/100), or 0 when the cows need more. Example: 30 heifers and 80 cows at 30
    // percent give 6.0.
    Double kalbinenErzeugt = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        kalbinenErzeugt = kalbinenErzeugt + ve.getKonkretFaktor();
      }
    }
    Double milchkuhNimmt = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof MilchkuhBerech) {
        MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
        milchkuhNimmt = milchkuhNimmt + ve.getKonkretFaktor() *
          rech.getParam().getAltKuhAbgangsquote() / 100.0;
      }
    }
    // A shortfall does not turn into a negative sale; purchases are handled by
    // getThgBetriebTierzugangMilchkuhMenge.
    if (kalbinenErzeugt < milchkuhNimmt) return 0.0;
    return MathHelper.round(kalbinenErzeugt - milchkuhNimmt, 2);
  }

  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }

  /**
   * Leistungen aus dem Verkauf von Zuchtkalbinnen
   */
  public Double getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbin(
      List<VergleichEintrag> verfahren) {
    // Sold breeding heifers times the factor-weighted average revenue per pregnant heifer; 6 at an
    // average of 2000 give 12000.
    Double faktor = getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(verfahren);
    Double summeWert = 0.0;
    Double summeAnzahl = 0.0;
    for (VergleichEintrag ve : verfahren) {
      if (ve.getRech() instanceof AbstractKalbinBerech) {
        AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>)ve.getRech();
        summeWert = summeWert + ve.getKonkretFaktor() *
          rech.getTraechtKalbinVerkaufErloes();
        summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
      }
    }
    // Without heifer weight the revenue is 0.
    if (summeAnzahl < 0.0001) return 0.0;
    return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
  }

  /**
   * Anteil der Leistungen aus Zuchtkalbinverkauf, Ist-Variante
   */
  public Double getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinIst() {
    if (getThgBetriebLeistungAusKalbinIst() <= 0.0) return 0.0;
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() /
           getThgBetriebLeistungAusKalbinIst();
  }

  /**
   * Anteil der Leistungen aus Zuchtkalbinverkauf, Ziel-Variante
   */
  public Double getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinZiel() {
    if (getThgBetriebLeistungAusKalbinZiel() <= 0.0) return 0.0;
    return getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() /
           getThgBetriebLeistungAusKalbinZiel();
  }

  /**
   * Berechne Emissionen, die durch Erzeugnis verkaufter Zuchtkalbinnen
   * entstehen, Ist-Variante
   */
  public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinIst() {
    return getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(listIstBetrieb);
  }

  /**
   * Berechne Emissionen, die durch Erzeugnis verkaufter Zuchtkalbinnen
   * entstehen, Ziel-Variante
   */
  public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinZiel() {
    return getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(listZielBetrieb);
  }

    /**
     * Sold breeding heifers times the factor-weighted average allocated CO2 per heifer of the
     * heifer entries; 0 without heifer weight.
     */
    public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(List<VergleichEintrag> verfahren) {
        Double faktor = getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(verfahren);
        Double summeWert = 0d;
        Double summeAnzahl = 0d;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech) {
                AbstractKalbinBerech rech = (AbstractKalbinBerech) ve.getRech();
                summeWert += ve.getKonkretFaktor() * rech.getThgCo2jeErzKalbinOekonAllok();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }

        if (summeAnzahl < 0.0001d) return 0d;
        return MathHelper.round((faktor * summeWert) / summeAnzahl, 2);
    }

    public Double getThgBetriebLeistungAusKalbinIst() {
        // Heifer revenue from breeding sales plus fattening animals, rounded to whole units;
        // denominator of the two heifer revenue shares.
        return MathHelper.round(getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() + getThgBetriebLeistungMastTierAusKalbinIst(), 0);
    }

    public Double getThgBetriebLeistungAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() + getThgBetriebLeistungMastTierAusKalbinZiel(), 0);
    }

    public Double getThgBetriebDefEmissionenAusKalbinIst() {
        // Directly allocated heifer emissions from breeding sales and fattening animals; they
        // enter the livestock denominator.
        return MathHelper.round(getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinIst() + getThgBetriebDefEmissionenMastTierAusKalbinIst(), 0);
    }

    public Double getThgBetriebDefEmissionenAusKalbinZiel() {
        return MathHelper.round(getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinZiel() + getThgBetriebDefEmissionenMastTierAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenFaktorAusKalbinIst() {
        // Heifer share of the directly allocated livestock emissions, rounded to three decimals.
        if (getSummeDefEmissionenTierhaltungIst() < 0.0001d) return 0d;
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinIst() / getSummeDefEmissionenTierhaltungIst(), 3);
    }

    public Double getThgBetriebEmissionenFaktorAusKalbinZiel() {
        if (getSummeDefEmissionenTierhaltungZiel() < 0.0001d) return 0d;
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinZiel() / getSummeDefEmissionenTierhaltungZiel(), 3);
    }

    public Double getThgBetriebEmissionenAusKalbinIst() {
        // Livestock emissions times the heifer share.
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() * getThgBetriebEmissionenFaktorAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenAusKalbinZiel() {
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() * getThgBetriebEmissionenFaktorAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenMastTierAusKalbinIst() {
        // Heifer emissions times the fattening revenue share.
        return MathHelper.round(getThgBetriebLeistungFaktorMastTierAusKalbinIst() * getThgBetriebEmissionenAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenMastTierAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungFaktorMastTierAusKalbinZiel() * getThgBetriebEmissionenAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinIst() {
        // Heifer emissions times the breeding sales revenue share.
        return MathHelper.round(getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinIst() * getThgBetriebEmissionenAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinZiel() * getThgBetriebEmissionenAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenJeAnzahlMastTierAusKalbinIst() {
        // Emissions per unit of fattening beef yield, 0 below 0.001.
        if (getThgBetriebAnzahlMastTierAusKalbinIst() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenMastTierAusKalbinIst() / getThgBetriebAnzahlMastTierAusKalbinIst(), 2);
    }

    public Double getThgBetriebEmissionenJeAnzahlMastTierAusKalbinZiel() {
        if (getThgBetriebAnzahlMastTierAusKalbinZiel() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenMastTierAusKalbinZiel() / getThgBetriebAnzahlMastTierAusKalbinZiel(), 2);
    }

    public Double getThgBetriebEmissionenJeAnzahlKalbAusKalbinIst() {
        // Emissions per sold breeding heifer, 0 when fewer than 0.001 are sold.
        if (getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinIst() / getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst(), 2);
    }

    public Double getThgBetriebEmissionenJeAnzahlKalbAusKalbinZiel() {
        if (getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinZiel() / getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel(), 2);
    }

    // thg öko für marktfrucht
    public Double getThgOekonMarktfruchtSummeEmissionenIst() {
        return getThgOekonMarktfruchtSummeEmissionen(listIstMarktfruchtBewertung);
    }

    public Double getThgOekonMarktfruchtSummeEmissionenZiel() {
        return getThgOekonMarktfruchtSummeEmissionen(listZielMarktfruchtBewertung);
    }

    public Double getThgOekonMarktfruchtSummeEmissionen(List<ThgBewertungPflanzeBean> list) {
        // Returns null, not 0, when the rating list is null or empty, so callers check
        // isHatThgOekonMarktfrucht first, as getThgBetriebEmissionenFuerTierhaltungIst does;
        // otherwise it sums each bean's emissions for the sold amount, rounded to whole units.
        if (!isHatThgOekonMarktfrucht(list)) return null;
        Double summe = 0d;
        for (ThgBewertungPflanzeBean o : list) {
            summe += o.getEmissionenVerkauftMengeGesamt();
        }
        return MathHelper.round(summe, 0);
    }

    public boolean isHatThgOekonMarktfruchtIst() {
        return isHatThgOekonMarktfrucht(listIstMarktfruchtBewertung);
    }

    public boolean isHatThgOekonMarktfruchtZiel() {
        return isHatThgOekonMarktfrucht(listZielMarktfruchtBewertung);
    }

    /**
     * Checks presence only; since recomputeListPflanzeBewertung keeps only beans with a sold
     * amount, a non-empty list means at least one crop was sold.
     */
    public boolean isHatThgOekonMarktfrucht(List<ThgBewertungPflanzeBean> list) {
        // ist überhaupt verfahren vorhanden
        if (list == null || list.isEmpty()) return false;
        return true;
    }


    // thg öko für futterbau

    public Double getThgOekonFutterbauSummeEmissionenIst() {
        return getThgOekonFutterbauSummeEmissionen(listIstFutterbauBewertung);
    }

    public Double getThgOekonFutterbauSummeEmissionenZiel() {
        return getThgOekonFutterbauSummeEmissionen(listZielFutterbauBewertung);
    }

    public Double getThgOekonFutterbauSummeEmissionen(List<ThgBewertungPflanzeBean> list) {
        // Same null-for-empty rule as the Marktfrucht sum, applied to the Futterbau ratings.
        if (!isHatThgOekonFutterbau(list)) return null;
        Double summe = 0d;
        for (ThgBewertungPflanzeBean o : list) {
            summe += o.getEmissionenVerkauftMengeGesamt();
        }
        return MathHelper.round(summe, 0);
    }

    public boolean isHatThgOekonFutterbauIst() {
        return isHatThgOekonFutterbau(listIstFutterbauBewertung);
    }

    public boolean isHatThgOekonFutterbauZiel() {
        return isHatThgOekonFutterbau(listZielFutterbauBewertung);
    }

    /**
     * Presence check for the Futterbau ratings, used to guard the null-returning sum.
     */
    public boolean isHatThgOekonFutterbau(List<ThgBewertungPflanzeBean> list) {
        // ist überhaupt verfahren vorhanden
        if (list == null || list.isEmpty()) return false;
        return true;
    }

    public boolean isHatMilchkuhIst() {
        return isHatMilchkuh(listIstBetrieb);
    }

    public boolean isHatMilchkuhZiel() {
        return isHatMilchkuh(listZielBetrieb);
    }

    /**
     * True for the first dairy entry with a factor above 0.001; the factor is unboxed, so dairy
     * entries need one, and the list must be non-null.
     */
    public boolean isHatMilchkuh(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof MilchkuhBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatKalbinIst() {
        return isHatKalbin(listIstBetrieb);
    }

    public boolean isHatKalbinZiel() {
        return isHatKalbin(listZielBetrieb);
    }

    /**
     * True for the first heifer entry with a factor above 0.001.
     */
    public boolean isHatKalbin(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatBullenmastIst() {
        return isHatBullenmast(listIstBetrieb);
    }

    public boolean isHatBullenmastZiel() {
        return isHatBullenmast(listZielBetrieb);
    }

    /**
     * True for the first bull entry with a factor above 0.001.
     */
    public boolean isHatBullenmast(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatTiereIst() {
        return isHatTiere(listIstBetrieb);
    }

    public boolean isHatTiereZiel() {
        return isHatTiere(listZielBetrieb);
    }

    /**
     * Decides whether the entered water, electricity, heating-oil and gas totals replace the
     * per-entry sums: only when an animal entry with a factor above 0.001 is found.
     */
    public boolean isHatTiere(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech
                    || ve.getRech() instanceof MilchkuhBerech
                    || ve.getRech() instanceof BullenmastBerech
            ) {
                if (ve.getKonkretFaktor() > 0.001) return true;
            }
        }
        return false;
    }

    /**
     * Clears all ten print flags, the opposite of their initial true; sections are then enabled
     * one by one through the setters.
     */
    public void resetPdfDruck() {
        pdfDruckDeckblattMitAdressen = false;
        pdfDruckUmfangIstZiel = false;
        pdfDruckFutterBilanzIst = false;
        pdfDruckFutterBilanzZiel = false;
        pdfDruckNaehrstoffSaldoIst = false;
        pdfDruckNaehrstoffSaldoZiel = false;
        pdfDruckDeckbeitrIst = false;
        pdfDruckDeckbeitrZiel = false;
        pdfDruckThgBewertungIst = false;
        pdfDruckThgBewertungZiel = false;
    }

    public boolean isPdfDruckDeckblattMitAdressen() {
        return pdfDruckDeckblattMitAdressen;
    }

    public void setPdfDruckDeckblattMitAdressen(boolean pdfDruckDeckblattMitAdressen) {
        this.pdfDruckDeckblattMitAdressen = pdfDruckDeckblattMitAdressen;
    }

    public boolean isPdfDruckUmfangIstZiel() {
        return pdfDruckUmfangIstZiel;
    }

    public void setPdfDruckUmfangIstZiel(boolean pdfDruckUmfangIstZiel) {
        this.pdfDruckUmfangIstZiel = pdfDruckUmfangIstZiel;
    }

    public boolean isPdfDruckFutterBilanzIst() {
        return pdfDruckFutterBilanzIst;
    }

    public void setPdfDruckFutterBilanzIst(boolean pdfDruckFutterBilanzIst) {
        this.pdfDruckFutterBilanzIst = pdfDruckFutterBilanzIst;
    }

    public boolean isPdfDruckFutterBilanzZiel() {
        return pdfDruckFutterBilanzZiel;
    }

    public void setPdfDruckFutterBilanzZiel(boolean pdfDruckFutterBilanzZiel) {
        this.pdfDruckFutterBilanzZiel = pdfDruckFutterBilanzZiel;
    }

    public boolean isPdfDruckNaehrstoffSaldoIst() {
        return pdfDruckNaehrstoffSaldoIst;
    }

    public void setPdfDruckNaehrstoffSaldoIst(boolean pdfDruckNaehrstoffSaldoIst) {
        this.pdfDruckNaehrstoffSaldoIst = pdfDruckNaehrstoffSaldoIst;
    }

    public boolean isPdfDruckNaehrstoffSaldoZiel() {
        return pdfDruckNaehrstoffSaldoZiel;
    }

    public void setPdfDruckNaehrstoffSaldoZiel(boolean pdfDruckNaehrstoffSaldoZiel) {
        this.pdfDruckNaehrstoffSaldoZiel = pdfDruckNaehrstoffSaldoZiel;
    }

    public boolean isPdfDruckDeckbeitrIst() {
        return pdfDruckDeckbeitrIst;
    }

    public void setPdfDruckDeckbeitrIst(boolean pdfDruckDeckbeitrIst) {
        this.pdfDruckDeckbeitrIst = pdfDruckDeckbeitrIst;
    }

    public boolean isPdfDruckDeckbeitrZiel() {
        return pdfDruckDeckbeitrZiel;
    }

    public void setPdfDruckDeckbeitrZiel(boolean pdfDruckDeckbeitrZiel) {
        this.pdfDruckDeckbeitrZiel = pdfDruckDeckbeitrZiel;
    }

    public boolean isPdfDruckThgBewertungIst() {
        return pdfDruckThgBewertungIst;
    }

    public void setPdfDruckThgBewertungIst(boolean pdfDruckThgBewertungIst) {
        this.pdfDruckThgBewertungIst = pdfDruckThgBewertungIst;
    }

    public boolean isPdfDruckThgBewertungZiel() {
        return pdfDruckThgBewertungZiel;
    }

    public void setPdfDruckThgBewertungZiel(boolean pdfDruckThgBewertungZiel) {
        this.pdfDruckThgBewertungZiel = pdfDruckThgBewertungZiel;
    }

    /**
     * Address shared with becomeIst and becomeZiel, which replace it with the source bean's
     * object.
     */
    public UmstellAdresse getBetrieb() {
        return betrieb;
    }

    public void setBetrieb(UmstellAdresse betrieb) {
        this.betrieb = betrieb;
    }

    public UmstellAdresse getBerater() {
        return berater;
    }

    public void setBerater(UmstellAdresse berater) {
        this.berater = berater;
    }

    /**
     * Builds an XSL-FO footnote listing the unit of each animal process (section 3) once, Ist
     * entries before Ziel, so a process present in both lists appears only with its Ist entry. The
     * help text from getThgBetriebOverviewZeileHtmlHilfe is preferred, with getThgBetriebEinheitFo
     * as fallback; without any section 3 entry an empty string is returned instead of the header
     * block.
     */
    public String getFussnotenEinheitenFo() {
        // Keys are Verfahrens-Ids, so two entries of the same process yield only one line.
        Set<Integer> habenWirSchon = new HashSet<Integer>();
        StringBuilder fuss = new StringBuilder("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1</fo:inline> " +
                "die Anzahl der Tiere wird in folgenden Einheiten angegeben:</fo:block>\n");

        // je Verfahren der Sektion 3 nur ein Eintrag, Ist vor Ziel
        for (VergleichEintrag ve : listIstBetrieb) {
            // Only section 3 entries get a unit line; crop entries are skipped.
            if (ve.getRech().getThgBetriebSektion() != 3) continue;
            if (habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId())) continue;
            habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());

            // StringHelper.isEmpty decides between the help text and the unit text.
            if (!StringHelper.isEmpty(ve.getRech().getThgBetriebOverviewZeileHtmlHilfe())) {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebOverviewZeileHtmlHilfe() + "</fo:block>\n");
            } else {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebEinheitFo() + "</fo:block>\n");
            }
        }
        // Ziel entries add only processes not already listed from the Ist side.
        for (VergleichEintrag ve : listZielBetrieb) {
            if (ve.getRech().getThgBetriebSektion() != 3) continue;
            if (habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId())) continue;
            habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());

            if (!StringHelper.isEmpty(ve.getRech().getThgBetriebOverviewZeileHtmlHilfe())) {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebOverviewZeileHtmlHilfe() + "</fo:block>\n");
            } else {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebEinheitFo() + "</fo:block>\n");
            }
        }

        // An empty set means no animal process in either list, and then no footnote text is
        // produced at all.
        if (habenWirSchon.isEmpty()) return "";
        return fuss.toString();
    }
}

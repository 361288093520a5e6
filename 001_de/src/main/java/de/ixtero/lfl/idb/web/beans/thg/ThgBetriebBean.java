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
    protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();

    /**
     * eingetragene Verfahren des Betriebes, Plan
     */
    protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Ist-Futter
     */
    protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Ziel-Futter
     */
    protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<>();

    /**
     * fuer Anzeige in Duenger: Liste Verbrauch und Ablieferung Duenger , Ist
     */
    protected ArrayList<ThgBetriebDuengerBean> listIstDuenger = new ArrayList<>();

    /**
     * fuer Anzeige in Duenger: Liste Verbrauch und Ablieferung Duenger , Plan
     */
    protected ArrayList<ThgBetriebDuengerBean> listZielDuenger = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Verbrauch und Ablieferung Futter der Verfahren, Ist
     */
    protected ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert = new ArrayList<>();

    /**
     * fuer Anzeige in Futter: Liste Verbrauch und Ablieferung Futter der Verfahren, Ziel
     */
    protected ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung der Marktfruechte, Ist
     */
    protected ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung der Marktfruechte, Ziel
     */
    protected ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung des Futterbaus, Ist
     */
    protected ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung = new ArrayList<>();

    /**
     * fuer ThgBetriebsAuswertung: Bewertung des Futterbaus, Ziel
     */
    protected ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung = new ArrayList<>();

    /**
     * Markierung je Verfahrens-Id fuer Sammeleintraege, Ist
     * @see #clearMassAdds()
     */
    protected final boolean[] massAddIst = new boolean[Verfahren.getMaxVerfahrensId() + 1];

    /**
     * Markierung je Verfahrens-Id fuer Sammeleintraege, Ziel
     * @see #clearMassAdds()
     */
    protected final boolean[] massAddZiel = new boolean[Verfahren.getMaxVerfahrensId() + 1];

    /**
     * Duenger Abgabe Ist, fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    VergleichEintrag duengerAbgabeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Aufnahme Ist , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    VergleichEintrag duengerAufnahmeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Abgabe Ziel , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    VergleichEintrag duengerAbgabeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, null, null).clone()));

    /**
     * Duenger Aufnahme Ziel , fuer Anzeige in Duenger: Summierte Zu- und Abgaenge von Duenger
     */
    VergleichEintrag duengerAufnahmeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
        (DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, null, null).clone()));

    /**
     * Angaben zur Personalisierung der Berichte
     */
    private UmstellAdresse betrieb = new UmstellAdresse();

    /**
     * Angaben zur Personalisierung der Berichte
     */
    private UmstellAdresse berater = new UmstellAdresse();

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    protected Integer defaultMwstKzIst = 1;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    protected Integer defaultBetrZeitrKzIst = 3;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Ist.
     */
    protected Integer defaultSchlaggroesseIst = 5;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    protected Integer defaultMwstKzZiel = 1;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    protected Integer defaultBetrZeitrKzZiel = 3;

    /**
     * Defaultwert, damit moeglichst wenige Eintraege noch neu angegeben werden muessen, Plan.
     */
    protected Integer defaultSchlaggroesseZiel = 5;

    /**
     * Flaeche aus externer Angabe, Ist
     */
    protected Double thgBetriebIstAckerflaeche;

    /**
     * Flaeche aus externer Angabe, Ist
     */
    protected Double thgBetriebIstGruenland;

    /**
     * Flaeche aus externer Angabe, Plan
     */
    protected Double thgBetriebZielAckerflaeche;

    /**
     * Flaeche aus externer Angabe, Plan
     */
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
    protected Double wasserverbrauchIst;

    /**
     * Heizoelverbrauch, Ist
     */
    protected Double heizoelverbrauchIst;

    /**
     * Dieselverbrauch, Ist
     */
    protected Double dieselverbrauchIst;

    /**
     * Erdgasverbrauch, Ist
     */
    protected Double erdgasverbrauchIst;

    /**
     * Stromverbrauch, Ist
     */
    protected Double stromverbrauchIst;

    /**
     * Wasserverbrauch ausserhalb der Verfahren, Plan
     */
    protected Double wasserverbrauchZiel;

    /**
     * Heizoelverbrauch, Plan
     */
    protected Double heizoelverbrauchZiel;

    /**
     * Dieselverbrauch, Plan
     */
    protected Double dieselverbrauchZiel;

    /**
     * Erdgasverbrauch, Plan
     */
    protected Double erdgasverbrauchZiel;

    /**
     * Stromverbrauch, Plan
     */
    protected Double stromverbrauchZiel;


    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    protected Double stromquelleMixIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    protected Double stromquellePhotoIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    protected Double stromquelleBiogasPflanzenIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    protected Double stromquelleBiogasGuelleIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Ist
     */
    protected Double stromquelleWindLandIst;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    protected Double stromquelleMixZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    protected Double stromquellePhotoZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    protected Double stromquelleBiogasPflanzenZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    protected Double stromquelleBiogasGuelleZiel;

    /**
     * Prozentanteil der unterschiedlichen Stromquellen am Gesamtstromverbrauch, Plan
     */
    protected Double stromquelleWindLandZiel;

    /**
     * Zuletzt ueber "Einlesen" hochgeladene Datei, Ist; transient, wird nicht serialisiert
     */
    protected transient FormFile uploadedIstFile;

    /**
     * Zuletzt ueber "Einlesen" hochgeladene Datei, Plan; transient, wird nicht serialisiert
     */
    protected transient FormFile uploadedZielFile;


    /**
     * Sammelt die bei Einlesen-Versuchen aufgetretenen Fehler
     */
    protected String fehlerLastIstEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen aufgetretenen Fehler
     */
    protected String fehlerLastZielEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen erreichten Erfolge
     */
    protected String erfolgLastIstEinlesen;

    /**
     * Sammelt die bei Einlesen-Versuchen erreichten Erfolge
     */
    protected String erfolgLastZielEinlesen;

    /**
     * Fuer Istdaten: Name der lokal gespeicherten Datei.
     */
    protected String lokSaveIstFileName;

    /**
     * Fuer Zieldaten: Name der lokal gespeicherten Datei.
     */
    protected String lokSaveZielFileName;


    /**
     * Flag, ob Defaultwerte auf die Verfahren angewendet werden sollen, Ist
     */
    protected Integer applyDefaultsToVerfahrenFlagIst = 0;

    /**
     * Flag, ob Defaultwerte auf die Verfahren angewendet werden sollen, Plan
     */
    protected Integer applyDefaultsToVerfahrenFlagZiel = 0;

    /**
     * In Druckausgaben das Deckblatt mit Adressen
     */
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
     * Resets the mass-add markers and builds the file names for local saving from today's date.
     * The power mix starts at 100 percent grid mix and 0 for every other source, so the shares add
     * up to 100.
     */
    public ThgBetriebBean() {
        clearMassAdds();

        lokSaveIstFileName = new StringBuilder("ThgBetriebIst").append(DateHelper.getToday()).append(".thgbetriebist").toString();
        lokSaveZielFileName = new StringBuilder("ThgBetriebZiel").append(DateHelper.getToday()).append(".thgbetriebziel").toString();


        this.stromquelleMixIst = 100d;
        this.stromquellePhotoIst = 0d;
        this.stromquelleBiogasPflanzenIst = 0d;
        this.stromquelleBiogasGuelleIst = 0d;
        this.stromquelleWindLandIst = 0d;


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
        if (addThis.getRech().getWirdEditiertId() != null) {
            // dann ersetzen
            for (VergleichEintrag ve : list) {
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    // Clearing the id on both objects is needed because they now share the same
                    // calculation object.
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
     * Every crop entry added to the current farm gets fertilizer calculation mode 2, so its
     * organic and mineral fertilizer costs are summed per fertilizer, and the full fertilizer cost
     * sum for mode 1 leaves it out.
     */
    public void addToIstBetrieb(final VergleichEintrag addThis) {
        if (listIstBetrieb == null) {
            listIstBetrieb = new ArrayList<>();
        }
        // Pflanzenbau-Verfahren auf Duengerberechnungsart 2 setzen
        if (addThis.getRech() instanceof PflanzenBauBerech) {
            PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>) addThis.getRech();
            ((PflanzenBauParamIn) prech.getParam()).setDuengerBerechArt(2);
        }

        // es muss ggf ersetzt werden
        if ((addThis.getRech().getWirdEditiertId() != null) && (listIstBetrieb != null) && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    ve.getRech().setWirdEditiertId(null);
                    addThis.getRech().setWirdEditiertId(null);
                    // direkt nach verfahrensänderung neu! Die Abgaben sind nun anders
                    recomputeListFuttermittelIst();
                    return;
                }
            }
        }
        // Reached when nothing was replaced; the shared method repeats the replace search, then
        // appends.
        addToBetriebsListe(addThis, listIstBetrieb);
        recomputeListFuttermittelIst();
    }


    /**
     * Same rules as for the current farm, applied to the target list and its feed list.
     */
    public void addToZielBetrieb(final VergleichEintrag addThis) {
        if (listZielBetrieb == null) {
            listZielBetrieb = new ArrayList<>();
        }
        // Pflanzenbau-Verfahren auf Duengerberechnungsart 2 setzen
        if (addThis.getRech() instanceof PflanzenBauBerech) {
            PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>) addThis.getRech();
            ((PflanzenBauParamIn) prech.getParam()).setDuengerBerechArt(2);

        }

        // es muss ggf ersetzt werden
        if ((addThis.getRech().getWirdEditiertId() != null) && (listZielBetrieb != null) && !listZielBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listZielBetrieb) {
                if (ve.getRech().getWirdEditiertId() != null && (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue())) {
                    // dann ersetzen
                    ve.setRech(addThis.getRech());
                    ve.getRech().setWirdEditiertId(null);
                    addThis.getRech().setWirdEditiertId(null);
                    // direkt nach verfahrensänderung neu! Die Abgaben sind nun anders
                    recomputeListFuttermittelZiel();
                    return;
                }
            }
        }
        addToBetriebsListe(addThis, listZielBetrieb);
        recomputeListFuttermittelZiel();
    }


    public ArrayList<VergleichEintrag> getListIstBetrieb() {
        return listIstBetrieb;
    }

    public ArrayList<VergleichEintrag> getListZielBetrieb() {
        return listZielBetrieb;
    }

    public Double getThgBetriebIstAckerflaeche() {
        return thgBetriebIstAckerflaeche;
    }

    public void setThgBetriebIstAckerflaeche(Double thgBetriebIstAckerflaeche) {
        this.thgBetriebIstAckerflaeche = thgBetriebIstAckerflaeche;

    }

    public Double getThgBetriebIstGruenland() {
        return thgBetriebIstGruenland;
    }

    public void setThgBetriebIstGruenland(Double thgBetriebIstGruenland) {
        this.thgBetriebIstGruenland = thgBetriebIstGruenland;

    }

    public Double getThgBetriebZielAckerflaeche() {
        return thgBetriebZielAckerflaeche;
    }

    public void setThgBetriebZielAckerflaeche(Double thgBetriebZielAckerflaeche) {
        this.thgBetriebZielAckerflaeche = thgBetriebZielAckerflaeche;

    }

    public Double getThgBetriebZielGruenland() {
        return thgBetriebZielGruenland;
    }

    public void setThgBetriebZielGruenland(Double thgBetriebZielGruenland) {
        this.thgBetriebZielGruenland = thgBetriebZielGruenland;

    }

    /**
     * getThgBetriebKonkretFaktor als Summe beider Sektionen des Zielbetriebs
     */
    protected Double getThgBetriebAngegebeneFlaechen(final List<VergleichEintrag> relevantList) {
        Double istAcker = getThgBetriebKonkretFaktorSumme(1, listZielBetrieb);
        Double istGruenland = getThgBetriebKonkretFaktorSumme(2, listZielBetrieb);
        Double ist = istAcker;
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
        return getThgBetriebKonkretFaktorSumme(1, listIstBetrieb);

    }

    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeIstGruenland() {
        return getThgBetriebKonkretFaktorSumme(2, listIstBetrieb);

    }


    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeZielAcker() {
        return getThgBetriebKonkretFaktorSumme(1, listZielBetrieb);
    }

    /**
     * getThgBetriebKonkretFaktor als Summe
     */
    public Double getThgBetriebKonkretFaktorSummeZielGruenland() {
        return getThgBetriebKonkretFaktorSumme(2, listZielBetrieb);
    }

    /**
     * Summe der konkreten Faktoren aller Hauptkulturen der angegebenen Sektion
     */
    protected Double getThgBetriebKonkretFaktorSumme(final int thgBetriebPlanerSektion,
                                                     final List<VergleichEintrag> relevantList) {
        double ist = 0d;
        if (relevantList != null) {
            // This call has no effect, so a null list is not guarded here and the loop below
            // throws a NullPointerException on it.
            relevantList.isEmpty();
        }
        // Example: arable entries with factors 12.5 and 7.5 and one secondary crop with 7.5 give
        // 20.0 for section 1.
        for (VergleichEintrag ve : relevantList) {
            if (ve.getRech().getThgBetriebSektion() == thgBetriebPlanerSektion &&
                    ve.getKonkretFaktor() != null &&
                    !ve.getRech().isNebenKultur()) {
                ist += ve.getKonkretFaktor();
            }
        }
        return ist;
    }

    /**
     * Returns the entered target area minus the sum of the matching main crops; a missing target
     * counts as 0, so the result is then negative or zero. Example: target 30.0, entries 12.5 and
     * 7.5 give 10.0 still to be assigned.
     */
    protected Double getThgBetriebDiff(final int thgBetriebPlanerSektion, final Double zielwert,
                                       final List<VergleichEintrag> relevantList) {

        double ziel = 0d;
        if (zielwert != null) {
            ziel = zielwert;

        }

        double ist = 0d;
        if (relevantList != null) {
            // As above, this call changes nothing and a null list is not caught before the loop.
            relevantList.isEmpty();
        }
        for (VergleichEintrag ve : relevantList) {
            if (ve.getRech().getThgBetriebSektion() == thgBetriebPlanerSektion &&
                    ve.getKonkretFaktor() != null &&
                    !ve.getRech().isNebenKultur()) {
                ist += ve.getKonkretFaktor();
            }
        }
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
        double summe = 0d;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    // nur bei Duengerberechnungsart 1 die gesamten Duengerkosten
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                            ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 1) {
                        summe += ve.getKonkretFaktor() * rech.getDuengerKostenGesamt();
                    }
                }
            }
            return summe;
        }
        return summe;
    }


    /**
     * Kosten der organischen Duengemittel bei Duengerberechnungsart 2
     */
    protected double getThgBetriebKostenKonkretOrgDuenger(final List<VergleichEintrag> relevantList) {
        double summe = 0d;

        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                            ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2) {
                        double orgDuengerSumme = 0d;
                        for (DuengeMittel dm : ((PflanzenBauParamIn) rech.getParam()).getDuengeMittel()) {
                            if (!dm.isMineralDuenger() && dm.getKosten() != null) {
                                orgDuengerSumme = orgDuengerSumme + dm.getKosten();
                            }
                        }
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
        double summe = 0d;

        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                if (ve.getRech() instanceof PflanzenBauBerech && ve.getKonkretFaktor() != null) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null &&
                        ((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2) {
                        double minDuengerSumme = 0d;
                        for (DuengeMittel dm : ((PflanzenBauParamIn) rech.getParam()).getDuengeMittel()) {
                            if (dm.isMineralDuenger() && dm.getKosten() != null) {
                                minDuengerSumme = minDuengerSumme + dm.getKosten();
                            }
                        }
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
     * Adds only the non-null values and returns null if all are null, so "nothing entered" stays
     * apart from 0. Example: (null, 2.0, 3.5) gives 5.5; (null, null) gives null.
     */
    private static Double sumNullTolerant(Double... zahlen) {
        // Ergebnis null, solange keine Zahl vergeben wurde
        Double sum = null;

        for (Double zahl : zahlen) {
            if (zahl != null) {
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
        return getThgBetriebLeistungNLiefer(listIstBetrieb);
    }


    /**
     * Naehrstoffleistung ohne Ausbringkosten, Plan
     */
    public Double getThgBetriebZielLeistungNLiefer() {
        return getThgBetriebLeistungNLiefer(listZielBetrieb);
    }

    /**
     * Summe der Naehrstoffleistung ohne Ausbringkosten, auf 2 Stellen gerundet
     */
    protected double getThgBetriebLeistungNLiefer(final List<VergleichEintrag> relevantList) {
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
        return MathHelper.round(summe, 2);
    }



    public Double getThgBetriebIstLeistungWirtsNaehr() {
        return getThgBetriebLeistungWirtsNaehr(listIstBetrieb);
    }

    public Double getThgBetriebZielLeistungWirtsNaehr() {
        return getThgBetriebLeistungWirtsNaehr(listZielBetrieb);
    }


}

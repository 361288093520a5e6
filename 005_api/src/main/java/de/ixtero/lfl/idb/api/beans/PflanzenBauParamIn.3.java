package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This abstract parameter bean for plant production holds yields, sale products, fertiliser,
 * machine, labour, insurance, lease and feed inputs. T is the concrete subclass, so
 * copyToVariables can write straight into the fields of a target of the same type. Several inputs
 * exist both as a single chosen value and as a list keyed by the code of the observation period.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> implements IFlaechenKostenParams, IHatMaschinenArbeiten {

    /**
     * Hauptfruchtertrag.
     */
    protected Double ertrag;

    /**
     * Verkaufsprodukte.
     */
    protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<>(5);

    /**
     * Verwendeter Ansatz der N-Lieferleistung.
     */
    protected Integer leistNLieferBetrUsed;

    /**
     * Individueller Wert der N-Lieferleistung.
     */
    protected Double leistNLieferBetrIndiv;

    /**
     * Saatgutmenge.
     */
    protected Double saatgutMenge;

    /**
     * Zukaufpreis des Saatguts.
     */
    protected Double saatgutZukaufPreis;

    /**
     * Kennzeichen der Feuchtvermarktung.
     */
    protected Integer feuchtVermarktungKz;

    /**
     * N-Preisbewertung.
     */
    protected Integer npreisbewertung;

    /**
     * Pflanzenschutzintensität.
     */
    protected Integer pflanzschutzIntensitaet;

    /**
     * Pflanzenschutz Kostenansätze.
     */
    protected ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten = new ArrayList<>(7);

    /**
     * Schlaggröße.
     */
    protected Integer schlaggroesse;

    /**
     * Schlaggröße Möglichkeiten mit Kz.
     */
    protected ArrayList<KzTaggedStringValue> schlaggroessenMoeglich = new ArrayList<>();

    /**
     * Maschinenarbeiten.
     */
    protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<>(15);

    /**
     * Kosten der eigenen Maschinen.
     */
    protected Double eigmaschKosten;

    /**
     * Quelle Maschinenkosten bei Maschineneigentum.
     */
    protected String eigmaschQuelle;

    /**
     * Kennzeichen der Ausbringtechnik für flüssigen Wirtschaftsdünger.
     */
    protected Integer ausbringtechnikFluessigerWdKz;

    /**
     * Aufbereitungskosten.
     */
    protected Double aufberKosten;

    /**
     * Anteil der Aufbereitung in %.
     */
    protected Double aufberAnteilProz;

    /**
     * Menschliche Arbeitsaufwendungen.
     */
    protected ArrayList<MenschArbeit> menschArbeiten = new ArrayList<>(10);

    /**
     * Arbeitsaufwand für Fremdmaschinen.
     */
    protected Double arbeitsAufwandMaschTempFremd;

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
    protected Double duengerPreisP2O5;

    /**
     * Mineraldünger K2O-Nährstoffpreis.
     */
    protected Double duengerPreisK2O;

    /**
     * P2O5-Nährstoffpreise je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults = new ArrayList<>(6);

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
    protected Double duengerAbschlagN;

    /**
     * Mineraldünger Mittel.
     */
    protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<>(26);

    /**
     * Sonstige Düngerkosten.
     */
    protected Double sonstDuengerKosten;

    /**
     * Hagelversicherungsbetrag gesamt.
     */
    protected Double hagelBetrag;

    /**
     * Marktleistung für die Hagelversicherung.
     */
    protected Double hagelMarktleistung;

    /**
     * Hagelversicherung Zuschlag in %.
     */
    protected Double hagelZuschlagProz;

    /**
     * Versicherter Ertragsanteil der Hagelversicherung.
     */
    protected Double hagelVersErtragAnteil;

    /**
     * Hypothetische Mehrkosten bei Fremdleistung.
     */
    protected Double vkHypothetischFremdMehrKost;

    /**
     * Hauptfruchtertrag je Volumen.
     */
    protected Double vkHauptfruchtErtragJeVolumen;

    /**
     * Eingelagerter Anteil des Hauptfruchtertrags in %.
     */
    protected Double vkHauptfruchtErtragEingelagertProz;

    /**
     * Baukosten des Lagers je m³.
     */
    protected Double vkLagerBauKostenJeM3;

    /**
     * Pacht / Verpachtung.
     */
    protected Double vkPacht;

    /**
     * Pachtanteil.
     */
    protected Double vkPachtAnteil;

    /**
     * Sonstige Flächenkosten / Erträge.
     */
    protected Double vkSonstFlaechKost;

    /**
     * Pachtansatz je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<>(5);

    /**
     * Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     */
    protected Double vkPachtAnsatz;

    /**
     * Lieferrechte.
     */
    protected Double vkLieferrechte;

    /**
     * Sonstige Lieferrechtkosten / Sonstige Lieferrechtkosten/erträge.
     */
    protected Double vkSonstLieferrechtKost;

    /**
     * Angesetzter Wert der Lieferrechte.
     */
    protected Double vkLieferrechteAnsatz;

    /**
     * Kennzeichen der Energieanzeige.
     */
    protected Integer energieAnzKz;

    /**
     * Energiekonzentration.
     */
    protected Double energiekonzentration;

    /**
     * Energiekonzentration in m³ CH4.
     */
    protected Double energiekonzentrationM3CH4;

    /**
     * Trockenmasse (TM) angenommen [%].
     */
    protected Double trockenMasseProzUsed;

    /**
     * Rohprotein (XP) in g pro kg TM.
     */
    protected Double rohProteinProKgTm;

    /**
     * Gewähltes Energiefuttermittel.
     */
    protected Integer chosenEnergieFutMit;

    /**
     * Gewähltes Eiweißfuttermittel.
     */
    protected Integer chosenEiweissFutMit;

    /**
     * Rohprotein (XP) in g pro kg TM beim Energiefuttermittel.
     */
    protected Double rohProteinProKgTmEnergieFutMit;

    /**
     * Energie pro kg TM beim Energiefuttermittel.
     */
    protected Double energieProKgTmEnergieFutMit;

    /**
     * Trockenmasse in % beim Energiefuttermittel.
     */
    protected Double trockenMasseProzEnergieFutMit;

    /**
     * Preis je dt Frischmasse beim Energiefuttermittel.
     */
    protected Double preisJeDtFmEnergieFutMit;

    /**
     * Bezeichnung beim sonstigen Energiefuttermittel.
     */
    protected String nameSonstEnergieFutMit;

    /**
     * Rohprotein (XP) in g pro kg TM beim Eiweißfuttermittel.
     */
    protected Double rohProteinProKgTmEiweissFutMit;

    /**
     * Energie pro kg TM beim Eiweißfuttermittel.
     */
    protected Double energieProKgTmEiweissFutMit;

    /**
     * Trockenmasse in % beim Eiweißfuttermittel.
     */
    protected Double trockenMasseProzEiweissFutMit;

    /**
     * Preis je dt Frischmasse beim Eiweißfuttermittel.
     */
    protected Double preisJeDtFmEiweissFutMit;

    /**
     * Bezeichnung beim sonstigen Eiweißfuttermittel.
     */
    protected String nameSonstEiweissFutMit;

    /**
     * Kopiert die Zustandsvariablen von <code>this</code> der Instanz auf <code>ziel</code>
     * @param ziel die Zielinstanz selber
    */
    @Override
    public void copyToVariables(T ziel) {
    // The parent's fields are copied first, then this level's. The target must already have its
    // list fields non-null, because they are cleared and refilled rather than replaced.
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
    // Each machine job is cloned rather than shared, so later edits on the target do not leak back
    // into this instance. Clearing first keeps repeated copies from piling up duplicates.
    ziel.maschinenArbeiten.clear();
    for (MaschinenArbeit<?> maschinenArbeit : this.maschinenArbeiten)
    ziel.maschinenArbeiten.add(maschinenArbeit.clone());
    // Same replace-and-clone pattern as for machine jobs: the target ends with exactly this
    // instance's sale products, as independent copies.
    ziel.verkaufsProdukte.clear();
    for (VerkaufsProdukt verkaufsProdukt : this.verkaufsProdukte)
    ziel.verkaufsProdukte.add(verkaufsProdukt.clone());
    // Plant protection cost entries are cloned one by one, so the two instances do not share
    // mutable value objects.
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
    // The target list is emptied first, so the copy replaces the target's fertilisers instead of
    // appending to them.
    ziel.duengeMittel.clear();
    // Of all the lists, only this source list is null-checked before iteration. The other loops in
    // this method expect their source lists to be non-null and would throw if one were null.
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
    // Human labour entries follow the same pattern: the target list is cleared and then refilled
    // with clones.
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
        // This is a plain accessor. The value is not set by copyToVariables, so a copy keeps the
        // target's own value.
        return energiekonzentrationM3CH4;
    }

    /**
     * Sets Energiekonzentration in m³ CH4.
     * @param energiekonzentrationM3CH4 Energiekonzentration in m³ CH4
    */
    public void setEnergiekonzentrationM3CH4(Double energiekonzentrationM3CH4) {
        // This stores the value as given, and null is allowed.
        this.energiekonzentrationM3CH4 = energiekonzentrationM3CH4;
    }

    /**
     * Definiert die vkPachtAnsatzProBetrZeitraum
     * @return die vkPachtAnsatzProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
        // The live list is returned, not a copy, so changes by the caller alter this instance's
        // per-period lease rates.
        return this.vkPachtAnsatzProBetrZeitraum;
    }

    /**
     * Gets Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     * @return Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag
    */
    public Double getVkPachtAnsatz() {
        // This returns the single chosen lease rate, independent of the per-period list.
        return this.vkPachtAnsatz;
    }

    /**
     * Sets vkPachtAnsatzProBetrZeitraum.
     * @param vkPachtAnsatzProBetrZeitraum vkPachtAnsatzProBetrZeitraum
    */
    public void setVkPachtAnsatzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum) {
        // The given list is stored by reference and null is accepted, which the period lookups
        // then treat as "no values".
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
        // A null list is allowed, because the setter accepts null. In that case there is no lease
        // rate for any period.
        if (this.vkPachtAnsatzProBetrZeitraum == null) {
            return null;
        }

        // The entries are scanned in list order and the first one whose code matches wins.
        // Duplicate codes after the first are never seen, and an unknown code yields null.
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
        // This resolves against the period code inherited from the parent class, so the result
        // changes whenever that code changes.
        return getVkPachtAnsatzForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Sets Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag.
     * @param vkPachtAnsatz Pachtansatz für Einnahme durch Verpachtung / Kalkulatorischer Pachtbetrag
    */
    public void setVkPachtAnsatz(Double vkPachtAnsatz) {
        // This stores the single chosen lease rate. It does not update the per-period list.
        this.vkPachtAnsatz = vkPachtAnsatz;
    }

    /**
     * Definiert die duengerBedarfNProBetrZeitraum
     * @return die duengerBedarfNProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfNProBetrZeitraum() {
        // The live list is returned, so callers can add or replace per-period N demand entries in
        // place.
        return this.duengerBedarfNProBetrZeitraum;
    }

    /**
     * Definiert die duengerBedarfNProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfNProBetrZeitraum
     */
    public Double getDuengerBedarfNForBetrZeitraum(final int zeitraumKz) {
        // This uses the same lookup rule as the lease rate: a null list or no matching code gives
        // null, and the first match wins on duplicates.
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
        // This looks up the N demand for the period currently selected on this instance.
        return getDuengerBedarfNForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerBedarfP2O5ProBetrZeitraum
     * @return die duengerBedarfP2O5ProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfP2O5ProBetrZeitraum() {
        // The live list is returned. Edits show up in later P2O5 demand lookups.
        return this.duengerBedarfP2O5ProBetrZeitraum;
    }

    /**
     * Definiert die duengerBedarfP2O5ProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfP2O5ProBetrZeitraum
     */
    public Double getDuengerBedarfP2O5ForBetrZeitraum(final int zeitraumKz) {
        // The P2O5 demand lookup works the same way: null list or no match gives null, and the
        // first match wins.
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
        // This looks up the P2O5 demand for the currently selected period.
        return getDuengerBedarfP2O5ForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerBedarfK2OProBetrZeitraum
     * @return die duengerBedarfK2OProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerBedarfK2OProBetrZeitraum() {
        // The live list is returned. Edits show up in later K2O demand lookups.
        return this.duengerBedarfK2OProBetrZeitraum;
    }
    
    /**
     * Definiert die duengerBedarfK2OProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerBedarfK2OProBetrZeitraum
     */
    public Double getDuengerBedarfK2OForBetrZeitraum(final int zeitraumKz) {
        // The K2O demand lookup works the same way: null list or no match gives null, and the
        // first match wins.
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
        // This looks up the K2O demand for the currently selected period.
        return getDuengerBedarfK2OForBetrZeitraum(this.betrZeitraumKz);
    }
    /**
     * Definiert die duengerZuschlagNProBetrZeitraum
     * @return die duengerZuschlagNProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagNProBetrZeitraum() {
        // The live list is returned. Edits show up in later N surcharge lookups.
        return this.duengerZuschlagNProBetrZeitraum;
    }
    
    /**
     * Definiert die duengerZuschlagNProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagNProBetrZeitraum
     */
    public Double getDuengerZuschlagNForBetrZeitraum(final int zeitraumKz) {
        // The N surcharge lookup works the same way: null list or no match gives null, and the
        // first match wins.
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
        // This looks up the N surcharge for the currently selected period.
        return getDuengerZuschlagNForBetrZeitraum(this.betrZeitraumKz);
    }
    /**
     * Definiert die duengerZuschlagKProBetrZeitraum
     * @return die duengerZuschlagKProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagKProBetrZeitraum() {
        // The live list is returned. Edits show up in later K surcharge lookups.
        return this.duengerZuschlagKProBetrZeitraum;
    }

    /**
     * Definiert die duengerZuschlagKProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagKProBetrZeitraum
     */
    public Double getDuengerZuschlagKForBetrZeitraum(final int zeitraumKz) {
        // The K surcharge lookup works the same way: null list or no match gives null, and the
        // first match wins.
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
        // This looks up the K surcharge for the currently selected period.
        return getDuengerZuschlagKForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Definiert die duengerZuschlagPProBetrZeitraum
     * @return die duengerZuschlagPProBetrZeitraum
    */
    public ArrayList<KzTaggedDoubleValue> getDuengerZuschlagPProBetrZeitraum() {
        // The live list is returned. Edits show up in later P surcharge lookups.
        return this.duengerZuschlagPProBetrZeitraum;
    }

    /**
     * Definiert die duengerZuschlagPProBetrZeitraum
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return die duengerZuschlagPProBetrZeitraum
     */
    public Double getDuengerZuschlagPForBetrZeitraum(final int zeitraumKz) {
        // The P surcharge lookup works the same way: null list or no match gives null, and the
        // first match wins.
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
        // This looks up the P surcharge for the currently selected period.
        return getDuengerZuschlagPForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Sets duengerBedarfNProBetrZeitraum.
     * @param duengerBedarfNProBetrZeitraum duengerBedarfNProBetrZeitraum
    */
    public void setDuengerBedarfNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum) {
        // The list is stored by reference. A null value makes every N demand lookup return null.
        this.duengerBedarfNProBetrZeitraum = duengerBedarfNProBetrZeitraum;
    }

    /**
     * Sets duengerBedarfP2O5ProBetrZeitraum.
     * @param duengerBedarfP2O5ProBetrZeitraum duengerBedarfP2O5ProBetrZeitraum
    */
    public void setDuengerBedarfP2O5ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum) {
        // The list is stored by reference. A null value makes every P2O5 demand lookup return
        // null.
        this.duengerBedarfP2O5ProBetrZeitraum = duengerBedarfP2O5ProBetrZeitraum;
    }

    /**
     * Sets duengerBedarfK2OProBetrZeitraum.
     * @param duengerBedarfK2OProBetrZeitraum duengerBedarfK2OProBetrZeitraum
    */
    public void setDuengerBedarfK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum) {
        // The list is stored by reference. A null value makes every K2O demand lookup return null.
        this.duengerBedarfK2OProBetrZeitraum = duengerBedarfK2OProBetrZeitraum;
    }

    /**
     * Sets duengerZuschlagNProBetrZeitraum.
     * @param duengerZuschlagNProBetrZeitraum duengerZuschlagNProBetrZeitraum
    */
    public void setDuengerZuschlagNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum) {
        // The list is stored by reference. A null value makes every N surcharge lookup return
        // null.
        this.duengerZuschlagNProBetrZeitraum = duengerZuschlagNProBetrZeitraum;
    }

    /**
     * Sets P-Zuschläge je Betrachtungszeitraum.
     * @param duengerZuschlagPProBetrZeitraum P-Zuschläge je Betrachtungszeitraum
    */
    public void setDuengerZuschlagPProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum) {
        // The list is stored by reference. A null value makes every P surcharge lookup return
        // null.
        this.duengerZuschlagPProBetrZeitraum = duengerZuschlagPProBetrZeitraum;
    }

    /**
     * Sets duengerZuschlagKProBetrZeitraum.
     * @param duengerZuschlagKProBetrZeitraum duengerZuschlagKProBetrZeitraum
    */
    public void setDuengerZuschlagKProBetrZeitraum(ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum) {
        // The list is stored by reference. A null value makes every K surcharge lookup return
        // null.
        this.duengerZuschlagKProBetrZeitraum = duengerZuschlagKProBetrZeitraum;
    }

    /**
     * Definiert die schlaggroessenMoeglich
     * @return die schlaggroessenMoeglich
    */
    public ArrayList<KzTaggedStringValue> getSchlaggroessenMoeglich() {
        // The live list of possible field sizes is returned, not a copy.
        return this.schlaggroessenMoeglich;
    }

    /**
     * Sets Schlaggröße Möglichkeiten mit Kz.
     * @param schlaggroessenMoeglich Schlaggröße Möglichkeiten mit Kz
    */
    public void setSchlaggroessenMoeglich(ArrayList<KzTaggedStringValue> schlaggroessenMoeglich) {
        // The given list is stored by reference.
        this.schlaggroessenMoeglich = schlaggroessenMoeglich;
    }

    /**
     * Definiert die maschinenArbeiten
     * @return die maschinenArbeiten
    */
    public ArrayList<MaschinenArbeit<?>> getMaschinenArbeiten() {
        // The live list is returned. Jobs added here are also the ones that copyToVariables
        // clones.
        return this.maschinenArbeiten;
    }

    /**
     * Maschinenarbeit nach Maschinenarbeit-Kennzeichen
     *
     * @param maschArbeitKz Kennzeichen
     * @return Maschinenarbeit oder null
     */
    public MaschinenArbeit<?> getMaschinenArbeitForKz(final int maschArbeitKz) {
        // A null machine job list means no job can be found, so the result is null.
        if (this.maschinenArbeiten == null) {
            return null;
        }

        // The job code is compared in list order and the first job with the code is returned, as
        // the same object held in the list. Changes to it therefore affect this instance.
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
        // The list is stored by reference. If it is set to null, getMaschinenArbeitForKz returns
        // null and copyToVariables on this instance would fail in its loop.
        this.maschinenArbeiten = maschinenArbeiten;
    }

    /**
     * Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum.
     * @return Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum
    */
    public Double getDuengerPreisNForCurBetrZeitraum() {
        // This delegates to the per-period N price lookup using the currently selected period
        // code.
        return getDuengerPreisNForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Mineraldünger N-Nährstoffpreis für den aktuellen Betrachtungszeitraum, umgerechnet
     * zwischen der MwSt-Anzeige der Startwerte und der aktuellen MwSt-Anzeige.
     * @return Mineraldünger N-Nährstoffpreis unter Berücksichtigung der MwSt-Anzeige
    */
    public Double getDuengerPreisNForCurBetrZeitraumConsiderMwst() {
        // A missing price for the current period short-circuits to null before any VAT arithmetic,
        // so callers must handle null rather than zero.
        final Double retValue = getDuengerPreisNForBetrZeitraum(this.betrZeitraumKz);
        if (retValue == null) {
            return null;
        }

        if (mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2) {
            // If the current VAT display code is 1 and the start values were taken under code 2,
            // the stored price is raised by the mineral fertiliser VAT rate. Example: 100.00 at a
            // rate of 19 gives 100 * 1.19 = 119.00.
            return MathHelper.round(retValue * (1 + (getDuengerMineralMwst() / 100)), 2);
        }
        // This is the reverse case: display code 2 with start values under code 1 removes the VAT.
        // Example: 119.00 at 19 gives 119 / 1.19 = 100.00. Both directions round to two decimals,
        // so a round trip can drift by a cent.
        if (mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1) {
            return MathHelper.round(retValue / (1 + (getDuengerMineralMwst() / 100)), 2);
        }

        // If both codes are equal, or any pairing other than the two above applies, the price is
        // returned unchanged and unrounded.
        return retValue;
    }

    /**
     * Mineraldünger P2O5-Nährstoffpreis für einen Betrachtungszeitraum.
     *
     * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
     * @return Mineraldünger P2O5-Nährstoffpreis oder null
     */
    public Double getDuengerPreisP2O5ForBetrZeitraum(final int zeitraumKz) {
        // P2O5 prices come from the per-period defaults list, not from the single duengerPreisP2O5
        // field. A null list or no matching code gives null.
        if (this.duengerPreisP2O5Defaults == null) {
            return null;
        }

        // On duplicate codes, the first entry in the list wins.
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
        // This looks up the default P2O5 price for the currently selected period. It does no VAT
        // conversion.
        return getDuengerPreisP2O5ForBetrZeitraum(this.betrZeitraumKz);
    }
}

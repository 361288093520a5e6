/*
 * Holds the optional storage (Lagerung) and sorting (Sortierung) inputs for a potato crop, on top
 * of what MultiGetreideParamIn already holds. Each storage or sorting cost is kept twice: as a
 * list of values tagged with a period code, and as a scalar for the current period.
 * changeBetrZeitrCompute refreshes the scalars from the lists when the period changes, and
 * changeMwstCompute passes each scalar with its VAT rate to the inherited conversion.
 * copyToConstants and copyToVariables split the state into two groups, so a target bean can take
 * one group without the other. Period lookups scan a list in order and return null when no entry
 * carries the requested code.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatSortierung;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Abstraktes Bean mit den Eingabewerten aus der Frontendmaske für
 * eine Kartoffelkultur. Erweitert MultiGetreideParamIn um Lagerung und Sortierung.
 */
public abstract class KartoffelParamIn<T extends KartoffelParamIn<T>> extends MultiGetreideParamIn<T> implements IHatSortierung {
    protected static final long serialVersionUID = 1L;
    // Lagerung
    /**
     * optionale Lagerung:
     */
    protected Integer lagerungWahl;
    /**
     * Lagerung-Wahl: Berechnung:
     */
    public static final int LAGERUNG_BERECHNUNG = 1;
    /**
     * Lagerung-Wahl: Nein:
     */
    public static final int LAGERUNG_NEIN = 2;
    /**
     * Lagerung-Wahl: Berechnung:
     */
    public static final String LAGERUNG_BERECHNUNG_STR = "1";
    /**
     * Lagerung-Wahl: Nein:
     */
    public static final String LAGERUNG_NEIN_STR = "2";
    /**
     * Kosten für LAGERUNG (Variante 1)
     * je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> lagerungKosten1ProBetrZeitraum = new ArrayList<>(5);

    /**
     * Kosten für LAGERUNG (Variante 1)
     * im aktuellen Betrachtungszeitraum.
     */
    protected Double lagerungKosten1;

    /**
     * Kosten für LAGERUNG (Variante N)
     * je Betrachtungszeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> lagerungKostenNProBetrZeitraum = new ArrayList<>(5);

    /**
     * Kosten für LAGERUNG (Variante N)
     * im aktuellen Betrachtungszeitraum.
     */
    protected Double lagerungKostenN;

    /**
     * MWST (Mehrwertsteuer für LAGERUNG in Prozent).
     */
    protected Double lagerungMwst;

    /**
     * Lagerung: Dauer der Lagerung.
     */
    protected Double lagerungDauer;

    /**
     * Lagerung: Ertragsanteil.
     */
    protected Double lagerungErtragsAnteil;
    /**
     * Datenstand der LAGERUNGs-Preise.
     */
    protected String lagerungDatenstand;

    /**
     * Wahl mit/ohne: Berechnung Sortierungskosten
     */
    protected Integer sortierungWahl;
    /**
     * Sortierung-Wahl: Berechnung:
     */
    public static final int SORTIERUNG_BERECHNUNG = 1;
    /**
     * Sortierung-Wahl: Nein:
     */
    public static final int SORTIERUNG_NEIN = 2;
    /**
     * Sortierung-Wahl: Berechnung:
     */
    public static final String SORTIERUNG_BERECHNUNG_STR = "1";
    /**
     * Sortierung-Wahl: Nein:
     */
    public static final String SORTIERUNG_NEIN_STR = "2";
    /**
     * optionale Sortierungskosten je Betrachtungszeitraum
     * (Kennzeichen des Zeitraums und Wert).
     */
    protected ArrayList<KzTaggedDoubleValue> sortierungKostenProBetrZeitraum = new ArrayList<>(5);
    /**
     * optionale Sortierungskosten im aktuellen Betrachtungszeitraum
     * (aus uebergebenem Wert, sonst aus getValueForBetrZeitr).
     */
    protected Double sortierungKosten;
    /**
     * Sortierung: Mehrwertsteuer in % (Zahl!).
     */
    protected Double sortierungMwst;
    /**
     * Sortierung: Ertragsanteil.
     */
    protected Double sortierungErtragsAnteil;

    /**
     * {@inheritDoc}
     * Ergänzt um:
     * <ul>
     *     <li>lagerungKostenNProBetrZeitraum</li>
     *     <li>lagerungKosten1ProBetrZeitraum</li>
     *     <li>lagerungMwst</li>
     *     <li>lagerungDatenstand</li>
     *     <li>sortierungMwst</li>
     *     <li>sortierungKostenProBetrZeitraum</li>
     * </ul>
     * @param ziel Bean in das Konstanten kopiert werden
     */
    @Override
    public void copyToConstants(final T ziel) {
        // The superclass part is copied first, and then the potato fields are added. Each target
        // list is cleared before it is refilled, so calling this twice does not double the
        // entries. Each entry is added as a clone of the source entry rather than the same object.
        super.copyToConstants(ziel);
        ziel.lagerungKostenNProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : lagerungKostenNProBetrZeitraum) {
            ziel.lagerungKostenNProBetrZeitraum.add(o.clone());
        }
        ziel.lagerungKosten1ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : lagerungKosten1ProBetrZeitraum) {
            ziel.lagerungKosten1ProBetrZeitraum.add(o.clone());
        }
        // These are plain assignments; Double and String are immutable, so sharing the reference
        // lets neither bean alter the other's value.
        ziel.lagerungMwst = lagerungMwst;
        ziel.lagerungDatenstand = lagerungDatenstand;
        ziel.sortierungMwst = sortierungMwst;
        ziel.sortierungKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : sortierungKostenProBetrZeitraum) {
            ziel.sortierungKostenProBetrZeitraum.add(o.clone());
        }
    }

    /**
     * {@inheritDoc}
     * Ergänzt um:
     * <ul>
     *     <li>lagerungWahl</li>
     *     <li>lagerungKosten1</li>
     *     <li>lagerungKostenN</li>
     *     <li>lagerungDauer</li>
     *     <li>lagerungErtragsAnteil</li>
     *     <li>sortierungWahl</li>
     *     <li>sortierungKosten</li>
     *     <li>sortierungErtragsAnteil</li>
     * </ul>
     * @param ziel Bean in das Variablen kopiert werden
     */
    @Override
    public void copyToVariables(final T ziel) {
        // Only the user's choices and the current-period scalars are copied here; the per-period
        // lists and VAT rates are left to copyToConstants.
        super.copyToVariables(ziel);
        ziel.lagerungWahl = lagerungWahl;
        ziel.lagerungKosten1 = lagerungKosten1;
        ziel.lagerungKostenN = lagerungKostenN;
        ziel.lagerungDauer = lagerungDauer;
        ziel.lagerungErtragsAnteil = lagerungErtragsAnteil;
        ziel.sortierungWahl = sortierungWahl;
        ziel.sortierungKosten = sortierungKosten;
        ziel.sortierungErtragsAnteil = sortierungErtragsAnteil;
    }

    public Double getSortierungMwst() {
        return sortierungMwst;
    }

    public void setSortierungMwst(final Double mwst) {
        this.sortierungMwst = mwst;
    }

    public Integer getLagerungWahl() {
        return lagerungWahl;
    }

    public Double getLagerungKosten1() {
        return lagerungKosten1;
    }

    public Double getLagerungKostenN() {
        return lagerungKostenN;
    }

    public Double getLagerungDauer() {
        return lagerungDauer;
    }

    public Double getLagerungErtragsAnteil() {
        return lagerungErtragsAnteil;
    }

    public String getLagerungDatenstand() {
        return lagerungDatenstand;
    }

    public Integer getSortierungWahl() {
        return sortierungWahl;
    }

    public Double getSortierungKosten() {
        return sortierungKosten;
    }

    public Double getSortierungErtragsAnteil() {
        return sortierungErtragsAnteil;
    }

    /**
     * Nothing checks that the value is LAGERUNG_BERECHNUNG (1) or LAGERUNG_NEIN (2); any Integer,
     * including null, is stored as given.
     */
    public void setLagerungWahl(final Integer lagerungWahl) {
        this.lagerungWahl = lagerungWahl;
    }

    public void setLagerungKosten1(final Double lagerungKosten1) {
        this.lagerungKosten1 = lagerungKosten1;
    }

    public void setLagerungKostenN(final Double lagerungKostenN) {
        this.lagerungKostenN = lagerungKostenN;
    }

    public void setLagerungDauer(final Double lagerungDauer) {
        this.lagerungDauer = lagerungDauer;
    }

    public void setLagerungErtragsAnteil(final Double lagerungErtragsAnteil) {
        this.lagerungErtragsAnteil = lagerungErtragsAnteil;
    }

    public void setLagerungDatenstand(final String lagerungDatenstand) {
        this.lagerungDatenstand = lagerungDatenstand;
    }

    /**
     * As with setLagerungWahl, the value is not limited to SORTIERUNG_BERECHNUNG (1) or
     * SORTIERUNG_NEIN (2).
     */
    public void setSortierungWahl(final Integer sortierungWahl) {
        this.sortierungWahl = sortierungWahl;
    }

    public void setSortierungKosten(final Double sortierungKosten) {
        this.sortierungKosten = sortierungKosten;
    }

    public void setSortierungErtragsAnteil(final Double sortierungErtragsAnteil) {
        this.sortierungErtragsAnteil = sortierungErtragsAnteil;
    }

    /**
     * Returns the bean's own list rather than a copy, so adding or removing entries through it
     * changes this bean directly.
     */
    public ArrayList<KzTaggedDoubleValue> getLagerungKosten1ProBetrZeitraum() {
        return lagerungKosten1ProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getLagerungKostenNProBetrZeitraum() {
        return lagerungKostenNProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getSortierungKostenProBetrZeitraum() {
        return sortierungKostenProBetrZeitraum;
    }

    /**
     * Scans the list in insertion order and returns the value of the first entry whose code equals
     * aBetrZeitrKz. For example, with entries (1 → 12.5) and (2 → 14.0), asking for 2 returns 14.0
     * and asking for 3 returns null. An empty list also gives null.
     */
    public Double getLagerungKosten1ForBetrZeitraum(final int aBetrZeitrKz) {
        Iterator<KzTaggedDoubleValue> iterator = lagerungKosten1ProBetrZeitraum.iterator();
        while (iterator.hasNext()) {
            KzTaggedDoubleValue o = iterator.next();
            if (o.getKz().intValue() == aBetrZeitrKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public Double getLagerungKosten1ForCurBetrZeitraum() {
        // Uses the inherited field betrZeitraumKz, so the result follows whichever period the bean
        // is set to, not the cached lagerungKosten1 scalar.
        return getLagerungKosten1ForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * Uses the same first-match scan as getLagerungKosten1ForBetrZeitraum, applied to the
     * variant-N list, with null when nothing matches.
     */
    public Double getLagerungKostenNForBetrZeitraum(final int aBetrZeitrKz) {
        Iterator<KzTaggedDoubleValue> iterator = lagerungKostenNProBetrZeitraum.iterator();
        while (iterator.hasNext()) {
            KzTaggedDoubleValue o = iterator.next();
            if (o.getKz().intValue() == aBetrZeitrKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public Double getLagerungKostenNForCurBetrZeitraum() {
        return getLagerungKostenNForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * Uses the same linear first-match lookup over the sorting list; duplicate codes are possible,
     * and only the earliest such entry is ever returned.
     */
    @Override
    public Double getSortierungKostenForBetrZeitraum(final int aBetrZeitrKz) {
        Iterator<KzTaggedDoubleValue> iterator = sortierungKostenProBetrZeitraum.iterator();
        while (iterator.hasNext()) {
            KzTaggedDoubleValue o = iterator.next();
            if (o.getKz().intValue() == aBetrZeitrKz) {
                return o.getValue();
            }
        }
        return null;
    }

    /**
     * Reads the current period code from betrZeitraumKz, like the other ForCur lookups.
     */
    public Double getSortierungKostenForCurBetrZeitraum() {
        return getSortierungKostenForBetrZeitraum(betrZeitraumKz);
    }

    public Double getLagerungMwst() {
        return lagerungMwst;
    }

    public void setLagerungMwst(final Double lagerungMwst) {
        this.lagerungMwst = lagerungMwst;
    }

    /**
     * Stores the caller's list itself. If this bean later becomes the target of copyToConstants,
     * that same list is cleared and refilled in place.
     */
    public void setLagerungKosten1ProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> lagerungKosten1ProBetrZeitraum) {
        this.lagerungKosten1ProBetrZeitraum = lagerungKosten1ProBetrZeitraum;
    }

    public void setLagerungKostenNProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> lagerungKostenNProBetrZeitraum) {
        this.lagerungKostenNProBetrZeitraum = lagerungKostenNProBetrZeitraum;
    }

    public void setSortierungKostenProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> sortierungKostenProBetrZeitraum) {
        this.sortierungKostenProBetrZeitraum = sortierungKostenProBetrZeitraum;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz) {
        // The superclass handles its own fields first; altBetrZeitraumKz is used only there. Each
        // cached scalar is then recomputed for the new period by the inherited
        // getValueForBetrZeitr, which also receives the scalar's current value.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        lagerungKosten1 = getValueForBetrZeitr(lagerungKosten1ProBetrZeitraum, neuBetrZeitraumKz, lagerungKosten1);
        lagerungKostenN = getValueForBetrZeitr(lagerungKostenNProBetrZeitraum, neuBetrZeitraumKz, lagerungKostenN);
        sortierungKosten = getValueForBetrZeitr(sortierungKostenProBetrZeitraum, neuBetrZeitraumKz, sortierungKosten);
        // Unlike the three costs above, the storage duration gets no current value as a fallback.
        // It is taken from the crop defaults for the new period and overwrites whatever the user
        // entered.
        lagerungDauer = getPflanzeDefaults().getLagerDauerForBetrZeitraum(neuBetrZeitraumKz);
    }

    /**
     * {@inheritDoc}
     * Rechnet alle betroffenen Kosten um.
     */
    @Override
    public void changeMwstCompute() {
        // Both storage variants are converted with lagerungMwst, while sorting uses its own
        // sortierungMwst. The third argument is null in each case. These fields are converted
        // before the superclass converts its own.
        lagerungKosten1 = changeMwstCompute(lagerungKosten1, lagerungMwst, null);
        lagerungKostenN = changeMwstCompute(lagerungKostenN, lagerungMwst, null);
        sortierungKosten = changeMwstCompute(sortierungKosten, sortierungMwst, null);
        super.changeMwstCompute();
    }
}

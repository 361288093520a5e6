/*
 * Holds the figures for one mastVerfahrenKz key as a serializable value object, with head and day
 * counts as Integer and rates, shares and costs as Double. Every field is a nullable wrapper, so a
 * figure that was never set reads back as null, not zero. Callers fill an instance through the
 * keyed constructor or the setters and read it through the getters. clone gives an independent
 * copy that carries the same key and the same values.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class MastHaehnchenMastVerfAbh implements Serializable{
    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    protected static final long serialVersionUID = 1L;
    /**
     * Key of the instance; the keyed constructor sets it, and clone carries it over by calling
     * that same constructor.
     */
    protected Integer mastVerfahrenKz;
    /**
     * Count fields may be null; unboxing a null getter result into an int throws
     * NullPointerException.
     */
    protected Integer eingestallteTiere;
    protected Integer bezahlteTiere;
    protected Integer bezahlteTiereVorgreifen;
    protected Integer masttageBisVorgreifen;
    protected Integer verrechnetesLebendGewichtVorgreifen;
    protected Integer masttageBisMastende;
    protected Integer verrechnetesLebendGewichtMastende;
    /**
     * From here on all figures are Double; nothing in this class checks range or sign, so negative
     * or NaN values are stored as given.
     */
    protected Double leerZeit;
    protected Double futterverwertung;
    protected Double widueAllgAnfall;
    protected Double mistanfall;
    protected Double einstreumenge;
    /**
     * The four anteil fields are copied as a group in clone; nothing here checks that they add up
     * to any total.
     */
    protected Double anteilStarterStandard;
    protected Double anteilAnfangsmast;
    protected Double anteilMast;
    protected Double anteilEndmast;
    protected Double anteilWeizen;
    protected Double tierarztKosten;
    protected Double wasserKosten;
    protected Double arbeitszeitbedarf100Haehnchen;

    /**
     * Leaves every field null, including the key.
     */
    public MastHaehnchenMastVerfAbh() {
    }

    /**
     * Sets only the key; all other figures stay null until their setters run.
     */
    public MastHaehnchenMastVerfAbh(Integer mastVerfahrenKz) {
        this.mastVerfahrenKz = mastVerfahrenKz;
    }

    /**
     * Overrides Object.clone without calling super.clone, so the class needs no Cloneable and no
     * CloneNotSupportedException can occur; the public covariant return type spares callers a
     * cast.
     */
    @Override
    public MastHaehnchenMastVerfAbh clone(){
        // Building through the keyed constructor sets the key, and the lines below copy the
        // remaining twenty fields one by one.
        MastHaehnchenMastVerfAbh neu = new MastHaehnchenMastVerfAbh(mastVerfahrenKz);

        // Sharing the Integer and Double objects gives an independent copy because those wrapper
        // types are immutable; a field added to the class also needs a line here, or clones will
        // hold null for it.
        neu.eingestallteTiere = eingestallteTiere;
        neu.bezahlteTiere = bezahlteTiere;
        neu.bezahlteTiereVorgreifen = bezahlteTiereVorgreifen;
        neu.masttageBisVorgreifen = masttageBisVorgreifen;
        neu.verrechnetesLebendGewichtVorgreifen = verrechnetesLebendGewichtVorgreifen;
        neu.masttageBisMastende = masttageBisMastende;
        neu.verrechnetesLebendGewichtMastende = verrechnetesLebendGewichtMastende;
        neu.leerZeit = leerZeit;
        neu.futterverwertung = futterverwertung;
        neu.einstreumenge = einstreumenge;
        neu.mistanfall = mistanfall;
        neu.widueAllgAnfall = widueAllgAnfall;

        neu.anteilStarterStandard = anteilStarterStandard;
        neu.anteilAnfangsmast     = anteilAnfangsmast;
        neu.anteilMast            = anteilMast;
        neu.anteilEndmast         = anteilEndmast;

        neu.anteilWeizen = anteilWeizen;
        neu.tierarztKosten = tierarztKosten;
        neu.wasserKosten = wasserKosten;
        neu.arbeitszeitbedarf100Haehnchen = arbeitszeitbedarf100Haehnchen;
        return neu;
    }

    public Integer getMastVerfahrenKz () {
        return mastVerfahrenKz;
    }

    public Integer getEingestallteTiere () {
        return eingestallteTiere;
    }

    public Integer getBezahlteTiere () {
        return bezahlteTiere;
    }

    public Integer getMasttageBisVorgreifen () {
        return masttageBisVorgreifen;
    }

    public Integer getVerrechnetesLebendGewichtVorgreifen () {
        return verrechnetesLebendGewichtVorgreifen;
    }

    public Integer getMasttageBisMastende () {
        return masttageBisMastende;
    }

    public Integer getVerrechnetesLebendGewichtMastende () {
        return verrechnetesLebendGewichtMastende;
    }

    public Double getLeerZeit () {
        return leerZeit;
    }

    public Double getFutterverwertung () {
        return futterverwertung;
    }

    /**
     * Setters store the value as passed, null included, with no validation or conversion.
     */
    public void setMastVerfahrenKz (Integer mastVerfahrenKz) {
        this.mastVerfahrenKz = mastVerfahrenKz;
    }

    public void setEingestallteTiere (Integer eingestallteTiere) {
        this.eingestallteTiere = eingestallteTiere;
    }

    public void setBezahlteTiere (Integer bezahlteTiere) {
        this.bezahlteTiere = bezahlteTiere;
    }

    public void setMasttageBisVorgreifen (Integer masttageBisVorgreifen) {
        this.masttageBisVorgreifen = masttageBisVorgreifen;
    }

    public void setVerrechnetesLebendGewichtVorgreifen (Integer verrechnetesLebendGewichtVorgreifen) {
        this.verrechnetesLebendGewichtVorgreifen = verrechnetesLebendGewichtVorgreifen;
    }

    public void setMasttageBisMastende (Integer masttageBisMastende) {
        this.masttageBisMastende = masttageBisMastende;
    }

    public void setVerrechnetesLebendGewichtMastende (Integer verrechnetesLebendGewichtMastende) {
        this.verrechnetesLebendGewichtMastende = verrechnetesLebendGewichtMastende;
    }

    public void setLeerZeit (Double leerZeit) {
        this.leerZeit = leerZeit;
    }

    public void setFutterverwertung (Double futterverwertung) {
        this.futterverwertung = futterverwertung;
    }

    public Integer getBezahlteTiereVorgreifen () {
        return bezahlteTiereVorgreifen;
    }

    public void setBezahlteTiereVorgreifen (Integer bezahlteTiereVorgreifen) {
        this.bezahlteTiereVorgreifen = bezahlteTiereVorgreifen;
    }

    public Double getWidueAllgAnfall () {
        return widueAllgAnfall;
    }

    public void setWidueAllgAnfall (Double widueAllgAnfall) {
        this.widueAllgAnfall = widueAllgAnfall;
    }

    public Double getMistanfall () {
        return mistanfall;
    }

    public Double getEinstreumenge () {
        return einstreumenge;
    }

    public void setMistanfall (Double mistanfall) {
        this.mistanfall = mistanfall;
    }

    public void setEinstreumenge (Double einstreumenge) {
        this.einstreumenge = einstreumenge;
    }

    public Double getAnteilStarterStandard() {
        return anteilStarterStandard;
    }

    public void setAnteilStarterStandard(Double anteilStarterStandard) {
        this.anteilStarterStandard = anteilStarterStandard;
    }

    public Double getAnteilAnfangsmast() {
        return anteilAnfangsmast;
    }

    public void setAnteilAnfangsmast(Double anteilAnfangsmast) {
        this.anteilAnfangsmast = anteilAnfangsmast;
    }

    public Double getAnteilMast() {
        return anteilMast;
    }

    public void setAnteilMast(Double anteilMast) {
        this.anteilMast = anteilMast;
    }

    public Double getAnteilEndmast() {
        return anteilEndmast;
    }

    public void setAnteilEndmast(Double anteilEndmast) {
        this.anteilEndmast = anteilEndmast;
    }

    public Double getAnteilWeizen() {
        return anteilWeizen;
    }

    public void setAnteilWeizen(Double anteilWeizen) {
        this.anteilWeizen = anteilWeizen;
    }

    public Double getTierarztKosten() {
        return tierarztKosten;
    }

    public void setTierarztKosten(Double tierarztKosten) {
        this.tierarztKosten = tierarztKosten;
    }

    public Double getWasserKosten() {
        return wasserKosten;
    }

    public void setWasserKosten(Double wasserKosten) {
        this.wasserKosten = wasserKosten;
    }

    /**
     * Stored and returned unchanged; nothing in this class scales it by the 100 in its name.
     */
    public Double getArbeitszeitbedarf100Haehnchen() {
        return arbeitszeitbedarf100Haehnchen;
    }

    public void setArbeitszeitbedarf100Haehnchen(Double arbeitszeitbedarf100Haehnchen) {
        this.arbeitszeitbedarf100Haehnchen = arbeitszeitbedarf100Haehnchen;
    }
}

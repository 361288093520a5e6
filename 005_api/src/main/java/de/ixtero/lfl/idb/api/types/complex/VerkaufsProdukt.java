/*
 * Holds a sold product: its plant base data, a price, an overall share in percent and shares per
 * period tagged by a code. getGewPreisVerkaufWare weights the price by the share, and the
 * per-period lookup scans the tagged list. The locale accessors pass through to the plant data and
 * are kept out of JSON. clone copies the list entries and the plant data rather than sharing them.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class VerkaufsProdukt implements Serializable {

    protected static final long serialVersionUID = 1L;

    protected PflanzeBasisDaten verkaufsProdukt;
    protected Double preisVerkaufsProdukt;
    /**
     * Starts empty; 15 is only the initial capacity, not a limit. The getter and setter hand out
     * and take the list itself, so outside changes show up here.
     */
    protected ArrayList<KzTaggedDoubleValue> anteilVerkaufsProduktProBetrZeitraum = new ArrayList<>(15);
    protected Double anteilVerkaufsProdukt;

    /**
     * Requires verkaufsProdukt to be set, otherwise the call to its clone throws
     * NullPointerException.
     */
    @Override
    public VerkaufsProdukt clone() {
        VerkaufsProdukt neu = new VerkaufsProdukt();
        neu.anteilVerkaufsProdukt = this.anteilVerkaufsProdukt;
        neu.anteilVerkaufsProduktProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.anteilVerkaufsProduktProBetrZeitraum) {
            neu.anteilVerkaufsProduktProBetrZeitraum.add(o.clone());
        }
        neu.preisVerkaufsProdukt = this.preisVerkaufsProdukt;
        neu.verkaufsProdukt = this.verkaufsProdukt.clone();
        return neu;
    }

    public PflanzeBasisDaten getVerkaufsProdukt() {
        return verkaufsProdukt;
    }

    public Double getPreisVerkaufsProdukt() {
        return preisVerkaufsProdukt;
    }

    public Double getAnteilVerkaufsProdukt() {
        return anteilVerkaufsProdukt;
    }

    public void setVerkaufsProdukt(
            PflanzeBasisDaten verkaufsProdukt) {
        this.verkaufsProdukt = verkaufsProdukt;
    }

    public void setPreisVerkaufsProdukt(Double preis) {
        this.preisVerkaufsProdukt = preis;
    }

    public void setAnteilVerkaufsProdukt(Double anteil) {
        this.anteilVerkaufsProdukt = anteil;
    }

    /**
     * Treats the share as a percentage: share 40.0 and price 12.35 give 0.4 * 12.35 = 4.94 after
     * rounding to two decimals. A null share or price yields null.
     */
    public Double getGewPreisVerkaufWare() {
        if (anteilVerkaufsProdukt == null) return null;
        if (preisVerkaufsProdukt == null) return null;
        return MathHelper.round(anteilVerkaufsProdukt / 100d * preisVerkaufsProdukt, 2);
    }

    @JsonIgnore
    public Locale getLocale() {
        if(verkaufsProdukt == null)return null;
        return verkaufsProdukt.getLocale();
    }

    @JsonIgnore
    public void setLocale(Locale locale) {
        // Without plant data the locale is dropped silently.
        if(verkaufsProdukt == null)return;
        verkaufsProdukt.setLocale(locale);
    }

    public ArrayList<KzTaggedDoubleValue> getAnteilVerkaufsProduktProBetrZeitraum() {
        return anteilVerkaufsProduktProBetrZeitraum;
    }

    public void setAnteilVerkaufsProduktProBetrZeitraum(ArrayList<KzTaggedDoubleValue> anteilVerkaufsProduktProBetrZeitraum) {
        this.anteilVerkaufsProduktProBetrZeitraum = anteilVerkaufsProduktProBetrZeitraum;
    }

    // Anteil für den Zeitraum mit der gegebenen Kennzahl, oder null wenn nicht vorhanden
    public Double getAnteilVerkaufsProduktForBetrZeitraum(int zeitraumKz) {
        // The first matching entry wins, so later entries with the same code are never read; an
        // empty list returns null.
        for (KzTaggedDoubleValue o : anteilVerkaufsProduktProBetrZeitraum) {
            if (o.getKz() == zeitraumKz) return o.getValue();
        }
        return null;
    }

}

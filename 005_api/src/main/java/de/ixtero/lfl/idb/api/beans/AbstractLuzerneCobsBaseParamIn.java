/*
 * Abstract input bean that adds drying costs, dry-matter percentages and drying losses to the
 * inherited grassland parameters, and derives cobs yields from them. The yield getters form a
 * chain: field dry matter minus drying losses gives dry matter before storage, which feeds the
 * fresh mass before storage and the dry matter after storage, and that feeds the fresh mass after
 * storage. Drying prices are kept both as per-period lists and as current scalar values, and
 * changeBetrZeitrCompute refreshes the scalars from the lists. copyToVariables copies the scalar
 * inputs, while copyToConstants rebuilds the period lists and copies the drying VAT rate.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IGrasCobsTrocknung;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The self-referential type parameter lets the copy methods take the concrete subclass as target
 * and write its protected fields directly.
 */
public abstract class  AbstractLuzerneCobsBaseParamIn<T extends AbstractLuzerneCobsBaseParamIn<T>> 
       extends GpsGruenlandParamIn<T>
       implements IGrasCobsTrocknung {

    private static final long serialVersionUID = 1L;



    @Override
    public void copyToVariables(T ziel) {
        // The superclass copies its own fields first. The Double and Integer values copied below
        // are immutable, so source and target can share them.
        super.copyToVariables(ziel);
        ziel.trocknungsVerluste = this.trocknungsVerluste;
        ziel.tmProzCobsVorLager = this.tmProzCobsVorLager;
        ziel.tmProzCobsNachLager = this.tmProzCobsNachLager;
        ziel.anbauVerfahren = this.anbauVerfahren;
        ziel.verkaufsPreis = this.verkaufsPreis;
        ziel.trockKost = this.trockKost;
        ziel.trockAnfuhr = this.trockAnfuhr;
        ziel.trockRueck = this.trockRueck;
        ziel.trockNurTranspAnfuhr = this.trockNurTranspAnfuhr;
    }

    @Override
    public void copyToConstants(T ziel) {
        super.copyToConstants(ziel);
        // Clearing first means the target list ends up as an element-wise clone of this list
        // rather than growing on each copy. The target keeps its own list object, and both lists
        // must be non-null.
        ziel.trockKostProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.trockKostProBetrZeitraum) {
            ziel.trockKostProBetrZeitraum.add(o.clone());
        }
        ziel.trockAnfuhrProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.trockAnfuhrProBetrZeitraum) {
            ziel.trockAnfuhrProBetrZeitraum.add(o.clone());
        }
        ziel.trockRueckProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.trockRueckProBetrZeitraum) {
            ziel.trockRueckProBetrZeitraum.add(o.clone());
        }
        // The drying VAT rate goes with the constants, not the variables, even though the scalar
        // drying prices it applies to are copied in copyToVariables.
        ziel.trockMwst = this.trockMwst;      
    }



    protected Double verkaufsPreis;

    protected Double trocknungsVerluste; 

    protected Double tmProzCobsVorLager; 

    protected Double tmProzCobsNachLager;

    // trocknung
    protected ArrayList<KzTaggedDoubleValue> trockKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  
    /**
     * Drying cost for the current period, overwritten from trockKostProBetrZeitraum by
     * changeBetrZeitrCompute.
     */
    protected Double trockKost;

    /**
     * Each entry pairs a period code (getKz) with a value. The capacity of 5 only sizes the list
     * initially and is not a limit.
     */
    protected ArrayList<KzTaggedDoubleValue> trockAnfuhrProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected Double trockAnfuhr;

    /**
     * Has no per-period list, so a period change leaves it unchanged. It is still converted by
     * changeMwstCompute.
     */
    protected Double trockNurTranspAnfuhr;

    protected ArrayList<KzTaggedDoubleValue> trockRueckProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected Double trockRueck;

    protected Double trockMwst; // gueltig fuer alle Trocknungspreise


    /**
     * Compared against the ANBAUVERFAHREN constants below, for example in the cut-frequency logic
     * of subclasses.
     */
    protected Integer anbauVerfahren; 


    public static final int ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR = 2;   // Fruehjahr
    public static final int ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST = 3;
    public static final String ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR_STR = "2";   // Fruehjahr
    public static final String ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST_STR = "3";

    

    public Double getVerkaufsPreis() {
        return this.verkaufsPreis;
    }

    public void setVerkaufsPreis(Double newVal) {
        this.verkaufsPreis = newVal;
    }



    public Double getTrocknungsVerluste() {
        return this.trocknungsVerluste;
    }

    public void setTrocknungsVerluste(Double newVal) {
        this.trocknungsVerluste = newVal;
    }



    public Double getTmProzCobsVorLager() {
        return this.tmProzCobsVorLager;
    }

    public void setTmProzCobsVorLager(Double newVal) {
        this.tmProzCobsVorLager = newVal;
    }


    public Double getTmProzCobsNachLager() {
        return this.tmProzCobsNachLager;
    }

    public void setTmProzCobsNachLager(Double newVal) {
        this.tmProzCobsNachLager = newVal;
    }


    public Integer getAnbauVerfahren() {
        return this.anbauVerfahren;
    }

    public void setAnbauVerfahren(Integer newVal) {
        this.anbauVerfahren = newVal;
    }

   

    /**
     * Returns null if either input is null, otherwise 93 / (100 − field losses) × field dry
     * matter. With losses 10 and yield 90 this gives 93 / 90 × 90 = 93.
     */
    @Override
    public Double getDuengerRelevanterErtrag() {
        if (null == this.getTrockenMasseFeldErtrag()) {
            return null;
        }
        if (null == this.getFeldVerluste()) {
            return null;
        }
        return (93.0 
                / (100.E0 - (this.getFeldVerluste())) 
                * (this.getTrockenMasseFeldErtrag()));
    }


    // Kennziffer aus Schnittzeitpunkt (Hunderter) und Standort (Zehner)
    @Override
    public Integer getErnteparaKz() {
        // For example, Schnittzeitpunkt 2 and Standort 3 give 2 × 100 + 3 × 10 = 230. The units
        // digit is always 0.
        if (null == this.getErnteParamSchnittzeitpunkt()) {
            return null;
        }
        if (null == this.getStandort()) {
            return null;
        }
        return this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10;
    }


    //Trock Kost
    public ArrayList<KzTaggedDoubleValue> getTrockKostProBetrZeitraum() {
        return this.trockKostProBetrZeitraum;
    }
    public Double getTrockKost() {
        return this.trockKost;
    }

    // Trock Anfuhr
    public ArrayList<KzTaggedDoubleValue> getTrockAnfuhrProBetrZeitraum() {
        return this.trockAnfuhrProBetrZeitraum;
    }
    public Double getTrockAnfuhr() {
        return this.trockAnfuhr;
    }

    // Trock Rueck
    public ArrayList<KzTaggedDoubleValue> getTrockRueckProBetrZeitraum() {
        return this.trockRueckProBetrZeitraum;
    }
    public Double getTrockRueck() {
        return this.trockRueck;
    }

    @Override
    public Double getTrockMwst() {
        return this.trockMwst;
    }




    // trocknung Kost
    public void setTrockKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> newVal) {
        this.trockKostProBetrZeitraum = newVal;
    }
    public void setTrockKost(Double newVal) {
        this.trockKost = newVal;
    }

    // trocknung Anfuhr
    public void setTrockAnfuhrProBetrZeitraum(ArrayList<KzTaggedDoubleValue> newVal) {
        this.trockAnfuhrProBetrZeitraum = newVal;
    }
    public void setTrockAnfuhr(Double newVal) {
        this.trockAnfuhr = newVal;
    }

    // trocknung Rueck
    public void setTrockRueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> newVal) {
        this.trockRueckProBetrZeitraum = newVal;
    }
    public void setTrockRueck(Double newVal) {
        this.trockRueck = newVal;
    }

    @Override
    public void setTrockMwst(Double newVal) {
        this.trockMwst = newVal;
    }
 






    @Override
    public Double getTrockRueckForBetrZeitraum(int zeitraumKz) {
        // The first entry whose code matches wins, so later duplicates are ignored. A null list or
        // no match gives null.
        if (null == this.trockRueckProBetrZeitraum) {
            return null;
        }
        for (KzTaggedDoubleValue o: this.trockRueckProBetrZeitraum) {
            if (o.getKz() == zeitraumKz) {
                return o.getValue();
            }
        }    
        return null;   
    }

    public Double getTrockRueckForCurBetrZeitraum() {  
        // betrZeitraumKz is inherited state holding the currently selected period. The two sibling
        // methods below use it the same way.
        return this.getTrockRueckForBetrZeitraum(this.betrZeitraumKz);
    }

    @Override
    public Double getTrockAnfuhrForBetrZeitraum(int zeitraumKz) {
        if (null == this.trockAnfuhrProBetrZeitraum) {
            return null;
        }
        for (KzTaggedDoubleValue o: this.trockAnfuhrProBetrZeitraum) {
            if (o.getKz() == zeitraumKz) {
                return o.getValue();
            }
        }     
        return null;   
    }

    public Double getTrockAnfuhrForCurBetrZeitraum() {
        return this.getTrockAnfuhrForBetrZeitraum(this.betrZeitraumKz);
    }

    @Override
    public Double getTrockKostForBetrZeitraum(int zeitraumKz) {
        if (null == this.trockKostProBetrZeitraum) {
            return null;
        }
        for (KzTaggedDoubleValue o: this.trockKostProBetrZeitraum) {
            if (o.getKz() == zeitraumKz) {
                return o.getValue();
            }
        }     
        return null;   
    }

    public Double getTrockKostForCurBetrZeitraum() {      
        return this.getTrockKostForBetrZeitraum(this.betrZeitraumKz);
    }    





    /**
     * Field dry matter × (1 − drying losses / 100), passed through MathHelper.round(…, 1). With
     * 100 and 5 % this is 95.0. Null if either input is null.
     */
    public Double getTrockenmasseCobsErtragVorLager() {
        if (null == this.getTrocknungsVerluste()) {
            return null;
        }
        if (null == this.getTrockenMasseFeldErtrag()) {
            return null;
        }
        return (MathHelper.round(this.getTrockenMasseFeldErtrag() * 
                (1d - this.getTrocknungsVerluste() / 100d),
                1));
    }




    /**
     * Divides the dry matter before storage by its dry-matter share. For example, 95.0 / (90 /
     * 100) ≈ 105.56 before rounding. It builds on the already rounded value from
     * getTrockenmasseCobsErtragVorLager.
     */
    @Override
    public Double getFrischmasseCobsErtragVorLager() {
        if (null == this.getTmProzCobsVorLager()) {
            return null;
        }
        if (null == this.getTrockenmasseCobsErtragVorLager()) {
            return null;
        }
        return (MathHelper.round(this.getTrockenmasseCobsErtragVorLager() 
                / (this.getTmProzCobsVorLager() / 100d),
                1));     
    }




    /**
     * Applies storage losses to the rounded pre-storage dry matter, so the rounding compounds. For
     * example, 95.0 × (1 − 3 / 100) = 92.15 before rounding.
     */
    public Double getTrockenmasseCobsErtragNachLager() {
        if (null == this.getVerlusteLagerProz()) {
            return null;
        }
        if (null == this.getTrockenmasseCobsErtragVorLager()) {
            return null;
        }
        return (MathHelper.round(this.getTrockenmasseCobsErtragVorLager() 
                * (1d - this.getVerlusteLagerProz() / 100d),
                1));
    }




    /**
     * Same conversion as the pre-storage fresh mass, but using the post-storage dry matter and
     * tmProzCobsNachLager. Null propagates from either input.
     */
    public Double getFrischmasseCobsErtragNachLager() {
        if (null == this.getTmProzCobsNachLager()) {
            return null;
        }
        if (null == this.getTrockenmasseCobsErtragNachLager()) {
            return null;
        }
        return (MathHelper.round(this.getTrockenmasseCobsErtragNachLager() 
                / (this.getTmProzCobsNachLager() / 100d),
                1));     
    }



    public Double getTrockNurTranspAnfuhr() {
        return this.trockNurTranspAnfuhr;
    }
    public void setTrockNurTranspAnfuhr(Double newVal) {
        this.trockNurTranspAnfuhr = newVal;
    }



    /**
     * Only product codes 1, 8, 9 and 10 have names. A null code or any other code yields an empty
     * string.
     */
    @Override
    public String getProdZielProduktName() {
        if (null == this.getProdZielProdukt()) {
            return "";
        }
        switch (this.getProdZielProdukt()) {
            case 1:
                return "Feldbestand zur Ernte"; 
            case 8:
                return "Anwelkgut frei Trocknung" ; 
            case 9:
                return "Cobs frei Lager"; 
            case 10:
                return "Cobs ab Lager"; 
            default:
                return "";
        } 
    }


    /**
     * The sales price uses the inherited verkaufMwst, and every scalar drying price uses
     * trockMwst, all with precision argument 2. The per-period lists are not converted here, only
     * the current scalar values. The superclass conversion runs last.
     */
    @Override
    public void changeMwstCompute() {
        this.verkaufsPreis = changeMwstCompute(this.verkaufsPreis, this.verkaufMwst, 2);
        this.trockKost = changeMwstCompute(this.trockKost, this.trockMwst, 2);
        this.trockAnfuhr = changeMwstCompute(this.trockAnfuhr, this.trockMwst, 2);
        this.trockNurTranspAnfuhr = changeMwstCompute(this.trockNurTranspAnfuhr, this.trockMwst, 2);
        this.trockRueck = changeMwstCompute(this.trockRueck, this.trockMwst, 2);
        super.changeMwstCompute();
    }




    /**
     * Machine work codes 70 and 71 take the fresh-mass cobs yield before storage. Every other code
     * is left to the superclass.
     */
    @Override
    public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz) {
        if (
             (maschinenArbeitKz == 70) 
          || (maschinenArbeitKz == 71)
           ) { 
            return this.getFrischmasseCobsErtragVorLager();
        } else {
            return super.getErtragForMaschinenArbeitKz(maschinenArbeitKz);
        }
    }


    /**
     * Returns the name of the method that getErtragForMaschinenArbeitKz calls for the same code,
     * so the two code checks must stay in step.
     */
    @Override
    public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz) {
        if (
             (maschinenArbeitKz == 70) 
          || (maschinenArbeitKz == 71)
           ) { 
            return "getFrischmasseCobsErtragVorLager";
        } else {
            return super.getErtragMethodForMaschinenArbeitKz(maschinenArbeitKz);
        }
    }



    /**
     * After the superclass handles its own fields, each scalar drying price is re-read from its
     * list for the new period, with the current value passed as third argument.
     * trockNurTranspAnfuhr has no list and is not touched.
     */
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        this.trockKost = getValueForBetrZeitr(this.trockKostProBetrZeitraum, neuBetrZeitraumKz, this.trockKost);
        this.trockAnfuhr = getValueForBetrZeitr(this.trockAnfuhrProBetrZeitraum, neuBetrZeitraumKz, this.trockAnfuhr);
        this.trockRueck = getValueForBetrZeitr(this.trockRueckProBetrZeitraum, neuBetrZeitraumKz, this.trockRueck);
    }

}

/*
 * Holds the input parameters for the process definition with id 38, extending KartoffelParamIn
 * with four period-tagged tables of sales shares. Each table is a list of KzTaggedDoubleValue
 * entries keyed by a period code. The lookup methods scan one table, either for a given code or
 * for the code currently held in betrZeitraumKz. When the period changes, changeBetrZeitrCompute
 * picks the Konsum or the Veredlung pair of tables and writes their current-period values through
 * setVerkaufVerlustAnteil and setVerkaufMinderWertWareAnteil. copyToConstants copies all four
 * tables into a target.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class SpeiseKartoffelnParamIn extends KartoffelParamIn<SpeiseKartoffelnParamIn>
{
    @Override
    public int getStrukturVersionId()
    {
        return 2;
    }

    protected static final long serialVersionUID = 1L;
    
    
    /**
     * The definition id is set here, so every instance starts with it, including those created by
     * clone.
     */
    public SpeiseKartoffelnParamIn()
    {
        super();
        setVerfahrensDefById(38);
    }
    
    
    @Override
    public SpeiseKartoffelnParamIn clone()
    {
        // Builds a fresh instance through the constructor, then lets the inherited copyTo fill it
        // from this object.
        SpeiseKartoffelnParamIn neu = new SpeiseKartoffelnParamIn();
        copyTo(neu);
        return neu;
    }
    
    
    @Override
    public void copyToConstants(SpeiseKartoffelnParamIn ziel)
    {
        super.copyToConstants(ziel);
        
        // Each target list is emptied first and then refilled with clones of the source entries
        // rather than the entries themselves, so the target keeps its own list objects.
        ziel.verkaufAnteileKonsumVerluste.clear();
        for (KzTaggedDoubleValue o : verkaufAnteileKonsumVerluste)
            ziel.verkaufAnteileKonsumVerluste.add(o.clone());
        ziel.verkaufAnteileKonsumFutter.clear();
        for (KzTaggedDoubleValue o : verkaufAnteileKonsumFutter)
            ziel.verkaufAnteileKonsumFutter.add(o.clone());
        ziel.verkaufAnteileVeredlungVerluste.clear();
        for (KzTaggedDoubleValue o : verkaufAnteileVeredlungVerluste)
            ziel.verkaufAnteileVeredlungVerluste.add(o.clone());
        ziel.verkaufAnteileVeredlungFutter.clear();
        for (KzTaggedDoubleValue o : verkaufAnteileVeredlungFutter)
            ziel.verkaufAnteileVeredlungFutter.add(o.clone());
    }
    
    
    /**
     * Lookups return the first entry whose code matches, so with duplicate codes the later entries
     * are never read; the capacity of 5 is only a sizing hint.
     */
    protected ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumVerluste = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumFutter = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> verkaufAnteileVeredlungVerluste = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> verkaufAnteileVeredlungFutter = new ArrayList<>(5);


    public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileKonsumVerluste()
    {
        return verkaufAnteileKonsumVerluste;
    }


    /**
     * Scans the list in order and returns null when no entry matches or the table is empty; for
     * example, entries with codes 1 and 3 and a zeitraumKz of 2 give null.
     */
    public Double getVerkaufAnteileKonsumVerlusteForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : verkaufAnteileKonsumVerluste)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        
        return null;
    }


    /**
     * Reads the betrZeitraumKz field rather than taking a parameter, so the result follows
     * whatever that field holds at call time.
     */
    public Double getVerkaufAnteileKonsumVerlusteForCurBetrZeitraum()
    {
        return getVerkaufAnteileKonsumVerlusteForBetrZeitraum(betrZeitraumKz);
    }


    public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileKonsumFutter()
    {
        return verkaufAnteileKonsumFutter;
    }


    public Double getVerkaufAnteileKonsumFutterForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : verkaufAnteileKonsumFutter)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        
        return null;
    }


    public Double getVerkaufAnteileKonsumFutterForCurBetrZeitraum()
    {
        return getVerkaufAnteileKonsumFutterForBetrZeitraum(betrZeitraumKz);
    }


    public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileVeredlungVerluste()
    {
        return verkaufAnteileVeredlungVerluste;
    }


    public Double getVerkaufAnteileVeredlungVerlusteForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : verkaufAnteileVeredlungVerluste)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        
        return null;
    }


    public Double getVerkaufAnteileVeredlungVerlusteForCurBetrZeitraum()
    {
        return getVerkaufAnteileVeredlungVerlusteForBetrZeitraum(betrZeitraumKz);
    }


    public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileVeredlungFutter()
    {
        return verkaufAnteileVeredlungFutter;
    }


    public Double getVerkaufAnteileVeredlungFutterForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : verkaufAnteileVeredlungFutter)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        
        return null;
    }


    public Double getVerkaufAnteileVeredlungFutterForCurBetrZeitraum()
    {
        return getVerkaufAnteileVeredlungFutterForBetrZeitraum(betrZeitraumKz);
    }


    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this object.
     */
    public void setVerkaufAnteileKonsumVerluste(ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumVerluste)
    {
        this.verkaufAnteileKonsumVerluste = verkaufAnteileKonsumVerluste;
    }


    public void setVerkaufAnteileKonsumFutter(ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumFutter)
    {
        this.verkaufAnteileKonsumFutter = verkaufAnteileKonsumFutter;
    }


    public void setVerkaufAnteileVeredlungVerluste(ArrayList<KzTaggedDoubleValue> verkaufAnteileVeredlungVerluste)
    {
        this.verkaufAnteileVeredlungVerluste = verkaufAnteileVeredlungVerluste;
    }


    public void setVerkaufAnteileVeredlungFutter(ArrayList<KzTaggedDoubleValue> verkaufAnteileVeredlungFutter)
    {
        this.verkaufAnteileVeredlungFutter = verkaufAnteileVeredlungFutter;
    }


    /**
     * Returns a constant true for this class; no field backs it.
     */
    public boolean getPflanze2DarstellenInMarktpreisen()
    {
        return true;
    }




    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
    {
        // The superclass step runs first, and then the two shares are overwritten from the tables.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

        // Variety code 18 selects the Konsum tables and any other code selects the Veredlung
        // tables; if the period has no entry, null is passed to the setter.
        if (getPflanzeDefaults().getPflanzenSorteKz() == 18)
        {
            // These lookups use betrZeitraumKz, not neuBetrZeitraumKz, so they see whatever period
            // the field holds after the super call.
            setVerkaufVerlustAnteil(getVerkaufAnteileKonsumVerlusteForCurBetrZeitraum());
            setVerkaufMinderWertWareAnteil(getVerkaufAnteileKonsumFutterForCurBetrZeitraum());
        }
        else
        {
            setVerkaufVerlustAnteil(getVerkaufAnteileVeredlungVerlusteForCurBetrZeitraum());
            setVerkaufMinderWertWareAnteil(getVerkaufAnteileVeredlungFutterForCurBetrZeitraum());
        }
    }





}

/*
 * Holds five kalbPreis values for one milchKuhRasseKz as a serializable value object, and all of
 * them may be null. Instances are filled through the six-argument constructor or the setters.
 * clone copies an instance through copyTo into a fresh empty one.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class MilchkuhHaltungKaelberPreise implements Serializable {
    protected static final long serialVersionUID = 1L;
    protected Integer milchKuhRasseKz;
    protected Double kalbPreisNutzkalbMaennl;
    protected Double kalbPreisNutzkalbWeibl;
    protected Double kalbPreisZuchtkalbMaennl;
    protected Double kalbPreisZuchtkalbWeibl;
    /**
     * Stored as a Double like the prices; this class gives it no special handling and copies it
     * like any other field.
     */
    protected Double kalbPreisUsePerRasse;

    public MilchkuhHaltungKaelberPreise(){}

    /**
     * Arguments go by position in the order key, Nutzkalb Maennl, Nutzkalb Weibl, Zuchtkalb
     * Maennl, Zuchtkalb Weibl, UsePerRasse. The last five are all Double, so swapping two of them
     * compiles without error and stores the values in the wrong fields. The reversed order of the
     * assignments below has no effect.
     */
    public MilchkuhHaltungKaelberPreise(Integer milchKuhRasseKz, Double kalbPreisNutzkalbMaennl, Double kalbPreisNutzkalbWeibl,
                           Double kalbPreisZuchtkalbMaennl, Double kalbPreisZuchtkalbWeibl, Double kalbPreisUsePerRasse) {
        this.kalbPreisUsePerRasse = kalbPreisUsePerRasse;
        this.kalbPreisZuchtkalbWeibl = kalbPreisZuchtkalbWeibl;
        this.kalbPreisZuchtkalbMaennl = kalbPreisZuchtkalbMaennl;
        this.kalbPreisNutzkalbWeibl = kalbPreisNutzkalbWeibl;
        this.kalbPreisNutzkalbMaennl = kalbPreisNutzkalbMaennl;
        this.milchKuhRasseKz = milchKuhRasseKz;
    }

    /**
     * Copies all six fields into the given non-null target and replaces what it held; subclasses
     * can call it to copy this shared part before their own fields.
     */
    protected void copyTo(MilchkuhHaltungKaelberPreise neu){
        neu.kalbPreisUsePerRasse = kalbPreisUsePerRasse;
        neu.kalbPreisZuchtkalbWeibl = kalbPreisZuchtkalbWeibl;
        neu.kalbPreisZuchtkalbMaennl = kalbPreisZuchtkalbMaennl;
        neu.kalbPreisNutzkalbWeibl = kalbPreisNutzkalbWeibl;
        neu.kalbPreisNutzkalbMaennl = kalbPreisNutzkalbMaennl;
        neu.milchKuhRasseKz = milchKuhRasseKz;
    }

    @Override
    public MilchkuhHaltungKaelberPreise clone(){
        // Starting from the empty constructor and then calling copyTo keeps clone in step with
        // copyTo; on a subclass it still returns a plain MilchkuhHaltungKaelberPreise.
        MilchkuhHaltungKaelberPreise neu = new MilchkuhHaltungKaelberPreise();
        copyTo(neu);
        return neu;
    }

    public Integer getMilchKuhRasseKz () {
        return milchKuhRasseKz;
    }

    public Double getKalbPreisNutzkalbMaennl () {
        return kalbPreisNutzkalbMaennl;
    }

    public Double getKalbPreisNutzkalbWeibl () {
        return kalbPreisNutzkalbWeibl;
    }

    public Double getKalbPreisZuchtkalbMaennl () {
        return kalbPreisZuchtkalbMaennl;
    }

    public Double getKalbPreisZuchtkalbWeibl () {
        return kalbPreisZuchtkalbWeibl;
    }

    public Double getKalbPreisUsePerRasse () {
        return kalbPreisUsePerRasse;
    }

    /**
     * Setters accept null and any value without checks.
     */
    public void setMilchKuhRasseKz (Integer milchKuhRasseKz) {
        this.milchKuhRasseKz = milchKuhRasseKz;
    }

    public void setKalbPreisNutzkalbMaennl (Double kalbPreisNutzkalbMaennl) {
        this.kalbPreisNutzkalbMaennl = kalbPreisNutzkalbMaennl;
    }

    public void setKalbPreisNutzkalbWeibl (Double kalbPreisNutzkalbWeibl) {
        this.kalbPreisNutzkalbWeibl = kalbPreisNutzkalbWeibl;
    }

    public void setKalbPreisZuchtkalbMaennl (Double kalbPreisZuchtkalbMaennl) {
        this.kalbPreisZuchtkalbMaennl = kalbPreisZuchtkalbMaennl;
    }

    public void setKalbPreisZuchtkalbWeibl (Double kalbPreisZuchtkalbWeibl) {
        this.kalbPreisZuchtkalbWeibl = kalbPreisZuchtkalbWeibl;
    }

    public void setKalbPreisUsePerRasse (Double kalbPreisUsePerRasse) {
        this.kalbPreisUsePerRasse = kalbPreisUsePerRasse;
    }
}

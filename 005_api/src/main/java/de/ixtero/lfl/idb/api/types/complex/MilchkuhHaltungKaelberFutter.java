/*
 * Holds four feed quantities for one woche as a serializable value object. The full constructor or
 * the setters fill it, and copyTo moves every field into another instance. clone builds an empty
 * instance and fills it through copyTo, so subclasses can reuse the same copying step.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class MilchkuhHaltungKaelberFutter implements Serializable {
    protected static final long serialVersionUID = 1L;
    protected Integer woche;
    protected Double kalbFutVollmilchMenge;
    protected Double kalbFutMatMenge;
    protected Double kalbFutKaelbStartMenge;
    protected Double kalbFutKaelbKrftFutMenge;

    public MilchkuhHaltungKaelberFutter(){}

    /**
     * The int woche is autoboxed, so this constructor never leaves woche null, whereas setWoche
     * accepts null.
     */
    public MilchkuhHaltungKaelberFutter(int woche, Double kalbFutVollmilchMenge,
                                        Double kalbFutMatMenge, Double kalbFutKaelbStartMenge,
                                        Double kalbFutKaelbKrftFutMenge) {
        this.woche = woche;
        this.kalbFutVollmilchMenge = kalbFutVollmilchMenge;
        this.kalbFutMatMenge = kalbFutMatMenge;
        this.kalbFutKaelbStartMenge = kalbFutKaelbStartMenge;
        this.kalbFutKaelbKrftFutMenge = kalbFutKaelbKrftFutMenge;
    }

    /**
     * Overwrites all five fields of the target, which must not be null; the Integer and Double
     * values are shared, which is enough because those wrappers are immutable. A field added later
     * must be added here too, or clones will hold null for it.
     */
    protected void copyTo(MilchkuhHaltungKaelberFutter neu){
        neu.woche = woche;
        neu.kalbFutVollmilchMenge = kalbFutVollmilchMenge;
        neu.kalbFutMatMenge = kalbFutMatMenge;
        neu.kalbFutKaelbStartMenge = kalbFutKaelbStartMenge;
        neu.kalbFutKaelbKrftFutMenge = kalbFutKaelbKrftFutMenge;
    }

    /**
     * No super.clone call and no Cloneable, so no CloneNotSupportedException; the copy is an
     * instance of this exact class even when called on a subclass.
     */
    @Override
    public MilchkuhHaltungKaelberFutter clone(){
        MilchkuhHaltungKaelberFutter neu = new MilchkuhHaltungKaelberFutter();
        copyTo(neu);
        return neu;
    }

    public Integer getWoche () {
        return woche;
    }

    public Double getKalbFutVollmilchMenge () {
        return kalbFutVollmilchMenge;
    }

    public Double getKalbFutMatMenge () {
        return kalbFutMatMenge;
    }

    public Double getKalbFutKaelbStartMenge () {
        return kalbFutKaelbStartMenge;
    }

    public Double getKalbFutKaelbKrftFutMenge () {
        return kalbFutKaelbKrftFutMenge;
    }

    public void setWoche (Integer woche) {
        this.woche = woche;
    }

    public void setKalbFutVollmilchMenge (Double kalbFutVollmilchMenge) {
        this.kalbFutVollmilchMenge = kalbFutVollmilchMenge;
    }

    public void setKalbFutMatMenge (Double kalbFutMatMenge) {
        this.kalbFutMatMenge = kalbFutMatMenge;
    }

    public void setKalbFutKaelbStartMenge (Double kalbFutKaelbStartMenge) {
        this.kalbFutKaelbStartMenge = kalbFutKaelbStartMenge;
    }

    public void setKalbFutKaelbKrftFutMenge (Double kalbFutKaelbKrftFutMenge) {
        this.kalbFutKaelbKrftFutMenge = kalbFutKaelbKrftFutMenge;
    }
}

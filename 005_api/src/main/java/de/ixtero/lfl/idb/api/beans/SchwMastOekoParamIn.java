/*
 * Concrete organic pig-fattening parameter class on SchwMastParamIn with structure version 2 and
 * procedure definition 68. It adds roughage costs as a per-period list, a current value and a VAT
 * rate. The list and VAT rate travel with copyToConstants and the current value with
 * copyToVariables. VAT and period changes recompute the current value from these fields around the
 * superclass call. It also fixes feed component keys, reports itself as organic and overrides one
 * feeding text.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierVerfahrenMitRauFutter;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class SchwMastOekoParamIn extends SchwMastParamIn<SchwMastOekoParamIn, SchwMastLeistungsabhDefaults> implements
        ITierVerfahrenMitRauFutter {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public SchwMastOekoParamIn() {
        setVerfahrensDefById(68);
    }

    @Override
    public SchwMastOekoParamIn clone() {
        SchwMastOekoParamIn neu = new SchwMastOekoParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * Holds one key-tagged cost per period. The capacity of 7 only sizes the backing array, and
     * getRaufutterKostenForBetrZeitraum searches this list.
     */
    protected ArrayList<KzTaggedDoubleValue> raufutterKostenProBetrZeitraum = new ArrayList<>(7);

    protected Double raufutterKosten;

    protected Double raufutterKostenMwst;

    @Override
    public void copyToConstants(SchwMastOekoParamIn ziel) {
        super.copyToConstants(ziel);
        ziel.raufutterKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.raufutterKostenProBetrZeitraum) {
            ziel.raufutterKostenProBetrZeitraum.add(o.clone());
        }
        // The VAT rate is copied as a constant, while the current cost is copied separately in
        // copyToVariables.
        ziel.raufutterKostenMwst = this.raufutterKostenMwst;
    }

    @Override
    public void copyToVariables(SchwMastOekoParamIn ziel) {
        super.copyToVariables(ziel);
        ziel.raufutterKosten = this.raufutterKosten;
    }

    public ArrayList<KzTaggedDoubleValue> getRaufutterKostenProBetrZeitraum() {
        return raufutterKostenProBetrZeitraum;
    }

    @Override
    public Double getRaufutterKostenForBetrZeitraum(int zeitraumKz) {
        // Returns the value of the first entry whose key equals the period key, or null when no
        // entry matches or the list is empty.
        for (KzTaggedDoubleValue o : raufutterKostenProBetrZeitraum) {
            if (o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public Double getRaufutterKostenForCurBetrZeitraum() {
        // Uses the period key inherited from the superclass, so the result follows whatever period
        // is currently set.
        return getRaufutterKostenForBetrZeitraum(betrZeitraumKz);
    }

    public Double getRaufutterKosten() {
        return raufutterKosten;
    }

    public Double getRaufutterKostenMwst() {
        return raufutterKostenMwst;
    }

    public void setRaufutterKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> raufutterKostenProBetrZeitraum) {
        this.raufutterKostenProBetrZeitraum = raufutterKostenProBetrZeitraum;
    }

    public void setRaufutterKosten(Double raufutterKosten) {
        this.raufutterKosten = raufutterKosten;
    }

    public void setRaufutterKostenMwst(Double raufutterKostenMwst) {
        this.raufutterKostenMwst = raufutterKostenMwst;
    }

    @Override
    public String getAusgleichsFuttermittelKomponenteKz() {
        return "111";
    }

    @Override
    public String getAusgleichsFuttermittelNassKomponenteKz() {
        return "111";
    }

    @Override
    public boolean isOekoVerfahren() {
        return true;
    }

    @Override
    public String getFutVerfahrenText() {
        // Returns early on null, because a switch on a null Integer would throw a
        // NullPointerException while unboxing.
        if (futVerfahren == null) {
            return null;
        }
        // Only feeding procedure 5 gets its own text; every other value falls through to the
        // superclass text.
        switch (futVerfahren) {
            default:
                return super.getFutVerfahrenText();
            case 5:
                return "Nassf\u00fctterung: Eigenmischung Rechenmaske";
        }

    }

    public Double getSchweinePlanungsPreisForCurrentNiveau() {
        return getLeistAbhDefForCurLeistNiveau().getSchweinSchlachtMarktPreisForBetrZeitraum(8);
    }

    public String getFuttermittelKomponenteErgaenzerMastKz() {
        return "109";
    }

    @Override
    public void changeMwstCompute() {
        // The current cost is recalculated with its own VAT rate and a null third argument before
        // the superclass handles the inherited values.
        raufutterKosten = changeMwstCompute(raufutterKosten,
                raufutterKostenMwst,
                null);
        super.changeMwstCompute();
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz,
            int neuBetrZeitraumKz) {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // After the superclass update, the cost is taken from the per-period list for the new
        // period key, with the current cost passed as the third argument.
        raufutterKosten = getValueForBetrZeitr(raufutterKostenProBetrZeitraum,
                neuBetrZeitraumKz,
                raufutterKosten);
    }
}

/*
 * Concrete pig-fattening parameter class on SchwMastParamIn with structure version 2 and procedure
 * definition 4. It adds a key-tagged list of piglet prices, which copyToConstants deep-copies
 * after the superclass copy. The remaining methods return fixed feed component keys or look up a
 * planning price. clone builds a new instance and copies into it through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class SchwMastKonvParamIn extends SchwMastParamIn<SchwMastKonvParamIn, SchwMastLeistungsabhDefaults> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public SchwMastKonvParamIn() {
        setVerfahrensDefById(4);
    }

    @Override
    public SchwMastKonvParamIn clone() {
        SchwMastKonvParamIn neu = new SchwMastKonvParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(SchwMastKonvParamIn ziel) {
        super.copyToConstants(ziel);
        // Clearing before adding stops repeated copies from doubling the target list, and cloning
        // each entry keeps the two lists from sharing elements.
        ziel.ferkelPreisOriginalPreis.clear();
        for (KzTaggedDoubleValue o : ferkelPreisOriginalPreis) {
            ziel.ferkelPreisOriginalPreis.add(o.clone());
        }
    }

    @Override
    public String getAusgleichsFuttermittelKomponenteKz() {
        return "10";
    }

    @Override
    public String getAusgleichsFuttermittelNassKomponenteKz() {
        return "14";
    }

    public Double getSchweinePlanungsPreisForCurrentNiveau() {
        // Reads the slaughter market price for period key 8 from the defaults of the current
        // performance level, whatever period is currently set.
        return getLeistAbhDefForCurLeistNiveau().getSchweinSchlachtMarktPreisForBetrZeitraum(8);
    }

    /**
     * The capacity of 6 only sizes the backing array; the list itself starts empty.
     */
    protected ArrayList<KzTaggedDoubleValue> ferkelPreisOriginalPreis = new ArrayList<>(6);

    public ArrayList<KzTaggedDoubleValue> getFerkelPreisOriginalPreis() {
        return ferkelPreisOriginalPreis;
    }

    public void setFerkelPreisOriginalPreis(ArrayList<KzTaggedDoubleValue> ferkelPreisOriginalPreis) {
        this.ferkelPreisOriginalPreis = ferkelPreisOriginalPreis;
    }

    public String getFuttermittelKomponenteErgaenzerMastKz() {
        return "109";
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz,
            int neuBetrZeitraumKz) {
        // Only delegates, so the piglet price list is left unchanged by a period change.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    }
}

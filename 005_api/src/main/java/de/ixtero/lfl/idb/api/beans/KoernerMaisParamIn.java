/*
 * Parameter bean for a grain procedure, bound to definition 13, that also supports feucht
 * marketing. It adds reference yields, stored shares and a list of storage construction costs
 * keyed by operating period code. These values are copied as constants. The feucht marketing code
 * selects two things: which storage cost applies when the period changes, and which moisture value
 * drives the dry-matter share. In both cases code 1 means feucht marketing and any other value
 * means the normal route.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IFeuchtVermarktungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parameter Bean mit allen Eingabewerten für Körnermais mit Berechnung oder Details in der Simulation (Verfahren
 * 13.x)
 */
public class KoernerMaisParamIn
        extends GetreideParamIn<KoernerMaisParamIn>
        implements IFeuchtVermarktungParamIn {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KoernerMaisParamIn() {
        setVerfahrensDefById(13);
    }

    @Override
    public KoernerMaisParamIn clone() {
        KoernerMaisParamIn neu = new KoernerMaisParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * The four Def values are reference figures copied as constants. The interface only exposes
     * plain getters and setters for them.
     */
    protected Double vkHauptfruchtErtragJeVolumenFeuchtDef;
    protected Double vkHauptfruchtErtragJeVolumenNormalDef;
    protected Double vkHauptfruchtErtragEingelagertProzFeuchtDef;
    protected Double vkHauptfruchtErtragEingelagertProzNormalDef;
    /**
     * Each entry pairs a period code (Kz) with a cost value. The initial capacity of 5 only sizes
     * the list and does not limit it.
     */
    protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3FeuchtProBetrZeitraum = new ArrayList<>(5);

    /**
     * The parent constants are copied first. The cost list is rebuilt with a clone of each entry,
     * so the copy can change entries without affecting this instance, while the Double fields
     * share immutable boxed values.
     */
    @Override
    public void copyToConstants(KoernerMaisParamIn ziel) {
        super.copyToConstants(ziel);
        // Clearing first keeps repeated copies into the same target from piling up duplicate
        // entries.
        ziel.vkLagerBauKostenJeM3FeuchtProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : vkLagerBauKostenJeM3FeuchtProBetrZeitraum) {
            ziel.vkLagerBauKostenJeM3FeuchtProBetrZeitraum.add(o.clone());
        }
        ziel.vkHauptfruchtErtragJeVolumenFeuchtDef = vkHauptfruchtErtragJeVolumenFeuchtDef;
        ziel.vkHauptfruchtErtragJeVolumenNormalDef = vkHauptfruchtErtragJeVolumenNormalDef;
        ziel.vkHauptfruchtErtragEingelagertProzFeuchtDef = vkHauptfruchtErtragEingelagertProzFeuchtDef;
        ziel.vkHauptfruchtErtragEingelagertProzNormalDef = vkHauptfruchtErtragEingelagertProzNormalDef;
    }

    @Override
    public boolean isExtendedFeuchtBehandlung() {
        return true;
    }

    @Override
    public Double getVkHauptfruchtErtragJeVolumenFeuchtDef() {
        return vkHauptfruchtErtragJeVolumenFeuchtDef;
    }

    @Override
    public Double getVkHauptfruchtErtragJeVolumenNormalDef() {
        return vkHauptfruchtErtragJeVolumenNormalDef;
    }

    @Override
    public Double getVkHauptfruchtErtragEingelagertProzFeuchtDef() {
        return vkHauptfruchtErtragEingelagertProzFeuchtDef;
    }

    @Override
    public Double getVkHauptfruchtErtragEingelagertProzNormalDef() {
        return vkHauptfruchtErtragEingelagertProzNormalDef;
    }

    @Override
    public ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenJeM3FeuchtProBetrZeitraum() {
        return vkLagerBauKostenJeM3FeuchtProBetrZeitraum;
    }

    @Override
    public void setVkHauptfruchtErtragJeVolumenFeuchtDef(Double vkHauptfruchtErtragJeVolumenFeuchtDef) {
        this.vkHauptfruchtErtragJeVolumenFeuchtDef = vkHauptfruchtErtragJeVolumenFeuchtDef;
    }

    @Override
    public void setVkHauptfruchtErtragJeVolumenNormalDef(Double vkHauptfruchtErtragJeVolumenNormalDef) {
        this.vkHauptfruchtErtragJeVolumenNormalDef = vkHauptfruchtErtragJeVolumenNormalDef;
    }

    @Override
    public void setVkHauptfruchtErtragEingelagertProzFeuchtDef(Double vkHauptfruchtErtragEingelagertProzFeuchtDef) {
        this.vkHauptfruchtErtragEingelagertProzFeuchtDef = vkHauptfruchtErtragEingelagertProzFeuchtDef;
    }

    @Override
    public void setVkHauptfruchtErtragEingelagertProzNormalDef(Double vkHauptfruchtErtragEingelagertProzNormalDef) {
        this.vkHauptfruchtErtragEingelagertProzNormalDef = vkHauptfruchtErtragEingelagertProzNormalDef;
    }

    @Override
    public void setVkLagerBauKostenJeM3FeuchtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3FeuchtProBetrZeitraum) {
        this.vkLagerBauKostenJeM3FeuchtProBetrZeitraum = vkLagerBauKostenJeM3FeuchtProBetrZeitraum;
    }

    @Override
    public Double getVkLagerBauKostenJeM3FeuchtForBetrZeitraum(int zeitraumKz) {
        Iterator<KzTaggedDoubleValue> iterator = vkLagerBauKostenJeM3FeuchtProBetrZeitraum.iterator();
        while (iterator.hasNext()) {
            KzTaggedDoubleValue o = iterator.next();
            if (o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }

    @Override
    public Double getVkLagerBauKostenJeM3FeuchtForCurBetrZeitraum() {
        return getVkLagerBauKostenJeM3FeuchtForBetrZeitraum(betrZeitraumKz);
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (getFeuchtVermarktungKz().intValue() == 1) {
            setVkLagerBauKostenJeM3(getVkLagerBauKostenJeM3FeuchtForCurBetrZeitraum());
        } else {
            setVkLagerBauKostenJeM3(getVkLagerBauKostenJeM3ForCurBetrZeitraum());
        }
    }

    @Override
    public Double getTrockenMasseProzUsed() {
        if (getFeuchtVermarktungKz().intValue() == 1) {
            return 100.0 - getTrockAnfangsfeuchte();
        }
        return 100.0 - getTrockEndfeuchte();
    }
}

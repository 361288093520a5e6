/*
 * Parameter bean for a multi-year energy crop harvest that is bound to the KUPERNTE procedure. It
 * holds per-tree-species value sets as constants and the chosen species code as a variable. The
 * chosen code selects the matching set through a linear lookup, and two fixed percentages override
 * the parent.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.KupWerteByBaumart;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parameter Bean aktuelle Eingaben Kurzumtriebsplantage Ertrag
 */
public class KurzumtriebsplantageErtragParamIn
        extends MehrJahrEnergiePflanzeErtragParamIn<KurzumtriebsplantageErtragParamIn> {
    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KurzumtriebsplantageErtragParamIn() {
        setVerfahrensDef(Verfahren.KUPERNTE);
    }

    @Override
    public KurzumtriebsplantageErtragParamIn clone() {
        KurzumtriebsplantageErtragParamIn neu = new KurzumtriebsplantageErtragParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * Each entry carries its own species code. Lookups match on that code, not on the list
     * position.
     */
    protected ArrayList<KupWerteByBaumart> kupWerteByBaumart = new ArrayList<>();
    /**
     * This is the currently selected species and is copied with the variables, not the constants.
     */
    protected Integer baumArtKz;

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyToConstants(KurzumtriebsplantageErtragParamIn ziel) {
        super.copyToConstants(ziel);
        ziel.kupWerteByBaumart.clear();
        for (KupWerteByBaumart o : kupWerteByBaumart) {
            ziel.kupWerteByBaumart.add(o.clone());
        }
    }

    @Override
    public void copyToVariables(KurzumtriebsplantageErtragParamIn ziel) {
        // Only the species code is copied here. The value list travels with the constants.
        super.copyToVariables(ziel);
        ziel.baumArtKz = baumArtKz;
    }

    public ArrayList<KupWerteByBaumart> getKupWerteByBaumart() {
        return kupWerteByBaumart;
    }

    public void setKupWerteByBaumart(ArrayList<KupWerteByBaumart> kupWerteByBaumart) {
        // The list is stored by reference, and null is allowed, since the lookup checks for it.
        this.kupWerteByBaumart = kupWerteByBaumart;
    }

    public Integer getBaumArtKz() {
        return baumArtKz;
    }

    public void setBaumArtKz(Integer baumArtKz) {
        this.baumArtKz = baumArtKz;
    }

    public KupWerteByBaumart getKupWerteByBaumartKz(int baumArtKz) {
        // The lookup returns null for a null list or when no entry matches, and otherwise the
        // first entry with an equal code. For example, with entries for codes 1 and 3, code 3
        // returns the second entry and code 2 returns null.
        if (kupWerteByBaumart == null) {
            return null;
        }
        Iterator<KupWerteByBaumart> iterator = kupWerteByBaumart.iterator();
        while (iterator.hasNext()) {
            KupWerteByBaumart o = iterator.next();
            if (o.getBaumArtKz().intValue() == baumArtKz) {
                return o;
            }
        }
        return null;
    }

    public KupWerteByBaumart getKupWerteByCurBaumartKz() {
        // baumArtKz is unboxed to int here, so a species must be set before this is called.
        return getKupWerteByBaumartKz(baumArtKz);
    }

    @Override
    public Double getHochProz() {
        return 35.0;
    }

    @Override
    public Double getNiederProz() {
        return 20.0;
    }
}

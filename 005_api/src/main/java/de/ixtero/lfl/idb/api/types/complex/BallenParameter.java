/*
 * Holds the parameters of one bale type: a type code, a display name, weight, compaction and three
 * lists of values tagged by a period code. These are ballenKosten and the two
 * bergungTransportEinlagerKosten lists, DieselPrUnabh and DieselPrAbh. Each list is read whole
 * through its getter or one entry at a time through a ForBetrZeitraum lookup. copyTo fills an
 * existing object with copies of the lists and scalars, and clone builds on it. The name is stored
 * HTML-escaped, with only sup tags left as markup.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bndelt Daten zur Einlagerung und Lagerdauer von Ballen.
 * Hierbei enthalten sind Daten wie Transportaufwand und
 * Treibstoffverbrauch in Abhngigkeit von der Zeitdauer (je Zeitraum/KJ).
 *
 */
public class BallenParameter implements Serializable {
    protected static final long serialVersionUID = 1L;
    protected int ballenArtKz;
    protected String ballenName;
    protected Double ballenGewicht;
    /**
     * The 5 is only the starting capacity; each list starts empty and can grow past it.
     */
    protected ArrayList<KzTaggedDoubleValue> ballenKostenProBetrZeitraum = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum =
            new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum =
            new ArrayList<>(5);
    /**
     * Verdichtungsgrad Ballen (Prozent)
     */
    protected Double ballenVerdichtung;


    /**
     * Konstruktor, bei dem die ID gleich deklariert werden muss, nicht erst spter per Feld.
     */
    public BallenParameter(int ballenArtKz) {
        // Only the code is set here; the name, weight and compaction stay null and the three lists
        // stay empty.
        this.ballenArtKz = ballenArtKz;

    }

    /**
     * Kopiert die Daten dieses Objektes in ein zweites Objekt.
     */
    public void copyTo(BallenParameter neu) {
        // Clearing first makes the target hold exactly this object's entries, in the same order,
        // with none of its earlier ones left; each entry is added as its clone() rather than as
        // the same object.
        neu.ballenKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.ballenKostenProBetrZeitraum) {
            neu.ballenKostenProBetrZeitraum.add(o.clone());
        }

        neu.bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum) {
            neu.bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum.add(o.clone());
        }

        neu.bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum) {
            neu.bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum.add(o.clone());
        }

        // The name is copied as stored, so the already escaped text is not escaped a second time,
        // which going through setBallenName would do.
        neu.ballenName = this.ballenName;
        neu.ballenArtKz = this.ballenArtKz;
        neu.ballenGewicht = this.ballenGewicht;
        neu.ballenVerdichtung = this.ballenVerdichtung;
    }

    public BallenParameter clone() {
        // The only constructor needs the code, and copyTo then fills in everything else.
        BallenParameter neu = new BallenParameter(this.ballenArtKz);
        this.copyTo(neu);
        return neu;
    }

    public String getBallenName() {
        return ballenName;
    }

    public void setBallenName(String ballenName) {
        if (ballenName != null) {
            // Ampersands are escaped first so that the & in entities added by the later steps is
            // not escaped again, and then only the exact lowercase tags <sup> and </sup> are
            // restored: "Rund<sup>2</sup> & Co" becomes "Rund<sup>2</sup> &amp; Co". A name that
            // is already escaped gets escaped again, so "&amp;" turns into "&amp;amp;".
            String s = ballenName.replace("&", "&amp;");
            s = s.replace("<", "&lt;");
            s = s.replace(">", "&gt;");
            s = s.replace("&lt;sup&gt;", "<sup>");
            s = s.replace("&lt;/sup&gt;", "</sup>");
            this.ballenName = s;
        }
        else {
            this.ballenName = ballenName;
        }
    }

    public int getBallenArtKz() {
        return this.ballenArtKz;
    }

    public Double getBallenGewicht() {
        return this.ballenGewicht;
    }

    public ArrayList<KzTaggedDoubleValue> getBallenKostenProBetrZeitraum() {
        return ballenKostenProBetrZeitraum;
    }

    public Double getBallenKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o : this.ballenKostenProBetrZeitraum) {
            // The first entry with a matching code wins, so later entries with the same code are
            // never returned; no match, which includes an empty list, gives null.
            if (o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public void setBallenArtKz(int ballenArtKz) {
        this.ballenArtKz = ballenArtKz;
    }

    public void setBallenKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ballenKostenProBetrZeitraum) {
        // Stores the caller's list itself rather than a copy, so later changes on either side show
        // up in both; the other two list setters and all list getters share the list in the same
        // way.
        this.ballenKostenProBetrZeitraum = ballenKostenProBetrZeitraum;
    }

    public void setBergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum) {
        this.bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum =
                bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum;
    }

    public void setBergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum) {
        this.bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum =
                bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getBergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum() {
        return bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum;
    }

    public Double getBergungTransportEinlagerKostenDieselPrUnabhForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o : this.bergungTransportEinlagerKostenDieselPrUnabhProBetrZeitraum) {
            if (o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public ArrayList<KzTaggedDoubleValue> getBergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum() {
        return bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum;
    }

    public Double getBergungTransportEinlagerKostenDieselPrAbhForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o : this.bergungTransportEinlagerKostenDieselPrAbhProBetrZeitraum) {
            if (o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }

    public void setBallenGewicht(Double ballenGewicht) {
        this.ballenGewicht = ballenGewicht;
    }

    public Double getBallenVerdichtung() {
        return this.ballenVerdichtung;
    }

    public void setBallenVerdichtung(Double ballenVerdichtung) {
        this.ballenVerdichtung = ballenVerdichtung;
    }


}

package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Repräsentiert die Futterplanbedarfe für Rinderaufzuchtproduktionsverfahren:
 * die Wochen mit ihren Futtermengen sowie Zukaufs- und Eigenprodfutter.
 *
 */
public class RinderAufzuchtKosten implements Serializable {

    protected static final long serialVersionUID = 1l;

    /**
     * Die Wochen für die Aufzuchtverfahren.
     */
    protected ArrayList<RinderAufzuchtKostenWoche> wochen = new ArrayList(20);

    /**
     * Zukaufsfutter.
     */
    protected ArrayList<FutterKomponente> zukaufsfutter = new ArrayList(3);

    /**
     * Eigenprodfutter.
     */
    protected ArrayList<FutterKomponente> eigenprodfutter = new ArrayList(3);


    /**
     * Clont dieses Objekt.
     *
     * @return die Kopie
     */
    @Override
    public RinderAufzuchtKosten clone() {
        RinderAufzuchtKosten neu = new RinderAufzuchtKosten();
        // Lists are rebuilt from element clones so that weeks and feed components of the copy can
        // be changed without affecting the original.
        neu.wochen.clear();
        for (RinderAufzuchtKostenWoche woche : this.wochen) {
            neu.wochen.add(woche.clone());
        }
        neu.eigenprodfutter.clear();
        for (FutterKomponente fk : this.eigenprodfutter) {
            neu.eigenprodfutter.add(fk.clone());
        }
        neu.zukaufsfutter.clear();
        for (FutterKomponente fk : this.zukaufsfutter) {
            neu.zukaufsfutter.add(fk.clone());
        }
        return neu;
    }

    /**
     * Liefert die Woche, falls existent.
     *
     * @param wochenNr die Wochennummer
     * @return die Woche mit der Wochennummer, sonst null
     */
    public RinderAufzuchtKostenWoche getWocheForWochennr(int wochenNr) {
        if (wochen == null) {
            return null;
        }
        for (RinderAufzuchtKostenWoche woche : wochen) {
            // With duplicate week numbers, the first week in list order is returned.
            if (woche.getWoche() == wochenNr) {
                return woche;
            }
        }
        return null;
    }

    public ArrayList<RinderAufzuchtKostenWoche> getWochen() {
        return wochen;
    }

    public ArrayList<FutterKomponente> getZukaufsfutter() {
        return zukaufsfutter;
    }

    public ArrayList<FutterKomponente> getEigenprodfutter() {
        return eigenprodfutter;
    }

    public void setWochen(ArrayList<RinderAufzuchtKostenWoche> wochen) {
        this.wochen = wochen;
    }

    public void setZukaufsfutter(ArrayList<FutterKomponente> zukaufsfutter) {
        this.zukaufsfutter = zukaufsfutter;
    }

    public void setEigenprodfutter(ArrayList<FutterKomponente> eigenprodfutter) {
        this.eigenprodfutter = eigenprodfutter;
    }

    /**
     * Liefert das Zukaufsfutter für die angegebene Futterkomponenten-KZ.
     * @param futKomponenteKz die Futterkomponenten-Kennzahl
     * @return das Zukaufsfutter für die angegebene Futterkomponenten-KZ
     */
    public FutterKomponente getZukaufsfutterForKomponente(int futKomponenteKz) {
        if (zukaufsfutter == null) {
            return null;
        }
        for (FutterKomponente fk : zukaufsfutter) {
            if (fk.getKomponenteKz() == futKomponenteKz) {
                return fk;
            }
        }
        return null;
    }

    /**
     * Liefert das Eigenprodfutter für die angegebene Futterkomponenten-KZ.
     * @param futKomponenteKz die Futterkomponenten-Kennzahl
     * @return das Eigenprodfutter für die angegebene Futterkomponenten-KZ
     */
    public FutterKomponente getEigenprodfutterForKomponente(int futKomponenteKz) {
        if (eigenprodfutter == null) {
            return null;
        }
        for (FutterKomponente fk : eigenprodfutter) {
            if (fk.getKomponenteKz() == futKomponenteKz) {
                return fk;
            }
        }
        return null;
    }

    /**
     * Liefert die Wochen, die im übergebenen Gewichtsintervall liegen.
     * @param gewichtVon Anfangsgewicht
     * @param gewichtBis Endgewicht
     * @return die Wochen im Gewichtsintervall, oder null, falls keine
     */
    public List<RinderAufzuchtKostenWoche> getWochenForGewichtsInterval(Double gewichtVon, Double gewichtBis) {
        if (gewichtVon == null) {
            return null;
        }
        if (gewichtBis == null) {
            return null;
        }
        if (wochen == null) {
            return null;
        }
        // Stays null when no week matches, so callers must check for null rather than for an empty
        // list.
        ArrayList<RinderAufzuchtKostenWoche> effektivwochen = null;
        for (RinderAufzuchtKostenWoche woche : wochen) {
            if (isWocheAktiv(woche, gewichtVon, gewichtBis)) {
                if (effektivwochen == null) {
                    effektivwochen = new ArrayList();
                }
                effektivwochen.add(woche);
            }
        }
        return effektivwochen;
    }

    /**
     * Liefert genau dann true, wenn die übergebene Woche in dem übergebenen Gewichtsintervall liegt.
     * @param woche die Woche, für die eine Entscheidung auf Basis des Gewichts getroffen werden muss
     * @param gewichtVon Anfangsgewicht
     * @param gewichtBis Endgewicht
     * @return true genau dann, wenn sich Woche und Gewichtsintervall überschneiden
     */
    public boolean isWocheAktiv(RinderAufzuchtKostenWoche woche, Double gewichtVon, Double gewichtBis) {
        if (gewichtVon == null) {
            return false;
        }
        if (gewichtBis == null) {
            return false;
        }
        // An interval of zero width never overlaps any week.
        if (gewichtVon.doubleValue() == gewichtBis.doubleValue()) {
            return false;
        }
        if (woche == null) {
            return false;
        }
        // Overlap test on half-open intervals; the Double bounds are truncated to int. Example: a
        // week 100..150 against the interval 150.0..200.0 is false because they only touch, while
        // 149.9..200.0 is also false, since 149.9 truncates to 149 only on the lower side and that
        // is compared with the week's upper bound 150... here 150 <= 149 is false, so the week
        // does overlap.
        if (woche.getGewichtVon() >= gewichtBis.intValue()) {
            return false;
        }
        if (woche.getGewichtBis() <= gewichtVon.intValue()) {
            return false;
        }
        return true;
    }

    /**
     * Liefert genau dann true, wenn die Woche mit der übergebenen Nummer in dem Gewichtsintervall liegt.
     * @param wochenNr die Woche, für die eine Entscheidung auf Basis des Gewichts getroffen werden muss
     * @param gewichtVon Anfangsgewicht
     * @param gewichtBis Endgewicht
     * @return true genau dann, wenn die Woche existiert und sich mit dem Gewichtsintervall überschneidet
     */
    public boolean isWocheAktiv(int wochenNr, Double gewichtVon, Double gewichtBis) {
        if (gewichtVon == null) {
            return false;
        }
        if (gewichtBis == null) {
            return false;
        }
        if (gewichtVon.doubleValue() == gewichtBis.doubleValue()) {
            return false;
        }
        // Returns false if no week carries this number, because the lookup yields null, which the
        // overload rejects.
        return isWocheAktiv(getWocheForWochennr(wochenNr), gewichtVon, gewichtBis);
    }


    /**
     * Liefert die Anzahl der Wochen.
     * @return die Anzahl der Wochen
     */
    public int getAnzahlWochen() {
        if( wochen == null ) return 0;
        return this.wochen.size();
    }


}

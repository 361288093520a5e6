/*
 * Lists two movement kinds, each with a numeric id and a display label, and maps an id back to its
 * constant by scanning the constants in declaration order.
 */
package com.talrevan.lw.hit;

public enum BewegungsArt {

    ZUGANG(1, "Zugang"),
    ABGANG(2, "Abgang");

    private final int id;
    private final String bezeichnung;

    private BewegungsArt(int id, String bezeichnung) {
        this.id = id;
        this.bezeichnung = bezeichnung;
    }

    public int getId() {
        return id;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * Returns null both for a null id and for an id no constant carries, e.g. 3; otherwise the
     * unboxed id is compared with each constant's id.
     */
    public static BewegungsArt byId(final Integer idp) {
        if (idp == null)
            return null;
        BewegungsArt o;
        for (final BewegungsArt element : values()) {
            o = element;
            if (o.getId() == idp.intValue())
                return o;
        }
        return null;
    }
}

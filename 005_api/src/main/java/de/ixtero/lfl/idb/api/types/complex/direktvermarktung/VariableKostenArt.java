/*
 * Lists seven cost kinds, each with a fixed display text set by the private constructor.
 * Vertriebsweg maps integer ids to these constants by ordinal, so reordering or inserting
 * constants changes which id means which kind.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

public enum VariableKostenArt
{
    WARENEINSTANDSKOSTEN("Wareneinstandskosten"),
    SCHLACHTKOSTEN("Schlachtkosten"),
    BETRIEBSSTOFFKOSTEN("Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände"),
    VARMASCHKOSTEN("Variable Maschinenkosten"),
    LOHNKOSTEN("Lohnkosten für Aushilfs-Arbeitskräfte"),
    GEBRAUCHSKOSTEN("Kosten für Ge- und Verbauchsmaterial"),
    SONSTIGEKOSTEN("sonstige Kosten");

    private String beschreibung;

    private VariableKostenArt(String beschreibung)
    {
        this.beschreibung = beschreibung;
    }

    public String getBeschreibung()
    {
        return this.beschreibung;
    }

}

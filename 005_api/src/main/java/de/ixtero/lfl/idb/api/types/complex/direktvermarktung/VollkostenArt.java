/*
 * Enumerates 24 investment categories, each carrying a fixed display label returned by
 * getBezeichnung. Vertriebsweg collects these constants in a HashSet, which ignores duplicates.
 * Each Vollkosten item carries one of them as its art.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

public enum VollkostenArt
{
    KUEHLRAUM("Kühlraum (inkl. Technik)"),
    LAGERRAUM("Lagerraum"),
    REIFERAUM("Reiferaum (inkl. Technik)"),
    WURSTKUECHE("Wurstküche"),
    VERKAUFSRAUM("Verkaufsraum"),
    ZERLEGERAUM("Zerlegeraum"),
    CLIPMASCHINE("Clipmaschine"),
    FLEISCHWOLF("Fleischwolf"),
    GERAETE("Geräte"),
    GROSSKISTEN("Großkisten"),
    HANDGABELHUBWAGEN("Handgabelhubwagen"),
    LIEFERKISTEN("Lieferkisten"),
    KUEHLTHEKE("Kühltheke"),
    LADENEINRICHTUNG("Ladeneinrichtung"),
    PALETTE("Palette"),
    PALETTENWAGEN("Palettenwagen"),
    RAEUCHEROFEN("Räucherofen"),
    ROLLCONTAINER("Rollcontainer"),
    TRANSPORTROLLER("Transportroller"),
    TRANSPORTFAHRZEUG("Transportfahrzeug"),
    TROMMELWASCHMASCHINE("Trommelwaschmaschine"),
    VERLESETISCH("Verlesetisch"),
    WAAGE("Waage"),
    SONSTIGE("Sonstige Investitionskosten");

    /**
     * Assigned once per constant by the private constructor from the label written in the
     * constant's declaration.
     */
    protected String bezeichnung;

    public String getBezeichnung()
    {
        return this.bezeichnung;
    }

    private VollkostenArt(String bezeichnung)
    {
        this.bezeichnung = bezeichnung;
    }

}

/*
 * Fixed catalogue of investment items, each with a numeric id and a German display label. getById
 * maps a stored id back to its constant.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung;

public enum InvestpostenEnum {
  KUEHLRAUM(1, "Kühlraum (inkl. Technik)"),
  LAGERRAUM(2, "Lagerraum"),
  REIFERAUM(3, "Reiferaum (inkl. Technik)"),
  WURSTKUECHE(4, "Wurstküche"),
  VERKAUFSRAUM(5, "Verkaufsraum"),
  ZERLEGERAUM(6, "Zerlegeraum"),
  CLIPMASCHINE(7, "Clipmaschine"),
  FLEISCHWOLF(8, "Fleischwolf"),
  GERAETE(9, "Geräte"),
  GROSSKISTEN(10, "Großkisten"),
  HANDGABELHUBWAGEN(11, "Handgabelhubwagen"),
  LIEFERKISTEN(12, "Lieferkisten"),
  KUEHLTHEKE(13, "Kühltheke"),
  LADENEINRICHTUNG(14, "Ladeneinrichtung"),
  PALETTE(15, "Palette"),
  PALETTENWAGEN(16, "Palettenwagen"),
  RAEUCHEROFEN(17, "Räucherofen"),
  ROLLCONTAINER(18, "Rollcontainer"),
  TRANSPORTROLLER(19, "Transportroller"),
  TRANSPORTFAHRZEUG(20, "Transportfahrzeug"),
  TROMMELWASCHMASCHINE(21, "Trommelwaschmaschine"),
  VERLESETISCH(22, "Verlesetisch"),
  WAAGE(23, "Waage"),
  REGISTRIERKASSE(24, "Registrierkasse");


  protected String bezeichnung;
  protected int id;

  public String getBezeichnung() {
    return this.bezeichnung;
  }

  public int getId() {
    return this.id;
  }

  /**
   * Ids run from 1 to 24 without gaps or duplicates, so each id names exactly one constant.
   */
  InvestpostenEnum(int id, String bezeichnung) {
    this.id = id;
    this.bezeichnung = bezeichnung;
  }


  /**
   * Linear scan over values(). Any id outside 1..24, such as 0 or 25, yields null, so callers must
   * handle null.
   */
  public static InvestpostenEnum getById(int id) {
    for (InvestpostenEnum value : values()) {
      if (value.getId() == id) {
        return value;
      }
    }
    return null;
  }

}

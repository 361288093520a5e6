/*
 * Sales product kinds with numeric id and German label; currently only GEMUESE with id 1.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt;

public enum VerkaufsproduktEnum {
  GEMUESE(1, "Gemüse");

  protected String bezeichnung;
  protected int id;

  public String getBezeichnung() {
    return this.bezeichnung;
  }

  public int getId() {
    return this.id;
  }

  VerkaufsproduktEnum(int id, String bezeichnung) {
    this.id = id;
    this.bezeichnung = bezeichnung;
  }

  /**
   * Linear scan; returns null for any id without a constant, such as 2.
   */
  public static VerkaufsproduktEnum getById(int id) {
    for (VerkaufsproduktEnum value : values()) {
      if (value.getId() == id) {
        return value;
      }
    }
    return null;
  }

}

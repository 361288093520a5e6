/*
 * Lists the two slaughter-location options, each with a German display label returned by
 * getBezeichnung.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

public enum SchlachtOrt {
  SCHLACHTHOF("Berechnungsansatz Schlachthof"),
  BETRIEBSINDIVIDUELL("Betriebsindividuelle Angabe");

  private String bezeichnung;

  SchlachtOrt(String pBezeichnung) {
    bezeichnung = pBezeichnung;
  }

  public String getBezeichnung() {
    return bezeichnung;
  }
}

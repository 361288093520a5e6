/*
 * Holds a named group of VerkaufsProdukte that can be switched on or off. The public varargs
 * constructor copies the given products into its own list and sets the flag. setProdukte stores
 * the caller's list object itself, while clone builds a fresh list holding the same enum entries,
 * with the same name and flag.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn.VerkaufsProdukte;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProduktKategorie implements Serializable {

  protected static final long serialVersionUID = 1L;

  protected String bezeichnung;
  protected List<VerkaufsProdukte> produkte = new ArrayList<>();
  protected boolean aktiv;

  public ProduktKategorie() {
    super();
  }

  public ProduktKategorie(String bezeichnung, boolean aktiv, VerkaufsProdukte... pProdukte) {
    super();
    this.bezeichnung = bezeichnung;

    for (VerkaufsProdukte ele : pProdukte) {
      produkte.add(ele);
    }
    this.aktiv = aktiv;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public void setProdukte(List<VerkaufsProdukte> produkte) {
    this.produkte = produkte;
  }

  /**
   * Used by clone; it leaves the list empty and aktiv false, and clone then fills both.
   */
  protected ProduktKategorie(String bezeichnung) {
    super();
    this.bezeichnung = bezeichnung;
  }

  public String getBezeichnung() {
    return bezeichnung;
  }

  public List<VerkaufsProdukte> getProdukte() {
    return produkte;
  }

  public ProduktKategorie clone() {
    ProduktKategorie neu = new ProduktKategorie(this.bezeichnung); // bezeichnung

    for (VerkaufsProdukte ele : produkte) {
      neu.getProdukte().add(ele);
    }
    neu.aktiv = this.aktiv;
    return neu;
  }

  public boolean isAktiv() {
    return this.aktiv;
  }

  public void setAktiv(boolean aktiv) {
    this.aktiv = aktiv;
  }
}

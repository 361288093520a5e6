/*
 * A labelled double value, inherited from StringTaggedDoubleValue, that can also carry an optional
 * help text. clone builds a new Arbeitsgang from the string and value of the superclass clone,
 * then copies the help text across.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung;

import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

public class Arbeitsgang extends StringTaggedDoubleValue {

  public String getHilfeText() {
    return this.hilfeText;
  }


  protected static final long serialVersionUID = -3595184282234074385L;

  public Arbeitsgang() {
  }

  public Arbeitsgang(String pStr, Double pValue) {
    super(pStr, pValue);
  }

  public Arbeitsgang(String pStr, Double pValue, String pHelp) {
    super(pStr, pValue);
    this.hilfeText = pHelp;
  }

  /**
   * Only the string and value are taken over, so hilfeText stays null here.
   */
  public Arbeitsgang(StringTaggedDoubleValue pNeu) {
    this(pNeu.getStr(),pNeu.getValue());
  }

  public boolean isMitHilfsText() {
    if (this.hilfeText != null) {
      return true;
    }
    return false;
  }
  @Override
  public Arbeitsgang clone() {
    StringTaggedDoubleValue neu = super.clone();
    Arbeitsgang neuerAg =new Arbeitsgang(neu);
    // Strings are immutable, so sharing the reference is enough.
    neuerAg.setHilfeText(this.hilfeText); //Kein Klonen nötig
    return neuerAg;
  }

  protected String hilfeText;

  public void setHilfeText(String pHilfeText) {
    this.hilfeText = pHilfeText;
  }

}

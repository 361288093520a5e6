/*
 * Supplies the organic winter triticale variant of the grain calculation by passing its input bean
 * to the generic grain base. It overrides fixed HTML snippets for the yield ratio, the
 * market-price footnote markers and the source line, and builds the HTML explanation of how
 * variable costs are added up.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWinterTriticaleParamIn;

public class OekoWinterTriticaleBerech extends GetreideBerech<OekoWinterTriticaleParamIn> {

  protected static final long serialVersionUID = 1L;

  public OekoWinterTriticaleBerech(OekoWinterTriticaleParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public OekoWinterTriticaleBerech createNew(OekoWinterTriticaleParamIn paramIn) {
    return new OekoWinterTriticaleBerech(paramIn);
  }

  @Override
  public String getErtragsrelationOekoKonventionell() {
    return "<p>Langjährig ist im ökologischen Landbau mit ca. 70 % des konventionellen Triticaleertrags zu kalkulieren.</p>";
  }

  @Override
  public String getMarktPreisAnmerkungSup1() {
    return "<sup>1</sup>";
  }

  @Override
  public String getMarktPreisAnmerkungSup2() {
    // The second footnote marker appears only when the input carries a second footer text. When
    // that text is null the marker is the empty string, so no marker is shown without its
    // footnote.
    return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
  }

  @Override
  public String getMarktPreisAnmerkungSup3() {
    return "";
  }

  @Override
  protected String getMarktPreisQuelle() {
    return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
  }

  @Override
  public String getSumVarKostenList() {
    StringBuilder s = new StringBuilder();
    s.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
    // The first summand is whatever label getNachsaatName returns from the input. It is indented
    // by three non-breaking spaces to line up with the "+ " rows below it.
    s.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
    s.append("+ Dünger<br/>\n");
    s.append("+ Pflanzenbehandlungsmittel<br/>\n");
    s.append("+ Variable Maschinenkosten<br/>\n");
    s.append("+ Reinigung<br/>\n");
    s.append("+ Trocknung<br/>\n");
    s.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
    s.append("+ Hagelversicherung<br/>\n");
    s.append("+ Sonstige variable Kosten<br/>\n");
    s.append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n</p>\n");
    return s.toString();
  }
  
  @Override
  public String getVerfahrensVerantwortliche() {
    return "Max Mustermann, Erika Beispiel, Hans Probe";
  }

}

/*
 * Supplies the organic winter wheat variant of the grain calculation, with fixed HTML texts like
 * the triticale variant plus handling of the full-cost-covering price. The getter and the setter
 * find the sales product with the largest share by the same scan, so both always address the same
 * list entry. Setting the price also stores a new market output for hail insurance, derived from
 * the market output and the optional nitrogen value.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWinterWeizenParamIn;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;

public class OekoWinterWeizenBerech extends GetreideBerech<OekoWinterWeizenParamIn> {

  protected static final long serialVersionUID = 1L;

  public OekoWinterWeizenBerech(OekoWinterWeizenParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public OekoWinterWeizenBerech createNew(OekoWinterWeizenParamIn paramIn) {
    return new OekoWinterWeizenBerech(paramIn);
  }

  @Override
  public String getErtragsrelationOekoKonventionell() {
    return "<p>Langjährig ist im ökologischen Landbau mit ca. 55 % des konventionellen Winterweizenertrags zu kalkulieren.</p>";
  }

  @Override
  public String getMarktPreisAnmerkungSup1() {
    return "<sup>1</sup>";
  }

  @Override
  public String getMarktPreisAnmerkungSup2() {
    // The superscript 2 is shown only when the input has a second footer text; with null it is
    // empty.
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

  @Override
  public Double getVkDeckenderPreis() {
    double maxAnteil = 0;
    int idx = 0;
    int idxMax = 0;
    for (VerkaufsProdukt vp : param.getVerkaufsProdukte()) {
      if (vp.getAnteilVerkaufsProdukt() != null) {
        if (vp.getAnteilVerkaufsProdukt() > maxAnteil) {
          maxAnteil = vp.getAnteilVerkaufsProdukt();
          idxMax = idx;
        }
      }
      idx++;
    }
    return param.getVerkaufsProdukte().get(idxMax).getPreisVerkaufsProdukt();
  }
  
  @Override
  public void setVkDeckenderPreis(Double vkPreis) {
    double maxAnteil = 0;
    int idx = 0;
    int idxMax = 0;
    for (VerkaufsProdukt vp : param.getVerkaufsProdukte()) {
      if (vp.getAnteilVerkaufsProdukt() != null) {
        if (vp.getAnteilVerkaufsProdukt() > maxAnteil) {
          maxAnteil = vp.getAnteilVerkaufsProdukt();
          idxMax = idx;
        }
      }
      idx++;
    }
    // Only the main product's price is replaced; all other sales products keep their prices.
    param.getVerkaufsProdukte().get(idxMax).setPreisVerkaufsProdukt(vkPreis);  
    // Marktleistung fuer die Hagelversicherung an den neuen Preis anpassen
    if (getDuengerLeistNAnNachfolgendeFruechte() != null) {
      param.setHagelMarktleistung(getMarktLeistung() - getDuengerLeistNAnNachfolgendeFruechte()); // ohne N-Leistung an nachfolgende Fruechte
    } else {
      param.setHagelMarktleistung(getMarktLeistung());
    }
  }
  
  @Override
  public String getVkDeckendPreisDetailText() {
    return "Der vollkostendeckende Preis sagt aus, wie hoch der Erzeugerpreis des Hauptprodukts (= Produkt mit dem höchsten Verkaufsanteil) "
        + "sein müsste, damit die Vollkosten gedeckt sind. Bei der Berechnung werden Nebenleistungen (z. B. ggf. Strohverkauf) berücksichtigt.";
  }
  
  @Override
  public String getHauptProduktName() {
    // The main product's name comes from the input's text for the current quality level, not from
    // the share scan used for the price.
    return param.getTextForCurQualStufeKz();
  }
    
}

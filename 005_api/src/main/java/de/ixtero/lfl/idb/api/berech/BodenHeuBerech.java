/*
 * Supplies the ground-dried hay variant of the grassland calculation on top of GpsGruenlandBerech:
 * labels, help and footer texts, and greenhouse-gas defaults. No silo is involved, so silo flags,
 * ensiling agent, silo emissions and foil use are switched off and the silo density is fixed. The
 * harvest-method code on the shared param object drives bale detection, machine-work line
 * visibility and the loose-hay technique cost. changeProdZielProdukt keeps that code in step when
 * the target product changes and then re-derives machine work from settings.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.BodenHeuParamIn;

public class BodenHeuBerech extends GpsGruenlandBerech<BodenHeuParamIn> {

  protected static final long serialVersionUID = 1L;

  public BodenHeuBerech(BodenHeuParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public BodenHeuBerech createNew(BodenHeuParamIn paramIn) {
    return new BodenHeuBerech(paramIn);
  }

  @Override
  public String getErtragsPflanzeLabel() {
    return "Heu frei Lager";
  }

  @Override
  public String getProduktPflanzeLabel() {
    return "Heu ab Lager";
  }

  @Override
  public String getMarktPreisExplain() {

    return " ";
  }

  @Override
  public String getMarktPreisExplainXslFo() {

    return " ";
  }

  @Override
  public String getFuttermittelBezeichnungLoehr() {

    return "Heu";
  }

  @Override
  public boolean getKeinSiloVerwendet() {

    return true;
  }

  @Override
  public boolean getSiliermittelSichtbar() {

    return false;
  }

  @Override
  public String getVermarktungsErtragName() {
    if (param.getProdZielProdukt() == null) {
      return null;
    }
    if (param.getProdZielProdukt().intValue() != 1
        && param.getProdZielProdukt().intValue() != 2) {
      return "Frischmasseertrag " + param.getProdZielProduktName();
    }

    return "Frischmasseertrag " + param.getProdZielProduktName();
  }

  @Override
  public String getHauptProduktName() {
    return "Heu";
  }

  @Override
  public String getSumVarKostenList() {
    final String list = "<p>\n"
        + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
        + "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" + "+  D&uuml;nger<br/>\n"
        + "+  Pflanzenschutz<br/>\n" + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
        + "+  Lohnkosten für " + this.getSaisonAkName() + "<br/>\n"
        + "+ \tSonstige variable Kosten<br/>\n" + "<p>\n"
        + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n" + "</p>\n";

    return list;
  }

  @Override
  public String getVerfahrensVerantwortliche() {
    return "Anna Muster, Bernd Beispiel, Clara Vorlage, Dieter Platzhalter";
  }

  @Override
  public String getZusaetzlicheFooterInfo() {
    final String str = "Ansprechpartner Treibhausgasbewertung: Eva Exempel, "
        + "Felix Fiktiv, Dr. Greta Probe<br/>" + "Tel.: 0000 0000-0000 " + "• E-Mail: "
        + "<script type=\"text/javascript\">\n" + "a=\"info.\";\n" + "b=\"team\";\n"
        + "c=\"beisp.iel\";\n"
        + "d=\"winkel\";\n"
        + "e=\".example\";\n"
        + "f=\"@\";\n"
        + "if (f==a) f=\"ccc\";\n"
        + "if (c!=b) c=\"beispiel\";\n"
        + "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");"
        + "</script>\n" + "info.team"
        + "@"
        + "beispiel"
        + ".example\n"
        + "<script type=\"text/javascript\">\n"
        + "document.write(\"</a>\");</script>\n"
        + "<br/>\n";

    return str;
  }

  @Override
  public boolean isBallenErnteVerfahren() {
    if (param.getProdZielProdukt() == null || param.getProdZielProdukt().intValue() == 1) {
      return false;
    }

    if (param.getErnteParamErnteVerfahren().intValue() == 23) {
      return true;
    }

    if (param.getErnteParamErnteVerfahren().intValue() == 24) {
      return true;
    }

    return false;
  }

  @Override
  public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {

    // Maschinenlinien abhängig von der Verfahrenswahl deaktivieren, bzw. aktivieren

    if (param.getErnteParamErnteVerfahren().intValue() == 21) {
      switch (maschArbeitKz) {
        case 190:
        case 191:
        case 192:
        case 195:
        case 196:
        case 197:
          return false;
        default:
          break;
      }
    }

    if (this.param.getErnteParamErnteVerfahren().intValue() == 24) {
      switch (maschArbeitKz) {
        case 190:
        case 191:
        case 192:
        case 198:
        case 199:
          return false;
        default:
          break;
      }
    }

    if (this.param.getErnteParamErnteVerfahren().intValue() == 23) {
      switch (maschArbeitKz) {
        case 195:
        case 196:
        case 197:
        case 198:
        case 199:
          return false;
        default:
          break;
      }
    }

    return super.isMaschinenArbeitLineVisible(maschArbeitKz);

  }

  @Override
  public String getPreisGrundlage1Text() {
    return "<br/>Futter<br/>Heu ab Lager";
  }

  @Override
  public String getPreisGrundlage2Text() {
    return null;
  }

  @Override
  public String getBallenBezeichnung() {
    return "Heuballen";
  }

  @Override
  public String getKalkGrundlageHilfe() {
    return "Quelle: BBV<br/><br/>Freiwillige Angaben des Landhandels in Süddeutschland in "
        + "€/dt, Großhandelseinstandspreise LKW-verladene Ware, hochdruckgepresst, "
        + "ab Hof/Feld, Großballen.";
  }

  @Override
  public String getErrechnetPreisHilfe() {
    return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>"
        + "Der vom Programm je nach Produkt und Ernteparametern vorgeschlagene Preisansatz"
        + " berücksichtigt die jeweils maßgeblichen Qualitätsparameter sowie die bereits "
        + "geleistete Maschinenarbeit.";
  }

  @Override
  public Double getVkInvest2SumJeInvestEinh() {
    if (param.getErnteParamErnteVerfahren().intValue() != 21) {
      return 0.0;
    }
    if (getVolumenEinlager() == null) {
      return null;
    }
    if (param.getVkTechnikKostenLosesHeu() == null) {
      return null;
    }
    return MathHelper.round(getVolumenEinlager().doubleValue()
        * param.getVkTechnikKostenLosesHeu()
            .doubleValue(),
        0);
  }

  @Override
  public String getHauptFruchtLeistungBezeichnung() {
    return "Heu-Verkauf";
  }

  @Override
  public Double getThgSiloHerstellung() {

    return 0.0;
  }

  @Override
  public Double getThgNichtVermeidbareLagerVerlusteKgJeHa() {

    return 5.0;

  }

  /**
   * Text für die THG-Bewertung Bodenheu.
   */
  @Override
  public String getTreibhausSektionText() {

    return "<p>\n"
        + "Die <b>Systemgrenzen der THG-Bewertung Bodenheu </b> sind wie folgt gesetzt: Die Bewertung\n"
        + "erfolgt für Bodenheu im gewählten Betrachtungszeitraum und endet je nach Auswahlverfahren Feldbestand zur Ernte, frei Lager oder ab Lager. Es werden die THG-Emissionen der Produktion des Bodenheues,\n"
        + "sowie die vorgelagerten THG-Emissionen aus der Herstellung der eingesetzten Betriebsmittel\n"
        + "berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis \n"
        + "zum Deckungsbeitrag übernommen. \n" + "</p>\n" + "<p>\n" + "<b>Hinweis</b>: Die THG-Bewertung trifft bei Düngung nach Nährstoffabfuhr die Annahme, dass rein\n"
        + "mineralisch gedüngt wird. Bitte unter Variable Kosten - Düngung die\n"
        + "Berechnungsmethode \"Tatsächlich ausgebrachte Düngemittel\" auswählen und\n"
        + "vervollständigen, wenn organische Düngemittel eingesetzt werden bzw. Sie\n"
        + "eine Berechnung mit den angewendeten Düngemitteln vornehmen möchten!\n" + "</p>\n" + "<p>\n" + "Grundsätzliche Informationen zur Treibhausgasbewertung im Rahmen des LfL Klima-Checks\n"
        + "finden Sie im Merkblatt\n"
        + "<a href=\"/idb/images/"
        + "Klimacheck_Landwirtschaft_Moeglichkeiten_und_Grenzen_DS_AR_VK"
        + ".pdf\" target=\"_new\">Klimacheck Landwirtschaft – Möglichkeiten und Grenzen</a>.\n" + "</p>\n" + "<p>\n" + "Quellen für verwendete Emissionsfaktoren: Erklärung CO<sub>2</sub>-Äq. bezogen auf GWP 100 nach IPCC <span class=\"FatFont\">2021</span> (geändert am 14.09.2023 auf \"2021\").\n"
        + "</p>\n" + "<p>\n" + "Ansprechpartner: Eva Exempel, Felix Fiktiv, Dr. Greta Probe (E-Mail: <a href=\"mailto:info.team@beispiel.example\">info.team@beispiel.example</a>, Tel.: 0000 0000-0000).\n"
        + "</p>\n";
  }

  @Override
  public Double getUmstellGrobfutterDtTmFuerBetrieb() {
    if (param.getProdZielErzeugung() == null) {
      return 0.0;
    }
    if (param.getProdZielProdukt() == null) {
      return 0.0;
    }
    if (param.getProdZielVerwertungsForm()
        .intValue() == 4
        || param.getProdZielVerwertungsForm()
            .intValue() == 3) {
      return 0.0;
    }

    return getTrockenMasseSilageErtrag();
  }

  @Override
  public void changeProdZielProdukt(final Integer newProdZielProdukt) {
    param.setProdZielProdukt(newProdZielProdukt);

    // Ernteverfahren automatisch anpassen
    if (param.getProdZielErzeugung().intValue() == 1) {
      changeErnteParamErnteVerfahren(22);
    } else if (param.getProdZielVerwertungsForm().intValue() == 4) {
      changeErnteParamErnteVerfahren(22);
    } else if (param.getProdZielVerwertungsForm().intValue() == 3) {
      if (newProdZielProdukt.intValue() == 2) {
        changeErnteParamErnteVerfahren(22);
      } else if (newProdZielProdukt.intValue() == 3) {
        changeErnteParamErnteVerfahren(23);
      }
    }

    // Runs last, so machine work is rebuilt after both the product and the harvest method are
    // updated.
    param.setMaschinenArbeitenBySettings();
  }

  @Override
  public void setFolienLackEinsatzBySettings() {
    // kein Folien-/Lackeinsatz bei Bodenheu
  }

  @Override
  protected Double getDefaultSiloDichtZiel() {

    // fester Wert, unabhängig vom Trockenmassegehalt
    return 0.7d;
  }

}

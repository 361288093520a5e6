/*
 * Supplies the biogas-beet variant of the arable calculation: text labels, help and
 * price-explanation texts, a seed cost formula, and a default silo density for the generic
 * GpsGetreideBerech base. Most answers depend on the target product code stored in the shared
 * param object. Codes 1, 7, 6 and 2 are the unsiloed products (standing crop, field clamp, cleaned
 * at farm, fresh beet delivered to the fermenter), and code 4 is silage. These codes decide silo
 * and ensiling-agent visibility, which labels are used, whether energy data is shown and which
 * machine-work lines are hidden.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.BiogasRuebeParamIn;

public class BiogasRuebeBerech extends GpsGetreideBerech<BiogasRuebeParamIn> {

  protected static final long serialVersionUID = 1L;

  public BiogasRuebeBerech(BiogasRuebeParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public void setVkDeckenderPreis(Double value) {
    this.param.setPreisVerkaufWare(value);

  }

  @Override
  public BiogasRuebeBerech createNew(BiogasRuebeParamIn paramIn) {
    return new BiogasRuebeBerech(paramIn);
  }

  @Override
  public String getFuttermittelBezeichnungLoehr() {
    return "Biogasrübe";
  }

  @Override
  public String getHauptProduktName() {
    return "Biogasrübe";
  }

  @Override
  public Double getSaatgutKostenGesamt() {
    if (this.param.getSaatgutMenge() == null) {
      return null;
    }
    if (this.param.getSaatgutZukaufPreis() == null) {
      return null;
    }
    if (this.param.getSaatgutBeizKost() == null) {
      return null;
    }

    return MathHelper.round(
        (this.param.getSaatgutBeizKost().doubleValue()
            + this.param.getSaatgutZukaufPreis().doubleValue())
            * this.param.getSaatgutMenge().doubleValue(),
        1);

  }

  @Override
  public String getSaatgutEinheit() {
    return "Einh.";
  }

  @Override
  public String getAnwelkgutName() {
    return "Biogas-Rübe";
  }

  @Override
  public boolean getKeinSiloVerwendet() {
    if (param.getProdZielProdukt() == null) {
      return true;
    }
    // Produkte ohne Silierung: Feldbestand, Feldmiete, frei Fermenter, gereinigt am Hof
    if (param.getProdZielProdukt().intValue() == 1) {
      return true;
    }
    if (param.getProdZielProdukt().intValue() == 7) {
      return true;
    }
    if (param.getProdZielProdukt().intValue() == 2) {
      return true;
    }
    if (param.getProdZielProdukt().intValue() == 6) {
      return true;
    }
    return false;
  }

  @Override
  public boolean getSiliermittelSichtbar() {
    return !getKeinSiloVerwendet();
  }

  @Override
  public String getVermarktungsErtragName() {
    if (param.getProdZielProdukt() == null) {
      return null;
    }
    if (param.getProdZielProdukt().intValue() == 1) {
      return "Feldbestand zur Ernte";
    }
    if (param.getProdZielProdukt().intValue() == 7) {
      return "Rüben ab Feldmiete";
    }

    if (param.getProdZielProdukt().intValue() == 6) {
      return "Rüben gereinigt am Hof";
    }
    if (param.getProdZielProdukt().intValue() == 2) {
      return "Frischrüben frei Fermenter";
    }
    if (param.getProdZielProdukt().intValue() == 4) {
      return "Frischmasseertrag Silage";
    }
    return null;
  }

  @Override
  public String getErtragsPflanzeLabel() {
    return "Biogas-Rüben";
  }

  @Override
  public String getMarktPreisExplain() {

    final String erlaeutStrg = "<p>Für Biogas-Rüben gibt es keinen regulären Marktpreis, sondern"
        + " nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben"
        + " angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich"
        + " nach oben oder unten abweichen kann "
        + "(zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";

    return erlaeutStrg;
  }

  @Override
  public String getMarktPreisExplainXslFo() {

    final String erlaeutStrg =
        "<fo:block space-before.optimum=\"3mm\">Für Biogas-"
            + "Rüben gibt es keinen regulären Marktpreis, sondern"
            + " nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben"
            + " angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich"
            + " nach oben oder unten abweichen kann.</fo:block>";

    return erlaeutStrg;
  }

  @Override
  public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {

    // Maschinenlinien abhängig von der Verfahrenswahl deaktivieren, bzw. aktivieren:

    if (param.getProdZielProdukt() == null) {
      return super.isMaschinenArbeitLineVisible(maschArbeitKz);
    }

    if (param.getProdZielProdukt().intValue() == 1) {
      if (maschArbeitKz == 56) {
        return false;
      }
      if (maschArbeitKz == 44) {
        return false;
      }
      if (maschArbeitKz == 45) {
        return false;
      }
      if (maschArbeitKz == 48) {
        return false;
      }
      if (maschArbeitKz == 46) {
        return false;
      }
      if (maschArbeitKz == 49) {
        return false;
      }
      if (maschArbeitKz == 47) {
        return false;
      }
    }

    if (param.getProdZielProdukt().intValue() == 7) {
      if (maschArbeitKz == 44) {
        return false;
      }
      if (maschArbeitKz == 45) {
        return false;
      }
      if (maschArbeitKz == 48) {
        return false;
      }
      if (maschArbeitKz == 46) {
        return false;
      }
      if (maschArbeitKz == 49) {
        return false;
      }
      if (maschArbeitKz == 47) {
        return false;
      }
    }

    if (param.getProdZielProdukt().intValue() == 6) {
      if (maschArbeitKz == 49) {
        return false;
      }
      if (maschArbeitKz == 47) {
        return false;
      }
    }

    if (param.getProdZielProdukt().intValue() == 2) {
      if (maschArbeitKz == 49) {
        return false;
      }
    }

    return super.isMaschinenArbeitLineVisible(maschArbeitKz);
  }

  @Override
  public String getHauptFruchtLeistungBezeichnung() {

    return "Rüben/Rübensilage-Verkauf";
  }

  @Override
  public String getKalkGrundlageHilfe() {
    return "Die Kalkulationsgrundlage für den Preisansatz orientiert sich am Deckungsbeitrag, der "
        + "bei einer Nutzung als Industrierübe zu erzielen ist.";

  }

  @Override
  public String getErrechnetPreisHilfe() {
    return "Passend zum jeweiligen Preisansatz im Eingabefeld.<br><br>Der vom "
        + "Programm je nach Verwertungsform und Produkt vorgeschlagene Preisansatz berücksichtigt "
        + "die jeweils maßgeblichen Qualitätsparameter sowie die bereits geleistete Maschinenarbeit"
        + " und den Silounterhalt.<br><br>Quelle: eigene Berechnungen (IBA)";

  }

  @Override
  public String getCurProduktPflanzeLabel() {
    if (param.getProdZielProdukt() == null) {
      return getProduktPflanzeLabel();
    }
    if ((param.getProdZielProdukt()
        .intValue() == 1) || (param.getProdZielProdukt()
            .intValue() == 7) || (param
                .getProdZielProdukt().intValue() == 6)
        || (param.getProdZielProdukt()
            .intValue() == 2)) {
      return getErtragsPflanzeLabel();
    }

    return getProduktPflanzeLabel();

  }

  @Override
  public String getProduktPflanzeLabel() {
    return "Silage";
  }

  @Override
  public boolean getEnergieSachenAnzeigen() {
    if (param.getProdZielProdukt() == null) {
      return false;
    }
    if (param.getProdZielErzeugung().intValue() == 2) {
      return false;
    }
    if (param.getEnergieAnzKz().intValue() == 0) {
      return false;
    }
    // Rüben gereinigt am Hof: keine Energieangaben
    if (param.getProdZielProdukt().intValue() == 6) {
      return false;
    }
    // Frischrüben frei Fermenter: Energieangaben anzeigen
    if (param.getProdZielProdukt().intValue() == 2) {
      return true;
    }
    return super.getEnergieSachenAnzeigen();
  }

  @Override
  public String getExtBezeichnung() {
    return param.getVerfahrensName() + " " + param.getProdZielProduktName();
  }

  @Override
  public String getExtBezeichnungFo() {
    return param.getVerfahrensName() + "<fo:block></fo:block>"
        + param.getProdZielProduktName();
  }

  @Override
  public Double getDefaultSiloDichtZiel() {

    return MathHelper.round(9.4739 - 0.0911 * param
        .getTrockenMasseSilageProzUsed().doubleValue(), 2);

  }

}

/*
 * Calculates organic sugar beet on the multi-grain base with a simpler price model than the
 * per-content variant. The per-tonne market price is the plain sum of six price components from
 * the input, and the per-dt price is a tenth of it. Seed cost and the variable cost sum skip
 * missing items in the same way as the other beet calculation. Outside the constructor,
 * computeParamsFromBerechnungen writes the per-dt sum as the selling price before the base
 * recomputes.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IZuckerruebenBerech;

public class OekoZuckerruebenBerech extends MultiGetreideBerech<OekoZuckerruebenParamIn> implements IZuckerruebenBerech {

  protected static final long serialVersionUID = 1L;

  public OekoZuckerruebenBerech(OekoZuckerruebenParamIn paramIn) {
    super(paramIn);
  }

  @Override
  public OekoZuckerruebenBerech createNew(OekoZuckerruebenParamIn paramIn) {
    return new OekoZuckerruebenBerech(paramIn);
  }

  public String getTranspMwstText() {
    return getMwstText(param.getTranspMwst());
  }

  public String getTranspMwstTextSimple() {
    return getMwstTextSimple(param.getTranspMwst());
  }

  @Override
  public Double getSaatgutKostenGesamt() {
    if (param.getSaatgutMenge() == null) {
      return null;
    }
    if (param.getSaatgutZukaufPreis() == null) {
      return null;
    }
    if (param.getSaatgutBeizKost() == null) {
      return null;
    }
    // Any missing seed input gives null; otherwise (dressing + purchase price) × quantity, rounded
    // to one decimal.
    return MathHelper.round((param.getSaatgutBeizKost() + param.getSaatgutZukaufPreis()) * param.getSaatgutMenge(), 1);
  }

  @Override
  public Double getSumVarKosten() {
    // Null items are skipped, so the sum is at least 0.0 and never null.
    double kosten = 0;
    if (getHagelVersicherung() != null) {
      kosten += getHagelVersicherung();
    }
    if (getPflanzschutzKosten() != null) {
      kosten += getPflanzschutzKosten();
    }
    if (param.getSonstKost() != null) {
      kosten += param.getSonstKost();
    }
    if (getSaatgutKostenGesamt() != null) {
      kosten += getSaatgutKostenGesamt();
    }
    if (getVariableMaschinenKosten() != null) {
      kosten += getVariableMaschinenKosten();
    }
    if (getDuengerKostenGesamt() != null) {
      kosten += getDuengerKostenGesamt();
    }
    if (getArbeitLohnkostenTempFremd() != null) {
      kosten += getArbeitLohnkostenTempFremd();
    }
    return MathHelper.round(kosten, 1);
  }

  @Override
  public String getSumVarKostenList() {
    StringBuilder s = new StringBuilder();
    s.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
    s.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
    s.append("+ Dünger<br/>\n");
    s.append("+ Pflanzenschutz<br/>\n");
    s.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
    s.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
    s.append("+ Hagelversicherung<br/>\n");
    s.append("+ Sonstige variable Kosten<br/>\n");
    s.append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n</p>\n");
    return s.toString();
  }

  @Override
  public String getSaatgutEinheit() {
    return "Einh.";
  }

  @Override
  public String getExtBezeichnung() {
    // The extended designation is the plant variety taken from the input's plant defaults.
    return param.getPflanzeDefaults().getPflanzensorte();
  }

  public Double getMarktpreisJeTonne() {
    if (param.getPreisBeitraegeUmlagenUsed() == null) {
      return null;
    }
    if (param.getPreisGrundpreisUsed() == null) {
      return null;
    }
    if (param.getPreisPolBonusUsed() == null) {
      return null;
    }
    if (param.getOekoZuschlagUsed() == null) {
      return null;
    }
    if (param.getPreisSonstZuAbschlaegeUsed() == null) {
      return null;
    }
    if (param.getPreisFrachtkostenUsed() == null) {
      return null;
    }
    // Every component is added as stored, so its sign in the input decides whether it raises or
    // lowers the price. For example, 40 + 10 + 2 + 0 + 1 − 3 = 50.00.
    return MathHelper.round(param.getPreisBeitraegeUmlagenUsed() + param.getPreisGrundpreisUsed() + param.getOekoZuschlagUsed()
        + param.getPreisPolBonusUsed() + param.getPreisSonstZuAbschlaegeUsed() + param.getPreisFrachtkostenUsed(), 2);
  }

  public Double getMarktpreisJeDeziTonne() {
    if (getMarktpreisJeTonne() == null) {
      return null;
    }
    return MathHelper.round(getMarktpreisJeTonne() / 10, 2);
  }

  @Override
  public void computeParamsFromBerechnungen(boolean fromConstructor) {
    if (param != null && !fromConstructor) {
      // The same six components are summed here without null checks, so each must be non-null once
      // construction is over, because the Double values are unboxed. The sum is divided by 10 and
      // rounded to two decimals.
      param.setPreisVerkaufWare(MathHelper.round((param.getPreisGrundpreisUsed() + param.getPreisSonstZuAbschlaegeUsed()
          + param.getPreisPolBonusUsed() + param.getOekoZuschlagUsed() + param.getPreisFrachtkostenUsed() + param.getPreisBeitraegeUmlagenUsed())
          / 10, 2));

    }
    super.computeParamsFromBerechnungen(fromConstructor);
  }

}

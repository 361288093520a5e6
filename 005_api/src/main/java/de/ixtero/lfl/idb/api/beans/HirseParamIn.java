/*
 * Holds the Hirse input parameters on top of the GPS grain base, tagged Verfahren.HIRSE by the
 * constructor. It adds a per-region Silomais yield list that is deep-copied with the constants and
 * looked up by region code, with region 0 as the default. A change of period recomputes the yield
 * and the machine work after the superclass step.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

import java.util.ArrayList;

/**
 * Transferobjekt fuer parametrisierte Eingabedaten fuer Hirse
 * 
 */
public class HirseParamIn extends GpsGetreideParamIn<HirseParamIn> {
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId() {
    return 2;
  }

  public HirseParamIn() {
    setVerfahrensDef(Verfahren.HIRSE);
  }

  @Override
  public HirseParamIn clone() {
    HirseParamIn neu = new HirseParamIn();
    copyTo(neu);
    return neu;
  }

  // KONSTANTEN

  protected ArrayList<PflanzenBauErtragByRegion> ertragByRegionSilomais = new ArrayList<PflanzenBauErtragByRegion>(8);

  @Override
  public void copyToVariables(HirseParamIn ziel) {
    super.copyToVariables(ziel);
  }

  @Override
  public void copyToConstants(HirseParamIn ziel) {
    super.copyToConstants(ziel);

    // The target list is emptied and refilled with clones, so source and copy never share entries.
    ziel.ertragByRegionSilomais.clear();
    for (PflanzenBauErtragByRegion o : this.ertragByRegionSilomais) {
      ziel.ertragByRegionSilomais.add(o.clone());
    }
  }

  @Override
  public Integer getErnteparaKz() {
    return 1;
  }

  @Override
  public String getErnteParamErnteVerfahrenName() {
    if (getErnteParamErnteVerfahren() == null) {
      return null;
    }
    switch (getErnteParamErnteVerfahren()) {
      case 1:
        // Only harvest method code 1 has a name; any other code gives null.
        return "ganze Pflanze";
      default:
        return null;
    }
  }

  @Override
  public void setErtrag(Double ertrag) {
    this.ertrag = ertrag;
  }

  @Override
  public Double getErtrag() {
    return ertrag;
  }

  /** Liefert falls vorhanden ertragFuerRegion fuer RegionKz zurueck. Ansonsten null. */
  public PflanzenBauErtragByRegion getErtragFuerRegionSilomais(int regionKz) {
    if (ertragByRegionSilomais == null) {
      return null;
    }
    // Linear scan; if two entries share a region code, the first in list order wins.
    for (PflanzenBauErtragByRegion o : this.ertragByRegionSilomais) {
      if (o.getRegionKz() == regionKz) {
        return o;
      }
    }
    return null;
  }

  public ArrayList<PflanzenBauErtragByRegion> getErtragByRegionSilomais() {
    return ertragByRegionSilomais;
  }

  public void setErtragByRegionSilomais(ArrayList<PflanzenBauErtragByRegion> ertragByRegionSilomais) {
    this.ertragByRegionSilomais = ertragByRegionSilomais;
  }

  /**
   * liefert falls vorhanden ertragFuerRegion fuer RegionKz 0 zurueck. Ansonsten null.
   */
  public PflanzenBauErtragByRegion getErtragDefaultRegionSilomais() {
    return getErtragFuerRegionSilomais(0);
  }

  /**
   * Aktualisiert Ertrag und Maschinenarbeiten nach Aenderung des BetrZeitraums
   */
  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    // The new yield comes from the inherited default-region entry, not the Silomais list, averaged
    // for the new period; that entry must exist or the call throws a NullPointerException.
    setErtrag(getErtragDefaultRegion().getErtragAvgForBetrZeitraum(neuBetrZeitraumKz));
    changeBetrZeitrMaschArbeitenCompute(neuBetrZeitraumKz, schlaggroesse);
  }
}

package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Template für die Arbeitsformeln für die verschiedenen Maschinenarbeiten
 */
public class MaschinenArbeitArbeitFormelnTemplate {

  // Für keine Maschinenarbeit ist ein Arbeitsaufwand hinterlegt, daher endet jeder Aufruf mit einer Exception.
  public static Double getArbeitEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){
    // The field size is truncated to a whole number; e.g. 2.7 becomes 2.0. A null schlaggroesse
    // throws a NullPointerException before anything else.
    Double schlaggroesse = Double.valueOf(params.getSchlaggroesse().intValue());
    // These getters are called only for their side effects, if any; their values are discarded.
    params.getBergungsErtrag();
    params.getStrohErtrag();
    params.getBergungsErtrag();
    params.getStrohErtrag();
    params.getFrischMasseAnwelkgutErtrag();
    params.getFrischmasseCobsErtragVorLager();
    params.getFrischMasseFeldErtrag();
    // A missing or near-zero total, below 1e-5, is replaced by 1e9.
    if (arbeitsGaengeGesamt == null || arbeitsGaengeGesamt < 1e-5) {
      arbeitsGaengeGesamt = 1e9;         // Division durch 0 muss verhindert werden
    }
    // Reached on every call, whatever maschinenArbeitKz is, so this method never returns a value.
    throw new IllegalArgumentException("getKostenEigenProDurchgangByParamsAndJahr mit Arbeit ohne bekannte Arbeitsaufwand aufgerufen. Kennzahl " + maschinenArbeitKz);
  }
}

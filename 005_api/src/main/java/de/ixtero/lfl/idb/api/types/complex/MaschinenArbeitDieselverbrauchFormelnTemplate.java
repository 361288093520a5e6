/*
 * Reads the field size, harvest, straw and fresh-mass yields from params and replaces a missing or
 * near-zero total pass count with 1E09. It then throws IllegalArgumentException naming the
 * Kennzahl, so a call never returns a value.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Template fuer die Generierung von nur von Hand nachgebesserten Formeln.
 */
public class MaschinenArbeitDieselverbrauchFormelnTemplate {
	
	@SuppressWarnings("unused")
	public static Double getDieselverbrauchProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){
		// Parameter setzen
		Double schlagGroesse;
		Double erntemenge;
		Double strohErtrag;
		// intValue() truncates the field size, e.g. 12.7 becomes 12.0; a null Schlaggroesse throws
		// NullPointerException here.
		schlagGroesse = Double.valueOf(params.getSchlaggroesse().intValue());
		erntemenge = params.getBergungsErtrag();
		strohErtrag = params.getStrohErtrag();
		erntemenge = params.getBergungsErtrag();
		strohErtrag = params.getStrohErtrag();
		
		Double anwelkgutErtrag= params.getFrischMasseAnwelkgutErtrag();
		Double cobsProDurchgang= params.getFrischmasseCobsErtragVorLager();
	 	Double grasProDurchgang=params.getFrischMasseFeldErtrag();
	 	// ohne bekannte Gesamtanzahl wird eine sehr hohe Anzahl Arbeitsgaenge angenommen
	 	if (arbeitsGaengeGesamt==null || arbeitsGaengeGesamt<0.00001){
	 		// The threshold also catches zero and negative counts, e.g. 0.0 or -3.0 both become
	 		// 1E09.
	 		arbeitsGaengeGesamt = 1E09;
	 	}
	 
		// Reached for every Kennzahl, because nothing above returns.
		throw new IllegalArgumentException("getKostenEigenProDurchgangByParamsAndJahr mit Arbeit ohne bekannte Arbeitsaufwand aufgerufen. Kennzahl "+maschinenArbeitKz);
	}
}

/*
 * Reads field size, harvest, straw, diesel price and fresh-mass yields from params, and replaces a
 * missing or near-zero total pass count with 1E09. When params ask for brutto display, the diesel
 * price is turned back into a netto price using the own-machine VAT. The method then throws
 * IllegalArgumentException naming the Kennzahl, so it never returns a value.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Template fuer die Generierung von nur von Hand nachgebesserten Formeln.
 */
public class MaschinenArbeitKostenEigenFormelnTemplate {
	
	
	@SuppressWarnings("unused")
	public static Double getKostenEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){
		// Parameter setzen
		Double schlagGroesse;
		Double erntemenge;
		Double strohErtrag;
		Double dieselpreis ;
		// intValue() truncates the field size, e.g. 12.7 becomes 12.0; a null Schlaggroesse throws
		// NullPointerException.
		schlagGroesse = Double.valueOf(params.getSchlaggroesse().intValue());
		erntemenge = params.getBergungsErtrag();
		strohErtrag = params.getStrohErtrag();
		dieselpreis = params.getDieselPreis();
		erntemenge = params.getBergungsErtrag();
		strohErtrag = params.getStrohErtrag();
		params.getDieselPreis();
		
		Double anwelkgutErtrag= params.getFrischMasseAnwelkgutErtrag();
		Double cobsProDurchgang= params.getFrischmasseCobsErtragVorLager();
	 	Double grasProDurchgang=params.getFrischMasseFeldErtrag();
	 	// ohne bekannte Gesamtanzahl wird eine sehr hohe Anzahl Arbeitsgaenge angenommen
	 	if (arbeitsGaengeGesamt==null || arbeitsGaengeGesamt<0.00001){
	 		// Zero and negative counts are replaced too, e.g. 0.0 becomes 1E09.
	 		arbeitsGaengeGesamt = 1E09;
	 	}
	 
		// ggf Preis netto betrachten
		if (params.getMwstAnzeigeKz()!=null&&params.getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO){
			// Divides out the VAT, e.g. a brutto price of 1.19 with a rate of 19 becomes 1.0; a
			// null diesel price or rate throws on unboxing.
			dieselpreis = dieselpreis / (1+params.getEigmaschMwst()/100);
		}
		// Reached for every Kennzahl, because nothing above returns.
		throw new IllegalArgumentException("getKostenEigenProDurchgangByParamsAndJahr mit Arbeit ohne bekannte Arbeitsaufwand aufgerufen. Kennzahl "+maschinenArbeitKz);
	}
}

package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Cost of one pass of a machine work (Eigenmechanisierung), net of VAT, in the form of
 * MaschinenArbeitKostenEigenFormelnTemplate. The per-code cost tables are not part of the sources,
 * so the cost is computed from what the template reads: the diesel used per pass
 * (MaschinenArbeitDieselverbrauchFormelnGenerated, by code and field size) times the diesel price
 * net of VAT. Codes or field sizes without a diesel figure end in IllegalArgumentException, as
 * in the other generated formula classes.
 */
public class MaschinenArbeitKostenEigenFormelnGenerated {

	public static Double getKostenEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){
		// Parameter setzen
		Double dieselpreis = params.getDieselPreis();
		// ohne bekannte Gesamtanzahl wird eine sehr hohe Anzahl Arbeitsgaenge angenommen
		if (arbeitsGaengeGesamt==null || arbeitsGaengeGesamt<0.00001){
			// A count that is null, zero, negative or below 0.00001 is replaced by 1E09 passes.
			arbeitsGaengeGesamt = 1E09;
		}

		// ggf Preis netto betrachten
		if (params.getMwstAnzeigeKz()!=null&&params.getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO){
			// A gross price is turned into a net one. Example: 1.19 per litre at a rate of 19
			// gives 1.19 / 1.19 = 1.00.
			dieselpreis = dieselpreis / (1+params.getEigmaschMwst()/100);
		}

		// Liter Diesel je Durchgang (nach Kennzahl und Schlaggroesse, ggf. ertragsabhaengig)
		Double dieselverbrauch = MaschinenArbeitDieselverbrauchFormelnGenerated.getDieselverbrauchProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
		// A null diesel price or consumption fails here with a NullPointerException when the
		// values are unboxed.
		return dieselverbrauch * dieselpreis;
	}
}

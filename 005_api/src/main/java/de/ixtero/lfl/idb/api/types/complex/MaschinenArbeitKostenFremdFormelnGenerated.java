package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Cost of one pass of a machine work (Fremdmechanisierung), net of VAT, in the form of
 * MaschinenArbeitKostenFremdFormelnTemplate. The per-code cost tables are not part of the sources,
 * so the cost is computed from what the template reads: the diesel used per pass
 * (MaschinenArbeitDieselverbrauchFormelnGenerated, by code and field size) times the diesel price
 * net of VAT. Codes or field sizes without a diesel figure end in IllegalArgumentException, as
 * in the other generated formula classes.
 */
public class MaschinenArbeitKostenFremdFormelnGenerated {

	/**
	 * For the same inputs this always equals the own-mechanisation cost, so any change there
	 * changes this result too.
	 */
	public static Double getKostenFremdProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){
		// without the cost tables, a contractor's pass costs the same diesel as an own one
		return MaschinenArbeitKostenEigenFormelnGenerated.getKostenEigenProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
	}
}

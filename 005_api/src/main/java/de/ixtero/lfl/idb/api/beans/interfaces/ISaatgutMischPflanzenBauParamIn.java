/*
 * Contract for seed mix data: per-plant SaatgutPflanze entries, the list of SaatgutMix entries, a
 * current mix code, and lookups of a mix by code or for the current mix.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.complex.SaatgutMix;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

import java.util.ArrayList;

public interface ISaatgutMischPflanzenBauParamIn {
	
	public SaatgutPflanze getSaatgutForPflanze(int pflanzeKz);

	public ArrayList<SaatgutPflanze> getSaatgut();

	public Integer getSaatgutMixKz();

	public ArrayList<SaatgutMix> getSaatgutMix();

	public SaatgutMix getSaatgutMixCur();
	
	public SaatgutMix getSaatgutMixForMixKz(Integer mixKz);

}

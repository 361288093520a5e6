/*
 * Contract for seed defaults kept per plant as PflanzeBasisDaten. It offers a settable seed code,
 * a replaceable default list, and lookups by plant code or for the current plant.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;

import java.util.ArrayList;

public interface IMultiSaatgutParamIn {

	public Integer getSaatgutKz();

	public void setSaatgutKz(Integer saatgutKz);

	public ArrayList<PflanzeBasisDaten> getMultiSaatgutDefaults();

	public void setMultiSaatgutDefaults(ArrayList<PflanzeBasisDaten> in);

	public PflanzeBasisDaten getSaatgutDefaultsForPflanze(int pflanzeKz);

	public PflanzeBasisDaten getSaatgutDefaultsForCurPflanze();

}

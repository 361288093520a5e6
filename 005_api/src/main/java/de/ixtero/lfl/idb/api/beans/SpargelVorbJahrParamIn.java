/*
 * Adds a seed code and a list of per-variety seed defaults to FeldgemueseParamIn for process
 * definition 41, filling the IMultiSaatgutParamIn contract. The defaults list is deep-copied as a
 * constant, while saatgutKz travels with the variables. getSaatgutDefaultsForCurPflanze uses
 * saatgutKz to pick the matching default.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;

import java.util.ArrayList;

public class SpargelVorbJahrParamIn extends FeldgemueseParamIn<SpargelVorbJahrParamIn> implements IMultiSaatgutParamIn {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public SpargelVorbJahrParamIn() {
		setVerfahrensDefById(41);
	}

	protected Integer saatgutKz;
	/**
	 * Package-private, unlike the other fields. The setter may replace it with null, which the
	 * lookup guards against.
	 */
	ArrayList<PflanzeBasisDaten> multiSaatgutDefaults = new ArrayList<>();
	
	
	@Override
	public SpargelVorbJahrParamIn clone() {
		SpargelVorbJahrParamIn neu = new SpargelVorbJahrParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToConstants(SpargelVorbJahrParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.multiSaatgutDefaults.clear();
		for (PflanzeBasisDaten o : this.multiSaatgutDefaults) {
			ziel.multiSaatgutDefaults.add(o.clone());
		}
	}

	@Override
	public void copyToVariables(SpargelVorbJahrParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.saatgutKz = saatgutKz;
	}
	
	
	
	public String getVerfahrensNameOhneSpargel() {
		if (getVerfahrensName() == null)
			return null;
		return getVerfahrensName().replace("Spargel - ", "");
	}
	@Override
	public boolean getIsSubVerfahren() {
		return true;
	}
	@Override
	public Integer getSaatgutKz() {
		return saatgutKz;
	}
	@Override
	public void setSaatgutKz(Integer saatgutKz) {
		this.saatgutKz = saatgutKz;
	}
	@Override
	public ArrayList<PflanzeBasisDaten> getMultiSaatgutDefaults() {
		return multiSaatgutDefaults;
	}
	@Override
	public void setMultiSaatgutDefaults(ArrayList<PflanzeBasisDaten> multiSaatgutDefaults) {
		this.multiSaatgutDefaults = multiSaatgutDefaults;
	}
	@Override
	public PflanzeBasisDaten getSaatgutDefaultsForPflanze(int pflanzenSorteKz) {
		// Returns the first entry whose getPflanzenSorteKz equals the code, or null when the list
		// is null or holds no match.
		if (multiSaatgutDefaults == null)
			return null;

		for (PflanzeBasisDaten o : multiSaatgutDefaults) {
			if (o.getPflanzenSorteKz() == pflanzenSorteKz)
				return o;
		}
		return null;
	}
	@Override
	public PflanzeBasisDaten getSaatgutDefaultsForCurPflanze() {
		// saatgutKz is an Integer unboxed into the int parameter, so it must be set, since a null
		// value throws NullPointerException.
		return getSaatgutDefaultsForPflanze(saatgutKz);
	}
    
}

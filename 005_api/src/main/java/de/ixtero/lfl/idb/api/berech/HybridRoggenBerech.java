/*
 * Specializes the grain calculation for hybrid rye only through its factory method and by
 * reporting seed in generic units rather than a mass unit.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.HybridRoggenParamIn;

/**
 * Hybridroggen.
 */
public class HybridRoggenBerech extends GetreideBerech<HybridRoggenParamIn> {

	protected static final long serialVersionUID = 1L;

	public HybridRoggenBerech(HybridRoggenParamIn params) {
		super(params);
	}

	@Override
	public HybridRoggenBerech createNew(HybridRoggenParamIn params) {
		return new HybridRoggenBerech(params);
	}

	@Override
	public String getSaatgutEinheit() {
		return "Einh.";
	}
}

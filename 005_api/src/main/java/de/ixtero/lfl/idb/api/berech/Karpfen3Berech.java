/*
 * Carp K3 stage that overrides only the factory method, so all labels and calculations come from
 * the shared carp base.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.Karpfen3ParamIn;

public class Karpfen3Berech extends KarpfenBerech<Karpfen3ParamIn> {

	protected static final long serialVersionUID = 1L;

	public Karpfen3Berech(Karpfen3ParamIn params) {
		super(params);
	}

	@Override
	public Karpfen3Berech createNew(Karpfen3ParamIn params) {
		return new Karpfen3Berech(params);
	}

}

/*
 * Carp K2 stage that overrides only the factory method, the sales label and the marketing channel
 * text; every calculation comes from the shared carp base.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.Karpfen2ParamIn;

public class Karpfen2Berech extends KarpfenBerech<Karpfen2ParamIn> {

	protected static final long serialVersionUID = 1L;

	public Karpfen2Berech(Karpfen2ParamIn params) {
		super(params);
	}

	@Override
	public Karpfen2Berech createNew(Karpfen2ParamIn params) {
		return new Karpfen2Berech(params);
	}
	
	@Override
	public String getFischVerkauf() {
		return "Karpfen (K2)";
	}
	
	@Override
	public String getVermarktungsschieneAngelvereine() {
		return "Einzelhandel/Angelvereine";
	}

}

/*
 * Concrete pasture-keeping calculation that adds only a factory method, a fixed text on other
 * variable costs, and a no-op for changes of the target product.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.HueteHaltungParamIn;

public class HueteHaltungBerech extends AbstractHueteHaltungBerech<HueteHaltungParamIn> {

	protected static final long serialVersionUID = 1L;

	public HueteHaltungBerech(HueteHaltungParamIn params) {
		super(params);
	}

	@Override
	public HueteHaltungBerech createNew(HueteHaltungParamIn params) {
		return new HueteHaltungBerech(params);
	}
	
	@Override
	public String getSonstigeKostenText() {
		return "Sonstige variable Kosten können z.B. für Bodenuntersuchungen anfallen.\n";
	}

	/**
	 * Empty override, so changing the production target leaves this calculation as it is.
	 */
	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt) {
	}

}

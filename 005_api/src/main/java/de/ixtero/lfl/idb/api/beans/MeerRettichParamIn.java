/*
 * Field-vegetable input bean with a fixed procedure definition id, whose default-region yield is
 * the entry for region index 0.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

public class MeerRettichParamIn extends FeldgemueseParamIn<MeerRettichParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	
	public MeerRettichParamIn() {
		setVerfahrensDefById(40);
	}

	@Override
	public MeerRettichParamIn clone() {
		MeerRettichParamIn neu = new MeerRettichParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		// The default region is taken to be index 0 of the per-region yields.
		return getErtragFuerRegion(0);
	}

}

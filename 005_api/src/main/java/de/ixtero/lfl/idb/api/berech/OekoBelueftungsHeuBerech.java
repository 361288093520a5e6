/*
 * Binds OekoBelueftungsHeuParamIn to AbstractBelueftungsHeuBerech, adding only a factory for new
 * instances.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoBelueftungsHeuParamIn;

public class OekoBelueftungsHeuBerech extends AbstractBelueftungsHeuBerech<OekoBelueftungsHeuParamIn> {

	protected static final long serialVersionUID = 1;

	public OekoBelueftungsHeuBerech(OekoBelueftungsHeuParamIn param) {
		super(param);
	}
	@Override
	public OekoBelueftungsHeuBerech createNew(OekoBelueftungsHeuParamIn param) {
		return new OekoBelueftungsHeuBerech(param);
	}

	/**
	 * Deliberately empty, so a product target change leaves this calculation untouched.
	 */
	@Override
	public void changeProdZielProdukt(Integer prodZielProductId) {
	}
}

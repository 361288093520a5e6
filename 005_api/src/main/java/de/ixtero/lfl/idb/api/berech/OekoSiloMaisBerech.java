/*
 * Organic silage-maize variant of AbstractSiloMaisBerech. It only fixes the yield-crop label to a
 * constant and sets the responsible-persons text, and all calculation comes from the base class.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSiloMaisParamIn;

public class OekoSiloMaisBerech extends AbstractSiloMaisBerech<OekoSiloMaisParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoSiloMaisBerech(OekoSiloMaisParamIn paramIn) {
		super(paramIn);
	}

	@Override
	public OekoSiloMaisBerech createNew(OekoSiloMaisParamIn paramIn) {
		return new OekoSiloMaisBerech(paramIn);
	}
	
	@SuppressWarnings("static-method")
	@Override
	public String getErtragsPflanzeLabel() {
		return "Öko-Silomais";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Bernd Muster, Anna Beispiel, Clara Probe";
	}
	
}

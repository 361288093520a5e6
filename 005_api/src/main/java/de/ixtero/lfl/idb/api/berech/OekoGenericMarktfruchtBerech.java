/*
 * Specialises GetreideBerech for OekoGenericMarktfruchtParamIn so that the generic crop shows no
 * market price or generic texts and uses neutral wording for processing.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoGenericMarktfruchtParamIn;

public class OekoGenericMarktfruchtBerech extends GetreideBerech<OekoGenericMarktfruchtParamIn> {
	
	protected static final long serialVersionUID = 1;
	
	public OekoGenericMarktfruchtBerech(OekoGenericMarktfruchtParamIn param) {
		super(param);
	}
	@Override
	public OekoGenericMarktfruchtBerech createNew(OekoGenericMarktfruchtParamIn param) {
		return new OekoGenericMarktfruchtBerech(param);
	}

	@Override
	public boolean getSuppressMarktPreisAnzeige() {
		return true;
	}
	@Override
	public boolean isSuppressGenericTexts() {
		return true;
	}
	@Override
	public String getSonstigeMarktfaehigeLeistungenText() {
		return "";
	}
	@Override
	public String getAufbereitungsUeberschrift() {
		return "Aufbereitung";
	}
	@Override
	public String getAufbereitungsKostenText() {
		return "Aufbereitungskosten";
	}
	@Override
	public String getAufbereitungsAnteilText() {
		return "des aufzubereitenden Erntegutes";
	}
}

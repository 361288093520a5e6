package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

/**
 * Weisskohl <br><br>
 */
public class WeisskohlParamIn extends FeldgemueseParamIn<WeisskohlParamIn> {

	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		// keine Strukturaenderung
		return 1;
	}

	public WeisskohlParamIn() {
		setVerfahrensDefById(33);
	}

	@Override
	public WeisskohlParamIn clone() {
		WeisskohlParamIn neu = new WeisskohlParamIn();
		copyTo(neu);
		return neu;
	}

	/**
	 * get: Default Ertraege pro Region, viehabhaengig und allgemein! (getErtragRegion(), getErtrag()) <br>
	 */
	@Override
	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		// Region 2 supplies the default yields for white cabbage, both livestock-dependent and
		// general.
		return getErtragFuerRegion(2);
	}

}

/*
 * Input bean for land set-aside that reuses the seed-mix crop fields unchanged: the constructor
 * binds it to Verfahren.FLAECHENSTILLLEGUNG, and clone rebuilds it through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class FlaechStillParamIn extends SaatgutMischPflanzenBauParamIn<FlaechStillParamIn> {
	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public FlaechStillParamIn() {
		super();

		setVerfahrensDef(Verfahren.FLAECHENSTILLLEGUNG);
	}
	
	@Override
	public FlaechStillParamIn clone() {
		FlaechStillParamIn neu = new FlaechStillParamIn();
		copyTo(neu);
		return neu;
	}

}

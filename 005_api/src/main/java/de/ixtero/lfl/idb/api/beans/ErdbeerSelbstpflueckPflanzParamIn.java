/*
 * Concrete planting-year bean for pick-your-own strawberries; it only fixes the process definition
 * and clones by copying all values into a freshly built instance.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class ErdbeerSelbstpflueckPflanzParamIn extends ErdbeerPflanzParamIn<ErdbeerSelbstpflueckPflanzParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	//----------------------------------------------------------------------------------------------------

	public ErdbeerSelbstpflueckPflanzParamIn() {
		this.setVerfahrensDef(Verfahren.ERDBEERSELBSTPFLUECKPFLANZ);
	}

	@Override
	public ErdbeerSelbstpflueckPflanzParamIn clone()
	{
		// The constructor sets the definition, so copyTo only carries the values.
		ErdbeerSelbstpflueckPflanzParamIn neu = new ErdbeerSelbstpflueckPflanzParamIn();
		this.copyTo(neu);
		return neu;
	}

}

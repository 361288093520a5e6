/*
 * Concrete pick-your-own strawberry bean that binds the planting and yield sub-beans to
 * ErdbeerParamIn, with its own process definition and a clone that also duplicates both sub-beans.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class ErdbeerSelbstpflueckParamIn
	extends ErdbeerParamIn<ErdbeerSelbstpflueckParamIn, ErdbeerSelbstpflueckPflanzParamIn, ErdbeerSelbstpflueckErtragParamIn> {
	
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	//----------------------------------------------------------------------------------------------------

	public ErdbeerSelbstpflueckParamIn() {
		this.setVerfahrensDef(Verfahren.ERDBEERSELBSTPFLUECK);
	}

	@Override
	public ErdbeerSelbstpflueckParamIn clone()
	{
		ErdbeerSelbstpflueckParamIn neu = new ErdbeerSelbstpflueckParamIn();
		// The sub-beans are cloned before copyTo because the inherited copy methods write into the
		// target's existing sub-objects. Both must be non-null here.
		neu.pflanzJahr = this.pflanzJahr.clone();
		neu.ertragsJahr = this.ertragsJahr.clone();
		this.copyTo(neu);
		return neu;
	}
	
}

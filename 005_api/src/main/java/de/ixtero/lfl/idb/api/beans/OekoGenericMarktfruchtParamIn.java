/*
 * Grain-type bean fixed to Verfahren.OEKOGENERICMARKTFRUCHT at structure version 1 that returns
 * true from isOekoVerfahren. It has no fields of its own, and clone builds a new instance that
 * copyTo fills.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class OekoGenericMarktfruchtParamIn extends GetreideParamIn<OekoGenericMarktfruchtParamIn> {

	protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {		
		return 1;
	}

	public OekoGenericMarktfruchtParamIn() {
		this.setVerfahrensDef(Verfahren.OEKOGENERICMARKTFRUCHT);
	}
	
	@Override
	public OekoGenericMarktfruchtParamIn clone() {
		OekoGenericMarktfruchtParamIn neu = new OekoGenericMarktfruchtParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}

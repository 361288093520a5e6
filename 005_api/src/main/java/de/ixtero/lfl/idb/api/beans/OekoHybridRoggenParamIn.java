/*
 * Cereal parameter bean for procedure definition 56 that is marked organic and adds no state.
 * clone creates a new instance, whose constructor sets that definition, and copies this one into
 * it.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoHybridRoggenParamIn extends GetreideParamIn<OekoHybridRoggenParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 1;};


	public OekoHybridRoggenParamIn () {
		super();
		this.setVerfahrensDefById(56);
	}
	
	@Override
	public OekoHybridRoggenParamIn clone() {
		OekoHybridRoggenParamIn neu = new OekoHybridRoggenParamIn();
		this.copyTo(neu);
        return neu;
	}

	public boolean isOekoVerfahren(){
		return true;
	}		
}

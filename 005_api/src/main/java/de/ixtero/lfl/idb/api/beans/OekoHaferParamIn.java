/*
 * Cereal parameter bean bound to procedure definition 57 and marked organic; clone builds a fresh
 * instance and fills it with the inherited copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoHaferParamIn extends GetreideParamIn<OekoHaferParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 1;};
	
	public OekoHaferParamIn () {
		super();
		this.setVerfahrensDefById(57);
	}
	
	@Override
	public OekoHaferParamIn clone() {
		OekoHaferParamIn neu = new OekoHaferParamIn();
		this.copyTo(neu);
        return neu;
	}

	public boolean isOekoVerfahren(){
		return true;
	}		

}

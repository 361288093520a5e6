/*
 * Cereal parameter bean for procedure definition 51 that is marked organic. Its two copy hooks
 * only call the parent versions, so copying and clone move exactly the parent's state.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoKoernerErbsenParamIn extends GetreideParamIn<OekoKoernerErbsenParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 1;};

	public OekoKoernerErbsenParamIn () {
		super();
		this.setVerfahrensDefById(51);
	}
	
	@Override
	public OekoKoernerErbsenParamIn clone() {
		OekoKoernerErbsenParamIn neu = new OekoKoernerErbsenParamIn();
		this.copyTo(neu);
        return neu;
	}

	public boolean isOekoVerfahren(){
		return true;
	}		
	
	@Override
	public void copyToConstants(OekoKoernerErbsenParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(OekoKoernerErbsenParamIn ziel) {
		super.copyToVariables(ziel);
	}
}

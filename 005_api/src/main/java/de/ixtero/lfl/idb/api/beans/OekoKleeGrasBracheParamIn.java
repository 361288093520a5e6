/*
 * Bean on the SaatgutMischPflanzenBau base for procedure definition 70. It only marks itself
 * organic and clones through a fresh instance filled by copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoKleeGrasBracheParamIn extends SaatgutMischPflanzenBauParamIn<OekoKleeGrasBracheParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 1;};

	public OekoKleeGrasBracheParamIn (){
		super();
		this.setVerfahrensDefById(70);
	}
	
	@Override
	public OekoKleeGrasBracheParamIn clone() {
		OekoKleeGrasBracheParamIn neu  = new OekoKleeGrasBracheParamIn();
		this.copyTo(neu);
        return neu;
	}

	public boolean isOekoVerfahren(){
		return true;
	}		
}

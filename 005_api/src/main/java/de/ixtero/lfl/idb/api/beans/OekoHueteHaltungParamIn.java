/*
 * Bean on the shared Hüte-Haltung base that takes its procedure definition from a Verfahren
 * constant rather than a numeric id and marks itself organic. clone constructs a fresh instance
 * and copies this one into it.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class OekoHueteHaltungParamIn extends AbstractHueteHaltungParamIn<OekoHueteHaltungParamIn> {

	protected static final long serialVersionUID = 1L;
	
    public int getStrukturVersionId(){return 2;};

	public OekoHueteHaltungParamIn () {
		super();
		this.setVerfahrensDef(Verfahren.OEKOHUETEHALTUNG);
	}
	
	@Override
	public OekoHueteHaltungParamIn clone() {
		OekoHueteHaltungParamIn neu = new OekoHueteHaltungParamIn();
		this.copyTo(neu);
        return neu;
	}

	public boolean isOekoVerfahren(){
		return true;
	}		
}

/*
 * A concrete GpsGetreideParamIn bound to Verfahren.GPSGERSTE. clone builds a fresh instance and
 * fills it through copyTo, and the copy overrides only delegate to the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GpsGersteParamIn extends GpsGetreideParamIn<GpsGersteParamIn> {
	
	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 2;
	}	

	public GpsGersteParamIn() {
		this.setVerfahrensDef(Verfahren.GPSGERSTE);
	}
	
	/**
	 * The constructor has already set the Verfahren before copyTo fills the new instance.
	 */
	@Override
	public GpsGersteParamIn clone() {
		GpsGersteParamIn neu = new GpsGersteParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToVariables(GpsGersteParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(GpsGersteParamIn ziel) {
		super.copyToConstants(ziel);	
	}
	
	@Override
	public void setErtrag(Double ertrag) {
		this.ertrag=ertrag;
	}
	
	@Override
	public Double getErtrag() {
		return this.ertrag;
	}
	
}

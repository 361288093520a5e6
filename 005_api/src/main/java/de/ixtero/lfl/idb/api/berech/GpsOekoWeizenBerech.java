/*
 * Concrete whole-plant silage calculation for Öko-Weizen-GPS. It stores the cost-covering price as
 * the sale price, creates new instances from GpsOekoWeizenParamIn through createNew, and uses that
 * one name for the feed, main-product and yield labels.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsOekoWeizenParamIn;

/**
 * Basisparameter & -berechnungen für Ganzpflanzensilage-Methoden:
 */
public class GpsOekoWeizenBerech extends GpsGetreideBerech<GpsOekoWeizenParamIn> {

	protected static final long serialVersionUID = 1L;

	public GpsOekoWeizenBerech(GpsOekoWeizenParamIn params) {
		super(params);
	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setPreisVerkaufWare(preis);
	}
	
	@Override
	public GpsOekoWeizenBerech createNew(GpsOekoWeizenParamIn params){
		return new GpsOekoWeizenBerech(params);
	}
	
	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Weizen-GPS";
	}
	
	@Override
	public String getHauptProduktName(){
		return "Öko-Weizen-GPS";
	}
	
	
	@Override
	public String getErtragsPflanzeLabel() {
		return "Öko-Weizen-GPS";
	}
	

}

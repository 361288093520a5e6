/*
 * Concrete whole-plant silage calculation for Öko-Gersten-GPS. It stores the cost-covering price
 * as the sale price, builds new instances from GpsOekoGersteParamIn through createNew, and returns
 * that same name for the feed, main-product and yield labels.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsOekoGersteParamIn;

/**
 * Basisparameter & -berechnungen für Ganzpflanzensilage-Methoden:
 */
public class GpsOekoGersteBerech extends GpsGetreideBerech<GpsOekoGersteParamIn> {

	protected static final long serialVersionUID = 1L;

	public GpsOekoGersteBerech(GpsOekoGersteParamIn params) {
		super(params);		 
	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setPreisVerkaufWare(preis);
	}
	
	@Override
	public GpsOekoGersteBerech createNew(GpsOekoGersteParamIn params){
		return new GpsOekoGersteBerech(params);
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Gersten-GPS";
	}
	
	@Override
	public String getHauptProduktName(){
		return "Öko-Gersten-GPS";
	}
	
	@Override
	public String getErtragsPflanzeLabel() {
		return "Öko-Gersten-GPS";
	}
	
}

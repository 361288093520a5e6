/*
 * Concrete whole-plant silage calculation for Öko-Triticale-GPS. It stores the cost-covering price
 * as the sale price, creates new instances from GpsOekoTriticaleParamIn through createNew, and
 * uses that one name for the feed, main-product and yield labels.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsOekoTriticaleParamIn;

/**
 * Basisparameter & -berechnungen für Ganzpflanzensilage-Methoden:
 */
public class GpsOekoTriticaleBerech extends GpsGetreideBerech<GpsOekoTriticaleParamIn> {

	protected static final long serialVersionUID = 1L;

	public GpsOekoTriticaleBerech(GpsOekoTriticaleParamIn params) {
		super(params);
	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setPreisVerkaufWare(preis);
	}
	
	@Override
	public GpsOekoTriticaleBerech createNew(GpsOekoTriticaleParamIn params){
		return new GpsOekoTriticaleBerech(params);
	}
	
	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Triticale-GPS";
	}

	@Override
	public String getHauptProduktName(){
		return "Öko-Triticale-GPS";
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Öko-Triticale-GPS";
	}
	

	
}

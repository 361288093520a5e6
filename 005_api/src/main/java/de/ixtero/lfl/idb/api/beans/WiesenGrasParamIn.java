/*
 * Grassland bean with procedure definition id 75 and structure version 2. It adds no fields. Its
 * overrides name the cutting-time codes, derive an energy key from two production settings, fix
 * storage losses at 0, and map silage dry matter onto the general dry matter value. The
 * settings-driven hooks are left empty or return null.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Wiesen Gras Acker<br><br>
 */
public class WiesenGrasParamIn extends GpsGruenlandParamIn<WiesenGrasParamIn> {

	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId() {
		return 2;
	}
	
	public WiesenGrasParamIn() {
		setVerfahrensDefById(75);
	}
	
	@Override
	public WiesenGrasParamIn clone() {		
		WiesenGrasParamIn neu = new WiesenGrasParamIn();		
		copyTo(neu);
		return neu;	
	}
	
	@Override
	public void copyToVariables(WiesenGrasParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(WiesenGrasParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public String getErnteParamSchnittzeitpunktName() {
		if (ernteParamSchnittzeitpunkt==null) return null;
		// Codes 1 to 4 map to fixed names; null or any other code, such as 5, yields null.
		switch (ernteParamSchnittzeitpunkt) {
		case 1: return "Blattstadium";
		case 2: return "Schossen";
		case 3: return "Rispenschieben";
		case 4: return "Beginn Bl\u00fcte";
		}
		return null;
	}
	
	@Override
	public Integer getEnergieAnzKz() {
		if (getProdZielErzeugung()==null) return null;
		if (getProdZielVerwertungsForm()==null) return null;
		// Null if either setting is unset, and 0 unless Erzeugung is 1. Otherwise Verwertungsform
		// 4 gives 3, 2 gives 1, 1 gives 2, and anything else gives 0. For example, Erzeugung 1
		// with Verwertungsform 2 returns 1.
		if (getProdZielErzeugung()!=1) return 0;
			
		if (getProdZielVerwertungsForm()==4) return 3;
		else if (getProdZielVerwertungsForm()==2) return 1;
		else if (getProdZielVerwertungsForm()==1) return 2;
		else return 0;
	}
	
	
	/**
	 * Lagerverluste immer 0
	 */
	@Override
	public Double getVerlusteLagerProz() {
		return 0.0;
	}

	
	/**
	 * Silage: gleich der TM Gras
	 * @return Double Wert in %
	 */
	@Override
	public Double getTrockenMasseSilageProzUsed() {
		// Silage dry matter reads and writes the general dry matter value, so setting either one
		// changes both.
		return getTrockenMasseProzUsed();
	}

	/**
	 * set Silage
	 */
	@Override
	public void setTrockenMasseSilageProzUsed(Double trockenMasseProzUsed) {
		this.setTrockenMasseProzUsed(trockenMasseProzUsed);
	}
	
	@Override
	public void setMaschinenArbeitenBySettings() {
		// Abstract: Nicht noetig setzen
	}
	
	@Override
	public void setErnteParamsBySettings() {
		// Abstract: Nicht noetig setzen
	}
	
	/**
	 * autoSetSchnittHaeufigkeitBySettings mit Wiesengras nicht noetig
	 */
	@Override
	public Integer getSchnittHaeufigkeitBySettings() {				
		return null;
	}
	
	@Override
	public Double getAbstractPreisFaktor() {
		return null;
	}	
	
}

/*
 * Extends the grassland parameter bean, bound to procedure definition 78 at structure version 2,
 * with heuPreisVon/heuPreisBis and a cost vkTechnikKostenLosesHeu taken from a per-period table.
 * The table and both price objects are copied as constants and the current cost as a variable.
 * changeBetrZeitrCompute refreshes the cost for the new period. The class also maps codes to
 * display names, packs a harvest key in getErnteparaKz, and gives the settings-based setters empty
 * bodies.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class OekoBodenHeuParamIn extends GpsGruenlandParamIn<OekoBodenHeuParamIn> {

	protected static final long serialVersionUID = 1L;

	PflanzeBasisDaten heuPreisVon;
	PflanzeBasisDaten heuPreisBis;

	@Override
	public int getStrukturVersionId() {
		return 2;
	}

	public OekoBodenHeuParamIn() {
		this.setVerfahrensDefById(78);
	}
	
	/**
	 * Table of (kz, value) pairs, one per period code. The 5 is only an initial capacity, not a
	 * limit, and the getter hands out this live list rather than a copy.
	 */
	protected ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkTechnikKostenLosesHeu;
	
	@Override
	public OekoBodenHeuParamIn clone() {
		OekoBodenHeuParamIn neu = new OekoBodenHeuParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(OekoBodenHeuParamIn ziel) {
		super.copyToVariables(ziel);
		ziel.vkTechnikKostenLosesHeu = this.vkTechnikKostenLosesHeu;
	}
	
	@Override
	public void copyToConstants(OekoBodenHeuParamIn ziel) {
		super.copyToConstants(ziel);
		// The target list is cleared first, so repeated copies don't pile up entries. Each entry
		// is cloned, so source and target never share an element.
		ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
			ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.add(o.clone());
		}
		// A null heuPreisVon or heuPreisBis is copied as null; otherwise it is cloned.
		ziel.heuPreisVon = this.heuPreisVon == null ? null : this.heuPreisVon.clone();
		ziel.heuPreisBis = this.heuPreisBis == null ? null : this.heuPreisBis.clone();
	}
	
	/**
	 * Returns "" for a null or unknown code, unlike the two name methods below, which return null
	 * in those cases.
	 */
	public String getProdZielProduktName() {
		if( getProdZielProdukt() == null ) return "";
        switch (getProdZielProdukt()) {
        	case 1 : return "Feldbestand zur Ernte";
        	case 2 : return "Heu frei Lager";
        	case 3 : return "Heu ab Lager";
        	case 4 : return "Heu frei Fermenter";
        }
        return "";
    }
	
	public String getErnteParamErnteVerfahrenName() {
		if( getErnteParamErnteVerfahren() == null ) return null;
        
		switch (getErnteParamErnteVerfahren()) {
        	case 21 : return "Ladewagen";
        	case 23 : return "Rundballen";
        	case 24 : return "Quaderballen";
        }
        return null;
    }
	
	public String getErnteParamSchnittzeitpunktName() {
		if( getErnteParamSchnittzeitpunkt() == null ) return null;
        switch (getErnteParamSchnittzeitpunkt()) {
	        case 1 : return "Rispenschieben";
	    	case 2 : return "Rispenspreizen";
	    	case 3 : return "Mitte der Bl\u00fcte";
	    	case 4 : return "Ende der Bl\u00fcte";
        }
        return null;
    }
	

	public PflanzeBasisDaten getHeuPreisVon() {
		return heuPreisVon;
	}

	public PflanzeBasisDaten getHeuPreisBis() {
		return heuPreisBis;
	}

	public void setHeuPreisVon(PflanzeBasisDaten heuPreisVon) {
		this.heuPreisVon = heuPreisVon;
	}

	public void setHeuPreisBis(PflanzeBasisDaten heuPreisBis) {
		this.heuPreisBis = heuPreisBis;
	}
	
	public ArrayList<KzTaggedDoubleValue> getVkTechnikKostenLosesHeuJeM3ProBetrZeitraum() {
		return vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
	}

	public void setVkTechnikKostenLosesHeuJeM3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
		this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
	}

	/**
	 * Linear scan that returns the value of the first entry whose kz equals zeitraumKz. It returns
	 * null when the list is null or nothing matches; for example, entries with kz 1 and 3 looked
	 * up with 2 give null.
	 */
	public Double getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(int zeitraumKz) {
		if (vkTechnikKostenLosesHeuJeM3ProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue o : vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVkTechnikKostenLosesHeuJeM3ForCurBetrZeitraum() {
		// Looks up the period currently held in the inherited betrZeitraumKz field.
		return getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(betrZeitraumKz);
	}

	public Double getVkTechnikKostenLosesHeu() {
		return vkTechnikKostenLosesHeu;
	}

	public void setVkTechnikKostenLosesHeu(Double vkTechnikKostenLosesHeu) {
		this.vkTechnikKostenLosesHeu = vkTechnikKostenLosesHeu;
	}

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

	/**
	 * Empty body, so calling either settings method on this class changes nothing.
	 */
	@Override
	public void setMaschinenArbeitenBySettings() {
	}
	@Override
	public void setErnteParamsBySettings() {
	}

	/**
	 * Returns null here, as does getAbstractPreisFaktor below.
	 */
	public Integer getSchnittHaeufigkeitBySettings() {
		return null;
	}

	/**
	 * Returns null if any of the three checked inputs is null. The base is 1000 when
	 * schnittHaeufig is below 5, 3000 when it is exactly 6, and 2000 otherwise. Then it adds 100
	 * times schnittzeitpunkt, 10 times standort and duengeBilanz. For example, zeitpunkt 2,
	 * standort 3, haeufig 4 and bilanz 1 give 1231, and with haeufig 6 the result is 3231.
	 */
	public Integer getErnteparaKz() {
		if( getErnteParamSchnittzeitpunkt() == null ) return null;
		if( getStandort() == null ) return null;
		if( getErnteParamSchnittHaeufig() == null ) return null;
		if( getErnteParamSchnittHaeufig()<5 )
			return 1000 + 100 * getErnteParamSchnittzeitpunkt() + 10 * getStandort() + getDuengeBilanz();
		if( getErnteParamSchnittHaeufig() == 6 )
			return 3000 + 100 * getErnteParamSchnittzeitpunkt() + 10 * getStandort() + getDuengeBilanz();
		return 2000 + 100 * getErnteParamSchnittzeitpunkt() + 10 * getStandort() + getDuengeBilanz();
	}

	public Double getAbstractPreisFaktor() {
		return null;
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Runs after the parent's period change and takes the entry for neuBetrZeitraumKz from the
		// table, passing the current cost along to the inherited helper.
		this.vkTechnikKostenLosesHeu = getValueForBetrZeitr(this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum, neuBetrZeitraumKz, this.vkTechnikKostenLosesHeu);
	}
}

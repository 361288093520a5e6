/*
 * Grassland parameter bean for procedure definition 77 that adds no fields of its own, so clone
 * and both copy hooks only move the parent's state. Besides marking itself organic, it overrides
 * the harvest-parameter code, and its settings-driven hooks do nothing or return null.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoGrasSilageParamIn extends GpsGruenlandParamIn<OekoGrasSilageParamIn> {

	protected static final long serialVersionUID = 1L;
	
	public int getStrukturVersionId(){return 2;};

	public OekoGrasSilageParamIn () {
		super();
		this.setVerfahrensDefById(77);
	}
	
	@Override
	public OekoGrasSilageParamIn clone() {
		OekoGrasSilageParamIn neu = new OekoGrasSilageParamIn();
		this.copyTo(neu);
        return neu;
	}
	
	@Override
	public void copyToVariables(OekoGrasSilageParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public void copyToConstants(OekoGrasSilageParamIn ziel) {
		super.copyToConstants(ziel);
	}

	public boolean isOekoVerfahren(){
		return true;
	}		
	
	public Integer getErnteparaKz() {
		if (this.getErnteParamSchnittzeitpunkt() == null) return null;
		if (this.getStandort() == null) return null;
		if (this.getErnteParamSchnittHaeufig() == null) return null;
		if (this.getDuengeBilanz() == null) return null;
		// Same coding as the grass-cobs bean: base 1000 below five cuts, 3000 at exactly six,
		// otherwise 2000, plus cutting time × 100, site × 10 and fertiliser balance. Example: five
		// cuts, time 3, site 2, balance 0 gives 2320.
		if ( this.getErnteParamSchnittHaeufig() < 5)
        	return 1000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
        if ( this.getErnteParamSchnittHaeufig() == 6)
        	return 3000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
    	else
    		return 2000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10 + this.getDuengeBilanz();
	}
	@Override
	public void setMaschinenArbeitenBySettings() {
		// Methode obsolet
	}

	@Override
	public void setErnteParamsBySettings() {
		// Methode obsolet
	}

	@Override
	public Integer getSchnittHaeufigkeitBySettings() {
		// Methode obsolet
		return null;
	}

	@Override
	public Double getAbstractPreisFaktor() {
		// Methode obsolet
		return null;
	}

}

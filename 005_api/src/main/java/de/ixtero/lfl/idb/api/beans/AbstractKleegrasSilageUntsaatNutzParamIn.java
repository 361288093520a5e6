/*
 * Parameter bean for clover-grass use after a cover crop that adds a cover-crop code to
 * GpsGruenlandParamIn and works out the number of cuts from site and cover crop instead of from
 * settings. getErnteparaKz reads that number, so the yield key depends on standort, deckFrucht and
 * Schnittzeitpunkt. The settings-based hooks do nothing or return null.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractKleegrasSilageUntsaatNutzParamIn<T extends AbstractKleegrasSilageUntsaatNutzParamIn<T>> extends GpsGruenlandParamIn<T>{

	protected static final long serialVersionUID = 1L;
	
	// Deckfrucht, numerisch, 4 Werte
	protected Integer deckFrucht;
	
	@Override
	public void copyToVariables(T ziel) {
		// Copies deckFrucht after the parent's fields; it is the only field this class adds.
		super.copyToVariables(ziel);
		ziel.deckFrucht = this.deckFrucht;
	}

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
	}
	
	// Ertrags- und Qualitätskennzahl
	
	@Override
	public Integer getErnteparaKz() {
		// Same key as for the clover-grass area, but the cut count comes from the table below,
		// whose largest value is 3, so with that table the key falls in the 1000 band. Example:
		// Schnittzeitpunkt 1 and Standort 2 give 1000 + 100 + 20 = 1120.
		if(getErnteParamSchnittzeitpunkt() == null) {
			return null;
		}
		if(getStandort() == null) {
			return null;
		}
		if(getErnteParamSchnittHaeufig() == null) {
			return null;
		}
		if(getErnteParamSchnittHaeufig() < 5) {
			return 1000 + getErnteParamSchnittzeitpunkt()*100 + getStandort()*10;	
		} else {
			return 2000 + getErnteParamSchnittzeitpunkt()*100 + getStandort()*10;
		}
	}
	
	// Schnitthäufigkeit aus Standort und Deckfrucht
	@Override
	public Integer getErnteParamSchnittHaeufig(){
		// Looks up by site, then by cover crop, using the DECKFRUCHT codes of
		// AbstractKleegrasSilageParamIn: site 1 gives 3 and site 2 gives 2; site 3 gives 2 for
		// Grünroggen and 1 for the others. DECKFRUCHT_SILOMAIS, unknown codes and other sites give
		// null.
		Integer schnittHaeufigkeit=null;
		if(getStandort()==null){return null;}
		if(getDeckFrucht()==null){return null;}
		switch(getStandort()) {
			case 1:
				switch(getDeckFrucht()){
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENROGGEN: return 3;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENHAFER: return 3;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_WEIDEL: return 3;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_ALEXWEIDEL: return 3;
					default: return null;
				}
			case 2:
				switch(getDeckFrucht()){
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENROGGEN: return 2;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENHAFER: return 2;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_WEIDEL: return 2;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_ALEXWEIDEL: return 2;
					default: return null;
				}
			case 3:
				switch(getDeckFrucht()){
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENROGGEN: return 2;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_GRUENHAFER: return 1;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_WEIDEL: return 1;
					case AbstractKleegrasSilageParamIn.DECKFRUCHT_ALEXWEIDEL: return 1;
					default: return null;
				}
		}
		// Reached only for a site outside 1 to 3, while schnittHaeufigkeit is still null.
		return schnittHaeufigkeit;
	}
	
	public Integer getDeckFrucht() {
		return deckFrucht;
	}
	
	public void setDeckFrucht(Integer deckFrucht) {
		this.deckFrucht = deckFrucht;
	}
	
	// Diese Methode ist auch hier nicht relevant
	@Override
	public void setErnteParamsBySettings() {}

	@Override
	public void setMaschinenArbeitenBySettings() {}

	// Hier nicht relevant
	@Override
	public Integer getSchnittHaeufigkeitBySettings() {return null;}
	
	@Override
	public Double getAbstractPreisFaktor() {return null;}
	
	
}

/*
 * Holds the input parameters of an organic meadow-grass procedure bound to procedure definition
 * 79, with structure version 2. clone creates a fresh instance and fills it through the inherited
 * copyTo. The settings-driven hooks are emptied, so cut frequency and harvest values are never
 * derived from settings here. Storage losses are fixed at zero, and silage dry matter is routed to
 * the general dry-matter value. Cut stage, site, cut frequency and fertiliser balance are combined
 * into one numeric harvest key.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoWiesenGrasParamIn  extends GpsGruenlandParamIn<OekoWiesenGrasParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public OekoWiesenGrasParamIn() {
        setVerfahrensDefById(79);
    }


    @Override
    public OekoWiesenGrasParamIn clone() {
        OekoWiesenGrasParamIn neu = new OekoWiesenGrasParamIn();
        copyTo(neu);
        return neu;
    }
    
    @Override
    public void copyToVariables(OekoWiesenGrasParamIn ziel) {
        super.copyToVariables(ziel);
    }


    @Override
    public void copyToConstants(OekoWiesenGrasParamIn ziel) {
        super.copyToConstants(ziel);
    }

	@Override
	public String getErnteParamSchnittzeitpunktName(){
		if (this.ernteParamSchnittzeitpunkt == null) return null;
		// Only codes 1 to 4 have a name; any other code, like an unset one, yields null.
		switch(ernteParamSchnittzeitpunkt){
		case 1: return "Blattstadium";
		case 2: return "Schossen";
		case 3: return "Rispenschieben";
		case 4: return "Beginn Blüte";
		}
		return null;
	}

	/**
	 * Kennzahl aus Erzeugung und Verwertungsform; 0 wenn die Erzeugung nicht 1 ist.
	 * @return EnergieAnzKz
	 */
	@Override
	public Integer getEnergieAnzKz() {
		// A missing production or usage code gives null rather than 0, so callers can tell unset
		// from "no key". Example: production 1 with usage form 2 gives 1; production 1 with usage
		// form 3 falls through to 0.
		if (getProdZielErzeugung() == null) return null;
		if (getProdZielVerwertungsForm() == null) return null;
		if (getProdZielErzeugung() != 1) return 0;
		if (getProdZielVerwertungsForm() == 4) return 3;
		if (getProdZielVerwertungsForm() == 2) return 1;
		if (getProdZielVerwertungsForm() == 1) return 2;
        return 0;
	}

	/**
	 * These overrides do nothing or return null, so the settings-based defaults of the superclass
	 * never apply to this procedure.
	 */
	@Override
	public void setMaschinenArbeitenBySettings(){}
	@Override
	public void setErnteParamsBySettings(){}
	@Override
	public Integer getSchnittHaeufigkeitBySettings(){return null;}

	@Override
	public Double getVerlusteLagerProz() {
		return 0.0;
	}

	@Override
	public Double getAbstractPreisFaktor() {
		return null;
	}

	@Override
	public Double getTrockenMasseSilageProzUsed() {
		// Getter and setter both go to the general dry-matter value, so a silage value that is set
		// is read back by getTrockenMasseProzUsed as well.
		return getTrockenMasseProzUsed();
	}

	@Override
	public void setTrockenMasseSilageProzUsed(Double value) {
		setTrockenMasseProzUsed(value);
	}
	
	@Override
	public boolean isOekoVerfahren() {return true;}

	// Tausender: Schnitthaeufigkeit, Hunderter: Schnittzeitpunkt, Zehner: Standort, Einer: Duengebilanz
	@Override
	public Integer getErnteparaKz() {
		if (getErnteParamSchnittzeitpunkt() == null) return null;
		if (getStandort() == null) return null;
		if (getErnteParamSchnittHaeufig() == null) return null;
		// Frequencies below 5 select thousands digit 1, exactly 6 selects 3, and 5 or above 7
		// select 2. Example: frequency 3, cut stage 2, site 1, balance 0 gives 1000+200+10+0 =
		// 1210. The digits only stay separate while each code is below 10.
		if (getErnteParamSchnittHaeufig()<5){
			return 1000 + getErnteParamSchnittzeitpunkt()*100 + getStandort()*10 + getDuengeBilanz();
		}else{
			if (getErnteParamSchnittHaeufig()==6){
				return 3000 + getErnteParamSchnittzeitpunkt()*100 + getStandort()*10 + getDuengeBilanz();
			}else{
				return 2000 + getErnteParamSchnittzeitpunkt()*100 + getStandort()*10 + getDuengeBilanz();
			}
		}
	}

}

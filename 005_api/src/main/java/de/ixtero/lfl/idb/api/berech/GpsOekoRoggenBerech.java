/*
 * Öko-Roggen-GPS variant of GpsGetreideBerech. Besides the name labels and the createNew factory,
 * it decides which machine-work lines are shown from the product and harvest-procedure codes in
 * param, and leaves every code it does not decide to the superclass.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsOekoRoggenParamIn;

/**
 * Basisparameter & -berechnungen für Ganzpflanzensilage-Methoden:
 */
public class GpsOekoRoggenBerech extends
		GpsGetreideBerech<GpsOekoRoggenParamIn> {

	protected static final long serialVersionUID = 1L;

	public GpsOekoRoggenBerech(GpsOekoRoggenParamIn params) {
		super(params);
	}


	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setPreisVerkaufWare(preis);
	}
	
	@Override
	public GpsOekoRoggenBerech createNew(GpsOekoRoggenParamIn params) {
		return new GpsOekoRoggenBerech(params);
	}

	@Override
	public String getFuttermittelBezeichnungLoehr(){
		return "Öko-Roggen-GPS";
	}
	
	@Override
	public String getHauptProduktName(){
		return "Öko-Roggen-GPS";
	}
	

	/**
	 * The checks run in order and the first match wins. Product 1 hides codes 800, 802, 64, 301,
	 * 302 and 801 before the procedure check, so with product 1 and procedure 11, code 800 stays
	 * hidden. Procedure 11 shows 800 and hides 802 and 64; any other procedure does the reverse.
	 */
	@Override
	public boolean isMaschinenArbeitLineVisible(
			int maschArbeitKz){
		// Arbeitsgaenge je nach Produkt ausblenden
		if (param.getProdZielProdukt().intValue()==1){
			if (maschArbeitKz == 800)
				return false;
			if (maschArbeitKz == 802)
				return false;
			if (maschArbeitKz == 64)
				return false;
			if (maschArbeitKz == 301)
				return false;
			if (maschArbeitKz == 302)
				return false;
			if (maschArbeitKz == 801)
				return false;
		}
		
				
		// Arbeitsgaenge je nach Ernteverfahren ein-/ausblenden
		if (param.getErnteParamErnteVerfahren().intValue()==11){
			if (maschArbeitKz == 800)
				return true;
			if (maschArbeitKz == 802)
				return false;
			if (maschArbeitKz == 64)
				return false;
		} else {
			if (maschArbeitKz == 800)
				return false;
			if (maschArbeitKz == 802)
				return true;
			if (maschArbeitKz == 64)
				return true;
		}
		
		// Products other than 4 hide codes 303 and 304; only codes not settled by the checks above
		// reach this point.
		if (param.getProdZielProdukt().intValue()!=4){
			if (maschArbeitKz == 303)
				return false;
			if (maschArbeitKz == 304)
				return false;
		}
		
		
		// falls sie nicht ausgeschlossen wurde, dann gemaess base-logik
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	

	@Override
	public String getErtragsPflanzeLabel() {
		return "Öko-Roggen-GPS";
	}



	
}

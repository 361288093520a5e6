/*
 * Specialises the whole-crop grain calculation of GpsGetreideBerech for a Roggen-GPS cover crop.
 * Machine-line visibility, the variable cost sum, its HTML explanation and the value of
 * getDefaultSiloDichtZiel are worked out from param and inherited getters at call time. Cases not
 * decided here go to the parent.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractDeckFruchtGruenRoggenParamIn;

public abstract class AbstractDeckFruchtGruenRoggenBerech <T extends AbstractDeckFruchtGruenRoggenParamIn<T>>  extends GpsGetreideBerech<T>{

	protected static final long serialVersionUID = 1L;

	public AbstractDeckFruchtGruenRoggenBerech(T params) {
		super(params);
	}
	
	
	@Override
	public void setVkDeckenderPreis(Double preis) {
		this.param.setPreisVerkaufWare(preis);
	}


	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Roggen-GPS";
	}

	@Override
	public String getHauptProduktName() {
		return "Roggen-GPS";
	}

	
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		
		if (this.param.getProdZielProdukt() == 1) {
			if (maschArbeitKz == 800) {
				return false;
			} else if (maschArbeitKz == 802) {
				return false;
			} else if (maschArbeitKz == 64) {
				return false;
			} else if (maschArbeitKz == 301) {
				return false;
			} else if (maschArbeitKz == 302) {
				return false;
			} else if (maschArbeitKz == 801) {
				return false;
			}
		}
		
		// Harvest method 11 shows line 800, all other methods show 802 and 64 instead
		if (param.getErnteParamErnteVerfahren() != null
				&& param.getErnteParamErnteVerfahren() == 11) {
			if(maschArbeitKz == 800) {
				return true;
			} else if(maschArbeitKz == 802) {
				return false;
			} else if(maschArbeitKz == 64) {
				return false;
			}
		} else {
			if(maschArbeitKz == 800) {
				return false;
			} else if(maschArbeitKz == 802) {
				return true;
			} else if(maschArbeitKz == 64) {
				return true;
			}
		}
		
		if (param.getProdZielProdukt() != 4) {
			if (maschArbeitKz == 303) {
				return false;
			} else if (maschArbeitKz == 304) {
				return false;
			}
		}
		
		
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	
	
	@Override
	public Double getSumVarKosten() {
		double result = 0.0;
		
		if(!this.getKeinSiloVerwendet()) {
			if (getSiloKosten() != null) { 
				result += getSiloKosten();
			}
		}
		
		if (getSiliermittelSichtbar() ) {
			if (param.getSiliermittelKosten() != null) {
				result += param.getSiliermittelKosten();
			}
		}
		
		if (getPflanzschutzKosten() != null) { 
			result += getPflanzschutzKosten();
		}
		
		if (param.getSonstKost() != null) { 
			result += param.getSonstKost();
	}
		
		if (getSaatgutKostenGesamt() != null) { 
			result += getSaatgutKostenGesamt();
	}
		
		if (getVariableMaschinenKosten() != null) { 
			result += getVariableMaschinenKosten();
		}
		
			if (getDuengerKostenGesamt() != null) { 
				result += getDuengerKostenGesamt();
		}
		
		if (getArbeitLohnkostenTempFremd() != null) { 
			result += getArbeitLohnkostenTempFremd();
		}
			
			return MathHelper.round(result, 1);					

	}




	@Override
	public String getSumVarKostenList() {
		StringBuilder sb  = new StringBuilder();
		
		sb.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n&nbsp;&nbsp;&nbsp;");
		sb.append(getParam().getNachsaatName()) 
		.append("<br/>\n");
		
		sb.append("+ Dünger<br/>\n");
		sb.append("+ Pflanzenschutz<br/>\n");
		sb.append("+ ggf. Siliermittel<br/>\n");
		sb.append("+ ggf. Silounterhalt<br/>\n");
		sb.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
		sb.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
		sb.append("+ Sonstige variable Kosten<br/>\n");
		
		sb.append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n</p>\n");
		
		
		return sb.toString();
	}


	@Override
	public Double getDefaultSiloDichtZiel() {
		return 7.5;
	}

}

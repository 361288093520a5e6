/*
 * Specialises the whole-crop grain calculation of GpsGetreideBerech for an AlexkleeWeidel silage
 * crop. Every method reads param or inherited getters at call time and keeps no state of its own.
 * Any case it does not decide is passed to the parent, so the parent's rules still apply to
 * machine lines and investment sums not filtered here.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractDeckFruchtAlexkleeWeidelParamIn;

public abstract class AbstractDeckFruchtAlexkleeWeidelBerech <T extends AbstractDeckFruchtAlexkleeWeidelParamIn<T>>  extends GpsGetreideBerech<T>{

	protected static final long serialVersionUID = 1L;

	public AbstractDeckFruchtAlexkleeWeidelBerech(T params) {
		super(params);
	}
	
	
	@Override
	public void setVkDeckenderPreis(Double preis) {
		this.param.setPreisVerkaufWare(preis);
	}


	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "AlexkleeWeidel-Silage";
	}

	@Override
	public String getHauptProduktName() {
		return "AlexkleeWeidel-Silage";
	}

	
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// Hide the machine work lines that do not belong to the selected harvest method
		if (param.getErnteParamErnteVerfahren() == 22) {
			switch(maschArbeitKz) {
			case 67:
			case 68:
			case 170:
			case 171:
			case 172:
			case 173:
			case 180:
			case 181:
			case 182:
			case 183:
				return false;
			}
		}
		
		if (param.getErnteParamErnteVerfahren() == 21) {
			switch(maschArbeitKz) {
			case 64:
			case 65:
			case 66:
			case 170:
			case 171:
			case 172:
			case 173:
			case 180:
			case 181:
			case 182:
			case 183:
				return false;
			}
		}
		
		if (param.getErnteParamErnteVerfahren() == 24) {
			switch(maschArbeitKz) {
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 170:
			case 171:
			case 172:
			case 173:
				return false;
			}
		}
		
		if (param.getErnteParamErnteVerfahren() == 23) {
			switch(maschArbeitKz) {
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 180:
			case 181:
			case 182:
			case 183:
				return false;
			}
		}
		
		if (param.getProdZielProdukt() != 4) {
			if (maschArbeitKz == 160) {
				return false;
			} else if (maschArbeitKz == 161) {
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


	public String getBallenBezeichnung() {
		return "Siloballen";
	}


	/**
	 * Multiplies the storage area in m² by the cost per m² and rounds with precision 0, or returns
	 * null when either is missing; 200 m² at 25.5 gives 5100.0.
	 */
	public Double getInvestKostenLagerflaeche() {
		if (param.getInvestBedarfM2Lagerflaeche() == null) {
			return null;
		}
		if (param.getInvestKostenM2Lagerflaeche() == null) {
			return null;
		}
		
		return MathHelper.round(
				param.getInvestBedarfM2Lagerflaeche() * param.getInvestKostenM2Lagerflaeche(), 0);
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		// Bale harvest methods use the storage-area cost as the first investment sum, which may be
		// null; all other methods keep the parent's value.
		if (isBallenErnteVerfahren()) {
			return getInvestKostenLagerflaeche();
		}
		return super.getVkInvest1SumJeInvestEinh();
	}




	@Override
	public Double getSaatgutKostenGesamt() {
		if (param.getSaatgutMenge() == null) {
			return null;
		}
		if (param.getSaatgutZukaufPreis() == null) {
			return null;
		}
		
		return MathHelper.round(param.getSaatgutMenge() * param.getSaatgutZukaufPreis(), 1);
	}






	@Override
	public String getStickstoffLieferungDetailText() {
		return "Angenommene N-Fixierung (bei 20 % TM): 0.33 kg/dt FM (konventionell) bzw. 0.46 kg/dt FM (öko)";
	}
	
	@Override
	public String getSaatgutEinheit() {
		return "kg";
	}



}

/*
 * Calculates the planting year of a strawberry crop, in which plants and greening are bought but
 * no main crop is sold. Variable costs add seed priced per 1000 plants, greening, fertiliser, crop
 * protection, machine, seasonal labour and other costs. The only revenue is the parameter's other
 * marketable money, which serves as both market output and the basis of the contribution margin.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ErdbeerPflanzParamIn;

public abstract class ErdbeerPflanzBerech<T extends ErdbeerPflanzParamIn<T>> 
			extends FeldgemueseBerech<T> 
		 {
	protected static final long serialVersionUID = 1L;
	
	public ErdbeerPflanzBerech(final T params) {
		super(params);
	}
	
	@Override
	public String getSaatgutEinheit() {
		return "1000 Pflanzen";
	}
	
	@Override
	public String getSaatgutEinheitErklaerung() {
		return "";
	}	

	/**
	 * Missing items are skipped, so an empty parameter set sums to 0.0. Straw and packaging are
	 * not part of the planting year.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0;
		
		if(getSaatgutKostenGesamt() != null) {
			kosten += getSaatgutKostenGesamt();
		}
		
		if(getEingruenungKostenGesamt() != null) {
			kosten += getEingruenungKostenGesamt();
		}
		
		if(getDuengerKostenGesamt() != null) {
			kosten += getDuengerKostenGesamt();
		}
		
		if(getPflanzschutzKosten() != null) {
			kosten += getPflanzschutzKosten();
		}
		
		if(getVariableMaschinenKosten() != null) {
			kosten += getVariableMaschinenKosten();
		}
		
		if(getArbeitLohnkostenTempFremd() != null) {
			kosten += getArbeitLohnkostenTempFremd();
		}
		
		if(param.getSonstKost() != null) {
			kosten += param.getSonstKost();
		}

		return MathHelper.round(kosten, 1);
	}
	
	/**
	 * The first entry is the label from getNachsaatName on the parameters; the remaining entries
	 * are fixed text.
	 */
	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + 
		           "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + 
				   "</p>\n" + 
				   "&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName() + "<br/>\n" +
				   "+ Saatgut Eingrünung<br/>\n" + 
				   "+ Dünger<br/>\n" + 
				   "+ Pflanzenschutz<br/>\n" + 
				   "+ Variable Maschinenkosten / Maschinenring / LU<br/>\n" + 
				   "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n" + 
				   "+ Sonstige variable Kosten<br/>\n"+ 
				   "<p>\n" + 
				   "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
				   "</p>\n";
	}
	
	/**
	 * May be null when no other marketable money is entered; getDeckungsBeitrag treats that case
	 * as 0.
	 */
	@Override
	public Double getMarktLeistung() {
		return param.getSonstMarktFaehigGeld();
	}

	/**
	 * Missing revenue counts as 0, so no revenue with 1200.0 variable costs gives -1200.0.
	 */
	@Override
	public Double getDeckungsBeitrag() {
		return (param.getSonstMarktFaehigGeld() != null ? param.getSonstMarktFaehigGeld() : 0d) - getSumVarKosten();
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}
	
	/**
	 * The planting year has no main-crop output.
	 */
	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}
	
	
	/**
	 * Quantity times price, e.g. 20 × 3.5 = 70.0; null if either input is missing.
	 */
	public Double getEingruenungKostenGesamt() {
		if (param.getEingruenungMenge() == null) {
			return null;
		}
		
		if (param.getEingruenungPreis() == null) {
			return null;
		}		
		
		return MathHelper.round(param.getEingruenungMenge() * param.getEingruenungPreis(), 1);
	}
	
	@Override
	public String getArbeitGesamtText() {
		return 	"Der Gesamt-AKh-Bedarf je " + getBetrachtungsEinheitKurz() + " wird im Modul " + "\"Lohnkosten für Saison-Arbeitskräfte\" festgelegt." ;
	}
	
	/**
	 * Hours times hourly wage, rounded via MathHelper.round with 2, e.g. 10 × 12.5 = 125.0; null
	 * if either input is missing.
	 */
	@Override
	public Double getArbeitLohnkostenTempFremdMasch() {
		if (param.getArbeitsAufwandMaschTempFremd() == null) {
			return null;
		}
		
		if (param.getArbeitsStundenlohnTempFremd() == null) {
			return null;
		}

		return MathHelper.round(param.getArbeitsAufwandMaschTempFremd() * param.getArbeitsStundenlohnTempFremd(), 2);
	}
	
}

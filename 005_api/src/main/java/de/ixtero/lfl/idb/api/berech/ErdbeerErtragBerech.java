/*
 * Calculates the costs of one strawberry yield year per hectare. Straw and packaging totals are
 * built from parameter quantities and prices, and getSumVarKosten adds them to the inherited cost
 * items, with getSumVarKostenList describing the same sum as HTML. Seed costs are fixed at zero.
 * The oldest date shown for yield and price is never earlier than a fixed cutoff.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ErdbeerErtragParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;

import java.util.Date;

public abstract class ErdbeerErtragBerech<T extends ErdbeerErtragParamIn<T>>
		extends FeldgemueseBerech<T> 
		 {
	protected static final long serialVersionUID = 1L;

	public ErdbeerErtragBerech(final T params) {
		super(params);
	}

	public String getStrohKostenMwstText() {
		return getMwstText(param.getStrohKostenMwst());
	}
	
	public String getStrohKostenMwstTextSimple() {
		return getMwstTextSimple(param.getStrohKostenMwst());
	}

	public String getVerpackungsKostenMwstText() {
		return getMwstText(param.getVerpackungsKostenMwst());
	}
	
	public String getVerpackungsKostenMwstTextSimple() {
		return getMwstTextSimple(param.getVerpackungsKostenMwst());
	}	

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}


	/**
	 * Price per unit times quantity, e.g. 2.5 × 40 = 100.0, rounded via MathHelper.round; null if
	 * either input is missing.
	 */
	public Double getStrohKostenGesamt() {
		if (param.getStrohKosten() == null) {
			return null;
		}

		if(param.getStrohMenge() == null) {
			return null;
		}

		return MathHelper.round(param.getStrohKosten() * param.getStrohMenge(), 1);
	}

	/**
	 * Packaging is charged per unit of yield, so 0.8 per unit with a yield of 150 gives 120.0;
	 * null if either input is missing.
	 */
	public Double getVerpackungsKostenGesamt() {
		if(param.getVerpackungsKosten() == null) {
			return null;
		}

		if(param.getErtrag() == null) {
			return null;
		}

		return MathHelper.round(param.getVerpackungsKosten() * param.getErtrag(), 1);
	}	
	
	
	/**
	 * Missing items are skipped, so with no inputs the sum is 0.0 rather than null. The order
	 * matches getSumVarKostenList, so an added item belongs in both.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0;
		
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
		
		if(getStrohKostenGesamt() != null) {
			kosten += getStrohKostenGesamt();
		}
		
		if(getVerpackungsKostenGesamt() != null) {
			kosten += getVerpackungsKostenGesamt();
		}
		
		if(getHagelVersicherung() != null) {
			kosten += getHagelVersicherung();
		}
		
		if(param.getSonstKost() != null) {
			kosten += param.getSonstKost();
		}
						
		return MathHelper.round(kosten, 1);
	}
	
	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + 
       	"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + 
		   "</p>\n" + 
		   "&nbsp;&nbsp;&nbsp;" + 
		   "Dünger<br/>\n" + 
		   "+ Pflanzenschutz<br/>\n" + 
		   "+ Variable Maschinenkosten / Maschinenring / LU<br/>\n" + 
		   "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n" + 
		   "+ Strohkosten<br/>\n" +
		   "+ Verpackungskosten<br/>\n" +		   
		   "+ Hagelversicherung<br/>\n" + 
		   "+ Sonstige variable Kosten<br/>\n"+ 
		   "<p>\n" + 
		   "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
		   "</p>\n";
	}
		
	/**
	 * Fixed at 0.0 rather than null for the yield year.
	 */
	@Override
	public Double getSaatgutKostenGesamt() {
		return 0.0;
	}
	
	@Override 
	protected String getMarktPreisQuelle() {
		return "Quelle: AMI, Großmarktpreise Deutschland";	
		}

	
	@Override
	public String getArbeitGesamtText() {
		return	"Der Gesamt-AKh-Bedarf je " +  getBetrachtungsEinheitKurz() + " wird im Modul \"Lohnkosten für Saison-Arbeitskräfte\" festgelegt.";
	}	
	
	/**
	 * Returns the later of the fixed cutoff built from the integer constant and the domain table's
	 * oldest date, so data older than the cutoff is never shown even when the table allows it.
	 */
	@Override
	public Date getOldestDateWeWantToShowForErtragUndPreis() {
		final Date oldest = DateHelper.convertIntDateToDate(20071231);
		
		if (DomTabBetrZeitraeume.getOldestDateWeWantToShow().after(oldest)) {
			return DomTabBetrZeitraeume.getOldestDateWeWantToShow();
		} else {
			return oldest;
		}
	}

}

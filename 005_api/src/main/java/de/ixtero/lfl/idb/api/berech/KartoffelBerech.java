/*
 * Adds potato storage and sorting costs, computed from the parameter bean, to the multi-grain
 * calculation and folds them into the sum of variable costs. For both storage and sorting, a null
 * choice yields null, choice 2 yields zero, and any other choice delegates to the matching
 * Errechnet method. That method multiplies the per-unit cost by the yield, optionally scales it by
 * a percentage share, and rounds to one decimal.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KartoffelParamIn;

public abstract class KartoffelBerech<T extends KartoffelParamIn<T>> extends MultiGetreideBerech<T> {
	protected static final long serialVersionUID = 1L;	//  @jve:decl-index=0:
		
	public KartoffelBerech(T params) {
		super(params);		
	}	
	
	public String getLagerungMwstText() {
		return getMwstText(param.getLagerungMwst());
	}
	
	public String getLagerungMwstTextSimple() {
		return getMwstTextSimple(param.getLagerungMwst());
	}	
	
	public String getSortierungMwstText() {
		return getMwstText(param.getSortierungMwst());
	}
	
	public String getSortierungMwstTextSimple() {
		return getMwstTextSimple(param.getSortierungMwst());
	}
	
	/**
	 * Lagerungskosten; 0, wenn keine Lagerung gewählt ist (Wahl 2)
	 */
	public Double getLagerungsKosten() {
		// A null choice gives null rather than zero, so getSumVarKosten skips this term.
		if (param.getLagerungWahl() == null) return null;
		if (param.getLagerungWahl() == 2) return 0d;
		return getLagerungsKostenErrechnet();
	}
	
	public Double getLagerungsKostenErrechnet() {
		// Any missing input makes the computed cost null instead of throwing on unboxing.
		if (param.getLagerungKosten1() == null) return null;
		if (param.getLagerungDauer() == null) return null;
		if (param.getLagerungKostenN() == null) return null;
		if (param.getErtrag() == null) return null;
		
		Double kosten = null;
		// A duration below 1 is charged proportionally at the first-period rate, e.g. 0.5 × 4 = 2;
		// otherwise the first period costs Kosten1 and each further period costs KostenN, e.g.
		// duration 3 gives 4 + 2 × 2 = 8.
		if (param.getLagerungDauer() < 1) {
			kosten = param.getLagerungDauer() * param.getLagerungKosten1();
		} else {
			kosten = param.getLagerungKosten1() + (param.getLagerungDauer() - 1) * param.getLagerungKostenN() ;
		}
		
		if (param.getLagerungErtragsAnteil() == null) {
			return MathHelper.round(kosten * param.getErtrag(), 1);
		} else {
			// The share is a percent, so yield 100 and share 50 turn 8 into 8 × 100 × 0.5 = 400.
			return MathHelper.round(kosten * param.getErtrag() * (param.getLagerungErtragsAnteil() / 100), 1);
		}
	}
	
	/**
	 * Sortierungskosten; 0, wenn keine Sortierung gewählt ist (Wahl 2)
	 */
	public Double getSortierungsKosten() {
		if (param.getSortierungWahl() == null) return null;
		if (param.getSortierungWahl() == 2) return 0d;
		return getSortierungsKostenErrechnet();	
	}
	
	public Double getSortierungsKostenErrechnet() {
		if (param.getSortierungKosten() == null) return null;
		if (param.getErtrag() == null) return null;
		
		if (param.getSortierungErtragsAnteil() == null) {
			return MathHelper.round(param.getSortierungKosten() * param.getErtrag(), 1);
		} else {
			// Same percent scaling as storage, but sorting has no duration term.
			return MathHelper.round(param.getSortierungKosten() * param.getErtrag() * (param.getSortierungErtragsAnteil() / 100), 1);
		}
	}	
	
	/**
	 * Summe der variablen Kosten
	 */
	@Override
	public Double getSumVarKosten() {
		// The sum starts at zero, so it is 0.0 rather than null when every component is missing;
		// each getter runs twice, once for the null check and once to add.
		double kosten = 0.0;
		
		if (getLagerungsKosten() != null) kosten += getLagerungsKosten();
		if (getHagelVersicherung() != null) kosten += getHagelVersicherung();
		if (getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
		if (param.getSonstKost() != null) kosten += param.getSonstKost();
		if (getSortierungsKosten() != null) kosten += getSortierungsKosten();
		if (getSaatgutKostenGesamt() != null) kosten += getSaatgutKostenGesamt();
		if (getVariableMaschinenKosten() != null) kosten += getVariableMaschinenKosten();
		if (getDuengerKostenGesamt() != null) kosten += getDuengerKostenGesamt();
		if (getArbeitLohnkostenTempFremd() != null) kosten += getArbeitLohnkostenTempFremd();

		return MathHelper.round(kosten, 1);
	}
	
	@Override
	public String getSumVarKostenList() {
		final StringBuilder sb = new StringBuilder();

		sb.append("<p>\n");
		sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		sb.append("</p>\n");
		// The first line shows the Nachsaat name as the seed item, and the labour line names the
		// seasonal worker type.
		sb.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
		sb.append("+ Dünger<br/>\n");
		sb.append("+ Pflanzenschutz<br/>\n");
		sb.append("+ Variable Maschinenkosten<br/>\n");
		sb.append("+ Lagerung<br/>\n");
		sb.append("+ Sortierung<br/>\n");
		sb.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
		sb.append("+ Hagelversicherung<br/>\n");
		sb.append("+ Sonstige variable Kosten<br/>\n");
		sb.append("<p>\n");
		sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		sb.append("</p>\n");
		
		return sb.toString();
	}	
}

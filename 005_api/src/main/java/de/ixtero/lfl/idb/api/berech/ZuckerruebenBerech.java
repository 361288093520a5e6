/*
 * Calculates sugar beet figures on top of MultiGetreideBerech. It derives the sale price per
 * decitonne from five used price parts, sums the variable costs including hail insurance, computes
 * the total seed cost, and gives the market price per tonne and per decitonne.
 * computeParamsFromBerechnungen writes the derived sale price into the shared param bean first and
 * only then runs the parent version.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IZuckerruebenBerech;

public class ZuckerruebenBerech extends MultiGetreideBerech<ZuckerruebenParamIn> implements IZuckerruebenBerech {
	protected static final long serialVersionUID = 1L;
	

	public ZuckerruebenBerech(ZuckerruebenParamIn params) {
		super(params);
	}
	
	@Override
	public ZuckerruebenBerech createNew(ZuckerruebenParamIn params) {
		return new ZuckerruebenBerech(params);
	}
	
	@Override
	public void computeParamsFromBerechnungen(boolean fromConstructor) {
		if(param != null) {
			// Skipped during construction. On later runs all five used price parts must be set,
			// because they are unboxed for the sum. The per-tonne sum is divided by 10: for
			// example 30 + 2.5 + 1 - 3 - 0.5 = 30.0 gives 3.00.
			if(!fromConstructor) {
				// Dann Verkauf berechnen:
				param.setPreisVerkaufWare(MathHelper.round(
						(param.getPreisGrundpreisUsed() +
						param.getPreisSonstZuAbschlaegeUsed() +
						param.getPreisPolBonusUsed() +
						param.getPreisFrachtkostenUsed() +
						param.getPreisBeitraegeUmlagenUsed()) / 10,
						2
				));
			}
		}
		// Runs after the price update, so the parent works on a bean that already holds the new
		// sale price; it is called on both constructor and later runs.
		super.computeParamsFromBerechnungen(fromConstructor);
	}
	
	public String getTranspMwstText() {
		return getMwstText(param.getTranspMwst());
	}
	
	public String getTranspMwstTextSimple() {
		return getMwstTextSimple(param.getTranspMwst());
	}
	
	/**
	 * Any missing input gives null rather than a partial cost. Example: dressing 10 plus purchase
	 * price 250, times 1.2 units, gives 312.0, rounded to one decimal.
	 */
	@Override
	public Double getSaatgutKostenGesamt() {
		if(param.getSaatgutMenge() == null) return null;
		if(param.getSaatgutZukaufPreis() == null) return null;
		if(param.getSaatgutBeizKost() == null) return null;
		return MathHelper.round((param.getSaatgutBeizKost() + 
			param.getSaatgutZukaufPreis())
			* param.getSaatgutMenge(), 1);
	}
	
	/**
	 * Adds seven cost parts and skips each one that is null, so with nothing set the result is
	 * 0.0. Unlike the catch-crop version, this sum includes hail insurance.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0d;
		if(getHagelVersicherung() != null) kosten += getHagelVersicherung();
		if(getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
		if(param.getSonstKost() != null) kosten += param.getSonstKost();
		if(getSaatgutKostenGesamt() != null) kosten += getSaatgutKostenGesamt();
		if(getVariableMaschinenKosten() != null) kosten += getVariableMaschinenKosten();
		if(getDuengerKostenGesamt() != null) kosten += getDuengerKostenGesamt();
		if(getArbeitLohnkostenTempFremd() != null) kosten += getArbeitLohnkostenTempFremd();
		return MathHelper.round(kosten, 1);
	}
	
	/**
	 * HTML explanation of the sum in getSumVarKosten. The first entry is labelled by
	 * getNachsaatName and the labour entry by getSaisonAkName.
	 */
	@Override
	public String getSumVarKostenList() {
		return new StringBuilder()
				.append("<p>\n")
				.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n")
				.append("</p>\n")
				.append("&nbsp;&nbsp;&nbsp;")
				.append(getParam().getNachsaatName()).append("<br/>\n")
				.append("+ Dünger<br/>\n")
				.append("+ Pflanzenschutz<br/>\n")
				
				.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n")
				
				
				.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n")
				.append("+ Hagelversicherung<br/>\n")
				.append("+ Sonstige variable Kosten<br/>\n")
				
				.append("<p>\n")
				.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n")
				
				.append("</p>\n").toString();
	}

	@Override
	public String getSaatgutEinheit() {
		return "Einh.";
	}

	@Override
	public String getExtBezeichnung() {
		return param.getPflanzeDefaults().getPflanzensorte();
	}
	
	/**
	 * Returns null as soon as one price part is missing. Otherwise the five parts are summed and
	 * rounded to two decimals.
	 */
	public Double getMarktpreisJeTonne() {
		if(param.getPreisBeitraegeUmlagenUsed() == null) return null;
		if(param.getPreisGrundpreisUsed() == null) return null;
		if(param.getPreisPolBonusUsed() == null) return null;
		if(param.getPreisSonstZuAbschlaegeUsed() == null) return null;
		if(param.getPreisFrachtkostenUsed() == null) return null;
		return MathHelper.round(param.getPreisBeitraegeUmlagenUsed() +
				param.getPreisGrundpreisUsed() +
				param.getPreisPolBonusUsed() + 
				param.getPreisSonstZuAbschlaegeUsed() +
				param.getPreisFrachtkostenUsed(), 2);
	}
	
	/**
	 * Calls getMarktpreisJeTonne twice. The already rounded per-tonne value is divided by 10 and
	 * rounded to two decimals again.
	 */
	public Double getMarktpreisJeDeziTonne() {
		if(getMarktpreisJeTonne() == null) return null;
		return MathHelper.round(getMarktpreisJeTonne() / 10, 2);
	}
}

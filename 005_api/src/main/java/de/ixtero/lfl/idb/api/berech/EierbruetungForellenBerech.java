/*
 * Supplies the trout egg-hatching specifics to FischeBerech: display strings such as fish names,
 * the reference unit "1000 Eier", marketing channel labels and an HTML text on other fixed costs,
 * plus null for the maintenance texts and investment sums. The quantity methods return null as
 * soon as any input is null; otherwise they multiply their inputs and round with MathHelper.round
 * to the given number of places. getErzeugteProduktionsMenge builds on
 * getErzeugteProduktionsMengeGramm, which reads the inherited getErzeugteFische and
 * getAbFischGewichtKg.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.EierbruetungForellenParamIn;

/**
 * Berechnung fuer Eierbruetung Forellen Verfahrensbeschreibung
 */
public class EierbruetungForellenBerech extends FischeBerech<EierbruetungForellenParamIn> {

	protected static final long serialVersionUID = 1L;

	public EierbruetungForellenBerech(EierbruetungForellenParamIn params) {
		super(params);
	}

	@Override
	public EierbruetungForellenBerech createNew(EierbruetungForellenParamIn params) {
		return new EierbruetungForellenBerech(params);
	}

	@Override
	public String getVkUnterhaltText1() {
		// Nicht noetig fuer Fische
		return null;
	}

	@Override
	public String getVkUnterhaltText2() {
		// Nicht noetig fuer Fische
		return null;
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		// Nicht noetig fuer Fische
		return null;
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		// Nicht noetig fuer Fische
		return null;
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		// Nicht noetig fuer Fische
		return null;
	}

	@Override
	public String getFischArtSingular() {
		return "Brütling";
	}

	@Override
	public String getFischArtPlural() {
		return "Brütlinge";
	}

	@Override
	public String getFischArtPluralErzeugerpreise() {
		return "Forellen-Brütlinge";
	}

	/**
	 * Returns HTML paragraphs whose closing unit phrase comes from getBetrachtungsEinheitKurz, so
	 * changing that method also changes this text. The 7000 € and 5 percent appear only as text
	 * and are not computed here.
	 */
	@Override
	public String getVkSonstFestKostText() {
		return "<p>" +
				"In der Vorbelegung wird von 7000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für einen durchschnittlichen Familienbetrieb mit 40 t Jahresproduktion ausgegangen. Hiervon trägt das Verfahren &quot;Forellen Eierbrütung&quot; 5 Prozent." +
				"</p>" +
				"<p>" +
				"Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen, berechnet jeweils anteilig  je " + getBetrachtungsEinheitKurz() + "." +
				"</p>";
	}

	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht für Gebäude und/oder Teiche";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "1000 Eier";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "1000 Eier";
	}

	/**
	 * Example: Besatz 2,000,000 and BesatzFischGewicht 0.25 give 2,000,000 × 0.25 × 1e-6 = 0.5,
	 * kept at one decimal place.
	 */
	@Override
	public Double getBesatzGewichtGesamt() {
		if (param.getBesatz() == null) {
			return null;
		} else if (param.getBesatzFischGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(param.getBesatz() * param.getBesatzFischGewicht() * 1e-6, 1);
		}
	}

	/**
	 * Rounds to zero places, so small results collapse to whole numbers. Example: 3,000,000 fish ×
	 * AbFischGewicht 2.0 × 1E-6 = 6.0.
	 */
	@Override
	public Double getErzeugteProduktionsMengeJeAnlage() {
		if (getErzeugteFischeJeAnlage() == null) {
			return null;
		} else if (param.getAbFischGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(getErzeugteFischeJeAnlage() * param.getAbFischGewicht() * 1E-6, 0);
		}
	}

	/**
	 * Same scaling and rounding as getBesatzGewichtGesamt, but it uses the average gain per fish
	 * instead of the stocking weight.
	 */
	@Override
	public Double getZuwachsProduktUndVerluste() {
		if (param.getAvgZuwachsJeFisch() == null) {
			return null;
		} else if (param.getBesatz() == null) {
			return null;
		} else {
			return MathHelper.round(param.getAvgZuwachsJeFisch() * 1e-6 * param.getBesatz(), 1);
		}
	}

	/**
	 * The product is already rounded to a whole number before getErzeugteProduktionsMenge divides
	 * it by 1000. For example, 12345.6 becomes 12346, and that method then gives 12.35.
	 */
	public Double getErzeugteProduktionsMengeGramm() {
		// Bei Fisch Basis fuer die folgenden Berechnungen!
		if (getErzeugteFische() == null) {
			return null;
		} else if (getAbFischGewichtKg() == null) {
			return null;
		} else {
			return MathHelper.round(getErzeugteFische() * getAbFischGewichtKg(), 0);
		}
	}

	@Override
	public Double getErzeugteProduktionsMenge() {
		if (getErzeugteProduktionsMengeGramm() == null) {
			return null;
		} else {
			return MathHelper.round(getErzeugteProduktionsMengeGramm() / 1000, 2);
		}
	}

	@Override
	public String getVermarktungsschieneGrosshandel() {
		return "Großhandel";
	}

	@Override
	public String getVermarktungsschieneAngelvereine() {
		return "Einzelhandel/Angelvereine";
	}

	@Override
	public String getVermarktungsschieneKleinkunden() {
		return "Kleinkunden";
	}

	/**
	 * Limits for the inherited interval search: 0.005 as the accepted error, 0.2 as the error
	 * still accepted after the step limit, and at most 60 steps.
	 */
	@Override
	protected double getAkzeptierterFehlerIntervalSchachtel() {
		return 0.005;
	}

	@Override
	protected double getAkzeptierterFehlerIntervalSchachtelNachSteps() {
		return 0.2;
	}

	@Override
	protected int getMaxStepsIntervalschachtelIteration() {
		return 60;
	}

	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		// Fuer Fisch gibt es eine andere Basis als bei Pflanze fuer Vollkostenrechnung
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in \u20ac/1000 Eier";
	}
}

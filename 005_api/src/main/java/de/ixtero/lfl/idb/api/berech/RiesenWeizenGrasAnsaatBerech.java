/*
 * Computes the sowing year of the tall wheatgrass procedure on top of the plant-growing base
 * class. It sums the nullable variable cost parts and explains that sum in HTML. It reports no
 * main output and no variable cost per net yield. When the bean's cultivation method is 1, it
 * hides three machine-work lines.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasAnsaatParamIn;

// Riesenweizengras-Ansaat
public class RiesenWeizenGrasAnsaatBerech extends PflanzenBauBerech<RiesenWeizenGrasAnsaatParamIn> {

	protected static final long serialVersionUID = 1L;

	public RiesenWeizenGrasAnsaatBerech(RiesenWeizenGrasAnsaatParamIn param) {
		super(param);
	}

	@Override
	public RiesenWeizenGrasAnsaatBerech createNew(
			RiesenWeizenGrasAnsaatParamIn param) {
		return new RiesenWeizenGrasAnsaatBerech(param);
	}

	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n" + "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" + "+  D&uuml;nger<br/>\n"
				+ "+  Pflanzenschutz<br/>\n"
				+ "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
				+ "+  Lohnkosten für "
				+ getSaisonAkName() + "<br/>\n" + "+ \tSonstige variable Kosten<br/>\n"
				+ "<p>\n" + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
	}

	@Override
	public Double getSumVarKosten() {
		// Each getter is called once into kosten and added only when non-null. Missing parts count
		// as zero and the total is never null. It is rounded to one decimal, e.g. 12.25 + 80 =
		// 92.25 gives 92.3 or 92.2, depending on MathHelper's rounding mode.
		double varKosten = 0;
		Double kosten;
		// Pflanzenschutz (inkl. Beize)
		if ((kosten = getPflanzschutzKosten()) != null) {
			varKosten += kosten;
		}
		// Sonstige Kosten
		if ((kosten = param.getSonstKost()) != null) {
			varKosten += kosten;
		}
		// Duenger
		if ((kosten = getDuengerKostenGesamt()) != null) {
			varKosten += kosten;
		}
		// Saatgutkosten
		if ((kosten = getSaatgutKostenGesamt()) != null) {
			varKosten += kosten;
		}
		// variable Maschinenkosten / Maschinenring / LU
		if ((kosten = getVariableMaschinenKosten()) != null) {
			varKosten += kosten;
		}
		// Lohnkosten
		if ((kosten = getArbeitLohnkostenTempFremd()) != null) {
			varKosten += kosten;
		}
		return MathHelper.round(varKosten, 1);
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Dora Exempel, Anna Beispiel, Bernd Muster, Clara Probe";
	}
	
	@Override
	public String getSaatgutEinheit() {
		return "kg";
	}
	
	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}
	
	@Override
	public Double getVkFlaechenKostenProHa() {
		// Land cost per hectare is the lease value from the bean as it stands, which may be null.
		return param.getVkPacht();
	}
	
	@Override
	public Double getVkPachtAnsatzKostAnteil() {
		// A fixed zero lease share.
		return 0.0;
	}
	
	@Override
	public int getUmstellungsplanerSektion() {
		// Section 0, unlike the catch crop, which uses 1.
		return 0;
	}
	@Override
	public String getVkSonstFestKostText() {
		// Keeps the inherited text and adds a note that these fixed costs are usually carried by
		// the main crop.
		return super.getVkSonstFestKostText()+
			"<br/><br/>Sie werden in der Regel von der Hauptfrucht getragen.";
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}
	@Override
	public Double getVarkostenProNettoErtrag() {
		// Returns null, so no variable cost per net yield is given for this year.
		return null;
	}
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// bei Anbauverfahren 1 werden diese Arbeitsgänge ausgeblendet
		if ((param.getAnbauVerfahren() != null) && (param.getAnbauVerfahren() == 1)) {
			// Only codes 1, 2 and 35 are hidden; any other code falls through to the base rule.
			switch (maschArbeitKz) {
			 case  1:
			 case  2:
			 case 35:
				return false;
			}
		}
		// With any other method, or a null method, the base class decides.
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		return "<p>\n" + 
		"<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" + 
		"der eigenen Tierhaltung werden in der Regel dem\n" +
		"jeweiligen tierischen Verfahren angelastet.</p>\n";
	}
}

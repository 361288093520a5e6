package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieAnsaatParamIn;

public class DurchwachseneSilphieAnsaatBerech extends PflanzenBauBerech<DurchwachseneSilphieAnsaatParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * DurchwachseneSilphieAnsaat
	 */
	public DurchwachseneSilphieAnsaatBerech(DurchwachseneSilphieAnsaatParamIn params) {
        super(params);

	}

	@Override
	public DurchwachseneSilphieAnsaatBerech createNew(DurchwachseneSilphieAnsaatParamIn params) {
		return new DurchwachseneSilphieAnsaatBerech(params);
	}

	@Override
	public String getSumVarKostenList() {
		StringBuilder retVal = new StringBuilder();
		retVal.append("<p>\n");
		retVal.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		retVal.append("</p>\n");
		retVal.append("&nbsp;&nbsp;&nbsp;");
		retVal.append("Saatgut");
		retVal.append("<br/>\n");
		retVal.append("+  ");
		retVal.append("D&uuml;nger");
		retVal.append("<br/>\n");
		retVal.append("+  ");
		retVal.append("Pflanzenschutz");
		retVal.append("<br/>\n");
		retVal.append("+  ");
		retVal.append("Variable Maschinenkosten / Maschinenring / LU");
		retVal.append("<br/>\n");
		retVal.append("+  ");
		retVal.append("Lohnkosten f\u00fcr ");
		// The labour line uses the base class label, so the explanation names the same labour item
		// that getSumVarKosten adds.
		retVal.append(getSaisonAkName());
		retVal.append("<br/>\n");
		retVal.append("+ \t");
		retVal.append("Sonstige variable Kosten");
		retVal.append("<br/>\n");
		retVal.append("<p>\n");
		retVal.append("= <span class=\"FatFont\">");
		retVal.append("Summe der variablen Kosten");
		retVal.append("</span>");
		retVal.append("\n");
		retVal.append("</p>\n");
		return retVal.toString();
	}

	@Override
	public Double getSumVarKosten() {
		// Each part is added only when it is not null, so a missing part counts as zero; e.g. crop
		// protection 40.0 and seed 120.0 with nothing else gives 160.0, rounded to one decimal.
		double kosten = 0;

		if (getPflanzschutzKosten() != null)
			kosten += getPflanzschutzKosten();
		if (param.getSonstKost() != null)
			kosten += param.getSonstKost();

		if (getDuengerKostenGesamt() != null)
			kosten += getDuengerKostenGesamt();
		if (getSaatgutKostenGesamt() != null)
			kosten += getSaatgutKostenGesamt();
		if (getVariableMaschinenKosten() != null)
			kosten += getVariableMaschinenKosten();
		if (getArbeitLohnkostenTempFremd() != null)
			kosten += getArbeitLohnkostenTempFremd();
		return MathHelper.round(kosten, 1);
	}



	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Max Muster, Paul Probe, Karl Test";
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
		// Area cost per hectare is just the rent parameter, and the rent share below is fixed at
		// 0.0.
		return param.getVkPacht();
	}

	@Override
	public Double getVkPachtAnsatzKostAnteil() {
		return 0.0;
	}
	
	@Override
	public String getVkSonstFestKostText() {
		StringBuilder retVal = new StringBuilder();
		retVal.append(super.getVkSonstFestKostText());
		retVal.append("<br/>");
		retVal.append("<br/>").append("Sie werden in der Regel von der Hauptfrucht getragen.");
		return retVal.toString();
	}

	@Override
	public Double getVarkostenProNettoErtrag() {
		// Gives no cost per net yield, matching the flag above that this year has no main output.
		return null;
	}

	// subspezielle Maschinenkostenzeilenbehandlung

	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// Null-safe test for cultivation method 1; only then are machine work codes 1, 2 and 35
		// hidden, and every other code or method is left to the base class.
		if ((param.getAnbauVerfahren() != null) && (param.getAnbauVerfahren() == 1)) {
			switch (maschArbeitKz) {
			case 1: case 2: case 35:
				return false;
			}
		}
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		StringBuilder retVal = new StringBuilder();
		retVal.append("<p>\n");
		retVal.append("<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n");
		retVal.append("der eigenen Tierhaltung werden in der Regel dem\n");
		retVal.append("jeweiligen tierischen Verfahren angelastet.");
		retVal.append("</p>\n");
		return retVal.toString();
	}

	@Override
	public boolean isPflanzenSchutzZeileVisible(int zeile) {
		// Row -1 follows row 0, so the total is hidden exactly when row 0 is, which happens only
		// for cultivation method 1.
		if (zeile == -1){   // Gesamtsumme
			return isPflanzenSchutzZeileVisible(0);
		}
		if (zeile == 0) {
			if ((param.getAnbauVerfahren() != null) &&
					(param.getAnbauVerfahren() == 1)) {
				return false;
			}
		}
		return true;	
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}
	
	@Override
	public boolean isErtragBeiMaschKostenAnzeigen() {
		return false;
	}	

	


}

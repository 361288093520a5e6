/*
 * Carrot variant of the field-vegetable calculation. It adds cooling costs with their own VAT
 * texts, folds them into the sum of variable costs, and supplies the seed unit, the regional
 * preset text and the HTML explanation of that sum. The explanation lists the same eight cost
 * items the sum adds, but in a different order.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KarottenParamIn;

public class KarottenBerech extends FeldgemueseBerech<KarottenParamIn> {

	protected static final long serialVersionUID = 1L;

	public KarottenBerech(KarottenParamIn params) {
		super(params);
	}
	
	@Override
	public KarottenBerech createNew(KarottenParamIn params) {
		return new KarottenBerech(params);
	}
	
	@Override
	public String getSaatgutEinheit() {
		// Seed is counted per thousand kernels, with an empty extra explanation.
		return "1000 Korn";
	}
	
	@Override
	public String getSaatgutEinheitErklaerung() {
		return "";
	}
	
	public String getKuehlKostenMwstText() {
		// Both VAT texts read the cooling-cost VAT setting from the bean, one in full form and one
		// in short form.
		return getMwstText(param.getKuehlKostenMwst());
	}
	
	public String getKuehlKostenMwstTextSimple() {
		return getMwstTextSimple(param.getKuehlKostenMwst());
	}
	
	@Override
	public Double getSumVarKosten() {
		// Each missing component is skipped rather than making the result null, so with every
		// input missing the sum is 0.0. Example: hail insurance 50, plant protection 300 and seed
		// 800, with the rest missing, give 1150.0.
		double kosten = 0.0;
		
		if (getHagelVersicherung() != null) {
			kosten += getHagelVersicherung();
		}
		if (getPflanzschutzKosten() != null) {
			kosten += getPflanzschutzKosten();
		}
		if (param.getSonstKost() != null) {
			kosten += param.getSonstKost();
		}
		if (getSaatgutKostenGesamt() != null) {
			kosten += getSaatgutKostenGesamt();
		}
		if (getVariableMaschinenKosten() != null) {
			kosten += getVariableMaschinenKosten();
		}
		if (getDuengerKostenGesamt() != null) {
			kosten += getDuengerKostenGesamt();
		}
		if (getArbeitLohnkostenTempFremd() != null) {
			kosten += getArbeitLohnkostenTempFremd();
		}
		// Cooling costs come straight from the bean, not from a derived getter.
		if (param.getKuehlKosten() != null) {
			kosten += param.getKuehlKosten();
		}
		

		return MathHelper.round(kosten, 1);
	}
	
	@Override
	public String getSumVarKostenList() {
		// Only the text around the items is fixed; the first item comes from the bean's Nachsaat
		// name and the wage line from getSaisonAkName at call time.
		return new StringBuilder("<p>\n" + 
				"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + 
				"</p>\n" +
				"&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n" + 
				"+ Dünger<br/>\n" + 
				"+ Pflanzenschutz<br/>\n" + 
				"+ Variable Maschinenkosten<br/>\n" + 
				"+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>")
				.append("+ Hagelversicherung<br/>\n" + 
				"+ Kühlkosten<br/>\n" + 
				"+ Sonstige variable Kosten<br/>\n" + 
				"<p>\n" + 
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
				"</p>\n").toString();
	}
	
	@Override
	public String getAdditionalGrundlegendText() {
		return "<p>Der bayerische Anbauschwerpunkt von Karotten zur " +
				"industriellen Verwertung liegt in Niederbayern. " +
				"Dementsprechend bilden die Ertrags-, Preis- und " +
				"Kostenverh&auml;ltnisse in der Vorbelegung typische " +
				"Verh&auml;ltnisse in diesem Anbaugebiet ab. F&uuml;r " +
				"Waschm&ouml;hren entspricht die Vorbelegung dagegen " +
				"typischen Verh&auml;ltnissen in Oberbayern.</p>";
	}	

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Lena Muster, Paul Beispiel, Otto Probe";
	}	

	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: BBV Marktbericht, eigene Berechnungen";
	}

	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return false;
	}
}

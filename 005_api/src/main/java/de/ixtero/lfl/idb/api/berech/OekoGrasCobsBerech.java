/*
 * Calculates yields, costs and display texts for organic grass pellets (Cobs) on top of the
 * grassland base calculation, reading all inputs from the inherited param object. Yield flows in
 * steps. Dry matter before field losses is reduced by the field-loss percentage to give wilted dry
 * matter. Drying losses then reduce that to the field dry matter that overrides the base value.
 * Drying and transport rates are multiplied by the inherited fresh-mass field yield, and their sum
 * is added to the inherited variable costs. Most derived getters here return null as soon as one
 * input is missing, so gaps propagate instead of throwing.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoGrasCobsParamIn;

/**
 * Berechnung Öko-Grascobs.
 *
 */
@SuppressWarnings("serial")
public class OekoGrasCobsBerech extends GpsGruenlandBerech<OekoGrasCobsParamIn> {
	protected static final long serialVersionUID = 1L;

	public OekoGrasCobsBerech(final OekoGrasCobsParamIn p) {
		super( p );
	}

	@Override
	public OekoGrasCobsBerech createNew(final OekoGrasCobsParamIn p) {
		return new OekoGrasCobsBerech(p);
	}

	@Override
	public String getTrockMwstText() {
		// Formats the drying moisture value with the inherited text helper.
		return getMwstText( param.getTrockMwst() );
	}

	@Override
	public String getTrockMwstTextSimple() {
		return getMwstTextSimple( param.getTrockMwst() );
	}

	@Override
	public String getMarktPreisExplain() {
		// HTML note that the price is only a guide, since pellets have no regular market price.
		return "<p>Für Grascobs gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. "
				+ "Vertragspreise. Daher kann der oben angegebene "
				+ "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		// Same note as an XSL-FO block for formatted output.
		return "<fo:block space-before.optimum=\"3mm\">Für Grascobs gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. "
				+ "Vertragspreise. Daher kann der oben angegebene "
				+ "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	
	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Grascobs";
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		return true;
	}

	@Override
	public boolean getSiliermittelSichtbar() {
		return false;
	}

	@Override
	public String getVermarktungsErtragName() {
		if (param.getProdZielProdukt() == null)
			return null;
		if (param.getProdZielProdukt() == 2) { //Cobs frei Lager
			return "Frischmasseertrag Cobs frei Lager";
		} else if (param.getProdZielProdukt() == 3) { //Cobs ab Lager	
			return "Frischmasseertrag Cobs ab Lager";
		}
		return null;
	}

	@Override
	public String getHauptProduktName() {
		return "Grascobs";
	}

	@Override
	public String getSumVarKostenList() {
		// Lists drying and transport as a cost line, matching the sum in getSumVarKosten.
		String ret = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" + "+  D&uuml;nger<br/>\n" + "+  Pflanzenschutz<br/>\n"
				+ "+  Trocknung / Transport durch Genossenschaft<br/>\n"
				+ "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
				+ "+  Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ \tSonstige variable Kosten<br/>\n"
				+ "<p>\n" + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
		return ret;
	}

	@Override
	public Double getSumVarKosten() {
		// Adds drying and transport to the inherited variable costs. Returns null while either
		// part is still missing.
		final Double sumVarKosten = super.getSumVarKosten();
		final Double trockUndTranspKosten = getTrockUndTranspKosten();
		if (sumVarKosten == null || trockUndTranspKosten == null)
			return null;
		// Both parts are already rounded, and the total is rounded again to two places, e.g.
		// 1200.50 + 345.25 = 1545.75.
		return MathHelper.round(sumVarKosten + trockUndTranspKosten, 2);
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Max Muster, Paul Probe, Eva Exempel";
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		return false;
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {
		// Methods 21 and 22 each hide their own work codes. Any other code or method falls out of
		// the switch to the base rule.
		if (param.getErnteParamErnteVerfahren() == 21) { // Balkenschneider und Mäher mit Extra-Anwelken nicht sichtbar
			switch (maschArbeitKz) {
				case 64:
				case 65:
				case 156:
					return false;
			}
		}
		if (param.getErnteParamErnteVerfahren() == 22) { // WEL-Sammler nicht sichtbar
			switch (maschArbeitKz) {
				case 67:
				case 152:
					return false;
			}
		}
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override
	public String getPreisGrundlage1Text() {
		return "<br/>Futter<br/>Cobs ab Lager";
	}

	@Override
	public String getPreisGrundlage2Text() {
		// Null means there is no second price basis for this product.
		return null;
	}

	@Override
	public String getBallenBezeichnung() {
		// Empty because this process never counts as bale harvest.
		return "";
	}

	@Override
	public String getKalkGrundlageHilfe() {
		return "Quelle: Angaben Bayerische Trocknungsgenossenschaften";
	}

	@Override
	public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/>" +
				"<br/>" + ""
				+"Der vom Programm je nach Produkt und Ernteparametern vorgeschlagene Preisansatz berücksichtigt" +
				" die jeweils maßgeblichen Qualitätsparameter sowie die bereits geleistete Maschinenarbeit.";
	}
	
	/**
	 * Drying cost is the rate times the fresh-mass field yield, rounded to two places, e.g. 2.50 ×
	 * 300 = 750.00.
	 */
	public Double getTrockKosten(){
		if (param.getTrockKost()==null) return null;
		if (getFrischMasseFeldErtrag()==null) return null;
		return MathHelper.round(param.getTrockKost() * getFrischMasseFeldErtrag(), 2);
	}
	
	/**
	 * Delivery and return rates are added before multiplying by the fresh-mass field yield, e.g.
	 * (0.40 + 0.60) × 300 = 300.00.
	 */
	public Double getTransportKosten(){
		if (param.getTrockRueck()==null) return null;
		if (param.getTrockAnfuhr()==null) return null;
		if (getFrischMasseFeldErtrag()==null) return null;
		return MathHelper.round((param.getTrockAnfuhr()+param.getTrockRueck()) * getFrischMasseFeldErtrag(), 2);
	}
	
	/**
	 * Null if either part is null. Otherwise both getters are evaluated again and their sum is
	 * rounded to two places.
	 */
	public Double getTrockUndTranspKosten(){
		if (getTrockKosten()==null) return null;
		if (getTransportKosten()==null) return null;
		return MathHelper.round(getTrockKosten()+getTransportKosten(), 2);
	}
	
	/**
	 * Takes the field-loss percentage off the dry matter and rounds to one place, e.g. 100 × (1 −
	 * 10/100) = 90.0.
	 */
	public Double getTrockenMasseAnwelkgutErtrag(){
		if (param.getErtragTmFeldVorFeldVerlust()==null) return null;
		if (param.getFeldVerluste()==null) return null;
		return MathHelper.round((param.getErtragTmFeldVorFeldVerlust() * (1 - param.getFeldVerluste()/100.)), 1);
	}
	
	/**
	 * Converts dry matter to fresh mass by dividing by the dry-matter fraction, e.g. 90.0 /
	 * (35/100) = 257.1.
	 */
	public Double getFrischMasseAnwelkgutErtrag(){
		if (getTrockenMasseAnwelkgutErtrag()==null) return null;
		if (param.getTrockMassProzAnwelkgut()==null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag() / (param.getTrockMassProzAnwelkgut()/100.), 1);
	}
	
	@Override
	public Double getVermarktungsErtrag(){
		if(param.getProdZielProdukt() == null)
			return null;
		
		if(param.getProdZielProdukt()==1) //Anwelkgut feldbestand zur Ernte
			return getFrischMasseAnwelkgutErtrag();
		
		return super.getVermarktungsErtrag();
	}
	
	@Override
	public Double getTrockenMasseFeldErtrag(){
		if (getTrockenMasseAnwelkgutErtrag()==null) return null;
		if (param.getTrockVerluste()==null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * (1 - param.getTrockVerluste()/100.), 1);
	}

	@Override
	public void changeProdZielProdukt(final Integer prodZielProdukt) {
	}
	
	@Override
	public Double getDuengerNachEntzugGesamtBedarfN() {
		if (getTrockenMasseAnwelkgutErtrag() == null)
			return null;
		if (param.getDuengerBedarfNUsed() == null)
			return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfNUsed(), 0);
	}

	@Override
	public Double getDuengerNachEntzugGesamtBedarfK2O() {
		if (getTrockenMasseAnwelkgutErtrag() == null)
			return null;
		if (param.getDuengerBedarfK2OUsed()== null)
			return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfK2OUsed(), 0);
	}
	
	@Override
	public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		if (getTrockenMasseAnwelkgutErtrag() == null)
			return null;
		if (param.getDuengerBedarfP2O5Used()== null)
			return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfP2O5Used(), 0);
	}
	

	@Override
	public String getErtragsPflanzeLabel() {
		return "Cobs frei Lager";
	}
	
	@Override
	public String getProduktPflanzeLabel() {
		return "Cobs ab Lager";
	}
	
	@Override
	public String getAnwelkgutName() {
		return "Anwelkgut";
	}
	
	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Cobs-Verkauf";
	}
	
	@Override
	protected Double getDefaultSiloDichtZiel() {
		return 4.5;
	}
	


}

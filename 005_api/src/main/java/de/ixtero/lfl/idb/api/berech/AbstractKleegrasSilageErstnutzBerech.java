/*
 * Computes the first-cut figures of a clover-grass silage procedure on top of GpsGruenlandBerech,
 * reading every input from the inherited param object. The market price comes from a main
 * calculation handed to the constructor. The product target code and the harvest procedure code
 * decide whether a silo is used, whether silage additive applies and which machine-work rows are
 * shown. getSumVarKosten adds only the costs those switches allow. Nutrient removal for N, P2O5
 * and K2O multiplies the dry-matter yield left after field losses by a per-unit demand.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageErstnutzParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDuengerMitSumNutztTm;

/**
 * Berechnung für den Ertrag zum Zeitpunkt des 1. Schnittes
 *
 */
public abstract class AbstractKleegrasSilageErstnutzBerech<T extends AbstractKleegrasSilageErstnutzParamIn<T>, B extends AbstractKleegrasSilageHauptBerech<?>> extends GpsGruenlandBerech<T> implements IDuengerMitSumNutztTm {

	protected static final long serialVersionUID = 1L;
	/**
	 * May be null; getMarktPreis then returns null instead of a price.
	 */
	private final B hauptBerech;
	

	public AbstractKleegrasSilageErstnutzBerech(T params, B _hauptBerech) {
		super(params);
		hauptBerech = _hauptBerech;
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Anwelkgut";
	}

	/**
	 * Marktpreis wird von Hauptberechnung abgefragt
	 */
	@Override
	public Double getMarktPreis() {
		if(hauptBerech != null){
			return hauptBerech.getMarktPreis();
		}
		return null;
	}
	
	@Override
	public String getMarktPreisExplain() {
		return "<p>Für Kleegras bzw. Kleegrassilage gibt es keinen "
				+ "regulären Marktpreis, sondern nur individuell "
				+ "ausgehandelte Verkaufs- bzw. Vertragspreise. "
				+ "Daher kann der oben angegebene Erzeugerpreis lediglich "
				+ "als Anhaltswert dienen, der in der Praxis erheblich nach "
				+ "oben oder unten abweichen kann.</p>";
	}
	
	@Override
	public String getMarktPreisExplainXslFo() {
		
		// XSL-FO counterpart of getMarktPreisExplain; both texts should be kept alike.
		return "<fo:block space-before.optimum=\"3mm\">Für Kleegras bzw. Kleegrassilage gibt es keinen "
				+ "regulären Marktpreis, sondern nur individuell "
				+ "ausgehandelte Verkaufs- bzw. Vertragspreise. "
				+ "Daher kann der oben angegebene Erzeugerpreis lediglich "
				+ "als Anhaltswert dienen, der in der Praxis erheblich nach "
				+ "oben oder unten abweichen kann.</fo:block>";
	}
	
	@Override
	public String getFuttermittelBezeichnungLoehr(){
		return "Kleegrassilage";
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		// A silo counts as unused when the production target is missing, when the product code is
		// missing, 1 or 2, or when the harvest procedure is 23 or 24, the codes
		// isBallenErnteVerfahren treats as bale harvest. Only products 3 and 4 with another
		// procedure use a silo.
		if(param.getProdZielErzeugung() == null){
			return true;
		}
		if(param.getProdZielProdukt() == null){
			return true;
		}
		if(param.getProdZielProdukt().intValue() == 1){
			//Feldbestand zur Ernte
			return true;
		}
		if(param.getProdZielProdukt().intValue() == 2){
			//Grünfutter im Silo
			return true;
		}
		if(param.getErnteParamErnteVerfahren().intValue() == 23){
			return true;
		}		
		if(param.getErnteParamErnteVerfahren().intValue() == 24){
			return true;
		}	
		return false;
	}
	
	@Override
	public boolean getSiliermittelSichtbar() {
		// Shown for every product code except a missing one and 1, so also for 2, which
		// getKeinSiloVerwendet still treats as using no silo.
		if(param.getProdZielProdukt() == null){
			return false;
		}
		if(param.getProdZielProdukt().intValue() == 1){
			//Feldbestand zur Ernte
			return false;
		}
		return true;
	}
	

	@Override
	public String getVermarktungsErtragName() {
		// Codes 1 to 4 each have a label; any other code yields null, the same as a missing code.
		if(param.getProdZielProdukt() == null){
			return null;
		}
		if(param.getProdZielProdukt().intValue() == 1){
			return "Frischmasseertrag Erntegut (Feldbestand zur Ernte)";
		}
		if(param.getProdZielProdukt().intValue() == 2){
			return "Frischmasseertrag Erntegut (Grünfutter im Silo)";
		}
		if(param.getProdZielProdukt().intValue() == 3){
			return "Frischmasseertrag Silage (Silage zur Entnahme)";
		}
		if(param.getProdZielProdukt().intValue() == 4){
			return "Frischmasseertrag Silage (Silage frei Fermenter)";
		}
		return null;
	}
	
	@Override
	public String getHauptProduktName(){
		return "Grassilage";
	}	
	
	@Override
	public String getSumVarKostenList() {
		// The terms are listed in the same order getSumVarKosten adds them, with the season worker
		// name taken from getSaisonAkName.
		return new StringBuilder()
				.append("<p>"+ "\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:"+ "\n" + "</p>").append("\n")
				.append("&nbsp;&nbsp;&nbsp;D&uuml;nger<br/>").append("\n")
				.append("+  Pflanzenschutz<br/>").append("\n")
				.append("+  ggf. Siliermittel<br/>").append("\n")
				.append("+  ggf. Silounterhalt<br/>").append("\n")
				.append("+  Variable Maschinenkosten / Maschinenring / LU<br/>").append("\n")
				.append("+  Lohnkosten für ").append(this.getSaisonAkName()).append("<br/>").append("\n")
				.append("+ \tSonstige variable Kosten<br/>").append("\n")
				.append("<p>"+ "\n" + "= <span class=\"FatFont\">Summe der variablen Kosten</span>").append("\n")
				.append("</p>").append("\n")
				.toString();
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Muster, Bernd Beispiel, Clara Probe, Dieter Platzhalter";
	}

	
	@Override
	public boolean isBallenErnteVerfahren(){
		// Product code 1 is checked first, so a field stand never counts as bale harvest even with
		// procedure 23 or 24.
		if(param.getProdZielProdukt().intValue() == 1){
			return false; //Feldbestand zur Ernte
		}		
		if(param.getErnteParamErnteVerfahren().intValue() == 23){
			return true;
		}		
		if(param.getErnteParamErnteVerfahren().intValue() == 24){
			return true;
		}	
		return false;
	}
	
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		//Maschinenarbeiten je nach Ernteverfahren ausblenden
		if(param.getErnteParamErnteVerfahren() != null && param.getErnteParamErnteVerfahren().intValue() == 22){
			// Each harvest procedure hides its own set of machine-work codes; any code not hidden
			// here falls through to the product check and then to the superclass. For example,
			// code 64 stays visible under procedure 22 but is hidden under 21.
			switch(maschArbeitKz){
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
		if(param.getErnteParamErnteVerfahren() != null && param.getErnteParamErnteVerfahren().intValue() == 21){
			switch(maschArbeitKz){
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
		if(param.getErnteParamErnteVerfahren() != null && param.getErnteParamErnteVerfahren().intValue() == 24){
			switch(maschArbeitKz){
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
		if(param.getErnteParamErnteVerfahren() != null && param.getErnteParamErnteVerfahren().intValue() == 23){
			switch(maschArbeitKz){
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
		
		//Zeilen 160 und 161 nur bei Silage frei Fermenter
		if(param.getProdZielProdukt().intValue() != 4){
			// Any product code other than 4, the silage delivered to the fermenter, hides rows 160
			// and 161.
			if(maschArbeitKz == 160){
				return false;
			}
			if(maschArbeitKz == 161){
				return false;
			}
		}
		
		// Rows not hidden above are left to the superclass, which can still hide them.
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	
	@Override
	public String getPreisGrundlage1Text(){
		return "<br/>Futter<br/>Silage zur Entnahme";
	}

	@Override
	public String getPreisGrundlage2Text(){
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}
	
	@Override
	public String getBallenBezeichnung() {
		return "Siloballen";
	}

	@Override
	public Double getSumVarKosten() {
		// A null term is skipped and so counts as zero. Silo costs count only when a silo is used,
		// and additive costs only when the additive is visible. Example: silo 120.0 plus additive
		// 35.5 with every other term null gives 155.5.
		double kosten = 0;
		if(!getKeinSiloVerwendet() && getSiloKosten() != null) {
			kosten += getSiloKosten(); 
		}
		if(getSiliermittelSichtbar() && param.getSiliermittelKosten() != null) {
			kosten += param.getSiliermittelKosten();
		}
		if(getPflanzschutzKosten() != null) {
			kosten += getPflanzschutzKosten();
		}
		if(param.getSonstKost() != null) {
			kosten += param.getSonstKost();
		}
		if(getVariableMaschinenKosten() != null) {
			kosten += getVariableMaschinenKosten();
		}
		if(getDuengerKostenGesamt() != null) {
			kosten += getDuengerKostenGesamt();
		}
		if(getArbeitLohnkostenTempFremd() != null) {
			kosten += getArbeitLohnkostenTempFremd();
		}
		return MathHelper.round(kosten, 1);
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Kleegrassilage-Verkauf";
	}
	

	@Override
	public Double getDuengerNachEntzugGesamtBedarfN() {
		// Dry-matter yield times the N demand per unit, rounded to a whole number; null if either
		// is missing. Example: 80.0 × 2.5 = 200.
		if(this.getTrockenMasseAnwelkgutErtrag() == null){
			return null;
		}
		if(param.getDuengerBedarfNUsed() == null){
			return null;
		}
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag().doubleValue() * param.getDuengerBedarfNUsed().doubleValue(), 0);
	}

	@Override
	public Double getDuengerNachEntzugGesamtBedarfK2O() {
		// Same rule as the N demand, using the K2O demand per unit.
		if(this.getTrockenMasseAnwelkgutErtrag() == null){
			return null;
		}
		if(param.getDuengerBedarfK2OUsed() == null){
			return null;
		}
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag().doubleValue() * param.getDuengerBedarfK2OUsed().doubleValue(), 0);
	}

	@Override
	public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		// Same rule as the N demand, using the P2O5 demand per unit.
		if(this.getTrockenMasseAnwelkgutErtrag() == null){
			return null;
		}
		if(param.getDuengerBedarfP2O5Used() == null){
			return null;
		}
		return MathHelper.round(this.getTrockenMasseAnwelkgutErtrag().doubleValue() * param.getDuengerBedarfP2O5Used().doubleValue(), 0);
	}
	
	/**
	 * @return Ergebnis der Berechnung oder null
	 */
	public Double getTrockenMasseAnwelkgutErtrag() {
		// The field losses are a percentage taken off the yield before losses. Example: 100 with
		// 10 % losses gives 100 × (1 − 0.1) = 90.0.
		if (param.getErtragTmFeldVorFeldVerlust() == null) {
			return null;
		}
		if (param.getFeldVerluste() == null) {
			return null;
		}
		return MathHelper.round(
				param.getErtragTmFeldVorFeldVerlust().doubleValue() * (1 - param.getFeldVerluste().doubleValue() / 100),
				1);
	}
	
	@Override
	public String getStickstoffLieferungDetailText() {
		// Fixed explanatory text; no value in this class uses these figures.
		return "Angenommene N-Fixierung von Kleegras: 1.65 kg/dt TM (konventionell) bzw. 2.30 kg/dt TM (öko)";
	}
	

	@Override
	public Double getPflanzschutzKosten() {
		// The standard plant protection costs are used without any adjustment.
		return getPflanzenschutzKostenStandard();
	}

	@Override
	protected Double getDefaultSiloDichtZiel() {
		// The default target falls linearly as the silage dry-matter percentage rises. Example: 35
		// gives 9.6377 − 0.1079 × 35 = 5.8612, rounded to 5.86.
		return MathHelper.round(9.6377 - 0.1079 * param.getTrockenMasseSilageProzUsed(), 2);
	}

}

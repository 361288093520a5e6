/*
 * Calculates a one-year organic clover-grass fallow that earns no main-crop revenue. Main-crop
 * output is fixed at zero, and the variable costs are the sum of whichever cost parts are present.
 * All other calculation comes from SaatgutMischPflanzenBauBerech. The remaining overrides supply
 * fixed labels, section numbers and display flags.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoKleeGrasBracheParamIn;

public class OekoKleeGrasBracheBerech extends SaatgutMischPflanzenBauBerech<OekoKleeGrasBracheParamIn> {

	protected final static long serialVersionUID = 1L;

	public OekoKleeGrasBracheBerech(OekoKleeGrasBracheParamIn paramIn) {
		super(paramIn);
		param = paramIn;
	}

	@Override
	public OekoKleeGrasBracheBerech createNew(OekoKleeGrasBracheParamIn paramIn) {
		return new OekoKleeGrasBracheBerech(paramIn);
	}
	
	/**
	 * The value is fixed at zero, and isVerfahrenOhneHauptLeistung returns true, so this procedure
	 * reports no main-crop revenue.
	 */
	@Override
	public Double getHauptFruchtLeistung() {
		return 0.0;
	}
	
	/**
	 * Each of the six cost parts is added only when it is non-null, so a missing part counts as
	 * zero and all-null input gives 0.0. For example, other costs of 20 and seed costs of 80, with
	 * the rest null, give 100.0.
	 */
	@Override
	public Double getSumVarKosten() {
		double result = 0;
		if(param.getSonstKost() != null) {
			result += param.getSonstKost();
		}
		if(getSaatgutKostenGesamt() != null) {
			result+= getSaatgutKostenGesamt();
		}
		if(this.getDuengerKostenGesamt() != null) {
			result+= this.getDuengerKostenGesamt();
		}
		if(this.getVariableMaschinenKosten() != null) {
			result += this.getVariableMaschinenKosten();
		}
		if(this.getArbeitLohnkostenTempFremd() != null) {
			result += this.getArbeitLohnkostenTempFremd();
		}
		if(this.getPflanzschutzKosten() != null) {
			result += this.getPflanzschutzKosten();
		}
		// Rounding through MathHelper.round with argument 1 happens once on the full sum, not on
		// each part.
		return MathHelper.round(result, 1);
	}
	
	/**
	 * HTML help text that names the summed items. The first line uses the reseeding name from the
	 * parameters and the labour line uses the seasonal worker name. It is plain text and must be
	 * kept in step with getSumVarKosten by hand.
	 */
	@Override
	public String getSumVarKostenList() {
		return "<p>\n" + 
		"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
		"</p>\n" + 
		"&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName()+ "<br/>\n" + 
		"+ Dünger<br/>\n" + 
		"+ Pflanzenbehandlungsmittel<br/>\n" + 
		"+ Variable Maschinenkosten<br/>\n" +
		"+ Lohnkosten für " + getSaisonAkName() + "<br/>\n" + 
		"+ Sonstige variable Kosten<br/>\n" + 
		"<p>\n" + 
		"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
		"</p>\n";
		
	}
	
	@Override
	public String getStickstoffLieferungDetailText() {
		return "N-Fixierung von Kleegras bei extensiver Wirtschaftsweise<br />\n(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
	}
	
	/**
	 * Appends a fixed one-year suffix to the procedure name from the parameters.
	 */
	@Override
	public String getExtBezeichnung() {
		return param.getVerfahrensName() + " (einjährig)";
	}

	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}

	/**
	 * Both section indices are the constant 1 for this procedure.
	 */
	@Override
	public int getUmstellungsplanerSektion() {
		return 1;
	}

	@Override
	public int getThgBetriebSektion() {
		return 1;
	}

	@Override
	public boolean isErtragBeiMaschKostenAnzeigen() {
		return false;
	}
	
	
}

/*
 * Computes the economics of set-aside land on top of the seed and mixed-crop base calculation:
 * market output comes straight from one input amount, variable costs are summed from five items,
 * and a matching HTML text explains that sum. The remaining overrides return fixed values that
 * switch off a main output, fertiliser selection by removal and yield display, and place the
 * method in section 1 of two planners.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FlaechStillParamIn;

/**
 * Berechnungen für Flächenstilllegung.
 *
 *
 */
public class FlaechStillBerech extends SaatgutMischPflanzenBauBerech<FlaechStillParamIn> {
	
	protected static final long serialVersionUID = 1L;	

	public FlaechStillBerech(FlaechStillParamIn pParam) {
		super(pParam);
		param = pParam;
	}
	
	@Override
	public FlaechStillBerech createNew(FlaechStillParamIn pParam) {
		return new FlaechStillBerech(pParam);
	}
	
	
	
	
	// 
	// Getter zum Überschreiben
	//
	
	@Override
	public Double getMarktLeistung() {
		// No yield or price is used here; the entered amount for other marketable output is the
		// whole market output.
		return param.getSonstMarktFaehigGeld();
	}

	
	@Override
	public Double getSumVarKosten() {
        // Null items are skipped rather than failing, so e.g. other costs 20 and seed 80 with the
        // rest null give 100.0, rounded to one decimal.
        double kosten = 0.0;
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
        }
        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }
        
        if (getArbeitLohnkostenTempFremd() != null) {
        	kosten += getArbeitLohnkostenTempFremd();
        }

        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }

        return MathHelper.round(kosten, 1);
        
	}
	
	@Override
	public String getSumVarKostenList() {
		// HTML explanation of the sum; the reseeding name and the seasonal labour name are filled
		// in at each call.
		return "<p>\n"
		+  "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
		+  "</p>\n"
		+  "&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName() + "<br/>\n"
		+  "+ Pflanzenschutz<br/>\n"
		+  "+ Variable Maschinenkosten<br/>\n"
		+  "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
		+  "+ Sonstige variable Kosten<br/>\n"
		+  "<p>\n"
		+  "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
		+  "</p>\n";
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
	public String getPflanzenschutz3Text() {
		return "Falls Kosten für Pflanzenschutzmittel anfallen, können sie hier angegeben werden.";
	}
	
	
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

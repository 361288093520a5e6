/*
 * Computes the hazelnut variant without yield, where no main product is sold and the contribution
 * margin is the other marketable value minus the variable-cost sum. getDeckungsBeitrag calls
 * getSumVarKosten, which gathers seed, fertiliser, plant protection, machine, seasonal-labour and
 * hail costs from inherited getters plus the other costs from param. Seed costs are not overridden
 * here, so the inherited getSaatgutKostenGesamt is used, with the unit label "Pfl.". The remaining
 * overrides return fixed flags and texts.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HaselnussStandNoErtragParamIn;

public class HaselnussStandNoErtragBerech extends FeldgemueseBerech<HaselnussStandNoErtragParamIn> {
	protected static final long serialVersionUID = 1L;

	public HaselnussStandNoErtragBerech(HaselnussStandNoErtragParamIn p) {
		super(p);
		// Points param at p, which every getter below reads.
		param = p;
	}

	@Override
	public HaselnussStandNoErtragBerech createNew(HaselnussStandNoErtragParamIn p) {
		return new HaselnussStandNoErtragBerech(p);
	}

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}

	@Override
	public Double getSumVarKosten() {
		double sum = 0.0;
		if (getSaatgutKostenGesamt() != null)
			sum += getSaatgutKostenGesamt();
		if (getDuengerKostenGesamt() != null)
			sum += getDuengerKostenGesamt();
		if (getPflanzschutzKosten() != null)
			sum += getPflanzschutzKosten();
		if (getVariableMaschinenKosten() != null)
			sum += getVariableMaschinenKosten();
		if (getArbeitLohnkostenTempFremd() != null) {
			sum += getArbeitLohnkostenTempFremd();
		}
		if (getHagelVersicherung() != null) {
			sum += getHagelVersicherung();
		}
		if (param.getSonstKost() != null) {
			sum += param.getSonstKost();
		}
		return MathHelper.round(sum, 1);
	}

	@Override
	public String getSumVarKostenList() {
		// The list opens with the name from getParam().getNachsaatName() in place of a fixed seed
		// label, followed by fixed labels and the seasonal-worker name.
		return (new StringBuilder()).append("<p>\n").append(
                        "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n")
				.append("</p>\n").append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName())
				.append("<br/>\n").append("+ D\u00fcnger").append("<br/>\n")
				.append("+ Pflanzenschutz").append("<br/>\n")
				.append("+ Variable Maschinenkosten / Maschinenring / LU").append("<br/>\n")
				.append("+ Lohnkosten f\u00fcr ").append(getSaisonAkName()).append("<br/>\n")
				.append("+ Sonstige variable Kosten").append("<br/>\n").append("<p>\n")
				.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n").append("</p>\n")
				.toString();
	}

	@Override
	public Double getMarktLeistung() {
		return param.getSonstMarktFaehigGeld();
	}

	@Override
	public Double getDeckungsBeitrag() {
		// A missing other marketable value counts as zero, like the missing cost parts; the sum
		// itself is never null.
		return (param.getSonstMarktFaehigGeld() != null ? param.getSonstMarktFaehigGeld() : 0d) - getSumVarKosten();
	}

	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}

	@Override
	public String getArbeitGesamtText() {
		return (new StringBuilder())
				.append("Der Gesamt-AKh-Bedarf je ").append(getBetrachtungsEinheitKurz())
				.append(" wird im Modul ")
				.append("\"Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.")
				.toString();
	}

        @Override
        public Double getArbeitLohnkostenTempFremdMasch() {
            // Returns null unless both the machine work hours and the hourly wage are set; e.g. 8
            // and 15.0 give 120.0, rounded with precision 2.
            if (param.getArbeitsAufwandMaschTempFremd() == null) {
                    return null;
            }
            if (param.getArbeitsStundenlohnTempFremd() == null) {
                    return null;
            }
            return MathHelper.round(param.getArbeitsAufwandMaschTempFremd()
                            * param.getArbeitsStundenlohnTempFremd(), 2);
	}
                
	@Override
	public String getSaatgutEinheit() {
		return "Pfl.";
	}

	@Override
	public String getSaatgutEinheitErklaerung() {
		return "";
	}

        @Override
        public boolean isErtragBeiMaschKostenAnzeigen() {
            return false;
        }    
        
        @Override
        public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
            return false;
        }    
}

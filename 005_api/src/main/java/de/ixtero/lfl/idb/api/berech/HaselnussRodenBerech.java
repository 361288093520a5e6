/*
 * Computes the hazelnut-clearing variant of the FeldgemueseBerech calculation by overriding
 * selected hooks with fixed answers and a reduced variable-cost sum. The sum adds the machine,
 * seasonal-labour and hail figures from inherited getters to the other costs from param. Seed
 * costs are fixed at zero, and fertiliser by removal and the field-size section are switched off.
 * Every method reads the param set in the constructor, so other inputs need a new instance through
 * createNew.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HaselnussRodenParamIn;

public class HaselnussRodenBerech extends FeldgemueseBerech<HaselnussRodenParamIn> {
	protected static final long serialVersionUID = 1L;

	public HaselnussRodenBerech(HaselnussRodenParamIn p) {
		super(p);
		// Points param at p, which every getter below reads.
		param = p;
	}

	@Override
	public HaselnussRodenBerech createNew(HaselnussRodenParamIn p) {
		return new HaselnussRodenBerech(p);
	}

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}

	@Override
	public Double getSumVarKosten() {
		double sum = 0.0;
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
		// Builds a fixed HTML fragment naming the added cost lines; only the seasonal-worker label
		// from getSaisonAkName varies, and the closing line is set bold through the FatFont class.
		return (new StringBuilder()).append("<p>\n").append(
                        "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n")
				.append("</p>\n").append("&nbsp;&nbsp;&nbsp;")
				.append("Variable Maschinenkosten / Maschinenring / LU").append("<br/>\n")
				.append("+ Lohnkosten f\u00fcr ").append(getSaisonAkName()).append("<br/>\n")
				.append("+ Sonstige variable Kosten").append("<br/>\n").append("<p>\n")
				.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n").append("</p>\n")
				.toString();
	}

	@Override
	public Double getSaatgutKostenGesamt() {
		return 0.0;
	}

	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: CARMEN e.V.";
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
            // Returns null unless both the machine work hours and the hourly wage are set; e.g. 10
            // and 12.5 give 125.0, rounded with precision 2.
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
        public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
            return false;
        }    
}

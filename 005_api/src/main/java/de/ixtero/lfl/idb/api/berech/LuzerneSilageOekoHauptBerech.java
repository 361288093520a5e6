/*
 * Calculates the main usage year of organic lucerne silage on top of its generic base class. The
 * combined calculation shares this instance with its first-use and undersown-use calculators and
 * takes its market price, names and flags from it.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoHauptParamIn;

public class LuzerneSilageOekoHauptBerech extends AbstractLuzerneSilageHauptBerech<LuzerneSilageOekoHauptParamIn> {

    protected static final long serialVersionUID = 1L;

    public LuzerneSilageOekoHauptBerech(LuzerneSilageOekoHauptParamIn params) {
        super(params);
    }

    @Override
    public LuzerneSilageOekoHauptBerech createNew(LuzerneSilageOekoHauptParamIn params) {
        // Creates a fresh calculator from new parameters; unlike the other usage years, it needs
        // no reference to another calculator.
        return new LuzerneSilageOekoHauptBerech(params);
    }

    @Override
    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenbehandlungsmittel";
    }

    /**
     * Same HTML cost breakdown as the first usage year, with the reseeding name read from this
     * year's parameters and the wage line naming the seasonal worker.
     */
    @Override
    public String getSumVarKostenList() {
        return
            new StringBuilder().append(
            "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n&nbsp;&nbsp;&nbsp;")
            .append( this.getParam().getNachsaatName() ).append("<br/>\n")
            .append("+ D\u00fcnger<br/>\n")
            .append("+ Pflanzenbehandlungsmittel<br/>\n")
            .append("+ ggf. Siliermittel<br/>\n")
            .append("+ ggf. Silounterhalt<br/>\n")
            .append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n")
            .append("+ Lohnkosten f\u00fcr ").append( this.getSaisonAkName() ).append("<br/>\n")
            .append("+ Sonstige variable Kosten<br/>\n")
            .append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n").append("</p>\n").toString();
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        // Same fixation text as the other organic usage years.
        return "N-Fixierung von Luzerne: 3.25 kg/dt TM (Quelle: LfL-Leitfaden f\u00fcr die D\u00fcngung von Acker- und Gr\u00fcnland)";
    }

    /** Nicht möglich für diese Kultur */
    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
    }
}

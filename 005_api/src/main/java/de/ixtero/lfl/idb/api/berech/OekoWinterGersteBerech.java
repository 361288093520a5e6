/*
 * Organic winter-barley variant of MultiGetreideBerech, mostly returning fixed texts for
 * footnotes, price source, cost breakdown and the organic yield ratio. The extended name adds a
 * row-type suffix chosen from the plant-sort code in param's defaults. The footnote-2 marker and
 * the cost list also read param. No method changes state.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWinterGersteParamIn;

/**
 * ÖKO Wintergerste
 */
public class OekoWinterGersteBerech
        extends
        MultiGetreideBerech<OekoWinterGersteParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoWinterGersteBerech(final OekoWinterGersteParamIn params) {
        super(params);
    }


    @Override
    public OekoWinterGersteBerech createNew(final OekoWinterGersteParamIn params) {
        // Returns a new instance of this concrete type, so the result keeps the barley overrides.
        return new OekoWinterGersteBerech(params);
    }


    @Override
    public String getExtBezeichnung() {
        // Only sort code 10069 gets the zweizeilig suffix. Every other code falls through to
        // mehrzeilig, so a process name X becomes X - zweizeilig or X - mehrzeilig.
        if (param.getPflanzeDefaults().getPflanzenSorteKz() == 10069) {
            return param.getVerfahrensName() + " - zweizeilig";
        }
        return param.getVerfahrensName() + " - mehrzeilig";
    }

    @Override
    public String getMarktPreisAnmerkungSup1() {
        return "<sup>1</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup2() {
        // The marker appears only when param holds a second footnote text; otherwise the result is
        // empty.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup3() {
        return "";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "AMI/ZMP, eigene Berechnungen (IBA)";
    }

    /** getSumVarKostenList(): Aufstellung Berechnung var. Kosten */
    @Override
    public String getSumVarKostenList() {
        // Starts with param's reseeding name and embeds getSaisonAkName() in the labour line. A
        // null from either would print as null through string concatenation.
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n&nbsp;&nbsp;&nbsp;"
                + getParam().getNachsaatName()
                + "<br/>\n"
                + "+ D\u00fcnger<br/>\n"
                + "+ Pflanzenbehandlungsmittel<br/>\n"
                + "+ Variable Maschinenkosten<br/>\n"
                + "+ Reinigung<br/>\n"
                + "+ Trocknung<br/>\n"
                + "+ Lohnkosten f\u00fcr "
                + getSaisonAkName()
                + "<br/>\n"
                + "+ Hagelversicherung<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    /**
     * Liefert die Verantwortlichen des Verfahrens.
     */
    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Beispiel, Bernd Muster, Carla Probe";
    }

    /** Ertragsrelation oekologisch zu konventionell. */
    @Override
    public String getErtragsrelationOekoKonventionell() {
        // Fixed explanatory text giving a 60 % ratio of organic to conventional yield for this
        // crop.
        return "<p>Langj\u00e4hrig ist im \u00f6kologischen Landbau "
                + "mit ca. 60 % des konventionellen Wintergerstenertrags zu kalkulieren.</p>";
    }

}

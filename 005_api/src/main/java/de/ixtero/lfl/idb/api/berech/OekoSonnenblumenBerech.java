/*
 * Organic sunflower variant of the grain and oilseed calculation, built by overriding
 * GetreiOelsaatBerech hooks. Almost every override returns a fixed German text. Only the
 * footnote-2 marker and the variable-cost list read the shared param input; the list also calls
 * getSaisonAkName() from the base type. No override changes state, so they may be called in any
 * order.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSonnenblumenParamIn;

/**
 * Oekologische Sonnenblumen
 */
public class OekoSonnenblumenBerech
        extends
        GetreiOelsaatBerech<OekoSonnenblumenParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoSonnenblumenBerech(final OekoSonnenblumenParamIn params) {
        super(params);
    }


    @Override
    public OekoSonnenblumenBerech createNew(final OekoSonnenblumenParamIn params) {
        // Returns a new instance of this concrete type, so the result keeps the sunflower
        // overrides for the new parameters.
        return new OekoSonnenblumenBerech(params);
    }

    @Override
    public String getMarktPreisAnmerkungSup1() {
        return "<sup>1</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup2() {
        // The marker appears only when a second footnote text exists in param. Otherwise it is
        // empty, so no superscript is rendered without its footnote.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup3() {
        return "";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
    }

    /** getSumVarKostenList(): Aufstellung Berechnung var. Kosten */
    @Override
    public String getSumVarKostenList() {
        // The first summand comes from param's reseeding name and the labour line from
        // getSaisonAkName(). A null from either would be printed as null by string concatenation.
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
     * Einheit fuer das Saatgut.
     */
    @Override
    public String getSaatgutEinheit() {
        // Seed quantities for this crop are labelled with a generic unit abbreviation.
        return "Einh.";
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
        return "<p>Langj\u00e4hrig ist im \u00f6kologischen Landbau "
                + "mit ca. 80 % des konventionellen Sonnenblumenertrags zu kalkulieren.</p>";
    }

}

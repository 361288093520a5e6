/*
 * Organic winter-rye variant of GetreideBerech, built from fixed footnote markers, a price source,
 * the responsible persons, a variable-cost breakdown and the organic-to-conventional yield ratio
 * text. Only the footnote-2 marker and the cost list read the shared param input. No override
 * changes state, so they can be called in any order.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWinterRoggenParamIn;

/**
 * ÖKO Winterroggen Getreide-Berechnungen
 */
public class OekoWinterRoggenBerech
        extends
        GetreideBerech<OekoWinterRoggenParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoWinterRoggenBerech(final OekoWinterRoggenParamIn params) {
        super(params);
    }


    @Override
    public OekoWinterRoggenBerech createNew(final OekoWinterRoggenParamIn params) {
        // Returns a new instance of this concrete type, so the rye overrides apply to the new
        // parameters.
        return new OekoWinterRoggenBerech(params);
    }

    @Override
    public String getMarktPreisAnmerkungSup1() {
        return "<sup>1</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup2() {
        // Empty unless param holds a second footnote text, so the superscript never refers to a
        // footnote that is not printed.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup3() {
        // Always empty, because this crop uses no third footnote marker.
        return "";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
    }

    /** getSumVarKostenList(): Aufstellung Berechnung var. Kosten */
    @Override
    public String getSumVarKostenList() {
        // The first summand is param's reseeding name and the labour line uses getSaisonAkName().
        // Cleaning, drying and hail insurance are listed as separate items.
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
        // Fixed explanatory text giving a 70 % ratio of organic to conventional yield for winter
        // rye.
        return "<p>Langj\u00e4hrig ist im \u00f6kologischen Landbau "
                + "mit ca. 70 % des konventionellen Winterroggenertrags zu kalkulieren.</p>";
    }

}

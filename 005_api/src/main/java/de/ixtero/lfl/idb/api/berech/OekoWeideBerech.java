/*
 * Organic pasture variant of AbstractWeideBerech. It supplies fixed texts for the feed name, the
 * responsible persons and the variable-cost breakdown. None of its overrides read or change the
 * shared param state, and a change of production target is ignored.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWeideParamIn;

/**
 * ÖKO Weide
 */
public class OekoWeideBerech
        extends
        AbstractWeideBerech<OekoWeideParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoWeideBerech(final OekoWeideParamIn params) {
        super(params);
    }



    @Override
    public OekoWeideBerech createNew(final OekoWeideParamIn params) {
        return new OekoWeideBerech(params);
    }


    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dora Vorlage, Anna Beispiel, Bernd Muster, Carla Probe";
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "\u00d6ko-Weide";
    }

    /**
     * Left empty, so a change of target product alters no parameter for pasture.
     */
    @Override
    public void changeProdZielProdukt(final Integer prodZielProdukt) {
        // Nothing to do
    }

    @Override
    public String getSumVarKostenList() {
        // Unlike the grain calculators in this package, the list starts with a fixed Saatgut entry
        // instead of param's reseeding name and adds fence and water-trough upkeep. Only the
        // labour line is dynamic, through getSaisonAkName(); some lines carry a tab after the plus
        // sign.
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n&nbsp;&nbsp;&nbsp;"
                + "Saatgut<br/>\n"
                + "+  D&uuml;nger<br/>\n"
                + "+  Pflanzenbehandlungsmittel<br/>\n"
                + "+ \tZaun- und Tr\u00e4nkeunterhalt<br/>\n"
                + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                + "+  Lohnkosten f\u00fcr "
                + getSaisonAkName()
                + "<br/>\n"
                + "+ \tSonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }
}

/*
 * Supplies the organic green-oat variant of the cover-crop calculation. It reuses the generic
 * green-oat calculation from its base class and overrides only display texts, the seed unit and a
 * default silo density target. createNew builds a fresh instance of this same type for a given
 * parameter object.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoGruenHaferParamIn;

public class DeckFruchtOekoGruenHaferBerech extends AbstractDeckFruchtGruenHaferBerech<DeckFruchtOekoGruenHaferParamIn>{
    
    protected static final long serialVersionUID = 1L;

    public DeckFruchtOekoGruenHaferBerech(DeckFruchtOekoGruenHaferParamIn param) {
        super(param);
    }

    @Override
    public DeckFruchtOekoGruenHaferBerech createNew(DeckFruchtOekoGruenHaferParamIn param) {
        return new DeckFruchtOekoGruenHaferBerech(param);
    }

    @Override
    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenbehandlungsmittel";
    }

    /**
     * Builds the HTML explanation of the variable cost total. The first item is the catch crop
     * name from the parameter object, and the wage line inserts getSaisonAkName, so only these two
     * parts vary with the input; every other cost item is fixed text.
     */
    @Override
    public String getSumVarKostenList() {
        StringBuilder result = new StringBuilder();
        result.append("<p>\n");
        result.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        result.append("</p>\n");
        result.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
        result.append("+ Dünger<br/>\n");
        result.append("+ Pflanzenbehandlungsmittel<br/>\n");
        result.append("+ ggf. Siliermittel<br/>\n");
        result.append("+ ggf. Silounterhalt<br/>\n");
        result.append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n");
        result.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        result.append("+ Sonstige variable Kosten<br/>\n");
        result.append("<p>\n");
        result.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        result.append("</p>\n");
        return result.toString();
    }

    @Override
    public String getSaatgutEinheit() {
        return "dt";
    }

    /**
     * The default silo density target is a fixed 6.5 here, whereas the silage maize cover crop
     * derives it from the silage dry matter share.
     */
    @Override
    public Double getDefaultSiloDichtZiel() {
        return 6.5;
    }

}

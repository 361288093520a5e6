/*
 * Organic green-rye cover-crop calculation built on the generic green-rye base. It overrides the
 * first plant protection label, the variable cost explanation and the seed unit, and createNew
 * returns a fresh instance of this type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoGruenRoggenParamIn;

public class DeckFruchtOekoGruenRoggenBerech extends AbstractDeckFruchtGruenRoggenBerech<DeckFruchtOekoGruenRoggenParamIn>{
    
    protected static final long serialVersionUID = 1L;

    public DeckFruchtOekoGruenRoggenBerech(DeckFruchtOekoGruenRoggenParamIn param) {
        super(param);
    }

    @Override
    public DeckFruchtOekoGruenRoggenBerech createNew(DeckFruchtOekoGruenRoggenParamIn param) {
        return new DeckFruchtOekoGruenRoggenBerech(param);
    }

    @Override
    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenbehandlungsmittel";
    }

    /**
     * Produces the same HTML cost list as the organic oat and ryegrass variants. The catch crop
     * name from the parameters is the first item and getSaisonAkName fills the wage line; the
     * remaining lines are constant.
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

    /**
     * The seed unit is the fixed string dt, the same as in the organic oat variant.
     */
    @Override
    public String getSaatgutEinheit() {
        return "dt";
    }

}

/*
 * Organic ryegrass cover-crop calculation built on the generic ryegrass base. It overrides only
 * the first plant protection label and the variable cost explanation, and createNew returns a
 * fresh instance of this type.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoWeidelgrasParamIn;

public class DeckFruchtOekoWeidelgrasBerech extends AbstractDeckFruchtWeidelgrasBerech<DeckFruchtOekoWeidelgrasParamIn>{
    
    protected static final long serialVersionUID = 1L;

    public DeckFruchtOekoWeidelgrasBerech(DeckFruchtOekoWeidelgrasParamIn param) {
        super(param);
    }

    @Override
    public DeckFruchtOekoWeidelgrasBerech createNew(DeckFruchtOekoWeidelgrasParamIn param) {
        return new DeckFruchtOekoWeidelgrasBerech(param);
    }

    @Override
    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenbehandlungsmittel";
    }

    /**
     * Builds the HTML explanation of the variable cost total. The first line is the catch crop
     * name from the parameters and the wage line inserts getSaisonAkName, while the other cost
     * items are fixed text, as in the other organic cover-crop variants.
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

}

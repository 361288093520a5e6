/*
 * Calculates the variable costs of a preparatory-year procedure with no market output.
 * getSumVarKosten adds fertiliser, plant protection, seed, other costs, variable machine costs and
 * temporary labour, and skips each part that is null. Unlike the planting-year procedure, it has
 * no fence or foil costs. getMarktLeistung is fixed at zero, so getDeckungsBeitrag is the negated
 * cost sum. The remaining methods supply display text: the seed unit, an HTML explanation of the
 * sum and a fixed HTML footer.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SpargelVorbJahrParamIn;

public class SpargelVorbJahrBerech extends FeldgemueseBerech<SpargelVorbJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    /**
     * Keeps the given parameters in param, the object that the getters read their inputs from,
     * such as getSonstKost.
     */
    public SpargelVorbJahrBerech(SpargelVorbJahrParamIn params) {
        super(params);
        param = params;
    }

    /**
     * Erstellt ein neues Verfahren des jetzigen Typs mit neuen Parametern.
     */
    @Override
    public SpargelVorbJahrBerech createNew(SpargelVorbJahrParamIn params) {
        // Builds a fresh calculation of this same type from other parameters. The narrowed return
        // type spares callers a cast.
        return new SpargelVorbJahrBerech(params);
    }

    /**
     * Einheit in der Saatgut-Zeile.
     *
     * @return Einheit als Text.
     */
    @Override
    public String getSaatgutEinheit() {
        // Seed for this procedure is counted by weight in kg, not in plants.
        return "kg";
    }

    /**
     * Erklärung bei der Saatgutzeile.
     */
    @Override
    public String getSaatgutEinheitErklaerung() {
        return "Quelle: AELF Pfaffenhofen/Schrobenhausen";
    }

    /**
     * Die Summe der variablen Kosten.
     */
    @Override
    public Double getSumVarKosten() {
        // Each null part counts as zero, so the total is never null. Example: fertiliser 250,
        // plant protection 80, seed 400 and all other parts null give 730.0.
        double kosten = 0.0;
        if (getDuengerKostenGesamt() != null) {
            kosten += getDuengerKostenGesamt();
        }
        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }
        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
        }
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }
        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }
        // Rounds to one decimal place before the value reaches getDeckungsBeitrag.
        return MathHelper.round(kosten, 1);
    }

    /**
     * Der "Code" für die Aufsummierung der variablen Kosten
     */
    @Override
    public String getSumVarKostenList() {
        // Builds the fixed HTML text that explains the sum. It does not follow changes to
        // getSumVarKosten, so the two must be edited together. The first entry is the label from
        // getNachsaatName of the parameters.
        StringBuilder code = new StringBuilder();
        code.append("<p>\n");
        code.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        code.append("</p>\n");
        code.append("&nbsp;&nbsp;&nbsp;");
        code.append(getParam().getNachsaatName());
        code.append("<br/>\n");
        code.append("+ Dünger<br/>\n");
        code.append("+ Pflanzenschutz<br/>\n");
        code.append("+ Variable Maschinenkosten<br/>\n");
        code.append("+ Lohnkosten für ").append(getSaisonAkName()).append("\n");
        code.append("+ Sonstige variable Kosten<br/>\n");
        code.append("<p>\n");
        code.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        code.append("</p>\n");
        return code.toString();
    }

    @Override
    public Double getMarktLeistung() {
        // No market output is counted, which fits isVerfahrenOhneHauptLeistung returning true.
        return 0.0;
    }

    @Override
    public Double getDeckungsBeitrag() {
        // With zero market output the margin is the cost sum with its sign flipped. Example: 730.0
        // becomes -730.0.
        return -getSumVarKosten();
    }

    /**
     * Zusätzliche Infos nach der Liste der Quelle, mit per JavaScript zusammengesetzten
     * E-Mail-Adressen.
     *
     * @return HTML-Text, der an die Seite angehängt wird.
     */
    @Override
    public String getZusaetzlicheFooterInfo() {
        // Returns fixed HTML with two linked contact blocks. Inline scripts join each e-mail link
        // from string pieces in the browser at page load.
        return "<br/>\n"
                + "<a href=\"http://www.beispielverband.example/\" "
                + "target=\"_new\">Beispielverband Gemüsebau e. V."
                + "</a><br/>\n"
                + "Tel.: 0000 000-0000\n"
                + "<br/>\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"E-Mail: \");\n"
                + "a=\"in\";\n"
                + "b=\"fo\";\n"
                + "c=\"beispielverband\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"beispielverband\";\n"
                + "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
                + "document.write(a+b+f+c+e);\n"
                + "document.write(\"</a>\");"
                + "</script>\n"
                + "<br/><br/>\n"
                + "<a href=\"https://www.aelf-ip.ixtero.de/\" "
                + "target=\"_new\">Amt für Ernährung, Landwirtschaft und Forsten Ingolstadt-Pfaffenhofen a.d.Ilm"
                + "</a><br/>\n"
                + "Tel.: 08441 867-0\n"
                + "<br/>\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"E-Mail: \");\n"
                + "a=\"post\";\n"
                + "b=\"stelle\";\n"
                + "c=\"aelf-ip.bayern\";\n"
                + "d=\"winkel\";\n"
                + "e=\".de\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"aelf-ip.bayern\";\n"
                + "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
                + "document.write(a+b+f+c+e);\n"
                + "document.write(\"</a>\");"
                + "</script>\n"
                + "<br/><br/>\n";
    }


    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        // Fixed answers to the inherited feature switches, the same as in the planting-year
        // procedure. None of them reads the parameters.
        return false;
    }

    @Override
    public boolean isVerfahrenOhneHauptLeistung() {
        return true;
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }
}

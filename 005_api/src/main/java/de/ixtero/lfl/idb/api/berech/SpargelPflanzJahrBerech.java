/*
 * Calculates the variable costs of a crop procedure that has no market output. getSumVarKosten
 * adds seed, fertiliser, plant protection, variable machine costs, temporary labour, fence, foil
 * and other costs, and skips each part that is null. Foil cost is derived here from three
 * parameters in getFolienKosten, while fence and other costs come straight from the parameters.
 * Because getMarktLeistung is fixed at zero, getDeckungsBeitrag is simply the negated cost sum.
 * The remaining methods supply display text: VAT labels, the seed unit, an HTML explanation of the
 * sum and a fixed HTML footer.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SpargelPflanzJahrParamIn;

public class SpargelPflanzJahrBerech extends FeldgemueseBerech<SpargelPflanzJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    /**
     * Keeps the given parameters in param, the object that every getter of this class reads its
     * inputs from.
     */
    public SpargelPflanzJahrBerech(SpargelPflanzJahrParamIn params) {
        super(params);
        param = params;
    }

    /**
     * Erstellt ein neues Verfahren des jetzigen Typs mit neuen Parametern.
     */
    @Override
    public SpargelPflanzJahrBerech createNew(SpargelPflanzJahrParamIn params) {
        // Builds a fresh calculation of this same type from other parameters. The narrowed return
        // type gives callers a SpargelPflanzJahrBerech without a cast.
        return new SpargelPflanzJahrBerech(params);
    }

    /**
     * This pair passes the VAT setting of the fence cost to the inherited formatters. The foil
     * pair below does the same with the foil VAT setting.
     */
    public String getZaunKostenMwstText() {
        return getMwstText(param.getZaunKostenMwst());
    }

    public String getZaunKostenMwstTextSimple() {
        return getMwstTextSimple(param.getZaunKostenMwst());
    }

    public String getFolienKostenMwstText() {
        return getMwstText(param.getFolienKostenMwst());
    }

    public String getFolienKostenMwstTextSimple() {
        return getMwstTextSimple(param.getFolienKostenMwst());
    }

    /**
     * Einheit in der Saatgut-Zeile.
     *
     * @return Einheit als Text.
     */
    @Override
    public String getSaatgutEinheit() {
        // The seed row is counted in thousands of plants, not in the kg used by the
        // preparatory-year procedure.
        return "1000 Pflanzen";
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
        // Treats each null part as zero, so a missing input lowers the total instead of making it
        // null, and the result is never null. Example: seed 1200, fertiliser 300, fence 450.25 and
        // all other parts null give 1950.25 before rounding.
        double kosten = 0.0;
        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
        }
        if (getDuengerKostenGesamt() != null) {
            kosten += getDuengerKostenGesamt();
        }
        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }
        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }
        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }
        // Fence and other costs are raw parameter values. Foil goes through getFolienKosten, which
        // yields null unless all three foil inputs are set.
        if (param.getZaunKosten() != null) {
            kosten += param.getZaunKosten();
        }
        if (getFolienKosten() != null) {
            kosten += getFolienKosten();
        }
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        // Rounds to one decimal place, the same precision that getFolienKosten uses.
        return MathHelper.round(kosten, 1);
    }

    /**
     * Der "Code" für die Aufsummierung der variablen Kosten
     */
    @Override
    public String getSumVarKostenList() {
        // Builds the HTML text that explains the sum. It is fixed text and does not follow changes
        // to getSumVarKosten, so the two must be edited together. The first entry is the label
        // from getNachsaatName of the parameters.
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
        code.append("+ Folie/Entsorgung <br/>\n");
        code.append("+ Lohnkosten für ").append(getSaisonAkName()).append("\n");
        code.append("+ Umzäunung<br/>\n");
        code.append("+ Folie/Entsorgung<br/>\n");
        code.append("+ Sonstige variable Kosten<br/>\n");
        code.append("<p>\n");
        code.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        code.append("</p>\n");
        return code.toString();
    }

    /**
     * Gibt die Kosten für Folie einschließlich Entsorgung zurück.
     */
    public Double getFolienKosten() {
        // A single missing foil input makes the whole foil cost null, which getSumVarKosten then
        // counts as zero.
        if (param.getFolienBedarf() == null) {
            return null;
        }
        if (param.getFolienEntsorgung() == null) {
            return null;
        }
        if (param.getFolienPreis() == null) {
            return null;
        }
        // Need times price divided by 100, plus disposal. Example: need 500, price 80 and disposal
        // 150 give 500 * 0.8 + 150 = 550.0.
        return MathHelper.round(param.getFolienBedarf() * (param.getFolienPreis() / 100.0)
                + param.getFolienEntsorgung(), 1);
    }

    @Override
    public Double getMarktLeistung() {
        // No market output is counted for this procedure, in line with
        // isVerfahrenOhneHauptLeistung returning true.
        return 0.0;
    }

    @Override
    public Double getDeckungsBeitrag() {
        // With zero market output the margin is the negated cost sum. Example: costs of 1950.3
        // give -1950.3.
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
        // Returns fixed HTML with two linked contact blocks. Each inline script joins its e-mail
        // link from string pieces in the browser when the page loads, so the address never appears
        // here as a single literal.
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
        // Fixed answers to the inherited feature switches. None of them depends on the parameters.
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

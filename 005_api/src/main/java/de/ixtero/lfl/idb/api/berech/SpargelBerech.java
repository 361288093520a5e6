/*
 * Asparagus calculator on the base that shows contribution margin results only. It sets hectares
 * as the unit, adds contact HTML to the footer and returns null or 0 for the farm overview unit,
 * the conversion planner unit and both section numbers.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SpargelParamIn;

public class SpargelBerech extends DeckBeitragResultsOnlyBerech<SpargelParamIn> {
    protected static final long serialVersionUID = 1L;

    public SpargelBerech(SpargelParamIn params) {
        super(params);
    }

    @Override
    public SpargelBerech createNew(SpargelParamIn params) {
        return new SpargelBerech(params);
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "ha";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "ha";
    }

    @Override
    public String getZusaetzlicheFooterInfo() {
        // The same HTML as the footer in the asparagus harvest year calculator, which sits in a
        // separate branch of the class tree. A change to the contacts has to be made in both
        // places. Each of the two script blocks writes a link label and a mail link with
        // document.write.
        return "<br/>\n"
                + "<a href=\"http://www.erzeugerverband.example/\" target=\"_new\">Erzeugerverband Beispieltal e. V.</a><br/>\n"
                + "Tel.: 01234 567-890\n"
                + "<br/>\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"E-Mail: \");\n"
                + "a=\"be\";\n"
                + "b=\"rater\";\n"
                + "c=\"erzeugerverband\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"erzeugerverband\";\n"
                + "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
                + "document.write(a+b+f+c+e);\n"
                + "document.write(\"</a>\");</script>\n"
                + "<br/><br/>\n"
                + "<a href=\"https://www.behoerde-musterstadt.example/\" target=\"_new\">Behörde Musterstadt</a><br/>\n"
                + "Tel.: 01234 000-0\n"
                + "<br/>\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"E-Mail: \");\n"
                + "a=\"post\";\n"
                + "b=\"stelle\";\n"
                + "c=\"behoerde-musterstadt\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"behoerde-musterstadt\";\n"
                + "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
                + "document.write(a+b+f+c+e);\n"
                + "document.write(\"</a>\");</script>\n"
                + "<br/><br/>\n"
                ;
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        // Null here and in getUmstellplanerEinheit means no unit is given; callers have to allow
        // for null.
        return null;
    }

    @Override
    public int getUmstellungsplanerSektion() {
        // Both section getters return the fixed value 0 instead of the inherited one.
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }

    @Override
    public String getUmstellplanerEinheit() {
        return null;
    }
}

/*
 * Shared base for the asparagus year calculators, on top of the field vegetable calculator. It
 * adds three cost items (cutting knives, cooling, marketing) computed from the parameters and the
 * inherited market output. It folds them with the inherited items into the variable cost total,
 * and keeps an HTML text that lists the same items. It also fixes the market price notes and
 * source and turns off the fertilizer-by-removal choice and the plot size section.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SpargelErnteJahrParamIn;

/**
 * Generic over the parameter type so each subclass works with its own parameter bean through the
 * shared param field.
 */
public abstract class SpargelErnteJahrBerech<T extends SpargelErnteJahrParamIn<T>> extends FeldgemueseBerech<T> {
    protected static final long serialVersionUID = 1L;

    public SpargelErnteJahrBerech(T params) {
        super(params);
    }

    /**
     * Each VAT text pair passes the matching rate from the parameters to the inherited formatter,
     * once in full form and once in simple form.
     */
    public String getMesserKostenMwstText() {
        return getMwstText(param.getMesserKostenMwst());
    }

    public String getMesserKostenMwstTextSimple() {
        return getMwstTextSimple(param.getMesserKostenMwst());
    }

    public String getKuehlKostenMwstText() {
        return getMwstText(param.getKuehlKostenMwst());
    }

    public String getKuehlKostenMwstTextSimple() {
        return getMwstTextSimple(param.getKuehlKostenMwst());
    }

    public String getVermarktKostMwstText() {
        return getMwstText(param.getVermarktKostMwst());
    }

    public String getVermarktKostMwstTextSimple() {
        return getMwstTextSimple(param.getVermarktKostMwst());
    }

    @Override
    public Double getSumVarKosten() {
        // Starts at 0, so the sum is never null: with every item missing it returns 0. A single
        // missing item just drops out of the sum.
        double kosten = 0;
        // Nine items in all: hail insurance, crop protection, other costs from the parameters,
        // variable machine costs, fertilizer, temporary outside labour, knives, cooling and
        // marketing.
        if (getHagelVersicherung() != null) {
            kosten += getHagelVersicherung();
        }

        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }

        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }

        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }

        if (getDuengerKostenGesamt() != null) {
            kosten += getDuengerKostenGesamt();
        }

        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }

        if (getMesserKostenGesamt() != null) {
            kosten += getMesserKostenGesamt();
        }
        if (getKuehlKostenGesamt() != null) {
            kosten += getKuehlKostenGesamt();
        }
        if (getVermarktungsKostenGesamt() != null) {
            kosten += getVermarktungsKostenGesamt();
        }

        // Rounded once, after all the items are added, with MathHelper.round(…, 1).
        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getSumVarKostenList() {
        // The HTML text lists the same nine items as getSumVarKosten in a different order. A new
        // cost item has to go into both. The labour line takes the seasonal worker name from
        // getSaisonAkName().
        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Dünger<br/>\n"
                + "+ Pflanzenschutz<br/>\n"
                + "+ Variable Maschinenkosten<br/>\n"
                + "+ Lohnkosten für " + getSaisonAkName() + "\n"
                + "+ Hagelversicherung<br/>\n"
                + "+ Stechmesser<br/>\n"
                + "+ Kühlkosten<br/>\n"
                + "+ Vermarktungskosten<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }


    public Double getMesserKostenGesamt() {
        // Null when either input is missing, so getSumVarKosten leaves knives out and does not
        // count them as 0.
        if (param.getMesserBedarf() == null) {
            return null;
        }

        if (param.getMesserKosten() == null) {
            return null;
        }

        // Knife need times price per knife; for example, 4 × 12.5 = 50.0.
        return MathHelper.round(param.getMesserBedarf() * param.getMesserKosten(), 1);
    }

    public Double getKuehlKostenGesamt() {
        // Needs both the cooling rate and the yield; null otherwise.
        if (param.getKuehlKosten() == null) {
            return null;
        }

        if (param.getErtrag() == null) {
            return null;
        }


        // Cooling cost per yield unit times yield; for example, 0.8 × 60 = 48.0.
        return MathHelper.round(param.getKuehlKosten() * param.getErtrag(), 1);
    }

    public Double getVermarktungsKostenGesamt() {
        // The percentage comes from the parameters; the market output comes from the inherited
        // getMarktLeistung(), so this value follows any change to prices or yield.
        if (param.getVermarktKostProz() == null) {
            return null;
        }

        if (getMarktLeistung() == null) {
            return null;
        }


        // A percentage of market output; for example, 10 × 20000 × 0.01 = 2000.0.
        return MathHelper.round(param.getVermarktKostProz() * getMarktLeistung() * 0.01, 1);
    }

    @Override
    public String getZusaetzlicheFooterInfo() {
        // Same HTML as the footer of SpargelBerech; keep the two in step.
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
    public String getMarktPreisAnmerkungSup1() {
        // Note 1 is always marked, whatever the parameters hold.
        return "<sup>1</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup3() {
        // Empty text hides note 3 wherever a footer checks for emptiness, as the soybean footer
        // does.
        return "";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: Preise des Handels; Behörde Musterstadt";
    }

    @Override
    public String getMarktPreisAnmerkungSup2() {
        // Note 2 is marked only when the parameters carry a second footer text; with null it
        // returns an empty string.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        // Both flags are off, so fertilizer-by-removal cannot be chosen and the plot size and
        // basic data section is not offered for asparagus.
        return false;
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

/*
 * Calculates yields and costs for horseradish as a field vegetable and changes only the texts and
 * one flag of its base class. The overrides set the seed unit, give empty extra texts, add footer
 * contact HTML and a market-price source, and report false for
 * isMitSchlaggroesseUndGrundlegendeAngaben.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.MeerRettichParamIn;

/**
 *
 * Berechnet die Erträge und Kosten für die Kultur <b>Meerrettich</b>
 *
 */
public class MeerRettichBerech extends FeldgemueseBerech<MeerRettichParamIn> {

    protected static final long serialVersionUID = 1L;

    public MeerRettichBerech(MeerRettichParamIn param) {
        super(param);
    }

    @Override
    public MeerRettichBerech createNew( MeerRettichParamIn params) {
        return new MeerRettichBerech( params );
    }

    @Override
    public String getSaatgutEinheit() {
        // Seed quantities are counted in thousands of root cuttings.
        return "1000 Fechser";
    }

    @Override
    public String getSaatgutEinheitErklaerung() {
        // An empty string means no extra explanation is given for the seed unit.
        return "";
    }

    @Override
    public String getAdditionalGrundlegendText() {
        // An empty string means no extra basic text is added.
        return "";
    }

    @Override
    public String getZusaetzlicheFooterInfo() {
        // HTML footer with a link and a phone line, then an inline script that writes an e-mail
        // link assembled from several short string variables when the page is rendered.
        return "" +
            "<br/>\n" +
            "<a href=\"https://www.amt-beispiel.example/\" target=\"_new\">Beratungsstelle Musterstadt</a><br/>\n"+
            "Tel.: 0000 00000-0\n<br/>\n"+
            "<script type=\"text/javascript\">\n"+
            "document.write(\"E-Mail: \");\n"+
            "a=\"post\";\n"+
            "b=\"stelle\";\n"+
            "c=\"amt.beispiel\";\n"+
            "d=\"winkel\";\n"+
            "e=\".example\";\n"+
            "f=\"@\";\n"+
            "if (f==a) f=\"ccc\";\n"+
            "if (c!=b) c=\"amt-beispiel\";\n"+
            "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"+
            "document.write(a+b+f+c+e);\n"+
            "document.write(\"</a>\");"+
            "</script>\n"
            + "<br/><br/>\n";
    }

    @Override
    protected String getMarktPreisQuelle() {
        // Source label shown with the market price.
        return "Quelle: BBV-Marktbericht";
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        // Always false for this crop.
        return false;
    }

}

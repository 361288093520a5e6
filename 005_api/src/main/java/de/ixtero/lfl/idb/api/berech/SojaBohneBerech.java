/*
 * Soybean calculator on top of the grain calculator. It swaps in fixed texts (a list of
 * responsible names, the market price source, an HTML note on nitrogen fixation) and turns on both
 * Loehr flags. It also builds the HTML explanation under the market price table from the inherited
 * superscript getters and the footer texts stored in the parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SojaBohneParamIn;

public class SojaBohneBerech extends GetreideBerech<SojaBohneParamIn> {
    protected static final long serialVersionUID = 1L;

    public SojaBohneBerech(SojaBohneParamIn params) {
        super(params);
    }

    @Override
    public SojaBohneBerech createNew(SojaBohneParamIn params) {
        return new SojaBohneBerech(params);
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Max Mustermann, Erika Musterfrau, Hans Beispiel";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: BBV-Marktbericht, eigene Berechnungen (IBA)";
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        // The value is HTML, with a break tag and a trailing newline, and goes into the page
        // unescaped.
        return "N-Fixierung von Sojabohnen bei intensiver Wirtschaftsweise: 5.3 kg/dt<br />\n(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
    }

    @Override
    public boolean isCanShowLoehr() {
        return true;
    }

    @Override
    public boolean isShowLoehrPunkt6() {
        return true;
    }

    @Override
    public String getMarktPreisFooter() {

        String bisMonat = null;

        //wenn es gelieferte Produkte gibt wird davon der Marktpreis des ersten genommen.
        //alle sollten das gleiche haben
        if (getParam().getVerkaufsProdukte() != null && getParam().getVerkaufsProdukte().size() > 0) {
            bisMonat = getParam().getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktCurPreisMonat();
        } else {
            //sonst greift Default
            bisMonat = getParam().getPflanzeDefaults().getMarktCurPreisMonat();
        }

        if (bisMonat == null) {
            bisMonat = "der aktuellen Ernte";
        } else {
            bisMonat = "ab Ernte bis " + bisMonat;
        }

        // Each numbered note appears only when its superscript getter returns non-null and
        // non-empty text. Notes 1 and 2 use the parameter footer texts, falling back to a fixed
        // default when those are null. Note 3 always uses fixed text. The source paragraph comes
        // from this class's override.
        String ergebnis = "<b>Erl&auml;uterung:</b><br/>"
                + "" + (getMarktPreisAnmerkungSup1() == null || getMarktPreisAnmerkungSup1().length() == 0 ? "" : "<sup>1)</sup> " + (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text()) + "<br/> ")
                + "" + (getMarktPreisAnmerkungSup2() == null || getMarktPreisAnmerkungSup2().length() == 0 ? "" : "<sup>2)</sup> " + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text()) + "<br/> ")
                + "" + (getMarktPreisAnmerkungSup3() == null || getMarktPreisAnmerkungSup3().length() == 0 ? "" : "<sup>3)</sup> arithmetisches Mittel der Preise &uuml;ber das jeweilige Wirtschaftsjahr<br/>")
                + "<p>" + getMarktPreisQuelle() + "</p>";

        return ergebnis;
    }
}

/*
 * Conventional counterpart of the undersown usage of lucerne silage, linked to the conventional
 * main-year calculator. It overrides the nitrogen text, adds a machine-cost footnote and leaves
 * the product-target change empty.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageUntsaatNutzParamIn;

public class LuzerneSilageUntsaatNutzBerech extends AbstractLuzerneSilageUntsaatNutzBerech<LuzerneSilageUntsaatNutzParamIn, LuzerneSilageHauptBerech> {

    protected static final long serialVersionUID = 1L;

    public LuzerneSilageUntsaatNutzBerech( LuzerneSilageUntsaatNutzParamIn params, LuzerneSilageHauptBerech hauptBerech) {
        super(params, hauptBerech);
    }

    @Override
    public LuzerneSilageUntsaatNutzBerech createNew( LuzerneSilageUntsaatNutzParamIn params) {
        // The new instance has no main-year calculator.
        return new LuzerneSilageUntsaatNutzBerech(params, null);
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        // Unlike the organic version, this text names the intensive farming method, at the same
        // 3.25 kg/dt rate.
        return "N-Fixierung von Luzerne bei intensiver Wirtschaftsweise: 3.25 kg/dt TM (Quelle: LfL-Leitfaden f\u00fcr die D\u00fcngung von Acker- und Gr\u00fcnland)";
    }

    /**
     * Footnote 1) for the machine-cost table: the preset pass count is 1 without and 0 with return
     * of digestate or slurry, and it must be adjusted when extra organic fertiliser is spread.
     */
    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "" +
                "<p>\n" +
                "<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 1;\n" +
                "mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 0.   \n" +
                "Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n" +
                "ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n" +
                "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" +
                "der eigenen Tierhaltung werden in der Regel dem\n" +
                "jeweiligen tierischen Verfahren angelastet.</p>\n";
    }

    /** Nicht möglich für diese Kultur */
    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
    }
}

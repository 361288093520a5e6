/*
 * Provides the crop-specific texts and the variable-cost total for a giant wheatgrass main crop,
 * built on the inherited whole-crop cereal logic. getSumVarKosten adds whichever cost items are
 * available and skips missing ones. getVarKostenNichtDuengerOderMasch derives its value from that
 * total. The remaining methods return fixed labels, HTML fragments or XSL-FO blocks that the
 * inherited report logic places into its output.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasHauptParamIn;

public class RiesenWeizenGrasHauptBerech extends GpsGetreideBerech<RiesenWeizenGrasHauptParamIn> {

    protected static final long serialVersionUID = 1L;

    public RiesenWeizenGrasHauptBerech(RiesenWeizenGrasHauptParamIn params) {
        super(params);
    }

    @Override
    public RiesenWeizenGrasHauptBerech createNew(RiesenWeizenGrasHauptParamIn params) {
        return new RiesenWeizenGrasHauptBerech(params);
    }

    @Override
    public String getAdditionalGrundlegendText() {
        return "";
    }

    /**
     * Returns the same fo:block markup as getMarktPreisExplainXslFo, so both the plain and the
     * XSL-FO output receive an XSL-FO paragraph with 3 mm of space before it.
     */
    @Override
    public String getMarktPreisExplain() {
        return "<fo:block space-before.optimum=\"3mm\">Für Riesenweizengras gibt es keinen "
                + "regulären Marktpreis, sondern nur individuell"
                + " ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene "
                + "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich "
                + "nach oben oder unten abweichen kann.</fo:block>";
    }

    @Override
    public String getMarktPreisExplainXslFo() {
        return "<fo:block space-before.optimum=\"3mm\">Für Riesenweizengras gibt es keinen "
                + "regulären Marktpreis, sondern nur individuell"
                + " ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene "
                + "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich "
                + "nach oben oder unten abweichen kann.</fo:block>";
    }

    @Override
    public String getHauptFruchtLeistungBezeichnung() {
        return "Riesenweizengras-Verkauf";
    }

    @Override
    public boolean isBallenErnteVerfahren() {
        return false;
    }

    @Override
    public String getHauptProduktName() {
        return "Riesenweizengras";
    }

    @Override
    public String getPreisGrundlage1Text() {
        return "<br/>Futter<br/>Silage zur Entnahme";
    }

    @Override
    public String getPreisGrundlage2Text() {
        return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
    }

    /**
     * The total is built in a primitive double, so an item that returns null is simply left out
     * instead of making the whole total null. For example, silo 100, silage agent 20, plant
     * protection 50, other 10, machines 200, fertiliser 150 and temporary labour 30 give 560.0
     * after rounding to one decimal.
     */
    @Override
    public Double getSumVarKosten() {

        double kosten = 0.0;

        // Silo costs count only when a silo is used, and silage agent costs only when that input
        // is visible, so stored values for hidden or unused inputs do not raise the sum.
        if (!this.getKeinSiloVerwendet() && this.getSiloKosten() != null) {
            kosten += this.getSiloKosten();
        }

        if (this.getSiliermittelSichtbar() && this.param.getSiliermittelKosten() != null) {
            kosten += this.param.getSiliermittelKosten();
        }

        if (this.getPflanzschutzKosten() != null) {
            kosten += this.getPflanzschutzKosten();
        }

        if (this.param.getSonstKost() != null) {
            kosten += this.param.getSonstKost();
        }

        if (this.getVariableMaschinenKosten() != null) {
            kosten += this.getVariableMaschinenKosten();
        }

        if (this.getDuengerKostenGesamt() != null) {
            kosten += this.getDuengerKostenGesamt();
        }

        if (this.getArbeitLohnkostenTempFremd() != null) {
            kosten += this.getArbeitLohnkostenTempFremd();
        }

        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "<p>\n"
                + "<sup>1)</sup> Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n"
                + "ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n"
                + "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
                + "der eigenen Tierhaltung werden in der Regel dem\n"
                + "jeweiligen tierischen Verfahren angelastet."
                + "</p>\n";
    }

    @Override
    public String getKalkGrundlageHilfe() {
        return "Quelle: eigene Berechnungen (IBA)<br/><br/>"
                + "Die Kalkulationsgrundlage für Riesenweizengras orientiert sich an der Kalkulationsgrundlage für Silomais."
                + "<br/><br/>Vom "
                + "Silomais abweichende, wertbestimmende Faktoren (Methanausbeute) sind "
                + "berücksichtigt.";
    }

    /**
     * Gives the variable costs other than fertiliser and machines by subtracting both from the
     * full sum, which already contains them; with the numbers above, 560 - 150 - 200 = 210.0. A
     * null part makes the result null instead of counting as zero, unlike in getSumVarKosten.
     */
    @Override
    public Double getVarKostenNichtDuengerOderMasch() {
        if (this.getSumVarKosten() == null) {
            return null;
        }
        if (this.getDuengerKostenGesamt() == null) {
            return null;
        }
        if (this.getVariableMaschinenKosten() == null) {
            return null;
        }
        return MathHelper.round(this.getSumVarKosten()
                - this.getDuengerKostenGesamt()
                - this.getVariableMaschinenKosten(), 1);
    }
}

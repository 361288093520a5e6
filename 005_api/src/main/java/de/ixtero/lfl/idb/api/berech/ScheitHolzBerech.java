/*
 * Split-firewood variant of the firewood calculation, measured per Raummeter. It derives the first
 * per-unit investment from floor area and area cost and passes the second through from the
 * parameters. It also supplies fixed labels and flags for the report.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ScheitHolzParamIn;

public class ScheitHolzBerech extends BrennholzBerech<ScheitHolzParamIn> {

    protected static final long serialVersionUID = 1L;

    public ScheitHolzBerech(ScheitHolzParamIn params) {
        super(params);
    }

    @Override
    public ScheitHolzBerech createNew(ScheitHolzParamIn params) {
        return new ScheitHolzBerech(params);
    }

    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        if (this.param.getVkInvest1M2jeRm() == null) {
            return null;
        }
        if (this.param.getVkInvest1KostenjeM2() == null) {
            return null;
        }
        return MathHelper.round(this.param.getVkInvest1M2jeRm() * this.param.getVkInvest1KostenjeM2(), 0);
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        return this.param.getVkInvest2Kosten();
    }

    @Override
    public String getProduktName() {
        return "Scheitholz";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Raummeter";
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "<p>Sonstige marktfähige Leistungen fallen bei diesem Verfahren in der Regel nicht an, könnten aber im Einzelfall - bezogen auf einen Raummeter Scheitholz - hier angegeben werden (z. B. Verkauf von Sägemehl).</p>";
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return ""; // Fuer ScheitHolz nicht vorhanden
    }

    @Override
    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Maschinenarbeit";
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag";
    }

    /**
     * Both flags return false, so field-size details and yield next to machine costs are declared
     * as not wanted for this product.
     */
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }
}

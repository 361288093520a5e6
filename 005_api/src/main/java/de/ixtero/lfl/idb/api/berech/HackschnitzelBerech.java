/*
 * Adapts the firewood calculation to wood chips, with loose cubic metres as the unit of account.
 * It takes the first investment from the storage building cost per cubic metre and sets the second
 * to zero. It supplies unit and product texts and computes the non-temporary working hours. It
 * also turns off the plot-size section and the yield display in machine costs.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HackschnitzelParamIn;

/**
 * <p>
 * HackschnitzelBerech
 * </p>
 */
public class HackschnitzelBerech
        extends BrennholzBerech<HackschnitzelParamIn> {

    protected static final long serialVersionUID = 1L;

    public HackschnitzelBerech(final HackschnitzelParamIn params) {
        super(params);
    }

    @Override
    public HackschnitzelBerech createNew(final HackschnitzelParamIn params) {
        return new HackschnitzelBerech(params);
    }

    /**
     * The second investment block contributes nothing per investment unit for this process.
     */
    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        return 0.0;
    }

    /**
     * The first investment is taken straight from the storage building cost per cubic metre.
     */
    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        return param.getVkLagerBauKostenJeM3();
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Srm";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Schüttraummeter";
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/Srm";
    }

    @Override
    public String getProduktName() {
        return "Hackschnitzel";
    }

    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "<p>Sonstige marktfähige Leistungen fallen bei diesem Verfahren in der Regel nicht an, könnten aber im Einzelfall - bezogen auf einen Schüttraummeter Hackschnitzel - hier angegeben werden.</p>";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dr. Paul Beispielmann, Otto Normal";
    }

    /**
     * Splits the long word with a hyphen and a space so it has a break point in the formatted
     * output.
     */
    @Override
    public String getExtBezeichnungFo() {
        return getExtBezeichnungNoHtml().replace("Hackschnitzelaufbereitung",
                "Hackschnitzel- aufbereitung");
    }

    /**
     * Non-temporary hours are total hours minus temporary external hours, null if either is
     * missing. Example: 120 − 30 gives 90.0.
     */
    @Override
    public Double getNichtTemporaereAkh() {
        if (param.getArbeitsAufwandGesamt() == null) {
            return null;
        }
        if (param.getArbeitsAufwandTempFremd() == null) {
            return null;
        }
        return MathHelper.round(param.getArbeitsAufwandGesamt()
                - param.getArbeitsAufwandTempFremd(), 2);
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "";
    }

    @Override
    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Maschinenarbeit";
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/Srm";
    }

    /**
     * Hides plot size and the basic details section for this process.
     */
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }

    /**
     * Hides the yield in the machine cost display.
     */
    @Override
    public boolean isErtragBeiMaschKostenAnzeigen() {
        return false;
    }
}

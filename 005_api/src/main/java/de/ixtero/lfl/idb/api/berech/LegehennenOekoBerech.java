/*
 * Organic laying-hen calculation on the laying-hen base. It replaces the investment and
 * nutrient-cost help texts and computes two feed consumptions per year, each a daily amount times
 * a number of days, scaled by how many cycles fit into 365.25 days. Missing durations or an
 * unknown marketing code give null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.LegehennenOekoParamIn;

public class LegehennenOekoBerech extends LegehennenBerech<LegehennenOekoParamIn>{

    protected static final long serialVersionUID = 1L;

    public LegehennenOekoBerech(LegehennenOekoParamIn params) {
        super(params);
    }

    @Override
    public LegehennenOekoBerech createNew(LegehennenOekoParamIn params) {
        return new LegehennenOekoBerech(params);
    }

    @Override
    public String getVkInvestPostText() {
        // Help text shown after the investment input, describing the default construction cost per
        // place.
        return "Vorgabewerte: Baukosten je Platz inklusive Wirtschaftsdüngerlagerung für eine Neuerrichtung. Bei Bestandsgrößen bis 3.000 Legehennen ist derzeit mit 80 bis 110 € je Platz zu rechnen (48-66 € für Gebäudehülle/bauliche Anlagen, 32-44 € für Inneneinrichtung). <br/>Die zusätzliche Kosten für den Zaun, die Bepflanzung, die Außentränken und die Unterstände sind mit 1 €/Platz angesetzt.";
    }

    @Override
    public Double getFutterVerbrauchProdKg() {
        if(param.getZyklusdauerTage() == null)
            return null;
        if(param.getDauerProduktion() == null)
            return null;
        // Codes 1, 2 and 3 use the same formula; any other code falls through to null.
        switch (param.getVermarktungsNormKz()){
            case 1:
                // 0.13 per production day times the production days, divided by the cycle length
                // in years. Example: 300 days in a 400-day cycle give 39.0 / (400 / 365.25) = 39.0
                // / 1.0951 ≈ 35.6.
                return MathHelper.round((0.13*(param.getDauerProduktion().doubleValue()))
                    /(param.getZyklusdauerTage().doubleValue()/365.25),1);
            case 2:
                return MathHelper.round((0.13*(param.getDauerProduktion().doubleValue())
                    /(param.getZyklusdauerTage().doubleValue()/365.25)),1);
            case 3:
                return MathHelper.round((0.13*(param.getDauerProduktion().doubleValue()))
                    /(param.getZyklusdauerTage().doubleValue()/365.25),1);
        }
        return null;
    }

    @Override
    public Double getFutterVerbrauchVorlegKg() {
        if(param.getZyklusdauerTage() == null)
            return null;
        if(this.getVorlegezeitTage() == null)
            return null;
        switch (param.getVermarktungsNormKz()){
            case 1:
                // Same scaling, but with 0.105 per pre-laying day taken from getVorlegezeitTage.
                // Example: 120 days in a 400-day cycle give 12.6 / 1.0951 ≈ 11.5.
                return MathHelper.round((0.105*(this.getVorlegezeitTage().doubleValue()))
                    /(param.getZyklusdauerTage().doubleValue()/365.25),1);
            case 2:
                return MathHelper.round((0.105*(this.getVorlegezeitTage().doubleValue()))
                    /(param.getZyklusdauerTage().doubleValue()/365.25),1);
            case 3:
                return MathHelper.round((0.105*(this.getVorlegezeitTage().doubleValue()))
                    /(param.getZyklusdauerTage().doubleValue()/365.25),1);
        }
        return null;
    }

    @Override
    public String getReinnaehrstoffkostenHilfeText() {
        return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind.<br/><br/>Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen, die nicht als Dünger zugekauft werden müssen.";
    }
}

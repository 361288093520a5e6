/*
 * Bush-bean field-vegetable calculation that adds wooden-crate and packaging costs, both derived
 * from the yield, to the base-class variable costs: seed, fertilizer, crop protection, machinery,
 * temporary labour, hail insurance and other costs. The crate count feeds the crate cost, and both
 * packaging totals feed getSumVarKosten; each of them returns null when a needed param value is
 * null. The remaining overrides supply fixed texts for the seed unit, market-price source and
 * nitrogen fixation, and a flag that disables plot size and basic data.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.BuschbohnenParamIn;

public class BuschbohnenBerech extends FeldgemueseBerech<BuschbohnenParamIn> {

    protected static final long serialVersionUID = 1L;

    public BuschbohnenBerech(BuschbohnenParamIn params) {
        super(params);
        // Assigns the bean to the inherited param field after the superclass constructor has run.
        param = params;
    }

    @Override
    public BuschbohnenBerech createNew(BuschbohnenParamIn params) {
        return new BuschbohnenBerech(params);
    }

    @Override
    public String getSaatgutEinheit() {
        return "Einheit";
    }

    @Override
    public String getSaatgutEinheitErklaerung() {
        return "(Quelle: Niederbayerische Gemüsebauberatung und Erzeugerring für Gemüse Straubing e.V.)";
    }

    /**
     * @return the HolzkistenAnzahlProJahr
     */
    public Double getHolzkistenAnzahlProJahr() {
        if (param.getHolzkistNutzJahre() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        // Yield divided by 0.15, spread over the crate's years of use and rounded up to whole
        // crates, e.g. yield 3.3 over 4 years gives 22 / 4 = 5.5, so 6.0.
        return Math.ceil((param.getErtrag() / 0.15D) / param.getHolzkistNutzJahre());
    }

    public Double getHolzkistenGesamtKosten() {
        if (getHolzkistenAnzahlProJahr() == null) {
            return null;
        }
        if (param.getHolzkistKosten() == null) {
            return null;
        }
        // Crates per year × cost per crate, e.g. 6 × 2.5 = 15.0.
        return MathHelper.round(getHolzkistenAnzahlProJahr() * param.getHolzkistKosten(), 1);
    }

    /**
     * @return the Verpackung Gesamt kosten
     */
    public Double getVerpackungGesamtKosten() {
        if (param.getErtrag() == null) {
            return null;
        }
        if (param.getVerkisteKosten() == null) {
            return null;
        }
        if (param.getFolieKosten() == null) {
            return null;
        }
        // Yield × (box cost + foil cost), e.g. 3 × (1.2 + 0.3) = 4.5; any of the three inputs
        // being null gives null.
        return MathHelper.round(param.getErtrag() * (param.getVerkisteKosten() + param.getFolieKosten()), 1);
    }

    public String getHolzkistKostenMwstText() {
        return getMwstText(param.getHolzkistKostenMwst());
    }
    
    public String getHolzkistKostenMwstTextSimple() {
        return getMwstTextSimple(param.getHolzkistKostenMwst());
    }

    public String getVerpackungKostenMwstText() {
        return getMwstText(param.getVerpackungKostenMwst());        
    }
    
    public String getVerpackungKostenMwstTextSimple() {
        return getMwstTextSimple(param.getVerpackungKostenMwst());        
    }

    /**
     * @return the sum der variablen Kosten
     */
    @Override
    public Double getSumVarKosten() {
        // Starts at 0 and adds only the non-null parts, so the result is never null, then rounds
        // to 1 decimal.
        double kosten = 0;
        // Keine Agrardieselbeihilfe
        if (getHagelVersicherung() != null) {
            kosten += getHagelVersicherung();
        }
        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }
        // keine Trocknungskosten
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        //Zusätzliche Kostenposten
        if (getHolzkistenGesamtKosten() != null) {
            kosten += getHolzkistenGesamtKosten();
        }
        if (getVerpackungGesamtKosten() != null) {
            kosten += getVerpackungGesamtKosten();
        }
        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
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
        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getSumVarKostenList() {
        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;" + getParam().getNachsaatName() + "<br/>\n"
                + "+ Dünger<br/>\n"
                + "+ Pflanzenschutz<br/>\n"
                + "+ Variable Maschinenkosten<br/>\n"
                + "+ Lohnkosten für " + getSaisonAkName()
                + "<br/>\n"
                + "+ Hagelversicherung<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Frischmarktpreise";
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        return "N-Fixierung von Buschbohnen: 0.3 kg/dt<br />\n"
                + "(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        // Returning false disables the plot-size and basic-data section for bush beans.
        return false;
    }
}

/*
 * Computes the economic and greenhouse-gas figures for one hop-growing scenario from a
 * HopfenParamIn bean, overriding hooks of the inherited field-crop calculator. Every getter works
 * out its value afresh from param on each call and caches nothing, so getters freely call one
 * another and repeat sub-calculations. Most getters return null as soon as any input they need is
 * missing, and that null passes up through every sum built on them. AbrechnungsMethodeKz 2
 * switches revenue, the per-kg key figure and several labels from hop yield to alpha-acid yield.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HopfenParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IMultiSaatgutBerech;

import java.util.Date;

/**
 * Binds the inherited calculator to HopfenParamIn, so the param used throughout is typed as the
 * hop input bean.
 */
public class HopfenBerech extends FeldgemueseBerech<HopfenParamIn> implements
        IMultiSaatgutBerech {

    protected static final long serialVersionUID = 1L;




    /**
     * Hands the bean to the superclass and also assigns it to param; all later getters read their
     * inputs only from this one bean.
     */
    public HopfenBerech(HopfenParamIn param) {
        super(param);
        this.param = param;
    }

    /**
     * Factory used through the inherited type to build a calculator of the same kind around
     * another input bean.
     */
    @Override
    public HopfenBerech createNew(HopfenParamIn myParam) {
        return new HopfenBerech(myParam);
    }


    /**
     * Unlike the other aggregates in this class, a null part is skipped here rather than making
     * the sum null. For example, missing energy prices make getEnergieKosten null, and that cost
     * is then left out as if it were 0. The parts added here are the same ones listed in the HTML
     * text of getSumVarKostenList.
     */
    @Override
    public Double getSumVarKosten() {
        double kosten = 0D;
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        if (getSaatgutKostenGesamt() != null) {
            kosten += getSaatgutKostenGesamt();
        }

        if (getDuengerKostenGesamt() != null) {
            kosten += getDuengerKostenGesamt();
        }
        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }
        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }
        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }
        if (getAufleitDrahtKosten() != null) {
            kosten += getAufleitDrahtKosten();
        }
        if (getWasserKosten() != null) {
            kosten += getWasserKosten();
        }
        if (getEnergieKosten() != null) {
            kosten += getEnergieKosten();
        }
        if (getKostenVerpackungUndGebuehren() != null) {
            kosten += getKostenVerpackungUndGebuehren();
        }
        if (getBeitraegeSteuernBeratung() != null) {
            kosten += getBeitraegeSteuernBeratung();
        }
        if (getVersicherungsKosten() != null) {
            kosten += getVersicherungsKosten();
        }
        if (param.getWildSchutzKosten() != null) {
            kosten += param.getWildSchutzKosten();
        }
        if (param.getGeruestreparaturKosten() != null) {
            kosten += param.getGeruestreparaturKosten();
        }
        // Rounded to one decimal only after all parts have been added, so rounding differences of
        // the parts can add up in the total.
        return MathHelper.round(kosten, 1);
    }

    /**
     * Fixed HTML that explains the formula of getSumVarKosten. The labour line includes the
     * seasonal-worker label from getSaisonAkName, and the list has to be changed together with
     * that method.
     */
    @Override
    public String getSumVarKostenList() {

        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Saatgut Begrünung<br/>\n"
                + "+ Dünger<br/>\n"
                + "+ Pflanzenschutz<br/>\n"
                + "+ Aufleitdraht<br/>\n"
                + "+ Wasser<br/>\n"
                + "+ Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                + "+ Lohnkosten für "
                + getSaisonAkName()
                + "<br/>\n"
                + "+ Energiekosten<br/>\n"
                + "+ Verpackung und Gebühren<br/>\n"
                + "+ Beiträge, Steuern, Beratung<br/>\n"
                + "+ Versicherungen<br/>\n"
                + "+ Wildschutzmaßnahmen<br/>\n"
                + "+ Gerüstreparatur<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }


    /**
     * Alpha-acid yield is Ertrag times the content given as a percentage; for example 2000 × 13 /
     * 100 = 260.0. It is null if either input is missing.
     */
    public Double getAlphaSaeureErtrag() {
        if (param.getAlphaSaeureGehalt() == null) {
            return null;
        }

        if (param.getErtrag() == null) {
            return null;
        }

        return MathHelper.round(param.getErtrag() * (param
                .getAlphaSaeureGehalt() / 100D), 1);
    }

    /**
     * Returns fixed HTML for the extra footer. The mailto anchor is opened and closed by two
     * inline script blocks around plain text, so with scripting turned off the text is shown
     * without a link.
     */
    @Override
    public String getZusaetzlicheFooterInfo() {
        return "Ansprechpartner Treibhausgasbewertung: Erika Beispiel, Max Muster, Dr. Petra Probe<br/>"
                + "Tel.: 01234 5678-100 • E-Mail: "
                + "<script type=\"text/javascript\">\n"
                + "a=\"thg.\";\n"
                + "b=\"kontakt\";\n"
                + "c=\"agrarinstitu\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"agrarinstitut\";\n"
                + "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n"
                + "thg.kontakt@agrarinstitut.example\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"</a>\");</script>\n"
                + "<br/>\n";
    }

    /**
     * Returns the fixed HTML placed before the footer; the institute line is wrapped in an anchor
     * that inline script writes, in the same way as getZusaetzlicheFooterInfo.
     */
    @Override
    public String getZusaetzlicheFooterInfoPre() {
        return "Jonas Probe, Lena Muster\n"
                + "<br/>\n"
                + "Agrarforschungszentrum Musterstadt<br/>\n"
                + "<script type=\"text/javascript\">\n"
                + "a=\"acker\";\n"
                + "b=\"kunde\";\n"
                + "c=\"agrarinstitu\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"agrarinstitut\";\n"
                + "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n"
                + "Institut für Pflanzenbau und Pflanzenzüchtung\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"</a>\");</script>\n"
                + "<br/>\n"
                + "Tel.: 01234 567-400 • Fax: 01234 567-402\n"
                + "<br/><br/>\n";
    }

    /**
     * Share of the price that comes from free-market hops, with the share given in percent; for
     * example a price of 8.00 and a share of 30 give 2.40.
     */
    public Double getMarktPreisFreiHopfenAnteil() {
        if (param.getAnteilFreiHopfen() == null) {
            return null;
        }

        if (param.getPreisFreiHopfen() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisFreiHopfen()
                * (param.getAnteilFreiHopfen() / 100D), 2);
    }

    /**
     * Share of the price that comes from contract hops; for example a price of 6.00 and a share of
     * 70 give 4.20.
     */
    public Double getMarktPreisVertragsHopfenAnteil() {
        if (param.getAnteilVertragsHopfen() == null) {
            return null;
        }

        if (param.getPreisVertragsHopfen() == null) {
            return null;
        }

        return MathHelper.round(param.getPreisVertragsHopfen()
                * (param.getAnteilVertragsHopfen() / 100D), 2);
    }

    /**
     * Mixed price, the sum of both weighted shares; with the examples above it is 2.40 + 4.20 =
     * 6.60. The code does not check that the two shares add up to 100, so shares of 30 and 30
     * would simply give a lower price.
     */
    @Override
    public Double getMarktPreis() {
        if (getMarktPreisFreiHopfenAnteil() == null) {
            return null;
        }

        if (getMarktPreisVertragsHopfenAnteil() == null) {
            return null;
        }

        return MathHelper.round(getMarktPreisFreiHopfenAnteil()
                + getMarktPreisVertragsHopfenAnteil(), 2);
    }

    /**
     * The break-even price that the inherited code reads and writes is the contract-hop price, so
     * changing it moves only the contract part of getMarktPreis.
     */
    @Override
    public Double getVkDeckenderPreis() {
        return param.getPreisVertragsHopfen();
    }

    /**
     * Writes straight into the input bean, so every later getter that uses the contract price sees
     * the new value.
     */
    @Override
    public void setVkDeckenderPreis(Double newPrice) {
        param.setPreisVertragsHopfen(newPrice);
    }

    @Override
    public Double getBergungsErtrag() {
        // Turns the yield into the unit per 100; the heating-oil emissions use it per that unit.
        // Without Ertrag the result is null.
        if (param.getErtrag() == null) {
            return null;
        }
        return MathHelper.round(param.getErtrag() / 100D, 2);
    }

    /**
     * Main-crop revenue is the mixed price times either the alpha-acid yield or the hop yield,
     * depending on the billing method; a missing billing method gives null.
     */
    @Override
    public Double getHauptFruchtLeistung() {

        if (getMarktPreis() == null) {
            return null;
        }

        if (param.getAbrechnungsMethodeKz() == null) {
            return null;
        }

        // Method 2 bills by alpha acid: a price of 6.60 × 260.0 kg gives 1716.0.
        if (param.getAbrechnungsMethodeKz() == 2) {

            if (getAlphaSaeureErtrag() == null) {
                return null;
            }

            return MathHelper
                    .round(getMarktPreis() * getAlphaSaeureErtrag(), 1);
        }
        // Any other method value bills by hop yield: 6.60 × 2000 gives 13200.0.
        if (param.getErtrag() == null) {
            return null;
        }

        return MathHelper.round(getMarktPreis() * param.getErtrag(), 1);
    }


    /**
     * Revenue from selling chopped bine is quantity times price; it becomes part of
     * getMarktLeistung, so a null here makes that result null as well.
     */
    public Double getRebenhaeckselVerkaufserloes() {
        if (param.getRebenhaeckselErtrag() == null) {
            return null;
        }

        if (param.getRebenhaeckselPreis() == null) {
            return null;
        }

        return MathHelper.round(param.getRebenhaeckselErtrag()
                * param.getRebenhaeckselPreis(), 1);
    }


    /**
     * The need is Ertrag/100 times the per-unit removal, plus the bine quantity times its own
     * removal rate. For example 2000/100 × 4 + 10 × 5 = 130.0. All four inputs are required, so
     * without bine data the result is null even when a yield is given.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2O() {

        if (param.getErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfK2OUsed() == null) {
            return null;
        }

        if (param.getRebenhaeckselErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfK2ORebenhaecksel() == null) {
            return null;
        }

        return MathHelper.round((param.getErtrag() / 100)
                * param.getDuengerBedarfK2OUsed()
                + param.getRebenhaeckselErtrag()
                * param.getDuengerBedarfK2ORebenhaecksel(), 1);
    }

    /**
     * Same formula as for K2O, using the P2O5 removal rates of hops and of chopped bine.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5() {

        if (param.getErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfP2O5Used() == null) {
            return null;
        }

        if (param.getRebenhaeckselErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfP2O5Rebenhaecksel() == null) {
            return null;
        }

        return MathHelper.round((param.getErtrag() / 100)
                * param.getDuengerBedarfP2O5Used()
                + param.getRebenhaeckselErtrag()
                * param.getDuengerBedarfP2O5Rebenhaecksel(), 1);
    }

    /**
     * Same formula as for K2O, using the nitrogen removal rates of hops and of chopped bine.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfN() {

        if (param.getErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfNUsed() == null) {
            return null;
        }

        if (param.getRebenhaeckselErtrag() == null) {
            return null;
        }

        if (param.getDuengerBedarfNRebenhaecksel() == null) {
            return null;
        }

        return MathHelper.round((param.getErtrag() / 100)
                * param.getDuengerBedarfNUsed()
                + param.getRebenhaeckselErtrag()
                * param.getDuengerBedarfNRebenhaecksel(), 1);
    }

    /**
     * Adds the P surcharge when one is given; with no surcharge, the rounded need is returned
     * unchanged.
     */
    public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagOhneAbschlag() {

        if (getDuengerNachEntzugGesamtBedarfP2O5() == null) {
            return null;
        }

        if (param.getDuengerZuschlagP() != null) {
            return MathHelper.round(getDuengerNachEntzugGesamtBedarfP2O5()
                    + param.getDuengerZuschlagP(), 1);
        } else {
            return getDuengerNachEntzugGesamtBedarfP2O5();
        }

    }

    /**
     * Adds the K surcharge when one is given; with no surcharge, the rounded need is returned
     * unchanged.
     */
    public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlagOhneAbschlag() {

        if (getDuengerNachEntzugGesamtBedarfK2O() == null) {
            return null;
        }

        if (param.getDuengerZuschlagK() != null) {
            return MathHelper.round(getDuengerNachEntzugGesamtBedarfK2O()
                    + param.getDuengerZuschlagK(), 1);
        } else {
            return getDuengerNachEntzugGesamtBedarfK2O();
        }
    }

    /**
     * Volume of a round wire times steel density: Staerke/2000 turns a diameter in mm into a
     * radius in m, so with Laenge in metres the result is in kg.
     */
    public Double getAufleitDrahtGewicht() {

        if (param.getDrahtStaerke() == null) {
            return null;
        }

        if (param.getDrahtLaenge() == null) {
            return null;
        }

        if (param.getDrahtAnzahl() == null) {
            return null;
        }
        // Dichte von Stahl in kg/m³
        final double spezGewicht = 7850;
        // For example, Staerke 1.2, Laenge 7 and Anzahl 3000 give 0.0006² × π ≈ 1.131e-6 m², ×
        // 21000 ≈ 0.02375 m³, × 7850 ≈ 186.4, which rounds to 186 kg.
        return MathHelper.round((((param.getDrahtStaerke() / 2000)
                * (param.getDrahtStaerke() / 2000) * 3.141592)
                * param.getDrahtLaenge() * param.getDrahtAnzahl())
                * spezGewicht, 0);
    }

    /**
     * DrahtKosten is a price per 100 kg of wire; for example 150 × 186 / 100 = 279.0.
     */
    public Double getAufleitDrahtKosten() {
        if (param.getDrahtKosten() == null) {
            return null;
        }

        if (getAufleitDrahtGewicht() == null) {
            return null;
        }

        return MathHelper.round(
                param.getDrahtKosten() * getAufleitDrahtGewicht() / 100D, 1);
    }

    /**
     * Either water cost alone is enough, and the other one is returned as it is without rounding;
     * the result is null only when both are missing.
     */
    public Double getWasserKosten() {
        if (param.getWasserBewaesserung() == null) {
            return param.getWasserPflanzenSchutz();
        }

        if (param.getWasserPflanzenSchutz() == null) {
            return param.getWasserBewaesserung();
        }

        return MathHelper.round(param.getWasserBewaesserung()
                + param.getWasserPflanzenSchutz(), 1);
    }

    /**
     * Heating-oil need per dt. Kz 1 adds the generator's oil to the oil used for drying, and any
     * other non-null Kz uses the drying oil only; without a Kz the result is null.
     */
    public Double getHeizOelBedarfJeDt() {
        if (param.getStromAggregatKz() == null) {
            return null;
        }

        if (param.getStromAggregatKz() == 1
                && param.getStromHeizOelBedarfAggregat() == null) {
            return null;
        }

        if (param.getStromHeizOelBedarfTrocknung() == null) {
            return null;
        }

        // For example, generator oil 3.0 plus drying oil 25.0 gives 28.0 per dt.
        if (param.getStromAggregatKz() == 1) {
            return MathHelper.round(param.getStromHeizOelBedarfAggregat()
                    + param.getStromHeizOelBedarfTrocknung(), 1);
        } else {
            return MathHelper.round(param.getStromHeizOelBedarfTrocknung(), 1);
        }

    }

    /**
     * Scales the per-dt need by Ertrag/100; for example 28.0 × 2000/100 = 560.0.
     */
    public Double getHeizOelBedarf() {

        Double hopfenJeDt = getHeizOelBedarfJeDt();

        if (hopfenJeDt == null) {
            return null;
        }

        if (param.getErtrag() == null) {
            return null;
        }

        return MathHelper.round(hopfenJeDt * (param.getErtrag() / 100D), 1);
    }

    /**
     * Heating-oil cost is the total oil need times its price; it is null when the price, the need
     * or the yield is missing.
     */
    public Double getHeizOelKosten() {

        if (param.getStromHeizOelPreis() == null) {
            return null;
        }

        Double heizOel = getHeizOelBedarf();

        if (heizOel == null) {
            return null;
        }

        return MathHelper.round(heizOel * param.getStromHeizOelPreis(), 1);
    }

    /**
     * Public-grid power is required, while irrigation power is optional; without the irrigation
     * value the public value is returned unrounded.
     */
    public Double getStromBedarf() {

        if (param.getStromBedarfOeffentlich() == null) {
            return null;
        }

        if (param.getStromBedarfBewaesserung() == null) {
            return param.getStromBedarfOeffentlich();
        }

        return MathHelper.round(param.getStromBedarfOeffentlich()
                + param.getStromBedarfBewaesserung(), 1);
    }

    /**
     * Power cost is the power need times the price per unit.
     */
    public Double getStromKosten() {

        if (getStromBedarf() == null) {
            return null;
        }

        if (param.getStromPreis() == null) {
            return null;
        }

        return MathHelper
                .round(getStromBedarf() * param.getStromPreis(), 1);
    }

    /**
     * Both the heating-oil cost and the power cost are required. A null here drops the whole
     * energy cost from getSumVarKosten, because that sum skips null parts.
     */
    public Double getEnergieKosten() {

        if (getHeizOelKosten() == null) {
            return null;
        }

        if (getStromKosten() == null) {
            return null;
        }

        return MathHelper
                .round(getHeizOelKosten() + getStromKosten(), 1);
    }

    /**
     * Number of sacks, rounded up so that any remainder fills one more sack: 2000 / 60 = 33.3
     * gives 34. A sack weight of 0 makes the quotient infinite, and the int cast then gives
     * Integer.MAX_VALUE.
     */
    public Integer getAnzahlSaecke() {

        if (param.getVerpackSackGewicht() == null) {
            return null;
        }

        if (param.getErtrag() == null) {
            return null;
        }

        return (int) Math.ceil(param.getErtrag()
                / param.getVerpackSackGewicht());
    }

    /**
     * Packaging cost is the number of sacks times the price per sack; the sack count is also used
     * for the certificate cost and for the packaging emissions.
     */
    public Double getVerpackungKosten() {
        if (getAnzahlSaecke() == null) {
            return null;
        }

        if (param.getVerpackSackPreis() == null) {
            return null;
        }

        return MathHelper.round(getAnzahlSaecke()
                * param.getVerpackSackPreis(), 1);
    }

    /**
     * The seal fee is charged per Ertrag/100; for example a fee of 2.50 × 20 gives 50.00.
     */
    public Double getSiegelGebuehrenKosten() {

        if (param.getErtrag() == null) {
            return null;
        }

        if (param.getSiegelGebuehren() == null) {
            return null;
        }

        return MathHelper.round(param.getSiegelGebuehren()
                * (param.getErtrag() / 100D), 2);
    }

    /**
     * The origin-certificate cost is charged per sack, using the same rounded-up sack count as the
     * packaging cost.
     */
    public Double getHerkunfsBestaetigungKosten() {
        if (getAnzahlSaecke() == null) {
            return null;
        }

        if (param.getHerkunftbest() == null) {
            return null;
        }

        return MathHelper
                .round(param.getHerkunftbest() * getAnzahlSaecke(), 2);
    }

    /**
     * All three fee parts are required; if any one is null, this whole item drops out of
     * getSumVarKosten.
     */
    public Double getKostenVerpackungUndGebuehren() {
        if (getVerpackungKosten() == null) {
            return null;
        }

        if (getSiegelGebuehrenKosten() == null) {
            return null;
        }

        if (getHerkunfsBestaetigungKosten() == null) {
            return null;
        }

        return MathHelper.round(getVerpackungKosten()
                + getSiegelGebuehrenKosten() + getHerkunfsBestaetigungKosten(), 2);
    }

    /**
     * Adds six fees, taxes and advisory items, and all six must be present, so leaving one of them
     * blank removes the whole item from the variable costs.
     */
    public Double getBeitraegeSteuernBeratung() {
        if (param.getBeitragHopfPflanzVerbandHaller() == null) {
            return null;
        }

        if (param.getBeitragHopfenring() == null) {
            return null;
        }

        if (param.getBeitragGesellschaft() == null) {
            return null;
        }

        if (param.getBodenuntersuchung() == null) {
            return null;
        }

        if (param.getBeratung() == null) {
            return null;
        }

        if (param.getSpezTax() == null) {
            return null;
        }

        return MathHelper.round(param.getBeitragHopfPflanzVerbandHaller()
                + param.getBeitragGesellschaft()
                + param.getBodenuntersuchung() + param.getBeitragHopfenring()
                + param.getBeratung() + param.getSpezTax(), 2);
    }

    /**
     * Adds the fire, hail and storm premiums, and all three must be present.
     */
    public Double getVersicherungsKosten() {

        if (param.getVersPraemieFeuer() == null) {
            return null;
        }

        if (param.getVersPraemieHagel() == null) {
            return null;
        }

        if (param.getVersPraemieSturm() == null) {
            return null;
        }

        return MathHelper.round(param.getVersPraemieFeuer()
                + param.getVersPraemieHagel() + param.getVersPraemieSturm(), 1);
    }

    /**
     * The getters from here on pass each VAT field of this crop to the inherited full or simple
     * text formatter.
     */
    public String getWasserMwstText() {
        return getMwstText(param.getWasserMwst());
    }

    public String getWasserMwstTextSimple() {
        return getMwstTextSimple(param.getWasserMwst());
    }

    public String getWildSchutzKostenMwstTextSimple() {
        return getMwstTextSimple(param.getWildSchutzKostenMwst());
    }

    public String getWildSchutzKostenMwstText() {
        return getMwstText(param.getWildSchutzKostenMwst());
    }

    public String getGeruestreparaturKostenMwstTextSimple() {
        return getMwstTextSimple(param.getGeruestreparaturKostenMwst());
    }

    public String getGeruestreparaturKostenMwstText() {
        return getMwstText(param.getGeruestreparaturKostenMwst());
    }

    public String getDrahtKostenMwstText() {
        return getMwstText(param.getDrahtKostenMwst());
    }

    public String getDrahtKostenMwstTextSimple() {
        return getMwstTextSimple(param.getDrahtKostenMwst());
    }

    public String getBeitragHopfenringMwstText() {
        return getMwstText(param.getBeitragHopfenringMwst());
    }

    public String getBeitragHopfenringMwstTextSimple() {
        return getMwstTextSimple(param.getBeitragHopfenringMwst());
    }

    public String getStromHeizOelPreisMwstText() {
        return getMwstText(param.getStromHeizOelPreisMwst());
    }

    public String getStromHeizOelPreisMwstTextSimple() {
        return getMwstTextSimple(param.getStromHeizOelPreisMwst());
    }

    public String getStromPreisMwstText() {
        return getMwstText(param.getStromPreisMwst());
    }

    public String getStromPreisMwstTextSimple() {
        return getMwstTextSimple(param.getStromPreisMwst());
    }

    public String getVerpackSackPreisMwstText() {
        return getMwstText(param.getVerpackSackPreisMwst());
    }

    public String getVerpackSackPreisMwstTextSimple() {
        return getMwstTextSimple(param.getVerpackSackPreisMwst());
    }

    public String getSiegelGebuehrenMwstText() {
        return getMwstText(param.getSiegelGebuehrenMwst());
    }

    public String getSiegelGebuehrenMwstTextSimple() {
        return getMwstTextSimple(param.getSiegelGebuehrenMwst());
    }

    public String getBeratungMwstText() {
        return getMwstText(param.getBeratungMwst());
    }

    public String getBeratungMwstTextSimple() {
        return getMwstTextSimple(param.getBeratungMwst());
    }

    public String getBodenuntersuchungMwstText() {
        return getMwstText(param.getBodenuntersuchungMwst());
    }

    public String getBodenuntersuchungMwstTextSimple() {
        return getMwstTextSimple(param.getBodenuntersuchungMwst());
    }


    /**
     * Yield divided by 100 and rounded to two decimals; getWeiterKennzahlFestFaktor multiplies it
     * back by 100.
     */
    public Double getErtragDtHa() {
        if (param.getErtrag() == null) {
            return null;
        }

        return MathHelper.round(param.getErtrag() / 100D, 2);
    }

    /**
     * Marketable quantity per hectare, used as the divisor for the per-kg key figure, after taking
     * off the sales-loss percentage.
     */
    @Override
    public Double getWeiterKennzahlFestFaktor() {
        // With alpha-acid billing, 260.0 and a loss of 5 give 260 × 0.95 = 247.0. Otherwise a
        // yield of 2000 gives 20.00 × 100 × 0.95 = 1900.0.
        if (param.getAbrechnungsMethodeKz() == 2) {
            return (getAlphaSaeureErtrag()) * (1 - (param.getVerkaufVerlustAnteil() / 100));
        }

        return (getErtragDtHa() * 100D) * (1 - (param.getVerkaufVerlustAnteil() / 100));
    }


    @Override
    public String getSonstigeMarktfaehigeLeistungenText() {
        return "<p>Eine sonstige marktfähige Leistung könnte beispielsweise der Verkauf von Schnittfechser sein.</p>";
    }


    /**
     * Fixed cut-off date built from an integer date literal and handed to the inherited price
     * display.
     */
    @Override
    public Date getOldestPreisWieWantToShow() {
        return DateHelper.convertIntDateToDate(20061231);
    }

    /**
     * Source label that the inherited price display shows next to market prices.
     */
    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: eigene Berechnungen";
    }

    /**
     * Cost of one plant-protection measure is the cost per pass times the number of passes. Both
     * lists are read at the same index, so the count list must be at least as long as the cost
     * list.
     */
    public Double getPflanzschutzKostenEineBehandlung(int aktBehandlung) {

        if (param.getPflanzenSchutzKosten().get(aktBehandlung).getValue() == null) {
            return null;
        }

        if (param.getAnzahlPflanzenSchutzBehandlung().get(aktBehandlung) == null) {
            return null;
        }

        return MathHelper.round(param
                .getPflanzenSchutzKosten().get(aktBehandlung).getValue()
                * param.getAnzahlPflanzenSchutzBehandlung().get(aktBehandlung), 1);
    }

    /**
     * Adds up the measures one by one, skipping any measure whose cost or count is missing, and
     * returns null only when no measure could be costed. For example, 40 × 3 + 25 × 2 = 170.0.
     */
    @Override
    public Double getPflanzschutzKosten() {

        if (param.getPflanzenSchutzKosten() == null) {
            return null;
        }

        if (param.getAnzahlPflanzenSchutzBehandlung() == null) {
            return null;
        }

        Double summe = null;
        // The loop bound is the size of the cost list, so extra entries in the count list are
        // ignored.
        for (int aktBehandlung = 0; aktBehandlung != param
                .getPflanzenSchutzKosten().size(); aktBehandlung++) {
            if (getPflanzschutzKostenEineBehandlung(aktBehandlung) != null) {
                if (summe == null) {
                    summe = getPflanzschutzKostenEineBehandlung(aktBehandlung);
                } else {
                    summe = summe + getPflanzschutzKostenEineBehandlung(aktBehandlung);
                }

            }
        }

        // A null sum here means that not a single measure had both a cost and a count.
        if (summe == null) {
            return null;
        }

        return MathHelper.round(summe, 1);
    }


    /**
     * The three constants below are only returned to the inherited code; nothing in this class
     * reads them.
     */
    @Override
    protected double getAkzeptierterFehlerIntervalSchachtel() {
        return 0.55;
    }

    @Override
    protected double getAkzeptierterFehlerIntervalSchachtelNachSteps() {
        return 150;
    }

    @Override
    protected int getMaxStepsIntervalschachtelIteration() {
        return 40;
    }


    /**
     * Describes how the per-kg figure is divided; the divisor is the value from
     * getWeiterKennzahlFestFaktor.
     */
    @Override
    public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
        return "Deckungsbeitrag je ha / marktfähiger Ertrag je ha (in kg)";
    }

    @Override
    public String getArbeitGesamtText() {
        return "Der Gesamt-AKh-Bedarf je " + getBetrachtungsEinheitKurz()
                + " wird im Modul "
                + "\"Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
    }

    @Override
    public String getSonstigeKostenText() {
        return "Sonstige variable Kosten können z. B. für eine Ernteausfallversicherung anfallen.";
    }

    /**
     * The heading follows the billing method, in the same way as getWeiterKennzahlFestFaktor does.
     */
    @Override
    public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
        if (param.getAbrechnungsMethodeKz() == 2) {
            return "Deckungsbeitrag je kg Alphasäure";
        }
        return "Deckungsbeitrag je kg Hopfen";
    }

    /**
     * Display name made of the process name and the hop variety; alpha-acid billing adds a suffix
     * so the two billing methods can be told apart.
     */
    @Override
    public String getExtBezeichnung() {

        if (param.getAbrechnungsMethodeKz() == 2) {
            return param.getVerfahrensName() + "<br/>" + param.getCurHopfenSorteName() + " (Alphasäure)";
        }
        return param.getVerfahrensName() + "<br/>" + param.getCurHopfenSorteName();
    }

    /**
     * Gives a value only under alpha-acid billing and null for every other billing method.
     */
    public Double getAlphaSaeureGehaltForUebersicht() {
        if (param.getAbrechnungsMethodeKz() != 2) {
            return null;
        }

        return param.getAlphaSaeureGehalt();
    }


    public Double getAlphaSaeureErtragForUebersicht() {
        if (param.getAbrechnungsMethodeKz() != 2) {
            return null;
        }

        return getAlphaSaeureErtrag();
    }

    /**
     * Label for the yield used in marketing, chosen by the same billing-method test.
     */
    public String getVermarktungsErtragsMethode() {
        if (param.getAbrechnungsMethodeKz() == 2) {
            return "Alphasäurenertrag";
        }
        return "Hopfenertrag";
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/kg";
    }


    /**
     * Machine labour hours of temporary outside staff times their hourly wage, rounded to two
     * decimals.
     */
    @Override
    public Double getArbeitLohnkostenTempFremdMasch() {

        if (param.getArbeitsAufwandMaschTempFremd() == null) {
            return null;
        }

        if (param.getArbeitsStundenlohnTempFremd() == null) {
            return null;
        }

        return MathHelper.round(param.getArbeitsAufwandMaschTempFremd()
                * param.getArbeitsStundenlohnTempFremd(), 2);
    }


    @Override
    public String getMaschinenKostenFussnoteHtml() {
        return "<p>\n" +
                "<sup>1)</sup> Vorgabewerte beziehen sich auf 100 % Minerald&uuml;ngung." +
                "</p>\n";
    }



    /**
     * Cover-crop seed data come from the defaults of the current plant; without a seed Kz or
     * defaults the factor is null.
     */
    public Double getTreibhausSaatgutEmissionsfaktor() {
        if (param.getSaatgutKz() == null) {
            return null;
        }

        if (param.getSaatgutDefaultsForCurPflanze() == null) {
            return null;
        }

        return param.getSaatgutDefaultsForCurPflanze()
                .getTreibhausSaatgutEmmissionsfaktor();
    }

    /**
     * Emissions from the seed itself, the factor times the amount of seed.
     */
    public Double getTreibhausSaatgutEmissionenDurchSaatgut() {
        if (getTreibhausSaatgutEmissionsfaktor() == null) {
            return null;
        }

        if (param.getSaatgutMenge() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausSaatgutEmissionsfaktor()
                * param.getSaatgutMenge(), 1);
    }

    /**
     * Nitrogen content of root residues, taken from the same seed defaults and guarded in the same
     * way.
     */
    public Double getTreibhausNgehaltWurzelrueckstaende() {

        if (param.getSaatgutKz() == null) {
            return null;
        }

        if (param.getSaatgutDefaultsForCurPflanze() == null) {
            return null;
        }

        return param.getSaatgutDefaultsForCurPflanze()
                .getTreibhausNgehaltWurzelrueckstaende();
    }

    /**
     * Product of the direct-emission conversion and the root-residue nitrogen content, rounded to
     * three decimals.
     */
    public Double getTreibhausWurzelTmZuCo2UmrechFaktor() {
        if (param.getTreibhausUmrechDirektEmissionen() == null) {
            return null;
        }

        if (param.getSaatgutDefaultsForCurPflanze()
                .getTreibhausNgehaltWurzelrueckstaende() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausUmrechDirektEmissionen()
                * param.getSaatgutDefaultsForCurPflanze()
                .getTreibhausNgehaltWurzelrueckstaende(), 3);
    }

    /**
     * Root nitrogen emissions are the nitrogen content times the direct conversion times the root
     * dry matter.
     */
    public Double getTreibhausNinWurzel() {
        if (getTreibhausNgehaltWurzelrueckstaende() == null) {
            return null;
        }

        if (getTreibhausTmWurzelrueckstaendeKg() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausNgehaltWurzelrueckstaende()
                * param.getTreibhausUmrechDirektEmissionen()
                * getTreibhausTmWurzelrueckstaendeKg(), 1);
    }

    /**
     * Dry-matter yield of the cover crop; both dry-matter contents are required, even though only
     * one of them is used.
     */
    public Double getTreibhausTmErtragBegruen() {

        if (param.getTreibhausFmErtragBegruen() == null) {
            return null;
        }

        if (param.getTreibhausTmGehaltWurzelrueckstaendeRaps() == null) {
            return null;
        }
        if (param.getTreibhausTmGehaltWurzelrueckstaendeRoggen() == null) {
            return null;
        }

        if (param.getSaatgutMenge() == null) {
            return null;
        }

        // A seed amount of 0 or less means no cover crop, so 0 is returned and the values built on
        // it become 0 instead of null.
        if (param.getSaatgutMenge() <= 0) {
            return 0D;
        }

        // Seed Kz 7 and 11 use the rye content and every other Kz uses the rape content; for
        // example 150 × 100 × 0.15 = 2250.
        if (param.getSaatgutKz() != 7
                && param.getSaatgutKz() != 11) {
            return MathHelper.round(param.getTreibhausFmErtragBegruen()
                    * 100D
                    * param.getTreibhausTmGehaltWurzelrueckstaendeRaps(), 0);
        } else {
            return MathHelper.round(param.getTreibhausFmErtragBegruen()
                    * 100D
                    * param.getTreibhausTmGehaltWurzelrueckstaendeRoggen(), 0);

        }

    }

    /**
     * Nitrogen in the by-product is its nitrogen content times the cover crop's dry-matter yield,
     * rounded to whole units.
     */
    public Double getTreibhausSaatgutNimNebenprodukt() {
        if (getTreibhausNgehaltNebenprodukt() == null) {
            return null;
        }

        if (getTreibhausTmErtragBegruen() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausNgehaltNebenprodukt()
                * getTreibhausTmErtragBegruen(), 0);
    }

    /**
     * Nitrogen content of the by-product, taken from the seed defaults.
     */
    public Double getTreibhausNgehaltNebenprodukt() {

        if (param.getSaatgutKz() == null) {
            return null;
        }

        if (param.getSaatgutDefaultsForCurPflanze() == null) {
            return null;
        }

        return param.getSaatgutDefaultsForCurPflanze()
                .getTreibhausNgehaltNebenprodukt();
    }

    /**
     * Root residue dry matter, the dry-matter yield scaled by the root-to-yield ratio; with ratio
     * 0.5 the example above gives 1125.
     */
    @Override
    public Double getTreibhausTmWurzelrueckstaendeKg() {

        if (param.getTreibhausFmErtragBegruen() == null) {
            return null;
        }

        if (param.getTreibhausTmGehaltWurzelrueckstaendeRaps() == null) {
            return null;
        }

        if (param.getTreibhausTmGehaltWurzelrueckstaendeRoggen() == null) {
            return null;
        }

        if (param.getTreibhausVerhaeltnisWurzelrueckstaendeZuErtrag() == null) {
            return null;
        }

        if (param.getSaatgutMenge() == null) {
            return null;
        }

        if (param.getSaatgutMenge() <= 0) {
            return 0D;
        }

        // The rye or rape choice follows the same Kz 7 and 11 test as getTreibhausTmErtragBegruen,
        // so the two methods must be kept in step.
        if (param.getSaatgutKz() != 7
                && param.getSaatgutKz() != 11) {
            return MathHelper.round(param.getTreibhausFmErtragBegruen()
                    * 100D
                    * param.getTreibhausVerhaeltnisWurzelrueckstaendeZuErtrag()
                    * param.getTreibhausTmGehaltWurzelrueckstaendeRaps(), 0);
        } else {
            return MathHelper.round(param.getTreibhausFmErtragBegruen()
                    * 100D
                    * param.getTreibhausVerhaeltnisWurzelrueckstaendeZuErtrag()
                    * param.getTreibhausTmGehaltWurzelrueckstaendeRoggen(), 0);

        }
    }

    /**
     * Direct seed emissions are the by-product nitrogen plus the root nitrogen emissions.
     */
    public Double getTreibhausSaatgutDirekteEmissionen() {
        if (getTreibhausSaatgutNimNebenprodukt() == null) {
            return null;
        }

        if (getTreibhausNinWurzel() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausSaatgutNimNebenprodukt()
                + getTreibhausNinWurzel(), 0);
    }

    /**
     * Nitrogen base for the indirect emissions: root dry matter times its nitrogen content, plus
     * the dry-matter yield times the by-product content divided by the direct conversion.
     */
    public Double getTreibhausSaatgutNimNebenproduktUndWurzel() {

        if (getTreibhausTmWurzelrueckstaendeKg() == null) {
            return null;
        }

        if (getTreibhausNgehaltWurzelrueckstaende() == null) {
            return null;
        }

        if (getTreibhausTmErtragBegruen() == null) {
            return null;
        }

        if (getTreibhausNgehaltNebenprodukt() == null) {
            return null;
        }

        if (param.getTreibhausUmrechDirektEmissionen() == null) {
            return null;
        }

        return MathHelper.round((getTreibhausTmWurzelrueckstaendeKg()
                * getTreibhausNgehaltWurzelrueckstaende())
                + (getTreibhausTmErtragBegruen() * (getTreibhausNgehaltNebenprodukt() / param
                .getTreibhausUmrechDirektEmissionen())), 1);
    }

    /**
     * Indirect emissions are that nitrogen base times the leaching conversion factor.
     */
    public Double getTreibhausSaatgutIndirekteEmissionen() {

        if (getTreibhausSaatgutNimNebenproduktUndWurzel() == null) {
            return null;
        }

        if (param.getTreibhausUmrechIndirektEmissionenAuswasch() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausSaatgutNimNebenproduktUndWurzel()
                * param.getTreibhausUmrechIndirektEmissionenAuswasch(), 1);

    }

    /**
     * Seed emissions in total are the seed itself plus the direct and the indirect emissions; a
     * missing part gives null, and the total is rounded to whole units.
     */
    public Double getTreibhausSaatgutEmissionen() {

        if (getTreibhausSaatgutEmissionenDurchSaatgut() == null) {
            return null;
        }

        if (getTreibhausSaatgutDirekteEmissionen() == null) {
            return null;
        }

        if (getTreibhausSaatgutIndirekteEmissionen() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausSaatgutEmissionenDurchSaatgut()
                + getTreibhausSaatgutDirekteEmissionen()
                + getTreibhausSaatgutIndirekteEmissionen(), 0);
    }


    /**
     * The greened area counts only when a cover crop is sown; a seed amount of 0 or less gives 0,
     * so no CO2 binding is credited.
     */
    public Double getTreibhausHumusaufbauBegruenungsflaeche() {
        if (param.getTreibhausHumusaufbauBegruenungsflaeche() == null) {
            return null;
        }

        if (param.getSaatgutMenge() == null) {
            return null;
        }

        if (param.getSaatgutMenge() <= 0) {
            return 0D;
        }

        return param
                .getTreibhausHumusaufbauBegruenungsflaeche();
    }

    /**
     * CO2 binding is the area times the sequestration rate times the conversion factor.
     */
    @Override
    public Double getTreibhausHumusaufbauCo2Bindung() {

        if (getTreibhausHumusaufbauBegruenungsflaeche() == null) {
            return null;
        }

        if (param.getTreibhausHumusaufbauSequestierungsrate() == null) {
            return null;
        }

        if (param.getTreibhausHumusaufbauUmrechnungsfaktor() == null) {
            return null;
        }

        return MathHelper.round(
                getTreibhausHumusaufbauBegruenungsflaeche()
                        * param.getTreibhausHumusaufbauSequestierungsrate()
                        * param.getTreibhausHumusaufbauUmrechnungsfaktor(), 0);
    }


    /**
     * CO2 of one plant-protection measure is the CO2 per pass times the number of passes, reading
     * both lists at the same index.
     */
    public Double getTreibhausPflanzenschutzCo2ForMassnahmeIdx(int idx) {
        if (param.getTreibHausCo2JeBehandlung().get(idx) == null) {
            return null;
        }

        if (param.getAnzahlPflanzenSchutzBehandlung().get(idx) == null) {
            return null;
        }

        return MathHelper.round(
                param.getTreibHausCo2JeBehandlung().get(idx)
                        * param.getAnzahlPflanzenSchutzBehandlung().get(idx), 2);
    }

    /**
     * Whole-number version used in the emission totals, so each part is rounded before it is
     * added.
     */
    @Override
    public Double getTreibhausPflanzenschutzCo2GesamtRound0() {
        Double summe = getTreibhausPflanzenschutzCo2Gesamt();

        if (summe == null) {
            return null;
        }

        return MathHelper.round(summe, 0);
    }

    /**
     * The loop runs over the CO2 list, skips null measures and returns null only when none of them
     * could be computed.
     */
    @Override
    public Double getTreibhausPflanzenschutzCo2Gesamt() {
        Double summe = null;
        for (int i = 0; i != param.getTreibHausCo2JeBehandlung().size(); i++) {
            if (getTreibhausPflanzenschutzCo2ForMassnahmeIdx(i) != null) {
                if (summe == null) {
                    summe = getTreibhausPflanzenschutzCo2ForMassnahmeIdx(i);
                } else {
                    summe += getTreibhausPflanzenschutzCo2ForMassnahmeIdx(i);
                }
            }
        }

        if (summe == null) {
            return null;
        }

        return MathHelper.round(summe, 1);
    }


    /**
     * CO2 of the wire is the factor per kg times the wire weight from getAufleitDrahtGewicht.
     */
    public Double getTreibhausAufleitdrahtCo2() {

        if (param.getTreibhausDrahtKgZuCo2() == null) {
            return null;
        }

        if (getAufleitDrahtGewicht() == null) {
            return null;
        }

        return MathHelper.round(
                param.getTreibhausDrahtKgZuCo2() * getAufleitDrahtGewicht(), 1);
    }

    /**
     * Rounds to whole units for the totals; null passes through.
     */
    public Double getTreibhausAufleitdrahtCo2Round0() {
    	Double value = getTreibhausAufleitdrahtCo2(); 
        if (value == null) {
        	return null;
        }
    	return MathHelper.round(value, 0);
    }
    
    /**
     * Timber, steel and diesel emissions below describe one whole trellis;
     * getTreibhausGeruestCo2EmissionJeJahr charges only a yearly share of them.
     */
    public Double getTreibhausGeruestHolzCo2Emission() {
        if (param.getTreibhausHolzKgZuCo2() == null) {
            return null;
        }

        if (param.getTreibhausGeruestHolzgewicht() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausHolzKgZuCo2()
                * param.getTreibhausGeruestHolzgewicht(), 0);
    }

    public Double getTreibhausGeruestStahlCo2Emission() {
        if (param.getTreibhausStahlKgZuCo2() == null) {
            return null;
        }

        if (param.getTreibhausGeruestStahlgewicht() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausStahlKgZuCo2()
                * param.getTreibhausGeruestStahlgewicht(), 0);
    }

    /**
     * Diesel is counted twice, once for its production and once for burning it, using the same
     * consumption value.
     */
    public Double getTreibhausGeruestDieselCo2HerstellungEmission() {
        if (param.getTreibhausDieselLiterZuCo2Herstellung() == null) {
            return null;
        }

        if (param.getTreibhausGeruestDieselverbrauch() == null) {
            return null;
        }

        return MathHelper.round((param
                .getTreibhausDieselLiterZuCo2Herstellung() * param
                .getTreibhausGeruestDieselverbrauch()), 0);
    }

    public Double getTreibhausGeruestDieselCo2VerbrennungEmission() {
        if (param.getTreibhausDieselLiterZuCo2Verbrennung() == null) {
            return null;
        }

        if (param.getTreibhausGeruestDieselverbrauch() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausDieselLiterZuCo2Verbrennung()
                * param.getTreibhausGeruestDieselverbrauch(), 0);
    }

    /**
     * Both diesel parts are required.
     */
    public Double getTreibhausGeruestDieselCo2Emission() {

        if (getTreibhausGeruestDieselCo2HerstellungEmission() == null) {
            return null;
        }

        if (getTreibhausGeruestDieselCo2VerbrennungEmission() == null) {
            return null;
        }

        return MathHelper.round(
                getTreibhausGeruestDieselCo2HerstellungEmission()
                        + getTreibhausGeruestDieselCo2VerbrennungEmission(), 0);
    }

    /**
     * Emissions per trellis are the diesel, steel and timber parts added together, rounded to
     * whole units.
     */
    public Double getTreibhausGeruestCo2EmissionJeGeruest() {
        if (getTreibhausGeruestDieselCo2Emission() == null) {
            return null;
        }

        if (getTreibhausGeruestStahlCo2Emission() == null) {
            return null;
        }

        if (getTreibhausGeruestHolzCo2Emission() == null) {
            return null;
        }

        return MathHelper
                .round(getTreibhausGeruestDieselCo2Emission()
                        + getTreibhausGeruestStahlCo2Emission()
                        + getTreibhausGeruestHolzCo2Emission(), 0);
    }

    /**
     * Yearly share is the repair percentage of the whole trellis; for example 5000 × 2 / 100 =
     * 100.0.
     */
    public Double getTreibhausGeruestCo2EmissionJeJahr() {

        if (getTreibhausGeruestCo2EmissionJeGeruest() == null) {
            return null;
        }

        if (param.getTreibhausGeruestProzentGeruestreparatur() == null) {
            return null;
        }

        return MathHelper
                .round(getTreibhausGeruestCo2EmissionJeGeruest()
                        * param.getTreibhausGeruestProzentGeruestreparatur()
                        / 100D, 1);
    }

    public Double getTreibhausGeruestCo2EmissionJeJahrRound0() {
    	Double value = getTreibhausGeruestCo2EmissionJeJahr(); 
        if (value == null) {
        	return null;
        }
    	return MathHelper.round(value, 0);
    }

    /**
     * Unlike getWasserKosten, both water quantities are required here.
     */
    public Double getTreibhausWasserGesamt() {
        if (param.getTreibhausWasserBewaesserung() == null) {
            return null;
        }

        if (param.getTreibhausWasserPflanzenschutz() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausWasserPflanzenschutz()
                + param.getTreibhausWasserBewaesserung(), 1);
    }

    /**
     * Water CO2 is the factor per m³ times the total water quantity.
     */
    public Double getTreibhausWasserCo2Emissionen() {
        if (param.getTreibhausWasserM3ZuCo2() == null) {
            return null;
        }

        if (getTreibhausWasserGesamt() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausWasserM3ZuCo2()
                * getTreibhausWasserGesamt(), 1);
    }

    public Double getTreibhausWasserCo2EmissionenRound0() {
    	Double value = getTreibhausWasserCo2Emissionen(); 
        if (value == null) {
        	return null;
        }
    	return MathHelper.round(value, 0);
    }
    
    /**
     * Packaging CO2 is the factor times the weight of one sack times the rounded-up sack count.
     */
    public Double getTreibhausVerpackungenEmisionen() {

        if (param.getTreibhausPolypropylenZuCo2() == null) {
            return null;
        }

        if (param.getTreibhausGewichtVerpackungssack() == null) {
            return null;
        }

        if (getAnzahlSaecke() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausPolypropylenZuCo2()
                * param.getTreibhausGewichtVerpackungssack()
                * getAnzahlSaecke(), 1);
    }

    public Double getTreibhausVerpackungenEmisionenRound0() {
    	Double value = getTreibhausVerpackungenEmisionen(); 
        if (value == null) {
        	return null;
        }
    	return MathHelper.round(value, 0);
    }
    
    /**
     * Sums nine parts that are each rounded to whole units first, and any missing part makes the
     * total null. Only this one total draws on the seed emissions as a whole, the fertiliser CO2,
     * the machine diesel and the full energy emissions.
     */
    @Override
    public Double getTreibhausGesamtEmisionen() {
    	if (getTreibhausSaatgutEmissionen() == null) {
    		return null;
    	}
    	
    	if (getTreibhausDuengerSummeCo2() == null) {
    		return null;
    	}
    	
    	if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausAufleitdrahtCo2Round0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausGeruestCo2EmissionJeJahrRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausWasserCo2EmissionenRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausDieselMaschinenCo2EmissionRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausEnergieEmisionenRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausVerpackungenEmisionenRound0() == null) {
    		return null;
    	}
    	
        return MathHelper.round(getTreibhausSaatgutEmissionen()
                + getTreibhausDuengerSummeCo2()
                + getTreibhausPflanzenschutzCo2GesamtRound0()
                + getTreibhausAufleitdrahtCo2Round0()
                + getTreibhausGeruestCo2EmissionJeJahrRound0()
                + getTreibhausWasserCo2EmissionenRound0()
                + getTreibhausDieselMaschinenCo2EmissionRound0()
                + getTreibhausEnergieEmisionenRound0()
                + getTreibhausVerpackungenEmisionenRound0(), 0);
    }



    /**
     * Upstream emissions from making inputs only: it takes the seed itself and not its direct or
     * indirect emissions, mineral fertiliser production, diesel and heating oil production without
     * burning, and power.
     */
    @Override
    public Double getTreibhausWeiterHerstellungBetriebsmittelEmissionen() {
    	
    	if (getTreibhausSaatgutEmissionenDurchSaatgut() == null) {
    		return null;
    	}
    	
    	if (getTreibhausSummeCo2HerstellungMineralduenger() == null) {
    		return null;
    	}
    	
    	if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausAufleitdrahtCo2Round0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausGeruestCo2EmissionJeJahrRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausWasserCo2EmissionenRound0() == null) {
    		return null;
    	}
    	
    	if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) {
    		return null;
    	}
    	
    	if (getTreibhausHeizoelHerstellungCo2Emission() == null) {
    		return null;
    	}
    	
    	if (getTreibhausEnergieStromEmisionen() == null) {
    		return null;
    	}
    	
    	if (getTreibhausVerpackungenEmisionenRound0() == null) {
    		return null;
    	}
    	
    	// The power part is added here unrounded, so the final rounding to whole units also takes
    	// in its decimals.
    	return MathHelper.round(getTreibhausSaatgutEmissionenDurchSaatgut()
                + getTreibhausSummeCo2HerstellungMineralduenger()
                + getTreibhausPflanzenschutzCo2GesamtRound0()
                + getTreibhausAufleitdrahtCo2Round0()
                + getTreibhausGeruestCo2EmissionJeJahrRound0()
                + getTreibhausWasserCo2EmissionenRound0()
                + getTreibhausDieselVerfahrenHerstellungCo2Emission()
                + getTreibhausHeizoelHerstellungCo2Emission()
                + getTreibhausEnergieStromEmisionen()
                + getTreibhausVerpackungenEmisionenRound0(), 0);
    	
    }

    /**
     * Total emissions divided by the alpha-acid yield, no matter which billing method is chosen.
     */
    public Double getTreibhausWeiterEmissionJeKgAlphasaeure() {

        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getAlphaSaeureErtrag() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausGesamtEmisionen()
                / getAlphaSaeureErtrag(), 1);
    }

    /**
     * Adds the chopped-bine revenue to the inherited market revenue; if either is missing the
     * result is null.
     */
    @Override
    public Double getMarktLeistung() {

        if (super.getMarktLeistung() == null) {
            return null;
        }

        if (getRebenhaeckselVerkaufserloes() == null) {
            return null;
        }

        return MathHelper.round(getRebenhaeckselVerkaufserloes() + super.getMarktLeistung(), 1);
    }


    /**
     * Per-dt oil need times getBergungsErtrag times the production factor. The unrounded per-dt
     * value is used here instead of getHeizOelBedarf.
     */
    public Double getTreibhausHeizoelHerstellungCo2Emission() {
        if (getHeizOelBedarfJeDt() == null) {
            return null;
        }
        if (getBergungsErtrag() == null) {
            return null;
        }
        if (param.getTreibhausHeizoelHerstellungLiterZuCo2() == null) {
            return null;
        }
        return MathHelper.round(getHeizOelBedarfJeDt() * getBergungsErtrag()
                * param.getTreibhausHeizoelHerstellungLiterZuCo2(), 1);
    }

    /**
     * Same base as the production emissions, but multiplied by the burning factor.
     */
    public Double getTreibhausHeizoelVerbrennungCo2Emission() {
        if (getHeizOelBedarfJeDt() == null) {
            return null;
        }

        if (getBergungsErtrag() == null) {
            return null;
        }

        if (param.getTreibhausHeizoelVerbrennungLiterZuCo2() == null) {
            return null;
        }

        return MathHelper.round(getHeizOelBedarfJeDt() * getBergungsErtrag()
                * param.getTreibhausHeizoelVerbrennungLiterZuCo2(), 1);
    }

    /**
     * Production plus burning of heating oil, rounded to whole units.
     */
    public Double getTreibhausEnergieHeizoelEmisionen() {

        if (getTreibhausHeizoelHerstellungCo2Emission() == null) {
            return null;
        }

        if (getTreibhausHeizoelVerbrennungCo2Emission() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausHeizoelHerstellungCo2Emission() +
                getTreibhausHeizoelVerbrennungCo2Emission(), 0);
    }

    /**
     * Power emissions are the power need times the domestic grid factor; the upstream total uses
     * this value too.
     */
    public Double getTreibhausEnergieStromEmisionen() {

        if (getStromBedarf() == null) {
            return null;
        }

        if (param.getTreibhausStromInlandKwhZuCo2() == null) {
            return null;
        }

        return MathHelper.round(getStromBedarf()
                * param.getTreibhausStromInlandKwhZuCo2(), 1);
    }

    /**
     * Power plus heating oil emissions; both are required.
     */
    public Double getTreibhausEnergieEmisionen() {
        if (getTreibhausEnergieStromEmisionen() == null) {
            return null;
        }

        if (getTreibhausEnergieHeizoelEmisionen() == null) {
            return null;
        }

        return MathHelper
                .round(getTreibhausEnergieStromEmisionen()
                        + getTreibhausEnergieHeizoelEmisionen(), 1);
    }
    
    /**
     * Whole-number version used in getTreibhausGesamtEmisionen.
     */
    public Double getTreibhausEnergieEmisionenRound0() {
    	Double value = getTreibhausEnergieEmisionen(); 
        if (value == null) {
        	return null;
        }
    	return MathHelper.round(value, 0);
    }    

    /**
     * Total emissions divided by the hop yield, rounded to two decimals; for example 4000 / 2000 =
     * 2.00.
     */
    public Double getTreibhausWeiterEmissionJeKgHopfen() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        return MathHelper.round(getTreibhausGesamtEmisionen() / param.getErtrag(), 2);
    }


    /**
     * Fixed HTML that explains the bounds and the sources of the greenhouse-gas assessment.
     */
    @Override
    public String getTreibhausSektionText() {
        return "<p>\n"
                + "Die <span class=\"FatFont\">Systemgrenzen der THG-Bewertung Hopfen</span> sind wie folgt gesetzt: Die Bewertung erfolgt\n"
                + "für Ertragshopfen im gewählten Betrachtungszeitraum und endet nach der Ernte und mit der Verpackung und Einlagerung des \n"
                + "getrockneten Hopfens. Die Anlage und Pflege des Junghopfens wird analog zur ökonomischen Betrachtung nicht \n"
                + "berücksichtigt. Es werden die THG-Emissionen der Hopfenproduktion sowie die vorgelagerten THG-Emissionen aus der\n"
                + "Herstellung der eingesetzten Betriebsmittel berücksichtigt. \t\n"
                + "</p>\n"
                + "<p>\n"
                + "<span class=\"FatFont\">Hinweis:</span> Die THG-Bewertung trifft bei Düngung nach Nährstoffabfuhr die Annahme,\n"
                + "dass rein mineralisch gedüngt wird. Bitte unter Variable Kosten - Düngung die Berechnungsmethode \n"
                + "\"Tatsächlich ausgebrachte Düngemittel\" auswählen und vervollständigen, wenn organische Düngemittel \n"
                + "(Bsp.: Rebenhäckselrücklieferung) eingesetzt werden bzw. Sie eine Berechnung mit den tatsächlich angewendeten Düngemittel vornehmen möchten!\n"
                + "</p>\n"
                + "<p>\n"
                + "Grundsätzliche Informationen zur Treibhausgasbewertung im Rahmen des AFZ Klima-Checks\n"
                + "finden Sie im Merkblatt\n"
                + "<a href=\"/idb/images/Klimacheck_Landwirtschaft_Moeglichkeiten_und_Grenzen_DS_AR_VK.pdf\" target=\"_new\">Klimacheck Landwirtschaft – Möglichkeiten und Grenzen</a>.\n"
                + "</p>\n"
                + "<p>\n"
                + "Quellen für verwendete Emissionsfaktoren:\n"
                + "Erklärung CO<sub>2</sub>-Äq. bezogen auf GWP 100 nach IPCC <span class=\"FatFont\">2021</span> (geändert am 14.09.2023 auf \"2021\").\n"
                + "</p>\t\n"
                + "<p>\n"
                + "Ansprechpartner: Erika Beispiel, Max Muster, Dr. Petra Probe (E-Mail: <a href=\"mailto:thg.kontakt@agrarinstitut.example\">thg.kontakt@agrarinstitut.example</a>, Tel.: 01234 5678-100).\n"
                + "</p>\n";
    }

    /**
     * Dry matter counted for the balance is given only for the first produced feed component; an
     * empty or null list gives 0.
     */
    @Override
    public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId) {
        if (param.getProduzierteFutterKomponenten() == null
                || param.getProduzierteFutterKomponenten().isEmpty()) {
            return 0D;
        }

        // Any other id gives 0. For a match, 1000 dry matter with a loss of 10 gives 1000 × 0.9 =
        // 900.00.
        if (futMitId == param.getProduzierteFutterKomponenten().get(0).getKomponenteKz()) {
            return MathHelper.round(
                    getTrockenMasseFeldErtrag() * (1.0 - param.getAnteilVerlust() / 100.0), 2);
        } else {
            return 0D;
        }
    }

    /**
     * Fixed section number that the inherited greenhouse-gas code reads.
     */
    @Override
    public int getThgBetriebSektion() {
        return 1;
    }

    /**
     * Returns the full seed emissions total from getTreibhausSaatgutEmissionen.
     */
    @Override
    public Double getThEmissionenSaatgut() {
        return getTreibhausSaatgutEmissionen();
    }

    /**
     * Residue CO2 is fixed at 0 for hops.
     */
    @Override
    public Double getTreibhausRueckstaendeCo2() {
        return 0D;
    }

    /**
     * Always false for this calculator.
     */
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

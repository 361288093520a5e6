/*
 * Computes the economics of firewood processing on top of the crop-production base calculation:
 * the starting-material cost with optional VAT, the sum of variable costs, circulating capital and
 * its interest, fixed and imputed cost totals, heating-oil equivalents and per-kWh figures. The
 * calculations read inputs from the param bean inherited from the superclass and call one another
 * in chains; for example getUmlaufKapital uses getSumVarKosten, which uses
 * getAusgangsMaterialKosten, which uses getAusgangsMaterialMwstKosten. Single-value getters return
 * null as soon as a required input is null, while the sum getters skip null parts. Other overrides
 * return fixed texts, flags and the unit "Rm", and subclasses must supply getProduktName.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.BrennholzParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;

/**
 * The bound T extends BrennholzParamIn<T>, so param exposes the firewood getters such as
 * getScheitHolzPreis, getHeizWert and getTrockKosten that the methods below use.
 */
public abstract class BrennholzBerech<T extends BrennholzParamIn<T>> extends PflanzenBauBerech<T> {

    protected static final long serialVersionUID = 1L;

    public BrennholzBerech(T params) {
        super(params);
    }

    /**
     * @return the text for heizOelDifferenzMwst
     */
    public String getHeizOelDifferenzMwstText() {
        // Formats the heating-oil difference VAT rate with the base-class getMwstText helper; the
        // Simple variant below uses getMwstTextSimple.
        return getMwstText(param.getHeizOelDifferenzMwst());
    }

    /**
     * @return the simple text for heizOelDifferenzMwst
     */
    public String getHeizOelDifferenzMwstTextSimple() {
        return getMwstTextSimple(param.getHeizOelDifferenzMwst());
    }

    public String getAusgangsMaterialMwstText() {
        return getMwstText(param.getAusgangsMaterialMwst());
    }

    public String getAusgangsMaterialMwstTextSimple() {
        return getMwstTextSimple(param.getAusgangsMaterialMwst());
    }

    /**
     * @return the getScheitHolzPreis
     */
    @Override
    public Double getHauptFruchtLeistung() {
        // Hptfrucht-Leist = Scheitholz-Preis
        return param.getScheitHolzPreis();
    }

    /**
     * In net display mode this returns 0 rather than null, so the gross cost and the sums keep
     * working; otherwise it is price × rate / 100 rounded to 2 decimals, e.g. 50 at 7 % gives 3.5.
     */
    public Double getAusgangsMaterialMwstKosten() {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            return 0D; // gar nicht anzeigen
        } else {
            if (param.getAusgangsMaterialMwst() == null) {
                return null;
            }
            if (param.getAusgangsMaterialPreis() == null) {
                return null;
            }
            return MathHelper.round(param.getAusgangsMaterialPreis() * (param.getAusgangsMaterialMwst() / 100D), 2);
        }
    }

    /**
     * In net mode the raw net price is returned and may be null; otherwise VAT is added to the net
     * price, e.g. 50 + 3.5 = 53.5, and either part being null gives null.
     */
    public Double getAusgangsMaterialKosten() {
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            // nur Nettoeintrag
            return param.getAusgangsMaterialPreis();
        } else {
            if (param.getAusgangsMaterialPreis() == null) {
                return null;
            }
            if (getAusgangsMaterialMwstKosten() == null) {
                return null;
            }
            return MathHelper.round(param.getAusgangsMaterialPreis() + getAusgangsMaterialMwstKosten(), 2);
        }
    }

    @Override
    public Double getSumVarKosten() {
        // Starts at 0 and adds only the non-null parts, so the result is never null; rounded to 1
        // decimal.
        double kosten = 0;
        if (getAusgangsMaterialKosten() != null) {
            kosten += getAusgangsMaterialKosten();
        }
        if (getVariableMaschinenKosten() != null) {
            kosten += getVariableMaschinenKosten();
        }
        if (getArbeitLohnkostenTempFremd() != null) {
            kosten += getArbeitLohnkostenTempFremd();
        }
        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }
        if (param.getTrockKosten() != null) {
            kosten += param.getTrockKosten();
        }
        return MathHelper.round(kosten, 1);
    }

    @Override
    public String getSumVarKostenList() {
        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;" + "Kosten Ausgangsmaterial<br/>\n"
                + "+ Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                + "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
                + "+ Trocknung<br/>"
                + "+ Sonstige variable Kosten<br/>"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    @Override
    public Double getVkInvest3SumJeInvestEinh() {
        // A fixed 0, so no third investment sum per investment unit ever contributes for firewood.
        return 0D;
    }

    @Override
    public String getVkUnterhaltText1() {
        return "Unterhalt:";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, "
                + "sonstige Betriebsversicherungen, berechnet jeweils anteilig auf das Produktionsverfahren.";
    }

    @Override
    public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
        return false; // Sonderfall: keine Umrechnung der Investitions- in Betrachtungseinheit
    }

    @Override
    public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
        // The factor is the reciprocal of the turnovers per year, e.g. 4 turnovers give 0.25.
        return 1D / param.getVkUmlaeufeJeJahr();
    }

    @Override
    public Double getVkUmlaufZinsansatz() {
        if (getUmlaufKapital() == null) {
            return null;
        }
        if (param.getVkUmlaufZinsansatzProz() == null) {
            return null;
        }
        if (param.getVerfahrensDauer() == null) {
            return null;
        }
        // Interest = capital × rate / 100 × duration in months / 12, e.g. 1000 × 0.05 × 6 / 12 =
        // 25.0.
        return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100) * (param.getVerfahrensDauer() / 12D), 2);
    }

    @Override
    public Double getUmlaufKapital() {
        //Zwischenschlussdarstellungen
        //      Ausgangsmaterial (beschafft)
        if (getSumVarKosten() == null) {
            return null;
        }
        if (getAusgangsMaterialKosten() == null) {
            return null;
        }
        // The starting material counts in full and the other variable costs at half, e.g. sum 300
        // and material 200 give (300 − 200) / 2 + 200 = 250.0.
        return MathHelper.round((getSumVarKosten() - getAusgangsMaterialKosten()) / 2 + getAusgangsMaterialKosten(), 2);
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        // Stays null until the first non-null part is found, so an all-null input yields a null
        // sum; each part is rounded to 1 decimal before it is added.
        Double result = null;
        if (param.getVkHypothetischFremdMehrKost() != null) {
            result = MathHelper.round(param.getVkHypothetischFremdMehrKost(), 1);
        }
        if (getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
            if (result == null) {
                result = MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
            } else {
                result += MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
            }
        }
        if (param.getVkMietePacht() != null) {
            if (result == null) {
                result = MathHelper.round(param.getVkMietePacht(), 1);
            } else {
                result += MathHelper.round(param.getVkMietePacht(), 1);
            }
        }
        if (getVkLohnKostenFestEntlohnt() != null) {
            if (result == null) {
                result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            } else {
                result += MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            }
        }
        if (param.getVkSonstFest() != null) {
            if (result == null) {
                result = MathHelper.round(param.getVkSonstFest(), 1);
            } else {
                result += MathHelper.round(param.getVkSonstFest(), 1);
            }
        }
        // The rounded parts are added up and the total is then rounded to 2 decimals.
        return MathHelper.round(result, 2);
    }

    public Double getHeizoelAequivOhneWirkungsgrad() {
        if (param.getHeizWert() == null) {
            return null;
        }
        if (param.getHeizWertHeizoel() == null) {
            return null;
        }
        // Ratio of the wood heating value to the oil heating value, e.g. 1500 / 10 = 150.0.
        return MathHelper.round(param.getHeizWert() / param.getHeizWertHeizoel(), 1);
    }

    public Double getHeizoelAequivMitWirkungsgrad() {
        if (param.getWirkGradDiffHeizAnlage() == null) {
            return null;
        }
        if (getHeizoelAequivOhneWirkungsgrad() == null) {
            return null;
        }
        // Reduces the equivalent by the efficiency difference in percent, e.g. 150 × (1 − 10 /
        // 100) = 135.0.
        return MathHelper.round(getHeizoelAequivOhneWirkungsgrad() * (1D - (param.getWirkGradDiffHeizAnlage() / 100)), 1);
    }

    public Double getHeizoelAequivPreis() {
        if (param.getHeizWert() == null) {
            return null;
        }
        if (param.getInvestDifferenzHeizAnlage() == null) {
            return null;
        }
        if (param.getHeizOelPreis() == null) {
            return null;
        }
        if (getHeizoelAequivMitWirkungsgrad() == null) {
            return null;
        }
        // Equivalent × oil price minus heating value × investment difference, e.g. 135 × 0.8 −
        // 1500 × 0.01 = 108 − 15 = 93.0.
        return MathHelper.round(getHeizoelAequivMitWirkungsgrad() * param.getHeizOelPreis() - param.getHeizWert() * param.getInvestDifferenzHeizAnlage(), 1);
    }

    public Double getVerkaufsPreisjeKwh() {
        if (param.getHeizWert() == null) {
            return null;
        }
        if (param.getScheitHolzPreis() == null) {
            return null;
        }
        // Price divided by heating value, scaled by 100, e.g. 90 / 1500 × 100 = 6.0.
        return MathHelper.round((param.getScheitHolzPreis() / param.getHeizWert()) * 100D, 2);
    }

    public Double getVollkostenjeKwh() {
        if (param.getHeizWert() == null) {
            return null;
        }
        if (getVollkosten() == null) {
            return null;
        }
        // Same scaling as getVerkaufsPreisjeKwh, but applied to the base-class full costs instead
        // of the log price.
        return MathHelper.round((getVollkosten() / param.getHeizWert()) * 100D, 2);
    }

    public Double getBrennholzBedarfKwh() {
        if (param.getPrimaerEnergieBedarf() == null) {
            return null;
        }
        if (param.getBeheizteFlaeche() == null) {
            return null;
        }
        if (param.getNutzungsGradHeizanlage() == null) {
            return null;
        }
        // Demand × heated area divided by the efficiency as a fraction, rounded to a whole number,
        // e.g. 100 × 150 / 0.8 = 18750.
        return MathHelper.round((param.getPrimaerEnergieBedarf() * param.getBeheizteFlaeche()) / (param.getNutzungsGradHeizanlage() / 100D), 0);
    }

    public Double getBrennholzBedarfRm() {
        if (getBrennholzBedarfKwh() == null) {
            return null;
        }
        if (param.getHeizWert() == null) {
            return null;
        }
        // Converts the kWh need into "Rm" by dividing by the heating value, e.g. 18750 / 1500 =
        // 12.5.
        return MathHelper.round(getBrennholzBedarfKwh() / param.getHeizWert(), 1);
    }

    public Double getKostenBrennholz() {
        if (getBrennholzBedarfRm() == null) {
            return null;
        }
        if (param.getScheitHolzPreis() == null) {
            return null;
        }
        // Need in "Rm" × log price, e.g. 12.5 × 90 = 1125.0.
        return MathHelper.round(getBrennholzBedarfRm() * param.getScheitHolzPreis(), 1);
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Rm";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Rm";
    }

    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        return false;
    }

    /**
     * Each concrete firewood calculation supplies its own product name.
     */
    public abstract String getProduktName();

    @Override
    public String getPraemienInklText() {
        return "";
    }

    @Override
    public Double getVkAnsaetze() {
        // Builds the sum the same way as getVkFestkostenOhneAnsaetze, over the capital-interest,
        // circulating-interest and unpaid-labour amounts, so all three being null gives a null
        // sum.
        Double value = null;
        if (getVkZinsansatzJeBetrEinhUndJahr() != null) {
            value = MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr(), 1);
        }
        if (getVkUmlaufZinsansatz() != null) {
            if (value == null) {
                value = MathHelper.round(getVkUmlaufZinsansatz(), 1);
            } else {
                value += MathHelper.round(getVkUmlaufZinsansatz(), 1);
            }
        }
        if (getVkLohnAnsatzNichtEntlohnt() != null) {
            if (value == null) {
                value = MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
            } else {
                value += MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
            }
        }
        return MathHelper.round(value, 2);
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dr. Max Beispiel, Paul Muster";
    }

    @Override
    public String getSaisonAkName() {
        return "Aushilfs-Arbeitskräfte";
    }

    @Override
    public String getSonstigeKostenText() {
        return "<p>Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht berücksichtigt wurden, können Sie diese hier eintragen.</p>";
    }

    @Override
    public boolean isOhneSchlaggroesse() {
        return true;
    }

    @Override
    public boolean isGesamtArbeitFromMaschinen() {
        return true;
    }

    @Override
    public int getUmstellungsplanerSektion() {
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }

    @Override
    public Double getVkDeckenderPreis() {
        // The covering price maps onto the log price, so setVkDeckenderPreis below writes straight
        // into param and changes every value built from getScheitHolzPreis.
        return param.getScheitHolzPreis();
    }

    @Override
    public void setVkDeckenderPreis(Double d) {
        param.setScheitHolzPreis(d);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/Rm";
    }

    @Override
    public String getExtBezeichnungFo() {
        // Inserts a hyphen-and-space break into the name for FO output; the name is unchanged
        // unless it contains exactly "Scheitholzaufbereitung".
        return getExtBezeichnungNoHtml().replace("Scheitholzaufbereitung", "Scheitholz- aufbereitung");
    }

    @Override
    public Double getUebersichtSonstVarKosten() {
        return param.getSonstKost();
    }

    @Override
    public Double getVkAkhNichtEntlohnt() {
        // Unpaid hours are the permanent work hours minus the paid hours, e.g. 20 − 5 = 15.0; if
        // no paid hours are entered, all hours count as unpaid.
        if (getWeitereArbeitenStaendigAkh() == null) {
            return null;
        }
        if (param.getVkLohnFestAkh() == null) {
            return getWeitereArbeitenStaendigAkh();
        }
        return MathHelper.round(getWeitereArbeitenStaendigAkh() - param.getVkLohnFestAkh(), 2);
    }

    @Override
    public Double getArbeitLohnkostenTempFremdMasch() {
        if (param.getArbeitsAufwandMaschTempFremd() == null) {
            return null;
        }
        if (param.getArbeitsStundenlohnTempFremd() == null) {
            return null;
        }
        // Temporary machine-work hours × hourly wage, rounded to 2 decimals, e.g. 10 × 15 = 150.0.
        return MathHelper.round(param.getArbeitsAufwandMaschTempFremd() * param.getArbeitsStundenlohnTempFremd(), 2);
    }

    @Override
    public String getArbeitGesamtText() {
        return "Der Gesamt-AKh-Bedarf je " + getBetrachtungsEinheitKurz() + " wird im Modul "
                + "\"Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
    }

    @Override
    public String getBetriebsUebersichtEinheit() {
        return null;
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return "Deckungsbeitrag";
    }
}

/*
 * Adapts the grassland silage calculation to grass cobs made by drying wilted grass. Yields are
 * chained: field dry mass before losses is cut by field losses to give wilted dry mass, which
 * gives wilted fresh mass and, after drying losses, the field dry mass. Drying and transport costs
 * are the per-unit rates times the fresh mass field yield and are added to the inherited variable
 * costs. Fertiliser demand by removal uses the wilted dry mass. Silo, silage additive and bale
 * handling are switched off, and changing the production target has no effect.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GrasCobsParamIn;

/**
 * <p>
 * GrasCobsBerech
 * </p>
 */
public class GrasCobsBerech
        extends GpsGruenlandBerech<GrasCobsParamIn> {

    protected static final long serialVersionUID = 1L;

    public GrasCobsBerech(final GrasCobsParamIn params) {
        super(params);
    }

    @Override
    public GrasCobsBerech createNew(final GrasCobsParamIn params) {
        return new GrasCobsBerech(params);
    }

    /**
     * Tax texts for drying come from the drying VAT parameter through the shared formatters.
     */
    @Override
    public String getTrockMwstText() {
        return getMwstText(param.getTrockMwst());
    }

    @Override
    public String getTrockMwstTextSimple() {
        return getMwstTextSimple(param.getTrockMwst());
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Cobs frei Lager";
    }

    @Override
    public String getProduktPflanzeLabel() {
        return "Cobs ab Lager";
    }

    @Override
    public String getMarktPreisExplain() {
        final StringBuilder ret = new StringBuilder();
        ret.append(
                "<p>Für Grascobs gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann (zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>");

        return ret.toString();
    }

    @Override
    public String getMarktPreisExplainXslFo() {
        final StringBuilder ret = new StringBuilder();
        ret.append(
                "<fo:block space-before.optimum=\"3mm\">Für Grascobs gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>");

        return ret.toString();
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Grascobs";
    }

    /**
     * No silo is used for cobs, which also hides the silage additive below.
     */
    @Override
    public boolean getKeinSiloVerwendet() {
        return true;
    }

    @Override
    public boolean getSiliermittelSichtbar() {
        return false;
    }

    /**
     * Target 2 names the fresh mass yield delivered to the store and target 3 the yield sold from
     * the store; a null or any other target gives no name.
     */
    @Override
    public String getVermarktungsErtragName() {
        if (param.getProdZielProdukt() == null) {
            return null;
        }
        if (param.getProdZielProdukt().intValue() == 2) {
            return "Frischmasseertrag Cobs frei Lager";
        }
        else if (param.getProdZielProdukt().intValue() == 3) {
            return "Frischmasseertrag Cobs ab Lager";
        }
        return null;
    }

    @Override
    public String getHauptProduktName() {
        return "Grascobs";
    }

    /**
     * Lists the cost items for display; the drying and transport line mirrors the extra term that
     * getSumVarKosten adds.
     */
    @Override
    public String getSumVarKostenList() {
        final StringBuilder ret = new StringBuilder();

        ret.append("<p>").append("\n").append(
                "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:").append("\n").append(
                "</p>").append("\n").append("&nbsp;&nbsp;&nbsp;Saatgut<br/>").append("\n")
                .append("+  D&uuml;nger<br/>").append("\n").append("+  Pflanzenschutz<br/>").append("\n")
                .append("+  Trocknung / Transport durch Genossenschaft<br/>").append("\n").append(
                        "+  Variable Maschinenkosten / Maschinenring / LU<br/>").append("\n")
                .append("+  Lohnkosten für ").append(getSaisonAkName()).append("<br/>").append("\n")
                .append("+ \tSonstige variable Kosten<br/>").append("\n")
                .append("<p>").append("\n").append(
                        "= <span class=\"FatFont\">Summe der variablen Kosten</span>")
                .append("\n").append("</p>").append("\n");
        return ret.toString();
    }

    /**
     * Null drying or transport costs make the whole sum null rather than understating it. Example:
     * inherited 800.0 plus 1100.0 gives 1900.0, rounded to two places.
     */
    @Override
    public Double getSumVarKosten() {
        // Trocknungs- und Transportkosten kommen hinzu
        if (getTrockUndTranspKosten() == null) {
            return null;
        }
        return MathHelper.round(super.getSumVarKosten() + getTrockUndTranspKosten(), 2);
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Erika Mustermann, Hans Beispiel, Karl Probst, Otto Normal";
    }

    @Override
    public boolean isBallenErnteVerfahren() {
        return false;
    }

    /**
     * Harvest method 21 hides codes 64, 65 and 156, and method 22 hides 67 and 152; other codes
     * and methods go to the superclass. getErnteParamErnteVerfahren must be non-null.
     */
    @Override
    public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {
        // Maschinenarbeiten je Ernteverfahren ausblenden
        if (param.getErnteParamErnteVerfahren().intValue() == 21) {
            switch (maschArbeitKz) {
                case 64:
                case 65:
                case 156:
                    return false;
            }
        }

        if (param.getErnteParamErnteVerfahren().intValue() == 22) {
            switch (maschArbeitKz) {
                case 67:
                case 152:
                    return false;
            }
        }

        return super.isMaschinenArbeitLineVisible(maschArbeitKz);
    }

    @Override
    public String getPreisGrundlage1Text() {
        return "<br/>" + "Futter<br/>Cobs ab Lager";
    }

    @Override
    public String getPreisGrundlage2Text() {
        return null;
    }

    @Override
    public String getBallenBezeichnung() {
        return "";
    }

    @Override
    public String getKalkGrundlageHilfe() {
        return "Quelle: Angaben Bayerische Trocknungsgenossenschaften";
    }

    @Override
    public String getErrechnetPreisHilfe() {
        return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>Der vom Programm je nach Produkt und Ernteparametern vorgeschlagene Preisansatz berücksichtigt die jeweils maßgeblichen Qualitätsparameter sowie die bereits geleistete Maschinenarbeit.";
    }

    /**
     * Drying cost is the per-unit rate times the fresh mass field yield, null if either is
     * missing. Example: 3.0 times 200 gives 600.0.
     */
    public Double getTrockKosten() {
        if (param.getTrockKost() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        return MathHelper.round(param.getTrockKost() * getFrischMasseFeldErtrag(), 2);
    }

    /**
     * Transport counts both the delivery and the return trip rate. Example: (1.5 + 1.0) times 200
     * gives 500.0.
     */
    public Double getTransportKosten() {
        if (param.getTrockRueck() == null) {
            return null;
        }
        if (param.getTrockAnfuhr() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        return MathHelper.round((param.getTrockAnfuhr() + param.getTrockRueck())
                * getFrischMasseFeldErtrag(), 2);
    }

    /**
     * Null if either part is null, which in turn makes getSumVarKosten null.
     */
    public Double getTrockUndTranspKosten() {
        if (getTrockKosten() == null) {
            return null;
        }
        if (getTransportKosten() == null) {
            return null;
        }
        return MathHelper.round(getTrockKosten() + getTransportKosten(), 2);
    }

    /**
     * Removes the field-loss percentage from the dry mass yield before losses. Example: 100 with
     * 10 % losses gives 100 × 0.9 = 90.0, rounded to one place.
     */
    public Double getTrockenMasseAnwelkgutErtrag() {
        if (param.getErtragTmFeldVorFeldVerlust() == null) {
            return null;
        }
        if (param.getFeldVerluste() == null) {
            return null;
        }
        return MathHelper.round(param.getErtragTmFeldVorFeldVerlust()
                * (1 - (param.getFeldVerluste()) / 100.0), 1);
    }

    /**
     * Converts the wilted dry mass to fresh mass by dividing by the dry matter share. Example:
     * 90.0 at 35 % gives 90 / 0.35 = 257.1. A dry matter percentage of zero would divide by zero.
     */
    public Double getFrischMasseAnwelkgutErtrag() {
        if (getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }
        if (param.getTrockMassProzAnwelkgut() == null) {
            return null;
        }
        return MathHelper.round(
                getTrockenMasseAnwelkgutErtrag() / (param.getTrockMassProzAnwelkgut() / 100.0), 1);
    }

    /**
     * With target 1 the marketed yield is the wilted fresh mass; a null target gives null, and
     * other targets use the inherited yield.
     */
    @Override
    public Double getVermarktungsErtrag() {
        if (param.getProdZielProdukt() == null) {
            return null;
        }
        else if (param.getProdZielProdukt().intValue() == 1) {
            return getFrischMasseAnwelkgutErtrag();
        }
        return super.getVermarktungsErtrag();
    }

    /**
     * Field dry mass is the wilted dry mass less drying losses. Example: 90.0 with 5 % gives 85.5.
     */
    @Override
    public Double getTrockenMasseFeldErtrag() {
        if (getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }
        if (param.getTrockVerluste() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag()
                * (1 - (param.getTrockVerluste()) / 100.0), 1);
    }

    /**
     * Demand is based on the wilted dry mass, before drying losses, times the per-unit N need.
     * Example: 90.0 × 2.5 gives 225, rounded to whole units.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfN() {
        if (getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }
        if (param.getDuengerBedarfNUsed() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag()
                * param.getDuengerBedarfNUsed(), 0);
    }

    /**
     * Same scheme as nitrogen, using the K2O need per unit.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2O() {
        if (getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }
        if (param.getDuengerBedarfK2OUsed() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag()
                * param.getDuengerBedarfK2OUsed(), 0);
    }

    /**
     * Same scheme as nitrogen, using the P2O5 need per unit.
     */
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5() {
        if (getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }
        if (param.getDuengerBedarfP2O5Used() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag()
                * param.getDuengerBedarfP2O5Used(), 0);
    }

    @Override
    public String getAnwelkgutName() {
        return "Anwelkgut";
    }

    @Override
    protected Double getDefaultSiloDichtZiel() {
        return 4.5;
    }

    @Override
    public String getHauptFruchtLeistungBezeichnung() {
        return "Cobs-Verkauf";
    }

    /**
     * Deliberately empty, so a change of production target leaves the parameters untouched.
     */
    @Override
    public void changeProdZielProdukt(final Integer prodZielProdukt) {
        // unveraendert lassen
    }
}

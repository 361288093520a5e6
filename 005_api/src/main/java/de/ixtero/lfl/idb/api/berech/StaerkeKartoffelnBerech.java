package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.StaerkeKartoffelnParamIn;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

/**
 * Starch potato calculation with earth/pulp pool costs, storage, sorting and a transport subsidy
 * that depends on distance.
 */
public class StaerkeKartoffelnBerech extends KartoffelBerech<StaerkeKartoffelnParamIn> {

    protected static final long serialVersionUID = 1L;

    public StaerkeKartoffelnBerech(StaerkeKartoffelnParamIn params) {
        super(params);
    }

    /**
     * Erstellt ein neues Verfahren des jetzigen Typs mit neuen Parametern.
     */
    @Override
    public StaerkeKartoffelnBerech createNew(StaerkeKartoffelnParamIn params) {
        return new StaerkeKartoffelnBerech(params);
    }

    /**
     * Der Text bei der Zeile der Normalsortierung.
     *
     * @return Text für die Zeile.
     */
    public String getNormalSortierungText() {
        return "keine";
    }

    /**
     * Text zur Mehrwertsteuer der Erde- und Pülpepool-Kosten.
     *
     * @return Text
     */
    public String getErdePuelpePoolKostenMwstText() {
        return getMwstText(param.getErdePuelpePoolKostenMwst());
    }

    public String getErdePuelpePoolKostenMwstTextSimple() {
        return getMwstTextSimple(param.getErdePuelpePoolKostenMwst());
    }


    /**
     * Die Erdepool-Kosten je Hektar.
     *
     * @return Kosten Euro je Hektar; kann null sein.
     */
    public Double getErdePoolKostenProHa() {
        if (param.getErdePoolKosten() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        return MathHelper.round(param.getErtrag()
                * (param.getErdePoolKosten() / 100.0), 2);
    }

    /**
     * Die Pülpepool-Kosten je Hektar.
     *
     * @return Kosten Euro je Hektar; kann null sein.
     */
    public Double getPuelpePoolKostenProHa() {
        if (param.getPuelpePoolKosten() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        return MathHelper.round(param.getErtrag()
                * (param.getPuelpePoolKosten() / 100.0), 2);
    }

    /**
     * Summe aus Erde- und Pülpepool-Kosten je Hektar.
     *
     * @return Kosten Euro je Hektar; kann null sein.
     */
    public Double getErdePuelpePoolKostenProHaErrechnet() {
        // Both pool parts are needed; if either is missing, the whole sum is null, not a partial
        // one.
        if (getErdePoolKostenProHa() == null) {
            return null;
        }
        if (getPuelpePoolKostenProHa() == null) {
            return null;
        }
        // Adds the two parts, which are already rounded to two decimals.
        return MathHelper.round(getPuelpePoolKostenProHa() + getErdePoolKostenProHa(), 2);
    }


    /**
     * Die Erde- und Pülpepool-Kosten, auf eine Nachkommastelle gerundet.
     *
     * @return Kosten Euro je Hektar; kann null sein.
     */
    public Double getErdePuelpeKosten() {
        if (getErdePuelpePoolKostenProHaErrechnet() == null) {
            return null;
        }
        // Rounds the two-decimal pool sum to one decimal for the cost sum. Example: 90.35 becomes
        // 90.4.
        return MathHelper.round(getErdePuelpePoolKostenProHaErrechnet(), 1);
    }

    /**
     * Die Summe der variablen Kosten.
     */
    @Override
    public Double getSumVarKosten() {
        double kosten = 0.0;

        if (getLagerungsKosten() != null) {
            kosten += getLagerungsKosten();
        }

        // The pool costs count only if both pool parts are known.
        if (getErdePuelpeKosten() != null) {
            kosten += getErdePuelpeKosten();
        }


        if (getHagelVersicherung() != null) {
            kosten += getHagelVersicherung();
        }

        if (getPflanzschutzKosten() != null) {
            kosten += getPflanzschutzKosten();
        }


        if (param.getSonstKost() != null) {
            kosten += param.getSonstKost();
        }

        if (getSortierungsKosten() != null) {
            kosten += getSortierungsKosten();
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

    /**
     * Der "Code" für die Aufsummierung der variablen Kosten
     */
    @Override
    public String getSumVarKostenList() {
        StringBuilder code = new StringBuilder();
        code.append("<p>\n");
        code.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        code.append("</p>\n");
        code.append("&nbsp;&nbsp;&nbsp;");
        code.append(getParam().getNachsaatName());
        code.append("<br/>\n");
        code.append("+ Dünger<br/>\n");
        code.append("+ Pflanzenschutz<br/>\n");
        code.append("+ Variable Maschinenkosten<br/>\n");
        code.append("+ Lagerung<br/>\n");
        code.append("+ Erde- und Pülpepool<br/>\n");
        code.append("+ Sortierung<br/>\n");
        code.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
        code.append("+ Hagelversicherung<br/>\n");
        code.append("+ Sonstige variable Kosten<br/>\n");
        code.append("<p>\n");
        code.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        code.append("</p>\n");
        return code.toString();
    }

    /**
     * Gibt den Ertrag in Tonnen je Hektar zurück.
     *
     * @return Ertrag in t/ha; kann null sein.
     */
    public Double getErtragTHa() {
        if (param.getErtrag() == null) {
            return null;
        }
        // The yield is divided by 10 to give tonnes per hectare. Example: 450 gives 45.0.
        return MathHelper.round(param.getErtrag() / 10.0, 1);
    }

    /**
     * Gibt die Transportentfernung für den Transportkostenzuschuss zurück, errechnet aus den
     * Maschinenarbeiten.
     *
     * @return Entfernung in km; kann null sein.
     */
    public Double getTransportkostenZuschussEntfernung() {
        if (param.getMaschinenArbeiten() == null) {
            return null;
        }
        // Only machine work codes 70 and 71 add to the distance; all other codes add nothing. An
        // empty list gives 0.0.
        double kilometer = 0;
        for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
            // Each own work pass with code 70 adds 5 km. Example: 2 passes give 10 km.
            if (o.getMaschinenArbeitKz() == 70) {
                // 5 km je Arbeitsgang
                kilometer += o.getAnzahlArbeitsgaengeEigen() * 5.0;
            }
            if (o.getMaschinenArbeitKz() == 71) {
                // 10 km je Arbeitsgang
                kilometer += o.getAnzahlArbeitsgaengeEigen() * 10.0;
            }
        }
        return MathHelper.round(kilometer, 1);
    }

    /**
     * Gibt den Transportkostenzuschuss je Hektar zurück.
     *
     * @return Transportkostenzuschuss je Hektar; kann null sein.
     */
    public Double getTransportkostenZuschussJeHektar() {
        // The subsidy is the rate times the tonnes per hectare times the distance, divided by 100.
        // Example: rate 5, 45 t/ha and 10 km give 22.5.
        if (getErtragTHa() == null) {
            return null;
        }
        if (getTransportkostenZuschussEntfernung() == null) {
            return null;
        }
        if (param.getTransportkostenZuschuss() == null) {
            return null;
        }
        return MathHelper.round(param.getTransportkostenZuschuss()
                * getErtragTHa()
                * getTransportkostenZuschussEntfernung() / 100.0, 1);
    }

    /**
     * Gibt Deckungsbeitrag + nicht marktfähig + Transportkostenzuschuss zurück.
     *
     * @return Deckungsbeitrag + nicht marktfähig + Transportkostenzuschuss; kann null sein.
     */
    @Override
    public Double getDeckungsBeitragPlusNichtMarktfaehig() {
        // Each optional addition that is null is left out. With both null, the contribution margin
        // is returned unchanged and not rounded again.
        if (getDeckungsBeitrag() == null) {
            return null;
        }
        if (getTransportkostenZuschussJeHektar() == null && getSonstNichtMarktFaehigGeld() != null) {
            return MathHelper.round(getDeckungsBeitrag() + getSonstNichtMarktFaehigGeld(), 1);
        } else if (getTransportkostenZuschussJeHektar() != null && getSonstNichtMarktFaehigGeld() == null) {
            return MathHelper.round(getDeckungsBeitrag() + getTransportkostenZuschussJeHektar(), 1);
        } else if (getSonstNichtMarktFaehigGeld() == null && getTransportkostenZuschussJeHektar() == null) {
            return getDeckungsBeitrag();
        }
        // Reached only when both additions are present.
        return MathHelper.round(getDeckungsBeitrag() + getSonstNichtMarktFaehigGeld() + getTransportkostenZuschussJeHektar(), 1);
    }

    /**
     * Gibt den Text für die Mehrwertsteuer des Transportkostenzuschusses zurück.
     *
     * @return Text für die Besteuerung.
     */
    public String getTransportkostenZuschussMwstTextSimple() {
        return getMwstTextSimple(param.getTransportkostenZuschussMwst());
    }


    /**
     * Summe aus sonstigen nicht marktfähigen Leistungen und Transportkostenzuschuss.
     */
    @Override
    public Double getSonstNichtMarktFaehigGeldTransportkostenzuschuss() {
        if (getSonstNichtMarktFaehigGeld() == null) {
            return null;
        }
        if (getTransportkostenZuschussJeHektar() == null) {
            return null;
        }
        return MathHelper.round(getSonstNichtMarktFaehigGeld() + getTransportkostenZuschussJeHektar(), 1);
    }
}

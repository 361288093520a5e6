/*
 * Red beet variant of the field-vegetable calculation that adds storage costs and a storage VAT
 * text to the inherited logic. It also supplies a variable-cost total that includes storage and a
 * matching HTML breakdown. Seed is priced per 1000 seed clusters.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.RoteRuebenParamIn;

public class RoteRuebenBerech extends FeldgemueseBerech<RoteRuebenParamIn> {

    protected static final long serialVersionUID = 1L;

    public RoteRuebenBerech(RoteRuebenParamIn params) {
        super(params);
    }

    @Override
    public RoteRuebenBerech createNew(RoteRuebenParamIn params) {
        return new RoteRuebenBerech(params);
    }

    /**
     * Formats the VAT rate of the storage input with the inherited formatter; the Simple variant
     * below uses the inherited short form.
     */
    public String getLagerungMwstText() {
        return this.getMwstText(this.param.getLagerungMwst());
    }

    public String getLagerungMwstTextSimple() {
        return this.getMwstTextSimple(this.param.getLagerungMwst());
    }

    /**
     * Adds eight optional items, leaving out any that are null, and rounds to one decimal. Storage
     * costs are included here, so a change to the items must also be made in getSumVarKostenList.
     */
    @Override
    public Double getSumVarKosten() {
        double kosten = 0.0;

        if (this.getHagelVersicherung() != null) {
            kosten += this.getHagelVersicherung();
        }
        if (this.getPflanzschutzKosten() != null) {
            kosten += this.getPflanzschutzKosten();
        }
        if (this.param.getSonstKost() != null) {
            kosten += this.param.getSonstKost();
        }
        if (this.getSaatgutKostenGesamt() != null) {
            kosten += this.getSaatgutKostenGesamt();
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

        if (this.param.getLagerungKosten() != null) {
            kosten += this.param.getLagerungKosten();
        }

        return MathHelper.round(kosten, 1);
    }

    /**
     * HTML explanation of the sum. Its eight lines match the eight items added in getSumVarKosten,
     * in a different order. The seed line is labelled with the parameter's Nachsaat name and the
     * labour line with getSaisonAkName.
     */
    @Override
    public String getSumVarKostenList() {
        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;"
                + this.getParam().getNachsaatName() + "<br/>\n"
                + "+ Dünger<br/>\n"
                + "+ Pflanzenschutz<br/>\n"
                + "+ Variable Maschinenkosten<br/>\n"
                + "+ Lohnkosten für " + this.getSaisonAkName() + "<br/>"
                + "+ Hagelversicherung<br/>\n"
                + "+ Abdeckmaterial für Mietenlagerung<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    @Override
    public String getAdditionalGrundlegendText() {
        return "<p>Der bayerische Anbauschwerpunkt von Roten R&uuml;ben zur industriellen Verwertung (lange, walzenf&ouml;rmige Sorten) liegt in Niederbayern. Dementsprechend bilden die Ertrags-, Preis- und Kostenverh&auml;ltnisse in der Vorbelegung typische Verh&auml;ltnisse in diesem Anbaugebiet ab.</p>";
    }

    @Override
    public String getSaatgutEinheit() {
        return "1000 Knäuel";
    }

    @Override
    public String getSaatgutEinheitErklaerung() {
        return "(1 Einheit = 1000 Knäuel)";
    }

    /**
     * Returns false, so this crop declares itself without field-size and basic-information
     * details.
     */
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}

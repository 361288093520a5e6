/*
 * Specialises the base calculation for the Haupt case, keeping the inherited market price from the
 * sale price parameter; an Erstnutz calculation can borrow that price through its constructor
 * link. It repeats the Erstnutz variable-cost sum and fertiliser demand formulas, and it fixes the
 * revenue label and several report strings.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneCobsHauptParamIn;

public abstract class AbstractLuzerneCobsHauptBerech<T extends AbstractLuzerneCobsHauptParamIn<T>> extends AbstractLuzerneCobsBaseBerech<T> {

    protected static final long serialVersionUID = 1L;

    public AbstractLuzerneCobsHauptBerech(T params) {
        super(params);

    }

    @Override
    public String getMarktPreisExplain() {
        return "<p></p>";
    }

    @Override
    public String getMarktPreisExplainXslFo() {
        return "<fo:block space-before.optimum=\"3mm\"></fo:block>";
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Luzernecobs";
    }

    @Override
    public String getSumVarKostenList() {
        return "<p>\n"
          + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
          + "</p>\n"
          + "&nbsp;&nbsp;&nbsp;D&uuml;nger"
          + "<br/>\n"
          + "+  Pflanzenschutz"
          + "<br/>\n"
          + "+  Trocknung / Transport durch Genossenschaft"
          + "<br/>\n"
          + "+  Variable Maschinenkosten / Maschinenring / LU"
          + "<br/>\n"
          + "+  Lohnkosten für " + getSaisonAkName()
          + "<br/>\n"
          + "+ \tSonstige variable Kosten"
          + "<br/>\n"
          // result:
          + "<p>\n"
          + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
          + "</p>\n";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "";
    }

    @Override
    public boolean isBallenErnteVerfahren() {
        return false;
    }

    @Override
    public String getPreisGrundlage1Text() {
        return null;
    }

    @Override
    public String getPreisGrundlage2Text() {
        return null;
    }

    @Override
    public String getBallenBezeichnung() {
        return null;
    }

    /**
     * Adds each available cost item and skips null ones, so the result starts from 0 and is never
     * null. Only one of the two drying/transport items can be nonzero for a given product code.
     */
    @Override
    public Double getSumVarKosten() {
        double kosten = 0;
        if(getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
        if(this.param.getSonstKost() != null) kosten += this.param.getSonstKost();
        if(getTrockUndTranspKosten() != null) kosten += this.getTrockUndTranspKosten();
        if(getTrockNurTranspKosten() != null) kosten += this.getTrockNurTranspKosten();
        if(getVariableMaschinenKosten() != null) kosten += this.getVariableMaschinenKosten();
        if(this.getDuengerKostenGesamt() != null) kosten += this.getDuengerKostenGesamt();        
        if(this.getArbeitLohnkostenTempFremd() != null) kosten += this.getArbeitLohnkostenTempFremd();

        return MathHelper.round(kosten, 1);
    }

    /**
     * A fixed label that replaces the base class's lookup by product code.
     */
    @Override
    public String getHauptFruchtLeistungBezeichnung() {
        return "LuzerneCobs-Verkauf";
    }


    // Gesamtbedarf nach Entzug = TM-Anwelkgutertrag * Duengerbedarf (N, K2O, P2O5)
    @Override
    public Double getDuengerNachEntzugGesamtBedarfN() {
        if(getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }

        if(param.getDuengerBedarfNUsed() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfNUsed(), 0);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2O() {
        if(getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }

        if(param.getDuengerBedarfK2OUsed() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfK2OUsed(), 0);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5() {
        if(getTrockenMasseAnwelkgutErtrag() == null) {
            return null;
        }

        if(param.getDuengerBedarfP2O5Used() == null) {
            return null;
        }
        return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfP2O5Used(), 0);
    }

    // TM-Anwelkgut (nach Verlusten durch die Feldwirtschaft)
    public Double getTrockenMasseAnwelkgutErtrag() {
        if(this.param.getErtragTmFeldVorFeldVerlust() == null) {
            return null;
        }
        if(this.param.getFeldVerluste() == null) {
            return null;
        }
        
        return MathHelper.round(this.param.getErtragTmFeldVorFeldVerlust() * (1 - (this.param.getFeldVerluste() / 100)), 1);
    }


    @Override
    public String getAnwelkgutName() {
        return "Anwelkgut";
    }

}

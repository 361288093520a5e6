/*
 * Supplies the char-specific parts of a FischeBerech for pond farming: the species names in
 * singular and plural, the product phrase, the help text on other fixed costs and the rent header.
 * The two maintenance texts and the three investment sums per investment unit are overridden to
 * return null.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.TeichSaiblingeParamIn;

public class TeichSaiblingeBerech extends FischeBerech<TeichSaiblingeParamIn> {
    protected static final long serialVersionUID = 1L;

    public TeichSaiblingeBerech(TeichSaiblingeParamIn param) {
        super(param);
    }

    @Override
    public TeichSaiblingeBerech createNew(TeichSaiblingeParamIn param) {
        return new TeichSaiblingeBerech(param);
    }

    @Override
    public String getVkUnterhaltText1() {
        return null;
    }

    @Override
    public String getVkUnterhaltText2() {
        return null;
    }

    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        return null;
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        return null;
    }

    @Override
    public Double getVkInvest3SumJeInvestEinh() {
        return null;
    }

    @Override
    public String getFischArtSingular() {
        return "Saibling";
    }

    @Override
    public String getFischArtPlural() {
        return "Saiblinge";
    }

    @Override
    public String getFischArtPluralErzeugerpreise() {
        return "Saiblinge";
    }

    @Override
    public String getProduktText() {
        // Built from the singular name, so it yields "erzeugtem Saibling".
        return "erzeugtem " + getFischArtSingular();
    }

    @Override
    public String getVkSonstFestKostText() {
        // The figures in this HTML text are literals; only the plural species name and the short
        // unit from getBetrachtungsEinheitKurz are filled in at call time.
        return "<p>In der Vorbelegung wird von 7000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für einen durchschnittlichen Familienbetrieb mit "
                + "40 t Jahresproduktion ausgegangen. Hiervon trägt das Verfahren &quot;"
                + "Saiblinge (Speisefische) in Teichen&quot; 65"
                + " Prozent.</p>" + "<p>Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, "
                + "Berufsgenossenschaft, sonstige Betriebsversicherungen, berechnet jeweils anteilig auf " + getFischArtPlural() + " je "
                + getBetrachtungsEinheitKurz() + ".</p>";
    }

    @Override
    public String getVkMietePachtHeader() {
        return "Miete/Pacht für Gebäude und/oder Teiche";
    }

}

/*
 * Salmon-trout variant of the fish calculation that supplies the species names used in texts and
 * the fish-specific HTML help. The two maintenance texts and the three investment sums per
 * investment unit return null. The other-fixed-cost text combines a default description with the
 * plural species name and the short viewing unit.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LachsForellenParamIn;

public class LachsForellenBerech extends FischeBerech<LachsForellenParamIn> {

    protected static final long serialVersionUID = 1L;

    public LachsForellenBerech(LachsForellenParamIn params) {
        super(params);
    }

    @Override
    public LachsForellenBerech createNew(LachsForellenParamIn params) {
        return new LachsForellenBerech(params);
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
        return "Lachsforelle";
    }

    @Override
    public String getFischArtPlural() {
        return "Lachsforellen";
    }

    @Override
    public String getFischArtPluralErzeugerpreise() {
        return "Lachsforellen";
    }

    @Override
    public String getVkSonstFestKostText() {
        // Builds the help from a fixed default-cost paragraph plus a sentence that ends with
        // getFischArtPlural and getBetrachtungsEinheitKurz, for example "... anteilig auf
        // Lachsforellen je <unit>.".
        StringBuilder b = new StringBuilder(400);
        b.append("<p>In der Vorbelegung wird von 7000 € (inkl. 19.0 % MwSt.) jährlichen Kosten für einen durchschnittlichen Familienbetrieb mit 40 t Jahresproduktion ausgegangen. Hiervon trägt das Verfahren &quot;Lachsforellen&quot; 20 Prozent.</p>");
        b.append("<p>");
        b.append("Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen, berechnet jeweils anteilig auf ");
        b.append(getFischArtPlural());
        b.append(" je ").append(getBetrachtungsEinheitKurz()).append(".");
        b.append("</p>");
        return b.toString();
    }

    @Override
    public String getVkMietePachtHeader() {
        return "Miete/Pacht für Gebäude und/oder Teiche";
    }
}

package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {
    /**
     * Einträge aus dem Vergleich Rindermast in das Workbook legen
     */
    protected boolean putRindermastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        if (vgl.getListRindermastSorted() != null && !vgl.getListRindermastSorted().isEmpty()) {
            SheetModel s = workbook.createSheet("Rindermast");
            // sheetnumber is an int passed by value, so this increment is seen only inside this
            // method; the caller's counter does not change.
            sheetnumber++;
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            // Section heading row (row 4). The unit pass and the value pass skip it, so it stays
            // blank in columns 1 and up.
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Rasse", true);
            z++;
            s.addCell(0, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(0, z, "Kälber, Fresser, Absetzer (Zukauf/eig. Erzeugung)", true);
            z++;
            s.addCell(0, z, "Vermarktungsart", true);
            z++;
            s.addCell(0, z, "Weidetage", true);
            z++;
            s.addCell(0, z, "Einstallgewicht", true);
            z++;
            s.addCell(0, z, "Verrechnungsgewicht (SG bzw. LG)", true);
            z++;
            s.addCell(0, z, "Nüchterung", true);
            z++;
            s.addCell(0, z, "Ausschlachtung", true);
            z++;
            s.addCell(0, z, "Mastendgewicht", true);
            z++;
            s.addCell(0, z, "Mastanfangsgewicht Hauptmast", true);
            z++;
            s.addCell(0, z, "Zuwachs in der Hauptmast", true);
            z++;
            s.addCell(0, z, "Tägl. Zunahmen in der Hauptmast", true);
            z++;
            s.addCell(0, z, "Hauptmastdauer", true);
            z++;
            s.addCell(0, z, "Verfahrensdauer", true);
            z++;
            s.addCell(0, z, "Verluste", true);
            z++;
            s.addCell(0, z, "Durchschnittsgewicht der Verluste", true);
            z++;
            // Section heading row (row 22), left empty in the unit and value columns.
            s.addCell(0, z, "Preisansätze", true);
            z++;
            s.addCell(0, z, "Kälber-/Fresser-/Absetzerpreise (netto)", true);
            z++;
            s.addCell(0, z, "Ochsen-/Färsenpreis (netto) (lebend/geschlachtet)", true);
            z++;
            // Section heading row (row 25), left empty in the unit and value columns.
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;

            s.addCell(0, z, "Wirtschaftsdünger", true);
            z++;

            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            // Section heading row (row 30), left empty in the unit and value columns.
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Kälber-/Fresser-/Absetzerkosten", true);
            z++;
            s.addCell(0, z, "Aufzuchtkosten", true);
            z++;
            s.addCell(0, z, "Kraft- und Mineralfutter Hauptmast", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Kastration (nur Ochsen)", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I", true);
            z++;
            s.addCell(0, z, "Variable Grobfutterkosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II", true);
            z++;
            s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Verfahrenstag", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            // Last label row (row 52), so the label block spans rows 0 to 52. The unit and value
            // passes must each end on this same row.
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            
            // Restart at row 0 to fill in the units next to the labels that were just written.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 4, the "Kennwerte" heading, which has no unit.
            z++;
            // Row 5, "Rasse", gets "-" as its unit. The value pass leaves this row empty.
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "AKh/Tier", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "g/Tag", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            // Skips row 22, the "Preisansätze" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Skips row 25, the "Leistungen" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Skips row 30, the "Variable Kosten" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Row 50 is the per-day contribution margin, so its unit is per day rather than per
            // animal.
            s.addCell(1, z, "€/Tag", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;

            // Value columns start right after the label and unit columns. Entries are written in
            // the order of the sorted list, one column each.
            int c = 2;
            for (VergleichEintrag ve : vgl.getListRindermastSorted()) {
                // Every entry in this list is cast to the cattle-fattening calculation type. An
                // entry of any other type would throw a ClassCastException here, and the sheet
                // would be left half-written.
                AbstractRinderMastBerech<?> r = (AbstractRinderMastBerech<?>) ve.getRech();
                // Each entry restarts at row 0 so that its values line up with the labels in
                // column 0.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // These two increments skip row 4, the "Kennwerte" heading, and row 5, "Rasse",
                // for which no value is written. The next value lands on row 6,
                // "Gesamtarbeitsbedarf".
                z++;
                z++;

                // n is reused for every numeric row. A null value leaves the cell empty instead of
                // writing 0, but z still advances so that later rows stay aligned.
                Double n = r.getParam().getArbeitsAufwandGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Text values are written without a null check, so how an absent text is shown
                // depends on addCell.
                s.addCell(c, z, r.getParam().getKaelberZukaufsArtText(), false);
                z++;

                s.addCell(c, z, r.getParam().getVermarktungsArtText(), false);
                z++;
                n = r.getParam().getWeideTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getEinstallGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerrechnGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getNuechterungProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAusschlachtungProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // A few rows come from the calculation object itself rather than from getParam(),
                // because they are derived values, not input parameters.
                n = r.getMastendGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getMastanfangGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getZuwachs();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTaeglZunahmeUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getHauptmastDauerTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVerfahrensDauerTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerlusteProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerlustGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 22, the "Preisansätze" heading.
                z++;
                // Row 23: the restocking price per kg, shown under the label for
                // calf/feeder/weaner prices.
                n = r.getParam().getNachbestueckungPreisJeKg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerkaufsPreisJeKg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 25, the "Leistungen" heading.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getWidueWertGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 30, the "Variable Kosten" heading.
                z++;
                n = r.getNachbestueckungKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 32, "Aufzuchtkosten", is filled from the feed cost of the rearing phase.
                n = r.getAufzuchtFutterKostenZukaufsfutter();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getKostenZukaufsFutter();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTierarztKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getKastrationsKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEinstreuKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVarMaschKostenStall();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getDienstleistUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTskKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag1();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 45, "Variable Grobfutterkosten". This sits between DB I (row 44) and DB II
                // (row 46) to match the label order.
                n = r.getGrundFutterKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSonstNichtMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 50 is the only value expressed per day, matching the "€/Tag" unit written
                // for this row.
                n = r.getDeckBeitr2eVerfahrensTag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                // After this increment z is 53, one past the last label row. Any new row must be
                // added to all three passes at the same position.
                z++;

                // Moves to the next entry's column. With three entries, the value columns are 2, 3
                // and 4.
                c++;
            }
            return true;
        }
        return false;
    }
};

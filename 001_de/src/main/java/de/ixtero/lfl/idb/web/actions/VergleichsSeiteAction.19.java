package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
Methoden, die in Action zum Anzeigen der Ergebnisse des Berechnungsvergleichs verwendet werden.
*/
public class VergleichsSeiteAction extends BaseVergleichAction {

    
   
    /** 
       <i>Vorliegenden Vergleich, wenn für Hähnchenmast, in ein Workbook schreiben.
       @param vgl Angezeigter Vergleich
       @param workbook Workbook, in dem die vorliegenden Daten geschrieben werden sollen
       @param sheetnumber Anzahl der Blätter im Workbook. Ggf. wird hier ein weiteres definiert, um die
       Daten des aktuellen Verfahrens zu schreiben.
       @return true, wenn Hähnchenmast im Vergleich enthalten ist.
    */
    protected boolean putHaehnchenmastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        
        // Nothing is written and no sheet is created when the list is null or empty, and the
        // caller gets false. The sorted getter is called again by the loop below, so column order
        // follows the order of that list.
        if (vgl.getListHaehnchenmastOnlyVerglSeiteSorted() != null && !vgl.getListHaehnchenmastOnlyVerglSeiteSorted().isEmpty()) {
            // Creates one sheet for all Hähnchenmast entries. Column 0 holds the row labels,
            // column 1 the units, and each compared calculation gets its own column from 2 onward.
            SheetModel s = workbook.createSheet("Hähnchenmast");
            // The parameter is a local int copy, so this increment does not change the caller's
            // count.
            ++sheetnumber;

            // The label rows are numbered 0 to 57. The unit block and the value block below must
            // move z through exactly the same row numbers. Adding, removing or reordering a label
            // means changing all three blocks in step, or every later value lands under the wrong
            // label.
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            // Section heading at row 4. The unit and value blocks skip this row and leave it
            // empty.
            s.addCell(0, z, "Kennwerte des Verfahrens", true);
            z++;
            s.addCell(0, z, "Mastverfahren", true);
            z++;
            s.addCell(0, z, "Stallgröße", true);
            z++;
            s.addCell(0, z, "Gesamtverluste", true);
            z++;
            s.addCell(0, z, "Eingestallte Tiere", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere", true);
            z++;
            s.addCell(0, z, "Futterverwertung", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere Vorgreifen", true);
            z++;
            s.addCell(0, z, "Masttage bis zum Vorgreifen", true);
            z++;
            s.addCell(0, z, "Verrechnetes Lebendgewicht Vorgreifen", true);
            z++;
            s.addCell(0, z, "Ø Tageszunahmen Vorgreifen", true);
            z++;
            s.addCell(0, z, "Europäischer Produktionsindex Vorgreifen", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere Mastende", true);
            z++;
            s.addCell(0, z, "Masttage bis zum Mastende", true);
            z++;
            s.addCell(0, z, "Verrechnetes Lebendgewicht Mastende", true);
            z++;
            s.addCell(0, z, "Ø Tageszunahmen Mastende", true);
            z++;
            s.addCell(0, z, "Europäischer Produktionsindex Mastende", true);
            z++;
            s.addCell(0, z, "Ø Gewicht je 100 bezahlte Tiere", true);
            z++;
            s.addCell(0, z, "Ø Zuwachs je 100 eingestallte Tiere", true);
            z++;
            s.addCell(0, z, "Mastdauer", true);
            z++;
            s.addCell(0, z, "Leerzeit", true);
            z++;
            s.addCell(0, z, "Dauer Gesamtdurchgang", true);
            z++;
            s.addCell(0, z, "Durchgänge je Jahr", true);
            z++;
            // Section heading at row 27. It has no unit and no value.
            s.addCell(0, z, "Preisansatz", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Masthähnchen", true);
            z++;
            // Section heading at row 29. It has no unit and no value.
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
            s.addCell(0, z, "Summe Leistungen je Durchgang", true);
            z++;
            // Section heading at row 35. It has no unit and no value.
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Kükenkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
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
            s.addCell(0, z, "Summe variable Kosten je Durchgang", true);
            z++;

            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Durchgang", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je eingestalltes Tier und Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je m2 Stallfläche und Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Stallplatz und Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je m2 Stallfläche und Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Fest-AKh", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;

            // The unit column starts again at row 0, so its row numbers line up with the labels.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 4, the "Kennwerte des Verfahrens" heading.
            ++z;
            s.addCell(1, z, "-", true);
            ++z;
            s.addCell(1, z, "m2", true);
            ++z;
            s.addCell(1, z, "%", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "1 zu", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "EPI Punkte", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "EPI Punkte", true);
            ++z;
            s.addCell(1, z, "kg/100 bez. Tiere", true);
            ++z;
            s.addCell(1, z, "kg/100 Tiere", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "-", true);
            ++z;
            // Skips row 27, the "Preisansatz" heading, so the €/kg LG unit lands on row 28,
            // "Erzeugerpreis Masthähnchen".
            ++z;
            s.addCell(1, z, "€/kg LG", true);

            ++z;
            // Skips row 29, the "Leistungen" heading. Rows 30 to 33 then get €/100 eingest. Tiere
            // and row 34 gets €/Durchgang.
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            // Skips row 35, the "Variable Kosten" heading. The eleven €/100 eingest. Tiere units
            // that follow cover rows 36 to 46, the ten cost items plus their sum.
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            s.addCell(1, z, "AKh/Durchgang", true);
            ++z;
            s.addCell(1, z, "€/Tier u. Durchgang", true);
            ++z;
            s.addCell(1, z, "€/m2 u. Durchgang", true);
            ++z;
            s.addCell(1, z, "€/Platz u. Jahr", true);
            ++z;
            s.addCell(1, z, "€/m2 u. Jahr", true);
            ++z;
            s.addCell(1, z, "€/AKh", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;

            // Value columns start at 2, right of the label and unit columns. Each entry moves one
            // column to the right.
            int c = 2;
            for (VergleichEintrag ve : vgl.getListHaehnchenmastOnlyVerglSeiteSorted()) {

                // The cast expects every entry in this list to carry a HaehnchenmastBerech. Any
                // other calculation type in the list throws a ClassCastException here.
                HaehnchenmastBerech<?> r = (HaehnchenmastBerech<?>) ve.getRech();

                // The value column also starts again at row 0. Each z++ must match one label row,
                // including the skipped headings.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                // Skips row 4, the section heading, before the Mastverfahren value on row 5.
                z++;
                s.addCell(c, z, r.getParam().getMastVerfahrenText(), false);
                z++;
                Integer i = r.getParam().getStallGroesse();
                // When a getter returns null, the cell is left empty, but z still advances so the
                // following rows stay aligned. The same pattern repeats for every value below.
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                Double  n = r.getVerlusteProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getParam().getEingestallteTiere();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getBezahlteTiere();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getFutterverwertung();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getParam().getBezahlteTiereVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getMasttageBisVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getVerrechnetesLebendGewichtVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getAvgTaeglZunVorgreifenKurzSchwermast();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEuropProdIndexVorgreifenKurzSchwermast();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getBezahlteTiereMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getMasttageBisMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getVerrechnetesLebendGewichtMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getAvgTaeglZunMastende();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEuropProdIndexMastende();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getAvgGewichtJe100BezahlteTiere();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAvgZuwachsJe100EingestallteTiere();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 23, "Mastdauer", is filled from the same getter as row 17, "Masttage bis zum
                // Mastende", so both rows always show the same number.
                i = r.getParam().getMasttageBisMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getLeerZeit();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDauerDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDurchgaengeJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 27, the "Preisansatz" heading, so the producer price lands on row 28.
                z++;
                n = r.getErzeugerPreisUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 29, the "Leistungen" heading, so the market revenue lands on row 30.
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
                n = r.getMarktleistungJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 35, the "Variable Kosten" heading, so the chick costs land on row 36.
                z++;
                n = r.getKuekenKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getFutterGesamtKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getTierarztKost();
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
                n = r.getParam().getMaschKostenUsed();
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
                n = r.getVarkostenJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Row 48. From here to row 57 the values follow the contribution-margin labels one
                // to one.
                n = r.getDeckungsBeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getArbeitJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeStallplatzUndDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFlaecheUndDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeStallplatzUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFlaecheUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFestAkhDurchgang();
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
                // After this step z is 58, one past the last label row. A newly added row must
                // continue from here and get a matching label and unit.
                z++;

                ++c;
            }

            // Returns true only when at least one Hähnchenmast entry was written.
            return true;
        }
        return false;
    }
    
  
    
}

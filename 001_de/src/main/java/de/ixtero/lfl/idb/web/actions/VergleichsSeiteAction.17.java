package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.LegehennenBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Builds one spreadsheet sheet for laying-hen comparisons. Every row index z must mean the same
 * line item in all three blocks: the labels in column 0, the units in column 1 and the values in
 * columns 2 and up. Inserting or removing a row in one block without doing the same in the other
 * two shifts every later value under the wrong label.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

    /**
     * Writes the sorted laying-hen comparison entries of a comparison bean into a
     * new workbook sheet: a header column and a unit column, then one column per entry.
     * Returns false if there are no entries.
     */
    protected boolean putLegehennenInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        SheetModel s;
        int z;
        int c;
        Integer i;
        // The list getter is called again in the loop below, so it is expected to return the same
        // entries on each call. A null or empty list creates no sheet and returns false.
        if (vgl.getListLegehennenOnlyVerglSeiteSorted() != null && !vgl.getListLegehennenOnlyVerglSeiteSorted().isEmpty()) {
            s = workbook.createSheet("Legehennen alt");
            // sheetnumber is a primitive parameter, so this increment changes only the local copy
            // and is never seen by the caller.
            sheetnumber++;
            // The label block writes 47 rows, z = 0 to 46. Rows 4, 16, 21 and 26 are section
            // headings (Kennwerte, Preisansätze, Leistungen, Variable Kosten), which have no unit
            // and no value.
            z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(0, z, "Kennwerte des Verfahrens", true);
            z++;
            s.addCell(0, z, "Vermarktungsnorm", true);
            z++;
            s.addCell(0, z, "Hennenverluste", true);
            z++;
            s.addCell(0, z, "Alter Junghennen bei Einstallung", true);
            z++;
            s.addCell(0, z, "Legebeginn", true);
            z++;
            s.addCell(0, z, "Vorlegezeit", true);
            z++;
            s.addCell(0, z, "Produktionstage", true);
            z++;
            s.addCell(0, z, "Dauer Serviceperiode", true);
            z++;
            s.addCell(0, z, "Haltungsdauer", true);
            z++;
            s.addCell(0, z, "Legeleistung A-Ware", true);
            z++;
            s.addCell(0, z, "Legeleistung B-Ware", true);
            z++;
            s.addCell(0, z, "Legeleistung gesamt je Anfangshenne und Periode", true);
            z++;
            s.addCell(0, z, "Preisansätze und Erlöse", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Ei (A-Ware)", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Ei (B-Ware)", true);
            z++;
            s.addCell(0, z, "Erlös aus Eierverkauf", true);
            z++;
            s.addCell(0, z, "Erlös Althenne", true);
            z++;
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
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Junghennenkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Beschäftigungselemente", true);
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
            s.addCell(0, z, "Sortierung", true);
            z++;
            s.addCell(0, z, "Verpackungs- und Vermarktungskosten", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je 100 AH u. Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Ei (A-Ware)", true);
            z++;
            s.addCell(0, z, "Futterverbrauch je Ei (A-Ware) ", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            // z is reset so the unit column starts again at row 0, alongside the labels.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Row 4 is the Kennwerte heading, so it gets no unit. The same skip appears in the
            // value block.
            z++;//Kennwerte
            s.addCell(1, z, "-", true);
            z++;
            // Hennenverluste, row 6. The units for rows 6 to 15 follow the label order one to one.
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Wochen", true);//Alter Junghennen bei Einstallung
            z++;
            s.addCell(1, z, "Wochen", true);
            z++;
            s.addCell(1, z, "Tage", true);//Vorlegezeit
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "Tage", true);//Dauer Serviceperiode
            z++;
            s.addCell(1, z, "Tage", true);//Haltungsdauer
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            // Row 16 is the Preisansätze heading, so it gets no unit.
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Row 21 is the Leistungen heading, so it gets no unit.
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Row 26 is the Variable Kosten heading, so it gets no unit. The 15 "€/AH u. Jahr"
            // cells that follow fill rows 27 to 41, from Junghennenkosten through Deckungsbeitrag.
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Rows 42 to 46 have their own units, which must stay in the same order as the last
            // five labels.
            s.addCell(1, z, "AKh/100 AH u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "g/Ei", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;

            //Eine Spalte je Eintrag
            c = 2;
            for (VergleichEintrag ve : vgl.getListLegehennenOnlyVerglSeiteSorted()) {
                // This cast assumes every entry in this list carries a LegehennenBerech. Any other
                // type fails here with a ClassCastException.
                LegehennenBerech<?> r = (LegehennenBerech)ve.getRech();
                // Each entry writes its column from row 0 down, mirroring the label rows.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                z++;//Hier anstelle Kennwerte wird nichts eingesetzt
                s.addCell(c, z, r.getParam().getVermarktungsNorm(), false);
                z++;

                // A null value leaves its cell empty, but z is still advanced. This keeps every
                // later value on its own row. Moving the z++ inside the if would shift all
                // following rows up by one.
                i = r.getParam().getVerluste();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getAlterHenneEinstallung();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getAlterHenneLegebeginn();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                // Vorlegezeit and Haltungsdauer are read from the calculation object. The
                // neighbouring day values are read from its parameters.
                i = r.getVorlegezeitTage();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getDauerProduktion();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getDauerService();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getHaltungsdauerTage();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getEierAnzahlA();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getEierAnzahlB();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getEierAnzahl();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                // Row 16, the Preisansätze heading, stays blank in every entry column.
                z++;//Hier anstelle Preise wird nichts eingesetzt

                // From row 17 on, the values are Double. They reuse n under the same null rule as
                // the Integer rows.
                Double n = r.getEiPreisAWare();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEiPreisBWare();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEierErloesjeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getAltHenneErloesJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Row 21, the Leistungen heading, stays blank in every entry column.
                z++;//Hier anstelle Leistungen wird nichts eingesetzt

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

                // Row 26, the Variable Kosten heading, stays blank in every entry column.
                z++;//Hier anstelle Variable Kosten wird nichts eingesetzt

                n = r.getJunghennenKosten();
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

                n = r.getParam().getBeschaefteleKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // The getters ending in Used on the parameters supply the cost rows from Wasser,
                // Energie through Sonstige variable Kosten. Each row must stay in line with its
                // label, rows 32 to 39.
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

                n = r.getSortierungsKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVerpackVermarktKosten();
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

                n = r.getDeckungsBeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getArbeitsAufwand100AhUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Row 43 is labelled Deckungsbeitrag je Ei (A-Ware) and has the unit ct/Ei.
                n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getFutterVerbrauchJeEi();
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
                z++;

                // The next entry is written one column to the right.
                c++;
            } // for
            // Returns true only after a sheet was created and every entry's column has been
            // written.
            return true;
        }
        else {
            return false;
        }
    }
}

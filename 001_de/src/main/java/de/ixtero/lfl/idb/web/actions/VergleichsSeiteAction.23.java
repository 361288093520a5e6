package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction
    {


    /**
     * Writes one "Milchziege" sheet comparing every entry of the sorted goat list side by side:
     * column 0 holds row labels, column 1 units, and each entry gets its own column from 2 on, in
     * list order. Returns false without creating a sheet when the list is null or empty, and true
     * once the sheet is filled.
     */
    protected boolean putMilchziegeInWorkbook(
            VergleichBean vgl,
            PoiWorkbook workbook,
            int sheetnumber)
        {
        // The getter is called twice here and again in the loop, so it has to return the same list
        // each time for the check to hold.
        if (vgl.getListMilchziegeSorted() == null
                || vgl.getListMilchziegeSorted().isEmpty())
            {
            return false;
            }
        SheetModel s;
        // The sheet is created only after the empty check, so an empty comparison adds no blank
        // "Milchziege" sheet to the workbook.
        s = workbook.createSheet("Milchziege");
        sheetnumber++;
        // z is the row index. The label, unit and value passes each restart it at 0, and all three
        // must step through rows in the same order. If a row is added or removed in one pass and
        // not the others, every later value lands under the wrong label.
        int z = 0;
        s.addCell(0, z, "Verfahren", true); z++;
        s.addCell(0, z, "Kommentar", true); z++;
        s.addCell(0, z, "Betrachtungszeitraum", true); z++;
        s.addCell(0, z, "MwSt.-System", true); z++;
        // Bold header rows like this one have no value of their own. The unit and value passes
        // skip them with a bare z++.
        s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
        s.addCell(0, z, "Gewicht der Milchziege", true); z++;
        s.addCell(0, z, "Ø Lammungen pro Jahr", true); z++;
        s.addCell(0, z, "Ø Nutzungsdauer der Milchziege", true); z++;
        s.addCell(0, z, "Bestandsergänzungsquote", true); z++;
        s.addCell(0, z, "Verhältnis Bock zu Milchziegen", true); z++;
        s.addCell(0, z, "Weidetage", true); z++;
        s.addCell(0, z, "Jungziege (Nachzuchtziege)", true); z++;
        s.addCell(0, z, "Erstbelegung", true); z++;
        s.addCell(0, z, "Verlustquote", true); z++;
        s.addCell(0, z, "Zahl der Jungziegen", true); z++;
        s.addCell(0, z, "Lamm (Verkauf)", true); z++;
        s.addCell(0, z, "Anteil Zwillingsgeburten", true); z++;
        s.addCell(0, z, "Lämmerverlustquote", true); z++;
        s.addCell(0, z, "Lämmer je Milchziege und Jahr erzeugt", true); z++;
        s.addCell(0, z, "Lämmer je Milchziege und Jahr verkauft", true); z++;
        s.addCell(0, z, "Milchmenge und Preisansätze", true); z++;
        s.addCell(0, z, "Verkaufte Milch", true); z++;
        s.addCell(0, z, "Milchpreis", true); z++;
        s.addCell(0, z, "Milcherlös", true); z++;
        s.addCell(0, z, "Lämmererlös", true); z++;
        s.addCell(0, z, "Altziegenerlös", true); z++;
        s.addCell(0, z, "Leistungen", true); z++;
        s.addCell(0, z, "Marktleistung", true); z++;
        s.addCell(0, z, "Wirtschaftsdünger", true); z++;
        s.addCell(0, z, "Sonstige marktfähige Leistungen", true); z++;
        s.addCell(0, z, "Summe Leistungen", true); z++;
        s.addCell(0, z, "Variable Kosten", true); z++;
        s.addCell(0, z, "Lämmeraufzucht", true); z++;
        s.addCell(0, z, "Futterkosten Milchziege, Nachzucht ab 9. Woche, Bock", true); z++;
        s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true); z++;
        s.addCell(0, z, "Klauenpflege", true); z++;
        s.addCell(0, z, "Decken", true); z++;
        s.addCell(0, z, "Einstreu", true); z++;
        s.addCell(0, z, "Wasser, Energie", true); z++;
        s.addCell(0, z, "Variable Maschinenkosten Stall", true); z++;
        s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
        s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true); z++;
        s.addCell(0, z, "Gebühren, Beiträge", true); z++;
        s.addCell(0, z, "Sonstige variable Kosten", true); z++;
        s.addCell(0, z, "Summe variable Kosten", true); z++;
        s.addCell(0, z, "Deckungsbeitrag I", true); z++;
        s.addCell(0, z, "Variable Grobfutterkosten", true); z++;
        s.addCell(0, z, "Deckungsbeitrag II", true); z++;
        s.addCell(0, z, "Sonstige Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Gewinnbeitrag", true); z++;
        s.addCell(0, z, "Unternehmergewinn", true); z++;
        // Second pass: units in column 1. A bare z++ skips a header row that has no unit.
        z = 0;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        // Skips row 4, the header "Kennwerte des Produktionsverfahrens".
        z++;
        s.addCell(1, z, "kg", true); z++;
        s.addCell(1, z, "Lammungen", true); z++;
        s.addCell(1, z, "Jahre", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "1 zu", true); z++;
        s.addCell(1, z, "Tage", true); z++;
        z++;
        s.addCell(1, z, "Monate", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "je Milchziege und Jahr", true); z++;
        z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "Lämmer", true); z++;
        s.addCell(1, z, "Lämmer", true); z++;
        z++;
        s.addCell(1, z, "kg/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "ct/kg", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        // Row 31 is the "Variable Kosten" header. Row 26 ("Leistungen") still gets a unit, because
        // lines 105 to 112 cover rows 23 to 30.
        z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;

        // Value columns start at 2, right after the label and unit columns.
        int c = 2;
        MilchziegeBerech r;
        Double n;
        for (VergleichEintrag ve : vgl.getListMilchziegeSorted())
            {
            // The cast assumes every entry in this list carries a MilchziegeBerech. Any other
            // calculation type throws ClassCastException and stops the export partway through.
            r = (MilchziegeBerech) ve.getRech();
            z = 0;
            // The first four rows are text. From here on the values are Doubles written as numeric
            // cells.
            s.addCell(c, z, r.getExtBezeichnung(), false); z++;
            s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
            s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
            s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
            // Skips header row 4. The numeric rows start at 5 ("Gewicht der Milchziege").
            z++;
            n = r.getParam().getGewichtMilchziege();
            // On each of these lines the z++ sits outside the if. A null value therefore leaves
            // its cell empty but still moves to the next row, which keeps later values aligned
            // with their labels. Moving z++ inside the if would shift every following value up one
            // row.
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getLammungenJeJahr();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getNutzungsDauer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getBestandsergaenzungsQuote();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMilchziegenJeBock();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getWeideTage();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 11, "Jungziege (Nachzuchtziege)".
            z++;
            n = r.getParam().getErstDeckung();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getVerlusteJungziege();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getAnzahlJungziegen();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 15, "Lamm (Verkauf)".
            z++;
            n = r.getParam().getZwillingsGebProz();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getVerlusteLamm();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getErzeugteLaemmer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVerkaufteLaemmer();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 20, "Milchmenge und Preisansätze".
            z++;
            n = r.getVerkaufteMilch();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMilchPreis();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getMilchErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getLammErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getAltZiegenErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 26, "Leistungen". Rows 27 to 30 then hold Marktleistung,
            // Wirtschaftsdünger, Sonstige marktfähige Leistungen and Summe Leistungen.
            z++;
            n = r.getMarktLeistungPrimaer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getWiDueWert();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getSonstMarktFaehigGeld();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSumVarEinnahmen();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 31, "Variable Kosten". The cost rows run from 32 ("Lämmeraufzucht")
            // to 52 ("Unternehmergewinn") with no further gaps.
            z++;
            n = r.getAufzuchtKostenTraenkeKraft();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getKostenKraftMineralFutter();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getTierarztKost();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getKlauenPflegeKost();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getEinstreuKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            // The "...Used" getters take their values from the parameter object rather than from
            // the calculation result. Their order must still match the labels from "Wasser,
            // Energie" to "Sonstige variable Kosten".
            n = r.getParam().getWassKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMaschKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getArbeitLohnkostenTempFremd();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getDienstleistUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getTskKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getSonstKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSumVarKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            // The Deckungsbeitrag rows follow straight after "Summe variable Kosten" with no
            // header row between them, so no z++ belongs here.
            n = r.getDeckungsBeitrag1();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getGrundFutterKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag2();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSonstNichtMarktFaehigGeld();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVkGewinnbeitrag();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVkUnternehmerGewinn();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Moves to the next column so the next entry in the sorted list appears to the right
            // of this one.
            c++;
            }
        return true;
        }

    }

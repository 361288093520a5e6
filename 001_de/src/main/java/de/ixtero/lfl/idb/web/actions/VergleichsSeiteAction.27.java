package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.PensionspferdParamIn;
import de.ixtero.lfl.idb.api.beans.WelsMastParamIn;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.WelsMastBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes the comparison sheets transposed: labels run down column 0, units down column 1, and each
 * compared entry gets its own column from 2 onward. The row variable z is the only thing that ties
 * a value to its label.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

    /**
     * Adds a "Pensionspferdehaltung" sheet only when the sorted list has at least one entry.
     * Returns true if the sheet was created, false on a null or empty list.
     */
    protected boolean putPensionspferdInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Pensionspferdehaltung
        if ((vgl.getListPensionspferdSorted() != null) && (!vgl.getListPensionspferdSorted().isEmpty())) {
            // Column index c starts after the label and unit columns, so the first entry lands in
            // column 2.
            SheetModel s = workbook.createSheet("Pensionspferdehaltung");
            sheetnumber++;
            // z counts rows from 0. Every block below must advance it by exactly one per label
            // row. A missing or extra z++ shifts every later value against its label.
            int z = 0, c;
            // ---------- erste Zeile
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Anzahl Pferdeplätze", true);
            z++;
            s.addCell(0, z, "Auslastung", true);
            z++;
            s.addCell(0, z, "Pferde", true);
            z++;
            s.addCell(0, z, "Preisansatz", true);
            z++;
            s.addCell(0, z, "Pensionspreis", true);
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
            s.addCell(0, z, "Kraft- und Mineralfutter", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Variable Kosten Weidegang", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Stallgeräte", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge, Versicherungen", true);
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
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            // ---------- zweite Zeile
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            z++;
            s.addCell(1, z, "Plätze", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Anzahl", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Monat", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            // ---------- weitere Zeilen
            c = 2;
            for (VergleichEintrag ve : vgl.getListPensionspferdSorted()) {
                // Assumes every entry in this list holds a PensionspferdBerech. Any other type
                // makes the cast throw ClassCastException.
                PensionspferdBerech r = (PensionspferdBerech) ve.getRech();
                // Each entry restarts at row 0 and must walk the same 29 rows as the label column.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // Skips heading row 3, so the number of places lands on row 4.
                z++;
                Integer i = r.getParam().getPferdePlaetze();
                // A null value leaves the cell empty, but z still advances, so the later rows keep
                // their alignment.
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                Double n = r.getParam().getAuslastungAnlageProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getPferdeEingestallt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 7. The pension price goes to row 8.
                z++;
                n = r.getParam().getPensionsPreisJePferdJeMonat();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 9. The revenue values fill rows 10 to 13.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getWiDueWert();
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
                // Skips heading row 14. The cost values fill rows 15 to 22, and their sum goes to
                // row 23.
                z++;
                n = r.getKostenFutter();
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
                n = r.getWeideKostenJePferd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getStallGeraeteKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getGebuehrenBeitraegeKosten();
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
                n = r.getKostenGrobFutterGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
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
                // Moves to the next entry's column only after all 29 rows of this one are written.
                c++;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a "Welsmast" sheet only when the sorted list is non-null and non-empty. Returns true if
     * the sheet was created.
     */
    protected boolean putWelsMastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Welsmast
        if ((vgl.getListWelsMastSorted() != null) && (!vgl.getListWelsMastSorted().isEmpty())) {
            SheetModel s = workbook.createSheet("Welsmast");
            sheetnumber++;
            // Same transposed layout as the horse sheet, with 34 rows (0 to 33).
            int z = 0, c;
            // ---------- erste Zeile
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Anlagengröße bzw. Produktionsvolumen", true);
            z++;
            s.addCell(0, z, "Besatzdichte beim Abfischen", true);
            z++;
            s.addCell(0, z, "Besatzfischgewicht", true);
            z++;
            s.addCell(0, z, "Abfischgewicht", true);
            z++;
            s.addCell(0, z, "Zuwachs je erzeugtem Fisch", true);
            z++;
            s.addCell(0, z, "Stückverluste", true);
            z++;
            s.addCell(0, z, "Besatz je Durchgang", true);
            z++;
            s.addCell(0, z, "Gesamtfischzuwachs (inkl. Verluste)", true);
            z++;
            s.addCell(0, z, "Durchschnittliche Mastdauer", true);
            z++;
            s.addCell(0, z, "Tage ohne Fütterung (Hälterung/Sortierung)", true);
            z++;
            s.addCell(0, z, "Dauer gesamt je Durchgang", true);
            z++;
            s.addCell(0, z, "Durchgänge je Jahr", true);
            z++;
            s.addCell(0, z, "Wasserverbrauch", true);
            z++;
            s.addCell(0, z, "Preisansätze", true);
            z++;
            s.addCell(0, z, "Setzlingspreis (netto)", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Welse (netto)", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Besatzkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt (Fischgesundheitsdienst) und Hygiene", true);
            z++;
            s.addCell(0, z, "Strom, Heizstoffe, Wasser", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je Anlage und Jahr", true);
            z++;
            // ---------- zweite Zeile
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "m3");
            z++;
            s.addCell(1, z, "kg/m3");
            z++;
            s.addCell(1, z, "g/Setzling");
            z++;
            s.addCell(1, z, "g/Fisch");
            z++;
            s.addCell(1, z, "kg/Fisch");
            z++;
            s.addCell(1, z, "%");
            z++;
            s.addCell(1, z, "Setzlinge");
            z++;
            s.addCell(1, z, "kg/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Durchgänge/Jahr");
            z++;
            s.addCell(1, z, "%");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Setzling");
            z++;
            s.addCell(1, z, "€/kg LG");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "AKh/Anlage u. Jahr");
            z++;
            // ---------- weitere Zeilen
            c = 2;
            for (VergleichEintrag ve : vgl.getListWelsMastSorted()) {
                // Assumes every entry in this list holds a WelsMastBerech. Any other type makes
                // the cast throw ClassCastException.
                WelsMastBerech r = (WelsMastBerech) ve.getRech();
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // Skips heading row 3, so the plant size lands on row 4.
                z++;
                // n is reused for every Double value. A null value leaves the cell empty while z
                // still advances.
                Double n = r.getParam().getAnlagenGroesse();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getBesatzDichteAbfischen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Stocking fish weight is read as an Integer, so it is written with the Integer
                // overload, unlike its Double neighbours.
                Integer i = r.getParam().getBesatzFischGewichtInt();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getAbFischGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getZuwachsJeErzeugtemFisch();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerluste();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getBesatzJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getGesamtFischZuwachs();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAvgMastdauer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTageOhneFuetterung();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDauerDurchgangGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDurchGaengeJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWasserVerbrauchProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 17. The prices go to rows 18 and 19.
                z++;
                n = r.getParam().getBesatzFischKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getErzeugerPreisJeKgLg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 20. The revenue values fill rows 21 to 23.
                z++;
                n = r.getHauptLeistung();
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
                // Skips heading row 24. The costs fill rows 25 to 30, their sum goes to row 31,
                // the contribution margin to row 32 and the working time to row 33.
                z++;
                n = r.getBesatzKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getFutterKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getTarztKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstKost();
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
                n = r.getArbeitsAufwandGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Moves to the next entry's column only after all 34 rows of this one are written.
                c++;
            }
            return true;
        }
        return false;
    }
}

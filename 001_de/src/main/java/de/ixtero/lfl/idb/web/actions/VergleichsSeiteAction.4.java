package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastParamIn;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction
{

    /**
     * Befülle ein Excel mit den Daten
     *
     * @param vgl Liste der Sammlungen mit allen Werten
     * @param workbook Arbeitsmappe, in die alles geschrieben wird
     * @param sheetnumber Nummer des nächsten Worksheets
     * @return true, wenn ein Blatt angelegt wurde
     */
    protected boolean putSchweineMastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber)
    {
        // No sheet is created when the sorted list is null or empty, and false tells the caller
        // that no sheet was added.
        if (vgl.getListSchwMastOnlyVerglSeiteSorted() != null
                && !vgl.getListSchwMastOnlyVerglSeiteSorted().isEmpty())
        {
            int j, z;
            SheetModel s = workbook.createSheet("Schweinemast");
            // The increment only changes the local copy of sheetnumber; the caller sees only the
            // boolean result and keeps counting sheets itself.
            sheetnumber++;

            // The sheet is written column by column: j is the column (0 = labels, 1 = units, 2
            // onwards = one column per entry) and z is the row. All three blocks must advance z in
            // the same order, so adding, removing or moving a row means changing the label block,
            // the unit block and the value loop together, or every later row shifts under the
            // wrong heading.
            j = 0;
            // write Column Headlines
            // Text Data
            z = 0;
            s.addCell(j, z, "Verfahren", true);
            z++;
            s.addCell(j, z, "Kommentar", true);
            z++;
            s.addCell(j, z, "Mwst", true);
            z++;
            s.addCell(j, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(j, z, "Leistungsniveau", true);
            z++;
            s.addCell(j, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(j, z, "Ferkelerzeugung", true);
            z++;
            s.addCell(j, z, "Mastanfangsgewicht", true);
            z++;
            s.addCell(j, z, "Vermarktungsart", true);
            z++;
            s.addCell(j, z, "Verrechnungsgewicht", true);
            z++;
            s.addCell(j, z, "Ausschlachtung", true);
            z++;
            s.addCell(j, z, "Mastendgewicht (vermarktete Tiere)", true);
            z++;
            s.addCell(j, z, "Verluste", true);
            z++;
            s.addCell(j, z, "Ø Gewicht der Verluste", true);
            z++;
            s.addCell(j, z, "Zuwachs je Tier", true);
            z++;
            s.addCell(j, z, "Tägl. Zunahmen", true);
            z++;
            s.addCell(j, z, "Mastdauer", true);
            z++;
            s.addCell(j, z, "Stallplatzauslastung", true);
            z++;
            s.addCell(j, z, "Umtriebe je Mastplatz", true);
            z++;
            s.addCell(j, z, "Futterverwertung", true);
            z++;
            // Preisansätze, Leistungen and Variable Kosten are group headings: they get no unit
            // and no value, but they still take up a row, which is why the unit block and the
            // value loop skip them with a bare z++.
            s.addCell(j, z, "Preisansätze", true);
            z++;
            s.addCell(j, z, "Gewichtsbasis für Ferkelgrundpreis", true);
            z++;
            s.addCell(j, z, "Ferkelgrundpreis (netto)", true);
            z++;
            s.addCell(j, z, "Schweinepreis (siehe Vermarktungsart)", true);
            z++;
            s.addCell(j, z, "Leistungen", true);
            z++;
            s.addCell(j, z, "Marktleistung", true);
            z++;
            s.addCell(j, z, "Wirtschaftsdünger", true);
            z++;
            s.addCell(j, z, "Summe Leistungen", true);
            z++;
            s.addCell(j, z, "Variable Kosten", true);
            z++;
            s.addCell(j, z, "Ferkelkosten", true);
            z++;
            s.addCell(j, z, "Futterkosten", true);
            z++;
            s.addCell(j, z, "Raufutterkosten", true);
            z++;
            s.addCell(j, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(j, z, "Einstreu", true);
            z++;
            s.addCell(j, z, "Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten", true);
            z++;
            s.addCell(j, z, "Tierseuchenkasse, Betriebskontrolle, Sonstiges", true);
            z++;
            s.addCell(j, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(j, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(j, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(j, z, "Summe variable Kosten", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(j, z, "Sonstige Leistungen/Prämien", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag je Mastplatz und Jahr", true);
            z++;
            s.addCell(j, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(j, z, "Unternehmergewinn", true);
            z++;
            s.addCell(j, z, "Arbeitsertrag je AKh", true);
            z++;

            // Units
            j = 1;
            // Each unit line sits after the z++ of its row; the trailing comment on that z++ names
            // the row the next unit belongs to. For example, the "kg" below "Mastanfangsgewicht"
            // goes into row 7.
            z = 0;
            s.addCell(j, z, "-", true);
            z++;// Kommentar
            s.addCell(j, z, "-", true);
            z++;// Mwst
            s.addCell(j, z, "-", true);
            z++;// Betrachtungszeitraum
            s.addCell(j, z, "-", true);
            z++;// Leistungsniveau
            s.addCell(j, z, "-", true);
            z++;// Gesamtarbeitsbedarf
            s.addCell(j, z, "AKh/MP u. Jahr ", true);
            z++;// Ferkelerzeugung
            s.addCell(j, z, "-", true);
            z++;// Mastanfangsgewicht
            s.addCell(j, z, "kg", true);
            z++;// Vermarktungsart
            s.addCell(j, z, "-", true);
            z++;// Verrechnungsgewicht
            s.addCell(j, z, "kg", true);
            z++;// Ausschlachtung
            s.addCell(j, z, "%", true);
            z++;// Mastendgewicht (vermarktete Tiere)
            s.addCell(j, z, "kg", true);
            z++;// Verluste
            s.addCell(j, z, "%", true);
            z++;// Ø Gewicht der Verluste
            s.addCell(j, z, "kg", true);
            z++;// Zuwachs je Tier
            s.addCell(j, z, "kg", true);
            z++;// Tägl. Zunahmen
            s.addCell(j, z, "g", true);
            z++;// Mastdauer
            s.addCell(j, z, "Tage", true);
            z++;// Stallplatzauslastung
            s.addCell(j, z, "%", true);
            z++;// Umtriebe je Mastplatz
            s.addCell(j, z, "-", true);
            z++;// Futterverwertung
            // "1:" is the unit text for the feed conversion ratio row, so the value beside it
            // reads as a ratio such as 1:2.9.
            s.addCell(j, z, "1:", true);
            // Two increments in a row skip the Preisansätze heading row, which gets no unit.
            z++;// Preisansätze
            z++;// Gewichtsbasis für Ferkelgrundpreis
            s.addCell(j, z, "kg", true);
            z++;// Ferkelgrundpreis (netto)
            s.addCell(j, z, "€/Tier", true);
            z++;// Schweinepreis (siehe Vermarktungsart)
            s.addCell(j, z, "€/kg", true);
            z++;// Leistungen
            z++;// Marktleistung
            s.addCell(j, z, "€/Tier", true);
            z++;// Wirtschaftsdünger
            s.addCell(j, z, "€/Tier", true);
            z++;// Summe Leistungen
            s.addCell(j, z, "€/Tier", true);
            z++;// Variable Kosten
            z++;// Ferkelkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Futterkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Raufutterkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Tierarzt, Medikamente, Hygiene
            s.addCell(j, z, "€/Tier", true);
            z++;// Einstreu
            s.addCell(j, z, "€/Tier", true);
            z++;// Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Tierseuchenkasse, Betriebskontrolle, Sonstiges
            s.addCell(j, z, "€/Tier", true);
            z++;// Lohnkosten für Aushilfs-Arbeitskräfte
            s.addCell(j, z, "€/Tier", true);
            z++;// Lohnarbeit und Dienstleistungen
            s.addCell(j, z, "€/Tier", true);
            z++;// Sonstige variable Kosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Summe variable Kosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag
            s.addCell(j, z, "€/Tier", true);
            z++;// Sonstige Leistungen/Prämien
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag je Mastplatz und Jahr
            s.addCell(j, z, "€/MP u. Jahr", true);
            z++;// Gewinnbeitrag
            s.addCell(j, z, "€/Tier", true);
            z++;// Unternehmergewinn
            s.addCell(j, z, "€/Tier", true);
            z++;// Arbeitsertrag je AKh
            s.addCell(j, z, "€/Akh", true);
            // z is 47 here, which matches the number of heading rows written in column 0.
            z++;

            // Werte
            j = 2;
            SchwMastBerech<?, ?> r;
            SchwMastParamIn p;

            for (VergleichEintrag ve : vgl.getListSchwMastOnlyVerglSeiteSorted())
            {
                z = 0;
                // The casts expect every entry in this list to hold a SchwMastBerech whose
                // parameters are a SchwMastParamIn; an entry of another kind throws a
                // ClassCastException and stops the whole export.
                r = (SchwMastBerech<?, ?>) ve.getRech();
                p = (SchwMastParamIn) r.getParam();

                s.addCell(j, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(j, z, p.getBezeichnung(), false);
                z++;
                s.addCell(j, z, p.getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(j, z, p.getBetrZeitraumText(), false);
                z++;
                // This cast also expects the performance-level defaults to be
                // SchwMastLeistungsabhDefaults.
                s.addCell(j, z, ((SchwMastLeistungsabhDefaults) p.getLeistAbhDefForCurLeistNiveau()).getLeistungsNiveau(), false);
                z++;
                s.addCell(j, z, p.getArbeitsAufwandGesamt(), false);
                z++;
                s.addCell(j, z, p.getFerkelEigenOderKaufText(), false);
                z++;
                // Null numeric values are skipped so that the cell stays empty, but z still moves
                // on so that the rows stay lined up. The same pattern repeats for every numeric
                // row below.
                Double n = p.getMastAnfangGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                s.addCell(j, z, p.getVermarktungsArtText(), false);
                z++;
                n = p.getVerrechnGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getAusschlachtungProz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getMastendGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getVerlusteProz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getVerlusteGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getZuwachsJeTier();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTaeglZun();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getMastDauer();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getStallAuslast();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getUmtriebeProMastPlatz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getFutterVerw();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Preisansätze bleibt leer
                z++;
                n = p.getFerkelGrundPreisGewicht();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getFerkelGrundPreisPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getSchweinMarktPreisUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Leistungen bleibt leer
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getWidueWertGesamt();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Variable Kosten bleibt leer
                z++;
                n = r.getFerkelPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getFutterGesamtPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Only the organic variant (SchwMastOekoBerech) carries roughage costs. For
                // conventional fattening n is set to null so that the cell stays empty and no
                // stale value from the previous row is written here.
                if (r instanceof SchwMastOekoBerech)
                {
                    // The organic calculation is expected to carry SchwMastOekoParamIn parameters;
                    // this cast fails otherwise.
                    SchwMastOekoParamIn o = (SchwMastOekoParamIn) ((SchwMastOekoBerech) r).getParam();
                    n = o.getRaufutterKosten();
                }
                else
                {
                    n = null;
                }
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTierarztKost();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getEinstreuKosten();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserVarMaschKost();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTskKostenUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremdProTier();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getDienstleistUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getSonstKostenUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSonstNichtMarktFaehigGeld();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragPlusNichtMarktfaehig();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckbeitrProGesamtBetrachtungsEinheit();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkArbeitsertragJeAkh();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Move on to the next column for the next entry; z is reset to 0 at the top of the
                // loop.
                j++;
            }

            // True signals that the sheet "Schweinemast" was created and filled.
            return true;
        }
        return false;
    }
}

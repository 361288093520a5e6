package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Exports the dairy cow ("Milchkuhhaltung") part of a comparison as one sheet. Column 0 holds
 * labels, column 1 units, and each comparison entry gets its own column from 2 on.
 */
public class VergleichsSeiteAction extends BaseVergleichAction
{

    /**
     * Writes a sheet with the Milchkuhhaltung comparison data into the workbook.
     * @return true if there was anything to be inserted.
     */
    protected boolean putMilchkuhhaltungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber)
    {

        // An empty list creates no sheet, so a caller never gets a sheet that has labels but no
        // value columns.
        if (vgl.getListMilchKuhOnlyVerglSeiteSorted() != null && !vgl.getListMilchKuhOnlyVerglSeiteSorted().isEmpty())
        {
            SheetModel s = workbook.createSheet("Milchkuhhaltung");
            // sheetnumber is a by-value int parameter, so this increment is not seen by the
            // caller.
            sheetnumber = sheetnumber + 1;

            // z is the row index. The label, unit and value passes each count rows from 0
            // independently. All three must advance z the same way, or the values drift out of
            // line with their labels. The layout has 41 rows, 0 to 40.
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(0, z, "Rasse", true);
            z++;
            s.addCell(0, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(0, z, "Abgangsquote", true);
            z++;
            s.addCell(0, z, "K\u00e4lberverlustquote", true);
            z++;
            s.addCell(0, z, "Zwischenkalbezeit", true);
            z++;
            s.addCell(0, z, "Verkaufte K\u00e4lber je Kuh und Jahr", true);
            z++;

            // Milchmenge und Preisansätze:
            s.addCell(0, z, "Milchmenge und Preisans\u00e4tze", true);
            z++;
            s.addCell(0, z, "Milchleistung", true);
            z++;
            s.addCell(0, z, "verkaufte Milch", true);
            z++;
            s.addCell(0, z, "Milchpreis", true);
            z++;
            s.addCell(0, z, "Milcherl\u00f6s", true);
            z++;
            s.addCell(0, z, "K\u00e4lbererl\u00f6s", true);
            z++;
            s.addCell(0, z, "Altkuherl\u00f6s", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Wirtschaftsd\u00fcnger", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Bestandserg\u00e4nzung", true);
            z++;
            s.addCell(0, z, "K\u00e4lberaufzucht", true);
            z++;
            s.addCell(0, z, "Kosten f\u00fcr Kraft- und Saftfutter", true);
            z++;
            s.addCell(0, z, "Besamung", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Geb\u00fchren, Beitr\u00e4ge", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I je kg Milch", true);
            z++;
            // Ergaenzungen fuer DB 2 Berechnung
            s.addCell(0, z, "Variable Grobfutterkosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II je kg Milch", true);
            z++;
            // Ergaenzungen fuer Gewinnbeitrag, Unternehmergewinn
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;

            // Einheiten
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "AKh/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 10, the "Milchmenge und Preisansätze" header, which has no unit.
            z++;
            s.addCell(1, z, "kg/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "kg/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            // Skips row 17, the "Leistungen" header.
            z++;

            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            // Skips row 21, the "Variable Kosten" header. The twelve unit cells that follow fill
            // rows 22 to 33, from "Bestandsergänzung" through "Summe variable Kosten".
            z++;

            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;

            // Row 34 is "Deckungsbeitrag I" and row 35 is its per-kg value, which is in ct/kg
            // rather than €/Kuh.
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;

            // Deckungsbeitrag II
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;

            // Gewinnbeitrag, Unternehmergewinn
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;

            //Jetzt die Werte
            int c = 2;
            for (VergleichEintrag ve : vgl.getListMilchKuhOnlyVerglSeiteSorted())
            {
                // This cast throws ClassCastException if an entry in this list carries a
                // calculation that is not a MilchkuhBerech.
                MilchkuhBerech<?> r = (MilchkuhBerech<?>) ve.getRech();

                // Rows 0 to 7 are written without a null check.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                s.addCell(c, z, r.getParam().getRasseText(), false);
                z++;
                s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
                z++;
                s.addCell(c, z, r.getParam().getAltKuhAbgangsquote(), false);
                z++;
                s.addCell(c, z, r.getParam().getKaelberVerluste(), false);
                z++;

                // Nullable values leave their cell empty, but z is still incremented afterwards.
                // This keeps every later value on its labelled row. Do not move the z++ inside the
                // if.
                Double n = r.getParam().getZwischenKalbeTage();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getKaelberJeKuhUndJahrVerwendet();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Milchmenge und Preisansätze

                z++;
                n = r.getParam().getMilchLeistung();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVerkaufteMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getMilchPreis();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Milcherlös
                n = r.getMilchErloes();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kälbererlös
                n = r.getKalbVerkaufErloesEffektiv();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Altkuherlös
                n = r.getAltkuhErloesProJahr();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Skips row 17, the "Leistungen" header.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getWidueWertGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Summe Leistungen
                n = r.getSumVarEinnahmen();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Skips row 21, the "Variable Kosten" header. The next value lands on row 22,
                // "Bestandsergänzung".
                z++;

                // Bestandsergänzung
                n = r.getBestandErgaenzKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kälberaufzucht
                n = r.getKalbFutterOhneVollmilchKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kraft + Saftfutter
                n = r.getSaftUndKraftFutKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getBesamKost();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTierarztKost();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEinstreuKosten();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getWassKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Variable Maschinenkosten
                n = r.getParam().getMaschKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Lohnkosten fuer Aushilfs-Arbeitkraefte
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Lohnarbeit und Dienstleistungen
                n = r.getParam().getDienstleistUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTskKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getSonstKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Gesamt
                n = r.getSumVarKosten();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // VK - DB1
                n = r.getDeckungsBeitrag1();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag1ProKgMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // VK - DB2
                n = r.getGrundFutterKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2ProKgMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVkGewinnbeitrag();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Moves to the next column for the next entry. With three entries, the value
                // columns are 2, 3 and 4.
                c = c + 1;
            }
            return true;
        }
        return false;
    }
}

package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;

import de.ixtero.lfl.idb.api.beans.AbstractFerienWohnungenParamIn;
import de.ixtero.lfl.idb.api.beans.FarmUrlaubParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.FarmUrlaubBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Builds the spreadsheet sheets for the comparison page. Each sheet has a fixed row layout: column
 * 0 holds the row labels, column 1 the units, and from column 2 on there is one column per
 * compared entry.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

    /**
     * Writes the guest room comparison into a new sheet of the workbook.
     * Returns false when there is nothing to write.
     */
    protected boolean putDiversifizierungInWorkbook (final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber) {
        int z, c;
        // The sorted list is read once for this check and again for the loop. A null or empty list
        // creates no sheet and returns false.
        if (vgl.getListDiversifizierungSorted ()!=null && !vgl.getListDiversifizierungSorted ().isEmpty ())
        {
            // The sheet is created only after the check, so an empty comparison adds no empty
            // sheet to the workbook.
            final SheetModel s = workbook.createSheet ("Gästezimmer");
            sheetnumber++;
    
            // Label block. The row index z must advance the same way here, in the unit block and
            // in the per-entry block. Inserting or removing a row in one block without the others
            // shifts every following value under the wrong label.
            z = 0;
            s.addCell (0, z, "Verfahren", true);
            z++;
            s.addCell (0, z, "Kommentar", true);
            z++;
            s.addCell (0, z, "Mwst", true);
            z++;
            // This row and "Variable Kosten" are section headings. They get no unit and no value,
            // so the other two blocks skip them with a bare z++.
            s.addCell (0, z, "Leistungen", true);
            z++; s.addCell (0, z, "Zahl der Übernachtungen", true);
            z++; s.addCell (0, z, "Belegtage", true);
            z++; s.addCell (0, z, "Durchschnittspreis Übernachtung", true);
            z++; s.addCell (0, z, "Durchschnittspreis Verpflegung", true);
            z++; s.addCell (0, z, "Durchschnittspreis Zusatzleistungen", true);
            z++; s.addCell (0, z, "Sonstige Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen", true);
            z++;
            s.addCell (0, z, "Variable Kosten", true);
            z++; s.addCell (0, z, "Verpflegung (bei FWG nur Frühstück)", true);
            z++; s.addCell (0, z, "Energie, Wasser", true);
            z++; s.addCell (0, z, "Zimmerreinigung und -pflege, Wäschepflege", true);
            z++; s.addCell (0, z, "Heizkosten", true);
            z++; s.addCell (0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++; s.addCell (0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell (0, z, "Summe variable Kosten", true);
            z++;
            // Each figure appears in two rows with the same label. The first row is per overnight
            // stay and the second is per farm and year, as the units in column 1 show.
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
    
            // Unit block for rows 0 to 24. The first three rows carry "-" because they hold text,
            // not amounts.
            z=0;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            // Skips row 3, the "Leistungen" heading.
            z++;
            s.addCell (1, z, "Übernachtungen/Jahr", true);
            z++;
            s.addCell (1, z, "Tage/Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            // Skips row 11, the "Variable Kosten" heading.
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
    
            // Entry columns start at 2, after the label and unit columns. Column order follows the
            // order of the sorted list.
            c=2;
            for (final VergleichEintrag ve : vgl.getListDiversifizierungSorted ()) {
                // Every entry in this list is cast to FarmUrlaubBerech, and its parameters to
                // FarmUrlaubParamIn. An entry of any other type throws ClassCastException and no
                // further columns are written.
                @SuppressWarnings({ "unchecked", "rawtypes" })
                final FarmUrlaubBerech<?> r = (FarmUrlaubBerech)(ve.getRech ());
    
                // The rows written below must match the label block row for row. For example, row
                // 4 is overnight stays and row 10 is the sum of revenues.
                z=0;
                s.addCell (c, z, r.getExtBezeichnung (), false);
                z++;
                s.addCell (c, z, ((FarmUrlaubParamIn)r.getParam ()).getBezeichnung (), false);
                z++;
                s.addCell (c, z, ((FarmUrlaubParamIn)r.getParam ()).getMwstAnzeigeBruttoNettoText (), false);
                z++;
                // Leaves the heading row 3 empty in the entry column.
                z++;
                Double n = r.getUeNaGesamt ();
                // A null value leaves the cell empty, but z still advances, so the later values
                // stay in their rows.
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getTageBelegtGesamt ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUeNaErloeseAvgJeUeNa ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getPreisVerpfl ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getLeistungenZusatz ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = ((FarmUrlaubParamIn)r.getParam ()).getSonstMarktFaehigGeld ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Leaves the heading row 11 empty.
                z++;
                n = r.getKostenVerpfl ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasser ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSauber ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenHeizung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSonstig ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // The pairs below write the per-stay figure first and the per-year figure second,
                // matching the doubled labels.
                n = r.getDeckungsBeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragEffektivProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitragProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinnProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
    
                // Moves to the next column for the next entry.
                c++;
            }
            // True only when the sheet was created and filled.
            return true;
        }
        return false;
    }

    /**
     * Writes the holiday apartment comparison into a new sheet of the workbook.
     * Returns false when there is nothing to write.
     */
    protected boolean putFerienwohnungenInWorkbook (final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber) {
        int z, c;
        // Same rule as for guest rooms: with no holiday apartment entries, no sheet is created and
        // false is returned.
        if (vgl.getListFerienwohnungenSorted ()!=null && !vgl.getListFerienwohnungenSorted ().isEmpty ())
        {
            // Fixed row layout from row 0 to row 30. Labels, units and values must stay aligned
            // row for row across the three blocks.
            final SheetModel s = workbook.createSheet ("Ferienwohnungen");
            sheetnumber++;
    
            z = 0;
            s.addCell (0, z, "Verfahren", true);
            z++;
            s.addCell (0, z, "Kommentar", true);
            z++;
            s.addCell (0, z, "Mwst", true);
            z++;
            // This row and "Variable Kosten" are section headings without unit or value.
            s.addCell (0, z, "Leistungen", true);
            z++;
            s.addCell (0, z, "Belegtage je Ferienwohnung und Jahr", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös je FWG", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös Verpflegung je FWG", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös Zusatzleistungen je FWG", true);
            z++;
            s.addCell (0, z, "Sonstige Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Summe Leistungen Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Variable Kosten", true);
            z++;
            s.addCell (0, z, "Frühstück", true);
            z++;
            s.addCell (0, z, "Energie, Wasser", true);
            z++;
            s.addCell (0, z, "Zimmerreinigung und -pflege, Wäschepflege", true);
            z++;
            s.addCell (0, z, "Heizkosten", true);
            z++;
            s.addCell (0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;                    
            s.addCell (0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell (0, z, "Summe variable Kosten", true);
            z++;
            // Each result appears in three rows: per FWG and year, per FWG and occupied day, and
            // per farm and year.
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Arbeitszeitaufwand je FWG und Jahr", true);
            z++;
            s.addCell (0, z, "Bettenauslastung", true);
            z++;
    
    
            // Unit block. The first three rows are "-" because they hold text.
            z=0;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            // Skips row 3, the "Leistungen" heading.
            z++;
            s.addCell (1, z, "Tage/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            // Skips row 12, the "Variable Kosten" heading.
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            // The last two rows are not money: working hours and bed occupancy in percent.
            s.addCell (1, z, "AKh", true);
            z++;
            s.addCell (1, z, "%", true);
            z++;
    
            // One column per entry from column 2 on, in sorted-list order.
            c=2;
            for (final VergleichEintrag ve : vgl.getListFerienwohnungenSorted ()) {
                // Every entry is cast to AbstractFerienWohnungenBerech, and its parameters to
                // AbstractFerienWohnungenParamIn. Any other type throws ClassCastException.
                final AbstractFerienWohnungenBerech<?> r = ((AbstractFerienWohnungenBerech)(ve.getRech ()));
    
                z=0;
                s.addCell (c, z, r.getExtBezeichnung (), false);
                z++;
                s.addCell (c, z, ((AbstractFerienWohnungenParamIn)r.getParam ()).getBezeichnung (), false);
                z++;
                s.addCell (c, z, ((AbstractFerienWohnungenParamIn)r.getParam ()).getMwstAnzeigeBruttoNettoText (), false);
                z++;
                // Leaves heading row 3 empty. Occupied days go to row 4.
                z++;
                Double n = r.getTageBelegtGesamt ();
                // A null leaves the cell blank while z still advances, which keeps the rows
                // aligned.
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUeNaErloeseAvgJeFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getErloesVerpflFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getErloesZusatzleistungenFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = ((AbstractFerienWohnungenParamIn)r.getParam ()).getSonstMarktFaehigGeld ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUmsatzJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUmsatzBetriebJeJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Leaves heading row 12 empty. Breakfast costs go to row 13.
                z++;
                n = r.getKostenVerpflFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSauber ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenHeizung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSonstig ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // This is the per-FWG-and-occupied-day row between the yearly per-FWG value and
                // the farm-wide value. The same order repeats for Gewinnbeitrag and
                // Unternehmergewinn.
                n = r.getDbJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragEffektivProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getGbJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitragProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUgJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinnProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Row 29 holds working hours, in the AKh unit.
                n = r.getArbeitsAufwandGesamtStunden ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Row 30 holds bed occupancy, labelled "%". The value is written as returned, with
                // no scaling.
                n = r.getBettenAuslastung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Moves to the next column for the next entry.
                c++;
            }
            return true;
        }
        return false;
    }
    
}
